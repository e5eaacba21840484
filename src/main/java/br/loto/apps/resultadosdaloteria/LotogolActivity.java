/*
 * Shows one Lotogol contest read from the "lotogol" node of the database returned by
 * DatabaseProvider, and lets the user move between contests. onCreate binds the text views, then
 * loadLatestResult fetches the last child in key order. loadResultByConcurso fetches one contest
 * by key and serves both the previous/next buttons and the search dialog. Both queries are
 * one-shot reads whose callbacks pass the decoded Lotogol to showResult, which fills the views and
 * records the contest number in currentConcurso. shareResult later reads back whatever text the
 * views hold.
 */
package br.loto.apps.resultadosdaloteria;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

import model.lotogol.Lotogol;
import model.lotogol.Partidas;
import model.lotogol.Premios;
import model.lotogol.Times;

/**
 * Lotogol result screen, opened by the "lotogol" push: the latest contest of the "lotogol" node,
 * previous / next contest, search by number and share as text, in the manner of FederalActivity.
 */
public class LotogolActivity extends AppCompatActivity {

    /**
     * Number of the contest last passed to showResult, which the previous/next buttons step from.
     * Being static, it is shared by every instance of this activity and survives a new instance.
     * Before any result arrives it is 0, so "next" asks for contest 1.
     */
    private static long currentConcurso;
    private TextView concursoView, dataView, partidasView, premiosView, proximoView;
    private DatabaseReference database;
    private AlertDialog dialog;

    /**
     * A null Lotogol is ignored and leaves the views and currentConcurso as they were. Otherwise
     * every view is rewritten, so nothing from the previously shown contest remains.
     */
    private void showResult(Lotogol lotogol) {
        if (lotogol != null) {
            currentConcurso = lotogol.getConcurso();
            concursoView.setText(String.valueOf(lotogol.getConcurso()));
            dataView.setText("Resultado (" + lotogol.getData() + ")");
            // Formats every money value as Brazilian reais, for the prize lines and the
            // next-contest estimate alike.
            NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));

            // One line per match: "1) TIME A 2 x 1 TIME B".
            StringBuilder partidas = new StringBuilder();
            for (Partidas partida : lotogol.getPartidas()) {
                // The newline is added only before the second and later lines, so the text never
                // ends with a blank line; the prize list below uses the same rule.
                if (partidas.length() > 0) {
                    partidas.append('\n');
                }
                partidas.append(partida.getNumero()).append(") ");
                // The first team is written as name then score, and every later team as " x " then
                // score then name. A match with teams A (2) and B (1) therefore reads "A 2 x 1 B".
                for (int i = 0; i < partida.getTimes().size(); i++) {
                    Times time = partida.getTimes().get(i);
                    if (i == 0) {
                        partidas.append(time.getNome()).append(' ').append(time.getPlacar());
                    } else {
                        partidas.append(" x ").append(time.getPlacar()).append(' ').append(time.getNome());
                    }
                }
            }
            partidasView.setText(partidas.toString());

            StringBuilder premios = new StringBuilder();
            for (Premios premio : lotogol.getPremios()) {
                if (premios.length() > 0) {
                    premios.append('\n');
                }
                // Each prize tier becomes one line "faixa: winners ganhadores, value", with the
                // value currency-formatted, for example 3 winners of 1500.5.
                premios.append(premio.getFaixa()).append(": ").append(premio.getGanhadores())
                        .append(" ganhadores, ").append(formatter.format(premio.getValor()));
            }
            premiosView.setText(premios.toString());

