/*
 * Reads every contest under the "milionariasu" node, compares each draw's numbers and trevos with
 * the ones passed in through the intent, and keeps only the draws that fall in a prize tier,
 * counting them per tier. onCreate reads the extras, and startListening then shows a loading
 * dialog and attaches a value listener. Each snapshot runs loadMilionariaResults, which refills
 * the shared resultados list and contagemFaixas; populateUi then builds a fresh adapter over that
 * list, writes the counters and closes the dialog. FAIXAS, cards and contadores share one index
 * order, so card i filters by tier FAIXAS[i], and filtering and sorting are passed to the adapter.
 */
package br.loto.apps.resultadosdaloteria;


import app.util.LoadingDialog;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.ModeloPesquisa;
import model.milionaria.AdaptadorRecycle;
import model.milionaria.Milionaria;

/**
 * Checks the +Milionária numbers and trevos chosen in the Surpresinha (extras "fr" and "frtrevo")
 * against every past draw ("milionariasu"), in the manner of SurpresinhaDiaLista: a count for each
 * prize tier (6+2, 6+1/0, 5+2, 5+1/0, 4+2, 4+1/0, 3+2, 3+1, 2+2, 2+1), cards that filter the list
 * by tier, and a sort menu.
 */
public class SurpresinhaMilionariaLista extends AppCompatActivity {

    /**
     * The prize tiers as {numbers, trevos}, in the order of the cards; for 6, 5 and 4 numbers 0 or
     * 1 trevo are one tier (written as 1), as AdaptadorRecycle.filtarporacertos treats them.
     */
    private static final int[][] FAIXAS = {{6, 2}, {6, 1}, {5, 2}, {5, 1}, {4, 2}, {4, 1}, {3, 2}, {3, 1}, {2, 2}, {2, 1}};

    Toolbar toolbar;
    /**
     * Holds the draws that reached a prize tier. It is cleared and refilled on each snapshot, and
     * the same list object is passed to every new adapter.
     */
    List resultados = new ArrayList<>();
    /**
     * The chosen numbers from the "fr" extra, replaced in onCreate. retainAll compares them by
     * equals against each draw's numbers, so a drawn value only counts when it equals one of these
     * entries.
     */
    ArrayList dezenasSelecionadas = new ArrayList<>();
    ArrayList trevosSelecionados = new ArrayList<>();
    /**
     * Holds one count per tier, indexed like FAIXAS and contadores. resetCounters swaps in a new
     * zeroed array at the start of every snapshot.
     */
    int[] contagemFaixas = new int[FAIXAS.length];
    /**
     * Filled by bindViews in tier order; index i of cards and of contadores both stand for
     * FAIXAS[i].
     */
    MaterialCardView[] cards;
    TextView[] contadores;
    /**
     * Null until startListening runs, which is why dismissLoadingDialog checks for null first.
     */
    LoadingDialog filtroDialog;
    /**
     * Kept, together with the listener, so that onDestroy can detach the listener from the same
     * reference.
     */
    private DatabaseReference database;
    private ValueEventListener milionariaListener;
    /**
     * Stays null until the first snapshot is shown, and onOptionsItemSelected checks for that
     * before it offers sorting.
     */
    AdaptadorRecycle adapter;

