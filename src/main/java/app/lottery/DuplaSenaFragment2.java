/*
 * Shows the draw with the last key from Firebase Realtime Database beside the games saved in
 * SQLite. The user can select games to delete, share, export or render into a PDF of cards, and
 * can import games from a text file or the clipboard into a list screen. Slow work shows a
 * LoadingDialog, runs on a new Thread and posts its result back through a Handler. gameList,
 * drawNumbers1 and drawNumbers2 are shared with the DuplaAdapter and refilled in place. The PDF
 * path keeps its state in fields and runs in order: reset, create, draw pages, close the last
 * page, then write once and close.
 */
package app.lottery;

import br.loto.apps.resultadosdaloteria.R;
import database.DatabaseProvider;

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
import android.content.ContentResolver;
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import based.DuplaAdapter;
import based.LotteryDbHelper;
import based.ResultadoJsonAlt;
import based.TicketRenderer;

import br.loto.apps.resultadosdaloteria.ListaDesdobradosDupla;
import br.loto.apps.resultadosdaloteria.Relatorio_Dupla;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;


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

import model.duplasena.DuplaSena;

public class DuplaSenaFragment2 extends Fragment implements AdapterView.OnItemSelectedListener  {

    private RecyclerView recyclerView;

    private TextView emptyText;
    /**
     * The twelve ball views. mainNumber1 to mainNumber6 show indices 0 to 5 of getDezenas_1, and
     * bonusNumber1 to bonusNumber6 show indices 0 to 5 of getDezenas_2. The draw listeners write
     * them each time a snapshot arrives.
     */
    public CheckedTextView mainNumber1;
    public CheckedTextView mainNumber2;
    public CheckedTextView mainNumber3;
    public CheckedTextView mainNumber4;
    public CheckedTextView mainNumber5;
    public CheckedTextView mainNumber6;
    public CheckedTextView bonusNumber1;
    public CheckedTextView bonusNumber2;
    public CheckedTextView bonusNumber3;
    public CheckedTextView bonusNumber4;
    public CheckedTextView bonusNumber5;
    public CheckedTextView bonusNumber6;
    /**
     * Number of the draw on screen, as given by getNumero. It stays null until the first snapshot
     * arrives. The previous/next menu items and the print button both depend on it and show a
     * toast while it is null.
     */
    private String contestNumber;
    public TextView contestNumberText;
    public TextView drawDateText;
    private FloatingActionButton fabSelectAll;
    private CardView gamesCard;
    private FloatingActionButton fabInstructions;
    private FloatingActionButton fabPrint;
    private FloatingActionButton fabDelete;
    /**
     * Created once in onCreateView and handed to startActionMode on the first tap. The mode it
     * starts is kept in actionMode until onDestroyActionMode sets that field back to null.
     */
    private ActionModeCallback actionModeCallback;
    private AlertDialog instructionsDialog;
    /**
     * Adapter over gameList that also holds the selection. Delete, share and PDF generation all
     * read the selected games from it rather than from gameList.
     */
    private DuplaAdapter gameAdapter;
    private ActionMode actionMode;
    private FloatingActionButton fabShare;
    /**
     * Read from preferences by shareGames and writeGamesToUri. buildShareText prints a "Nome:"
     * line before each game only when the value is "checado".
     */
    String showNameSetting = "";

    /**
     * Created with the fragment, so it posts to the looper of the thread that built it. The worker
     * threads in this class hand their UI steps back through it.
     */
    private final Handler handler = new Handler();
    private int actionModeState = 0;
    private final int stateIdle = 0;
    private final int stateBusy = 1;

    /**
     * Final, and only cleared and refilled, never reassigned, so the instance given to the
     * DuplaAdapter constructor stays the one this fragment updates.
     */
    private final List<ResultadoJsonAlt> gameList = new ArrayList<>();
    /**
     * Numbers of the draw on screen, refilled in place by the draw listeners. The same two
     * instances go to the adapter in setupRecyclerView and to the report activity as string array
     * extras.
     */
    List<String> drawNumbers1 = new ArrayList<>();
    List<String> drawNumbers2 = new ArrayList<>();
    /**
     * Last draw received. openReport serialises it with toJson, so it must be set before the
     * report can open.
     */
    DuplaSena currentDraw;
    public DuplaSenaFragment2() {}
    public static DuplaSenaFragment2 newInstance() {
        return new DuplaSenaFragment2();
    }
    Context context = getContext();
    /**
     * Placed between fields of exported and shared lines. The separadordezenas preference turns it
     * into "," for "virgula" or " " for "espaco"; any other value keeps the current separator.
     */
    String listSeparator = " ";
    /**
     * Document being built. generatePdfInBackground makes a new one on each run, and writePdfToUri
     * or savePdfFile writes it once and then closes it.
     */
    PdfDocument pdfDocument;
    Paint textPaint;
    Paint bodyPaint;
    Paint rightAlignedPaint;
    Paint centeredPaint;
    /**
     * One page description, built in createPdfDocument and reused for every page. page and canvas
     * are set together and refer to the page opened last.
     */
    PdfDocument.PageInfo pageInfo;
    PdfDocument.Page page;
    private Canvas canvas;
    BitmapFactory.Options options;

    /**
     * Filled with every saved game by loadGamesFromDb on each export and read by writeGamesToUri.
     * It is a raw List whose elements are ResultadoJsonAlt.
     */
    private List backup;
    /**
     * Last spinner choice from the instructions dialog. getSelectionCount maps it to the number
     * drawLowerMark prints on each card, and it keeps its value between dialogs.
     */
    String selectedSpinnerValue = "";
    /**
     * Page size in PostScript points, the unit PdfDocument.PageInfo takes, used for every page of
     * the document.
     */
    int pageHeight = 842;
    int pageWidth = 595;
    Spinner spinner;
    CheckBox checkBox;
    int pageCounter = 0;
    int extraCounter = 0;

    /**
     * Top-left position of the merged card bitmap on each page: 50 points from the left and 20
     * from the top. marginX also feeds column2X and column3X.
     */
    int marginX = 50;
    int column2X = 0;
    int column3X = 0;
    int marginY = 20;
    int columnGap = 12;
    /**
     * Density set on each page canvas and given to every TicketRenderer. applyPdfDensity sets it
     * before each group of games is drawn, and mergeBitmaps applies it to its canvases.
     */
    int newDensity = 0;
    int columnSpacing = 12;
    boolean pendingFlag = false;
    boolean pendingFlag2 = false;
    /**
     * At most one draw listener is attached at a time. These fields keep its query and listener so
     * removeResultListener can detach them before the next query and when the view is destroyed.
     */
    private DatabaseReference databaseReference;
    private Query resultQuery;
    private ChildEventListener resultListener;
    /**
     * Content URI of the file written by savePdfFile. sharePdf attaches it, so savePdfFile must
     * have run first.
     */
    Uri pdfUri = null;

