/*
 * Shows how a list of chosen numbers, passed in the "fr" extra, would have scored against every
 * draw under the "maniasu" database node, keeping only draws with 0 or 15 to 20 hits. onCreate
 * shows the numbers and calls startListening. Each delivered snapshot runs processSnapshot, which
 * resets the counters and rebuilds pesquisas through addResultado. populateResults then builds a
 * new adapter, fills the per-bucket totals and wires the seven filter cards. Each card keeps its
 * selected state as a Boolean view tag, which onFilterCardClick, getSelectedFilterId and
 * applyFilter read and write; the options menu sorts through the adapter, and onDestroy detaches
 * the listener.
 */
package br.loto.apps.resultadosdaloteria;


import app.util.LoadingDialog;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;

import app.databinding.FourthAppBarBinding;
import app.databinding.BottomPanelBinding;



import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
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
import model.lotomania.AdaptadorRecycleMania;
import model.lotomania.Lotomania;

public class SurpresinhaManiaLista extends AppCompatActivity {

    FourthAppBarBinding binding;
    private DatabaseReference database;
    /**
     * Kept in a field so onDestroy can remove the same instance it registered.
     */
    private ValueEventListener valueListener;
    AdaptadorRecycleMania adapter;
    LoadingDialog loadingDialog;
    /**
     * Shared list: processSnapshot clears and refills it, and populateResults hands this same
     * instance to each new adapter.
     */
    List pesquisas = new ArrayList<>();
    /**
     * Replaced in onCreate by the "fr" string list; a missing key leaves it null, so showDezenas
     * throws inside onCreate's try and startListening is never reached.
     */
    ArrayList dezenasSelecionadas = new ArrayList<>();
    List pendentes = new ArrayList<>();
    /**
     * Totals for each kept hit count, zeroed by resetCounters on every snapshot and shown in
     * textLabel1 to textLabel7.
     */
    int zeroAcertos = 0;
    int quinzeAcertos = 0;
    int dezesseisAcertos = 0;
    int dezesseteAcertos = 0;
    int dezoitoAcertos = 0;
    int dezenoveAcertos = 0;
    int vinteAcertos = 0;

    /** Limpa a seleção visual de todos os cards de filtro. */
    private void clearSelection() {
        // Resets the tag as well as the look, because getSelectedFilterId decides selection from
        // the tag alone.
        BottomPanelBinding bp = binding.includedBinding;
        MaterialCardView[] cards = {bp.cardView1, bp.cardView2, bp.cardView3, bp.cardView4,
                bp.cardView5, bp.cardView6, bp.cardView7};
        for (MaterialCardView c : cards) {
            c.setTag(false);
            c.setChecked(false);
            c.setBackgroundResource(R.drawable.cor);
        }
    }

    /**
     * Only dismisses, never shows; it does nothing when the dialog was never created or the
     * activity is finishing or destroyed. While the fragment added under tag "0" by
     * showLoadingDialog is still found, dismissAllowingStateLoss is used, which does not throw if
     * state was already saved.
     */
    private void toggleLoadingDialog() {
        if (loadingDialog != null && !isFinishing() && !isDestroyed()) {
            if (getSupportFragmentManager().findFragmentByTag("0") != null) {
                loadingDialog.dismissAllowingStateLoss();
            } else {
                loadingDialog.dismiss();
            }
        }
    }

