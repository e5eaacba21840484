/*
 * Shows one contest from the "milionaria" node of a Firebase Realtime Database and lets the user
 * step through contests, search, share and hear the result. onCreateView binds the views, attaches
 * a limitToLast(1) query for the newest key and wires the click handlers. Previous, next and
 * search replace that query with an equalTo(key) query through removeListener, so one result
 * listener stays active. Each delivered snapshot becomes a Milionaria in currentResult and the
 * static currentContest. It then passes through populateResult, which rebuilds the shared counters
 * and lists, and through loadPreviousContestRepeats, which compares it with the key one lower.
 * Dialogs, share intents and speech read that shared state, or the bound TextViews, when the user
 * clicks.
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import model.milionaria.Ganhadores;
import model.milionaria.Milionaria;
import br.loto.apps.resultadosdaloteria.R;

public class MilionariaFragment extends Fragment implements MenuProvider {
    /**
     * Number of first-group values that NumberUtils.isMolduraMilionaria accepted in the last
     * populateResult run. setHighCount(0) resets it at the start of each run. showFrameDialog and
     * showPontaMeioDialog display it when they are called with type 1.
     */
    private int highCount = 0;
    /**
     * Counterpart of highCount for first-group values that isMolduraMilionaria rejected. In
     * populateResult, Integer.parseInt runs before this test, so high and low together count only
     * the values that parsed.
     */
    private int lowCount = 0;
    /**
     * Count of first-group values accepted by NumberUtils.isMultipleOfThree. Its test sits in its
     * own inner try, so an exception there leaves the sum, parity, prime, fibonacci and high/low
     * updates for that value already done.
     */
    private int multiplesOf3Count = 0;
    /**
     * Holds the raw strings from getDezenas that counted as high. The frame dialogs test
     * membership with List.contains, which uses String.equals, so a dialog cell with text "5" does
     * not match a stored "05". Cell text and stored value must be written identically for a cell
     * to be highlighted.
     */
    private final List highList = new ArrayList();
    /**
     * Raw strings that counted as low. bindViews and populateResult clear it. The frame dialogs
     * consult it only for cells that were not already found in highList, so high takes precedence
     * when a string is in both.
     */
    private final List lowList = new ArrayList();
    /**
     * Raw strings accepted by isMultipleOfThree. showMultiplesOf3Details and showMultiplesOf3Info
     * print it through showdiag as a bracketed list.
     */
    private final List multiplesOf3List = new ArrayList();
    /**
     * Clover-side counterpart of highCount, filled from getDezenas2 using
     * NumberUtils.isMolduraTrevo. The dialogs read it when their type argument is anything other
     * than 1.
     */
    private int cloverHighCount = 0;
    /**
     * Clover values rejected by isMolduraTrevo. The clover pass of populateResult counts a value
     * here or in cloverHighCount, never in both.
     */
    private int cloverLowCount = 0;
    /**
     * Clover count for isMultipleOfThree. Like the first group, its test is wrapped separately, so
     * a failure there does not undo the other clover counters for that value.
     */
    private int cloverMultiplesOf3Count = 0;
    /**
     * The clover lists mirror the first-group lists but are filled only from getDezenas2, so the
     * six main values and the clover values never mix. Each pass of populateResult clears only its
     * own set of lists.
     */
    private final List cloverHighList = new ArrayList();
    /**
     * Clover low values as raw strings. showFrameDialog and showPontaMeioDialog use it for the low
     * background when their type is not 1.
     */
    private final List cloverLowList = new ArrayList();
    /**
     * Clover multiples of three. showCloverMultiplesOf3Details and showCloverMultiplesOf3Info both
     * pass it to showdiag.
     */
    private final List cloverMultiplesOf3List = new ArrayList();
    /**
     * The last snapshot deserialized by a result listener. Every callback replaces it before
     * anything reads it. Share and speech read the TextViews instead of this object, so they
     * output whatever the screen currently shows.
     */
    Milionaria currentResult;
    /**
     * Created in setupTextToSpeech, given a language in onTextToSpeechInit, stopped in onPause and
     * shut down in onDestroy. A shut-down engine cannot speak again. onCreateView creates a fresh
     * instance each time it runs.
     */
    private TextToSpeech textToSpeech;
    /**
     * Card that carries the game name. updateShareCard(true) shows it while the share menu is
     * open. The text choice, the image choice and cancel each hide it again.
     */
    private CardView shareCardView;
    /**
     * Receives the "nomemilionaria" preference text when updateShareCard shows the share card.
     */
    private TextView gameNameView;
    /**
     * Static, so it is shared by every instance of this fragment and survives view recreation.
     * Each result listener writes it from getNumero, and getCurrentContest reads it for the text
     * share.
     */
    static int currentContest;
    /**
     * Bound to the previous_button id. Its handler, loadPreviousContest, derives the target key
     * from contestNumberView, not from currentContest.
     */
    private Button previousButton;
    /**
     * Bound to the nextButton_milionariafragment id. Its handler adds one to the number currently
     * displayed and loads that key.
     */
    private Button nextButton;
    /**
     * Gets one line per winner, built from city and count, when the listener finds winners.
     * Otherwise it gets "---" or the placeholder sentence "Detalhamento Não Cadastrado".
     */
    TextView winnersDetailView;
    /**
     * Each render sets its visibility twice: first from the resultado_completo check, then from
     * the hasWinners check. The second setting is the one that remains.
     */
    LinearLayout winnersContainer;
    /**
     * A single slot shared by showdiag, showSearchDialog, showFrameDialog and showPontaMeioDialog.
     * Each dismiss handler closes whatever dialog was created last, which is the one whose button
     * was pressed as long as only one dialog is open.
     */
    AlertDialog dialog;
    /**
     * Headline for the getAcertos_6e2 tier. The listeners set it to "ACUMULOU !!" in verde,
     * "Aguardando Rateio" in red, or a count followed by "Ganhador" or "Ganhadores" in verde.
     */
    TextView winnersStatusView;
    /**
     * The tier views come in pairs, one for the prize and one for the winners, for each
     * getAcertos_* value of the loaded Premiacao. The listeners fill them with "R$ " plus
     * getValor_pago and with getGanhadores, or with "---" when getResultado_completo is "0".
     */
    TextView sixMatchPrizeView;
    /**
     * Prize for the getAcertos_6e0ou1 tier. Written only in the listeners' full-result branch or
     * the dash branch, never by the status branch.
     */
    TextView sixMatchZeroOrOnePrizeView;
    TextView sixMatchZeroOrOneWinnersView;
    TextView sixMatchWinnersView;
    /**
     * The getAcertos_5e2 pair. Like every tier view, it shows the raw string from the record with
     * only an "R$ " prefix added; no number formatting is done here.
     */
    TextView fiveMatchPrizeView;
    TextView fiveMatchZeroOrOnePrizeView;
    TextView fiveMatchZeroOrOneWinnersView;
    TextView fiveMatchWinnersView;
    /**
     * The getAcertos_4e2 pair. It follows the same rule as the other tiers: dashes when
     * getResultado_completo is "0", otherwise raw values.
     */
    TextView fourMatchPrizeView;
    TextView fourMatchZeroOrOnePrizeView;
    TextView fourMatchZeroOrOneWinnersView;
    TextView fourMatchWinnersView;
    /**
     * The getAcertos_3e2 prize. Its companion threeMatchOne views hold getAcertos_3e1, the only
     * tiers besides 2e1 whose names carry a single suffix.
     */
    TextView threeMatchPrizeView;
    TextView threeMatchOnePrizeView;
    TextView threeMatchOneWinnersView;
    TextView threeMatchWinnersView;
    /**
     * The getAcertos_2e2 prize. twoMatchOne views receive getAcertos_2e1.
     */
    TextView twoMatchPrizeView;
    TextView twoMatchOnePrizeView;
    TextView twoMatchOneWinnersView;
    TextView twoMatchWinnersView;
    /**
     * Shows getObservacao as delivered, or "---" when the result is not complete.
     */
    TextView observationView;
    /**
     * Written as "R$ " plus getValor_acumulado in the full branch. It is not cleared between
     * contests except by the dash branch.
     */
    TextView accumulatedView;
    /**
     * Written as "R$ " plus getValor_estimado from getProximo_concurso. A null getProximo_concurso
     * would throw in the full branch, and the fields after it would keep the previous contest's
     * values.
     */
    TextView nextPrizeView;
    /**
     * Written as "R$ " plus getAcumulado_especial.
     */
    TextView specialAccumulatedView;
    /**
     * Receives getProximo_concurso().getData() as delivered.
     */
    TextView nextDrawDateView;
    /**
     * Written as "R$ " plus getArrecadacao_total.
     */
    TextView totalRevenueView;
    /**
     * Holds "Resultado (" plus getData() plus ")". copyResultToClipboard strips the leading
     * "Resultado " from this text to reuse the bracketed part.
     */
    TextView resultHeaderView;
    /**
     * Holds the displayed contest number. loadNextContest and loadPreviousContest parse it, and
     * speakResult and copyResultToClipboard read it, so it must contain only the digits the
     * listener wrote.
     */
    TextView contestNumberView;
    /**
     * Written as "Sorteio Realizado em " plus getCidade, or "---" for an incomplete result.
     */
    TextView drawLocationView;
    /**
     * The six views receive getDezenas indexes 0 to 5 in list order. getNumberViews lists them
     * first, so speakResult reads them as indexes 0 to 5.
     */
    TextView number1View;
    TextView number2View;
    TextView number3View;
    TextView number4View;
    TextView number5View;
    TextView number6View;
    /**
     * The clover statistic views are written only by the second pass of populateResult, never by
     * the first.
     */
    private TextView cloverLowCountView;
    private TextView cloverMultiplesOf3CountView;
    /**
     * Bound to the cloverHighCountView id and clickable. Its handler opens showPontaMeioDialog(2).
     */
    private TextView cloverHighCountView;
    private TextView lowCountView;
    private TextView multiplesOf3CountView;
    private TextView highCountView;
    /**
     * Shows evenCount as text. It is reset to "0" before counting, so an empty getDezenas leaves
     * "0" on screen.
     */
    private TextView evenCountView;
    private TextView oddCountView;
    private TextView fibonacciCountView;
    private TextView cloverEvenCountView;
    private TextView cloverOddCountView;
    private TextView cloverFibonacciCountView;
    /**
     * Shows primeCount. Like the other count views, it is rewritten on every increment inside the
     * loop, so its final text is the last count reached.
     */
    private TextView primeCountView;
    /**
     * Shows the running sum. A value that fails Integer.parseInt adds nothing, so the total covers
     * only the values that parsed.
     */
    private TextView sumView;
    private TextView cloverPrimeCountView;
    private TextView cloverSumView;
    /**
     * Running total of the first-group values for the current render. setSum(0) resets it before
     * the loop adds each parsed value.
     */
    private int sum = 0;
    /**
     * Count of values that NumberUtils.isFibonacci accepted. It is reset through
     * setFibonacciCount(0) on each populateResult call.
     */
    private int fibonacciCount = 0;
    private int primeCount = 0;
    private int evenCount = 0;
    private int oddCount = 0;
    /**
     * Raw strings that isFibonacci accepted. showFibonacciInfo and showFibonacciDetails show this
     * list.
     */
    private final List fibonacciList = new ArrayList();
    private final List evenList = new ArrayList();
    private final List oddList = new ArrayList();
    private final List primeList = new ArrayList();
    /**
     * Copy of the whole getDezenas list, made before any parsing. It therefore contains every
     * entry, even one that fails Integer.parseInt. showSumInfo and showSumDetails display it
     * instead of the total.
     */
    private final List sumNumbersList = new ArrayList();
    private final List pendingList = new ArrayList();
    /**
     * Replaced with a new ArrayList by each repeats callback, so a reference taken earlier keeps
     * the old contents. showRepeatedInfo reads the field at click time and gets the latest list.
     */
    List repeatedPreviousList = new ArrayList();
    /**
     * Assigned in setupFirstGroupListeners, not in bindViews. The repeats listener writes its
     * text, and it is emptied for contest "1".
     */
    private TextView repeatedPreviousView;
    /**
     * Receives getDezenas2 index 0. getNumberViews places it at index 6, where speakResult inserts
     * its spoken lead-in.
     */
    TextView clover1View;
    TextView clover2View;
    /**
     * Running total of the clover values. setCloverSum(0) resets it at the start of the clover
     * pass.
     */
    private int cloverSum = 0;
    private int cloverFibonacciCount = 0;
    private int cloverPrimeCount = 0;
    private int cloverEvenCount = 0;
    private int cloverOddCount = 0;
    /**
     * Clover values accepted by isFibonacci, shown by showCloverFibonacciInfo and
     * showCloverFibonacciDetails.
     */
    private final List cloverFibonacciList = new ArrayList();
    private final List cloverEvenList = new ArrayList();
    private final List cloverOddList = new ArrayList();
    private final List cloverPrimeList = new ArrayList();
    /**
     * Copy of getDezenas2 made before parsing, shown by both clover sum handlers.
     */
    private final List cloverSumList = new ArrayList();
    private final List cloverPendingList = new ArrayList();
    /**
     * Clover counterpart of repeatedPreviousList, replaced by a new list on each repeats callback.
     */
    List repeatedPreviousCloverList = new ArrayList();
    /**
     * Assigned in setupSecondGroupListeners. The repeats listener writes its text.
     */
    private TextView repeatedPreviousCloverView;
    /**
     * The view rendered into a bitmap for the image share. captureViewBitmap needs it to have been
     * measured.
     */
    private LinearLayout resultLayout;
    /**
     * loadLatestContest, loadContest and loadPreviousContestRepeats each reassign it from
     * DatabaseProvider.getDatabase. searchContest does not assign it and relies on one of those
     * having run; onCreateView ensures this through loadLatestContest.
     */
    private DatabaseReference databaseRef;
    // Each listener is kept with the query it was added on, so it can be removed from there before
    // the next load and in onDestroyView.
    private Query resultQuery, repeatsQuery;
    /**
     * The result pair and the repeats pair are replaced independently. Loading a contest swaps
     * resultListener, and each render swaps repeatsListener, so the shown code leaves at most one
     * of each attached.
     */
    private ChildEventListener resultListener, repeatsListener;

    /**
     * populateResult calls it with 0 before counting. The count then grows through ++ on the field
     * directly, not through this setter.
     */
    public void setLowCount(int n) {
        this.lowCount = n;
    }

    /**
     * Used only to reset the clover low count to 0 before the clover pass. Increments go through
     * ++cloverLowCount.
     */
    public void setCloverLowCount(int n) {
        this.cloverLowCount = n;
    }

    /**
     * Reset point for highCount. The frame dialogs show whatever value the field holds when the
     * dialog opens.
     */
    public void setHighCount(int n) {
        this.highCount = n;
    }

    /**
     * Reset point for cloverHighCount in the clover pass of populateResult.
     */
    public void setCloverHighCount(int n) {
        this.cloverHighCount = n;
    }

    /**
     * Reset point for multiplesOf3Count. Its view is also set back to "0" right after, so both
     * start from zero.
     */
    public void setMultiplesOf3Count(int n) {
        this.multiplesOf3Count = n;
    }

    /**
     * Reset point for the clover multiples-of-three count.
     */
    public void setCloverMultiplesOf3Count(int n) {
        this.cloverMultiplesOf3Count = n;
    }

    /**
     * Reset to 0 at the start of the clover pass so totals from an earlier contest do not carry
     * over. cloverSum += then adds each parsed clover value.
     */
    public void setCloverSum(int n) {
        this.cloverSum = n;
    }

    /**
     * Reset point for cloverFibonacciCount.
     */
    public void setCloverFibonacciCount(int n) {
        this.cloverFibonacciCount = n;
    }

    /**
     * Reset point for cloverOddCount. A clover value that isEven rejects increments this count.
     */
    public void setCloverOddCount(int n) {
        this.cloverOddCount = n;
    }

    /**
     * Reset point for cloverEvenCount.
     */
    public void setCloverEvenCount(int n) {
        this.cloverEvenCount = n;
    }

    /**
     * Reset point for cloverPrimeCount.
     */
    public void setCloverPrimeCount(int n) {
        this.cloverPrimeCount = n;
    }

    /**
     * Takes no arguments and fills no Bundle. loadLatestContest, called from onCreateView, decides
     * which contest is shown.
     */
    public static MilionariaFragment newInstance() {
        return new MilionariaFragment();
    }

    /**
     * Builds the screen in a fixed order. Views are bound first, then the newest contest is
     * requested, then handlers and speech are set up, and the two navigation buttons come last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layout_milionaria_fragment, container, false);
        // Must run first, since every later step and every listener callback writes to the fields
        // it assigns.
        this.bindViews(view);

        // Attaches the query for the newest key. The repeat views assigned by the two setup calls
        // below must exist before a callback reaches loadPreviousContestRepeats, which writes to
        // them.
        this.loadLatestContest();
        // Assigns repeatedPreviousView and the first-group click handlers.
        this.setupFirstGroupListeners(view);
        // Assigns repeatedPreviousCloverView and the clover click handlers.
        this.setupSecondGroupListeners(view);
        // Creates the speech engine and the speak button handler.
        this.setupTextToSpeech(view);

        // Both buttons step from the number shown in contestNumberView, so they work equally after
        // a search and after the newest contest.
        this.previousButton.setOnClickListener(this::loadPreviousContest);
        this.nextButton.setOnClickListener(this::loadNextContest);
        return view;
    }

    /**
     * Releases the speech engine when the fragment itself is destroyed, not just its view.
     */
    @Override
    public void onDestroy() {
        // stop() interrupts any utterance and shutdown() frees the engine. The try keeps a failure
        // here from skipping super.onDestroy, which the framework requires.
        try {
            if (this.textToSpeech != null) {
                this.textToSpeech.stop();
                this.textToSpeech.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Called last so the engine is released while the fragment is still in a valid state.
        super.onDestroy();
    }

    /**
     * Removes both database listeners together with the view. A new onCreateView attaches new
     * ones.
     */
    @Override
    public void onDestroyView() {
        // onCreateView added these listeners, so they go with the view.
        removeListener(this.resultQuery, this.resultListener);
        removeListener(this.repeatsQuery, this.repeatsListener);
        super.onDestroyView();
    }

    /**
     * Null-safe so callers can use it before the first query exists. On its first run,
     * loadPreviousContestRepeats passes two nulls and nothing happens.
     */
    private static void removeListener(Query query, ChildEventListener listener) {
        // Both parts are required: a query with no listener or a listener with no query is left
        // alone.
        if (query != null && listener != null) {
            query.removeEventListener(listener);
        }
    }

    /**
     * Stops speech and removes the menu provider. onResume adds the provider back, so the two
     * calls stay paired and the toolbar items exist only while this fragment is resumed.
     */
    @Override
    public void onPause() {
        // The try keeps a speech failure from skipping super.onPause.
        try {
            if (this.textToSpeech != null) {
                this.textToSpeech.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called before removeMenuProvider. The order has no effect on the menu, which is only
        // invalidated by the removal.
        super.onPause();
        // getActivity can be null once the fragment is detached, so the removal is skipped in that
        // case.
        if (getActivity() != null) {
            getActivity().removeMenuProvider(this);
        }

    }

    /**
     * Registers this fragment as the menu provider on every resume, matching the removal in
     * onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // addMenuProvider makes the activity call onCreateMenu and send item clicks to
            // onMenuItemSelected until onPause removes it.
            getActivity().addMenuProvider(this);
        }

    }

    /**
     * Opens the share choice list. The caller shows the share card right after this returns.
     */
    public void showShareMenu() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        // Cancelable, so back or an outside touch calls onShareCancelled, which hides the share
        // card.
        builder1.setCancelable(true);

        // The index picked from the compartilhar_resultado array goes to onShareOptionSelected,
        // where 0 means text and 1 means image.
        builder1.setTitle("Compartilhar")
                .setItems(R.array.compartilhar_resultado, this::onShareOptionSelected)
                .setOnCancelListener(this::onShareCancelled);
        // show() returns at once. The card the caller makes visible stays up until the user picks
        // or cancels.
        builder1.show();
    }

    @Keep
    private void showdiag(String titulo, String texto, List<String> dezenas) {
        // Inflated with a null parent because AlertDialog hosts the view.
        View dialogView = this.getLayoutInflater().inflate(R.layout.info_view_dupla_fragment, null);
        // Forces group_info_fechar visible whatever its layout default.
        dialogView.findViewById(br.loto.apps.resultadosdaloteria.R.id.group_info_fechar).setVisibility(View.VISIBLE);
        TextView observationTextView = (TextView) dialogView.findViewById(R.id.observationTextView);
        TextView numbersTextView = (TextView) dialogView.findViewById(R.id.numbersTextView);
        // Both setText calls share one try, so a failure leaves the dialog with whatever text was
        // already set.
        try {
            observationTextView.setText(texto);
            // An empty list, such as repeatedPreviousList after contest "1", shows a fixed text
            // instead of "[]".
            if (dezenas.size() == 0) {
                numbersTextView.setText("Nada aqui \ud83d\ude2e");
            } else {
                // String concatenation calls List.toString, giving brackets and comma-space
                // separators.
                numbersTextView.setText("Lista de Dezenas \uD83D\uDC47 \n" + dezenas);
            }
        } catch (Exception e) {
            // A null dezenas throws on size(). The text view then keeps its layout text, and the
            // dialog still opens.
            e.printStackTrace();
        }
        // The close button dismisses this.dialog, which is assigned below before the dialog can be
        // shown and clicked.
        View closeButton = dialogView.findViewById(R.id.closeButton);
        // Method reference to dismissInfoDialog, which closes the dialog stored in the shared
        // field.
        closeButton.setOnClickListener(this::dismissInfoDialog);
        // Built on getContext, while the share and search dialogs use getActivity; both resolve to
        // the hosting activity while attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        builder.setTitle(titulo);
        builder.setIcon(R.mipmap.ic_duplasena);
        builder.setView(dialogView);
        // Replaces any earlier dialog reference, so the close button always targets this newest
        // dialog.
        this.dialog = builder.create();
        this.dialog.show();
    }

    /**
     * Handles the two toolbar items inflated in onCreateMenu.
     */
    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        // The search branch has no return, so control reaches the share check and the method ends
        // with false.
        if (menuItem.getItemId() == R.id.action_pesquisar) {
            this.showSearchDialog();
        }

        // Share opens the choice list and shows the game-name card together.
        if (menuItem.getItemId() == R.id.action_compartilhar) {
            try {
                // The menu opens before the card is shown. If either call throws, the catch hides
                // the card, shows a toast and the method returns false.
                this.showShareMenu();
                // Shows the card while the menu is open. Each share choice and cancel hide it
                // again.
                this.updateShareCard(true);
                return true;
            } catch (Exception e) {
                // Rolls back the card when opening the share menu fails.
                this.updateShareCard(false);
                Toast.makeText(this.getActivity(), "N\u00e3o foi poss\u00edvel compartilhar", Toast.LENGTH_SHORT).show();
            }
        }

        // Reached by search, by a failed share and by any other item id.
        return false;
    }

    /**
     * Inflates the search and share items each time the provider is added in onResume.
     */
    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        // Adds menu_resultado_compartilhar to the host menu. onMenuItemSelected matches its item
        // ids.
        menuInflater.inflate(R.menu.menu_resultado_compartilhar, menu);
    }

    /**
     * Loads the contest whose number is one above the displayed one.
     */
    private void loadNextContest(View view) {
        try {
            // "124" gives "125". There is no upper bound: a key with no record makes the equalTo
            // query match nothing, so no callback runs and the screen keeps the current contest.
            String nextContestNumber = String.valueOf(Integer.parseInt(this.contestNumberView.getText()
                    .toString()) + 1);
            this.loadContest(nextContestNumber);
        } catch (Exception e) {
            // Reached when the displayed text is not an integer, for example "" before the first
            // load, or when loadContest throws.
            Toast.makeText(this.getActivity(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Loads the contest whose number is one below the displayed one.
     */
    private void loadPreviousContest(View view) {
        try {
            // "1" gives "0". Like any key with no record, "0" leaves the current contest on screen
            // because no callback fires.
            String previousContestNumber = String.valueOf(Integer.parseInt(this.contestNumberView.getText()
                    .toString()) - 1);
            this.loadContest(previousContestNumber);
        } catch (Exception e) {
            Toast.makeText(this.getActivity(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Looks up each view by id and clears the statistic lists. The lists are final fields of the
     * fragment instance and outlive a destroyed view. Clearing them here keeps the dialogs from
     * showing the previous view's values until populateResult fills them again.
     */
    private void bindViews(View view) {
        gameNameView = view.findViewById(R.id.gameNameView);
        shareCardView = view.findViewById(R.id.shareCardView);
        resultLayout = view.findViewById(R.id.resultLayout);
        observationView = view.findViewById(R.id.observationView);
        evenCountView = view.findViewById(R.id.evenCountText);
        oddCountView = view.findViewById(R.id.oddCountText);
        primeCountView = view.findViewById(R.id.primeCountText);
        fibonacciCountView = view.findViewById(R.id.fibonacciCountText);
        sumView = view.findViewById(R.id.sumText);
        // The first-group parity, prime and fibonacci lists start empty for this view.
        this.evenList.clear();
        this.oddList.clear();
        this.primeList.clear();
        this.fibonacciList.clear();
        // Clover statistic views. Their ids differ in style from the first group.
        cloverEvenCountView = view.findViewById(R.id.cloverEvenCountView);
        cloverOddCountView = view.findViewById(R.id.cloverOddCountView);
        cloverPrimeCountView = view.findViewById(R.id.cloverPrimeCountView);
        cloverFibonacciCountView = view.findViewById(R.id.cloverFibonacciCountView);
        cloverSumView = view.findViewById(R.id.cloverSumView);
        this.cloverEvenList.clear();
        this.cloverOddList.clear();
        this.cloverPrimeList.clear();
        this.cloverFibonacciList.clear();
        // The low counter is bound to the classBCountText id and the high counter to
        // classACountText.
        this.lowCountView = view.findViewById(R.id.classBCountText);
        this.highCountView = view.findViewById(R.id.classACountText);
        multiplesOf3CountView = view.findViewById(R.id.multiplesOf3CountText);
        this.lowList.clear();
        this.highList.clear();
        this.multiplesOf3List.clear();

        // Clover low counter on the lowCountTextView id. The two frame dialog layouts also use
        // this id name inside their own inflated view, and that separate lookup does not touch
        // this field.
        cloverLowCountView = view.findViewById(R.id.lowCountTextView);
        cloverHighCountView = view.findViewById(R.id.cloverHighCountView);
        cloverMultiplesOf3CountView = view.findViewById(R.id.cloverMultiplesOf3CountView);
        this.cloverLowList.clear();
        cloverHighList.clear();
        this.cloverMultiplesOf3List.clear();
        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        this.setHasOptionsMenu(true);
        // accumulatedView is filled by the listeners from getValor_acumulado.
        this.accumulatedView = view.findViewById(R.id.accumulatedView);

        this.winnersDetailView = view.findViewById(R.id.winnersDetailView);
        this.winnersContainer = view.findViewById(R.id.winnersContainer);

        // The navigation buttons get their handlers at the end of onCreateView.
        this.previousButton = view.findViewById(R.id.previous_button);
        this.nextButton = view.findViewById(R.id.nextButton_milionariafragment);
        this.drawLocationView = view.findViewById(R.id.drawLocationView);
        this.resultHeaderView = view.findViewById(R.id.resultHeaderView);
        this.winnersStatusView = view.findViewById(R.id.winnersStatusView);
        this.contestNumberView = view.findViewById(R.id.contestNumberView);
        this.nextPrizeView = view.findViewById(R.id.nextPrizeView);
        this.nextDrawDateView = view.findViewById(R.id.nextDrawDateView);
        this.specialAccumulatedView = view.findViewById(R.id.specialAccumulatedView);
        this.totalRevenueView = view.findViewById(R.id.totalRevenueView);
        // The six main-number views, filled in getDezenas order.
        this.number1View = view.findViewById(R.id.number1View);
        this.number2View = view.findViewById(R.id.number2View);
        this.number3View = view.findViewById(R.id.number3View);
        this.number4View = view.findViewById(R.id.number4View);
        this.number5View = view.findViewById(R.id.number5View);
        this.number6View = view.findViewById(R.id.number6View);
        // The two clover views, filled from getDezenas2 indexes 0 and 1.
        this.clover1View = view.findViewById(R.id.clover1View);
        this.clover2View = view.findViewById(R.id.clover2View);
        // Winner-count views for each getAcertos_* tier.
        this.sixMatchWinnersView = view.findViewById(R.id.sixMatchWinnersView);
        this.sixMatchZeroOrOneWinnersView = view.findViewById(R.id.sixMatchZeroOrOneWinnersView);
        this.fiveMatchWinnersView = view.findViewById(R.id.fiveMatchWinnersView);
        this.fiveMatchZeroOrOneWinnersView = view.findViewById(R.id.fiveMatchZeroOrOneWinnersView);
        this.fourMatchWinnersView = view.findViewById(R.id.fourMatchWinnersView);
        this.fourMatchZeroOrOneWinnersView = view.findViewById(R.id.fourMatchZeroOrOneWinnersView);
        this.threeMatchWinnersView = view.findViewById(R.id.threeMatchWinnersView);
        this.threeMatchOneWinnersView = view.findViewById(R.id.threeMatchOneWinnersView);
        this.twoMatchWinnersView = view.findViewById(R.id.twoMatchWinnersView);
        this.twoMatchOneWinnersView = view.findViewById(R.id.twoMatchOneWinnersView);
        // Prize views for each tier, written with an "R$ " prefix.
        this.sixMatchPrizeView = view.findViewById(R.id.sixMatchPrizeView);
        this.sixMatchZeroOrOnePrizeView = view.findViewById(R.id.sixMatchZeroOrOnePrizeView);
        this.fiveMatchPrizeView = view.findViewById(R.id.fiveMatchPrizeView);
        this.fiveMatchZeroOrOnePrizeView = view.findViewById(R.id.fiveMatchZeroOrOnePrizeView);
        this.fourMatchPrizeView = view.findViewById(R.id.fourMatchPrizeView);
        this.fourMatchZeroOrOnePrizeView = view.findViewById(R.id.fourMatchZeroOrOnePrizeView);
        this.threeMatchPrizeView = view.findViewById(R.id.threeMatchPrizeView);
        this.threeMatchOnePrizeView = view.findViewById(R.id.threeMatchOnePrizeView);
        this.twoMatchPrizeView = view.findViewById(R.id.twoMatchPrizeView);
        this.twoMatchOnePrizeView = view.findViewById(R.id.twoMatchOnePrizeView);
    }

    /**
     * Shows or hides the game-name card.
     */
    private void updateShareCard(boolean isSharing) {
        try {
            String nomeMilionaria;
            // With true, the card is shown only when the "nomemilionaria" preference is non-empty.
            // An empty name leaves the card as it was.
            if (isSharing) {
                // requireContext throws when the fragment is detached. The outer catch logs it and
                // nothing changes.
                nomeMilionaria = AppUtils.getPrefString(this.requireContext(), "nomemilionaria", "nomemilionaria");
                // The name is written before the card becomes visible, so the card never appears
                // with stale text.
                if (!nomeMilionaria.isEmpty()) {
                    this.gameNameView.setText(nomeMilionaria);
                    this.shareCardView.setVisibility(View.VISIBLE);
                }
            } else {
                // With false, the card is hidden whatever the preference holds.
                this.shareCardView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Wires the first-group statistic views. Label and count view open the same dialog with the
     * same list. The lists are read at click time, so a dialog shows the output of the last
     * populateResult run.
     */
    private void setupFirstGroupListeners(View view) {
        TextView evenLabel = view.findViewById(R.id.evenLabel);
        TextView oddLabel = view.findViewById(R.id.oddLabel);
        TextView fibonacciLabel = view.findViewById(R.id.fibonacci_label);
        TextView primeLabel = view.findViewById(R.id.primeLabel);
        TextView sumLabel = view.findViewById(R.id.sumLabel);
        this.repeatedPreviousView = view.findViewById(R.id.repeatedPreviousView);
        TextView detailsLabel = view.findViewById(R.id.detailsLabel);
        TextView detailsLabel2 = view.findViewById(R.id.detailsLabel2);
        TextView detailsLabel3 = view.findViewById(R.id.detailsLabel3);
        // detailsLabel2, detailsLabel3, highCountView and lowCountView all open
        // showFrameDialog(1).
        detailsLabel2.setOnClickListener(this::openFrameDialogFromTotal);
        // highCountView was bound in bindViews. This line depends on bindViews having run, which
        // onCreateView ensures.
        this.highCountView.setOnClickListener(this::openFrameDialogFromHighCount);
        detailsLabel3.setOnClickListener(this::openFrameDialogFromCounter);
        lowCountView.setOnClickListener(this::openFrameDialogFromLowCount);
        // detailsLabel and multiplesOf3CountView both show multiplesOf3List.
        detailsLabel.setOnClickListener(this::showMultiplesOf3Details);
        this.multiplesOf3CountView.setOnClickListener(this::showMultiplesOf3Info);
        // repeatedPreviousView is assigned here, not in bindViews, so this method must run before
        // the repeats listener writes to it.
        this.repeatedPreviousView.setOnClickListener(this::showRepeatedInfo);
        // Sum label and sum view show the raw value list, not the total.
        sumLabel.setOnClickListener(this::showSumInfo);
        this.sumView.setOnClickListener(this::showSumDetails);
        primeLabel.setOnClickListener(this::showPrimesInfo);
        this.primeCountView.setOnClickListener(this::showPrimesDetails);
        fibonacciLabel.setOnClickListener(this::showFibonacciInfo);
        this.fibonacciCountView.setOnClickListener(this::showFibonacciDetails);
        oddLabel.setOnClickListener(this::showOddInfo);
        this.oddCountView.setOnClickListener(this::showOddDetails);
        evenLabel.setOnClickListener(this::showEvenInfo);
        this.evenCountView.setOnClickListener(this::showEvenDetails);
    }

    /**
     * Clover counterpart of setupFirstGroupListeners. Four views open showPontaMeioDialog(2), and
     * the others open showdiag with the clover lists.
     */
    private void setupSecondGroupListeners(View view) {
        TextView cloverDetailsEven = view.findViewById(R.id.cloverDetailsEven);
        TextView cloverDetailsOdd = view.findViewById(R.id.cloverDetailsOdd);
        TextView cloverDetailsFibonacci = view.findViewById(R.id.cloverDetailsFibonacci);
        TextView cloverDetailsPrime = view.findViewById(R.id.cloverDetailsPrime);
        TextView cloverDetailsSum = view.findViewById(R.id.cloverDetailsSum);
        // Assigned here for the same reason as repeatedPreviousView: the repeats listener writes
        // it later.
        this.repeatedPreviousCloverView = view.findViewById(R.id.repeatedPreviousCloverView);
        TextView cloverDetails4 = view.findViewById(R.id.cloverDetails4);
        TextView cloverDetailsLabel2 = view.findViewById(R.id.cloverDetailsLabel2);
        TextView cloverDetailsLabel3 = view.findViewById(R.id.cloverDetailsLabel3);
        // cloverDetailsLabel2, cloverDetailsLabel3, cloverHighCountView and cloverLowCountView all
        // open showPontaMeioDialog(2).
        cloverDetailsLabel2.setOnClickListener(this::openPontaDialogFromTotal);
        cloverHighCountView.setOnClickListener(this::openPontaDialogFromCloverHighCount);
        cloverDetailsLabel3.setOnClickListener(this::openPontaDialogFromCounter);
        this.cloverLowCountView.setOnClickListener(this::openPontaDialogFromCloverLowCount);
        // cloverDetails4 and the clover multiples count view show cloverMultiplesOf3List.
        cloverDetails4.setOnClickListener(this::showCloverMultiplesOf3Details);
        cloverMultiplesOf3CountView.setOnClickListener(this::showCloverMultiplesOf3Info);
        // Shows repeatedPreviousCloverList as it stands at click time.
        this.repeatedPreviousCloverView.setOnClickListener(this::showRepeatedCloverInfo);
        cloverDetailsSum.setOnClickListener(this::showCloverSumInfo);
        this.cloverSumView.setOnClickListener(this::showCloverSumDetails);
        cloverDetailsPrime.setOnClickListener(this::showCloverPrimesInfo);
        this.cloverPrimeCountView.setOnClickListener(this::showCloverPrimesDetails);
        cloverDetailsFibonacci.setOnClickListener(this::showCloverFibonacciInfo);
        this.cloverFibonacciCountView.setOnClickListener(this::showCloverFibonacciDetails);
        cloverDetailsOdd.setOnClickListener(this::showCloverOddInfo);
        this.cloverOddCountView.setOnClickListener(this::showCloverOddDetails);
        cloverDetailsEven.setOnClickListener(this::showCloverEvenInfo);
        this.cloverEvenCountView.setOnClickListener(this::showCloverEvenDetails);
    }

    /**
     * The TextToSpeech constructor returns before the engine is ready, and readiness is reported
     * to onTextToSpeechInit. If creation throws, the failure is logged, textToSpeech keeps its
     * earlier value and the speak button gets no handler.
     */
    private void setupTextToSpeech(View view) {
        try {
            ImageButton speakButton = view.findViewById(R.id.speakButton);
            // getActivity supplies the context. The callback runs later, once the engine has
            // bound.
            this.textToSpeech = new TextToSpeech(this.getActivity(), this::onTextToSpeechInit);
            // The handler toggles speech on and off.
            speakButton.setOnClickListener(this::speakResult);
        } catch (Exception e) {
            // Logged under the "TextToSpeech" tag.
            Log.e("TextToSpeech", "Erro ao falar o resultado", e);
        }
    }

    /**
     * Init callback for the speech engine.
     */
    private void onTextToSpeechInit(int status) {
        // Any status but SUCCESS leaves the engine without a language set.
        if (status != TextToSpeech.SUCCESS) {
            Log.e("TextToSpeech", "N\u00e3o foi poss\u00edvel iniciar TextToSpeech!");
        } else {
            // Sets Brazilian Portuguese for the utterances speakResult queues.
            this.textToSpeech.setLanguage(new Locale("pt", "BR"));
        }
    }

    /**
     * Swaps the result listener for one on the exact key contestNumber. removeListener runs first
     * so the previous contest's listener stops sending updates that would overwrite the new one.
     * onChildAdded and onChildChanged render identically.
     */
    private void loadContest(String contestNumber) {
        // Fetched again on every load, not reused from the field.
        this.databaseRef = DatabaseProvider.getDatabase();
        // With no earlier listener, for example on the first navigation, the pair is null and
        // nothing is removed.
        removeListener(this.resultQuery, this.resultListener);
        // orderByKey().equalTo matches the single child whose key equals the string. "124" matches
        // key "124", but "0124" is a different key and matches nothing.
        this.resultQuery = this.databaseRef.child("milionaria").orderByKey().equalTo(contestNumber);
        // addChildEventListener returns the listener it was given, so the stored reference is the
        // one removeListener needs later.
        this.resultListener = this.resultQuery.addChildEventListener(new ChildEventListener() {
            // Runs once for the matching child. It deserializes, records the number, recomputes
            // statistics, starts the repeat comparison, then fills the status, numbers, tiers and
            // winners.
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                // Cleared first, so if getValue throws the field is left null rather than holding
                // the previous contest.
                MilionariaFragment.this.currentResult = null;
                MilionariaFragment.this.currentResult = snapshot.getValue(Milionaria.class);
                // getNumero must be a plain integer string. Integer.parseInt of anything else
                // throws out of the callback before any view is updated.
                MilionariaFragment.this.currentContest = Integer.parseInt(MilionariaFragment.this.currentResult
                        .getConcurso().getNumero());
                // The displayed number is the one the navigation buttons and speech read next.
                MilionariaFragment.this.contestNumberView.setText(MilionariaFragment.this.currentResult
                        .getConcurso().getNumero());
                // Rebuilds every counter and list from the new record before the tier views are
                // written.
                MilionariaFragment.this.populateResult(MilionariaFragment.this.currentResult);
                // Starts the lookup of the contest one key lower. Its result arrives in a separate
                // callback.
                MilionariaFragment.this.loadPreviousContestRepeats(MilionariaFragment.this.currentResult);
                // Three cases on the getAcertos_6e2 winners string: exactly "0", exactly
                // "Aguardando Rateio", or anything else, which is parsed as a count. The
                // comparisons are exact, so "00" takes the parse branch and shows "00 Ganhador".
                if (MilionariaFragment.this.currentResult.getConcurso().getPremiacao().getAcertos_6e2()
                        .getGanhadores().equals("0")) {
                    MilionariaFragment.this.winnersStatusView.setText("ACUMULOU !!");
                    MilionariaFragment.this.sixMatchPrizeView.setText("----");

                    try {
                        // The color lookup has its own try so a missing context only loses the
                        // color, not the text.
                        MilionariaFragment.this.winnersStatusView
                                .setTextColor(NumberUtils.getColorCompat(MilionariaFragment.this.getActivity(), br.loto.apps.resultadosdaloteria.R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The two texts set in this branch are replaced later when
                    // getResultado_completo is "0" or complete.
                    MilionariaFragment.this.sixMatchWinnersView.setText("Acumulou !");
                } else if (MilionariaFragment.this.currentResult.getConcurso().getPremiacao().getAcertos_6e2()
                        .getGanhadores().equals("Aguardando Rateio")) {
                    // Red marks the waiting state. The other two cases use the verde color
                    // resource.
                    MilionariaFragment.this.winnersStatusView.setTextColor(Color.RED);
                    MilionariaFragment.this.winnersStatusView.setText("Aguardando Rateio");
                    // Both tier views are blanked until a later write fills them.
                    MilionariaFragment.this.sixMatchPrizeView.setText("");
                    MilionariaFragment.this.sixMatchWinnersView.setText("");
                } else {
                    try {
                        MilionariaFragment.this.winnersStatusView
                                .setTextColor(NumberUtils.getColorCompat(MilionariaFragment.this.getActivity(), br.loto.apps.resultadosdaloteria.R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Parses the winners string to choose singular or plural wording.
                    try {
                        // Counts above 1 get the plural label: "3" gives "3 Ganhadores" and "1"
                        // gives "1 Ganhador". A value such as "N/A" skips both and shows the
                        // toast, leaving the status text from the previous contest.
                        if (Integer.parseInt(MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                .getAcertos_6e2().getGanhadores()) > 1) {
                            // The raw string is shown, not the parsed integer, so any leading
                            // zeros stay.
                            MilionariaFragment.this.winnersStatusView.setText(MilionariaFragment.this.currentResult
                                    .getConcurso().getPremiacao().getAcertos_6e2().getGanhadores() + " " +
                                    "Ganhadores");
                            MilionariaFragment.this.sixMatchPrizeView.setText("R$ "
                                    + MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                    .getAcertos_6e2().getValor_pago());
                            MilionariaFragment.this.sixMatchWinnersView.setText(MilionariaFragment.this.currentResult
                                    .getConcurso().getPremiacao().getAcertos_6e2().getGanhadores());
                        } else {
                            // Also reached for negative counts, since only values above 1 take the
                            // plural.
                            MilionariaFragment.this.winnersStatusView.setText(MilionariaFragment.this.currentResult
                                    .getConcurso().getPremiacao().getAcertos_6e2().getGanhadores() + " " +
                                    "Ganhador");
                            MilionariaFragment.this.sixMatchPrizeView.setText("R$ "
                                    + MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                    .getAcertos_6e2().getValor_pago());
                            MilionariaFragment.this.sixMatchWinnersView.setText(MilionariaFragment.this.currentResult
                                    .getConcurso().getPremiacao().getAcertos_6e2().getGanhadores());
                        }
                    } catch (Exception e) {
                        // Shown in place of the status text when the winners string is not a
                        // number.
                        Toast.makeText(MilionariaFragment.this.getActivity(), "Erro ao carregar " +
                                "Acumulou", Toast.LENGTH_LONG).show();
                    }
                }

                // getData is inserted as it comes, between parentheses.
                MilionariaFragment.this.resultHeaderView
                        .setText("Resultado (" + MilionariaFragment.this.currentResult.getConcurso().getData() + ")");
                // getDezenas needs at least six entries. These get calls are outside any try, so a
                // shorter list throws out of the callback and the remaining views keep the
                // previous contest.
                MilionariaFragment.this.number1View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(0));
                MilionariaFragment.this.number2View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(1));
                MilionariaFragment.this.number3View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(2));
                MilionariaFragment.this.number4View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(3));
                MilionariaFragment.this.number5View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(4));
                MilionariaFragment.this.number6View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(5));
                // getDezenas2 needs at least two entries for the clover views.
                MilionariaFragment.this.clover1View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas2().get(0));
                MilionariaFragment.this.clover2View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas2().get(1));
                // "0" in getResultado_completo replaces every prize, place and date field with
                // "---". This overwrites what the status branch put in sixMatchWinnersView and
                // sixMatchPrizeView.
                if (MilionariaFragment.this.currentResult.getResultado_completo().equals("0")) {
                    MilionariaFragment.this.drawLocationView.setText("---");
                    MilionariaFragment.this.nextDrawDateView.setText("---");
                    MilionariaFragment.this.nextPrizeView.setText("---");
                    MilionariaFragment.this.accumulatedView.setText("---");
                    MilionariaFragment.this.specialAccumulatedView.setText("---");
                    MilionariaFragment.this.observationView.setText("---");
                    MilionariaFragment.this.sixMatchWinnersView.setText("---");
                    MilionariaFragment.this.sixMatchPrizeView.setText("---");
                    MilionariaFragment.this.sixMatchZeroOrOneWinnersView.setText("---");
                    MilionariaFragment.this.sixMatchZeroOrOnePrizeView.setText("---");
                    MilionariaFragment.this.fiveMatchWinnersView.setText("---");
                    MilionariaFragment.this.fiveMatchPrizeView.setText("---");
                    MilionariaFragment.this.fiveMatchZeroOrOneWinnersView.setText("---");
                    MilionariaFragment.this.fiveMatchZeroOrOnePrizeView.setText("---");
                    MilionariaFragment.this.fourMatchWinnersView.setText("---");
                    MilionariaFragment.this.fourMatchPrizeView.setText("---");
                    MilionariaFragment.this.fourMatchZeroOrOneWinnersView.setText("---");
                    MilionariaFragment.this.fourMatchZeroOrOnePrizeView.setText("---");
                    MilionariaFragment.this.threeMatchWinnersView.setText("---");
                    MilionariaFragment.this.threeMatchPrizeView.setText("---");
                    MilionariaFragment.this.threeMatchOneWinnersView.setText("---");
                    MilionariaFragment.this.threeMatchOnePrizeView.setText("---");
                    MilionariaFragment.this.twoMatchWinnersView.setText("---");
                    MilionariaFragment.this.twoMatchPrizeView.setText("---");
                    MilionariaFragment.this.twoMatchOneWinnersView.setText("---");
                    MilionariaFragment.this.twoMatchOnePrizeView.setText("---");
                    MilionariaFragment.this.winnersDetailView.setText("---");
                    MilionariaFragment.this.totalRevenueView.setText("---");
                } else {
                    // Money fields get an "R$ " prefix and the raw string, with no formatting.
                    MilionariaFragment.this.accumulatedView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getValor_acumulado());
                    // A null city appears as the text "null" because string concatenation converts
                    // it.
                    MilionariaFragment.this.drawLocationView.setText("Sorteio Realizado em "
                            + MilionariaFragment.this.currentResult.getConcurso().getCidade());
                    MilionariaFragment.this.specialAccumulatedView.setText("R$ "
                            + MilionariaFragment.this.currentResult.getConcurso().getAcumulado_especial());
                    MilionariaFragment.this.observationView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getObservacao());
                    MilionariaFragment.this.nextDrawDateView.setText(MilionariaFragment.this.currentResult
                            .getProximo_concurso().getData());
                    MilionariaFragment.this.nextPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getProximo_concurso().getValor_estimado());
                    MilionariaFragment.this.totalRevenueView.setText("R$ "
                            + MilionariaFragment.this.currentResult.getConcurso().getArrecadacao_total());
                    // These replace what the status branch wrote to the same two views, so the
                    // final text comes from getGanhadores and getValor_pago.
                    MilionariaFragment.this.sixMatchWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_6e2().getGanhadores());
                    MilionariaFragment.this.sixMatchPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_6e2().getValor_pago());
                    // The remaining tiers follow one pattern: winners from getGanhadores, prize
                    // from "R$ " plus getValor_pago.
                    MilionariaFragment.this.sixMatchZeroOrOneWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_6e0ou1().getGanhadores());
                    MilionariaFragment.this.sixMatchZeroOrOnePrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago());
                    MilionariaFragment.this.fiveMatchWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_5e2().getGanhadores());
                    MilionariaFragment.this.fiveMatchPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_5e2().getValor_pago());
                    MilionariaFragment.this.fiveMatchZeroOrOneWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_5e0ou1().getGanhadores());
                    MilionariaFragment.this.fiveMatchZeroOrOnePrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago());
                    MilionariaFragment.this.fourMatchWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_4e2().getGanhadores());
                    MilionariaFragment.this.fourMatchPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_4e2().getValor_pago());
                    MilionariaFragment.this.fourMatchZeroOrOneWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_4e0ou1().getGanhadores());
                    MilionariaFragment.this.fourMatchZeroOrOnePrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago());
                    MilionariaFragment.this.threeMatchWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_3e2().getGanhadores());
                    MilionariaFragment.this.threeMatchPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_3e2().getValor_pago());
                    MilionariaFragment.this.threeMatchOneWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_3e1().getGanhadores());
                    MilionariaFragment.this.threeMatchOnePrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_3e1().getValor_pago());
                    MilionariaFragment.this.twoMatchWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_2e2().getGanhadores());
                    MilionariaFragment.this.twoMatchPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_2e2().getValor_pago());
                    MilionariaFragment.this.twoMatchOneWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_2e1().getGanhadores());
                    MilionariaFragment.this.twoMatchOnePrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_2e1().getValor_pago());
                    // First visibility pass. The container is hidden for "0" or "Aguardando
                    // Rateio". When resultado_completo is "2", the winners list from
                    // getGanhadores() is written; otherwise the placeholder sentence is shown.
                    if (MilionariaFragment.this.currentResult.getConcurso().getPremiacao().getAcertos_6e2()
                            .getGanhadores().equals("0") || MilionariaFragment.this.currentResult.getConcurso()
                            .getPremiacao().getAcertos_6e2().getGanhadores().equals("Aguardando Rateio")) {
                        // The hasWinners pass below runs after this and decides the final
                        // visibility.
                        MilionariaFragment.this.winnersContainer.setVisibility(View.GONE);
                    } else if (MilionariaFragment.this.currentResult.getResultado_completo().equals("2")) {
                        // The try covers the list being null or holding something other than
                        // Ganhadores.
                        try {
                            MilionariaFragment.this.winnersContainer.setVisibility(View.VISIBLE);
                            MilionariaFragment.this.winnersDetailView.setText("");
                            List winners = MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                    .getGanhadores();

                            // toArray().length equals size(). Each winner adds one line made of a
                            // fixed prefix, getCidade, " | " and getNumero_ganhadores.
                            for (int i = 0; i < winners.toArray().length; ++i) {
                                MilionariaFragment.this.winnersDetailView.append("\ud83d\ude0e "
                                        + ((Ganhadores) winners.get(i)).getCidade() + " | "
                                        + ((Ganhadores) winners.get(i)).getNumero_ganhadores());
                                MilionariaFragment.this.winnersDetailView.append("\n");
                            }
                        } catch (Exception e) {
                            // Replaces any partly appended lines with the placeholder.
                            MilionariaFragment.this.winnersDetailView.setText("Detalhamento N\u00e3o " +
                                    "Cadastrado");
                        }
                    } else {
                        // Any resultado_completo other than "0" or "2" shows the container with
                        // the placeholder, until the second pass decides.
                        MilionariaFragment.this.winnersContainer.setVisibility(View.VISIBLE);
                        MilionariaFragment.this.winnersDetailView.setText("Detalhamento N\u00e3o " +
                                "Cadastrado");
                    }

                    // Second visibility pass, which runs after the first and decides the final
                    // state. With winners "2" and resultado_completo "1", the first pass shows the
                    // placeholder, then hasWinners is true and the list is rebuilt. Winners "0"
                    // hides the container in both passes.
                    boolean hasWinners;
                    // The parse sits in a try so any odd winners string counts as no winners.
                    try {
                        // True only for a parseable count above 0: "2" gives true, while "0", "-1"
                        // and "Aguardando Rateio" give false.
                        hasWinners = !MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                .getAcertos_6e2().getGanhadores().equals("Aguardando Rateio")
                                && Integer.parseInt(MilionariaFragment.this.currentResult.getConcurso()
                                .getPremiacao().getAcertos_6e2().getGanhadores()) > 0;
                    } catch (Exception e) {
                        // For example, a value with spaces, such as " 2", fails Integer.parseInt
                        // and lands here.
                        hasWinners = false;
                    }

                    // With winners, the container is made visible and the list is rebuilt from
                    // scratch.
                    if (hasWinners) {
                        try {
                            MilionariaFragment.this.winnersContainer.setVisibility(View.VISIBLE);
                            MilionariaFragment.this.winnersDetailView.setText("");
                            // Reads the public ganhadores field of the Premiacao object directly.
                            List winners = MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                    .ganhadores;

                            // Same line format as the first pass: fixed prefix, city, " | ",
                            // count, newline.
                            for (int i = 0; i < winners.toArray().length; ++i) {
                                MilionariaFragment.this.winnersDetailView.append("\ud83d\ude0e "
                                        + ((Ganhadores) winners.get(i)).getCidade() + " | "
                                        + ((Ganhadores) winners.get(i)).getNumero_ganhadores());
                                MilionariaFragment.this.winnersDetailView.append("\n");
                            }
                            // Returning keeps the list. Leaving the try by an exception falls
                            // through to the placeholder below.
                            return;
                        } catch (Exception e) {
                            // falls back to the placeholder text below
                        }
                    } else {
                        // No winners: the container is hidden and the placeholder is still written
                        // into the hidden view.
                        MilionariaFragment.this.winnersContainer.setVisibility(View.GONE);
                    }
                    // Reached when there are no winners or when building the list threw.
                    MilionariaFragment.this.winnersDetailView.setText("Detalhamento N\u00e3o " +
                            "Cadastrado");
                }

            }

            // Runs when the record under the watched key changes in the database, so a contest
            // still being updated shows the new values without reloading. The body renders the
            // same way onChildAdded does.
            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                // The null assignment means a failed getValue leaves currentResult null.
                MilionariaFragment.this.currentResult = null;
                // The whole record is deserialized again; no partial update is applied.
                MilionariaFragment.this.currentResult = snapshot.getValue(Milionaria.class);
                // A changed record can carry a different getNumero. The static number and the view
                // follow it.
                MilionariaFragment.this.currentContest = Integer.parseInt(MilionariaFragment.this.currentResult
                        .getConcurso().getNumero());
                MilionariaFragment.this.contestNumberView.setText(MilionariaFragment.this.currentResult
                        .getConcurso().getNumero());
                // Statistics are recomputed from scratch because populateResult clears every list
                // and counter before counting.
                MilionariaFragment.this.populateResult(MilionariaFragment.this.currentResult);
                // A changed record also restarts the comparison with the previous key, which
                // replaces the repeats listener.
                MilionariaFragment.this.loadPreviousContestRepeats(MilionariaFragment.this.currentResult);
                // A contest that moves from "Aguardando Rateio" to a count is redrawn here, and
                // the status color switches from red to verde.
                if (MilionariaFragment.this.currentResult.getConcurso().getPremiacao().getAcertos_6e2()
                        .getGanhadores().equals("0")) {
                    MilionariaFragment.this.winnersStatusView.setText("ACUMULOU !!");
                    MilionariaFragment.this.sixMatchPrizeView.setText("----");

                    try {
                        MilionariaFragment.this.winnersStatusView
                                .setTextColor(NumberUtils.getColorCompat(MilionariaFragment.this.getActivity(), br.loto.apps.resultadosdaloteria.R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    MilionariaFragment.this.sixMatchWinnersView.setText("Acumulou !");
                } else if (MilionariaFragment.this.currentResult.getConcurso().getPremiacao().getAcertos_6e2()
                        .getGanhadores().equals("Aguardando Rateio")) {
                    // The red color stays until a later render takes another branch.
                    MilionariaFragment.this.winnersStatusView.setTextColor(Color.RED);
                    MilionariaFragment.this.winnersStatusView.setText("Aguardando Rateio");
                    MilionariaFragment.this.sixMatchPrizeView.setText("");
                    MilionariaFragment.this.sixMatchWinnersView.setText("");
                } else {
                    try {
                        MilionariaFragment.this.winnersStatusView
                                .setTextColor(NumberUtils.getColorCompat(MilionariaFragment.this.getActivity(), br.loto.apps.resultadosdaloteria.R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Same singular and plural choice as onChildAdded. "2" shows "2 Ganhadores".
                    try {
                        if (Integer.parseInt(MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                .getAcertos_6e2().getGanhadores()) > 1) {
                            // Shows the raw winners string with the plural word.
                            MilionariaFragment.this.winnersStatusView.setText(MilionariaFragment.this.currentResult
                                    .getConcurso().getPremiacao().getAcertos_6e2().getGanhadores() + " " +
                                    "Ganhadores");
                            MilionariaFragment.this.sixMatchPrizeView.setText("R$ "
                                    + MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                    .getAcertos_6e2().getValor_pago());
                            MilionariaFragment.this.sixMatchWinnersView.setText(MilionariaFragment.this.currentResult
                                    .getConcurso().getPremiacao().getAcertos_6e2().getGanhadores());
                        } else {
                            // Reached for "1" and for any parsed value of 1 or below other than
                            // the exact string "0".
                            MilionariaFragment.this.winnersStatusView.setText(MilionariaFragment.this.currentResult
                                    .getConcurso().getPremiacao().getAcertos_6e2().getGanhadores() + " " +
                                    "Ganhador");
                            MilionariaFragment.this.sixMatchPrizeView.setText("R$ "
                                    + MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                    .getAcertos_6e2().getValor_pago());
                            MilionariaFragment.this.sixMatchWinnersView.setText(MilionariaFragment.this.currentResult
                                    .getConcurso().getPremiacao().getAcertos_6e2().getGanhadores());
                        }
                    } catch (Exception e) {
                        // A non-numeric winners string shows this toast on every change event for
                        // the record.
                        Toast.makeText(MilionariaFragment.this.getActivity(), "Erro ao carregar " +
                                "Acumulou", Toast.LENGTH_LONG).show();
                    }
                }

                // The header uses getData exactly as stored.
                MilionariaFragment.this.resultHeaderView
                        .setText("Resultado (" + MilionariaFragment.this.currentResult.getConcurso().getData() + ")");
                // The main values fill the six number views in list order; no sorting is done
                // here.
                MilionariaFragment.this.number1View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(0));
                MilionariaFragment.this.number2View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(1));
                MilionariaFragment.this.number3View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(2));
                MilionariaFragment.this.number4View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(3));
                MilionariaFragment.this.number5View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(4));
                MilionariaFragment.this.number6View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(5));
                // Clover views get getDezenas2 indexes 0 and 1. Those are the only clover entries
                // shown, spoken or shared.
                MilionariaFragment.this.clover1View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas2().get(0));
                MilionariaFragment.this.clover2View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas2().get(1));
                // Dashes for an incomplete result, including the winners detail text.
                if (MilionariaFragment.this.currentResult.getResultado_completo().equals("0")) {
                    MilionariaFragment.this.drawLocationView.setText("---");
                    MilionariaFragment.this.nextDrawDateView.setText("---");
                    MilionariaFragment.this.nextPrizeView.setText("---");
                    MilionariaFragment.this.accumulatedView.setText("---");
                    MilionariaFragment.this.specialAccumulatedView.setText("---");
                    MilionariaFragment.this.observationView.setText("---");
                    MilionariaFragment.this.sixMatchWinnersView.setText("---");
                    MilionariaFragment.this.sixMatchPrizeView.setText("---");
                    MilionariaFragment.this.sixMatchZeroOrOneWinnersView.setText("---");
                    MilionariaFragment.this.sixMatchZeroOrOnePrizeView.setText("---");
                    MilionariaFragment.this.fiveMatchWinnersView.setText("---");
                    MilionariaFragment.this.fiveMatchPrizeView.setText("---");
                    MilionariaFragment.this.fiveMatchZeroOrOneWinnersView.setText("---");
                    MilionariaFragment.this.fiveMatchZeroOrOnePrizeView.setText("---");
                    MilionariaFragment.this.fourMatchWinnersView.setText("---");
                    MilionariaFragment.this.fourMatchPrizeView.setText("---");
                    MilionariaFragment.this.fourMatchZeroOrOneWinnersView.setText("---");
                    MilionariaFragment.this.fourMatchZeroOrOnePrizeView.setText("---");
                    MilionariaFragment.this.threeMatchWinnersView.setText("---");
                    MilionariaFragment.this.threeMatchPrizeView.setText("---");
                    MilionariaFragment.this.threeMatchOneWinnersView.setText("---");
                    MilionariaFragment.this.threeMatchOnePrizeView.setText("---");
                    MilionariaFragment.this.twoMatchWinnersView.setText("---");
                    MilionariaFragment.this.twoMatchPrizeView.setText("---");
                    MilionariaFragment.this.twoMatchOneWinnersView.setText("---");
                    MilionariaFragment.this.twoMatchOnePrizeView.setText("---");
                    MilionariaFragment.this.winnersDetailView.setText("---");
                    MilionariaFragment.this.totalRevenueView.setText("---");
                } else {
                    // Full branch of the changed-record render, writing the same fields in the
                    // same order as onChildAdded.
                    MilionariaFragment.this.accumulatedView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getValor_acumulado());
                    MilionariaFragment.this.drawLocationView.setText("Sorteio Realizado em "
                            + MilionariaFragment.this.currentResult.getConcurso().getCidade());
                    MilionariaFragment.this.specialAccumulatedView.setText("R$ "
                            + MilionariaFragment.this.currentResult.getConcurso().getAcumulado_especial());
                    // getObservacao may be null, which TextView.setText shows as empty.
                    MilionariaFragment.this.observationView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getObservacao());
                    MilionariaFragment.this.nextDrawDateView.setText(MilionariaFragment.this.currentResult
                            .getProximo_concurso().getData());
                    MilionariaFragment.this.nextPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getProximo_concurso().getValor_estimado());
                    MilionariaFragment.this.totalRevenueView.setText("R$ "
                            + MilionariaFragment.this.currentResult.getConcurso().getArrecadacao_total());
                    // Overwrites the status-branch texts for the 6e2 tier with the raw record
                    // values.
                    MilionariaFragment.this.sixMatchWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_6e2().getGanhadores());
                    MilionariaFragment.this.sixMatchPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_6e2().getValor_pago());
                    MilionariaFragment.this.sixMatchZeroOrOneWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_6e0ou1().getGanhadores());
                    MilionariaFragment.this.sixMatchZeroOrOnePrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago());
                    MilionariaFragment.this.fiveMatchWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_5e2().getGanhadores());
                    MilionariaFragment.this.fiveMatchPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_5e2().getValor_pago());
                    MilionariaFragment.this.fiveMatchZeroOrOneWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_5e0ou1().getGanhadores());
                    MilionariaFragment.this.fiveMatchZeroOrOnePrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago());
                    MilionariaFragment.this.fourMatchWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_4e2().getGanhadores());
                    MilionariaFragment.this.fourMatchPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_4e2().getValor_pago());
                    MilionariaFragment.this.fourMatchZeroOrOneWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_4e0ou1().getGanhadores());
                    MilionariaFragment.this.fourMatchZeroOrOnePrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago());
                    MilionariaFragment.this.threeMatchWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_3e2().getGanhadores());
                    MilionariaFragment.this.threeMatchPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_3e2().getValor_pago());
                    MilionariaFragment.this.threeMatchOneWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_3e1().getGanhadores());
                    MilionariaFragment.this.threeMatchOnePrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_3e1().getValor_pago());
                    MilionariaFragment.this.twoMatchWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_2e2().getGanhadores());
                    MilionariaFragment.this.twoMatchPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_2e2().getValor_pago());
                    MilionariaFragment.this.twoMatchOneWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_2e1().getGanhadores());
                    MilionariaFragment.this.twoMatchOnePrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_2e1().getValor_pago());
                    // First visibility pass of the changed-record render.
                    if (MilionariaFragment.this.currentResult.getConcurso().getPremiacao().getAcertos_6e2()
                            .getGanhadores().equals("0") || MilionariaFragment.this.currentResult.getConcurso()
                            .getPremiacao().getAcertos_6e2().getGanhadores().equals("Aguardando Rateio")) {
                        MilionariaFragment.this.winnersContainer.setVisibility(View.GONE);
                    } else if (MilionariaFragment.this.currentResult.getResultado_completo().equals("2")) {
                        // For resultado_completo "2", the list comes from getGanhadores().
                        try {
                            MilionariaFragment.this.winnersContainer.setVisibility(View.VISIBLE);
                            MilionariaFragment.this.winnersDetailView.setText("");
                            List winners = MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                    .getGanhadores();

                            // One line per winner in list order.
                            for (int i = 0; i < winners.toArray().length; ++i) {
                                MilionariaFragment.this.winnersDetailView.append("\ud83d\ude0e "
                                        + ((Ganhadores) winners.get(i)).getCidade() + " | "
                                        + ((Ganhadores) winners.get(i)).getNumero_ganhadores());
                                MilionariaFragment.this.winnersDetailView.append("\n");
                            }
                        } catch (Exception e) {
                            // Used when the winners list is missing or malformed.
                            MilionariaFragment.this.winnersDetailView.setText("Detalhamento N\u00e3o " +
                                    "Cadastrado");
                        }
                    } else {
                        // Placeholder shown for any resultado_completo other than "0" and "2".
                        MilionariaFragment.this.winnersContainer.setVisibility(View.VISIBLE);
                        MilionariaFragment.this.winnersDetailView.setText("Detalhamento N\u00e3o " +
                                "Cadastrado");
                    }

                    // Same second visibility pass as in onChildAdded, and its outcome overrides
                    // the first pass.
                    boolean hasWinners;
                    try {
                        hasWinners = !MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                .getAcertos_6e2().getGanhadores().equals("Aguardando Rateio")
                                && Integer.parseInt(MilionariaFragment.this.currentResult.getConcurso()
                                .getPremiacao().getAcertos_6e2().getGanhadores()) > 0;
                    } catch (Exception e) {
                        hasWinners = false;
                    }

                    // Positive parsed count: the list is rebuilt and kept.
                    if (hasWinners) {
                        try {
                            MilionariaFragment.this.winnersContainer.setVisibility(View.VISIBLE);
                            MilionariaFragment.this.winnersDetailView.setText("");
                            List winners = MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                    .ganhadores;

                            // Each winner contributes one appended line.
                            for (int i = 0; i < winners.toArray().length; ++i) {
                                MilionariaFragment.this.winnersDetailView.append("\ud83d\ude0e "
                                        + ((Ganhadores) winners.get(i)).getCidade() + " | "
                                        + ((Ganhadores) winners.get(i)).getNumero_ganhadores());
                                MilionariaFragment.this.winnersDetailView.append("\n");
                            }
                            // Keeps the list just written.
                            return;
                        } catch (Exception e) {
                            // falls back to the placeholder text below
                        }
                    } else {
                        // Non-positive or unparseable counts hide the container.
                        MilionariaFragment.this.winnersContainer.setVisibility(View.GONE);
                    }
                    // Fallback text for both the no-winners case and a failure while listing.
                    MilionariaFragment.this.winnersDetailView.setText("Detalhamento N\u00e3o " +
                            "Cadastrado");
                }

            }

            // Removal is ignored, so if the watched record is deleted the screen keeps showing it.
            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
            }

            // A single-key query has no sibling order to change, and moves are ignored.
            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            }

            // Errors such as a denied read are ignored, so the screen keeps its previous content.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    /**
     * orderByKey().limitToLast(1) keeps a window holding the child with the highest key. Firebase
     * orders keys that parse as 32-bit integers numerically, ahead of other strings, so "100"
     * follows "99". When a higher key is added, the window shifts and onChildAdded fires for it,
     * so the screen jumps to the new contest.
     */
    private void loadLatestContest() {
        // Stores the reference later reused by searchContest.
        this.databaseRef = DatabaseProvider.getDatabase();
        // Assigned without removeListener: onCreateView is the only caller, and onDestroyView has
        // already removed the previous view's listener.
        this.resultQuery = this.databaseRef.child("milionaria").orderByKey().limitToLast(1);
        // This listener stays attached through later navigation only until loadContest or
        // searchContest removes it through resultQuery.
        this.resultListener = this.resultQuery.addChildEventListener(new ChildEventListener() {
            // Fires for the newest contest at start, and again whenever a higher key enters the
            // window.
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                // Unlike loadContest, currentResult is not set to null first, so a failed getValue
                // keeps the previous object.
                MilionariaFragment.this.currentResult = snapshot.getValue(Milionaria.class);
                // Sets the static number the text share reads.
                MilionariaFragment.this.currentContest = Integer.parseInt(MilionariaFragment.this.currentResult
                        .getConcurso().getNumero());
                MilionariaFragment.this.contestNumberView.setText(MilionariaFragment.this.currentResult
                        .getConcurso().getNumero());
                // Counters and lists are recomputed before the tier views are written.
                MilionariaFragment.this.populateResult(MilionariaFragment.this.currentResult);
                // Compares the newest contest with the key one below it.
                MilionariaFragment.this.loadPreviousContestRepeats(MilionariaFragment.this.currentResult);
                // Same three-way status branch on the getAcertos_6e2 winners string.
                if (MilionariaFragment.this.currentResult.getConcurso().getPremiacao().getAcertos_6e2()
                        .getGanhadores().equals("0")) {
                    MilionariaFragment.this.winnersStatusView.setText("ACUMULOU !!");
                    MilionariaFragment.this.sixMatchPrizeView.setText("----");

                    try {
                        MilionariaFragment.this.winnersStatusView
                                .setTextColor(NumberUtils.getColorCompat(MilionariaFragment.this.getActivity(), br.loto.apps.resultadosdaloteria.R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    MilionariaFragment.this.sixMatchWinnersView.setText("Acumulou !");
                } else if (MilionariaFragment.this.currentResult.getConcurso().getPremiacao().getAcertos_6e2()
                        .getGanhadores().equals("Aguardando Rateio")) {
                    // Waiting state in red.
                    MilionariaFragment.this.winnersStatusView.setTextColor(Color.RED);
                    MilionariaFragment.this.winnersStatusView.setText("Aguardando Rateio");
                    MilionariaFragment.this.sixMatchPrizeView.setText("");
                    MilionariaFragment.this.sixMatchWinnersView.setText("");
                } else {
                    try {
                        MilionariaFragment.this.winnersStatusView
                                .setTextColor(NumberUtils.getColorCompat(MilionariaFragment.this.getActivity(), br.loto.apps.resultadosdaloteria.R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The count parse chooses the wording.
                    try {
                        // Example: "12" gives "12 Ganhadores" and "R$ " plus getValor_pago in the
                        // prize view.
                        if (Integer.parseInt(MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                .getAcertos_6e2().getGanhadores()) > 1) {
                            MilionariaFragment.this.winnersStatusView.setText(MilionariaFragment.this.currentResult
                                    .getConcurso().getPremiacao().getAcertos_6e2().getGanhadores() + " " +
                                    "Ganhadores");
                            MilionariaFragment.this.sixMatchPrizeView.setText("R$ "
                                    + MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                    .getAcertos_6e2().getValor_pago());
                            MilionariaFragment.this.sixMatchWinnersView.setText(MilionariaFragment.this.currentResult
                                    .getConcurso().getPremiacao().getAcertos_6e2().getGanhadores());
                        } else {
                            // Singular wording for counts of 1 or less that were not the exact
                            // string "0".
                            MilionariaFragment.this.winnersStatusView.setText(MilionariaFragment.this.currentResult
                                    .getConcurso().getPremiacao().getAcertos_6e2().getGanhadores() + " " +
                                    "Ganhador");
                            MilionariaFragment.this.sixMatchPrizeView.setText("R$ "
                                    + MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                    .getAcertos_6e2().getValor_pago());
                            MilionariaFragment.this.sixMatchWinnersView.setText(MilionariaFragment.this.currentResult
                                    .getConcurso().getPremiacao().getAcertos_6e2().getGanhadores());
                        }
                    } catch (Exception e) {
                        Toast.makeText(MilionariaFragment.this.getActivity(), "Erro ao carregar " +
                                "Acumulou", Toast.LENGTH_LONG).show();
                    }
                }

                // Header text that copyResultToClipboard later trims.
                MilionariaFragment.this.resultHeaderView
                        .setText("Resultado (" + MilionariaFragment.this.currentResult.getConcurso().getData() + ")");
                // Six fixed indexes. A shorter getDezenas throws here with no surrounding try.
                MilionariaFragment.this.number1View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(0));
                MilionariaFragment.this.number2View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(1));
                MilionariaFragment.this.number3View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(2));
                MilionariaFragment.this.number4View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(3));
                MilionariaFragment.this.number5View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(4));
                MilionariaFragment.this.number6View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(5));
                // Two fixed clover indexes.
                MilionariaFragment.this.clover1View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas2().get(0));
                MilionariaFragment.this.clover2View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas2().get(1));
                // "0" gives dashes. Any other value writes the full set, and only the winners list
                // differs between "2" and the rest.
                if (MilionariaFragment.this.currentResult.getResultado_completo().equals("0")) {
                    MilionariaFragment.this.drawLocationView.setText("---");
                    MilionariaFragment.this.nextDrawDateView.setText("---");
                    MilionariaFragment.this.nextPrizeView.setText("---");
                    MilionariaFragment.this.accumulatedView.setText("---");
                    MilionariaFragment.this.specialAccumulatedView.setText("---");
                    MilionariaFragment.this.observationView.setText("---");
                    MilionariaFragment.this.sixMatchWinnersView.setText("---");
                    MilionariaFragment.this.sixMatchPrizeView.setText("---");
                    MilionariaFragment.this.sixMatchZeroOrOneWinnersView.setText("---");
                    MilionariaFragment.this.sixMatchZeroOrOnePrizeView.setText("---");
                    MilionariaFragment.this.fiveMatchWinnersView.setText("---");
                    MilionariaFragment.this.fiveMatchPrizeView.setText("---");
                    MilionariaFragment.this.fiveMatchZeroOrOneWinnersView.setText("---");
                    MilionariaFragment.this.fiveMatchZeroOrOnePrizeView.setText("---");
                    MilionariaFragment.this.fourMatchWinnersView.setText("---");
                    MilionariaFragment.this.fourMatchPrizeView.setText("---");
                    MilionariaFragment.this.fourMatchZeroOrOneWinnersView.setText("---");
                    MilionariaFragment.this.fourMatchZeroOrOnePrizeView.setText("---");
                    MilionariaFragment.this.threeMatchWinnersView.setText("---");
                    MilionariaFragment.this.threeMatchPrizeView.setText("---");
                    MilionariaFragment.this.threeMatchOneWinnersView.setText("---");
                    MilionariaFragment.this.threeMatchOnePrizeView.setText("---");
                    MilionariaFragment.this.twoMatchWinnersView.setText("---");
                    MilionariaFragment.this.twoMatchPrizeView.setText("---");
                    MilionariaFragment.this.twoMatchOneWinnersView.setText("---");
                    MilionariaFragment.this.twoMatchOnePrizeView.setText("---");
                    MilionariaFragment.this.winnersDetailView.setText("---");
                    MilionariaFragment.this.totalRevenueView.setText("---");
                } else {
                    // Full branch for the newest contest.
                    MilionariaFragment.this.accumulatedView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getValor_acumulado());
                    MilionariaFragment.this.drawLocationView.setText("Sorteio Realizado em "
                            + MilionariaFragment.this.currentResult.getConcurso().getCidade());
                    MilionariaFragment.this.specialAccumulatedView.setText("R$ "
                            + MilionariaFragment.this.currentResult.getConcurso().getAcumulado_especial());
                    MilionariaFragment.this.observationView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getObservacao());
                    // Next-draw fields come from getProximo_concurso.
                    MilionariaFragment.this.nextDrawDateView.setText(MilionariaFragment.this.currentResult
                            .getProximo_concurso().getData());
                    // Estimated prize with the "R$ " prefix.
                    MilionariaFragment.this.nextPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getProximo_concurso().getValor_estimado());
                    MilionariaFragment.this.totalRevenueView.setText("R$ "
                            + MilionariaFragment.this.currentResult.getConcurso().getArrecadacao_total());
                    // Overwrites the 6e2 texts from the status branch.
                    MilionariaFragment.this.sixMatchWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_6e2().getGanhadores());
                    MilionariaFragment.this.sixMatchPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_6e2().getValor_pago());
                    MilionariaFragment.this.sixMatchZeroOrOneWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_6e0ou1().getGanhadores());
                    MilionariaFragment.this.sixMatchZeroOrOnePrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago());
                    MilionariaFragment.this.fiveMatchWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_5e2().getGanhadores());
                    MilionariaFragment.this.fiveMatchPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_5e2().getValor_pago());
                    MilionariaFragment.this.fiveMatchZeroOrOneWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_5e0ou1().getGanhadores());
                    MilionariaFragment.this.fiveMatchZeroOrOnePrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago());
                    MilionariaFragment.this.fourMatchWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_4e2().getGanhadores());
                    MilionariaFragment.this.fourMatchPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_4e2().getValor_pago());
                    MilionariaFragment.this.fourMatchZeroOrOneWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_4e0ou1().getGanhadores());
                    MilionariaFragment.this.fourMatchZeroOrOnePrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago());
                    MilionariaFragment.this.threeMatchWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_3e2().getGanhadores());
                    MilionariaFragment.this.threeMatchPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_3e2().getValor_pago());
                    MilionariaFragment.this.threeMatchOneWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_3e1().getGanhadores());
                    MilionariaFragment.this.threeMatchOnePrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_3e1().getValor_pago());
                    MilionariaFragment.this.twoMatchWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_2e2().getGanhadores());
                    MilionariaFragment.this.twoMatchPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_2e2().getValor_pago());
                    MilionariaFragment.this.twoMatchOneWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_2e1().getGanhadores());
                    MilionariaFragment.this.twoMatchOnePrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_2e1().getValor_pago());
                    // First visibility pass for the newest contest.
                    if (MilionariaFragment.this.currentResult.getConcurso().getPremiacao().getAcertos_6e2()
                            .getGanhadores().equals("0") || MilionariaFragment.this.currentResult.getConcurso()
                            .getPremiacao().getAcertos_6e2().getGanhadores().equals("Aguardando Rateio")) {
                        MilionariaFragment.this.winnersContainer.setVisibility(View.GONE);
                    } else if (MilionariaFragment.this.currentResult.getResultado_completo().equals("2")) {
                        // Lists winners when resultado_completo is "2".
                        try {
                            MilionariaFragment.this.winnersContainer.setVisibility(View.VISIBLE);
                            MilionariaFragment.this.winnersDetailView.setText("");
                            List winners = MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                    .getGanhadores();

                            // Appends one line per winner.
                            for (int i = 0; i < winners.toArray().length; ++i) {
                                MilionariaFragment.this.winnersDetailView.append("\ud83d\ude0e "
                                        + ((Ganhadores) winners.get(i)).getCidade() + " | "
                                        + ((Ganhadores) winners.get(i)).getNumero_ganhadores());
                                MilionariaFragment.this.winnersDetailView.append("\n");
                            }
                        } catch (Exception e) {
                            MilionariaFragment.this.winnersDetailView.setText("Detalhamento N\u00e3o " +
                                    "Cadastrado");
                        }
                    } else {
                        // Placeholder with the container visible, pending the second pass.
                        MilionariaFragment.this.winnersContainer.setVisibility(View.VISIBLE);
                        MilionariaFragment.this.winnersDetailView.setText("Detalhamento N\u00e3o " +
                                "Cadastrado");
                    }

                    // Second pass, whose result is final.
                    boolean hasWinners;
                    try {
                        hasWinners = !MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                .getAcertos_6e2().getGanhadores().equals("Aguardando Rateio")
                                && Integer.parseInt(MilionariaFragment.this.currentResult.getConcurso()
                                .getPremiacao().getAcertos_6e2().getGanhadores()) > 0;
                    } catch (Exception e) {
                        hasWinners = false;
                    }

                    // True only for a parseable count above 0.
                    if (hasWinners) {
                        try {
                            MilionariaFragment.this.winnersContainer.setVisibility(View.VISIBLE);
                            MilionariaFragment.this.winnersDetailView.setText("");
                            // Reads the ganhadores field directly.
                            List winners = MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                    .ganhadores;

                            for (int i = 0; i < winners.toArray().length; ++i) {
                                MilionariaFragment.this.winnersDetailView.append("\ud83d\ude0e "
                                        + ((Ganhadores) winners.get(i)).getCidade() + " | "
                                        + ((Ganhadores) winners.get(i)).getNumero_ganhadores());
                                MilionariaFragment.this.winnersDetailView.append("\n");
                            }
                            // Ends the callback with the list in place.
                            return;
                        } catch (Exception e) {
                            // falls back to the placeholder text below
                        }
                    } else {
                        // Hides the container when there are no winners.
                        MilionariaFragment.this.winnersContainer.setVisibility(View.GONE);
                    }
                    MilionariaFragment.this.winnersDetailView.setText("Detalhamento N\u00e3o " +
                            "Cadastrado");
                }

            }

            // Runs when the newest record is edited in place, so corrections to the latest contest
            // appear live.
            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                // Deserializes the edited record over currentResult.
                MilionariaFragment.this.currentResult = snapshot.getValue(Milionaria.class);
                MilionariaFragment.this.currentContest = Integer.parseInt(MilionariaFragment.this.currentResult
                        .getConcurso().getNumero());
                MilionariaFragment.this.contestNumberView.setText(MilionariaFragment.this.currentResult
                        .getConcurso().getNumero());
                // Resets and refills every statistic.
                MilionariaFragment.this.populateResult(MilionariaFragment.this.currentResult);
                // Replaces the repeats listener with one for the edited record's previous key.
                MilionariaFragment.this.loadPreviousContestRepeats(MilionariaFragment.this.currentResult);
                // Status branch re-evaluated on each edit.
                if (MilionariaFragment.this.currentResult.getConcurso().getPremiacao().getAcertos_6e2()
                        .getGanhadores().equals("0")) {
                    MilionariaFragment.this.winnersStatusView.setText("ACUMULOU !!");
                    MilionariaFragment.this.sixMatchPrizeView.setText("----");

                    try {
                        MilionariaFragment.this.winnersStatusView
                                .setTextColor(NumberUtils.getColorCompat(MilionariaFragment.this.getActivity(), br.loto.apps.resultadosdaloteria.R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    MilionariaFragment.this.sixMatchWinnersView.setText("Acumulou !");
                } else if (MilionariaFragment.this.currentResult.getConcurso().getPremiacao().getAcertos_6e2()
                        .getGanhadores().equals("Aguardando Rateio")) {
                    // Red for the waiting state.
                    MilionariaFragment.this.winnersStatusView.setTextColor(Color.RED);
                    MilionariaFragment.this.winnersStatusView.setText("Aguardando Rateio");
                    MilionariaFragment.this.sixMatchPrizeView.setText("");
                    MilionariaFragment.this.sixMatchWinnersView.setText("");
                } else {
                    try {
                        MilionariaFragment.this.winnersStatusView
                                .setTextColor(NumberUtils.getColorCompat(MilionariaFragment.this.getActivity(), br.loto.apps.resultadosdaloteria.R.color.verde));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Wording chosen from the parsed count.
                    try {
                        if (Integer.parseInt(MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                .getAcertos_6e2().getGanhadores()) > 1) {
                            MilionariaFragment.this.winnersStatusView.setText(MilionariaFragment.this.currentResult
                                    .getConcurso().getPremiacao().getAcertos_6e2().getGanhadores() + " " +
                                    "Ganhadores");
                            MilionariaFragment.this.sixMatchPrizeView.setText("R$ "
                                    + MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                    .getAcertos_6e2().getValor_pago());
                            MilionariaFragment.this.sixMatchWinnersView.setText(MilionariaFragment.this.currentResult
                                    .getConcurso().getPremiacao().getAcertos_6e2().getGanhadores());
                        } else {
                            // Singular label with the raw winners string.
                            MilionariaFragment.this.winnersStatusView.setText(MilionariaFragment.this.currentResult
                                    .getConcurso().getPremiacao().getAcertos_6e2().getGanhadores() + " " +
                                    "Ganhador");
                            MilionariaFragment.this.sixMatchPrizeView.setText("R$ "
                                    + MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                    .getAcertos_6e2().getValor_pago());
                            MilionariaFragment.this.sixMatchWinnersView.setText(MilionariaFragment.this.currentResult
                                    .getConcurso().getPremiacao().getAcertos_6e2().getGanhadores());
                        }
                    } catch (Exception e) {
                        Toast.makeText(MilionariaFragment.this.getActivity(), "Erro ao carregar " +
                                "Acumulou", Toast.LENGTH_LONG).show();
                    }
                }

                // Header rewritten with the possibly edited date.
                MilionariaFragment.this.resultHeaderView
                        .setText("Resultado (" + MilionariaFragment.this.currentResult.getConcurso().getData() + ")");
                MilionariaFragment.this.number1View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(0));
                MilionariaFragment.this.number2View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(1));
                MilionariaFragment.this.number3View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(2));
                MilionariaFragment.this.number4View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(3));
                MilionariaFragment.this.number5View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(4));
                // Last main-number view, index 5.
                MilionariaFragment.this.number6View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas().get(5));
                MilionariaFragment.this.clover1View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas2().get(0));
                MilionariaFragment.this.clover2View.setText(MilionariaFragment.this.currentResult.getConcurso()
                        .getDezenas2().get(1));
                // Dash branch for incomplete results.
                if (MilionariaFragment.this.currentResult.getResultado_completo().equals("0")) {
                    MilionariaFragment.this.drawLocationView.setText("---");
                    MilionariaFragment.this.nextDrawDateView.setText("---");
                    MilionariaFragment.this.nextPrizeView.setText("---");
                    MilionariaFragment.this.accumulatedView.setText("---");
                    MilionariaFragment.this.specialAccumulatedView.setText("---");
                    MilionariaFragment.this.observationView.setText("---");
                    MilionariaFragment.this.sixMatchWinnersView.setText("---");
                    MilionariaFragment.this.sixMatchPrizeView.setText("---");
                    MilionariaFragment.this.sixMatchZeroOrOneWinnersView.setText("---");
                    MilionariaFragment.this.sixMatchZeroOrOnePrizeView.setText("---");
                    MilionariaFragment.this.fiveMatchWinnersView.setText("---");
                    MilionariaFragment.this.fiveMatchPrizeView.setText("---");
                    MilionariaFragment.this.fiveMatchZeroOrOneWinnersView.setText("---");
                    MilionariaFragment.this.fiveMatchZeroOrOnePrizeView.setText("---");
                    MilionariaFragment.this.fourMatchWinnersView.setText("---");
                    MilionariaFragment.this.fourMatchPrizeView.setText("---");
                    MilionariaFragment.this.fourMatchZeroOrOneWinnersView.setText("---");
                    MilionariaFragment.this.fourMatchZeroOrOnePrizeView.setText("---");
                    MilionariaFragment.this.threeMatchWinnersView.setText("---");
                    MilionariaFragment.this.threeMatchPrizeView.setText("---");
                    MilionariaFragment.this.threeMatchOneWinnersView.setText("---");
                    MilionariaFragment.this.threeMatchOnePrizeView.setText("---");
                    MilionariaFragment.this.twoMatchWinnersView.setText("---");
                    MilionariaFragment.this.twoMatchPrizeView.setText("---");
                    MilionariaFragment.this.twoMatchOneWinnersView.setText("---");
                    MilionariaFragment.this.twoMatchOnePrizeView.setText("---");
                    MilionariaFragment.this.winnersDetailView.setText("---");
                    MilionariaFragment.this.totalRevenueView.setText("---");
                } else {
                    // Full branch: money fields prefixed with "R$ ".
                    MilionariaFragment.this.accumulatedView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getValor_acumulado());
                    MilionariaFragment.this.drawLocationView.setText("Sorteio Realizado em "
                            + MilionariaFragment.this.currentResult.getConcurso().getCidade());
                    MilionariaFragment.this.specialAccumulatedView.setText("R$ "
                            + MilionariaFragment.this.currentResult.getConcurso().getAcumulado_especial());
                    MilionariaFragment.this.observationView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getObservacao());
                    // getProximo_concurso must be present in this branch.
                    MilionariaFragment.this.nextDrawDateView.setText(MilionariaFragment.this.currentResult
                            .getProximo_concurso().getData());
                    MilionariaFragment.this.nextPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getProximo_concurso().getValor_estimado());
                    MilionariaFragment.this.totalRevenueView.setText("R$ "
                            + MilionariaFragment.this.currentResult.getConcurso().getArrecadacao_total());
                    MilionariaFragment.this.sixMatchWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_6e2().getGanhadores());
                    MilionariaFragment.this.sixMatchPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_6e2().getValor_pago());
                    MilionariaFragment.this.sixMatchZeroOrOneWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_6e0ou1().getGanhadores());
                    MilionariaFragment.this.sixMatchZeroOrOnePrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_6e0ou1().getValor_pago());
                    MilionariaFragment.this.fiveMatchWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_5e2().getGanhadores());
                    MilionariaFragment.this.fiveMatchPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_5e2().getValor_pago());
                    MilionariaFragment.this.fiveMatchZeroOrOneWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_5e0ou1().getGanhadores());
                    MilionariaFragment.this.fiveMatchZeroOrOnePrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_5e0ou1().getValor_pago());
                    MilionariaFragment.this.fourMatchWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_4e2().getGanhadores());
                    MilionariaFragment.this.fourMatchPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_4e2().getValor_pago());
                    MilionariaFragment.this.fourMatchZeroOrOneWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_4e0ou1().getGanhadores());
                    MilionariaFragment.this.fourMatchZeroOrOnePrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_4e0ou1().getValor_pago());
                    MilionariaFragment.this.threeMatchWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_3e2().getGanhadores());
                    MilionariaFragment.this.threeMatchPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_3e2().getValor_pago());
                    MilionariaFragment.this.threeMatchOneWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_3e1().getGanhadores());
                    MilionariaFragment.this.threeMatchOnePrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_3e1().getValor_pago());
                    MilionariaFragment.this.twoMatchWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_2e2().getGanhadores());
                    MilionariaFragment.this.twoMatchPrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_2e2().getValor_pago());
                    MilionariaFragment.this.twoMatchOneWinnersView.setText(MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_2e1().getGanhadores());
                    MilionariaFragment.this.twoMatchOnePrizeView.setText("R$ " + MilionariaFragment.this.currentResult
                            .getConcurso().getPremiacao().getAcertos_2e1().getValor_pago());
                    // First visibility pass after an edit.
                    if (MilionariaFragment.this.currentResult.getConcurso().getPremiacao().getAcertos_6e2()
                            .getGanhadores().equals("0") || MilionariaFragment.this.currentResult.getConcurso()
                            .getPremiacao().getAcertos_6e2().getGanhadores().equals("Aguardando Rateio")) {
                        MilionariaFragment.this.winnersContainer.setVisibility(View.GONE);
                    } else if (MilionariaFragment.this.currentResult.getResultado_completo().equals("2")) {
                        try {
                            // Visible container for resultado_completo "2".
                            MilionariaFragment.this.winnersContainer.setVisibility(View.VISIBLE);
                            MilionariaFragment.this.winnersDetailView.setText("");
                            List winners = MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                    .getGanhadores();

                            for (int i = 0; i < winners.toArray().length; ++i) {
                                MilionariaFragment.this.winnersDetailView.append("\ud83d\ude0e "
                                        + ((Ganhadores) winners.get(i)).getCidade() + " | "
                                        + ((Ganhadores) winners.get(i)).getNumero_ganhadores());
                                MilionariaFragment.this.winnersDetailView.append("\n");
                            }
                        } catch (Exception e) {
                            MilionariaFragment.this.winnersDetailView.setText("Detalhamento N\u00e3o " +
                                    "Cadastrado");
                        }
                    } else {
                        // Placeholder for other complete values.
                        MilionariaFragment.this.winnersContainer.setVisibility(View.VISIBLE);
                        MilionariaFragment.this.winnersDetailView.setText("Detalhamento N\u00e3o " +
                                "Cadastrado");
                    }

                    // Second pass on the edited record.
                    boolean hasWinners;
                    try {
                        hasWinners = !MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                .getAcertos_6e2().getGanhadores().equals("Aguardando Rateio")
                                && Integer.parseInt(MilionariaFragment.this.currentResult.getConcurso()
                                .getPremiacao().getAcertos_6e2().getGanhadores()) > 0;
                    } catch (Exception e) {
                        hasWinners = false;
                    }

                    // Rebuilds the list when the parsed count is positive.
                    if (hasWinners) {
                        try {
                            MilionariaFragment.this.winnersContainer.setVisibility(View.VISIBLE);
                            MilionariaFragment.this.winnersDetailView.setText("");
                            // Field access to ganhadores.
                            List winners = MilionariaFragment.this.currentResult.getConcurso().getPremiacao()
                                    .ganhadores;

                            for (int i = 0; i < winners.toArray().length; ++i) {
                                MilionariaFragment.this.winnersDetailView.append("\ud83d\ude0e "
                                        + ((Ganhadores) winners.get(i)).getCidade() + " | "
                                        + ((Ganhadores) winners.get(i)).getNumero_ganhadores());
                                MilionariaFragment.this.winnersDetailView.append("\n");
                            }
                            // Keeps the rebuilt list.
                            return;
                        } catch (Exception e) {
                            // falls back to the placeholder text below
                        }
                    } else {
                        // Hidden when there are no winners.
                        MilionariaFragment.this.winnersContainer.setVisibility(View.GONE);
                    }
                    MilionariaFragment.this.winnersDetailView.setText("Detalhamento N\u00e3o " +
                            "Cadastrado");
                }

            }

            // Fires when the shown key leaves the window, either deleted or pushed out by a higher
            // key. In both cases the new last child arrives through onChildAdded, which redraws.
            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
            }

            // Ignored, since a one-child window has nothing to reorder.
            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            }

            // Ignored, and the screen keeps its content.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    /**
     * Opens a dialog that takes a contest number and loads it through searchContest.
     */
    private void showSearchDialog() {
        // Inflated with a null parent because the AlertDialog hosts the view.
        View dialogView = this.getLayoutInflater().inflate(R.layout.dialog_view_cycle_fragment, null);
        EditText contestInput = (EditText) dialogView.findViewById(R.id.searchNumber);
        // The input is forced visible whatever its layout default.
        contestInput.setVisibility(View.VISIBLE);
        View closeButton = dialogView.findViewById(R.id.closeButton);
        // Close dismisses this.dialog, set below before any click.
        closeButton.setOnClickListener(this::dismissSearchDialog);
        View searchButton = dialogView.findViewById(R.id.search);
        // The lambda captures contestInput so searchContest reads the text at click time. The
        // dialog stays open after a search.
        searchButton.setOnClickListener((view) -> {
            this.searchContest(contestInput, view);
        });
        // Built on getActivity, like the share menu.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        builder.setTitle("Pesquisar");
        builder.setIcon(R.mipmap.ic_milionaria);
        builder.setView(dialogView);
        // Stored in the shared field that dismissSearchDialog closes.
        this.dialog = builder.create();
        this.dialog.show();
    }

    /**
     * Attaches a listener on the key one below the given contest and fills the repeat views when
     * it arrives. The currentResult parameter hides the field of the same name, so the listener
     * compares against the contest passed in, even if another load replaces the field later.
     */
    final void loadPreviousContestRepeats(Milionaria currentResult) {
        try {
            // "124" gives "123". Contest "1" gives "0", which is still queried, but
            // clearRepeatsIfFirstContest blanks the views at once. A non-numeric number throws,
            // and the outer catch only logs.
            String previousContestNumber = String.valueOf(Integer.parseInt(currentResult.getConcurso().getNumero()) -
                    1);
            // Fetched each call.
            this.databaseRef = DatabaseProvider.getDatabase();
            // Removed first so renders do not stack listeners on old keys, and only the comparison
            // for the latest render stays attached.
            removeListener(this.repeatsQuery, this.repeatsListener);
            // Single-key query on the previous contest number.
            this.repeatsQuery = this.databaseRef.child("milionaria").orderByKey().equalTo(previousContestNumber);
            // The stored listener is the one removeListener detaches on the next render or in
            // onDestroyView.
            this.repeatsListener = this.repeatsQuery.addChildEventListener(new ChildEventListener() {
                // The comparison happens in onChildChanged; the first delivery is passed to it.
                @Override
                public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                    onChildChanged(snapshot, previousChildName);
                }

                // Also runs on later edits of the previous record, recomputing against the contest
                // captured when this listener was made.
                @Override
                public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                    // Deserialized fresh on each delivery.
                    Milionaria previousContestResult = snapshot.getValue(Milionaria.class);
                    // A fresh copy is needed because retainAll changes the list it runs on.
                    // Previous [05, 12, 20, 33, 41, 48] and current [05, 13, 20, 30, 44, 50] leave
                    // [05, 20], size 2, which gives the plural text.
                    MilionariaFragment.this.repeatedPreviousList =
                            new ArrayList(previousContestResult.getConcurso().getDezenas());
                    // retainAll compares with String.equals and keeps the previous list's order
                    // and any duplicates it holds.
                    MilionariaFragment.this.repeatedPreviousList
                            .retainAll(currentResult.getConcurso().getDezenas());
                    // Contest "1" has no predecessor, so the list and text are blanked.
                    if (currentResult.getConcurso().getNumero().equals("1")) {
                        MilionariaFragment.this.repeatedPreviousList.clear();
                        // The text is empty rather than the no-repeat message.
                        MilionariaFragment.this.repeatedPreviousView.setText("");
                    } else if (MilionariaFragment.this.repeatedPreviousList.size() == 0) {
                        // Size 0 shows the fixed no-repeat message.
                        MilionariaFragment.this.repeatedPreviousView.setText("Sem repeti\u00e7\u00e3o! \ud83d\udc4d");
                    } else if (MilionariaFragment.this.repeatedPreviousList.size() > 1) {
                        // Two or more use the plural wording with the count.
                        MilionariaFragment.this.repeatedPreviousView.setText(MilionariaFragment.this.repeatedPreviousList.size() + " Dezenas Repetidas do Concurso Anterior\n Clique Aqui \ud83d\udc48");
                    } else {
                        // Exactly one uses the singular wording.
                        MilionariaFragment.this.repeatedPreviousView.setText(MilionariaFragment.this.repeatedPreviousList.size() + " Dezena Repetida do Concurso Anterior\n Clique Aqui \ud83d\udc48");
                    }

                    // Same comparison for getDezenas2. Previous [02, 05] and current [05, 06]
                    // leave [05], which gives the singular text.
                    MilionariaFragment.this.repeatedPreviousCloverList =
                            new ArrayList(previousContestResult.getConcurso().getDezenas2());
                    // Retains the clover values also drawn in the current contest.
                    MilionariaFragment.this.repeatedPreviousCloverList
                            .retainAll(currentResult.getConcurso().getDezenas2());
                    // The contest "1" check is repeated for the clover side.
                    if (currentResult.getConcurso().getNumero().equals("1")) {
                        MilionariaFragment.this.repeatedPreviousCloverList.clear();
                        MilionariaFragment.this.repeatedPreviousCloverView.setText("");
                    } else if (MilionariaFragment.this.repeatedPreviousCloverList.size() == 0) {
                        // No clover repeat.
                        MilionariaFragment.this.repeatedPreviousCloverView.setText("Sem repeti\u00e7\u00e3o! \ud83d\udc4d");
                    } else if (MilionariaFragment.this.repeatedPreviousCloverList.size() > 1) {
                        MilionariaFragment.this.repeatedPreviousCloverView.setText(MilionariaFragment.this.repeatedPreviousCloverList.size() + " Dezenas Repetidas do Concurso Anterior\n Clique Aqui \ud83d\udc48");
                    } else {
                        MilionariaFragment.this.repeatedPreviousCloverView.setText(MilionariaFragment.this.repeatedPreviousCloverList.size() + " Dezena Repetida do Concurso Anterior\n Clique Aqui \ud83d\udc48");
                    }

                }

                // Removal of the previous record is ignored, so the last comparison stays on
                // screen.
                @Override
                public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                }

                // Ignored for a single-key query.
                @Override
                public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                }

                // Errors are ignored, so the repeat views keep their previous text.
                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                }
            });
            // Runs right after the listener is attached, before any callback, so contest "1" is
            // blanked immediately even though the query for "0" finds nothing.
            this.clearRepeatsIfFirstContest(currentResult);
        } catch (Exception e) {
            // Logs failures such as a non-numeric contest number; the repeat views keep their
            // previous text.
            e.printStackTrace();
        }
    }

    /**
     * Blanks both repeat lists and views when the given contest number is exactly "1". "01" does
     * not match.
     */
    private void clearRepeatsIfFirstContest(Milionaria milionaria) {
        try {
            // String comparison, not numeric.
            if (milionaria.getConcurso().getNumero().equals("1")) {
                this.repeatedPreviousList.clear();
                this.repeatedPreviousCloverList.clear();
                this.repeatedPreviousView.setText("");
                this.repeatedPreviousCloverView.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles the share choice: 0 sends text and 1 sends an image. Any other index does nothing.
     */
    private void onShareOptionSelected(DialogInterface dialogInterface, int selectedOption) {
        // The default separator is a space. It changes only when the preference is "virgula".
        String separatorChar = " ";
        if (selectedOption == 0) {
            try {
                // Reads the "separadordezenas" preference. A failure keeps the space default and
                // the text share still proceeds.
                String separator = AppUtils.getPrefString(this.requireContext(), "separadordezenas", "separadordezenas");
                AppUtils.getPrefString(this.requireContext(), "mostranomejogo", "mostranomejogo");
                // The card is hidden before the text share, since it has no role in text.
                this.updateShareCard(false);
                // "virgula" gives ",". "espaco" and every other value give " ".
                if (separator.equals("virgula")) {
                    separatorChar = ",";
                } else if (separator.equals("espaco")) {
                    separatorChar = " ";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // ACTION_SEND with plain text, so any app that accepts text can receive it.
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("text/plain");
            // Built from the displayed views and the static currentContest, not from
            // currentResult. With separator "," the main line reads "05,12,20,...", with no
            // separator after the last value of each group.
            String shareText = "*Resultado milionaria*\n\nConcurso: " + getCurrentContest() + "\n\nOs n\u00fameros sorteados foram \n\n*1\u00b0 Sorteio*\n\n" + this.number1View.getText().toString() + separatorChar + this.number2View.getText().toString() + separatorChar + this.number3View.getText().toString() + separatorChar + this.number4View.getText().toString() + separatorChar + this.number5View.getText().toString() + separatorChar + this.number6View.getText().toString() + "\n\n*2\u00b0 Sorteio*\n\n" + this.clover1View.getText().toString() + separatorChar + this.clover2View.getText().toString() + "\n\nQuer mais Resultados? Baixe o APP na Google Play" +
                    "\nhttps://results-app.example/get";
            // Subject extra for apps that use one.
            shareIntent.putExtra("android.intent.extra.SUBJECT", "Resultados da Loteria");
            shareIntent.putExtra("android.intent.extra.TEXT", shareText);
            // The chooser lets the user pick the receiving app each time.
            this.startActivity(Intent.createChooser(shareIntent, "Compartilhar via"));
        }

        // Image share: render, save, then send.
        if (selectedOption == 1) {
            try {
                // captureViewBitmap throws if resultLayout has zero width or height, for example
                // before layout. That lands in the outer catch and nothing is shared.
                Bitmap bitmap = captureViewBitmap(this.resultLayout);
                // A second pass over the same bitmap.
                Canvas canvas = new Canvas(bitmap);
                // Fills the whole bitmap with the dialog_button color, covering what
                // captureViewBitmap drew.
                canvas.drawColor(ContextCompat.getColor(this.requireContext(), R.color.dialog_button));
                // Draws resultLayout again on top of the fill.
                this.resultLayout.draw(canvas);
                // Hidden only after drawing, so if the share card sits inside resultLayout it
                // appears in the image.
                this.updateShareCard(false);
                // ACTION_SEND with a PNG stream.
                Intent imageIntent = new Intent("android.intent.action.SEND");
                imageIntent.setType("image/png");

                try {
                    // The clipboard copy depends on the static NumberUtils.copyOnShare flag, and
                    // its own try keeps a failure from stopping the share.
                    if (NumberUtils.copyOnShare) {
                        this.copyResultToClipboard();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // saveBitmapToUri can return null on an IO failure, and the stream extra is then
                // null.
                imageIntent.putExtra("android.intent.extra.STREAM", this.saveBitmapToUri(bitmap));
                // Text extra sent alongside the image.
                imageIntent.putExtra("android.intent.extra.TEXT", "Quer mais Resultados? Baixe o APP na Google Play\nhttps://results-app.example/get");
                // The chooser opens with the title "Resultados".
                this.startActivity(Intent.createChooser(imageIntent, "Resultados"));
            } catch (Exception e) {
                // Any failure in rendering, saving or starting the chooser is only logged.
                e.printStackTrace();
            }
        }

    }

    /**
     * Cancel hides the card shown when the menu opened.
     */
    private void onShareCancelled(DialogInterface dialogInterface) {
        this.updateShareCard(false);
    }

    /**
     * Writes the bitmap to a PNG file and returns a content URI for it, or null if writing throws
     * an IOException.
     */
    private Uri saveBitmapToUri(Bitmap bitmap) {
        Uri shareUri = null;
        try {
            // The file goes in the app-specific external Pictures directory, named
            // "resultadosdaloteria" plus the current millis plus ".png". Each share writes a new
            // file, and earlier ones stay in place.
            File directory = new File(this.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "resultadosdaloteria" + System.currentTimeMillis() + ".png");
            // The stream is opened on the file path built above.
            FileOutputStream fos = new FileOutputStream(directory);
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            // Closed before building the URI so the file is complete when another app reads it.
            fos.close();
            // The authority must match a FileProvider declared in the app manifest whose paths
            // include this directory. Otherwise getUriForFile throws IllegalArgumentException,
            // which this catch does not handle and which reaches the caller's catch.
            shareUri = FileProvider.getUriForFile(requireContext(), "br.loto.apps.resultadosdaloteria.provider", directory);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null when the write failed with an IOException.
        return shareUri;
    }

    /**
     * Copies a one-line summary to the clipboard and shows a centered toast.
     */
    private void copyResultToClipboard() {
        try {
            String nomeMilionaria;
            // The game name from preferences.
            nomeMilionaria = AppUtils.getPrefString(this.requireContext(), "nomemilionaria", "nomemilionaria");
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Name "X", number "124" and header "Resultado (D)" give "Resultado X Concurso 124
            // (D)". replace removes the "Resultado " prefix from the header text.
            ClipData clip = ClipData.newPlainText("facebook", "Resultado " + nomeMilionaria + " Concurso " + this.contestNumberView.getText().toString() + " " + this.resultHeaderView.getText().toString().replace("Resultado ", ""));
            clipboard.setPrimaryClip(clip);
            // Long toast, centered by setGravity below.
            Toast toast = Toast.makeText(this.getActivity(), "Opa, Texto copiado automaticamente!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the eight result views in a fixed order: the six main numbers, then the two clovers.
     * speakResult depends on index 6 being the first clover.
     */
    private ArrayList getNumberViews() {
        ArrayList numberViews = new ArrayList<>();
        numberViews.add(this.number1View);
        numberViews.add(this.number2View);
        numberViews.add(this.number3View);
        numberViews.add(this.number4View);
        numberViews.add(this.number5View);
        numberViews.add(this.number6View);
        // Index 6 is the first clover and index 7 the second.
        numberViews.add(this.clover1View);
        numberViews.add(this.clover2View);
        return numberViews;
    }

    /**
     * Toggles speech: a click while speaking stops it, and otherwise the contest is read aloud.
     */
    private void speakResult(View view) {
        // isSpeaking is true while any queued utterance plays, so the whole sequence can be
        // stopped.
        if (this.textToSpeech.isSpeaking()) {
            this.textToSpeech.stop();
        } else {

            // Read from the views, so speech matches what is on screen.
            ArrayList numbers = this.getNumberViews();
            // The intro names the displayed contest number.
            String introText = "Os n\u00fameros sorteados no concurso " + this.contestNumberView.getText().toString() + " foram:";
            Bundle bundle = new Bundle();
            // QUEUE_FLUSH makes this intro cut off anything still queued; the numbers after it are
            // added with QUEUE_ADD.
            this.textToSpeech.speak(introText, TextToSpeech.QUEUE_FLUSH, bundle, "textoInicial");

            // Queues each of the eight values after the intro with QUEUE_ADD, using utterance ids
            // "numero0" to "numero7".
            for (int i = 0; i < numbers.size(); ++i) {
                // Indexes 0 to 5 are spoken as plain values.
                if (i < 6) {
                    this.textToSpeech.speak(((TextView) numbers.get(i)).getText().toString(), TextToSpeech.QUEUE_ADD, (Bundle) null,
                            "numero" + i);
                } else if (i == 6) {
                    // Index 6 gets a spoken lead-in before the first clover value.
                    this.textToSpeech.speak("Os trevos sorteados foram:" + ((TextView) numbers.get(i)).getText().toString(), TextToSpeech.QUEUE_ADD, null, "numero" + i);
                } else {
                    // Index 7, the second clover, is spoken plainly.
                    this.textToSpeech.speak(((TextView) numbers.get(i)).getText().toString(), TextToSpeech.QUEUE_ADD, null, "numero" + i);
                }
            }

        }
    }

    /**
     * Shows a 50-cell grid in which each cell's background marks whether its text is in the high
     * list, the low list or neither. type 1 uses the first-group lists and counters; any other
     * value uses the clover ones. The four shown callers all pass 1.
     */
    private void showFrameDialog(int type) {
        // The layout must define checkableView1 to checkableView50 and the two count views.
        View frameDialogView = this.getLayoutInflater().inflate(R.layout.frame_dialog_view_milionaria_fragment, null);
        // The 50 cells are collected in id order so the loop below treats them alike.
        List checkableViews = new ArrayList<>();
        CheckedTextView checkableView1 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView1);
        CheckedTextView checkableView2 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView2);
        CheckedTextView checkableView3 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView3);
        CheckedTextView checkableView4 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView4);
        CheckedTextView checkableView5 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView5);
        CheckedTextView checkableView6 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView6);
        CheckedTextView checkableView7 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView7);
        CheckedTextView checkableView8 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView8);
        CheckedTextView checkableView9 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView9);
        CheckedTextView checkableView10 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView10);
        CheckedTextView checkableView11 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView11);
        CheckedTextView checkableView12 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView12);
        CheckedTextView checkableView13 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView13);
        CheckedTextView checkableView14 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView14);
        CheckedTextView checkableView15 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView15);
        CheckedTextView checkableView16 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView16);
        CheckedTextView checkableView17 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView17);
        CheckedTextView checkableView18 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView18);
        CheckedTextView checkableView19 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView19);
        CheckedTextView checkableView20 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView20);
        CheckedTextView checkableView21 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView21);
        CheckedTextView checkableView22 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView22);
        CheckedTextView checkableView23 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView23);
        CheckedTextView checkableView24 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView24);
        CheckedTextView checkableView25 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView25);
        CheckedTextView checkableView26 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView26);
        CheckedTextView checkableView27 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView27);
        CheckedTextView checkableView28 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView28);
        CheckedTextView checkableView29 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView29);
        CheckedTextView checkableView30 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView30);
        CheckedTextView checkableView31 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView31);
        CheckedTextView checkableView32 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView32);
        CheckedTextView checkableView33 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView33);
        CheckedTextView checkableView34 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView34);
        CheckedTextView checkableView35 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView35);
        CheckedTextView checkableView36 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView36);
        CheckedTextView checkableView37 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView37);
        CheckedTextView checkableView38 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView38);
        CheckedTextView checkableView39 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView39);
        CheckedTextView checkableView40 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView40);
        CheckedTextView checkableView41 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView41);
        CheckedTextView checkableView42 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView42);
        CheckedTextView checkableView43 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView43);
        CheckedTextView checkableView44 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView44);
        CheckedTextView checkableView45 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView45);
        CheckedTextView checkableView46 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView46);
        CheckedTextView checkableView47 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView47);
        CheckedTextView checkableView48 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView48);
        CheckedTextView checkableView49 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView49);
        CheckedTextView checkableView50 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView50);
        // Count views inside this dialog, separate from the fragment's bound count fields.
        TextView highCountTextView = (TextView) frameDialogView.findViewById(R.id.highCountTextView);
        TextView lowCountTextView = (TextView) frameDialogView.findViewById(R.id.lowCountTextView);
        // The cells are added in id order, so index i is checkableView(i+1).
        checkableViews.add(checkableView1);
        checkableViews.add(checkableView2);
        checkableViews.add(checkableView3);
        checkableViews.add(checkableView4);
        checkableViews.add(checkableView5);
        checkableViews.add(checkableView6);
        checkableViews.add(checkableView7);
        checkableViews.add(checkableView8);
        checkableViews.add(checkableView9);
        checkableViews.add(checkableView10);
        checkableViews.add(checkableView11);
        checkableViews.add(checkableView12);
        checkableViews.add(checkableView13);
        checkableViews.add(checkableView14);
        checkableViews.add(checkableView15);
        checkableViews.add(checkableView16);
        checkableViews.add(checkableView17);
        checkableViews.add(checkableView18);
        checkableViews.add(checkableView19);
        checkableViews.add(checkableView20);
        checkableViews.add(checkableView21);
        checkableViews.add(checkableView22);
        checkableViews.add(checkableView23);
        checkableViews.add(checkableView24);
        checkableViews.add(checkableView25);
        checkableViews.add(checkableView26);
        checkableViews.add(checkableView27);
        checkableViews.add(checkableView28);
        checkableViews.add(checkableView29);
        checkableViews.add(checkableView30);
        checkableViews.add(checkableView31);
        checkableViews.add(checkableView32);
        checkableViews.add(checkableView33);
        checkableViews.add(checkableView34);
        checkableViews.add(checkableView35);
        checkableViews.add(checkableView36);
        checkableViews.add(checkableView37);
        checkableViews.add(checkableView38);
        checkableViews.add(checkableView39);
        checkableViews.add(checkableView40);
        checkableViews.add(checkableView41);
        checkableViews.add(checkableView42);
        checkableViews.add(checkableView43);
        checkableViews.add(checkableView44);
        checkableViews.add(checkableView45);
        checkableViews.add(checkableView46);
        checkableViews.add(checkableView47);
        checkableViews.add(checkableView48);
        checkableViews.add(checkableView49);
        checkableViews.add(checkableView50);
        // type 1 highlights main-group values.
        if (type == 1) {
            for (int i = 0; i < checkableViews.size(); ++i) {
                // Verifica se alta
                if (this.highList.contains(((CheckedTextView) checkableViews.get(i)).getText().toString())) {
                    ((CheckedTextView) checkableViews.get(i)).setBackgroundResource(R.drawable.number_cell_selected_bg);
                } else {
                    // Se não for alta, verifica se baixa.
                    if (this.lowList.contains(((CheckedTextView) checkableViews.get(i)).getText().toString())) {
                        ((CheckedTextView) checkableViews.get(i)).setBackgroundResource(R.drawable.number_cell_drawn_bg);
                    } else {
                        // Se não for alta nem baixa.. Pinta com a cor certa
                        int color = ContextCompat.getColor(this.requireContext(), R.color.ball_selected_text);
                        ((CheckedTextView) checkableViews.get(i)).setBackgroundResource(R.drawable.number_cell_plain_bg);
                        ((CheckedTextView) checkableViews.get(i)).setTextColor(color);
                        continue;
                    }
                }
                // Escreve em cor branca
                ((CheckedTextView) checkableViews.get(i)).setTextColor(Color.WHITE);
            }
            // The counts come from the counter fields, which populateResult keeps equal to the
            // sizes of the matching lists.
            try {
                highCountTextView.setText(String.valueOf(this.highCount));
                lowCountTextView.setText(String.valueOf(this.lowCount));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Any type other than 1 highlights clover values with the same backgrounds.
            for (int i = 0; i < checkableViews.size(); ++i) {
                // High is checked before low, so a string in both lists gets the high background.
                if (this.cloverHighList.contains(((CheckedTextView) checkableViews.get(i)).getText().toString())) {
                    ((CheckedTextView) checkableViews.get(i)).setBackgroundResource(R.drawable.number_cell_selected_bg);
                } else {
                    if (this.cloverLowList.contains(((CheckedTextView) checkableViews.get(i)).getText().toString())) {
                        ((CheckedTextView) checkableViews.get(i)).setBackgroundResource(R.drawable.number_cell_drawn_bg);
                    } else {
                        int color = ContextCompat.getColor(this.requireContext(), R.color.ball_selected_text);
                        ((CheckedTextView) checkableViews.get(i)).setBackgroundResource(R.drawable.number_cell_plain_bg);
                        ((CheckedTextView) checkableViews.get(i)).setTextColor(color);
                        continue;
                    }
                }
                ((CheckedTextView) checkableViews.get(i)).setTextColor(Color.WHITE);
            }

            // Clover counts shown in the same two views.
            try {
                highCountTextView.setText(String.valueOf(this.cloverHighCount));
                lowCountTextView.setText(String.valueOf(this.cloverLowCount));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The done button closes the dialog through the shared field.
        View doneButton = frameDialogView.findViewById(R.id.doneButton);
        doneButton.setOnClickListener(this::dismissFrameDialog);
        // Built on getContext, while the other dialogs may use getActivity.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.getContext());
        alertDialogBuilder.setTitle("Moldura e Retrato");
        alertDialogBuilder.setIcon(R.mipmap.ic_duplasena);
        alertDialogBuilder.setView(frameDialogView);
        this.dialog = alertDialogBuilder.create();
        this.dialog.show();
    }

    /**
     * Dismisses this.dialog, the field holding the most recently created dialog.
     */
    private void dismissFrameDialog(View view) {
        this.dialog.dismiss();
    }

    /**
     * Closes the search dialog stored in the shared field.
     */
    private void dismissSearchDialog(View view) {
        this.dialog.dismiss();
    }

    /**
     * Loads the contest typed into the search field.
     */
    private void searchContest(EditText contestInput, View view) {
        try {
            // Removes the current result listener, whether it came from loadLatestContest,
            // loadContest or an earlier search.
            removeListener(this.resultQuery, this.resultListener);
            // The raw input is the key: "124" loads contest 124, while text with spaces or leading
            // zeros matches no key and the screen does not change.
            this.resultQuery = this.databaseRef.child("milionaria").orderByKey().equalTo(contestInput.getText().toString());
            // A MilionariaResultListener built with this fragment receives the matching child.
            this.resultListener = this.resultQuery.addChildEventListener(new MilionariaResultListener(this));
        } catch (Exception e) {
            // Shown when building or attaching the query throws.
            Toast.makeText(MilionariaFragment.this.getActivity(), "Favor verificar todos os campos!",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Closes the info dialog built by showdiag.
     */
    private void dismissInfoDialog(View view) {
        this.dialog.dismiss();
    }

    /**
     * Six-cell version of showFrameDialog using the frame_dialog_view_milionaria_fragment2 layout.
     * type 1 uses the first-group lists and any other value the clover lists. The four shown
     * callers all pass 2.
     */
    private void showPontaMeioDialog(int type) {
        // The layout must define checkableView1 to checkableView6 and the two count views.
        View frameDialogView = this.getLayoutInflater().inflate(R.layout.frame_dialog_view_milionaria_fragment2, null);
        List checkableViews = new ArrayList<>();
        CheckedTextView checkableView1 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView1);
        CheckedTextView checkableView2 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView2);
        CheckedTextView checkableView3 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView3);
        CheckedTextView checkableView4 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView4);
        CheckedTextView checkableView5 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView5);
        CheckedTextView checkableView6 = (CheckedTextView) frameDialogView.findViewById(R.id.checkableView6);
        TextView highCountTextView = (TextView) frameDialogView.findViewById(R.id.highCountTextView);
        TextView lowCountTextView = (TextView) frameDialogView.findViewById(R.id.lowCountTextView);
        // The cells are added in id order.
        checkableViews.add(checkableView1);
        checkableViews.add(checkableView2);
        checkableViews.add(checkableView3);
        checkableViews.add(checkableView4);
        checkableViews.add(checkableView5);
        checkableViews.add(checkableView6);
        // type 1 compares cells against the first-group lists.
        if (type == 1) {
            for (int i = 0; i < checkableViews.size(); ++i) {
                // Backgrounds: milionaria_cell_plain_bg for high, milionaria_cell_checked_bg for
                // low and trevo_unchecked_bg for neither, which also gets the ball_selected_text
                // color.
                if (this.highList.contains(((CheckedTextView) checkableViews.get(i)).getText().toString())) {
                    ((CheckedTextView) checkableViews.get(i)).setBackgroundResource(R.drawable.milionaria_cell_plain_bg);
                } else {
                    if (this.lowList.contains(((CheckedTextView) checkableViews.get(i)).getText().toString())) {
                        ((CheckedTextView) checkableViews.get(i)).setBackgroundResource(R.drawable.milionaria_cell_checked_bg);
                    } else {
                        // Cells in neither list keep a non-white text color and skip the
                        // white-text step.
                        int color = ContextCompat.getColor(this.requireContext(), R.color.ball_selected_text);
                        ((CheckedTextView) checkableViews.get(i)).setBackgroundResource(R.drawable.trevo_unchecked_bg);
                        ((CheckedTextView) checkableViews.get(i)).setTextColor(color);
                        continue;
                    }
                }

                ((CheckedTextView) checkableViews.get(i)).setTextColor(Color.WHITE);
            }

            // Counts from highCount and lowCount.
            try {
                highCountTextView.setText(String.valueOf(this.highCount));
                lowCountTextView.setText(String.valueOf(this.lowCount));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Clover lists for any other type.
            for (int i = 0; i < checkableViews.size(); ++i) {
                if (this.cloverHighList.contains(((CheckedTextView) checkableViews.get(i)).getText().toString())) {
                    ((CheckedTextView) checkableViews.get(i)).setBackgroundResource(R.drawable.milionaria_cell_plain_bg);
                } else {
                    if (this.cloverLowList.contains(((CheckedTextView) checkableViews.get(i)).getText().toString())) {
                        ((CheckedTextView) checkableViews.get(i)).setBackgroundResource(R.drawable.milionaria_cell_checked_bg);
                    } else {
                        int color = ContextCompat.getColor(this.requireContext(), R.color.ball_selected_text);
                        ((CheckedTextView) checkableViews.get(i)).setBackgroundResource(R.drawable.trevo_unchecked_bg);
                        ((CheckedTextView) checkableViews.get(i)).setTextColor(color);
                        continue;
                    }
                }

                ((CheckedTextView) checkableViews.get(i)).setTextColor(Color.WHITE);
            }

            try {
                highCountTextView.setText(String.valueOf(this.cloverHighCount));
                lowCountTextView.setText(String.valueOf(this.cloverLowCount));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The done button closes the dialog through the shared field.
        View doneButton = frameDialogView.findViewById(R.id.doneButton);
        doneButton.setOnClickListener(this::dismissPontaDialog);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.getContext());
        alertDialogBuilder.setTitle("Ponta e Meio");
        alertDialogBuilder.setIcon(R.mipmap.ic_duplasena);
        alertDialogBuilder.setView(frameDialogView);
        this.dialog = alertDialogBuilder.create();
        this.dialog.show();
    }

    /**
     * Closes the dialog most recently stored in this.dialog.
     */
    private void dismissPontaDialog(View view) {
        this.dialog.dismiss();
    }

    /**
     * Renders a view into a new bitmap at its measured size.
     */
    private Bitmap captureViewBitmap(View view) {
        // ARGB_8888 at the measured size. A zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The background is drawn with the bounds it already has.
        Drawable background = view.getBackground();
        // A non-null background is drawn first, so the view content lands on top of it.
        if (background != null) {
            background.draw(canvas);
        } else {
            // Gray is only drawn when the view has no background.
            canvas.drawColor(Color.GRAY);
        }

        // Draws the view's own content over the background or gray fill.
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the static number shared by every instance.
     */
    public static void setCurrentContest(int contest) {
        currentContest = contest;
    }

    /**
     * Read by the text share. It returns the number set by the most recent callback of any
     * instance.
     */
    public static int getCurrentContest() {
        return currentContest;
    }

    /**
     * One of four views that open the 50-cell dialog with type 1.
     */
    private void openFrameDialogFromTotal(View view) {
        this.showFrameDialog(1);
    }

    /**
     * Opens the same dialog as openFrameDialogFromTotal.
     */
    private void openFrameDialogFromCounter(View view) {
        this.showFrameDialog(1);
    }

    /**
     * Click handler of highCountView.
     */
    private void openFrameDialogFromHighCount(View view) {
        this.showFrameDialog(1);
    }

    /**
     * Click handler of lowCountView.
     */
    private void openFrameDialogFromLowCount(View view) {
        this.showFrameDialog(1);
    }

    /**
     * Same dialog as showMultiplesOf3Info. Both read multiplesOf3List at click time.
     */
    private void showMultiplesOf3Details(View view) {
        try {
            this.showdiag("M\u00faltiplos de 3 ", this.getString(R.string.info_multiplos3), this.multiplesOf3List);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Click handler of multiplesOf3CountView.
     */
    private void showMultiplesOf3Info(View view) {
        try {
            this.showdiag("M\u00faltiplos de 3 ", this.getString(R.string.info_multiplos3), this.multiplesOf3List);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads repeatedPreviousList from the field at click time, so it reflects the newest repeats
     * callback, which replaces the list object.
     */
    private void showRepeatedInfo(View view) {
        try {
            this.showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso " +
                    "anterior", this.repeatedPreviousList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Passes sumNumbersList, the raw values, not the total; the total is in sumView.
     */
    private void showSumInfo(View view) {
        try {
            this.showdiag("Soma dos N\u00fameros ", "Esse dado \u00e9 o resultado da soma das dezenas que " +
                    "foram sorteadas nesse concurso. Ex: 01+07 = 8", this.sumNumbersList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Click handler of sumView, showing the same dialog as the sum label.
     */
    private void showSumDetails(View view) {
        try {
            this.showdiag("Soma dos N\u00fameros ", "Esse dado \u00e9 o resultado da soma das dezenas que " +
                    "foram sorteadas nesse concurso. Ex: 01+07 = 8", this.sumNumbersList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Used only to reset the count in populateResult.
     */
    private void setFibonacciCount(int n) {
        this.fibonacciCount = n;
    }

    /**
     * Shows primeList, filled by NumberUtils.isPrime.
     */
    private void showPrimesInfo(View view) {
        try {
            this.showdiag("N\u00fameros Primos", this.getString(R.string.info_primos), this.primeList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Click handler of primeCountView.
     */
    private void showPrimesDetails(View view) {
        try {
            this.showdiag("N\u00fameros Primos", this.getString(R.string.info_primos), this.primeList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reset point for oddCount.
     */
    private void setOddCount(int n) {
        this.oddCount = n;
    }

    /**
     * The resource text is followed by a fixed example line before the list.
     */
    private void showFibonacciInfo(View view) {
        try {
            // The dialog labels this as Fibonacci, but the list it shows is filled by
            // NumberUtils.isFibonacci in populateResult.
            this.showdiag("N\u00fameros Fibonacci", this.getString(R.string.info_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", this.fibonacciList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Click handler of fibonacciCountView, with the same content as showFibonacciInfo.
     */
    private void showFibonacciDetails(View view) {
        try {
            this.showdiag("N\u00fameros Fibonacci", this.getString(R.string.info_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", this.fibonacciList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reset point for sum. The loop then adds each parsed value.
     */
    private void setSum(int n) {
        this.sum = n;
    }

    /**
     * Shows oddList.
     */
    private void showOddInfo(View view) {
        try {
            this.showdiag("N\u00fameros \u00edmpares", this.getString(R.string.info_impares), this.oddList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Click handler of oddCountView.
     */
    private void showOddDetails(View view) {
        try {
            this.showdiag("N\u00fameros \u00edmpares", this.getString(R.string.info_impares), this.oddList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reset point for evenCount.
     */
    private void setEvenCount(int n) {
        this.evenCount = n;
    }

    /**
     * The title and body both come from string resources, while most other info dialogs pass a
     * literal title.
     */
    private void showEvenInfo(View view) {
        try {
            this.showdiag(this.getString(R.string.titulo_pares), this.getString(R.string.info_pares), this.evenList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Click handler of evenCountView.
     */
    private void showEvenDetails(View view) {
        try {
            this.showdiag(this.getString(R.string.titulo_pares), this.getString(R.string.info_pares), this.evenList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reset point for primeCount.
     */
    private void setPrimeCount(int n) {
        this.primeCount = n;
    }

    /**
     * One of four views that open the six-cell dialog with type 2.
     */
    private void openPontaDialogFromTotal(View view) {
        this.showPontaMeioDialog(2);
    }

    /**
     * Opens the same dialog as openPontaDialogFromTotal.
     */
    private void openPontaDialogFromCounter(View view) {
        this.showPontaMeioDialog(2);
    }

    /**
     * Click handler of cloverHighCountView.
     */
    private void openPontaDialogFromCloverHighCount(View view) {
        this.showPontaMeioDialog(2);
    }

    /**
     * Click handler of cloverLowCountView.
     */
    private void openPontaDialogFromCloverLowCount(View view) {
        this.showPontaMeioDialog(2);
    }

    /**
     * Shows cloverMultiplesOf3List.
     */
    private void showCloverMultiplesOf3Details(View view) {
        try {
            this.showdiag("M\u00faltiplos de 3 ", this.getString(R.string.info_multiplos3), this.cloverMultiplesOf3List);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Click handler of the clover multiples count view.
     */
    private void showCloverMultiplesOf3Info(View view) {
        try {
            this.showdiag("M\u00faltiplos de 3 ", this.getString(R.string.info_multiplos3), this.cloverMultiplesOf3List);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads repeatedPreviousCloverList at click time.
     */
    private void showRepeatedCloverInfo(View view) {
        try {
            this.showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso " +
                    "anterior", this.repeatedPreviousCloverList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Passes cloverSumList, the raw clover values.
     */
    private void showCloverSumInfo(View view) {
        try {
            this.showdiag("Soma dos N\u00fameros ", "Esse dado \u00e9 o resultado da soma das dezenas que " +
                    "foram sorteadas nesse concurso. Ex: 01+07 = 8", this.cloverSumList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Click handler of cloverSumView.
     */
    private void showCloverSumDetails(View view) {
        try {
            this.showdiag("Soma dos N\u00fameros ", "Esse dado \u00e9 o resultado da soma das dezenas que " +
                    "foram sorteadas nesse concurso. Ex: 01+07 = 8", this.cloverSumList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows cloverPrimeList.
     */
    private void showCloverPrimesInfo(View view) {
        try {
            this.showdiag("N\u00fameros Primos", this.getString(R.string.info_primos), this.cloverPrimeList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Click handler of cloverPrimeCountView.
     */
    private void showCloverPrimesDetails(View view) {
        try {
            this.showdiag("N\u00fameros Primos", this.getString(R.string.info_primos), this.cloverPrimeList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows cloverFibonacciList after the fixed example line.
     */
    private void showCloverFibonacciInfo(View view) {
        try {
            this.showdiag("N\u00fameros Fibonacci", this.getString(R.string.info_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", this.cloverFibonacciList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Click handler of cloverFibonacciCountView.
     */
    private void showCloverFibonacciDetails(View view) {
        try {
            this.showdiag("N\u00fameros Fibonacci", this.getString(R.string.info_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", this.cloverFibonacciList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows cloverOddList.
     */
    private void showCloverOddInfo(View view) {
        try {
            this.showdiag("N\u00fameros \u00edmpares", this.getString(R.string.info_impares), this.cloverOddList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Click handler of cloverOddCountView.
     */
    private void showCloverOddDetails(View view) {
        try {
            this.showdiag("N\u00fameros \u00edmpares", this.getString(R.string.info_impares), this.cloverOddList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows cloverEvenList with resource title and body.
     */
    private void showCloverEvenInfo(View view) {
        try {
            this.showdiag(this.getString(R.string.titulo_pares), this.getString(R.string.info_pares), this.cloverEvenList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Click handler of cloverEvenCountView.
     */
    private void showCloverEvenDetails(View view) {
        try {
            this.showdiag(this.getString(R.string.titulo_pares), this.getString(R.string.info_pares), this.cloverEvenList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Two independent passes, one over getDezenas and one over getDezenas2, each in its own try,
     * so a failure in the first does not skip the clover pass. Each pass resets its counters,
     * lists and views to zero, copies the raw values into its sum list, then classifies each value
     * with the NumberUtils tests.
     */
    final void populateResult(Milionaria milionaria) {
        try {
            // Lists are cleared before counters so no dialog opened mid-run shows a mix of
            // contests.
            this.sumNumbersList.clear();
            this.evenList.clear();
            this.oddList.clear();
            this.primeList.clear();
            this.fibonacciList.clear();
            this.setEvenCount(0);
            this.setOddCount(0);
            this.setFibonacciCount(0);
            this.setSum(0);
            this.setPrimeCount(0);
            // Views are set to "0" first so an empty list leaves zeros on screen.
            this.evenCountView.setText("0");
            this.oddCountView.setText("0");
            this.fibonacciCountView.setText("0");
            this.primeCountView.setText("0");
            this.sumView.setText("0");
            this.lowList.clear();
            this.highList.clear();
            this.multiplesOf3List.clear();
            this.setLowCount(0);
            this.setHighCount(0);
            this.setMultiplesOf3Count(0);
            this.highCountView.setText("0");
            this.lowCountView.setText("0");
            this.multiplesOf3CountView.setText("0");
            // Raw copy made before parsing, so it also keeps entries that fail Integer.parseInt.
            this.sumNumbersList.addAll(milionaria.getConcurso().getDezenas());

            // For each value, Integer.parseInt comes first. If it throws, for example for "x", the
            // value is in sumNumbersList but in no other list, and no counter changes.
            for (int i = 0; i < milionaria.getConcurso().getDezenas().size(); ++i) {
                try {
                    // Values 04, 11, 23, 30, 37 and 50 give running totals 4, 15, 38, 68, 105 and
                    // 155. The view is updated at each step and ends at 155.
                    this.sum += Integer.parseInt(milionaria.getConcurso().getDezenas().get(i));
                    this.sumView.setText(String.valueOf(this.sum));
                    // A value that isEven rejects goes to oddList, so every value that gets past
                    // isEven is counted in exactly one of the two.
                    if (NumberUtils.isEven(milionaria.getConcurso().getDezenas().get(i))) {
                        ++this.evenCount;
                        this.evenList.add(milionaria.getConcurso().getDezenas().get(i));
                        this.evenCountView.setText(String.valueOf(this.evenCount));
                    } else {
                        ++this.oddCount;
                        this.oddList.add(milionaria.getConcurso().getDezenas().get(i));
                        this.oddCountView.setText(String.valueOf(this.oddCount));
                    }

                    // Prime is tested independently of parity, so a value can be in both lists.
                    if (NumberUtils.isPrime(milionaria.getConcurso().getDezenas().get(i))) {
                        ++this.primeCount;
                        this.primeList.add(milionaria.getConcurso().getDezenas().get(i));
                        this.primeCountView.setText(String.valueOf(this.primeCount));
                    }

                    // The fibonacci test also stands alone and does not affect the other lists.
                    if (NumberUtils.isFibonacci(milionaria.getConcurso().getDezenas().get(i))) {
                        ++this.fibonacciCount;
                        this.fibonacciList.add(milionaria.getConcurso().getDezenas().get(i));
                        this.fibonacciCountView.setText(String.valueOf(this.fibonacciCount));
                    }

                    // Anything not accepted by isMolduraMilionaria counts as low, so high and low always add
                    // up to the number of parsed values.
                    if (NumberUtils.isMolduraMilionaria(milionaria.getConcurso().getDezenas().get(i))) {
                        // The count and the list grow together, which keeps highCount equal to
                        // highList.size().
                        ++this.highCount;
                        this.highList.add(milionaria.getConcurso().getDezenas().get(i));
                        this.highCountView.setText(String.valueOf(this.highCount));
                    } else {
                        ++this.lowCount;
                        this.lowList.add(milionaria.getConcurso().getDezenas().get(i));
                        this.lowCountView.setText(String.valueOf(this.lowCount));
                    }

                    // Its own try, so a failure in isMultipleOfThree is logged and the loop moves
                    // on.
                    try {
                        if (NumberUtils.isMultipleOfThree(milionaria.getConcurso().getDezenas().get(i))) {
                            ++this.multiplesOf3Count;
                            this.multiplesOf3List.add(milionaria.getConcurso().getDezenas().get(i));
                            this.multiplesOf3CountView.setText(String.valueOf(this.multiplesOf3Count));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    // Per-value catch, so the loop continues with the next index.
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Reached if getConcurso or getDezenas fails before the loop. The clover pass below
            // still runs.
            e.printStackTrace();
        }

        // Clover pass, mirroring the first pass over getDezenas2.
        try {
            // The clover lists are cleared independently of the main lists.
            this.cloverSumList.clear();
            this.cloverEvenList.clear();
            this.cloverOddList.clear();
            this.cloverPrimeList.clear();
            this.cloverFibonacciList.clear();
            this.setCloverEvenCount(0);
            this.setCloverOddCount(0);
            this.setCloverFibonacciCount(0);
            this.setCloverSum(0);
            this.setCloverPrimeCount(0);
            // Clover views start at "0".
            this.cloverEvenCountView.setText("0");
            this.cloverOddCountView.setText("0");
            this.cloverFibonacciCountView.setText("0");
            this.cloverPrimeCountView.setText("0");
            this.cloverSumView.setText("0");
            this.cloverLowList.clear();
            this.cloverHighList.clear();
            this.cloverMultiplesOf3List.clear();
            this.setCloverLowCount(0);
            this.setCloverHighCount(0);
            this.setCloverMultiplesOf3Count(0);
            this.cloverHighCountView.setText("0");
            this.cloverLowCountView.setText("0");
            this.cloverMultiplesOf3CountView.setText("0");
            // Raw copy of getDezenas2 for the clover sum dialog.
            this.cloverSumList.addAll(milionaria.getConcurso().getDezenas2());

            // Same per-value order as the main pass: parse and sum, parity, prime, fibonacci,
            // high/low, then multiples of three.
            for (int i = 0; i < milionaria.getConcurso().getDezenas2().size(); ++i) {
                try {
                    // Clover values 02 and 05 give running totals 2 and 7.
                    this.cloverSum += Integer.parseInt(milionaria.getConcurso().getDezenas2().get(i));
                    this.cloverSumView.setText(String.valueOf(this.cloverSum));
                    // An isEven rejection counts as odd, as in the main pass.
                    if (NumberUtils.isEven(milionaria.getConcurso().getDezenas2().get(i))) {
                        ++this.cloverEvenCount;
                        this.cloverEvenList.add(milionaria.getConcurso().getDezenas2().get(i));
                        this.cloverEvenCountView.setText(String.valueOf(this.cloverEvenCount));
                    } else {
                        ++this.cloverOddCount;
                        this.cloverOddList.add(milionaria.getConcurso().getDezenas2().get(i));
                        this.cloverOddCountView.setText(String.valueOf(this.cloverOddCount));
                    }

                    // Clover prime test, independent of parity.
                    if (NumberUtils.isPrime(milionaria.getConcurso().getDezenas2().get(i))) {
                        ++this.cloverPrimeCount;
                        this.cloverPrimeList.add(milionaria.getConcurso().getDezenas2().get(i));
                        this.cloverPrimeCountView.setText(String.valueOf(this.cloverPrimeCount));
                    }

                    // Clover fibonacci test.
                    if (NumberUtils.isFibonacci(milionaria.getConcurso().getDezenas2().get(i))) {
                        ++this.cloverFibonacciCount;
                        this.cloverFibonacciList.add(milionaria.getConcurso().getDezenas2().get(i));
                        this.cloverFibonacciCountView.setText(String.valueOf(this.cloverFibonacciCount));
                    }

                    // The clover numbers use isMolduraTrevo instead of isMolduraMilionaria, so they have their
                    // own rule for high and low.
                    if (NumberUtils.isMolduraTrevo(milionaria.getConcurso().getDezenas2().get(i))) {
                        // cloverHighCount and cloverHighList grow together.
                        ++this.cloverHighCount;
                        this.cloverHighList.add(milionaria.getConcurso().getDezenas2().get(i));
                        this.cloverHighCountView.setText(String.valueOf(this.cloverHighCount));
                    } else {
                        // Values that isMolduraTrevo rejects count as clover low.
                        ++this.cloverLowCount;
                        this.cloverLowList.add(milionaria.getConcurso().getDezenas2().get(i));
                        this.cloverLowCountView.setText(String.valueOf(this.cloverLowCount));
                    }

                    // Its own try, so a failure only skips the multiples test.
                    try {
                        if (NumberUtils.isMultipleOfThree(milionaria.getConcurso().getDezenas2().get(i))) {
                            ++this.cloverMultiplesOf3Count;
                            this.cloverMultiplesOf3List.add(milionaria.getConcurso().getDezenas2().get(i));
                            this.cloverMultiplesOf3CountView.setText(String.valueOf(this.cloverMultiplesOf3Count));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    // Per-value catch for the clover loop.
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Reached if getConcurso or getDezenas2 fails, leaving the clover statistics at zero.
            e.printStackTrace();
        }

    }

}
