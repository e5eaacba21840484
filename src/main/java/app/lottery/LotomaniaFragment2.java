/*
 * Shows a Lotomania draw from the Firebase "lotomania" node in twenty ball views and lists saved
 * games from a local database helper in a RecyclerView. Tapping games starts an action mode whose
 * floating buttons export the selection as a PDF of cards, share it as text, delete it or select
 * everything. Menu items step between contests, import games from a text file or the clipboard,
 * and back up every saved game as text. Slow work runs on plain threads posting their final step
 * through mainHandler. PDF export keeps document, page and canvas in fields that resetPdfDocument
 * clears first.
 */
package app.lottery;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.Query;
import database.DatabaseProvider;
import com.google.firebase.database.DataSnapshot;
import app.util.AppUtils;
import app.util.LoadingDialog;
import app.util.ViewAnimations;


import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import based.LotecaSlots;
import based.LotteryDbHelper;
import based.LotteryGameAdapter;
import based.TicketRenderer2;

import br.loto.apps.resultadosdaloteria.ListaDesdobradosMania;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.Relatorio_Mania;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DatabaseReference;

import activity.contract.DocumentContract;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import quadano.DesModel;


import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.lotomania.Lotomania;

/**
 * Implements the spinner listener itself because showInstructionsDialog registers this fragment on
 * the group-size spinner; onItemSelected checks the spinner id before reading the choice.
 */
public class LotomaniaFragment2 extends Fragment implements AdapterView.OnItemSelectedListener {

    /**
     * Contest that openReport serializes to JSON; every listener callback replaces it through
     * setLatestLotomania, so it stays null until the first snapshot arrives.
     */
    Lotomania latestLotomania;
    /**
     * Last contest deserialized by a listener callback; the same object is then copied into
     * latestLotomania and handed to the adapter.
     */
    Lotomania loadedLotomania;
    /**
     * Number separator for shared and exported text. It starts as a space and is changed only when
     * the stored preference reads "virgula" (comma) or "espaco" (space); any other stored value
     * leaves the previous separator in place.
     */
    String separator =" ";
    /**
     * Result of the latest text import or clipboard paste; a new instance is made by each
     * parseGamesFile run and passed on as JSON to the list screen.
     */
    DesModel generatedModel ;

    /**
     * Bound anew each time showInstructionsDialog inflates its layout, so it is null until that
     * dialog has been opened once.
     */
    CheckBox highlightCheckBox;

    /**
     * Games accepted by parseGamesFile, each a list of fifty Integers that passed isValidGame;
     * cleared at the start of every parse and then handed to generatedModel.
     */
    List generatedGames = new ArrayList();
    /**
     * Registered in a field initializer because activity-result launchers must be registered while
     * the fragment is being constructed, before it is created. Import results go to
     * onImportResult.
     */
    ActivityResultLauncher importLauncher = registerForActivityResult(new DocumentContract(), result -> onImportResult(result));
    /**
     * Receives the document chosen in the backup flow started by startBackupCreation and passes it
     * to onFileChosenForText, which writes savedGames into it.
     */
    ActivityResultLauncher backupLauncher = registerForActivityResult(new DocumentContract(), result -> onFileChosenForText(result));
    /**
     * Preference keys. Each key is also passed as the default value to getPrefString, so an unset
     * preference returns the key text itself, which matches none of the compared values
     * ("virgula", "espaco", "checado") and leaves the defaults in effect.
     */
    private static final String sharedSeparadorDezenas =
            "separadordezenas", sharedMostranomeJogo =  "mostranomejogo";

    /**
     * Shown only while the database holds at least one game; updateEmptyState toggles it together
     * with emptyText and the report button.
     */
    private CardView summaryCard;

    /**
     * Visible only when updateEmptyState finds no saved games in the database.
     */
    private TextView emptyText;

    /**
     * Built in setupRecycler from the games list and latestNumbers; it owns selection state, so
     * selection, deletion and export all ask it for positions or games.
     */
    private LotteryGameAdapter gameAdapter;

    /**
     * Must run before setupRecycler and before the click listeners are set in onCreateView,
     * because those use gamesList and the floating buttons found here.
     */
    private void bindViews(View view) {

        gamesList =(RecyclerView) view.findViewById(R.id.gamesList);

        emptyText =(TextView) view.findViewById(R.id.emptyText);
        /*
         * BOLAS PRINCIPAIS
         * */

        ball0 =(CheckedTextView) view.findViewById(R.id.numero1);
        // Layout ids numero1 to numero20 map to ball0 to ball19, so index k of a contest's number
        // list is written into ball k by the listener callbacks; all twenty must exist in the
        // layout.
        ball1 =(CheckedTextView) view.findViewById(R.id.numero2);
        ball2 =(CheckedTextView) view.findViewById(R.id.numero3);
        ball3 =(CheckedTextView) view.findViewById(R.id.numero4);
        ball4 =(CheckedTextView) view.findViewById(R.id.numero5);
        ball5 =(CheckedTextView) view.findViewById(R.id.numero6);
        ball6 =(CheckedTextView) view.findViewById(R.id.numero7);
        ball7 =(CheckedTextView) view.findViewById(R.id.numero8);
        ball8 =(CheckedTextView) view.findViewById(R.id.numero9);
        ball9 =(CheckedTextView) view.findViewById(R.id.numero10);
        ball10 =(CheckedTextView) view.findViewById(R.id.numero11);
        ball11 =(CheckedTextView) view.findViewById(R.id.numero12);
        ball12 =(CheckedTextView) view.findViewById(R.id.numero13);
        ball13 =(CheckedTextView) view.findViewById(R.id.numero14);
        ball14 =(CheckedTextView) view.findViewById(R.id.numero15);
        ball15 =(CheckedTextView) view.findViewById(R.id.numero16);
        ball16 =(CheckedTextView) view.findViewById(R.id.numero17);
        ball17 =(CheckedTextView) view.findViewById(R.id.numero18);
        ball18 =(CheckedTextView) view.findViewById(R.id.numero19);
        ball19 =(CheckedTextView) view.findViewById(R.id.numero20);


        /*
         * TEXTOS
         * */
        contestText = (TextView) view.findViewById(R.id.contest_text);
        // Date and contest labels are rewritten by each listener callback with a "Data: " and
        // "Concurso: " prefix.
        dateText = (TextView) view.findViewById(R.id.dateText_lotomaniafragment2);
        summaryCard =(CardView) view.findViewById(R.id.summaryCard);
        // The report button is shown or hidden by updateEmptyState; the other four buttons are
        // faded in and out by ActionModeCallback as selection starts and ends.
        fabReport =(FloatingActionButton) view.findViewById(R.id.fab_report);
        fabInstructions =(FloatingActionButton) view.findViewById(R.id.fab_instructions);
        fabSelectAll = (FloatingActionButton) view.findViewById(R.id.fab_select_all);
        fabDelete = (FloatingActionButton) view.findViewById(R.id.fab_delete);
        fabShare= (FloatingActionButton) view.findViewById(R.id.fab_share) ;
    }

    /**
     * Page state for the PDF being built: 0 means no page has been started in the current
     * document, 1 means a page is open. drawGamesToPdf branches on it and resetPdfDocument sets it
     * back to 0.
     */
    public int getPageState() {
        return pageState;
    }

    /**
     * Written by resetPdfDocument and by drawGamesToPdf when it opens the first page.
     */
    public void setPageState(int pageState) {
        this.pageState = pageState;
    }

    /**
     * Public labels for the contest number and date, filled from each snapshot.
     */
    public TextView contestText;
    public TextView dateText;
    /*
     * GAMES SELECIONADOS
     * */
    private RecyclerView gamesList;

    /**
     * Query and listener are kept as fields so removeResultListener can detach the active listener
     * before a new contest is queried and when the view is destroyed.
     */
    private DatabaseReference databaseRef;
    private Query resultQuery;
    private ChildEventListener resultListener;



    /**
     * All saved games read by loadSavedGames on a worker thread. It is null until the first backup
     * export and is read by startBackupCreation and writeGamesTextFile.
     */
    private List savedGames;

    /**
     * Runs on the main thread once the PDF has been drawn. Mode 1 asks the user for a save
     * location through launchPdfCreation; mode 0 saves into the app's folder and shares through
     * startSavePdf. Any other mode only dismisses the dialog.
     */
    private void afterBackupChoice(LoadingDialog dialog, int mode) {
        dialog.dismiss();
        if (mode == 1) {
            launchPdfCreation();
        }
        if (mode == 0) {
            startSavePdf();
        }
    }

