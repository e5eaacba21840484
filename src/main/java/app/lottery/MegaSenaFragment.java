/*
 * Shows one lottery contest result from Firebase Realtime Database above the saved games held by
 * based.LotteryDbHelper. It lets the user select games to delete, share, back up to a text
 * document or lay out as PDF ticket cards. Slow work runs on plain threads and reports back
 * through the main-thread handler, which dismisses the loading dialog and updates views. Selection
 * lives in a platform ActionMode: its callback fades the action buttons in and out, and ending it
 * clears the adapter's selection. Games read from a text file or the clipboard go as JSON to
 * ListaDesdobradosMega, not into the database.
 */
package app.lottery;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.Query;
import database.DatabaseProvider;
import com.google.firebase.database.DatabaseError;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import based.GameListAdapter2;
import based.LotecaEntries;
import based.LotteryTicketRenderer2;

import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.Relatorio_Mega;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DatabaseReference;

import quadano.DesModel;
import quadano.ListaDesdobradosMega;


import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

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

import model.mega.MegaSena;

/**
 * Holds the whole screen in one fragment. It implements AdapterView.OnItemSelectedListener only
 * for the layout spinner built in showInstructions, whose choice later picks the side mark drawn
 * on PDF cards. Many of its fields are shared between the main thread and the worker threads
 * started by the import, paste, export, share, delete and PDF actions.
 */
