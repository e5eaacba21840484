/*
 * Lets the user mark Dupla Sena numbers 1 to 50 on a grid as variable or fixed picks, keeps
 * running statistics on the selection, and passes the result to ListaDesdobradosDupla. onCreate
 * binds the views, sets up the filter spinner and sliders, and attaches Firebase listeners for
 * number frequencies, the latest cycle and the latest draw. It then reads the DesModel sent under
 * "my_obj" to set how many variable and fixed numbers are required. A tap on a cell goes through
 * alternarDezena to alternarVariavel or alternarFixa, which change the cell's look and call the
 * adicionar or remover methods so that the selection lists, counters and labels stay in step. The
 * Gerar button fills the grid at random, from 1 to 50 or from the pool the chosen filter built,
 * and onDestroy detaches every listener.
 */
package br.loto.apps.resultadosdaloteria;


import app.util.AppUtils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;
import app.util.NumberUtils;
import app.util.ViewAnimations;

import android.app.AlertDialog;
import android.content.Context;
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
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;


import quadano.DesModel;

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
import model.duplasena.DuplaSena;
import model.duplasena.FrequenciaDupla;
import com.github.dakusui.combinatoradix.Combinator;

/**
 * The selection lives in dezenasVariaveis and dezenasFixas as zero-padded two-digit strings. Each
 * derived list and counter below is kept in step with those two lists by the add and remove
 * methods, and it is rebuilt only by limparSelecao.
 */
public class DuplaDesdobra extends AppCompatActivity {
    // preço de um jogo conforme a quantidade de dezenas marcadas no cartão
    private static final Map<Integer, Double> PRECOS = new HashMap<>();

    /**
     * The fifty grid cells are bound in iniciarViews and also collected in listaDezenas in order.
     * Loops that look for a number compare against the cell's text, not its position.
     */
    private CheckedTextView dezena1, dezena2, dezena3, dezena4, dezena5, dezena6, dezena7, dezena8, dezena9, dezena10;
    private CheckedTextView dezena11, dezena12, dezena13, dezena14, dezena15, dezena16, dezena17, dezena18, dezena19,
            dezena20;
    private CheckedTextView dezena21, dezena22, dezena23, dezena24, dezena25, dezena26, dezena27, dezena28, dezena29,
            dezena30;
    private CheckedTextView dezena31, dezena32, dezena33, dezena34, dezena35, dezena36, dezena37, dezena38, dezena39,
            dezena40;
    private CheckedTextView dezena41, dezena42, dezena43, dezena44, dezena45, dezena46, dezena47, dezena48, dezena49,
            dezena50;

    private TextView txtDescricao;
    /**
     * The three filter panels are shown together only while the spinner is on a position other
     * than 0, as set by exibirFiltros.
     */
    LinearLayout layoutFiltro1;
    LinearLayout layoutFiltro2;
    LinearLayout layoutFiltro3;
    /**
     * This slider runs from 0 to 10 and is read by obterPeso as progress divided by ten, so the
     * default 5 gives a weight of 0.5 for NumberUtils.pickRandomNumbers.
     */
    SeekBar seekPercentual;
    /**
     * The selected position picks the filter that fills dezenasFiltradas. Position 0 also tells
     * gerarAleatorio to draw from the whole range 1 to 50.
     */
    Spinner spinnerFiltro;
    /**
     * Shows the current filter pool as comma-separated two-digit numbers, or a placeholder when
     * the pool is empty.
     */
    TextView txtDezenasFiltro;
    private TextView txtQtdFixas;
    /**
     * The progress plus one becomes quantidadeFiltro, so the slider's range 0 to 49 maps to pool
     * sizes 1 to 50.
     */
    private SeekBar seekQuantidadeFiltro;
    private TextView txtQtdVariaveis;
    /**
     * The number of variable picks required. onCreate sets it from the model, and the custom-mode
     * slider in configurarPersonalizado changes it afterwards.
     */
    int qtdVariaveis;
    /**
     * The root database reference. iniciarBanco assigns it before any carregar method builds a
     * query on it, and carregarCiclo reassigns it.
     */
    private DatabaseReference databaseRef;
    // Database listeners this screen adds, kept so each can be removed from the query it was
    // added on: the cycle one when another cycle is loaded, all of them in onDestroy.
    private Query consultaFrequencias, consultaUltimoCiclo, consultaCiclo, consultaSorteio1, consultaSorteio2;
    private ValueEventListener ouvinteFrequencias;
    private ChildEventListener ouvinteUltimoCiclo, ouvinteCiclo, ouvinteSorteio1, ouvinteSorteio2;
    /**
     * Overwritten by both cycle listeners each time they receive a cycle. verificarCiclo and
     * processarCiclo read it.
     */
    private ModeloCiclo cicloAtual;
    /**
     * Read once in onCreate from a stored preference and passed to ViewAnimations.animar on every
     * toggle.
     */
    private boolean animarSelecao;
    /**
     * Parsed from the launching intent and serialized again with toJson into every intent that
     * opens ListaDesdobradosDupla.
     */
    private DesModel desModel;
    private SeekBar seekNumeroDezenas;
    private TextView txtNumeroDezenas;
    private LinearLayout layoutNumeroDezenas;
    private TextView txtRepetidas1;
    private TextView txtRepetidas2;
    private TextView txtMoldura;
    private TextView txtRetrato;
    private TextView txtMultiplos3;
    private TextView txtImpares;
    private TextView txtPares;
    private TextView txtFibonacci;
    private TextView txtSoma;
    private TextView txtPrimos;
    /**
     * Shared by the information dialogs and the moldura/retrato board. Each new dialog replaces
     * the reference, so the close handlers dismiss whichever dialog was created last.
     */
    private AlertDialog dialogo;
    private TextView txtTotalSelecionadas;
    private Button btnDesdobrar;
    private FloatingActionButton fabLimpar;
    private Button btnGerar;
    /**
     * The total that selecaoCompleta compares against the combined size of the variable and fixed
     * lists.
     */
    private int totalDezenas = 0;
    /**
     * Fixed picks as two-digit strings such as "07". It is always initialised as an ArrayList,
     * which the casts in cliqueDesdobrar and abrirQuadano rely on.
     */
    List<String> dezenasFixas = new ArrayList<>();
    int qtdFixas = 0;
    /**
     * Every selected number, fixed or variable, is appended here and removed again on deselection.
     * The list is passed to NumberUtils.atualizarRepetidas together with the numbers of the first
     * draw.
     */
    List<String> repetidas1 = new ArrayList<>();
    List<String> repetidas2 = new ArrayList<>();
    /**
     * Written by both draw listeners. They watch the same newest entry, so both store the same
     * contest number.
     */
    private String numeroConcurso = "";
    /**
     * The numbers of the first draw of the newest "duplasena" entry, replaced on each listener
     * event.
     */
    private List dezenasSorteio1 = new ArrayList<>();
    private List dezenasSorteio2 = new ArrayList<>();
    /**
     * These counters mirror the sizes of the matching derived lists and are shown directly in the
     * statistic labels.
     */
    private int qtdMoldura = 0;
    private int qtdRetrato = 0;
    private int qtdMultiplos3 = 0;
    private final List<String> listaMoldura = new ArrayList<>();
    private final List<String> listaRetrato = new ArrayList<>();
    private final List<String> listaMultiplos3 = new ArrayList<>();
    /**
     * The running sum of every selected number. It goes up in the adicionar methods, down in the
     * remover methods, and limparSelecao resets it to 0.
     */
    private int soma = 0;
    private int qtdFibonacci = 0;
    private int qtdPrimos = 0;
    private int qtdPares = 0;
    private int qtdImpares = 0;
    private final List<String> listaFibonacci = new ArrayList<>();
    private final List<String> listaPares = new ArrayList<>();
    private final List<String> listaImpares = new ArrayList<>();
    private final List<String> listaPrimos = new ArrayList<>();
    Context contexto = this;
    /**
     * Variable picks as two-digit strings. It is sorted in place before it is sent to the next
     * screen.
     */
    List<String> dezenasVariaveis = new ArrayList<>();
    /**
     * The fifty cells in number order. Loops over it use indexes 0 to 49, so it must hold exactly
     * those fifty entries.
     */
    List<CheckedTextView> listaDezenas = new ArrayList<>();
    /**
     * The pool size the filters use. The quantity slider's listener sets it to progress plus one.
     */
    int quantidadeFiltro = 20;
    /**
     * Replaced completely on each onDataChange. The frequency and delay filters sort it in place
     * before reading it.
     */
    List<FrequenciaDupla> frequencias = new ArrayList<>();
    /**
     * The pool the generator draws from when a filter is active. Each filter clears it and refills
     * it up to the requested size.
     */
    List<Integer> dezenasFiltradas = new ArrayList<>();
    /**
     * The full size of each fixed-set filter's list, recorded so that ajustarSeekQuantidade can
     * cap the quantity slider at that size.
     */
    int totalFiltro7 = 0;
    int totalFiltro8 = 0;
    int totalFiltro9 = 0;
    int totalFiltro10 = 0;
    int totalFiltro11 = 0;
    int totalFiltroGrupo = 0;
    /**
     * After a cycle is processed, this holds one entry per number 01 to 50 with its frequency and
     * delay inside the cycle. The cycle filters sort it in place.
     */
    private final List<EstCicle> estatisticasCiclo = new ArrayList<>();

    static {
        // The keys run only from 6 through 15, so calcularValor throws for any other card size.
        // For example, a card of 8 costs 70.0 per game.
        PRECOS.put(6, 2.5);
        PRECOS.put(7, 17.5);
        PRECOS.put(8, 70.0);
        PRECOS.put(9, 210.0);
        PRECOS.put(10, 525.0);
        PRECOS.put(11, 1155.0);
        PRECOS.put(12, 2310.0);
        PRECOS.put(13, 4290.0);
        PRECOS.put(14, 7507.5);
        PRECOS.put(15, 12512.5);
    }

    /**
     * The title and the value label of moldura and of retrato all lead to the same board dialog.
     * Each statistic below likewise pairs a title handler with an identical value handler.
     */
    private void cliqueTituloMoldura(View view) {
        mostrarMolduraRetrato();
    }

    private void cliqueValorMoldura(View view) {
        mostrarMolduraRetrato();
    }

    private void cliqueTituloRetrato(View view) {
        mostrarMolduraRetrato();
    }

    private void cliqueValorRetrato(View view) {
        mostrarMolduraRetrato();
    }

