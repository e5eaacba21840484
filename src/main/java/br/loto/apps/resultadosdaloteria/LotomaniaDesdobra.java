/*
 * Runs a screen where the user marks numbers on a grid of 100 cells as variable or fixed picks for
 * a spreading model, then sends both lists to ListaDesdobradosMania. Every add or remove goes
 * through adicionarDezena* and removerDezena*, which keep a running sum plus paired counters and
 * lists for even, odd, prime, Fibonacci, multiple-of-3 and the grupoW/grupoX split, and refresh
 * the matching texts. Random fills go through sortearComFiltros: a partial selection is completed
 * by sortearIntervalo, while an empty or full one is redrawn by sortearPorModelo, optionally
 * weighted toward the suggestions built for the chosen spinner strategy. Database listeners fill
 * the shared frequencias, ciclosEstatisticos and last-contest fields that those strategies and the
 * repeated-count text read, and onDestroy removes the listeners. Model id 66 drops fixed picks for
 * a 51-to-100 slider and confirms through a bottom sheet that prices 50-number cards.
 */
package br.loto.apps.resultadosdaloteria;



import app.util.AppUtils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;
import app.util.NumberUtils;
import app.util.ViewAnimations;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import quadano.DesModel;

import java.math.BigInteger;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import model.EstCicle;
import model.ModeloCiclo;
import model.ModeloHistorico;
import model.helpersenum.CombinatorLmBig;
import model.lotomania.FrequenciaMania;
import model.lotomania.Lotomania;

public class LotomaniaDesdobra extends AppCompatActivity {


    /**
     * Total number of picks a complete selection needs. completouSelecao compares it with the
     * sizes of both pick lists added together. onCreate sets it from the model, and for id 66 the
     * slider in configurarModeloMania keeps it equal to the required variable count.
     */
    private int totalDezenasDesejadas = 0;
    // Animação ao Selecionar Dezenas
    private boolean animacaoAtiva;
    /**
     * Cost multiplier per card size. It holds a single key, 50, so calcularValorApostas accepts
     * only 50-number cards and rejects every other size.
     */
    private static final Map<Integer, Double> multiplicadoresPorDezenas = new HashMap<>();

    static {
        multiplicadoresPorDezenas.put(50, 3.0); // 50 dezenas => 3x
    }

    /**
     * Returns the number of games times the multiplier for the card size. Example: 4 games of 50
     * numbers give 4 × 3.0 = 12.0. The containsKey test runs first, so an unknown size raises
     * IllegalArgumentException instead of unboxing the null that get would return.
     */
    public static double calcularValorApostas(int numeroDeJogos, int numeroDeDezenas) {
        if (!multiplicadoresPorDezenas.containsKey(numeroDeDezenas)) {
            throw new IllegalArgumentException("Número de dezenas deve ser 50.");
        }
        return numeroDeJogos * multiplicadoresPorDezenas.get(numeroDeDezenas);
    }

    // Método para formatar o resultado em moeda brasileira
    public static String formatarMoeda(double valor) {
        // Formata no padrão brasileiro
        java.text.NumberFormat nf = java.text.NumberFormat.getCurrencyInstance(new java.util.Locale("pt", "BR"));
        // getCurrencyInstance with the pt-BR locale gives real formatting, with a comma for
        // decimals and a period for thousands, so 12.0 comes out as a string such as R$ 12,00.
        return nf.format(valor);
    }


    /**
     * These three views are looked up only in configurarModeloMania, so they stay null for every
     * model other than id 66.
     */
    private SeekBar seekBarTotalDezenas;
    private TextView textoTotalDezenas;
    private LinearLayout layoutSeletorDezenas;
    /**
     * Fixed picks made so far, stored as the cell text strings. numDezenasFixas on the next line
     * is the required count, not this list's size. The list is sent as the fixas extra through a
     * raw ArrayList cast, so it has to stay an ArrayList.
     */
    List dezenasFixas = new ArrayList<>();
    int numDezenasFixas = 0;
    /**
     * Receives every number added through adicionarDezenaVariavel or adicionarDezenaFixa and loses
     * it again on removal, so it mirrors the whole selection. NumberUtils.showRepeatedCount
     * compares it with ultimoConcursoDezenas to refresh textoDezenasRepetidas.
     */
    List dezenasRepetidas = new ArrayList<>();
    /**
     * Latest contest number, written by the carregarUltimoConcurso listener. It stays empty until
     * that listener's first event arrives.
     */
    private String numeroConcurso = "";
    /**
     * Numbers of the latest contest. They are read only when the selection changes, so the
     * repeated-count text catches up with a new contest on the next add or remove, not when the
     * contest arrives.
     */
    private List ultimoConcursoDezenas = new ArrayList<>();

    /**
     * Each counter here is paired with a list below, and the add and remove methods change both
     * together. While removals target selected numbers only, each counter therefore equals its
     * list's size once a step completes. grupoW takes the numbers NumberUtils.isMolduraLotomania
     * accepts and grupoX takes all the others.
     */
    private int qtdGrupoW = 0;
    private int qtdGrupoX = 0;
    private int qtdMultiplos3 = 0;
    private final List grupoW = new ArrayList<>();
    private final List grupoX = new ArrayList<>();
    private final List multiplos3 = new ArrayList<>();
    /**
     * Running sum of the parsed values of all selected numbers, fixed and variable together.
     * Example: selecting 07 and 42 gives 49, and removing 07 leaves 42.
     */
    private int somaDezenas = 0;
    private int qtdFibonacci = 0;
    private int qtdPrimos = 0;
    private int qtdPares = 0;
    private int qtdImpares = 0;
    /**
     * Lists behind the statistics dialogs. They hold the cell text strings of the selected numbers
     * and are sorted in place whenever showdiag displays one of them.
     */
    private final List listaFibonacci = new ArrayList<>();
    private final List listaPares = new ArrayList<>();
    private final List listaImpares = new ArrayList<>();
    private final List listaPrimos = new ArrayList<>();
    /**
     * seekBarPercentual sets the share of strong numbers in sortearComPesos, as progress × 5
     * percent. seekBarQuantidade sets how many suggestions a strategy produces, as progress + 1.
     */
    SeekBar seekBarPercentual, seekBarQuantidade;
    private TextView textoQtdPares, textoQtdImpares, textoQtdFibonacci, textoQtdPrimos;
    private TextView textoQtdFixas, textoQtdVariaveis, textoTotalSelecionadas;
    /**
     * Bound in configurarBotoesLista rather than in vincularViews. The add and remove methods
     * therefore refresh it only once that wiring has run.
     */
    TextView textoDezenasRepetidas;
    /**
     * Root database reference from DatabaseProvider. iniciarBancoDados sets it before any load
     * method builds a query, and carregarCicloPorNumero reassigns it from the same provider.
     */
    DatabaseReference referenciaBanco;
    // Database listeners this screen adds, kept so each can be removed from the query it was
    // added on: the cycle one when another cycle is loaded, all of them in onDestroy.
    private Query consultaFrequencias, consultaUltimoCiclo, consultaCiclo, consultaUltimoConcurso;
    private ValueEventListener ouvinteFrequencias;
    private ChildEventListener ouvinteUltimoCiclo, ouvinteCiclo, ouvinteUltimoConcurso;
    private TextView textoDescricao;
    TextView textoListaGerada;
    private TextView textoQtdMultiplos3, textoQtdGrupoW, textoQtdGrupoX, textoSomaDezenas;
    /**
     * The three option rows are shown together only while a spinner strategy other than position 0
     * is selected; mostrarOpcoesExtras toggles them.
     */
    LinearLayout layoutOpcoes1, layoutOpcoes2, layoutOpcoes3;


    // Layouts e componentes relacionados a desdobramento e geração
    private Button botaoGerar;
    /**
     * Most recently read cycle record. Both cycle listeners overwrite it, so after the fallback
     * load in verificarCiclo it holds the previous cycle rather than the latest one.
     */
    private ModeloCiclo cicloAtual;

    /**
     * The one dialog that the close handlers dismiss. Each showdiag or abrirMoldura call replaces
     * it, so only the most recently opened dialog can be closed through those buttons.
     */
    private AlertDialog dialogoAtual;
    final Context contexto = this;
    /**
     * Its label from atualizarTextoBotao (Gerar or Completar) follows the same test that
     * sortearComFiltros uses, so the text tells which random path the next click takes.
     */
    private Button botaoAleatorio;
    /**
     * Grid cells. dezenaN binds to R.id.SBtnN, except dezena100, which binds to R.id.SBtn0. Each
     * cliqueDezenaN handler passes its own field to tratarCliqueDezena.
     */
    private CheckedTextView dezena1, dezena2, dezena3, dezena4, dezena5, dezena6, dezena7, dezena8, dezena9, dezena10, dezena11, dezena12, dezena13, dezena14, dezena15, dezena16, dezena17, dezena18, dezena19, dezena20, dezena21, dezena22, dezena23, dezena24;
    private CheckedTextView dezena25, dezena26, dezena27, dezena28, dezena29, dezena30, dezena31, dezena32, dezena33, dezena34, dezena35, dezena36, dezena37, dezena38, dezena39, dezena40, dezena41, dezena42, dezena43, dezena44, dezena45, dezena46, dezena47, dezena48;
    private CheckedTextView dezena49, dezena50, dezena51, dezena52, dezena53, dezena54, dezena55, dezena56, dezena57, dezena58, dezena59, dezena60, dezena61, dezena62, dezena63, dezena64, dezena65, dezena66, dezena67, dezena68, dezena69, dezena70, dezena71, dezena72;
    private CheckedTextView dezena73, dezena74, dezena75, dezena76, dezena77, dezena78, dezena79, dezena80, dezena81, dezena82, dezena83, dezena84, dezena85, dezena86, dezena87, dezena88, dezena89, dezena90, dezena91, dezena92, dezena93, dezena94, dezena95, dezena96;
    private CheckedTextView dezena97, dezena98, dezena99, dezena100;
    private FloatingActionButton botaoLimpar;


    // Variáveis para controlar o número de dezenas fixas e variáveis necessárias
    int numDezenasVariaveis;



    /**
     * Counts the picks actually made in both lists. By contrast, getDezenasVariaveis and
     * getDezenasFixas return the required counts, not list sizes. Example: 12 variable and 3 fixed
     * picks give 15.
     */
    public int getTotalSelecionadas() {
        return dezenasVariaveis.size() + dezenasFixas.size();
    }
    public int getDezenasVariaveis() {
        return numDezenasVariaveis;
    }
    public int getDezenasFixas() {
        return numDezenasFixas;
    }
    public String getNumeroConcurso() {
        return numeroConcurso;
    }
    private int getSomaDezenas() {
        return somaDezenas;
    }

    /**
     * Sets the required variable count at which podeAdicionarVariavel stops new variable picks.
     * Lowering it does not remove picks already made, so the selection can end up larger than
     * required.
     */
    public void setDezenasVariaveis(int total) {
        numDezenasVariaveis = total;
    }
    // Define quantas dezenas fixas são necessárias

    public void setDezenasFixas(int total) {
        numDezenasFixas = total;
    }

    public void setQtdGrupoW(int total) {
        qtdGrupoW = total;
    }

    public void setQtdGrupoX(int total) {
        qtdGrupoX = total;
    }

    public void setQtdMultiplos3(int total) {
        qtdMultiplos3 = total;
    }

    private void setQtdPrimos(int total) {
        qtdPrimos = total;
    }

    private void setQtdFibonacci(int total) {
        qtdFibonacci = total;
    }
    private void setSomaDezenas(int total) {
        somaDezenas = total;
    }

    private void setQtdPares(int total) {
        qtdPares = total;
    }

    private void setQtdImpares(int total) {
        qtdImpares = total;
    }

    public void setNumeroConcurso(String total) {
        numeroConcurso = total;
    }

    /**
     * Sets the target that completouSelecao tests for. onCreate keeps it equal to the required
     * variable count plus the required fixed count.
     */
    public void setTotalDezenas(int total) {
        totalDezenasDesejadas = total;
    }


    /**
     * Shows a dialog listing the given numbers under titulo and mensagem. The list is sorted in
     * place, so a caller that passes a live field such as multiplos3 or listaPares finds that
     * field reordered afterwards; mostrarSomaDezenas* pass a fresh copy instead. An empty list
     * shows a placeholder line. Any exception is printed, and no dialog appears.
     */
    @Keep
    private void showdiag(String titulo, String mensagem, List<String> dezenas) {

        try {

            LayoutInflater li = getLayoutInflater();
            // Obtém o layout a partir do XML
            @SuppressLint("InflateParams") View v = li.inflate(R.layout.layout_dialogo_dezenas, null);
            TextView titulodialogo = v.findViewById(R.id.txtResumo);
            TextView txtdezenas = v.findViewById(R.id.txtListadezenas);
            // Ordena a lista de dezenas selecionadas
            Collections.sort(dezenas);
            // Define a mensagem personalizada no diálogo
            titulodialogo.setText(mensagem);
            // The numbers are printed in List.toString form, with brackets and comma separators,
            // on the line below the heading.
            txtdezenas.setText(dezenas.size() == 0 ? "Nada aqui :)" : "Números Escolhidos\n" + dezenas);
            // Obtém a referência do botão de fechar dentro do layout inflado
            View botaoFecharDialogo = v.findViewById(R.id.btnFecharResumo);
            // Define a ação do botão de fechar o diálogo
            botaoFecharDialogo.setOnClickListener(this::fecharDialogoAlternativo);
            // Cria e configura o AlertDialog com um título e ícone
            AlertDialog.Builder dialogAlertBuilder = new AlertDialog.Builder(LotomaniaDesdobra.this);
            dialogAlertBuilder.setTitle(titulo);
            dialogAlertBuilder.setIcon(R.mipmap.ic_icone_desdobramento_round);
            // Define o layout inflado como a view do diálogo
            dialogAlertBuilder.setView(v);
            // Cria e exibe o diálogo
            dialogoAtual = dialogAlertBuilder.create();
            dialogoAtual.show();


        } catch (Exception e) {

            e.printStackTrace();
        }
    }
    /**
     * Both close handlers dismiss whatever dialog dialogoAtual holds, so they behave the same;
     * showdiag wires this one and abrirMoldura wires fecharDialogo.
     */
    private void fecharDialogoAlternativo(View v) {
        dialogoAtual.dismiss();
    }

    private void fecharDialogo(View v) {
        dialogoAtual.dismiss();
    }


    // Método chamado quando a Activity é criada
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The setup order matters. vincularViews binds the layouts that configurarSpinner hides
        // and the count texts that configurarBotoesLista wires. configurarSeekBars binds
        // seekBarQuantidade before the spinner's selection callback resizes it. iniciarBancoDados
        // sets referenciaBanco before the three load methods build their queries. The model is
        // parsed before the button listeners are attached, so the click handlers find modelo set.
        super.onCreate(savedInstanceState);

        // CARREGAR O LAYOUT
        setContentView(R.layout.activity_desdobramento);

        // Read once at creation. Every toggle then passes this flag to ViewAnimations.animate.
        animacaoAtiva = AppUtils.getPrefBoolean(LotomaniaDesdobra.this, "animacao_ao_selecionar");
        // CONFIGURAR A TOOLBAR
        configurarToolbar();
        // VINCULAR OS COMPONENTES DE TELA
        vincularViews();
        // Iniciar o banco de dados (referência)
        iniciarBancoDados();
        // CONFIGURAR OS SEEKBARS DE PERCENTUAL E QUANTIDADE
        configurarSeekBars();
        // CONFIGURAR SPINENR DA OPÇÃO DE SORTEIO ALEATÓRIO
        configurarSpinner();
        // Solicita ao Firebase a Lista de Frequências da Lotomania
        carregarFrequencias();
        // Solicita ao Firebase o último ciclo
        carregarUltimoCiclo();

        // CONFIGURAR AS VISUALIZAÇÕES DA LISTA DE DEZENAS
        configurarBotoesLista();
        // PESQUISAR O ÚLTIMO CONCURSO (DEZENAS) PARA FAZER A CONFERÊNCIA DE DEZENAS REPETIDAS
        carregarUltimoConcurso();

        // REGISTRAR TODOS OS CLIQUES
        registrarCliques();

