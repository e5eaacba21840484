/*
 * A screen for building bet reductions on a 25-number lottery grid: the user marks numbers as
 * variable or fixed, up to limits taken from a DesModel passed in as JSON. Each add or remove
 * updates running statistics: sum, even and odd, primes, Fibonacci, two frame categories,
 * multiples of three, and repeats against the latest draw. A strategy spinner fills a suggestion
 * list from database frequencies, delays, cycle history or fixed number sets, and the complete or
 * generate button fills the grid at random from it. Once the selection is full it is sent to
 * ListaDesdobradosFacil, through a bottom sheet with game count and cost when the model id is 66.
 * Realtime database listeners keep the draw, frequency and cycle data current, and onDestroy
 * removes them.
 */
package quadano;

import br.loto.apps.resultadosdaloteria.R;
import database.DatabaseProvider;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

import app.util.AppConstants;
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
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import based.HistoryEntry;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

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
import com.github.dakusui.combinatoradix.Combinator;
import model.lotofacil.FrequenciaFacil;
import model.lotofacil.Lotofacil;

public class LotofacilDesdobra extends androidx.appcompat.app.AppCompatActivity  {
    /**
     * Read in onCreate from the "my_obj" extra. Its numerodezenas and dezenasfixas set the pick
     * limits, id 66 switches to the free-size mode, and its JSON is forwarded with every launch of
     * ListaDesdobradosFacil.
     */
    DesModel modeloDesdobra;
    private FloatingActionButton fabAjuda;
    private TextView contadorPares, contadorImpares, contadorFibonacci, contadorPrimos, contadorSoma, textoDescricao;
    private TextView contadorFixas, contadorVariaveis,contadorCategoriaB,contadorCategoriaA,contadorMultiplos;
    private TextView contadorTotal;
    private Button botaoGerar,botaoCompletar;
    private AlertDialog dialog;
    /**
     * Upper bound for variable picks, which podeAdicionarVariavel compares against listaVariaveis.
     * It is set from the model in onCreate, or from the free-size bar when the id is 66.
     */
    int quantidadeVariaveis;
    private CheckedTextView btnDezena1, btnDezena2, btnDezena3, btnDezena4, btnDezena5, btnDezena6, btnDezena7, btnDezena8, btnDezena9, btnDezena10, btnDezena11, btnDezena12, btnDezena13, btnDezena14, btnDezena15, btnDezena16, btnDezena17, btnDezena18, btnDezena19, btnDezena20, btnDezena21, btnDezena22, btnDezena23, btnDezena24, btnDezena25;
    /**
     * Value per bet keyed by card size, filled only for 15 to 20 in the static block.
     * calcularValorAposta casts each value to Double and rejects any other key.
     */
    private static final Map apostasPorDezenas = new HashMap<>();
    DatabaseReference firebaseRef;
    // Database listeners this screen adds, kept so each can be removed from the query it was
    // added on: the cycle one when another cycle is loaded, all of them in onDestroy.
    private Query consultaUltimoConcurso, consultaFrequencias, consultaUltimoCiclo, consultaCiclo;
    private ValueEventListener ouvinteFrequencias;
    private ChildEventListener ouvinteUltimoConcurso, ouvinteUltimoCiclo, ouvinteCiclo;
    /**
     * Cycle most recently read from the database. Each callback overwrites it before handing it to
     * verificarCiclo or carregarCicloAsync, so it always reflects the last snapshot received.
     */
    private ModeloCiclo cicloAtual;
    /**
     * Read once in onCreate from the "animacao_ao_selecionar" preference and passed to
     * ViewAnimations.animateCheck on every toggle of a grid button.
     */
    private boolean animacaoSelecao;
    private SeekBar seekDezenas;
    private TextView textoDezenas;
    private LinearLayout layoutDezenas;
    /**
     * isSelecaoCompleta compares this with variable plus fixed picks. For example, a model with 18
     * numbers and 3 fixed sets it to 18, and the selection is complete only at 15 variables plus 3
     * fixed.
     */
    private int quantidadeTotal = 0;//Quantidade livre de escolhas
    List listaFixas = new ArrayList();//Lista de números Fixos adicionados
    int quantidadeFixas = 0;//Quantidade de números Fixos a escolher
    /**
     * Running sum of all selected numbers. adicionarVariavel and adicionarFixa add to it,
     * removerVariavel and removerFixa subtract from it, and limparSelecao sets it back to 0.
     */
    private int somaDezenas = 0;
    private int contagemFibonacci = 0;
    private int contagemPrimos = 0;
    private int contagemPares = 0;
    private int contagemImpares = 0;
    private final List listaFibonacci = new ArrayList();
    private final List listaPares = new ArrayList();
    private final List listaImpares = new ArrayList();
    private final List listaPrimos = new ArrayList();
    /**
     * Every selected number, variable or fixed, in selection order. It is passed with
     * listaUltimoConcurso to NumberUtils.showRepeatedCount after each change and shown in the
     * repeated-numbers dialog.
     */
    List listaSelecionadas = new ArrayList();
    /**
     * Numbers of the latest draw, replaced by the carregarUltimoConcurso callbacks. It stays empty
     * until the first callback arrives, so repeat counts made before then compare against nothing.
     */
    private List listaUltimoConcurso = new ArrayList();
    private String numeroConcurso = "";
    List listaVariaveis = new ArrayList();//Lista de números variáveis adicionados
    /**
     * The 25 grid buttons in btnDezena1 to btnDezena25 order, rebuilt in inicializarViews. Loops
     * elsewhere index it from 0 to 24 and read each button's text as its number.
     */
    List listaBotoes = new ArrayList();
    private int contagemCategoriaA = 0;
    private int contagemCategoriaB = 0;
    private int contagemMultiplos = 0;
    private final List listaCategoriaA = new ArrayList();
    private final List listaCategoriaB = new ArrayList();
    private final List listaMultiplosDeTres = new ArrayList();
    /**
     * How many numbers the strategy list keeps, from 1 to 25. The seekJogos listener sets it to
     * progress + 1, and every preencher method truncates listaResultado to it.
     */
    int quantidadeJogos = 20;
    /**
     * FrequenciaFacil rows, replaced on every database change. The frequency and delay strategies
     * sort this list in place, so its order is whatever the last strategy run left.
     */
    List listaFrequencias = new ArrayList();
    /**
     * Integers chosen by the current strategy. They are shown zero-padded in textoResultado and,
     * for any strategy other than 0, used as the pool that gerarDesdobramento draws from.
     */
    List listaResultado = new ArrayList();
    /**
     * Full size of each fixed number set before truncation. Each is set by its preencher method,
     * and the spinner passes it to ajustarSeekJogos as the bar's upper bound.
     */
    int totalMultiplosEPrimos = 0;
    int totalFibonacci = 0;
    int totalPrimos = 0;
    int totalImpares = 0;
    int totalPares = 0;
    int totalSequencia = 0;
    /**
     * One EstCicle per number 1 to 25, rebuilt by preencherHistorico on the UI thread. The two
     * cycle strategies sort it in place.
     */
    private final List listaCiclos = new ArrayList();
    TextView textoResultado;
    TextView textoRepetidas;
    LinearLayout layoutFiltros1,layoutFiltros2,layoutFiltros3;
    SeekBar seekPercentual;
    SeekBar seekJogos;
    Spinner spinnerEstrategia;

    static {
      // Integer keys let calcularValorAposta find an entry by its autoboxed int argument. Only
      // sizes 15 to 20 are priced here.
      apostasPorDezenas.put(15, AppConstants.preco15);
      apostasPorDezenas.put(16, AppConstants.preco16);
      apostasPorDezenas.put(17, AppConstants.preco17);
      apostasPorDezenas.put(18, AppConstants.preco18);
      apostasPorDezenas.put(19, AppConstants.preco19);
      apostasPorDezenas.put(20, AppConstants.preco20);
    }

    /**
     * Each onClickDezenaN handler forwards its own button field to tratarCliqueDezena and ignores
     * the View argument.
     */
    private void onClickDezena12(View view) {
        tratarCliqueDezena(btnDezena12);
    }

    private void setContagemPares(int contagemPares) {
        this.contagemPares = contagemPares;
    }

    private void onClickDezena13(View view) {
        tratarCliqueDezena(btnDezena13);
    }

    private void setContagemPrimos(int contagemPrimos) {
        this.contagemPrimos = contagemPrimos;
    }

    private void onClickDezena14(View view) {
        tratarCliqueDezena(btnDezena14);
    }

    private void onClickDezena15(View view) {
        tratarCliqueDezena(btnDezena15);
    }

    private int getSomaDezenas() {
        return this.somaDezenas;
    }

    private void onClickDezena16(View view) {
        tratarCliqueDezena(btnDezena16);
    }

    /**
     * Opened only from onClickGerar, when the model id is 66 and the selection is complete. It
     * inflates the shared bottom_sheet_layout, shows its group_sheet_facil section, and wires a
     * card-size bar, a games bar with step buttons, and confirm and cancel.
     */
    private void exibirOpcoesDesdobramento() {
        com.google.android.material.bottomsheet.BottomSheetDialog BottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        View seuLayoutBottomSheet = this.getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
        seuLayoutBottomSheet.findViewById(R.id.group_sheet_facil).setVisibility(View.VISIBLE);
        BottomSheetDialog.setContentView(seuLayoutBottomSheet);
        SeekBar seekQuantidade = seuLayoutBottomSheet.findViewById(R.id.seekbarp);
        TextView textoQuantidade = seuLayoutBottomSheet.findViewById(R.id.jogost);
        SeekBar seekDezenas = seuLayoutBottomSheet.findViewById(R.id.seekbarDezenas);
        TextView textoDezenas = seuLayoutBottomSheet.findViewById(R.id.dezenastv);
        View btnConfirmar = seuLayoutBottomSheet.findViewById(R.id.btn_confirm);
        View btnCancelar = seuLayoutBottomSheet.findViewById(R.id.btn_cancel);
        TextView intervalo = seuLayoutBottomSheet.findViewById(R.id.intervalo);
        TextView textoCustoAposta = seuLayoutBottomSheet.findViewById(R.id.textoCustoAposta);
        TextView textoVariaveisFixas = seuLayoutBottomSheet.findViewById(R.id.textoVariaveisFixas);
        TextView textoCombinacoes = seuLayoutBottomSheet.findViewById(R.id.textoCombinacoes);
        View btnDecrement = seuLayoutBottomSheet.findViewById(R.id.btn_decrement);
        View btnIncrement = seuLayoutBottomSheet.findViewById(R.id.btn_increment);
        // Card sizes run from 15 up to the smaller of the variable picks and 20. With 17 picks the
        // bar max is 2, giving sizes 15 to 17. With 22 picks the size is capped at 20 and the bar
        // max is 5.
        int maxDezenas = Math.min(listaVariaveis.size(), 20);
        // Sets the games bar range, the cost and the combinations text from the card-size bar's
        // current progress. The size listener below reruns it after every change.
        atualizarQuantidadeJogos(seekQuantidade, textoQuantidade, seekDezenas, intervalo, textoCustoAposta, textoVariaveisFixas, textoCombinacoes);
        seekDezenas.setMax(maxDezenas - 15);
        seekDezenas.setProgress(0);
        textoDezenas.setText(String.valueOf(15));
        seekDezenas.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int valor, boolean b) {
                // The shown card size is 15 plus progress. Each change recomputes the games range,
                // which also puts the games bar back to 1 game.
                textoDezenas.setText(String.valueOf(15 + valor));
                atualizarQuantidadeJogos(seekQuantidade, textoQuantidade, seekDezenas, intervalo, textoCustoAposta, textoVariaveisFixas, textoCombinacoes);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // abrirListaDesdobrados reads games as the games bar progress + 1 and card size as the
        // size bar progress + 15 at the moment of the tap.
        btnConfirmar.setOnClickListener(v -> abrirListaDesdobrados(seekQuantidade, seekDezenas, BottomSheetDialog, v));
        btnCancelar.setOnClickListener(v -> fecharBottomSheet(BottomSheetDialog, v));
        btnDecrement.setOnClickListener(v -> decrementarSeek(seekQuantidade, v));
        btnIncrement.setOnClickListener(v -> incrementarSeek(seekQuantidade, v));
        BottomSheetDialog.show();
    }