    /**
     * Shows listaMultiplos3, which showdiag sorts in place. The order of the derived lists does
     * not matter because they are only used with contains and remove.
     */
    private void cliqueTituloMultiplos3(View view) {
        try {
            showdiag("M\u00faltiplos de 3 ", getString(R.string.info_multiplos3), listaMultiplos3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cliqueValorMultiplos3(View view) {
        try {
            showdiag("M\u00faltiplos de 3 ", getString(R.string.info_multiplos3), listaMultiplos3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The sum has no list of its own, so the dialog shows the whole selection. The copy keeps
     * showdiag's in-place sort away from dezenasVariaveis.
     */
    private void cliqueTituloSoma(View view) {
        try {
            List<String> lista = new ArrayList<>(dezenasVariaveis);
            lista.addAll(dezenasFixas);
            // The numbers are zero-padded, so a string sort puts them in numeric order: "05" comes
            // before "12".
            Collections.sort(lista);
            showdiag("Soma dos N\u00fameros ", getString(R.string.info_soma), lista);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cliqueValorSoma(View view) {
        try {
            List<String> lista = new ArrayList<>(dezenasVariaveis);
            lista.addAll(dezenasFixas);
            Collections.sort(lista);
            showdiag("Soma dos N\u00fameros ", getString(R.string.info_soma), lista);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the primes found among the selected numbers, as classified by NumberUtils.isPrimo when
     * each number was added.
     */
    private void cliqueTituloPrimos(View view) {
        try {
            showdiag("N\u00fameros Primos", getString(R.string.info_primos), listaPrimos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cliqueValorPrimos(View view) {
        try {
            showdiag("N\u00fameros Primos", getString(R.string.info_primos), listaPrimos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The resource text is followed by a literal example of the sequence before the dialog lists
     * the selected Fibonacci numbers.
     */
    private void cliqueTituloFibonacci(View view) {
        try {
            showdiag("N\u00fameros Fibonacci", getString(R.string.info_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n",
                    listaFibonacci);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cliqueValorFibonacci(View view) {
        try {
            showdiag("N\u00fameros Fibonacci", getString(R.string.info_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n",
                    listaFibonacci);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows listaImpares. It is filled by the adicionar methods whenever NumberUtils.isPar returns
     * false.
     */
    private void cliqueTituloImpares(View view) {
        try {
            showdiag("N\u00fameros \u00edmpares", getString(R.string.info_impares), listaImpares);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cliqueValorImpares(View view) {
        try {
            showdiag("N\u00fameros \u00edmpares", getString(R.string.info_impares), listaImpares);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike most of the dialogs, the title for the even numbers comes from a string resource.
     */
    private void cliqueTituloPares(View view) {
        try {
            showdiag(getString(R.string.titulo_pares), getString(R.string.info_pares), listaPares);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cliqueValorPares(View view) {
        try {
            showdiag(getString(R.string.titulo_pares), getString(R.string.info_pares), listaPares);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows repetidas1 as it stands, which holds every selected number. The comparison with the
     * first draw is done in NumberUtils.atualizarRepetidas.
     */
    private void cliqueRepetidas1(View view) {
        try {
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", repetidas1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same dialog as above, but for the list tied to the second draw.
     */
    private void cliqueRepetidas2(View view) {
        try {
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", repetidas2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of the fifty handlers passes its own cell to alternarDezena. configurarCliques attaches
     * them.
     */
    private void cliqueDezena1(View view) {
        alternarDezena(dezena1);
    }

    private void cliqueDezena2(View view) {
        alternarDezena(dezena2);
    }

    private void cliqueDezena3(View view) {
        alternarDezena(dezena3);
    }

    private void cliqueDezena4(View view) {
        alternarDezena(dezena4);
    }

    private void cliqueDezena5(View view) {
        alternarDezena(dezena5);
    }

    private void cliqueDezena6(View view) {
        alternarDezena(dezena6);
    }

    private void cliqueDezena7(View view) {
        alternarDezena(dezena7);
    }

    private void cliqueDezena8(View view) {
        alternarDezena(dezena8);
    }

    private void cliqueDezena9(View view) {
        alternarDezena(dezena9);
    }

    private void cliqueDezena10(View view) {
        alternarDezena(dezena10);
    }

    private void cliqueDezena11(View view) {
        alternarDezena(dezena11);
    }

    private void cliqueDezena12(View view) {
        alternarDezena(dezena12);
    }

    private void cliqueDezena13(View view) {
        alternarDezena(dezena13);
    }

    private void cliqueDezena14(View view) {
        alternarDezena(dezena14);
    }

    private void cliqueDezena15(View view) {
        alternarDezena(dezena15);
    }

    private void cliqueDezena16(View view) {
        alternarDezena(dezena16);
    }

    private void cliqueDezena17(View view) {
        alternarDezena(dezena17);
    }

    private void cliqueDezena18(View view) {
        alternarDezena(dezena18);
    }

    private void cliqueDezena19(View view) {
        alternarDezena(dezena19);
    }

    private void cliqueDezena20(View view) {
        alternarDezena(dezena20);
    }

    private void cliqueDezena21(View view) {
        alternarDezena(dezena21);
    }

    private void cliqueDezena22(View view) {
        alternarDezena(dezena22);
    }

    private void cliqueDezena23(View view) {
        alternarDezena(dezena23);
    }

    private void cliqueDezena24(View view) {
        alternarDezena(dezena24);
    }

    private void cliqueDezena25(View view) {
        alternarDezena(dezena25);
    }

    private void cliqueDezena26(View view) {
        alternarDezena(dezena26);
    }

    private void cliqueDezena27(View view) {
        alternarDezena(dezena27);
    }

    private void cliqueDezena28(View view) {
        alternarDezena(dezena28);
    }

    private void cliqueDezena29(View view) {
        alternarDezena(dezena29);
    }

    private void cliqueDezena30(View view) {
        alternarDezena(dezena30);
    }

    private void cliqueDezena31(View view) {
        alternarDezena(dezena31);
    }

    private void cliqueDezena32(View view) {
        alternarDezena(dezena32);
    }

    private void cliqueDezena33(View view) {
        alternarDezena(dezena33);
    }

    private void cliqueDezena34(View view) {
        alternarDezena(dezena34);
    }

    private void cliqueDezena35(View view) {
        alternarDezena(dezena35);
    }

    private void cliqueDezena36(View view) {
        alternarDezena(dezena36);
    }

    private void cliqueDezena37(View view) {
        alternarDezena(dezena37);
    }

    private void cliqueDezena38(View view) {
        alternarDezena(dezena38);
    }

    private void cliqueDezena39(View view) {
        alternarDezena(dezena39);
    }

    private void cliqueDezena40(View view) {
        alternarDezena(dezena40);
    }

    private void cliqueDezena41(View view) {
        alternarDezena(dezena41);
    }

    private void cliqueDezena42(View view) {
        alternarDezena(dezena42);
    }

    private void cliqueDezena43(View view) {
        alternarDezena(dezena43);
    }

    private void cliqueDezena44(View view) {
        alternarDezena(dezena44);
    }

    private void cliqueDezena45(View view) {
        alternarDezena(dezena45);
    }

    private void cliqueDezena46(View view) {
        alternarDezena(dezena46);
    }

    private void cliqueDezena47(View view) {
        alternarDezena(dezena47);
    }

    private void cliqueDezena48(View view) {
        alternarDezena(dezena48);
    }

    private void cliqueDezena49(View view) {
        alternarDezena(dezena49);
    }

    private void cliqueDezena50(View view) {
        alternarDezena(dezena50);
    }

    /**
     * The plain setters are used by limparSelecao to zero the counters without touching the
     * labels, which it then sets to "0" itself.
     */
    private void setSoma(int soma) {
        this.soma = soma;
    }

    private void setQtdPares(int qtdPares) {
        this.qtdPares = qtdPares;
    }

    private void setQtdPrimos(int qtdPrimos) {
        this.qtdPrimos = qtdPrimos;
    }

    private void setQtdFibonacci(int qtdFibonacci) {
        this.qtdFibonacci = qtdFibonacci;
    }

    private void setQtdImpares(int qtdImpares) {
        this.qtdImpares = qtdImpares;
    }

    /**
     * Read by the remover methods, which subtract the removed number from this sum.
     */
    private int getSoma() {
        return soma;
    }

    /**
     * A bottom sheet used only in custom mode. The user picks a card size from 6 up to the number
     * of variable picks, capped at 15, and a number of games limited by the combination count.
     * Confirming hands both values to abrirQuadano.
     */
    private void mostrarOpcoesJogos() {
        BottomSheetDialog bottomSheet = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_view_quina_desdobra, null);
        bottomSheet.setContentView(view);
        SeekBar seekJogos = (SeekBar) view.findViewById(R.id.seekJogos);
        TextView txtJogos = (TextView) view.findViewById(R.id.textJogos);
        SeekBar seekDezenasCartao = (SeekBar) view.findViewById(R.id.seekDezenas);
        TextView txtDezenasCartao = (TextView) view.findViewById(R.id.textDezenas);
        Button btnConfirmar = (Button) view.findViewById(R.id.confirmButton);
        Button btnCancelar = (Button) view.findViewById(R.id.cancelButton);
        TextView txtLimiteJogos = (TextView) view.findViewById(R.id.rangeText);
        TextView txtValor = (TextView) view.findViewById(R.id.valorText);
        TextView txtSelecionadas = (TextView) view.findViewById(R.id.selecionadasText);
        TextView txtInfo = (TextView) view.findViewById(R.id.combinacoesText);
        ImageButton btnMenos = (ImageButton) view.findViewById(R.id.decrementButton);
        ImageButton btnMais = (ImageButton) view.findViewById(R.id.incrementButton);
        // The cap of 15 matches the largest PRECOS key, so calcularValor cannot throw from this
        // sheet. In custom mode at least 7 variable numbers are selected once selecaoCompleta
        // passes, so the maximum here is at least 7.
        int maximo = Math.min(dezenasVariaveis.size(), 15);
        // Called before the card slider is configured. A new SeekBar reports progress 0, so the
        // first count is computed for cards of 6.
        configurarQuantidadeJogos(seekJogos, txtJogos, seekDezenasCartao, txtLimiteJogos, txtValor, txtSelecionadas,
                txtInfo);
        // The offset of 6 means progress 0 is a card of 6. With 10 variable picks the maximum is
        // 4, which allows cards of 6 to 10.
        seekDezenasCartao.setMax(maximo - 6);
        seekDezenasCartao.setProgress(0);
        txtDezenasCartao.setText(String.valueOf(6));
        // Each change of card size recomputes the combination count and resets the games slider to
        // one game.
        seekDezenasCartao.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progresso, boolean fromUser) {
                txtDezenasCartao.setText(String.valueOf(progresso + 6));
                configurarQuantidadeJogos(seekJogos, txtJogos, seekDezenasCartao, txtLimiteJogos, txtValor,
                        txtSelecionadas, txtInfo);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {}

            @Override
            public void onStopTrackingTouch(SeekBar bar) {}
        });
        // The sliders themselves are passed so abrirQuadano reads their values at the moment of
        // the tap.
        btnConfirmar.setOnClickListener(v -> abrirQuadano(seekJogos, seekDezenasCartao, bottomSheet, v));
        btnCancelar.setOnClickListener(v -> fecharBottomSheet(bottomSheet, v));
        // These buttons step the games slider by one within its range. setProgress then triggers
        // the slider's listener, which updates the count and the price.
        btnMenos.setOnClickListener(v -> diminuirProgresso(seekJogos, v));
        btnMais.setOnClickListener(v -> aumentarProgresso(seekJogos, v));
        bottomSheet.show();
    }

    private void fecharDialogo(View view) {
        dialogo.dismiss();
    }

    /**
     * Shuffles the caller's list in place, takes the first quantidade values, and removes them
     * from the list. A second call on the same list therefore draws from what is left. For
     * example, [3, 7, 12, 20] with quantidade 2 might return [12, 3] and leave [20, 7].
     */
    private List<Integer> sortearDaLista(List<Integer> lista, int quantidade) {
        if (quantidade > lista.size()) {
            throw new IllegalArgumentException("A quantidade de n\u00fameros desejada \u00e9 maior que o tamanho da lista.");
        }
        Collections.shuffle(lista);
        ArrayList<Integer> sorteadas = new ArrayList<>(lista.subList(0, quantidade));
        // removeAll deletes every occurrence of the drawn values, so a pool with repeats shrinks
        // by more than quantidade.
        lista.removeAll(sorteadas);
        return sorteadas;
    }

    private void cliqueLimpar(View view) {
        limparSelecao();
    }

    /**
     * Wipes the grid and draws a complete new selection. The loop bounds come from the model,
     * while the toggles cap at getQtdVariaveis and getQtdFixas. Both are set from the same values
     * in onCreate and configurarPersonalizado, so the loops end once the quotas are met.
     */
    private void gerarAleatorio(DesModel modelo) {
        try {
            // Resets the cells, lists, counters and labels first, so the loops below start from an
            // empty grid.
            limparSelecao();
            List<Integer> lista = new ArrayList<>();
            dezenasFixas.clear();
            dezenasVariaveis.clear();
            // Position 0 means no filter: numbers come one at a time from 1 to 50. Any other
            // position draws from the filtered pool.
            if (spinnerFiltro.getSelectedItemPosition() == 0) {
                while (dezenasVariaveis.size() < modelo.getNumerodezenas() - modelo.getDezenasfixas()) {
                    // Format and parse are paired, so "07" becomes 7 and is matched against each
                    // cell's text parsed the same way.
                    String sorteado = String.format("%02d", Integer.valueOf(new Random().nextInt(50) + 1));
                    if (!dezenasFixas.contains(sorteado)) {
                        // lista keeps every number drawn so far. The scan checks only unchecked
                        // cells, so a repeated draw changes nothing and the loop simply draws
                        // again.
                        lista.add(Integer.valueOf(sorteado));
                        for (int i = 0; i < 50; i++) {
                            CheckedTextView dezena = listaDezenas.get(i);
                            // alternarVariavel does nothing once the variable quota is full, so
                            // extra matches found in the same scan stay unchecked.
                            if (lista.contains(Integer.valueOf(dezena.getText().toString())) && !dezena.isChecked()) {
                                alternarVariavel(dezena);
                            }
                        }
                    }
                }
                // Fixed picks come after variable ones. The variable cells are already checked, so
                // the scan skips them even though their numbers are still in lista.
                while (dezenasFixas.size() < getQtdFixas()) {
                    String sorteado = String.format("%02d", Integer.valueOf(new Random().nextInt(50) + 1));
                    if (!dezenasVariaveis.contains(sorteado)) {
                        lista.add(Integer.valueOf(sorteado));
                        for (int i = 0; i < 50; i++) {
                            CheckedTextView dezena = listaDezenas.get(i);
                            if (lista.contains(Integer.valueOf(dezena.getText().toString())) && !dezena.isChecked()) {
                                alternarFixa(dezena);
                            }
                        }
                    }
                }
            } else {
                // The pool is built from dezenasFiltradas, the total count the model needs, the
                // weight from obterPeso and the upper bound 50.
                int numeroDezenas = modelo.getNumerodezenas();
                lista.addAll(NumberUtils.pickRandomNumbers(dezenasFiltradas, numeroDezenas, obterPeso(), 50));
                // Variable numbers are drawn first and fixed numbers come from what is left of the
                // same pool. The pool built by pickRandomNumbers must therefore hold at least
                // getNumerodezenas() numbers. Otherwise sortearDaLista throws, and the catch below
                // shows a Toast instead.
                List<Integer> variaveis = sortearDaLista(lista, modelo.getNumerodezenas() - modelo.getDezenasfixas());
                // These values come from what is left after the variable draw, so no number is
                // both fixed and variable.
                List<Integer> fixas = sortearDaLista(lista, modelo.getDezenasfixas());
                // One scan over the fifty cells usually toggles every drawn number. The while loop
                // repeats the scan until the variable count reaches its quota.
                while (dezenasVariaveis.size() < modelo.getNumerodezenas() - modelo.getDezenasfixas()) {
                    for (int i = 0; i < 50; i++) {
                        CheckedTextView dezena = listaDezenas.get(i);
                        if (variaveis.contains(Integer.valueOf(dezena.getText().toString())) && !dezena.isChecked()) {
                            alternarVariavel(dezena);
                        }
                    }
                }
                while (dezenasFixas.size() < getQtdFixas()) {
                    for (int i = 0; i < 50; i++) {
                        CheckedTextView dezena = listaDezenas.get(i);
                        if (fixas.contains(Integer.valueOf(dezena.getText().toString())) && !dezena.isChecked()) {
                            alternarFixa(dezena);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from either branch, including the one sortearDaLista throws, ends up
            // here as a short Toast that begins with the exception text.
            Toast.makeText(getApplicationContext(), e + "N\u00e3o foi possivel carregar ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Custom mode (model id 66) needs only the variable quota and then opens the games sheet.
     * Other models report which quota is still open, or launch the result screen directly once the
     * selection matches totalDezenas.
     */
    private void cliqueDesdobrar(View view) {
        try {
            if (desModel.getId() == 66) {
                if (selecaoCompleta()) {
                    mostrarOpcoesJogos();
                } else {
                    Toast.makeText(getApplicationContext(), "Escolha " + getQtdVariaveis() + " Dezenas Vari\u00e1veis",
                            Toast.LENGTH_SHORT).show();
                }
            } else if (!selecaoCompleta()) {
                try {
                    Toast toast;
                    // The fixed quota is reported before the variable one. If neither quota has
                    // room but the selection is still incomplete, the method returns without a
                    // message.
                    if (podeAdicionarFixa()) {
                        toast = Toast.makeText(getApplicationContext(), "Escolha " + getQtdFixas() + " Dezenas Fixas",
                                Toast.LENGTH_SHORT);
                    } else {
                        if (!podeAdicionarVariavel()) {
                            return;
                        }
                        toast = Toast.makeText(getApplicationContext(),
                                "Escolha " + getQtdVariaveis() + " Dezenas Vari\u00e1veis", Toast.LENGTH_SHORT);
                    }
                    toast.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The extras "fr", "fixas" and "my_obj" carry the variable picks, the fixed picks
                // and the model's JSON. abrirQuadano adds the games count and card size on top of
                // these.
                Intent intent = new Intent();
                // Sorting in place also changes the order shown by later dialogs. The zero padding
                // keeps the order numeric.
                Collections.sort(dezenasVariaveis);
                intent.setClass(getApplicationContext(), ListaDesdobradosDupla.class);
                intent.putStringArrayListExtra("fr", (ArrayList<String>) dezenasVariaveis);
                intent.putStringArrayListExtra("fixas", (ArrayList<String>) dezenasFixas);
                try {
                    // If serialization fails, only this extra is skipped. The result screen still
                    // starts with the two number lists.
                    intent.putExtra("my_obj", desModel.toJson());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(intent);
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "N\u00e3o foi poss\u00edvel carregar ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps what the user already picked and draws only the missing numbers, uniformly from inicio
     * to fim. Numbers already selected in either list are skipped. Each loop ends only when its
     * quota is met, so enough free numbers must exist in the range.
     */
    private void completarSelecao(int inicio, int fim) {
        List<Integer> lista = new ArrayList<>();
        while (dezenasVariaveis.size() < getQtdVariaveis()) {
            // nextInt(fim - inicio + 1) + inicio covers both ends. With 1 and 50 it yields 1 to
            // 50.
            String sorteado = String.format("%02d", Integer.valueOf(new Random().nextInt(fim - inicio + 1) + inicio));
            if (!dezenasVariaveis.contains(sorteado) && !dezenasFixas.contains(sorteado)) {
                lista.add(Integer.valueOf(sorteado));
                for (int i = 0; i < 50; i++) {
                    CheckedTextView dezena = listaDezenas.get(i);
                    if (lista.contains(Integer.valueOf(dezena.getText().toString())) && !dezena.isChecked()) {
                        alternarVariavel(dezena);
                    }
                }
            }
        }
        // The fixed picks are completed after the variable ones. lista still holds the variable
        // draws, but those cells are checked and skipped.
        while (dezenasFixas.size() < getQtdFixas()) {
            String sorteado = String.format("%02d", Integer.valueOf(new Random().nextInt(fim - inicio + 1) + inicio));
            if (!dezenasVariaveis.contains(sorteado) && !dezenasFixas.contains(sorteado)) {
                lista.add(Integer.valueOf(sorteado));
                for (int i = 0; i < 50; i++) {
                    CheckedTextView dezena = listaDezenas.get(i);
                    if (lista.contains(Integer.valueOf(dezena.getText().toString())) && !dezena.isChecked()) {
                        alternarFixa(dezena);
                    }
                }
            }
        }
    }

    /**
     * Any exception from the fill is shown as a Toast instead of ending the activity.
     */
    private void cliqueGerar(View view) {
        try {
            gerarDezenas(desModel);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e + "N\u00e3o foi possivel carregar ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The price is games times the per-game price for the card size. The combination count is C(n,
     * k) for n variable picks taken k at a time. For example, 10 picks on cards of 6 give C(10,6)
     * = 210, which is under the 1200 cap, and 5 games cost 5 × 2.5 = 12.5, shown as "R$ 12,50".
     */
    private void atualizarValores(SeekBar seekJogos, SeekBar seekDezenasCartao, TextView txtValor, TextView txtInfo) {
        int jogos = seekJogos.getProgress() + 1;
        int dezenas = seekDezenasCartao.getProgress() + 6;
        txtValor.setText(formatarMoeda(calcularValor(jogos, dezenas)));
        // Combinator.size gives the number of k-element combinations of the list. It is recomputed
        // on every slider move.
        long size = new Combinator<>(dezenasVariaveis, dezenas).size();
        // The message shows the number of combinations that will actually be produced, at most
        // 1200, next to the full count.
        long limite = size <= 1200L ? size : 1200L;
        NumberFormat formato = NumberFormat.getInstance();
        txtInfo.setText("Sistema ajustado para gerar at\u00e9 " + formato.format(limite) + " combina\u00e7\u00f5es das "
                + formato.format(size) + " poss\u00edveis.");
    }

    /**
     * The arguments are swapped inside Long.compare, which gives a descending order: a delay of 12
     * sorts before a delay of 3.
     */
    private static int compararAtrasoDesc(FrequenciaDupla dupla, FrequenciaDupla outra) {
        return Long.compare(outra.getAtraso(), dupla.getAtraso());
    }

    /**
     * Replays one history entry into the fifty per-number statistics. A number drawn in the entry
     * gains one frequency, its current delay goes into the list used for the average, and its
     * delay restarts at 0. Any other number's delay grows by one. Entries must arrive in history
     * order for the delays to mean anything.
     */
    private void atualizarEstatisticas(HistoryEntry entrada) {
        try {
            for (EstCicle cicle : estatisticasCiclo) {
                // The match is done with contains on the drawn numbers that calcularCiclo stored
                // from the list's toString, compared against the two-digit number.
                if (entrada.getDezenasSorteadas().contains(cicle.getDz())) {
                    cicle.setFr(cicle.getFr() + 1);
                    // The delay is stored before it is reset. A number missing for 3 entries and
                    // then drawn adds 3 to the list.
                    cicle.addpralistademedia(cicle.getAtr());
                    cicle.setAtr(0);
                } else {
                    cicle.setAtr(cicle.getAtr() + 1);
                }
                // The average is recomputed for every number after every entry, whether or not the
                // number was drawn.
                cicle.setAtrmd(cicle.Calcmedia(cicle.getListapramedia()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static int compararAtrasoAsc(FrequenciaDupla dupla, FrequenciaDupla outra) {
        return Long.compare(dupla.getAtraso(), outra.getAtraso());
    }

    /**
     * The cycle history is read on a new background thread. calcularCiclo posts the clear and
     * refill of estatisticasCiclo to the UI thread, where the cycle filters sort it.
     */
    private void processarCiclo(ModeloCiclo ciclo) {
        // Every call starts its own thread. Each posts its own clear-and-refill, so the block that
        // runs last decides the contents of estatisticasCiclo.
        try {
            new Thread(() -> calcularCiclo(ciclo)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Descending by draw count, so the most frequent number comes first.
     */
    private static int compararQuantidadeDesc(FrequenciaDupla dupla, FrequenciaDupla outra) {
        return Long.compare(outra.getQuantidade(), dupla.getQuantidade());
    }

    /**
     * Multiplies the games count by the price for the card size. For example, 3 games of 7 numbers
     * cost 3 × 17.5 = 52.5. Card sizes with no entry in PRECOS throw IllegalArgumentException.
     */
    public static double calcularValor(int jogos, int dezenas) {
        if (!PRECOS.containsKey(dezenas)) {
            throw new IllegalArgumentException("N\u00famero de dezenas deve ser entre 6 e 20.");
        }
        return jogos * PRECOS.get(dezenas);
    }

    /**
     * Ascending by draw count, so the least frequent number comes first.
     */
    private static int compararQuantidadeAsc(FrequenciaDupla dupla, FrequenciaDupla outra) {
        return Long.compare(dupla.getQuantidade(), outra.getQuantidade());
    }

    /**
     * Reads the per-number statistics for the first draw, ordered by "Dezena". The value listener
     * delivers the whole node when attached and again on every change. A filter chosen before the
     * first delivery finds an empty list and shows the placeholder.
     */
    private void carregarFrequencias() {
        try {
            consultaFrequencias = databaseRef.child("frequenciadupla").child("sorteio_1").getRef().orderByChild("Dezena");
            ouvinteFrequencias = consultaFrequencias.addValueEventListener(new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {}

                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // The clear makes each delivery a full replacement rather than an append.
                    frequencias.clear();
                    for (DataSnapshot filho : (Iterable<DataSnapshot>) snapshot.getChildren()) {
                        FrequenciaDupla frequencia = (FrequenciaDupla) filho.getValue(FrequenciaDupla.class);
                        frequencias.add(frequencia);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static int compararFrequenciaCicloDesc(EstCicle cicle, EstCicle outro) {
        return Long.compare(outro.getFr(), cicle.getFr());
    }

    /**
     * Builds the same intent as the complete-selection branch of cliqueDesdobrar and adds the
     * games count (progress plus 1) and the card size (progress plus 6). For example, progresses 4
     * and 2 send 5 games of 8 numbers.
     */
    private void abrirQuadano(SeekBar seekJogos, SeekBar seekDezenasCartao, BottomSheetDialog bottomSheet,
            View view) {
        int jogos = seekJogos.getProgress() + 1;
        int dezenas = seekDezenasCartao.getProgress() + 6;
        Intent intent = new Intent();
        Collections.sort(dezenasVariaveis);
        intent.setClass(getApplicationContext(), ListaDesdobradosDupla.class);
        intent.putStringArrayListExtra("fr", (ArrayList<String>) dezenasVariaveis);
        intent.putStringArrayListExtra("fixas", (ArrayList<String>) dezenasFixas);
        intent.putExtra("quantidadejogos", jogos);
        intent.putExtra("dezenascartao", dezenas);
        try {
            intent.putExtra("my_obj", desModel.toJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(intent);
        // The sheet is dismissed only after startActivity has been called.
        bottomSheet.dismiss();
    }

    /**
     * Listens to the newest entry under "ciclodupla", found through orderByKey with
     * limitToLast(1). verificarCiclo decides whether that cycle is used or whether the previous
     * one is loaded instead.
     */
    private void carregarUltimoCiclo() {
        try {
            // If a newer cycle is added, this window moves to it and onChildAdded fires again with
            // the new entry.
            consultaUltimoCiclo = databaseRef.child("ciclodupla").orderByKey().limitToLast(1);
            ouvinteUltimoCiclo = consultaUltimoCiclo.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {}

                @Override
                public void onChildAdded(DataSnapshot snapshot, String anterior) {
                    try {
                        // Assigning null first means cicloAtual is left null if the snapshot
                        // cannot be converted and the cast throws.
                        cicloAtual = null;
                        cicloAtual = (ModeloCiclo) snapshot.getValue(ModeloCiclo.class);
                        verificarCiclo(cicloAtual);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String anterior) {
                    try {
                        cicloAtual = null;
                        cicloAtual = (ModeloCiclo) snapshot.getValue(ModeloCiclo.class);
                        verificarCiclo(cicloAtual);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String anterior) {}

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {}
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ascending by cycle frequency, the reverse of compararFrequenciaCicloDesc.
     */
    private static int compararFrequenciaCicloAsc(EstCicle cicle, EstCicle outro) {
        return Long.compare(cicle.getFr(), outro.getFr());
    }

    /**
     * The view argument is unused here. It only lets the method serve as a click listener lambda.
     */
    private static void fecharBottomSheet(BottomSheetDialog bottomSheet, View view) {
        bottomSheet.dismiss();
    }

    /**
     * Loads the cycle whose "numerociclo" equals numero and sends every match to processarCiclo.
     */
    private void carregarCiclo(String numero) {
        try {
            databaseRef = DatabaseProvider.getReference();
            // Only one cycle listener is kept. The previous one is detached before a new query
            // replaces consultaCiclo, so earlier cycle numbers stop sending updates.
            if (consultaCiclo != null && ouvinteCiclo != null) {
                consultaCiclo.removeEventListener(ouvinteCiclo);
            }
            // equalTo takes the number as a string, so the stored "numerociclo" must be a string
            // for this to match.
            consultaCiclo = databaseRef.child("ciclodupla").orderByChild("numerociclo").equalTo(numero);
            ouvinteCiclo = consultaCiclo.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {}

                @Override
                public void onChildAdded(DataSnapshot snapshot, String anterior) {
                    try {
                        cicloAtual = null;
                        cicloAtual = (ModeloCiclo) snapshot.getValue(ModeloCiclo.class);
                        processarCiclo(cicloAtual);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String anterior) {
                    try {
                        cicloAtual = null;
                        cicloAtual = (ModeloCiclo) snapshot.getValue(ModeloCiclo.class);
                        processarCiclo(cicloAtual);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String anterior) {}

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {}
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps the slider down one, stopping at 0. setProgress fires the slider's listener, which
     * refreshes its label and the price.
     */
    private static void diminuirProgresso(SeekBar bar, View view) {
        int progresso = bar.getProgress();
        if (progresso > 0) {
            progresso--;
            bar.setProgress(progresso);
        }
    }

    /**
     * A cycle with both a start date and an end date is processed as it is. Otherwise the cycle
     * numbered one lower is loaded, so the statistics always come from a cycle that has both
     * dates.
     */
    private void verificarCiclo(ModeloCiclo ciclo) {
        if (ciclo != null) {
            try {
                // Callers pass cicloAtual itself, so processing the field here is the same as
                // processing the parameter.
                if (ciclo.getDatainicio() != null && ciclo.getDatafinalciclo() != null) {
                    processarCiclo(cicloAtual);
                } else {
                    // ciclo ainda aberto: usa o anterior
                    carregarCiclo(String.valueOf(Integer.parseInt(ciclo.getNumerociclo()) - 1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Steps the slider up one, stopping at its current maximum.
     */
    private static void aumentarProgresso(SeekBar bar, View view) {
        int progresso = bar.getProgress();
        if (progresso < bar.getMax()) {
            progresso++;
            bar.setProgress(progresso);
        }
    }

    /**
     * Closes the dialog last stored in dialogo, which showdiag sets.
     */
    private void fecharDialogoInfo(View view) {
        dialogo.dismiss();
    }

    /**
     * Returns the screen to an empty selection: lists cleared, cells reset, counters and labels at
     * 0. The counter resets must stay after the cell loop, because that loop's removerVariavel
     * calls subtract from them.
     */
    private void limparSelecao() {
        dezenasVariaveis.clear();
        listaPares.clear();
        listaImpares.clear();
        listaPrimos.clear();
        listaFibonacci.clear();
        dezenasFixas.clear();
        listaRetrato.clear();
        listaMoldura.clear();
        listaMultiplos3.clear();
        repetidas1.clear();
        repetidas2.clear();
        // Each cell's number goes through removerVariavel. With the lists already empty its scan
        // matches nothing, but it still refreshes the repeated-number labels and the Gerar button.
        // It also subtracts 1 + 2 + … + 50 = 1275 from the sum, which is reset below.
        for (int i = 0; i < 50; i++) {
            listaDezenas.get(i).setBackgroundResource(R.drawable.dezena_unchecked_bg);
            listaDezenas.get(i).setChecked(false);
            listaDezenas.get(i).setTextColor(NumberUtils.obterCor(this, R.color.ball_selected_text));
            removerVariavel(listaDezenas.get(i).getText().toString());
        }
        try {
            txtTotalSelecionadas.setText(String.valueOf(getTotalSelecionadas()));
            txtQtdFixas.setText(String.valueOf(dezenasFixas.size()));
            txtQtdVariaveis.setText(String.valueOf(dezenasVariaveis.size()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Zeroing only the fields would leave the old numbers on screen, so each label is set to
        // "0" as well.
        setQtdPares(0);
        setQtdImpares(0);
        setQtdFibonacci(0);
        setSoma(0);
        setQtdPrimos(0);
        txtPares.setText("0");
        txtImpares.setText("0");
        txtFibonacci.setText("0");
        txtPrimos.setText("0");
        txtSoma.setText("0");
        setQtdRetrato(0);
        setQtdMoldura(0);
        setQtdMultiplos3(0);
        txtRetrato.setText("0");
        txtMoldura.setText("0");
        txtMultiplos3.setText("0");
    }

    /**
     * Unchecking always works. Checking works only while the fixed quota has room; otherwise only
     * the animation plays and nothing changes.
     */
    private void alternarFixa(CheckedTextView view) {
        ViewAnimations.animar(view, animarSelecao);
        if (view.isChecked()) {
            view.setChecked(false);
            view.setTextColor(NumberUtils.obterCor(this, R.color.ball_selected_text));
            view.setBackgroundResource(R.drawable.dezena_unchecked_bg);
            removerFixa(view.getText().toString());
        } else if (podeAdicionarFixa()) {
            view.setChecked(true);
            view.setTextColor(Color.WHITE);
            view.setBackgroundResource(R.drawable.cell_fixed_bg);
            adicionarFixa(view.getText().toString());
        }
    }

    /**
     * A partial selection is completed and keeps the user's picks. An empty selection, or one that
     * already meets the quotas, is replaced by a fresh draw. For example, with 8 variable and 2
     * fixed required, 3 picks are topped up to 10, while 10 picks are redrawn from scratch.
     */
    private void gerarDezenas(DesModel modelo) {
        if (getTotalSelecionadas() != 0) {
            if (getTotalSelecionadas() > 0 && getTotalSelecionadas() < getQtdVariaveis() + getQtdFixas()) {
                completarSelecao(1, 50);
                return;
            }
            getTotalSelecionadas();
            getQtdVariaveis();
        }
        // gerarAleatorio honours the spinner filter. completarSelecao always draws from 1 to 50.
        gerarAleatorio(modelo);
    }

    /**
     * The same pattern as alternarFixa, for the variable quota, with the variable background and
     * the variable list.
     */
    private void alternarVariavel(CheckedTextView view) {
        ViewAnimations.animar(view, animarSelecao);
        if (view.isChecked()) {
            view.setChecked(false);
            view.setTextColor(NumberUtils.obterCor(this, R.color.ball_selected_text));
            view.setBackgroundResource(R.drawable.dezena_unchecked_bg);
            removerVariavel(view.getText().toString());
        } else if (podeAdicionarVariavel()) {
            view.setChecked(true);
            view.setTextColor(Color.WHITE);
            view.setBackgroundResource(R.drawable.cell_unchecked_bg);
            adicionarVariavel(view.getText().toString());
        }
    }

    /**
     * Sets the games slider to run from one game up to the combination count, capped at 1200, and
     * resets it to one game. setOnSeekBarChangeListener replaces the previous listener, so
     * repeated calls leave only one.
     */
    private void configurarQuantidadeJogos(SeekBar seekJogos, TextView txtJogos, SeekBar seekDezenasCartao,
            TextView txtLimiteJogos, TextView txtValor, TextView txtSelecionadas, TextView txtInfo) {
        int dezenas = seekDezenasCartao.getProgress() + 6;
        // For example, 12 picks on cards of 6 give C(12,6) = 924 games at most, while 15 picks on
        // cards of 8 give 6435, which is capped at 1200.
        long size = new Combinator<>(dezenasVariaveis, dezenas).size();
        int limite;
        if (size > 1200L) {
            limite = 1200;
        } else {
            limite = (int) size;
        }
        // Progress 0 stands for one game, so the maximum is limite minus 1.
        seekJogos.setMax(limite - 1);
        seekJogos.setProgress(0);
        txtJogos.setText(String.valueOf(seekJogos.getProgress() + 1));
        txtLimiteJogos.setText("Quantidade de jogos: 1 - " + limite);
        txtSelecionadas.setText("Selecionado: " + dezenasVariaveis.size() + " Dezenas");
        atualizarValores(seekJogos, seekDezenasCartao, txtValor, txtInfo);
        seekJogos.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progresso, boolean fromUser) {
                txtJogos.setText(String.valueOf(progresso + 1));
                atualizarValores(seekJogos, seekDezenasCartao, txtValor, txtInfo);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {}

            @Override
            public void onStopTrackingTouch(SeekBar bar) {}
        });
    }

    /**
     * Builds a read-only copy of the board in a dialog. Moldura picks get one background, retrato
     * picks another, and unselected numbers stay plain. Every selected number falls into exactly
     * one of the two lists, so every pick is coloured.
     */
    private void mostrarMolduraRetrato() {
        View view = getLayoutInflater().inflate(R.layout.grid_view_dupla_fragment, null);
        ((View) view.findViewById(R.id.dgrid_close_btn).getParent()).setVisibility(View.GONE); // the result screen's board
        // The cell ids follow the main grid's scheme, with the first fifteen using the
        // _dupladesdobra suffix. Cells are matched by their text, not by their position in this
        // list.
        List<CheckedTextView> lista = new ArrayList<>();
        lista.add((CheckedTextView) view.findViewById(R.id.dezena1_dupladesdobra));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena2_dupladesdobra));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena3_dupladesdobra));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena4_dupladesdobra));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena5_dupladesdobra));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena6_dupladesdobra));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena7_dupladesdobra));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena8_dupladesdobra));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena9_dupladesdobra));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena10_dupladesdobra));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena11_dupladesdobra));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena12_dupladesdobra));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena13_dupladesdobra));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena14_dupladesdobra));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena15_dupladesdobra));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena16));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena17));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena18));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena19));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena20));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena21));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena22));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena23));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena24));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena25));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena26));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena27));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena28));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena29));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena30));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena31));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena32));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena33));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena34));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena35));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena36));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena37));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena38));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena39));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena40));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena41));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena42));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena43));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena44));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena45));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena46));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena47));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena48));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena49));
        lista.add((CheckedTextView) view.findViewById(R.id.dezena50));
        TextView txtTotalMoldura = (TextView) view.findViewById(R.id.highCountTextView);
        TextView txtTotalRetrato = (TextView) view.findViewById(R.id.lowCountTextView);
        for (int i = 0; i < lista.size(); i++) {
            CheckedTextView dezena = lista.get(i);
            // Moldura is checked first. A number is never in both lists, so the order only matters
            // if that ever changes.
            if (listaMoldura.contains(dezena.getText().toString())) {
                dezena.setBackgroundResource(R.drawable.number_cell_selected_bg);
                dezena.setTextColor(Color.WHITE);
            } else if (listaRetrato.contains(dezena.getText().toString())) {
                dezena.setBackgroundResource(R.drawable.number_cell_drawn_bg);
                dezena.setTextColor(Color.WHITE);
            } else {
                int cor = ContextCompat.getColor(this, R.color.ball_selected_text);
                dezena.setBackgroundResource(R.drawable.number_cell_plain_bg);
                dezena.setTextColor(cor);
            }
        }
        try {
            txtTotalMoldura.setText(String.valueOf(qtdMoldura));
            txtTotalRetrato.setText(String.valueOf(qtdRetrato));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // fecharDialogo dismisses whatever dialogo holds, which is set to this dialog just below.
        view.findViewById(R.id.doneButton).setOnClickListener(this::fecharDialogo);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Moldura e Retrato");
        builder.setIcon(R.mipmap.ic_duplasena);
        builder.setView(view);
        dialogo = builder.create();
        dialogo.show();
    }

    /**
     * Hides the fixed-number widgets when the model has no fixed picks. It never makes them
     * visible again.
     */
    private void ocultarFixas(int dezenasFixasModelo) {
        View fixasLayout = findViewById(R.id.fixasLayout);
        View fixasInfoLayout = findViewById(R.id.fixasInfoLayout);
        if (dezenasFixasModelo == 0) {
            fixasLayout.setVisibility(View.GONE);
            fixasInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The three panels are shown or hidden together.
     */
    private void exibirFiltros(Boolean exibir) {
        int visibilidade = exibir ? View.VISIBLE : View.GONE;
        layoutFiltro1.setVisibility(visibilidade);
        layoutFiltro2.setVisibility(visibilidade);
        layoutFiltro3.setVisibility(visibilidade);
    }

    /**
     * Pads single digits: [3, 17] becomes ["03", "17"], which callers print with the brackets
     * stripped as "03, 17".
     */
    private List<String> formatarDezenas(List<Integer> lista) {
        List<String> formatadas = new ArrayList<>();
        for (Integer numero : lista) {
            int valor = numero;
            formatadas.add(valor < 10 ? "0" + valor : String.valueOf(valor));
        }
        return formatadas;
    }

    /**
     * With the quotas set to 10, the label is "Gerar" at 0 picks, "Completar" at 1 to 9, and
     * "Gerar" again at exactly 10. Any other count leaves the label as it was.
     */
    private void atualizarBotaoGerar() {
        int total = getTotalSelecionadas();
        String texto = "Gerar";
        if (total != 0) {
            if (getTotalSelecionadas() > 0 && getTotalSelecionadas() < getQtdVariaveis() + getQtdFixas()) {
                texto = "Completar";
            } else if (getTotalSelecionadas() != getQtdVariaveis() + getQtdFixas()) {
                return;
            }
        }
        btnGerar.setText(texto);
    }

    /**
     * Formats in Brazilian reais. For example, 1155.0 is shown as "R$ 1.155,00".
     */
    public static String formatarMoeda(double valor) {
        return NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(valor);
    }

    /**
     * Like the other fixed-set filters, it takes the first quantidade numbers in list order and
     * records the full list size so the quantity slider can be capped at it.
     */
    private void filtrarOpcao8(int quantidade) {
        List<Integer> lista = NumberUtils.fibonacciInRange(1, 50);
        totalFiltro8 = lista.size();
        dezenasFiltradas.clear();
        for (int i = 0; i < lista.size() && dezenasFiltradas.size() < quantidade; i++) {
            dezenasFiltradas.add(lista.get(i));
        }
    }

    /**
     * The odd numbers from NumberUtils, cut to quantidade in list order.
     */
    private void filtrarOpcao10(int quantidade) {
        List<Integer> lista = NumberUtils.oddsInRange(1, 50);
        totalFiltro10 = lista.size();
        dezenasFiltradas.clear();
        for (int i = 0; i < lista.size() && dezenasFiltradas.size() < quantidade; i++) {
            dezenasFiltradas.add(lista.get(i));
        }
    }

    /**
     * true uses the molduraDupla group, and false uses its complement within 1 to 50. A group of k
     * numbers leaves 50 - k numbers in the complement. totalFiltroGrupo serves both cases, so it
     * holds the size of whichever side was built last.
     */
    private void filtrarPorGrupo(int quantidade, boolean dentroDoGrupo) {
        List<Integer> lista = NumberUtils.toIntegers(NumberUtils.molduraDupla);
        dezenasFiltradas.clear();
        if (!dentroDoGrupo) {
            List<Integer> complemento = new ArrayList<>();
            // The range is built explicitly, 1 to 50, so that the group can be subtracted from it.
            for (int i = 1; i < 51; i++) {
                complemento.add(Integer.valueOf(i));
            }
            complemento.removeAll(lista);
            lista = complemento;
        }
        // The size is recorded before truncation, so the slider can reach the whole list.
        totalFiltroGrupo = lista.size();
        for (int i = 0; i < lista.size() && dezenasFiltradas.size() < quantidade; i++) {
            dezenasFiltradas.add(lista.get(i));
        }
    }

    /**
     * The even numbers from NumberUtils, cut to quantidade in list order.
     */
    private void filtrarOpcao11(int quantidade) {
        List<Integer> lista = NumberUtils.evensInRange(1, 50);
        totalFiltro11 = lista.size();
        dezenasFiltradas.clear();
        for (int i = 0; i < lista.size() && dezenasFiltradas.size() < quantidade; i++) {
            dezenasFiltradas.add(lista.get(i));
        }
    }

    /**
     * The primes from NumberUtils, cut to quantidade in list order.
     */
    private void filtrarOpcao9(int quantidade) {
        List<Integer> lista = NumberUtils.primesInRange(1, 50);
        totalFiltro9 = lista.size();
        dezenasFiltradas.clear();
        for (int i = 0; i < lista.size() && dezenasFiltradas.size() < quantidade; i++) {
            dezenasFiltradas.add(lista.get(i));
        }
    }

    private void filtrarOpcao7(int quantidade) {
        // This option merges two fixed sets. totalFiltro7 is the size of the merged list, not of
        // multiplesOfThree alone.
        List<Integer> lista = NumberUtils.union(NumberUtils.multiplesOfThree(1, 50), NumberUtils.primesInRange(1, 50));
        // The stored total is the full merged size, used as the slider's cap when this option is
        // selected.
        totalFiltro7 = lista.size();
        dezenasFiltradas.clear();
        for (int i = 0; i < lista.size() && dezenasFiltradas.size() < quantidade; i++) {
            dezenasFiltradas.add(lista.get(i));
        }
    }

    /**
     * Custom mode has no fixed picks. A slider chooses from 7 to 50 variable numbers (progress
     * plus 7). Each move updates the variable quota, the total and the model together, so the
     * generator loops and selecaoCompleta agree. For example, progress 5 means 12 numbers.
     */
    private void configurarPersonalizado(DesModel modelo) {
        seekNumeroDezenas = (SeekBar) findViewById(R.id.fixedSeekBar);
        txtNumeroDezenas = (TextView) findViewById(R.id.dezenasTotalText);
        layoutNumeroDezenas = (LinearLayout) findViewById(R.id.fixedLayout);
        layoutNumeroDezenas.setVisibility(View.VISIBLE);
        // The maximum of 43 plus the offset of 7 reaches all 50 numbers.
        seekNumeroDezenas.setMax(43);
        seekNumeroDezenas.setProgress(0);
        setQtdVariaveis(7);
        setQtdFixas(0);
        setTotalDezenas(7);
        modelo.setDezenasfixas(0);
        modelo.setNumerodezenas(7);
        // Picks already on the grid are left as they are when the slider moves.
        seekNumeroDezenas.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progresso, boolean fromUser) {
                int dezenas = progresso + 7;
                setQtdVariaveis(dezenas);
                setTotalDezenas(dezenas);
                modelo.setNumerodezenas(dezenas);
                txtNumeroDezenas.setText("" + dezenas);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {}

            @Override
            public void onStopTrackingTouch(SeekBar bar) {}
        });
    }

    /**
     * Sorts the shared frequency list by delay, longest first, and takes the first quantidade
     * numbers. The sort is in place, which is harmless because every frequency filter sorts again
     * before reading.
     */
    private void filtrarMaisAtrasadas(int quantidade) {
        dezenasFiltradas.clear();
        Collections.sort(frequencias, DuplaDesdobra::compararAtrasoDesc);
        for (FrequenciaDupla dupla : frequencias) {
            if (dezenasFiltradas.size() >= quantidade) {
                break;
            }
            dezenasFiltradas.add(Integer.valueOf((int) dupla.getDezena()));
        }
        System.out.println(dezenasFiltradas.toString());
    }

    /**
     * Installs the toolbar as the action bar with an up arrow. onOptionsItemSelected handles the
     * arrow. A missing action bar throws inside requireNonNull and is only logged.
     */
    private void configurarToolbar() {
        try {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void filtrarMenosAtrasadas(int quantidade) {
        dezenasFiltradas.clear();
        Collections.sort(frequencias, DuplaDesdobra::compararAtrasoAsc);
        for (FrequenciaDupla dupla : frequencias) {
            if (dezenasFiltradas.size() >= quantidade) {
                break;
            }
            dezenasFiltradas.add(Integer.valueOf((int) dupla.getDezena()));
        }
        System.out.println(dezenasFiltradas.toString());
    }

    /**
     * Appends fifty fresh entries labelled "01" to "50". It does not clear the list first, so
     * callers must clear it to avoid duplicates, as calcularCiclo does.
     */
    private void iniciarEstatisticasCiclo() {
        try {
            for (int i = 1; i <= 50; i++) {
                EstCicle cicle = new EstCicle();
                cicle.setDz(String.format("%02d", Integer.valueOf(i)));
                estatisticasCiclo.add(cicle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Watches the newest "duplasena" entry and keeps the numbers of its first draw along with the
     * contest number. The repeated-number labels use the new numbers only at the next selection
     * change.
     */
    private void carregarUltimoSorteio1() {
        try {
            consultaSorteio1 = databaseRef.child("duplasena").orderByKey().limitToLast(1);
            ouvinteSorteio1 = consultaSorteio1.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {}

                @Override
                public void onChildAdded(DataSnapshot snapshot, String anterior) {
                    // The snapshot is converted without a null check, so a missing or malformed
                    // entry throws inside the callback.
                    DuplaSena sena = (DuplaSena) snapshot.getValue(DuplaSena.class);
                    // The numbers replace dezenasSorteio1 on every add or change event.
                    dezenasSorteio1.clear();
                    dezenasSorteio1.addAll(sena.getConcurso().getDezenas_1());
                    setNumeroConcurso(sena.getConcurso().getNumero());
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String anterior) {
                    DuplaSena sena = (DuplaSena) snapshot.getValue(DuplaSena.class);
                    dezenasSorteio1.clear();
                    dezenasSorteio1.addAll(sena.getConcurso().getDezenas_1());
                    setNumeroConcurso(sena.getConcurso().getNumero());
                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String anterior) {}

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {}
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the TextView fields that iniciarViews binds, so it must run after iniciarViews, as
     * onCreate does. It also binds the two repeated-number labels that the adicionar and remover
     * methods update.
     */
    private void configurarCliquesEstatisticas() {
        View tituloPares = findViewById(R.id.evenLabel);
        View tituloImpares = findViewById(R.id.oddLabel);
        View tituloFibonacci = findViewById(R.id.fibonacci_label);
        View tituloPrimos = findViewById(R.id.primeLabel);
        View tituloSoma = findViewById(R.id.sumLabel);
        View tituloMultiplos3 = findViewById(R.id.detailsLabel);
        View tituloMoldura = findViewById(R.id.detailsLabel2);
        View tituloRetrato = findViewById(R.id.detailsLabel3);
        txtRepetidas1 = (TextView) findViewById(R.id.repeatedPreviousView);
        txtRepetidas1.setOnClickListener(this::cliqueRepetidas1);
        txtRepetidas2 = (TextView) findViewById(R.id.repeatedPreviousCloverView);
        txtRepetidas2.setOnClickListener(this::cliqueRepetidas2);
        tituloMoldura.setOnClickListener(this::cliqueTituloMoldura);
        txtMoldura.setOnClickListener(this::cliqueValorMoldura);
        tituloRetrato.setOnClickListener(this::cliqueTituloRetrato);
        txtRetrato.setOnClickListener(this::cliqueValorRetrato);
        tituloMultiplos3.setOnClickListener(this::cliqueTituloMultiplos3);
        txtMultiplos3.setOnClickListener(this::cliqueValorMultiplos3);
        tituloSoma.setOnClickListener(this::cliqueTituloSoma);
        txtSoma.setOnClickListener(this::cliqueValorSoma);
        tituloPrimos.setOnClickListener(this::cliqueTituloPrimos);
        txtPrimos.setOnClickListener(this::cliqueValorPrimos);
        tituloFibonacci.setOnClickListener(this::cliqueTituloFibonacci);
        txtFibonacci.setOnClickListener(this::cliqueValorFibonacci);
        tituloImpares.setOnClickListener(this::cliqueTituloImpares);
        txtImpares.setOnClickListener(this::cliqueValorImpares);
        tituloPares.setOnClickListener(this::cliqueTituloPares);
        txtPares.setOnClickListener(this::cliqueValorPares);
    }

    /**
     * A second listener on the same newest entry that keeps the numbers of the second draw. It
     * writes the same contest number as the first listener.
     */
    private void carregarUltimoSorteio2() {
        try {
            consultaSorteio2 = databaseRef.child("duplasena").orderByKey().limitToLast(1);
            ouvinteSorteio2 = consultaSorteio2.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {}

                @Override
                public void onChildAdded(DataSnapshot snapshot, String anterior) {
                    DuplaSena sena = (DuplaSena) snapshot.getValue(DuplaSena.class);
                    dezenasSorteio2.clear();
                    dezenasSorteio2.addAll(sena.getConcurso().getDezenas_2());
                    setNumeroConcurso(sena.getConcurso().getNumero());
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String anterior) {
                    DuplaSena sena = (DuplaSena) snapshot.getValue(DuplaSena.class);
                    dezenasSorteio2.clear();
                    dezenasSorteio2.addAll(sena.getConcurso().getDezenas_2());
                    setNumeroConcurso(sena.getConcurso().getNumero());
                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String anterior) {}

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {}
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the weight slider and the quantity slider. The quantity listener reruns the current
     * spinner filter on every move. configurarSpinner depends on seekQuantidadeFiltro, so this
     * must run before it.
     */
    private void configurarSeekBars() {
        try {
            seekPercentual = (SeekBar) findViewById(R.id.ratioSeekBar);
            TextView txtPercentual = (TextView) findViewById(R.id.progressText);
            // Values 0 to 10 are shown as percentages: progress 7 is displayed as "70%" and gives
            // a weight of 0.7.
            seekPercentual.setMax(10);
            seekPercentual.setProgress(5);
            seekPercentual.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progresso, boolean fromUser) {
                    txtPercentual.setText(progresso * 10 + "%");
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {}

                @Override
                public void onStopTrackingTouch(SeekBar bar) {}
            });
            seekQuantidadeFiltro = (SeekBar) findViewById(R.id.quantitySeekBar);
            TextView txtQuantidade = (TextView) findViewById(R.id.quantidade);
            // A maximum of 49 plus the offset of 1 allows pools of 1 to 50 numbers.
            seekQuantidadeFiltro.setMax(49);
            seekQuantidadeFiltro.setProgress(quantidadeFiltro);
            txtQuantidade.setText("" + quantidadeFiltro);
            seekQuantidadeFiltro.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progresso, boolean fromUser) {
                    // The slider's listener applies the offset, so progress 19 gives a pool of 20.
                    quantidadeFiltro = progresso + 1;
                    txtQuantidade.setText("" + quantidadeFiltro);
                    // These positions must match the cases in configurarSpinner so that both
                    // controls run the same filter for each spinner entry.
                    switch (spinnerFiltro.getSelectedItemPosition()) {
                        case 0:
                            dezenasFiltradas.clear();
                            break;
                        case 1:
                            dezenasFiltradas.clear();
                            filtrarMaisFrequentes(quantidadeFiltro);
                            break;
                        case 2:
                            dezenasFiltradas.clear();
                            filtrarMenosFrequentes(quantidadeFiltro);
                            break;
                        case 3:
                            dezenasFiltradas.clear();
                            filtrarMaisAtrasadas(quantidadeFiltro);
                            break;
                        case 4:
                            dezenasFiltradas.clear();
                            filtrarMenosAtrasadas(quantidadeFiltro);
                            break;
                        case 5:
                            dezenasFiltradas.clear();
                            filtrarCicloMaisFrequentes(quantidadeFiltro);
                            break;
                        case 6:
                            dezenasFiltradas.clear();
                            filtrarCicloMenosFrequentes(quantidadeFiltro);
                            break;
                        case 7:
                            dezenasFiltradas.clear();
                            filtrarOpcao7(quantidadeFiltro);
                            break;
                        case 8:
                            dezenasFiltradas.clear();
                            filtrarOpcao8(quantidadeFiltro);
                            break;
                        case 9:
                            dezenasFiltradas.clear();
                            filtrarOpcao9(quantidadeFiltro);
                            break;
                        case 10:
                            dezenasFiltradas.clear();
                            filtrarOpcao10(quantidadeFiltro);
                            break;
                        case 11:
                            dezenasFiltradas.clear();
                            filtrarOpcao11(quantidadeFiltro);
                            break;
                        case 12:
                            dezenasFiltradas.clear();
                            filtrarPorGrupo(quantidadeFiltro, true);
                            break;
                        case 13:
                            dezenasFiltradas.clear();
                            filtrarPorGrupo(quantidadeFiltro, false);
                            break;
                        default:
                            break;
                    }
                    // The pool is rendered through formatarDezenas, then the list brackets are
                    // removed.
                    if (dezenasFiltradas.isEmpty()) {
                        txtDezenasFiltro.setText("Nada para exibir :)");
                    } else {
                        txtDezenasFiltro.setText("");
                        txtDezenasFiltro.setText(
                                formatarDezenas(dezenasFiltradas).toString().replace("[", "").replace("]", ""));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {}

                @Override
                public void onStopTrackingTouch(SeekBar bar) {}
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the quantidade numbers drawn most often, after sorting the shared frequency list by
     * count, highest first.
     */
    private void filtrarMaisFrequentes(int quantidade) {
        dezenasFiltradas.clear();
        Collections.sort(frequencias, DuplaDesdobra::compararQuantidadeDesc);
        for (FrequenciaDupla dupla : frequencias) {
            if (dezenasFiltradas.size() >= quantidade) {
                break;
            }
            dezenasFiltradas.add(Integer.valueOf((int) dupla.getDezena()));
        }
        System.out.println(dezenasFiltradas.toString());
    }

    /**
     * Must run before any carregar method, because they all build their queries on databaseRef.
     */
    private void iniciarBanco() {
        databaseRef = DatabaseProvider.getReference();
    }

    /**
     * Takes the quantidade numbers drawn least often, sorted by count, lowest first.
     */
    private void filtrarMenosFrequentes(int quantidade) {
        dezenasFiltradas.clear();
        Collections.sort(frequencias, DuplaDesdobra::compararQuantidadeAsc);
        for (FrequenciaDupla dupla : frequencias) {
            if (dezenasFiltradas.size() >= quantidade) {
                break;
            }
            dezenasFiltradas.add(Integer.valueOf((int) dupla.getDezena()));
        }
        System.out.println(dezenasFiltradas.toString());
    }

    /**
     * Fills the spinner from a string array and hides the filter panels at first. On each
     * selection it reruns the filter with the current quantity, caps the quantity slider, then
     * shows or hides the panels and updates the pool text.
     */
    private void configurarSpinner() {
        try {
            exibirFiltros(Boolean.FALSE);
            spinnerFiltro = (Spinner) findViewById(R.id.strategySpinner);
            // The order of this array must match the switch positions used here and in the
            // quantity slider's listener.
            ArrayList<String> opcoes = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.filtros_surpresinha)));
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, opcoes);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerFiltro.setAdapter(adapter);
            spinnerFiltro.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The frequency, delay and cycle filters range over all 50 numbers, so they
                    // get the full slider. The fixed-set filters cap the slider at their own list
                    // size.
                    switch (spinnerFiltro.getSelectedItemPosition()) {
                        case 0:
                            dezenasFiltradas.clear();
                            ajustarSeekQuantidade(50);
                            break;
                        case 1:
                            filtrarMaisFrequentes(quantidadeFiltro);
                            ajustarSeekQuantidade(50);
                            break;
                        case 2:
                            filtrarMenosFrequentes(quantidadeFiltro);
                            ajustarSeekQuantidade(50);
                            break;
                        case 3:
                            filtrarMaisAtrasadas(quantidadeFiltro);
                            ajustarSeekQuantidade(50);
                            break;
                        case 4:
                            filtrarMenosAtrasadas(quantidadeFiltro);
                            ajustarSeekQuantidade(50);
                            break;
                        case 5:
                            filtrarCicloMaisFrequentes(quantidadeFiltro);
                            ajustarSeekQuantidade(50);
                            break;
                        case 6:
                            filtrarCicloMenosFrequentes(quantidadeFiltro);
                            ajustarSeekQuantidade(50);
                            break;
                        case 7:
                            filtrarOpcao7(quantidadeFiltro);
                            // ajustarSeekQuantidade moves the quantity slider, which calls its
                            // listener and reruns this filter with the new size.
                            ajustarSeekQuantidade(totalFiltro7);
                            break;
                        case 8:
                            filtrarOpcao8(quantidadeFiltro);
                            ajustarSeekQuantidade(totalFiltro8);
                            break;
                        case 9:
                            filtrarOpcao9(quantidadeFiltro);
                            ajustarSeekQuantidade(totalFiltro9);
                            break;
                        case 10:
                            filtrarOpcao10(quantidadeFiltro);
                            ajustarSeekQuantidade(totalFiltro10);
                            break;
                        case 11:
                            filtrarOpcao11(quantidadeFiltro);
                            ajustarSeekQuantidade(totalFiltro11);
                            break;
                        case 12:
                            filtrarPorGrupo(quantidadeFiltro, true);
                            ajustarSeekQuantidade(totalFiltroGrupo);
                            break;
                        case 13:
                            filtrarPorGrupo(quantidadeFiltro, false);
                            ajustarSeekQuantidade(totalFiltroGrupo);
                            break;
                        default:
                            break;
                    }
                    // Position 0 hides the panels because no pool is used.
                    exibirFiltros(spinnerFiltro.getSelectedItemPosition() != 0);
                    if (dezenasFiltradas.isEmpty()) {
                        txtDezenasFiltro.setText("Nada para exibir :)");
                    } else {
                        txtDezenasFiltro.setText("");
                        txtDezenasFiltro.setText(
                                formatarDezenas(dezenasFiltradas).toString().replace("[", "").replace("]", ""));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {}
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the quantidade numbers seen most often in the processed cycle. Before a cycle is
     * processed, the list is empty and the pool stays empty.
     */
    private void filtrarCicloMaisFrequentes(int quantidade) {
        dezenasFiltradas.clear();
        Collections.sort(estatisticasCiclo, DuplaDesdobra::compararFrequenciaCicloDesc);
        for (EstCicle cicle : estatisticasCiclo) {
            if (dezenasFiltradas.size() >= quantidade) {
                break;
            }
            dezenasFiltradas.add(Integer.valueOf(cicle.getDz()));
        }
        System.out.println(dezenasFiltradas.toString());
    }

    /**
     * Binds the views and fills listaDezenas in number order. It clears the list first so that it
     * holds exactly fifty cells, which the index loops elsewhere rely on.
     */
    private void iniciarViews() {
        txtDezenasFiltro = (TextView) findViewById(R.id.strategyNumbersText);
        layoutFiltro1 = (LinearLayout) findViewById(R.id.panelLayoutA);
        layoutFiltro2 = (LinearLayout) findViewById(R.id.panelLayoutB);
        layoutFiltro3 = (LinearLayout) findViewById(R.id.panelLayoutC);
        txtPares = (TextView) findViewById(R.id.evenCountText);
        txtImpares = (TextView) findViewById(R.id.oddCountText);
        txtPrimos = (TextView) findViewById(R.id.primeCountText);
        txtFibonacci = (TextView) findViewById(R.id.fibonacciCountText);
        txtSoma = (TextView) findViewById(R.id.sumText);
        txtRetrato = (TextView) findViewById(R.id.classBCountText);
        txtMoldura = (TextView) findViewById(R.id.classACountText);
        txtMultiplos3 = (TextView) findViewById(R.id.multiplesOf3CountText);
        txtQtdFixas = (TextView) findViewById(R.id.fixedCountText);
        txtQtdVariaveis = (TextView) findViewById(R.id.variableCountText);
        listaRetrato.clear();
        listaMoldura.clear();
        listaMultiplos3.clear();
        txtDescricao = (TextView) findViewById(R.id.txtDescricao);
        btnDesdobrar = (Button) findViewById(R.id.btnDesdobrar);
        fabLimpar = (FloatingActionButton) findViewById(R.id.resetFab);
        dezena1 = (CheckedTextView) findViewById(R.id.dezena1_dupladesdobra);
        dezena2 = (CheckedTextView) findViewById(R.id.dezena2_dupladesdobra);
        dezena3 = (CheckedTextView) findViewById(R.id.dezena3_dupladesdobra);
        dezena4 = (CheckedTextView) findViewById(R.id.dezena4_dupladesdobra);
        dezena5 = (CheckedTextView) findViewById(R.id.dezena5_dupladesdobra);
        dezena6 = (CheckedTextView) findViewById(R.id.dezena6_dupladesdobra);
        dezena7 = (CheckedTextView) findViewById(R.id.dezena7_dupladesdobra);
        dezena8 = (CheckedTextView) findViewById(R.id.dezena8_dupladesdobra);
        dezena9 = (CheckedTextView) findViewById(R.id.dezena9_dupladesdobra);
        dezena10 = (CheckedTextView) findViewById(R.id.dezena10_dupladesdobra);
        dezena11 = (CheckedTextView) findViewById(R.id.dezena11_dupladesdobra);
        dezena12 = (CheckedTextView) findViewById(R.id.dezena12_dupladesdobra);
        dezena13 = (CheckedTextView) findViewById(R.id.dezena13_dupladesdobra);
        dezena14 = (CheckedTextView) findViewById(R.id.dezena14_dupladesdobra);
        dezena15 = (CheckedTextView) findViewById(R.id.dezena15_dupladesdobra);
        dezena16 = (CheckedTextView) findViewById(R.id.dezena16);
        dezena17 = (CheckedTextView) findViewById(R.id.dezena17);
        dezena18 = (CheckedTextView) findViewById(R.id.dezena18);
        dezena19 = (CheckedTextView) findViewById(R.id.dezena19);
        dezena20 = (CheckedTextView) findViewById(R.id.dezena20);
        dezena21 = (CheckedTextView) findViewById(R.id.dezena21);
        dezena22 = (CheckedTextView) findViewById(R.id.dezena22);
        dezena23 = (CheckedTextView) findViewById(R.id.dezena23);
        dezena24 = (CheckedTextView) findViewById(R.id.dezena24);
        dezena25 = (CheckedTextView) findViewById(R.id.dezena25);
        dezena26 = (CheckedTextView) findViewById(R.id.dezena26);
        dezena27 = (CheckedTextView) findViewById(R.id.dezena27);
        dezena28 = (CheckedTextView) findViewById(R.id.dezena28);
        dezena29 = (CheckedTextView) findViewById(R.id.dezena29);
        dezena30 = (CheckedTextView) findViewById(R.id.dezena30);
        dezena31 = (CheckedTextView) findViewById(R.id.dezena31);
        dezena32 = (CheckedTextView) findViewById(R.id.dezena32);
        dezena33 = (CheckedTextView) findViewById(R.id.dezena33);
        dezena34 = (CheckedTextView) findViewById(R.id.dezena34);
        dezena35 = (CheckedTextView) findViewById(R.id.dezena35);
        dezena36 = (CheckedTextView) findViewById(R.id.dezena36);
        dezena37 = (CheckedTextView) findViewById(R.id.dezena37);
        dezena38 = (CheckedTextView) findViewById(R.id.dezena38);
        dezena39 = (CheckedTextView) findViewById(R.id.dezena39);
        dezena40 = (CheckedTextView) findViewById(R.id.dezena40);
        dezena41 = (CheckedTextView) findViewById(R.id.dezena41);
        dezena42 = (CheckedTextView) findViewById(R.id.dezena42);
        dezena43 = (CheckedTextView) findViewById(R.id.dezena43);
        dezena44 = (CheckedTextView) findViewById(R.id.dezena44);
        dezena45 = (CheckedTextView) findViewById(R.id.dezena45);
        dezena46 = (CheckedTextView) findViewById(R.id.dezena46);
        dezena47 = (CheckedTextView) findViewById(R.id.dezena47);
        dezena48 = (CheckedTextView) findViewById(R.id.dezena48);
        dezena49 = (CheckedTextView) findViewById(R.id.dezena49);
        dezena50 = (CheckedTextView) findViewById(R.id.dezena50);
        txtTotalSelecionadas = (TextView) findViewById(R.id.quantityView);
        btnGerar = (Button) findViewById(R.id.btnGerar);
        // The lists are cleared before the cells are added, so a second call does not double them.
        listaDezenas.clear();
        dezenasVariaveis.clear();
        listaPares.clear();
        listaImpares.clear();
        listaPrimos.clear();
        listaFibonacci.clear();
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
    }

    /**
     * Takes the quantidade numbers seen least often in the processed cycle, sorted by cycle
     * frequency, lowest first.
     */
    private void filtrarCicloMenosFrequentes(int quantidade) {
        dezenasFiltradas.clear();
        Collections.sort(estatisticasCiclo, DuplaDesdobra::compararFrequenciaCicloAsc);
        for (EstCicle cicle : estatisticasCiclo) {
            if (dezenasFiltradas.size() >= quantidade) {
                break;
            }
            dezenasFiltradas.add(Integer.valueOf(cicle.getDz()));
        }
        System.out.println(dezenasFiltradas.toString());
    }

    /**
     * Converts each history record of the cycle into a HistoryEntry on the worker thread. It then
     * posts the rebuild of estatisticasCiclo to the UI thread, where atualizarEstatisticas replays
     * the entries in order.
     */
    private void calcularCiclo(ModeloCiclo ciclo) {
        List<HistoryEntry> historico = new ArrayList<>();
        for (int i = 0; i < ciclo.getModelhisto().size(); i++) {
            ModeloHistorico modelo = (ModeloHistorico) ciclo.getModelhisto().get(i);
            HistoryEntry entrada = new HistoryEntry();
            entrada.setConcurso(modelo.getConcurso());
            entrada.setDezenasSorteadas(modelo.getDezenassorteadas().toString());
            // An empty remaining list is stored as the end-of-cycle text instead of "[]".
            entrada.setDezenasRestantes(modelo.getDezenasrestantes().size() < 1
                    ? "**Fim do Ciclo**"
                    : modelo.getDezenasrestantes().toString());
            historico.add(entrada);
        }
        // The clear, the re-creation of the fifty entries and the replay run as one block on the
        // UI thread, so the filters never see a half-built list.
        runOnUiThread(() -> {
            estatisticasCiclo.clear();
            iniciarEstatisticasCiclo();
            for (HistoryEntry entrada : historico) {
                atualizarEstatisticas(entrada);
            }
        });
    }

    /**
     * Returns 0.0 before the slider is bound. Otherwise it returns progress / 10, so progress 5
     * gives 0.5.
     */
    private double obterPeso() {
        return seekPercentual != null ? seekPercentual.getProgress() / 10.0 : 0.0;
    }

    /**
     * For a 50-number filter the slider resets to progress 19, a pool of 20. For a smaller list of
     * n numbers the maximum becomes n - 1 and the progress is set to n. SeekBar clamps that to n -
     * 1, which the listener turns into a pool of all n numbers.
     */
    private void ajustarSeekQuantidade(int total) {
        if (total == 50) {
            seekQuantidadeFiltro.setMax(total - 1);
            seekQuantidadeFiltro.setProgress(19);
        } else {
            seekQuantidadeFiltro.setMax(total - 1);
            seekQuantidadeFiltro.setProgress(total);
        }
    }

    // ciclo de cada toque: livre -> variável -> fixa -> livre
    private void alternarDezena(CheckedTextView view) {
        // When the variable quota is full, a tap on a free cell skips straight to alternarFixa and
        // marks the cell fixed if the fixed quota has room.
        if (!view.isChecked()) {
            if (podeAdicionarVariavel()) {
                alternarVariavel(view);
                return;
            }
        } else {
            // A checked cell that is not a variable pick is treated as fixed: it is cleared
            // directly and the method returns.
            if (!view.isChecked() || !dezenasVariaveis.contains(view.getText().toString())) {
                if (view.isChecked() && dezenasFixas.contains(view.getText().toString())) {
                    view.setChecked(false);
                    view.setTextColor(NumberUtils.obterCor(this, R.color.ball_selected_text));
                    view.setBackgroundResource(R.drawable.dezena_unchecked_bg);
                    removerFixa(view.getText().toString());
                }
                return;
            }
            // The variable pick is removed first. The call to alternarFixa below then marks it
            // fixed only if the fixed quota has room; otherwise the cell ends up free.
            alternarVariavel(view);
        }
        alternarFixa(view);
    }

    /**
     * Sets the target that selecaoCompleta compares with the size of the selection.
     */
    public void setTotalDezenas(int totalDezenas) {
        this.totalDezenas = totalDezenas;
    }

    /**
     * Must run after iniciarViews, because every cell field is used here.
     */
    public void configurarCliques() {
        dezena1.setOnClickListener(this::cliqueDezena1);
        dezena2.setOnClickListener(this::cliqueDezena2);
        dezena3.setOnClickListener(this::cliqueDezena3);
        dezena4.setOnClickListener(this::cliqueDezena4);
        dezena5.setOnClickListener(this::cliqueDezena5);
        dezena6.setOnClickListener(this::cliqueDezena6);
        dezena7.setOnClickListener(this::cliqueDezena7);
        dezena8.setOnClickListener(this::cliqueDezena8);
        dezena9.setOnClickListener(this::cliqueDezena9);
        dezena10.setOnClickListener(this::cliqueDezena10);
        dezena11.setOnClickListener(this::cliqueDezena11);
        dezena12.setOnClickListener(this::cliqueDezena12);
        dezena13.setOnClickListener(this::cliqueDezena13);
        dezena14.setOnClickListener(this::cliqueDezena14);
        dezena15.setOnClickListener(this::cliqueDezena15);
        dezena16.setOnClickListener(this::cliqueDezena16);
        dezena17.setOnClickListener(this::cliqueDezena17);
        dezena18.setOnClickListener(this::cliqueDezena18);
        dezena19.setOnClickListener(this::cliqueDezena19);
        dezena20.setOnClickListener(this::cliqueDezena20);
        dezena21.setOnClickListener(this::cliqueDezena21);
        dezena22.setOnClickListener(this::cliqueDezena22);
        dezena23.setOnClickListener(this::cliqueDezena23);
        dezena24.setOnClickListener(this::cliqueDezena24);
        dezena25.setOnClickListener(this::cliqueDezena25);
        dezena26.setOnClickListener(this::cliqueDezena26);
        dezena27.setOnClickListener(this::cliqueDezena27);
        dezena28.setOnClickListener(this::cliqueDezena28);
        dezena29.setOnClickListener(this::cliqueDezena29);
        dezena30.setOnClickListener(this::cliqueDezena30);
        dezena31.setOnClickListener(this::cliqueDezena31);
        dezena32.setOnClickListener(this::cliqueDezena32);
        dezena33.setOnClickListener(this::cliqueDezena33);
        dezena34.setOnClickListener(this::cliqueDezena34);
        dezena35.setOnClickListener(this::cliqueDezena35);
        dezena36.setOnClickListener(this::cliqueDezena36);
        dezena37.setOnClickListener(this::cliqueDezena37);
        dezena38.setOnClickListener(this::cliqueDezena38);
        dezena39.setOnClickListener(this::cliqueDezena39);
        dezena40.setOnClickListener(this::cliqueDezena40);
        dezena41.setOnClickListener(this::cliqueDezena41);
        dezena42.setOnClickListener(this::cliqueDezena42);
        dezena43.setOnClickListener(this::cliqueDezena43);
        dezena44.setOnClickListener(this::cliqueDezena44);
        dezena45.setOnClickListener(this::cliqueDezena45);
        dezena46.setOnClickListener(this::cliqueDezena46);
        dezena47.setOnClickListener(this::cliqueDezena47);
        dezena48.setOnClickListener(this::cliqueDezena48);
        dezena49.setOnClickListener(this::cliqueDezena49);
        dezena50.setOnClickListener(this::cliqueDezena50);
    }

    /**
     * Adds a variable pick and updates every statistic: the sum, the repeated lists, even or odd,
     * prime, Fibonacci, moldura or retrato, and multiple of 3. It then refreshes the count labels
     * and the Gerar button. A number already in the variable list only shows a Toast.
     */
    public void adicionarVariavel(String numero) {
        if (dezenasVariaveis.contains(numero)) {
            Toast.makeText(getBaseContext(), "Erro, j\u00e1 existe", Toast.LENGTH_SHORT).show();
            if (dezenasFixas.contains(numero)) {
                Toast.makeText(getBaseContext(), "Existe na outra lista vari\u00e1vel", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The pick is added to the list before the statistics, so a failure while classifying
            // leaves it selected.
            dezenasVariaveis.add(numero);
            try {
                // The sum grows by the number's value. With a sum of 30, adding "12" gives 42.
                soma = Integer.parseInt(numero) + soma;
                txtSoma.setText(String.valueOf(soma));
                // Both repeated lists receive the pick, and each is then checked against its own
                // draw and shown with its own label suffix.
                repetidas1.add(numero);
                NumberUtils.atualizarRepetidas(repetidas1, dezenasSorteio1, txtRepetidas1, getNumeroConcurso());
                repetidas2.add(numero);
                NumberUtils.atualizarRepetidas(repetidas2, dezenasSorteio2, txtRepetidas2,
                        getNumeroConcurso() + " | 2\u00b0Sorteio");
                // Each number goes into exactly one of even or odd and exactly one of moldura or
                // retrato. Prime, Fibonacci and multiple of 3 are each optional.
                if (NumberUtils.isPar(numero)) {
                    qtdPares++;
                    listaPares.add(numero);
                    txtPares.setText(String.valueOf(qtdPares));
                } else {
                    qtdImpares++;
                    listaImpares.add(numero);
                    txtImpares.setText(String.valueOf(qtdImpares));
                }
                if (NumberUtils.isPrimo(numero)) {
                    qtdPrimos++;
                    listaPrimos.add(numero);
                    txtPrimos.setText(String.valueOf(qtdPrimos));
                }
                if (NumberUtils.isFibonacci(numero)) {
                    qtdFibonacci++;
                    listaFibonacci.add(numero);
                    txtFibonacci.setText(String.valueOf(qtdFibonacci));
                }
                if (NumberUtils.isMolduraDupla(numero)) {
                    qtdMoldura++;
                    listaMoldura.add(numero);
                    txtMoldura.setText(String.valueOf(qtdMoldura));
                } else {
                    qtdRetrato++;
                    listaRetrato.add(numero);
                    txtRetrato.setText(String.valueOf(qtdRetrato));
                }
                try {
                    if (NumberUtils.isMultiploDe3(numero)) {
                        qtdMultiplos3++;
                        listaMultiplos3.add(numero);
                        txtMultiplos3.setText(String.valueOf(qtdMultiplos3));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                txtTotalSelecionadas.setText(String.valueOf(getTotalSelecionadas()));
                txtQtdFixas.setText(String.valueOf(dezenasFixas.size()));
                txtQtdVariaveis.setText(String.valueOf(dezenasVariaveis.size()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            atualizarBotaoGerar();
        }
    }

    /**
     * Mirrors adicionarVariavel for fixed picks. Fixed and variable picks feed the same counters,
     * so the statistics cover the whole selection.
     */
    public void adicionarFixa(String numero) {
        if (dezenasFixas.contains(numero)) {
            Toast.makeText(getBaseContext(), "Erro, j\u00e1 existe", Toast.LENGTH_SHORT).show();
            if (dezenasVariaveis.contains(numero)) {
                Toast.makeText(getBaseContext(), "Existe na outra lista fixas", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A number already in dezenasFixas never gets here, so the counters gain exactly one
            // entry per distinct fixed pick.
            dezenasFixas.add(numero);
            try {
                soma = Integer.parseInt(numero) + soma;
                txtSoma.setText(String.valueOf(soma));
                repetidas1.add(numero);
                NumberUtils.atualizarRepetidas(repetidas1, dezenasSorteio1, txtRepetidas1, getNumeroConcurso());
                repetidas2.add(numero);
                NumberUtils.atualizarRepetidas(repetidas2, dezenasSorteio2, txtRepetidas2,
                        getNumeroConcurso() + " | 2\u00b0Sorteio");
                if (NumberUtils.isPar(numero)) {
                    qtdPares++;
                    listaPares.add(numero);
                    txtPares.setText(String.valueOf(qtdPares));
                } else {
                    qtdImpares++;
                    listaImpares.add(numero);
                    txtImpares.setText(String.valueOf(qtdImpares));
                }
                if (NumberUtils.isPrimo(numero)) {
                    qtdPrimos++;
                    listaPrimos.add(numero);
                    txtPrimos.setText(String.valueOf(qtdPrimos));
                }
                if (NumberUtils.isFibonacci(numero)) {
                    qtdFibonacci++;
                    listaFibonacci.add(numero);
                    txtFibonacci.setText(String.valueOf(qtdFibonacci));
                }
                if (NumberUtils.isMolduraDupla(numero)) {
                    qtdMoldura++;
                    listaMoldura.add(numero);
                    txtMoldura.setText(String.valueOf(qtdMoldura));
                } else {
                    qtdRetrato++;
                    listaRetrato.add(numero);
                    txtRetrato.setText(String.valueOf(qtdRetrato));
                }
                try {
                    if (NumberUtils.isMultiploDe3(numero)) {
                        qtdMultiplos3++;
                        listaMultiplos3.add(numero);
                        txtMultiplos3.setText(String.valueOf(qtdMultiplos3));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                txtTotalSelecionadas.setText(String.valueOf(getTotalSelecionadas()));
                txtQtdFixas.setText(String.valueOf(dezenasFixas.size()));
                txtQtdVariaveis.setText(String.valueOf(dezenasVariaveis.size()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            atualizarBotaoGerar();
        }
    }

    /**
     * Strictly less than the quota: with a quota of 8 and 8 picks, no more can be added.
     */
    public boolean podeAdicionarVariavel() {
        return dezenasVariaveis.size() < getQtdVariaveis();
    }

    /**
     * The same rule for fixed picks. With a quota of 0, as in custom mode, no fixed pick can ever
     * be added.
     */
    public boolean podeAdicionarFixa() {
        return dezenasFixas.size() < getQtdFixas();
    }

    /**
     * onCreate sets totalDezenas to the model's full count, fixed included, and custom mode sets
     * it to the variable count alone. Either way, the selection is complete when both lists
     * together reach that number.
     */
    public boolean selecaoCompleta() {
        return totalDezenas == dezenasVariaveis.size() + dezenasFixas.size();
    }

    /**
     * The combined size of both lists, used for the labels and the Gerar button.
     */
    public int getTotalSelecionadas() {
        return dezenasVariaveis.size() + dezenasFixas.size();
    }

    public int getQtdVariaveis() {
        return qtdVariaveis;
    }

    public int getQtdFixas() {
        return qtdFixas;
    }

    /**
     * An empty string until a draw listener delivers, so the labels built from it before then lack
     * the contest number.
     */
    public String getNumeroConcurso() {
        return numeroConcurso;
    }

    /**
     * The counters are decremented before the code checks that the number is selected, so a number is only
     * ever passed here after it was added. The loop then removes it from every derived list.
     * Removing inside the loop shortens the list, which the size check in the for condition
     * tolerates.
     */
    public void removerVariavel(String numero) {
        try {
            // The value is subtracted from the sum. With a sum of 42, removing "12" gives 30.
            setSoma(getSoma() - Integer.parseInt(numero));
            txtSoma.setText(String.valueOf(soma));
            // The prefix decrement updates the field first, so the label shows the new value.
            if (NumberUtils.isPar(numero)) {
                txtPares.setText(String.valueOf(--qtdPares));
            } else {
                txtImpares.setText(String.valueOf(--qtdImpares));
            }
            if (NumberUtils.isPrimo(numero)) {
                txtPrimos.setText(String.valueOf(--qtdPrimos));
            }
            if (NumberUtils.isFibonacci(numero)) {
                txtFibonacci.setText(String.valueOf(--qtdFibonacci));
            }
            if (NumberUtils.isMolduraDupla(numero)) {
                txtMoldura.setText(String.valueOf(--qtdMoldura));
            } else {
                txtRetrato.setText(String.valueOf(--qtdRetrato));
            }
            try {
                if (NumberUtils.isMultiploDe3(numero)) {
                    txtMultiplos3.setText(String.valueOf(--qtdMultiplos3));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The numbers are unique, so at most one index matches. The derived lists lose the number
        // at the same time.
        for (int i = 0; i < dezenasVariaveis.size(); i++) {
            if (dezenasVariaveis.get(i).equals(numero)) {
                listaFibonacci.remove(numero);
                listaPrimos.remove(numero);
                listaImpares.remove(numero);
                listaPares.remove(numero);
                listaMoldura.remove(numero);
                listaRetrato.remove(numero);
                listaMultiplos3.remove(numero);
                dezenasVariaveis.remove(numero);
                repetidas1.remove(numero);
                repetidas2.remove(numero);
                try {
                    txtTotalSelecionadas.setText(String.valueOf(getTotalSelecionadas()));
                    txtQtdFixas.setText(String.valueOf(dezenasFixas.size()));
                    txtQtdVariaveis.setText(String.valueOf(dezenasVariaveis.size()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The repeated-number labels are refreshed even when the scan matched nothing, which
        // limparSelecao relies on.
        NumberUtils.atualizarRepetidas(repetidas1, dezenasSorteio1, txtRepetidas1, getNumeroConcurso());
        NumberUtils.atualizarRepetidas(repetidas2, dezenasSorteio2, txtRepetidas2,
                getNumeroConcurso() + " | 2\u00b0Sorteio");
        // Keeps the Gerar label consistent with the new count, for example switching to
        // "Completar" when a full selection loses one pick.
        atualizarBotaoGerar();
    }

    /**
     * Mirrors removerVariavel for fixed picks. The counters go down first, then the number leaves
     * the fixed list and every derived list.
     */
    public void removerFixa(String numero) {
        try {
            setSoma(getSoma() - Integer.parseInt(numero));
            txtSoma.setText(String.valueOf(soma));
            if (NumberUtils.isPar(numero)) {
                txtPares.setText(String.valueOf(--qtdPares));
            } else {
                txtImpares.setText(String.valueOf(--qtdImpares));
            }
            if (NumberUtils.isPrimo(numero)) {
                txtPrimos.setText(String.valueOf(--qtdPrimos));
            }
            if (NumberUtils.isFibonacci(numero)) {
                txtFibonacci.setText(String.valueOf(--qtdFibonacci));
            }
            if (NumberUtils.isMolduraDupla(numero)) {
                txtMoldura.setText(String.valueOf(--qtdMoldura));
            } else {
                txtRetrato.setText(String.valueOf(--qtdRetrato));
            }
            try {
                if (NumberUtils.isMultiploDe3(numero)) {
                    txtMultiplos3.setText(String.valueOf(--qtdMultiplos3));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This scans dezenasFixas rather than the variable list, but otherwise works the same way
        // as in removerVariavel.
        for (int i = 0; i < dezenasFixas.size(); i++) {
            if (dezenasFixas.get(i).equals(numero)) {
                listaFibonacci.remove(numero);
                listaPrimos.remove(numero);
                listaImpares.remove(numero);
                listaPares.remove(numero);
                listaMoldura.remove(numero);
                listaRetrato.remove(numero);
                listaMultiplos3.remove(numero);
                dezenasFixas.remove(numero);
                repetidas1.remove(numero);
                repetidas2.remove(numero);
                try {
                    txtTotalSelecionadas.setText(String.valueOf(getTotalSelecionadas()));
                    txtQtdFixas.setText(String.valueOf(dezenasFixas.size()));
                    txtQtdVariaveis.setText(String.valueOf(dezenasVariaveis.size()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        NumberUtils.atualizarRepetidas(repetidas1, dezenasSorteio1, txtRepetidas1, getNumeroConcurso());
        NumberUtils.atualizarRepetidas(repetidas2, dezenasSorteio2, txtRepetidas2,
                getNumeroConcurso() + " | 2\u00b0Sorteio");
        atualizarBotaoGerar();
    }

    /**
     * Used only by limparSelecao to zero the count, and its label is reset separately there.
     */
    public void setQtdRetrato(int qtdRetrato) {
        this.qtdRetrato = qtdRetrato;
    }

    public void setQtdVariaveis(int qtdVariaveis) {
        this.qtdVariaveis = qtdVariaveis;
    }

    public void setQtdFixas(int qtdFixas) {
        this.qtdFixas = qtdFixas;
    }

    public void setQtdMoldura(int qtdMoldura) {
        this.qtdMoldura = qtdMoldura;
    }

    public void setQtdMultiplos3(int qtdMultiplos3) {
        this.qtdMultiplos3 = qtdMultiplos3;
    }

    /**
     * Called by both draw listeners with the number of the newest contest.
     */
    public void setNumeroConcurso(String numeroConcurso) {
        this.numeroConcurso = numeroConcurso;
    }

    @Keep
    private void showdiag(String titulo, String mensagem, List<String> lista) {
        try {
            View view = getLayoutInflater().inflate(R.layout.info_view_dupla_fragment, null);
            view.findViewById(R.id.group_info_fechar).setVisibility(View.VISIBLE);
            TextView txtMensagem = (TextView) view.findViewById(R.id.observationTextView);
            TextView txtLista = (TextView) view.findViewById(R.id.numbersTextView);
            // The caller's list is sorted in place. The zero-padded strings keep the order
            // numeric.
            Collections.sort(lista);
            txtMensagem.setText(mensagem);
            // An empty list shows "Nada aqui :)". Otherwise List.toString prints the numbers in
            // brackets, such as "[03, 12]".
            txtLista.setText(lista.size() == 0 ? "Nada aqui :)" : "N\u00fameros Escolhidos\n" + lista);
            view.findViewById(R.id.closeButton).setOnClickListener(this::fecharDialogoInfo);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(titulo);
            builder.setIcon(R.mipmap.ic_duplasena);
            builder.setView(view);
            dialogo = builder.create();
            dialogo.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only delegates to the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Detaches each database listener from the query it was added on. The null checks cover a
     * carregar method that failed before storing its query or listener.
     */
    @Override
    protected void onDestroy() {
        // The value listener would otherwise keep calling this activity after it is destroyed.
        if (consultaFrequencias != null && ouvinteFrequencias != null) {
            consultaFrequencias.removeEventListener(ouvinteFrequencias);
        }
        if (consultaUltimoCiclo != null && ouvinteUltimoCiclo != null) {
            consultaUltimoCiclo.removeEventListener(ouvinteUltimoCiclo);
        }
        if (consultaCiclo != null && ouvinteCiclo != null) {
            consultaCiclo.removeEventListener(ouvinteCiclo);
        }
        if (consultaSorteio1 != null && ouvinteSorteio1 != null) {
            consultaSorteio1.removeEventListener(ouvinteSorteio1);
        }
        if (consultaSorteio2 != null && ouvinteSorteio2 != null) {
            consultaSorteio2.removeEventListener(ouvinteSorteio2);
        }
        // super.onDestroy runs last, after the listeners are gone.
        super.onDestroy();
    }

    /**
     * Runs in a fixed order: views first, then the sliders before the spinner that uses them, then
     * the database reference before the listeners, then the model's quotas, and finally the click
     * handlers.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_dupla_desdobra);
        // Read once. Changing the preference later has no effect until the activity is created
        // again.
        animarSelecao = AppUtils.getPrefBoolean(this, "animacao_ao_selecionar");
        configurarToolbar();
        // Must come before the setup calls that use the bound views and listaDezenas.
        iniciarViews();
        configurarSeekBars();
        configurarSpinner();
        // Assigns databaseRef before the four carregar calls that build queries on it.
        iniciarBanco();
        carregarFrequencias();
        carregarUltimoCiclo();
        configurarCliquesEstatisticas();
        carregarUltimoSorteio1();
        carregarUltimoSorteio2();
        // Assigns both the local variable and the field. The launching intent must carry the model
        // JSON under "my_obj", and this line runs outside the try block.
        DesModel modelo = desModel = DesModel.fromJson(getIntent().getExtras().getString("my_obj"));
        try {
            txtDescricao.setText(modelo.getDescricao());
            ocultarFixas(desModel.getDezenasfixas());
            // Id 66 switches to custom mode with its own slider. Every other model takes its
            // quotas from its counts.
            if (desModel.getId() == 66) {
                configurarPersonalizado(desModel);
            } else {
                // For a model with 10 numbers and 2 fixed, this sets 8 variable picks, 2 fixed
                // picks and a total of 10.
                setQtdVariaveis(desModel.getNumerodezenas() - desModel.getDezenasfixas());
                txtDescricao.setText(desModel.getDescricao());
                setQtdFixas(desModel.getDezenasfixas());
                setTotalDezenas(desModel.getNumerodezenas());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The buttons and cells are wired only after the quotas are set, so the first tap already
        // sees them.
        fabLimpar.setOnClickListener(this::cliqueLimpar);
        btnDesdobrar.setOnClickListener(this::cliqueDesdobrar);
        btnGerar.setOnClickListener(this::cliqueGerar);
        configurarCliques();
    }

    /**
     * The up arrow acts as back. The method returns true for every item, so it consumes all menu
     * selections.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }
}
