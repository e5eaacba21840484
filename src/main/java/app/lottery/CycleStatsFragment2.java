/*
 * Shows one lottery cycle read from the "ciclomega" node of the Firebase Realtime Database: a
 * 60-ball grid coloured by the cycle's drawn numbers, its start, end and status, a per-contest
 * history list, and a per-number stats list. onCreateView binds the views and subscribes to the
 * last child by key. Previous, next and search each swap in a second subscription that matches one
 * numerociclo. Every snapshot from either subscription runs the same render sequence:
 * showCycleInfo, colorNumbers, setStatusBackground, loadHistory, then the title and counts.
 * loadHistory builds the contest list on a worker thread and posts back to rebuild cycleStats,
 * which the stats adapter reads. currentCycleNumber, written by showCycleInfo, is what previous
 * and next step from, and onDestroyView removes both subscriptions.
 */
package app.lottery;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ChildEventListener;
import database.DatabaseProvider;
import app.util.NumberUtils;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import based.ConcursoAdapter2;
import based.CycleAdapter;
import based.HistoryEntry;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;


import java.util.ArrayList;
import java.util.List;

import model.EstCicle;
import model.ModeloCiclo;
import br.loto.apps.resultadosdaloteria.R;

public class CycleStatsFragment2 extends Fragment {

    /**
     * Reassigned from DatabaseProvider.getInstance() on every subscription; only used to build the
     * queries below.
     */
    private DatabaseReference dbRef;
    /**
     * Query and listener for the newest cycle, kept as a pair so onDestroyView can detach exactly
     * this listener.
     */
    private Query latestQuery;
    private ChildEventListener latestListener;
    /**
     * Query and listener for a browsed cycle; loadCycle detaches the old pair before storing a new
     * one, so at most one browsing subscription exists at a time.
     */
    private Query cycleQuery;
    private ChildEventListener cycleListener;
    /**
     * Created anew by each showSearchDialog call; searchCycle and dismissSearch dismiss whichever
     * instance was built last.
     */
    private AlertDialog searchDialog;
    private TextView historyToggle;
    private TextView cycleNumber;
    private TextView cycleTitle;
    private TextView startInfo;
    private TextView endInfo;
    private TextView drawnCount;
    private TextView absentCount;
    private TextView statusView;
    private TextView statsButton;
    private TextView backButton;
    /**
     * Cycle number as a string, written only by showCycleInfo; null until the first snapshot is
     * rendered, which makes previous/next fail to parse and do nothing.
     */
    private String currentCycleNumber;
    private Button nextButton;
    private Button prevButton;
    private CardView mainCard;
    private CardView statsCard;
    /**
     * Recreated by every showHistory call rather than updated.
     */
    ConcursoAdapter2 historyAdapter;
    /**
     * Null until the stats card is first opened, which is why buildHistory checks it before
     * notifying.
     */
    CycleAdapter statsAdapter;
    RecyclerView historyList;
    RecyclerView statsList;
    /**
     * The last snapshot decoded by either listener; both listeners write it, so whichever callback
     * ran last decides what is on screen.
     */
    private ModeloCiclo cycle;
    /**
     * 0 means the history list is hidden, 1 means visible; toggleHistory flips between the two.
     */
    private int historyState = 0;
    /**
     * Final because CycleAdapter is handed this exact list; it is cleared and refilled in place so
     * the adapter keeps seeing current data. Index i holds the number i+1 as a zero-padded string,
     * e.g. index 4 is "05".
     */
    private final List<EstCicle> cycleStats = new ArrayList<>();
    /**
     * Raw list of the 60 ball views in index order 0 to 59; colorNumbers casts each element back
     * to CheckedTextView and matches by the ball's text, not by its position.
     */
    List numberBalls = new ArrayList<>();

