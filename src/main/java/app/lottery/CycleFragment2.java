/*
 * Displays lottery cycle data read from the Firebase Realtime Database for two draws: draw 1 reads
 * the "ciclomilionaria" node and marks fifty number views, and draw 2 reads "ciclomilionaria2" and
 * marks six. Each load method first detaches the single active query listener and then attaches a
 * new one. Its callbacks fill the header texts, paint the balls, color the status badge and start
 * a statistics pass. That pass builds the contest history on a worker thread and posts back to the
 * main thread, where per-number frequency and delay records are rebuilt and the history and
 * numbers lists are refreshed. The drawNumber field decides which node, ball set and stats list
 * every button acts on, so the floating button changes it only after the matching load and adapter
 * swap.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.ChildEventListener;
import database.DatabaseProvider;

import com.google.firebase.database.DatabaseError;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import based.CycleAdapter;
import based.ConcursoAdapter2;
import based.HistoryEntry;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import java.util.ArrayList;
import java.util.List;

import model.EstCicle;
import model.ModeloCiclo;

/**
 * Keeps the public no-argument constructor the framework needs to recreate a fragment; every view
 * field stays null until bindViews runs inside onCreateView.
 */
public class CycleFragment2 extends Fragment {
    /**
     * Holds the contest history; it starts hidden, and every statistics pass gives it a new
     * ConcursoAdapter2 and layout manager.
     */
    RecyclerView historyList;
    /**
     * Tapping this text flips the history list between shown and hidden and swaps the label to
     * match.
     */
    private TextView historyToggleView;
    /**
     * Ball views for draw 1, forty-nine here plus numberBall50 below, all gathered into
     * numberBalls; the painting code matches each ball by its displayed text, not by its field
     * name or list position.
     */
    CheckedTextView numberBall1, numberBall2, numberBall3, numberBall4,
            numberBall5, numberBall6, numberBall7, numberBall8, numberBall9,
            numberBall10, numberBall11, numberBall12, numberBall13,
            numberBall14, numberBall15, numberBall16, numberBall17,
            numberBall18, numberBall19, numberBall20, numberBall21,
            numberBall22, numberBall23, numberBall24, numberBall25,
            numberBall26, numberBall27, numberBall28, numberBall29,
            numberBall30, numberBall31, numberBall32, numberBall33,
            numberBall34, numberBall35, numberBall36, numberBall37,
            numberBall38, numberBall39, numberBall40, numberBall41,
            numberBall42, numberBall43, numberBall44, numberBall45,
            numberBall46, numberBall47, numberBall48, numberBall49;

    /**
     * Per-number records for draw 1, labeled "01" to "50" once filled; cleared and rebuilt on the
     * main thread by each pass, and given by reference to the numbers adapter, so it has to stay
     * this same final list object.
     */
    private final List firstDrawStats = new ArrayList();
    /**
     * Per-number records for draw 2, labeled "1" to "6"; rebuilt the same way as firstDrawStats
     * and shared with the adapter in the same way.
     */
    private final List secondDrawStats = new ArrayList();

    /**
     * Two containers whose visibility is swapped when the draw changes: with draw 1 active the
     * view in secondDrawLayout is shown, with draw 2 the one in firstDrawLayout.
     */
    private View firstDrawLayout, secondDrawLayout;
    /**
     * The active draw, 1 or 2; the search, numbers-list and previous/next handlers do nothing for
     * other values, while the floating button treats any value other than 1 as draw 2.
     */
    int drawNumber;
    /**
     * The last cycle delivered by whichever listener is attached, overwritten on every added or
     * changed event of either draw.
     */
    private ModeloCiclo currentCycle;
    /**
     * Raw list of the draw 1 ball views, appended in bindViews and read only by
     * paintFirstDrawBalls.
     */
    List numberBalls = new ArrayList();
    /**
     * Raw list of the six draw 2 ball views, read only by paintSecondDrawBalls.
     */
    List secondDrawBalls = new ArrayList();
    /**
     * The most recent search dialog; each tap on the search icon builds a new one and overwrites
     * this reference, and closing or searching dismisses only this one.
     */
    private AlertDialog searchDialog;
    /**
     * Shows "Ausentes[n]", where n is 50 minus the drawn count for draw 1 and 6 minus it for draw
     * 2.
     */
    private TextView absentCountView;
    /**
     * Shows "Sorteadas[n]" with the size of the cycle's dezenas list.
     */
    private TextView drawnCountView;
    private TextView statisticsTitleView;
    /**
     * Replaced on every statistics pass, so it always holds the history of the last cycle
     * processed.
     */
    ConcursoAdapter2 historyAdapter;
    /**
     * Header texts; startConcursoView and endConcursoView read "***" and cycleStatusView reads
     * "Ciclo Não Iniciado" when a cycle lacks either date.
     */
    private TextView startConcursoView, endConcursoView, cycleStatusView, cycleNumberView;
    private Button nextButton, previousButton;
    private int historyState;
    /**
     * Null until the numbers list is first opened or the draw is switched; the history step only
     * notifies it when it is not null.
     */
    private CycleAdapter numbersAdapter;
    private RecyclerView numbersList;
    private TextView showNumbersButton, showSummaryButton;
    private CardView summaryCard, numbersCard;
    /**
     * Cycle numbers last shown for each draw, as strings from the database; previous and next
     * parse them and step by one.
     */
    private String firstCycleNumber, secondCycleNumber;
    /**
     * The fiftieth draw 1 ball, added last to numberBalls.
     */
    CheckedTextView numberBall50;
    /**
     * Fetched again from DatabaseProvider on every load rather than once.
     */
    private DatabaseReference databaseReference;
    /**
     * The single query currently listened to, paired with activeListener; detachActiveListener
     * must run before a new pair is stored, or the old listener keeps redrawing the screen.
     */
    private Query activeQuery;
    private ChildEventListener activeListener;

    /**
     * Starts on draw 1 with the history collapsed.
     */
    public CycleFragment2() {
        this.drawNumber = 1;
        this.historyState = 0;
    }