        // Obtém o objeto passado via boundle
        modelo = DesModel.fromJson(getIntent().getExtras().getString("my_obj"));
        // Exibe detalhes do modelo na interface
        try {
            // Everything down to the catch is one block. An exception in the description or in a
            // model branch skips the rest of the model setup, but the button listeners below are
            // still attached.
            textoDescricao.setText(modelo.getDescricao());
            // OCULTA OS LAYOUTS ESPECÍFICOS QUANDO NÃO HÁ DEZENAS FIXAS
            ocultarLayoutsExtras(modelo.getDezenasfixas());

            // Model id 66 takes the slider path: no fixed picks, and a required count driven by
            // seekBarTotalDezenas. ocultarLayoutsExtras above has already run with the model's own
            // fixed count. Any other id takes its counts straight from the model. Example: 20
            // numbers with 5 fixed require 15 variable and 5 fixed picks, 20 in total.
            if (modelo.getId() == 66) {
                configurarModeloMania(modelo);
            } else {
                // Define as variáveis do desdobramento com base no modelo selecionado
                setDezenasVariaveis(modelo.getNumerodezenas() - modelo.getDezenasfixas());
                textoDescricao.setText(modelo.getDescricao());
                setDezenasFixas(modelo.getDezenasfixas());
                // Define o total de dezenas a serem selecionadas
                setTotalDezenas(modelo.getNumerodezenas());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // BOTÃO PARA GERAR O DESDOBRAMENTO
        botaoGerar.setOnClickListener(this::confirmarDesdobramento);
        // sortearAleatorio reads modelo, which is already set at this point.
        botaoAleatorio.setOnClickListener(this::sortearAleatorio);
        // CLIQUE DO BOTÃO LIMPAR
        botaoLimpar.setOnClickListener(this::limparAoClicar);

    }

    /**
     * For id 66, a complete selection opens the bottom sheet for card size and game count;
     * otherwise a toast names the required variable count. For other models, missing fixed picks
     * are reported first, then missing variable picks. When both lists are full but the total
     * still differs from the target, the method returns with no message. A complete selection is
     * sent with the model JSON to ListaDesdobradosMania. The outer catch turns any failure into a
     * short toast.
     */
    private void confirmarDesdobramento(View v) {
        try {
            if (modelo.getId() == 66) {
                // Na Lotomania abre a escolha de jogos quando a seleção está completa
                if (completouSelecao()) {
                    abrirBottomSheet();
                } else {
                    Toast.makeText(getApplicationContext(), "Escolha " + getDezenasVariaveis() + " Dezenas Variáveis", Toast.LENGTH_SHORT).show();
                }
            } else if (!completouSelecao()) {
                try {
                    Toast toast;
                    if (podeAdicionarFixa()) {
                        toast = Toast.makeText(getApplicationContext(), "Escolha " + getDezenasFixas() + " Dezenas Fixas", Toast.LENGTH_SHORT);
                    } else {
                        if (!podeAdicionarVariavel()) {
                            return;
                        }
                        toast = Toast.makeText(getApplicationContext(), "Escolha " + getDezenasVariaveis() + " Dezenas Variáveis", Toast.LENGTH_SHORT);
                    }
                    toast.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Intent i = new Intent();
                // The variable picks are sorted before the extras go out, so the receiver gets
                // them in order; the fixed list is sent as it stands.
                Collections.sort(dezenasVariaveis);
                i.setClass(getApplicationContext(), ListaDesdobradosMania.class);
                // The raw casts hold because both fields are created as ArrayList.
                // putStringArrayListExtra needs strings, which is what the cell text entries are.
                i.putStringArrayListExtra("fr", (ArrayList) dezenasVariaveis);
                i.putStringArrayListExtra("fixas", (ArrayList) dezenasFixas);
                try {
                    // A model that fails to serialize only prints the error; the activity still
                    // starts, without the my_obj extra.
                    i.putExtra("my_obj", modelo.toJson());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(i);
            }
        } catch (Exception e) {
            System.out.println("CAIU ERRO" + e.getMessage());
            Toast.makeText(getApplicationContext(), "Não foi possível carregar ", Toast.LENGTH_SHORT).show();
        }
    }


    private static void fecharBottomSheet(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
    }

    /**
     * Builds the sheet for choosing the game count and the card size. configurarSeletorJogos runs
     * first to size the games bar for the current card size and to wire that bar's listener. The
     * card-size bar calls it again on every change, which resets the games bar to one game. The
     * minus and plus buttons step only the games bar.
     */
    private void abrirBottomSheet() {
        // Cria o BottomSheetDialog
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog =
                new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        // Inflar o layout para o BottomSheet
        View bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_jogos_mania, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        SeekBar seekBarJogos = bottomSheetView.findViewById(R.id.seekBarJogos);
        TextView textoJogos = bottomSheetView.findViewById(R.id.textoJogos);
        SeekBar seekBarDezenas = bottomSheetView.findViewById(R.id.seekBarDezenas);
        TextView textoDezenas = bottomSheetView.findViewById(R.id.textoDezenas);
        Button botaoConfirmar = bottomSheetView.findViewById(R.id.botaoConfirmar);
        Button botaoFechar = bottomSheetView.findViewById(R.id.botaoFechar);
        TextView textoIntervaloDezenas = bottomSheetView.findViewById(R.id.textoIntervaloDezenas);
        TextView textoValorCartao = bottomSheetView.findViewById(R.id.textoValorCartao);
        TextView textoSelecionado = bottomSheetView.findViewById(R.id.textoSelecionado);
        TextView textoDesdobramento = bottomSheetView.findViewById(R.id.textoDesdobramento);
        ImageButton botaoMenos = bottomSheetView.findViewById(R.id.botaoMenos);
        ImageButton botaoMais = bottomSheetView.findViewById(R.id.botaoMais);
        // The sheet opens only for a complete id-66 selection of 51 to 100 picks, so min yields 50
        // and the card-size max set from it, 50 − 50, is 0. The card size read back as progress +
        // 50 therefore stays 50, the one size calcularValorApostas accepts.
        int jogosSelecionados = Math.min(dezenasVariaveis.size(), 50);
        // CONFIGURA TODA A BOTTOMSHEET
        configurarSeletorJogos(seekBarJogos, textoJogos, seekBarDezenas, textoIntervaloDezenas, textoValorCartao, textoSelecionado, textoDesdobramento);
        // Configurar o SeekBar para definir a quantidade de dezenas
        seekBarDezenas.setMax(jogosSelecionados - 50); // 50 é o mínimo
        seekBarDezenas.setProgress(0);
        // The label starts at the minimum card size, matching progress 0.
        textoDezenas.setText(String.valueOf(50));

        // Atualizar os jogos conforme o SeekBar de dezenas é alterado
        seekBarDezenas.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Atualiza o texto das dezenas
                int dezenas = progress + 50; // 50 é o mínimo de dezenas
                // Each move recomputes the games range for the new card size. It also replaces the
                // games bar listener and resets that bar to one game.
                textoDezenas.setText(String.valueOf(dezenas));
                configurarSeletorJogos(seekBarJogos, textoJogos, seekBarDezenas, textoIntervaloDezenas, textoValorCartao, textoSelecionado, textoDesdobramento);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        // Configurar o botão de confirmar
        botaoConfirmar.setOnClickListener(v -> confirmarJogosMania(seekBarJogos, seekBarDezenas, bottomSheetDialog, v));
        // Configurar o botão de fechar para fechar o BottomSheet
        botaoFechar.setOnClickListener(v -> fecharBottomSheet(bottomSheetDialog, v));
        // SEEKBAR 1 - REDUZIR
        botaoMenos.setOnClickListener(v -> diminuirProgresso(seekBarJogos, v));
        // SEEKBAR 1 - AUMENTAR

        botaoMais.setOnClickListener(v -> aumentarProgresso(seekBarJogos, v));
        // Mostrar o BottomSheet
        bottomSheetDialog.show();
    }

    /**
     * Steps the bar down by one and stops at 0. setProgress fires the bar's change listener, so
     * the game count and cost texts refresh just as they do when the bar is dragged.
     */
    private static void diminuirProgresso(SeekBar seekBar, View v) {
        int progressoAtual = seekBar.getProgress();
        if (progressoAtual > 0) {
            seekBar.setProgress(progressoAtual - 1);
        }
    }

    /**
     * Steps the bar up by one and stops at its max. The change listener then refreshes the texts.
     */
    private static void aumentarProgresso(SeekBar seekBar, View v) {
        int progressoAtual = seekBar.getProgress();
        if (progressoAtual < seekBar.getMax()) {
            seekBar.setProgress(progressoAtual + 1);
        }

    }

    /**
     * Reads both bars the way their labels show them: games = progress + 1 and card size =
     * progress + 50. Example: progress values 9 and 0 send 10 games of 50 numbers. quantidadejogos
     * and dezenascartao go out as ints alongside the picks and the model JSON, and the sheet is
     * dismissed after startActivity.
     */
    private void confirmarJogosMania(SeekBar seekBarJogos, SeekBar seekBarDezenas, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, View v) {

        int numerojogos = seekBarJogos.getProgress() + 1;
        int numeroDezenas = seekBarDezenas.getProgress() + 50;


        Intent i = new Intent();
        Collections.sort(dezenasVariaveis);
        // Set the java class to navigate to
        i.setClass(getApplicationContext(), ListaDesdobradosMania.class);
        // Send some data
        // put the data as ArrayList
        i.putStringArrayListExtra("fr", (ArrayList) dezenasVariaveis);
        i.putStringArrayListExtra("fixas", (ArrayList) dezenasFixas);
        i.putExtra("quantidadejogos", numerojogos);
        i.putExtra("dezenascartao", numeroDezenas);

        // put other data type using putExtra
        try {
            i.putExtra("my_obj", modelo.toJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(i);
        // Fechar o BottomSheet após a confirmação
        bottomSheetDialog.dismiss();

    }


    /**
     * Sizes the games bar for the current card size, using the BigInteger from
     * CombinatorLmBig.sizeBig over the variable picks and that size, capped at 1200. Example: a
     * result of 5000 gives bar max 1199 and the range text 1 - 1200; a result of 40 gives bar max
     * 39. Every call resets the games bar to one game and installs a new listener in place of the
     * old one.
     */
    private void configurarSeletorJogos(SeekBar seekBarJogos, TextView textoQtdCombinacoes,
                                        SeekBar seekBarDezenas, TextView textoIntervaloDezenas,
                                        TextView textoValorCartao,
                                        TextView textoSelecionado, TextView textoDesdobramento) {
        // Recalcula a quantidade máxima de jogos possível com base no número de dezenas
        int progresso = seekBarDezenas.getProgress() + 50; // 50 é o mínimo
        // BigInteger keeps a large result exact. The comparison runs before intValue, so the
        // narrowing only ever sees 1200 or less.
        BigInteger quantidadeTotal = new CombinatorLmBig<>(dezenasVariaveis, progresso).sizeBig();
        int quantidadeMaximaJogos = quantidadeTotal.compareTo(BigInteger.valueOf(1200)) > 0
                ? 1200 // Limite máximo permitido
                : quantidadeTotal.intValue(); // Quantidade de jogos baseada no cálculo atual

        // Atualizar o SeekBar de jogos
        seekBarJogos.setMax(quantidadeMaximaJogos - 1);
        // Resetting to 0 means each change of card size starts again at one game.
        seekBarJogos.setProgress(0);
        textoQtdCombinacoes.setText(String.valueOf(seekBarJogos.getProgress() + 1)); // Primeiro jogo
        // Atualizar o texto
        textoIntervaloDezenas.setText("Quantidade de jogos: 1 - " + quantidadeMaximaJogos);
        // Shows how many variable picks the combinations are built from.
        textoSelecionado.setText("Selecionado: " + dezenasVariaveis.size() + " Dezenas");
        // Atualiza o texto inicial
        atualizarTextoCombinacoes(seekBarJogos, seekBarDezenas, textoValorCartao, textoDesdobramento);

        // Listener para atualização dinâmica
        seekBarJogos.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBarJogos, int progresso, boolean fromUser) {
                // Progress 0 shows 1, because the bar counts games from one.
                textoQtdCombinacoes.setText(String.valueOf(progresso + 1)); // Mínimo é 1
                atualizarTextoCombinacoes(seekBarJogos, seekBarDezenas, textoValorCartao, textoDesdobramento);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBarJogos) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBarJogos) {
            }
        });


    }

    /**
     * Refreshes the cost text and the coverage sentence from both bars. The third parameter, named
     * textoQtdCombinacoes here, receives the cost (callers pass textoValorCartao); the fourth
     * receives the sentence. Example: 10 games of 50 numbers cost 10 × 3.0 = 30.0, shown as R$
     * 30,00. A count of 5000 reads até 1.200 combinações das 5.000 possíveis under a locale that
     * groups thousands with periods.
     */
    private void atualizarTextoCombinacoes(SeekBar seekBarJogos, SeekBar seekBarDezenas,
                                           TextView textoQtdCombinacoes, TextView textoQtdSistemaGerado) {
        int numeroJogos = seekBarJogos.getProgress() + 1;
        // numeroDezenas must be 50 here. calcularValorApostas throws for any other card size, and
        // this method has no catch; the max that abrirBottomSheet gives the card-size bar keeps
        // the value at 50.
        int numeroDezenas = seekBarDezenas.getProgress() + 50;

        // Valor das apostas

        double resultado = calcularValorApostas(numeroJogos, numeroDezenas);

        // CALCULA A QUANTIDADE DE COMBINAÇÕES PELA QUANTIDADE SELECIONADA
        BigInteger combinacoesPossiveis = new CombinatorLmBig<>(dezenasVariaveis, numeroDezenas).sizeBig();
        String valor = formatarMoeda(resultado);
        textoQtdCombinacoes.setText(valor);

        // Limite máximo aceito
        BigInteger limiteMaximo = BigInteger.valueOf(1200);
        // Caps the sentence at the same 1200 limit that configurarSeletorJogos applies to the
        // games bar. The uncapped total is still printed after it.
        BigInteger quantidadeCalculada = combinacoesPossiveis.compareTo(limiteMaximo) > 0
                ? limiteMaximo
                : combinacoesPossiveis;

        // Formatar o resultado
        NumberFormat nf = NumberFormat.getInstance();
        // NumberFormat.getInstance follows the device's default locale, so the thousands separator
        // varies, giving 1.200 or 1,200. The cost above is always formatted for pt-BR.
        String valorFormatado = nf.format(quantidadeCalculada);
        String totalFormatado = nf.format(combinacoesPossiveis);

        // Atualizar o texto
        String texto = "Sistema ajustado para gerar até " + valorFormatado +
                " combinações das " + totalFormatado + " possíveis.";

        textoQtdSistemaGerado.setText(texto);
    }


    /**
     * Hides the repeated-numbers and random-list blocks only when the model has no fixed picks.
     * With fixed picks it leaves them as the layout declares them, and it never shows them again.
     */
    private void ocultarLayoutsExtras(int dezenasFixas) {
        LinearLayout layoutDezenasRepetidas = findViewById(R.id.layoutRepetidos);
        LinearLayout layoutListaAleatorio = findViewById(R.id.layoutListaAleatorio);
        if (dezenasFixas == 0) {

            layoutDezenasRepetidas.setVisibility(View.GONE);
            layoutListaAleatorio.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles all three option rows together. GONE removes them from the layout rather than just
     * hiding them.
     */
    private void mostrarOpcoesExtras(Boolean ativo) {
        if (ativo) {
            layoutOpcoes1.setVisibility(View.VISIBLE);
            layoutOpcoes2.setVisibility(View.VISIBLE);
            layoutOpcoes3.setVisibility(View.VISIBLE);
        } else {
            layoutOpcoes1.setVisibility(View.GONE);
            layoutOpcoes2.setVisibility(View.GONE);
            layoutOpcoes3.setVisibility(View.GONE);
        }

    }

    /**
     * Switches to slider mode: no fixed picks, and a required variable count from 51 at progress 0
     * up to 100 at progress 49. The count is written both to this activity's fields and into the
     * passed model, so the JSON sent later carries it. Example: progress 9 requires 60 picks.
     * textoTotalDezenas changes only in the listener, so it shows the layout's text until the bar
     * first moves.
     */
    private void configurarModeloMania(DesModel modelo) {


        seekBarTotalDezenas = findViewById(R.id.seekBarTotalDezenas);
        textoTotalDezenas = findViewById(R.id.textoTotalDezenas);
        // Mostrar os novos elementos
        layoutSeletorDezenas = findViewById(R.id.layoutSeletorDezenas);
        layoutSeletorDezenas.setVisibility(View.VISIBLE);
        // Max 49 plus the offset of 51 in the listener spans 51 to 100.
        seekBarTotalDezenas.setMax(49);
        seekBarTotalDezenas.setProgress(0);
        setDezenasVariaveis(51);
        setDezenasFixas(0); // Não precisa do layout
        setTotalDezenas(51);

        // ATUALIZA O MODELO ATRAVÉS DO SEEKBAR
        modelo.setDezenasfixas(0);
        modelo.setNumerodezenas(51);

        seekBarTotalDezenas.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int valor = progress + 51; // Começa de 51 até 100
                setDezenasVariaveis(valor);
                setTotalDezenas(valor);
                // The model is kept in step because sortearPorModelo sizes its draw from
                // modelo.getNumerodezenas().
                modelo.setNumerodezenas(valor);
                textoTotalDezenas.setText("" + valor);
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
     * Parsed from the my_obj extra in onCreate. For id 66, configurarModeloMania edits it in
     * place, and both send paths serialize it again.
     */
    private DesModel modelo;

    /**
     * Loads the strategy names and maps each position to a suggestion fill. Position 0 clears the
     * list. Positions 1 and 2 order by draw count, highest or lowest first; 3 and 4 by atraso,
     * highest or lowest first; 5 and 6 by cycle frequency, highest or lowest first. Positions 7 to
     * 13 copy fixed number sets. Positions 0–6 cap the quantity bar at 100; 7–13 cap it at the
     * set's size.
     */
    private void configurarSpinner() {
        try {
            mostrarOpcoesExtras(Boolean.FALSE);
            spinnerEstrategia = findViewById(R.id.spinnerEstrategia);

            // Wrapping the array in a new ArrayList gives the adapter a modifiable list instead of
            // the fixed-size view that Arrays.asList returns.
            ArrayList<String> opcoes = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.opcoes_llimit_spinner)));

            // Adapter para o Spinner
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, opcoes);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerEstrategia.setAdapter(adapter);

            spinnerEstrategia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Obtém o texto da opção selecionada
                    String opcaoSelecionada = spinnerEstrategia.getSelectedItem().toString();
                    // Gera as sugestões de acordo com o tipo de seleção e ajusta o limite da quantidade
                    switch (spinnerEstrategia.getSelectedItemPosition()) {
                        // Position 0 empties the suggestions. sortearPorModelo also tests for
                        // position 0 and then draws plainly at random.
                        case 0:
                            dezenasSugeridas.clear();
                            // Each of these calls moves the quantity back to 30 (progress 29)
                            // whenever the strategy changes, which drops any quantity the user
                            // picked earlier.
                            atualizarSeekBarQuantidade(100);
                            break;
                        case 1:
                            preencherSugestoesQuantidadeDesc(quantidadeSorteio);
                            atualizarSeekBarQuantidade(100);
                            break;
                        case 2:
                            preencherSugestoesQuantidadeAsc(quantidadeSorteio);
                            atualizarSeekBarQuantidade(100);
                            break;
                        case 3:
                            preencherSugestoesAtrasoAsc(quantidadeSorteio);
                            atualizarSeekBarQuantidade(100);
                            break;
                        case 4:
                            preencherSugestoesAtrasoDesc(quantidadeSorteio);
                            atualizarSeekBarQuantidade(100);
                            break;
                        case 5:
                            preencherSugestoesCicloDesc(quantidadeSorteio);
                            atualizarSeekBarQuantidade(100);
                            break;
                        case 6:
                            preencherSugestoesCicloAsc(quantidadeSorteio);
                            atualizarSeekBarQuantidade(100);
                            break;
                        case 7:
                            // The fill runs first because it stores the set's size in
                            // tamanhoOpcao7, and the bar then uses that size as its cap.
                            preencherSugestoesFiltro7(quantidadeSorteio);
                            atualizarSeekBarQuantidade(tamanhoOpcao7);
                            break;
                        case 8:
                            preencherSugestoesFiltro8(quantidadeSorteio);
                            atualizarSeekBarQuantidade(tamanhoOpcao8);
                            break;
                        case 9:
                            preencherSugestoesFiltro9(quantidadeSorteio);
                            atualizarSeekBarQuantidade(tamanhoOpcao9);
                            break;
                        case 10:
                            preencherSugestoesFiltro10(quantidadeSorteio);
                            atualizarSeekBarQuantidade(tamanhoOpcao10);
                            break;
                        case 11:
                            preencherSugestoesFiltro11(quantidadeSorteio);
                            atualizarSeekBarQuantidade(tamanhoOpcao11);
                            break;
                        case 12:
                            // Positions 12 and 13 share one fill. true takes the group from
                            // NumberUtils.molduraLotomania, and false takes the numbers 0–99
                            // outside that group.
                            preencherSugestoesFiltro12(quantidadeSorteio, true);
                            atualizarSeekBarQuantidade(tamanhoOpcao12);
                            break;
                        case 13:
                            preencherSugestoesFiltro12(quantidadeSorteio, false);
                            atualizarSeekBarQuantidade(tamanhoOpcao12);
                            break;
                        default:
                            break;
                    }
                    // The option rows appear for every strategy except the first.
                    mostrarOpcoesExtras(spinnerEstrategia.getSelectedItemPosition() != 0);
                    if (dezenasSugeridas.isEmpty()) {
                        textoListaGerada.setText("Nada para exibir :)");
                    } else {
                        textoListaGerada.setText("");
                        // Formatted as two-digit strings with the list brackets stripped. Example:
                        // 3, 17 and 42 show as 03, 17, 42.
                        textoListaGerada.setText(formatarDezenas(dezenasSugeridas).toString().replace("[", "").replace("]", ""));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Nada a fazer aqui
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sorts the shared frequencias list in place by draw count, highest first, and copies the
     * first qtdelimite numbers. Collections.sort is stable, so ties keep the order left by the
     * previous sort. If the frequency listener has not delivered data yet, the list is empty and
     * no suggestions result.
     */
    private void preencherSugestoesQuantidadeDesc(int qtdelimite) {
        dezenasSugeridas.clear();
        // Ordena a lista de frequência
        Collections.sort(frequencias, LotomaniaDesdobra::compararQuantidadeDesc);
        for (FrequenciaMania freq : frequencias) {
            if (dezenasSugeridas.size() >= qtdelimite) break; // Limita à quantidade pedida
            // The int cast narrows the stored value to the type of the Integer suggestion list.
            int dezena = (int) freq.getDezena(); // Obtém a dezena
            dezenasSugeridas.add(dezena);
        }
        System.out.println(dezenasSugeridas.toString());

    }

    /**
     * Long.compare with the arguments swapped puts the larger quantidade first. Example: counts 40
     * and 25 order as 40, 25.
     */
    private static int compararQuantidadeDesc(FrequenciaMania f1, FrequenciaMania f2) {
        return Long.compare(f2.getQuantidade(), f1.getQuantidade());
    }

    /**
     * Same fill as preencherSugestoesQuantidadeDesc, but the lowest draw counts come first.
     */
    private void preencherSugestoesQuantidadeAsc(int qtdelimite) {
        dezenasSugeridas.clear();
        // Ordena a lista de frequência
        Collections.sort(frequencias, LotomaniaDesdobra::compararQuantidadeAsc);
        for (FrequenciaMania freq : frequencias) {
            if (dezenasSugeridas.size() >= qtdelimite) break; // Limita à quantidade pedida
            int dezena = (int) freq.getDezena(); // Obtém a dezena
            dezenasSugeridas.add(dezena);
        }
        System.out.println(dezenasSugeridas.toString());

    }

    /**
     * The natural argument order gives ascending quantidade, so 25 sorts ahead of 40.
     */
    private static int compararQuantidadeAsc(FrequenciaMania f1, FrequenciaMania f2) {
        return Long.compare(f1.getQuantidade(), f2.getQuantidade());
    }
    /**
     * Takes the numbers with the largest atraso first, because compararAtrasoAsc compares f2
     * against f1. Spinner position 3 uses this fill.
     */
    private void preencherSugestoesAtrasoAsc(int qtdelimite) {
        dezenasSugeridas.clear();
        // Ordena a lista de frequência
        Collections.sort(frequencias, LotomaniaDesdobra::compararAtrasoAsc);
        for (FrequenciaMania freq : frequencias) {
            if (dezenasSugeridas.size() >= qtdelimite) break; // Limita à quantidade pedida
            int dezena = (int) freq.getDezena(); // Obtém a dezena
            dezenasSugeridas.add(dezena);
        }
        System.out.println(dezenasSugeridas.toString());

    }
    /**
     * The arguments are swapped, so atraso 12 sorts ahead of atraso 3.
     */
    private static int compararAtrasoAsc(FrequenciaMania f1, FrequenciaMania f2) {
        return Long.compare(f2.getAtraso(), f1.getAtraso());
    }

    /**
     * Takes the numbers with the smallest atraso first, because compararAtrasoDesc compares f1
     * against f2. Spinner position 4 uses this fill.
     */
    private void preencherSugestoesAtrasoDesc(int qtdelimite) {
        dezenasSugeridas.clear();
        // Ordena a lista de frequência
        Collections.sort(frequencias, LotomaniaDesdobra::compararAtrasoDesc);
        for (FrequenciaMania freq : frequencias) {
            if (dezenasSugeridas.size() >= qtdelimite) break; // Limita à quantidade pedida
            int dezena = (int) freq.getDezena(); // Obtém a dezena
            dezenasSugeridas.add(dezena);
        }
        System.out.println(dezenasSugeridas.toString());

    }

    /**
     * The natural argument order puts atraso 3 ahead of atraso 12.
     */
    private static int compararAtrasoDesc(FrequenciaMania f1, FrequenciaMania f2) {
        return Long.compare(f1.getAtraso(), f2.getAtraso());
    }

    /**
     * Orders cycle entries by fr, largest first.
     */
    private static int compararFrequenciaCicloDesc(EstCicle f1, EstCicle f2) {
        return Long.compare(f2.getFr(), f1.getFr());
    }
    /**
     * Reads ciclosEstatisticos, which holds 100 entries only after a cycle load has posted its
     * rebuild; until then it is empty and no suggestions result. This method and that rebuild both
     * run on the main thread, so the list cannot change in the middle of the sort.
     */
    private void preencherSugestoesCicloDesc(int qtdelimite) {
        dezenasSugeridas.clear();
        // Ordena a lista de frequência
        Collections.sort(ciclosEstatisticos, LotomaniaDesdobra::compararFrequenciaCicloDesc);
        for (EstCicle freq : ciclosEstatisticos) {
            if (dezenasSugeridas.size() >= qtdelimite) break; // Limita à quantidade pedida
            // getDz holds zero-padded text such as 07, which Integer.valueOf parses to 7.
            dezenasSugeridas.add(Integer.valueOf(freq.getDz())); // Obtém a dezena
        }
        System.out.println(dezenasSugeridas.toString());

    }

    private static int compararFrequenciaCicloAsc(EstCicle f1, EstCicle f2) {
        return Long.compare(f1.getFr(), f2.getFr());
    }
    /**
     * Same as preencherSugestoesCicloDesc, but the lowest cycle frequency comes first.
     */
    private void preencherSugestoesCicloAsc(int qtdelimite) {
        dezenasSugeridas.clear();
        // Ordena a lista de frequência
        Collections.sort(ciclosEstatisticos, LotomaniaDesdobra::compararFrequenciaCicloAsc);
        for (EstCicle freq : ciclosEstatisticos) {
            if (dezenasSugeridas.size() >= qtdelimite) break; // Limita à quantidade pedida
            dezenasSugeridas.add(Integer.valueOf(freq.getDz())); // Obtém a dezena
        }
        System.out.println(dezenasSugeridas.toString());

    }
    /**
     * Size of the set last built by preencherSugestoesFiltro7. It is 0 until that method runs, and
     * it is read right after the method as the quantity bar's cap.
     */
    int tamanhoOpcao7 = 0;

    /**
     * Builds the union of NumberUtils.multiplesOfThree and NumberUtils.primesInRange over 0 to 99
     * and copies its first qtdelimite entries in the list's own order. The size is stored before
     * the copy, so the caller can cap the quantity bar at it.
     */
    private void preencherSugestoesFiltro7(int qtdelimite) {
        int limiteIntervalo = 0; // Início do intervalo
        List lista = NumberUtils.union(
                NumberUtils.multiplesOfThree(limiteIntervalo, 99),
                NumberUtils.primesInRange(limiteIntervalo, 99));
        tamanhoOpcao7 = lista.size();
        dezenasSugeridas.clear();
        int contador = 0;

        // Stops at whichever runs out first, the set or the limit. Example: a limit of 30 on a
        // 20-number set copies all 20.
        while (contador < lista.size() && dezenasSugeridas.size() < qtdelimite) {
            // Entries are cast to Integer, so the NumberUtils list must hold Integer values.
            int numero = (Integer) lista.get(contador); // Obtém o número da lista
            dezenasSugeridas.add(numero);
            contador++;
        }
    }

    int tamanhoOpcao8 = 0;

    /**
     * Same copy loop over NumberUtils.fibonacciInRange(0, 99), with the set size stored in
     * tamanhoOpcao8 for the bar's cap.
     */
    private void preencherSugestoesFiltro8(int qtdelimite) {
        int limiteIntervalo = 0; // Início do intervalo
        List lista = NumberUtils.fibonacciInRange(limiteIntervalo, 99);
        tamanhoOpcao8 = lista.size();
        dezenasSugeridas.clear();
        int contador = 0;

        while (contador < lista.size() && dezenasSugeridas.size() < qtdelimite) {
            int numero = (Integer) lista.get(contador); // Obtém o número da lista
            dezenasSugeridas.add(numero);
            contador++;
        }
    }
    int tamanhoOpcao9 = 0;

    /**
     * Same copy loop over NumberUtils.primesInRange(0, 99), with the set size stored in
     * tamanhoOpcao9.
     */
    private void preencherSugestoesFiltro9(int qtdelimite) {
        int limiteIntervalo = 0; // Início do intervalo
        List lista = NumberUtils.primesInRange(limiteIntervalo, 99);
        tamanhoOpcao9 = lista.size();
        dezenasSugeridas.clear();
        int contador = 0;

        while (contador < lista.size() && dezenasSugeridas.size() < qtdelimite) {
            int numero = (Integer) lista.get(contador); // Obtém o número da lista
            dezenasSugeridas.add(numero);
            contador++;
        }
    }

    int tamanhoOpcao10 = 0;

    /**
     * Same copy loop over NumberUtils.oddsInRange(0, 99), with the set size stored in
     * tamanhoOpcao10.
     */
    private void preencherSugestoesFiltro10(int qtdelimite) {
        int limiteIntervalo = 0; // Início do intervalo
        List lista = NumberUtils.oddsInRange(limiteIntervalo, 99);
        tamanhoOpcao10 = lista.size();
        dezenasSugeridas.clear();
        int contador = 0;

        while (contador < lista.size() && dezenasSugeridas.size() < qtdelimite) {
            int numero = (Integer) lista.get(contador); // Obtém o número da lista
            dezenasSugeridas.add(numero);
            contador++;
        }
    }

    int tamanhoOpcao11 = 0;

    /**
     * Same copy loop over NumberUtils.evensInRange(0, 99), with the set size stored in
     * tamanhoOpcao11.
     */
    private void preencherSugestoesFiltro11(int qtdelimite) {
        int limiteIntervalo = 0; // Início do intervalo
        List lista = NumberUtils.evensInRange(limiteIntervalo, 99);
        tamanhoOpcao11 = lista.size();
        dezenasSugeridas.clear();
        int contador = 0;

        while (contador < lista.size() && dezenasSugeridas.size() < qtdelimite) {
            int numero = (Integer) lista.get(contador); // Obtém o número da lista
            dezenasSugeridas.add(numero);
            contador++;
        }
    }

    int tamanhoOpcao12 = 0;

    /**
     * With inside true, copies the group from NumberUtils.molduraLotomania; with false, copies its
     * complement from generateNumbersNotInList. The local grupoX shadows the field of the same
     * name, so the selection's grupoX list is not touched here.
     */
    private void preencherSugestoesFiltro12(int qtdelimite, boolean inside) {

        // Números do grupo ou, se inside for falso, os demais de 0 a 99
        List<Integer> grupoX = NumberUtils.toIntegers(NumberUtils.molduraLotomania);

        dezenasSugeridas.clear();

        List lista = !inside ? generateNumbersNotInList(grupoX) : grupoX;
        // Both positions 12 and 13 record their set size in this one field, and the caller reads
        // it right after.
        tamanhoOpcao12 = lista.size();
        int contador = 0;

        while (contador < lista.size() && dezenasSugeridas.size() < qtdelimite) {
            int numero = (Integer) lista.get(contador); // Obtém o número da lista
            dezenasSugeridas.add(numero);
            contador++;
        }
    }

    // Função para formatar as dezenas
    private List formatarDezenas(List dezenas) {
        // Pads single digits with a zero: 7 becomes 07 and 42 stays 42. Elements are unboxed as
        // Integer, so the input must hold Integers, as dezenasSugeridas does, and not the cell
        // strings kept in the selection lists.
        List<String> dzFormatadas = new ArrayList<>();
        for (int dezena : (List<Integer>) dezenas) {
            String dezenaFormatada = dezena < 10 ? "0" + dezena : String.valueOf(dezena);
            dzFormatadas.add(dezenaFormatada);
        }

        return dzFormatadas;
    }

    /**
     * Applies one past draw to all 100 cycle entries. A drawn number gains one in fr, has its
     * current atr appended to its average list, and has atr reset to 0; a number not drawn has atr
     * raised by one. atrmd is then recomputed with Calcmedia over that list. Example: atr 3
     * becomes 0 with 3 stored if drawn, or 4 if not. One try wraps the whole loop, so a failure
     * skips the remaining entries for this draw.
     */
    private void atualizarCiclos(HistoryEntry ticket)
    {
        try {
            for (EstCicle c : (List<EstCicle>) this.ciclosEstatisticos) {
                // carregarCiclos stores the drawn numbers as the list's toString text. The
                // two-digit dz value must appear in that text in the same form for the number to
                // count as drawn.
                if (ticket.getDezenasSorteadas().contains(c.getDz())) {
                    c.setFr(c.getFr() + 1);
                    // The atr appended is the gap that just ended, recorded before the reset
                    // below.
                    c.addpralistademedia(c.getAtr());
                    c.setAtr(0);

                } else {
                    c.setAtr(c.getAtr() + 1);
                }
                c.setAtrmd(c.Calcmedia(c.getListapramedia()));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }



    }

    /**
     * Draws up to quantidade distinct numbers that mix strong and other values, and returns them
     * sorted. First it takes (int)(quantidade × percentualPeso) strong numbers at random, capped
     * at the strong list's size. Next it takes up to minimo − strongSize values from 0..minimo
     * outside the strong list. Finally it tops up from the leftover strong numbers if still short.
     * Example: quantidade 20, weight 0.5, 30 strong, minimo 99 gives 10 strong, then min(69, 10) =
     * 10 others.
     */
    private List sortearComPesos(List numerosFortes, int quantidade, double percentualPeso, int minimo) {
        // The HashSet drops duplicates. The final order comes from the sort at the end, not from
        // insertion order.
        Set<Integer> numerosSelecionados = new HashSet<>();
        // A working copy, so drawn entries can be removed without changing the caller's list.
        List<Integer> numerosFortesRestantes = new ArrayList<>(numerosFortes);

        // Instanciar o gerador de números aleatórios
        Random random = new Random();

        // Sortear números fortes com base no percentual
        int numerosFortesSelecionar = (int) (quantidade * percentualPeso);
        // The cap stops the first loop from asking for more strong numbers than exist. Example:
        // quantidade 60 at 100% with 30 strong asks for 30.
        if (numerosFortesSelecionar > numerosFortes.size()) {
            numerosFortesSelecionar = numerosFortes.size();
        }

        // Sortear números dos Números Fortes
        for (int tentativa = 0; numerosSelecionados.size() < numerosFortesSelecionar && tentativa < numerosFortes.size(); tentativa++) {
            // Every try removes one entry from the copy, so at try t it still holds size − t
            // entries. nextInt therefore never receives 0, and no strong entry is drawn twice.
            int indice = random.nextInt(numerosFortesRestantes.size());
            // Obtém o número forte
            Integer numeroSorteado = numerosFortesRestantes.get(indice);
            // Adiciona o número sorteado à lista de números selecionados somente se não tiver repetido
            if (!numerosSelecionados.contains(numeroSorteado)) {
                numerosSelecionados.add(numeroSorteado);
            }
            // Remover o número da lista para evitar repetições
            numerosFortesRestantes.remove(indice);
        }


        // Calcular quantos números aleatórios adicionais são necessários
        int maximoAleatorio = minimo - numerosFortes.size();
        // The cap of minimo minus the strong count stays below the number of outside values in
        // 0..minimo when the strong numbers are distinct and inside that range, so the loop below
        // can finish. A negative cap, as with 100 strong numbers, skips the loop.
        int numerosRestantes = quantidade - numerosSelecionados.size();
        int numerosAleatoriosAdicionais = Math.min(maximoAleatorio, numerosRestantes);

        // Gerar números aleatórios fora dos números fortes
        int count = 0;
        while (numerosSelecionados.size() < quantidade && count < numerosAleatoriosAdicionais) {
            // nextInt(minimo + 1) yields 0..minimo inclusive, so with minimo 99 any grid value can
            // come up.
            int numero = random.nextInt(minimo + 1);
            // Only a new outside value advances count; a repeat or a strong value just loops
            // again.
            if (!numerosFortes.contains(numero) && !numerosSelecionados.contains(numero)) {
                numerosSelecionados.add(numero);
                count++;
            }
        }

        // Complementar até atingir a quantidade total selecionada, se necessário
        while (numerosSelecionados.size() < quantidade && !numerosFortesRestantes.isEmpty()) {
            // Sortear aleatoriamente entre os números fortes restantes
            int indice = random.nextInt(numerosFortesRestantes.size());
            // This third pass fills the remainder from strong numbers the first loop left over. It
            // matters when the outside cap was too small, such as with many strong numbers and a
            // large quantidade.
            Integer numeroSorteado = numerosFortesRestantes.get(indice);

            if (!numerosSelecionados.contains(numeroSorteado)) {
                numerosSelecionados.add(numeroSorteado);
            }

            numerosFortesRestantes.remove(indice);
        }
        // Converter o conjunto de números sorteados para uma lista e ordenar
        List listaFinal = new ArrayList<>(numerosSelecionados);
        // Sorted ascending, so callers receive the numbers in order.
        Collections.sort(listaFinal);

        return listaFinal;
    }

    /**
     * Subscribes to the frequency node ordered by Dezena. Each snapshot rebuilds frequencias from
     * scratch, so the list follows the latest data. Callbacks arrive on the main thread, the same
     * thread on which the strategies sort this list. A cancellation is ignored and leaves the last
     * list in place.
     */
    private void carregarFrequencias() {
        try {
            // Carregar a coleção frequenciamaniateste
            consultaFrequencias = referenciaBanco.child("frequenciamaniateste").getRef().orderByChild("Dezena");
            ouvinteFrequencias = consultaFrequencias.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // Clearing first stops repeated snapshots from appending duplicates.
                    frequencias.clear();

                    for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                        // getValue maps each child onto FrequenciaMania by property name.
                        FrequenciaMania frequenciaMania = dataSnapshot.getValue(FrequenciaMania.class);
                        frequencias.add(frequenciaMania);
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Variable picks as cell text strings, kept in click order until they are sorted before
     * sending. getDezenasVariaveis returns the required count, not this list's size.
     */
    List dezenasVariaveis = new ArrayList<>();
    /**
     * Caps the quantity bar at max picks. The bar max is max − 1 because the listener adds one.
     * For 100 it moves the bar to progress 29, which is quantity 30. For a set size it asks for
     * progress max, which the bar clamps to max − 1, so the whole set is chosen; example: a
     * 25-number set gives bar max 24 and quantity 25. A progress change fires the quantity
     * listener, which refills the suggestions.
     */
    private void atualizarSeekBarQuantidade(int max) {
        if (max == 100) {
            seekBarQuantidade.setMax(max - 1);
            seekBarQuantidade.setProgress(29);
        } else {
            seekBarQuantidade.setMax(max - 1);
            seekBarQuantidade.setProgress(max);
        }

    }

    /**
     * Clears the grid and draws a full new selection. Spinner position 0 draws plain random
     * numbers into the variable slots and then the fixed slots. Other positions draw
     * modelo.getNumerodezenas() numbers through sortearComPesos, with the current suggestions as
     * strong numbers and the percentage bar as weight, then split them at random into variable and
     * fixed sets. Numbers are marked by toggling grid cells, so they pass through the same add
     * methods as clicks.
     */
    private void sortearPorModelo(DesModel modelo) {
        try {
            // limparSelecao resets the cells and counters first, so the draw starts from zero.
            limparSelecao();

            // Collects every drawn number. Each grid pass marks all unchecked cells whose value is
            // in this list, so cells marked by earlier draws are skipped by the isChecked test.
            List lista = new ArrayList<>();

            // LIMPA AS DEZENAS SELECIONADAS
            dezenasFixas.clear();
            dezenasVariaveis.clear();

            // ***************************************************************//

            if (spinnerEstrategia.getSelectedItemPosition() == 0) {
                // The loop ends once the variable slots are full. alternarDezenaVariavel refuses
                // further adds once podeAdicionarVariavel is false, so a repeated draw costs only
                // a loop turn.
                while (dezenasVariaveis.size() < modelo.getNumerodezenas() - modelo.getDezenasfixas()) {
                    Random random = new Random();
                    // %02d turns 7 into 07, and Integer.valueOf parses it back to 7. Cells are
                    // compared by parsed integers, so the padding does not affect the match.
                    String novoNumero = "" + String.format("%02d", random.nextInt(100));
                    if (!dezenasFixas.contains(novoNumero)) {
                        lista.add(Integer.valueOf(novoNumero));
                        for (int i = 0; i < 100; i++) {
                            // Cell text is parsed with Integer.valueOf, so every cell must show a
                            // plain number.
                            if (lista.contains(Integer.valueOf(gradeDezenas.get(i).getText().toString())) & !gradeDezenas.get(i).isChecked()) {
                                // MARCA A DEZENA COMO NO CLIQUE MANUAL: ADICIONA, MUDA O BACKGROUND E ATUALIZA OS TOTAIS
                                alternarDezenaVariavel(gradeDezenas.get(i));

                            }
                        }


                    }
                }

                // The fixed slots fill the same way. Cells already marked as variable fail the
                // isChecked test and are left alone.
                while (dezenasFixas.size() < getDezenasFixas()) {
                    Random random = new Random();
                    String novoNumero = "" + String.format("%02d", random.nextInt(100));
                    if (!dezenasVariaveis.contains(novoNumero)) {
                        lista.add(Integer.valueOf(novoNumero));
                        for (int i = 0; i < 100; i++) {
                            if (lista.contains(Integer.valueOf(gradeDezenas.get(i).getText().toString())) & !gradeDezenas.get(i).isChecked()) {
                                // MARCA A DEZENA COMO NO CLIQUE MANUAL: ADICIONA, MUDA O BACKGROUND E ATUALIZA OS TOTAIS
                                alternarDezenaFixa(gradeDezenas.get(i));

                            }
                        }


                    }
                }
            } else {

                // tamanho is the full count, variable plus fixed, that the weighted draw must
                // supply.
                int tamanho = modelo.getNumerodezenas();
                // Embaralha as sugestões dos filtros numéricos
                if (spinnerEstrategia.getSelectedItemPosition() > 6) {
                    // Positions above 6 are the fixed number-set strategies. The shuffle reorders
                    // dezenasSugeridas in place, while textoListaGerada keeps the earlier order
                    // until the list is refilled.
                    Collections.shuffle(dezenasSugeridas);
                }


                // A minimo of 99 lets the outside draws range over 0..99. The weight comes from
                // getPercentualSorteio; for example, progress 10 gives 0.5.
                lista.addAll(sortearComPesos(dezenasSugeridas, tamanho, getPercentualSorteio(), 99));

                // Divide os números sorteados em fixos e variáveis
                List variaveisSorteadas = dividirAleatorio(lista, modelo.getNumerodezenas() - modelo.getDezenasfixas());
                // Runs after the variable split, which has already removed its picks from lista,
                // so the fixed picks come from what remains. Example: of 20 drawn numbers with 5
                // fixed, 15 go to variable and the last 5 to fixed. If the draw returned too few
                // numbers, dividirAleatorio throws and the catch shows the toast.
                List fixasSorteadas = dividirAleatorio(lista, modelo.getDezenasfixas());


                // The outer while repeats the 100-cell pass until the variable count is reached,
                // so it relies on variaveisSorteadas holding enough unchecked grid values to fill
                // the slots.
                while (dezenasVariaveis.size() < modelo.getNumerodezenas() - modelo.getDezenasfixas()) {
                    for (int i = 0; i < 100; i++) {
                        if (variaveisSorteadas.contains(Integer.valueOf(gradeDezenas.get(i).getText().toString())) & !gradeDezenas.get(i).isChecked()) {
                            // MARCA A DEZENA COMO NO CLIQUE MANUAL: ADICIONA, MUDA O BACKGROUND E ATUALIZA OS TOTAIS
                            alternarDezenaVariavel(gradeDezenas.get(i));

                        }
                    }

                }


                // The same applies to the fixed slots: fixasSorteadas must hold enough unchecked
                // grid values for the loop to end.
                while (dezenasFixas.size() < getDezenasFixas()) {
                    for (int i = 0; i < 100; i++) {
                        if (fixasSorteadas.contains(Integer.valueOf(gradeDezenas.get(i).getText().toString())) & !gradeDezenas.get(i).isChecked()) {
                            // MARCA A DEZENA COMO NO CLIQUE MANUAL: ADICIONA, MUDA O BACKGROUND E ATUALIZA OS TOTAIS
                            alternarDezenaFixa(gradeDezenas.get(i));

                        }
                    }

                }



            }

        } catch (Exception e) {
            // The toast text starts with the exception's own string, followed by the message.
            Toast.makeText(getApplicationContext(), e + "Não foi possivel carregar ", Toast.LENGTH_SHORT).show();

        }
    }
    /**
     * Converts the 0–20 bar to a fraction in steps of 0.05; progress 10 gives 10 × 5 / 100.0 =
     * 0.5. It returns 0.0 before the bar is bound, which makes sortearComPesos take no strong
     * numbers in its first pass.
     */
    private double getPercentualSorteio() {
        // SeekBar de seleção de percentual
        SeekBar seekBar = this.seekBarPercentual;
        return seekBar != null ? seekBar.getProgress() * 5 / 100.0 : 0.0;
    }
    /**
     * Shuffles lista in place, returns a copy of its first quantidade entries, and removes those
     * entries from lista, so the caller's list shrinks. Example: with 20 entries and quantidade
     * 15, 5 remain in lista. A quantidade larger than the list throws IllegalArgumentException.
     * removeAll drops every equal entry, which is one each when the entries are distinct, as the
     * set-based result of sortearComPesos is.
     */
    private List dividirAleatorio(List<Integer> lista, int quantidade) {
        if (quantidade > lista.size()) {
            throw new IllegalArgumentException("A quantidade de números desejada é maior que o tamanho da lista.");
        }

        // Embaralhar a lista
        Collections.shuffle(lista);

        // Extrair os primeiros "quantidade" números
        List sorteados = new ArrayList<>(lista.subList(0, quantidade));

        // Remover os números sorteados da lista original
        lista.removeAll(sorteados);

        return sorteados;
    }
    /**
     * All 100 cells in binding order: index 0 is dezena1, index 98 is dezena99, and index 99 is
     * dezena100 (R.id.SBtn0). The index loops that run from 0 to 99 rely on the list holding
     * exactly 100 entries.
     */
    List<CheckedTextView> gradeDezenas = new ArrayList<>();


    /**
     * Button handler; the View argument is not used.
     */
    private void sortearAleatorio(View v) {

        sortearComFiltros(modelo);
    }
    /**
     * A partial selection (more than none, fewer than required) is completed by
     * sortearIntervalo(0, 99), which keeps the user's picks. An empty or full selection is redrawn
     * by sortearPorModelo. Example: with 50 variable picks required and 12 chosen, the 38 missing
     * are added; with all 50 chosen, everything is cleared and redrawn.
     */
    private void sortearComFiltros(DesModel modelo) {

        if (getTotalSelecionadas() > 0 & getTotalSelecionadas() < getDezenasVariaveis() + getDezenasFixas()) {
            // COMPLETAR OS NÚMEROS QUE FALTAM
            sortearIntervalo(0, 99);
        } else {
            sortearPorModelo(modelo);
        }

    }

    /**
     * Fills the missing variable slots, then the missing fixed slots, with random values from min
     * to max inclusive, and leaves existing picks in place. Each new value joins lista, and a pass
     * over the grid marks every unchecked cell whose parsed value is in lista, using the same
     * toggles as a click.
     */
    private void sortearIntervalo(int min, int max) {
        List lista = new ArrayList<>();
        while (dezenasVariaveis.size() < getDezenasVariaveis()) {
            // Gera um número aleatório entre min e max

            Random random = new Random();

            // nextInt((max − min) + 1) + min includes both ends; with 0 and 99, nextInt(100) gives
            // 0..99.
            String novoNumero = "" + String.format("%02d", random.nextInt((max - min) + 1) + min);
            // These tests compare the %02d text with the stored cell strings. A value whose cell
            // is already marked is also skipped by the isChecked test below, so a repeat costs
            // only a loop turn.
            if (!dezenasVariaveis.contains(novoNumero) && !dezenasFixas.contains(novoNumero)) {
                // Adiciona o número à tabela de selecionados
                lista.add(Integer.valueOf(novoNumero));
                for (int i = 0; i < 100; i++) {
                    if (lista.contains(Integer.valueOf(gradeDezenas.get(i).getText().toString())) & !gradeDezenas.get(i).isChecked()) {
                        // MARCA A DEZENA COMO NO CLIQUE MANUAL: ADICIONA, MUDA O BACKGROUND E ATUALIZA OS TOTAIS
                        alternarDezenaVariavel(gradeDezenas.get(i));

                    }
                }

            }
        }
        // Runs only after the variable slots are full, so new picks go to fixed.
        while (dezenasFixas.size() < getDezenasFixas()) {
            // Gera um número aleatório entre min e max
            Random random = new Random();

            String novoNumero = "" + String.format("%02d", random.nextInt((max - min) + 1) + min);
            if (!dezenasVariaveis.contains(novoNumero) && !dezenasFixas.contains(novoNumero)) {
                // Adiciona o número à tabela de selecionados
                lista.add(Integer.valueOf(novoNumero));
                for (int i = 0; i < 100; i++) {
                    if (lista.contains(Integer.valueOf(gradeDezenas.get(i).getText().toString())) & !gradeDezenas.get(i).isChecked()) {
                        // MARCA A DEZENA COMO NO CLIQUE MANUAL: ADICIONA, MUDA O BACKGROUND E ATUALIZA OS TOTAIS
                        alternarDezenaFixa(gradeDezenas.get(i));

                    }
                }

            }
        }

    }

    private void limparAoClicar(View v) {
        limparSelecao();
    }

    // Desmarca todas as dezenas e zera listas e contadores
    private void limparSelecao() {
        // Every selection and statistics list is emptied before the cell loop, so the
        // removerDezenaVariavel calls below find nothing to remove from the lists.
        dezenasVariaveis.clear();
        listaPares.clear();
        listaImpares.clear();
        listaPrimos.clear();
        listaFibonacci.clear();
        dezenasFixas.clear();
        grupoX.clear();
        grupoW.clear();
        multiplos3.clear();
        dezenasRepetidas.clear();
        for (int i = 0; i < 100; i++) {
            gradeDezenas.get(i).setBackgroundResource(R.drawable.d_z_back_picade);
            gradeDezenas.get(i).setChecked(false);
            gradeDezenas.get(i).setTextColor(NumberUtils.getColorCompat(this, R.color.verde));
            // removerDezenaVariavel also decrements the counters for each cell's number, so the
            // counters and the sum pass through negative values during this loop. The setters and
            // texts after the loop set all of them back to 0, which is why the zeroing has to come
            // last.
            removerDezenaVariavel(gradeDezenas.get(i).getText().toString());
        }
        try {
            // Shows 0 for the total and for both lists, since they were emptied above.
            textoTotalSelecionadas.setText(String.valueOf(getTotalSelecionadas()));
            textoQtdFixas.setText(String.valueOf(dezenasFixas.size()));
            textoQtdVariaveis.setText(String.valueOf(dezenasVariaveis.size()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setQtdPares(0);
        setQtdImpares(0);
        setQtdFibonacci(0);
        setSomaDezenas(0);
        setQtdPrimos(0);
        textoQtdPares.setText("0");
        textoQtdImpares.setText("0");
        textoQtdFibonacci.setText("0");
        textoQtdPrimos.setText("0");
        textoSomaDezenas.setText("0");
        setQtdGrupoX(0);
        setQtdGrupoW(0);
        setQtdMultiplos3(0);
        textoQtdGrupoX.setText("0");
        textoQtdGrupoW.setText("0");
        textoQtdMultiplos3.setText("0");
    }

    /**
     * Toggles a cell as a fixed pick. A checked cell is unmarked and removerDezenaFixa runs. An
     * unchecked cell is marked and added only while podeAdicionarFixa allows it; otherwise only
     * the animation plays.
     */
    private void alternarDezenaFixa(CheckedTextView dezena) {
        // The animation runs before the state test, so a refused add still animates.
        ViewAnimations.animate(dezena, animacaoAtiva);
        if (dezena.isChecked()) {
            dezena.setChecked(false);
            dezena.setTextColor(NumberUtils.getColorCompat(this, R.color.verde));
            dezena.setBackgroundResource(R.drawable.d_z_back_picade);
            removerDezenaFixa(dezena.getText().toString());
        } else if (podeAdicionarFixa()) {
            dezena.setChecked(true);
            dezena.setTextColor(Color.WHITE);
            dezena.setBackgroundResource(R.drawable.d_z_back_selecionada_fixa);
            adicionarDezenaFixa(dezena.getText().toString());
        }
    }

    /**
     * Toggles a cell as a variable pick under the same rules, with podeAdicionarVariavel as the
     * limit and the variable style for a marked cell.
     */
    private void alternarDezenaVariavel(CheckedTextView dezena) {
        ViewAnimations.animate(dezena, animacaoAtiva);
        if (dezena.isChecked()) {
            dezena.setChecked(false);
            dezena.setTextColor(NumberUtils.getColorCompat(this, R.color.verde));
            dezena.setBackgroundResource(R.drawable.d_z_back_picade);
            removerDezenaVariavel(dezena.getText().toString());
        } else if (podeAdicionarVariavel()) {
            dezena.setChecked(true);
            dezena.setTextColor(Color.WHITE);
            dezena.setBackgroundResource(R.drawable.d_z_back_selecionada_variavel);
            adicionarDezenaVariavel(dezena.getText().toString());
        }
    }

    /**
     * Wires each statistics row so that both its title and its count open the same dialog. The
     * count views come from vincularViews, so this must run after it. The four group-related views
     * all open abrirMoldura.
     */
    private void configurarBotoesLista() {

        // ********************************************************************************************************* //
        TextView btnListaGrupoW = findViewById(R.id.txtTituloGrupoW);
        TextView btnListaGrupoX = findViewById(R.id.txtQtdGrupox);
        TextView btnListaMultiplos3 = findViewById(R.id.txtQtdMul3);
        TextView btnListaSomaDezenas = findViewById(R.id.txtQtdSoma);
        TextView btnListaPrimos = findViewById(R.id.txtTituloPrimo);
        TextView btnListaFibonacci = findViewById(R.id.txtTituloFibo);
        TextView btnListaImpares = findViewById(R.id.txtTituloImpar);
        TextView btnListaPares = findViewById(R.id.txtTituloPar);


        // Mostrar Dezenas Repetidas da lista anterior
        textoDezenasRepetidas = findViewById(R.id.txtDezenasRepetidas);
        // Opens the list held in dezenasRepetidas.
        textoDezenasRepetidas.setOnClickListener(this::mostrarRepetidas);
        // Abrir a Moldura Retrato
        btnListaGrupoW.setOnClickListener(this::abrirMolduraRetrato);
        textoQtdGrupoW.setOnClickListener(this::abrirMolduraResumo);
        btnListaGrupoX.setOnClickListener(this::abrirMolduraContagem);
        textoQtdGrupoX.setOnClickListener(this::abrirMolduraTotal);
        // Mostrar a lista de números múltiplos de 3
        btnListaMultiplos3.setOnClickListener(this::mostrarMultiplos3);
        textoQtdMultiplos3.setOnClickListener(this::mostrarListaMultiplos3);
        btnListaSomaDezenas.setOnClickListener(this::mostrarSomaDezenasLista);
        textoSomaDezenas.setOnClickListener(this::mostrarSomaDezenas);
        btnListaPrimos.setOnClickListener(this::mostrarPrimos);
        textoQtdPrimos.setOnClickListener(this::mostrarListaPrimos);
        btnListaFibonacci.setOnClickListener(this::mostrarFibonacci);
        textoQtdFibonacci.setOnClickListener(this::mostrarListaFibonacci);
        btnListaImpares.setOnClickListener(this::mostrarImpares);
        textoQtdImpares.setOnClickListener(this::mostrarListaImpares);
        btnListaPares.setOnClickListener(this::mostrarPares);
        textoQtdPares.setOnClickListener(this::mostrarListaPares);
        //*********************************************************************************************************//

    }

    /**
     * Gives each of the 100 cells a click handler that forwards that cell's field to
     * tratarCliqueDezena. The fields must already be bound by vincularViews, or these calls would
     * fail on null.
     */
    public void registrarCliques() {


        dezena100.setOnClickListener(view -> cliqueDezena100(view));
        dezena1.setOnClickListener(view -> cliqueDezena1(view));
        dezena2.setOnClickListener(view -> cliqueDezena2(view));
        dezena3.setOnClickListener(view -> cliqueDezena3(view));
        dezena4.setOnClickListener(view -> cliqueDezena4(view));
        dezena5.setOnClickListener(view -> cliqueDezena5(view));
        dezena6.setOnClickListener(view -> cliqueDezena6(view));
        dezena7.setOnClickListener(view -> cliqueDezena7(view));
        dezena8.setOnClickListener(view -> cliqueDezena8(view));
        dezena9.setOnClickListener(view -> cliqueDezena9(view));
        dezena10.setOnClickListener(view -> cliqueDezena10(view));
        dezena11.setOnClickListener(view -> cliqueDezena11(view));
        dezena12.setOnClickListener(view -> cliqueDezena12(view));
        dezena13.setOnClickListener(view -> cliqueDezena13(view));
        dezena14.setOnClickListener(view -> cliqueDezena14(view));
        dezena15.setOnClickListener(view -> cliqueDezena15(view));
        dezena16.setOnClickListener(view -> cliqueDezena16(view));
        dezena17.setOnClickListener(view -> cliqueDezena17(view));
        dezena18.setOnClickListener(view -> cliqueDezena18(view));
        dezena19.setOnClickListener(view -> cliqueDezena19(view));
        dezena20.setOnClickListener(view -> cliqueDezena20(view));
        dezena21.setOnClickListener(view -> cliqueDezena21(view));
        dezena22.setOnClickListener(view -> cliqueDezena22(view));
        dezena23.setOnClickListener(view -> cliqueDezena23(view));
        dezena24.setOnClickListener(view -> cliqueDezena24(view));
        dezena25.setOnClickListener(view -> cliqueDezena25(view));
        dezena26.setOnClickListener(view -> cliqueDezena26(view));
        dezena27.setOnClickListener(view -> cliqueDezena27(view));
        dezena28.setOnClickListener(view -> cliqueDezena28(view));
        dezena29.setOnClickListener(view -> cliqueDezena29(view));
        dezena30.setOnClickListener(view -> cliqueDezena30(view));
        dezena31.setOnClickListener(view -> cliqueDezena31(view));
        dezena32.setOnClickListener(view -> cliqueDezena32(view));
        dezena33.setOnClickListener(view -> cliqueDezena33(view));
        dezena34.setOnClickListener(view -> cliqueDezena34(view));
        dezena35.setOnClickListener(view -> cliqueDezena35(view));
        dezena36.setOnClickListener(view -> cliqueDezena36(view));
        dezena37.setOnClickListener(view -> cliqueDezena37(view));
        dezena38.setOnClickListener(view -> cliqueDezena38(view));
        dezena39.setOnClickListener(view -> cliqueDezena39(view));
        dezena40.setOnClickListener(view -> cliqueDezena40(view));
        dezena41.setOnClickListener(view -> cliqueDezena41(view));
        dezena42.setOnClickListener(view -> cliqueDezena42(view));
        dezena43.setOnClickListener(view -> cliqueDezena43(view));
        dezena44.setOnClickListener(view -> cliqueDezena44(view));
        dezena45.setOnClickListener(view -> cliqueDezena45(view));
        dezena46.setOnClickListener(view -> cliqueDezena46(view));
        dezena47.setOnClickListener(view -> cliqueDezena47(view));
        dezena48.setOnClickListener(view -> cliqueDezena48(view));
        dezena49.setOnClickListener(view -> cliqueDezena49(view));
        dezena50.setOnClickListener(view -> cliqueDezena50(view));
        dezena51.setOnClickListener(view -> cliqueDezena51(view));
        dezena52.setOnClickListener(view -> cliqueDezena52(view));
        dezena53.setOnClickListener(view -> cliqueDezena53(view));
        dezena54.setOnClickListener(view -> cliqueDezena54(view));
        dezena55.setOnClickListener(view -> cliqueDezena55(view));
        dezena56.setOnClickListener(view -> cliqueDezena56(view));
        dezena57.setOnClickListener(view -> cliqueDezena57(view));
        dezena58.setOnClickListener(view -> cliqueDezena58(view));
        dezena59.setOnClickListener(view -> cliqueDezena59(view));
        dezena60.setOnClickListener(view -> cliqueDezena60(view));
        dezena61.setOnClickListener(view -> cliqueDezena61(view));
        dezena62.setOnClickListener(view -> cliqueDezena62(view));
        dezena63.setOnClickListener(view -> cliqueDezena63(view));
        dezena64.setOnClickListener(view -> cliqueDezena64(view));
        dezena65.setOnClickListener(view -> cliqueDezena65(view));
        dezena66.setOnClickListener(view -> cliqueDezena66(view));
        dezena67.setOnClickListener(view -> cliqueDezena67(view));
        dezena68.setOnClickListener(view -> cliqueDezena68(view));
        dezena69.setOnClickListener(view -> cliqueDezena69(view));
        dezena70.setOnClickListener(view -> cliqueDezena70(view));
        dezena71.setOnClickListener(view -> cliqueDezena71(view));
        dezena72.setOnClickListener(view -> cliqueDezena72(view));
        dezena73.setOnClickListener(view -> cliqueDezena73(view));
        dezena74.setOnClickListener(view -> cliqueDezena74(view));
        dezena75.setOnClickListener(view -> cliqueDezena75(view));
        dezena76.setOnClickListener(view -> cliqueDezena76(view));
        dezena77.setOnClickListener(view -> cliqueDezena77(view));
        dezena78.setOnClickListener(view -> cliqueDezena78(view));
        dezena79.setOnClickListener(view -> cliqueDezena79(view));
        dezena80.setOnClickListener(view -> cliqueDezena80(view));
        dezena81.setOnClickListener(view -> cliqueDezena81(view));
        dezena82.setOnClickListener(view -> cliqueDezena82(view));
        dezena83.setOnClickListener(view -> cliqueDezena83(view));
        dezena84.setOnClickListener(view -> cliqueDezena84(view));
        dezena85.setOnClickListener(view -> cliqueDezena85(view));
        dezena86.setOnClickListener(view -> cliqueDezena86(view));
        dezena87.setOnClickListener(view -> cliqueDezena87(view));
        dezena88.setOnClickListener(view -> cliqueDezena88(view));
        dezena89.setOnClickListener(view -> cliqueDezena89(view));
        dezena90.setOnClickListener(view -> cliqueDezena90(view));
        dezena91.setOnClickListener(view -> cliqueDezena91(view));
        dezena92.setOnClickListener(view -> cliqueDezena92(view));
        dezena93.setOnClickListener(view -> cliqueDezena93(view));
        dezena94.setOnClickListener(view -> cliqueDezena94(view));
        dezena95.setOnClickListener(view -> cliqueDezena95(view));
        dezena96.setOnClickListener(view -> cliqueDezena96(view));
        dezena97.setOnClickListener(view -> cliqueDezena97(view));
        dezena98.setOnClickListener(view -> cliqueDezena98(view));
        dezena99.setOnClickListener(view -> cliqueDezena99(view));


    }

    /**
     * Each cliqueDezenaN ignores v and passes the field dezenaN, which is the same view that was
     * clicked.
     */
    private void cliqueDezena1(View v) {

        tratarCliqueDezena(dezena1);

    }

    private void cliqueDezena2(View v) {

        tratarCliqueDezena(dezena2);

    }

    private void cliqueDezena3(View v) {
        tratarCliqueDezena(dezena3);

    }

    private void cliqueDezena4(View v) {

        tratarCliqueDezena(dezena4);
    }

    private void cliqueDezena5(View v) {

        tratarCliqueDezena(dezena5);

    }

    private void cliqueDezena6(View v) {

        tratarCliqueDezena(dezena6);

    }

    private void cliqueDezena7(View v) {

        tratarCliqueDezena(dezena7);

    }

    private void cliqueDezena8(View v) {
        tratarCliqueDezena(dezena8);
    }


    private void cliqueDezena9(View v) {

        tratarCliqueDezena(dezena9);

    }

    private void cliqueDezena10(View v) {

        tratarCliqueDezena(dezena10);

    }

    private void cliqueDezena11(View v) {
        tratarCliqueDezena(dezena11);
    }


    private void cliqueDezena12(View v) {

        tratarCliqueDezena(dezena12);

    }

    private void cliqueDezena13(View v) {

        tratarCliqueDezena(dezena13);

    }

    private void cliqueDezena14(View v) {
        tratarCliqueDezena(dezena14);
    }

    private void cliqueDezena15(View v) {

        tratarCliqueDezena(dezena15);

    }

    private void cliqueDezena16(View v) {

        tratarCliqueDezena(dezena16);

    }

    private void cliqueDezena17(View v) {
        tratarCliqueDezena(dezena17);
    }

    private void cliqueDezena18(View v) {
        tratarCliqueDezena(dezena18);
    }

    private void cliqueDezena19(View v) {
        tratarCliqueDezena(dezena19);
    }

    private void cliqueDezena20(View v) {
        tratarCliqueDezena(dezena20);
    }

    private void cliqueDezena21(View v) {
        tratarCliqueDezena(dezena21);
    }

    private void cliqueDezena22(View v) {
        tratarCliqueDezena(dezena22);
    }

    private void cliqueDezena23(View v) {

        tratarCliqueDezena(dezena23);

    }

    private void cliqueDezena24(View v) {

        tratarCliqueDezena(dezena24);

    }

    private void cliqueDezena25(View v) {

        tratarCliqueDezena(dezena25);

    }

    private void cliqueDezena26(View v) {

        tratarCliqueDezena(dezena26);

    }

    private void cliqueDezena27(View v) {

        tratarCliqueDezena(dezena27);

    }

    private void cliqueDezena28(View v) {

        tratarCliqueDezena(dezena28);

    }

    private void cliqueDezena29(View v) {
        tratarCliqueDezena(dezena29);
    }

    private void cliqueDezena30(View v) {

        tratarCliqueDezena(dezena30);

    }

    private void cliqueDezena31(View v) {
        tratarCliqueDezena(dezena31);
    }


    private void cliqueDezena32(View v) {
        tratarCliqueDezena(dezena32);
    }

    private void cliqueDezena33(View v) {
        tratarCliqueDezena(dezena33);

    }

    private void cliqueDezena34(View v) {

        tratarCliqueDezena(dezena34);

    }

    private void cliqueDezena35(View v) {
        tratarCliqueDezena(dezena35);
    }

    private void cliqueDezena36(View v) {

        tratarCliqueDezena(dezena36);

    }

    private void cliqueDezena37(View v) {
        tratarCliqueDezena(dezena37);
    }

    private void cliqueDezena38(View v) {

        tratarCliqueDezena(dezena38);

    }

    private void cliqueDezena39(View v) {
        tratarCliqueDezena(dezena39);
    }

    private void cliqueDezena40(View v) {

        tratarCliqueDezena(dezena40);

    }

    private void cliqueDezena41(View v) {
        tratarCliqueDezena(dezena41);
    }

    private void cliqueDezena42(View v) {

        tratarCliqueDezena(dezena42);

    }

    private void cliqueDezena43(View v) {

        tratarCliqueDezena(dezena43);

    }

    private void cliqueDezena44(View v) {

        tratarCliqueDezena(dezena44);

    }

    private void cliqueDezena45(View v) {

        tratarCliqueDezena(dezena45);

    }

    private void cliqueDezena46(View v) {
        tratarCliqueDezena(dezena46);
    }

    private void cliqueDezena47(View v) {

        tratarCliqueDezena(dezena47);

    }

    private void cliqueDezena48(View v) {

        tratarCliqueDezena(dezena48);

    }

    private void cliqueDezena49(View v) {

        tratarCliqueDezena(dezena49);

    }

    private void cliqueDezena50(View v) {
        tratarCliqueDezena(dezena50);
    }


    private void cliqueDezena51(View v) {

        tratarCliqueDezena(dezena51);

    }

    private void cliqueDezena52(View v) {

        tratarCliqueDezena(dezena52);

    }

    private void cliqueDezena53(View v) {

        tratarCliqueDezena(dezena53);

    }

    private void cliqueDezena54(View v) {
        tratarCliqueDezena(dezena54);
    }

    private void cliqueDezena55(View v) {

        tratarCliqueDezena(dezena55);

    }

    private void cliqueDezena56(View v) {

        tratarCliqueDezena(dezena56);

    }

    private void cliqueDezena57(View v) {
        tratarCliqueDezena(dezena57);
    }

    private void cliqueDezena58(View v) {

        tratarCliqueDezena(dezena58);

    }

    private void cliqueDezena59(View v) {

        tratarCliqueDezena(dezena59);

    }

    private void cliqueDezena60(View v) {
        tratarCliqueDezena(dezena60);
    }

    private void cliqueDezena61(View v) {

        tratarCliqueDezena(dezena61);

    }

    private void cliqueDezena62(View v) {

        tratarCliqueDezena(dezena62);

    }

    private void cliqueDezena63(View v) {
        tratarCliqueDezena(dezena63);
    }


    private void cliqueDezena64(View v) {

        tratarCliqueDezena(dezena64);

    }

    private void cliqueDezena65(View v) {

        tratarCliqueDezena(dezena65);

    }

    private void cliqueDezena66(View v) {
        tratarCliqueDezena(dezena66);
    }

    private void cliqueDezena67(View v) {
        tratarCliqueDezena(dezena67);
    }

    private void cliqueDezena68(View v) {

        tratarCliqueDezena(dezena68);

    }

    private void cliqueDezena69(View v) {
        tratarCliqueDezena(dezena69);
    }

    private void cliqueDezena70(View v) {
        tratarCliqueDezena(dezena70);
    }

    private void cliqueDezena71(View v) {
        tratarCliqueDezena(dezena71);
    }

    private void cliqueDezena72(View v) {
        tratarCliqueDezena(dezena72);
    }

    private void cliqueDezena73(View v) {

        tratarCliqueDezena(dezena73);

    }

    private void cliqueDezena74(View v) {
        tratarCliqueDezena(dezena74);
    }

    private void cliqueDezena75(View v) {

        tratarCliqueDezena(dezena75);

    }

    private void cliqueDezena76(View v) {
        tratarCliqueDezena(dezena76);
    }

    private void cliqueDezena77(View v) {

        tratarCliqueDezena(dezena77);

    }

    private void cliqueDezena78(View v) {

        tratarCliqueDezena(dezena78);

    }

    private void cliqueDezena79(View v) {

        tratarCliqueDezena(dezena79);

    }

    private void cliqueDezena80(View v) {

        tratarCliqueDezena(dezena80);

    }

    private void cliqueDezena81(View v) {

        tratarCliqueDezena(dezena81);

    }

    private void cliqueDezena82(View v) {
        tratarCliqueDezena(dezena82);
    }


    private void cliqueDezena83(View v) {

        tratarCliqueDezena(dezena83);

    }

    private void cliqueDezena84(View v) {
        tratarCliqueDezena(dezena84);
    }

    private void cliqueDezena85(View v) {

        tratarCliqueDezena(dezena85);

    }

    private void cliqueDezena86(View v) {

        tratarCliqueDezena(dezena86);

    }

    private void cliqueDezena87(View v) {

        tratarCliqueDezena(dezena87);

    }

    private void cliqueDezena88(View v) {

        tratarCliqueDezena(dezena88);

    }

    private void cliqueDezena89(View v) {
        tratarCliqueDezena(dezena89);
    }


    private void cliqueDezena90(View v) {
        tratarCliqueDezena(dezena90);
    }

    private void cliqueDezena91(View v) {

        tratarCliqueDezena(dezena91);

    }

    private void cliqueDezena92(View v) {
        tratarCliqueDezena(dezena92);
    }

    private void cliqueDezena93(View v) {

        tratarCliqueDezena(dezena93);

    }

    private void cliqueDezena94(View v) {
        tratarCliqueDezena(dezena94);
    }

    private void cliqueDezena95(View v) {

        tratarCliqueDezena(dezena95);

    }

    private void cliqueDezena96(View v) {

        tratarCliqueDezena(dezena96);

    }

    private void cliqueDezena97(View v) {

        tratarCliqueDezena(dezena97);

    }

    private void cliqueDezena98(View v) {

        tratarCliqueDezena(dezena98);

    }


    private void cliqueDezena99(View v) {

        tratarCliqueDezena(dezena99);

    }

    /**
     * dezena100 is the cell bound to R.id.SBtn0.
     */
    private void cliqueDezena100(View v) {

        tratarCliqueDezena(dezena100);

    }


    /**
     * True while the fixed picks are below the required fixed count. With 0 required, as in slider
     * mode, it is always false, so no cell can become fixed.
     */
    public boolean podeAdicionarFixa() {
        return dezenasFixas.size() < getDezenasFixas();
    }

    /**
     * True while the variable picks are below the required variable count.
     */
    public boolean podeAdicionarVariavel() {
        return dezenasVariaveis.size() < getDezenasVariaveis();
    }
    /**
     * Uses exact equality, so a selection larger than the target also counts as incomplete.
     * Example: a target of 20 with 15 variable and 5 fixed picks is complete.
     */
    public boolean completouSelecao() {
        return totalDezenasDesejadas == (dezenasVariaveis.size() + dezenasFixas.size());
    }
    /**
     * Adds a number to the variable list and updates every statistic: the sum, the repeated list
     * and its text, even or odd, prime, Fibonacci, grupoW or grupoX, and multiple of 3. Each
     * statistic is a counter plus a list for the dialogs. It then refreshes the totals and the
     * random button label. A number already in the variable list is refused with a toast; this
     * duplicate test looks at this list only.
     */
    public void adicionarDezenaVariavel(String dezena) {

        if (dezenasVariaveis.contains(dezena)) {
            Toast.makeText(getBaseContext(), "Erro, já existe", Toast.LENGTH_SHORT).show();
            // This second toast can only show for a number that is in both lists, since it sits
            // inside the already-exists branch.
            if (dezenasFixas.contains(dezena)) {
                Toast.makeText(getBaseContext(), "Existe na outra lista variável", Toast.LENGTH_SHORT).show();
            }

        } else {
            // ADICIONA
            dezenasVariaveis.add(dezena);
            try {
                // Integer.parseInt needs plain digits. A failed parse jumps to the outer catch
                // after the number has already been added to the list, so every statistic for that
                // number is skipped.
                setSomaDezenas(Integer.parseInt(dezena) + getSomaDezenas());

                textoSomaDezenas.setText(String.valueOf(somaDezenas));




                // dezenasRepetidas takes every selected number. showRepeatedCount then refreshes
                // the repeated-count text from it, the last contest's numbers and the contest
                // number.
                dezenasRepetidas.add(dezena);
                NumberUtils.showRepeatedCount(dezenasRepetidas, ultimoConcursoDezenas, textoDezenasRepetidas, getNumeroConcurso());

                // **** LISTA DE PARES E ÍMPARES *** //
                if (NumberUtils.isEven(dezena)) {
                    // Even and odd are exclusive, so qtdPares plus qtdImpares equals the number of
                    // picks.
                    setQtdPares(qtdPares + 1);
                    // ADICIONA O VALOR PAR NA LISTA PARA SER MOSTRADA NO DIALOG QUANDO NECESSÁRIO
                    listaPares.add(dezena);
                    // ATUALIZA O CAMPO NA TELA COM O VALOR ATUALIZADO
                    textoQtdPares.setText(String.valueOf(qtdPares));
                } else {
                    setQtdImpares(qtdImpares + 1);
                    listaImpares.add(dezena);
                    textoQtdImpares.setText(String.valueOf(qtdImpares));
                }


                //**** QUANTIDADE DE PRIMOS: ATUALIZA A LISTA DE PRIMOS E O CAMPO NA TELA
                if (NumberUtils.isPrime(dezena)) {
                    // Prime and Fibonacci are independent tests, so one number can raise both
                    // counters.
                    setQtdPrimos(qtdPrimos + 1);
                    listaPrimos.add(dezena);
                    textoQtdPrimos.setText(String.valueOf(qtdPrimos));
                }

                // QUANTIDADE DE FIBONACCI
                if (NumberUtils.isFibonacci(dezena)) {
                    setQtdFibonacci(qtdFibonacci + 1);
                    listaFibonacci.add(dezena);
                    textoQtdFibonacci.setText(String.valueOf(qtdFibonacci));
                }

                //*** QUANTIDADE DE GRUPOW ***//
                if (NumberUtils.isMolduraLotomania(dezena)) {
                    // grupoW versus grupoX is also exclusive, so those two counts add up to the
                    // number of picks as well.
                    setQtdGrupoW(qtdGrupoW + 1);
                    grupoW.add(dezena);
                    textoQtdGrupoW.setText(String.valueOf(qtdGrupoW));
                } else {
                    setQtdGrupoX(qtdGrupoX + 1);
                    grupoX.add(dezena);
                    textoQtdGrupoX.setText(String.valueOf(qtdGrupoX));
                }

                // A separate try keeps a failure here from skipping the total refresh below.
                try {
                    if (NumberUtils.isMultipleOfThree(dezena)) {
                        setQtdMultiplos3(qtdMultiplos3 + 1);
                        multiplos3.add(dezena);
                        textoQtdMultiplos3.setText(String.valueOf(qtdMultiplos3));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The totals are refreshed even if a statistic step above failed.
                textoTotalSelecionadas.setText(String.valueOf(getTotalSelecionadas()));
                textoQtdFixas.setText(String.valueOf(dezenasFixas.size()));
                textoQtdVariaveis.setText(String.valueOf(dezenasVariaveis.size()));
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Keeps the Gerar/Completar label in step with the new total.
            atualizarTextoBotao();


        }

    }
    /**
     * Mirror of adicionarDezenaVariavel for the fixed list. The statistics counters and lists are
     * shared, so the dialogs and totals cover both kinds of pick together.
     */
    public void adicionarDezenaFixa(String dezena) {

        if (dezenasFixas.contains(dezena)) {
            Toast.makeText(getBaseContext(), "Erro, já existe", Toast.LENGTH_SHORT).show();
            // As in the variable method, this toast is reached only for a number that is in both
            // lists.
            if (dezenasVariaveis.contains(dezena)) {
                Toast.makeText(getBaseContext(), "Existe na outra lista fixas", Toast.LENGTH_SHORT).show();
            }

        } else {
            // ADICIONA
            dezenasFixas.add(dezena);
            try {
                setSomaDezenas(Integer.parseInt(dezena) + getSomaDezenas());

                textoSomaDezenas.setText(String.valueOf(somaDezenas));





                dezenasRepetidas.add(dezena);
                NumberUtils.showRepeatedCount(dezenasRepetidas, ultimoConcursoDezenas, textoDezenasRepetidas, getNumeroConcurso());

                // **** LISTA DE PARES E ÍMPARES *** //
                if (NumberUtils.isEven(dezena)) {
                    setQtdPares(qtdPares + 1);
                    // ADICIONA O VALOR PAR NA LISTA PARA SER MOSTRADA NO DIALOG QUANDO NECESSÁRIO
                    listaPares.add(dezena);
                    // ATUALIZA O CAMPO NA TELA COM O VALOR ATUALIZADO
                    textoQtdPares.setText(String.valueOf(qtdPares));
                } else {
                    setQtdImpares(qtdImpares + 1);
                    listaImpares.add(dezena);
                    textoQtdImpares.setText(String.valueOf(qtdImpares));
                }


                //**** QUANTIDADE DE PRIMOS: ATUALIZA A LISTA DE PRIMOS E O CAMPO NA TELA
                if (NumberUtils.isPrime(dezena)) {
                    setQtdPrimos(qtdPrimos + 1);
                    listaPrimos.add(dezena);
                    textoQtdPrimos.setText(String.valueOf(qtdPrimos));
                }

                // QUANTIDADE DE FIBONACCI
                if (NumberUtils.isFibonacci(dezena)) {
                    setQtdFibonacci(qtdFibonacci + 1);
                    listaFibonacci.add(dezena);
                    textoQtdFibonacci.setText(String.valueOf(qtdFibonacci));
                }

                //*** QUANTIDADE DE GRUPOW ***//
                if (NumberUtils.isMolduraLotomania(dezena)) {
                    setQtdGrupoW(qtdGrupoW + 1);
                    grupoW.add(dezena);
                    textoQtdGrupoW.setText(String.valueOf(qtdGrupoW));
                } else {
                    setQtdGrupoX(qtdGrupoX + 1);
                    grupoX.add(dezena);
                    textoQtdGrupoX.setText(String.valueOf(qtdGrupoX));
                }

                try {
                    if (NumberUtils.isMultipleOfThree(dezena)) {
                        setQtdMultiplos3(qtdMultiplos3 + 1);
                        multiplos3.add(dezena);
                        textoQtdMultiplos3.setText(String.valueOf(qtdMultiplos3));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                textoTotalSelecionadas.setText(String.valueOf(getTotalSelecionadas()));
                textoQtdFixas.setText(String.valueOf(dezenasFixas.size()));
                textoQtdVariaveis.setText(String.valueOf(dezenasVariaveis.size()));
            } catch (Exception e) {
                e.printStackTrace();
            }


            atualizarTextoBotao();


        }

    }



    /**
     * Looks up the statistics texts, the buttons and the 100 grid cells, then rebuilds
     * gradeDezenas. gradeDezenas is cleared before the adds, so a repeated call still leaves
     * exactly 100 entries. The selection lists are cleared so the counts start from empty.
     */
    private void vincularViews() {




        textoListaGerada = findViewById(R.id.txtListaGerada);

        // INICIALIZAÇÃO DOS LAYOUTS QUE CONTERAM OS TEXTVIEWS E IMAGEVIEWS DA LOTOMANIA
        layoutOpcoes1 = findViewById(R.id.layoutOpcoes1);
        layoutOpcoes2 = findViewById(R.id.layoutOpcoes2);
        layoutOpcoes3 = findViewById(R.id.layoutOpcoes3);

        textoQtdMultiplos3 = findViewById(R.id.txtMulti3);
        textoQtdImpares = findViewById(R.id.txtQtdImpar);

        textoQtdPrimos = findViewById(R.id.txtQtdPrimo);
        textoQtdPares = findViewById(R.id.txtQtdPar);
        textoQtdFibonacci = findViewById(R.id.txtQtdFibo);
        textoQtdFixas = findViewById(R.id.txtQtd1);
        textoQtdVariaveis = findViewById(R.id.txtQtd2);
        textoQtdGrupoX = findViewById(R.id.txtQtdGrupoX);
        textoQtdGrupoW = findViewById(R.id.txtQtdGrupoW);
        textoSomaDezenas = findViewById(R.id.txtSomaDezenas);
        grupoX.clear();
        grupoW.clear();
        multiplos3.clear();

        // **************************** BOTÕES ***********************************************************************************//
        // BOTÃO RESPONSÁVEL POR GERAR O DESDOBRAMENTO
        botaoGerar = findViewById(R.id.btnDe);
        // TEXTO DE DESCRIÇÃO DO MODELO ATUAL


        textoDescricao = findViewById(R.id.txtDes);

        // INICIALIZAÇÃO DE TODAS AS VIEWS COM TODAS AS DEZENAS DO DESDOBRAMENTO A SER GERADO

        dezena1 = findViewById(R.id.SBtn1);
        dezena2 = findViewById(R.id.SBtn2);
        dezena3 = findViewById(R.id.SBtn3);
        dezena4 = findViewById(R.id.SBtn4);
        dezena5 = findViewById(R.id.SBtn5);
        dezena6 = findViewById(R.id.SBtn6);
        dezena7 = findViewById(R.id.SBtn7);
        dezena8 = findViewById(R.id.SBtn8);
        dezena9 = findViewById(R.id.SBtn9);
        dezena10 = findViewById(R.id.SBtn10);
        dezena11 = findViewById(R.id.SBtn11);
        dezena12 = findViewById(R.id.SBtn12);
        dezena13 = findViewById(R.id.SBtn13);
        dezena14 = findViewById(R.id.SBtn14);
        dezena15 = findViewById(R.id.SBtn15);
        dezena16 = findViewById(R.id.SBtn16);
        dezena17 = findViewById(R.id.SBtn17);
        dezena18 = findViewById(R.id.SBtn18);
        dezena19 = findViewById(R.id.SBtn19);
        dezena20 = findViewById(R.id.SBtn20);
        dezena21 = findViewById(R.id.SBtn21);
        dezena22 = findViewById(R.id.SBtn22);
        dezena23 = findViewById(R.id.SBtn23);
        dezena24 = findViewById(R.id.SBtn24);
        dezena25 = findViewById(R.id.SBtn25);
        dezena26 = findViewById(R.id.SBtn26);
        dezena27 = findViewById(R.id.SBtn27);
        dezena28 = findViewById(R.id.SBtn28);
        dezena29 = findViewById(R.id.SBtn29);
        dezena30 = findViewById(R.id.SBtn30);
        dezena31 = findViewById(R.id.SBtn31);
        dezena32 = findViewById(R.id.SBtn32);
        dezena33 = findViewById(R.id.SBtn33);
        dezena34 = findViewById(R.id.SBtn34);
        dezena35 = findViewById(R.id.SBtn35);
        dezena36 = findViewById(R.id.SBtn36);
        dezena37 = findViewById(R.id.SBtn37);
        dezena38 = findViewById(R.id.SBtn38);
        dezena39 = findViewById(R.id.SBtn39);
        dezena40 = findViewById(R.id.SBtn40);
        dezena41 = findViewById(R.id.SBtn41);
        dezena42 = findViewById(R.id.SBtn42);
        dezena43 = findViewById(R.id.SBtn43);
        dezena44 = findViewById(R.id.SBtn44);
        dezena45 = findViewById(R.id.SBtn45);
        dezena46 = findViewById(R.id.SBtn46);
        dezena47 = findViewById(R.id.SBtn47);
        dezena48 = findViewById(R.id.SBtn48);
        dezena49 = findViewById(R.id.SBtn49);
        dezena50 = findViewById(R.id.SBtn50);
        dezena51 = findViewById(R.id.SBtn51);
        dezena52 = findViewById(R.id.SBtn52);
        dezena53 = findViewById(R.id.SBtn53);
        dezena54 = findViewById(R.id.SBtn54);
        dezena55 = findViewById(R.id.SBtn55);
        dezena56 = findViewById(R.id.SBtn56);
        dezena57 = findViewById(R.id.SBtn57);
        dezena58 = findViewById(R.id.SBtn58);
        dezena59 = findViewById(R.id.SBtn59);
        dezena60 = findViewById(R.id.SBtn60);
        dezena61 = findViewById(R.id.SBtn61);
        dezena62 = findViewById(R.id.SBtn62);
        dezena63 = findViewById(R.id.SBtn63);
        dezena64 = findViewById(R.id.SBtn64);
        dezena65 = findViewById(R.id.SBtn65);
        dezena66 = findViewById(R.id.SBtn66);
        dezena67 = findViewById(R.id.SBtn67);
        dezena68 = findViewById(R.id.SBtn68);
        dezena69 = findViewById(R.id.SBtn69);
        dezena70 = findViewById(R.id.SBtn70);
        dezena71 = findViewById(R.id.SBtn71);
        dezena72 = findViewById(R.id.SBtn72);
        dezena73 = findViewById(R.id.SBtn73);
        dezena74 = findViewById(R.id.SBtn74);
        dezena75 = findViewById(R.id.SBtn75);
        dezena76 = findViewById(R.id.SBtn76);
        dezena77 = findViewById(R.id.SBtn77);
        dezena78 = findViewById(R.id.SBtn78);
        dezena79 = findViewById(R.id.SBtn79);
        dezena80 = findViewById(R.id.SBtn80);
        dezena81 = findViewById(R.id.SBtn81);
        dezena82 = findViewById(R.id.SBtn82);
        dezena83 = findViewById(R.id.SBtn83);
        dezena84 = findViewById(R.id.SBtn84);
        dezena85 = findViewById(R.id.SBtn85);
        dezena86 = findViewById(R.id.SBtn86);
        dezena87 = findViewById(R.id.SBtn87);
        dezena88 = findViewById(R.id.SBtn88);
        dezena89 = findViewById(R.id.SBtn89);
        dezena90 = findViewById(R.id.SBtn90);
        dezena91 = findViewById(R.id.SBtn91);
        dezena92 = findViewById(R.id.SBtn92);
        dezena93 = findViewById(R.id.SBtn93);
        dezena94 = findViewById(R.id.SBtn94);
        dezena95 = findViewById(R.id.SBtn95);
        dezena96 = findViewById(R.id.SBtn96);
        dezena97 = findViewById(R.id.SBtn97);
        dezena98 = findViewById(R.id.SBtn98);
        dezena99 = findViewById(R.id.SBtn99);
        // The hundredth cell binds to R.id.SBtn0, not SBtn100.
        dezena100 = findViewById(R.id.SBtn0);
        // A LISTA DEVE CONTER TODAS AS 100 DEZENAS
        // ************************************************************************************************************** //
        gradeDezenas.clear();
        dezenasVariaveis.clear();
        listaPares.clear();
        listaImpares.clear();
        listaPrimos.clear();
        listaFibonacci.clear();
        // Bound before any pick can be made, because every add and remove writes the total here.
        textoTotalSelecionadas = findViewById(R.id.txtTotalSelecionadas);

        gradeDezenas.add(dezena1);
        gradeDezenas.add(dezena2);
        gradeDezenas.add(dezena3);
        gradeDezenas.add(dezena4);
        gradeDezenas.add(dezena5);
        gradeDezenas.add(dezena6);
        gradeDezenas.add(dezena7);
        gradeDezenas.add(dezena8);
        gradeDezenas.add(dezena9);
        gradeDezenas.add(dezena10);
        gradeDezenas.add(dezena11);
        gradeDezenas.add(dezena12);
        gradeDezenas.add(dezena13);
        gradeDezenas.add(dezena14);
        gradeDezenas.add(dezena15);
        gradeDezenas.add(dezena16);
        gradeDezenas.add(dezena17);
        gradeDezenas.add(dezena18);
        gradeDezenas.add(dezena19);
        gradeDezenas.add(dezena20);
        gradeDezenas.add(dezena21);
        gradeDezenas.add(dezena22);
        gradeDezenas.add(dezena23);
        gradeDezenas.add(dezena24);
        gradeDezenas.add(dezena25);
        gradeDezenas.add(dezena26);
        gradeDezenas.add(dezena27);
        gradeDezenas.add(dezena28);
        gradeDezenas.add(dezena29);
        gradeDezenas.add(dezena30);
        gradeDezenas.add(dezena31);
        gradeDezenas.add(dezena32);
        gradeDezenas.add(dezena33);
        gradeDezenas.add(dezena34);
        gradeDezenas.add(dezena35);
        gradeDezenas.add(dezena36);
        gradeDezenas.add(dezena37);
        gradeDezenas.add(dezena38);
        gradeDezenas.add(dezena39);
        gradeDezenas.add(dezena40);
        gradeDezenas.add(dezena41);
        gradeDezenas.add(dezena42);
        gradeDezenas.add(dezena43);
        gradeDezenas.add(dezena44);
        gradeDezenas.add(dezena45);
        gradeDezenas.add(dezena46);
        gradeDezenas.add(dezena47);
        gradeDezenas.add(dezena48);
        gradeDezenas.add(dezena49);
        gradeDezenas.add(dezena50);
        gradeDezenas.add(dezena51);
        gradeDezenas.add(dezena52);
        gradeDezenas.add(dezena53);
        gradeDezenas.add(dezena54);
        gradeDezenas.add(dezena55);
        gradeDezenas.add(dezena56);
        gradeDezenas.add(dezena57);
        gradeDezenas.add(dezena58);
        gradeDezenas.add(dezena59);
        gradeDezenas.add(dezena60);
        gradeDezenas.add(dezena61);
        gradeDezenas.add(dezena62);
        gradeDezenas.add(dezena63);
        gradeDezenas.add(dezena64);
        gradeDezenas.add(dezena65);
        gradeDezenas.add(dezena66);
        gradeDezenas.add(dezena67);
        gradeDezenas.add(dezena68);
        gradeDezenas.add(dezena69);
        gradeDezenas.add(dezena70);
        gradeDezenas.add(dezena71);
        gradeDezenas.add(dezena72);
        gradeDezenas.add(dezena73);
        gradeDezenas.add(dezena74);
        gradeDezenas.add(dezena75);
        gradeDezenas.add(dezena76);
        gradeDezenas.add(dezena77);
        gradeDezenas.add(dezena78);
        gradeDezenas.add(dezena79);
        gradeDezenas.add(dezena80);
        gradeDezenas.add(dezena81);
        gradeDezenas.add(dezena82);
        gradeDezenas.add(dezena83);
        gradeDezenas.add(dezena84);
        gradeDezenas.add(dezena85);
        gradeDezenas.add(dezena86);
        gradeDezenas.add(dezena87);
        gradeDezenas.add(dezena88);
        gradeDezenas.add(dezena89);
        gradeDezenas.add(dezena90);
        gradeDezenas.add(dezena91);
        gradeDezenas.add(dezena92);
        gradeDezenas.add(dezena93);
        gradeDezenas.add(dezena94);
        gradeDezenas.add(dezena95);
        gradeDezenas.add(dezena96);
        gradeDezenas.add(dezena97);
        gradeDezenas.add(dezena98);
        gradeDezenas.add(dezena99);
        // Added last, so it sits at index 99 in gradeDezenas.
        gradeDezenas.add(dezena100);
        // botaoAleatorio is bound here, and atualizarTextoBotao sets its label from then on.
        botaoAleatorio = findViewById(R.id.btnMega);
        botaoLimpar = findViewById(R.id.fabLimpar);



    }

    /**
     * Shows a separate 100-cell grid that paints each selected number by group: grupoW yellow,
     * grupoX red, and every other cell in the disabled style. The local dezenaN variables shadow
     * the activity's grid fields, so these cells belong only to the dialog's layout. The header
     * counts come from qtdGrupoW and qtdGrupoX.
     */
    private void abrirMoldura() {


        // Inflar o layout personalizado do diálogo
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams") View viewMoldura = inflater.inflate(R.layout.layout_dezenasmoldura, null);
        // Holds the dialog's own cells in the same order as gradeDezenas, with the SBtn0 cell
        // last.
        List listaDezenas = new ArrayList<>();
        CheckedTextView dezena1 = viewMoldura.findViewById(R.id.SBtn1),
                dezena2 = viewMoldura.findViewById(R.id.SBtn2),
                dezena3 = viewMoldura.findViewById(R.id.SBtn3),
                dezena4 = viewMoldura.findViewById(R.id.SBtn4),
                dezena5 = viewMoldura.findViewById(R.id.SBtn5),
                dezena6 = viewMoldura.findViewById(R.id.SBtn6),
                dezena7 = viewMoldura.findViewById(R.id.SBtn7),
                dezena8 = viewMoldura.findViewById(R.id.SBtn8),
                dezena9 = viewMoldura.findViewById(R.id.SBtn9);
        CheckedTextView dezena10 = viewMoldura.findViewById(R.id.SBtn10),
                dezena11 = viewMoldura.findViewById(R.id.SBtn11),
                dezena12 = viewMoldura.findViewById(R.id.SBtn12),
                dezena13 = viewMoldura.findViewById(R.id.SBtn13),
                dezena14 = viewMoldura.findViewById(R.id.SBtn14),
                dezena15 = viewMoldura.findViewById(R.id.SBtn15),
                dezena16 = viewMoldura.findViewById(R.id.SBtn16),
                dezena17 = viewMoldura.findViewById(R.id.SBtn17),
                dezena18 = viewMoldura.findViewById(R.id.SBtn18),
                dezena19 = viewMoldura.findViewById(R.id.SBtn19),
                dezena20 = viewMoldura.findViewById(R.id.SBtn20);
        CheckedTextView dezena21 = viewMoldura.findViewById(R.id.SBtn21),
                dezena22 = viewMoldura.findViewById(R.id.SBtn22),
                dezena23 = viewMoldura.findViewById(R.id.SBtn23),
                dezena24 = viewMoldura.findViewById(R.id.SBtn24),
                dezena25 = viewMoldura.findViewById(R.id.SBtn25),
                dezena26 = viewMoldura.findViewById(R.id.SBtn26),
                dezena27 = viewMoldura.findViewById(R.id.SBtn27),
                dezena28 = viewMoldura.findViewById(R.id.SBtn28),
                dezena29 = viewMoldura.findViewById(R.id.SBtn29),
                dezena30 = viewMoldura.findViewById(R.id.SBtn30),
                dezena31 = viewMoldura.findViewById(R.id.SBtn31),
                dezena32 = viewMoldura.findViewById(R.id.SBtn32),
                dezena33 = viewMoldura.findViewById(R.id.SBtn33),
                dezena34 = viewMoldura.findViewById(R.id.SBtn34);
        CheckedTextView dezena35 = viewMoldura.findViewById(R.id.SBtn35),
                dezena36 = viewMoldura.findViewById(R.id.SBtn36),
                dezena37 = viewMoldura.findViewById(R.id.SBtn37),
                dezena38 = viewMoldura.findViewById(R.id.SBtn38),
                dezena39 = viewMoldura.findViewById(R.id.SBtn39),
                dezena40 = viewMoldura.findViewById(R.id.SBtn40),
                dezena41 = viewMoldura.findViewById(R.id.SBtn41),
                dezena42 = viewMoldura.findViewById(R.id.SBtn42),
                dezena43 = viewMoldura.findViewById(R.id.SBtn43),
                dezena44 = viewMoldura.findViewById(R.id.SBtn44),
                dezena45 = viewMoldura.findViewById(R.id.SBtn45),
                dezena46 = viewMoldura.findViewById(R.id.SBtn46),
                dezena47 = viewMoldura.findViewById(R.id.SBtn47);
        CheckedTextView dezena48 = viewMoldura.findViewById(R.id.SBtn48),
                dezena49 = viewMoldura.findViewById(R.id.SBtn49),
                dezena50 = viewMoldura.findViewById(R.id.SBtn50),
                dezena51 = viewMoldura.findViewById(R.id.SBtn51),
                dezena52 = viewMoldura.findViewById(R.id.SBtn52),
                dezena53 = viewMoldura.findViewById(R.id.SBtn53),
                dezena54 = viewMoldura.findViewById(R.id.SBtn54),
                dezena55 = viewMoldura.findViewById(R.id.SBtn55),
                dezena56 = viewMoldura.findViewById(R.id.SBtn56),
                dezena57 = viewMoldura.findViewById(R.id.SBtn57),
                dezena58 = viewMoldura.findViewById(R.id.SBtn58),
                dezena59 = viewMoldura.findViewById(R.id.SBtn59),
                dezena60 = viewMoldura.findViewById(R.id.SBtn60);
        CheckedTextView dezena61 = viewMoldura.findViewById(R.id.SBtn61),
                dezena62 = viewMoldura.findViewById(R.id.SBtn62),
                dezena63 = viewMoldura.findViewById(R.id.SBtn63),
                dezena64 = viewMoldura.findViewById(R.id.SBtn64),
                dezena65 = viewMoldura.findViewById(R.id.SBtn65),
                dezena66 = viewMoldura.findViewById(R.id.SBtn66),
                dezena67 = viewMoldura.findViewById(R.id.SBtn67),
                dezena68 = viewMoldura.findViewById(R.id.SBtn68),
                dezena69 = viewMoldura.findViewById(R.id.SBtn69),
                dezena70 = viewMoldura.findViewById(R.id.SBtn70),
                dezena71 = viewMoldura.findViewById(R.id.SBtn71),
                dezena72 = viewMoldura.findViewById(R.id.SBtn72),
                dezena73 = viewMoldura.findViewById(R.id.SBtn73);
        CheckedTextView dezena74 = viewMoldura.findViewById(R.id.SBtn74),
                dezena75 = viewMoldura.findViewById(R.id.SBtn75),
                dezena76 = viewMoldura.findViewById(R.id.SBtn76),
                dezena77 = viewMoldura.findViewById(R.id.SBtn77),
                dezena78 = viewMoldura.findViewById(R.id.SBtn78),
                dezena79 = viewMoldura.findViewById(R.id.SBtn79),
                dezena80 = viewMoldura.findViewById(R.id.SBtn80),
                dezena81 = viewMoldura.findViewById(R.id.SBtn81),
                dezena82 = viewMoldura.findViewById(R.id.SBtn82),
                dezena83 = viewMoldura.findViewById(R.id.SBtn83),
                dezena84 = viewMoldura.findViewById(R.id.SBtn84),
                dezena85 = viewMoldura.findViewById(R.id.SBtn85),
                dezena86 = viewMoldura.findViewById(R.id.SBtn86);
        CheckedTextView dezena87 = viewMoldura.findViewById(R.id.SBtn87),
                dezena88 = viewMoldura.findViewById(R.id.SBtn88),
                dezena89 = viewMoldura.findViewById(R.id.SBtn89),
                dezena90 = viewMoldura.findViewById(R.id.SBtn90),
                dezena91 = viewMoldura.findViewById(R.id.SBtn91),
                dezena92 = viewMoldura.findViewById(R.id.SBtn92),
                dezena93 = viewMoldura.findViewById(R.id.SBtn93),
                dezena94 = viewMoldura.findViewById(R.id.SBtn94),
                dezena95 = viewMoldura.findViewById(R.id.SBtn95),
                dezena96 = viewMoldura.findViewById(R.id.SBtn96),
                dezena97 = viewMoldura.findViewById(R.id.SBtn97),
                dezena98 = viewMoldura.findViewById(R.id.SBtn98),
                dezena99 = viewMoldura.findViewById(R.id.SBtn99);
        CheckedTextView dezena100 = viewMoldura.findViewById(R.id.SBtn0);
        // ********************************************************************************************************** //
        TextView btnDezenasW = viewMoldura.findViewById(R.id.txtQtdSorteiaw);
        TextView btnDezenasX = viewMoldura.findViewById(R.id.txtQtdSorteiax);


        listaDezenas.add(dezena1);
        listaDezenas.add(dezena2);
        listaDezenas.add(dezena3);
        listaDezenas.add(dezena4);
        listaDezenas.add(dezena5);
        listaDezenas.add(dezena6);
        listaDezenas.add(dezena7);
        listaDezenas.add(dezena8);
        listaDezenas.add(dezena9);
        listaDezenas.add(dezena10);
        listaDezenas.add(dezena11);
        listaDezenas.add(dezena12);
        listaDezenas.add(dezena13);
        listaDezenas.add(dezena14);
        listaDezenas.add(dezena15);
        listaDezenas.add(dezena16);
        listaDezenas.add(dezena17);
        listaDezenas.add(dezena18);
        listaDezenas.add(dezena19);
        listaDezenas.add(dezena20);
        listaDezenas.add(dezena21);
        listaDezenas.add(dezena22);
        listaDezenas.add(dezena23);
        listaDezenas.add(dezena24);
        listaDezenas.add(dezena25);
        listaDezenas.add(dezena26);
        listaDezenas.add(dezena27);
        listaDezenas.add(dezena28);
        listaDezenas.add(dezena29);
        listaDezenas.add(dezena30);
        listaDezenas.add(dezena31);
        listaDezenas.add(dezena32);
        listaDezenas.add(dezena33);
        listaDezenas.add(dezena34);
        listaDezenas.add(dezena35);
        listaDezenas.add(dezena36);
        listaDezenas.add(dezena37);
        listaDezenas.add(dezena38);
        listaDezenas.add(dezena39);
        listaDezenas.add(dezena40);
        listaDezenas.add(dezena41);
        listaDezenas.add(dezena42);
        listaDezenas.add(dezena43);
        listaDezenas.add(dezena44);
        listaDezenas.add(dezena45);
        listaDezenas.add(dezena46);
        listaDezenas.add(dezena47);
        listaDezenas.add(dezena48);
        listaDezenas.add(dezena49);
        listaDezenas.add(dezena50);
        listaDezenas.add(dezena51);
        listaDezenas.add(dezena52);
        listaDezenas.add(dezena53);
        listaDezenas.add(dezena54);
        listaDezenas.add(dezena55);
        listaDezenas.add(dezena56);
        listaDezenas.add(dezena57);
        listaDezenas.add(dezena58);
        listaDezenas.add(dezena59);
        listaDezenas.add(dezena60);
        listaDezenas.add(dezena61);
        listaDezenas.add(dezena62);
        listaDezenas.add(dezena63);
        listaDezenas.add(dezena64);
        listaDezenas.add(dezena65);
        listaDezenas.add(dezena66);
        listaDezenas.add(dezena67);
        listaDezenas.add(dezena68);
        listaDezenas.add(dezena69);
        listaDezenas.add(dezena70);
        listaDezenas.add(dezena71);
        listaDezenas.add(dezena72);
        listaDezenas.add(dezena73);
        listaDezenas.add(dezena74);
        listaDezenas.add(dezena75);
        listaDezenas.add(dezena76);
        listaDezenas.add(dezena77);
        listaDezenas.add(dezena78);
        listaDezenas.add(dezena79);
        listaDezenas.add(dezena80);
        listaDezenas.add(dezena81);
        listaDezenas.add(dezena82);
        listaDezenas.add(dezena83);
        listaDezenas.add(dezena84);
        listaDezenas.add(dezena85);
        listaDezenas.add(dezena86);
        listaDezenas.add(dezena87);
        listaDezenas.add(dezena88);
        listaDezenas.add(dezena89);
        listaDezenas.add(dezena90);
        listaDezenas.add(dezena91);
        listaDezenas.add(dezena92);
        listaDezenas.add(dezena93);
        listaDezenas.add(dezena94);
        listaDezenas.add(dezena95);
        listaDezenas.add(dezena96);
        listaDezenas.add(dezena97);
        listaDezenas.add(dezena98);
        listaDezenas.add(dezena99);
        listaDezenas.add(dezena100);

        for (int i = 0; i < listaDezenas.size(); i++) {
            // Cell text is matched against the string lists grupoW and grupoX, so the dialog cells
            // must show numbers written exactly like the main grid's cells to be painted.
            if (grupoW.contains(((CheckedTextView) listaDezenas.get(i)).getText().toString())) {
                ((CheckedTextView) listaDezenas.get(i)).setBackgroundResource(R.drawable.amarelo);
                ((CheckedTextView) listaDezenas.get(i)).setTextColor(Color.BLACK); // white on the yellow read at 1.6:1
            } else if (grupoX.contains(((CheckedTextView) listaDezenas.get(i)).getText().toString())) {
                ((CheckedTextView) listaDezenas.get(i)).setBackgroundResource(R.drawable.vermelho);
                ((CheckedTextView) listaDezenas.get(i)).setTextColor(Color.WHITE);
            } else {
                int cor = Color.WHITE; // on the blue moldura_desativado (5.8:1); verde read at 1.1:1 (3.5:1 dark)
                ((CheckedTextView) listaDezenas.get(i)).setBackgroundResource(R.drawable.moldura_desativado);
                ((CheckedTextView) listaDezenas.get(i)).setTextColor(cor);
            }

        }

        // A failure setting the counts is printed, and the dialog still opens.
        try {

            btnDezenasW.setText(String.valueOf(qtdGrupoW));
            btnDezenasX.setText(String.valueOf(qtdGrupoX));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Closing goes through dialogoAtual, which is assigned below before show, so this back
        // button dismisses this dialog.
        viewMoldura.findViewById(R.id.btnVoltar).setOnClickListener(v -> fecharDialogo(v));
        // Obtém o layout inflado e define no dialog
        final AlertDialog.Builder dialogAlertBuilder = new AlertDialog.Builder(LotomaniaDesdobra.this);
        dialogAlertBuilder.setTitle("Moldura e Retrato");
        dialogAlertBuilder.setIcon(R.mipmap.ic_icone_desdobramento_round);
        dialogAlertBuilder.setView(viewMoldura);
        dialogoAtual = dialogAlertBuilder.create();
        dialogoAtual.show();
    }

    /**
     * Frequency rows from the database, rebuilt by the carregarFrequencias listener. The
     * strategies sort this list in place, so its order changes each time one of them runs.
     */
    List<FrequenciaMania> frequencias = new ArrayList<>();


    /**
     * Listens to the last key of the cycle node. With limitToLast(1), a newer cycle arrives as an
     * added event, so cicloAtual follows the latest cycle. Both added and changed events pass it
     * to verificarCiclo, which either uses it or loads the previous cycle.
     */
    private void carregarUltimoCiclo() {
        try {
            consultaUltimoCiclo = referenciaBanco.child("ciclomania").orderByKey().limitToLast(1);
            ouvinteUltimoCiclo = consultaUltimoCiclo.addChildEventListener(new ChildEventListener() {

                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String s) {

                    try {


                        // Cleared first, so a failed getValue leaves cicloAtual null rather than
                        // still holding the older cycle.
                        cicloAtual = null;
                        cicloAtual = (ModeloCiclo) dataSnapshot.getValue(ModeloCiclo.class);
                        verificarCiclo(cicloAtual);


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                    try {

                        // A changed cycle is handled exactly like an added one.
                        cicloAtual = null;
                        cicloAtual = (ModeloCiclo) dataSnapshot.getValue(ModeloCiclo.class);

                        verificarCiclo(cicloAtual);


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String s) {

                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }


            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
/**
 * Runs on the worker thread started by processarCicloEmThread. It converts the cycle's history
 * into HistoryEntry objects and marks an entry with no remaining numbers as the end of the cycle.
 * The clear, the 100-entry rebuild and the replay of every entry in history order are posted to
 * the main thread as one runnable, so code on that thread never sees a half-built list.
 */
private void carregarCiclos(ModeloCiclo cicloAtual) {
    List historico = new ArrayList<HistoryEntry>();
    // Each element is read through get(i) and cast to ModeloHistorico, so every history element
    // must be of that type.
    for (int i = 0; i < cicloAtual.getModelhisto().size(); i++) {
       HistoryEntry historyEntry = new HistoryEntry();
        historyEntry.setConcurso(((ModeloHistorico) cicloAtual.getModelhisto().get(i)).getConcurso()); //Concurso
        // Stored as the list's toString text, which atualizarCiclos then searches for each
        // two-digit number.
        historyEntry.setDezenasSorteadas(((ModeloHistorico) cicloAtual.getModelhisto().get(i)).getDezenassorteadas().toString()); // Dezenas sorteadas
        historyEntry.setDezenasRestantes(
                ((ModeloHistorico) cicloAtual.getModelhisto().get(i)).getDezenasrestantes().size() < 1
                        ? "**Fim do Ciclo**"
                        : ((ModeloHistorico) cicloAtual.getModelhisto().get(i)).getDezenasrestantes().toString()
        );
        historico.add(historyEntry);

    }
    runOnUiThread(() -> {
        ciclosEstatisticos.clear();
        inicializarCiclos();
        for (Object entry : historico) {
            // Replay order matters because atr counts draws since a number last appeared. Example:
            // across three draws where 05 appears only in the first, its fr rises by one and its
            // atr ends at 2.
            atualizarCiclos((HistoryEntry) entry);
        }
    });
}
    /**
     * A cycle with both a start date and an end date is processed directly. If either date is
     * missing, the previous cycle is requested by number instead; for example, numerociclo 15
     * loads 14. A non-numeric number throws NumberFormatException, which the catch prints. A null
     * cycle does nothing.
     */
    private void verificarCiclo(ModeloCiclo cicloAtual) {
        if (cicloAtual != null) {
            try {

                if (cicloAtual.getDatainicio() != null
                        && cicloAtual.getDatafinalciclo() != null) {

                    // Passes the field rather than the parameter. When called from the listener
                    // they are the same object, since the field was just assigned.
                    processarCicloEmThread(this.cicloAtual);

                } else {

                    carregarCicloPorNumero(String.valueOf(Integer.parseInt(cicloAtual.getNumerociclo()) - 1));
                }
            } catch (Exception e) {

                e.printStackTrace();
            }

        }
    }

    /**
     * Queries the cycle node for the child whose numerociclo equals numero as text. The previous
     * listener of this kind is removed first, so only one cycle-number query is active at a time.
     * Each matching add or change replaces cicloAtual and starts a rebuild of the statistics.
     */
    private void carregarCicloPorNumero(String numero) {

        try {
            // Re-reads the root reference from the same provider that iniciarBancoDados uses.
            referenciaBanco = DatabaseProvider.getReference();
            if (consultaCiclo != null && ouvinteCiclo != null) {
                consultaCiclo.removeEventListener(ouvinteCiclo);
            }
            // equalTo with a String matches only values stored as the same text, such as 14.
            consultaCiclo = referenciaBanco.child("ciclomania").orderByChild("numerociclo").equalTo(numero);
            ouvinteCiclo = consultaCiclo.addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String s) {


                    try {

                        cicloAtual = null;
                        cicloAtual = (ModeloCiclo) dataSnapshot.getValue(ModeloCiclo.class);
                        processarCicloEmThread(cicloAtual);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                    try {

                        cicloAtual = null;
                        cicloAtual = (ModeloCiclo) dataSnapshot.getValue(ModeloCiclo.class);
                        processarCicloEmThread(cicloAtual);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String s) {

                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {


                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Starts a new thread on every call. Overlapping calls each post their own full rebuild, and
     * the one posted last decides the final contents.
     */
    private void processarCicloEmThread(ModeloCiclo ciclo){
        try{
            // carregarCiclos reads the history on a new thread and posts the clear and rebuild of
            // ciclosEstatisticos back to the main thread.
            new Thread(() -> carregarCiclos(ciclo)).start();
        }catch (Exception e){e.printStackTrace();}
    }
    /**
     * Holds one EstCicle per number 00–99 after a rebuild. It is changed only on the main thread.
     */
    private final List<EstCicle> ciclosEstatisticos = new ArrayList<>();

    /**
     * Appends 100 new entries, with dz from 00 to 99. Callers clear the list first, so it holds
     * exactly 100. A failure stops the loop and leaves the entries made so far.
     */
    private void inicializarCiclos() {
        for (int d = 0; d <= 99; d++) {
            try {
                EstCicle ls = new EstCicle();
                // %02d gives two-digit text, so 0 becomes 00, the form atualizarCiclos searches
                // for and the cycle strategies parse.
                ls.setDz(String.format("%02d", d)); // Formata o número
                ciclosEstatisticos.add(ls);
            } catch (Exception ex) {
                ex.printStackTrace();
                break;
            }
        }
    }

    private void mostrarRepetidas(View v) {
        try {

            // Lists dezenasRepetidas, which holds every selected number and not only those found
            // in the last contest. The count shown on textoDezenasRepetidas comes from
            // NumberUtils.showRepeatedCount.
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", dezenasRepetidas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * All four moldura handlers open the same dialog; the View argument is not used.
     */
    private void abrirMolduraRetrato(View v) {
        abrirMoldura();


    }
    private void abrirMolduraResumo(View v) {
        abrirMoldura();

    }



    /**
     * The label follows sortearComFiltros: Completar for a partial selection, Gerar for none or a
     * full one. A total above the requirement matches no branch, and the label stays as it was.
     */
    private void atualizarTextoBotao() {
        if (getTotalSelecionadas() == 0) {

            botaoAleatorio.setText("Gerar");
        } else if (getTotalSelecionadas() > 0 & getTotalSelecionadas() < getDezenasVariaveis() + getDezenasFixas()) {
            // COMPLETAR OS NÚMEROS QUE FALTAM
            botaoAleatorio.setText("Completar");
        } else if (getTotalSelecionadas() == getDezenasVariaveis() + getDezenasFixas()) {
            botaoAleatorio.setText("Gerar");
        }


    }


    /**
     * Moves a cell through states on each click. An unchecked cell becomes variable if there is
     * room, otherwise fixed if there is room, otherwise it only animates. A variable cell is
     * unmarked and then made fixed while fixed slots remain. A fixed cell is unmarked. Example
     * with 15 variable and 5 fixed required and the variable list full: clicking an empty cell
     * makes it fixed, and clicking a variable cell moves it to fixed.
     */
    private void tratarCliqueDezena(CheckedTextView dezena) {
        // Se a dezena não está marcada
        if (!dezena.isChecked()) {
            // Tenta adicionar como dezena variável primeiro, senão tenta como fixa
            if (podeAdicionarVariavel()) {
                alternarDezenaVariavel(dezena);
            } else {
                alternarDezenaFixa(dezena);
            }
        }
        // Se a dezena está marcada
        else {
            // Se está marcada como variável, desmarcá-la como variável e tentar adicioná-la como fixa
            if (dezena.isChecked() && dezenasVariaveis.contains(dezena.getText().toString())) {
                // Unmarking first leaves the cell unchecked, so the fixed toggle on the next line
                // takes its add branch rather than its remove branch.
                alternarDezenaVariavel(dezena); // Desmarca como variável
                alternarDezenaFixa(dezena); // Adiciona como fixa
            }
            // Se está marcada como fixa e é uma dezena fixa, desmarcá-la como fixa
            else if (dezena.isChecked() && dezenasFixas.contains(dezena.getText().toString())) {
                // Unmarks the cell directly instead of through alternarDezenaFixa, so no animation
                // plays in this case.
                dezena.setChecked(false);
                dezena.setTextColor(NumberUtils.getColorCompat(this, R.color.verde));
                dezena.setBackgroundResource(R.drawable.d_z_back_picade);
                // Remove a dezena das listas e atualiza os valores de controle
                removerDezenaFixa(dezena.getText().toString());
            }
        }
    }




    /**
     * The bar runs from 0 to 20 in steps of 5 percent. Progress 10 is set before the listener is
     * attached, so the label keeps its layout text until the bar first moves.
     */
    private void configurarSeekBarPercentual() {
        seekBarPercentual = findViewById(R.id.seekBarPercentual);
        TextView textoPercentual = findViewById(R.id.txtPercentual);

        // Configura a seekBar para o intervalo de 0 a 20, representando percentuais de 0% a 100%
        seekBarPercentual.setMax(20);
        seekBarPercentual.setProgress(10);  // Progresso padrão para 50%

        seekBarPercentual.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Atualiza o valor de percentual com base no progresso da seekBar (0, 5, 10, ..., 100)
                int percentual = progress * 5;
                textoPercentual.setText(percentual + "%");  // Exibe o percentual de 5 em 5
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
     * Number of suggestions requested, kept at progress + 1 by the quantity listener; it starts at
     * 30.
     */
    int quantidadeSorteio = 30;

    /**
     * Progress is set to 30 before the listener exists, so no callback runs and quantidadeSorteio
     * stays 30, even though the listener would read progress 30 as 31. atualizarSeekBarQuantidade
     * later moves the bar to 29, which the listener maps to 30.
     */
    private void configurarSeekBarQuantidade() {
        seekBarQuantidade = findViewById(R.id.seekBarVolume);
        TextView textoQuantidade = findViewById(R.id.txtVolume);

        // Configura a seekBar para permitir selecionar a quantidade (1 até 100)
        seekBarQuantidade.setMax(99);
        seekBarQuantidade.setProgress(quantidadeSorteio);  // Progresso padrão de 30
        textoQuantidade.setText("" + quantidadeSorteio);

        seekBarQuantidade.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Atualiza a quantidade de dezenas com base no progresso da seekBar
                int quantidade = progress + 1; // O valor mínimo de quantidade é 1
                // Any move, by the user or by atualizarSeekBarQuantidade, refills the current
                // strategy's suggestions with the new quantity.
                quantidadeSorteio = quantidade;
                textoQuantidade.setText("" + quantidadeSorteio);
                // Uses the same position mapping as the spinner. Positions outside 0–13 match no
                // case and leave the list unchanged.
                switch (spinnerEstrategia.getSelectedItemPosition()) {
                    case 0:
                        dezenasSugeridas.clear();
                        break;
                    case 1:
                        dezenasSugeridas.clear();
                        preencherSugestoesQuantidadeDesc(quantidadeSorteio);
                        break;
                    case 2:
                        dezenasSugeridas.clear();
                        preencherSugestoesQuantidadeAsc(quantidadeSorteio);
                        break;
                    case 3:
                        dezenasSugeridas.clear();
                        preencherSugestoesAtrasoAsc(quantidadeSorteio);
                        break;
                    case 4:
                        dezenasSugeridas.clear();
                        preencherSugestoesAtrasoDesc(quantidadeSorteio);
                        break;
                    case 5:
                        dezenasSugeridas.clear();
                        preencherSugestoesCicloDesc(quantidadeSorteio);
                        break;
                    case 6:
                        dezenasSugeridas.clear();
                        preencherSugestoesCicloAsc(quantidadeSorteio);
                        break;
                    case 7:
                        dezenasSugeridas.clear();
                        preencherSugestoesFiltro7(quantidadeSorteio);
                        break;
                    case 8:
                        dezenasSugeridas.clear();
                        preencherSugestoesFiltro8(quantidadeSorteio);
                        break;
                    case 9:
                        dezenasSugeridas.clear();
                        preencherSugestoesFiltro9(quantidadeSorteio);
                        break;
                    case 10:
                        dezenasSugeridas.clear();
                        preencherSugestoesFiltro10(quantidadeSorteio);
                        break;
                    case 11:
                        dezenasSugeridas.clear();
                        preencherSugestoesFiltro11(quantidadeSorteio);
                        break;
                    case 12:
                        dezenasSugeridas.clear();
                        preencherSugestoesFiltro12(quantidadeSorteio, true);
                        break;
                    case 13:
                        dezenasSugeridas.clear();
                        preencherSugestoesFiltro12(quantidadeSorteio, false);
                        break;

                }
                if (dezenasSugeridas.isEmpty()) {
                    textoListaGerada.setText("Nada para exibir :)");
                } else {
                    textoListaGerada.setText("");
                    textoListaGerada.setText(formatarDezenas(dezenasSugeridas).toString().replace("[", "").replace("]", ""));
                }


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
     * Both bars share one try, so a failure while setting up the percentage bar also skips the
     * quantity bar.
     */
    private void configurarSeekBars() {
        try {
            configurarSeekBarPercentual();
            configurarSeekBarQuantidade();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    Spinner spinnerEstrategia;

    /**
     * requireNonNull turns a missing action bar into an exception, which the catch prints; in that
     * case the up arrow is not shown.
     */
    private void configurarToolbar() {

        try {
            // Referência a toolbar
            Toolbar myToolbar = findViewById(R.id.toolbar_textos);
            // Seta a toolbar
            setSupportActionBar(myToolbar);
            // necessário garantir que a action bar não é nula
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void iniciarBancoDados() {
        // Must run before the load methods, which build their queries from this reference.
        referenciaBanco = DatabaseProvider.getReference();
    }

    /**
     * Undoes adicionarDezenaVariavel. It subtracts the number from the sum and decrements every
     * category counter the number belongs to. Only if the number is in the variable list does it
     * remove it from that list, from the statistics lists and from dezenasRepetidas. The counters
     * drop before membership is checked, so callers pass only selected numbers, except
     * limparSelecao, which zeroes every counter afterwards.
     */
    public void removerDezenaVariavel(String dezena) {

        try {



            setSomaDezenas(getSomaDezenas() - Integer.parseInt(dezena));
            textoSomaDezenas.setText(String.valueOf(somaDezenas));


            // **** LISTA DE PARES E ÍMPARES *** //
            if (NumberUtils.isEven(dezena)) {
                setQtdPares(qtdPares - 1);
                // ATUALIZA O CAMPO NA TELA COM O VALOR ATUALIZADO
                textoQtdPares.setText(String.valueOf(qtdPares));
            } else {
                setQtdImpares(qtdImpares - 1);
                textoQtdImpares.setText(String.valueOf(qtdImpares));
            }


            //**** QUANTIDADE DE PRIMOS
            if (NumberUtils.isPrime(dezena)) {
                setQtdPrimos(qtdPrimos - 1);
                textoQtdPrimos.setText(String.valueOf(qtdPrimos));
            }

            // QUANTIDADE DE FIBONACCI
            if (NumberUtils.isFibonacci(dezena)) {
                setQtdFibonacci(qtdFibonacci - 1);
                textoQtdFibonacci.setText(String.valueOf(qtdFibonacci));
            }

            //*** QUANTIDADE DE GRUPOW ***//
            if (NumberUtils.isMolduraLotomania(dezena)) {
                setQtdGrupoW(qtdGrupoW - 1);
                textoQtdGrupoW.setText(String.valueOf(qtdGrupoW));
            } else {
                setQtdGrupoX(qtdGrupoX - 1);
                textoQtdGrupoX.setText(String.valueOf(qtdGrupoX));
            }
            try {
                if (NumberUtils.isMultipleOfThree(dezena)) {
                    setQtdMultiplos3(qtdMultiplos3 - 1);
                    textoQtdMultiplos3.setText(String.valueOf(qtdMultiplos3));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Remove a dezena da lista de Dezenas Variáveis e das listas de estatísticas
        for (int i = 0; i < dezenasVariaveis.size(); i++) {

            // Entries are the cell text strings, so the stored text and the given text must be
            // written the same way to match.
            if (dezenasVariaveis.get(i).equals(dezena)) {

                // The lists hold Strings, so remove(dezena) is remove(Object); it drops the first
                // equal entry and does not treat the argument as an index.
                listaFibonacci.remove(dezena);
                listaPrimos.remove(dezena);
                listaImpares.remove(dezena);
                listaPares.remove(dezena);
                grupoW.remove(dezena);
                grupoX.remove(dezena);

                multiplos3.remove(dezena);


                // Removing inside the index loop is harmless here because the number appears only
                // once, so nothing further matches after the list shrinks.
                dezenasVariaveis.remove(dezena);
                dezenasRepetidas.remove(dezena);


                try {
                    textoTotalSelecionadas.setText(String.valueOf(getTotalSelecionadas()));
                    textoQtdFixas.setText(String.valueOf(dezenasFixas.size()));
                    textoQtdVariaveis.setText(String.valueOf(dezenasVariaveis.size()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


        }

        // Refreshed after the loop, so the repeated-count text reflects the removal.
        NumberUtils.showRepeatedCount(dezenasRepetidas, ultimoConcursoDezenas, textoDezenasRepetidas, getNumeroConcurso());

        atualizarTextoBotao();
    }

    /**
     * Fixed-list counterpart of removerDezenaVariavel, in the same order: the counters change
     * first, and the list removals happen only when the number is a fixed pick.
     */
    public void removerDezenaFixa(String dezena) {
        try {


            setSomaDezenas(getSomaDezenas() - Integer.parseInt(dezena));
            textoSomaDezenas.setText(String.valueOf(somaDezenas));


            // **** LISTA DE PARES E ÍMPARES *** //
            if (NumberUtils.isEven(dezena)) {
                setQtdPares(qtdPares - 1);
                // ATUALIZA O CAMPO NA TELA COM O VALOR ATUALIZADO
                textoQtdPares.setText(String.valueOf(qtdPares));
            } else {
                setQtdImpares(qtdImpares - 1);

                textoQtdImpares.setText(String.valueOf(qtdImpares));
            }
            //**** QUANTIDADE DE PRIMOS
            if (NumberUtils.isPrime(dezena)) {
                setQtdPrimos(qtdPrimos - 1);

                textoQtdPrimos.setText(String.valueOf(qtdPrimos));
            }

            // QUANTIDADE DE FIBONACCI
            if (NumberUtils.isFibonacci(dezena)) {
                setQtdFibonacci(qtdFibonacci - 1);
                textoQtdFibonacci.setText(String.valueOf(qtdFibonacci));
            }

            //*** QUANTIDADE DE GRUPOW ***//
            if (NumberUtils.isMolduraLotomania(dezena)) {
                setQtdGrupoW(qtdGrupoW - 1);
                textoQtdGrupoW.setText(String.valueOf(qtdGrupoW));
            } else {
                setQtdGrupoX(qtdGrupoX - 1);
                textoQtdGrupoX.setText(String.valueOf(qtdGrupoX));
            }
            try {
                if (NumberUtils.isMultipleOfThree(dezena)) {
                    setQtdMultiplos3(qtdMultiplos3 - 1);

                    textoQtdMultiplos3.setText(String.valueOf(qtdMultiplos3));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Remove a dezena da lista de Dezenas Fixas e das listas de estatísticas
        for (int i = 0; i < dezenasFixas.size(); i++) {

            // Removes the number from every statistics list as well, since those lists are shared
            // by both kinds of pick.
            if (dezenasFixas.get(i).equals(dezena)) {

                listaFibonacci.remove(dezena);
                listaPrimos.remove(dezena);
                listaImpares.remove(dezena);
                listaPares.remove(dezena);
                grupoW.remove(dezena);
                grupoX.remove(dezena);

                multiplos3.remove(dezena);


                dezenasFixas.remove(dezena);
                dezenasRepetidas.remove(dezena);


                try {
                    textoTotalSelecionadas.setText(String.valueOf(getTotalSelecionadas()));
                    textoQtdFixas.setText(String.valueOf(dezenasFixas.size()));
                    textoQtdVariaveis.setText(String.valueOf(dezenasVariaveis.size()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


        }


        NumberUtils.showRepeatedCount(dezenasRepetidas, ultimoConcursoDezenas, textoDezenasRepetidas, getNumeroConcurso());

        atualizarTextoBotao();
    }

    /**
     * Listens to the last key of the contest node. A newer contest arrives as an added event, and
     * an update to the current one as a changed event; both load that contest's numbers and
     * number. Only fields are written here, so the repeated-count text updates on the next
     * selection change.
     */
    private void carregarUltimoConcurso() {
        try {
            consultaUltimoConcurso = referenciaBanco.child("lotomania").orderByKey().limitToLast(1);
            ouvinteUltimoConcurso = consultaUltimoConcurso.addChildEventListener(new ChildEventListener() {

                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String s) {

                    Lotomania lotomania = dataSnapshot.getValue(Lotomania.class);
                    // Numbers replace the list on every added or changed event.
                    ultimoConcursoDezenas.clear();
                    ultimoConcursoDezenas.addAll(lotomania.getConcurso().getDezenas());
                    // The contest number is stored here and later passed to showRepeatedCount.
                    setNumeroConcurso(lotomania.getConcurso().getNumero());

                }

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                    Lotomania lotomania = dataSnapshot.getValue(Lotomania.class);
                    ultimoConcursoDezenas.clear();
                    ultimoConcursoDezenas.addAll(lotomania.getConcurso().getDezenas());
                    setNumeroConcurso(lotomania.getConcurso().getNumero());

                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String s) {

                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }


            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Listeners are removed before super.onDestroy. The null checks cover a query whose setup
     * threw and was caught, which leaves it unset, and the cycle query, which exists only after a
     * fallback load.
     */
    @Override
    protected void onDestroy() {
        if (consultaFrequencias != null && ouvinteFrequencias != null) {
            consultaFrequencias.removeEventListener(ouvinteFrequencias);
        }
        if (consultaUltimoCiclo != null && ouvinteUltimoCiclo != null) {
            consultaUltimoCiclo.removeEventListener(ouvinteUltimoCiclo);
        }
        if (consultaCiclo != null && ouvinteCiclo != null) {
            consultaCiclo.removeEventListener(ouvinteCiclo);
        }
        if (consultaUltimoConcurso != null && ouvinteUltimoConcurso != null) {
            consultaUltimoConcurso.removeEventListener(ouvinteUltimoConcurso);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Returns true for every item, marking each one as handled; only the home (up) item does
     * anything, by going back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Trata o item selecionado através do ID dele
        if (item.getItemId() == android.R.id.home) {
            // Chama o botão voltar
            super.onBackPressed();
        }
        return true;
    }


    /**
     * Passes the live multiplos3 list, which showdiag sorts in place.
     */
    private void mostrarMultiplos3(View v) {
        try {

            showdiag("Múltiplos de 3 ", getString(R.string.dezena_mul_de_30), multiplos3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mostrarListaMultiplos3(View v) {
        try {

            showdiag("Múltiplos de 3 ", getString(R.string.dezena_mul_de_30), multiplos3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Combines both pick lists into a new list, so sorting it leaves dezenasVariaveis and
     * dezenasFixas in their own order. The dialog lists the numbers behind the sum shown in
     * textoSomaDezenas.
     */
    private void mostrarSomaDezenasLista(View v) {
        try {
            List l = new ArrayList(dezenasVariaveis);
            l.addAll(dezenasFixas);
            Collections.sort(l);
            showdiag("Soma dos Números ", getString(R.string.soma_das_dezenas), l);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mostrarSomaDezenas(View v) {
        try {
            List l = new ArrayList(dezenasVariaveis);
            l.addAll(dezenasFixas);
            Collections.sort(l);
            showdiag("Soma dos Números ", getString(R.string.soma_das_dezenas), l);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the live listaPares, which showdiag sorts in place.
     */
    private void mostrarPares(View v) {
        try {
            showdiag(getString(R.string.titulo_dz_pares), getString(R.string.totalsorteio_2), listaPares);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mostrarListaPares(View v) {
        try {
            showdiag(getString(R.string.titulo_dz_pares), getString(R.string.totalsorteio_2), listaPares);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the live listaImpares, which showdiag sorts in place.
     */
    private void mostrarImpares(View v) {
        try {

            showdiag("Números ímpares", getString(R.string.dezena_impar), listaImpares);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mostrarListaImpares(View v) {
        try {

            showdiag("Números ímpares", getString(R.string.dezena_impar), listaImpares);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the live listaFibonacci; the example sequence is appended to the message text.
     */
    private void mostrarFibonacci(View v) {
        try {

            showdiag("Números Fibonacci", getString(R.string.dezena_fi_pen) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", listaFibonacci);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mostrarListaFibonacci(View v) {
        try {

            showdiag("Números Fibonacci", getString(R.string.dezena_fi_pen) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", listaFibonacci);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the live listaPrimos, which showdiag sorts in place.
     */
    private void mostrarListaPrimos(View v) {
        try {

            showdiag("Números Primos", getString(R.string.dezenas_primos), listaPrimos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mostrarPrimos(View v) {
        try {

            showdiag("Números Primos", getString(R.string.dezenas_primos), listaPrimos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirMolduraContagem(View v) {
        abrirMoldura();
    }

    private void abrirMolduraTotal(View v) {
        abrirMoldura();
    }


    /**
     * Returns the numbers 0 to 99 that are not in the given list, in ascending order. Example: [0,
     * 1, 2] yields 3 through 99, which is 97 numbers. contains boxes i and compares it with the
     * list's Integer entries.
     */
    private List<Integer> generateNumbersNotInList(List<Integer> grupoF) {
        List<Integer> result = new ArrayList<>();

        for (int i = 0; i <= 99; i++) {
            if (!grupoF.contains(i)) {
                result.add(i);
            }
        }

        return result;
    }

    /**
     * Suggested numbers from the current strategy, stored as Integers. sortearPorModelo passes
     * them as the strong list to sortearComPesos, and textoListaGerada displays them.
     */
    List<Integer> dezenasSugeridas = new ArrayList<>();

}
