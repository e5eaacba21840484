/*
 * Reads every Super Sete contest under the "supersete" node and counts, for each draw, how many of
 * the seven columns match the numbers chosen for them. Only draws with 3 to 7 hit columns are
 * kept, and each of those counts is tallied. onCreate reads the seven column lists into colunas
 * and shows them, and startListening then attaches a value listener. Each snapshot runs
 * loadSuperResults, which refills resultados and the acertos counters; populateUi then builds a
 * new adapter over that list, shows the counts and closes the loading dialog. Filter cards,
 * counter labels and hit counts share the order 7 down to 3.
 */
package br.loto.apps.resultadosdaloteria;


import app.util.LoadingDialog;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;

import app.databinding.DetailPanelBinding;
import app.databinding.ToolbarPanelBinding;


import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.ModeloPesquisa;
import model.superseven.AdaptadorRecycleSuper;
import model.superseven.DezenaSuper;
import model.superseven.SuperSeven;

/**
 * Checks the Super Sete numbers chosen for each column (extras "coluna1" to "coluna7") against
 * every past draw (the whole "supersete" node; no "…su" copy exists for Super Sete), in the manner
 * of SurpresinhaDiaLista: a column hits when its drawn number is among the ones chosen for it;
 * counts of 3 to 7 hit columns, cards that filter the list by hits, and a sort menu.
 */
public class SurpresinhaSuperLista extends AppCompatActivity {

/**
 * The view binding of the toolbar layout. Its contentBinding holds the cards, labels, number slots
 * and result list.
 */
ToolbarPanelBinding binding;
/**
 * Holds the contests with 3 or more hit columns. It is cleared and refilled on each snapshot and
 * passed to every new adapter.
 */
List resultados = new ArrayList<>();
/**
 * After onCreate's loop, this always holds seven lists, with index 0 for column 1. An empty list
 * means no number was chosen for that column.
 */
List<List<String>> colunas = new ArrayList<>();
List<ModeloPesquisa> resultadosFiltrados = new ArrayList<>();
/**
 * The counters for contests with exactly 7, 6, 5, 4 and 3 hit columns, set to zero at the start of
 * each snapshot.
 */
int acertos7 = 0;
int acertos6 = 0;
int acertos5 = 0;
int acertos4 = 0;
int acertos3 = 0;
/**
 * Null until startListening runs, which is why dismissLoadingDialog checks for null first.
 */
LoadingDialog filtroDialog;
private DatabaseReference database;
private ValueEventListener superListener;
/**
 * Stays null until the first snapshot is shown, and onOptionsItemSelected checks for that before
 * it offers sorting.
 */
AdaptadorRecycleSuper adapter;


    /**
     * The five filter cards, for 7, 6, 5, 4 and 3 hit columns in this order (the counters in
     * labelOne to labelFive follow the same order).
     */
    private MaterialCardView[] filterCards() {
        DetailPanelBinding panel = binding.contentBinding;
        return new MaterialCardView[]{
                panel.cardFirst,
                panel.cardSecond,
                panel.cardThird,
                panel.cardFourth,
                panel.cardFifth
        };
    }

    /**
     * Resets both the tag, which selectedFilterIndex reads, and the look of every filter card.
     */
    private void resetCardSelection() {
        MaterialCardView[] cards = filterCards();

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

        // While a fragment tagged "0" (the one showLoadingDialog adds) is in the manager the
        // dialog is dismissed allowing state loss; otherwise it is dismissed plainly.
        if (getSupportFragmentManager().findFragmentByTag("0") != null) {
            filtroDialog.dismissAllowingStateLoss();
        } else {
            filtroDialog.dismiss();
        }
    }

    private void applyFilter() {
        int checked = selectedFilterIndex();
        // Card index 0 to 4 stands for 7 down to 3 hit columns.
        if (checked >= 0) {
            // Example: the third card, at index 2, gives 7 - 2 = 5, so only contests with 5 hit
            // columns are shown.
            int acertos = 7 - checked;
            adapter.filtarporacertos(acertos);
            binding.toolbar.setSubtitle("Exibindo " + acertos + " Acertos");
        } else {
            binding.toolbar.setSubtitle("Selecione um filtro");
        }
    }