    /**
     * Adds nothing beyond the base class; all setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Removes the database listener before the views go away, so a later change in the database
     * does not reach text views of a destroyed layout.
     */
    @Override
    public void onDestroyView() {
        detachActiveListener();
        super.onDestroyView();
    }

    /**
     * With nothing attached it only clears the fields; afterwards both fields are null, so a
     * second call does nothing.
     */
    private void detachActiveListener() {
        if (activeQuery != null && activeListener != null) {
            activeQuery.removeEventListener(activeListener);
        }
        activeQuery = null;
        activeListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layout_cycle_fragment2, container,
                false);

        // Must run before any load or listener setup, since the callbacks and click handlers use
        // the fields it fills.
        this.bindViews(view);

        // Draw 1 is the starting draw, matching the constructor's drawNumber of 1; the screen
        // fills only when the first snapshot arrives.
        this.loadLatestFirstDraw();

        // The floating button switches between the two draws, loading the newest cycle of the draw
        // it switches to.
        final FloatingActionButton nextcycle = (FloatingActionButton) view.findViewById(R.id.fab);
        nextcycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (getDrawNumber() == 1) {
                        // Only attaches a listener; header, balls and counts change later when the
                        // snapshot arrives.
                        loadLatestSecondDraw();
                        // Runs while drawNumber still reads 1, so the adapter built here already
                        // points at secondDrawStats.
                        refreshNumbersAdapter();
                        // Set only after the load and adapter swap, because refreshNumbersAdapter
                        // relies on seeing the old value.
                        setDrawNumber(2);
                        // With draw 2 active the view held in firstDrawLayout is shown;
                        // searchCycle uses the same pairing.
                        firstDrawLayout.setVisibility(View.VISIBLE);
                        secondDrawLayout.setVisibility(View.GONE);

                        // The fragment may already be detached when the click lands; getActivity() is then
                        // null and the icon and toast are skipped, but the data switch above has
                        // already happened.
                        if (getActivity() == null) return;
                        // Draw 2 icon, so the button now shows the draw it is on.
                        nextcycle.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fab_second_draw));
                        Toast.makeText(getActivity(), "Ciclo 2°Sorteio", Toast.LENGTH_SHORT).show();
                    } else {
                        // Any drawNumber other than 1 lands here and switches back to draw 1 by
                        // the same steps; this also discards a cycle reached by search or
                        // previous/next.
                        loadLatestFirstDraw();
                        refreshNumbersAdapter();
                        setDrawNumber(1);
                        firstDrawLayout.setVisibility(View.GONE);
                        secondDrawLayout.setVisibility(View.VISIBLE);
                        if (getActivity() == null) return;

                        nextcycle.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fab_first_draw));
                        Toast.makeText(getActivity(), "Ciclo 1°Sorteio", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                }
            }
        });

        // Builds a new numbers adapter for the active draw each time and shows the numbers card in
        // place of the summary.
        this.showNumbersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNumbersList();
            }
        });

        // Only swaps the cards; the numbers adapter stays attached to its list.
        this.showSummaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numbersCard.setVisibility(View.GONE);
                summaryCard.setVisibility(View.VISIBLE);
            }
        });

        // Bound here rather than in bindViews; the listener attached above delivers on the main
        // thread after onCreateView returns, so this is set before any history update uses it.
        this.historyList = (RecyclerView) view.findViewById(R.id.rv_concursosh);
        this.historyToggleView = (TextView) view.findViewById(R.id.tv_show_all);
        // Starts collapsed, matching historyState 0 from the constructor.
        this.historyList.setVisibility(View.GONE);
        ((ImageView) view.findViewById(R.id.photo_search)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSearchDialog();
            }
        });
        this.historyToggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // State 0 means collapsed, so a tap expands it; state 1 collapses it again.
                if (historyState == 0) {
                    historyList.setVisibility(View.VISIBLE);
                    setHistoryState(1);
                    historyToggleView.setText("MOSTRAR MENOS 👈");
                    return;
                }
                historyList.setVisibility(View.GONE);
                setHistoryState(0);
                historyToggleView.setText("VER HISTÓRICO COMPLETO 👈");
            }
        });

        // Steps back one cycle from the one currently shown for the active draw.
        this.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (getDrawNumber() == 1) {
                        // Example: a stored "12" parses to 12 and loads "11". A null or
                        // non-numeric stored number throws NumberFormatException, which is only
                        // printed. The new string has no leading zeros, and equalTo compares exact
                        // strings.
                        loadFirstDrawByNumber(String.valueOf(Integer.parseInt(getFirstCycleNumber()) - 1));
                    } else if (getDrawNumber() == 2) {
                        loadSecondDrawByNumber(String.valueOf(Integer.parseInt(getSecondCycleNumber()) - 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Steps forward one cycle; if no cycle has that number no callback fires, so the old cycle
        // stays on screen while its listener has already been removed.
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    if (getDrawNumber() == 1) {
                        // Example: "12" becomes "13". The stored number changes only when a
                        // matching cycle arrives, so repeated taps without a match keep asking for
                        // the same number.
                        loadFirstDrawByNumber(String.valueOf(Integer.parseInt(getFirstCycleNumber()) + 1));
                    } else if (getDrawNumber() == 2) {
                        loadSecondDrawByNumber(String.valueOf(Integer.parseInt(getSecondCycleNumber()) + 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        return view;
    }

    /**
     * Looks up every view of the inflated layout and fills both ball lists; only the draw 2
     * lookups sit inside the try block, so a failure there is printed and the remaining lookups
     * still run.
     */
    private void bindViews(View view) {
        try {
            firstDrawLayout = view.findViewById(R.id.itc_first_draw);
            secondDrawLayout = view.findViewById(R.id.itc_second_draw);

            CheckedTextView n1, n2, n3, n4, n5, n6;

            // The six draw 2 balls come from their own ids, apart from the ones bound to
            // numberBalls.
            n1 = view.findViewById(R.id.engine_down_btn4);
            n2 = view.findViewById(R.id.engine_down_btn5);
            n3 = view.findViewById(R.id.engine_down_btn6);
            n4 = view.findViewById(R.id.engine_down_btn7);
            n5 = view.findViewById(R.id.engine_down_btn8);
            n6 = view.findViewById(R.id.engine_down_btn9);

            // Order here only sets the loop order in paintSecondDrawBalls; the result depends on
            // each ball's text.
            secondDrawBalls.add(n1);
            secondDrawBalls.add(n2);
            secondDrawBalls.add(n3);
            secondDrawBalls.add(n4);
            secondDrawBalls.add(n5);
            secondDrawBalls.add(n6);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.numbersList = (RecyclerView) view.findViewById(R.id.rv_numbers_list);
        this.showNumbersButton = (TextView) view.findViewById(R.id.tv_btn_numbers);
        this.showSummaryButton = (TextView) view.findViewById(R.id.tv_btn_summary);
        this.summaryCard = (CardView) view.findViewById(R.id.cv_summary);
        this.numbersCard = (CardView) view.findViewById(R.id.cv_numbers_list_rw);
        // The numbers card starts hidden, so the summary card is what shows first.
        this.numbersCard.setVisibility(View.GONE);
        absentCountView = (TextView) view.findViewById(R.id.total_sorteados_id);
        drawnCountView = (TextView) view.findViewById(R.id.total_sorteados);
        statisticsTitleView = (TextView) view.findViewById(R.id.tv_statistics_title);
        cycleStatusView = (TextView) view.findViewById(R.id.tv_cycle_status);

        this.endConcursoView = (TextView) view.findViewById(R.id.tv_end_concurso);
        startConcursoView = (TextView) view.findViewById(R.id.tv_start_concurso);
        this.cycleNumberView = (TextView) view.findViewById(R.id.tv_cycle_number);
        this.nextButton = (Button) view.findViewById(R.id.btn_next_cycle);
        this.previousButton = (Button) view.findViewById(R.id.btn_cycle_back);

        // The ids do not follow numeric order, but painting matches each ball by its text, so this
        // mapping does not decide which ball shows which number.
        this.numberBall1 = view.findViewById(R.id.engine_down_btn);
        this.numberBall2 = view.findViewById(R.id.engine_down_btn0);
        this.numberBall3 = view.findViewById(R.id.engine_down_btn1);
        this.numberBall4 = view.findViewById(R.id.engine_down_btn10);
        this.numberBall5 = view.findViewById(R.id.engine_down_btn11);
        this.numberBall6 = view.findViewById(R.id.engine_down_btn12);
        this.numberBall7 = view.findViewById(R.id.engine_down_btn14);
        this.numberBall8 = view.findViewById(R.id.engine_down_btn15);
        this.numberBall9 = view.findViewById(R.id.engine_down_btn16);
        this.numberBall10 = view.findViewById(R.id.engine_down_btn2);
        this.numberBall11 = view.findViewById(R.id.engine_down_btn3);
        this.numberBall12 = view.findViewById(R.id.engine_down_btn17);
        this.numberBall13 = view.findViewById(R.id.engine_down_btn18);
        this.numberBall14 = view.findViewById(R.id.engine_down_btn19);
        this.numberBall15 = view.findViewById(R.id.engine_down_btn20);
        this.numberBall16 = view.findViewById(R.id.engine_down_btn21);
        this.numberBall17 = view.findViewById(R.id.engine_down_btn22);
        this.numberBall18 = view.findViewById(R.id.engine_down_btn23);
        this.numberBall19 = view.findViewById(R.id.engine_down_btn24);
        this.numberBall20 = view.findViewById(R.id.engine_down_btn25);
        this.numberBall21 = view.findViewById(R.id.engine_down_btn26);
        this.numberBall22 = view.findViewById(R.id.engine_down_btn27);
        this.numberBall23 = view.findViewById(R.id.engine_down_btn28);
        this.numberBall24 = view.findViewById(R.id.engine_down_btn29);
        this.numberBall25 = view.findViewById(R.id.engine_down_btn30);
        this.numberBall26 = view.findViewById(R.id.engine_down_btn31);
        this.numberBall27 = view.findViewById(R.id.engine_down_btn32);
        this.numberBall28 = view.findViewById(R.id.engine_down_btn33);
        this.numberBall29 = view.findViewById(R.id.engine_down_btn34);
        this.numberBall30 = view.findViewById(R.id.engine_down_btn35);
        this.numberBall31 = view.findViewById(R.id.engine_down_btn36);
        this.numberBall32 = view.findViewById(R.id.engine_down_btn37);
        this.numberBall33 = view.findViewById(R.id.engine_down_btn38);
        this.numberBall34 = view.findViewById(R.id.engine_down_btn39);
        this.numberBall35 = view.findViewById(R.id.engine_down_btn40);
        this.numberBall36 = view.findViewById(R.id.engine_down_btn41);
        this.numberBall37 = view.findViewById(R.id.engine_down_btn42);
        this.numberBall38 = view.findViewById(R.id.engine_down_btn43);
        this.numberBall39 = view.findViewById(R.id.engine_down_btn44);
        this.numberBall40 = view.findViewById(R.id.engine_down_btn45);
        this.numberBall41 = view.findViewById(R.id.engine_down_btn46);
        this.numberBall42 = view.findViewById(R.id.engine_down_btn47);
        this.numberBall43 = view.findViewById(R.id.engine_down_btn48);
        this.numberBall44 = view.findViewById(R.id.engine_down_btn49);
        this.numberBall45 = view.findViewById(R.id.engine_down_btn50);
        this.numberBall46 = view.findViewById(R.id.engine_down_btn51);
        this.numberBall47 = view.findViewById(R.id.engine_down_btn52);
        this.numberBall48 = view.findViewById(R.id.engine_down_btn53);
        this.numberBall49 = view.findViewById(R.id.engine_down_btn54);
        this.numberBall50 = view.findViewById(R.id.engine_down_btn55);

        // Appended on each call, so the list is filled once per inflated layout.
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
    }

    /**
     * Builds a fresh dialog from its own layout each time; the anonymous listeners reach the
     * fragment through the local fragment variable.
     */
    private void showSearchDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_view_cycle_fragment, null);
        final EditText dialogInput = (EditText) dialogView.findViewById(R.id.photo_title_input);
        dialogInput.setVisibility(View.VISIBLE);
        CycleFragment2 fragment = this;
        dialogView.findViewById(R.id.cancel_photo_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.closeSearchDialog(view);
            }
        });
        dialogView.findViewById(R.id.save_photo_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.searchCycle(dialogInput, view);
            }
        });
        // Uses getContext(), so it needs the fragment attached when the search icon is tapped.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        String title = "Buscar Ciclo";
        builder.setTitle(title);
        builder.setIcon(R.mipmap.ic_duplasena);
        builder.setView(dialogView);
        // Stored so that closeSearchDialog and searchCycle can dismiss the dialog that is showing
        // now.
        this.searchDialog = builder.create();
        searchDialog.show();
    }

    /**
     * Dismisses the dialog stored by the latest showSearchDialog call.
     */
    private void closeSearchDialog(View view) {
        searchDialog.dismiss();
    }

    /**
     * Sends the typed text unchanged as the cycle number to the active draw's load by number, so
     * "7" and "07" are different searches. The dialog closes as soon as the listener is attached,
     * before any result, and if nothing matches the previous cycle stays on screen.
     */
    private void searchCycle(EditText dialogInput, View view) {
        try {
            int n = getDrawNumber();
            if (n == 1) {
                loadFirstDrawByNumber(dialogInput.getText().toString());
                // Keeps the same layout pairing as the floating button: draw 1 shows the view in
                // secondDrawLayout.
                firstDrawLayout.setVisibility(View.GONE);
                secondDrawLayout.setVisibility(View.VISIBLE);
            } else if (n == 2) {
                loadSecondDrawByNumber(dialogInput.getText().toString());
                firstDrawLayout.setVisibility(View.VISIBLE);
                secondDrawLayout.setVisibility(View.GONE);
            } else {
                // For any other draw number the dialog stays open and nothing is loaded.
                return;
            }
            searchDialog.dismiss();
        } catch (Exception e) {
            // getActivity() may be null when the fragment is detached, in which case the toast itself can
            // fail.
            Toast.makeText(this.getActivity(), "Não foi possivel recuperar o ciclo!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shows the newest draw 1 cycle and keeps it live. It runs at start and whenever the floating
     * button returns to draw 1.
     */
    private void loadLatestFirstDraw() {
        try {
            this.databaseReference = DatabaseProvider.getDatabase();

            // Ordering by key and keeping the last 1 child attaches to the newest cycle only. The
            // listener stays attached until another cycle is loaded, so later edits to that cycle
            // arrive in onChildChanged and redraw the screen.
            detachActiveListener();
            activeQuery = databaseReference.child("ciclomilionaria").orderByKey().limitToLast(1);
            // addChildEventListener returns the listener it was given, so the pair stored here is
            // the one detachActiveListener later removes.
            activeListener = activeQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

                    currentCycle = null;

                    // Maps the snapshot's fields onto ModeloCiclo; this call sits outside the try
                    // below, so a mapping failure is not caught there.
                    currentCycle = snapshot.getValue(ModeloCiclo.class);

                    try {
                        // Header first, which also records firstCycleNumber for previous and next,
                        // then balls, badge and the statistics pass; the pass returns at once
                        // after starting its thread, so the counts below are set before the
                        // history is ready.
                        showFirstCycleInfo(currentCycle);
                        paintFirstDrawBalls(currentCycle);
                        updateStatusBackground(currentCycle);
                        computeFirstDrawStats(currentCycle);
                        // Built from getNumerociclo, so a null number reads "Estatísticas do Ciclo
                        // null".
                        statisticsTitleView.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());

                        // Example: 38 drawn numbers give Sorteadas[38] and Ausentes[12]. A cycle
                        // without a dezenas list throws here, and the counts from the previous
                        // cycle stay while the title has already changed.
                        int absentCount = 50 - currentCycle.getDezenas().size();

                        drawnCountView.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");
                        absentCountView.setText("Ausentes[" + absentCount + "]");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

                    currentCycle = null;

                    currentCycle = snapshot.getValue(ModeloCiclo.class);

                    try {
                        showFirstCycleInfo(currentCycle);
                        paintFirstDrawBalls(currentCycle);
                        updateStatusBackground(currentCycle);
                        computeFirstDrawStats(currentCycle);
                        statisticsTitleView.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());

                        // Recomputed from the edited list, so a new draw added to the cycle raises
                        // Sorteadas and lowers Ausentes by one.
                        int absentCount = 50 - currentCycle.getDezenas().size();

                        drawnCountView.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");
                        absentCountView.setText("Ausentes[" + absentCount + "]");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // Under limitToLast(1), the previous newest cycle leaves the query window when a
                // newer one arrives; nothing is cleared here, because onChildAdded redraws for the
                // new one.
                @Override
                public void onChildRemoved(DataSnapshot snapshot) {

                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

                }

                @Override
                public void onCancelled(DatabaseError error) {

                }
            });

        } catch (Exception e) {
            // Covers failures while building or attaching the query; by then detachActiveListener
            // may already have cleared the fields.
            e.printStackTrace();
        }
    }

    /**
     * Loads the draw 1 cycle whose numerociclo equals the given string and keeps it live like the
     * latest load. Each matching child raises onChildAdded, so if several share a number the last
     * one delivered stays on screen.
     */
    private void loadFirstDrawByNumber(String cycleNumber) {
        try {
            this.databaseReference = DatabaseProvider.getDatabase();

            detachActiveListener();
            // orderByChild with equalTo filters on the numerociclo child, comparing it exactly as
            // a string.
            activeQuery = databaseReference.child("ciclomilionaria").orderByChild("numerociclo").equalTo(cycleNumber);
            activeListener = activeQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

                    currentCycle = null;

                    // Replaces currentCycle even when this match differs from the cycle that was
                    // shown before the search.
                    currentCycle = snapshot.getValue(ModeloCiclo.class);

                    try {
                        showFirstCycleInfo(currentCycle);
                        paintFirstDrawBalls(currentCycle);
                        updateStatusBackground(currentCycle);
                        // Starts a new statistics pass for this cycle; the history and records
                        // from the previous cycle stay until it posts back.
                        computeFirstDrawStats(currentCycle);
                        statisticsTitleView.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());

                        int absentCount = 50 - currentCycle.getDezenas().size();

                        drawnCountView.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");
                        absentCountView.setText("Ausentes[" + absentCount + "]");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

                    currentCycle = null;

                    currentCycle = snapshot.getValue(ModeloCiclo.class);

                    try {
                        showFirstCycleInfo(currentCycle);
                        paintFirstDrawBalls(currentCycle);
                        updateStatusBackground(currentCycle);
                        computeFirstDrawStats(currentCycle);
                        statisticsTitleView.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());

                        // Same 50-number count as the latest load, e.g. 50 drawn gives
                        // Ausentes[0].
                        int absentCount = 50 - currentCycle.getDezenas().size();

                        drawnCountView.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");
                        absentCountView.setText("Ausentes[" + absentCount + "]");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {

                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

                }

                @Override
                public void onCancelled(DatabaseError error) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draw 2 counterpart of loadLatestFirstDraw: it reads ciclomilionaria2 and fills the six-ball
     * set, secondCycleNumber and secondDrawStats.
     */
    private void loadLatestSecondDraw() {
        try {
            this.databaseReference = DatabaseProvider.getDatabase();

            detachActiveListener();
            // Ordering by key with limitToLast(1) keeps only the newest draw 2 cycle in view.
            activeQuery = databaseReference.child("ciclomilionaria2").orderByKey().limitToLast(1);
            activeListener = activeQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

                    currentCycle = null;

                    currentCycle = snapshot.getValue(ModeloCiclo.class);

                    try {
                        // Records secondCycleNumber, which previous and next read while drawNumber
                        // is 2.
                        showSecondCycleInfo(currentCycle);
                        paintSecondDrawBalls(currentCycle);
                        updateStatusBackground(currentCycle);
                        // Rebuilds secondDrawStats, not firstDrawStats, on the main thread once
                        // the worker posts back.
                        computeSecondDrawStats(currentCycle);
                        statisticsTitleView.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());

                        // Draw 2 has six numbers: 4 drawn gives Sorteadas[4] and Ausentes[2].
                        int absentCount = 6 - currentCycle.getDezenas().size();

                        drawnCountView.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");
                        absentCountView.setText("Ausentes[" + absentCount + "]");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

                    currentCycle = null;

                    currentCycle = snapshot.getValue(ModeloCiclo.class);

                    try {
                        showSecondCycleInfo(currentCycle);
                        paintSecondDrawBalls(currentCycle);
                        updateStatusBackground(currentCycle);
                        computeSecondDrawStats(currentCycle);
                        statisticsTitleView.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());

                        // Same six-number count as in onChildAdded.
                        int absentCount = 6 - currentCycle.getDezenas().size();

                        drawnCountView.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");
                        absentCountView.setText("Ausentes[" + absentCount + "]");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {

                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

                }

                @Override
                public void onCancelled(DatabaseError error) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draw 2 counterpart of loadFirstDrawByNumber, querying ciclomilionaria2 by numerociclo with
     * an exact string match.
     */
    private void loadSecondDrawByNumber(String cycleNumber) {
        try {
            this.databaseReference = DatabaseProvider.getDatabase();

            detachActiveListener();
            // Replaces whatever draw 2 query was attached, so only this cycle number stays live.
            activeQuery = databaseReference.child("ciclomilionaria2").orderByChild("numerociclo").equalTo(cycleNumber);
            activeListener = activeQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

                    currentCycle = null;

                    currentCycle = snapshot.getValue(ModeloCiclo.class);

                    try {
                        showSecondCycleInfo(currentCycle);
                        paintSecondDrawBalls(currentCycle);
                        updateStatusBackground(currentCycle);
                        // Starts the draw 2 statistics pass for the cycle that was found.
                        computeSecondDrawStats(currentCycle);
                        statisticsTitleView.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());

                        int absentCount = 6 - currentCycle.getDezenas().size();

                        drawnCountView.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");
                        absentCountView.setText("Ausentes[" + absentCount + "]");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

                    currentCycle = null;

                    currentCycle = snapshot.getValue(ModeloCiclo.class);

                    try {
                        showSecondCycleInfo(currentCycle);
                        paintSecondDrawBalls(currentCycle);
                        updateStatusBackground(currentCycle);
                        computeSecondDrawStats(currentCycle);
                        statisticsTitleView.setText("Estatísticas do Ciclo " + currentCycle.getNumerociclo());

                        // Uses 6 as the total, as in the other draw 2 callbacks.
                        int absentCount = 6 - currentCycle.getDezenas().size();

                        drawnCountView.setText("Sorteadas[" + currentCycle.getDezenas().size() + "]");
                        absentCountView.setText("Ausentes[" + absentCount + "]");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {

                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

                }

                @Override
                public void onCancelled(DatabaseError error) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks each draw 1 ball by whether its text appears in the cycle's dezenas list; contains
     * compares whole entries, so a ball reading "7" does not match "07". If the cycle or its list
     * is null the first lookup throws and no ball changes.
     */
    private void paintFirstDrawBalls(ModeloCiclo cycle) {

        try {

            // Reads each ball's text at paint time, so the result depends on the layout's labels,
            // not on the order of numberBalls.
            for (int i = 0; i < numberBalls.size(); i++) {
                if (cycle.getDezenas().contains(((CheckedTextView) numberBalls.get(i)).getText().toString())) {
                    ((CheckedTextView) numberBalls.get(i)).setBackgroundResource(R.drawable.cycle2_ball_drawn_bg);
                    ((CheckedTextView) numberBalls.get(i)).setTextColor( Color.WHITE);
                } else {
                    ((CheckedTextView) numberBalls.get(i)).setBackgroundResource(R.drawable.cycle_ball_missing_bg);
                    ((CheckedTextView) numberBalls.get(i)).setTextColor( Color.WHITE);
                }
            }
            // Reached only after every ball is painted, since an exception jumps past it.
            Log.d("erro","chamou pinta bola");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same test for the six draw 2 balls: drawn ones get white text on the checked background, the
     * rest black text on the unchecked one.
     */
    private void paintSecondDrawBalls(ModeloCiclo cycle) {

        try {

            // A ball missing from the list keeps the unchecked look even if it was drawn in an
            // earlier cycle.
            for (int i = 0; i < secondDrawBalls.size(); i++) {
                if (cycle.getDezenas().contains(((CheckedTextView) secondDrawBalls.get(i)).getText().toString())) {
                    ((CheckedTextView) secondDrawBalls.get(i)).setBackgroundResource(R.drawable.trevo_checked_bg);
                    ((CheckedTextView) secondDrawBalls.get(i)).setTextColor( Color.WHITE);
                } else {
                    ((CheckedTextView) secondDrawBalls.get(i)).setBackgroundResource(R.drawable.trevo_unchecked_bg);
                    ((CheckedTextView) secondDrawBalls.get(i)).setTextColor( Color.BLACK);
                }
            }
            // Logged only after all six are painted.
            Log.d("erro","chamou pinta bola");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Updates frequency and delay of each number for one contest; stops at the first failure
    private void updateFirstDrawStats(HistoryEntry entry) {

        int i;

        // Indexes 0 to 49 must line up with the 50 records initFirstDrawStats adds, so index i
        // holds label i+1 zero-padded.
        for (i = 0; i < 50; i++) {

            try {
                // A hit adds one to fr, appends the current delay atr to the averaging list, then
                // resets atr; the append must come before the reset or every recorded gap would be
                // 0. Example: "07" missed in the three previous contests has atr 3; a hit records
                // 3 and sets atr to 0.
                if (entry.getDrawnNumbers().contains(((EstCicle) this.firstDrawStats.get(i)).getDz())) {

                    ((EstCicle) this.firstDrawStats.get(i)).setFr(((EstCicle) this.firstDrawStats.get(i)).getFr() + 1);

                    ((EstCicle) this.firstDrawStats.get(i)).addpralistademedia(((EstCicle) this.firstDrawStats.get(i)).getAtr());

                    ((EstCicle) this.firstDrawStats.get(i)).setAtr(0);

                } else if (!entry.getDrawnNumbers().contains(((EstCicle) this.firstDrawStats.get(i)).getDz())) {

                    ((EstCicle) this.firstDrawStats.get(i)).setAtr(((EstCicle) this.firstDrawStats.get(i)).getAtr() + 1);

                }

                ((EstCicle) this.firstDrawStats.get(i)).setAtrmd(((EstCicle) this.firstDrawStats.get(i)).Calcmedia(((EstCicle) this.firstDrawStats.get(i)).getListapramedia()));


            } catch (Exception e) {
                // The return ends the pass for this contest, so records after index i keep their
                // values from earlier contests.
                e.printStackTrace();
                return;
            }

        }
    }

    /**
     * Draw 2 version over the six records labeled "1" to "6", with the same hit and miss rules.
     */
    private void updateSecondDrawStats(HistoryEntry entry) {

        int i;

        // Six iterations to match the six records from initSecondDrawStats.
        for (i = 0; i < 6; i++) {

            try {
                // A hit counts, records the gap and resets the delay in that order, as in
                // updateFirstDrawStats.
                if (entry.getDrawnNumbers().contains(((EstCicle) this.secondDrawStats.get(i)).getDz())) {

                    ((EstCicle) this.secondDrawStats.get(i)).setFr(((EstCicle) this.secondDrawStats.get(i)).getFr() + 1);

                    ((EstCicle) this.secondDrawStats.get(i)).addpralistademedia(((EstCicle) this.secondDrawStats.get(i)).getAtr());

                    ((EstCicle) this.secondDrawStats.get(i)).setAtr(0);

                } else if (!entry.getDrawnNumbers().contains(((EstCicle) this.secondDrawStats.get(i)).getDz())) {

                    ((EstCicle) this.secondDrawStats.get(i)).setAtr(((EstCicle) this.secondDrawStats.get(i)).getAtr() + 1);

                }

                ((EstCicle) this.secondDrawStats.get(i)).setAtrmd(((EstCicle) this.secondDrawStats.get(i)).Calcmedia(((EstCicle) this.secondDrawStats.get(i)).getListapramedia()));


            } catch (Exception e) {
                // As in draw 1, a failure ends this contest's update at index i.
                e.printStackTrace();
                return;
            }

        }
    }

    /**
     * Fills the header from one draw 1 cycle. Both dates must be non-null for the contests and
     * dates to show; otherwise the header reads "***" and the status text says the cycle has not
     * started, whatever the status field holds.
     */
    private void showFirstCycleInfo(ModeloCiclo cycleData) {
        try {

            // getNumerociclo returns a String, the same value stored for previous and next below.
            this.cycleNumberView.setText(cycleData.getNumerociclo());


            if (cycleData.getDatainicio() != null && cycleData.getDatafinalciclo() != null) {
                // Example: initial contest 2400 shows ": Conc.2400 | " followed by the start date.
                this.startConcursoView.setText(": Conc." + cycleData.getConcursoinicial() + " | " + cycleData.getDatainicio());
                this.endConcursoView.setText(": Conc." + cycleData.getConcursofinal() + " | " + cycleData.getDatafinalciclo());
                cycleStatusView.setText("Ciclo " + cycleData.getStatus());
            } else {
                this.startConcursoView.setText("***");
                this.endConcursoView.setText("***");
                cycleStatusView.setText("Ciclo Não Iniciado");
            }

            // Stored last, so an exception above, such as from a null cycle, leaves the previous
            // number for previous and next.
            setFirstCycleNumber(cycleData.getNumerociclo());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draw 2 counterpart of showFirstCycleInfo; it writes the same shared header views and stores
     * secondCycleNumber.
     */
    private void showSecondCycleInfo(ModeloCiclo cycleData) {
        try {

            this.cycleNumberView.setText(cycleData.getNumerociclo());


            // The same two-date rule decides between the real header and "***".
            if (cycleData.getDatainicio() != null && cycleData.getDatafinalciclo() != null) {
                this.startConcursoView.setText(": Conc." + cycleData.getConcursoinicial() + " | " + cycleData.getDatainicio());
                this.endConcursoView.setText(": Conc." + cycleData.getConcursofinal() + " | " + cycleData.getDatafinalciclo());
                cycleStatusView.setText("Ciclo " + cycleData.getStatus());
            } else {
                this.startConcursoView.setText("***");
                this.endConcursoView.setText("***");
                cycleStatusView.setText("Ciclo Não Iniciado");
            }

            // Stored last, as in the draw 1 version.
            setSecondCycleNumber(cycleData.getNumerociclo());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds fifty records labeled with two digits, 1 becoming "01" and 50 staying "50"; callers
     * clear the list first, or a second call would append fifty more.
     */
    private void initFirstDrawStats() {

        for (int i = 1; i <= 50; i++) {

            try {
                EstCicle mC = new EstCicle();

                // The padded label is what updateFirstDrawStats looks for in each contest's drawn
                // numbers.
                mC.setDz(String.format("%02d", i));

                this.firstDrawStats.add(mC);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Adds six records labeled "1" to "6" with no padding, unlike draw 1.
     */
    private void initSecondDrawStats() {

        for (int i = 1; i <= 6; i++) {

            try {
                EstCicle mC = new EstCicle();

                mC.setDz(String.valueOf(i));

                this.secondDrawStats.add(mC);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * new Handler() binds to the calling thread's looper, so this must be called from a looper
     * thread; the listener callbacks run on the main thread, which is where the posted refill then
     * runs.
     */
    private void computeFirstDrawStats(ModeloCiclo cycleData) {

        try {
            final ModeloCiclo mC = cycleData;
            final Handler handler = new Handler();

            // A new thread per event; when several passes overlap, each posted block clears and
            // refills in turn, and the last to post leaves its results.
            new Thread(() -> computeFirstDrawInBackground(mC, handler)).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs off the main thread. It only builds the history and hands it back to the UI thread
     * through the handler, where firstDrawStats is cleared and refilled on the thread the numbers
     * adapter reads it from.
     */
    private void computeFirstDrawInBackground(ModeloCiclo cycleData, Handler handler) {
        // The worker only reads cycleData and builds HistoryEntry objects; it touches no view and
        // no shared stats list.
        final List concursos = new ArrayList();
        for (int i = 0; i < cycleData.getModelhisto().size(); i++) {
            final HistoryEntry hE = new HistoryEntry();
            hE.setContest(cycleData.getModelhisto().get(i).getConcurso());
            // The drawn numbers are stored as the text of the list's toString, not as a list.
            hE.setDrawnNumbers(cycleData.getModelhisto().get(i).getDezenassorteadas().toString());
            // An empty remaining list marks the contest that closed the cycle, shown as "**Fim do
            // Ciclo**".
            if (cycleData.getModelhisto().get(i).getDezenasrestantes().size() < 1) {
                hE.setRemainingNumbers("**Fim do Ciclo**");
            } else {
                hE.setRemainingNumbers(cycleData.getModelhisto().get(i).getDezenasrestantes().toString());
            }
            concursos.add(hE);
        }
        // The stats work and the views run inside this posted block on the handler's thread.
        handler.post(() -> {
            // Clearing first keeps the list at exactly fifty records, since initFirstDrawStats
            // appends.
            firstDrawStats.clear();
            initFirstDrawStats();
            // Contests are applied in history order, which the delay counts depend on.
            for (Object entry : concursos) {
                updateFirstDrawStats((HistoryEntry) entry);
            }
            // Shown after the records are filled, so the numbers adapter notification sees the new
            // values.
            showFirstDrawHistory(concursos);
        });
    }

    /**
     * Gives the history list a new adapter each pass, skipped when getContext() is null after
     * detaching, then refreshes the numbers adapter if one exists and records are present.
     */
    private void showFirstDrawHistory(List concursos) {
        try {
            if (getContext() != null) {
                this.historyAdapter = new ConcursoAdapter2(getContext(), concursos);
                LinearLayoutManager concursoAgm = new LinearLayoutManager(getContext());
                this.historyList.setLayoutManager(concursoAgm);
                this.historyList.setAdapter(this.historyAdapter);
            }
            // The adapter shares the stats list by reference, so this notification is enough to
            // redraw it.
            if (this.numbersAdapter != null && firstDrawStats.size() > 0) {
                numbersAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draw 2 counterpart of computeFirstDrawStats, with the same looper requirement for new
     * Handler().
     */
    private void computeSecondDrawStats(ModeloCiclo cycleData) {

        try {
            final ModeloCiclo mC = cycleData;
            final Handler handler = new Handler();

            // One worker per event, as in draw 1.
            new Thread(() -> computeSecondDrawInBackground(mC, handler)).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as showFirstDrawHistory, with the check on secondDrawStats.
     */
    private void showSecondDrawHistory(List concursos) {
        try {
            if (getContext() != null) {
                this.historyAdapter = new ConcursoAdapter2(getContext(), concursos);
                LinearLayoutManager concursoAgm = new LinearLayoutManager(getContext());
                this.historyList.setLayoutManager(concursoAgm);
                this.historyList.setAdapter(this.historyAdapter);
            }
            // Skipped while the adapter is null or secondDrawStats is still empty.
            if (this.numbersAdapter != null && secondDrawStats.size() > 0) {
                numbersAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the draw 2 history off the main thread with the same end-of-cycle marker as the draw
     * 1 pass.
     */
    private void computeSecondDrawInBackground(ModeloCiclo cycleData, Handler handler) {
        final List concursos = new ArrayList();
        for (int i = 0; i < cycleData.getModelhisto().size(); i++) {
            final HistoryEntry hE = new HistoryEntry();
            hE.setContest(cycleData.getModelhisto().get(i).getConcurso());
            hE.setDrawnNumbers(cycleData.getModelhisto().get(i).getDezenassorteadas().toString());
            // An empty remaining list marks the contest that closed the cycle.
            if (cycleData.getModelhisto().get(i).getDezenasrestantes().size() < 1) {
                hE.setRemainingNumbers("**Fim do Ciclo**");
            } else {
                hE.setRemainingNumbers(cycleData.getModelhisto().get(i).getDezenasrestantes().toString());
            }
            concursos.add(hE);
        }
        // secondDrawStats is refilled on the handler's thread, as in computeFirstDrawInBackground.
        handler.post(() -> {
            // Clear before init so the list holds exactly six records.
            secondDrawStats.clear();
            initSecondDrawStats();
            for (Object entry : concursos) {
                updateSecondDrawStats((HistoryEntry) entry);
            }
            showSecondDrawHistory(concursos);
        });
    }

    /**
     * Colors the status badge: "Aberto" gets the open background, "Fechado" the closed one, and
     * any other text or a null status the unknown one. Matching is exact and case-sensitive, so
     * "aberto" counts as unknown.
     */
    private void updateStatusBackground(ModeloCiclo cycle) {
        try {
            // Checked first so that equals is never called on null.
            if (cycle.getStatus() != null) {
                if (cycle.getStatus().equals("Aberto")) {
                    this.cycleStatusView.setBackgroundResource(R.drawable.cycle_status_open_bg);
                } else if (cycle.getStatus().equals("Fechado")) {
                    this.cycleStatusView.setBackgroundResource(R.drawable.cycle_status_closed_bg);
                } else {
                    this.cycleStatusView.setBackgroundResource(R.drawable.cycle_status_unknown_bg);
                }
                return;
            }
            this.cycleStatusView.setBackgroundResource(R.drawable.cycle_status_unknown_bg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new numbers adapter for the active draw and swaps the summary card for the numbers
     * card; for draw numbers other than 1 or 2 nothing changes.
     */
    private void showNumbersList() {
        LinearLayoutManager numbersAgm = null;

        int n = getDrawNumber();
        if (n == 1) {
            // The adapter shares the stats list that the history update refills, so the later
            // notifyDataSetChanged in the history update refreshes it.
            this.numbersAdapter = new CycleAdapter(getContext(), firstDrawStats, NumberUtils.FIRST_DRAW);

            // Each call also creates a new layout manager, since one cannot be shared between
            // RecyclerViews or reused after being replaced.
            numbersAgm = new LinearLayoutManager(getContext());
        } else if (n == 2) {
            this.numbersAdapter = new CycleAdapter(getContext(), secondDrawStats, NumberUtils.SECOND_DRAW);

            numbersAgm = new LinearLayoutManager(getContext());
        } else {
            return;
        }

        // The layout manager is set before the adapter so the list can lay out the new rows.
        this.numbersList.setLayoutManager(numbersAgm);
        this.numbersList.setAdapter(this.numbersAdapter);
        this.summaryCard.setVisibility(View.GONE);
        this.numbersCard.setVisibility(View.VISIBLE);
        // If the pass has not filled the records yet the list is empty, and the history step's
        // notification fills it later.
        this.numbersAdapter.notifyDataSetChanged();

    }

    // Called before the draw number changes, so it builds the adapter for the draw being switched to
    private void refreshNumbersAdapter() {
        // Unlike showNumbersList, it leaves the card visibility alone, so the numbers card stays
        // hidden or shown as it was.
        LinearLayoutManager numbersAgm = null;

        int n = getDrawNumber();
        // Example: with drawNumber still 1, during the switch to draw 2, it binds secondDrawStats.
        if (n == 1) {
            this.numbersAdapter = new CycleAdapter(getContext(), secondDrawStats, NumberUtils.SECOND_DRAW);

            numbersAgm = new LinearLayoutManager(getContext());
        } else if (n == 2) {
            // With drawNumber 2, during the switch back, it binds firstDrawStats.
            this.numbersAdapter = new CycleAdapter(getContext(), firstDrawStats, NumberUtils.FIRST_DRAW);

            numbersAgm = new LinearLayoutManager(getContext());
        } else {
            return;
        }

        // The new adapter replaces the old one, so later notifications from the history step reach
        // this one.
        this.numbersList.setLayoutManager(numbersAgm);
        this.numbersList.setAdapter(this.numbersAdapter);
        this.numbersAdapter.notifyDataSetChanged();

    }

    /**
     * Read by every handler to choose between draw 1 and draw 2.
     */
    public int getDrawNumber() {
        return drawNumber;
    }

    /**
     * Changed only by the floating button, after its load and adapter swap.
     */
    public void setDrawNumber(int drawNumber) {
        this.drawNumber = drawNumber;
    }

    /**
     * Null until the first draw 1 cycle is shown; previous and next then fail to parse and only
     * print the error.
     */
    public String getFirstCycleNumber() {
        return firstCycleNumber;
    }

    /**
     * Null until a draw 2 cycle is shown, with the same effect on previous and next.
     */
    public String getSecondCycleNumber() {
        return secondCycleNumber;
    }

    /**
     * Called from showFirstCycleInfo each time a draw 1 cycle is displayed.
     */
    public void setFirstCycleNumber(String firstCycleNumber) {
        this.firstCycleNumber = firstCycleNumber;
    }

    /**
     * Called from showSecondCycleInfo each time a draw 2 cycle is displayed.
     */
    public void setSecondCycleNumber(String secondCycleNumber) {
        this.secondCycleNumber = secondCycleNumber;
    }

    /**
     * 0 means the history is collapsed and 1 expanded; the toggle handler reads the field
     * directly.
     */
    public void setHistoryState(int historyState) {
        this.historyState = historyState;
    }

    /**
     * Attaches an empty arguments bundle; the fragment reads no arguments.
     */
    public static CycleFragment2 newInstance() {
        CycleFragment2 fragment = new CycleFragment2();
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
