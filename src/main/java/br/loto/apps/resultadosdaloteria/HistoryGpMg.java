/*
 * Shows the past contests of one lottery in which a given group of numbers appeared, using the
 * group and a lottery code passed in the launching intent. onCreate parses the group from the
 * "my_obj" JSON extra. It picks one of eight load methods by the "loteria" code and colors the
 * toolbar, status bar and sort panel for that case. Each load method attaches one value listener
 * to a database node; every snapshot is filtered and sorted newest-first on a worker thread, then
 * copied into that lottery's list and bound to a fresh adapter on the main thread. Taps on the
 * sort panel go through onSortClick to a toggle method that flips the shared sortState between
 * ascending and descending, and onDestroy detaches the stored listener.
 */
package br.loto.apps.resultadosdaloteria;


import app.util.LoadingDialog;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;


import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import based.ConcursoAdapter;
import based.DiaDeSorteAdapter;
import based.DrawAdapter;
import based.DuplaSenaAdapter;
import based.LotofacilAdapter2;
import based.LotomaniaAdapter;
import based.MilionariaAdapter;
import based.QuinaAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import model.QDU;
import model.diadesorte.Diasorte;
import model.duplasena.DuplaSena;
import model.lotofacil.Lotofacil;
import model.lotomania.Lotomania;
import model.mega.MegaSena;
import model.milionaria.Milionaria;
import model.quina.ConcursoQuina;
import model.timemania.Timemania;

public class HistoryGpMg extends AppCompatActivity {
    

    /**
     * Database root handle; every load method fetches it again from DatabaseProvider before
     * building its query, so the value set in onCreate is replaced as soon as a loader runs.
     */
    private DatabaseReference database;
    // The one history listener onCreate adds, kept so onDestroy can remove it from its query.
    private Query historyQuery;
    /**
     * Holds the value addValueEventListener returns, which is the listener passed to it; only the
     * pair from the single loader onCreate calls is ever stored.
     */
    private ValueEventListener historyListener;
    Toolbar toolbar;
    /**
     * sortPanel is the tap target for sorting and gets a per-lottery background color; groupLabel
     * gets a per-lottery ball drawable; countText shows how many contests the group lists.
     */
    LinearLayout sortPanel;
    View groupLabel;
    TextView countText;
    /**
     * Shows the current order: down after onCreate and after a descending sort, up after an
     * ascending one.
     */
    ImageView sortIcon;

    /**
     * Group parsed from the intent: its historicoconcursos list filters every snapshot and drives
     * the count text and the toggles' empty check, and its dezenas go to each adapter and header
     * label.
     */
    QDU statistics;

    /**
     * Sort state shared by all toggles: at 0 the next tap sorts ascending and moves to 1, at 1 it
     * sorts descending and moves back to 0. onCreate overwrites this initial 1 with 0, which
     * matches the newest-first order the loaders deliver.
     */
    private int sortState = 1;
    // estes são os adaptadores
    DrawAdapter megaSenaAdapter;
    QuinaAdapter quinaAdapter;
    MilionariaAdapter milionariaAdapter;
    LotofacilAdapter2 lotofacilAdapter;
    RecyclerView recyclerView;
    LotomaniaAdapter lotomaniaAdapter;
    DiaDeSorteAdapter diaDeSorteAdapter;
    DuplaSenaAdapter duplaSenaAdapter;
    ConcursoAdapter timemaniaAdapter;



