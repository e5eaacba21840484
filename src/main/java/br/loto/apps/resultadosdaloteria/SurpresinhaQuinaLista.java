/*
 * Shows which past Quina draws share numbers with a set of chosen numbers passed in through the
 * intent extra "fr". onCreate reads those numbers, fills the number views and starts a database
 * listener on "quinasu". Each snapshot is turned into a list of draws with 2 to 5 matches plus a
 * tally per match count, and then shown through the recycler adapter. The results list and the
 * four counters are shared between the parsing step and the display step. Menu sorting and the
 * filter cards then act on the adapter that the last snapshot built.
 */
package br.loto.apps.resultadosdaloteria;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.DatabaseError;
import database.DatabaseProvider;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;

import app.util.LoadingDialog;

import app.databinding.ListPanelBinding;
import app.databinding.ToolbarContainerBinding;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.ModeloPesquisa;
import model.quina.AdaptadorRecycle;
import model.quina.ConcursoQuina;

public class SurpresinhaQuinaLista extends AppCompatActivity {

    ToolbarContainerBinding binding;
    AdaptadorRecycle adapter;
    private DatabaseReference database;
    private ValueEventListener listener;
    /**
     * Holds the ModeloPesquisa entries being shown, and is passed by reference to each new
     * adapter; every snapshot clears and refills it.
     */
    List results = new ArrayList<>();
    /**
     * The chosen numbers as strings; each draw's numbers are intersected with this list, so it
     * must be set before the listener fires.
     */
    ArrayList numbers = new ArrayList<>();
    List pending = new ArrayList<>();

    /**
     * Tallies of listed draws by match count (5, 4, 3 and 2). They are reset on every snapshot and
     * written to the four summary text views.
     */
    int count5 = 0;
    int count4 = 0;
    int count3 = 0;
    int count2 = 0;

    LoadingDialog loadingDialog;

    /**
     * These values are the positions of the items in the sort dialog built in
     * onOptionsItemSelected, so the two must keep the same order.
     */
    private static final int SORT_RECENT = 0;
    private static final int SORT_OLDEST = 1;
    private static final int SORT_MOST_HITS = 2;
    private static final int SORT_LEAST_HITS = 3;

    /**
     * Layout resources applied to a filter card's background when it is unselected or selected.
     */
    private static final int UNSELECTED_CARD_BACKGROUND = R.color.dialog_button;
    private static final int SELECTED_CARD_BACKGROUND = R.color.card_selected_background;

    /**
     * Closes the loading dialog once data or an error arrives, but does nothing if the dialog was
     * never created or the activity is finishing or destroyed.
     */
    private void refreshLoadingDialog() {
        if (loadingDialog == null || isFinishing() || isDestroyed()) {
            return;
        }

        // Tag "0" is the tag showLoadingDialog uses. When that fragment is present, the state-loss
        // variant is used so the dismissal cannot throw after state has been saved.
        if (getSupportFragmentManager().findFragmentByTag("0") != null) {
            loadingDialog.dismissAllowingStateLoss();
            return;
        }

        loadingDialog.dismiss();
    }

    /**
     * Clears the selection state on all four filter cards, so selecting one card leaves at most
     * one selected.
     */
    private void resetFilterCards() {
        ListPanelBinding contentBinding = binding.contentBinding;
        MaterialCardView[] filterCards = new MaterialCardView[]{
                contentBinding.cardFifth,
                contentBinding.cardFourth,
                contentBinding.cardThird,
                contentBinding.cardSecond
        };

        for (MaterialCardView card : filterCards) {
            card.setTag(Boolean.FALSE);
            card.setChecked(false);
            card.setBackgroundResource(UNSELECTED_CARD_BACKGROUND);
        }
    }

