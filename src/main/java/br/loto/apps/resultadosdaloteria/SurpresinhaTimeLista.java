/*
 * Scores the numbers picked for a Surpresinha against every stored Timemania draw and lists the
 * draws with 3 to 7 hits. onCreate reads the picks, fills the number slots and calls
 * startListening, which shows a loading dialog and attaches a realtime listener. Each snapshot
 * goes through loadTimemaniaResults and countAcertos, which refill the shared resultados list and
 * the hit counters. populateUi then builds a new adapter over that list and the dialog is
 * dismissed. The five filter cards keep their selected state in view tags. Filtering and sorting
 * both act on the current adapter, so neither can run before the first snapshot has loaded.
 */
package br.loto.apps.resultadosdaloteria;


import app.util.LoadingDialog;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;

import app.databinding.AppBarBinding;
import app.databinding.FilterPanelBinding;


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
import model.timemania.AdaptadorRecycleTime;
import model.timemania.Timemania;

/**
 * Checks the 10 Timemania numbers chosen in the Surpresinha (extra "fr") against every past draw
 * ("timemaniasu"), in the manner of SurpresinhaDiaLista: counts of 3 to 7 hits, cards that filter
 * the list by hits, and a sort menu.
 */
public class SurpresinhaTimeLista extends AppCompatActivity {

/**
 * Root binding; the filter panel, the list and the counter views are all reached through its
 * includedBinding.
 */
AppBarBinding binding;
/**
 * Draws that scored 3 to 7 hits, as ModeloPesquisa items. The adapter wraps this same list, so it
 * is cleared and refilled in place rather than replaced.
 */
List resultados = new ArrayList<>();
/**
 * The picked numbers as strings, from the "fr" extra. They are compared by string equality with
 * each draw's numbers and are also passed to the adapter.
 */
ArrayList dezenasSelecionadas = new ArrayList<>();
List<ModeloPesquisa> resultadosFiltrados = new ArrayList<>();
/**
 * Number of draws at each hit count for the current snapshot. resetCounters zeroes them and
 * populateUi shows them.
 */
int acertos7 = 0;
int acertos6 = 0;
int acertos5 = 0;
int acertos4 = 0;
int acertos3 = 0;
/**
 * Set by showLoadingDialog and null until then, which dismissLoadingDialog checks before doing
 * anything.
 */
LoadingDialog filtroDialog;
private DatabaseReference database;
/**
 * Kept so onDestroy can detach the same listener instance.
 */
private ValueEventListener timemaniaListener;
/**
 * Rebuilt on every populateUi call. It stays null until the first snapshot arrives, and the sort
 * menu checks for that.
 */
AdaptadorRecycleTime adapter;