    /**
     * These fields are only read once, to fill numberBalls in bindViews.
     */
    CheckedTextView numberBall0;
    CheckedTextView numberBall1;
    CheckedTextView numberBall2;
    CheckedTextView numberBall3;
    CheckedTextView numberBall4;
    CheckedTextView numberBall5;
    CheckedTextView numberBall6;
    CheckedTextView numberBall7;
    CheckedTextView numberBall8;
    CheckedTextView numberBall9;
    CheckedTextView numberBall10;
    CheckedTextView numberBall11;
    CheckedTextView numberBall12;
    CheckedTextView numberBall13;
    CheckedTextView numberBall14;
    CheckedTextView numberBall15;
    CheckedTextView numberBall16;
    CheckedTextView numberBall17;
    CheckedTextView numberBall18;
    CheckedTextView numberBall19;
    CheckedTextView numberBall20;
    CheckedTextView numberBall21;
    CheckedTextView numberBall22;
    CheckedTextView numberBall23;
    CheckedTextView numberBall24;
    CheckedTextView numberBall25;
    CheckedTextView numberBall26;
    CheckedTextView numberBall27;
    CheckedTextView numberBall28;
    CheckedTextView numberBall29;
    CheckedTextView numberBall30;
    CheckedTextView numberBall31;
    CheckedTextView numberBall32;
    CheckedTextView numberBall33;
    CheckedTextView numberBall34;
    CheckedTextView numberBall35;
    CheckedTextView numberBall36;
    CheckedTextView numberBall37;
    CheckedTextView numberBall38;
    CheckedTextView numberBall39;
    CheckedTextView numberBall40;
    CheckedTextView numberBall41;
    CheckedTextView numberBall42;
    CheckedTextView numberBall43;
    CheckedTextView numberBall44;
    CheckedTextView numberBall45;
    CheckedTextView numberBall46;
    CheckedTextView numberBall47;
    CheckedTextView numberBall48;
    CheckedTextView numberBall49;
    CheckedTextView numberBall50;
    CheckedTextView numberBall51;
    CheckedTextView numberBall52;
    CheckedTextView numberBall53;
    CheckedTextView numberBall54;
    CheckedTextView numberBall55;
    CheckedTextView numberBall56;
    CheckedTextView numberBall57;
    CheckedTextView numberBall58;
    CheckedTextView numberBall59;