    /**
     * Applies the match filter of whichever card is selected, passing 5, 4, 3 or 2 to the adapter,
     * and sets the matching subtitle.
     */
    private void updateFilterSubtitle() {
        int selectedCardId = getSelectedFilterId();

        if (selectedCardId == R.id.cardFifth) {
            adapter.filtarporacertos(5);
            binding.toolbar.setSubtitle("Exibindo 5 Acertos");
        } else if (selectedCardId == R.id.cardFourth) {
            adapter.filtarporacertos(4);
            binding.toolbar.setSubtitle("Exibindo 4 Acertos");
        } else if (selectedCardId == R.id.cardThird) {
            adapter.filtarporacertos(3);
            binding.toolbar.setSubtitle("Exibindo 3 Acertos");
        } else if (selectedCardId == R.id.cardSecond) {
            adapter.filtarporacertos(2);
            binding.toolbar.setSubtitle("Exibindo 2 Acertos");
        } else {
            // No card is selected here, so only the subtitle changes. The adapter list was already
            // reset in onFilterClicked when the card was deselected.
            binding.toolbar.setSubtitle("Selecione um filtro");
            System.out.println("chamou else");
        }
    }

    /**
     * Returns the view id of the first card whose tag is Boolean.TRUE, or -1. Cards that were
     * never clicked have a null tag and count as unselected.
     */
    private int getSelectedFilterId() {
        ListPanelBinding contentBinding = binding.contentBinding;
        MaterialCardView[] filterCards = new MaterialCardView[]{
                contentBinding.cardFifth,
                contentBinding.cardFourth,
                contentBinding.cardThird,
                contentBinding.cardSecond
        };

        for (MaterialCardView card : filterCards) {
            Object selected = card.getTag();
            if (selected != null && ((Boolean) selected).booleanValue()) {
                System.out.println("chamou 12" + card.getId());
                return card.getId();
            }
        }

        System.out.println("chamou 12-1");
        return -1;
    }

    /**
     * Maps a position in the numbers list to its view. Positions 0 to 8 go to choice7 to choice15
     * and positions 9 to 14 go to choice1 to choice6, so the 10th number appears in choice1. Any
     * position outside 0 to 14 throws.
     */
    private TextView getNumberView(int index) {
        ListPanelBinding contentBinding = binding.contentBinding;
        switch (index) {
            case 0:
                return contentBinding.choice7;
            case 1:
                return contentBinding.choice8;
            case 2:
                return contentBinding.choice9;
            case 3:
                return contentBinding.choice10;
            case 4:
                return contentBinding.choice11;
            case 5:
                return contentBinding.choice12;
            case 6:
                return contentBinding.choice13;
            case 7:
                return contentBinding.choice14;
            case 8:
                return contentBinding.choice15;
            case 9:
                return contentBinding.choice1;
            case 10:
                return contentBinding.choice2;
            case 11:
                return contentBinding.choice3;
            case 12:
                return contentBinding.choice4;
            case 13:
                return contentBinding.choice5;
            case 14:
                return contentBinding.choice6;
            default:
                throw new IllegalArgumentException("Invalid index");
        }
    }