    /**
     * Worker-thread step of a PDF export started by startExport. The order matters: the old
     * document is dropped, a new document and page size are made, paints and decode options are
     * set, and only then are games drawn. Because the final step opens dialogs or pickers, it is
     * posted back to the main thread.
     */
    private void prepareExportData(LoadingDialog dialog, int mode) {
        resetPdfDocument();
        createPdfDocument();
        initPaints();
        initBitmapOptions();
        // Only the games selected in the adapter are exported; with nothing selected the flattened
        // list stays empty.
        List games = gameAdapter.getSelectedGames();
        List clean = new ArrayList();
        // Each selected row becomes a plain list of its fifty entries in order entry1 to entry50,
        // the shape TicketRenderer2.addGame receives in drawGamesToPdf.
        for (int i = 0; i < games.size(); i++) {
            List temp = new ArrayList();
            temp.add(((LotecaSlots) games.get(i)).getEntry1());
            temp.add(((LotecaSlots) games.get(i)).getEntry2());
            temp.add(((LotecaSlots) games.get(i)).getEntry3());
            temp.add(((LotecaSlots) games.get(i)).getEntry4());
            temp.add(((LotecaSlots) games.get(i)).getEntry5());
            temp.add(((LotecaSlots) games.get(i)).getEntry6());
            temp.add(((LotecaSlots) games.get(i)).getEntry7());
            temp.add(((LotecaSlots) games.get(i)).getEntry8());
            temp.add(((LotecaSlots) games.get(i)).getEntry9());
            temp.add(((LotecaSlots) games.get(i)).getEntry10());
            temp.add(((LotecaSlots) games.get(i)).getEntry11());
            temp.add(((LotecaSlots) games.get(i)).getEntry12());
            temp.add(((LotecaSlots) games.get(i)).getEntry13());
            temp.add(((LotecaSlots) games.get(i)).getEntry14());
            temp.add(((LotecaSlots) games.get(i)).getEntry15());
            temp.add(((LotecaSlots) games.get(i)).getEntry16());
            temp.add(((LotecaSlots) games.get(i)).getEntry17());
            temp.add(((LotecaSlots) games.get(i)).getEntry18());
            temp.add(((LotecaSlots) games.get(i)).getEntry19());
            temp.add(((LotecaSlots) games.get(i)).getEntry20());
            temp.add(((LotecaSlots) games.get(i)).getEntry21());
            temp.add(((LotecaSlots) games.get(i)).getEntry22());
            temp.add(((LotecaSlots) games.get(i)).getEntry23());
            temp.add(((LotecaSlots) games.get(i)).getEntry24());
            temp.add(((LotecaSlots) games.get(i)).getEntry25());
            temp.add(((LotecaSlots) games.get(i)).getEntry26());
            temp.add(((LotecaSlots) games.get(i)).getEntry27());
            temp.add(((LotecaSlots) games.get(i)).getEntry28());
            temp.add(((LotecaSlots) games.get(i)).getEntry29());
            temp.add(((LotecaSlots) games.get(i)).getEntry30());
            temp.add(((LotecaSlots) games.get(i)).getEntry31());
            temp.add(((LotecaSlots) games.get(i)).getEntry32());
            temp.add(((LotecaSlots) games.get(i)).getEntry33());
            temp.add(((LotecaSlots) games.get(i)).getEntry34());
            temp.add(((LotecaSlots) games.get(i)).getEntry35());
            temp.add(((LotecaSlots) games.get(i)).getEntry36());
            temp.add(((LotecaSlots) games.get(i)).getEntry37());
            temp.add(((LotecaSlots) games.get(i)).getEntry38());
            temp.add(((LotecaSlots) games.get(i)).getEntry39());
            temp.add(((LotecaSlots) games.get(i)).getEntry40());
            temp.add(((LotecaSlots) games.get(i)).getEntry41());
            temp.add(((LotecaSlots) games.get(i)).getEntry42());
            temp.add(((LotecaSlots) games.get(i)).getEntry43());
            temp.add(((LotecaSlots) games.get(i)).getEntry44());
            temp.add(((LotecaSlots) games.get(i)).getEntry45());
            temp.add(((LotecaSlots) games.get(i)).getEntry46());
            temp.add(((LotecaSlots) games.get(i)).getEntry47());
            temp.add(((LotecaSlots) games.get(i)).getEntry48());
            temp.add(((LotecaSlots) games.get(i)).getEntry49());
            temp.add(((LotecaSlots) games.get(i)).getEntry50());
            clean.add(temp);
        }
        // Lays the flattened games out onto PDF pages and finishes the last open page before
        // anything is written.
        drawAllPages(clean);
        // Posted because afterBackupChoice dismisses the loading dialog and launches activities,
        // which must happen on the main thread.
        mainHandler.post(() -> afterBackupChoice(dialog, mode));
    }


    /**
     * Last two of the twenty ball views; see ball0 for the full set.
     */
    public CheckedTextView ball18;
    public CheckedTextView ball19;

    /**
     * Floating buttons wired in onCreateView; their handlers are the onXxxClicked methods.
     */
    private FloatingActionButton fabReport;
    private FloatingActionButton fabInstructions;
    private FloatingActionButton fabShare;
    private FloatingActionButton fabDelete;
    private FloatingActionButton fabSelectAll;
    /**
     * The instructions dialog, dismissed by its close button and by both export buttons.
     */
    private AlertDialog instructionsDialog;

    /**
     * Text of the chosen spinner item, empty until a choice is made. parseGroupSize turns it into
     * the number drawn on each card, and the empty string maps to 0.
     */
    String selectedGroupSize = "";

    /**
     * Non-null while games are selected. onGameClicked starts a new mode only when this is null,
     * and onDestroyActionMode sets it back to null.
     */
    private ActionMode actionMode;
    /**
     * Created at the end of onCreateView and reused for every action mode this fragment starts.
     */
    private ActionModeCallback actionCallback;

    Context hostContext = getContext();
    /**
     * Canvas of currentPage. It is replaced every time drawGamesToPdf starts a new PDF page, so
     * cards must be drawn before the page changes.
     */
    private Canvas pageCanvas;

    /**
     * Numbers of the contest on screen. Callbacks clear and refill it in place, so the same list
     * object given to the adapter in setupRecycler and to the report intent holds the new numbers.
     */
    List latestNumbers = new ArrayList();

    /**
     * Bound by showInstructionsDialog; read by onItemSelected to store the chosen group size.
     */
    Spinner groupSizeSpinner;
    /**
     * currentPage, pdfDocument and pageInfo describe one export. The document is closed after
     * writing, and resetPdfDocument drops the references before the next export creates new ones.
     */
    PdfDocument.Page currentPage;
    PdfDocument pdfDocument;
    PdfDocument.PageInfo pageInfo;
    /**
     * Plain paint used to draw the combined card bitmap and passed to drawMultiplierMark.
     */
    Paint defaultPaint;


    /**
     * Text paints built by initPaints: 14-point normal, 9-point bold right-aligned and 9-point
     * bold centred, all in the pdf_text colour.
     */
    Paint textPaint;
    Paint rightAlignPaint;
    Paint centerPaint;
    /**
     * 595 by 842 points is the A4 portrait size in PDF units, matching the printing hint shown in
     * the instructions dialog.
     */
    int pageHeight = 842;
    int pageWidth = 595;
    /**
     * Reset to 0 by drawAllPages at the start of each export.
     */
    int gameIndex = 0;
    int gameCounter = 0;
    int pageState = 0;
    /**
     * Offsets at which the combined card image is drawn on every PDF page: 50 points from the left
     * edge and 20 from the top.
     */
    int marginLeft = 50;
    /**
     * Right edges of the first and second card columns, recomputed by setupPageWidths for each
     * page.
     */
    int firstColumnEnd = 0;
    int secondColumnEnd = 0;
    int marginTop = 20;
    /**
     * gap and columnSpacing both enter the column-edge sums in setupPageWidths.
     */
    int gap = 12;
    /**
     * Stays 0 until initDensity sets it at the start of drawGamesToPdf. The value is given to each
     * TicketRenderer2 and set on the page and combined-bitmap canvases.
     */
    int density = 0;

    /**
     * Built by initBitmapOptions with inScaled off, which tells BitmapFactory to keep a decoded
     * image's pixel size rather than scaling it to screen density.
     */
    BitmapFactory.Options decodeOptions;
    int columnSpacing = 12;

    /**
     * When true, drawCardPage adds a footer mark to every card. It follows the instructions
     * checkbox and is set back to false when an export finishes, the action mode ends or the
     * dialog is closed.
     */
    boolean highlightEnabled = false;
    boolean exporting = false;
    /**
     * Assigned in the constructor instead of a field initializer because its callback is an
     * anonymous class with helper methods of its own.
     */
    ActivityResultLauncher exportLauncher;




    /* ================= MODE CONTROL ================= */

    private final int noneMode =0;
    private final int singleMode =1;



    /**
     * Content uri of the PDF last written by savePdfToFile; shareLastPdf reads it after the worker
     * posts back. Null before the first save.
     */
    Uri shareUri = null;

    /**
     * Created with the looper of the thread that constructs the fragment; worker threads post
     * their finishing steps here so views, dialogs and activity launches stay on that thread.
     */
    private final Handler mainHandler = new Handler(); // main thread