    /** Aplica o filtro de acertos selecionado no adapter e atualiza a Toolbar. */
    private void applyFilter() {
        // Card-to-count mapping, matching the textLabel order in populateResults: cardView1 gives
        // 0 hits, cardView2 gives 15, and so on up to cardView7 giving 20; -1 from an unselected
        // panel falls to the else branch.
        int id = getSelectedFilterId();
        if (id == binding.includedBinding.cardView7.getId()) {
            adapter.filtarporacertos(20);
            binding.toolbar.setSubtitle("Exibindo 20 Acertos");
        } else if (id == binding.includedBinding.cardView6.getId()) {
            adapter.filtarporacertos(19);
            binding.toolbar.setSubtitle("Exibindo 19 Acertos");
        } else if (id == binding.includedBinding.cardView5.getId()) {
            adapter.filtarporacertos(18);
            binding.toolbar.setSubtitle("Exibindo 18 Acertos");
        } else if (id == binding.includedBinding.cardView4.getId()) {
            adapter.filtarporacertos(17);
            binding.toolbar.setSubtitle("Exibindo 17 Acertos");
        } else if (id == binding.includedBinding.cardView3.getId()) {
            adapter.filtarporacertos(16);
            binding.toolbar.setSubtitle("Exibindo 16 Acertos");
        } else if (id == binding.includedBinding.cardView2.getId()) {
            adapter.filtarporacertos(15);
            binding.toolbar.setSubtitle("Exibindo 15 Acertos");
        } else if (id == binding.includedBinding.cardView1.getId()) {
            adapter.filtarporacertos(0);
            binding.toolbar.setSubtitle("Exibindo 0 Acertos");
        } else {
            // Reached right after onFilterCardClick deselects a card, when the adapter has already
            // been reset to its full list.
            binding.toolbar.setSubtitle("Selecione um filtro");
            System.out.println("chamou else");
        }
    }

    /** Retorna o id do card selecionado ou -1 se nenhum. */
    private int getSelectedFilterId() {
        // Scans cardView1 to cardView7 in order and returns the first card whose tag is true;
        // onFilterCardClick keeps at most one true. Cards never clicked have a null tag and are
        // skipped.
        BottomPanelBinding bp = binding.includedBinding;
        MaterialCardView[] cards = {bp.cardView1, bp.cardView2, bp.cardView3, bp.cardView4,
                bp.cardView5, bp.cardView6, bp.cardView7};
        for (MaterialCardView c : cards) {
            Object tag = c.getTag();
            // The cast unboxes the tag, so any tag that is not a Boolean would throw
            // ClassCastException here.
            if (tag != null && (boolean) tag) {
                System.out.println("chamou 12" + c.getId());
                return c.getId();
            }
        }
        System.out.println("chamou 12-1");
        return -1;
    }

