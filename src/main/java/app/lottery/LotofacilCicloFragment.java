/*
 * Shows one Lotofácil cycle read from the "ciclolotofacil" database node: when the view is created
 * it listens to the child with the greatest key, and the search, previous and next controls attach
 * a query on "numerociclo" instead. Each delivered snapshot becomes a ModeloCiclo, which fills the
 * header texts, paints the 25-number grid, sets the status background and updates the drawn and
 * absent counts. The same snapshot's history is turned into HistoryEntry rows on a worker thread
 * and posted back to rebuild the per-number statistics in estCiclos and the history list.
 * numeroCiclo, written by bindCicloInfo, is where previous and next start counting, and
 * onDestroyView detaches both listeners.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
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

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import java.util.ArrayList;
import java.util.List;

import model.EstCicle;
import model.ModeloCiclo;

public class LotofacilCicloFragment extends Fragment {
    private TextView startConcursoText;

    private TextView endConcursoText;
    private TextView statusText;
    private TextView cicleNumberText;

    /**
     * One cell per number, looked up in bindViews; colorDezenas matches each cell by its displayed
     * text, not by its position, so the text set in the layout must match the stored number
     * strings.
     */
    CheckedTextView dezenaCell01;
    CheckedTextView dezenaCell02;
    CheckedTextView dezenaCell03;
    CheckedTextView dezenaCell04;
    CheckedTextView dezenaCell05;
    CheckedTextView dezenaCell06;
    CheckedTextView dezenaCell07;
    CheckedTextView dezenaCell08;
    CheckedTextView dezenaCell09;
    CheckedTextView dezenaCell10;
    CheckedTextView dezenaCell11;
    CheckedTextView dezenaCell12;
    CheckedTextView dezenaCell13;
    CheckedTextView dezenaCell14;
    CheckedTextView dezenaCell15;
    CheckedTextView dezenaCell16;
    CheckedTextView dezenaCell17;
    CheckedTextView dezenaCell18;
    CheckedTextView dezenaCell19;
    CheckedTextView dezenaCell20;
    CheckedTextView dezenaCell21;
    CheckedTextView dezenaCell22;
    CheckedTextView dezenaCell23;
    CheckedTextView dezenaCell24;
    CheckedTextView dezenaCell25;

    /**
     * Last snapshot received from either listener; each new snapshot replaces it.
     */
    private ModeloCiclo ciclo;
    /**
     * Holds 25 EstCicle rows after each rebuild, where index i is the number i + 1 ("01" at 0,
     * "25" at 24). The list object itself is kept, so the CycleAdapter built over it sees every
     * rebuild once notified.
     */
    private final List estCiclos = new ArrayList<>();
    /**
     * Number of the cycle on screen as a string; it stays null until the first snapshot is bound,
     * and Integer.parseInt then throws in previousCiclo and nextCiclo, which catch it.
     */
    private String numeroCiclo;
    private DatabaseReference databaseRef;
    /**
     * Query and listener for a cycle picked by number; loadCiclo detaches the old pair before
     * attaching a new one, so at most one exists at a time.
     */
    private Query cicloQuery;
    private ChildEventListener cicloListener;
    /**
     * Query and listener for the newest cycle, attached once per onCreateView and detached in
     * onDestroyView.
     */
    private Query latestCicloQuery;
    private ChildEventListener latestCicloListener;
    private TextView historicoToggleText;
    private TextView estatisticasButton;
    private TextView historicoButton;


    private CardView mainCard;
    private CardView listCard;

    private Button nextButton;
    private Button previousButton;

    private AlertDialog searchDialog;


    private TextView estatisticasTitle;

    private TextView ausentesText;
    private TextView sorteadasText;

    RecyclerView historicoRecycler;
    ConcursoAdapter2 historicoAdapter;
    RecyclerView estatisticaRecycler;
    CycleAdapter estatisticaAdapter;


    /**
     * Filled by bindViews in the order dz01 to dz25.
     */
    List dezenaCells = new ArrayList<>();
    private int historicoExpanded = 0;  // 0 = collapsed, 1 = expanded

    /**
     * Must run before loadLatestCiclo and before any click handler, since every callback writes
     * into the views found here.
     */
    private void bindViews(View root) {
        estatisticaRecycler = root.findViewById(R.id.listaestatisticas);
        estatisticasButton = root.findViewById(R.id.estatsticas_button);
        historicoButton = root.findViewById(R.id.historico_button);
        mainCard = root.findViewById(R.id.ciclomestcard);
        listCard = root.findViewById(R.id.listacard);
        // The statistics card starts hidden so the main card is what shows first; showEstatisticas
        // and showMainCard swap the two later.
        listCard.setVisibility(View.GONE);
        ausentesText = root.findViewById(R.id.dezenasausente);
        sorteadasText = root.findViewById(R.id.dezenasorteadas);

        estatisticasTitle = root.findViewById(R.id.est_body_title);

        statusText = root.findViewById(R.id.statuslabel);
        endConcursoText = root.findViewById(R.id.fimciclo_value);
        startConcursoText = root.findViewById(R.id.inicio_value);
        cicleNumberText = root.findViewById(R.id.numero_ciclo_value);

        nextButton = root.findViewById(R.id.next_button);
        previousButton = root.findViewById(R.id.previous_button);

        dezenaCell01 = root.findViewById(R.id.dz01);
        dezenaCell02 = root.findViewById(R.id.dz02);
        dezenaCell03 = root.findViewById(R.id.dz03);
        dezenaCell04 = root.findViewById(R.id.dz04);
        dezenaCell05 = root.findViewById(R.id.dz05);
        dezenaCell06 = root.findViewById(R.id.dz06);
        dezenaCell07 = root.findViewById(R.id.dz07);
        dezenaCell08 = root.findViewById(R.id.dz08);
        dezenaCell09 = root.findViewById(R.id.dz09);
        dezenaCell10 = root.findViewById(R.id.dz10);
        dezenaCell11 = root.findViewById(R.id.dz11);
        dezenaCell12 = root.findViewById(R.id.dz12);
        dezenaCell13 = root.findViewById(R.id.dz13);
        dezenaCell14 = root.findViewById(R.id.dz14);
        dezenaCell15 = root.findViewById(R.id.dz15);
        dezenaCell16 = root.findViewById(R.id.dz16);
        dezenaCell17 = root.findViewById(R.id.dz17);
        dezenaCell18 = root.findViewById(R.id.dz18);
        dezenaCell19 = root.findViewById(R.id.dz19);
        dezenaCell20 = root.findViewById(R.id.dz20);
        dezenaCell21 = root.findViewById(R.id.dz21);
        dezenaCell22 = root.findViewById(R.id.dz22);
        dezenaCell23 = root.findViewById(R.id.dz23);
        dezenaCell24 = root.findViewById(R.id.dz24);
        dezenaCell25 = root.findViewById(R.id.dz25);

       dezenaCells.add(dezenaCell01);
        dezenaCells.add(dezenaCell02);
        dezenaCells.add(dezenaCell03);
        dezenaCells.add(dezenaCell04);
        dezenaCells.add(dezenaCell05);
        dezenaCells.add(dezenaCell06);
        dezenaCells.add(dezenaCell07);
        dezenaCells.add(dezenaCell08);
        dezenaCells.add(dezenaCell09);
        dezenaCells.add(dezenaCell10);
        dezenaCells.add(dezenaCell11);
        dezenaCells.add(dezenaCell12);
        dezenaCells.add(dezenaCell13);
        dezenaCells.add(dezenaCell14);
        dezenaCells.add(dezenaCell15);
        dezenaCells.add(dezenaCell16);
        dezenaCells.add(dezenaCell17);
        dezenaCells.add(dezenaCell18);
        dezenaCells.add(dezenaCell19);
        dezenaCells.add(dezenaCell20);
        dezenaCells.add(dezenaCell21);
        dezenaCells.add(dezenaCell22);
        dezenaCells.add(dezenaCell23);
        dezenaCells.add(dezenaCell24);
        dezenaCells.add(dezenaCell25);
    }

    private void dismissSearchDialog(View v) {
        searchDialog.dismiss();
    }

    /**
     * The typed text is sent to loadCiclo unchanged as the numerociclo string. The dialog closes
     * as soon as the listener is attached, before any result comes back, so a number with no match
     * just closes the dialog.
     */
    private void onSearchConfirm(EditText input, View v) {
        try {
            loadCiclo(input.getText().toString());
            searchDialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Não foi possivel recuperar o ciclo!", Toast.LENGTH_SHORT).show();
        }
    }

    public String getNumeroCiclo() {
        return numeroCiclo;
    }

    public void setNumeroCiclo(String numero) {
        this.numeroCiclo = numero;
    }

    public void setHistoricoExpanded(int hist) {
        this.historicoExpanded = hist;
    }

    /**
     * Runs on the main thread through the Handler from loadHistorico. If getContext() is null, for example
     * when the fragment is already detached, the list is left unchanged.
     */
    private void setupHistoricoList(List finalNumeros) {

        try {

            if (getContext() != null) {

                historicoAdapter = new ConcursoAdapter2(getContext(), finalNumeros);
                LinearLayoutManager llm = new LinearLayoutManager(getContext());
                historicoRecycler.setLayoutManager(llm);
                historicoRecycler.setAdapter(historicoAdapter);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Runs on a background thread. It builds the history entries there, and the rebuild of
     * estCiclos and the RecyclerView setup are posted back to the UI thread, where
     * showEstatisticas also reads estCiclos.
     */
    private void loadHistorico(ModeloCiclo ciclo, Handler handler) {

        // Built off the main thread and handed to the UI thread only through the posted runnable
        // below, so no view is touched here.
        List finalNumeros = new ArrayList<HistoryEntry>();

        for (int i = 0; i < ciclo.getModelhisto().size(); i++) {

            HistoryEntry histUtil = new HistoryEntry();

            histUtil.setConcurso(ciclo.getModelhisto().get(i).getConcurso());
            // The drawn numbers are kept as the list's toString text, for example "[01, 04, 13]";
            // accumulateStats later runs a substring test on this text.
            histUtil.setSorteadas(ciclo.getModelhisto().get(i)
                    .getDezenassorteadas().toString());
            // An empty list of remaining numbers means this draw completed the cycle, so the row
            // shows the end marker instead of "[]".
            String restantes = ciclo.getModelhisto().get(i)
                    .getDezenasrestantes().size() < 1 ?
                    "**Fim do Ciclo**" : ciclo.getModelhisto().get(i)
                    .getDezenasrestantes().toString();
            histUtil.setRestantes(restantes);

            finalNumeros.add(histUtil);

        }

        // Statistics are rebuilt before the list is set up, both on the thread that owns the
        // handler, so estCiclos is never changed while the UI reads it.
        handler.post(() -> {
            rebuildEstCiclos(finalNumeros);
            setupHistoricoList(finalNumeros);
        });
    }

    /**
     * Starts from 25 zeroed rows and replays the draws in history order, because the delay figures
     * depend on order. The adapter only exists once the statistics screen has been opened, hence
     * the null check.
     */
    private void rebuildEstCiclos(List finalNumeros) {
        estCiclos.clear();
        initEstCiclos();
        // Each entry is a HistoryEntry, as built in loadHistorico.
        for (Object entry : finalNumeros) {
            accumulateStats((HistoryEntry) entry);
        }
        if (estatisticaAdapter != null) {
            estatisticaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A new adapter is created on every click over the shared estCiclos list; if the history has
     * not been processed yet, the list is still empty and the screen shows no rows.
     */
    private void showEstatisticas(View v) {

        estatisticaAdapter = new CycleAdapter(getContext(), estCiclos,
                NumberUtils.LOTOFACIL_VARIANT);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        estatisticaRecycler.setLayoutManager(llm);
        estatisticaRecycler.setAdapter(estatisticaAdapter);

        mainCard.setVisibility(View.GONE);
        listCard.setVisibility(View.VISIBLE);

        estatisticaAdapter.notifyDataSetChanged();
    }

    /**
     * Wired to the history button, which returns from the statistics card to the main card.
     */
    private void showMainCard(View v) {
        listCard.setVisibility(View.GONE);
        mainCard.setVisibility(View.VISIBLE);
    }

    private void onSearchClick(View v) {
        showSearchDialog();
    }

    /**
     * historicoExpanded only ever holds 0 or 1 here, and the label text says what the next tap
     * will do.
     */
    private void toggleHistorico(View v) {
        if (historicoExpanded == 0) {
            historicoRecycler.setVisibility(View.VISIBLE);
            setHistoricoExpanded(1);
            historicoToggleText.setText("MOSTRAR MENOS 👈");
        } else {
            historicoRecycler.setVisibility(View.GONE);
            setHistoricoExpanded(0);
            historicoToggleText.setText("VER HISTÓRICO COMPLETO 👈");
        }
    }

    /**
     * With numeroCiclo "12" this loads "11". There is no lower bound; a number with no matching
     * child leaves the screen unchanged.
     */
    private void previousCiclo(View v) {
        try {
            int previousCycle = Integer.parseInt(getNumeroCiclo()) - 1;
            loadCiclo(String.valueOf(previousCycle));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With numeroCiclo "12" this loads "13"; past the newest cycle the query finds nothing and the
     * screen stays as it is.
     */
    private void nextCiclo(View v) {
        try {
            int nextCycle = Integer.parseInt(getNumeroCiclo()) + 1;
            loadCiclo(String.valueOf(nextCycle));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The arguments bundle is empty; nothing in this fragment reads it.
     */
    public static LotofacilCicloFragment newInstance() {
        LotofacilCicloFragment fragment = new LotofacilCicloFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Without these removals, a later database event would run the callbacks against views
        // that no longer exist. The queries are kept, but onCreateView attaches a new latest
        // listener anyway.
        if (cicloQuery != null && cicloListener != null) {
            cicloQuery.removeEventListener(cicloListener);
            cicloListener = null;
        }
        if (latestCicloQuery != null && latestCicloListener != null) {
            latestCicloQuery.removeEventListener(latestCicloListener);
            latestCicloListener = null;
        }
        super.onDestroyView();
    }

    /**
     * Numbers in getDezenas(), which is the set drawn so far in the cycle, get the win_ball
     * background and all others get cell_bg. If getDezenas() is null the first contains call
     * throws, the exception is caught, and the grid keeps its old colours.
     */
    private void colorDezenas(ModeloCiclo ciclo) {

        try {

            for (int i = 0; i < dezenaCells.size(); i++) {


                if (ciclo.getDezenas()
                        .contains(((CheckedTextView)dezenaCells.get(i))
                                .getText().toString())) {

                    ((CheckedTextView)dezenaCells.get(i)).
                            setBackgroundResource(R.drawable.win_ball);
                    ((CheckedTextView)dezenaCells.get(i)).
                            setTextColor(Color.WHITE);

                } else {

                    ((CheckedTextView)dezenaCells.get(i)).
                            setBackgroundResource(R.drawable.cell_bg);
                    ((CheckedTextView)dezenaCells.get(i)).
                            setTextColor(Color.WHITE);

                }
            }
            Log.d("erro", "chamou pinta bola");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A new dialog is built on each call and stored in searchDialog, which both buttons close: the
     * first just dismisses it, the second searches first.
     */
    private void showSearchDialog() {
        View v = getLayoutInflater().inflate(R.layout.dialog_search, null);
        EditText input = v.findViewById(R.id.edit_text_prize_stamp);

        v.findViewById(R.id.dialog_button01)
                .setOnClickListener(v1 -> dismissSearchDialog(v1));

        v.findViewById(R.id.dialog_button02)
                .setOnClickListener(v1 -> onSearchConfirm(input, v1));

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Buscar Ciclo");
        builder.setIcon(R.mipmap.ic_lotofacil);
        builder.setView(v);
        searchDialog = builder.create();
        searchDialog.show();
    }

    // Updates frequency and delay of each of the 25 numbers for one draw
    private void accumulateStats(HistoryEntry entry) {

        // If the number was drawn, its frequency goes up by one, its current run of misses (Atr)
        // is stored for the average and Atr resets to zero; otherwise Atr grows by one. Example:
        // absent in draws 1 and 2, drawn in 3, gives Atr 1, then 2, then 2 is stored, Atr is 0 and
        // Fr is 1. Atrmd is then recomputed from the stored runs.
        for (int i = 0; i < 25; i++) {
            try {
                if (entry.getSorteadas().contains(((EstCicle)estCiclos.get(i)).getDz())) {
                    ((EstCicle)estCiclos.get(i)).setFr(((EstCicle)estCiclos.get(i)).getFr() + 1);

                    ((EstCicle)estCiclos.get(i)).addpralistademedia(((EstCicle)estCiclos.get(i)).getAtr());
                    ((EstCicle)estCiclos.get(i)).setAtr(0);

                } else if (!entry.getSorteadas().contains(((EstCicle)estCiclos.get(i)).getDz())) {
                    ((EstCicle)estCiclos.get(i)).setAtr(((EstCicle)estCiclos.get(i)).getAtr() + 1);
                }
                ((EstCicle)estCiclos.get(i)).setAtrmd(((EstCicle)estCiclos.get(i)).
                        Calcmedia(((EstCicle)estCiclos.get(i)).getListapramedia()));

            } catch (Exception e) {
                e.printStackTrace();
                // Stops at the first failure, for example if estCiclos holds fewer than 25 rows,
                // leaving the remaining numbers without this draw.
                break;
            }
        }
    }

    private void loadLatestCiclo() {

        try {

            databaseRef = DatabaseProvider.getDatabase();
            // orderByKey with limitToLast(1) keeps only the child with the greatest key.
            // onChildAdded fires for it, and fires again when a newer key is added; the older
            // child's removal event is ignored.
            latestCicloQuery = databaseRef.child("ciclolotofacil")
                    .orderByKey()
                    .limitToLast(1);
            latestCicloListener = latestCicloQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildKey) {
                    ciclo = null;
                    ciclo = snapshot.getValue(ModeloCiclo.class);

                    try {
                        bindCicloInfo(ciclo);
                        colorDezenas(ciclo);
                        setStatusBackground(ciclo);
                        loadHistoricoAsync(ciclo);
                        estatisticasTitle.setText("Estatísticas do Ciclo "
                                + ciclo.getNumerociclo());
                        // Example: 18 numbers drawn gives "Sorteadas[18]" and "Ausentes[7]", out
                        // of the 25 numbers.
                        int ausentes = 25 - ciclo.getDezenas().size();
                        sorteadasText.setText("Sorteadas["
                                + ciclo.getDezenas().size() + "]");
                        ausentesText.setText("Ausentes[" + ausentes + "]");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildKey) {
                    ciclo = null;
                    ciclo = snapshot.getValue(ModeloCiclo.class);

                    try {
                        bindCicloInfo(ciclo);
                        colorDezenas(ciclo);
                        setStatusBackground(ciclo);
                        loadHistoricoAsync(ciclo);
                        estatisticasTitle.setText("Estatísticas do Ciclo "
                                + ciclo.getNumerociclo());
                        int ausentes = 25 - ciclo.getDezenas().size();
                        sorteadasText.setText("Sorteadas["
                                + ciclo.getDezenas().size() + "]");
                        ausentesText.setText("Ausentes[" + ausentes + "]");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildMoved(DataSnapshot s, String previousChildKey) {
                }

                @Override
                public void onChildRemoved(DataSnapshot s) {
                }

                @Override
                public void onCancelled(DatabaseError e) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries the child whose "numerociclo" equals the given string. A listener is attached on
     * every call and the previous one is removed, so only the requested cycle repaints the screen. A
     * non-matching number leaves the current view as it is.
     */
    private void loadCiclo(final String numero) {

        try {

            databaseRef = DatabaseProvider.getDatabase();
            // Detaching first means that a later change to the cycle searched before no longer
            // repaints the screen.
            if (cicloQuery != null && cicloListener != null) {
                cicloQuery.removeEventListener(cicloListener);
            }
            // equalTo compares against the string as typed or computed, so only children whose
            // numerociclo equals that value are delivered.
            cicloQuery = databaseRef.child("ciclolotofacil")
                    .orderByChild("numerociclo")
                    .equalTo(numero);
            cicloListener = cicloQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildKey) {
                    ciclo = null;
                    ciclo = snapshot.getValue(ModeloCiclo.class);
                    // These four calls each catch their own exceptions, so only the text updates
                    // below need this try.
                    bindCicloInfo(ciclo);
                    colorDezenas(ciclo);
                    setStatusBackground(ciclo);
                    loadHistoricoAsync(ciclo);
                    try {
                        estatisticasTitle.setText("Estatísticas do Ciclo "
                                + ciclo.getNumerociclo());
                        int ausentes = 25 - ciclo.getDezenas().size();
                        sorteadasText.setText("Sorteadas["
                                + ciclo.getDezenas().size() + "]");
                        ausentesText.setText("Ausentes[" + ausentes + "]");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildKey) {
                    ciclo = null;
                    ciclo = snapshot.getValue(ModeloCiclo.class);

                    bindCicloInfo(ciclo);
                    colorDezenas(ciclo);
                    setStatusBackground(ciclo);
                    loadHistoricoAsync(ciclo);
                    try {
                        estatisticasTitle.setText("Estatísticas do Ciclo "
                                + ciclo.getNumerociclo());
                        int ausentes = 25 - ciclo.getDezenas().size();
                        sorteadasText.setText("Sorteadas["
                                + ciclo.getDezenas().size() + "]");
                        ausentesText.setText("Ausentes[" + ausentes + "]");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onChildMoved(DataSnapshot s, String previousChildKey) {
                }

                @Override
                public void onChildRemoved(DataSnapshot s) {
                }

                @Override
                public void onCancelled(DatabaseError e) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void loadHistoricoAsync(ModeloCiclo ciclo) {
        try {
            // Created on the calling thread, which is the main thread for database callbacks, so
            // posts from the worker go back to it. Each snapshot starts its own worker thread.
            Handler handler = new Handler();
            new Thread(() -> loadHistorico(ciclo, handler)).start();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Runs on every snapshot; numeroCiclo is set last, so if an earlier step throws, previous and
     * next keep counting from the number shown before.
     */
    private void bindCicloInfo(ModeloCiclo ciclo) {
        try {
            cicleNumberText.setText(ciclo.getNumerociclo());
            // Both dates are needed for a started cycle. Example: concursoinicial 100 shows ":
            // Conc.100 | " followed by the start date. If either date is missing, the fields show
            // "***" and the status reads "Ciclo Não Iniciado".
            if (ciclo.getDatainicio() != null &&
                    ciclo.getDatafinalciclo() != null) {
                startConcursoText.setText(": Conc." +
                        ciclo.getConcursoinicial() + " | " +
                        ciclo.getDatainicio());
                endConcursoText.setText(": Conc." +
                        ciclo.getConcursofinal() + " | " +
                        ciclo.getDatafinalciclo());
                statusText.setText("Ciclo " + ciclo.getStatus());
            } else {
                startConcursoText.setText("***");
                endConcursoText.setText("***");
                statusText.setText("Ciclo Não Iniciado");
            }
            setNumeroCiclo(ciclo.getNumerociclo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Appends the 25 rows "01" to "25" with String.format("%02d"), matching the two-digit text the
     * substring test in accumulateStats looks for; the caller must clear the list first or the
     * rows end up duplicated.
     */
    private void initEstCiclos() {

        for (int i = 1; i <= 25; i++) {
            try {
                EstCicle estCiclo = new EstCicle();
                estCiclo.setDz(String.format("%02d", i));
                estCiclos.add(estCiclo);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    /**
     * "Aberto" and "Fechado" each have their own background; any other status, null included, uses
     * the waiting background.
     */
    private void setStatusBackground(ModeloCiclo ciclo) {
        try {
            if (ciclo.getStatus() != null) {
                if (ciclo.getStatus().equals("Aberto")) {
                    statusText.setBackgroundResource(R.drawable.text_background);
                } else if
                (ciclo.getStatus().equals("Fechado")) {
                    statusText.setBackgroundResource(R.drawable.text_background_fechado);
                } else {
                    statusText.setBackgroundResource(R.drawable.text_background_aguardando);
                }
            } else {
                statusText.setBackgroundResource(R.drawable.text_background_aguardando);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_ciclo_lotofacil, container, false);

        bindViews(root);
        // Database callbacks arrive later on the main thread, so the history views looked up below
        // are already set when the first snapshot is handled.
        loadLatestCiclo();

        estatisticasButton.setOnClickListener(v -> showEstatisticas(v));
        historicoButton.setOnClickListener(v -> showMainCard(v));


        historicoRecycler = root.findViewById(R.id.historico);
        historicoToggleText = root.findViewById(R.id.historico_toggle_text);
        // Starts hidden to match historicoExpanded = 0, which toggleHistorico relies on.
        historicoRecycler.setVisibility(View.GONE);

        ImageView searchButton = root.findViewById(R.id.search_button);
        searchButton.setOnClickListener(v -> onSearchClick(v));
        historicoToggleText.setOnClickListener(v -> toggleHistorico(v));
        previousButton.setOnClickListener(v -> previousCiclo(v));
        nextButton.setOnClickListener(v -> nextCiclo(v));

        return root;
    }

}
