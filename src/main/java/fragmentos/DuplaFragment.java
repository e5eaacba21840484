/*
 * Shows one Dupla Sena contest: it reads a record from the Firebase Realtime Database "duplasena"
 * node, fills the number, prize and winner views, and builds statistics for each of the two
 * six-number draws. onCreateView binds the views and listens on the newest key. The previous/next
 * buttons and the search dialog move that single listener to another contest key. Each delivered
 * record runs fillNumberStats, which rebuilds the statistic lists and counters, and
 * computeRepetitions, which queries the contest numbered one less and keeps the numbers both
 * share. Click handlers open dialogs that read those lists, and the share menu turns the shown
 * text, or a bitmap of the result layout, into a send intent.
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
import android.view.MenuInflater;
import android.view.Menu;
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import br.loto.apps.resultadosdaloteria.R;

import model.duplasena.DuplaSena;
import model.duplasena.Ganhadores;

/**
 * Implements MenuProvider so the search and share items are added in onResume and removed in
 * onPause, with onMenuItemSelected routing the two items. Firebase callbacks and click handlers
 * run on the main thread and share the fields below. A handler therefore shows whatever the last
 * delivered record wrote into them.
 */
public class DuplaFragment extends Fragment implements MenuProvider {
    /**
     * Per-draw counters, each paired with a list below. fillNumberStats zeroes each one at the
     * start of a load and raises it in the same branch that adds a number to its list, so after a
     * load each count matches its list's size.
     */
    private int firstInListCount = 0;
    private Button prevButton;
    private int firstFibonacciCount = 0;
    TextView winnersDetailText;
    private TextView nomeDuplaText;
    private TextToSpeech tts;
    /**
     * Reassigned, not cleared, when computeRepetitions receives the previous contest. Until then a
     * click shows the initial empty list or the one from the load before.
     */
    List secondRepeatedNumbers = new ArrayList<>();
    LinearLayout winnersLayout;
    /**
     * Last record delivered by any result listener, overwritten on every onChildAdded or
     * onChildChanged. The repetition listener compares against the record passed into
     * computeRepetitions, not against this field.
     */
    DuplaSena duplaSena;
    private CardView nomeDuplaCard;
    private int firstNotInListCount = 0;
    /**
     * Static, so every instance shares it and it outlives a single view. It is parsed from the
     * record's number, e.g. "2500" becomes 2500, and the parse runs before any view of that record
     * is written.
     */
    static int currentContest;
    /**
     * Holds the dialog created last: search, grid or info. Each close handler dismisses whatever
     * this field refers to at the moment of the click.
     */
    AlertDialog activeDialog;
    private int firstMultiplesCount = 0;
    /**
     * Numbers of the first draw split by NumberUtils.isMolduraDupla. The in-list and not-in-list
     * lists are cleared and refilled on each load, never reassigned, and showGridDialog colours
     * its cells from them.
     */
    private final List firstInListNumbers = new ArrayList<>();
    private Button nextButton;
    private final List firstNotInListNumbers = new ArrayList<>();
    private final List firstMultiplesNumbers = new ArrayList<>();
    private LinearLayout resultadoLayout;
    private int secondInListCount = 0;
    /**
     * Count views, one per statistic and draw. fillNumberStats writes "0" into each before its
     * loop, so a draw with no matching numbers still shows zero. The bindFirstDrawClicks and
     * bindSecondDrawClicks methods attach dialog handlers to these views.
     */
    private TextView firstOddCountText, firstEvenCountText, firstFibonacciCountText, firstSumText, firstPrimeCountText, firstRepeatedText, secondOddCountText, secondEvenCountText, secondFibonacciCountText, secondSumText, secondPrimeCountText;
    private int secondNotInListCount = 0;
    private int secondMultiplesCount = 0;
    private final List secondInListNumbers = new ArrayList<>();
    private final List secondNotInListNumbers = new ArrayList<>();
    private final List secondMultiplesNumbers = new ArrayList<>();
    private TextView firstNotInListCountText;
    private TextView firstInListCountText;
    private TextView firstMultiplesCountText;
    private int firstOddCount;
    private int firstPrimeCount;
    private int firstEvenCount;
    private int firstSum;
    private int secondSum;
    private int secondFibonacciCount;
    private int secondPrimeCount;
    private int secondEvenCount;
    /**
     * Views filled by the result callbacks. firstDrawText1-6 and secondDrawText1-6 take indexes
     * 0-5 of each draw's list. The share text and the speech feature read the numbers back from
     * these views rather than from duplaSena.
     */
    TextView drawLocationText, winnersStatusText, accumulatedText, nextPrizeText, nextDrawDateText, easterAccumulatedText, senaPrizeText, quinaPrizeText, quadraPrizeText, ternoPrizeText, secondSenaPrizeText, secondQuinaPrizeText, secondQuadraPrizeText, secondTernoPrizeText, senaWinnersText, quinaWinnersText, quadraWinnersText, ternoWinnersText, secondSenaWinnersText, secondQuinaWinnersText, secondQuadraWinnersText, secondTernoWinnersText, totalCollectedText, resultTitleText, firstDrawText1, firstDrawText2, firstDrawText3, firstDrawText4, firstDrawText5, firstDrawText6, secondDrawText1, secondDrawText2, secondDrawText3, secondDrawText4, secondDrawText5, secondDrawText6;
    private final List firstFibonacciNumbers = new ArrayList<>();
    private int secondOddCount;
    private final List firstEvenNumbers = new ArrayList<>();
    private final List firstOddNumbers = new ArrayList<>();
    private final List firstPrimeNumbers = new ArrayList<>();
    /**
     * Raw numbers of each draw, copied in before the statistics loop. The sum dialogs list these
     * numbers, while the total itself appears only in the sum views.
     */
    private final List firstDrawNumbers = new ArrayList<>();
    private final List firstExtraNumbers = new ArrayList<>();
    private final List secondFibonacciNumbers = new ArrayList<>();
    private final List secondEvenNumbers = new ArrayList<>();
    private final List secondOddNumbers = new ArrayList<>();
    private final List secondPrimeNumbers = new ArrayList<>();
    private final List secondDrawNumbers = new ArrayList<>();
    List firstRepeatedNumbers = new ArrayList<>();
    private TextView secondInListCountText, secondNotInListCountText, secondMultiplesCountText;
    TextView concursoNumero;
    private final List secondExtraNumbers = new ArrayList<>();
    private TextView secondRepeatedText;
    /**
     * Root reference from DatabaseProvider.getInstance(), reassigned by each load as a side
     * effect. searchDuplaResult builds its query on it, so a search relies on a load having run
     * first, which loadLatestResult in onCreateView provides.
     */
    private DatabaseReference databaseQuery;
    // Each listener is kept with the query it was added on, so it can be removed from there before
    // the next load and in onDestroyView.
    private Query resultQuery, repeatedQuery;
    private ChildEventListener resultListener, repeatedListener;

