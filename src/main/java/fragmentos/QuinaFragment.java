/*
 * Shows one Quina draw read from the database's "quina" node, where each child is keyed by contest
 * number, and derives statistics from its drawn numbers (dezenas). A child listener on a
 * single-key query fills the prize, winner and next-draw views. It then calls loadRepeatedNumbers,
 * which listens on the key one lower, and fillStatistics, which rebuilds the lists that the info
 * dialogs and the 80-cell grid read later. loadContest, searchContest and loadRepeatedNumbers
 * detach the listener held in their field before storing a new one, and onDestroyView detaches
 * both. Navigation buttons, a search dialog, sharing and text-to-speech act on the contest shown.
 */
package fragmentos;

import app.util.AppUtils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import database.DatabaseProvider;
import app.util.NumberUtils;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;

import br.loto.apps.resultadosdaloteria.R;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import model.quina.ConcursoQuina;
import model.quina.Ganhadores;

public class QuinaFragment extends Fragment implements MenuProvider {
    /**
     * View references filled by bindViews; the listener callbacks write straight into them, so
     * bindViews must run before any query is attached.
     */
    TextView tvConcursoNumero, tvCidade, tvDezena1, tvDezena2, tvDezena3, tvDezena4, tvDezena5,
            tvQuinaValor, tvResultadoTitulo, tvQuadraValor, tvQuinaGanhadoresQtd, tvTernoValor, tvDuqueValor,
            tvAcumulado, tvProximoValor, tvSaoJoaoValor, tvProximoData,
            tvArrecadacao, tvDetalheGanhadores, tvAcumulado5, tvQuinaGanhadores, tvQuadraGanhadores,
            tvTernoGanhadores, tvDuqueGanhadores;
    LinearLayout layoutGanhadores;
    private TextView tvNomeQuina;
    private CardView cardCabecalho;
    private Button btnAnterior, btnProximo;
    private LinearLayout layoutResultado;
    private TextView tvImparesCount;
    private TextView tvParesCount;
    private TextView tvFibonacciCount;
    private TextView tvSoma;
    private TextView tvPrimosCount;
    /**
     * Tallies for the primary/secondary split and for multiples of three; fillStatistics zeroes
     * them before each contest, and showNumberGridDialog reads the lists and the two counts to
     * colour its grid.
     */
    private int primariosCount = 0;
    private int secundariosCount = 0;
    private int multiplosCount = 0;
    /**
     * Raw lists that hold dezena strings exactly as the contest model returns them; lookups
     * against them (contains, retainAll) compare by String equality, so "05" and "5" are different
     * entries.
     */
    private final List listaPrimarios = new ArrayList<>();
    private final List listaSecundarios = new ArrayList<>();
    private final List listaMultiplos = new ArrayList<>();
    /**
     * Per-contest tallies rebuilt by fillStatistics; each count is incremented together with an
     * add to its matching list, so a count always equals its list's size after a full pass.
     */
    private int somaTotal = 0;
    private int fibonacciCount = 0;
    private int primosCount = 0;
    private int paresCount = 0;
    private int imparesCount = 0;
    private final List listaFibonacci = new ArrayList<>();
    private final List listaPares = new ArrayList<>();
    private final List listaImpares = new ArrayList<>();
    private final List listaPrimos = new ArrayList<>();
    /**
     * listaDezenas is a copy of every dezena of the current contest, shown by the sum dialogs.
     */
    private final List listaDezenas = new ArrayList<>();
    private final List listaExtra = new ArrayList<>();
    /**
     * Contest last delivered by one of this class's result listeners; each onChildAdded or
     * onChildChanged replaces it.
     */
    ConcursoQuina concurso;
    /**
     * The dialog created most recently; showdiag, showSearchDialog and showNumberGridDialog each
     * overwrite it, so any close button dismisses whichever of those dialogs was created last.
     */
    AlertDialog infoDialog;
    /**
     * Static, so one value is shared by every instance of this class; a listener sets it when the
     * contest numero parses as an int and leaves the old value otherwise. The text share reads it
     * through getConcursoNumero.
     */
    static int concursoNumero;
    /**
     * Root reference from DatabaseProvider; loadLatestContest, loadContest and loadRepeatedNumbers
     * reassign it, and searchContest reuses whatever value it last received.
     */
    private DatabaseReference dbQuery;
    // Each listener is kept with the query it was added on, so it can be removed from there before
    // the next load and in onDestroyView.
    private Query resultQuery, repeatedQuery;
    private ChildEventListener resultListener, repeatedListener;
    /**
     * Created in initTextToSpeech, stopped in onPause and shut down in onDestroy.
     */
    private TextToSpeech tts;
    /**
     * Previous-contest dezenas that also appear in the current contest; loadRepeatedNumbers swaps
     * in a new list object instead of clearing this one, and onRepetidosClick reads the field at
     * click time, so the dialog always gets the latest list.
     */
    List listaRepetidas = new ArrayList<>();
    private TextView tvSecundariosCount;
    private TextView tvPrimariosCount;
    private TextView tvMultiplosCount;
    private TextView tvRepetidas;

    /**
     * The new instance starts with empty lists; it loads the newest contest only when onCreateView
     * runs.
     */
    public static QuinaFragment newInstance() {
        return new QuinaFragment();
    }

    /**
     * Looks up every view field in the freshly inflated layout and empties the frequency lists, so
     * statistics from an earlier view of the same instance are not carried into this one. It must
     * run before bindNumberClicks and loadLatestContest, which both use these fields.
     */
    private void bindViews(View view) {
        setHasOptionsMenu(true);
        tvNomeQuina = view.findViewById(R.id.tvNomeQuina);
        cardCabecalho = view.findViewById(R.id.cardCabecalho);
        layoutResultado = view.findViewById(R.id.layoutResultado);

        //listas de frequência
        tvParesCount = view.findViewById(R.id.tvParesCount);
        tvImparesCount = view.findViewById(R.id.tvImparesCount);
        tvPrimosCount = view.findViewById(R.id.tvPrimosCount);
        tvFibonacciCount = view.findViewById(R.id.tvFibonacciCount);
        tvSoma = view.findViewById(R.id.tvSoma);
        listaPares.clear();
        listaImpares.clear();
        listaPrimos.clear();
        listaFibonacci.clear();
        tvAcumulado5 = view.findViewById(R.id.tvAcumulado5);

        tvSecundariosCount = view.findViewById(R.id.tvSecundariosCount);
        tvPrimariosCount = view.findViewById(R.id.tvPrimariosCount);
        tvMultiplosCount = view.findViewById(R.id.tvMultiplosCount);
        listaSecundarios.clear();
        listaPrimarios.clear();
        listaMultiplos.clear();
        tvDetalheGanhadores = view.findViewById(R.id.tvDetalheGanhadores);
        layoutGanhadores = view.findViewById(R.id.layoutGanhadores);

        // Resultado do concurso
        tvResultadoTitulo = view.findViewById(R.id.tvResultadoTitulo);
        tvConcursoNumero = view.findViewById(R.id.tvConcursoNumero);
        tvDezena1 = view.findViewById(R.id.tvDezena1);
        tvDezena2 = view.findViewById(R.id.tvDezena2);
        tvDezena3 = view.findViewById(R.id.tvDezena3);
        tvDezena4 = view.findViewById(R.id.tvDezena4);
        tvDezena5 = view.findViewById(R.id.tvDezena5);
        tvCidade = view.findViewById(R.id.tvCidade);
        tvProximoData = view.findViewById(R.id.tvProximoData);
        tvProximoValor = view.findViewById(R.id.tvProximoValor);
        tvAcumulado = view.findViewById(R.id.tvAcumulado);
        tvSaoJoaoValor = view.findViewById(R.id.tvSaoJoaoValor);

        tvQuinaValor = view.findViewById(R.id.tvQuinaValor);
        tvQuadraValor = view.findViewById(R.id.tvQuadraValor);
        tvTernoValor = view.findViewById(R.id.tvTernoValor);
        tvDuqueValor = view.findViewById(R.id.tvDuqueValor);

        tvArrecadacao = view.findViewById(R.id.tvArrecadacao);

        tvQuinaGanhadores = view.findViewById(R.id.tvQuinaGanhadores);
        btnAnterior = view.findViewById(R.id.btnAnterior);
        btnProximo = view.findViewById(R.id.btnProximo);
        tvDuqueGanhadores = view.findViewById(R.id.tvDuqueGanhadores);
        tvQuinaGanhadoresQtd = view.findViewById(R.id.tvQuinaGanhadoresQtd);
        tvQuadraGanhadores = view.findViewById(R.id.tvQuadraGanhadores);
        tvTernoGanhadores = view.findViewById(R.id.tvTernoGanhadores);
    }

