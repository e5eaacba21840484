/*
 * Lists the past draws stored under the "facilsu" database node that share 11 to 15 numbers with
 * the numbers handed in through the launching intent. onCreate reads the chosen numbers from the
 * "fr" extra, fills the number slots and subscribes a listener. Every snapshot rebuilds resultados
 * and the five hit counters through processSnapshot and countAcerto, then updateResults builds a
 * fresh adapter, shows the counts and enables the filter cards. The sort menu and the hit-count
 * cards act only on that adapter, so they need a snapshot with results to have arrived first. The
 * listener is removed in onDestroy.
 */
package br.loto.apps.resultadosdaloteria;



import app.util.LoadingDialog;
import com.google.firebase.database.DatabaseError;
import database.DatabaseProvider;
import com.google.firebase.database.ValueEventListener;

import app.databinding.ThirdAppBarBinding;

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
import model.lotofacil.AdaptadorRecycle;
import model.lotofacil.Lotofacil;

public class SurpresinhaFacilLista extends AppCompatActivity {

    ThirdAppBarBinding binding;
    private ValueEventListener listener;
    private DatabaseReference database;
    AdaptadorRecycle adapter;
    LoadingDialog loadingDialog;

    /**
     * Holds only draws with 11 to 15 matches from the latest snapshot; it is cleared and refilled
     * per snapshot, and this same list object is handed to every new adapter.
     */
    List resultados = new ArrayList<>();
    /**
     * Chosen numbers as strings, replaced in onCreate by the "fr" extra; matching uses retainAll,
     * so a draw number counts only when it equals one of these strings exactly.
     */
    ArrayList dezenasSelecionadas = new ArrayList<>();

    List listaAuxiliar = new ArrayList<>();