    /**
     * Reads secondRepeatedNumbers at click time. If the previous contest has not arrived yet,
     * showdiag gets whatever list the field then holds and shows its empty-list text when that
     * list is empty.
     */
    private void onSecondRepeatedClick(View view) {
        try {
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", secondRepeatedNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The sum dialog lists secondDrawNumbers, the raw numbers of the second draw, rather than a
     * total. The total stays in secondSumText, and this handler is bound to that view's label.
     */
    private void onSecondSumClick(View view) {
        try {
            showdiag("Soma dos Números ", "Esse dado é o resultado da soma das dezenas que foram sorteadas nesse concurso. Ex: 01+07 = 8", secondDrawNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Bound to secondSumText itself, while onSecondSumClick is bound to its label, so either tap
     * opens the same dialog.
     */
    private void onSecondSumClick2(View view) {
        try {
            showdiag("Soma dos Números ", "Esse dado é o resultado da soma das dezenas que foram sorteadas nesse concurso. Ex: 01+07 = 8", secondDrawNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Lists the second-draw numbers that NumberUtils.isPrime accepted during the last
     * fillNumberStats. The explanation text comes from the info_primos string resource.
     */
    private void onSecondPrimesClick(View view) {
        try {
            showdiag("Números Primos", getString(R.string.info_primos), secondPrimeNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Count-view twin of onSecondPrimesClick, opening the same prime list.
     */
    private void onSecondPrimesClick2(View view) {
        try {
            showdiag("Números Primos", getString(R.string.info_primos), secondPrimeNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a literal sample sequence to the resource text. The list shown holds only what
     * NumberUtils.isFibonacci accepted for the second draw.
     */
    private void onSecondFibonacciClick(View view) {
        try {
            showdiag("Números Fibonacci", getString(R.string.info_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", secondFibonacciNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Count-view twin of onSecondFibonacciClick, opening the same list.
     */
    private void onSecondFibonacciClick2(View view) {
        try {
            showdiag("Números Fibonacci", getString(R.string.info_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", secondFibonacciNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * secondOddNumbers collects every number for which NumberUtils.isEven returned false. So this
     * list holds whatever that test rejects, not just values checked for oddness.
     */
    private void onSecondOddClick(View view) {
        try {
            showdiag("Números ímpares", getString(R.string.info_impares), secondOddNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Count-view twin of onSecondOddClick.
     */
    private void onSecondOddClick2(View view) {
        try {
            showdiag("Números ímpares", getString(R.string.info_impares), secondOddNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other dialogs here, both the title and the text come from string resources.
     */
    private void onSecondEvenClick(View view) {
        try {
            showdiag(getString(R.string.titulo_pares), getString(R.string.info_pares), secondEvenNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Count-view twin of onSecondEvenClick.
     */
    private void onSecondEvenClick2(View view) {
        try {
            showdiag(getString(R.string.titulo_pares), getString(R.string.info_pares), secondEvenNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one line from the stored "nomedupla" preference (read through
     * AppUtils.getPrefString), the contest number view, and the title view with its "Resultado "
     * prefix removed. E.g. pair name "Amigos", contest view "2500" and title "Resultado (X)" give
     * "Resultado Amigos Concurso 2500 (X)".
     */
    private void copyResultToClipboard() {
        try {
            String nomeDupla = AppUtils.getPrefString(requireContext(),"nomedupla", "nomedupla");
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("facebook", 
                    "Resultado " + nomeDupla + " Concurso " + concursoNumero.getText().toString() + " " + resultTitleText.getText().toString().replace("Resultado ", ""));
            clipboard.setPrimaryClip(clip);
            // A centred long toast confirms the copy. Any failure, such as requireContext throwing
            // while the fragment is detached, is only printed and the user sees no message.
            Toast toast = Toast.makeText(getActivity(), 
                    "Opa, Texto copiado automaticamente!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses activeDialog, which showGridDialog pointed at its grid dialog just before showing
     * it.
     */
    private void onGridCloseClick(View view) {
        activeDialog.dismiss();
    }

    /**
     * Reuses the cycle-fragment dialog layout and makes its input field visible. The search button
     * hands that EditText to searchDuplaResult, which does not dismiss the dialog, so the user
     * closes it with the exit button.
     */
    private void showSearchDialog() {
        View v = getLayoutInflater().inflate(R.layout.dialog_view_cycle_fragment, null);
        EditText searchInput = v.findViewById(R.id.dset_et);
        searchInput.setVisibility(View.VISIBLE);
        v.findViewById(R.id.dset_exit_btn).setOnClickListener(view -> onSearchCloseClick(view));
        v.findViewById(R.id.dset_search_btn).setOnClickListener(view -> searchDuplaResult(searchInput, view));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Pesquisar");
        builder.setIcon(R.mipmap.ic_duplasena);
        builder.setView(v);
        activeDialog = builder.create();
        activeDialog.show();
    }

    /**
     * which is the tapped position in the compartilhar_resultado array: 0 shares plain text, 1
     * shares an image, and any other position does nothing. Both paths hide the pair-name card
     * that onMenuItemSelected showed; the image path hides it only after the capture.
     */
    private void onShareOptionSelected(DialogInterface dialog, int which) {
        // Default separator between numbers in the shared text; the preference below can switch it
        // to a comma.
        String sep = " ";
        if (which == 0) {
            try {
                // If reading preferences fails, the catch keeps the space separator. The text
                // intent is built after this try, so the share still goes ahead.
                String preferredSep = AppUtils.getPrefString(requireContext(),"separadordezenas", "separadordezenas");
                AppUtils.getPrefString(requireContext(),"mostranomejogo", "mostranomejogo");
                setNomeDuplaVisible(false);
                // Only "virgula" changes the separator, to a comma, e.g. "05,12,20". "espaco" and
                // any other stored value keep the single space.
                switch (preferredSep) {
                    case "virgula":
                        sep = ",";
                        break;
                    case "espaco":
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Numbers are read from the twelve draw views, so the text matches what is on screen.
            // getCurrentContest supplies the static contest number, e.g. 2500 gives "Concurso:
            // 2500".
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String textToShare = "*Resultado Dupla*\n\n"
                    + "Concurso: " + getCurrentContest()
                    + "\n\nOs números sorteados foram \n\n"
                    + "*1° Sorteio*\n\n"
                    + firstDrawText1.getText().toString() + sep
                    + firstDrawText2.getText().toString() + sep
                    + firstDrawText3.getText().toString() + sep
                    + firstDrawText4.getText().toString() + sep
                    + firstDrawText5.getText().toString() + sep
                    + firstDrawText6.getText().toString()
                    + "\n\n"
                    + "*2° Sorteio*\n\n"
                    + secondDrawText1.getText().toString() + sep
                    + secondDrawText2.getText().toString() + sep
                    + secondDrawText3.getText().toString() + sep
                    + secondDrawText4.getText().toString() + sep
                    + secondDrawText5.getText().toString() + sep
                    + secondDrawText6.getText().toString()
                    + "\n\nQuer mais Resultados? Baixe o APP na Google Play"
                    + "\nhttps://app.example/download";
            intent.putExtra(Intent.EXTRA_SUBJECT, "Resultados da Loteria");
            intent.putExtra(Intent.EXTRA_TEXT, textToShare);
            // createChooser shows the system picker every time instead of reusing a remembered
            // default app.
            startActivity(Intent.createChooser(intent, "Compartilhar via"));
        }
        if (which == 1) {
            try {
                // captureView already painted the layout over its background. The fill below
                // covers the whole bitmap with the dialog_button colour and the layout is drawn
                // again on top, so the saved image has that colour behind the views. The card is
                // hidden only after the capture, so the pair name is in the image.
                Bitmap screenshot = captureView(resultadoLayout);
                Canvas canvas = new Canvas(screenshot);
                canvas.drawColor(ContextCompat.getColor(requireContext(), R.color.dialog_button));
                resultadoLayout.draw(canvas);
                setNomeDuplaVisible(false);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/png");
                // When NumberUtils.autoCopyEnabled is set, the result line is copied before the
                // chooser opens. Its own failures are caught here, so the image share continues.
                try {
                    if (NumberUtils.autoCopyEnabled) copyResultToClipboard();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The file Uri from saveBitmapToUri goes into EXTRA_STREAM, with a fixed caption
                // in EXTRA_TEXT.
                Uri imgU = saveBitmapToUri(screenshot);
                intent.putExtra(Intent.EXTRA_STREAM, imgU);
                intent.putExtra(Intent.EXTRA_TEXT, "Quer mais Resultados? Baixe o APP na Google Play"
                        + "\nhttps://app.example/download");

                startActivity(Intent.createChooser(intent, "Resultados"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs when the share list is dismissed without a choice, which setCancelable(true) allows,
     * hiding the card that onMenuItemSelected showed.
     */
    private void onShareCancelled(DialogInterface dialogInterface) {
        setNomeDuplaVisible(false);
    }

    /**
     * Items come from the compartilhar_resultado array resource, and the position passed to
     * onShareOptionSelected is the item's index in it.
     */
    public void showShareDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        builder.setTitle("Compartilhar")
                .setItems(R.array.compartilhar_resultado, (dialog, which) -> onShareOptionSelected(dialog, which)).setOnCancelListener(dialogInterface -> onShareCancelled(dialogInterface));
        builder.show();
    }

    /**
     * Moves the single result listener to the record whose key equals concurso, removing the old
     * one first so only one contest drives the views. equalTo matches the key exactly, e.g.
     * "2499". A key with no record fires no child event, so the screen keeps the previous contest
     * while its listener is already gone.
     */
    private void loadDuplaResult(String concurso) {
        removeListener(resultQuery, resultListener);
        // databaseQuery is refreshed here as a side effect; searchDuplaResult later builds on it.
        resultQuery = (databaseQuery = DatabaseProvider.getInstance()).child("duplasena").orderByKey().equalTo(concurso);
        resultListener = resultQuery.addChildEventListener(new ChildEventListener() {
            // A cancelled query, for example one refused by database rules, is ignored and the
            // views keep their previous values.
            @Override
            public void onCancelled(DatabaseError error) {
            }

            // Fires when the record stored under this key changes after it was first delivered,
            // and redraws everything from the new snapshot. The steps are the same as in
            // onChildAdded below, so a display change has to be made in both, and in
            // loadLatestResult's two callbacks.
            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                // Clearing the field before getValue means that, if the mapping throws, no older
                // record is left in duplaSena.
                duplaSena = null;
                duplaSena = dataSnapshot.getValue(DuplaSena.class);
                currentContest = Integer.parseInt(duplaSena.getConcurso().getNumero());
                concursoNumero.setText(duplaSena.getConcurso().getNumero());
                // Statistics are rebuilt before the prize views. computeRepetitions starts a
                // second query whose answer comes back later, so the repetition text updates after
                // the rest of the screen.
                fillNumberStats(duplaSena);
                computeRepetitions(duplaSena);
                // Three cases on the first draw's sena winner field. "0" means no winner;
                // "Aguardando Rateio" means prizes are pending; anything else is parsed as a
                // count. E.g. "3" gives "3 Ganhadores" and "1" gives "1 Ganhador", while a
                // non-numeric value ends in the catch and a toast.
                if (duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("0")) {
                    winnersStatusText.setText("ACUMULOU !!");
                    senaPrizeText.setText("----");
                    // A failure to resolve the colour is only printed, so the text update still
                    // completes.
                    try {
                        winnersStatusText.setTextColor(NumberUtils.getColor(getActivity(), R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    senaWinnersText.setText("Acumulou !");
                } else if (duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("Aguardando Rateio")) {
                    // Red marks the pending state. The second draw's sena prize and winners are
                    // dashed here too, while its quina, quadra and terno rows are still filled
                    // below when the record is complete.
                    winnersStatusText.setTextColor(Color.RED);
                    winnersStatusText.setText("Aguardando Rateio");
                    senaPrizeText.setText("---");
                    senaWinnersText.setText("---");
                    secondSenaPrizeText.setText("---");
                    secondSenaWinnersText.setText("---");
                } else {
                    try {
                        winnersStatusText.setTextColor(NumberUtils.getColor(getActivity(), R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Above 1 takes the plural label; 1 takes the singular, and so does any
                        // other count that parses to 1 or less.
                        if (Integer.parseInt(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores()) > 1) {
                            winnersStatusText.setText(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores() + " Ganhadores");
                            senaPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_1().getSena().getValor_pago());
                            senaWinnersText.setText(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores());
                        } else {
                            winnersStatusText.setText(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores() + " Ganhador");
                            senaPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_1().getSena().getValor_pago());
                            senaWinnersText.setText(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores());
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "Erro ao carregar Acumulou", Toast.LENGTH_LONG).show();
                    }
                }
                // Wraps the contest date in parentheses; copyResultToClipboard later strips the
                // "Resultado " prefix from this text.
                resultTitleText.setText("Resultado (" + duplaSena.getConcurso().getData() + ")");
                // get(0) to get(5) need at least six entries in each draw list. Entries after the
                // sixth are not shown here, though fillNumberStats still counts them.
                firstDrawText1.setText(duplaSena.getConcurso().getDezenas_1().get(0));
                firstDrawText2.setText(duplaSena.getConcurso().getDezenas_1().get(1));
                firstDrawText3.setText(duplaSena.getConcurso().getDezenas_1().get(2));
                firstDrawText4.setText(duplaSena.getConcurso().getDezenas_1().get(3));
                firstDrawText5.setText(duplaSena.getConcurso().getDezenas_1().get(4));
                firstDrawText6.setText(duplaSena.getConcurso().getDezenas_1().get(5));
                secondDrawText1.setText(duplaSena.getConcurso().getDezenas_2().get(0));
                secondDrawText2.setText(duplaSena.getConcurso().getDezenas_2().get(1));
                secondDrawText3.setText(duplaSena.getConcurso().getDezenas_2().get(2));
                secondDrawText4.setText(duplaSena.getConcurso().getDezenas_2().get(3));
                secondDrawText5.setText(duplaSena.getConcurso().getDezenas_2().get(4));
                secondDrawText6.setText(duplaSena.getConcurso().getDezenas_2().get(5));
                // resultado_completo "0" means only the numbers are known, so every prize, winner,
                // place and next-contest view is set to dashes. Any other value fills them from
                // the record, and the winnersDetail block lists cities only when the value is "2".
                if (duplaSena.getResultado_completo().equals("0")) {
                    drawLocationText.setText("---");
                    nextDrawDateText.setText("---");
                    nextPrizeText.setText("---");
                    accumulatedText.setText("---");
                    easterAccumulatedText.setText("---");
                    quinaPrizeText.setText("---");
                    secondQuinaPrizeText.setText("---");
                    quadraPrizeText.setText("---");
                    secondQuadraPrizeText.setText("---");
                    ternoPrizeText.setText("---");
                    secondTernoPrizeText.setText("---");
                    winnersDetailText.setText("---");
                    quinaWinnersText.setText("---");
                    secondQuinaWinnersText.setText("---");
                    quadraWinnersText.setText("---");
                    secondQuadraWinnersText.setText("---");
                    ternoWinnersText.setText("---");
                    secondTernoWinnersText.setText("---");
                    totalCollectedText.setText("---");
                } else {
                    // Money values are shown exactly as stored with an "R$ " prefix; no number
                    // formatting is applied here.
                    accumulatedText.setText("R$ " + duplaSena.getConcurso().getValor_acumulado());
                    drawLocationText.setText("Sorteio Realizado em " + duplaSena.getConcurso().getCidade());
                    easterAccumulatedText.setText("R$ " + duplaSena.getEspecial_pascoa_valor_acumulado());
                    nextDrawDateText.setText(duplaSena.getProximo_concurso().getData());
                    nextPrizeText.setText("R$ " + duplaSena.getProximo_concurso().getValor_estimado());
                    quinaPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago());
                    quadraPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago());
                    ternoPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago());
                    secondSenaPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_2().getSena().getValor_pago());
                    secondQuinaPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago());
                    secondQuadraPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago());
                    secondTernoPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago());
                    totalCollectedText.setText("R$ " + duplaSena.getConcurso().getArrecadacao_total());
                    quinaWinnersText.setText(duplaSena.getConcurso().getPremiacao_1().getQuina().getGanhadores());
                    quadraWinnersText.setText(duplaSena.getConcurso().getPremiacao_1().getQuadra().getGanhadores());
                    ternoWinnersText.setText(duplaSena.getConcurso().getPremiacao_1().getTerno().getGanhadores());
                    secondSenaWinnersText.setText(duplaSena.getConcurso().getPremiacao_2().getSena().getGanhadores());
                    secondQuinaWinnersText.setText(duplaSena.getConcurso().getPremiacao_2().getQuina().getGanhadores());
                    secondQuadraWinnersText.setText(duplaSena.getConcurso().getPremiacao_2().getQuadra().getGanhadores());
                    secondTernoWinnersText.setText(duplaSena.getConcurso().getPremiacao_2().getTerno().getGanhadores());
                    // Lists the winners' cities, or shows a notice when the detail is unavailable
                    winnersDetail:
                    {
                        // The panel is hidden when the first sena had no winners or prizes are
                        // pending. Otherwise, with resultado_completo "2", cities are listed one
                        // per line and the block is left by break. An exception while listing
                        // skips the break, and the notice below replaces any partial text.
                        if (duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("0") || duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("Aguardando Rateio")) {
                            winnersLayout.setVisibility(View.GONE);
                        } else {
                            if (duplaSena.getResultado_completo().equals("2")) {
                                try {
                                    winnersLayout.setVisibility(View.VISIBLE);
                                    winnersDetailText.setText("");
                                    List<Ganhadores> ganhadores = duplaSena.getConcurso().getPremiacao_1().getGanhadores();
                                    // toArray().length equals size(), so each winner entry is
                                    // visited once, in list order.
                                    for (int i = 0; i < ganhadores.toArray().length; i++) {
                                        // Each line is the escaped prefix, then the city and the
                                        // winner count separated by " | ", e.g. city X with 2
                                        // winners adds "X | 2" after the prefix.
                                        winnersDetailText.append("\uD83D\uDE0E " + ganhadores.get(i).getCidade() + " | " + ganhadores.get(i).getNumero_ganhadores());
                                        winnersDetailText.append("\n");
                                    }
                                    break winnersDetail;
                                } catch (Exception e) {
                                }
                            } else {
                                winnersLayout.setVisibility(View.VISIBLE);
                            }
                            winnersDetailText.setText("Detalhamento Não Cadastrado");
                        }
                    }
                    // Runs after winnersDetail and sets the panel again. hideDetail is left, which
                    // hides the panel, when prizes are pending, when both draws' sena counts parse
                    // to zero or less, or when either count fails to parse; the notice is then
                    // set. E.g. a first sena of "0" with a second of "2" is not hidden: the first
                    // draw's winners are listed and the callback returns.
                    detailFallback:
                    {
                        hideDetail:
                        {
                            try {
                                if (duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("Aguardando Rateio")) {
                                    break hideDetail;
                                }
                                if (Integer.parseInt(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores()) <= 0 && Integer.parseInt(duplaSena.getConcurso().getPremiacao_2().getSena().getGanhadores()) <= 0) {
                                    break hideDetail;
                                }
                            } catch (Exception e) {
                                break hideDetail;
                            }
                            try {
                                winnersLayout.setVisibility(View.VISIBLE);
                                winnersDetailText.setText("");
                                // Reads the ganhadores field directly rather than through
                                // getGanhadores(). A failure here jumps to the end of
                                // detailFallback.
                                List<Ganhadores> ganhadores = duplaSena.getConcurso().getPremiacao_1().ganhadores;
                                for (int i = 0; i < ganhadores.toArray().length; i++) {
                                    winnersDetailText.append("\uD83D\uDE0E " + ganhadores.get(i).getCidade() + " | " + ganhadores.get(i).getNumero_ganhadores());
                                    winnersDetailText.append("\n");
                                }
                                // Returning skips the notice line after detailFallback, so the
                                // list just written stays on screen.
                                return;
                            } catch (Exception e) {
                                // Leaving detailFallback skips the GONE step, so the panel stays
                                // visible and only its text becomes the notice.
                                break detailFallback;
                            }
                        }
                        winnersLayout.setVisibility(View.GONE);
                    }
                    winnersDetailText.setText("Detalhamento Não Cadastrado");
                }
            }

            // First delivery for the key, and the only one if the record never changes afterwards.
            // It repeats the onChildChanged steps above.
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // As above, the field is cleared before mapping so a failed getValue leaves no
                // older record behind.
                duplaSena = null;
                duplaSena = dataSnapshot.getValue(DuplaSena.class);
                currentContest = Integer.parseInt(duplaSena.getConcurso().getNumero());
                concursoNumero.setText(duplaSena.getConcurso().getNumero());
                fillNumberStats(duplaSena);
                computeRepetitions(duplaSena);
                // Same three-way split on the first sena winner field as in onChildChanged.
                if (duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("0")) {
                    winnersStatusText.setText("ACUMULOU !!");
                    senaPrizeText.setText("----");
                    try {
                        winnersStatusText.setTextColor(NumberUtils.getColor(getActivity(), R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    senaWinnersText.setText("Acumulou !");
                } else if (duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("Aguardando Rateio")) {
                    winnersStatusText.setTextColor(Color.RED);
                    winnersStatusText.setText("Aguardando Rateio");
                    senaPrizeText.setText("---");
                    senaWinnersText.setText("---");
                    secondSenaPrizeText.setText("---");
                    secondSenaWinnersText.setText("---");
                } else {
                    try {
                        winnersStatusText.setTextColor(NumberUtils.getColor(getActivity(), R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (Integer.parseInt(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores()) > 1) {
                            winnersStatusText.setText(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores() + " Ganhadores");
                            senaPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_1().getSena().getValor_pago());
                            senaWinnersText.setText(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores());
                        } else {
                            winnersStatusText.setText(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores() + " Ganhador");
                            senaPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_1().getSena().getValor_pago());
                            senaWinnersText.setText(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores());
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "Erro ao carregar Acumulou", Toast.LENGTH_LONG).show();
                    }
                }
                resultTitleText.setText("Resultado (" + duplaSena.getConcurso().getData() + ")");
                // Same six-entry requirement per draw list as above.
                firstDrawText1.setText(duplaSena.getConcurso().getDezenas_1().get(0));
                firstDrawText2.setText(duplaSena.getConcurso().getDezenas_1().get(1));
                firstDrawText3.setText(duplaSena.getConcurso().getDezenas_1().get(2));
                firstDrawText4.setText(duplaSena.getConcurso().getDezenas_1().get(3));
                firstDrawText5.setText(duplaSena.getConcurso().getDezenas_1().get(4));
                firstDrawText6.setText(duplaSena.getConcurso().getDezenas_1().get(5));
                secondDrawText1.setText(duplaSena.getConcurso().getDezenas_2().get(0));
                secondDrawText2.setText(duplaSena.getConcurso().getDezenas_2().get(1));
                secondDrawText3.setText(duplaSena.getConcurso().getDezenas_2().get(2));
                secondDrawText4.setText(duplaSena.getConcurso().getDezenas_2().get(3));
                secondDrawText5.setText(duplaSena.getConcurso().getDezenas_2().get(4));
                secondDrawText6.setText(duplaSena.getConcurso().getDezenas_2().get(5));
                // Same split on resultado_completo: "0" dashes every detail view.
                if (duplaSena.getResultado_completo().equals("0")) {
                    drawLocationText.setText("---");
                    nextDrawDateText.setText("---");
                    nextPrizeText.setText("---");
                    accumulatedText.setText("---");
                    easterAccumulatedText.setText("---");
                    quinaPrizeText.setText("---");
                    secondQuinaPrizeText.setText("---");
                    quadraPrizeText.setText("---");
                    secondQuadraPrizeText.setText("---");
                    ternoPrizeText.setText("---");
                    secondTernoPrizeText.setText("---");
                    winnersDetailText.setText("---");
                    quinaWinnersText.setText("---");
                    secondQuinaWinnersText.setText("---");
                    quadraWinnersText.setText("---");
                    secondQuadraWinnersText.setText("---");
                    ternoWinnersText.setText("---");
                    secondTernoWinnersText.setText("---");
                    totalCollectedText.setText("---");
                } else {
                    accumulatedText.setText("R$ " + duplaSena.getConcurso().getValor_acumulado());
                    drawLocationText.setText("Sorteio Realizado em " + duplaSena.getConcurso().getCidade());
                    easterAccumulatedText.setText("R$ " + duplaSena.getEspecial_pascoa_valor_acumulado());
                    nextDrawDateText.setText(duplaSena.getProximo_concurso().getData());
                    nextPrizeText.setText("R$ " + duplaSena.getProximo_concurso().getValor_estimado());
                    quinaPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago());
                    quadraPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago());
                    ternoPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago());
                    secondSenaPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_2().getSena().getValor_pago());
                    secondQuinaPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago());
                    secondQuadraPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago());
                    secondTernoPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago());
                    totalCollectedText.setText("R$ " + duplaSena.getConcurso().getArrecadacao_total());
                    quinaWinnersText.setText(duplaSena.getConcurso().getPremiacao_1().getQuina().getGanhadores());
                    quadraWinnersText.setText(duplaSena.getConcurso().getPremiacao_1().getQuadra().getGanhadores());
                    ternoWinnersText.setText(duplaSena.getConcurso().getPremiacao_1().getTerno().getGanhadores());
                    secondSenaWinnersText.setText(duplaSena.getConcurso().getPremiacao_2().getSena().getGanhadores());
                    secondQuinaWinnersText.setText(duplaSena.getConcurso().getPremiacao_2().getQuina().getGanhadores());
                    secondQuadraWinnersText.setText(duplaSena.getConcurso().getPremiacao_2().getQuadra().getGanhadores());
                    secondTernoWinnersText.setText(duplaSena.getConcurso().getPremiacao_2().getTerno().getGanhadores());
                    // Lists the winners' cities, or shows a notice when the detail is unavailable
                    winnersDetail:
                    {
                        // Same hide, list or notice rule as winnersDetail in onChildChanged.
                        if (duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("0") || duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("Aguardando Rateio")) {
                            winnersLayout.setVisibility(View.GONE);
                        } else {
                            if (duplaSena.getResultado_completo().equals("2")) {
                                try {
                                    winnersLayout.setVisibility(View.VISIBLE);
                                    winnersDetailText.setText("");
                                    List<Ganhadores> ganhadores = duplaSena.getConcurso().getPremiacao_1().getGanhadores();
                                    for (int i = 0; i < ganhadores.toArray().length; i++) {
                                        winnersDetailText.append("\uD83D\uDE0E " + ganhadores.get(i).getCidade() + " | " + ganhadores.get(i).getNumero_ganhadores());
                                        winnersDetailText.append("\n");
                                    }
                                    break winnersDetail;
                                } catch (Exception e) {
                                }
                            } else {
                                winnersLayout.setVisibility(View.VISIBLE);
                            }
                            winnersDetailText.setText("Detalhamento Não Cadastrado");
                        }
                    }
                    // Same final pass as detailFallback in onChildChanged, including the early
                    // return once winners are listed.
                    detailFallback:
                    {
                        hideDetail:
                        {
                            try {
                                if (duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("Aguardando Rateio")) {
                                    break hideDetail;
                                }
                                if (Integer.parseInt(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores()) <= 0 && Integer.parseInt(duplaSena.getConcurso().getPremiacao_2().getSena().getGanhadores()) <= 0) {
                                    break hideDetail;
                                }
                            } catch (Exception e) {
                                break hideDetail;
                            }
                            try {
                                winnersLayout.setVisibility(View.VISIBLE);
                                winnersDetailText.setText("");
                                List<Ganhadores> ganhadores = duplaSena.getConcurso().getPremiacao_1().ganhadores;
                                for (int i = 0; i < ganhadores.toArray().length; i++) {
                                    winnersDetailText.append("\uD83D\uDE0E " + ganhadores.get(i).getCidade() + " | " + ganhadores.get(i).getNumero_ganhadores());
                                    winnersDetailText.append("\n");
                                }
                                return;
                            } catch (Exception e) {
                                break detailFallback;
                            }
                        }
                        winnersLayout.setVisibility(View.GONE);
                    }
                    winnersDetailText.setText("Detalhamento Não Cadastrado");
                }
            }

            // With an equalTo key query, moves and removals leave the views showing the last
            // record.
            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }
        });
    }

    /**
     * Finds, for each draw, the numbers shared with the contest numbered one less. It replaces
     * repeatedListener with one on that key, and when the record arrives it keeps the previous
     * draw's numbers that also appear in the current draw. E.g. previous 01 05 12 20 33 41 and
     * current 05 09 12 27 38 50 keep 05 and 12, shown as "2 Dezenas Repetidas". Matching is string
     * equality, so "5" and "05" do not match.
     */
    final void computeRepetitions(DuplaSena duplaSena) {
        try {
            // For contest "2500" this queries "2499". If the number does not parse, the outer
            // catch prints the error and no query is made. Contest "1" queries "0", and the check
            // below discards the result.
            String previousContest = String.valueOf(Integer.parseInt(duplaSena.getConcurso().getNumero()) - 1);
            // Each load calls this method, so the earlier listener is removed first. Without that,
            // listeners for older contests would keep writing into the repetition views.
            removeListener(repeatedQuery, repeatedListener);
            repeatedQuery = (databaseQuery = DatabaseProvider.getInstance()).child("duplasena").orderByKey().equalTo(previousContest);
            repeatedListener = repeatedQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {
                }

                // Later edits to the previous record are not applied; the lists stay as first
                // computed.
                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                }

                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                    // duplaSena here is the method parameter captured by the listener, not the
                    // field. A later load therefore does not change which draw this listener
                    // compares against.
                    DuplaSena previousSena = dataSnapshot.getValue(DuplaSena.class);
                    // A fresh copy of the previous draw is filtered, so retainAll leaves the
                    // record's own list untouched. The field is reassigned, so dialogs opened
                    // afterwards get this new list.
                    firstRepeatedNumbers = new ArrayList<>(previousSena.getConcurso().getDezenas_1());
                    firstRepeatedNumbers.retainAll(duplaSena.getConcurso().getDezenas_1());
                    // Contest "1" has no predecessor, so its list is emptied and the text cleared
                    // even if key "0" returned a record.
                    if (duplaSena.getConcurso().getNumero().equals("1")) {
                        firstRepeatedNumbers.clear();
                        firstRepeatedText.setText("");
                    } else {
                        // Size 0, 1 and more than 1 pick different labels, e.g. 1 gives "1 Dezena
                        // Repetida..." and 3 gives "3 Dezenas Repetidas...".
                        if (firstRepeatedNumbers.size() == 0) {
                            firstRepeatedText.setText("Sem repetição! \uD83D\uDC4D");
                        } else {
                            if (firstRepeatedNumbers.size() > 1) {
                                firstRepeatedText.setText(firstRepeatedNumbers.size() + " Dezenas Repetidas do Concurso Anterior\n Clique Aqui \uD83D\uDC48");
                            } else {
                                firstRepeatedText.setText(firstRepeatedNumbers.size() + " Dezena Repetida do Concurso Anterior\n Clique Aqui \uD83D\uDC48");
                            }
                        }
                    }
                    // The second draw is compared only with the previous second draw, never across
                    // draws.
                    secondRepeatedNumbers = new ArrayList<>(previousSena.getConcurso().getDezenas_2());
                    secondRepeatedNumbers.retainAll(duplaSena.getConcurso().getDezenas_2());
                    if (duplaSena.getConcurso().getNumero().equals("1")) {
                        secondRepeatedNumbers.clear();
                        secondRepeatedText.setText("");
                    } else {
                        if (secondRepeatedNumbers.size() == 0) {
                            secondRepeatedText.setText("Sem repetição! \uD83D\uDC4D");
                        } else {
                            if (secondRepeatedNumbers.size() > 1) {
                                secondRepeatedText.setText(secondRepeatedNumbers.size() + " Dezenas Repetidas do Concurso Anterior\n Clique Aqui \uD83D\uDC48");
                            } else {
                                secondRepeatedText.setText(secondRepeatedNumbers.size() + " Dezena Repetida do Concurso Anterior\n Clique Aqui \uD83D\uDC48");
                            }
                        }
                    }
                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String s) {
                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {
                }
            }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps back from the number on screen, not from currentContest, so "2500" loads key "2499".
     * Text that does not parse, such as an empty view before the first record arrives, shows the
     * error toast instead.
     */
    private void onPreviousClick(View view) {
        try {
            String previousContest = String.valueOf(Integer.parseInt(concursoNumero.getText().toString()) - 1);
            loadDuplaResult(previousContest);
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds every statistic of both draws from scratch. Lists are cleared, counters zeroed
     * through their setters and count views set to "0"; then each number is parsed into the sum
     * and tested with the NumberUtils predicates. Count views are rewritten after each match, so
     * they end on the final count. E.g. 01 07 10 22 35 48 gives a sum of 123. Each draw has its
     * own try, so a failure in the first does not stop the second.
     */
    final void fillNumberStats(DuplaSena duplaSena) {
        // i is the index of the second draw's while loop, declared up front; the first draw's for
        // loop uses its own j.
        int i = 0;
        try {
            firstDrawNumbers.clear();
            firstEvenNumbers.clear();
            firstOddNumbers.clear();
            firstPrimeNumbers.clear();
            firstFibonacciNumbers.clear();
            setFirstEvenCount(0);
            setFirstOddCount(0);
            setFirstFibonacciCount(0);
            setFirstSum(0);
            setFirstPrimeCount(0);
            firstEvenCountText.setText("0");
            firstOddCountText.setText("0");
            firstFibonacciCountText.setText("0");
            firstPrimeCountText.setText("0");
            firstSumText.setText("0");
            firstNotInListNumbers.clear();
            firstInListNumbers.clear();
            firstMultiplesNumbers.clear();
            setFirstNotInListCount(0);
            setFirstInListCount(0);
            setFirstMultiplesCount(0);
            firstInListCountText.setText("0");
            firstNotInListCountText.setText("0");
            firstMultiplesCountText.setText("0");
            // The raw list is copied in before the loop, so the sum dialog shows every number even
            // if one fails to parse below.
            firstDrawNumbers.addAll(duplaSena.getConcurso().getDezenas_1());
            for (int j = 0; j < duplaSena.getConcurso().getDezenas_1().size(); j++) {
                // Per-number try. A value that does not parse throws at the sum line before any
                // test runs, so it is left out of every count but stays in firstDrawNumbers.
                try {
                    firstSum += Integer.parseInt(duplaSena.getConcurso().getDezenas_1().get(j));
                    firstSumText.setText(String.valueOf(firstSum));
                    if (NumberUtils.isEven(duplaSena.getConcurso().getDezenas_1().get(j))) {
                        firstEvenCount++;
                        firstEvenNumbers.add(duplaSena.getConcurso().getDezenas_1().get(j));
                        firstEvenCountText.setText(String.valueOf(firstEvenCount));
                    } else {
                        firstOddCount++;
                        firstOddNumbers.add(duplaSena.getConcurso().getDezenas_1().get(j));
                        firstOddCountText.setText(String.valueOf(firstOddCount));
                    }
                    if (NumberUtils.isPrime(duplaSena.getConcurso().getDezenas_1().get(j))) {
                        firstPrimeCount++;
                        firstPrimeNumbers.add(duplaSena.getConcurso().getDezenas_1().get(j));
                        firstPrimeCountText.setText(String.valueOf(firstPrimeCount));
                    }
                    // The "Fibonacci" count and list are filled from NumberUtils.isFibonacci.
                    if (NumberUtils.isFibonacci(duplaSena.getConcurso().getDezenas_1().get(j))) {
                        firstFibonacciCount++;
                        firstFibonacciNumbers.add(duplaSena.getConcurso().getDezenas_1().get(j));
                        firstFibonacciCountText.setText(String.valueOf(firstFibonacciCount));
                    }
                    // isMolduraDupla splits the draw into the two groups that showGridDialog
                    // colours. This counter is raised through setFirstInListCount, which has the
                    // same effect as the ++ used by the others.
                    if (NumberUtils.isMolduraDupla(duplaSena.getConcurso().getDezenas_1().get(j))) {
                        setFirstInListCount(firstInListCount + 1);
                        firstInListNumbers.add(duplaSena.getConcurso().getDezenas_1().get(j));
                        firstInListCountText.setText(String.valueOf(firstInListCount));
                    } else {
                        firstNotInListCount++;
                        firstNotInListNumbers.add(duplaSena.getConcurso().getDezenas_1().get(j));
                        firstNotInListCountText.setText(String.valueOf(firstNotInListCount));
                    }
                    // The multiple-of-three test has its own try, so if it fails, the counts
                    // already made for this number are kept.
                    try {
                        if (NumberUtils.isMultipleOfThree(duplaSena.getConcurso().getDezenas_1().get(j))) {
                            firstMultiplesCount++;
                            firstMultiplesNumbers.add(duplaSena.getConcurso().getDezenas_1().get(j));
                            firstMultiplesCountText.setText(String.valueOf(firstMultiplesCount));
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

        // Same steps for the second draw, using a while loop over i. Its fields are separate, so
        // the two draws never share a counter or list.
        try {
            secondDrawNumbers.clear();
            secondEvenNumbers.clear();
            secondOddNumbers.clear();
            secondPrimeNumbers.clear();
            secondFibonacciNumbers.clear();
            setSecondEvenCount(0);
            setSecondOddCount(0);
            setSecondFibonacciCount(0);
            setSecondSum(0);
            setSecondPrimeCount(0);
            secondEvenCountText.setText("0");
            secondOddCountText.setText("0");
            secondFibonacciCountText.setText("0");
            secondPrimeCountText.setText("0");
            secondSumText.setText("0");
            secondNotInListNumbers.clear();
            secondInListNumbers.clear();
            secondMultiplesNumbers.clear();
            setSecondNotInListCount(0);
            setSecondInListCount(0);
            setSecondMultiplesCount(0);
            secondInListCountText.setText("0");
            secondNotInListCountText.setText("0");
            secondMultiplesCountText.setText("0");
            secondDrawNumbers.addAll(duplaSena.getConcurso().getDezenas_2());
            while (i < duplaSena.getConcurso().getDezenas_2().size()) {
                try {
                    // The sum builds on the field that setSecondSum(0) reset above. Without that
                    // reset, a reload would add onto the previous contest's total.
                    secondSum += Integer.parseInt(duplaSena.getConcurso().getDezenas_2().get(i));
                    secondSumText.setText(String.valueOf(secondSum));
                    if (NumberUtils.isEven(duplaSena.getConcurso().getDezenas_2().get(i))) {
                        secondEvenCount++;
                        secondEvenNumbers.add(duplaSena.getConcurso().getDezenas_2().get(i));
                        secondEvenCountText.setText(String.valueOf(secondEvenCount));
                    } else {
                        secondOddCount++;
                        secondOddNumbers.add(duplaSena.getConcurso().getDezenas_2().get(i));
                        secondOddCountText.setText(String.valueOf(secondOddCount));
                    }
                    if (NumberUtils.isPrime(duplaSena.getConcurso().getDezenas_2().get(i))) {
                        secondPrimeCount++;
                        secondPrimeNumbers.add(duplaSena.getConcurso().getDezenas_2().get(i));
                        secondPrimeCountText.setText(String.valueOf(secondPrimeCount));
                    }
                    if (NumberUtils.isFibonacci(duplaSena.getConcurso().getDezenas_2().get(i))) {
                        secondFibonacciCount++;
                        secondFibonacciNumbers.add(duplaSena.getConcurso().getDezenas_2().get(i));
                        secondFibonacciCountText.setText(String.valueOf(secondFibonacciCount));
                    }
                    if (NumberUtils.isMolduraDupla(duplaSena.getConcurso().getDezenas_2().get(i))) {
                        secondInListCount++;
                        secondInListNumbers.add(duplaSena.getConcurso().getDezenas_2().get(i));
                        secondInListCountText.setText(String.valueOf(secondInListCount));
                    } else {
                        secondNotInListCount++;
                        secondNotInListNumbers.add(duplaSena.getConcurso().getDezenas_2().get(i));
                        secondNotInListCountText.setText(String.valueOf(secondNotInListCount));
                    }
                    try {
                        if (NumberUtils.isMultipleOfThree(duplaSena.getConcurso().getDezenas_2().get(i))) {
                            secondMultiplesCount++;
                            secondMultiplesNumbers.add(duplaSena.getConcurso().getDezenas_2().get(i));
                            secondMultiplesCountText.setText(String.valueOf(secondMultiplesCount));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // i is raised outside the inner try, so a number that throws cannot stall the
                // loop.
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Next contest from the number on screen, e.g. "2500" loads "2501". If that key has no record,
     * no child event fires and the screen keeps showing 2500, while its listener has already been
     * removed.
     */
    private void onNextClick(View view) {
        try {
            String nextContest = String.valueOf(Integer.parseInt(concursoNumero.getText().toString()) + 1);
            loadDuplaResult(nextContest);
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Attaches the first result listener to the newest contest. With orderByKey, keys that parse
     * as 32-bit integers sort numerically, so limitToLast(1) picks the highest contest number. No
     * listener is removed first; this runs only from onCreateView, and onDestroyView removes what
     * it stores.
     */
    private void loadLatestResult() {
        resultQuery = (databaseQuery = DatabaseProvider.getInstance()).child("duplasena").orderByKey().limitToLast(1);
        resultListener = resultQuery.addChildEventListener(new ChildEventListener() {
            @Override
            public void onCancelled(DatabaseError error) {
            }

            // In a limitToLast(1) window, a newly published contest arrives as onChildAdded for
            // the new key, while edits to the current record arrive here.
            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                // Unlike loadDuplaResult, the field is not cleared before getValue; the remaining
                // steps match its callbacks.
                duplaSena = dataSnapshot.getValue(DuplaSena.class);

                currentContest = Integer.parseInt(duplaSena.getConcurso().getNumero());
                concursoNumero.setText(duplaSena.getConcurso().getNumero());
                fillNumberStats(duplaSena);
                computeRepetitions(duplaSena);

                // Same three-way split on the first sena winner field as in loadDuplaResult.
                if (duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("0")) {
                    winnersStatusText.setText("ACUMULOU !!");
                    senaPrizeText.setText("----");
                    try {
                        winnersStatusText.setTextColor(NumberUtils.getColor(getActivity(), R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    senaWinnersText.setText("Acumulou !");
                } else if (duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("Aguardando Rateio")) {
                    winnersStatusText.setTextColor(Color.RED);
                    winnersStatusText.setText("Aguardando Rateio");
                    senaPrizeText.setText("---");
                    senaWinnersText.setText("---");
                    secondSenaPrizeText.setText("---");
                    secondSenaWinnersText.setText("---");
                } else {
                    try {
                        winnersStatusText.setTextColor(NumberUtils.getColor(getActivity(), R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (Integer.parseInt(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores()) > 1) {
                            winnersStatusText.setText(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores() + " Ganhadores");
                            senaPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_1().getSena().getValor_pago());
                            senaWinnersText.setText(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores());
                        } else {
                            winnersStatusText.setText(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores() + " Ganhador");
                            senaPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_1().getSena().getValor_pago());
                            senaWinnersText.setText(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores());
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "Erro ao carregar Acumulou", Toast.LENGTH_LONG).show();
                    }
                }
                resultTitleText.setText("Resultado (" + duplaSena.getConcurso().getData() + ")");
                firstDrawText1.setText(duplaSena.getConcurso().getDezenas_1().get(0));
                firstDrawText2.setText(duplaSena.getConcurso().getDezenas_1().get(1));
                firstDrawText3.setText(duplaSena.getConcurso().getDezenas_1().get(2));
                firstDrawText4.setText(duplaSena.getConcurso().getDezenas_1().get(3));
                firstDrawText5.setText(duplaSena.getConcurso().getDezenas_1().get(4));
                firstDrawText6.setText(duplaSena.getConcurso().getDezenas_1().get(5));
                secondDrawText1.setText(duplaSena.getConcurso().getDezenas_2().get(0));
                secondDrawText2.setText(duplaSena.getConcurso().getDezenas_2().get(1));
                secondDrawText3.setText(duplaSena.getConcurso().getDezenas_2().get(2));
                secondDrawText4.setText(duplaSena.getConcurso().getDezenas_2().get(3));
                secondDrawText5.setText(duplaSena.getConcurso().getDezenas_2().get(4));
                secondDrawText6.setText(duplaSena.getConcurso().getDezenas_2().get(5));
                // Same split on resultado_completo as in loadDuplaResult.
                if (duplaSena.getResultado_completo().equals("0")) {
                    drawLocationText.setText("---");
                    nextDrawDateText.setText("---");
                    nextPrizeText.setText("---");
                    accumulatedText.setText("---");
                    easterAccumulatedText.setText("---");
                    quinaPrizeText.setText("---");
                    secondQuinaPrizeText.setText("---");
                    quadraPrizeText.setText("---");
                    secondQuadraPrizeText.setText("---");
                    ternoPrizeText.setText("---");
                    secondTernoPrizeText.setText("---");
                    winnersDetailText.setText("---");
                    quinaWinnersText.setText("---");
                    secondQuinaWinnersText.setText("---");
                    quadraWinnersText.setText("---");
                    secondQuadraWinnersText.setText("---");
                    ternoWinnersText.setText("---");
                    secondTernoWinnersText.setText("---");
                    totalCollectedText.setText("---");
                } else {
                    accumulatedText.setText("R$ " + duplaSena.getConcurso().getValor_acumulado());
                    drawLocationText.setText("Sorteio Realizado em " + duplaSena.getConcurso().getCidade());
                    easterAccumulatedText.setText("R$ " + duplaSena.getEspecial_pascoa_valor_acumulado());
                    nextDrawDateText.setText(duplaSena.getProximo_concurso().getData());
                    nextPrizeText.setText("R$ " + duplaSena.getProximo_concurso().getValor_estimado());
                    quinaPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago());
                    quadraPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago());
                    ternoPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago());
                    secondSenaPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_2().getSena().getValor_pago());
                    secondQuinaPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago());
                    secondQuadraPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago());
                    secondTernoPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago());
                    totalCollectedText.setText("R$ " + duplaSena.getConcurso().getArrecadacao_total());
                    quinaWinnersText.setText(duplaSena.getConcurso().getPremiacao_1().getQuina().getGanhadores());
                    quadraWinnersText.setText(duplaSena.getConcurso().getPremiacao_1().getQuadra().getGanhadores());
                    ternoWinnersText.setText(duplaSena.getConcurso().getPremiacao_1().getTerno().getGanhadores());
                    secondSenaWinnersText.setText(duplaSena.getConcurso().getPremiacao_2().getSena().getGanhadores());
                    secondQuinaWinnersText.setText(duplaSena.getConcurso().getPremiacao_2().getQuina().getGanhadores());
                    secondQuadraWinnersText.setText(duplaSena.getConcurso().getPremiacao_2().getQuadra().getGanhadores());
                    secondTernoWinnersText.setText(duplaSena.getConcurso().getPremiacao_2().getTerno().getGanhadores());
                    // Lists the winners' cities, or shows a notice when the detail is unavailable
                    winnersDetail:
                    {
                        if (duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("0") || duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("Aguardando Rateio")) {
                            winnersLayout.setVisibility(View.GONE);
                        } else {
                            if (duplaSena.getResultado_completo().equals("2")) {
                                try {
                                    winnersLayout.setVisibility(View.VISIBLE);
                                    winnersDetailText.setText("");
                                    List<Ganhadores> ganhadores = duplaSena.getConcurso().getPremiacao_1().getGanhadores();
                                    for (int i = 0; i < ganhadores.toArray().length; i++) {
                                        winnersDetailText.append("\uD83D\uDE0E " + ganhadores.get(i).getCidade() + " | " + ganhadores.get(i).getNumero_ganhadores());
                                        winnersDetailText.append("\n");
                                    }
                                    break winnersDetail;
                                } catch (Exception e) {
                                }
                            } else {
                                winnersLayout.setVisibility(View.VISIBLE);
                            }
                            winnersDetailText.setText("Detalhamento Não Cadastrado");
                        }
                    }
                    // Same final pass as detailFallback in loadDuplaResult; its return ends this
                    // callback.
                    detailFallback:
                    {
                        hideDetail:
                        {
                            try {
                                if (duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("Aguardando Rateio")) {
                                    break hideDetail;
                                }
                                if (Integer.parseInt(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores()) <= 0 && Integer.parseInt(duplaSena.getConcurso().getPremiacao_2().getSena().getGanhadores()) <= 0) {
                                    break hideDetail;
                                }
                            } catch (Exception e) {
                                break hideDetail;
                            }
                            try {
                                winnersLayout.setVisibility(View.VISIBLE);
                                winnersDetailText.setText("");
                                List<Ganhadores> ganhadores = duplaSena.getConcurso().getPremiacao_1().ganhadores;
                                for (int i = 0; i < ganhadores.toArray().length; i++) {
                                    winnersDetailText.append("\uD83D\uDE0E " + ganhadores.get(i).getCidade() + " | " + ganhadores.get(i).getNumero_ganhadores());
                                    winnersDetailText.append("\n");
                                }
                                return;
                            } catch (Exception e) {
                                break detailFallback;
                            }
                        }
                        winnersLayout.setVisibility(View.GONE);
                    }
                    winnersDetailText.setText("Detalhamento Não Cadastrado");
                }
            }

            // Initial delivery of the newest record, and later deliveries when a higher contest
            // key is published.
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                duplaSena = dataSnapshot.getValue(DuplaSena.class);

                currentContest = Integer.parseInt(duplaSena.getConcurso().getNumero());
                concursoNumero.setText(duplaSena.getConcurso().getNumero());
                fillNumberStats(duplaSena);
                computeRepetitions(duplaSena);

                // Same winner-status cases as onChildChanged above.
                if (duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("0")) {
                    winnersStatusText.setText("ACUMULOU !!");
                    senaPrizeText.setText("----");
                    try {
                        winnersStatusText.setTextColor(NumberUtils.getColor(getActivity(), R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    senaWinnersText.setText("Acumulou !");
                } else if (duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("Aguardando Rateio")) {
                    winnersStatusText.setTextColor(Color.RED);
                    winnersStatusText.setText("Aguardando Rateio");
                    senaPrizeText.setText("---");
                    senaWinnersText.setText("---");
                    secondSenaPrizeText.setText("---");
                    secondSenaWinnersText.setText("---");
                } else {
                    try {
                        winnersStatusText.setTextColor(NumberUtils.getColor(getActivity(), R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (Integer.parseInt(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores()) > 1) {
                            winnersStatusText.setText(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores() + " Ganhadores");
                            senaPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_1().getSena().getValor_pago());
                            senaWinnersText.setText(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores());
                        } else {
                            winnersStatusText.setText(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores() + " Ganhador");
                            senaPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_1().getSena().getValor_pago());
                            senaWinnersText.setText(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores());
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "Erro ao carregar Acumulou", Toast.LENGTH_LONG).show();
                    }
                }
                resultTitleText.setText("Resultado (" + duplaSena.getConcurso().getData() + ")");
                firstDrawText1.setText(duplaSena.getConcurso().getDezenas_1().get(0));
                firstDrawText2.setText(duplaSena.getConcurso().getDezenas_1().get(1));
                firstDrawText3.setText(duplaSena.getConcurso().getDezenas_1().get(2));
                firstDrawText4.setText(duplaSena.getConcurso().getDezenas_1().get(3));
                firstDrawText5.setText(duplaSena.getConcurso().getDezenas_1().get(4));
                firstDrawText6.setText(duplaSena.getConcurso().getDezenas_1().get(5));
                secondDrawText1.setText(duplaSena.getConcurso().getDezenas_2().get(0));
                secondDrawText2.setText(duplaSena.getConcurso().getDezenas_2().get(1));
                secondDrawText3.setText(duplaSena.getConcurso().getDezenas_2().get(2));
                secondDrawText4.setText(duplaSena.getConcurso().getDezenas_2().get(3));
                secondDrawText5.setText(duplaSena.getConcurso().getDezenas_2().get(4));
                secondDrawText6.setText(duplaSena.getConcurso().getDezenas_2().get(5));
                // Same dash or fill choice on resultado_completo.
                if (duplaSena.getResultado_completo().equals("0")) {
                    drawLocationText.setText("---");
                    nextDrawDateText.setText("---");
                    nextPrizeText.setText("---");
                    accumulatedText.setText("---");
                    easterAccumulatedText.setText("---");
                    quinaPrizeText.setText("---");
                    secondQuinaPrizeText.setText("---");
                    quadraPrizeText.setText("---");
                    secondQuadraPrizeText.setText("---");
                    ternoPrizeText.setText("---");
                    secondTernoPrizeText.setText("---");
                    winnersDetailText.setText("---");
                    quinaWinnersText.setText("---");
                    secondQuinaWinnersText.setText("---");
                    quadraWinnersText.setText("---");
                    secondQuadraWinnersText.setText("---");
                    ternoWinnersText.setText("---");
                    secondTernoWinnersText.setText("---");
                    totalCollectedText.setText("---");
                } else {
                    accumulatedText.setText("R$ " + duplaSena.getConcurso().getValor_acumulado());
                    drawLocationText.setText("Sorteio Realizado em " + duplaSena.getConcurso().getCidade());
                    easterAccumulatedText.setText("R$ " + duplaSena.getEspecial_pascoa_valor_acumulado());
                    nextDrawDateText.setText(duplaSena.getProximo_concurso().getData());
                    nextPrizeText.setText("R$ " + duplaSena.getProximo_concurso().getValor_estimado());
                    quinaPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_1().getQuina().getValor_pago());
                    quadraPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_1().getQuadra().getValor_pago());
                    ternoPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_1().getTerno().getValor_pago());
                    secondSenaPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_2().getSena().getValor_pago());
                    secondQuinaPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_2().getQuina().getValor_pago());
                    secondQuadraPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_2().getQuadra().getValor_pago());
                    secondTernoPrizeText.setText("R$ " + duplaSena.getConcurso().getPremiacao_2().getTerno().getValor_pago());
                    totalCollectedText.setText("R$ " + duplaSena.getConcurso().getArrecadacao_total());
                    quinaWinnersText.setText(duplaSena.getConcurso().getPremiacao_1().getQuina().getGanhadores());
                    quadraWinnersText.setText(duplaSena.getConcurso().getPremiacao_1().getQuadra().getGanhadores());
                    ternoWinnersText.setText(duplaSena.getConcurso().getPremiacao_1().getTerno().getGanhadores());
                    secondSenaWinnersText.setText(duplaSena.getConcurso().getPremiacao_2().getSena().getGanhadores());
                    secondQuinaWinnersText.setText(duplaSena.getConcurso().getPremiacao_2().getQuina().getGanhadores());
                    secondQuadraWinnersText.setText(duplaSena.getConcurso().getPremiacao_2().getQuadra().getGanhadores());
                    secondTernoWinnersText.setText(duplaSena.getConcurso().getPremiacao_2().getTerno().getGanhadores());
                    // Lists the winners' cities, or shows a notice when the detail is unavailable
                    winnersDetail:
                    {
                        // Same hide, list or notice rule.
                        if (duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("0") || duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("Aguardando Rateio")) {
                            winnersLayout.setVisibility(View.GONE);
                        } else {
                            if (duplaSena.getResultado_completo().equals("2")) {
                                try {
                                    winnersLayout.setVisibility(View.VISIBLE);
                                    winnersDetailText.setText("");
                                    List<Ganhadores> ganhadores = duplaSena.getConcurso().getPremiacao_1().getGanhadores();
                                    for (int i = 0; i < ganhadores.toArray().length; i++) {
                                        winnersDetailText.append("\uD83D\uDE0E " + ganhadores.get(i).getCidade() + " | " + ganhadores.get(i).getNumero_ganhadores());
                                        winnersDetailText.append("\n");
                                    }
                                    break winnersDetail;
                                } catch (Exception e) {
                                }
                            } else {
                                winnersLayout.setVisibility(View.VISIBLE);
                            }
                            winnersDetailText.setText("Detalhamento Não Cadastrado");
                        }
                    }
                    // Same final pass, ending with the return once winners are listed.
                    detailFallback:
                    {
                        hideDetail:
                        {
                            try {
                                if (duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores().equals("Aguardando Rateio")) {
                                    break hideDetail;
                                }
                                if (Integer.parseInt(duplaSena.getConcurso().getPremiacao_1().getSena().getGanhadores()) <= 0 && Integer.parseInt(duplaSena.getConcurso().getPremiacao_2().getSena().getGanhadores()) <= 0) {
                                    break hideDetail;
                                }
                            } catch (Exception e) {
                                break hideDetail;
                            }
                            try {
                                winnersLayout.setVisibility(View.VISIBLE);
                                winnersDetailText.setText("");
                                List<Ganhadores> ganhadores = duplaSena.getConcurso().getPremiacao_1().ganhadores;
                                for (int i = 0; i < ganhadores.toArray().length; i++) {
                                    winnersDetailText.append("\uD83D\uDE0E " + ganhadores.get(i).getCidade() + " | " + ganhadores.get(i).getNumero_ganhadores());
                                    winnersDetailText.append("\n");
                                }
                                return;
                            } catch (Exception e) {
                                break detailFallback;
                            }
                        }
                        winnersLayout.setVisibility(View.GONE);
                    }
                    winnersDetailText.setText("Detalhamento Não Cadastrado");
                }
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }
        });
    }

    /**
     * Dismisses the info dialog through activeDialog, which showdiag set when it created that
     * dialog.
     */
    private void onInfoCloseClick(View view) {
        activeDialog.dismiss();
    }

    /**
     * Static accessor over the shared contest number. It returns 0 until a record has set it or
     * setCurrentContest has been called.
     */
    public static int getCurrentContest() {
        return currentContest;
    }

    /**
     * Showing needs a non-empty "nomedupla" preference; with an empty one the card keeps its
     * current visibility. Hiding sets GONE. Failures, such as requireContext while detached, are
     * printed.
     */
    private void setNomeDuplaVisible(boolean visible) {
        try {
            if (visible) {
                String nomeDupla = AppUtils.getPrefString(requireContext(),"nomedupla", "nomedupla");
                if (!nomeDupla.isEmpty()) {
                    nomeDuplaText.setText(nomeDupla);
                    nomeDuplaCard.setVisibility(View.VISIBLE);
                }
            } else {
                nomeDuplaCard.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Writes the bitmap as a PNG into the app's external Pictures directory, naming the file with
     * the current millisecond time so repeated shares do not overwrite each other. It returns a
     * FileProvider content Uri for that file. Quality 100 has no effect for PNG, which is
     * lossless. On IOException it prints the error and returns null.
     */
    private Uri saveBitmapToUri(Bitmap imagem) {
        Uri scrUri = null;
        try {
            File imagesFolder = new File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "resultadosdaloteria" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(imagesFolder);
            imagem.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // The authority must match a FileProvider declared for the app, otherwise
            // getUriForFile throws IllegalArgumentException, which this catch does not handle.
            scrUri = FileProvider.getUriForFile(requireContext(), "br.loto.apps.resultadosdaloteria.provider", imagesFolder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return scrUri;
    }
    /**
     * Shows a grid of cells 01-50 for draw i, where 1 means the first draw and any other value the
     * second. Each cell is coloured by which isMolduraDupla group holds its label: in-list cells
     * get the selected background and not-in-list cells the drawn one, both with white text, and
     * undrawn cells the plain background. Matching compares cell text with the stored strings, so
     * a cell "05" only matches an entry "05".
     */
    private void showGridDialog(int i) {
        View gridView = getLayoutInflater().inflate(R.layout.grid_view_dupla_fragment, null);
        ((View) gridView.findViewById(R.id.doneButton).getParent()).setVisibility(View.GONE); // the wheel editor's board
        // Raw list of the fifty cells in numeric order; the casts below rely on it holding only
        // CheckedTextViews.
        List numberTextViews = new ArrayList<>();
        
        CheckedTextView n01txv = gridView.findViewById( R.id.dgrid_01_txv);
        CheckedTextView n02txv = gridView.findViewById( R.id.dgrid_02_txv);
        CheckedTextView n03txv = gridView.findViewById( R.id.dgrid_03_txv);
        CheckedTextView n04txv = gridView.findViewById( R.id.dgrid_04_txv);
        CheckedTextView n05txv = gridView.findViewById( R.id.dgrid_05_txv);
        CheckedTextView n06txv = gridView.findViewById( R.id.dgrid_06_txv);
        CheckedTextView n07txv = gridView.findViewById( R.id.dgrid_07_txv);
        CheckedTextView n08txv = gridView.findViewById( R.id.dgrid_08_txv);
        CheckedTextView n09txv = gridView.findViewById( R.id.dgrid_09_txv);
        CheckedTextView n10txv = gridView.findViewById( R.id.dgrid_10_txv);
        CheckedTextView n11txv = gridView.findViewById( R.id.dgrid_11_txv);
        CheckedTextView n12txv = gridView.findViewById( R.id.dgrid_12_txv);
        CheckedTextView n13txv = gridView.findViewById( R.id.dgrid_13_txv);
        CheckedTextView n14txv = gridView.findViewById( R.id.dgrid_14_txv);
        CheckedTextView n15txv = gridView.findViewById( R.id.dgrid_15_txv);
        CheckedTextView n16txv = gridView.findViewById( R.id.dgrid_16_txv);
        CheckedTextView n17txv = gridView.findViewById( R.id.dgrid_17_txv);
        CheckedTextView n18txv = gridView.findViewById( R.id.dgrid_18_txv);
        CheckedTextView n19txv = gridView.findViewById( R.id.dgrid_19_txv);
        CheckedTextView n20txv = gridView.findViewById( R.id.dgrid_20_txv);
        CheckedTextView n21txv = gridView.findViewById( R.id.dgrid_21_txv);
        CheckedTextView n22txv = gridView.findViewById( R.id.dgrid_22_txv);
        CheckedTextView n23txv = gridView.findViewById( R.id.dgrid_23_txv);
        CheckedTextView n24txv = gridView.findViewById( R.id.dgrid_24_txv);
        CheckedTextView n25txv = gridView.findViewById( R.id.dgrid_25_txv);
        CheckedTextView n26txv = gridView.findViewById( R.id.dgrid_26_txv);
        CheckedTextView n27txv = gridView.findViewById( R.id.dgrid_27_txv);
        CheckedTextView n28txv = gridView.findViewById( R.id.dgrid_28_txv);
        CheckedTextView n29txv = gridView.findViewById( R.id.dgrid_29_txv);
        CheckedTextView n30txv = gridView.findViewById( R.id.dgrid_30_txv);
        CheckedTextView n31txv = gridView.findViewById( R.id.dgrid_31_txv);
        CheckedTextView n32txv = gridView.findViewById( R.id.dgrid_32_txv);
        CheckedTextView n33txv = gridView.findViewById( R.id.dgrid_33_txv);
        CheckedTextView n34txv = gridView.findViewById( R.id.dgrid_34_txv);
        CheckedTextView n35txv = gridView.findViewById( R.id.dgrid_35_txv);
        CheckedTextView n36txv = gridView.findViewById( R.id.dgrid_36_txv);
        CheckedTextView n37txv = gridView.findViewById( R.id.dgrid_37_txv);
        CheckedTextView n38txv = gridView.findViewById( R.id.dgrid_38_txv);
        CheckedTextView n39txv = gridView.findViewById( R.id.dgrid_39_txv);
        CheckedTextView n40txv = gridView.findViewById( R.id.dgrid_40_txv);
        CheckedTextView n41txv = gridView.findViewById( R.id.dgrid_41_txv);
        CheckedTextView n42txv = gridView.findViewById( R.id.dgrid_42_txv);
        CheckedTextView n43txv = gridView.findViewById( R.id.dgrid_43_txv);
        CheckedTextView n44txv = gridView.findViewById( R.id.dgrid_44_txv);
        CheckedTextView n45txv = gridView.findViewById( R.id.dgrid_45_txv);
        CheckedTextView n46txv = gridView.findViewById( R.id.dgrid_46_txv);
        CheckedTextView n47txv = gridView.findViewById( R.id.dgrid_47_txv);
        CheckedTextView n48txv = gridView.findViewById( R.id.dgrid_48_txv);
        CheckedTextView n49txv = gridView.findViewById( R.id.dgrid_49_txv);
        CheckedTextView n50txv = gridView.findViewById(R.id.dgrid_50_txv);
        // These two views receive the in-list and not-in-list counts of the chosen draw.
        TextView gridInfoText_first = gridView.findViewById(R.id.dsec_text1);
        TextView gridInfoText_second = gridView.findViewById(R.id.dsec_multiples_text_2);
        numberTextViews.add(n01txv);
        numberTextViews.add(n02txv);
        numberTextViews.add(n03txv);
        numberTextViews.add(n04txv);
        numberTextViews.add(n05txv);
        numberTextViews.add(n06txv);
        numberTextViews.add(n07txv);
        numberTextViews.add(n08txv);
        numberTextViews.add(n09txv);
        numberTextViews.add(n10txv);
        numberTextViews.add(n11txv);
        numberTextViews.add(n12txv);
        numberTextViews.add(n13txv);
        numberTextViews.add(n14txv);
        numberTextViews.add(n15txv);
        numberTextViews.add(n16txv);
        numberTextViews.add(n17txv);
        numberTextViews.add(n18txv);
        numberTextViews.add(n19txv);
        numberTextViews.add(n20txv);
        numberTextViews.add(n21txv);
        numberTextViews.add(n22txv);
        numberTextViews.add(n23txv);
        numberTextViews.add(n24txv);
        numberTextViews.add(n25txv);
        numberTextViews.add(n26txv);
        numberTextViews.add(n27txv);
        numberTextViews.add(n28txv);
        numberTextViews.add(n29txv);
        numberTextViews.add(n30txv);
        numberTextViews.add(n31txv);
        numberTextViews.add(n32txv);
        numberTextViews.add(n33txv);
        numberTextViews.add(n34txv);
        numberTextViews.add(n35txv);
        numberTextViews.add(n36txv);
        numberTextViews.add(n37txv);
        numberTextViews.add(n38txv);
        numberTextViews.add(n39txv);
        numberTextViews.add(n40txv);
        numberTextViews.add(n41txv);
        numberTextViews.add(n42txv);
        numberTextViews.add(n43txv);
        numberTextViews.add(n44txv);
        numberTextViews.add(n45txv);
        numberTextViews.add(n46txv);
        numberTextViews.add(n47txv);
        numberTextViews.add(n48txv);
        numberTextViews.add(n49txv);
        numberTextViews.add(n50txv);
        if (i == 1) {
            for (int j = 0; j < numberTextViews.size(); j++) {
                // The in-list group is checked first, so a label in both lists would take the
                // selected background.
                if (firstInListNumbers.contains(((CheckedTextView) numberTextViews.get(j)).getText().toString())) {
                    ((CheckedTextView) numberTextViews.get(j)).setBackgroundResource(R.drawable.number_cell_selected_bg);
                } else if (firstNotInListNumbers.contains(((CheckedTextView) numberTextViews.get(j)).getText().toString())) {
                    ((CheckedTextView) numberTextViews.get(j)).setBackgroundResource(R.drawable.number_cell_drawn_bg);
                } else {
                    // Undrawn cells get the plain background and the ball_selected_text colour.
                    int mainColor = ContextCompat.getColor(requireContext(), R.color.ball_selected_text);
                    ((CheckedTextView) numberTextViews.get(j)).setBackgroundResource(R.drawable.number_cell_plain_bg);
                    ((CheckedTextView) numberTextViews.get(j)).setTextColor(mainColor);
                    // continue skips the white text that drawn cells receive after the if chain.
                    continue;
                }
                ((CheckedTextView) numberTextViews.get(j)).setTextColor(Color.WHITE);
            }
            try {
                // Counts come from the fields filled by fillNumberStats, e.g. 4 in-list and 2
                // not-in-list for a six-number draw whose entries all parsed.
                gridInfoText_first.setText(String.valueOf(firstInListCount));
                gridInfoText_second.setText(String.valueOf(firstNotInListCount));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            for (int j = 0; j < numberTextViews.size(); j++) {
                // Same colouring for the second draw's groups.
                if (secondInListNumbers.contains(((CheckedTextView) numberTextViews.get(j)).getText().toString())) {
                    ((CheckedTextView) numberTextViews.get(j)).setBackgroundResource(R.drawable.number_cell_selected_bg);
                } else if (secondNotInListNumbers.contains(((CheckedTextView) numberTextViews.get(j)).getText().toString())) {
                    ((CheckedTextView) numberTextViews.get(j)).setBackgroundResource(R.drawable.number_cell_drawn_bg);
                } else {
                    int mainColor = ContextCompat.getColor(requireContext(), R.color.ball_selected_text);
                    ((CheckedTextView) numberTextViews.get(j)).setBackgroundResource(R.drawable.number_cell_plain_bg);
                    ((CheckedTextView) numberTextViews.get(j)).setTextColor(mainColor);
                    continue;
                }
                ((CheckedTextView) numberTextViews.get(j)).setTextColor(Color.WHITE);
            }
            try {
                // Second-draw counts, from the same fillNumberStats fields.
                gridInfoText_first.setText(String.valueOf(secondInListCount));
                gridInfoText_second.setText(String.valueOf(secondNotInListCount));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The close button lives in the custom view, so the dialog has no built-in buttons and is
        // dismissed through activeDialog.
        gridView.findViewById(R.id.dgrid_close_btn).setOnClickListener(view -> onGridCloseClick(view));
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("Moldura e Retrato");
        builder.setIcon(R.mipmap.ic_duplasena);
        builder.setView(gridView);
        activeDialog = builder.create();
        activeDialog.show();
    }


    /**
     * Collects the six first-draw views in display order for speakResult, which speaks them in
     * list order.
     */
    private ArrayList getFirstDrawTexts() {
        ArrayList firstDrawNumberTexts = new ArrayList();
        firstDrawNumberTexts.add(firstDrawText1);
        firstDrawNumberTexts.add(firstDrawText2);
        firstDrawNumberTexts.add(firstDrawText3);
        firstDrawNumberTexts.add(firstDrawText4);
        firstDrawNumberTexts.add(firstDrawText5);
        firstDrawNumberTexts.add(firstDrawText6);
        return firstDrawNumberTexts;
    }

    /**
     * Second-draw views in display order, used the same way by speakResult.
     */
    private ArrayList getSecondDrawTexts() {
        ArrayList secondDrawNumberTexts = new ArrayList();
        secondDrawNumberTexts.add(secondDrawText1);
        secondDrawNumberTexts.add(secondDrawText2);
        secondDrawNumberTexts.add(secondDrawText3);
        secondDrawNumberTexts.add(secondDrawText4);
        secondDrawNumberTexts.add(secondDrawText5);
        secondDrawNumberTexts.add(secondDrawText6);
        return secondDrawNumberTexts;
    }

    /**
     * No arguments are passed; onCreateView opens on the newest contest through loadLatestResult.
     */
    public static DuplaFragment newInstance() {
        return new DuplaFragment();
    }

    /**
     * Creates the speech engine, which initialises asynchronously; onTtsInit sets Brazilian
     * Portuguese once it reports its status. The speaker button is wired right away.
     */
    private void setupTts(View view) {
        try {
            ImageButton speakButton = view.findViewById(R.id.dresult_speaker);
            tts = new TextToSpeech(getActivity(), status -> onTtsInit(status));
            speakButton.setOnClickListener(v -> speakResult(v));
        } catch (Exception e) {
            Log.e("TextToSpeech", "Erro ao falar o resultado", e);
        }
    }
    /**
     * Renders v into a new ARGB bitmap of its measured size: its background drawable if it has
     * one, otherwise grey, then the view itself. A view not yet measured has zero size, and
     * createBitmap then throws IllegalArgumentException, which the share handler catches.
     */
    private Bitmap captureView(View v) {
        Bitmap imagem = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(imagem);
        Drawable drawable = v.getBackground();
        if (drawable != null) {
            drawable.draw(canvas);
        } else {
            canvas.drawColor(Color.GRAY);
        }
        v.draw(canvas);
        return imagem;
    }
    /**
     * Wires both the label and the count view of each first-draw statistic to its dialog. It needs
     * bindViews to have run, because the count views it adds listeners to are assigned there.
     */
    private void bindFirstDrawClicks(View view) {
        TextView evenTitle   = view.findViewById(R.id.dfrs_even_text);
        TextView oddTitle    = view.findViewById(R.id.dfrs_odd_text);
        TextView fiboTitle   = view.findViewById(R.id.dfrs_fibonnaci_text);
        TextView primeTitle  = view.findViewById(R.id.dfrs_primes_text);
        TextView sumTitle    = view.findViewById(R.id.dfrs_sum_text);
        // The only field assigned here instead of in bindViews; computeRepetitions writes its
        // repetition text into it.
        firstRepeatedText = view.findViewById(R.id.dfrs_repetitions_text);
        TextView multTitle   = view.findViewById(R.id.dfrs_multiples_label);
        TextView inListTitle = view.findViewById(R.id.dfrs_in_list_label);
        TextView notInListTitle = view.findViewById(R.id.dfrs_not_in_list_label);

        inListTitle.setOnClickListener(view1 -> onFirstGridClick(view1));
        firstInListCountText.setOnClickListener(view1 -> onFirstGridClick2(view1));
        notInListTitle.setOnClickListener(view1 -> onFirstGridClick3(view1));
        firstNotInListCountText.setOnClickListener(view1 -> onFirstGridClick4(view1));
        multTitle.setOnClickListener(view1 -> onFirstMultiplesClick(view1));
        firstMultiplesCountText.setOnClickListener(view1 -> onFirstMultiplesClick2(view1));
        firstRepeatedText.setOnClickListener(view1 -> onFirstRepeatedClick(view1));
        sumTitle.setOnClickListener(view1 -> onFirstSumClick(view1));
        firstSumText.setOnClickListener(view1 -> onFirstSumClick2(view1));
        primeTitle.setOnClickListener(view1 -> onFirstPrimesClick(view1));
        firstPrimeCountText.setOnClickListener(view1 -> onFirstPrimesClick2(view1));
        fiboTitle.setOnClickListener(view1 -> onFirstFibonacciClick(view1));
        firstFibonacciCountText.setOnClickListener(view1 -> onFirstFibonacciClick2(view1));
        oddTitle.setOnClickListener(view1 -> onFirstOddClick(view1));
        firstOddCountText.setOnClickListener(view1 -> onFirstOddClick2(view1));
        evenTitle.setOnClickListener(view1 -> onFirstEvenClick(view1));
        firstEvenCountText.setOnClickListener(view1 -> onFirstEvenClick2(view1));
    }

    /**
     * Second-draw version of bindFirstDrawClicks, with the same dependency on bindViews; it
     * assigns secondRepeatedText.
     */
    private void bindSecondDrawClicks(View view) {
        TextView evenTitle   = view.findViewById(R.id.dsec_even_text);
        TextView oddTitle    = view.findViewById(R.id.dsec_odd_text);
        TextView fiboTitle   = view.findViewById(R.id.dsec_fibonnaci_text);
        TextView primeTitle  = view.findViewById(R.id.dsec_primes_text);
        TextView sumTitle    = view.findViewById(R.id.dsec_sum_text);
        secondRepeatedText = view.findViewById(R.id.dsec_repetitions_text);
        TextView multTitle   = view.findViewById(R.id.dsec_multiples_label);
        TextView inListTitle = view.findViewById(R.id.dsec_in_list_label);
        TextView notInListTitle = view.findViewById(R.id.dsec_not_in_list_label);

        inListTitle.setOnClickListener(view1 -> onSecondGridClick(view1));
        secondInListCountText.setOnClickListener(view1 -> onSecondGridClick2(view1));
        notInListTitle.setOnClickListener(view1 -> onSecondGridClick3(view1));
        secondNotInListCountText.setOnClickListener(view1 -> onSecondGridClick4(view1));
        multTitle.setOnClickListener(view1 -> onSecondMultiplesClick(view1));
        secondMultiplesCountText.setOnClickListener(view1 -> onSecondMultiplesClick2(view1));
        secondRepeatedText.setOnClickListener(view1 -> onSecondRepeatedClick(view1));
        sumTitle.setOnClickListener(view1 -> onSecondSumClick(view1));
        secondSumText.setOnClickListener(view1 -> onSecondSumClick2(view1));
        primeTitle.setOnClickListener(view1 -> onSecondPrimesClick(view1));
        secondPrimeCountText.setOnClickListener(view1 -> onSecondPrimesClick2(view1));
        fiboTitle.setOnClickListener(view1 -> onSecondFibonacciClick(view1));
        secondFibonacciCountText.setOnClickListener(view1 -> onSecondFibonacciClick2(view1));
        oddTitle.setOnClickListener(view1 -> onSecondOddClick(view1));
        secondOddCountText.setOnClickListener(view1 -> onSecondOddClick2(view1));
        evenTitle.setOnClickListener(view1 -> onSecondEvenClick(view1));
        secondEvenCountText.setOnClickListener(view1 -> onSecondEvenClick2(view1));
    }

    /**
     * Looks up every view field in the inflated layout and clears the statistic lists, so a
     * recreated view starts empty. It must run before anything that writes to these fields. The
     * menu itself comes from the MenuProvider registered in onResume.
     */
    private void bindViews(View view) {
        nomeDuplaText = view.findViewById(R.id.dhead_nomeDupla_txv);
        nomeDuplaCard = view.findViewById(R.id.dhead_nomeDupla);
        resultadoLayout = view.findViewById(R.id.dresultado_sena);
        firstEvenCountText = view.findViewById(R.id.dfrs_even);
        firstOddCountText = view.findViewById(R.id.dfrs_odd);
        firstPrimeCountText = view.findViewById(R.id.dfrs_primes);
        firstFibonacciCountText = view.findViewById(R.id.dfrs_fibonnaci);
        firstSumText = view.findViewById(R.id.dfrs_sum);
        firstEvenNumbers.clear();
        firstOddNumbers.clear();
        firstPrimeNumbers.clear();
        firstFibonacciNumbers.clear();
        secondEvenCountText = view.findViewById(R.id.dsec_even);
        secondOddCountText = view.findViewById(R.id.dsec_odd);
        secondPrimeCountText = view.findViewById(R.id.dsec_primes);
        secondFibonacciCountText = view.findViewById(R.id.dsec_fibonacci);
        secondSumText = view.findViewById(R.id.dsec_sum);
        secondEvenNumbers.clear();
        secondOddNumbers.clear();
        secondPrimeNumbers.clear();
        secondFibonacciNumbers.clear();
        // IDs and fields pair up as follows: dfrs_multiples holds the in-list count,
        // dfrs_multiples_text_2 the not-in-list count, and dfrs_multiples_text the
        // multiples-of-three count.
        firstNotInListCountText = view.findViewById(R.id.dfrs_multiples_text_2);
        firstInListCountText = view.findViewById(R.id.dfrs_multiples);
        firstMultiplesCountText = view.findViewById(R.id.dfrs_multiples_text);
        firstNotInListNumbers.clear();
        firstInListNumbers.clear();
        firstMultiplesNumbers.clear();
        // Same ID pairing for the second draw's dsec_ views.
        secondNotInListCountText = view.findViewById(R.id.dsec_multiples_text_2);
        secondInListCountText = view.findViewById(R.id.dsec_multiples);
        secondMultiplesCountText = view.findViewById(R.id.dsec_multiples_text);
        secondNotInListNumbers.clear();
        secondInListNumbers.clear();
        secondMultiplesNumbers.clear();
        Toolbar toolbar = view.findViewById(R.id.dresult_toolbar);
        setHasOptionsMenu(true);
        accumulatedText = view.findViewById(R.id.dacumulado_sena);
        winnersDetailText = view.findViewById(R.id.dcard_winners_list);
        winnersLayout = view.findViewById(R.id.dpanel_c);
        prevButton = view.findViewById(R.id.dprev_btn);
        nextButton = view.findViewById(R.id.dnext_btn);
        drawLocationText = view.findViewById(R.id.dlocal_sorteio);
        resultTitleText = view.findViewById(R.id.dtitle_drawn_numbers);
        winnersStatusText = view.findViewById(R.id.dcard_winners_numbers);
        concursoNumero = view.findViewById(R.id.dcontest_number);
        nextPrizeText = view.findViewById(R.id.dnext_acumulado_sena);
        nextDrawDateText = view.findViewById(R.id.dnext_draw_date);
        easterAccumulatedText = view.findViewById(R.id.dacumulated_pascoa);
        senaPrizeText = view.findViewById(R.id.dcard_winners_value_sena);
        quinaPrizeText = view.findViewById(R.id.dquina_winners_value_sena);
        quadraPrizeText = view.findViewById(R.id.dquadra_winners_value_sena);
        ternoPrizeText = view.findViewById(R.id.dterno_winners_value_sena);
        secondSenaPrizeText = view.findViewById(R.id.dcard_second_winners_value_sena);
        secondQuinaPrizeText = view.findViewById(R.id.dquina_second_winners_value_sena);
        secondQuadraPrizeText = view.findViewById(R.id.dquadra_second_winners_value_sena);
        secondTernoPrizeText = view.findViewById(R.id.dterno_second_winners_value_sena);
        totalCollectedText = view.findViewById(R.id.dacumulado_estimado);
        // f1-f6 and s1-s6 are filled from indexes 0-5 of the first and second draw lists.
        firstDrawText1 = view.findViewById(R.id.drawn_number_f1);
        firstDrawText2 = view.findViewById(R.id.drawn_number_f2);
        firstDrawText3 = view.findViewById(R.id.drawn_number_f3);
        firstDrawText4 = view.findViewById(R.id.drawn_number_f4);
        firstDrawText5 = view.findViewById(R.id.drawn_number_f5);
        firstDrawText6 = view.findViewById(R.id.drawn_number_f6);
        secondDrawText1 = view.findViewById(R.id.drawn_number_s1);
        secondDrawText2 = view.findViewById(R.id.drawn_number_s2);
        secondDrawText3 = view.findViewById(R.id.drawn_number_s3);
        secondDrawText4 = view.findViewById(R.id.drawn_number_s4);
        secondDrawText5 = view.findViewById(R.id.drawn_number_s5);
        secondDrawText6 = view.findViewById(R.id.drawn_number_s6);
        senaWinnersText = view.findViewById(R.id.dcard_winners_quantity_sena);
        quinaWinnersText = view.findViewById(R.id.dquina_winners_quantity_sena);
        quadraWinnersText = view.findViewById(R.id.dquadra_winners_quantity_sena);
        ternoWinnersText = view.findViewById(R.id.dterno_winners_quantity_sena);
        secondSenaWinnersText = view.findViewById(R.id.dcard_second_winners_quantity_sena);
        secondQuinaWinnersText = view.findViewById(R.id.dquina_second_winners_quantity_sena);
        secondQuadraWinnersText = view.findViewById(R.id.dquadra_second_winners_quantity_sena);
        secondTernoWinnersText = view.findViewById(R.id.dterno_second_winners_quantity_sena);
    }

    /**
     * Writes the static contest number shared by every instance; the next delivered record
     * overwrites it.
     */
    public static void setCurrentContest(int i) {
        currentContest = i;
    }

    /**
     * Dismisses the search dialog through activeDialog, which showSearchDialog set.
     */
    private void onSearchCloseClick(View view) {
        activeDialog.dismiss();
    }

    /**
     * Queries the key exactly as the user typed it, e.g. "2450", after removing the replaced
     * result listener. The new callbacks come from DuplaResultListener, which receives this
     * fragment. Any exception, for example databaseQuery still being null, shows the
     * check-your-fields toast.
     */
    private void searchDuplaResult(EditText searchInput, View view) {
        try {
            removeListener(resultQuery, resultListener);
            resultQuery = databaseQuery.child("duplasena").orderByKey().equalTo(searchInput.getText().toString());
            resultListener = resultQuery.addChildEventListener(new DuplaResultListener(this));
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Favor verificar todos os campos!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On SUCCESS the engine's language is set to Brazilian Portuguese; any other status is only
     * logged.
     */
    private void onTtsInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            Log.e("TextToSpeech", "Não foi possível iniciar TextToSpeech!");
        } else {
            tts.setLanguage(new Locale("pt", "BR"));
        }
    }
    /**
     * Works as a toggle: a tap while speaking stops the engine. Otherwise QUEUE_FLUSH drops queued
     * speech and starts the intro, then each number is queued with QUEUE_ADD in view order, with
     * the first second-draw number joined to its own intro sentence. Six numbers per draw give
     * thirteen utterances.
     */
    private void speakResult(View view) {
        if (tts.isSpeaking()) {
            tts.stop();
        } else {
            ArrayList firstDrawTextViews = getFirstDrawTexts();
            String firstIntroText = "Os números sorteados no concurso " + concursoNumero.getText().toString() + " primeiro sorteio foram:";
            tts.speak(firstIntroText, TextToSpeech.QUEUE_FLUSH, new Bundle(), "textoInicial");
            for (int i = 0; i < firstDrawTextViews.size(); i++) {
                tts.speak(((TextView) firstDrawTextViews.get(i)).getText().toString(), TextToSpeech.QUEUE_ADD, null, "numero" + i);
            }
            ArrayList secondDrawTextViews = getSecondDrawTexts();
            for (int i = 0; i < secondDrawTextViews.size(); i++) {
                String voiceClip = i == 0
                        ? "Os numeros sorteados no segundo sorteio foram:" + ((TextView) secondDrawTextViews.get(i)).getText().toString()
                        : ((TextView) secondDrawTextViews.get(i)).getText().toString();
                tts.speak(voiceClip, TextToSpeech.QUEUE_ADD, null, "numero" + i);
            }
        }
    }

    /**
     * Opens the first draw's repetition list, reading the field at click time, as
     * onSecondRepeatedClick does for the second draw.
     */
    private void onFirstRepeatedClick(View view) {
        try {
            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", firstRepeatedNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * These counter setters are how fillNumberStats zeroes each count before a load.
     */
    private void setFirstFibonacciCount(int i) {
        firstFibonacciCount = i;
    }

    /**
     * Lists the raw first-draw numbers; the total itself is shown in firstSumText.
     */
    private void onFirstSumClick(View view) {
        try {
            showdiag("Soma dos Números ", "Esse dado é o resultado da soma das dezenas que foram sorteadas nesse concurso. Ex: 01+07 = 8", firstDrawNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Count-view twin of onFirstSumClick.
     */
    private void onFirstSumClick2(View view) {
        try {
            showdiag("Soma dos Números ", "Esse dado é o resultado da soma das dezenas que foram sorteadas nesse concurso. Ex: 01+07 = 8", firstDrawNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFirstOddCount(int i) {
        firstOddCount = i;
    }

    /**
     * Lists the first-draw numbers that NumberUtils.isPrime accepted during the last
     * fillNumberStats.
     */
    private void onFirstPrimesClick(View view) {
        try {
            showdiag("Números Primos", getString(R.string.info_primos), firstPrimeNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onFirstPrimesClick2(View view) {
        try {
            showdiag("Números Primos", getString(R.string.info_primos), firstPrimeNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFirstSum(int i) {
        firstSum = i;
    }

    /**
     * Literal sample sequence plus resource text; the list holds the first-draw numbers
     * NumberUtils.isFibonacci accepted.
     */
    private void onFirstFibonacciClick(View view) {
        try {
            showdiag("Números Fibonacci", getString(R.string.info_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", firstFibonacciNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onFirstFibonacciClick2(View view) {
        try {
            showdiag("Números Fibonacci", getString(R.string.info_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", firstFibonacciNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFirstEvenCount(int i) {
        firstEvenCount = i;
    }

    /**
     * Lists every first-draw number that isEven rejected.
     */
    private void onFirstOddClick(View view) {
        try {
            showdiag("Números ímpares", getString(R.string.info_impares), firstOddNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onFirstOddClick2(View view) {
        try {
            showdiag("Números ímpares", getString(R.string.info_impares), firstOddNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFirstPrimeCount(int i) {
        firstPrimeCount = i;
    }

    /**
     * Title and text come from resources, as in the second-draw version.
     */
    private void onFirstEvenClick(View view) {
        try {
            showdiag(getString(R.string.titulo_pares), getString(R.string.info_pares), firstEvenNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onFirstEvenClick2(View view) {
        try {
            showdiag(getString(R.string.titulo_pares), getString(R.string.info_pares), firstEvenNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * All four grid handlers of a draw open the same dialog; 1 selects the first draw's groups.
     */
    private void onFirstGridClick(View view) {
        showGridDialog(1);
    }

    private void onFirstGridClick2(View view) {
        showGridDialog(1);
    }

    private void onFirstGridClick3(View view) {
        showGridDialog(1);
    }

    private void onFirstGridClick4(View view) {
        showGridDialog(1);
    }

    /**
     * Lists the first-draw numbers NumberUtils.isMultipleOfThree accepted; that test's failures
     * were caught in fillNumberStats.
     */
    private void onFirstMultiplesClick(View view) {
        try {
            showdiag("Múltiplos de 3 ", getString(R.string.info_multiplos3), firstMultiplesNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onFirstMultiplesClick2(View view) {
        try {
            showdiag("Múltiplos de 3 ", getString(R.string.info_multiplos3), firstMultiplesNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 2 selects the second draw, though showGridDialog treats any value other than 1 the same way.
     */
    private void onSecondGridClick(View view) {
        showGridDialog(2);
    }

    private void onSecondGridClick2(View view) {
        showGridDialog(2);
    }

    private void onSecondGridClick3(View view) {
        showGridDialog(2);
    }

    private void onSecondGridClick4(View view) {
        showGridDialog(2);
    }

    /**
     * Second-draw multiples of three, from the same fillNumberStats pass.
     */
    private void onSecondMultiplesClick(View view) {
        try {
            showdiag("Múltiplos de 3 ", getString(R.string.info_multiplos3), secondMultiplesNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSecondMultiplesClick2(View view) {
        try {
            showdiag("Múltiplos de 3 ", getString(R.string.info_multiplos3), secondMultiplesNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters. bindViews assigns the fields that the result callbacks and the click wiring
     * use, then loadLatestResult starts the listener, then click handlers, speech and the
     * previous/next buttons are wired. Firebase delivers callbacks on the main thread after this
     * method returns, by which point bindFirstDrawClicks has assigned firstRepeatedText.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle extras) {
        View view = inflater.inflate(R.layout.layout_dupla_fragment, container, false);
        bindViews(view);
        loadLatestResult();
        bindFirstDrawClicks(view);
        bindSecondDrawClicks(view);
        setupTts(view);
        prevButton.setOnClickListener(view1 -> onPreviousClick(view1));
        nextButton.setOnClickListener(view1 -> onNextClick(view1));
        return view;
    }

    /**
     * Stops and shuts down the speech engine, releasing it when the fragment itself is destroyed
     * rather than only its view.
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
        // The repetition listener goes too, because its callback writes into the views of this
        // layout.
        removeListener(repeatedQuery, repeatedListener);
        super.onDestroyView();
    }

    /**
     * Static helper that detaches a listener from the query it was added on. A null query or
     * listener, as before the first load, makes it a no-op.
     */
    private static void removeListener(Query query, ChildEventListener listener) {
        if (query != null && listener != null) {
            query.removeEventListener(listener);
        }
    }

    /**
     * Stops any speech when the fragment leaves the foreground and removes the menu provider.
     * onResume adds it back, so the items are present only while the fragment is resumed.
     */
    @Override
    public void onPause() {
        try {
            if (tts != null) {
                tts.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
        if (getActivity() != null) {
            getActivity().removeMenuProvider(this);
        }
    }

    /**
     * Adds the menu provider on each resume, paired with the removal in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            getActivity().addMenuProvider(this);
        }
    }

    public void setFirstInListCount(int count) {
        firstInListCount = count;
    }

    public void setSecondNotInListCount(int count) {
        secondNotInListCount = count;
    }

    public void setFirstNotInListCount(int count) {
        firstNotInListCount = count;
    }

    public void setSecondInListCount(int count) {
        secondInListCount = count;
    }

    public void setSecondMultiplesCount(int count) {
        secondMultiplesCount = count;
    }

    public void setFirstMultiplesCount(int count) {
        firstMultiplesCount = count;
    }

    public void setSecondFibonacciCount(int count) {
        secondFibonacciCount = count;
    }

    /**
     * Search opens its dialog and the method then returns false. Share opens the option list and
     * then shows the pair-name card, so an image share can include it; onShareOptionSelected or
     * onShareCancelled hide it again. An exception hides the card, shows a toast and reports the
     * item as not handled.
     */
    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_pesquisar) {
            showSearchDialog();
        }
        if (item.getItemId() == R.id.action_compartilhar) {
            try {
                showShareDialog();
                setNomeDuplaVisible(true);
                return true;
            } catch (Exception e) {
                setNomeDuplaVisible(false);
                Toast.makeText(getActivity(), "Não foi possível compartilhar", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return false;
    }

    public void setSecondOddCount(int count) {
        secondOddCount = count;
    }

    public void setSecondSum(int sum) {
        secondSum = sum;
    }

    public void setSecondEvenCount(int count) {
        secondEvenCount = count;
    }

    /**
     * Runs each time the provider is added in onResume, inflating the search and share items.
     */
    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_resultado_compartilhar, menu);
    }

    public void setSecondPrimeCount(int count) {
        secondPrimeCount = count;
    }

    @Keep
    private void showdiag(String title, String description, List<String> list) {
        View infoView = getLayoutInflater().inflate(R.layout.info_view_dupla_fragment, null);
        infoView.findViewById(R.id.group_info_dupla).setVisibility(View.VISIBLE);
        TextView descriptionText = infoView.findViewById(R.id.dinfo_dialog_description);
        TextView listText = infoView.findViewById(R.id.dinfo_dialog_list);
        try {
            descriptionText.setText(description);
            // An empty list picks the fixed message; otherwise List.toString gives the bracketed,
            // comma-separated form.
            listText.setText(list.size() == 0 ? "Nada aqui 😮" : "Lista de Dezenas 👇 \n" + list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The exit button dismisses through activeDialog, which is set to this dialog a few lines
        // below before it is shown.
        infoView.findViewById(R.id.dset_exit_btn).setOnClickListener(view -> onInfoCloseClick(view));
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(title);
        builder.setIcon(R.mipmap.ic_duplasena);
        builder.setView(infoView);
        activeDialog = builder.create();
        activeDialog.show();
    }
}
