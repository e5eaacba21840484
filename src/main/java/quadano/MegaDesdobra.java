/*
 * Drives a 60-ball number picker in which each chosen number is either variable or fixed, with the
 * required counts taken from the DesModel passed as JSON in the "my_obj" extra. Adds and single
 * removals go through addSelectedNumber, addFixedNumber and their remove counterparts, which keep
 * the sum, the category tallies, their lists and the on-screen counters in step. Database
 * listeners feed three kinds of state: per-number frequency rows, a cycle history rebuilt into
 * cycleStats, and the last draw used for the repeated count. The mode spinner and quantity bar
 * turn that data into a pool in generatedNumbers, which the complete button samples to fill the
 * grid. Once the counts are met, the lists and model go to ListaDesdobradosMega, either directly
 * or through a bottom sheet that prices the games.
 */
package quadano;

import br.loto.apps.resultadosdaloteria.R;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import database.DatabaseProvider;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.DataSnapshot;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.NumberUtils;
import app.util.ViewAnimations;



import based.HistoryEntry;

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
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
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
import model.ModeloHistorico;
import com.github.dakusui.combinatoradix.Combinator;
import model.mega.FrequenciaMega;
import model.mega.MegaSena;

/**
 * Selection state lives in two string lists: selectedNumbers holds the variable picks and
 * fixedNumbers holds the fixed ones. A ball's checked flag, its colors and its place in one of
 * these lists must change together, which is why the click and fill paths go through the toggle
 * methods instead of editing a list and a view separately.
 */
public class MegaDesdobra extends AppCompatActivity {
    LinearLayout panelTop, panelMiddle, panelBottom;
    /**
     * Total of variable plus fixed numbers that isComplete compares against. It is set from the
     * model in onCreate or from the count slider, e.g. 8 variable plus 2 fixed gives 10.
     */
    private int requiredCount = 0;
    /**
     * Read once in onCreate from the "animacao_ao_selecionar" preference and passed to
     * ViewAnimations.animateToggle on every toggle.
     */
    private boolean animateSelection;
    private TextView descriptionText, oddCountText, evenCountText, primeCountText,
            fibonacciCountText, sumText, groupOneCountText,
            groupTwoCountText, multiplesOf3Text, totalCountText, fixedCountText, selectedCountText;
    TextView repeatedText;
    private Button playButton, generateButton;
    DesModel desModel;
    TextView resultText;
    SeekBar quantityBar;
    private FloatingActionButton floatingButton;
    Spinner modeSpinner;
    private AlertDialog dialog;
    SeekBar percentBar;
    /**
     * One view per grid number, bound in bindViews and also collected in order into ballToggles,
     * so that list's index i holds ball i + 1.
     */
    private CheckedTextView ballToggle1, ballToggle2, ballToggle3, ballToggle4, ballToggle5, ballToggle6, ballToggle7, ballToggle8, ballToggle9, ballToggle10, ballToggle11, ballToggle12, ballToggle13, ballToggle14, ballToggle15, ballToggle16, ballToggle17, ballToggle18, ballToggle19, ballToggle20, ballToggle21, ballToggle22, ballToggle23, ballToggle24, ballToggle25, ballToggle26, ballToggle27, ballToggle28, ballToggle29, ballToggle30, ballToggle31, ballToggle32, ballToggle33, ballToggle34, ballToggle35, ballToggle36, ballToggle37, ballToggle38, ballToggle39, ballToggle40, ballToggle41, ballToggle42, ballToggle43, ballToggle44, ballToggle45, ballToggle46, ballToggle47, ballToggle48, ballToggle49, ballToggle50, ballToggle51, ballToggle52, ballToggle53, ballToggle54, ballToggle55, ballToggle56, ballToggle57, ballToggle58, ballToggle59, ballToggle60;

    public void setTotalRequired(int value) {
        this.requiredCount = value;
    }

    /**
     * Running tallies of the numbers currently in either list. The add methods raise them, the
     * remove methods lower them by the same rules, and clearSelection sets them back to zero, so
     * when every value parses, evenCount plus oddCount equals the number of values chosen.
     */
    private int sumTotal = 0;
    private int fibonacciCount = 0;
    private int primeCount = 0;
    private int evenCount = 0;
    private int oddCount = 0;

    /**
     * String values of chosen numbers sorted into categories for the help dialogs. A value is
     * added here only when it enters selectedNumbers or fixedNumbers, and it leaves when it is
     * removed from them. showdiag sorts whichever of these lists it receives in place.
     */
    private final List fibonacciNumbers = new ArrayList<>();
    private final List evenNumbers = new ArrayList<>();
    private final List oddNumbers = new ArrayList<>();
    private final List primeNumbers = new ArrayList<>();
    /**
     * Variable picks as ball texts. This field must stay an ArrayList, because onGenerateClick and
     * launchListFromSheet cast it to ArrayList for the intent extra.
     */
    List<String> selectedNumbers = new ArrayList<>();
    /**
     * The 60 grid views in ball order, rebuilt by bindViews. clearSelection and the fill loops
     * index it from 0 to 59, so it must hold all 60.
     */
    List ballToggles = new ArrayList<>();

    /**
     * Variable slots per game; canAddVariable caps selectedNumbers at this count, and canAddFixed
     * does the same for fixedNumbers with fixedCount.
     */
    int variableCount;
    /**
     * How many numbers a mode puts into generatedNumbers. The quantity bar sets it to progress
     * plus one, so a value of 20 matches progress 19.
     */
    int sampleSize = 20;
    /**
     * The pool built by the selected mode. generateFromModel reads it for any mode except 0, and
     * the spinner and quantity bar show it in resultText.
     */
    List<Integer> generatedNumbers = new ArrayList<>();
    /**
     * Sizes of the full candidate lists for modes 8 to 13. The fill methods record them so that
     * configureQuantityBar can cap the quantity bar at them.
     */
    int fibonacciPoolSize = 0, oddPoolSize = 0, evenPoolSize = 0, primePoolSize = 0, filteredPoolSize = 0;
    /**
     * Sixty entries, one for each number from "01" to "60", rebuilt on the UI thread each time a
     * cycle's history is processed. Modes 5 and 6 sort this list in place.
     */
    private final List<EstCicle> cycleStats = new ArrayList<>();

    int fixedCount = 0;
    private SeekBar countBar;
    private TextView countText;
    private LinearLayout countPanel;
    private int groupOneCount = 0;
    private int groupTwoCount = 0;
    private int multiplesOf3Count = 0;
    private final List groupOneNumbers = new ArrayList<>();
    private final List groupTwoNumbers = new ArrayList<>();
    private final List multiplesOf3Numbers = new ArrayList<>();
    private ModeloCiclo cicloModel;
    DatabaseReference database;
    // Database listeners this screen adds, kept so each can be removed from the query it was
    // added on: the cycle one when another cycle is loaded, all of them in onDestroy.
    private Query latestCycleQuery, cycleQuery, frequencyQuery, lastDrawQuery;
    private ValueEventListener frequencyListener;
    private ChildEventListener latestCycleListener, cycleListener, lastDrawListener;
    /**
     * Receives every value added to either list and loses it on removal, so it mirrors both lists.
     * It is passed with lastDrawNumbers to NumberUtils.showRepeatedCount and listed by
     * showRepeatedDialog.
     */
    List repeatedNumbers = new ArrayList<>();
    List<String> fixedNumbers = new ArrayList<>();
    /**
     * Set by the last-draw listener, and empty until that data arrives.
     */
    private String lastContestNumber = "";
    private List lastDrawNumbers = new ArrayList<>();
    /**
     * Replaced as a whole by each frequency snapshot and then sorted in place by modes 1 to 4, so
     * its order after a sort depends on the last mode used.
     */
    List<FrequenciaMega> frequencyStats = new ArrayList<>();
    /**
     * Maps a count of numbers per game, from 6 to 20, to the per-game price from AppConstants. The
     * static block fills it and computePrice reads it.
     */
    private static final Map priceTable = new HashMap<Integer, Double>();

