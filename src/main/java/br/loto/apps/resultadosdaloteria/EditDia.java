/*
 * Lets the user edit one saved pick of up to 15 numbers from 1 to 31 plus one month, and writes it
 * back with LotteryDbHelper.updateDia. The pick arrives as a ResultadoJson in the "my_obj" intent
 * extra. onCreate binds every view and attaches a Firebase listener for the newest "diadesorte"
 * entry. It then sets the limit to 15 and replays the saved numbers through toggleDezena, so the
 * statistics rebuild. Every number click goes through toggleDezena into addNumber or removeNumber,
 * which keep selectedNumbers, the category lists, the counters and their TextViews in step.
 * Category labels and counts open dialogs built from those lists, and confirm checks title, month
 * and count before copying the sorted numbers into the result's fields.
 */
package br.loto.apps.resultadosdaloteria;

import app.util.AppConstants;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import database.DatabaseProvider;
import app.util.AppUtils;
import app.util.NumberUtils;
import app.util.ViewAnimations;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import based.LotteryDbHelper;
import based.ResultadoJson;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import androidx.core.content.ContextCompat;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import model.diadesorte.Diasorte;

public class EditDia extends AppCompatActivity {
    /**
     * Largest number of picks allowed; onCreate sets it to 15. Until setMaxDezenas runs it is 0,
     * so canAddNumber refuses every pick, which is why onCreate sets it before loadSavedNumbers
     * replays the saved numbers.
     */
    int maxDezenasCount;
    /**
     * Holds the last dialog created by showdiag or openBordaCentroDialog. Both dismiss handlers
     * close whatever this field points to, so opening a new dialog replaces the reference to the
     * previous one.
     */
    private AlertDialog dialog;
    private TextView quantityText, sumText, fibonacciCountText,
            primesCountText, oddCountText, evenCountText,
            bordaCountText, centroCountText,
            multiplesCountText, totalValueText;
    /**
     * Assigned in setupCategoryViews rather than bindViews. addNumber, removeNumber and the
     * Firebase callback all write into it through NumberUtils.showRepeatedCount.
     */
    TextView repeatedCountText;
    /**
     * One button per number from 1 to 31. Each button's text is the number string stored in
     * selectedNumbers and in every category list, so all list lookups compare against button text.
     */
    private CheckedTextView dezena1Button, dezena2Button,
            dezena3Button, dezena4Button, dezena5Button, dezena6Button, dezena7Button,
            dezena8Button, dezena9Button, dezena10Button, dezena11Button, dezena12Button,
            dezena13Button, dezena14Button, dezena15Button,dezena16Button, dezena17Button,
            dezena18Button, dezena19Button, dezena20Button, dezena21Button, dezena22Button,
            dezena23Button, dezena24Button, dezena25Button, dezena26Button, dezena27Button,
            dezena28Button, dezena29Button, dezena30Button, dezena31Button;
    /**
     * Running counts shown next to the category labels. addNumber increments them, removeNumber
     * decrements them, and clearSelection forces them back to 0.
     */
    private int centroCount = 0, bordaCount = 0, multiplesCount = 0;
    /**
     * Number strings currently selected that NumberUtils.isCentroDiaDeSorte puts in the centro
     * group. openBordaCentroDialog colors its cells from this list and bordaNumbers.
     */
    private final List centroNumbers = new ArrayList();
    private final List bordaNumbers = new ArrayList();
    /**
     * Selected numbers for which NumberUtils.isMultipleOfThree returned true, listed by the
     * multiples dialog.
     */
    private final List multiplesOf3Numbers = new ArrayList();
    /**
     * Twelve month toggles. The monthIndex flag, checked in each month handler, keeps more than
     * one from being accepted at a time.
     */
    private CheckedTextView janeiroButton,fevereiroButton,marcoButton,
            abrilButton,maioButton,junhoButton,julhoButton, agostoButton,
            dezembroButton,setembroButton, outubroButton,novembroButton;

    private Button cancelButton, confirmButton;
     /**
      * Copy of the current selection that NumberUtils.showRepeatedCount compares with
      * lastDrawNumbers. addNumber and removeNumber change it together with selectedNumbers, and
      * the Firebase callback rebuilds it from scratch.
      */
     List repeatedNumbers = new ArrayList();
    /**
     * Numbers of the newest draw, read by loadLastDraw. It stays empty until the first
     * onChildAdded arrives, so repeated counts shown before then are computed against an empty
     * list.
     */
    private List lastDrawNumbers = new ArrayList();
    private EditText descriptionEdit ;
    /**
     * Number of the newest draw, set by the Firebase callback and passed to every
     * showRepeatedCount call; empty until that callback runs.
     */
    private String  concursoNumber = "";
    private int sum= 0, fibonacciCount = 0, primesCount = 0,
            evenCount = 0, oddCount = 0;
    private final List fibonacciNumbers = new ArrayList();
    private final List evenNumbers = new ArrayList();
    private final List oddNumbers = new ArrayList();
    private final List primeNumbers = new ArrayList();
    /**
     * The activity itself, used for Toasts, color lookups and LotteryDbHelper.getInstance.
     */
    private final Context context = this;
    Toolbar toolbar;
    /**
     * Query and listener are kept together so onDestroy can detach exactly the listener that
     * loadLastDraw attached.
     */
    private Query lastDrawQuery;
    private ChildEventListener lastDrawListener;

    /**
     * Read once in onCreate from the "animacao_ao_selecionar" preference and passed to
     * ViewAnimations.animateCheck on every number toggle.
     */
    private boolean animationEnabled;
    private FloatingActionButton clearFab;

    /**
     * Portuguese name of the chosen month, or null when none is chosen. onConfirmClick writes it
     * into the result's mensagem, where restoreMonth looks for it on the next edit.
     */
    private String selectedMonth;
    /**
     * Used as a flag. Every month path sets it to 1 when a month is chosen and to 0 when one is
     * cleared, and onConfirmClick refuses to save while it is 0.
     */
    int monthIndex;
    /**
     * Selected number strings in click order. onConfirmClick sorts this list in place before
     * writing it out, and showdiag sorts it when the sum dialog opens.
     */
    List selectedNumbers = new ArrayList();
    /**
     * Filled by bindViews so that index i holds the button with id but(i+1). loadSavedNumbers and
     * clearSelection walk indexes 0 to 30 of it.
     */
    List dezenaButtons  = new ArrayList();
    /**
     * Index 0 is January (but32) through index 11 December (but43), in the order bindViews adds
     * them.
     */
    List monthButtons  = new ArrayList();

   /**
    * Makes the toolbar the action bar and shows the up arrow. Objects.requireNonNull throws when
    * there is no action bar; the catch only prints it, so the screen still opens, just without the
    * arrow.
    */
   private void setupToolbar() {
       try {
           toolbar = findViewById(R.id.toolbar);
           setSupportActionBar(toolbar);
           ActionBar ab = getSupportActionBar();
           Objects.requireNonNull(ab).setDisplayHomeAsUpEnabled(true);
       } catch (Exception e) {e.printStackTrace();}
   }

    /**
     * Must run before every other setup method, since they all read the fields assigned here. The
     * lists are cleared before refilling, so each run leaves exactly 31 number buttons and 12
     * month buttons in them.
     */
    private void bindViews() {
        TextView textView12 = findViewById(R.id.textView12);
        toolbar = findViewById(R.id.toolbar);
        confirmButton = findViewById(R.id.ok);
        evenCountText = findViewById(R.id.evenCountText);
        oddCountText = findViewById(R.id.oddCountText);
        primesCountText = findViewById(R.id.primesCountText);
        fibonacciCountText = findViewById(R.id.fibonacciCountText);
        sumText = findViewById(R.id.sumText);
        descriptionEdit = findViewById(R.id.nazv);
        bordaCountText = findViewById(R.id.bordaCountText);
        centroCountText = findViewById(R.id.centroCountText);
        multiplesCountText = findViewById(R.id.multiplesCountText);
        bordaNumbers.clear();
        centroNumbers.clear();
        multiplesOf3Numbers.clear();
        dezena1Button = findViewById(R.id.but1);
        dezena2Button = findViewById(R.id.but2);
        dezena3Button = findViewById(R.id.but3);
        dezena4Button = findViewById(R.id.but4);
        dezena5Button = findViewById(R.id.but5);
        dezena6Button = findViewById(R.id.but6);
        dezena7Button = findViewById(R.id.but7);
        dezena8Button = findViewById(R.id.but8);
        dezena9Button = findViewById(R.id.but9);
        dezena10Button = findViewById(R.id.but10);
        dezena11Button  = findViewById(R.id.but11);
        dezena12Button = findViewById(R.id.but12);
        dezena13Button = findViewById(R.id.but13);
        dezena14Button = findViewById(R.id.but14);
        dezena15Button = findViewById(R.id.but15);
        dezena16Button = findViewById(R.id.but16);
        dezena17Button = findViewById(R.id.but17);
        dezena18Button = findViewById(R.id.but18);
        dezena19Button = findViewById(R.id.but19);
        dezena20Button = findViewById(R.id.but20);
        dezena21Button = findViewById(R.id.but21);
        dezena22Button = findViewById(R.id.but22);
        dezena23Button = findViewById(R.id.but23);
        dezena24Button = findViewById(R.id.but24);
        dezena25Button = findViewById(R.id.but25);
        dezena26Button = findViewById(R.id.but26);
        dezena27Button = findViewById(R.id.but27);
        dezena28Button = findViewById(R.id.but28);
        dezena29Button = findViewById(R.id.but29);
        dezena30Button  = findViewById(R.id.but30);
        dezena31Button  = findViewById(R.id.but31);

        // The month toggles use ids but32 to but43, continuing the number ids, and are taken in
        // calendar order from January.
        janeiroButton  = findViewById(R.id.but32);
        fevereiroButton  = findViewById(R.id.but33);
        marcoButton  = findViewById(R.id.but34);
        abrilButton  = findViewById(R.id.but35);
        maioButton  = findViewById(R.id.but36);
        junhoButton  = findViewById(R.id.but37);
        julhoButton  = findViewById(R.id.but38);
        agostoButton  = findViewById(R.id.but39);
        setembroButton  = findViewById(R.id.but40);
        outubroButton  = findViewById(R.id.but41);
        novembroButton  = findViewById(R.id.but42);
        dezembroButton = findViewById(R.id.but43);

        quantityText = findViewById(R.id.quantityText);
        // Clearing first keeps dezenaButtons at 31 entries and monthButtons at 12 if bindViews
        // runs again. The index loops in loadSavedNumbers and clearSelection depend on those
        // sizes.
        dezenaButtons.clear();
        selectedNumbers.clear();
        monthButtons.clear();
        evenNumbers.clear();
        oddNumbers.clear();
        primeNumbers.clear();
        fibonacciNumbers.clear();
        // The add order sets the index mapping used everywhere else: index i is the button for
        // number i+1, as the trailing notes show.
        dezenaButtons.add(dezena1Button);   // 0
        dezenaButtons.add(dezena2Button);   // 1
        dezenaButtons.add(dezena3Button);   // 2
        dezenaButtons.add(dezena4Button);   // 3
        dezenaButtons.add(dezena5Button);   // 4
        dezenaButtons.add(dezena6Button);   // 5
        dezenaButtons.add(dezena7Button);   // 6
        dezenaButtons.add(dezena8Button);   // 7
        dezenaButtons.add(dezena9Button);   // 8
        dezenaButtons.add(dezena10Button);  // 9

        dezenaButtons.add(dezena11Button);  // 10
        dezenaButtons.add(dezena12Button);  // 11
        dezenaButtons.add(dezena13Button);  // 12
        dezenaButtons.add(dezena14Button);  // 13
        dezenaButtons.add(dezena15Button);  // 14
        dezenaButtons.add(dezena16Button);  // 15
        dezenaButtons.add(dezena17Button);  // 16
        dezenaButtons.add(dezena18Button);  // 17
        dezenaButtons.add(dezena19Button);  // 18
        dezenaButtons.add(dezena20Button);  // 19

        dezenaButtons.add(dezena21Button);  // 20
        dezenaButtons.add(dezena22Button);  // 21
        dezenaButtons.add(dezena23Button);  // 22
        dezenaButtons.add(dezena24Button);  // 23
        dezenaButtons.add(dezena25Button);  // 24
        dezenaButtons.add(dezena26Button);  // 25
        dezenaButtons.add(dezena27Button);  // 26
        dezenaButtons.add(dezena28Button);  // 27
        dezenaButtons.add(dezena29Button);  // 28
        dezenaButtons.add(dezena30Button);  // 29

        dezenaButtons.add(dezena31Button);  // 30
        // Positions follow the calendar here, whatever order the fields are declared in; only this
        // add order decides them.
        monthButtons.add(janeiroButton);  //0
        monthButtons.add(fevereiroButton);  //1
        monthButtons.add(marcoButton); // 2
        monthButtons.add(abrilButton);  //3
        monthButtons.add(maioButton);  //4
        monthButtons.add(junhoButton);  //5
        monthButtons.add(julhoButton);  //6
        monthButtons.add(agostoButton); // 7
        monthButtons.add(setembroButton);  //8
        monthButtons.add(outubroButton);  //9
        monthButtons.add(novembroButton);  //10
        monthButtons.add(dezembroButton);  //11
        cancelButton = findViewById(R.id.cancel);
        clearFab = findViewById(R.id.fab);
        totalValueText = findViewById(R.id.totalValueText);
        }

