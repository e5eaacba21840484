package br.loto.apps.resultadosdaloteria;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;
import com.google.firebase.database.DataSnapshot;

import app.util.AppUtils;
import app.util.NumberUtils;
import app.util.ViewAnimations;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import based.HistoryEntry;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import quadano.DesModel;
import quadano.ListaDesdobradosDia;


import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import model.EstCicle;
import model.ModeloCiclo;
import model.ModeloHistorico;
import model.diadesorte.Diasorte;
import model.diadesorte.FrequenciaDia;
import com.github.dakusui.combinatoradix.Combinator;

public class DiaDesdobra extends AppCompatActivity {
    /**
     * Fixed picks as two-digit strings such as "07", matching the cell text so contains and remove
     * work by string equality; sent as the "fixas" extra.
     */
    List dezenasFixas = new ArrayList<>();
    /**
     * Receives every number added as fixed or variable and loses it on removal;
     * NumberUtils.showRepeatedCount compares it against dezenasSorteadas to fill textRepetidas.
     */
    List dezenasRepetidas = new ArrayList<>();
    /**
     * Numbers of the latest draw, replaced whole by the "diadesorte" listener; only read when a
     * pick is added or removed.
     */
    private List dezenasSorteadas = new ArrayList<>();
    /**
     * Variable picks as two-digit strings; sorted in place before being sent as "fr", and the
     * source set that Combinator counts combinations over in the bottom sheet.
     */
    List dezenasVariaveisEscolhidas = new ArrayList<>();
    /**
     * The 31 grid cells in order, so index i holds number i+1; the loops that scan it use the
     * fixed bound 31 and rely on that size.
     */
    List dezenaCells = new ArrayList<>();
    /**
     * The twelve month cells from January to December, in the order limparSelecaoSorte and
     * limparMesesSorte walk them.
     */
    List mesCells = new ArrayList<>();
    /**
     * FrequenciaDia rows from "frequenciadiateste", cleared and refilled on each data change; the
     * sortearPor* methods sort it in place, so its order depends on the last mode used.
     */
    List frequenciasDia = new ArrayList<>();
    /**
     * This and the lists through primosNumeros mirror the current picks by property (Fibonacci,
     * even, odd, group A, group B, multiple of three, prime) so showdiag can list them; adicionar*
     * appends and remover* removes.
     */
    private final List fibonacciNumeros = new ArrayList<>();
    /**
     * Integer candidates built by the spinner mode and count bar; empty in mode 0, and the pool
     * gerarComRestricoes draws from in every other mode.
     */
    List numerosSorteados = new ArrayList<>();
    private final List paresNumeros = new ArrayList<>();
    private final List imparesNumeros = new ArrayList<>();
    private final List dezenasGrupoA = new ArrayList<>();
    private final List dezenasGrupoB = new ArrayList<>();
    private final List dezenasGrupoC = new ArrayList<>();
    private final List primosNumeros = new ArrayList<>();
    /**
     * One EstCicle per number 01 to 31, rebuilt by processarCiclo; the cycle sort modes reorder it
     * in place.
     */
    private final List ciclos = new ArrayList<>();
    /**
     * Last ModeloCiclo parsed by either cycle listener; both overwrite it, so it holds whichever
     * arrived most recently.
     */
    private ModeloCiclo modeloCicloAtual;
    private CheckedTextView dezena01, dezena02, dezena03, dezena04, dezena05, dezena06, dezena07,
            dezena08, dezena09, dezena10, dezena11, dezena12, dezena13, dezena14, dezena15,
            dezena16, dezena17, dezena18, dezena19, dezena20, dezena21, dezena22, dezena23,
            dezena24, dezena25, dezena26, dezena27, dezena28, dezena29, dezena30, dezena31;

    private CheckedTextView mesJaneiro, mesFevereiro, mesMarco, mesAbril, mesMaio, mesJunho, mesJulho, mesAgosto,
            mesSetembro, mesOutubro, mesNovembro, mesDezembro;
    private Button buttonGerar;
    private Button buttonSalvar;

    /**
     * Root reference from DatabaseProvider; assigned in inicializarFirebase and again in
     * buscarCicloAnterior, and must be set before any load method runs.
     */
    DatabaseReference database;
    // Database listeners this screen adds, kept so each can be removed from the query it was
    // added on: the previous-cycle one when another cycle is looked up, all of them in onDestroy.
    private Query consultaFrequencias, consultaCicloDia, consultaCicloAnterior, consultaDiaDeSorte;
    private ValueEventListener ouvinteFrequencias;
    private ChildEventListener ouvinteCicloDia, ouvinteCicloAnterior, ouvinteDiaDeSorte;
    private TextView textDescricao;
    TextView textRepetidas;
    private TextView textParesCount;
    private TextView textImparesCount;
    private TextView textFibonacciCount;
    private TextView textGrupoCCount;
    private TextView textGrupoBCount;
    private TextView textGrupoACount;
    private TextView textPrimosCount;
    private TextView textSomaTotal;
    private TextView textFixasCount;
    private TextView textVariaveisCount;
    private TextView textTotalSelecionadas;
    TextView textNadaExibir;
    /**
     * Preference flag passed to ViewAnimations.animateCheck on every toggle.
     */
    private boolean animacaoSelecao;
    /**
     * Chosen month name, "Aleatório" while the random checkbox is on, or null when none; sent as
     * the "mes" extra.
     */
    private String mesSorte;
    private FloatingActionButton fabGerar;
    private LinearLayout layoutDezenas;
    /**
     * Progress 0 to 10, turned into a 0.0 to 1.0 fraction by getPercentualCiclo.
     */
    SeekBar percentSeekBar;
    /**
     * Progress 0 to max; progress plus one becomes quantidadeSorteio.
     */
    SeekBar countSeekBar;
    private SeekBar seekBarDezenas;
    private TextView textDezenasSeekBar;
    Spinner spinnerModo;
    /**
     * Variable-pick capacity checked by podeAdicionarVariavel; set from the model in onCreate or
     * from the count bar for model 66.
     */
    int quantidadeVariaveis;
    /**
     * Fixed-pick capacity checked by podeAdicionarFixa.
     */
    int quantidadeFixas = 0;
    Toolbar toolbar;
    private AlertDialog dialog;
    private String concursoNumero = "";
    /**
     * How many candidates the spinner mode takes; starts at 15 and is set to count-bar progress
     * plus one.
     */
    int quantidadeSorteio = 15;
    /**
     * Running sum of every current pick, fixed and variable alike; adicionar* adds the number and
     * remover* subtracts it.
     */
    private int somaFixas = 0;
    private int countFibonacci = 0;
    private int countPrimos = 0;
    private int countPares = 0;
    private int countImpares = 0;
    private int countGrupoA = 0;
    private int countGrupoB = 0;
    private int countGrupoC = 0;
    /**
     * 1 once a month (or random month) is chosen, 0 otherwise; the month toggles refuse a second
     * month while it is 1.
     */
    int modoMes;
    /**
     * Total picks totalCompleto requires, set through setNumerosFixos.
     */
    private int totalDezenasEsperadas = 0;
    private DesModel modeloDesdobramento;
    /**
     * This and the next two rows are shown only when the spinner is off mode 0, see
     * atualizarBotaoGerar.
     */
    LinearLayout layoutSliders;
    LinearLayout layoutSliderDois;
    LinearLayout layoutSliderTres;

    /**
     * Mirrors the random-month checkbox; sent as "IsChecado", and while true sortearMesAleatorio
     * leaves the month alone.
     */
    private boolean aleatorioMarcado = false;

    /**
     * Per-game value for each card size 7 to 15; calcularPremio multiplies by it and rejects any
     * size that is not a key.
     */
    private static final Map MULTIPLIERS_BY_DEZENAS = new HashMap<>();

    static {
        MULTIPLIERS_BY_DEZENAS.put(7, 2.5);
        MULTIPLIERS_BY_DEZENAS.put(8, 20.0);
        MULTIPLIERS_BY_DEZENAS.put(9, 90.0);
        MULTIPLIERS_BY_DEZENAS.put(10, 300.0);
        MULTIPLIERS_BY_DEZENAS.put(11, 825.0);
        MULTIPLIERS_BY_DEZENAS.put(12, 1980.0);
        MULTIPLIERS_BY_DEZENAS.put(13, 4290.0);
        MULTIPLIERS_BY_DEZENAS.put(14, 8580.0);
        MULTIPLIERS_BY_DEZENAS.put(15, 16087.5);
    }
    /**
     * Set by the sortearPor* methods to the size of their source list, and read by the spinner
     * case that called them to size the count bar: tamanhoGrupoC by sortearPorGrupo,
     * tamanhoGrupoPares by sortearPorQuantidade, tamanhoGrupoImpares by sortearPorGrupoC,
     * tamanhoGrupoPrimos by sortearPorImpares, tamanhoGrupoFibonacci by sortearPorPares,
     * tamanhoGrupoRestante by sortearSemRepeticao.
     */
    int tamanhoGrupoC = 0;
    int tamanhoGrupoPares = 0;
    int tamanhoGrupoImpares = 0;
    int tamanhoGrupoPrimos = 0;
    int tamanhoGrupoFibonacci = 0;
    int tamanhoGrupoRestante = 0;

