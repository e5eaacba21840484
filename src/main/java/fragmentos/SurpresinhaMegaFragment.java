/*
 * Shows a grid of 60 number cells where the user marks 6 to 20 numbers, and keeps running
 * statistics on the marked set. The set can also be filled at random, either from all 60 numbers
 * or from a candidate pool built by the chosen strategy. Every mark or unmark goes through
 * alternarDezena into adicionarDezena or removerDezena, which keep listaEscolhidas, the
 * per-category lists, the counters and their labels in step. Firebase listeners added in
 * onCreateView load the latest draw, per-number frequency rows and a cycle history, and
 * onDestroyView removes them. A finished set can be saved under a name through LotteryDbHelper or
 * passed to SurpresinhaMegaLista.
 */
package fragmentos;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;
import app.util.AppUtils;
import app.util.NumberUtils;
import app.util.Prices;
import app.util.ViewAnimations;


import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import based.HistoryEntry;
import based.LotteryDbHelper;

import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SurpresinhaMegaLista;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import model.EstCicle;
import model.ModeloCiclo;
import model.ModeloHistorico;
import model.mega.FrequenciaMega;
import model.mega.MegaSena;

/**
 * Nearly all state lives in fields that outlive a single view, and each method reads them.
 * vincularViews clears the lists when a view is built, and limparSelecao clears them and zeroes
 * the counters when the user resets the board.
 */
public class SurpresinhaMegaFragment extends Fragment {
    /**
     * Every number marked since the last clear, in marking order. It is passed with
     * listaDezenasAnteriores to NumberUtils.showRepeatedCount after each mark and unmark to
     * refresh the repeated-numbers label.
     */
    List listaRepetidas = new ArrayList<>();
    /**
     * Number of the latest draw, set by the megasena listener. It stays empty until that
     * listener's first callback, and it is passed as is to showRepeatedCount.
     */
    private String ultimoConcurso = "";
    /**
     * Numbers of the latest draw. Each add or change callback in carregarUltimoConcurso clears
     * this list and refills it, so it never mixes two draws.
     */
    private List listaDezenasAnteriores = new ArrayList<>();
    /**
     * Running sum of the marked numbers. adicionarDezena adds the parsed value and removerDezena
     * subtracts it, so marking 05 and then 42 leaves 47.
     */
    private int somaDezenas=0;
    /**
     * These counters move by one in adicionarDezena and removerDezena under the same NumberUtils
     * tests, so a number counted when marked is uncounted when unmarked. limparSelecao sets them
     * all back to zero.
     */
    private int contagemFibonacci=0;
    private int contagemPrimos=0;
    private int contagemPares=0;
    private int contagemImparesEscolhidos=0;
    /**
     * Marked numbers per category, held as the cell text Strings. Each list is what the matching
     * info dialog shows.
     */
    private final List listaFibonacci = new ArrayList<>();
    private final List listaPares = new ArrayList<>();
    private final List listaImpares = new ArrayList<>();
    private final List listaPrimos = new ArrayList<>();
    /**
     * Holds only the most recently built dialog. Every close handler dismisses this field, so
     * building a new dialog replaces the reference to the previous one.
     */
    private AlertDialog dialogo;

    /**
     * Root reference from DatabaseProvider. It is set in inicializarBanco, which onCreateView
     * calls before any query is built.
     */
    DatabaseReference referenciaBanco;
    // Each query kept with the listener added to it, so onDestroyView removes that same pair.
    private Query consultaUltimoConcurso;
    private ChildEventListener ouvinteUltimoConcurso;
    private Query consultaFrequencias;
    private ValueEventListener ouvinteFrequencias;
    private Query consultaCiclo;
    private ChildEventListener ouvinteCiclo;
    private Query consultaCicloNumero;
    private ChildEventListener ouvinteCicloNumero;
    /**
     * quantidadeGerar runs from quantidadeMinima up to 20. The quantity slider has a maximum of 14
     * and its listener adds 6, so progress 4 means 10 numbers.
     */
    private final int quantidadeMinima = 6;
    private int quantidadeGerar = 6;
    private int contagemGrupoA = 0;
    private int contagemGrupoB = 0;
    private int contagemMultiplos3;
    /**
     * Marked numbers split by NumberUtils.isMolduraMega: a true result goes to A and a false one
     * to B. Each marked number therefore lands in one of the two lists, and the counters beside
     * them follow the same split.
     */
    private final List listaGrupoA = new ArrayList<>();
    private final List listaGrupoB = new ArrayList<>();
    private final List listaMultiplos3 = new ArrayList<>();
    private FloatingActionButton fabLimpar;
    private SeekBar seekBarQuantidade;
    private TextView textoQuantidade;
    /**
     * One view per cell, bound to R.id.check1 through check60. vincularViews also puts the cells
     * into listaBotoes in the same order.
     */
    private CheckedTextView dezena1Marcador;
    private CheckedTextView dezena2Marcador;
    private CheckedTextView dezena3Marcador;
    private CheckedTextView dezena4Marcador;
    private CheckedTextView dezena5Marcador;
    private CheckedTextView dezena6Marcador;
    private CheckedTextView dezena7Marcador;
    private CheckedTextView dezena8Marcador;
    private CheckedTextView dezena9Marcador;
    private CheckedTextView dezena10Marcador;
    private CheckedTextView dezena11Marcador;
    private CheckedTextView dezena12Marcador;
    private CheckedTextView dezena13Marcador;
    private CheckedTextView dezena14Marcador;
    private CheckedTextView dezena15Marcador;
    private CheckedTextView dezena16Marcador;
    private CheckedTextView dezena17Marcador;
    private CheckedTextView dezena18Marcador;
    private CheckedTextView dezena19Marcador;
    private CheckedTextView dezena20Marcador;
    private CheckedTextView dezena21Marcador;
    private CheckedTextView dezena22Marcador;
    private CheckedTextView dezena23Marcador;
    private CheckedTextView dezena24Marcador;
    private CheckedTextView dezena25Marcador;
    private CheckedTextView dezena26Marcador;
    private CheckedTextView dezena27Marcador;
    private CheckedTextView dezena28Marcador;
    private CheckedTextView dezena29Marcador;
    private CheckedTextView dezena30Marcador;
    private CheckedTextView dezena31Marcador;
    private CheckedTextView dezena32Marcador;
    private CheckedTextView dezena33Marcador;
    private CheckedTextView dezena34Marcador;
    private CheckedTextView dezena35Marcador;
    private CheckedTextView dezena36Marcador;
    private CheckedTextView dezena37Marcador;
    private CheckedTextView dezena38Marcador;
    private CheckedTextView dezena39Marcador;
    private CheckedTextView dezena40Marcador;
    private CheckedTextView dezena41Marcador;
    private CheckedTextView dezena42Marcador;
    private CheckedTextView dezena43Marcador;
    private CheckedTextView dezena44Marcador;
    private CheckedTextView dezena45Marcador;
    private CheckedTextView dezena46Marcador;
    private CheckedTextView dezena47Marcador;
    private CheckedTextView dezena48Marcador;
    private CheckedTextView dezena49Marcador;
    private CheckedTextView dezena50Marcador;
    private CheckedTextView dezena51Marcador;
    private CheckedTextView dezena52Marcador;
    private CheckedTextView dezena53Marcador;
    private CheckedTextView dezena54Marcador;
    private CheckedTextView dezena55Marcador;
    private CheckedTextView dezena56Marcador;
    private CheckedTextView dezena57Marcador;
    private CheckedTextView dezena58Marcador;
    private CheckedTextView dezena59Marcador;
    private CheckedTextView dezena60Marcador;
    private TextView labelQuantidade;
    private TextView textoTotal;
    /**
     * Marked numbers, held as the cell text Strings. podeAdicionar caps the list at 20 entries and
     * podeSalvar accepts 6 to 20.
     */
    List listaEscolhidas = new ArrayList<>();
    /**
     * The 60 cells in ascending order, so index i holds the cell for number i + 1. limparSelecao
     * and both random fillers walk this list by index.
     */
    List listaBotoes = new ArrayList<>();
    private TextView textoPares;
    private TextView textoImpares;
    private TextView textoFibonacci;
    private TextView textoPrimos;
    private TextView textoSoma;
    private TextView textoGrupoB;
    private TextView textoGrupoA;
    private TextView textoMultiplos3;
    private Button botaoLista;
    private Button botaoGerar;
    /**
     * Read once from preferences in onCreateView and passed to ViewAnimations.animateCheck on
     * every toggle.
     */
    private boolean animacaoAtiva;
    /**
     * Orderings by delay, by quantity and by the fr value of a cycle entry. Long.compare gives the
     * sign without subtracting, so large values cannot overflow. The Desc forms swap their
     * arguments: compararAtrasoDesc on delays 3 and 9 returns a positive value, which puts the 9
     * first.
     */
    private static int compararAtrasoDesc(FrequenciaMega f1, FrequenciaMega f2) {return Long.compare(f2.getAtraso(), f1.getAtraso());}
    private static int compararAtrasoAsc(FrequenciaMega f1, FrequenciaMega f2) {
        return Long.compare(f1.getAtraso(), f2.getAtraso());
    }
    private static int compararQuantidadeDesc(FrequenciaMega f1, FrequenciaMega f2) {
        return Long.compare(f2.getQuantidade(), f1.getQuantidade());
    }
    private static int compararQuantidadeAsc(FrequenciaMega f1, FrequenciaMega f2) {
        return Long.compare(f1.getQuantidade(), f2.getQuantidade());
    }
    private static int compararCicloDesc(EstCicle c1, EstCicle c2) {
        return Long.compare(c2.getFr(), c1.getFr());
    }
    private static int compararCicloAsc(EstCicle c1, EstCicle c2) {
        return Long.compare(c1.getFr(), c2.getFr());
    }
    /**
     * FrequenciaMega rows from frequenciamegateste. Each value event replaces the whole list, and
     * each preencherPor method sorts it in place, so its order is whatever the last strategy left.
     */
    List listaFrequencias = new ArrayList<FrequenciaMega>();
    /**
     * Candidate numbers, as Integers, for the selected strategy. Each preencher method clears and
     * refills this list; formatarLista displays it and NumberUtils.pickRandomNumbers draws from
     * it.
     */
    List listaSugestoes = new ArrayList<Integer>();
    /**
     * Cycle most recently read by either cycle listener.
     */
    private ModeloCiclo cicloAtual;
    /**
     * Pool sizes recorded by the last run of the matching preencherSugestao method. The spinner
     * listener uses them as the upper bound of the number slider, and each one stays 0 until its
     * method first runs.
     */
    int tamanhoEstrategia7 = 0;
    int tamanhoEstrategia8 = 0;
    int tamanhoEstrategia9 = 0;
    int tamanhoEstrategia10 = 0;
    int tamanhoEstrategia11 = 0;
    int tamanhoEstrategia12 = 0;
    /**
     * Cap on how many candidates a preencher method keeps, from 1 to 60. The number slider's
     * listener sets it to progress + 1.
     */
    int numeroLimite = 20;
    /**
     * Holds 60 per-number cycle entries once processarHistoricoCiclo's posted block has run. The
     * field is final, so the list is cleared and refilled rather than replaced.
     */
    private final List listaCiclos ;
    /**
     * Containers for the limit slider, the percentage slider and the strategy spinner.
     * escreverModoInicial shows them only while a strategy other than position 0 is selected.
     */
    LinearLayout quantityLimit;
    LinearLayout percentSeekBar;
    LinearLayout modeSpinner;
    Spinner spinnerEstrategia;
    SeekBar seekBarNumero;
    SeekBar seekBarPorcentagem;

    TextView textoResultado ;
    TextView textoDezenasRepetidas;

    public static SurpresinhaMegaFragment newInstance() {
        return new SurpresinhaMegaFragment();
    }

    public SurpresinhaMegaFragment() {
        listaCiclos = new ArrayList<EstCicle>();
    }

