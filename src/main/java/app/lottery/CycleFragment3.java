/*
 * Shows one lottery cycle record from the realtime database: fifty number views painted drawn or
 * not drawn, a status badge, the start and end contests, and per-number statistics with a contest
 * history list. Records come from two groups, "ciclodupla" and "ciclodupla2", chosen by drawNumber
 * (1 or 2); the floating button swaps groups, while previous, next and search load a cycle by its
 * numerociclo inside the current group. Each load detaches the live listener, attaches a new child
 * listener, and on each add or change event replaces currentCycle and refreshes the views.
 * Statistics are built on a worker thread and posted back to the main thread, where statsList and
 * the history adapter are rebuilt. bindViews must run before any load, since every callback writes
 * into the bound views.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import database.DatabaseProvider;

import app.util.SortStatsBy;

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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import based.ConcursoAdapter2;
import based.CycleAdapter;
import based.HistoryEntry;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import java.util.ArrayList;
import java.util.List;

import model.EstCicle;
import model.ModeloCiclo;

public class CycleFragment3 extends Fragment {
    /**
     * Shows the numerociclo of whichever cycle was rendered last, from either group.
     */
    private TextView cycleNumberText;

    /**
     * numerociclo last rendered from "ciclodupla", set only by showFirstDraw. previousCycle and
     * nextCycle parse it as an int, so while it is still null they throw and do nothing.
     */
    private String firstCycleNumber;
    /**
     * numerociclo last rendered from "ciclodupla2", set only by showSecondDraw and read by
     * previousCycle and nextCycle when drawNumber is 2.
     */
    private String secondCycleNumber;

    /**
     * Reassigned from DatabaseProvider.getReference() at the start of every load.
     */
    private DatabaseReference databaseRef;
    /**
     * The one live query driving the screen; each load method detaches it and replaces it,
     * together with activeListener.
     */
    private Query activeQuery;
    private ChildEventListener activeListener;

    /**
     * Removes the listener only when both fields are set. It leaves both fields as they are; the
     * next load overwrites them right after calling this.
     */
    private void detachActiveListener() {
        if (activeQuery != null && activeListener != null) {
            activeQuery.removeEventListener(activeListener);
        }
    }

    /**
     * Its text is set by showFirstDraw or showSecondDraw and its background by
     * applyStatusBackground, so both must run for a consistent badge.
     */
    private TextView statusText;

    private Button previousButton;
    private Button nextButton;
    private TextView showSummaryButton;
    /**
     * summaryCard and historyCard swap visibility: showNumbersList shows historyCard and
     * showSummary shows summaryCard. historyCard starts hidden in bindViews.
     */
    private CardView summaryCard;
    private TextView showHistoryButton;
    private CardView historyCard;

    private TextView startContestInfo;
    private TextView endContestInfo;
    /**
     * Shows statsList through CycleAdapter, but gets an adapter only when showHistoryButton is
     * tapped.
     */
    RecyclerView numbersRecycler;
    /**
     * Stays null until showNumbersList runs; updateHistoryAdapter checks for that before
     * notifying.
     */
    CycleAdapter numbersAdapter;
    /**
     * Shared by reference with CycleAdapter and changed in place, never reassigned, so the adapter
     * sees the rebuilt entries after notifyDataSetChanged. After a stats pass it holds fifty
     * entries, and index b holds number b+1, zero-padded.
     */
    private final List<EstCicle> statsList = new ArrayList<>();
    private TextView statsTitle, drawnCountText, absentCountText;
    /**
     * Holds the dialog most recently built by showSearchDialog; dismissSearch and searchCycle
     * close it.
     */
    private AlertDialog searchDialog;

    /**
     * Starts hidden and gets a new ConcursoAdapter2 on every stats pass.
     */
    RecyclerView historyRecycler;
    ConcursoAdapter2 historyAdapter;
    private TextView historyToggle;

    /**
     * The last record deserialized by any listener callback; each add or change event replaces it.
     */
    private ModeloCiclo currentCycle;

    /**
     * 1 selects "ciclodupla" and 2 selects "ciclodupla2". It starts at 1 to match the
     * loadLatestFirstDraw call in onCreateView, and toggleDrawNumber flips it.
     */
    int drawNumber=1;

    /**
     * Fifty number views. They are read only while bindViews copies them into ballViews.
     */
    CheckedTextView
            ball1,ball2,ball3,ball4,ball5,ball6,ball7,ball8,ball9,
            ball10,ball11,ball12,ball13,ball14,ball15,ball16,ball17,ball18,ball19,
            ball20,ball21,ball22,ball23,ball24,ball25,ball26,ball27,ball28,ball29,
            ball30,ball31,ball32,ball33,ball34,ball35,ball36,ball37,ball38,ball39,
            ball40,ball41,ball42,ball43,ball44,ball45,ball46,ball47,ball48,ball49,
            ball50;

    /**
     * Filled by bindViews in order ball1 to ball50. bindViews appends to it and never clears it.
     */
    List<CheckedTextView> ballViews = new ArrayList<>();

    /**
     * Attaches an empty Bundle; no arguments are read back anywhere.
     */
    public static CycleFragment3 newInstance() {
        CycleFragment3 fragment = new CycleFragment3();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Detaches the database listener before the view hierarchy goes away, so later add or change
     * events stop writing into views of a destroyed layout.
     */
    @Override
    public void onDestroyView() {
        detachActiveListener();
        super.onDestroyView();
    }

    /**
     * bindViews runs before loadLatestFirstDraw because the load's callbacks write into the bound
     * fields. The listeners wired below all work on the group selected by drawNumber.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_ciclo, container, false);
        bindViews(rootView);
        loadLatestFirstDraw();

        // The button is passed into the lambda so toggleDrawNumber can swap its icon after
        // switching groups.
        FloatingActionButton drawToggleButton = rootView.findViewById(R.id.button2);
        drawToggleButton.setOnClickListener(v -> toggleDrawNumber(drawToggleButton, v));

        showHistoryButton.setOnClickListener(this::showNumbersList);

        showSummaryButton.setOnClickListener(this::showSummary);

        historyRecycler = rootView.findViewById(R.id.historyList);
        historyToggle = rootView.findViewById(R.id.btnSeeFullHistory);
        // Hidden to match the initial historyExpanded value of 0, so toggleHistory's first tap
        // expands it.
        historyRecycler.setVisibility(View.GONE);

        ImageView searchButton = rootView.findViewById(R.id.buttonSearchCiclo);
        searchButton.setOnClickListener(v -> openSearch(v));

        historyToggle.setOnClickListener(this::toggleHistory);

        previousButton.setOnClickListener(v -> previousCycle(v));
        nextButton.setOnClickListener(v -> nextCycle(v));

        return rootView;
    }

    /**
     * Marks a view blue when its exact text is in cycle.getDezenas() and grey otherwise. Both
     * branches use white text. The match compares whole strings: a view showing "07" turns blue
     * only if the list contains "07", not "7". A null cycle, null list or null view throws, and
     * the exception is caught, which can leave the views half repainted.
     */
    private void paintBalls(ModeloCiclo cycle) {
        try {
            for (int i = 0; i < ballViews.size(); i++) {
                if (cycle.getDezenas().contains(ballViews.get(i).getText().toString())) {
                    ballViews.get(i).setBackgroundResource(R.drawable.blue_number_background);
                    ballViews.get(i).setTextColor(Color.WHITE);

                }else {
                    ballViews.get(i).setBackgroundResource(R.drawable.grey_number_background);
                    ballViews.get(i).setTextColor(Color.WHITE);
                }
            }
            Log.d("erro", "chamou pinta bola");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up every view used by the listener callbacks, hides historyCard, and appends the fifty
     * number views to ballViews.
     */
    private void bindViews(View rootView) {


        // Bind the views
        numbersRecycler = rootView.findViewById(R.id.numbersResults);

        // Bind the views
        showHistoryButton = rootView.findViewById(R.id.btnShowHistory);
        showSummaryButton = rootView.findViewById(R.id.btnShowSummary);
        summaryCard = rootView.findViewById(R.id.summaryCard);
        historyCard =rootView.findViewById(R.id.historyCard);
        historyCard.setVisibility(View.GONE);
        absentCountText = rootView.findViewById(R.id.absentCount);
        drawnCountText = rootView.findViewById(R.id.drawnCount);
        statsTitle = rootView.findViewById(R.id.statsTitle);

        statusText = rootView.findViewById(R.id.cicleStatus);

        endContestInfo = rootView.findViewById(R.id.endContestInfo);
        startContestInfo = rootView.findViewById(R.id.initContestinfo);

        cycleNumberText = rootView.findViewById(R.id.cicleNumber);
        nextButton = rootView.findViewById(R.id.btnNextCicle);
        previousButton = rootView.findViewById(R.id.btnPreviousCicle);


        // findViewById returns null for an id missing from fragment_ciclo, and paintBalls would
        // then throw at that view.
        ball1 = rootView.findViewById(R.id.tvDezena1);
        ball2 = rootView.findViewById(R.id.tvDezena2);
        ball3 = rootView.findViewById(R.id.tvDezena3);
        ball4 = rootView.findViewById(R.id.tvDezena4);
        ball5 = rootView.findViewById(R.id.tvDezena5);
        ball6 = rootView.findViewById(R.id.tvDezena6);
        ball7 = rootView.findViewById(R.id.tvDezena7);
        ball8 = rootView.findViewById(R.id.tvDezena8);
        ball9 = rootView.findViewById(R.id.tvDezena9);
        ball10 = rootView.findViewById(R.id.tvDezena10);
        ball11 = rootView.findViewById(R.id.tvDezena11);
        ball12 = rootView.findViewById(R.id.tvDezena12);
        ball13 = rootView.findViewById(R.id.tvDezena13);
        ball14 = rootView.findViewById(R.id.tvDezena14);
        ball15 = rootView.findViewById(R.id.tvDezena15);
        ball16 = rootView.findViewById(R.id.tvDezena16);
        ball17 = rootView.findViewById(R.id.tvDezena17);
        ball18 = rootView.findViewById(R.id.tvDezena18);
        ball19 = rootView.findViewById(R.id.tvDezena19);
        ball20 = rootView.findViewById(R.id.tvDezena20);
        ball21 = rootView.findViewById(R.id.tvDezena21);
        ball22 = rootView.findViewById(R.id.tvDezena22);
        ball23 = rootView.findViewById(R.id.tvDezena23);
        ball24 = rootView.findViewById(R.id.tvDezena24);
        ball25 = rootView.findViewById(R.id.tvDezena25);
        ball26 = rootView.findViewById(R.id.tvDezena26);
        ball27 = rootView.findViewById(R.id.tvDezena27);
        ball28 = rootView.findViewById(R.id.tvDezena28);
        ball29 = rootView.findViewById(R.id.tvDezena29);
        ball30 = rootView.findViewById(R.id.tvDezena30);
        ball31 = rootView.findViewById(R.id.tvDezena31);
        ball32 = rootView.findViewById(R.id.tvDezena32);
        ball33 = rootView.findViewById(R.id.tvDezena33);
        ball34 = rootView.findViewById(R.id.tvDezena34);
        ball35 = rootView.findViewById(R.id.tvDezena35);
        ball36 = rootView.findViewById(R.id.tvDezena36);
        ball37 = rootView.findViewById(R.id.tvDezena37);
        ball38 = rootView.findViewById(R.id.tvDezena38);
        ball39 = rootView.findViewById(R.id.tvDezena39);
        ball40 = rootView.findViewById(R.id.tvDezena40);
        ball41 = rootView.findViewById(R.id.tvDezena41);
        ball42 = rootView.findViewById(R.id.tvDezena42);
        ball43 = rootView.findViewById(R.id.tvDezena43);
        ball44 = rootView.findViewById(R.id.tvDezena44);
        ball45 = rootView.findViewById(R.id.tvDezena45);
        ball46 = rootView.findViewById(R.id.tvDezena46);
        ball47 = rootView.findViewById(R.id.tvDezena47);
        ball48 = rootView.findViewById(R.id.tvDezena48);
        ball49 = rootView.findViewById(R.id.tvDezena49);
        ball50 = rootView.findViewById(R.id.tvDezena50);

        // Added in numeric order, so ballViews index i holds the view for tvDezena(i+1).
        ballViews.add(ball1);
        ballViews.add(ball2);
        ballViews.add(ball3);
        ballViews.add(ball4);
        ballViews.add(ball5);
        ballViews.add(ball6);
        ballViews.add(ball7);
        ballViews.add(ball8);
        ballViews.add(ball9);

        ballViews.add(ball10);
        ballViews.add(ball11);
        ballViews.add(ball12);
        ballViews.add(ball13);
        ballViews.add(ball14);
        ballViews.add(ball15);
        ballViews.add(ball16);
        ballViews.add(ball17);
        ballViews.add(ball18);
        ballViews.add(ball19);


        ballViews.add(ball20);
        ballViews.add(ball21);
        ballViews.add(ball22);
        ballViews.add(ball23);
        ballViews.add(ball24);
        ballViews.add(ball25);
        ballViews.add(ball26);
        ballViews.add(ball27);
        ballViews.add(ball28);
        ballViews.add(ball29);


        ballViews.add(ball30);
        ballViews.add(ball31);
        ballViews.add(ball32);
        ballViews.add(ball33);
        ballViews.add(ball34);
        ballViews.add(ball35);
        ballViews.add(ball36);
        ballViews.add(ball37);
        ballViews.add(ball38);
        ballViews.add(ball39);


        ballViews.add(ball40);
        ballViews.add(ball41);
        ballViews.add(ball42);
        ballViews.add(ball43);
        ballViews.add(ball44);
        ballViews.add(ball45);
        ballViews.add(ball46);
        ballViews.add(ball47);
        ballViews.add(ball48);
        ballViews.add(ball49);

        ballViews.add(ball50);

    }

    /**
     * Maps the status to a badge drawable with case-sensitive equals: "Aberto" and "Fechado" get
     * their own backgrounds, and any other value, including null, gets not_start_round_background.
     */
    private void applyStatusBackground(ModeloCiclo cycle) {
        try {
            if (cycle.getStatus() != null) {
                if (cycle.getStatus().equals("Aberto")) {
                    statusText.setBackgroundResource(R.drawable.aberto_round_background);
                } else if (cycle.getStatus().equals("Fechado")) {
                    statusText.setBackgroundResource(R.drawable.fechado_round_background);
                } else {
                    statusText.setBackgroundResource(R.drawable.not_start_round_background);
                }
            } else {
                statusText.setBackgroundResource(R.drawable.not_start_round_background);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the cycle number, contest range and status text for a "ciclodupla" record. Both dates
     * must be non-null to show the contests; if either is null, the labels show "***" and the
     * status reads "Ciclo Não Iniciado" whatever getStatus returns. For example, status "Aberto"
     * with a null datafinalciclo shows the not-started text while applyStatusBackground still
     * paints the aberto background.
     */
    private void showFirstDraw(ModeloCiclo cycle) {
        try {
            cycleNumberText.setText(cycle.getNumerociclo());

            if (cycle.getDatainicio() != null && cycle.getDatafinalciclo() != null) {
                startContestInfo.setText(": Conc." + cycle.getConcursoinicial() + " | " + cycle.getDatainicio());
                endContestInfo.setText(": Conc." + cycle.getConcursofinal() + " | " + cycle.getDatafinalciclo());
                statusText.setText("Ciclo " + cycle.getStatus());

            } else {
                startContestInfo.setText("***");
                endContestInfo.setText("***");
                statusText.setText("Ciclo Não Iniciado");
            }

            // Runs last, so if an earlier setText throws, firstCycleNumber keeps its old value and
            // previous or next steps from the previously shown cycle.
            setFirstCycleNumber(cycle.getNumerociclo());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders a "ciclodupla2" record exactly as showFirstDraw does, but records its number in
     * secondCycleNumber so the two groups keep separate positions.
     */
    private void showSecondDraw(ModeloCiclo cycle) {
        try {
            cycleNumberText.setText(cycle.getNumerociclo());

            if (cycle.getDatainicio() != null && cycle.getDatafinalciclo() != null) {
                startContestInfo.setText(": Conc." + cycle.getConcursoinicial() + " | " + cycle.getDatainicio());
                endContestInfo.setText(": Conc." + cycle.getConcursofinal() + " | " + cycle.getDatafinalciclo());
                statusText.setText("Ciclo " + cycle.getStatus());

            } else {
                startContestInfo.setText("***");
                endContestInfo.setText("***");
                statusText.setText("Ciclo Não Iniciado");
            }

            setSecondCycleNumber(cycle.getNumerociclo());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The no-argument Handler binds to the calling thread's Looper. The callers are Firebase
     * listener callbacks, which the Android SDK runs on the main thread, so computeStats posts
     * back there. Each call starts a new thread; if calls overlap, each posts its own full rebuild
     * and the last one to run decides what is shown.
     */
    private void computeStatsInBackground(ModeloCiclo cycle) {
        try {
            Handler mainHandler = new Handler();

            new Thread(() -> computeStats(cycle, mainHandler)).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends fifty entries with dz "01" to "50"; for example, k = 7 gives "07" through %02d. The
     * caller must clear statsList first or the list grows past fifty. updateStats reads only
     * indices 0 to 49.
     */
    private void populateStatsList() {
        for(int k=1; k<=50; k++) {
            try {
                EstCicle estCicle = new EstCicle();
                estCicle.setDz(String.format("%02d", k));
                statsList.add(estCicle);

            } catch (Exception e){
                e.printStackTrace();
                break;
            }
        }
    }

    /**
     * Only wired to a button inside the dialog, so searchDialog is always set when this runs.
     */
    private void dismissSearch(View v) {
        searchDialog.dismiss();
    }

    /**
     * Passes the typed text unchanged to the numerociclo equality query for the active group. A
     * match therefore needs exactly the stored string, and surrounding spaces are not trimmed. The
     * dialog closes only for drawNumber 1 or 2; any other value returns and leaves it open.
     */
    private void searchCycle(EditText etCiclo, View v) {
        try {
            switch (getDrawNumber()) {
                case 1:
                    loadFirstDrawByNumber(etCiclo.getText().toString());

                    break;

                case 2:
                    loadSecondDrawByNumber(etCiclo.getText().toString());

                    break;
                default:
                    return;
            }
            searchDialog.dismiss();
        } catch (Exception e) {

            // The load methods catch their own exceptions, so this toast appears only when
            // something outside them throws, and the dialog then stays open.
            Toast.makeText(getActivity(), "Não foi possivel recuperar o ciclo!", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Folds one contest into all fifty counters. A drawn number gets fr + 1, its current miss
     * streak atr is pushed onto its averaging list, and atr resets to 0. Any other number gets atr
     * + 1. atrmd is then recomputed from the list. Trace for "07": missed in contests 1 and 2
     * gives atr 1 then 2; drawn in contest 3 gives fr 1, pushes 2 and sets atr 0. Entries must
     * arrive in contest order for atr to count consecutive misses.
     */
    private void updateStats(HistoryEntry entry) {
        try {

            for (int b = 0; b < 50; b++) {
                // Tests dz against the drawn-numbers value that computeStats stored as the text
                // form of the contest's list.
                if (entry.getDezenasSorteadas().contains(statsList.get(b).getDz())) {
                    statsList.get(b).setFr(statsList.get(b).getFr() + 1);
                    statsList.get(b).addpralistademedia(statsList.get(b).getAtr());
                    statsList.get(b).setAtr(0);

                } else if (!entry.getDezenasSorteadas().contains(statsList.get(b).getDz())) {
                    statsList.get(b).setAtr(statsList.get(b).getAtr() + 1);
                }
                statsList.get(b).setAtrmd(statsList.get(b).Calcmedia(statsList.get(b).getListapramedia()));

            }

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh history adapter only while the fragment has a Context; once detached, that
     * part is skipped. The numbers adapter is refreshed only if the user has already opened it,
     * since it reads statsList by reference.
     */
    private void updateHistoryAdapter(List<HistoryEntry> dataList) {
        try {
            if (getContext() != null) {
                historyAdapter = new ConcursoAdapter2(getContext(), dataList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                historyRecycler.setLayoutManager(layoutManager);
                historyRecycler.setAdapter(historyAdapter);
            }

            if (numbersAdapter != null && statsList.size() > 0) {
                numbersAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the newest record under "ciclodupla" and keeps reacting to later adds and changes
     * until another load replaces it. Each event replaces currentCycle and repaints the whole
     * screen. Stats are recomputed through computeStatsInBackground.
     */
    private void loadLatestFirstDraw() {
        try {
            databaseRef = DatabaseProvider.getReference();

            // Runs before activeQuery is replaced, so the old query's events stop and only the new
            // cycle drives the views.
            detachActiveListener();
            // Ordering by key and keeping the last one tracks the newest record. When a record
            // with a higher key is added, it enters the window and arrives through onChildAdded.
            activeQuery = databaseRef.child("ciclodupla")
                    .orderByKey()
                    .limitToLast(1);
            activeListener = activeQuery
                    .addChildEventListener(new ChildEventListener() {
                        @Override
                        public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildKey) {
                            currentCycle = null;
                            currentCycle = snapshot.getValue(ModeloCiclo.class);

                            try {
                                showFirstDraw(currentCycle);

                                paintBalls(currentCycle);

                                applyStatusBackground(currentCycle);

                                computeStatsInBackground(currentCycle);

                                statsTitle.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());

                                // Assumes getDezenas holds distinct numbers out of fifty; for
                                // example, 18 drawn gives 32 absent.
                                int absent = 50 - currentCycle.getDezenas().size();

                                drawnCountText.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");

                                absentCountText.setText("Ausentes[" + absent + "]");

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildKey) {
                            currentCycle = null;
                            currentCycle = snapshot.getValue(ModeloCiclo.class);

                            try {
                                showFirstDraw(currentCycle);

                                paintBalls(currentCycle);

                                applyStatusBackground(currentCycle);

                                computeStatsInBackground(currentCycle);

                                statsTitle.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());

                                int absent = 50 - currentCycle.getDezenas().size();

                                drawnCountText.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");

                                absentCountText.setText("Ausentes[" + absent + "]");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        // Moves, removals and cancellations leave the screen showing the last
                        // rendered cycle.
                        @Override
                        public void onChildMoved(@NonNull DataSnapshot snapshot, String i) {
                        }
                        @Override
                        public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                        }
                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Watches the "ciclodupla" record whose numerociclo equals query. With no match, no event
     * fires: the screen keeps the previous cycle and firstCycleNumber is unchanged. With several
     * matches, each fires onChildAdded and the last one processed stays on screen.
     */
    private void loadFirstDrawByNumber(String query) {
        try {
            databaseRef = DatabaseProvider.getReference();

            detachActiveListener();
            // equalTo receives a String, so it matches only records whose numerociclo is stored as
            // that same string.
            activeQuery = databaseRef.child("ciclodupla")
                    .orderByChild("numerociclo")
                    .equalTo(query);
            activeListener = activeQuery
                    .addChildEventListener(new ChildEventListener() {
                        @Override
                        public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildKey) {
                            currentCycle = null;
                            currentCycle = snapshot.getValue(ModeloCiclo.class);

                            try {
                                showFirstDraw(currentCycle);

                                paintBalls(currentCycle);

                                applyStatusBackground(currentCycle);

                                computeStatsInBackground(currentCycle);

                                statsTitle.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());

                                int absent = 50 - currentCycle.getDezenas().size();

                                drawnCountText.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");

                                absentCountText.setText("Ausentes[" + absent + "]");

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildKey) {
                            currentCycle = null;
                            currentCycle = snapshot.getValue(ModeloCiclo.class);

                            try {
                                showFirstDraw(currentCycle);

                                paintBalls(currentCycle);

                                applyStatusBackground(currentCycle);

                                computeStatsInBackground(currentCycle);

                                statsTitle.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());

                                int absent = 50 - currentCycle.getDezenas().size();

                                drawnCountText.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");

                                absentCountText.setText("Ausentes[" + absent + "]");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onChildMoved(@NonNull DataSnapshot snapshot, String i) {
                        }
                        @Override
                        public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                        }
                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as loadLatestFirstDraw but on "ciclodupla2", rendering through showSecondDraw so
     * secondCycleNumber is updated.
     */
    private void loadLatestSecondDraw() {
        try {
            databaseRef = DatabaseProvider.getReference();

            detachActiveListener();
            activeQuery = databaseRef.child("ciclodupla2")
                    .orderByKey()
                    .limitToLast(1);
            activeListener = activeQuery
                    .addChildEventListener(new ChildEventListener() {
                        @Override
                        public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildKey) {
                            currentCycle = null;
                            currentCycle = snapshot.getValue(ModeloCiclo.class);

                            try {
                                showSecondDraw(currentCycle);

                                paintBalls(currentCycle);

                                applyStatusBackground(currentCycle);

                                computeStatsInBackground(currentCycle);

                                statsTitle.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());

                                int absent = 50 - currentCycle.getDezenas().size();

                                drawnCountText.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");

                                absentCountText.setText("Ausentes[" + absent + "]");

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildKey) {
                            currentCycle = null;
                            currentCycle = snapshot.getValue(ModeloCiclo.class);

                            try {
                                showSecondDraw(currentCycle);

                                paintBalls(currentCycle);

                                applyStatusBackground(currentCycle);

                                computeStatsInBackground(currentCycle);

                                statsTitle.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());

                                int absent = 50 - currentCycle.getDezenas().size();

                                drawnCountText.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");

                                absentCountText.setText("Ausentes[" + absent + "]");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onChildMoved(@NonNull DataSnapshot snapshot, String i) {
                        }
                        @Override
                        public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                        }
                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as loadFirstDrawByNumber but on "ciclodupla2"; a missed number leaves
     * secondCycleNumber and the screen as they were.
     */
    private void loadSecondDrawByNumber(String query) {
        try {
            databaseRef = DatabaseProvider.getReference();

            detachActiveListener();
            activeQuery = databaseRef.child("ciclodupla2")
                    .orderByChild("numerociclo")
                    .equalTo(query);
            activeListener = activeQuery
                    .addChildEventListener(new ChildEventListener() {
                        @Override
                        public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildKey) {
                            currentCycle = null;
                            currentCycle = snapshot.getValue(ModeloCiclo.class);

                            try {
                                showSecondDraw(currentCycle);

                                paintBalls(currentCycle);

                                applyStatusBackground(currentCycle);

                                computeStatsInBackground(currentCycle);

                                statsTitle.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());

                                int absent = 50 - currentCycle.getDezenas().size();

                                drawnCountText.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");

                                absentCountText.setText("Ausentes[" + absent + "]");

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildKey) {
                            currentCycle = null;
                            currentCycle = snapshot.getValue(ModeloCiclo.class);

                            try {
                                showSecondDraw(currentCycle);

                                paintBalls(currentCycle);

                                applyStatusBackground(currentCycle);

                                computeStatsInBackground(currentCycle);

                                statsTitle.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());

                                int absent = 50 - currentCycle.getDezenas().size();

                                drawnCountText.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");

                                absentCountText.setText("Ausentes[" + absent + "]");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onChildMoved(@NonNull DataSnapshot snapshot, String i) {
                        }
                        @Override
                        public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                        }
                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }





    /**
     * Runs on a worker thread started by computeStatsInBackground. It builds the history rows,
     * then statsList is rebuilt from scratch on the main thread on every call, so each cycle load
     * starts from fifty fresh entries rather than adding to the previous cycle's counts.
     */
    private void computeStats(ModeloCiclo cycle, Handler mainHandler) {
        // A local list built only by the worker thread; statsList is not touched until the posted
        // block runs on the main thread.
        List<HistoryEntry> computedHistory = new ArrayList<>();

        // One HistoryEntry per modelhisto element, in stored order. updateStats depends on that
        // order for its miss streaks.
        for(int i =0; i < cycle.getModelhisto().size(); i++) {
            HistoryEntry entry = new HistoryEntry();

            entry.setConcurso(cycle.getModelhisto().get(i).getConcurso());

            entry.setDezenasSorteadas(cycle.getModelhisto().get(i).getDezenassorteadas().toString());

            // An empty remaining-numbers list marks the contest that completed the cycle, shown as
            // "**Fim do Ciclo**" instead of an empty list.
            entry.setDezenasRestantes(cycle.getModelhisto().get(i).getDezenasrestantes().size() < 1 ? "**Fim do Ciclo**" :
                    cycle.getModelhisto().get(i).getDezenasrestantes().toString());

            computedHistory.add(entry);
        }

        // Then update UI on main thread
        mainHandler.post(() -> {
            statsList.clear();
            populateStatsList();
            for (HistoryEntry entry : computedHistory) {
                updateStats(entry);
            }
            updateHistoryAdapter(computedHistory);
        });
    }

    /**
     * Creates a new CycleAdapter over statsList with the default order each time it is tapped.
     * Before the first stats pass, statsList is empty and the list shows nothing.
     */
    private void showNumbersList(View v) {
        numbersAdapter = new CycleAdapter(this.getContext(), statsList, SortStatsBy.DEFAULT);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        numbersRecycler.setLayoutManager(layoutManager);
        numbersRecycler.setAdapter(numbersAdapter);

        summaryCard.setVisibility(View.GONE);
        historyCard.setVisibility(View.VISIBLE);

        numbersAdapter.notifyDataSetChanged();
    }

    /**
     * Only swaps the cards; numbersRecycler keeps its adapter for the next showNumbersList.
     */
    private void showSummary(View v) {
        historyCard.setVisibility(View.GONE);
        summaryCard.setVisibility(View.VISIBLE);
    }

    private void openSearch(View v) {
        showSearchDialog();
    }

    /**
     * Builds a new dialog on every tap and stores it in searchDialog. The search button reads
     * etCiclo from this same inflated layout.
     */
    private void showSearchDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_search_ciclo, null);
        EditText etCiclo = dialogView.findViewById(R.id.etCiclo);

        // Hook up dialog buttons
        dialogView.findViewById(R.id.btnCancelarSearch).setOnClickListener(v -> dismissSearch(v)); // dismiss
        dialogView.findViewById(R.id.btnBuscarCiclo).setOnClickListener(v -> searchCycle(etCiclo, v)); // search logic

        // Create dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Buscar Ciclo");
        builder.setIcon(R.drawable.welldone);
        builder.setView(dialogView);

        searchDialog = builder.create();
        searchDialog.show();
    }

    /**
     * Switches between the collapsed and expanded history list using historyExpanded as a 0/1 flag
     * and relabels the toggle to match.
     */
    private void toggleHistory(View v) {
        if (historyExpanded == 0) {
            historyRecycler.setVisibility(View.VISIBLE);
            historyExpanded = 1;
            historyToggle.setText("MOSTRAR MENOS 👈");
        } else {
            historyRecycler.setVisibility(View.GONE);
            historyExpanded = 0;
            historyToggle.setText("VER HISTÓRICO COMPLETO 👈");
        }
    }

    /**
     * 0 means collapsed and 1 means expanded. setHistoryExpanded changes only the flag, so the
     * next toggleHistory acts on the new value.
     */
    private int historyExpanded = 0;

    /**
     * Parses the stored number, subtracts one and loads that cycle in the active group; for
     * example, "12" loads "11". Parsing drops zero padding, so "07" becomes "6". A null or
     * non-numeric number throws NumberFormatException, which is caught, and nothing happens.
     */
    private void previousCycle(View v) {
        try {
            // Determine which cycle should be loaded
            switch (getDrawNumber()) {
                case 1:
                    loadFirstDrawByNumber(String.valueOf(Integer.parseInt(getFirstCycleNumber()) - 1));
                    break;

                case 2:
                    loadSecondDrawByNumber(String.valueOf(Integer.parseInt(getSecondCycleNumber()) - 1));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads current + 1 in the active group; for example, "12" loads "13". Past the newest cycle,
     * the query matches nothing, no event fires, and the screen stays as it was.
     */
    private void nextCycle(View v) {
        try {
            // Determine which cycle should be loaded
            switch (getDrawNumber()) {
                case 1:
                    loadFirstDrawByNumber(String.valueOf(Integer.parseInt(getFirstCycleNumber()) + 1));
                    break;

                case 2:
                    loadSecondDrawByNumber(String.valueOf(Integer.parseInt(getSecondCycleNumber()) + 1));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the other group's newest cycle before updating drawNumber, then swaps the icon and
     * shows a toast. When the activity is gone, the group still switches but the icon and toast
     * are skipped. Any exception returns silently.
     */
    private void toggleDrawNumber(FloatingActionButton button, View v) {
        try {
            // Switch to the latest cycle of the other draw
            if (getDrawNumber() == 1) {
                loadLatestSecondDraw();
                setDrawNumber(2);
                if (getActivity() == null) return;
                button.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.common_google_signin_btn_icon_dark));
                Toast.makeText(getActivity(), "Ciclo 2°Sorteio", Toast.LENGTH_SHORT).show();
            } else {
                loadLatestFirstDraw();
                setDrawNumber(1);
                if (getActivity() == null) return;
                button.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.profile1));
                Toast.makeText(getActivity(), "Ciclo 1°Sorteio", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            return;
        }
    }


    /**
     * Changes only which group later searches and steps use; it does not reload anything.
     */
    public void setDrawNumber(int v) {
        this.drawNumber = v;
    }

    public void setFirstCycleNumber(String v) {
        this.firstCycleNumber = v;
    }

    public void setSecondCycleNumber(String v) {
        this.secondCycleNumber = v;
    }

    public void setHistoryExpanded(int v) {
        this.historyExpanded = v;
    }

    public int getDrawNumber() {
        return this.drawNumber;
    }

    public String getFirstCycleNumber() {
        return this.firstCycleNumber;
    }

    public String getSecondCycleNumber() {
        return this.secondCycleNumber;
    }
}
