/*
 * Shows one lottery cycle read from the Firebase Realtime Database node "ciclotime", and follows
 * edits to it while it is on screen. When the view is created it listens to the child with the
 * last key; the previous and next buttons and the search dialog instead query by "numerociclo".
 * Each snapshot becomes a ModeloCiclo that drives the header texts, the 80-ball grid, the status
 * colour and loadHistory. loadHistory rebuilds the per-number stats list estCicle on a worker
 * thread while holding its lock, and showTable copies that list under the same lock. Only one
 * query listener is kept: detachCycleListener runs before each new query and when the view is
 * destroyed.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.ChildEventListener;
import database.DatabaseProvider;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import based.ConcursoAdapter2;
import based.CycleAdapter;
import based.HistoryEntry;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import java.util.ArrayList;
import java.util.List;

import model.EstCicle;
import model.ModeloCiclo;

public class CycleStatsFragment extends Fragment {

    /**
     * Per-number stats table shown inside statsCard; statsShow and cycleShow switch between
     * statsCard and cicleCard.
     */
    RecyclerView statsRecycler;
    private TextView tabStats, tabCycle, titleText;
    //view
    private CardView cicleCard, statsCard;

    /**
     * The dialog most recently built by showDialogsearchcicle; a new one replaces it each time the
     * search icon is tapped.
     */
    private AlertDialog dialogsearch;

    //adapter
    CycleAdapter adaptercycle;
    /**
     * Replaced with a new adapter on every showHistory call, so the old list is dropped rather
     * than appended to.
     */
    ConcursoAdapter2 adapterhisto;
    //recyclerview
    RecyclerView historyView;
    //firebase
    private DatabaseReference db;
    /**
     * The query and its listener are stored as a pair so detachCycleListener removes exactly the
     * listener that was added; both are null while nothing is attached.
     */
    private Query cycleQuery;
    private ChildEventListener cycleListener;

    /**
     * Raw list of EstCicle, one entry per number 01 to 80 in ascending order once initEstCicle has
     * run; updateStats relies on index i holding number i+1. Every access is inside
     * synchronized(estCicle), because loadHistory writes it from a worker thread.
     */
    private final List estCicle = new ArrayList<EstCicle>();

    private TextView sorteadas, ausentes, statusText, startText, endText, numberText;
    //bolas
    CheckedTextView bl1, bl2, bl3, bl4, bl5, bl6, bl7, bl8, bl9
            , bl10, bl11, bl12, bl13, bl14, bl15, bl16, bl17, bl18, bl19, bl20
            , bl21, bl22, bl23, bl24, bl25, bl26, bl27, bl28, bl29, bl30
            , bl31, bl32, bl33, bl34, bl35, bl36, bl37, bl38, bl39, bl40
            , bl41, bl42, bl43, bl44, bl45, bl46, bl47, bl48, bl49, bl50
            , bl51, bl52, bl53, bl54, bl55, bl56, bl57, bl58, bl59, bl60
            , bl61, bl62, bl63, bl64, bl65, bl66, bl67, bl68, bl69, bl70
            , bl71, bl72, bl73, bl74, bl75, bl76, bl77, bl78, bl79, bl80;

    /**
     * first is wired to goPrevious and second to goNext in onCreateView.
     */
    private Button first, second;
    /**
     * The 80 ball cells, filled by declareView; paintBalls matches each cell by its displayed
     * text, not by its position.
     */
    List ballCells = new ArrayList();
    //history expand
    private TextView expandhist;

    //cycle data
    private ModeloCiclo cycleobj;
    //counter
    private int button_click_counter;
    /**
     * numerociclo of the cycle last shown, as text; null until the first snapshot arrives, in
     * which case goPrevious and goNext fail to parse it and do nothing.
     */
    private String cyclenumber;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public CycleStatsFragment() {
    }

    /**
     * Attaches an empty argument Bundle; no arguments are read anywhere in this class.
     */
    public static CycleStatsFragment newInstance() {
        CycleStatsFragment fragment = new CycleStatsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * declareView must run before getCycles because the listener callbacks write into the views it
     * looks up. The callbacks arrive asynchronously, so historyView, assigned below in this same
     * pass, is set before showHistory can use it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cicles, container, false);

        declareView(view);
        getCycles();

        historyView = view.findViewById(R.id.recyclerViewcicle08);
        expandhist = view.findViewById(R.id.viewhist);

        // The full history starts hidden; expandShow toggles it, using button_click_counter with 0
        // for hidden.
        historyView.setVisibility(View.GONE);


        ImageView fub_estat_img = view.findViewById(R.id.statsfub);


        // Tabs, search icon and history toggle; none of these handlers run until the view is on
        // screen.
        tabStats.setOnClickListener(this::statsShow);
        tabCycle.setOnClickListener(this::cycleShow);
        fub_estat_img.setOnClickListener(this::openSearchCicle);
        expandhist.setOnClickListener(this::expandShow);

        first.setOnClickListener(this::goPrevious);
        second.setOnClickListener(this::goNext);

        return view;
    }

    /**
     * Detaching before super stops further snapshots from calling into views that are being torn
     * down.
     */
    @Override
    public void onDestroyView() {
        detachCycleListener();
        super.onDestroyView();
    }

    /**
     * Can be called repeatedly; once the pair is null a later call only resets the fields again.
     */
    private void detachCycleListener() {
        if (cycleQuery != null && cycleListener != null) {
            cycleQuery.removeEventListener(cycleListener);
        }
        cycleQuery = null;
        cycleListener = null;
    }

    //search cicles on database
    private void getCycles() {
        // Any failure while building the query is printed and leaves no listener attached, because
        // the old one was already detached.
        try {
            db = DatabaseProvider.getDatabase();

            detachCycleListener();
            // orderByKey().limitToLast(1) keeps only the child with the highest key in Firebase
            // key order. If a child with a higher key is added later, the query reports it as
            // added and the old one as removed, so the screen switches to the newer cycle.
            cycleQuery = db.child("ciclotime")
                    .orderByKey()
                    .limitToLast(1);
            // addChildEventListener returns the listener it was given, and it is stored so
            // detachCycleListener can remove it later.
            cycleListener = cycleQuery.addChildEventListener(new ChildEventListener() {
                        @Override
                        public void onChildAdded(DataSnapshot snapshot, String s) {
                            cycleobj = null;
                            // getValue maps the snapshot onto ModeloCiclo. If the result is null,
                            // each helper below throws inside its own try, so one failing step
                            // does not stop the others.
                            cycleobj = snapshot.getValue(ModeloCiclo.class);
                            showCycle(cycleobj);
                            paintBalls(cycleobj);
                            setStatusBackground(cycleobj);
                            loadHistory(cycleobj);

                            try {
                                // The header lines sit in their own try, so a missing list of
                                // drawn numbers only skips these texts.
                                titleText.setText("Estatísticas do Ciclo " + cycleobj.getNumerociclo());

                                // The number of absent numbers is 80 minus the drawn count; for
                                // example, 23 drawn gives "Sorteadas[23]" and "Ausentes[57]".
                                int total = 80 - cycleobj.getDezenas().size();

                                sorteadas.setText("Sorteadas[" + cycleobj.getDezenas().size() + "]");
                                ausentes.setText("Ausentes[" + total + "]");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }

                        // An edit to the shown cycle in the database triggers the same full
                        // refresh as the first load, including a new history and stats rebuild.
                        @Override
                        public void onChildChanged(DataSnapshot snapshot, String s) {
                            cycleobj = null;
                            cycleobj = snapshot.getValue(ModeloCiclo.class);
                            showCycle(cycleobj);
                            paintBalls(cycleobj);
                            setStatusBackground(cycleobj);
                            loadHistory(cycleobj);
                            try {
                                titleText.setText("Estatísticas do Ciclo " + cycleobj.getNumerociclo());

                                int total = 80 - cycleobj.getDezenas().size();

                                sorteadas.setText("Sorteadas[" + cycleobj.getDezenas().size() + "]");
                                ausentes.setText("Ausentes[" + total + "]");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }

                        // Moves, removals and cancellation are ignored, so the screen keeps
                        // whatever cycle it last showed.
                        @Override
                        public void onChildMoved(DataSnapshot snapshot, String s) {

                        }

                        @Override
                        public void onChildRemoved(DataSnapshot snapshot) {


                        }

                        @Override
                        public void onCancelled(DatabaseError error) {

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //search cicles on database
    private void getCycle(String concurso) {
        // Same handling as getCycles, but selects cycles by their numerociclo field instead of by
        // newest key.
        try {
            db = DatabaseProvider.getDatabase();

            detachCycleListener();
            // The value is compared as a String, so only children whose numerociclo is stored as
            // that exact text match; goPrevious from "12" asks for "11". When nothing matches, no
            // callback fires and the old cycle stays on screen, but it no longer receives updates.
            cycleQuery = db.child("ciclotime")
                    .orderByChild("numerociclo")
                    .equalTo(concurso);
            // If several children share the number, each one triggers onChildAdded and the last
            // one delivered stays on screen.
            cycleListener = cycleQuery.addChildEventListener(new ChildEventListener() {
                        @Override
                        public void onChildAdded(DataSnapshot snapshot, String s) {
                            cycleobj = null;
                            cycleobj = snapshot.getValue(ModeloCiclo.class);
                            showCycle(cycleobj);
                            paintBalls(cycleobj);
                            setStatusBackground(cycleobj);
                            loadHistory(cycleobj);
                            try {
                                titleText.setText("Estatísticas do Ciclo " + cycleobj.getNumerociclo());

                                int total = 80 - cycleobj.getDezenas().size();

                                sorteadas.setText("Sorteadas[" + cycleobj.getDezenas().size() + "]");
                                ausentes.setText("Ausentes[" + total + "]");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }

                        @Override
                        public void onChildChanged(DataSnapshot snapshot, String s) {
                            cycleobj = null;
                            cycleobj = snapshot.getValue(ModeloCiclo.class);
                            showCycle(cycleobj);
                            paintBalls(cycleobj);
                            setStatusBackground(cycleobj);
                            loadHistory(cycleobj);
                            try {
                                titleText.setText("Estatísticas do Ciclo " + cycleobj.getNumerociclo());

                                int total = 80 - cycleobj.getDezenas().size();

                                sorteadas.setText("Sorteadas[" + cycleobj.getDezenas().size() + "]");
                                ausentes.setText("Ausentes[" + total + "]");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }

                        @Override
                        public void onChildMoved(DataSnapshot snapshot, String s) {

                        }

                        @Override
                        public void onChildRemoved(DataSnapshot snapshot) {


                        }

                        @Override
                        public void onCancelled(DatabaseError error) {

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //load history on background
    private void loadHistory(ModeloCiclo ciclo) {
        try {
            // A Handler created without a Looper binds to the thread that calls loadHistory, which
            // here is the thread running the listener callback, so the post below returns to that
            // thread.
            final Handler handler = new Handler();

            new Thread(() -> {
                // The lock is held for the whole clear, rebuild and loop, so showTable never
                // copies a half-built list, and two overlapping loads run one after the other.
                synchronized (estCicle) {
                try {
                // Clearing first keeps the list at exactly 80 entries; without it, initEstCicle
                // would append a second set and updateStats, which only touches indexes 0 to 79,
                // would keep updating the stale first set.
                estCicle.clear();
                //initialize EstCicle

                initEstCicle();

                List<HistoryEntry> listhistory = new ArrayList<>();

                // The entries are walked in their stored order, so the counters in estCicle build
                // up in that same sequence.
                for (int i = 0; i < ciclo.getModelhisto().size(); i++) {
                    HistoryEntry histocicle = new HistoryEntry();

                    histocicle.setConcurso(ciclo.getModelhisto().get(i).getConcurso());
                    // The drawn numbers are stored as their toString text; updateStats later
                    // checks each two-digit number against this text with contains.
                    histocicle.setSorteadas(ciclo.getModelhisto().get(i).getDezenassorteadas().toString());
                    //se restantes for < 1 é porque a lista esvaziou logo esta no final do ciclo loteria
                    histocicle.setRestantes(ciclo.getModelhisto().get(i).getDezenasrestantes().size() < 1 ? "**Fim do Ciclo**" :
                            ciclo.getModelhisto().get(i).getDezenasrestantes().toString());


                    // Entries are added to listhistory in the same order they are read from
                    // modelhisto.
                    listhistory.add(histocicle);

                    //update stats
                    updateStats(histocicle);
                }


                // Only the finished list crosses back to the Handler's thread, and showHistory
                // skips it if the fragment has lost its context by then.
                handler.post(() -> {
                    // Update UI
                    showHistory(listhistory);

                });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void showHistory(List history) {
        try {
            // The history is only attached while getContext() returns non-null. This is because the posted
            // result can arrive after the screen is gone.
            if (getContext() != null) {
                // The adapter receives the list built by loadHistory directly; no copy is made
                // here.
                adapterhisto = new ConcursoAdapter2(getContext(), history);
                LinearLayoutManager layout = new LinearLayoutManager(getContext());

                historyView.setLayoutManager(layout);
                historyView.setAdapter(adapterhisto);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCycle(ModeloCiclo cicle) {
        try {
            // If cicle is null this line throws first, so the texts and cyclenumber keep their
            // previous values.
            numberText.setText(cicle.getNumerociclo());

            // Both dates must be present to show the start and end ranges; if either is missing,
            // all three texts fall back to the "not started" form.
            if (cicle.getDatainicio() != null && cicle.getDatafinalciclo() != null) {
                startText.setText(": Conc." + cicle.getConcursoinicial() + " | "+cicle.getDatainicio());
                endText.setText(": Conc." + cicle.getConcursofinal() + " | "+cicle.getDatafinalciclo());
                statusText.setText("Ciclo " + cicle.getStatus());
            } else {
                startText.setText("***");
                endText.setText("***");
                statusText.setText("Ciclo Não Iniciado");
            }
            // cyclenumber is updated even for a cycle that has not started, so previous and next
            // still navigate from it.
            setCycleNumber(cicle.getNumerociclo());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //show stats on Recyclerview on EstCicle class
    private void showTable(View view) {
        // A new adapter is built on each tap, using a copy of what estCicle holds at that moment. If
        // history is still loading, the tap waits for it to finish.
        List snapshot;
        synchronized (estCicle) {
            // A shallow copy, but every loadHistory run creates new EstCicle objects after
            // clearing, so the entries in this copy are not changed by a later rebuild.
            snapshot = new ArrayList(estCicle);
        }
        adaptercycle = new CycleAdapter(getContext(), snapshot, NumberUtils.TIMEMANIA_VARIANT);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        statsRecycler.setLayoutManager(layoutManager);
        statsRecycler.setAdapter(adaptercycle);
        // Showing stats hides the cycle card; cycleShow reverses this.
        cicleCard.setVisibility(View.GONE);
        statsCard.setVisibility(View.VISIBLE);
        adaptercycle.notifyDataSetChanged();

    }

    /**
     * Events Buttons ou Icons
     **/
    //show cicle card view
    private void cycleShow(View view) {
        // Only switches cards; the stats adapter and list are left as they are.
        statsCard.setVisibility(View.GONE);
        cicleCard.setVisibility(View.VISIBLE);

    }

    //show Stats

    private void statsShow(View view) {
        // Rebuilds the table on every tap, so it reflects the most recently loaded cycle.
        showTable(view);
    }

    //search cicle
    private void openSearchCicle(View view) {
        showDialogsearchcicle();

    }

    //dismiss search dialog
    private void closecyclesearch(View view) {
        // dialogsearch is always assigned by showDialogsearchcicle before the close icon inside
        // that dialog can be tapped.
        dialogsearch.dismiss();
    }

    /**
     * When the counter is 0 the list is shown and the counter set to 1; otherwise the list is
     * hidden and the counter reset to 0, so taps alternate.
     */
    private void expandShow(View view) {
        //~> ver histórico completo
        if (button_click_counter == 0) {

            historyView.setVisibility(View.VISIBLE);

            setHistoryState(1);

            expandhist.setText("MOSTRAR MENOS 👈");

        } else {

            historyView.setVisibility(View.GONE);

            setHistoryState(0);

            expandhist.setText("VER HISTÓRICO COMPLETO 👈");
        }
    }

    private void goPrevious(View view) {
        try {
            // For example, cyclenumber "12" gives "11". A null or non-numeric value makes parseInt
            // throw, which is caught, so nothing changes.
            String concurso = String.valueOf(Integer.parseInt(getCycleNumber()) - 1);

            getCycle(concurso);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void goNext(View view) {
        try {
            // "12" gives "13". If no cycle has that number, the current listener is still detached
            // and the screen keeps the old data without updates.
            String concurso = String.valueOf(Integer.parseInt(getCycleNumber()) + 1);

            getCycle(concurso);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Inicialize all view
     **/
    private void declareView(View view) {
        // Every view used by the listener callbacks and click handlers is looked up here, so it
        // must run before any of them.
        statsRecycler = view.findViewById(R.id.recyclerViewcicle06);
        tabStats = view.findViewById(R.id.textView19);
        tabCycle = view.findViewById(R.id.textView);
        cicleCard = view.findViewById(R.id.cardView7);
        statsCard = view.findViewById(R.id.cardView8);
        // The stats card starts hidden, and the cycle card is the initial tab.
        statsCard.setVisibility(View.GONE);
        ausentes = view.findViewById(R.id.topText1);
        sorteadas = view.findViewById(R.id.topText6);
        titleText = view.findViewById(R.id.topText10);
        statusText = view.findViewById(R.id.topText7);
        endText = view.findViewById(R.id.topText5);
        startText = view.findViewById(R.id.topText4);
        numberText = view.findViewById(R.id.topText2);

        second = view.findViewById(R.id.next);
        first = view.findViewById(R.id.previous);

        // Each cell's text is what paintBalls compares against the cycle's drawn numbers.
        bl1 = view.findViewById(R.id.bola01);
        bl2 = view.findViewById(R.id.bola02);
        bl3 = view.findViewById(R.id.bola03);
        bl4 = view.findViewById(R.id.bola04);
        bl5 = view.findViewById(R.id.bola05);
        bl6 = view.findViewById(R.id.bola06);
        bl7 = view.findViewById(R.id.bola07);
        bl8 = view.findViewById(R.id.bola08);
        bl9 = view.findViewById(R.id.bola09);

        bl10 = view.findViewById(R.id.bola10);
        bl11 = view.findViewById(R.id.bola11);
        bl12 = view.findViewById(R.id.bola12);
        bl13 = view.findViewById(R.id.bola13);
        bl14 = view.findViewById(R.id.bola14);
        bl15 = view.findViewById(R.id.bola15);
        bl16 = view.findViewById(R.id.bola16);
        bl17 = view.findViewById(R.id.bola17);
        bl18 = view.findViewById(R.id.bola18);
        bl19 = view.findViewById(R.id.bola19);

        bl20 = view.findViewById(R.id.bola20);
        bl21 = view.findViewById(R.id.bola21);
        bl22 = view.findViewById(R.id.bola22);
        bl23 = view.findViewById(R.id.bola23);
        bl24 = view.findViewById(R.id.bola24);
        bl25 = view.findViewById(R.id.bola25);
        bl26 = view.findViewById(R.id.bola26);
        bl27 = view.findViewById(R.id.bola27);
        bl28 = view.findViewById(R.id.bola28);
        bl29 = view.findViewById(R.id.bola29);

        bl30 = view.findViewById(R.id.bola30);
        bl31 = view.findViewById(R.id.bola31);
        bl32 = view.findViewById(R.id.bola32);
        bl33 = view.findViewById(R.id.bola33);
        bl34 = view.findViewById(R.id.bola34);
        bl35 = view.findViewById(R.id.bola35);
        bl36 = view.findViewById(R.id.bola36);
        bl37 = view.findViewById(R.id.bola37);
        bl38 = view.findViewById(R.id.bola38);
        bl39 = view.findViewById(R.id.bola39);

        bl40 = view.findViewById(R.id.bola40);
        bl41 = view.findViewById(R.id.bola41);
        bl42 = view.findViewById(R.id.bola42);
        bl43 = view.findViewById(R.id.bola43);
        bl44 = view.findViewById(R.id.bola44);
        bl45 = view.findViewById(R.id.bola45);
        bl46 = view.findViewById(R.id.bola46);
        bl47 = view.findViewById(R.id.bola47);
        bl48 = view.findViewById(R.id.bola48);
        bl49 = view.findViewById(R.id.bola49);

        bl50 = view.findViewById(R.id.bola50);
        bl51 = view.findViewById(R.id.bola51);
        bl52 = view.findViewById(R.id.bola52);
        bl53 = view.findViewById(R.id.bola53);
        bl54 = view.findViewById(R.id.bola54);
        bl55 = view.findViewById(R.id.bola55);
        bl56 = view.findViewById(R.id.bola56);
        bl57 = view.findViewById(R.id.bola57);
        bl58 = view.findViewById(R.id.bola58);
        bl59 = view.findViewById(R.id.bola59);

        bl60 = view.findViewById(R.id.bola60);
        bl61 = view.findViewById(R.id.bola61);
        bl62 = view.findViewById(R.id.bola62);
        bl63 = view.findViewById(R.id.bola63);
        bl64 = view.findViewById(R.id.bola64);
        bl65 = view.findViewById(R.id.bola65);
        bl66 = view.findViewById(R.id.bola66);
        bl67 = view.findViewById(R.id.bola67);
        bl68 = view.findViewById(R.id.bola68);
        bl69 = view.findViewById(R.id.bola69);

        bl70 = view.findViewById(R.id.bola70);
        bl71 = view.findViewById(R.id.bola71);
        bl72 = view.findViewById(R.id.bola72);
        bl73 = view.findViewById(R.id.bola73);
        bl74 = view.findViewById(R.id.bola74);
        bl75 = view.findViewById(R.id.bola75);
        bl76 = view.findViewById(R.id.bola76);
        bl77 = view.findViewById(R.id.bola77);
        bl78 = view.findViewById(R.id.bola78);
        bl79 = view.findViewById(R.id.bola79);

        bl80 = view.findViewById(R.id.bola80);

        // The cells are appended in order 1 to 80; since paintBalls matches by text, the order
        // does not affect colouring.
        ballCells.add(bl1);
        ballCells.add(bl2);
        ballCells.add(bl3);
        ballCells.add(bl4);
        ballCells.add(bl5);
        ballCells.add(bl6);
        ballCells.add(bl7);
        ballCells.add(bl8);
        ballCells.add(bl9);
        ballCells.add(bl10);

        ballCells.add(bl11);
        ballCells.add(bl12);
        ballCells.add(bl13);
        ballCells.add(bl14);
        ballCells.add(bl15);
        ballCells.add(bl16);
        ballCells.add(bl17);
        ballCells.add(bl18);
        ballCells.add(bl19);
        ballCells.add(bl20);

        ballCells.add(bl21);
        ballCells.add(bl22);
        ballCells.add(bl23);
        ballCells.add(bl24);
        ballCells.add(bl25);
        ballCells.add(bl26);
        ballCells.add(bl27);
        ballCells.add(bl28);
        ballCells.add(bl29);
        ballCells.add(bl30);

        ballCells.add(bl31);
        ballCells.add(bl32);
        ballCells.add(bl33);
        ballCells.add(bl34);
        ballCells.add(bl35);
        ballCells.add(bl36);
        ballCells.add(bl37);
        ballCells.add(bl38);
        ballCells.add(bl39);
        ballCells.add(bl40);

        ballCells.add(bl41);
        ballCells.add(bl42);
        ballCells.add(bl43);
        ballCells.add(bl44);
        ballCells.add(bl45);
        ballCells.add(bl46);
        ballCells.add(bl47);
        ballCells.add(bl48);
        ballCells.add(bl49);
        ballCells.add(bl50);

        ballCells.add(bl51);
        ballCells.add(bl52);
        ballCells.add(bl53);
        ballCells.add(bl54);
        ballCells.add(bl55);
        ballCells.add(bl56);
        ballCells.add(bl57);
        ballCells.add(bl58);
        ballCells.add(bl59);
        ballCells.add(bl60);

        ballCells.add(bl61);
        ballCells.add(bl62);
        ballCells.add(bl63);
        ballCells.add(bl64);
        ballCells.add(bl65);
        ballCells.add(bl66);
        ballCells.add(bl67);
        ballCells.add(bl68);
        ballCells.add(bl69);
        ballCells.add(bl70);

        ballCells.add(bl71);
        ballCells.add(bl72);
        ballCells.add(bl73);
        ballCells.add(bl74);
        ballCells.add(bl75);
        ballCells.add(bl76);
        ballCells.add(bl77);
        ballCells.add(bl78);
        ballCells.add(bl79);
        ballCells.add(bl80);
    }

    //update Estatisticas
    private void updateStats(HistoryEntry histo) {
        // For each number, a draw in this entry adds 1 to fr, records the current delay atr in the
        // list used for the average, and resets atr to 0; otherwise atr grows by 1. Then atrmd is
        // recomputed from that list. Example: number 05 missing in two entries and then drawn
        // gives atr 1, then 2, then 2 is recorded, atr becomes 0 and fr becomes 1.
        for (int i = 0; i < 80; i++) {
            try {
                if (histo.getSorteadas().contains(((EstCicle) estCicle.get(i)).getDz())) {
                    ((EstCicle) estCicle.get(i)).setFr(((EstCicle) estCicle.get(i)).getFr() + 1);
                    //add lista Pra media
                    ((EstCicle) estCicle.get(i)).addpralistademedia(((EstCicle) estCicle.get(i)).getAtr());
                    ((EstCicle) estCicle.get(i)).setAtr(0);

                } else if (!histo.getSorteadas().contains(((EstCicle) estCicle.get(i)).getDz())) {
                    ((EstCicle) estCicle.get(i)).setAtr(((EstCicle) estCicle.get(i)).getAtr() + 1);
                }

                //calculo da media transformado um pra um

                ((EstCicle) estCicle.get(i)).setAtrmd(((EstCicle) estCicle.get(i)).Calcmedia(((EstCicle) estCicle.get(i)).getListapramedia()));

            } catch (Exception e) {
                // A failure stops the loop, so later numbers are not updated for this entry; the
                // next entry starts again from index 0.
                e.printStackTrace();
                break;
            }
        }
    }

    //initialize EstCicle class . sempre falta como se fosse o ausente todas
    private void initEstCicle() {
        // %02d produces "01" to "80", the two-digit form that updateStats looks up in the
        // drawn-numbers text.
        for (int number = 1; number <= 80; number++) {
            try {
                EstCicle c = new EstCicle();
                c.setDz(String.format("%02d", number));
                estCicle.add(c);
            } catch (Exception e) {
                // Stopping early leaves fewer than 80 entries, and updateStats then hits the
                // failure path and break at the first missing index.
                e.printStackTrace();
                break;
            }
        }
    }

    //paint bolas se sortiada ou no
    private void paintBalls(ModeloCiclo cycle) {
        // A cell is painted as drawn only if its text exactly equals an entry of getDezenas, so
        // the layout labels and the stored values must use the same format. Text is white in both
        // cases; only the background changes.
        try {
            for (int i = 0; i < ballCells.size(); i++) {
                if (cycle.getDezenas().contains(((CheckedTextView) ballCells.get(i)).getText().toString())) {

                    ((CheckedTextView) ballCells.get(i)).setBackgroundResource(R.drawable.ic_bolaativa);
                    ((CheckedTextView) ballCells.get(i)).setTextColor(Color.WHITE);
                } else {

                    ((CheckedTextView) ballCells.get(i)).setBackgroundResource(R.drawable.ic_bolajogada);
                    ((CheckedTextView) ballCells.get(i)).setTextColor(Color.WHITE);
                }
            }
            Log.d("erro", "chamou pinta bola");
        } catch (Exception e) {
            // A null cycle or a missing list is caught here, leaving the previous colours in
            // place.
            e.printStackTrace();
        }
    }

    //show dialog
    private void showDialogsearchcicle() {
        //infla o layout
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_search_cycle, null);
        // The typed text is passed to getCycle unchanged, with no trimming or number parsing.
        EditText searchtext = dialogView.findViewById(R.id.dialogsearch);
        dialogView.findViewById(R.id.imageclose).setOnClickListener(this::closecyclesearch);
        dialogView.findViewById(R.id.searchfub).setOnClickListener(view -> {
            try {
                String concurso = searchtext.getText().toString();
                // getCycle catches its own exceptions, so the toast only appears if reading the
                // text or dismissing the dialog throws.
                getCycle(concurso);
                dialogsearch.dismiss();
            }catch (Exception e){
                Toast.makeText(getActivity(),"Não foi possivel recuperar o ciclo!", Toast.LENGTH_SHORT).show();
            }

        });
        // A new dialog is built on every tap of the search icon, and dialogsearch then points to
        // it.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());

        dialog.setTitle("Buscar Ciclo");
        dialog.setIcon(R.drawable.ic_baseline_search_24);
        dialog.setView(dialogView);
        dialogsearch = dialog.create();
        dialogsearch.show();
    }

    //change status colour
    private void setStatusBackground(ModeloCiclo ciclo) {
        // The match is exact and case-sensitive: "Aberto" and "Fechado" get their own backgrounds,
        // and any other value or null gets the not-started background.
        try {
            if (ciclo.getStatus() != null) {
                if (ciclo.getStatus().equals("Aberto")) {
                    statusText.setBackgroundResource(R.drawable.ic_cycleaberto);
                } else if (ciclo.getStatus().equals("Fechado")) {
                    statusText.setBackgroundResource(R.drawable.ic_cyclefechado);
                } else {
                    statusText.setBackgroundResource(R.drawable.ic_ciclonaoiniciado);
                }
            } else {
                statusText.setBackgroundResource(R.drawable.ic_ciclonaoiniciado);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 1 means the full history is visible and 0 means hidden; this is the only writer of
     * button_click_counter.
     */
    public void setHistoryState(int value) {
        button_click_counter = value;
    }

    /**
     * Called from showCycle with the number of the cycle just displayed.
     */
    public void setCycleNumber(String value) {
        cyclenumber = value;
    }

    /**
     * Read by goPrevious and goNext as the base for stepping to the neighbouring cycle.
     */
    public String getCycleNumber(){
        return cyclenumber;
    }
}