    /**
     * Keeps the default back behavior; onOptionsItemSelected routes the toolbar's up arrow here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * The activity itself; loadQuina passes it to its layout manager and adapter, while the other
     * loaders use getBaseContext().
     */
    Context context = this;
    /**
     * One list per lottery. Each is built on a worker thread, then copied in and handed to its
     * adapter on the main thread.
     */
    List megaSenaList = new ArrayList<Object>();
    /**
     * Raw List types let each loader store its own model class; every list is handed only to the
     * adapter of its own lottery.
     */
    List quinaList = new ArrayList<Object>();
    List lotofacilList = new ArrayList<Object>();
    List lotomaniaList = new ArrayList<Object>();
    List timemaniaList = new ArrayList<Object>();
    List milionariaList = new ArrayList<Object>();
    List duplaSenaList = new ArrayList<Object>();
    List diaDeSorteList = new ArrayList<Object>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold every view id looked up below, or findViewById returns null and the
        // first use throws into a catch.
        setContentView(R.layout.activity_history_gp_mg);
        try{
            setUpToolbar();
            // Each loader reads the database again, so this assignment only matters when no loader
            // runs.
            database = DatabaseProvider.getDatabase();
            recyclerView = findViewById(R.id.recyclerView);
            countText = findViewById(R.id.quantameCountText);
            sortPanel = findViewById(R.id.quantitySeekBar);
            groupLabel = findViewById(R.id.selectedQuantityText);
            sortIcon = findViewById(R.id.selectedQuantityText2);

            // Missing extras leave b null; the NullPointerException from getString then lands in
            // the outer catch and skips the lottery setup, the sort reset and the click listener,
            // leaving an empty screen.
            Bundle b = getIntent().getExtras();
            // QDU.fromJson turns the "my_obj" string into the group whose contests are listed.
            statistics = QDU.fromJson(b.getString("my_obj"));
            // getInt returns 0 when the key is absent, and 0 matches no case below.
            int lottery = b.getInt("loteria");

            // This inner try keeps a failure in one loader or color lookup from skipping the sort
            // setup that follows it.
            try {
                // Each case first starts its loader, which shows the loading dialog and attaches
                // the listener, then tints the toolbar, status bar and sort panel and sets the
                // group label's drawable. A code other than 1, 2, 3, 4, 5, 7, 8 or 11 matches no
                // case, so nothing is loaded or recolored.
                switch (lottery) {
                    case 1: {
                        loadMegaSena(statistics);

                        int toolbarColor = ContextCompat.getColor(this, R.color.history_toolbar_mega);
                        toolbar.setBackgroundColor(toolbarColor);
                        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.history_statusbar_mega));
                        int panelColor = ContextCompat.getColor(this, R.color.history_panel_mega);
                        sortPanel.setBackgroundColor(panelColor);
                        // The group label gets a background drawable, unlike the three bars above,
                        // which get plain colors.
                        groupLabel.setBackgroundResource(R.drawable.history_ball_mega);
                        break;
                    }
                    case 4: {
                        loadDiaDeSorte(statistics);
                        int toolbarColor = ContextCompat.getColor(this, R.color.history_toolbar_facil);
                        toolbar.setBackgroundColor(toolbarColor);
                        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.history_statusbar_facil));
                        int panelColor = ContextCompat.getColor(this, R.color.history_panel_facil);
                        sortPanel.setBackgroundColor(panelColor);
                        groupLabel.setBackgroundResource(R.drawable.history_ball_quina);
                        break;
                    }
                    case 5: {
                        loadLotomania(statistics);

                        int toolbarColor = ContextCompat.getColor(this, R.color.history_toolbar_dia);
                        toolbar.setBackgroundColor(toolbarColor);
                        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.history_statusbar_dia));
                        int panelColor = ContextCompat.getColor(this, R.color.history_panel_dia);
                        sortPanel.setBackgroundColor(panelColor);
                        groupLabel.setBackgroundResource(R.drawable.history_ball_dia);
                        break;
                    }
                    case 3: {

                        loadQuina(statistics);

                        int toolbarColor = ContextCompat.getColor(this, R.color.history_toolbar_quina);
                        toolbar.setBackgroundColor(toolbarColor);
                        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.history_statusbar_quina));
                        int panelColor = ContextCompat.getColor(this, R.color.history_panel_quina);
                        sortPanel.setBackgroundColor(panelColor);

                        groupLabel.setBackgroundResource(R.drawable.history_ball_time);
                        break;
                    }
                    case 2: {
                        loadLotofacil(statistics);
                        int toolbarColor = ContextCompat.getColor(this, R.color.history_toolbar_default);
                        toolbar.setBackgroundColor(toolbarColor);
                        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.history_statusbar_default));
                        // This case reads the toolbar color resource for the panel too, so panel
                        // and toolbar share one color.
                        int panelColor = ContextCompat.getColor(this, R.color.history_toolbar_default);
                        sortPanel.setBackgroundColor(panelColor);
                        groupLabel.setBackgroundResource(R.drawable.history_ball_mania);
                        break;
                    }
                    case 8: {
                        loadTimemania(statistics);

                        int toolbarColor = ContextCompat.getColor(this, R.color.history_toolbar_time);
                        toolbar.setBackgroundColor(toolbarColor);
                        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.history_statusbar_time));
                        int panelColor = ContextCompat.getColor(this, R.color.history_panel_time);
                        sortPanel.setBackgroundColor(panelColor);
                        groupLabel.setBackgroundResource(R.drawable.history_ball_milionaria);

                        break;
                    }

                    case 7: {
                        loadDuplaSena(statistics);
                        int toolbarColor = ContextCompat.getColor(this, R.color.history_toolbar_mania);
                        toolbar.setBackgroundColor(toolbarColor);
                        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.history_statusbar_mania));
                        int panelColor = ContextCompat.getColor(this, R.color.history_panel_mania);
                        sortPanel.setBackgroundColor(panelColor);
                        groupLabel.setBackgroundResource(R.drawable.history_ball_facil);
                        break;
                    }

                    case 11: {
                        loadMilionaria(statistics);

                        int toolbarColor = ContextCompat.getColor(this, R.color.history_toolbar_dupla);
                        toolbar.setBackgroundColor(toolbarColor);
                        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.history_statusbar_dupla));
                        int panelColor = ContextCompat.getColor(this, R.color.history_panel_dupla);
                        sortPanel.setBackgroundColor(panelColor);

                        groupLabel.setBackgroundResource(R.drawable.history_ball_dupla);
                        break;
                    }
                }

            }catch (Exception e){
                e.printStackTrace();
            }



            // Set after the loader has started: rows arrive newest-first, so the first tap must
            // switch to ascending, and the down icon reflects the descending order on screen.
            sortState = 0;
            sortIcon.setImageResource(R.drawable.ic_sort_down);

                // The lambda captures the lottery code, so every tap reaches the toggle for the
                // loaded lottery; the panel accepts taps before any data has arrived.
                sortPanel.setOnClickListener(view -> {
                    onSortClick(lottery, view);
                });



        }catch (Exception e){
            e.printStackTrace();
        };

    }

    // Método para configurar a Toolbar
    private void setUpToolbar() {
        try {
            // toolbar is assigned here, before onCreate's switch colors it; if this method fails
            // first, toolbar stays null and the first setBackgroundColor throws into onCreate's
            // inner catch.
            toolbar = findViewById(R.id.toolbar_2);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            // requireNonNull turns a missing action bar into an exception caught below, so the
            // screen then simply lacks the up arrow.
            Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item triggers back navigation, yet true is returned for every item, so no
        // item reaches the default menu handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }



    /**
     * Lists the group's contests from the "diasu" node. It must be called on the main thread,
     * because the no-argument Handler created below binds to the calling thread's looper, and the
     * UI update is later posted to it.
     */
    private void loadDiaDeSorte(QDU grupo) {
        try{
            LoadingDialog loadingDialog = new LoadingDialog();
            // Closed by updateUi after a successful bind or by onCancelled; if neither runs, it
            // stays on screen.
            loadingDialog.show(getSupportFragmentManager(), "0");
            database = DatabaseProvider.getDatabase();
            // Created here on the main thread, so runnables the worker thread posts run on the
            // main looper.
            Handler mainHandler = new Handler();

            // The children are read in value order, but the worker thread re-sorts them by contest
            // number, so that order never reaches the screen.
            historyQuery = database.child("diasu").orderByValue();
            // The listener fires once with the current data and again after every change to the
            // node, so onDataChange can run many times while the activity lives.
            historyListener = historyQuery.addValueEventListener(new ValueEventListener() {
                // Runs on the main thread after diaDeSorteList is refilled. It builds and sets a
                // new adapter on every call instead of notifying the old one, and the count shown
                // is the size of the group's contest list, not the number of rows found.
                private void updateUi(QDU grupo, LoadingDialog loadingDialog) {
                    try {
                        if (getBaseContext()!=null) {

                            RecyclerView recyclerView = findViewById(R.id.recyclerView);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                            countText.setText("HISTÓRICO ENCONTRADO: "+grupo.getHistoricoconcursos().size());
                            TextView colorCountText = HistoryGpMg.this.findViewById(R.id.colorCountText);
                            colorCountText.setText("Grupo "+grupo.getDezenas().toString() +" Legenda ");

                            // The adapter receives the shared list field itself plus the group's
                            // numbers; later refills happen on this same list.
                            diaDeSorteAdapter = new DiaDeSorteAdapter(getBaseContext(), diaDeSorteList,grupo.getDezenas());
                            recyclerView.setAdapter(diaDeSorteAdapter);

                            // Dismissed only after the adapter is set, so the rows appear as the
                            // dialog closes; every later update calls dismiss on the same dialog
                            // again.
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // Deserializing and filtering every child can take long, so it runs off the
                    // main thread; this thread touches neither diaDeSorteList nor any view, which
                    // is why results travel through loaded and mainHandler.
                    new Thread(() -> {
                        // Building a fresh list means a repeated onDataChange replaces the list
                        // instead of adding the same contests twice.
                        List loaded = new ArrayList<Object>();
                        for (DataSnapshot data : snapshot.getChildren()) {
                            // getValue maps the child onto Diasorte; a child that maps to null is
                            // skipped by the check below.
                            Diasorte resultado = data.getValue(Diasorte.class);
                            // A contest is kept only if its number is in the group's contest list;
                            // contains compares with equals, so a number stored in another type or
                            // format in the group does not match.
                            if (resultado!=null&&grupo.getHistoricoconcursos().contains(resultado.getConcurso().getNumero())){
                                loaded.add(resultado);
                            }                        }

                        // Newest first: for contests "2500" and "2499" the comparator returns 2499
                        // - 2500 = -1, so 2500 comes first. Integer.parseInt needs every kept
                        // contest number to be a plain decimal string.
                        Collections.sort(loaded, (sena1, sena2) -> {
                            int numero1 = Integer.parseInt(((Diasorte) sena1).getConcurso().getNumero());
                            int numero2 = Integer.parseInt(((Diasorte) sena2).getConcurso().getNumero());
                            return numero2 - numero1;
                        });

                        // The refill of the shared field happens on the main thread, where the
                        // adapter reads it; clearing before addAll leaves exactly this snapshot's
                        // rows.
                        mainHandler.post(() -> {
                            diaDeSorteList.clear();
                            diaDeSorteList.addAll(loaded);
                            updateUi(grupo, loadingDialog);
                        });
                    }).start();
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    // On a cancelled read only the dialog closes; the list keeps its previous
                    // rows, or stays empty if none arrived.
                    loadingDialog.dismiss();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Same flow as loadDiaDeSorte against the "duplasu" node: children map to DuplaSena, the
     * worker thread filters and sorts them, and a new DuplaSenaAdapter is bound on the main
     * thread.
     */
    private void loadDuplaSena(QDU grupo) {
        try{
            LoadingDialog loadingDialog = new LoadingDialog();
            loadingDialog.show(getSupportFragmentManager(), "0");
            database = DatabaseProvider.getDatabase();
            Handler mainHandler = new Handler();

            historyQuery = database.child("duplasu").orderByValue();
            historyListener = historyQuery.addValueEventListener(new ValueEventListener() {
                private void updateUi(QDU grupo, LoadingDialog loadingDialog) {
                    try {
                        if (getBaseContext()!=null) {

                            RecyclerView recyclerView = findViewById(R.id.recyclerView);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                            // The count is the group's contest total, so it can exceed the rows
                            // found when some contests are missing from the node.
                            countText.setText("HISTÓRICO ENCONTRADO: "+grupo.getHistoricoconcursos().size());
                            TextView colorCountText = HistoryGpMg.this.findViewById(R.id.colorCountText);

                            colorCountText.setText("Grupo "+grupo.getDezenas().toString() +" Legenda ");


                            // A new adapter per update, built on the refilled duplaSenaList.
                            duplaSenaAdapter = new DuplaSenaAdapter(getBaseContext(), duplaSenaList,grupo.getDezenas());
                            recyclerView.setAdapter(duplaSenaAdapter);


                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    new Thread(() -> {
                        // This builds a fresh list so that a second callback does not
                        // duplicate entries.
                        List loaded = new ArrayList<Object>();
                        for (DataSnapshot data : snapshot.getChildren()) {
                            DuplaSena resultado = data.getValue(DuplaSena.class);
                            if (resultado!=null&&grupo.getHistoricoconcursos().contains(resultado.getConcurso().getNumero())){
                                loaded.add(resultado);
                            }                        }

                        // Same newest-first comparator as in loadDiaDeSorte, so contest numbers
                        // must parse as integers.
                        Collections.sort(loaded, (sena1, sena2) -> {
                            int numero1 = Integer.parseInt(((DuplaSena) sena1).getConcurso().getNumero());
                            int numero2 = Integer.parseInt(((DuplaSena) sena2).getConcurso().getNumero());
                            return numero2 - numero1;
                        });

                        // Refill and rebind run together on the main thread, keeping the list and
                        // adapter in step.
                        mainHandler.post(() -> {
                            duplaSenaList.clear();
                            duplaSenaList.addAll(loaded);
                            updateUi(grupo, loadingDialog);
                        });
                    }).start();
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    loadingDialog.dismiss();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Same flow against the "facilsu" node with a different header: the count reads as available
     * history, the group label as " GP-" plus the numbers, and a note appears for small groups.
     */
    private void loadLotofacil(QDU grupo){
        try{
            LoadingDialog loadingDialog = new LoadingDialog();
            loadingDialog.show(getSupportFragmentManager(), "0");
            database = DatabaseProvider.getDatabase();
            Handler mainHandler = new Handler();

            historyQuery = database.child("facilsu").orderByValue();
            historyListener = historyQuery.addValueEventListener(new ValueEventListener() {
                private void updateUi(QDU grupo, LoadingDialog loadingDialog) {
                    try {
                        if (getBaseContext()!=null) {
                            // This inner try keeps a missing or failing note view from stopping
                            // the list bind below.
                            try {
                                TextView txt = findViewById(R.id.calculatedCombinations);
                                // A group of exactly 2 or 3 numbers shows the note with the
                                // group's contest count; any other size hides it, e.g. a group of
                                // 4 numbers sets GONE.
                                if (grupo.getDezenas().size()==2) {

                                    txt.setVisibility(View.VISIBLE);
                                    txt.setText("*Exibindo apenas os últimos "+grupo.getHistoricoconcursos().size()+" registros devido ao tamanho da lista");
                                }
                                else if (grupo.getDezenas().size()==3) {
                                    txt.setText("*Exibindo apenas os últimos "+grupo.getHistoricoconcursos().size()+" registros devido ao tamanho da lista");
                                    txt.setVisibility(View.VISIBLE);
                                }
                                else{
                                    txt.setVisibility(View.GONE);

                                }
                            }catch (Exception e)
                            {
                                e.printStackTrace();
                            }

                            RecyclerView recyclerView = findViewById(R.id.recyclerView);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                            countText.setText("HISTÓRICO DISPONÍVEL: "+grupo.getHistoricoconcursos().size());
                            TextView colorCountText = HistoryGpMg.this.findViewById(R.id.colorCountText);
                            colorCountText.setText(" GP-"+grupo.getDezenas().toString());

                            lotofacilAdapter = new LotofacilAdapter2(getBaseContext(), lotofacilList,grupo.getDezenas());
                            recyclerView.setAdapter(lotofacilAdapter);


                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    new Thread(() -> {
                        // A fresh list per callback, as in the other loaders, so repeated
                        // snapshots replace rows instead of appending them.
                        List loaded = new ArrayList<Object>();
                        for (DataSnapshot data : snapshot.getChildren()) {
                            Lotofacil resultado = data.getValue(Lotofacil.class);
                            if (resultado!=null&&grupo.getHistoricoconcursos().contains(resultado.getConcurso().getNumero())){
                                loaded.add(resultado);
                            }                        }

                        Collections.sort(loaded, (sena1, sena2) -> {
                            int numero1 = Integer.parseInt(((Lotofacil) sena1).getConcurso().getNumero());
                            int numero2 = Integer.parseInt(((Lotofacil) sena2).getConcurso().getNumero());
                            return numero2 - numero1;
                        });

                        // Refill on the main thread, then rebind with a new LotofacilAdapter2.
                        mainHandler.post(() -> {
                            lotofacilList.clear();
                            lotofacilList.addAll(loaded);
                            updateUi(grupo, loadingDialog);
                        });
                    }).start();
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    loadingDialog.dismiss();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same flow against the "maniasu" node, with the same " GP-" header and "available" wording as
     * loadLotofacil but without the size note.
     */
    private void loadLotomania(QDU grupo) {
        try{
            LoadingDialog loadingDialog = new LoadingDialog();
            loadingDialog.show(getSupportFragmentManager(), "0");
            database = DatabaseProvider.getDatabase();
            Handler mainHandler = new Handler();

            historyQuery = database.child("maniasu").orderByValue();
            historyListener = historyQuery.addValueEventListener(new ValueEventListener() {
                private void updateUi(QDU grupo,  LoadingDialog loadingDialog) {
                    try {
                        if (getBaseContext()!=null) {
                            RecyclerView recyclerView = findViewById(R.id.recyclerView);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                            countText.setText("HISTÓRICO DISPONÍVEL: "+grupo.getHistoricoconcursos().size());
                            TextView colorCountText = HistoryGpMg.this.findViewById(R.id.colorCountText);
                            colorCountText.setText(" GP-"+grupo.getDezenas().toString());

                            // New adapter on each update, built on the refilled lotomaniaList and
                            // the group's numbers.
                            lotomaniaAdapter = new LotomaniaAdapter(getBaseContext(), lotomaniaList,grupo.getDezenas());
                            recyclerView.setAdapter(lotomaniaAdapter);


                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    new Thread(() -> {
                        List loaded = new ArrayList<Object>();
                        for (DataSnapshot data : snapshot.getChildren()) {
                            Lotomania resultado = data.getValue(Lotomania.class);
                            if (resultado!=null&&grupo.getHistoricoconcursos().contains(resultado.getConcurso().getNumero())){
                                loaded.add(resultado);
                            }                        }

                        // Newest first by parsed contest number, as in the other loaders.
                        Collections.sort(loaded, (sena1, sena2) -> {
                            int numero1 = Integer.parseInt(((Lotomania) sena1).getConcurso().getNumero());
                            int numero2 = Integer.parseInt(((Lotomania) sena2).getConcurso().getNumero());
                            return numero2 - numero1;
                        });

                        mainHandler.post(() -> {
                            lotomaniaList.clear();
                            lotomaniaList.addAll(loaded);
                            updateUi(grupo, loadingDialog);
                        });
                    }).start();
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    loadingDialog.dismiss();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Same flow against the "megasu" node, binding a DrawAdapter; toggleMegaSena later sorts this
     * adapter with its contest-based sort methods.
     */
    private void loadMegaSena(QDU grupo){
        try{
            LoadingDialog loadingDialog = new LoadingDialog();
            loadingDialog.show(getSupportFragmentManager(), "0");
            database = DatabaseProvider.getDatabase();
            Handler mainHandler = new Handler();

            historyQuery = database.child("megasu").orderByValue();
            historyListener = historyQuery.addValueEventListener(new ValueEventListener() {
                private void updateUi(QDU grupo,  LoadingDialog loadingDialog) {
                    try {
                        if (getBaseContext()!=null) {

                            RecyclerView recyclerView = findViewById(R.id.recyclerView);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                            countText.setText("HISTÓRICO ENCONTRADO: "+grupo.getHistoricoconcursos().size());

                            TextView colorCountText = HistoryGpMg.this.findViewById(R.id.colorCountText);

                            colorCountText.setText("Grupo "+grupo.getDezenas().toString() +" Legenda ");


                            // Rebuilt on every snapshot, so a sort applied by an earlier tap is
                            // replaced by the newest-first order of the fresh list.
                            megaSenaAdapter = new DrawAdapter(getBaseContext(), megaSenaList,grupo.getDezenas());
                            recyclerView.setAdapter(megaSenaAdapter);


                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    new Thread(() -> {
                        List loaded = new ArrayList<Object>();
                        for (DataSnapshot data : snapshot.getChildren()) {
                            MegaSena resultado = data.getValue(MegaSena.class);
                            if (resultado!=null&&grupo.getHistoricoconcursos().contains(resultado.getConcurso().getNumero())){
                                loaded.add(resultado);
                            }
                        }

                        // Newest first: "2600" before "2599", because 2599 - 2600 is negative.
                        Collections.sort(loaded, (sena1, sena2) -> {
                            int numero1 = Integer.parseInt(((MegaSena) sena1).getConcurso().getNumero());
                            int numero2 = Integer.parseInt(((MegaSena) sena2).getConcurso().getNumero());
                            return numero2 - numero1;
                        });

                        mainHandler.post(() -> {
                            megaSenaList.clear();
                            megaSenaList.addAll(loaded);
                            updateUi(grupo, loadingDialog);
                        });


                    }).start();

                }

                @Override
                public void onCancelled(DatabaseError error) {
                    loadingDialog.dismiss();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same flow against the "milionariasu" node, mapping children to Milionaria and binding a
     * MilionariaAdapter.
     */
    private void loadMilionaria(QDU grupo) {
        try {
            LoadingDialog loadingDialog = new LoadingDialog();
            loadingDialog.show(getSupportFragmentManager(), "0");
            database = DatabaseProvider.getDatabase();
            Handler mainHandler = new Handler();

            historyQuery = database.child("milionariasu").orderByValue();
            historyListener = historyQuery.addValueEventListener(new ValueEventListener() {
                private void updateUi(QDU grupo,  LoadingDialog loadingDialog) {
                    try {
                        if (getBaseContext()!=null) {

                            RecyclerView recyclerView = findViewById(R.id.recyclerView);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                            countText.setText("HISTÓRICO ENCONTRADO: "+grupo.getHistoricoconcursos().size());

                            TextView colorCountText = HistoryGpMg.this.findViewById(R.id.colorCountText);

                            colorCountText.setText("Grupo "+grupo.getDezenas().toString() +" Legenda ");


                            // New adapter over the refilled milionariaList and the group's
                            // numbers.
                            milionariaAdapter = new MilionariaAdapter(getBaseContext(), milionariaList,grupo.getDezenas());
                            recyclerView.setAdapter(milionariaAdapter);


                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    new Thread(() -> {
                        List loaded = new ArrayList<Object>();
                        for (DataSnapshot data : snapshot.getChildren()) {
                            Milionaria resultado = data.getValue(Milionaria.class);
                            if (resultado!=null&&grupo.getHistoricoconcursos().contains(resultado.getConcurso().getNumero())){
                                loaded.add(resultado);
                            }                        }

                        Collections.sort(loaded, (sena1, sena2) -> {
                            int numero1 = Integer.parseInt(((Milionaria) sena1).getConcurso().getNumero());
                            int numero2 = Integer.parseInt(((Milionaria) sena2).getConcurso().getNumero());
                            return numero2 - numero1;
                        });

                        // Refill and rebind on the main thread after the worker thread finishes.
                        mainHandler.post(() -> {
                            milionariaList.clear();
                            milionariaList.addAll(loaded);
                            updateUi(grupo, loadingDialog);
                        });
                    }).start();
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    loadingDialog.dismiss();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Same flow against the "quinasu" node, mapping children to ConcursoQuina; unlike the other
     * loaders, it passes the activity field context to the layout manager and adapter.
     */
    private void loadQuina(QDU grupo) {
        try{
            LoadingDialog loadingDialog = new LoadingDialog();
            loadingDialog.show(getSupportFragmentManager(), "0");
            database = DatabaseProvider.getDatabase();
            Handler mainHandler = new Handler();

            historyQuery = database.child("quinasu").orderByValue();
            historyListener = historyQuery.addValueEventListener(new ValueEventListener() {
                private void updateUi(QDU grupo, LoadingDialog loadingDialog) {
                    try {
                        if (getBaseContext()!=null) {

                            RecyclerView recyclerView = findViewById(R.id.recyclerView);
                            // context is the activity, set at construction, so it is available
                            // here without a getBaseContext() call.
                            recyclerView.setLayoutManager(new LinearLayoutManager(context));
                            countText.setText("HISTÓRICO ENCONTRADO: "+grupo.getHistoricoconcursos().size());

                            TextView colorCountText = HistoryGpMg.this.findViewById(R.id.colorCountText);
                            colorCountText.setText("Grupo "+grupo.getDezenas().toString() +" Legenda ");


                            quinaAdapter = new QuinaAdapter(context, quinaList,grupo.getDezenas());
                            recyclerView.setAdapter(quinaAdapter);

                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    new Thread(() -> {
                        List loaded = new ArrayList<Object>();
                        for (DataSnapshot data : snapshot.getChildren()) {
                            ConcursoQuina resultado = data.getValue(ConcursoQuina.class);
                            if (resultado!=null&&grupo.getHistoricoconcursos().contains(resultado.getConcurso().getNumero())){
                                loaded.add(resultado);
                            }                        }

                        // Newest first by parsed contest number, as in the other loaders.
                        Collections.sort(loaded, (sena1, sena2) -> {
                            int numero1 = Integer.parseInt(((ConcursoQuina) sena1).getConcurso().getNumero());
                            int numero2 = Integer.parseInt(((ConcursoQuina) sena2).getConcurso().getNumero());
                            return numero2 - numero1;
                        });

                        mainHandler.post(() -> {
                            quinaList.clear();
                            quinaList.addAll(loaded);
                            updateUi(grupo, loadingDialog);
                        });
                    }).start();
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    loadingDialog.dismiss();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Same flow against the "timemaniasu" node, mapping children to Timemania and binding a
     * ConcursoAdapter.
     */
    private void loadTimemania(QDU grupo) {
        try{
            LoadingDialog loadingDialog = new LoadingDialog();
            loadingDialog.show(getSupportFragmentManager(), "0");
            database = DatabaseProvider.getDatabase();
            Handler mainHandler = new Handler();

            historyQuery = database.child("timemaniasu").orderByValue();
            historyListener = historyQuery.addValueEventListener(new ValueEventListener() {
                private void updateUi(QDU grupo, LoadingDialog loadingDialog) {
                    try {
                        if (getBaseContext()!=null) {

                            RecyclerView recyclerView = findViewById(R.id.recyclerView);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                            countText.setText("HISTÓRICO ENCONTRADO: "+grupo.getHistoricoconcursos().size());
                            TextView colorCountText = HistoryGpMg.this.findViewById(R.id.colorCountText);

                            colorCountText.setText("Grupo "+grupo.getDezenas().toString() +" Legenda ");
                            // New adapter over the refilled timemaniaList; toggleTimemania sorts
                            // this instance.
                            timemaniaAdapter = new ConcursoAdapter(getBaseContext(), timemaniaList,grupo.getDezenas());
                            recyclerView.setAdapter(timemaniaAdapter);


                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    new Thread(() -> {
                        List loaded = new ArrayList<Object>();
                        for (DataSnapshot data : snapshot.getChildren()) {
                            Timemania resultado = data.getValue(Timemania.class);
                            if (resultado!=null&&grupo.getHistoricoconcursos().contains(resultado.getConcurso().getNumero())){
                                loaded.add(resultado);
                            }             }

                        // Newest first by parsed contest number; a non-numeric number throws here,
                        // on the worker thread.
                        Collections.sort(loaded, (sena1, sena2) -> {
                            int numero1 = Integer.parseInt(((Timemania) sena1).getConcurso().getNumero());
                            int numero2 = Integer.parseInt(((Timemania) sena2).getConcurso().getNumero());
                            return numero2 - numero1;
                        });

                        mainHandler.post(() -> {
                            timemaniaList.clear();
                            timemaniaList.addAll(loaded);
                            updateUi(grupo, loadingDialog);
                        });
                    }).start();
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    loadingDialog.dismiss();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Dispatches with the same lottery codes as onCreate. The try absorbs anything a toggle
     * throws, such as a tap before the first snapshot, when that lottery's adapter field is still
     * null.
     */
    private void onSortClick(int lottery, View view) {
        try {
            switch (lottery) {
                case 1: {
                    toggleMegaSena();
                    break;
                }
                case 2: {
                    toggleLotofacil();
                    break;
                }
                case 3: {
                    toggleQuina();
                    break;
                }
                case 4: {
                     toggleDiaDeSorte();
                    break;
                }
                case 5: {
                    toggleLotomania();
                    break;
                }
                case 7: {
                    toggleDuplaSena();
                    break;
                }
                case 8: {
                    toggleTimemania();
                    break;
                }
                case 11: {
                    toggleMilionaria();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flips the order of the loaded rows. The empty check tests the group's contest list, not
     * diaDeSorteList, so a group that lists contests but matched no rows still reaches the
     * adapter.
     */
    private void toggleDiaDeSorte() {
        if (!statistics.getHistoricoconcursos().isEmpty()) {

            // Starting from onCreate's 0, the first tap sorts ascending, sets 1 and shows the up
            // icon; the second sorts descending, sets 0 and shows the down icon.
            if (sortState == 0) {
                diaDeSorteAdapter.sortAscending();
                // notifyDataSetChanged makes the RecyclerView redraw every row after the sort
                // call, since positions may all change.
                diaDeSorteAdapter.notifyDataSetChanged();
                sortState++;
                sortIcon.setImageResource(R.drawable.ic_sort_up);
            } else if (sortState==1) {
                diaDeSorteAdapter.sortDescending();
                sortState--;
                diaDeSorteAdapter.notifyDataSetChanged();
                sortIcon.setImageResource(R.drawable.ic_sort_down);
            }
        } else {
            Toast.makeText(getBaseContext(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same two-state toggle as toggleDiaDeSorte, applied to lotofacilAdapter.
     */
    private void toggleLotofacil() {

        if (!statistics.getHistoricoconcursos().isEmpty()) {

            if (sortState == 0) {
                lotofacilAdapter.sortAscending();
                lotofacilAdapter.notifyDataSetChanged();
                System.out.println("chamou ordenar 0");
                sortState++;
                sortIcon.setImageResource(R.drawable.ic_sort_up);
            } else if (sortState==1) {
                lotofacilAdapter.sortDescending();
                sortState--;
                lotofacilAdapter.notifyDataSetChanged();
                sortIcon.setImageResource(R.drawable.ic_sort_down);
            }
        } else {
            Toast.makeText(getBaseContext(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same two-state toggle, applied to lotomaniaAdapter.
     */
    private void toggleLotomania() {

        if (!statistics.getHistoricoconcursos().isEmpty()) {

            if (sortState == 0) {
                lotomaniaAdapter.sortAscending();
                lotomaniaAdapter.notifyDataSetChanged();
                System.out.println("chamou ordenar 0");
                sortState++;
                sortIcon.setImageResource(R.drawable.ic_sort_up);
            } else if (sortState==1) {
                lotomaniaAdapter.sortDescending();
                sortState--;
                lotomaniaAdapter.notifyDataSetChanged();
                sortIcon.setImageResource(R.drawable.ic_sort_down);
            }
        } else {
            Toast.makeText(getBaseContext(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Same two-state toggle, applied to duplaSenaAdapter.
     */
    private void toggleDuplaSena() {
        if (!statistics.getHistoricoconcursos().isEmpty()) {

            if (sortState == 0) {
                duplaSenaAdapter.sortAscending();
                duplaSenaAdapter.notifyDataSetChanged();
                System.out.println("chamou ordenar 0");
                sortState++;
                sortIcon.setImageResource(R.drawable.ic_sort_up);
            } else if (sortState==1) {
                duplaSenaAdapter.sortDescending();
                sortState--;
                duplaSenaAdapter.notifyDataSetChanged();
                sortIcon.setImageResource(R.drawable.ic_sort_down);
            }
        } else {
            Toast.makeText(getBaseContext(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same two-state toggle, applied to timemaniaAdapter.
     */
    private void toggleTimemania() {

        if (!statistics.getHistoricoconcursos().isEmpty()) {

            if (sortState == 0) {

                timemaniaAdapter.sortAscending();
                timemaniaAdapter.notifyDataSetChanged();
                sortState++;
                sortIcon.setImageResource(R.drawable.ic_sort_up);

            } else if (sortState==1) {
                timemaniaAdapter.sortDescending();
                sortState--;
                timemaniaAdapter.notifyDataSetChanged();
                sortIcon.setImageResource(R.drawable.ic_sort_down);
            }
        } else {
            Toast.makeText(getBaseContext(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same two-state toggle, applied to milionariaAdapter.
     */
    private void toggleMilionaria() {

            if (!statistics.getHistoricoconcursos().isEmpty()) {

                if (sortState == 0) {
                    milionariaAdapter.sortAscending();
                    milionariaAdapter.notifyDataSetChanged();
                    System.out.println("chamou ordenar 0");
                    sortState++;
                    sortIcon.setImageResource(R.drawable.ic_sort_up);
                } else if (sortState==1) {
                    milionariaAdapter.sortDescending();
                    sortState--;
                    milionariaAdapter.notifyDataSetChanged();
                    sortIcon.setImageResource(R.drawable.ic_sort_down);
                }
            } else {
                Toast.makeText(getBaseContext(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
            }


    }

    /**
     * Same two-state toggle, but DrawAdapter is sorted through its contest-based methods instead
     * of sortAscending and sortDescending.
     */
    private void toggleMegaSena() {

        if (!statistics.getHistoricoconcursos().isEmpty()) {

            if (sortState == 0) {
                megaSenaAdapter.sortByContestAscending();
                megaSenaAdapter.notifyDataSetChanged();
                System.out.println("chamou ordenar 0");
                sortState++;
                sortIcon.setImageResource(R.drawable.ic_sort_up);
            } else if (sortState==1) {
                megaSenaAdapter.sortByContestDescending();
                sortState--;
                megaSenaAdapter.notifyDataSetChanged();
                sortIcon.setImageResource(R.drawable.ic_sort_down);
            }
        } else {
            Toast.makeText(getBaseContext(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Same two-state toggle, applied to quinaAdapter.
     */
    private void toggleQuina() {

        if (!statistics.getHistoricoconcursos().isEmpty()) {

            if (sortState == 0) {
                quinaAdapter.sortAscending();
                quinaAdapter.notifyDataSetChanged();
                System.out.println("chamou ordenar 0");
                sortState++;
                sortIcon.setImageResource(R.drawable.ic_sort_up);
            } else if (sortState==1) {
                quinaAdapter.sortDescending();
                sortState--;
                quinaAdapter.notifyDataSetChanged();
                sortIcon.setImageResource(R.drawable.ic_sort_down);
            }
        } else {
            Toast.makeText(getBaseContext(), "Lista Vazia !", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Nothing is reattached here: the listener added in onCreate stays attached until onDestroy,
     * so updates keep arriving while the activity is in the background.
     */
    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Removing the listener before super stops further snapshots from rebinding views of a
        // destroyed activity; the null check covers an onCreate that failed before any loader ran.
        if (historyQuery != null && historyListener != null) {
            historyQuery.removeEventListener(historyListener);
        }
        super.onDestroy();
    }
}
