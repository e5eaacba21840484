/*
 * Runs a screen where the user marks numbers 1 to 80 as variable or fixed for a Quina
 * desdobramento, watches running statistics about the chosen numbers, and then hands both lists to
 * ListaDesdobradosQuina. Board clicks go through onCellToggle to toggleVariavel or toggleFixa.
 * Their adicionar and remover methods keep the two selection lists, the category lists, the
 * counters and the counter TextViews in step. Firebase listeners keep the latest draw, per-number
 * frequencies and one cycle's history in fields, and the filter spinner and quantity bar read
 * these to fill resultadoNumeros. generateDesdobramento draws a selection either at random or from
 * that list. onCreate must bind views and seek bars before the spinner and the listeners use them.
 */
package quadano;

import android.app.AlertDialog;
import database.DatabaseProvider;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import based.HistoryEntry;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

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
import com.github.dakusui.combinatoradix.Combinator;
import model.quina.ConcursoQuina;
import model.quina.FrequenciaQuina;


import app.util.AppUtils;
import app.util.NumberUtils;
import app.util.ViewAnimations;
import br.loto.apps.resultadosdaloteria.R;

/**
 * All selection state lives in fields shared by the handlers below. The model read from the intent
 * decides, through getId, whether the number of dezenas is chosen on screen (id 66) or taken from
 * the model itself.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public class QuinaDesdobra extends AppCompatActivity {

    // Valor da aposta por quantidade de dezenas
    private static final Map<Integer, Double> PAYOUT_BY_DEZENAS = new HashMap<>();

    static {
        // Price of one game by how many numbers it has, for keys 5 to 15 only. Each value is 2.50
        // times the number of five-number subsets of that many numbers. For example, 7 numbers
        // give C(7,5) = 21 subsets, and 21 × 2.50 = 52.50; 15 give 3003 × 2.50 = 7507.50.
        PAYOUT_BY_DEZENAS.put(5, 2.50);
        PAYOUT_BY_DEZENAS.put(6, 15.00);
        PAYOUT_BY_DEZENAS.put(7, 52.50);
        PAYOUT_BY_DEZENAS.put(8, 140.00);
        PAYOUT_BY_DEZENAS.put(9, 315.00);
        PAYOUT_BY_DEZENAS.put(10, 630.00);
        PAYOUT_BY_DEZENAS.put(11, 1155.00);
        PAYOUT_BY_DEZENAS.put(12, 1980.00);
        PAYOUT_BY_DEZENAS.put(13, 3217.50);
        PAYOUT_BY_DEZENAS.put(14, 5005.00);
        PAYOUT_BY_DEZENAS.put(15, 7507.50);
    }

    //geral
    DesModel desModel;
    // Fixed dezenas chosen on the board, kept as two-digit strings such as "07". The zero padding
    // makes plain string sorting match numeric order, which the launch code relies on when it
    // sorts before sending.
    List<String> dezenasFixasSelecionadas = new ArrayList<>();
    // Every number currently selected, variable or fixed, in the order it was chosen. Together
    // with drawnNumbers it feeds NumberUtils.updateRepeatedCount. The adicionar and remover
    // methods and limparSelecoes keep it in step with the two selection lists.
    List<String> selectedHistory = new ArrayList<>();
    private TextView fixedCountText;
    private TextView variableCountText;
    // Read once in onCreate from the preference key animacao_ao_selecionar and passed to every
    // ViewAnimations.animateCheck call made by the two toggle methods.
    private boolean animacaoAtiva;
    private SeekBar fixedSeekBar;
    private TextView dezenasTotalText;
    private LinearLayout fixedLayout;
    TextView resultadoTextView;
    LinearLayout panelLayoutA;
    LinearLayout panelLayoutB;
    LinearLayout panelLayoutC;
    // Cycle most recently received from either cycle listener. Each add or change event clears it
    // and then replaces it, so a conversion that throws leaves null rather than the previous
    // cycle.
    private ModeloCiclo cicloAtual;
    // Number of the latest draw as set by the concurso listener. It stays empty until the first
    // event arrives, and it is passed along to every updateRepeatedCount call.
    private String ultimoConcurso = "";
    // Raw list holding the latest draw's dezenas. Every event of the concurso listener clears and
    // refills it.
    private List drawnNumbers = new ArrayList<>();
    // Total the selection must reach for isSelecaoCompleta to be true. onCreate sets it from the
    // model, or the fixed seek bar sets it in the id 66 mode.
    private int targetCount = 0;
    // Capacity of the fixed list. podeAdicionarFixa compares against it, so a value of 0 blocks
    // every fixed pick and the board only ever adds variables.
    int dezenasFixas = 0;
    // Capacity of the variable list, checked by podeAdicionarVariavel. In the model-driven mode it
    // is numerodezenas minus dezenasfixas. In the id 66 mode it follows the fixed seek bar.
    int dezenasVariaveis;
    // Bound in bindStatisticsClickListeners rather than in bindViews. Its text is only ever
    // changed through NumberUtils.updateRepeatedCount.
    TextView repeatedCountText;

    //molduras
    private TextView classACountText;
    private TextView classBCountText;
    private TextView multiplesOf3CountText;
    private TextView sumText;
    private TextView primeCountText;
    private TextView totalCountText;
    private TextView fibonacciCountText;
    private TextView evenCountText;
    private TextView oddCountText;

    // Counters for the moldura split and for multiples of three. The adicionar methods raise them,
    // the remover methods lower them and limparSelecoes sets them to zero. showMoldura reads the
    // first two.
    private int classACount = 0;
    private int classBCount = 0;
    private int multiplesOf3Count = 0;

    // Selected numbers that NumberUtils.isMolduraQuina accepts go to classAList and all others to
    // classBList, so together the two hold each selected number once. showMoldura colours its grid
    // from them.
    private final List<String> classAList = new ArrayList<>();
    private final List<String> classBList = new ArrayList<>();
    private final List<String> multiplesOf3List = new ArrayList<>();

    // Soma
    private int sumTotal = 0;

    // Fibonacci
    private int fibonacciCount = 0;
    // Selected numbers in each category are kept next to their counters so that the info dialogs
    // can list them. showdiag sorts whichever of these lists it is given, in place.
    private final List<String> fibonacciNumbers = new ArrayList<>();

    // Dezenas pares
    private int evenCount = 0;
    private final List<String> evenNumbers = new ArrayList<>();

    // Dezenas ímpares
    private int oddCount = 0;
    private final List<String> oddNumbers = new ArrayList<>();

    // Números primos
    private int primeCount = 0;
    private final List<String> primeNumbers = new ArrayList<>();

    private TextView descricaoText;

    int generateButton = 0;
    // Variable dezenas chosen on the board, as two-digit strings. The field is created as an
    // ArrayList, which is what lets the launch code cast it for putStringArrayListExtra.
    List<String> dezenasVariaveisSelecionadas = new ArrayList<>();
    // The 80 board cells in number order, filled by bindViews. Loops elsewhere index it from 0 to
    // 79 and read each cell's text as its number, so it must hold exactly these 80 cells.
    List<CheckedTextView> celulasTabuleiro = new ArrayList<>();

    //filtro
    Spinner filtroSpinner;
    // Size of the suggestion list taken from the chosen filter, from 1 to 80. The quantity bar's
    // listener keeps it equal to that bar's progress plus one.
    int quantidadeDezenasFiltro = 20;
    // Per-number frequency rows from the database, replaced on each value event. The quantity and
    // delay filters sort this list in place, so its order depends on which filter ran last.
    List<FrequenciaQuina> frequenciasQuina = new ArrayList<>();
    // Suggestion list produced by the current filter. The result text shows it, and the filtered
    // branch of generateDesdobramento draws its candidates from it.
    List<Integer> resultadoNumeros = new ArrayList<>();
    // Root reference from DatabaseProvider. initFirebase must set it before any load method builds
    // a query on it.
    DatabaseReference database;
    // Database listeners this screen adds, kept so each can be removed from the query it was
    // added on: the cycle one when another cycle is loaded, all of them in onDestroy.
    private Query concursoQuery, frequenciasQuery, cicloAtualQuery, cicloQuery;
    private ValueEventListener frequenciasListener;
    private ChildEventListener concursoListener, cicloAtualListener, cicloListener;

    SeekBar percentualSeekBar;
    SeekBar quantidadeJogosSeekBar;

    // Full pool size of each class filter, recorded by its selecionar method.
    // ajustarDezenasSeekBar uses it to cap the quantity bar for that filter.
    int poolSizeMultiplosEPrimos = 0;
    int poolSizeFibonacci = 0;
    int poolSizePrimos = 0;
    int poolSizeImpares = 0;
    int poolSizePares = 0;
    int poolSizeFiltro = 0;

    //dialog
    private AlertDialog dialog;

    // Per-number cycle statistics: 80 entries after initEstatisticasCiclo, and empty until a cycle
    // history has been replayed. Until then the two cycle frequency filters return an empty list.
    private final List<EstCicle> estatisticasCiclo = new ArrayList<>();

    // Board cells for numbers 1 to 80, bound in bindViews. Each one gets its own click method, and
    // every one of those calls onCellToggle.
    private CheckedTextView numberCell1;
    private CheckedTextView numberCell2;
    private CheckedTextView numberCell3;
    private CheckedTextView numberCell4;
    private CheckedTextView numberCell5;
    private CheckedTextView numberCell6;
    private CheckedTextView numberCell7;
    private CheckedTextView numberCell8;
    private CheckedTextView numberCell9;
    private CheckedTextView numberCell10;
    private CheckedTextView numberCell11;
    private CheckedTextView numberCell12;
    private CheckedTextView numberCell13;
    private CheckedTextView numberCell14;
    private CheckedTextView numberCell15;
    private CheckedTextView numberCell16;
    private CheckedTextView numberCell17;
    private CheckedTextView numberCell18;
    private CheckedTextView numberCell19;
    private CheckedTextView numberCell20;
    private CheckedTextView numberCell21;
    private CheckedTextView numberCell22;
    private CheckedTextView numberCell23;
    private CheckedTextView numberCell24;
    private CheckedTextView numberCell25;
    private CheckedTextView numberCell26;
    private CheckedTextView numberCell27;
    private CheckedTextView numberCell28;
    private CheckedTextView numberCell29;
    private CheckedTextView numberCell30;
    private CheckedTextView numberCell31;
    private CheckedTextView numberCell32;
    private CheckedTextView numberCell33;
    private CheckedTextView numberCell34;
    private CheckedTextView numberCell35;
    private CheckedTextView numberCell36;
    private CheckedTextView numberCell37;
    private CheckedTextView numberCell38;
    private CheckedTextView numberCell39;
    private CheckedTextView numberCell40;
    private CheckedTextView numberCell41;
    private CheckedTextView numberCell42;
    private CheckedTextView numberCell43;
    private CheckedTextView numberCell44;
    private CheckedTextView numberCell45;
    private CheckedTextView numberCell46;
    private CheckedTextView numberCell47;
    private CheckedTextView numberCell48;
    private CheckedTextView numberCell49;
    private CheckedTextView numberCell50;
    private CheckedTextView numberCell51;
    private CheckedTextView numberCell52;
    private CheckedTextView numberCell53;
    private CheckedTextView numberCell54;
    private CheckedTextView numberCell55;
    private CheckedTextView numberCell56;
    private CheckedTextView numberCell57;
    private CheckedTextView numberCell58;
    private CheckedTextView numberCell59;
    private CheckedTextView numberCell60;
    private CheckedTextView numberCell61;
    private CheckedTextView numberCell62;
    private CheckedTextView numberCell63;
    private CheckedTextView numberCell64;
    private CheckedTextView numberCell65;
    private CheckedTextView numberCell66;
    private CheckedTextView numberCell67;
    private CheckedTextView numberCell68;
    private CheckedTextView numberCell69;
    private CheckedTextView numberCell70;
    private CheckedTextView numberCell71;
    private CheckedTextView numberCell72;
    private CheckedTextView numberCell73;
    private CheckedTextView numberCell74;
    private CheckedTextView numberCell75;
    private CheckedTextView numberCell76;
    private CheckedTextView numberCell77;
    private CheckedTextView numberCell78;
    private CheckedTextView numberCell79;
    private CheckedTextView numberCell80;
    // Button whose label atualizarBotaoGerar switches between Gerar and Completar. Its click runs
    // preencherDezenas, which completes a partial selection or draws a new one.
    private Button variableNumbers;

    // gerarButton checks the selection and launches the unfolding; limparButton resets the whole
    // selection through limparSelecoes.
    private Button gerarButton;
    private FloatingActionButton limparButton;

    //----------------------------------------------------------------------------------------------

    private List<String> formatNumbers(List<Integer> lista) {
        // Pads single digits with a leading zero, so [3, 17] becomes ["03", "17"], which matches
        // the cell texts and the strings in the selection lists.
        List<String> lista2 = new ArrayList<>();

        for (Integer num : lista) {
            int valor = num;
            lista2.add(valor < 10 ? "0" + valor : String.valueOf(valor));
        }
        return lista2;
    }

    // Formats with the pt-BR currency format, which uses the real symbol and a comma for decimals,
    // so 52.5 shows as R$ 52,50.
    public static String formatCurrency(double valor) {
        return NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(valor);
    }

    // These setters only store the value. Callers that use them, such as limparSelecoes, update
    // the matching TextViews themselves.
    private void setFibonacciCount(int count) {
        this.fibonacciCount = count;
    }

    private void setOddCount(int count) {
        this.oddCount = count;
    }

    private void setSumTotal(int total) {
        this.sumTotal = total;
    }

    private void setEvenCount(int count) {
        this.evenCount = count;
    }

    private void setPrimeCount(int count) {
        this.primeCount = count;
    }

    private int getSumTotal() {
        return sumTotal;
    }

    // Sets up the id 66 mode, where the user picks how many numbers to choose. It starts at 6
    // variables, no fixed numbers and a target of 6, and it writes the same values into the model
    // that is later sent to the list screen.
    private void setupDezenasSeekBar(final DesModel model) {
        fixedSeekBar = findViewById(R.id.fixedSeekBar);
        dezenasTotalText = findViewById(R.id.dezenasTotalText);
        fixedLayout = findViewById(R.id.fixedLayout);
        fixedLayout.setVisibility(View.VISIBLE);
        // Progress 0 to 74 maps to 6 to 80 numbers in the listener; for example, progress 4 gives
        // 10.
        fixedSeekBar.setMax(74);
        // The progress is reset before the listener is attached, so this call changes no field;
        // the defaults are set directly on the next lines instead.
        fixedSeekBar.setProgress(0);
        setDezenasVariaveis(6);
        setDezenasFixas(0);
        setTotalSelecionavel(6);
        model.setDezenasfixas(0);
        model.setNumerodezenas(6);

        fixedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // All numbers stay variable in this mode, because the fixed count set above is
                // never changed here; the target total moves together with the variable capacity.
                int dezenas = progress + 6;
                setDezenasVariaveis(dezenas);
                setTotalSelecionavel(dezenas);
                model.setNumerodezenas(dezenas);
                dezenasTotalText.setText("" + dezenas);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void setupToolbar() {
        // Objects.requireNonNull throws when the layout gives no action bar. The catch prints the
        // error and the screen still opens, only without the up arrow.
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //----------------------------------------------------------------------------------------------

    private void bindCellClickListeners() {
        // Every handler forwards its own cell to onCellToggle, so the click rules live in one
        // place.
        numberCell1.setOnClickListener(this::onNumberCell1Click);
        numberCell2.setOnClickListener(this::onNumberCell2Click);
        numberCell3.setOnClickListener(this::onNumberCell3Click);
        numberCell4.setOnClickListener(this::onNumberCell4Click);
        numberCell5.setOnClickListener(this::onNumberCell5Click);
        numberCell6.setOnClickListener(this::onNumberCell6Click);
        numberCell7.setOnClickListener(this::onNumberCell7Click);
        numberCell8.setOnClickListener(this::onNumberCell8Click);
        numberCell9.setOnClickListener(this::onNumberCell9Click);
        numberCell10.setOnClickListener(this::onNumberCell10Click);
        numberCell11.setOnClickListener(this::onNumberCell11Click);
        numberCell12.setOnClickListener(this::onNumberCell12Click);
        numberCell13.setOnClickListener(this::onNumberCell13Click);
        numberCell14.setOnClickListener(this::onNumberCell14Click);
        numberCell15.setOnClickListener(this::onNumberCell15Click);
        numberCell16.setOnClickListener(this::onNumberCell16Click);
        numberCell17.setOnClickListener(this::onNumberCell17Click);
        numberCell18.setOnClickListener(this::onNumberCell18Click);
        numberCell19.setOnClickListener(this::onNumberCell19Click);
        numberCell20.setOnClickListener(this::onNumberCell20Click);
        numberCell21.setOnClickListener(this::onNumberCell21Click);
        numberCell22.setOnClickListener(this::onNumberCell22Click);
        numberCell23.setOnClickListener(this::onNumberCell23Click);
        numberCell24.setOnClickListener(this::onNumberCell24Click);
        numberCell25.setOnClickListener(this::onNumberCell25Click);
        numberCell26.setOnClickListener(this::onNumberCell26Click);
        numberCell27.setOnClickListener(this::onNumberCell27Click);
        numberCell28.setOnClickListener(this::onNumberCell28Click);
        numberCell29.setOnClickListener(this::onNumberCell29Click);
        numberCell30.setOnClickListener(this::onNumberCell30Click);
        numberCell31.setOnClickListener(this::onNumberCell31Click);
        numberCell32.setOnClickListener(this::onNumberCell32Click);
        numberCell33.setOnClickListener(this::onNumberCell33Click);
        numberCell34.setOnClickListener(this::onNumberCell34Click);
        numberCell35.setOnClickListener(this::onNumberCell35Click);
        numberCell36.setOnClickListener(this::onNumberCell36Click);
        numberCell37.setOnClickListener(this::onNumberCell37Click);
        numberCell38.setOnClickListener(this::onNumberCell38Click);
        numberCell39.setOnClickListener(this::onNumberCell39Click);
        numberCell40.setOnClickListener(this::onNumberCell40Click);
        numberCell41.setOnClickListener(this::onNumberCell41Click);
        numberCell42.setOnClickListener(this::onNumberCell42Click);
        numberCell43.setOnClickListener(this::onNumberCell43Click);
        numberCell44.setOnClickListener(this::onNumberCell44Click);
        numberCell45.setOnClickListener(this::onNumberCell45Click);
        numberCell46.setOnClickListener(this::onNumberCell46Click);
        numberCell47.setOnClickListener(this::onNumberCell47Click);
        numberCell48.setOnClickListener(this::onNumberCell48Click);
        numberCell49.setOnClickListener(this::onNumberCell49Click);
        numberCell50.setOnClickListener(this::onNumberCell50Click);
        numberCell51.setOnClickListener(this::onNumberCell51Click);
        numberCell52.setOnClickListener(this::onNumberCell52Click);
        numberCell53.setOnClickListener(this::onNumberCell53Click);
        numberCell54.setOnClickListener(this::onNumberCell54Click);
        numberCell55.setOnClickListener(this::onNumberCell55Click);
        numberCell56.setOnClickListener(this::onNumberCell56Click);
        numberCell57.setOnClickListener(this::onNumberCell57Click);
        numberCell58.setOnClickListener(this::onNumberCell58Click);
        numberCell59.setOnClickListener(this::onNumberCell59Click);
        numberCell60.setOnClickListener(this::onNumberCell60Click);
        numberCell61.setOnClickListener(this::onNumberCell61Click);
        numberCell62.setOnClickListener(this::onNumberCell62Click);
        numberCell63.setOnClickListener(this::onNumberCell63Click);
        numberCell64.setOnClickListener(this::onNumberCell64Click);
        numberCell65.setOnClickListener(this::onNumberCell65Click);
        numberCell66.setOnClickListener(this::onNumberCell66Click);
        numberCell67.setOnClickListener(this::onNumberCell67Click);
        numberCell68.setOnClickListener(this::onNumberCell68Click);
        numberCell69.setOnClickListener(this::onNumberCell69Click);
        numberCell70.setOnClickListener(this::onNumberCell70Click);
        numberCell71.setOnClickListener(this::onNumberCell71Click);
        numberCell72.setOnClickListener(this::onNumberCell72Click);
        numberCell73.setOnClickListener(this::onNumberCell73Click);
        numberCell74.setOnClickListener(this::onNumberCell74Click);
        numberCell75.setOnClickListener(this::onNumberCell75Click);
        numberCell76.setOnClickListener(this::onNumberCell76Click);
        numberCell77.setOnClickListener(this::onNumberCell77Click);
        numberCell78.setOnClickListener(this::onNumberCell78Click);
        numberCell79.setOnClickListener(this::onNumberCell79Click);
        numberCell80.setOnClickListener(this::onNumberCell80Click);
    }

    // Appends one entry per number, with dz set to "01" to "80". It does not clear the list first,
    // so loadHistoricoCiclo clears it before calling this; otherwise numbers would appear twice.
    private void initEstatisticasCiclo() {
        try {
            for (int i = 1; i <= 80; i++) {
                EstCicle est = new EstCicle();
                est.setDz(String.format("%02d", i));
                estatisticasCiclo.add(est);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Opens the sheet where the user picks how many games to make and how many numbers each game
    // has, shows the price and how many combinations are possible, and then launches the list
    // screen with those choices.
    private void showDesdobraBottomSheet() {
        BottomSheetDialog dialogBS = new BottomSheetDialog(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_view_quina_desdobra, null);
        dialogBS.setContentView(dialogView);

        SeekBar seekJogos = dialogView.findViewById(R.id.seekJogos);
        TextView textJogos = dialogView.findViewById(R.id.textJogos);
        SeekBar seekDezenas = dialogView.findViewById(R.id.seekDezenas);
        TextView textDezenas = dialogView.findViewById(R.id.textDezenas);
        Button confirmButton = dialogView.findViewById(R.id.confirmButton);
        Button cancelButton = dialogView.findViewById(R.id.cancelButton);
        TextView rangeText = dialogView.findViewById(R.id.rangeText);
        TextView valorText = dialogView.findViewById(R.id.valorText);
        TextView selecionadasText = dialogView.findViewById(R.id.selecionadasText);
        TextView combinacoesText = dialogView.findViewById(R.id.combinacoesText);
        ImageButton decrementButton = dialogView.findViewById(R.id.decrementButton);
        ImageButton incrementButton = dialogView.findViewById(R.id.incrementButton);

        // Numbers per game are capped at 15, the largest key in PAYOUT_BY_DEZENAS, and at how many
        // variables were chosen. For example, 12 chosen give a bar of 0 to 7, which stands for 5
        // to 12 numbers.
        int maxDezenas = Math.min(dezenasVariaveisSelecionadas.size(), 15);
        // This first call fills the game bar, price and totals before the dezenas bar gets its
        // range. It runs again on each dezenas change because the number of possible combinations
        // changes with the group size.
        configurarJogosSeekBar(seekJogos, textJogos, seekDezenas, rangeText, valorText, selecionadasText, combinacoesText);
        seekDezenas.setMax(maxDezenas - 5);
        seekDezenas.setProgress(0);
        textDezenas.setText(String.valueOf(5));

        seekDezenas.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 stands for 5 numbers, the smallest key in the price table.
                textDezenas.setText(String.valueOf(progress + 5));
                configurarJogosSeekBar(seekJogos, textJogos, seekDezenas, rangeText, valorText, selecionadasText, combinacoesText);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The increment and decrement buttons step the game bar, and that bar's listener refreshes
        // the shown count and price.
        confirmButton.setOnClickListener(v -> onSheetConfirmClick(seekJogos, seekDezenas, dialogBS, v));
        cancelButton.setOnClickListener(v -> onSheetCancelClick(dialogBS, v));
        decrementButton.setOnClickListener(v -> onSeekDecrementClick(seekJogos, v));
        incrementButton.setOnClickListener(v -> onSeekIncrementClick(seekJogos, v));

        dialogBS.show();
    }

    // Both the label and the count of each statistic open the same dialog. This method relies on
    // bindViews having already set the count TextViews, and it is where repeatedCountText gets
    // bound.
    private void bindStatisticsClickListeners() {
        TextView paresInfo = findViewById(R.id.evenLabel);
        TextView imparesInfo = findViewById(R.id.oddLabel);
        TextView fibonacciInfo = findViewById(R.id.fibonacci_label);
        TextView primosInfo = findViewById(R.id.primeLabel);
        TextView somaInfo = findViewById(R.id.sumLabel);
        TextView multiplos3Info = findViewById(R.id.detailsLabel);
        TextView molduraInfo = findViewById(R.id.detailsLabel2);
        TextView retratoInfo = findViewById(R.id.detailsLabel3);

        repeatedCountText = findViewById(R.id.repeatedPreviousView);
        repeatedCountText.setOnClickListener(this::onRepetidasClick);
        molduraInfo.setOnClickListener(this::onMolduraInfoClick);
        classACountText.setOnClickListener(this::onMolduraClick);
        retratoInfo.setOnClickListener(this::onRetratoInfoClick);
        classBCountText.setOnClickListener(this::onRetratoClick);
        multiplos3Info.setOnClickListener(this::onMultiplos3InfoClick);
        multiplesOf3CountText.setOnClickListener(this::onMultiplos3Click);
        somaInfo.setOnClickListener(this::onSomaInfoClick);
        sumText.setOnClickListener(this::onSomaClick);
        primosInfo.setOnClickListener(this::onPrimosInfoClick);
        primeCountText.setOnClickListener(this::onPrimosClick);
        fibonacciInfo.setOnClickListener(this::onFibonacciInfoClick);
        fibonacciCountText.setOnClickListener(this::onFibonacciClick);
        imparesInfo.setOnClickListener(this::onImparesInfoClick);
        oddCountText.setOnClickListener(this::onImparesClick);
        paresInfo.setOnClickListener(this::onParesInfoClick);
        evenCountText.setOnClickListener(this::onParesClick);
    }

    // Returns numberOfElements values taken at random from list, and throws when more are asked
    // for than the list holds. For example, [3, 7, 9, 12] with 2 may return [9, 3] and leave [12,
    // 7] in the list.
    public static List<Integer> drawRandomSubset(List<Integer> list, int numberOfElements) {
        if (numberOfElements > list.size()) {
            throw new IllegalArgumentException("A quantidade de n\u00fameros desejada \u00e9 maior que o tamanho da lista.");
        }
        // The caller's list is shuffled and then loses the chosen values, so two calls on the same
        // list give picks that never overlap.
        Collections.shuffle(list);
        List<Integer> aleatorio = new ArrayList<>(list.subList(0, numberOfElements));
        list.removeAll(aleatorio);
        return aleatorio;
    }

    //----------------------------------------------------------------------------------------------
    private void setupSeekBars() {
        // Wires the ratio bar and the quantity bar; a failure anywhere is printed and the rest of
        // the screen still loads.
        try {
            //seekbar da porcentagem
            percentualSeekBar = findViewById(R.id.ratioSeekBar);
            TextView percentualText = findViewById(R.id.progressText);
            // Eleven steps, shown as 0% to 100%; getFatorFiltro reads the same progress as 0.0 to
            // 1.0.
            percentualSeekBar.setMax(10);
            percentualSeekBar.setProgress(5);
            percentualSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    percentualText.setText((progress * 10) + "%");
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            //seekbar da quantidade de numeros
            quantidadeJogosSeekBar = findViewById(R.id.quantitySeekBar);
            TextView qtJogosText = findViewById(R.id.quantidade);
            // Progress 0 to 79 stands for 1 to 80 numbers. The starting progress is set before the
            // listener exists, so quantidadeDezenasFiltro keeps its value of 20 here.
            quantidadeJogosSeekBar.setMax(79);
            quantidadeJogosSeekBar.setProgress(quantidadeDezenasFiltro);
            qtJogosText.setText("" + quantidadeDezenasFiltro);
            quantidadeJogosSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    // The suggestion is recomputed for the current filter. setProgress calls from
                    // ajustarDezenasSeekBar also land here, which is how a spinner change ends
                    // with a list of the new size.
                    quantidadeDezenasFiltro = progress + 1;
                    qtJogosText.setText("" + quantidadeDezenasFiltro);
                    // Positions index the filtros_surpresinha array the spinner adapter is built
                    // from. Position 0 clears the list, and every other position calls one
                    // selecionar method with the new quantity.
                    switch (filtroSpinner.getSelectedItemPosition()) {
                        case 0 -> resultadoNumeros.clear();
                        case 1 -> {
                            resultadoNumeros.clear();
                            selecionarQuantidadeDesc(quantidadeDezenasFiltro);
                        }
                        case 2 -> {
                            resultadoNumeros.clear();
                            selecionarQuantidadeAsc(quantidadeDezenasFiltro);
                        }
                        case 3 -> {
                            resultadoNumeros.clear();
                            selecionarAtrasoDesc(quantidadeDezenasFiltro);
                        }
                        case 4 -> {
                            resultadoNumeros.clear();
                            selecionarAtrasoAsc(quantidadeDezenasFiltro);
                        }
                        case 5 -> {
                            resultadoNumeros.clear();
                            selecionarCiclosFrDesc(quantidadeDezenasFiltro);
                        }
                        case 6 -> {
                            resultadoNumeros.clear();
                            selecionarCiclosFrAsc(quantidadeDezenasFiltro);
                        }
                        case 7 -> {
                            resultadoNumeros.clear();
                            selecionarMultiplosEPrimos(quantidadeDezenasFiltro);
                        }
                        case 8 -> {
                            resultadoNumeros.clear();
                            selecionarFibonacci(quantidadeDezenasFiltro);
                        }
                        case 9 -> {
                            resultadoNumeros.clear();
                            selecionarPrimos(quantidadeDezenasFiltro);
                        }
                        case 10 -> {
                            resultadoNumeros.clear();
                            selecionarImpares(quantidadeDezenasFiltro);
                        }
                        case 11 -> {
                            resultadoNumeros.clear();
                            selecionarPares(quantidadeDezenasFiltro);
                        }
                        case 12 -> {
                            resultadoNumeros.clear();
                            selecionarDoFiltro(quantidadeDezenasFiltro, true);
                        }
                        case 13 -> {
                            resultadoNumeros.clear();
                            selecionarDoFiltro(quantidadeDezenasFiltro, false);
                        }
                        default -> {
                        }
                    }

                    // Shows the list without brackets, so [2, 3, 5] becomes "02, 03, 05"; an empty
                    // list shows a placeholder text.
                    if (resultadoNumeros.isEmpty()) {
                        resultadoTextView.setText("Nada para exibir :)");
                    } else {
                        resultadoTextView.setText("");
                        resultadoTextView.setText(formatNumbers(resultadoNumeros).toString().replace("[", "").replace("]", ""));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Replaces the whole selection with a drawn one that fills both lists to capacity. Without a
    // filter, numbers come uniformly from 1 to 80; with a filter, they come from
    // NumberUtils.pickRandomNumbers applied to resultadoNumeros.
    private void generateDesdobramento(DesModel model) {
        try {
            // Starts from an empty board and zeroed counters, so the loops below can fill both
            // lists up to capacity.
            limparSelecoes();

            List<Integer> result = new ArrayList<>();
            dezenasFixasSelecionadas.clear();
            dezenasVariaveisSelecionadas.clear();

            // Position 0 means no filter, so numbers are drawn at random from 1 to 80.
            if (filtroSpinner.getSelectedItemPosition() == 0) {
                // The loop ends only when enough variables are checked. Each drawn value joins
                // result, and every unchecked cell whose number is in result is toggled;
                // toggleVariavel refuses once the list is full.
                while (dezenasVariaveisSelecionadas.size() < model.getNumerodezenas() - model.getDezenasfixas()) {
                    String valorGerado = String.format("%02d", new Random().nextInt(80) + 1);
                    if (!dezenasFixasSelecionadas.contains(valorGerado)) {
                        result.add(Integer.valueOf(valorGerado));
                        for (int x = 0; x < 80; x++) {
                            if (result.contains(Integer.valueOf(celulasTabuleiro.get(x).getText().toString()))
                                    & !celulasTabuleiro.get(x).isChecked()) {
                                toggleVariavel(celulasTabuleiro.get(x));
                            }
                        }
                    }
                }
                // Fixed numbers are drawn the same way after the variables, skipping values that
                // are already variable; cells that are already checked are left alone.
                while (dezenasFixasSelecionadas.size() < getDezenasFixas()) {
                    String valorGerado = String.format("%02d", new Random().nextInt(80) + 1);
                    if (!dezenasVariaveisSelecionadas.contains(valorGerado)) {
                        result.add(Integer.valueOf(valorGerado));
                        for (int x = 0; x < 80; x++) {
                            if (result.contains(Integer.valueOf(celulasTabuleiro.get(x).getText().toString()))
                                    & !celulasTabuleiro.get(x).isChecked()) {
                                toggleFixa(celulasTabuleiro.get(x));
                            }
                        }
                    }
                }
            } else {
                int pool = model.getNumerodezenas();
                // With a filter, candidates come from NumberUtils.pickRandomNumbers, called with
                // the filter list, the model's total, the ratio bar's factor and 80.
                result.addAll(NumberUtils.pickRandomNumbers(resultadoNumeros, pool, getFatorFiltro(), 80));
                // Variables are drawn first and removed from result, so the fixed draw below picks
                // from what remains and the two sets never overlap.
                List<Integer> dezenasV = drawRandomSubset(result, model.getNumerodezenas() - model.getDezenasfixas());
                List<Integer> dezenasF = drawRandomSubset(result, model.getDezenasfixas());

                while (dezenasVariaveisSelecionadas.size() < model.getNumerodezenas() - model.getDezenasfixas()) {
                    for (int x = 0; x < 80; x++) {
                        if (dezenasV.contains(Integer.valueOf(celulasTabuleiro.get(x).getText().toString()))
                                & !celulasTabuleiro.get(x).isChecked()) {
                            toggleVariavel(celulasTabuleiro.get(x));
                        }
                    }
                }
                while (dezenasFixasSelecionadas.size() < getDezenasFixas()) {
                    for (int x = 0; x < 80; x++) {
                        if (dezenasF.contains(Integer.valueOf(celulasTabuleiro.get(x).getText().toString()))
                                & !celulasTabuleiro.get(x).isChecked()) {
                            toggleFixa(celulasTabuleiro.get(x));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure ends the draw and shows the exception text in a toast; cells that were
            // already checked stay checked.
            Toast.makeText(getApplicationContext(), e + "N\u00e3o foi possivel carregar ", Toast.LENGTH_SHORT).show();
        }
    }

    // Must run before the load methods, which build their queries on this reference.
    private void initFirebase() {
        database = DatabaseProvider.getDatabase();
    }

    // Fills the spinner from a string array and reacts to each choice by rebuilding the suggestion
    // list, resizing the quantity bar and showing or hiding the filter panels.
    private void setupFiltroSpinner() {
        try {
            // The panels start hidden because position 0, no filter, is the first choice.
            setFiltroVisibility(Boolean.FALSE);
            filtroSpinner = findViewById(R.id.strategySpinner);
            List<String> filtros = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.filtros_surpresinha)));
            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    this,
                    android.R.layout.simple_spinner_item,
                    filtros
            );
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            filtroSpinner.setAdapter(adapter);
            filtroSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    filtroSpinner.getSelectedItem().toString();

                    // Each branch fills resultadoNumeros with the current quantity and then
                    // resizes the quantity bar. That resize can fire the bar's listener, which
                    // recomputes the list with the new quantity.
                    switch (filtroSpinner.getSelectedItemPosition()) {
                        case 0 -> {
                            resultadoNumeros.clear();
                            // Choices that use all 80 numbers reset the quantity bar to its full
                            // range with progress 19, which means 20 numbers.
                            ajustarDezenasSeekBar(80);
                        }
                        case 1 -> {
                            selecionarQuantidadeDesc(quantidadeDezenasFiltro);
                            ajustarDezenasSeekBar(80);
                        }
                        case 2 -> {
                            selecionarQuantidadeAsc(quantidadeDezenasFiltro);
                            ajustarDezenasSeekBar(80);
                        }
                        case 3 -> {
                            selecionarAtrasoDesc(quantidadeDezenasFiltro);
                            ajustarDezenasSeekBar(80);
                        }
                        case 4 -> {
                            selecionarAtrasoAsc(quantidadeDezenasFiltro);
                            ajustarDezenasSeekBar(80);
                        }
                        case 5 -> {
                            selecionarCiclosFrDesc(quantidadeDezenasFiltro);
                            ajustarDezenasSeekBar(80);
                        }
                        case 6 -> {
                            selecionarCiclosFrAsc(quantidadeDezenasFiltro);
                            ajustarDezenasSeekBar(80);
                        }
                        case 7 -> {
                            selecionarMultiplosEPrimos(quantidadeDezenasFiltro);
                            ajustarDezenasSeekBar(poolSizeMultiplosEPrimos);
                        }
                        case 8 -> {
                            selecionarFibonacci(quantidadeDezenasFiltro);
                            ajustarDezenasSeekBar(poolSizeFibonacci);
                        }
                        case 9 -> {
                            selecionarPrimos(quantidadeDezenasFiltro);
                            ajustarDezenasSeekBar(poolSizePrimos);
                        }
                        case 10 -> {
                            selecionarImpares(quantidadeDezenasFiltro);
                            ajustarDezenasSeekBar(poolSizeImpares);
                        }
                        case 11 -> {
                            selecionarPares(quantidadeDezenasFiltro);
                            ajustarDezenasSeekBar(poolSizePares);
                        }
                        case 12 -> {
                            selecionarDoFiltro(quantidadeDezenasFiltro, true);
                            ajustarDezenasSeekBar(poolSizeFiltro);
                        }
                        case 13 -> {
                            selecionarDoFiltro(quantidadeDezenasFiltro, false);
                            ajustarDezenasSeekBar(poolSizeFiltro);
                        }
                        default -> {
                        }
                    }
                    // The three filter panels are shown for any position other than 0.
                    setFiltroVisibility(filtroSpinner.getSelectedItemPosition() != 0);

                    if (resultadoNumeros.isEmpty()) {
                        resultadoTextView.setText("Nada para exibir :)");
                    } else {
                        resultadoTextView.setText("");
                        resultadoTextView.setText(formatNumbers(resultadoNumeros).toString().replace("[", "").replace("]", ""));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Binds every view this screen uses and clears the lists it fills. It must run before
    // bindStatisticsClickListeners and before any code that touches the board cells.
    private void bindViews() {
        resultadoTextView = findViewById(R.id.strategyNumbersText);

        panelLayoutA = findViewById(R.id.panelLayoutA);
        panelLayoutB = findViewById(R.id.panelLayoutB);
        panelLayoutC = findViewById(R.id.panelLayoutC);

        fixedCountText = findViewById(R.id.fixedCountText);
        variableCountText = findViewById(R.id.variableCountText);

        classBCountText = findViewById(R.id.classBCountText);
        classACountText = findViewById(R.id.classACountText);
        multiplesOf3CountText = findViewById(R.id.multiplesOf3CountText);
        classBList.clear();
        classAList.clear();
        multiplesOf3List.clear();

        gerarButton = findViewById(R.id.gerarButton);
        limparButton = findViewById(R.id.resetFab);

        descricaoText = findViewById(R.id.descricaoText);

        numberCell1 = findViewById(R.id.number_cell1);
        numberCell2 = findViewById(R.id.number_cell2);
        numberCell3 = findViewById(R.id.number_cell3);
        numberCell4 = findViewById(R.id.number_cell4);
        numberCell5 = findViewById(R.id.number_cell5);
        numberCell6 = findViewById(R.id.number_cell6);
        numberCell7 = findViewById(R.id.number_cell7);
        numberCell8 = findViewById(R.id.number_cell8);
        numberCell9 = findViewById(R.id.number_cell9);
        numberCell10 = findViewById(R.id.number_cell10);
        numberCell11 = findViewById(R.id.number_cell11);
        numberCell12 = findViewById(R.id.number_cell12);
        numberCell13 = findViewById(R.id.number_cell13);
        numberCell14 = findViewById(R.id.number_cell14);
        numberCell15 = findViewById(R.id.number_cell15);
        numberCell16 = findViewById(R.id.number_cell16);
        numberCell17 = findViewById(R.id.number_cell17);
        numberCell18 = findViewById(R.id.number_cell18);
        numberCell19 = findViewById(R.id.number_cell19);
        numberCell20 = findViewById(R.id.number_cell20);
        numberCell21 = findViewById(R.id.number_cell21);
        numberCell22 = findViewById(R.id.number_cell22);
        numberCell23 = findViewById(R.id.number_cell23);
        numberCell24 = findViewById(R.id.number_cell24);
        numberCell25 = findViewById(R.id.number_cell25);
        numberCell26 = findViewById(R.id.number_cell26);
        numberCell27 = findViewById(R.id.number_cell27);
        numberCell28 = findViewById(R.id.number_cell28);
        numberCell29 = findViewById(R.id.number_cell29);
        numberCell30 = findViewById(R.id.number_cell30);
        numberCell31 = findViewById(R.id.number_cell31);
        numberCell32 = findViewById(R.id.number_cell32);
        numberCell33 = findViewById(R.id.number_cell33);
        numberCell34 = findViewById(R.id.number_cell34);
        numberCell35 = findViewById(R.id.number_cell35);
        numberCell36 = findViewById(R.id.number_cell36);
        numberCell37 = findViewById(R.id.number_cell37);
        numberCell38 = findViewById(R.id.number_cell38);
        numberCell39 = findViewById(R.id.number_cell39);
        numberCell40 = findViewById(R.id.number_cell40);
        numberCell41 = findViewById(R.id.number_cell41);
        numberCell42 = findViewById(R.id.number_cell42);
        numberCell43 = findViewById(R.id.number_cell43);
        numberCell44 = findViewById(R.id.number_cell44);
        numberCell45 = findViewById(R.id.number_cell45);
        numberCell46 = findViewById(R.id.number_cell46);
        numberCell47 = findViewById(R.id.number_cell47);
        numberCell48 = findViewById(R.id.number_cell48);
        numberCell49 = findViewById(R.id.number_cell49);
        numberCell50 = findViewById(R.id.number_cell50);
        numberCell51 = findViewById(R.id.number_cell51);
        numberCell52 = findViewById(R.id.number_cell52);
        numberCell53 = findViewById(R.id.number_cell53);
        numberCell54 = findViewById(R.id.number_cell54);
        numberCell55 = findViewById(R.id.number_cell55);
        numberCell56 = findViewById(R.id.number_cell56);
        numberCell57 = findViewById(R.id.number_cell57);
        numberCell58 = findViewById(R.id.number_cell58);
        numberCell59 = findViewById(R.id.number_cell59);
        numberCell60 = findViewById(R.id.number_cell60);
        numberCell61 = findViewById(R.id.number_cell61);
        numberCell62 = findViewById(R.id.number_cell62);
        numberCell63 = findViewById(R.id.number_cell63);
        numberCell64 = findViewById(R.id.number_cell64);
        numberCell65 = findViewById(R.id.number_cell65);
        numberCell66 = findViewById(R.id.number_cell66);
        numberCell67 = findViewById(R.id.number_cell67);
        numberCell68 = findViewById(R.id.number_cell68);
        numberCell69 = findViewById(R.id.number_cell69);
        numberCell70 = findViewById(R.id.number_cell70);
        numberCell71 = findViewById(R.id.number_cell71);
        numberCell72 = findViewById(R.id.number_cell72);
        numberCell73 = findViewById(R.id.number_cell73);
        numberCell74 = findViewById(R.id.number_cell74);
        numberCell75 = findViewById(R.id.number_cell75);
        numberCell76 = findViewById(R.id.number_cell76);
        numberCell77 = findViewById(R.id.number_cell77);
        numberCell78 = findViewById(R.id.number_cell78);
        numberCell79 = findViewById(R.id.number_cell79);
        numberCell80 = findViewById(R.id.number_cell80);

        evenCountText = findViewById(R.id.evenCountText);
        oddCountText = findViewById(R.id.oddCountText);
        primeCountText = findViewById(R.id.primeCountText);
        fibonacciCountText = findViewById(R.id.fibonacciCountText);
        sumText = findViewById(R.id.sumText);

        totalCountText = findViewById(R.id.totalCountText);

        // The lists are emptied before the cells are added, so a second call cannot leave more
        // than 80 cells.
        celulasTabuleiro.clear();
        dezenasVariaveisSelecionadas.clear();
        evenNumbers.clear();
        oddNumbers.clear();
        primeNumbers.clear();
        fibonacciNumbers.clear();

        // Cells are added in number order, so index x holds the cell for number x + 1.
        celulasTabuleiro.add(numberCell1);
        celulasTabuleiro.add(numberCell2);
        celulasTabuleiro.add(numberCell3);
        celulasTabuleiro.add(numberCell4);
        celulasTabuleiro.add(numberCell5);
        celulasTabuleiro.add(numberCell6);
        celulasTabuleiro.add(numberCell7);
        celulasTabuleiro.add(numberCell8);
        celulasTabuleiro.add(numberCell9);
        celulasTabuleiro.add(numberCell10);
        celulasTabuleiro.add(numberCell11);
        celulasTabuleiro.add(numberCell12);
        celulasTabuleiro.add(numberCell13);
        celulasTabuleiro.add(numberCell14);
        celulasTabuleiro.add(numberCell15);
        celulasTabuleiro.add(numberCell16);
        celulasTabuleiro.add(numberCell17);
        celulasTabuleiro.add(numberCell18);
        celulasTabuleiro.add(numberCell19);
        celulasTabuleiro.add(numberCell20);
        celulasTabuleiro.add(numberCell21);
        celulasTabuleiro.add(numberCell22);
        celulasTabuleiro.add(numberCell23);
        celulasTabuleiro.add(numberCell24);
        celulasTabuleiro.add(numberCell25);
        celulasTabuleiro.add(numberCell26);
        celulasTabuleiro.add(numberCell27);
        celulasTabuleiro.add(numberCell28);
        celulasTabuleiro.add(numberCell29);
        celulasTabuleiro.add(numberCell30);
        celulasTabuleiro.add(numberCell31);
        celulasTabuleiro.add(numberCell32);
        celulasTabuleiro.add(numberCell33);
        celulasTabuleiro.add(numberCell34);
        celulasTabuleiro.add(numberCell35);
        celulasTabuleiro.add(numberCell36);
        celulasTabuleiro.add(numberCell37);
        celulasTabuleiro.add(numberCell38);
        celulasTabuleiro.add(numberCell39);
        celulasTabuleiro.add(numberCell40);
        celulasTabuleiro.add(numberCell41);
        celulasTabuleiro.add(numberCell42);
        celulasTabuleiro.add(numberCell43);
        celulasTabuleiro.add(numberCell44);
        celulasTabuleiro.add(numberCell45);
        celulasTabuleiro.add(numberCell46);
        celulasTabuleiro.add(numberCell47);
        celulasTabuleiro.add(numberCell48);
        celulasTabuleiro.add(numberCell49);
        celulasTabuleiro.add(numberCell50);
        celulasTabuleiro.add(numberCell51);
        celulasTabuleiro.add(numberCell52);
        celulasTabuleiro.add(numberCell53);
        celulasTabuleiro.add(numberCell54);
        celulasTabuleiro.add(numberCell55);
        celulasTabuleiro.add(numberCell56);
        celulasTabuleiro.add(numberCell57);
        celulasTabuleiro.add(numberCell58);
        celulasTabuleiro.add(numberCell59);
        celulasTabuleiro.add(numberCell60);
        celulasTabuleiro.add(numberCell61);
        celulasTabuleiro.add(numberCell62);
        celulasTabuleiro.add(numberCell63);
        celulasTabuleiro.add(numberCell64);
        celulasTabuleiro.add(numberCell65);
        celulasTabuleiro.add(numberCell66);
        celulasTabuleiro.add(numberCell67);
        celulasTabuleiro.add(numberCell68);
        celulasTabuleiro.add(numberCell69);
        celulasTabuleiro.add(numberCell70);
        celulasTabuleiro.add(numberCell71);
        celulasTabuleiro.add(numberCell72);
        celulasTabuleiro.add(numberCell73);
        celulasTabuleiro.add(numberCell74);
        celulasTabuleiro.add(numberCell75);
        celulasTabuleiro.add(numberCell76);
        celulasTabuleiro.add(numberCell77);
        celulasTabuleiro.add(numberCell78);
        celulasTabuleiro.add(numberCell79);
        celulasTabuleiro.add(numberCell80);

        variableNumbers = findViewById(R.id.variableNumbers);
    }

    // Rebuilds the cycle statistics from scratch, replaying each history record in order. The
    // records are read here; the rebuild is posted to the UI thread, where the filters sort them.
    private void loadHistoricoCiclo(ModeloCiclo data) {
        List<HistoryEntry> historyEntries = new ArrayList<>();

        for (int i = 0; i < data.getModelhisto().size(); i++) {
            HistoryEntry entry = new HistoryEntry();
            entry.setConcurso(data.getModelhisto().get(i).getConcurso());
            // Stored as the list's string form. atualizarEstatisticasCiclo later tests each
            // two-digit number against it with String.contains.
            entry.setDezenasSorteadas(data.getModelhisto().get(i).getDezenassorteadas().toString());
            // An empty remaining list marks the draw that closed the cycle, and this text replaces
            // the list for that entry.
            entry.setDezenasRestantes(data.getModelhisto().get(i).getDezenasrestantes().size() < 1
                    ? "**Fim do Ciclo**"
                    : data.getModelhisto().get(i).getDezenasrestantes().toString());
            historyEntries.add(entry);
        }
        runOnUiThread(() -> {
            // Clearing before initEstatisticasCiclo keeps exactly 80 entries, one per number, all
            // with zeroed statistics.
            estatisticasCiclo.clear();
            initEstatisticasCiclo();
            for (HistoryEntry entry : historyEntries) {
                atualizarEstatisticasCiclo(entry);
            }
        });
    }

    //----------------------------------------------------------------------------------------------

    void onRepetidasClick(View v) {
        // Lists every selected number, variable and fixed alike, from selectedHistory.
        try {
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", selectedHistory);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // The moldura and retrato labels and counts all open the same showMoldura dialog.
    private void onMolduraInfoClick(View v) {
        showMoldura();
    }

    void onPrimosClick(View v) {
        try {
            // showdiag sorts primeNumbers in place; nothing else depends on that list's order.
            showdiag("N\u00fameros Primos", getString(R.string.info_primos), primeNumbers);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void onFibonacciInfoClick(View v) {
        try {
            // The info label and the count both show the same dialog, which lists
            // fibonacciNumbers.
            showdiag("N\u00fameros Fibonacci", getString(R.string.info_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", fibonacciNumbers);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Reads the sheet's choices and sends both lists, the game count, the numbers per game and the
    // model to ListaDesdobradosQuina, then closes the sheet.
    private void onSheetConfirmClick(SeekBar seekJogos, SeekBar seekDezenas, BottomSheetDialog dialogBS, View v) {
        // Bar positions are offsets: game progress 0 means 1 game, and dezenas progress 0 means 5
        // numbers per game.
        int quantidadeJogos = seekJogos.getProgress() + 1;
        int dezenasPorCartao = seekDezenas.getProgress() + 5;

        Intent intent = new Intent();
        // Sorting the zero-padded strings gives numeric order, so "03" comes before "12".
        Collections.sort(dezenasVariaveisSelecionadas);
        intent.setClass(getApplicationContext(), ListaDesdobradosQuina.class);
        // The cast holds because both lists are created as ArrayList fields.
        intent.putStringArrayListExtra("fr", (ArrayList<String>) dezenasVariaveisSelecionadas);
        intent.putStringArrayListExtra("fixas", (ArrayList<String>) dezenasFixasSelecionadas);
        intent.putExtra("quantidadejogos", quantidadeJogos);
        intent.putExtra("dezenascartao", dezenasPorCartao);

        try {
            // If the model cannot be turned into JSON, the screen still opens, only without
            // my_obj.
            intent.putExtra("my_obj", desModel.toJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(intent);
        dialogBS.dismiss();
    }

    void onFibonacciClick(View v) {
        try {
            showdiag("N\u00fameros Fibonacci", getString(R.string.info_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", fibonacciNumbers);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void onSheetCancelClick(BottomSheetDialog dialogBS, View v) {
        dialogBS.dismiss();
    }

    void onImparesInfoClick(View v) {
        try {
            showdiag("N\u00fameros \u00edmpares", getString(R.string.info_impares), oddNumbers);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Steps the game bar down by one without going below 0. setProgress fires the bar's listener,
    // which refreshes the count and the price.
    private static void onSeekDecrementClick(SeekBar seekBar, View v) {
        int progress = seekBar.getProgress();
        if (progress > 0) {
            progress--;
            seekBar.setProgress(progress);
        }
    }

    void onImparesClick(View v) {
        try {
            showdiag("N\u00fameros \u00edmpares", getString(R.string.info_impares), oddNumbers);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Steps up by one and stops at the bar's max, which is the capped number of games.
    private static void onSeekIncrementClick(SeekBar seekBar, View v) {
        int progress = seekBar.getProgress();
        if (progress < seekBar.getMax()) {
            progress++;
            seekBar.setProgress(progress);
        }
    }

    void onParesInfoClick(View v) {
        try {
            showdiag(getString(R.string.titulo_pares), getString(R.string.info_pares), evenNumbers);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Closes whichever dialog was shown last, because showdiag and showMoldura both store theirs
    // in the same field.
    private void onDismissDialogClick(View v) {
        dialog.dismiss();
    }

    void onParesClick(View v) {
        try {
            showdiag(getString(R.string.titulo_pares), getString(R.string.info_pares), evenNumbers);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Resets the board and every piece of selection state: both selection lists, the category
    // lists, selectedHistory, every counter and every counter TextView.
    private void limparSelecoes() {
        dezenasVariaveisSelecionadas.clear();
        evenNumbers.clear();
        oddNumbers.clear();
        primeNumbers.clear();
        fibonacciNumbers.clear();
        dezenasFixasSelecionadas.clear();
        classBList.clear();
        classAList.clear();
        multiplesOf3List.clear();
        selectedHistory.clear();

        // Each cell is unchecked and passed to removerVariavel, which lowers the sum and counters
        // before it checks membership. That is why the counters and sum are set back to zero
        // below, after this loop.
        for (int i = 0; i < 80; i++) {
            CheckedTextView cell = celulasTabuleiro.get(i);
            cell.setBackgroundResource(R.drawable.dezena_unchecked_bg);
            cell.setChecked(false);
            cell.setTextColor(NumberUtils.getColor(this, R.color.ball_selected_text));
            removerVariavel(cell.getText().toString());
        }
        try {
            totalCountText.setText(String.valueOf(getTotalSelecionadas()));
            fixedCountText.setText(String.valueOf(dezenasFixasSelecionadas.size()));
            variableCountText.setText(String.valueOf(dezenasVariaveisSelecionadas.size()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Zeroing comes after the loop, so the board starts from counts of 0 whatever the loop did
        // to them.
        setEvenCount(0);
        setOddCount(0);
        setFibonacciCount(0);
        setSumTotal(0);
        setPrimeCount(0);
        evenCountText.setText("0");
        oddCountText.setText("0");
        fibonacciCountText.setText("0");
        primeCountText.setText("0");
        sumText.setText("0");
        setClassBCount(0);
        setClassACount(0);
        setMultiplesOf3Count(0);
        classBCountText.setText("0");
        classACountText.setText("0");
        multiplesOf3CountText.setText("0");
    }

    private void onMolduraClick(View v) {
        showMoldura();
    }

    // A checked cell is always released. An unchecked one becomes fixed only while
    // podeAdicionarFixa allows it; otherwise the click only plays the animation.
    private void toggleFixa(final CheckedTextView cell) {
        ViewAnimations.animateCheck(cell, animacaoAtiva);
        if (cell.isChecked()) {
            cell.setChecked(false);
            cell.setTextColor(NumberUtils.getColor(this, R.color.ball_selected_text));
            cell.setBackgroundResource(R.drawable.dezena_unchecked_bg);
            removerFixa(cell.getText().toString());
        } else if (podeAdicionarFixa()) {
            cell.setChecked(true);
            cell.setTextColor(Color.WHITE);
            cell.setBackgroundResource(R.drawable.cell_unchecked_bg);
            adicionarFixa(cell.getText().toString());
        }
    }

    private void onRetratoInfoClick(View v) {
        showMoldura();
    }

    // Same rules as toggleFixa, but for the variable list and podeAdicionarVariavel.
    private void toggleVariavel(final CheckedTextView cell) {
        ViewAnimations.animateCheck(cell, animacaoAtiva);
        if (cell.isChecked()) {
            cell.setChecked(false);
            cell.setTextColor(NumberUtils.getColor(this, R.color.ball_selected_text));
            cell.setBackgroundResource(R.drawable.dezena_unchecked_bg);
            removerVariavel(cell.getText().toString());
        } else if (podeAdicionarVariavel()) {
            cell.setChecked(true);
            cell.setTextColor(Color.WHITE);
            cell.setBackgroundResource(R.drawable.cell_checked_bg);
            adicionarVariavel(cell.getText().toString());
        }
    }

    private void onRetratoClick(View v) {
        showMoldura();
    }

    // Builds a separate 80-cell grid inside a dialog and colours it from classAList and
    // classBList, so it shows where the selected numbers fall without touching the board.
    private void showMoldura() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_view_quina_desdobra2, null);

        List<CheckedTextView> celulasT = new ArrayList<>();

        CheckedTextView numberCell1 = dialogView.findViewById(R.id.number_cell1);
        CheckedTextView numberCell2 = dialogView.findViewById(R.id.number_cell2);
        CheckedTextView numberCell3 = dialogView.findViewById(R.id.number_cell3);
        CheckedTextView numberCell4 = dialogView.findViewById(R.id.number_cell4);
        CheckedTextView numberCell5 = dialogView.findViewById(R.id.number_cell5);
        CheckedTextView numberCell6 = dialogView.findViewById(R.id.number_cell6);
        CheckedTextView numberCell7 = dialogView.findViewById(R.id.number_cell7);
        CheckedTextView numberCell8 = dialogView.findViewById(R.id.number_cell8);
        CheckedTextView numberCell9 = dialogView.findViewById(R.id.number_cell9);
        CheckedTextView numberCell10 = dialogView.findViewById(R.id.number_cell10);
        CheckedTextView numberCell11 = dialogView.findViewById(R.id.number_cell11);
        CheckedTextView numberCell12 = dialogView.findViewById(R.id.number_cell12);
        CheckedTextView numberCell13 = dialogView.findViewById(R.id.number_cell13);
        CheckedTextView numberCell14 = dialogView.findViewById(R.id.number_cell14);
        CheckedTextView numberCell15 = dialogView.findViewById(R.id.number_cell15);
        CheckedTextView numberCell16 = dialogView.findViewById(R.id.number_cell16);
        CheckedTextView numberCell17 = dialogView.findViewById(R.id.number_cell17);
        CheckedTextView numberCell18 = dialogView.findViewById(R.id.number_cell18);
        CheckedTextView numberCell19 = dialogView.findViewById(R.id.number_cell19);
        CheckedTextView numberCell20 = dialogView.findViewById(R.id.number_cell20);
        CheckedTextView numberCell21 = dialogView.findViewById(R.id.number_cell21);
        CheckedTextView numberCell22 = dialogView.findViewById(R.id.number_cell22);
        CheckedTextView numberCell23 = dialogView.findViewById(R.id.number_cell23);
        CheckedTextView numberCell24 = dialogView.findViewById(R.id.number_cell24);
        CheckedTextView numberCell25 = dialogView.findViewById(R.id.number_cell25);
        CheckedTextView numberCell26 = dialogView.findViewById(R.id.number_cell26);
        CheckedTextView numberCell27 = dialogView.findViewById(R.id.number_cell27);
        CheckedTextView numberCell28 = dialogView.findViewById(R.id.number_cell28);
        CheckedTextView numberCell29 = dialogView.findViewById(R.id.number_cell29);
        CheckedTextView numberCell30 = dialogView.findViewById(R.id.number_cell30);
        CheckedTextView numberCell31 = dialogView.findViewById(R.id.number_cell31);
        CheckedTextView numberCell32 = dialogView.findViewById(R.id.number_cell32);
        CheckedTextView numberCell33 = dialogView.findViewById(R.id.number_cell33);
        CheckedTextView numberCell34 = dialogView.findViewById(R.id.number_cell34);
        CheckedTextView numberCell35 = dialogView.findViewById(R.id.number_cell35);
        CheckedTextView numberCell36 = dialogView.findViewById(R.id.number_cell36);
        CheckedTextView numberCell37 = dialogView.findViewById(R.id.number_cell37);
        CheckedTextView numberCell38 = dialogView.findViewById(R.id.number_cell38);
        CheckedTextView numberCell39 = dialogView.findViewById(R.id.number_cell39);
        CheckedTextView numberCell40 = dialogView.findViewById(R.id.number_cell40);
        CheckedTextView numberCell41 = dialogView.findViewById(R.id.number_cell41);
        CheckedTextView numberCell42 = dialogView.findViewById(R.id.number_cell42);
        CheckedTextView numberCell43 = dialogView.findViewById(R.id.number_cell43);
        CheckedTextView numberCell44 = dialogView.findViewById(R.id.number_cell44);
        CheckedTextView numberCell45 = dialogView.findViewById(R.id.number_cell45);
        CheckedTextView numberCell46 = dialogView.findViewById(R.id.number_cell46);
        CheckedTextView numberCell47 = dialogView.findViewById(R.id.number_cell47);
        CheckedTextView numberCell48 = dialogView.findViewById(R.id.number_cell48);
        CheckedTextView numberCell49 = dialogView.findViewById(R.id.number_cell49);
        CheckedTextView numberCell50 = dialogView.findViewById(R.id.number_cell50);
        CheckedTextView numberCell51 = dialogView.findViewById(R.id.number_cell51);
        CheckedTextView numberCell52 = dialogView.findViewById(R.id.number_cell52);
        CheckedTextView numberCell53 = dialogView.findViewById(R.id.number_cell53);
        CheckedTextView numberCell54 = dialogView.findViewById(R.id.number_cell54);
        CheckedTextView numberCell55 = dialogView.findViewById(R.id.number_cell55);
        CheckedTextView numberCell56 = dialogView.findViewById(R.id.number_cell56);
        CheckedTextView numberCell57 = dialogView.findViewById(R.id.number_cell57);
        CheckedTextView numberCell58 = dialogView.findViewById(R.id.number_cell58);
        CheckedTextView numberCell59 = dialogView.findViewById(R.id.number_cell59);
        CheckedTextView numberCell60 = dialogView.findViewById(R.id.number_cell60);
        CheckedTextView numberCell61 = dialogView.findViewById(R.id.number_cell61);
        CheckedTextView numberCell62 = dialogView.findViewById(R.id.number_cell62);
        CheckedTextView numberCell63 = dialogView.findViewById(R.id.number_cell63);
        CheckedTextView numberCell64 = dialogView.findViewById(R.id.number_cell64);
        CheckedTextView numberCell65 = dialogView.findViewById(R.id.number_cell65);
        CheckedTextView numberCell66 = dialogView.findViewById(R.id.number_cell66);
        CheckedTextView numberCell67 = dialogView.findViewById(R.id.number_cell67);
        CheckedTextView numberCell68 = dialogView.findViewById(R.id.number_cell68);
        CheckedTextView numberCell69 = dialogView.findViewById(R.id.number_cell69);
        CheckedTextView numberCell70 = dialogView.findViewById(R.id.number_cell70);
        CheckedTextView numberCell71 = dialogView.findViewById(R.id.number_cell71);
        CheckedTextView numberCell72 = dialogView.findViewById(R.id.number_cell72);
        CheckedTextView numberCell73 = dialogView.findViewById(R.id.number_cell73);
        CheckedTextView numberCell74 = dialogView.findViewById(R.id.number_cell74);
        CheckedTextView numberCell75 = dialogView.findViewById(R.id.number_cell75);
        CheckedTextView numberCell76 = dialogView.findViewById(R.id.number_cell76);
        CheckedTextView numberCell77 = dialogView.findViewById(R.id.number_cell77);
        CheckedTextView numberCell78 = dialogView.findViewById(R.id.number_cell78);
        CheckedTextView numberCell79 = dialogView.findViewById(R.id.number_cell79);
        CheckedTextView numberCell80 = dialogView.findViewById(R.id.number_cell80);
        TextView highCountText = dialogView.findViewById(R.id.highCountTextView);
        TextView lowCountText = dialogView.findViewById(R.id.lowCountTextView);

        celulasT.add(numberCell1);
        celulasT.add(numberCell2);
        celulasT.add(numberCell3);
        celulasT.add(numberCell4);
        celulasT.add(numberCell5);
        celulasT.add(numberCell6);
        celulasT.add(numberCell7);
        celulasT.add(numberCell8);
        celulasT.add(numberCell9);
        celulasT.add(numberCell10);
        celulasT.add(numberCell11);
        celulasT.add(numberCell12);
        celulasT.add(numberCell13);
        celulasT.add(numberCell14);
        celulasT.add(numberCell15);
        celulasT.add(numberCell16);
        celulasT.add(numberCell17);
        celulasT.add(numberCell18);
        celulasT.add(numberCell19);
        celulasT.add(numberCell20);
        celulasT.add(numberCell21);
        celulasT.add(numberCell22);
        celulasT.add(numberCell23);
        celulasT.add(numberCell24);
        celulasT.add(numberCell25);
        celulasT.add(numberCell26);
        celulasT.add(numberCell27);
        celulasT.add(numberCell28);
        celulasT.add(numberCell29);
        celulasT.add(numberCell30);
        celulasT.add(numberCell31);
        celulasT.add(numberCell32);
        celulasT.add(numberCell33);
        celulasT.add(numberCell34);
        celulasT.add(numberCell35);
        celulasT.add(numberCell36);
        celulasT.add(numberCell37);
        celulasT.add(numberCell38);
        celulasT.add(numberCell39);
        celulasT.add(numberCell40);
        celulasT.add(numberCell41);
        celulasT.add(numberCell42);
        celulasT.add(numberCell43);
        celulasT.add(numberCell44);
        celulasT.add(numberCell45);
        celulasT.add(numberCell46);
        celulasT.add(numberCell47);
        celulasT.add(numberCell48);
        celulasT.add(numberCell49);
        celulasT.add(numberCell50);
        celulasT.add(numberCell51);
        celulasT.add(numberCell52);
        celulasT.add(numberCell53);
        celulasT.add(numberCell54);
        celulasT.add(numberCell55);
        celulasT.add(numberCell56);
        celulasT.add(numberCell57);
        celulasT.add(numberCell58);
        celulasT.add(numberCell59);
        celulasT.add(numberCell60);
        celulasT.add(numberCell61);
        celulasT.add(numberCell62);
        celulasT.add(numberCell63);
        celulasT.add(numberCell64);
        celulasT.add(numberCell65);
        celulasT.add(numberCell66);
        celulasT.add(numberCell67);
        celulasT.add(numberCell68);
        celulasT.add(numberCell69);
        celulasT.add(numberCell70);
        celulasT.add(numberCell71);
        celulasT.add(numberCell72);
        celulasT.add(numberCell73);
        celulasT.add(numberCell74);
        celulasT.add(numberCell75);
        celulasT.add(numberCell76);
        celulasT.add(numberCell77);
        celulasT.add(numberCell78);
        celulasT.add(numberCell79);
        celulasT.add(numberCell80);

        // Class A numbers and class B numbers get different backgrounds. A number in neither list,
        // meaning it is not selected, gets the plain look.
        for (int i = 0; i < celulasT.size(); i++) {
            if (classAList.contains(celulasT.get(i).getText().toString())) {
                celulasT.get(i).setBackgroundResource(R.drawable.number_cell_selected_bg);
                celulasT.get(i).setTextColor(Color.WHITE);
            } else if (classBList.contains(celulasT.get(i).getText().toString())) {
                celulasT.get(i).setBackgroundResource(R.drawable.number_cell_drawn_bg);
                celulasT.get(i).setTextColor(Color.WHITE);
            } else {
                int semcor = ContextCompat.getColor(this, R.color.ball_selected_text);
                celulasT.get(i).setBackgroundResource(R.drawable.number_cell_plain_bg);
                celulasT.get(i).setTextColor(semcor);
            }
        }
        try {
            // The counts come from the counter fields rather than from the list sizes.
            highCountText.setText(String.valueOf(classACount));
            lowCountText.setText(String.valueOf(classBCount));
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialogView.findViewById(R.id.doneButton).setOnClickListener(this::onDismissClick);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Moldura e Retrato");
        dialogBuilder.setIcon(R.mipmap.ic_launcher);
        dialogBuilder.setView(dialogView);
        (dialog = dialogBuilder.create()).show();
    }

    void onMultiplos3InfoClick(View v) {
        try {
            showdiag("M\u00faltiplos de 3 ", getString(R.string.info_multiplos3), multiplesOf3List);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Shows or hides all three filter panels together.
    private void setFiltroVisibility(Boolean visibilidade) {
        int visibility;
        if (visibilidade) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        panelLayoutA.setVisibility(visibility);
        panelLayoutB.setVisibility(visibility);
        panelLayoutC.setVisibility(visibility);
    }

    void onMultiplos3Click(View v) {
        try {
            showdiag("M\u00faltiplos de 3 ", getString(R.string.info_multiplos3), multiplesOf3List);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // With 8 variable slots and 2 fixed ones, a total of 0 shows Gerar, 1 to 9 shows Completar and
    // 10 shows Gerar again. A total above the target matches no branch, so the label stays as it
    // was.
    private void atualizarBotaoGerar() {
        if (getTotalSelecionadas() == 0) {
            variableNumbers.setText("Gerar");
        } else if (getTotalSelecionadas() > 0 && getTotalSelecionadas() < getDezenasVariaveis() + getDezenasFixas()) {
            variableNumbers.setText("Completar");
        } else if (getTotalSelecionadas() == getDezenasVariaveis() + getDezenasFixas()) {
            variableNumbers.setText("Gerar");
        }
    }

    // Joins variables and fixed numbers, so the dialog lists every number that the sum in sumText
    // covers.
    void onSomaInfoClick(View v) {
        try {
            List<String> allSelected = new ArrayList<>(dezenasVariaveisSelecionadas);
            allSelected.addAll(dezenasFixasSelecionadas);
            Collections.sort(allSelected);
            showdiag("Soma dos N\u00fameros ", getString(R.string.info_soma), allSelected);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Takes the first quantidade numbers of the pool, in the order NumberUtils returns them, and
    // records the pool size for the quantity bar.
    private void selecionarFibonacci(int quantidade) {
        List<Integer> fibonacci = NumberUtils.fibonacciInRange(1, 80);
        poolSizeFibonacci = fibonacci.size();
        resultadoNumeros.clear();

        for (int i = 0; i < fibonacci.size() && resultadoNumeros.size() < quantidade; i++) {
            resultadoNumeros.add(fibonacci.get(i));
        }
    }

    void onSomaClick(View v) {
        try {
            List<String> allSelected = new ArrayList<>(dezenasVariaveisSelecionadas);
            allSelected.addAll(dezenasFixasSelecionadas);
            Collections.sort(allSelected);
            showdiag("Soma dos N\u00fameros ", getString(R.string.info_soma), allSelected);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Same pattern as selecionarFibonacci, with the odd numbers from 1 to 80 as the pool.
    private void selecionarImpares(int quantidade) {
        List<Integer> impares = NumberUtils.oddsInRange(1, 80);
        poolSizeImpares = impares.size();
        resultadoNumeros.clear();

        for (int i = 0; i < impares.size() && resultadoNumeros.size() < quantidade; i++) {
            resultadoNumeros.add(impares.get(i));
        }
    }

    void onPrimosInfoClick(View v) {
        try {
            showdiag("N\u00fameros Primos", getString(R.string.info_primos), primeNumbers);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // When mf is true, the pool is NumberUtils.molduraQuina. When false, it is every dezena
    // from 1 to 80 not in that list.
    private void selecionarDoFiltro(int quantidade, boolean mf) {
        // poolSizeFiltro is set from whichever list is used, so positions 12 and 13 give the
        // quantity bar different ranges.
        List<Integer> dezenasFiltro = NumberUtils.toIntegerList(NumberUtils.molduraQuina);
        resultadoNumeros.clear();
        if (!mf) {
            // Usa as dezenas de 1 a 80 que não estão na lista de referência
            List<Integer> complemento = new ArrayList<>();
            for (int i = 1; i < 81; i++) {
                complemento.add(i);
            }
            // removeAll drops every number found in the moldura list and leaves the rest in
            // ascending order.
            complemento.removeAll(dezenasFiltro);
            dezenasFiltro = complemento;
        }
        poolSizeFiltro = dezenasFiltro.size();

        for (int i = 0; i < dezenasFiltro.size() && resultadoNumeros.size() < quantidade; i++) {
            resultadoNumeros.add(dezenasFiltro.get(i));
        }
    }

    // Closes the moldura dialog stored in the shared dialog field.
    private void onDismissClick(View v) {
        dialog.dismiss();
    }

    // Same pattern as the other class filters, with the even numbers from 1 to 80 as the pool.
    private void selecionarPares(int quantidade) {
        List<Integer> pares = NumberUtils.evensInRange(1, 80);
        poolSizePares = pares.size();
        resultadoNumeros.clear();

        for (int i = 0; i < pares.size() && resultadoNumeros.size() < quantidade; i++) {
            resultadoNumeros.add(pares.get(i));
        }
    }

    // Checks that the selection is complete before launching. In the id 66 mode it opens the
    // bottom sheet; in the model mode it opens the list screen directly. When the selection is
    // incomplete it shows a toast saying which list still needs numbers.
    private void onGerarClick(View view) {
        try {
            // Id 66 is the mode set up by setupDezenasSeekBar; there the game count and game size
            // are chosen on the bottom sheet.
            if (desModel.getId() == 66) {
                if (isSelecaoCompleta()) {
                    showDesdobraBottomSheet();
                } else {
                    Toast.makeText(getApplicationContext(), "Escolha " + getDezenasVariaveis() + " Dezenas Vari\u00e1veis", Toast.LENGTH_SHORT).show();
                }
            } else if (!isSelecaoCompleta()) {
                try {
                    Toast toast;
                    // For an incomplete selection the toast names the fixed list first. If neither
                    // list has room, the click is ignored.
                    if (podeAdicionarFixa()) {
                        toast = Toast.makeText(getApplicationContext(), "Escolha " + getDezenasFixas() + " Dezenas Fixas", Toast.LENGTH_SHORT);
                    } else {
                        if (!podeAdicionarVariavel()) {
                            return;
                        }
                        toast = Toast.makeText(getApplicationContext(), "Escolha " + getDezenasVariaveis() + " Dezenas Vari\u00e1veis", Toast.LENGTH_SHORT);
                    }
                    toast.show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // A complete selection in the model mode opens the list screen directly, without
                // the game count and game size extras that the sheet adds.
                Intent intent = new Intent();
                Collections.sort(dezenasVariaveisSelecionadas);
                intent.setClass(getApplicationContext(), ListaDesdobradosQuina.class);
                intent.putStringArrayListExtra("fr", (ArrayList<String>) dezenasVariaveisSelecionadas);
                intent.putStringArrayListExtra("fixas", (ArrayList<String>) dezenasFixasSelecionadas);

                try {
                    intent.putExtra("my_obj", desModel.toJson());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                startActivity(intent);
            }
        } catch (Exception ex) {
            // Failures anywhere in the click, including building the intent, end in this generic
            // toast.
            Toast.makeText(getApplicationContext(), "N\u00e3o foi poss\u00edvel carregar ", Toast.LENGTH_SHORT).show();
        }
    }

    // Same pattern as the other class filters, with the primes from 1 to 80 as the pool.
    private void selecionarPrimos(int quantidade) {
        List<Integer> pprimo = NumberUtils.primesInRange(1, 80);
        poolSizePrimos = pprimo.size();
        resultadoNumeros.clear();

        for (int i = 0; i < pprimo.size() && resultadoNumeros.size() < quantidade; i++) {
            resultadoNumeros.add(pprimo.get(i));
        }
    }

    private void onLimparClick(View view) {
        limparSelecoes();
    }

    // The pool is the union NumberUtils builds from the multiples of three and the primes in 1 to
    // 80. Its size caps the quantity bar.
    private void selecionarMultiplosEPrimos(int quantidade) {
        List<Integer> multiplosEPrimos = NumberUtils.union(NumberUtils.multiplesOfThree(1, 80), NumberUtils.primesInRange(1, 80));
        poolSizeMultiplosEPrimos = multiplosEPrimos.size();
        resultadoNumeros.clear();

        for (int i = 0; i < multiplosEPrimos.size() && resultadoNumeros.size() < quantidade; i++) {
            resultadoNumeros.add(multiplosEPrimos.get(i));
        }
    }

    // Completes a partial selection or draws a new one, following the rules in preencherDezenas.
    private void onSugestaoClick(View view) {
        preencherDezenas(desModel);
    }

    // Sorts the shared frequency list in place by atraso, largest first, and takes the first
    // quantidade dezenas. Later filters see the list in this order until the next database event
    // replaces it.
    private void selecionarAtrasoDesc(int quantidade) {
        resultadoNumeros.clear();
        Collections.sort(frequenciasQuina, (o1, o2) -> compareAtrasoDesc(o1, o2));
        for (FrequenciaQuina d : frequenciasQuina) {
            if (resultadoNumeros.size() < quantidade) {
                resultadoNumeros.add((int) d.getDezena());
            } else {
                break;
            }
        }
        System.out.println(resultadoNumeros.toString());
    }

    // Fills only the slots still empty, with random numbers from minimo to maximo; picks already
    // made are kept. Variables are filled first, then fixed numbers.
    private void completarSelecao(int minimo, int maximo) {
        List<Integer> result = new ArrayList<>();
        while (dezenasVariaveisSelecionadas.size() < getDezenasVariaveis()) {
            // nextInt(maximo - minimo + 1) + minimo covers the closed range, so 1 and 80 give
            // values from 1 to 80.
            String valorGerado = String.format("%02d", new Random().nextInt(maximo - minimo + 1) + minimo);
            // Numbers already in either list are skipped, so the same number never lands in both
            // lists.
            if (!dezenasVariaveisSelecionadas.contains(valorGerado) && !dezenasFixasSelecionadas.contains(valorGerado)) {
                result.add(Integer.valueOf(valorGerado));
                for (int x = 0; x < 80; x++) {
                    if (result.contains(Integer.valueOf(celulasTabuleiro.get(x).getText().toString()))
                            & !celulasTabuleiro.get(x).isChecked()) {
                        toggleVariavel(celulasTabuleiro.get(x));
                    }
                }
            }
        }
        while (dezenasFixasSelecionadas.size() < getDezenasFixas()) {
            String valorGerado = String.format("%02d", new Random().nextInt(maximo - minimo + 1) + minimo);
            if (!dezenasVariaveisSelecionadas.contains(valorGerado) && !dezenasFixasSelecionadas.contains(valorGerado)) {
                result.add(Integer.valueOf(valorGerado));
                for (int x = 0; x < 80; x++) {
                    if (result.contains(Integer.valueOf(celulasTabuleiro.get(x).getText().toString()))
                            & !celulasTabuleiro.get(x).isChecked()) {
                        toggleFixa(celulasTabuleiro.get(x));
                    }
                }
            }
        }
    }

    // Long.compare avoids the overflow a subtraction could hit, and swapping the arguments puts
    // larger atraso first.
    private static int compareAtrasoDesc(FrequenciaQuina o1, FrequenciaQuina o2) {
        return Long.compare(o2.getAtraso(), o1.getAtraso());
    }

    // Same as selecionarAtrasoDesc, but with the smallest atraso first.
    private void selecionarAtrasoAsc(int quantidade) {
        resultadoNumeros.clear();
        Collections.sort(frequenciasQuina, (o1, o2) -> compareAtrasoAsc(o1, o2));
        for (FrequenciaQuina d : frequenciasQuina) {
            if (resultadoNumeros.size() < quantidade) {
                resultadoNumeros.add((int) d.getDezena());
            } else {
                break;
            }
        }
        System.out.println(resultadoNumeros.toString());
    }

    // The price is the number of games times the table price, so 4 games of 6 numbers cost 4 ×
    // 15.00 = 60.00. The message also sets all combinations of the chosen variables in groups of
    // that size against the 1200 cap; 10 variables in groups of 5 give 252 possible combinations,
    // and all 252 are allowed.
    private void atualizarValorAposta(SeekBar seekJogos, SeekBar seekDezenas, TextView valorText, TextView combinacoesText) {
        int jogos = seekJogos.getProgress() + 1;
        int dezenas = seekDezenas.getProgress() + 5;
        valorText.setText(formatCurrency(calcularValorAposta(jogos, dezenas)));
        long size = new Combinator<>(dezenasVariaveisSelecionadas, dezenas).size();
        long limite = size <= 1200L ? size : 1200L;
        NumberFormat instance = NumberFormat.getInstance();
        combinacoesText.setText("Sistema ajustado para gerar at\u00e9 " + instance.format(limite) + " combina\u00e7\u00f5es das "
                + instance.format(size) + " poss\u00edveis.");
    }

    private static int compareAtrasoAsc(FrequenciaQuina o1, FrequenciaQuina o2) {
        return Long.compare(o1.getAtraso(), o2.getAtraso());
    }

    // Listens to the last child of quina by key. Both added and changed events replace
    // drawnNumbers and the concurso number that the repeated count uses.
    private void loadUltimoConcurso() {
        try {
            concursoQuery = database.child("quina").orderByKey().limitToLast(1);
            concursoListener = concursoQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    ConcursoQuina quina = snapshot.getValue(ConcursoQuina.class);
                    // drawnNumbers is cleared first, so a change event replaces the dezenas.
                    drawnNumbers.clear();
                    drawnNumbers.addAll(quina.getConcurso().getDezenas());
                    setUltimoConcurso(quina.getConcurso().getNumero());
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                    ConcursoQuina quina = snapshot.getValue(ConcursoQuina.class);
                    drawnNumbers.clear();
                    drawnNumbers.addAll(quina.getConcurso().getDezenas());
                    setUltimoConcurso(quina.getConcurso().getNumero());
                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
                }

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Applies one draw to every number. A drawn number gets one more in frequency, has its current
    // gap stored and its gap reset to 0; any other number's gap grows by one. For example, a
    // number drawn in entries 1 and 4 ends with frequency 2, stored gaps 0 and 2, and a current
    // gap of 0.
    private void atualizarEstatisticasCiclo(HistoryEntry entry) {
        try {
            for (EstCicle est : estatisticasCiclo) {
                if (entry.getDezenasSorteadas().contains(est.getDz())) {
                    est.setFr(est.getFr() + 1);
                    est.addpralistademedia(est.getAtr());
                    est.setAtr(0);
                } else {
                    est.setAtr(est.getAtr() + 1);
                }
                // The average gap is recomputed for every number on every entry, from its list of
                // past gaps, through EstCicle.Calcmedia.
                est.setAtrmd(est.Calcmedia(est.getListapramedia()));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Larger quantidade first; Long.compare avoids overflow from subtraction.
    private static int compareQuantidadeDesc(FrequenciaQuina o1, FrequenciaQuina o2) {
        return Long.compare(o2.getQuantidade(), o1.getQuantidade());
    }

    // Sorts the shared frequency list in place, most frequent first, and takes the first
    // quantidade dezenas.
    private void selecionarQuantidadeDesc(int quantidade) {
        resultadoNumeros.clear();
        Collections.sort(frequenciasQuina, (o1, o2) -> compareQuantidadeDesc(o1, o2));
        for (FrequenciaQuina d : frequenciasQuina) {
            if (resultadoNumeros.size() < quantidade) {
                resultadoNumeros.add((int) d.getDezena());
            } else {
                break;
            }
        }
        System.out.println(resultadoNumeros.toString());
    }

    // Called by the cycle listeners. Each call starts a new thread, and each replay rebuilds the
    // statistics from scratch rather than adding to them.
    private void carregarHistoricoAsync(ModeloCiclo ciclo) {
        try {
            // The history is read off the main thread; the replay is posted back to it.
            new Thread(() -> loadHistoricoCiclo(ciclo)).start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Smaller quantidade first.
    private static int compareQuantidadeAsc(FrequenciaQuina o1, FrequenciaQuina o2) {
        return Long.compare(o1.getQuantidade(), o2.getQuantidade());
    }

    // Same as selecionarQuantidadeDesc, but with the least frequent first.
    private void selecionarQuantidadeAsc(int quantidade) {
        resultadoNumeros.clear();
        Collections.sort(frequenciasQuina, (o1, o2) -> compareQuantidadeAsc(o1, o2));
        for (FrequenciaQuina d : frequenciasQuina) {
            if (resultadoNumeros.size() < quantidade) {
                resultadoNumeros.add((int) d.getDezena());
            } else {
                break;
            }
        }
        System.out.println(resultadoNumeros.toString());
    }

    // Multiplies the game count by the table price, so 3 games of 7 numbers cost 3 × 52.50 =
    // 157.50. Any number of dezenas outside the table's keys, 5 to 15, throws
    // IllegalArgumentException.
    public static double calcularValorAposta(int jogos, int dezenas) {
        if (!PAYOUT_BY_DEZENAS.containsKey(dezenas)) {
            throw new IllegalArgumentException("N\u00famero de dezenas deve ser entre 6 e 20.");
        }
        return jogos * PAYOUT_BY_DEZENAS.get(dezenas);
    }

    // Higher cycle frequency first.
    private static int compareFrequenciaCicloDesc(EstCicle o1, EstCicle o2) {
        return Long.compare(o2.getFr(), o1.getFr());
    }

    // Sorts the cycle statistics in place by frequency, highest first, and returns the first
    // quantidade numbers. Integer.valueOf turns "07" into 7.
    private void selecionarCiclosFrDesc(int quantidade) {
        resultadoNumeros.clear();
        Collections.sort(estatisticasCiclo, (o1, o2) -> compareFrequenciaCicloDesc(o1, o2));
        for (EstCicle est : estatisticasCiclo) {
            if (resultadoNumeros.size() < quantidade) {
                resultadoNumeros.add(Integer.valueOf(est.getDz()));
            } else {
                break;
            }
        }
        System.out.println(resultadoNumeros.toString());
    }

    // Keeps frequenciasQuina filled from the frequenciaquinateste node, ordered by its Dezena
    // child, for as long as the listener stays attached.
    private void loadFrequencias() {
        try {
            frequenciasQuery = database.child("frequenciaquinateste").getRef().orderByChild("Dezena");
            frequenciasListener = frequenciasQuery.addValueEventListener(new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // The list is rebuilt on every value event, so any sorting done by the filters
                    // lasts only until the next update.
                    frequenciasQuina.clear();
                    for (DataSnapshot child : snapshot.getChildren()) {
                        FrequenciaQuina quina = child.getValue(FrequenciaQuina.class);
                        frequenciasQuina.add(quina);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Lower cycle frequency first.
    private static int compareFrequenciaCicloAsc(EstCicle o1, EstCicle o2) {
        return Long.compare(o1.getFr(), o2.getFr());
    }

    // Same as selecionarCiclosFrDesc, but with the least frequent first.
    private void selecionarCiclosFrAsc(int quantidade) {
        resultadoNumeros.clear();
        Collections.sort(estatisticasCiclo, (o1, o2) -> compareFrequenciaCicloAsc(o1, o2));
        for (EstCicle est : estatisticasCiclo) {
            if (resultadoNumeros.size() < quantidade) {
                resultadoNumeros.add(Integer.valueOf(est.getDz()));
            } else {
                break;
            }
        }
        System.out.println(resultadoNumeros.toString());
    }

    // Follows the last cycle in cicloquina and hands each version to verificarCiclo, which picks
    // whose history to replay.
    private void loadCicloAtual() {
        try {
            cicloAtualQuery = database.child("cicloquina").orderByKey().limitToLast(1);
            cicloAtualListener = cicloAtualQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    try {
                        // Cleared first, so a conversion that throws leaves null rather than the
                        // previous cycle.
                        cicloAtual = null;
                        cicloAtual = snapshot.getValue(ModeloCiclo.class);
                        verificarCiclo(cicloAtual);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                    try {
                        cicloAtual = null;
                        cicloAtual = snapshot.getValue(ModeloCiclo.class);
                        verificarCiclo(cicloAtual);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
                }

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Converts the ratio bar to a factor, so progress 5 gives 0.5. Before setupSeekBars has run,
    // it returns 0.0.
    private double getFatorFiltro() {
        SeekBar seekBar = this.percentualSeekBar;
        return seekBar != null ? seekBar.getProgress() / 10.0 : 0.0;
    }

    // Loads one cycle by its numerociclo and replays its history. It is used when the latest cycle
    // is not yet complete.
    private void loadCicloPorNumero(String numeroCiclo) {
        try {
            // Only one cycle-by-number listener is kept: the previous one is removed before the
            // new query is built, and onDestroy removes the last one.
            if (cicloQuery != null && cicloListener != null) {
                cicloQuery.removeEventListener(cicloListener);
            }
            // Queries the cicloquina node for children whose numerociclo equals the given string,
            // after reading the root reference from DatabaseProvider again.
            cicloQuery = (database = DatabaseProvider.getDatabase()).child("cicloquina").orderByChild("numerociclo").equalTo(numeroCiclo);
            cicloListener = cicloQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    try {
                        cicloAtual = null;
                        cicloAtual = snapshot.getValue(ModeloCiclo.class);
                        carregarHistoricoAsync(cicloAtual);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                    try {
                        cicloAtual = null;
                        cicloAtual = snapshot.getValue(ModeloCiclo.class);
                        carregarHistoricoAsync(cicloAtual);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
                }

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Usa o ciclo completo; se o atual ainda não terminou, busca o ciclo anterior
    private void verificarCiclo(ModeloCiclo ciclo) {
        // A null cycle is ignored. With both a start and an end date the cycle counts as complete
        // and its history is replayed; otherwise the previous number is loaded, so numerociclo
        // "42" loads "41". A value that is not a number throws, and the error is printed.
        if (ciclo != null) {
            try {
                if (ciclo.getDatainicio() != null && ciclo.getDatafinalciclo() != null) {
                    carregarHistoricoAsync(cicloAtual);
                } else {
                    loadCicloPorNumero(String.valueOf(Integer.parseInt(ciclo.getNumerociclo()) - 1));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    // For the 80-number pools the bar gets its full range and progress 19, meaning 20 numbers. For
    // smaller pools the progress asked for is above the max, so SeekBar clamps it; with 22 primes
    // the max is 21 and the quantity becomes 22, the whole pool.
    private void ajustarDezenasSeekBar(int total) {
        if (total == 80) {
            quantidadeJogosSeekBar.setMax(total - 1);
            quantidadeJogosSeekBar.setProgress(19);
        } else {
            quantidadeJogosSeekBar.setMax(total - 1);
            quantidadeJogosSeekBar.setProgress(total);
        }
    }

    // Alterna a dezena entre livre, variável e fixa
    private void onCellToggle(CheckedTextView cell) {
        // A free cell becomes a variable while there is room; when the variable list is full, it
        // falls through to toggleFixa and becomes fixed if there is room there. Repeated clicks on
        // one cell therefore cycle through free, variable, fixed and free again.
        if (!cell.isChecked()) {
            if (podeAdicionarVariavel()) {
                toggleVariavel(cell);
                return;
            }
        } else {
            // In this branch the cell is checked, so the test reduces to whether the number is a
            // variable. A fixed number is released here and the method returns.
            if (!cell.isChecked() || !dezenasVariaveisSelecionadas.contains(cell.getText().toString())) {
                if (cell.isChecked() && dezenasFixasSelecionadas.contains(cell.getText().toString())) {
                    cell.setChecked(false);
                    cell.setTextColor(NumberUtils.getColor(this, R.color.ball_selected_text));
                    cell.setBackgroundResource(R.drawable.dezena_unchecked_bg);
                    removerFixa(cell.getText().toString());
                }
                return;
            }
            // The variable is released and the cell falls through to toggleFixa, which makes it
            // fixed only if the fixed list has room.
            toggleVariavel(cell);
        }
        toggleFixa(cell);
    }

    // A partial selection is completed with random numbers and keeps what was chosen. An empty
    // selection, a complete one or an over-full one is replaced by a fresh draw from
    // generateDesdobramento.
    private void preencherDezenas(DesModel model) {
        if (getTotalSelecionadas() != 0) {
            if (getTotalSelecionadas() > 0 && getTotalSelecionadas() < getDezenasVariaveis() + getDezenasFixas()) {
                completarSelecao(1, 80);
                return;
            }
            getTotalSelecionadas();
            getDezenasVariaveis();
        }
        generateDesdobramento(model);
    }

    // Sets the game bar's range from the number of combinations of the chosen variables in groups
    // of the current size, capped at 1200. For example, 10 variables in groups of 5 give C(10,5) =
    // 252, so the bar runs 0 to 251 for 1 to 252 games.
    private void configurarJogosSeekBar(SeekBar seekJogos, TextView textJogos, SeekBar seekDezenas, TextView rangeText,
                                        TextView valorText, TextView selecionadasText, TextView combinacoesText) {
        int dezenas = seekDezenas.getProgress() + 5;
        long size = new Combinator<>(dezenasVariaveisSelecionadas, dezenas).size();
        int maxJogos;
        // With 20 variables in groups of 5, C(20,5) = 15504, so the cap of 1200 applies.
        if (size > 1200L) {
            maxJogos = 1200;
        } else {
            maxJogos = (int) size;
        }
        seekJogos.setMax(maxJogos - 1);
        // Each call resets the game count to 1 and sets a new listener on the bar, which replaces
        // the previous one.
        seekJogos.setProgress(0);
        textJogos.setText(String.valueOf(seekJogos.getProgress() + 1));
        rangeText.setText("Quantidade de jogos: 1 - " + maxJogos);
        selecionadasText.setText("Selecionado: " + dezenasVariaveisSelecionadas.size() + " Dezenas");
        atualizarValorAposta(seekJogos, seekDezenas, valorText, combinacoesText);
        seekJogos.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textJogos.setText(String.valueOf(progress + 1));
                atualizarValorAposta(seekJogos, seekDezenas, valorText, combinacoesText);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    // Hides both fixed-number layouts when the model has no fixed numbers; nothing here shows them
    // again.
    private void esconderFixas(int fixas) {
        LinearLayout fixasLayout = findViewById(R.id.fixasLayout);
        LinearLayout fixasInfoLayout = findViewById(R.id.fixasInfoLayout);
        if (fixas == 0) {
            fixasLayout.setVisibility(View.GONE);
            fixasInfoLayout.setVisibility(View.GONE);
        }
    }

    //----------------------------------------------------------------------------------------------

    private void onNumberCell1Click(View view) {
        // Each numbered handler passes its own cell field to onCellToggle; the view argument is
        // not used.
        onCellToggle(numberCell1);
    }

    private void onNumberCell2Click(View view) {
        onCellToggle(numberCell2);
    }

    private void onNumberCell3Click(View view) {
        onCellToggle(numberCell3);
    }

    private void onNumberCell4Click(View view) {
        onCellToggle(numberCell4);
    }

    private void onNumberCell5Click(View view) {
        onCellToggle(numberCell5);
    }

    private void onNumberCell6Click(View view) {
        onCellToggle(numberCell6);
    }

    private void onNumberCell7Click(View view) {
        onCellToggle(numberCell7);
    }

    private void onNumberCell8Click(View view) {
        onCellToggle(numberCell8);
    }

    private void onNumberCell9Click(View view) {
        onCellToggle(numberCell9);
    }

    private void onNumberCell10Click(View view) {
        onCellToggle(numberCell10);
    }

    private void onNumberCell11Click(View view) {
        onCellToggle(numberCell11);
    }

    private void onNumberCell12Click(View view) {
        onCellToggle(numberCell12);
    }

    private void onNumberCell13Click(View view) {
        onCellToggle(numberCell13);
    }

    private void onNumberCell14Click(View view) {
        onCellToggle(numberCell14);
    }

    private void onNumberCell15Click(View view) {
        onCellToggle(numberCell15);
    }

    private void onNumberCell16Click(View view) {
        onCellToggle(numberCell16);
    }

    private void onNumberCell17Click(View view) {
        onCellToggle(numberCell17);
    }

    private void onNumberCell18Click(View view) {
        onCellToggle(numberCell18);
    }

    private void onNumberCell19Click(View view) {
        onCellToggle(numberCell19);
    }

    private void onNumberCell20Click(View view) {
        onCellToggle(numberCell20);
    }

    private void onNumberCell21Click(View view) {
        onCellToggle(numberCell21);
    }

    private void onNumberCell22Click(View view) {
        onCellToggle(numberCell22);
    }

    private void onNumberCell23Click(View view) {
        onCellToggle(numberCell23);
    }

    private void onNumberCell24Click(View view) {
        onCellToggle(numberCell24);
    }

    private void onNumberCell25Click(View view) {
        onCellToggle(numberCell25);
    }

    private void onNumberCell26Click(View view) {
        onCellToggle(numberCell26);
    }

    private void onNumberCell27Click(View view) {
        onCellToggle(numberCell27);
    }

    private void onNumberCell28Click(View view) {
        onCellToggle(numberCell28);
    }

    private void onNumberCell29Click(View view) {
        onCellToggle(numberCell29);
    }

    private void onNumberCell30Click(View view) {
        onCellToggle(numberCell30);
    }

    private void onNumberCell31Click(View view) {
        onCellToggle(numberCell31);
    }

    private void onNumberCell32Click(View view) {
        onCellToggle(numberCell32);
    }

    private void onNumberCell33Click(View view) {
        onCellToggle(numberCell33);
    }

    private void onNumberCell34Click(View view) {
        onCellToggle(numberCell34);
    }

    private void onNumberCell35Click(View view) {
        onCellToggle(numberCell35);
    }

    private void onNumberCell36Click(View view) {
        onCellToggle(numberCell36);
    }

    private void onNumberCell37Click(View view) {
        onCellToggle(numberCell37);
    }

    private void onNumberCell38Click(View view) {
        onCellToggle(numberCell38);
    }

    private void onNumberCell39Click(View view) {
        onCellToggle(numberCell39);
    }

    private void onNumberCell40Click(View view) {
        onCellToggle(numberCell40);
    }

    private void onNumberCell41Click(View view) {
        onCellToggle(numberCell41);
    }

    private void onNumberCell42Click(View view) {
        onCellToggle(numberCell42);
    }

    private void onNumberCell43Click(View view) {
        onCellToggle(numberCell43);
    }

    private void onNumberCell44Click(View view) {
        onCellToggle(numberCell44);
    }

    private void onNumberCell45Click(View view) {
        onCellToggle(numberCell45);
    }

    private void onNumberCell46Click(View view) {
        onCellToggle(numberCell46);
    }

    private void onNumberCell47Click(View view) {
        onCellToggle(numberCell47);
    }

    private void onNumberCell48Click(View view) {
        onCellToggle(numberCell48);
    }

    private void onNumberCell49Click(View view) {
        onCellToggle(numberCell49);
    }

    private void onNumberCell50Click(View view) {
        onCellToggle(numberCell50);
    }

    private void onNumberCell51Click(View view) {
        onCellToggle(numberCell51);
    }

    private void onNumberCell52Click(View view) {
        onCellToggle(numberCell52);
    }

    private void onNumberCell53Click(View view) {
        onCellToggle(numberCell53);
    }

    private void onNumberCell54Click(View view) {
        onCellToggle(numberCell54);
    }

    private void onNumberCell55Click(View view) {
        onCellToggle(numberCell55);
    }

    private void onNumberCell56Click(View view) {
        onCellToggle(numberCell56);
    }

    private void onNumberCell57Click(View view) {
        onCellToggle(numberCell57);
    }

    private void onNumberCell58Click(View view) {
        onCellToggle(numberCell58);
    }

    private void onNumberCell59Click(View view) {
        onCellToggle(numberCell59);
    }

    private void onNumberCell60Click(View view) {
        onCellToggle(numberCell60);
    }

    private void onNumberCell61Click(View view) {
        onCellToggle(numberCell61);
    }

    private void onNumberCell62Click(View view) {
        onCellToggle(numberCell62);
    }

    private void onNumberCell63Click(View view) {
        onCellToggle(numberCell63);
    }

    private void onNumberCell64Click(View view) {
        onCellToggle(numberCell64);
    }

    private void onNumberCell65Click(View view) {
        onCellToggle(numberCell65);
    }

    private void onNumberCell66Click(View view) {
        onCellToggle(numberCell66);
    }

    private void onNumberCell67Click(View view) {
        onCellToggle(numberCell67);
    }

    private void onNumberCell68Click(View view) {
        onCellToggle(numberCell68);
    }

    private void onNumberCell69Click(View view) {
        onCellToggle(numberCell69);
    }

    private void onNumberCell70Click(View view) {
        onCellToggle(numberCell70);
    }

    private void onNumberCell71Click(View view) {
        onCellToggle(numberCell71);
    }

    private void onNumberCell72Click(View view) {
        onCellToggle(numberCell72);
    }

    private void onNumberCell73Click(View view) {
        onCellToggle(numberCell73);
    }

    private void onNumberCell74Click(View view) {
        onCellToggle(numberCell74);
    }

    private void onNumberCell75Click(View view) {
        onCellToggle(numberCell75);
    }

    private void onNumberCell76Click(View view) {
        onCellToggle(numberCell76);
    }

    private void onNumberCell77Click(View view) {
        onCellToggle(numberCell77);
    }

    private void onNumberCell78Click(View view) {
        onCellToggle(numberCell78);
    }

    private void onNumberCell79Click(View view) {
        onCellToggle(numberCell79);
    }

    private void onNumberCell80Click(View view) {
        onCellToggle(numberCell80);
    }

    //----------------------------------------------------------------------------------------------

    public void setMultiplesOf3Count(int count) {
        multiplesOf3Count = count;
    }

    public void setUltimoConcurso(String concurso) {
        ultimoConcurso = concurso;
    }

    // Counts both lists together, as isSelecaoCompleta and atualizarBotaoGerar do.
    public int getTotalSelecionadas() {
        return dezenasVariaveisSelecionadas.size() + dezenasFixasSelecionadas.size();
    }

    public int getDezenasVariaveis() {
        return dezenasVariaveis;
    }

    public int getDezenasFixas() {
        return dezenasFixas;
    }

    public String getUltimoConcurso() {
        return ultimoConcurso;
    }

    // Stores the total that isSelecaoCompleta compares against.
    public void setTotalSelecionavel(int count) {
        targetCount = count;
    }

    // Adds a variable number and updates every statistic: the sum, selectedHistory and the
    // repeated count, parity, primes, Fibonacci, the moldura split and multiples of three, then
    // the totals and the button label.
    public void adicionarVariavel(String numero) {
        if (dezenasVariaveisSelecionadas.contains(numero)) {
            // A duplicate is rejected with a toast and changes nothing. The second toast only
            // appears when the number is also in the fixed list.
            Toast.makeText(getBaseContext(), "Erro, j\u00e1 existe", Toast.LENGTH_SHORT).show();
            if (dezenasFixasSelecionadas.contains(numero)) {
                Toast.makeText(getBaseContext(), "Existe na outra lista vari\u00e1vel", Toast.LENGTH_SHORT).show();
            }
        } else {
            dezenasVariaveisSelecionadas.add(numero);
            try {
                // The sum grows by the parsed number, so with "05" and "12" already chosen (sum
                // 17), adding "30" makes it 47.
                int soma = sumTotal = Integer.parseInt(numero) + sumTotal;
                sumText.setText(String.valueOf(soma));
                selectedHistory.add(numero);
                NumberUtils.updateRepeatedCount(selectedHistory, drawnNumbers, repeatedCountText, getUltimoConcurso());
                if (NumberUtils.isEven(numero)) {
                    evenCount++;
                    evenNumbers.add(numero);
                    evenCountText.setText(String.valueOf(evenCount));
                } else {
                    oddCount++;
                    oddNumbers.add(numero);
                    oddCountText.setText(String.valueOf(oddCount));
                }
                if (NumberUtils.isPrime(numero)) {
                    primeCount++;
                    primeNumbers.add(numero);
                    primeCountText.setText(String.valueOf(primeCount));
                }
                if (NumberUtils.isFibonacci(numero)) {
                    fibonacciCount++;
                    fibonacciNumbers.add(numero);
                    fibonacciCountText.setText(String.valueOf(fibonacciCount));
                }
                if (NumberUtils.isMolduraQuina(numero)) {
                    classACount++;
                    classAList.add(numero);
                    classACountText.setText(String.valueOf(classACount));
                } else {
                    classBCount++;
                    classBList.add(numero);
                    classBCountText.setText(String.valueOf(classBCount));
                }
                // This test has its own try block, so a failure in the multiple-of-three check
                // leaves the other statistics already updated.
                try {
                    if (NumberUtils.isMultipleOfThree(numero)) {
                        multiplesOf3Count++;
                        multiplesOf3List.add(numero);
                        multiplesOf3CountText.setText(String.valueOf(multiplesOf3Count));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                totalCountText.setText(String.valueOf(getTotalSelecionadas()));
                fixedCountText.setText(String.valueOf(dezenasFixasSelecionadas.size()));
                variableCountText.setText(String.valueOf(dezenasVariaveisSelecionadas.size()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Refreshes the label after every successful add, so it tracks the total against the
            // capacities.
            atualizarBotaoGerar();
        }
    }

    // Mirrors adicionarVariavel for the fixed list. Both feed the same counters, category lists
    // and sum, so the statistics describe the whole selection.
    public void adicionarFixa(String numero) {
        if (dezenasFixasSelecionadas.contains(numero)) {
            Toast.makeText(getBaseContext(), "Erro, j\u00e1 existe", Toast.LENGTH_SHORT).show();
            if (dezenasVariaveisSelecionadas.contains(numero)) {
                Toast.makeText(getBaseContext(), "Existe na outra lista fixas", Toast.LENGTH_SHORT).show();
            }
        } else {
            dezenasFixasSelecionadas.add(numero);
            try {
                int soma = sumTotal = Integer.parseInt(numero) + sumTotal;
                sumText.setText(String.valueOf(soma));
                selectedHistory.add(numero);
                NumberUtils.updateRepeatedCount(selectedHistory, drawnNumbers, repeatedCountText, getUltimoConcurso());
                if (NumberUtils.isEven(numero)) {
                    evenCount++;
                    evenNumbers.add(numero);
                    evenCountText.setText(String.valueOf(evenCount));
                } else {
                    oddCount++;
                    oddNumbers.add(numero);
                    oddCountText.setText(String.valueOf(oddCount));
                }
                if (NumberUtils.isPrime(numero)) {
                    primeCount++;
                    primeNumbers.add(numero);
                    primeCountText.setText(String.valueOf(primeCount));
                }
                if (NumberUtils.isFibonacci(numero)) {
                    fibonacciCount++;
                    fibonacciNumbers.add(numero);
                    fibonacciCountText.setText(String.valueOf(fibonacciCount));
                }
                if (NumberUtils.isMolduraQuina(numero)) {
                    classACount++;
                    classAList.add(numero);
                    classACountText.setText(String.valueOf(classACount));
                } else {
                    classBCount++;
                    classBList.add(numero);
                    classBCountText.setText(String.valueOf(classBCount));
                }
                try {
                    if (NumberUtils.isMultipleOfThree(numero)) {
                        multiplesOf3Count++;
                        multiplesOf3List.add(numero);
                        multiplesOf3CountText.setText(String.valueOf(multiplesOf3Count));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                totalCountText.setText(String.valueOf(getTotalSelecionadas()));
                fixedCountText.setText(String.valueOf(dezenasFixasSelecionadas.size()));
                variableCountText.setText(String.valueOf(dezenasVariaveisSelecionadas.size()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            atualizarBotaoGerar();
        }
    }

    // Callers should pass a number that is currently a variable. The sum and counters are lowered
    // before membership is checked, while the lists only change when the number is found.
    public void removerVariavel(String numero) {
        try {
            setSumTotal(getSumTotal() - Integer.parseInt(numero));
            sumText.setText(String.valueOf(sumTotal));
            if (NumberUtils.isEven(numero)) {
                evenCountText.setText(String.valueOf(--evenCount));
            } else {
                oddCountText.setText(String.valueOf(--oddCount));
            }
            if (NumberUtils.isPrime(numero)) {
                primeCountText.setText(String.valueOf(--primeCount));
            }
            if (NumberUtils.isFibonacci(numero)) {
                fibonacciCountText.setText(String.valueOf(--fibonacciCount));
            }
            if (NumberUtils.isMolduraQuina(numero)) {
                classACountText.setText(String.valueOf(--classACount));
            } else {
                classBCountText.setText(String.valueOf(--classBCount));
            }
            try {
                if (NumberUtils.isMultipleOfThree(numero)) {
                    multiplesOf3CountText.setText(String.valueOf(--multiplesOf3Count));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The lists hold no duplicates, so at most one index matches. After that removal the loop
        // runs on over the shorter list without another match.
        for (int i = 0; i < dezenasVariaveisSelecionadas.size(); i++) {
            if (dezenasVariaveisSelecionadas.get(i).equals(numero)) {
                fibonacciNumbers.remove(numero);
                primeNumbers.remove(numero);
                oddNumbers.remove(numero);
                evenNumbers.remove(numero);
                classAList.remove(numero);
                classBList.remove(numero);
                multiplesOf3List.remove(numero);
                dezenasVariaveisSelecionadas.remove(numero);
                selectedHistory.remove(numero);
                try {
                    totalCountText.setText(String.valueOf(getTotalSelecionadas()));
                    fixedCountText.setText(String.valueOf(dezenasFixasSelecionadas.size()));
                    variableCountText.setText(String.valueOf(dezenasVariaveisSelecionadas.size()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The repeated count and the label are refreshed even when the number was not a variable.
        NumberUtils.updateRepeatedCount(selectedHistory, drawnNumbers, repeatedCountText, getUltimoConcurso());
        atualizarBotaoGerar();
    }

    // Mirrors removerVariavel for the fixed list, with the same rule that the number must
    // currently be fixed.
    public void removerFixa(String numero) {
        try {
            setSumTotal(getSumTotal() - Integer.parseInt(numero));
            sumText.setText(String.valueOf(sumTotal));
            if (NumberUtils.isEven(numero)) {
                evenCountText.setText(String.valueOf(--evenCount));
            } else {
                oddCountText.setText(String.valueOf(--oddCount));
            }
            if (NumberUtils.isPrime(numero)) {
                primeCountText.setText(String.valueOf(--primeCount));
            }
            if (NumberUtils.isFibonacci(numero)) {
                fibonacciCountText.setText(String.valueOf(--fibonacciCount));
            }
            if (NumberUtils.isMolduraQuina(numero)) {
                classACountText.setText(String.valueOf(--classACount));
            } else {
                classBCountText.setText(String.valueOf(--classBCount));
            }
            try {
                if (NumberUtils.isMultipleOfThree(numero)) {
                    multiplesOf3CountText.setText(String.valueOf(--multiplesOf3Count));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < dezenasFixasSelecionadas.size(); i++) {
            if (dezenasFixasSelecionadas.get(i).equals(numero)) {
                fibonacciNumbers.remove(numero);
                primeNumbers.remove(numero);
                oddNumbers.remove(numero);
                evenNumbers.remove(numero);
                classAList.remove(numero);
                classBList.remove(numero);
                multiplesOf3List.remove(numero);
                dezenasFixasSelecionadas.remove(numero);
                selectedHistory.remove(numero);
                try {
                    totalCountText.setText(String.valueOf(getTotalSelecionadas()));
                    fixedCountText.setText(String.valueOf(dezenasFixasSelecionadas.size()));
                    variableCountText.setText(String.valueOf(dezenasVariaveisSelecionadas.size()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        NumberUtils.updateRepeatedCount(selectedHistory, drawnNumbers, repeatedCountText, getUltimoConcurso());
        atualizarBotaoGerar();
    }

    // True while the variable list is below its capacity; with a capacity of 0 it is always false.
    public boolean podeAdicionarVariavel() {
        return dezenasVariaveisSelecionadas.size() < getDezenasVariaveis();
    }

    // True while the fixed list is below its capacity; with a capacity of 0 it is always false.
    public boolean podeAdicionarFixa() {
        return dezenasFixasSelecionadas.size() < getDezenasFixas();
    }

    // Compares the combined size with targetCount. In the model mode, 8 variables plus 2 fixed
    // against a target of 10 counts as complete.
    public boolean isSelecaoCompleta() {
        return targetCount == dezenasVariaveisSelecionadas.size() + dezenasFixasSelecionadas.size();
    }

    public void setClassBCount(int count) {
        classBCount = count;
    }

    public void setDezenasVariaveis(int dezenasVariaveis) {
        this.dezenasVariaveis = dezenasVariaveis;
    }

    public void setDezenasFixas(int dezenasFixas) {
        this.dezenasFixas = dezenasFixas;
    }

    public void setClassACount(int count) {
        classACount = count;
    }

    // Sorts the given list in place and shows it under a message. The dialog is stored in the
    // shared field so onDismissDialogClick can close it.
    @Keep
    private void showdiag(String titulo, String menssagem, List<String> text) {
        try {
            View dialogView = getLayoutInflater().inflate(R.layout.info_view_dupla_fragment, null);
            dialogView.findViewById(br.loto.apps.resultadosdaloteria.R.id.group_info_fechar).setVisibility(View.VISIBLE);
            TextView messageText = dialogView.findViewById(R.id.observationTextView);
            TextView numbersText = dialogView.findViewById(R.id.numbersTextView);
            Collections.sort(text);
            messageText.setText(menssagem);
            // The list is shown in its bracketed toString form under a heading; an empty list
            // shows a placeholder text.
            numbersText.setText(text.size() == 0 ? "Nada aqui :)" : "N\u00fameros Escolhidos\n" + text);
            dialogView.findViewById(R.id.closeButton).setOnClickListener(this::onDismissDialogClick);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle(titulo);
            dialogBuilder.setIcon(R.mipmap.ic_launcher);
            dialogBuilder.setView(dialogView);
            (dialog = dialogBuilder.create()).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // Removes each database listener this screen added, each from the query it was added on, so no
    // callback reaches the activity after it is destroyed.
    @Override
    protected void onDestroy() {
        if (concursoQuery != null && concursoListener != null) {
            concursoQuery.removeEventListener(concursoListener);
        }
        if (frequenciasQuery != null && frequenciasListener != null) {
            frequenciasQuery.removeEventListener(frequenciasListener);
        }
        if (cicloAtualQuery != null && cicloAtualListener != null) {
            cicloAtualQuery.removeEventListener(cicloAtualListener);
        }
        if (cicloQuery != null && cicloListener != null) {
            cicloQuery.removeEventListener(cicloListener);
        }
        super.onDestroy();
    }

    // The order matters: views are bound before the listeners that touch them, the database
    // reference is set before any query, and the seek bars exist before the spinner, whose
    // callback resizes the quantity bar.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quina_desdobra);
        animacaoAtiva = AppUtils.getPrefBoolean(this, "animacao_ao_selecionar");
        setupToolbar();
        initFirebase();
        bindViews();
        bindStatisticsClickListeners();
        loadUltimoConcurso();
        setupSeekBars();
        setupFiltroSpinner();
        loadFrequencias();
        loadCicloAtual();
        // The model arrives as JSON under my_obj; the local variable and the field point to the
        // same instance.
        DesModel model = desModel = DesModel.fromJson(getIntent().getExtras().getString("my_obj"));
        try {
            descricaoText.setText(model.getDescricao());
            esconderFixas(desModel.getDezenasfixas());
            // Id 66 hands the choice of size to the fixed seek bar. Any other id takes capacities
            // and target straight from the model.
            if (desModel.getId() == 66) {
                setupDezenasSeekBar(desModel);
            } else {
                // Variables are the model's total minus its fixed numbers, so a total of 10 with 2
                // fixed gives 8 variable slots and a target of 10.
                setDezenasVariaveis(desModel.getNumerodezenas() - desModel.getDezenasfixas());
                descricaoText.setText(desModel.getDescricao());
                setDezenasFixas(desModel.getDezenasfixas());
                setTotalSelecionavel(desModel.getNumerodezenas());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Click handlers are attached last, after the capacities above are set.
        gerarButton.setOnClickListener(this::onGerarClick);
        limparButton.setOnClickListener(this::onLimparClick);
        variableNumbers.setOnClickListener(this::onSugestaoClick);
        bindCellClickListeners();
    }

    // Home goes back. Every item returns true, so every item counts as handled.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }
}
