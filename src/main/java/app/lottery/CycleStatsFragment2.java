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
import model.ModeloHistorico;

public class CycleStatsFragment2 extends Fragment {

    private DatabaseReference dbRef;
    private Query latestQuery;
    private ChildEventListener latestListener;
    private Query cycleQuery;
    private ChildEventListener cycleListener;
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
    private String currentCycleNumber;
    private Button nextButton;
    private Button prevButton;
    private CardView mainCard;
    private CardView statsCard;
    ConcursoAdapter2 historyAdapter;
    CycleAdapter statsAdapter;
    RecyclerView historyList;
    RecyclerView statsList;
    private ModeloCiclo cycle;
    private int historyState = 0;
    private final List<EstCicle> cycleStats = new ArrayList<>();
    List numberBalls = new ArrayList<>();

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558607, container, false);
        // Views must be bound before listening starts, because the callbacks write into them.
        bindViews(view);
        listenLatestCycle();
        historyList = view.findViewById(2131363303);
        historyToggle = view.findViewById(2131363161);
        // History starts hidden, which matches the initial historyState of 0.
        historyList.setVisibility(View.GONE);
        statsButton.setOnClickListener(this::showStats);
        backButton.setOnClickListener(this::showMain);
        view.findViewById(2131364649).setOnClickListener(this::openSearch);
        historyToggle.setOnClickListener(this::toggleHistory);
        prevButton.setOnClickListener(this::previousCycle);
        nextButton.setOnClickListener(this::nextCycle);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (latestQuery != null && latestListener != null) latestQuery.removeEventListener(latestListener);
        if (cycleQuery != null && cycleListener != null) cycleQuery.removeEventListener(cycleListener);
        latestListener = null;
        cycleListener = null;
        super.onDestroyView();
    }

    private void bindViews(View view) {
        statsList = view.findViewById(2131363312);
        statsButton = view.findViewById(2131363011);
        backButton = view.findViewById(2131363012);
        mainCard = view.findViewById(2131362626);
        statsCard = view.findViewById(2131362627);
        // Only the main card is visible at start; showStats and showMain swap the two cards.
        statsCard.setVisibility(View.GONE);

        absentCount = view.findViewById(2131362107);
        drawnCount = view.findViewById(2131364891);
        cycleTitle = view.findViewById(2131363017);
        statusView = view.findViewById(2131364917);
        endInfo = view.findViewById(2131362737);
        startInfo = view.findViewById(2131362736);
        cycleNumber = view.findViewById(2131364488);

        nextButton = view.findViewById(2131364718);
        prevButton = view.findViewById(2131365233);

        numberBall0 = view.findViewById(2131363849);
        numberBall1 = view.findViewById(2131363860);
        numberBall2 = view.findViewById(2131363871);
        numberBall3 = view.findViewById(2131363882);
        numberBall4 = view.findViewById(2131363893);
        numberBall5 = view.findViewById(2131363904);
        numberBall6 = view.findViewById(2131363906);
        numberBall7 = view.findViewById(2131363907);
        numberBall8 = view.findViewById(2131363908);
        numberBall9 = view.findViewById(2131363850);
        numberBall10 = view.findViewById(2131363851);
        numberBall11 = view.findViewById(2131363852);
        numberBall12 = view.findViewById(2131363853);
        numberBall13 = view.findViewById(2131363854);
        numberBall14 = view.findViewById(2131363855);
        numberBall15 = view.findViewById(2131363856);
        numberBall16 = view.findViewById(2131363857);
        numberBall17 = view.findViewById(2131363858);
        numberBall18 = view.findViewById(2131363859);
        numberBall19 = view.findViewById(2131363861);
        numberBall20 = view.findViewById(2131363862);
        numberBall21 = view.findViewById(2131363863);
        numberBall22 = view.findViewById(2131363864);
        numberBall23 = view.findViewById(2131363865);
        numberBall24 = view.findViewById(2131363866);
        numberBall25 = view.findViewById(2131363867);
        numberBall26 = view.findViewById(2131363868);
        numberBall27 = view.findViewById(2131363869);
        numberBall28 = view.findViewById(2131363870);
        numberBall29 = view.findViewById(2131363872);
        numberBall30 = view.findViewById(2131363873);
        numberBall31 = view.findViewById(2131363874);
        numberBall32 = view.findViewById(2131363875);
        numberBall33 = view.findViewById(2131363876);
        numberBall34 = view.findViewById(2131363877);
        numberBall35 = view.findViewById(2131363878);
        numberBall36 = view.findViewById(2131363879);
        numberBall37 = view.findViewById(2131363880);
        numberBall38 = view.findViewById(2131363881);
        numberBall39 = view.findViewById(2131363883);
        numberBall40 = view.findViewById(2131363884);
        numberBall41 = view.findViewById(2131363885);
        numberBall42 = view.findViewById(2131363886);
        numberBall43 = view.findViewById(2131363887);
        numberBall44 = view.findViewById(2131363888);
        numberBall45 = view.findViewById(2131363889);
        numberBall46 = view.findViewById(2131363890);
        numberBall47 = view.findViewById(2131363891);
        numberBall48 = view.findViewById(2131363892);
        numberBall49 = view.findViewById(2131363894);
        numberBall50 = view.findViewById(2131363895);
        numberBall51 = view.findViewById(2131363896);
        numberBall52 = view.findViewById(2131363897);
        numberBall53 = view.findViewById(2131363898);
        numberBall54 = view.findViewById(2131363899);
        numberBall55 = view.findViewById(2131363900);
        numberBall56 = view.findViewById(2131363901);
        numberBall57 = view.findViewById(2131363902);
        numberBall58 = view.findViewById(2131363903);
        numberBall59 = view.findViewById(2131363905);
        // This order defines numberBalls, which colorNumbers walks. The view ids are not
        // consecutive, so each ball is added explicitly rather than computed from an id.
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

    private void nextCycle(View v) {
        try {
            String currentNumberStr = getCurrentCycleNumber();
            // If no cycle has been shown yet, or the number is not numeric, parsing throws. The
            // exception is caught and nothing loads. Otherwise, "12" becomes "13" and that cycle
            // is requested.
            int currentNumberInt = Integer.parseInt(currentNumberStr);
            currentNumberInt = currentNumberInt + 1;
            currentNumberStr = String.valueOf(currentNumberInt);
            loadCycle(currentNumberStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void previousCycle(View v) {
        try {
            String currentNumberStr = getCurrentCycleNumber();
            // This mirrors nextCycle in the other direction. For example, "12" requests "11", with
            // the same handling when there is no number to step from.
            int currentNumberInt = Integer.parseInt(currentNumberStr);
            currentNumberInt = currentNumberInt - 1;
            currentNumberStr = String.valueOf(currentNumberInt);
            loadCycle(currentNumberStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toggleHistory(View v) {
        // historyState is 0 when the history is hidden and 1 when it is shown. The label flips to
        // match each state.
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

    private void showStats(View v) {
        // A fresh adapter is built on every open, over the same cycleStats list that buildHistory
        // refills.
        statsAdapter = new CycleAdapter(getContext(), cycleStats, NumberUtils.displayMode);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        statsList.setLayoutManager(llm);
        statsList.setAdapter(statsAdapter);
        mainCard.setVisibility(View.GONE);
        statsCard.setVisibility(View.VISIBLE);
        // This forces a redraw in case the stats changed after the adapter was attached.
        statsAdapter.notifyDataSetChanged();
    }


    /**
     * Loads the newest cycle when the screen opens and then keeps it refreshed as the database
     * changes.
     */
    private void listenLatestCycle() {
        try {
            dbRef = DatabaseProvider.getInstance();
            // Limited to a single child, so only one cycle feeds the screen from this listener.
            latestQuery = dbRef.child("ciclomega").orderByKey().limitToLast(1);
            latestListener = latestQuery.addChildEventListener(new ChildEventListener() {
                        @Override
                        public void onCancelled(DatabaseError error) {
                        }

                        @Override
                        public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                            // Both added and changed events rerun the same full refresh, so later
                            // updates to this cycle replace what is displayed.
                            cycle = null;
                            cycle = snapshot.getValue(ModeloCiclo.class);
                            try {
                                // showCycleInfo also records the cycle number that the previous
                                // and next buttons step from. It must run before the user can
                                // navigate from this cycle.
                                showCycleInfo(cycle);
                                colorNumbers(cycle);
                                setStatusBackground(cycle);
                                loadHistory(cycle);
                                cycleTitle.setText("Estatísticas do Ciclo " + cycle.getNumerociclo());
                                // Absent numbers are those not yet drawn out of 60. For example,
                                // 42 drawn numbers give "Ausentes[18]".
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

    private void loadCycle(String id) {
        try {
            dbRef = DatabaseProvider.getInstance();
            // The query selects children whose numerociclo field equals id. The id is the text
            // typed in search, or the neighbour computed by the prev/next buttons.
            if (cycleQuery != null && cycleListener != null) cycleQuery.removeEventListener(cycleListener);
            cycleQuery = dbRef.child("ciclomega").orderByChild("numerociclo").equalTo(id);
            cycleListener = cycleQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    // The result replaces the shared cycle field and every display element,
                    // exactly as the latest-cycle listener does.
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

    private void showCycleInfo(ModeloCiclo cycle) {
        try {
            cycleNumber.setText(cycle.getNumerociclo());
            // Start and end details are shown only when both dates exist. Otherwise the cycle is
            // treated as not started and placeholders are shown.
            if (cycle.getDatainicio() != null && cycle.getDatafinalciclo() != null) {
                startInfo.setText(": Conc." + cycle.getConcursoinicial() + " | " + cycle.getDatainicio());
                endInfo.setText(": Conc." + cycle.getConcursofinal() + " | " + cycle.getDatafinalciclo());
                statusView.setText("Ciclo " + cycle.getStatus());
            } else {
                startInfo.setText("***");
                endInfo.setText("***");
                statusView.setText("Ciclo Não Iniciado");
            }
            // This runs whether or not dates are present, so navigation still works from a cycle
            // that has not started.
            setCurrentCycleNumber(cycle.getNumerociclo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadHistory(ModeloCiclo cycle) {
        try {
            // The Handler is created here, on the thread that runs the callback, so the later post
            // returns showHistory to that thread's looper. Creating it inside the worker thread
            // would tie it to a thread with no looper.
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
        List contestList = new ArrayList();
        for (int i = 0; i < cycle.getModelhisto().size(); i++) {
            HistoryEntry history = new HistoryEntry();
            history.setContest(((ModeloHistorico) cycle.getModelhisto().get(i)).getConcurso());
            history.setDrawnNumbers(((ModeloHistorico) cycle.getModelhisto().get(i)).getDezenassorteadas().toString());
            // If the remaining list is empty, this contest closed the cycle. A marker is shown
            // instead of the empty list's text.
            if (((ModeloHistorico) cycle.getModelhisto().get(i)).getDezenasrestantes().size() < 1)
                history.setRemainingNumbers("**Fim do Ciclo**");
            else history.setRemainingNumbers(((ModeloHistorico) cycle.getModelhisto().get(i)).getDezenasrestantes().toString());
            contestList.add(history);
        }
        // Posted to the handler's thread because adapters and RecyclerViews may only be touched
        // there.
        handler.post(() -> {
            // The list is cleared and refilled with exactly 60 entries before any draw is counted.
            // updateStats indexes positions 0 to 59 directly, so this order must hold.
            cycleStats.clear();
            initStats();
            for (int i = 0; i < contestList.size(); i++) {
                updateStats((HistoryEntry) contestList.get(i));
            }
            if (statsAdapter != null) statsAdapter.notifyDataSetChanged();
            showHistory(contestList);
        });
    }

    private void showHistory(List contestList) {
        try {
            // The post may run after the fragment has lost its context. In that case the history
            // is simply not shown.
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

    private void initStats() {
        try {
            // This builds one entry per number from 1 to 60, labelled with two digits ("01" to
            // "60"). Entry i therefore holds the number i + 1, which is the layout updateStats
            // assumes.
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

    private void setStatusBackground(ModeloCiclo cycle) {
        try {
            // A null status or any value other than the two known ones gets the third background.
            if (cycle.getStatus() != null) {
                if (cycle.getStatus().equals("Aberto")) {
                    statusView.setBackgroundResource(2131230910);
                } else if (cycle.getStatus().equals("Fechado")) {
                    statusView.setBackgroundResource(2131230911);
                } else {
                    statusView.setBackgroundResource(2131230912);
                }
            } else {
                statusView.setBackgroundResource(2131230912);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void colorNumbers(ModeloCiclo cycle) {
        try {
            // numberBalls holds the 60 balls in the order bindViews added them. The loop covers
            // every ball, whatever its label.
            for (int i = 0; i < numberBalls.size(); i++) {
                // A ball counts as drawn when its displayed text appears in the cycle's numbers.
                // Ball labels must match the stored number strings exactly.
                if (cycle.getDezenas().contains(((CheckedTextView) numberBalls.get(i)).getText().toString())) {
                    ((CheckedTextView) numberBalls.get(i)).setBackgroundResource(2131230941);
                    ((CheckedTextView) numberBalls.get(i)).setTextColor(Color.WHITE);
                } else {
                    ((CheckedTextView) numberBalls.get(i)).setBackgroundResource(2131230915);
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
            for (int i = 0; i < 60; i++) {
                // The match is made against the text form of the drawn list. The two-digit labels
                // from initStats must use the same format as the stored numbers, or nothing ever
                // counts as drawn.
                if (history.getDrawnNumbers().contains(cycleStats.get(i).getDz())) {
                    cycleStats.get(i).setFr(cycleStats.get(i).getFr() + 1);
                    cycleStats.get(i).addpralistademedia(cycleStats.get(i).getAtr());
                    cycleStats.get(i).setAtr(0);
                } else {
                    if (!history.getDrawnNumbers().contains(cycleStats.get(i).getDz())) {
                        cycleStats.get(i).setAtr(cycleStats.get(i).getAtr() + 1);
                    }
                }
                cycleStats.get(i).setAtrmd(cycleStats.get(i).Calcmedia(cycleStats.get(i).getListapramedia()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void searchCycle(EditText searchNumber, View v) {
        try {
            // The text is passed through unchanged. If no cycle has that number, the query returns
            // nothing and the current display stays.
            String number = searchNumber.getText().toString();
            loadCycle(number);
            // The dialog closes once the query has been issued, not when a result arrives.
            searchDialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Não foi possivel recuperar o ciclo!", Toast.LENGTH_SHORT).show();
        }
    }

    private void dismissSearch(View v) {
        searchDialog.dismiss();
    }

    private void showSearchDialog() {
        View searchView = getLayoutInflater().inflate(2131558501, null);
        EditText searchNumber = searchView.findViewById(2131364225);
        searchNumber.setVisibility(View.VISIBLE);
        View cancel = searchView.findViewById(2131362493);
        View search = searchView.findViewById(2131364712);
        cancel.setOnClickListener((l) -> dismissSearch(l));
        search.setOnClickListener((l) -> searchCycle(searchNumber, l));
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setTitle("Buscar Ciclo");
        alert.setIcon(2131755014);
        alert.setView(searchView);
        // The dialog is kept in a field so the cancel and search handlers can dismiss it.
        searchDialog = alert.create();
        searchDialog.show();
    }

    /**
     * Creates the fragment with an empty arguments bundle; all data comes from the database
     * listeners.
     */
    public static CycleStatsFragment2 newInstance() {
        CycleStatsFragment2 cst = new CycleStatsFragment2();
        Bundle args = new Bundle();
        cst.setArguments(args);
        return cst;
    }

    /**
     * This holds the number of the cycle last displayed, which is the base for the previous and
     * next buttons.
     */
    public void setCurrentCycleNumber(String cycleId) {
        this.currentCycleNumber = cycleId;
    }

    public void setHistoryState(int i) {
        this.historyState = i;
    }

    public String getCurrentCycleNumber() {
        return this.currentCycleNumber;
    }

}
