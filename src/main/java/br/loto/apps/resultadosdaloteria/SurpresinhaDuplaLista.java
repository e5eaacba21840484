/*
 * Compares a list of chosen numbers, passed in the intent extra "fr", against each contest stored
 * under the "duplasu" database node, and lists the contests where either draw matched three or
 * more of them. onCreate shows the numbers, then carregarResultados attaches a value listener.
 * Each callback clears and refills pesquisas and the eight hit counters through
 * processarResultados and classificarPesquisa, then rebuilds the adapter and summary in
 * exibirResultados. Eight cards act as a single-choice filter through their Boolean view tags,
 * read by getCartaoSelecionado and applied by aplicarFiltro, while sorteioAtual picks which draw
 * the sort-by-hits menu options use.
 */
package br.loto.apps.resultadosdaloteria;


import app.util.LoadingDialog;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;

import app.databinding.SecondAppBarBinding;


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
import model.duplasena.AdaptadorRecycleDupla;
import model.duplasena.DuplaSena;

public class SurpresinhaDuplaLista extends AppCompatActivity {

     /**
      * Loading dialog shown under the fragment tag "0" by mostrarDialogoCarregando;
      * atualizarDialogo looks up that same tag when dismissing it.
      */
     LoadingDialog dialogFragment;
     SecondAppBarBinding binding;
    /**
     * Contests where at least one draw matched three or more numbers; cleared and refilled on
     * every snapshot and handed to each newly built adapter.
     */
    List<ModeloPesquisa> pesquisas = new ArrayList<>();
     /**
      * Numbers read from the "fr" extra; compared with the first draw and shown in up to fifteen
      * text views.
      */
     ArrayList<String> numeros = new ArrayList<>();
    List<ModeloPesquisa> filtrados = new ArrayList<>();
     /**
      * Tallies of contests with exactly 6, 5, 4 or 3 matches; the names without a trailing 2 count
      * the first draw, those with it the second.
      */
     int contador6Acertos = 0, contador5Acertos = 0, contador4Acertos = 0, contador3Acertos = 0,
            contador6Acertos2 =0, contador5Acertos2=0,contador4Acertos2=0,contador3Acertos2=0;
    private DatabaseReference database;
    private ValueEventListener listener;

     AdaptadorRecycleDupla adapter;
    /**
     * Compared with the second draw; onCreate reads it from the same "fr" extra as numeros, so
     * both draws are checked against the same numbers.
     */
    ArrayList<String> numeros2 = new ArrayList<>();
    private int indiceInicial = 0;   private int modoPadrao = 1;
    /**
     * 0 means the first draw and 1 the second; only the sort-by-hits options in aoSelecionarOrdem
     * read it.
     */
    int sorteioAtual = 0;

    /**
     * Resets all eight filter cards to unselected: the false tag is what getCartaoSelecionado
     * reads, while the checked state and background are visual. alternarFiltro calls this before
     * selecting a card, so at most one card holds a true tag.
     */
    private void limparSelecao() {
        MaterialCardView[] cards = {
                binding.includedBinding.cardSeventh,
                binding.includedBinding.cardFifth,
                binding.includedBinding.cardThird,
                binding.includedBinding.cardFirst,
                binding.includedBinding.cardEighth,
                binding.includedBinding.cardSixth,
                binding.includedBinding.cardFourth,
                binding.includedBinding.cardSecond
        };

        for (MaterialCardView card : cards) {
            card.setTag(false);
            card.setChecked(false);
            card.setBackgroundResource(R.color.second_color);
        }
    }


    private void atualizarDialogo() {
        // Dismisses only while the activity is alive. When the fragment manager still finds the
        // tag "0" it uses dismissAllowingStateLoss, which does not throw if state was already
        // saved; otherwise it uses plain dismiss.
        if (dialogFragment != null && !isFinishing() && !isDestroyed()) {
            if (getSupportFragmentManager().findFragmentByTag("0") != null) {
                dialogFragment.dismissAllowingStateLoss();
            } else {
                dialogFragment.dismiss();
            }
        }
    }