    /**
     * Must run after setContentView and before anything reads cards or contadores. A card listed
     * out of order here would filter and count a different tier than the one its label shows.
     */
    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        MaterialCardView card6e2 = findViewById(R.id.card_6e2);
        MaterialCardView card6e1 = findViewById(R.id.card_6e1);
        MaterialCardView card5e2 = findViewById(R.id.card_5e2);
        MaterialCardView card5e1 = findViewById(R.id.card_5e1);
        MaterialCardView card4e2 = findViewById(R.id.card_4e2);
        MaterialCardView card4e1 = findViewById(R.id.card_4e1);
        MaterialCardView card3e2 = findViewById(R.id.card_3e2);
        MaterialCardView card3e1 = findViewById(R.id.card_3e1);
        MaterialCardView card2e2 = findViewById(R.id.card_2e2);
        MaterialCardView card2e1 = findViewById(R.id.card_2e1);
        TextView count6e2 = findViewById(R.id.count_6e2);
        TextView count6e1 = findViewById(R.id.count_6e1);
        TextView count5e2 = findViewById(R.id.count_5e2);
        TextView count5e1 = findViewById(R.id.count_5e1);
        TextView count4e2 = findViewById(R.id.count_4e2);
        TextView count4e1 = findViewById(R.id.count_4e1);
        TextView count3e2 = findViewById(R.id.count_3e2);
        TextView count3e1 = findViewById(R.id.count_3e1);
        TextView count2e2 = findViewById(R.id.count_2e2);
        TextView count2e1 = findViewById(R.id.count_2e1);
        cards = new MaterialCardView[]{card6e2, card6e1, card5e2, card5e1, card4e2, card4e1, card3e2, card3e1, card2e2, card2e1};
        contadores = new TextView[]{count6e2, count6e1, count5e2, count5e1, count4e2, count4e1, count3e2, count3e1, count2e2, count2e1};
    }

    /**
     * Resets both the tag, which selectedFilterIndex reads, and the look of every card. A card
     * cleared only visually would still be found as selected.
     */
    private void resetCardSelection() {
        for (MaterialCardView card : cards) {
            card.setTag(false);
            card.setChecked(false);
            card.setBackgroundResource(R.drawable.card_unselected);
        }
    }

    private void dismissLoadingDialog() {
        // This skips the call when no dialog was created or the activity is finishing or
        // destroyed, since a late callback can arrive after the screen is gone.
        if (filtroDialog == null || isFinishing() || isDestroyed()) {
            return;
        }
        // The loading dialog is shown under tag "0". Unlike dismiss, dismissAllowingStateLoss does
        // not throw when the activity's state has already been saved.
        if (getSupportFragmentManager().findFragmentByTag("0") != null) {
            filtroDialog.dismissAllowingStateLoss();
        } else {
            filtroDialog.dismiss();
        }
    }

    private void applyFilter() {
        // Example: when card index 3 is selected, FAIXAS[3] is {5, 1}, so the adapter filters by 5
        // numbers and 1 trevo and the subtitle reads "Exibindo 5 Números + 1 Trevos".
        int faixa = selectedFilterIndex();
        if (faixa >= 0) {
            adapter.filtarporacertos(FAIXAS[faixa][0], FAIXAS[faixa][1]);
            toolbar.setSubtitle("Exibindo " + FAIXAS[faixa][0] + " Números + " + FAIXAS[faixa][1] + " Trevos");
        } else {
            // With no card selected, only the subtitle changes. The full list was already restored
            // by the click that cleared the card.
            toolbar.setSubtitle("Selecione um filtro");
        }
    }

    /**
     * The first card tagged true wins; -1 when none is tagged, which applyFilter treats as no
     * filter.
     */
    private int selectedFilterIndex() {
        for (int i = 0; i < cards.length; i++) {
            if (cards[i].getTag() != null && (boolean) cards[i].getTag()) {
                return i;
            }
        }
        return -1;
    }

    private void showLoadError(DatabaseError databaseError) {
        Toast.makeText(this, "Erro ao recuperar dados " + databaseError.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Installs the toolbar as the action bar and shows the up arrow, which onOptionsItemSelected
     * treats as back. Any failure is printed, and the screen goes on without it.
     */
    private void setupToolbar() {
        try {
            setSupportActionBar(toolbar);
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order of these indexes must match sortOptions in onOptionsItemSelected. false means
     * descending: newest contest first, or most hits first.
     */
    private void onSortSelected(DialogInterface dialogInterface, int index) {
        // An index outside 0 to 3 leaves both the order and the subtitle unchanged.
        switch (index) {
            case 0:
                adapter.ordenarPorConcurso(false);
                toolbar.setSubtitle("Data Mais Recente");
                break;
            case 1:
                adapter.ordenarPorConcurso(true);
                toolbar.setSubtitle("Data Mais Antiga");
                break;
            case 2:
                adapter.ordenarPorAcertos(false);
                toolbar.setSubtitle("Maiores Acertos");
                break;
            case 3:
                adapter.ordenarPorAcertos(true);
                toolbar.setSubtitle("Menores Acertos");
                break;
        }
    }

    private void onFilterCardClick(View view) {
        MaterialCardView clicked = (MaterialCardView) view;
        // The tag holds the selected state. Clicking a selected card clears it and restores the
        // full list. Clicking another card first clears all cards, so at most one is selected.
        if (clicked.getTag() != null && (boolean) clicked.getTag()) {
            clicked.setTag(false);
            clicked.setChecked(false);
            clicked.setBackgroundResource(R.drawable.card_unselected);
            adapter.resetalistaoriginal();
        } else {
            resetCardSelection();
            clicked.setTag(true);
            clicked.setChecked(true);
            clicked.setBackgroundResource(R.drawable.card_selected);
        }
        // Runs after both branches. After a deselect it finds no selected card and sets the hint
        // subtitle; after a select it filters by the new card.
        applyFilter();
    }

    private void loadMilionariaResults(DataSnapshot snapshot) {
        resetCounters();
        // Each data change clears the counters and results first, so a second snapshot replaces
        // the earlier tally and does not add to it.
        for (DataSnapshot child : snapshot.getChildren()) {
            // A child whose value is null is skipped, so it is neither counted nor listed.
            Milionaria resultado = child.getValue(Milionaria.class);
            if (resultado == null) continue;

            ModeloPesquisa modelo = new ModeloPesquisa();
            modelo.setDezenas(resultado.getConcurso().getDezenas());
            modelo.setDezenas2(resultado.getConcurso().getDezenas2());
            // The contest number arrives as text and is parsed to int here; a non-numeric value
            // throws NumberFormatException inside the listener.
            modelo.setConcurso(Integer.parseInt(resultado.getConcurso().getNumero()));
            modelo.setData(resultado.getConcurso().getData());

            // retainAll keeps the drawn numbers (and trevos) that were also chosen, so the sizes
            // are the hit counts.
            List acertosDezenas = new ArrayList<>(resultado.getConcurso().getDezenas());
            acertosDezenas.retainAll(dezenasSelecionadas);
            List acertosTrevos = new ArrayList<>(resultado.getConcurso().getDezenas2());
            acertosTrevos.retainAll(trevosSelecionados);
            // Example: a draw of 01 07 12 25 33 48 with trevos 2 5, against chosen numbers 07 12
            // 25 30 and trevos 5 6, gives 3 numbers and 1 trevo, which is tier {3, 1}.
            countAcertos(acertosDezenas.size(), acertosTrevos.size(), modelo);
        }
    }

    /**
     * Called at the start of each snapshot, so the adapter built afterwards sees only the new
     * tally and list.
     */
    private void resetCounters() {
        contagemFaixas = new int[FAIXAS.length];
        resultados.clear();
    }

    /**
     * Only draws in a prize tier are counted and listed; 0 and 1 trevo count as one tier for 6, 5
     * and 4 numbers.
     */
    private void countAcertos(int dezenas, int trevos, ModeloPesquisa modelo) {
        // For 4 or more numbers, 0 trevos is folded into the 1-trevo tier, so (5, 0) matches {5,
        // 1}. For fewer numbers, 0 trevos stays 0, no tier has 0 trevos, and a draw such as (3, 0)
        // is dropped.
        int trevosFaixa = (dezenas >= 4 && trevos == 0) ? 1 : trevos;
        for (int i = 0; i < FAIXAS.length; i++) {
            if (FAIXAS[i][0] == dezenas && FAIXAS[i][1] == trevosFaixa) {
                contagemFaixas[i]++;
                modelo.setAcertos(dezenas);
                // The real trevo count is stored, not the folded one. A 5+0 draw therefore shows 0
                // trevos even though it is counted in the 5+1 tier.
                modelo.setAcertos2(trevos);
                resultados.add(modelo);
                return;
            }
        }
    }

    /**
     * String.join throws when a list is null. A missing "frtrevo" extra therefore fails here,
     * inside onCreate's try, and startListening is never reached.
     */
    private void fillNumbers() {
        TextView numeros = findViewById(R.id.numeros_escolhidos);
        numeros.setText("Números: " + String.join(" ", dezenasSelecionadas)
                + "\nTrevos: " + String.join(" ", trevosSelecionados));
    }

    /**
     * One listener is shared by all cards. Setting it again on a later snapshot replaces the
     * earlier listener, so a click is still handled once.
     */
    private void bindFilterClicks() {
        View.OnClickListener listener = this::onFilterCardClick;
        for (MaterialCardView card : cards) {
            card.setOnClickListener(listener);
        }
    }

    private void showLoadingDialog() {
        filtroDialog = new LoadingDialog();
        // dismissLoadingDialog looks up this "0" tag to choose how to dismiss the dialog.
        filtroDialog.show(getSupportFragmentManager(), "0");
    }

    private void populateUi() {
        RecyclerView lista = findViewById(R.id.lista_resultados);
        TextView vazio = findViewById(R.id.texto_vazio);
        ImageView imagemVazio = findViewById(R.id.imagem_vazio);
        lista.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is built on every refresh, and it wraps the same resultados list that
        // loading clears and refills.
        adapter = new AdaptadorRecycle(this, resultados, dezenasSelecionadas, trevosSelecionados);
        // An empty result shows the empty text and image, and a non-empty result hides them again
        // after an earlier empty load.
        if (resultados.isEmpty()) {
            vazio.setVisibility(View.VISIBLE);
            imagemVazio.setVisibility(View.VISIBLE);
            vazio.setText(R.string.search_empty);
        } else {
            vazio.setVisibility(View.GONE);
            imagemVazio.setVisibility(View.GONE);
        }

        // Copies the tally into the labels in card order, so contadores[i] shows contagemFaixas[i]
        // for tier FAIXAS[i].
        for (int i = 0; i < contadores.length; i++) {
            contadores[i].setText(String.valueOf(contagemFaixas[i]));
        }

        lista.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The default order is newest first, the same as sort option 0. With no results the cards
        // get no click listeners, so nothing can be filtered.
        if (!resultados.isEmpty()) {
            adapter.ordenarPorConcurso(false);
            toolbar.setSubtitle("Data Mais Recente");
            bindFilterClicks();
        } else {
            toolbar.setSubtitle("Nada Para Exibir");
        }
    }

    /**
     * Shows the loading dialog and then attaches a value listener to "milionariasu" that fires on
     * every later change. The listener and the reference are kept in fields for onDestroy.
     */
    public void startListening() {
        showLoadingDialog();

        database = DatabaseProvider.getReference();
        milionariaListener = new ValueEventListener() {

            private void refreshUi() {
                populateUi();
                dismissLoadingDialog();
            }

            // Loads the data on the calling thread and then posts the refresh with runOnUiThread,
            // which runs at once when already on the UI thread.
            private void handleSnapshot(DataSnapshot snapshot) {
                loadMilionariaResults(snapshot);
                runOnUiThread(this::refreshUi);
            }

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Handled here on the UI thread, where the adapter reads resultados and the
                // counters, so the adapter is only created after loading finishes.
                handleSnapshot(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On a failed or denied read the error is shown as a toast and the dialog closed.
                // populateUi is not called, so the adapter stays null and sorting stays blocked.
                showLoadError(databaseError);
                dismissLoadingDialog();
            }
        };
        database.child("milionariasu").orderByValue().addValueEventListener(milionariaListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surpresinha_milionaria_lista);
        // bindViews needs the layout set by the line just above.
        bindViews();

        try {
            // The numbers come from the "fr" and the trevos from the "frtrevo" string-array
            // extras. Without extras, requireNonNull throws, the catch skips setup, and nothing
            // loads.
            dezenasSelecionadas = Objects.requireNonNull(getIntent().getExtras()).getStringArrayList("fr");
            // getExtras passed the non-null check above. A missing "frtrevo" key returns null here
            // rather than throwing.
            trevosSelecionados = getIntent().getExtras().getStringArrayList("frtrevo");
            setupToolbar();
            // Both lists must be set before fillNumbers and startListening, because the listener
            // scores every draw against them.
            fillNumbers();
            startListening();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sortmenu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setup may have failed before startListening, leaving these fields null; in that case
        // there is nothing to detach.
        if (database != null && milionariaListener != null) {
            database.child("milionariasu").removeEventListener(milionariaListener);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow is handled as a back press.
            getOnBackPressedDispatcher().onBackPressed();
        }
        if (item.getItemId() == R.id.sort_action) {
            try {
                // Returns true without showing the sort dialog until results are loaded.
                if (adapter == null || resultados.isEmpty()) return true;
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Ordenar por");
                // The order of these labels must match the case indexes in onSortSelected, since
                // the dialog passes back the position of the tapped item.
                String[] sortOptions = {"Data Mais Recente", "Data Mais Antiga", "Maiores Acertos", "Menores Acertos"};
                builder.setItems(sortOptions, this::onSortSelected);
                AlertDialog dialog = builder.create();
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns true for every item, so every menu selection is reported as handled.
        return true;
    }

}