    /** Retorna o TextView correspondente à posição (0-49). */
    private TextView getNumberView(int i) {
        // Maps a 0-based index to the 1-based view name: i = 0 gives checkedItem1 and i = 49 gives
        // checkedItem50; any other index throws.
        switch (i) {
            case 0:
                return binding.includedBinding.checkedItem1;
            case 1:
                return binding.includedBinding.checkedItem2;
            case 2:
                return binding.includedBinding.checkedItem3;
            case 3:
                return binding.includedBinding.checkedItem4;
            case 4:
                return binding.includedBinding.checkedItem5;
            case 5:
                return binding.includedBinding.checkedItem6;
            case 6:
                return binding.includedBinding.checkedItem7;
            case 7:
                return binding.includedBinding.checkedItem8;
            case 8:
                return binding.includedBinding.checkedItem9;
            case 9:
                return binding.includedBinding.checkedItem10;
            case 10:
                return binding.includedBinding.checkedItem11;
            case 11:
                return binding.includedBinding.checkedItem12;
            case 12:
                return binding.includedBinding.checkedItem13;
            case 13:
                return binding.includedBinding.checkedItem14;
            case 14:
                return binding.includedBinding.checkedItem15;
            case 15:
                return binding.includedBinding.checkedItem16;
            case 16:
                return binding.includedBinding.checkedItem17;
            case 17:
                return binding.includedBinding.checkedItem18;
            case 18:
                return binding.includedBinding.checkedItem19;
            case 19:
                return binding.includedBinding.checkedItem20;
            case 20:
                return binding.includedBinding.checkedItem21;
            case 21:
                return binding.includedBinding.checkedItem22;
            case 22:
                return binding.includedBinding.checkedItem23;
            case 23:
                return binding.includedBinding.checkedItem24;
            case 24:
                return binding.includedBinding.checkedItem25;
            case 25:
                return binding.includedBinding.checkedItem26;
            case 26:
                return binding.includedBinding.checkedItem27;
            case 27:
                return binding.includedBinding.checkedItem28;
            case 28:
                return binding.includedBinding.checkedItem29;
            case 29:
                return binding.includedBinding.checkedItem30;
            case 30:
                return binding.includedBinding.checkedItem31;
            case 31:
                return binding.includedBinding.checkedItem32;
            case 32:
                return binding.includedBinding.checkedItem33;
            case 33:
                return binding.includedBinding.checkedItem34;
            case 34:
                return binding.includedBinding.checkedItem35;
            case 35:
                return binding.includedBinding.checkedItem36;
            case 36:
                return binding.includedBinding.checkedItem37;
            case 37:
                return binding.includedBinding.checkedItem38;
            case 38:
                return binding.includedBinding.checkedItem39;
            case 39:
                return binding.includedBinding.checkedItem40;
            case 40:
                return binding.includedBinding.checkedItem41;
            case 41:
                return binding.includedBinding.checkedItem42;
            case 42:
                return binding.includedBinding.checkedItem43;
            case 43:
                return binding.includedBinding.checkedItem44;
            case 44:
                return binding.includedBinding.checkedItem45;
            case 45:
                return binding.includedBinding.checkedItem46;
            case 46:
                return binding.includedBinding.checkedItem47;
            case 47:
                return binding.includedBinding.checkedItem48;
            case 48:
                return binding.includedBinding.checkedItem49;
            case 49:
                return binding.includedBinding.checkedItem50;
            default:
                throw new IllegalArgumentException("Invalid index");
        }
    }