    /**
     * Opens the odd-number help with oddNumbers, which showdiag sorts in place. Any error while
     * the dialog is being built is printed rather than thrown.
     */
    private void showOddNumbersHelp(View view) {
        try {

            showdiag("Números ímpares", getString(R.string.oddHint), oddNumbers);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Click handler for the sheet's cancel button; the view argument is there only to match the
     * listener signature.
     */
    private static void dismissSheet(BottomSheetDialog sheet, View view) {
        sheet.dismiss();
    }

    /**
     * Lowers the games bar by one step without going below 0. The bar's change listener then
     * refreshes the games label and the price.
     */
    private static void decrementBar(SeekBar bar, View view) {
        int progress = bar.getProgress();
        if (progress > 0) {
            bar.setProgress(progress - 1);
        }
    }

    /**
     * Raises the bar by one step without passing its max, e.g. at max 209 a press leaves it at
     * 209.
     */
    private static void incrementBar(SeekBar bar, View view) {
        int progress = bar.getProgress();
        if (progress < bar.getMax()) {
            bar.setProgress(progress + 1);
        }
    }

    /**
     * Reads the sheet's bars as real values: games = progress + 1 and numbers per game = progress
     * + 6, so progress 0 on both sends 1 game of 6. It sorts selectedNumbers in place, sends it as
     * "fr" and fixedNumbers as "fixas", adds the two values under "quantidadejogos" and
     * "dezenascartao", and adds the model JSON under "my_obj". If serializing the model fails, the
     * error is printed and the activity still starts without that extra; the sheet is then closed.
     */
    private void launchListFromSheet(SeekBar gamesBar, SeekBar dezenasBar, BottomSheetDialog sheet, View view) {
        int games = gamesBar.getProgress() + 1;
        int dezenas = dezenasBar.getProgress() + 6;

        Intent intent = new Intent();
        Collections.sort(selectedNumbers);
        intent.setClass(getApplicationContext(), ListaDesdobradosMega.class);
        intent.putStringArrayListExtra("fr", (ArrayList<String>) selectedNumbers);
        intent.putStringArrayListExtra("fixas", (ArrayList<String>) fixedNumbers);
        intent.putExtra("quantidadejogos", games);
        intent.putExtra("dezenascartao", dezenas);

        try {
            intent.putExtra("my_obj", desModel.toJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(intent);

        sheet.dismiss();

    }

    public int getVariableCount() {
        return variableCount;
    }

    public int getFixedCount() {
        return fixedCount;
    }

    public String getLastContestNumber() {
        return lastContestNumber;
    }

    /**
     * Builds a one-button dialog from dialog_one_button, with msg in the hint view and the list
     * below it. The list is sorted in place, or replaced by "Nada aqui :)" when it is empty. The
     * created dialog is stored in the shared dialog field, and dismissDialogView closes whatever
     * that field holds when OK is pressed. showBoardDialog writes the same field.
     */
    @Keep
    private void showdiag(String titulo, String msg, List<String> lista) {
        try {
            View view = getLayoutInflater().inflate(R.layout.dialog_one_button, null);
            TextView hint = view.findViewById(R.id.hintTextView);
            TextView ns = view.findViewById(R.id.nsTextView);
            Collections.sort(lista);
            hint.setText(msg);
            // The list's toString gives bracketed, comma-separated text, e.g. the values "03" and
            // "11" show as [03, 11].
            ns.setText(lista.size() == 0 ? "Nada aqui :)" : "Números Escolhidos\n" + lista);
            view.findViewById(R.id.btnOk).setOnClickListener(this::dismissDialogView);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(titulo);
            builder.setIcon(R.mipmap.ic_launcher_round);
            builder.setView(view);
            dialog = builder.create();
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissDialogView(View view) {

        dialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Detaches each listener that was registered. Both the query and the listener are checked,
     * because a failed setup leaves them null. The anonymous listeners hold this activity and
     * write to its fields, so leaving them attached would keep both alive after the screen closes.
     */
    @Override
    protected void onDestroy() {
        if (latestCycleQuery != null && latestCycleListener != null) {
            latestCycleQuery.removeEventListener(latestCycleListener);
        }
        if (cycleQuery != null && cycleListener != null) {
            cycleQuery.removeEventListener(cycleListener);
        }
        if (frequencyQuery != null && frequencyListener != null) {
            frequencyQuery.removeEventListener(frequencyListener);
        }
        if (lastDrawQuery != null && lastDrawListener != null) {
            lastDrawQuery.removeEventListener(lastDrawListener);
        }
        super.onDestroy();
    }

    /**
     * Order matters here. bindViews must run before anything writes to the counter views,
     * bindStatClickListeners assigns repeatedText before any click can reach showRepeatedCount,
     * and ball listeners are attached last, after the counts are set. A model whose id is 66 takes
     * its counts from the count slider. Any other model fixes them from its own fields, e.g. 10
     * numbers with 2 fixed gives 8 variable, 2 fixed and a required total of 10.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mega_desdobra);
        animateSelection = AppUtils.getPrefBoolean(this, "animacao_ao_selecionar");
        setupToolbar();
        bindViews();
        setupPercentAndQuantityBars();
        setupModeSpinner();
        initDatabase();
        loadFrequencyStats();
        loadLatestCycle();
        bindStatClickListeners();
        loadLastDraw();
        // getExtras() is used without a null check, so this screen expects to be started with the
        // "my_obj" extra present.
        desModel = DesModel.fromJson(getIntent().getExtras().getString("my_obj"));

        try {
            descriptionText.setText(desModel.getDescricao());
            hideOptionalPanels(desModel.getDezenasfixas());
            // The id 66 branch sets every count through setupCountSlider and keeps fixed numbers
            // at 0 on both the activity and the model.
            if (desModel.getId() == 66) {
                setupCountSlider(desModel);
            } else {
                setVariableCount(desModel.getNumerodezenas() - desModel.getDezenasfixas());
                descriptionText.setText(desModel.getDescricao());
                setFixedCount(desModel.getDezenasfixas());
                setTotalRequired(desModel.getNumerodezenas());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        floatingButton.setOnClickListener(view -> onClearClick(view));

        playButton.setOnClickListener(view -> onGenerateClick(view));
        generateButton.setOnClickListener(view -> onCompleteClick(view));
        bindBallClickListeners();
    }

    // Os painéis das dezenas fixas só aparecem quando o modelo tem dezenas fixas
    private void hideOptionalPanels(int fixedTotal) {
        LinearLayout fixedPanel = findViewById(R.id.fixedPanel);
        LinearLayout fixedCountPanel = findViewById(R.id.fixedCountPanel);
        // Panels are only hidden here and never shown, so when the model has fixed numbers they
        // keep the visibility the layout gives them.
        if (fixedTotal == 0) {
            fixedPanel.setVisibility(View.GONE);
            fixedCountPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Appends the example sequence to the string resource text before showing fibonacciNumbers.
     */
    private void showFibonacciHelp(View view) {
        try {

            showdiag("Números Fibonacci", getString(R.string.fibonacciHint) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", fibonacciNumbers);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Attaches one listener per ball. Each listener forwards to a small method that calls
     * onBallClick with the matching field, so a click acts on the field bound to that ball's id
     * rather than on the view argument.
     */
    public void bindBallClickListeners() {
        ballToggle1.setOnClickListener(view -> onBall1Click(view));
        ballToggle2.setOnClickListener(view -> onBall2Click(view));
        ballToggle3.setOnClickListener(view -> onBall3Click(view));
        ballToggle4.setOnClickListener(view -> onBall4Click(view));
        ballToggle5.setOnClickListener(view -> onBall5Click(view));
        ballToggle6.setOnClickListener(view -> onBall6Click(view));
        ballToggle7.setOnClickListener(view -> onBall7Click(view));
        ballToggle8.setOnClickListener(view -> onBall8Click(view));
        ballToggle9.setOnClickListener(view -> onBall9Click(view));
        ballToggle10.setOnClickListener(view -> onBall10Click(view));
        ballToggle11.setOnClickListener(view -> onBall11Click(view));
        ballToggle12.setOnClickListener(view -> onBall12Click(view));
        ballToggle13.setOnClickListener(view -> onBall13Click(view));
        ballToggle14.setOnClickListener(view -> onBall14Click(view));
        ballToggle15.setOnClickListener(view -> onBall15Click(view));
        ballToggle16.setOnClickListener(view -> onBall16Click(view));
        ballToggle17.setOnClickListener(view -> onBall17Click(view));
        ballToggle18.setOnClickListener(view -> onBall18Click(view));
        ballToggle19.setOnClickListener(view -> onBall19Click(view));
        ballToggle20.setOnClickListener(view -> onBall20Click(view));
        ballToggle21.setOnClickListener(view -> onBall21Click(view));
        ballToggle22.setOnClickListener(view -> onBall22Click(view));
        ballToggle23.setOnClickListener(view -> onBall23Click(view));
        ballToggle24.setOnClickListener(view -> onBall24Click(view));
        ballToggle25.setOnClickListener(view -> onBall25Click(view));
        ballToggle26.setOnClickListener(view -> onBall26Click(view));
        ballToggle27.setOnClickListener(view -> onBall27Click(view));
        ballToggle28.setOnClickListener(view -> onBall28Click(view));
        ballToggle29.setOnClickListener(view -> onBall29Click(view));
        ballToggle30.setOnClickListener(view -> onBall30Click(view));
        ballToggle31.setOnClickListener(view -> onBall31Click(view));
        ballToggle32.setOnClickListener(view -> onBall32Click(view));
        ballToggle33.setOnClickListener(view -> onBall33Click(view));
        ballToggle34.setOnClickListener(view -> onBall34Click(view));
        ballToggle35.setOnClickListener(view -> onBall35Click(view));
        ballToggle36.setOnClickListener(view -> onBall36Click(view));
        ballToggle37.setOnClickListener(view -> onBall37Click(view));
        ballToggle38.setOnClickListener(view -> onBall38Click(view));
        ballToggle39.setOnClickListener(view -> onBall39Click(view));
        ballToggle40.setOnClickListener(view -> onBall40Click(view));
        ballToggle41.setOnClickListener(view -> onBall41Click(view));
        ballToggle42.setOnClickListener(view -> onBall42Click(view));
        ballToggle43.setOnClickListener(view -> onBall43Click(view));
        ballToggle44.setOnClickListener(view -> onBall44Click(view));
        ballToggle45.setOnClickListener(view -> onBall45Click(view));
        ballToggle46.setOnClickListener(view -> onBall46Click(view));
        ballToggle47.setOnClickListener(view -> onBall47Click(view));
        ballToggle48.setOnClickListener(view -> onBall48Click(view));
        ballToggle49.setOnClickListener(view -> onBall49Click(view));
        ballToggle50.setOnClickListener(view -> onBall50Click(view));
        ballToggle51.setOnClickListener(view -> onBall51Click(view));
        ballToggle52.setOnClickListener(view -> onBall52Click(view));
        ballToggle53.setOnClickListener(view -> onBall53Click(view));
        ballToggle54.setOnClickListener(view -> onBall54Click(view));
        ballToggle55.setOnClickListener(view -> onBall55Click(view));
        ballToggle56.setOnClickListener(view -> onBall56Click(view));
        ballToggle57.setOnClickListener(view -> onBall57Click(view));
        ballToggle58.setOnClickListener(view -> onBall58Click(view));
        ballToggle59.setOnClickListener(view -> onBall59Click(view));
        ballToggle60.setOnClickListener(view -> onBall60Click(view));
    }

    // Um clique leva a bola de vazia para variável, de variável para fixa (quando há vaga) e de fixa para vazia
    private void onBallClick(CheckedTextView ball) {
        if (!ball.isChecked()) {
            if (canAddVariable()) {
                toggleVariableBall(ball);
                return;
            }
        } else if (selectedNumbers.contains(ball.getText().toString())) {
            toggleVariableBall(ball);
        } else {
            if (fixedNumbers.contains(ball.getText().toString())) {
                ball.setChecked(false);
                ball.setTextColor(NumberUtils.getColorCompat(this, R.color.cardview_dark_background));
                ball.setBackgroundResource(R.drawable.gr);
                removeFixedNumber(ball.getText().toString());
            }
            return;
        }
        toggleFixedBall(ball);
    }

    /**
     * Each of these sixty handlers ignores its view argument and passes its own field, so handler
     * n always acts on the view bound to R.id.ballToggle n.
     */
    private void onBall1Click(View view) {
        onBallClick(ballToggle1);
    }

    private void onBall2Click(View view) {
        onBallClick(ballToggle2);
    }

    private void onBall3Click(View view) {
        onBallClick(ballToggle3);
    }

    private void onBall4Click(View view) {
        onBallClick(ballToggle4);
    }

    private void onBall5Click(View view) {
        onBallClick(ballToggle5);
    }

    private void onBall6Click(View view) {
        onBallClick(ballToggle6);
    }

    private void onBall7Click(View view) {
        onBallClick(ballToggle7);
    }

    private void onBall8Click(View view) {
        onBallClick(ballToggle8);
    }

    private void onBall9Click(View view) {
        onBallClick(ballToggle9);
    }

    private void onBall10Click(View view) {
        onBallClick(ballToggle10);
    }

    private void onBall11Click(View view) {
        onBallClick(ballToggle11);
    }

    private void onBall12Click(View view) {
        onBallClick(ballToggle12);
    }

    private void onBall13Click(View view) {
        onBallClick(ballToggle13);
    }

    private void onBall14Click(View view) {
        onBallClick(ballToggle14);
    }

    private void onBall15Click(View view) {
        onBallClick(ballToggle15);
    }

    private void onBall16Click(View view) {
        onBallClick(ballToggle16);
    }

    private void onBall17Click(View view) {
        onBallClick(ballToggle17);
    }

    private void onBall18Click(View view) {
        onBallClick(ballToggle18);
    }

    private void onBall19Click(View view) {
        onBallClick(ballToggle19);
    }

    private void onBall20Click(View view) {
        onBallClick(ballToggle20);
    }

    private void onBall21Click(View view) {
        onBallClick(ballToggle21);
    }

    private void onBall22Click(View view) {
        onBallClick(ballToggle22);
    }

    private void onBall23Click(View view) {
        onBallClick(ballToggle23);
    }

    private void onBall24Click(View view) {
        onBallClick(ballToggle24);
    }

    private void onBall25Click(View view) {
        onBallClick(ballToggle25);
    }

    private void onBall26Click(View view) {
        onBallClick(ballToggle26);
    }

    private void onBall27Click(View view) {
        onBallClick(ballToggle27);
    }

    private void onBall28Click(View view) {
        onBallClick(ballToggle28);
    }

    private void onBall29Click(View view) {
        onBallClick(ballToggle29);
    }

    private void onBall30Click(View view) {
        onBallClick(ballToggle30);
    }

    private void onBall31Click(View view) {
        onBallClick(ballToggle31);
    }

    private void onBall32Click(View view) {
        onBallClick(ballToggle32);
    }

    private void onBall33Click(View view) {
        onBallClick(ballToggle33);
    }

    private void onBall34Click(View view) {
        onBallClick(ballToggle34);
    }

    private void onBall35Click(View view) {
        onBallClick(ballToggle35);
    }

    private void onBall36Click(View view) {
        onBallClick(ballToggle36);
    }

    private void onBall37Click(View view) {
        onBallClick(ballToggle37);
    }

    private void onBall38Click(View view) {
        onBallClick(ballToggle38);
    }

    private void onBall39Click(View view) {
        onBallClick(ballToggle39);
    }

    private void onBall40Click(View view) {
        onBallClick(ballToggle40);
    }

    private void onBall41Click(View view) {
        onBallClick(ballToggle41);
    }

    private void onBall42Click(View view) {
        onBallClick(ballToggle42);
    }

    private void onBall43Click(View view) {
        onBallClick(ballToggle43);
    }

    private void onBall44Click(View view) {
        onBallClick(ballToggle44);
    }

    private void onBall45Click(View view) {
        onBallClick(ballToggle45);
    }

    private void onBall46Click(View view) {
        onBallClick(ballToggle46);
    }

    private void onBall47Click(View view) {
        onBallClick(ballToggle47);
    }

    private void onBall48Click(View view) {
        onBallClick(ballToggle48);
    }

    private void onBall49Click(View view) {
        onBallClick(ballToggle49);
    }

    private void onBall50Click(View view) {
        onBallClick(ballToggle50);
    }

    private void onBall51Click(View view) {
        onBallClick(ballToggle51);
    }

    private void onBall52Click(View view) {
        onBallClick(ballToggle52);
    }

    private void onBall53Click(View view) {
        onBallClick(ballToggle53);
    }

    private void onBall54Click(View view) {
        onBallClick(ballToggle54);
    }

    private void onBall55Click(View view) {
        onBallClick(ballToggle55);
    }

    private void onBall56Click(View view) {
        onBallClick(ballToggle56);
    }

    private void onBall57Click(View view) {
        onBallClick(ballToggle57);
    }

    private void onBall58Click(View view) {
        onBallClick(ballToggle58);
    }

    private void onBall59Click(View view) {
        onBallClick(ballToggle59);
    }

    private void onBall60Click(View view) {
        onBallClick(ballToggle60);
    }

    static {
        // Runs once when the class loads. Keys 6 to 20 are the only counts computePrice accepts.
        priceTable.put(6, AppConstants.price6);
        priceTable.put(7, AppConstants.price7);
        priceTable.put(8, AppConstants.price8);
        priceTable.put(9, AppConstants.price9);
        priceTable.put(10, AppConstants.price10);
        priceTable.put(11, AppConstants.price11);
        priceTable.put(12, AppConstants.price12);
        priceTable.put(13, AppConstants.price13);
        priceTable.put(14, AppConstants.price14);
        priceTable.put(15, AppConstants.price15);
        priceTable.put(16, AppConstants.price16);
        priceTable.put(17, AppConstants.price17);
        priceTable.put(18, AppConstants.price18);
        priceTable.put(19, AppConstants.price19);
        priceTable.put(20, AppConstants.price20);
    }

    /**
     * Formats with Brazilian Portuguese currency rules: the real sign comes first and a comma is
     * the decimal separator, so 5.0 becomes R$ 5,00, with a space that NumberFormat may render as
     * a non-breaking one. A new Locale and a new formatter are created on every call.
     */
    public static String formatCurrency(double value) {
        Locale brLocale = new Locale("pt", "BR");
        NumberFormat formatter = NumberFormat.getCurrencyInstance(brLocale);
        return formatter.format(value);
    }

    /**
     * Returns true for every item, so any item counts as handled. Only the home arrow does
     * anything, and it goes back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }

    /**
     * Used only for the id 66 model. It shows countPanel and ties one slider to the variable
     * count, the required total and the model's numerodezenas, so isComplete, canAddVariable and
     * the JSON sent onward all follow the slider. Fixed numbers are set to 0 on both the activity
     * and the model. Progress p means p + 7 numbers, so progress 5 asks for 12.
     */
    private void setupCountSlider(DesModel desModel) {
        countBar = findViewById(R.id.countBar);
        countText = findViewById(R.id.countText);
        countPanel = findViewById(R.id.countPanel);
        countPanel.setVisibility(View.VISIBLE);
        countBar.setMax(60 - 7); // opções de 7 a 60
        countBar.setProgress(0);   // começa mostrando 7
        setVariableCount(7);
        setFixedCount(0);
        setTotalRequired(7);
        desModel.setDezenasfixas(0);
        desModel.setNumerodezenas(7);

        countBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Balls already chosen stay chosen when the value drops. With 12 picked and the
                // slider moved to 9, canAddVariable becomes false, and isComplete stays false
                // until three picks are cleared.
                int valor = progress + 7;

                setVariableCount(valor);
                setTotalRequired(valor);
                desModel.setNumerodezenas(valor);
                countText.setText(valor + "");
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
     * True only on equality, e.g. a target of 10 met by 8 variable and 2 fixed. A sum above the
     * target is also not complete, and that can happen after the count slider lowers it.
     */
    public boolean isComplete() {
        return requiredCount == selectedNumbers.size() + fixedNumbers.size();
    }



    /**
     * With a partial selection, between 1 and the target minus 1, fillRandomNumbers keeps the
     * current picks and fills the empty slots at random. With no picks or a full grid,
     * generateFromModel clears everything and builds a new game. For example, with a target of 10,
     * 4 picks get completed while 10 picks get replaced.
     */
    private void generateGame(DesModel desModel) {
        if (getSelectedTotal() > 0 && getSelectedTotal() < getVariableCount() + getFixedCount()) {
            fillRandomNumbers(1, 60);
        } else {
            generateFromModel(desModel);
        }
    }

    /**
     * Clears every list first, then walks all 60 balls, unchecking each one and calling
     * removeSelectedNumber on it. The lists are already empty, so those calls remove nothing, but
     * they still lower the counters once per ball by category. That is why every counter and its
     * text is forced back to 0 afterwards, and why that reset has to come after the loop.
     */
    private void clearSelection() {
        selectedNumbers.clear();
        fixedNumbers.clear();
        evenNumbers.clear();
        fibonacciNumbers.clear();
        primeNumbers.clear();
        oddNumbers.clear();
        groupTwoNumbers.clear();
        groupOneNumbers.clear();
        multiplesOf3Numbers.clear();
        repeatedNumbers.clear();

        for (int i = 0; i < 60; i++) {
            ((CheckedTextView) ballToggles.get(i)).setBackgroundResource(R.drawable.gr);
            ((CheckedTextView) ballToggles.get(i)).setChecked(false);
            ((CheckedTextView) ballToggles.get(i)).setTextColor(NumberUtils.getColorCompat(this,R.color.cardview_dark_background));
            removeSelectedNumber(((CheckedTextView) ballToggles.get(i)).getText().toString());

        }


        try {
            totalCountText.setText(String.valueOf(getSelectedTotal()));
            fixedCountText.setText(String.valueOf(fixedNumbers.size()));
            selectedCountText.setText(String.valueOf(selectedNumbers.size()));

        } catch (Exception e) {
            e.printStackTrace();

        }
        setEvenCount(0);
        setOddCount(0);
        setFibonacciCount(0);
        setSumTotal(0);
        setPrimeCount(0);
        sumText.setText(String.valueOf(0));
        oddCountText.setText(String.valueOf(0));
        evenCountText.setText(String.valueOf(0));
        primeCountText.setText(String.valueOf(0));
        fibonacciCountText.setText(String.valueOf(0));
        setGroupTwoCount(0);
        setGroupOneCount(0);
        setMultiplesOf3Count(0);
        groupTwoCountText.setText(String.valueOf(0));
        groupOneCountText.setText(String.valueOf(0));
        multiplesOf3Text.setText(String.valueOf(0));

    }
    /**
     * Counterpart of toggleVariableBall that uses the hd_2 background. A checked ball is always
     * released and removed from fixedNumbers. An unchecked ball is checked only when canAddFixed,
     * so when the fixed list is full the click only plays the animation, which runs before the
     * check.
     */
    private void toggleFixedBall(CheckedTextView checkedBall) {
        ViewAnimations.animateToggle(checkedBall, animateSelection);

        if (checkedBall.isChecked()) {
            checkedBall.setChecked(false);
            checkedBall.setTextColor(NumberUtils.getColorCompat(this,R.color.cardview_dark_background));
            checkedBall.setBackgroundResource(R.drawable.gr);
            removeFixedNumber(checkedBall.getText().toString());
        } else if (canAddFixed()) {
            checkedBall.setChecked(true);
            checkedBall.setTextColor(Color.WHITE);
            checkedBall.setBackgroundResource(R.drawable.hd_2);
            addFixedNumber(checkedBall.getText().toString());
        }

    }

    /**
     * Lowers the tallies for value before checking whether it is in selectedNumbers, so callers
     * are expected to pass a selected value. clearSelection calls it for values no longer selected
     * and then resets the counters itself. A value that fails to parse throws before any tally
     * changes, and the error is only printed. After the scan, the repeated count and the button
     * label are refreshed.
     */
    public void removeSelectedNumber(String value) {
        try {

            setSumTotal(getSumTotal() - Integer.parseInt(value));
            sumText.setText(String.valueOf(sumTotal));
            if (NumberUtils.isEven(value)) {

                evenCount = evenCount - 1;
                evenCountText.setText(String.valueOf(evenCount));

            } else {

                oddCount = oddCount - 1;
                oddCountText.setText(String.valueOf(oddCount));

            }
            if (NumberUtils.isPrime(value)) {

                primeCount = primeCount - 1;
                primeCountText.setText(String.valueOf(primeCount));

            }
            if (NumberUtils.isFibonacci(value)) {

                fibonacciCount = fibonacciCount - 1;
                fibonacciCountText.setText(String.valueOf(fibonacciCount));

            }
            // isMolduraMega puts every value into either group one or group two, so exactly one of
            // these two counters changes.
            if (NumberUtils.isMolduraMega(value)) {

                groupOneCount = groupOneCount - 1;
                groupOneCountText.setText(String.valueOf(groupOneCount));


            } else {

                groupTwoCount = groupTwoCount - 1;
                groupTwoCountText.setText(String.valueOf(groupTwoCount));


            }
            // The multiple-of-three check has its own try, so a failure there leaves the tallies
            // already updated above in place.
            try {
                if (NumberUtils.isMultipleOfThree(value)) {

                    multiplesOf3Count = multiplesOf3Count - 1;
                    multiplesOf3Text.setText(String.valueOf(multiplesOf3Count));

                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Once the value is found, it is removed from every category list, from repeatedNumbers
        // and from selectedNumbers. The three count texts are then refreshed.
        for (int i = 0; i < selectedNumbers.size(); i++) {

            if (selectedNumbers.get(i).equals(value)) {
                fibonacciNumbers.remove(value);
                primeNumbers.remove(value);
                oddNumbers.remove(value);
                evenNumbers.remove(value);
                groupOneNumbers.remove(value);
                groupTwoNumbers.remove(value);
                multiplesOf3Numbers.remove(value);
                selectedNumbers.remove(value);
                repeatedNumbers.remove(value);
                try {

                    totalCountText.setText(String.valueOf(getSelectedTotal()));
                    fixedCountText.setText(String.valueOf(fixedNumbers.size()));
                    selectedCountText.setText(String.valueOf(selectedNumbers.size()));

                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

        }
        NumberUtils.showRepeatedCount(repeatedNumbers, lastDrawNumbers, repeatedText, getLastContestNumber());
        updateGenerateButtonLabel();

    }
    /**
     * Follows the same steps as removeSelectedNumber but scans and removes from fixedNumbers. The
     * category lists and tallies are shared and do not record which list a value came from.
     */
    public void removeFixedNumber(String value) {
        try {

            setSumTotal(getSumTotal() - Integer.parseInt(value));
            sumText.setText(String.valueOf(sumTotal));
            if (NumberUtils.isEven(value)) {

                evenCount = evenCount - 1;
                evenCountText.setText(String.valueOf(evenCount));

            } else {

                oddCount = oddCount - 1;
                oddCountText.setText(String.valueOf(oddCount));

            }
            if (NumberUtils.isPrime(value)) {

                primeCount = primeCount - 1;
                primeCountText.setText(String.valueOf(primeCount));

            }
            if (NumberUtils.isFibonacci(value)) {

                fibonacciCount = fibonacciCount - 1;
                fibonacciCountText.setText(String.valueOf(fibonacciCount));

            }
            if (NumberUtils.isMolduraMega(value)) {

                groupOneCount = groupOneCount - 1;
                groupOneCountText.setText(String.valueOf(groupOneCount));


            } else {

                groupTwoCount = groupTwoCount - 1;
                groupTwoCountText.setText(String.valueOf(groupTwoCount));


            }
            try {
                if (NumberUtils.isMultipleOfThree(value)) {

                    multiplesOf3Count = multiplesOf3Count - 1;
                    multiplesOf3Text.setText(String.valueOf(multiplesOf3Count));

                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        for (int i = 0; i < fixedNumbers.size(); i++) {

            if (fixedNumbers.get(i).equals(value)) {
                fibonacciNumbers.remove(value);
                primeNumbers.remove(value);
                oddNumbers.remove(value);
                evenNumbers.remove(value);
                groupOneNumbers.remove(value);
                groupTwoNumbers.remove(value);
                multiplesOf3Numbers.remove(value);
                fixedNumbers.remove(value);
                repeatedNumbers.remove(value);
                try {

                    totalCountText.setText(String.valueOf(getSelectedTotal()));
                    fixedCountText.setText(String.valueOf(fixedNumbers.size()));
                    selectedCountText.setText(String.valueOf(selectedNumbers.size()));

                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

        }
        NumberUtils.showRepeatedCount(repeatedNumbers, lastDrawNumbers, repeatedText, getLastContestNumber());
        updateGenerateButtonLabel();

    }

    /**
     * Example with 8 variable and 2 fixed: 0 picks show "Gerar", 1 to 9 show "Completar" and 10
     * show "Gerar" again, matching generateGame, which completes partial picks and otherwise
     * rebuilds. Above 10 no branch matches, and the label keeps its last text.
     */
    private void updateGenerateButtonLabel() {
        if (getSelectedTotal() == 0) {
            generateButton.setText("Gerar");
        } else if (getSelectedTotal() > 0 && getSelectedTotal() < getVariableCount() + getFixedCount()) {
            generateButton.setText("Completar");
        } else if (getSelectedTotal() == getVariableCount() + getFixedCount()) {
            generateButton.setText("Gerar");
        }
    }

    /**
     * Counts the combinations of the selected numbers taken dezenas at a time with the
     * combinatoradix Combinator, e.g. 10 numbers in games of 6 gives 210. It caps the games bar at
     * the lower of that count and 1200. Each time the numbers-per-game bar moves, it resets the
     * games bar to one game, rewrites the labels and price, and installs a new games listener that
     * replaces the previous one.
     */
    private void updateQuantitySliders(SeekBar gamesBar, TextView gamesLabel,
                                       SeekBar dezenasBar, TextView rangeText,
                                       TextView priceText, TextView selectedText, TextView combosText) {
        int dezenas = dezenasBar.getProgress() + 6;

        Combinator<String> c = new Combinator<>(selectedNumbers, dezenas);
        long combinaicoes = c.size();

        int maxJogos;

        // The cap also keeps the long count within int range for setMax. For example, 25 numbers
        // in games of 6 gives 177100 combinations, so the bar stops at 1200.
        if (combinaicoes > 1200) {
            maxJogos = 1200; // Trava o máximo em 1200
        } else {
            maxJogos = (int) combinaicoes; // Converte long para int
        }

        // Bar progress 0 means one game, so the max is the game count minus one, e.g. 210
        // combinations gives max 209.
        gamesBar.setMax(maxJogos-1);
        gamesBar.setProgress(0);
        gamesLabel.setText(String.valueOf(gamesBar.getProgress() + 1));
        rangeText.setText("Quantidade de jogos: 1 - " + maxJogos);
        selectedText.setText("Selecionado: " + selectedNumbers.size() + " Dezenas");
        updateCombinationInfo(gamesBar, dezenasBar, priceText, combosText);

        gamesBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                gamesLabel.setText(String.valueOf(progress + 1));
                updateCombinationInfo(gamesBar, dezenasBar, priceText, combosText);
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
     * Prices jogos games of dezenas numbers through computePrice. It also reports how many of the
     * possible combinations will be generated, capped at 1200 as in updateQuantitySliders. The
     * counts are formatted with the default-locale NumberFormat, so 177100 shows with grouping
     * separators.
     */
    private void updateCombinationInfo(SeekBar jogosBar, SeekBar dezenasBar,
                                       TextView priceText, TextView combosText) {
        int jogos = jogosBar.getProgress() + 1;
        int dezenas = dezenasBar.getProgress() + 6;

        double valor = computePrice(jogos, dezenas);
        priceText.setText(formatCurrency(valor));

        Combinator<String> c = new Combinator<>(selectedNumbers, dezenas);
        long combinaicoes = c.size();

        // Trava em 1200 se ultrapassar
        long exibir = combinaicoes <= 1200 ? combinaicoes : 1200;

        NumberFormat nf = NumberFormat.getInstance();
        combosText.setText("Sistema ajustado para gerar até " + nf.format(exibir)+" combinações"+ " das " + nf.format(combinaicoes) + " possíveis.");
    }

    /**
     * Multiplies the game count by the table price for that game size, e.g. 3 games of 6 cost
     * three times AppConstants.price6. Any size outside 6 to 20 throws IllegalArgumentException.
     * The sheet stays inside that range because its numbers-per-game bar starts at 6 and is capped
     * at 20.
     */
    public static double computePrice(int jogos, int dezenas) {
        if (!priceTable.containsKey(dezenas)) {
            throw new IllegalArgumentException("Número de dezenas deve ser entre 6 e 20.");
        }
        return jogos * (Double) priceTable.get(dezenas);
    }

    /**
     * Flips one ball between empty and variable, with gr_2 as the chosen background and gr as the
     * empty one. Releasing is always allowed. Adding happens only while canAddVariable, so with 8
     * of 8 chosen the click animates but changes nothing. The list and tallies change through
     * addSelectedNumber or removeSelectedNumber, with the ball's text as the value.
     */
    private void toggleVariableBall(CheckedTextView checkedBall) {
        ViewAnimations.animateToggle(checkedBall, animateSelection);

        if (checkedBall.isChecked()) {
            checkedBall.setChecked(false);
            checkedBall.setTextColor(NumberUtils.getColorCompat(this,R.color.cardview_dark_background));
            checkedBall.setBackgroundResource(R.drawable.gr);
            removeSelectedNumber(checkedBall.getText().toString());
        } else if (canAddVariable()) {
            checkedBall.setChecked(true);
            checkedBall.setTextColor(Color.WHITE);
            checkedBall.setBackgroundResource(R.drawable.gr_2);
            addSelectedNumber(checkedBall.getText().toString());
        }
    }

    public void setGroupTwoCount(int count) {
        this.groupTwoCount = count;
    }
    public void setVariableCount(int count)
    {
        this.variableCount=count;
    }
    public void setFixedCount(int count) {
        this.fixedCount= count;
    }
    public void setGroupOneCount(int count) {

        this.groupOneCount = count;
    }
    public void setMultiplesOf3Count(int count) {
        this.multiplesOf3Count = count;
    }
    /**
     * Lists repeatedNumbers, which holds every value currently chosen; showdiag sorts it in place.
     */
    private void showRepeatedDialog(View view) {
        try {

            showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior", repeatedNumbers);


        } catch (Exception e) {
            e.printStackTrace();

        }

    }
    public void setLastContestNumber(String value) {
        lastContestNumber = value;
    }

    /**
     * Copies both lists into a new list before sorting, so this sort leaves selectedNumbers and
     * fixedNumbers in their own order.
     */
    private void showSumHelp(View view) {

        try {
            List allNumbers = new ArrayList<>(selectedNumbers);
            allNumbers.addAll(fixedNumbers);
             Collections.sort(allNumbers);
            showdiag("Soma dos Números ", getString(R.string.sum_hint), allNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    private void showSumDialog(View view) {

        try {
            List allNumbers = new ArrayList<>(selectedNumbers);
            allNumbers.addAll(fixedNumbers);
            Collections.sort(allNumbers);
            showdiag("Soma dos Números ", getString(R.string.sum_hint), allNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    private void showOddNumbersDialog(View view) {
        try {
            showdiag("Números ímpares", getString(R.string.oddHint), oddNumbers);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Title views and counter views each get their own handler in bindStatClickListeners, but the
     * handlers in each pair show identical dialogs.
     */
    private void showEvenNumbersHelp(View view) {
        try {

            showdiag( getString(R.string.evento), getString(R.string.evenHint), evenNumbers);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    private void showEvenNumbersDialog(View view) {
        try {

            showdiag(getString(R.string.evento), getString(R.string.evenHint), evenNumbers);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    private void showPrimesDialog(View view) {
        try {
            showdiag("Números Primos", getString(R.string.primeHint), primeNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void showPrimesHelp(View view) {
        try {
            showdiag("Números Primos", getString(R.string.primeHint), primeNumbers);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    private void showFibonacciInfo(View view) {
        try {

            showdiag("Números Fibonacci", getString(R.string.fibonacciHint) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n", fibonacciNumbers);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    private void showMultiplesOf3Dialog(View view) {
        try {
            showdiag("Múltiplos de 3 ", getString(R.string.omt3), multiplesOf3Numbers);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    private void showMultiplesOf3Help(View view) {

        try {
            showdiag("Múltiplos de 3 ", getString(R.string.omt3), multiplesOf3Numbers);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Inflates a separate 60-ball board from dialog_frelo. Its toggles are distinct from the main
     * grid and are used only for display. Each ball is styled by the current picks: rt for a value
     * in groupOneNumbers, rt_2 for groupTwoNumbers and gr_3 otherwise, with the two counts shown
     * below. The dialog is stored in the shared dialog field, so its close button dismisses it
     * through dismissDialog.
     */
    private void showBoardDialog() {
        View layout = getLayoutInflater().inflate(R.layout.dialog_frelo, null);
        List allBalls = new ArrayList<>();
        AlertDialog.Builder builder;

        CheckedTextView toggleBall1 = layout.findViewById(R.id.ballToggle1);
        CheckedTextView toggleBall2 = layout.findViewById(R.id.ballToggle2);
        CheckedTextView toggleBall3 = layout.findViewById(R.id.ballToggle3);
        CheckedTextView toggleBall4 = layout.findViewById(R.id.ballToggle4);
        CheckedTextView toggleBall5 = layout.findViewById(R.id.ballToggle5);
        CheckedTextView toggleBall6 = layout.findViewById(R.id.ballToggle6);
        CheckedTextView toggleBall7 = layout.findViewById(R.id.ballToggle7);
        CheckedTextView toggleBall8 = layout.findViewById(R.id.ballToggle8);
        CheckedTextView toggleBall9 = layout.findViewById(R.id.ballToggle9);
        CheckedTextView toggleBall10 = layout.findViewById(R.id.ballToggle10);
        CheckedTextView toggleBall11 = layout.findViewById(R.id.ballToggle11);
        CheckedTextView toggleBall12 = layout.findViewById(R.id.ballToggle12);
        CheckedTextView toggleBall13 = layout.findViewById(R.id.ballToggle13);
        CheckedTextView toggleBall14 = layout.findViewById(R.id.ballToggle14);
        CheckedTextView toggleBall15 = layout.findViewById(R.id.ballToggle15);
        CheckedTextView toggleBall16 = layout.findViewById(R.id.ballToggle16);
        CheckedTextView toggleBall17 = layout.findViewById(R.id.ballToggle17);
        CheckedTextView toggleBall18 = layout.findViewById(R.id.ballToggle18);
        CheckedTextView toggleBall19 = layout.findViewById(R.id.ballToggle19);
        CheckedTextView toggleBall20 = layout.findViewById(R.id.ballToggle20);
        CheckedTextView toggleBall21 = layout.findViewById(R.id.ballToggle21);
        CheckedTextView toggleBall22 = layout.findViewById(R.id.ballToggle22);
        CheckedTextView toggleBall23 = layout.findViewById(R.id.ballToggle23);
        CheckedTextView toggleBall24 = layout.findViewById(R.id.ballToggle24);
        CheckedTextView toggleBall25 = layout.findViewById(R.id.ballToggle25);
        CheckedTextView toggleBall26 = layout.findViewById(R.id.ballToggle26);
        CheckedTextView toggleBall27 = layout.findViewById(R.id.ballToggle27);
        CheckedTextView toggleBall28 = layout.findViewById(R.id.ballToggle28);
        CheckedTextView toggleBall29 = layout.findViewById(R.id.ballToggle29);
        CheckedTextView toggleBall30 = layout.findViewById(R.id.ballToggle30);
        CheckedTextView toggleBall31 = layout.findViewById(R.id.ballToggle31);
        CheckedTextView toggleBall32 = layout.findViewById(R.id.ballToggle32);
        CheckedTextView toggleBall33 = layout.findViewById(R.id.ballToggle33);
        CheckedTextView toggleBall34 = layout.findViewById(R.id.ballToggle34);
        CheckedTextView toggleBall35 = layout.findViewById(R.id.ballToggle35);
        CheckedTextView toggleBall36 = layout.findViewById(R.id.ballToggle36);
        CheckedTextView toggleBall37 = layout.findViewById(R.id.ballToggle37);
        CheckedTextView toggleBall38 = layout.findViewById(R.id.ballToggle38);
        CheckedTextView toggleBall39 = layout.findViewById(R.id.ballToggle39);
        CheckedTextView toggleBall40 = layout.findViewById(R.id.ballToggle40);
        CheckedTextView toggleBall41 = layout.findViewById(R.id.ballToggle41);
        CheckedTextView toggleBall42 = layout.findViewById(R.id.ballToggle42);
        CheckedTextView toggleBall43 = layout.findViewById(R.id.ballToggle43);
        CheckedTextView toggleBall44 = layout.findViewById(R.id.ballToggle44);
        CheckedTextView toggleBall45 = layout.findViewById(R.id.ballToggle45);
        CheckedTextView toggleBall46 = layout.findViewById(R.id.ballToggle46);
        CheckedTextView toggleBall47 = layout.findViewById(R.id.ballToggle47);
        CheckedTextView toggleBall48 = layout.findViewById(R.id.ballToggle48);
        CheckedTextView toggleBall49 = layout.findViewById(R.id.ballToggle49);
        CheckedTextView toggleBall50 = layout.findViewById(R.id.ballToggle50);
        CheckedTextView toggleBall51 = layout.findViewById(R.id.ballToggle51);
        CheckedTextView toggleBall52 = layout.findViewById(R.id.ballToggle52);
        CheckedTextView toggleBall53 = layout.findViewById(R.id.ballToggle53);
        CheckedTextView toggleBall54 = layout.findViewById(R.id.ballToggle54);
        CheckedTextView toggleBall55 = layout.findViewById(R.id.ballToggle55);
        CheckedTextView toggleBall56 = layout.findViewById(R.id.ballToggle56);
        CheckedTextView toggleBall57 = layout.findViewById(R.id.ballToggle57);
        CheckedTextView toggleBall58 = layout.findViewById(R.id.ballToggle58);
        CheckedTextView toggleBall59 = layout.findViewById(R.id.ballToggle59);
        CheckedTextView toggleBall60 = layout.findViewById(R.id.ballToggle60);


        TextView  listQ =  layout.findViewById(R.id.frC);
        TextView  listT =  layout.findViewById(R.id.retrC);

        //Adiciona todos os botoes da lista do tabuleiro
        allBalls.add(toggleBall1);
        allBalls.add(toggleBall2);
        allBalls.add(toggleBall3);
        allBalls.add(toggleBall4);
        allBalls.add(toggleBall5);
        allBalls.add(toggleBall6);
        allBalls.add(toggleBall7);
        allBalls.add(toggleBall8);
        allBalls.add(toggleBall9);
        allBalls.add(toggleBall10);
        allBalls.add(toggleBall11);
        allBalls.add(toggleBall12);
        allBalls.add(toggleBall13);
        allBalls.add(toggleBall14);
        allBalls.add(toggleBall15);
        allBalls.add(toggleBall16);
        allBalls.add(toggleBall17);
        allBalls.add(toggleBall18);
        allBalls.add(toggleBall19);
        allBalls.add(toggleBall20);
        allBalls.add(toggleBall21);
        allBalls.add(toggleBall22);
        allBalls.add(toggleBall23);
        allBalls.add(toggleBall24);
        allBalls.add(toggleBall25);
        allBalls.add(toggleBall26);
        allBalls.add(toggleBall27);
        allBalls.add(toggleBall28);
        allBalls.add(toggleBall29);
        allBalls.add(toggleBall30);
        allBalls.add(toggleBall31);
        allBalls.add(toggleBall32);
        allBalls.add(toggleBall33);
        allBalls.add(toggleBall34);
        allBalls.add(toggleBall35);
        allBalls.add(toggleBall36);
        allBalls.add(toggleBall37);
        allBalls.add(toggleBall38);
        allBalls.add(toggleBall39);
        allBalls.add(toggleBall40);
        allBalls.add(toggleBall41);
        allBalls.add(toggleBall42);
        allBalls.add(toggleBall43);
        allBalls.add(toggleBall44);
        allBalls.add(toggleBall45);
        allBalls.add(toggleBall46);
        allBalls.add(toggleBall47);
        allBalls.add(toggleBall48);
        allBalls.add(toggleBall49);
        allBalls.add(toggleBall50);
        allBalls.add(toggleBall51);
        allBalls.add(toggleBall52);
        allBalls.add(toggleBall53);
        allBalls.add(toggleBall54);
        allBalls.add(toggleBall55);
        allBalls.add(toggleBall56);
        allBalls.add(toggleBall57);
        allBalls.add(toggleBall58);
        allBalls.add(toggleBall59);
        allBalls.add(toggleBall60);



        // Esse Laço percorre desenhando toda a lista de bolas com seus campos
        for (int k = 0; k < allBalls.size(); k++) {
            // A chosen value is in exactly one of the two group lists, so the order of these
            // checks does not matter for it. Balls in neither list fall to the default style.
            if (groupOneNumbers.contains(((CheckedTextView) allBalls.get(k)).getText().toString())) {



                ((CheckedTextView) allBalls.get(k)).setBackgroundResource(R.drawable.rt);
                ((CheckedTextView) allBalls.get(k)).setTextColor(Color.WHITE);

            } else {

                if (groupTwoNumbers.contains(((CheckedTextView) allBalls.get(k)).getText().toString())) {
                    ((CheckedTextView) allBalls.get(k)).setBackgroundResource(R.drawable.rt_2);
                    ((CheckedTextView) allBalls.get(k)).setTextColor(Color.WHITE);

                } else {

                    int defaultColor = ContextCompat.getColor(this, R.color.cardview_dark_background);
                    ((CheckedTextView) allBalls.get(k)).setBackgroundResource(R.drawable.gr_3);
                    ((CheckedTextView) allBalls.get(k)).setTextColor(defaultColor);
                }


            }

        }


        try {
            listQ.setText(String.valueOf(groupOneCount));
            listT.setText(String.valueOf(groupTwoCount));

        } catch (Exception e) {
            e.printStackTrace();
        }

        layout.findViewById(R.id.btnCloseDialog).setOnClickListener(view -> dismissDialog(view));

        builder = new AlertDialog.Builder(this);
        builder.setTitle("Moldura e Retrato");
        builder.setIcon(R.mipmap.ic_launcher_round);
        builder.setView(layout);
        dialog = builder.create();
        dialog.show();
    }

    private void dismissDialog(View view) {

        dialog.dismiss();
    }

    /**
     * Shows or hides the three option panels together. The mode spinner calls it with false during
     * setup and with true for any mode except 0.
     */
    private void setOptionsVisible(Boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        panelTop.setVisibility(visibility);
        panelMiddle.setVisibility(visibility);
        panelBottom.setVisibility(visibility);

    }

    /**
     * requireNonNull throws when no action bar is set. The catch then leaves the up arrow
     * disabled; otherwise onOptionsItemSelected handles the home arrow.
     */
    private void setupToolbar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_des);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Looks up every view this screen writes to and rebuilds ballToggles in number order. It has
     * to run before any listener, counter update or clearSelection, because they all use these
     * fields. It also empties the two group lists, the multiples list and selectedNumbers.
     */
    private void bindViews() {
        resultText = findViewById(R.id.result_text_2);
        panelTop = findViewById(R.id.panelTop_2);
        panelMiddle = findViewById(R.id.panelMiddle_2);
        panelBottom = findViewById(R.id.panelBottom_2);
        evenCountText = findViewById(R.id.evenCountText);
        oddCountText = findViewById(R.id.oddCountText);
        primeCountText = findViewById(R.id.primeCountText);
        fibonacciCountText = findViewById(R.id.fibonacciCountText);
        sumText = findViewById(R.id.sumText);
        fixedCountText = findViewById(R.id.fixedCountText);
        selectedCountText = findViewById(R.id.selectedCountText);
        groupTwoCountText = findViewById(R.id.groupTwoCountText);
        groupOneCountText = findViewById(R.id.groupOneCountText);
        multiplesOf3Text = findViewById(R.id.multiplesOf3Text);
        groupTwoNumbers.clear();
        groupOneNumbers.clear();
        multiplesOf3Numbers.clear();
        descriptionText = findViewById(R.id.descriptionText);
        playButton = findViewById(R.id.button_play);
        floatingButton = findViewById(R.id.floating_action_button);
        ballToggle1 = findViewById(R.id.ballToggle1);
        ballToggle2 = findViewById(R.id.ballToggle2);
        ballToggle3 = findViewById(R.id.ballToggle3);
        ballToggle4 = findViewById(R.id.ballToggle4);
        ballToggle5 = findViewById(R.id.ballToggle5);
        ballToggle6 = findViewById(R.id.ballToggle6);
        ballToggle7 = findViewById(R.id.ballToggle7);
        ballToggle8 = findViewById(R.id.ballToggle8);
        ballToggle9 = findViewById(R.id.ballToggle9);
        ballToggle10 = findViewById(R.id.ballToggle10);
        ballToggle11 = findViewById(R.id.ballToggle11);
        ballToggle12 = findViewById(R.id.ballToggle12);
        ballToggle13 = findViewById(R.id.ballToggle13);
        ballToggle14 = findViewById(R.id.ballToggle14);
        ballToggle15 = findViewById(R.id.ballToggle15);
        ballToggle16 = findViewById(R.id.ballToggle16);
        ballToggle17 = findViewById(R.id.ballToggle17);
        ballToggle18 = findViewById(R.id.ballToggle18);
        ballToggle19 = findViewById(R.id.ballToggle19);
        ballToggle20 = findViewById(R.id.ballToggle20);
        ballToggle21 = findViewById(R.id.ballToggle21);
        ballToggle22 = findViewById(R.id.ballToggle22);
        ballToggle23 = findViewById(R.id.ballToggle23);
        ballToggle24 = findViewById(R.id.ballToggle24);
        ballToggle25 = findViewById(R.id.ballToggle25);
        ballToggle26 = findViewById(R.id.ballToggle26);
        ballToggle27 = findViewById(R.id.ballToggle27);
        ballToggle28 = findViewById(R.id.ballToggle28);
        ballToggle29 = findViewById(R.id.ballToggle29);
        ballToggle30 = findViewById(R.id.ballToggle30);
        ballToggle31 = findViewById(R.id.ballToggle31);
        ballToggle32 = findViewById(R.id.ballToggle32);
        ballToggle33 = findViewById(R.id.ballToggle33);
        ballToggle34 = findViewById(R.id.ballToggle34);
        ballToggle35 = findViewById(R.id.ballToggle35);
        ballToggle36 = findViewById(R.id.ballToggle36);
        ballToggle37 = findViewById(R.id.ballToggle37);
        ballToggle38 = findViewById(R.id.ballToggle38);
        ballToggle39 = findViewById(R.id.ballToggle39);
        ballToggle40 = findViewById(R.id.ballToggle40);
        ballToggle41 = findViewById(R.id.ballToggle41);
        ballToggle42 = findViewById(R.id.ballToggle42);
        ballToggle43 = findViewById(R.id.ballToggle43);
        ballToggle44 = findViewById(R.id.ballToggle44);
        ballToggle45 = findViewById(R.id.ballToggle45);
        ballToggle46 = findViewById(R.id.ballToggle46);
        ballToggle47 = findViewById(R.id.ballToggle47);
        ballToggle48 = findViewById(R.id.ballToggle48);
        ballToggle49 = findViewById(R.id.ballToggle49);
        ballToggle50 = findViewById(R.id.ballToggle50);
        ballToggle51 = findViewById(R.id.ballToggle51);
        ballToggle52 = findViewById(R.id.ballToggle52);
        ballToggle53 = findViewById(R.id.ballToggle53);
        ballToggle54 = findViewById(R.id.ballToggle54);
        ballToggle55 = findViewById(R.id.ballToggle55);
        ballToggle56 = findViewById(R.id.ballToggle56);
        ballToggle57 = findViewById(R.id.ballToggle57);
        ballToggle58 = findViewById(R.id.ballToggle58);
        ballToggle59 = findViewById(R.id.ballToggle59);
        ballToggle60 = findViewById(R.id.ballToggle60);
        totalCountText = findViewById(R.id.totalCountText);
        generateButton = findViewById(R.id.button_generate);
        // 1️⃣ Limpa itens anteriores (se houverem)
        ballToggles.clear();
        selectedNumbers.clear();
        // 2️⃣ Adiciona todas as bolas na lista
        ballToggles.add(ballToggle1);
        ballToggles.add(ballToggle2);
        ballToggles.add(ballToggle3);
        ballToggles.add(ballToggle4);
        ballToggles.add(ballToggle5);
        ballToggles.add(ballToggle6);
        ballToggles.add(ballToggle7);
        ballToggles.add(ballToggle8);
        ballToggles.add(ballToggle9);
        ballToggles.add(ballToggle10);
        ballToggles.add(ballToggle11);
        ballToggles.add(ballToggle12);
        ballToggles.add(ballToggle13);
        ballToggles.add(ballToggle14);
        ballToggles.add(ballToggle15);
        ballToggles.add(ballToggle16);
        ballToggles.add(ballToggle17);
        ballToggles.add(ballToggle18);
        ballToggles.add(ballToggle19);
        ballToggles.add(ballToggle20);
        ballToggles.add(ballToggle21);
        ballToggles.add(ballToggle22);
        ballToggles.add(ballToggle23);
        ballToggles.add(ballToggle24);
        ballToggles.add(ballToggle25);
        ballToggles.add(ballToggle26);
        ballToggles.add(ballToggle27);
        ballToggles.add(ballToggle28);
        ballToggles.add(ballToggle29);
        ballToggles.add(ballToggle30);
        ballToggles.add(ballToggle31);
        ballToggles.add(ballToggle32);
        ballToggles.add(ballToggle33);
        ballToggles.add(ballToggle34);
        ballToggles.add(ballToggle35);
        ballToggles.add(ballToggle36);
        ballToggles.add(ballToggle37);
        ballToggles.add(ballToggle38);
        ballToggles.add(ballToggle39);
        ballToggles.add(ballToggle40);
        ballToggles.add(ballToggle41);
        ballToggles.add(ballToggle42);
        ballToggles.add(ballToggle43);
        ballToggles.add(ballToggle44);
        ballToggles.add(ballToggle45);
        ballToggles.add(ballToggle46);
        ballToggles.add(ballToggle47);
        ballToggles.add(ballToggle48);
        ballToggles.add(ballToggle49);
        ballToggles.add(ballToggle50);
        ballToggles.add(ballToggle51);
        ballToggles.add(ballToggle52);
        ballToggles.add(ballToggle53);
        ballToggles.add(ballToggle54);
        ballToggles.add(ballToggle55);
        ballToggles.add(ballToggle56);
        ballToggles.add(ballToggle57);
        ballToggles.add(ballToggle58);
        ballToggles.add(ballToggle59);
        ballToggles.add(ballToggle60);
    }

    /**
     * Keeps the root reference from DatabaseProvider. loadFrequencyStats and loadLatestCycle build
     * their queries from it, so it must be set before either of them runs.
     */
    private void initDatabase() {
        database = DatabaseProvider.getInstance();
    }

    /**
     * Listens to the newest "ciclomega" child by key. With limitToLast(1), the child callbacks
     * fire for that one entry, and again when it changes or a newer entry replaces it. Both added
     * and changed events decode a ModeloCiclo into cicloModel and pass it to handleCycleLoaded. A
     * decode error is printed and ignored, and a cancellation leaves cycleStats unchanged.
     */
    private void loadLatestCycle() {
        try {
            latestCycleQuery = database.child("ciclomega").orderByKey().limitToLast(1);
            latestCycleListener = latestCycleQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    try {
                        cicloModel = null;
                        cicloModel = snapshot.getValue(ModeloCiclo.class);
                        handleCycleLoaded(cicloModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                    try {
                        cicloModel = null;
                        cicloModel = snapshot.getValue(ModeloCiclo.class);
                        handleCycleLoaded(cicloModel);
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
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A cycle with both a start date and an end date is processed; it is passed as the field,
     * which the listener has just set to the same object. Otherwise the previous cycle number is
     * loaded instead, e.g. "125" leads to a query for "124". A numerociclo that does not parse
     * throws inside the try and is printed, and nothing is loaded.
     */
    private void handleCycleLoaded(ModeloCiclo cicloModel) {
        if (cicloModel != null) {
            try {
                if (cicloModel.getDatainicio() != null && cicloModel.getDatafinalciclo() != null) {

                    startCycleLoad(this.cicloModel);
                } else {
                    int novonumerocicloanterior = Integer.parseInt(cicloModel.getNumerociclo()) - 1;
                    loadCycleByNumber(String.valueOf(novonumerocicloanterior));
                }

            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Starts a new thread for each call, with nothing to cancel an earlier one. Each run clears
     * cycleStats on the UI thread before refilling it, so the last run to post its result decides
     * the contents.
     */
    private void startCycleLoad(ModeloCiclo ciclo) {

        try {
            // The history is read on a worker thread; cycleStats is rebuilt on the UI thread.
            new Thread(() -> {
                processCycle(ciclo);
            }).start();

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Runs on the worker thread and only reads the model. Each history item becomes a HistoryEntry
     * holding the contest, the drawn list as its toString text, and the remaining list as text, or
     * "**Fim do Ciclo**" when that list is empty. Only the posted block touches cycleStats: it
     * resets it to 60 fresh entries and feeds them the entries in history order, which
     * updateCycleStats depends on.
     */
    private void processCycle(ModeloCiclo ciclo) {
        List entries = new ArrayList<>();


        for (int i = 0; i < ciclo.getModelhisto().size(); i++) {
            ModeloHistorico historico = ciclo.getModelhisto().get(i);
            HistoryEntry e = new HistoryEntry();
            e.setContest(historico.getConcurso());
            e.setDrawn(historico.getDezenassorteadas().toString());
            e.setRemaining(historico.getDezenasrestantes().size() < 1 ? "**Fim do Ciclo**" : historico.getDezenasrestantes().toString());
            entries.add(e);
        }
        runOnUiThread(() -> {
            cycleStats.clear();
            initCycleStats();
            for (Object e : entries) {
                updateCycleStats((HistoryEntry) e);
            }
        });

    }

    /**
     * Fetches the root again and drops the previous cycle listener before querying the "ciclomega"
     * children whose numerociclo equals cycleNumber, so only one such listener is active. Each
     * matching child, on add or change, is decoded into cicloModel and passed straight to
     * startCycleLoad without the date check, so the fallback reaches back at most one cycle.
     */
    private void loadCycleByNumber(String cycleNumber) {
        try {

            database = DatabaseProvider.getInstance();
            if (cycleQuery != null && cycleListener != null) {
                cycleQuery.removeEventListener(cycleListener);
            }
            cycleQuery = database.child("ciclomega").orderByChild("numerociclo").equalTo(cycleNumber);
            cycleListener = cycleQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    try {
                        cicloModel = null;
                        cicloModel = snapshot.getValue(ModeloCiclo.class);
                        startCycleLoad(cicloModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                    try {
                        cicloModel = null;
                        cicloModel = snapshot.getValue(ModeloCiclo.class);
                        startCycleLoad(cicloModel);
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
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates 60 entries labelled "01" to "60" with "%02d", the same two-digit form
     * updateCycleStats searches for. An exception stops the loop and leaves fewer entries.
     */
    private void initCycleStats() {
        for (int i = 1; i <= 60; i++) {
            try {
                EstCicle stats = new EstCicle();
                stats.setDz(String.format("%02d", i));
                cycleStats.add(stats);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    /**
     * For each number, a substring test on the drawn text decides whether it came out in this
     * entry. If it did, getFr rises by one, the current getAtr value is appended through
     * addpralistademedia and getAtr returns to 0. If not, getAtr rises by one. setAtrmd then
     * stores Calcmedia of the accumulated list. Traced over three entries where "07" appears only
     * in the third: getAtr goes to 1, then 2, then 2 is appended and getAtr resets to 0, leaving
     * getFr at 1.
     */
    private void updateCycleStats(HistoryEntry entry) {
        try {
            for (EstCicle stats : cycleStats) {
                // The test works on the text form, e.g. "[05, 12, 33]" contains "12". It relies on
                // the drawn numbers printing in the same two-digit form as the labels.
                if (entry.getDrawn().contains(stats.getDz())) {
                    stats.setFr(stats.getFr() + 1);
                    stats.addpralistademedia(stats.getAtr());
                    stats.setAtr(0);
                } else {
                    stats.setAtr(stats.getAtr() + 1);
                }
                stats.setAtrmd(stats.Calcmedia(stats.getListapramedia()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the spinner from R.array.game_modes_short. On each selection it rebuilds
     * generatedNumbers for the chosen position and resets the quantity bar: position 0 empties the
     * pool, 1 to 4 sort frequencyStats, 5 and 6 sort cycleStats, and 7 to 13 use fixed number
     * sets. Resetting the bar can fire the quantity listener, which rebuilds the same pool at the
     * new size. Modes 1 to 6 show "Nada para exibir :)" until their data arrive.
     */
    private void setupModeSpinner() {
        try {
            setOptionsVisible(false);
            modeSpinner = findViewById(R.id.spinnerMode);
            String[] modes = getResources().getStringArray(R.array.game_modes_short);
            List modeList = new ArrayList(Arrays.asList(modes));
            ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, modeList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            modeSpinner.setAdapter(adapter);
            modeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    String selectedMode = modeSpinner.getSelectedItem().toString();
                    int pos = modeSpinner.getSelectedItemPosition();
                    // Positions follow the order of the entries in game_modes_short. The quantity
                    // bar listener repeats the same numbering, so both switches must change
                    // together.
                    switch (pos) {
                        case 0:
                            generatedNumbers.clear();
                            configureQuantityBar(60);
                            break;
                        case 1:
                            fillByQuantityDesc(sampleSize);
                            configureQuantityBar(60);
                            break;
                        case 2:
                            fillByQuantityAsc(sampleSize);
                            configureQuantityBar(60);
                            break;
                        case 3:
                            fillByDelayDesc(sampleSize);
                            configureQuantityBar(60);
                            break;
                        case 4:
                            fillByDelayAsc(sampleSize);
                            configureQuantityBar(60);
                            break;
                        case 5:
                            fillCycleByFrequency(sampleSize);
                            configureQuantityBar(60);
                            break;
                        case 6:
                            fillCycleByFrequencyAsc(sampleSize);
                            configureQuantityBar(60);
                            break;
                        case 7:
                            fillMultiplesAndPrimesPool(sampleSize);
                            configureQuantityBar(NumberUtils.multiplosDe3ePrimos.size());
                            break;
                        case 8:
                            fillFibonacciPool(sampleSize);
                            configureQuantityBar(fibonacciPoolSize);
                            break;
                        case 9:
                            fillOddPool(sampleSize);
                            configureQuantityBar(oddPoolSize);
                            break;
                        case 10:
                            fillEvenPool(sampleSize);
                            configureQuantityBar(evenPoolSize);
                            break;
                        case 11:
                            fillPrimePool(sampleSize);
                            configureQuantityBar(primePoolSize);
                            break;
                        case 12:
                            fillFilteredPool(sampleSize, true);
                            configureQuantityBar(filteredPoolSize);
                            break;
                        case 13:
                            fillFilteredPool(sampleSize, false);
                            configureQuantityBar(filteredPoolSize);
                            break;
                    }
                    // Panels show for any mode except 0. Visibility is set before the empty check,
                    // so it applies even when the pool is empty.
                    setOptionsVisible(Boolean.valueOf(pos != 0));
                    if (generatedNumbers.isEmpty()) {
                        resultText.setText("Nada para exibir :)");
                        return;
                    }
                    resultText.setText("");
                    // The pool is shown as two-digit text with the brackets removed, e.g. [3, 12]
                    // becomes "03, 12".
                    resultText.setText(formatNumbersTwoDigits(generatedNumbers).toString().replace("[", "").replace("]", ""));


                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * The percent bar runs from 0 to 10 and shows progress times ten, e.g. 7 shows "70%", which
     * getPercentValue reads as 0.7. The quantity bar runs from 0 to 59 and maps progress p to
     * sampleSize p + 1, covering 1 to 60. The quantity bar's initial progress is set before its
     * listener is attached, so that setup does not build a pool.
     */
    private void setupPercentAndQuantityBars() {
        try {

            // Porcentagem
            percentBar = findViewById(R.id.percentBar);
            TextView percentText = findViewById(R.id.percentText);

            percentBar.setMax(10);
            percentBar.setProgress(5); // Inicial = 50%

            percentBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    percentText.setText(progress * 10 + "%");
                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

            // Quantidade
            quantityBar = findViewById(R.id.quantityBar);
            TextView quantityText = findViewById(R.id.quantityText);

            quantityBar.setMax(59); // 60 posições (1 a 60)
            quantityBar.setProgress(sampleSize);

            quantityText.setText(sampleSize + "");

            quantityBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    sampleSize = progress + 1;
                    quantityText.setText(sampleSize + "");
                    // Repeats the mode switch so that moving the bar rebuilds the current pool at
                    // the new size. It reads modeSpinner, which setupModeSpinner assigns right
                    // after this method in onCreate, before the screen can be touched.
                    switch (modeSpinner.getSelectedItemPosition()) {
                        case 0:
                            generatedNumbers.clear();
                            break;
                        case 1:
                            generatedNumbers.clear();
                            fillByQuantityDesc(sampleSize);
                            break;
                        case 2:
                            generatedNumbers.clear();
                            fillByQuantityAsc(sampleSize);
                            break;
                        case 3:
                            generatedNumbers.clear();
                            fillByDelayDesc(sampleSize);
                            break;
                        case 4:
                            generatedNumbers.clear();
                            fillByDelayAsc(sampleSize);
                            break;
                        case 5:
                            generatedNumbers.clear();
                            fillCycleByFrequency(sampleSize);
                            break;
                        case 6:
                            generatedNumbers.clear();
                            fillCycleByFrequencyAsc(sampleSize);
                            break;
                        case 7:
                            generatedNumbers.clear();
                            fillMultiplesAndPrimesPool(sampleSize);
                            break;
                        case 8:
                            generatedNumbers.clear();
                            fillFibonacciPool(sampleSize);
                            break;
                        case 9:
                            generatedNumbers.clear();
                            fillOddPool(sampleSize);
                            break;
                        case 10:
                            generatedNumbers.clear();
                            fillEvenPool(sampleSize);
                            break;
                        case 11:
                            generatedNumbers.clear();
                            fillPrimePool(sampleSize);
                            break;
                        case 12:
                            generatedNumbers.clear();
                            fillFilteredPool(sampleSize, true);
                            break;
                        case 13:
                            generatedNumbers.clear();
                            fillFilteredPool(sampleSize, false);
                            break;


                    }
                    if (generatedNumbers.isEmpty()) {
                        resultText.setText("Nada para exibir :)");
                        return;
                    }
                    resultText.setText("");
                    resultText.setText(formatNumbersTwoDigits(generatedNumbers).toString().replace("[", "").replace("]", ""));
                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new, complete game. It clears the grid, then fills the variable slots and then the
     * fixed ones. In mode 0 numbers are drawn uniformly from 1 to 60. In any other mode they come
     * from a candidate list that NumberUtils.pickRandomNumbers builds from generatedNumbers, the
     * game size and the percent bar. Any exception stops the fill partway and shows a toast, and
     * whatever was already placed stays on the grid.
     */
    private void generateFromModel(DesModel desModel) {
        try {
            clearSelection();
            List list = new ArrayList<>();
            fixedNumbers.clear();
            selectedNumbers.clear();


            if (modeSpinner.getSelectedItemPosition() == 0) {


                // The bound comes from the model, while toggleVariableBall stops adding at
                // getVariableCount. onCreate and the count slider set both from the same values.
                while (selectedNumbers.size() < (desModel.getNumerodezenas() - desModel.getDezenasfixas())) {

                    Random gerador = new Random();

                    // nextInt(60) returns 0 to 59, so adding 1 and formatting with "%02d" gives
                    // "01" to "60", the text form the lists hold.
                    String num = String.format("%02d", gerador.nextInt(60) + 1);

                    if (!fixedNumbers.contains(num)) {

                        // list keeps every number drawn so far, repeats included. The scan below
                        // only acts on unchecked balls, so a number already placed is skipped and
                        // the loop simply draws again.
                        list.add(Integer.valueOf(num));


                        int i = 0;

                        for (; i < 60; i++) {

                            // The ball text is parsed with Integer.valueOf, so "07" matches the
                            // Integer 7 in list. toggleVariableBall itself refuses to add once the
                            // variable count is reached.
                            if ((list.contains(Integer.valueOf(((CheckedTextView) ballToggles.get(i)).getText().toString()))) & !(((CheckedTextView) ballToggles.get(i)).isChecked())) {

                                toggleVariableBall(((CheckedTextView) ballToggles.get(i)));

                            }
                        }





                    }
                }

                // This loop shares list with the variable loop. Balls placed there are already
                // checked and are skipped, so only numbers drawn here can become fixed.
                while (fixedNumbers.size() < (getFixedCount())) {

                    Random gerador = new Random();

                    String num = String.format("%02d", gerador.nextInt(60) + 1);

                    if (!selectedNumbers.contains(num)) {

                        list.add(Integer.valueOf(num));


                        int i = 0;

                        for (; i < 60; i++) {

                            if ((list.contains(Integer.valueOf(((CheckedTextView) ballToggles.get(i)).getText().toString()))) & !(((CheckedTextView) ballToggles.get(i)).isChecked())) {

                                toggleFixedBall(((CheckedTextView) ballToggles.get(i)));

                            }
                        }

                    }
                }
            } else {
                // Seção que completa o jogo de acordo com o modo selecionado
                List lp = new ArrayList<>();

                // Completa com os números que correspondem ao padrão selecionado pelo usuário
                lp.addAll(NumberUtils.pickRandomNumbers(generatedNumbers, desModel.getNumerodezenas(), getPercentValue(), 60));

                // pickRandomSubset removes what it returns from lp, so fixedPicks is drawn from
                // what variablePicks left and the two never share a number. For a 10-number game
                // with 2 fixed, lp needs at least 10 entries: 8 go to variablePicks and 2 of the
                // rest to fixedPicks. A shorter lp throws, and the catch shows the toast.
                List variablePicks = pickRandomSubset(lp, (desModel.getNumerodezenas() - desModel.getDezenasfixas()));
                List fixedPicks = pickRandomSubset(lp, (desModel.getDezenasfixas()));

                // This loop only ends when selectedNumbers reaches the variable count. It depends
                // on variablePicks holding that many numbers that match ball texts.
                while (true) {
                    if (!(selectedNumbers.size() < (desModel.getNumerodezenas() - desModel.getDezenasfixas())))
                        break;


                    int i = 0;

                    for (; i < 60; i++) {

                        // Each pass toggles every unchecked ball whose number is in variablePicks,
                        // and then the outer loop checks the count again.
                        if ((variablePicks.contains(Integer.valueOf(((CheckedTextView) ballToggles.get(i)).getText().toString()))) & !(((CheckedTextView) ballToggles.get(i)).isChecked())) {

                            toggleVariableBall(((CheckedTextView) ballToggles.get(i)));

                        }
                    }
                }

                // Like the loop above, this ends only when fixedNumbers reaches getFixedCount,
                // using the numbers in fixedPicks.
                while (true) {
                    if (!(fixedNumbers.size() < (getFixedCount())))
                        break;


                    int i = 0;

                    while (true) {
                        if (!(i < 60))
                            break;


                        // Same test as the variable loop, run by an index loop over all 60 balls
                        // against fixedPicks.
                        if ((fixedPicks.contains(Integer.valueOf(((CheckedTextView) ballToggles.get(i)).getText().toString()))) & !(((CheckedTextView) ballToggles.get(i)).isChecked())) {

                            toggleFixedBall(((CheckedTextView) ballToggles.get(i)));

                        }
                        i++;
                    }
                }
            }
        } catch (Exception e) {

            // The exception text is placed before the message, so the toast also shows the cause,
            // such as the pickRandomSubset message.
            Toast.makeText(getApplicationContext(), e + "Não foi possivel carregar ", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Turns progress 0 to 10 into a fraction from 0.0 to 1.0, e.g. 5 gives 0.5. Before the bar
     * exists it returns 0.
     */
    private double getPercentValue() {
        return percentBar != null ? (double) percentBar.getProgress() / 10.0 : 0;
    }
    /**
     * Shuffles sourceList in place, copies its first count items into a new list and removes those
     * values from sourceList, so repeated calls on one list return disjoint picks. The copy is
     * made before removeAll because subList is a view over sourceList. removeAll drops every equal
     * element, so a value that appears twice leaves the list entirely. A count above the list size
     * throws IllegalArgumentException, and a count of 0 returns an empty list.
     */
    private List pickRandomSubset(List sourceList, int count) {
        if (count > sourceList.size()) {

            throw new IllegalArgumentException(
                    "A quantidade de números desejada é maior que o tamanho da lista."
            );
        }


        Collections.shuffle(sourceList);


        List subset = new ArrayList<>(sourceList.subList(0, count));
        sourceList.removeAll(subset);
        return subset;
    }

    /**
     * Records the size of the full odd list for the quantity bar cap, then copies the first qtd
     * entries into generatedNumbers in the list's order. A qtd above the list size takes the whole
     * list.
     */
    private void fillOddPool(int qtd) {
        List numeros = NumberUtils.oddsInRange(1, 60);
        oddPoolSize = numeros.size();
        generatedNumbers.clear();
        for (int i = 0; i < numeros.size() && generatedNumbers.size() < qtd; i++) {

            generatedNumbers.add((Integer) numeros.get(i));
        }
    }

    /**
     * Same pattern as fillOddPool, applied to the even list and recording evenPoolSize.
     */
    private void fillEvenPool(int qtd) {
        List nums = NumberUtils.evensInRange(1, 60);
        evenPoolSize = nums.size();
        generatedNumbers.clear();
        for (int i = 0; i < nums.size() && generatedNumbers.size() < qtd; i++) {
            generatedNumbers.add((Integer) nums.get(i));
        }
    }

    /**
     * Same pattern as fillOddPool, applied to the prime list and recording primePoolSize.
     */
    private void fillPrimePool(int qtd) {
        List numeros = NumberUtils.primesInRange(1, 60);
        primePoolSize = numeros.size();
        generatedNumbers.clear();
        for (int i = 0; i < numeros.size() && generatedNumbers.size() < qtd; i++) {
            generatedNumbers.add((Integer) numeros.get(i));
        }
    }

    /**
     * With includeLast, the pool is the integers of NumberUtils.molduraMega. Without it, the pool
     * is 1 to 60 minus those numbers, so if molduraMega holds k numbers from that range, modes 12
     * and 13 offer k and 60 - k. filteredPoolSize records the pool size for the quantity bar, and
     * the first qtd entries are kept.
     */
    private void fillFilteredPool(int qtd, boolean includeLast) {
        List lastDraw = NumberUtils.toIntegers(NumberUtils.molduraMega);
        List pool = new ArrayList<Integer>();
        generatedNumbers.clear();

        if (includeLast) {
            pool.addAll(lastDraw);
        } else {
            List complement = new ArrayList<Integer>();
            for (int i = 1; i <= 60; i++) {
                complement.add(i);
            }
            complement.removeAll(lastDraw);
            pool.addAll(complement);
        }
        filteredPoolSize = pool.size();

        for (int i = 0; i < pool.size() && generatedNumbers.size() < qtd; i++) {
            generatedNumbers.add((Integer) pool.get(i));
        }
    }

    /**
     * Takes the first qtd entries of NumberUtils.multiplosDe3ePrimos. No size field is kept for
     * it; the spinner reads that list's size directly when configuring the bar.
     */
    private void fillMultiplesAndPrimesPool(int qtd) {

        generatedNumbers.clear();
        for (int i = 0; i < NumberUtils.multiplosDe3ePrimos.size() && generatedNumbers.size() < qtd; i++) {
            generatedNumbers.add(NumberUtils.multiplosDe3ePrimos.get(i));
        }
    }

    /**
     * Same pattern as fillOddPool, applied to the Fibonacci list and recording fibonacciPoolSize.
     */
    private void fillFibonacciPool(int qtd) {
        List nums = NumberUtils.fibonacciInRange(1, 60);
        fibonacciPoolSize = nums.size();
        generatedNumbers.clear();
        for (int i = 0; i < nums.size() && generatedNumbers.size() < qtd; i++) {
            generatedNumbers.add((Integer) nums.get(i));
        }
    }

    /**
     * For the full 60-number range, the bar spans 0 to 59 and moves to 19, which the quantity
     * listener reads as 20 numbers. For a smaller pool of n, the max is n - 1, and SeekBar clamps
     * setProgress(n) to that max, so the bar ends on the whole pool; n = 30 ends at 29, meaning 30
     * numbers. When the progress actually changes, the quantity listener runs and rebuilds the
     * pool at that size.
     */
    private void configureQuantityBar(int maxValue) {
        if (maxValue == 60) {
            quantityBar.setMax(maxValue - 1);
            quantityBar.setProgress(19);
        } else {
            quantityBar.setMax(maxValue - 1);
            quantityBar.setProgress(maxValue);
        }
    }

    /**
     * Long.compare avoids the overflow a plain subtraction could produce. The descending versions
     * swap the arguments, so these comparators come in ascending and descending pairs for
     * getQuantidade, getAtraso and getFr.
     */
    private static int compareQuantityAsc(FrequenciaMega o1, FrequenciaMega o2) {
        return Long.compare(o1.getQuantidade(), o2.getQuantidade());
    }

    private static int compareQuantityDesc(FrequenciaMega o1, FrequenciaMega o2) {
        return Long.compare(o2.getQuantidade(), o1.getQuantidade());
    }

    private static int compareDelayAsc(FrequenciaMega o1, FrequenciaMega o2) {
        return Long.compare(o1.getAtraso(), o2.getAtraso());
    }

    private static int compareDelayDesc(FrequenciaMega o1, FrequenciaMega o2) {
        return Long.compare(o2.getAtraso(), o1.getAtraso());
    }

    private static int compareCycleFrDesc(EstCicle o1, EstCicle o2) {
        return Long.compare(o2.getFr(), o1.getFr());
    }

    private static int compareCycleFrAsc(EstCicle o1, EstCicle o2) {
        return Long.compare(o1.getFr(), o2.getFr());
    }

    /**
     * Sorts the shared frequencyStats in place and takes the getDezena value of the first qtd
     * rows. With no data loaded yet, the pool stays empty. Collections.sort is stable, so rows
     * with equal counts keep the order left by the snapshot or by the previous sort.
     */
    private void fillByQuantityAsc(int qtd) {
        generatedNumbers.clear();
        Collections.sort(frequencyStats, (o1, o2) -> compareQuantityAsc(o1, o2));
        for (int i = 0; i < frequencyStats.size(); i++) {
            if (generatedNumbers.size() >= qtd) {
                break;
            }
            generatedNumbers.add((int) frequencyStats.get(i).getDezena());
        }
        System.out.println(generatedNumbers.toString());
    }

    private void fillByDelayAsc(int qtd) {
        generatedNumbers.clear();
        Collections.sort(frequencyStats, (o1, o2) -> compareDelayAsc(o1, o2));
        for (int i = 0; i < frequencyStats.size(); i++) {
            if (generatedNumbers.size() >= qtd) {
                break;
            }
            generatedNumbers.add((int) frequencyStats.get(i).getDezena());
        }
        System.out.println(generatedNumbers.toString());
    }

    /**
     * Takes the first qtd numbers after ordering cycleStats by getFr, highest first. getDz is
     * parsed back to an Integer, e.g. "07" becomes 7.
     */
    private void fillCycleByFrequency(int qtd) {
        generatedNumbers.clear();
        // This also reorders cycleStats in place, and cycleStats is filled on the UI thread by
        // processCycle.
        Collections.sort(cycleStats, (o1, o2) -> compareCycleFrDesc(o1, o2));
        for (int i = 0; i < cycleStats.size(); i++) {
            if (generatedNumbers.size() >= qtd) {
                break;
            }
            generatedNumbers.add(Integer.valueOf(cycleStats.get(i).getDz()));
        }
        System.out.println(generatedNumbers.toString());
    }

    /**
     * Same as fillCycleByFrequency in ascending order. Because the sort is stable, ties keep the
     * previous order of cycleStats.
     */
    private void fillCycleByFrequencyAsc(int qtd) {
        generatedNumbers.clear();
        Collections.sort(cycleStats, (o1, o2) -> compareCycleFrAsc(o1, o2));
        for (int i = 0; i < cycleStats.size(); i++) {
            if (generatedNumbers.size() >= qtd) {
                break;
            }
            generatedNumbers.add(Integer.valueOf(cycleStats.get(i).getDz()));
        }
        System.out.println(generatedNumbers.toString());
    }

    /**
     * Highest getQuantidade first, otherwise the same as fillByQuantityAsc.
     */
    private void fillByQuantityDesc(int qtd) {
        generatedNumbers.clear();
        Collections.sort(frequencyStats, (o1, o2) -> compareQuantityDesc(o1, o2));
        for (int i = 0; i < frequencyStats.size(); i++) {
            if (generatedNumbers.size() >= qtd) {
                break;
            }
            generatedNumbers.add((int) frequencyStats.get(i).getDezena());
        }
        System.out.println(generatedNumbers.toString());
    }

    /**
     * Highest getAtraso first, otherwise the same as fillByDelayAsc.
     */
    private void fillByDelayDesc(int qtd) {
        generatedNumbers.clear();
        Collections.sort(frequencyStats, (o1, o2) -> compareDelayDesc(o1, o2));
        for (int i = 0; i < frequencyStats.size(); i++) {
            if (generatedNumbers.size() >= qtd) {
                break;
            }
            generatedNumbers.add((int) frequencyStats.get(i).getDezena());
        }
        System.out.println(generatedNumbers.toString());
    }

    /**
     * Strict comparison, so with a variable count of 8 the eighth pick is allowed and the ninth is
     * refused.
     */
    public boolean canAddVariable() {
        return selectedNumbers.size() < getVariableCount();
    }

    /**
     * With a fixed count of 0 this is always false, so in such games onBallClick never makes a
     * ball fixed.
     */
    public boolean canAddFixed() {
        return fixedNumbers.size() < getFixedCount();
    }

    /**
     * Reached only from onGenerateClick for the id 66 model, once the grid is complete. The
     * numbers-per-game bar runs from 6 up to the smaller of the pick count and 20; 9 picks give
     * max 3, meaning 6 to 9. Each move of that bar reruns updateQuantitySliders, which resets the
     * games bar to one game. The generate button passes both bars to launchListFromSheet, the
     * arrows step the games bar, and cancel closes the sheet.
     */
    private void showGenerateSheet() {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        View vista = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
        vista.findViewById(R.id.group_sheet_mega).setVisibility(View.VISIBLE);
        sheet.setContentView(vista);

        // referencias da sheet da view
        SeekBar gamesBar = vista.findViewById(R.id.seek_bar_0);
        TextView gamesLabel = vista.findViewById(R.id.gamesText);
        SeekBar dezenasBar = vista.findViewById(R.id.seek_bar_1);
        TextView numeroDezenasTx = vista.findViewById(R.id.numeroDezenasTextView);
        Button btnSheetGenerate = vista.findViewById(R.id.concluido);
        Button btnSheetCancel = vista.findViewById(R.id.cancelar);
        TextView rangeText = vista.findViewById(R.id.texto);
        TextView priceText = vista.findViewById(R.id.custo);
        TextView selectedText = vista.findViewById(R.id.apostado);
        TextView combosText = vista.findViewById(R.id.combTerc);
        ImageButton boxDown = vista.findViewById(R.id.arrowButtonDown);
        ImageButton boxUp = vista.findViewById(R.id.arrowButtonUp);

        // Definimos o máximo do dezenas baseado nos números selecionados
        int selectedTotal = selectedNumbers.size();
        int maxPossivelReal = Math.min(selectedTotal, 20); // máximo de 20 dezenas

        // Chama o método pra atualizar tudo
        updateQuantitySliders(gamesBar, gamesLabel, dezenasBar, rangeText, priceText, selectedText, combosText);

// Ajustamos o máximo do seekbar (SeekBar começa do 0)
        dezenasBar.setMax(maxPossivelReal - 6); // Porque o progresso vai de 0 até X, e queremos de 6 até maxPossivel
        // The progress is set before the listener is attached, so this reset does not trigger
        // another update.
        dezenasBar.setProgress(0);            // progresso inicial = 0 (que corresponde a 6)
        numeroDezenasTx.setText(String.valueOf(6)); // valor inicial = 6

        // Listener para atualizar o texto dezenas conforme o usuário mexe
        dezenasBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int valorReal = progress + 6;  // progresso + 6 = valor real de dezenas
                numeroDezenasTx.setText(String.valueOf(valorReal));
                updateQuantitySliders(gamesBar, gamesLabel, dezenasBar, rangeText, priceText, selectedText, combosText);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        btnSheetGenerate.setOnClickListener(v -> launchListFromSheet(gamesBar, dezenasBar, sheet,v));
        btnSheetCancel.setOnClickListener(v -> dismissSheet(sheet,v));
        boxDown.setOnClickListener(v -> decrementBar(gamesBar,v));
        boxUp.setOnClickListener(v -> incrementBar(gamesBar,v));

        sheet.show();
    }


    /**
     * Completes a partial grid without clearing it. It draws uniformly from n to m, a range of m -
     * n + 1 values (1 and 60 give 60), formats each draw as two digits and places it only if
     * neither list already holds it. Variable slots are filled first, then fixed ones, through the
     * same toggle methods as a click, so tallies and colors stay in step. The scans only act on
     * unchecked balls, so earlier picks in list are never toggled again.
     */
    private void fillRandomNumbers(int n, int m) {
        List list = new ArrayList<>();


        while (selectedNumbers.size() < (getVariableCount())) {

            Random gerador = new Random();

            int range = m - n + 1;

            String num = String.format("%02d", gerador.nextInt(range) + n);

            if (!selectedNumbers.contains(num) && !fixedNumbers.contains(num)) {

                list.add(Integer.valueOf(num));

                for (int i = 0; i < 60; i++) {
                    if ((list.contains(Integer.valueOf(((CheckedTextView) ballToggles.get(i)).getText().toString()))) & !(((CheckedTextView) ballToggles.get(i)).isChecked())) {

                        toggleVariableBall(((CheckedTextView) ballToggles.get(i)));

                    }
                }

            }
        }
        while (fixedNumbers.size() < (getFixedCount())) {

            Random gerador = new Random();

            int range = m - n + 1;

            String num = String.format("%02d", gerador.nextInt(range) + n);

            if (!selectedNumbers.contains(num) && !fixedNumbers.contains(num)) {

                list.add(Integer.valueOf(num));

                for (int i = 0; i < 60; i++) {

                    if ((list.contains(Integer.valueOf(((CheckedTextView) ballToggles.get(i)).getText().toString()))) & !(((CheckedTextView) ballToggles.get(i)).isChecked())) {

                        toggleFixedBall(((CheckedTextView) ballToggles.get(i)));

                    }
                }
            }
        }
    }



    public int getSelectedTotal() {
        return selectedNumbers.size() + fixedNumbers.size();
    }

    /**
     * A value already in selectedNumbers only produces a toast, plus a second toast when it is
     * also in fixedNumbers, and nothing else changes. Otherwise the value is appended before any
     * parsing, then the sum and each category tally and list are raised, e.g. adding "07" and then
     * "12" gives a sum of 19. A value that fails to parse keeps its list entry but skips every
     * tally, including repeatedNumbers. The count texts and button label are refreshed either way.
     */
    public void addSelectedNumber(String value) {

        if (selectedNumbers.contains(value)) {
            Toast.makeText(getBaseContext(), "Erro, já existe", Toast.LENGTH_SHORT).show();

            if (fixedNumbers.contains(value)) {
                Toast.makeText(getBaseContext(), "Existe na outra lista variável", Toast.LENGTH_SHORT).show();

            }
        } else {
            selectedNumbers.add(value);

            try {
                sumTotal = sumTotal + Integer.parseInt(value);
                sumText.setText(String.valueOf(sumTotal));
                repeatedNumbers.add(value);
                NumberUtils.showRepeatedCount(repeatedNumbers, lastDrawNumbers, repeatedText, getLastContestNumber());

                if (NumberUtils.isEven(value)) {

                    evenCount = evenCount + 1;
                    evenNumbers.add(value);
                    evenCountText.setText(String.valueOf(evenCount));

                } else {

                    oddCount = oddCount + 1;
                    oddNumbers.add(value);
                    oddCountText.setText(String.valueOf(oddCount));

                }
                if (NumberUtils.isPrime(value)) {

                    primeCount = primeCount + 1;
                    primeNumbers.add(value);
                    primeCountText.setText(String.valueOf(primeCount));

                }
                if (NumberUtils.isFibonacci(value)) {

                    fibonacciCount = fibonacciCount + 1;
                    fibonacciNumbers.add(value);
                    fibonacciCountText.setText(String.valueOf(fibonacciCount));

                }
                if (NumberUtils.isMolduraMega(value)) {

                    groupOneCount = groupOneCount + 1;
                    groupOneNumbers.add(value);
                    groupOneCountText.setText(String.valueOf(groupOneCount));


                } else {

                    groupTwoCount = groupTwoCount + 1;
                    groupTwoNumbers.add(value);
                    groupTwoCountText.setText(String.valueOf(groupTwoCount));


                }
                try {
                    if (NumberUtils.isMultipleOfThree(value)) {

                        multiplesOf3Count = multiplesOf3Count + 1;
                        multiplesOf3Numbers.add(value);
                        multiplesOf3Text.setText(String.valueOf(multiplesOf3Count));

                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            try {

                totalCountText.setText(String.valueOf(getSelectedTotal()));
                fixedCountText.setText(String.valueOf(fixedNumbers.size()));
                selectedCountText.setText(String.valueOf(selectedNumbers.size()));

            } catch (Exception e) {
                e.printStackTrace();

            }

            updateGenerateButtonLabel();

        }

    }

    /**
     * Mirror of addSelectedNumber for fixedNumbers. The sum, category lists, tallies and
     * repeatedNumbers are shared, so the statistics cover fixed and variable picks together.
     */
    public void addFixedNumber(String value) {

        if (fixedNumbers.contains(value)) {
            Toast.makeText(getBaseContext(), "Erro, já existe", Toast.LENGTH_SHORT).show();

            if (selectedNumbers.contains(value)) {
                Toast.makeText(getBaseContext(), "Existe na outra lista fixas", Toast.LENGTH_SHORT).show();

            }
        } else {
            fixedNumbers.add(value);

            try {
                sumTotal = sumTotal + Integer.parseInt(value);
                sumText.setText(String.valueOf(sumTotal));
                repeatedNumbers.add(value);
                NumberUtils.showRepeatedCount(repeatedNumbers, lastDrawNumbers, repeatedText, getLastContestNumber());

                if (NumberUtils.isEven(value)) {

                    evenCount = evenCount + 1;
                    evenNumbers.add(value);
                    evenCountText.setText(String.valueOf(evenCount));

                } else {

                    oddCount = oddCount + 1;
                    oddNumbers.add(value);
                    oddCountText.setText(String.valueOf(oddCount));

                }
                if (NumberUtils.isPrime(value)) {

                    primeCount = primeCount + 1;
                    primeNumbers.add(value);
                    primeCountText.setText(String.valueOf(primeCount));

                }
                if (NumberUtils.isFibonacci(value)) {

                    fibonacciCount = fibonacciCount + 1;
                    fibonacciNumbers.add(value);
                    fibonacciCountText.setText(String.valueOf(fibonacciCount));

                }
                if (NumberUtils.isMolduraMega(value)) {

                    groupOneCount = groupOneCount + 1;
                    groupOneNumbers.add(value);
                    groupOneCountText.setText(String.valueOf(groupOneCount));


                } else {

                    groupTwoCount = groupTwoCount + 1;
                    groupTwoNumbers.add(value);
                    groupTwoCountText.setText(String.valueOf(groupTwoCount));


                }
                try {
                    if (NumberUtils.isMultipleOfThree(value)) {

                        multiplesOf3Count = multiplesOf3Count + 1;
                        multiplesOf3Numbers.add(value);
                        multiplesOf3Text.setText(String.valueOf(multiplesOf3Count));

                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            try {

                totalCountText.setText(String.valueOf(getSelectedTotal()));
                fixedCountText.setText(String.valueOf(fixedNumbers.size()));
                selectedCountText.setText(String.valueOf(selectedNumbers.size()));

            } catch (Exception e) {
                e.printStackTrace();

            }

            updateGenerateButtonLabel();

        }

    }

    private void setFibonacciCount(int value) {
        fibonacciCount = value;
    }

    private void setEvenCount(int value) {
        evenCount = value;
    }

    private void setOddCount(int value) {
        oddCount = value;
    }

    private void setSumTotal(int value) {
        sumTotal = value;
    }

    private void setPrimeCount(int value) {
        primeCount = value;
    }

    private int getSumTotal() {
        return sumTotal;
    }

    /**
     * For the id 66 model, a complete grid opens the pricing sheet and an incomplete one gets a
     * toast asking for the variable count. For other models, an incomplete grid gets a toast that
     * asks for fixed numbers while fixed slots remain and for variable ones after that. A complete
     * grid goes straight to ListaDesdobradosMega with the "fr", "fixas" and "my_obj" extras. Any
     * exception along the way shows the "Não foi possível carregar" toast instead.
     */
    private void onGenerateClick(View view) {

        try {

            if (desModel.getId() == 66) {
                if (isComplete()) {
                    showGenerateSheet();

                } else {
                    Toast.makeText(getApplicationContext(), "Escolha " + getVariableCount() + " Dezenas Variáveis", Toast.LENGTH_SHORT).show();

                }
            } else {
                if (!isComplete()) {

                    try {
                        if (canAddFixed()) {
                            Toast.makeText(getApplicationContext(), "Escolha " + getFixedCount() + " Dezenas Fixas", Toast.LENGTH_SHORT).show();
                        } else if (canAddVariable()) {
                            Toast.makeText(getApplicationContext(), "Escolha " + getVariableCount() + " Dezenas Variáveis", Toast.LENGTH_SHORT).show();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else {
                    Intent intent = new Intent();
                    // Sorts selectedNumbers in place, so the list keeps this order after the
                    // activity starts. Two-digit texts sort the way numbers do, e.g. "07" before
                    // "12".
                    Collections.sort(selectedNumbers);
                    intent.setClass(getApplicationContext(), ListaDesdobradosMega.class);
                    // The cast holds because selectedNumbers and fixedNumbers are created as
                    // ArrayList in their declarations and are never reassigned.
                    intent.putStringArrayListExtra("fr", (ArrayList<String>) selectedNumbers);
                    intent.putStringArrayListExtra("fixas", (ArrayList<String>) fixedNumbers);

                    try {
                        intent.putExtra("my_obj", desModel.toJson());
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    startActivity(intent);

                }
            }

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Não foi possível carregar ", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Bound to generateButton, whose label updateGenerateButtonLabel switches between "Gerar" and
     * "Completar" to match the two branches of generateGame.
     */
    private void onCompleteClick(View view) {

        generateGame(desModel);
    }

    /**
     * Bound to the floating button; it resets the grid, every list and every counter through
     * clearSelection.
     */
    private void onClearClick(View view) {
        clearSelection();
    }

    /**
     * Listens to the whole "frequenciamegateste" node ordered by "Dezena". Each snapshot clears
     * frequencyStats and refills it in snapshot order, so the list tracks the latest data. A mode
     * that is already selected keeps its old pool until the spinner or the quantity bar is used
     * again.
     */
    private void loadFrequencyStats() {
        try {

            frequencyQuery = database
                    .child("frequenciamegateste")
                    .getRef().orderByChild("Dezena");
            frequencyListener = frequencyQuery
                    .addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onCancelled(DatabaseError error) {
                        }

                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            frequencyStats.clear();


                            for (DataSnapshot child : snapshot.getChildren()) {
                                FrequenciaMega dezenaFrequencia = child.getValue(FrequenciaMega.class);
                                frequencyStats.add(dezenaFrequencia);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Takes its own reference from DatabaseProvider instead of the database field and follows the
     * newest "megasena" child by key. Each add or change replaces lastDrawNumbers with that draw's
     * getDezenas list and stores its getNumero as the contest number. Both values feed
     * showRepeatedCount on the next pick; a repeated count already on screen is not redrawn when
     * they change.
     */
    private void loadLastDraw() {
        try {
            lastDrawQuery = DatabaseProvider.getInstance().child("megasena").orderByKey().limitToLast(1);
            lastDrawListener = lastDrawQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    MegaSena sena = snapshot.getValue(MegaSena.class);
                    // The list is cleared first, so a change event replaces the numbers kept.
                    lastDrawNumbers.clear();
                    lastDrawNumbers.addAll(sena.getConcurso().getDezenas());
                    setLastContestNumber(sena.getConcurso().getNumero());
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                    MegaSena sena = snapshot.getValue(MegaSena.class);
                    lastDrawNumbers.clear();
                    lastDrawNumbers.addAll(sena.getConcurso().getDezenas());
                    setLastContestNumber(sena.getConcurso().getNumero());
                }

                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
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
     * Assigns repeatedText, which every add and remove passes to showRepeatedCount, so this must
     * run before ball listeners are attached; onCreate calls it before bindBallClickListeners. The
     * counter views used here come from bindViews, which must already have run. Each statistic has
     * a title view and a counter view that both open a dialog, and the four board views all open
     * showBoardDialog.
     */
    private void bindStatClickListeners() {
        TextView txtFibo = findViewById(R.id.fibonacciTitle);
        TextView txtOdd = findViewById(R.id.oddTitle);
        TextView txtEven = findViewById(R.id.eventoTitle);
        TextView txtPrime = findViewById(R.id.primeTitle);
        TextView txtSum = findViewById(R.id.somaTitle);
        TextView txtMult3 = findViewById(R.id.multiplesTitle);
        TextView txtBoard4 = findViewById(R.id.b4b);
        TextView txtBoard2 = findViewById(R.id.b2b);
        repeatedText = findViewById(R.id.repeatedText);



        repeatedText.setOnClickListener(this::showRepeatedDialog);
        txtBoard4.setOnClickListener(this::onBoardButtonFourClick);
        groupOneCountText.setOnClickListener(this::onBoardButtonOneClick);
        txtBoard2.setOnClickListener(this::onBoardButtonTwoClick);
        groupTwoCountText.setOnClickListener(this::onBoardButtonThreeClick);
        txtMult3.setOnClickListener(this::showMultiplesOf3Dialog);
        multiplesOf3Text.setOnClickListener(this::showMultiplesOf3Help);
        txtSum.setOnClickListener(this::showSumDialog);
        sumText.setOnClickListener(this::showSumHelp);
        txtPrime.setOnClickListener(this::showPrimesDialog);
        primeCountText.setOnClickListener(this::showPrimesHelp);
        txtEven.setOnClickListener(this::showFibonacciInfo);
        fibonacciCountText.setOnClickListener(this::showFibonacciHelp);
        txtOdd.setOnClickListener(this::showOddNumbersDialog);
        oddCountText.setOnClickListener(this::showOddNumbersHelp);
        txtFibo.setOnClickListener(this::showEvenNumbersDialog);
        evenCountText.setOnClickListener(this::showEvenNumbersHelp);
    }

    private void onBoardButtonOneClick(View v) {
        showBoardDialog();
    }

    private void onBoardButtonTwoClick(View v) {
        showBoardDialog();
    }

    private void onBoardButtonThreeClick(View v) {
        showBoardDialog();
    }

    private void onBoardButtonFourClick(View v) {
        showBoardDialog();
    }

    /**
     * Pads numbers under 10 with a leading zero, so 3 becomes "03" and 12 stays "12", and returns
     * the strings in the same order. Callers strip the brackets from its toString to display the
     * pool.
     */
    private List formatNumbersTwoDigits(List<Integer> numeros) {
        List formatados = new ArrayList<>();

        for (int i = 0; i < numeros.size(); i++) {
            int num = numeros.get(i);
            String valor = num < 10 ? "0" + num : String.valueOf(num);
            formatados.add(valor);
        }

        return formatados;
    }

}