    /**
     * Unselects all five filter cards (tag, checked state and background), so a selection made
     * right after leaves exactly one card selected. cardSix is not in this set.
     */
    private void resetCardSelection() {
        FilterPanelBinding filter = binding.includedBinding;
        MaterialCardView[] cards = new MaterialCardView[]{
                filter.cardFive,
                filter.cardFour,
                filter.cardThree,
                filter.cardTwo,
                filter.cardOne
        };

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

    /**
     * Reads which card is selected, asks the adapter to narrow its rows to that hit count, and
     * sets the subtitle to match.
     */
    private void applyFilter() {
        int checkedId = selectedFilterId();
        // Card to hit-count mapping: five→7, four→6, three→5, two→4, one→3. It must match the
        // counter order that populateUi displays.
        if (checkedId == R.id.card_five) {
            adapter.filtarporacertos(7);
            binding.toolbar.setSubtitle("Exibindo 7 Acertos");
        } else if (checkedId == R.id.card_four) {
            adapter.filtarporacertos(6);
            binding.toolbar.setSubtitle("Exibindo 6 Acertos");
        } else if (checkedId == R.id.card_three) {
            adapter.filtarporacertos(5);
            binding.toolbar.setSubtitle("Exibindo 5 Acertos");
        } else if (checkedId == R.id.card_two) {
            adapter.filtarporacertos(4);
            binding.toolbar.setSubtitle("Exibindo 4 Acertos");
        } else if (checkedId == R.id.card_one) {
            adapter.filtarporacertos(3);
            binding.toolbar.setSubtitle("Exibindo 3 Acertos");
        } else {
            binding.toolbar.setSubtitle("Selecione um filtro");
            System.out.println("chamou else");
        }
    }

    /**
     * The cards are checked in order from cardFive to cardOne and the first one tagged true wins.
     * The method returns -1 when none is tagged, which applyFilter treats as no filter.
     */
    private int selectedFilterId() {
        FilterPanelBinding filter = binding.includedBinding;
        MaterialCardView[] cards = new MaterialCardView[]{
                filter.cardFive,
                filter.cardFour,
                filter.cardThree,
                filter.cardTwo,
                filter.cardOne
        };

        for (MaterialCardView card : cards) {
            // A card that was never clicked has a null tag, and the null check keeps the Boolean
            // unboxing from throwing.
            if (card.getTag() != null && (boolean) card.getTag()) {
                System.out.println("chamou 12" + card.getId());
                return card.getId();
            }
        }
        System.out.println("chamou 12-1");
        return -1;
    }

    /**
     * Indexes 0 to 8 map to views Seven through Fifteen, and 9 to 14 map to views One through Six,
     * so the slot order is not the name order. Any index outside 0 to 14 throws.
     */
    private TextView numberTextView(int index) {
        switch (index) {
            case 0: return binding.includedBinding.optionSeven;
            case 1: return binding.includedBinding.optionEight;
            case 2: return binding.includedBinding.optionNine;
            case 3: return binding.includedBinding.optionTen;
            case 4: return binding.includedBinding.optionEleven;
            case 5: return binding.includedBinding.optionTwelve;
            case 6: return binding.includedBinding.optionThirteen;
            case 7: return binding.includedBinding.optionFourteen;
            case 8: return binding.includedBinding.optionFifteen;
            case 9: return binding.includedBinding.optionOne;
            case 10: return binding.includedBinding.optionTwo;
            case 11: return binding.includedBinding.optionThree;
            case 12: return binding.includedBinding.optionFour;
            case 13: return binding.includedBinding.optionFive;
            case 14: return binding.includedBinding.optionSix;
            default: throw new IllegalArgumentException("Invalid index");
        }
    }

    /**
     * Reports a cancelled read with the database's message and leaves the list as it was.
     */
    private void showLoadError(DatabaseError databaseError) {
        Toast.makeText(this, "Erro ao recuperar dados " + databaseError.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * If there is no action bar, the exception is printed and the screen carries on without the up
     * arrow.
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

    /**
     * Turns one snapshot of "timemaniasu" into ModeloPesquisa items. Each child is read as a
     * Timemania and copied into a model (numbers, contest number as an int, date). It is then
     * scored by how many of its numbers are among the picks.
     */
    private void loadTimemaniaResults(DataSnapshot snapshot) {
        resetCounters();
        // Each data change clears the counters and results first, so a second snapshot replaces
        // the earlier tally and does not add to it.
        for (DataSnapshot child : snapshot.getChildren()) {
            Timemania resultado = child.getValue(Timemania.class);
            // Children that do not map to a Timemania are skipped and not counted.
            if (resultado == null) continue;

            ModeloPesquisa modelo = new ModeloPesquisa();
            modelo.setDezenas(resultado.getConcurso().getDezenas());
            String concurso = resultado.getConcurso().getNumero();
            // parseInt throws on a blank or non-numeric contest number. That exception is thrown
            // on the UI thread and is not caught here.
            modelo.setConcurso(Integer.parseInt(concurso));
            modelo.setData(resultado.getConcurso().getData());

            // keep only the drawn numbers that were also selected
            List resultadoaposta = new ArrayList<>(resultado.getConcurso().getDezenas());
            // retainAll keeps the drawn numbers that appear in the selection, so the size is the
            // hit count. Matching compares whole strings, so "5" and "05" do not match.
            resultadoaposta.retainAll(dezenasSelecionadas);
            // Example: if 3 of a draw's numbers are among the picks, the size is 3, acertos3 goes
            // up and the model is kept with 3 hits. With only 2 hits the model is dropped.
            countAcertos(resultadoaposta.size(), modelo);
        }
    }

    /**
     * Clears the tallies and empties resultados in place, so the adapter built over that list
     * never shows rows from an older snapshot mixed with new ones.
     */
    private void resetCounters() {
        acertos7 = 0;
        acertos6 = 0;
        acertos5 = 0;
        acertos4 = 0;
        acertos3 = 0;
        resultados.clear();
    }

    /**
     * Example with 10 picks: slots 0 to 9 (optionSeven to optionFifteen, then optionOne) get the
     * numbers, and slots 10 to 14 (optionTwo to optionSix) are hidden. If the "fr" key was absent,
     * getStringArrayList returned null and size throws here. onCreate catches that before
     * startListening runs.
     */
    private void fillNumbers() {
        // At most 15 numbers are shown. The second loop hides the unused slots, and it does
        // nothing when 15 or more numbers were selected.
        for (int i = 0; i < dezenasSelecionadas.size() && i < 15; i++) {
            // The cast holds because the list came from a string-array extra.
            String numero = (String) dezenasSelecionadas.get(i);
            numberTextView(i).setText(numero);
        }

        for (int i = dezenasSelecionadas.size(); i < 15; i++) {
            numberTextView(i).setVisibility(View.GONE);
        }
    }

    /**
     * One listener serves all five cards, and onFilterCardClick tells them apart by the clicked
     * view.
     */
    private void bindFilterClicks() {
        View.OnClickListener listener = this::onFilterCardClick;
        binding.includedBinding.cardFive.setOnClickListener(listener);
        binding.includedBinding.cardFour.setOnClickListener(listener);
        binding.includedBinding.cardThree.setOnClickListener(listener);
        binding.includedBinding.cardTwo.setOnClickListener(listener);
        binding.includedBinding.cardOne.setOnClickListener(listener);
    }

    /**
     * The tag "0" is the one dismissLoadingDialog looks up to choose how to dismiss.
     */
    private void showLoadingDialog() {
        filtroDialog = new LoadingDialog();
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

        // score always equals n at this point, so the adapter's hit filter finds the model under
        // the same count that was tallied.
        modelo.setAcertos(score);
        resultados.add(modelo);
    }

    /**
     * Rebuilds the list view from resultados and the tallies after each snapshot. It must run
     * after loadTimemaniaResults and on the UI thread.
     */
    private void populateUi() {
        binding.includedBinding.itemList.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is built on every refresh, and it wraps the same resultados list that
        // loading clears and refills.
        adapter = new AdaptadorRecycleTime(this, resultados, dezenasSelecionadas);
        // An empty result shows the caption and the image and hides cardSix. INVISIBLE keeps
        // cardSix's space in the layout.
        if (resultados.isEmpty()) {
            binding.includedBinding.captionText.setVisibility(View.VISIBLE);
            binding.includedBinding.thumbnailImage.setVisibility(View.VISIBLE);
            binding.includedBinding.cardSix.setVisibility(View.INVISIBLE);
            binding.includedBinding.captionText.setText(R.string.search_empty);
        } else {
            binding.includedBinding.cardSix.setVisibility(View.VISIBLE);
            binding.includedBinding.captionText.setVisibility(View.GONE);
            binding.includedBinding.thumbnailImage.setVisibility(View.GONE);
        }

        // The counters are shown in order 7, 6, 5, 4, 3 in these views, whatever the view names
        // suggest.
        binding.includedBinding.footerText.setText(String.valueOf(acertos7));
        binding.includedBinding.errorText.setText(String.valueOf(acertos6));
        binding.includedBinding.headerTitle.setText(String.valueOf(acertos5));
        binding.includedBinding.headerSubtitle.setText(String.valueOf(acertos4));
        binding.includedBinding.emptyText.setText(String.valueOf(acertos3));

        binding.includedBinding.itemList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Sorting, the default subtitle and the filter card clicks are only set up when there are
        // results. With an empty list the cards keep no click listeners.
        if (!resultados.isEmpty() && adapter != null) {
            // The default order is newest contest first, which matches the first sort option.
            adapter.ordenarPorConcurso(false);
            binding.toolbar.setSubtitle("Data Mais Recente");
            // This runs again on every data change, which replaces the same listener on each card.
            bindFilterClicks();
        } else {
            binding.toolbar.setSubtitle("Nada Para Exibir");
        }
    }

    /**
     * Called once from onCreate. The dialog is shown before the listener is attached, so the first
     * snapshot or a cancel is what closes it.
     */
    public void startListening() {
        showLoadingDialog();

        // Reassigns the reference that onCreate already stored; onDestroy uses this field to
        // detach the listener.
        database = DatabaseProvider.getReference();
        timemaniaListener = new ValueEventListener() {

                // populateUi runs before the dialog closes, so the list is already in place when
                // the dialog disappears.
                private void refreshUi() {
                    populateUi();
                    dismissLoadingDialog();
                }

                private void handleSnapshot(DataSnapshot snapshot) {
                    loadTimemaniaResults(snapshot);
                    // Loading runs first in the callback and the UI step runs after it, so
                    // populateUi sees the complete tally.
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
                    // After a cancelled read the list stays empty and the filter cards keep no
                    // click listeners.
                    showLoadError(databaseError);
                    dismissLoadingDialog();
                }
        };
        // The listener stays attached for later data changes. onDestroy removes it through the
        // same database reference.
        database.child("timemaniasu").orderByValue().addValueEventListener(timemaniaListener);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any setup step, since every helper reaches its views
        // through it.
        binding = AppBarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try {
            // The selection comes from the "fr" string-array extra. If there are no extras,
            // requireNonNull throws, the catch skips setup, and nothing loads.
            dezenasSelecionadas = Objects.requireNonNull(getIntent().getExtras()).getStringArrayList("fr");
            // Order matters: the picks must be read before fillNumbers shows them and before
            // startListening scores against them.
            setupToolbar();
            database = DatabaseProvider.getReference();
            fillNumbers();
            startListening();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The sortmenu resource supplies the sort_action item that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.sortmenu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are null when onCreate failed before startListening, and then there is nothing to
        // detach.
        if (database != null && timemaniaListener != null) {
            database.child("timemaniasu").removeEventListener(timemaniaListener);
            System.out.println("destruiu listener");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like back, through the superclass.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
       if(item.getItemId() == R.id.sort_action){
       try{
       // Returns true without showing the sort dialog until results are loaded.
       if(adapter == null || resultados.isEmpty()) return true;
       AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Ordenar por");
            String[] sortOptions = {"Data Mais Recente", "Data Mais Antiga", "Maiores Acertos", "Menores Acertos"};
            // The index of the chosen row goes to onSortSelected, which maps it to a sort order
            // and a subtitle.
            builder.setItems(sortOptions, (dialogInterface, index) -> onSortSelected(dialogInterface, index));
            AlertDialog dialog = builder.create();
            dialog.show();}
            catch(Exception e){
            e.printStackTrace();}
       }
        // Every item is reported as handled, including items that neither branch matched.
        return true;
    }

}