    /**
     * Wires the statistic labels and their info icons to dialogs. Each label and icon pair makes
     * the same showdiag call with the matching list. The two grid buttons and the primarios and
     * secundarios count labels open showNumberGridDialog. The method depends on the count labels
     * that bindViews assigned, and it assigns tvRepetidas itself.
     */
    private void bindNumberClicks(View view) {

        TextView btnParesInfo = view.findViewById(R.id.paresInfo);
        TextView btnImparesInfo = view.findViewById(R.id.imparesInfo);
        TextView btnFibonacciInfo = view.findViewById(R.id.fibonacciInfo);
        TextView btnPrimosInfo = view.findViewById(R.id.primosInfo);
        TextView btnSomaInfo = view.findViewById(R.id.somaInfo);
        tvRepetidas = view.findViewById(R.id.tvRepetidas);
        TextView btnMultiplosInfo = view.findViewById(R.id.multiplostroisInfo);
        //Primários e Secundários
        TextView grid1 = view.findViewById(R.id.btnPsGrid);
        TextView grid3 = view.findViewById(R.id.btnMultiplosGrid);


        //Grid de Primários e Secundários
        grid1.setOnClickListener(this::onPsGridClick);
        tvPrimariosCount.setOnClickListener(this::onPrimariosCountClick);
        grid3.setOnClickListener(this::onMultiplosGridClick);
        tvSecundariosCount.setOnClickListener(this::onSecundariosCountClick);

        btnMultiplosInfo.setOnClickListener(this::onMultiplosInfoClick);

        tvMultiplosCount.setOnClickListener(this::onMultiplosHelpClick);

        tvRepetidas.setOnClickListener(this::onRepetidosClick);

        btnSomaInfo.setOnClickListener(this::onSomaInfoClick);

        tvSoma.setOnClickListener(this::onSomaHelpClick);

        btnPrimosInfo.setOnClickListener(this::onPrimosInfoClick);

        tvPrimosCount.setOnClickListener(this::onPrimosHelpClick);

        btnFibonacciInfo.setOnClickListener(this::onFibonacciInfoClick);
        tvFibonacciCount.setOnClickListener(this::onFibonacciHelpClick);

        btnImparesInfo.setOnClickListener(this::onImparesInfoClick);
        tvImparesCount.setOnClickListener(this::onImparesHelpClick);
        btnParesInfo.setOnClickListener(this::onParesInfoClick);
        tvParesCount.setOnClickListener(this::onParesHelpClick);
    }