    /**
     * Setup order matters. Views are bound before anything touches them, and the limit is set
     * before the saved numbers are replayed, because canAddNumber compares with it. Click
     * listeners are attached only after the saved state is restored.
     */
    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_dia);
        // Read once; changing the preference takes effect the next time this screen opens.
        this.animationEnabled = AppUtils.getPrefBoolean(this, "animacao_ao_selecionar");
        this.bindViews();
        this.setupToolbar();
        // Also assigns repeatedCountText. loadSavedNumbers reaches it below through toggleDezena,
        // addNumber and showRepeatedCount, so this call must come first.
        setupCategoryViews();
        // Starts the asynchronous read of the newest draw. Its callback may arrive before or after
        // the saved numbers are replayed, and either way it recomputes the repeated count from the
        // selection at that moment.
        this.loadLastDraw();
        Bundle extras = getIntent().getExtras();
        // The caller must put the result's JSON under the "my_obj" extra. getExtras returns null
        // when the intent carries no extras, and this line sits outside the try, so onCreate would
        // throw.
        String jsonMyObject = extras.getString("my_obj");
        ResultadoJson resultado = ResultadoJson.fromJson(jsonMyObject);
        // The selection limit and the last case of onConfirmClick's switch are both 15.
        int loteriaMaxNumber = 15;
        try {
            // Must come before loadSavedNumbers, which adds numbers only while canAddNumber allows
            // it.
            setMaxDezenas(loteriaMaxNumber);
            this.loadSavedNumbers(resultado);
            // Prefills the title that onConfirmClick requires to be non-blank.
            this.descriptionEdit.setText(resultado.getTitulo());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The lambda captures this same resultado instance, which onConfirmClick mutates and
        // saves. Fields that are not assigned there keep the values parsed from the JSON.
        this.confirmButton.setOnClickListener(view -> this.onConfirmClick(resultado, view));
        this.clearFab.setOnClickListener(view -> this.onClearClick(view));
        this.cancelButton.setOnClickListener(view -> this.onCancelClick(view));
        // Also wires the month buttons, which setupDezenaListeners handles after the 31 number
        // buttons.
        this.setupDezenaListeners();
    }

    /**
     * Leaves without calling updateDia, so the stored record keeps the values it had when the
     * screen opened.
     */
    private void onCancelClick(View view)
    {
        this.onBackPressed();
    }

    /**
     * Resets the selection, then replays the saved pick. The 15 number fields of the result are
     * read in the same order onConfirmClick fills them. Each button whose text equals one of those
     * values is toggled through toggleDezena, so addNumber rebuilds every counter and list.
     * restoreMonth runs last, and any exception, including one from restoreMonth, ends in the
     * Toast below.
     */
    private void loadSavedNumbers(ResultadoJson resultado)
    {
        try {
            this.clearSelection();
            List myList = new ArrayList();
            for (int i = 1; i < 32; i++) {
                myList.add(i);
            }
            Collections.shuffle(myList);
            List dezenas = new ArrayList();
            // The field order here must match onConfirmClick. dezenas holds the first number after
            // sorting, dataSorteio the second, and so on up to status for the fifteenth. Example:
            // a saved 7-number pick fills dezenas through observacao, and the other eight fields
            // were blanked when it was saved.
            dezenas.add(resultado.getDezenas());
            dezenas.add(resultado.getDataSorteio());
            dezenas.add(resultado.getPremio());
            dezenas.add(resultado.getGanhadores());
            dezenas.add(resultado.getValorPremio());
            dezenas.add(resultado.getLocalSorteio());
            dezenas.add(resultado.getObservacao());
            dezenas.add(resultado.getLink());
            dezenas.add(resultado.getImagem());
            dezenas.add(resultado.getDataProximo());
            dezenas.add(resultado.getValorProximo());
            dezenas.add(resultado.getAcumulado());
            dezenas.add(resultado.getEstimativa());
            dezenas.add(resultado.getPrevisao());
            dezenas.add(resultado.getStatus());

            for (int i = 0; i < 31; i++) {
                // contains compares with equals, so a stored value matches only when it is exactly
                // the button's text.
                boolean jogo = dezenas.contains(((CheckedTextView) dezenaButtons.get(i)).getText().toString());
                boolean unselected = !((CheckedTextView) dezenaButtons.get(i)).isChecked();
                // toggleDezena unselects a checked button, so only unchecked buttons are toggled
                // here. After clearSelection every button starts unchecked.
                if (jogo & unselected) {
                    this.toggleDezena((CheckedTextView) dezenaButtons.get(i));
                }
            }
            // Runs after the numbers and inside the same try, so a failure on mensagem also ends
            // in the Toast.
            this.restoreMonth(resultado);
        } catch (Exception e) {Toast.makeText(getApplicationContext(), e + "Não foi possivel carregar " , Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Selects the month named in the result's mensagem. It tests the names January to November in
     * order with contains and takes the first found whose button is unchecked. That button is
     * styled and checked, and its name is stored with monthIndex 1. When none matches, December is
     * selected. Example: mensagem "Março" fails the Janeiro and Fevereiro tests and selects
     * marcoButton. A null mensagem throws on the first contains, which reaches the catch in
     * loadSavedNumbers.
     */
    private void restoreMonth(ResultadoJson resultado)
    {
        // Clears the stored name first; every path below sets it again before returning.
        this.setMonthName(null);
        CheckedTextView checkedTextView;
        String monthName = "Janeiro";
        if (resultado.getMensagem().contains(monthName) & !this.janeiroButton.isChecked()) {
            this.janeiroButton.setBackgroundResource(R.drawable.month_selected_bg);
            this.janeiroButton.setTextColor(Color.WHITE);
            checkedTextView = this.janeiroButton;
        } else {
            monthName = "Fevereiro";
            if (resultado.getMensagem().contains(monthName) & !fevereiroButton.isChecked()) {
                this.fevereiroButton.setBackgroundResource(R.drawable.month_selected_bg);
                this.fevereiroButton.setTextColor(Color.WHITE);
                checkedTextView = this.fevereiroButton;
            } else {
                monthName = "Março";
                if (resultado.getMensagem().contains(monthName) & !marcoButton.isChecked()) {
                    this.marcoButton.setBackgroundResource(R.drawable.month_selected_bg);
                    this.marcoButton.setTextColor(Color.WHITE);
                    checkedTextView = this.marcoButton;
                } else {
                    monthName = "Abril";
                    if (resultado.getMensagem().contains(monthName) & !abrilButton.isChecked()) {
                        this.abrilButton.setBackgroundResource(R.drawable.month_selected_bg);
                        this.abrilButton.setTextColor(Color.WHITE);
                        checkedTextView = this.abrilButton;
                    } else {
                        monthName = "Maio";
                        if (resultado.getMensagem().contains(monthName) & !maioButton.isChecked()) {
                            this.maioButton.setBackgroundResource(R.drawable.month_selected_bg);
                            this.maioButton.setTextColor(Color.WHITE);
                            checkedTextView = this.maioButton;
                        } else {
                            monthName = "Junho";
                            if (resultado.getMensagem().contains(monthName) & !junhoButton.isChecked()) {
                                this.junhoButton.setBackgroundResource(R.drawable.month_selected_bg);
                                this.junhoButton.setTextColor(Color.WHITE);
                                checkedTextView = this.junhoButton;
                            } else {
                                monthName = "Julho";
                                if (resultado.getMensagem().contains(monthName) & !julhoButton.isChecked()) {
                                    this.julhoButton.setBackgroundResource(R.drawable.month_selected_bg);
                                    this.julhoButton.setTextColor(Color.WHITE);
                                    checkedTextView = this.julhoButton;
                                } else {
                                    monthName = "Agosto";
                                    if (resultado.getMensagem().contains(monthName) & !agostoButton.isChecked()) {
                                        this.agostoButton.setBackgroundResource(R.drawable.month_selected_bg);
                                        this.agostoButton.setTextColor(Color.WHITE);
                                        checkedTextView = this.agostoButton;
                                    } else {
                                        monthName = "Setembro";
                                        if (resultado.getMensagem().contains(monthName) & !setembroButton.isChecked()) {
                                            this.setembroButton.setBackgroundResource(R.drawable.month_selected_bg);
                                            this.setembroButton.setTextColor(Color.WHITE);
                                            checkedTextView = this.setembroButton;
                                        } else {
                                            monthName = "Outubro";
                                            if (resultado.getMensagem().contains(monthName) & !outubroButton.isChecked()) {
                                                this.outubroButton.setBackgroundResource(R.drawable.month_selected_bg);
                                                this.outubroButton.setTextColor(Color.WHITE);
                                                checkedTextView = this.outubroButton;
                                            } else {
                                                monthName = "Novembro";
                                                if (resultado.getMensagem().contains(monthName) & !novembroButton.isChecked()) {
                                                    this.novembroButton.setBackgroundResource(R.drawable.month_selected_bg);
                                                    this.novembroButton.setTextColor(Color.WHITE);
                                                    // November and the December fallback set the checked
                                                    // state, name and flag themselves and return early.
                                                    // January to October fall through to the three
                                                    // shared lines at the end.
                                                    this.novembroButton.setChecked(true);
                                                    this.setMonthName(monthName);
                                                    this.setMonthIndex(1);
                                                    return;
                                                } else {
                                                    // no other month matched: December is selected
                                                    monthName = "Dezembro";
                                                    this.dezembroButton.setBackgroundResource(R.drawable.month_selected_bg);
                                                    this.dezembroButton.setTextColor(Color.WHITE);
                                                    this.dezembroButton.setChecked(true);
                                                    this.setMonthName(monthName);
                                                    this.setMonthIndex(1);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from the January to October branches, each of which assigned
        // checkedTextView.
        checkedTextView.setChecked(true);
        this.setMonthName(monthName);
        this.setMonthIndex(1);

    }

    /**
     * Checks in a fixed order and stops at the first failure: a non-blank title, then a chosen
     * month, then 7 to getMaxDezenas() numbers. On success the pick is sorted and copied one
     * number per field into the result, in the order loadSavedNumbers reads them. The month name
     * goes into mensagem, updateDia stores the result and the screen closes. Exceptions at each
     * level are printed and leave the screen open.
     */
    private void onConfirmClick(ResultadoJson resultado,View view)
    {
        try {
            // A title of only whitespace counts as blank: "   " trims to "" and puts the error on
            // the title field.
            boolean titleMissing = this.descriptionEdit.getText().toString().isEmpty() || this.descriptionEdit.getText().toString().trim().equals("");
            if (!titleMissing) {
                try {
                    // monthIndex is 1 whenever a month handler or restoreMonth has selected a
                    // month, and 0 after it is cleared.
                    boolean missingMonth = this.getMonthIndex() == 0;
                    if (!missingMonth) {
                        try {
                            LotteryDbHelper mLotteryDbHelper;
                            int count;
                            // With the limit at 15, a 6-number pick fails here and shows the
                            // Toast; 7 and 15 both pass.
                            boolean canSave = this.selectedNumbers.size() >= 7 && this.selectedNumbers.size() <= this.getMaxDezenas();
                            if (!canSave) {
                                try {
                                    Toast.makeText(this.getApplicationContext(), "Escolha de 7 a " + this.getMaxDezenas() + " Dezenas + Mês da Sorte", Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                mLotteryDbHelper = LotteryDbHelper.getInstance(context);
                                // Sorts in place by String order, so selectedNumbers itself is
                                // reordered, and the field order written below follows it.
                                Collections.sort(this.selectedNumbers);
                                resultado.setTitulo(this.descriptionEdit.getText().toString());
                                count = this.selectedNumbers.size();
                                // Case k fills the first k number fields from the sorted list and
                                // blanks the rest, so a later load of this record sees only those
                                // k numbers. Each case then writes the month and calls updateDia.
                                // Example: 9 numbers fill dezenas through imagem, and dataProximo
                                // through status are blanked.
                                switch (count)
                                {
                                    case 7:
                                        resultado.setDezenas((String)this.selectedNumbers.get(0));
                                        resultado.setDataSorteio((String)this.selectedNumbers.get(1));
                                        resultado.setPremio((String)this.selectedNumbers.get(2));
                                        resultado.setGanhadores((String)this.selectedNumbers.get(3));
                                        resultado.setValorPremio((String)this.selectedNumbers.get(4));
                                        resultado.setLocalSorteio((String)this.selectedNumbers.get(5));
                                        resultado.setObservacao((String)this.selectedNumbers.get(6));
                                        resultado.setLink("");
                                        resultado.setImagem("");
                                        resultado.setDataProximo("");
                                        resultado.setValorProximo("");
                                        resultado.setAcumulado("");
                                        resultado.setEstimativa("");
                                        resultado.setPrevisao("");
                                        resultado.setStatus("");
                                        resultado.setMensagem(this.getMonthName());
                                        mLotteryDbHelper.updateDia(resultado);
                                        break;
                                    case 8:
                                        resultado.setDezenas((String)this.selectedNumbers.get(0));
                                        resultado.setDataSorteio((String)this.selectedNumbers.get(1));
                                        resultado.setPremio((String)this.selectedNumbers.get(2));
                                        resultado.setGanhadores((String)this.selectedNumbers.get(3));
                                        resultado.setValorPremio((String)this.selectedNumbers.get(4));
                                        resultado.setLocalSorteio((String)this.selectedNumbers.get(5));
                                        resultado.setObservacao((String)this.selectedNumbers.get(6));
                                        resultado.setLink((String)this.selectedNumbers.get(7));
                                        resultado.setImagem("");
                                        resultado.setDataProximo("");
                                        resultado.setValorProximo("");
                                        resultado.setAcumulado("");
                                        resultado.setEstimativa("");
                                        resultado.setPrevisao("");
                                        resultado.setStatus("");
                                        resultado.setMensagem(this.getMonthName());
                                        mLotteryDbHelper.updateDia(resultado);
                                        break;
                                    case 9:
                                        resultado.setDezenas((String)this.selectedNumbers.get(0));
                                        resultado.setDataSorteio((String)this.selectedNumbers.get(1));
                                        resultado.setPremio((String)this.selectedNumbers.get(2));
                                        resultado.setGanhadores((String)this.selectedNumbers.get(3));
                                        resultado.setValorPremio((String)this.selectedNumbers.get(4));
                                        resultado.setLocalSorteio((String)this.selectedNumbers.get(5));
                                        resultado.setObservacao((String)this.selectedNumbers.get(6));
                                        resultado.setLink((String)this.selectedNumbers.get(7));
                                        resultado.setImagem((String)this.selectedNumbers.get(8));
                                        resultado.setDataProximo("");
                                        resultado.setValorProximo("");
                                        resultado.setAcumulado("");
                                        resultado.setEstimativa("");
                                        resultado.setPrevisao("");
                                        resultado.setStatus("");
                                        resultado.setMensagem(this.getMonthName());
                                        mLotteryDbHelper.updateDia(resultado);
                                        break;
                                    case 10:
                                        resultado.setDezenas((String)this.selectedNumbers.get(0));
                                        resultado.setDataSorteio((String)this.selectedNumbers.get(1));
                                        resultado.setPremio((String)this.selectedNumbers.get(2));
                                        resultado.setGanhadores((String)this.selectedNumbers.get(3));
                                        resultado.setValorPremio((String)this.selectedNumbers.get(4));
                                        resultado.setLocalSorteio((String)this.selectedNumbers.get(5));
                                        resultado.setObservacao((String)this.selectedNumbers.get(6));
                                        resultado.setLink((String)this.selectedNumbers.get(7));
                                        resultado.setImagem((String)this.selectedNumbers.get(8));
                                        resultado.setDataProximo((String)this.selectedNumbers.get(9));
                                        resultado.setValorProximo("");
                                        resultado.setAcumulado("");
                                        resultado.setEstimativa("");
                                        resultado.setPrevisao("");
                                        resultado.setStatus("");
                                        resultado.setMensagem(this.getMonthName());
                                        mLotteryDbHelper.updateDia(resultado);
                                        break;
                                    case 11:
                                        resultado.setDezenas((String)this.selectedNumbers.get(0));
                                        resultado.setDataSorteio((String)this.selectedNumbers.get(1));
                                        resultado.setPremio((String)this.selectedNumbers.get(2));
                                        resultado.setGanhadores((String)this.selectedNumbers.get(3));
                                        resultado.setValorPremio((String)this.selectedNumbers.get(4));
                                        resultado.setLocalSorteio((String)this.selectedNumbers.get(5));
                                        resultado.setObservacao((String)this.selectedNumbers.get(6));
                                        resultado.setLink((String)this.selectedNumbers.get(7));
                                        resultado.setImagem((String)this.selectedNumbers.get(8));
                                        resultado.setDataProximo((String)this.selectedNumbers.get(9));
                                        resultado.setValorProximo((String)this.selectedNumbers.get(10));
                                        resultado.setAcumulado("");
                                        resultado.setEstimativa("");
                                        resultado.setPrevisao("");
                                        resultado.setStatus("");
                                        resultado.setMensagem(this.getMonthName());
                                        mLotteryDbHelper.updateDia(resultado);
                                        break;
                                    case 12:
                                        resultado.setDezenas((String)this.selectedNumbers.get(0));
                                        resultado.setDataSorteio((String)this.selectedNumbers.get(1));
                                        resultado.setPremio((String)this.selectedNumbers.get(2));
                                        resultado.setGanhadores((String)this.selectedNumbers.get(3));
                                        resultado.setValorPremio((String)this.selectedNumbers.get(4));
                                        resultado.setLocalSorteio((String)this.selectedNumbers.get(5));
                                        resultado.setObservacao((String)this.selectedNumbers.get(6));
                                        resultado.setLink((String)this.selectedNumbers.get(7));
                                        resultado.setImagem((String)this.selectedNumbers.get(8));
                                        resultado.setDataProximo((String)this.selectedNumbers.get(9));
                                        resultado.setValorProximo((String)this.selectedNumbers.get(10));
                                        resultado.setAcumulado((String)this.selectedNumbers.get(11));
                                        resultado.setEstimativa("");
                                        resultado.setPrevisao("");
                                        resultado.setStatus("");
                                        resultado.setMensagem(this.getMonthName());
                                        mLotteryDbHelper.updateDia(resultado);
                                        break;
                                    case 13:
                                        resultado.setDezenas((String)this.selectedNumbers.get(0));
                                        resultado.setDataSorteio((String)this.selectedNumbers.get(1));
                                        resultado.setPremio((String)this.selectedNumbers.get(2));
                                        resultado.setGanhadores((String)this.selectedNumbers.get(3));
                                        resultado.setValorPremio((String)this.selectedNumbers.get(4));
                                        resultado.setLocalSorteio((String)this.selectedNumbers.get(5));
                                        resultado.setObservacao((String)this.selectedNumbers.get(6));
                                        resultado.setLink((String)this.selectedNumbers.get(7));
                                        resultado.setImagem((String)this.selectedNumbers.get(8));
                                        resultado.setDataProximo((String)this.selectedNumbers.get(9));
                                        resultado.setValorProximo((String)this.selectedNumbers.get(10));
                                        resultado.setAcumulado((String)this.selectedNumbers.get(11));
                                        resultado.setEstimativa((String)this.selectedNumbers.get(12));
                                        resultado.setPrevisao("");
                                        resultado.setStatus("");
                                        resultado.setMensagem(this.getMonthName());
                                        mLotteryDbHelper.updateDia(resultado);
                                        break;
                                    case 14:
                                        resultado.setDezenas((String)this.selectedNumbers.get(0));
                                        resultado.setDataSorteio((String)this.selectedNumbers.get(1));
                                        resultado.setPremio((String)this.selectedNumbers.get(2));
                                        resultado.setGanhadores((String)this.selectedNumbers.get(3));
                                        resultado.setValorPremio((String)this.selectedNumbers.get(4));
                                        resultado.setLocalSorteio((String)this.selectedNumbers.get(5));
                                        resultado.setObservacao((String)this.selectedNumbers.get(6));
                                        resultado.setLink((String)this.selectedNumbers.get(7));
                                        resultado.setImagem((String)this.selectedNumbers.get(8));
                                        resultado.setDataProximo((String)this.selectedNumbers.get(9));
                                        resultado.setValorProximo((String)this.selectedNumbers.get(10));
                                        resultado.setAcumulado((String)this.selectedNumbers.get(11));
                                        resultado.setEstimativa((String)this.selectedNumbers.get(12));
                                        resultado.setPrevisao((String)this.selectedNumbers.get(13));
                                        resultado.setStatus("");
                                        resultado.setMensagem(this.getMonthName());
                                        mLotteryDbHelper.updateDia(resultado);
                                        break;
                                    case 15:
                                        resultado.setDezenas((String)this.selectedNumbers.get(0));
                                        resultado.setDataSorteio((String)this.selectedNumbers.get(1));
                                        resultado.setPremio((String)this.selectedNumbers.get(2));
                                        resultado.setGanhadores((String)this.selectedNumbers.get(3));
                                        resultado.setValorPremio((String)this.selectedNumbers.get(4));
                                        resultado.setLocalSorteio((String)this.selectedNumbers.get(5));
                                        resultado.setObservacao((String)this.selectedNumbers.get(6));
                                        resultado.setLink((String)this.selectedNumbers.get(7));
                                        resultado.setImagem((String)this.selectedNumbers.get(8));
                                        resultado.setDataProximo((String)this.selectedNumbers.get(9));
                                        resultado.setValorProximo((String)this.selectedNumbers.get(10));
                                        resultado.setAcumulado((String)this.selectedNumbers.get(11));
                                        resultado.setEstimativa((String)this.selectedNumbers.get(12));
                                        resultado.setPrevisao((String)this.selectedNumbers.get(13));
                                        resultado.setStatus((String)this.selectedNumbers.get(14));
                                        resultado.setMensagem(this.getMonthName());
                                        mLotteryDbHelper.updateDia(resultado);
                                        break;
                                    // With the limit at 15, the check above keeps the count
                                    // between 7 and 15, so this branch is not reached. It would
                                    // return without saving or closing.
                                    default:
                                        return;
                                }
                                // Closes the screen only after updateDia returned without
                                // throwing. An exception skips this call and keeps the screen
                                // open.
                                this.onBackPressed();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else
                        {
                        // Reached when monthIndex is 0, meaning no month is chosen at the moment.
                        try {
                            Toast.makeText(this.getApplicationContext(), "Escolha um Mês da Sorte", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Shows the error on the title field and keeps the screen open. Month and count
                // are not checked until the title is filled.
                this.descriptionEdit.setError("Não pode ficar em branco");
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Detaches the draw listener so later Firebase events no longer write into this activity's
     * lists and views. The null checks cover loadLastDraw failing before it assigned them.
     */
    @Override
    protected void onDestroy() {
        if (lastDrawQuery != null && lastDrawListener != null) {
            lastDrawQuery.removeEventListener(lastDrawListener);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The up arrow goes back without saving, like cancel. true is returned for every item, so no
     * item reaches the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();

        }
        return true;
    }

    /**
     * Finds the category labels and attaches their dialogs; each category opens the same dialog
     * from its label and from its count. All four borda and centro views open
     * openBordaCentroDialog. It needs bindViews to have run, since it uses the count TextViews
     * found there.
     */
    private void setupCategoryViews()
    {
        TextView fibonacciLabel = findViewById( R.id.fibonacciCount);
        TextView oddLabel = findViewById(R.id.oddCount);
        TextView evenLabel = findViewById(R.id.evenCountLabel);
        TextView primesLabel = findViewById(R.id.primesCount);
        TextView sumLabel = findViewById(R.id.sumLabel);
        TextView multiplesLabel = findViewById(R.id.multiples);
        TextView bordaLabel = findViewById(R.id.bordaLabel);
        TextView centroLabel = findViewById(R.id.centroLabel);
        centroLabel.setText("Centro");
        bordaLabel.setText("Borda");
        // Assigned here, not in bindViews, so the Firebase callback and addNumber depend on this
        // method having run first.
        this.repeatedCountText =  findViewById(R.id.repeatedCount);
        this.repeatedCountText.setOnClickListener(view -> this.onRepeatedTextClick(view));
        // borda / centro
        bordaLabel.setOnClickListener(view -> this.onBordaClick(view));
        this.centroCountText.setOnClickListener(view -> this.onCentroCountClick(view));
        centroLabel.setOnClickListener(view -> this.onCentroClick(view));
        this.bordaCountText.setOnClickListener(view -> this.onBordaCountClick(view));
        // multiples of 3
        multiplesLabel.setOnClickListener(view -> this.onMultiplesClick(view));
        multiplesCountText.setOnClickListener(view -> this.onMultiplesTextClick(view));
        // sum
        sumLabel.setOnClickListener(view -> this.onSumClick(view));
        sumText.setOnClickListener(view -> this.onSumTextClick(view));
        primesLabel.setOnClickListener(view -> this.onPrimesTextClick(view));
        primesCountText.setOnClickListener(view -> this.onPrimesClick(view));
        fibonacciLabel.setOnClickListener(view -> this.onFibonacciClick(view));
        fibonacciCountText.setOnClickListener(view -> this.onFibonacciTextClick(view));
        oddLabel.setOnClickListener(view -> this.onOddClick(view));
        oddCountText.setOnClickListener(view -> this.onOddTextClick(view));
        evenLabel.setOnClickListener(view -> this.onEvenClick(view));
        evenCountText.setOnClickListener(view -> this.onEvenTextClick(view));

    }

    /**
     * Each number button gets its own handler, and every one of them calls toggleDezena with that
     * button. The second block wires the 12 month buttons to their toggle handlers.
     */
    private void setupDezenaListeners()
    {
        this.dezena1Button.setOnClickListener(view -> this.onDezena1Click(view));
        this.dezena2Button.setOnClickListener(view -> this.onDezena2Click(view));
        this.dezena3Button.setOnClickListener(view -> this.onDezena3Click(view));
        this.dezena4Button.setOnClickListener(view -> this.onDezena4Click(view));
        this.dezena5Button.setOnClickListener(view -> this.onDezena5Click(view));
        this.dezena6Button.setOnClickListener(view -> this.onDezena6Click(view));
        this.dezena7Button.setOnClickListener(view -> this.onDezena7Click(view));
        this.dezena8Button.setOnClickListener(view -> this.onDezena8Click(view));
        this.dezena9Button.setOnClickListener(view -> this.onDezena9Click(view));
        this.dezena10Button.setOnClickListener(view -> this.onDezena10Click(view));

        this.dezena11Button.setOnClickListener(view -> this.onDezena11Click(view));
        this.dezena12Button.setOnClickListener(view -> this.onDezena12Click(view));
        this.dezena13Button.setOnClickListener(view -> this.onDezena13Click(view));
        this.dezena14Button.setOnClickListener(view -> this.onDezena14Click(view));
        this.dezena15Button.setOnClickListener(view -> this.onDezena15Click(view));
        this.dezena16Button.setOnClickListener(view -> this.onDezena16Click(view));
        this.dezena17Button.setOnClickListener(view -> this.onDezena17Click(view));
        this.dezena18Button.setOnClickListener(view -> this.onDezena18Click(view));
        this.dezena19Button.setOnClickListener(view -> this.onDezena19Click(view));
        this.dezena20Button.setOnClickListener(view -> this.onDezena20Click(view));

        this.dezena21Button.setOnClickListener(view -> this.onDezena21Click(view));
        this.dezena22Button.setOnClickListener(view -> this.onDezena22Click(view));
        this.dezena23Button.setOnClickListener(view -> this.onDezena23Click(view));
        this.dezena24Button.setOnClickListener(view -> this.onDezena24Click(view));
        this.dezena25Button.setOnClickListener(view -> this.onDezena25Click(view));
        this.dezena26Button.setOnClickListener(view -> this.onDezena26Click(view));
        this.dezena27Button.setOnClickListener(view -> this.onDezena27Click(view));
        this.dezena28Button.setOnClickListener(view -> this.onDezena28Click(view));
        this.dezena29Button.setOnClickListener(view -> this.onDezena29Click(view));
        this.dezena30Button.setOnClickListener(view -> this.onDezena30Click(view));

        this.dezena31Button.setOnClickListener(view -> this.onDezena31Click(view));
        this.janeiroButton.setOnClickListener(view -> this.onMonthJanuaryClick(view));
        this.fevereiroButton.setOnClickListener(view -> this.onMonthFebruaryClick(view));
        this.marcoButton.setOnClickListener(view -> this.onMonthMarchClick(view));
        abrilButton.setOnClickListener(view -> this.onMonthAprilClick(view));
        maioButton.setOnClickListener(view -> this.onMonthMayClick(view));
        junhoButton.setOnClickListener(view -> this.onMonthJuneClick(view));
        julhoButton.setOnClickListener(view -> this.onMonthJulyClick(view));
        agostoButton .setOnClickListener(view -> this.onMonthAugustClick(view));
        setembroButton.setOnClickListener(view -> this.onMonthSeptemberClick(view));
        outubroButton.setOnClickListener(view -> this.onMonthOctoberClick(view));
        novembroButton.setOnClickListener(view -> this.onMonthNovemberClick(view));
        dezembroButton.setOnClickListener(view -> this.onMonthDecemberClick(view));
    }

    /**
     * Listens on the "diadesorte" node ordered by key and limited to the last child, that is, the
     * entry with the highest key. The listener is removed in onDestroy, so onChildAdded can fire
     * again only if a newer child appears while the screen is open.
     */
    private void loadLastDraw() {
        try {
            lastDrawQuery = DatabaseProvider.getReference().child("diadesorte")
                    .orderByKey()
                    .limitToLast(1);
            // The returned listener is kept so onDestroy can remove it.
            lastDrawListener = lastDrawQuery.addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String childSnapshotKey) {

                    // Maps the snapshot onto Diasorte; the numbers and the draw number both come
                    // from its concurso.
                    Diasorte sorteados = (Diasorte) dataSnapshot.getValue(Diasorte.class);
                    final List dezenas = sorteados.getConcurso().getDezenas();
                    // Replaces the list rather than appending to it, so only the newest draw's
                    // numbers are kept.
                    lastDrawNumbers.clear();
                    lastDrawNumbers.addAll(dezenas);  // last draw numbers, used for the repeated count
                    setConcursoNumber(sorteados.getConcurso().getNumero());

                    // Rebuilds the repeated list from the current selection. Numbers picked before
                    // this callback were compared with an empty lastDrawNumbers, so the count is
                    // shown again here against the real draw.
                    repeatedNumbers.clear();
                    repeatedNumbers.addAll(getSelectedNumbers());
                    NumberUtils.showRepeatedCount(repeatedNumbers,lastDrawNumbers,repeatedCountText,getConcursoNumber());

                }

                // Cancellation is ignored: lastDrawNumbers stays as it was and concursoNumber
                // unchanged.
                @Override
                public void onCancelled(DatabaseError databaseError) {

                }

                // Only additions are handled; a changed, moved or removed entry leaves the last
                // draw as it is.
                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {

                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String childSnapshotKey) {

                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot)
                {

                }
            });
    } catch (Exception e)
    {
        // A failure while building the query is printed, and the repeated count then stays based
        // on an empty draw.
        e.printStackTrace();
    }

    }

    /**
     * Selects or unselects a number button.
     *
     * @param button
     */
    private void toggleDezena(CheckedTextView button)
    {

        // The animation plays on every click, including a pick refused at the limit.
        ViewAnimations.animateCheck(button, animationEnabled);

            // A checked button is unselected whatever the count; only adding is limited.
            if (button.isChecked()) {
                button.setChecked(false);
                button.setTextColor(NumberUtils.getColorCompat(this, R.color.ball_selected_text));
                button.setBackgroundResource(R.drawable.dezena_unchecked_bg);
                removeNumber(button.getText().toString());
            } else {
            // Example: with 15 numbers chosen, a sixteenth click changes nothing and shows "Máximo
            // 15 Dezenas".
            if (canAddNumber()) {
                button.setChecked(true);
                // Selected look: white text on month_button_bg. The unselected look above is also
                // what clearSelection restores.
                button.setTextColor(Color.WHITE);
                button.setBackgroundResource(R.drawable.month_button_bg);
                addNumber(button.getText().toString());
            } else {
                    try {
                        Toast.makeText(context, "Máximo " + getMaxDezenas() + " Dezenas", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

    }


    /**
     * Empties every list, gives each number button the unselected look and resets all counters and
     * count texts. The lists are cleared before the loop, so removeNumber finds nothing to remove
     * but still subtracts each button's number from the counters. The explicit resets after the
     * loop must therefore stay after it.
     */
    private void clearSelection()
    {
        this.selectedNumbers.clear();
        this.oddNumbers.clear();
        this.evenNumbers.clear();
        this.primeNumbers.clear();
        this.fibonacciNumbers.clear();
        this.bordaNumbers.clear();
        this.centroNumbers.clear();
        this.multiplesOf3Numbers.clear();
        this.repeatedNumbers.clear();
        for (int i = 0; i < 31; i++) {
            ((CheckedTextView) this.dezenaButtons.get(i)).setBackgroundResource(R.drawable.dezena_unchecked_bg);
            ((CheckedTextView) this.dezenaButtons.get(i)).setChecked(false);
            try {
                ((CheckedTextView) this.dezenaButtons.get(i)).setTextColor(NumberUtils.getColorCompat(this, R.color.ball_selected_text));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Worked number: across the loop this subtracts 1 + 2 + … + 31 = 496 from the sum,
            // which setSum(0) below overwrites. Each call also refreshes the repeated count with
            // the now empty repeatedNumbers.
            this.removeNumber(((CheckedTextView) this.dezenaButtons.get(i)).getText().toString());
        }
        // Set here because removeNumber's text switch runs only when it actually removes an entry.
        this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
        this.setEvenCount(0);
        this.setOddCount(0);
        this.setFibonacciCount(0);
        this.setSum(0);
        this.setPrimesCount(0);
        this.evenCountText.setText("0");
        this.oddCountText.setText("0");
        this.fibonacciCountText.setText("0");
        this.primesCountText.setText("0");
        this.sumText.setText("0");
        this.setBordaCount(0); this.setCentroCount(0);
        this.setMultiplesCount(0); this.bordaCountText.setText("0");
        this.centroCountText.setText("0");
        this.multiplesCountText.setText("0");
        // The same placeholder that addNumber shows for 1 to 6 picks.
        this.totalValueText.setText("---");

    }

    /**
     * Clears all month buttons.
     */
    private void clearMonths()
    {
        // Unchecks every month button and gives it the plain background and default text color.
        for (int i = 0; i < this.monthButtons.size(); i++) {
            ((CheckedTextView)this.monthButtons.get(i)).setBackgroundResource(R.drawable.pick_plain_bg);
            try {
                ((CheckedTextView)this.monthButtons.get(i)).setTextColor(NumberUtils.getColorCompat(this, R.color.ball_selected_text));
            } catch (Exception e) {
                e.printStackTrace();
            }

            ((CheckedTextView)this.monthButtons.get(i)).setChecked(false);
            // The flag and name are reset inside the loop. With the 12 buttons from bindViews this
            // always runs, leaving monthIndex 0 and the name null.
            this.setMonthIndex(0);
            this.setMonthName((String)null);
        }

    }

    /**
     * Toggles January. Clicking it while checked clears it and resets the shared flag and name.
     * Otherwise the month is accepted only when the guard below passes. Example: with Março
     * selected, a January click shows "...Você selecionou Março"; clicking Março first clears the
     * flag, and January is then accepted.
     */
    private void onMonthJanuaryClick(View view) {
        String monthName;
        if (this.janeiroButton.isChecked()) {
            this.janeiroButton.setChecked(false);
            this.janeiroButton.setBackgroundResource(R.drawable.pick_plain_bg);
            this.janeiroButton.setTextColor(NumberUtils.getColorCompat(this.context, R.color.ball_selected_text));
            // Clearing any month resets the shared flag, and that is what lets a different month
            // be picked next.
            this.setMonthIndex(0);
            monthName = null;
        }  else {
            // Accepts only when monthIndex is 0 and the June button is unchecked. Otherwise a
            // Toast names the month already chosen, and the return leaves every button and the
            // stored name unchanged.
            if (!(this.monthIndex == 0 & !this.junhoButton.isChecked())) {
                Toast.makeText(this.context, "Só é permitido escolher um mês." + "Você selecionou " + this.getMonthName(),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            this.janeiroButton.setChecked(true);
            this.janeiroButton.setBackgroundResource(R.drawable.month_selected_bg);
            this.janeiroButton.setTextColor(Color.WHITE);

            this.setMonthIndex(1);
            monthName = "Janeiro";
        }
        this.setMonthName(monthName);
    }

    /**
     * Same toggle for February. The stored name "Fevereiro" is the text restoreMonth later
     * searches for in mensagem.
     */
    private void onMonthFebruaryClick(View view) {
        String monthName;
        if (this.fevereiroButton.isChecked()) {
            this.fevereiroButton.setChecked(false);
            this.fevereiroButton.setBackgroundResource(R.drawable.pick_plain_bg);
            this.fevereiroButton.setTextColor(NumberUtils.getColorCompat(this.context, R.color.ball_selected_text));
            this.setMonthIndex(0);
            monthName = null;
        }  else {
            if (!(this.monthIndex == 0 & !this.junhoButton.isChecked())) {
                Toast.makeText(this.context, "Só é permitido escolher um mês." + "Você selecionou " + this.getMonthName(),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            this.fevereiroButton.setChecked(true);
            this.fevereiroButton.setBackgroundResource(R.drawable.month_selected_bg);
            this.fevereiroButton.setTextColor(Color.WHITE);

            this.setMonthIndex(1);
            monthName = "Fevereiro";
        }
        this.setMonthName(monthName);
    }

    /**
     * Same toggle for March. Its name is written "Março" with the cedilla, and restoreMonth
     * matches that exact spelling.
     */
    private void onMonthMarchClick(View view) {
        String monthName;
        if (this.marcoButton.isChecked()) {
            this.marcoButton.setChecked(false);
            this.marcoButton.setBackgroundResource(R.drawable.pick_plain_bg);
            this.marcoButton.setTextColor(NumberUtils.getColorCompat(this.context, R.color.ball_selected_text));
            this.setMonthIndex(0);
            monthName = null;
        }  else {
            if (!(this.monthIndex == 0 & !this.junhoButton.isChecked())) {
                Toast.makeText(this.context, "Só é permitido escolher um mês." + "Você selecionou " + this.getMonthName(),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            this.marcoButton.setChecked(true);
            this.marcoButton.setBackgroundResource(R.drawable.month_selected_bg);
            this.marcoButton.setTextColor(Color.WHITE);

            this.setMonthIndex(1);
            monthName = "Março";
        }
        this.setMonthName(monthName);
    }

    /**
     * Same toggle for April, storing "Abril" and setting the shared flag to 1 on selection.
     */
    private void onMonthAprilClick(View view) {
        String monthName;
        if (this.abrilButton.isChecked()) {
            this.abrilButton.setChecked(false);
            this.abrilButton.setBackgroundResource(R.drawable.pick_plain_bg);
            this.abrilButton.setTextColor(NumberUtils.getColorCompat(this.context, R.color.ball_selected_text));
            this.setMonthIndex(0);
            monthName = null;
        }  else {
            if (!(this.monthIndex == 0 & !this.junhoButton.isChecked())) {
                Toast.makeText(this.context, "Só é permitido escolher um mês." + "Você selecionou " + this.getMonthName(),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            this.abrilButton.setChecked(true);
            this.abrilButton.setBackgroundResource(R.drawable.month_selected_bg);
            this.abrilButton.setTextColor(Color.WHITE);

            this.setMonthIndex(1);
            monthName = "Abril";
        }
        this.setMonthName(monthName);
    }

    /**
     * Same toggle for May, storing "Maio"; a refused click keeps the earlier month and only shows
     * the Toast.
     */
    private void onMonthMayClick(View view) {
        String monthName;
        if (this.maioButton.isChecked()) {
            this.maioButton.setChecked(false);
            this.maioButton.setBackgroundResource(R.drawable.pick_plain_bg);
            this.maioButton.setTextColor(NumberUtils.getColorCompat(this.context, R.color.ball_selected_text));
            this.setMonthIndex(0);
            monthName = null;
        }  else {
            if (!(this.monthIndex == 0 & !this.junhoButton.isChecked())) {
                Toast.makeText(this.context, "Só é permitido escolher um mês." + "Você selecionou " + this.getMonthName(),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            this.maioButton.setChecked(true);
            this.maioButton.setBackgroundResource(R.drawable.month_selected_bg);
            this.maioButton.setTextColor(Color.WHITE);

            this.setMonthIndex(1);
            monthName = "Maio";
        }
        this.setMonthName(monthName);
    }

    /**
     * June's own toggle. In its else branch June is unchecked, so the guard reduces to monthIndex
     * == 0.
     */
    private void onMonthJuneClick(View view) {
        String monthName;
        if (this.junhoButton.isChecked()) {
            this.junhoButton.setChecked(false);
            this.junhoButton.setBackgroundResource(R.drawable.pick_plain_bg);
            this.junhoButton.setTextColor(NumberUtils.getColorCompat(this.context, R.color.ball_selected_text));
            this.setMonthIndex(0);
            monthName = null;
        }  else {
            if (!(this.monthIndex == 0 & !this.junhoButton.isChecked())) {
                Toast.makeText(this.context, "Só é permitido escolher um mês." + "Você selecionou " + this.getMonthName(),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            this.junhoButton.setChecked(true);
            this.junhoButton.setBackgroundResource(R.drawable.month_selected_bg);
            this.junhoButton.setTextColor(Color.WHITE);

            this.setMonthIndex(1);
            monthName = "Junho";
        }
        this.setMonthName(monthName);
    }

    /**
     * Same toggle for July, storing "Julho" and clearing the name to null on unselect.
     */
    private void onMonthJulyClick(View view) {
        String monthName;
        if (this.julhoButton.isChecked()) {
            this.julhoButton.setChecked(false);
            this.julhoButton.setBackgroundResource(R.drawable.pick_plain_bg);
            this.julhoButton.setTextColor(NumberUtils.getColorCompat(this.context, R.color.ball_selected_text));
            this.setMonthIndex(0);
            monthName = null;
        }  else {
            if (!(this.monthIndex == 0 & !this.junhoButton.isChecked())) {
                Toast.makeText(this.context, "Só é permitido escolher um mês." + "Você selecionou " + this.getMonthName(),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            this.julhoButton.setChecked(true);
            this.julhoButton.setBackgroundResource(R.drawable.month_selected_bg);
            this.julhoButton.setTextColor(Color.WHITE);

            this.setMonthIndex(1);
            monthName = "Julho";
        }
        this.setMonthName(monthName);
    }

    /**
     * Same toggle for August, storing "Agosto".
     */
    private void onMonthAugustClick(View view) {
        String monthName;
        if (this.agostoButton.isChecked()) {
            this.agostoButton.setChecked(false);
            this.agostoButton.setBackgroundResource(R.drawable.pick_plain_bg);
            this.agostoButton.setTextColor(NumberUtils.getColorCompat(this.context, R.color.ball_selected_text));
            this.setMonthIndex(0);
            monthName = null;
        }  else {
            if (!(this.monthIndex == 0 & !this.junhoButton.isChecked())) {
                Toast.makeText(this.context, "Só é permitido escolher um mês." + "Você selecionou " + this.getMonthName(),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            this.agostoButton.setChecked(true);
            this.agostoButton.setBackgroundResource(R.drawable.month_selected_bg);
            this.agostoButton.setTextColor(Color.WHITE);

            this.setMonthIndex(1);
            monthName = "Agosto";
        }
        this.setMonthName(monthName);
    }

    /**
     * Same toggle for September, storing "Setembro".
     */
    private void onMonthSeptemberClick(View view) {
        String monthName;
        if (this.setembroButton.isChecked()) {
            this.setembroButton.setChecked(false);
            this.setembroButton.setBackgroundResource(R.drawable.pick_plain_bg);
            this.setembroButton.setTextColor(NumberUtils.getColorCompat(this.context, R.color.ball_selected_text));
            this.setMonthIndex(0);
            monthName = null;
        }  else {
            if (!(this.monthIndex == 0 & !this.junhoButton.isChecked())) {
                Toast.makeText(this.context, "Só é permitido escolher um mês." + "Você selecionou " + this.getMonthName(),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            this.setembroButton.setChecked(true);
            this.setembroButton.setBackgroundResource(R.drawable.month_selected_bg);
            this.setembroButton.setTextColor(Color.WHITE);

            this.setMonthIndex(1);
            monthName = "Setembro";
        }
        this.setMonthName(monthName);
    }

    /**
     * Same toggle for November, storing "Novembro". Buttons are wired by name, so its place in the
     * source has no effect.
     */
    private void onMonthNovemberClick(View view) {
        String monthName;
        if (this.novembroButton.isChecked()) {
            this.novembroButton.setChecked(false);
            this.novembroButton.setBackgroundResource(R.drawable.pick_plain_bg);
            this.novembroButton.setTextColor(NumberUtils.getColorCompat(this.context, R.color.ball_selected_text));
            this.setMonthIndex(0);
            monthName = null;
        }  else {
            if (!(this.monthIndex == 0 & !this.junhoButton.isChecked())) {
                Toast.makeText(this.context, "Só é permitido escolher um mês." + "Você selecionou " + this.getMonthName(),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            this.novembroButton.setChecked(true);
            this.novembroButton.setBackgroundResource(R.drawable.month_selected_bg);
            this.novembroButton.setTextColor(Color.WHITE);

            this.setMonthIndex(1);
            monthName = "Novembro";
        }
        this.setMonthName(monthName);
    }

    /**
     * Same toggle for October, storing "Outubro".
     */
    private void onMonthOctoberClick(View view) {
        String monthName;
        if (this.outubroButton.isChecked()) {
            this.outubroButton.setChecked(false);
            this.outubroButton.setBackgroundResource(R.drawable.pick_plain_bg);
            this.outubroButton.setTextColor(NumberUtils.getColorCompat(this.context, R.color.ball_selected_text));
            this.setMonthIndex(0);
            monthName = null;
        }  else {
            if (!(this.monthIndex == 0 & !this.junhoButton.isChecked())) {
                Toast.makeText(this.context, "Só é permitido escolher um mês." + "Você selecionou " + this.getMonthName(),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            this.outubroButton.setChecked(true);
            this.outubroButton.setBackgroundResource(R.drawable.month_selected_bg);
            this.outubroButton.setTextColor(Color.WHITE);

            this.setMonthIndex(1);
            monthName = "Outubro";
        }
        this.setMonthName(monthName);
    }

    /**
     * Same toggle for December, storing "Dezembro". restoreMonth also falls back to this button
     * when mensagem names no other month.
     */
    private void onMonthDecemberClick(View view) {
        String monthName;
        if (this.dezembroButton.isChecked()) {
            this.dezembroButton.setChecked(false);
            this.dezembroButton.setBackgroundResource(R.drawable.pick_plain_bg);
            this.dezembroButton.setTextColor(NumberUtils.getColorCompat(this.context, R.color.ball_selected_text));
            this.setMonthIndex(0);
            monthName = null;
        }  else {
            if (!(this.monthIndex == 0 & !this.junhoButton.isChecked())) {
                Toast.makeText(this.context, "Só é permitido escolher um mês." + "Você selecionou " + this.getMonthName(),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            this.dezembroButton.setChecked(true);
            this.dezembroButton.setBackgroundResource(R.drawable.month_selected_bg);
            this.dezembroButton.setTextColor(Color.WHITE);

            this.setMonthIndex(1);
            monthName = "Dezembro";
        }
        this.setMonthName(monthName);
    }

    /**
     * Every onDezenaNClick ignores its view argument and passes its own button field.
     * setupDezenaListeners registers each handler on that same button, so the two are the same
     * view.
     */
    private void onDezena1Click(View view) {
        this.toggleDezena(this.dezena1Button);

    }

    private void onDezena2Click(View view) {
        this.toggleDezena(this.dezena2Button);

    }

    private void onDezena3Click(View view) {
        this.toggleDezena(this.dezena3Button);

    }

    private void onDezena4Click(View view) {
        this.toggleDezena(this.dezena4Button);

    }

    private void onDezena5Click(View view) {
        this.toggleDezena(this.dezena5Button);

    }

    private void onDezena6Click(View view) {
        this.toggleDezena(this.dezena6Button);

    }

    private void onDezena7Click(View view) {
        this.toggleDezena(this.dezena7Button);

    }

    private void onDezena8Click(View view) {
        this.toggleDezena(this.dezena8Button);

    }

    private void onDezena9Click(View view) {
        this.toggleDezena(this.dezena9Button);

    }

    private void onDezena10Click(View view) {
        this.toggleDezena(this.dezena10Button);

    }

    private void onDezena11Click(View view)  {
        this.toggleDezena(this.dezena11Button);

    }

    private void onDezena12Click(View view) {
        this.toggleDezena(this.dezena12Button);

    }

    private void onDezena13Click(View view) {
        this.toggleDezena(this.dezena13Button);

    }

    private void onDezena14Click(View view) {
        this.toggleDezena(this.dezena14Button);

    }

    private void onDezena15Click(View view) {
        this.toggleDezena(this.dezena15Button);

    }

    private void onDezena16Click(View view) {  this.toggleDezena(this.dezena16Button);

    }

    private void onDezena17Click(View view) {
        this.toggleDezena(this.dezena17Button);

    }

    private void onDezena18Click(View view) {
        this.toggleDezena(this.dezena18Button);

    }

    private void onDezena19Click(View view) {
        this.toggleDezena(this.dezena19Button);

    }

    private void onDezena20Click(View view) {
        this.toggleDezena(this.dezena20Button);

    }

    private void onDezena21Click(View view) {
        this.toggleDezena(this.dezena21Button);

    }

    private void onDezena22Click(View view) {
        this.toggleDezena(this.dezena22Button);

    }

    private void onDezena23Click(View view) {
        this.toggleDezena(this.dezena23Button);

    }

    private void onDezena24Click(View view) {
        this.toggleDezena(this.dezena24Button);

    }

    private void onDezena25Click(View view) {
        this.toggleDezena(this.dezena25Button);

    }

    private void onDezena26Click(View view) {
        this.toggleDezena(this.dezena26Button);

    }

    private void onDezena27Click(View view) {this.toggleDezena(this.dezena27Button);

    }

    private void onDezena28Click(View view)  {
        this.toggleDezena(this.dezena28Button);

    }

    private void onDezena29Click(View view)  {
        this.toggleDezena(this.dezena29Button);

    }

    private void onDezena30Click(View view)  {
        this.toggleDezena(this.dezena30Button);

    }

    private void onDezena31Click(View view)  {this.toggleDezena(this.dezena31Button);

    }

    /**
     * Adds one number and updates every statistic. The number lands in exactly one of even or odd,
     * in exactly one of centro or borda, and, where NumberUtils says so, in primes,
     * fibonacciNumbers (chosen by isFibonacci) and multiples of 3. Text that is not a number
     * fails at parseInt after it has already been added to selectedNumbers and repeatedNumbers,
     * and the remaining counters are skipped.
     */
    public void addNumber(String number) {
        // Added before the try, so the selection and its count include the number even if a later
        // statistic step throws.
        this.selectedNumbers.add(number);
        try {
            this.repeatedNumbers.add(number);
            // Recomputes the repeated display on every addition, against whatever lastDrawNumbers
            // holds at that moment.
            NumberUtils.showRepeatedCount(this.repeatedNumbers,this.lastDrawNumbers,this.repeatedCountText,this.getConcursoNumber());

            // Example: picks "5", "12" and "31" leave sum at 48, and the sum text shows "48".
            sum += Integer.parseInt(number);
            this.sumText.setText(String.valueOf(this.sum));
            // Exactly one of the even or odd branches runs, so evenCount plus oddCount equals the
            // number of picks that parsed.
            if ( NumberUtils.isEven(number)) {
                evenCount++;
                evenNumbers.add(number);
                evenCountText.setText(String.valueOf(evenCount));
            } else {
                oddCount++;
                oddNumbers.add(number);
                oddCountText.setText(String.valueOf(oddCount));
            }
            if (NumberUtils.isPrime(number)) {
                primesCount++;
                primeNumbers.add(number);
                primesCountText.setText(String.valueOf(primesCount));

            }
            if (NumberUtils.isFibonacci(number)) {
                fibonacciCount++;
                fibonacciNumbers.add(number);
                fibonacciCountText.setText(String.valueOf(fibonacciCount));

            }
            // Exactly one of centro or borda runs as well, which openBordaCentroDialog relies on
            // when it colors the grid.
            if (NumberUtils.isCentroDiaDeSorte(number)) {
                centroCount++;
                this.centroNumbers.add(number);
                centroCountText.setText(String.valueOf(centroCount));
            } else {
                bordaCount++;
                this.bordaNumbers.add(number);
                bordaCountText.setText(String.valueOf(bordaCount));

            }
            // A failure in the multiple-of-3 test is caught here, so the updates made above stay
            // applied.
            try {
                if (NumberUtils.isMultipleOfThree(number)) {
                    multiplesCount++;
                    multiplesOf3Numbers.add(number);
                    multiplesCountText.setText(String.valueOf(multiplesCount));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch ( Exception e) {
            e.printStackTrace();
        }
        // Updates the count text and the price. 1 to 6 picks show "---", 7 to 15 show the matching
        // AppConstants price, and anything else shows "0,00". Example: the seventh pick switches
        // the total from "---" to the PRICE_7 text.
        int count = this.getSelectedCount();
        TextView totalText;
        switch(count) {
            case 1:
                this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                this.totalValueText.setText("---");
                break;
            case 2:
                this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                this.totalValueText.setText("---");
                break;
            case 3:
                this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                this.totalValueText.setText("---");
                break;
            case 4:
                this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                this.totalValueText.setText("---");
                break;
            case 5:
                this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                this.totalValueText.setText("---");
                break;
            case 6:
                this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                this.totalValueText.setText("---");
                break;
            case 7:
                this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                totalText = this.totalValueText;
                totalText.setText("Total R$ " + AppConstants.PRICE_7);
                break;
            case 8:
                this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                totalText = this.totalValueText;
                totalText.setText("Total R$ " + AppConstants.PRICE_8);
                break;
            case 9:
                this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                totalText = this.totalValueText;
                totalText.setText("Total R$ " + AppConstants.PRICE_9);
                break;
            case 10:
                this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                totalText = this.totalValueText;
                totalText.setText("Total R$ " + AppConstants.PRICE_10);
                break;
            case 11:
                this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                totalText = this.totalValueText;
                totalText.setText("Total R$ " + AppConstants.PRICE_11);
                break;
            case 12:
                this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                totalText = this.totalValueText;
                totalText.setText("Total R$ " + AppConstants.PRICE_12);
                break;
            case 13:
                this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                totalText = this.totalValueText;
                totalText.setText("Total R$ " + AppConstants.PRICE_13);
                break;
            case 14:
                this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                totalText = this.totalValueText;
                totalText.setText("Total R$ " + AppConstants.PRICE_14);
                break;
            case 15:
                this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                totalText = this.totalValueText;
                totalText.setText("Total R$ " + AppConstants.PRICE_15);
                break;
            default:
                this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                this.totalValueText.setText("0,00");
        }

    }

    /**
     * True while fewer than getMaxDezenas() numbers are chosen. With the limit at 15, a fifteenth
     * pick is allowed and a sixteenth is not.
     */
    public boolean canAddNumber() {
        return this.selectedNumbers.size() < this.getMaxDezenas();
    }
    /**
     * Returns the live list, not a copy. The Firebase callback copies from it into
     * repeatedNumbers.
     */
    public List getSelectedNumbers() {
        return this.selectedNumbers;
    }
    public int getSelectedCount() {
        return this.selectedNumbers.size();
    }
    public int getMaxDezenas() { return this.maxDezenasCount; }

    /**
     * Reverses addNumber. The counters are adjusted from the number itself before checking whether
     * it is selected. Callers must pass a selected number for them to stay right, as toggleDezena
     * does. List entries are then removed, and the count and price text refreshed. The repeated
     * count is shown again at the end even when nothing was removed.
     */
    public void removeNumber(String number) {

        try {
            // Example: removing "12" from picks 5, 12 and 31 takes the sum from 48 to 36.
            this.setSum(getSum() - Integer.parseInt(number));
            this.sumText.setText(String.valueOf(this.sum));
            if ( NumberUtils.isEven(number)) {
                --evenCount;
                evenCountText.setText(String.valueOf(evenCount));
            } else {
                --oddCount;
                oddCountText.setText(String.valueOf(oddCount));
            }
            if (NumberUtils.isPrime(number)) {
                --primesCount;
                primesCountText.setText(String.valueOf(primesCount));
            }
            if (NumberUtils.isFibonacci(number)) {
                --fibonacciCount;
                fibonacciCountText.setText(String.valueOf(fibonacciCount));
            }
            if (NumberUtils.isCentroDiaDeSorte(number)) {
                --centroCount;
                centroCountText.setText(String.valueOf(centroCount));
            } else {
                --bordaCount;
                bordaCountText.setText(String.valueOf(bordaCount));
            }
            try {
                if (NumberUtils.isMultipleOfThree(number)) {
                    --multiplesCount;
                    multiplesCountText.setText(String.valueOf(multiplesCount));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each number appears at most once in selectedNumbers, because toggleDezena adds only from
        // an unchecked button, so at most one iteration matches. remove(Object) deletes that entry
        // by value.
        for (int i = 0; i < selectedNumbers.size(); i++) {
            if (((String) selectedNumbers.get(i)).equals(number)) {
                selectedNumbers.remove(number);


                // remove(Object) leaves a list unchanged when it never held the number, so every
                // category list can be cleared without checking which ones held it.
                fibonacciNumbers.remove(number);
                primeNumbers.remove(number);
                oddNumbers.remove(number);
                evenNumbers.remove(number);
                centroNumbers.remove(number);
                bordaNumbers.remove(number);
                multiplesOf3Numbers.remove(number);
                repeatedNumbers.remove(number);
                int count = this.getSelectedCount();
                TextView totalText;
                // Same text table as addNumber, except that after a removal the count can be 0,
                // which falls to the default "0,00". Example: going from 7 picks to 6 replaces the
                // PRICE_7 total with "---".
                switch(count) {
                    case 1:
                        this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                        this.totalValueText.setText("---");
                        break;
                    case 2:
                        this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                        this.totalValueText.setText("---");
                        break;
                    case 3:
                        this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                        this.totalValueText.setText("---");
                        break;
                    case 4:
                        this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                        this.totalValueText.setText("---");
                        break;
                    case 5:
                        this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                        this.totalValueText.setText("---");
                        break;
                    case 6:
                        this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                        this.totalValueText.setText("---");
                        break;
                    case 7:
                        this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                        totalText = this.totalValueText;
                        totalText.setText("Total R$ " + AppConstants.PRICE_7);
                        break;
                    case 8:
                        this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                        totalText = this.totalValueText;
                        totalText.setText("Total R$ " + AppConstants.PRICE_8);
                        break;
                    case 9:
                        this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                        totalText = this.totalValueText;
                        totalText.setText("Total R$ " + AppConstants.PRICE_9);
                        break;
                    case 10:
                        this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                        totalText = this.totalValueText;
                        totalText.setText("Total R$ " + AppConstants.PRICE_10);
                        break;
                    case 11:
                        this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                        totalText = this.totalValueText;
                        totalText.setText("Total R$ " + AppConstants.PRICE_11);
                        break;
                    case 12:
                        this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                        totalText = this.totalValueText;
                        totalText.setText("Total R$ " + AppConstants.PRICE_12);
                        break;
                    case 13:
                        this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                        totalText = this.totalValueText;
                        totalText.setText("Total R$ " + AppConstants.PRICE_13);
                        break;
                    case 14:
                        this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                        totalText = this.totalValueText;
                        totalText.setText("Total R$ " + AppConstants.PRICE_14);
                        break;
                    case 15:
                        this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                        totalText = this.totalValueText;
                        totalText.setText("Total R$ " + AppConstants.PRICE_15);
                        break;
                    default:
                        this.quantityText.setText("Qt:" + this.getSelectedCount() + " Dezena(s)");
                        this.totalValueText.setText("0,00");
                }
            }
        }
        // Runs whether or not an entry was removed, so clearSelection's loop also refreshes this
        // view.
        NumberUtils.showRepeatedCount(this.repeatedNumbers,this.lastDrawNumbers,this.repeatedCountText,this.getConcursoNumber());
    }

    /**
     * removeNumber and clearSelection go through setSum and getSum, while addNumber changes the
     * field directly.
     */
    private void setSum(int sum) {
        this.sum = sum;
    }

    private int getSum() {
        return this.sum;
    }

    private void setOddCount(int oddCount)
    {
        this.oddCount = oddCount;
    }

    public void setCentroCount(int centroCount) { this.centroCount = centroCount; }
    public void setMultiplesCount(int multiplesCount) { this.multiplesCount = multiplesCount; }
    public void setBordaCount(int bordaCount) { this.bordaCount = bordaCount; }

    private void setEvenCount(int evenCount) {
        this.evenCount = evenCount;
    }

    private void setPrimesCount(int primesCount) {
        this.primesCount = primesCount;
    }

    private void setFibonacciCount(int fibonacciCount) {
        this.fibonacciCount = fibonacciCount;
    }

    /**
     * Called once from onCreate with 15. canAddNumber, onConfirmClick and the limit Toast all read
     * it back.
     */
    public void setMaxDezenas(int maxDezena) { maxDezenasCount = maxDezena;
    }
    /**
     * Set from the Firebase callback with the newest draw's number, then passed to every
     * showRepeatedCount call.
     */
    public void setConcursoNumber(String concursoNumber){
        this.concursoNumber = concursoNumber;
    }
    public String getConcursoNumber(){return this.concursoNumber;}
    /**
     * Holds only 0 or 1 in this class: 1 for a chosen month, 0 for none.
     */
    private void setMonthIndex(int monthIndex) {
        this.monthIndex = monthIndex;
    }
    private int getMonthIndex() {
        return monthIndex;
    }
    /**
     * null means no month is chosen. onConfirmClick copies the value into mensagem.
     */
    private void setMonthName(String monthName) {
        this.selectedMonth = monthName;
    }
    private String getMonthName() {
        return selectedMonth;
    }

    /**
     * Shows a dialog with a title, an explanation and the given numbers. The list is sorted in
     * place, so the caller's own list is reordered; opening the sum dialog, for example, reorders
     * selectedNumbers. An empty list shows "Nada aqui :)". Otherwise a header and the list's
     * toString are shown, so ["7", "3"] prints as "[3, 7]". The new dialog replaces this.dialog,
     * which the OK button dismisses.
     */
    @Keep
    private void showdiag(String head, String info, List<String> numbers) {
        try{
            LayoutInflater inflater = getLayoutInflater();
            View dialogView  = inflater.inflate(R.layout.info_view_dupla_fragment,null);
            dialogView.findViewById(R.id.group_info_ok).setVisibility(View.VISIBLE);

            TextView infoView = (TextView)dialogView.findViewById(R.id.tv_msg);
            TextView numbersView = (TextView)dialogView.findViewById(R.id.tv_title);
            Collections.sort(numbers);
            infoView.setText(info);
            numbersView.setText(numbers.size() == 0 ? "Nada aqui :)":"Números Escolhidos\n" + numbers);
            dialogView.findViewById(R.id.btn_ok).setOnClickListener(this::dismissDialog);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(head);
            builder.setIcon(R.mipmap.ic_diadesorte);
            builder.setView(dialogView);
            this.dialog = builder.create();
            this.dialog.show();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the dialog this.dialog refers to, which is the last one created.
     */
    private void dismissDialog(View view) {
        dialog.dismiss();
    }

    /**
     * Resets both the numbers and the month. The stored record changes only if confirm is pressed
     * afterwards.
     */
    private void onClearClick(View view) {
        this.clearSelection();
        this.clearMonths();
    }

    /**
     * Passes repeatedNumbers, which addNumber, removeNumber and the Firebase callback keep equal
     * to the current selection.
     */
    private void onRepeatedTextClick(View view) {
        try{
        this.showdiag("Dezenas Repetidas ", "Abaixo a lista das dezenas repetidas do concurso anterior",this.repeatedNumbers);
        }catch (Exception e) {e.printStackTrace();}
    }
    /**
     * The sum label and its value both list selectedNumbers, and the sort inside showdiag reorders
     * that list.
     */
    private void onSumTextClick(View view) {
        try{
            this.showdiag("Soma dos Números ", this.getString(R.string.info_soma),this.selectedNumbers);
        }catch (Exception e) {e.printStackTrace();}

    }
    private void onSumClick(View view) {
        try{
            this.showdiag("Soma dos Números ", this.getString(R.string.info_soma),this.selectedNumbers);
        }catch (Exception e) {e.printStackTrace();}

    }

    /**
     * The even label and its count both open this list of even picks.
     */
    private void onEvenTextClick(View view) {
        try {
            this.showdiag(this.getString(R.string.titulo_pares), this.getString(R.string.info_pares),this.evenNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void onEvenClick(View view) {
        try {
            this.showdiag(this.getString(R.string.titulo_pares),this.getString(R.string.info_pares),this.evenNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Odd picks, shown from both the label and the count.
     */
    private void onOddTextClick(View view) {
        try {
            this.showdiag("Números ímpares",this.getString(R.string.info_impares),this.oddNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void onOddClick(View view) {
        try {
            this.showdiag("Números ímpares",this.getString(R.string.info_impares),this.oddNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The primes label is wired to this handler and the count to onPrimesClick, which shows the
     * same dialog.
     */
    private void onPrimesTextClick(View view) {
        try {
            this.showdiag("Números Primos",this.getString(R.string.info_primos),this.primeNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void onPrimesClick(View view) {
        try {
            this.showdiag("Números Primos",this.getString(R.string.info_primos),this.primeNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The dialog text adds an example sequence after the info_fibonacci string.
     */
    private void onFibonacciTextClick(View view) {
        try {
            this.showdiag("Números Fibonacci", this.getString(R.string.info_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n",this.fibonacciNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void onFibonacciClick(View view) {
        try {
            this.showdiag("Números Fibonacci", this.getString(R.string.info_fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n",this.fibonacciNumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The two borda and two centro views all open the same combined dialog.
     */
    private void onBordaCountClick(View view) {
        this.openBordaCentroDialog();
    }

    private void onCentroCountClick(View view) {
        this.openBordaCentroDialog();
    }
    private void onBordaClick(View view) {
        this.openBordaCentroDialog();
    }
    private void onCentroClick(View view) {
        this.openBordaCentroDialog();
    }

    /**
     * Label and count share this dialog of multiples of 3.
     */
    private void onMultiplesClick(View view) {
        try {
            this.showdiag("Múltiplos de 3 ",this.getString(R.string.info_multiplos3),this.multiplesOf3Numbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMultiplesTextClick(View view) {
        try {
            this.showdiag("Múltiplos de 3 ",this.getString(R.string.info_multiplos3),this.multiplesOf3Numbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds a fresh grid of 31 cells from dialog_view_edit_dia, separate from the activity's
     * number buttons. Each cell is colored by its text: centro pick, borda pick, or not picked.
     * The cells get no click listeners, so the grid only shows the split. The centroCount and
     * bordaCount counters go into the dialog's two labels, and the dialog replaces this.dialog.
     */
    private void openBordaCentroDialog()
    {
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView  = inflater.inflate(R.layout.dialog_view_edit_dia,null);
        List buttons = new ArrayList();
        CheckedTextView b1Btn,b2Btn,b3Btn;
        CheckedTextView b4Btn,b5Btn,b6Btn;
        CheckedTextView b7Btn,b8Btn,b9Btn;
        CheckedTextView b10Btn,b11Btn,b12Btn,b17,b18;
        CheckedTextView b13Btn,b14Btn,b15Btn;
        CheckedTextView b16Btn,b19Btn,b20Btn;
        CheckedTextView b21Btn,b22Btn,b23Btn;
        CheckedTextView b24Btn,b25Btn,b26Btn;
        CheckedTextView b27Btn,b28Btn,b29Btn;
        CheckedTextView b30Btn,b31Btn;
        TextView centro,borda;
        b1Btn = dialogView.findViewById(R.id.but1);
        b2Btn = dialogView.findViewById(R.id.but2);
        b3Btn = dialogView.findViewById(R.id.but3);
        b4Btn = dialogView.findViewById(R.id.but4);
        b5Btn = dialogView.findViewById(R.id.but5);
        b6Btn = dialogView.findViewById(R.id.but6);
        b7Btn = dialogView.findViewById(R.id.but7);
        b8Btn = dialogView.findViewById(R.id.but8);
        b9Btn = dialogView.findViewById(R.id.but9);
        b10Btn = dialogView.findViewById(R.id.but10);
        b11Btn = dialogView.findViewById(R.id.but11);
        b12Btn = dialogView.findViewById(R.id.but12);
        b13Btn = dialogView.findViewById(R.id.but13);
        b14Btn = dialogView.findViewById(R.id.but14);
        b15Btn = dialogView.findViewById(R.id.but15);
        b16Btn = dialogView.findViewById(R.id.but16);
        b17 = dialogView.findViewById(R.id.but17);
        b18 = dialogView.findViewById(R.id.but18);
        b19Btn = dialogView.findViewById(R.id.but19);
        b20Btn = dialogView.findViewById(R.id.but20);
        b21Btn = dialogView.findViewById(R.id.but21);
        b22Btn = dialogView.findViewById(R.id.but22);
        b23Btn = dialogView.findViewById(R.id.but23);
        b24Btn = dialogView.findViewById(R.id.but24);
        b25Btn = dialogView.findViewById(R.id.but25);
        b26Btn = dialogView.findViewById(R.id.but26);
        b27Btn = dialogView.findViewById(R.id.but27);
        b28Btn = dialogView.findViewById(R.id.but28);
        b29Btn = dialogView.findViewById(R.id.but29);
        b30Btn = dialogView.findViewById(R.id.but30);
        b31Btn = dialogView.findViewById(R.id.but31);

        centro = dialogView.findViewById(R.id.centroCount);
        borda = dialogView.findViewById(R.id.bordaCount);

        // Cells are added in id order but1 to but31, although the coloring below matches by text,
        // not by index.
        buttons.add(b1Btn);
        buttons.add(b2Btn);
        buttons.add(b3Btn);
        buttons.add(b4Btn);
        buttons.add(b5Btn);
        buttons.add(b6Btn);
        buttons.add(b7Btn);
        buttons.add(b8Btn);
        buttons.add(b9Btn);
        buttons.add(b10Btn);
        buttons.add(b11Btn);
        buttons.add(b12Btn);
        buttons.add(b13Btn);
        buttons.add(b14Btn);
        buttons.add(b15Btn);
        buttons.add(b16Btn);
        buttons.add(b17);
        buttons.add(b18);
        buttons.add(b19Btn);
        buttons.add(b20Btn);
        buttons.add(b21Btn);
        buttons.add(b22Btn);
        buttons.add(b23Btn);
        buttons.add(b24Btn);
        buttons.add(b25Btn);
        buttons.add(b26Btn);
        buttons.add(b27Btn);
        buttons.add(b28Btn);
        buttons.add(b29Btn);
        buttons.add(b30Btn);
        buttons.add(b31Btn);

        // Goes through all 31 dialog buttons. The centro/borda lists come from isCentroDiaDeSorte in
        // addNumber, so each selected number is in exactly one of them.
        for (int i = 0; i < buttons.size(); i++) {
            if (centroNumbers.contains(((CheckedTextView) buttons.get(i)).getText().toString())) {
                ((CheckedTextView)buttons.get(i)).setBackgroundResource(R.drawable.number_cell_selected_bg);
                ((CheckedTextView)buttons.get(i)).setTextColor(Color.WHITE);
            }else if (bordaNumbers.contains(((CheckedTextView) buttons.get(i)).getText().toString())) {
                ((CheckedTextView)buttons.get(i)).setBackgroundResource(R.drawable.number_cell_drawn_bg);
                ((CheckedTextView)buttons.get(i)).setTextColor(Color.WHITE);
            } else {
                int white = ContextCompat.getColor(this, R.color.ball_selected_text);
                ((CheckedTextView)buttons.get(i)).setBackgroundResource(R.drawable.number_cell_plain_bg);
                ((CheckedTextView)buttons.get(i)).setTextColor(white);

            }
        }
        try {
            // The counts come from the counters, not from the list sizes.
            centro.setText(String.valueOf(centroCount));
            borda.setText(String.valueOf(bordaCount));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dismiss view closes whatever this.dialog holds, which is this dialog right after
        // show.
        dialogView.findViewById(R.id.dismiss).setOnClickListener(this::dismissBordaCentroDialog);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Borda e Centro");
        dialog.setIcon(R.mipmap.ic_diadesorte);
        dialog.setView(dialogView);
        this.dialog = dialog.create();
        this.dialog.show();

    }

    /**
     * Works like dismissDialog and is bound to the dismiss view of the borda and centro dialog.
     */
    private void dismissBordaCentroDialog(View view) {
        dialog.dismiss();
    }

}
