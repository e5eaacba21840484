/*
 * Shows one draw result read from the Firebase Realtime Database node "timemania". It starts with
 * the last entry in key order, then moves by contest number through the previous and next buttons
 * or a search dialog. Each result callback decodes a Timemania object, refills the per-number
 * statistics through fillContestStats, and starts a query for the contest numbered one below
 * through loadRepeatedNumbers before writing prizes and numbers into the views. The statistics
 * lists, repeatedNumbers and the single dialog field are shared state, read later by click
 * handlers that open list dialogs or the 80-cell board. bindResultViews must run before
 * bindStatViews and before any data arrives, because the click wiring and the callbacks both use
 * the views it looks up.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.core.content.ContextCompat;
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
import java.util.Objects;

import br.loto.apps.resultadosdaloteria.R;

import model.timemania.Ganhadores;
import model.timemania.Timemania;

/**
 * Registers itself as a MenuProvider only while resumed, so the search and share items are in the
 * host activity's menu only when this screen is in front. Result state lives in plain fields that
 * the database callbacks write and the click handlers read, all on the main thread.
 */
public class TimemaniaFragment extends Fragment implements MenuProvider {
    /**
     * Low, high and multiple-of-3 counters. fillContestStats zeroes them through the setters and
     * then increments the fields directly for each drawn number; showNumbersBoard prints lowCount
     * and highCount under the board.
     */
    private int lowCount = 0, highCount = 0, multiplesOf3Count = 0;
    /**
     * Drawn numbers split by group, stored as the same strings found in Concurso.getDezenas. The
     * board matches cell texts against lowNumbers and highNumbers by string equality, so a cell is
     * highlighted only when its text is written the same way as the drawn number.
     */
    private final List lowNumbers = new ArrayList<>(),
            highNumbers = new ArrayList<>(),
            multiplesOf3Numbers = new ArrayList<>();
    /**
     * Sum and per-category counters for the shown contest; fillContestStats rebuilds each one from
     * zero, so nothing carries over from the contest shown before.
     */
    private int sumTotal = 0, fibonacciCount = 0, primeCount = 0,
            evenCount = 0, oddCount = 0;
    /**
     * Per-category lists read by the list dialogs. They are final and cleared in place, so each
     * dialog always reads the same list object that fillContestStats fills.
     */
    private final List fibonacciNumbers = new ArrayList<>(),
            evenNumbers = new ArrayList<>(),
            oddNumbers = new ArrayList<>();
    private final List primeNumbers = new ArrayList<>();
    /**
     * Every drawn number of the shown contest, in the order getDezenas returns them; the two sum
     * dialogs list it as the addends behind sumView.
     */
    private final List contestNumbers = new ArrayList<>();
    private final List extraNumbers = new ArrayList<>();
    /**
     * Static, so one value is shared by all instances of this fragment. Every result callback
     * stores the parsed contest number here, and the text share reads it through getContestNumber
     * rather than from contestNumberView.
     */
    static int contestNumber;
    /**
     * Reassigned from DatabaseProvider.getReference() on each load; searchContest uses whatever
     * value is held, which loadLatestContest sets during onCreateView.
     */
    private DatabaseReference databaseRef;
    // Each listener is kept with the query it was added on, so it can be removed from there before
    // the next load and in onDestroyView.
    private Query resultQuery, repeatedQuery;
    private ChildEventListener resultListener, repeatedListener;
    /**
     * Most recent dialog built by showNumbersBoard, showSearchDialog or showdiag. The dismiss
     * handlers close whatever this holds when they run, so each new dialog from those methods
     * replaces the one they would close.
     */
    AlertDialog dialog;
    /**
     * Last result decoded by a result listener; each callback reads the prize and number fields
     * from it right after decoding.
     */
    Timemania currentResult;
    /**
     * Result views, all looked up in bindResultViews. The result callbacks write them without null
     * checks, so that method has to run before the first callback.
     */
    TextView
            resultTitleView, nextPrizeView, prizeWinnersView, heartTeamView,
            accumulatedView, collectedView, nextDateView, drawCityView, contestNumberView,
            prize7View, prize6View, prize5View, prize4View, prize3View,
            firstNumberView, secondNumberView, thirdNumberView, fourthNumberView,
            fifthNumberView, sixthNumberView, seventhNumberView, heartPrizeView,
            winners7View, winners6View, winners5View, winners4View, winners3View, heartWinnersView,
            winnersListView;
    /**
     * Winners-by-city panel. The callbacks hide it when the top prize has no winners or is pending
     * and show it otherwise; when resultado_completo is "0" they leave it alone, so it keeps the
     * visibility set for the contest shown before.
     */
    LinearLayout winnersLayout;
    private Button previousButton, nextButton;
    private TextView teamNameView;
    private CardView teamCard;
    /**
     * Area captured for the PNG share. It must already be measured, since captureView sizes the
     * bitmap from its measured width and height.
     */
    private LinearLayout boardLayout;
    private TextView evenCountView,
            oddCountView, primeCountView, fibonacciCountView, sumView;
    private TextView lowCountView, highCountView, multiplesOf3CountView;
    /**
     * Assigned in bindStatViews rather than bindResultViews; the previous-contest callback writes
     * the repeat summary into it.
     */
    private TextView repeatedNumbersView;
    /**
     * Numbers found both in the shown contest and in the one numbered one below it. Each
     * previous-contest callback replaces it with a fresh list, so showRepeatedDialog reads
     * whichever list was built last.
     */
    List repeatedNumbers = new ArrayList<>();
    /**
     * Created in setupSpeech and shut down in onDestroy. It stays null if its construction throws,
     * and in that case the speak button gets no click handler.
     */
    private TextToSpeech textToSpeech;

    /**
     * Opens the list dialog for repeated numbers; the view argument comes from the click listener
     * and is not used. showdiag shows a fixed message instead of a list when nothing repeats.
     */
    private void showRepeatedDialog(View view) {


        try {

            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", repeatedNumbers);


        } catch (Exception e) {
            // Any exception while building the dialog is printed, and the click then has no
            // further effect.
            e.printStackTrace();
        }

    }