    /**
     * The order of these calls matters. vincularViews fills the view fields and listaBotoes that
     * bindBotoesCiclo, configurarSpinner and configurarCliquesDezenas read, and inicializarBanco
     * sets referenciaBanco before the three loaders build their queries.
     */
    @Override
    public View onCreateView(
            LayoutInflater layoutInflaterObj,
            ViewGroup viewGroupObj,
            Bundle bundleObj) {

        // Inflated with attachToRoot false, because the fragment returns the view and the
        // framework attaches it.
        View ViewObj
                = layoutInflaterObj.inflate(
                R.layout.activity_nova_surpresinha,
                viewGroupObj,
                false);
        carregarAnimacaoPreferencia();
        vincularViews(ViewObj);
        bindBotoesCiclo(ViewObj);
        configurarSliders(ViewObj);
        configurarSpinner(ViewObj);
        inicializarBanco();
        carregarFrequencias();
        carregarCiclo();
        carregarUltimoConcurso();
        fabLimpar.setOnClickListener(view -> onClickLimpar(view));

        Button buttonSave = (Button) ViewObj.findViewById(R.id.surpres_save);
        buttonSave.setOnClickListener(view -> onClickSalvar(view));
        // The range is 0 to 14. The progress is set before the listener exists, so textoQuantidade
        // starts as the bare number and switches to the "Gerando" text only once the user moves
        // the slider.
        seekBarQuantidade.setMax(14);
        seekBarQuantidade.setProgress(quantidadeGerar-6);
        textoQuantidade.setText(quantidadeGerar+"");
        seekBarQuantidade.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progresso, boolean fromUser) {
                 // Progress 0 to 14 maps to 6 to 20. The button label is refreshed here because
                 // its "Completar" case compares the count with quantidadeGerar.
                 quantidadeGerar = progresso + quantidadeMinima;
                 textoQuantidade.setText("Gerando " + quantidadeGerar + " números ");
                atualizarTextoBotao();
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        botaoGerar.setOnClickListener(view -> onClickGerar(view));
        botaoLista.setOnClickListener(view -> onClickLista(view));
        configurarCliquesDezenas();
        return ViewObj;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Removes the listeners that onCreateView added, so they stop updating the destroyed views.
     */
    @Override
    public void onDestroyView() {
        if (consultaUltimoConcurso != null) consultaUltimoConcurso.removeEventListener(ouvinteUltimoConcurso);
        if (consultaFrequencias != null) consultaFrequencias.removeEventListener(ouvinteFrequencias);
        if (consultaCiclo != null) consultaCiclo.removeEventListener(ouvinteCiclo);
        removerOuvinteCicloNumero();
        super.onDestroyView();
    }

    /**
     * Nulls both fields after removing the listener, so a second call does nothing. Both
     * onDestroyView and the next lookup by number call this method.
     */
    private void removerOuvinteCicloNumero() {
        if (consultaCicloNumero != null) consultaCicloNumero.removeEventListener(ouvinteCicloNumero);
        consultaCicloNumero = null;
        ouvinteCicloNumero = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * If there is no activity, or reading the preference throws, animacaoAtiva keeps its default
     * of false.
     */
    private void carregarAnimacaoPreferencia() {
        try {
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null) {
                animacaoAtiva = AppUtils.getPrefBoolean(fragmentActivity, "animacao_ao_selecionar");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Binds the views and rebuilds listaBotoes from scratch. The clear calls matter when the view
     * is recreated: the lists are fields that outlive the old view, and without the clears they
     * would keep the old cells and stale marks.
     */
    private void vincularViews(View viewRaiz) {
        textoResultado = (TextView) viewRaiz.findViewById(R.id.text_card);
        quantityLimit = (LinearLayout) viewRaiz.findViewById(R.id.surpres_mega_lim_dez);
        percentSeekBar = (LinearLayout) viewRaiz.findViewById(R.id.surpres_mega_percent);
        modeSpinner = (LinearLayout) viewRaiz.findViewById(R.id.surpres_mega_spinner);
        textoPares = viewRaiz.findViewById(R.id.suprem_par_text);
        textoImpares = viewRaiz.findViewById(R.id.suprem_impar_text);
        textoFibonacci = viewRaiz.findViewById(R.id.suprem_fibonacci_text);
        textoPrimos = viewRaiz.findViewById(R.id.suprem_primo_text);
        textoSoma = viewRaiz.findViewById(R.id.suprem_soma_text);
        textoGrupoB = viewRaiz.findViewById(R.id.suprem_grupob_text);
        textoGrupoA = viewRaiz.findViewById(R.id.suprem_grupoa_text);
        textoMultiplos3 = viewRaiz.findViewById(R.id.suprem_m3_text);

        listaGrupoB.clear();
        listaGrupoA.clear();
        listaMultiplos3.clear();

        fabLimpar = (FloatingActionButton) viewRaiz.findViewById(R.id.fab);
        seekBarQuantidade = (SeekBar) viewRaiz.findViewById(R.id.seekBarNumeros);
        textoQuantidade = (TextView) viewRaiz.findViewById(R.id.textoquantidade);
        dezena1Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check1);
        dezena2Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check2);
        dezena3Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check3);
        dezena4Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check4);
        dezena5Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check5);
        dezena6Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check6);
        dezena7Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check7);
        dezena8Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check8);
        dezena9Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check9);
        dezena10Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check10);
        dezena11Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check11);
        dezena12Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check12);
        dezena13Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check13);
        dezena14Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check14);
        dezena15Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check15);
        dezena16Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check16);
        dezena17Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check17);
        dezena18Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check18);
        dezena19Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check19);
        dezena20Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check20);
        dezena21Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check21);
        dezena22Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check22);
        dezena23Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check23);
        dezena24Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check24);
        dezena25Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check25);
        dezena26Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check26);
        dezena27Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check27);
        dezena28Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check28);
        dezena29Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check29);
        dezena30Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check30);
        dezena31Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check31);
        dezena32Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check32);
        dezena33Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check33);
        dezena34Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check34);
        dezena35Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check35);
        dezena36Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check36);
        dezena37Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check37);
        dezena38Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check38);
        dezena39Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check39);
        dezena40Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check40);
        dezena41Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check41);
        dezena42Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check42);
        dezena43Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check43);
        dezena44Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check44);
        dezena45Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check45);
        dezena46Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check46);
        dezena47Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check47);
        dezena48Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check48);
        dezena49Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check49);
        dezena50Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check50);
        dezena51Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check51);
        dezena52Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check52);
        dezena53Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check53);
        dezena54Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check54);
        dezena55Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check55);
        dezena56Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check56);
        dezena57Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check57);
        dezena58Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check58);
        dezena59Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check59);
        dezena60Marcador = (CheckedTextView) viewRaiz.findViewById(R.id.check60);
        labelQuantidade = (TextView) viewRaiz.findViewById(R.id.surpres_label);
        textoTotal = (TextView) viewRaiz.findViewById(R.id.surpres_total);
        listaBotoes.clear();
        listaEscolhidas.clear();

        listaPares.clear();
        listaImpares.clear();
        listaPrimos.clear();
        listaFibonacci.clear();

        // This order must match the numbers. gerarAleatorios and completarAleatorios compare each
        // cell's text, and limparSelecao resets the cells by index 0 to 59.
        listaBotoes.add(dezena1Marcador);listaBotoes.add(dezena2Marcador);
        listaBotoes.add(dezena3Marcador);listaBotoes.add(dezena4Marcador);
        listaBotoes.add(dezena5Marcador);listaBotoes.add(dezena6Marcador);
        listaBotoes.add(dezena7Marcador);listaBotoes.add(dezena8Marcador);
        listaBotoes.add(dezena9Marcador);listaBotoes.add(dezena10Marcador);
        listaBotoes.add(dezena11Marcador);listaBotoes.add(dezena12Marcador);
        listaBotoes.add(dezena13Marcador);listaBotoes.add(dezena14Marcador);
        listaBotoes.add(dezena15Marcador);listaBotoes.add(dezena16Marcador);
        listaBotoes.add(dezena17Marcador);listaBotoes.add(dezena18Marcador);
        listaBotoes.add(dezena19Marcador);listaBotoes.add(dezena20Marcador);
        listaBotoes.add(dezena21Marcador);listaBotoes.add(dezena22Marcador);
        listaBotoes.add(dezena23Marcador);listaBotoes.add(dezena24Marcador);
        listaBotoes.add(dezena25Marcador);listaBotoes.add(dezena26Marcador);
        listaBotoes.add(dezena27Marcador);listaBotoes.add(dezena28Marcador);
        listaBotoes.add(dezena29Marcador);listaBotoes.add(dezena30Marcador);
        listaBotoes.add(dezena31Marcador);listaBotoes.add(dezena32Marcador);
        listaBotoes.add(dezena33Marcador);listaBotoes.add(dezena34Marcador);
        listaBotoes.add(dezena35Marcador);listaBotoes.add(dezena36Marcador);
        listaBotoes.add(dezena37Marcador);listaBotoes.add(dezena38Marcador);
        listaBotoes.add(dezena39Marcador);listaBotoes.add(dezena40Marcador);
        listaBotoes.add(dezena41Marcador);listaBotoes.add(dezena42Marcador);
        listaBotoes.add(dezena43Marcador);listaBotoes.add(dezena44Marcador);
        listaBotoes.add(dezena45Marcador);listaBotoes.add(dezena46Marcador);
        listaBotoes.add(dezena47Marcador);listaBotoes.add(dezena48Marcador);
        listaBotoes.add(dezena49Marcador);listaBotoes.add(dezena50Marcador);
        listaBotoes.add(dezena51Marcador);listaBotoes.add(dezena52Marcador);
        listaBotoes.add(dezena53Marcador);listaBotoes.add(dezena54Marcador);
        listaBotoes.add(dezena55Marcador);listaBotoes.add(dezena56Marcador);
        listaBotoes.add(dezena57Marcador);listaBotoes.add(dezena58Marcador);
        listaBotoes.add(dezena59Marcador);listaBotoes.add(dezena60Marcador);
        botaoLista = (Button) viewRaiz.findViewById(R.id.surpres_lista);
        botaoGerar = (Button) viewRaiz.findViewById(R.id.surpres_gerar);
    }
    /**
     * Wires each statistic's label and value view to the dialog that lists its numbers, and sends
     * all four group views to mostrarMoldura. It reads textoGrupoA, textoMultiplos3 and the other
     * value views, so vincularViews must run first.
     */
    private void bindBotoesCiclo(View viewRaiz){
        TextView labelPares = (TextView) viewRaiz.findViewById(R.id.text_pares);
        TextView labelImpares = (TextView) viewRaiz.findViewById(R.id.text_impar);
        TextView labelFibonacci = (TextView) viewRaiz.findViewById(R.id.text_fibonacci);
        TextView labelPrimos = (TextView) viewRaiz.findViewById(R.id.text_primos);
        TextView labelSomaDezenas = (TextView) viewRaiz.findViewById(R.id.text_soma);
        TextView labelMultiplos3 = (TextView) viewRaiz.findViewById(R.id.text_m3);
        TextView textoMolduraA = (TextView) viewRaiz.findViewById(R.id.text_molduraA);
        TextView textoMolduraB = (TextView) viewRaiz.findViewById(R.id.text_molduraB);

        // Kept as a field because NumberUtils.showRepeatedCount is given this view after every
        // mark and unmark.
        textoDezenasRepetidas=(TextView) viewRaiz.findViewById(R.id.text_repetidas);
        textoDezenasRepetidas.setOnClickListener(view -> onClickRepetidas(view));
        textoMolduraA.setOnClickListener(view -> onClickMoldura(view));
        textoGrupoA.setOnClickListener(view -> onClickMolduraTexto(view));
        textoMolduraB.setOnClickListener(view -> onClickMolduraB(view));
        textoGrupoB.setOnClickListener(view -> onClickMolduraC(view));
        labelMultiplos3.setOnClickListener(view -> onClickMultiplos3(view));
        textoMultiplos3.setOnClickListener(view -> onClickMultiplos3Texto(view));
        labelSomaDezenas.setOnClickListener(view -> onClickSomaDezenas(view));
        textoSoma.setOnClickListener(view -> onClickSomaDezenasTexto(view));
        labelPrimos.setOnClickListener(view -> onClickPrimos(view));
        textoPrimos.setOnClickListener(view -> onClickPrimosTexto(view));
        labelFibonacci.setOnClickListener(view -> onClickFibonacci(view));
        textoFibonacci.setOnClickListener(view -> onClickFibonacciTexto(view));
        labelImpares.setOnClickListener(view -> onClickImpares(view));
        textoImpares.setOnClickListener(view -> onClickImparesTexto(view));
        labelPares.setOnClickListener(view -> onClickPares(view));
        textoPares.setOnClickListener(view -> onClickParesTexto(view));
    }
    /**
     * Sets up the percentage slider and the number slider. An exception is printed and leaves any
     * later slider unset; getPorcentagem then returns 0 if the percentage slider was never bound.
     */
    private void configurarSliders(View viewRaiz){

        try{
            seekBarPorcentagem = (SeekBar)
                    viewRaiz.findViewById(R.id.surpres_seekbar_percent);
            
            TextView textoPorcentagem = (TextView) viewRaiz.findViewById(R.id.surpres_text_percent);
            // Eleven steps, 0 to 10, shown as 0% to 100%. It starts at 5, which getPorcentagem
            // reads as 0.5; the label is written only once the slider moves.
            seekBarPorcentagem.setMax(10);
            seekBarPorcentagem.setProgress(5);
            seekBarPorcentagem.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progresso, boolean fromUser) {
                    // Only the label changes here. The value itself is read from the slider when
                    // numbers are drawn, through getPorcentagem.
                    int percentual = progresso * 10;
                    textoPorcentagem.setText(percentual + "%");


                }
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

            seekBarNumero = (SeekBar)
                    viewRaiz.findViewById(R.id.surpres_seekbar_number);
            
            TextView textoNumero = (TextView) viewRaiz.findViewById(R.id.surpres_text_number);
            // Progress 0 to 59 maps to a cap of 1 to 60. The initial progress of 20 is set before
            // the listener exists, so numeroLimite keeps its value of 20 until the first change,
            // although progress 20 would otherwise mean 21.
            seekBarNumero.setMax(59);
            seekBarNumero.setProgress(numeroLimite);
            textoNumero.setText(numeroLimite+"");
            seekBarNumero.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progresso, boolean fromUser) {
                    // Each change recomputes the pool for the current spinner position with the
                    // new cap, so the shown list follows the slider. This relies on
                    // spinnerEstrategia, which configurarSpinner assigns during onCreateView,
                    // before any drag can happen.
                    numeroLimite=progresso+1;
                    textoNumero.setText(numeroLimite +"");

                    
                    // The positions follow the spinner listener's switch. Position 0 has no pool
                    // and only empties it, and positions 12 and 13 share one method with its flag
                    // set to true and to false.
                    switch (spinnerEstrategia.getSelectedItemPosition()) {
                        case 0:
                            listaSugestoes.clear();
                            break;
                        case 1:
                            listaSugestoes.clear();
                            preencherPorQuantidadeDesc(numeroLimite);
                            break;
                        case 2:
                            listaSugestoes.clear();
                            preencherPorQuantidadeAsc(numeroLimite);
                            break;
                        case 3:
                            listaSugestoes.clear();
                            preencherPorAtrasoDesc(numeroLimite);
                            break;
                        case 4:
                            listaSugestoes.clear();
                            preencherPorAtrasoAsc(numeroLimite);
                            break;
                        case 5:
                            listaSugestoes.clear();
                            preencherPorCicloDesc(numeroLimite);
                            break;
                        case 6:
                            listaSugestoes.clear();
                            preencherPorCicloAsc(numeroLimite);
                            break;
                        case 7:
                            listaSugestoes.clear();
                            preencherSugestaoIntersecao(numeroLimite);
                            break;
                        case 8:
                            listaSugestoes.clear();
                            preencherSugestaoU(numeroLimite);
                            break;
                        case 9:
                            listaSugestoes.clear();
                            preencherSugestaoX(numeroLimite);
                            break;
                        case 10:
                            listaSugestoes.clear();
                            preencherSugestaoV(numeroLimite);
                            break;
                        case 11:
                            listaSugestoes.clear();
                            preencherSugestaoW(numeroLimite);
                            break;
                        case 12:
                            listaSugestoes.clear();
                            preencherSugestaoExcluindo(numeroLimite, true);
                            break;
                        case 13:
                            listaSugestoes.clear();
                            preencherSugestaoExcluindo(numeroLimite, false);
                            break;
                    }

                    // An empty pool shows a placeholder. Otherwise formatarLista pads each number
                    // to two digits and the brackets are stripped, so [7, 42] is shown as 07, 42.
                    if (listaSugestoes.isEmpty()) {
                        textoResultado.setText("Nada para exibir :)");
                    } else {
                        textoResultado.setText("");
                        textoResultado.setText(formatarLista(listaSugestoes).toString().replace("[","").replace("]",""));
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
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * escreverModoInicial(false) runs first, so the strategy controls start hidden. It needs the
     * containers that vincularViews bound.
     */
    private void configurarSpinner(View viewRaiz) {
        try{
            escreverModoInicial(false);
            spinnerEstrategia = (Spinner) viewRaiz.findViewById(R.id.surpres_spinner);
            
            // Options come from R.array.opcoes_array, and both switches assume positions 0 to 13
            // in that array's order.
            ArrayList<String> opcoes = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.opcoes_array)));
            ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, opcoes);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerEstrategia.setAdapter(adapter);
            spinnerEstrategia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    spinnerEstrategia.getSelectedItem().toString();
                    // Each case fills the pool with the current cap first and then resizes the
                    // number slider. For positions 7 to 13 the fill has to come first, because it
                    // sets the tamanhoEstrategia value that the slider uses, and that value is 0
                    // before the first fill.
                    switch (spinnerEstrategia.getSelectedItemPosition()) {
                        case 0:
                            listaSugestoes.clear();
                            // Position 0 and the frequency and cycle orderings use the full range
                            // of 60: maximum 59 and progress 19. When the progress changes, the
                            // slider listener turns that into a cap of 20 and refills the pool.
                            ajustarSliderNumero(60);
                            break;
                        case 1:
                            preencherPorQuantidadeDesc(numeroLimite);
                            ajustarSliderNumero(60);
                            break;
                        case 2:
                            preencherPorQuantidadeAsc(numeroLimite);
                            ajustarSliderNumero(60);
                            break;
                        case 3:
                            preencherPorAtrasoDesc(numeroLimite);
                            ajustarSliderNumero(60);
                            break;
                        case 4:
                            preencherPorAtrasoAsc(numeroLimite);
                            ajustarSliderNumero(60);
                            break;
                        case 5:
                            preencherPorCicloDesc(numeroLimite);
                            ajustarSliderNumero(60);
                            break;
                        case 6:
                            preencherPorCicloAsc(numeroLimite);
                            ajustarSliderNumero(60);
                            break;
                        case 7:
                            preencherSugestaoIntersecao(numeroLimite);
                            // The maximum becomes the pool size minus one, and ajustarSliderNumero
                            // asks for a progress equal to the full size, which SeekBar clamps to
                            // the maximum. With a pool of 17 numbers, the progress ends at 16 and
                            // the listener sets the cap to 17, the whole pool.
                            ajustarSliderNumero(tamanhoEstrategia7);
                            break;
                        case 8:
                            preencherSugestaoU(numeroLimite);
                            ajustarSliderNumero(tamanhoEstrategia8);
                            break;
                        case 9:
                            preencherSugestaoX(numeroLimite);
                            ajustarSliderNumero(tamanhoEstrategia9);
                            break;
                        case 10:
                            preencherSugestaoV(numeroLimite);
                            ajustarSliderNumero(tamanhoEstrategia10);
                            break;
                        case 11:
                            preencherSugestaoW(numeroLimite);
                            ajustarSliderNumero(tamanhoEstrategia11);
                            break;
                        case 12:
                            preencherSugestaoExcluindo(numeroLimite, true);
                            ajustarSliderNumero(tamanhoEstrategia12);
                            break;
                        case 13:
                            preencherSugestaoExcluindo(numeroLimite, false);
                            ajustarSliderNumero(tamanhoEstrategia12);
                            break;
                    }
                    // The controls are visible for every position except 0.
                    escreverModoInicial(spinnerEstrategia.getSelectedItemPosition()== 0? false : true);

                    // Rendered after the slider adjustment, so it shows the pool as the slider
                    // listener refilled it whenever the progress changed.
                    if (listaSugestoes.isEmpty()) {
                        textoResultado.setText("Nada para exibir :)");
                    } else {
                        textoResultado.setText("");
                        textoResultado.setText(formatarLista(listaSugestoes).toString().replace("[","").replace("]",""));
                    }
                }
                
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
          
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * GONE removes the three containers from the layout instead of leaving blank space in their
     * place.
     */
    private void escreverModoInicial(Boolean visivel){
        int modoVisivel = visivel? View.VISIBLE : View.GONE;

        quantityLimit.setVisibility(modoVisivel);
        percentSeekBar.setVisibility(modoVisivel);
        modeSpinner.setVisibility(modoVisivel);
    }
    private void inicializarBanco() {
        referenciaBanco = DatabaseProvider.getReference();
    }
    /**
     * Each listener toggles its own cell field rather than the clicked view; both refer to the
     * same cell.
     */
    private void configurarCliquesDezenas(){
        dezena1Marcador.setOnClickListener(view -> onDezena1Click(view));
        dezena2Marcador.setOnClickListener(view -> onDezena2Click(view));
        dezena3Marcador.setOnClickListener(view -> onDezena3Click(view));
        dezena4Marcador.setOnClickListener(view -> onDezena4Click(view));
        dezena5Marcador.setOnClickListener(view -> onDezena5Click(view));
        dezena6Marcador.setOnClickListener(view -> onDezena6Click(view));
        dezena7Marcador.setOnClickListener(view -> onDezena7Click(view));
        dezena8Marcador.setOnClickListener(view -> onDezena8Click(view));
        dezena9Marcador.setOnClickListener(view -> onDezena9Click(view));
        dezena10Marcador.setOnClickListener(view -> onDezena10Click(view));
        dezena11Marcador.setOnClickListener(view -> onDezena11Click(view));
        dezena12Marcador.setOnClickListener(view -> onDezena12Click(view));
        dezena13Marcador.setOnClickListener(view -> onDezena13Click(view));
        dezena14Marcador.setOnClickListener(view -> onDezena14Click(view));
        dezena15Marcador.setOnClickListener(view -> onDezena15Click(view));
        dezena16Marcador.setOnClickListener(view -> onDezena16Click(view));
        dezena17Marcador.setOnClickListener(view -> onDezena17Click(view));
        dezena18Marcador.setOnClickListener(view -> onDezena18Click(view));
        dezena19Marcador.setOnClickListener(view -> onDezena19Click(view));
        dezena20Marcador.setOnClickListener(view -> onDezena20Click(view));
        dezena21Marcador.setOnClickListener(view -> onDezena21Click(view));
        dezena22Marcador.setOnClickListener(view -> onDezena22Click(view));
        dezena23Marcador.setOnClickListener(view -> onDezena23Click(view));
        dezena24Marcador.setOnClickListener(view -> onDezena24Click(view));
        dezena25Marcador.setOnClickListener(view -> onDezena25Click(view));
        dezena26Marcador.setOnClickListener(view -> onDezena26Click(view));
        dezena27Marcador.setOnClickListener(view -> onDezena27Click(view));
        dezena28Marcador.setOnClickListener(view -> onDezena28Click(view));
        dezena29Marcador.setOnClickListener(view -> onDezena29Click(view));
        dezena30Marcador.setOnClickListener(view -> onDezena30Click(view));
        dezena31Marcador.setOnClickListener(view -> onDezena31Click(view));
        dezena32Marcador.setOnClickListener(view -> onDezena32Click(view));
        dezena33Marcador.setOnClickListener(view -> onDezena33Click(view));
        dezena34Marcador.setOnClickListener(view -> onDezena34Click(view));
        dezena35Marcador.setOnClickListener(view -> onDezena35Click(view));
        dezena36Marcador.setOnClickListener(view -> onDezena36Click(view));
        dezena37Marcador.setOnClickListener(view -> onDezena37Click(view));
        dezena38Marcador.setOnClickListener(view -> onDezena38Click(view));
        dezena39Marcador.setOnClickListener(view -> onDezena39Click(view));
        dezena40Marcador.setOnClickListener(view -> onDezena40Click(view));
        dezena41Marcador.setOnClickListener(view -> onDezena41Click(view));
        dezena42Marcador.setOnClickListener(view -> onDezena42Click(view));
        dezena43Marcador.setOnClickListener(view -> onDezena43Click(view));
        dezena44Marcador.setOnClickListener(view -> onDezena44Click(view));
        dezena45Marcador.setOnClickListener(view -> onDezena45Click(view));
        dezena46Marcador.setOnClickListener(view -> onDezena46Click(view));
        dezena47Marcador.setOnClickListener(view -> onDezena47Click(view));
        dezena48Marcador.setOnClickListener(view -> onDezena48Click(view));
        dezena49Marcador.setOnClickListener(view -> onDezena49Click(view));
        dezena50Marcador.setOnClickListener(view -> onDezena50Click(view));
        dezena51Marcador.setOnClickListener(view -> onDezena51Click(view));
        dezena52Marcador.setOnClickListener(view -> onDezena52Click(view));
        dezena53Marcador.setOnClickListener(view -> onDezena53Click(view));
        dezena54Marcador.setOnClickListener(view -> onDezena54Click(view));
        dezena55Marcador.setOnClickListener(view -> onDezena55Click(view));
        dezena56Marcador.setOnClickListener(view -> onDezena56Click(view));
        dezena57Marcador.setOnClickListener(view -> onDezena57Click(view));
        dezena58Marcador.setOnClickListener(view -> onDezena58Click(view));
        dezena59Marcador.setOnClickListener(view -> onDezena59Click(view));
        dezena60Marcador.setOnClickListener(view -> onDezena60Click(view));

    }
    private void onClickLimpar(View view) {
        limparSelecao();
    }
    /**
     * Opens the name dialog only when 6 to 20 numbers are marked, the range that podeSalvar
     * accepts.
     */
    private void onClickSalvar(View view) {
        if (podeSalvar() ) {
            mostrarDialogoSalvar();
        } else {
            Toast.makeText(getContext(), "Escolha 6 Números", Toast.LENGTH_SHORT).show();
        }
    }
    private void onClickGerar(View view) {
            gerarSugestoes();
    }
    /**
     * Sorts the marked numbers in place before sending them under the extra key "fr". The cast
     * holds because listaEscolhidas is created as an ArrayList and holds the cell text Strings.
     */
    private void onClickLista(View view) {
        try {
            if (!podeSalvar() ) {
                Toast.makeText(getContext(), "Escolha 6 Números. ", Toast.LENGTH_SHORT).show();
            } else {
                Collections.sort(listaEscolhidas);
                Intent intent = new Intent();
                intent.setClass(requireActivity(), SurpresinhaMegaLista.class);
                intent.putStringArrayListExtra("fr", (ArrayList<String>) listaEscolhidas);
                startActivity(intent);
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), "Não foi possível carregar " , Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Shows "Completar" while between 1 and quantidadeGerar - 1 numbers are marked, and "Gerar" at
     * 0 or at exactly quantidadeGerar. With more marked than quantidadeGerar no branch matches,
     * and the label keeps its text. With a target of 8, three marks show "Completar" and eight
     * show "Gerar".
     */
    private void atualizarTextoBotao() {
        if (getSelectedCount() == 0) {
            botaoGerar.setText("Gerar");
        } else if (getSelectedCount() > 0 && getSelectedCount() < quantidadeGerar) {
            botaoGerar.setText("Completar");

        } else if (getSelectedCount() == quantidadeGerar) {
            botaoGerar.setText("Gerar");
        }
    }
    /**
     * Strictly below 20, so the 20th mark is allowed and the 21st is refused in alternarDezena.
     */
    public boolean podeAdicionar() {
        return listaEscolhidas.size() < 20;
    }
    /**
     * Accepts 6 to 20 inclusive. Both saving and opening the list check it.
     */
    public boolean podeSalvar() {
        return listaEscolhidas.size() > 5 && listaEscolhidas.size() <= 20;
    }
    public int getSelectedCount() {
        return listaEscolhidas.size();
    }

    /**
     * Shows listaRepetidas through showdiag, which sorts that list in place.
     */
    private void onClickRepetidas(View view) {
        try {
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", listaRepetidas);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each statistic's label view and value view call showdiag with the same title, text and list,
     * so a change to one handler belongs in its twin too.
     */
    private void onClickPrimos(View view) {
        try {
            showdiag("Números Primos", getString(R.string.info_primos), listaPrimos);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onClickFibonacci(View view) {
        try {
            showdiag("Números Fibonacci", getString(R.string.info_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", listaFibonacci);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    private void onClickImpares(View view) {
            try {
                showdiag("Números ímpares", getString(R.string.info_impares),listaImpares);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
    }
    private void onClickPares(View view) {

            try {
                showdiag(getString(R.string.quantidade_pares), getString(R.string.info_pares), listaPares);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
    }

    /**
     * All four group views open the same dialog.
     */
    private void onClickMolduraTexto(View view) {
        mostrarMoldura();
    }

    private void onClickMoldura(View view) {
        mostrarMoldura();
    }
    private void onClickMolduraB(View view) {
        mostrarMoldura();
    }
    private void onClickMolduraC(View view) {
        mostrarMoldura();
    }
    private void onClickMultiplos3(View view) {
        try {
            showdiag("Múltiplos de 3 ", getString(R.string.info_multiplos3), listaMultiplos3);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    private void onClickMultiplos3Texto(View view) {
        try {
            showdiag("Múltiplos de 3 ", getString(R.string.info_multiplos3), listaMultiplos3);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * The sum dialog lists the marked numbers themselves. showdiag sorts listaEscolhidas in place,
     * and salvarJogo and onClickLista sort it again before using it.
     */
    private void onClickSomaDezenas(View view) {
        try {
            showdiag("Soma dos Números ", getString(R.string.info_somadez), listaEscolhidas);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onClickSomaDezenasTexto(View view) {
        try {
            showdiag("Soma dos Números ", getString(R.string.info_somadez), listaEscolhidas);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onClickFibonacciTexto(View view) {

        try {
            showdiag("Números Fibonacci", getString(R.string.info_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", listaFibonacci);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onClickPrimosTexto(View view) {
        try {
            showdiag("Números Primos", getString(R.string.info_primos), listaPrimos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onClickImparesTexto(View view) {
        try {
            showdiag("Números ímpares", getString(R.string.info_impares), listaImpares);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onClickParesTexto(View view) {
        try {
            showdiag(getString(R.string.quantidade_pares), getString(R.string.info_pares), listaPares);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries the last child by key under megasena and keeps its numbers and its draw number. Add
     * and change both replace the stored values, and the other callbacks do nothing.
     */
    private void carregarUltimoConcurso() {
        try {
                consultaUltimoConcurso = referenciaBanco.child("megasena").orderByKey().limitToLast(1);
                ouvinteUltimoConcurso = consultaUltimoConcurso.addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                        MegaSena megasena = dataSnapshot.getValue(MegaSena.class);
                        // Cleared before addAll, so the list holds exactly one draw's numbers.
                        listaDezenasAnteriores.clear();
                        listaDezenasAnteriores.addAll(megasena.getConcurso().getDezenas());
                        setUltimoConcurso(megasena.getConcurso().getNumero());


                    }

                    @Override
                    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                        MegaSena megasena = dataSnapshot.getValue(MegaSena.class);
                        listaDezenasAnteriores.clear();
                        listaDezenasAnteriores.addAll(megasena.getConcurso().getDezenas());
                        setUltimoConcurso(megasena.getConcurso().getNumero());


                    }

                    @Override
                    public void onChildMoved(DataSnapshot dataSnapshot, String s) {	}
                    @Override
                    public void onCancelled(DatabaseError databaseError) {}
                    @Override
                    public void onChildRemoved(DataSnapshot dataSnapshot) {}
                });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Sorts the shared frequency list by descending delay and takes the numbers of the first
     * limite rows. With limite 3, and numbers 5, 9, 30 and 44 having delays 12, 40, 7 and 25, the
     * pool is 9, 44, 5. Before the first value event arrives the list is empty, and so is the
     * pool.
     */
    private void preencherPorAtrasoDesc(int limite) {
        listaSugestoes.clear();
        Collections.sort(listaFrequencias, (f1, f2) -> SurpresinhaMegaFragment.compararAtrasoDesc((FrequenciaMega) f1, (FrequenciaMega) f2));
        for (FrequenciaMega frequencia : (List<FrequenciaMega>) listaFrequencias) {
            if (listaSugestoes.size() >= limite) {
                break;
            }
            listaSugestoes.add(Integer.valueOf((int) frequencia.getDezena()));}
        System.out.println(listaSugestoes.toString());
    }
    /**
     * Same as the descending form with the order reversed, so the smallest delays come first.
     */
    private void preencherPorAtrasoAsc(int limite) {
        listaSugestoes.clear();
        Collections.sort(listaFrequencias, (f1, f2) -> SurpresinhaMegaFragment.compararAtrasoAsc((FrequenciaMega) f1, (FrequenciaMega) f2));
        for (FrequenciaMega frequencia : (List<FrequenciaMega>) listaFrequencias) {
            if (listaSugestoes.size() >= limite) {
                break;
            }
            listaSugestoes.add(Integer.valueOf((int) frequencia.getDezena()));}
        System.out.println(listaSugestoes.toString());
    }
    /**
     * Orders the rows by getQuantidade, largest first, and keeps up to limite numbers.
     */
    private void preencherPorQuantidadeDesc(int limite) {
        listaSugestoes.clear();
        Collections.sort(listaFrequencias, (f1, f2) -> SurpresinhaMegaFragment.compararQuantidadeDesc((FrequenciaMega) f1, (FrequenciaMega) f2));
        for (FrequenciaMega frequencia : (List<FrequenciaMega>) listaFrequencias) {
            if (listaSugestoes.size() >= limite) {
                break;
            }
            listaSugestoes.add(Integer.valueOf((int) frequencia.getDezena()));}
        System.out.println(listaSugestoes.toString());
    }
    /**
     * Orders by getQuantidade, smallest first, and keeps up to limite numbers.
     */
    private void preencherPorQuantidadeAsc(int limite) {
        listaSugestoes.clear();
        Collections.sort(listaFrequencias, (f1, f2) -> SurpresinhaMegaFragment.compararQuantidadeAsc((FrequenciaMega) f1, (FrequenciaMega) f2));
        for (FrequenciaMega frequencia : (List<FrequenciaMega>) listaFrequencias) {
            if (listaSugestoes.size() >= limite) {
                break;
            }
            listaSugestoes.add(Integer.valueOf((int) frequencia.getDezena()));
        }System.out.println(listaSugestoes.toString());
    }
    /**
     * Listens to the whole frequenciamegateste node, ordered by its Dezena child. Each value event
     * delivers the full set, so the list is cleared and rebuilt in that order rather than patched.
     */
    private void carregarFrequencias() {
        try { consultaFrequencias = referenciaBanco.child("frequenciamegateste").getRef().orderByChild("Dezena");
            ouvinteFrequencias = consultaFrequencias.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapShot) {
                    listaFrequencias.clear();
                    for (DataSnapshot fSnapshot : snapShot.getChildren()) {
                        FrequenciaMega frequencia = fSnapshot.getValue(FrequenciaMega.class);
                        listaFrequencias.add(frequencia);}
                }
                @Override
                public void onCancelled(DatabaseError databaseError) {}
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Orders the 60 cycle entries by their fr value, which atualizarCicloComConcurso raises by one
     * for each cycle draw containing the number, and keeps the first limite. getDz is the
     * two-digit text, so Integer.valueOf turns "07" into 7. The pool is empty until a cycle has
     * been processed.
     */
    private void preencherPorCicloDesc(int limite) {
        listaSugestoes.clear();
        Collections.sort(listaCiclos, (c1, c2) -> SurpresinhaMegaFragment.compararCicloDesc((EstCicle) c1, (EstCicle) c2));
        for (EstCicle ciclo : (List<EstCicle>) listaCiclos) {
            if (listaSugestoes.size() >= limite) {
                break;
            }
            listaSugestoes.add(Integer.valueOf(ciclo.getDz()));}
        System.out.println(listaSugestoes.toString());
    }
    /**
     * Ascending fr, so the numbers drawn least often in the cycle come first.
     */
    private void preencherPorCicloAsc(int limite) {
        listaSugestoes.clear();
        Collections.sort(listaCiclos, (c1, c2) -> SurpresinhaMegaFragment.compararCicloAsc((EstCicle) c1, (EstCicle) c2));
        for (EstCicle ciclo : (List<EstCicle>) listaCiclos) {
            if (listaSugestoes.size() >= limite) {
                break;
            }
            listaSugestoes.add(Integer.valueOf(ciclo.getDz()));}
        System.out.println(listaSugestoes.toString());
    }
    /**
     * Watches the last child by key under ciclomega. Each add or change goes to verificarCiclo,
     * which either uses that cycle or fetches the one before it.
     */
    private void carregarCiclo() {
        try { consultaCiclo = referenciaBanco.child("ciclomega").orderByKey().limitToLast(1);
            ouvinteCiclo = consultaCiclo.addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                    try {
                        // Reset before mapping, so a failed getValue leaves null here instead of
                        // the previous cycle.
                        cicloAtual=null;
                        cicloAtual = dataSnapshot.getValue(ModeloCiclo.class);
                        
                        verificarCiclo(cicloAtual);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        
                    }
                }
                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                    try {
                        cicloAtual=null;
                        cicloAtual = dataSnapshot.getValue(ModeloCiclo.class);
                        
                        verificarCiclo(cicloAtual);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        
                    }
                }
                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String s) {}
                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {}
            });
            
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Looks up one cycle by its numerociclo key and computes statistics from it. The listener from
     * the previous lookup is removed first, so it cannot overwrite the new cycle.
     */
    private void carregarCicloPorNumero(String chave) {
        // Re-reads the root reference, then asks ciclomega for children whose numerociclo equals
        // chave. equalTo is given a String here.
        try { referenciaBanco = DatabaseProvider.getReference();
            removerOuvinteCicloNumero();
            consultaCicloNumero = referenciaBanco.child("ciclomega").orderByChild("numerociclo").equalTo(chave);
            ouvinteCicloNumero = consultaCicloNumero.addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                    try {
                        cicloAtual=null;
                        cicloAtual = dataSnapshot.getValue(ModeloCiclo.class);
                        // Unlike the latest-cycle listener, this one computes directly without
                        // calling verificarCiclo, so an earlier cycle never triggers a further
                        // lookup.
                        iniciarCalculoCiclo(cicloAtual);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                    try {
                        cicloAtual=null;
                        cicloAtual = dataSnapshot.getValue(ModeloCiclo.class);
                        iniciarCalculoCiclo(cicloAtual);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String s) {}
                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {
                    
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    // Um ciclo ainda aberto (sem data de início ou fim) faz carregar o ciclo anterior.
    private void verificarCiclo(ModeloCiclo ciclo) {
        if (ciclo != null) {
            try {
                // With both dates the cycle is processed as is. Otherwise numerociclo is parsed
                // and decremented, so "42" loads "41". A value that does not parse throws
                // NumberFormatException, which the catch prints, and nothing is computed.
                if (ciclo.getDatainicio() != null && ciclo.getDatafinalciclo() != null) {
                    iniciarCalculoCiclo(cicloAtual);
                } else {
                    carregarCicloPorNumero(String.valueOf(Integer.parseInt(ciclo.getNumerociclo()) - 1));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Runs the history pass on a new thread each time; listaCiclos is rebuilt on the main thread.
     */
    private void iniciarCalculoCiclo(ModeloCiclo modeloCiclo) {
        try {
                // Starts a new thread on every call. Two quick callbacks can run two passes, each
                // posting its own rebuild, and the last one posted decides listaCiclos.
                Thread syncing = new Thread(
                        () -> processarHistoricoCiclo(modeloCiclo)
                );
                syncing.start();
            
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Reads the cycle's draws on the worker, then on the main thread resets the 60 per-number
     * entries and replays the draws in stored order. The delay counters depend on that order.
     */
    private void processarHistoricoCiclo(ModeloCiclo ciclo) {
        
        // Only the worker reads the model. It copies the draws into plain HistoryEntry values, so
        // the posted block never reads ciclo.
        List<HistoryEntry> historia = new ArrayList<>();
        for (int i=0; i < ciclo.getModelhisto().size(); i++) {
            HistoryEntry histWon = new HistoryEntry();
            histWon.setConcurso(ciclo.getModelhisto().get(i).getConcurso());
            // Stored as the list's toString text. atualizarCicloComConcurso later searches this
            // text for each two-digit number.
            histWon.setDezenasSorteadas(ciclo.getModelhisto().get(i).getDezenassorteadas().toString());
            // An empty remaining list is written as the end-of-cycle marker instead of an empty
            // list's text.
            histWon.setDezenasRestantes(ciclo.getModelhisto().get(i).getDezenasrestantes().size() < 1 ? "**Fim do Ciclo**" : ciclo.getModelhisto().get(i).getDezenasrestantes().toString());
            historia.add(histWon);
        }
        // listaCiclos is changed only inside this posted block, on the main thread where the
        // strategy methods sort and read it. Clearing before inicializarCiclos keeps exactly 60
        // entries per pass.
        new Handler(Looper.getMainLooper()).post(() -> {
            listaCiclos.clear();
            inicializarCiclos();
            for (HistoryEntry histWon : historia) {
                atualizarCicloComConcurso(histWon);
            }
        });
    }
    /**
     * Replays one draw onto all 60 entries. A number found in the draw has fr raised by one, its
     * current delay pushed into the average list and the delay reset to 0. Every other number's
     * delay grows by one, and the average is recomputed either way. After draws [03, 15] and then
     * [15, 20], entry 15 ends with fr 2 and delay 0, entry 20 with fr 1 and delay 0, and entry 03
     * with fr 1 and delay 1.
     */
    private void atualizarCicloComConcurso(HistoryEntry historico) {
        try {
            for (EstCicle bolaCiclo : (List<EstCicle>) listaCiclos) {
                // The match is a substring test on the draw text, so it relies on the numbers
                // there being written with two digits, like the keys that inicializarCiclos
                // creates.
                if (historico.getDezenasSorteadas().contains(bolaCiclo.getDz())) {
                    bolaCiclo.setFr(bolaCiclo.getFr() + 1);
                    bolaCiclo.addpralistademedia(bolaCiclo.getAtr());
                    bolaCiclo.setAtr(0);
                } else {
                    bolaCiclo.setAtr(bolaCiclo.getAtr() + 1);
                }
                bolaCiclo.setAtrmd(bolaCiclo.Calcmedia(bolaCiclo.getListapramedia()));

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Creates one entry per number from 1 to 60, keyed by its two-digit text, so 7 becomes "07".
     * The entries are in ascending order until a strategy sorts them.
     */
    private void inicializarCiclos() {
        int minNum = 1;
        int maxNum = 60;
        try {
            for (int i = minNum; i <= maxNum; i++) {
                EstCicle bolaCiclo = new EstCicle();
                String formattedValue = String.format("%02d",i);
                bolaCiclo.setDz(formattedValue);
                listaCiclos.add(bolaCiclo);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Builds the name dialog from save_button_layout. Its confirm button calls salvarJogo with the
     * name field, and the dialog is kept in dialogo so both buttons can dismiss it.
     */
    private void mostrarDialogoSalvar() {
        try {
            
            LayoutInflater layoutInflater = getLayoutInflater();
            View dialogView = layoutInflater.inflate(R.layout.save_button_layout, null);
            final EditText inputNome = (EditText) dialogView.findViewById(R.id.save_nome);
            View buttonFechar = dialogView.findViewById(R.id.save_fechar);
            buttonFechar.setOnClickListener(view -> fecharSalvar(view));
            View buttonSalvar = dialogView.findViewById(R.id.save_confirmar);
            buttonSalvar.setOnClickListener(view -> salvarJogo(inputNome, view));
            
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Digite um nome");
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setView(dialogView);
            dialogo = builder.create();
            dialogo.show();
            
        } catch (Exception e) {
            // Any failure while building the dialog is shown as a long toast with the exception
            // text.
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Dismisses dialogo, which is the save dialog as long as no other dialog has been built since.
     */
    private void fecharSalvar(View view) {
        dialogo.dismiss();
    }
    /**
     * An empty name only shows a toast and keeps the dialog open. Otherwise the marked numbers are
     * sorted and written as one record: a name plus 20 number slots, with unused slots filled by
     * empty strings. For example, 8 numbers give 8 values followed by 12 empty strings.
     */
    private void salvarJogo(EditText inputNome, View view) {
        try {
            if (inputNome.getText().toString().equals("")) {
                Toast.makeText(getContext(), "Digite o nome!", Toast.LENGTH_SHORT).show();
            } else {
                LotteryDbHelper banco = LotteryDbHelper.getInstance(getActivity());
                
                // This is a String sort, so it matches numeric order only while every entry has
                // the same width, as "05" and "42" do.
                Collections.sort(listaEscolhidas);
                // One branch per count from 6 to 20, and each branch passes exactly 20 number
                // arguments after the name.
                if (listaEscolhidas.size() == 6) {
                    banco.insertMega(
                            inputNome.getText().toString(),
                            (String) listaEscolhidas.get(0),
                            (String) listaEscolhidas.get(1),
                            (String) listaEscolhidas.get(2),
                            (String) listaEscolhidas.get(3),
                            (String) listaEscolhidas.get(4),
                            (String) listaEscolhidas.get(5),
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    dialogo.dismiss();

                } else if (listaEscolhidas.size() == 7) {
                    banco.insertMega(
                            inputNome.getText().toString(),
                            (String) listaEscolhidas.get(0),
                            (String) listaEscolhidas.get(1),
                            (String) listaEscolhidas.get(2),
                            (String) listaEscolhidas.get(3),
                            (String) listaEscolhidas.get(4),
                            (String) listaEscolhidas.get(5),
                            (String) listaEscolhidas.get(6),
                            "", "", "", "", "", "", "", "", "", "", "", "", "");
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    dialogo.dismiss();

                } else if (listaEscolhidas.size() == 8) {
                    banco.insertMega(
                            inputNome.getText().toString(),
                            (String) listaEscolhidas.get(0),
                            (String) listaEscolhidas.get(1),
                            (String) listaEscolhidas.get(2),
                            (String) listaEscolhidas.get(3),
                            (String) listaEscolhidas.get(4),
                            (String) listaEscolhidas.get(5),
                            (String) listaEscolhidas.get(6),
                            (String) listaEscolhidas.get(7),
                            "", "", "", "", "", "", "", "", "", "", "", "");
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    dialogo.dismiss();

                } else if (listaEscolhidas.size() == 9) {
                    banco.insertMega(
                            inputNome.getText().toString(),
                            (String) listaEscolhidas.get(0),
                            (String) listaEscolhidas.get(1),
                            (String) listaEscolhidas.get(2),
                            (String) listaEscolhidas.get(3),
                            (String) listaEscolhidas.get(4),
                            (String) listaEscolhidas.get(5),
                            (String) listaEscolhidas.get(6),
                            (String) listaEscolhidas.get(7),
                            (String) listaEscolhidas.get(8),
                            "", "", "", "", "", "", "", "", "", "", "");
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    dialogo.dismiss();

                } else if (listaEscolhidas.size() == 10) {
                    banco.insertMega(
                            inputNome.getText().toString(),
                            (String) listaEscolhidas.get(0),
                            (String) listaEscolhidas.get(1),
                            (String) listaEscolhidas.get(2),
                            (String) listaEscolhidas.get(3),
                            (String) listaEscolhidas.get(4),
                            (String) listaEscolhidas.get(5),
                            (String) listaEscolhidas.get(6),
                            (String) listaEscolhidas.get(7),
                            (String) listaEscolhidas.get(8),
                            (String) listaEscolhidas.get(9),
                            "", "", "", "", "", "", "", "", "", "");
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    dialogo.dismiss();

                } else if (listaEscolhidas.size() == 11) {
                    banco.insertMega(
                            inputNome.getText().toString(),
                            (String) listaEscolhidas.get(0),
                            (String) listaEscolhidas.get(1),
                            (String) listaEscolhidas.get(2),
                            (String) listaEscolhidas.get(3),
                            (String) listaEscolhidas.get(4),
                            (String) listaEscolhidas.get(5),
                            (String) listaEscolhidas.get(6),
                            (String) listaEscolhidas.get(7),
                            (String) listaEscolhidas.get(8),
                            (String) listaEscolhidas.get(9),
                            (String) listaEscolhidas.get(10),
                            "", "", "", "", "", "", "", "", "");
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    dialogo.dismiss();

                } else if (listaEscolhidas.size() == 12) {
                    banco.insertMega(
                            inputNome.getText().toString(),
                            (String) listaEscolhidas.get(0),
                            (String) listaEscolhidas.get(1),
                            (String) listaEscolhidas.get(2),
                            (String) listaEscolhidas.get(3),
                            (String) listaEscolhidas.get(4),
                            (String) listaEscolhidas.get(5),
                            (String) listaEscolhidas.get(6),
                            (String) listaEscolhidas.get(7),
                            (String) listaEscolhidas.get(8),
                            (String) listaEscolhidas.get(9),
                            (String) listaEscolhidas.get(10),
                            (String) listaEscolhidas.get(11),
                            "", "", "", "", "", "", "", "");
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    dialogo.dismiss();

                } else if (listaEscolhidas.size() == 13) {
                    banco.insertMega(
                            inputNome.getText().toString(),
                            (String) listaEscolhidas.get(0),
                            (String) listaEscolhidas.get(1),
                            (String) listaEscolhidas.get(2),
                            (String) listaEscolhidas.get(3),
                            (String) listaEscolhidas.get(4),
                            (String) listaEscolhidas.get(5),
                            (String) listaEscolhidas.get(6),
                            (String) listaEscolhidas.get(7),
                            (String) listaEscolhidas.get(8),
                            (String) listaEscolhidas.get(9),
                            (String) listaEscolhidas.get(10),
                            (String) listaEscolhidas.get(11),
                            (String) listaEscolhidas.get(12),
                            "", "", "", "", "", "", "");
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    dialogo.dismiss();

                } else if (listaEscolhidas.size() == 14) {
                    banco.insertMega(
                            inputNome.getText().toString(),
                            (String) listaEscolhidas.get(0),
                            (String) listaEscolhidas.get(1),
                            (String) listaEscolhidas.get(2),
                            (String) listaEscolhidas.get(3),
                            (String) listaEscolhidas.get(4),
                            (String) listaEscolhidas.get(5),
                            (String) listaEscolhidas.get(6),
                            (String) listaEscolhidas.get(7),
                            (String) listaEscolhidas.get(8),
                            (String) listaEscolhidas.get(9),
                            (String) listaEscolhidas.get(10),
                            (String) listaEscolhidas.get(11),
                            (String) listaEscolhidas.get(12),
                            (String) listaEscolhidas.get(13),
                            "", "", "", "", "", "");
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    dialogo.dismiss();

                } else if (listaEscolhidas.size() == 15) {
                    banco.insertMega(
                            inputNome.getText().toString(),
                            (String) listaEscolhidas.get(0),
                            (String) listaEscolhidas.get(1),
                            (String) listaEscolhidas.get(2),
                            (String) listaEscolhidas.get(3),
                            (String) listaEscolhidas.get(4),
                            (String) listaEscolhidas.get(5),
                            (String) listaEscolhidas.get(6),
                            (String) listaEscolhidas.get(7),
                            (String) listaEscolhidas.get(8),
                            (String) listaEscolhidas.get(9),
                            (String) listaEscolhidas.get(10),
                            (String) listaEscolhidas.get(11),
                            (String) listaEscolhidas.get(12),
                            (String) listaEscolhidas.get(13),
                            (String) listaEscolhidas.get(14),
                            "", "", "", "", "");
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    dialogo.dismiss();

                } else if (listaEscolhidas.size() == 16) {
                    banco.insertMega(
                            inputNome.getText().toString(),
                            (String) listaEscolhidas.get(0),
                            (String) listaEscolhidas.get(1),
                            (String) listaEscolhidas.get(2),
                            (String) listaEscolhidas.get(3),
                            (String) listaEscolhidas.get(4),
                            (String) listaEscolhidas.get(5),
                            (String) listaEscolhidas.get(6),
                            (String) listaEscolhidas.get(7),
                            (String) listaEscolhidas.get(8),
                            (String) listaEscolhidas.get(9),
                            (String) listaEscolhidas.get(10),
                            (String) listaEscolhidas.get(11),
                            (String) listaEscolhidas.get(12),
                            (String) listaEscolhidas.get(13),
                            (String) listaEscolhidas.get(14),
                            (String) listaEscolhidas.get(15),
                            "", "", "", "");
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    dialogo.dismiss();

                } else if (listaEscolhidas.size() == 17) {
                    banco.insertMega(
                            inputNome.getText().toString(),
                            (String) listaEscolhidas.get(0),
                            (String) listaEscolhidas.get(1),
                            (String) listaEscolhidas.get(2),
                            (String) listaEscolhidas.get(3),
                            (String) listaEscolhidas.get(4),
                            (String) listaEscolhidas.get(5),
                            (String) listaEscolhidas.get(6),
                            (String) listaEscolhidas.get(7),
                            (String) listaEscolhidas.get(8),
                            (String) listaEscolhidas.get(9),
                            (String) listaEscolhidas.get(10),
                            (String) listaEscolhidas.get(11),
                            (String) listaEscolhidas.get(12),
                            (String) listaEscolhidas.get(13),
                            (String) listaEscolhidas.get(14),
                            (String) listaEscolhidas.get(15),
                            (String) listaEscolhidas.get(16),
                            "", "", "");
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    dialogo.dismiss();

                } else if (listaEscolhidas.size() == 18) {
                    banco.insertMega(
                            inputNome.getText().toString(),
                            (String) listaEscolhidas.get(0),
                            (String) listaEscolhidas.get(1),
                            (String) listaEscolhidas.get(2),
                            (String) listaEscolhidas.get(3),
                            (String) listaEscolhidas.get(4),
                            (String) listaEscolhidas.get(5),
                            (String) listaEscolhidas.get(6),
                            (String) listaEscolhidas.get(7),
                            (String) listaEscolhidas.get(8),
                            (String) listaEscolhidas.get(9),
                            (String) listaEscolhidas.get(10),
                            (String) listaEscolhidas.get(11),
                            (String) listaEscolhidas.get(12),
                            (String) listaEscolhidas.get(13),
                            (String) listaEscolhidas.get(14),
                            (String) listaEscolhidas.get(15),
                            (String) listaEscolhidas.get(16),
                            (String) listaEscolhidas.get(17),
                            "", "");
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    dialogo.dismiss();

                } else if (listaEscolhidas.size() == 19) {
                    banco.insertMega(
                            inputNome.getText().toString(),
                            (String) listaEscolhidas.get(0),
                            (String) listaEscolhidas.get(1),
                            (String) listaEscolhidas.get(2),
                            (String) listaEscolhidas.get(3),
                            (String) listaEscolhidas.get(4),
                            (String) listaEscolhidas.get(5),
                            (String) listaEscolhidas.get(6),
                            (String) listaEscolhidas.get(7),
                            (String) listaEscolhidas.get(8),
                            (String) listaEscolhidas.get(9),
                            (String) listaEscolhidas.get(10),
                            (String) listaEscolhidas.get(11),
                            (String) listaEscolhidas.get(12),
                            (String) listaEscolhidas.get(13),
                            (String) listaEscolhidas.get(14),
                            (String) listaEscolhidas.get(15),
                            (String) listaEscolhidas.get(16),
                            (String) listaEscolhidas.get(17),
                            (String) listaEscolhidas.get(18),
                            "");
                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    dialogo.dismiss();

                } else if (listaEscolhidas.size() == 20) {
                    banco.insertMega(
                            inputNome.getText().toString(),
                            (String) listaEscolhidas.get(0),
                            (String) listaEscolhidas.get(1),
                            (String) listaEscolhidas.get(2),
                            (String) listaEscolhidas.get(3),
                            (String) listaEscolhidas.get(4),
                            (String) listaEscolhidas.get(5),
                            (String) listaEscolhidas.get(6),
                            (String) listaEscolhidas.get(7),
                            (String) listaEscolhidas.get(8),
                            (String) listaEscolhidas.get(9),
                            (String) listaEscolhidas.get(10),
                            (String) listaEscolhidas.get(11),
                            (String) listaEscolhidas.get(12),
                            (String) listaEscolhidas.get(13),
                            (String) listaEscolhidas.get(14),
                            (String) listaEscolhidas.get(15),
                            (String) listaEscolhidas.get(16),
                            (String) listaEscolhidas.get(17),
                            (String) listaEscolhidas.get(18),
                            (String) listaEscolhidas.get(19));

                    Toast.makeText(getContext(), "Jogo Salvo", Toast.LENGTH_SHORT).show();
                    dialogo.dismiss();
                } else {
                    dialogo.dismiss();
                    Toast.makeText(getContext(), "Favor verificar todos os campos!", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ex) {
            // A failure, including one from the database helper, ends in a long toast with the
            // exception message, and the dialog stays open.
            Toast.makeText(getContext(), "Erro Desconhecido!" + ex.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Empties every list first, then resets each of the 60 cells. removerDezena runs for each cell
     * and moves the counters and the sum down. The setters below the loop put every counter and
     * the sum back to 0, so they must stay after it.
     */
    private void limparSelecao() {
        listaEscolhidas.clear();
        listaPares.clear();
        listaImpares.clear();
        listaPrimos.clear();
        listaFibonacci.clear();
        listaGrupoB.clear();
        listaGrupoA.clear();
        listaMultiplos3.clear();
        listaRepetidas.clear();
        
        for (int i=0;i<60;i++) {
            ((CheckedTextView) listaBotoes.get(i)).setBackgroundResource(R.drawable.bt_normal_shape);
            ((CheckedTextView) listaBotoes.get(i)).setChecked(false);
            ((CheckedTextView) listaBotoes.get(i)).setTextColor(NumberUtils.getColorCompat(getActivity(),R.color.text_recent_tag));
            // listaEscolhidas is already empty here, so removerDezena only adjusts the counters
            // and refreshes the repeated-count label. Its removal loop finds nothing.
            removerDezena(((CheckedTextView) listaBotoes.get(i)).getText().toString());
        }
        // The count is 0 at this point because the lists were emptied above.
        labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
        setContagemFibonacci(0);
        setContagemImpares(0);
        setContagemMultiplos3(0);
        setSomaDezenas(0);
        setContagemPrimos(0);
        textoPares.setText("0");
        textoImpares.setText("0");
        textoFibonacci.setText("0");
        textoPrimos.setText("0");
        textoSoma.setText("0");
        setContagemGrupoB(0);
        setContagemGrupoA(0);
        setContagemPares(0);
        textoGrupoB.setText("0");
        textoGrupoA.setText("0");
        textoMultiplos3.setText("0");
        textoTotal.setText("---");
        
    }
    /**
     * A partial set below quantidadeGerar is kept and topped up. With nothing marked, or at or
     * above the target, the board is cleared and a fresh set is drawn. With a target of 8, three
     * marks gain five more, while 8 or 10 marks are replaced by 8 new numbers.
     */
    private void gerarSugestoes() {
        if (getSelectedCount() > 0 && getSelectedCount() < quantidadeGerar) {
            completarAleatorios(1, 60);
        } else {
            gerarAleatorios();
        }
    }
    /**
     * Clears the board, then chooses the new numbers. Position 0 takes quantidadeGerar entries
     * from a shuffle of 1 to 60. Any other position hands listaSugestoes, the target, the slider
     * fraction and 60 to NumberUtils.pickRandomNumbers.
     */
    private void gerarAleatorios() {
        try {
            limparSelecao();
            List numeros = new ArrayList<Integer>();
            for (int i = 1; i < 61; i++) {
                numeros.add(i);}
            Collections.shuffle(numeros);
            List sorteados = new ArrayList<Integer>();
            if (spinnerEstrategia.getSelectedItemPosition() == 0) {
            for (int i = 1; i <= quantidadeGerar; i++) {
                sorteados.add(numeros.get(i));}} else{sorteados.addAll(NumberUtils.pickRandomNumbers(listaSugestoes, quantidadeGerar, getPorcentagem(), 60));}
            
            for (int i=0; i<60;  i++) {
                // Each cell's text is parsed before the lookup, so a cell showing "05" matches the
                // Integer 5. The isChecked test keeps an already marked cell from being toggled
                // off, although after limparSelecao no cell is marked.
                if (sorteados.contains(Integer.valueOf(((CheckedTextView) listaBotoes.get(i)).getText().toString()))& !((CheckedTextView) listaBotoes.get(i)).isChecked()) {
                    alternarDezena(((CheckedTextView) listaBotoes.get(i)));
                }
            }
        } catch (Exception e) {
            // A failure is reported in a short toast, and the board keeps whatever was marked
            // before the exception.
            Toast.makeText(getActivity(), e+"Não foi possivel carregar " , Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Slider progress divided by 10, so progress 5 gives 0.5 and 10 gives 1.0. It returns 0 when
     * the slider was never bound.
     */
    private double getPorcentagem() {
        if(seekBarPorcentagem != null) {
            return (double) seekBarPorcentagem.getProgress() / 10;
        } else {
            return 0;
        }
    }
    // Marca dezenas aleatórias até atingir a quantidade escolhida.
    private void completarAleatorios(int min, int max) {
        // Draws from min to max inclusive with nextInt(max - min + 1) + min, so 1 and 60 give 1 to
        // 60. Each draw is written with two digits to compare against the marked Strings, 7
        // becoming "07", and an already marked number is simply drawn again. The loop moves
        // forward because quantidadeGerar is at most 20 and podeAdicionar allows marking up to 20.
        Random rng = new Random();
        int randomNum = 0;
        List numeros = new ArrayList<Integer>();
        
        while(getSelectedCount()<quantidadeGerar) {
            randomNum=rng.nextInt((max - min) + 1) + min;
            String valorCompare = String.format("%02d",randomNum);
            if (!listaEscolhidas.contains((valorCompare))) {
            // numeros keeps every number drawn in this call. Each pass rescans all 60 cells and
            // toggles on any drawn number still unmarked.
            numeros.add(Integer.valueOf(valorCompare));
                for (int i=0; i<60; i++) {
                    if (numeros.contains(Integer.valueOf(((CheckedTextView) listaBotoes.get(i)).getText().toString())) & !((CheckedTextView) listaBotoes.get(i)).isChecked()) {
                        alternarDezena(((CheckedTextView) listaBotoes.get(i)));
                    }
                }
            }
        }
        
    }
    /**
     * Builds a separate 60-cell grid from moldura_layout and styles each cell by its text: one
     * style for listaGrupoA, one for listaGrupoB, and a plain one otherwise. Only marked numbers
     * are in the two lists, so unmarked cells get the plain style.
     */
    private void mostrarMoldura() {
        LayoutInflater layoutInflaterObj = getLayoutInflater();
        View viewObj = layoutInflaterObj.inflate(R.layout.moldura_layout,null);
        List listaCorrigida = new ArrayList<CheckedTextView>();

        CheckedTextView marcador1 = (CheckedTextView) viewObj.findViewById(R.id.check1);
        CheckedTextView marcador2 = (CheckedTextView) viewObj.findViewById(R.id.check2);
        CheckedTextView marcador3 = (CheckedTextView) viewObj.findViewById(R.id.check3);
        CheckedTextView marcador4 = (CheckedTextView) viewObj.findViewById(R.id.check4);
        CheckedTextView marcador5 = (CheckedTextView) viewObj.findViewById(R.id.check5);
        CheckedTextView marcador6 = (CheckedTextView) viewObj.findViewById(R.id.check6);
        CheckedTextView marcador7 = (CheckedTextView) viewObj.findViewById(R.id.check7);
        CheckedTextView marcador8 = (CheckedTextView) viewObj.findViewById(R.id.check8);
        CheckedTextView marcador9 = (CheckedTextView) viewObj.findViewById(R.id.check9);
        CheckedTextView marcador10 = (CheckedTextView) viewObj.findViewById(R.id.check10);
        CheckedTextView marcador11 = (CheckedTextView) viewObj.findViewById(R.id.check11);
        CheckedTextView marcador12 = (CheckedTextView) viewObj.findViewById(R.id.check12);
        CheckedTextView marcador13 = (CheckedTextView) viewObj.findViewById(R.id.check13);
        CheckedTextView marcador14 = (CheckedTextView) viewObj.findViewById(R.id.check14);
        CheckedTextView marcador15 = (CheckedTextView) viewObj.findViewById(R.id.check15);
        CheckedTextView marcador16 = (CheckedTextView) viewObj.findViewById(R.id.check16);
        CheckedTextView marcador17 = (CheckedTextView) viewObj.findViewById(R.id.check17);
        CheckedTextView marcador18 = (CheckedTextView) viewObj.findViewById(R.id.check18);
        CheckedTextView marcador19 = (CheckedTextView) viewObj.findViewById(R.id.check19);
        CheckedTextView marcador20 = (CheckedTextView) viewObj.findViewById(R.id.check20);
        CheckedTextView marcador21 = (CheckedTextView) viewObj.findViewById(R.id.check21);
        CheckedTextView marcador22 = (CheckedTextView) viewObj.findViewById(R.id.check22);
        CheckedTextView marcador23 = (CheckedTextView) viewObj.findViewById(R.id.check23);
        CheckedTextView marcador24 = (CheckedTextView) viewObj.findViewById(R.id.check24);
        CheckedTextView marcador25 = (CheckedTextView) viewObj.findViewById(R.id.check25);
        CheckedTextView marcador26 = (CheckedTextView) viewObj.findViewById(R.id.check26);
        CheckedTextView marcador27 = (CheckedTextView) viewObj.findViewById(R.id.check27);
        CheckedTextView marcador28 = (CheckedTextView) viewObj.findViewById(R.id.check28);
        CheckedTextView marcador29 = (CheckedTextView) viewObj.findViewById(R.id.check29);
        CheckedTextView marcador30 = (CheckedTextView) viewObj.findViewById(R.id.check30);
        CheckedTextView marcador31 = (CheckedTextView) viewObj.findViewById(R.id.check31);
        CheckedTextView marcador32 = (CheckedTextView) viewObj.findViewById(R.id.check32);
        CheckedTextView marcador33 = (CheckedTextView) viewObj.findViewById(R.id.check33);
        CheckedTextView marcador34 = (CheckedTextView) viewObj.findViewById(R.id.check34);
        CheckedTextView marcador35 = (CheckedTextView) viewObj.findViewById(R.id.check35);
        CheckedTextView marcador36 = (CheckedTextView) viewObj.findViewById(R.id.check36);
        CheckedTextView marcador37 = (CheckedTextView) viewObj.findViewById(R.id.check37);
        CheckedTextView marcador38 = (CheckedTextView) viewObj.findViewById(R.id.check38);
        CheckedTextView marcador39 = (CheckedTextView) viewObj.findViewById(R.id.check39);
        CheckedTextView marcador40 = (CheckedTextView) viewObj.findViewById(R.id.check40);
        CheckedTextView marcador41 = (CheckedTextView) viewObj.findViewById(R.id.check41);
        CheckedTextView marcador42 = (CheckedTextView) viewObj.findViewById(R.id.check42);
        CheckedTextView marcador43 = (CheckedTextView) viewObj.findViewById(R.id.check43);
        CheckedTextView marcador44 = (CheckedTextView) viewObj.findViewById(R.id.check44);
        CheckedTextView marcador45 = (CheckedTextView) viewObj.findViewById(R.id.check45);
        CheckedTextView marcador46 = (CheckedTextView) viewObj.findViewById(R.id.check46);
        CheckedTextView marcador47 = (CheckedTextView) viewObj.findViewById(R.id.check47);
        CheckedTextView marcador48 = (CheckedTextView) viewObj.findViewById(R.id.check48);
        CheckedTextView marcador49 = (CheckedTextView) viewObj.findViewById(R.id.check49);
        CheckedTextView marcador50 = (CheckedTextView) viewObj.findViewById(R.id.check50);
        CheckedTextView marcador51 = (CheckedTextView) viewObj.findViewById(R.id.check51);
        CheckedTextView marcador52 = (CheckedTextView) viewObj.findViewById(R.id.check52);
        CheckedTextView marcador53 = (CheckedTextView) viewObj.findViewById(R.id.check53);
        CheckedTextView marcador54 = (CheckedTextView) viewObj.findViewById(R.id.check54);
        CheckedTextView marcador55 = (CheckedTextView) viewObj.findViewById(R.id.check55);
        CheckedTextView marcador56 = (CheckedTextView) viewObj.findViewById(R.id.check56);
        CheckedTextView marcador57 = (CheckedTextView) viewObj.findViewById(R.id.check57);
        CheckedTextView marcador58 = (CheckedTextView) viewObj.findViewById(R.id.check58);
        CheckedTextView marcador59 = (CheckedTextView) viewObj.findViewById(R.id.check59);
        CheckedTextView marcador60 = (CheckedTextView) viewObj.findViewById(R.id.check60);
        // This local textoGrupoA hides the field of the same name and points into the dialog view,
        // not the main screen.
        TextView textoGrupoA = (TextView) viewObj.findViewById(R.id.text_grupoA);
        TextView textoGrupob = (TextView) viewObj.findViewById(R.id.text_grupoB);
        listaCorrigida.add(marcador1);listaCorrigida.add(marcador2);listaCorrigida.add(marcador3);
        listaCorrigida.add(marcador4);listaCorrigida.add(marcador5);listaCorrigida.add(marcador6);
        listaCorrigida.add(marcador7);listaCorrigida.add(marcador8);listaCorrigida.add(marcador9);
        listaCorrigida.add(marcador10);listaCorrigida.add(marcador11);listaCorrigida.add(marcador12);
        listaCorrigida.add(marcador13);listaCorrigida.add(marcador14);listaCorrigida.add(marcador15);
        listaCorrigida.add(marcador16);listaCorrigida.add(marcador17);listaCorrigida.add(marcador18);
        listaCorrigida.add(marcador19);listaCorrigida.add(marcador20);listaCorrigida.add(marcador21);
        listaCorrigida.add(marcador22);listaCorrigida.add(marcador23);listaCorrigida.add(marcador24);
        listaCorrigida.add(marcador25);listaCorrigida.add(marcador26);listaCorrigida.add(marcador27);
        listaCorrigida.add(marcador28);listaCorrigida.add(marcador29);listaCorrigida.add(marcador30);
        listaCorrigida.add(marcador31);listaCorrigida.add(marcador32);listaCorrigida.add(marcador33);
        listaCorrigida.add(marcador34);listaCorrigida.add(marcador35);listaCorrigida.add(marcador36);
        listaCorrigida.add(marcador37);listaCorrigida.add(marcador38);listaCorrigida.add(marcador39);
        listaCorrigida.add(marcador40);listaCorrigida.add(marcador41);listaCorrigida.add(marcador42);
        listaCorrigida.add(marcador43);listaCorrigida.add(marcador44);listaCorrigida.add(marcador45);
        listaCorrigida.add(marcador46);listaCorrigida.add(marcador47);listaCorrigida.add(marcador48);
        listaCorrigida.add(marcador49);listaCorrigida.add(marcador50);listaCorrigida.add(marcador51);
        listaCorrigida.add(marcador52);listaCorrigida.add(marcador53);listaCorrigida.add(marcador54);
        listaCorrigida.add(marcador55);listaCorrigida.add(marcador56);listaCorrigida.add(marcador57);
        listaCorrigida.add(marcador58);listaCorrigida.add(marcador59);listaCorrigida.add(marcador60);
        // Membership is checked on the cell text, so the dialog cells must show the same two-digit
        // text as the main grid for the colours to match.
        for (int i=0; i<listaCorrigida.size(); i++) {
            if (listaGrupoA.contains(((CheckedTextView) listaCorrigida.get(i)).getText().toString())) {
                ((CheckedTextView) listaCorrigida.get(i)).setBackgroundResource(R.drawable.list_molduraa_shape);
                ((CheckedTextView) listaCorrigida.get(i)).setTextColor(Color.WHITE);
            } else if (listaGrupoB.contains(((CheckedTextView) listaCorrigida.get(i)).getText().toString())) {
                ((CheckedTextView) listaCorrigida.get(i)).setBackgroundResource(R.drawable.list_moldurab_shape);
                ((CheckedTextView) listaCorrigida.get(i)).setTextColor(Color.WHITE);
            } else {
                int color = ContextCompat.getColor(requireActivity(), R.color.text_recent_tag);
                ((CheckedTextView) listaCorrigida.get(i)).setBackgroundResource(R.drawable.list_moldura_shape);
                ((CheckedTextView) listaCorrigida.get(i)).setTextColor(color);
            }
        }
        try {
            // The counts come from the counters, not from the list sizes. adicionarDezena and
            // removerDezena keep the two in step.
            textoGrupoA.setText(String.valueOf(contagemGrupoA));
            textoGrupob.setText(String.valueOf(contagemGrupoB));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The close button dismisses dialogo, which this method has just set to the new dialog.
        viewObj.findViewById(R.id.moldura_fechar).setOnClickListener(view -> fecharMoldura(view));
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Moldura e Retrato");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setView(viewObj);
        dialogo = builder.create();
        dialogo.show();
    }
    private void fecharMoldura(View view) {
        dialogo.dismiss();
    }

    /**
     * Per-cell click handlers; each one toggles its own cell through alternarDezena.
     */
    private void onDezena1Click(View view){alternarDezena(dezena1Marcador);}
    private void onDezena2Click(View view){alternarDezena(dezena2Marcador);}
    private void onDezena3Click(View view){alternarDezena(dezena3Marcador);}
    private void onDezena4Click(View view){alternarDezena(dezena4Marcador);}
    private void onDezena5Click(View view){alternarDezena(dezena5Marcador);}
    private void onDezena6Click(View view){alternarDezena(dezena6Marcador);}
    private void onDezena7Click(View view){alternarDezena(dezena7Marcador);}
    private void onDezena8Click(View view){alternarDezena(dezena8Marcador);}
    private void onDezena9Click(View view){alternarDezena(dezena9Marcador);}
    private void onDezena10Click(View view){alternarDezena(dezena10Marcador);}
    private void onDezena11Click(View view){alternarDezena(dezena11Marcador);}
    private void onDezena12Click(View view){
        alternarDezena(dezena12Marcador);}
    private void onDezena13Click(View view){
        alternarDezena(dezena13Marcador);
        }
    private void onDezena14Click(View view){alternarDezena(dezena14Marcador);}
    private void onDezena15Click(View view){alternarDezena(dezena15Marcador);}
    private void onDezena16Click(View view){alternarDezena(dezena16Marcador);}
    private void onDezena17Click(View view){alternarDezena(dezena17Marcador);}
    private void onDezena18Click(View view){alternarDezena(dezena18Marcador);}
    private void onDezena19Click(View view){alternarDezena(dezena19Marcador);}
    private void onDezena20Click(View view){alternarDezena(dezena20Marcador);}
    private void onDezena21Click(View view){alternarDezena(dezena21Marcador);}
    private void onDezena22Click(View view){alternarDezena(dezena22Marcador);}
    private void onDezena23Click(View view){alternarDezena(dezena23Marcador);}
    private void onDezena24Click(View view){alternarDezena(dezena24Marcador);}
    private void onDezena25Click(View view){alternarDezena(dezena25Marcador);}
    private void onDezena26Click(View view){alternarDezena(dezena26Marcador);}
    private void onDezena27Click(View view){alternarDezena(dezena27Marcador);}
    private void onDezena28Click(View view){alternarDezena(dezena28Marcador);}
    private void onDezena29Click(View view){alternarDezena(dezena29Marcador);}
    private void onDezena30Click(View view){alternarDezena(dezena30Marcador);}
    private void onDezena31Click(View view){alternarDezena(dezena31Marcador);}
    private void onDezena32Click(View view){alternarDezena(dezena32Marcador);}
    private void onDezena33Click(View view){alternarDezena(dezena33Marcador);}
    private void onDezena34Click(View view){alternarDezena(dezena34Marcador);}
    private void onDezena35Click(View view){alternarDezena(dezena35Marcador);}
    private void onDezena36Click(View view){alternarDezena(dezena36Marcador);}
    private void onDezena37Click(View view){alternarDezena(dezena37Marcador);}
    private void onDezena38Click(View view){alternarDezena(dezena38Marcador);}
    private void onDezena39Click(View view){alternarDezena(dezena39Marcador);}
    private void onDezena40Click(View view){alternarDezena(dezena40Marcador);}
    private void onDezena41Click(View view){alternarDezena(dezena41Marcador);}
    private void onDezena42Click(View view){alternarDezena(dezena42Marcador);}
    private void onDezena43Click(View view){alternarDezena(dezena43Marcador);}
    private void onDezena44Click(View view){alternarDezena(dezena44Marcador);}
    private void onDezena45Click(View view){alternarDezena(dezena45Marcador);}
    private void onDezena46Click(View view){alternarDezena(dezena46Marcador);}
    private void onDezena47Click(View view){alternarDezena(dezena47Marcador);}
    private void onDezena48Click(View view){alternarDezena(dezena48Marcador);}
    private void onDezena49Click(View view){alternarDezena(dezena49Marcador);}
    private void onDezena50Click(View view){alternarDezena(dezena50Marcador);}
    private void onDezena51Click(View view){alternarDezena(dezena51Marcador);}
    private void onDezena52Click(View view){alternarDezena(dezena52Marcador);}
    private void onDezena53Click(View view){alternarDezena(dezena53Marcador);}
    private void onDezena54Click(View view){alternarDezena(dezena54Marcador);}
    private void onDezena55Click(View view){alternarDezena(dezena55Marcador);}
    private void onDezena56Click(View view){alternarDezena(dezena56Marcador);}
    private void onDezena57Click(View view){alternarDezena(dezena57Marcador);}
    private void onDezena58Click(View view){alternarDezena(dezena58Marcador);}
    private void onDezena59Click(View view){alternarDezena(dezena59Marcador);}
    private void onDezena60Click(View view){alternarDezena(dezena60Marcador);}

    /**
     * Builds the pool from NumberUtils.fibonacciInRange(1, 60) in the order returned, truncated to
     * limite. The full size goes to tamanhoEstrategia8 before truncation, so the slider can span
     * the whole pool.
     */
    private void preencherSugestaoU(int limite) {
        List listaDestinoA = new ArrayList<Integer>();
        listaDestinoA.addAll(NumberUtils.fibonacciInRange(1,60));
        tamanhoEstrategia8 = listaDestinoA.size();
        listaSugestoes.clear();
        for (int i = 0; i < listaDestinoA.size(); i++) {
            if (listaSugestoes.size() < limite) {
                listaSugestoes.add(listaDestinoA.get(i));
            } else break;
        }
    }
    /**
     * Builds the pool from NumberUtils.evensInRange(1, 60), truncated to limite, and records the
     * full size in tamanhoEstrategia11.
     */
    private void preencherSugestaoW(int limite) {
        List listaDestinoA = new ArrayList<Integer>();
        listaDestinoA.addAll(NumberUtils.evensInRange(1,60));
        tamanhoEstrategia11 = listaDestinoA.size();
        listaSugestoes.clear();
        for (int i = 0; i < listaDestinoA.size(); i++) {
            if (listaSugestoes.size() < limite) {
                listaSugestoes.add(listaDestinoA.get(i));
            } else break;
        }
    }
    /**
     * Builds the pool from NumberUtils.primesInRange(1, 60), truncated to limite, and records the
     * full size in tamanhoEstrategia9.
     */
    private void preencherSugestaoX(int limite) {
        List listaDestinoA = new ArrayList<Integer>();
        listaDestinoA.addAll(NumberUtils.primesInRange(1,60));
        tamanhoEstrategia9 = listaDestinoA.size();
        listaSugestoes.clear();
        for (int i = 0; i < listaDestinoA.size(); i++) {
            if (listaSugestoes.size() < limite) {
                listaSugestoes.add(listaDestinoA.get(i));
            } else break;
        }
    }
    /**
     * Builds the pool from NumberUtils.oddsInRange(1, 60), truncated to limite, and records the
     * full size in tamanhoEstrategia10.
     */
    private void preencherSugestaoV(int limite) {
        List listaDestinoA = new ArrayList<Integer>();
        listaDestinoA.addAll(NumberUtils.oddsInRange(1,60));
        tamanhoEstrategia10 = listaDestinoA.size();
        listaSugestoes.clear();
        for (int i = 0; i < listaDestinoA.size(); i++) {
            if (listaSugestoes.size() < limite) {
                listaSugestoes.add(listaDestinoA.get(i));
            } else break;
        }
    }
    /**
     * Builds the pool from NumberUtils.union of multiplesOfThree and primesInRange over 1 to 60,
     * in the order union returns. It records the full size in tamanhoEstrategia7 and keeps up to
     * limite numbers.
     */
    private void preencherSugestaoIntersecao(int limite) {
        List listaDestioA = new ArrayList<Integer>();
        listaDestioA.addAll(NumberUtils.union(NumberUtils.multiplesOfThree(1,60), NumberUtils.primesInRange(1,60)));
        tamanhoEstrategia7 = listaDestioA.size();
        listaSugestoes.clear();
        for (int i = 0; i < listaDestioA.size(); i++) {
            if (listaSugestoes.size() < limite) {
                listaSugestoes.add(listaDestioA.get(i));
            } else break;
        }
    }
    // Com teste falso usa as dezenas de 1 a 60 que não estão na lista de referência.
    private void preencherSugestaoExcluindo(int limite, boolean teste) {
        List listaDestioA = NumberUtils.toIntegers(NumberUtils.molduraMega);
        listaSugestoes.clear();
        if (!teste) {
            List listaDestio = new ArrayList<Integer>();
            for (int i = 1; i < 61; i++) {
                listaDestio.add(i);
            }
            // removeAll drops every Integer equal to one in the reference list and leaves the rest
            // in ascending order.
            listaDestio.removeAll(listaDestioA);
            listaDestioA = listaDestio;
        }
        tamanhoEstrategia12 = listaDestioA.size();
        for (int i = 0; i < listaDestioA.size(); i++) {
            if (listaSugestoes.size() < limite) {
                listaSugestoes.add(listaDestioA.get(i));
            } else break;
        }
    }
    /**
     * Pads single digits with a leading zero, so 7 becomes "07" and 42 stays "42". The entries
     * must be Integers, because the cast fails on anything else.
     */
    private List formatarLista(List listaEntrada) {
        
        List listaFinal = new ArrayList<String>();
        Iterator it = listaEntrada.iterator();
        
        while (it.hasNext()) {
            int numero = (Integer) it.next();
            if (numero < 10) {
                listaFinal.add("0" + numero);
            } else {
                listaFinal.add(String.valueOf(numero));
            }
        }
        return listaFinal;
    }
    /**
     * A full range of 60 gets maximum 59 and progress 19, which means a cap of 20. Any other size
     * gets maximum size - 1 and a requested progress of size, which SeekBar clamps to the maximum,
     * so the cap becomes the whole pool. In both cases the slider listener refills the pool only
     * if the progress actually changed.
     */
    private void ajustarSliderNumero(int maxTamanho) {
        if(maxTamanho == 60) {
            seekBarNumero.setMax(maxTamanho - 1);
            seekBarNumero.setProgress(19);
        } else {
            seekBarNumero.setMax(maxTamanho -1 );
            seekBarNumero.setProgress(maxTamanho);
        }
    }
    @Keep
    private void showdiag(String tituloAbaFixo, String mensagem, List<String> lista) {
        try {
            LayoutInflater layoutInflater  = getLayoutInflater();
            
            View alertLayout = layoutInflater.inflate(R.layout.janela_layout, null);
            TextView textMensagem = (TextView) alertLayout.findViewById(R.id.janela_mensagem);
            TextView textLista = (TextView) alertLayout.findViewById(R.id.janela_lista);
            Collections.sort(lista);
            textMensagem.setText(mensagem);
            textLista.setText(lista.size() == 0 ? "Nada aqui :)" : "Números Escolhidos" + "\n" + lista);
            alertLayout.findViewById(R.id.janela_fechar).setOnClickListener(view -> fecharDetalhes(view));
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(tituloAbaFixo);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setView(alertLayout);
            dialogo = builder.create();
            dialogo.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    private void fecharDetalhes(View view) {
        dialogo.dismiss();
    }
    private int getSomaDezenas() {
        return somaDezenas;
    }
    private void setSomaDezenas(int valor) {
        somaDezenas = valor;
    }
    private void setContagemFibonacci(int valor) {
        contagemFibonacci = valor;
    }
    private void setContagemImpares(int valor) {
        contagemImparesEscolhidos = valor;
    }
    private void setContagemPrimos(int valor) {
        contagemPrimos = valor;
    }

    /**
     * Public setters. limparSelecao uses them to zero the group counters and the multiple-of-three
     * counter.
     */
    public void setContagemGrupoB(int valor) { contagemGrupoB = valor; }
    public void setContagemGrupoA(int valor) { contagemGrupoA = valor; }

    public void setContagemMultiplos3(int valor) { contagemMultiplos3 = valor; }

    /**
     * Written by the megasena listener and read each time the repeated-count label is refreshed.
     */
    public void setUltimoConcurso(String valor) { ultimoConcurso = valor; }
    public String getUltimoConcurso() {
        return ultimoConcurso;
    }
    private void setContagemPares(int valor) {
        contagemPares = valor;
    }
    
    /**
     * Appends the number first, then updates the sum and each category. Every number goes to one
     * of odd or even and to one of group A or B, while prime, Fibonacci and multiple of three are
     * checked independently, and each matching list and label is updated.
     */
    public void adicionarDezena(String numero) {
        listaEscolhidas.add(numero);
        
        try {
            
            // A parse failure skips every statistic below, because they all share this try. The
            // number still stays in listaEscolhidas, and the label switch after the try still
            // runs.
            somaDezenas += Integer.parseInt(numero);
            textoSoma.setText(String.valueOf(somaDezenas));
            
            listaRepetidas.add(numero);
            NumberUtils.showRepeatedCount(listaRepetidas,listaDezenasAnteriores,textoDezenasRepetidas,getUltimoConcurso());
            
            if(!NumberUtils.isEven(numero)) {
                contagemImparesEscolhidos++;
                listaImpares.add(numero);
                textoImpares.setText(String.valueOf(contagemImparesEscolhidos));
            } else {
                contagemPares++;
                listaPares.add(numero);
                textoPares.setText(String.valueOf(contagemPares));
            }
            
            if(NumberUtils.isPrime(numero)) {
                contagemPrimos++;
                listaPrimos.add(numero);
                textoPrimos.setText(String.valueOf(contagemPrimos));
            }
            // The Fibonacci counter and list are driven by NumberUtils.isFibonacci. removerDezena
            // uses the same test, so the two stay in step.
            if(NumberUtils.isFibonacci(numero)) {
                contagemFibonacci++;
                listaFibonacci.add(numero);
                textoFibonacci.setText(String.valueOf(contagemFibonacci));
            }
            if(NumberUtils.isMolduraMega(numero)){
                contagemGrupoA++;
                listaGrupoA.add(numero);
                textoGrupoA.setText(String.valueOf(contagemGrupoA));
            }else {
                contagemGrupoB++;
                listaGrupoB.add(numero);
                textoGrupoB.setText(String.valueOf(contagemGrupoB));
            }
            try {
                if (NumberUtils.isMultipleOfThree(numero)) {
                    contagemMultiplos3++;
                    listaMultiplos3.add(numero);
                    textoMultiplos3.setText(String.valueOf(contagemMultiplos3));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Counts 1 to 5 show "---" because no price applies yet. Counts 6 to 20 show Prices.priceN
        // for that count, so 7 marks show "Total R$ " followed by Prices.price7. Any other count
        // shows 0,00.
        switch (getSelectedCount()) {
            case 1:
                labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                textoTotal.setText("---");
                break;
            case 2:
                labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                textoTotal.setText("---");
                break;
            case 3:
                labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                textoTotal.setText("---");
                break;
            case 4:
                labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                textoTotal.setText("---");
                break;
            case 5:
                labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                textoTotal.setText("---");
                break;
            case 6:
                labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                textoTotal.setText("Total R$ " + Prices.price6);
                break;
            case 7:
                labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                textoTotal.setText("Total R$ " + Prices.price7);
                break;
            case 8:
                labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                textoTotal.setText("Total R$ " + Prices.price8);
                break;
            case 9:
                labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                textoTotal.setText("Total R$ " + Prices.price9);
                break;
            case 10:
                labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                textoTotal.setText("Total R$ " + Prices.price10);
                break;
            case 11:
                labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                textoTotal.setText("Total R$ " + Prices.price11);
                break;
            case 12:
                labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                textoTotal.setText("Total R$ " + Prices.price12);
                break;
            case 13:
                labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                textoTotal.setText("Total R$ " + Prices.price13);
                break;
            case 14:
                labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                textoTotal.setText("Total R$ " + Prices.price14);
                break;
            case 15:
                labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                textoTotal.setText("Total R$ " + Prices.price15);
                break;
            case 16:
                labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                textoTotal.setText("Total R$ " + Prices.price16);
                break;
            case 17:
                labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                textoTotal.setText("Total R$ " + Prices.price17);
                break;
            case 18:
                labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                textoTotal.setText("Total R$ " + Prices.price18);
                break;
            case 19:
                labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                textoTotal.setText("Total R$ " + Prices.price19);
                break;
            case 20:
                labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                textoTotal.setText("Total R$ " + Prices.price20);
                break;
            default:
                labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                textoTotal.setText("0,00");
                break;
        }
        // Runs last, so the button label sees the new count.
        atualizarTextoBotao();
    }
    /**
     * The counters and the sum move down first, using the same NumberUtils tests that
     * adicionarDezena used. The lists are changed only if the number is found in listaEscolhidas.
     */
    public void removerDezena(String numero) {
        try {
            setSomaDezenas(getSomaDezenas() - Integer.parseInt(numero));
            textoSoma.setText(String.valueOf(somaDezenas));
            if(!NumberUtils.isEven(numero)) {
                contagemImparesEscolhidos--;
                textoImpares.setText(String.valueOf(contagemImparesEscolhidos));
            } else {
                contagemPares--;
                textoPares.setText(String.valueOf(contagemPares));
            }
            if(NumberUtils.isPrime(numero)) {
                contagemPrimos--;
                textoPrimos.setText(String.valueOf(contagemPrimos));
            }
            if(NumberUtils.isFibonacci(numero)) {
                contagemFibonacci--;
                textoFibonacci.setText(String.valueOf(contagemFibonacci));
            }
            if(NumberUtils.isMolduraMega(numero)){
                contagemGrupoA--;
                textoGrupoA.setText(String.valueOf(contagemGrupoA));
            }else {
                contagemGrupoB--;
                textoGrupoB.setText(String.valueOf(contagemGrupoB));
            }
            try {
                if (NumberUtils.isMultipleOfThree(numero)) {
                    contagemMultiplos3--;
                    textoMultiplos3.setText(String.valueOf(contagemMultiplos3));
                }
            } catch (Exception ex) {
                ex.printStackTrace();

            }

        } catch(Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < listaEscolhidas.size(); i++) {
            if (listaEscolhidas.get(i).equals(numero)) {
                // numero is a String, so each call is remove(Object) and drops the first equal
                // entry. An int argument would remove by index instead.
                listaFibonacci.remove(numero);
                listaPrimos.remove(numero);
                listaImpares.remove(numero);
                listaPares.remove(numero);
                listaGrupoA.remove(numero);
                listaGrupoB.remove(numero);
                listaMultiplos3.remove(numero);
                listaEscolhidas.remove(numero);
                listaRepetidas.remove(numero);

                // Reached only when the number was found, so removing an unmarked number leaves
                // the count and price labels as they were.
                switch (getSelectedCount()) {
                    case 1:
                        labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        textoTotal.setText("---");
                        break;
                    case 2:
                        labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        textoTotal.setText("---");
                        break;
                    case 3:
                        labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        textoTotal.setText("---");
                        break;
                    case 4:
                        labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        textoTotal.setText("---");
                        break;
                    case 5:
                        labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        textoTotal.setText("---");
                        break;
                    case 6:
                        labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        textoTotal.setText("Total R$ " + Prices.price6);
                        break;
                    case 7:
                        labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        textoTotal.setText("Total R$ " + Prices.price7);
                        break;
                    case 8:
                        labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        textoTotal.setText("Total R$ " + Prices.price8);
                        break;
                    case 9:
                        labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        textoTotal.setText("Total R$ " + Prices.price9);
                        break;
                    case 10:
                        labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        textoTotal.setText("Total R$ " + Prices.price10);
                        break;
                    case 11:
                        labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        textoTotal.setText("Total R$ " + Prices.price11);
                        break;
                    case 12:
                        labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        textoTotal.setText("Total R$ " + Prices.price12);
                        break;
                    case 13:
                        labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        textoTotal.setText("Total R$ " + Prices.price13);
                        break;
                    case 14:
                        labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        textoTotal.setText("Total R$ " + Prices.price14);
                        break;
                    case 15:
                        labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        textoTotal.setText("Total R$ " + Prices.price15);
                        break;
                    case 16:
                        labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        textoTotal.setText("Total R$ " + Prices.price16);
                        break;
                    case 17:
                        labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        textoTotal.setText("Total R$ " + Prices.price17);
                        break;
                    case 18:
                        labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        textoTotal.setText("Total R$ " + Prices.price18);
                        break;
                    case 19:
                        labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        textoTotal.setText("Total R$ " + Prices.price19);
                        break;
                    case 20:
                        labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        textoTotal.setText("Total R$ " + Prices.price20);
                        break;
                    default:
                        labelQuantidade.setText("Qt:" + getSelectedCount() + " Dezena(s)");
                        textoTotal.setText("0,00");
                        break;
                }
            }
        }
        // Runs after the lists are updated, so the label reflects the marks that remain.
        NumberUtils.showRepeatedCount(listaRepetidas,listaDezenasAnteriores,textoDezenasRepetidas,getUltimoConcurso());
        atualizarTextoBotao();
    }
    /**
     * Animates first, then flips the state. Unmarking always goes through; marking is refused with
     * a message once 20 numbers are marked. The value passed on is the cell's text, which is what
     * the lists and the sum work with.
     */
    private void alternarDezena(CheckedTextView dezena) {
        ViewAnimations.animateCheck(dezena, animacaoAtiva);
        if (dezena.isChecked()) {
            dezena.setChecked(false);
            dezena.setTextColor(NumberUtils.getColorCompat(getActivity(),R.color.text_recent_tag));
            dezena.setBackgroundResource(R.drawable.bt_normal_shape);
            removerDezena(dezena.getText().toString());
        } else {
            if (podeAdicionar()) {
                dezena.setChecked(true);
                dezena.setTextColor(Color.WHITE);
                dezena.setBackgroundResource(R.drawable.bt_selected_shape);
                adicionarDezena(dezena.getText().toString());
            } else {
                try{
                    Toast.makeText(getContext(), "Só é permitido de 6 a 20 números na Mega-Sena.", Toast.LENGTH_LONG).show();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }
    }
}