    /**
     * The export launcher has to be registered while the fragment is being constructed, so the
     * constructor is where its callback is set up.
     */
    public LotomaniaFragment2() {

        exportLauncher = registerForActivityResult(
                new DocumentContract(),
                new ActivityResultCallback() {
                    // The contract delivers an untyped result, so it is cast to ActivityResult
                    // before handling.
                    @Override
                    public void onActivityResult(Object result) {
                        handleResult((ActivityResult) result);
                    }

                    // Main-thread end of the "create" export. The notification (id 866) opens the
                    // chosen document as a PDF when tapped; ending the action mode then runs
                    // onDestroyActionMode, which clears the selection and hides the buttons.
                    private void onPdfSaved(LoadingDialog loadingDialog, Intent intent, Uri pdfPath) {
                        loadingDialog.dismiss();
                        showSavedNotification(pdfViewIntent(intent.getData()),"Arquivo salvo com sucesso","Disponível em "+ Objects.requireNonNull(pdfPath).getLastPathSegment(),866);
                        exporting = false;
                        highlightEnabled = false;
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                    }

                    // Runs on a worker thread. The stream is closed by try-with-resources before
                    // the document is closed, and the main-thread step is posted whether or not
                    // writing threw.
                    private void writePdfToUri(Uri pdfPath, LoadingDialog dialog, Intent uriData) {
                        try {
                            try (OutputStream out = requireActivity().getContentResolver().openOutputStream(Objects.requireNonNull(pdfPath))) {
                                pdfDocument.writeTo(out);
                            }
                            pdfDocument.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        mainHandler.post(() -> this.onPdfSaved(dialog, uriData, pdfPath));
                    }

                    // Acts only on RESULT_OK; a cancelled picker shows no dialog and starts no
                    // thread.
                    public void handleResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK)  {
                            try {
                                // The loading dialog appears before the thread starts and is
                                // dismissed by onPdfSaved after the write.
                                LoadingDialog dialog = new LoadingDialog(true);
                                dialog.show(requireActivity().getSupportFragmentManager(), "0");

                                Intent uriData = result.getData();
                                Objects.requireNonNull(uriData);
                                Uri pdfPath = uriData.getData();
                                // Writing happens off the main thread so a large document does not
                                // block the UI.
                                new Thread(() -> writePdfToUri(pdfPath, dialog, uriData)).start();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
        );

    }


    public CheckedTextView ball0;
    public CheckedTextView ball1;
    public CheckedTextView ball2;
    public CheckedTextView ball3;
    public CheckedTextView ball4;
    public CheckedTextView ball5;
    public CheckedTextView ball6;
    public CheckedTextView ball7;
    public CheckedTextView ball8;
    public CheckedTextView ball9;
    public CheckedTextView ball10;
    public CheckedTextView ball11;
    public CheckedTextView ball12;
    public CheckedTextView ball13;
    public CheckedTextView ball14;
    public CheckedTextView ball15;
    public CheckedTextView ball16;
    public CheckedTextView ball17;


    /**
     * Builds a view intent for a PDF uri with a read grant, so the viewing app can open a content
     * uri it does not own. Used as the tap target of the saved-file notification.
     */
    public static Intent pdfViewIntent(Uri fileUri) {
        Intent intent = new Intent();
        intent.setDataAndType(fileUri, "application/pdf");
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Same as pdfViewIntent with the text/plain type; used for the text export notification.
     */
    public static Intent textViewIntent(Uri fileUri) {
        Intent intent = new Intent();
        intent.setDataAndType(fileUri, "text/plain");
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }


    /**
     * Selection flag: 1 after a game is tapped or all are selected, 0 after toggleSelectAll clears
     * everything. The item click handlers set it to 1 only while it is still 0.
     */
    public void setSelectionState(int selectionState) {
        this.selectionState = selectionState;
    }

    /* Modes */
    private int selectionState = 0;


    /* Data */
    private final List games = new ArrayList();

    /**
     * Number of the contest on screen as a string, null until the first snapshot arrives.
     * Previous/next navigation parses it and the report button checks it, so a null value ends in
     * their catch blocks.
     */
    private String contestNumber;

    /**
     * Getter used by onReportClicked and the previous/next menu items.
     */
    public String contestNumber() {
        return contestNumber;
    }


    public void setContestNumber(String contestNumber) {
        this.contestNumber = contestNumber;
    }

    /**
     * Keeps the report contest in step with the one shown.
     */
    public void setLatestLotomania(Lotomania lotomania) {
        latestLotomania = lotomania;
    }


    /* ================= ACTION MODE ================= */

    private class ActionModeCallback implements ActionMode.Callback {

        /**
         * Inflating the selection menu and fading in the four buttons gives the user the actions;
         * returning true lets the mode start.
         */
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_selecao_jogos, menu);
            ViewAnimations.fadeIn(fabInstructions);
            ViewAnimations.fadeIn(fabShare);
            ViewAnimations.fadeIn(fabDelete);
            ViewAnimations.fadeIn(fabSelectAll);
            return true;
        }

        /**
         * False tells the framework the menu was not changed on invalidate.
         */
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        /**
         * Menu items are not handled here; the floating buttons do the work, so false is returned.
         */
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }


        /**
         * Runs for every way the mode ends, whether finish() or the back key. Clearing the
         * selection, nulling actionMode so the next tap starts a fresh mode, hiding the buttons
         * and resetting the export flags all happen here, so callers only need to call finish().
         */
        @Override
        public void onDestroyActionMode(ActionMode mode) {

            gameAdapter.clearSelection();
            actionMode = null;
            ViewAnimations.fadeOut(fabInstructions);
            ViewAnimations.fadeOut(fabShare);
            ViewAnimations.fadeOut(fabDelete);
            ViewAnimations.fadeOut(fabSelectAll);
            exporting = false;
            highlightEnabled = false;
        }
    }

    /**
     * Factory with no arguments; the constructor already registers the export launcher.
     */
    public static LotomaniaFragment2 newInstance() {

        LotomaniaFragment2 fragment = new LotomaniaFragment2();

        return fragment;
    }


    /**
     * Backup flow for every saved game, not only the selection: a loading dialog is shown,
     * loadSavedGames reads the database on a worker thread, and startBackupCreation then opens the
     * file picker.
     */
    private void startBackupExport() {
        try {
            LoadingDialog dialog = new LoadingDialog(true);
            dialog.show(requireActivity().getSupportFragmentManager(), "0");

            new Thread(() -> {loadSavedGames(dialog);}).start();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Main-thread end of deletion: the list is redrawn, the action mode is finished so the
     * selection is cleared, and the empty state is checked again against the database count.
     */
    private void afterDeleteSelected(LoadingDialog loadingDialog, ActionMode mode) {
        Toast.makeText(getActivity()," Os jogos selecionados foram apagados! ",Toast.LENGTH_SHORT).show();
        loadingDialog.dismiss();
        gameAdapter.notifyDataSetChanged();
        mode.finish();
        updateEmptyState();

    }


    /**
     * Runs on a worker thread. Positions are removed from the last to the first so that, when the
     * list is ascending, earlier positions keep their index: for [1, 3], 3 is removed and then 1;
     * removing 1 first would shift the old 3 down to 2.
     */
    private void deleteSelectedGames(List selectedPositions, LoadingDialog loadingDialog, ActionMode mode) {
        for (int i = selectedPositions.size() - 1; i >= 0; i--) {
            gameAdapter.deleteAt((Integer) selectedPositions.get(i) ,getActivity());
        }

        // The adapter refresh and toast must happen on the main thread, so the finishing step is
        // posted.
        mainHandler.post(() -> this.afterDeleteSelected(loadingDialog, mode));

    }

    /**
     * Positions are read here on the main thread before the worker starts, so the worker deletes
     * exactly the selection that was confirmed.
     */
    private void onDeleteConfirmed(ActionMode mode, DialogInterface dialogInterface, int i) {
        List selectedPositions = gameAdapter.getSelectedPositions();
        LoadingDialog loadingDialog = new LoadingDialog(true);
        loadingDialog.show(requireActivity().getSupportFragmentManager(), "0");
        new Thread(() -> this.deleteSelectedGames(selectedPositions, loadingDialog, mode)).start();
    }

    /**
     * Declining still ends the action mode, which clears the selection.
     */
    private void onDeleteCancelled(ActionMode mode, DialogInterface dialogInterface, int i) {
        Toast.makeText(getActivity()," Cancelado ",Toast.LENGTH_SHORT).show();
        mode.finish();
    }

    /**
     * Reads the checkbox state rather than the isChecked argument; both hold the same value in
     * this callback.
     */
    private void onHighlightToggled(CompoundButton compoundButton, boolean isChecked) {
        highlightEnabled = highlightCheckBox.isChecked();
    }

    /**
     * Closing the dialog resets both export flags so the next export starts without the footer
     * mark.
     */
    private void onCloseInstructions(View view) {

        exporting = false;
        highlightEnabled = false;
        instructionsDialog.dismiss();
    }

    /**
     * Mode 1 leads, through afterBackupChoice, to a document picker where the user chooses the PDF
     * location.
     */
    private void onExportCreateClicked(View view) {
        try {
            startExport(1);
            instructionsDialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Erro desconhecido!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Mode 0 leads to savePdfToFile and a share chooser instead of a picker.
     */
    private void onExportShareClicked(View view) {
        try {
            startExport(0);
            instructionsDialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Erro desconhecido!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Cancel by back key or an outside tap resets the same flags as the close button.
     */
    private void onInstructionsCancelled(DialogInterface dialogInterface) {
        exporting = false;
        highlightEnabled = false;
    }

    /**
     * Main-thread step after loading. An empty list shows a toast and opens nothing; otherwise a
     * create-document picker is opened with a name of "LMANIABackup" plus the current milliseconds
     * and the text/plain type.
     */
    private void startBackupCreation(LoadingDialog loadingDialog) {
        loadingDialog.dismiss();
        if (savedGames.size() > 0) {
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            String fileName = "LMANIA" + "Backup" + System.currentTimeMillis();
            intent.putExtra(Intent.EXTRA_TITLE, fileName);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("text/plain");
            backupLauncher.launch(intent);
        } else {
            Toast.makeText(getActivity(), "A lista tá vazia!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Worker-thread read. A new list is made each time so an earlier backup's games are not
     * carried over.
     */
    private void loadSavedGames(LoadingDialog loadingDialog) {
        savedGames= new ArrayList();
        LotteryDbHelper db = LotteryDbHelper.getInstance(getActivity());
        savedGames.addAll(db.getManiaJogos());
        mainHandler.post(() -> this.startBackupCreation(loadingDialog));
    }

    /**
     * Called from a posted runnable so the refresh happens on the main thread.
     */
    private void notifyAdapterChanged() {
        gameAdapter.notifyDataSetChanged();
    }

    /**
     * The database read happens on the worker thread; the list is swapped and the adapter notified
     * on the main thread, so the adapter never sees its data change off that thread.
     */
    private void onGamesLoaded(LotteryDbHelper db) {
        List loaded = new ArrayList(db.getManiaJogos());
        mainHandler.post(() -> { games.clear(); games.addAll(loaded); this.notifyAdapterChanged(); });
    }


    /**
     * Synchronous reload used by onResume. It replaces the list with the current database contents
     * and updates the empty state; loadGames fills the same list from the same source, so
     * whichever finishes last leaves the same rows.
     */
    private void reloadGamesFromDb() {
        try {
            LotteryDbHelper db = LotteryDbHelper.getInstance(getActivity());
            games.clear();
            games.addAll(db.getManiaJogos());
            gameAdapter.notifyDataSetChanged();
            updateEmptyState();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Main-thread end of a file import. A failing toJson is printed and the list screen is still
     * opened, just without the "my_obj" extra.
     */
    private void openGeneratedList(LoadingDialog dialog) {
        dialog.dismiss();
        Intent it = new Intent();
        it.setClass(requireActivity(), ListaDesdobradosMania.class);

        try {
            it.putExtra("my_obj", generatedModel.toJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(it);
    }

    /**
     * Listens for one contest by number. Both the added and the changed callbacks refresh the same
     * views, so later server updates also redraw the screen. A contest with fewer than 20 numbers
     * throws on the first missing index. The listener of the previous contest is removed first.
     */
    private void loadLotomaniaContest(String contest) {

        removeResultListener();
        databaseRef = DatabaseProvider.getReference();
        // orderByKey with equalTo matches only the child whose key is exactly this string; for
        // example "2500" minus one asks for key "2499". When no such child exists no callback runs
        // and the previous contest stays on screen.
        resultQuery = databaseRef.child("lotomania").orderByKey().equalTo(contest);
        resultListener = resultQuery.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

                // The number list elements are cast to CharSequence for setText, so they must be
                // stored as strings in the database.
                loadedLotomania = snapshot.getValue(Lotomania.class);

                ball0.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(0));
                ball1.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(1));
                ball2.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(2));
                ball3.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(3));
                ball4.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(4));
                ball5.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(5));
                ball6.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(6));
                ball7.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(7));
                ball8.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(8));
                ball9.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(9));
                ball10.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(10));
                ball11.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(11));
                ball12.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(12));
                ball13.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(13));
                ball14.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(14));
                ball15.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(15));
                ball16.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(16));
                ball17.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(17));
                ball18.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(18));
                ball19.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(19));



                // Date and number labels come from the same contest object as the balls.
                dateText.setText("Data: " + loadedLotomania.getConcurso().getData());
                contestText.setText("Concurso: " + loadedLotomania.getConcurso().getNumero());
                // Stored so the previous and next menu items can count from the contest now on
                // screen.
                setContestNumber(loadedLotomania.getConcurso().getNumero());

                // Refilled in place instead of replaced, keeping the list object that the adapter
                // and report intent receive.
                latestNumbers.clear();
                latestNumbers.addAll(loadedLotomania.getConcurso().getDezenas());

                // The adapter gets the new contest before notifyDataSetChanged so rows are redrawn
                // against it.
                gameAdapter.setLotomania(loadedLotomania);
                setLatestLotomania(loadedLotomania);
                gameAdapter.notifyDataSetChanged();

            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {



                // Repeats the onChildAdded steps so an edit made on the server to the shown
                // contest also updates the screen.
                loadedLotomania = snapshot.getValue(Lotomania.class);

                ball0.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(0));
                ball1.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(1));
                ball2.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(2));
                ball3.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(3));
                ball4.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(4));
                ball5.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(5));
                ball6.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(6));
                ball7.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(7));
                ball8.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(8));
                ball9.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(9));
                ball10.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(10));
                ball11.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(11));
                ball12.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(12));
                ball13.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(13));
                ball14.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(14));
                ball15.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(15));
                ball16.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(16));
                ball17.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(17));
                ball18.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(18));
                ball19.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(19));


                dateText.setText("Data: " + loadedLotomania.getConcurso().getData());
                contestText.setText("Concurso: " + loadedLotomania.getConcurso().getNumero());
                setContestNumber(loadedLotomania.getConcurso().getNumero());

                latestNumbers.clear();
                latestNumbers.addAll(loadedLotomania.getConcurso().getDezenas());

                gameAdapter.setLotomania(loadedLotomania);

                setLatestLotomania(loadedLotomania);
                gameAdapter.notifyDataSetChanged();


            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Shows the database error text followed by a generic message.
                Toast.makeText(getActivity(), error.getMessage() + " Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * limitToLast(1) on key order yields the last contest key. In Firebase key ordering, keys that
     * parse as 32-bit integers sort numerically before other strings. When a newer key is added
     * the one-item window moves, so onChildAdded fires again and the screen shows the new draw.
     */
    private void loadLatestContest() {

        databaseRef = DatabaseProvider.getReference();
        resultQuery = databaseRef.child("lotomania").orderByKey().limitToLast(1);
        resultListener = resultQuery.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

                loadedLotomania = snapshot.getValue(Lotomania.class);

                // requireNonNull turns a snapshot with no value into an exception at this point
                // rather than at a later call.
                ball0.setText((CharSequence) Objects.requireNonNull(loadedLotomania).getConcurso().getDezenas().get(0));
                ball1.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(1));
                ball2.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(2));
                ball3.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(3));
                ball4.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(4));
                ball5.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(5));
                ball6.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(6));
                ball7.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(7));
                ball8.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(8));
                ball9.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(9));
                ball10.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(10));
                ball11.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(11));
                ball12.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(12));
                ball13.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(13));
                ball14.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(14));
                ball15.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(15));
                ball16.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(16));
                ball17.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(17));
                ball18.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(18));
                ball19.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(19));

                dateText.setText("Data: " + loadedLotomania.getConcurso().getData());
                contestText.setText("Concurso: " + loadedLotomania.getConcurso().getNumero());
                // Sets the number that the previous and next menu items count from.
                setContestNumber(loadedLotomania.getConcurso().getNumero());

                // Same in-place refill as in loadLotomaniaContest, for the latest contest.
                latestNumbers.clear();
                latestNumbers.addAll(loadedLotomania.getConcurso().getDezenas());

                // Adapter update first, then notify, in the same order as the other callbacks.
                gameAdapter.setLotomania(loadedLotomania);
                setLatestLotomania(loadedLotomania);
                gameAdapter.notifyDataSetChanged();
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

                // Mirrors onChildAdded so server edits to the newest contest redraw the screen.
                loadedLotomania = snapshot.getValue(Lotomania.class);

                ball0.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(0));
                ball1.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(1));
                ball2.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(2));
                ball3.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(3));
                ball4.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(4));
                ball5.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(5));
                ball6.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(6));
                ball7.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(7));
                ball8.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(8));
                ball9.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(9));
                ball10.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(10));
                ball11.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(11));
                ball12.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(12));
                ball13.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(13));
                ball14.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(14));
                ball15.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(15));
                ball16.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(16));
                ball17.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(17));
                ball18.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(18));
                ball19.setText((CharSequence) loadedLotomania.getConcurso().getDezenas().get(19));

                dateText.setText("Data: " + loadedLotomania.getConcurso().getData());
                contestText.setText("Concurso: " + loadedLotomania.getConcurso().getNumero());
                setContestNumber(loadedLotomania.getConcurso().getNumero());

                latestNumbers.clear();
                latestNumbers.addAll(loadedLotomania.getConcurso().getDezenas());

                gameAdapter.setLotomania(loadedLotomania);
                setLatestLotomania(loadedLotomania);
                gameAdapter.notifyDataSetChanged();
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Worker-thread step of a file import. An IOException while parsing is printed and the list
     * screen still opens with whatever games were collected before the failure.
     */
    private void importFromUri(Uri uri, Handler importHandler, LoadingDialog dialog) {
        try {
            parseGamesFile(uri);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // importHandler was created on the main thread in onImportResult, so openGeneratedList
        // runs there.
        importHandler.post(() -> this.openGeneratedList(dialog));
    }

    /**
     * Reads the document line by line and keeps each line that yields exactly fifty distinct
     * numbers from 0 to 99. Tokens are split on whitespace, commas and hyphens; tokens that are
     * empty or not integers are dropped. Example: "01 02,03-04" gives 1, 2, 3, 4, and a line of
     * forty-nine numbers is ignored.
     */
    private void parseGamesFile(Uri uri) throws IOException {
        generatedGames.clear();
        // A fresh model each run, so games from an earlier import are not mixed in.
        generatedModel = new DesModel();
        InputStream in = requireActivity().getContentResolver().openInputStream(uri);
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        String line;
        int absValid = 0;
        while ((line = reader.readLine()) != null) {
            // Consecutive separators such as ", " produce empty tokens, which isNumber rejects.
            String[] parts = line.split("\\s|,|-");
            List numbers = new ArrayList();
            for (String part : parts) {
                // Leading zeros parse away, so "07" and "7" become the same number and count as a
                // duplicate within one line.
                if (isNumber(part)) {
                    numbers.add(Integer.valueOf(part));
                }
            }
            // Games are kept in file order; duplicate games across lines are not filtered.
            if (isValidGame(numbers)) {
                absValid++;
                generatedGames.add( numbers);
                // Logs each accepted game with its running count.
                System.out.println(numbers.toString() + absValid + " OK VALIDADO ");
            }
        }
        // The collected games become the model's content before it is serialized for the list
        // screen.
        generatedModel.setQuadano(generatedGames);
        generatedModel.setId(254);
        // Both the stream and the reader are closed once reading completes.
        in.close();
        reader.close();
    }
    /**
     * Runs on the main thread, so the Handler made here posts back to it. Only RESULT_OK starts
     * the import.
     */
    private void onImportResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                LoadingDialog dialog = new LoadingDialog(true);
                dialog.show(requireActivity().getSupportFragmentManager(), "0");
                Intent uriData = result.getData();
                Objects.requireNonNull(uriData);
                Uri jogospath = uriData.getData();
                Handler importHandler = new Handler();
                new Thread(() -> this.importFromUri(jogospath, importHandler, dialog)).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The clipboard service is fetched on the main thread; reading and parsing the clip happen on
     * the worker in readClipboard.
     */
    private void pasteGamesFromClipboard() {
        LoadingDialog dialog = new LoadingDialog(true);
        dialog.show(requireActivity().getSupportFragmentManager(), "0");
        ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        new Thread(() -> this.readClipboard(clipboard, dialog)).start();
    }

    /**
     * Notification id 867 differs from the PDF one (866), so both can be shown at once; tapping it
     * opens the written file as plain text.
     */
    private void onExportTextResult(LoadingDialog loadingDialog, Intent intent, Uri path) {
        loadingDialog.dismiss();
        showExportNotification(textViewIntent(intent.getData()), "Jogos exportados com sucesso!", "Salvo em " + path, 867);
    }

    /**
     * Reads the separator and name preferences, then builds the text of the selected games on a
     * worker thread while the option dialog is shown. The same StringBuilder is filled by
     * buildShareText and read by onShareOptionSelected when the user picks an option.
     */
    private void shareGames() {
        try {
            String separatorprefleitura = AppUtils.getPrefString(requireActivity(), sharedSeparadorDezenas, sharedSeparadorDezenas);
            showGameName = AppUtils.getPrefString(requireActivity(), sharedMostranomeJogo, sharedMostranomeJogo);
            if (separatorprefleitura.equals("virgula")) {
                this.separator = ",";
            }
            if (separatorprefleitura.equals("espaco")) {
                this.separator = " ";
            }
        } catch (Exception e1) {
            try {
                e1.printStackTrace();
            } catch (Exception ex) {
                Toast.makeText(getActivity(), "Não foi possível compartilhar", Toast.LENGTH_SHORT).show();
                return;
            }
        }


        try {
            StringBuilder shareText = new StringBuilder();
            // Two leading newlines separate the games from the header added in
            // onShareOptionSelected.
            shareText.append("\n\n");
            LoadingDialog dialog = new LoadingDialog(true);
            dialog.show(requireActivity().getSupportFragmentManager(), "0");
            new Thread(() -> this.buildShareText(shareText, dialog)).start();
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setCancelable(true);
            // Item 0 shares plain text and item 1 shares a text file; see onShareOptionSelected.
            builder.setTitle("Compartilhar").setItems(R.array.compartilhar_jogos, (dialog1, id) -> this.onShareOptionSelected(shareText, dialog1, id));
            builder.show();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Não foi possível compartilhar", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Worker-thread step of the backup. It writes every game in savedGames, one per line, with
     * fifty entries joined by the chosen separator; with a comma the first line reads like
     * "1,2,...,50". The leading and trailing newlines are removed by the trim in writeTextToUri.
     */
    private void writeGamesTextFile(Uri path, Handler exportHandler, LoadingDialog dialog, Intent uriData) {
        try {
            String separatorprefleitura = AppUtils.getPrefString(requireActivity(), sharedSeparadorDezenas, sharedSeparadorDezenas);
            showGameName = AppUtils.getPrefString(requireActivity(), sharedMostranomeJogo, sharedMostranomeJogo);
            if (separatorprefleitura.equals("virgula")) {
                this.separator = ",";
            }
            if (separatorprefleitura.equals("espaco")) {
                this.separator = " ";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder builder = new StringBuilder();
        builder.append("\n");
        builder.append("\n");
        // savedGames was filled by loadSavedGames earlier in the backup flow, before the picker
        // was opened.
        List merged = savedGames;
        for (int cont = 0; cont < merged.size(); cont++) {
            builder.append(((LotecaSlots) merged.get(cont)).getEntry1());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry2());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry3());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry4());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry5());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry6());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry7());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry8());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry9());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry10());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry11());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry12());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry13());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry14());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry15());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry16());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry17());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry18());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry19());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry20());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry21());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry22());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry23());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry24());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry25());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry26());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry27());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry28());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry29());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry30());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry31());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry32());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry33());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry34());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry35());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry36());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry37());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry38());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry39());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry40());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry41());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry42());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry43());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry44());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry45());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry46());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry47());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry48());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry49());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry50());
            builder.append("\n");
        }
        // A result without a uri throws here, before any writing.
        Objects.requireNonNull(path);
        writeTextToUri(path, builder);
        // exportHandler belongs to the main thread, so the notification is built there.
        exportHandler.post(() -> this.onExportTextResult(dialog, uriData, path));
    }

    /**
     * Writes the text to a new "jogosmania" plus milliseconds ".txt" file in the app's external
     * Downloads folder and returns its FileProvider content uri, or null if anything fails. The
     * authority must match the provider declared for the app. Share option 1 and the clipboard
     * paste both use it.
     */
    private Uri saveGamesToFile(StringBuilder buffer) {
        Uri uri = null;
        try {
            File jogosPath = new File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "jogosmania" + System.currentTimeMillis() + ".txt");
            uri = FileProvider.getUriForFile(requireActivity(), "br.loto.apps.resultadosdaloteria.provider", jogosPath);
            writeTextToUri(uri, buffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * Same pattern as onImportResult: RESULT_OK only, dialog first, then the write on a worker
     * thread with a main-thread Handler for the result.
     */
    private void onFileChosenForText(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                LoadingDialog dialog = new LoadingDialog(true);
                dialog.show(requireActivity().getSupportFragmentManager(), "0");

                Intent uriData = result.getData();
                Objects.requireNonNull(uriData);
                Uri path = uriData.getData();
                Handler exportHandler = new Handler();
                new Thread(() -> this.writeGamesTextFile(path, exportHandler, dialog, uriData)).start();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * FLAG_IMMUTABLE is passed from API 31, where a PendingIntent must state its mutability.
     * FLAG_CANCEL_CURRENT replaces any pending intent left by an earlier save.
     */
    private void showSavedNotification(Intent intent, String header, String mensagem, int id) {
        try {
            NotificationManager notificationManager = null;
            notificationManager = (NotificationManager) requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            int flagsPendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flagsPendingIntent = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            } else {
                flagsPendingIntent = PendingIntent.FLAG_CANCEL_CURRENT;
            }
            PendingIntent pendingIntent = null;
            try {
                pendingIntent = PendingIntent.getActivity(getActivity(), 0, intent, flagsPendingIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The app icon is decoded as the large notification image.
            final Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_lotomania);
            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(requireActivity(), channelId)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setLargeIcon(bm)
                    .setContentTitle(header)
                    .setContentText(mensagem)
                    .setSound(defaultSoundUri)
                    .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);

            // Channels exist from API 26. Creating a channel whose id already exists does not
            // change its importance, so repeated saves keep the first settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String ChannelName = "canal";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel channel = new NotificationChannel(channelId, ChannelName, importance);
// Configuro o canal
                channel.enableLights(true);
                channel.enableVibration(true);
                channel.setLightColor(Color.GREEN);

                channel.setVibrationPattern(new long[]{
                        500, 500, 500, 500, 500});

                notificationManager.createNotificationChannel(channel);
            }
            // Posting with a fixed id replaces the previous notification of the same kind instead
            // of stacking them.
            notificationManager.notify(id, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The instructions dialog holds the export options, so this button is the entry to PDF export.
     */
    private void onInstructionsClicked(View view) {
        showInstructionsDialog();
    }
    /**
     * Same construction as showSavedNotification, used after a text backup; the caller passes id
     * 867.
     */
    private void showExportNotification(Intent intent, String header, String mensagem, int id) {
        try {
            NotificationManager notificationManager = null;
            notificationManager = (NotificationManager) requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            int flagsPendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flagsPendingIntent = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            } else {
                flagsPendingIntent = PendingIntent.FLAG_CANCEL_CURRENT;
            }
            PendingIntent pendingIntent = null;
            try {
                pendingIntent = PendingIntent.getActivity(getActivity(), 0, intent, flagsPendingIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_lotomania);
            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(requireActivity(), channelId)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setLargeIcon(bm)
                    .setContentTitle(header)
                    .setContentText(mensagem)
                     .setSound(defaultSoundUri)
                    .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String ChannelName = "canal";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel channel = new NotificationChannel(channelId, ChannelName, importance);
// Configuro o canal
                channel.enableLights(true);
                channel.enableVibration(true);
                channel.setLightColor(Color.GREEN);

                channel.setVibrationPattern(new long[]{
                        500, 500, 500, 500, 500});

                notificationManager.createNotificationChannel(channel);
            }
            notificationManager.notify(id, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The select-all button toggles between selecting every row and clearing the selection.
     */
    private void onSelectAllClicked(View view) {
        toggleSelectAll();
    }

    /**
     * The loading dialog is shown on the main thread; prepareExportData then runs on a worker and
     * decides the next step from mode.
     */
    private void startExport(int mode) {
        try {
            LoadingDialog dialog = new LoadingDialog(true);
            dialog.show(requireActivity().getSupportFragmentManager(), "0");
            new Thread(() -> this.prepareExportData(dialog, mode)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Passes the current action mode so the confirm dialog's buttons can end it.
     */
    private void onDeleteClicked(View view) {
        confirmDeleteDialog(actionMode);
    }

    /**
     * Loading dialog first, then the file write on a worker thread.
     */
    private void startSavePdf() {
        LoadingDialog dialog = new LoadingDialog(true);
        dialog.show(requireActivity().getSupportFragmentManager(), "0");
        new Thread(() -> this.savePdfToFile(dialog)).start();
    }

    /**
     * Main-thread end of the share export. The chooser sends the PDF as a stream; the flags are
     * reset and the action mode ended, which clears the selection.
     */
    private void shareLastPdf(LoadingDialog loadingDialog) {
        Intent intentShare = new Intent("android.intent.action.SEND");
        intentShare.setType("application/pdf");
        intentShare.putExtra("android.intent.extra.STREAM", shareUri);
        startActivity(Intent.createChooser(intentShare, "Cartela(s) Pdf"));
        loadingDialog.dismiss();
        exporting = false;
        highlightEnabled = false;
        if (this.actionMode != null) {
            this.actionMode.finish();
        }
    }
    /* ================= PDF DRAW ================= */
    private void beginPage(TicketRenderer2 ticketRenderer) {
        currentPage = pdfDocument.startPage(pageInfo);
        pageCanvas = currentPage.getCanvas();
        setupPageWidths(ticketRenderer, pageCanvas);
    }

    /**
     * Worker-thread save of the finished document to a "jogoslm" plus milliseconds ".pdf" file in
     * the app's Downloads folder. The document is closed after writing, and shareLastPdf is posted
     * whether or not writing threw.
     */
    private void savePdfToFile(LoadingDialog loadingDialog) {
        try {

            File jogosPath = new File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "jogoslm" + System.currentTimeMillis() + ".pdf");
            // The FileProvider uri is stored in shareUri before writing so shareLastPdf can attach
            // it.
            shareUri = FileProvider.getUriForFile(requireActivity(), "br.loto.apps.resultadosdaloteria.provider", jogosPath);

            try (OutputStream outputStream = requireActivity().getContentResolver().openOutputStream(shareUri)) {
                pdfDocument.writeTo(outputStream);
            }

            pdfDocument.close();

        } catch (IOException e) {

            e.printStackTrace();
        }
        mainHandler.post(() -> this.shareLastPdf(loadingDialog));
    }

    /**
     * Shares the selected games as text or as a file.
     */
    private void onShareClicked(View view) {
        shareGames();
    }

    /**
     * The report needs a contest number. An empty number shows a toast; a null one throws inside
     * the try and shows the same toast.
     */
    private void onReportClicked(View view) {
        try {
            if (!contestNumber().equals("")) {


                openReport();


            } else {
                Toast.makeText(getActivity(), "Tente novamente mais tarde", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Tente novamente mais tarde", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Confirmation before deletion; "Sim" runs onDeleteConfirmed and "Não" runs onDeleteCancelled,
     * and both receive the current action mode.
     */
    private void confirmDeleteDialog(ActionMode mode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Apagando os jogos");
        builder.setIcon(R.mipmap.ic_lotomania);
        builder.setMessage("Todos os jogos selecionados serão apagados, confirma?");
        builder.setPositiveButton("Sim", (dialogInterface, i) -> this.onDeleteConfirmed(mode, dialogInterface, i));
        builder.setNegativeButton("Não", (dialogInterface, i) -> this.onDeleteCancelled(mode, dialogInterface, i));
        AlertDialog dialog = builder.create();
        dialog.show();
        // Button colours are applied after show(), because an AlertDialog has no buttons to return
        // before it is shown.
        try {
            int colorbackbutton = ContextCompat.getColor(requireActivity(), android.R.color.black);
            int colorcancelbutton = ContextCompat.getColor(requireActivity(), R.color.dialog_button);
            int colorokbutton = ContextCompat.getColor(requireActivity(), R.color.dialog_button);
            // -1 and -2 are the values of BUTTON_POSITIVE and BUTTON_NEGATIVE, so these lines
            // colour the same two buttons as the named constants below.
            dialog.getButton(-1).setBackgroundColor(colorokbutton);
            dialog.getButton(-2).setBackgroundColor(colorcancelbutton);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(colorbackbutton);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(colorbackbutton);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the previous document and page size and sets the page state to 0, so drawGamesToPdf
     * opens a fresh first page. Earlier documents have already been closed by the save paths.
     */
    private void resetPdfDocument() {
        try {
            pdfDocument = null;
            pageInfo = null;
            setPageState(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the cards the renderer holds, one to four. For each card the footer mark is added when
     * highlighting is on and the group-size mark is always drawn; the bitmaps are then combined
     * and drawn at the page margins. Example: three cards with "4" chosen draw mark 4 on each and
     * form a two-by-two grid with the lower right empty. Other card counts draw nothing.
     */
    private void drawCardPage(TicketRenderer2 ticketRenderer, Canvas pdfPage, int i) {
        try {
            List imagens = new ArrayList();
            if (ticketRenderer.getPages().size() == 1) {
                if (highlightEnabled) {
                    ticketRenderer.drawFooterMark( ticketRenderer.getPage1Canvas());
                }
                // parseGroupSize runs for every card, so an unrecognised choice draws mark 0.
                ticketRenderer.drawMultiplierMark(parseGroupSize(selectedGroupSize), ticketRenderer.getPage1Canvas(), defaultPaint);
                imagens.add(ticketRenderer.getPage1Bitmap());
                pdfPage.drawBitmap(combineBitmaps(imagens), marginLeft, marginTop, defaultPaint);
            }
            if (ticketRenderer.getPages().size() == 2) {
                if (highlightEnabled) {
                    ticketRenderer.drawFooterMark(ticketRenderer.getPage1Canvas());
                    ticketRenderer.drawFooterMark(ticketRenderer.getPage2Canvas());

                }

                ticketRenderer.drawMultiplierMark(parseGroupSize(selectedGroupSize), ticketRenderer.getPage1Canvas(), defaultPaint);
                ticketRenderer.drawMultiplierMark(parseGroupSize(selectedGroupSize), ticketRenderer.getPage2Canvas(), defaultPaint);
                imagens.add(ticketRenderer.getPage1Bitmap());
                imagens.add(ticketRenderer.getPage2Bitmap());
                pdfPage.drawBitmap(combineBitmaps(imagens), marginLeft, marginTop, defaultPaint);
            }
            if (ticketRenderer.getPages().size() == 3) {
                if (highlightEnabled) {
                    ticketRenderer.drawFooterMark(ticketRenderer.getPage1Canvas());
                    ticketRenderer.drawFooterMark(ticketRenderer.getPage2Canvas());
                    ticketRenderer.drawFooterMark(ticketRenderer.getPage3Canvas());

                }
                ticketRenderer.drawMultiplierMark(parseGroupSize(selectedGroupSize), ticketRenderer.getPage1Canvas(), defaultPaint);
                ticketRenderer.drawMultiplierMark(parseGroupSize(selectedGroupSize), ticketRenderer.getPage2Canvas(), defaultPaint);
                ticketRenderer.drawMultiplierMark(parseGroupSize(selectedGroupSize), ticketRenderer.getPage3Canvas(), defaultPaint);
                imagens.add(ticketRenderer.getPage1Bitmap());
                imagens.add(ticketRenderer.getPage2Bitmap());
                imagens.add(ticketRenderer.getPage3Bitmap());
                pdfPage.drawBitmap(combineBitmaps(imagens), marginLeft, marginTop, defaultPaint);
            }

            if (ticketRenderer.getPages().size() == 4) {
                if (highlightEnabled) {
                    ticketRenderer.drawFooterMark(ticketRenderer.getPage1Canvas());
                    ticketRenderer.drawFooterMark(ticketRenderer.getPage2Canvas());
                    ticketRenderer.drawFooterMark(ticketRenderer.getPage3Canvas());
                    ticketRenderer.drawFooterMark(ticketRenderer.getPage4Canvas());
                }
                ticketRenderer.drawMultiplierMark(parseGroupSize(selectedGroupSize), ticketRenderer.getPage1Canvas(), defaultPaint);
                ticketRenderer.drawMultiplierMark(parseGroupSize(selectedGroupSize), ticketRenderer.getPage2Canvas(), defaultPaint);
                ticketRenderer.drawMultiplierMark(parseGroupSize(selectedGroupSize), ticketRenderer.getPage3Canvas(), defaultPaint);
                ticketRenderer.drawMultiplierMark(parseGroupSize(selectedGroupSize), ticketRenderer.getPage4Canvas(), defaultPaint);
                imagens.add(ticketRenderer.getPage1Bitmap());
                imagens.add(ticketRenderer.getPage2Bitmap());
                imagens.add(ticketRenderer.getPage3Bitmap());
                imagens.add(ticketRenderer.getPage4Bitmap());
                pdfPage.drawBitmap(combineBitmaps(imagens), marginLeft, marginTop, defaultPaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Resets the game index, lays the games out, and finishes the page left open, which must be
     * done before the document is written.
     */
    private void drawAllPages(List games) {

        gameIndex = 0;
        drawGamesToPdf(games, 50);

        pdfDocument.finishPage(currentPage);
    }


    /**
     * Inflates the instructions layout each time, rebinding the spinner and checkbox. The spinner
     * reports to this fragment; the three buttons close the dialog, export by picking a location
     * (mode 1) or export and share (mode 0).
     */
    private void showInstructionsDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.layout_dia_sorte_fragment2, null);

        groupSizeSpinner = (Spinner) dialogView.findViewById(R.id.instructionSpinner);
        highlightCheckBox = (CheckBox) dialogView.findViewById(R.id.highlightCheckBox);
        highlightCheckBox.setVisibility(View.VISIBLE);
        TextView dicas = (TextView) dialogView.findViewById(R.id.dicas);
        dicas.setText("-Use folha A4, Modo retrato, corte com precisão nas linhas");
        // The checkbox writes straight into highlightEnabled, which drawCardPage reads during
        // export.
        highlightCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> this.onHighlightToggled(buttonView, isChecked));
        ArrayAdapter<CharSequence> adapter = ArrayAdapter
                .createFromResource(dialogView.getContext(),
                        R.array.quantidade_cartoes_mania,
                        android.R.layout.simple_spinner_item);
        groupSizeSpinner.setAdapter(adapter);
        // The spinner's choice is stored by onItemSelected in selectedGroupSize.
        groupSizeSpinner.setOnItemSelectedListener(this);
        dialogView.findViewById(R.id.id_02a9).setOnClickListener(view -> this.onCloseInstructions(view));

        dialogView.findViewById(R.id.id_054a).setOnClickListener(view -> this.onExportCreateClicked(view));

        dialogView.findViewById(R.id.id_03ad).setOnClickListener(view -> this.onExportShareClicked(view));
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("INSTRUÇÕES");
        builder.setIcon(R.drawable.ic_dialog_cards);
        builder.setView(dialogView);
        // Cancelling by back key or outside tap resets the export flags like the close button.
        builder.setOnCancelListener(dialogInterface -> this.onInstructionsCancelled(dialogInterface));
        instructionsDialog = builder.create();
        instructionsDialog.show();
    }


    /**
     * Combines one to four card bitmaps into a single image. One is copied; two sit side by side
     * with the second at x = 235; three or four form a two-by-two grid whose lower row starts at
     * the first height minus one. Example: cards of 235 by 400 give 470 by 400 for two and 470 by
     * 800 for four, with the lower row at y = 399. An empty list, more than four or an exception
     * returns null.
     */
    private Bitmap combineBitmaps(List bitmaps) {

        Bitmap juntarImagens = null;
        try {
            if (bitmaps.size() == 1) {
                juntarImagens = Bitmap.createBitmap(
                        ((Bitmap) bitmaps.get(0)).getWidth(),
                        ((Bitmap) bitmaps.get(0)).getHeight(),
                        Bitmap.Config.ARGB_8888);


                Canvas canvas = new Canvas(juntarImagens);
                // The canvas density is set to the export density so drawing matches the
                // renderer's bitmaps.
                canvas.setDensity(getDensity());
                Log.d("densidade=", "mistura imagem " +getDensity());
                Log.d("densidade=", "result imagem " +juntarImagens.getDensity());
                Log.d("densidade=", "lista imagem " + ((Bitmap) bitmaps.get(0)).getDensity());

                canvas.drawBitmap((Bitmap) bitmaps.get(0), 0, 0f, null);
            }

            if (bitmaps.size() == 2) {
                juntarImagens = Bitmap.createBitmap(
                        ((Bitmap) bitmaps.get(0)).getWidth() + ((Bitmap) bitmaps.get(1)).getWidth(),
                        ((Bitmap) bitmaps.get(0)).getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(juntarImagens);
                canvas.setDensity(getDensity());

                canvas.drawBitmap((Bitmap) bitmaps.get(0), 0, 0f, null);
                // The second column starts at a fixed 235 pixels whatever the first bitmap's
                // width.
                canvas.drawBitmap((Bitmap) bitmaps.get(1), 235f, 0f, null);

            }
            if (bitmaps.size() == 3) {
                juntarImagens = Bitmap.createBitmap(
                        ((Bitmap) bitmaps.get(0)).getWidth() + ((Bitmap) bitmaps.get(1)).getWidth(),
                        ((Bitmap) bitmaps.get(0)).getHeight() * 2,
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(juntarImagens);
                canvas.setDensity(getDensity());
                canvas.drawBitmap((Bitmap) bitmaps.get(0), 0, 0f, null);
                canvas.drawBitmap((Bitmap) bitmaps.get(1), 235f, 0f, null);
                // The lower row starts one pixel above the first card's bottom edge, so the rows
                // overlap by one pixel.
                canvas.drawBitmap((Bitmap) bitmaps.get(2), 0, ((Bitmap) bitmaps.get(0)).getHeight() - 1, null);
            }

            if (bitmaps.size() == 4) {
                juntarImagens = Bitmap.createBitmap(
                        ((Bitmap) bitmaps.get(0)).getWidth() + ((Bitmap) bitmaps.get(1)).getWidth(),
                        ((Bitmap) bitmaps.get(0)).getHeight() * 2,
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(juntarImagens);
                canvas.setDensity(getDensity());
                canvas.drawBitmap((Bitmap) bitmaps.get(0), 0, 0f, null);
                canvas.drawBitmap((Bitmap) bitmaps.get(1), 235f, 0f, null);
                canvas.drawBitmap((Bitmap) bitmaps.get(2), 0, ((Bitmap) bitmaps.get(0)).getHeight() - 1, null);
                canvas.drawBitmap((Bitmap) bitmaps.get(3), 235f, ((Bitmap) bitmaps.get(0)).getHeight() - 1, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return juntarImagens;
    }

    /**
     * The first tap starts the action mode; every tap, the first included, toggles that row and
     * updates the title.
     */
    private void onGameClicked(int position) {
        try {
            if (actionMode == null) {
                actionMode = requireActivity().startActionMode(actionCallback);
            }
            updateSelectionTitle(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the contest's numbers and its JSON to the report screen. latestLotomania is null
     * before the first snapshot, and the resulting exception is caught by onReportClicked.
     */
    private void openReport() {
        String messageStringAux = latestLotomania.toJson();
        Intent it = new Intent(getActivity(), Relatorio_Mania.class);

        // latestNumbers is created as an ArrayList, so the cast holds.
        it.putStringArrayListExtra("dezenassorteio", (ArrayList) latestNumbers);
        it.putExtra("my_obj", messageStringAux);
        startActivity(it);

    }

    /**
     * Holds the name preference; "checado" makes buildShareText add a "Nome: " line before each
     * game.
     */
    String showGameName = "";

    /**
     * Called only because onCreateView calls setHasOptionsMenu(true).
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_meus_jogos, menu);
    }

    /**
     * Order matters here: views are bound before the recycler is set up, the adapter exists before
     * loadGames and the contest listener use it, and the action callback is created before the
     * view is returned, so it exists before any tap.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        /* ================= INFLATE ================= */

        View root = inflater.inflate(
                R.layout.layout_lotomania_fragment2,
                container,
                false
        );

        /* ================= LIFECYCLE ================= */

        setHasOptionsMenu(true);

        /* ================= VIEWS ================= */

        bindViews(root);

        /* ================= RECYCLER ================= */

        setupRecycler();

        /* ================= DATA ================= */

        loadGames();

        /* ================= API ================= */

        loadLatestContest();

        /* ================= LISTENERS ================= */

        fabInstructions.setOnClickListener(v -> onInstructionsClicked(v));

        // Each button delegates to a named handler.
        fabSelectAll.setOnClickListener(v -> onSelectAllClicked(v));

        fabDelete.setOnClickListener(v -> onDeleteClicked(v));

        fabShare.setOnClickListener(v -> onShareClicked(v));

        fabReport.setOnClickListener(v -> onReportClicked(v));

        /* ================= ADAPTER CALLBACK ================= */

        gameAdapter.setListener(
                new LotteryGameAdapter.OnItemActionListener() {
                    // Taps and long taps do the same thing: they start or continue the selection
                    // and toggle the tapped row.
                    @Override
                    public void onItemClick(
                            View view,
                            LotecaSlots game,
                            int position) {
                        onGameClicked(position);

                        if (selectionState == 0) {
                            setSelectionState(1);
                        }
                    }

                    @Override
                    public void onItemLongClick(
                            View view,
                            LotecaSlots game,
                            int position) {
                        onGameClicked(position);

                        if (selectionState == 0) {
                            setSelectionState(1);
                        }
                    }
                }
        );

        // Kept in a field so each new action mode reuses the same callback.
        actionCallback = new ActionModeCallback();

        return root;
    }

    @Override
    public void onDestroyView() {
        // The result listener is added from onCreateView, so it goes with the view.
        removeResultListener();
        super.onDestroyView();
    }

    /**
     * Detaches the active contest listener if one exists and clears both fields, so a second call
     * does nothing.
     */
    private void removeResultListener() {
        if (resultQuery != null && resultListener != null) {
            resultQuery.removeEventListener(resultListener);
        }
        resultQuery = null;
        resultListener = null;
    }

    @Override
    public void onDetach() {

        super.onDetach();
    }


    /**
     * Previous and next load the contest one below or above the one on screen, for example 2499 or
     * 2501 from "2500"; a missing or non-numeric number ends in the catch and shows a toast.
     * Import, backup and paste start their flows. True is returned for every item, whether or not
     * it matched.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.Anterior) {
            try {
                String str = contestText.getText().toString();
                loadLotomaniaContest(String.valueOf(Integer.parseInt(this.contestNumber()) - 1));
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
            }
        }
        if (item.getItemId() == R.id.Proximo) {
            try {
                String str = contestText.getText().toString();
                loadLotomaniaContest(String.valueOf(Integer.parseInt(this.contestNumber()) + 1));
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
            }
        }

        if (item.getItemId() == R.id.menuImportar) {
            try {
                launchTextImport();
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Erro ao importar", Toast.LENGTH_SHORT).show();
            }
        }
        if (item.getItemId() == R.id.menuExportar) {
            try {
                startBackupExport();
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Erro ao exportar", Toast.LENGTH_SHORT).show();
            }
        }
        if (item.getItemId() == R.id.menuColar) {
            try {
                pasteGamesFromClipboard();
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Erro ao colar", Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }

    /**
     * Reloads the saved games each time the fragment resumes, so games saved on another screen
     * appear on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            reloadGamesFromDb();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);


    }

    // Maps the group size chosen in the spinner to the mark drawn on each card
    private int parseGroupSize(String selection) {
        // Only "2", "4" and "8" are recognised; anything else, the empty string included, yields
        // 0.
        switch (selection) {
            case "2": return 2;
            case "4": return 4;
            case "8": return 8;
            default: return 0;
        }
    }

    /**
     * Asks the user where to save the PDF, suggesting "LM" plus the current milliseconds; the
     * chosen location reaches handleResult in the constructor's callback.
     */
    private void launchPdfCreation() {

        Intent it = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        it.putExtra(Intent.EXTRA_TITLE, "LM" + System.currentTimeMillis());
        it.addCategory(Intent.CATEGORY_OPENABLE);
        it.setType("application/pdf");
        exportLauncher.launch(it);

    }

    /**
     * Asks for a text document; the chosen uri reaches onImportResult.
     */
    private void launchTextImport() {

        Intent it = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        it.addCategory(Intent.CATEGORY_OPENABLE);
        it.setType("text/plain");
        importLauncher.launch(it);

    }

    /**
     * Lays games onto PDF pages of up to four cards each. A new renderer collects games until it
     * reports four pages; the next game then draws those four, finishes the page, starts another
     * and seeds a fresh renderer. The last game triggers drawing of whatever the renderer holds.
     * If each game adds one renderer page, six games give four cards on page one and two on page
     * two.
     */
    private void drawGamesToPdf(
            List games,
            int yPos) {

        /* ================= INIT ================= */

        initDensity();

        // Any exception stops the layout; pages drawn so far stay in the document.
        try {
            // True until the first game is placed. Only when the method is entered with a page
            // already open does it lead to the branch that finishes that page first.
            boolean start = true;

            Log.d("densidade=","inicia seleciona dezenas "+getDensity());

            // Counts processed games so the last one can be detected and the partial final page
            // drawn.
            int cardCounter = 0;
            // The renderer is created with the export density and the activity; it is replaced
            // each time a page is completed.
            TicketRenderer2 ticketRenderer =
                    new TicketRenderer2(
                           getDensity(),getActivity()
                            );

            /* ================= LOOP JOGOS ================= */

            for (int i = 0; i < games.size(); i++) {

                // Counted before any branch, so the last game is the one where this equals
                // games.size().
                cardCounter++;

                /* ================= PAGE HANDLING ================= */

                if (getPageState() == 0) {

                    // The labelled block lets the four-page case break out and skip the plain add
                    // below, because the game was already added to the new renderer.
                    initPage:
                    {
                        /* ================= PAGE INIT ================= */

                        start = false;

                        // Opens the first page of the document and computes its column edges.
                        beginPage(ticketRenderer);

                        // From here on later games take the else branch.
                        setPageState(1);

                        /* ================= DRAW PAGE ================= */

                        if (ticketRenderer.getPages().size() == 4) {

                            /* drawing */
                            drawCardPage(
                                    ticketRenderer,
                                    pageCanvas,
                                    yPos);

                            /* finalize */
                            pdfDocument.finishPage(currentPage);

                            // After finishing a page the next one is opened at once, so
                            // currentPage always refers to an open page.
                            currentPage = pdfDocument.startPage(pageInfo);

                            pageCanvas = currentPage.getCanvas();

                            /* reset renderer */
                            ticketRenderer =
                                    new TicketRenderer2(
                                            getDensity(),getActivity()
                                            );

                            /* add current game */
                            ticketRenderer.addGame((List)games.get(i));

                            /* widths */
                            setupPageWidths(
                                    ticketRenderer,
                                    pageCanvas);

                            /* final page drawing */
                            if (cardCounter == games.size()) {

                                // A single game on a fresh page that is also the last game is
                                // drawn right away.
                                drawCardPage(
                                        ticketRenderer,
                                        pageCanvas,
                                        yPos);
                            }

                            // Skips the plain add below; the game is already in the new renderer.
                            break initPage;
                        }


                        /* add normal */

                        ticketRenderer.addGame((List)games.get(i));

                        // Debug log of each game added to the first page.
                        Log.d("erro","caiu aqui"+((List)games.get(i)).toString());

                        // When every game fits on the first page, the last one triggers the
                        // drawing.
                        if (cardCounter == games.size()) {

                            drawCardPage(
                                    ticketRenderer,
                                    pageCanvas,
                                    yPos);
                        }
                    }

                } else {

                    /* ================= SAME PAGE ================= */

                    if (start == true) {

                        // Entered only when a page was already open on entry; that page is
                        // finished before the first game is placed.
                        start = false;

                        pdfDocument.finishPage(currentPage);

                        currentPage = pdfDocument.startPage(pageInfo);

                        pageCanvas = currentPage.getCanvas();

                        ticketRenderer =
                                new TicketRenderer2(
                                        getDensity(),getActivity()
                                        );

                        // The first game starts the fresh renderer's content.
                        ticketRenderer.addGame((List)games.get(i));

                        setupPageWidths(
                                ticketRenderer,
                                pageCanvas);

                        // If this is also the only game, it is drawn now.
                        if (cardCounter == games.size()) {

                            drawCardPage(
                                    ticketRenderer,
                                    pageCanvas,
                                    yPos);
                        }

                    } else {

                        // The renderer is full: its four cards are drawn before the current game
                        // goes onto a new page.
                        if (ticketRenderer.getPages().size() == 4) {

                            drawCardPage(
                                    ticketRenderer,
                                    pageCanvas,
                                    yPos);

                            // The page holding the four drawn cards is closed.
                            pdfDocument.finishPage(currentPage);

                            currentPage = pdfDocument.startPage(pageInfo);

                            pageCanvas = currentPage.getCanvas();

                            ticketRenderer =
                                    new TicketRenderer2(
                                            getDensity(),getActivity()
                                            );

                            // The current game becomes the first card of the new page.
                            ticketRenderer.addGame((List)games.get(i));


                            setupPageWidths(
                                    ticketRenderer,
                                    pageCanvas);

                            // If this was the last game, the single card on the new page is drawn
                            // now.
                            if (cardCounter == games.size()) {

                                drawCardPage(
                                        ticketRenderer,
                                        pageCanvas,
                                        yPos);
                            }

                        } else {

                            // Room remains on the current page, so the game just joins the
                            // renderer.
                            ticketRenderer.addGame((List)games.get(i));

                            // The last game draws everything collected on the current page.
                            if (cardCounter == games.size()) {

                                drawCardPage(
                                        ticketRenderer,
                                        pageCanvas,
                                        yPos);

                            }
                        }
                    }
                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    /**
     * Builds the export paints; requireActivity needs the fragment to be attached, and a failure
     * is only printed.
     */
    private void initPaints() {
        try {
            defaultPaint = new Paint();
            textPaint = new Paint();
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textPaint.setTextSize(14.0f);
            textPaint.setColor(ContextCompat.getColor(requireActivity(), R.color.pdf_text));
            rightAlignPaint = new Paint();
            rightAlignPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            rightAlignPaint.setColor(ContextCompat.getColor(requireActivity(), R.color.pdf_text));
            rightAlignPaint.setTextSize(9.0f);
            rightAlignPaint.setTextAlign(Paint.Align.RIGHT);
            centerPaint = new Paint();
            centerPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            centerPaint.setColor(ContextCompat.getColor(requireActivity(), R.color.pdf_text));
            centerPaint.setTextSize(9.0f);
            centerPaint.setTextAlign(Paint.Align.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When every row is already selected, the mode is finished and the selection cleared,
     * returning to the unselected state. Otherwise every row is selected and the title shows the
     * count, for example "1 Selecionado" or "12 Selecionados".
     */
    private void toggleSelectAll() {
        try {
            if (gameAdapter.getSelectedPositions().size() == gameAdapter.getItemCount()) {
                actionMode.finish();
                gameAdapter.clearSelection();
                actionMode = null;
                setSelectionState(0);
            } else {
                gameAdapter.selectAll();
                int count = gameAdapter.getSelectedCount();
                actionMode.setTitle(
                        count +
                                (count == 1
                                        ? " Selecionado"
                                        : " Selecionados")
                );
                // invalidate asks the callback to prepare the menu again after the title change.
                actionMode.invalidate();
                setSelectionState(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * New document per export, with a single A4 portrait page size that every page uses.
     */
    private void createPdfDocument() {
        try {
            pdfDocument = new PdfDocument();
            pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The export density is fixed at 440 for every run.
     */
    private void initDensity() {
        setDensity(440);
    }


    /**
     * The adapter is built from the games list and latestNumbers; setHasFixedSize tells the
     * RecyclerView its own size does not depend on the number of rows.
     */
    private void setupRecycler() {

        gamesList.setLayoutManager(
                new LinearLayoutManager(getActivity())
        );


        gamesList.setHasFixedSize(true);

        gameAdapter = new LotteryGameAdapter(getActivity(),games, latestNumbers);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getActivity());

        gamesList.setLayoutManager(layoutManager);

        gamesList.setAdapter(gameAdapter);
    }


    /**
     * Skipped when the fragment is not attached. The list is cleared and redrawn at once, then
     * onGamesLoaded reads the database on a worker thread and fills it.
     */
    private void loadGames() {
        if(getActivity() != null) {
            games.clear();
            gameAdapter.notifyDataSetChanged();
            LotteryDbHelper db = LotteryDbHelper.getInstance(getActivity());
            try {
                new Thread(() -> {this.onGamesLoaded(db);}).start();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Sets the canvas density and computes column edges from the renderer's first two card
     * bitmaps. Example: with both bitmaps 235 wide, firstColumnEnd = 50 + 235 + 12 = 297 and
     * secondColumnEnd = 50 + 235 + 235 + 12 + 12 = 544.
     */
    private void setupPageWidths(TicketRenderer2 ticketRenderer, Canvas pageCanvas) {
        pageCanvas.setDensity(density);

        firstColumnEnd = marginLeft + ticketRenderer.getPage1Bitmap().getWidth() + gap;
        secondColumnEnd = marginLeft + ticketRenderer.getPage1Bitmap().getWidth() + ticketRenderer.getPage2Bitmap().getWidth() + gap + columnSpacing;

    }

    /**
     * The options are built once per export in prepareExportData.
     */
    private void initBitmapOptions() {
        try {
            decodeOptions = new BitmapFactory.Options();
            decodeOptions.inScaled = false;


        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Export density, 0 before initDensity runs.
     */
    public int getDensity() {
        return density;
    }

    public void setDensity(int density) {
        this.density = density;
    }



    /**
     * Counts games in the database rather than the list in memory, then shows either the empty
     * text or the summary card with the report button.
     */
    private void updateEmptyState() {
        try {
            LotteryDbHelper db = LotteryDbHelper.getInstance(getActivity());
            if (db.countMania() > 0) {
                emptyText.setVisibility(View.GONE);
                summaryCard.setVisibility(View.VISIBLE);
                fabReport.show();
            } else {
                emptyText.setVisibility(View.VISIBLE);
                summaryCard.setVisibility(View.GONE);
                fabReport.hide();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Toggles the tapped row. When the count falls to 0, finishing the mode clears everything
     * through onDestroyActionMode; otherwise the title shows the count, for example "2
     * Selecionados".
     */
    private void updateSelectionTitle(int position) {
        gameAdapter.toggleSelection(position);

        int count =
                gameAdapter.getSelectedCount();

        if (count == 0) {

            actionMode.finish();

        } else {

            actionMode.setTitle(
                    count +
                            (count == 1
                                    ? " Selecionado"
                                    : " Selecionados")
            );

            actionMode.invalidate();
        }
    }


    /**
     * Main-thread end of a clipboard paste: a toast reports how many games were found, and the
     * list screen opens even with none. If no parse has ever run, generatedModel is null; the
     * exception is then printed after the toast and nothing opens.
     */
    private void showGamesFound(LoadingDialog dialog){
        try {
            dialog.dismiss();
            Intent it = new Intent();
            it.setClass(requireActivity(), ListaDesdobradosMania.class);
            Toast toast = null;
           if (generatedGames.size() > 0) {
                toast = Toast.makeText(getActivity(), generatedGames.size() + " Jogo(s) encontrado(s)", Toast.LENGTH_SHORT);
            } else {
                toast = Toast.makeText(getActivity(), "Ops, Nada aqui(", Toast.LENGTH_SHORT);
            }
            toast.show();
            it.putExtra("my_obj", generatedModel.toJson());
            startActivity(it);
        }catch (Exception e){
            e.printStackTrace();

        }

    }


    /**
     * Writes the text after trimming, so leading and trailing blank lines are removed; "\n\n1 2
     * 3\n" is written as "1 2 3". Closing the writer also closes the stream, and the default
     * charset on Android is UTF-8.
     */
    private void writeTextToUri(Uri path, StringBuilder text) {
        try {
            OutputStream out = requireActivity().getContentResolver().openOutputStream(path);
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out));
            writer.write(text.toString().trim());
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Worker-thread paste. Only the first clip item is used, and a clip without text becomes an
     * empty string. The text is saved to a file and parsed by the same code as a file import, so
     * the same line rules apply. showGamesFound is posted even when the clipboard is empty.
     */
    private void readClipboard(ClipboardManager clipboard, LoadingDialog dialog) {
        if (clipboard.hasPrimaryClip()) {
            ClipData primaryClip = clipboard.getPrimaryClip();
            Objects.requireNonNull(primaryClip);
            CharSequence clipChars = primaryClip.getItemAt(0).getText();
            String clipText = clipChars == null ? "" : clipChars.toString();
            StringBuilder builder = new StringBuilder(clipText);
            try {
                // A null uri from a failed save reaches openInputStream, and the resulting
                // exception is not an IOException.
                parseGamesFile(saveGamesToFile(builder));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mainHandler.post(() -> this.showGamesFound(dialog));
    }

    /**
     * Static helper posted from buildShareText to dismiss the loading dialog on the main thread.
     */
    private static void dismissProgress(LoadingDialog dialog) {
        dialog.dismiss();
    }

    /**
     * Appends each selected game as one line of fifty entries joined by the separator, preceded by
     * a "Nome: " line when the name preference is "checado". With a space separator a line reads
     * like "1 2 ... 50".
     */
    private void buildShareText(StringBuilder builder, LoadingDialog dialog) {
        List merged = gameAdapter.getSelectedGames();
        for (int cont = 0; cont < merged.size(); cont++) {
            if(showGameName.equals("checado")){
                builder.append("Nome: ");
                builder.append(((LotecaSlots) merged.get(cont)).getLabel());
                builder.append("\n");
            }
            builder.append(((LotecaSlots) merged.get(cont)).getEntry1());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry2());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry3());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry4());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry5());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry6());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry7());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry8());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry9());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry10());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry11());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry12());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry13());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry14());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry15());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry16());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry17());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry18());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry19());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry20());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry21());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry22());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry23());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry24());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry25());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry26());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry27());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry28());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry29());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry30());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry31());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry32());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry33());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry34());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry35());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry36());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry37());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry38());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry39());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry40());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry41());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry42());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry43());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry44());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry45());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry46());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry47());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry48());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry49());
            builder.append(separator);
            builder.append(((LotecaSlots) merged.get(cont)).getEntry50());
            builder.append("\n");
        }
        // The loading dialog is dismissed on the main thread once the text is complete.
        mainHandler.post(() -> dismissProgress(dialog));
    }

    /**
     * Option 0 sends the text inline with a header and footer; option 1 saves it to a file with
     * saveGamesToFile and sends the file uri as a stream with a short footer text. If the save
     * fails, the stream extra is null.
     */
    private void onShareOptionSelected(StringBuilder builder, DialogInterface dialogInterface, int i) {
        if (i == 0) {
            try {
                Intent it = new Intent("android.intent.action.SEND");
                it.setType("text/plain");
                String games = "*Meus Jogos Lotomania*" + builder.toString() + "\nGostou? Baixe o APP na Google Play\nhttps://download.example/app";
                it.putExtra("android.intent.extra.SUBJECT", "Resultados da Loteria");
                it.putExtra("android.intent.extra.TEXT", games);
                startActivity(Intent.createChooser(it, "Compartilhar via"));
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Não é possível compartilhar essa quantidade de cartões via texto normal", Toast.LENGTH_SHORT).show();
            }
        }
        if (i == 1) {
            try {
                Intent intentShare = new Intent("android.intent.action.SEND");
                intentShare.setType("text/plain");
                intentShare.putExtra("android.intent.extra.STREAM", saveGamesToFile(builder));
                intentShare.putExtra("android.intent.extra.TEXT", "Quer mais Resultados? Baixe o APP na Google Play\nhttps://download.example/app");
                startActivity(Intent.createChooser(intentShare, "Resultados"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Accepts what Integer.parseInt accepts: an optional sign and decimal digits within int range.
     * "07" and "-3" pass, while "", "12a" and a value beyond the int range do not.
     */
    public boolean isNumber(String str) {
        try {
            int num = Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    /**
     * Takes a list of Integers as built by parseGamesFile. Example: fifty numbers that include 100
     * fail the range check, and fifty numbers with 5 twice fail the duplicate check. The pairwise
     * check compares values through Integer.equals, which is 1225 comparisons for fifty numbers.
     */
    public boolean isValidGame(List game) {
        // Um jogo válido deve ter 50 números únicos, todos entre 0 e 99.

        // 1. Verifica se o tamanho da lista é exatamente 50.
        if (game.size() != 50) {
            return false;
        }

        // 2. Verifica se todos os números estão dentro do intervalo [0, 99].
        for (Integer number : (List<Integer>) game) {
            if (number < 0 || number > 99) {
                return false;
            }
        }

        // 3. Verifica se não há números duplicados.
        for (int i = 0; i < game.size(); i++) {
            for (int j = i + 1; j < game.size(); j++) {
                if (game.get(i).equals(game.get(j))) {
                    return false;
                }
            }
        }

    return true;

}


    /**
     * Only the instructions spinner is handled; its item text, for example "4", is stored for
     * parseGroupSize.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.instructionSpinner) {
            selectedGroupSize = groupSizeSpinner.getSelectedItem().toString();
        }
    }

    /**
     * With nothing selected the previous group size is kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