public class MegaSenaFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    private FloatingActionButton fabReport;
    private FloatingActionButton fabInstructions;
    private FloatingActionButton fabShare;
    private FloatingActionButton fabDelete;
    private FloatingActionButton fabSelectAll;
    /**
     * Created once in onCreateView and handed to startActionMode whenever a new selection mode
     * begins, so every mode uses this same callback object.
     */
    private SelectionCallback selectionCallback;
    /**
     * Non-null only while a selection ActionMode is open. onDestroyActionMode and onSelectClick
     * set it back to null, which is how onGameToggle knows to start a fresh mode on the next tap.
     */
    private ActionMode actionMode;
    private DatabaseReference firebaseRef;
    /**
     * Kept together with resultListener so that the listener attached by loadLatestResult or
     * loadContest can be detached from the very Query it was added to.
     */
    private Query resultQuery;
    private ChildEventListener resultListener;
    /**
     * Latest contest decoded from Firebase. It is null until the first onChildAdded arrives, so
     * openReport ends in its catch before that. The same object is also pushed into the adapter
     * with setMegaSena.
     */
    MegaSena megaSena;
    DesModel desModel;
    /**
     * Snapshot of all saved games taken by loadBackupList on a worker thread. openBackupDocument
     * checks it for emptiness and writeGamesFile turns it into the backup text. Each export
     * assigns a new list, so an earlier export's rows are not mixed in.
     */
    private List savedGames;
    /**
     * Document built by loadGameRows on a worker thread and then written out either by the save
     * launcher's writePdf or by saveCardPdf, both of which close it. resetPdf drops the reference
     * and createPdfDoc makes a new one for every PDF run.
     */
    PdfDocument pdfDocument;
    Paint paint;
    Paint titlePaint;
    Paint numberPaint;
    Paint headerPaint;
    /**
     * One PageInfo reused for every page of the document, so all pages share its size and the page
     * number 1 given to its builder.
     */
    PdfDocument.PageInfo pageInfo;
    private Canvas pageCanvas;
    BitmapFactory.Options bitmapOptions;
    /**
     * Page currently open for drawing. PdfDocument allows one open page at a time, which is why
     * each startPage in drawGamesPages comes right after finishPage on the previous page, and why
     * paginateGames finishes the last one before the document is written.
     */
    PdfDocument.Page currentPage;
    /**
     * Kept so the dialog's own buttons, wired in showInstructions, can dismiss it after they act.
     */
    private AlertDialog instructionsDialog;
    /**
     * Built in setupRecycler around savedGamesDb and drawnNumbers. It also tracks the selection
     * that the delete, share and PDF actions read back through getSelectedIds and
     * getSelectedGames.
     */
    private GameListAdapter2 adapter;
    // UI
    Spinner spinner;
    private RecyclerView recyclerView;
    private TextView emptyView;
    /**
     * The six result views, filled from indexes 0 to 5 of the contest's dezenas list by the
     * Firebase listeners.
     */
    public CheckedTextView ball1;
    public CheckedTextView ball2;
    public CheckedTextView ball3;
    public CheckedTextView ball4;
    public CheckedTextView ball5;
    public CheckedTextView ball6;
    public TextView contestNumberView;
    public TextView dateView;
    private CardView cardView;
    // Concurso
    private String contestNumber;
    /**
     * Joins the numbers of one game when exporting or sharing. It starts as a space and is
     * switched by the separadordezenas preference only when that holds virgula or espaco, so any
     * other value keeps the last separator used.
     */
    String numberSeparator = " ";
    /**
     * Filled from the mostranomejogo preference before export or share. buildShareText adds a name
     * line per game only when it equals checado, so the empty default shows no names.
     */
    String showGameName = "";
    // Banco
    private final Handler handler = new Handler();
    /**
     * Backing list the adapter was given in setupRecycler. The field is final, so its contents are
     * replaced in place with clear and addAll and the adapter keeps seeing the same object.
     */
    private final List savedGamesDb = new ArrayList<>();
    // Actions
    private int selectionState = 0;
    /**
     * Drawn numbers of the shown contest. The Firebase listeners refill it in place because this
     * object was passed to the adapter in setupRecycler and is sent to the report screen by
     * openReport.
     */
    List drawnNumbers = new ArrayList<>();
    List parsedGames = new ArrayList<>(); // Tratar os jogos de um txt ou da área de transferência
    /**
     * Both launchers are registered as field initializers so they exist before the fragment is
     * started, as registerForActivityResult requires. importLauncher leads to onImportResult and
     * backupLauncher to onExportResult.
     */
    ActivityResultLauncher importLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onImportResult((ActivityResult) result));
    ActivityResultLauncher backupLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onExportResult((ActivityResult) result));
    //Pdf
    String selectedLayout = "";
    /**
     * The two sizes are applied crosswise in createPdfDoc: 842 becomes the page width and 595 the
     * page height.
     */
    int pageWidth = 595;
    int pageHeight = 842;
    int pageIndex = 0;
    int tmpCount = 0;
    /**
     * Holds either pageModeNone or pageModeSingle. resetPdf sets it to pageModeNone so the first
     * game drawn opens the first page. From then on it stays at pageModeSingle for the rest of the
     * document.
     */
    int pageState = 0;
    /**
     * Offsets of the combined card bitmap on each page: drawTicketPage draws it with its top-left
     * corner at (marginX, marginY), that is (30, 20).
     */
    int marginX = 30;
    int secondX = 0;
    int thirdX = 0;
    int marginY = 20;
    /**
     * spacing and gap only feed the secondX and thirdX positions computed in setupCanvas.
     */
    int spacing = 12;
    /**
     * Canvas density for PDF drawing. It starts at 458, but drawGamesPages calls
     * applyDefaultDensity before it builds any renderer, so PDF pages and renderers use 440.
     */
    int density = 458;
    int gap = 12;
    /**
     * Cleared when a PDF save or share finishes, when the instructions dialog is cancelled, and
     * when the action mode ends.
     */
    boolean isSharing = false;
    /**
     * Page modes stored in pageState. None means no page of the current document is open yet;
     * single means a page is open.
     */
    private final int pageModeNone = 0;
    private final int pageModeSingle = 1;
    /**
     * Content URI of the PDF written by saveCardPdf on a worker thread. It is set there first and
     * read afterwards by shareCardPdf once the handler post reaches the main thread.
     */
    Uri pdfUri = null;
    /**
     * Receives the document location chosen after createPdfDocument and writes the finished PDF
     * there. The work is split so the write runs on a worker thread, while the notification and
     * the action-mode cleanup run on the main thread.
     */
    ActivityResultLauncher pdfSaveLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
        @Override
        public void onActivityResult(Object o) {
            handleResult((ActivityResult) o);
        }

        // Does nothing when the user backs out of the picker. On RESULT_OK it shows a loading
        // dialog and starts the write with the returned URI.
        public void handleResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                try {
                    LoadingDialog loading = new LoadingDialog(true);
                    loading.show(requireActivity().getSupportFragmentManager(), "0");
                    Intent intent = result.getData();
                    Objects.requireNonNull(intent);
                    Uri uri = intent.getData();
                    new Thread(() -> writePdf(uri, loading, intent)).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Runs on the worker thread. The try-with-resources closes the output stream before the
        // document itself is closed. An IOException is only logged, and onSaved is posted either
        // way so the loading dialog is dismissed.
        private void writePdf(Uri uri, LoadingDialog loading, Intent intent) {
            try {
                Objects.requireNonNull(uri);
                try (OutputStream out = requireActivity().getContentResolver().openOutputStream(uri)) {
                    pdfDocument.writeTo(out);
                }
                // After close the document cannot be written again, so a later save or share needs
                // loadGameRows to build a fresh one.
                pdfDocument.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            MegaSenaFragment.this.handler.post(() -> onSaved(loading, intent, uri));
        }

        // Main-thread end of a PDF save. It dismisses the loading dialog, posts a notification
        // whose tap opens the saved file in a PDF viewer, and ends the selection mode, which also
        // clears the adapter's selection.
        private void onSaved(LoadingDialog loading, Intent intent, Uri uri) {
            loading.dismiss();
            MegaSenaFragment fragment = MegaSenaFragment.this;
            Intent fileIntent = pdfViewIntent(intent.getData());
            Objects.requireNonNull(uri);
            // Notification id 866 is fixed, so a newer save replaces the earlier notification
            // instead of adding another.
            fragment.showExportNotification(fileIntent, "Arquivo salvo com sucesso", "Disponível em " + uri.getLastPathSegment(), 866);
            MegaSenaFragment.this.isSharing = false;
            if (MegaSenaFragment.this.actionMode != null)
                MegaSenaFragment.this.actionMode.finish();
        }
    });

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.megasena_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.go_previous_result) {
            try {
                contestNumberView.getText().toString();
                // Steps one contest back from the shown one: with contestNumber 2500, loadContest
                // receives 2499. If no result has loaded yet, parseInt(null) throws
                // NumberFormatException and the toast appears.
                loadContest(String.valueOf(Integer.parseInt(getContestNumber()) - 1));
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
            }
        }
        if (item.getItemId() == R.id.go_next_result) {
            try {
                contestNumberView.getText().toString();
                // Same as the previous-result step but forward, so 2500 becomes 2501. A key that
                // does not exist leaves the card unchanged, because no child is ever added for it.
                loadContest(String.valueOf(Integer.parseInt(getContestNumber()) + 1));
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
            }
        }
        if (item.getItemId() == R.id.import_games) {
            try {
                importGamesSafely();
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Erro ao importar", Toast.LENGTH_SHORT).show();
            }
        }
        if (item.getItemId() == R.id.backup_games) {
            try {
                exportGamesSafely();
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Erro ao exportar", Toast.LENGTH_SHORT).show();
            }
        }
        if (item.getItemId() == R.id.paste_games) {
            try {
                pasteGamesSafely();
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Erro ao colar", Toast.LENGTH_SHORT).show();
            }
        }
        // Returns true for every item, including ones not handled above, so the event is reported
        // as consumed.
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_megasena, container, false);

        bindViews(view);
        setupRecycler();
        initDatabase();
        loadLatestResult();
        updateEmptyState();
        setHasOptionsMenu(true);

        // SelectionCallback fades four of these buttons in while a selection is active, and
        // updateEmptyState shows or hides the report button.
        fabInstructions.setOnClickListener(this::onInstructionsClick);
        fabSelectAll.setOnClickListener(this::onSelectAllClick);
        fabDelete.setOnClickListener(this::onDeleteClick);
        fabShare.setOnClickListener(this::onShareClick);
        fabReport.setOnClickListener(this::onReportClick);
        // A tap and a long press behave the same: both toggle the game at that position, open the
        // action mode if none is open, and mark selection as started.
        adapter.setListener(new GameListAdapter2.GameActionListener() {
            @Override
            public void onItemClick(View v, LotecaEntries item, int position) {
                onGameToggle(position);
                if (selectionState == 0)
                    setSelectionState(1);
            }

            @Override
            public void onItemLongClick(View v, LotecaEntries item, int position) {
                onGameToggle(position);
                if (selectionState == 0)
                    setSelectionState(1);
            }
        });
        // Set before the view is returned, so it exists before any tap can reach onGameToggle.
        selectionCallback = new SelectionCallback();

        return view;
    }

    @Override
    public void onDestroyView() {
        // The result listener is added from onCreateView, so it goes with the view.
        removeResultListener();
        super.onDestroyView();
    }

    /**
     * Detaches the current Firebase listener if one is attached and clears both references, so a
     * second call in a row does nothing.
     */
    private void removeResultListener() {
        if (resultQuery != null && resultListener != null) {
            resultQuery.removeEventListener(resultListener);
        }
        resultQuery = null;
        resultListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            reloadGames();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public static MegaSenaFragment newInstance() {
        return new MegaSenaFragment();
    }

    /**
     * Null until the first Firebase result arrives. After that it holds the shown contest's number
     * as text, which the previous and next menu items parse and step by one.
     */
    public String getContestNumber() {
        return contestNumber;
    }

    /**
     * Density used for the page canvas, the combined bitmaps and each LotteryTicketRenderer2.
     * applyDefaultDensity sets it before rendering.
     */
    public int getDensity() {
        return density;
    }

    public int getPageState() {
        return pageState;
    }

    public void setContestNumber(String contestNumber) {
        this.contestNumber = contestNumber;
    }

    public void setDensity(int density) {
        this.density = density;
    }

    public void setPageState(int pageState) {
        this.pageState = pageState;

    }

    @Override
    public void onItemSelected(AdapterView av, View v, int pos, long id) {
        if (av.getId() == R.id.spinner_layouts) {
            String text = spinner.getSelectedItem().toString();
            selectedLayout = text;
        }
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {

    }

    public void setSelectionState(int selectionState) {
        this.selectionState = selectionState;
    }

    public void setMegaSena(MegaSena megaSena) {
        this.megaSena = megaSena;
    }

    // -----------------------------------------------------------
    // Inicialização
    // -----------------------------------------------------------
    public void bindViews(View view) {
        //RecyclerView
        recyclerView = view.findViewById(R.id.recycler_games);
        //EmptyView
        emptyView = view.findViewById(R.id.empty_view);
        //Contest Info
        ball1 = view.findViewById(R.id.ball1);
        ball2 = view.findViewById(R.id.ball2);
        ball3 = view.findViewById(R.id.ball3);
        ball4 = view.findViewById(R.id.ball4);
        ball5 = view.findViewById(R.id.ball5);
        ball6 = view.findViewById(R.id.ball6);
        contestNumberView = view.findViewById(R.id.contest_number);
        dateView = view.findViewById(R.id.contest_date);
        //Info CardView
        cardView = view.findViewById(R.id.contest_info_card);
        // FABs
        fabReport = view.findViewById(R.id.fab_report);
        fabInstructions = view.findViewById(R.id.fab_instructions);
        fabSelectAll = view.findViewById(R.id.fab_select_all);
        fabDelete = view.findViewById(R.id.fab_delete);
        fabShare = view.findViewById(R.id.fab_share);
    }

    // -----------------------------------------------------------
    // RecyclerView
    // -----------------------------------------------------------
    private void setupRecycler() {
        // setHasFixedSize tells RecyclerView that changes to the items do not change its own size,
        // so it can skip a full relayout when the adapter is notified.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);

        // The adapter is given the same savedGamesDb and drawnNumbers objects that later code
        // refills in place. megaSena is normally still null here because Firebase has not answered
        // yet; the listeners hand the result over later with setMegaSena.
        adapter = new GameListAdapter2(getActivity(), savedGamesDb, megaSena, drawnNumbers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    // Carrega os jogos salvos e cria as colunas que faltam no banco
    private void initDatabase() {
        // Ensures the saved-games table has the extra number columns, then reads the games on a
        // worker thread. The list is cleared and the adapter notified first, so stale rows are not
        // shown while the read runs.
        Log.d("chamou", "initbase -chamou");
        if (getActivity() == null) return;

        savedGamesDb.clear();
        adapter.notifyDataSetChanged();

        based.LotteryDbHelper dbHelper = based.LotteryDbHelper.getInstance(getActivity());
        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
        try {
            // Adds the columns when either bola15 or bola20 is missing. An error from the check or
            // from addMegaBolaColumns is logged, and loading continues.
            if (!dbHelper.hasColumn("meusjogosmega", "bola15") || !dbHelper.hasColumn("meusjogosmega", "bola20")) {
                Log.d("chamou", "não existe coluna");
                dbHelper.addMegaBolaColumns(sqLiteDatabase);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The database read runs off the main thread, and addDbGames posts the result back.
            new Thread(() -> addDbGames(dbHelper)).start();
        } catch (Exception e) {
            try {
                if (!dbHelper.hasColumn("meusjogosmega", "bola20")) {
                    Log.d("chamou", "não existe coluna");
                    dbHelper.addMegaBolaColumns(sqLiteDatabase);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    /**
     * The worker only reads the games. Replacing the list the adapter holds and the notify both go
     * through the handler.
     */
    private void addDbGames(based.LotteryDbHelper dbHelper) {
        // The rows are copied into a new list on the worker thread. Only the posted Runnable, on
        // the main thread, touches savedGamesDb and the adapter.
        List games = new ArrayList<>(dbHelper.getMegaJogos());
        handler.post(() -> {
            savedGamesDb.clear();
            savedGamesDb.addAll(games);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Synchronous version of the same load, used from onResume on the main thread. It replaces the
     * list contents, notifies the adapter and updates the empty state. An error after the clear
     * leaves the list empty until the next reload.
     */
    private void reloadGames() {
        try {
            based.LotteryDbHelper dbHelper = based.LotteryDbHelper.getInstance(getActivity());
            savedGamesDb.clear();
            savedGamesDb.addAll(dbHelper.getMegaJogos());
            adapter.notifyDataSetChanged();
            updateEmptyState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // -----------------------------------------------------------
    // Firebase
    // -----------------------------------------------------------
    private void loadContest(String number) {
        // The listener of the previous contest is removed so it cannot overwrite this one.
        removeResultListener();
        (resultQuery = (firebaseRef = DatabaseProvider.getReference()).child("megasena").orderByKey().equalTo(number)).addChildEventListener(resultListener = new ChildEventListener() {
            // Read errors, such as a denied read, are ignored, and the card keeps whatever it
            // showed before.
            @Override
            public void onCancelled(DatabaseError error) {
            }

            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                // The query matches the child whose key equals the requested number, so this runs
                // once for an existing contest. For a number with no child nothing arrives, and
                // because the old listener was removed, the card simply keeps the last contest
                // shown.
                megaSena = snapshot.getValue(MegaSena.class);
                // A child whose value decodes to null fails here, before any view is changed.
                Objects.requireNonNull(megaSena);
                // The six views read indexes 0 to 5, so the contest needs at least six dezenas.
                // With fewer, get throws IndexOutOfBoundsException after some views have already
                // been set.
                ball1.setText(megaSena.getConcurso().getDezenas().get(0));
                ball2.setText(megaSena.getConcurso().getDezenas().get(1));
                ball3.setText(megaSena.getConcurso().getDezenas().get(2));
                ball4.setText(megaSena.getConcurso().getDezenas().get(3));
                ball5.setText(megaSena.getConcurso().getDezenas().get(4));
                ball6.setText(megaSena.getConcurso().getDezenas().get(5));
                dateView.setText("Data: " + megaSena.getConcurso().getData());
                contestNumberView.setText("Concurso: " + megaSena.getConcurso().getNumero());
                // Stored so the previous and next menu items can step from this contest.
                setContestNumber(megaSena.getConcurso().getNumero());
                // Refilled in place rather than replaced, because the adapter and openReport use
                // this same list object.
                drawnNumbers.clear();
                drawnNumbers.addAll(megaSena.getConcurso().getDezenas());
                setMegaSena(megaSena);
                // notifyDataSetChanged rebinds all visible rows with the new contest that was just
                // handed to the adapter.
                adapter.setMegaSena(megaSena);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                // Fires when the matched contest's data changes in the database. It repeats the
                // same view and list update, so the updated result replaces the shown one while
                // the listener stays attached.
                megaSena = snapshot.getValue(MegaSena.class);
                ball1.setText(megaSena.getConcurso().getDezenas().get(0));
                ball2.setText(megaSena.getConcurso().getDezenas().get(1));
                ball3.setText(megaSena.getConcurso().getDezenas().get(2));
                ball4.setText(megaSena.getConcurso().getDezenas().get(3));
                ball5.setText(megaSena.getConcurso().getDezenas().get(4));
                ball6.setText(megaSena.getConcurso().getDezenas().get(5));
                dateView.setText("Data: " + megaSena.getConcurso().getData());
                contestNumberView.setText("Concurso: " + megaSena.getConcurso().getNumero());
                setContestNumber(megaSena.getConcurso().getNumero());
                drawnNumbers.clear();
                drawnNumbers.addAll(megaSena.getConcurso().getDezenas());
                setMegaSena(megaSena);
                adapter.setMegaSena(megaSena);
                adapter.notifyDataSetChanged();
            }

            // The order of contests is not used, so moves are ignored.
            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
            }

            // A removed contest leaves the card on its last values.
            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
            }
        });
    }

    /**
     * Listens to the last child of the megasena node in key order and shows it. In Firebase key
     * ordering, keys that parse as integers sort numerically, so numeric contest keys give the
     * highest contest. The query and listener are stored so loadContest and onDestroyView can
     * remove them.
     */
    private void loadLatestResult() {
        (resultQuery = (firebaseRef = DatabaseProvider.getReference()).child("megasena").orderByKey().limitToLast(1)).addChildEventListener(resultListener = new ChildEventListener() {
            @Override
            public void onCancelled(DatabaseError error) {
            }

            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                // With limitToLast(1) this runs for the current last contest and again whenever a
                // higher key is added. As a result, the card follows the newest contest for as
                // long as the listener is attached.
                megaSena = snapshot.getValue(MegaSena.class);
                ball1.setText(megaSena.getConcurso().getDezenas().get(0));
                ball2.setText(megaSena.getConcurso().getDezenas().get(1));
                ball3.setText(megaSena.getConcurso().getDezenas().get(2));
                ball4.setText(megaSena.getConcurso().getDezenas().get(3));
                ball5.setText(megaSena.getConcurso().getDezenas().get(4));
                ball6.setText(megaSena.getConcurso().getDezenas().get(5));
                dateView.setText("Data: " + megaSena.getConcurso().getData());
                contestNumberView.setText("Concurso: " + megaSena.getConcurso().getNumero());
                setContestNumber(megaSena.getConcurso().getNumero());
                drawnNumbers.clear();
                drawnNumbers.addAll(megaSena.getConcurso().getDezenas());
                setMegaSena(megaSena);
                adapter.setMegaSena(megaSena);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                // Same update when the newest contest's data changes.
                megaSena = snapshot.getValue(MegaSena.class);
                ball1.setText(megaSena.getConcurso().getDezenas().get(0));
                ball2.setText(megaSena.getConcurso().getDezenas().get(1));
                ball3.setText(megaSena.getConcurso().getDezenas().get(2));
                ball4.setText(megaSena.getConcurso().getDezenas().get(3));
                ball5.setText(megaSena.getConcurso().getDezenas().get(4));
                ball6.setText(megaSena.getConcurso().getDezenas().get(5));
                dateView.setText("Data: " + megaSena.getConcurso().getData());
                contestNumberView.setText("Concurso: " + megaSena.getConcurso().getNumero());
                setContestNumber(megaSena.getConcurso().getNumero());
                drawnNumbers.clear();
                drawnNumbers.addAll(megaSena.getConcurso().getDezenas());
                setMegaSena(megaSena);
                adapter.setMegaSena(megaSena);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
            }

            // When a newer contest pushes the old one out of the one-item window, the old child
            // arrives here and is ignored, since onChildAdded already showed the new one.
            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
            }
        });
    }

    // -----------------------------------------------------------
    // Ações principais
    // -----------------------------------------------------------
    private void updateEmptyState() {
        // Decides visibility from the database row count rather than from the adapter list, so a
        // background load that has not filled the list yet does not matter. With one or more saved
        // games, the card and the report button show; with none, only the empty view does.
        try {
            int size = based.LotteryDbHelper.getInstance(getActivity()).countMega();
            if (size > 0) {
                emptyView.setVisibility(View.GONE);
                cardView.setVisibility(View.VISIBLE);
                fabReport.show();
            } else {
                emptyView.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.GONE);
                fabReport.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the whole token parses as an int. For example, 07 and +5 pass, while an
     * empty token, 5a, or a value beyond int range fail.
     */
    public boolean isNumber(String texto) {
        try {
            Integer.parseInt(texto);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Accepts a game of 6 to 20 numbers, each from 1 to 60, with no repeats. For example, [5, 12,
     * 33, 41, 50, 60] passes. [5, 12, 33, 41, 50] has too few numbers, a 0 is out of range, and
     * [5, 5, 12, 33, 41, 50] repeats 5. The list must hold Integer values, as parseGamesFile
     * builds it.
     */
    public boolean isValidGame(List numbers) {
        if (numbers.size() < 6 || numbers.size() > 20) return false;
        for (int number : (List<Integer>) numbers) {
            if (number < 1 || number > 60) return false;
        }
        // Compares each pair once, so a 20-number game costs 190 equals calls. equals compares
        // Integer values rather than object identity.
        for (int i = 0; i < numbers.size(); i++) {
            for (int j = i + 1; j < numbers.size(); j++) {
                if (numbers.get(i).equals(numbers.get(j))) return false;
            }
        }
        return true;
    }

    //Pegar o arquivo
    public void importGamesSafely() {
        //abre o seletor de arquivos
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // CATEGORY_OPENABLE limits the picker to documents that can be opened as a stream, which
        // parseGamesFile needs for openInputStream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("text/plain");
        // The chosen document comes back to onImportResult through importLauncher.
        importLauncher.launch(intent);
    }

    //Lê os jogos válidos do arquivo, um por linha
    private void parseGamesFile(Uri uri) throws IOException {
        // Reads the document line by line and keeps each line that forms a valid game; invalid
        // lines are dropped without notice. Each call clears parsedGames and starts a new
        // DesModel, so only the games from this one source reach the next screen.
        parsedGames.clear();
        desModel = new DesModel();
        InputStream inputStream = requireActivity().getContentResolver().openInputStream(uri);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        while ((line = reader.readLine()) != null) {//separa por espaço, vírgula ou hífen
            String[] tokens = line.split("\\s|,|-");
            List numbers = new ArrayList<>();//cria uma arrayList para cada jogo
            for (String token : tokens)
                if (isNumber(token))
                    numbers.add(Integer.valueOf(token)); // Convert String to Integer
            if (isValidGame(numbers))
                parsedGames.add(numbers);
        }
        // The model receives the parsedGames list and the id 254 before it is serialized in
        // openQuadano or openGamesList.
        desModel.setQuadano(parsedGames);
        desModel.setId(254);
        inputStream.close();
        reader.close();
    }

    // Resultado de abrir o arquivo
    private void onImportResult(ActivityResult result) {
        // Only RESULT_OK continues. The loading dialog is shown on the main thread before the file
        // is read on a worker thread.
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                LoadingDialog loading = new LoadingDialog(true);
                loading.show(requireActivity().getSupportFragmentManager(), "0");
                Intent intent = result.getData();
                Objects.requireNonNull(intent);
                Uri uri = intent.getData();
                new Thread(() -> importFromFile(uri, loading)).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Worker-thread part of an import. A read error is only logged, and openQuadano is still
     * posted. The dialog therefore closes and the next screen opens with whatever the parse
     * produced before the error.
     */
    private void importFromFile(Uri importUri, LoadingDialog loading) {
        try {
            parseGamesFile(importUri);// Processa o arquivo txt
        } catch (IOException e) {
            e.printStackTrace();
        }
        handler.post(() -> openQuadano(loading));
    }

    // Quadano
    private void openQuadano(LoadingDialog loading) {
        // Dismisses the loading dialog and opens ListaDesdobradosMega with the parsed games as
        // JSON under the my_obj key. A failure to serialize is logged, and the screen still opens
        // without that extra.
        loading.dismiss();
        Intent openJogos = new Intent();
        openJogos.setClass(requireActivity(), ListaDesdobradosMega.class);
        try {
            openJogos.putExtra("my_obj", desModel.toJson()); //serealiza o objeto e passa para a outra tela
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(openJogos);
    }

    // Método para colar
    public void pasteGamesSafely() {
        // Shows a loading dialog, then reads and parses the clipboard on a worker thread. The
        // result opens the same list screen as a file import.
        LoadingDialog loading = new LoadingDialog(true);
        loading.show(requireActivity().getSupportFragmentManager(), "0");
        ClipboardManager clipboardManager = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        new Thread(() -> pasteFromClipboard(clipboardManager, loading)).start();
    }

    /**
     * Only the first clip item is used, and a clip whose text is null becomes an empty string,
     * which parses to no games. The text is written to a file first because parseGamesFile reads
     * from a Uri. Without any primary clip nothing is parsed, so parsedGames and desModel keep
     * what the last import or paste left there.
     */
    private void pasteFromClipboard(ClipboardManager clipboard, LoadingDialog loading) {
        if (clipboard.hasPrimaryClip()) {
            ClipData clip = clipboard.getPrimaryClip();
            Objects.requireNonNull(clip);
            CharSequence clipText = clip.getItemAt(0).getText();
            String input = clipText == null ? "" : clipText.toString();
            StringBuilder textoDigitado = new StringBuilder(input);
            try {
                parseGamesFile(saveTextToFile(textoDigitado));// Processa o arquivo digitado
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Posted whether or not a clip was found, so the loading dialog is dismissed even when
        // nothing was parsed.
        handler.post(() -> openGamesList(loading));
    }

    /**
     * Tells the user how many games were found (3 gives 3 Jogo(s) encontrado(s)) or that none
     * were. Either way, it opens the list screen with the model as JSON.
     */
    private void openGamesList(LoadingDialog loading) {
        try {
            loading.dismiss();
            Intent openJogos = new Intent();
            openJogos.setClass(requireActivity(), ListaDesdobradosMega.class);
            if (parsedGames.size() > 0) {
                Toast.makeText(getActivity(), parsedGames.size() + " Jogo(s) encontrado(s)", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "Ops, Nada aqui(", Toast.LENGTH_SHORT).show();
            }
            openJogos.putExtra("my_obj", desModel.toJson());
            startActivity(openJogos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the text to a new file in the app's own external Downloads folder and returns its
     * FileProvider content URI. Any failure is logged and null is returned.
     */
    private Uri saveTextToFile(StringBuilder textoDigitado) {
        Uri jogoUri = null;
        try {
            // The current time in milliseconds makes each file name distinct, so one paste or
            // share does not overwrite another's file.
            String nomeArquivo = "jogosmega" + System.currentTimeMillis() + ".txt";
            File arquivo = new File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), nomeArquivo);
            // The authority string has to match a FileProvider declared by the app; otherwise
            // getUriForFile throws and the method returns null.
            jogoUri = FileProvider.getUriForFile(requireActivity(), "br.loto.apps.resultadosdaloteria.provider", arquivo);
            writeText(jogoUri, textoDigitado);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jogoUri;
    }

    // Método para exportar
    public void exportGamesSafely() {
        // Reads all saved games on a worker thread before asking where to save, so the empty check
        // in openBackupDocument reflects the database rather than the list on screen.
        try {
            LoadingDialog loading = new LoadingDialog(true);
            loading.show(requireActivity().getSupportFragmentManager(), "0");
            new Thread(() -> loadBackupList(loading)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadBackupList(LoadingDialog loading) {
        savedGames = new ArrayList<>();
        based.LotteryDbHelper dbHelper = based.LotteryDbHelper.getInstance(getActivity());
        savedGames.addAll(dbHelper.getMegaJogos());
        handler.post(() -> openBackupDocument(loading));
    }

    /**
     * With games to save, it opens a create-document picker for a text file. With none, it only
     * shows a toast and no file is created.
     */
    private void openBackupDocument(LoadingDialog loading) {
        loading.dismiss();
        if (savedGames.size() > 0) {
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            // The suggested name carries the current time in milliseconds, and the picker lets the
            // user change it.
            intent.putExtra(Intent.EXTRA_TITLE, "MegaBackup" + System.currentTimeMillis());
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("text/plain");
            backupLauncher.launch(intent);
        } else {
            Toast.makeText(getActivity(), "A lista tá vazia!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On RESULT_OK the text is built and written on a worker thread, so a large backup does not
     * block the main thread.
     */
    private void onExportResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                LoadingDialog loading = new LoadingDialog(true);
                loading.show(requireActivity().getSupportFragmentManager(), "0");
                Intent intent = result.getData();
                Objects.requireNonNull(intent);
                Uri uri = intent.getData();
                new Thread(() -> writeGamesFile(uri, loading, intent)).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one line per saved game from savedGames and writes it to the chosen document. The
     * separator preference is read on the worker thread; if reading it fails, the last separator
     * used stays in force.
     */
    private void writeGamesFile(Uri uri, LoadingDialog loading, Intent intent) {
        // Setando o mostra nome e o separador
        try {
            String prefSeparadordezenas = AppUtils.getPrefString(requireActivity(), "separadordezenas", "separadordezenas");
            showGameName = AppUtils.getPrefString(requireActivity(), "mostranomejogo", "mostranomejogo");
            if (prefSeparadordezenas.equals("virgula"))
                numberSeparator = ",";
            else if (prefSeparadordezenas.equals("espaco"))
                numberSeparator = " ";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starts with two line breaks, which writeText trims away, so the file begins directly
        // with the first game.
        StringBuilder textoDigitado = new StringBuilder("\n\n");
        int gameSize = 0;
        List games = savedGames;
        for (int j = 0; j < games.size(); j++) {
            // The size is 6 plus one for each of entries 7 to 20 that is not empty. It therefore
            // falls between 6 and 20, and a case of the switch matches. A game with entries 7 and
            // 8 filled gives 8.
            gameSize = 6;
            if (!((LotecaEntries) games.get(j)).getEntry7().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry8().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry9().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry10().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry11().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry12().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry13().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry14().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry15().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry16().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry17().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry18().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry19().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry20().equals("")) {
                gameSize++;
            }
            // Writes the first gameSize entries joined by numberSeparator, with no separator after
            // the last one. For a size-8 game holding 1 to 8 and a comma separator, this yields
            // 1,2,3,4,5,6,7,8.
            switch (gameSize) {
                case 6:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    break;
                case 7:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    break;
                case 8:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    break;
                case 9:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    break;
                case 10:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry10());
                    break;
                case 11:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry10());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry11());
                    break;
                case 12:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry10());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry11());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry12());
                    break;
                case 13:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry10());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry11());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry12());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry13());
                    break;
                case 14:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry10());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry11());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry12());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry13());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry14());
                    break;
                case 15:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry10());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry11());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry12());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry13());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry14());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry15());
                    break;
                case 16:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry10());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry11());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry12());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry13());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry14());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry15());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry16());
                    break;
                case 17:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry10());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry11());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry12());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry13());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry14());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry15());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry16());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry17());
                    break;
                case 18:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry10());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry11());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry12());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry13());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry14());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry15());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry16());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry17());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry18());
                    break;
                case 19:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry10());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry11());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry12());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry13());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry14());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry15());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry16());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry17());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry18());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry19());
                    break;
                case 20:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry10());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry11());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry12());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry13());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry14());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry15());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry16());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry17());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry18());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry19());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry20());
                    break;
            }
            // Each game ends its own line, and writeText trims the final line break.
            textoDigitado.append("\n");
        }
        Objects.requireNonNull(uri);
        // Written on the worker thread. A write failure is only logged inside writeText, and the
        // success notification is still posted.
        writeText(uri, textoDigitado);
        handler.post(() -> onExportDone(loading, intent, uri));
    }

    /**
     * Posts the backup notification with id 867, which differs from the PDF notification's id, so
     * both can be on screen at once. Tapping it opens the written file as plain text.
     */
    private void onExportDone(LoadingDialog loading, Intent intent, Uri uri) {
        loading.dismiss();
        Intent textoIntent = textViewIntent(intent.getData());
        showBackupNotification(textoIntent, "Jogos exportados com sucesso!", "Salvo em " + (uri), 867);
    }

    /**
     * Writes the trimmed text through a BufferedWriter using the platform default charset. Closing
     * the writer also closes the content-resolver stream underneath it.
     */
    private void writeText(Uri docUri, StringBuilder textoDigitado) {
        try {
            OutputStream outputStream = requireActivity().getContentResolver().openOutputStream(docUri);
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream));
            // trim removes the two leading line breaks and the final one, so a builder holding two
            // newlines, 1 2 3 4 5 6 and a newline is written as just 1 2 3 4 5 6.
            writer.write(textoDigitado.toString().trim());//removendo os espaços extras no início e no fim
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Notificação do PDF salvo
    private void showExportNotification(Intent intent, String title, String text, int notificationId) {
        // Posts a notification that opens intent when tapped. Any failure is logged and no
        // notification appears, while the rest of the save flow carries on.
        try {
            NotificationManager notificationManager = (NotificationManager) requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            // From VERSION_CODES.S on, a PendingIntent must state its mutability, so
            // FLAG_IMMUTABLE is added there. FLAG_CANCEL_CURRENT cancels an earlier PendingIntent
            // with the same request code 0 and a matching intent before this one is created.
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    : PendingIntent.FLAG_CANCEL_CURRENT;
            PendingIntent pendingIntent;
            try {
                // If creation fails, the notification is still built with no content intent, so
                // tapping it opens nothing.
                pendingIntent = PendingIntent.getActivity(getActivity(), 0, intent, flags);
            } catch (Exception e) {
                e.printStackTrace();
                pendingIntent = null;
            }
            Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            String channelId = getString(R.string.channel_id);
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(requireActivity(), channelId).setSmallIcon(R.drawable.ic_notification).setLargeIcon(largeIcon).setContentTitle(title).setContentText(text)
                    .setSound(soundUri).setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS).setAutoCancel(true).setContentIntent(pendingIntent);
            // Notification channels exist from VERSION_CODES.O on. Creating a channel whose id
            // already exists does not fail, so this can run on each notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, "canal", NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.enableVibration(true);
                channel.setLightColor(Color.GREEN);
                channel.setVibrationPattern(new long[]{500L, 500L, 500L, 500L, 500L});
                notificationManager.createNotificationChannel(channel);
            }
            notificationManager.notify(notificationId, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Notificação do backup em texto
    private void showBackupNotification(Intent intent, String title, String text, int notificationId) {
        // Same steps as showExportNotification; the backup flow calls this one with its own id.
        try {
            NotificationManager notificationManager = (NotificationManager) requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    : PendingIntent.FLAG_CANCEL_CURRENT;
            PendingIntent pendingIntent;
            try {
                pendingIntent = PendingIntent.getActivity(getActivity(), 0, intent, flags);
            } catch (Exception e) {
                e.printStackTrace();
                pendingIntent = null;
            }
            Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            String channelId = getString(R.string.channel_id);
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(requireActivity(), channelId).setSmallIcon(R.drawable.ic_notification).setLargeIcon(largeIcon).setContentTitle(title).setContentText(text)
                    .setSound(soundUri).setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS).setAutoCancel(true).setContentIntent(pendingIntent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, "canal", NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.enableVibration(true);
                channel.setLightColor(Color.GREEN);
                channel.setVibrationPattern(new long[]{500L, 500L, 500L, 500L, 500L});
                notificationManager.createNotificationChannel(channel);
            }
            notificationManager.notify(notificationId, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Método para compartilhar
    private void shareGames() {
        // Reads the separator and name preferences on the main thread before the text is built, so
        // the worker sees the current values.
        try {
            String prefSeparadordezenas = AppUtils.getPrefString(requireActivity(), "separadordezenas", "separadordezenas");
            //Setando o nome do jogo de acordo com o usuário
            showGameName = AppUtils.getPrefString(requireActivity(), "mostranomejogo", "mostranomejogo");
            //Setando o separador de dezenas escolhido pelo usuário
            if (prefSeparadordezenas.equals("virgula"))
                numberSeparator = ",";
            else if (prefSeparadordezenas.equals("espaco"))
                numberSeparator = " ";
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                Toast.makeText(getActivity(), "Não foi possível compartilhar", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        try {
            // The same StringBuilder is filled by buildShareText on a worker thread and read by
            // onShareChoice when the user picks an item from the dialog shown meanwhile.
            StringBuilder textoDigitado = new StringBuilder("\n\n");
            LoadingDialog loading = new LoadingDialog(true);
            loading.show(requireActivity().getSupportFragmentManager(), "0");
            new Thread(() -> buildShareText(textoDigitado, loading)).start();
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setCancelable(true);
            // The index of the tapped item in R.array.sharearray selects the share form: 0 sends
            // the text itself and 1 sends it as a file.
            builder.setTitle("Compartilhar")
                    .setItems(R.array.sharearray, (dialog, which) -> onShareChoice(textoDigitado, dialog, which));
            builder.show();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Não foi possível compartilhar", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Appends one line per selected game, preceded by a Nome line when showGameName is checado,
     * then posts the loading dialog's dismissal.
     */
    private void buildShareText(StringBuilder textoDigitado, LoadingDialog loading) {
        int gameSize;
        gameSize = 0;
        // Only the games selected in the adapter are shared, in the order getSelectedGames returns
        // them.
        List games = adapter.getSelectedGames();
        for (int j = 0; j < games.size(); j++) {
            gameSize = 6;
            if (!((LotecaEntries) games.get(j)).getEntry7().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry8().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry9().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry10().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry11().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry12().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry13().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry14().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry15().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry16().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry17().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry18().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry19().equals("")) {
                gameSize++;
            }
            if (!((LotecaEntries) games.get(j)).getEntry20().equals("")) {
                gameSize++;
            }
            // With names turned on, a game labelled Sorte gets Nome: Sorte on its own line just
            // above its numbers.
            if (showGameName.equals("checado")) {
                textoDigitado.append("Nome: ").append(((LotecaEntries) games.get(j)).getLabel()).append("\n");
            }
            switch (gameSize) {
                case 6:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    break;
                case 7:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    break;
                case 8:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    break;
                case 9:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    break;
                case 10:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry10());
                    break;
                case 11:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry10());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry11());
                    break;
                case 12:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry10());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry11());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry12());
                    break;
                case 13:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry10());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry11());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry12());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry13());
                    break;
                case 14:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry10());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry11());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry12());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry13());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry14());
                    break;
                case 15:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry10());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry11());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry12());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry13());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry14());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry15());
                    break;
                case 16:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry10());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry11());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry12());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry13());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry14());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry15());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry16());
                    break;
                case 17:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry10());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry11());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry12());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry13());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry14());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry15());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry16());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry17());
                    break;
                case 18:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry10());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry11());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry12());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry13());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry14());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry15());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry16());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry17());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry18());
                    break;
                case 19:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry10());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry11());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry12());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry13());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry14());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry15());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry16());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry17());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry18());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry19());
                    break;
                case 20:
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry1());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry2());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry3());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry4());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry5());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry6());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry7());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry8());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry9());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry10());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry11());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry12());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry13());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry14());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry15());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry16());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry17());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry18());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry19());
                    textoDigitado.append(numberSeparator);
                    textoDigitado.append(((LotecaEntries) games.get(j)).getEntry20());
                    break;
            }
            textoDigitado.append("\n");
        }
        // Posted back to the main thread, since the dialog belongs to that thread.
        handler.post(() -> dismissLoading(loading));
    }

    private static void dismissLoading(LoadingDialog loading) {
        loading.dismiss();
    }

    /**
     * Item 0 shares the text itself, with a fixed heading before it and a closing line after it.
     * Item 1 writes the text to a file with saveTextToFile and shares the file's URI, with a
     * shorter text alongside.
     */
    private void onShareChoice(StringBuilder textoDigitado, DialogInterface dialog, int which) {
        if (which == 0) {
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String mensagemCompartilhada = "*Meus Jogos Mega*" + textoDigitado + "\nGostou? Baixe o APP na Google Play\nhttps://download.example/app";
                intent.putExtra(Intent.EXTRA_SUBJECT, "Resultados da Loteria");
                intent.putExtra(Intent.EXTRA_TEXT, mensagemCompartilhada);
                startActivity(Intent.createChooser(intent, "Compartilhar via"));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "Não é possível compartilhar essa quantidade de cartões via texto normal", Toast.LENGTH_SHORT).show();
            }
        }
        if (which == 1) {
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_STREAM, saveTextToFile(textoDigitado));
                intent.putExtra(Intent.EXTRA_TEXT, "Quer mais Resultados? Baixe o APP na Google Play\nhttps://download.example/app");
                startActivity(Intent.createChooser(intent, "Resultados"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a view intent for a PDF URI. FLAG_GRANT_READ_URI_PERMISSION lets the viewer app read
     * a content URI it could not otherwise open.
     */
    public static Intent pdfViewIntent(Uri pdfUri) {
        Intent pdfViewIntent = new Intent();
        pdfViewIntent.setDataAndType(pdfUri, "application/pdf");
        pdfViewIntent.setAction(Intent.ACTION_VIEW);
        pdfViewIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return pdfViewIntent;
    }

    /**
     * Same as pdfViewIntent but typed text/plain; the backup notification uses it.
     */
    public static Intent textViewIntent(Uri uri) {
        Intent textViewIntent = new Intent();
        textViewIntent.setDataAndType(uri, "text/plain");
        textViewIntent.setAction(Intent.ACTION_VIEW);
        textViewIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return textViewIntent;
    }

    //abre o relatório do concurso
    private void openReport() {
        // Sends the contest as JSON under my_obj and its drawn numbers under dezenassorteio to
        // Relatorio_Mega. The cast holds because drawnNumbers is created as an ArrayList and only
        // refilled in place. With no contest loaded yet, megaSena is null and the catch logs the
        // failure.
        try {
            String megaEntriesString = megaSena.toJson();
            Intent openReport = new Intent(getActivity(), Relatorio_Mega.class);
            openReport.putStringArrayListExtra("dezenassorteio", (ArrayList<String>) drawnNumbers);
            openReport.putExtra("my_obj", megaEntriesString);
            startActivity(openReport);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showInstructions() {
        // Builds the print dialog: a spinner of layouts, an instructions text and three buttons.
        // The spinner field is reassigned on each call, so onItemSelected reads the spinner of the
        // latest dialog.
        View view = getLayoutInflater().inflate(R.layout.dialog_instrucoes, null);
        spinner = view.findViewById(R.id.spinner_layouts);
        CheckBox checkboxModoClaro = view.findViewById(R.id.checkbox_modoclaro);
        // The light-mode checkbox in this layout is hidden and not read here.
        checkboxModoClaro.setVisibility(View.GONE);
        TextView instructions = view.findViewById(R.id.text_instructions);
        instructions.setText("-Use folha A4, Modo paisagem, corte com precisão nas linhas\n *NÃO IMPRIMA CARTÕES COM MAIS DE 15 DEZENAS, AINDA NÃO TEMOS SUPORTE PARA O NOVO MODELO");

        // Items come from R.array.layouts, and their text is what ballsForSize later compares
        // against 2, 4 and 8.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(view.getContext(), R.array.layouts, android.R.layout.simple_spinner_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(this);

        view.findViewById(R.id.dialog_btn_cancel).setOnClickListener(this::onInstructionsCancel);
        view.findViewById(R.id.dialog_btn_print_selected).setOnClickListener(this::onPrintSingleClick);
        view.findViewById(R.id.dialog_btn_print_all).setOnClickListener(this::onPrintAllClick);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("INSTRUÇÕES");//titulo do alerta
        builder.setIcon(R.drawable.ic_info_outline_24px);
        builder.setView(view);//colocando a tela personalizada no alert
        // Cancelling the dialog with back or an outside tap resets isSharing, just as the cancel
        // button does.
        builder.setOnCancelListener(this::onInstructionsDismissed);
        // The dialog is stored so the three button handlers can dismiss it.
        instructionsDialog = builder.create();
        instructionsDialog.show();
    }

    private void onInstructionsCancel(View v) {
        isSharing = false;
        instructionsDialog.dismiss();
    }

    private void onInstructionsDismissed(DialogInterface dialog) {
        isSharing = false;
    }

    /**
     * State 1 means the finished PDF is saved to a location the user picks.
     */
    private void onPrintSingleClick(View v) {
        try {
            generatePdf(1);
            instructionsDialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Erro desconhecido!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * State 0 means the finished PDF is written to an app file and offered through the share
     * chooser. Both buttons draw the games selected in the adapter.
     */
    private void onPrintAllClick(View v) {
        try {
            generatePdf(0);
            instructionsDialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Erro desconhecido!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a loading dialog and builds the whole PDF on a worker thread. The state is passed
     * along unchanged to onLoadComplete.
     */
    private void generatePdf(int state) {
        try {
            LoadingDialog loading = new LoadingDialog(true);
            loading.show(requireActivity().getSupportFragmentManager(), "0");
            new Thread(() -> loadGameRows(loading, state)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Worker-thread build of the PDF, and the order of the first four calls matters. resetPdf
     * clears the page state, createPdfDoc makes the document and page size, and the paints and
     * bitmap options must exist before paginateGames draws.
     */
    private void loadGameRows(LoadingDialog loading, int state) {
        resetPdf();
        createPdfDoc();
        initPaints();
        initBitmapOptions();
        List games = adapter.getSelectedGames();
        List rows = new ArrayList<>();
        for (int j = 0; j < games.size(); j++) {
            List gameRow = new ArrayList<>();
            gameRow.add(((LotecaEntries) games.get(j)).getEntry1());
            gameRow.add(((LotecaEntries) games.get(j)).getEntry2());
            gameRow.add(((LotecaEntries) games.get(j)).getEntry3());
            gameRow.add(((LotecaEntries) games.get(j)).getEntry4());
            gameRow.add(((LotecaEntries) games.get(j)).getEntry5());
            gameRow.add(((LotecaEntries) games.get(j)).getEntry6());
            // Entries 7 to 20 are added only when filled, so a game with entries 7 and 8 set
            // becomes an 8-number row. paginateGames groups rows by this length.
            if (!((LotecaEntries) games.get(j)).getEntry7().equals("")) {
                gameRow.add(((LotecaEntries) games.get(j)).getEntry7());
            }
            if (!((LotecaEntries) games.get(j)).getEntry8().equals("")) {
                gameRow.add(((LotecaEntries) games.get(j)).getEntry8());
            }
            if (!((LotecaEntries) games.get(j)).getEntry9().equals("")) {
                gameRow.add(((LotecaEntries) games.get(j)).getEntry9());
            }
            if (!((LotecaEntries) games.get(j)).getEntry10().equals("")) {
                gameRow.add(((LotecaEntries) games.get(j)).getEntry10());
            }
            if (!((LotecaEntries) games.get(j)).getEntry11().equals("")) {
                gameRow.add(((LotecaEntries) games.get(j)).getEntry11());
            }
            if (!((LotecaEntries) games.get(j)).getEntry12().equals("")) {
                gameRow.add(((LotecaEntries) games.get(j)).getEntry12());
            }
            if (!((LotecaEntries) games.get(j)).getEntry13().equals("")) {
                gameRow.add(((LotecaEntries) games.get(j)).getEntry13());
            }
            if (!((LotecaEntries) games.get(j)).getEntry14().equals("")) {
                gameRow.add(((LotecaEntries) games.get(j)).getEntry14());
            }
            if (!((LotecaEntries) games.get(j)).getEntry15().equals("")) {
                gameRow.add(((LotecaEntries) games.get(j)).getEntry15());
            }
            if (!((LotecaEntries) games.get(j)).getEntry16().equals("")) {
                gameRow.add(((LotecaEntries) games.get(j)).getEntry16());
            }
            if (!((LotecaEntries) games.get(j)).getEntry17().equals("")) {
                gameRow.add(((LotecaEntries) games.get(j)).getEntry17());
            }
            if (!((LotecaEntries) games.get(j)).getEntry18().equals("")) {
                gameRow.add(((LotecaEntries) games.get(j)).getEntry18());
            }
            if (!((LotecaEntries) games.get(j)).getEntry19().equals("")) {
                gameRow.add(((LotecaEntries) games.get(j)).getEntry19());
            }
            if (!((LotecaEntries) games.get(j)).getEntry20().equals("")) {
                gameRow.add(((LotecaEntries) games.get(j)).getEntry20());
            }
            rows.add(gameRow);
        }
        // Draws each row into pdfDocument and finishes its last page before the main thread is
        // told.
        paginateGames(rows);
        handler.post(() -> onLoadComplete(loading, state));
    }

    /**
     * State 1 asks where to save the document, and state 0 writes it to an app file and shares it.
     * Any other state only closes the loading dialog.
     */
    private void onLoadComplete(LoadingDialog loading, int state) {
        loading.dismiss();
        if (state == 1) // Criar o documento
            createPdfDocument();
        if (state == 0)// Compartilhando
            startPdfExport();
    }

    /**
     * Drops the previous document and page setup and returns pageState to pageModeNone. The first
     * drawGamesPages call therefore opens a page rather than finishing one that does not exist.
     */
    private void resetPdf() {
        try {
            pdfDocument = null;
            pageInfo = null;
            setPageState(pageModeNone);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Pede ao usuário onde salvar o PDF
    private void createPdfDocument() {
        // Offers MG plus the current time in milliseconds as the name, and the result goes to
        // pdfSaveLauncher.
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.putExtra(Intent.EXTRA_TITLE, "MG" + (System.currentTimeMillis()));
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        pdfSaveLauncher.launch(intent);
    }

    /**
     * Writing the PDF to a file runs on its own worker thread with a fresh loading dialog, since
     * the one from generatePdf was already dismissed.
     */
    private void startPdfExport() {
        LoadingDialog loading = new LoadingDialog(true);
        loading.show(requireActivity().getSupportFragmentManager(), "0");
        new Thread(() -> saveCardPdf(loading)).start();
    }

    /**
     * Writes the document to a new file in the app's external Downloads folder, closes it, and
     * posts the share step. An IOException is logged, and the share is still offered.
     */
    private void saveCardPdf(LoadingDialog loading) {
        try {
            String pdfTitle = "jogosmega" + System.currentTimeMillis() + ".pdf";
            File pdfFile = new File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), pdfTitle);
            // The URI is stored in the field so that shareCardPdf, which runs later on the main
            // thread, can attach it.
            this.pdfUri = FileProvider.getUriForFile(requireActivity(), "br.loto.apps.resultadosdaloteria.provider", pdfFile);
            try (OutputStream outputStream = requireActivity().getContentResolver().openOutputStream(pdfUri)) {
                pdfDocument.writeTo(outputStream);
            }
            pdfDocument.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        handler.post(() -> shareCardPdf(loading));
    }

    /**
     * Sends the PDF through the chooser, then clears the sharing flag and ends the selection mode,
     * which also clears the selection.
     */
    private void shareCardPdf(LoadingDialog loading) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");
        shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);
        startActivity((Intent.createChooser(shareIntent, "Cartela(s) Pdf")));
        loading.dismiss();
        isSharing = false;
        if (actionMode != null)
            actionMode.finish();
    }

    /**
     * Prepares the paints for a new PDF. paint is a default Paint passed to the renderer marks and
     * to drawBitmap. titlePaint is 14 normal black, numberPaint is 9 bold right-aligned, and
     * headerPaint is 9 bold centered.
     */
    private void initPaints() {
        try {
            paint = new Paint();
            titlePaint = new Paint();
            titlePaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            titlePaint.setTextSize(14f);
            titlePaint.setColor(ContextCompat.getColor(requireActivity(), R.color.colorBlack));

            numberPaint = new Paint();
            numberPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            numberPaint.setColor(ContextCompat.getColor(requireActivity(), R.color.colorBlack));
            numberPaint.setTextSize(9f);
            numberPaint.setTextAlign(Paint.Align.RIGHT);

            headerPaint = new Paint();
            headerPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            headerPaint.setColor(ContextCompat.getColor(requireActivity(), R.color.colorBlack));
            headerPaint.setTextSize(9f);
            headerPaint.setTextAlign(Paint.Align.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createPdfDoc() {
        try {
            pdfDocument = new PdfDocument();
            // The builder takes width then height, and pageHeight is passed first, so pages come
            // out landscape. Each page uses page number 1 from this one PageInfo.
            pageInfo = new PdfDocument.PageInfo.Builder(pageHeight, pageWidth, 1).create();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets density to 440, overriding the field's 458 default before any renderer is built.
     */
    private void applyDefaultDensity() {
        setDensity(440);
    }

    /**
     * Sorts the rows into buckets by number count, 6 through 20, and draws each non-empty bucket
     * in ascending count order. Cards of one size stay together, and each size begins on its own
     * page. Rows of any other length match no case and are left out. Each layoutN list holds games
     * of N minus one numbers.
     */
    private void paginateGames(List games) {
        pageIndex = 0;
        List layout7Games = new ArrayList<>();
        List layout8Games = new ArrayList<>();
        List layout9Games = new ArrayList<>();
        List layout10Games = new ArrayList<>();
        List layout11Games = new ArrayList<>();
        List layout12Games = new ArrayList<>();
        List layout13Games = new ArrayList<>();
        List layout14Games = new ArrayList<>();
        List layout15Games = new ArrayList<>();
        List layout16Games = new ArrayList<>();
        List layout17Games = new ArrayList<>();
        List layout18Games = new ArrayList<>();
        List layout19Games = new ArrayList<>();
        List layout20Games = new ArrayList<>();
        List layout21Games = new ArrayList<>();

        for (int i = 0; i < games.size(); i++) {
            switch (((List) games.get(i)).size()) {
                case 6:
                    layout7Games.add(games.get(i));
                    break;
                case 7:
                    layout8Games.add(games.get(i));
                    break;
                case 8:
                    layout9Games.add(games.get(i));
                    break;
                case 9:
                    layout10Games.add(games.get(i));
                    break;
                case 10:
                    layout11Games.add(games.get(i));
                    break;
                case 11:
                    layout12Games.add(games.get(i));
                    break;
                case 12:
                    layout13Games.add(games.get(i));
                    break;
                case 13:
                    layout14Games.add(games.get(i));
                    break;
                case 14:
                    layout15Games.add(games.get(i));
                    break;
                case 15:
                    layout16Games.add(games.get(i));
                    break;
                case 16:
                    layout17Games.add(games.get(i));
                    break;
                case 17:
                    layout18Games.add(games.get(i));
                    break;
                case 18:
                    layout19Games.add(games.get(i));
                    break;
                case 19:
                    layout20Games.add(games.get(i));
                    break;
                case 20:
                    layout21Games.add(games.get(i));
                    break;
            }
        }

        // The ascending order here fixes the page order in the file: all 6-number games come
        // first, then 7, and so on.
        if (layout7Games.size() > 0)
            drawGamesPages(layout7Games, 6);
        if (layout8Games.size() > 0)
            drawGamesPages(layout8Games, 7);
        if (layout9Games.size() > 0)
            drawGamesPages(layout9Games, 8);
        if (layout10Games.size() > 0)
            drawGamesPages(layout10Games, 9);
        if (layout11Games.size() > 0)
            drawGamesPages(layout11Games, 10);
        if (layout12Games.size() > 0)
            drawGamesPages(layout12Games, 11);
        if (layout13Games.size() > 0)
            drawGamesPages(layout13Games, 12);
        if (layout14Games.size() > 0)
            drawGamesPages(layout14Games, 13);
        if (layout15Games.size() > 0)
            drawGamesPages(layout15Games, 14);
        if (layout16Games.size() > 0)
            drawGamesPages(layout16Games, 15);
        // Counts 16 to 20 are drawn inside their own try, so a failure there is logged and the
        // pages already drawn for smaller games are kept.
        try {
            if (layout17Games.size() > 0)
                drawGamesPages(layout17Games, 16);
            if (layout18Games.size() > 0)
                drawGamesPages(layout18Games, 17);
            if (layout19Games.size() > 0)
                drawGamesPages(layout19Games, 18);
            if (layout20Games.size() > 0)
                drawGamesPages(layout20Games, 19);
            if (layout21Games.size() > 0)
                drawGamesPages(layout21Games, 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The last page drawn is still open after the last group, and it has to be finished before
        // writeTo is called.
        if (currentPage != null)
            pdfDocument.finishPage(currentPage);
    }

    // Abre uma nova página e prepara o canvas
    private void startPdfPage(LotteryTicketRenderer2 renderer) {
        // Opens a page, keeps its canvas in pageCanvas, and sets the canvas density and column
        // positions from the renderer.
        currentPage = pdfDocument.startPage(pageInfo);
        pageCanvas = currentPage.getCanvas();
        setupCanvas(renderer, pageCanvas);
    }

    private void setupCanvas(LotteryTicketRenderer2 renderer, Canvas canvas) {
        canvas.setDensity(getDensity());
        // Column positions come from the renderer's bitmap widths. With first and second bitmaps
        // 200 wide, secondX is 200 + 30 + 12 = 242 and thirdX is 200 + 200 + 30 + 12 + 12 = 454.
        secondX = renderer.getFirstBitmap().getWidth() + marginX + spacing;
        thirdX = renderer.getFirstBitmap().getWidth() + renderer.getSecondBitmap().getWidth() + marginX + spacing + gap;
    }

    /**
     * Draws the marks on the renderer's column canvases and pastes the columns onto the page as
     * one bitmap. The number of columns follows the game count: up to 3 games use one, 4 to 6 use
     * two, and 7 or more use three.
     */
    private void drawTicketPage(LotteryTicketRenderer2 renderer, Canvas canvas, int gameSize) {
        try {
            List bitmaps = new ArrayList<>();
            if (renderer.getGames().size() <= 3) {
                renderer.drawTopMark(gameSize, renderer.getFirstCanvas(), paint);
                // The side mark count comes from the layout chosen in the instructions dialog: 2,
                // 4 or 8, otherwise 0.
                renderer.drawSideMark(ballsForSize(selectedLayout), renderer.getFirstCanvas(), paint);
                bitmaps.add(renderer.getFirstBitmap());
                // Only the bitmap list differs between the three branches. All of them draw at
                // (marginX, marginY) with the shared paint.
                canvas.drawBitmap(combineBitmaps(bitmaps), marginX, marginY, paint);
            }
            if (renderer.getGames().size() > 3 && renderer.getGames().size() <= 6) {
                renderer.drawTopMark(gameSize, renderer.getFirstCanvas(), paint);
                renderer.drawTopMark(gameSize, renderer.getSecondCanvas(), paint);
                renderer.drawSideMark(ballsForSize(selectedLayout), renderer.getFirstCanvas(), paint);
                renderer.drawSideMark(ballsForSize(selectedLayout), renderer.getSecondCanvas(), paint);
                bitmaps.add(renderer.getFirstBitmap());
                bitmaps.add(renderer.getSecondBitmap());
                Bitmap cardBitmap = combineBitmaps(bitmaps);
                canvas.drawBitmap(cardBitmap, marginX, marginY, paint);
            }
            if (renderer.getGames().size() > 6) {
                renderer.drawTopMark(gameSize, renderer.getFirstCanvas(), paint);
                renderer.drawTopMark(gameSize, renderer.getSecondCanvas(), paint);
                renderer.drawTopMark(gameSize, renderer.getThirdCanvas(), paint);

                renderer.drawSideMark(ballsForSize(selectedLayout), renderer.getFirstCanvas(), paint);
                renderer.drawSideMark(ballsForSize(selectedLayout), renderer.getSecondCanvas(), paint);
                renderer.drawSideMark(ballsForSize(selectedLayout), renderer.getThirdCanvas(), paint);

                bitmaps.add(renderer.getFirstBitmap());
                bitmaps.add(renderer.getSecondBitmap());
                bitmaps.add(renderer.getThirdBitmap());
                Bitmap cardBitmap = combineBitmaps(bitmaps);
                canvas.drawBitmap(cardBitmap, marginX, marginY, paint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Places one, two or three column bitmaps side by side on a new ARGB_8888 bitmap as tall as
     * the first. Any other count, or an error, returns null.
     */
    private Bitmap combineBitmaps(List bitmaps) {
        Bitmap cardBitmap = null;
        try {
            if (bitmaps.size() == 1) {
                cardBitmap = Bitmap.createBitmap(((Bitmap) bitmaps.get(0)).getWidth(), ((Bitmap) bitmaps.get(0)).getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(cardBitmap);
                canvas.setDensity(getDensity());
                canvas.drawBitmap((Bitmap) bitmaps.get(0), 0.0f, 0.0f, null);
            }
            if (bitmaps.size() == 2) {
                // The width is the sum of the column widths. The second column is drawn at x 231
                // and the third at 462, whatever the first column's actual width is.
                cardBitmap = Bitmap.createBitmap(((Bitmap) bitmaps.get(0)).getWidth() + ((Bitmap) bitmaps.get(1)).getWidth(), ((Bitmap) bitmaps.get(0)).getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(cardBitmap);
                canvas.setDensity(getDensity());
                canvas.drawBitmap((Bitmap) bitmaps.get(0), 0.0f, 0.0f, null);
                canvas.drawBitmap((Bitmap) bitmaps.get(1), 231f, 0.0f, null);
            }
            if (bitmaps.size() == 3) {
                cardBitmap = Bitmap.createBitmap(((Bitmap) bitmaps.get(0)).getWidth() + ((Bitmap) bitmaps.get(1)).getWidth() + ((Bitmap) bitmaps.get(2)).getWidth(), ((Bitmap) bitmaps.get(0)).getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(cardBitmap);
                canvas.setDensity(getDensity());
                canvas.drawBitmap((Bitmap) bitmaps.get(0), 0f, 0f, null);
                canvas.drawBitmap((Bitmap) bitmaps.get(1), 231f, 0f, null);
                canvas.drawBitmap((Bitmap) bitmaps.get(2), 462f, 0f, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cardBitmap;
    }

    /**
     * Matches the spinner item text exactly: 2, 4 and 8 map to themselves, and any other text,
     * including the empty default, maps to 0.
     */
    private int ballsForSize(String size) {
        switch (size) {
            case "2":
                return 2;
            case "4":
                return 4;
            case "8":
                return 8;
            default:
                return 0;
        }
    }

    /**
     * inScaled false tells BitmapFactory to decode at the image's own pixel size instead of
     * scaling for screen density.
     */
    private void initBitmapOptions() {
        try {
            bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inScaled = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Cada página comporta até 9 jogos
    private void drawGamesPages(List games, int gameSize) {
        // Fills pages with one bucket of same-size games. A page is drawn and finished once its
        // renderer already holds nine games, and the next game starts a new page and renderer. For
        // 10 games of one size, games 1 to 9 are added. Game 10 triggers drawing and finishing
        // that page, then starts a second page holding game 10, which is drawn because it is the
        // last.
        try {
            applyDefaultDensity();
            LotteryTicketRenderer2 renderer = new LotteryTicketRenderer2(getActivity(), getDensity());
            // i counts the games seen, so it is index plus one, and i == games.size() marks the
            // last game of the bucket, when its partial page is drawn.
            int i = 0;
            int pagesStarted = 0;
            for (int index = 0; index < games.size(); index++) {
                i++;
                // Taken only on the first game of the first bucket after resetPdf. Later buckets
                // find a page already open and take the other branch.
                if (getPageState() == pageModeNone) {
                    pagesStarted++;
                    startPdfPage(renderer);
                    setPageState(pageModeSingle);
                    if (renderer.getGames().size() == 9) {
                        drawTicketPage(renderer, pageCanvas, gameSize);
                        pdfDocument.finishPage(currentPage);
                        currentPage = pdfDocument.startPage(pageInfo);
                        pageCanvas = currentPage.getCanvas();
                        renderer = new LotteryTicketRenderer2(getActivity(), getDensity());
                        renderer.addGame((List) games.get(index));
                        setupCanvas(renderer, pageCanvas);
                        if (i == games.size()) // Desenhar na última página ou na mesma
                            drawTicketPage(renderer, pageCanvas, gameSize);
                    } else {
                        // Adding a game only stores it in the renderer. Nothing is drawn until
                        // nine are held or the bucket ends.
                        renderer.addGame((List) games.get(index)); // Desenhar o resto
                        if (i == games.size())
                            drawTicketPage(renderer, pageCanvas, gameSize);
                    }
                } else {
                    // pagesStarted is local, so it is 0 on the first game of every later group. This
                    // finishes the page left open by the previous group, so each ball count begins
                    // on its own page.
                    if (pagesStarted == 0) { // Página nova desde o início
                        pagesStarted++;
                        pdfDocument.finishPage(currentPage);
                        currentPage = pdfDocument.startPage(pageInfo);
                        pageCanvas = currentPage.getCanvas();
                        renderer = new LotteryTicketRenderer2(getActivity(), getDensity());
                        renderer.addGame((List) games.get(index));
                        setupCanvas(renderer, pageCanvas);
                        if (i == games.size())
                            drawTicketPage(renderer, pageCanvas, gameSize);
                    } else { // Página nela mesmo
                        // Same nine-game rollover as the first branch, for pages after the first
                        // one of a bucket.
                        if (renderer.getGames().size() == 9) {
                            drawTicketPage(renderer, pageCanvas, gameSize);
                            pdfDocument.finishPage(currentPage);
                            currentPage = pdfDocument.startPage(pageInfo);
                            pageCanvas = currentPage.getCanvas();
                            renderer = new LotteryTicketRenderer2(getActivity(), getDensity());
                            renderer.addGame((List) games.get(index));
                            setupCanvas(renderer, pageCanvas);
                            if (i == games.size())
                                drawTicketPage(renderer, pageCanvas, gameSize);
                        } else {
                            renderer.addGame((List) games.get(index));
                            if (i == games.size())
                                drawTicketPage(renderer, pageCanvas, gameSize);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Atualiza a seleção e o título da action mode
    private void updateSelection(int position) {
        // Toggles the game and refreshes the ActionMode title. When the count drops to 0 the mode
        // is finished, which clears the selection and hides the action buttons. Three selected
        // games give the title 3 Selecionados, and one gives 1 Selecionado.
        adapter.toggleSelection(position);
        int count = adapter.getSelectedCount();
        if (count == 0) {
            actionMode.finish();
        } else {
            actionMode.setTitle(count == 1 ? count + " Selecionado" : count + " Selecionados");
            actionMode.invalidate();
        }
    }

    private void onGameToggle(int position) {
        try {
            // A mode is started only on the first toggle, and later taps reuse it until it is
            // finished.
            if (actionMode == null)
                actionMode = requireActivity().startActionMode(selectionCallback);
            updateSelection(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onInstructionsClick(View v) {
        showInstructions();
    }

    private void onSelectAllClick(View v) {
        onSelectClick();
    }

    /**
     * Passes the current mode to the dialog, whose yes and no paths both end it.
     */
    private void onDeleteClick(View v) {
        showDeleteDialog(actionMode);
    }

    private void onShareClick(View v) {
        shareGames();
    }

    /**
     * Opens the report only after a contest has loaded. Before the first result, contestNumber is
     * null, so equals throws and the catch shows the same toast.
     */
    private void onReportClick(View v) {
        try {
            if (!getContestNumber().equals("")) {
                openReport();
            } else {
                Toast.makeText(getActivity(), "Tente novamente mais tarde", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Tente novamente mais tarde", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Select-all acts as a toggle. With all games already selected, it finishes the mode and
     * clears the selection. Otherwise it selects all and updates the title, so 12 games show 12
     * Selecionados.
     */
    private void onSelectClick() {
        try {
            // Compares the count of selected ids with the adapter's item count. With an empty list
            // both are 0, and the clearing branch runs.
            if (adapter.getSelectedIds().size() == adapter.getItemCount()) {//Se todos estão selecionados ele desmarca
                actionMode.finish();
                adapter.clearSelection();
                actionMode = null;
                setSelectionState(0);
            } else {
                adapter.selectAll();
                int count = adapter.getSelectedCount();
                actionMode.setTitle(count == 1 ? count + " Selecionado" : count + " Selecionados");
                actionMode.invalidate();
                setSelectionState(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // CHAMA O ALERTA PARA APAGAR
    private void showDeleteDialog(ActionMode mode) {
        // Asks for confirmation before deleting the selected games. Yes deletes them on a worker
        // thread; no cancels and ends the mode.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Apagando os jogos");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage("Todos os jogos selecionados serão apagados, confirma?");
        builder.setPositiveButton("Sim", (dialog, which) -> onDeleteConfirmed(mode, dialog, which));
        builder.setNegativeButton("Não", (dialog, which) -> onDeleteCancelled(mode, dialog, which));

        AlertDialog alertDialog = builder.create(); //cria o alerta
        alertDialog.show(); //mostra o alerta
        // getButton returns the buttons only once the dialog has been shown, so the colors are
        // applied after show.
        try {
            if (getActivity() != null) {
                int textColor = ContextCompat.getColor(getActivity(), android.R.color.black);
                int negativeColor = ContextCompat.getColor(getActivity(), R.color.colorPrimary);
                int positiveColor = ContextCompat.getColor(getActivity(), R.color.colorPrimary);
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(positiveColor);//cor de fundo do botão positivo
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(negativeColor);//cor de fundo do botão da esquerda negativo
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(textColor);//cor de texto do positivo
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(textColor); //cor do texto do negativo
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Confirma a exclusão
    private void onDeleteConfirmed(ActionMode mode, DialogInterface dialog, int which) {
        // The selected ids are read on the main thread before the worker starts, so the thread
        // works on a fixed list.
        List ids = adapter.getSelectedIds();
        LoadingDialog loading = new LoadingDialog(true);
        loading.show(requireActivity().getSupportFragmentManager(), "0");
        new Thread(() -> deleteGames(ids, loading, mode)).start();
    }

    /**
     * A cancel still ends the mode, so the selection is cleared as well.
     */
    private void onDeleteCancelled(ActionMode mode, DialogInterface dialog, int which) {
        Toast.makeText(getActivity(), " Cancelado ", Toast.LENGTH_SHORT).show();
        mode.finish();
    }

    // Método para excluir
    private void deleteGames(List ids, LoadingDialog loading, ActionMode mode) {
        // Removes games from the last selected id back to the first. Where the ids are list
        // positions, removing the higher ones first keeps the lower ids pointing at the same
        // games.
        for (int i = ids.size() - 1; i >= 0; i--) {
            adapter.removeGame((Integer) ids.get(i), getActivity());
        }
        // The adapter is notified only after the posted Runnable reaches the main thread.
        handler.post(() -> finishDeletion(loading, mode));
    }

    /**
     * Main-thread end of a delete. It notifies the adapter, ends the mode, and rechecks the
     * database count, so the empty view shows once the last game is removed.
     */
    private void finishDeletion(LoadingDialog loading, ActionMode mode) {
        Toast.makeText(getActivity(), " Os jogos selecionados foram apagados! ", Toast.LENGTH_SHORT).show();
        loading.dismiss();
        adapter.notifyDataSetChanged();
        mode.finish();
        updateEmptyState();
    }

    // Método para deixar a actionbar selecionada
    private class SelectionCallback implements ActionMode.Callback {
        /**
         * Inflates the action-mode menu and fades in the instructions, share, delete and
         * select-all buttons, which act on the selection while the mode is open.
         */
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_action_mode_quick, menu);
            ViewAnimations.fadeIn(fabInstructions);
            ViewAnimations.fadeIn(fabShare);
            ViewAnimations.fadeIn(fabDelete);
            ViewAnimations.fadeIn(fabSelectAll);
            return true;
        }

        /**
         * false tells the framework the menu was not changed, including after updateSelection
         * calls invalidate.
         */
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        /**
         * Menu items are not handled here; the floating buttons carry the actions instead.
         */
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        /**
         * Runs however the mode ends, whether by back, the close button or finish. It clears the
         * selection, forgets the mode so the next tap starts a new one, hides the buttons and
         * resets isSharing.
         */
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            adapter.clearSelection();
            actionMode = null;
            ViewAnimations.fadeOut(fabInstructions);
            ViewAnimations.fadeOut(fabShare);
            ViewAnimations.fadeOut(fabDelete);
            ViewAnimations.fadeOut(fabSelectAll);
            isSharing = false;
        }
    }
}