    /**
     * The help handler on a count label and the info handler on its icon make the same call. The
     * list is passed by reference, so the dialog shows its contents at click time, which is after
     * the latest fillStatistics. getString throws IllegalStateException when the fragment is not
     * attached, and the catch turns that into a logged stack trace.
     */
    private void onParesHelpClick(View view) {
        try {
            showdiag(getString(R.string.pares), getString(R.string.numeros_entre_2_24), listaPares);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onParesInfoClick(View view) {
        try {
            showdiag(getString(R.string.pares), getString(R.string.numeros_entre_2_24), listaPares);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onImparesHelpClick(View view) {
        try {
            showdiag("Números ímpares", getString(R.string.numeros_entre_1_25), listaImpares);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onImparesInfoClick(View view) {
        try {
            showdiag("Números ímpares", getString(R.string.numeros_entre_1_25), listaImpares);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onFibonacciHelpClick(View view) {
        try {
            // The body is the string resource followed by a fixed line that lists the start of the
            // Fibonacci sequence; the list shown holds only the dezenas for which
            // NumberUtils.isFibonacci returned true.
            showdiag("Números Fibonacci", getString(R.string.conferir_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", listaFibonacci);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onFibonacciInfoClick(View view) {
        try {
            showdiag("Números Fibonacci", getString(R.string.conferir_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", listaFibonacci);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPrimosHelpClick(View view) {
        try {
            showdiag("Números Primos", getString(R.string.numero_primo_info), listaPrimos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPrimosInfoClick(View view) {
        try {
            showdiag("Números Primos", getString(R.string.numero_primo_info), listaPrimos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All four grid handlers only open the grid, which reads the primary and secondary lists as
     * they are at click time.
     */
    private void onSecundariosCountClick(View view) {
        showNumberGridDialog();
    }

    private void onMultiplosGridClick(View view) {
        showNumberGridDialog();
    }

    /**
     * Dismisses whatever infoDialog points to, which is this dialog unless another one has been
     * created since.
     */
    private void onCloseInfoClick(View view) {
        infoDialog.dismiss();
    }

    private void onPrimariosCountClick(View view) {
        showNumberGridDialog();
    }

    /**
     * Before the previous contest's reply arrives, listaRepetidas still holds the list computed
     * for an earlier contest, or is empty if none has arrived yet.
     */
    private void onRepetidosClick(View view) {
        try {
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", listaRepetidas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows listaDezenas, which holds every drawn number; the sum itself appears on tvSoma.
     */
    private void onSomaHelpClick(View view) {
        try {
            showdiag("Soma dos Números ", "Esse dado é o resultado da soma das dezenas que foram sorteadas nesse concurso. Ex: 01+07 = 8", listaDezenas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSomaInfoClick(View view) {
        try {
            showdiag("Soma dos Números ", "Esse dado é o resultado da soma das dezenas que foram sorteadas nesse concurso. Ex: 01+07 = 8", listaDezenas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPsGridClick(View view) {
        showNumberGridDialog();
    }

    private void onMultiplosHelpClick(View view) {
        try {
            showdiag("Múltiplos de 3 ", getString(R.string.multiplostres_info), listaMultiplos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMultiplosInfoClick(View view) {
        try {
            showdiag("Múltiplos de 3 ", getString(R.string.multiplostres_info), listaMultiplos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setters that fillStatistics uses to zero the tallies; the counting loop then increments the
     * fields directly.
     */
    private void setPrimosCount(int value) {
        this.primosCount = value;
    }

    private void setParesCount(int value) {
        this.paresCount = value;
    }

    private void setSomaTotal(int value) {
        this.somaTotal = value;
    }

    private void setImparesCount(int value) {
        this.imparesCount = value;
    }

    private void setFibonacciCount(int value) {
        this.fibonacciCount = value;
    }

    /**
     * Attaches the result listener to the highest key under "quina". With orderByKey, keys that
     * parse as 32-bit integers sort numerically ahead of all other keys, so for contest-number
     * keys limitToLast(1) picks the largest number. When a larger key is written later, the
     * limited query reports the old child removed and the new one added, so onChildAdded repaints
     * with the new contest. Nothing is detached here because onDestroyView has already detached
     * the previous view's listener.
     */
    private void loadLatestContest() {
        dbQuery = DatabaseProvider.getReference();
        resultQuery = dbQuery
                .child("quina")
                .orderByKey().limitToLast(1);
        // Stored with resultQuery so that loadContest, searchContest and onDestroyView can detach
        // it from that same query.
        resultListener = resultQuery
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onCancelled(DatabaseError error) {

                    }

                    @Override
                    public void onChildChanged(DataSnapshot snapshot, String previousKey) {

                        // getValue maps the snapshot's fields onto ConcursoQuina and returns null
                        // for a snapshot with no value.
                        concurso = snapshot.getValue(ConcursoQuina.class);

                        // Sets the static number shared by all instances; for example, a numero of
                        // "6300" gives 6300. A non-numeric numero only logs a stack trace and
                        // leaves the previous value in place.
                        try {
                            Objects.requireNonNull(concurso);
                            concursoNumero = Integer.parseInt(concurso.getConcurso().getNumero());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        tvConcursoNumero.setText(concurso.getConcurso().getNumero());

                        // Starts the asynchronous lookup of the previous contest; the
                        // repeated-numbers label changes later, when that child arrives.
                        loadRepeatedNumbers(concurso);

                        // Rebuilds every frequency list and counter from this contest's dezenas,
                        // so the dialogs no longer show the previous contest's data.
                        fillStatistics(concurso);

                        // The number of Quina winners arrives as a string. "0" means no top-prize
                        // winner, "Aguardando Rateio" means the split is still pending, and any
                        // other value is parsed as a count. For example, "3" gives "3 Ganhadores"
                        // and "1" gives "1 Ganhador". Text that matches neither marker and is not
                        // an int ends up in the toast below.
                        if (concurso.getConcurso().getPremiacao().getQuina().getGanhadores().equals("0")) {

                            tvQuinaGanhadores.setText("ACUMULOU !!");
                            tvQuinaValor.setText("----");
                            tvQuinaGanhadoresQtd.setText("Acumulou !");
                            try {
                                // The colour call is guarded, so a failure only skips the recolour
                                // and the rest of the screen still fills.
                                tvQuinaGanhadores.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.md_theme_dark_primary));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if (concurso.getConcurso().getPremiacao().getQuina().getGanhadores().equals("Aguardando Rateio")) {
                            // Only this branch turns the label red; the other two set the theme
                            // colour again, so moving to another contest does not leave a red
                            // label behind.
                            tvQuinaGanhadores.setTextColor(Color.RED);
                            tvQuinaGanhadores.setText("Aguardando Rateio");
                            tvQuinaValor.setText("---");
                            tvQuinaGanhadoresQtd.setText("---");
                        } else {

                            try {
                                tvQuinaGanhadores.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.md_theme_dark_primary));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if (Integer.parseInt(concurso.getConcurso().getPremiacao().getQuina().getGanhadores()) > 1) {
                                    tvQuinaGanhadores.setText(concurso.getConcurso().getPremiacao().getQuina().getGanhadores() + " Ganhadores");
                                    tvQuinaValor.setText("R$ " + concurso.getConcurso().getPremiacao().getQuina().getValor_pago());
                                    tvQuinaGanhadoresQtd.setText(concurso.getConcurso().getPremiacao().getQuina().getGanhadores());
                                } else {
                                    tvQuinaGanhadores.setText(concurso.getConcurso().getPremiacao().getQuina().getGanhadores() + " Ganhador");
                                    tvQuinaValor.setText("R$ " + concurso.getConcurso().getPremiacao().getQuina().getValor_pago());
                                    tvQuinaGanhadoresQtd.setText(concurso.getConcurso().getPremiacao().getQuina().getGanhadores());
                                }
                            } catch (Exception e) {
                                // Reached when the winners text does not parse; tvQuinaValor and
                                // the label texts keep whatever the previous contest left in them.
                                Toast.makeText(getContext(), "Erro ao carregar Acumulou", Toast.LENGTH_LONG).show();
                            }
                        }
                        // The title holds the draw date in parentheses. copyResultToClipboard
                        // strips the leading "Resultado " from this text, so both places must use
                        // the same prefix.
                        tvResultadoTitulo.setText("Resultado (" + concurso.getConcurso().getData() + ")");
                        // Only the first five dezenas are displayed; get(4) needs the list to hold
                        // at least five entries, otherwise it throws inside the listener callback.
                        tvDezena1.setText(concurso.getConcurso().getDezenas().get(0));
                        tvDezena2.setText(concurso.getConcurso().getDezenas().get(1));
                        tvDezena3.setText(concurso.getConcurso().getDezenas().get(2));
                        tvDezena4.setText(concurso.getConcurso().getDezenas().get(3));
                        tvDezena5.setText(concurso.getConcurso().getDezenas().get(4));

                        // resultado_completo is a string flag. "0" fills every secondary field
                        // with "---", and any other value fills them from the contest. In that
                        // second branch, "2" also lists the winners city by city, while a flag
                        // such as "1" combined with Quina winners shows "Detalhamento Não
                        // Cadastrado". In the "0" branch, layoutGanhadores keeps the visibility
                        // the previous contest left.
                        if (concurso.getResultado_completo().equals("0")) {

                            tvCidade.setText("---");
                            tvProximoValor.setText("---");
                            tvQuadraValor.setText("---");
                            tvTernoValor.setText("---");
                            tvDuqueValor.setText("---");
                            tvDetalheGanhadores.setText("---");

                            tvQuadraGanhadores.setText("---");
                            tvTernoGanhadores.setText("---");
                            tvDuqueGanhadores.setText("---");

                            tvSaoJoaoValor.setText("---");
                            tvAcumulado.setText("---");
                            tvProximoData.setText("---");
                            tvArrecadacao.setText("---");
                            tvAcumulado5.setText("---");
                        } else {
                            tvCidade.setText("Sorteio Realizado em " + concurso.getConcurso().getCidade());
                            tvProximoData.setText(concurso.getProximo_concurso().getData());
                            tvProximoValor.setText("R$ " + concurso.getProximo_concurso().getValor_estimado());
                            tvSaoJoaoValor.setText("R$ " + concurso.getEspecial_sao_joao_valor_acumulado());
                            try {
                                // A null five-hit accumulation shows "---" instead of the
                                // concatenated text "R$ null".
                                if (concurso.getValor_acumulado_5() != null) {
                                    tvAcumulado5.setText("R$ " + concurso.getValor_acumulado_5());
                                } else {
                                    tvAcumulado5.setText("---");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            tvQuadraValor.setText("R$ " + concurso.getConcurso().getPremiacao().getQuadra().getValor_pago());
                            tvTernoValor.setText("R$ " + concurso.getConcurso().getPremiacao().getTerno().getValor_pago());

                            tvDuqueValor.setText("R$ " + concurso.getConcurso().getPremiacao().getDuque().getValor_pago());

                            tvQuadraGanhadores.setText(concurso.getConcurso().getPremiacao().getQuadra().getGanhadores());
                            tvTernoGanhadores.setText(concurso.getConcurso().getPremiacao().getTerno().getGanhadores());

                            tvDuqueGanhadores.setText(concurso.getConcurso().getPremiacao().getDuque().getGanhadores());

                            tvArrecadacao.setText("R$ " + concurso.getConcurso().getArrecadacao_total());
                            tvAcumulado.setText("R$ " + concurso.getConcurso().getValor_acumulado());
                            // The detail block is hidden when there is no top-prize winner or the
                            // split is pending, because there are no winners to list.
                            if (concurso.getConcurso().getPremiacao().getQuina().getGanhadores().equals("0") || (concurso.getConcurso().getPremiacao().getQuina().getGanhadores().equals("Aguardando Rateio"))) {
                                //Quando não há ganhadores da quina ou ainda está aguardando rateio
                                layoutGanhadores.setVisibility(View.GONE);
                            } else {
                                if (concurso.getResultado_completo().equals("2")) {
                                    try {
                                        layoutGanhadores.setVisibility(View.VISIBLE);
                                        tvDetalheGanhadores.setText("");
                                        // Each entry becomes one line made of a fixed symbol, the
                                        // city and the winner count. A null list or a null entry
                                        // throws, and the catch replaces whatever was already
                                        // appended with the fallback text. The list is read from
                                        // the field directly, not through a getter.
                                        List<Ganhadores> ganhadoresList = concurso.getConcurso().getPremiacao().ganhadores;
                                        // toArray().length equals size(), so the loop visits each
                                        // entry once, in list order.
                                        for (int i = 0; i < ganhadoresList.toArray().length; i++) {
                                            tvDetalheGanhadores.append("\uD83D\uDE0E " + ganhadoresList.get(i).getCidade() + " | " + ganhadoresList.get(i).getNumero_ganhadores());
                                            tvDetalheGanhadores.append("\n");
                                        }
                                    } catch (Exception e) {
                                        tvDetalheGanhadores.setText("Detalhamento Não Cadastrado");
                                    }
                                } else {
                                    layoutGanhadores.setVisibility(View.VISIBLE);
                                    tvDetalheGanhadores.setText("Detalhamento Não Cadastrado");
                                }
                            }
                        }
                    }

                    @Override
                    public void onChildAdded(DataSnapshot snapshot, String previousKey) {

                        // The same rendering as onChildChanged above. It runs first for the one
                        // child the limited query returns, and again each time a larger key
                        // replaces that child.
                        concurso = snapshot.getValue(ConcursoQuina.class);

                        try {
                            Objects.requireNonNull(concurso);
                            concursoNumero = Integer.parseInt(concurso.getConcurso().getNumero());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        tvConcursoNumero.setText(concurso.getConcurso().getNumero());

                        loadRepeatedNumbers(concurso);

                        fillStatistics(concurso);

                        if (concurso.getConcurso().getPremiacao().getQuina().getGanhadores().equals("0")) {
                            tvQuinaGanhadores.setText("ACUMULOU !!");
                            tvQuinaValor.setText("----");
                            tvQuinaGanhadoresQtd.setText("Acumulou !");
                            try {
                                tvQuinaGanhadores.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.md_theme_dark_primary));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if (concurso.getConcurso().getPremiacao().getQuina().getGanhadores().equals("Aguardando Rateio")) {
                            tvQuinaGanhadores.setTextColor(Color.RED);
                            tvQuinaGanhadores.setText("Aguardando Rateio");
                            tvQuinaValor.setText("---");
                            tvQuinaGanhadoresQtd.setText("---");
                        } else {

                            try {
                                tvQuinaGanhadores.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.md_theme_dark_primary));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if (Integer.parseInt(concurso.getConcurso().getPremiacao().getQuina().getGanhadores()) > 1) {
                                    tvQuinaGanhadores.setText(concurso.getConcurso().getPremiacao().getQuina().getGanhadores() + " Ganhadores");
                                    tvQuinaValor.setText("R$ " + concurso.getConcurso().getPremiacao().getQuina().getValor_pago());
                                    tvQuinaGanhadoresQtd.setText(concurso.getConcurso().getPremiacao().getQuina().getGanhadores());
                                } else {
                                    tvQuinaGanhadores.setText(concurso.getConcurso().getPremiacao().getQuina().getGanhadores() + " Ganhador");
                                    tvQuinaValor.setText("R$ " + concurso.getConcurso().getPremiacao().getQuina().getValor_pago());
                                    tvQuinaGanhadoresQtd.setText(concurso.getConcurso().getPremiacao().getQuina().getGanhadores());
                                }
                            } catch (Exception e) {
                                Toast.makeText(getContext(), "Erro ao carregar Acumulou", Toast.LENGTH_LONG).show();
                            }
                        }
                        tvResultadoTitulo.setText("Resultado (" + concurso.getConcurso().getData() + ")");
                        tvDezena1.setText(concurso.getConcurso().getDezenas().get(0));
                        tvDezena2.setText(concurso.getConcurso().getDezenas().get(1));
                        tvDezena3.setText(concurso.getConcurso().getDezenas().get(2));
                        tvDezena4.setText(concurso.getConcurso().getDezenas().get(3));
                        tvDezena5.setText(concurso.getConcurso().getDezenas().get(4));

                        if (concurso.getResultado_completo().equals("0")) {

                            tvCidade.setText("---");
                            tvProximoValor.setText("---");
                            tvQuadraValor.setText("---");
                            tvTernoValor.setText("---");
                            tvDuqueValor.setText("---");
                            tvDetalheGanhadores.setText("---");

                            tvQuadraGanhadores.setText("---");
                            tvTernoGanhadores.setText("---");
                            tvDuqueGanhadores.setText("---");

                            tvSaoJoaoValor.setText("---");
                            tvAcumulado.setText("---");
                            tvProximoData.setText("---");
                            tvArrecadacao.setText("---");
                            tvAcumulado5.setText("---");
                        } else {
                            tvCidade.setText("Sorteio Realizado em " + concurso.getConcurso().getCidade());
                            tvProximoData.setText(concurso.getProximo_concurso().getData());
                            tvProximoValor.setText("R$ " + concurso.getProximo_concurso().getValor_estimado());
                            tvSaoJoaoValor.setText("R$ " + concurso.getEspecial_sao_joao_valor_acumulado());
                            try {
                                if (concurso.getValor_acumulado_5() != null) {
                                    tvAcumulado5.setText("R$ " + concurso.getValor_acumulado_5());
                                } else {
                                    tvAcumulado5.setText("---");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            tvQuadraValor.setText("R$ " + concurso.getConcurso().getPremiacao().getQuadra().getValor_pago());
                            tvTernoValor.setText("R$ " + concurso.getConcurso().getPremiacao().getTerno().getValor_pago());

                            tvDuqueValor.setText("R$ " + concurso.getConcurso().getPremiacao().getDuque().getValor_pago());

                            tvQuadraGanhadores.setText(concurso.getConcurso().getPremiacao().getQuadra().getGanhadores());
                            tvTernoGanhadores.setText(concurso.getConcurso().getPremiacao().getTerno().getGanhadores());

                            tvDuqueGanhadores.setText(concurso.getConcurso().getPremiacao().getDuque().getGanhadores());

                            tvArrecadacao.setText("R$ " + concurso.getConcurso().getArrecadacao_total());
                            tvAcumulado.setText("R$ " + concurso.getConcurso().getValor_acumulado());
                            if (concurso.getConcurso().getPremiacao().getQuina().getGanhadores().equals("0") || (concurso.getConcurso().getPremiacao().getQuina().getGanhadores().equals("Aguardando Rateio"))) {
                                //Quando não há ganhadores da quina ou ainda está aguardando rateio
                                layoutGanhadores.setVisibility(View.GONE);
                            } else {
                                if (concurso.getResultado_completo().equals("2")) {
                                    try {
                                        layoutGanhadores.setVisibility(View.VISIBLE);
                                        tvDetalheGanhadores.setText("");
                                        List<Ganhadores> ganhadoresList = concurso.getConcurso().getPremiacao().ganhadores;
                                        for (int i = 0; i < ganhadoresList.toArray().length; i++) {
                                            tvDetalheGanhadores.append("\uD83D\uDE0E " + ganhadoresList.get(i).getCidade() + " | " + ganhadoresList.get(i).getNumero_ganhadores());
                                            tvDetalheGanhadores.append("\n");
                                        }
                                    } catch (Exception e) {
                                        tvDetalheGanhadores.setText("Detalhamento Não Cadastrado");
                                    }
                                } else {
                                    layoutGanhadores.setVisibility(View.VISIBLE);
                                    tvDetalheGanhadores.setText("Detalhamento Não Cadastrado");
                                }
                            }
                        }
                    }

                    @Override
                    public void onChildMoved(DataSnapshot snapshot, String previousKey) {

                    }

                    @Override
                    public void onChildRemoved(DataSnapshot snapshot) {

                    }
                });
    }

    /**
     * Shows the contest whose key equals contetsnumber exactly, for example "6299". The current
     * result listener is detached first, including the newest-contest listener from
     * loadLatestContest, so after any navigation the screen no longer follows new draws. If no
     * child has that key, no callback fires and the previous contest stays on screen without a
     * live listener.
     */
    private void loadContest(String contetsnumber) {
        dbQuery = DatabaseProvider.getReference();
        removeListener(resultQuery, resultListener);
        resultQuery = dbQuery
                .child("quina")
                .orderByKey().equalTo(contetsnumber);
        resultListener = resultQuery
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onCancelled(DatabaseError error) {

                    }

                    @Override
                    public void onChildChanged(DataSnapshot snapshot, String previousKey) {

                        concurso = null;

                        concurso = snapshot.getValue(ConcursoQuina.class);

                        try {
                            Objects.requireNonNull(concurso);
                            concursoNumero = Integer.parseInt(concurso.getConcurso().getNumero());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        tvConcursoNumero.setText(concurso.getConcurso().getNumero());


                        loadRepeatedNumbers(concurso);

                        fillStatistics(concurso);

                        if (concurso.getConcurso().getPremiacao().getQuina().getGanhadores().equals("0")) {
                            tvQuinaGanhadores.setText("ACUMULOU !!");
                            tvQuinaValor.setText("----");
                            tvQuinaGanhadoresQtd.setText("Acumulou !");
                            try {
                                tvQuinaGanhadores.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.md_theme_dark_primary));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if (concurso.getConcurso().getPremiacao().getQuina().getGanhadores().equals("Aguardando Rateio")) {
                            tvQuinaGanhadores.setTextColor(Color.RED);
                            tvQuinaGanhadores.setText("Aguardando Rateio");
                            tvQuinaValor.setText("---");
                            tvQuinaGanhadoresQtd.setText("---");
                        } else {

                            try {
                                tvQuinaGanhadores.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.md_theme_dark_primary));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if (Integer.parseInt(concurso.getConcurso().getPremiacao().getQuina().getGanhadores()) > 1) {
                                    tvQuinaGanhadores.setText(concurso.getConcurso().getPremiacao().getQuina().getGanhadores() + " Ganhadores");
                                    tvQuinaValor.setText("R$ " + concurso.getConcurso().getPremiacao().getQuina().getValor_pago());
                                    tvQuinaGanhadoresQtd.setText(concurso.getConcurso().getPremiacao().getQuina().getGanhadores());
                                } else {
                                    tvQuinaGanhadores.setText(concurso.getConcurso().getPremiacao().getQuina().getGanhadores() + " Ganhador");
                                    tvQuinaValor.setText("R$ " + concurso.getConcurso().getPremiacao().getQuina().getValor_pago());
                                    tvQuinaGanhadoresQtd.setText(concurso.getConcurso().getPremiacao().getQuina().getGanhadores());
                                }
                            } catch (Exception e) {
                                Toast.makeText(getContext(), "Erro ao carregar Acumulou", Toast.LENGTH_LONG).show();
                            }
                        }
                        tvResultadoTitulo.setText("Resultado (" + concurso.getConcurso().getData() + ")");
                        tvDezena1.setText(concurso.getConcurso().getDezenas().get(0));
                        tvDezena2.setText(concurso.getConcurso().getDezenas().get(1));
                        tvDezena3.setText(concurso.getConcurso().getDezenas().get(2));
                        tvDezena4.setText(concurso.getConcurso().getDezenas().get(3));
                        tvDezena5.setText(concurso.getConcurso().getDezenas().get(4));

                        if (concurso.getResultado_completo().equals("0")) {

                            tvCidade.setText("---");
                            tvProximoValor.setText("---");
                            tvQuadraValor.setText("---");
                            tvTernoValor.setText("---");
                            tvDuqueValor.setText("---");
                            tvDetalheGanhadores.setText("---");

                            tvQuadraGanhadores.setText("---");
                            tvTernoGanhadores.setText("---");
                            tvDuqueGanhadores.setText("---");

                            tvSaoJoaoValor.setText("---");
                            tvAcumulado.setText("---");
                            tvProximoData.setText("---");
                            tvArrecadacao.setText("---");
                            tvAcumulado5.setText("---");
                        } else {
                            tvCidade.setText("Sorteio Realizado em " + concurso.getConcurso().getCidade());
                            tvProximoData.setText(concurso.getProximo_concurso().getData());
                            tvProximoValor.setText("R$ " + concurso.getProximo_concurso().getValor_estimado());
                            tvSaoJoaoValor.setText("R$ " + concurso.getEspecial_sao_joao_valor_acumulado());
                            try {
                                if (concurso.getValor_acumulado_5() != null) {
                                    tvAcumulado5.setText("R$ " + concurso.getValor_acumulado_5());
                                } else {
                                    tvAcumulado5.setText("---");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            tvQuadraValor.setText("R$ " + concurso.getConcurso().getPremiacao().getQuadra().getValor_pago());
                            tvTernoValor.setText("R$ " + concurso.getConcurso().getPremiacao().getTerno().getValor_pago());

                            tvDuqueValor.setText("R$ " + concurso.getConcurso().getPremiacao().getDuque().getValor_pago());

                            tvQuadraGanhadores.setText(concurso.getConcurso().getPremiacao().getQuadra().getGanhadores());
                            tvTernoGanhadores.setText(concurso.getConcurso().getPremiacao().getTerno().getGanhadores());

                            tvDuqueGanhadores.setText(concurso.getConcurso().getPremiacao().getDuque().getGanhadores());

                            tvArrecadacao.setText("R$ " + concurso.getConcurso().getArrecadacao_total());
                            tvAcumulado.setText("R$ " + concurso.getConcurso().getValor_acumulado());
                            if (concurso.getConcurso().getPremiacao().getQuina().getGanhadores().equals("0") || (concurso.getConcurso().getPremiacao().getQuina().getGanhadores().equals("Aguardando Rateio"))) {
                                //Quando não há ganhadores da quina ou ainda está aguardando rateio
                                layoutGanhadores.setVisibility(View.GONE);
                            } else {
                                if (concurso.getResultado_completo().equals("2")) {
                                    try {
                                        layoutGanhadores.setVisibility(View.VISIBLE);
                                        tvDetalheGanhadores.setText("");
                                        List<Ganhadores> ganhadoresList = concurso.getConcurso().getPremiacao().ganhadores;
                                        for (int i = 0; i < ganhadoresList.toArray().length; i++) {
                                            tvDetalheGanhadores.append("\uD83D\uDE0E " + ganhadoresList.get(i).getCidade() + " | " + ganhadoresList.get(i).getNumero_ganhadores());
                                            tvDetalheGanhadores.append("\n");
                                        }
                                    } catch (Exception e) {
                                        tvDetalheGanhadores.setText("Detalhamento Não Cadastrado");
                                    }
                                } else {
                                    layoutGanhadores.setVisibility(View.VISIBLE);
                                    tvDetalheGanhadores.setText("Detalhamento Não Cadastrado");
                                }
                            }
                        }
                    }

                    @Override
                    public void onChildAdded(DataSnapshot snapshot, String previousKey) {

                        concurso = null;
                        concurso = snapshot.getValue(ConcursoQuina.class);

                        try {
                            Objects.requireNonNull(concurso);
                            concursoNumero = Integer.parseInt(concurso.getConcurso().getNumero());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        tvConcursoNumero.setText(concurso.getConcurso().getNumero());

                        loadRepeatedNumbers(concurso);

                        fillStatistics(concurso);

                        if (concurso.getConcurso().getPremiacao().getQuina().getGanhadores().equals("0")) {
                            tvQuinaGanhadores.setText("ACUMULOU !!");
                            tvQuinaValor.setText("----");
                            tvQuinaGanhadoresQtd.setText("Acumulou !");
                            try {
                                tvQuinaGanhadores.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.md_theme_dark_primary));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if (concurso.getConcurso().getPremiacao().getQuina().getGanhadores().equals("Aguardando Rateio")) {
                            tvQuinaGanhadores.setTextColor(Color.RED);
                            tvQuinaGanhadores.setText("Aguardando Rateio");
                            tvQuinaValor.setText("---");
                            tvQuinaGanhadoresQtd.setText("---");
                        } else {

                            try {
                                tvQuinaGanhadores.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.md_theme_dark_primary));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if (Integer.parseInt(concurso.getConcurso().getPremiacao().getQuina().getGanhadores()) > 1) {
                                    tvQuinaGanhadores.setText(concurso.getConcurso().getPremiacao().getQuina().getGanhadores() + " Ganhadores");
                                    tvQuinaValor.setText("R$ " + concurso.getConcurso().getPremiacao().getQuina().getValor_pago());
                                    tvQuinaGanhadoresQtd.setText(concurso.getConcurso().getPremiacao().getQuina().getGanhadores());
                                } else {
                                    tvQuinaGanhadores.setText(concurso.getConcurso().getPremiacao().getQuina().getGanhadores() + " Ganhador");
                                    tvQuinaValor.setText("R$ " + concurso.getConcurso().getPremiacao().getQuina().getValor_pago());
                                    tvQuinaGanhadoresQtd.setText(concurso.getConcurso().getPremiacao().getQuina().getGanhadores());
                                }
                            } catch (Exception e) {
                                Toast.makeText(getContext(), "Erro ao carregar Acumulou", Toast.LENGTH_LONG).show();
                            }
                        }
                        tvResultadoTitulo.setText("Resultado (" + concurso.getConcurso().getData() + ")");
                        tvDezena1.setText(concurso.getConcurso().getDezenas().get(0));
                        tvDezena2.setText(concurso.getConcurso().getDezenas().get(1));
                        tvDezena3.setText(concurso.getConcurso().getDezenas().get(2));
                        tvDezena4.setText(concurso.getConcurso().getDezenas().get(3));
                        tvDezena5.setText(concurso.getConcurso().getDezenas().get(4));

                        if (concurso.getResultado_completo().equals("0")) {

                            tvCidade.setText("---");
                            tvProximoValor.setText("---");
                            tvQuadraValor.setText("---");
                            tvTernoValor.setText("---");
                            tvDuqueValor.setText("---");
                            tvDetalheGanhadores.setText("---");

                            tvQuadraGanhadores.setText("---");
                            tvTernoGanhadores.setText("---");
                            tvDuqueGanhadores.setText("---");

                            tvSaoJoaoValor.setText("---");
                            tvAcumulado.setText("---");
                            tvProximoData.setText("---");
                            tvArrecadacao.setText("---");
                            tvAcumulado5.setText("---");
                        } else {
                            tvCidade.setText("Sorteio Realizado em " + concurso.getConcurso().getCidade());
                            tvProximoData.setText(concurso.getProximo_concurso().getData());
                            tvProximoValor.setText("R$ " + concurso.getProximo_concurso().getValor_estimado());
                            tvSaoJoaoValor.setText("R$ " + concurso.getEspecial_sao_joao_valor_acumulado());
                            try {
                                if (concurso.getValor_acumulado_5() != null) {
                                    tvAcumulado5.setText("R$ " + concurso.getValor_acumulado_5());
                                } else {
                                    tvAcumulado5.setText("---");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            tvQuadraValor.setText("R$ " + concurso.getConcurso().getPremiacao().getQuadra().getValor_pago());
                            tvTernoValor.setText("R$ " + concurso.getConcurso().getPremiacao().getTerno().getValor_pago());

                            tvDuqueValor.setText("R$ " + concurso.getConcurso().getPremiacao().getDuque().getValor_pago());

                            tvQuadraGanhadores.setText(concurso.getConcurso().getPremiacao().getQuadra().getGanhadores());
                            tvTernoGanhadores.setText(concurso.getConcurso().getPremiacao().getTerno().getGanhadores());

                            tvDuqueGanhadores.setText(concurso.getConcurso().getPremiacao().getDuque().getGanhadores());

                            tvArrecadacao.setText("R$ " + concurso.getConcurso().getArrecadacao_total());
                            tvAcumulado.setText("R$ " + concurso.getConcurso().getValor_acumulado());
                            if (concurso.getConcurso().getPremiacao().getQuina().getGanhadores().equals("0") || (concurso.getConcurso().getPremiacao().getQuina().getGanhadores().equals("Aguardando Rateio"))) {
                                //Quando não há ganhadores da quina ou ainda está aguardando rateio
                                layoutGanhadores.setVisibility(View.GONE);
                            } else {
                                if (concurso.getResultado_completo().equals("2")) {
                                    try {
                                        layoutGanhadores.setVisibility(View.VISIBLE);
                                        tvDetalheGanhadores.setText("");
                                        List<Ganhadores> ganhadoresList = concurso.getConcurso().getPremiacao().ganhadores;
                                        for (int i = 0; i < ganhadoresList.toArray().length; i++) {
                                            tvDetalheGanhadores.append("\uD83D\uDE0E " + ganhadoresList.get(i).getCidade() + " | " + ganhadoresList.get(i).getNumero_ganhadores());
                                            tvDetalheGanhadores.append("\n");
                                        }
                                    } catch (Exception e) {
                                        tvDetalheGanhadores.setText("Detalhamento Não Cadastrado");
                                    }
                                } else {
                                    layoutGanhadores.setVisibility(View.VISIBLE);
                                    tvDetalheGanhadores.setText("Detalhamento Não Cadastrado");
                                }
                            }
                        }
                    }

                    @Override
                    public void onChildMoved(DataSnapshot snapshot, String previousKey) {

                    }

                    @Override
                    public void onChildRemoved(DataSnapshot snapshot) {

                    }
                });

    }

    /**
     * Builds the search dialog. The search button passes the EditText to searchContest, which
     * reads its text at click time. The dialog stays open after a search, and only btnClose, which
     * dismisses infoDialog as set here, closes it.
     */
    private void showSearchDialog() {

        // Inflated with a null parent because the dialog hosts the layout; without a parent, any
        // layout params on the root element are ignored.
        View mView = getLayoutInflater().inflate(R.layout.search_dialog, null);
        EditText eNumero = mView.findViewById(R.id.edt_pesquisa);
        eNumero.setVisibility(View.VISIBLE);
        mView.findViewById(R.id.btnClose).setOnClickListener(this::onCloseSearchClick);
        mView.findViewById(R.id.btn_pesquisar).setOnClickListener(view -> searchContest(eNumero, view));


        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
        mBuilder.setTitle("Pesquisar");
        mBuilder.setIcon((R.mipmap.ic_launcher));
        mBuilder.setView(mView);
        infoDialog = mBuilder.create();
        infoDialog.show();

    }

    private void onCloseSearchClick(View view) {
        infoDialog.dismiss();
    }

    /**
     * Points the result listener at the typed key, which must match a contest key exactly, for
     * example "6250". The method reuses the dbQuery set by the last load, and it detaches the old
     * result listener before adding the new one. A key with no contest produces no callback, so
     * the screen keeps the contest it already shows. Any exception while building the query shows
     * the toast instead.
     */
    private void searchContest(EditText edtPesquisa, View view) {
        try {

            removeListener(resultQuery, resultListener);
            resultQuery = dbQuery
                    .child("quina")
                    .orderByKey().equalTo(edtPesquisa.getText().toString());
            resultListener = resultQuery
                    .addChildEventListener(new QuinaResultListener(this));

        } catch (Exception e) {
            Toast.makeText(getContext(), "Não foi possivel carregar o resultado!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Finds the dezenas repeated from the contest with numero − 1. For example, contest "6300"
     * queries "6299". If that contest drew "03","15","27","40","61" and this one drew
     * "15","22","40","58","77", listaRepetidas becomes ["15","40"] and the label shows 2 repeated
     * dezenas. The label changes only when that reply arrives, and if the key does not exist it
     * keeps its old text.
     */
    void loadRepeatedNumbers(ConcursoQuina concurso) {
        try {
            String concursoAnterior;
            // A numero that is not an int throws here, and the outer catch skips the whole lookup,
            // so the label keeps its previous text.
            concursoAnterior = String.valueOf(Integer.parseInt(concurso.getConcurso().getNumero()) - 1);
            //Pesquisa o concurso anterior para conferir os números repetidos
            dbQuery = DatabaseProvider.getReference();

            // Detaching the previous listener first leaves only the listener for the current
            // contest's predecessor attached.
            removeListener(repeatedQuery, repeatedListener);
            repeatedQuery = dbQuery
                    .child("quina")
                    .orderByKey()
                    .equalTo(concursoAnterior);
            repeatedListener = repeatedQuery
                    .addChildEventListener(new ChildEventListener() {
                        @Override
                        public void onCancelled(DatabaseError error) {

                        }

                        @Override
                        public void onChildChanged(DataSnapshot snapshot, String previousKey) {
                        }

                        @Override
                        public void onChildAdded(DataSnapshot snapshot, String previousKey) {

                            // Inside this callback, concurso is the method parameter captured by
                            // the listener, not the field. The comparison therefore uses the
                            // contest that started this lookup, even if the field has changed
                            // since.
                            ConcursoQuina concurso2 = snapshot.getValue(ConcursoQuina.class);
                            // Copia as dezenas do concurso anterior e mantém só as que também saíram neste concurso
                            listaRepetidas = new ArrayList(concurso2.getConcurso().getDezenas());
                            // retainAll compares elements as Strings, so both contests must format
                            // dezenas the same way. The result keeps the order of the previous
                            // contest's list.
                            listaRepetidas.retainAll(concurso.getConcurso().getDezenas());
                            //Aqui caso seja o primeiro concurso
                            if (concurso.getConcurso().getNumero().equals("1")) {
                                listaRepetidas.clear();
                                tvRepetidas.setText("");

                            } else if (listaRepetidas.size() == 0) {
                                tvRepetidas.setText("Sem repetição! \uD83D\uDC4D");
                            } else if (listaRepetidas.size() > 1) {

                                tvRepetidas.setText(listaRepetidas.size() + " Dezenas Repetidas do Concurso Anterior\n" + " Clique Aqui \uD83D\uDC48");
                            } else {
                                tvRepetidas.setText(listaRepetidas.size() + " Dezena Repetida do Concurso Anterior\n" + " Clique Aqui \uD83D\uDC48");
                            }
                        }

                        @Override
                        public void onChildMoved(DataSnapshot snapshot, String previousKey) {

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
     * Recomputes every statistic for one contest. All lists and counters are emptied and the
     * labels set to "0" first, so a category with no matches shows 0 instead of the previous
     * contest's value. Each label is then rewritten only when its count grows. The else branches
     * put every dezena that is not even into impares and every dezena that is not prime into
     * secundarios. The same isPrime test fills listaPrimos and listaPrimarios, so those two lists
     * end up identical.
     */
    void fillStatistics(ConcursoQuina concurso) {
        try {
            //Conferir números pares e ímpares
            listaDezenas.clear();
            listaPares.clear();
            listaImpares.clear();
            listaPrimos.clear();
            listaFibonacci.clear();
            setParesCount(0);
            setImparesCount(0);
            setFibonacciCount(0);
            setSomaTotal(0);
            setPrimosCount(0);
            tvParesCount.setText("0");
            tvImparesCount.setText("0");
            tvFibonacciCount.setText("0");
            tvPrimosCount.setText("0");
            tvSoma.setText("0");
            //Primários, Secundários e Múltiplos de 3
            listaSecundarios.clear();
            listaPrimarios.clear();
            listaMultiplos.clear();
            setSecundariosCount(0);
            setPrimariosCount(0);
            setMultiplosCount(0);
            tvPrimariosCount.setText("0");
            tvSecundariosCount.setText("0");
            tvMultiplosCount.setText("0");
            //Lista de Dezenas para conferir a soma
            listaDezenas.addAll(concurso.getConcurso().getDezenas());
            // Frequência
            for (int x = 0; x < concurso.getConcurso().getDezenas().size(); x++) {
                //Soma de todas as dezenas sorteadas nesse concurso
                try {
                    setSomaTotal(somaTotal + Integer.parseInt(concurso.getConcurso().getDezenas().get(x)));
                    tvSoma.setText(String.valueOf(somaTotal));
                    if (NumberUtils.isEven(concurso.getConcurso().getDezenas().get(x))) {
                        paresCount++;
                        listaPares.add(concurso.getConcurso().getDezenas().get(x));
                        tvParesCount.setText(String.valueOf(paresCount));
                    } else {
                        imparesCount++;
                        listaImpares.add(concurso.getConcurso().getDezenas().get(x));
                        tvImparesCount.setText(String.valueOf(imparesCount));
                    }
                    if (NumberUtils.isPrime(concurso.getConcurso().getDezenas().get(x))) {
                        primosCount++;
                        listaPrimos.add(concurso.getConcurso().getDezenas().get(x));
                        tvPrimosCount.setText(String.valueOf(primosCount));
                    }
                    if (NumberUtils.isFibonacci(concurso.getConcurso().getDezenas().get(x))) {
                        fibonacciCount++;
                        listaFibonacci.add(concurso.getConcurso().getDezenas().get(x));
                        tvFibonacciCount.setText(String.valueOf(fibonacciCount));
                    }

                    //Primários e Secundários
                    if (NumberUtils.isPrime((concurso.getConcurso().getDezenas().get(x)))) {
                        primariosCount++;
                        listaPrimarios.add(concurso.getConcurso().getDezenas().get(x));
                        tvPrimariosCount.setText(String.valueOf(primariosCount));
                    } else {
                        secundariosCount++;
                        listaSecundarios.add(concurso.getConcurso().getDezenas().get(x));
                        tvSecundariosCount.setText(String.valueOf(secundariosCount));
                    }
                    //Múltiplos de Três

                    try {
                        if (NumberUtils.isMultipleOfThree(concurso.getConcurso().getDezenas().get(x))) {
                            multiplosCount++;
                            listaMultiplos.add(concurso.getConcurso().getDezenas().get(x));
                            tvMultiplosCount.setText(String.valueOf(multiplosCount));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_quina, container, false);


        // Order matters: views are bound before click handlers and before the first query, because
        // both the handlers and the listener callbacks write into the view fields.
        bindViews(view);
        bindNumberClicks(view);

        // Carrega o último concurso
        loadLatestContest();

        initTextToSpeech(view);

        //--------------------------------Navegação----------------------------------------
        btnAnterior.setOnClickListener(v -> {
            try {
                String concursoAnterior;
                concursoAnterior = String.valueOf(Integer.parseInt(tvConcursoNumero.getText().toString()) - 1);
                loadContest(concursoAnterior);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
            }
        });

        // Stepping past the newest contest matches no child, so the screen keeps the current
        // contest while the result listener waits on the empty key.
        btnProximo.setOnClickListener(v -> {
            try {
                String concursoSeguinte;
                concursoSeguinte = String.valueOf(Integer.parseInt(tvConcursoNumero.getText().toString()) + 1);
                loadContest(concursoSeguinte);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }

    /**
     * Renders the view into a new ARGB bitmap of its measured size. The background drawable is
     * drawn first, or solid gray when the view has none, and the view's own drawing goes on top.
     * createBitmap throws IllegalArgumentException if either measured dimension is 0, and the
     * caller's catch handles that.
     */
    private Bitmap captureView(View view) {

        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable backgroundDrawable = view.getBackground();
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.GRAY);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * stop ends any utterance still playing, and shutdown then releases the engine; after this,
     * tts must not be used again.
     */
    @Override
    public void onDestroy() {
        try {
            if (tts != null) {
                tts.stop();
                tts.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        // onCreateView added these listeners, so they go with the view.
        removeListener(resultQuery, resultListener);
        removeListener(repeatedQuery, repeatedListener);
        super.onDestroyView();
    }

    /**
     * Detaches only when both parts exist; both are null before the first load of each kind, for
     * example repeatedQuery until loadRepeatedNumbers first runs.
     */
    private static void removeListener(Query query, ChildEventListener listener) {
        if (query != null && listener != null) {
            query.removeEventListener(listener);
        }
    }

    @Override
    public void onPause() {
        // Pending speech is stopped here, but the engine is kept alive, unlike in onDestroy.
        try {
            if (tts != null) {
                tts.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
        // The provider is removed on pause and added again in onResume, so the search and share
        // items exist only while this fragment is resumed and are never registered twice.
        if (getActivity() != null) {
            getActivity().removeMenuProvider(this);
        }
    }

    /**
     * Lists the entries of the share array resource. The chosen index goes to
     * onShareOptionSelected, and cancelling goes to onShareCancelled; both paths hide the header
     * card again.
     */
    public void showShareDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        builder.setTitle("Compartilhar")
                .setItems(R.array.array_opcoes_compartilhar, this::onShareOptionSelected)
                .setOnCancelListener(this::onShareCancelled);
        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            getActivity().addMenuProvider(this);
        }
    }

    /**
     * Shows the header card only when the string that AppUtils.getPrefString returns for
     * "nomequina" is non-empty; otherwise the card keeps its current visibility. requireActivity
     * throws when the fragment is detached, and the catch logs that.
     */
    private void setHeaderVisible(boolean visible) {
        try {
            if (visible) {
                String nomeQuina = AppUtils.getPrefString(requireActivity(), "nomequina", "nomequina");
                if (!nomeQuina.isEmpty()) {
                    tvNomeQuina.setText(nomeQuina);
                    cardCabecalho.setVisibility(View.VISIBLE);
                }
            } else {
                cardCabecalho.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts "Resultado <name> Concurso <number> (<date>)" on the clipboard: removing the "Resultado
     * " prefix from the title leaves only the parenthesised date. The image share calls this only
     * when NumberUtils.copyOnShare is true.
     */
    private void copyResultToClipboard() {
        try {
            String nomeQuina = AppUtils.getPrefString(requireActivity(), "nomequina", "nomequina");
            ClipboardManager cm = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("facebook", "Resultado " + nomeQuina + " Concurso " + tvConcursoNumero.getText() + " " + tvResultadoTitulo.getText().toString().replace("Resultado ", ""));
            cm.setPrimaryClip(clipData);
            Toast toast = Toast.makeText(getActivity(), "Opa, Texto copiado automaticamente!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {

        if (menuItem.getItemId() == R.id.searchitem) {
            showSearchDialog();
        }

        if (menuItem.getItemId() == R.id.shareitem) {
            try {
                showShareDialog();
                setHeaderVisible(true);

                return true;
            } catch (Exception e) {
                setHeaderVisible(false);
                Toast.makeText(getActivity(), "Não foi possível compartilhar", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return false;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // Runs each time onResume adds this provider, which rebuilds the menu items.
        menuInflater.inflate(R.menu.menu, menu);
    }

    @Override
    public void onMenuClosed(Menu menu) {
        MenuProvider.super.onMenuClosed(menu);
    }

    @Override
    public void onPrepareMenu(Menu menu) {
        MenuProvider.super.onPrepareMenu(menu);
    }

    /**
     * Colours an 80-cell grid from the latest statistics. A cell whose text equals an entry in
     * listaPrimarios gets the primary overlay with white text, and one in listaSecundarios gets
     * the secondary overlay with black text. Every other cell gets the red overlay with
     * colorPrimaryDark text. For example, if only "05" and "23" of "05","12","23","34","80" pass
     * isPrime, two cells are primary and three are secondary. Cell texts must be formatted like
     * the dezenas for any match.
     */
    private void showNumberGridDialog() {
        View mView = getLayoutInflater().inflate(R.layout.content_numbers, null);

        List<CheckedTextView> ctvList = new ArrayList<>();

        CheckedTextView ctv1 = mView.findViewById(R.id.b1);
        CheckedTextView ctv2 = mView.findViewById(R.id.b2);
        CheckedTextView ctv3 = mView.findViewById(R.id.b3);
        CheckedTextView ctv4 = mView.findViewById(R.id.b4);
        CheckedTextView ctv5 = mView.findViewById(R.id.b5);
        CheckedTextView ctv6 = mView.findViewById(R.id.b6);
        CheckedTextView ctv7 = mView.findViewById(R.id.b7);
        CheckedTextView ctv8 = mView.findViewById(R.id.b8);
        CheckedTextView ctv9 = mView.findViewById(R.id.b9);
        CheckedTextView ctv10 = mView.findViewById(R.id.b10);
        CheckedTextView ctv11 = mView.findViewById(R.id.b11);
        CheckedTextView ctv12 = mView.findViewById(R.id.b12);
        CheckedTextView ctv13 = mView.findViewById(R.id.b13);
        CheckedTextView ctv14 = mView.findViewById(R.id.b14);
        CheckedTextView ctv15 = mView.findViewById(R.id.b15);
        CheckedTextView ctv16 = mView.findViewById(R.id.b16);
        CheckedTextView ctv17 = mView.findViewById(R.id.b17);
        CheckedTextView ctv18 = mView.findViewById(R.id.b18);
        CheckedTextView ctv19 = mView.findViewById(R.id.b19);
        CheckedTextView ctv20 = mView.findViewById(R.id.b20);
        CheckedTextView ctv21 = mView.findViewById(R.id.b21);
        CheckedTextView ctv22 = mView.findViewById(R.id.b22);
        CheckedTextView ctv23 = mView.findViewById(R.id.b23);
        CheckedTextView ctv24 = mView.findViewById(R.id.b24);
        CheckedTextView ctv25 = mView.findViewById(R.id.b25);
        CheckedTextView ctv26 = mView.findViewById(R.id.b26);
        CheckedTextView ctv27 = mView.findViewById(R.id.b27);
        CheckedTextView ctv28 = mView.findViewById(R.id.b28);
        CheckedTextView ctv29 = mView.findViewById(R.id.b29);
        CheckedTextView ctv30 = mView.findViewById(R.id.b30);
        CheckedTextView ctv31 = mView.findViewById(R.id.b31);
        CheckedTextView ctv32 = mView.findViewById(R.id.b32);
        CheckedTextView ctv33 = mView.findViewById(R.id.b33);
        CheckedTextView ctv34 = mView.findViewById(R.id.b34);
        CheckedTextView ctv35 = mView.findViewById(R.id.b35);
        CheckedTextView ctv36 = mView.findViewById(R.id.b36);
        CheckedTextView ctv37 = mView.findViewById(R.id.b37);
        CheckedTextView ctv38 = mView.findViewById(R.id.b38);
        CheckedTextView ctv39 = mView.findViewById(R.id.b39);
        CheckedTextView ctv40 = mView.findViewById(R.id.b40);
        CheckedTextView ctv41 = mView.findViewById(R.id.b41);
        CheckedTextView ctv42 = mView.findViewById(R.id.b42);
        CheckedTextView ctv43 = mView.findViewById(R.id.b43);
        CheckedTextView ctv44 = mView.findViewById(R.id.b44);
        CheckedTextView ctv45 = mView.findViewById(R.id.b45);
        CheckedTextView ctv46 = mView.findViewById(R.id.b46);
        CheckedTextView ctv47 = mView.findViewById(R.id.b47);
        CheckedTextView ctv48 = mView.findViewById(R.id.b48);
        CheckedTextView ctv49 = mView.findViewById(R.id.b49);
        CheckedTextView ctv50 = mView.findViewById(R.id.b50);
        CheckedTextView ctv51 = mView.findViewById(R.id.b51);
        CheckedTextView ctv52 = mView.findViewById(R.id.b52);
        CheckedTextView ctv53 = mView.findViewById(R.id.b53);
        CheckedTextView ctv54 = mView.findViewById(R.id.b54);
        CheckedTextView ctv55 = mView.findViewById(R.id.b55);
        CheckedTextView ctv56 = mView.findViewById(R.id.b56);
        CheckedTextView ctv57 = mView.findViewById(R.id.b57);
        CheckedTextView ctv58 = mView.findViewById(R.id.b58);
        CheckedTextView ctv59 = mView.findViewById(R.id.b59);
        CheckedTextView ctv60 = mView.findViewById(R.id.b60);
        CheckedTextView ctv61 = mView.findViewById(R.id.b61);
        CheckedTextView ctv62 = mView.findViewById(R.id.b62);
        CheckedTextView ctv63 = mView.findViewById(R.id.b63);
        CheckedTextView ctv64 = mView.findViewById(R.id.b64);
        CheckedTextView ctv65 = mView.findViewById(R.id.b65);
        CheckedTextView ctv66 = mView.findViewById(R.id.b66);
        CheckedTextView ctv67 = mView.findViewById(R.id.b67);
        CheckedTextView ctv68 = mView.findViewById(R.id.b68);
        CheckedTextView ctv69 = mView.findViewById(R.id.b69);
        CheckedTextView ctv70 = mView.findViewById(R.id.b70);
        CheckedTextView ctv71 = mView.findViewById(R.id.b71);
        CheckedTextView ctv72 = mView.findViewById(R.id.b72);
        CheckedTextView ctv73 = mView.findViewById(R.id.b73);
        CheckedTextView ctv74 = mView.findViewById(R.id.b74);
        CheckedTextView ctv75 = mView.findViewById(R.id.b75);
        CheckedTextView ctv76 = mView.findViewById(R.id.b76);
        CheckedTextView ctv77 = mView.findViewById(R.id.b77);
        CheckedTextView ctv78 = mView.findViewById(R.id.b78);
        CheckedTextView ctv79 = mView.findViewById(R.id.b79);
        CheckedTextView ctv80 = mView.findViewById(R.id.b80);

        TextView tvPrimarios = mView.findViewById(R.id.tvPrimarios);
        TextView tvSecundarios = mView.findViewById(R.id.tvSecundarios);

        // Cells are added in id order, so index x holds cell b(x+1).
        ctvList.add(ctv1);
        ctvList.add(ctv2);
        ctvList.add(ctv3);
        ctvList.add(ctv4);
        ctvList.add(ctv5);
        ctvList.add(ctv6);
        ctvList.add(ctv7);
        ctvList.add(ctv8);
        ctvList.add(ctv9);

        ctvList.add(ctv10);
        ctvList.add(ctv11);
        ctvList.add(ctv12);
        ctvList.add(ctv13);
        ctvList.add(ctv14);
        ctvList.add(ctv15);
        ctvList.add(ctv16);
        ctvList.add(ctv17);
        ctvList.add(ctv18);
        ctvList.add(ctv19);

        ctvList.add(ctv20);
        ctvList.add(ctv21);
        ctvList.add(ctv22);
        ctvList.add(ctv23);
        ctvList.add(ctv24);
        ctvList.add(ctv25);
        ctvList.add(ctv26);
        ctvList.add(ctv27);
        ctvList.add(ctv28);
        ctvList.add(ctv29);

        ctvList.add(ctv30);
        ctvList.add(ctv31);
        ctvList.add(ctv32);
        ctvList.add(ctv33);
        ctvList.add(ctv34);
        ctvList.add(ctv35);
        ctvList.add(ctv36);
        ctvList.add(ctv37);
        ctvList.add(ctv38);
        ctvList.add(ctv39);

        ctvList.add(ctv40);
        ctvList.add(ctv41);
        ctvList.add(ctv42);
        ctvList.add(ctv43);
        ctvList.add(ctv44);
        ctvList.add(ctv45);
        ctvList.add(ctv46);
        ctvList.add(ctv47);
        ctvList.add(ctv48);
        ctvList.add(ctv49);

        ctvList.add(ctv50);
        ctvList.add(ctv51);
        ctvList.add(ctv52);
        ctvList.add(ctv53);
        ctvList.add(ctv54);
        ctvList.add(ctv55);
        ctvList.add(ctv56);
        ctvList.add(ctv57);
        ctvList.add(ctv58);
        ctvList.add(ctv59);

        ctvList.add(ctv60);
        ctvList.add(ctv61);
        ctvList.add(ctv62);
        ctvList.add(ctv63);
        ctvList.add(ctv64);
        ctvList.add(ctv65);
        ctvList.add(ctv66);
        ctvList.add(ctv67);
        ctvList.add(ctv68);
        ctvList.add(ctv69);

        ctvList.add(ctv70);
        ctvList.add(ctv71);
        ctvList.add(ctv72);
        ctvList.add(ctv73);
        ctvList.add(ctv74);
        ctvList.add(ctv75);
        ctvList.add(ctv76);
        ctvList.add(ctv77);
        ctvList.add(ctv78);
        ctvList.add(ctv79);
        ctvList.add(ctv80);

        // Primarios is checked first; the two lists never share an entry because fillStatistics
        // puts each dezena into one of them through an if/else.
        for (int x = 0; x < ctvList.size(); x++) {

            if (listaPrimarios.contains(ctvList.get(x).getText().toString())) {
                ctvList.get(x).setBackgroundResource(R.drawable.ic_overlay_primario);
                ctvList.get(x).setTextColor(Color.WHITE);
            } else if (listaSecundarios.contains(ctvList.get(x).getText().toString())) {
                ctvList.get(x).setBackgroundResource(R.drawable.ic_overlay_secundario);
                ctvList.get(x).setTextColor(Color.BLACK);
            } else {
                int numberColor = ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark);
                ctvList.get(x).setBackgroundResource(R.drawable.ic_overlay_red);
                ctvList.get(x).setTextColor(numberColor);
            }
        }

        try {
            // The counters equal the list sizes, since fillStatistics increments each counter
            // together with the add to its list.
            tvPrimarios.setText(String.valueOf(primariosCount));
            tvSecundarios.setText(String.valueOf(secundariosCount));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mView.findViewById(R.id.btn_close).setOnClickListener(this::onCloseGridClick);

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
        mBuilder.setTitle("Primários e Secundários");
        mBuilder.setIcon((R.mipmap.ic_launcher));
        mBuilder.setView(mView);
        infoDialog = mBuilder.create();
        infoDialog.show();

    }

    private void onCloseGridClick(View view) {
        infoDialog.dismiss();
    }

    /**
     * which is the position in R.array.array_opcoes_compartilhar: 0 shares plain text, 1 shares a
     * PNG of layoutResultado, and any other index does nothing.
     */
    private void onShareOptionSelected(DialogInterface dialog, int which) {
        if (which == 0) {
            String separador = " ";
            try {
                // The separator defaults to a space, and a stored "virgula" switches it to a
                // comma; for example, "05","12","23","34","80" then become "05,12,23,34,80". The
                // header is hidden at once because this option shares no image.
                String separadorPref = AppUtils.getPrefString(requireActivity(), "separadordezenas", "separadordezenas");
                AppUtils.getPrefString(requireActivity(), "mostranomejogo", "mostranomejogo");
                setHeaderVisible(false);

                if (separadorPref.equals("virgula")) {
                    separador = ",";
                } else if (separadorPref.equals("espaco")) {
                    separador = " ";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // The contest number comes from the static concursoNumero, while the dezenas are read
            // back from the five labels, so both reflect what the listeners last painted.
            String sorteio = "*Resultado Quina*" + "\n\n" + "Concurso: " + getConcursoNumero() + "\n\n" + "Os números sorteados foram ";
            sorteio = sorteio + "\n\n" + tvDezena1.getText().toString() + separador + tvDezena2.getText().toString() + separador + tvDezena3.getText().toString() + separador + tvDezena4.getText().toString() + separador + tvDezena5.getText().toString();
            sorteio = sorteio + "\n\n" + "Quer mais Resultados? Baixe o APP na Google Play" + "\n" + "https://app.example/download";
            share.putExtra(Intent.EXTRA_SUBJECT, "Resultados da Loteria");
            share.putExtra(Intent.EXTRA_TEXT, sorteio);
            startActivity(Intent.createChooser(share, "Compartilhar via"));
        }

        if (which == 1) {
            try {
                // The capture happens before setHeaderVisible(false), so it includes the view
                // state that the share menu item set. The overlay colour is then painted over the
                // whole bitmap, and layoutResultado is drawn a second time, so the result is drawn
                // on top of the tint.
                Bitmap bitmap = captureView(layoutResultado);

                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(ContextCompat.getColor(requireActivity(), R.color.BlackShadowOpcitity80));

                layoutResultado.draw(canvas);

                setHeaderVisible(false);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");

                try {
                    if (NumberUtils.copyOnShare) {
                        copyResultToClipboard();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // saveBitmapToUri returns null if writing the file failed, in which case the
                // stream extra is null.
                share.putExtra(Intent.EXTRA_STREAM, saveBitmapToUri(bitmap));

                share.putExtra(Intent.EXTRA_TEXT, "Quer mais Resultados? Baixe o APP na Google Play" + "\n" + "https://app.example/download");
                startActivity(Intent.createChooser(share, "Resultados"));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onShareCancelled(DialogInterface dialog) {
        setHeaderVisible(false);
    }

    /**
     * Writes the bitmap as a PNG into the app's external Pictures directory, named with the
     * current milliseconds ("resultadosdaloteria<millis>.png"), and returns a FileProvider content
     * Uri for it. PNG is lossless, so the quality value 100 has no effect. An IOException leads to
     * a null return. getUriForFile throws IllegalArgumentException for a path not configured under
     * that authority, and that exception reaches the caller's catch.
     */
    private Uri saveBitmapToUri(Bitmap bitmap) {
        Uri bmpUri = null;
        try {
            File file = new File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "resultadosdaloteria" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            bmpUri = FileProvider.getUriForFile(requireActivity(), "br.loto.apps.resultadosdaloteria.provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bmpUri;
    }

    /**
     * The five dezena labels in draw order, read by speakResult.
     */
    private ArrayList collectResultViews() {
        ArrayList<TextView> textViewList = new ArrayList<>();
        textViewList.add(tvDezena1);
        textViewList.add(tvDezena2);
        textViewList.add(tvDezena3);
        textViewList.add(tvDezena4);
        textViewList.add(tvDezena5);
        return textViewList;
    }

    /**
     * TextToSpeech initialises asynchronously and reports through onTtsInit, while the click
     * listener is set right away. If the constructor throws, the exception is logged and tts stays
     * null.
     */
    private void initTextToSpeech(View view) {
        try {
            ImageButton btnHear = view.findViewById(R.id.SpeechButton);
            tts = new TextToSpeech(getActivity(), this::onTtsInit);
            btnHear.setOnClickListener(this::speakResult);
        } catch (Exception e) {
            Log.e("TextToSpeech", "Erro ao falar o resultado", e);
        }
    }

    /**
     * On success the engine's language is set to Brazilian Portuguese, so the intro and the
     * numbers are spoken in that locale.
     */
    private void onTtsInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(new Locale("pt", "BR"));
        } else {
            Log.e("TextToSpeech", "Não foi possível iniciar TextToSpeech!");
        }
    }

    /**
     * The button toggles: if speech is playing, it stops. Otherwise it queues the intro with
     * QUEUE_FLUSH, which drops anything pending, and then adds each of the five labels with
     * QUEUE_ADD under the ids "numero0" to "numero4". For contest 6300 with "05".."80", the intro
     * is followed by "05", "12", "23", "34", "80" in that order.
     */
    private void speakResult(View view) {
        if (tts.isSpeaking()) {
            tts.stop();
        } else {
            ArrayList textViewList = collectResultViews();
            String speak = "Os números sorteados no concurso " + tvConcursoNumero.getText().toString() + " foram:";
            Bundle bundle = new Bundle();
            tts.speak(speak, TextToSpeech.QUEUE_FLUSH, bundle, "textoInicial");
            for (int i = 0; i < textViewList.size(); i++) {
                TextView tv = (TextView) textViewList.get(i);
                speak = tv.getText().toString();
                tts.speak(speak, TextToSpeech.QUEUE_ADD, null, "numero" + i);
            }
        }
    }

    /**
     * fillStatistics calls these setters to zero the counters before a contest is counted.
     */
    public void setSecundariosCount(int count) {
        this.secundariosCount = count;
    }

    public void setPrimariosCount(int count) {
        this.primariosCount = count;
    }

    public void setMultiplosCount(int count) {
        this.multiplosCount = count;
    }

    @Keep
    private void showdiag(String titulo, String texto, List<String> frequentevalue) {
        View mView = getLayoutInflater().inflate(R.layout.info_dialog, null);
        TextView tvDescricao = mView.findViewById(R.id.tv_dialog_name);
        TextView tvFrequentValue = mView.findViewById(R.id.tv_dialog_value);
        try {
            tvDescricao.setText(texto);
            if (frequentevalue.size() == 0) {
                tvFrequentValue.setText("Nada aqui \uD83D\uDE2E");
            } else {
                tvFrequentValue.setText("Lista de Dezenas \uD83D\uDC47 " + "\n" + frequentevalue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mView.findViewById(R.id.btnClose).setOnClickListener(this::onCloseInfoClick);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
        mBuilder.setTitle(titulo);
        mBuilder.setIcon((R.mipmap.ic_launcher));
        mBuilder.setView(mView);
        infoDialog = mBuilder.create();
        infoDialog.show();
    }

    /**
     * Returns the static value set by the last listener whose numero parsed, which may have come
     * from another instance of this fragment.
     */
    public int getConcursoNumero() {
        return concursoNumero;
    }
}