    /**
     * Opens the shared list dialog over primosNumeros; showdiag sorts that list in place.
     */
    private void  mostrarPrimos(View view) {
        try {
            String title="Números Primos";
            String msg=getString(R.string.M1);
            showdiag(title, msg,primosNumeros);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Month toggles share one rule. Tapping the checked month clears it and sets modoMes to 0.
     * Tapping another month selects it only when modoMes is 0 and June is unchecked; otherwise a
     * toast names the current choice. The button label is refreshed either way.
     */
    private void  toggleNovembro(View view) {
        if (this.mesNovembro.isChecked()) {
            this.mesNovembro.setChecked(false);
            this.mesNovembro.setBackgroundResource(R.drawable.buttonbackdrop);
            this.mesNovembro.setTextColor(NumberUtils.getColorCompat(getBaseContext(), R.color.text));
            setModoMes(0);
            this.setMesSorte(null);
        } else if (this.modoMes == 0 & !this.mesJunho.isChecked()) {
            this.mesNovembro.setChecked(true);
            this.mesNovembro.setBackgroundResource(R.drawable.container);
            this.mesNovembro.setTextColor(Color.WHITE);
            setModoMes(1);
            this.setMesSorte("Novembro");
        } else {
            Toast.makeText(getBaseContext(), "Só é permitido escolher um mês." + "Você selecionou "
                    + getMesSorte(), Toast.LENGTH_SHORT).show();
        }
        this.atualizarTextoGerar();
    }

    /**
     * Fills the missing variable picks, then the missing fixed picks, with random numbers from
     * inicio to fin inclusive. Each new number goes into resultados, and every unchecked cell
     * whose number is in resultados is toggled. The toggle only adds while there is room, so each
     * loop ends once its list reaches capacity. Example: capacity 8 with 5 chosen draws until
     * three new cells are checked. It needs at least as many free numbers in range as are still
     * missing.
     */
    private void  sortearDezenas(int inicio, int fim) {
        Random random = new Random();
        List resultados = new ArrayList();
        String proxima;
        while (this.dezenasVariaveisEscolhidas.size() < this.getQuantidadeVariaveis()) {
            // nextInt(bound) returns 0 to bound-1, so adding inicio gives the inclusive range; for
            // (1, 31) this is nextInt(31)+1, values 1 to 31.
            int num = random.nextInt((fim - inicio) + 1) + inicio;
            // Zero padding makes 7 read "07", the same form the cells and pick lists use, so the
            // contains checks compare like with like.
            proxima = String.format("%02d", num);
            if (!this.dezenasVariaveisEscolhidas.contains(proxima) && !this.dezenasFixas.contains(proxima)) {
                resultados.add(Integer.valueOf(proxima));
                // Because resultados keeps every number drawn so far, this pass can also catch an
                // earlier draw whose cell is still unchecked.
                for(int i = 0; i < 31; ++i) {
                    if (resultados.contains(Integer.valueOf(((CheckedTextView)this.dezenaCells.get(i)).getText().toString())) & !((CheckedTextView)this.dezenaCells.get(i)).isChecked()) {
                        this.desmarcarVariavel((CheckedTextView)this.dezenaCells.get(i));
                    }
                }
            }
        }
        // Variable picks are completed first, so the numbers already taken are excluded here
        // through the dezenasVariaveisEscolhidas check.
        while(this.dezenasFixas.size() < this.getQuantidadeFixas()) {
            int j = random.nextInt((fim - inicio) + 1) + inicio;
            // Redraws until a number in neither list appears, toggles its cell as fixed, then
            // breaks back to the outer size check.
            while(true) {
                proxima = String.format("%02d", j);
                if (!this.dezenasVariaveisEscolhidas.contains(proxima) && !this.dezenasFixas.contains(proxima)) {
                    resultados.add(Integer.valueOf(proxima));
                    for(int i = 0; i < 31; ++i) {
                        if (resultados.contains(Integer.valueOf(((CheckedTextView)this.dezenaCells.get(i)).getText().toString())) & !((CheckedTextView)this.dezenaCells.get(i)).isChecked()) {
                            this.desmarcarFixa((CheckedTextView)this.dezenaCells.get(i));
                        }
                    }
                    break;
                }
                j = random.nextInt((fim - inicio) + 1) + inicio;
            }
        }
    }

    /**
     * Dismisses whatever dialog was created last, since showdiag and abrirBordaCentro both store
     * theirs in the same field.
     */
    private void  fecharDialogo(View view) {
        this.dialog.dismiss();
    }

    private void  toggleDezembro(View view) {
        if (this.mesDezembro.isChecked()) {
            this.mesDezembro.setChecked(false);
            this.mesDezembro.setBackgroundResource(R.drawable.buttonbackdrop);
            this.mesDezembro.setTextColor(NumberUtils.getColorCompat(getBaseContext(), R.color.text));
            setModoMes(0);
            this.setMesSorte(null);
        } else if (this.modoMes == 0 & !this.mesJunho.isChecked()) {
            this.mesDezembro.setChecked(true);
            this.mesDezembro.setBackgroundResource(R.drawable.container);
            this.mesDezembro.setTextColor(Color.WHITE);
            setModoMes(1);
            this.setMesSorte("Dezembro");
        } else {
            Toast.makeText(getBaseContext(), "Só é permitido escolher um mês." + "Você selecionou "
                    + getMesSorte(), Toast.LENGTH_SHORT).show();
        }
        this.atualizarTextoGerar();
    }

    /**
     * Bar progress maps to real values: games = progress + 1, card size = progress + 7. The prize
     * is games times the tabled value, e.g. 5 games of 8 numbers give 5 × 20.0 = 100.0.
     * Combinations are counted over the variable picks, e.g. 10 picks in cards of 7 give C(10,7) =
     * 120, shown as up to 120 of 120. 20 picks give C(20,7) = 77520, shown as up to 1200.
     */
    private void  atualizarInfoCombinacoes(final SeekBar seekJogos, final SeekBar seekDezenas,
                                                 final TextView textPremio, final TextView textInfoCombinacoes) {
        int numeroDeJogos = seekJogos.getProgress() + 1;
        int dezenasCartao = seekDezenas.getProgress() + 7;

        // Card size stays within 7 to 15 because abrirDesdobramentoSheet caps the dezenas bar, so
        // the lookup does not throw here.
        double premio = DiaDesdobra.calcularPremio(numeroDeJogos, dezenasCartao);
        textPremio.setText(DiaDesdobra.formatarMoeda(premio));

        Combinator dezenasCombinadas = new Combinator(this.dezenasVariaveisEscolhidas, dezenasCartao);
        long totalCombinacoes = dezenasCombinadas.size();
        // 1200 is the most games the sheet offers; configurarSeekBars applies the same cap to the
        // games bar.
        long combinLimites = totalCombinacoes > 1200L ? 1200L : totalCombinacoes;

        NumberFormat formato = NumberFormat.getInstance();

        textInfoCombinacoes.setText("Sistema ajustado para gerar até "
                + formato.format(combinLimites) + " combinações das "
                + formato.format(totalCombinacoes) + " possíveis.");

    }

    /**
     * Requires a complete pick count and a month. The single | evaluates both sides, but the toast
     * shows whenever either is missing. Model 66 goes to the bottom sheet; any other model sends
     * the sorted variable picks, fixed picks, month, model JSON and random flag straight to the
     * list screen.
     */
    private void  onGerarClick(View view) {
        if (!this.totalCompleto()|getModoMes()!=1) {
            Toast.makeText(this.getBaseContext(), "Escolha " + this.getQuantidadeVariaveis() + " Dezenas Variáveis +" + this.getQuantidadeFixas() + " Fixas +  Mês da Sorte", Toast.LENGTH_SHORT).show();
            return;
        }
        if (modeloDesdobramento.getId()==66){
            abrirDesdobramentoSheet();
        }else {
            Intent intent = new Intent();
            Collections.sort(this.dezenasVariaveisEscolhidas);
            intent.setClass(this.getApplicationContext(), ListaDesdobradosDia.class);
            // The casts hold because both fields were created as ArrayList.
            intent.putStringArrayListExtra("fr", (ArrayList<String>) this.dezenasVariaveisEscolhidas);
            intent.putStringArrayListExtra("fixas", (ArrayList<String>) this.dezenasFixas);
            intent.putExtra("mes", mesSorte);
            intent.putExtra("my_obj", modeloDesdobramento.toJson());
            intent.putExtra("IsChecado", aleatorioMarcado);
            this.startActivity(intent);
        }
    }

    /**
     * Same launch as onGerarClick's direct path, plus "quantidadejogos" (games bar + 1, 1 to 1200)
     * and "dezenascartao" (card bar + 7); the sheet is dismissed after the activity starts.
     */
    private void  confirmarDesdobramento (final SeekBar seekJogos, final SeekBar seekDezenas, BottomSheetDialog sheet, View v){
        int quantidadeSelecionada = seekJogos.getProgress() + 1;
        int dezenasSelecionadas = seekDezenas.getProgress() + 7;  // Ajustando para o real número de dezenas permitido (7 a 15)

        Intent intent = new Intent();
        Collections.sort(this.dezenasVariaveisEscolhidas);
        intent.setClass(this.getApplicationContext(), ListaDesdobradosDia.class);
        intent.putStringArrayListExtra("fr", (ArrayList<String>) this.dezenasVariaveisEscolhidas);
        intent.putStringArrayListExtra("fixas", (ArrayList<String>) this.dezenasFixas);
        intent.putExtra("quantidadejogos", quantidadeSelecionada);
        intent.putExtra("dezenascartao", dezenasSelecionadas);
        intent.putExtra("IsChecado", this.aleatorioMarcado);
        try {
            intent.putExtra("my_obj", modeloDesdobramento.toJson());
            intent.putExtra("mes", mesSorte);
        }catch (Exception e){
            e.printStackTrace();
        }
        this.startActivity(intent);
        sheet.dismiss();
    }

    /**
     * Replays one historical draw against every EstCicle. A number found in the draw text has fr
     * increased, pushes its current delay (atr) into the averaging list, and resets atr to 0.
     * Otherwise atr grows by one. atrmd is recomputed each time, so a number missing three draws
     * and then drawn goes atr 1, 2, 3, then records 3 and returns to 0.
     */
    private void  atualizarCiclo(HistoryEntry historico) {
        try {
            for (EstCicle ciclo : (List<EstCicle>) this.ciclos) {
                // processarCiclo stores the draw as the list's text form, so this is a text search
                // for the two-digit number.
                if (historico.getDezenasSorteadas().contains(ciclo.getDz())) {
                    ciclo.setFr(ciclo.getFr() + 1);
                    ciclo.addpralistademedia(ciclo.getAtr());
                    ciclo.setAtr(0);
                } else {
                    ciclo.setAtr(ciclo.getAtr() + 1);
                }

                ciclo.setAtrmd(ciclo.Calcmedia(ciclo.getListapramedia()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Floating button: clears every number pick and the month selection.
     */
    private void  onRegerarClick(View view) {
       this.limparSelecao();
       limparSelecaoSorte();
    }

    private static void  fecharFolha(BottomSheetDialog sheet, View v) {
        sheet.dismiss();
    }

    /**
     * ciclos is rebuilt on the calling thread, the main thread for the listeners here.
     */
    private void calcularCiclo(ModeloCiclo entity) {
        // processarCiclo clears ciclos before refilling, so an exception caught here leaves it
        // partly rebuilt.
        try {
            processarCiclo(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The "GERAR"/"COMPLETAR" button; gerarQuadano decides between completing and regenerating.
     */
    private void  onGerarNumerosClick(View view) {
        gerarQuadano(this.modeloDesdobramento);
    }

    /**
     * Stops at 0; setProgress triggers the games bar listener, which refreshes the count and prize
     * labels.
     */
    private static void  decrementarSeek(SeekBar seek, View v) {
            int p = seek.getProgress();
            if (p > 0) seek.setProgress(p - 1);
    }

    /**
     * Multiplica a quantidade de jogos pelo valor tabelado para a quantidade de dezenas por cartão.
     *
     * @param numeroDeJogos     Quantidade de jogos.
     * @param dezenasPorCartao  Quantidade de dezenas por cartão.
     * @return Valor calculado.
     * @throws IllegalArgumentException Se não houver valor tabelado para a quantidade de dezenas.
     */
    public static double calcularPremio(int numeroDeJogos, int dezenasPorCartao) {
        // Only the map keys 7 to 15 are accepted, so 6 or 16 throws; e.g. calcularPremio(3, 9)
        // returns 3 × 90.0 = 270.0.
        if (!MULTIPLIERS_BY_DEZENAS.containsKey(dezenasPorCartao)) {
            throw new IllegalArgumentException("Número de dezenas deve ser entre 6 e 20.");
        }
        return numeroDeJogos * (Double) MULTIPLIERS_BY_DEZENAS.get(dezenasPorCartao);
    }

    /**
     * Operands reversed for descending delay; Long.compare avoids the overflow a subtraction could
     * hit.
     */
    private static int  compararAtrasoDesc(FrequenciaDia o1, FrequenciaDia o2) {
        return Long.compare(o2.getAtraso(), o1.getAtraso());
    }

    /**
     * Stops at the bar's max, which configurarSeekBars sets to the combination cap minus one.
     */
    private static void  incrementarSeek(SeekBar seek, View v) {
            int p = seek.getProgress();
            if (p < seek.getMax()) seek.setProgress(p + 1);
    }

    /**
     * Keeps frequenciasDia in sync with "frequenciadiateste" ordered by the "Dezena" child. Each
     * change replaces the whole list. A cancelled listener leaves the last data in place. The
     * listener is kept so onDestroy can remove it.
     */
    private void  carregarFrequencias() {
        try {
            consultaFrequencias = database.child("frequenciadiateste").getRef().orderByChild("Dezena");
            ouvinteFrequencias = consultaFrequencias.addValueEventListener(new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {
                }

                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // Clearing first makes the list mirror the snapshot exactly instead of
                    // accumulating rows from earlier deliveries.
                    frequenciasDia.clear();
                    for (DataSnapshot data : (Iterable<DataSnapshot>) snapshot.getChildren()) {
                        FrequenciaDia freq = (FrequenciaDia) data.getValue(FrequenciaDia.class);
                        frequenciasDia.add(freq);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ascending delay, used by spinner mode 4.
     */
    private static int  compararAtrasoAsc(FrequenciaDia o1, FrequenciaDia o2) {
            return Long.compare(o1.getAtraso(), o2.getAtraso());
    }

    /**
     * Close button of the showdiag dialog.
     */
    private void  fecharDialogoDezenas(View view){
        dialog.dismiss();
    }

    /**
     * Watches only the newest child of "ciclodia" (last by key). Each add or change is parsed into
     * modeloCicloAtual and passed to verificarCiclo, which either computes statistics from it or
     * looks up the previous cycle.
     */
    private void  carregarCicloDia() {
        try {
            consultaCicloDia = this.database.child("ciclodia").orderByKey().limitToLast(1);
            ouvinteCicloDia = consultaCicloDia.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    try {
                        // Nulling first means a failed parse leaves the field null rather than
                        // holding the earlier cycle.
                        DiaDesdobra.this.modeloCicloAtual = null;
                        DiaDesdobra.this.modeloCicloAtual = (ModeloCiclo) snapshot.getValue(ModeloCiclo.class);
                        DiaDesdobra.this.verificarCiclo(DiaDesdobra.this.modeloCicloAtual);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                    try {
                        DiaDesdobra.this.modeloCicloAtual = null;
                        DiaDesdobra.this.modeloCicloAtual = (ModeloCiclo) snapshot.getValue(ModeloCiclo.class);
                        DiaDesdobra.this.verificarCiclo(DiaDesdobra.this.modeloCicloAtual);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
                }

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Descending by draw count, used by spinner mode 1.
     */
    private static int  compararQuantidadeDesc(FrequenciaDia o1, FrequenciaDia o2) {
        return Long.compare(o2.getQuantidade(), o1.getQuantidade());
    }

    /**
     * Resets the grid and all pick state. The lists are cleared before the cell loop, so
     * removerDezenaVariavel removes nothing from them. It still subtracts every one of the 31
     * numbers from the sum and counters. The setter calls that follow are what bring all eight
     * counters and the sum back to zero.
     */
    private void limparSelecao(){
        buttonGerar.setText("GERAR");
        dezenasVariaveisEscolhidas.clear();
        dezenasFixas.clear();
        paresNumeros.clear();
        imparesNumeros.clear();
        primosNumeros.clear();
        fibonacciNumeros.clear();
        dezenasGrupoB.clear();
        dezenasGrupoA.clear();
        dezenasGrupoC.clear();
        dezenasRepetidas.clear();
        for (int i = 0; i < 31; i++) {
            ((CheckedTextView) dezenaCells.get(i)).setBackgroundResource(R.drawable.cell_bg_month);
            ((CheckedTextView) dezenaCells.get(i)).setChecked(false);//desmarquei
            try {
                ((CheckedTextView) dezenaCells.get(i)).setTextColor(NumberUtils.getColorCompat(this, R.color.text));
            }catch (Exception e){
                e.printStackTrace();
            }
            // Each call also refreshes the repeat label and the button text with the already
            // cleared lists.
            removerDezenaVariavel(((CheckedTextView) dezenaCells.get(i)).getText().toString());//remover dezenas
        }
        try
        {

            textTotalSelecionadas.setText(String.valueOf(getTotalSelecionadas()));
            textFixasCount.setText(String.valueOf(dezenasFixas.size()));
            textVariaveisCount.setText(String.valueOf(dezenasVariaveisEscolhidas.size()));

        }catch (Exception e){
            e.printStackTrace();
        }

        // The setter names differ from the fields they write: setContadorFibonacci zeroes
        // countPares, setContadorGrupoC countPrimos, setContadorPrimos countGrupoA,
        // setContadorPares countGrupoC. Together with the others, every counter and somaFixas end
        // at 0.
        setContadorFibonacci(0);
        setCountImpares(0);
        setCountFibonacci(0);
        setSomaFixas(0);
        setContadorGrupoC(0);
        textParesCount.setText("0");
        textImparesCount.setText("0");
        textFibonacciCount.setText("0");
        textPrimosCount.setText("0");
        textSomaTotal.setText("0");
        setCountQuantidadeGrupoB(0);
        setContadorPrimos(0);
        setContadorPares(0);
        textGrupoBCount.setText("0");
        textGrupoACount.setText("0");
        textGrupoCCount.setText("0");
    }

    /**
     * Looks up the cycle whose "numerociclo" equals the given text. Its callbacks call
     * calcularCiclo directly, not verificarCiclo, so a found cycle is used even without dates and
     * the lookup goes back only one step.
     */
    private void  buscarCicloAnterior(String codigoanterior) {
        try {
            // The reference is taken again here, so this method does not depend on
            // inicializarFirebase having run.
            database = DatabaseProvider.getReference();
            // Drops the listener from any earlier lookup so only the latest requested cycle feeds
            // modeloCicloAtual.
            if (consultaCicloAnterior != null && ouvinteCicloAnterior != null) {
                consultaCicloAnterior.removeEventListener(ouvinteCicloAnterior);
            }
            consultaCicloAnterior = database.child("ciclodia").orderByChild("numerociclo").equalTo(codigoanterior);
            ouvinteCicloAnterior = consultaCicloAnterior.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    try {
                        DiaDesdobra.this.modeloCicloAtual = null;
                        DiaDesdobra.this.modeloCicloAtual = (ModeloCiclo) snapshot.getValue(ModeloCiclo.class);
                        DiaDesdobra.this.calcularCiclo(DiaDesdobra.this.modeloCicloAtual);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                    try {
                        DiaDesdobra.this.modeloCicloAtual = null;
                        DiaDesdobra.this.modeloCicloAtual = (ModeloCiclo) snapshot.getValue(ModeloCiclo.class);
                        DiaDesdobra.this.calcularCiclo(DiaDesdobra.this.modeloCicloAtual);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
                }

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ascending by draw count, used by sortearPorQuantidadeAsc for spinner mode 2.
     */
    private static int processarHistorico(FrequenciaDia o1, FrequenciaDia o2) {
        return Long.compare(o1.getQuantidade(), o2.getQuantidade());
    }
    /**
     * Unchecks and restyles every month, marks them activated, and leaves modoMes 0 with no month
     * name. The mode and name are reset on each pass, with the same end result.
     */
    private void limparSelecaoSorte(){
        buttonGerar.setText("GERAR");
        for (int i=0;i<mesCells.size();i++) {
            ((CheckedTextView) mesCells.get(i)).setBackgroundResource(R.drawable.buttonbackdrop);
            ((CheckedTextView) mesCells.get(i)).setActivated(true);
            try {
                ((CheckedTextView) mesCells.get(i)).setTextColor(NumberUtils.getColorCompat(this, R.color.text));
            }catch (Exception e){
                e.printStackTrace();
            }
            ((CheckedTextView) mesCells.get(i)).setChecked(false);
            setModoMes(0);
            this.setMesSorte(null);
        }
    }
    /**
     * A cycle with both start and end dates is computed directly. One missing either date triggers
     * a lookup of the previous cycle number, e.g. "12" looks up "11". A non-numeric number throws
     * NumberFormatException, which is caught.
     */
    private void  verificarCiclo(ModeloCiclo entity) {
        if (entity != null) {
            try {
                if (entity.getDatainicio() != null && entity.getDatafinalciclo() != null) {
                    this.calcularCiclo(this.modeloCicloAtual);
                } else {
                    // ciclo sem data final: busca o ciclo anterior
                    this.buscarCicloAnterior(String.valueOf(Integer.parseInt(entity.getNumerociclo()) - 1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Descending by cycle frequency fr, used by spinner mode 5.
     */
    private static int  compararFrequenciaDesc(EstCicle o1, EstCicle o2) {
        return Long.compare(o2.getFr(), o1.getFr());
    }
    /**
     * Same reset as limparSelecaoSorte but marks the months not activated; used when the
     * random-month checkbox is turned on.
     */
    private void limparMesesSorte() {
        buttonGerar.setText("GERAR");
        for (int i=0;i<mesCells.size();i++) {
            ((CheckedTextView) mesCells.get(i)).setBackgroundResource(R.drawable.buttonbackdrop);
            ((CheckedTextView) mesCells.get(i)).setActivated(false);
            try {
                ((CheckedTextView) mesCells.get(i)).setTextColor(NumberUtils.getColorCompat(this, R.color.text));
            }catch (Exception e){
                e.printStackTrace();
            }
            ((CheckedTextView) mesCells.get(i)).setChecked(false);
            setModoMes(0);
            this.setMesSorte(null);
        }
    }
    /**
     * Ascending by cycle frequency, used by spinner mode 6.
     */
    private static int  compararFrequenciaAsc(EstCicle o1, EstCicle o2) {
            return Long.compare(o1.getFr(), o2.getFr());
    }

    /**
     * Toggles a cell in the fixed role. A checked cell is unchecked and removed from the fixed
     * list. An unchecked cell is checked and added only while podeAdicionarFixa allows. The
     * animation plays even when the cap blocks the add. The base_row_back background marks fixed
     * picks apart from variable ones.
     */
    private void desmarcarFixa(CheckedTextView cell) {
        ViewAnimations.animateCheck(cell, animacaoSelecao);
        if (cell.isChecked()) {
            cell.setChecked(false);
            cell.setTextColor(NumberUtils.getColorCompat(this, R.color.text));
            cell.setBackgroundResource(R.drawable.cell_bg_month);
            removerDezenaFixa(cell.getText().toString());
        } else {
            if (podeAdicionarFixa()) {
                cell.setChecked(true);
                cell.setTextColor(Color.WHITE);
                cell.setBackgroundResource(R.drawable.base_row_back);
                adicionarFixa(cell.getText().toString());
            }
        }
    }
    /**
     * Each of the 31 cell handlers passes its own cell to atualizarSelecao.
     */
    private void  onDezena01Click(View view) {
        atualizarSelecao( dezena01);
    }

    /**
     * Toggles a cell in the variable role with the same rules as desmarcarFixa, but capped by
     * podeAdicionarVariavel and styled with dezena_selector.
     */
    private void desmarcarVariavel(CheckedTextView cell) {
        ViewAnimations.animateCheck(cell, animacaoSelecao);
        if (cell.isChecked()) {
            cell.setChecked(false);
            cell.setTextColor(NumberUtils.getColorCompat(this, R.color.text));
            cell.setBackgroundResource(R.drawable.cell_bg_month);
            removerDezenaVariavel(cell.getText().toString());
        } else {
            if (podeAdicionarVariavel()) {
                cell.setChecked(true);
                cell.setTextColor(Color.WHITE);
                cell.setBackgroundResource(R.drawable.dezena_selector);
                adicionarVariavel(cell.getText().toString());
            }
        }
    }

    private void  onDezena02Click(View view) {
        atualizarSelecao(dezena02);
    }

    /**
     * Shows a separate 31-cell layout in which group A picks, group B picks and unpicked numbers
     * each get their own style. Every pick lands in exactly one of A or B, so every current pick
     * is coloured. Cells are found in the inflated view, not the activity.
     */
    private void abrirBordaCentro() {
        final View dialogView = this.getLayoutInflater().inflate(R.layout.grupos_imparpar, null);
        List allCells = new ArrayList<>();
        CheckedTextView check01 = (CheckedTextView)dialogView.findViewById(R.id.check_01);
        CheckedTextView check02 = (CheckedTextView)dialogView.findViewById(R.id.check_02);
        CheckedTextView check03 = (CheckedTextView)dialogView.findViewById(R.id.check_03);
        CheckedTextView check04 = (CheckedTextView)dialogView.findViewById(R.id.check_04);
        CheckedTextView check05 = (CheckedTextView)dialogView.findViewById(R.id.check_05);
        CheckedTextView check06 = (CheckedTextView)dialogView.findViewById(R.id.check_06);
        CheckedTextView check07 = (CheckedTextView)dialogView.findViewById(R.id.check_07);
        CheckedTextView check08 = (CheckedTextView)dialogView.findViewById(R.id.check_08);
        CheckedTextView check09 = (CheckedTextView)dialogView.findViewById(R.id.check_09);
        CheckedTextView check10 = (CheckedTextView)dialogView.findViewById(R.id.check_10);
        CheckedTextView check11 = (CheckedTextView)dialogView.findViewById(R.id.check_11);
        CheckedTextView check12 = (CheckedTextView)dialogView.findViewById(R.id.check_12);
        CheckedTextView check13 = (CheckedTextView)dialogView.findViewById(R.id.check_13);
        CheckedTextView check14 = (CheckedTextView)dialogView.findViewById(R.id.check_14);
        CheckedTextView check15 = (CheckedTextView)dialogView.findViewById(R.id.check_15);
        CheckedTextView check16 = (CheckedTextView)dialogView.findViewById(R.id.check_16);
        CheckedTextView check17 = (CheckedTextView)dialogView.findViewById(R.id.check_17);
        CheckedTextView check18 = (CheckedTextView)dialogView.findViewById(R.id.check_18);
        CheckedTextView check19 = (CheckedTextView)dialogView.findViewById(R.id.check_19);
        CheckedTextView check20 = (CheckedTextView)dialogView.findViewById(R.id.check_20);
        CheckedTextView check21 = (CheckedTextView)dialogView.findViewById(R.id.check_21);
        CheckedTextView check22 = (CheckedTextView)dialogView.findViewById(R.id.check_22);
        CheckedTextView check23 = (CheckedTextView)dialogView.findViewById(R.id.check_23);
        CheckedTextView check24 = (CheckedTextView)dialogView.findViewById(R.id.check_24);
        CheckedTextView check25 = (CheckedTextView)dialogView.findViewById(R.id.check_25);
        CheckedTextView check26 = (CheckedTextView)dialogView.findViewById(R.id.check_26);
        CheckedTextView check27 = (CheckedTextView)dialogView.findViewById(R.id.check_27);
        CheckedTextView check28 = (CheckedTextView)dialogView.findViewById(R.id.check_28);
        CheckedTextView check29 = (CheckedTextView)dialogView.findViewById(R.id.check_29);
        CheckedTextView check30 = (CheckedTextView)dialogView.findViewById(R.id.check_30);
        CheckedTextView check31 = (CheckedTextView)dialogView.findViewById(R.id.check_31);
        TextView textViewgrupoA = (TextView)dialogView.findViewById(R.id.text_grupo_a);
        TextView textViewgrupoB = (TextView)dialogView.findViewById(R.id.text_grupo_b);
        allCells.add(check01);
        allCells.add(check02);
        allCells.add(check03);
        allCells.add(check04);
        allCells.add(check05);
        allCells.add(check06);
        allCells.add(check07);
        allCells.add(check08);
        allCells.add(check09);
        allCells.add(check10);
        allCells.add(check11);
        allCells.add(check12);
        allCells.add(check13);
        allCells.add(check14);
        allCells.add(check15);
        allCells.add(check16);
        allCells.add(check17);
        allCells.add(check18);
        allCells.add(check19);
        allCells.add(check20);
        allCells.add(check21);
        allCells.add(check22);
        allCells.add(check23);
        allCells.add(check24);
        allCells.add(check25);
        allCells.add(check26);
        allCells.add(check27);
        allCells.add(check28);
        allCells.add(check29);
        allCells.add(check30);
        allCells.add(check31);

        // Group A is checked first; a number cannot be in both lists because adicionar* puts it in
        // exactly one.
        for(int i = 0; i < allCells.size(); ++i) {
            if (this.dezenasGrupoA.contains(((CheckedTextView)allCells.get(i)).getText().toString())) {
                ((CheckedTextView)allCells.get(i)).setBackgroundResource(R.drawable.base_row_back_aeds);
                ((CheckedTextView)allCells.get(i)).setTextColor(Color.WHITE);
            } else if (this.dezenasGrupoB.contains(((CheckedTextView)allCells.get(i)).getText().toString())) {
                ((CheckedTextView)allCells.get(i)).setBackgroundResource(R.drawable.base_row_back_bads);
                ((CheckedTextView)allCells.get(i)).setTextColor(Color.WHITE);
            } else {
                // Obtém a cor dos recursos com a versão compatível
                int colorText = android.graphics.Color.BLACK;

                // Define o fundo e altera a cor do texto
                ((CheckedTextView)allCells.get(i)).setBackgroundResource(R.drawable.cell_bg_month0);
                ((CheckedTextView)allCells.get(i)).setTextColor(colorText);

            }
        }

        try {
            // Counts come from countGrupoA and countGrupoB, not from the list sizes.
            textViewgrupoA.setText(String.valueOf(this.countGrupoA));
            textViewgrupoB.setText(String.valueOf(this.countGrupoB));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The dialog is stored in this.dialog, so fecharDialogo closes it as long as no other
        // dialog has replaced it.
        dialogView.findViewById(R.id.button_close_grupo).setOnClickListener(view ->  DiaDesdobra.this.fecharDialogo(view));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Borda e Centro");
        builder.setIcon(R.mipmap.ic_diadesorte);
        builder.setView(dialogView);
        this.dialog = builder.create();
        this.dialog.show();
    }

    /**
     * With T picks, N = variable + fixed capacity and M the month mode, the cases are as follows.
     * T = 0, M = 0 regenerates all picks and draws a month. 0 < T < N, M = 0 completes the picks
     * and draws a month. 0 < T < N, M = 1 completes the picks and keeps the month. T = 0, M = 1
     * fills all picks and keeps the month. T = N, M = 1 regenerates the picks and redraws the
     * month. T = N, M = 0 only draws a month.
     */
    private void  gerarQuadano(DesModel model) {
        if (getTotalSelecionadas() !=0 || getModoMes()!=0) {
            if (getTotalSelecionadas()>0 && getTotalSelecionadas()<(getQuantidadeVariaveis() + getQuantidadeFixas())&& getModoMes()==0){
                sortearDezenas(1, 31);
            }else if (getTotalSelecionadas()>0
                    && getTotalSelecionadas()<(getQuantidadeVariaveis() + getQuantidadeFixas())
                    && getModoMes() == 1) {
                sortearDezenas(1, 31);
                return;
            }else if (getTotalSelecionadas() != getQuantidadeVariaveis() + getQuantidadeFixas() || getModoMes() != 0){
                // With M = 1 this reduces to T = 0, so a chosen month with no numbers keeps the
                // month and only fills numbers.
                if ((getTotalSelecionadas() != getQuantidadeVariaveis() + getQuantidadeFixas() || getModoMes() != 1)
                        && getTotalSelecionadas() < 1 && getModoMes() == 1) {
                    sortearDezenas(1, 31);
                    return;
                }
                gerarComRestricoes(model);
            }
        }else {
            gerarComRestricoes(model);
        }
        // sortearMesAleatorio does nothing while the random checkbox is on.
        sortearMesAleatorio();
    }

    private void  onDezena03Click(View view) {
        atualizarSelecao(dezena03);
    }

    /**
     * Shows or hides the three slider rows; called with true for every spinner mode except 0.
     */
    private void  atualizarBotaoGerar(Boolean layout) {
        if (layout) {
            this.layoutSliders.setVisibility(View.VISIBLE);
            this.layoutSliderDois.setVisibility(View.VISIBLE);
            this.layoutSliderTres.setVisibility(View.VISIBLE);
        } else {
            this.layoutSliders.setVisibility(View.GONE);
            this.layoutSliderDois.setVisibility(View.GONE);
            this.layoutSliderTres.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes the combination count for the current card size and resets the games bar to 1
     * game. The max is cap minus one because progress 0 means one game. Example: 9 variable picks
     * in cards of 7 give C(9,7) = 36, so max 35 and the label reads "1 - 36". The listener is
     * replaced on each call, so only one is active.
     */
    private void configurarSeekBars(final SeekBar seekJogos, final TextView textJogos,
                                                   final SeekBar seekDezenas, final TextView textInfo,
                                                   final TextView textPremio, final TextView textDezenasSelecionadas,
                                                   final TextView textInfoCombinacoes) {

        // Ajusta a SeekBarDezenas para definir o número de dezenas escolhidas
        int numeroDezenas = seekDezenas.getProgress() + 7;  // Min 7, Max 15
        // Combinator is built from the live variable list, so the count reflects the picks at the
        // moment the sheet opens or the card size changes.
        Combinator dezenasCombinadas = new Combinator(this.dezenasVariaveisEscolhidas, numeroDezenas);
        long totalCombinacoes = dezenasCombinadas.size();
        int combinLimites;
        if (totalCombinacoes > 1200L) {
            combinLimites=1200;
        } else {
            combinLimites=(int) totalCombinacoes;
        }
        seekJogos.setMax(combinLimites-1); // Define a quantidade máxima para a nova combinação
        seekJogos.setProgress(0); // Reseta para o estado inicial

        // Atualiza a interface
        textJogos.setText(String.valueOf(seekJogos.getProgress() + 1));
        textInfo.setText("Quantidade de jogos: 1 - " + combinLimites);
        // Mostra quantas dezenas escolheu
        textDezenasSelecionadas.setText("Selecionado: " + this.dezenasVariaveisEscolhidas.size() + " Dezenas");
        // Atualiza informações adicionais (prêmio, combinações, etc.)
        atualizarInfoCombinacoes(seekJogos, seekDezenas, textPremio, textInfoCombinacoes);
        // Each move refreshes the game count, prize and combination text.
        seekJogos.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textJogos.setText(String.valueOf(progress + 1)); // Exibe o valor correto
                 atualizarInfoCombinacoes(seekJogos, seekDezenas,
                        textPremio, textInfoCombinacoes);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
    private void  onDezena04Click(View view) {
        atualizarSelecao(dezena04);
    }

    /**
     * The expression reduces to these cases. "GERAR" shows when nothing is chosen, when picks are
     * complete with a month, or when there are more picks than capacity. "COMPLETAR" shows for a
     * partial pick, for complete picks without a month, and for a month with no numbers. These
     * match the cases in which gerarQuadano completes rather than regenerates.
     */
    private void  atualizarTextoGerar() {
        if ((this.getTotalSelecionadas() == 0 && this.getModoMes() == 0) ||
                (!(this.getTotalSelecionadas() > 0 && this.getTotalSelecionadas() < this.getQuantidadeVariaveis() + this.getQuantidadeFixas() && this.getModoMes() == 0) &&
                !(this.getTotalSelecionadas() > 0 && this.getTotalSelecionadas() < this.getQuantidadeVariaveis() + this.getQuantidadeFixas() && this.getModoMes() == 1) &&
                !(this.getTotalSelecionadas() == this.getQuantidadeVariaveis() + this.getQuantidadeFixas() && this.getModoMes() == 0) &&
                ((this.getTotalSelecionadas() == this.getQuantidadeVariaveis() + this.getQuantidadeFixas() && this.getModoMes() == 1) ||
                !(this.getTotalSelecionadas() < 1 && this.getModoMes() == 1)))) {
            this.buttonGerar.setText("GERAR");
        } else {
            this.buttonGerar.setText("COMPLETAR");
        }

    }

    /**
     * Hides both fixed-number input rows when the model has no fixed numbers; otherwise they keep
     * their layout visibility.
     */
    private void  ocultarLayouts(int dezenasFixasModelo) {
        LinearLayout layout01 = (LinearLayout)this.findViewById(R.id.layout_input_view01);
        LinearLayout layout02 = (LinearLayout)this.findViewById(R.id.layout_input_view02);
        if (dezenasFixasModelo == 0) {
            layout01.setVisibility(LinearLayout.GONE);
            layout02.setVisibility(LinearLayout.GONE);
        }

    }

    private void  onDezena05Click(View view) {
        atualizarSelecao( dezena05);
    }

    /**
     * Takes the first quantidade numbers, or all of them if fewer, of
     * NumberUtils.fibonacciInRange(1, 31) in the order returned; nothing is shuffled.
     */
    private void  sortearPorQuantidade(int quantidade) {
        List lista = NumberUtils.fibonacciInRange(1, 31);
        this.tamanhoGrupoPares = lista.size();
        this.numerosSorteados.clear();

        for(int i = 0; i < lista.size() && this.numerosSorteados.size() < quantidade; ++i) {
            this.numerosSorteados.add((Integer) lista.get(i));
        }
    }

    /**
     * Pads below 10 for display: [7, 12] becomes ["07", "12"].
     */
    private List  formatarDezenas(List numeros) {
        List formatados = new ArrayList();

        for (Integer numero : (List<Integer>) numeros) {
            int num = numero;
            formatados.add(num < 10 ? "0" + num : String.valueOf(num));
        }

        return formatados;
    }

    private void  onDezena06Click(View view) {
        atualizarSelecao( dezena06);
    }

    /**
     * First quantidade numbers of oddsInRange(1, 31), recorded in tamanhoGrupoPrimos.
     */
    private void  sortearPorImpares(int quantidade) {
        List lista = NumberUtils.oddsInRange(1, 31);
        this.tamanhoGrupoPrimos = lista.size();
        this.numerosSorteados.clear();

        for(int i = 0; i < lista.size() && this.numerosSorteados.size() < quantidade; ++i) {
            this.numerosSorteados.add((Integer) lista.get(i));
        }

    }

    /**
     * First quantidade numbers of evensInRange(1, 31), recorded in tamanhoGrupoFibonacci.
     */
    private void  sortearPorPares(int quantidade) {
        List lista = NumberUtils.evensInRange(1, 31);
        this.tamanhoGrupoFibonacci = lista.size();
        this.numerosSorteados.clear();

        for(int i = 0; i < lista.size() && this.numerosSorteados.size() < quantidade; ++i) {
            this.numerosSorteados.add((Integer) lista.get(i));
        }

    }

    /**
     * Formats as Brazilian reais, comma as decimal separator; 270.0 prints as R$ 270,00.
     */
    public static String  formatarMoeda(double valor) {
        Locale brasil = new Locale("pt", "BR");
        NumberFormat formatadorMoeda = NumberFormat.getCurrencyInstance(brasil);
        return formatadorMoeda.format(valor);
    }

    private void  onDezena07Click(View view) {
            atualizarSelecao( dezena07);
    }

    /**
     * With semExcluidos true the pool is NumberUtils.centroDiaDeSorte. With false it is every
     * number 1 to 31 not in that list, so a list of k numbers leaves 31 − k. The first quantidade
     * numbers of the pool are taken.
     */
    private void  sortearSemRepeticao(int quantidade, boolean semExcluidos) {
        List lista = NumberUtils.toIntegerList(NumberUtils.centroDiaDeSorte);
        this.numerosSorteados.clear();
        if(!semExcluidos) {
            List restantes = new ArrayList();

            for(int i = 1; i < 32; ++i) {
                restantes.add(Integer.valueOf(i));
            }

            // removeAll on Integer values, so the central list must convert to Integers for the
            // complement to remove anything.
            restantes.removeAll(lista);
            lista = restantes;
        }

        this.tamanhoGrupoRestante = lista.size();

        for(int i = 0; i < lista.size() && this.numerosSorteados.size() < quantidade; ++i) {
            this.numerosSorteados.add((Integer) lista.get(i));
        }
    }

    private void  onDezena08Click(View view) {
        atualizarSelecao( dezena08);
    }

    private int  getModoMes() {
        return this.modoMes;
    }

    private void  onDezena09Click(View view) {
        atualizarSelecao(dezena09);
    }

    /**
     * Sum of both list sizes; a number cannot be in both because atualizarSelecao uses the checked
     * state to pick one role.
     */
    public int   getTotalSelecionadas() {
        return  dezenasVariaveisEscolhidas.size() + dezenasFixas.size();
    }

    /**
     * Union of multiples of three and primes in 1 to 31, first quantidade numbers taken; its size
     * goes to tamanhoGrupoC.
     */
    private void  sortearPorGrupo(int quantidade) {
        List listaUnica = NumberUtils.union(NumberUtils.multiplesOfThree(1, 31), NumberUtils.primesInRange(1, 31));
        this.tamanhoGrupoC = listaUnica.size();
        this.numerosSorteados.clear();
        for(int i = 0; i < listaUnica.size() && this.numerosSorteados.size() < quantidade; ++i) {
            this.numerosSorteados.add((Integer) listaUnica.get(i));
        }


    }

    private void  onDezena10Click(View view) {
        atualizarSelecao( dezena10);
    }

    public int  getQuantidadeVariaveis() {
        return quantidadeVariaveis;
    }

    /**
     * First quantidade primes in 1 to 31; size recorded in tamanhoGrupoImpares.
     */
    private void  sortearPorGrupoC(int quantidade) {
        List lista = NumberUtils.primesInRange(1, 31);
        this.tamanhoGrupoImpares = lista.size();
        this.numerosSorteados.clear();

        for(int i = 0; i < lista.size() && this.numerosSorteados.size() < quantidade; ++i) {
            this.numerosSorteados.add((Integer) lista.get(i));
        }
    }

    private void  onDezena11Click(View view) {
        atualizarSelecao( dezena11);
    }

    public int  getQuantidadeFixas() {
        return this.quantidadeFixas;
    }

    /**
     * Sorts the shared frequenciasDia by delay, highest first, and takes the first quantidade
     * numbers. Until the frequency listener delivers, the list is empty and so is the result. The
     * printout goes to standard output.
     */
    private void  sortearPorAtrasoDesc(int quantidade) {
        this.numerosSorteados.clear();
        Collections.sort(this.frequenciasDia, (o1, o2) -> compararAtrasoDesc((FrequenciaDia) o1, (FrequenciaDia) o2));

        for (FrequenciaDia freq : (List<FrequenciaDia>) this.frequenciasDia) {
            if (this.numerosSorteados.size() >= quantidade) {
                break;
            }

            this.numerosSorteados.add(Integer.valueOf((int)freq.getDezena()));
        }

        System.out.println(this.numerosSorteados.toString());
    }

    private void  onDezena12Click(View view) {
        atualizarSelecao( dezena12);
    }

    private String  getMesSorte() {
        return this.mesSorte;
    }

    /**
     * Same as sortearPorAtrasoDesc with the lowest delay first.
     */
    private void  sortearPorAtrasoAsc(int quantidade) {
        this.numerosSorteados.clear();
        Collections.sort(this.frequenciasDia, (o1, o2) -> compararAtrasoAsc((FrequenciaDia) o1, (FrequenciaDia) o2));

        for (FrequenciaDia freq : (List<FrequenciaDia>) this.frequenciasDia) {
            if (this.numerosSorteados.size() >= quantidade) {
                break;
            }

            this.numerosSorteados.add(Integer.valueOf((int)freq.getDezena()));
        }

        System.out.println(this.numerosSorteados.toString());
    }

    private void  onDezena13Click(View view) {
        atualizarSelecao( dezena13);
    }

    public String  getConcursoNumero() {
        return concursoNumero;
    }

    /**
     * Watches the newest "diadesorte" child; on add or change it replaces dezenasSorteadas and
     * stores the contest number. The repeat label only picks up the new draw on the next pick add
     * or removal.
     */
    private void  carregarDiaDeSorte() {
        try {
            consultaDiaDeSorte = database.child("diadesorte").orderByKey().limitToLast(1);
            ouvinteDiaDeSorte = consultaDiaDeSorte.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    Diasorte da = (Diasorte) snapshot.getValue(Diasorte.class);
                    // Replaces dezenasSorteadas on every add or change.
                    DiaDesdobra.this.dezenasSorteadas.clear();
                    DiaDesdobra.this.dezenasSorteadas.addAll(da.getConcurso().getDezenas());
                    DiaDesdobra.this.setConcursoNumero(da.getConcurso().getNumero());
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                    Diasorte da = (Diasorte) snapshot.getValue(Diasorte.class);
                    DiaDesdobra.this.dezenasSorteadas.clear();
                    DiaDesdobra.this.dezenasSorteadas.addAll(da.getConcurso().getDezenas());
                    DiaDesdobra.this.setConcursoNumero(da.getConcurso().getNumero());
                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
                }

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void  onDezena14Click(View view) {
        atualizarSelecao( dezena14);
    }

    /**
     * Returns the running sum somaFixas; remover* subtracts from it.
     */
    private int  getContadorMes() {
        return this.somaFixas;
    }

    /**
     * Takes the quantidade most frequently drawn numbers after sorting frequenciasDia by quantity,
     * highest first.
     */
    private void  sortearPorQuantidadeDesc(int quantidade) {
        this.numerosSorteados.clear();
        Collections.sort(this.frequenciasDia, (o1, o2) -> compararQuantidadeDesc((FrequenciaDia) o1, (FrequenciaDia) o2));

        for (FrequenciaDia freq : (List<FrequenciaDia>) this.frequenciasDia) {
            if (this.numerosSorteados.size() >= quantidade) {
                break;
            }

            this.numerosSorteados.add(Integer.valueOf((int)freq.getDezena()));
        }

        System.out.println(this.numerosSorteados.toString());
    }


    /**
     * Used only for model 66. There are no fixed picks, and the total is chosen on a bar of 0 to
     * 23 mapped to 8 to 31 numbers. Each move sets the variable capacity, the required total and
     * the model's numerodezenas to progress + 8, e.g. progress 4 gives 12. Lowering it below the
     * current pick count keeps the existing picks, but totalCompleto stays false until the counts
     * match again. The number label is only written by the listener.
     */
    private void  configurarSeekBarDezenas(DesModel modelo) {
        this.seekBarDezenas = (SeekBar) this.findViewById(R.id.fixedSeekBar);
        this.textDezenasSeekBar = (TextView) this.findViewById(R.id.dezenasTotalText);
        (this.layoutDezenas = (LinearLayout) this.findViewById(R.id.fixedLayout)).setVisibility(View.VISIBLE);
        this.seekBarDezenas.setMax(23);
        this.seekBarDezenas.setProgress(0);
        setNumeroDezenasSeek(8);
        setDezenasFixas(0);
        setNumerosFixos(8);
        modelo.setDezenasfixas(0);
        modelo.setNumerodezenas(8);
        this.seekBarDezenas.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // a barra começa em 8 dezenas
                int numeroDezenas = progress + 8;
                DiaDesdobra.this.setNumeroDezenasSeek(numeroDezenas);
                DiaDesdobra.this.setNumerosFixos(numeroDezenas);
                modelo.setNumerodezenas(numeroDezenas);
                DiaDesdobra.this.textDezenasSeekBar.setText("" + numeroDezenas);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }


    private void  onDezena15Click(View view) {
        atualizarSelecao( dezena15);
    }


    /**
     * Takes the quantidade least drawn numbers, ordering by processarHistorico.
     */
    private void  sortearPorQuantidadeAsc(int quantidade) {
        this.numerosSorteados.clear();
        Collections.sort(this.frequenciasDia, (o1, o2) -> processarHistorico((FrequenciaDia) o1, (FrequenciaDia) o2));

        for (FrequenciaDia freq : (List<FrequenciaDia>) this.frequenciasDia) {
            if (this.numerosSorteados.size() >= quantidade) {
                break;
            }

            this.numerosSorteados.add(Integer.valueOf((int)freq.getDezena()));
        }

        System.out.println(this.numerosSorteados.toString());
    }
    /**
     * Routes checkbox changes to onAleatorioChanged.
     */
    private void  configurarCheckBoxAleatorio() {
        ((CheckBox) this.findViewById(R.id.checkbox_aleatorio)).setOnCheckedChangeListener((buttonView, isChecked) -> onAleatorioChanged(buttonView, isChecked));
    }
    private void  onDezena16Click(View view) {
            atualizarSelecao( dezena16);
    }

    /**
     * Sorts the shared ciclos by cycle frequency, highest first, and takes the first quantidade
     * numbers. getDz text such as "07" becomes 7. The list is empty until a cycle has been
     * processed.
     */
    private void  sortearPorCicloDesc(int quantidade) {
        this.numerosSorteados.clear();
        Collections.sort(this.ciclos, (o1, o2) -> compararFrequenciaDesc((EstCicle) o1, (EstCicle) o2));

        for (EstCicle freq : (List<EstCicle>) this.ciclos) {
            if (this.numerosSorteados.size() >= quantidade) {
                break;
            }

            this.numerosSorteados.add(Integer.valueOf(freq.getDz()));
        }

        System.out.println(this.numerosSorteados.toString());
    }
    /**
     * requireNonNull throws when no action bar is set; the catch keeps the screen running without
     * the up arrow.
     */
    private void  configurarToolbar() {
            try {
                toolbar = (Toolbar)this.findViewById(R.id.toolbar);
                this.setSupportActionBar(toolbar);
                Objects.requireNonNull(this.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    private void  onDezena17Click(View view) {
        atualizarSelecao( dezena17);
    }

    /**
     * Same as sortearPorCicloDesc with the lowest frequency first.
     */
    private void  sortearPorCicloAsc(int quantidade) {
        this.numerosSorteados.clear();
        Collections.sort(this.ciclos, (o1, o2) -> compararFrequenciaAsc((EstCicle) o1, (EstCicle) o2));

        for (EstCicle freq : (List<EstCicle>) this.ciclos) {
            if (this.numerosSorteados.size() >= quantidade) {
                break;
            }

            this.numerosSorteados.add(Integer.valueOf(freq.getDz()));
        }

        System.out.println(this.numerosSorteados.toString());
    }
    /**
     * Adds 31 EstCicle entries with dz "01" to "31". An exception skips the increment and reaches
     * the return, so filling stops at that number.
     */
    private void  preencherCiclos() {
        int dezena = 1;

        while(true) {
            if (dezena <= 31) {
                try {
                    EstCicle dadosCiclo = new EstCicle();
                    dadosCiclo.setDz(String.format("%02d", dezena));
                    this.ciclos.add(dadosCiclo);
                    ++dezena;
                    continue;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return;
        }
    }


    private void  onDezena18Click(View view) {
        atualizarSelecao(dezena18);
    }

    /**
     * Maps progress to a fraction: the initial 5 gives 0.5, 10 gives 1.0; 0.0 before the bar is
     * set up.
     */
    private double  getPercentualCiclo() {
        return this.percentSeekBar != null ? (double)this.percentSeekBar.getProgress() / 10.0D : 0.0D;
    }
    /**
     * Connects each statistic button and counter label to its dialog. textParesCount and
     * button_sorteadas show the even list, the group A/B counts and both borda buttons open
     * abrirBordaCentro, and the group C count shows multiples of three. It must run after
     * inicializarViews, which assigns the counter labels used here.
     */
    private void  configurarBotoesDia() {
            TextView buttonDezenas = (TextView) this.findViewById(R.id.button_sorteadas);
            TextView buttonImpares = (TextView) this.findViewById(R.id.button_impares);
            TextView buttonFibonacci = (TextView) this.findViewById(R.id.button_fibonacci);
            TextView buttonPrimos = (TextView) this.findViewById(R.id.button_primos);
            TextView button_soma = (TextView) this.findViewById(R.id.button_fonacci_soma);
            TextView button_multiplos3 = (TextView) this.findViewById(R.id.button_multiplos3);
            TextView button_bordaecentro = (TextView) this.findViewById(R.id.button_bordaecentro);
            TextView buttonbordaecentroalt = (TextView) this.findViewById(R.id.button_bordaecentroalt);

             this.textRepetidas = (TextView) this.findViewById(R.id.text_dezenas_repetidas_anterior);


            textRepetidas.setOnClickListener((view1) -> {
                DiaDesdobra.this.mostrarRepetidas(view1);
            });
            button_bordaecentro.setOnClickListener((view1) -> {
                DiaDesdobra.this.abrirBordaCentroClick(view1);
            });
            this.textGrupoACount.setOnClickListener((view1) -> {
                DiaDesdobra.this.abrirBordaCentroAlt(view1);
            });
            buttonbordaecentroalt.setOnClickListener((view1) -> {
                DiaDesdobra.this.abrirBordaCentroAlt2(view1);
            });
            this.textGrupoBCount.setOnClickListener(view1 -> {
                DiaDesdobra.this.abrirBordaCentroAlt3(view1);
            });
            button_multiplos3.setOnClickListener((view1) -> {
                DiaDesdobra.this.mostrarMultiplos3(view1);
            });
            this.textGrupoCCount.setOnClickListener((view1) -> {
                DiaDesdobra.this.mostrarMultiplos3Click(view1);
            });
            button_soma.setOnClickListener((view1) -> {
                DiaDesdobra.this.mostrarSomaNumeros(view1);
            });
            this.textSomaTotal.setOnClickListener((view1) -> {
                DiaDesdobra.this.mostrarSomaNumerosClick(view1);
            });
            buttonPrimos.setOnClickListener((view1) -> {
                DiaDesdobra.this.mostrarPrimos(view1);
            });
            this.textPrimosCount.setOnClickListener((view1) -> {
                DiaDesdobra.this.mostrarPrimosClick(view1);
            });
            buttonFibonacci.setOnClickListener((view1) -> {
                DiaDesdobra.this.mostrarFibonacci(view1);
            });
            this.textFibonacciCount.setOnClickListener((view1) -> {
                DiaDesdobra.this.mostrarFibonacciClick(view1);
            });
            buttonImpares.setOnClickListener((view1) -> {
                DiaDesdobra.this.mostrarImpares(view1);
            });
            this.textImparesCount.setOnClickListener((view1) -> {
                DiaDesdobra.this.mostrarImparesClick(view1);
            });
            buttonDezenas.setOnClickListener((view1) -> {
                DiaDesdobra.this.mostrarDezenasSorteadas(view1);
            });
            this.textParesCount.setOnClickListener((view1) -> {
                DiaDesdobra.this.mostrarDezenasSorteadasClick(view1);
            });

    }
    private void  onDezena19Click(View view) {
            atualizarSelecao( dezena19);
    }

    /**
     * Sets up the percent bar (0 to 10, label shown as progress × 10 %) and the count bar (0 to
     * 30). The initial progress values are set before the listeners are attached, so they neither
     * update the percent label nor recompute quantidadeSorteio or the candidate list.
     */
    private void  configurarSeekBarPercentual() {
        try {
            this.percentSeekBar = (SeekBar)this.findViewById(R.id.seek_bar_percent);

          final   TextView textPercent = (TextView)this.findViewById(R.id.text_percent);
            this.percentSeekBar.setMax(10);
            this.percentSeekBar.setProgress(5);
            this.percentSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    int p = progress * 10;
                    textPercent.setText(p + "%");
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
             this.countSeekBar = (SeekBar)this.findViewById(R.id.count_seek);

           final TextView seekcount = (TextView)this.findViewById(R.id.seek_count);
            this.countSeekBar.setMax(30);
            this.countSeekBar.setProgress(this.quantidadeSorteio);
            String texto = ""+quantidadeSorteio;
            seekcount.setText(texto);
            this.countSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress 14 gives quantidadeSorteio 15; the range is 1 to max + 1.
                    DiaDesdobra.this.quantidadeSorteio = progress + 1;
                    seekcount.setText(""+quantidadeSorteio);
                    // Rebuilds the candidate list for the current spinner mode with the new
                    // quantity. The case mapping matches configurarSpinner, but this switch does
                    // not resize the bar.
                    switch(DiaDesdobra.this.spinnerModo.getSelectedItemPosition()) {
                        case 0:
                            DiaDesdobra.this.numerosSorteados.clear();
                            break;
                        case 1:
                            DiaDesdobra.this.numerosSorteados.clear();
                            DiaDesdobra.this.sortearPorQuantidadeDesc(DiaDesdobra.this.quantidadeSorteio);
                            break;
                        case 2:
                            DiaDesdobra.this.numerosSorteados.clear();
                            DiaDesdobra.this.sortearPorQuantidadeAsc(DiaDesdobra.this.quantidadeSorteio);
                            break;
                        case 3:
                            DiaDesdobra.this.numerosSorteados.clear();
                            DiaDesdobra.this.sortearPorAtrasoDesc(DiaDesdobra.this.quantidadeSorteio);
                            break;
                        case 4:
                            DiaDesdobra.this.numerosSorteados.clear();
                            DiaDesdobra.this.sortearPorAtrasoAsc(DiaDesdobra.this.quantidadeSorteio);
                            break;
                        case 5:
                            DiaDesdobra.this.numerosSorteados.clear();
                            DiaDesdobra.this.sortearPorCicloDesc(DiaDesdobra.this.quantidadeSorteio);
                            break;
                        case 6:
                            DiaDesdobra.this.numerosSorteados.clear();
                            DiaDesdobra.this.sortearPorCicloAsc(DiaDesdobra.this.quantidadeSorteio);
                            break;
                        case 7:
                            DiaDesdobra.this.numerosSorteados.clear();
                            DiaDesdobra.this.sortearPorGrupo(DiaDesdobra.this.quantidadeSorteio);
                            break;
                        case 8:
                            DiaDesdobra.this.numerosSorteados.clear();
                            DiaDesdobra.this.sortearPorQuantidade(DiaDesdobra.this.quantidadeSorteio);
                            break;
                        case 9:
                            DiaDesdobra.this.numerosSorteados.clear();
                            DiaDesdobra.this.sortearPorGrupoC(DiaDesdobra.this.quantidadeSorteio);
                            break;
                        case 10:
                            DiaDesdobra.this.numerosSorteados.clear();
                            DiaDesdobra.this.sortearPorImpares(DiaDesdobra.this.quantidadeSorteio);
                            break;
                        case 11:
                            DiaDesdobra.this.numerosSorteados.clear();
                            DiaDesdobra.this.sortearPorPares(DiaDesdobra.this.quantidadeSorteio);
                            break;
                        case 12:
                            DiaDesdobra.this.numerosSorteados.clear();
                            DiaDesdobra.this.sortearSemRepeticao(DiaDesdobra.this.quantidadeSorteio, true);
                            break;
                        case 13:
                            DiaDesdobra.this.numerosSorteados.clear();
                            DiaDesdobra.this.sortearSemRepeticao(DiaDesdobra.this.quantidadeSorteio, false);
                    }

                    // Shows the candidates as comma-separated two-digit numbers with the list
                    // brackets removed.
                    if (DiaDesdobra.this.numerosSorteados.isEmpty()) {
                        DiaDesdobra.this.textNadaExibir.setText("Nada para exibir :)");
                    } else {
                        DiaDesdobra.this.textNadaExibir.setText("");
                        DiaDesdobra.this.textNadaExibir.setText(DiaDesdobra.this.formatarDezenas(DiaDesdobra.this.numerosSorteados).toString().replace("[", "").replace("]", ""));
                    }

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void  onDezena20Click(View view) {
        atualizarSelecao(dezena20);
    }

    /**
     * Must run before the load methods, which all read database.
     */
    private void  inicializarFirebase() {
            this.database = DatabaseProvider.getReference();
    }

    private void  onDezena21Click(View view) {
            atualizarSelecao( dezena21);
    }
    /**
     * For the full range the quantity defaults to 15 (progress 14). Otherwise
     * setProgress(tamanhoGrupo) is clamped by SeekBar to max tamanhoGrupo-1, so the quantity
     * becomes the whole group.
     */
    private void  ajustarSeekBarDezenas (final int tamanhoGrupo){

        // setProgress triggers the count bar listener when the value changes, so resizing also
        // rebuilds numerosSorteados with the new quantity.
        if (tamanhoGrupo==31){
            this.countSeekBar.setMax(tamanhoGrupo-1);
            this.countSeekBar.setProgress(15-1);
        }else {
            this.countSeekBar.setMax(tamanhoGrupo-1);
            this.countSeekBar.setProgress(tamanhoGrupo);
        }

    }
    /**
     * Fills the mode spinner from R.array.ciclo_opcoes and hides the sliders until a mode other
     * than 0 is chosen. Modes: 1/2 draw count high/low, 3/4 delay high/low, 5/6 cycle frequency
     * high/low, 7 multiples of three plus primes, 8 Fibonacci, 9 primes, 10 odd, 11 even, 12
     * central set, 13 its complement.
     */
    private void  configurarSpinner() {
        try {
            atualizarBotaoGerar(false);

            this.spinnerModo = (Spinner)this.findViewById(R.id.spinner_modo);
            ArrayList opcoesDde = new ArrayList(Arrays.asList(this.getResources().getStringArray(R.array.ciclo_opcoes)));
            ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, opcoesDde);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.spinnerModo.setAdapter(adapter);
            this.spinnerModo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    int tamanhoGrupoTotal = 31;
                    // Each case builds numerosSorteados with the current quantity and then resizes
                    // the count bar to the pool size. The resize can trigger the count listener
                    // and rebuild the list again with the new quantity.
                    switch(DiaDesdobra.this.spinnerModo.getSelectedItemPosition()) {
                        case 0:
                            DiaDesdobra.this.numerosSorteados.clear();
                            tamanhoGrupoTotal = 31;//31 dezenas
                            DiaDesdobra.this.ajustarSeekBarDezenas(tamanhoGrupoTotal);
                            break;
                        case 1:
                            DiaDesdobra.this.sortearPorQuantidadeDesc(DiaDesdobra.this.quantidadeSorteio);
                            tamanhoGrupoTotal = 31;
                            DiaDesdobra.this.ajustarSeekBarDezenas(tamanhoGrupoTotal);
                            break;
                        case 2:
                            DiaDesdobra.this.sortearPorQuantidadeAsc(DiaDesdobra.this.quantidadeSorteio);
                            tamanhoGrupoTotal = 31;
                            DiaDesdobra.this.ajustarSeekBarDezenas(tamanhoGrupoTotal);
                            break;
                        case 3:
                            DiaDesdobra.this.sortearPorAtrasoDesc(DiaDesdobra.this.quantidadeSorteio);
                            tamanhoGrupoTotal = 31;
                            DiaDesdobra.this.ajustarSeekBarDezenas(tamanhoGrupoTotal);
                            break;
                        case 4:
                            DiaDesdobra.this.sortearPorAtrasoAsc(DiaDesdobra.this.quantidadeSorteio);
                            tamanhoGrupoTotal = 31;
                            DiaDesdobra.this.ajustarSeekBarDezenas(tamanhoGrupoTotal);
                            break;
                        case 5:
                            DiaDesdobra.this.sortearPorCicloDesc(DiaDesdobra.this.quantidadeSorteio);
                            tamanhoGrupoTotal = 31;
                            DiaDesdobra.this.ajustarSeekBarDezenas(tamanhoGrupoTotal);
                            break;
                        case 6:
                            DiaDesdobra.this.sortearPorCicloAsc(DiaDesdobra.this.quantidadeSorteio);
                            tamanhoGrupoTotal = 31;
                            DiaDesdobra.this.ajustarSeekBarDezenas(tamanhoGrupoTotal);
                            break;
                        case 7:
                            DiaDesdobra.this.sortearPorGrupo(DiaDesdobra.this.quantidadeSorteio);
                            tamanhoGrupoTotal = DiaDesdobra.this.tamanhoGrupoC;
                            DiaDesdobra.this.ajustarSeekBarDezenas(tamanhoGrupoTotal);
                            break;
                        case 8:
                            DiaDesdobra.this.sortearPorQuantidade(DiaDesdobra.this.quantidadeSorteio);
                            tamanhoGrupoTotal = DiaDesdobra.this.tamanhoGrupoPares;
                            DiaDesdobra.this.ajustarSeekBarDezenas(tamanhoGrupoTotal);
                            break;
                        case 9:
                            DiaDesdobra.this.sortearPorGrupoC(DiaDesdobra.this.quantidadeSorteio);
                            tamanhoGrupoTotal = DiaDesdobra.this.tamanhoGrupoImpares;
                            DiaDesdobra.this.ajustarSeekBarDezenas(tamanhoGrupoTotal);
                            break;
                        case 10:
                            DiaDesdobra.this.sortearPorImpares(DiaDesdobra.this.quantidadeSorteio);
                            tamanhoGrupoTotal = DiaDesdobra.this.tamanhoGrupoPrimos;
                            DiaDesdobra.this.ajustarSeekBarDezenas(tamanhoGrupoTotal);
                            break;
                        case 11:
                            DiaDesdobra.this.sortearPorPares(DiaDesdobra.this.quantidadeSorteio);
                            tamanhoGrupoTotal = DiaDesdobra.this.tamanhoGrupoFibonacci;
                            DiaDesdobra.this.ajustarSeekBarDezenas(tamanhoGrupoTotal);
                            break;
                        case 12:
                            DiaDesdobra.this.sortearSemRepeticao(DiaDesdobra.this.quantidadeSorteio, true);
                            tamanhoGrupoTotal = DiaDesdobra.this.tamanhoGrupoRestante;
                            DiaDesdobra.this.ajustarSeekBarDezenas(tamanhoGrupoTotal);
                            break;
                        case 13:
                            DiaDesdobra.this.sortearSemRepeticao(DiaDesdobra.this.quantidadeSorteio, false);
                            tamanhoGrupoTotal = DiaDesdobra.this.tamanhoGrupoRestante;
                            DiaDesdobra.this.ajustarSeekBarDezenas(tamanhoGrupoTotal);

                    }

                    // Slider rows are visible only off mode 0, where gerarComRestricoes uses
                    // numerosSorteados and the percent.
                    DiaDesdobra.this.atualizarBotaoGerar(DiaDesdobra.this.spinnerModo.getSelectedItemPosition() != 0);
                    if (DiaDesdobra.this.numerosSorteados.isEmpty()) {
                        DiaDesdobra.this.textNadaExibir.setText("Nada para exibir :)");
                    } else {
                        DiaDesdobra.this.textNadaExibir.setText("");
                        DiaDesdobra.this.textNadaExibir.setText(DiaDesdobra.this.formatarDezenas(DiaDesdobra.this.numerosSorteados).toString().replace("[", "").replace("]", ""));
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void  onDezena22Click(View view) {
           atualizarSelecao(dezena22);
    }

    /**
     * Successive taps cycle a cell from empty to variable to fixed and back to empty. An unchecked
     * cell becomes variable while there is room, otherwise it falls through to desmarcarFixa and
     * becomes fixed if there is fixed room. A checked variable cell is unchecked by
     * desmarcarVariavel, and desmarcarFixa then re-checks it as fixed when fixed room remains. A
     * checked fixed cell is cleared. A checked cell in neither list is left alone.
     */
    private void  atualizarSelecao(CheckedTextView cell) {
        if (!cell.isChecked()) {
            if (podeAdicionarVariavel()) {
                desmarcarVariavel(cell);
                return;
            }
        } else {
            // The cell is checked in this branch, so the test reduces to "not a variable pick".
            if (!cell.isChecked() || !dezenasVariaveisEscolhidas.contains(cell.getText().toString())) {
                if (cell.isChecked() && dezenasFixas.contains(cell.getText().toString())) {
                    cell.setChecked(false);
                    cell.setTextColor(NumberUtils.getColorCompat(this, R.color.text));
                    cell.setBackgroundResource(R.drawable.cell_bg_month);
                    removerDezenaFixa(cell.getText().toString());
                }
                return;
            }
            desmarcarVariavel(cell);
        }
        desmarcarFixa(cell);
    }
    /**
     * Binds every view the other setup methods use and rebuilds dezenaCells and mesCells in number
     * and month order. It must run before configurarBotoesDia, configurarListenersCelulas and any
     * generation.
     */
    private void inicializarViews() {
        textNadaExibir = (TextView) this.findViewById(R.id.text_nada_exibir);
        layoutSliders = (LinearLayout) findViewById(R.id.layout_sliders);
        layoutSliderDois = (LinearLayout) findViewById(R.id.layout_slider_dois);
        layoutSliderTres = (LinearLayout) findViewById(R.id.layout_slider_tres);
        textDescricao = (TextView) this.findViewById(R.id.text_description);
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        buttonSalvar = (Button) findViewById(R.id.button_salvar_aposta);
        textParesCount = (TextView) findViewById(R.id.text_pares_count);
        textImparesCount = (TextView) findViewById(R.id.text_impares_count);
        textPrimosCount = (TextView) findViewById(R.id.text_primos_count);
        textFibonacciCount = (TextView) findViewById(R.id.text_fibonacci_count);
        textSomaTotal = (TextView) findViewById(R.id.text_soma_total);
        textFixasCount = (TextView) findViewById(R.id.text_fixas_count);
        textVariaveisCount = (TextView) findViewById(R.id.text_variaveis_count);
        textGrupoBCount = (TextView) findViewById(R.id.text_grupo_b_count);
        textGrupoACount = (TextView) findViewById(R.id.text_grupo_a_count);
        textGrupoCCount = (TextView) findViewById(R.id.text_grupo_c_count);
        dezenasGrupoB.clear();
        dezenasGrupoA.clear();
        dezenasGrupoC.clear();
        dezena01 = (CheckedTextView) findViewById(R.id.check_01);
        dezena02 = (CheckedTextView) findViewById(R.id.check_02);
        dezena03 = (CheckedTextView) findViewById(R.id.check_03);
        dezena04 = (CheckedTextView) findViewById(R.id.check_04);
        dezena05 = (CheckedTextView) findViewById(R.id.check_05);
        dezena06 = (CheckedTextView) findViewById(R.id.check_06);
        dezena07 = (CheckedTextView) findViewById(R.id.check_07);
        dezena08 = (CheckedTextView) findViewById(R.id.check_08);
        dezena09 = (CheckedTextView) findViewById(R.id.check_09);
        dezena10 = (CheckedTextView) findViewById(R.id.check_10);
        dezena11 = (CheckedTextView) findViewById(R.id.check_11);
        dezena12 = (CheckedTextView) findViewById(R.id.check_12);
        dezena13 = (CheckedTextView) findViewById(R.id.check_13);
        dezena14 = (CheckedTextView) findViewById(R.id.check_14);
        dezena15 = (CheckedTextView) findViewById(R.id.check_15);
        dezena16 = (CheckedTextView) findViewById(R.id.check_16);
        dezena17 = (CheckedTextView) findViewById(R.id.check_17);
        dezena18 = (CheckedTextView) findViewById(R.id.check_18);
        dezena19 = (CheckedTextView) findViewById(R.id.check_19);
        dezena20 = (CheckedTextView) findViewById(R.id.check_20);
        dezena21 = (CheckedTextView) findViewById(R.id.check_21);
        dezena22 = (CheckedTextView) findViewById(R.id.check_22);
        dezena23 = (CheckedTextView) findViewById(R.id.check_23);
        dezena24 = (CheckedTextView) findViewById(R.id.check_24);
        dezena25 = (CheckedTextView) findViewById(R.id.check_25);
        dezena26 = (CheckedTextView) findViewById(R.id.check_26);
        dezena27 = (CheckedTextView) findViewById(R.id.check_27);
        dezena28 = (CheckedTextView) findViewById(R.id.check_28);
        dezena29 = (CheckedTextView) findViewById(R.id.check_29);
        dezena30 = (CheckedTextView) findViewById(R.id.check_30);
        dezena31 = (CheckedTextView) findViewById(R.id.check_31);

        mesJaneiro = (CheckedTextView) findViewById(R.id.check_month_jan);
        mesFevereiro = (CheckedTextView) findViewById(R.id.check_month_fev);
        mesMarco = (CheckedTextView) findViewById(R.id.check_month_mar);
        mesAbril = (CheckedTextView) findViewById(R.id.check_month_abr);
        mesMaio = (CheckedTextView) findViewById(R.id.check_month_may);
        mesJunho = (CheckedTextView) findViewById(R.id.check_month_jun);
        mesJulho = (CheckedTextView) findViewById(R.id.check_month_jul);
        mesAgosto = (CheckedTextView) findViewById(R.id.check_month_ago);
        mesSetembro = (CheckedTextView) findViewById(R.id.check_month_set);
        mesOutubro = (CheckedTextView) findViewById(R.id.check_month_out);
        mesNovembro = (CheckedTextView) findViewById(R.id.check_month_nov);
        mesDezembro = (CheckedTextView) findViewById(R.id.check_month_dez);
        textTotalSelecionadas = (TextView) findViewById(R.id.text_total_selecionadas);
        dezenaCells.clear();
        dezenasVariaveisEscolhidas.clear();
        mesCells.clear();
        paresNumeros.clear();
        imparesNumeros.clear();
        primosNumeros.clear();
        fibonacciNumeros.clear();
        dezenaCells.add(this.dezena01);
        dezenaCells.add(this.dezena02);
        dezenaCells.add(this.dezena03);
        dezenaCells.add(this.dezena04);
        dezenaCells.add(this.dezena05);
        dezenaCells.add(this.dezena06);
        dezenaCells.add(this.dezena07);
        dezenaCells.add(this.dezena08);
        dezenaCells.add(this.dezena09);
        dezenaCells.add(this.dezena10);
        dezenaCells.add(this.dezena11);
        dezenaCells.add(this.dezena12);
        dezenaCells.add(this.dezena13);
        dezenaCells.add(this.dezena14);
        dezenaCells.add(this.dezena15);
        dezenaCells.add(this.dezena16);
        dezenaCells.add(this.dezena17);
        dezenaCells.add(this.dezena18);
        dezenaCells.add(this.dezena19);
        dezenaCells.add(this.dezena20);
        dezenaCells.add(this.dezena21);
        dezenaCells.add(this.dezena22);
        dezenaCells.add(this.dezena23);
        dezenaCells.add(this.dezena24);
        dezenaCells.add(this.dezena25);
        dezenaCells.add(this.dezena26);
        dezenaCells.add(this.dezena27);
        dezenaCells.add(this.dezena28);
        dezenaCells.add(this.dezena29);
        dezenaCells.add(this.dezena30);
        dezenaCells.add(this.dezena31);
        mesCells.add(this.mesJaneiro);
        mesCells.add(this.mesFevereiro);
        mesCells.add(this.mesMarco);
        mesCells.add(this.mesAbril);
        mesCells.add(this.mesMaio);
        mesCells.add(this.mesJunho);
        mesCells.add(this.mesJulho);
        mesCells.add(this.mesAgosto);
        mesCells.add(this.mesSetembro);
        mesCells.add(this.mesOutubro);
        mesCells.add(this.mesNovembro);
        mesCells.add(this.mesDezembro);
        buttonGerar = (Button) this.findViewById(R.id.button_gerar);
        fabGerar = (FloatingActionButton) this.findViewById(R.id.fab_gerar);
    }

    private void  onDezena23Click(View view) {
          atualizarSelecao(dezena23);

    }
    /**
     * Rebuilds the per-number statistics from scratch: 31 empty entries, then each historical draw
     * replayed in the order the model lists them. Delays depend on that order. A draw with no
     * remaining numbers is marked "**Fim do Ciclo**".
     */
    private void  processarCiclo(ModeloCiclo entityCiclo) {
        this.ciclos.clear();
        this.preencherCiclos();
        List lista = new ArrayList();

        for(int i = 0; i < entityCiclo.getModelhisto().size(); ++i) {
            HistoryEntry historicoCiclo = new HistoryEntry();
            historicoCiclo.setConcurso(((ModeloHistorico)entityCiclo.getModelhisto().get(i)).getConcurso());
            historicoCiclo.setDezenasSorteadas(((ModeloHistorico)entityCiclo.getModelhisto().get(i)).getDezenassorteadas().toString());
            historicoCiclo.setDezenasRestantes(((ModeloHistorico)entityCiclo.getModelhisto().get(i)).getDezenasrestantes().size() < 1 ? "**Fim do Ciclo**" : ((ModeloHistorico)entityCiclo.getModelhisto().get(i)).getDezenasrestantes().toString());
            lista.add(historicoCiclo);
            this.atualizarCiclo(historicoCiclo);
        }

    }

    private void  onDezena24Click(View view) {
            atualizarSelecao(dezena24);
    }

    private void  setModoMes(int modo) {
        this.modoMes=modo;
    }

    /**
     * Checking clears every month cell, then sets modoMes to 1 with "Aleatório". That satisfies
     * onGerarClick's month requirement and makes the month toggles refuse a manual choice.
     * Unchecking resets the months to mode 0. The mode is set after limparMesesSorte because that
     * method resets it to 0.
     */
    private void  onAleatorioChanged(CompoundButton buttonView, boolean isChecked) {
        this.aleatorioMarcado = isChecked;
        if (isChecked) {
            this.limparMesesSorte();
            this.setModoMes(1);
            this.setMesSorte("Aleatório");
        } else {
            this.limparSelecaoSorte();
        }
    }

    private void  onDezena25Click(View view) {
            atualizarSelecao(dezena25);

    }
    /**
     * Lists dezenasRepetidas, which holds every current pick; the count against the latest draw is
     * computed by NumberUtils.showRepeatedCount.
     */
    private void  mostrarRepetidas(View view) {
        try {
            String msg="";
            String title="Dezenas Repetidas ";
            msg="Abaixo a lista das dezenas repetidas do concurso anterior";
            showdiag(title, msg, dezenasRepetidas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void  onDezena26Click(View view) {
            atualizarSelecao(dezena26);
    }


    /**
     * This and the three abrirBordaCentroAlt handlers open the same group A/B dialog from
     * different views.
     */
    private void  abrirBordaCentroClick(View view) {
         abrirBordaCentro();
    }


    private void  onDezena27Click(View view) {
            atualizarSelecao(dezena27);

    }

    private void  setMesSorte(String mes) {
        this.mesSorte = mes;
    }

    private void  mostrarPrimosClick(View view) {
        try {
            String title="Números Primos";
            String msg=getString(R.string.M1);
            showdiag(title, msg,primosNumeros);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void  onDezena28Click(View view) {
            atualizarSelecao( dezena28);
    }

    /**
     * Message is the M2 string followed by the sequence sample; shows fibonacciNumeros sorted in
     * place.
     */
    private void  mostrarFibonacci(View view) {
        try {
            String title="Números Fibonacci";
            String msg=getString(R.string.M2)+"Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ..."+"\n";
            showdiag(title, msg,fibonacciNumeros);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void  onDezena29Click(View view) {
            atualizarSelecao( dezena29);
    }

    private void  mostrarFibonacciClick(View view) {
        try {
            String title="Números Fibonacci";
            String msg=getString(R.string.M2)+"Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ..."+"\n";
            showdiag(title, msg,fibonacciNumeros);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void  onDezena30Click(View view) {
           atualizarSelecao(dezena30);
    }

    private void  mostrarImpares(View view) {
        try {
            String title="Números ímpares";
            String msg=getString(R.string.M3);
            showdiag(title, msg,imparesNumeros);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void  onDezena31Click(View view) {
            atualizarSelecao(dezena31);
    }


    private void  setCountFibonacci(int fibo) {
        this.countFibonacci=fibo;
    }

    private void  mostrarImparesClick(View view) {
        try {
            String title="Números ímpares";
            String msg=getString(R.string.M3);
            showdiag(title, msg,imparesNumeros);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void  setCountImpares (int impares) {
        this.countImpares=impares;
    }

    /**
     * Shows paresNumeros, the even picks, under the M4 title.
     */
    private void  mostrarDezenasSorteadas(View view) {
        try {
            String title=getString(R.string.M4);
            String msg=getString(R.string.M5);
            showdiag(title, msg,paresNumeros);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rule as toggleNovembro for January.
     */
    private void  toggleJaneiro(View view) {
        if (this.mesJaneiro.isChecked()) {
            this.mesJaneiro.setChecked(false);
            this.mesJaneiro.setBackgroundResource(R.drawable.buttonbackdrop);
            this.mesJaneiro.setTextColor(NumberUtils.getColorCompat(getBaseContext(), R.color.text));
            setModoMes(0);
            this.setMesSorte(null);
        } else if (this.modoMes == 0 & !this.mesJunho.isChecked()) {
            this.mesJaneiro.setChecked(true);
            this.mesJaneiro.setBackgroundResource(R.drawable.container);
            this.mesJaneiro.setTextColor(Color.WHITE);
            setModoMes(1);
            this.setMesSorte("Janeiro");
        } else {
            Toast.makeText(getBaseContext(), "Só é permitido escolher um mês." + "Você selecionou "
                    + getMesSorte(), Toast.LENGTH_SHORT).show();
        }
        this.atualizarTextoGerar();
    }

    private void  toggleFevereiro(View view) {
        if (this.mesFevereiro.isChecked()) {
            this.mesFevereiro.setChecked(false);
            this.mesFevereiro.setBackgroundResource(R.drawable.buttonbackdrop);
            this.mesFevereiro.setTextColor(NumberUtils.getColorCompat(getBaseContext(), R.color.text));
            setModoMes(0);
            this.setMesSorte(null);
        } else if (this.modoMes == 0 & !this.mesJunho.isChecked()) {
            this.mesFevereiro.setChecked(true);
            this.mesFevereiro.setBackgroundResource(R.drawable.container);
            this.mesFevereiro.setTextColor(Color.WHITE);
            setModoMes(1);
            this.setMesSorte("Fevereiro");
        } else {
            Toast.makeText(getBaseContext(), "Só é permitido escolher um mês." + "Você selecionou "
                    + getMesSorte(), Toast.LENGTH_SHORT).show();
        }
        this.atualizarTextoGerar();

    }
    private void setSomaFixas(int i){
        this.somaFixas=(i);
    }

    private void  mostrarDezenasSorteadasClick(View view) {
        try {
            String title=getString(R.string.M4);
            String msg=getString(R.string.M5);
            showdiag(title, msg,paresNumeros);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void  toggleMarco(View view) {
        if (this.mesMarco.isChecked()) {
            this.mesMarco.setChecked(false);
            this.mesMarco.setBackgroundResource(R.drawable.buttonbackdrop);
            this.mesMarco.setTextColor(NumberUtils.getColorCompat(getBaseContext(), R.color.text));
            setModoMes(0);
            this.setMesSorte(null);
        } else if (this.modoMes == 0 & !this.mesJunho.isChecked()) {
            this.mesMarco.setChecked(true);
            this.mesMarco.setBackgroundResource(R.drawable.container);
            this.mesMarco.setTextColor(Color.WHITE);
            setModoMes(1);
            this.setMesSorte("Março");
        } else {
            Toast.makeText(getBaseContext(), "Só é permitido escolher um mês." + "Você selecionou "
                    + getMesSorte(), Toast.LENGTH_SHORT).show();
        }
        this.atualizarTextoGerar();
    }
/**
 * Writes countPares; limparSelecao uses it to zero that counter.
 */
private void setContadorFibonacci(int pares) {
        this.countPares=pares;
}

    private void  abrirBordaCentroAlt(View view) {
        abrirBordaCentro();
    }

    private void  toggleAbril(View view) {
        if (this.mesAbril.isChecked()) {
            this.mesAbril.setChecked(false);
            this.mesAbril.setBackgroundResource(R.drawable.buttonbackdrop);
            this.mesAbril.setTextColor(NumberUtils.getColorCompat(getBaseContext(), R.color.text));
            setModoMes(0);
            this.setMesSorte(null);
        } else if (this.modoMes == 0 & !this.mesJunho.isChecked()) {
            this.mesAbril.setChecked(true);
            this.mesAbril.setBackgroundResource(R.drawable.container);
            this.mesAbril.setTextColor(Color.WHITE);
            setModoMes(1);
            this.setMesSorte("Abril");
        } else {
            Toast.makeText(getBaseContext(), "Só é permitido escolher um mês." + "Você selecionou "
                    + getMesSorte(), Toast.LENGTH_SHORT).show();
        }
        this.atualizarTextoGerar();
    }
/**
 * Writes countPrimos; used by limparSelecao.
 */
private void setContadorGrupoC(int p){
        this.countPrimos=(p);
}
    private void  abrirBordaCentroAlt2(View view) {
        abrirBordaCentro();
    }

    private void  toggleMaio(View view) {
        if (this.mesMaio.isChecked()) {
            this.mesMaio.setChecked(false);
            this.mesMaio.setBackgroundResource(R.drawable.buttonbackdrop);
            this.mesMaio.setTextColor(NumberUtils.getColorCompat(getBaseContext(), R.color.text));
            setModoMes(0);
            this.setMesSorte(null);
        } else if (this.modoMes == 0 & !this.mesJunho.isChecked()) {
            this.mesMaio.setChecked(true);
            this.mesMaio.setBackgroundResource(R.drawable.container);
            this.mesMaio.setTextColor(Color.WHITE);
            setModoMes(1);
            this.setMesSorte("Maio");
        } else {
            Toast.makeText(getBaseContext(), "Só é permitido escolher um mês." + "Você selecionou "
                    + getMesSorte(), Toast.LENGTH_SHORT).show();
        }
        this.atualizarTextoGerar();
    }

    /**
     * The else-if runs only when June is unchecked, so its June test is always true here and only
     * modoMes decides.
     */
    private void  toggleJunho(View view) {
        if (this.mesJunho.isChecked()) {
            this.mesJunho.setChecked(false);
            this.mesJunho.setBackgroundResource(R.drawable.buttonbackdrop);
            this.mesJunho.setTextColor(NumberUtils.getColorCompat(getBaseContext(), R.color.text));
            setModoMes(0);
            this.setMesSorte(null);
        } else if (this.modoMes == 0 & !this.mesJunho.isChecked()) {
            this.mesJunho.setChecked(true);
            this.mesJunho.setBackgroundResource(R.drawable.container);
            this.mesJunho.setTextColor(Color.WHITE);
            setModoMes(1);
            this.setMesSorte("Junho");
        } else {
            Toast.makeText(getBaseContext(), "Só é permitido escolher um mês." + "Você selecionou "
                    + getMesSorte(), Toast.LENGTH_SHORT).show();
        }
        this.atualizarTextoGerar();
    }

    private void  abrirBordaCentroAlt3(View view) {
        abrirBordaCentro();
    }

    private void  toggleJulho(View view) {
        if (this.mesJulho.isChecked()) {
            this.mesJulho.setChecked(false);
            this.mesJulho.setBackgroundResource(R.drawable.buttonbackdrop);
            this.mesJulho.setTextColor(NumberUtils.getColorCompat(getBaseContext(), R.color.text));
            setModoMes(0);
            this.setMesSorte(null);
        } else if (this.modoMes == 0 & !this.mesJunho.isChecked()) {
            this.mesJulho.setChecked(true);
            this.mesJulho.setBackgroundResource(R.drawable.container);
            this.mesJulho.setTextColor(Color.WHITE);
            setModoMes(1);
            this.setMesSorte("Julho");
        } else {
            Toast.makeText(getBaseContext(), "Só é permitido escolher um mês." + "Você selecionou "
                    + getMesSorte(), Toast.LENGTH_SHORT).show();
        }
        this.atualizarTextoGerar();
    }

    /**
     * Attaches the 31 cell and 12 month handlers; the fields are null until inicializarViews has
     * run.
     */
    private void  configurarListenersCelulas() {
           dezena01.setOnClickListener(v-> onDezena01Click(v));

       dezena02.setOnClickListener(v-> onDezena02Click(v));

       dezena03.setOnClickListener(v-> onDezena03Click(v));

       dezena04.setOnClickListener(v-> onDezena04Click(v));

       dezena05.setOnClickListener(v-> onDezena05Click(v));

       dezena06.setOnClickListener(v-> onDezena06Click(v));

       dezena07.setOnClickListener(v-> onDezena07Click(v));

       dezena08.setOnClickListener(v-> onDezena08Click(v));

       dezena09.setOnClickListener(v-> onDezena09Click(v));

       dezena10.setOnClickListener(v-> onDezena10Click(v));

       dezena11.setOnClickListener(v-> onDezena11Click(v));

       dezena12.setOnClickListener(v-> onDezena12Click(v));

       dezena13.setOnClickListener(v-> onDezena13Click(v));

       dezena14.setOnClickListener(v-> onDezena14Click(v));

       dezena15.setOnClickListener(v-> onDezena15Click(v));

       dezena16.setOnClickListener(v-> onDezena16Click(v));

       dezena17.setOnClickListener(v-> onDezena17Click(v));

       dezena18.setOnClickListener(v-> onDezena18Click(v));

       dezena19.setOnClickListener(v-> onDezena19Click(v));

       dezena20.setOnClickListener(v-> onDezena20Click(v));

       dezena21.setOnClickListener(v-> onDezena21Click(v));

       dezena22.setOnClickListener(v-> onDezena22Click(v));

       dezena23.setOnClickListener(v-> onDezena23Click(v));

       dezena24.setOnClickListener(v-> onDezena24Click(v));

       dezena25.setOnClickListener(v-> onDezena25Click(v));

       dezena26.setOnClickListener(v-> onDezena26Click(v));

       dezena27.setOnClickListener(v-> onDezena27Click(v));

       dezena28.setOnClickListener(v-> onDezena28Click(v));

       dezena29.setOnClickListener(v-> onDezena29Click(v));

       dezena30.setOnClickListener(v-> onDezena30Click(v));

       dezena31.setOnClickListener(v-> onDezena31Click(v));
       mesJaneiro.setOnClickListener(v-> toggleJaneiro(v));
       mesFevereiro.setOnClickListener(v-> toggleFevereiro(v));
       mesMarco.setOnClickListener(v-> toggleMarco(v));
       mesAbril.setOnClickListener(v-> toggleAbril(v));
       mesMaio.setOnClickListener(v-> toggleMaio(v));
       mesJunho.setOnClickListener(v-> toggleJunho(v));
       mesJulho.setOnClickListener(v-> toggleJulho(v));
       mesAgosto.setOnClickListener(v-> toggleAgosto(v));
       mesSetembro.setOnClickListener(v-> toggleSetembro(v));
       mesOutubro.setOnClickListener(v-> toggleOutubro(v));
       mesNovembro.setOnClickListener(v-> toggleNovembro(v));
       mesDezembro.setOnClickListener(v-> toggleDezembro(v));
    }

    /**
     * Shows dezenasGrupoC, the picks that are multiples of three.
     */
    private void  mostrarMultiplos3(View view) {
        try {
            String title="Múltiplos de 3 ";
            String msg=getString(R.string.M0);
            showdiag(title, msg,dezenasGrupoC);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void  toggleAgosto(View view) {
        if (this.mesAgosto.isChecked()) {
            this.mesAgosto.setChecked(false);
            this.mesAgosto.setBackgroundResource(R.drawable.buttonbackdrop);
            this.mesAgosto.setTextColor(NumberUtils.getColorCompat(getBaseContext(), R.color.text));
            setModoMes(0);
            this.setMesSorte(null);
        } else if (this.modoMes == 0 & !this.mesJunho.isChecked()) {
            this.mesAgosto.setChecked(true);
            this.mesAgosto.setBackgroundResource(R.drawable.container);
            this.mesAgosto.setTextColor(Color.WHITE);
            setModoMes(1);
            this.setMesSorte("Agosto");
        } else {
            Toast.makeText(getBaseContext(), "Só é permitido escolher um mês." + "Você selecionou "
                    + getMesSorte(), Toast.LENGTH_SHORT).show();
        }
        this.atualizarTextoGerar();
    }

    /**
     * For model 66 fixed picks are 0 and onGerarClick requires the total to be complete, so the
     * variable count here is at least 8. Card size then ranges from 7 to min(picks, 15): 12 picks
     * give 7 to 12, 20 picks give 7 to 15. Both bars start at progress 0, so the sheet opens at 7
     * numbers and 1 game.
     */
    private void  abrirDesdobramentoSheet() {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_desdobramento, null);
        sheet.setContentView(sheetView);

        SeekBar seekJogos = sheetView.findViewById(R.id.seekJogos);
        TextView textJogos = sheetView.findViewById(R.id.textJogos);
        SeekBar seekDezenas = sheetView.findViewById(R.id.seekDezenas);
        TextView textDezenasSelecionadas = sheetView.findViewById(R.id.CountDezenas);
        Button btnConfirmar = sheetView.findViewById(R.id.btnGerar);
        Button btnFechar = sheetView.findViewById(R.id.btnFechar);
        TextView textInfo = sheetView.findViewById(R.id.textInfo);
        TextView textPremio = sheetView.findViewById(R.id.textPremio);
        TextView textDezenasSelecionadasInfo = sheetView.findViewById(R.id.textDezenasSelecionadas);
        TextView textInfoCombinacoes = sheetView.findViewById(R.id.textInfoCombinacoes);
        ImageButton btnDiminuir = sheetView.findViewById(R.id.btnDiminuir);
        ImageButton btnAumentar = sheetView.findViewById(R.id.btnAumentar);



        // Caps card size at 15, the largest size in the prize table.
        int maxDezenas = Math.min(dezenasVariaveisEscolhidas.size(), 15);

        // Configura o SeekBarJogos
        configurarSeekBars(seekJogos, textJogos, seekDezenas, textInfo, textPremio, textDezenasSelecionadasInfo, textInfoCombinacoes);

        // Configura a SeekBarDezenas
        seekDezenas.setMax(maxDezenas - 7);  // Ajusta para começar de 7 e até 15
        seekDezenas.setProgress(0);

        // Mostra o número inicial de dezenas
        textDezenasSelecionadas.setText(String.valueOf(7));

        // Changing card size recomputes combinations and resets the games bar to 1 game.
        seekDezenas.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int novaDezena = progress + 7;
                textDezenasSelecionadas.setText(String.valueOf(novaDezena));

                // Atualiza a SeekBarJogos para refletir as novas combinações
                configurarSeekBars(seekJogos, textJogos, seekDezenas, textInfo, textPremio,
                        textDezenasSelecionadasInfo, textInfoCombinacoes);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Botões de ação
        btnConfirmar.setOnClickListener(view -> confirmarDesdobramento(seekJogos, seekDezenas, sheet, view));
        btnFechar.setOnClickListener(view -> fecharFolha(sheet, view));
        btnDiminuir.setOnClickListener(view -> DiaDesdobra.decrementarSeek(seekJogos, view));
        btnAumentar.setOnClickListener(view -> DiaDesdobra.incrementarSeek(seekJogos, view));

        sheet.show();
    }
    private void  mostrarMultiplos3Click(View view) {
            try {
                String title="Múltiplos de 3 ";
                String msg=getString(R.string.M0);
                showdiag(title, msg,dezenasGrupoC);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }


    private void  toggleSetembro(View view) {
        if (this.mesSetembro.isChecked()) {
            this.mesSetembro.setChecked(false);
            this.mesSetembro.setBackgroundResource(R.drawable.buttonbackdrop);
            this.mesSetembro.setTextColor(NumberUtils.getColorCompat(getBaseContext(), R.color.text));
            setModoMes(0);
            this.setMesSorte(null);
        } else if (this.modoMes == 0 & !this.mesJunho.isChecked()) {
            this.mesSetembro.setChecked(true);
            this.mesSetembro.setBackgroundResource(R.drawable.container);
            this.mesSetembro.setTextColor(Color.WHITE);
            setModoMes(1);
            this.setMesSorte("Setembro");
        } else {
            Toast.makeText(getBaseContext(), "Só é permitido escolher um mês." + "Você selecionou "
                    + getMesSorte(), Toast.LENGTH_SHORT).show();
        }
        this.atualizarTextoGerar();
    }
    /**
     * Shuffles numeros in place, returns a copy of its first quantidade entries and removes them
     * from numeros. Example: 10 candidates, take 7, leaving 3 for the next call. removeAll drops
     * every entry equal to a selected one. quantidade above the list size throws
     * IllegalArgumentException.
     */
    private List embaralharLimitar(List numeros, int quantidade){
        // Validação inicial para garantir que a quantidade é válida
        if (quantidade > numeros.size()) {
            throw new IllegalArgumentException("A quantidade de números desejada é maior que o tamanho da lista.");
        }

        // Embaralhar a lista original
        Collections.shuffle(numeros);

        // Selecionar os primeiros X números da lista embaralhada
        ArrayList selecionados = new ArrayList<>(numeros.subList(0, quantidade));

        // Remover os números selecionados da lista original
        numeros.removeAll(selecionados);
        // Retornar a lista de números selecionados
        return selecionados;
    }
    /**
     * Joins fixed and variable picks and sorts them as strings, which orders correctly because all
     * are two digits ("07" before "12"); the sum itself is in textSomaTotal.
     */
    private void  mostrarSomaNumeros(View view) {
        try {
            List dezenasJuntas = new ArrayList(dezenasVariaveisEscolhidas);
            dezenasJuntas.addAll(dezenasFixas);
            Collections.sort(dezenasJuntas);
            String title="Soma dos Números ";
            String msg=getString(R.string.M6);
            showdiag(title, msg,dezenasJuntas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void  toggleOutubro(View view) {
        if (this.mesOutubro.isChecked()) {
            this.mesOutubro.setChecked(false);
            this.mesOutubro.setBackgroundResource(R.drawable.buttonbackdrop);
            this.mesOutubro.setTextColor(NumberUtils.getColorCompat(getBaseContext(), R.color.text));
            setModoMes(0);
            this.setMesSorte(null);
        } else if (this.modoMes == 0 & !this.mesJunho.isChecked()) {
            this.mesOutubro.setChecked(true);
            this.mesOutubro.setBackgroundResource(R.drawable.container);
            this.mesOutubro.setTextColor(Color.WHITE);
            setModoMes(1);
            this.setMesSorte("Outubro");
        } else {
            Toast.makeText(getBaseContext(), "Só é permitido escolher um mês." + "Você selecionou "
                    + getMesSorte(), Toast.LENGTH_SHORT).show();
        }
        this.atualizarTextoGerar();
    }

    /**
     * Clears everything, then picks all numbers anew. In mode 0, numbers 1 to 31 are drawn at
     * random until both lists are full. In other modes candidates come from
     * NumberUtils.pickRandomNumbers over numerosSorteados and the percent, and are split into
     * variable and fixed sets. Any exception, such as too few candidates for embaralharLimitar,
     * shows a toast with the grid already cleared.
     */
    private void  gerarComRestricoes(DesModel modelo) {
        try {
            this.limparSelecao();
            List candidatas = new ArrayList<>();
            this.dezenasFixas.clear();
            this.dezenasVariaveisEscolhidas.clear();
            String dezena;
            int indice;
            if (this.spinnerModo.getSelectedItemPosition() == 0) {

                // The variable target comes from the model (numerodezenas − dezenasfixas), while
                // the fixed loop below uses quantidadeFixas; onCreate sets both from the same
                // model.
                while(this.dezenasVariaveisEscolhidas.size() < (modelo.getNumerodezenas()-modelo.getDezenasfixas())) {
                    int j = (new Random()).nextInt(31) + 1;
                    dezena = String.format("%02d", j);
                    if (!this.dezenasFixas.contains(dezena)) {
                        candidatas.add(Integer.valueOf(dezena));

                        // Candidates accumulate, so an earlier draw whose cell is still unchecked
                        // is also toggled; desmarcarVariavel only adds while there is room.
                        for(indice = 0; indice < 31; ++indice) {
                            if (candidatas.contains(Integer.valueOf(((CheckedTextView)this.dezenaCells.get(indice)).getText().toString())) & !((CheckedTextView)this.dezenaCells.get(indice)).isChecked()) {
                                this.desmarcarVariavel((CheckedTextView)this.dezenaCells.get(indice));
                            }
                        }
                    }
                }

                while(this.dezenasFixas.size() < this.getQuantidadeFixas()) {
                    int j = (new Random()).nextInt(31) + 1;
                    dezena = String.format("%02d", j);
                    // Draws that are already variable picks are skipped, and any cell already
                    // checked is left alone by the scan.
                    if (!this.dezenasVariaveisEscolhidas.contains(dezena)) {
                        candidatas.add(Integer.valueOf(dezena));

                        for(indice = 0; indice < 31; ++indice) {
                            if (candidatas.contains(Integer.valueOf(((CheckedTextView)this.dezenaCells.get(indice)).getText().toString())) & !((CheckedTextView)this.dezenaCells.get(indice)).isChecked()) {
                                this.desmarcarFixa((CheckedTextView)this.dezenaCells.get(indice));
                            }
                        }
                    }
                }
            } else {
                int totalDezenas = modelo.getNumerodezenas();
                // totalDezenas is the model's full count, fixed plus variable.
                candidatas.addAll(NumberUtils.pickRandomNumbers(numerosSorteados, totalDezenas, getPercentualCiclo(), 31));
                // embaralharLimitar removes what it returns from candidatas, so the fixed numbers on
                // the next line come only from what is left and can never repeat a variable number.
                List listasorteadas = embaralharLimitar(candidatas,(modelo.getNumerodezenas() - modelo.getDezenasfixas())); // dezenas variaveis
                List listafixas = embaralharLimitar(candidatas,(modelo.getDezenasfixas())); // dezenas fixas
                // Each pass scans all 31 cells and the loop repeats until the count is met. It
                // ends only when listasorteadas holds that many numbers whose cells are unchecked,
                // which holds after limparSelecao for distinct candidates.
                while (this.dezenasVariaveisEscolhidas.size() < (modelo.getNumerodezenas() - modelo.getDezenasfixas())) {
                    for(indice = 0; indice < 31; ++indice) {
                        if (listasorteadas.contains(Integer.valueOf(((CheckedTextView) this.dezenaCells.get(indice)).getText().toString())) & !((CheckedTextView) this.dezenaCells.get(indice)).isChecked()) {
                            this.desmarcarVariavel((CheckedTextView) this.dezenaCells.get(indice));
                        }
                    }
                }

                // Same scan for the fixed set, bounded by quantidadeFixas.
                while(this.dezenasFixas.size() < this.getQuantidadeFixas()) {
                    for(indice = 0; indice < 31; ++indice) {
                        if (listafixas.contains(Integer.valueOf(((CheckedTextView)this.dezenaCells.get(indice)).getText().toString())) & !((CheckedTextView)this.dezenaCells.get(indice)).isChecked()) {
                            this.desmarcarFixa((CheckedTextView)this.dezenaCells.get(indice));
                        }
                    }
                }
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e + "Não foi possivel carregar ",
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void  mostrarSomaNumerosClick(View view) {
        try {
            List dezenasJuntas = new ArrayList(dezenasVariaveisEscolhidas);
            dezenasJuntas.addAll(dezenasFixas);
            Collections.sort(dezenasJuntas);
            String title="Soma dos Números ";
            String msg=getString(R.string.M6);
            showdiag(title, msg,dezenasJuntas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skipped while the random checkbox is on. Otherwise every month is reset and the numbers 1 to
     * 12 are shuffled. Index 1 is taken, which after a uniform shuffle is any month with equal
     * chance. The matching cell is selected and the month name set. The months were all just
     * unchecked, so the isChecked guards pass and 12 reaches the December branch.
     */
    private void  sortearMesAleatorio() {
        if(!aleatorioMarcado){
            limparSelecaoSorte();
            List meses = new ArrayList<>();

            for(int i = 1; i < 13; ++i) {
                meses.add(Integer.valueOf(i));
            }
            Collections.shuffle(meses);
            List mesSorte = new ArrayList<>();
            this.setMesSorte(null);
            mesSorte.add((Integer) meses.get(1));
            if ((Integer) mesSorte.get(0) == 1 & !this.mesJaneiro.isChecked()) {
                this.mesJaneiro.setBackgroundResource(R.drawable.container);
                this.mesJaneiro.setTextColor(Color.WHITE);
                this.mesJaneiro.setChecked(true);
                this.setMesSorte("Janeiro");
            } else if ((Integer) mesSorte.get(0) == 2 & !this.mesFevereiro.isChecked()) {
                this.mesFevereiro.setBackgroundResource(R.drawable.container);
                this.mesFevereiro.setTextColor(Color.WHITE);
                this.mesFevereiro.setChecked(true);
                this.setMesSorte("Fevereiro");
            } else if ((Integer) mesSorte.get(0) == 3 & !this.mesMarco.isChecked()) {
                this.mesMarco.setBackgroundResource(R.drawable.container);
                this.mesMarco.setTextColor(Color.WHITE);
                this.mesMarco.setChecked(true);
                this.setMesSorte("Março");
            } else if ((Integer) mesSorte.get(0) == 4 & !this.mesAbril.isChecked()) {
                this.mesAbril.setBackgroundResource(R.drawable.container);
                this.mesAbril.setTextColor(Color.WHITE);
                this.mesAbril.setChecked(true);
                this.setMesSorte("Abril");
            } else if ((Integer) mesSorte.get(0) == 5 & !this.mesMaio.isChecked()) {
                this.mesMaio.setBackgroundResource(R.drawable.container);
                this.mesMaio.setTextColor(Color.WHITE);
                this.mesMaio.setChecked(true);
                this.setMesSorte("Maio");
            } else if ((Integer) mesSorte.get(0) == 6 & !this.mesJunho.isChecked()) {
                this.mesJunho.setBackgroundResource(R.drawable.container);
                this.mesJunho.setTextColor(Color.WHITE);
                this.mesJunho.setChecked(true);
                this.setMesSorte("Junho");
            } else if ((Integer) mesSorte.get(0) == 7 & !this.mesJulho.isChecked()) {
                this.mesJulho.setBackgroundResource(R.drawable.container);
                this.mesJulho.setTextColor(Color.WHITE);
                this.mesJulho.setChecked(true);
                this.setMesSorte("Julho");
            } else if ((Integer) mesSorte.get(0) == 8 & !this.mesAgosto.isChecked()) {
                this.mesAgosto.setBackgroundResource(R.drawable.container);
                this.mesAgosto.setTextColor(Color.WHITE);
                this.mesAgosto.setChecked(true);
                this.setMesSorte("Agosto");
            } else if ((Integer) mesSorte.get(0) == 9 & !this.mesSetembro.isChecked()) {
                this.mesSetembro.setBackgroundResource(R.drawable.container);
                this.mesSetembro.setTextColor(Color.WHITE);
                this.mesSetembro.setChecked(true);
                this.setMesSorte("Setembro");
            } else if ((Integer) mesSorte.get(0) == 10 & !this.mesOutubro.isChecked()) {
                this.mesOutubro.setBackgroundResource(R.drawable.container);
                this.mesOutubro.setTextColor(Color.WHITE);
                this.mesOutubro.setChecked(true);
                this.setMesSorte("Outubro");
            } else if ((Integer) mesSorte.get(0) == 11 & !this.mesNovembro.isChecked()) {
                this.mesNovembro.setBackgroundResource(R.drawable.container);
                this.mesNovembro.setTextColor(Color.WHITE);
                this.mesNovembro.setChecked(true);
                this.setMesSorte("Novembro");
            } else {
                this.mesDezembro.setBackgroundResource(R.drawable.container);
                this.mesDezembro.setTextColor(Color.WHITE);
                this.mesDezembro.setChecked(true);
                this.setMesSorte("Dezembro");
            }
            // Month mode 1 and a refreshed label make the state count as complete for onGerarClick
            // once the numbers are.
            setModoMes(1);
            this.atualizarTextoGerar();
        }
    }

    /**
     * A duplicate only raises a toast and changes nothing. Otherwise the number is added, and the
     * sum, the even/odd split, primes, Fibonacci numbers, group A or B (exactly one of the two) and
     * multiples of three are all updated with their lists.
     */
    public void  adicionarFixa(String dezena) {
        // Only this list is checked for duplicates; atualizarSelecao prevents a number from being
        // added to both by using the checked state.
        if (dezenasFixas.contains(dezena)) {
            Toast.makeText(getBaseContext(), "Erro, já existe", Toast.LENGTH_SHORT).show();
            if (dezenasVariaveisEscolhidas.contains(dezena)) {
                Toast.makeText(getBaseContext(), "Existe na outra lista fixas", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The number joins the list before the statistics block, so an exception inside it
            // leaves the pick listed but not fully counted.
            dezenasFixas.add(dezena);
            int soma;
            try {

                // parseInt reads the padded text: sum 20 plus "07" gives 27.
                soma = Integer.parseInt(dezena) + this.somaFixas;
                somaFixas=soma;
                textSomaTotal.setText(String.valueOf(soma));
                // The repeat label is recomputed as soon as the pick is recorded.
                dezenasRepetidas.add(dezena);
                NumberUtils.showRepeatedCount(dezenasRepetidas, dezenasSorteadas, textRepetidas, getConcursoNumero());
                //somar quantidade de pares e impares
                if (NumberUtils.isEven(dezena)) {
                    countPares++;
                    paresNumeros.add(dezena);
                    textParesCount.setText(String.valueOf(countPares));

                } else {
                    countImpares++;
                    imparesNumeros.add(dezena);
                    textImparesCount.setText(String.valueOf(countImpares));

                }
                //Somar Primos

                if (NumberUtils.isPrime(dezena)) {
                    countPrimos++;
                    primosNumeros.add(dezena);
                    textPrimosCount.setText(String.valueOf(countPrimos));
                }
                if (NumberUtils.isFibonacci(dezena)) {
                    countFibonacci++;
                    fibonacciNumeros.add(dezena);
                    textFibonacciCount.setText(String.valueOf(countFibonacci));

                }
                // A number is group A when NumberUtils.isCentroDiaDeSorte is true and group B
                // otherwise, so A + B always equals the pick count.
                if (NumberUtils.isCentroDiaDeSorte(dezena)) {
                    countGrupoA++;
                    dezenasGrupoA.add(dezena);
                    textGrupoACount.setText(String.valueOf(countGrupoA));
                }else {
                    countGrupoB++;
                    dezenasGrupoB.add(dezena);
                    textGrupoBCount.setText(String.valueOf(countGrupoB));
                }

                try {
                    if(NumberUtils.isMultipleOfThree(dezena)){
                        countGrupoC++;
                        dezenasGrupoC.add(dezena);
                        textGrupoCCount.setText(String.valueOf(countGrupoC));
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Labels are refreshed even when the statistics block failed.
            try {
                this.textTotalSelecionadas.setText(String.valueOf(this.getTotalSelecionadas()));
                this.textFixasCount.setText(String.valueOf(this.dezenasFixas.size()));
                this.textVariaveisCount.setText(String.valueOf(this.dezenasVariaveisEscolhidas.size()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            atualizarTextoGerar();
        }
    }

    /**
     * False once the variable list reaches capacity: capacity 8 with 8 picks returns false.
     */
    public boolean  podeAdicionarVariavel() {
        return dezenasVariaveisEscolhidas.size() < getQuantidadeVariaveis();
    }

    /**
     * False once the fixed list reaches capacity; with capacity 0 it is always false.
     */
    public boolean  podeAdicionarFixa() {
        return dezenasFixas.size() < getQuantidadeFixas();
    }

    /**
     * Compares the combined count with the model's total: a model of 10 with 2 fixed is complete
     * at 8 variable + 2 fixed.
     */
    public boolean  totalCompleto() {
        return totalDezenasEsperadas == (dezenasVariaveisEscolhidas.size() + dezenasFixas.size());
    }

    /**
     * Adjusts the sum and counters from the number's properties before checking whether it is a
     * variable pick. Callers must pass a number that was added, except limparSelecao, which zeroes
     * the counters afterwards. Example: sum 27 minus "07" gives 20. The lists and labels change
     * only if the number is found in dezenasVariaveisEscolhidas.
     */
    public void removerDezenaVariavel(String dezena) {
        int soma;
        try {
            soma = this.getContadorMes() - Integer.parseInt(dezena);
            setSomaFixas(soma);
            this.textSomaTotal.setText(String.valueOf(somaFixas));
                if (NumberUtils.isEven(dezena)) {
                    countPares--;
                    this.textParesCount.setText(String.valueOf(countPares));
                } else {
                    countImpares--;
                    textImparesCount.setText(String.valueOf(countImpares));
                }
                if (NumberUtils.isPrime(dezena)) {
                    countPrimos--;
                    this.textPrimosCount.setText(String.valueOf(countPrimos));
                }
                if (NumberUtils.isFibonacci(dezena)) {
                    countFibonacci--;
                    textFibonacciCount.setText(String.valueOf(countFibonacci));
                }
                if (NumberUtils.isCentroDiaDeSorte(dezena)) {
                    countGrupoA--;
                    textGrupoACount.setText(String.valueOf(countGrupoA));
                }else {
                    countGrupoB--;
                    textGrupoBCount.setText(String.valueOf(countGrupoB));
                }
                try {
                    if(NumberUtils.isMultipleOfThree(dezena)){
                        countGrupoC--;
                        textGrupoCCount.setText(String.valueOf(countGrupoC));

                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }

        } catch (Exception e) {
            e.printStackTrace();
        }


        // remove(Object) drops the first matching string from each list; the index keeps
        // advancing, which suffices because a number appears at most once.
        for(int i = 0; i < this.dezenasVariaveisEscolhidas.size(); ++i) {
            if (((String)this.dezenasVariaveisEscolhidas.get(i)).equals(dezena)) {
                paresNumeros.remove(dezena);
                primosNumeros.remove(dezena);
                imparesNumeros.remove(dezena);
                fibonacciNumeros.remove(dezena);
                dezenasGrupoA.remove(dezena);
                dezenasGrupoB.remove(dezena);
                dezenasGrupoC.remove(dezena);
                this.dezenasVariaveisEscolhidas.remove(dezena);
                dezenasRepetidas.remove(dezena);
                try {
                    this.textTotalSelecionadas.setText(String.valueOf(this.getTotalSelecionadas()));
                    this.textFixasCount.setText(String.valueOf(this.dezenasFixas.size()));
                    this.textVariaveisCount.setText(String.valueOf(this.dezenasVariaveisEscolhidas.size()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Recomputes the repeat label and button text whether or not anything was removed.
        NumberUtils.showRepeatedCount(dezenasRepetidas, dezenasSorteadas, textRepetidas, getConcursoNumero());
        atualizarTextoGerar();
    }

    /**
     * Same as removerDezenaVariavel for the fixed list; counters change before membership is
     * checked.
     */
    public void  removerDezenaFixa(String dezena) {
        int soma;
        try {
            soma = this.getContadorMes() - Integer.parseInt(dezena);
            setSomaFixas(soma);
            this.textSomaTotal.setText(String.valueOf(somaFixas));
            if (NumberUtils.isEven(dezena)) {
                countPares--;
                this.textParesCount.setText(String.valueOf(countPares));
            } else {
                countImpares--;
                textImparesCount.setText(String.valueOf(countImpares));
            }
            if (NumberUtils.isPrime(dezena)) {
                countPrimos--;
                this.textPrimosCount.setText(String.valueOf(countPrimos));
            }
            if (NumberUtils.isFibonacci(dezena)) {
                countFibonacci--;
                textFibonacciCount.setText(String.valueOf(countFibonacci));
            }
            if (NumberUtils.isCentroDiaDeSorte(dezena)) {
                countGrupoA--;
                textGrupoACount.setText(String.valueOf(countGrupoA));
            }else {
                countGrupoB--;
                textGrupoBCount.setText(String.valueOf(countGrupoB));
            }
            try {
                if(NumberUtils.isMultipleOfThree(dezena)){
                    countGrupoC--;
                    textGrupoCCount.setText(String.valueOf(countGrupoC));
                }
            }catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


        // Removes the number from the fixed list and every property list once found.
        for(int i = 0; i < this.dezenasFixas.size(); ++i) {
            if (((String)this.dezenasFixas.get(i)).equals(dezena)) {
                paresNumeros.remove(dezena);
                primosNumeros.remove(dezena);
                imparesNumeros.remove(dezena);
                fibonacciNumeros.remove(dezena);
                dezenasGrupoA.remove(dezena);
                dezenasGrupoB.remove(dezena);
                dezenasGrupoC.remove(dezena);
                this.dezenasFixas.remove(dezena);
                dezenasRepetidas.remove(dezena);
                try {
                    this.textTotalSelecionadas.setText(String.valueOf(this.getTotalSelecionadas()));
                    this.textFixasCount.setText(String.valueOf(this.dezenasFixas.size()));
                    this.textVariaveisCount.setText(String.valueOf(this.dezenasVariaveisEscolhidas.size()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        NumberUtils.showRepeatedCount(dezenasRepetidas, dezenasSorteadas, textRepetidas, getConcursoNumero());
        atualizarTextoGerar();
    }

    /**
     * Writes countGrupoB.
     */
    public void  setCountQuantidadeGrupoB(int impares){
        this.countGrupoB=(impares);
    }
    /**
     * Writes quantidadeVariaveis, the variable capacity.
     */
    public void  setNumeroDezenasSeek(int seek){
        this.quantidadeVariaveis=seek;
    }
    /**
     * Writes quantidadeFixas, the fixed capacity.
     */
    public void  setDezenasFixas(int i){
        this.quantidadeFixas=i;
    }

    /**
     * Writes countGrupoA.
     */
    public void  setContadorPrimos(int p){
        this.countGrupoA=(p);
    }

    /**
     * Writes countGrupoC.
     */
    public void  setContadorPares(int p){
        this.countGrupoC=(p);
    }

    public void  setConcursoNumero(String v){
        this.concursoNumero=v;
    }

    /**
     * Writes totalDezenasEsperadas, the total totalCompleto requires.
     */
    public void  setNumerosFixos(int n){
        totalDezenasEsperadas=n;
    }

    /**
     * Mirror of adicionarFixa for variable picks: a duplicate raises toasts only. Otherwise the
     * number is appended and every counter, property list and label is updated the same way.
     */
    public void  adicionarVariavel(String dezena) {
        if (dezenasVariaveisEscolhidas.contains(dezena)) {
            Toast.makeText(getBaseContext(), "Erro, já existe", Toast.LENGTH_SHORT).show();
            if (dezenasFixas.contains(dezena)) {
                Toast.makeText(getBaseContext(), "Existe na outra lista variável", Toast.LENGTH_SHORT).show();
            }
        } else {
             dezenasVariaveisEscolhidas.add(dezena);

            int soma;
            try {

                // Adds to the same running sum as fixed picks: sum 27 plus "12" gives 39.
                soma = Integer.parseInt(dezena) + this.somaFixas;
                somaFixas=soma;
                textSomaTotal.setText(String.valueOf(soma));
                dezenasRepetidas.add(dezena);
                NumberUtils.showRepeatedCount(dezenasRepetidas, dezenasSorteadas, textRepetidas, getConcursoNumero());
                //somar quantidade de pares e impares
                if (NumberUtils.isEven(dezena)) {
                    countPares++;
                    paresNumeros.add(dezena);
                    textParesCount.setText(String.valueOf(countPares));

                } else {
                    countImpares++;
                    imparesNumeros.add(dezena);
                    textImparesCount.setText(String.valueOf(countImpares));

                }
                //Somar Primos

                if (NumberUtils.isPrime(dezena)) {
                    countPrimos++;
                    primosNumeros.add(dezena);
                    textPrimosCount.setText(String.valueOf(countPrimos));
                }
                if (NumberUtils.isFibonacci(dezena)) {
                    countFibonacci++;
                    fibonacciNumeros.add(dezena);
                    textFibonacciCount.setText(String.valueOf(countFibonacci));

                }
                // Group A or B, exactly one of the two, as in adicionarFixa.
                if (NumberUtils.isCentroDiaDeSorte(dezena)) {
                    countGrupoA++;
                    dezenasGrupoA.add(dezena);
                    textGrupoACount.setText(String.valueOf(countGrupoA));
                }else {
                    countGrupoB++;
                    dezenasGrupoB.add(dezena);
                    textGrupoBCount.setText(String.valueOf(countGrupoB));
                }

                try {
                    if(NumberUtils.isMultipleOfThree(dezena)){
                        countGrupoC++;
                        dezenasGrupoC.add(dezena);
                        textGrupoCCount.setText(String.valueOf(countGrupoC));
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                this.textTotalSelecionadas.setText(String.valueOf(this.getTotalSelecionadas()));
                this.textFixasCount.setText(String.valueOf(this.dezenasFixas.size()));
                this.textVariaveisCount.setText(String.valueOf(this.dezenasVariaveisEscolhidas.size()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            atualizarTextoGerar();


        }
    }

    /**
     * Sorts the given list in place, and callers pass the shared property lists, so their order
     * changes. It shows "Nada aqui :)" for an empty list and the list's bracketed text otherwise.
     * The new dialog replaces this.dialog.
     */
    @Keep
    private void  showdiag(String title, String msg, List<String> dezenas) {
        try {
            final View dialogView = this.getLayoutInflater().inflate(R.layout.customdialog, null);
            TextView text_message = (TextView)dialogView.findViewById(R.id.text_message);
            TextView dialog_text_dezenas = (TextView)dialogView.findViewById(R.id.dialog_dezenas);
            Collections.sort(dezenas);
            text_message.setText(msg);
            String mensagem = dezenas.size() == 0 ?
                    "Nada aqui :)" :
                    "Números Escolhidos\n" + dezenas;
            dialog_text_dezenas.setText(mensagem);
            dialogView.findViewById(R.id.button_close).setOnClickListener((view1) -> {
                DiaDesdobra.this.fecharDialogoDezenas(view1);
            });
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(title);
            builder.setIcon(R.mipmap.ic_diadesorte);
            builder.setView(dialogView);
            this.dialog = builder.create();
            this.dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain back behaviour; nothing is saved before leaving.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Removes each listener that was added. The null checks cover those never attached, such as
     * the previous-cycle listener when the latest cycle already had both dates, or any setup that
     * threw.
     */
    @Override
    protected void onDestroy() {
        if (consultaFrequencias != null && ouvinteFrequencias != null) {
            consultaFrequencias.removeEventListener(ouvinteFrequencias);
        }
        if (consultaCicloDia != null && ouvinteCicloDia != null) {
            consultaCicloDia.removeEventListener(ouvinteCicloDia);
        }
        if (consultaCicloAnterior != null && ouvinteCicloAnterior != null) {
            consultaCicloAnterior.removeEventListener(ouvinteCicloAnterior);
        }
        if (consultaDiaDeSorte != null && ouvinteDiaDeSorte != null) {
            consultaDiaDeSorte.removeEventListener(ouvinteDiaDeSorte);
        }
        super.onDestroy();
    }

    /**
     * Setup order matters. The database comes before the three loaders, the views before the
     * toolbar, bars, spinner and buttons, and the model before the capacity values. A missing
     * "my_obj" extra throws out of the outer try and skips the button and cell wiring.
     */
    @Override
    protected void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dia_desdobra);

        try {
           animacaoSelecao = AppUtils.getPrefBoolean(this, "animacao_ao_selecionar");
            inicializarFirebase();    // Firebase
            carregarFrequencias();    // Frequências
            carregarCicloDia();       // Ciclo do dia
            inicializarViews();       // Views e listas
            configurarToolbar();      // Toolbar
            configurarSeekBarPercentual(); // SeekBar percentual
            configurarSpinner();      // Spinner
            configurarCheckBoxAleatorio(); // Checkbox
            configurarBotoesDia();    // Botões do dia
            carregarDiaDeSorte();

            // getExtras() returns null when the intent has no extras; the resulting exception is
            // caught below.
            modeloDesdobramento = DesModel.fromJson(getIntent().getExtras().getString("my_obj"));
            try {
                this.textDescricao.setText(modeloDesdobramento.getDescricao());
                // Oculta os layouts se necessário
                this.ocultarLayouts(this.modeloDesdobramento.getDezenasfixas());
                if (this.modeloDesdobramento.getId()==66){
                    configurarSeekBarDezenas(this.modeloDesdobramento);
                }else {
                    // For a model of 10 numbers with 2 fixed: 8 variable capacity, 2 fixed
                    // capacity, total 10.
                    this.setNumeroDezenasSeek(this.modeloDesdobramento.getNumerodezenas() - this.modeloDesdobramento.getDezenasfixas());
                    this.textDescricao.setText(this.modeloDesdobramento.getDescricao());
                    this.setDezenasFixas(this.modeloDesdobramento.getDezenasfixas());
                    this.setNumerosFixos(this.modeloDesdobramento.getNumerodezenas());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // buttonSalvar validates and launches the list, the floating button clears the
            // selection, and buttonGerar completes or regenerates picks.
            this.buttonSalvar.setOnClickListener(view1 -> {
                DiaDesdobra.this.onGerarClick(view1);
            });
            this.fabGerar.setOnClickListener(view ->{
                DiaDesdobra.this.onRegerarClick(view);
            } );
            this.buttonGerar.setOnClickListener(view1->{
                DiaDesdobra.this.onGerarNumerosClick(view1);
            });
            configurarListenersCelulas();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Home acts as back; every item is reported as handled, whatever its id.
     */
    @Override
    public boolean  onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }
}
