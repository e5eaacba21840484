/*
 * Shows one Lotomania contest read from the "lotomania" node of a Firebase Realtime Database and
 * lets the user move to other contests, inspect statistics about the drawn numbers, share or copy
 * the result, and hear it read aloud. onCreateView binds every view and subscribes to the last
 * key; each snapshot that arrives is decoded into a Lotomania object whose numbers, prize tiers
 * and winner details are written straight into the views. Every such load also calls
 * updateStatistics, which refills the statistic lists and counts, and checkRepeatedNumbers, which
 * queries the previous key and intersects the two draws. Previous, next and search swap the result
 * query, removing its old listener first, and onDestroyView removes both the result and the
 * repeated-number listeners. The statistic, grid and search dialogs share one dialog field and
 * read the lists at the moment they open, so they show whatever the last load left there.
 */
package fragmentos;


import app.util.AppUtils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import database.DatabaseProvider;
import app.util.NumberUtils;


import br.loto.apps.resultadosdaloteria.R;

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
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;

import com.google.firebase.database.DatabaseReference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import model.lotomania.Ganhadores;
import model.lotomania.Lotomania;

/**
 * Implements MenuProvider so the fragment supplies its own toolbar items: onCreateMenu inflates
 * them, onMenuItemSelected handles search and share, and onResume and onPause add and remove the
 * provider on the activity.
 */
public class LotomaniaFragment extends Fragment implements MenuProvider {

    {
        // An initializer block may assign a field declared further down, as it does here. That
        // declaration has no initializer of its own, so this empty list survives construction, and
        // showRepeatedDialog has a non-null list before any query answers.
        repeatedNumbers = new ArrayList<>();
    }

    final Context context = getContext();
    //S:Database
    private DatabaseReference database;
    // Each listener is kept with the query it was added on, so it can be removed from there before
    // the next load and in onDestroyView.
    private Query resultQuery, repeatedQuery;
    private ChildEventListener resultListener, repeatedListener;
    /**
     * Holds the result most recently decoded by any result listener. Each callback overwrites it
     * first and then reads every screen value from it.
     */
    Lotomania currentResult;
    /**
     * Static, so one value is shared by every instance of this fragment. Each load sets it to the
     * parsed contest number, and setCurrentContest can also set it from outside.
     */
    static int currentContest;

    //S:Views
    private AlertDialog dialog;
    /**
     * Title card and its text. updateTitleVisibility(true) fills them with the stored game name
     * while the share dialog is open, and choosing an option or cancelling hides the card again.
     */
    private TextView titleView;
    private CardView titleCard;
    /**
     * The image share option captures this layout into a bitmap, so whatever it contains at that
     * moment is what the shared picture shows.
     */
    private LinearLayout resultLayout;
    /**
     * Summary views for the statistics. Each of them opens a dialog when tapped (see
     * bindClickListeners), and updateStatistics resets and rewrites all of them except
     * repeatedView.
     */
    private TextView evenCountView, oddCountView, primeCountView, fibonacciCountView, sumView, repeatedView,
                        secondRangeView, firstRangeView, multiplesOf3View;
    /**
     * ball1 to ball20 hold the 20 drawn numbers in the order the database list gives them. Speech
     * and text sharing read their text back, so these views, not currentResult, are the source
     * those features use.
     */
    TextView ball1, ball2,
                        ball3, ball4, ball5, ball6, ball7, ball8, ball9, ball10,
                        ball11, ball12, ball13, ball14, ball15, ball16, ball17, ball18, ball19, ball20,
                        contestNumberView, resultHeaderView, cityView, nextDateView, nextEstimatedView,
                        accumulatedView, prizeStatusView, collectionView, prize20View, prize19View,
                        prize18View, prize17View, prize16View, prize15View, prize0View,
                        winners20View, winners19View, winners18View, winners17View, winners16View,
                        winners15View, winners0View, winnersDetailView;
    /**
     * Holds the per-city winner detail. Its visibility is decided anew on each load that has a
     * complete result.
     */
    LinearLayout winnersLayout;
    /**
     * Previous and next add or subtract one from the number shown in contestNumberView, so they
     * work from the screen text rather than from currentContest.
     */
    private Button previousButton, nextButton;
    /**
     * Created in initTextToSpeech, stopped in onPause and released in onDestroy. speakResult uses
     * it for the read-aloud button.
     */
    private TextToSpeech textToSpeech;
    //E:Views
    //S:StatisticsVars
    private int firstRangeCount, secondRangeCount, multiplesOf3Count;
    /**
     * The statistic lists hold the drawn numbers as the strings they arrive as (for example "07").
     * This lets the grid dialog match them against square labels by exact text. updateStatistics
     * clears and refills them on each load.
     */
    private final List firstRangeNumbers = new ArrayList<>();
    private final List secondRangeNumbers = new ArrayList<>();
    private final List multiplesOf3Numbers = new ArrayList<>();
    /**
     * Running totals for the current result. Each one is set back to 0 before updateStatistics
     * loops over the numbers.
     */
    private int sum, fibonacciCount, primeCount, evenCount, oddCount;
    private final List fibonacciNumbers = new ArrayList<>();
    private final List evenNumbers = new ArrayList<>();
    private final List oddNumbers = new ArrayList<>();
    private final List primeNumbers = new ArrayList<>();
    /**
     * Receives all drawn numbers at once, not a total. The sum dialogs therefore list the numbers,
     * while the total itself sits in sum and sumView.
     */
    private final List sumNumbers = new ArrayList<>();
    /**
     * Reassigned to a new list whenever the previous-contest query answers. Code that reads it
     * gets the list from the most recent answer, which is not necessarily the contest on screen.
     */
    List repeatedNumbers;
    private final List unusedNumbers = new ArrayList<>();
    //E:StatisticsVars

    @Override
    public View onCreateView(LayoutInflater inflaterargument, ViewGroup container, Bundle savedInstance) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // container itself.
        View view = inflaterargument.inflate(R.layout.fragment_lotomania, container, false);
        // Views are bound before any listener is added, since the database callbacks and the click
        // wiring below write to and read these fields.
        bindViews(view);
        loadLatestResult();
        // Also looks up repeatedView, which checkRepeatedNumbers writes to. That lookup lives here
        // rather than in bindViews, so this call must stay in onCreateView ahead of any use of
        // repeatedView.
        bindClickListeners(view);
        initTextToSpeech(view);