    // Método centralizado para aplicar filtros
    private void aplicarFiltro() {
        // Maps the single selected card to a filter: the first four cards filter by first-draw
        // hits 6, 5, 4 and 3, the last four by second-draw hits 6, 5, 4 and 3. With no card
        // selected (-1) the else branch only changes the subtitle, which is what happens right
        // after a card is deselected.
        int idSelecionado = getCartaoSelecionado();

        if (idSelecionado == binding.includedBinding.cardSeventh.getId()) {
            adapter.filtarporacertos(6);
            binding.toolbar.setSubtitle("Exibindo 6 Acertos");
        } else if (idSelecionado == binding.includedBinding.cardFifth.getId()) {
            adapter.filtarporacertos(5);
            binding.toolbar.setSubtitle("Exibindo 5 Acertos");
        } else if (idSelecionado == binding.includedBinding.cardThird.getId()) {
            adapter.filtarporacertos(4);
            binding.toolbar.setSubtitle("Exibindo 4 Acertos");
        } else if (idSelecionado == binding.includedBinding.cardFirst.getId()) {
            adapter.filtarporacertos(3);
            binding.toolbar.setSubtitle("Exibindo 3 Acertos");
        }else if (idSelecionado == binding.includedBinding.cardEighth.getId()) {
            adapter.filtarporacertos2(6);
            binding.toolbar.setSubtitle("2°-Exibindo 6 Acertos");
        } else if (idSelecionado == binding.includedBinding.cardSixth.getId()) {
            adapter.filtarporacertos2(5);
            binding.toolbar.setSubtitle("2°-Exibindo 5 Acertos");
        } else if (idSelecionado == binding.includedBinding.cardFourth.getId()) {
            adapter.filtarporacertos2(4);
            binding.toolbar.setSubtitle("2°-Exibindo 4 Acertos");
        } else if (idSelecionado == binding.includedBinding.cardSecond.getId()) {
            adapter.filtarporacertos2(3);
            binding.toolbar.setSubtitle("2°-Exibindo 3 Acertos");
        } else {
            binding.toolbar.setSubtitle("Selecione um filtro");
            System.out.println("chamou else");
        }
    }

    private int contarEmComum(List<String> A, List<String> B) {
        // Copies A and keeps only elements contained in B, so neither list is changed. Strings are
        // compared with equals, so "05" and "5" do not match. Example: A = [05, 12, 33] and B =
        // [12, 33, 40] give 2. A value repeated in A is counted each time.
        List<String> intersecao = new ArrayList<>(A);
        intersecao.retainAll(B);
        return intersecao.size();
    }
   //#region Métodos Auxiliares
    private int getCartaoSelecionado() {
        // Returns the id of the first card in this fixed order whose tag is Boolean true, or -1
        // when none is; cards never tagged have a null tag and count as unselected.
        MaterialCardView[] cartoes = {
                binding.includedBinding.cardSeventh,binding.includedBinding.cardFifth,binding.includedBinding.cardThird,
                binding.includedBinding.cardFirst,binding.includedBinding.cardEighth,binding.includedBinding.cardSixth,
                binding.includedBinding.cardFourth, binding.includedBinding.cardSecond  };

        for (View card : cartoes) {
            if (card.getTag() != null && (Boolean) card.getTag()) {
                System.out.println("chamou 12"+card.getId());
                return card.getId();
            }
        }
        System.out.println("chamou 12-1");
        return -1;
    }

    // Método auxiliar para preencher os números
    private void preencherNumeros() {
        // Writes the numbers into the first min(size, 15) text views and the second loop hides the
        // rest. Example: six numbers fill views 0 to 5 and hide views 6 to 14.
        for (int i = 0; i < numeros.size() && i < 15; i++) {
            String numero = numeros.get(i);
            TextView textView = getTextViewNumero(i);
            textView.setText(numero);
        }
        for (int i = numeros.size(); i < 15; i++) {
            getTextViewNumero(i).setVisibility(View.GONE);
        }
    }
    private TextView getTextViewNumero(int i) {
        // Fixed mapping from number position to layout view: position 0 goes to checkSeventh and
        // position 9 to checkFirst, so the on-screen order follows these cases, not the view
        // names. Indexes outside 0 to 14 throw, which preencherNumeros avoids by capping at 15.
        switch (i) {
            case 0: return binding.includedBinding.checkSeventh;
            case 1: return binding.includedBinding.checkEighth;
            case 2: return binding.includedBinding.checkNinth;
            case 3: return binding.includedBinding.checkTenth;
            case 4: return binding.includedBinding.checkEleventh;
            case 5: return binding.includedBinding.checkTwelfth;
            case 6: return binding.includedBinding.checkThirteenth;
            case 7: return binding.includedBinding.checkFourteenth;
            case 8: return binding.includedBinding.checkFifteenth;
            case 9: return binding.includedBinding.checkFirst;
            case 10: return binding.includedBinding.checkSecond;
            case 11: return binding.includedBinding.checkThird;
            case 12: return binding.includedBinding.checkFourth;
            case 13: return binding.includedBinding.checkFifth;
            case 14: return binding.includedBinding.checkSixth;
            default: throw new IllegalArgumentException("Invalid index");
        }
    }