    /**
     * Shows the Firebase error message in a short toast.
     */
    private void showLoadError(DatabaseError error) {
        Toast.makeText(this, "Erro ao recuperar dados " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }






    private void setupToolbar() {
        try {
            setSupportActionBar(binding.toolbar);

            // Throws if the activity has no action bar; the exception is caught and printed, so
            // the screen still opens without the up button.
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

    }

    /**
     * The option is the index of the tapped dialog item. Any value other than 0 to 3 leaves the
     * order and subtitle unchanged.
     */
    private void onSortChosen(DialogInterface dialog, int option) {
        switch (option) {
            case SORT_RECENT:
                adapter.ordenarPorConcurso(false);
                binding.toolbar.setSubtitle("Data Mais Recente");
                break;
            case SORT_OLDEST:
                adapter.ordenarPorConcurso(true);
                binding.toolbar.setSubtitle("Data Mais Antiga");
                break;
            case SORT_MOST_HITS:
                adapter.ordenarPorAcertos(false);
                binding.toolbar.setSubtitle("Maiores Acertos");
                break;
            case SORT_LEAST_HITS:
                adapter.ordenarPorAcertos(true);
                binding.toolbar.setSubtitle("Menores Acertos");
                break;
        }
    }



    /**
     * Toggles the tapped card. Tapping a selected card deselects it and restores the adapter's
     * full list. Tapping any other card first clears all cards and then selects this one.
     */
    private void onFilterClicked(View view) {
        MaterialCardView selectedCard = (MaterialCardView) view;

        // The tag, not the checked state, is the source of truth for selection; a null tag means
        // the card was never selected.
        if (selectedCard.getTag() != null && ((Boolean) selectedCard.getTag()).booleanValue()) {
            selectedCard.setTag(Boolean.FALSE);
            selectedCard.setChecked(false);
            selectedCard.setBackgroundResource(UNSELECTED_CARD_BACKGROUND);
            adapter.resetalistaoriginal();
        } else {
            resetFilterCards();
            selectedCard.setTag(Boolean.TRUE);
            selectedCard.setChecked(true);
            selectedCard.setBackgroundResource(SELECTED_CARD_BACKGROUND);
        }

        // Runs in both branches, so deselecting shows "Selecione um filtro" and selecting applies
        // that card's filter.
        updateFilterSubtitle();
    }

    /**
     * Builds the results from every child of the snapshot; children that do not map to
     * ConcursoQuina are skipped.
     */
    private void processSnapshot(DataSnapshot snapshot) {
        // A value listener fires again on each data change, so the counts and list are cleared
        // first to stop them from adding up across snapshots.
        resetCounters();

        for (DataSnapshot child : snapshot.getChildren()) {
            ConcursoQuina game = child.getValue(ConcursoQuina.class);
            if (game == null) {
                continue;
            }

            ModeloPesquisa result = new ModeloPesquisa();
            result.setDezenas(game.getConcurso().getDezenas());
            // A non-numeric draw number throws here. The exception ends the loop, but the entries
            // collected so far are still shown because the refresh runs in the finally block.
            result.setConcurso(Integer.parseInt(game.getConcurso().getNumero()));
            result.setData(game.getConcurso().getData());

            // The copy keeps retainAll from changing the draw's own list. For example, if the draw
            // is 05 12 33 47 70 and the chosen set holds 12 and 70, two elements remain and the
            // draw is listed with 2 matches.
            List matches = new ArrayList<>(game.getConcurso().getDezenas());
            matches.retainAll(numbers);
            addResult(matches.size(), result);
        }
    }

    private void resetCounters() {
        count5 = 0;
        count4 = 0;
        count3 = 0;
        count2 = 0;
        results.clear();
    }

    /**
     * Puts each chosen number into its view and hides the views for unused positions. With 10
     * numbers, positions 10 to 14 (choice2 to choice6) are set to GONE.
     */
    private void fillNumberViews() {
        for (int i = 0; i < numbers.size() && i < 15; i++) {
            String number = (String) numbers.get(i);
            getNumberView(i).setText(number);
        }

        for (int i = numbers.size(); i < 15; i++) {
            getNumberView(i).setVisibility(View.GONE);
        }
    }

    /**
     * A single listener is shared by all four cards; onFilterClicked tells them apart through the
     * view it receives.
     */
    private void setupFilterListeners() {
        View.OnClickListener filterListener = this::onFilterClicked;
        binding.contentBinding.cardFifth.setOnClickListener(filterListener);
        binding.contentBinding.cardFourth.setOnClickListener(filterListener);
        binding.contentBinding.cardThird.setOnClickListener(filterListener);
        binding.contentBinding.cardSecond.setOnClickListener(filterListener);
    }

    private void showLoadingDialog() {
        loadingDialog = new LoadingDialog();
        // The tag "0" is what refreshLoadingDialog uses to look this dialog up later.
        loadingDialog.show(getSupportFragmentManager(), "0");
    }

    // Only draws with 2 to 5 matching numbers are counted and listed.
    private void addResult(int count, ModeloPesquisa result) {
        switch (count) {
            case 5:
                count5++;
                break;
            case 4:
                count4++;
                break;
            case 3:
                count3++;
                break;
            case 2:
                count2++;
                break;
            default:
                return;
        }

        // Only reached for counts of 2 to 5, because the default case returns without storing the
        // match count or adding the entry.
        result.setAcertos(count);
        results.add(result);
    }

    /**
     * Runs after every snapshot and builds a new adapter over the shared results and numbers
     * lists, so earlier sorting or filtering is not carried over.
     */
    private void setupRecycler() {
        binding.contentBinding.itemList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdaptadorRecycle(this, results, numbers);

        // With nothing to show, the empty caption and icon appear and cardFirst is hidden but
        // still keeps its space.
        if (results.isEmpty()) {
            binding.contentBinding.captionText.setVisibility(View.VISIBLE);
            binding.contentBinding.iconImage.setVisibility(View.VISIBLE);
            binding.contentBinding.cardFirst.setVisibility(View.INVISIBLE);
            binding.contentBinding.captionText.setText(R.string.sem_jogos_filtro);
        } else {
            binding.contentBinding.cardFirst.setVisibility(View.VISIBLE);
            binding.contentBinding.captionText.setVisibility(View.GONE);
            binding.contentBinding.iconImage.setVisibility(View.GONE);
        }

        // The text view names do not follow the counts: footerText shows the 5-match count,
        // detailText 4, subtitleText 3 and titleText 2.
        binding.contentBinding.footerText.setText(String.valueOf(count5));
        binding.contentBinding.detailText.setText(String.valueOf(count4));
        binding.contentBinding.subtitleText.setText(String.valueOf(count3));
        binding.contentBinding.titleText.setText(String.valueOf(count2));
        binding.contentBinding.itemList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The default order calls ordenarPorConcurso(false) with the "Data Mais Recente" subtitle,
        // the same call as the first sort option. The filter cards get click listeners only when
        // there is something to filter.
        if (!results.isEmpty() && adapter != null) {
            adapter.ordenarPorConcurso(false);
            binding.toolbar.setSubtitle("Data Mais Recente");
            setupFilterListeners();
        } else {
            binding.toolbar.setSubtitle("Nada Para Exibir");
        }
    }

    /**
     * Shows the loading dialog, then attaches a value listener that delivers the current data once
     * and again on each later change.
     */
    public void startListening() {
        showLoadingDialog();

        database = DatabaseProvider.getReference();
        listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Handler mainHandler = new Handler(Looper.getMainLooper());

                // Firebase delivers onDataChange on the main thread, so processSnapshot and the
                // posted refresh both run there.
                handleSnapshot(snapshot, mainHandler);
            }

            // Parses the snapshot on the main thread, then updates the UI on it.
            private void handleSnapshot(DataSnapshot snapshot, Handler mainHandler) {
                try {
                    // Runs on the main thread, as it clears and refills the same results list the
                    // adapter holds.
                    processSnapshot(snapshot);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                } finally {
                    // The refresh is in the finally block so the list is rebuilt and the loading
                    // dialog is closed even when parsing fails partway.
                    mainHandler.post(() -> refresh());
                }
            }

            private void refresh() {
                setupRecycler();
                refreshLoadingDialog();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // On a cancelled read, the error is shown and the loading dialog is closed, and
                // the list stays as it was.
                showLoadError(error);
                refreshLoadingDialog();
            }
        };

        // The listener is kept so onDestroy can detach it from the same "quinasu" path.
        database.child("quinasu").orderByValue().addValueEventListener(listener);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The steps run in a fixed order: numbers must be loaded before fillNumberViews and
     * startListening use them.
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        binding = ToolbarContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try {
            Bundle extras = getIntent().getExtras();
            Objects.requireNonNull(extras);
            // The key "fr" must match the extra the launching screen puts in the intent.
            numbers = extras.getStringArrayList("fr");
            setupToolbar();
            database = DatabaseProvider.getReference();
            fillNumberViews();
            startListening();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_surpresinha_quina_lista, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Both fields are set only after startListening has run, so this check skips removal if
        // onCreate failed earlier.
        if (database != null && listener != null) {
            database.child("quinasu").removeEventListener(listener);
            System.out.println("destruiu listener");
        }
    }

    /**
     * Always returns true. The home button goes back, and the sort item opens a dialog whose item
     * order matches the SORT_ constants.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }

        if (menuItem.getItemId() == R.id.anciao) {
            try {
                // The dialog appears only once a snapshot has produced an adapter with at least
                // one result.
                if (adapter != null && !results.isEmpty()) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setTitle("Ordenar por");
                    dialog.setItems(new String[]{"Data Mais Recente", "Data Mais Antiga", "Maiores Acertos", "Menores Acertos"},  (dlg, option) -> onSortChosen(dlg, option));

                    dialog.create().show();
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
        return true;
    }
}
