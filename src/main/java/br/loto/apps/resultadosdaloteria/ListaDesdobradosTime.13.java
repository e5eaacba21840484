package br.loto.apps.resultadosdaloteria;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ConnectionChecker;
import app.util.LoadingDialog;

import based.DrawSummary;
import based.LotteryDbHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import quadano.DesModel;
import quadano.GameAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ListaDesdobradosTime extends AppCompatActivity
        implements GameAdapter.OnCountChangedListener {
    boolean adShown = false;
    private FloatingActionButton fab;

    private void populateList(LoadingDialog loader) {
        try {
            // Id 254 means the games came ready-made in the model; an empty list there hides the
            // edit button because there is nothing to edit.
            if (getModel().getId() == 254) {
                if (getModel().getQuadano().size() > 0) {
                    toolbar.setTitle(getModel().getQuadano().size() == 1 ? getModel().getQuadano().size() + " Jogo carregado" : getModel().getQuadano().size() + " Jogos carregados");
                } else {
                    fab.setVisibility(View.GONE);
                    toolbar.setTitle("Lista n\u00e3o comp\u00e1tivel");
                }
            } else {
                // For every other id the count comes from rows, which the builder filled before
                // this runs.
                toolbar.setTitle(rows.size() + " Jogos desdobrados");
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        RecyclerView recyclerView = findViewById(R.id.cardRecycler);
        adapter = new GameAdapter(getApplicationContext(), rows, bets);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.getBaseContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        // The loader is dismissed only after the adapter is set, so the dialog covers the whole
        // load.
        adapter.notifyDataSetChanged();
        loader.dismiss();
        // The listener is set last, so count changes before this point do not reach the toolbar.
        adapter.setCountListener(this);
    }


    private DesModel desModel;
    private final Handler handler = new Handler();
    ArrayList extraNumbers = new ArrayList();

    private void loadGames(LoadingDialog loader) {
        switch (getModel().getId()) {
            case 0:
                // Each model id selects one split builder; an id with no case builds nothing, but
                // the list is still shown with whatever rows hold.
                gerarDesdobramento();
                break;
            case 1:
                buildSplits();
                break;
            case 2:
                montarQuadano();
                break;
            case 3:
                gerarQuadano();
                break;
            case 4:
                montarQuadano2();
                break;
            case 5:
                montarQuadano3();
                break;
            case 6:
                montarQuadano4();
                break;
            case 7:
                buildSplitResults();
                break;
            case 8:
                buildQuadano();
                break;
            case 9:
                buildRows2();
                break;
            case 10:
                buildRows();
                break;
            case 55:
                buildGames();
                break;
            case 66:
                gerarCombinacoes();
                break;
            case 254:
                loadFromModel();
                break;

        }
        // Runs on a worker thread; the list is shown on the main thread
        handler.post(() -> populateList(loader));
    }

    private final List rows = new ArrayList();
    List bets = new ArrayList();

    private void onFabClick(View view) {
        // Editing needs at least one game; with an empty list only a toast is shown.
        if (rows.size() > 0) {
            showEditDialog(rows);
        } else {
            try {
                Toast.makeText(context, "Que pena, voc\u00ea apagou todos os jogos!! \uD83D\uDE44", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Index 0 to 9 picks which field receives the value; any other index leaves the game
     * unchanged.
     */
    private void setGameField(DrawSummary game, int index, String value) {
        switch (index) {
            case 0:
                game.setCity(value);
                break;
            case 1:
                game.setState(value);
                break;
            case 2:
                game.setWinners(value);
                break;
            case 3:
                game.setPrize(value);
                break;
            case 4:
                game.setRate(value);
                break;
            case 5:
                game.setAccumulated(value);
                break;
            case 6:
                game.setEstimate(value);
                break;
            case 7:
                game.setNextDate(value);
                break;
            case 8:
                game.setNextPrize(value);
                break;
            case 9:
                game.setTotal(value);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_recyclerview);
        fab = findViewById(R.id.fab);
        try {
            // startLoad runs only with a connection; any error from the checker is printed and the
            // screen carries on.
            if (ConnectionChecker.getInstance(getApplicationContext()).isConnected()) {
                startLoad();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setupToolbar();
        try {
            // If "fr" or "fixas" is missing or the extras are null, the error is printed and the
            // field keeps its earlier value.
            numerosEscolhidos = Objects.requireNonNull(getIntent().getExtras()).getStringArrayList("fr");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            extraNumbers = Objects.requireNonNull(getIntent().getExtras()).getStringArrayList("fixas");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getExtras() is not null-guarded here, unlike the two reads above, so a missing extras
        // bundle throws and ends onCreate before the loader or the worker thread start.
        setModel(DesModel.fromJson(getIntent().getExtras().getString("my_obj")));
        LoadingDialog loader = new LoadingDialog(true);
        loader.show(getSupportFragmentManager(), "0");
        // The games are built off the main thread, and loadGames posts populateList back through
        // the handler, so the views are touched only on the main thread.
        Thread myThread = new Thread(() -> loadGames(loader));
        myThread.start();
        fab.setOnClickListener(v -> onFabClick(v));

    }

    Context context = this;

    Toolbar toolbar;
    private GameAdapter adapter;

    void showEditDialog(List myDataset) {
        LayoutInflater factory = LayoutInflater.from(context);
        final View view = factory.inflate(R.layout.renderer_text, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(view);
        EditText userInput = view.findViewById(R.id.text);
        // Not cancelable, so the dialog closes only through SALVAR or CANCELAR.
        alertDialogBuilder.setCancelable(false)
                .setPositiveButton("SALVAR", (dialog, id) -> onConfirmSave(userInput, myDataset, dialog, id))
                .setNegativeButton("CANCELAR", ListaDesdobradosTime::cancelDialog);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // Buttons exist only after show(), so the colors are set afterwards; a failure here leaves
        // the default colors.
        try {
            int circleColor1 = ContextCompat.getColor(context, R.color.bkg_);
            int circleColor2 = ContextCompat.getColor(context, R.color.text_color);
            int circleColor3 = ContextCompat.getColor(context, R.color.text_color);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(circleColor3);
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(circleColor2);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(circleColor1);
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(circleColor1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCountChanged(int count) {
        try {
            // Id 254 counts loaded games, with the singular for exactly one; other ids count split
            // games.
            toolbar.setTitle(getModel().getId() == 254 ?
                    count == 1 ? count + " Jogo carregado" : count + " Jogos carregados" : count + " Jogos desdobrados");
            // At zero the edit button is hidden and the title is replaced, since nothing is left
            // to edit.
            if (count == 0) {
                fab.setVisibility(View.GONE);
                toolbar.setTitle("Voc\u00ea limpou lista :(");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DesModel getModel() {
        return desModel;
    }

    public void setModel(DesModel desModel) {
        this.desModel = desModel;
    }

    ArrayList numerosEscolhidos = new ArrayList();


    List sortedValues = new ArrayList();

    public void shareGame(DrawSummary game, String currentDate) {
        LotteryDbHelper mDb = LotteryDbHelper.getInstance(ListaDesdobradosTime.this);
        // The list is shared and cleared on each call, so the previous call's values never leak
        // in.
        sortedValues.clear();
        sortedValues.add(game.getCity());
        sortedValues.add(game.getTotal());
        sortedValues.add(game.getWinners());
        sortedValues.add(game.getPrize());
        sortedValues.add(game.getRate());
        sortedValues.add(game.getAccumulated());
        sortedValues.add(game.getEstimate());
        sortedValues.add(game.getNextDate());
        sortedValues.add(game.getNextPrize());
        sortedValues.add(game.getState());
        // The ten values are sorted as strings before saving, so the columns get sorted order, not
        // the order of the getters; a null value makes the sort throw.
        Collections.sort(sortedValues);
        // The first argument joins the game date and the given date with one space, for example
        // "01/02 10:30".
        mDb.insertTime(game.getDate() + " " + currentDate,
                (String) sortedValues.get(0),
                (String) sortedValues.get(1),
                (String) sortedValues.get(2),
                (String) sortedValues.get(3),
                (String) sortedValues.get(4),
                (String) sortedValues.get(5),
                (String) sortedValues.get(6),
                (String) sortedValues.get(7),
                (String) sortedValues.get(8),
                (String) sortedValues.get(9)
        );
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                super.onBackPressed();
                return true;
            default:
                // Every other menu item is reported as handled, so nothing else gets to act on it.
                return true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once adShown is true, coming back to this screen closes it right away.
        if (adShown) {
            onBackPressed();
        }
    }


}