    private void mostrarErro(DatabaseError databaseError) {
        Toast.makeText(this, "Erro ao recuperar dados " + databaseError.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void configurarBotaoSorteio() {
        try {

            binding.includedBinding.actionButton.setOnClickListener(this::alternarSorteio);
        }catch (Exception j){
            j.printStackTrace();
        }
    }

    private void configurarToolbar() {
        try {

            setSupportActionBar(binding.toolbar);
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        }catch (Exception j){
            j.printStackTrace();
        }
    }

    /**
     * Flips sorteioAtual between 0 and 1 and swaps the button icon. The list is not re-sorted
     * here; the chosen draw only takes effect the next time a sort-by-hits option is picked from
     * the menu.
     */
    private void alternarSorteio(View v) {
        if (sorteioAtual == 0) {
            setSorteioAtual(1);

            binding.includedBinding.actionButton.setImageResource(R.drawable.ic_primeiro);
            Toast.makeText(getBaseContext(), "Configurado para 2° Sorteio, ordenação pelo menu lateral direito", Toast.LENGTH_SHORT).show();

        } else {
            setSorteioAtual(0);
            Toast.makeText(getBaseContext(), "Configurado para 1° Sorteio, ordenação pelo menu lateral direito", Toast.LENGTH_SHORT).show();

            binding.includedBinding.actionButton.setImageResource(R.drawable.ic_segundo);
        }
    }

    private void aoSelecionarOrdem(DialogInterface dialog, int which) {
        // which is the position in the item array built in onOptionsItemSelected, so these cases
        // must follow that array's order. Going by the subtitles, 0 and 1 sort by contest (false
        // newest first, true oldest first), and 2 and 3 sort by hits of the draw in sorteioAtual
        // (false highest first, true lowest first).
        switch (which) {
            case 0:
                // Data mais recente
                adapter.ordenarPorConcurso(false);
                binding.toolbar.setSubtitle("Data Mais Recente");

                break;
            case 1:
                // Data mais Antiga
                adapter.ordenarPorConcurso(true);
                binding.toolbar.setSubtitle("Data Mais Antiga");
                break;
            case 2:
                // Ordenar por maiores acertos
                if (getSorteioAtual() == 0) {
                    adapter.ordenarPorAcertos(false);
                } else {
                    adapter.ordenarPorAcertos2(false);
                }

                binding.toolbar.setSubtitle("Maiores Acertos");

                break;
            case 3:
                // Ordenar por menores acertos
                if (getSorteioAtual() == 0) {
                    adapter.ordenarPorAcertos(true);
                } else {
                    adapter.ordenarPorAcertos2(true);
                }

                binding.toolbar.setSubtitle("Menores Acertos");
                break;
        }
    }
    //#endregion

    private void alternarFiltro(View view) {
        // Toggles the clicked card. Deselecting restores the adapter's unfiltered list before
        // aplicarFiltro runs; selecting first clears every other card so only one filter is
        // active, then aplicarFiltro applies the new one.
        MaterialCardView currentCard = (MaterialCardView) view;
        Object tag = currentCard.getTag();
        boolean isSelected = tag != null && (Boolean) tag;

        if (isSelected) {
            currentCard.setTag(false);
            currentCard.setChecked(false);
            currentCard.setBackgroundResource(R.color.second_color);
            adapter.resetalistaoriginal();
        } else {
            limparSelecao();
            currentCard.setTag(true);
            currentCard.setChecked(true);
            currentCard.setBackgroundResource(R.color.second_color_dark);
        }

        aplicarFiltro();
    }


    // Método para processar os resultados e preencher a lista de pesquisas
    private void processarResultados(DataSnapshot dataSnapshot) {
        // Clearing first matters because the value listener fires again on every change under the
        // node; without it, counts and list entries would pile up across snapshots.
        limparContadores();

        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
            DuplaSena dupla = snapshot.getValue(DuplaSena.class);
            // Children that do not map to DuplaSena are skipped and counted nowhere.
            if (dupla == null) continue;

            ModeloPesquisa result = new ModeloPesquisa();
            result.setDezenas(dupla.getConcurso().getDezenas_1());
            result.setDezenas2(dupla.getConcurso().getDezenas_2());
            result.setData(dupla.getConcurso().getData());
            // Integer.parseInt throws on a non-numeric contest number, so the loading dialog is
            // not dismissed.
            result.setConcurso(Integer.parseInt(dupla.getConcurso().getNumero()));

            // Each draw is compared with its own list, so a contest can score differently in the
            // two draws.
            int acertos = contarEmComum(dupla.getConcurso().getDezenas_1(), numeros);
            int acertos2 = contarEmComum(dupla.getConcurso().getDezenas_2(), numeros2);

            classificarPesquisa(acertos, acertos2, result);
        }
    }

    private void limparContadores() {
        contador6Acertos = contador5Acertos = contador4Acertos = contador3Acertos = 0;
        contador6Acertos2 = contador5Acertos2 = contador4Acertos2 = contador3Acertos2 = 0;
        pesquisas.clear();
    }
    private void configurarFiltros() {
        View.OnClickListener listener = this::alternarFiltro;

        binding.includedBinding.cardSeventh.setOnClickListener(listener);
        binding.includedBinding.cardFifth.setOnClickListener(listener);
        binding.includedBinding.cardThird.setOnClickListener(listener);
        binding.includedBinding.cardFirst.setOnClickListener(listener);
        binding.includedBinding.cardEighth.setOnClickListener(listener);
        binding.includedBinding.cardSixth.setOnClickListener(listener);
        binding.includedBinding.cardFourth.setOnClickListener(listener);
        binding.includedBinding.cardSecond.setOnClickListener(listener);
    }

    private void mostrarDialogoCarregando() {
        dialogFragment = new LoadingDialog();
        dialogFragment.show(getSupportFragmentManager(), "0");
    }

    private void classificarPesquisa(int acertos, int  acertos2, ModeloPesquisa pesquisa) {

        // A hit count is stored only when it is above 2, and the contest is added once if either
        // draw qualifies. Example: acertos 4 and acertos2 1 add the contest with only acertos set
        // and raise contador4Acertos. The switches count only 3 to 6, so lower values change no
        // counter, matching the contests left out of the list.
        boolean adicionou = false;

        if (acertos > 2) {
            pesquisa.setAcertos(acertos);
            adicionou = true;
        }

        if(acertos2>2){
            pesquisa.setAcertos2(acertos2);
            adicionou = true;
        }

        if (adicionou) {
            pesquisas.add(pesquisa);
        }
        switch (acertos){
            case 6 : contador6Acertos++;
                break;case 5 : contador5Acertos++;
                break;case 4 : contador4Acertos++;
                break;case 3 : contador3Acertos++;
                break;
        }
        switch (acertos2){
            case 6 : contador6Acertos2++;
                break;case 5 : contador5Acertos2++;
                break;case 4 : contador4Acertos2++;
                break;case 3 : contador3Acertos2++;
                break;
        }
        }
    // Método para exibir os resultados no RecyclerView
    private void exibirResultados() {

        // Runs on each snapshot, so a new adapter is built every time from the refilled pesquisas
        // and numeros, and any filter or sort set on the previous adapter does not carry over.
        binding.includedBinding.itemList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdaptadorRecycleDupla(this, pesquisas, numeros);

        // An empty result shows the footer message and icon and hides cardNinth; a non-empty one
        // does the reverse.
        if (pesquisas.isEmpty()) {
            binding. includedBinding.footerText.setVisibility(View.VISIBLE);
            binding. includedBinding.iconImage.setVisibility(View.VISIBLE);
            binding. includedBinding.cardNinth.setVisibility(View.INVISIBLE);
            binding. includedBinding.footerText.setText(R.string.nenhum_resultado_encontrado);
        } else {
            binding. includedBinding.cardNinth.setVisibility(View.VISIBLE);
            binding. includedBinding.footerText.setVisibility(View.GONE);
            binding. includedBinding.iconImage.setVisibility(View.GONE);
        }

        // The first four text views show first-draw counts for 6, 5, 4 and 3 hits; the next four
        // show the same counts for the second draw.
        binding. includedBinding.statusText.setText(String.valueOf(contador6Acertos));
        binding. includedBinding.durationText.setText(String.valueOf(contador5Acertos));
        binding. includedBinding.dateText.setText(String.valueOf(contador4Acertos));
        binding. includedBinding.titleText.setText(String.valueOf(contador3Acertos));

        binding. includedBinding.countText.setText(String.valueOf(contador6Acertos2));
        binding. includedBinding.amountText.setText(String.valueOf(contador5Acertos2));
        binding. includedBinding.timeText.setText(String.valueOf(contador4Acertos2));
        binding. includedBinding.subtitleText.setText(String.valueOf(contador3Acertos2));

        binding.includedBinding.itemList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Default order is newest contest first. Filter listeners are attached only when there is
        // something to filter, and since this runs on each snapshot they are set again each time,
        // replacing the previous ones.
        if (!pesquisas.isEmpty() && adapter != null) {
            adapter.ordenarPorConcurso(false);
            binding.toolbar.setSubtitle("Data Mais Recente");

            configurarFiltros();
        }
        else{
            binding.toolbar.setSubtitle("Nada Para Exibir");
        }

    }


    public int getSorteioAtual() {
        return sorteioAtual;
    }

    public void carregarResultados() {
        // The dialog is shown before the listener is attached, so the first onDataChange or
        // onCancelled has a dialog to dismiss.
        mostrarDialogoCarregando();
        database = DatabaseProvider.getReference();
        // Kept in a field so onDestroy can detach it.
        listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The snapshot is processed on the UI thread, where the adapter also reads the
                // list, so the list is never changed while it is being displayed.
                processarSnapshot(dataSnapshot);
            }

            private void processarSnapshot(DataSnapshot dataSnapshot) {
                // This fills pesquisas and the counters on the UI thread. Nothing else may
                // write them until exibirResultados runs on the UI thread.
                processarResultados(dataSnapshot);
                // Display work is posted only after the list and counters for the whole snapshot
                // are complete, so exibirResultados sees a finished result.
                runOnUiThread(this::atualizarInterface);
            }

            private void atualizarInterface() {
                exibirResultados();
                atualizarDialogo();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On failure the error is shown as a toast and the dialog dismissed, leaving
                // whatever list was shown before.
                mostrarErro(databaseError);
                atualizarDialogo();
            }
        };
        // A value listener rather than a single read: it delivers the whole node now and again
        // after every change, each time rerunning the full processing and display.
        database.child("duplasu" ).orderByValue().addValueEventListener(listener);

    }

    public void setSorteioAtual(int sorteioAtual) {
        this.sorteioAtual = sorteioAtual;
    }



    @Override

    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SecondAppBarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        try {

            // requireNonNull makes missing extras throw inside the try, so the toolbar, number
            // views, loading and draw button setup are all skipped and only the stack trace is
            // printed.
            numeros = Objects.requireNonNull(getIntent().getExtras()).getStringArrayList("fr");
            numeros2=getIntent().getExtras().getStringArrayList("fr");
            configurarToolbar();
            database = DatabaseProvider.getReference();
            // preencherNumeros and carregarResultados both use numeros, so the extras must be read
            // before them.
            preencherNumeros();

            carregarResultados();

            configurarBotaoSorteio();

        }catch (Exception jj){
            jj.printStackTrace();
        }



    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu,menu);
        return true;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover an onCreate that failed before carregarResultados created the
        // listener; otherwise the listener is removed so later database changes stop calling into
        // this activity.
        if (database != null && listener != null) {
            database.child("duplasu").removeEventListener(listener);
            System.out.println("destruiu listener");
        }
    }
    @Override

    public boolean onOptionsItemSelected(MenuItem item){
        // Up navigation goes back; the method returns true for every item, including ones it does
        // not handle.
        if(item.getItemId()== android.R.id.home){

            super.onBackPressed();
        }


        if(item.getItemId()==R.id.menu_ordenar){
            try {

                // The sort dialog opens only once results exist; before the first snapshot, or
                // when nothing matched, the menu item does nothing.
                if (adapter != null && !pesquisas.isEmpty()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Ordenar por");
                    builder.setItems(new String[]{"Data Mais Recente", "Data Mais Antiga", "Maiores Acertos", "Menores Acertos"},this::aoSelecionarOrdem);
                    builder.create().show();
                }

            }catch (Exception exception){
                exception.printStackTrace();

            }

        }

        return true;
    }

}