    /**
     * Nothing beyond the default; all setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindViews runs before any click listener is attached, because the listeners below are
        // set on fields it fills.
        View view = inflater.inflate(R.layout.layout_cycle_stats_fragment2, container, false);
        bindViews(view);
        // The latest-cycle subscription starts as soon as the view exists, so the newest cycle
        // shows without any user action.
        listenLatestCycle();
        historyList = view.findViewById(R.id.historyList);
        historyToggle = view.findViewById(R.id.historyToggleText);
        // Starts hidden to agree with historyState's initial value of 0.
        historyList.setVisibility(View.GONE);
        statsButton.setOnClickListener(this::showStats);
        backButton.setOnClickListener(this::showMain);
        // This view opens the search dialog.
        view.findViewById(R.id.id_0b29).setOnClickListener(this::openSearch);
        historyToggle.setOnClickListener(this::toggleHistory);
        prevButton.setOnClickListener(this::previousCycle);
        nextButton.setOnClickListener(this::nextCycle);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Both listeners are detached so no database callback writes into the views of a destroyed
        // hierarchy; each pair is checked because either may never have been created.
        if (latestQuery != null && latestListener != null) latestQuery.removeEventListener(latestListener);
        if (cycleQuery != null && cycleListener != null) cycleQuery.removeEventListener(cycleListener);
        // Cleared so a repeated onDestroyView, or the check in loadCycle, finds nothing left to
        // remove.
        latestListener = null;
        cycleListener = null;
        super.onDestroyView();
    }

    private void bindViews(View view) {
        statsList = view.findViewById(R.id.statsList);
        statsButton = view.findViewById(R.id.statsButton);
        backButton = view.findViewById(R.id.drawButton);
        mainCard = view.findViewById(R.id.drawCard);
        statsCard = view.findViewById(R.id.stats_card);
        // The stats card starts hidden; showStats and showMain swap it with mainCard.
        statsCard.setVisibility(View.GONE);

        absentCount = view.findViewById(R.id.absentCountText);
        drawnCount = view.findViewById(R.id.drawnCountText);
        cycleTitle = view.findViewById(R.id.statsTitle);
        statusView = view.findViewById(R.id.statusText);
        endInfo = view.findViewById(R.id.endText);
        startInfo = view.findViewById(R.id.startText);
        cycleNumber = view.findViewById(R.id.cycleNumberText);

        nextButton = view.findViewById(R.id.nextButton);
        prevButton = view.findViewById(R.id.previousButton);

        // The ball view ids follow two naming patterns; each field is still bound to the id with
        // its own index.
        numberBall0 = view.findViewById(R.id.numberBall0);
        numberBall1 = view.findViewById(R.id.numberBall1);
        numberBall2 = view.findViewById(R.id.numberBall2);
        numberBall3 = view.findViewById(R.id.numberBall3);
        numberBall4 = view.findViewById(R.id.numberBall4);
        numberBall5 = view.findViewById(R.id.numberBall5);
        numberBall6 = view.findViewById(R.id.number_ball6);
        numberBall7 = view.findViewById(R.id.number_ball7);
        numberBall8 = view.findViewById(R.id.number_ball8);
        numberBall9 = view.findViewById(R.id.number_ball9);
        numberBall10 = view.findViewById(R.id.number_ball10);
        numberBall11 = view.findViewById(R.id.number_ball11);
        numberBall12 = view.findViewById(R.id.number_ball12);
        numberBall13 = view.findViewById(R.id.number_ball13);
        numberBall14 = view.findViewById(R.id.number_ball14);
        numberBall15 = view.findViewById(R.id.number_ball15);
        numberBall16 = view.findViewById(R.id.number_ball16);
        numberBall17 = view.findViewById(R.id.number_ball17);
        numberBall18 = view.findViewById(R.id.number_ball18);
        numberBall19 = view.findViewById(R.id.number_ball19);
        numberBall20 = view.findViewById(R.id.number_ball20);
        numberBall21 = view.findViewById(R.id.number_ball21);
        numberBall22 = view.findViewById(R.id.number_ball22);
        numberBall23 = view.findViewById(R.id.number_ball23);
        numberBall24 = view.findViewById(R.id.number_ball24);
        numberBall25 = view.findViewById(R.id.number_ball25);
        numberBall26 = view.findViewById(R.id.number_ball26);
        numberBall27 = view.findViewById(R.id.number_ball27);
        numberBall28 = view.findViewById(R.id.number_ball28);
        numberBall29 = view.findViewById(R.id.number_ball29);
        numberBall30 = view.findViewById(R.id.number_ball30);
        numberBall31 = view.findViewById(R.id.number_ball31);
        numberBall32 = view.findViewById(R.id.number_ball32);
        numberBall33 = view.findViewById(R.id.number_ball33);
        numberBall34 = view.findViewById(R.id.number_ball34);
        numberBall35 = view.findViewById(R.id.number_ball35);
        numberBall36 = view.findViewById(R.id.number_ball36);
        numberBall37 = view.findViewById(R.id.number_ball37);
        numberBall38 = view.findViewById(R.id.number_ball38);
        numberBall39 = view.findViewById(R.id.number_ball39);
        numberBall40 = view.findViewById(R.id.number_ball40);
        numberBall41 = view.findViewById(R.id.number_ball41);
        numberBall42 = view.findViewById(R.id.number_ball42);
        numberBall43 = view.findViewById(R.id.number_ball43);
        numberBall44 = view.findViewById(R.id.number_ball44);
        numberBall45 = view.findViewById(R.id.number_ball45);
        numberBall46 = view.findViewById(R.id.number_ball46);
        numberBall47 = view.findViewById(R.id.number_ball47);
        numberBall48 = view.findViewById(R.id.number_ball48);
        numberBall49 = view.findViewById(R.id.number_ball49);
        numberBall50 = view.findViewById(R.id.number_ball50);
        numberBall51 = view.findViewById(R.id.number_ball51);
        numberBall52 = view.findViewById(R.id.number_ball52);
        numberBall53 = view.findViewById(R.id.number_ball53);
        numberBall54 = view.findViewById(R.id.number_ball54);
        numberBall55 = view.findViewById(R.id.number_ball55);
        numberBall56 = view.findViewById(R.id.number_ball56);
        numberBall57 = view.findViewById(R.id.number_ball57);
        numberBall58 = view.findViewById(R.id.number_ball58);
        numberBall59 = view.findViewById(R.id.number_ball59);
        // Added in index order, so numberBalls.get(i) is ball i.
        numberBalls.add(numberBall0);
        numberBalls.add(numberBall1);
        numberBalls.add(numberBall2);
        numberBalls.add(numberBall3);
        numberBalls.add(numberBall4);
        numberBalls.add(numberBall5);
        numberBalls.add(numberBall6);
        numberBalls.add(numberBall7);
        numberBalls.add(numberBall8);
        numberBalls.add(numberBall9);
        numberBalls.add(numberBall10);
        numberBalls.add(numberBall11);
        numberBalls.add(numberBall12);
        numberBalls.add(numberBall13);
        numberBalls.add(numberBall14);
        numberBalls.add(numberBall15);
        numberBalls.add(numberBall16);
        numberBalls.add(numberBall17);
        numberBalls.add(numberBall18);
        numberBalls.add(numberBall19);
        numberBalls.add(numberBall20);
        numberBalls.add(numberBall21);
        numberBalls.add(numberBall22);
        numberBalls.add(numberBall23);
        numberBalls.add(numberBall24);
        numberBalls.add(numberBall25);
        numberBalls.add(numberBall26);
        numberBalls.add(numberBall27);
        numberBalls.add(numberBall28);
        numberBalls.add(numberBall29);
        numberBalls.add(numberBall30);
        numberBalls.add(numberBall31);
        numberBalls.add(numberBall32);
        numberBalls.add(numberBall33);
        numberBalls.add(numberBall34);
        numberBalls.add(numberBall35);
        numberBalls.add(numberBall36);
        numberBalls.add(numberBall37);
        numberBalls.add(numberBall38);
        numberBalls.add(numberBall39);
        numberBalls.add(numberBall40);
        numberBalls.add(numberBall41);
        numberBalls.add(numberBall42);
        numberBalls.add(numberBall43);
        numberBalls.add(numberBall44);
        numberBalls.add(numberBall45);
        numberBalls.add(numberBall46);
        numberBalls.add(numberBall47);
        numberBalls.add(numberBall48);
        numberBalls.add(numberBall49);
        numberBalls.add(numberBall50);
        numberBalls.add(numberBall51);
        numberBalls.add(numberBall52);
        numberBalls.add(numberBall53);
        numberBalls.add(numberBall54);
        numberBalls.add(numberBall55);
        numberBalls.add(numberBall56);
        numberBalls.add(numberBall57);
        numberBalls.add(numberBall58);
        numberBalls.add(numberBall59);
    }

    /**
     * Steps to the next cycle number, e.g. "12" becomes "13". A null or non-numeric current number
     * throws inside the try and nothing loads. If no cycle carries the new number, the query
     * delivers no child, the screen and currentCycleNumber stay as they were, and the next press
     * asks for the same number again.
     */
    private void nextCycle(View v) {
        try {
            String currentNumberStr = getCurrentCycleNumber();
            int currentNumberInt = Integer.parseInt(currentNumberStr);
            currentNumberInt = currentNumberInt + 1;
            currentNumberStr = String.valueOf(currentNumberInt);
            loadCycle(currentNumberStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as nextCycle but subtracts one, e.g. "12" becomes "11"; there is no lower bound, so "1"
     * asks for "0", which simply finds nothing if no such cycle exists.
     */
    private void previousCycle(View v) {
        try {
            String currentNumberStr = getCurrentCycleNumber();
            int currentNumberInt = Integer.parseInt(currentNumberStr);
            currentNumberInt = currentNumberInt - 1;
            currentNumberStr = String.valueOf(currentNumberInt);
            loadCycle(currentNumberStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches both the list visibility and the label, and records the new state so the next tap
     * takes the other branch.
     */
    private void toggleHistory(View v) {
        if (historyState == 0) {
            historyList.setVisibility(View.VISIBLE);
            setHistoryState(1);
            historyToggle.setText("MOSTRAR MENOS \uD83D\uDC48");
        } else {
            historyList.setVisibility(View.GONE);
            setHistoryState(0);
            historyToggle.setText("VER HISTÓRICO COMPLETO \uD83D\uDC48");
        }
    }

    private void openSearch(View v) {
        showSearchDialog();
    }

    private void showMain(View v) {
        statsCard.setVisibility(View.GONE);
        mainCard.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a fresh adapter over the shared cycleStats each time the card opens, so it shows
     * whatever the last history rebuild left there, even if a rebuild is still running on the
     * worker thread.
     */
    private void showStats(View v) {
        statsAdapter = new CycleAdapter(getContext(), cycleStats, NumberUtils.MEGA_VARIANT);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        statsList.setLayoutManager(llm);
        statsList.setAdapter(statsAdapter);
        mainCard.setVisibility(View.GONE);
        statsCard.setVisibility(View.VISIBLE);
        statsAdapter.notifyDataSetChanged();
    }


    /**
     * orderByKey with limitToLast(1) keeps a one-child window on the largest key. onChildAdded
     * fires for the current newest cycle and again when a newer key arrives; onChildChanged fires
     * when that newest cycle is edited. Removals, moves and cancellations are ignored, so a read
     * error leaves the screen unchanged.
     */
    private void listenLatestCycle() {
        try {
            dbRef = DatabaseProvider.getInstance();
            latestQuery = dbRef.child("ciclomega").orderByKey().limitToLast(1);
            latestListener = latestQuery.addChildEventListener(new ChildEventListener() {
                        @Override
                        public void onCancelled(DatabaseError error) {
                        }

                        @Override
                        public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                            // getValue yields null for a snapshot with no data; the calls below
                            // then throw and the catch only prints the trace.
                            cycle = null;
                            cycle = snapshot.getValue(ModeloCiclo.class);
                            try {
                                // Each render helper has its own try/catch, so one failing does
                                // not stop the others; only the title and count lines share this
                                // outer try.
                                showCycleInfo(cycle);
                                colorNumbers(cycle);
                                setStatusBackground(cycle);
                                loadHistory(cycle);
                                cycleTitle.setText("Estatísticas do Ciclo " + cycle.getNumerociclo());
                                // Absent count is 60 minus the drawn numbers in the cycle, e.g. 42
                                // drawn gives "Sorteadas[42]" and "Ausentes[18]".
                                int absentSize = 60 - cycle.getDezenas().size();
                                drawnCount.setText("Sorteadas[" + cycle.getDezenas().size() + "]");
                                absentCount.setText("Ausentes[" + absentSize + "]");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                            // An edit to the newest cycle re-renders it, even while another cycle
                            // is being browsed, because this listener stays active after loadCycle
                            // adds its own.
                            cycle = null;
                            cycle = snapshot.getValue(ModeloCiclo.class);
                            try {
                                showCycleInfo(cycle);
                                colorNumbers(cycle);
                                setStatusBackground(cycle);
                                loadHistory(cycle);
                                cycleTitle.setText("Estatísticas do Ciclo " + cycle.getNumerociclo());
                                int absentSize = 60 - cycle.getDezenas().size();
                                drawnCount.setText("Sorteadas[" + cycle.getDezenas().size() + "]");
                                absentCount.setText("Ausentes[" + absentSize + "]");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
                        }

                        @Override
                        public void onChildRemoved(DataSnapshot snapshot) {
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the cycle whose numerociclo equals id, replacing any earlier browsing subscription
     * first so two browsed cycles never fight over the views.
     */
    private void loadCycle(String id) {
        try {
            dbRef = DatabaseProvider.getInstance();
            if (cycleQuery != null && cycleListener != null) cycleQuery.removeEventListener(cycleListener);
            // equalTo with a String matches only children whose numerociclo is stored as that same
            // string, so "7" does not find "07" and a numeric value is not matched. If several
            // children match, each is rendered in turn and the last one stays.
            cycleQuery = dbRef.child("ciclomega").orderByChild("numerociclo").equalTo(id);
            cycleListener = cycleQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    // Same render sequence as the latest-cycle listener; a null snapshot value is
                    // caught and printed.
                    cycle = null;
                    cycle = snapshot.getValue(ModeloCiclo.class);
                    try {
                        showCycleInfo(cycle);
                        colorNumbers(cycle);
                        setStatusBackground(cycle);
                        loadHistory(cycle);
                        cycleTitle.setText("Estatísticas do Ciclo " + cycle.getNumerociclo());
                        int absentSize = 60 - cycle.getDezenas().size();
                        drawnCount.setText("Sorteadas[" + cycle.getDezenas().size() + "]");
                        absentCount.setText("Ausentes[" + absentSize + "]");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                    cycle = null;
                    cycle = snapshot.getValue(ModeloCiclo.class);
                    try {
                        showCycleInfo(cycle);
                        colorNumbers(cycle);
                        setStatusBackground(cycle);
                        loadHistory(cycle);
                        cycleTitle.setText("Estatísticas do Ciclo " + cycle.getNumerociclo());
                        int absentSize = 60 - cycle.getDezenas().size();
                        drawnCount.setText("Sorteadas[" + cycle.getDezenas().size() + "]");
                        absentCount.setText("Ausentes[" + absentSize + "]");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
                }

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the header fields. Start and end text appear only when both dates are present;
     * otherwise both show "***" and the status reads as not started, whatever getStatus holds.
     */
    private void showCycleInfo(ModeloCiclo cycle) {
        try {
            cycleNumber.setText(cycle.getNumerociclo());
            if (cycle.getDatainicio() != null && cycle.getDatafinalciclo() != null) {
                startInfo.setText(": Conc." + cycle.getConcursoinicial() + " | " + cycle.getDatainicio());
                endInfo.setText(": Conc." + cycle.getConcursofinal() + " | " + cycle.getDatafinalciclo());
                statusView.setText("Ciclo " + cycle.getStatus());
            } else {
                startInfo.setText("***");
                endInfo.setText("***");
                statusView.setText("Ciclo Não Iniciado");
            }
            // Recording the number here is what lets previous and next step from whichever cycle
            // was rendered last.
            setCurrentCycleNumber(cycle.getNumerociclo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * new Handler() binds to the Looper of the thread calling this, the listener callback, so the
     * result is posted back to that thread. Each snapshot starts its own thread; if two overlap,
     * each post clears and rebuilds cycleStats, so the one that finishes last wins.
     */
    private void loadHistory(ModeloCiclo cycle) {
        try {
            Handler handler = new Handler();
            Thread thread = new Thread(() -> buildHistory(cycle, handler));
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on a worker thread and builds the contest list. The finished list is handed back to
     * the handler, which rebuilds cycleStats in place, the same list the stats adapter reads.
     */
    private void buildHistory(ModeloCiclo cycle, Handler handler) {
        // One HistoryEntry per element of getModelhisto, in that list's order, which updateStats
        // relies on to count consecutive misses.
        List contestList = new ArrayList();
        for (int i = 0; i < cycle.getModelhisto().size(); i++) {
            HistoryEntry history = new HistoryEntry();
            history.setContest(cycle.getModelhisto().get(i).getConcurso());
            // The drawn numbers are kept as the list's toString text, e.g. "[03, 15, 27]";
            // updateStats searches this text with contains.
            history.setDrawnNumbers(cycle.getModelhisto().get(i).getDezenassorteadas().toString());
            // An entry with no remaining numbers gets the end-of-cycle marker instead of an empty
            // list.
            if (cycle.getModelhisto().get(i).getDezenasrestantes().size() < 1)
                history.setRemainingNumbers("**Fim do Ciclo**");
            else history.setRemainingNumbers(cycle.getModelhisto().get(i).getDezenasrestantes().toString());
            contestList.add(history);
        }
        handler.post(() -> {
            // clear must come before initStats, otherwise the list grows to 120 entries while
            // updateStats only walks the first 60. Entries are then replayed in contest order.
            cycleStats.clear();
            initStats();
            for (int i = 0; i < contestList.size(); i++) {
                updateStats((HistoryEntry) contestList.get(i));
            }
            // Only an already-built stats adapter is notified; if the card was never opened,
            // showStats later builds one over the refilled list.
            if (statsAdapter != null) statsAdapter.notifyDataSetChanged();
            showHistory(contestList);
        });
    }

    /**
     * The post can run after the fragment is detached; getContext is then null and the history
     * list is left as it was.
     */
    private void showHistory(List contestList) {
        try {
            if (getContext() != null) {
                historyAdapter = new ConcursoAdapter2(getContext(), contestList);
                LinearLayoutManager llm = new LinearLayoutManager(getContext());
                historyList.setLayoutManager(llm);
                historyList.setAdapter(historyAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds entries "01" to "60" via %02d, so each Dz is exactly two characters, e.g. 7 becomes
     * "07".
     */
    private void initStats() {
        try {
            for (int i = 1; i <= 60; i++) {
                EstCicle stats = new EstCicle();
                String number = String.format("%02d", i);
                stats.setDz(number);
                cycleStats.add(stats);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches the exact, case-sensitive strings "Aberto" and "Fechado"; any other value, or null,
     * gets the unknown background. Only the background changes here; the text comes from
     * showCycleInfo.
     */
    private void setStatusBackground(ModeloCiclo cycle) {
        try {
            if (cycle.getStatus() != null) {
                if (cycle.getStatus().equals("Aberto")) {
                    statusView.setBackgroundResource(R.drawable.cycle_status_open_bg);
                } else if (cycle.getStatus().equals("Fechado")) {
                    statusView.setBackgroundResource(R.drawable.cycle_status_closed_bg);
                } else {
                    statusView.setBackgroundResource(R.drawable.cycle_status_unknown_bg);
                }
            } else {
                statusView.setBackgroundResource(R.drawable.cycle_status_unknown_bg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A ball counts as drawn only when its visible text equals a string in getDezenas, so a ball
     * showing "5" would not match a drawn "05". Text colour is white in both branches; only the
     * background marks drawn or missing.
     */
    private void colorNumbers(ModeloCiclo cycle) {
        try {
            for (int i = 0; i < numberBalls.size(); i++) {
                if (cycle.getDezenas().contains(((CheckedTextView) numberBalls.get(i)).getText().toString())) {
                    ((CheckedTextView) numberBalls.get(i)).setBackgroundResource(R.drawable.cycle_stats_ball_bg);
                    ((CheckedTextView) numberBalls.get(i)).setTextColor(Color.WHITE);
                } else {
                    ((CheckedTextView) numberBalls.get(i)).setBackgroundResource(R.drawable.cycle_ball_missing_bg);
                    ((CheckedTextView) numberBalls.get(i)).setTextColor(Color.WHITE);
                }
            }
            Log.d("erro", "chamou pinta bola");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Updates frequency, current delay and average delay of all 60 numbers for one draw
    private void updateStats(HistoryEntry history) {
        try {
            // Fixed at 60, so it relies on initStats having produced exactly 60 entries.
            for (int i = 0; i < 60; i++) {
                // A substring test on the bracketed text acts as an exact match only while the
                // drawn numbers are two-character strings like Dz, since a two-character piece
                // cannot span the ", " separator.
                if (history.getDrawnNumbers().contains(cycleStats.get(i).getDz())) {
                    cycleStats.get(i).setFr(cycleStats.get(i).getFr() + 1);
                    // A hit pushes the current getAtr value into the list via addpralistademedia
                    // before resetting it. Example: a number missed twice and then hit pushes 2
                    // and resets to 0; a miss right after makes getAtr 1.
                    cycleStats.get(i).addpralistademedia(cycleStats.get(i).getAtr());
                    cycleStats.get(i).setAtr(0);
                } else {
                    if (!history.getDrawnNumbers().contains(cycleStats.get(i).getDz())) {
                        cycleStats.get(i).setAtr(cycleStats.get(i).getAtr() + 1);
                    }
                }
                // setAtrmd is recomputed from the whole list on every entry, for hits and misses
                // alike.
                cycleStats.get(i).setAtrmd(cycleStats.get(i).Calcmedia(cycleStats.get(i).getListapramedia()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * loadCycle catches its own errors, so this toast appears only if reading the field or
     * dismissing throws. The dialog closes at once, before any result arrives; a number that
     * matches nothing leaves the screen unchanged without a message.
     */
    private void searchCycle(EditText searchNumber, View v) {
        try {
            String number = searchNumber.getText().toString();
            loadCycle(number);
            searchDialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Não foi possivel recuperar o ciclo!", Toast.LENGTH_SHORT).show();
        }
    }

    private void dismissSearch(View v) {
        searchDialog.dismiss();
    }

    /**
     * A new dialog is built on each open and stored in searchDialog; cancelling and searching are
     * handled by buttons inside the inflated view rather than by the builder.
     */
    private void showSearchDialog() {
        View searchView = getLayoutInflater().inflate(R.layout.dialog_view_cycle_fragment, null);
        EditText searchNumber = searchView.findViewById(R.id.searchNumber);
        searchNumber.setVisibility(View.VISIBLE);
        View cancel = searchView.findViewById(R.id.closeButton);
        View search = searchView.findViewById(R.id.search);
        cancel.setOnClickListener((l) -> dismissSearch(l));
        search.setOnClickListener((l) -> searchCycle(searchNumber, l));
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setTitle("Buscar Ciclo");
        alert.setIcon(R.mipmap.ic_megasena);
        alert.setView(searchView);
        searchDialog = alert.create();
        searchDialog.show();
    }

    /**
     * The arguments bundle is empty and nothing in this class reads it.
     */
    public static CycleStatsFragment2 newInstance() {
        CycleStatsFragment2 cst = new CycleStatsFragment2();
        Bundle args = new Bundle();
        cst.setArguments(args);
        return cst;
    }

    /**
     * Called from showCycleInfo each time a cycle is rendered.
     */
    public void setCurrentCycleNumber(String cycleId) {
        this.currentCycleNumber = cycleId;
    }

    public void setHistoryState(int i) {
        this.historyState = i;
    }

    /**
     * Returns null until the first snapshot is rendered; nextCycle and previousCycle parse this
     * value.
     */
    public String getCurrentCycleNumber() {
        return this.currentCycleNumber;
    }

}
