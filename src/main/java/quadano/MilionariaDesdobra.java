/*
 * Lets the user pick dezenas from 1 to 50 and trevos from 1 to 6 up to limits set by a
 * DesModelMilionaria, then sends the sorted selection to ListaDesdobradosMilionaria. onCreate
 * binds the views, reads the model from the "my_obj" extra and attaches database listeners for
 * dezena frequencies, the latest cycle and the latest draw. Every tap goes through toggleDezena or
 * toggleTrevo, which call adicionar/remover methods that keep the selection lists, the category
 * counters and their labels in step. A spinner criterion and a seekbar fill dezenasOrdenadas,
 * which random generation uses as its pool when a criterion is chosen. Cycle statistics are built
 * on a worker thread and rebuilt into estatisticasCiclo on the UI thread.
 */
package quadano;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;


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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import based.HistoryEntry;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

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
import model.milionaria.DesModelMilionaria;
import model.milionaria.FrequenciaMilionaria;
import model.milionaria.Milionaria;


/**
 * Nearly all state lives in fields shared by the click handlers, seekbar and spinner listeners and
 * the database callbacks, all of which run on the main thread; only calcularHistorico runs
 * elsewhere, and it posts its writes back to the main thread.
 */
public class MilionariaDesdobra extends AppCompatActivity {

    /**
     * Raw map from dezenas per bet (keys 6 to 12) to a unit price. calcularPrecoJogo casts each
     * value to Double, so every constant stored here has to be boxed as a Double, or that cast
     * throws a ClassCastException.
     */
    private static final Map valorPorDezenas = new HashMap<>();
    static {
        valorPorDezenas.put(6, AppConstants.PRECO_6_2);      // 6 dezenas = R$ 6,00
        valorPorDezenas.put(7, AppConstants.PRECO_7_2);     // 7 dezenas = R$ 42,00
        valorPorDezenas.put(8, AppConstants.PRECO_8_2);    // 8 dezenas = R$ 168,00
        valorPorDezenas.put(9, AppConstants.PRECO_9_2);    // 9 dezenas = R$ 504,00
        valorPorDezenas.put(10, AppConstants.PRECO_10_2);  // 10 dezenas = R$ 1.260,00
        valorPorDezenas.put(11, AppConstants.PRECO_11_2);  // 11 dezenas = R$ 2.772,00
        valorPorDezenas.put(12, AppConstants.PRECO_12_2);  // 12 dezenas = R$ 5.544,00
    }

    /**
     * Holds whichever AlertDialog was created last, by showdiag or mostrarDialogoDezenas. Both
     * close handlers dismiss this field, so each one closes the most recent dialog.
     */
    private AlertDialog dialogo;

    private TextView textoTotalSelecionados;
    /**
     * Shows dezenasOrdenadas as two-digit numbers joined by commas, or a placeholder when the list
     * is empty. Both the spinner listener and the quantity seekbar listener write it.
     */
    TextView textoResultado;
    /**
     * The three layouts are shown together when the spinner is on any criterion other than
     * position 0, and hidden together otherwise.
     */
    LinearLayout layoutOpcoesTrevos1;
    LinearLayout layoutOpcoesTrevos2;
    LinearLayout layoutOpcoesTrevos3;

    private TextView textoDescricao;
    private TextView textoQtdFixas;
    private TextView textoQtdDezenas;
    private TextView textoQtdTrevos;
    private TextView textoContadorPares;
    private TextView textoContadorImpares;
    private TextView textoContadorFibonacci;
    private TextView textoSomaDezenas;
    private TextView textoContadorPrimos;
    private TextView textoContadorBaixas;
    private TextView textoContadorAltas;
    private TextView textoContadorMultiplosTres;
    private TextView textoRepetidas;
    private TextView textoRepetidasTrevos;
    /**
     * Replaced on every cycle callback. processarCiclo receives the same object, so passing the
     * field or the argument to iniciarCalculoCiclo gives the same result.
     */
    private ModeloCiclo cicloAtual;
    /**
     * barraQuantidadeJogos sets quantidadeJogos as progress + 1, which is how many numbers each
     * criterion puts into dezenasOrdenadas. barraPercentual runs from 0 to 10, and
     * getProgressoBarra scales it to 0.0–1.0.
     */
    SeekBar barraQuantidadeJogos, barraPercentual;
    /**
     * Positions 0 to 13 select the criterion in two parallel switches: the spinner listener and
     * the quantity seekbar listener. Position 0 means no criterion, and then generation draws from
     * all 50 numbers.
     */
    Spinner spinnerCriterio;
    /**
     * Read once in onCreate from a preference and passed to ViewAnimations.animateCheck on every
     * toggle.
     */
    private boolean animacaoAtiva;

    private FloatingActionButton botaoLimpar;
    private Button botaoDesdobrar;
    private Button botaoGerar;
    /**
     * One view per number, bound by id in inicializarViews and added to listaBotoesDezenas in
     * number order. The view's text is the string that gets stored in all selection lists.
     */
    private CheckedTextView dezena1;
    private CheckedTextView dezena2;
    private CheckedTextView dezena3;
    private CheckedTextView dezena4;
    private CheckedTextView dezena5;
    private CheckedTextView dezena6;
    private CheckedTextView dezena7;
    private CheckedTextView dezena8;
    private CheckedTextView dezena9;
    private CheckedTextView dezena10;
    private CheckedTextView dezena11;
    private CheckedTextView dezena12;
    private CheckedTextView dezena13;
    private CheckedTextView dezena14;
    private CheckedTextView dezena15;
    private CheckedTextView dezena16;
    private CheckedTextView dezena17;
    private CheckedTextView dezena18;
    private CheckedTextView dezena19;
    private CheckedTextView dezena20;
    private CheckedTextView dezena21;
    private CheckedTextView dezena22;
    private CheckedTextView dezena23;
    private CheckedTextView dezena24;
    private CheckedTextView dezena25;
    private CheckedTextView dezena26;
    private CheckedTextView dezena27;
    private CheckedTextView dezena28;
    private CheckedTextView dezena29;
    private CheckedTextView dezena30;
    private CheckedTextView dezena31;
    private CheckedTextView dezena32;
    private CheckedTextView dezena33;
    private CheckedTextView dezena34;
    private CheckedTextView dezena35;
    private CheckedTextView dezena36;
    private CheckedTextView dezena37;
    private CheckedTextView dezena38;
    private CheckedTextView dezena39;
    private CheckedTextView dezena40;
    private CheckedTextView dezena41;
    private CheckedTextView dezena42;
    private CheckedTextView dezena43;
    private CheckedTextView dezena44;
    private CheckedTextView dezena45;
    private CheckedTextView dezena46;
    private CheckedTextView dezena47;
    private CheckedTextView dezena48;
    private CheckedTextView dezena49;
    private CheckedTextView dezena50;
    /**
     * The six trevo views, kept in listaBotoesTrevos in the same order; their texts are what
     * trevosEscolhidos stores.
     */
    private CheckedTextView trevo1;
    private CheckedTextView trevo2;
    private CheckedTextView trevo3;
    private CheckedTextView trevo4;
    private CheckedTextView trevo5;
    private CheckedTextView trevo6;

    // Dezenas e Trevos
    private int numeroDezenas = 0;
    /**
     * Gets every chosen dezena, not only the drawn ones. NumberUtils.showRepeatedCount receives it
     * with dezenasSorteio and a label, so the repeated count is worked out there.
     */
    List dezenasRepetidas = new ArrayList<>();
    List trevosRepetidos = new ArrayList<>();
    /**
     * Number of the latest contest, written by both last-draw listeners and appended to the
     * repeated-count labels.
     */
    private String concurso = "";
    /**
     * Dezenas of the newest "milionaria" entry, cleared and refilled on every callback;
     * trevosSorteio gets that entry's getDezenas2 list the same way.
     */
    private List dezenasSorteio = new ArrayList<>();
    private List trevosSorteio = new ArrayList<>();
    /**
     * Counters move together with the category lists below, but the labels show the counters, not
     * the list sizes. The clear methods reset both to zero.
     */
    private int contadorAltas = 0;
    private int contadorBaixas = 0;
    private int contadorMultiplosTres = 0;
    /**
     * These lists hold chosen dezenas as the button-text strings, and showdiag lists them. Being
     * final, they are only ever cleared and changed in place.
     */
    private final List listaDezenasAltas = new ArrayList();
    private final List listaDezenasBaixas = new ArrayList();
    private final List listaMultiplosTres = new ArrayList();
    /**
     * Sum of the parsed values of the chosen dezenas; choosing "07" and then "12" gives 19, and
     * removing "07" brings it back to 12.
     */
    private int somaSelecionadas = 0;
    private int contadorFibonacci = 0;
    private int contadorPrimos = 0;
    private int contadorPares = 0;
    private int contadorImpares = 0;
    private final List listaFibonacci = new ArrayList();
    private final List listaPares = new ArrayList();
    private final List listaImpares = new ArrayList();
    private final List listaPrimos = new ArrayList();
    /**
     * Raw lists of button-text strings. Created as ArrayList, so the casts in
     * putStringArrayListExtra succeed. When every text has the same width, their string sort
     * matches numeric order, e.g. "07" before "12".
     */
    List dezenasEscolhidas = new ArrayList();
    List trevosEscolhidos = new ArrayList();
    /**
     * Index i holds the view for number i + 1. The fixed loops over 50 and 6 entries, and their
     * casts, assume inicializarViews filled both lists completely.
     */
    List listaBotoesDezenas = new ArrayList();
    List listaBotoesTrevos = new ArrayList();

    /**
     * Root reference from DatabaseProvider. Some load methods fetch it again before building their
     * queries.
     */
    private DatabaseReference bancoDados;
    // Database listeners this screen adds, kept so each can be removed from the query it was
    // added on: the cycle one when another cycle is loaded, all of them in onDestroy.
    private Query consultaFrequencias, consultaUltimoCiclo, consultaCiclo, consultaDezenas, consultaTrevos;
    private ValueEventListener ouvinteFrequencias;
    private ChildEventListener ouvinteUltimoCiclo, ouvinteCiclo, ouvinteDezenas, ouvinteTrevos;
    /**
     * Limit of dezenas the user may pick; podeAdicionarDezena and the generators compare against
     * it. It is numerodezenas minus dezenasfixas from the model, or the seekbar value from 7 to 50
     * for model id 66.
     */
    int quantidadeDezenas;
    /**
     * Limit of trevos. onCreate sets it to 6 for ids 56, 57 and 66, and to numerodezenastrevos
     * minus dezenasfixastrevos for 55. For any other id it stays 0, so podeAdicionarTrevo always
     * refuses.
     */
    int quantidadeTrevos;
    int dezenasFixasTrevos;
    int dezenasFixas = 0;
    /**
     * Its size fills textoQtdFixas, and it goes to the next screen as the "fixas" extra next to
     * the chosen dezenas.
     */
    List dezenasFixasLista = new ArrayList<>();
    int numeroDezenasTrevos = 0;
    /**
     * Minimum number of trevos to confirm for ids 56, 57 and 66. onCreate replaces the default 2
     * only with a model value from 2 to 6.
     */
    int trevosPorJogo = 2;
    // Componentes da interface
    private LinearLayout layoutDezenasFixas; // Layout do SeekBar
    private SeekBar barraDezenasFixas; // SeekBar para selecionar dezenas
    private TextView textoDezenasFixas; // TextView que mostra o número de dezenas escolhido
    /**
     * Parsed from the "my_obj" JSON extra. Its id selects the validation path, and toJson puts it
     * back into every Intent this screen starts.
     */
    DesModelMilionaria desModelo; // Objeto que contém os parâmetros do modelo
    /**
     * How many numbers the criterion methods take. The quantity seekbar listener sets it to
     * progress + 1, so progress 19 gives 20.
     */
    int quantidadeJogos = 20;
    /**
     * Filled by the frequency listener in snapshot order. The four quantity and delay orderings
     * sort it in place, so each one sees the order left by the previous sort.
     */
    List<FrequenciaMilionaria> frequenciaDezenas = new ArrayList<>();
    /**
     * Integers chosen by the current criterion. gerarAleatorioDezenas passes it to
     * NumberUtils.pickRandomNumbers whenever the spinner is not on position 0.
     */
    List dezenasOrdenadas = new ArrayList<>();
    // Definindo a quantidade de itens de cada critério
    int contagemMultiplosEPrimos = 0;
    /**
     * Full sizes of each candidate set, written by the carregar methods and passed to
     * setBarraDezenas as the quantity seekbar range.
     */
    int contagemFibonacci = 0;
    int contagemPares = 0;
    int contagemPrimos = 0;
    int contagemImpares = 0;
    int contagemCriterioFiltro = 0;