        // Navigation between results
        previousButton.setOnClickListener(this::onPreviousClick);
        // Both navigation buttons go through loadContest, which replaces the result listener
        // instead of adding a second one.
        nextButton.setOnClickListener(this::onNextClick);
        return view;
    }

    @Override
    public void onDestroy() {
        //Finalize Text To Speech
        try{
            // stop() cuts off speech in progress, and shutdown() then frees the engine. The null
            // check covers a fragment whose initTextToSpeech never assigned the field.
            if(textToSpeech != null) {
                textToSpeech.stop();
                textToSpeech.shutdown();
            }
        }catch (Exception e){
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
     * Does nothing when either argument is null, which is the state before the first query of that
     * kind has been made.
     */
    private static void removeListener(Query query, ChildEventListener listener) {
        if (query != null && listener != null) {
            query.removeEventListener(listener);
        }
    }

    @Override
    public void onPause() {
        //Quando o fragment sair da tela
        try {
            // Only stops speech here. The engine is kept for use after the next onResume and is
            // released in onDestroy.
            if(textToSpeech != null){
            textToSpeech.stop();}
            }catch (Exception e) {
                e.printStackTrace();
            }
        super.onPause();

        // Remove o menu do fragment
        if (getActivity() != null){
            // Paired with addMenuProvider in onResume, so the provider is attached only while the
            // fragment is resumed and is not added twice.
            getActivity().removeMenuProvider(this);
        }
    }

    @Override
    public void onResume() {
        //Quando o fragment entrar na tela
        super.onResume();
        // Adiciona o menu do fragment novamente
        if (getActivity() != null){
            getActivity().addMenuProvider(this);
        }
    }

    @Override
    public void onPrepareMenu(Menu menu) {
        MenuProvider.super.onPrepareMenu(menu);
    }

    @Override
    public void onMenuClosed(Menu menu) {
        MenuProvider.super.onMenuClosed(menu);
    }

//****************************************************
//*********************BINDS**************************
//****************************************************

    private void bindViews(View rootView) {
        titleView           = rootView.findViewById(R.id.titulo_card);
        titleCard           = rootView.findViewById(R.id.cardtitulo);
        resultLayout        = rootView.findViewById(R.id.resulttotransform);
        evenCountView       = rootView.findViewById(R.id.resultado_numero_pares);
        oddCountView        = rootView.findViewById(R.id.resultado_numero_impares);
        primeCountView      = rootView.findViewById(R.id.resultado_numero_primo);
        fibonacciCountView  = rootView.findViewById(R.id.resultado_numero_fibonacci);
        sumView             = rootView.findViewById(R.id.resultado_soma);
        // The statistic lists are final fields that outlive the view, so lists left from an
        // earlier view of this instance are emptied here. updateStatistics clears them again on
        // every load.
        evenNumbers.clear();
        oddNumbers.clear();
        primeNumbers.clear();
        fibonacciNumbers.clear();
        secondRangeView     = rootView.findViewById(R.id.resultado_faixa_2);
        firstRangeView      = rootView.findViewById(R.id.resultado_faixa_1);
        multiplesOf3View    = rootView.findViewById(R.id.resultado_multipli_3);
        secondRangeNumbers.clear();
        firstRangeNumbers.clear();
        multiplesOf3Numbers.clear();
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        // Marks the fragment as having menu items. The items themselves come from the MenuProvider
        // that onResume registers.
        setHasOptionsMenu(true);
        // Detalhamento dos Ganhadores
        winnersDetailView = rootView.findViewById(R.id.detalhamento_resultados_ganhadores);
        winnersLayout = rootView.findViewById(R.id.detalhamento_layout);
        contestNumberView = rootView.findViewById(R.id.numero_concurso);
        resultHeaderView = rootView.findViewById(R.id.resultado);
        previousButton = rootView.findViewById(R.id.Anterior);
        nextButton = rootView.findViewById(R.id.Proximo);
        cityView = rootView.findViewById(R.id.cidade);
        nextDateView = rootView.findViewById(R.id.proxima_data);
        accumulatedView = rootView.findViewById(R.id.valor_acumulado);
        nextEstimatedView = rootView.findViewById(R.id.proximo_estimado);
        prizeStatusView = rootView.findViewById(R.id.resultado_acumulou);
        collectionView = rootView.findViewById(R.id.resultado_arrecadacao);
        // Lottery draw balls
        ball1 = rootView.findViewById(R.id.resultado_01);
        ball2 = rootView.findViewById(R.id.resultado_02);
        ball3 = rootView.findViewById(R.id.resultado_03);
        ball4 = rootView.findViewById(R.id.resultado_04);
        ball5 = rootView.findViewById(R.id.resultado_05);
        ball6 = rootView.findViewById(R.id.resultado_06);
        ball7 = rootView.findViewById(R.id.resultado_07);
        ball8 = rootView.findViewById(R.id.resultado_08);
        ball9 = rootView.findViewById(R.id.resultado_09);
        ball10 = rootView.findViewById(R.id.resultado_10);
        ball11 = rootView.findViewById(R.id.resultado_11);
        ball12 = rootView.findViewById(R.id.resultado_12);
        ball13 = rootView.findViewById(R.id.resultado_13);
        ball14 = rootView.findViewById(R.id.resultado_14);
        ball15 = rootView.findViewById(R.id.resultado_15);
        ball16 = rootView.findViewById(R.id.resultado_16);
        ball17 = rootView.findViewById(R.id.resultado_17);
        ball18 = rootView.findViewById(R.id.resultado_18);
        ball19 = rootView.findViewById(R.id.resultado_19);
        ball20 = rootView.findViewById(R.id.resultado_20);
        // Prize values
        prize20View = rootView.findViewById(R.id.valor_ganha_20);
        prize19View = rootView.findViewById(R.id.valor_ganha_19);
        prize18View = rootView.findViewById(R.id.valor_ganha_18);
        prize17View = rootView.findViewById(R.id.valor_ganha_17);
        prize16View = rootView.findViewById(R.id.valor_ganha_16);
        prize15View = rootView.findViewById(R.id.valor_ganha_15);
        prize0View  = rootView.findViewById(R.id.valor_ganha_00);
        //Winners numbers
        winners20View = rootView.findViewById(R.id.resultados_ganhadores_20);
        winners19View = rootView.findViewById(R.id.resultados_ganhadores_19);
        winners18View = rootView.findViewById(R.id.resultados_ganhadores_18);
        winners17View = rootView.findViewById(R.id.resultados_ganhadores_17);
        winners16View = rootView.findViewById(R.id.resultados_ganhadores_16);
        winners15View = rootView.findViewById(R.id.resultados_ganhadores_15);
        winners0View = rootView.findViewById(R.id.resultados_ganhadores_00);
    }

    /**
     * Most statistics have two tap targets: a label view looked up here and the count view from
     * bindViews. Both open the same dialog with the same list. The repeated numbers have only
     * repeatedView.
     */
    private void bindClickListeners(View rootView) {
        TextView evenBtn =      rootView.findViewById(R.id.par);
        TextView oddBtn =        rootView.findViewById(R.id.impar);
        TextView fibonacciBtn =  rootView.findViewById(R.id.fibonacci);
        TextView primeBtn =      rootView.findViewById(R.id.primo);
        TextView sumBtn =        rootView.findViewById(R.id.soma);
        // repeatedView is bound here, not in bindViews. checkRepeatedNumbers writes to it once the
        // previous-contest query answers.
        repeatedView =  rootView.findViewById(R.id.resultado_repetidas);
        TextView multiplesOf3Btn = rootView.findViewById(R.id.multiplo_3);
        TextView viewGrade_A =      rootView.findViewById(R.id.visualizar_grade_a);
        TextView viewGrade_C = rootView.findViewById(R.id.visualizar_grade_c);
        // These four taps (two labels and the two range count views) all reach showBallGridDialog
        // through handlers A to D that do nothing else.
        viewGrade_A.setOnClickListener(this::showBallGridA);
        firstRangeView.setOnClickListener(this::showBallGridB);
        viewGrade_C.setOnClickListener(this::showBallGridC);
        secondRangeView.setOnClickListener(this::showBallGridD);
        multiplesOf3Btn.setOnClickListener(this::showMultiplesOf3Dialog);
        multiplesOf3View.setOnClickListener(this::showMultiplesOf3DialogFromCount);
        repeatedView.setOnClickListener(this::showRepeatedDialog);
        sumBtn.setOnClickListener(this::showSumDialog);
        sumView.setOnClickListener(this::showSumDialogFromSummary);
        primeBtn.setOnClickListener(this::showPrimesDialog);
        primeCountView.setOnClickListener(this::showPrimesDialogFromCount);
        fibonacciBtn.setOnClickListener(this::showFibonacciDialog);
        fibonacciCountView.setOnClickListener(this::showFibonacciDialogFromCount);
        oddBtn.setOnClickListener(this::showOddDialog);
        oddCountView.setOnClickListener(this::showOddDialogFromCount);
        evenBtn.setOnClickListener(this::showEvenDialog);
        evenCountView.setOnClickListener(this::showEvenDialogFromCount);
    }

//****************************************************
//**************ACTIVITY LIFE CYCLE*******************
//****************************************************

    // Trata os cliques nas opções do menu de pesquisa e compartilhamento
    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem item) {


        // Search opens its dialog and has no return of its own, so it falls through to the share
        // test and the final return false.
        if(item.getItemId() == R.id.search){
            showSearchDialog();
        }


        if (item.getItemId() == R.id.share) {
            try {

                shareResult();
                // shareResult only shows the option dialog and returns. The title card is
                // therefore shown, when a name is stored, while the user chooses, and
                // onShareOptionSelected or onShareCancelled hides it again.
                updateTitleVisibility(true);
                return true;
            } catch (Exception e) {

                // Reached when building or showing the option dialog throws. The card is hidden
                // and the user gets a toast.
                updateTitleVisibility(false);
                Toast.makeText(getActivity(), "Não foi possível compartilhar", Toast.LENGTH_SHORT).show();
            }
        }
        // true is returned only after the share dialog has been shown. Search and any other item
        // report false.
        return false;
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The items with ids search and share in this menu resource are the ones
        // onMenuItemSelected handles.
        inflater.inflate(R.menu.resultado_actionbar, menu);
    }

    private void showSearchDialog(){

        // Inflated without a parent because the AlertDialog built below hosts it through setView.
        View searchDialogView = getLayoutInflater().inflate(R.layout.pesquisaconcurso, null);
        // Inicializa componentes
        EditText resultadoconcursolong = searchDialogView.findViewById(R.id.resultadoconcursolong);
        View fecha_pesquisar = searchDialogView.findViewById(R.id.fecha_pesquisa);
        View inicia_pesquisa = searchDialogView.findViewById(R.id.inicia_pesquisa);

        fecha_pesquisar.setOnClickListener(this::dismissSearchDialog);

        // The EditText itself is passed along, so searchContest reads its text only when the
        // button is tapped.
        inicia_pesquisa.setOnClickListener(view -> {
            searchContest(resultadoconcursolong, view);
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Pesquisar");
        builder.setIcon(R.drawable.calculator);
        builder.setView(searchDialogView);
        // Stored in the shared dialog field. dismissSearchDialog and searchContest close whatever
        // that field holds, so opening another dialog in the meantime would redirect them to it.
        dialog = builder.create();
        dialog.show();
    }
    private void dismissSearchDialog(View v) {
        dialog.dismiss();
    }
    /**
     * Replaces the result listener with one on the typed key. The old listener is removed first,
     * so only the new query keeps writing to the views.
     */
    private void searchContest(EditText concursoLong, View view) {
        try{
            //Chama o metodo para fazer a consulta
            removeListener(resultQuery, resultListener);
            // The text is used unchanged as the key, with no number parsing, so it must equal a
            // stored key exactly. A key with no match produces no callback, and the current result
            // stays on screen.
            resultQuery = database.child("lotomania").orderByKey().equalTo(concursoLong.getText().toString());
            // Here the listener is a named class given this fragment, unlike the inline listeners
            // that loadLatestResult and loadContest create.
            resultListener = resultQuery.addChildEventListener(new LotomaniaResultListener(this));
            // Closed only after the query is set up. If setup throws, the dialog stays open beside
            // the toast.
            dialog.dismiss();
        }catch (Exception e){
            Toast.makeText(getContext(), "Não foi possivel carregar o resultado!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The engine reports readiness later through onTtsInit, while the speak button is wired at
     * once, so a tap can arrive before initialisation finishes.
     */
    private void initTextToSpeech(View rootView) {
        try{
            ImageButton speakResultBtn = rootView.findViewById(R.id.falar_resultado);
            textToSpeech = new TextToSpeech(getActivity(), this::onTtsInit);
            speakResultBtn.setOnClickListener(this::speakResult);
        }catch (Exception e){
            Log.e("TextToSpeech", "Erro ao falar o resultado", e);
        }
    }

    private void onTtsInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            Log.e("TextToSpeech", "Não foi possível iniciar TextToSpeech!");
        } else {
            // The pt-BR locale is applied only once the engine reports SUCCESS. On failure, only a
            // log entry is written.
            Locale brasil = new Locale("pt", "BR");
            textToSpeech.setLanguage(brasil);
        }
    }

    private void speakResult(View view) {
        // The button toggles: a tap while speaking stops all queued speech; otherwise the
        // announcement starts over.
        if (textToSpeech.isSpeaking()) {
            textToSpeech.stop();
        } else {
            ArrayList ballsArray = getBallViews();
            String speechText = "Os números sorteados no concurso " + contestNumberView.getText().toString() + " foram:";
            Bundle params = new Bundle();
            // QUEUE_FLUSH drops anything still queued before the intro. Each number is then
            // appended with QUEUE_ADD, so they play in ball order with utterance ids numero0 to
            // numero19.
            textToSpeech.speak(speechText, TextToSpeech.QUEUE_FLUSH, params, "textoInicial");

            for (int i = 0; i < ballsArray.size(); i++) {
                String numberText = ((TextView) ballsArray.get(i)).getText().toString();
                textToSpeech.speak(numberText, TextToSpeech.QUEUE_ADD, null, "numero" + i);
            }
        }
    }

    /**
     * Raw list of the 20 ball views in display order. speakResult casts each element back to
     * TextView before reading its text.
     */
    private ArrayList getBallViews() {
        ArrayList ballsArray = new ArrayList();
        ballsArray.add(ball1);
        ballsArray.add(ball2);
        ballsArray.add(ball3);
        ballsArray.add(ball4);
        ballsArray.add(ball5);
        ballsArray.add(ball6);
        ballsArray.add(ball7);
        ballsArray.add(ball8);
        ballsArray.add(ball9);
        ballsArray.add(ball10);
        ballsArray.add(ball11);
        ballsArray.add(ball12);
        ballsArray.add(ball13);
        ballsArray.add(ball14);
        ballsArray.add(ball15);
        ballsArray.add(ball16);
        ballsArray.add(ball17);
        ballsArray.add(ball18);
        ballsArray.add(ball19);
        ballsArray.add(ball20);
        return ballsArray;
    }

    // Show Repeated
    private void showRepeatedDialog(View v)
        {
            try {
                String strCompartilharResultado = "Dezenas Repetidas ";
                String strCompartilharDescricao = "Abaixo a lista das dezenas repetidas do concurso anterior";
                // Shows repeatedNumbers as it is at tap time. Until the previous-contest query
                // answers for the latest load, that is the list from the load before, or the empty
                // list from construction.
                showdiag(strCompartilharResultado,strCompartilharDescricao,repeatedNumbers);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

//******************STATISTICS***********************

    // Show Sum
    private void showSumDialog(View v)
        {
            try{
                String strCompartilharResultado = "Soma dos Números ";
                String strCompartilharDescricao = "Esse dado é o resultado da soma das dezenas que foram sorteadas nesse concurso. Ex: 01+07 = 8" ;
                // Passes sumNumbers, the drawn numbers themselves, so the dialog lists them rather
                // than printing their total.
                showdiag(strCompartilharResultado, strCompartilharDescricao, sumNumbers);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    private void showSumDialogFromSummary(View v)
        {
            try{
                String strCompartilharResultado = "Soma dos Números ";
                String strCompartilharDescricao = "Esse dado é o resultado da soma das dezenas que foram sorteadas nesse concurso. Ex: 01+07 = 8" ;
                // Reached from the total view, with the same title, description and list as the
                // label handler above.
                showdiag(strCompartilharResultado, strCompartilharDescricao, sumNumbers);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    // Show Primes
    private void showPrimesDialog(View v)
        {
          try{
              String strCompartilharResultado = "Números Primos";
              String strCompartilharDescricao = getString(R.string.primos);
              // The description comes from the primos string resource, and the list is
              // primeNumbers as updateStatistics left it.
              showdiag(strCompartilharResultado, strCompartilharDescricao, primeNumbers);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    private void showPrimesDialogFromCount(View v)
        {
            try{
                String strCompartilharResultado = "Números Primos";
                String strCompartilharDescricao = getString(R.string.primos);
                // Tap on the prime count view opens the same dialog as the label.
                showdiag(strCompartilharResultado, strCompartilharDescricao, primeNumbers);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    // show Fibonacci
    private void showFibonacciDialog(View v){
        try{
            String strCompartilharResultado = "Números Fibonacci";
            String strCompartilharDescricao = getString(R.string.fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n" ;
            // The example sequence is appended after the resource text and ends in a newline,
            // before showdiag adds the list.
            showdiag(strCompartilharResultado, strCompartilharDescricao, fibonacciNumbers);
        }
       catch (Exception e){
            e.printStackTrace();
        }
    }
    private void showFibonacciDialogFromCount(View v) {
        try{
            String strCompartilharResultado = "Números Fibonacci";
            String strCompartilharDescricao = getString(R.string.fibonacci) + "Ex:1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, ...\n" ;
            // Count-view twin of showFibonacciDialog with identical arguments.
            showdiag(strCompartilharResultado, strCompartilharDescricao, fibonacciNumbers);
        }
       catch (Exception e){
            e.printStackTrace();
        }
    }

    // Show Odd
    private void showOddDialog(View v){
        try {
            String strCompartilharResultado = "Números ímpares";
            String strCompartilharDescricao = getString(R.string.impares);
            // Lists oddNumbers, which updateStatistics fills with every number for which
            // NumberUtils.isEven returned false.
            showdiag(strCompartilharResultado, strCompartilharDescricao, oddNumbers);
        } catch (Exception e)
            {
            e.printStackTrace();
            }
    }
    private void showOddDialogFromCount(View v){
        try {
            String strCompartilharResultado = "Números ímpares";
            String strCompartilharDescricao = getString(R.string.impares);
            // Reached from the odd count view; same arguments as the label handler.
            showdiag(strCompartilharResultado, strCompartilharDescricao, oddNumbers);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // Show Even
    private void showEvenDialog(View v){
        try{
            String strCompartilharResultado = getString(R.string.pares);
            String strCompartilharDescricao = getString(R.string.listapar);
            // Both the title and the description come from string resources here, unlike the sum,
            // prime, Fibonacci, odd and multiple-of-3 dialogs, whose titles are literals.
            showdiag(strCompartilharResultado,strCompartilharDescricao, evenNumbers);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void showEvenDialogFromCount(View v){
        try{
            String strCompartilharResultado = getString(R.string.pares);
            String strCompartilharDescricao = getString(R.string.listapar);
            // Even-count view version of the same dialog.
            showdiag(strCompartilharResultado, strCompartilharDescricao, evenNumbers);

        } catch (Exception e)
            {
            e.printStackTrace();
            }
    }

//*****************SQUARE GRIDS**********************

    private void showBallGridA(View v){showBallGridDialog();
    }
    private void showBallGridB(View v){showBallGridDialog();
    }
    private void showBallGridC(View v){showBallGridDialog();
    }
    private void showBallGridD(View v){showBallGridDialog();
    }


    // Show Multiples of 3
    private void showMultiplesOf3Dialog(View v) {
       try {
           String strCompartilharResultado = "Múltiplos de 3 ";
           String strCompartilharDescricao = getString(R.string.triplo);
           // multiplesOf3Numbers holds the numbers NumberUtils.isMultipleOfThree accepted during
           // the last updateStatistics run.
           showdiag(strCompartilharResultado, strCompartilharDescricao, multiplesOf3Numbers);
           }
           catch (Exception e) {
                e.printStackTrace();
            }
        }
    private void showMultiplesOf3DialogFromCount(View v) {
        try {
            String strCompartilharResultado = "Múltiplos de 3 ";
            String strCompartilharDescricao = getString(R.string.triplo);
            // Same dialog, opened from multiplesOf3View instead of the label.
            showdiag(strCompartilharResultado, strCompartilharDescricao, multiplesOf3Numbers);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes whatever the shared dialog field holds. That is the statistics dialog only if nothing
     * else was opened after it.
     */
    private void dismissInfoDialog(View v) {
        dialog.dismiss();
    }

    /**
     * Grid close button. Like the other dismiss handlers, it acts on the shared dialog field.
     */
    private void dismissGridDialog(View v) {
        dialog.dismiss();
    }


    /**
     * Handles a tap in the share option list. which is the tapped index in
     * R.array.compartilhar_array: 0 sends the numbers as text, and 1 sends a PNG snapshot of
     * resultLayout.
     */
    private void onShareOptionSelected(DialogInterface dialog, int which) {//Inicio do processo de compartilhamento

        // A space is the fallback separator. It is kept when the preference matches neither known
        // value or reading it throws.
        String separador = " ";
        if (which == 0) {
            try {
                // Lê o separador de dezenas que foi escolhido pelo usuario.
                Context context = requireActivity();

                // If anything in this block throws, the catch below skips the rest of it, so the
                // separator stays a space and the title card is not hidden.
                String separadorEscolhido = AppUtils.getPrefString(context,"separadordezenas","separadordezenas");
                String nomeMania = AppUtils.getPrefString(context,"mostranomejogo","mostranomejogo");
                // Esconde o titulo do concurso com o nome do jogo da mania.

                updateTitleVisibility(false);


                // Atualiza a string separador com o separador escolhido pelo usuario.
                if (separadorEscolhido.equals("virgula") == true) {
                    // With the comma option, the message carries balls 1 to 10 joined by commas, a
                    // line break, then balls 11 to 20. Nothing follows the tenth or the twentieth
                    // number.
                    separador = ",";
                } else if (separadorEscolhido.equals("espaco") == true) {
                    separador = " ";
                }

            } catch (Exception e3) {
                e3.printStackTrace();
            }
            //Cria uma intenção de compartilamento.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            // Cria uma string com o texto a ser exibido para dezenas no momento do compartilhamento.
            String dezenasDestaque = "*Resultado Mania*"+"\n"+"\n"+"Concurso:"+ contestNumberView.getText().toString() + "\n" + "\n" + " *Os números sorteados foram:* " + "\n" + "\n" +
                    ball1.getText().toString() + separador +
                    ball2.getText().toString() + separador +
                    ball3.getText().toString() + separador +
                    ball4.getText().toString() + separador +
                    ball5.getText().toString() + separador +
                    ball6.getText().toString() + separador +
                    ball7.getText().toString() + separador +
                    ball8.getText().toString() + separador +
                    ball9.getText().toString() + separador +
                    ball10.getText().toString() + "\n" +
                    ball11.getText().toString() + separador +
                    ball12.getText().toString() + separador +
                    ball13.getText().toString() + separador +
                    ball14.getText().toString() + separador +
                    ball15.getText().toString() + separador +
                    ball16.getText().toString() + separador +
                    ball17.getText().toString() + separador +
                    ball18.getText().toString() + separador +
                    ball19.getText().toString() + separador +
                    ball20.getText().toString();

            // Footer appended after the numbers in the message body.
            String appPlayStore = "\n" + "\n" + "Quer mais Resultados? Baixe o APP na Google Play" + "\n" + "https://resultados.example/app";
            // Define as variaveis do compartilhar do Android com as informações definidas acima.

            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Resultados da Loteria");

            shareIntent.putExtra(Intent.EXTRA_TEXT, dezenasDestaque + appPlayStore);
            // Wrapped in a chooser so the user picks the receiving app each time.
            startActivity(Intent.createChooser(shareIntent, "Compartilhar via"));

        }
        if ( which == 1){
            // Stays null if captureView throws; the catch at the end of this branch then skips the
            // share.
            Bitmap bmpInicial = null;
            // Inicio do processo de compartilhamento de miniatura
            try {
                //Prepara a imagem de compartilhamento
                bmpInicial = captureView(resultLayout);
                // A second canvas on the same bitmap. drawColor paints all of it with the branco
                // colour, covering the background captureView drew, and the layout is then drawn
                // again over that colour.
                Canvas canvas = new Canvas(bmpInicial); // Cria o canvas para a imagem de compartilhamento
                canvas.drawColor(ContextCompat.getColor(requireActivity(), R.color.branco));
                resultLayout.draw(canvas);

                // The title card is hidden only after the bitmap has been drawn.
                updateTitleVisibility(false);
                //Cria uma intent de compartilhamento
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/png");
                // Copia o resultado automaticamente para a área de transferencia se estiver habilitado.
                try {

                    // Copies a text summary before the chooser opens, when
                    // NumberUtils.clipboardEnabled is set. Its failure is caught on its own, so
                    // the image share still goes ahead.
                    if (NumberUtils.clipboardEnabled) {
                        copyResultToClipboard();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //Grava a informação a ser compartilhada
                shareIntent.putExtra(Intent.EXTRA_STREAM, saveBitmapAndGetUri(bmpInicial));
                // The stream extra above carries the FileProvider content URI of the saved PNG;
                // this text travels alongside it.
                String appPlayStore = "Quer mais Resultados? Baixe o APP na Google Play" + "\n" + "https://resultados.example/app";
                shareIntent.putExtra(Intent.EXTRA_TEXT,appPlayStore);
                // Any exception from capturing, saving or starting the chooser ends this branch
                // with a stack trace and no message to the user.
                startActivity(Intent.createChooser(shareIntent,"Resultados"));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

    }


    /**
     * Called when the option dialog is dismissed without a choice. It hides the title card that
     * onMenuItemSelected may have made visible.
     */
    private void onShareCancelled(DialogInterface dialogInterface) {
        updateTitleVisibility(false);
    }


    private void onPreviousClick(View v) {
        try {
            // Steps back one from the number on screen, e.g. "2500" gives "2499". Text that does
            // not parse as an int goes to the toast. There is no lower bound, so from 1 it asks
            // for key "0".
            String prevContest = String.valueOf(Integer.parseInt(contestNumberView.getText().toString()) - 1);
            loadContest(prevContest);
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
        }
    }

    private void onNextClick(View v) {
        try {
            // Steps forward one. If that key does not exist, no callback fires; since the old
            // listener was removed, the screen keeps the contest it shows.
            String nextContest = String.valueOf(Integer.parseInt(contestNumberView.getText().toString()) + 1);
            loadContest(nextContest);
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
        }
    }

    // Mostra o cartão de titulo com o nome do jogo da mania, ou o esconde.
    private void updateTitleVisibility(boolean show) {
        if (show) {
            try {
                // Shows the card only when the stored name is non-empty; otherwise the card keeps
                // whatever visibility it had.
                String nomeMania = AppUtils.getPrefString(requireActivity(), "nomemania", "nomemania");
                if (!nomeMania.isEmpty()) {
                    titleView.setText(nomeMania);
                    titleCard.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // GONE rather than INVISIBLE, so the card takes no space in the layout while
                // hidden.
                titleCard.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

//***********************************************
//***********LOADING RESULT**********************
//***********************************************

    private void loadLatestResult() {
        // Carrega o último resultado registrado no banco de dados, usando Firebase.
        // Ouve mudanças nos filhos desse nó no banco de dados
        // Quando houver um novo resultado (um novo filho é adicionado),
        // Cria um novo objeto Lotomania a partir do snapshot do banco de dados
        // Atualiza as estatísticas e as dezenas repetidas com base no resultado da Lotomania
        // Lida com a lógica de prêmio baseada no prêmio de 20 acertos (acumulou, Aguardando Rateio, ou ganhadores)
        // Atualiza os detalhes do concurso na interface do usuário, como número do concurso e bolas sorteadas
        // Atualiza os prêmios por cada categoria de acertos, se o resultado completo estiver disponível
        // Se houver ganhadores, atualiza os detalhes de ganhadores na interface do usuário

        database = DatabaseProvider.getReference();
        // orderByKey with limitToLast(1) keeps a window of the single last key. Firebase sorts
        // keys that parse as 32-bit integers numerically, so with numeric contest keys this is the
        // highest contest. When a newer key arrives, it enters the window and onChildAdded fires
        // again.
        resultQuery = database.child("lotomania").orderByKey()
                .limitToLast(1);
        // Kept in resultListener so that onDestroyView, loadContest and searchContest can remove
        // it.
        resultListener = resultQuery
                .addChildEventListener(new ChildEventListener() {

                    // Runs for the contest first in the window and again whenever a newer key
                    // enters it. Each run rewrites the whole screen from the snapshot.
                    @Override
                    public void onChildAdded(@NonNull com.google.firebase.database.DataSnapshot snapshot, @Nullable String previousChildName) {
                        // Atribui o objeto Result criado a partir do sorteio a uma variavel.
                        currentResult= snapshot.getValue(Lotomania.class);
                        // If the snapshot maps to null, the callback stops here with an exception,
                        // before any view changes.
                        Objects.requireNonNull(currentResult);
                        // Sets the static field shared by all instances. A non-numeric contest
                        // number throws here, before statistics or views are touched.
                        currentContest = Integer.parseInt(currentResult.getConcurso().getNumero());
                        // updates statistical data
                        updateStatistics(currentResult);

                        // Starts the previous-contest query. Its answer arrives later and updates
                        // repeatedView on its own.
                        checkRepeatedNumbers(currentResult);

                        // Verifica se não há ganhadores de 20 acertos.
                        // Significando que o prêmio acumulou
                        if (currentResult.getConcurso().getPremiacao().acertos_20.getGanhadores().equals(("0"))) {

                            // When acertos_20 winners equal "0", the status and the 20-hit row
                            // show the accumulated state and the prize shows a placeholder.
                            prizeStatusView.setText("ACUMULOU !!");
                            winners20View.setText("Acumulou !!");
                            prize20View.setText("---");
                            try {
                                // Seta a cor do Texto do status do Resultado.
                                prizeStatusView.setTextColor(NumberUtils.getColorCompat(getActivity(),R.color.viridian));
                            } catch(Exception e){
                                e.printStackTrace();
                            }
                        } else {
                            // Verifica se existe o rateio.
                            if (currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores().equals("Aguardando Rateio")) {
                                // When the winners text is "Aguardando Rateio", the 20-hit row
                                // shows placeholders and the status turns red instead of viridian.
                                prize20View.setText("---");
                                winners20View.setText("---");
                                prizeStatusView.setText("Aguardando Rateio");
                               prizeStatusView.setTextColor(Color.RED);
                            }else {
                                // Verifica se existe ganhadores para os 20 numeros e exibe seu valor
                                try {
                                    // Seta a cor do Texto do status do Resultado.
                                    prizeStatusView.setTextColor(NumberUtils.getColorCompat(getActivity(),R.color.viridian));
                                }catch(Exception e){
                                    e.printStackTrace();
                                }
                                try {
                                    prizeStatusView.setVisibility(View.VISIBLE);
                                    // Any other value must parse as an int: above 1 gets the
                                    // plural label, and 1 or less the singular. For example, "3"
                                    // gives "3 Ganhadores" and "1" gives "1 Ganhador".
                                    if (Integer.parseInt(currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores()) > 1) {

                                        prizeStatusView.setText(currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores() + " Ganhadores");
                                        prize20View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_20().getValor_pago());
                                        winners20View.setText(currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores());

                                    } else {

                                        prizeStatusView.setText(currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores() + " Ganhador");
                                        prize20View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_20().getValor_pago());
                                        winners20View.setText(currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores());

                                    }
                                } catch (Exception e) {
                                    // A non-numeric winner count lands here: a toast shows, the
                                    // status view is hidden, and the 20-hit prize and winner views
                                    // keep their earlier text.
                                    Toast.makeText(getContext(), "Erro ao carregar Acumulou", Toast.LENGTH_LONG).show();
                                    prizeStatusView.setVisibility(View.INVISIBLE);
                                }


                            }
                        }
                        // atualiza o numero do Concurso
                        contestNumberView.setText(currentResult.getConcurso().getNumero());
                        // atualiza o titulo do layout
                        resultHeaderView.setText("Resultado (" + currentResult.getConcurso().getData() + ")");
                        // atualiza as bolas
                        ball1.setText(currentResult.getConcurso().getDezenas().get(0));
                        // Indexes 0 to 19 need a list of at least 20 numbers. A shorter list
                        // throws at the first missing index, ending the callback with later balls
                        // and all details unchanged.
                        ball2.setText(currentResult.getConcurso().getDezenas().get(1));
                        ball3.setText(currentResult.getConcurso().getDezenas().get(2));
                        ball4.setText(currentResult.getConcurso().getDezenas().get(3));
                        ball5.setText(currentResult.getConcurso().getDezenas().get(4));
                        ball6.setText(currentResult.getConcurso().getDezenas().get(5));
                        ball7.setText(currentResult.getConcurso().getDezenas().get(6));
                        ball8.setText(currentResult.getConcurso().getDezenas().get(7));
                        ball9.setText(currentResult.getConcurso().getDezenas().get(8));
                        ball10.setText(currentResult.getConcurso().getDezenas().get(9));
                        ball11.setText(currentResult.getConcurso().getDezenas().get(10));
                        ball12.setText(currentResult.getConcurso().getDezenas().get(11));
                        ball13.setText(currentResult.getConcurso().getDezenas().get(12));
                        ball14.setText(currentResult.getConcurso().getDezenas().get(13));
                        ball15.setText(currentResult.getConcurso().getDezenas().get(14));
                        ball16.setText(currentResult.getConcurso().getDezenas().get(15));
                        ball17.setText(currentResult.getConcurso().getDezenas().get(16));
                        ball18.setText(currentResult.getConcurso().getDezenas().get(17));
                        ball19.setText(currentResult.getConcurso().getDezenas().get(18));
                        ball20.setText(currentResult.getConcurso().getDezenas().get(19));
                        // Sem resultado completo, os detalhes ficam sem valor.
                        if (currentResult.getResultado_completo().equals(("0"))) {
                            // When resultado_completo is "0", every detail view gets a
                            // placeholder, and winnersLayout keeps the visibility left by the
                            // previous load.
                            cityView.setText("---");
                            nextEstimatedView.setText("---");
                            nextDateView.setText("---");
                            accumulatedView.setText("---");
                            prize19View.setText("---");
                            prize18View.setText("---");
                            prize17View.setText("---");
                            prize16View.setText("---");
                            prize15View.setText("---");
                            prize0View.setText("---");
                            winners19View.setText("---");
                            winners18View.setText("---");
                            winners17View.setText("---");
                            winners16View.setText("---");
                            winners15View.setText("---");
                            winners0View.setText("---");
                            winnersDetailView.setText("---");
                            collectionView.setText("---");

                        } else {
                            // Any other value fills the details. These reads sit outside any try,
                            // so proximo_concurso and every prize tier must be present whenever
                            // the result is not "0".
                            cityView.setText("Sorteio Realizado em " + currentResult.getConcurso().getCidade());
                            nextDateView.setText(currentResult.getProximo_concurso().getData());
                            nextEstimatedView.setText("R$ " + currentResult.getProximo_concurso().getValor_estimado());
                            accumulatedView.setText("R$ " + currentResult.getConcurso().getValor_acumulado());
                            collectionView.setText("R$ " + currentResult.getConcurso().getArrecadacao_total());

                            // Atualiza os prêmios e os ganhadores.
                            prize19View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_19().getValor_pago());
                            prize18View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_18().getValor_pago());
                            prize17View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_17().getValor_pago());
                            prize16View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_16().getValor_pago());
                            prize15View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_15().getValor_pago());
                            prize0View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_0().getValor_pago());
                            winners19View.setText(currentResult.getConcurso().getPremiacao().getAcertos_19().getGanhadores());
                            winners18View.setText(currentResult.getConcurso().getPremiacao().getAcertos_18().getGanhadores());
                            winners17View.setText(currentResult.getConcurso().getPremiacao().getAcertos_17().getGanhadores());
                            winners16View.setText(currentResult.getConcurso().getPremiacao().getAcertos_16().getGanhadores());
                            winners15View.setText(currentResult.getConcurso().getPremiacao().getAcertos_15().getGanhadores());
                            winners0View.setText(currentResult.getConcurso().getPremiacao().getAcertos_0().getGanhadores());
                            // Apenas carrega e adiciona campo de detalhamento de ganhadores e locais onde se ganhou
                            // Os dados dos ganhadores só vao aparecer se não tiver acumulado e não tiver esperando rateio.
                            if (currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores().equals(("0")) || currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores().equals("Aguardando Rateio")) {

                                // Zero or pending 20-hit winners hide the detail layout at this
                                // point.
                                winnersLayout.setVisibility(View.GONE);

                            } else {

                                // Only resultado_completo "2" lists the winner cities here; any
                                // other complete value shows the not-registered text.
                                if (currentResult.getResultado_completo().equals(("2"))) {

                                    try {

                                        winnersLayout.setVisibility(View.VISIBLE);
                                        winnersDetailView.setText("");
                                        List<Ganhadores> ganhadores = currentResult.getConcurso().getPremiacao().ganhadores;
                                        // Each winner entry adds a marker, its city, " | " and its
                                        // winner count, one per line. An empty list leaves the
                                        // view blank but visible.
                                        for (int index = 0; index < ganhadores.toArray().length; index++) {
                                            winnersDetailView.append("\uD83D\uDE0E " + ganhadores.get(index).getCidade() + " | " + ganhadores.get(index).getNumero_ganhadores());
                                            winnersDetailView.append("\n");
                                        }
                                    } catch (Exception e) {
                                        // A null list or entry ends the loop here and replaces any
                                        // partial lines with the not-registered text.
                                        winnersDetailView.setText("Detalhamento Não Cadastrado");
                                    }
                                }else{

                                        winnersLayout.setVisibility(View.VISIBLE);
                                        winnersDetailView.setText("Detalhamento Não Cadastrado");

                                }

                            }
                            //Valida se tem prêmios para acertos 20 a 0 de modo a exibir o layout e prêmios.
                                try {

                                        // Runs after the block above and sets both winnersLayout
                                        // visibility and the detail text on each of its paths,
                                        // catch included, so its outcome is what stays on screen.
                                        if (currentResult.getConcurso().getPremiacao().acertos_0.getGanhadores().equals(("Aguardando Rateio"))) {

                                            winnersLayout.setVisibility(View.GONE);
                                            winnersDetailView.setText("Detalhamento Não Cadastrado");

                                        } else {


                                            // The layout is hidden only when both tiers parse to
                                            // zero or less. && skips the second parse when
                                            // acertos_0 is above zero. For example, acertos_0 "0"
                                            // with acertos_20 "Aguardando Rateio" makes that parse
                                            // throw, and the outer catch hides the layout.
                                            // acertos_0 "2" shows the list whatever acertos_20
                                            // holds.
                                            if (Integer.parseInt(currentResult.getConcurso().getPremiacao().acertos_0.getGanhadores()) <= 0
                                                    && Integer.parseInt(currentResult.getConcurso().getPremiacao().acertos_20.getGanhadores()) <= 0) {

                                                    winnersLayout.setVisibility(View.GONE);
                                                    winnersDetailView.setText("Detalhamento Não Cadastrado");
                                            }else {


                                                try {

                                                    winnersLayout.setVisibility(View.VISIBLE);
                                                    winnersDetailView.setText("");
                                                    List<Ganhadores> ganhadores = currentResult.getConcurso().getPremiacao().ganhadores;
                                                    for (int index = 0; index < ganhadores.toArray().length; index++) {
                                                        winnersDetailView.append("\uD83D\uDE0E " + ganhadores.get(index).getCidade() + " | " + ganhadores.get(index).getNumero_ganhadores());
                                                        winnersDetailView.append("\n");
                                                    }
                                                } catch (Exception e) {
                                                    winnersDetailView.setText("Detalhamento Não Cadastrado");
                                                }
                                            }
                                        }
                                } catch (Exception e) {
                                    // Reached on a parse failure or a missing tier. The layout is
                                    // hidden.
                                    winnersLayout.setVisibility(View.GONE);
                                    winnersDetailView.setText("Detalhamento Não Cadastrado");
                                }

                        }
                    }

                    /**
                     * @Fazemos o mesmo que em cima.
                     */
                    @Override
                    public void onChildChanged(@NonNull com.google.firebase.database.DataSnapshot snapshot, @Nullable String previousChildName) {
                        // Atribui o objeto Result criado a partir do sorteio a uma variavel.
                        currentResult= snapshot.getValue(Lotomania.class);
                        // Parses the contest number into the static field again; the rest of this
                        // method rebuilds every view from the changed snapshot.
                        currentContest = Integer.parseInt(currentResult.getConcurso().getNumero());
                        // updates statistical data
                        updateStatistics(currentResult);

                        // Removes and re-adds the previous-contest listener, so the repeated count
                        // is recomputed against the changed numbers.
                        checkRepeatedNumbers(currentResult);

                        // Verifica se não há ganhadores de 20 acertos.
                        // Significando que o prêmio acumulou
                        if (currentResult.getConcurso().getPremiacao().acertos_20.getGanhadores().equals(("0"))) {

                            // Same three-way split on acertos_20 winners as onChildAdded: "0",
                            // "Aguardando Rateio", or a number.
                            prizeStatusView.setText("ACUMULOU !!");
                            winners20View.setText("Acumulou !!");
                            prize20View.setText("---");
                            try {
                                // Seta a cor do Texto do status do Resultado.
                                prizeStatusView.setTextColor(NumberUtils.getColorCompat(getActivity(),R.color.viridian));
                            } catch(Exception e){
                                e.printStackTrace();
                            }
                        } else {
                            // Verifica se existe o rateio.
                            if (currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores().equals("Aguardando Rateio")) {
                                prize20View.setText("---");
                                winners20View.setText("---");
                                prizeStatusView.setText("Aguardando Rateio");
                                // Color.RED is a fixed colour, unlike the viridian resource used
                                // in the other branches.
                                prizeStatusView.setTextColor(Color.RED);
                            }else {
                                // Verifica se existe ganhadores para os 20 numeros e exibe seu valor
                                try {
                                    // Seta a cor do Texto do status do Resultado.
                                    prizeStatusView.setTextColor(NumberUtils.getColorCompat(getActivity(),R.color.viridian));
                                }catch(Exception e){
                                    e.printStackTrace();
                                }
                                try {
                                    prizeStatusView.setVisibility(View.VISIBLE);
                                    // A parsing failure here falls to the catch below, which hides
                                    // prizeStatusView.
                                    if (Integer.parseInt(currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores()) > 1) {

                                        prizeStatusView.setText(currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores() + " Ganhadores");
                                        prize20View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_20().getValor_pago());
                                        winners20View.setText(currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores());

                                    } else {

                                        prizeStatusView.setText(currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores() + " Ganhador");
                                        prize20View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_20().getValor_pago());
                                        winners20View.setText(currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores());

                                    }
                                } catch (Exception e) {
                                    Toast.makeText(getContext(), "Erro ao carregar Acumulou", Toast.LENGTH_LONG).show();
                                    prizeStatusView.setVisibility(View.INVISIBLE);
                                }


                            }
                        }
                        // atualiza o numero do Concurso
                        contestNumberView.setText(currentResult.getConcurso().getNumero());
                        // atualiza o titulo do layout
                        resultHeaderView.setText("Resultado("+currentResult.getConcurso().getData()+")");
                        // atualiza as bolas
                        ball1.setText(currentResult.getConcurso().getDezenas().get(0));
                        // Balls are set in list order, so ball1 always shows the first entry the
                        // database returns; nothing here sorts them.
                        ball2.setText(currentResult.getConcurso().getDezenas().get(1));
                        ball3.setText(currentResult.getConcurso().getDezenas().get(2));
                        ball4.setText(currentResult.getConcurso().getDezenas().get(3));
                        ball5.setText(currentResult.getConcurso().getDezenas().get(4));
                        ball6.setText(currentResult.getConcurso().getDezenas().get(5));
                        ball7.setText(currentResult.getConcurso().getDezenas().get(6));
                        ball8.setText(currentResult.getConcurso().getDezenas().get(7));
                        ball9.setText(currentResult.getConcurso().getDezenas().get(8));
                        ball10.setText(currentResult.getConcurso().getDezenas().get(9));
                        ball11.setText(currentResult.getConcurso().getDezenas().get(10));
                        ball12.setText(currentResult.getConcurso().getDezenas().get(11));
                        ball13.setText(currentResult.getConcurso().getDezenas().get(12));
                        ball14.setText(currentResult.getConcurso().getDezenas().get(13));
                        ball15.setText(currentResult.getConcurso().getDezenas().get(14));
                        ball16.setText(currentResult.getConcurso().getDezenas().get(15));
                        ball17.setText(currentResult.getConcurso().getDezenas().get(16));
                        ball18.setText(currentResult.getConcurso().getDezenas().get(17));
                        ball19.setText(currentResult.getConcurso().getDezenas().get(18));
                        ball20.setText(currentResult.getConcurso().getDezenas().get(19));
                        // Sem resultado completo, os detalhes ficam sem valor.
                        if (currentResult.getResultado_completo().equals(("0"))) {
                            // Placeholders here also overwrite any winner detail written by an
                            // earlier callback.
                            cityView.setText("---");
                            nextEstimatedView.setText("---");
                            nextDateView.setText("---");
                            accumulatedView.setText("---");
                            prize19View.setText("---");
                            prize18View.setText("---");
                            prize17View.setText("---");
                            prize16View.setText("---");
                            prize15View.setText("---");
                            prize0View.setText("---");
                            winners19View.setText("---");
                            winners18View.setText("---");
                            winners17View.setText("---");
                            winners16View.setText("---");
                            winners15View.setText("---");
                            winners0View.setText("---");
                            winnersDetailView.setText("---");
                            collectionView.setText("---");

                        } else {
                            cityView.setText("Sorteio Realizado em " + currentResult.getConcurso().getCidade());
                            nextDateView.setText(currentResult.getProximo_concurso().getData());
                            nextEstimatedView.setText("R$ " + currentResult.getProximo_concurso().getValor_estimado());
                            accumulatedView.setText("R$ " + currentResult.getConcurso().getValor_acumulado());
                            // Amounts are shown as stored text behind "R$ "; no number formatting
                            // is applied.
                            collectionView.setText("R$ " + currentResult.getConcurso().getArrecadacao_total());

                            // Atualiza os prêmios e os ganhadores.
                            prize19View.setText("R$ "+currentResult.getConcurso().getPremiacao().getAcertos_19().getValor_pago());
                            prize18View.setText("R$ "+currentResult.getConcurso().getPremiacao().getAcertos_18().getValor_pago());
                            prize17View.setText("R$ "+currentResult.getConcurso().getPremiacao().getAcertos_17().getValor_pago());
                            prize16View.setText("R$ "+currentResult.getConcurso().getPremiacao().getAcertos_16().getValor_pago());
                            prize15View.setText("R$ "+currentResult.getConcurso().getPremiacao().getAcertos_15().getValor_pago());
                            prize0View.setText("R$ "+currentResult.getConcurso().getPremiacao().getAcertos_0().getValor_pago());
                            winners19View.setText(currentResult.getConcurso().getPremiacao().getAcertos_19().getGanhadores());
                            winners18View.setText(currentResult.getConcurso().getPremiacao().getAcertos_18().getGanhadores());
                            winners17View.setText(currentResult.getConcurso().getPremiacao().getAcertos_17().getGanhadores());
                            winners16View.setText(currentResult.getConcurso().getPremiacao().getAcertos_16().getGanhadores());
                            winners15View.setText(currentResult.getConcurso().getPremiacao().getAcertos_15().getGanhadores());
                            winners0View.setText(currentResult.getConcurso().getPremiacao().getAcertos_0().getGanhadores());
                            // Apenas carrega e adiciona campo de detalhamento de ganhadores e locais onde se ganhou
                            // Os dados dos ganhadores só vao aparecer se não tiver acumulado e não tiver esperando rateio.
                            if (currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores().equals(("0")) || currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores().equals("Aguardando Rateio")) {

                                // Hidden here for zero or pending 20-hit winners; the check
                                // further down may still show it again.
                                winnersLayout.setVisibility(View.GONE);

                            } else {

                                if (currentResult.getResultado_completo().equals(("2"))) {

                                    try {

                                        winnersLayout.setVisibility(View.VISIBLE);
                                        winnersDetailView.setText("");
                                        List<Ganhadores> ganhadores = currentResult.getConcurso().getPremiacao().ganhadores;
                                        for (int index = 0; index < ganhadores.toArray().length; index++) {
                                            winnersDetailView.append("\uD83D\uDE0E " + ganhadores.get(index).getCidade() + " | " + ganhadores.get(index).getNumero_ganhadores());
                                            winnersDetailView.append("\n");
                                        }
                                    } catch (Exception e) {
                                        winnersDetailView.setText("Detalhamento Não Cadastrado");
                                    }
                                }else{

                                    winnersLayout.setVisibility(View.VISIBLE);
                                    // Complete results other than "2" show the layout with the
                                    // not-registered text at this point.
                                    winnersDetailView.setText("Detalhamento Não Cadastrado");

                                }

                            }
                            //Valida se tem prêmios para acertos 20 a 0 de modo a exibir o layout e prêmios.
                            try {

                                // acertos_0 winners "Aguardando Rateio" hides the layout
                                // regardless of the 20-hit tier.
                                if (currentResult.getConcurso().getPremiacao().acertos_0.getGanhadores().equals(("Aguardando Rateio"))) {

                                    winnersLayout.setVisibility(View.GONE);
                                    winnersDetailView.setText("Detalhamento Não Cadastrado");

                                } else {


                                    // Both tiers zero or less hides the layout. Any non-numeric
                                    // value reaching a parse throws to the catch at the end.
                                    if (Integer.parseInt(currentResult.getConcurso().getPremiacao().acertos_0.getGanhadores()) <= 0
                                            && Integer.parseInt(currentResult.getConcurso().getPremiacao().acertos_20.getGanhadores()) <= 0) {

                                            winnersLayout.setVisibility(View.GONE);
                                            winnersDetailView.setText("Detalhamento Não Cadastrado");
                                    }else {


                                        try {

                                            winnersLayout.setVisibility(View.VISIBLE);
                                            winnersDetailView.setText("");
                                            List<Ganhadores> ganhadores = currentResult.getConcurso().getPremiacao().ganhadores;
                                            for (int index = 0; index < ganhadores.toArray().length; index++) {
                                                winnersDetailView.append("\uD83D\uDE0E " + ganhadores.get(index).getCidade() + " | " + ganhadores.get(index).getNumero_ganhadores());
                                                winnersDetailView.append("\n");
                                            }
                                        } catch (Exception e) {
                                            // A null ganhadores list shows the not-registered text
                                            // inside a visible layout.
                                            winnersDetailView.setText("Detalhamento Não Cadastrado");
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Same fallback as in onChildAdded: the layout is hidden and the
                                // not-registered text is set.
                                winnersLayout.setVisibility(View.GONE);
                                winnersDetailView.setText("Detalhamento Não Cadastrado");
                            }

                        }
                    }

                    /**
                     *@Não utilizado.
                     */
                    @Override
                    public void onChildRemoved(@NonNull com.google.firebase.database.DataSnapshot snapshot) {
                    }

                    /**
                     *@Não utilizado.
                     */
                    @Override
                    public void onChildMoved(@NonNull com.google.firebase.database.DataSnapshot snapshot, @Nullable String previousChildName) {
                    }

                    /**
                     *@Não utilizado.
                     */
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });
    }

    /**
     * Loads one contest by key with an equalTo query and redraws the screen with the same steps as
     * loadLatestResult. The earlier result listener is removed first, so only this key updates the
     * views.
     */
    private void loadContest(String number) {
        // Carrega o resultado do concurso informado, usando Firebase.
        // Busca o nó com o número correspondente
        // Ouve mudanças nos filhos desse nó no banco de dados
        // Quando houver um novo resultado (um novo filho é adicionado),
        // Cria um novo objeto Lotomania a partir do snapshot do banco de dados
        // Atualiza as estatísticas e as dezenas repetidas com base no resultado da Lotomania
        // Lida com a lógica de prêmio baseada no prêmio de 20 acertos (acumulou, Aguardando Rateio, ou ganhadores)
        // Atualiza os detalhes do concurso na interface do usuário, como número do concurso e bolas sorteadas
        // Atualiza os prêmios por cada categoria de acertos, se o resultado completo estiver disponível
        // Se houver ganhadores, atualiza os detalhes de ganhadores na interface do usuário

        database = DatabaseProvider.getReference();
            // Whichever result listener is current (from loadLatestResult, a search or an earlier
            // navigation) is removed here.
            removeListener(resultQuery, resultListener);
            // equalTo on the key selects at most one child. With no match, nothing fires and the
            // views keep the previous contest.
            resultQuery = database.child("lotomania").orderByKey()
                    .equalTo(number);
            // Stored so the next navigation, a search or onDestroyView can remove this listener.
            resultListener = resultQuery
                    .addChildEventListener(new ChildEventListener() {

                        // Fires once the requested child is found and writes every view, as the
                        // latest-result listener does.
                        @Override
                        public void onChildAdded(@NonNull com.google.firebase.database.DataSnapshot snapshot, @Nullable String previousChildName) {
                            // Atribui o objeto Result criado a partir do sorteio a uma variavel, resetando a anterior para não mistura os dados.
                            currentResult=null;
                            // The field is cleared just above, so if getValue throws, it is left
                            // null rather than holding the previous contest.
                            currentResult= snapshot.getValue(Lotomania.class);
                            // A snapshot that maps to null stops the callback here, before
                            // statistics and views change.
                            Objects.requireNonNull(currentResult);
                            currentContest = Integer.parseInt(currentResult.getConcurso().getNumero());
                            // updates statistical data
                            updateStatistics(currentResult);

                            // The previous key is computed inside checkRepeatedNumbers from the
                            // contest number in the snapshot, not from the requested key.
                            checkRepeatedNumbers(currentResult);

                            // Verifica se não há ganhadores de 20 acertos.
                            // Significando que o prêmio acumulou
                            if (currentResult.getConcurso().getPremiacao().acertos_20.getGanhadores().equals(("0"))) {

                                // Accumulated case: acertos_20 has no winners, so the status reads
                                // as accumulated and the prize is a placeholder.
                                prizeStatusView.setText("ACUMULOU !!");
                                winners20View.setText("Acumulou !!");
                                prize20View.setText("---");
                                try {
                                    // Seta a cor do Texto do status do Resultado.
                                    prizeStatusView.setTextColor(NumberUtils.getColorCompat(getActivity(),R.color.viridian));
                                } catch(Exception e){
                                    e.printStackTrace();
                                }
                            } else {
                                // Verifica se existe o rateio.
                                if (currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores().equals("Aguardando Rateio")) {
                                    prize20View.setText("---");
                                    winners20View.setText("---");
                                    prizeStatusView.setText("Aguardando Rateio");
                                    // The pending case paints the status red; later loads set
                                    // viridian again in the other branches.
                                    prizeStatusView.setTextColor(Color.RED);
                                }else {
                                    // Verifica se existe ganhadores para os 20 numeros e exibe seu valor
                                    try {
                                        // Seta a cor do Texto do status do Resultado.
                                        prizeStatusView.setTextColor(NumberUtils.getColorCompat(getActivity(),R.color.viridian));
                                    }catch(Exception e){
                                        e.printStackTrace();
                                    }
                                    try {
                                        prizeStatusView.setVisibility(View.VISIBLE);
                                        // For example, "2" gives the plural label with the paid
                                        // value behind "R$ ". A parse failure goes to the catch
                                        // below.
                                        if (Integer.parseInt(currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores()) > 1) {

                                            prizeStatusView.setText(currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores() + " Ganhadores");
                                            prize20View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_20().getValor_pago());
                                            winners20View.setText(currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores());

                                        } else {

                                            prizeStatusView.setText(currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores() + " Ganhador");
                                            prize20View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_20().getValor_pago());
                                            winners20View.setText(currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores());

                                        }
                                    } catch (Exception e) {
                                        Toast.makeText(getContext(), "Erro ao carregar Acumulou", Toast.LENGTH_LONG).show();
                                        // INVISIBLE keeps the status view's space in the layout
                                        // while hiding its text.
                                        prizeStatusView.setVisibility(View.INVISIBLE);
                                    }


                                }
                            }
                            // atualiza o numero do Concurso
                            contestNumberView.setText(currentResult.getConcurso().getNumero());
                            // atualiza o titulo do layout
                            resultHeaderView.setText("Resultado(" + currentResult.getConcurso().getData() + ")");
                            // atualiza as bolas
                            ball1.setText(currentResult.getConcurso().getDezenas().get(0));
                            // Balls 1 to 20 come from list indexes 0 to 19 in the stored order.
                            ball2.setText(currentResult.getConcurso().getDezenas().get(1));
                            ball3.setText(currentResult.getConcurso().getDezenas().get(2));
                            ball4.setText(currentResult.getConcurso().getDezenas().get(3));
                            ball5.setText(currentResult.getConcurso().getDezenas().get(4));
                            ball6.setText(currentResult.getConcurso().getDezenas().get(5));
                            ball7.setText(currentResult.getConcurso().getDezenas().get(6));
                            ball8.setText(currentResult.getConcurso().getDezenas().get(7));
                            ball9.setText(currentResult.getConcurso().getDezenas().get(8));
                            ball10.setText(currentResult.getConcurso().getDezenas().get(9));
                            ball11.setText(currentResult.getConcurso().getDezenas().get(10));
                            ball12.setText(currentResult.getConcurso().getDezenas().get(11));
                            ball13.setText(currentResult.getConcurso().getDezenas().get(12));
                            ball14.setText(currentResult.getConcurso().getDezenas().get(13));
                            ball15.setText(currentResult.getConcurso().getDezenas().get(14));
                            ball16.setText(currentResult.getConcurso().getDezenas().get(15));
                            ball17.setText(currentResult.getConcurso().getDezenas().get(16));
                            ball18.setText(currentResult.getConcurso().getDezenas().get(17));
                            ball19.setText(currentResult.getConcurso().getDezenas().get(18));
                            ball20.setText(currentResult.getConcurso().getDezenas().get(19));
                            // Sem resultado completo, os detalhes ficam sem valor.
                            if (currentResult.getResultado_completo().equals(("0"))) {

                                // Only the numbers are known for resultado_completo "0", so every
                                // detail and winner field gets the placeholder.
                                cityView.setText("---");
                                nextEstimatedView.setText("---");
                                nextDateView.setText("---");
                                accumulatedView.setText("---");
                                prize19View.setText("---");
                                prize18View.setText("---");
                                prize17View.setText("---");
                                prize16View.setText("---");
                                prize15View.setText("---");
                                prize0View.setText("---");
                                winners19View.setText("---");
                                winners18View.setText("---");
                                winners17View.setText("---");
                                winners16View.setText("---");
                                winners15View.setText("---");
                                winners0View.setText("---");
                                winnersDetailView.setText("---");
                                collectionView.setText("---");

                            } else {
                                // Complete result: city, next contest date and estimate,
                                // accumulated value and total collection are read unguarded, so
                                // each must be present in the snapshot.
                                cityView.setText("Sorteio Realizado em " + currentResult.getConcurso().getCidade());
                                nextDateView.setText(currentResult.getProximo_concurso().getData());
                                nextEstimatedView.setText("R$ " + currentResult.getProximo_concurso().getValor_estimado());
                                accumulatedView.setText("R$ " + currentResult.getConcurso().getValor_acumulado());
                                collectionView.setText("R$ " + currentResult.getConcurso().getArrecadacao_total());

                                // Atualiza os prêmios e os ganhadores.
                                prize19View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_19().getValor_pago());
                                prize18View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_18().getValor_pago());
                                prize17View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_17().getValor_pago());
                                prize16View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_16().getValor_pago());
                                prize15View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_15().getValor_pago());
                                prize0View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_0().getValor_pago());
                                winners19View.setText(currentResult.getConcurso().getPremiacao().getAcertos_19().getGanhadores());
                                winners18View.setText(currentResult.getConcurso().getPremiacao().getAcertos_18().getGanhadores());
                                winners17View.setText(currentResult.getConcurso().getPremiacao().getAcertos_17().getGanhadores());
                                winners16View.setText(currentResult.getConcurso().getPremiacao().getAcertos_16().getGanhadores());
                                winners15View.setText(currentResult.getConcurso().getPremiacao().getAcertos_15().getGanhadores());
                                winners0View.setText(currentResult.getConcurso().getPremiacao().getAcertos_0().getGanhadores());
                                // Apenas carrega e adiciona campo de detalhamento de ganhadores e locais onde se ganhou
                                // Os dados dos ganhadores só vao aparecer se não tiver acumulado e não tiver esperando rateio.
                                if (currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores().equals(("0")) || currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores().equals("Aguardando Rateio")) {

                                    // The detail layout is hidden for zero or pending 20-hit
                                    // winners before the second check below.
                                    winnersLayout.setVisibility(View.GONE);

                                } else {

                                    if (currentResult.getResultado_completo().equals(("2"))) {

                                        try {

                                            winnersLayout.setVisibility(View.VISIBLE);
                                            winnersDetailView.setText("");
                                            List<Ganhadores> ganhadores = currentResult.getConcurso().getPremiacao().ganhadores;
                                            for (int index = 0; index < ganhadores.toArray().length; index++) {
                                                winnersDetailView.append("\uD83D\uDE0E " + ganhadores.get(index).getCidade() + " | " + ganhadores.get(index).getNumero_ganhadores());
                                                winnersDetailView.append("\n");
                                            }
                                        } catch (Exception e) {
                                            winnersDetailView.setText("Detalhamento Não Cadastrado");
                                        }
                                    }else{

                                        winnersLayout.setVisibility(View.VISIBLE);
                                        // Any complete value other than "2" shows the layout with
                                        // the not-registered text.
                                        winnersDetailView.setText("Detalhamento Não Cadastrado");

                                    }

                                }
                                //Valida se tem prêmios para acertos 20 a 0 de modo a exibir o layout e prêmios.
                                try {

                                    // Second visibility decision, keyed on acertos_0 first and
                                    // acertos_20 second.
                                    if (currentResult.getConcurso().getPremiacao().acertos_0.getGanhadores().equals(("Aguardando Rateio"))) {

                                        winnersLayout.setVisibility(View.GONE);
                                        winnersDetailView.setText("Detalhamento Não Cadastrado");

                                    } else {


                                        // For example, acertos_0 "1" skips the second parse and
                                        // shows the list, while acertos_0 "0" with acertos_20 "0"
                                        // hides the layout.
                                        if (Integer.parseInt(currentResult.getConcurso().getPremiacao().acertos_0.getGanhadores()) <= 0
                                                && Integer.parseInt(currentResult.getConcurso().getPremiacao().acertos_20.getGanhadores()) <= 0) {

                                                winnersLayout.setVisibility(View.GONE);
                                                winnersDetailView.setText("Detalhamento Não Cadastrado");
                                        }else {


                                            try {

                                                winnersLayout.setVisibility(View.VISIBLE);
                                                winnersDetailView.setText("");
                                                List<Ganhadores> ganhadores = currentResult.getConcurso().getPremiacao().ganhadores;
                                                for (int index = 0; index < ganhadores.toArray().length; index++) {
                                                    winnersDetailView.append("\uD83D\uDE0E " + ganhadores.get(index).getCidade() + " | " + ganhadores.get(index).getNumero_ganhadores());
                                                    winnersDetailView.append("\n");
                                                }
                                            } catch (Exception e) {
                                                winnersDetailView.setText("Detalhamento Não Cadastrado");
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any exception in the second check hides the layout and sets
                                    // the not-registered text.
                                    winnersLayout.setVisibility(View.GONE);
                                    winnersDetailView.setText("Detalhamento Não Cadastrado");
                                }

                            }
                        }

                        /**
                         * @Fazemos o mesmo que em cima.
                         */
                        @Override
                        public void onChildChanged(@NonNull com.google.firebase.database.DataSnapshot snapshot, @Nullable String previousChildName) {
                            // Atribui o objeto Result criado a partir do sorteio a uma variavel.
                            currentResult=null;
                            // As in onChildAdded, the field is cleared before mapping, so a
                            // mapping failure leaves it null.
                            currentResult= snapshot.getValue(Lotomania.class);
                            // Updates the static contest number from the changed snapshot.
                            currentContest = Integer.parseInt(currentResult.getConcurso().getNumero());
                            // updates statistical data
                            updateStatistics(currentResult);

                            // The previous-contest listener is replaced again for the changed
                            // numbers.
                            checkRepeatedNumbers(currentResult);

                            // Verifica se não há ganhadores de 20 acertos.
                            // Significando que o prêmio acumulou
                            if (currentResult.getConcurso().getPremiacao().acertos_20.getGanhadores().equals(("0"))) {

                                // Path for acertos_20 winners "0": accumulated labels and a
                                // placeholder prize.
                                prizeStatusView.setText("ACUMULOU !!");
                                winners20View.setText("Acumulou !!");
                                prize20View.setText("---");
                                try {
                                    // Seta a cor do Texto do status do Resultado.
                                    prizeStatusView.setTextColor(NumberUtils.getColorCompat(getActivity(),R.color.viridian));
                                } catch(Exception e){
                                    e.printStackTrace();
                                }
                            } else {
                                // Verifica se existe o rateio.
                                if (currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores().equals("Aguardando Rateio")) {
                                    prize20View.setText("---");
                                    winners20View.setText("---");
                                    prizeStatusView.setText("Aguardando Rateio");
                                    prizeStatusView.setTextColor(Color.RED);
                                }else {
                                    // Verifica se existe ganhadores para os 20 numeros e exibe seu valor
                                    try {
                                        // Seta a cor do Texto do status do Resultado.
                                        prizeStatusView.setTextColor(NumberUtils.getColorCompat(getActivity(),R.color.viridian));
                                    }catch(Exception e){
                                        e.printStackTrace();
                                    }
                                    try {
                                        prizeStatusView.setVisibility(View.VISIBLE);
                                        // The winner count text is also shown unchanged in
                                        // winners20View, after the plural or singular status
                                        // label.
                                        if (Integer.parseInt(currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores()) > 1) {

                                            prizeStatusView.setText(currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores() + " Ganhadores");
                                            prize20View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_20().getValor_pago());
                                            winners20View.setText(currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores());

                                        } else {

                                            prizeStatusView.setText(currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores() + " Ganhador");
                                            prize20View.setText("R$ " + currentResult.getConcurso().getPremiacao().getAcertos_20().getValor_pago());
                                            winners20View.setText(currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores());

                                        }
                                    } catch (Exception e) {
                                        // A failure here leaves the 20-hit prize and winner views
                                        // with their earlier text.
                                        Toast.makeText(getContext(), "Erro ao carregar Acumulou", Toast.LENGTH_LONG).show();
                                        prizeStatusView.setVisibility(View.INVISIBLE);
                                    }


                                }
                            }
                            // atualiza o numero do Concurso
                            contestNumberView.setText(currentResult.getConcurso().getNumero());
                            // atualiza o titulo do layout
                            resultHeaderView.setText("Resultado("+currentResult.getConcurso().getData()+")");
                            // atualiza as bolas
                            ball1.setText(currentResult.getConcurso().getDezenas().get(0));
                            ball2.setText(currentResult.getConcurso().getDezenas().get(1));
                            ball3.setText(currentResult.getConcurso().getDezenas().get(2));
                            ball4.setText(currentResult.getConcurso().getDezenas().get(3));
                            ball5.setText(currentResult.getConcurso().getDezenas().get(4));
                            ball6.setText(currentResult.getConcurso().getDezenas().get(5));
                            ball7.setText(currentResult.getConcurso().getDezenas().get(6));
                            ball8.setText(currentResult.getConcurso().getDezenas().get(7));
                            ball9.setText(currentResult.getConcurso().getDezenas().get(8));
                            ball10.setText(currentResult.getConcurso().getDezenas().get(9));
                            ball11.setText(currentResult.getConcurso().getDezenas().get(10));
                            ball12.setText(currentResult.getConcurso().getDezenas().get(11));
                            ball13.setText(currentResult.getConcurso().getDezenas().get(12));
                            ball14.setText(currentResult.getConcurso().getDezenas().get(13));
                            ball15.setText(currentResult.getConcurso().getDezenas().get(14));
                            ball16.setText(currentResult.getConcurso().getDezenas().get(15));
                            ball17.setText(currentResult.getConcurso().getDezenas().get(16));
                            ball18.setText(currentResult.getConcurso().getDezenas().get(17));
                            ball19.setText(currentResult.getConcurso().getDezenas().get(18));
                            ball20.setText(currentResult.getConcurso().getDezenas().get(19));
                            // Sem resultado completo, os detalhes ficam sem valor.
                            if (currentResult.getResultado_completo().equals(("0"))) {
                                // Placeholder path for resultado_completo "0"; winnersLayout
                                // visibility is not touched.
                                cityView.setText("---");
                                nextEstimatedView.setText("---");
                                nextDateView.setText("---");
                                accumulatedView.setText("---");
                                prize19View.setText("---");
                                prize18View.setText("---");
                                prize17View.setText("---");
                                prize16View.setText("---");
                                prize15View.setText("---");
                                prize0View.setText("---");
                                winners19View.setText("---");
                                winners18View.setText("---");
                                winners17View.setText("---");
                                winners16View.setText("---");
                                winners15View.setText("---");
                                winners0View.setText("---");
                                winnersDetailView.setText("---");
                                collectionView.setText("---");

                            } else {
                                // The complete-result path reads proximo_concurso and every tier
                                // without a try.
                                cityView.setText("Sorteio Realizado em " + currentResult.getConcurso().getCidade());
                                nextDateView.setText(currentResult.getProximo_concurso().getData());
                                nextEstimatedView.setText("R$ " + currentResult.getProximo_concurso().getValor_estimado());
                                accumulatedView.setText("R$ " + currentResult.getConcurso().getValor_acumulado());
                                collectionView.setText("R$ " + currentResult.getConcurso().getArrecadacao_total());

                                // Atualiza os prêmios e os ganhadores.
                                prize19View.setText("R$ "+currentResult.getConcurso().getPremiacao().getAcertos_19().getValor_pago());
                                prize18View.setText("R$ "+currentResult.getConcurso().getPremiacao().getAcertos_18().getValor_pago());
                                prize17View.setText("R$ "+currentResult.getConcurso().getPremiacao().getAcertos_17().getValor_pago());
                                prize16View.setText("R$ "+currentResult.getConcurso().getPremiacao().getAcertos_16().getValor_pago());
                                prize15View.setText("R$ "+currentResult.getConcurso().getPremiacao().getAcertos_15().getValor_pago());
                                prize0View.setText("R$ "+currentResult.getConcurso().getPremiacao().getAcertos_0().getValor_pago());
                                winners19View.setText(currentResult.getConcurso().getPremiacao().getAcertos_19().getGanhadores());
                                winners18View.setText(currentResult.getConcurso().getPremiacao().getAcertos_18().getGanhadores());
                                winners17View.setText(currentResult.getConcurso().getPremiacao().getAcertos_17().getGanhadores());
                                winners16View.setText(currentResult.getConcurso().getPremiacao().getAcertos_16().getGanhadores());
                                winners15View.setText(currentResult.getConcurso().getPremiacao().getAcertos_15().getGanhadores());
                                winners0View.setText(currentResult.getConcurso().getPremiacao().getAcertos_0().getGanhadores());
                                // Apenas carrega e adiciona campo de detalhamento de ganhadores e locais onde se ganhou
                                // Os dados dos ganhadores só vao aparecer se não tiver acumulado e não tiver esperando rateio.
                                if (currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores().equals(("0")) || currentResult.getConcurso().getPremiacao().getAcertos_20().getGanhadores().equals("Aguardando Rateio")) {

                                    // Zero or pending 20-hit winners hide the layout before the
                                    // acertos_0 check can change it.
                                    winnersLayout.setVisibility(View.GONE);

                                } else {

                                    // Only "2" fills the city list; other complete values show the
                                    // not-registered text.
                                    if (currentResult.getResultado_completo().equals(("2"))) {

                                        try {

                                            winnersLayout.setVisibility(View.VISIBLE);
                                            winnersDetailView.setText("");
                                            List<Ganhadores> ganhadores = currentResult.getConcurso().getPremiacao().ganhadores;
                                            for (int index = 0; index < ganhadores.toArray().length; index++) {
                                                winnersDetailView.append("\uD83D\uDE0E " + ganhadores.get(index).getCidade() + " | " + ganhadores.get(index).getNumero_ganhadores());
                                                winnersDetailView.append("\n");
                                            }
                                        } catch (Exception e) {
                                            winnersDetailView.setText("Detalhamento Não Cadastrado");
                                        }
                                    }else{

                                        winnersLayout.setVisibility(View.VISIBLE);
                                        winnersDetailView.setText("Detalhamento Não Cadastrado");

                                    }

                                }
                                //Valida se tem prêmios para acertos 20 a 0 de modo a exibir o layout e prêmios.
                                try {

                                    // A pending acertos_0 tier hides the layout whatever the
                                    // 20-hit tier holds.
                                    if (currentResult.getConcurso().getPremiacao().acertos_0.getGanhadores().equals(("Aguardando Rateio"))) {

                                        winnersLayout.setVisibility(View.GONE);
                                        winnersDetailView.setText("Detalhamento Não Cadastrado");

                                    } else {


                                        // Short-circuit: when acertos_0 is above zero, acertos_20
                                        // is never parsed and the list is shown.
                                        if (Integer.parseInt(currentResult.getConcurso().getPremiacao().acertos_0.getGanhadores()) <= 0
                                                && Integer.parseInt(currentResult.getConcurso().getPremiacao().acertos_20.getGanhadores()) <= 0) {

                                                winnersLayout.setVisibility(View.GONE);
                                                winnersDetailView.setText("Detalhamento Não Cadastrado");
                                        }else {


                                            try {

                                                winnersLayout.setVisibility(View.VISIBLE);
                                                winnersDetailView.setText("");
                                                List<Ganhadores> ganhadores = currentResult.getConcurso().getPremiacao().ganhadores;
                                                for (int index = 0; index < ganhadores.toArray().length; index++) {
                                                    winnersDetailView.append("\uD83D\uDE0E " + ganhadores.get(index).getCidade() + " | " + ganhadores.get(index).getNumero_ganhadores());
                                                    winnersDetailView.append("\n");
                                                }
                                            } catch (Exception e) {
                                                winnersDetailView.setText("Detalhamento Não Cadastrado");
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // A parse failure or missing tier ends here with the layout
                                    // hidden.
                                    winnersLayout.setVisibility(View.GONE);
                                    winnersDetailView.setText("Detalhamento Não Cadastrado");
                                }

                            }
                        }

                        /**
                         *@Não utilizado.
                         */
                        @Override
                        public void onChildRemoved(@NonNull com.google.firebase.database.DataSnapshot snapshot) {
                        }

                        /**
                         *@Não utilizado.
                         */
                        @Override
                        public void onChildMoved(@NonNull com.google.firebase.database.DataSnapshot snapshot, @Nullable String previousChildName) {
                        }

                        /**
                         *@Não utilizado.
                         */
                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                        }

                    });

    }

//***********************************************
//********************UTILS**********************
//***********************************************

    // Compara as dezenas com as do concurso anterior e mostra quantas se repetiram.
    final void checkRepeatedNumbers(Lotomania result) {
        // Computes the previous key from the result's own contest number and swaps in one listener
        // on it. This try covers only that setup; the callback runs later, outside it.
        try {
            // A local variable shadowing the static currentContest; the static field is not
            // changed here.
            int currentContest = Integer.parseInt(result.getConcurso().getNumero());
            // For example, contest "2500" gives the previous key "2499".
            int previousContest = currentContest - 1;
            String previousContestId = String.valueOf(previousContest);
            // Contest 1 has no predecessor, so the list and label are cleared at once. The query
            // below still runs for key "0", and the callback clears them again if it answers.
            if (result.getConcurso().getNumero().equals("1")) {
                repeatedNumbers.clear();
                repeatedView.setText("");
            }


            // Reassigns the shared database reference that loadLatestResult and loadContest also
            // set.
            database = DatabaseProvider.getReference();
            // Keeps a single previous-contest listener. Without this removal, each load would
            // leave another listener writing to repeatedView.
            removeListener(repeatedQuery, repeatedListener);
            // equalTo on the previous key. If that key does not exist, nothing fires and the label
            // keeps its last text.
            repeatedQuery = database.child("lotomania").orderByKey()
                    .equalTo(previousContestId);
            repeatedListener = repeatedQuery
                    .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull com.google.firebase.database.DataSnapshot snapshot, @Nullable String previousChildName) {
                        // Added and changed are handled alike, so the label updates both on the
                        // first answer and when the previous contest's data changes.
                        onChildChanged(snapshot, previousChildName);
                    }

                    @Override
                    public void onChildChanged(@NonNull com.google.firebase.database.DataSnapshot snapshot, @Nullable String previousChildName) {
                        // The earlier contest's numbers are read here; onChildAdded passes its
                        // snapshot on.
                        Lotomania previousResult = snapshot.getValue(Lotomania.class);
                        // The previous contest's numbers. A snapshot that maps to null throws
                        // here, and the label keeps its old text.
                        List<String> previousContestNumbers = previousResult.getConcurso().getDezenas();
                        // A fresh copy, so retainAll below does not alter the previous result's
                        // own list.
                        repeatedNumbers = new ArrayList<>(previousContestNumbers);

                        // retainAll keeps the previous contest's entries that also occur in this
                        // one, in the previous contest's order. For example, previous 01 02 03 and
                        // current 02 03 04 give [02, 03]. Matching is by exact string.
                        repeatedNumbers.retainAll(result.getConcurso().getDezenas());

                        // Checked again here because the earlier clear ran before this answer
                        // arrived.
                        if (result.getConcurso().getNumero().equals("1")) {
                            repeatedNumbers.clear();

                            repeatedView.setText("");
                        } else {
                            // Size 0 gives the no-repetition text, 2 or more the plural label, and
                            // exactly 1 the singular. For example, size 3 reads "3 Dezenas
                            // Repetidas do Concurso Anterior".
                            if (repeatedNumbers.size() == 0) {
                                repeatedView.setText("Sem repetição! \uD83D\uDC4D");
                            } else if (repeatedNumbers.size() > 1) {
                                repeatedView.setText(repeatedNumbers.size() + " Dezenas Repetidas do Concurso Anterior\n Clique Aqui \uD83D\uDC48");
                            } else {
                                repeatedView.setText(repeatedNumbers.size() + " Dezena Repetida do Concurso Anterior\n Clique Aqui \uD83D\uDC48");
                            }
                        }
                    }
                    @Override
                    public void onChildRemoved(@NonNull com.google.firebase.database.DataSnapshot snapshot) {

                    }
                    @Override
                    public void onChildMoved(@NonNull com.google.firebase.database.DataSnapshot snapshot, @Nullable String previousChildName) {

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Recalcula as estatísticas das dezenas sorteadas.
    final void updateStatistics(Lotomania result) {
        // Resets every list, counter and summary view first so nothing from the previous contest
        // survives, then walks the numbers once. This outer try catches failures in the reset
        // itself.
        try {//Apaga todos os objetos que guardam as dezenas
            sumNumbers.clear();
            evenNumbers.clear();
            oddNumbers.clear();
            primeNumbers.clear();
            fibonacciNumbers.clear();
            // reseta variaveis numericas
            setEvenCount(0);
            setOddCount(0);
            setFibonacciCount(0);
            setSum(0);
            setPrimeCount(0);
            // reseta views
            evenCountView.setText("0");
            oddCountView.setText("0");
            fibonacciCountView.setText("0");
            primeCountView.setText("0");
            sumView.setText("0");
            // reseta listas
            secondRangeNumbers.clear();
            firstRangeNumbers.clear();
            multiplesOf3Numbers.clear();
            // reseta variaveis numericas
            setSecondRangeCount(0);
            setFirstRangeCount(0);
            setMultiplesOf3Count(0);
            // reseta views
            firstRangeView.setText("0");
            secondRangeView.setText("0");
            multiplesOf3View.setText("0");

            // Index into the drawn-number list; the loop rereads the list size on each pass.
            int j = 0;
            // All numbers are added up front, before any parsing, so sumNumbers holds every entry
            // even when some fail to parse.
            sumNumbers.addAll(result.getConcurso().getDezenas());
            while (j < result.getConcurso().getDezenas().size()) {

                try {
                    // Running total: "05", "12" and "33" give 5, 17, then 50, and "00" parses to
                    // 0. sumView is rewritten after each addition.
                    setSum(sum + Integer.parseInt(result.getConcurso().getDezenas().get(j)));
                    sumView.setText(String.valueOf(sum));
                    // Atualiza dados de números pares e ímpares
                    if (NumberUtils.isEven(result.getConcurso().getDezenas().get(j)) == true) {
                        // Each count and its view rise together, so after the loop the view
                        // matches the list size. With no numbers, the views keep the "0" set
                        // above.
                        evenCount += 1;
                        evenNumbers.add(result.getConcurso().getDezenas().get(j));
                        evenCountView.setText(String.valueOf(evenCount));
                    } else {
                        oddCount += 1;
                        oddNumbers.add(result.getConcurso().getDezenas().get(j));
                        oddCountView.setText(String.valueOf(oddCount));
                    }
                    // Atualiza dados de números primos
                    if (NumberUtils.isPrime(result.getConcurso().getDezenas().get(j)) == true) {
                        // Primes are counted independently of the even/odd split, so a number can
                        // appear in several lists.
                        primeCount += 1;
                        primeNumbers.add(result.getConcurso().getDezenas().get(j));
                        primeCountView.setText(String.valueOf(primeCount));
                    }
                    // Atualiza dados de números Fibonacci
                    if (NumberUtils.isFibonacci(result.getConcurso().getDezenas().get(j)) == true) {
                        // Fibonacci membership is decided by NumberUtils.isFibonacci on the string
                        // as stored.
                        fibonacciCount += 1;
                        fibonacciNumbers.add(result.getConcurso().getDezenas().get(j));
                        fibonacciCountView.setText(String.valueOf(fibonacciCount));
                    }
                    // Atualiza dados de números da primeira e da segunda faixa
                    if (NumberUtils.isMolduraLotomania(result.getConcurso().getDezenas().get(j)) == true) {
                        // Every number that gets through this test lands in exactly one of the two
                        // range lists, so their counts add up to the numbers processed.
                        firstRangeCount += 1;
                        firstRangeNumbers.add(result.getConcurso().getDezenas().get(j));
                        firstRangeView.setText(String.valueOf(firstRangeCount));
                    } else {
                        secondRangeCount += 1;
                        secondRangeNumbers.add(result.getConcurso().getDezenas().get(j));
                        secondRangeView.setText(String.valueOf(secondRangeCount));
                    }
                    // Atualiza dados de números múltiplos de 3
                    try {
                        // Has its own try although it is the last test, so a failure here only
                        // loses this number's multiple-of-3 entry.
                        if (NumberUtils.isMultipleOfThree((result.getConcurso().getDezenas().get(j))) == true) {
                            multiplesOf3Count += 1;
                            multiplesOf3Numbers.add(result.getConcurso().getDezenas().get(j));
                            multiplesOf3View.setText(String.valueOf(multiplesOf3Count));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    // A number that fails to parse skips its remaining tests but keeps what was
                    // already counted for it; j++ below still runs.
                    e.printStackTrace();
                }
                j++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Writes the bitmap as a PNG into the app's external pictures folder and returns a
     * FileProvider content URI for it. On IOException it returns null.
     */
    private Uri saveBitmapAndGetUri(Bitmap bitmap) {
        Uri contentUri = null;
        try {
            // The name includes the current time in milliseconds, so each share writes a new file
            // rather than overwriting the last one.
            File file = new File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "resultadosdaloteria" + System.currentTimeMillis() + ".png");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();
            // The authority must match a provider declared for the app. Otherwise getUriForFile
            // throws IllegalArgumentException, which is not an IOException and so leaves this
            // method.
            contentUri = FileProvider.getUriForFile(requireActivity(),
                    "br.loto.apps.resultadosdaloteria.provider",
                    file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return contentUri;
    }





//***********************************************
//********************INIT***********************
//***********************************************

    public static LotomaniaFragment newInstance() {
        return new LotomaniaFragment();
    }

    // Mostra a grade com as dezenas da primeira e da segunda faixa destacadas.
    private void showBallGridDialog() {
        // Inflates a 100-square grid and colours each square by range membership. The two summary
        // views show the counts from the last updateStatistics run.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_megasena_squaregrid, null);
        List<CheckedTextView> squares = new ArrayList<CheckedTextView>();

        CheckedTextView check01 = dialogView.findViewById(R.id.quadrado_check_numero_01);
        CheckedTextView check02 = dialogView.findViewById(R.id.quadrado_check_numero_02);
        CheckedTextView check03 = dialogView.findViewById(R.id.quadrado_check_numero_03);
        CheckedTextView check04 = dialogView.findViewById(R.id.quadrado_check_numero_04);
        CheckedTextView check05 = dialogView.findViewById(R.id.quadrado_check_numero_05);
        CheckedTextView check06 = dialogView.findViewById(R.id.quadrado_check_numero_06);
        CheckedTextView check07 = dialogView.findViewById(R.id.quadrado_check_numero_07);
        CheckedTextView check08 = dialogView.findViewById(R.id.quadrado_check_numero_08);
        CheckedTextView check09 = dialogView.findViewById(R.id.quadrado_check_numero_09);
        CheckedTextView check10 = dialogView.findViewById(R.id.quadrado_check_numero_10);
        CheckedTextView check11 = dialogView.findViewById(R.id.quadrado_check_numero_11);
        CheckedTextView check12 = dialogView.findViewById(R.id.quadrado_check_numero_12);
        CheckedTextView check13 = dialogView.findViewById(R.id.quadrado_check_numero_13);
        CheckedTextView check14 = dialogView.findViewById(R.id.quadrado_check_numero_14);
        CheckedTextView check15 = dialogView.findViewById(R.id.quadrado_check_numero_15);
        CheckedTextView check16 = dialogView.findViewById(R.id.quadrado_check_numero_16);
        CheckedTextView check17 = dialogView.findViewById(R.id.quadrado_check_numero_17);
        CheckedTextView check18 = dialogView.findViewById(R.id.quadrado_check_numero_18);
        CheckedTextView check19 = dialogView.findViewById(R.id.quadrado_check_numero_19);
        CheckedTextView check20 = dialogView.findViewById(R.id.quadrado_check_numero_20);
        CheckedTextView check21 = dialogView.findViewById(R.id.quadrado_check_numero_21);
        CheckedTextView check22 = dialogView.findViewById(R.id.quadrado_check_numero_22);
        CheckedTextView check23 = dialogView.findViewById(R.id.quadrado_check_numero_23);
        CheckedTextView check24 = dialogView.findViewById(R.id.quadrado_check_numero_24);
        CheckedTextView check25 = dialogView.findViewById(R.id.quadrado_check_numero_25);
        CheckedTextView check26 = dialogView.findViewById(R.id.quadrado_check_numero_26);
        CheckedTextView check27 = dialogView.findViewById(R.id.quadrado_check_numero_27);
        CheckedTextView check28 = dialogView.findViewById(R.id.quadrado_check_numero_28);
        CheckedTextView check29 = dialogView.findViewById(R.id.quadrado_check_numero_29);
        CheckedTextView check30 = dialogView.findViewById(R.id.quadrado_check_numero_30);
        CheckedTextView check31 = dialogView.findViewById(R.id.quadrado_check_numero_31);
        CheckedTextView check32 = dialogView.findViewById(R.id.quadrado_check_numero_32);
        CheckedTextView check33 = dialogView.findViewById(R.id.quadrado_check_numero_33);
        CheckedTextView check34 = dialogView.findViewById(R.id.quadrado_check_numero_34);
        CheckedTextView check35 = dialogView.findViewById(R.id.quadrado_check_numero_35);
        CheckedTextView check36 = dialogView.findViewById(R.id.quadrado_check_numero_36);
        CheckedTextView check37 = dialogView.findViewById(R.id.quadrado_check_numero_37);
        CheckedTextView check38 = dialogView.findViewById(R.id.quadrado_check_numero_38);
        CheckedTextView check39 = dialogView.findViewById(R.id.quadrado_check_numero_39);
        CheckedTextView check40 = dialogView.findViewById(R.id.quadrado_check_numero_40);
        CheckedTextView check41 = dialogView.findViewById(R.id.quadrado_check_numero_41);
        CheckedTextView check42 = dialogView.findViewById(R.id.quadrado_check_numero_42);
        CheckedTextView check43 = dialogView.findViewById(R.id.quadrado_check_numero_43);
        CheckedTextView check44 = dialogView.findViewById(R.id.quadrado_check_numero_44);
        CheckedTextView check45 = dialogView.findViewById(R.id.quadrado_check_numero_45);
        CheckedTextView check46 = dialogView.findViewById(R.id.quadrado_check_numero_46);
        CheckedTextView check47 = dialogView.findViewById(R.id.quadrado_check_numero_47);
        CheckedTextView check48 = dialogView.findViewById(R.id.quadrado_check_numero_48);
        CheckedTextView check49 = dialogView.findViewById(R.id.quadrado_check_numero_49);
        CheckedTextView check50 = dialogView.findViewById(R.id.quadrado_check_numero_50);
        CheckedTextView check51 = dialogView.findViewById(R.id.quadrado_check_numero_51);
        CheckedTextView check52 = dialogView.findViewById(R.id.quadrado_check_numero_52);
        CheckedTextView check53 = dialogView.findViewById(R.id.quadrado_check_numero_53);
        CheckedTextView check54 = dialogView.findViewById(R.id.quadrado_check_numero_54);
        CheckedTextView check55 = dialogView.findViewById(R.id.quadrado_check_numero_55);
        CheckedTextView check56 = dialogView.findViewById(R.id.quadrado_check_numero_56);
        CheckedTextView check57 = dialogView.findViewById(R.id.quadrado_check_numero_57);
        CheckedTextView check58 = dialogView.findViewById(R.id.quadrado_check_numero_58);
        CheckedTextView check59 = dialogView.findViewById(R.id.quadrado_check_numero_59);
        CheckedTextView check60 = dialogView.findViewById(R.id.quadrado_check_numero_60);
        CheckedTextView check61 = dialogView.findViewById(R.id.quadrado_check_numero_61);
        CheckedTextView check62 = dialogView.findViewById(R.id.quadrado_check_numero_62);
        CheckedTextView check63 = dialogView.findViewById(R.id.quadrado_check_numero_63);
        CheckedTextView check64 = dialogView.findViewById(R.id.quadrado_check_numero_64);
        CheckedTextView check65 = dialogView.findViewById(R.id.quadrado_check_numero_65);
        CheckedTextView check66 = dialogView.findViewById(R.id.quadrado_check_numero_66);
        CheckedTextView check67 = dialogView.findViewById(R.id.quadrado_check_numero_67);
        CheckedTextView check68 = dialogView.findViewById(R.id.quadrado_check_numero_68);
        CheckedTextView check69 = dialogView.findViewById(R.id.quadrado_check_numero_69);
        CheckedTextView check70 = dialogView.findViewById(R.id.quadrado_check_numero_70);
        CheckedTextView check71 = dialogView.findViewById(R.id.quadrado_check_numero_71);
        CheckedTextView check72 = dialogView.findViewById(R.id.quadrado_check_numero_72);
        CheckedTextView check73 = dialogView.findViewById(R.id.quadrado_check_numero_73);
        CheckedTextView check74 = dialogView.findViewById(R.id.quadrado_check_numero_74);
        CheckedTextView check75 = dialogView.findViewById(R.id.quadrado_check_numero_75);
        CheckedTextView check76 = dialogView.findViewById(R.id.quadrado_check_numero_76);
        CheckedTextView check77 = dialogView.findViewById(R.id.quadrado_check_numero_77);
        CheckedTextView check78 = dialogView.findViewById(R.id.quadrado_check_numero_78);
        CheckedTextView check79 = dialogView.findViewById(R.id.quadrado_check_numero_79);
        CheckedTextView check80 = dialogView.findViewById(R.id.quadrado_check_numero_80);
        CheckedTextView check81 = dialogView.findViewById(R.id.quadrado_check_numero_81);
        CheckedTextView check82 = dialogView.findViewById(R.id.quadrado_check_numero_82);
        CheckedTextView check83 = dialogView.findViewById(R.id.quadrado_check_numero_83);
        CheckedTextView check84 = dialogView.findViewById(R.id.quadrado_check_numero_84);
        CheckedTextView check85 = dialogView.findViewById(R.id.quadrado_check_numero_85);
        CheckedTextView check86 = dialogView.findViewById(R.id.quadrado_check_numero_86);
        CheckedTextView check87 = dialogView.findViewById(R.id.quadrado_check_numero_87);
        CheckedTextView check88 = dialogView.findViewById(R.id.quadrado_check_numero_88);
        CheckedTextView check89 = dialogView.findViewById(R.id.quadrado_check_numero_89);
        CheckedTextView check90 = dialogView.findViewById(R.id.quadrado_check_numero_90);
        CheckedTextView check91 = dialogView.findViewById(R.id.quadrado_check_numero_91);
        CheckedTextView check92 = dialogView.findViewById(R.id.quadrado_check_numero_92);
        CheckedTextView check93 = dialogView.findViewById(R.id.quadrado_check_numero_93);
        CheckedTextView check94 = dialogView.findViewById(R.id.quadrado_check_numero_94);
        CheckedTextView check95 = dialogView.findViewById(R.id.quadrado_check_numero_95);
        CheckedTextView check96 = dialogView.findViewById(R.id.quadrado_check_numero_96);
        CheckedTextView check97 = dialogView.findViewById(R.id.quadrado_check_numero_97);
        CheckedTextView check98 = dialogView.findViewById(R.id.quadrado_check_numero_98);
        CheckedTextView check99 = dialogView.findViewById(R.id.quadrado_check_numero_99);
        // The hundredth square uses the 00 id and is added last, so squares runs 01 to 99 and then
        // 00.
        CheckedTextView check100 = dialogView.findViewById(R.id.quadrado_check_numero_00);
        TextView firstRangeViewSummary = dialogView.findViewById(R.id.resultado_faixa_1_resumo);
        TextView secondRangeViewSummary = dialogView.findViewById(R.id.resultado_faixa_2_resumo);


        squares.add(check01);
        squares.add(check02);
        squares.add(check03);
        squares.add(check04);
        squares.add(check05);
        squares.add(check06);
        squares.add(check07);
        squares.add(check08);
        squares.add(check09);
        squares.add(check10);
        squares.add(check11);
        squares.add(check12);
        squares.add(check13);
        squares.add(check14);
        squares.add(check15);
        squares.add(check16);
        squares.add(check17);
        squares.add(check18);
        squares.add(check19);
        squares.add(check20);
        squares.add(check21);
        squares.add(check22);
        squares.add(check23);
        squares.add(check24);
        squares.add(check25);
        squares.add(check26);
        squares.add(check27);
        squares.add(check28);
        squares.add(check29);
        squares.add(check30);
        squares.add(check31);
        squares.add(check32);
        squares.add(check33);
        squares.add(check34);
        squares.add(check35);
        squares.add(check36);
        squares.add(check37);
        squares.add(check38);
        squares.add(check39);
        squares.add(check40);
        squares.add(check41);
        squares.add(check42);
        squares.add(check43);
        squares.add(check44);
        squares.add(check45);
        squares.add(check46);
        squares.add(check47);
        squares.add(check48);
        squares.add(check49);
        squares.add(check50);
        squares.add(check51);
        squares.add(check52);
        squares.add(check53);
        squares.add(check54);
        squares.add(check55);
        squares.add(check56);
        squares.add(check57);
        squares.add(check58);
        squares.add(check59);
        squares.add(check60);
        squares.add(check61);
        squares.add(check62);
        squares.add(check63);
        squares.add(check64);
        squares.add(check65);
        squares.add(check66);
        squares.add(check67);
        squares.add(check68);

        squares.add(check69);
        squares.add(check70);
        squares.add(check71);
        squares.add(check72);
        squares.add(check73);
        squares.add(check74);
        squares.add(check75);
        squares.add(check76);
        squares.add(check77);
        squares.add(check78);
        squares.add(check79);
        squares.add(check80);
        squares.add(check81);
        squares.add(check82);
        squares.add(check83);

        squares.add(check84);
        squares.add(check85);
        squares.add(check86);
        squares.add(check87);
        squares.add(check88);
        squares.add(check89);
        squares.add(check90);
        squares.add(check91);
        squares.add(check92);
        squares.add(check93);
        squares.add(check94);
        squares.add(check95);
        squares.add(check96);
        squares.add(check97);
        squares.add(check98);
        squares.add(check99);
        squares.add(check100);
        for (int i = 0; i < squares.size(); i++) {
            // A list entry must equal the square's text character for character to match. The
            // first range is tested before the second.
            if (firstRangeNumbers.contains(squares.get(i).getText().toString())) {
                squares.get(i).setBackgroundResource(R.drawable.square_dark_setowhite);
                squares.get(i).setTextColor(Color.WHITE);
            } else if (secondRangeNumbers.contains(squares.get(i).getText().toString())) {
                squares.get(i).setBackgroundResource(R.drawable.square_black);
                squares.get(i).setTextColor(Color.WHITE);
            } else {

                // Squares in neither list get the light background with viridian text.
                int iChecked = ContextCompat.getColor(requireActivity(), R.color.viridian);
                squares.get(i).setBackgroundResource(R.drawable.square_white_setodark);
                squares.get(i).setTextColor(iChecked);
            }
        }
        try {


            // Counts come from the fields, not recounted from the lists.
            firstRangeViewSummary.setText(String.valueOf(firstRangeCount));
            secondRangeViewSummary.setText(String.valueOf(secondRangeCount));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The close button dismisses through the shared dialog field.
        dialogView.findViewById(R.id.fecha_quadr_bolas).setOnClickListener(this::dismissGridDialog);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Moldura e Retrato");
        builder.setIcon(R.drawable.calculator);
        builder.setView(dialogView);
        // Stored in the shared field, so dismissGridDialog closes this dialog unless another one
        // is opened first.
        dialog = builder.create();
        dialog.show();
    }


    /**
     * Draws the view into a new ARGB_8888 bitmap of its measured size: first its background if it
     * has one, otherwise a gray fill, then the view itself.
     */
    private Bitmap captureView(View v) {
        // createBitmap throws IllegalArgumentException when the measured width or height is 0, as
        // it is before the view has been measured.
        Bitmap bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable drawable = v.getBackground();
        if (drawable != null) {
            drawable.draw(canvas);
        } else {
            canvas.drawColor(Color.GRAY);
        }
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Static setter, so it changes the contest number seen by every instance.
     */
    public static void setCurrentContest(int currentContest) {
        LotomaniaFragment.currentContest = currentContest;
    }
    private void setOddCount(int oddCount) {
        this.oddCount = oddCount;
    }
    private void setFibonacciCount(int fibonacciCount) {
        this.fibonacciCount = fibonacciCount;
    }
    private void setSum(int sum) {
        this.sum = sum;
    }
    private void setEvenCount(int evenCount) {
        this.evenCount = evenCount;
    }
    private void setPrimeCount(int primeCount) {
        this.primeCount = primeCount;
    }

    /**
     * Puts a one-line summary on the clipboard and shows a centred toast. Any failure is only
     * logged.
     */
    private void copyResultToClipboard() {
        try {
            String nomeMania = AppUtils.getPrefString(requireActivity(), "nomemania", "nomemania");
            Context context = requireActivity();
            Objects.requireNonNull(context);
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // For example, a header "Resultado (X)" becomes " (X)" after the replace, giving
            // "Resultado <name> Concurso <number>  (X)".
            ClipData clip = ClipData.newPlainText("facebook", "Resultado " + nomeMania + " Concurso " + contestNumberView.getText() + " " + resultHeaderView.getText().toString().replace(("Resultado"), ""));
            clipboard.setPrimaryClip(clip);

            Toast toast = Toast.makeText(getActivity(), "Opa, Texto copiado automaticamente!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

//***********************************************
//********************VISUAL***********************
//***********************************************


    // Abre o dialog com as opções de compartilhamento
    public void shareResult() {
        // Builds a cancelable list dialog from R.array.compartilhar_array. A tap goes to
        // onShareOptionSelected, and a back press or outside tap goes to onShareCancelled.
        final AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(getActivity());
        mDialogBuilder.setCancelable(true);
        mDialogBuilder
                .setTitle("Compartilhar")
                .setItems(R.array.compartilhar_array, this::onShareOptionSelected)
                .setOnCancelListener(this::onShareCancelled);

        mDialogBuilder.show();
    }



    //******************STATISTICS***********************

    @Keep
    private void showdiag(String strCompartilharResultado, String strCompartilharDescricao, List<String> numbers){
        //S:LinearLayout do Dialog
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_lotomania_statistics, null);
        //E:LinearLayout do Dialog
        //S:TextViews
        TextView strCompartilhartextviewdescr = dialogView.findViewById(R.id.compartilhar_texto);
        // The description goes into compartilhar_texto and the number list into texto_descricao.
        TextView strCompartilhartextView = dialogView.findViewById(R.id.texto_descricao);
        //define o conteudo do textview para formatação de parametros
        try{
            strCompartilhartextviewdescr.setText(strCompartilharDescricao);
            // An empty list shows a fixed message. Otherwise List.toString renders the entries
            // under a heading line, e.g. "[01, 02, 03]".
            String lista = (numbers.size() == 0)?"Nada aqui \uD83D\uDE2E":"Lista de Dezenas \uD83D\uDC47 \n"+ numbers;
            strCompartilhartextView.setText(lista);
        }catch (Exception e){e.printStackTrace();}
        // The close button reuses the fecha_pesquisa id in this layout and dismisses through the
        // shared field.
        dialogView.findViewById(R.id.fecha_pesquisa).setOnClickListener(this::dismissInfoDialog);
        //S:AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(strCompartilharResultado);
        builder.setIcon(R.drawable.calculator);
        builder.setView(dialogView);
        // Replaces the shared dialog reference, so the dismiss handlers now close this dialog.
        dialog = builder.create();
        dialog.show();
        //E:AlertDialog
    }

    public void setSecondRangeCount(int secondRangeCount) {
        this.secondRangeCount = secondRangeCount;
    }
    public void setFirstRangeCount(int firstRangeCount) {
        this.firstRangeCount = firstRangeCount;
    }
    public void setMultiplesOf3Count(int multiplesOf3Count) {
        this.multiplesOf3Count = multiplesOf3Count;
    }
}