    // ActivityResultLauncher para Leitura do arquivo de texto
    ActivityResultLauncher<Intent> textImportLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onImportResult);
    /**
     * Games accepted by the last import, each a List of Integer. parseGamesFromUri clears it
     * first, and its size drives the toast in showGamesFound.
     */
    List importedGameLists = new ArrayList();
    /**
     * 0 until the first page of the current PDF is opened, then 1. resetPdfState sets it back to 0
     * for each new document.
     */
    int pdfState = 0;
    /**
     * Container for imported games. parseGamesFromUri rebuilds it with id 254, and it is sent as
     * JSON under the key my_obj to the game list activity.
     */
    DesModel gameSet;
    //ActivityResultLauncher para Escrita do arquivo de texto
    ActivityResultLauncher<Intent> textExportLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Launchers are registered as field initializers because AndroidX accepts
                // registerForActivityResult only before the fragment is created. On RESULT_OK,
                // writeGamesToUri writes the chosen document URI on a new thread; cancelling the
                // picker does nothing.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        // Create progress dialog
                        LoadingDialog progressDialog = new LoadingDialog( true);
                        progressDialog.show(requireActivity().getSupportFragmentManager(), "0");
                        Intent data = result.getData();
                        Objects.requireNonNull(data);
                        Uri selectedFile = data.getData(); //The uri with the location of the file
                        // Made inside the result callback, which runs on the main thread, so
                        // onExportDone is posted back there.
                        Handler handler = new Handler();
                        new Thread(() -> {
                            writeGamesToUri(selectedFile,handler,progressDialog,data);
                        }).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


    // ActivityResultLauncher para Escrita do arquivo pdf
    ActivityResultLauncher<Intent> pdfCreateLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // generatePdfInBackground must already have built the PDF when this picker
                // returns, because writePdfToUri only writes the existing pdfDocument.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        LoadingDialog loadingDialog = new LoadingDialog( true);
                        loadingDialog.show(requireActivity().getSupportFragmentManager(), "0");
                        Intent data = result.getData();
                        Objects.requireNonNull(data);
                        Uri selectedFile = data.getData(); //The uri with the location of the file
                        new Thread(() -> {
                            writePdfToUri(selectedFile,loadingDialog,data);
                        }).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

    /**
     * Runs on a worker thread. It writes the finished pdfDocument to the chosen URI and closes it;
     * after that the document cannot be written again, so a new save needs a new generation pass.
     * An IOException is printed and onPdfSaved is still posted.
     */
    private void writePdfToUri(Uri path, LoadingDialog loadingDialog, Intent data) {
        try {
            ContentResolver contentResolver = requireActivity().getContentResolver();
            Objects.requireNonNull(path);
            // try-with-resources closes the output stream before the document is closed, even if
            // writeTo throws.
            try (OutputStream out = contentResolver.openOutputStream(path)) {
                pdfDocument.writeTo(out);
            }
            pdfDocument.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Dismissing the dialog, notifying and finishing the action mode are posted to the
        // handler's thread rather than run on this worker.
        handler.post(() -> onPdfSaved(loadingDialog, data, path));
    }

    private void onPdfSaved(LoadingDialog loadingDialog, Intent data, Uri path) {
        loadingDialog.dismiss();
        // data.getData() is the URI just written, so tapping the notification opens that file in a
        // PDF viewer.
        Intent viewIntent = pdfViewIntent(data.getData());
        Objects.requireNonNull(path);
        // Id 866 differs from the 867 used for text exports, so one kind of notification does not
        // replace the other. A second PDF save replaces the first save's notification.
        showPdfNotification(viewIntent, "Arquivo salvo com sucesso", "Dispon\u00edvel em " + path.getLastPathSegment(), 866);
        pendingFlag2 = false;
        pendingFlag = false;
        // Finishing the mode runs onDestroyActionMode, which clears the selection and hides the
        // buttons. The null check covers a mode that has already ended.
        if (actionMode != null) {
            actionMode.finish();
        }
    }


    /**
     * FLAG_GRANT_READ_URI_PERMISSION lets the viewer app read a content URI it does not own. The
     * MIME type steers the chooser to PDF viewers.
     */
    public static Intent pdfViewIntent(Uri path) {
        Intent pdfIntent = new Intent();
        pdfIntent.setDataAndType(path, "application/pdf");
        pdfIntent.setAction(Intent.ACTION_VIEW);
        pdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return pdfIntent;
    }

    /**
     * Same as pdfViewIntent but typed text/plain; the export notification uses it.
     */
    public static Intent textViewIntent(Uri path) {
        Intent txtIntent = new Intent();
        txtIntent.setDataAndType(path, "text/plain");
        txtIntent.setAction(Intent.ACTION_VIEW);
        txtIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return txtIntent;
    }

    // Save the PDF into the app's Downloads folder and share it
    private void savePdfFile(LoadingDialog pDialog) {
        // Runs on a worker thread. The file goes into the app-specific external Downloads folder,
        // which needs no storage permission. The millisecond timestamp keeps file names from
        // colliding.
        try {
            // Create file name based on timestamp, create new file
            File pdfFile = new File(requireActivity().getExternalFilesDir
                    (Environment.DIRECTORY_DOWNLOADS), "jogosdupla" + System.currentTimeMillis() + ".pdf");
            // Get content Uri of pdf file
            pdfUri = FileProvider.getUriForFile(requireActivity(),
                    "br.loto.apps.resultadosdaloteria.provider",
                    pdfFile);
            // Create an outputstream to the destination pdfUri and write the pdfDocument (page data) to it
            Context context1 = requireActivity();
            // The URI comes from FileProvider, whose authority string must match the provider
            // declared in the manifest. It lets the share target read the file without direct file
            // access.
            Objects.requireNonNull(context1);
            try (OutputStream outputStream = context1.getContentResolver().openOutputStream(pdfUri)) {
                pdfDocument.writeTo(outputStream);
            }
            //Close the document
            pdfDocument.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //Share
        handler.post(() -> sharePdf(pDialog));
    }

    /**
     * Main-thread half of deletion. The adapter is notified only after every removal has run. Then
     * the mode is finished, which clears the selection, and the empty state is recounted from the
     * database.
     */
    private void deleteSelectedGames(LoadingDialog progressDialog, ActionMode mode) {
        Toast.makeText(getActivity(), " Os jogos selecionados foram apagados! ", Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
        gameAdapter.notifyDataSetChanged();
        mode.finish();
        updateEmptyState();
    }

    /**
     * Worker-thread half of deletion. Each selected value is passed to removeItem with the
     * activity, walking from the end of the list back to the start. The UI update is posted once,
     * at the end.
     */
    private void deleteGamesInBackground(List<Integer> selectedIds,LoadingDialog progressDialog,ActionMode mode) {
        // Delete from database
        for (int i = selectedIds.size() - 1; i >= 0; i--) {
            gameAdapter.removeItem(selectedIds.get(i),getActivity());
        }
        // Delete from UI and show Toast
        handler.post(() -> deleteSelectedGames(progressDialog,mode));
    }

    /**
     * The selected ids are read on the main thread before the worker starts. The loading dialog
     * stays up until deleteSelectedGames dismisses it.
     */
    private void onConfirmDelete(ActionMode mode, DialogInterface dialog, int which) {
        // Delete selected games from SQLite database
        List<Integer> selectedIds = gameAdapter.getSelectedIds();
        // Create progress dialog
        LoadingDialog progressDialog = new LoadingDialog( true);
        progressDialog.show(requireActivity().getSupportFragmentManager(), "0");
        // Run database delete process in background
        new Thread(() -> deleteGamesInBackground(selectedIds,progressDialog, mode)).start();
    }

    private void onCancelDelete(ActionMode mode, DialogInterface dialog, int which) {
        // Delete operation cancelled, show Toast and finish ActionMode
        Toast.makeText(getActivity(), " Cancelado ", Toast.LENGTH_SHORT).show();
        mode.finish();
    }

    /**
     * The dialog's plain button; it closes the dialog without building a PDF.
     */
    private void onInstructionsDismiss(View x) {
        pendingFlag2 = false;
        pendingFlag = false;
        instructionsDialog.dismiss();
    }

    /**
     * Mode 1 builds the PDF and then asks where to save it. The dialog closes once generation has
     * been started.
     */
    private void onSavePdfClick(View x) {
        try {
            startPdfGeneration(1);
            instructionsDialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Erro desconhecido!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Mode 0 builds the PDF, saves it to an app file and then opens the share chooser.
     */
    private void onSharePdfClick(View x) {
        try {
            startPdfGeneration(0);
            instructionsDialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Erro desconhecido!", Toast.LENGTH_LONG).show();
        }
    }

    private void onInstructionsCancel(DialogInterface dialog1) {
        pendingFlag2 = false;
        pendingFlag = false;
    }

    /**
     * Main-thread step of export. With no saved games it only shows a toast. Otherwise it opens
     * the system create-document picker for a text file named duplaBackup plus the current
     * milliseconds, and the result goes to textExportLauncher.
     */
    private void launchBackupExport(LoadingDialog progressDialog) {
        progressDialog.dismiss();
        if (backup.size() > 0) {
            // Open file location dialog
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            intent.putExtra(Intent.EXTRA_TITLE, "duplaBackup" + System.currentTimeMillis());
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("text/plain");
            textExportLauncher.launch(intent);
        } else {
            Toast.makeText(getActivity(), "A lista tá vazia!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Worker-thread step of export. A new backup list receives all saved games, so no list from an
     * earlier export is reused.
     */
    private void loadGamesFromDb(LoadingDialog progressDialog) {
        backup = new ArrayList<>();
        // Create instance of database
        LotteryDbHelper dbHelper = LotteryDbHelper.getInstance(getActivity());
        // Get saved games from database
        backup.addAll(dbHelper.getDuplaJogos());
        handler.post(() -> launchBackupExport(progressDialog));
    }

    private void refreshAdapter() {
        gameAdapter.notifyDataSetChanged();
    }
    /**
     * Runs on a worker thread and reads the saved games. gameList is replaced with them on the
     * main thread.
     */
    private void loadGamesToList(LotteryDbHelper dbHelper) {
        // Get all saved games from database
        List<ResultadoJsonAlt> games = new ArrayList<>(dbHelper.getDuplaJogos());
        handler.post(() -> {
            gameList.clear();
            gameList.addAll(games);
            refreshAdapter();
        });
    }

    /**
     * Main-thread step after a file import. If gameSet.toJson throws, the activity still starts,
     * just without the my_obj extra.
     */
    private void openGameListActivity(LoadingDialog progressDialog) {
        progressDialog.dismiss();
        Intent intent = new Intent();
        intent.setClass(requireActivity(), ListaDesdobradosDupla.class);
        try {
            intent.putExtra("my_obj", gameSet.toJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(intent);
    }

    /**
     * Unlike loadSavedGames, this reads on the calling thread, which is the main thread when
     * called from onResume.
     */
    private void reloadGames() {
        try {
            LotteryDbHelper dbHelper = LotteryDbHelper.getInstance(getActivity());
            gameList.clear();
            gameList.addAll(dbHelper.getDuplaJogos());
            gameAdapter.notifyDataSetChanged();
            updateEmptyState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Worker-thread step of a file import. The list screen opens even when reading failed, with
     * whatever parseGamesFromUri had stored.
     */
    private void importGamesInBackground(Uri selectedFile,Handler handler,LoadingDialog progressDialog) {
        try {
            parseGamesFromUri(selectedFile); //Read text from file
        } catch (IOException e) {
            e.printStackTrace();
        }
        handler.post(() -> openGameListActivity(progressDialog));
    }

    /**
     * Listens to the single child whose ordering value equals the contest number. Both the added
     * and the changed callbacks repaint the balls, the header and the adapter. Each draw is
     * expected to hold at least six numbers in each of its two lists. The listener of the previous
     * contest is removed first.
     */
    private void fetchDrawResult(String contestNo) {
        // Detaching first keeps callbacks for the contest shown before from overwriting the balls
        // after this one appears.
        removeResultListener();
        databaseReference = DatabaseProvider.getInstance();
        // Matches only the child whose key equals contestNo, for example "2499". When no such key
        // exists, no callback fires and the draw already shown stays on screen.
        resultQuery = databaseReference.child("duplasena").orderByKey().equalTo(contestNo);
        resultListener = resultQuery.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@androidx.annotation.NonNull DataSnapshot dataSnapshot, String prevKey) {
                // Fires for the matching child already stored when the listener attaches, and
                // again if such a child is added later.
                currentDraw = dataSnapshot.getValue(DuplaSena.class);
                Objects.requireNonNull(currentDraw);
                mainNumber1.setText(currentDraw.getConcurso().getDezenas_1().get(0));
                mainNumber2.setText(currentDraw.getConcurso().getDezenas_1().get(1));
                mainNumber3.setText(currentDraw.getConcurso().getDezenas_1().get(2));
                mainNumber4.setText(currentDraw.getConcurso().getDezenas_1().get(3));
                mainNumber5.setText(currentDraw.getConcurso().getDezenas_1().get(4));
                mainNumber6.setText(currentDraw.getConcurso().getDezenas_1().get(5));
                bonusNumber1.setText(currentDraw.getConcurso().getDezenas_2().get(0));
                bonusNumber2.setText(currentDraw.getConcurso().getDezenas_2().get(1));
                bonusNumber3.setText(currentDraw.getConcurso().getDezenas_2().get(2));
                bonusNumber4.setText(currentDraw.getConcurso().getDezenas_2().get(3));
                bonusNumber5.setText(currentDraw.getConcurso().getDezenas_2().get(4));
                bonusNumber6.setText(currentDraw.getConcurso().getDezenas_2().get(5));
                drawDateText.setText("Data: " + currentDraw.getConcurso().getData());
                contestNumberText.setText("Concurso: " + currentDraw.getConcurso().getNumero());
                setContestNumber(currentDraw.getConcurso().getNumero());
                // The lists are cleared and refilled rather than replaced, because the adapter and
                // openReport use these same instances.
                drawNumbers1.clear();
                drawNumbers2.clear();
                drawNumbers1.addAll(currentDraw.getConcurso().getDezenas_1());
                drawNumbers2.addAll(currentDraw.getConcurso().getDezenas_2());
                // The new draw is given to the adapter before notifying, so every row is redrawn
                // against this draw's numbers.
                gameAdapter.setDuplaSena(currentDraw);
                gameAdapter.notifyDataSetChanged();
            }

            @Override
            public void onChildChanged(@androidx.annotation.NonNull DataSnapshot dataSnapshot, String prevKey) {
                // Runs when the stored draw is edited and repeats the same repaint as
                // onChildAdded.
                currentDraw = dataSnapshot.getValue(DuplaSena.class);
                mainNumber1.setText(currentDraw.getConcurso().getDezenas_1().get(0));
                mainNumber2.setText(currentDraw.getConcurso().getDezenas_1().get(1));
                mainNumber3.setText(currentDraw.getConcurso().getDezenas_1().get(2));
                mainNumber4.setText(currentDraw.getConcurso().getDezenas_1().get(3));
                mainNumber5.setText(currentDraw.getConcurso().getDezenas_1().get(4));
                mainNumber6.setText(currentDraw.getConcurso().getDezenas_1().get(5));
                bonusNumber1.setText(currentDraw.getConcurso().getDezenas_2().get(0));
                bonusNumber2.setText(currentDraw.getConcurso().getDezenas_2().get(1));
                bonusNumber3.setText(currentDraw.getConcurso().getDezenas_2().get(2));
                bonusNumber4.setText(currentDraw.getConcurso().getDezenas_2().get(3));
                bonusNumber5.setText(currentDraw.getConcurso().getDezenas_2().get(4));
                bonusNumber6.setText(currentDraw.getConcurso().getDezenas_2().get(5));
                drawDateText.setText("Data: " + currentDraw.getConcurso().getData());
                contestNumberText.setText("Concurso: " + currentDraw.getConcurso().getNumero());
                setContestNumber(currentDraw.getConcurso().getNumero());
                drawNumbers1.clear();
                drawNumbers2.clear();
                drawNumbers1.addAll(currentDraw.getConcurso().getDezenas_1());
                drawNumbers2.addAll(currentDraw.getConcurso().getDezenas_2());
                gameAdapter.setDuplaSena(currentDraw);
                gameAdapter.notifyDataSetChanged();
            }

            // Errors, removals and moves are ignored, and the last draw shown stays on screen.
            @Override
            public void onCancelled(@androidx.annotation.NonNull DatabaseError databaseError) {

            }

            @Override
            public void onChildRemoved(@androidx.annotation.NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@androidx.annotation.NonNull DataSnapshot dataSnapshot, String prevKey) {

            }
        });
    }
    /**
     * Adds the previous/next, import, export and paste items handled in onOptionsItemSelected. The
     * menu is requested because onCreateView calls setHasOptionsMenu(true).
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater
            inflater) {
        inflater.inflate(R.menu.menu_duplasena, menu);
    }
    /**
     * Steps run in a set order. Views are bound before setupRecyclerView uses recyclerView. The
     * adapter must exist before loadSavedGames notifies it, before the draw listener calls
     * setDuplaSena, and before setListener is called on it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dupla2, container, false);
        // Bind views
        bindViews(view);
        //Setup recyclerView
        setupRecyclerView();
        //Populate with saved data
        loadSavedGames();
        loadLatestDraw();
        // Enable Options menu
        setHasOptionsMenu(true);
        // On click listeners
        fabInstructions.setOnClickListener(this::onInstructionsClick);
        fabSelectAll.setOnClickListener(this::onSelectAllClick);
        fabDelete.setOnClickListener(this::onDeleteClick);
        fabShare.setOnClickListener(this::onShareClick);
        fabPrint.setOnClickListener(this:: onPrintClick);
        // RecyclerView onclick listener
        gameAdapter.setListener(new DuplaAdapter.ItemListener() {
            @Override
            public void onItemClick(View v, ResultadoJsonAlt gameQuick, int position) {
                // A tap and a long press both toggle the row, and the first toggle starts the
                // action mode.
                toggleSelection(position);
            }

            @Override
            public void onItemLongClick(View v, ResultadoJsonAlt gameQuick, int position) {
                toggleSelection(position);
            }
        });

        // ActionMode callback methods
        actionModeCallback = new ActionModeCallback();
        // Shows or hides the empty message from a database count, without waiting for the
        // background load of gameList.
        updateEmptyState();
        //Return the the view
        return view;
    }

    @Override
    public void onDestroyView() {
        // The result listener is added from onCreateView, so it goes with the view.
        removeResultListener();
        super.onDestroyView();
    }

    /**
     * Both references are nulled after detaching, so a second call, or a call before any query
     * exists, does nothing.
     */
    private void removeResultListener() {
        if (resultQuery != null && resultListener != null) {
            resultQuery.removeEventListener(resultListener);
        }
        resultQuery = null;
        resultListener = null;
    }



    private void onInstructionsClick(View x) {
        showInstructionsDialog();
    }

    private void onSelectAllClick(View x) {
        toggleSelectAll();
    }
    /**
     * The report opens only once a draw has arrived. An empty contest number shows the toast, and
     * a null one makes equals throw, which the catch answers with the same toast.
     */
    private void onPrintClick(View x) {
        try {
            if (!getContestNumber().equals("")) {
                openReport();
            } else {
                Toast.makeText(getActivity(), "Tente novamente mais tarde", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception f) {
            Toast.makeText(getActivity(), "Tente novamente mais tarde", Toast.LENGTH_SHORT).show();

        }
    }
    /**
     * Passes the action mode as it is now. The delete button is shown while a mode is active, and
     * both dialog answers finish the mode.
     */
    private void onDeleteClick(View x) {
        showDeleteConfirmDialog(actionMode);
    }

    private void onShareClick(View x) {
        shareGames();
    }

    /**
     * Each id is tested in turn rather than through else branches. true is returned for every
     * item, including ones not handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles item selection
        if (item.getItemId() == R.id.dpro) {
            // Previous contest: "2500" becomes a request for "2499". Before any draw has arrived
            // contestNumber is null, so parseInt throws and the toast is shown.
            try {
                contestNumberText.getText().toString();
                fetchDrawResult(String.valueOf(Integer.parseInt(getContestNumber()) - 1));
            } catch (Exception g) {
                Toast.makeText(getActivity(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
            }
        }
        // Next contest: "2500" becomes "2501". When that key does not exist yet, the listener
        // waits and the screen keeps the current draw.
        if (item.getItemId() == R.id.dprol) {
            try {
                contestNumberText.getText().toString();
                fetchDrawResult(String.valueOf(Integer.parseInt(getContestNumber()) + 1));
            } catch (Exception g) {
                Toast.makeText(getActivity(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
            }
        }
        if (item.getItemId() == R.id.importar) {
            try {
                launchImportPicker();
            } catch (Exception w) {
                Toast.makeText(getActivity(), "Erro ao importar", Toast.LENGTH_SHORT).show();
            }
        }
        if (item.getItemId() == R.id.exportar) {
            try {
                startExport();
            } catch (Exception
                    w) {
                Toast.makeText(getActivity(), "Erro ao exportar", Toast.LENGTH_SHORT).show();
            }
        }
        if (item.getItemId() == R.id.colar) {
            try {
                pasteFromClipboard();
            } catch (Exception w) {
                Toast.makeText(getActivity(), "Erro ao colar", Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }
    /**
     * Export begins by reading the database off the main thread. The file picker opens only after
     * launchBackupExport checks that there is something to write.
     */
    private void startExport() {
        try {
            LoadingDialog progressDialog = new LoadingDialog( true);
            progressDialog.show(requireActivity().getSupportFragmentManager(), "0");
            new Thread(() -> loadGamesFromDb(progressDialog)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The clipboard service is fetched on the main thread and read on the worker, which then
     * parses the text like an imported file.
     */
    private void pasteFromClipboard() {
        LoadingDialog progressDialog = new LoadingDialog( true);
        progressDialog.show(requireActivity().getSupportFragmentManager(), "0");
        ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        new Thread(() -> readClipboardAndImport(clipboard,progressDialog)).start();
    }
    /**
     * Result of the open-document picker. On RESULT_OK the chosen file is parsed on a new thread,
     * and a Handler made here on the main thread carries the result back. A cancelled picker does
     * nothing.
     */
    private void onImportResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                LoadingDialog progressDialog = new LoadingDialog(true);
                progressDialog.show(requireActivity().getSupportFragmentManager(), "0");
                Intent data = result.getData();
                Objects.requireNonNull(data);
                Uri selectedFile = data.getData();
                Handler handler = new Handler();
                new Thread(() -> {
                    importGamesInBackground(selectedFile, handler, progressDialog);
                }).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the picker to text files that can be
     * opened as a stream.
     */
    private void launchImportPicker() {
        Intent i = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("text/plain");
        textImportLauncher.launch(i);
    }

    /**
     * With every row already selected, it ends the mode and clears the selection. Otherwise it
     * selects all rows and retitles the mode, so 2 of 5 selected becomes "5 Selecionados". The
     * button is faded in when a mode is created, and any exception, such as from a null mode, is
     * printed.
     */
    private void toggleSelectAll() {
        try {
            List<Integer> selectedIds = gameAdapter.getSelectedIds();
            if (selectedIds.size() == gameAdapter.getItemCount()) {
                actionMode.finish();
                gameAdapter.clearSelection();
                actionMode = null;
                setActionModeState(stateIdle);
            } else {
                gameAdapter.selectAll();
                int count = gameAdapter.getSelectedCount();
                if (count == 1) {
                    actionMode.setTitle(count + " Selecionado");
                } else {
                    actionMode.setTitle(count + " Selecionados");
                }
                actionMode.invalidate();
                setActionModeState(stateBusy);
            }
        } catch (Exception r) {
            r.printStackTrace();
        }
    }
    /**
     * Main-thread step after a paste. The toast reports how many valid games were found, and the
     * list screen opens even when none were.
     */
    private void showGamesFound(LoadingDialog progressDialog) {
        try {
            progressDialog.dismiss();
            // Open games details activity
            Intent i = new Intent();
            i.setClass(requireActivity(), ListaDesdobradosDupla.class);
            if (importedGameLists.size() > 0) {
                Toast.makeText(getActivity(), importedGameLists.size() + " Jogo(s) encontrado(s)", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "Ops, Nada aqui(", Toast.LENGTH_SHORT).show();
            }
            i.putExtra("my_obj", gameSet.toJson());
            startActivity(i);
        } catch (Exception r) {
            r.printStackTrace();
        }
    }

    /**
     * Runs on a worker thread. With no primary clip nothing is parsed, but showGamesFound is still
     * posted and reports the lists as the last import left them.
     */
    private void readClipboardAndImport(ClipboardManager clipboard, LoadingDialog progressDialog) {
        if (clipboard.hasPrimaryClip()) {
            // If text content available, get it as a string
            ClipData.Item item = Objects.requireNonNull(clipboard.getPrimaryClip()).getItemAt(0);
            // Only the first clip item is read. An item without text gives an empty string, which
            // parses to no games.
            CharSequence clipText = item.getText();
            String clipboardText = clipText != null ? clipText.toString() : "";
            // Store in StringBuilder
            StringBuilder clipboardBuilder = new StringBuilder(clipboardText);
            // Save to text file for parsing
            Uri textUri = saveGamesToTextFile(clipboardBuilder);
            try {
                parseGamesFromUri(textUri); //Read games list from pasted text
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        handler.post(() -> showGamesFound(progressDialog));

    }


    /**
     * Runs on a worker thread. Preferences set the separator, then each game in backup becomes one
     * line. The text is written to the URI chosen in the create-document picker, and then
     * onExportDone is posted.
     */
    private void writeGamesToUri(Uri path, Handler handler, LoadingDialog progressDialog, Intent data) {
        try {
            String space = AppUtils.getPrefString(requireActivity(), "separadordezenas", "separadordezenas");
            showNameSetting = AppUtils.getPrefString(requireActivity(), "mostranomejogo", "mostranomejogo");
            if (space.equals("virgula")) {
                listSeparator = ",";
            }
            if (space.equals("espaco")) {
                listSeparator = " ";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Backup games to export
        StringBuilder stringBuilder = new StringBuilder("\n\n");
        // The text starts with two newlines, which writeTextToUri trims away again. The games come
        // from backup, which loadGamesFromDb filled.
        List<ResultadoJsonAlt> selectedGames = backup;
        // Parse list items to String and append to StringBuilder
        for (int i = 0; i < selectedGames.size(); i++) {
            // marker becomes 6 plus the number of non-empty optional fields after getLocalSorteio.
            // For example, with getObservacao, getLink and getImagem filled and the rest empty,
            // marker is 7 + 1 + 1 = 9.
            int marker = 6;
            if (!selectedGames.get(i).getObservacao().equals("")) {
                marker = 7;
            }
            if (!selectedGames.get(i).getLink().equals("")) {
                marker++;
            }
            if (!selectedGames.get(i).getImagem().equals("")) {
                marker++;
            }
            if (!selectedGames.get(i).getDataProximo().equals("")) {
                marker++;
            }
            if (!selectedGames.get(i).getValorProximo().equals("")) {
                marker++;
            }
            if (!selectedGames.get(i).getAcumulado().equals("")) {
                marker++;
            }
            if (!selectedGames.get(i).getEstimativa().equals("")) {
                marker++;
            }
            if (!selectedGames.get(i).getPrevisao().equals("")) {
                marker++;
            }
            if (!selectedGames.get(i).getStatus().equals("")) {
                marker++;
            }
            // Writes the first marker fields in fixed order, starting with getTitulo. With marker
            // 9 that is getTitulo through getImagem, nine values joined by listSeparator. marker
            // always lies between 6 and 15, so one case always matches.
            switch (marker) {
                case 15:
                    stringBuilder.append(selectedGames.get(i).getTitulo()).append(listSeparator)
                            .append(selectedGames.get(i).getDataSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getGanhadores()).append(listSeparator)
                            .append(selectedGames.get(i).getValorPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getLocalSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getObservacao()).append(listSeparator)
                            .append(selectedGames.get(i).getLink()).append(listSeparator)
                            .append(selectedGames.get(i).getImagem()).append(listSeparator)
                            .append(selectedGames.get(i).getDataProximo()).append(listSeparator)
                            .append(selectedGames.get(i).getValorProximo()).append(listSeparator)
                            .append(selectedGames.get(i).getAcumulado()).append(listSeparator)
                            .append(selectedGames.get(i).getEstimativa()).append(listSeparator)
                            .append(selectedGames.get(i).getPrevisao()).append(listSeparator)
                            .append(selectedGames.get(i).getStatus());
                    break;
                case 14:
                    stringBuilder.append(selectedGames.get(i).getTitulo()).append(listSeparator)
                            .append(selectedGames.get(i).getDataSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getGanhadores()).append(listSeparator)
                            .append(selectedGames.get(i).getValorPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getLocalSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getObservacao()).append(listSeparator)
                            .append(selectedGames.get(i).getLink()).append(listSeparator)
                            .append(selectedGames.get(i).getImagem()).append(listSeparator)
                            .append(selectedGames.get(i).getDataProximo()).append(listSeparator)
                            .append(selectedGames.get(i).getValorProximo()).append(listSeparator)
                            .append(selectedGames.get(i).getAcumulado()).append(listSeparator)
                            .append(selectedGames.get(i).getEstimativa()).append(listSeparator)
                            .append(selectedGames.get(i).getPrevisao());
                    break;
                case 13:
                    stringBuilder.append(selectedGames.get(i).getTitulo()).append(listSeparator)
                            .append(selectedGames.get(i).getDataSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getGanhadores()).append(listSeparator)
                            .append(selectedGames.get(i).getValorPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getLocalSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getObservacao()).append(listSeparator)
                            .append(selectedGames.get(i).getLink()).append(listSeparator)
                            .append(selectedGames.get(i).getImagem()).append(listSeparator)
                            .append(selectedGames.get(i).getDataProximo()).append(listSeparator)
                            .append(selectedGames.get(i).getValorProximo()).append(listSeparator)
                            .append(selectedGames.get(i).getAcumulado()).append(listSeparator)
                            .append(selectedGames.get(i).getEstimativa());
                    break;
                case 12:
                    stringBuilder.append(selectedGames.get(i).getTitulo()).append(listSeparator)
                            .append(selectedGames.get(i).getDataSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getGanhadores()).append(listSeparator)
                            .append(selectedGames.get(i).getValorPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getLocalSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getObservacao()).append(listSeparator)
                            .append(selectedGames.get(i).getLink()).append(listSeparator)
                            .append(selectedGames.get(i).getImagem()).append(listSeparator)
                            .append(selectedGames.get(i).getDataProximo()).append(listSeparator)
                            .append(selectedGames.get(i).getValorProximo()).append(listSeparator)
                            .append(selectedGames.get(i).getAcumulado());
                    break;
                case 11:
                    stringBuilder.append(selectedGames.get(i).getTitulo()).append(listSeparator)
                            .append(selectedGames.get(i).getDataSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getGanhadores()).append(listSeparator)
                            .append(selectedGames.get(i).getValorPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getLocalSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getObservacao()).append(listSeparator)
                            .append(selectedGames.get(i).getLink()).append(listSeparator)
                            .append(selectedGames.get(i).getImagem()).append(listSeparator)
                            .append(selectedGames.get(i).getDataProximo()).append(listSeparator)
                            .append(selectedGames.get(i).getValorProximo());
                    break;
                case 10:
                    stringBuilder.append(selectedGames.get(i).getTitulo()).append(listSeparator)
                            .append(selectedGames.get(i).getDataSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getGanhadores()).append(listSeparator)
                            .append(selectedGames.get(i).getValorPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getLocalSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getObservacao()).append(listSeparator)
                            .append(selectedGames.get(i).getLink()).append(listSeparator)
                            .append(selectedGames.get(i).getImagem()).append(listSeparator)
                            .append(selectedGames.get(i).getDataProximo());
                    break;
                case 9:
                    stringBuilder.append(selectedGames.get(i).getTitulo()).append(listSeparator)
                            .append(selectedGames.get(i).getDataSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getGanhadores()).append(listSeparator)
                            .append(selectedGames.get(i).getValorPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getLocalSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getObservacao()).append(listSeparator)
                            .append(selectedGames.get(i).getLink()).append(listSeparator)
                            .append(selectedGames.get(i).getImagem());
                    break;
                case 8:
                    stringBuilder.append(selectedGames.get(i).getTitulo()).append(listSeparator)
                            .append(selectedGames.get(i).getDataSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getGanhadores()).append(listSeparator)
                            .append(selectedGames.get(i).getValorPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getLocalSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getObservacao()).append(listSeparator)
                            .append(selectedGames.get(i).getLink());
                    break;
                case 7:
                    stringBuilder.append(selectedGames.get(i).getTitulo()).append(listSeparator)
                            .append(selectedGames.get(i).getDataSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getGanhadores()).append(listSeparator)
                            .append(selectedGames.get(i).getValorPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getLocalSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getObservacao());
                    break;
                case 6:
                    stringBuilder.append(selectedGames.get(i).getTitulo()).append(listSeparator)
                            .append(selectedGames.get(i).getDataSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getGanhadores()).append(listSeparator)
                            .append(selectedGames.get(i).getValorPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getLocalSorteio());
                    break;
            }
            // One line per game; trim removes the newline after the last game when the text is
            // written.
            stringBuilder.append("\n");
        }
        Objects.requireNonNull(path);
        writeTextToUri(path, stringBuilder);
        handler.post(() -> onExportDone(progressDialog, data, path));
    }

    /**
     * Main-thread step after a text export. It dismisses the dialog and posts notification 867,
     * which opens the file as text; the message shows the full URI string.
     */
    private void onExportDone(LoadingDialog progressDialog, Intent i, Uri path) {
        progressDialog.dismiss();
        showExportNotification(textViewIntent(i.getData()), "Jogos exportados com sucesso!", "Salvo em " + path, 867);
    }

    /**
     * Builds and posts a notification whose tap opens the given intent. Failures anywhere are
     * printed rather than shown, so if the notification is missing, nothing on screen says why.
     */
    private void showPdfNotification(Intent intent, String title, String message, int notificationId) {
        try {
            NotificationManager notificationManager = (NotificationManager) requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            // The PendingIntent flag value depends on whether the SDK is 23 or higher.
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT;
            PendingIntent pendingIntent;
            try {
                // FLAG_CANCEL_CURRENT cancels an existing equal PendingIntent before making this
                // one. If creation throws, the notification is posted with no tap action.
                pendingIntent = PendingIntent.getActivity(getActivity(), 0, intent, flags);
            } catch (Exception e) {
                e.printStackTrace();
                pendingIntent = null;
            }
            Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_icone_foreground);
            String channelId = getString(R.string.default_notification_channel_id);
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(requireActivity(), channelId).setSmallIcon(R.drawable.ic_notification).setLargeIcon(largeIcon).setContentTitle(title).setContentText(message)
                    .setSound(soundUri).setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS).setAutoCancel(true).setContentIntent(pendingIntent);
            // Channels exist only from API 26. Creating a channel whose id already exists does not
            // reset settings the user has changed, so these values take effect only when the
            // channel is first created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, "canal", NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.enableVibration(true);
                channel.setLightColor(Color.GREEN);
                channel.setVibrationPattern(new long[]{500L, 500L, 500L, 500L, 500L});
                notificationManager.createNotificationChannel(channel);
            }
            // Posting again with the same id replaces that notification instead of adding another.
            notificationManager.notify(notificationId, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as showPdfNotification; onExportDone calls it with a text view intent and id 867.
     */
    private void showExportNotification(Intent intent, String title, String message, int notificationId) {
        try {
            NotificationManager notificationManager = (NotificationManager) requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT;
            PendingIntent pendingIntent;
            try {
                pendingIntent = PendingIntent.getActivity(getActivity(), 0, intent, flags);
            } catch (Exception e) {
                e.printStackTrace();
                pendingIntent = null;
            }
            Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_icone_foreground);
            String channelId = getString(R.string.default_notification_channel_id);
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(requireActivity(), channelId).setSmallIcon(R.drawable.ic_notification).setLargeIcon(largeIcon).setContentTitle(title).setContentText(message)
                    .setSound(soundUri).setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS).setAutoCancel(true).setContentIntent(pendingIntent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, "canal", NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.enableVibration(true);
                channel.setLightColor(Color.GREEN);
                channel.setVibrationPattern(new long[]{500L, 500L, 500L, 500L, 500L});
                notificationManager.createNotificationChannel(channel);
            }
            notificationManager.notify(notificationId, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the separator and name preferences on the main thread. It then builds the text of the
     * selected games on a worker while the Compartilhar options dialog is shown. The chosen option
     * sends the text inline or as a file.
     */
    private void shareGames() {
        try {
            String space = AppUtils.getPrefString(requireActivity(), "separadordezenas", "separadordezenas");
            showNameSetting = AppUtils.getPrefString(requireActivity(), "mostranomejogo", "mostranomejogo");
            if (space.equals("virgula")) {
                listSeparator = ",";
            }
            if (space.equals("espaco")) {
                listSeparator = " ";
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception r) {
                Toast.makeText(getActivity(), "Não foi possível compartilhar", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        try {
            // Create StringBuilder to hold ticket info
            StringBuilder sb = new StringBuilder("\n\n");
            // Show loading dialog
            LoadingDialog pDialog = new LoadingDialog( true);
            pDialog.show(requireActivity().getSupportFragmentManager(), "0");
            //Background thread
            new Thread(() -> buildShareText(sb,pDialog)).start();
            // The same StringBuilder goes to the worker and to the option listener, and the
            // listener reads it only when the user picks an option.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setCancelable(true);
            builder.setTitle("Compartilhar");
            builder.setItems(R.array.share_games_options, (dialog, which) -> onShareOption(sb,dialog,which));
            builder.show();
        } catch (Exception er) {
            Toast.makeText(getActivity(), "Não foi possível compartilhar", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Worker-thread step of sharing. It appends one line per selected game to stringBuilder, with
     * a "Nome:" line before each when showNameSetting is "checado", then posts dismissLoading.
     */
    private void buildShareText(StringBuilder stringBuilder,LoadingDialog progressDialog) {
        // Create list to store selected games
        List<ResultadoJsonAlt> selectedGames = gameAdapter.getSelectedItems();
        // Parse list items to String and append to StringBuilder
        for (int i = 0; i < selectedGames.size(); i++) {
            // Same field count as in writeGamesToUri: 6 plus each non-empty optional field, so a
            // game with only getObservacao filled writes 7 values.
            int marker = 6;
            if (!selectedGames.get(i).getObservacao().equals("")) {
                marker = 7;
            }
            if (!selectedGames.get(i).getLink().equals("")) {
                marker++;
            }
            if (!selectedGames.get(i).getImagem().equals("")) {
                marker++;
            }
            if (!selectedGames.get(i).getDataProximo().equals("")) {
                marker++;
            }
            if (!selectedGames.get(i).getValorProximo().equals("")) {
                marker++;
            }
            if (!selectedGames.get(i).getAcumulado().equals("")) {
                marker++;
            }
            if (!selectedGames.get(i).getEstimativa().equals("")) {
                marker++;
            }
            if (!selectedGames.get(i).getPrevisao().equals("")) {
                marker++;
            }
            if (!selectedGames.get(i).getStatus().equals("")) {
                marker++;
            }
            // The name line shows getDezenas. It is added only when the preference equals
            // "checado" exactly.
            if (showNameSetting.equals("checado")) {
                stringBuilder.append("Nome: ").append(selectedGames.get(i).getDezenas()).append("\n");
            }
            switch (marker) {
                case 15:
                    stringBuilder.append(selectedGames.get(i).getTitulo()).append(listSeparator)
                            .append(selectedGames.get(i).getDataSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getGanhadores()).append(listSeparator)
                            .append(selectedGames.get(i).getValorPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getLocalSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getObservacao()).append(listSeparator)
                            .append(selectedGames.get(i).getLink()).append(listSeparator)
                            .append(selectedGames.get(i).getImagem()).append(listSeparator)
                            .append(selectedGames.get(i).getDataProximo()).append(listSeparator)
                            .append(selectedGames.get(i).getValorProximo()).append(listSeparator)
                            .append(selectedGames.get(i).getAcumulado()).append(listSeparator)
                            .append(selectedGames.get(i).getEstimativa()).append(listSeparator)
                            .append(selectedGames.get(i).getPrevisao()).append(listSeparator)
                            .append(selectedGames.get(i).getStatus());
                    break;
                case 14:
                    stringBuilder.append(selectedGames.get(i).getTitulo()).append(listSeparator)
                            .append(selectedGames.get(i).getDataSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getGanhadores()).append(listSeparator)
                            .append(selectedGames.get(i).getValorPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getLocalSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getObservacao()).append(listSeparator)
                            .append(selectedGames.get(i).getLink()).append(listSeparator)
                            .append(selectedGames.get(i).getImagem()).append(listSeparator)
                            .append(selectedGames.get(i).getDataProximo()).append(listSeparator)
                            .append(selectedGames.get(i).getValorProximo()).append(listSeparator)
                            .append(selectedGames.get(i).getAcumulado()).append(listSeparator)
                            .append(selectedGames.get(i).getEstimativa()).append(listSeparator)
                            .append(selectedGames.get(i).getPrevisao());
                    break;
                case 13:
                    stringBuilder.append(selectedGames.get(i).getTitulo()).append(listSeparator)
                            .append(selectedGames.get(i).getDataSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getGanhadores()).append(listSeparator)
                            .append(selectedGames.get(i).getValorPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getLocalSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getObservacao()).append(listSeparator)
                            .append(selectedGames.get(i).getLink()).append(listSeparator)
                            .append(selectedGames.get(i).getImagem()).append(listSeparator)
                            .append(selectedGames.get(i).getDataProximo()).append(listSeparator)
                            .append(selectedGames.get(i).getValorProximo()).append(listSeparator)
                            .append(selectedGames.get(i).getAcumulado()).append(listSeparator)
                            .append(selectedGames.get(i).getEstimativa());
                    break;
                case 12:
                    stringBuilder.append(selectedGames.get(i).getTitulo()).append(listSeparator)
                            .append(selectedGames.get(i).getDataSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getGanhadores()).append(listSeparator)
                            .append(selectedGames.get(i).getValorPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getLocalSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getObservacao()).append(listSeparator)
                            .append(selectedGames.get(i).getLink()).append(listSeparator)
                            .append(selectedGames.get(i).getImagem()).append(listSeparator)
                            .append(selectedGames.get(i).getDataProximo()).append(listSeparator)
                            .append(selectedGames.get(i).getValorProximo()).append(listSeparator)
                            .append(selectedGames.get(i).getAcumulado());
                    break;
                case 11:
                    stringBuilder.append(selectedGames.get(i).getTitulo()).append(listSeparator)
                            .append(selectedGames.get(i).getDataSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getGanhadores()).append(listSeparator)
                            .append(selectedGames.get(i).getValorPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getLocalSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getObservacao()).append(listSeparator)
                            .append(selectedGames.get(i).getLink()).append(listSeparator)
                            .append(selectedGames.get(i).getImagem()).append(listSeparator)
                            .append(selectedGames.get(i).getDataProximo()).append(listSeparator)
                            .append(selectedGames.get(i).getValorProximo());
                    break;
                case 10:
                    stringBuilder.append(selectedGames.get(i).getTitulo()).append(listSeparator)
                            .append(selectedGames.get(i).getDataSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getGanhadores()).append(listSeparator)
                            .append(selectedGames.get(i).getValorPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getLocalSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getObservacao()).append(listSeparator)
                            .append(selectedGames.get(i).getLink()).append(listSeparator)
                            .append(selectedGames.get(i).getImagem()).append(listSeparator)
                            .append(selectedGames.get(i).getDataProximo());
                    break;
                case 9:
                    stringBuilder.append(selectedGames.get(i).getTitulo()).append(listSeparator)
                            .append(selectedGames.get(i).getDataSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getGanhadores()).append(listSeparator)
                            .append(selectedGames.get(i).getValorPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getLocalSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getObservacao()).append(listSeparator)
                            .append(selectedGames.get(i).getLink()).append(listSeparator)
                            .append(selectedGames.get(i).getImagem());
                    break;
                case 8:
                    stringBuilder.append(selectedGames.get(i).getTitulo()).append(listSeparator)
                            .append(selectedGames.get(i).getDataSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getGanhadores()).append(listSeparator)
                            .append(selectedGames.get(i).getValorPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getLocalSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getObservacao()).append(listSeparator)
                            .append(selectedGames.get(i).getLink());
                    break;
                case 7:
                    stringBuilder.append(selectedGames.get(i).getTitulo()).append(listSeparator)
                            .append(selectedGames.get(i).getDataSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getGanhadores()).append(listSeparator)
                            .append(selectedGames.get(i).getValorPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getLocalSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getObservacao());
                    break;
                case 6:
                    stringBuilder.append(selectedGames.get(i).getTitulo()).append(listSeparator)
                            .append(selectedGames.get(i).getDataSorteio()).append(listSeparator)
                            .append(selectedGames.get(i).getPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getGanhadores()).append(listSeparator)
                            .append(selectedGames.get(i).getValorPremio()).append(listSeparator)
                            .append(selectedGames.get(i).getLocalSorteio());
                    break;
            }
            stringBuilder.append("\n");
        }
        // Dismissal is posted so that the worker does not touch the dialog directly.
        handler.post(() -> dismissLoading(progressDialog));

    }
    /**
     * Static, so it holds no reference to the fragment; it only dismisses the given dialog.
     */
    private static void dismissLoading(LoadingDialog progressDialog){
        progressDialog.dismiss();
    }

    /**
     * which is the index chosen in R.array.share_games_options. 0 sends the text in the message
     * body, 1 writes it to a file and attaches it, and other indices do nothing.
     */
    private void onShareOption(StringBuilder finalSb, DialogInterface dialog, int which) {
        if (which == 0) {
            try {
                // Create and start share intent
                Intent share1 = new Intent(Intent.ACTION_SEND);
                share1.setType("text/plain");
                // finalSb begins with two newlines, so the header stands on its own line above the
                // games.
                String message = "*Meus Jogos Dupla*" + finalSb + "\nGostou? Baixe o APP na Google Play\n" + "https://app.example/dupla";
                share1.putExtra(Intent.EXTRA_SUBJECT, "Resultados da Loteria");
                share1.putExtra(Intent.EXTRA_TEXT, message);
                startActivity(Intent.createChooser(share1, "Compartilhar via"));
            } catch (Exception s) {
                s.printStackTrace();
                // The toast says the card count is too large for plain text. Any exception from
                // building or starting the share ends up here.
                Toast.makeText(getActivity(), "Não é possível compartilhar essa quantidade de cartões via texto normal", Toast.LENGTH_SHORT).show();
            }
        }
        if (which == 1) {
            try {
                // Create and start share intent
                Intent share2 = new Intent(Intent.ACTION_SEND);
                share2.setType("text/plain");
                // saveGamesToTextFile writes the trimmed text to a new timestamped file and
                // returns its content URI, or null on failure.
                Uri uri = saveGamesToTextFile(finalSb);
                share2.putExtra(Intent.EXTRA_STREAM, uri);
                share2.putExtra(Intent.EXTRA_TEXT, "Quer mais Resultados? Baixe o APP na Google Play\n" + "https://app.example/dupla");
                startActivity(Intent.createChooser(share2, "Resultados"));
            } catch (Exception s) {
                s.printStackTrace();
            }
        }
    }

    /**
     * Writes the text to a new file in the app-specific Downloads folder, named jogosdupla plus
     * the current milliseconds, and returns a FileProvider URI for it. Any failure is printed and
     * null is returned.
     */
    private Uri saveGamesToTextFile(StringBuilder gamesToText) {
        Uri txtUri = null;
        try {
            // Create file name based on timestamp, create new file
            File txtFile = new File(
                    requireActivity().getExternalFilesDir(
                            Environment.DIRECTORY_DOWNLOADS),
                    "jogosdupla" + System.currentTimeMillis() + ".txt");
            // Get content Uri of text file
            txtUri = FileProvider.getUriForFile(
                    requireActivity(),
                    "br.loto.apps.resultadosdaloteria.provider",
                    txtFile);
            // Write buffered StringBuilder data to file
            writeTextToUri(txtUri, gamesToText);
        } catch (Exception w) {
            w.printStackTrace();
        }
        // Return content Uri of file, so it can be passed around if needed
        return txtUri;
    }

    /**
     * OutputStreamWriter is built without a charset, so it uses the platform default, which is
     * UTF-8 on Android. An IOException is printed and nothing is reported to the caller.
     */
    private void writeTextToUri(Uri textFileUri, StringBuilder games) {
        try {
            // Create output stream to target location
            OutputStream textIS = requireActivity().getContentResolver().openOutputStream(textFileUri);
            // Write gameSet StringBuilder to it
            BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(textIS));
            // trim drops leading and trailing whitespace, so "\n\nA B\nC D\n" is written as "A
            // B\nC D".
            bw.write(games.toString().trim());
            bw.flush();
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the spinner with id spinnerequipe is tracked. A Spinner reports its first selection
     * when it is laid out, so selectedSpinnerValue takes the first entry of R.array.sortear even
     * if the user changes nothing.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.spinnerequipe) {
            selectedSpinnerValue = spinner.getSelectedItem().toString();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Worker-thread PDF build, and the order matters. State is reset, a new document and its page
     * description are made, and paints and bitmap options are set. Then each selected game becomes
     * a list of its non-empty fields, and writePdfGames draws the lists.
     */
    private void generatePdfInBackground(LoadingDialog pDialog,int outputMode) {
        // Reset variables
        resetPdfState();
        // Create pdfDocument
        createPdfDocument();
        initPaints();
        initBitmapOptions();
        // Create list to store selected games in String format and write to document
        List<ResultadoJsonAlt> selectedGames = gameAdapter.getSelectedItems();
        List fList = new ArrayList<>();
        // Six fields are always added and each optional one only when non-empty, so a list has 6
        // to 15 entries. For example, a game with getObservacao and getStatus filled gives 8.
        for (int i = 0; i < selectedGames.size(); i++) {
            List iList = new ArrayList<>();
            iList.add(selectedGames.get(i).getTitulo());
            iList.add(selectedGames.get(i).getDataSorteio());
            iList.add(selectedGames.get(i).getPremio());
            iList.add(selectedGames.get(i).getGanhadores());
            iList.add(selectedGames.get(i).getValorPremio());
            iList.add(selectedGames.get(i).getLocalSorteio());
            if (!selectedGames.get(i).getObservacao().equals("")) {
                iList.add(selectedGames.get(i).getObservacao());
            }
            if (!selectedGames.get(i).getLink().equals("")) {
                iList.add(selectedGames.get(i).getLink());
            }
            if (!selectedGames.get(i).getImagem().equals("")) {
                iList.add(selectedGames.get(i).getImagem());
            }
            if (!selectedGames.get(i).getDataProximo().equals("")) {
                iList.add(selectedGames.get(i).getDataProximo());
            }
            if (!selectedGames.get(i).getValorProximo().equals("")) {
                iList.add(selectedGames.get(i).getValorProximo());
            }
            if (!selectedGames.get(i).getAcumulado().equals("")) {
                iList.add(selectedGames.get(i).getAcumulado());
            }
            if (!selectedGames.get(i).getEstimativa().equals("")) {
                iList.add(selectedGames.get(i).getEstimativa());
            }
            if (!selectedGames.get(i).getPrevisao().equals("")) {
                iList.add(selectedGames.get(i).getPrevisao());
            }
            if (!selectedGames.get(i).getStatus().equals("")) {
                iList.add(selectedGames.get(i).getStatus());
            }
            fList.add(iList);
        }
        writePdfGames(fList);
        // outputMode == 1 asks the user where to save the PDF; outputMode == 0 saves it to an app
        // file and shares it. The choice is made on the main thread because both paths launch UI.
        handler.post(() ->afterPdfGeneration(pDialog,outputMode));

    }

    /**
     * Main-thread end of the share path. It sends pdfUri with ACTION_SEND, dismisses the saving
     * dialog and finishes any action mode, which clears the selection.
     */
    private void sharePdf(LoadingDialog progressDialog) {
        // Create and start share intent
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");

        shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);
        startActivity(Intent.createChooser(shareIntent, "Cartela(s) Pdf"));
        progressDialog.dismiss();
        pendingFlag2 = false;
        pendingFlag = false;
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    /**
     * afterPdfGeneration has already dismissed the generation dialog, so saving shows its own
     * dialog while savePdfFile runs on a new thread.
     */
    private void startPdfShare() {
        LoadingDialog pDialog = new LoadingDialog( true);
        pDialog.show(requireActivity().getSupportFragmentManager(), "0");
        new Thread(() -> savePdfFile(pDialog)).start();
    }

    /**
     * Opens the create-document picker for a PDF named DUPLA plus the current milliseconds;
     * pdfCreateLauncher writes the document on RESULT_OK.
     */
    private void launchPdfCreate() {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.putExtra(Intent.EXTRA_TITLE, "DUPLA" + System.currentTimeMillis());
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        pdfCreateLauncher.launch(intent);
    }

    /**
     * Main-thread end of generation. Modes other than 0 and 1 only dismiss the dialog.
     */
    private void afterPdfGeneration(LoadingDialog progressDialog, int outputMode) {
        progressDialog.dismiss();
        if (outputMode == 1) {
            launchPdfCreate();
        }
        if (outputMode == 0) {
            startPdfShare();
        }
    }

    /**
     * Drives the selection mode. Creation inflates menu_backup and fades in the instructions,
     * share, delete and select-all buttons. Destruction clears the selection, nulls actionMode so
     * the next tap starts a new mode, and fades the buttons out.
     */
    private class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_backup, menu);
            ViewAnimations.fadeIn(fabInstructions);
            ViewAnimations.fadeIn(fabShare);
            ViewAnimations.fadeIn(fabDelete);
            ViewAnimations.fadeIn(fabSelectAll);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the system the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Menu items are not handled here; the floating buttons carry the actions.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            gameAdapter.clearSelection();
            actionMode = null;
            ViewAnimations.fadeOut(fabInstructions);
            ViewAnimations.fadeOut(fabShare);
            ViewAnimations.fadeOut(fabDelete);
            ViewAnimations.fadeOut(fabSelectAll);
            pendingFlag2 = false;
            pendingFlag = false;
        }

    }

    /**
     * Empties the list at once, then reads saved games on a new thread through loadGamesToList. A
     * writable database is opened first on the calling thread. The catch branch checks table
     * meusjogosdupla for column bola15 and calls addDuplaBolaColumns when the column is missing.
     */
    private void loadSavedGames() {
        if (getActivity() != null) {
            // Clear lists and notify adapter
            gameList.clear();
            gameAdapter.notifyDataSetChanged();
            // Get new instance of database & run in background
            LotteryDbHelper dbHelper = LotteryDbHelper.getInstance(getActivity());
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            try {
                new Thread(() -> loadGamesToList(dbHelper)).start();
            } catch (Exception e) {
                try {
                    if (!dbHelper.hasColumn("meusjogosdupla", "bola15")) {
                        Log.d("Base", "não existe coluna");
                        dbHelper.addDuplaBolaColumns(db);
                    }
                } catch (Exception k) {
                    k.printStackTrace();
                }
                e.printStackTrace();
            }
        }
    }
    //Update empty state message and fab visibility based on db query result
    private void updateEmptyState() {
        // Counts saved games with countDupla on the calling thread. Above zero, the card and print
        // button are shown; at zero, the empty message is shown and both are hidden.
        try {
            LotteryDbHelper db = LotteryDbHelper.getInstance(getActivity());
            int gameCount = db.countDupla();
            if (gameCount > 0) {
                emptyText.setVisibility(View.GONE);
                gamesCard.setVisibility(View.VISIBLE);
                fabPrint.show();
            } else {
                emptyText.setVisibility(View.VISIBLE);
                gamesCard.setVisibility(View.GONE);
                fabPrint.hide();
            }
        } catch (Exception f) {
            f.printStackTrace();
        }
    }

    /**
     * Shows a dialog and builds the PDF on a new thread. outputMode is passed through to
     * afterPdfGeneration unchanged.
     */
    private void startPdfGeneration(int outputMode) {
        try {
            LoadingDialog pDialog = new LoadingDialog( true);
            pDialog.show(requireActivity().getSupportFragmentManager(), "0");
            new Thread(() -> generatePdfInBackground(pDialog,outputMode)).start();
        } catch (Exception p) {
            p.printStackTrace();
        }
    }


    /**
     * mode is the action mode that is active when the delete button is pressed. Both answers
     * finish it.
     */
    private void showDeleteConfirmDialog(ActionMode mode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Apagando os jogos");
        builder.setIcon(R.drawable.ic_icone_foreground);
        builder.setMessage("Todos os jogos selecionados serão apagados, confirma?");
        builder.setPositiveButton("Sim", (dialog, which) -> onConfirmDelete(mode, dialog, which));
        builder.setNegativeButton("Não", (dialog, which) -> onCancelDelete(mode, dialog, which));
        AlertDialog dialog = builder.create();
        dialog.show();
        // Button colours are set after show() because getButton returns null before the dialog is
        // shown. Both buttons get an alt_negative background and red text.
        try {
            int backgroundNegative = ContextCompat.getColor(requireActivity(), R.color.red);
            int backgroundPositive = ContextCompat.getColor(requireActivity(), R.color.alt_negative);
            int textColor = ContextCompat.getColor(requireActivity(), R.color.alt_negative);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(textColor);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(backgroundPositive);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(backgroundNegative);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(backgroundNegative);
        } catch (Exception d) {
            d.printStackTrace();
        }
    }

    /**
     * Builds the instructions dialog anew each time. The dupla group is shown, the checkbox is
     * hidden, and the spinner is filled from R.array.sortear with this fragment as listener. The
     * three buttons close the dialog, save a PDF or share a PDF.
     */
    private void showInstructionsDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.instrucoes, null);
        dialogView.findViewById(R.id.group_instr_dupla).setVisibility(View.VISIBLE);
        spinner = (Spinner) dialogView.findViewById(R.id.spinnerequipe);
        checkBox = (CheckBox) dialogView.findViewById(R.id.cb);
        checkBox.setVisibility(View.GONE);
        TextView tv = (TextView) dialogView.findViewById(R.id.instrucoeslabel);
        tv.setText("-Use folha A4, Modo retrato, corte com precisão nas linhas");
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(dialogView.getContext(), R.array.sortear, android.R.layout.simple_spinner_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(this);
        // Dialog buttons
        View ok = dialogView.findViewById(R.id.krugerButton);
        View pdfButton = dialogView.findViewById(R.id.pdfButton);
        View shareButton = dialogView.findViewById(R.id.shareButton);
        ok.setOnClickListener(v -> onInstructionsDismiss(v));
        pdfButton.setOnClickListener(v -> onSavePdfClick(v));
        shareButton.setOnClickListener(v -> onSharePdfClick(v));
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("INSTRUÇÕES");
        builder.setIcon(R.drawable.ic_face_black_24dp);
        builder.setView(dialogView);
        // A back press or an outside tap goes through onInstructionsCancel instead of a button.
        builder.setOnCancelListener(dialog1 -> onInstructionsCancel(dialog1));
        instructionsDialog = builder.create();
        instructionsDialog.show();
    }

    /**
     * Drops the references to the earlier document and sets pdfState to 0, so drawGamesPages opens
     * the first page itself.
     */
    private void resetPdfState() {
        try {
            pdfDocument = null;
            pageInfo = null;
            setPdfState(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The page number given to PageInfo is 1, and the same PageInfo is used for every page
     * started.
     */
    private void createPdfDocument() {
        try {
            // Create new PdfDocument, get and draw on document canvas
            pdfDocument = new PdfDocument();
            // Set page size/orientation
            pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
        } catch (Exception f) {
            f.printStackTrace();
        }
    }

    /**
     * textPaint keeps default settings; it is the paint passed to drawBottomMarks, drawLowerMark
     * and drawBitmap below.
     */
    private void initPaints() {
        try {
            // Initialize Paint objects used for drawing
            textPaint = new Paint();
            bodyPaint = new Paint();
            bodyPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            bodyPaint.setTextSize(14);
            bodyPaint.setColor(ContextCompat.getColor(requireActivity(), R.color.black));
            rightAlignedPaint = new Paint();
            rightAlignedPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            rightAlignedPaint.setColor(ContextCompat.getColor(requireActivity(), R.color.black));
            rightAlignedPaint.setTextSize(9);
            rightAlignedPaint.setTextAlign(Paint.Align.RIGHT);
            centeredPaint = new Paint();
            centeredPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            centeredPaint.setColor(ContextCompat.getColor(requireActivity(), R.color.black));
            centeredPaint.setTextSize(9);
            centeredPaint.setTextAlign(Paint.Align.CENTER);
        } catch (Exception r) {
            r.printStackTrace();
        }
    }

    /**
     * With inScaled false, a bitmap decoded through these options keeps its pixel size instead of
     * being scaled to the screen density.
     */
    private void initBitmapOptions() {
        try {
            options = new BitmapFactory.Options();
            options.inScaled = false;
        } catch (Exception r) {
            r.printStackTrace();
        }
    }

    public void setDensity(int density) {
        newDensity = density;
    }
    /**
     * Groups games by how many fields they have, from 6 to 15, and draws each non-empty group in
     * ascending order, so games of different sizes never share a page.
     */
    private void writePdfGames(List fList) {
        pageCounter = 0;
        List iList15 = new ArrayList<>();
        List iList14 = new ArrayList<>();
        List iList13 = new ArrayList<>();
        List iList12 = new ArrayList<>();
        List iList11 = new ArrayList<>();
        List iList10 = new ArrayList<>();
        List iList9 = new ArrayList<>();
        List iList8 = new ArrayList<>();
        List iList7 = new ArrayList<>();
        List iList6 = new ArrayList<>();
        //Separa os jogos por lista, dependendo da quantidade de números que tem
        for (int i = 0; i < fList.size(); i++) {
            // Every list built in generatePdfInBackground has 6 to 15 entries, so each game lands
            // in exactly one group.
            switch (((List) fList.get(i)).size()) {
                case 6 -> iList6.add(fList.get(i));
                case 7 -> iList7.add(fList.get(i));
                case 8 -> iList8.add(fList.get(i));
                case 9 -> iList9.add(fList.get(i));
                case 10 -> iList10.add(fList.get(i));
                case 11 -> iList11.add(fList.get(i));
                case 12 -> iList12.add(fList.get(i));
                case 13 -> iList13.add(fList.get(i));
                case 14 -> iList14.add(fList.get(i));
                case 15 -> iList15.add(fList.get(i));
            }
        }
        // Example: two 6-field games and one 9-field game give two drawGamesPages calls, and the
        // 9-field game starts on a new page.
        if (iList6.size() > 0) {
            drawGamesPages(iList6, 6);
        }
        if (iList7.size() > 0) {
            drawGamesPages(iList7, 7);
        }
        if (iList8.size() > 0) {
            drawGamesPages(iList8, 8);
        }
        if (iList9.size() > 0) {
            drawGamesPages(iList9, 9);
        }
        if (iList10.size() > 0) {
            drawGamesPages(iList10, 10);
        }
        if (iList11.size() > 0) {
            drawGamesPages(iList11, 11);
        }
        if (iList12.size() > 0) {
            drawGamesPages(iList12, 12);
        }
        if (iList13.size() > 0) {
            drawGamesPages(iList13, 13);
        }
        if (iList14.size() > 0) {
            drawGamesPages(iList14, 14);
        }
        if (iList15.size() > 0) {
            drawGamesPages(iList15, 15);
        }
        // Closes the page drawGamesPages left open after the last group. This relies on at least
        // one game having been drawn, so that a page was started.
        pdfDocument.finishPage(page);

    }

    // Draws up to four cards of the renderer, merged into one bitmap, onto the page canvas
    private void drawCardGroup(TicketRenderer renderer, Canvas canvas, int gameSize) {
        // Picks how many card bitmaps to mark and merge from the renderer's game count: 1 to 2
        // games use one, 3 to 4 use two, 5 to 6 use three, and more than 6 use four. For example,
        // 5 games mark page canvases 1 to 3 and merge three bitmaps.
        try {
            List cardBitmaps = new ArrayList<>();
            if (renderer.getGames().size() <= 2) {
                renderer.drawBottomMarks(gameSize, renderer.getPageCanvas1(), textPaint);
                renderer.drawLowerMark(getSelectionCount(selectedSpinnerValue), renderer.getPageCanvas1(), textPaint);
                cardBitmaps.add(renderer.getPageBitmap1());
                canvas.drawBitmap(mergeBitmaps(cardBitmaps), marginX, marginY, textPaint);
            }
            if (renderer.getGames().size() > 2 && renderer.getGames().size() <= 4) {
                renderer.drawBottomMarks(gameSize, renderer.getPageCanvas1(), textPaint);
                renderer.drawBottomMarks(gameSize, renderer.getPageCanvas2(), textPaint);
                renderer.drawLowerMark(getSelectionCount(selectedSpinnerValue), renderer.getPageCanvas1(), textPaint);
                renderer.drawLowerMark(getSelectionCount(selectedSpinnerValue), renderer.getPageCanvas2(), textPaint);
                cardBitmaps.add(renderer.getPageBitmap1());
                cardBitmaps.add(renderer.getPageBitmap2());
                canvas.drawBitmap(mergeBitmaps(cardBitmaps), marginX, marginY, textPaint);
            }
            if (renderer.getGames().size() > 4 && renderer.getGames().size() <= 6) {
                renderer.drawBottomMarks(gameSize, renderer.getPageCanvas1(), textPaint);
                renderer.drawBottomMarks(gameSize, renderer.getPageCanvas2(), textPaint);
                renderer.drawBottomMarks(gameSize, renderer.getPageCanvas3(), textPaint);
                renderer.drawLowerMark(getSelectionCount(selectedSpinnerValue), renderer.getPageCanvas1(), textPaint);
                renderer.drawLowerMark(getSelectionCount(selectedSpinnerValue), renderer.getPageCanvas2(), textPaint);
                renderer.drawLowerMark(getSelectionCount(selectedSpinnerValue), renderer.getPageCanvas3(), textPaint);
                cardBitmaps.add(renderer.getPageBitmap1());
                cardBitmaps.add(renderer.getPageBitmap2());
                cardBitmaps.add(renderer.getPageBitmap3());
                canvas.drawBitmap(mergeBitmaps(cardBitmaps), marginX, marginY, textPaint);
            }
            if (renderer.getGames().size() > 6) {
                renderer.drawBottomMarks(gameSize, renderer.getPageCanvas1(), textPaint);
                renderer.drawBottomMarks(gameSize, renderer.getPageCanvas2(), textPaint);
                renderer.drawBottomMarks(gameSize, renderer.getPageCanvas3(), textPaint);
                renderer.drawBottomMarks(gameSize, renderer.getPageCanvas4(), textPaint);
                renderer.drawLowerMark(getSelectionCount(selectedSpinnerValue), renderer.getPageCanvas1(), textPaint);
                renderer.drawLowerMark(getSelectionCount(selectedSpinnerValue), renderer.getPageCanvas2(), textPaint);
                renderer.drawLowerMark(getSelectionCount(selectedSpinnerValue), renderer.getPageCanvas3(), textPaint);
                renderer.drawLowerMark(getSelectionCount(selectedSpinnerValue), renderer.getPageCanvas4(), textPaint);
                cardBitmaps.add(renderer.getPageBitmap1());
                cardBitmaps.add(renderer.getPageBitmap2());
                cardBitmaps.add(renderer.getPageBitmap3());
                cardBitmaps.add(renderer.getPageBitmap4());
                canvas.drawBitmap(mergeBitmaps(cardBitmaps), marginX, marginY, textPaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Merges up to four card bitmaps into a 2x2 grid
    private Bitmap mergeBitmaps(List cardBitmaps) {
        // Lays the bitmaps out two per row, with the second column at x 231. For four 231 by 300
        // cards the result is 462 by 600, with cards at (0,0), (231,0), (0,299) and (231,299); the
        // lower row starts one pixel up. Sizes outside 1 to 4, or a failure, give null.
        Bitmap result = null;
        try {
            if (cardBitmaps.size() == 1) {
                result = Bitmap.createBitmap(((Bitmap) cardBitmaps.get(0)).getWidth(), ((Bitmap) cardBitmaps.get(0)).getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas mergeCanvas = new Canvas(result);
                mergeCanvas.setDensity(getDensity());
                Log.d("densidade=", "mistura imagem " + getDensity());
                Log.d("densidade=", "result imagem " + result.getDensity());
                Log.d("densidade=", "lista imagem " + ((Bitmap) cardBitmaps.get(0)).getDensity());
                mergeCanvas.drawBitmap((Bitmap) cardBitmaps.get(0), 0.0F, 0.0F, null);
            } else {
                result = null;
            }
            if (cardBitmaps.size() == 2) {
                result = Bitmap.createBitmap(((Bitmap) cardBitmaps.get(0)).getWidth() + ((Bitmap) cardBitmaps.get(1)).getWidth(),
                        ((Bitmap) cardBitmaps.get(0)).getHeight(), Bitmap.Config.ARGB_8888);
                Canvas mergeCanvas = new Canvas(result);
                mergeCanvas.setDensity(getDensity());
                mergeCanvas.drawBitmap((Bitmap) cardBitmaps.get(0), 0.0F, 0.0F, null);
                mergeCanvas.drawBitmap((Bitmap) cardBitmaps.get(1), 231.0F, 0.0F, null);
            }
            if (cardBitmaps.size() == 3) {
                result = Bitmap.createBitmap(((Bitmap) cardBitmaps.get(0)).getWidth() + ((Bitmap) cardBitmaps.get(1)).getWidth(),
                        ((Bitmap) cardBitmaps.get(0)).getHeight() * 2, Bitmap.Config.ARGB_8888);
                Canvas mergeCanvas = new Canvas(result);
                mergeCanvas.setDensity(getDensity());
                mergeCanvas.drawBitmap((Bitmap) cardBitmaps.get(0), 0.0F, 0.0F, null);
                mergeCanvas.drawBitmap((Bitmap) cardBitmaps.get(1), 231.0F, 0.0F, null);
                mergeCanvas.drawBitmap((Bitmap) cardBitmaps.get(2), 0.0F, ((Bitmap) cardBitmaps.get(0)).getHeight() - 1, null);
            }
            if (cardBitmaps.size() == 4) {
                result = Bitmap.createBitmap(((Bitmap) cardBitmaps.get(0)).getWidth() + ((Bitmap) cardBitmaps.get(1)).getWidth(),
                        ((Bitmap) cardBitmaps.get(0)).getHeight() * 2, Bitmap.Config.ARGB_8888);
                Canvas mergeCanvas = new Canvas(result);
                mergeCanvas.setDensity(getDensity());
                mergeCanvas.drawBitmap((Bitmap) cardBitmaps.get(0), 0.0F, 0.0F, null);
                mergeCanvas.drawBitmap((Bitmap) cardBitmaps.get(1), 231.0F, 0.0F, null);
                mergeCanvas.drawBitmap((Bitmap) cardBitmaps.get(2), 0.0F, ((Bitmap) cardBitmaps.get(0)).getHeight() - 1, null);
                mergeCanvas.drawBitmap((Bitmap) cardBitmaps.get(3), 231.0F, ((Bitmap) cardBitmaps.get(0)).getHeight() - 1, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // Maps the spinner selection to a count; unknown values give 0
    private int getSelectionCount(String value) {
        // selectedSpinnerValue starts as "", which maps to 0 until a spinner choice is stored.
        int count = 3;
        switch (value) {
            case "3":
                break;
            case "6":
                count = 6;
                break;
            case "9":
                count = 9;
                break;
            case "12":
                count = 12;
                break;
            default:
                count = 0;
                break;
        }
        return count;
    }

    /**
     * Draws one group of equal-size games, at most eight per page. The renderer collects games,
     * and drawCardGroup paints them when it holds eight or at the last game. d counts games
     * processed, so d == games.size() marks the last one; h becomes 1 after this call's first
     * game.
     */
    private void drawGamesPages(List games, int gameSize) {
        //Aplica a densidade ao canvas do pdf para a qualidade aumentar
        applyPdfDensity();
        try {

            int h = 0;
            int d = 0;
            Log.d("densidade=", "inicia seleciona dezenas " + getDensity());
            //Classe para desenhar os cartões
            TicketRenderer renderer = new TicketRenderer(getDensity(), getActivity());
            //Controle de quantidade de jogos por cartão
            for (int i = 0; i < games.size(); i++) {
                d = d + 1;
                // First group of the document: open the first page, set pdfState to 1, then add
                // the game. If the renderer is already full, it is painted and replaced first.
                if (getPdfState() == 0) {
                    h = h + 1;
                    startPdfPage(renderer);
                    setPdfState(1);
                    if (renderer.getGames().size() == 8) {
                        drawCardGroup(renderer, canvas,gameSize);
                        pdfDocument.finishPage(page);
                        page = pdfDocument.startPage(pageInfo);
                        canvas = page.getCanvas();
                        renderer = new TicketRenderer(getDensity(), getActivity());
                        renderer.addGame((List) games.get(i));
                        setupCanvas(renderer,canvas);

                        if (d == games.size()) {
                            drawCardGroup(renderer, canvas,gameSize);
                        }
                    } else {
                        renderer.addGame((List) games.get(i));
                        Log.d("erro", "caiu aqui" + games.get(i).toString());
                        if (d == games.size()) {
                            drawCardGroup(renderer, canvas,gameSize);
                        }
                    }
                } else if (h == 0) {
                    // First game of a later group: the previous group's page is closed and a fresh
                    // page and renderer begin, so groups never share a page.
                    h = h + 1;
                    pdfDocument.finishPage(page);
                    page = pdfDocument.startPage(pageInfo);
                    canvas = page.getCanvas();
                    renderer = new TicketRenderer(getDensity(), getActivity());
                    renderer.addGame((List) games.get(i));
                    setupCanvas(renderer,canvas);

                    if (d == games.size()) {
                        drawCardGroup(renderer, canvas,gameSize);
                    }
                } else if (renderer.getGames().size() == 8) {
                    // Renderer full at eight games: paint them, close the page and start the next
                    // page with this game. For example, 17 games give pages of 8, 8 and 1.
                    drawCardGroup(renderer, canvas,gameSize);
                    pdfDocument.finishPage(page);
                    page = pdfDocument.startPage(pageInfo);
                    canvas = page.getCanvas();
                    renderer = new TicketRenderer(getDensity(), getActivity());
                    renderer.addGame((List) games.get(i));
                    setupCanvas(renderer,canvas);
                    if (d == games.size()) {
                        drawCardGroup(renderer, canvas,gameSize);
                    }
                } else {
                    // Room is left: add the game, and paint only when it is the last of the group.
                    renderer.addGame((List) games.get(i));
                    if (d == games.size()) {
                        drawCardGroup(renderer, canvas,gameSize);
                    }
                }
            }
        }catch (Exception f){
            f.printStackTrace();
        }
    }
    /**
     * Derives column offsets from the renderer's card widths. For example, with 231-pixel cards,
     * column2X = 231 + 50 + 12 = 293 and column3X = 231 + 231 + 50 + 12 + 12 = 536.
     */
    private void setupCanvas(TicketRenderer renderer,Canvas canvas) {
        //Configura o canvas considerando a densidade aplicada
        canvas.setDensity(newDensity);
        column2X = renderer.getPageBitmap1().getWidth() + marginX + columnGap;
        column3X = renderer.getPageBitmap1().getWidth() + renderer.getPageBitmap2().getWidth() + marginX + columnGap + columnSpacing;
    }
    /**
     * Sets the density used by the renderers and canvases of the group about to be drawn.
     */
    private void applyPdfDensity() {
        setDensity(440);
    }
    /**
     * Opens a page from the shared pageInfo and points canvas at it. The renderer only supplies
     * card widths to setupCanvas.
     */
    private void startPdfPage(TicketRenderer renderer) {
        page = pdfDocument.startPage(pageInfo);
        canvas = page.getCanvas();
        setupCanvas(renderer, canvas);
    }
    public int getDensity() {
        return newDensity;
    }
    public int getPdfState() {
        return pdfState;
    }
    public void setPdfState(int state) {
        pdfState = state;
    }
    public void setActionModeState(int actionModeState) {
        this.actionModeState = actionModeState;
    }
    
    /**
     * Starts the action mode on the first toggle. startActionMode calls onCreateActionMode, which
     * shows the action buttons.
     */
    private void toggleSelection(int position) {
        try {
            if (actionMode == null) {
                actionMode = requireActivity().startActionMode(actionModeCallback);
            }
            DuplaSenaFragment2.this.updateSelection(position);
        } catch (Exception q) {
            q.printStackTrace();
        }
    }

    /**
     * Toggles one row and retitles the mode: 1 gives "1 Selecionado" and 3 gives "3 Selecionados".
     * 0 finishes the mode, which clears the selection.
     */
    private void updateSelection(int position) {
        gameAdapter.toggleSelection(position);
        int count = gameAdapter.getSelectedCount();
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
    public String getContestNumber() {
        return contestNumber;
    }
    public void setContestNumber(String contestNumber) {
        this.contestNumber = contestNumber;
    }
    /**
     * Sends both number lists and the draw JSON to the report. The casts hold because drawNumbers1
     * and drawNumbers2 are created as ArrayList.
     */
    private void openReport() {
        try {
            String drawString = currentDraw.toJson();
            Intent i = new Intent(getActivity(), Relatorio_Dupla.class);
            i.putStringArrayListExtra("dezenassorteio", (ArrayList<String>) drawNumbers1);
            i.putStringArrayListExtra("dezenassorteio2", (ArrayList<String>) drawNumbers2);
            i.putExtra("my_obj",drawString);
            startActivity(i);
        } catch (Exception h) {
            h.printStackTrace();
        }
    }


    /**
     * Attaches the listener for the draw with the last key and repaints the same way
     * fetchDrawResult does. It sets resultQuery and resultListener so the listener can later be
     * removed.
     */
    private void loadLatestDraw() {
        databaseReference = DatabaseProvider.getInstance();
        // orderByKey with limitToLast(1) keeps one child. If a later draw is added, it arrives
        // through onChildAdded and replaces the one on screen.
        resultQuery = databaseReference.child("duplasena").orderByKey().limitToLast(1);
        resultListener = resultQuery.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@androidx.annotation.NonNull DataSnapshot dataSnapshot, String prevKey) {
                currentDraw = dataSnapshot.getValue(DuplaSena.class);
                Objects.requireNonNull(currentDraw);
                // Both lists need at least six numbers; with fewer, this callback throws
                // IndexOutOfBoundsException.
                mainNumber1.setText(currentDraw.getConcurso().getDezenas_1().get(0));
                mainNumber2.setText(currentDraw.getConcurso().getDezenas_1().get(1));
                mainNumber3.setText(currentDraw.getConcurso().getDezenas_1().get(2));
                mainNumber4.setText(currentDraw.getConcurso().getDezenas_1().get(3));
                mainNumber5.setText(currentDraw.getConcurso().getDezenas_1().get(4));
                mainNumber6.setText(currentDraw.getConcurso().getDezenas_1().get(5));
                bonusNumber1.setText(currentDraw.getConcurso().getDezenas_2().get(0));
                bonusNumber2.setText(currentDraw.getConcurso().getDezenas_2().get(1));
                bonusNumber3.setText(currentDraw.getConcurso().getDezenas_2().get(2));
                bonusNumber4.setText(currentDraw.getConcurso().getDezenas_2().get(3));
                bonusNumber5.setText(currentDraw.getConcurso().getDezenas_2().get(4));
                bonusNumber6.setText(currentDraw.getConcurso().getDezenas_2().get(5));
                drawDateText.setText("Data: " + currentDraw.getConcurso().getData());
                contestNumberText.setText("Concurso: " + currentDraw.getConcurso().getNumero());
                setContestNumber(currentDraw.getConcurso().getNumero());
                drawNumbers1.clear();
                drawNumbers2.clear();
                drawNumbers1.addAll(currentDraw.getConcurso().getDezenas_1());
                drawNumbers2.addAll(currentDraw.getConcurso().getDezenas_2());
                gameAdapter.setDuplaSena(currentDraw);
                gameAdapter.notifyDataSetChanged();
            }

            @Override
            public void onChildChanged(@androidx.annotation.NonNull DataSnapshot dataSnapshot, String prevKey) {
                currentDraw = dataSnapshot.getValue(DuplaSena.class);
                Objects.requireNonNull(currentDraw);
                mainNumber1.setText(currentDraw.getConcurso().getDezenas_1().get(0));
                mainNumber2.setText(currentDraw.getConcurso().getDezenas_1().get(1));
                mainNumber3.setText(currentDraw.getConcurso().getDezenas_1().get(2));
                mainNumber4.setText(currentDraw.getConcurso().getDezenas_1().get(3));
                mainNumber5.setText(currentDraw.getConcurso().getDezenas_1().get(4));
                mainNumber6.setText(currentDraw.getConcurso().getDezenas_1().get(5));
                bonusNumber1.setText(currentDraw.getConcurso().getDezenas_2().get(0));
                bonusNumber2.setText(currentDraw.getConcurso().getDezenas_2().get(1));
                bonusNumber3.setText(currentDraw.getConcurso().getDezenas_2().get(2));
                bonusNumber4.setText(currentDraw.getConcurso().getDezenas_2().get(3));
                bonusNumber5.setText(currentDraw.getConcurso().getDezenas_2().get(4));
                bonusNumber6.setText(currentDraw.getConcurso().getDezenas_2().get(5));
                drawDateText.setText("Data: " + currentDraw.getConcurso().getData());
                contestNumberText.setText("Concurso: " + currentDraw.getConcurso().getNumero());
                setContestNumber(currentDraw.getConcurso().getNumero());
                drawNumbers1.clear();
                drawNumbers2.clear();
                drawNumbers1.addAll(currentDraw.getConcurso().getDezenas_1());
                drawNumbers2.addAll(currentDraw.getConcurso().getDezenas_2());
                gameAdapter.setDuplaSena(currentDraw);
                gameAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@androidx.annotation.NonNull DatabaseError databaseError) {

            }

            @Override
            public void onChildRemoved(@androidx.annotation.NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@androidx.annotation.NonNull DataSnapshot dataSnapshot, String prevKey) {

            }
        });
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recycler);
        emptyText = view.findViewById(R.id.emptyText);
        mainNumber1 = view.findViewById(R.id.ballview);
        mainNumber2 = view.findViewById(R.id.ballview2);
        mainNumber3 = view.findViewById(R.id.ballview3);
        mainNumber4 = view.findViewById(R.id.ballview4);
        mainNumber5 = view.findViewById(R.id.ballview5);
        mainNumber6 = view.findViewById(R.id.ballview6);
        bonusNumber1 = view.findViewById(R.id.ballview12);
        bonusNumber2 = view.findViewById(R.id.ballview22);
        bonusNumber3 = view.findViewById(R.id.ballview32);
        bonusNumber4 = view.findViewById(R.id.ballview42);
        bonusNumber5 = view.findViewById(R.id.ballview52);
        bonusNumber6 = view.findViewById(R.id.ballview62);
        contestNumberText = view.findViewById(R.id.concurso);
        drawDateText = view.findViewById(R.id.data);
        gamesCard = view.findViewById(R.id.card);
        fabPrint = view.findViewById(R.id.fab_print);
        fabInstructions = view.findViewById(R.id.fab_instructions);
        fabSelectAll = view.findViewById(R.id.fab_selectall);
        fabDelete = view.findViewById(R.id.fab_delete);
        fabShare = view.findViewById(R.id.fab_share);
    }
    /**
     * The adapter receives gameList and the two draw lists by reference at construction, so this
     * must run before anything notifies gameAdapter.
     */
    private void setupRecyclerView() {
        gameAdapter = new DuplaAdapter(getActivity(), gameList, drawNumbers1, drawNumbers2);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(gameAdapter);
        gameAdapter.notifyDataSetChanged();
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reloads saved games synchronously each time the fragment resumes, so games added on
            // other screens appear on return.
            reloadGames();
        } catch (Exception gd){
            gd.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Accepts what Integer.parseInt accepts: "07" and "+5" pass, while "", "1:" and values beyond
     * the int range fail.
     */
    public boolean isNumeric(String strNum) {
        try {
            Integer.parseInt(strNum);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    /**
     * A valid game has 6 to 15 numbers, each from 1 to 50, with no repeats, and every check runs
     * even after one has failed. For example, [5, 10, 15, 20, 25, 25] fails on the duplicate and
     * [0, 1, 2, 3, 4, 5] fails on the range.
     */
    public boolean isValidGame(List game) {
        int game_size = game.size();
        boolean valid = true;
        // Check for quantity
        if (game_size < 6 || game_size > 15) {
            valid = false;
        }
        // Then for ranges
        for (int value : (List<Integer>) game) {
            if (value < 1 || value > 50) {
                valid = false;
                break;
            }
        }
        // Then for duplicates
        for (int y = 0; y < game.size(); y++) {
            for (int x = y + 1; x < game.size(); x++) {
                if (game.get(y).equals(game.get(x))) {
                    valid = false;
                }
            }
        }
        // Return boolean value - if game is valid or not
        return valid;
    }
    /**
     * Reads the URI line by line, keeps the lines that form a valid game and stores them in a new
     * gameSet with id 254. importedGameLists and gameSet are replaced before reading starts, even
     * if reading later fails.
     */
    private void parseGamesFromUri(Uri uri) throws IOException {
        importedGameLists.clear();
        gameSet = new DesModel();
        //Get content resolver and open input stream from game text file
        ContentResolver cr = requireActivity().getContentResolver();
        InputStream inputStream = cr.openInputStream(uri);
        BufferedReader r = new BufferedReader(new InputStreamReader(inputStream));

        String line; //For each line, split into String array, remove all spaces,'-' and commas so that only numeric values remain
        while ((line = r.readLine()) != null) {
            // Splits on any single whitespace, comma or hyphen, and isNumeric drops empty tokens
            // and words. For example, "Jogo 1: 05 10-15,20 25 30" keeps 5, 10, 15, 20, 25 and 30,
            // since "1:" is not numeric.
            String[] listString = line.split("\\s|,|-");
            //Create temp list
            List tempList = new ArrayList<>();
            //Check each item in the array if is numeric & add to temp list
            for (String s : listString) {
                if (isNumeric(s)) {
                    int game_number = Integer.parseInt(s);
                    tempList.add(game_number);
                }
            }
            //Check temp list for valid game - if yes, add to importedGameLists
            if (isValidGame(tempList)) {
                // A line with any invalid number is dropped whole rather than trimmed.
                importedGameLists.add(tempList);
            }
        }
        gameSet.setQuadano(importedGameLists);
        gameSet.setId(254);
        inputStream.close();
        r.close();
    }
}