    /**
     * The first card tagged true wins; -1 when none is tagged, which applyFilter treats as no
     * filter.
     */
    private int selectedFilterIndex() {
        MaterialCardView[] cards = filterCards();
        for (int i = 0; i < cards.length; i++) {
            if (cards[i].getTag() != null && (boolean) cards[i].getTag()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The 21 number slots, three for each column in column order.
     */
    private TextView numberTextView(int index) {
        // A new array is built on each call. The index must be within 0 to 20, computed as column
        // * 3 + choice; any other index throws ArrayIndexOutOfBoundsException.
        DetailPanelBinding panel = binding.contentBinding;
        TextView[] choices = {panel.choice1, panel.choice2, panel.choice3, panel.choice4, panel.choice5,
                panel.choice6, panel.choice7, panel.choice8, panel.choice9, panel.choice10, panel.choice11,
                panel.choice12, panel.choice13, panel.choice14, panel.choice15, panel.choice16, panel.choice17,
                panel.choice18, panel.choice19, panel.choice20, panel.choice21};
        return choices[index];
    }

    /**
     * Reports a cancelled read with the message the database gives.
     */
    private void showLoadError(DatabaseError databaseError) {
        Toast.makeText(this, "Erro ao recuperar dados " + databaseError.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Installs the binding's toolbar as the action bar and shows the up arrow. Any failure is
     * printed, and the screen goes on without it.
     */
    private void setupToolbar() {
        try {
            setSupportActionBar(binding.toolbar);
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
                binding.toolbar.setSubtitle("Data Mais Recente");
                break;
            case 1:
                adapter.ordenarPorConcurso(true);
                binding.toolbar.setSubtitle("Data Mais Antiga");
                break;
            case 2:
                adapter.ordenarPorAcertos(false);
                binding.toolbar.setSubtitle("Maiores Acertos");
                break;
            case 3:
                adapter.ordenarPorAcertos(true);
                binding.toolbar.setSubtitle("Menores Acertos");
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
        // applyFilter runs after either branch. When nothing is selected, it falls through to the
        // "Selecione um filtro" subtitle.
        applyFilter();
    }

    private void loadSuperResults(DataSnapshot snapshot) {
        resetCounters();
        // Each data change clears the counters and results first, so a second snapshot replaces
        // the earlier tally and does not add to it.
        for (DataSnapshot child : snapshot.getChildren()) {
            // A child whose value is null is skipped, so it is neither counted nor listed.
            SuperSeven resultado = child.getValue(SuperSeven.class);
            if (resultado == null) continue;

            ModeloPesquisa modelo = new ModeloPesquisa();
            // Holds the drawn numbers in column order, one DezenaSuper per column. The loop below
            // pairs dezenas.get(i) with colunas.get(i).
            List<DezenaSuper> dezenas = resultado.getConcurso().getDezenas();
            modelo.setDezenassuper(dezenas);
            // The contest number arrives as text and is parsed to int here; a non-numeric value
            // throws NumberFormatException inside the listener.
            modelo.setConcurso(Integer.parseInt(resultado.getConcurso().getNumero()));
            modelo.setData(resultado.getConcurso().getData());

            // A column hits when its drawn number is among the numbers chosen for that column.
            int hits = 0;
            // The loop stops at the shorter of the two lists. Example: chosen {"1", "4"} for
            // column 1 and {"9"} for column 2, against drawn 4 and 8, gives a hit for column 1 and
            // a miss for column 2.
            for (int i = 0; i < dezenas.size() && i < colunas.size(); i++) {
                if (colunas.get(i).contains(dezenas.get(i).getDezena())) {
                    hits++;
                }
            }
            countAcertos(hits, modelo);
        }
    }

    /**
     * Called at the start of each snapshot, so the adapter built afterwards sees only the new
     * counts and list.
     */
    private void resetCounters() {
        acertos7 = 0;
        acertos6 = 0;
        acertos5 = 0;
        acertos4 = 0;
        acertos3 = 0;
        resultados.clear();
    }

    private void fillNumbers() {
        // Up to three numbers for each column; the slots a column does not use are hidden.
        for (int c = 0; c < 7; c++) {
            // A column missing from colunas is treated as empty, which hides all three of its
            // slots.
            List<String> coluna = c < colunas.size() ? colunas.get(c) : new ArrayList<>();
            for (int k = 0; k < 3; k++) {
                TextView slot = numberTextView(c * 3 + k);
                // Only the first three choices are shown, but loadSuperResults checks the whole
                // list. Example: a column with two numbers fills its first two slots and hides the
                // third.
                if (k < coluna.size()) {
                    slot.setText(coluna.get(k));
                } else {
                    slot.setVisibility(View.GONE);
                }
            }
        }
    }

    private void bindFilterClicks() {
        View.OnClickListener listener = this::onFilterCardClick;
        // One listener is shared by all cards, and a later call replaces it, so a click is still
        // handled once.
        for (MaterialCardView card : filterCards()) {
            card.setOnClickListener(listener);
        }
    }

    private void showLoadingDialog() {
        filtroDialog = new LoadingDialog();
        // dismissLoadingDialog looks up this "0" tag to choose how to dismiss the dialog.
        filtroDialog.show(getSupportFragmentManager(), "0");
    }

    /**
     * Only hit counts from 3 to 7 are kept. Any other count returns early, so those contests are
     * neither scored nor added to resultados.
     */
    private void countAcertos(int n, ModeloPesquisa modelo) {
        int score;
        switch (n) {
            case 3:
                acertos3++;
                score = 3;
                break;
            case 4:
                acertos4++;
                score = 4;
                break;
            case 5:
                acertos5++;
                score = 5;
                break;
            case 6:
                acertos6++;
                score = 6;
                break;
            case 7:
                acertos7++;
                score = 7;
                break;
            default:
                return;
        }

        // The score always equals n. Example: 5 hit columns store 5 and add one to acertos5; the
        // second hit count is not set here.
        modelo.setAcertos(score);
        resultados.add(modelo);
    }

    private void populateUi() {
        DetailPanelBinding panel = binding.contentBinding;
        panel.itemList.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is built on every refresh, and it wraps the same resultados list that
        // loading clears and refills.
        adapter = new AdaptadorRecycleSuper(this, resultados, colunas.get(0), colunas.get(1), colunas.get(2),
                colunas.get(3), colunas.get(4), colunas.get(5), colunas.get(6));
        if (resultados.isEmpty()) {
            panel.captionText.setVisibility(View.VISIBLE);
            panel.iconImage.setVisibility(View.VISIBLE);
            // cardSixth is made invisible but keeps its space when there are no results, and it is
            // shown again when results arrive.
            panel.cardSixth.setVisibility(View.INVISIBLE);
            panel.captionText.setText(R.string.search_empty);
        } else {
            panel.cardSixth.setVisibility(View.VISIBLE);
            panel.captionText.setVisibility(View.GONE);
            panel.iconImage.setVisibility(View.GONE);
        }

        // The counters are shown in order 7, 6, 5, 4, 3, as the filter cards.
        panel.labelOne.setText(String.valueOf(acertos7));
        panel.labelTwo.setText(String.valueOf(acertos6));
        panel.labelThree.setText(String.valueOf(acertos5));
        panel.labelFour.setText(String.valueOf(acertos4));
        panel.labelFive.setText(String.valueOf(acertos3));

        panel.itemList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Sorting, the default subtitle and the filter card clicks are only set up when there are
        // results. With an empty list the cards keep no click listeners.
        if (!resultados.isEmpty() && adapter != null) {
            // The default order is newest contest first, the same as sort option 0.
            adapter.ordenarPorConcurso(false);
            binding.toolbar.setSubtitle("Data Mais Recente");
            // This runs again on every data change, which replaces the same listener on each card.
            bindFilterClicks();
        } else {
            // This subtitle is shown when no contest reached 3 hit columns.
            binding.toolbar.setSubtitle("Nada Para Exibir");
        }
    }

    public void startListening() {
        showLoadingDialog();

        // Overwrites the reference that onCreate already set; onDestroy uses whichever value is
        // left here.
        database = DatabaseProvider.getReference();
        superListener = new ValueEventListener() {

                private void refreshUi() {
                    populateUi();
                    dismissLoadingDialog();
                }

                // Loads the data on the calling thread and then posts the refresh with
                // runOnUiThread, which runs at once when already on the UI thread.
                private void handleSnapshot(DataSnapshot snapshot) {
                    loadSuperResults(snapshot);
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
                    // On a failed or denied read the error is shown as a toast and the dialog
                    // closed. populateUi is not called, so the adapter stays null.
                    showLoadError(databaseError);
                    dismissLoadingDialog();
                }
        };
        // The listener stays attached for later data changes. onDestroy removes it through the
        // same database reference.
        database.child("supersete").orderByValue().addValueEventListener(superListener);
    }

    @Override
    public void onBackPressed() {
        // Only calls the inherited back behaviour.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through view binding, and its root becomes the content before any
        // binding field is read.
        binding = ToolbarPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try {
            // The numbers chosen for each column come from the string-array extras "coluna1" to
            // "coluna7" (a column left out counts as no number chosen).
            Bundle extras = Objects.requireNonNull(getIntent().getExtras());
            // Keys "coluna1" through "coluna7" map to colunas indexes 0 to 6. Example: an extra
            // "coluna3" of ["2", "5"] becomes colunas.get(2).
            for (int c = 1; c <= 7; c++) {
                List<String> coluna = extras.getStringArrayList("coluna" + c);
                colunas.add(coluna != null ? coluna : new ArrayList<>());
            }
            setupToolbar();
            database = DatabaseProvider.getReference();
            // fillNumbers shows colunas, and the listener scores draws against it, so both calls
            // must follow the loop.
            fillNumbers();
            startListening();
        } catch (Exception e) {
            // Without extras, requireNonNull throws before the loop, setup is skipped, and the
            // screen shows no numbers and loads nothing.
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
        if (database != null && superListener != null) {
            database.child("supersete").removeEventListener(superListener);
            // Prints a line to standard output once the listener has been detached.
            System.out.println("destruiu listener");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow goes straight to the inherited back handling.
            super.onBackPressed();
        }
       if(item.getItemId() == R.id.sort_action){
       try{
       // Returns true without showing the sort dialog until results are loaded.
       if(adapter == null || resultados.isEmpty()) return true;
       AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Ordenar por");
            // The order of these labels must match the case indexes in onSortSelected, since the
            // dialog passes back the position of the tapped item.
            String[] sortOptions = {"Data Mais Recente", "Data Mais Antiga", "Maiores Acertos", "Menores Acertos"};
            builder.setItems(sortOptions, (dialogInterface, index) -> onSortSelected(dialogInterface, index));
            AlertDialog dialog = builder.create();
            dialog.show();}
            catch(Exception e){
            e.printStackTrace();}
       }
        // Returns true for every item, so every menu selection is reported as handled.
        return true;
    }

}
