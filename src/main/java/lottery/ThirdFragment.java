/*
 * Shows a Lotofácil contest result read from the Firebase Realtime Database above a list of the
 * user's saved games loaded from SQLite through LotteryDbHelper, and lets the user import, export,
 * share, delete and print those games. The result callbacks fill the fifteen ball views and refill
 * drawNumbers in place, and drawNumbers is the same list object passed to LotofacilAdapter's
 * constructor together with games. Tapping a row starts an ActionMode whose callback fades in four
 * floating buttons that act on the adapter's current selection, and ending that mode clears the
 * selection. Slow work such as file parsing, database reads, text building and PDF writing runs on
 * plain threads, and each thread posts its follow-up UI step through a main-thread Handler,
 * usually dismissing a LoadingDialog shown just before the thread started. PDF output is built in
 * shared fields (pdfDocument, pdfPage, pageCanvas, pageState) that generatePdf resets and the
 * page-printing methods then advance in order.
 */
package lottery;

import app.util.AppUtils;
import database.DatabaseProvider;
import app.util.LoadingDialog;
import app.util.ViewAnimations;

import android.annotation.SuppressLint;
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
import android.database.sqlite.SQLiteDatabase;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import based.LotofacilAdapter;
import based.LotteryDbHelper;
import based.ReceiptRenderer;
import based.SportsGame;

import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.Relatorio_Facil;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;


import quadano.DesModel;
import quadano.ListaDesdobradosFacil;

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

import model.lotofacil.Lotofacil;

/**
 * Implements OnItemSelectedListener only for the paper quantity spinner built in
 * showPdfInstructions; onItemSelected ignores events coming from any other view id.
 */