    /**
     * Sets up the free-size mode. Fixed picks are forced to 0, and the variable limit equals the
     * total, 16 plus the bar progress, so the bar covers 16 to 25 numbers.
     */
    private void configurarSeekDezenas(DesModel modeloDesdobra) {
        seekDezenas = findViewById(R.id.seekbarDezenasLivres);
        textoDezenas = findViewById(R.id.dezenastvLivres);
        layoutDezenas = findViewById(R.id.layoutDezenas);
        layoutDezenas.setVisibility(View.VISIBLE);
        seekDezenas.setMax(9);
        seekDezenas.setProgress(0);
        // Starting values match progress 0. The listener keeps the variable limit, the total and
        // the model's numerodezenas in step, because gerarDesdobramento reads the model rather
        // than these fields.
        setQuantidadeVariaveis(16);
        setQuantidadeFixas(0);
        setQuantidadeTotal(16);
        modeloDesdobra.setDezenasfixas(0);
        modeloDesdobra.setNumerodezenas(16);
        seekDezenas.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: progress 4 sets 20 variable picks, a total of 20, and model
                // numerodezenas 20, with dezenasfixas still 0.
                setQuantidadeVariaveis(16 + progress);
                setQuantidadeTotal(16 + progress);
                modeloDesdobra.setNumerodezenas(16 + progress);
                textoDezenas.setText("" + (16 + progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void onClickDezena17(View view) {
        tratarCliqueDezena(btnDezena17);
    }

    /**
     * Shuffles the caller's list in place, copies its first quantidade items into a new list, then
     * removes them from the input, so repeated calls on one list give disjoint draws. Example: [4,
     * 9, 13, 20] drawing 2 might return [13, 4] and leave [9, 20]. A quantidade above the size
     * throws IllegalArgumentException. A quantidade of 0 returns an empty list and leaves the
     * input only shuffled. removeAll drops every copy of a drawn value.
     */
    public static List sortearDezenas(List numeros, int quantidade) {
        if (quantidade > numeros.size()) {
            throw new IllegalArgumentException("A quantidade de números desejada é maior que o tamanho da lista.");
        }
        // Embaralhar a lista para garantir aleatoriedade
        Collections.shuffle(numeros);
        // Criar uma nova lista com os primeiros 'quantidade' números
        List<Integer> listaSorteada = new ArrayList<>(numeros.subList(0, quantidade));
        // Remover os números sorteados da lista original
        numeros.removeAll(listaSorteada);
        // Retornar a lista com a quantidade de números sorteados
        return listaSorteada;
    }

    /**
     * requireNonNull throws when no action bar was installed. The exception is caught and printed,
     * and the up arrow is simply not enabled.
     */
    private void configurarToolbar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
            Objects.requireNonNull(supportActionBar);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onClickDezena18(View view) {
        tratarCliqueDezena(btnDezena18);
    }

    /**
     * Clears the whole selection and refills it: first variable picks up to numerodezenas minus
     * dezenasfixas, then fixed picks up to getQuantidadeFixas. Strategy 0 draws plain random
     * numbers from 1 to 25. Other strategies draw from listaResultado through
     * NumberUtils.pickRandomNumbers. Any exception ends in a toast.
     */
    private void gerarDesdobramento(DesModel modeloDesdobra) {
        try {
            limparSelecao();
            List listaRandoms = new ArrayList<>();
            listaFixas.clear();
            listaVariaveis.clear();

            if (spinnerEstrategia.getSelectedItemPosition() == 0) {
                while (listaVariaveis.size() < (modeloDesdobra.getNumerodezenas() - modeloDesdobra.getDezenasfixas())) {
                    // Random values are formatted as two-digit strings, e.g. 7 becomes "07".
                    // listaRandoms stores them as Integer so they compare with Integer.valueOf of
                    // each button's text.
                    String numero = String.format("%02d", new Random().nextInt(25) + 1);
                    if (!listaFixas.contains(numero)) {
                        listaRandoms.add(Integer.valueOf(numero));
                        // Each pass marks every unchecked button whose number is in listaRandoms,
                        // so numbers drawn earlier are skipped by isChecked. The while ends once
                        // listaVariaveis reaches the variable count, e.g. 15 for 18 numbers with 3
                        // fixed.
                        for (int i = 0; i < 25; i++) {
                            if (listaRandoms.contains(Integer.valueOf(((CheckedTextView) listaBotoes.get(i)).getText().toString())) & !((CheckedTextView) listaBotoes.get(i)).isChecked()) {
                                alternarDezenaVariavel(((CheckedTextView) listaBotoes.get(i)));
                            }

                        }
                    }
                }
                // Buttons already marked as variables are checked, so isChecked keeps this phase
                // from turning them into fixed picks. Only new numbers become fixed.
                while (listaFixas.size() < getQuantidadeFixas()) {
                    String numero = String.format("%02d", new Random().nextInt(25) + 1);
                    if (!listaVariaveis.contains(numero)) {
                        listaRandoms.add(Integer.valueOf(numero));
                        for (int i = 0; i < 25; i++) {
                            if (listaRandoms.contains(Integer.valueOf(((CheckedTextView) listaBotoes.get(i)).getText().toString())) & !((CheckedTextView) listaBotoes.get(i)).isChecked()) {
                                alternarDezenaFixa(((CheckedTextView) listaBotoes.get(i)));
                            }

                        }
                    }
                }
            } else {
                // The pool size equals the full card, e.g. 18, drawn from the strategy numbers
                // with the percentage bar as a parameter.
                int qtdade = modeloDesdobra.getNumerodezenas();
                listaRandoms.addAll(NumberUtils.pickRandomNumbers(listaResultado, qtdade, obterPercentual(), 25));

                // subConjuntoFixas takes numerodezenas minus dezenasfixas numbers and feeds the
                // variable marks. subConjuntoVariaveis then takes dezenasfixas numbers from what
                // is left and feeds the fixed marks. sortearDezenas removes what it returns, so
                // the two sets never share a number. Example: 18 with 3 fixed gives 15 and then 3.
                List subConjuntoFixas = sortearDezenas(listaRandoms, modeloDesdobra.getNumerodezenas() - modeloDesdobra.getDezenasfixas());
                List subConjuntoVariaveis = sortearDezenas(listaRandoms, modeloDesdobra.getDezenasfixas());
                while (listaVariaveis.size() < (modeloDesdobra.getNumerodezenas() - modeloDesdobra.getDezenasfixas())) {
                    for (int i = 0; i < 25; i++) {
                        if (subConjuntoFixas.contains(Integer.valueOf(((CheckedTextView) listaBotoes.get(i)).getText().toString())) & !((CheckedTextView) listaBotoes.get(i)).isChecked()) {
                            alternarDezenaVariavel(((CheckedTextView) listaBotoes.get(i)));
                        }
                    }
                }
                while (listaFixas.size() < getQuantidadeFixas()) {
                    for (int i = 0; i < 25; i++) {
                        if (subConjuntoVariaveis.contains(Integer.valueOf(((CheckedTextView) listaBotoes.get(i)).getText().toString())) & !((CheckedTextView) listaBotoes.get(i)).isChecked()) {
                            alternarDezenaFixa(((CheckedTextView) listaBotoes.get(i)));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The toast shows the exception's text followed by the message.
            Toast.makeText(getApplicationContext(), e + "Não foi possivel carregar ", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Appends one fresh EstCicle per number, with dz formatted "01" to "25". It does not clear
     * listaCiclos, so preencherHistorico clears the list before calling it.
     */
    private void preencherCiclos() {
        try {
            for (int f = 1; f < 26; f++) {
                EstCicle estatistica = new EstCicle();
                estatistica.setDz(String.format("%02d", f));
                listaCiclos.add(estatistica);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onClickDezena19(View view) {
        tratarCliqueDezena(btnDezena19);
    }

    /**
     * Each statistic has two views: a label found here by id, and the counter TextView field from
     * inicializarViews. Both open the same dialog. This method must run after inicializarViews,
     * because it calls setOnClickListener on those fields.
     */
    private void configurarCliquesEstatisticas() {
        View contadorPares = findViewById(R.id.pares);
        View contadorImpares = findViewById(R.id.impares);
        View contadorFibonacci = findViewById(R.id.fibonacci);
        View contadorPrimos = findViewById(R.id.primos);
        View contadorSoma = findViewById(R.id.soma);
        View contadorMultiplos3 = findViewById(R.id.multiplos3);
        View contadorCategoriaB = findViewById(R.id.texto_categoria_B);
        View contadorCategoriaA = findViewById(R.id.texto_categoria_A);
        // textoRepetidas is assigned only here. The add and remove paths pass it to
        // NumberUtils.showRepeatedCount, so this method must run before any number is picked.
        View contadorRepetidas = this.textoRepetidas = findViewById(R.id.qtd_repetidas);
        contadorRepetidas.setOnClickListener((v) -> {
            this.onClickDezenasRepetidas(v);
        });
        // All four category views open the same mostrarMolduraRetrato dialog through
        // onClickMoldura to onClickMoldura4.
        contadorCategoriaB.setOnClickListener((v) -> {
            this.onClickMoldura(v);
        });
        this.contadorCategoriaA.setOnClickListener((v) -> {
            this.onClickMoldura2(v);
        });
        contadorCategoriaA.setOnClickListener((v) -> {
            this.onClickMoldura3(v);
        });
        this.contadorCategoriaB.setOnClickListener((v) -> {
            this.onClickMoldura4(v);
        });
        contadorMultiplos3.setOnClickListener((v) -> {
            this.onClickMultiplos3(v);
        });
        this.contadorMultiplos.setOnClickListener((v) -> {
            this.onClickMultiplos3Alt(v);
        });
        contadorSoma.setOnClickListener((v) -> {
            this.onClickSomaDezenas(v);
        });
        this.contadorSoma.setOnClickListener((v) -> {
            this.onClickSomaDezenas2(v);
        });
        contadorPrimos.setOnClickListener((v) -> {
            this.onClickPrimos2(v);
        });
        this.contadorPrimos.setOnClickListener((v) -> {
            this.onClickPrimos(v);
        });
        contadorFibonacci.setOnClickListener((v) -> {
            this.onClickFibonacci(v);
        });
        this.contadorFibonacci.setOnClickListener((v) -> {
            this.onClickFibonacciAlt(v);
        });
        contadorImpares.setOnClickListener((v) -> {
            this.onClickImpares(v);
        });
        this.contadorImpares.setOnClickListener((v) -> {
            this.onClickImpares2(v);
        });
        contadorPares.setOnClickListener((v) -> {
            this.onClickPares(v);
        });
        this.contadorPares.setOnClickListener((v) -> {
            this.onClickPares2(v);
        });
    }

    private void onClickDezena20(View view) {
        tratarCliqueDezena(btnDezena20);
    }

    /**
     * Sets up the percentage bar read by obterPercentual and the bar that sets how many strategy
     * numbers are kept. Any exception is printed and the remaining setup is skipped.
     */
    private void configurarSeeks() {
        try {
            seekPercentual = findViewById(R.id.seekPercentual);
            final TextView percentual = findViewById(R.id.textoPercentual);
            // The bar runs from 0 to 10 in steps of 10%. obterPercentual turns progress into a
            // fraction, so the starting 5 gives 0.5.
            seekPercentual.setMax(10);
            seekPercentual.setProgress(5);
            seekPercentual.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Label example: progress 3 shows "30%".
                    String percentualTexto = (progress * 10) + "%";
                    percentual.setText(percentualTexto);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            seekJogos = findViewById(R.id.seekJogos);
            final TextView tvJogos = findViewById(R.id.textoQtdaJogos);
            // Progress 0 to 24 maps to 1 to 25 numbers. The initial setProgress runs before the
            // listener is attached, so it does not change quantidadeJogos.
            seekJogos.setMax(24);
            seekJogos.setProgress(quantidadeJogos);
            tvJogos.setText("" + quantidadeJogos);
            seekJogos.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Every change refills listaResultado for the selected strategy with the new
                    // count. The case numbers match the spinner's positions. Position 0 leaves the
                    // list empty.
                    quantidadeJogos = progress + 1;
                    tvJogos.setText("" + quantidadeJogos);
                    switch (spinnerEstrategia.getSelectedItemPosition()) {
                        default:
                            break;

                        case 0:
                            listaResultado.clear();
                            break;
                        case 1:
                            listaResultado.clear();
                            preencherPorQuantidadeDesc(quantidadeJogos);
                            break;
                        case 2:
                            listaResultado.clear();
                            preencherPorQuantidadeAsc(quantidadeJogos);
                            break;
                        case 3:
                            listaResultado.clear();
                            preencherPorAtrasoDesc(quantidadeJogos);
                            break;
                        case 4:
                            listaResultado.clear();
                            preencherPorAtrasoAsc(quantidadeJogos);
                            break;
                        case 5:
                            listaResultado.clear();
                            preencherPorCicloDesc(quantidadeJogos);
                            break;
                        case 6:
                            listaResultado.clear();
                            preencherPorCicloAsc(quantidadeJogos);
                            break;
                        case 7:
                            listaResultado.clear();
                            preencherMultiplosEPrimos(quantidadeJogos);
                            break;
                        case 8:
                            listaResultado.clear();
                            preencherFibonacci(quantidadeJogos);
                            break;
                        case 9:
                            listaResultado.clear();
                            preencherPrimos(quantidadeJogos);
                            break;
                        case 10:
                            listaResultado.clear();
                            preencherImpares(quantidadeJogos);
                            break;
                        case 11:
                            listaResultado.clear();
                            preencherPares(quantidadeJogos);
                            break;
                        case 12:
                            listaResultado.clear();
                            preencherResultadoSequencia(quantidadeJogos, true);
                            break;
                        case 13:
                            listaResultado.clear();
                            preencherResultadoSequencia(quantidadeJogos, false);
                            break;
                    }

                    // An empty result shows the placeholder. Otherwise the zero-padded list is
                    // shown without brackets, e.g. [3, 17] becomes "03, 17".
                    if (listaResultado.isEmpty()) {
                        textoResultado.setText("Nada para exibir :)");
                    } else {
                        textoResultado.setText("");
                        textoResultado.setText(formatarDezenas(listaResultado).toString().replace("[", "").replace("]", ""));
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

    private void onClickDezena21(View view) {
        tratarCliqueDezena(btnDezena21);
    }

    /**
     * Must run before carregarFrequencias and escutarCiclo, which both build their queries on
     * firebaseRef.
     */
    private void inicializarBanco() {
        firebaseRef = DatabaseProvider.getReference();
    }

    private void onClickDezena22(View view) {
        tratarCliqueDezena(btnDezena22);
    }

    /**
     * The filters are hidden before the spinner is wired. Strategy positions follow the order of
     * the estrategias_list array, and both switch statements depend on that order.
     */
    private void configurarSpinner() {
        try {
            mostrarFiltros(false);
            spinnerEstrategia = (Spinner) findViewById(R.id.spinnerEstrategia);
            final List<String> estrategias = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.estrategias_list)));
            ArrayAdapter<String> adapters = new ArrayAdapter<String>(LotofacilDesdobra.this, android.R.layout.simple_spinner_item, estrategias);
            adapters.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerEstrategia.setAdapter(adapters);
            spinnerEstrategia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Each case fills the result with the current count first, then resizes the
                    // game bar to the strategy's total. The strategy totals are set by the fill
                    // calls, so this order is required. Sequence strategies 12 and 13 share
                    // totalSequencia.
                    switch (spinnerEstrategia.getSelectedItemPosition()) {
                        default:
                            break;
                        case 0:
                            listaResultado.clear();
                            // ajustarSeekJogos(25) moves the bar to progress 19. If the progress
                            // actually changes, the bar's listener refills the result with 20
                            // numbers.
                            ajustarSeekJogos(25);
                            break;
                        case 1:
                            preencherPorQuantidadeDesc(quantidadeJogos);
                            ajustarSeekJogos(25);
                            break;
                        case 2:
                            preencherPorQuantidadeAsc(quantidadeJogos);
                            ajustarSeekJogos(25);
                            break;
                        case 3:
                            preencherPorAtrasoDesc(quantidadeJogos);
                            ajustarSeekJogos(25);
                            break;
                        case 4:
                            preencherPorAtrasoAsc(quantidadeJogos);
                            ajustarSeekJogos(25);
                            break;
                        case 5:
                            preencherPorCicloDesc(quantidadeJogos);
                            ajustarSeekJogos(25);
                            break;
                        case 6:
                            preencherPorCicloAsc(quantidadeJogos);
                            ajustarSeekJogos(25);
                            break;
                        case 7:
                            preencherMultiplosEPrimos(quantidadeJogos);
                            ajustarSeekJogos(totalMultiplosEPrimos);
                            break;
                        case 8:
                            preencherFibonacci(quantidadeJogos);
                            ajustarSeekJogos(totalFibonacci);

                            break;
                        case 9:
                            preencherPrimos(quantidadeJogos);
                            ajustarSeekJogos(totalPrimos);

                            break;
                        case 10:
                            preencherImpares(quantidadeJogos);
                            ajustarSeekJogos(totalImpares);

                            break;
                        case 11:
                            preencherPares(quantidadeJogos);
                            ajustarSeekJogos(totalPares);

                            break;
                        case 12:
                            preencherResultadoSequencia(quantidadeJogos,true);
                            ajustarSeekJogos(totalSequencia);

                            break;
                        case 13:
                            preencherResultadoSequencia(quantidadeJogos,false);
                            ajustarSeekJogos(totalSequencia);

                            break;
                    }
                    // The filter rows are shown for every strategy except position 0, which has no
                    // suggestion list.
                    mostrarFiltros(spinnerEstrategia.getSelectedItemPosition() == 0 ? false : true);
                    if (listaResultado.isEmpty()) {
                        textoResultado.setText("Nada para exibir :)");
                    } else {
                        textoResultado.setText("");
                        textoResultado.setText(formatarDezenas(listaResultado).toString().replace("[", "").replace("]", ""));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onClickDezena23(View view) {
        tratarCliqueDezena(btnDezena23);
    }

    /**
     * Must run first in onCreate, because almost every other method reaches these fields. Clearing
     * the lists before refilling them keeps exactly 25 buttons in listaBotoes and empty statistic
     * lists.
     */
    private void inicializarViews() {
        textoResultado = findViewById(R.id.textoResultado);
        layoutFiltros1 = findViewById(R.id.layoutFiltros1);
        layoutFiltros2 = findViewById(R.id.layoutFiltros2);
        layoutFiltros3 = findViewById(R.id.layoutFiltros3);
        contadorPares = findViewById(R.id.contadorPares);
        contadorImpares = findViewById(R.id.contadorImpares);
        contadorPrimos = findViewById(R.id.contadorPrimos);
        contadorFibonacci= findViewById(R.id.contadorFibonacci);
        contadorSoma = findViewById(R.id.contadorSoma);

        contadorFixas = findViewById(R.id.textoNumerosFixos);
        contadorVariaveis = findViewById(R.id.textoNumerosVariaveis);
        textoDescricao = findViewById(R.id.textoSelecionados);
        botaoGerar = findViewById(R.id.botao_gerar);
        btnDezena1 = (CheckedTextView) findViewById(R.id.btn_Dezena1);
        btnDezena2 = (CheckedTextView) findViewById(R.id.btn_Dezena2);
        btnDezena3 = (CheckedTextView) findViewById(R.id.btn_Dezena3);
        btnDezena4 = (CheckedTextView) findViewById(R.id.btn_Dezena4);
        btnDezena5 = (CheckedTextView) findViewById(R.id.btn_Dezena5);
        btnDezena6 = (CheckedTextView) findViewById(R.id.btn_Dezena6);
        btnDezena7 = (CheckedTextView) findViewById(R.id.btn_Dezena7);
        btnDezena8 = (CheckedTextView) findViewById(R.id.btn_Dezena8);
        btnDezena9 = (CheckedTextView) findViewById(R.id.btn_Dezena9);
        btnDezena10 = (CheckedTextView) findViewById(R.id.btn_Dezena10);
        btnDezena11 = (CheckedTextView) findViewById(R.id.btn_Dezena11);
        btnDezena12 = (CheckedTextView) findViewById(R.id.btn_Dezena12);
        btnDezena13 = (CheckedTextView) findViewById(R.id.btn_Dezena13);
        btnDezena14 = (CheckedTextView) findViewById(R.id.btn_Dezena14);
        btnDezena15 = (CheckedTextView) findViewById(R.id.btn_Dezena15);
        btnDezena16 = (CheckedTextView) findViewById(R.id.btn_Dezena16);
        btnDezena17 = (CheckedTextView) findViewById(R.id.btn_Dezena17);
        btnDezena18 = (CheckedTextView) findViewById(R.id.btn_Dezena18);
        btnDezena19 = (CheckedTextView) findViewById(R.id.btn_Dezena19);
        btnDezena20 = (CheckedTextView) findViewById(R.id.btn_Dezena20);
        btnDezena21 = (CheckedTextView) findViewById(R.id.btn_Dezena21);
        btnDezena22 = (CheckedTextView) findViewById(R.id.btn_Dezena22);
        btnDezena23 = (CheckedTextView) findViewById(R.id.btn_Dezena23);
        btnDezena24 = (CheckedTextView) findViewById(R.id.btn_Dezena24);
        btnDezena25 = (CheckedTextView) findViewById(R.id.btn_Dezena25);
        contadorTotal = findViewById(R.id.textoControleSelecionados);
        listaBotoes.clear();
        listaVariaveis.clear();
        listaPares.clear();
        listaImpares.clear();
        listaPrimos.clear();
        listaFibonacci.clear();
        listaBotoes.add(btnDezena1);
        listaBotoes.add(btnDezena2);
        listaBotoes.add(btnDezena3);
        listaBotoes.add(btnDezena4);
        listaBotoes.add(btnDezena5);
        listaBotoes.add(btnDezena6);
        listaBotoes.add(btnDezena7);
        listaBotoes.add(btnDezena8);
        listaBotoes.add(btnDezena9);
        listaBotoes.add(btnDezena10);
        listaBotoes.add(btnDezena11);
        listaBotoes.add(btnDezena12);
        listaBotoes.add(btnDezena13);
        listaBotoes.add(btnDezena14);
        listaBotoes.add(btnDezena15);
        listaBotoes.add(btnDezena16);
        listaBotoes.add(btnDezena17);
        listaBotoes.add(btnDezena18);
        listaBotoes.add(btnDezena19);
        listaBotoes.add(btnDezena20);
        listaBotoes.add(btnDezena21);
        listaBotoes.add(btnDezena22);
        listaBotoes.add(btnDezena23);
        listaBotoes.add(btnDezena24);
        listaBotoes.add(btnDezena25);
        fabAjuda = findViewById(R.id.faq);
        botaoCompletar = (Button) findViewById(R.id.btn_completar);
        contadorCategoriaB = (TextView) findViewById(R.id.contadorCategoriaB);
        contadorCategoriaA = (TextView) findViewById(R.id.contadorCategoriaA);
        contadorMultiplos = (TextView) findViewById(R.id.contadorMultiplos);
        listaCategoriaB.clear();
        listaCategoriaA.clear();
        listaMultiplosDeTres.clear();
    }

    private void onClickDezena24(View view) {
        tratarCliqueDezena(btnDezena24);
    }


    /**
     * Runs on the worker thread started by carregarCicloAsync. Each history entry becomes a
     * HistoryEntry, and an empty remaining-numbers list is written as "**Fim do Ciclo**". The 25
     * cycle rows are then rebuilt and every entry is replayed in stored order, so frequencies and
     * delays accumulate draw by draw.
     */
    private void preencherHistorico(ModeloCiclo modelhistorico) {
        List carregandolista = new ArrayList();
        for (int i = 0; i < modelhistorico.getModelhisto().size(); i++) {
            HistoryEntry entrada = new HistoryEntry();
            entrada.setConcurso(modelhistorico.getModelhisto().get(i).getConcurso());
            entrada.setDezenasSorteadas(modelhistorico.getModelhisto().get(i).getDezenassorteadas().toString());
            entrada.setDezenasRestantes(modelhistorico.getModelhisto().get(i).getDezenasrestantes().size() < 1 ? "**Fim do Ciclo**" : modelhistorico.getModelhisto().get(i).getDezenasrestantes().toString());
            carregandolista.add(entrada);

        }
        // Only the conversion runs off the main thread. Clearing and refilling listaCiclos happens
        // on the UI thread, the same thread where the cycle strategies sort it.
        runOnUiThread(() -> {
            listaCiclos.clear();
            preencherCiclos();
            for (Object entrada : carregandolista) {
                atualizarCiclos((HistoryEntry) entrada);
            }
        });

    }

    private void onClickDezena25(View view) {
        tratarCliqueDezena(btnDezena25);
    }


    /**
     * Passes listaSelecionadas to showdiag, which sorts that list in place before showing it.
     */
    private void onClickDezenasRepetidas(View view) {
        try {
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", listaSelecionadas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts listaVariaveis in place, then starts ListaDesdobradosFacil with the variable and fixed
     * lists, the games count, the card size and the model JSON, and closes the sheet. The
     * ArrayList casts hold because both fields are created as ArrayList.
     */
    private void abrirListaDesdobrados(SeekBar seekQuantidade, SeekBar seekDezenas, com.google.android.material.bottomsheet.BottomSheetDialog BottomSheetDialog, View v) {
        int qtdadeJogos = seekQuantidade.getProgress() + 1;
        int dezenas = seekDezenas.getProgress() + 15;
        Intent i = new Intent();
        Collections.sort(listaVariaveis);
        i.setClass(getApplicationContext(), ListaDesdobradosFacil.class);
        i.putStringArrayListExtra("fr", (ArrayList<String>) listaVariaveis);
        i.putStringArrayListExtra("fixas", (ArrayList<String>) listaFixas);
        i.putExtra("quantidadejogos", qtdadeJogos);
        i.putExtra("dezenascartao", dezenas);
        try {
            // If toJson throws, the activity still starts, just without the "my_obj" extra.
            i.putExtra("my_obj", modeloDesdobra.toJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(i);
        BottomSheetDialog.dismiss();

    }

    private void onClickMoldura(View view) {
        mostrarMolduraRetrato();
    }

    /**
     * The View argument exists only to fit the click-listener lambda.
     */
    private static void fecharBottomSheet(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, View v) {
        bottomSheetDialog.dismiss();
    }

    private void onClickPrimos(View view) {
        try {
            showdiag("Números Primos", getString(R.string.info_primo), listaPrimos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops at 0. setProgress fires the games bar listener, which updates the games label, the
     * cost and the combinations text.
     */
    private static void decrementarSeek(SeekBar seekQuantidade, View v) {
        int currentQuantidade = seekQuantidade.getProgress();
        if (currentQuantidade > 0) {
            seekQuantidade.setProgress(currentQuantidade - 1);
        }
    }

    private void onClickFibonacci(View view) {
        try {
            showdiag("Números Fibonacci", getString(R.string.info_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", listaFibonacci);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops at the bar's max, which atualizarQuantidadeJogos sets to the capped combination count
     * minus 1.
     */
    private static void incrementarSeek(SeekBar seekQuantidade, View v) {
        int currentQuantidade = seekQuantidade.getProgress();
        if (currentQuantidade < seekQuantidade.getMax()) {
            seekQuantidade.setProgress(currentQuantidade + 1);
        }
    }

    private void onClickFibonacciAlt(View view) {
        try {
            showdiag("Números Fibonacci", getString(R.string.info_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", listaFibonacci);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses whatever dialog the shared field holds, which is the last one created by showdiag
     * or mostrarMolduraRetrato.
     */
    private void fecharDialogo(View view) {
        dialog.dismiss();
    }

    private void onClickImpares(View view) {
        try {
            showdiag("Números ímpares", getString(R.string.numeros_impares), listaImpares);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Clears all lists and grid buttons, then zeroes every counter. The lists are cleared first,
     * so removerVariavel inside the loop finds nothing to remove, but it still decrements the
     * counters and the sum once per button. That is why the counters and their texts are reset
     * after the loop.
     */
    private void limparSelecao(){
        listaVariaveis.clear();
        listaFixas.clear();
        listaPares.clear();
        listaImpares.clear();
        listaPrimos.clear();
        listaFibonacci.clear();
        listaCategoriaB.clear();
        listaCategoriaA.clear();
        listaMultiplosDeTres.clear();
        listaSelecionadas.clear();
        for (int i = 0; i < 25; i++) {//Limpa botoes
            ((CheckedTextView) listaBotoes.get(i)).setBackgroundResource(R.drawable.bt_selector_none_facil);
            ((CheckedTextView) listaBotoes.get(i)).setChecked(false);
            ((CheckedTextView) listaBotoes.get(i)).setTextColor(NumberUtils.getColorCompat(this, R.color.cinzaClaro));
            // Example: with nothing selected, this loop would leave contagemPares at minus the
            // number of even buttons and somaDezenas at minus the sum of all 25. The resets below
            // overwrite both.
            removerVariavel(((CheckedTextView) listaBotoes.get(i)).getText().toString());
        }
        try {
            contadorTotal.setText(String.valueOf(getTotalSelecionadas()));
            contadorFixas.setText(String.valueOf(listaFixas.size()));
            contadorVariaveis.setText(String.valueOf(listaVariaveis.size()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These resets must come after the loop, or the decrements made by removerVariavel would
        // remain.
        setContagemPares(0);
        setContagemImpares(0);
        setContagemFibonacci(0);
        setSomaDezenas(0);
        setContagemPrimos(0);
        contadorPares.setText("0");
        contadorImpares.setText("0");
        contadorFibonacci.setText("0");
        contadorPrimos.setText("0");
        contadorSoma.setText("0");
        setContagemCategoriaB(0);
        setContagemCategoriaA(0);
        setContagemMultiplos(0);
        contadorCategoriaB.setText("0");
        contadorCategoriaA.setText("0");
        contadorMultiplos.setText("0");
    }

    private void onClickImpares2(View view) {
        try {
            showdiag("Números ímpares", getString(R.string.numeros_impares), listaImpares);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The animation runs on every call. A checked button is unchecked and passed to removerFixa.
     * An unchecked button becomes fixed only while podeAdicionarFixa holds; otherwise its state
     * does not change.
     */
    private void alternarDezenaFixa(CheckedTextView dezena) {
        ViewAnimations.animateCheck(dezena, animacaoSelecao);
        if (dezena.isChecked()) {
            dezena.setChecked(false);//desmarca
            dezena.setTextColor(NumberUtils.getColorCompat(this,R.color.cinzaClaro));
            dezena.setBackgroundResource(R.drawable.bt_selector_none_facil);
            removerFixa(dezena.getText().toString());
        } else if (podeAdicionarFixa()) {
            dezena.setChecked(true);//marca
            dezena.setTextColor(Color.WHITE);
            dezena.setBackgroundResource(R.drawable.bt_selector_fixa_facil);
            adicionarFixa(dezena.getText().toString());
        }
    }

    private void onClickPares(View view) {
        try {
            showdiag(getString(R.string.contagem_pares), getString(R.string.quantidade_pares), listaPares);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same toggle for variable picks. Adding is blocked once listaVariaveis reaches
     * getQuantidadeVariaveis, and a blocked call leaves the button unchecked.
     */
    private void alternarDezenaVariavel(CheckedTextView dezena) {
        ViewAnimations.animateCheck(dezena, animacaoSelecao);
        if (dezena.isChecked()) {
            dezena.setChecked(false);
            dezena.setTextColor(NumberUtils.getColorCompat(this,R.color.cinzaClaro));
            dezena.setBackgroundResource(R.drawable.bt_selector_none_facil);
            removerVariavel(dezena.getText().toString());
        } else if (podeAdicionarVariavel()) {
            dezena.setChecked(true);//marca
            dezena.setTextColor(Color.WHITE);
            dezena.setBackgroundResource(R.drawable.bt_selector_variavel_facil);
            adicionarVariavel(dezena.getText().toString());
        }
    }

    private void onClickPares2(View view) {
        try {
            showdiag(getString(R.string.contagem_pares), getString(R.string.quantidade_pares), listaPares);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a read-only copy of the grid in a dialog. The local listaBotoes holds buttons from the
     * inflated card, not the main grid. Numbers in listaCategoriaA are tested first, then
     * listaCategoriaB, and all other numbers get the neutral style. The header shows the current
     * category counters.
     */
    private void mostrarMolduraRetrato() {
        View view = getLayoutInflater().inflate(R.layout.card_categoria_a_b, null);
        List listaBotoes = new ArrayList();
        CheckedTextView btnDezena1 = view.findViewById(R.id.d1);
        CheckedTextView btnDezena2 = view.findViewById(R.id.d2);
        CheckedTextView btnDezena3 = view.findViewById(R.id.d3);
        CheckedTextView btnDezena4 = view.findViewById(R.id.d4);
        CheckedTextView btnDezena5 = view.findViewById(R.id.d5);
        CheckedTextView btnDezena6 = view.findViewById(R.id.d6);
        CheckedTextView btnDezena7 = view.findViewById(R.id.d7);
        CheckedTextView btnDezena8 = view.findViewById(R.id.d8);
        CheckedTextView btnDezena9 = view.findViewById(R.id.d9);
        CheckedTextView btnDezena10 = view.findViewById(R.id.d10);
        CheckedTextView btnDezena11 = view.findViewById(R.id.d11);
        CheckedTextView btnDezena12 = view.findViewById(R.id.d12);
        CheckedTextView btnDezena13 = view.findViewById(R.id.d13);
        CheckedTextView btnDezena14 = view.findViewById(R.id.d14);
        CheckedTextView btnDezena15 = view.findViewById(R.id.d15);
        CheckedTextView btnDezena16 = view.findViewById(R.id.d16);
        CheckedTextView btnDezena17 = view.findViewById(R.id.d17);
        CheckedTextView btnDezena18 = view.findViewById(R.id.d18);
        CheckedTextView btnDezena19 = view.findViewById(R.id.d19);
        CheckedTextView btnDezena20 = view.findViewById(R.id.d20);
        CheckedTextView btnDezena21 = view.findViewById(R.id.d21);
        CheckedTextView btnDezena22 = view.findViewById(R.id.d22);
        CheckedTextView btnDezena23 = view.findViewById(R.id.d23);
        CheckedTextView btnDezena24 = view.findViewById(R.id.d24);
        CheckedTextView btnDezena25 = view.findViewById(R.id.d25);
        TextView contadorCategoriaA = view.findViewById(R.id.cardContadorCategoriaA);
        TextView contadorCategoriaB = view.findViewById(R.id.cardContadorCategoriaB);
        listaBotoes.add(btnDezena1);
        listaBotoes.add(btnDezena2);
        listaBotoes.add(btnDezena3);
        listaBotoes.add(btnDezena4);
        listaBotoes.add(btnDezena5);
        listaBotoes.add(btnDezena6);
        listaBotoes.add(btnDezena7);
        listaBotoes.add(btnDezena8);
        listaBotoes.add(btnDezena9);
        listaBotoes.add(btnDezena10);
        listaBotoes.add(btnDezena11);
        listaBotoes.add(btnDezena12);
        listaBotoes.add(btnDezena13);
        listaBotoes.add(btnDezena14);
        listaBotoes.add(btnDezena15);
        listaBotoes.add(btnDezena16);
        listaBotoes.add(btnDezena17);
        listaBotoes.add(btnDezena18);
        listaBotoes.add(btnDezena19);
        listaBotoes.add(btnDezena20);
        listaBotoes.add(btnDezena21);
        listaBotoes.add(btnDezena22);
        listaBotoes.add(btnDezena23);
        listaBotoes.add(btnDezena24);
        listaBotoes.add(btnDezena25);
        for (int i = 0; i < listaBotoes.size(); i++) {//Colore todas as dezenas
            // Matching compares the card button's text with the strings stored at selection, which
            // come from the main grid's button text. Both layouts must use the same labels.
            if (listaCategoriaA.contains(((CheckedTextView) listaBotoes.get(i)).getText().toString())) {
                ((CheckedTextView) listaBotoes.get(i)).setBackgroundResource(R.drawable.bt_disable_categoria_a_facil);
                ((CheckedTextView) listaBotoes.get(i)).setTextColor(Color.WHITE);
            } else if (listaCategoriaB.contains(((CheckedTextView) listaBotoes.get(i)).getText().toString())) {
                ((CheckedTextView) listaBotoes.get(i)).setBackgroundResource(R.drawable.bt_disable_categoria_b_facil);
                ((CheckedTextView) listaBotoes.get(i)).setTextColor(Color.WHITE);
            } else {
                int color = ContextCompat.getColor(this, R.color.cinzaClaro);
                ((CheckedTextView) listaBotoes.get(i)).setBackgroundResource(R.drawable.bt_disable_facil);
                ((CheckedTextView) listaBotoes.get(i)).setTextColor(color);
            }
        }
        try {
            contadorCategoriaA.setText(String.valueOf(contagemCategoriaA));
            contadorCategoriaB.setText(String.valueOf(contagemCategoriaB));
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.findViewById(R.id.btn_fecharMolduraRetrato).setOnClickListener(view1 -> fecharMolduraRetrato(view1));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Moldura e Retrato");
        builder.setIcon(R.drawable.ic_stat_name);
        builder.setView(view);
        // The dialog is stored in the shared field, so the close button handled by
        // fecharMolduraRetrato dismisses this one.
        dialog = builder.create();
        dialog.show();
    }

    private void onClickMoldura2(View view) {
        mostrarMolduraRetrato();
    }

    /**
     * The three filter rows always change visibility together; GONE also removes them from the
     * layout.
     */
    private void mostrarFiltros(Boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        layoutFiltros1.setVisibility(visibility);
        layoutFiltros2.setVisibility(visibility);
        layoutFiltros3.setVisibility(visibility);
    }

    private void onClickMoldura3(View view) {
        mostrarMolduraRetrato();
    }

    /**
     * Example with limits of 15 variables plus 3 fixed: 0 picks shows "Gerar", 10 shows
     * "Completar", and 18 shows "Gerar". Any other count leaves the label unchanged.
     */
    private void atualizarBotaoGerar() {
        if (getTotalSelecionadas() == 0) {
            botaoCompletar.setText("Gerar");
        } else if (getTotalSelecionadas() > 0 & getTotalSelecionadas() < ((getQuantidadeVariaveis() + getQuantidadeFixas()))) {
            botaoCompletar.setText("Completar");

        } else if (getTotalSelecionadas() == getQuantidadeVariaveis() + getQuantidadeFixas()) {
            botaoCompletar.setText("Gerar");
        }
    }

    private void onClickMoldura4(View view) {
        mostrarMolduraRetrato();
    }

    /**
     * The total counts all matching numbers in 1 to 25, while the result keeps only the first
     * qntdade of them. The other preencher methods for a fixed set follow the same pattern.
     */
    private void preencherFibonacci(int qntdade) {
        List fibonacci = NumberUtils.fibonacciInRange(1,25);
        totalFibonacci = fibonacci.size();
        listaResultado.clear();
        // The loop scans the whole set but adds nothing once qntdade is reached. A qntdade of 0
        // gives an empty result while the total still counts every element.
        for(int i =0;i<fibonacci.size();i++){
            if (listaResultado.size()<qntdade){
                listaResultado.add(fibonacci.get(i));
            }
        }
    }

    private void preencherImpares(int qntdade) {
        // Same pattern with the odd numbers of 1 to 25: the total is stored first, then the first
        // qntdade are kept.
        List list = NumberUtils.oddsInRange(1,25);
        totalImpares = list.size();
        listaResultado.clear();
        for(int i =0;i<list.size();i++){
            if (listaResultado.size()<qntdade){
                listaResultado.add(list.get(i));
            }
        }

    }

    private void onClickMultiplos3(View view) {
        try {
            showdiag("Múltiplos de 3 ", getString(R.string.info_multiplos_3), listaMultiplosDeTres);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onClickMultiplos3Alt(View view) {
        try {
            showdiag("Múltiplos de 3 ", getString(R.string.info_multiplos_3), listaMultiplosDeTres);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When marcado is true, the result uses NumberUtils.molduraLotofacil. When false, it uses the
     * complement within 1 to 25. The total is taken before truncating to qntdade.
     */
    private void preencherResultadoSequencia(int qntdade,boolean marcado) {
        // The frame set is converted from NumberUtils.molduraLotofacil before either branch uses
        // it.
        List listasequencia = NumberUtils.toIntegers(NumberUtils.molduraLotofacil);
        listaResultado.clear();
        if (!marcado){
            List alternateList = new ArrayList();
            // Builds 1 to 25 and removes the frame numbers, leaving the complement. For example, a
            // frame of 16 numbers leaves 9.
            for(int i =1;i<26;i++){
                alternateList.add(i);
            }
            alternateList.removeAll(listasequencia);
            listasequencia = alternateList;
        }
        totalSequencia = listasequencia.size();
        for (int i = 0; i < listasequencia.size(); i++) {
            if (listaResultado.size()<qntdade){
                listaResultado.add(listasequencia.get(i));
            }
        }
    }

    /**
     * Copies both selection lists into one and sorts the copy, so showdiag's in-place sort does
     * not reorder listaVariaveis or listaFixas.
     */
    private void onClickSomaDezenas(View view) {
        try {
            List sl = new ArrayList(listaVariaveis);
            sl.addAll(listaFixas);
            Collections.sort(sl);
            showdiag("Soma dos Números ", getString(R.string.info_soma), sl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void preencherPares(int qntdade) {
        // Same pattern with the even numbers of 1 to 25.
        List list = NumberUtils.evensInRange(1,25);
        totalPares = list.size();
        listaResultado.clear();
        for(int i =0;i<list.size();i++){
            if (listaResultado.size()<qntdade){
                listaResultado.add(list.get(i));
            }
        }

    }

    private void onClickSomaDezenas2(View view) {
        try {
            List sl = new ArrayList(listaVariaveis);
            sl.addAll(listaFixas);
            Collections.sort(sl);
            showdiag("Soma dos Números ", getString(R.string.info_soma), sl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void preencherPrimos(int qntdade) {
        // Same pattern with the primes in 1 to 25; totalPrimos becomes the bar bound for strategy
        // 9.
        List list = NumberUtils.primesInRange(1,25);
        totalPrimos = list.size();
        listaResultado.clear();
        for(int i =0;i<list.size();i++){
            if (listaResultado.size()<qntdade){
                listaResultado.add(list.get(i));
            }
        }
    }

    private void onClickPrimos2(View view) {
        try {
            showdiag("Números Primos", getString(R.string.info_primo), listaPrimos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void preencherMultiplosEPrimos(int qntdade) {
        // Combines multiples of three and primes in 1 to 25 through NumberUtils.union.
        // totalMultiplosEPrimos is the size of that combined list.
        List list= NumberUtils.union(NumberUtils.multiplesOfThree(1,25),NumberUtils.primesInRange(1,25));
        totalMultiplosEPrimos = list.size();
        listaResultado.clear();
        for(int i =0;i<list.size();i++){
            if (listaResultado.size()<qntdade){
                listaResultado.add(list.get(i));
            }
        }

    }

    private void fecharMolduraRetrato(View view) {
        dialog.dismiss();
    }

    /**
     * Sorts the shared frequency list in place using compararAtrasoDesc, which puts the larger atraso
     * first. Later strategies re-sort the same list.
     */
    private void preencherPorAtrasoDesc(int qntdade) {
        listaResultado.clear();
        Collections.sort((List<FrequenciaFacil>) listaFrequencias, (frequenciaFacil, t1) -> compararAtrasoDesc(frequenciaFacil,t1));
        for (FrequenciaFacil frequenciaFacil : (List<FrequenciaFacil>) listaFrequencias
        ) {
            if (listaResultado.size()<qntdade){
            // getDezena is cast to int. The loop stops once qntdade numbers are kept. Before the
            // first frequency snapshot the list is empty and so is the result.
            listaResultado.add((int) frequenciaFacil.getDezena());}else break;
        }
        System.out.println(listaResultado.toString());
    }

    /**
     * With id 66, a complete selection opens the bottom sheet for size and game count. For other
     * ids, a complete selection goes straight to ListaDesdobradosFacil. An incomplete selection
     * shows a toast naming what is still missing.
     */
    private void onClickGerar(View view) {
        try {
            if (modeloDesdobra.getId() == 66) {
                if (isSelecaoCompleta()) {
                    exibirOpcoesDesdobramento();
                } else {
                    Toast.makeText(getApplicationContext(), "Escolha " + getQuantidadeVariaveis() + " Dezenas Variáveis", Toast.LENGTH_SHORT).show();

                }
            } else {
                if (isSelecaoCompleta()) {
                    Intent i = new Intent();
                    // Sorted in place so the receiving screen gets the variable picks in order.
                    Collections.sort(listaVariaveis);
                    i.setClass(getApplicationContext(), ListaDesdobradosFacil.class);
                    i.putStringArrayListExtra("fr", (ArrayList<String>) listaVariaveis);
                    i.putStringArrayListExtra("fixas", (ArrayList<String>) listaFixas);
                    try {
                        i.putExtra("my_obj", modeloDesdobra.toJson());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Erro ao converter objeto: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    startActivity(i);
                } else {
                    try {
                        // Fixed picks are asked for first while there is room for them, then
                        // variable picks.
                        if (podeAdicionarFixa()) {
                            Toast.makeText(getApplicationContext(), "Escolha " + getQuantidadeFixas() + " Dezenas Fixas", Toast.LENGTH_SHORT).show();

                        } else if (podeAdicionarVariavel()) {
                            Toast.makeText(getApplicationContext(), "Escolha " + getQuantidadeVariaveis() + " Dezenas Variáveis", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Erro ao verificar limites: " + e.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Não foi possível carregar: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
    /**
     * Same as the descending delay version, with the smallest atraso first.
     */
    private void preencherPorAtrasoAsc(int qntdade) {
        listaResultado.clear();
        Collections.sort((List<FrequenciaFacil>) listaFrequencias, (frequenciaFacil, t1) -> compararAtrasoAsc(frequenciaFacil,t1));
        for (FrequenciaFacil frequenciaFacil : (List<FrequenciaFacil>) listaFrequencias
        ) {
            if (listaResultado.size()<qntdade){
                listaResultado.add((int) frequenciaFacil.getDezena());}else break;
        }
        System.out.println(listaResultado.toString());
    }


    /**
     * Wired to the floating button in onCreate; clears the selection and every statistic.
     */
    private void onClickLimpar(View view) {
        limparSelecao();
    }

    /**
     * The first callback replaces the last-draw list, the second appends to it; both set the draw
     * number, which the repeated-count text uses.
     */
    private void carregarUltimoConcurso() {
            try {
                // orderByKey with limitToLast(1) keeps only the child with the highest key, so a
                // newer draw arrives through onChildAdded.
                consultaUltimoConcurso = DatabaseProvider.getReference().child("lotofacil").orderByKey().limitToLast(1);
                ouvinteUltimoConcurso = consultaUltimoConcurso.addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }

                    @Override
                    public void onChildAdded(DataSnapshot snapshot, String previousChildKey) {
                        Lotofacil p = snapshot.getValue(Lotofacil.class);
                        // A fresh list replaces the old one; the draw number is stored for
                        // showRepeatedCount.
                        listaUltimoConcurso = new ArrayList<>(p.getConcurso().getDezenas());
                        setNumeroConcurso(p.getConcurso().getNumero());
                    }

                    @Override
                    public void onChildChanged(DataSnapshot snapshot, String previousChildKey) {
                        // The existing list object is cleared and refilled with the changed draw's
                        // numbers.
                        Lotofacil p = snapshot.getValue(Lotofacil.class);
                        listaUltimoConcurso.clear();
                        listaUltimoConcurso.addAll(p.getConcurso().getDezenas());
                        setNumeroConcurso(p.getConcurso().getNumero());
                    }

                    @Override
                    public void onChildMoved(DataSnapshot snapshot, String previousChildKey) {

                    }

                    @Override
                    public void onChildRemoved(DataSnapshot dataSnapshot) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

    }

    /**
     * Wired to the complete button; iniciarGeracao decides between a full regeneration and filling
     * the gaps.
     */
    private void onClickCompletar(View v) {
        iniciarGeracao(modeloDesdobra);
    }

    private void preencherPorQuantidadeDesc(int qntdade) {
        listaResultado.clear();
        // Sorts the shared frequency list by quantidade, largest first, then keeps the first
        // qntdade numbers.
        Collections.sort((List<FrequenciaFacil>) listaFrequencias, (frequenciaFacil, t1) -> compararQuantidadeDesc(frequenciaFacil,t1));
        for (FrequenciaFacil frequenciaFacil : (List<FrequenciaFacil>) listaFrequencias
        ) {
            if (listaResultado.size()<qntdade){
                listaResultado.add((int) frequenciaFacil.getDezena());}else break;
        }
        System.out.println(listaResultado.toString());

    }

    /**
     * Fills only what is missing: variable picks up to getQuantidadeVariaveis, then fixed picks up
     * to getQuantidadeFixas. Each draw comes from nextInt(u - l + 1) + l, so (1, 25) gives
     * nextInt(25) + 1, covering 1 to 25. Numbers already in either list are skipped. The loops run
     * until both limits are reached, so the range must hold enough free numbers.
     */
    private void sortearDezenasAleatorias(int l, int u) {
        List listaRandoms = new ArrayList<>();
        while (listaVariaveis.size() < getQuantidadeVariaveis()) {
            String numero = String.format("%02d", new Random().nextInt(u - l + 1) + l);

            if (!listaVariaveis.contains(numero) & !listaFixas.contains(numero)) {
                listaRandoms.add(Integer.valueOf(numero));
                for (int i = 0; i < 25; i++) {
                    // Marks every unchecked button whose number has been drawn so far. Buttons
                    // that are already checked are left as they are.
                    if (listaRandoms.contains(Integer.valueOf(((CheckedTextView) listaBotoes.get(i)).getText().toString())) & !((CheckedTextView) listaBotoes.get(i)).isChecked()) {
                        alternarDezenaVariavel(((CheckedTextView) listaBotoes.get(i)));
                    }

                }
            }
        }
        // Runs after the variable phase, so numbers just made variable fail the contains test and
        // are never chosen as fixed.
        while (listaFixas.size() < getQuantidadeFixas()) {
            String numero = String.format("%02d", new Random().nextInt(u - l + 1) + l);
            if (!listaVariaveis.contains(numero) & !listaFixas.contains(numero)) {
                listaRandoms.add(Integer.valueOf(numero));
                for (int i = 0; i < 25; i++) {
                    if (listaRandoms.contains(Integer.valueOf(((CheckedTextView) listaBotoes.get(i)).getText().toString())) & !((CheckedTextView) listaBotoes.get(i)).isChecked()) {
                        alternarDezenaFixa(((CheckedTextView) listaBotoes.get(i)));
                    }

                }
            }
        }
    }

    /**
     * Arguments are swapped for a descending order. Example: atraso 4 against 9 gives
     * Long.compare(9, 4) > 0, so the row with 9 sorts first.
     */
    private static int compararAtrasoDesc(FrequenciaFacil frequenciaFacil, FrequenciaFacil k) {
        return Long.compare(k.getAtraso(),frequenciaFacil.getAtraso());
    }
    private void preencherPorQuantidadeAsc(int qntdade) {
        listaResultado.clear();
        // Same as the descending version, with the smallest quantidade first.
        Collections.sort((List<FrequenciaFacil>) listaFrequencias, (frequenciaFacil, t1) -> compararQuantidadeAsc(frequenciaFacil,t1));
        for (FrequenciaFacil frequenciaFacil : (List<FrequenciaFacil>) listaFrequencias
        ) {
            if (listaResultado.size()<qntdade){
                listaResultado.add((int) frequenciaFacil.getDezena());}else break;
        }
        System.out.println(listaResultado.toString());

    }

    // Ajusta o limite de jogos (até 1200) conforme as combinações possíveis
    private void atualizarQuantidadeJogos(SeekBar seekQuantidade, TextView textoQuantidade, SeekBar seekDezenas, TextView intervalo, TextView textoCustoAposta, TextView textoVariaveisFixas, TextView textoCombinacoes) {
        // The games limit is C(variables, size), capped at 1200. Example: 18 variables at size 15
        // gives C(18,15) = 816, so the limit is 816. 20 variables at size 15 gives 15504, capped
        // to 1200.
        int dezenas = seekDezenas.getProgress() + 15;
        long combinacoesPossiveis = new Combinator<>(listaVariaveis, dezenas).size();
        int maxJogos;
        if (combinacoesPossiveis > 1200) {
            maxJogos = 1200;
        } else {
            maxJogos = (int) combinacoesPossiveis;
        }
        // Progress 0 to max - 1 maps to 1 to max games. Every recompute returns the bar to 1 game
        // and replaces its listener.
        seekQuantidade.setMax(maxJogos - 1);
        seekQuantidade.setProgress(0);
        textoQuantidade.setText(String.valueOf(seekQuantidade.getProgress() + 1));
        intervalo.setText("Quantidade de jogos: 1 - " + maxJogos);
        textoVariaveisFixas.setText("Selecionado: " + listaVariaveis.size() + " Dezenas");
        atualizarTextoCombinacoes(seekQuantidade, seekDezenas, textoCustoAposta, textoCombinacoes);
        seekQuantidade.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textoQuantidade.setText(String.valueOf(progress + 1));
                atualizarTextoCombinacoes(seekQuantidade, seekDezenas, textoCustoAposta, textoCombinacoes);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * The combinations sentence goes to textoCombinacoes, and the cost goes to textoCustoAposta.
     */
    private void atualizarTextoCombinacoes(SeekBar seekQuantidade, SeekBar seekDezenas, TextView textoCustoAposta, TextView textoCombinacoes) {
        int qtdadeJogos = seekQuantidade.getProgress() + 1;
        int dezenas = seekDezenas.getProgress() + 15;
        // Cost is games times the value for the card size, e.g. 5 games at 16 gives 5 times the
        // 16-number value, formatted by formatarMoeda. The size bar keeps the size within 15 to
        // 20, the only priced keys.
        textoCustoAposta.setText(formatarMoeda(calcularValorAposta(qtdadeJogos, dezenas)));
        Combinator combinator = new Combinator<>(listaVariaveis, dezenas);

        long combinacoesPossiveis = combinator.size();
        // Example: 15504 possible combinations gives 1200 generated; 816 possible gives 816.
        long combinacoesGeradas = (combinacoesPossiveis >1200) ? 1200 : combinacoesPossiveis;

        // Grouping and separators follow the device's default locale.
        NumberFormat formatter = NumberFormat.getInstance();
        String geradasFormatada = formatter.format(combinacoesGeradas);
        String possiveisFormatada = formatter.format(combinacoesPossiveis);


        // Atualize o texto com a quantidade de combinações geradas
        textoCombinacoes.setText("Sistema ajustado para gerar até " + geradasFormatada + " combinações das " + possiveisFormatada + " possíveis.");
    }


    private static int compararAtrasoAsc(FrequenciaFacil frequenciaFacil, FrequenciaFacil k) {
        return Long.compare(frequenciaFacil.getAtraso(),k.getAtraso());
    }


    /**
     * Reads listaCiclos, which preencherHistorico rebuilds on the UI thread. Before the history
     * has loaded, the list may be empty.
     */
    private void preencherPorCicloDesc(int qntdade) {
        // Most frequent numbers in the current cycle come first. Integer.valueOf turns "07" into 7
        // for the result list.
        listaResultado.clear();
        Collections.sort((List<EstCicle>) listaCiclos, (cicloFacil, cicloFacil2) -> compararFrequenciaDesc(cicloFacil,cicloFacil2));
        for (EstCicle cicloFacil : (List<EstCicle>) listaCiclos
        ) {
            if (listaResultado.size()<qntdade){
                listaResultado.add(Integer.valueOf(cicloFacil.getDz()));}else break;
        }
        System.out.println(listaResultado.toString());

    }

    /**
     * Replays one draw over all 25 rows. A drawn number gets fr + 1, its current run of misses
     * pushed to the averaging list, and atr reset to 0. Any other number gets atr + 1. The average
     * atrmd is recomputed for every row. Example: a number missed 3 times and then drawn pushes 3
     * and returns to atr 0.
     */
    private void atualizarCiclos(HistoryEntry model) {
        try{
            for (EstCicle ciclo : (List<EstCicle>) listaCiclos
            ) {
                // A substring test on the text of the drawn numbers, so it relies on that text
                // holding the same two-digit form as dz.
                if ((model.getDezenasSorteadas()).contains(ciclo.getDz())) {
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

    private static int compararQuantidadeDesc(FrequenciaFacil frequenciaFacil, FrequenciaFacil k) {
        // Largest quantidade first, by the same argument swap as compararAtrasoDesc.
        return Long.compare(k.getQuantidade(),frequenciaFacil.getQuantidade());
    }
    private void preencherPorCicloAsc(int qntdade) {
        listaResultado.clear();
        // Least frequent numbers in the current cycle come first.
        Collections.sort((List<EstCicle>) listaCiclos, (cicloFacil, cicloFacil2) -> compararFrequenciaAsc(cicloFacil,cicloFacil2));
        for (EstCicle cicloFacil : (List<EstCicle>) listaCiclos
        ) {
            if (listaResultado.size()<qntdade){
                listaResultado.add(Integer.valueOf(cicloFacil.getDz()));}else break;
        }

        System.out.println(listaResultado.toString());
    }

    /**
     * The history is read off the main thread. listaCiclos is a plain ArrayList, so its rebuild is
     * posted back to the UI thread, where the sorts also run.
     */
    private void carregarCicloAsync(ModeloCiclo cicloAtual) {

        try {
            // Each call starts its own thread. Each posted rebuild clears listaCiclos first, so
            // the last rebuild to run decides the final counts.
            new Thread(() -> {
                preencherHistorico(cicloAtual);

            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static int compararQuantidadeAsc(FrequenciaFacil frequenciaFacil, FrequenciaFacil k) {
        return Long.compare(frequenciaFacil.getQuantidade(),k.getQuantidade());
    }

    private double obterPercentual() {
      // Before configurarSeeks has run, the bar is null and the result is 0.0. Otherwise progress
      // 7 gives 0.7.
      return (seekPercentual != null) ? (seekPercentual.getProgress() / 10.0) : 0.0;
    }

    /**
     * Multiplies the count by the value stored for that card size. Example: 3 bets at 16 numbers
     * give 3 times the value for 16. Sizes outside 15 to 20 throw IllegalArgumentException.
     */
    public static double calcularValorAposta(int quantidadeAposta, int numeroDezenas) {
        if (!apostasPorDezenas.containsKey(numeroDezenas)) {
            throw new IllegalArgumentException("Número de dezenas deve ser entre 15 e 20.");
        } else {
            return quantidadeAposta * (Double) apostasPorDezenas.get(numeroDezenas);
        }
    }

    private static int compararFrequenciaDesc(EstCicle cicloFacil, EstCicle outroCiclo) {
        return Long.compare(outroCiclo.getFr(),cicloFacil.getFr());
    }

    /**
     * A value listener on the whole "frequenciafacilteste" node, ordered by its "Dezena" child.
     * Each change rebuilds listaFrequencias from every child in the order the snapshot gives them.
     */
    private void carregarFrequencias() {
        try {
            consultaFrequencias = firebaseRef.child("frequenciafacilteste").getRef().orderByChild("Dezena");
            ouvinteFrequencias = consultaFrequencias.addValueEventListener(new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {

                }

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Cleared first, so the list holds exactly one snapshot's rows and never mixes
                    // old and new data.
                    listaFrequencias.clear();
                    for (DataSnapshot p : dataSnapshot.getChildren()) {
                        FrequenciaFacil m = p.getValue(FrequenciaFacil.class);
                        listaFrequencias.add(m);

                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static int compararFrequenciaAsc(EstCicle cicloFacil, EstCicle outroCiclo) {
        return Long.compare(cicloFacil.getFr(),outroCiclo.getFr());
    }

    private void escutarCiclo() {
        try {
            // Watches only the cycle with the highest key; each snapshot goes to verificarCiclo.
            consultaUltimoCiclo = firebaseRef.child("ciclolotofacil").orderByKey().limitToLast(1);
            ouvinteUltimoCiclo = consultaUltimoCiclo.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {

                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildKey) {
                    try {
                        cicloAtual = null;
                        cicloAtual = snapshot.getValue(ModeloCiclo.class);
                        verificarCiclo(cicloAtual);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
                    try {
                        cicloAtual = null;
                        cicloAtual = dataSnapshot.getValue(ModeloCiclo.class);
                        verificarCiclo(cicloAtual);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildKey) {

                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void onClickDezena1(View view) {
        tratarCliqueDezena((CheckedTextView) btnDezena1);
    }

    /**
     * A max of 25 gives bar max 24 and progress 19, which is 20 numbers. Any other max sets bar
     * max to max - 1 and asks for progress max, which SeekBar clamps to max - 1. Example: 9 gives
     * bar max 8 and progress 8, so quantidadeJogos becomes 9 when the listener fires.
     */
    private void ajustarSeekJogos(int max) {
        if (max == 25){
            seekJogos.setMax(max-1);
            seekJogos.setProgress(19);
        }else{
            seekJogos.setMax(max-1);
            seekJogos.setProgress(max);

        }
    }

    /**
     * Listens for the cycle whose "numerociclo" equals the given string and passes each snapshot
     * to carregarCicloAsync. It is reached from verificarCiclo when the latest cycle is not yet
     * closed.
     */
    private void carregarCicloPorNumero(String c) {
        try {
            firebaseRef = DatabaseProvider.getReference();
            // The previous listener is removed first, so only one by-number query feeds
            // cicloAtual, and onDestroy can remove that one.
            if (consultaCiclo != null && ouvinteCiclo != null) {
                consultaCiclo.removeEventListener(ouvinteCiclo);
            }
            consultaCiclo = firebaseRef.child("ciclolotofacil").orderByChild("numerociclo").equalTo(c);
            ouvinteCiclo = consultaCiclo.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {

                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildKey) {
                    try {
                        cicloAtual = null;
                        cicloAtual = snapshot.getValue(ModeloCiclo.class);
                        carregarCicloAsync(cicloAtual);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
                    try {
                        cicloAtual = null;
                        cicloAtual = dataSnapshot.getValue(ModeloCiclo.class);
                        carregarCicloAsync(cicloAtual);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildKey) {
                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onClickDezena2(View view) {
        tratarCliqueDezena((CheckedTextView) btnDezena2);
    }


    /**
     * Cycles a button through its states. An unchecked button becomes variable while there is
     * room, otherwise fixed if there is room for fixed picks. A checked variable is unchecked by
     * alternarDezenaVariavel and then reaches alternarDezenaFixa, which marks it fixed only if
     * fixed picks have room, and otherwise leaves it unchecked. A checked fixed button is only
     * unchecked. Example with 0 fixed allowed: a variable tap clears the number.
     */
    private void tratarCliqueDezena(CheckedTextView dezena) {

        if (!dezena.isChecked()) { // Se não está marcada
            if (podeAdicionarVariavel()) {
                alternarDezenaVariavel(dezena); // Transforma em variável
                return;
            }
        } else { // Se já está marcada
            if (dezena.isChecked() && listaVariaveis.contains(dezena.getText().toString())) {
                // Se é uma variável, transforma em fixa
                alternarDezenaVariavel(dezena);
            } else {
                // Se é fixa, apenas desmarca
                if (dezena.isChecked() && listaFixas.contains(dezena.getText().toString())) {
                    dezena.setChecked(false); //desmarca
                    dezena.setTextColor(NumberUtils.getColorCompat(this, R.color.cinzaClaro));
                    dezena.setBackgroundResource(R.drawable.bt_selector_none_facil);
                    removerFixa(dezena.getText().toString());
                }
                return;
            }
        }

        // Se ainda pode adicionar como fixa, processa como fixa
        alternarDezenaFixa(dezena);
    }

    /**
     * A cycle that has both a start date and an end date is loaded directly. Otherwise the
     * previous cycle is requested, e.g. numerociclo "42" becomes "41". A non-numeric numerociclo
     * throws, and the exception is caught and printed.
     */
    private void verificarCiclo (ModeloCiclo cicloAtual) {
        try {
            if (cicloAtual == null) return;
            if (cicloAtual.getDatainicio() != null && cicloAtual.getDatafinalciclo() != null) {
                carregarCicloAsync(this.cicloAtual);
            } else {
                carregarCicloPorNumero(String.valueOf(Integer.parseInt(cicloAtual.getNumerociclo()) - 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onClickDezena3(View view) {
        tratarCliqueDezena((CheckedTextView) btnDezena3);
    }

    public void setContagemCategoriaB(int contagemCategoriaB) {
        this.contagemCategoriaB = contagemCategoriaB;
    }

    private void onClickDezena4(View view) {
        tratarCliqueDezena((CheckedTextView) btnDezena4);
    }

    public void setQuantidadeVariaveis(int quantidadeVariaveis) {
        this.quantidadeVariaveis = quantidadeVariaveis;
    }

    /**
     * With a fixed limit of 0, as in the free-size mode, this is always false.
     */
    public boolean podeAdicionarFixa() {
        return listaFixas.size() < getQuantidadeFixas();
    }

    private void onClickDezena5(View view) {
        tratarCliqueDezena((CheckedTextView) btnDezena5);
    }

    public void setQuantidadeFixas(int quantidadeFixas) {
        this.quantidadeFixas = quantidadeFixas;
    }

    /**
     * Example: total 18 is complete at 15 variables plus 3 fixed. Only the sum is checked, not how
     * it splits between the two lists.
     */
    public boolean isSelecaoCompleta() {
        return this.quantidadeTotal == this.listaVariaveis.size() + this.listaFixas.size();
    }

    private void onClickDezena6(View view) {
        tratarCliqueDezena((CheckedTextView) btnDezena6);
    }

    public void setContagemCategoriaA(int contagemCategoriaA) {
        this.contagemCategoriaA = contagemCategoriaA;
    }

    /**
     * No picks, or a full selection, regenerates everything through gerarDesdobramento. A partial
     * selection keeps the current picks and fills the gaps with random numbers from 1 to 25.
     * Example with limits of 15 + 3: 0 picks or 18 picks regenerate; 10 picks are completed.
     */
    private void iniciarGeracao(DesModel modeloDesdobra) {
        if (getTotalSelecionadas()==0){
           gerarDesdobramento(modeloDesdobra);
        }else if (getTotalSelecionadas() > 0 & getTotalSelecionadas() < ((getQuantidadeVariaveis() + getQuantidadeFixas()))) {
           sortearDezenasAleatorias(1,25);
        } else {
            gerarDesdobramento(modeloDesdobra);
        }
    }

    private void onClickDezena7(View view) {
        tratarCliqueDezena((CheckedTextView) btnDezena7);
    }

    public void setContagemMultiplos(int contagemMultiplos) {
        this.contagemMultiplos = contagemMultiplos;
    }

    private void onClickDezena8(View view) {
        tratarCliqueDezena((CheckedTextView) btnDezena8);
    }

    public void setNumeroConcurso(String numeroConcurso) {
        this.numeroConcurso = numeroConcurso;
    }

    private void ajustarVisibilidadeFiltros(int dezenas) {
        // Called with the model's fixed count. At 0 both rows are hidden; other values leave them
        // as the layout defines.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.layout_concat1);
        LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.layout_concat3);
        if (dezenas == 0) {
            linearLayout.setVisibility(View.GONE);
            linearLayout2.setVisibility(View.GONE);
        }
    }

    private void onClickDezena9(View view) {
        tratarCliqueDezena((CheckedTextView) btnDezena9);
    }

    private void setContagemFibonacci(int contagemFibonacci) {
        this.contagemFibonacci = contagemFibonacci;
    }

    /**
     * Zero-pads numbers below 10, e.g. 7 becomes "07" and 12 stays "12". Every element must be an
     * Integer for the cast in the loop.
     */
    private List formatarDezenas(List dezenas) {
        List temp = new ArrayList();
        for (Integer i : (List<Integer>) dezenas
        ) {
            if (i < 10) {
                temp.add("0" + i);
            } else {
                temp.add(String.valueOf(i));
            }
        }
        return temp;
    }

    private void onClickDezena10(View view) {
        tratarCliqueDezena((CheckedTextView) btnDezena10);
    }

    private void setContagemImpares(int contagemImpares) {
        this.contagemImpares = contagemImpares;
    }

    /**
     * Example: 7.5 is written with the real sign and a comma decimal separator, as in "R$ 7,50".
     */
    public static String formatarMoeda(double valor){
        // Formato de moeda do Brasil
        Locale localeBrasil = new Locale("pt", "BR");
        NumberFormat formatoMoeda = NumberFormat.getCurrencyInstance(localeBrasil);
        // Formate o número como moeda
        return formatoMoeda.format(valor);
    }


    private void onClickDezena11(View view) {
        tratarCliqueDezena((CheckedTextView) btnDezena11);
    }

    private void setSomaDezenas(int somaDezenas) {
        this.somaDezenas = somaDezenas;
    }

    /**
     * Total of both pick lists; it drives the button label and iniciarGeracao.
     */
    public int getTotalSelecionadas() {
        return this.listaVariaveis.size() + this.listaFixas.size();
    }

    public int getQuantidadeVariaveis() {
        return this.quantidadeVariaveis;
    }

    public int getQuantidadeFixas() {
        return this.quantidadeFixas;
    }

    public void setQuantidadeTotal(int quantidadeTotal) {
        this.quantidadeTotal = quantidadeTotal;
    }

    public String getNumeroConcurso() {
        return this.numeroConcurso;
    }

    /**
     * Every button gets its own handler, and each handler passes the matching field to
     * tratarCliqueDezena.
     */
    public void configurarCliquesDezenas() {
        btnDezena1.setOnClickListener((view) -> {
            this.onClickDezena1(view);
        });
        btnDezena2.setOnClickListener((view) -> {
            this.onClickDezena2(view);
        });
        btnDezena3.setOnClickListener((view) -> {
            this.onClickDezena3(view);
        });
        btnDezena4.setOnClickListener((view) -> {
            this.onClickDezena4(view);
        });
        btnDezena5.setOnClickListener((view) -> {
            this.onClickDezena5(view);
        });
        btnDezena6.setOnClickListener((view) -> {
            this.onClickDezena6(view);
        });
        btnDezena7.setOnClickListener((view) -> {
            this.onClickDezena7(view);
        });
        btnDezena8.setOnClickListener((view) -> {
            this.onClickDezena8(view);
        });
        btnDezena9.setOnClickListener((view) -> {
            this.onClickDezena9(view);
        });
        btnDezena10.setOnClickListener((view) -> {
            this.onClickDezena10(view);
        });
        btnDezena11.setOnClickListener((view) -> {
            this.onClickDezena11(view);
        });
        btnDezena12.setOnClickListener((view) -> {
            this.onClickDezena12(view);
        });
        btnDezena13.setOnClickListener((view) -> {
            this.onClickDezena13(view);
        });
        btnDezena14.setOnClickListener((view) -> {
            this.onClickDezena14(view);
        });
        btnDezena15.setOnClickListener((view) -> {
            this.onClickDezena15(view);
        });
        btnDezena16.setOnClickListener((view) -> {
            this.onClickDezena16(view);
        });
        btnDezena17.setOnClickListener((view) -> {
            this.onClickDezena17(view);
        });
        btnDezena18.setOnClickListener((view) -> {
            this.onClickDezena18(view);
        });
        btnDezena19.setOnClickListener((view) -> {
            this.onClickDezena19(view);
        });
        btnDezena20.setOnClickListener((view) -> {
            this.onClickDezena20(view);
        });
        btnDezena21.setOnClickListener((view) -> {
            this.onClickDezena21(view);
        });
        btnDezena22.setOnClickListener((view) -> {
            this.onClickDezena22(view);
        });
        btnDezena23.setOnClickListener((view) -> {
            this.onClickDezena23(view);
        });
        btnDezena24.setOnClickListener((view) -> {
            this.onClickDezena24(view);
        });
        btnDezena25.setOnClickListener((view) -> {
            this.onClickDezena25(view);
        });
    }

    /**
     * Adds one number as a variable pick and updates every statistic. A duplicate only shows a
     * toast, plus a second toast if the number is also fixed, and changes nothing. Otherwise the
     * number is added to listaVariaveis and listaSelecionadas, the sum and counters go up, and the
     * totals and button label are refreshed.
     */
    public void adicionarVariavel(String e) {
        if (listaVariaveis.contains(e)) {
            Toast.makeText(getBaseContext(), "Erro, já existe", Toast.LENGTH_SHORT).show();
            if (listaFixas.contains(e)) {
                Toast.makeText(getBaseContext(), "Existe na outra lista variável", Toast.LENGTH_SHORT).show();

            }
        } else {
            listaVariaveis.add(e);
            try {
                // The number is parsed from the button text, e.g. "07" gives 7.
                somaDezenas = somaDezenas + Integer.parseInt(e);
                contadorSoma.setText(String.valueOf(somaDezenas));
                listaSelecionadas.add(e);
                // The repeat count is recomputed against the latest draw after each add.
                NumberUtils.showRepeatedCount(listaSelecionadas,listaUltimoConcurso,textoRepetidas,getNumeroConcurso());
                // Every number is either even or odd, so the two counters always add up to the
                // number of picks.
                if (NumberUtils.isEven(e)){
                    contagemPares++;
                    listaPares.add(e);
                    contadorPares.setText(String.valueOf(contagemPares));
                }else {
                    contagemImpares++;
                    listaImpares.add(e);
                    contadorImpares.setText(String.valueOf(contagemImpares));
                }
                if (NumberUtils.isPrime(e)) {
                    contagemPrimos++;
                    listaPrimos.add(e);
                    contadorPrimos.setText(String.valueOf(contagemPrimos));
                }

                // The Fibonacci counter and list are fed by NumberUtils.isFibonacci. The same
                // test is used in every add and remove path, so they stay consistent with each
                // other.
                if (NumberUtils.isFibonacci(e)) {
                    contagemFibonacci++;
                    listaFibonacci.add(e);
                    contadorFibonacci.setText(String.valueOf(contagemFibonacci));
                }

                // Every number lands in exactly one category, so the A and B counters add up to
                // the number of picks.
                if (NumberUtils.isMolduraLotofacil(e)) {
                    contagemCategoriaA++;
                    listaCategoriaA.add(e);
                    contadorCategoriaA.setText(String.valueOf(contagemCategoriaA));
                } else {
                    contagemCategoriaB++;
                    listaCategoriaB.add(e);
                    contadorCategoriaB.setText(String.valueOf(contagemCategoriaB));
                }
                try {
                    if (NumberUtils.isMultipleOfThree(e)) {
                        contagemMultiplos++;
                        listaMultiplosDeTres.add(e);
                        contadorMultiplos.setText(String.valueOf(contagemMultiplos));
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }

            try {
                contadorTotal.setText(String.valueOf(getTotalSelecionadas()));
                contadorFixas.setText(String.valueOf(listaFixas.size()));
                contadorVariaveis.setText(String.valueOf(listaVariaveis.size()));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // Runs after the lists change, so the label reflects the new total.
            atualizarBotaoGerar();

        }

    }


    /**
     * Same steps as adicionarVariavel, but the number goes to listaFixas. It still feeds the
     * shared statistics and listaSelecionadas.
     */
    public void adicionarFixa(String e) {
        if (listaFixas.contains(e)) {
            Toast.makeText(getBaseContext(), "Erro, já existe", Toast.LENGTH_SHORT).show();
            if (listaVariaveis.contains(e)) {
                Toast.makeText(getBaseContext(), "Existe na outra lista fixas", Toast.LENGTH_SHORT).show();
            }
        } else {
            listaFixas.add(e);
            try {
                somaDezenas = somaDezenas + Integer.parseInt(e);
                contadorSoma.setText(String.valueOf(somaDezenas));
                listaSelecionadas.add(e);
                NumberUtils.showRepeatedCount(listaSelecionadas,listaUltimoConcurso,textoRepetidas,getNumeroConcurso());

                if (NumberUtils.isEven(e)){
                    contagemPares++;
                    listaPares.add(e);
                    contadorPares.setText(String.valueOf(contagemPares));
                }else {
                    contagemImpares++;
                    listaImpares.add(e);
                    contadorImpares.setText(String.valueOf(contagemImpares));
                }

                if (NumberUtils.isPrime(e)) {
                    contagemPrimos++;
                    listaPrimos.add(e);
                    contadorPrimos.setText(String.valueOf(contagemPrimos));
                }
                if (NumberUtils.isFibonacci(e)) {
                    contagemFibonacci++;
                    listaFibonacci.add(e);
                    contadorFibonacci.setText(String.valueOf(contagemFibonacci));
                }
                if (NumberUtils.isMolduraLotofacil(e)) {
                    contagemCategoriaA++;
                    listaCategoriaA.add(e);
                    contadorCategoriaA.setText(String.valueOf(contagemCategoriaA));
                } else {
                    contagemCategoriaB++;
                    listaCategoriaB.add(e);
                    contadorCategoriaB.setText(String.valueOf(contagemCategoriaB));
                }
                try {
                    if (NumberUtils.isMultipleOfThree(e)) {
                        contagemMultiplos++;
                        listaMultiplosDeTres.add(e);
                        contadorMultiplos.setText(String.valueOf(contagemMultiplos));
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            try {
                contadorTotal.setText(String.valueOf(getTotalSelecionadas()));
                contadorFixas.setText(String.valueOf(listaFixas.size()));
                contadorVariaveis.setText(String.valueOf(listaVariaveis.size()));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            atualizarBotaoGerar();
        }
    }

    /**
     * The sum and counters are decremented before membership is checked, so every call lowers them
     * once, whether or not the number is in listaVariaveis. The lists are changed only when the
     * number is found. Because the argument is a String, each remove call uses remove(Object), not
     * remove(int).
     */
    public void removerVariavel(String e) {
        try {
            setSomaDezenas(getSomaDezenas() - Integer.parseInt(e));
            contadorSoma.setText(String.valueOf(somaDezenas));
            if (NumberUtils.isEven(e)){
                contagemPares--;
                contadorPares.setText(String.valueOf(contagemPares));
            }else {
                contagemImpares--;
                contadorImpares.setText(String.valueOf(contagemImpares));
            }

            if (NumberUtils.isPrime(e)) {
                setContagemPrimos(contagemPrimos - 1);
                contadorPrimos.setText(String.valueOf(contagemPrimos));
            }
            if (NumberUtils.isFibonacci(e)) {
                setContagemFibonacci(contagemFibonacci - 1);
                contadorFibonacci.setText(String.valueOf(contagemFibonacci));
            }

            if (NumberUtils.isMolduraLotofacil(e)) {
                contagemCategoriaA--;
                contadorCategoriaA.setText(String.valueOf(contagemCategoriaA));
            } else {
                contagemCategoriaB--;
                contadorCategoriaB.setText(String.valueOf(contagemCategoriaB));
            }
            try {
                if (NumberUtils.isMultipleOfThree(e)) {
                    contagemMultiplos--;
                    contadorMultiplos.setText(String.valueOf(contagemMultiplos));
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // adicionarVariavel rejects duplicates, so at most one entry matches here and removing it
        // inside the loop affects no other match.
        for (int i = 0; i < listaVariaveis.size(); i++) {
            if (listaVariaveis.get(i).equals(e)) {

                listaFibonacci.remove(e);
                listaPrimos.remove(e);
                listaImpares.remove(e);
                listaPares.remove(e);
                listaCategoriaA.remove(e);
                listaCategoriaB.remove(e);
                listaMultiplosDeTres.remove(e);
                listaVariaveis.remove(e);
                listaSelecionadas.remove(e);
                try {
                    contadorTotal.setText(String.valueOf(getTotalSelecionadas()));
                    contadorFixas.setText(String.valueOf(listaFixas.size()));
                    contadorVariaveis.setText(String.valueOf(listaVariaveis.size()));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        // Repeats and the button label are refreshed even when nothing was removed.
        NumberUtils.showRepeatedCount(listaSelecionadas,listaUltimoConcurso,textoRepetidas,getNumeroConcurso());
        atualizarBotaoGerar();
    }

    /**
     * Same steps as removerVariavel, applied to listaFixas.
     */
    public void removerFixa(String e) {
        try {

            this.setSomaDezenas(this.getSomaDezenas() - Integer.parseInt(e));
            this.contadorSoma.setText(String.valueOf(this.somaDezenas));

            if (NumberUtils.isEven(e)){
                --this.contagemPares;
                this.contadorPares.setText(String.valueOf(this.contagemPares));
            }else {
                --this.contagemImpares;
                this.contadorImpares.setText(String.valueOf(this.contagemImpares));
            }

            if (NumberUtils.isPrime(e)) {
                --this.contagemPrimos;
                this.contadorPrimos.setText(String.valueOf(this.contagemPrimos));
            }
            if (NumberUtils.isFibonacci(e)) {
                --this.contagemFibonacci;
                this.contadorFibonacci.setText(String.valueOf(this.contagemFibonacci));
            }
            if (NumberUtils.isMolduraLotofacil(e)) {
                --this.contagemCategoriaA;
                this.contadorCategoriaA.setText(String.valueOf(this.contagemCategoriaA));
            } else {
                --this.contagemCategoriaB;
                this.contadorCategoriaB.setText(String.valueOf(this.contagemCategoriaB));
            }
            try {
                if (NumberUtils.isMultipleOfThree(e)) {
                    --this.contagemMultiplos;
                    this.contadorMultiplos.setText(String.valueOf(this.contagemMultiplos));
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        for(int i = 0; i < this.listaFixas.size(); ++i) {
            if (this.listaFixas.get(i).equals(e)) {
                this.listaFibonacci.remove(e);
                this.listaPrimos.remove(e);
                this.listaImpares.remove(e);
                this.listaPares.remove(e);
                this.listaCategoriaA.remove(e);
                this.listaCategoriaB.remove(e);
                this.listaMultiplosDeTres.remove(e);
                this.listaFixas.remove(e);
                this.listaSelecionadas.remove(e);

                try {
                    this.contadorTotal.setText(String.valueOf(this.getTotalSelecionadas()));
                    this.contadorFixas.setText(String.valueOf(this.listaFixas.size()));
                    this.contadorVariaveis.setText(String.valueOf(this.listaVariaveis.size()));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        NumberUtils.showRepeatedCount(listaSelecionadas,listaUltimoConcurso,textoRepetidas,getNumeroConcurso());
        atualizarBotaoGerar();
    }

    /**
     * In the free-size mode, the limit follows the size bar: 16 plus progress.
     */
    public boolean podeAdicionarVariavel() {
        return this.listaVariaveis.size() < this.getQuantidadeVariaveis();
    }

    /**
     * Sorts the given list in place, shows "Nada aqui :)" when it is empty, and stores the dialog
     * in the shared field so fecharDialogo can close it.
     */
    @Keep
    private void showdiag(String title, String texto, List<String> dezenas) {
        try {
            View view = this.getLayoutInflater().inflate(R.layout.dialog_info, null);
            TextView namefrom = view.findViewById(R.id.textFrom);
            TextView mensagem = view.findViewById(R.id.textMessage);
            Collections.sort(dezenas);
            namefrom.setText(texto);
            mensagem.setText(dezenas.size() == 0 ? "Nada aqui :)" : "Números Escolhidos\n" + dezenas);
            view.findViewById(R.id.btn_fechar).setOnClickListener((v) -> {
                this.fecharDialogo(v);
            });
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(title);
            builder.setIcon(R.drawable.ic_stat_name);
            builder.setView(view);
            this.dialog = builder.create();
            this.dialog.show();
        } catch (Exception e2) {
            e2.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Removes each listener that was added, using the query it was added on. The null checks skip
     * listeners whose setup never ran or failed.
     */
    @Override
    protected void onDestroy() {
        if (consultaUltimoConcurso != null && ouvinteUltimoConcurso != null) {
            consultaUltimoConcurso.removeEventListener(ouvinteUltimoConcurso);
        }
        if (consultaFrequencias != null && ouvinteFrequencias != null) {
            consultaFrequencias.removeEventListener(ouvinteFrequencias);
        }
        if (consultaUltimoCiclo != null && ouvinteUltimoCiclo != null) {
            consultaUltimoCiclo.removeEventListener(ouvinteUltimoCiclo);
        }
        if (consultaCiclo != null && ouvinteCiclo != null) {
            consultaCiclo.removeEventListener(ouvinteCiclo);
        }
        super.onDestroy();
    }

    /**
     * The order matters. Views must exist before the statistic clicks, bars and spinner are wired.
     * firebaseRef must exist before the frequency and cycle queries. The model is parsed after the
     * listeners, and the limits are then set from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desdobra);
        this.animacaoSelecao = AppUtils.getPrefBoolean(this, "animacao_ao_selecionar");
        // Inicializa as views e configurações
        inicializarViews();
        configurarToolbar();
        configurarCliquesEstatisticas();
        configurarSeeks();
        configurarSpinner();
        inicializarBanco();
        carregarFrequencias();
        escutarCiclo();
        configurarCliquesDezenas();
        carregarUltimoConcurso();
        // Recupera o modeloDesdobra do Intent
        modeloDesdobra = DesModel.fromJson(getIntent().getExtras().getString("my_obj"));
        try {
            textoDescricao.setText(modeloDesdobra.getDescricao());
            // A model with no fixed numbers hides the two filter rows in
            // ajustarVisibilidadeFiltros.
            ajustarVisibilidadeFiltros(modeloDesdobra.getDezenasfixas());
            // Id 66 uses the 16 to 25 size bar. Other ids take fixed limits from the model.
            // Example: 18 numbers with 3 fixed gives 15 variables, 3 fixed and a total of 18.
            if (modeloDesdobra.getId() == 66) {
                configurarSeekDezenas(modeloDesdobra);
            } else {
                setQuantidadeVariaveis(modeloDesdobra.getNumerodezenas() - modeloDesdobra.getDezenasfixas());
                textoDescricao.setText(modeloDesdobra.getDescricao());
                setQuantidadeFixas(modeloDesdobra.getDezenasfixas());
                setQuantidadeTotal(modeloDesdobra.getNumerodezenas());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Configura os listeners
        botaoGerar.setOnClickListener((view) -> {
            this.onClickGerar(view);
        });
        fabAjuda.setOnClickListener((view) -> {
            this.onClickLimpar(view);
        });
        botaoCompletar.setOnClickListener((view) -> {
            this.onClickCompletar(view);
        });
    }






    /**
     * Home goes back. Every item returns true, so the menu treats each one as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
        }
        return true;
    }


}