            if (lotogol.getProximo() != null) {
                proximoView.setText("Próximo concurso (" + lotogol.getProximo().getData() + "): estimativa "
                        + formatter.format(lotogol.getProximo().getEstimativaPremio()) + ", acumulado "
                        + formatter.format(lotogol.getProximo().getValorAcumulado()));
            } else {
                // Clears the line when there is no next-contest data, so an estimate from a
                // previously shown contest does not stay on screen.
                proximoView.setText("");
            }
        }
    }

    /**
     * Looks up the child whose key equals the contest number as text; contest 42 matches key "42".
     * The listener fires once and is not kept.
     */
    private void loadResultByConcurso(long concurso) {
        database.child("lotogol")
                .orderByKey()
                .equalTo(String.valueOf(concurso))
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        Toast.makeText(getApplicationContext(), "Não foi possível carregar o resultado!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // When no key matches, only a toast is shown, so the screen and
                        // currentConcurso keep the contest shown before.
                        if (dataSnapshot.exists()) {
                            for (DataSnapshot data : dataSnapshot.getChildren()) {
                                showResult(data.getValue(Lotogol.class));
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Resultado não encontrado!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Ordering by key and keeping the last entry selects the newest contest. An empty node yields
     * no children, so nothing is shown and, unlike a search, no toast appears.
     */
    private void loadLatestResult() {
        database.child("lotogol")
                .orderByKey()
                .limitToLast(1)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        Toast.makeText(getApplicationContext(), "Não foi possível carregar o resultado!", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        for (DataSnapshot data : dataSnapshot.getChildren()) {
                            showResult(data.getValue(Lotogol.class));
                        }
                    }
                });
    }

    /**
     * Inflates a fresh view on every call and stores the dialog in the field, so that the cancel
     * button dismisses the dialog that is currently open.
     */
    private void showSearchDialog() {
        View view = getLayoutInflater().inflate(R.layout.layout_pesquisar_concurso, null);
        final EditText mEditText = view.findViewById(R.id.edt_search_concurso);
        view.findViewById(R.id.btn_dialog_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.btn_dialog_search).setOnClickListener(v -> onSearchConfirm(mEditText));
        AlertDialog.Builder builder = new AlertDialog.Builder(LotogolActivity.this);
        builder.setTitle("Pesquisar");
        builder.setIcon(R.drawable.search);
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Empty or non-numeric input, such as "abc", makes parseLong throw; the catch turns that into
     * a toast instead of a crash.
     */
    private void onSearchConfirm(EditText mEditText) {
        try {
            loadResultByConcurso(Long.parseLong(mEditText.getText().toString()));
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Favor verificar todos os campos!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The shared text is built from what the views show right now, so it always matches the
     * contest on screen, including one reached by search or by the previous/next buttons.
     */
    private void shareResult() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String shareText = "LOTOGOL, Concurso:" + concursoView.getText().toString() +
                " " + dataView.getText().toString() +
                "\n" + partidasView.getText().toString() +
                "\n" + premiosView.getText().toString() +
                "\nQuer mais Resultados? Baixe o APP na Google Play\nhttps://download.example/app";
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Resultados da Loteria");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(sendIntent, "Compartilhar via"));
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("LOTOGOL");
        ActionBar actionbar = getSupportActionBar();
        // requireNonNull throws if the layout's toolbar did not yield an action bar; there is no
        // catch here, unlike the tabbed screens.
        Objects.requireNonNull(actionbar).setDisplayHomeAsUpEnabled(true);
    }

    private void setupBackNavigation() {
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back always opens TelaActivity and finishes this screen instead of returning to
                // whatever screen came before.
                startActivity(new Intent(LotogolActivity.this, TelaActivity.class));
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lotogol);

        setupToolbar();

        // The views must be bound before loadLatestResult runs, because its callback writes to
        // them through showResult.
        concursoView = findViewById(R.id.tv_concurso);
        dataView = findViewById(R.id.tvData);
        partidasView = findViewById(R.id.lotogol_partidas);
        premiosView = findViewById(R.id.lotogol_premios);
        proximoView = findViewById(R.id.lotogol_proximo);

        setupBackNavigation();

        // Assigned before the buttons get their listeners and before the first query, since every
        // load goes through this reference.
        database = DatabaseProvider.getDatabase();

        Button btnPrevious = findViewById(R.id.btn_previous);
        Button btnNext = findViewById(R.id.btn_next);
        // Both buttons query by currentConcurso plus or minus one. A missing neighbour only shows
        // the "not found" toast.
        btnNext.setOnClickListener(v -> loadResultByConcurso(currentConcurso + 1));
        btnPrevious.setOnClickListener(v -> loadResultByConcurso(currentConcurso - 1));

        loadLatestResult();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            showSearchDialog();
        }
        if (item.getItemId() == R.id.action_share) {
            shareResult();
        }
        // The toolbar's up arrow does the same as back: it opens TelaActivity and finishes this
        // screen.
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(getApplicationContext(), TelaActivity.class));
            finish();
        }
        // Returns true for every item, so the menu event is treated as handled even when no branch
        // matched.
        return true;
    }
}
