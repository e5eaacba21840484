/*
 * Compares a set of chosen numbers with every stored draw and lists the draws that share three to
 * six of them. The chosen numbers come from the launching intent and are shown in up to twenty
 * text views. A Firebase value listener on the "megasu" node delivers all draws; each snapshot
 * resets the counters and the shared pesquisas list, keeps the draws with 3–6 matches, and then
 * rebuilds the RecyclerView and the four count labels. The four cards filter the list by match
 * count, and the options menu re-sorts it by draw number or by matches.
 */
package br.loto.apps.resultadosdaloteria;

import app.util.LoadingDialog;
import database.DatabaseProvider;

import app.databinding.ToolbarCoordinatorBinding;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.ModeloPesquisa;
import model.mega.AdaptadorRecycle;
import model.mega.MegaSena;

public class SurpresinhaMegaLista extends AppCompatActivity {
    /**
     * Built again in setupRecycler on every snapshot, and null until the first snapshot arrives,
     * which is why the sort menu checks it before use.
     */
    AdaptadorRecycle adapter;
    /**
     * Assigned in onCreate and again in loadResults; onDestroy needs it to detach the listener.
     */
    private DatabaseReference database;
    private ValueEventListener valueListener;
    ToolbarCoordinatorBinding binding;
    /**
     * Per-snapshot tallies of draws with 6, 5, 4 and 3 matches, shown in labelFour, labelThree,
     * labelTwo and labelOne.
     */
    int count6Acertos = 0;
    int count5Acertos = 0;
    int count4Acertos = 0;
    int count3Acertos = 0;
    LoadingDialog loadingDialog;
    /**
     * Draws that matched 3–6 numbers; cleared and refilled on each snapshot and handed to every
     * new adapter.
     */
    List pesquisas = new ArrayList<>();
    /**
     * Replaced by the "fr" extra in onCreate; getStringArrayList returns null when that key is
     * absent, and fillNumberViews then throws into the catch below, so loadResults is never
     * reached.
     */
    ArrayList dezenasEscolhidas = new ArrayList<>();
    List listaAuxiliar = new ArrayList<>();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set up the layout
        binding = ToolbarCoordinatorBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        try {

            // Get data from the intent
            Bundle extras = getIntent().getExtras();
            // Throws when the intent carries no extras; the catch below absorbs it, leaving the
            // inflated layout with no numbers and no data loaded.
            Objects.requireNonNull(extras);
            dezenasEscolhidas = extras.getStringArrayList("fr");

            // Configure toolbar
            setupToolbar();

            database = DatabaseProvider.getReference();

            // Must run after dezenasEscolhidas is assigned, since it reads that list's size and
            // entries.
            fillNumberViews();
            // Load lottery results
            loadResults();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set up the toolbar as the action bar.
     */
    private void setupToolbar() {
        try {
            setSupportActionBar(binding.toolbar);

            ActionBar actionBar = getSupportActionBar();
            // With no action bar this throws and is only logged; the up arrow it enables is
            // handled as android.R.id.home in onOptionsItemSelected.
            Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clear the selected card tags and reset the visual appearance.
     */
    private void resetCardSelection() {
        // The order cardFour, cardThree, cardTwo, cardOne is the same 6, 5, 4, 3 match order used
        // by applyHitFilter and getSelectedCardId.
        MaterialCardView[] cards = {
                binding.contentBinding.cardFour,
                binding.contentBinding.cardThree,
                binding.contentBinding.cardTwo,
                binding.contentBinding.cardOne
        };
        for (MaterialCardView card : cards) {
            // The Boolean tag, not the checked state, is the selection flag that getSelectedCardId
            // and onCardClicked read.
            card.setTag(false);
            card.setChecked(false);
            card.setBackgroundResource(R.color.dialog_button);
        }
    }

    /**
     * Update the loading dialog visibility.
     */
    private void updateLoadingDialog() {
        if (loadingDialog != null) {
            if (!isFinishing() && !isDestroyed()) {
                // "0" is the tag showLoadingDialog uses; while that fragment is still registered,
                // dismissAllowingStateLoss avoids the exception a plain dismiss raises after the
                // activity state has been saved.
                if (getSupportFragmentManager().findFragmentByTag("0") != null) {
                    loadingDialog.dismissAllowingStateLoss();
                } else {
                    loadingDialog.dismiss();
                }
            }
        }
    }

    /**
     * Filter the results based on the selected card.
     */
    private void applyHitFilter() {
        // Example: with only cardThree tagged true, the id matches the second branch, the adapter
        // is filtered to 5 matches and the subtitle reads "Exibindo 5 Acertos"; with nothing
        // tagged the result is -1 and only the subtitle changes.
        int selectedCardId = getSelectedCardId();
        if (selectedCardId == binding.contentBinding.cardFour.getId()) {
            adapter.filtarporacertos(6);
            binding.toolbar.setSubtitle("Exibindo 6 Acertos");
        } else if (selectedCardId == binding.contentBinding.cardThree.getId()) {
            adapter.filtarporacertos(5);
            binding.toolbar.setSubtitle("Exibindo 5 Acertos");
        } else if (selectedCardId == binding.contentBinding.cardTwo.getId()) {
            adapter.filtarporacertos(4);
            binding.toolbar.setSubtitle("Exibindo 4 Acertos");
        } else if (selectedCardId == binding.contentBinding.cardOne.getId()) {
            adapter.filtarporacertos(3);
            binding.toolbar.setSubtitle("Exibindo 3 Acertos");
        } else {
            binding.toolbar.setSubtitle("Selecione um filtro");
            System.out.println("chamou else");
        }
    }

    /**
     * Get the currently selected card ID, if any.
     */
    private int getSelectedCardId() {
        MaterialCardView cardFour = binding.contentBinding.cardFour;
        MaterialCardView cardThree = binding.contentBinding.cardThree;
        MaterialCardView cardTwo = binding.contentBinding.cardTwo;
        MaterialCardView cardOne = binding.contentBinding.cardOne;
        View[] cards = {cardFour, cardThree, cardTwo, cardOne};
        for (View card : cards) {
            // Tags start as null until a card is reset or clicked, so the null check comes before
            // the cast; the first card tagged true wins, and onCardClicked keeps at most one such
            // card.
            if (card.getTag() != null && (boolean) card.getTag()) {
                System.out.println("chamou 12" + card.getId());
                return card.getId();
            }
        }
        System.out.println("chamou 12-1");
        return -1; // No card is selected.
    }

    /**
     * Get the TextView for a given number index (0-based).
     */
    private TextView getNumberTextView(int index) {
        // Indexes do not follow the view names: 0–8 map to choiceEleven and choiceThirteen through
        // choiceTwenty, 9–18 to choiceOne through choiceTen, and 19 to choiceTwelve; any other
        // index throws.
        switch (index) {
            case 0:
                return binding.contentBinding.choiceEleven;
            case 1:
                return binding.contentBinding.choiceThirteen;
            case 2:
                return binding.contentBinding.choiceFourteen;
            case 3:
                return binding.contentBinding.choiceFifteen;
            case 4:
                return binding.contentBinding.choiceSixteen;
            case 5:
                return binding.contentBinding.choiceSeventeen;
            case 6:
                return binding.contentBinding.choiceEighteen;
            case 7:
                return binding.contentBinding.choiceNineteen;
            case 8:
                return binding.contentBinding.choiceTwenty;
            case 9:
                return binding.contentBinding.choiceOne;
            case 10:
                return binding.contentBinding.choiceTwo;
            case 11:
                return binding.contentBinding.choiceThree;
            case 12:
                return binding.contentBinding.choiceFour;
            case 13:
                return binding.contentBinding.choiceFive;
            case 14:
                return binding.contentBinding.choiceSix;
            case 15:
                return binding.contentBinding.choiceSeven;
            case 16:
                return binding.contentBinding.choiceEight;
            case 17:
                return binding.contentBinding.choiceNine;
            case 18:
                return binding.contentBinding.choiceTen;
            case 19:
                return binding.contentBinding.choiceTwelve;
            default:
                throw new IllegalArgumentException("Invalid index");
        }
    }

    /**
     * Show an error toast when Firebase fails to load results.
     */
    private void showLoadError(DatabaseError error) {
        Toast.makeText(this, "Erro ao recuperar dados " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Handle the result of the "Order by" dialog.
     */
    private void onSortSelected(DialogInterface dialog, int position) {
        // Positions follow the option array built in onOptionsItemSelected; any other position
        // leaves the order and subtitle unchanged.
        switch (position) {
            case 0: // Recentes
                adapter.ordenarPorConcurso(false);
                binding.toolbar.setSubtitle("Data Mais Recente");
                break;
            case 1: // Antigos
                adapter.ordenarPorConcurso(true);
                binding.toolbar.setSubtitle("Data Mais Antiga");
                break;
            case 2: // Acertos maiores
                adapter.ordenarPorAcertos(false);
                binding.toolbar.setSubtitle("Maiores Acertos");
                break;
            case 3: // Acertos menores
                adapter.ordenarPorAcertos(true);
                binding.toolbar.setSubtitle("Menores Acertos");
                break;
        }
    }

    /**
     * Handle clicks on each hit-result card.
     */
    private void onCardClicked(View view) {
        // The cast relies on this handler being attached only to the four MaterialCardViews in
        // setCardClickListeners.
        MaterialCardView card = (MaterialCardView) view;
        // Clicking the selected card again deselects it and restores the full list, after which
        // applyHitFilter finds no selection and shows "Selecione um filtro".
        if (card.getTag() != null && (boolean) card.getTag()) {
            // Card is already selected, reset it.
            card.setTag(false);
            card.setChecked(false);
            card.setBackgroundResource(R.color.dialog_button);
            adapter.resetalistaoriginal();
        } else {
            // Reset all cards and select this one.
            resetCardSelection();
            card.setTag(true);
            card.setChecked(true);
            card.setBackgroundResource(R.color.card_selected_background);
        }
        applyHitFilter();
    }

    /**
     * Process the snapshot of Firebase data on the main thread.
     */
    private void processSnapshot(DataSnapshot dataSnapshot) {
        // It clears and refills the same list the adapter was given, and the UI picks up the
        // changes once setupRecycler runs.
        resetCounters();
        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
            MegaSena resultadoMega = snapshot.getValue(MegaSena.class);
            // Children that cannot be mapped to MegaSena are skipped rather than counted.
            if (resultadoMega == null) continue;
            ModeloPesquisa pesquisa = new ModeloPesquisa();
            pesquisa.setDezenas(resultadoMega.getConcurso().getDezenas());
            // A non-numeric draw number throws here; the exception leaves the loop, is logged in
            // handleSnapshot, and the recycler is still built from the draws processed so far.
            pesquisa.setConcurso(Integer.parseInt(resultadoMega.getConcurso().getNumero()));
            pesquisa.setData(resultadoMega.getConcurso().getData());
            List<String> dezenasSorteadas = new ArrayList<>(resultadoMega.getConcurso().getDezenas());
            // Example: a draw of 05,10,20,30,40,50 against chosen numbers containing 05,10 and 30
            // keeps three entries, so the draw is counted as 3 matches; the comparison is by
            // string equality, so "5" and "05" do not match.
            dezenasSorteadas.retainAll(dezenasEscolhidas); // Count common numbers.
            // Only counts of 3 to 6 produce an entry; countHit drops the rest.
            countHit(dezenasSorteadas.size(), pesquisa);
        }
    }

    /**
     * Reset the counters for hits.
     */
    private void resetCounters() {
        // The listener fires again on every change under the node, so without this reset each
        // update would add to the previous tallies and duplicate entries in pesquisas.
        count6Acertos = 0;
        count5Acertos = 0;
        count4Acertos = 0;
        count3Acertos = 0;
        pesquisas.clear();
    }

    /**
     * Fill the UI with the chosen numbers.
     */
    private void fillNumberViews() {
        // Capped at 20 because getNumberTextView only maps indexes 0–19; a longer list shows only
        // its first twenty numbers.
        for (int i = 0; i < dezenasEscolhidas.size() && i < 20; i++) {
            String number = (String) dezenasEscolhidas.get(i);
            TextView numberView = getNumberTextView(i);
            numberView.setText(number);
        }
        // Hide remaining numbers if less than 20.
        for (int i = dezenasEscolhidas.size(); i < 20; i++) {
            getNumberTextView(i).setVisibility(View.GONE);
        }
    }

    /**
     * Set up click listeners for each card.
     */
    private void setCardClickListeners() {
        // Registered only from setupRecycler when there are results, so the cards ignore clicks
        // while the list is empty; each snapshot sets the same listener again.
        View.OnClickListener listener = this::onCardClicked;
        binding.contentBinding.cardFour.setOnClickListener(listener);
        binding.contentBinding.cardThree.setOnClickListener(listener);
        binding.contentBinding.cardTwo.setOnClickListener(listener);
        binding.contentBinding.cardOne.setOnClickListener(listener);
    }

    /**
     * Show the loading dialog.
     */
    private void showLoadingDialog() {
        // A new instance each call, replacing the field that updateLoadingDialog later dismisses.
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "0");  // Show loading indicator
    }

    /**
     * Set up the RecyclerView to display results.
     */
    private void setupRecycler() {
        // Runs on every snapshot, so the list view gets a new layout manager and an adapter built
        // from the refilled pesquisas, and is re-sorted by most recent below.
        binding.contentBinding.itemList.setLayoutManager(new LinearLayoutManager(SurpresinhaMegaLista.this));
        adapter = new AdaptadorRecycle(SurpresinhaMegaLista.this, pesquisas, dezenasEscolhidas);

        // With no draw reaching 3 matches, the empty-state label and icon replace cardFive.
        if (pesquisas.isEmpty()) {
            binding.contentBinding.labelFive.setVisibility(View.VISIBLE);
            binding.contentBinding.iconImage.setVisibility(View.VISIBLE);
            binding.contentBinding.cardFive.setVisibility(View.INVISIBLE);
            binding.contentBinding.labelFive.setText(R.string.sem_jogos_filtro);
        } else {
            binding.contentBinding.cardFive.setVisibility(View.VISIBLE);
            binding.contentBinding.labelFive.setVisibility(View.GONE);
            binding.contentBinding.iconImage.setVisibility(View.GONE);
        }

        // Each label sits with the card whose filter uses the same match count, for example
        // labelFour with cardFour and 6 matches.
        binding.contentBinding.labelFour.setText(String.valueOf(count6Acertos));
        binding.contentBinding.labelThree.setText(String.valueOf(count5Acertos));
        binding.contentBinding.labelTwo.setText(String.valueOf(count4Acertos));
        binding.contentBinding.labelOne.setText(String.valueOf(count3Acertos));
        binding.contentBinding.itemList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        if (!pesquisas.isEmpty() && adapter != null) {
            adapter.ordenarPorConcurso(false);  // Order by most recent draw
            binding.toolbar.setSubtitle("Data Mais Recente");
            setCardClickListeners();
        } else {
            binding.toolbar.setSubtitle("Nada Para Exibir");
        }
    }

    /**
     * Count the number of hits (correct numbers) and add to the corresponding list.
     */
    private void countHit(int hitSize, ModeloPesquisa pesquisa) {
        // Any other overlap leaves hits at 0, so a draw with 0–2 matches is neither tallied nor
        // listed.
        int hits = 0;
        switch (hitSize) {
            case 3:
                hits = 3;
                count3Acertos++;
                break;
            case 4:
                hits = 4;
                count4Acertos++;
                break;
            case 5:
                hits = 5;
                count5Acertos++;
                break;
            case 6:
                hits = 6;
                count6Acertos++;
                break;
        }
        if (hits > 0) {
            pesquisa.setAcertos(hits);
            pesquisas.add(pesquisa);
        }
    }

    /**
     * Fetch the lottery results from Firebase.
     */
    public void loadResults() {
        // Shown before the listener is registered; it is dismissed by notifyResultsUpdated after a
        // snapshot or by onCancelled on failure.
        showLoadingDialog();
        // Prepare the database and listener
        database = DatabaseProvider.getReference();
        valueListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The snapshot is handled here on the main thread, where the adapter also reads the
                // list that processSnapshot refills.
                Handler handler = new Handler(Looper.getMainLooper());
                handleSnapshot(snapshot, handler);
            }

            private void handleSnapshot(DataSnapshot snapshot, Handler handler) {
                try {
                    processSnapshot(snapshot);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block ensures the list and the dialog are updated even if
                    // processing fails partway; the post makes them run after onDataChange
                    // returns.
                    handler.post(this::notifyResultsUpdated);
                }
            }

            private void notifyResultsUpdated() {
                setupRecycler();
                updateLoadingDialog();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Handle data loading failure.
                showLoadError(error);
                // On failure the list is not rebuilt and only the error toast and the dialog
                // dismissal happen.
                updateLoadingDialog();
            }
        };

        // Register the listener.
        database.child("megasu").orderByValue().addValueEventListener(valueListener);
    }

    @Override
    protected void onDestroy() {
        // The listener is detached so that later database updates do not reach this destroyed
        // activity.
        super.onDestroy();
        // Remove the Firebase listener.
        if (database != null && valueListener != null) {
            database.child("megasu").removeEventListener(valueListener);
            System.out.println("destruiu listener");
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This menu supplies action_sort_by, which onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_surpresinha_mega_lista, menu);
        return true;
    }

    /**
     * Set up menu button for sorting options.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle the "Back" button
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }

        // Sort by button pressed
        if (item.getItemId() == R.id.action_sort_by) {
            // Show sorting options
            try {
                // Before the first snapshot, or when no draw reached 3 matches, the sort dialog is
                // not offered.
                boolean validar = adapter != null && !pesquisas.isEmpty();
                if (validar) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Ordenar por");

                    // Listener for selected option
                    builder.setItems(
                            // Constant array of sorting options
                            new String[]{"Data Mais Recente", "Data Mais Antiga", "Maiores Acertos", "Menores Acertos"}, (dialog, which) -> onSortSelected(dialog, which));

                    // Choosing an option calls onSortSelected with its array position.
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Returns true for every item, including ones not handled above.
        return true;
    }


}