    /**
     * Shows listaFibonacci with a short explanation. onFibonacciInfoClick does the same thing for
     * the counter label, so both targets open an identical dialog.
     */
    private void onFibonacciClick(View view) {
        try {
            showdiag("Números Fibonacci", getString(R.string.seqfib) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", listaFibonacci);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every onDezenaNClick handler forwards its own field to toggleDezena and ignores the View
     * argument; the selection logic lives only in toggleDezena.
     */
    private void onDezena23Click(View view) {
        toggleDezena(dezena23);
    }

    /**
     * Sorts estatisticasCiclo by cycle frequency, lowest first, and copies the dz text of the
     * first quantidade entries as Integers; "07" becomes 7. Collections.sort is stable, so ties
     * keep the order left by the previous sort. The list is empty until calcularHistorico has run.
     */
    private void ordenarCicloFrequenciaAsc(int quantidade) {
        dezenasOrdenadas.clear();
        Collections.sort(estatisticasCiclo, (a, b) -> compararFrequenciaCicloAsc(a, b));

        // Pega os primeiros N números com baixa frequência
        for (EstCicle e : estatisticasCiclo) {
            if (dezenasOrdenadas.size() >= quantidade) break;
            dezenasOrdenadas.add(Integer.valueOf(e.getDz()));
        }
        System.out.println(dezenasOrdenadas.toString());
    }

    private void onFibonacciInfoClick(View view) {
        try {
            showdiag("Números Fibonacci", getString(R.string.seqfib) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", listaFibonacci);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDezena24Click(View view) {
        toggleDezena(dezena24);
    }

    /**
     * Scales the 0–10 progress to a fraction, e.g. 7 gives 0.7. It returns 0 before
     * configurarControles has bound the bar, and the value goes to NumberUtils.pickRandomNumbers.
     */
    private double getProgressoBarra() {
        if (barraPercentual != null) {
            return barraPercentual.getProgress() / 10.0; // Retorna o progresso da barra convertido para uma fração
        }
        return 0;
    }

    private void onImparesClick(View view) {
        try {
            showdiag("Números ímpares", getString(R.string.noimpares), listaImpares);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDezena25Click(View view) {
        toggleDezena(dezena25);
    }

    /**
     * Takes a dezena out of the selection: updates sum, parity, prime, Fibonacci, high/low and
     * multiple-of-3 counters, then the lists and labels. Counters are changed before the list
     * lookup, so calling it for a number that was never chosen still changes the counters; the
     * clear methods depend on resetting them to zero afterwards.
     */
    public void removerDezena(String item) {
        try {
            // Subtracts the parsed value from the running sum, e.g. 19 minus "07" gives 12. If
            // parseInt fails, the outer catch skips every counter below, but the list removal
            // after the try still runs.
            setSomaInicial(getSomaSelecionadas()-Integer.parseInt(item));
            textoSomaDezenas.setText(String.valueOf(somaSelecionadas));
            if (NumberUtils.isEven(item)) {
                contadorPares--;
                textoContadorPares.setText(String.valueOf(contadorPares));
            } else {
                contadorImpares--;
                textoContadorImpares.setText(String.valueOf(contadorImpares));
            }
            if (NumberUtils.isPrime(item)) {
                this.contadorPrimos--;
                this.textoContadorPrimos.setText(String.valueOf(this.contadorPrimos));
            }
            if (NumberUtils.isFibonacci(item)) {
                this.contadorFibonacci--;
                this.textoContadorFibonacci.setText(String.valueOf(this.contadorFibonacci));
            }
            // Numbers for which isMolduraMilionaria is true move the Altas counter and all others
            // move Baixas, so the two counters always split the selection between them.
            if (NumberUtils.isMolduraMilionaria(item)) {
                this.contadorAltas--;
                this.textoContadorAltas.setText(String.valueOf(this.contadorAltas));
            } else {
                this.contadorBaixas--;
                this.textoContadorBaixas.setText(String.valueOf(this.contadorBaixas));
            }
            // A separate try means a failure in the multiple-of-3 check skips only that counter;
            // the counters updated above it stay changed.
            try {
                // Verifica se o número é múltiplo de 3
                if (NumberUtils.isMultipleOfThree(item)) {
                    this.contadorMultiplosTres--;
                    this.textoContadorMultiplosTres.setText(String.valueOf(this.contadorMultiplosTres));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The index loop only detects whether item is present. remove(Object) then drops the first
        // equal string from each list, and leaves unchanged any list that never held it.
        for (int i = 0; i < this.dezenasEscolhidas.size(); ++i) {
            if (this.dezenasEscolhidas.get(i).equals(item)) {
                this.dezenasEscolhidas.remove(item);
                this.listaFibonacci.remove(item);
                this.listaPrimos.remove(item);
                this.listaImpares.remove(item);
                this.listaPares.remove(item);
                this.listaDezenasAltas.remove(item);
                this.listaDezenasBaixas.remove(item);
                this.listaMultiplosTres.remove(item);
                this.dezenasRepetidas.remove(item);
            }
        }

        // Refreshes the repeated-dezenas label after removal; the " 1°Sort." suffix ties this
        // label to the first draw list, and the trevo label uses " 2°Sort.".
        NumberUtils.showRepeatedCount(this.dezenasRepetidas, this.dezenasSorteio, this.textoRepetidas, this.getConcurso2() + " 1°Sort.");
        atualizarTextoBotao();
        try {
            // The total label adds both sides, e.g. 8 dezenas and 2 trevos show 10. The other
            // labels show the current list sizes.
            textoTotalSelecionados.setText(String.valueOf(this.getQuantidadeDezenasEscolhidas() + this.getQuantidadeTrevosEscolhidos()));

            textoQtdFixas.setText(String.valueOf(dezenasFixasLista.size()));

            textoQtdTrevos.setText(String.valueOf(trevosEscolhidos.size()));

            textoQtdDezenas.setText(String.valueOf(dezenasEscolhidas.size()));

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void onDezena26Click(View view) {
        toggleDezena(dezena26);
    }

    private void onImparesInfoClick(View view) {
        try {
            showdiag("Números ímpares", getString(R.string.noimpares), listaImpares);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Trevos have no category counters. Removal only updates trevosEscolhidos and trevosRepetidos,
     * then refreshes the repeated-trevos label, the button text and the count labels.
     */
    public void removerTrevo(String item) {

        for (int i = 0; i < this.trevosEscolhidos.size(); ++i) {
            if (this.trevosEscolhidos.get(i).equals(item)) {
                this.trevosEscolhidos.remove(item);
                this.trevosRepetidos.remove(item);
            }
        }

        NumberUtils.showRepeatedCount(this.trevosRepetidos, this.trevosSorteio, this.textoRepetidasTrevos, this.getConcurso2() + " 2°Sort.");
        atualizarTextoBotao();
        try {
            textoTotalSelecionados.setText(String.valueOf(this.getQuantidadeDezenasEscolhidas() + this.getQuantidadeTrevosEscolhidos()));
            textoQtdFixas.setText(String.valueOf(dezenasFixasLista.size()));
            textoQtdTrevos.setText(String.valueOf(trevosEscolhidos.size()));

            textoQtdDezenas.setText(String.valueOf(dezenasEscolhidas.size()));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onParesClick(View view) {
        try {
            showdiag(getString(R.string.noparesm), getString(R.string.nopares), listaPares);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDezena27Click(View view) {
        toggleDezena(dezena27);
    }

    /**
     * Max quantidade - 1 makes progress + 1 run from 1 to quantidade. For 50, progress 19 gives 20
     * numbers. Any other count asks for progress quantidade, which SeekBar clamps to max, so 15
     * candidates means max 14 and all 15 taken. A changed progress fires the quantity listener,
     * which rebuilds dezenasOrdenadas.
     */
    private void setBarraDezenas(int quantidade) {
        if (quantidade == 50) {
            barraQuantidadeJogos.setMax(quantidade - 1);
            barraQuantidadeJogos.setProgress(19);
        } else {
            barraQuantidadeJogos.setMax(quantidade - 1);
            barraQuantidadeJogos.setProgress(quantidade);
        }
    }

    private void onParesInfoClick(View view) {
        try {
            showdiag(getString(R.string.noparesm), getString(R.string.nopares), listaPares);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDezena28Click(View view) {
        toggleDezena(dezena28);

    }
    /**
     * The animation runs before the state flips. Unchecking always succeeds. Checking is refused
     * with a toast once podeAdicionarDezena is false, so a tap can never push dezenasEscolhidas
     * past quantidadeDezenas.
     */
    private void toggleDezena(CheckedTextView dezena) {
        ViewAnimations.animateCheck(dezena, animacaoAtiva);

        if (dezena.isChecked()) {
            dezena.setChecked(false);
            dezena.setTextColor(NumberUtils.getColorCompat(this, R.color.disablelottocolortext));
            dezena.setBackgroundResource(R.drawable.toggle_selector_none);
            removerDezena(dezena.getText().toString());
        } else {
            if (podeAdicionarDezena()) {
                dezena.setChecked(true);
                dezena.setTextColor(Color.WHITE);
                dezena.setBackgroundResource(R.drawable.checkhundred);
                // The view's own text is what adicionarDezena stores, so removing later with the
                // same text matches the stored string exactly.
                adicionarDezena(dezena.getText().toString());
            } else {
                try {
                    Toast.makeText(this, "Só é permitido até " + getQuantidadeDezenas() + " números", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows dezenasRepetidas, which holds every chosen dezena; showdiag sorts that list in place
     * before listing it.
     */
    private void onRepetidasClick(View view) {
        try {
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", this.dezenasRepetidas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDezena29Click(View view) {
        toggleDezena(dezena29);
    }

    /**
     * Same flow as toggleDezena with trevo drawables and the quantidadeTrevos limit. With a limit
     * of 0, every tap only shows the toast.
     */
    private void toggleTrevo(CheckedTextView trevo) {
        ViewAnimations.animateCheck(trevo, animacaoAtiva);

        if (trevo.isChecked()) {
            trevo.setChecked(false);
            trevo.setTextColor(NumberUtils.getColorCompat(this, R.color.disablelottocolortext));
            trevo.setBackgroundResource(R.drawable.toggle_selector_none_trevo);
            removerTrevo(trevo.getText().toString());
        } else {
            if (podeAdicionarTrevo()) {
                trevo.setChecked(true);
                trevo.setTextColor(Color.WHITE);
                trevo.setBackgroundResource(R.drawable.checktrevo);
                adicionarTrevo(trevo.getText().toString());
            } else {
                try {
                    Toast.makeText(this, "Só é permitido até " + getQuantidadeTrevos() + " trevos", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    private void onRepetidasTrevosClick(View view) {
        try {
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", this.trevosRepetidos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDezena30Click(View view) {
        toggleDezena(dezena30);
    }

    /**
     * The four picker handlers all open the same moldura dialog. They are bound to dpicker1, the
     * Altas counter, dpicker3 and the Baixas counter.
     */
    private void onPickerClick1(View view) {

        mostrarDialogoDezenas();
    }

    private void onDezena31Click(View view) {
        toggleDezena(dezena31);
    }

    private void onPickerClick2(View view) {

        mostrarDialogoDezenas();
    }

    private void onDezena32Click(View view) {
        toggleDezena(dezena32);
    }

    private void onPickerClick3(View view) {
        mostrarDialogoDezenas();
    }

    private void onDezena33Click(View view) {
        toggleDezena(dezena33);
    }

    private void onPickerClick4(View view) {

        mostrarDialogoDezenas();
    }

    private void onDezena34Click(View view) {
        toggleDezena(dezena34);
    }

    /**
     * Shows listaMultiplosTres; onMultiplosInfoClick opens the same dialog from the counter label.
     */
    private void onMultiplosClick(View view) {
        try {
            showdiag("Múltiplos de 3 ", getString(R.string.nomultiplos), listaMultiplosTres);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDezena35Click(View view) {
        toggleDezena(dezena35);
    }

    private void onMultiplosInfoClick(View view) {
        try {
            showdiag("Múltiplos de 3 ", getString(R.string.nomultiplos), listaMultiplosTres);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDezena36Click(View view) {
        toggleDezena(dezena36);
    }

    /**
     * Fills only the missing slots and keeps the current picks. Each round draws a value, and a
     * value not already chosen joins temp; then every unchecked button whose number is in temp is
     * toggled through toggleDezena, so counters and limits apply. The loop ends when
     * dezenasEscolhidas reaches getQuantidadeDezenas.
     */
    private void sortearDezenas(int Minimo, int Maximo) {
        List<Integer> temp = new ArrayList<>();

        while (dezenasEscolhidas.size() < getQuantidadeDezenas()) {

            // nextInt(n) returns 0 to n - 1, so adding Minimo yields Minimo to Maximo inclusive;
            // for 1 and 50 that is 1 to 50.
            int valorRealStr = new Random().nextInt((Maximo - Minimo) + 1) + Minimo;
            // Padding to two digits, 7 becoming "07", keeps this string comparable with the stored
            // selection strings.
            String valorStr = String.format("%02d", valorRealStr); // Define uma nova variável para o número formatado

            if (dezenasEscolhidas.contains(valorStr)) {
            } else {
                temp.add(Integer.valueOf(valorStr));

                for (int i = 0; i < 50; i++) {
                    // Button text is parsed to an Integer, so "07" matches 7 in temp. The
                    // isChecked test skips values drawn in earlier rounds whose buttons are
                    // already on.
                    if (temp.contains(Integer.valueOf(((CheckedTextView) listaBotoesDezenas.get(i)).getText().toString())) & (!((CheckedTextView) listaBotoesDezenas.get(i)).isChecked())) {
                        toggleDezena((CheckedTextView) listaBotoesDezenas.get(i));
                    }
                }
            }
        }
    }

    private void onDialogoFecharClick(View view) {
        this.dialogo.dismiss();
    }

    private void onDezena37Click(View view) {
        toggleDezena(dezena37);
    }

    /**
     * Same fill-the-gap loop for trevos. Values are not padded here, so String.valueOf(3) gives
     * "3", which is what the contains test compares with the stored trevo strings.
     */
    private void sortearTrevos(int Minimo, int Maximo) {
        List temp = new ArrayList();

        while (trevosEscolhidos.size() < getQuantidadeTrevos()) {
            int valorRealStr = new Random().nextInt((Maximo - Minimo) + 1) + Minimo;
            String valor = String.valueOf(valorRealStr);
            if (trevosEscolhidos.contains(valor)) {

            } else {
                temp.add(Integer.valueOf(valor));
                for (int i = 0; i < 6; i++) {
                    if (temp.contains(Integer.valueOf(((CheckedTextView) listaBotoesTrevos.get(i)).getText().toString())) & (!((CheckedTextView) listaBotoesTrevos.get(i)).isChecked())) {
                        toggleTrevo((CheckedTextView) listaBotoesTrevos.get(i));
                    }
                }
            }
        }
    }

    /**
     * Chooses which generator runs from the two counts and limits. Example with limits 8 and 2: 3
     * dezenas and 0 trevos match the partial branch, so sortearDezenas adds 5 while keeping the 3,
     * and the trevo side, having none, falls through to gerarAleatorioTrevos. With 8 and 2 already
     * chosen no branch matches, and the final else regenerates both from scratch.
     */
    private void onGerarClick(View view) {
        try {
            if (getQuantidadeDezenasEscolhidas() == 0 && getQuantidadeTrevosEscolhidos() == 0) {
                gerarAleatorioDezenas();
                gerarAleatorioTrevos();
            } else if (getQuantidadeDezenasEscolhidas() == 0 && getQuantidadeTrevosEscolhidos() == getQuantidadeTrevos()) {
                gerarAleatorioDezenas();
            } else if (getQuantidadeTrevosEscolhidos() == 0 && getQuantidadeDezenasEscolhidas() == getQuantidadeDezenas()) {
                gerarAleatorioTrevos();
            } else if (getQuantidadeDezenasEscolhidas() < getQuantidadeDezenas() && getQuantidadeTrevosEscolhidos() < getQuantidadeTrevos()) {
                gerarDezenasRestantes();
                gerarTrevosRestantes();
            } else if (getQuantidadeDezenasEscolhidas() == getQuantidadeDezenas() && getQuantidadeTrevosEscolhidos() < getQuantidadeTrevos()) {
                gerarTrevosRestantes();
            } else if (getQuantidadeTrevosEscolhidos() == getQuantidadeTrevos() && getQuantidadeDezenasEscolhidas() < getQuantidadeDezenas()) {
                gerarDezenasRestantes();
            } else if (getQuantidadeDezenasEscolhidas() > getQuantidadeDezenas() && getQuantidadeTrevosEscolhidos() < getQuantidadeTrevos()) {
                gerarTrevosRestantes();
            } else if (getQuantidadeTrevosEscolhidos() > getQuantidadeTrevos() && getQuantidadeDezenasEscolhidas() < getQuantidadeDezenas()) {
                gerarDezenasRestantes();
            } else if (getQuantidadeTrevosEscolhidos() == getQuantidadeTrevos() & (getQuantidadeDezenasEscolhidas() < getQuantidadeDezenas())) {
                gerarDezenasRestantes();
            } else if (getQuantidadeDezenasEscolhidas() == getQuantidadeDezenas() & (getQuantidadeTrevosEscolhidos() < getQuantidadeTrevos())) {
                gerarTrevosRestantes();
            } else {
                // Caso geral: gera novamente para dezenas e trevos
                gerarAleatorioDezenas();
                gerarAleatorioTrevos();
            }
        } catch (Exception e) {
            Toast.makeText(this, e + "Não foi possivel carregar ", Toast.LENGTH_SHORT).show();
        }
    }

    private void onDezena38Click(View view) {
        toggleDezena(dezena38);
    }

    private void onLimparClick(View view) {
        limparTudo();
    }

    private void onDezena39Click(View view) {
        toggleDezena(dezena39);
    }

    private void setContadorFibonacci(int valor) {
        this.contadorFibonacci = valor;
    }

    /**
     * Unit count is the games progress + 1, and dezenas per bet is the other progress + 6. The
     * price label shows games times the unit price. Combinator.size() is the binomial count, e.g.
     * 10 chosen taken 6 at a time gives 210, shown as-is; 20 chosen taken 6 gives 38760, which is
     * capped at 1200 in the message.
     */
    private void atualizarQuantidadeCombinacoes(SeekBar barraJogos, SeekBar barraDezenas, TextView valorApostaTextView, TextView textoCombinacoes) {
        int quantidadeJogos = barraJogos.getProgress() + 1;
        int dezenasPorJogo = barraDezenas.getProgress() + 6;

        // Valor da aposta
        double valorUnitario = calcularPrecoJogo(quantidadeJogos, dezenasPorJogo);
        // calcularPrecoJogo throws for dezenas-per-bet values outside its map. The bottom sheet
        // keeps that slider between 6 and min(chosen, 12).
        valorApostaTextView.setText(formatarMoeda(valorUnitario));

        // Total de combinações possíveis, limitado a 1200 para gerar
        Combinator<Object> calculadoraTotal = new Combinator<>(dezenasEscolhidas, dezenasPorJogo);
        long totalMatematico = calculadoraTotal.size();

        long totalParaGerar = (totalMatematico <= 1200) ? totalMatematico : 1200;

        NumberFormat nf = NumberFormat.getInstance();
        String msg = "Sistema ajustado para gerar até " + nf.format(totalParaGerar) +
                " combinações das " + nf.format(totalMatematico) + " possíveis.";

        textoCombinacoes.setText(msg);
    }

    private void onConfirmarClick(View view) {
        int id = desModelo.getId();
        try {
            // For id 66, too few dezenas or fewer than trevosPorJogo trevos shows a toast.
            // Otherwise the bottom sheet opens, and onConfirmarJogos starts the next screen with
            // the extra game settings.
            if (id == 66) {
                if (desModelo.getId() == 66) {
                    if (dezenasEscolhidas.size() < this.getQuantidadeDezenas()) {
                        Toast.makeText(this, "Escolha " + this.getQuantidadeDezenas() + " Números", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (trevosEscolhidos.size() < trevosPorJogo) {
                        Toast.makeText(this, "Escolha de " + this.getTrevosPorJogo() + " a " + this.getQuantidadeTrevos() + " Trevos", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        mostrarDialogoJogos();
                        return;
                    }
                } else {

                    if (dezenasEscolhidas.size() < this.getQuantidadeDezenas()) {
                        Toast.makeText(this, "Escolha " + this.getQuantidadeDezenas() + " Números", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (trevosEscolhidos.size() < trevosPorJogo) {
                        Toast.makeText(this, "Escolha de " + this.getTrevosPorJogo() + " a " + this.getQuantidadeTrevos() + " Trevos", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Intent intent = new Intent();
                    Collections.sort(dezenasEscolhidas);
                    Collections.sort(trevosEscolhidos);

                    intent.setClass(getApplicationContext(), ListaDesdobradosMilionaria.class);

                    intent.putStringArrayListExtra("fr", (ArrayList<String>) dezenasEscolhidas);
                    intent.putStringArrayListExtra("fixas", (ArrayList<String>) dezenasFixasLista);
                    intent.putStringArrayListExtra("trevos", (ArrayList<String>) trevosEscolhidos);

                    try {
                        intent.putExtra("my_obj", desModelo.toJson());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    startActivity(intent);
                    return;
                }
            }

            // Id 55 requires the full quantidadeTrevos trevos. Ids 56 and 57 accept anything from
            // trevosPorJogo up to the limit. Any other id leaves without starting anything.
            switch (id) {
                case 55:
                    if (dezenasEscolhidas.size() < this.getQuantidadeDezenas()) {
                        Toast.makeText(this, "Escolha " + this.getQuantidadeDezenas() + " Números", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (trevosEscolhidos.size() < this.getQuantidadeTrevos()) {
                        Toast.makeText(this, "Escolha " + this.getQuantidadeTrevos() + " Trevos", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    break;
                case 56:
                    if (dezenasEscolhidas.size() < this.getQuantidadeDezenas()) {
                        Toast.makeText(this, "Escolha " + this.getQuantidadeDezenas() + " Números", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (trevosEscolhidos.size() < trevosPorJogo) {
                        Toast.makeText(this, "Escolha de " + this.getTrevosPorJogo() + " a " + this.getQuantidadeTrevos() + " Trevos", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    break;
                case 57:
                    if (dezenasEscolhidas.size() < this.getQuantidadeDezenas()) {
                        Toast.makeText(this, "Escolha " + this.getQuantidadeDezenas() + " Números", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (trevosEscolhidos.size() < trevosPorJogo) {
                        Toast.makeText(this, "Escolha de " + this.getTrevosPorJogo() + " a " + this.getQuantidadeTrevos() + " Trevos", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    break;
                default:
                    return;
            }


            // Both lists are sorted in place before being attached, so this screen's lists stay
            // sorted too. If toJson throws, the next screen still starts, only without "my_obj".
            Intent intent = new Intent();
            Collections.sort(dezenasEscolhidas);
            Collections.sort(trevosEscolhidos);
            intent.setClass(getApplicationContext(), ListaDesdobradosMilionaria.class);
            intent.putStringArrayListExtra("fr", (ArrayList<String>) dezenasEscolhidas);
            intent.putStringArrayListExtra("fixas", (ArrayList<String>) dezenasFixasLista);
            intent.putStringArrayListExtra("trevos", (ArrayList<String>) trevosEscolhidos);
            try {
                intent.putExtra("my_obj", desModelo.toJson());
            } catch (
                    Exception e) {
                e.printStackTrace();
            }
            startActivity(intent);

        } catch (Exception e) {
            Toast.makeText(this, "Não foi possível carregar ", Toast.LENGTH_LONG).show();
        }
    }

    private void onDezena40Click(View view) {
        toggleDezena(dezena40);
    }

    private void setContadorImpares(int valor) {
        this.contadorImpares = valor;
    }

    /**
     * For each of the 50 entries: if this draw contains the dezena, frequency goes up by one, the
     * current delay is appended to the average list and the delay resets to 0; otherwise the delay
     * grows by one. Missing 3 contests and then being drawn appends 3 and resets to 0. The average
     * is recomputed every time.
     */
    private void atualizarEstatisticas(HistoryEntry dados) {
        try {
            for (EstCicle ec : estatisticasCiclo) {
                // Se o número (ec.getDz()) foi sorteado neste concurso
                if (dados.getDezenasSorteadas().contains(ec.getDz())) {
                    ec.setFr(ec.getFr() + 1);
                    ec.addpralistademedia(ec.getAtr());
                    ec.setAtr(0);
                } else {
                    ec.setAtr(ec.getAtr() + 1);
                }
                ec.setAtrmd(ec.Calcmedia(ec.getListapramedia()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Passing dz2 first turns Long.compare into a descending order, e.g. delays 9 and 4 sort as 9,
     * 4; the Asc variants swap the arguments.
     */
    private static int compararAtrasoDesc(FrequenciaMilionaria dz1, FrequenciaMilionaria dz2) {
        return Long.compare(dz2.getAtraso(), dz1.getAtraso()); // Ordem decrescente
    }

    private void onDezena41Click(View view) {
        toggleDezena(dezena41);
    }

    private void setSomaInicial(int valor) {
        this.somaSelecionadas = valor;
    }

    /**
     * Runs calcularHistorico on a new thread; it posts the rebuild of estatisticasCiclo back to
     * the UI thread, where the ordering methods read it.
     */
    private void iniciarCalculoCiclo(ModeloCiclo ciclo) {
        // Each call starts its own thread. When two callbacks arrive close together, the rebuild
        // posted last to the UI thread decides estatisticasCiclo.
        try {
            Thread thread = new Thread(() -> {

                calcularHistorico(ciclo);

            });
            thread.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static int compararAtrasoAsc(FrequenciaMilionaria dz1, FrequenciaMilionaria dz2) {
        return Long.compare(dz1.getAtraso(), dz2.getAtraso()); // Ordem crescente
    }

    private void onDezena42Click(View view) {
        toggleDezena(dezena42);
    }

    private void setContadorPares(int valor) {
        this.contadorPares = valor;
    }

    /**
     * Multiplies the unit price for dezenasPorJogo by quantidadeJogos, e.g. 3 games of 7 give
     * three times the 7-dezena price. Counts with no map entry throw IllegalArgumentException.
     */
    public static double calcularPrecoJogo(int quantidadeJogos, int dezenasPorJogo) {
        if (!valorPorDezenas.containsKey(dezenasPorJogo)) {
            throw new IllegalArgumentException("Número de dezenas deve ser entre 6 e 20.");
        }
        double valorPorModel = (Double) valorPorDezenas.get(dezenasPorJogo);
        return quantidadeJogos * valorPorModel;
    }
    private static int compararQuantidadeDesc(FrequenciaMilionaria dz1, FrequenciaMilionaria dz2) {
        return Long.compare(dz2.getQuantidade(), dz1.getQuantidade()); // padrao desc
    }

    private void onDezena43Click(View view) {
        toggleDezena(dezena43);
    }

    private void setContadorPrimos(int valor) {
        this.contadorPrimos = valor;

    }

    /**
     * Watches "frequenciamilionaria/sorteio_1" ordered by "Dezena". Every change clears and
     * refills frequenciaDezenas, so a criterion picked before the first snapshot arrives yields an
     * empty list. The listener and its query are kept so that onDestroy can detach them.
     */
    private void carregarFrequenciaDezenas() {
        try {

            ValueEventListener listener = new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onDataChange(DataSnapshot sh) {
                    MilionariaDesdobra.this.frequenciaDezenas.clear();
                    for (DataSnapshot child : sh.getChildren()) {
                        FrequenciaMilionaria dezenas = child.getValue(FrequenciaMilionaria.class);
                        MilionariaDesdobra.this.frequenciaDezenas.add(dezenas);
                    }
                }
            };

            consultaFrequencias = this.bancoDados.child("frequenciamilionaria").child("sorteio_1").getRef().orderByChild("Dezena");
            ouvinteFrequencias = consultaFrequencias.addValueEventListener(listener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static int compararQuantidadeAsc(FrequenciaMilionaria dz1, FrequenciaMilionaria dz2) {
        return Long.compare(dz1.getQuantidade(), dz2.getQuantidade()); // padrão asc
    }

    private void onDezena44Click(View view) {
        toggleDezena(dezena44);
    }

    public void setContadorBaixas(int valor) {
        this.contadorBaixas = valor;
    }

    public void setNumeroDezenas(int numero) {
        numeroDezenas = numero;
    }

    /**
     * limitToLast(1) on keys keeps the query on the newest cycle entry; a newer one arriving shows
     * up as onChildAdded. Both added and changed events reparse cicloAtual and hand it to
     * processarCiclo.
     */
    private void carregarUltimoCiclo() {
        try {

            ChildEventListener callback = new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {

                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

                    try {
                        cicloAtual = null;
                        cicloAtual = snapshot.getValue(ModeloCiclo.class);
                        processarCiclo(cicloAtual);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                    try {
                        cicloAtual = null;
                        cicloAtual = snapshot.getValue(ModeloCiclo.class);

                        processarCiclo(cicloAtual);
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

            };
            consultaUltimoCiclo = bancoDados.child("ciclomilionaria").orderByKey().limitToLast(1);
            ouvinteUltimoCiclo = consultaUltimoCiclo.addChildEventListener(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static int compararFrequenciaCicloDesc(EstCicle ec1, EstCicle ec2) {
        return Long.compare(ec2.getFr(), ec1.getFr()); // padrao desc
    }

    private void onDezena45Click(View view) {
        toggleDezena(dezena45);
    }

    public void setNumeroDezenasTrevos(int numero) {
        numeroDezenasTrevos = numero;
    }

    /**
     * Finds the cycle whose "numerociclo" equals numero; a Firebase equalTo with a String matches
     * only string-typed values. Any earlier cycle listener is removed first, so at most one stays
     * attached.
     */
    private void carregarCicloPorNumero(String numero) {
        try {
            bancoDados = DatabaseProvider.getReference();

            ChildEventListener callback = new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {

                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

                    try {
                        cicloAtual = null;
                        cicloAtual = snapshot.getValue(ModeloCiclo.class);
                        iniciarCalculoCiclo(cicloAtual);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                    try {
                        cicloAtual = null;
                        cicloAtual = snapshot.getValue(ModeloCiclo.class);
                        iniciarCalculoCiclo(cicloAtual);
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

            };
            if (consultaCiclo != null && ouvinteCiclo != null) {
                consultaCiclo.removeEventListener(ouvinteCiclo);
            }
            consultaCiclo = bancoDados.child("ciclomilionaria").orderByChild("numerociclo").equalTo(numero);
            ouvinteCiclo = consultaCiclo.addChildEventListener(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static int compararFrequenciaCicloAsc(EstCicle ec1, EstCicle ec2) {
        return Long.compare(ec1.getFr(), ec2.getFr()); // padrão asc
    }

    private void onDezena46Click(View view) {
        toggleDezena(dezena46);
    }

    /**
     * Binds all six trevos and all fifty dezenas. It needs the fields that inicializarViews
     * assigns, or every setOnClickListener call throws on null.
     */
    private void configurarCliquesTrevos() {
        trevo1.setOnClickListener(v -> onTrevo1Click(v));
        trevo2.setOnClickListener(v -> onTrevo2Click(v));
        trevo3.setOnClickListener(v -> onTrevo3Click(v));
        trevo4.setOnClickListener(v -> onTrevo4Click(v));
        trevo5.setOnClickListener(v -> onTrevo5Click(v));
        trevo6.setOnClickListener(v -> onTrevo6Click(v));
        dezena1.setOnClickListener(v -> onDezena1Click(v));
        dezena2.setOnClickListener(v -> onDezena2Click(v));
        dezena3.setOnClickListener(v -> onDezena3Click(v));
        dezena4.setOnClickListener(v -> onDezena4Click(v));
        dezena5.setOnClickListener(v -> onDezena5Click(v));
        dezena6.setOnClickListener(v -> onDezena6Click(v));
        dezena7.setOnClickListener(v -> onDezena7Click(v));
        dezena8.setOnClickListener(v -> onDezena8Click(v));
        dezena9.setOnClickListener(v -> onDezena9Click(v));
        dezena10.setOnClickListener(v -> onDezena10Click(v));
        dezena11.setOnClickListener(v -> onDezena11Click(v));
        dezena12.setOnClickListener(v -> onDezena12Click(v));
        dezena13.setOnClickListener(v -> onDezena13Click(v));
        dezena14.setOnClickListener(v -> onDezena14Click(v));
        dezena15.setOnClickListener(v -> onDezena15Click(v));
        dezena16.setOnClickListener(v -> onDezena16Click(v));
        dezena17.setOnClickListener(v -> onDezena17Click(v));
        dezena18.setOnClickListener(v -> onDezena18Click(v));
        dezena19.setOnClickListener(v -> onDezena19Click(v));
        dezena20.setOnClickListener(v -> onDezena20Click(v));
        dezena21.setOnClickListener(v -> onDezena21Click(v));
        dezena22.setOnClickListener(v -> onDezena22Click(v));
        dezena23.setOnClickListener(v -> onDezena23Click(v));
        dezena24.setOnClickListener(v -> onDezena24Click(v));
        dezena25.setOnClickListener(v -> onDezena25Click(v));
        dezena26.setOnClickListener(v -> onDezena26Click(v));
        dezena27.setOnClickListener(v -> onDezena27Click(v));
        dezena28.setOnClickListener(v -> onDezena28Click(v));
        dezena29.setOnClickListener(v -> onDezena29Click(v));
        dezena30.setOnClickListener(v -> onDezena30Click(v));
        dezena31.setOnClickListener(v -> onDezena31Click(v));
        dezena32.setOnClickListener(v -> onDezena32Click(v));
        dezena33.setOnClickListener(v -> onDezena33Click(v));
        dezena34.setOnClickListener(v -> onDezena34Click(v));
        dezena35.setOnClickListener(v -> onDezena35Click(v));
        dezena36.setOnClickListener(v -> onDezena36Click(v));
        dezena37.setOnClickListener(v -> onDezena37Click(v));
        dezena38.setOnClickListener(v -> onDezena38Click(v));
        dezena39.setOnClickListener(v -> onDezena39Click(v));
        dezena40.setOnClickListener(v -> onDezena40Click(v));
        dezena41.setOnClickListener(v -> onDezena41Click(v));
        dezena42.setOnClickListener(v -> onDezena42Click(v));
        dezena43.setOnClickListener(v -> onDezena43Click(v));
        dezena44.setOnClickListener(v -> onDezena44Click(v));
        dezena45.setOnClickListener(v -> onDezena45Click(v));
        dezena46.setOnClickListener(v -> onDezena46Click(v));
        dezena47.setOnClickListener(v -> onDezena47Click(v));
        dezena48.setOnClickListener(v -> onDezena48Click(v));
        dezena49.setOnClickListener(v -> onDezena49Click(v));
        dezena50.setOnClickListener(v -> onDezena50Click(v));

    }

    /**
     * A cycle with both start and end dates is computed directly. Otherwise the previous cycle is
     * fetched by number, e.g. "12" gives "11". A non-numeric number throws in parseInt, and the
     * catch then skips the fetch.
     */
    private void processarCiclo(ModeloCiclo ciclo) {
        if (ciclo != null) {
            try {
                // Verificar se data de início e data final já estão preenchidas
                if (ciclo.getDatainicio() != null && ciclo.getDatafinalciclo() != null) {
                    // Calcula as estatísticas para o ciclo atual
                    iniciarCalculoCiclo(cicloAtual);
                } else {
                    // Tentar calcular o ciclo anterior

                    String n = String.valueOf(Integer.parseInt(ciclo.getNumerociclo()) - 1);
                    carregarCicloPorNumero(n);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onTrevo1Click(View view) {
        toggleTrevo(trevo1);
    }

    private void onDezena47Click(View view) {
        toggleDezena(dezena47);
    }

    /**
     * Opens a bottom sheet where the user picks how many games and how many dezenas per game. For
     * example, 9 chosen dezenas give a dezenas slider max of 3, so 6 to 9; 15 chosen cap it at 6,
     * so 6 to 12.
     */
    private void mostrarDialogoJogos() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_jogos, null);

        bottomSheetDialog.setContentView(sheetView);

        // Referências dos componentes
        SeekBar seekbarQtdJogos = sheetView.findViewById(R.id.seekbar_quantidade_jogos);
        TextView textoQtdJogos = sheetView.findViewById(R.id.texto_quantidade_jogos);
        SeekBar seekbarDezenasPorJogo = sheetView.findViewById(R.id.seekbar_dezenas_por_jogo);
        TextView textoDezenasPorJogo = sheetView.findViewById(R.id.texto_dezenas_por_jogo);
        Button botaoConfirmar = sheetView.findViewById(R.id.botao_fechar_canal_gratuito);
        Button botaoCancelarSheet = sheetView.findViewById(R.id.botao_cancelar_sheet);
        TextView textJogos = sheetView.findViewById(R.id.texto_quantidade_jogos_info);
        TextView textValorJogo = sheetView.findViewById(R.id.texto_valor_jogo);
        TextView textoDezenasEscolhidas = sheetView.findViewById(R.id.texto_mensagem_canal_gratuito);
        TextView textDez = sheetView.findViewById(R.id.texto_quantidade_jogos_info2);
        ImageButton decrementarBarraBtn = sheetView.findViewById(R.id.botao_decrementar_barra);
        ImageButton incrementarBarraBtn = sheetView.findViewById(R.id.botao_incrementar_barra);

        // Config inicial dos controles (Jogos e Dezenas)
        int maxDezenasOferta = 12;
        int minDezenasOferta = 6;

        int totalDezenasEscolhidas = dezenasEscolhidas.size();
        // The dezenas-per-game range is capped by both the chosen count and the largest priced bet
        // of 12.
        int limiteSuperiorDezenas = Math.min(totalDezenasEscolhidas, maxDezenasOferta);

        // Configura a barra de jogos e atualiza o preço inicial
        configurarBarraJogos(seekbarQtdJogos, textoQtdJogos, seekbarDezenasPorJogo, textJogos, textValorJogo, textoDezenasEscolhidas, textDez);

        // Configurar Seekbar de Dezenas por Jogo (Aposta)
        seekbarDezenasPorJogo.setMax(limiteSuperiorDezenas - minDezenasOferta);
        seekbarDezenasPorJogo.setProgress(0);
        textoDezenasPorJogo.setText(String.valueOf(minDezenasOferta)); // Começa em 6

        // Listeners
        seekbarDezenasPorJogo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 3 means 9 dezenas per game. Every change rebuilds the games slider,
                // resetting it to one game with a new upper limit.
                int novoValorDezenas = progress + minDezenasOferta;
                textoDezenasPorJogo.setText(String.valueOf(novoValorDezenas));
                configurarBarraJogos(seekbarQtdJogos, textoQtdJogos, seekbarDezenasPorJogo, textJogos, textValorJogo, textoDezenasEscolhidas, textDez);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // Confirm passes both sliders to onConfirmarJogos; cancel only dismisses the sheet.
        botaoConfirmar.setOnClickListener(view -> onConfirmarJogos(seekbarQtdJogos, seekbarDezenasPorJogo, bottomSheetDialog, view));
        botaoCancelarSheet.setOnClickListener(view -> fecharFolhaInferior(bottomSheetDialog, view));

        incrementarBarraBtn.setOnClickListener(v -> incrementarBarra(seekbarQtdJogos, v));
        decrementarBarraBtn.setOnClickListener(v -> decrementarBarra(seekbarQtdJogos, v));

        bottomSheetDialog.show();
    }
    private void onDezena48Click(View view) {
        toggleDezena(dezena48);
    }

    private void onTrevo2Click(View view) {
        toggleTrevo(trevo2);
    }

    /**
     * Clears the dezenas, then draws either the first quantidadeDezenas of a shuffled 1 to 50, or
     * a pick from dezenasOrdenadas using the percent bar. Matching buttons are then toggled
     * through toggleDezena, so the selection limit and counters apply to every generated number.
     */
    private void gerarAleatorioDezenas() {
        try {
            limparSelecaoDezenas();
            List dezenasAleatorias = new ArrayList();

            // Preencher a lista com números de 1 a 50
            for (int i = 1; i < 51; i++) {
                dezenasAleatorias.add(i);
            }
            Collections.shuffle(dezenasAleatorias);
            List dezenasSorteadas = new ArrayList();

            if (spinnerCriterio.getSelectedItemPosition() == 0) {
                int max = getQuantidadeDezenas();
                for (int i = 0; i < max; i++) {
                    dezenasSorteadas.add(dezenasAleatorias.get(i));
                }
            } else {
                int v = this.getQuantidadeDezenas();

                // The percent bar's fraction and the top value 50 go to pickRandomNumbers together
                // with the criterion list and the wanted count.
                dezenasSorteadas.addAll(NumberUtils.pickRandomNumbers(dezenasOrdenadas, v, getProgressoBarra(), 50));

            }

            for (int i = 0; i < 50; i++) {
                // Integer comparison against the parsed button text lets drawn Integers match
                // padded texts such as "07".
                if (dezenasSorteadas.contains(Integer.valueOf(((CheckedTextView) listaBotoesDezenas.get(i)).getText().toString()))
                        & (!((CheckedTextView) listaBotoesDezenas.get(i)).isChecked())) {
                    toggleDezena((CheckedTextView) listaBotoesDezenas.get(i));

                }
            }
        } catch (Exception e) {
            Toast.makeText(this, e + "Não foi possivel carregar ", Toast.LENGTH_SHORT).show();
        }
    }

    private void onDezena49Click(View view) {
        toggleDezena(dezena49);
    }

    private void onTrevo3Click(View view) {
        toggleTrevo(trevo3);
    }

    private void onDezena50Click(View view) {
        toggleDezena(dezena50);
    }

    /**
     * Shuffles 1 to 6 and takes the first getQuantidadeTrevos values. Then each matching unchecked
     * trevo goes through toggleTrevo, so its limit and labels apply.
     */
    private void gerarAleatorioTrevos() {
        limparSelecaoTrevos();
        List dezenasAleatorias = new ArrayList();

        // Preencher a lista com numeros de 1 a 6
        for (int i = 1; i < 7; i++) {
            dezenasAleatorias.add(i);
        }
        Collections.shuffle(dezenasAleatorias);
        List dezenasSorteadas = new ArrayList();

        for (int i = 0; i < getQuantidadeTrevos(); i++) {
            dezenasSorteadas.add(dezenasAleatorias.get(i));
        }
        for (int i = 0; i < 6; i++) {
            if (dezenasSorteadas.contains(Integer.valueOf(((CheckedTextView) listaBotoesTrevos.get(i)).getText().toString())) & (!((CheckedTextView) listaBotoesTrevos.get(i)).isChecked())) {
                toggleTrevo((CheckedTextView) listaBotoesTrevos.get(i));
            }
        }
    }

    /**
     * A partial selection is completed by sortearDezenas, keeping what is already there. A count
     * of zero, at the limit or above it falls through to a full regeneration; e.g. 8 of 8 chosen
     * draws a fresh 8.
     */
    private void gerarDezenasRestantes() {
        if (getQuantidadeDezenasEscolhidas() != 0) {
            // Caso haja dezenas, sorteamos as dezenas faltantes

            if (getQuantidadeDezenasEscolhidas() > 0 && getQuantidadeDezenasEscolhidas() < getQuantidadeDezenas()) {
                sortearDezenas(1, 50);
                return;
            } else if (getQuantidadeDezenasEscolhidas() > getQuantidadeDezenas()) {
            }
        }
        // Sem dezenas faltantes a sortear, gera o conjunto completo de números
        gerarAleatorioDezenas();

    }

    private void onTrevo4Click(View view) {
        toggleTrevo(trevo4);
    }

    private void onDezena1Click(View view) {
        toggleDezena(dezena1);
    }

    /**
     * Same rule for trevos: 1 of 2 gets topped up by sortearTrevos, while 0, full or over the
     * limit regenerate all trevos.
     */
    private void gerarTrevosRestantes() {
        if (getQuantidadeTrevosEscolhidos() != 0) {
            if (getQuantidadeTrevosEscolhidos() > 0 && getQuantidadeTrevosEscolhidos() < getQuantidadeTrevos()) {
                sortearTrevos(1, 6);
                return;
            } else if (getQuantidadeTrevosEscolhidos() > getQuantidadeTrevos()) {
            }
        }
        gerarAleatorioTrevos();

    }

    private void onTrevo5Click(View view) {
        toggleTrevo(trevo5);
    }


    /**
     * Games are progress + 1 and dezenas per card are progress + 6; progresses 9 and 2 send 10
     * games of 8 dezenas as "quantidadejogos" and "dezenascartao". The sheet closes after
     * startActivity.
     */
    private void onConfirmarJogos(SeekBar seekbarQtdJogos, SeekBar seekbarDezenasPorJogo, BottomSheetDialog bottomSheetDialog, View view) {
        int quantidade = seekbarQtdJogos.getProgress() + 1;
        int dezenasPorJogo = seekbarDezenasPorJogo.getProgress() + 6;
        Intent intent = new Intent();
        Collections.sort(dezenasEscolhidas);
        Collections.sort(trevosEscolhidos);
        intent.setClass(getApplicationContext(), ListaDesdobradosMilionaria.class);

        intent.putStringArrayListExtra("fr", (ArrayList<String>) dezenasEscolhidas);
        intent.putStringArrayListExtra("fixas", (ArrayList<String>) dezenasFixasLista);
        intent.putStringArrayListExtra("trevos", (ArrayList<String>) trevosEscolhidos);

        intent.putExtra("quantidadejogos", quantidade);
        intent.putExtra("dezenascartao", dezenasPorJogo);

        try {
            intent.putExtra("my_obj", desModelo.toJson());
        } catch (Exception e) {
            e.printStackTrace();
        }

        startActivity(intent);
        bottomSheetDialog.dismiss();
    }

    /**
     * Sets the games slider from the current dezenas-per-game value: its max is min(C(n, k), 1200)
     * - 1, and it resets to one game. With 7 chosen and 6 per game, C is 7, giving 1 to 7. Each
     * call installs a new games listener that updates the count and the price.
     */
    private void configurarBarraJogos(SeekBar seekbarQtdJogos, TextView textoQtdJogos,
                             SeekBar seekbarDezenasPorJogo, TextView textoInfoJogos,
                             TextView textoValorCalculado, TextView textoInfoSelecionados,
                             TextView textoCombinacoes) {

        int dezenasPorJogoAtual = seekbarDezenasPorJogo.getProgress() + 6;

        // Calcula combinações baseado no valor atual do slider de dezenas
        Combinator<Object> calculadoraTotal = new Combinator<>(dezenasEscolhidas, dezenasPorJogoAtual);
        long totalMatematico = calculadoraTotal.size();

        // Limite de 1200 jogos
        int maxSistema;
        if (totalMatematico > 1200) {
            maxSistema = 1200;
        } else {
            maxSistema = (int) totalMatematico;
        }

        seekbarQtdJogos.setMax(maxSistema - 1);
        seekbarQtdJogos.setProgress(0);

        textoQtdJogos.setText(String.valueOf(seekbarQtdJogos.getProgress() + 1));
        String textoLimite = "Quantidade de jogos: 1 - " + maxSistema;
        textoInfoJogos.setText(textoLimite);

        // Shows the number of chosen dezenas, which stays fixed while the sheet is open because
        // the sheet changes no selection.
        textoInfoSelecionados.setText("Selecionado: " + dezenasEscolhidas.size() + " Dezenas");

        // Atualizar preço inicial
        atualizarQuantidadeCombinacoes(seekbarQtdJogos, seekbarDezenasPorJogo, textoValorCalculado, textoCombinacoes);

        seekbarQtdJogos.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textoQtdJogos.setText(String.valueOf(progress + 1));

                atualizarQuantidadeCombinacoes(seekbarQtdJogos, seekbarDezenasPorJogo, textoValorCalculado, textoCombinacoes);
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    private void onDezena2Click(View view) {
        toggleDezena(dezena2);
    }

    private void onTrevo6Click(View view) {
        toggleTrevo(trevo6);
    }

    private static void fecharFolhaInferior(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
    }

    /**
     * Turns Integers into two-digit strings, 7 into "07" and 23 into "23". The cast loop needs
     * every element to be an Integer.
     */
    private List formatarDezenas(List listaDezenas) {
        List novaListaDezenas = new ArrayList();
        for (Integer d : (List<Integer>) listaDezenas) {
            int valor = d;
            if (valor < 10) {
                novaListaDezenas.add("0" + valor);
            } else {
                novaListaDezenas.add(String.valueOf(valor));
            }
        }
        return novaListaDezenas;
    }

    private void onDezena3Click(View view) {
        toggleDezena(dezena3);
    }

    /**
     * Never goes below 0. The matching increment stops at getMax. Each step fires the games
     * listener, which refreshes the count and the price.
     */
    private static void decrementarBarra(SeekBar barra, View view) {
        int progressoAtual = barra.getProgress();
        if (progressoAtual > 0) {
            barra.setProgress(progressoAtual - 1);
        }
    }

    /**
     * Formats as Brazilian reais with comma decimals, so 42.0 prints as the real sign followed by
     * 42,00.
     */
    public static String formatarMoeda(double valor) {
        NumberFormat ptBr = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
        return ptBr.format(valor);
    }
    private void onDezena4Click(View view) {
        toggleDezena(dezena4);
    }

    private static void incrementarBarra(SeekBar barra, View view) {
        int progresso = barra.getProgress();
        if (progresso < barra.getMax()) {
            barra.setProgress(progresso + 1);
        }
    }

    private void onDezena5Click(View view) {
        toggleDezena(dezena5);
    }

    private void onFecharDialogoClick(View view) {
        dialogo.dismiss();
    }

    private void onDezena6Click(View view) {
        toggleDezena(dezena6);
    }

    /**
     * Lists are emptied first, and then each of the 50 buttons is unchecked and passed to
     * removerDezena so the labels refresh. That call still decrements counters for numbers that
     * were never chosen, which is why every reset below has to stay after the loop.
     */
    private void limparSelecaoDezenas() {
        dezenasEscolhidas.clear();
        listaPares.clear();
        listaImpares.clear();
        listaPrimos.clear();
        listaFibonacci.clear();
        listaDezenasBaixas.clear();
        listaDezenasAltas.clear();
        listaMultiplosTres.clear();
        dezenasRepetidas.clear();

        for (int i = 0; i < 50; i++) {

            ((CheckedTextView) listaBotoesDezenas.get(i)).setBackgroundResource(R.drawable.toggle_selector_none);
            ((CheckedTextView) listaBotoesDezenas.get(i)).setChecked(false);
            ((CheckedTextView) listaBotoesDezenas.get(i)).setTextColor(NumberUtils.getColorCompat(this, R.color.disablelottocolortext));
            removerDezena(((CheckedTextView) listaBotoesDezenas.get(i)).getText().toString());
        }

        this.setContadorPares(0);
        this.setContadorImpares(0);
        this.setContadorFibonacci(0);
        this.setSomaInicial(0);
        this.setContadorPrimos(0);

        this.textoContadorPares.setText("0");
        this.textoContadorImpares.setText("0");
        this.textoContadorFibonacci.setText("0");
        this.textoContadorPrimos.setText("0");
        this.textoSomaDezenas.setText("0");

        this.setContadorBaixas(0);
        this.setContadorAltas(0);

        this.setContadorMultiplosTres(0);

        this.textoContadorBaixas.setText("0");
        this.textoContadorAltas.setText("0");
        this.textoContadorMultiplosTres.setText("0");
    }

    private void onDezena7Click(View view) {
        toggleDezena(dezena7);
    }

    /**
     * Lists are emptied before the loop, so removerTrevo finds nothing to remove. It only
     * refreshes the repeated-trevos, total and count labels for each of the six buttons.
     */
    private void limparSelecaoTrevos() {
        trevosEscolhidos.clear();
        trevosRepetidos.clear();
        for (int i = 0; i < 6; i++) {
            ((CheckedTextView) listaBotoesTrevos.get(i)).setBackgroundResource(R.drawable.toggle_selector_none_trevo);
            ((CheckedTextView) listaBotoesTrevos.get(i)).setChecked(false);
            ((CheckedTextView) listaBotoesTrevos.get(i)).setTextColor(NumberUtils.getColorCompat(this, R.color.disablelottocolortext));
            removerTrevo(((CheckedTextView) listaBotoesTrevos.get(i)).getText().toString());
        }
    }

    private void onDezena8Click(View view) {
        toggleDezena(dezena8);
    }

    /**
     * Same as clearing dezenas and trevos together; it also sets the total labels to 0.
     */
    private void limparTudo() {
        dezenasEscolhidas.clear();
        listaPares.clear();
        listaImpares.clear();
        listaPrimos.clear();
        listaFibonacci.clear();
        listaDezenasBaixas.clear();
        listaDezenasAltas.clear();
        listaMultiplosTres.clear();
        dezenasRepetidas.clear();
        trevosRepetidos.clear();

        for (int i = 0; i < 50; i++) {

            ((CheckedTextView) listaBotoesDezenas.get(i)).setBackgroundResource(R.drawable.toggle_selector_none);
            ((CheckedTextView) listaBotoesDezenas.get(i)).setChecked(false);
            ((CheckedTextView) listaBotoesDezenas.get(i)).setTextColor(NumberUtils.getColorCompat(this, R.color.disablelottocolortext));
            removerDezena(((CheckedTextView) listaBotoesDezenas.get(i)).getText().toString());
        }
        for (int i = 0; i < 6; i++) {
            ((CheckedTextView) listaBotoesTrevos.get(i)).setBackgroundResource(R.drawable.toggle_selector_none_trevo);
            ((CheckedTextView) listaBotoesTrevos.get(i)).setChecked(false);
            ((CheckedTextView) listaBotoesTrevos.get(i)).setTextColor(NumberUtils.getColorCompat(this, R.color.disablelottocolortext));
            removerTrevo(((CheckedTextView) listaBotoesTrevos.get(i)).getText().toString());
        }
        this.setContadorPares(0);
        this.setContadorImpares(0);
        this.setContadorFibonacci(0);
        this.setSomaInicial(0);
        this.setContadorPrimos(0);

        this.textoContadorPares.setText("0");
        this.textoContadorImpares.setText("0");
        this.textoContadorFibonacci.setText("0");
        this.textoContadorPrimos.setText("0");
        this.textoSomaDezenas.setText("0");

        this.setContadorBaixas(0);
        this.setContadorAltas(0);

        this.setContadorMultiplosTres(0);

        this.textoContadorBaixas.setText("0");
        this.textoContadorAltas.setText("0");
        this.textoContadorMultiplosTres.setText("0");
        // The total and count labels are zeroed last, after the per-button remove calls have
        // rewritten them with list sizes.
        try {
            this.textoTotalSelecionados.setText("0");
            textoQtdFixas.setText("0");
            textoQtdTrevos.setText("0");

            textoQtdDezenas.setText("0");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDezena9Click(View view) {
        toggleDezena(dezena9);
    }

    /**
     * Shows a read-only grid in a separate layout: numbers in listaDezenasAltas are green, those
     * in listaDezenasBaixas blue, and the rest neutral. The local views shadow the fields, so the
     * main grid stays untouched. The dialog is stored in dialogo so that its close button can
     * dismiss it.
     */
    private void mostrarDialogoDezenas() {
        // Infla o layout da View que será exibida no AlertDialog
        View dialogView = getLayoutInflater().inflate(R.layout.activity_grade_milionaria, null);


        List<CheckedTextView> listaBotoes = new ArrayList<>();


        CheckedTextView dezena1 = dialogView.findViewById(R.id.dezena1);
        CheckedTextView dezena2 = dialogView.findViewById(R.id.dezena2);
        CheckedTextView dezena3 = dialogView.findViewById(R.id.dezena3);
        CheckedTextView dezena4 = dialogView.findViewById(R.id.dezena4);
        CheckedTextView dezena5 = dialogView.findViewById(R.id.dezena5);
        CheckedTextView dezena6 = dialogView.findViewById(R.id.dezena6);
        CheckedTextView dezena7 = dialogView.findViewById(R.id.dezena7);
        CheckedTextView dezena8 = dialogView.findViewById(R.id.dezena8);
        CheckedTextView dezena9 = dialogView.findViewById(R.id.dezena9);
        CheckedTextView dezena10 = dialogView.findViewById(R.id.dezena10);
        CheckedTextView dezena11 = dialogView.findViewById(R.id.dezena11);
        CheckedTextView dezena12 = dialogView.findViewById(R.id.dezena12);
        CheckedTextView dezena13 = dialogView.findViewById(R.id.dezena13);
        CheckedTextView dezena14 = dialogView.findViewById(R.id.dezena14);
        CheckedTextView dezena15 = dialogView.findViewById(R.id.dezena15);
        CheckedTextView dezena16 = dialogView.findViewById(R.id.dezena16);
        CheckedTextView dezena17 = dialogView.findViewById(R.id.dezena17);
        CheckedTextView dezena18 = dialogView.findViewById(R.id.dezena18);
        CheckedTextView dezena19 = dialogView.findViewById(R.id.dezena19);
        CheckedTextView dezena20 = dialogView.findViewById(R.id.dezena20);
        CheckedTextView dezena21 = dialogView.findViewById(R.id.dezena21);
        CheckedTextView dezena22 = dialogView.findViewById(R.id.dezena22);
        CheckedTextView dezena23 = dialogView.findViewById(R.id.dezena23);
        CheckedTextView dezena24 = dialogView.findViewById(R.id.dezena24);
        CheckedTextView dezena25 = dialogView.findViewById(R.id.dezena25);
        CheckedTextView dezena26 = dialogView.findViewById(R.id.dezena26);
        CheckedTextView dezena27 = dialogView.findViewById(R.id.dezena27);
        CheckedTextView dezena28 = dialogView.findViewById(R.id.dezena28);
        CheckedTextView dezena29 = dialogView.findViewById(R.id.dezena29);
        CheckedTextView dezena30 = dialogView.findViewById(R.id.dezena30);
        CheckedTextView dezena31 = dialogView.findViewById(R.id.dezena31);
        CheckedTextView dezena32 = dialogView.findViewById(R.id.dezena32);
        CheckedTextView dezena33 = dialogView.findViewById(R.id.dezena33);
        CheckedTextView dezena34 = dialogView.findViewById(R.id.dezena34);
        CheckedTextView dezena35 = dialogView.findViewById(R.id.dezena35);
        CheckedTextView dezena36 = dialogView.findViewById(R.id.dezena36);
        CheckedTextView dezena37 = dialogView.findViewById(R.id.dezena37);
        CheckedTextView dezena38 = dialogView.findViewById(R.id.dezena38);
        CheckedTextView dezena39 = dialogView.findViewById(R.id.dezena39);
        CheckedTextView dezena40 = dialogView.findViewById(R.id.dezena40);
        CheckedTextView dezena41 = dialogView.findViewById(R.id.dezena41);
        CheckedTextView dezena42 = dialogView.findViewById(R.id.dezena42);
        CheckedTextView dezena43 = dialogView.findViewById(R.id.dezena43);
        CheckedTextView dezena44 = dialogView.findViewById(R.id.dezena44);
        CheckedTextView dezena45 = dialogView.findViewById(R.id.dezena45);
        CheckedTextView dezena46 = dialogView.findViewById(R.id.dezena46);
        CheckedTextView dezena47 = dialogView.findViewById(R.id.dezena47);
        CheckedTextView dezena48 = dialogView.findViewById(R.id.dezena48);
        CheckedTextView dezena49 = dialogView.findViewById(R.id.dezena49);
        CheckedTextView dezena50 = dialogView.findViewById(R.id.dezena50);
        TextView contadorAltasText = dialogView.findViewById(R.id.sortar);
        TextView contadorBaixasText = dialogView.findViewById(R.id.sortar2);


        listaBotoes.add(dezena1);
        listaBotoes.add(dezena2);
        listaBotoes.add(dezena3);
        listaBotoes.add(dezena4);
        listaBotoes.add(dezena5);
        listaBotoes.add(dezena6);
        listaBotoes.add(dezena7);
        listaBotoes.add(dezena8);
        listaBotoes.add(dezena9);
        listaBotoes.add(dezena10);
        listaBotoes.add(dezena11);
        listaBotoes.add(dezena12);
        listaBotoes.add(dezena13);
        listaBotoes.add(dezena14);
        listaBotoes.add(dezena15);
        listaBotoes.add(dezena16);
        listaBotoes.add(dezena17);
        listaBotoes.add(dezena18);
        listaBotoes.add(dezena19);
        listaBotoes.add(dezena20);
        listaBotoes.add(dezena21);
        listaBotoes.add(dezena22);
        listaBotoes.add(dezena23);
        listaBotoes.add(dezena24);
        listaBotoes.add(dezena25);
        listaBotoes.add(dezena26);
        listaBotoes.add(dezena27);
        listaBotoes.add(dezena28);
        listaBotoes.add(dezena29);
        listaBotoes.add(dezena30);
        listaBotoes.add(dezena31);
        listaBotoes.add(dezena32);
        listaBotoes.add(dezena33);
        listaBotoes.add(dezena34);
        listaBotoes.add(dezena35);
        listaBotoes.add(dezena36);
        listaBotoes.add(dezena37);
        listaBotoes.add(dezena38);
        listaBotoes.add(dezena39);
        listaBotoes.add(dezena40);
        listaBotoes.add(dezena41);
        listaBotoes.add(dezena42);
        listaBotoes.add(dezena43);
        listaBotoes.add(dezena44);
        listaBotoes.add(dezena45);
        listaBotoes.add(dezena46);
        listaBotoes.add(dezena47);
        listaBotoes.add(dezena48);
        listaBotoes.add(dezena49);
        listaBotoes.add(dezena50);

        for (int i = 0; i < listaBotoes.size(); i++) {
            // Membership is tested with the grid's own button text, so it matches the strings
            // adicionarDezena stored from the main grid, as long as both layouts use the same
            // texts.
            if (listaDezenasAltas.contains(listaBotoes.get(i).getText().toString())) {
                listaBotoes.get(i).setBackgroundResource(R.drawable.toggle_selector_green);
                listaBotoes.get(i).setTextColor(Color.WHITE);
            } else if (listaDezenasBaixas.contains(listaBotoes.get(i).getText().toString())) {
                listaBotoes.get(i).setBackgroundResource(R.drawable.toggle_selector_blue);


                listaBotoes.get(i).setTextColor(Color.WHITE);
            } else {
                int color = ContextCompat.getColor(this, R.color.disablelottocolortext);
                listaBotoes.get(i).setBackgroundResource(R.drawable.toggle_selector);


                listaBotoes.get(i).setTextColor(color);
            }
        }
        try {
            // The two labels show the live Altas and Baixas counters at the moment the dialog
            // opens; they do not update while it is visible.
            contadorAltasText.setText(String.valueOf(contadorAltas));
            contadorBaixasText.setText(String.valueOf(contadorBaixas));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialogView.findViewById(R.id.bfechar).setOnClickListener(view -> onDialogoFecharClick(view));
        // Cria o AlertDialog.Builder, definindo o título, ícone e a View personalizada
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Moldura e Retrato");
        builder.setIcon(R.mipmap.ic_launcher_round);
        builder.setView(dialogView);
        dialogo = builder.create();

        // Exibe o AlertDialog
        dialogo.show();
    }

    private void onDezena10Click(View view) {
        toggleDezena(dezena10);
    }

    /**
     * Takes a boxed Boolean, so passing null would throw on unboxing; the spinner always passes a
     * literal result.
     */
    private void setVisibilidadeTrevos(Boolean visivel) {
        if (visivel) {
            layoutOpcoesTrevos1.setVisibility(View.VISIBLE);
            layoutOpcoesTrevos2.setVisibility(View.VISIBLE);
            layoutOpcoesTrevos3.setVisibility(View.VISIBLE);
        } else {
            layoutOpcoesTrevos1.setVisibility(View.GONE);
            layoutOpcoesTrevos2.setVisibility(View.GONE);
            layoutOpcoesTrevos3.setVisibility(View.GONE);
        }
    }

    private int getSomaSelecionadas() {
        return this.somaSelecionadas;
    }

    private void onDezena11Click(View view) {
        toggleDezena(dezena11);
    }

    /**
     * Uses the same branch order as onGerarClick. "GERAR" appears when nothing is chosen, or when
     * no partial case matches, as with both sides full. Every other case shows "COMPLETAR". It
     * runs after each add and remove, so the label always matches the action a tap would take.
     */
    private void atualizarTextoBotao() {
        try {
            if (getQuantidadeDezenasEscolhidas() == 0 && getQuantidadeTrevosEscolhidos() == 0) {
                botaoGerar.setText("GERAR");
            } else if (getQuantidadeDezenasEscolhidas() == 0 && getQuantidadeTrevosEscolhidos() == getQuantidadeTrevos()) {
                botaoGerar.setText("COMPLETAR");
            } else if (getQuantidadeTrevosEscolhidos() == 0 && getQuantidadeDezenasEscolhidas() == getQuantidadeDezenas()) {
                botaoGerar.setText("COMPLETAR");
            } else if (getQuantidadeDezenasEscolhidas() < getQuantidadeDezenas() && getQuantidadeTrevosEscolhidos() < getQuantidadeTrevos()) {
                botaoGerar.setText("COMPLETAR");
            } else if (getQuantidadeDezenasEscolhidas() == getQuantidadeDezenas() && getQuantidadeTrevosEscolhidos() < getQuantidadeTrevos()) {
                botaoGerar.setText("COMPLETAR");
            } else if (getQuantidadeTrevosEscolhidos() == getQuantidadeTrevos() && getQuantidadeDezenasEscolhidas() < getQuantidadeDezenas()) {
                botaoGerar.setText("COMPLETAR");
            } else if (getQuantidadeDezenasEscolhidas() > getQuantidadeDezenas() && getQuantidadeTrevosEscolhidos() < getQuantidadeTrevos()) {
                botaoGerar.setText("COMPLETAR");
            } else if (getQuantidadeTrevosEscolhidos() > getQuantidadeTrevos() && getQuantidadeDezenasEscolhidas() < getQuantidadeDezenas()) {
                botaoGerar.setText("COMPLETAR");
            } else if (getQuantidadeTrevosEscolhidos() == getQuantidadeTrevos() & (getQuantidadeDezenasEscolhidas() < getQuantidadeDezenas())) {
                botaoGerar.setText("COMPLETAR");
            } else if (getQuantidadeDezenasEscolhidas() == getQuantidadeDezenas() & (getQuantidadeTrevosEscolhidos() < getQuantidadeTrevos())) {
                botaoGerar.setText("COMPLETAR");
            } else {
                botaoGerar.setText("GERAR");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The item is appended before the try, so even if parsing fails it stays in dezenasEscolhidas.
     * Adding "13" when the sum is 7 makes it 20, and each category test that passes bumps its
     * counter, list and label together.
     */
    public void adicionarDezena(String item) {

        this.dezenasEscolhidas.add(item);
        try {
            this.somaSelecionadas = Integer.parseInt(item) + this.somaSelecionadas;
            this.textoSomaDezenas.setText(String.valueOf(this.somaSelecionadas));
            // The repeated label refreshes right after dezenasRepetidas grows, before the category
            // counters change.
            this.dezenasRepetidas.add(item);
            NumberUtils.showRepeatedCount(this.dezenasRepetidas, this.dezenasSorteio, this.textoRepetidas, this.getConcurso2() + " 1°Sort.");
            if (NumberUtils.isEven(item)) {
                ++this.contadorPares;
                this.listaPares.add(item);
                this.textoContadorPares.setText(String.valueOf(this.contadorPares));
            } else {
                ++this.contadorImpares;
                this.listaImpares.add(item);
                this.textoContadorImpares.setText(String.valueOf(this.contadorImpares));
            }

            if (NumberUtils.isPrime(item)) {
                ++this.contadorPrimos;
                this.listaPrimos.add(item);
                this.textoContadorPrimos.setText(String.valueOf(this.contadorPrimos));
            }

            if (NumberUtils.isFibonacci(item)) {
                ++this.contadorFibonacci;
                this.listaFibonacci.add(item);
                this.textoContadorFibonacci.setText(String.valueOf(this.contadorFibonacci));
            }

            if (NumberUtils.isMolduraMilionaria(item)) {
                ++this.contadorAltas;
                this.listaDezenasAltas.add(item);
                this.textoContadorAltas.setText(String.valueOf(this.contadorAltas));
            } else {
                ++this.contadorBaixas;
                this.listaDezenasBaixas.add(item);
                this.textoContadorBaixas.setText(String.valueOf(this.contadorBaixas));
            }

            try {
                // Verifica se o item é múltiplo de 3
                if (NumberUtils.isMultipleOfThree(item)) {
                    ++this.contadorMultiplosTres;
                    this.listaMultiplosTres.add(item);
                    this.textoContadorMultiplosTres.setText(String.valueOf(this.contadorMultiplosTres));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.textoTotalSelecionados.setText(String.valueOf(this.getQuantidadeDezenasEscolhidas() + this.getQuantidadeTrevosEscolhidos()));
            this.textoQtdFixas.setText(String.valueOf(dezenasFixasLista.size()));
            this.textoQtdTrevos.setText(String.valueOf(this.trevosEscolhidos.size()));
            this.textoQtdDezenas.setText(String.valueOf(this.dezenasEscolhidas.size()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.atualizarTextoBotao();
    }


    public void setContadorAltas(int valor) {
        this.contadorAltas = valor;
    }


    public void setContadorMultiplosTres(int valor) {
        this.contadorMultiplosTres = valor;
    }

    public void setConcurso(String value) {
        this.concurso = value;
    }

    /**
     * Only the trevo lists change. The repeated-trevos label refreshes first, then the button
     * text, then the count labels.
     */
    public void adicionarTrevo(String item) {
        try {
            this.trevosEscolhidos.add(item);
            this.trevosRepetidos.add(item);
            NumberUtils.showRepeatedCount(this.trevosRepetidos, this.trevosSorteio, this.textoRepetidasTrevos, this.getConcurso2() + " 2°Sort.");
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.atualizarTextoBotao();
        try {
            this.textoTotalSelecionados.setText(String.valueOf(this.getQuantidadeDezenasEscolhidas() + this.getQuantidadeTrevosEscolhidos()));
            this.textoQtdFixas.setText(String.valueOf(dezenasFixasLista.size()));
            this.textoQtdTrevos.setText(String.valueOf(this.trevosEscolhidos.size()));
            this.textoQtdDezenas.setText(String.valueOf(this.dezenasEscolhidas.size()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDezena12Click(View view) {
        toggleDezena(dezena12);
    }

    /**
     * Takes the first quantidade Fibonacci numbers in 1..50. contagemFibonacci keeps the full
     * count for the slider range.
     */
    private void carregarFibonacci(int quantidade) {
        List fibonacci = NumberUtils.fibonacciInRange(1, 50);
        contagemFibonacci = fibonacci.size();
        dezenasOrdenadas.clear();
        // Adiciona apenas a quantidade desejada
        for (int i = 0; i < fibonacci.size() && dezenasOrdenadas.size() < quantidade; i++) {
            dezenasOrdenadas.add(fibonacci.get(i));
        }

    }

    /**
     * If the layout has no toolbar, requireNonNull throws and the catch leaves the screen without
     * an Up button.
     */
    private void configurarToolbar() {
        try {
            setSupportActionBar(findViewById(R.id.toolbar));
            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the first quantidade odd numbers in 1..50. contagemImpares keeps the full count,
     * 25.
     */
    private void carregarImpares(int quantidade) {
        List impares = NumberUtils.oddsInRange(1, 50);
        contagemImpares = impares.size();
        dezenasOrdenadas.clear();
        // Adiciona apenas a quantidade desejada
        for (int i = 0; i < impares.size() && dezenasOrdenadas.size() < quantidade; i++) {
            dezenasOrdenadas.add(impares.get(i));
        }

    }

    private void onDezena13Click(View view) {
        toggleDezena(dezena13);
    }

    /**
     * Creates 50 entries with dz "01" to "50" in order, which gives the stable sorts their initial
     * tie order. A failure stops the loop, leaving a shorter list.
     */
    private void inicializarEstatisticas() {

        // Cria uma entrada de estatística para cada dezena de 01 a 50
        for (int i = 1; i <= 50; i++) {
            try {
                EstCicle ec = new EstCicle();
                ec.setDz(String.format("%02d", i));
                estatisticasCiclo.add(ec);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    private void onDezena14Click(View view) {
        toggleDezena(dezena14);
    }

    /**
     * With usarFiltro set, the candidates are the molduraDupla numbers; otherwise they are 1..50 without
     * them. Either way contagemCriterioFiltro gets the candidate count.
     */
    private void carregarDezenasFiltradas(int quantidade, boolean usarFiltro) {
        // The candidate list comes from NumberUtils.toIntegers(NumberUtils.molduraDupla).
        // removeAll works by Integer equality, so with k filter values inside 1 to 50 the outside
        // set has 50 - k numbers.
        List filtro = NumberUtils.toIntegers(NumberUtils.molduraDupla);
        dezenasOrdenadas.clear();

        List fonte;
        if (usarFiltro) {
            // Usa apenas os números do filtro (grupo U)
            fonte = filtro;
        } else {
            // Usa todos os números entre 1 e 50, exceto os do grupo U
            fonte = new ArrayList<>();
            for (int i = 1; i < 51; i++) {
                fonte.add(i);
            }
            fonte.removeAll(filtro);
        }

        contagemCriterioFiltro = fonte.size();

        // Adiciona apenas a quantidade desejada
        for (int i = 0; i < fonte.size() && dezenasOrdenadas.size() < quantidade; i++) {
            dezenasOrdenadas.add(fonte.get(i));
        }
    }

    /**
     * Has to run after inicializarViews, because it attaches listeners to counter labels assigned
     * there. It also assigns textoRepetidas and textoRepetidasTrevos, which the add and remove
     * methods write, so it must run before any selection.
     */
    private void configurarBotoesInfo() {
        // Botões de informação para diferentes categorias
        TextView dpares = findViewById(R.id.dpares);
        TextView dimpares = findViewById(R.id.dimpares);
        TextView dfibonati = findViewById(R.id.dfibonati);
        TextView dprimos = findViewById(R.id.dprimos);
        TextView dsoma = findViewById(R.id.dsoma);
        TextView dmultiplos = findViewById(R.id.dmultiplos);
        TextView dpicker1 = findViewById(R.id.dpicker1);
        TextView dpicker3 = findViewById(R.id.dpicker3);
        textoRepetidas = findViewById(R.id.repetidas);
        textoRepetidasTrevos = findViewById(R.id.repetidasTrevos);
        dpicker1.setOnClickListener(view -> onPickerClick1(view));
        textoContadorAltas.setOnClickListener(view -> onPickerClick2(view));
        dpicker3.setOnClickListener(view -> onPickerClick3(view));
        textoContadorBaixas.setOnClickListener(view -> onPickerClick4(view));
        dmultiplos.setOnClickListener(view -> onMultiplosClick(view));
        textoContadorMultiplosTres.setOnClickListener(view -> onMultiplosInfoClick(view));
        dsoma.setOnClickListener(view -> onSomaClick(view));
        textoSomaDezenas.setOnClickListener(view -> onSomaInfoClick(view));
        dprimos.setOnClickListener(view -> onPrimosClick(view));
        textoContadorPrimos.setOnClickListener(view -> onPrimosInfoClick(view));
        dfibonati.setOnClickListener(view -> onFibonacciClick(view));
        textoContadorFibonacci.setOnClickListener(view -> onFibonacciInfoClick(view));
        dimpares.setOnClickListener(view -> onImparesClick(view));
        textoContadorImpares.setOnClickListener(view -> onImparesInfoClick(view));
        dpares.setOnClickListener(view -> onParesClick(view));
        textoContadorPares.setOnClickListener(view -> onParesInfoClick(view));
        textoRepetidas.setOnClickListener(view -> onRepetidasClick(view));
        textoRepetidasTrevos.setOnClickListener(view -> onRepetidasTrevosClick(view));
    }

    private void onDezena15Click(View view) {
        toggleDezena(dezena15);
    }

    /**
     * Percent bar: progress 3 shows "30%". Quantity bar: max 49 makes progress + 1 run from 1 to
     * 50, and every change rebuilds dezenasOrdenadas using the selected spinner criterion.
     */
    private void configurarControles() {
        try {


            // Configuração da SeekBar para o percentual
            barraPercentual = findViewById(R.id.barra_percentual);
            TextView textoPercentual = findViewById(R.id.texto_percentual);

            barraPercentual.setMax(10); // Valores de 0.0 a 1.0
            barraPercentual.setProgress(5); // Progresso inicial correspondente a 0.5
            barraPercentual.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progresso, boolean fromUser) {
                    textoPercentual.setText((progresso * 10) + "%");
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });


            // Configuração da SeekBar para a quantidade de jogos
            barraQuantidadeJogos = findViewById(R.id.barra_quantidade_jogos);
            TextView textoQuantidadeJogos = findViewById(R.id.texto_barra_quantidade_jogos);
            // Tamanho fixo de 50 dezenas
            barraQuantidadeJogos.setMax(49);
            barraQuantidadeJogos.setProgress(quantidadeJogos);
            textoQuantidadeJogos.setText("" + quantidadeJogos);

            barraQuantidadeJogos.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progresso, boolean fromUser) {
                    // quantidadeJogos changes before the switch so that the criterion methods read
                    // the new count.
                    quantidadeJogos = progresso + 1;
                    textoQuantidadeJogos.setText("" + quantidadeJogos);
                    switch (spinnerCriterio.getSelectedItemPosition()) {
                        case 0: // Nenhum
                            dezenasOrdenadas.clear();
                            break;
                        case 1: // Quantidade decrescente
                            dezenasOrdenadas.clear();
                            ordenarQuantidadeDesc(quantidadeJogos);
                            break;
                        case 2: // Quantidade crescente
                            dezenasOrdenadas.clear();
                            ordenarQuantidadeAsc(quantidadeJogos);
                            break;
                        case 3: // Atraso decrescente
                            dezenasOrdenadas.clear();
                            ordenarAtrasoDesc(quantidadeJogos);
                            break;
                        case 4: // Atraso crescente
                            dezenasOrdenadas.clear();
                            ordenarAtrasoAsc(quantidadeJogos);
                            break;
                        case 5: // Ciclo decrescente
                            dezenasOrdenadas.clear();
                            ordenarCicloFrequenciaDesc(quantidadeJogos);
                            break;
                        case 6: // Ciclo crescente
                            dezenasOrdenadas.clear();
                            ordenarCicloFrequenciaAsc(quantidadeJogos);
                            break;
                        case 7: // Mista - Múltiplos de 3 e Primos
                            dezenasOrdenadas.clear();
                            carregarSequenciaMista(quantidadeJogos);
                            break;
                        case 8: // Série Fibonacci
                            dezenasOrdenadas.clear();
                            carregarFibonacci(quantidadeJogos);

                            break;
                        case 9: // Primos
                            dezenasOrdenadas.clear();
                            carregarPrimos(quantidadeJogos);

                            break;
                        case 10: // Série Ímpares
                            dezenasOrdenadas.clear();
                            carregarImpares(quantidadeJogos);


                            break;
                        case 11: // Série Pares
                            dezenasOrdenadas.clear();
                            carregarPares(quantidadeJogos);


                            break;
                        case 12: // Números no Filtro
                            dezenasOrdenadas.clear();
                            carregarDezenasFiltradas(quantidadeJogos, true);
                            break;
                        case 13: // Números fora do Filtro
                            dezenasOrdenadas.clear();
                            carregarDezenasFiltradas(quantidadeJogos, false);
                            break;
                    }
                    // Brackets from List.toString are stripped, so [7, 13] becomes "07, 13".
                    if (dezenasOrdenadas.isEmpty()) {
                        textoResultado.setText("Nada para exibir :)");
                    } else {
                        textoResultado.setText("");
                        textoResultado.setText(formatarDezenas(dezenasOrdenadas).toString().replace("[", "").replace("]", ""));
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

    private void onDezena16Click(View view) {
        toggleDezena(dezena16);
    }

    /**
     * Takes the first quantidade primes in 1..50. contagemPrimos keeps the full count.
     */
    private void carregarPrimos(int quantidade) {
        List primos = NumberUtils.primesInRange(1, 50);
        contagemPrimos = primos.size();
        dezenasOrdenadas.clear();
        // Adiciona apenas a quantidade desejada
        for (int i = 0; i < primos.size() && dezenasOrdenadas.size() < quantidade; i++) {
            dezenasOrdenadas.add(primos.get(i));
        }

    }

    /**
     * bancoDados must be set before carregarFrequenciaDezenas and carregarUltimoCiclo, which read
     * it without fetching it themselves.
     */
    private void inicializarBancoDados() {
        bancoDados = DatabaseProvider.getReference();
    }

    private void onDezena17Click(View view) {
        toggleDezena(dezena17);
    }

    /**
     * Uses the union of multiples of 3 and primes in 1..50. contagemMultiplosEPrimos keeps its size.
     */
    private void carregarSequenciaMista(int quantidade) {
        // Candidates are the union of multiples of 3 and primes from 1 to 50, and the first
        // quantidade of them, in union order, are taken.
        List multiplos = NumberUtils.multiplesOfThree(1, 50);
        List primos2 = NumberUtils.primesInRange(1, 50);
        List mix = NumberUtils.union(multiplos, primos2);
        contagemMultiplosEPrimos = mix.size();

        dezenasOrdenadas.clear();
        // Adiciona apenas a quantidade desejada
        for (int i = 0; i < mix.size() && dezenasOrdenadas.size() < quantidade; i++) {
            dezenasOrdenadas.add(mix.get(i));
        }

    }

    /**
     * Hides the trevo options first and fills the spinner from criterios_array. The selection
     * listener builds dezenasOrdenadas and then resizes the quantity bar through setBarraDezenas.
     * If that changes the progress, the bar's listener rebuilds the list again using the new
     * count.
     */
    private void configurarSpinner() {
        try {
            setVisibilidadeTrevos(false);
            spinnerCriterio = findViewById(R.id.spinner_criterio);
            List<String> listaCriterios = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.criterios_array)));

            ArrayAdapter<String> adaptadorSpinner = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, listaCriterios);
            adaptadorSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerCriterio.setAdapter(adaptadorSpinner);

            spinnerCriterio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                    // Cases 0 to 6 all reset the bar to the 50-number range. Cases 7 to 13 size it
                    // to their own candidate count.
                    switch (spinnerCriterio.getSelectedItemPosition()) {

                        case 0: // Nenhum
                            dezenasOrdenadas.clear();
                            setBarraDezenas(50);

                            break;
                        case 1: // Quantidade decrescente
                            ordenarQuantidadeDesc(quantidadeJogos);
                            setBarraDezenas(50);
                            break;
                        case 2: // Quantidade crescente
                            ordenarQuantidadeAsc(quantidadeJogos);
                            setBarraDezenas(50);
                            break;
                        case 3: // Atraso decrescente
                            ordenarAtrasoDesc(quantidadeJogos);
                            setBarraDezenas(50);
                            break;
                        case 4: // Atraso crescente
                            ordenarAtrasoAsc(quantidadeJogos);
                            setBarraDezenas(50);

                            break;
                        case 5: // Ciclo decrescente
                            ordenarCicloFrequenciaDesc(quantidadeJogos);
                            setBarraDezenas(50);

                            break;
                        case 6: // Ciclo crescente
                            ordenarCicloFrequenciaAsc(quantidadeJogos);
                            setBarraDezenas(50);

                            break;
                        case 7: // Mista - Múltiplos de 3 e Primos
                            carregarSequenciaMista(quantidadeJogos);
                            setBarraDezenas(contagemMultiplosEPrimos);


                            break;
                        case 8: // Série Fibonacci
                            carregarFibonacci(quantidadeJogos);
                            setBarraDezenas(contagemFibonacci);


                            break;
                        case 9: // Primos
                            carregarPrimos(quantidadeJogos);
                            setBarraDezenas(contagemPrimos);


                            break;
                        case 10: // Série Ímpares
                            carregarImpares(quantidadeJogos);
                            setBarraDezenas(contagemImpares);


                            break;
                        case 11: // Série Pares
                            carregarPares(quantidadeJogos);
                            setBarraDezenas(contagemPares);


                            break;
                        case 12: // Números no Filtro
                            carregarDezenasFiltradas(quantidadeJogos, true);
                            setBarraDezenas(contagemCriterioFiltro);


                            break;
                        case 13: // Números fora do Filtro
                            carregarDezenasFiltradas(quantidadeJogos, false);
                            setBarraDezenas(contagemCriterioFiltro);

                            break;
                    }
                    // The trevo options appear for every position except 0.
                    setVisibilidadeTrevos(spinnerCriterio.getSelectedItemPosition() == 0 ? false : true);

                    if (dezenasOrdenadas.isEmpty()) {
                        textoResultado.setText("Nada para exibir :)");
                    } else {
                        textoResultado.setText("");
                        textoResultado.setText(formatarDezenas(dezenasOrdenadas).toString().replace("[", "").replace("]", ""));
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void onDezena18Click(View view) {
        toggleDezena(dezena18);
    }

    /**
     * Sorts frequenciaDezenas by delay, highest first, and takes the first quantidade entries;
     * getDezena is narrowed to int before being boxed. With delays 9, 4 and 7 and a quantity of 2,
     * the result is the dezenas with 9 and 7.
     */
    private void ordenarAtrasoDesc(int quantidade) {
        dezenasOrdenadas.clear();
        Collections.sort(frequenciaDezenas, (a, b) -> compararAtrasoDesc(a, b));

        // Pega os primeiros N números com maior atraso
        for (FrequenciaMilionaria f : frequenciaDezenas) {
            if (dezenasOrdenadas.size() >= quantidade) break;
            dezenasOrdenadas.add((int) f.getDezena());
        }
        System.out.println(dezenasOrdenadas.toString());
    }

    /**
     * Binds every view and rebuilds listaBotoesTrevos and listaBotoesDezenas in number order after
     * clearing them, so index i always matches number i + 1. It must run before configurarSpinner,
     * which toggles the trevo layouts right away.
     */
    private void inicializarViews() {

        textoResultado = findViewById(R.id.texto_resultado);

        layoutOpcoesTrevos1 = findViewById(R.id.layout_opcoes_trevos1);
        layoutOpcoesTrevos2 = findViewById(R.id.layout_opcoes_trevos2);
        layoutOpcoesTrevos3 = findViewById(R.id.layout_opcoes_trevos3);

        textoDescricao = findViewById(R.id.texto_descricao);
        textoTotalSelecionados = findViewById(R.id.linha_info);
        this.textoQtdFixas = findViewById(R.id.texto_qtd_fixas);
        this.textoQtdDezenas = findViewById(R.id.texto_qtd_dezenas);
        TextView textoTotal = findViewById(R.id.texto_total);
        this.textoQtdTrevos = findViewById(R.id.texto_qtd_trevos);
        this.textoContadorPares = findViewById(R.id.texto_contador_pares);
        this.textoContadorImpares = findViewById(R.id.texto_contador_impares);
        this.textoContadorPrimos = findViewById(R.id.texto_contador_primos);
        this.textoContadorFibonacci = findViewById(R.id.texto_contador_fibonacci);
        this.textoSomaDezenas = findViewById(R.id.texto_soma_selecionada);
        this.textoContadorBaixas = findViewById(R.id.texto_contador_baixas);
        this.textoContadorAltas = findViewById(R.id.texto_contador_altas);
        this.textoContadorMultiplosTres = findViewById(R.id.texto_contador_multiplos_tres);

        this.listaDezenasBaixas.clear();
        this.listaDezenasAltas.clear();
        this.listaMultiplosTres.clear();

        this.botaoLimpar = findViewById(R.id.botao_limpar);
        this.botaoDesdobrar = findViewById(R.id.botao_desdobrar);
        this.dezena1 = findViewById(R.id.dezena1);
        this.dezena2 = findViewById(R.id.dezena2);
        this.dezena3 = findViewById(R.id.dezena3);
        this.dezena4 = findViewById(R.id.dezena4);
        this.dezena5 = findViewById(R.id.dezena5);
        this.dezena6 = findViewById(R.id.dezena6);
        this.dezena7 = findViewById(R.id.dezena7);
        this.dezena8 = findViewById(R.id.dezena8);
        this.dezena9 = findViewById(R.id.dezena9);
        this.dezena10 = findViewById(R.id.dezena10);
        this.dezena11 = findViewById(R.id.dezena11);
        this.dezena12 = findViewById(R.id.dezena12);
        this.dezena13 = findViewById(R.id.dezena13);
        this.dezena14 = findViewById(R.id.dezena14);
        this.dezena15 = findViewById(R.id.dezena15);
        this.dezena16 = findViewById(R.id.dezena16);
        this.dezena17 = findViewById(R.id.dezena17);
        this.dezena18 = findViewById(R.id.dezena18);
        this.dezena19 = findViewById(R.id.dezena19);
        this.dezena20 = findViewById(R.id.dezena20);
        this.dezena21 = findViewById(R.id.dezena21);
        this.dezena22 = findViewById(R.id.dezena22);
        this.dezena23 = findViewById(R.id.dezena23);
        this.dezena24 = findViewById(R.id.dezena24);
        this.dezena25 = findViewById(R.id.dezena25);
        this.dezena26 = findViewById(R.id.dezena26);
        this.dezena27 = findViewById(R.id.dezena27);
        this.dezena28 = findViewById(R.id.dezena28);
        this.dezena29 = findViewById(R.id.dezena29);
        this.dezena30 = findViewById(R.id.dezena30);
        this.dezena31 = findViewById(R.id.dezena31);
        this.dezena32 = findViewById(R.id.dezena32);
        this.dezena33 = findViewById(R.id.dezena33);
        this.dezena34 = findViewById(R.id.dezena34);
        this.dezena35 = findViewById(R.id.dezena35);
        this.dezena36 = findViewById(R.id.dezena36);
        this.dezena37 = findViewById(R.id.dezena37);
        this.dezena38 = findViewById(R.id.dezena38);
        this.dezena39 = findViewById(R.id.dezena39);
        this.dezena40 = findViewById(R.id.dezena40);
        this.dezena41 = findViewById(R.id.dezena41);
        this.dezena42 = findViewById(R.id.dezena42);
        this.dezena43 = findViewById(R.id.dezena43);
        this.dezena44 = findViewById(R.id.dezena44);
        this.dezena45 = findViewById(R.id.dezena45);
        this.dezena46 = findViewById(R.id.dezena46);
        this.dezena47 = findViewById(R.id.dezena47);
        this.dezena48 = findViewById(R.id.dezena48);
        this.dezena49 = findViewById(R.id.dezena49);
        this.dezena50 = findViewById(R.id.dezena50);
        this.textoTotalSelecionados = findViewById(R.id.linha_info);
        this.trevo1 = findViewById(R.id.trevo1);
        this.trevo2 = findViewById(R.id.trevo2);
        this.trevo3 = findViewById(R.id.trevo3);
        this.trevo4 = findViewById(R.id.trevo4);
        this.trevo5 = findViewById(R.id.trevo5);
        this.trevo6 = findViewById(R.id.trevo6);

        this.listaBotoesTrevos.clear();
        this.trevo1.setChecked(false);
        this.trevo2.setChecked(false);
        this.trevo3.setChecked(false);
        this.trevo4.setChecked(false);
        this.trevo5.setChecked(false);
        this.trevo6.setChecked(false);

        this.listaBotoesTrevos.add(this.trevo1);
        this.listaBotoesTrevos.add(this.trevo2);
        this.listaBotoesTrevos.add(this.trevo3);
        this.listaBotoesTrevos.add(this.trevo4);
        this.listaBotoesTrevos.add(this.trevo5);
        this.listaBotoesTrevos.add(this.trevo6);
        this.listaBotoesDezenas.clear();
        this.dezenasEscolhidas.clear();
        this.listaPares.clear();
        this.listaImpares.clear();
        this.listaPrimos.clear();
        this.listaFibonacci.clear();
        this.dezena1.setChecked(false);
        this.dezena2.setChecked(false);
        this.dezena3.setChecked(false);
        this.dezena4.setChecked(false);
        this.dezena5.setChecked(false);
        this.dezena6.setChecked(false);
        this.dezena7.setChecked(false);
        this.dezena8.setChecked(false);
        this.dezena9.setChecked(false);
        this.dezena10.setChecked(false);
        this.dezena11.setChecked(false);
        this.dezena12.setChecked(false);
        this.dezena13.setChecked(false);
        this.dezena14.setChecked(false);
        this.dezena15.setChecked(false);
        this.dezena16.setChecked(false);
        this.dezena17.setChecked(false);
        this.dezena18.setChecked(false);
        this.dezena19.setChecked(false);
        this.dezena20.setChecked(false);
        this.dezena21.setChecked(false);
        this.dezena22.setChecked(false);
        this.dezena23.setChecked(false);
        this.dezena24.setChecked(false);
        this.dezena25.setChecked(false);
        this.dezena26.setChecked(false);
        this.dezena27.setChecked(false);
        this.dezena28.setChecked(false);
        this.dezena29.setChecked(false);
        this.dezena30.setChecked(false);
        this.dezena31.setChecked(false);
        this.dezena32.setChecked(false);
        this.dezena33.setChecked(false);
        this.dezena34.setChecked(false);
        this.dezena35.setChecked(false);
        this.dezena36.setChecked(false);
        this.dezena37.setChecked(false);
        this.dezena38.setChecked(false);
        this.dezena39.setChecked(false);
        this.dezena40.setChecked(false);
        this.dezena41.setChecked(false);
        this.dezena42.setChecked(false);
        this.dezena43.setChecked(false);
        this.dezena44.setChecked(false);
        this.dezena45.setChecked(false);
        this.dezena46.setChecked(false);
        this.dezena47.setChecked(false);
        this.dezena48.setChecked(false);
        this.dezena49.setChecked(false);
        this.dezena50.setChecked(false);
        this.listaBotoesDezenas.add(this.dezena1);
        this.listaBotoesDezenas.add(this.dezena2);
        this.listaBotoesDezenas.add(this.dezena3);
        this.listaBotoesDezenas.add(this.dezena4);
        this.listaBotoesDezenas.add(this.dezena5);
        this.listaBotoesDezenas.add(this.dezena6);
        this.listaBotoesDezenas.add(this.dezena7);
        this.listaBotoesDezenas.add(this.dezena8);
        this.listaBotoesDezenas.add(this.dezena9);
        this.listaBotoesDezenas.add(this.dezena10);
        this.listaBotoesDezenas.add(this.dezena11);
        this.listaBotoesDezenas.add(this.dezena12);
        this.listaBotoesDezenas.add(this.dezena13);
        this.listaBotoesDezenas.add(this.dezena14);
        this.listaBotoesDezenas.add(this.dezena15);
        this.listaBotoesDezenas.add(this.dezena16);
        this.listaBotoesDezenas.add(this.dezena17);
        this.listaBotoesDezenas.add(this.dezena18);
        this.listaBotoesDezenas.add(this.dezena19);
        this.listaBotoesDezenas.add(this.dezena20);
        this.listaBotoesDezenas.add(this.dezena21);
        this.listaBotoesDezenas.add(this.dezena22);
        this.listaBotoesDezenas.add(this.dezena23);
        this.listaBotoesDezenas.add(this.dezena24);
        this.listaBotoesDezenas.add(this.dezena25);
        this.listaBotoesDezenas.add(this.dezena26);
        this.listaBotoesDezenas.add(this.dezena27);
        this.listaBotoesDezenas.add(this.dezena28);
        this.listaBotoesDezenas.add(this.dezena29);
        this.listaBotoesDezenas.add(this.dezena30);
        this.listaBotoesDezenas.add(this.dezena31);
        this.listaBotoesDezenas.add(this.dezena32);
        this.listaBotoesDezenas.add(this.dezena33);
        this.listaBotoesDezenas.add(this.dezena34);
        this.listaBotoesDezenas.add(this.dezena35);
        this.listaBotoesDezenas.add(this.dezena36);
        this.listaBotoesDezenas.add(this.dezena37);
        this.listaBotoesDezenas.add(this.dezena38);
        this.listaBotoesDezenas.add(this.dezena39);
        this.listaBotoesDezenas.add(this.dezena40);
        this.listaBotoesDezenas.add(this.dezena41);
        this.listaBotoesDezenas.add(this.dezena42);
        this.listaBotoesDezenas.add(this.dezena43);
        this.listaBotoesDezenas.add(this.dezena44);
        this.listaBotoesDezenas.add(this.dezena45);
        this.listaBotoesDezenas.add(this.dezena46);
        this.listaBotoesDezenas.add(this.dezena47);
        this.listaBotoesDezenas.add(this.dezena48);
        this.listaBotoesDezenas.add(this.dezena49);
        this.listaBotoesDezenas.add(this.dezena50);
        Button dezenasFixasButton = findViewById(R.id.botao_dezenas_fixas);
        this.botaoGerar = findViewById(R.id.botao_gerar);
    }

    private void onDezena19Click(View view) {
        toggleDezena(dezena19);
    }

    /**
     * Same as the descending version with the comparator flipped; delays 9, 4 and 7 with a
     * quantity of 2 give the dezenas with 4 and 7.
     */
    private void ordenarAtrasoAsc(int quantidade) {
        dezenasOrdenadas.clear();
        Collections.sort(frequenciaDezenas, (a, b) -> compararAtrasoAsc(a, b));

        // Pega os primeiros N números com menor atraso
        for (FrequenciaMilionaria f : frequenciaDezenas) {
            if (dezenasOrdenadas.size() >= quantidade) break;
            dezenasOrdenadas.add((int) f.getDezena());
        }
        System.out.println(dezenasOrdenadas.toString());
    }

    /**
     * Runs on the worker thread and builds only a local list of entries. Clearing and refilling
     * estatisticasCiclo happen inside runOnUiThread, so the orderings never see it half built. An
     * empty list of remaining dezenas is recorded as "**Fim do Ciclo**".
     */
    private void calcularHistorico(ModeloCiclo c) {
        List<HistoryEntry> entradas = new ArrayList<>();
        for (int i = 0; i < c.getModelhisto().size(); i++) {
            HistoryEntry historyEntry = new HistoryEntry();
            historyEntry.setConcurso(c.getModelhisto().get(i).getConcurso());
            historyEntry.setDezenasSorteadas(c.getModelhisto().get(i).getDezenassorteadas().toString());
            historyEntry.setDezenasRestantes(c.getModelhisto().get(i).getDezenasrestantes().size() < 1 ? "**Fim do Ciclo**" : c.getModelhisto().get(i).getDezenasrestantes().toString());

            entradas.add(historyEntry);
        }
        runOnUiThread(() -> {
            this.estatisticasCiclo.clear();
            this.inicializarEstatisticas();
            for (HistoryEntry historyEntry : entradas) {
                this.atualizarEstatisticas(historyEntry);
            }
        });
    }

    private void onDezena20Click(View view) {
        toggleDezena(dezena20);
    }

    /**
     * Listens to the newest "milionaria" entry and copies its dezenas and contest number. A
     * changed entry replaces both, so the repeated count compares against the latest draw.
     */
    private void carregarUltimoConcursoDezenas() {
        try {
            bancoDados = DatabaseProvider.getReference();

            ChildEventListener callback = new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {
                }

                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {

                    Milionaria m = dataSnapshot.getValue(Milionaria.class);
                    dezenasSorteio.clear();
                    dezenasSorteio.addAll(m.getConcurso().getDezenas());
                    setConcurso(m.getConcurso().getNumero());

                }

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
                    Milionaria m = dataSnapshot.getValue(Milionaria.class);
                    dezenasSorteio.clear();
                    dezenasSorteio.addAll(m.getConcurso().getDezenas());
                    setConcurso(m.getConcurso().getNumero());


                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {
                }
            };
            consultaDezenas = bancoDados.child("milionaria").orderByKey().limitToLast(1);
            ouvinteDezenas = consultaDezenas.addChildEventListener(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSomaClick(View view) {
        try {
            showdiag("Soma dos Números ", getString(R.string.nosoma), dezenasEscolhidas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDezena21Click(View view) {
        toggleDezena(dezena21);
    }

    /**
     * A second query of the same shape fills trevosSorteio from getDezenas2, and also writes
     * concurso.
     */
    private void carregarUltimoConcursoTrevos() {
        try {
            bancoDados = DatabaseProvider.getReference();

            ChildEventListener callback = new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {
                }

                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {

                    Milionaria m = dataSnapshot.getValue(Milionaria.class);
                    trevosSorteio.clear();
                    trevosSorteio.addAll(m.getConcurso().getDezenas2());
                    setConcurso(m.getConcurso().getNumero());

                }

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {

                    Milionaria m = dataSnapshot.getValue(Milionaria.class);
                    trevosSorteio.clear();
                    trevosSorteio.addAll(m.getConcurso().getDezenas2());
                    setConcurso(m.getConcurso().getNumero());

                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {
                }
            };
            consultaTrevos = bancoDados.child("milionaria").orderByKey().limitToLast(1);
            ouvinteTrevos = consultaTrevos.addChildEventListener(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSomaInfoClick(View view) {
        try {
            showdiag("Soma dos Números ", getString(R.string.nosoma), dezenasEscolhidas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDezena22Click(View view) {
        toggleDezena(dezena22);
    }

    /**
     * Highest drawn count first: counts 30, 25 and 28 with a quantity of 2 give the dezenas with
     * 30 and 28. frequenciaDezenas stays in this order until another sort runs.
     */
    private void ordenarQuantidadeDesc(int quantidade) {
        dezenasOrdenadas.clear();
        Collections.sort(frequenciaDezenas, (a, b) -> compararQuantidadeDesc(a, b));

        // Pega os primeiros N números com maior quantidade
        for (FrequenciaMilionaria f : frequenciaDezenas) {
            if (dezenasOrdenadas.size() >= quantidade) break;
            dezenasOrdenadas.add((int) f.getDezena());
        }
        System.out.println(dezenasOrdenadas.toString());
    }

    private void onPrimosClick(View view) {
        try {
            showdiag("Números Primos", getString(R.string.noprimos), listaPrimos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lowest drawn count first, the mirror of the descending version.
     */
    private void ordenarQuantidadeAsc(int quantidade) {
        dezenasOrdenadas.clear();
        Collections.sort(frequenciaDezenas, (a, b) -> compararQuantidadeAsc(a, b));

        // Pega os primeiros N números com menor quantidade
        for (FrequenciaMilionaria f : frequenciaDezenas) {
            if (dezenasOrdenadas.size() >= quantidade) break;
            dezenasOrdenadas.add((int) f.getDezena());
        }
        System.out.println(dezenasOrdenadas.toString());
    }

    private void onPrimosInfoClick(View view) {
        try {
            showdiag("Números Primos", getString(R.string.noprimos), listaPrimos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Highest cycle frequency first, taken from estatisticasCiclo. Entries with equal frequency
     * keep the order they had before this sort.
     */
    private void ordenarCicloFrequenciaDesc(int quantidade) {
        dezenasOrdenadas.clear();
        Collections.sort(estatisticasCiclo, (a, b) -> compararFrequenciaCicloDesc(a, b));

        // Pega os primeiros N números com maior frequência no ciclo
        for (EstCicle e : estatisticasCiclo) {
            if (dezenasOrdenadas.size() >= quantidade) break;
            dezenasOrdenadas.add(Integer.valueOf(e.getDz()));
        }
        System.out.println(dezenasOrdenadas.toString());
    }

    /**
     * Despite its name, this sets quantidadeDezenas, the selection limit, while setNumeroDezenas
     * stores the model total.
     */
    public void setNumeroDezenasAtual(int numero) {
        this.quantidadeDezenas = numero;
    }

    public void setDezenasFixas(int valorAtual) {
        this.dezenasFixas = valorAtual;
    }

    public void setDezenasFixasTrevos(int numero) {
        this.dezenasFixasTrevos = numero;

    }

    public void setQuantidadeTrevos(int numero) {
        this.quantidadeTrevos = numero;
    }

    public void setTrevosPorJogo(int trevos) {
        this.trevosPorJogo = trevos;
    }

    /**
     * A limit of 8 with 8 chosen returns false, and toggleDezena then shows the toast.
     */
    public boolean podeAdicionarDezena() {
        return dezenasEscolhidas.size() < getQuantidadeDezenas();
    }

    public boolean podeAdicionarTrevo() {
        return trevosEscolhidos.size() < getQuantidadeTrevos();
    }

    public int getQuantidadeDezenasEscolhidas() {
        return dezenasEscolhidas.size();
    }

    public int getQuantidadeTrevosEscolhidos() {
        return trevosEscolhidos.size();
    }

    public int getQuantidadeDezenas() {
        return quantidadeDezenas;
    }

    public int getQuantidadeTrevos() {
        return quantidadeTrevos;
    }

    public int getTrevosPorJogo() {
        return trevosPorJogo;
    }

    public String getConcurso2() {
        return concurso;
    }

    /**
     * Sorts the given list in place, so the dialog also reorders the screen's own list, for
     * example dezenasEscolhidas from the sum dialog. An empty list shows "Nada aqui :)"; otherwise
     * the list's toString follows the heading.
     */
    @Keep
    private void showdiag(String titulo, String mensagem, List<String> lista) {
        try {
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_info_numeros, null);
            TextView textoMensagem = dialogView.findViewById(R.id.texto_info);
            TextView textoLista = dialogView.findViewById(R.id.texto_lista_numeros);
            Collections.sort(lista);
            textoMensagem.setText(mensagem);
            textoLista.setText(lista.size() == 0 ? "Nada aqui :)" : "Números Escolhidos\n" + lista);
            dialogView.findViewById(R.id.botao_fechar_info).setOnClickListener(view -> onFecharDialogoClick(view));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(titulo);
            builder.setIcon(R.mipmap.ic_launcher_round);
            builder.setView(dialogView);
            dialogo = builder.create();
            dialogo.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Detaches all five database listeners before super.onDestroy, so no callback keeps writing
     * into this screen's fields afterwards. The null checks skip any listener that setup never
     * attached.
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
        if (consultaDezenas != null && ouvinteDezenas != null) {
            consultaDezenas.removeEventListener(ouvinteDezenas);
        }
        if (consultaTrevos != null && ouvinteTrevos != null) {
            consultaTrevos.removeEventListener(ouvinteTrevos);
        }
        super.onDestroy();
    }

    /**
     * Setup order matters: views before the controls and spinner that use them, the database
     * reference before the listeners, and the model from "my_obj" last. For a model other than 66,
     * numerodezenas 10 with 2 fixed leaves 8 selectable.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_milionaria_desdobra);

        configurarToolbar();
        inicializarViews();
        // The preference decides whether toggles animate through ViewAnimations.animateCheck.
        animacaoAtiva = AppUtils.getPrefBoolean(this, "animacao_ao_selecionar");
        configurarControles();
        configurarSpinner();

        inicializarBancoDados();
        carregarFrequenciaDezenas();
        carregarUltimoCiclo();
        configurarBotoesInfo();

        this.carregarUltimoConcursoDezenas();

        this.carregarUltimoConcursoTrevos();
        configurarCliquesTrevos();

        String dadosModelo = getIntent().getExtras().getString("my_obj");
        desModelo = DesModelMilionaria.fromJson(dadosModelo);
        try {

            textoDescricao.setText(desModelo.getDescricao());
            if (desModelo.getId() == 66) {
                configurarSeekBarDezenas(desModelo);
            } else {

                this.setNumeroDezenasAtual(desModelo.getNumerodezenas() - desModelo.getDezenasfixas());
                this.textoDescricao.setText(desModelo.getDescricao());
                this.setDezenasFixas(desModelo.getDezenasfixas());
                this.setNumeroDezenas(desModelo.getNumerodezenas());
            }
            // Values outside 2 to 6 match no case and leave trevosPorJogo at its default of 2.
            switch (desModelo.getTrevosporjogo()) {
                case 2:
                    this.setTrevosPorJogo(2);
                    break;
                case 3:
                    this.setTrevosPorJogo(3);
                    break;
                case 4:
                    this.setTrevosPorJogo(4);
                    break;
                case 5:
                    this.setTrevosPorJogo(5);
                    break;
                case 6:
                    this.setTrevosPorJogo(6);
                    break;
            }

            // Ids 56, 57 and 66 allow all 6 trevos. Id 55 allows its total minus its fixed trevos,
            // e.g. 4 minus 1 gives 3. Any other id leaves the limit at 0.
            switch (desModelo.getId()) {
                case 55:
                    this.setQuantidadeTrevos(desModelo.getNumerodezenastrevos() - desModelo.getDezenasfixastrevos());
                    this.setDezenasFixasTrevos(desModelo.getDezenasfixastrevos());
                    this.setNumeroDezenasTrevos(desModelo.getNumerodezenastrevos());
                    break;
                case 56:
                    this.setQuantidadeTrevos(6);
                    this.setDezenasFixasTrevos(desModelo.getDezenasfixastrevos());
                    this.setNumeroDezenasTrevos(6);
                    break;
                case 57:
                    this.setQuantidadeTrevos(6);
                    this.setDezenasFixasTrevos(desModelo.getDezenasfixastrevos());
                    this.setNumeroDezenasTrevos(6);
                    this.setQuantidadeTrevos(6);
                    this.setDezenasFixasTrevos(desModelo.getDezenasfixastrevos());
                    this.setNumeroDezenasTrevos(6);
                    break;
                case 66:
                    this.setQuantidadeTrevos(6);
                    this.setDezenasFixasTrevos(desModelo.getDezenasfixastrevos());
                    this.setNumeroDezenasTrevos(6);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The buttons are wired only after the limits are set, so the first tap already sees the
        // model's values.
        botaoGerar.setOnClickListener(v -> onGerarClick(v));

        botaoLimpar.setOnClickListener(v -> onLimparClick(v));

        botaoDesdobrar.setOnClickListener(v -> onConfirmarClick(v));
    }

    /**
     * The Up arrow acts like Back, and the method reports every item as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }

    /**
     * Holds 50 EstCicle entries and is rebuilt only on the UI thread. The cycle orderings sort it
     * in place, and being final it stays the same list that the posted rebuild clears.
     */
    private final List<EstCicle> estatisticasCiclo = new ArrayList<>();

    /**
     * Used for model 66: the slider runs 0 to 43, mapping to 7 to 50 dezenas, e.g. progress 5
     * gives 12. Each change writes the limit, numeroDezenas and the model's numerodezenas, so
     * toJson carries the current value. Lowering it keeps picks already made, and
     * podeAdicionarDezena then blocks new ones.
     */
    private void configurarSeekBarDezenas(DesModelMilionaria modelo) {
        this.barraDezenasFixas = findViewById(R.id.barra_dezenas_fixas);
        this.textoDezenasFixas = findViewById(R.id.texto_dezenas_fixas);
        this.layoutDezenasFixas = findViewById(R.id.layout_dezenas_fixas);
        layoutDezenasFixas.setVisibility(View.VISIBLE);
        barraDezenasFixas.setMax(43);
        barraDezenasFixas.setProgress(0);
        this.setNumeroDezenasAtual(7);
        this.setDezenasFixas(0);
        this.setNumeroDezenas(7);
        modelo.setDezenasfixas(0);
        modelo.setNumerodezenas(7);
        // Listener para a SeekBar: de 7 a 50 dezenas
        barraDezenasFixas.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progresso, boolean fromUser) {
                // The offset of 7 sets the smallest allowed limit, so progress 0 means 7 dezenas.
                int valorAtual = progresso + 7;
                setNumeroDezenasAtual(valorAtual);
                setNumeroDezenas(valorAtual);
                modelo.setNumerodezenas(valorAtual);
                textoDezenasFixas.setText("" + valorAtual);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Não faz nada ao iniciar o toque
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Não faz nada ao parar o toque
            }
        });
    }

    /**
     * Takes the first quantidade even numbers from 1 to 50 in the order evensInRange returns them,
     * and keeps the full count in contagemPares for the slider range.
     */
    private void carregarPares(int quantidade) {
        List pares = NumberUtils.evensInRange(1, 50);
        contagemPares = pares.size();
        dezenasOrdenadas.clear();
        // Adiciona apenas a quantidade desejada
        for (int i = 0; i < pares.size() && dezenasOrdenadas.size() < quantidade; i++) {
            dezenasOrdenadas.add(pares.get(i));
        }

    }


}