    /**
     * Lists contestNumbers, the drawn numbers whose total sumView shows, beside a fixed text that
     * explains the sum with the example 01+07 = 8.
     */
    private void showSumDialog(View view) {


        try {

            showdiag("Soma dos Números ", "Esse dado é o resultado da soma das dezenas que foram sorteadas nesse concurso. Ex: 01+07 = 8", contestNumbers);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same dialog as showSumDialog; bindStatViews wires this one to sumView and the other to the
     * sum label.
     */
    private void showSumDetails(View view) {


        try {

            showdiag("Soma dos Números ", "Esse dado é o resultado da soma das dezenas que foram sorteadas nesse concurso. Ex: 01+07 = 8", contestNumbers);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the about_prime_numbers text with primeNumbers, the drawn numbers that
     * NumberUtils.isPrime accepted in fillContestStats.
     */
    private void showPrimesDialog(View view) {


        try {
            showdiag("Números Primos", getString(R.string.about_prime_numbers), primeNumbers);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same dialog as showPrimesDialog, bound to primeCountView.
     */
    private void showPrimesDetails(View view) {


        try {
            showdiag("Números Primos", getString(R.string.about_prime_numbers), primeNumbers);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The body joins the about_fibonacci resource with an inline example sequence; the list is
     * fibonacciNumbers as filled by fillContestStats.
     */
    private void showFibonacciDialog(View view) {


        try {
            showdiag("Números Fibonacci", getString(R.string.about_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", fibonacciNumbers);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same dialog as showFibonacciDialog, bound to fibonacciCountView.
     */
    private void showFibonacciDetails(View view) {


        try {

            showdiag("Números Fibonacci", getString(R.string.about_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", fibonacciNumbers);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows oddNumbers, which holds every parsed drawn number that NumberUtils.isEven rejected.
     */
    private void showOddDialog(View view) {


        try {
            showdiag("Números ímpares", getString(R.string.about_odd_numbers), oddNumbers);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same dialog as showOddDialog, bound to oddCountView.
     */
    private void showOddDetails(View view) {


        try {
            showdiag("Números ímpares", getString(R.string.about_odd_numbers), oddNumbers);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Title comes from the about_multiples_of_3_name resource and the body from
     * about_even_numbers; the list is evenNumbers.
     */
    private void showEvenDialog(View view) {


        try {
            showdiag(getString(R.string.about_multiples_of_3_name), getString(R.string.about_even_numbers), evenNumbers);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same dialog as showEvenDialog, bound to evenCountView.
     */
    private void showEvenDetails(View view) {


        try {
            showdiag(getString(R.string.about_multiples_of_3_name), getString(R.string.about_even_numbers), evenNumbers);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The four showBoardFrom handlers all open the same board. bindStatViews binds them, in order,
     * to the frame label, lowCountView, the portrait label and highCountView.
     */
    private void showBoardFromFirst(View view) {
        showNumbersBoard();
    }

    private void showBoardFromSecond(View view) {
        showNumbersBoard();
    }

    private void showBoardFromThird(View view) {
        showNumbersBoard();
    }

    private void showBoardFromFourth(View view) {
        showNumbersBoard();
    }

    /**
     * Shows multiplesOf3Numbers with the about_multiples_of_3 text. The list holds only numbers
     * for which NumberUtils.isMultipleOf3 returned true without throwing.
     */
    private void showMultiplesOf3Dialog(View view) {


        try {
            showdiag("Múltiplos de 3 ", getString(R.string.about_multiples_of_3), multiplesOf3Numbers);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same dialog as showMultiplesOf3Dialog, bound to multiplesOf3CountView.
     */
    private void showMultiplesOf3Details(View view) {


        try {
            showdiag("Múltiplos de 3 ", getString(R.string.about_multiples_of_3), multiplesOf3Numbers);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Close button of the board. It closes the board only as long as no other dialog has been
     * stored in the dialog field since the board opened.
     */
    private void dismissBoard(View view) {
        dialog.dismiss();
    }

    /**
     * Handler for the share option list, where which is the tapped position in
     * R.array.share_options. Position 0 builds a text share and 1 a PNG share of boardLayout. Any
     * other position does nothing, and the team card then stays as onMenuItemSelected left it.
     */
    private void onShareOptionSelected(DialogInterface dialogInterface, int which) {
        if (which == 0) {

            // Default separator. It is kept when the preference holds neither of the two expected
            // values or when reading it throws.
            String separador = " ";
            try {

                // Both preferences are read before setShareVisible(false), so an exception from
                // either one skips hiding the team card as well as the separator choice.
                String SeparadorDezenas = AppUtils.getPrefString(requireActivity(), "separadordezenas", "separadordezenas");
                String mostrarNomedoApp = AppUtils.getPrefString(requireActivity(), "mostranomejogo", "mostranomejogo");

                // The text share reads only the ball and team views, so the card is hidden before
                // the chooser opens.
                setShareVisible(false);

                // A String switch on null throws NullPointerException, which the catch below
                // absorbs, leaving the space. With "virgula" the seven numbers come out as
                // 03,10,21,... and with "espaco" or any other value as 03 10 21 ....
                switch (SeparadorDezenas) {

                    case "espaco":
                        separador = " ";
                        break;

                    case "virgula":
                        separador = ",";
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The text names the contest from the static contestNumber and takes the numbers and
            // team as currently displayed, so it matches the screen only after a result callback
            // has filled the views.
            Intent compartilhar = new Intent(Intent.ACTION_SEND);
            compartilhar.setType("text/plain");

            String textomais = "*Resultado Time*\n\n" +
                    "Concurso:" + getContestNumber() + "\n\n" +
                    "Os números sorteados foram\n\n " + firstNumberView.getText().toString() + separador + secondNumberView.getText().toString() + separador + thirdNumberView.getText().toString() + separador + fourthNumberView.getText().toString() + separador + fifthNumberView.getText().toString() + separador + sixthNumberView.getText().toString() + separador + seventhNumberView.getText().toString() + "\n\n*" +
                    heartTeamView.getText().toString() + "*\n\n" +

                    "Quer mais Resultados? Baixe o APP na Google Play\n" +
                    "https://app.example/resultados";

            compartilhar.putExtra(android.content.Intent.EXTRA_SUBJECT, "Resultados da Loteria");
            compartilhar.putExtra(android.content.Intent.EXTRA_TEXT, textomais);

            // The chooser opens whether or not the preferences could be read.
            startActivity(Intent.createChooser(compartilhar, "Compartilhar via"));

        }
        // Image branch: capture the board, optionally copy a summary to the clipboard, write the
        // PNG, then send its URI.
        if (which == 1) {

            try {

                // captureView draws the board on its background, or on gray. The next three steps
                // fill the whole bitmap with the whiteIcons colour, covering that first drawing,
                // and then draw the board again on top, so the saved image shows the board on that
                // colour.
                Bitmap cs = captureView(boardLayout);
                Canvas canvas = new Canvas(cs);
                canvas.drawColor(ContextCompat.getColor(requireActivity(), R.color.whiteIcons));
                boardLayout.draw(canvas);


                // Hidden only after the bitmap is drawn, so a team card made visible by
                // setShareVisible(true) appears in the capture if it sits inside boardLayout.
                setShareVisible(false);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/png");

                try {

                    // NumberUtils.autoCopyEnabled is read at share time, so the copy follows
                    // whatever value it holds then. A failure here is printed and the share still
                    // goes ahead.
                    if (NumberUtils.autoCopyEnabled) {
                        copyResultToClipboard();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // saveBitmapToUri returns null when writing fails with IOException, and the intent
                // then carries a null stream.
                intent.putExtra(Intent.EXTRA_STREAM, saveBitmapToUri(cs));
                intent.putExtra(Intent.EXTRA_TEXT, "Quer mais Resultados? Baixe o APP na Google Play\n" +
                        "https://app.example/resultados");
                // Any exception in this branch is printed and no chooser opens. This includes
                // IllegalArgumentException from createBitmap when the board has zero measured
                // size.
                startActivity(Intent.createChooser(intent, "Resultados"));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Cancelling the option list with back or an outside tap sends no item click, so in that case
     * the team card shown for sharing is hidden here.
     */
    private void onShareCancelled(DialogInterface dialogInterface) {
        setShareVisible(false);
    }

    /**
     * Loads the contest numbered one below the one on screen: "2500" leads to a query for key
     * "2499". Text that does not parse, such as the empty view before the first result, throws
     * NumberFormatException and shows the error toast. If no entry has the computed key, no
     * callback fires and the screen keeps the current contest.
     */
    private void loadPreviousContest(View view) {
        try {
            loadContest(String.valueOf(Integer.parseInt(contestNumberView.getText().toString()) - 1));


        } catch (Exception e) {
            Toast.makeText(getActivity(),
                    "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Mirror of loadPreviousContest: "2500" leads to a query for "2501". Past the newest contest
     * the query matches nothing and the display stays as it was.
     */
    private void loadNextContest(View view) {
        try {
            loadContest(String.valueOf(Integer.parseInt(contestNumberView.getText().toString()) + 1));


        } catch (Exception e) {
            Toast.makeText(getActivity(),
                    "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Close button of the list dialog built by showdiag; it closes whichever dialog the field
     * holds at that moment.
     */
    private void dismissListDialog(View view) {
        dialog.dismiss();
    }

    /**
     * Passing true shows the team card with the name saved under "nometime"; passing false hides
     * the card. Exceptions in either branch, such as requireActivity on a detached fragment, are
     * only printed.
     */
    private void setShareVisible(boolean visible) {
        if (visible) {

            try {

                String TeamName = AppUtils.getPrefString(requireActivity(), "nometime", "nometime");
                // An empty saved name leaves the card's visibility as it was, so it stays hidden
                // after an earlier false call.
                if (!TeamName.isEmpty()) {
                    teamNameView.setText(TeamName);
                    teamCard.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                teamCard.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the 80-cell board dialog from the current lowNumbers, highNumbers, lowCount and
     * highCount. It therefore shows the contest last passed to fillContestStats.
     */
    private void showNumbersBoard() {
        View boardView = getLayoutInflater().inflate(R.layout.dialog_ball_board, null);
        // Cells are added in the order v01 to v80, so list index i holds the cell whose id ends in
        // i + 1.
        List boardCells = new ArrayList();

        CheckedTextView n01 = boardView.findViewById(R.id.v01);
        boardCells.add(n01);
        CheckedTextView n02 = boardView.findViewById(R.id.v02);
        boardCells.add(n02);
        CheckedTextView n03 = boardView.findViewById(R.id.v03);
        boardCells.add(n03);
        CheckedTextView n04 = boardView.findViewById(R.id.v04);
        boardCells.add(n04);
        CheckedTextView n05 = boardView.findViewById(R.id.v05);
        boardCells.add(n05);
        CheckedTextView n06 = boardView.findViewById(R.id.v06);
        boardCells.add(n06);
        CheckedTextView n07 = boardView.findViewById(R.id.v07);
        boardCells.add(n07);
        CheckedTextView n08 = boardView.findViewById(R.id.v08);
        boardCells.add(n08);
        CheckedTextView n09 = boardView.findViewById(R.id.v09);
        boardCells.add(n09);
        CheckedTextView n10 = boardView.findViewById(R.id.v10);
        boardCells.add(n10);
        CheckedTextView n11 = boardView.findViewById(R.id.v11);
        boardCells.add(n11);
        CheckedTextView n12 = boardView.findViewById(R.id.v12);
        boardCells.add(n12);
        CheckedTextView n13 = boardView.findViewById(R.id.v13);
        boardCells.add(n13);
        CheckedTextView n14 = boardView.findViewById(R.id.v14);
        boardCells.add(n14);
        CheckedTextView n15 = boardView.findViewById(R.id.v15);
        boardCells.add(n15);
        CheckedTextView n16 = boardView.findViewById(R.id.v16);
        boardCells.add(n16);
        CheckedTextView n17 = boardView.findViewById(R.id.v17);
        boardCells.add(n17);
        CheckedTextView n18 = boardView.findViewById(R.id.v18);
        boardCells.add(n18);
        CheckedTextView n19 = boardView.findViewById(R.id.v19);
        boardCells.add(n19);
        CheckedTextView n20 = boardView.findViewById(R.id.v20);
        boardCells.add(n20);
        CheckedTextView n21 = boardView.findViewById(R.id.v21);
        boardCells.add(n21);
        CheckedTextView n22 = boardView.findViewById(R.id.v22);
        boardCells.add(n22);
        CheckedTextView n23 = boardView.findViewById(R.id.v23);
        boardCells.add(n23);
        CheckedTextView n24 = boardView.findViewById(R.id.v24);
        boardCells.add(n24);
        CheckedTextView n25 = boardView.findViewById(R.id.v25);
        boardCells.add(n25);
        CheckedTextView n26 = boardView.findViewById(R.id.v26);
        boardCells.add(n26);
        CheckedTextView n27 = boardView.findViewById(R.id.v27);
        boardCells.add(n27);
        CheckedTextView n28 = boardView.findViewById(R.id.v28);
        boardCells.add(n28);
        CheckedTextView n29 = boardView.findViewById(R.id.v29);
        boardCells.add(n29);
        CheckedTextView n30 = boardView.findViewById(R.id.v30);
        boardCells.add(n30);
        CheckedTextView n31 = boardView.findViewById(R.id.v31);
        boardCells.add(n31);
        CheckedTextView n32 = boardView.findViewById(R.id.v32);
        boardCells.add(n32);
        CheckedTextView n33 = boardView.findViewById(R.id.v33);
        boardCells.add(n33);
        CheckedTextView n34 = boardView.findViewById(R.id.v34);
        boardCells.add(n34);
        CheckedTextView n35 = boardView.findViewById(R.id.v35);
        boardCells.add(n35);
        CheckedTextView n36 = boardView.findViewById(R.id.v36);
        boardCells.add(n36);
        CheckedTextView n37 = boardView.findViewById(R.id.v37);
        boardCells.add(n37);
        CheckedTextView n38 = boardView.findViewById(R.id.v38);
        boardCells.add(n38);
        CheckedTextView n39 = boardView.findViewById(R.id.v39);
        boardCells.add(n39);
        CheckedTextView n40 = boardView.findViewById(R.id.v40);
        boardCells.add(n40);
        CheckedTextView n41 = boardView.findViewById(R.id.v41);
        boardCells.add(n41);
        CheckedTextView n42 = boardView.findViewById(R.id.v42);
        boardCells.add(n42);
        CheckedTextView n43 = boardView.findViewById(R.id.v43);
        boardCells.add(n43);
        CheckedTextView n44 = boardView.findViewById(R.id.v44);
        boardCells.add(n44);
        CheckedTextView n45 = boardView.findViewById(R.id.v45);
        boardCells.add(n45);
        CheckedTextView n46 = boardView.findViewById(R.id.v46);
        boardCells.add(n46);
        CheckedTextView n47 = boardView.findViewById(R.id.v47);
        boardCells.add(n47);
        CheckedTextView n48 = boardView.findViewById(R.id.v48);
        boardCells.add(n48);
        CheckedTextView n49 = boardView.findViewById(R.id.v49);
        boardCells.add(n49);
        CheckedTextView n50 = boardView.findViewById(R.id.v50);
        boardCells.add(n50);
        CheckedTextView n51 = boardView.findViewById(R.id.v51);
        boardCells.add(n51);
        CheckedTextView n52 = boardView.findViewById(R.id.v52);
        boardCells.add(n52);
        CheckedTextView n53 = boardView.findViewById(R.id.v53);
        boardCells.add(n53);
        CheckedTextView n54 = boardView.findViewById(R.id.v54);
        boardCells.add(n54);
        CheckedTextView n55 = boardView.findViewById(R.id.v55);
        boardCells.add(n55);
        CheckedTextView n56 = boardView.findViewById(R.id.v56);
        boardCells.add(n56);
        CheckedTextView n57 = boardView.findViewById(R.id.v57);
        boardCells.add(n57);
        CheckedTextView n58 = boardView.findViewById(R.id.v58);
        boardCells.add(n58);
        CheckedTextView n59 = boardView.findViewById(R.id.v59);
        boardCells.add(n59);
        CheckedTextView n60 = boardView.findViewById(R.id.v60);
        boardCells.add(n60);
        CheckedTextView n61 = boardView.findViewById(R.id.v61);
        boardCells.add(n61);
        CheckedTextView n62 = boardView.findViewById(R.id.v62);
        boardCells.add(n62);
        CheckedTextView n63 = boardView.findViewById(R.id.v63);
        boardCells.add(n63);
        CheckedTextView n64 = boardView.findViewById(R.id.v64);
        boardCells.add(n64);
        CheckedTextView n65 = boardView.findViewById(R.id.v65);
        boardCells.add(n65);
        CheckedTextView n66 = boardView.findViewById(R.id.v66);
        boardCells.add(n66);
        CheckedTextView n67 = boardView.findViewById(R.id.v67);
        boardCells.add(n67);
        CheckedTextView n68 = boardView.findViewById(R.id.v68);
        boardCells.add(n68);
        CheckedTextView n69 = boardView.findViewById(R.id.v69);
        boardCells.add(n69);
        CheckedTextView n70 = boardView.findViewById(R.id.v70);
        boardCells.add(n70);
        CheckedTextView n71 = boardView.findViewById(R.id.v71);
        boardCells.add(n71);
        CheckedTextView n72 = boardView.findViewById(R.id.v72);
        boardCells.add(n72);
        CheckedTextView n73 = boardView.findViewById(R.id.v73);
        boardCells.add(n73);
        CheckedTextView n74 = boardView.findViewById(R.id.v74);
        boardCells.add(n74);
        CheckedTextView n75 = boardView.findViewById(R.id.v75);
        boardCells.add(n75);
        CheckedTextView n76 = boardView.findViewById(R.id.v76);
        boardCells.add(n76);
        CheckedTextView n77 = boardView.findViewById(R.id.v77);
        boardCells.add(n77);
        CheckedTextView n78 = boardView.findViewById(R.id.v78);
        boardCells.add(n78);
        CheckedTextView n79 = boardView.findViewById(R.id.v79);
        boardCells.add(n79);
        CheckedTextView n80 = boardView.findViewById(R.id.v80);
        boardCells.add(n80);


        // Counters printed under the board, read from the fields at the moment the board opens.
        TextView boardLowCount = boardView.findViewById(R.id.lowValueCount);
        TextView boardHighCount = boardView.findViewById(R.id.highValueCount);


        // Destaca no quadro as dezenas sorteadas de cada grupo
        for (int i = 0; i < boardCells.size(); i++) {
            // Low is checked before high, so a number found in both lists would show green;
            // fillContestStats adds each number to at most one of them. A cell whose text is in
            // neither list gets the white style with the colorPrimaryDark text colour.
            if (lowNumbers.contains(String.valueOf(((CheckedTextView) boardCells.get(i)).getText().toString()))) {
                ((CheckedTextView) boardCells.get(i)).setBackgroundResource(R.drawable.ic_check_green);
                ((CheckedTextView) boardCells.get(i)).setTextColor(Color.WHITE);
            } else if (highNumbers.contains(String.valueOf(((CheckedTextView) boardCells.get(i)).getText().toString()))) {
                ((CheckedTextView) boardCells.get(i)).setBackgroundResource(R.drawable.ic_check_blue);
                ((CheckedTextView) boardCells.get(i)).setTextColor(Color.WHITE);
            } else {
                int cor = ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark);
                ((CheckedTextView) boardCells.get(i)).setBackgroundResource(R.drawable.ic_check_white);
                ((CheckedTextView) boardCells.get(i)).setTextColor(cor);
            }
        }


        // The counts are written after the highlight loop. A failure here is printed and does not
        // stop the dialog from opening.
        try {
            boardLowCount.setText(String.valueOf(lowCount));
            boardHighCount.setText(String.valueOf(highCount));

        } catch (Exception e) {
            e.printStackTrace();
        }


        // The close button dismisses through the dialog field. That field is set to this board a
        // few steps below, before the user can tap the button.
        boardView.findViewById(R.id.dismissBoard).setOnClickListener(v3 -> dismissBoard(v3));
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Moldura e Retrato");
        builder.setIcon(R.mipmap.ic_photo_frame);
        builder.setView(boardView);
        AlertDialog create = builder.create();
        // Stored in the shared field so that dismissBoard can close it.
        dialog = create;
        create.show();
    }

    public static TimemaniaFragment newInstance() {
        return new TimemaniaFragment();
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap of its measured size, painting the view's
     * background first, or gray when it has none. The view must have been measured, because a zero
     * width or height makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    private Bitmap captureView(View view) {
        Bitmap heading = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(heading);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.GRAY);
        }
        view.draw(canvas);
        return heading;
    }

    /**
     * Inflates the layout and wires it in an order the later steps depend on: views first, then
     * the query for the newest contest, then the statistics click handlers, speech and the
     * navigation buttons.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_results_lotomania, container, false);


        // Must come before bindStatViews, which sets click listeners on lowCountView,
        // highCountView and other views this call looks up.
        bindResultViews(view);

        // Firebase raises listener events on the main thread through posted messages, so none run
        // before onCreateView returns. By then bindStatViews has bound repeatedNumbersView, which
        // the previous-contest callback writes.
        loadLatestContest();

        bindStatViews(view);

        setupSpeech(view);

        previousButton.setOnClickListener(v -> loadPreviousContest(v));

        nextButton.setOnClickListener(v -> loadNextContest(v));

        return view;
    }

    /**
     * Static setter for the shared contest number; the callbacks assign the field directly
     * instead.
     */
    public static void setContestNumber(int contestNumberr) {
        contestNumber = contestNumberr;
    }

    /**
     * Read by the text share to name the contest.
     */
    public static int getContestNumber() {
        return contestNumber;
    }

    /**
     * The count setters are used only by fillContestStats, to zero the counters before a recount.
     */
    public void setHighCount(int count) { //dezenas altas
        highCount = count;
    }

    public void setLowCount(int count) { //dezenas baixas
        lowCount = count;
    }

    public void setMultiplesOf3Count(int count) { //multiplos de 3
        multiplesOf3Count = count;
    }

    private void setSumTotal(int sum) { //soma os números
        sumTotal = sum;
    }

    private void setPrimeCount(int count) { //primos
        primeCount = count;
    }

    private void setFibonacciCount(int count) { //fibonacci
        fibonacciCount = count;
    }

    private void setEvenCount(int count) { //pares
        evenCount = count;
    }

    private void setOddCount(int count) { //impares
        oddCount = count;
    }

    /**
     * Handles the two items from actions_menu. Search only opens its dialog and the method still
     * returns false; share returns true once the option list is shown.
     */
    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            showSearchDialog();
        }

        if (item.getItemId() == R.id.action_share) {
            try {
                showShareDialog();
                // Called after builder.show(), which does not block, so the team card becomes
                // visible while the option list is open. It stays visible until an option or a
                // cancel hides it.
                setShareVisible(true);

                return true;
            } catch (Exception e) {
                // If building the option list or the card throws, the card is hidden again and a
                // toast reports that sharing failed.
                setShareVisible(false);
                Toast.makeText(getActivity(),
                        "Não foi possível compartilhar", Toast.LENGTH_SHORT).show();
            }
        }

        return false;
    }

    /**
     * Opens the search dialog. The typed text is read only when the search button is tapped, and
     * the dialog stays open after the search starts.
     */
    private void showSearchDialog() {
        View shareLayout = getLayoutInflater().inflate(R.layout.dialog_search_contest, null);

        EditText searchText = (EditText) shareLayout.findViewById(R.id.search_value);
        shareLayout.findViewById(R.id.dismiss).setOnClickListener(v -> dismissSearchDialog(v));
        // Passes the EditText itself rather than its text, so searchContest reads the value at tap
        // time.
        shareLayout.findViewById(R.id.btnSearch).setOnClickListener(v -> searchContest(searchText, v));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Pesquisar");
        builder.setIcon(R.mipmap.ic_search_black_24dp);
        builder.setView(shareLayout);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Replaces the current result listener with one on the single key equal to
     * contestNumberString. The earlier listener is removed first, so updates to the old contest no
     * longer overwrite the screen.
     */
    private void loadContest(String contestNumberString) {

        databaseRef = DatabaseProvider.getReference();
        removeListener(resultQuery, resultListener);
        // orderByKey().equalTo matches only the child whose key equals the string, so at most that
        // one contest is delivered; no match means no callback at all.
        resultQuery = databaseRef.child("timemania").orderByKey().equalTo(contestNumberString);
        resultListener = resultQuery.addChildEventListener(new ChildEventListener() {
            @Override
            public void onCancelled(DatabaseError error) {
            }

            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {

                // Decoding here, and the requireNonNull check below, throw out of the callback
                // when the snapshot has no convertible value, before any view is changed.
                currentResult = null;
                currentResult = dataSnapshot.getValue(Timemania.class);

                // Integer.parseInt throws for a non-numeric number, which also ends the callback
                // before the views change.
                contestNumber = Integer.parseInt(Objects.requireNonNull(currentResult).getConcurso().getNumero());

                // Statistics are rebuilt and the previous-contest query started before the screen
                // fields below are written, so both work from the decoded result rather than from
                // the views.
                fillContestStats(currentResult);
                loadRepeatedNumbers(currentResult);
                contestNumberView.setText(currentResult.getConcurso().getNumero());

                // The top-prize winners string has three cases: "0" shows the accumulated state,
                // "Aguardando Rateio" shows a pending state in red, and any other value is parsed
                // as a winner count.
                if (currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores().equals("0")) {
                    prizeWinnersView.setText("ACUMULOU !!");
                    try {
                        prizeWinnersView.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    prize7View.setText("----");
                    winners7View.setText("Acumulou !");

                } else if (currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores().equals("Aguardando Rateio")) {
                    prizeWinnersView.setTextColor(Color.RED);
                    prizeWinnersView.setText("Aguardando Rateio");
                    prize7View.setText("---");
                    winners7View.setText("---");
                } else {

                    try {
                        prizeWinnersView.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // The plural is used only above one: "3" gives "3 Ganhadores" and "1"
                        // gives "1 Ganhador". A value that is not an integer lands in the catch,
                        // which shows the toast and leaves the text of those three views as it
                        // was.
                        if (Integer.parseInt(currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores()) > 1) {
                            prizeWinnersView.setText(currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores() + " Ganhadores");
                            prize7View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_7().getValor_pago());
                            winners7View.setText(currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores());
                        } else {
                            prizeWinnersView.setText(currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores() + " Ganhador");
                            prize7View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_7().getValor_pago());
                            winners7View.setText(currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores());
                        }

                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "Erro ao carregar Acumulou", Toast.LENGTH_LONG).show();
                    }


                }

                // The draw date is placed in parentheses as stored; copyResultToClipboard later
                // strips the leading "Resultado " from this text.
                resultTitleView.setText("Resultado (" + currentResult.getConcurso().getData() + ")");

                // The fixed indices 0 to 6 need at least seven drawn numbers. With fewer, get
                // throws IndexOutOfBoundsException and the callback ends with the remaining views
                // unchanged.
                firstNumberView.setText(currentResult.getConcurso().getDezenas().get(0));
                secondNumberView.setText(currentResult.getConcurso().getDezenas().get(1));
                thirdNumberView.setText(currentResult.getConcurso().getDezenas().get(2));
                fourthNumberView.setText(currentResult.getConcurso().getDezenas().get(3));
                fifthNumberView.setText(currentResult.getConcurso().getDezenas().get(4));
                sixthNumberView.setText(currentResult.getConcurso().getDezenas().get(5));
                seventhNumberView.setText(currentResult.getConcurso().getDezenas().get(6));
                heartTeamView.setText(currentResult.getConcurso().getTime_coracao().getTime());

                // A resultado_completo of "0" fills every secondary field with dashes; any other
                // value fills them from the result.
                if (currentResult.getResultado_completo().equals("0")) {

                    drawCityView.setText("---");
                    nextDateView.setText("---");
                    nextPrizeView.setText("---");
                    accumulatedView.setText("---");
                    prize6View.setText("---");
                    prize5View.setText("---");
                    prize4View.setText("---");
                    prize3View.setText("---");
                    heartPrizeView.setText("---");
                    winnersListView.setText("---");
                    winners6View.setText("---");
                    winners5View.setText("---");
                    winners4View.setText("---");
                    winners3View.setText("---");
                    heartWinnersView.setText("---");
                    collectedView.setText("---");

                } else {

                    accumulatedView.setText("R$ " + currentResult.getConcurso().getValor_acumulado());
                    drawCityView.setText("Sorteio Realizado em " + currentResult.getConcurso().getCidade());
                    nextDateView.setText(currentResult.getProximo_concurso().getData());
                    nextPrizeView.setText("R$ " + currentResult.getProximo_concurso().getValor_estimado());
                    heartPrizeView.setText("R$ " + currentResult.getConcurso().getTime_coracao().getValor_pago());
                    prize6View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_6().getValor_pago());
                    prize5View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_5().getValor_pago());
                    prize4View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_4().getValor_pago());
                    prize3View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_3().getValor_pago());
                    collectedView.setText("R$ " + currentResult.getConcurso().getArrecadacao_total());
                    winners6View.setText(currentResult.getConcurso().getPremiacao().getAcertos_6().getGanhadores());
                    winners5View.setText(currentResult.getConcurso().getPremiacao().getAcertos_5().getGanhadores());
                    winners4View.setText(currentResult.getConcurso().getPremiacao().getAcertos_4().getGanhadores());
                    winners3View.setText(currentResult.getConcurso().getPremiacao().getAcertos_3().getGanhadores());

                    heartWinnersView.setText(currentResult.getConcurso().getTime_coracao().getGanhadores());

                    // Same top-prize test as above: no winners, or a pending split, hides the
                    // winners panel.
                    if (currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores().equals("0") || currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores().equals("Aguardando Rateio")) {

                        winnersLayout.setVisibility(View.GONE);

                    } else {


                        // With "2" the winners list from Premiacao.getGanhadores is printed as one
                        // "city | count" line per entry. Any other value shows the panel with the
                        // fallback text.
                        if (currentResult.getResultado_completo().equals("2")) {


                            try {
                                winnersLayout.setVisibility(View.VISIBLE);
                                winnersListView.setText("");
                                List<Ganhadores> ganhadores = currentResult.getConcurso().getPremiacao().getGanhadores();
                                // toArray().length equals size(); the loop appends one line per
                                // entry onto the text cleared just above.
                                for (int g = 0; g < ganhadores.toArray().length; g++) {
                                    winnersListView.append("\uD83D\uDE0E " + ganhadores.get(g).getCidade() + " | " + ganhadores.get(g).getNumero_ganhadores());
                                    winnersListView.append("\n");
                                }

                                // Returning here keeps the fallback text below from replacing the
                                // list. An exception, such as a null list, skips this return and
                                // falls through to that fallback.
                                return;

                            } catch (Exception e) {
                            }


                        } else {
                            winnersLayout.setVisibility(View.VISIBLE);
                        }

                        // Reached when resultado_completo is neither "0" nor "2", or when listing
                        // the winners threw.
                        winnersListView.setText("Detalhamento Não Cadastrado");

                    }

                }

            }

            // Fires when the stored data of this contest changes while the listener is attached.
            // It repeats the rendering above with the newly decoded value, except that
            // contestNumberView is set before the statistics instead of after.
            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {

                currentResult = null;
                currentResult = dataSnapshot.getValue(Timemania.class);

                contestNumber = Integer.parseInt(Objects.requireNonNull(currentResult).getConcurso().getNumero());

                contestNumberView.setText(currentResult.getConcurso().getNumero());
                fillContestStats(currentResult);
                loadRepeatedNumbers(currentResult);

                if (currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores().equals("0")) {
                    prizeWinnersView.setText("ACUMULOU !!");
                    try {
                        prizeWinnersView.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    prize7View.setText("----");
                    winners7View.setText("Acumulou !");

                } else if (currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores().equals("Aguardando Rateio")) {
                    prizeWinnersView.setTextColor(Color.RED);
                    prizeWinnersView.setText("Aguardando Rateio");
                    prize7View.setText("---");
                    winners7View.setText("---");
                } else {

                    try {
                        prizeWinnersView.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (Integer.parseInt(currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores()) > 1) {
                            prizeWinnersView.setText(currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores() + " Ganhadores");
                            prize7View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_7().getValor_pago());
                            winners7View.setText(currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores());
                        } else {
                            prizeWinnersView.setText(currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores() + " Ganhador");
                            prize7View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_7().getValor_pago());
                            winners7View.setText(currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores());
                        }

                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "Erro ao carregar Acumulou", Toast.LENGTH_LONG).show();
                    }


                }

                resultTitleView.setText("Resultado (" + currentResult.getConcurso().getData() + ")");

                firstNumberView.setText(currentResult.getConcurso().getDezenas().get(0));
                secondNumberView.setText(currentResult.getConcurso().getDezenas().get(1));
                thirdNumberView.setText(currentResult.getConcurso().getDezenas().get(2));
                fourthNumberView.setText(currentResult.getConcurso().getDezenas().get(3));
                fifthNumberView.setText(currentResult.getConcurso().getDezenas().get(4));
                sixthNumberView.setText(currentResult.getConcurso().getDezenas().get(5));
                seventhNumberView.setText(currentResult.getConcurso().getDezenas().get(6));
                heartTeamView.setText(currentResult.getConcurso().getTime_coracao().getTime());

                if (currentResult.getResultado_completo().equals("0")) {

                    drawCityView.setText("---");
                    nextDateView.setText("---");
                    nextPrizeView.setText("---");
                    accumulatedView.setText("---");
                    prize6View.setText("---");
                    prize5View.setText("---");
                    prize4View.setText("---");
                    prize3View.setText("---");
                    heartPrizeView.setText("---");
                    winnersListView.setText("---");
                    winners6View.setText("---");
                    winners5View.setText("---");
                    winners4View.setText("---");
                    winners3View.setText("---");
                    heartWinnersView.setText("---");
                    collectedView.setText("---");

                } else {

                    accumulatedView.setText("R$ " + currentResult.getConcurso().getValor_acumulado());
                    drawCityView.setText("Sorteio Realizado em " + currentResult.getConcurso().getCidade());
                    nextDateView.setText(currentResult.getProximo_concurso().getData());
                    nextPrizeView.setText("R$ " + currentResult.getProximo_concurso().getValor_estimado());
                    heartPrizeView.setText("R$ " + currentResult.getConcurso().getTime_coracao().getValor_pago());
                    prize6View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_6().getValor_pago());
                    prize5View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_5().getValor_pago());
                    prize4View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_4().getValor_pago());
                    prize3View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_3().getValor_pago());
                    collectedView.setText("R$ " + currentResult.getConcurso().getArrecadacao_total());
                    winners6View.setText(currentResult.getConcurso().getPremiacao().getAcertos_6().getGanhadores());
                    winners5View.setText(currentResult.getConcurso().getPremiacao().getAcertos_5().getGanhadores());
                    winners4View.setText(currentResult.getConcurso().getPremiacao().getAcertos_4().getGanhadores());
                    winners3View.setText(currentResult.getConcurso().getPremiacao().getAcertos_3().getGanhadores());

                    heartWinnersView.setText(currentResult.getConcurso().getTime_coracao().getGanhadores());

                    if (currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores().equals("0") || currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores().equals("Aguardando Rateio")) {

                        winnersLayout.setVisibility(View.GONE);

                    } else {


                        if (currentResult.getResultado_completo().equals("2")) {


                            try {
                                winnersLayout.setVisibility(View.VISIBLE);
                                winnersListView.setText("");
                                List<Ganhadores> ganhadores = currentResult.getConcurso().getPremiacao().getGanhadores();
                                for (int g = 0; g < ganhadores.toArray().length; g++) {
                                    winnersListView.append("\uD83D\uDE0E " + ganhadores.get(g).getCidade() + " | " + ganhadores.get(g).getNumero_ganhadores());
                                    winnersListView.append("\n");
                                }

                                return;

                            } catch (Exception e) {
                            }


                        } else {
                            winnersLayout.setVisibility(View.VISIBLE);
                        }

                        winnersListView.setText("Detalhamento Não Cadastrado");

                    }

                }

            }

            // Moves and removals of the contest are ignored, so a deleted entry stays on screen.
            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }
        });

    }

    /**
     * Runs a key query for the typed text through ConcursoListener. The current result listener is
     * removed first, so only one result listener stays attached. Any exception while building or
     * attaching the query shows a toast.
     */
    private void searchContest(EditText editText, View view) {

        try {
            removeListener(resultQuery, resultListener);
            resultQuery = databaseRef.child("timemania").orderByKey()
                    .equalTo(editText.getText().toString());
            // The new listener is stored in resultListener, so the next load, search or
            // onDestroyView can remove it.
            resultListener = resultQuery.addChildEventListener(new ConcursoListener(this));
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Não foi possivel carregar o resultado!", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Intersects the given contest's numbers with those of the contest numbered one below, then
     * writes a summary into repeatedNumbersView. The previous lookup is removed before a new one
     * is attached, so only the lookup for the latest contest updates the text.
     */
    final void loadRepeatedNumbers(Timemania ultimo) {

        try {

            final String ultimoconcurso = ultimo.getConcurso().getNumero(); //pega o número do concurso

            // For contest "2500" the lookup key is "2499". A number that does not parse throws,
            // and the catch below prints it without starting a query.
            int consulta = Integer.parseInt(ultimoconcurso) - 1;

            String concursoanterior = String.valueOf(consulta);


            databaseRef = DatabaseProvider.getReference();
            // Removes the lookup started for the contest shown before.
            removeListener(repeatedQuery, repeatedListener);
            repeatedQuery = databaseRef.child("timemania").orderByKey().equalTo(concursoanterior);
            repeatedListener = repeatedQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
                    // Added and changed events take the same path, so the summary is recomputed if
                    // the previous contest's data is edited later.
                    onChildChanged(dataSnapshot, previousChildKey);
                }

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {

                    Timemania currentResultRepeated = dataSnapshot.getValue(Timemania.class);
                    // Copies the previous contest's numbers, then keeps only those also drawn now,
                    // by string equality. Example: previous [03, 10, 22] and current [10, 22, 45]
                    // leave [10, 22], which gives the plural summary with count 2.
                    repeatedNumbers = new ArrayList(currentResultRepeated.getConcurso().getDezenas());
                    repeatedNumbers.retainAll(ultimo.getConcurso().getDezenas());

                    // This branch runs only if an entry with key "0" exists, since otherwise no
                    // callback fires for contest 1; it then discards that match.
                    if (ultimo.getConcurso().getNumero().equals("1"))
                    {
                        repeatedNumbers.clear(); //zera se não houver concurso anterior a 1º concurso
                        repeatedNumbersView.setText("");

                    } else {

                        // Zero repeats gives the no-repetition text, more than one gives the
                        // plural text with the count, and exactly one gives the singular text.
                        if ((repeatedNumbers).size() == 0)
                            repeatedNumbersView.setText("Sem repetição! 👍");
                        else if ((repeatedNumbers).size() > 1)
                            repeatedNumbersView.setText(repeatedNumbers.size() + " Dezenas Repetidas do Concurso Anterior\n Clique Aqui 👈");
                        else
                            repeatedNumbersView.setText(repeatedNumbers.size() + " Dezena Repetida do Concurso Anterior\n Clique Aqui 👈");

                    }

                }


                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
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
     * Rebuilds every statistic from the drawn numbers of currentResult, updating each count view
     * as it goes. All lists, counters and views are zeroed first, so a category with no matches
     * ends at "0" instead of keeping the earlier contest's value.
     */
    final void fillContestStats(Timemania currentResult) {

        try {

            contestNumbers.clear();
            evenNumbers.clear();
            oddNumbers.clear();
            primeNumbers.clear();
            fibonacciNumbers.clear();
            setEvenCount(0);
            setOddCount(0);
            setFibonacciCount(0);
            setSumTotal(0);
            setPrimeCount(0);
            evenCountView.setText("0");
            oddCountView.setText("0");
            fibonacciCountView.setText("0");
            primeCountView.setText("0");
            sumView.setText("0");


            highNumbers.clear();
            lowNumbers.clear();
            multiplesOf3Numbers.clear();
            setHighCount(0);
            setLowCount(0);
            setMultiplesOf3Count(0);
            lowCountView.setText("0");
            highCountView.setText("0");
            multiplesOf3CountView.setText("0");


            // contestNumbers receives the whole list at once, including numbers that fail to parse
            // in the loop below.
            contestNumbers.addAll(currentResult.getConcurso().getDezenas());

            // Each number is handled in its own try, so one bad entry is skipped without stopping
            // the rest.
            for (int i = 0; i < currentResult.getConcurso().getDezenas().size(); i++) {

                try {

                    // Parsing comes first, so a value that is not an integer throws here and is
                    // left out of the sum and of every category. Example: 03, 10 and 21 give a
                    // sumTotal of 34.
                    sumTotal += Integer.parseInt(currentResult.getConcurso().getDezenas().get(i));
                    sumView.setText(String.valueOf(sumTotal));

                    // The result of isEven alone decides between the two lists, so each number
                    // that reaches this test is counted as either even or odd.
                    if (NumberUtils.isEven((currentResult.getConcurso().getDezenas().get(i)))) {

                        evenCount++;
                        evenNumbers.add((currentResult.getConcurso().getDezenas()).get(i));
                        evenCountView.setText(String.valueOf(evenCount));

                    } else {
                        oddCount++;
                        oddNumbers.add(currentResult.getConcurso().getDezenas().get(i));
                        oddCountView.setText(String.valueOf(oddCount));
                    }

                    //Primos
                    if (NumberUtils.isPrime((currentResult.getConcurso().getDezenas().get(i)))) {
                        primeCount++;
                        primeNumbers.add((currentResult.getConcurso().getDezenas()).get(i));
                        primeCountView.setText(String.valueOf(primeCount));
                    }

                    // The prime and Fibonacci tests are independent of each other and of parity,
                    // so one number can be counted in several categories.
                    if (NumberUtils.isFibonacci((currentResult.getConcurso().getDezenas().get(i)))) {
                        fibonacciCount++;
                        fibonacciNumbers.add((currentResult.getConcurso().getDezenas()).get(i));
                        fibonacciCountView.setText(String.valueOf(fibonacciCount));
                    }

                    //Verifica se o número é baixo
                    if (NumberUtils.isMolduraQuina(currentResult.getConcurso().getDezenas().get(i))) {
                        // A true result from isMolduraQuina adds the number here to lowNumbers;
                        // false adds it to highNumbers below. The board colours cells green or
                        // blue from these two lists.
                        lowCount++;
                        lowNumbers.add(currentResult.getConcurso().getDezenas().get(i));
                        lowCountView.setText(String.valueOf(lowCount));
                    } else {
                        highCount++;
                        highNumbers.add(currentResult.getConcurso().getDezenas().get(i));
                        highCountView.setText(String.valueOf(highCount));
                    }

                    //Verifica se o número é multiplo de 3
                    try {
                        // Wrapped in its own try. Because this is the last test of the iteration,
                        // a failure here only drops that number from the multiples of 3.
                        if (NumberUtils.isMultipleOf3((currentResult.getConcurso().getDezenas().get(i)))) {
                            multiplesOf3Count++;
                            multiplesOf3Numbers.add(currentResult.getConcurso().getDezenas().get(i));
                            multiplesOf3CountView.setText(String.valueOf(multiplesOf3Count));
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

    /**
     * Attaches the first result listener, on the last entry in key order. Firebase sorts keys that
     * parse as 32-bit integers numerically ahead of all other keys, so with purely numeric keys
     * this is the highest contest number.
     */
    private void loadLatestContest() {

        //--- Carrega nó do último concurso ---//
        databaseRef = DatabaseProvider.getReference();
        // resultQuery and resultListener are stored so that loadContest, searchContest or
        // onDestroyView can remove this listener.
        resultQuery = databaseRef.child("timemania")
                .orderByKey().limitToLast(1);
        resultListener = resultQuery.addChildEventListener(new ChildEventListener() {
            @Override
            public void onCancelled(DatabaseError error) {
            }

            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
                // Unlike the loadContest listener, this one does not clear the field before
                // decoding, so if getValue throws the field keeps the earlier result.
                currentResult = dataSnapshot.getValue(Timemania.class);

                contestNumber = Integer.parseInt(Objects.requireNonNull(currentResult).getConcurso().getNumero());

                // From here the rendering matches the loadContest listener, so a change to how a
                // result is shown has to be made in each of the result listeners.
                contestNumberView.setText(currentResult.getConcurso().getNumero());
                fillContestStats(currentResult);
                loadRepeatedNumbers(currentResult);

                if (currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores().equals("0")) {
                    prizeWinnersView.setText("ACUMULOU !!");
                    try {
                        prizeWinnersView.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    prize7View.setText("----");
                    winners7View.setText("Acumulou !");
                } else if (currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores().equals("Aguardando Rateio")) {
                    prizeWinnersView.setTextColor(Color.RED);
                    prizeWinnersView.setText("Aguardando Rateio");
                    prize7View.setText("---");
                    winners7View.setText("---");
                } else {

                    try {
                        prizeWinnersView.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (Integer.parseInt(currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores()) > 1) {
                            prizeWinnersView.setText(currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores() + " Ganhadores");
                            prize7View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_7().getValor_pago());
                            winners7View.setText(currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores());
                        } else {
                            prizeWinnersView.setText(currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores() + " Ganhador");
                            prize7View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_7().getValor_pago());
                            winners7View.setText(currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores());
                        }

                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "Erro ao carregar Acumulou", Toast.LENGTH_LONG).show();
                    }


                }

                resultTitleView.setText("Resultado (" + currentResult.getConcurso().getData() + ")");

                firstNumberView.setText(currentResult.getConcurso().getDezenas().get(0));
                secondNumberView.setText(currentResult.getConcurso().getDezenas().get(1));
                thirdNumberView.setText(currentResult.getConcurso().getDezenas().get(2));
                fourthNumberView.setText(currentResult.getConcurso().getDezenas().get(3));
                fifthNumberView.setText(currentResult.getConcurso().getDezenas().get(4));
                sixthNumberView.setText(currentResult.getConcurso().getDezenas().get(5));
                seventhNumberView.setText(currentResult.getConcurso().getDezenas().get(6));
                heartTeamView.setText(currentResult.getConcurso().getTime_coracao().getTime());

                if (currentResult.getResultado_completo().equals("0")) {

                    drawCityView.setText("---");
                    nextDateView.setText("---");
                    nextPrizeView.setText("---");
                    accumulatedView.setText("---");
                    prize6View.setText("---");
                    prize5View.setText("---");
                    prize4View.setText("---");
                    prize3View.setText("---");
                    heartPrizeView.setText("---");
                    winnersListView.setText("---");
                    winners6View.setText("---");
                    winners5View.setText("---");
                    winners4View.setText("---");
                    winners3View.setText("---");
                    heartWinnersView.setText("---");
                    collectedView.setText("---");

                } else {

                    accumulatedView.setText("R$ " + currentResult.getConcurso().getValor_acumulado());
                    drawCityView.setText("Sorteio Realizado em " + currentResult.getConcurso().getCidade());
                    nextDateView.setText(currentResult.getProximo_concurso().getData());
                    nextPrizeView.setText("R$ " + currentResult.getProximo_concurso().getValor_estimado());
                    heartPrizeView.setText("R$ " + currentResult.getConcurso().getTime_coracao().getValor_pago());
                    prize6View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_6().getValor_pago());
                    prize5View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_5().getValor_pago());
                    prize4View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_4().getValor_pago());
                    prize3View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_3().getValor_pago());
                    collectedView.setText("R$ " + currentResult.getConcurso().getArrecadacao_total());
                    winners6View.setText(currentResult.getConcurso().getPremiacao().getAcertos_6().getGanhadores());
                    winners5View.setText(currentResult.getConcurso().getPremiacao().getAcertos_5().getGanhadores());
                    winners4View.setText(currentResult.getConcurso().getPremiacao().getAcertos_4().getGanhadores());
                    winners3View.setText(currentResult.getConcurso().getPremiacao().getAcertos_3().getGanhadores());
                    heartWinnersView.setText(currentResult.getConcurso().getTime_coracao().getGanhadores());

                    if (currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores().equals("0") || currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores().equals("Aguardando Rateio")) {

                        winnersLayout.setVisibility(View.GONE);

                    } else {


                            if (currentResult.getResultado_completo().equals("2")) {


                                try {
                                    winnersLayout.setVisibility(View.VISIBLE);
                                    winnersListView.setText("");
                                    List<Ganhadores> ganhadores = currentResult.getConcurso().getPremiacao().getGanhadores();
                                    for (int g = 0; g < ganhadores.toArray().length; g++) {
                                        winnersListView.append("\uD83D\uDE0E " + ganhadores.get(g).getCidade() + " | " + ganhadores.get(g).getNumero_ganhadores());
                                        winnersListView.append("\n");
                                    }

                                    return;

                                } catch (Exception e) {
                                }


                            } else {
                                winnersLayout.setVisibility(View.VISIBLE);
                            }

                            winnersListView.setText("Detalhamento Não Cadastrado");


                    }

                }

            }

            // Fires when the stored data of the newest entry changes. A newer contest arriving
            // instead reaches onChildAdded, since a limitToLast(1) query drops the old child and
            // adds the new one.
            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
                currentResult = dataSnapshot.getValue(Timemania.class);

                contestNumber = Integer.parseInt(Objects.requireNonNull(currentResult).getConcurso().getNumero());

                contestNumberView.setText(currentResult.getConcurso().getNumero());
                fillContestStats(currentResult);
                loadRepeatedNumbers(currentResult);

                if (currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores().equals("0")) {
                    prizeWinnersView.setText("ACUMULOU !!");
                    try {
                        prizeWinnersView.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    prize7View.setText("----");
                    winners7View.setText("Acumulou !");
                } else if (currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores().equals("Aguardando Rateio")) {
                    prizeWinnersView.setTextColor(Color.RED);
                    prizeWinnersView.setText("Aguardando Rateio");
                    prize7View.setText("---");
                    winners7View.setText("---");
                } else {

                    try {
                        prizeWinnersView.setTextColor(NumberUtils.getColorCompat(getActivity(), R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (Integer.parseInt(currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores()) > 1) {
                            prizeWinnersView.setText(currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores() + " Ganhadores");
                            prize7View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_7().getValor_pago());
                            winners7View.setText(currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores());
                        } else {
                            prizeWinnersView.setText(currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores() + " Ganhador");
                            prize7View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_7().getValor_pago());
                            winners7View.setText(currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores());
                        }

                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "Erro ao carregar Acumulou", Toast.LENGTH_LONG).show();
                    }


                }

                resultTitleView.setText("Resultado (" + currentResult.getConcurso().getData() + ")");

                firstNumberView.setText(currentResult.getConcurso().getDezenas().get(0));
                secondNumberView.setText(currentResult.getConcurso().getDezenas().get(1));
                thirdNumberView.setText(currentResult.getConcurso().getDezenas().get(2));
                fourthNumberView.setText(currentResult.getConcurso().getDezenas().get(3));
                fifthNumberView.setText(currentResult.getConcurso().getDezenas().get(4));
                sixthNumberView.setText(currentResult.getConcurso().getDezenas().get(5));
                seventhNumberView.setText(currentResult.getConcurso().getDezenas().get(6));
                heartTeamView.setText(currentResult.getConcurso().getTime_coracao().getTime());

                if (currentResult.getResultado_completo().equals("0")) {

                    drawCityView.setText("---");
                    nextDateView.setText("---");
                    nextPrizeView.setText("---");
                    accumulatedView.setText("---");
                    prize6View.setText("---");
                    prize5View.setText("---");
                    prize4View.setText("---");
                    prize3View.setText("---");
                    heartPrizeView.setText("---");
                    winnersListView.setText("---");
                    winners6View.setText("---");
                    winners5View.setText("---");
                    winners4View.setText("---");
                    winners3View.setText("---");
                    heartWinnersView.setText("---");
                    collectedView.setText("---");

                } else {

                    accumulatedView.setText("R$ " + currentResult.getConcurso().getValor_acumulado());
                    drawCityView.setText("Sorteio Realizado em " + currentResult.getConcurso().getCidade());
                    nextDateView.setText(currentResult.getProximo_concurso().getData());
                    nextPrizeView.setText("R$ " + currentResult.getProximo_concurso().getValor_estimado());
                    heartPrizeView.setText("R$ " + currentResult.getConcurso().getTime_coracao().getValor_pago());
                    prize6View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_6().getValor_pago());
                    prize5View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_5().getValor_pago());
                    prize4View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_4().getValor_pago());
                    prize3View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_3().getValor_pago());
                    collectedView.setText("R$ " + currentResult.getConcurso().getArrecadacao_total());
                    winners6View.setText(currentResult.getConcurso().getPremiacao().getAcertos_6().getGanhadores());
                    winners5View.setText(currentResult.getConcurso().getPremiacao().getAcertos_5().getGanhadores());
                    winners4View.setText(currentResult.getConcurso().getPremiacao().getAcertos_4().getGanhadores());
                    winners3View.setText(currentResult.getConcurso().getPremiacao().getAcertos_3().getGanhadores());
                    heartWinnersView.setText(currentResult.getConcurso().getTime_coracao().getGanhadores());

                    if (currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores().equals("0") || currentResult.getConcurso().getPremiacao().getAcertos_7().getGanhadores().equals("Aguardando Rateio")) {

                        winnersLayout.setVisibility(View.GONE);

                    } else {


                            if (currentResult.getResultado_completo().equals("2")) {


                                try {
                                    winnersLayout.setVisibility(View.VISIBLE);
                                    winnersListView.setText("");
                                    List<Ganhadores> ganhadores = currentResult.getConcurso().getPremiacao().getGanhadores();
                                    for (int g = 0; g < ganhadores.toArray().length; g++) {
                                        winnersListView.append("\uD83D\uDE0E " + ganhadores.get(g).getCidade() + " | " + ganhadores.get(g).getNumero_ganhadores());
                                        winnersListView.append("\n");
                                    }

                                    return;

                                } catch (Exception e) {
                                }


                            } else {
                                winnersLayout.setVisibility(View.VISIBLE);
                            }

                            winnersListView.setText("Detalhamento Não Cadastrado");


                    }

                }

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }
        });

    }

    /**
     * Writes the bitmap as a PNG into the app's external pictures directory, under a name built
     * from the current time in milliseconds, and returns a content URI for it from FileProvider.
     * It returns null when an IOException occurs; other exceptions are not caught here.
     */
    private Uri saveBitmapToUri(Bitmap bmp) {
        Uri uri = null;
        try {
            // Salva a bitmap em um arquivo PNG
            File imagePath = new File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "resultadosdaloteria" + System.currentTimeMillis() + ".png");
            // The quality value of 100 is ignored for PNG, which is lossless.
            FileOutputStream stream = new FileOutputStream(imagePath);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
            // The authority must match a provider declared for the app, or getUriForFile throws
            // IllegalArgumentException. That exception escapes to the catch in
            // onShareOptionSelected, which prints it.
            uri = FileProvider.getUriForFile(requireActivity(),
                    "br.loto.apps.resultadosdaloteria.provider", imagePath);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    /*
 * Numbers
 */
    private ArrayList getResultNumberViews() {
        // The seven result ball views in draw order, built fresh on each call; speakResult reads
        // their texts in this order.
        ArrayList ballReferences = new ArrayList();
        ballReferences.add(firstNumberView);
        ballReferences.add(secondNumberView);
        ballReferences.add(thirdNumberView);
        ballReferences.add(fourthNumberView);
        ballReferences.add(fifthNumberView);
        ballReferences.add(sixthNumberView);
        ballReferences.add(seventhNumberView);
        return ballReferences;
    }

    /**
     * Creates the speech engine and wires the speak button. Both sit in the same try, so the click
     * handler is set only if the constructor succeeds.
     */
    private void setupSpeech(View view) {
        try {
            ImageButton btnSpeak = (ImageButton) view.findViewById(R.id.btnSpeak);

            // Initialisation is asynchronous: onSpeechInit runs later with the status code.
            textToSpeech = new TextToSpeech(getActivity(), status -> this.onSpeechInit(status));
            btnSpeak.setOnClickListener(v -> speakResult(v));
        } catch (Exception e) {
            // Se houver algum problema com a instanciação do TextToSpeech,
            // apenas registra o erro.
            Log.e("TextToSpeech", "Erro ao falar o resultado", e);
        }

        return;
    }

    /**
     * On success the engine is set to Brazilian Portuguese. Any other status is only logged, and
     * later speak calls use the engine as it was initialised.
     */
    private void onSpeechInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech.setLanguage(new Locale("pt", "BR"));
            return;
        }

        Log.e("TextToSpeech", "Não foi possível iniciar TextToSpeech!");
    }

    /**
     * A tap while speaking stops all speech; otherwise the intro, the seven numbers and the team
     * are queued. Example: with contest view "2500" and balls 03, 10, ... the queue is the intro
     * naming 2500, then "03", "10" and so on, then the team.
     */
    private void speakResult(View v) {
        if (textToSpeech.isSpeaking()) {
            textToSpeech.stop();
        } else {
            ArrayList ballReferences = getResultNumberViews();

            String textoFalado = "Os números sorteados no concurso " + contestNumberView.getText().toString() + " foram:";
            Bundle bundle = new Bundle();
            // QUEUE_FLUSH drops anything still queued, so the QUEUE_ADD calls that follow form one
            // fresh sequence.
            textToSpeech.speak(textoFalado, TextToSpeech.QUEUE_FLUSH, bundle, "textoInicial");

            for (int i = 0; i < ballReferences.size(); i++) {
                // Each number gets its own utterance id, numero0 to numero6, and is spoken as the
                // text shown in its view.
                textToSpeech.speak(((TextView) ballReferences.get(i)).getText().toString(), TextToSpeech.QUEUE_ADD, null, "numero" + i);
            }

            textToSpeech.speak("o time sorteado foi:" + heartTeamView.getText().toString(), TextToSpeech.QUEUE_ADD, null, "time");
        }
    }

    /**
     * Wires the statistics labels and count views to their dialogs. The count views are looked up
     * in bindResultViews, so that method must have run first, or these setOnClickListener calls
     * throw NullPointerException.
     */
    private void bindStatViews(View view) {
        TextView evenList = (TextView) view.findViewById(R.id.averageSalary);
        TextView oddList = (TextView) view.findViewById(R.id.averageAge);
        TextView fibonacciList = (TextView) view.findViewById(R.id.averageExperience);
        TextView primesList = (TextView) view.findViewById(R.id.averageEducation);
        TextView sumList = (TextView) view.findViewById(R.id.textView18);
        // Kept in a field because loadRepeatedNumbers writes the summary into it; the other labels
        // here are locals needed only for their click listeners.
        repeatedNumbersView = (TextView) view.findViewById(R.id.textoresresmicao);
        TextView multiplesOf3List = (TextView) view.findViewById(R.id.averageRate);
        TextView frameLabel = (TextView) view.findViewById(R.id.firstBoard);
        TextView portraitLabel = (TextView) view.findViewById(R.id.leftBoard);

        frameLabel.setOnClickListener((v) -> showBoardFromFirst(v));

        lowCountView.setOnClickListener(v -> showBoardFromSecond(v));

        portraitLabel.setOnClickListener(v -> showBoardFromThird(v));

        highCountView.setOnClickListener(v -> showBoardFromFourth(v));

        multiplesOf3List.setOnClickListener(v -> showMultiplesOf3Dialog(v));

        multiplesOf3CountView.setOnClickListener(v -> showMultiplesOf3Details(v));

        repeatedNumbersView.setOnClickListener(v -> showRepeatedDialog(v));

        sumList.setOnClickListener(v -> showSumDialog(v));

        sumView.setOnClickListener(v -> showSumDetails(v));

        primesList.setOnClickListener(v -> showPrimesDialog(v));

        primeCountView.setOnClickListener(v -> showPrimesDetails(v));

        fibonacciList.setOnClickListener(v -> showFibonacciDialog(v));

        fibonacciCountView.setOnClickListener(v -> showFibonacciDetails(v));

        oddList.setOnClickListener(v -> showOddDialog(v));

        oddCountView.setOnClickListener(v -> showOddDetails(v));

        evenList.setOnClickListener(v -> showEvenDialog(v));

        evenCountView.setOnClickListener(v -> showEvenDetails(v));

    }

    /**
     * Looks up every result and count view held in fields. It also clears the statistics lists, so
     * nothing from an earlier view survives when the view is recreated.
     */
    private void bindResultViews(View view) {

        teamNameView = view.findViewById(R.id.timeNameView);

        teamCard = view.findViewById(R.id.teamCard);

        boardLayout = view.findViewById(R.id.boardLayout);

        evenCountView = view.findViewById(R.id.evenNumbersPercentage);

        oddCountView = view.findViewById(R.id.oddNumbersPercentage);

        primeCountView = view.findViewById(R.id.primeNumbersPercentage);

        fibonacciCountView = view.findViewById(R.id.fibonacciPercentage);

        sumView = view.findViewById(R.id.multiplesOf3Percentage);

        // The lists are final fields of the fragment and outlive its view, so they are cleared
        // each time a new view is bound.
        evenNumbers.clear();
        oddNumbers.clear();
        primeNumbers.clear();
        fibonacciNumbers.clear();

        highCountView = view.findViewById(R.id.highValuesPercentage);

        lowCountView = view.findViewById(R.id.lowValuesPercentage);

        multiplesOf3CountView = view.findViewById(R.id.multiplesOf3Percentage1);


        highNumbers.clear();
        lowNumbers.clear();
        multiplesOf3Numbers.clear();

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        setHasOptionsMenu(true);

        winnersListView = view.findViewById(R.id.listGanhadores);
        winnersLayout = view.findViewById(R.id.scrollViewGanhadores);

        accumulatedView = view.findViewById(R.id.accumulatedValue);
        resultTitleView = view.findViewById(R.id.numeros_sorteados);
        previousButton = view.findViewById(R.id.previousContestButton);
        nextButton = view.findViewById(R.id.nextContestButton);
        drawCityView = view.findViewById(R.id.drawCity);
        prizeWinnersView = view.findViewById(R.id.prizeWinnersValue);
        contestNumberView = view.findViewById(R.id.contestNumber);
        nextPrizeView = view.findViewById(R.id.nextContestValue);
        nextDateView = view.findViewById(R.id.nextContestDate);
        heartTeamView = view.findViewById(R.id.heartTeamName);
        heartPrizeView = view.findViewById(R.id.heartTeamPrizeValue);
        prize7View = view.findViewById(R.id.prizeWinners7Value);
        prize6View = view.findViewById(R.id.prizeWinners6Value);
        prize5View = view.findViewById(R.id.prizeWinners5Value);
        prize4View = view.findViewById(R.id.prizeWinners4Value);
        prize3View = view.findViewById(R.id.prizeWinners3Value);
        collectedView = view.findViewById(R.id.salesValue);
        firstNumberView = view.findViewById(R.id.numberView01);
        secondNumberView = view.findViewById(R.id.numberView02);
        thirdNumberView = view.findViewById(R.id.numberView03);
        fourthNumberView = view.findViewById(R.id.numberView04);
        fifthNumberView = view.findViewById(R.id.numberView05);
        sixthNumberView = view.findViewById(R.id.numberView06);
        seventhNumberView = view.findViewById(R.id.numberView07);
        winners7View = view.findViewById(R.id.prizeWinners7);
        winners6View = view.findViewById(R.id.prizeWinners6);
        winners5View = view.findViewById(R.id.prizeWinners5);
        winners4View = view.findViewById(R.id.prizeWinners4);
        winners3View = view.findViewById(R.id.prizeWinners3);
        heartWinnersView = view.findViewById(R.id.heartTeamPrizeWinners);
    }

    /**
     * Stops any speech in progress and removes the menu provider, so the search and share items
     * leave the host's menu while this screen is not resumed.
     */
    @Override
    public void onPause() {
        try {
            if (textToSpeech != null) {
                textToSpeech.stop();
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
     * Registers the menu items again; paired with the removal in onPause, the provider is added
     * once per resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            getActivity().addMenuProvider(this);
        }
    }

    /**
     * shutdown releases the speech engine, so speak calls after this point no longer produce
     * speech.
     */
    @Override
    public void onDestroy() {
        try {
            if (textToSpeech != null) {
                textToSpeech.stop();
                textToSpeech.shutdown();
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
     * Null-safe detach. It does nothing until both a query and its listener have been stored, as
     * is the case before the first load.
     */
    private static void removeListener(Query query, ChildEventListener listener) {
        if (query != null && listener != null) {
            query.removeEventListener(listener);
        }
    }

    /**
     * Puts a one-line summary on the clipboard: the saved team name, the contest number and the
     * date part of the result title. Failures, such as a detached fragment, are printed and no
     * toast appears.
     */
    private void copyResultToClipboard() {

        try {
            String TeamName = AppUtils.getPrefString(requireActivity(), "nometime", "nometime");
            ClipboardManager clipboard = (ClipboardManager) Objects.requireNonNull(requireActivity()).getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = null;
            // With team name T, contest view "2500" and title "Resultado (D)" the text is
            // "Resultado T Concurso 2500 (D)"; replace drops the title's leading word so it is not
            // repeated. The first argument is only the clip label.
            clip = ClipData.newPlainText("facebook", "Resultado " + TeamName + " Concurso " + contestNumberView.getText().toString() + " " + resultTitleView.getText().toString().replace("Resultado ", ""));

            clipboard.setPrimaryClip(clip);

            Toast sucesso = Toast.makeText(getActivity(), "Opa, Texto copiado automaticamente!", Toast.LENGTH_LONG);
            sucesso.setGravity(Gravity.CENTER, 0, 0);
            sucesso.show();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Shows the cancelable option list. Picking an item calls onShareOptionSelected with its
     * position, and cancelling calls onShareCancelled.
     */
    public void showShareDialog() {


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        builder.setTitle("Compartilhar").setItems(R.array.share_options,
                (dialogInterface, which) -> onShareOptionSelected(dialogInterface, which))
                .setOnCancelListener(dialogInterface -> onShareCancelled(dialogInterface));
        builder.show();
    }

    /**
     * Keeps the default behaviour; the menu has no state to refresh before showing.
     */
    @Override
    public void onPrepareMenu(Menu menu) {
        MenuProvider.super.onPrepareMenu(menu);
    }

    @Override
    public void onMenuClosed(Menu menu) {
        MenuProvider.super.onMenuClosed(menu);
    }

    /**
     * Adds the items from actions_menu, which onMenuItemSelected matches by id.
     */
    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.actions_menu, menu);

    }

    /**
     * Close button of the search dialog; it closes whichever dialog the field holds at that
     * moment.
     */
    private void dismissSearchDialog(View view) {
        dialog.dismiss();
    }

    /**
     * Shows a dialog with a title, an explanation and a list of drawn numbers, and stores it in
     * the dialog field so that dismissListDialog can close it.
     */
    @Keep
    private void showdiag(String titulo, String texto, List<String> lista) {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_search_listview, null);

        TextView messageView = (TextView) dialogView.findViewById(R.id.tvDisplay);
        TextView numbersView = (TextView) dialogView.findViewById(R.id.tventries);

        try {
            messageView.setText(texto);
            // A non-empty list is printed with List.toString after a heading, for example [03, 10,
            // 21]; an empty list shows a fixed message instead.
            numbersView.setText(lista.size() == 0 ? "Nada aqui 😮" : "Lista de Dezenas 👇 \n" + lista);

        } catch (Exception e) {
            e.printStackTrace();
        }


        dialogView.findViewById(R.id.dismiss).setOnClickListener(v -> dismissListDialog(v));

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(titulo);
        builder.setIcon(R.mipmap.ic_search_black_24dp);
        builder.setView(dialogView);
        // Replaces any reference already held in the field; the dialog it held before is not
        // dismissed here.
        dialog = builder.create();
        dialog.show();
    }
}