    /**
     * Each counter holds how many draws in the latest snapshot matched exactly that many numbers;
     * they are reset together with resultados.
     */
    int acertos15 = 0;
    int acertos14 = 0;
    int acertos13 = 0;
    int acertos12 = 0;
    int acertos11 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ThirdAppBarBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // All setup shares one try, so if the "fr" extra is missing, requireNonNull throws and the
        // toolbar, number slots and listener are all skipped.
        try {
            dezenasSelecionadas = Objects.requireNonNull(getIntent().getExtras()).getStringArrayList("fr");

            setupToolbar();

            database = DatabaseProvider.getReference();

            fillDezenas();

            listenForResults();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_surpresinha_lista, menu);
        return true;
    }

    /**
     * Returns true for every item, handled or not; the sort dialog opens only once an adapter
     * exists and resultados holds at least one draw.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            super.onBackPressed();
        }
        if (item.getItemId() == R.id.sort) {
            try {
                if (adapter != null && !resultados.isEmpty()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Ordenar por");
                    // The position of each label is the which value passed on, so reordering this
                    // array requires reordering the cases in onSortOptionSelected.
                    builder.setItems(new String[]{"Data Mais Recente", "Data Mais Antiga", "Maiores Acertos", "Menores Acertos"}, (dialog, which) -> onSortOptionSelected(dialog, which));
                    builder.create().show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void setupToolbar() {
        try {
            setSupportActionBar(binding.toolbar);
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The labels pair false with newest first or most hits, and true with oldest first or fewest
     * hits; the subtitle records the chosen order until the next snapshot resets it to "Data Mais
     * Recente".
     */
    private void onSortOptionSelected(DialogInterface dialog, int which) {
        switch (which) {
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

    /**
     * The first loop fills slots 0 up to the smaller of the list size and 20; the second hides the
     * rest. With 17 numbers, slots 0 to 16 get text and 17 to 19 become GONE; with 20 or more the
     * second loop does not run.
     */
    private void fillDezenas() {
        for (int i = 0; i < dezenasSelecionadas.size() && i < 20; i++) {
            String dezena = (String) dezenasSelecionadas.get(i);
            TextView textView = getDezenaTextView(i);
            textView.setText(dezena);
        }
        for (int i = dezenasSelecionadas.size(); i < 20; i++) {
            TextView textView = getDezenaTextView(i);
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a slot index 0 to 19 onto its view; any other index throws, which fillDezenas never
     * passes because both loops stop below 20.
     */
    private TextView getDezenaTextView(int index) {
        switch (index) {
            case 0:
                return binding.includedBinding.checkFirst;
            case 1:
                return binding.includedBinding.checkSecond;
            case 2:
                return binding.includedBinding.checkThird;
            case 3:
                return binding.includedBinding.checkFourth;
            case 4:
                return binding.includedBinding.checkFifth;
            case 5:
                return binding.includedBinding.checkSixth;
            case 6:
                return binding.includedBinding.checkSeventh;
            case 7:
                return binding.includedBinding.checkEighth;
            case 8:
                return binding.includedBinding.checkNinth;
            case 9:
                return binding.includedBinding.checkTenth;
            case 10:
                return binding.includedBinding.checkEleventh;
            case 11:
                return binding.includedBinding.checkTwelfth;
            case 12:
                return binding.includedBinding.checkThirteenth;
            case 13:
                return binding.includedBinding.checkFourteenth;
            case 14:
                return binding.includedBinding.checkFifteenth;
            case 15:
                return binding.includedBinding.checkSixteenth;
            case 16:
                return binding.includedBinding.checkSeventeenth;
            case 17:
                return binding.includedBinding.checkEighteenth;
            case 18:
                return binding.includedBinding.checkNineteenth;
            case 19:
                return binding.includedBinding.checkTwentieth;
            default:
                throw new IllegalArgumentException("Invalid index");
        }
    }

    /**
     * One shared click handler serves all five cards; this is called again on each snapshot with
     * results, replacing rather than adding handlers. The local name hides the listener field.
     */
    private void setFilterListeners() {
        View.OnClickListener listener = v -> onFilterClick(v);
        binding.includedBinding.cardFifth.setOnClickListener(listener);
        binding.includedBinding.cardFourth.setOnClickListener(listener);
        binding.includedBinding.cardThird.setOnClickListener(listener);
        binding.includedBinding.cardSecond.setOnClickListener(listener);
        binding.includedBinding.cardFirst.setOnClickListener(listener);
    }

    // Etapa 1: Resetar o estado visual (limpar seleção)
    private void clearFilterSelection() {
        MaterialCardView[] filters = new MaterialCardView[]{
                binding.includedBinding.cardFifth,
                binding.includedBinding.cardFourth,
                binding.includedBinding.cardThird,
                binding.includedBinding.cardSecond,
                binding.includedBinding.cardFirst
        };

        for (MaterialCardView filter : filters) {
            filter.setTag(false);
            filter.setChecked(false);
            filter.setBackgroundResource(R.color.dialog_button); // fundo padrão
        }
    }

    // Etapa 2: Lógica principal quando um filtro for clicado
    private void onFilterClick(View selectedCard) {
        MaterialCardView cardView = (MaterialCardView) selectedCard;

        boolean jaSelecionado = cardView.getTag() != null && (boolean) cardView.getTag();

        if (jaSelecionado) {
            // Se já está selecionado, desseleciona
            cardView.setTag(false);
            cardView.setChecked(false);
            cardView.setBackgroundResource(R.color.dialog_button);
            adapter.resetalistaoriginal(); // Display original list
        } else {
            // Se não está selecionado, limpa os outros e seleciona este
            clearFilterSelection();
            cardView.setTag(true);
            cardView.setChecked(true);
            cardView.setBackgroundResource(R.color.card_selected_background); // fundo selecionado
        }

        applyFilter();
    }

    // Etapa 3: Aplicar o filtro conforme o card selecionado
    private void applyFilter() {
        int selectedCardId = getSelectedFilterId();
        if (selectedCardId == binding.includedBinding.cardFifth.getId()) {
            adapter.filtarporacertos(15);
            binding.toolbar.setSubtitle("Exibindo 15 Acertos");

        } else if (selectedCardId == binding.includedBinding.cardFourth.getId()) {
            adapter.filtarporacertos(14);
            binding.toolbar.setSubtitle("Exibindo 14 Acertos");
        } else if (selectedCardId == binding.includedBinding.cardThird.getId()) {
            adapter.filtarporacertos(13);
            binding.toolbar.setSubtitle("Exibindo 13 Acertos");

        } else if (selectedCardId == binding.includedBinding.cardSecond.getId()) {
            adapter.filtarporacertos(12);
            binding.toolbar.setSubtitle("Exibindo 12 Acertos");
        } else if (selectedCardId == binding.includedBinding.cardFirst.getId()) {
            adapter.filtarporacertos(11);
            binding.toolbar.setSubtitle("Exibindo 11 Acertos");
        } else {
            binding.toolbar.setSubtitle("Selecione um filtro");
            System.out.println("chamou else");
        }
    }

    // Etapa 4: Obter o ID do card atualmente selecionado
    private int getSelectedFilterId() {
        MaterialCardView[] filters = new MaterialCardView[]{
                binding.includedBinding.cardFifth,
                binding.includedBinding.cardFourth,
                binding.includedBinding.cardThird,
                binding.includedBinding.cardSecond,
                binding.includedBinding.cardFirst
        };

        for (MaterialCardView filter : filters) {
            if (filter.getTag() != null && (boolean) filter.getTag()) {
                System.out.println("chamou 12" + filter.getId());

                return filter.getId();
            }
        }
        System.out.println("chamou 12-1");

        // -1 is View.NO_ID, so it equals no card that has an id and applyFilter falls to its else
        // branch.
        return -1; // Caso nenhum esteja selecionado
    }

    private void showError(DatabaseError error) {
        Toast.makeText(this, "Erro ao recuperar dados " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * The loading dialog is shown before attaching; both callbacks dismiss it.
     * addValueEventListener fires again on every change under the node, so each change rebuilds
     * the list, creates a new adapter and resets the sort.
     */
    public void listenForResults() {

        showLoadingDialog();

        database = DatabaseProvider.getReference();

        listener = new ValueEventListener() {
            private void refreshUi() {
                updateResults();
                updateLoadingDialog();
            }

            private void handleSnapshot(DataSnapshot snapshot) {
                processSnapshot(snapshot);
                // Snapshot parsing runs first, then the view refresh is posted through
                // runOnUiThread, which runs at once when already on the UI thread.
                runOnUiThread(this::refreshUi);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                showError(error);
                updateLoadingDialog();
            }

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Processa os resultados na thread principal
                handleSnapshot(snapshot);
            }
        };

        // The listener is attached to the query ordered by child value, not to the plain child
        // reference.
        database.child("facilsu").orderByValue().addValueEventListener(listener);
    }

    /**
     * Rebuilds the whole result set from one snapshot: the counters and resultados are cleared
     * first, so each call replaces earlier data instead of adding to it. This runs on the UI
     * thread, the same thread that reads resultados, so the list needs no guard against
     * concurrent access.
     */
    private void processSnapshot(DataSnapshot snapshot) {
        resetCounters();
        for (DataSnapshot resultdezenas : snapshot.getChildren()) {
            Lotofacil model = resultdezenas.getValue(Lotofacil.class);
            if (model == null) continue;

            ModeloPesquisa aux = new ModeloPesquisa();
            aux.setDezenas(model.getConcurso().getDezenas());
            // A numero that is not an integer throws NumberFormatException out of the listener
            // callback.
            aux.setConcurso(Integer.parseInt(model.getConcurso().getNumero()));
            aux.setData(model.getConcurso().getData());

            // Copies the draw so retainAll leaves the model's list unchanged; what remains is the
            // shared numbers. A draw sharing 12 of its 15 numbers leaves 12 elements.
            List draw = new ArrayList<>(model.getConcurso().getDezenas());
            draw.retainAll(dezenasSelecionadas);

            countAcerto(draw.size(), aux);
        }
    }

    private void resetCounters() {
        acertos12 = 0;
        acertos11 = 0;
        acertos15 = 0;
        acertos14 = 0;
        acertos13 = 0;
        // Clearing here keeps a repeated snapshot from adding the same draws twice.
        resultados.clear();
    }

    /**
     * Creates a new adapter and layout manager on every snapshot, so any filter or sort applied to
     * the earlier adapter is lost.
     */
    private void updateResults() {
        binding.includedBinding.itemList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdaptadorRecycle(this, resultados, dezenasSelecionadas);

        if (resultados.isEmpty()) {
            binding.includedBinding.footerText.setVisibility(View.VISIBLE);
            binding.includedBinding.iconImage.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the card's space in the layout while there are no results.
            binding.includedBinding.cardSixth.setVisibility(View.INVISIBLE);
            binding.includedBinding.footerText.setText(R.string.sem_jogos_filtro);
        } else {
            binding.includedBinding.cardSixth.setVisibility(View.VISIBLE);
            binding.includedBinding.footerText.setVisibility(View.GONE);
            binding.includedBinding.iconImage.setVisibility(View.GONE);
        }

        // Counters map to views as 15 to durationText, 14 to timeText, 13 to dateText, 12 to
        // subtitleText and 11 to titleText.
        binding.includedBinding.durationText.setText(String.valueOf(acertos15));
        binding.includedBinding.timeText.setText(String.valueOf(acertos14));
        binding.includedBinding.dateText.setText(String.valueOf(acertos13));
        binding.includedBinding.subtitleText.setText(String.valueOf(acertos12));
        binding.includedBinding.titleText.setText(String.valueOf(acertos11));


        binding.includedBinding.itemList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Default sort and filter handlers are set only when there are results, so the cards stay
        // unclickable until a non-empty snapshot has created an adapter for onFilterClick to use.
        if (!resultados.isEmpty() && adapter != null) {
            adapter.ordenarPorConcurso(false);
            binding.toolbar.setSubtitle("Data Mais Recente");
            setFilterListeners();
        } else {
            binding.toolbar.setSubtitle("Nada Para Exibir");
        }
    }

    /**
     * Each call creates a new dialog under tag "0", the tag updateLoadingDialog looks up.
     */
    private void showLoadingDialog() {
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "0");
    }

    /**
     * Does nothing once the activity is finishing or destroyed. If the fragment is still
     * registered under "0" it is dismissed allowing state loss; otherwise plain dismiss is used.
     */
    private void updateLoadingDialog() {
        if (loadingDialog != null && !isFinishing() && !isDestroyed()) {
            if (getSupportFragmentManager().findFragmentByTag("0") != null) {
                loadingDialog.dismissAllowingStateLoss();
            } else {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (database != null && listener != null) {
            database.child("facilsu").removeEventListener(listener);
            System.out.println("destruiu listener");
        }
    }

    /**
     * Only counts 11 to 15 are kept. A draw sharing 13 numbers increments acertos13, gets acertos
     * 13 and is appended to resultados; any other count, lower or higher, falls to default and the
     * draw is dropped.
     */
    private void countAcerto(int count, ModeloPesquisa aux) {
        switch (count) {
            case 11:
                acertos11++;
                aux.setAcertos(11);
                resultados.add(aux);
                break;

            case 12:
                acertos12++;
                aux.setAcertos(12);
                resultados.add(aux);
                break;


            case 13:
                acertos13++;
                aux.setAcertos(13);
                resultados.add(aux);
                break;


            case 14:
                acertos14++;
                aux.setAcertos(14);
                resultados.add(aux);
                break;

            case 15:
                acertos15++;
                aux.setAcertos(15);
                resultados.add(aux);
                break;

            default:
                break;

        }
    }
}