public class ThirdFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    // UI Widgets
    private RecyclerView recyclerView;
    /**
     * Shown together with mainFab while the database holds at least one saved game and hidden with
     * it otherwise, as decided in updateEmptyState.
     */
    private CardView resultCard;

    private FloatingActionButton mainFab;
    /**
     * pdfFab, selectAllFab, deleteFab and shareFab are faded in when the selection ActionMode is
     * created and faded out when it is destroyed, matching the lifetime of the selection.
     */
    private FloatingActionButton pdfFab;
    private FloatingActionButton selectAllFab;
    private FloatingActionButton deleteFab;
    private FloatingActionButton shareFab;

    public TextView dateView;
    public TextView contestNumberView;
    private TextView emptyView;

    /**
     * The fifteen ball views are filled from positions 0 to 14 of the result's dezenas list by the
     * result callbacks, so a result with fewer than fifteen numbers makes get throw inside the
     * callback.
     */
    public CheckedTextView firstBall, secondBall, thirdBall, fourthBall, fifthBall;
    public CheckedTextView sixthBall, seventhBall, eighthBall, ninthBall, tenthBall;
    public CheckedTextView eleventhBall, twelfthBall, thirteenthBall, fourteenthBall, fifteenthBall;

    private ImageView searchIcon;
    /**
     * Holds whichever of the search or PDF instruction dialogs was created last; their cancel and
     * confirm buttons dismiss through this field, so opening one replaces the reference to the
     * other.
     */
    private AlertDialog dialog;

    // Database / Firebase
    private DatabaseReference databaseRef;
    /**
     * The query and its listener are kept as a pair so removeResultListener can detach the active
     * listener before a new search or when the view goes away.
     */
    private Query resultQuery;
    private ChildEventListener resultListener;

    // Lottery Data
    Lotofacil currentResult;
    /**
     * Same list object given to LotofacilAdapter in setupRecycler; the callbacks clear and refill
     * it rather than assigning a new list, so the reference handed to the adapter stays the live
     * one. openReport casts it to ArrayList, which holds because it is created as one.
     */
    List drawNumbers = new ArrayList();
    /**
     * Final and refilled in place by loadGamesFromDb, addSavedGames and reloadGames; every refill
     * clears first, so overlapping loads replace each other instead of doubling the rows.
     */
    private final List games = new ArrayList();

    private LotofacilAdapter gamesAdapter;

    // Common Fields
    String separator = " ";
    private String contestNumber;

    // Adapter Selection
    private ActionMode actionMode;
    private ActionModeCallback actionModeCallback;

    // Select all state
    int selectionState = 0;

    //Import Games
    List foundGames = new ArrayList<>();
    DesModel desModel;
    /**
     * Registered in a field initializer, which runs when the fragment is constructed; activity
     * result launchers must be registered before the fragment reaches the created state, so moving
     * this into a click handler would throw.
     */
    ActivityResultLauncher<Intent> openDocumentLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onImportResult(result));

    //Export
    ActivityResultLauncher<Intent> createDocumentLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onExportResult(result));
    /**
     * Created with the no-argument constructor while the fragment is built on the main thread, so
     * it is bound to the main looper and runnables posted from worker threads run where views can
     * be touched.
     */
    private final Handler handler = new Handler();
    /**
     * Read by appendGamesText, where the value "checado" adds a name line before each shared game;
     * it is refreshed from preferences each time an export or share starts.
     */
    String showGameNames = "";
    /**
     * Replaced with a fresh list on each export by loadSavedGames; createBackupFile checks it for
     * emptiness and exportGamesAsync formats it.
     */
    private List exportList;

    //Pdf
    Spinner orientationSpinner;
    PdfDocument.PageInfo pageInfo;
    /**
     * Text of the selected spinner item, turned into a count by parsePaperCount; while it is still
     * empty that count is 0.
     */
    String paperSize = "";
    /**
     * createPdfDocument passes this pair swapped, so every page is 842 wide and 595 high.
     */
    int pageWidth = 595;
    int pageHeight = 842;
    private Canvas pageCanvas;
    int pagesPrinted = 0;
    int totalPages = 0;
    PdfDocument pdfDocument;


    /**
     * 0 until the first page of the current document has been started, then 1; printGameGroup
     * reads it to tell the first game of the whole document from the first game of a later size
     * group, and resetPdfDocument returns it to 0.
     */
    int pageState = 0;

    /**
     * Left offset at which drawPageRows draws the combined strip image, and the starting point of
     * both column positions computed in setupPageLayout.
     */
    int marginLeft = 30;

    /**
     * Computed by setupPageLayout from the renderer's strip widths plus the margin and gaps.
     */
    int secondColumnX = 0;
    int thirdColumnX = 0;

    // vertical margin at the top of the page
    int marginTop = 20;

    /**
     * Added once to both column positions; pairGap below is added only to the third column.
     */
    int columnGap = 12;

    /**
     * Set to 440 by setDefaultDensity before each size group is printed, and passed to every
     * ReceiptRenderer and to the page and combination canvases.
     */
    int density = 0;


    /**
     * Plain default Paint used both for the renderer's mark lines and for drawing the combined
     * bitmap onto the page.
     */
    Paint linePaint;

    int pairGap = 12;

    Paint textPaint;
    Paint rightTextPaint;
    Paint centerTextPaint;
    PdfDocument.Page pdfPage;
    /**
     * Built with inScaled false, which stops BitmapFactory from rescaling decoded bitmaps to the
     * device density.
     */
    BitmapFactory.Options bitmapOptions;

    private final int initialMode = 0;
    private final int alternateMode = 1;

    public ThirdFragment() {
        // Required empty public constructor
    }

    public static ThirdFragment newInstance() {
        return new ThirdFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Set by writePdfToDownloads on the worker thread and read by sharePdfFile in the runnable
     * that method posts afterwards, so the post orders the write before the read.
     */
    Uri pdfUri = null;

    /**
     * Handles the save-as-PDF picker opened by launchPdfSave, which only runs after the document
     * has been laid out. On RESULT_OK the document is written to the chosen Uri on a worker thread
     * and closed, then the main thread shows a notification that opens the file and ends the
     * selection mode; any other result code leaves everything as it is.
     */
    ActivityResultLauncher<Intent> pdfSaveLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        try {
                            LoadingDialog loading = new LoadingDialog(true);
                            loading.show(requireActivity().getSupportFragmentManager(), "0");

                            Intent data = result.getData();
                            Uri uri = data.getData();

                            new Thread(() -> {
                                try {
                                    // The stream is closed by the try-with-resources block before
                                    // pdfDocument.close releases the document.
                                    try (OutputStream out = requireActivity().getContentResolver().openOutputStream(uri)) {
                                        pdfDocument.writeTo(out);
                                    }
                                    pdfDocument.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                handler.post(() -> {
                                    loading.dismiss();

                                    Intent n = createPdfViewIntent(data.getData());
                                    // A fixed notification id, so saving again replaces the
                                    // previous save notification instead of adding another; the
                                    // text shows only the last path segment of the chosen Uri.
                                    showPdfNotification(n, "Arquivo salvo com sucesso", "Disponível em " + uri.getLastPathSegment(), 866);

                                    // Finaliza a ActionMode usando a referência no callback
                                    if (actionMode != null) {
                                        // Ending the mode runs
                                        // ActionModeCallback.onDestroyActionMode, which clears the
                                        // selection and fades out the four action buttons.
                                        actionMode.finish();
                                    }
                                });
                            }).start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

    /**
     * Order matters here: bindViews must run before setupRecycler, which needs recyclerView, and
     * the adapter must exist before loadGamesFromDb notifies it and before its listener is set.
     * loadLatestResult only registers a listener, so the ball views are filled later when Firebase
     * calls back on the main thread. updateEmptyState counts saved games synchronously before the
     * click handlers are wired.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_third, container, false);
        setHasOptionsMenu(true);
        bindViews(view);
        setupRecycler();
        //Meus Jogos
        loadGamesFromDb(); // chama todos quando inicia
        loadLatestResult(); //Puxa o último concurso
        updateEmptyState(); //Gerencia a visibilidade do modo vazio

        searchIcon.setOnClickListener(this::onSearchClick);
        pdfFab.setOnClickListener(this::onPdfClick);
        selectAllFab.setOnClickListener(this::onSelectAllClick);
        deleteFab.setOnClickListener(this::onDeleteClick);
        shareFab.setOnClickListener(this::onShareClick);
        mainFab.setOnClickListener(this::onReportClick);

        // Click and long click do the same thing: toggle that position's selection, starting the
        // ActionMode on the first one.
        gamesAdapter.setListener(new LotofacilAdapter.GameActionListener() {
            @Override
            public void onItemClick(View view, SportsGame game, int position) {

                selectGame(position);
                if (selectionState == 0) selectionState = 1;
            }

            @Override
            public void onItemLongClick(View view, SportsGame game, int position) {
                selectGame(position);
                if (selectionState == 0) selectionState = 1;
            }
        });
        // Created before any row can be clicked, since clicks only arrive after this view has been
        // returned and attached.
        actionModeCallback = new ActionModeCallback();
        return  view;
    }

    /**
     * Maps layout ids to fields; it must run before any method that touches the balls, buttons or
     * recycler.
     */
    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recycler_my_games);
        emptyView = view.findViewById(R.id.empty_games_text);
        firstBall = view.findViewById(R.id.ball1);
        secondBall = view.findViewById(R.id.ball2);
        thirdBall = view.findViewById(R.id.ball3);
        fourthBall = view.findViewById(R.id.ball4);
        fifthBall = view.findViewById(R.id.ball5);
        sixthBall = view.findViewById(R.id.ball6);
        seventhBall = view.findViewById(R.id.ball7);
        eighthBall = view.findViewById(R.id.ball8);
        ninthBall = view.findViewById(R.id.ball9);
        tenthBall = view.findViewById(R.id.ball10);
        eleventhBall = view.findViewById(R.id.ball11);
        twelfthBall = view.findViewById(R.id.ball12);
        thirteenthBall = view.findViewById(R.id.ball13);
        fourteenthBall = view.findViewById(R.id.ball14);
        fifteenthBall = view.findViewById(R.id.ball15);
        contestNumberView = view.findViewById(R.id.contest_number);
        dateView = view.findViewById(R.id.contest_date);
        resultCard = view.findViewById(R.id.result_card);
        mainFab = view.findViewById(R.id.fab_report);
        searchIcon = view.findViewById(R.id.search_icon);
        pdfFab = view.findViewById(R.id.fab_pdf);
        selectAllFab = view.findViewById(R.id.fab_select_all);
        deleteFab = view.findViewById(R.id.fab_delete);
        shareFab = view.findViewById(R.id.fab_share);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setupRecycler() {
        // The adapter receives the games and drawNumbers list objects owned by this fragment;
        // later loads mutate those lists and call notifyDataSetChanged instead of building a new
        // adapter.
        gamesAdapter = new LotofacilAdapter(getContext(), games, drawNumbers);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(gamesAdapter);
        gamesAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void onImportResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                LoadingDialog loading = new LoadingDialog(true);
                loading.show(requireActivity().getSupportFragmentManager(), "0");

                Intent data = result.getData();
                final Uri uri = data.getData();
                // Created here on the main thread; it shadows the field but posts to the same main
                // looper.
                final Handler handler = new Handler();
                new Thread(() -> {
                    try {
                        parseGamesFile(uri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    handler.post(() -> openFoundGames(loading));
                }).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The list is cleared at once and the games are read on a worker thread. The catch only handles failures
     * to start the thread, not database errors inside addSavedGames.
     */
    private void loadGamesFromDb() {


        // Skipped when the fragment has no context. The list is emptied and the adapter notified
        // at once, so the screen shows no rows until addSavedGames posts the loaded games.
        if (getContext() != null) {

            games.clear();
            gamesAdapter.notifyDataSetChanged();
            LotteryDbHelper db = LotteryDbHelper.getInstance(getContext());
            // getWritableDatabase opens the database on the main thread; this handle is only used
            // on the catch path below to add columns.
            SQLiteDatabase database = db.getWritableDatabase();

            try {
                new Thread(() -> {
                    addSavedGames(db);
                }).start();

            } catch (Exception e) {
                e.printStackTrace();
                // On that path the two column names reported by SportsGame are checked in the
                // table named by SportsGame.getAppId, and addFacilBolaColumns runs when either one
                // is absent.
                if(!db.hasColumn(SportsGame.getAppId(),SportsGame.getBolaKeyOne()) || !db.hasColumn(SportsGame.getAppId(),SportsGame.getBolaKeyTwo())){
                    Log.d("erro","initbase -não existe coluna meus jogos");
                    db.addFacilBolaColumns(database);
                }
            }
        }
    }

    /**
     * The games are read on a worker thread. The list update and the notify are posted to the
     * main thread.
     */
    private void addSavedGames(LotteryDbHelper db) {
        // The database query runs on the calling worker thread; only the list mutation and redraw
        // are posted, so this method changes games only on the main thread.
        List loaded = db.getFacilJogos();
        handler.post(() -> {
            games.clear();
            games.addAll(loaded);
            refreshAdapter();
        });
    }

    private void refreshAdapter() {
        gamesAdapter.notifyDataSetChanged();
    }

    private void initBitmapOptions() {
        try {
            bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inScaled = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds three paints for PDF text: a normal 14-unit paint and two bold 9-unit paints aligned
     * right and center. It runs on the generatePdf worker thread; if requireActivity throws there,
     * the catch leaves the remaining paints unset.
     */
    private void initPaints() {
        try {
            linePaint = new Paint();

            // Setup Text Paint
            textPaint = new Paint();
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textPaint.setTextSize(14);
            textPaint.setColor(ContextCompat.getColor(requireActivity(), R.color.black));

            // Setup Right Text Paint
            rightTextPaint = new Paint();
            rightTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            rightTextPaint.setColor(ContextCompat.getColor(requireActivity(), R.color.black));
            rightTextPaint.setTextSize(9);
            rightTextPaint.setTextAlign(Paint.Align.RIGHT);

            // Setup Center Text Paint
            centerTextPaint = new Paint();
            centerTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            centerTextPaint.setColor(ContextCompat.getColor(requireActivity(), R.color.black));
            centerTextPaint.setTextSize(9);
            centerTextPaint.setTextAlign(Paint.Align.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ShowToast")
    private void showSearchDialog() {
        View view = getLayoutInflater().inflate(R.layout.search_dialog, null);


        // Set view elements
        EditText contest = view.findViewById(R.id.search_contest);
        contest.setVisibility(View.VISIBLE);
        view.findViewById(R.id.search_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.search_confirm).setOnClickListener(v -> {
            try {
                searchContest(contest.getText().toString());
                dialog.dismiss();

            } catch (Exception e) {
                Toast.makeText(getContext(), "Favor verificar todos os campos!", Toast.LENGTH_LONG).show();
            }
        });

        // Create dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Pesquisar");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }


    /**
     * Runs on the main thread after loadSavedGames. The loading dialog is dismissed first so it
     * does not stay behind the picker; with saved games it opens a create-document picker for a
     * plain text file named with the current time in milliseconds, otherwise it shows an
     * empty-list toast and no file is created.
     */
    private void createBackupFile(LoadingDialog loading) {
        loading.dismiss();
        if (exportList.size() > 0) {
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            intent.putExtra(Intent.EXTRA_TITLE, "LFacilBackup" + System.currentTimeMillis());
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("text/plain");
            createDocumentLauncher.launch(intent);
        } else {
            Toast.makeText(getContext(), "A lista tá vazia!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each search removes the listener of the previous query before adding its own, so older
     * queries cannot overwrite the screen when their data changes.
     */
    private void searchContest(String contest) {
        /**
         * Queries the contest with the given number and loads it into currentResult
         **/
        removeResultListener();
        // Reassigned on each search; the query asks for the child of "lotofacil" whose key equals
        // the given text exactly, so at most one contest matches.
        databaseRef = DatabaseProvider.getDatabase();
        Query queryRef = databaseRef.child("lotofacil").orderByKey().equalTo(contest);
        resultQuery = queryRef;
        resultListener = queryRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                // Converts the snapshot into a Lotofacil model; the steps below match
                // loadLatestResult: ball texts, date and number labels, contestNumber for previous
                // and next navigation, drawNumbers for the adapter, then a full redraw of the
                // list.
                currentResult = snapshot.getValue(Lotofacil.class);
                // Populate UI with the result
                firstBall.setText(currentResult.getConcurso().getDezenas().get(0));
                secondBall.setText(currentResult.getConcurso().getDezenas().get(1));
                thirdBall.setText(currentResult.getConcurso().getDezenas().get(2));
                fourthBall.setText(currentResult.getConcurso().getDezenas().get(3));
                fifthBall.setText(currentResult.getConcurso().getDezenas().get(4));
                sixthBall.setText(currentResult.getConcurso().getDezenas().get(5));
                seventhBall.setText(currentResult.getConcurso().getDezenas().get(6));
                eighthBall.setText(currentResult.getConcurso().getDezenas().get(7));
                ninthBall.setText(currentResult.getConcurso().getDezenas().get(8));
                tenthBall.setText(currentResult.getConcurso().getDezenas().get(9));
                eleventhBall.setText(currentResult.getConcurso().getDezenas().get(10));
                twelfthBall.setText(currentResult.getConcurso().getDezenas().get(11));
                thirteenthBall.setText(currentResult.getConcurso().getDezenas().get(12));
                fourteenthBall.setText(currentResult.getConcurso().getDezenas().get(13));
                fifteenthBall.setText(currentResult.getConcurso().getDezenas().get(14));
                dateView.setText("Data: " + currentResult.getConcurso().getData());
                contestNumberView.setText("Concurso: " + currentResult.getConcurso().getNumero());
                // Stored as text; onOptionsItemSelected parses it and adds or subtracts one to
                // reach the neighbouring contest.
                setContestNumber(currentResult.getConcurso().getNumero());
                drawNumbers.clear();
                drawNumbers.addAll(currentResult.getConcurso().getDezenas());
                // Gives the adapter the full result as well as the refilled number list before
                // notifyDataSetChanged redraws the rows.
                gamesAdapter.setLotofacil(currentResult);

                setCurrentResult(currentResult);
                gamesAdapter.notifyDataSetChanged();

            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                // Fires when the matched contest is edited on the server while this listener is
                // attached, and repaints the screen the same way as onChildAdded.
                currentResult = snapshot.getValue(Lotofacil.class);
                // Populate UI with the result
                firstBall.setText(currentResult.getConcurso().getDezenas().get(0));
                secondBall.setText(currentResult.getConcurso().getDezenas().get(1));
                thirdBall.setText(currentResult.getConcurso().getDezenas().get(2));
                fourthBall.setText(currentResult.getConcurso().getDezenas().get(3));
                fifthBall.setText(currentResult.getConcurso().getDezenas().get(4));
                sixthBall.setText(currentResult.getConcurso().getDezenas().get(5));
                seventhBall.setText(currentResult.getConcurso().getDezenas().get(6));
                eighthBall.setText(currentResult.getConcurso().getDezenas().get(7));
                ninthBall.setText(currentResult.getConcurso().getDezenas().get(8));
                tenthBall.setText(currentResult.getConcurso().getDezenas().get(9));
                eleventhBall.setText(currentResult.getConcurso().getDezenas().get(10));
                twelfthBall.setText(currentResult.getConcurso().getDezenas().get(11));
                thirteenthBall.setText(currentResult.getConcurso().getDezenas().get(12));
                fourteenthBall.setText(currentResult.getConcurso().getDezenas().get(13));
                fifteenthBall.setText(currentResult.getConcurso().getDezenas().get(14));
                dateView.setText("Data: " + currentResult.getConcurso().getData());
                contestNumberView.setText("Concurso: " + currentResult.getConcurso().getNumero());
                setContestNumber(currentResult.getConcurso().getNumero());
                drawNumbers.clear();
                drawNumbers.addAll(currentResult.getConcurso().getDezenas());
                gamesAdapter.setLotofacil(currentResult);

                setCurrentResult(currentResult);
                gamesAdapter.notifyDataSetChanged();
            }

            // Removal, move and cancellation are ignored, so a failed or denied query leaves the
            // previously shown result on screen.
            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Dismisses the loading dialog and opens ListaDesdobradosFacil with the parsed model as JSON
     * under the "my_obj" extra; if toJson throws, the activity still starts without that extra.
     */
    private void openFoundGames(LoadingDialog loading) {
        loading.dismiss();
        Intent intent = new Intent();
        intent.setClass(requireActivity(), ListaDesdobradosFacil.class);
        try {
            intent.putExtra("my_obj", desModel.toJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(intent);
    }

    /**
     * Reads the document line by line and keeps each line that forms a valid game. Lines are split
     * on a single whitespace character, comma or hyphen, and tokens that do not parse as integers,
     * including the empty tokens left by two separators in a row, are dropped. Example: "01,
     * 02-03" gives the tokens "01", "", "02" and "03", hence 1, 2 and 3; a line is kept only once
     * it holds 15 to 20 distinct numbers from 1 to 25.
     */
    private void parseGamesFile(Uri uri) throws IOException {
        foundGames.clear();
        // A new model on each call, so the fixed id set below and the found games are written into
        // a fresh object every time.
        desModel = new DesModel();


        InputStream inputStream = requireActivity().getContentResolver().openInputStream(uri);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line;

        while ((line = reader.readLine()) != null) {
            String[] lineNumbers = line.split("\\s|,|-");
            List gameDezenas = new ArrayList<>();

            for (String nums : lineNumbers) {
                if (isNumber(nums)) {
                    gameDezenas.add(Integer.valueOf(nums));
                }
            }
            if (isValidGame(gameDezenas)) {
                foundGames.add(gameDezenas);
            }
        }
        // The model receives the foundGames list together with a fixed id; openFoundGames and
        // showFoundGames later serialize it.
        desModel.setQuadano(foundGames);
        desModel.setId(254);
        inputStream.close();
        reader.close();
    }


    /**
     * ClipboardManager is fetched here on the main thread, then read on a worker thread while the
     * loading dialog is shown.
     */
    private void pasteFromClipboard() {
        LoadingDialog loading = new LoadingDialog(true);
        loading.show(requireActivity().getSupportFragmentManager(), "0");

        ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        new Thread(() -> {
            importFromClipboard(clipboard, loading);
        }).start();
    }

    /**
     * With no primary clip nothing is parsed and foundGames and desModel keep the values of the
     * last import or paste; either way showFoundGames is posted to the main thread.
     */
    private void importFromClipboard(ClipboardManager clipboard, LoadingDialog loading) {
        if (clipboard.hasPrimaryClip()) {
            ClipData primaryClip = clipboard.getPrimaryClip();
            Objects.requireNonNull(primaryClip);
            // Only the first clip item is read. getText() is null for clips that are not text,
            // which are read as empty.
            CharSequence clipText = primaryClip.getItemAt(0).getText();
            String copiedText = clipText == null ? "" : clipText.toString();
            StringBuilder data = new StringBuilder(copiedText);
            try {
                // the pasted text is saved to a file and read back like an imported one
                parseGamesFile(writeTextToFile(data));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        handler.post(() -> showFoundGames(loading));
    }

    /**
     * Shows how many games were found, then opens ListaDesdobradosFacil even when the count is 0.
     * If no import or paste ever ran, desModel is null, toJson throws after the toast, and the
     * catch means the activity is not started. Example: a clipboard holding two valid lines toasts
     * "2 Jogo(s) encontrado(s)".
     */
    private void showFoundGames(LoadingDialog loading) {
        try {
            loading.dismiss();
            Intent intent = new Intent();
            intent.setClass(requireActivity(), ListaDesdobradosFacil.class);
            (foundGames.size() > 0 ? Toast.makeText(getContext(), foundGames.size() + " Jogo(s) encontrado(s)", Toast.LENGTH_SHORT)
                    : Toast.makeText(getContext(), "Ops, Nada aqui(", Toast.LENGTH_SHORT)).show();
            intent.putExtra("my_obj", desModel.toJson());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Writes the text to a new file in the app-specific Downloads folder, named with the current
     * time so earlier files are not overwritten, and returns a content Uri from FileProvider. The
     * authority string must match a provider declared in the manifest or getUriForFile throws; any
     * failure is printed and null is returned.
     */
    private Uri writeTextToFile(StringBuilder data) {
        Uri fileUri = null;

        try {
            //vai para Android/data/
            File export = new File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "jogosltfacil" + System.currentTimeMillis() + ".txt");
            fileUri = FileProvider.getUriForFile(requireActivity(), "br.loto.apps.resultadosdaloteria.provider", export);

            writeTextToUri(fileUri, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileUri;
    }


    /**
     * Spinner callback; only paper_size_spinner is handled, and the selected item's text is read
     * from orientationSpinner rather than from pos.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        if (adapterView.getId() == R.id.paper_size_spinner) {
            paperSize = orientationSpinner.getSelectedItem().toString();

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Maps the spinner text to a paper count for drawBottomMarks: "3", "6", "12", "18" and "24"
     * give that number and any other text, including the empty default, gives 0. Example: "18"
     * gives 18, "" gives 0.
     */
    private int parsePaperCount(String humanized) {
        int numberParsed = 0;

        switch (humanized) {
            case "3":
                numberParsed = 3;
                break;

            case "6":
                numberParsed = 6;
                break;

            case "12":
                numberParsed = 12;
                break;

            case "18":
                numberParsed = 18;
                break;

            case "24":
                numberParsed = 24;
                break;
        }

        return numberParsed;

    }

    /**
     * Draws one page's rows from the renderer's top, middle and bottom bitmaps: 0 to 3 drawn lists
     * use only the top one, 4 to 6 add the middle one and 7 or more add the bottom one. Each used
     * bitmap gets middle marks for the game size passed in type and bottom marks for the paper
     * count, then the bitmaps are joined by combineCards and drawn at marginLeft and marginTop.
     * Example: 5 lists mark and join the top and middle bitmaps.
     */
    private void drawPageRows(ReceiptRenderer r, Canvas canvas, int type) {

        try {
            List<Bitmap> list = new ArrayList<>();
            if (r.getDrawnLists().size() <= 3) {

                r.drawMiddleMarks(type, r.getTopCanvas(), linePaint);
                r.drawBottomMarks(parsePaperCount(paperSize), r.getTopCanvas(), linePaint);
                list.add(r.getTopBitmap());

                Bitmap combined = combineCards(list);
                canvas.drawBitmap(combined, marginLeft, marginTop, linePaint);

            }
            if (r.getDrawnLists().size() > 3 && r.getDrawnLists().size() <= 6) {
                r.drawMiddleMarks(type, r.getTopCanvas(), linePaint);
                r.drawMiddleMarks(type, r.getMiddleCanvas(), linePaint);
                r.drawBottomMarks(parsePaperCount(paperSize), r.getTopCanvas(), linePaint);
                r.drawBottomMarks(parsePaperCount(paperSize), r.getMiddleCanvas(), linePaint);
                list.add(r.getTopBitmap());
                list.add(r.getMiddleBitmap());

                Bitmap combined = combineCards(list);
                canvas.drawBitmap(combined, marginLeft, marginTop, linePaint);

            }
            if (r.getDrawnLists().size() > 6) {
                r.drawMiddleMarks(type, r.getTopCanvas(), linePaint);
                r.drawMiddleMarks(type, r.getMiddleCanvas(), linePaint);
                r.drawMiddleMarks(type, r.getBottomCanvas(), linePaint);
                r.drawBottomMarks(parsePaperCount(paperSize), r.getTopCanvas(), linePaint);
                r.drawBottomMarks(parsePaperCount(paperSize), r.getMiddleCanvas(), linePaint);
                r.drawBottomMarks(parsePaperCount(paperSize), r.getBottomCanvas(), linePaint);
                list.add(r.getTopBitmap());
                list.add(r.getMiddleBitmap());
                list.add(r.getBottomBitmap());

                Bitmap combined = combineCards(list);
                canvas.drawBitmap(combined, marginLeft, marginTop, linePaint);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Joins one to three bitmaps side by side into one ARGB_8888 bitmap whose width is the sum of
     * their widths and whose height is the first one's. The second and third are drawn at the
     * fixed x offsets 233 and 466; with three bitmaps 233 wide the result is 699 wide and they sit
     * edge to edge. Any other list size returns null, and drawing null then throws inside
     * drawPageRows, whose catch stops that page's drawing.
     */
    private Bitmap combineCards(List<Bitmap> lists) {

        Bitmap combined = null;

        try {
            if (lists.size() == 1) {

                combined = Bitmap.createBitmap(lists.get(0).getWidth(),
                        lists.get(0).getHeight(), Bitmap.Config.ARGB_8888);
                Canvas comboImage = new Canvas(combined);
                comboImage.setDensity(getDensity());

                comboImage.drawBitmap(lists.get(0), 0f, 0f, null);
            }

            if (lists.size() == 2) {
                combined = Bitmap.createBitmap(lists.get(0).getWidth() + lists.get(1).getWidth(),
                        lists.get(0).getHeight(), Bitmap.Config.ARGB_8888);
                Canvas comboImage = new Canvas(combined);
                comboImage.setDensity(getDensity());

                comboImage.drawBitmap(lists.get(0), 0f, 0f, null);
                comboImage.drawBitmap(lists.get(1), 233f, 0f, null);
            }

            if (lists.size() == 3) {
                combined = Bitmap.createBitmap(lists.get(0).getWidth() + lists.get(1).getWidth() + lists.get(2).getWidth(),
                        lists.get(0).getHeight(), Bitmap.Config.ARGB_8888);
                Canvas comboImage = new Canvas(combined);
                comboImage.setDensity(getDensity());

                comboImage.drawBitmap(lists.get(0), 0f, 0f, null);
                comboImage.drawBitmap(lists.get(1), 233f, 0f, null);
                comboImage.drawBitmap(lists.get(2), 466f, 0f, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return combined;
    }

    /**
     * Builds the PDF options dialog: the paper-size checkbox is hidden and the spinner lists
     * R.array.paperQuantityArray and reports to this fragment. The "more" button builds the PDF
     * for saving through a picker (type 1) and the confirm button builds it for sharing (type 0).
     * generatePdf returns once its thread starts, so the dialog closes at once and errors inside
     * the thread never reach these toasts.
     */
    private void showPdfInstructions() {
        View view = getLayoutInflater().inflate(R.layout.pdf_instructions_dialog, null);

        // Set view elements
        orientationSpinner = view.findViewById(R.id.paper_size_spinner);
        CheckBox check = view.findViewById(R.id.paper_size_check);
        check.setVisibility(View.GONE);
        TextView instruction = view.findViewById(R.id.instruction_text);
        String text = "-Use folha A4, Modo paisagem, corte com precisão nas linhas";
        instruction.setText(text);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(view.getContext(),
                R.array.paperQuantityArray, android.R.layout.simple_spinner_item);

        orientationSpinner.setAdapter(adapter);
        orientationSpinner.setOnItemSelectedListener(this);

        view.findViewById(R.id.instruction_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.instruction_more).setOnClickListener(v -> {
            try {
                generatePdf(1);
                dialog.dismiss();
            } catch (Exception e) {
                Toast.makeText(getContext(), "Erro desconhecido!", Toast.LENGTH_LONG).show();
            }
        });
        view.findViewById(R.id.instruction_confirm).setOnClickListener(v -> {
            try {
                generatePdf(0);
                dialog.dismiss();
            } catch (Exception e) {
                Toast.makeText(getContext(), "Erro desconhecido!", Toast.LENGTH_LONG).show();
            }

        });

        // Create dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("INSTRUÇÕES");
        builder.setIcon(R.drawable.ic_save_pdf);

        builder.setView(view);
        dialog = builder.create();
        dialog.show();


    }

    /**
     * Groups the converted games by length, 15 to 20 entries; lists of any other length are left
     * out. Groups are printed in ascending size and printGameGroup starts each later group on a
     * new page, so different sizes never share a page. The last call finishes the page left open
     * by the final group, so at least one game must have been printed before it.
     */
    private void writeGamesToPdf(@NonNull List<List<String>> games) {


        pagesPrinted = 0;

        List<List<String>> fifteens = new ArrayList<>();
        List<List<String>> sixteens = new ArrayList<>();
        List<List<String>> seventeens = new ArrayList<>();
        List<List<String>> eighteens = new ArrayList<>();
        List<List<String>> nineteens = new ArrayList<>();
        List<List<String>> twenties = new ArrayList<>();

        for (int i = 0; i < games.size(); i++) {
            switch (games.get(i).size()) {
                case 15:
                    fifteens.add(games.get(i));

                    break;
                case 16:
                    sixteens.add(games.get(i));

                    break;
                case 17:
                    seventeens.add(games.get(i));

                    break;
                case 18:
                    eighteens.add(games.get(i));

                    break;

                case 19:
                    nineteens.add(games.get(i));
                    break;

                case 20:
                    twenties.add(games.get(i));

                    break;
            }

        } // end for

        if (fifteens.size() > 0) {
            printGameGroup(fifteens, 15);

        }
        if (sixteens.size() > 0) {
            printGameGroup(sixteens, 16);

        }
        if (seventeens.size() > 0) {
            printGameGroup(seventeens, 17);

        }
        if (eighteens.size() > 0) {
            printGameGroup(eighteens, 18);

        }
        if (nineteens.size() > 0) {
            printGameGroup(nineteens, 19);

        }
        if (twenties.size() > 0) {
            printGameGroup(twenties, 20);

        }

        pdfDocument.finishPage(pdfPage);

    }

    /**
     * Lays out one size group, at most nine games to a page. The first game of the document starts
     * the first page and sets pageState to 1; the first game of any later group finishes the
     * previous group's page and starts a new one. After that, when getDrawnLists reports nine
     * entries the page is drawn and finished and a new page and renderer begin. Rows are drawn
     * only when a page fills or on the group's last game, tracked by totalCicle. Example: if each
     * addRow adds one entry, 20 games give pages of 9, 9 and 2 rows, and writeGamesToPdf finishes
     * the last.
     */
    private void printGameGroup(List<List<String>> gamesList, int dezenas) {
        // Resets density to its fixed value before the group's first renderer is created.
        setDefaultDensity();
        try {
            ReceiptRenderer ren = new ReceiptRenderer(getDensity(), getContext());


            int totalCicle = 0;
            int startPageCount = 0;

            for (int i = 0; i < gamesList.size(); i++) {
                totalCicle++;

                if (getPageState() == 0) {
                    startPageCount++;

                    startPdfPage(ren);
                    setPageState(1);

                    if (ren.getDrawnLists().size() == 9) {
                        drawPageRows(ren, pageCanvas, dezenas);
                        pdfDocument.finishPage(pdfPage);

                        pdfPage = pdfDocument.startPage(pageInfo);
                        pageCanvas = pdfPage.getCanvas();

                        ren = new ReceiptRenderer(getDensity(), getContext());
                        ren.addRow(gamesList.get(i));

                        setupPageLayout(ren, pageCanvas);

                        if (totalCicle == gamesList.size()) {

                            drawPageRows(ren, pageCanvas, dezenas);
                        }

                    } else {
                        ren.addRow(gamesList.get(i));

                        // A group of a single game draws here right away, since its first game is
                        // also its last.
                        if (totalCicle == gamesList.size()) {
                            drawPageRows(ren, pageCanvas, dezenas);
                        }
                    } //end size != 9
                } else { // if state is = 1
                    // startPageCount is 0 here only for the first game of a group printed after
                    // another group, because pageState is still 1 from that earlier group.
                    if (startPageCount == 0) {
                        startPageCount++;

                        // Finishes the page the previous group left open, so the new group begins
                        // on a fresh page with a fresh renderer.
                        pdfDocument.finishPage(pdfPage);
                        pdfPage = pdfDocument.startPage(pageInfo);
                        pageCanvas = pdfPage.getCanvas();

                        ren = new ReceiptRenderer(getDensity(), getContext());
                        ren.addRow(gamesList.get(i));

                        setupPageLayout(ren, pageCanvas);

                        if (totalCicle == gamesList.size()) {

                            drawPageRows(ren, pageCanvas, dezenas);
                        }

                    } else {
                        //  new start
                        if (ren.getDrawnLists().size() == 9) {
                            drawPageRows(ren, pageCanvas, dezenas);
                            pdfDocument.finishPage(pdfPage);

                            pdfPage = pdfDocument.startPage(pageInfo);
                            pageCanvas = pdfPage.getCanvas();

                            ren = new ReceiptRenderer(getDensity(), getContext());
                            ren.addRow(gamesList.get(i));

                            setupPageLayout(ren, pageCanvas);

                            if (totalCicle == gamesList.size()) {

                                drawPageRows(ren, pageCanvas, dezenas);
                            }
                        } else { // size still < 9, keep drawing
                            ren.addRow(gamesList.get(i));
                            if (totalCicle == gamesList.size()) {
                                drawPageRows(ren, pageCanvas, dezenas);
                            }
                        }
                    }

                } // end ELSE state == 1
            } //end FOR
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Applies the density to the page canvas and computes the column starts from the renderer's
     * bitmap widths. Example: with top and middle bitmaps 220 wide, the second column starts at 30
     * + 220 + 12 = 262 and the third at 30 + 220 + 220 + 12 + 12 = 494.
     */
    private void setupPageLayout(ReceiptRenderer ren, Canvas canvas) {
        canvas.setDensity(getDensity());

        secondColumnX = marginLeft + ren.getTopBitmap().getWidth() + columnGap;
        thirdColumnX = marginLeft + ren.getTopBitmap().getWidth() + ren.getMiddleBitmap().getWidth() + columnGap + pairGap;

    }


    /**
     * Starts a page from the shared pageInfo and points pageCanvas at it; it is called only for
     * the first page of a document.
     */
    private void startPdfPage(ReceiptRenderer ren) {

        pdfPage = pdfDocument.startPage(pageInfo);
        pageCanvas = pdfPage.getCanvas();
        setupPageLayout(ren, pageCanvas);

    }

    /**
     * Every page is created from this single PageInfo, so each page carries page number 1.
     */
    private void createPdfDocument() {
        try {
            pdfDocument = new PdfDocument();
            // landscape: width and height swapped
            pageInfo = new PdfDocument.PageInfo.Builder(pageHeight, pageWidth, 1).create();

        } catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Fixed density value passed to every renderer and canvas in the PDF.
     */
    private void setDefaultDensity() {

        setDensity(440);

    }

    public int getPageState() {
        return pageState;
    }

    public void setPageState(int pageState) {
        this.pageState = pageState;
    }

    /**
     * Null until a result callback has run; onReportClick and the previous/next menu items catch
     * the exception a null value causes and show a toast.
     */
    public String getContestNumber() {
        return contestNumber;
    }

    public void setContestNumber(String contestNumber) {
        this.contestNumber = contestNumber;
    }

    /**
     * Opens Relatorio_Facil with the draw numbers under "dezenassorteio" and the current result as
     * JSON under "my_obj". With no result loaded yet, toJson on null throws and the catch only
     * prints it.
     */
    private void openReport() {
        try {
            Lotofacil lot = currentResult;
            String jsonString = lot.toJson();
            Intent intent = new Intent(getContext(), Relatorio_Facil.class);
            intent.putStringArrayListExtra("dezenassorteio", (ArrayList<String>) drawNumbers);
            intent.putExtra("my_obj", jsonString);
            startActivity(intent);
        } catch (Exception e){
          e.printStackTrace();
        }
    }

    /*
     * Builds a pdf document from the selected games.
     * type 1 saves it through the document picker, type 0 shares it
     * */
    @SuppressLint({"RestrictedApi", "SetTextI18n"})
    private void generatePdf(int type) {
        // The loading dialog is shown on the main thread before the worker starts; the worker then
        // resets the PDF state, creates a new document and prepares paints and bitmap options.
        try {
            //Apenas indica que está processando o relatório
            LoadingDialog loading = new LoadingDialog(true);
            loading.show(requireActivity().getSupportFragmentManager(), "0");


            new Thread(() -> {
                resetPdfDocument();


                createPdfDocument();

                // set the text paints
                initPaints();
                // set the bitmap options to be used on cards
                initBitmapOptions();

                // Selected games are read from the adapter on the worker thread.
                List<SportsGame> list = gamesAdapter.getSelectedGames();


                List<List<String>> mList = new ArrayList<>();
                List<String> mPart;

                // Each game yields its fifteen fixed fields in a set order, then up to five
                // optional fields, each added only when not empty; the resulting length, 15 to 20,
                // picks the group in writeGamesToPdf. Example: a game with only categoria and liga
                // filled gives 17 entries and goes to the 17 group.
                for (int i = 0; i < list.size(); i++) {
                    mPart = new ArrayList<>();
                    mPart.add(list.get(i).getCodigo());
                    mPart.add(list.get(i).getDataJogo());
                    mPart.add(list.get(i).getHorario());
                    mPart.add(list.get(i).getLocal());
                    mPart.add(list.get(i).getStatus());
                    mPart.add(list.get(i).getPremio());
                    mPart.add(list.get(i).getRodada());
                    mPart.add(list.get(i).getCampeonato());
                    mPart.add(list.get(i).getEstadio());
                    mPart.add(list.get(i).getArbitro());
                    mPart.add(list.get(i).getPlacar());
                    mPart.add(list.get(i).getTecnico());
                    mPart.add(list.get(i).getEscalacao());
                    mPart.add(list.get(i).getTorcida());
                    mPart.add(list.get(i).getJogador());

                    if (!list.get(i).getCategoria().equals("")) {
                        mPart.add(list.get(i).getCategoria());
                    }

                    if (!list.get(i).getPais().equals("")) {
                        mPart.add(list.get(i).getPais());
                    }

                    if (!list.get(i).getLiga().equals("")) {
                        mPart.add(list.get(i).getLiga());
                    }

                    if (!list.get(i).getTemporada().equals("")) {
                        mPart.add(list.get(i).getTemporada());
                    }

                    if (!list.get(i).getCidade().equals("")) {
                        mPart.add(list.get(i).getCidade());
                    }

                    mList.add(mPart);

                }

                // Lays out every page; handlePdfAction then runs on the main thread with the
                // finished but still open document.
                writeGamesToPdf(mList);


                handler.post(() -> {

                    handlePdfAction(loading, type);
                });
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Drops the old document reference and returns pageState to 0 so printGameGroup treats the
     * next game as the first of a new document.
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
     * Runs because onCreateView called setHasOptionsMenu(true).
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_lotofacil_current, menu);
    }

    /**
     * Handles contest navigation, import, export and paste, and returns true for every item,
     * including ones it does not handle. Example: with contest "3000" stored, previous searches
     * "2999" and next "3001"; a null or non-numeric contestNumber makes parseInt throw and shows
     * the error toast.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_facil_previous_contest) {
            try {
                contestNumberView.getText().toString();
                searchContest(String.valueOf(Integer.parseInt(getContestNumber())-1));
            } catch (Exception e) {
                Toast.makeText(getContext(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
            }

        }
        if (item.getItemId() == R.id.facil_next_contest) {
            try {
                contestNumberView.getText().toString();
                searchContest(String.valueOf(Integer.parseInt(getContestNumber())+1));
            } catch (Exception e) {
                Toast.makeText(getContext(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
            }
        }
        if (item.getItemId() == R.id.menu_facil_import) {
            try {
                openImportPicker();
            } catch (Exception e) {
                Toast.makeText(getContext(), "Erro ao importar", Toast.LENGTH_SHORT).show();

            }
        }
        if (item.getItemId() == R.id.menu_facil_export) {
            try {
                exportGames();
            } catch (Exception e) {
                Toast.makeText(getContext(), "Erro ao exportar", Toast.LENGTH_SHORT).show();
            }
        }

        if (item.getItemId() == R.id.menu_facil_paste) {
            try {
                pasteFromClipboard();
            } catch (Exception e) {
                Toast.makeText(getContext(), "Erro ao colar", Toast.LENGTH_SHORT).show();
            }
        }


        return true;
    }

    /**
     * Lets the user pick one plain text document; the result arrives in onImportResult.
     */
    private void openImportPicker() {
        // Filter to only show results that can be "opened"
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);

        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("text/plain");
        openDocumentLauncher.launch(intent);

    }

    /**
     * Create-document picker for a PDF named "LF" plus the current time in milliseconds;
     * pdfSaveLauncher writes the built document into it.
     */
    private void launchPdfSave() {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.putExtra(Intent.EXTRA_TITLE, "LF" + System.currentTimeMillis());
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        pdfSaveLauncher.launch(intent);
    }

    /**
     * Runs on the main thread after the document is laid out. Type 1 saves through the picker and
     * type 0 writes to app storage and shares; any other value only dismisses the loading dialog.
     */
    private void handlePdfAction(LoadingDialog loading, int type) {

        loading.dismiss();
        if (type == 1) {
            launchPdfSave();
        }
        if(type == 0) {
            savePdfAsync();
        }
    }


    /**
     * Compares the selected count with the item count: when every row is selected the mode is
     * finished and the selection cleared, otherwise all rows are selected and the title updated,
     * for example "12 Selecionados" for twelve rows. With an empty list both counts are 0, so the
     * deselect path runs. Without an active ActionMode the calls on actionMode throw and the catch
     * only prints it.
     */
    private void toggleSelectAll() {

        try {
            // check if all items are selected
            if (gamesAdapter.getSelectedPositions().size() == gamesAdapter.getItemCount()) {
                // all items are selected, deselect all
                actionMode.finish();
                gamesAdapter.clearSelection();
                actionMode = null;
                setSelectionState(0);
            } else {
                // Select all items
                gamesAdapter.selectAll();
                int count = gamesAdapter.getSelectedCount();

                if (count == 1) {
                    actionMode.setTitle(String.format("%s Selecionado", count));
                } else {
                    actionMode.setTitle(String.format("%s Selecionados", count));
                }
                actionMode.invalidate();
                setSelectionState(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows a notification that opens the given intent when tapped. On API 26 and up the channel
     * is created before notifying; creating a channel whose id already exists keeps the importance
     * the user may have changed, so IMPORTANCE_HIGH applies only when the channel is first made.
     */
    private void showPdfNotification(Intent intent, String title, String text, int id) {
        try {
            NotificationManager manager = (NotificationManager)
                    requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);

            Bitmap icon = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ic_launcher);
            PendingIntent pIntent = null;
            int intentFlags = PendingIntent.FLAG_CANCEL_CURRENT;

            // On API 31 and up a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
            // added.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                intentFlags |= PendingIntent.FLAG_IMMUTABLE;

            try {
                pIntent = PendingIntent.getActivity(getContext(), 0, intent,
                        intentFlags);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String channel = getString(R.string.default_notification_channel_id);
            Uri defalt = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // setSound and setDefaults take effect only below API 26; from API 26 the channel's
            // settings decide sound, lights and vibration.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(requireActivity(), channel)
                    .setSmallIcon(R.drawable.ic_ad_done)
                    .setLargeIcon(icon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setSound(defalt)
                    .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS)
                    .setAutoCancel(true)
                    .setContentIntent(pIntent);



            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationChannel notificationChannel = new NotificationChannel(
                        channel,
                        "canal",
                        NotificationManager.IMPORTANCE_HIGH
                );

                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationChannel.setLightColor(Color.GREEN);
                notificationChannel.setVibrationPattern(new long[]{500, 500, 500, 500, 500});

                manager.createNotificationChannel(notificationChannel);

            }
            manager.notify(id, builder.build());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Same steps as showPdfNotification; the export path passes a text view intent, its own texts
     * and its own fixed id.
     */
    private void showExportNotification(Intent intent, String title, String text, int id) {
        try {
            NotificationManager manager = (NotificationManager)
                    requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);

            Bitmap icon = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ic_launcher);
            PendingIntent pIntent = null;
            int intentFlags = PendingIntent.FLAG_CANCEL_CURRENT;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                intentFlags |= PendingIntent.FLAG_IMMUTABLE;

            try {
                pIntent = PendingIntent.getActivity(getContext(), 0, intent,
                        intentFlags);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String channel = getString(R.string.default_notification_channel_id);
            Uri defalt = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(requireActivity(), channel)
                    .setSmallIcon(R.drawable.ic_ad_done)
                    .setLargeIcon(icon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setSound(defalt)
                    .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS)
                    .setAutoCancel(true)
                    .setContentIntent(pIntent);



            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationChannel notificationChannel = new NotificationChannel(
                        channel,
                        "canal",
                        NotificationManager.IMPORTANCE_HIGH
                );

                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationChannel.setLightColor(Color.GREEN);
                notificationChannel.setVibrationPattern(new long[]{500, 500, 500, 500, 500});

                manager.createNotificationChannel(notificationChannel);

            }
            manager.notify(id, builder.build());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The read grant lets the app that handles the intent read the content Uri without its own
     * storage permission.
     */
    public static Intent createPdfViewIntent(Uri uri) {
        Intent viewIntent = new Intent();
        viewIntent.setDataAndType(uri, "application/pdf");
        viewIntent.setAction(Intent.ACTION_VIEW);
        viewIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        return viewIntent;
    }

    /**
     * Same as createPdfViewIntent but for a text/plain Uri, used by the export notification.
     */
    public static Intent createTextViewIntent(Uri uri) {
        Intent viewIntent = new Intent();
        viewIntent.setDataAndType(uri, "text/plain");
        viewIntent.setAction(Intent.ACTION_VIEW);
        viewIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        return viewIntent;
    }

    /**
     * Shows the loading dialog, then reads every saved game on a worker thread; the picker opens
     * only after that read.
     */
    private void exportGames() {
        try {

            LoadingDialog loading = new LoadingDialog(true);
            loading.show(requireActivity().getSupportFragmentManager(), "0");

            new Thread(() -> {
                loadSavedGames(loading);

            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces exportList instead of clearing it, then hands off to createBackupFile on the main
     * thread; every saved game is exported, not only the selected ones.
     */
    private void loadSavedGames(LoadingDialog loading) {
        exportList = new ArrayList();
        LotteryDbHelper db = LotteryDbHelper.getInstance(getContext());

        exportList.addAll(db.getFacilJogos());
        handler.post(() -> createBackupFile(loading));
    }


    /**
     * A cancelled picker does nothing. On RESULT_OK the text is built and written on a worker
     * thread, and the handler created here on the main thread carries the completion step back.
     */
    private void onExportResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                LoadingDialog loading = new LoadingDialog(true);
                loading.show(requireActivity().getSupportFragmentManager(), "0");

                Intent data = result.getData();
                final Uri uri = data.getData();

                final Handler handler = new Handler();
                new Thread(() -> {
                    exportGamesAsync(uri, handler, loading, data);
                }).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one line per exported game and writes them into the chosen document. The separator
     * preference "virgula" gives a comma and "espaco" a space; any other value, or a failed read,
     * leaves the separator from the previous call. The text starts with two newlines, but
     * writeTextToUri trims the result, so the file begins with the first game.
     */
    private void exportGamesAsync(Uri uri, Handler handler, LoadingDialog loading, Intent data) {

        try {
            String picker = AppUtils.getPrefString(requireActivity(), "separadordezenas", "separadordezenas");
            showGameNames = AppUtils.getPrefString(requireActivity(), "mostranomejogo", "mostranomejogo");

            if (picker.equals("virgula")) {
                separator = ",";
            }else if(picker.equals("espaco")){
                separator = " ";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        final StringBuilder b = new StringBuilder();
        b.append("\n\n");

        List tempDrawn =  exportList;

        for (int m = 0; m < tempDrawn.size(); m++) {

            // size is 15 plus one for each non-empty field among categoria, pais, liga, temporada
            // and cidade; both branches count the last four the same way. The switch then writes
            // the fifteen fixed fields and the first size minus 15 optional fields in that order.
            // Example: categoria and pais filled give 17, and the line ends with those two.
            int size = 15;

            if (!((SportsGame) tempDrawn.get(m)).getCategoria().equals("")) {

                size++;

                if (!((SportsGame) tempDrawn.get(m)).getPais().equals("")) {
                    size++;
                }

                if (!((SportsGame) tempDrawn.get(m)).getLiga().equals("")) {
                    size++;
                }

                if (!((SportsGame) tempDrawn.get(m)).getTemporada().equals("")) {
                    size++;
                }

                if (!((SportsGame) tempDrawn.get(m)).getCidade().equals("")) {
                    size++;
                }

            } else {

                if (!((SportsGame) tempDrawn.get(m)).getPais().equals("")) {
                    size++;
                }

                if (!((SportsGame) tempDrawn.get(m)).getLiga().equals("")) {
                    size++;
                }

                if (!((SportsGame) tempDrawn.get(m)).getTemporada().equals("")) {
                    size++;
                }

                if (!((SportsGame) tempDrawn.get(m)).getCidade().equals("")) {
                    size++;
                }
            }


            // A size outside 15 to 20 cannot occur here, since size starts at 15 and gains at most
            // five.
            switch (size) {
                case 15:

                    b.append(((SportsGame) tempDrawn.get(m)).getCodigo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getDataJogo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getHorario());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getLocal());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getStatus());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPremio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getRodada());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCampeonato());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEstadio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getArbitro());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPlacar());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTecnico());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEscalacao());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTorcida());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getJogador());


                    break;
                case 16:
                    b.append(((SportsGame) tempDrawn.get(m)).getCodigo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getDataJogo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getHorario());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getLocal());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getStatus());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPremio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getRodada());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCampeonato());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEstadio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getArbitro());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPlacar());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTecnico());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEscalacao());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTorcida());
                    b.append(separator);

                    b.append(((SportsGame) tempDrawn.get(m)).getJogador());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCategoria());
                    break;
                case 17:
                    b.append(((SportsGame) tempDrawn.get(m)).getCodigo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getDataJogo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getHorario());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getLocal());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getStatus());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPremio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getRodada());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCampeonato());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEstadio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getArbitro());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPlacar());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTecnico());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEscalacao());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTorcida());
                    b.append(separator);

                    b.append(((SportsGame) tempDrawn.get(m)).getJogador());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCategoria());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPais());

                    break;
                case 18:
                    b.append(((SportsGame) tempDrawn.get(m)).getCodigo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getDataJogo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getHorario());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getLocal());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getStatus());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPremio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getRodada());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCampeonato());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEstadio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getArbitro());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPlacar());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTecnico());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEscalacao());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTorcida());
                    b.append(separator);

                    b.append(((SportsGame) tempDrawn.get(m)).getJogador());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCategoria());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPais());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getLiga());
                    break;
                case 19:
                    b.append(((SportsGame) tempDrawn.get(m)).getCodigo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getDataJogo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getHorario());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getLocal());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getStatus());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPremio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getRodada());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCampeonato());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEstadio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getArbitro());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPlacar());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTecnico());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEscalacao());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTorcida());
                    b.append(separator);

                    b.append(((SportsGame) tempDrawn.get(m)).getJogador());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCategoria());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPais());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getLiga());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTemporada());
                    break;
                case 20:
                    b.append(((SportsGame) tempDrawn.get(m)).getCodigo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getDataJogo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getHorario());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getLocal());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getStatus());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPremio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getRodada());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCampeonato());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEstadio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getArbitro());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPlacar());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTecnico());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEscalacao());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTorcida());
                    b.append(separator);

                    b.append(((SportsGame) tempDrawn.get(m)).getJogador());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCategoria());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPais());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getLiga());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTemporada());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCidade());

                    break;
            }


            // Each game ends with a newline; the last one is removed by the trim when writing.
            b.append("\n");

        }// end for
        writeTextToUri(uri, b);

        handler.post(() -> {
            loading.dismiss();

            // The notification body shows the full chosen Uri, and tapping it opens that Uri as
            // plain text.
            showExportNotification(createTextViewIntent(data.getData()), "Jogos exportados com sucesso!", "Salvo em " + uri, 867);

        });

    }


    /**
     * Writes the trimmed text with the platform default charset and closes the writer, which also
     * closes the stream. Only IOException is caught; other exceptions reach the caller.
     */
    private void writeTextToUri(Uri uri, StringBuilder b) {
        try {
            OutputStream outputStream = requireActivity().getContentResolver().openOutputStream(uri);
            BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(outputStream));
            bw.write(b.toString().trim());
            bw.flush();
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the share text on a worker thread while the choice dialog is already on screen; the
     * same StringBuilder is captured by both, and shareChosen reads it when the user picks. The
     * separator and name preferences are read first on the main thread. The leading two newlines
     * put a blank line between the header and the games in the text share.
     */
    private void showShareDialog() {
        try {
            final StringBuilder b = new StringBuilder();
            b.append("\n\n");
            try {
                String picker = AppUtils.getPrefString(requireActivity(), "separadordezenas", "separadordezenas");
                showGameNames = AppUtils.getPrefString(requireActivity(), "mostranomejogo", "mostranomejogo");

                if (picker.equals("virgula")) {
                    separator = ",";
                }else if(picker.equals("espaco")){
                    separator = " ";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            LoadingDialog loading = new LoadingDialog(true);
            loading.show(requireActivity().getSupportFragmentManager(), "0");

            new Thread(() -> {
                appendGamesText(b, loading);

            }).start();

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setCancelable(true);

            builder.setTitle("Compartilhar").setItems(R.array.opcoesMostrar, (dialog, which) -> {
                shareChosen(b, dialog, which);
            });
            builder.show();

        } catch (Exception e) {
            Toast.makeText(getContext(), "Não foi possível compartilhar" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }


    }

    @SuppressLint("QueryPermissionsNeeded")
    private void shareChosen(StringBuilder b, DialogInterface dialog, int choice) {

        if (choice == 0) {

            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                String text = "*Meus Jogos Ltfácil*" + b + "\nGostou? Baixe o APP na Google Play" + "\nhttps://apps.example/download";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Resultados da Loteria");

                shareIntent.putExtra(Intent.EXTRA_TEXT, text);

                startActivity(Intent.createChooser(shareIntent, "Compartilhar via"));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Não é possível compartilhar essa quantidade de cartões via texto normal", Toast.LENGTH_SHORT).show();
            }

        }

        if (choice == 1) {

            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // writeTextToFile returns null on failure, in which case the share goes out with a
                // null stream extra; the file itself has no leading blank lines because
                // writeTextToUri trims the text.
                Uri txtFile = writeTextToFile(b);
                shareIntent.putExtra(Intent.EXTRA_STREAM, txtFile);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Quer mais Resultados? Baixe o APP na Google Play" + "\nhttps://apps.example/download");

                startActivity(Intent.createChooser(shareIntent, "Resultados"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on a worker thread and formats the selected games like exportGamesAsync, with one extra
     * step: when showGameNames is "checado", a "Nome: " line with the game's title comes before
     * each game. Example with separator "," and no optional fields: the name line, then fifteen
     * comma-separated values on the next line. Only the loading dialog is touched back on the main
     * thread.
     */
    private void appendGamesText(StringBuilder b, LoadingDialog loading) {
        List tempDrawn = gamesAdapter.getSelectedGames();

        for (int m = 0; m < tempDrawn.size(); m++) {

            int size = 15;

            if (!((SportsGame) tempDrawn.get(m)).getCategoria().equals("")) {

                size++;

                if (!((SportsGame) tempDrawn.get(m)).getPais().equals("")) {
                    size++;
                }

                if (!((SportsGame) tempDrawn.get(m)).getLiga().equals("")) {
                    size++;
                }

                if (!((SportsGame) tempDrawn.get(m)).getTemporada().equals("")) {
                    size++;
                }

                if (!((SportsGame) tempDrawn.get(m)).getCidade().equals("")) {
                    size++;
                }

            } else {

                if (!((SportsGame) tempDrawn.get(m)).getPais().equals("")) {
                    size++;
                }

                if (!((SportsGame) tempDrawn.get(m)).getLiga().equals("")) {
                    size++;
                }

                if (!((SportsGame) tempDrawn.get(m)).getTemporada().equals("")) {
                    size++;
                }

                if (!((SportsGame) tempDrawn.get(m)).getCidade().equals("")) {
                    size++;
                }
            }

            if (showGameNames.equals("checado")) {
                b.append("Nome: ").append(((SportsGame) tempDrawn.get(m)).getTitulo()).append("\n");
            }


            switch (size) {
                case 15:

                    b.append(((SportsGame) tempDrawn.get(m)).getCodigo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getDataJogo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getHorario());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getLocal());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getStatus());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPremio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getRodada());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCampeonato());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEstadio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getArbitro());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPlacar());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTecnico());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEscalacao());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTorcida());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getJogador());


                    break;
                case 16:
                    b.append(((SportsGame) tempDrawn.get(m)).getCodigo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getDataJogo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getHorario());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getLocal());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getStatus());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPremio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getRodada());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCampeonato());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEstadio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getArbitro());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPlacar());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTecnico());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEscalacao());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTorcida());
                    b.append(separator);

                    b.append(((SportsGame) tempDrawn.get(m)).getJogador());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCategoria());
                    break;
                case 17:
                    b.append(((SportsGame) tempDrawn.get(m)).getCodigo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getDataJogo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getHorario());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getLocal());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getStatus());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPremio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getRodada());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCampeonato());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEstadio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getArbitro());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPlacar());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTecnico());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEscalacao());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTorcida());
                    b.append(separator);

                    b.append(((SportsGame) tempDrawn.get(m)).getJogador());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCategoria());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPais());

                    break;
                case 18:
                    b.append(((SportsGame) tempDrawn.get(m)).getCodigo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getDataJogo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getHorario());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getLocal());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getStatus());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPremio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getRodada());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCampeonato());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEstadio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getArbitro());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPlacar());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTecnico());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEscalacao());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTorcida());
                    b.append(separator);

                    b.append(((SportsGame) tempDrawn.get(m)).getJogador());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCategoria());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPais());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getLiga());
                    break;
                case 19:
                    b.append(((SportsGame) tempDrawn.get(m)).getCodigo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getDataJogo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getHorario());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getLocal());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getStatus());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPremio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getRodada());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCampeonato());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEstadio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getArbitro());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPlacar());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTecnico());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEscalacao());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTorcida());
                    b.append(separator);

                    b.append(((SportsGame) tempDrawn.get(m)).getJogador());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCategoria());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPais());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getLiga());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTemporada());
                    break;
                case 20:
                    b.append(((SportsGame) tempDrawn.get(m)).getCodigo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getDataJogo());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getHorario());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getLocal());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getStatus());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPremio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getRodada());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCampeonato());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEstadio());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getArbitro());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPlacar());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTecnico());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getEscalacao());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTorcida());
                    b.append(separator);

                    b.append(((SportsGame) tempDrawn.get(m)).getJogador());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCategoria());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getPais());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getLiga());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getTemporada());
                    b.append(separator);
                    b.append(((SportsGame) tempDrawn.get(m)).getCidade());
                    break;
            }


            b.append("\n");
        }// end for
        handler.post(() -> loading.dismiss());
    }

    /**
     * Runs on a worker thread and removes positions starting from the end of the list; when they
     * are in ascending order, higher rows go first and lower positions still point at the same
     * games. Example: for [1, 4], row 4 is removed before row 1, while the other order would shift
     * the second target to row 3.
     */
    private void deleteSelected(List selected, LoadingDialog loading, ActionMode mode) {

        // Delete games
        for (int i = selected.size() - 1; i >= 0; i--) {
            gamesAdapter.deleteGameAt((Integer) selected.get(i), getContext());
        }
        handler.post(() -> finishDeletion(loading, mode));

    }


    /**
     * Back on the main thread: redraws the list, finishes the mode, which clears the selection and
     * fades out the action buttons, and recounts saved games so the empty state appears when none
     * remain.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void finishDeletion(LoadingDialog loading, ActionMode mode) {

        Toast.makeText(getContext(), " Os jogos selecionados foram apagados! ", Toast.LENGTH_SHORT).show();
        loading.dismiss();
        gamesAdapter.notifyDataSetChanged();
        mode.finish();
        updateEmptyState();
    }

    /**
     * Counts saved games in the database on the calling thread. With at least one game the result
     * card and report button are shown; with none the empty message is shown and the result card
     * hidden.
     */
    private void updateEmptyState() {
        try {
            if (LotteryDbHelper.getInstance(getContext()).countFacil() > 0) {
                emptyView.setVisibility(View.GONE);
                resultCard.setVisibility(View.VISIBLE);
                mainFab.show();

            } else {
                emptyView.setVisibility(View.VISIBLE);
                resultCard.setVisibility(View.GONE);
                mainFab.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks before deleting. "Sim" reads the selected positions at that moment and deletes them on
     * a worker thread; "Não" finishes the mode, which also clears the selection. The buttons are
     * recolored only after show, because getButton returns null until the dialog has been shown.
     */
    @SuppressLint("ResourceType")
    private void showDeleteConfirm(ActionMode mode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Apagando os jogos");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage("Todos os jogos selecionados serão apagados, confirma?");

        builder.setPositiveButton("Sim", (dialog, which) -> {

            List selectedItems = gamesAdapter.getSelectedPositions();

            LoadingDialog loading = new LoadingDialog(true);
            loading.show(requireActivity().getSupportFragmentManager(), "0");
            new Thread(() -> {
                deleteSelected(selectedItems, loading, mode);
            }).start();

        });

        builder.setNegativeButton("Não", (dialog, which) -> {
            Toast.makeText(getContext(), " Cancelado ", Toast.LENGTH_SHORT).show();
            mode.finish();

        });

        AlertDialog confirmDialog = builder.create();
        confirmDialog.show();
        try {
            if (getContext() != null) {
                int textColor = ContextCompat.getColor(getContext(), R.color.colorPrimaryDark);

                int negativeColor = ContextCompat.getColor(getContext(), R.color.amarelo);
                int positiveColor = ContextCompat.getColor(getContext(), R.color.amarelo);
                confirmDialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundColor(positiveColor);
                confirmDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackgroundColor(negativeColor);
                confirmDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(textColor);
                confirmDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(textColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the built document to app storage on a worker thread; sharing follows on the main
     * thread.
     */
    private void savePdfAsync() {
        LoadingDialog loading = new LoadingDialog(true);
        loading.show(requireActivity().getSupportFragmentManager(), "0");

        new Thread(() -> {
            writePdfToDownloads(loading);

        }).start();
    }


    /**
     * Offers the written PDF through a chooser, then dismisses the loading dialog and ends the
     * selection mode if one is active.
     */
    @SuppressLint("QueryPermissionsNeeded")
    private void sharePdfFile(LoadingDialog loading) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");
        shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);
        startActivity(Intent.createChooser(shareIntent, "Cartela(s) Pdf"));
        loading.dismiss();
        if(actionMode != null){
            actionMode.finish();

        }
    }

    /**
     * Saves to a file named with the current time in the app-specific Downloads folder, exposes it
     * through FileProvider and closes the document after writing. An IOException is printed and
     * the share step is still posted.
     */
    private void writePdfToDownloads(LoadingDialog loading) {
        try {
            //vai para Android/data/
            File pdfFile = new File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "jogosfacil" + System.currentTimeMillis() + ".pdf");
            pdfUri = FileProvider.getUriForFile(requireActivity(), "br.loto.apps.resultadosdaloteria.provider", pdfFile);

            try (OutputStream outputStream = requireActivity().getContentResolver().openOutputStream(pdfUri)) {
                pdfDocument.writeTo(outputStream);
            }
            pdfDocument.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        handler.post(() -> {
            sharePdfFile(loading);


        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("erro", "chamou onstart");
    }

    @Override
    public void onDestroyView() {
        // The result listener is added from onCreateView, so it goes with the view.
        removeResultListener();
        super.onDestroyView();
    }

    /**
     * Detaches only when both halves are set, then clears both, so calling it twice or before any
     * query has no effect.
     */
    private void removeResultListener() {
        if (resultQuery != null && resultListener != null) {
            resultQuery.removeEventListener(resultListener);
        }
        resultQuery = null;
        resultListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Reloads the saved games each time the fragment resumes, such as after returning from another
     * activity. On first display this runs alongside the worker started by loadGamesFromDb; both
     * clear games before adding, so the list ends up holding one copy.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {

            reloadGames();
            Log.d("erro", "chamou onresume" );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the database on the main thread, unlike loadGamesFromDb, then redraws the list and
     * updates the empty state.
     */
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    private void reloadGames() {

        try {
            LotteryDbHelper db = LotteryDbHelper.getInstance(getContext());
            games.clear();
            games.addAll(db.getFacilJogos());

            gamesAdapter.notifyDataSetChanged();
            updateEmptyState();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Drives the selection mode started in selectGame. Creating it inflates the selection menu and
     * fades in the four action buttons; destroying it clears the adapter's selection, sets
     * actionMode to null so the next click starts a new mode, and fades the buttons out.
     */
    private class ActionModeCallback implements ActionMode.Callback {

        @SuppressLint("RestrictedApi")
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {

            mode.getMenuInflater().inflate(R.menu.menu_lotofacil_selection, menu);
            ViewAnimations.fadeIn(pdfFab);
            ViewAnimations.fadeIn(shareFab);
            ViewAnimations.fadeIn(deleteFab);
            ViewAnimations.fadeIn(selectAllFab);

            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // false tells the framework the menu was not changed, so the invalidate calls from
            // updateSelection and toggleSelectAll leave the menu as inflated.
            return false; // Return false if nothing is done
        }

        /**
         * Menu item clicks are not handled here; returning false leaves them unconsumed.
         */
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

            return false;
        }


        // Called when the user exits the action mode
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            gamesAdapter.clearSelection();
            actionMode = null;

            ViewAnimations.fadeOut(pdfFab);
            ViewAnimations.fadeOut(shareFab);
            ViewAnimations.fadeOut(deleteFab);
            ViewAnimations.fadeOut(selectAllFab);

        }
    }

    // Adapter interaction methods

    private void selectGame(int position) {
        // Starts the ActionMode on the hosting activity for the first selection and reuses it for
        // later ones; exceptions are only printed.
        try {
            if (actionMode == null) {
                actionMode = this.requireActivity().startActionMode(actionModeCallback);
            }
            updateSelection(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the row and retitles the mode by the new count: 1 gives "1 Selecionado", 3 gives "3
     * Selecionados". When the last selected row is toggled off the count is 0 and the mode is
     * finished, which clears the selection and fades out the action buttons.
     */
    private void updateSelection(int position) {
        gamesAdapter.toggleSelection(position);
        int count = gamesAdapter.getSelectedCount();

        if (count == 0) {
            actionMode.finish();
        } else {
            if (count == 1) {
                actionMode.setTitle(count + " Selecionado");

            } else {
                actionMode.setTitle(count + " Selecionados");
            }
            actionMode.invalidate();
        }
    }

    private void onSelectAllClick(View v) {
        toggleSelectAll();
    }

    private void onSearchClick(View v) {
        showSearchDialog();
    }

    private void onPdfClick(View v) {
        showPdfInstructions();
    }

    /**
     * Passes the current mode, which the confirm dialog finishes on "Não" and finishDeletion
     * finishes after deleting.
     */
    private void onDeleteClick(View v) {
        showDeleteConfirm(actionMode);
    }

    private void onShareClick(View v) {
        showShareDialog();
    }

    /**
     * Opens the report only once a contest number is known; an empty number shows the toast, and a
     * null number throws on equals and shows the same toast from the catch.
     */
    private void onReportClick(View v) {
        try {
            if (!getContestNumber().equals("")) {
                openReport();
            } else {
                Toast.makeText(getContext(), "Tente novamente mais tarde", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            Toast.makeText(getContext(), "Tente novamente mais tarde", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Queries the last child of "lotofacil" in key order; orderByKey sorts keys that parse as
     * 32-bit integers numerically ahead of other keys. While attached, a newer contest added on
     * the server arrives through onChildAdded and replaces the screen. searchContest removes this
     * listener, so after a search the screen stops following new contests.
     */
    @SuppressLint("SetTextI18n")
    private void loadLatestResult() {
        /*
         * Query search that returns just the last result
         * - loads the currentResult variable with contest results
         */
        databaseRef = DatabaseProvider.getDatabase();
        Query queryRef = databaseRef.child("lotofacil").orderByKey().limitToLast(1);
        resultQuery = queryRef;
        resultListener = queryRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                currentResult = snapshot.getValue(Lotofacil.class);
                // Populate UI with latest result
                firstBall.setText(currentResult.getConcurso().getDezenas().get(0));
                secondBall.setText(currentResult.getConcurso().getDezenas().get(1));
                thirdBall.setText(currentResult.getConcurso().getDezenas().get(2));
                fourthBall.setText(currentResult.getConcurso().getDezenas().get(3));
                fifthBall.setText(currentResult.getConcurso().getDezenas().get(4));
                sixthBall.setText(currentResult.getConcurso().getDezenas().get(5));
                seventhBall.setText(currentResult.getConcurso().getDezenas().get(6));
                eighthBall.setText(currentResult.getConcurso().getDezenas().get(7));
                ninthBall.setText(currentResult.getConcurso().getDezenas().get(8));
                tenthBall.setText(currentResult.getConcurso().getDezenas().get(9));
                eleventhBall.setText(currentResult.getConcurso().getDezenas().get(10));
                twelfthBall.setText(currentResult.getConcurso().getDezenas().get(11));
                thirteenthBall.setText(currentResult.getConcurso().getDezenas().get(12));
                fourteenthBall.setText(currentResult.getConcurso().getDezenas().get(13));
                fifteenthBall.setText(currentResult.getConcurso().getDezenas().get(14));
                dateView.setText("Data: " + currentResult.getConcurso().getData());
                contestNumberView.setText("Concurso: " + currentResult.getConcurso().getNumero());

                setContestNumber(currentResult.getConcurso().getNumero());


                drawNumbers.clear();
                drawNumbers.addAll(currentResult.getConcurso().getDezenas());
                gamesAdapter.setLotofacil(currentResult);
                setCurrentResult(currentResult);
                gamesAdapter.notifyDataSetChanged();

            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                // Repaints when the shown contest itself changes on the server.
                currentResult = snapshot.getValue(Lotofacil.class);
                // Populate UI with latest result
                firstBall.setText(currentResult.getConcurso().getDezenas().get(0));
                secondBall.setText(currentResult.getConcurso().getDezenas().get(1));
                thirdBall.setText(currentResult.getConcurso().getDezenas().get(2));
                fourthBall.setText(currentResult.getConcurso().getDezenas().get(3));
                fifthBall.setText(currentResult.getConcurso().getDezenas().get(4));
                sixthBall.setText(currentResult.getConcurso().getDezenas().get(5));
                seventhBall.setText(currentResult.getConcurso().getDezenas().get(6));
                eighthBall.setText(currentResult.getConcurso().getDezenas().get(7));
                ninthBall.setText(currentResult.getConcurso().getDezenas().get(8));
                tenthBall.setText(currentResult.getConcurso().getDezenas().get(9));
                eleventhBall.setText(currentResult.getConcurso().getDezenas().get(10));
                twelfthBall.setText(currentResult.getConcurso().getDezenas().get(11));
                thirteenthBall.setText(currentResult.getConcurso().getDezenas().get(12));
                fourteenthBall.setText(currentResult.getConcurso().getDezenas().get(13));
                fifteenthBall.setText(currentResult.getConcurso().getDezenas().get(14));
                dateView.setText("Data: " + currentResult.getConcurso().getData());
                contestNumberView.setText("Concurso: " + currentResult.getConcurso().getNumero());

                setContestNumber(currentResult.getConcurso().getNumero());

                drawNumbers.clear();
                drawNumbers.addAll(currentResult.getConcurso().getDezenas());
                gamesAdapter.setLotofacil(currentResult);
                setCurrentResult(currentResult);
                gamesAdapter.notifyDataSetChanged();
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Assigns the same field the callbacks already set directly.
     */
    public void setCurrentResult(Lotofacil currentResult) {
        this.currentResult = currentResult;
    }

    public void setDensity(int density) {
        this.density = density;
    }

    public int getDensity() {
        return density;
    }

    /**
     * A game is valid when it has 15 to 20 numbers, each from 1 to 25, with no repeats. Examples:
     * 1 to 15 passes; fifteen numbers including 26 fail the range check; sixteen numbers with 7
     * twice fail the repeat check, which compares every pair.
     */
    public boolean isValidGame(List<Integer> game){
        boolean isGame = true;

        if(game.size() >= 15 && game.size() <= 20){
            // check every number is between 1 and 25
            for(int i : game){
                if(i < 1 || i > 25){
                    isGame = false;
                    break;
                }
            }
        }else {
            isGame = false;
        }
        // check repeated numbers
        for(int i = 0; i < game.size(); i++){
            for(int r = i + 1; r < game.size(); r++){
                if(game.get(i).equals(game.get(r))){
                    isGame = false;
                    break;
                }
            }
        }
        return isGame;
    }

    /**
     * True when Integer.parseInt accepts the whole token: an optional sign followed by decimal
     * digits within int range. Examples: "07" and "+7" are true; "", "7a" and "9999999999" are
     * false.
     */
    public boolean isNumber(String num){

        boolean isTwo;
        try {
            Integer n = Integer.parseInt(num);
            isTwo = true;

        }catch (NumberFormatException e){
            isTwo = false;
        }
        return isTwo;
    }

    public void setSelectionState(int state){
         selectionState = state;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.d("erro", "chamou onATTACH" );
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("erro", "chamou onDEATTACH" );
    }

}