    private void showLoadError(DatabaseError err) {
        Toast.makeText(this, "Erro ao recuperar dados " + err.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void setupToolbar() {
        try {
            // If no action bar is available, requireNonNull throws and the catch only prints it,
            // leaving the up arrow off.
            setSupportActionBar(binding.toolbar);
            ActionBar b = getSupportActionBar();
            Objects.requireNonNull(b);
            b.setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * which is the position in the four-label array built in onOptionsItemSelected; any other
     * value changes nothing.
     */
    private void onSortSelected(DialogInterface dialog, int which) {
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

    /** Processa os snapshots do Firebase (chamado na thread principal). */
    private void processSnapshot(DataSnapshot ds) {
        // The listener fires again on every data change, so without this reset, counts and
        // pesquisas would keep entries from earlier snapshots.
        resetCounters();
        for (DataSnapshot s : ds.getChildren()) {
            Lotomania loto = s.getValue(Lotomania.class);
            // Children that deserialize to null are skipped without being counted.
            if (loto == null) continue;

            ModeloPesquisa p = new ModeloPesquisa();
            p.setDezenas(loto.getConcurso().getDezenas());
            // A contest number that is not numeric makes parseInt throw on the UI thread,
            // and the rest of the snapshot is not processed.
            p.setConcurso(Integer.parseInt(loto.getConcurso().getNumero()));
            p.setData(loto.getConcurso().getData());

            // A new list is built so retainAll does not modify the draw's own list. Matching uses
            // String.equals, so "05" and "5" do not match. For example, a 20-number draw sharing
            // 16 numbers with the selection leaves size 16.
            List inter = new ArrayList<>(loto.getConcurso().getDezenas());
            inter.retainAll(dezenasSelecionadas);
            addResultado(inter.size(), p);
        }
    }

    private void resetCounters() {
        zeroAcertos = 0;
        quinzeAcertos = 0;
        dezesseisAcertos = 0;
        dezesseteAcertos = 0;
        dezoitoAcertos = 0;
        dezenoveAcertos = 0;
        vinteAcertos = 0;
        // The previous adapter still holds this list, so clearing it also empties what that
        // adapter sees until populateResults replaces it.
        pesquisas.clear();
    }

    private void showDezenas() {
        // Capped at 50 because getNumberView has exactly 50 views; with fewer numbers, the
        // remaining views keep their layout text.
        for (int i = 0; i < dezenasSelecionadas.size() && i < 50; i++) {
            String num = (String) dezenasSelecionadas.get(i);
            getNumberView(i).setText(num);
        }
    }

    private void bindFilterClicks() {
        // One method reference serves all seven cards. It is reattached on every non-empty
        // refresh, and each setOnClickListener call replaces the previous listener.
        View.OnClickListener c = this::onFilterCardClick;
        BottomPanelBinding bp = binding.includedBinding;
        bp.cardView1.setOnClickListener(c);
        bp.cardView2.setOnClickListener(c);
        bp.cardView3.setOnClickListener(c);
        bp.cardView4.setOnClickListener(c);
        bp.cardView5.setOnClickListener(c);
        bp.cardView6.setOnClickListener(c);
        bp.cardView7.setOnClickListener(c);
    }

    private void showLoadingDialog() {
        (this.loadingDialog = new LoadingDialog()).show(this.getSupportFragmentManager(), "0");
    }

    /** Conta o resultado pela quantidade de acertos; só 0 e 15 a 20 entram na lista. */
    private void addResultado(int acertos, ModeloPesquisa modelo) {
        // Counts outside 0 and 15 to 20 return early, so a draw with 1 to 14 hits is neither
        // counted nor listed; for example, 14 hits drops the draw.
        switch (acertos) {
            case 0:
                zeroAcertos++;
                acertos = 0;
                break;
            case 15:
                quinzeAcertos++;
                acertos = 15;
                break;
            case 16:
                dezesseisAcertos++;
                acertos = 16;
                break;
            case 17:
                dezesseteAcertos++;
                acertos = 17;
                break;
            case 18:
                dezoitoAcertos++;
                acertos = 18;
                break;
            case 19:
                dezenoveAcertos++;
                acertos = 19;
                break;
            case 20:
                vinteAcertos++;
                acertos = 20;
                break;
            default:
                return;
        }
        modelo.setAcertos(acertos);
        pesquisas.add(modelo);
    }

    private void  populateResults() {
        // A new layout manager and adapter are built on every data change, both over the same
        // pesquisas and selected numbers.
        binding.includedBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdaptadorRecycleMania(this, pesquisas, dezenasSelecionadas);

        // Empty result: the label and image explain there is nothing to show, and cardView8 is
        // hidden but still takes its space.
        if (pesquisas.isEmpty()) {
            binding.includedBinding.textLabel8.setVisibility(View.VISIBLE);
            binding.includedBinding.imageView.setVisibility(View.VISIBLE);
            binding.includedBinding.cardView8.setVisibility(View.INVISIBLE);
            binding.includedBinding.textLabel8.setText(R.string.sem_concursos_txt);
        } else {
            binding.includedBinding.cardView8.setVisibility(View.VISIBLE);
            binding.includedBinding.textLabel8.setVisibility(View.GONE);
            binding.includedBinding.imageView.setVisibility(View.GONE);
        }

        binding.includedBinding.textLabel1.setText(String.valueOf(zeroAcertos));
        binding.includedBinding.textLabel2.setText(String.valueOf(quinzeAcertos));
        binding.includedBinding.textLabel3.setText(String.valueOf(dezesseisAcertos));
        binding.includedBinding.textLabel4.setText(String.valueOf(dezesseteAcertos));
        binding.includedBinding.textLabel5.setText(String.valueOf(dezoitoAcertos));
        binding.includedBinding.textLabel6.setText(String.valueOf(dezenoveAcertos));
        binding.includedBinding.textLabel7.setText(String.valueOf(vinteAcertos));

        binding.includedBinding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged(); // atualiza a lista

        if (!pesquisas.isEmpty() && adapter != null) {
            // New data always starts in the "Data Mais Recente" order. Filter clicks are only
            // wired when there are results, so the cards stay inert on an empty list.
            adapter.ordenarPorConcurso(false);
            binding.toolbar.setSubtitle("Data Mais Recente");
            bindFilterClicks();
        } else {
            binding.toolbar.setSubtitle("Nada Para Exibir");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding is inflated before any helper runs, because every method here reads views
        // through it.
        binding = FourthAppBarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            Bundle extras = getIntent().getExtras();
            Objects.requireNonNull(extras);
            // The chosen numbers must arrive as a string list under the key "fr"; missing extras
            // make requireNonNull throw, and the catch only prints it.
            dezenasSelecionadas = extras.getStringArrayList("fr");

            setupToolbar();
            database = DatabaseProvider.getDatabase();
            showDezenas();
            // Called last, so the number views are already filled before the loader appears.
            startListening();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startListening() {
        // The loader opened here is closed either by refreshViews after data arrives or by
        // onCancelled on failure.
        showLoadingDialog();
        database = DatabaseProvider.getDatabase();
        valueListener =
                new ValueEventListener() {
                    /** Atualiza a tela com os resultados já processados. */
                    private void refreshViews() {
                        populateResults();        // atualiza o stats 15, 16, 17…
                        toggleLoadingDialog();    // fecha o loader
                    }

                    private void handleSnapshot(DataSnapshot snapshot) {
                        processSnapshot(snapshot);            // monta 'pesquisas'
                        // runOnUiThread runs the action at once when called on the main thread, so
                        // the views refresh right after processing, in the same callback.
                        runOnUiThread(this::refreshViews);    // toca a view na UI
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        showLoadError(error);
                        toggleLoadingDialog();
                    }

                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // Processa os dados na thread principal, onde o adapter lê 'pesquisas'
                        handleSnapshot(snapshot);
                    }
                };
        // addValueEventListener delivers the current contents and then every later change, so each
        // change reruns the whole process-and-refresh path.
        database.child("maniasu").orderByValue().addValueEventListener(valueListener);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_list, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener stops later callbacks from touching views and the adapter after
        // destruction.
        if (database != null && valueListener != null) {
            database.child("maniasu").removeEventListener(valueListener);
            System.out.println("destruiu listener");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setupToolbar arrives with this id; there is no early return, but
        // this id never matches action_order.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }

        if (item.getItemId() == R.id.action_order) {
            try {
                // The sort dialog is offered only once an adapter exists and there are results to
                // reorder.
                if (adapter != null && !pesquisas.isEmpty()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Ordenar por");
                    builder.setItems(
                            new String[]{
                                    "Data Mais Recente",
                                    "Data Mais Antiga",
                                    "Maiores Acertos",
                                    "Menores Acertos"
                            },
                            (dialog, which) -> onSortSelected(dialog, which));
                    builder.create().show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns true for every item, so the menu event is always treated as handled.
        return true;
    }

    private void onFilterCardClick(View view) {
        MaterialCardView card = (MaterialCardView) view;
        // A card never clicked has a null tag and counts as not selected.
        boolean selected = card.getTag() != null && (Boolean) card.getTag();

        if (selected) { // Desmarca
            card.setTag(false);
            card.setChecked(false);
            card.setBackgroundResource(R.drawable.cor);
            // After this reset, applyFilter finds no selected card and only sets the "Selecione um
            // filtro" subtitle.
            adapter.resetalistaoriginal();
        } else { // Marca (único selecionado)
            // Clearing the others first keeps a single selected card, which getSelectedFilterId
            // relies on.
            clearSelection();

            card.setTag(true);
            card.setChecked(true);
            card.setBackgroundResource(R.drawable.cor_sel);
        }
        // Must run after the tag changes above, since it reads the selection back from the tags.
        applyFilter();
    }

}
