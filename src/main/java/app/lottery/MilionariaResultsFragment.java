/*
 * Shows the latest draw read from a Firebase Realtime Database node next to the user's saved games
 * from a local database, and lets the user step to the previous or next draw. Tapping a card opens
 * an action mode in which selected games can be deleted, shared as text or a file, or drawn into a
 * PDF that is saved through the system picker or shared. Games can also be exported to a text file
 * and imported from a text file or the clipboard, and imported games are sent on to another screen
 * as JSON. Slow steps run on plain threads behind a LoadingDialog and return to the main thread
 * through uiHandler or a Handler made on it. The PDF path keeps its progress in fields
 * (pdfDocument, pageInfo, currentPage, pageCanvas, cardsOnPage, the paints), so those must be set
 * up in the order createPdfInBackground uses before any page is drawn.
 */
package app.lottery;

import app.util.AppUtils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.Query;
import com.google.firebase.database.DatabaseError;
import database.DatabaseProvider;
import app.util.LoadingDialog;
import app.util.ViewAnimations;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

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
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import based.GroupedItems;
import based.JogoMilionaria;
import based.LotteryDbHelper;
import based.PrizeAdapter;
import based.TicketRenderer3;

import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.Relatorio_Milionaria;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import activity.contract.DocumentContract;


import quadano.DesModel;
import quadano.ListaDesdobradosMilionaria;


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

import model.milionaria.Milionaria;

/**
 * Implements OnItemSelectedListener only for the paper-size spinner in the PDF instructions
 * dialog; showInstructionsDialog registers this fragment on that spinner.
 */
public class MilionariaResultsFragment extends Fragment implements AdapterView.OnItemSelectedListener {
    // Constantes e estado da seleção
    private final int selectionNone = 0;
    private final int selectionSingle = 1;
    /**
     * Backing list handed to the adapter. It is final and is only cleared and refilled in place,
     * so the adapter always sees the same list object; the refill after a background read is
     * posted to the main thread.
     */
    private final List cardsList = new ArrayList();
    private int selectedCount = 0;
    // Elementos de UI
    private RecyclerView gamesList;
    private TextView emptyText;
    private CardView resultCard;
    DesModel gameModel;
    Spinner paperSpinner;

    private PrizeAdapter gamesAdapter;
    Milionaria contest;
    PdfDocument pdfDocument;
    PdfDocument.PageInfo pageInfo;
    PdfDocument.Page currentPage;
    Paint plainPaint, textPaint, rightLabelPaint, centerLabelPaint;
    BitmapFactory.Options bitmapOptions;
    private DatabaseReference databaseReference;
    private Query resultQuery;
    private ChildEventListener resultListener;
    /**
     * Separator placed between numbers in exported and shared text. It starts as a space and is
     * replaced only when the "separadordezenas" preference reads "virgula" or "espaco"; any other
     * value keeps the last separator used.
     */
    String ballSeparator = " ";
    /**
     * Holds the "mostranomejogo" preference; buildShareText adds a "Nome:" line per game only when
     * it equals "checado".
     */
    String showNameFlag = "";
    /**
     * Parallel lists filled by parseImportedFile: entry i of resultGames holds the Integer numbers
     * of one valid line and entry i of resultDescriptions holds that line's clover strings.
     */
    List resultGames = new ArrayList();
    List resultDescriptions = new ArrayList();
    Uri pdfUri = null;

    // Observers
    ActivityResultLauncher pdfLauncher = registerForActivityResult(new DocumentContract(), new ActivityResultCallback() {
        @Override
        public void onActivityResult(Object o) {
            handleResult((ActivityResult) o);
        }
        public void handleResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                try {
                    // The loading dialog stays up until onSaveComplete dismisses it on the main
                    // thread.
                    LoadingDialog loading = new LoadingDialog(true);
                    loading.show(requireActivity().getSupportFragmentManager(), "0");
                    Intent returnIntent = result.getData();
                    Objects.requireNonNull(returnIntent);
                    Uri pdfUri = returnIntent.getData();
                    // Writing the document can take a while, so it happens off the main thread;
                    // the lambda captures the local pdfUri, not the field of the same name.
                    new Thread(() -> writePdfInBackground(pdfUri, loading, returnIntent)).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        private void writePdfInBackground(Uri pdfUri, LoadingDialog loading, Intent returnIntent) {
            try {
                Objects.requireNonNull(pdfUri);
                // try-with-resources closes the output stream before the document itself is closed
                // below.
                try (OutputStream out = requireActivity().getContentResolver().openOutputStream(pdfUri)) {
                    pdfDocument.writeTo(out);
                }
                pdfDocument.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Posted even after an IOException, so the loading dialog is always dismissed and the
            // action mode ended.
            uiHandler.post(() -> onSaveComplete(loading, returnIntent, pdfUri));
        }
        private void onSaveComplete(LoadingDialog loading, Intent returnIntent, Uri pdfUri) {
            loading.dismiss();
            // The notification's tap intent opens the saved URI as application/pdf with read
            // permission granted.
            Intent viewIntent = pdfViewIntent(returnIntent.getData());
            Objects.requireNonNull(pdfUri);
            // Uses notification id 866, which differs from the 867 used for text exports, so the
            // two notifications do not replace each other.
            notifySaved(viewIntent, "Arquivo salvo com sucesso", "Disponível em " + pdfUri.getLastPathSegment(), 866);
            awaitingResult = false;
            if (actionMode != null) actionMode.finish();
        }
    });
    /**
     * Numbers and clovers of the displayed draw. They are refilled in place on each database
     * callback, handed to the adapter at creation and sent to the report screen.
     */
    List mainNumbers = new ArrayList();
    List cloverNumbers = new ArrayList();
    // Bindings de UI
    public TextView contestLabel;
    public TextView dateLabel;
    public CheckedTextView drawnBall1;
    public CheckedTextView drawnBall2;
    public CheckedTextView drawnBall3;
    public CheckedTextView drawnBall4;
    public CheckedTextView drawnBall5;
    public CheckedTextView drawnBall6;
    public TextView clover1Label;
    public TextView clover2Label;
    private String contestNumber;
    private FloatingActionButton reportFab;
    private FloatingActionButton helpFab;
    private FloatingActionButton shareFab;
    private FloatingActionButton selectAllFab;
    private FloatingActionButton deleteFab;
    // Modelos e banco
    private List savedGames;
    // Action Mode
    private ActionMode actionMode;
    private ActionModeCallback actionCallback;
    private AlertDialog instructionsDialog;
    // Import/Export
    /*Quando o aplicativo abrir um documento do storage*/
    ActivityResultLauncher importLauncher = registerForActivityResult(new DocumentContract(), result -> onImportResult((ActivityResult) result));
    /*Salvar uri de texto*/
    ActivityResultLauncher exportLauncher = registerForActivityResult(new DocumentContract(), result -> onExportResult((ActivityResult) result));
    /**
     * A no-argument Handler binds to the looper of the thread that builds the fragment; worker
     * threads post their UI updates through it.
     */
    private final Handler uiHandler = new Handler();

    // Campos de geração de PDF
    String paperSize = "";
    /**
     * Passed to PageInfo.Builder as (pageHeight, pageWidth), so each PDF page is 595 wide by 842
     * tall, a portrait page.
     */
    int pageWidth = 842, pageHeight = 595;
    /**
     * cardsOnPage is 0 only until the first page of a document is started; drawGroup uses it to
     * tell the first group of a PDF from later groups.
     */
    int pageCount = 0, spareCounter = 0, cardsOnPage = 0;
    /**
     * Every combined card bitmap is drawn at (leftMargin, topMargin), that is (30, 20), on the
     * page canvas.
     */
    int leftMargin = 30, secondColumnX = 0, thirdColumnX = 0;
    int topMargin = 20;
    int columnGap = 12;
    private Canvas pageCanvas;
    /**
     * Initial density value; setDefaultDensity sets it to 440 at the start of each drawGroup,
     * before any renderer or canvas reads it.
     */
    int pdfDensity = 458;
    int columnGap2 = 12;
    boolean awaitingResult = false;

    /**
     * Runs on the main thread after the worker has removed the games: it refreshes the list, ends
     * the action mode and re-checks whether any game remains.
     */
    private void finishDeletion(LoadingDialog loading, ActionMode mode) {
        Toast.makeText(getActivity(), " Os jogos selecionados foram apagados! ", Toast.LENGTH_SHORT).show();
        loading.dismiss();
        gamesAdapter.notifyDataSetChanged();
        mode.finish();
        updateEmptyState();
    }

    /**
     * Walks the positions from last to first; if they are in ascending order, removing the higher
     * positions first keeps each lower position pointing at the same game.
     */
    private void deleteGames(List selectedPositions, LoadingDialog loading, ActionMode mode) {
        for (int i = selectedPositions.size() - 1; i >= 0; i--) {
            gamesAdapter.removerJogo((int) selectedPositions.get(i), getActivity());
        }
        // Adapter notifications and the toast must happen on the main thread, so the rest is
        // posted.
        uiHandler.post(() -> finishDeletion(loading, mode));
    }

    /**
     * The selected positions are read on the main thread before the worker starts, so a later
     * change in selection does not affect this deletion.
     */
    private void onDeleteConfirmed(ActionMode mode, DialogInterface dialog, int which) {
        List selectedPositions = gamesAdapter.getPosicoesSelecionadas();
        LoadingDialog loading = new LoadingDialog(true);
        loading.show(requireActivity().getSupportFragmentManager(), "0");
        new Thread(() -> deleteGames(selectedPositions, loading, mode)).start();
    }

    /**
     * Cancelling also ends the action mode, which clears the selection through the callback's
     * onDestroyActionMode.
     */
    private void onDeleteCancelled(ActionMode mode, DialogInterface dialog, int which) {
        Toast.makeText(getActivity(), " Cancelado ", Toast.LENGTH_SHORT).show();
        mode.finish();
    }

    private void onCancelClicked(View v) {
        awaitingResult = false;
        instructionsDialog.dismiss();
    }

    /**
     * Mode 1 builds the PDF and then opens the system picker to choose where to save it.
     */
    private void onSaveClicked(View v) {
        try {
            generatePdf(1);
            instructionsDialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Erro desconhecido!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Mode 0 builds the PDF, writes it to app storage and opens the share chooser.
     */
    private void onSharePdfChosen(View v) {
        try {
            generatePdf(0);
            instructionsDialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Erro desconhecido!", Toast.LENGTH_LONG).show();
        }
    }

    private void onInstructionsCancelled(DialogInterface dialog) {
        awaitingResult = false;
    }

    /**
     * Runs on the main thread after loadSavedGames. With at least one saved game it asks the user
     * for a new plain-text document whose title carries the current time; an empty list only shows
     * a toast.
     */
    private void startExportGames(LoadingDialog loading) {
        loading.dismiss();
        if (savedGames.size() > 0) {
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            intent.putExtra(Intent.EXTRA_TITLE, "maisMilBackup" + System.currentTimeMillis());
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("text/plain");
            exportLauncher.launch(intent);
        } else
            Toast.makeText(getActivity(), "A lista tá vazia!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads all saved games on a worker thread into savedGames, which exportGamesText reads later,
     * then returns to the main thread.
     */
    private void loadSavedGames(LoadingDialog loading) {
        savedGames = new ArrayList<>();
        LotteryDbHelper db = LotteryDbHelper.getInstance(getActivity());
        savedGames.addAll(db.getMilionariaJogos());
        uiHandler.post(() -> startExportGames(loading));
    }

    // Atualiza a lista após o carregamento em segundo plano
    private void refreshGames() {
        gamesAdapter.notifyDataSetChanged();
    }

    /**
     * This reads the database off the UI thread. Replacing the list the adapter reads and the
     * notify call are posted back.
     */
    private void replaceGames(LotteryDbHelper db) {
        // Runs on the worker thread; only the read happens here.
        List games = db.getMilionariaJogos();
        uiHandler.post(() -> {
            cardsList.clear();
            cardsList.addAll(games);
            refreshGames();
        });
    }

    /**
     * Dismisses the loading dialog and opens the split-games list with gameModel as JSON. If
     * toJson throws, the activity still starts without the "my_obj" extra.
     */
    private void openSplitsScreen(LoadingDialog loading) {
        loading.dismiss();
        Intent resultsIntent = new Intent();
        resultsIntent.setClass(requireActivity(), ListaDesdobradosMilionaria.class);
        try {
            resultsIntent.putExtra("my_obj", gameModel.toJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(resultsIntent);
    }

    // Recarrega jogos do banco
    private void reloadGames() {
        try {
            LotteryDbHelper freshDb = LotteryDbHelper.getInstance(getActivity());
            cardsList.clear();
            cardsList.addAll(freshDb.getMilionariaJogos());
            gamesAdapter.notifyDataSetChanged();
            updateEmptyState();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Worker-thread part of a file import: parses the chosen file into gameModel, then opens the
     * result screen through the Handler made on the main thread.
     */
    private void importFromUri(Uri uri, Handler handler, LoadingDialog loading) {
        parseImportedFile(uri);
        handler.post(() -> openSplitsScreen(loading));
    }

    /**
     * Queries the "milionaria" node for the entry matching contestNumber. The listener of the
     * previous query is removed first, so updates from older queries cannot overwrite the display.
     */
    private void loadContest(String contestNumber) {
        // Dropping the old listener first means only the newly requested draw can update the
        // views.
        removeResultListener();
        databaseReference = DatabaseProvider.getInstance();
        // orderByKey plus equalTo selects the single child whose key equals contestNumber; if none
        // exists, no callback fires and the display keeps the previous draw.
        resultQuery = databaseReference.child("milionaria")
                .orderByKey().equalTo(contestNumber);
        resultListener = resultQuery.addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }

                    // Expects at least six numbers in getDezenas and two in getDezenas2; fewer
                    // would throw from get. A missing value fails at requireNonNull.
                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
                        contest = dataSnapshot.getValue(Milionaria.class);
                        Objects.requireNonNull(contest);
                        drawnBall1.setText(contest.getConcurso().getDezenas().get(0));
                        drawnBall2.setText(contest.getConcurso().getDezenas().get(1));
                        drawnBall3.setText(contest.getConcurso().getDezenas().get(2));
                        drawnBall4.setText(contest.getConcurso().getDezenas().get(3));
                        drawnBall5.setText(contest.getConcurso().getDezenas().get(4));
                        drawnBall6.setText(contest.getConcurso().getDezenas().get(5));
                        clover1Label.setText(contest.getConcurso().getDezenas2().get(0));
                        clover2Label.setText(contest.getConcurso().getDezenas2().get(1));
                        dateLabel.setText("Data: " + contest.getConcurso().getData());
                        contestLabel.setText("Concurso: " + contest.getConcurso().getNumero());
                        // The stored number is what the previous and next menu items step from, so
                        // it must follow every displayed draw.
                        setContestNumber(contest.getConcurso().getNumero());
                        // The lists are refilled in place because the adapter and the report
                        // screen read these same list objects.
                        mainNumbers.clear();
                        mainNumbers.addAll(contest.getConcurso().getDezenas());
                        cloverNumbers.clear();
                        cloverNumbers.addAll(contest.getConcurso().getDezenas2());
                        setContest(contest);
                        gamesAdapter.setResultado(contest);
                        gamesAdapter.notifyDataSetChanged();
                    }

                    // Same updates as onChildAdded, run when the stored draw changes while it is
                    // shown.
                    @Override
                    public void onChildChanged(DataSnapshot snapshot, String previousChildKey) {
                        contest = snapshot.getValue(Milionaria.class);
                        drawnBall1.setText(contest.getConcurso().getDezenas().get(0));
                        drawnBall2.setText(contest.getConcurso().getDezenas().get(1));
                        drawnBall3.setText(contest.getConcurso().getDezenas().get(2));
                        drawnBall4.setText(contest.getConcurso().getDezenas().get(3));
                        drawnBall5.setText(contest.getConcurso().getDezenas().get(4));
                        drawnBall6.setText(contest.getConcurso().getDezenas().get(5));
                        clover1Label.setText(contest.getConcurso().getDezenas2().get(0));
                        clover2Label.setText(contest.getConcurso().getDezenas2().get(1));
                        dateLabel.setText("Data: " + contest.getConcurso().getData());
                        contestLabel.setText("Concurso: " + contest.getConcurso().getNumero());
                        setContestNumber(contest.getConcurso().getNumero());
                        mainNumbers.clear();
                        mainNumbers.addAll(contest.getConcurso().getDezenas());
                        cloverNumbers.clear();
                        cloverNumbers.addAll(contest.getConcurso().getDezenas2());
                        setContest(contest);
                        gamesAdapter.setResultado(contest);
                        gamesAdapter.notifyDataSetChanged();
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
     * On RESULT_OK shows a loading dialog and parses the picked text file on a worker thread; any
     * other result code does nothing.
     */
    private void onImportResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                LoadingDialog loading = new LoadingDialog(true);
                loading.show(requireActivity().getSupportFragmentManager(), "0");
                Intent data = result.getData();
                Objects.requireNonNull(data);
                Uri uri = data.getData();
                // Created here on the main thread so the worker's post lands back on it.
                Handler handler = new Handler();
                new Thread(() -> importFromUri(uri, handler, loading)).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True only when Integer.parseInt accepts the token; empty tokens from consecutive separators
     * return false. Example: "07" gives true, "TR1" gives false.
     */
    public boolean isNumber(String s) {
        try {
            Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return false;
        }

        return true;
    }

    /**
     * A game is valid with 6 to 12 numbers, each from 1 to 50, none repeated. Example: [3, 11, 27,
     * 33, 41, 50] passes; adding 51 or a second 3 fails.
     */
    public boolean isValidGame(List list) {
        if (list.size() < 6 || list.size() > 12) {
            return false; // Verifica se o tamanho do jogo é válido
        }

        // The cast relies on parseImportedFile filling the list with Integer values; unboxing
        // another type would throw.
        for (int number : (List<Integer>) list) {
            if (number < 1 || number > 50) {
                return false; // Verifica se todos os números estão entre 1 e 50
            }
        }

        //Valida uma lista sem números repetidos
        for (int i = 0; i < list.size(); i++) {
            for (int j = i + 1; j < list.size(); j++) {
                if (list.get(i).equals(list.get(j))) {
                    return false; // Números repetidos encontrados
                }
            }
        }

        return true; // O jogo é válido
    }

    /**
     * Clovers must be distinct and number 2 to 6. Strings are compared with equals, so "1" and "1"
     * count as a repeat.
     */
    public boolean hasUniqueClovers(List list) {
        int listSize = list.size();

        //Valida uma lista sem números repetidos
        for (int i = 0; i < list.size(); i++) {
            for (int j = i + 1; j < list.size(); j++) {
                if (list.get(i).equals(list.get(j))) {
                    return false; // Números repetidos encontrados
                }
            }
        }

        return listSize >= 2 && listSize <= 6;
    }

    /**
     * Joins each inner list with commas and the groups with semicolons. Example:
     * [["1","3"],["2","4","6"]] gives "1,3;2,4,6". Inner lists must hold strings for String.join
     * to accept them.
     */
    public String joinDescriptions(List list) {
        List stringList = new ArrayList();
        for (List innerList : (List<List>) list) {
            stringList.add(String.join(",", innerList));
        }
        return String.join(";", stringList);
    }

    /**
     * Each line of the file is one game: number tokens become main numbers and "TR1" to "TR6"
     * become clovers. The result replaces resultGames and resultDescriptions and is stored in a
     * new gameModel.
     */
    private void parseImportedFile(Uri uri) {
        try {
            resultGames.clear();
            resultDescriptions.clear();
            gameModel = new DesModel();
            InputStream inputStream = requireActivity().getContentResolver().openInputStream(uri);
            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
            String line;

            while ((line = br.readLine()) != null) {
                // Splits on any single whitespace, comma or hyphen. Example: "01,05 12-23 34 45
                // TR1 TR3" gives numbers [1,5,12,23,34,45] and clovers ["1","3"], a valid line.
                String[] tokens = line.split("\\s|,|-");
                List numbers = new ArrayList();
                List clovers = new ArrayList();
                for (String token : tokens) {
                    if (isNumber(token)) {
                        numbers.add(Integer.valueOf(token));
                    }
                    // Tokens that are neither numbers nor one of the six clover labels, such as
                    // "TR7" or words, are ignored.
                    if (!isNumber(token)) {

                        switch (token) {
                            case "TR1":
                                clovers.add("1");
                                break;
                            case "TR2":
                                clovers.add("2");
                                break;
                            case "TR3":
                                clovers.add("3");
                                break;
                            case "TR4":
                                clovers.add("4");
                                break;
                            case "TR5":
                                clovers.add("5");
                                break;
                            case "TR6":
                                clovers.add("6");
                                break;
                        }


                    }
                }
                // A line is kept only when both its numbers and its clovers pass; otherwise the
                // whole line is dropped, which also drops blank lines.
                if (isValidGame(numbers) && hasUniqueClovers(clovers)) {
                    resultGames.add(numbers);
                    resultDescriptions.add(clovers);
                }
            }
            // The model gets the kept games and their clovers as one joined string, in the same
            // order.
            gameModel.setQuadano(resultGames);
            gameModel.setDescricao(joinDescriptions(resultDescriptions));
            gameModel.setId(254);

            inputStream.close();
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Main-thread end of an export: dismisses the loading dialog and shows notification 867, which
     * opens the written text file when tapped.
     */
    private void onExportSaved(LoadingDialog loading, Intent returnIntent, Uri fileUri) {
        loading.dismiss();
        notifyExported(textViewIntent(returnIntent.getData()), "Jogos exportados com sucesso!", "Salvo em " + fileUri, 867);
    }

    /**
     * Writes every saved game as one line, in the same token format parseImportedFile reads, so an
     * exported file can be imported again.
     */
    private void exportGamesText(Uri uri, Handler handler, LoadingDialog loading, Intent returnIntent) {
        try {
            String ballSeparatorFlag = AppUtils.getPrefString(requireActivity(), "separadordezenas", "separadordezenas");
            showNameFlag = AppUtils.getPrefString(requireActivity(), "mostranomejogo", "mostranomejogo");
            // Only "virgula" and "espaco" change the separator.
            if (ballSeparatorFlag.equals("virgula")) {
                ballSeparator = ",";
            } else if (ballSeparatorFlag.equals("espaco")) {
                ballSeparator = " ";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The two leading newlines are removed by the trim in writeToUri, so the file starts with
        // the first game.
        StringBuilder saveDataTxt = new StringBuilder("\n\n");
        List games = savedGames;
        for (int i = 0; i < games.size(); i++) {
            // Example with a comma separator: numbers ["01","05","12","23","34","45"] and clovers
            // ["1","3"] give the line "01,05,12,23,34,45 TR1,TR3".
            for (int j = 0; j < ((JogoMilionaria) games.get(i)).getListaDz().size(); j++) {
                if (j == ((JogoMilionaria) games.get(i)).getListaDz().size() - 1) {
                    saveDataTxt.append((String) ((JogoMilionaria) games.get(i)).getListaDz().get(j));
                } else {
                    saveDataTxt.append((String) ((JogoMilionaria) games.get(i)).getListaDz().get(j)).append(ballSeparator);
                }
            }
            saveDataTxt.append(" ");
            for (int k = 0; k < ((JogoMilionaria) games.get(i)).getListaTr().size(); k++) {
                if (k == ((JogoMilionaria) games.get(i)).getListaTr().size() - 1) {
                    saveDataTxt.append("TR" + (String) ((JogoMilionaria) games.get(i)).getListaTr().get(k));
                } else {
                    saveDataTxt.append("TR" + (String) ((JogoMilionaria) games.get(i)).getListaTr().get(k)).append(ballSeparator);
                }
            }
            saveDataTxt.append("\n");
        }
        // The picker result must carry a URI; a null one throws here on the worker thread.
        Objects.requireNonNull(uri);
        writeToUri(uri, saveDataTxt);
        handler.post(() -> onExportSaved(loading, returnIntent, uri));
    }

    /**
     * On RESULT_OK writes savedGames, loaded earlier by loadSavedGames, to the chosen URI on a
     * worker thread.
     */
    private void onExportResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                LoadingDialog loading = new LoadingDialog(true);
                loading.show(requireActivity().getSupportFragmentManager(), "0");
                Intent data = result.getData();
                Objects.requireNonNull(data);
                Uri uri = data.getData();
                Handler handler = new Handler();
                new Thread(() -> exportGamesText(uri, handler, loading, data)).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on a worker thread and appends the selected games to saveDataTxt in the same line
     * format as the export, with an optional name line before each game.
     */
    private void buildShareText(StringBuilder saveDataTxt, LoadingDialog loading) {
        List games = gamesAdapter.getJogosSelecionados();
        for (int i = 0; i < games.size(); i++) {
            if (showNameFlag.equals("checado")) {
                saveDataTxt.append("Nome: ");
                saveDataTxt.append(((JogoMilionaria) games.get(i)).getNome());
                saveDataTxt.append("\n");
            }
            for (int j = 0; j < ((JogoMilionaria) games.get(i)).getListaDz().size(); j++) {
                if (j == ((JogoMilionaria) games.get(i)).getListaDz().size() - 1) {
                    saveDataTxt.append((String) ((JogoMilionaria) games.get(i)).getListaDz().get(j));
                } else {
                    saveDataTxt.append((String) ((JogoMilionaria) games.get(i)).getListaDz().get(j)).append(ballSeparator);
                }
            }
            saveDataTxt.append(" ");
            for (int k = 0; k < ((JogoMilionaria) games.get(i)).getListaTr().size(); k++) {
                if (k == ((JogoMilionaria) games.get(i)).getListaTr().size() - 1) {
                    saveDataTxt.append("TR" + (String) ((JogoMilionaria) games.get(i)).getListaTr().get(k));
                } else {
                    saveDataTxt.append("TR" + (String) ((JogoMilionaria) games.get(i)).getListaTr().get(k)).append(ballSeparator);
                }
            }
            saveDataTxt.append("\n");
        }
        // Only the dismissal needs the main thread; the text stays in the builder the share dialog
        // holds.
        uiHandler.post(loading::dismiss);
    }

    /**
     * Clipboard import: the text is written to a file in app storage and parsed by the same code
     * as a file import.
     */
    private void importClipboard(ClipboardManager clipboard, LoadingDialog loading) {
        if (clipboard.hasPrimaryClip()) {
            ClipData primaryClip = clipboard.getPrimaryClip();
            Objects.requireNonNull(primaryClip);
            // Only the first item of the clip is used.
            ClipData.Item item = primaryClip.getItemAt(0);
            // getText is null for non-text clips, which are skipped.
            CharSequence clipText = item.getText();
            if (clipText != null) {
                String text = clipText.toString();
                StringBuilder data = new StringBuilder(text);
                // If writing fails, the returned URI is null and parseImportedFile reports the
                // failure through its own catch.
                Uri file = writeShareFile(data);
                parseImportedFile(file);
            }
        }
        // Posted even when the clipboard is empty or not text, so the loading dialog is always
        // dismissed; openResultsList then reports zero games.
        uiHandler.post(() -> openResultsList(loading));
    }

    /**
     * Shows the draw with the last key in key order. It sets resultQuery and resultListener so
     * removeResultListener can later detach them.
     */
    private void loadLatestContest() {
        databaseReference = DatabaseProvider.getInstance();
        resultQuery = databaseReference.child("milionaria")
                .orderByKey().limitToLast(1);
        resultListener = resultQuery.addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }

                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
                        contest = dataSnapshot.getValue(Milionaria.class);
                        drawnBall1.setText(contest.getConcurso().getDezenas().get(0));
                        drawnBall2.setText(contest.getConcurso().getDezenas().get(1));
                        drawnBall3.setText(contest.getConcurso().getDezenas().get(2));
                        drawnBall4.setText(contest.getConcurso().getDezenas().get(3));
                        drawnBall5.setText(contest.getConcurso().getDezenas().get(4));
                        drawnBall6.setText(contest.getConcurso().getDezenas().get(5));
                        clover1Label.setText(contest.getConcurso().getDezenas2().get(0));
                        clover2Label.setText(contest.getConcurso().getDezenas2().get(1));
                        dateLabel.setText("Data: " + contest.getConcurso().getData());
                        contestLabel.setText("Concurso: " + contest.getConcurso().getNumero());
                        setContestNumber(contest.getConcurso().getNumero());
                        mainNumbers.clear();
                        mainNumbers.addAll(contest.getConcurso().getDezenas());
                        cloverNumbers.clear();
                        cloverNumbers.addAll(contest.getConcurso().getDezenas2());
                        setContest(contest);
                        gamesAdapter.setResultado(contest);
                        gamesAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onChildChanged(DataSnapshot snapshot, String previousChildKey) {
                        contest = snapshot.getValue(Milionaria.class);
                        drawnBall1.setText(contest.getConcurso().getDezenas().get(0));
                        drawnBall2.setText(contest.getConcurso().getDezenas().get(1));
                        drawnBall3.setText(contest.getConcurso().getDezenas().get(2));
                        drawnBall4.setText(contest.getConcurso().getDezenas().get(3));
                        drawnBall5.setText(contest.getConcurso().getDezenas().get(4));
                        drawnBall6.setText(contest.getConcurso().getDezenas().get(5));
                        clover1Label.setText(contest.getConcurso().getDezenas2().get(0));
                        clover2Label.setText(contest.getConcurso().getDezenas2().get(1));
                        dateLabel.setText("Data: " + contest.getConcurso().getData());
                        contestLabel.setText("Concurso: " + contest.getConcurso().getNumero());
                        setContestNumber(contest.getConcurso().getNumero());
                        mainNumbers.clear();
                        mainNumbers.addAll(contest.getConcurso().getDezenas());
                        cloverNumbers.clear();
                        cloverNumbers.addAll(contest.getConcurso().getDezenas2());
                        setContest(contest);
                        gamesAdapter.setResultado(contest);
                        gamesAdapter.notifyDataSetChanged();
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
     * Maps spinner text "2" to "5" to the same integer; any other text, including the initial
     * empty string, gives 0.
     */
    private int columnsForSize(String size) {
        switch (size) {
            case "2":
                return 2;
            case "3":
                return 3;
            case "4":
                return 4;
            case "5":
                return 5;
        }
        return 0;
    }


    /**
     * Toasts the number of imported games, or a "nothing here" message when none were valid, then
     * opens the list screen with gameModel as JSON.
     */
    private void openResultsList(LoadingDialog loading) {
        try {
            loading.dismiss();
            Intent resultsIntent = new Intent();
            resultsIntent.setClass(requireActivity(), ListaDesdobradosMilionaria.class);
            Toast toast;
            if (resultGames.size() > 0) {
                toast = Toast.makeText(getActivity(), resultGames.size() + " Jogo(s) encontrado(s)", Toast.LENGTH_SHORT);
            } else
                toast = Toast.makeText(getActivity(), "Ops, Nada aqui(", Toast.LENGTH_SHORT);
            toast.show();
            resultsIntent.putExtra("my_obj", gameModel.toJson());
            startActivity(resultsIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts saved games in the database: with any, the result card and report button are shown;
     * with none, only the empty text.
     */
    private void updateEmptyState() {
        try {
            LotteryDbHelper gamedb = LotteryDbHelper.getInstance(getActivity());
            if (gamedb.countMilionaria() > 0) {
                emptyText.setVisibility(View.GONE);
                resultCard.setVisibility(View.VISIBLE);
                reportFab.show();
            } else {
                emptyText.setVisibility(View.VISIBLE);
                resultCard.setVisibility(View.GONE);
                reportFab.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the user to pick an existing plain-text document; the result arrives in onImportResult.
     */
    private void launchImportPicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("text/plain");
        importLauncher.launch(intent);
    }

    private void onHelpClicked(View v) {
        showInstructionsDialog();
    }

    private void onSelectAllClicked(View v) {
        toggleSelectAll();
    }

    /**
     * Acts as a toggle: if every row is already selected it ends the action mode and clears the
     * selection, otherwise it selects all rows and updates the title.
     */
    private void toggleSelectAll() {
        try {
            // Example: with 5 rows and 5 selected, the tap clears the selection; with 3 of 5, it
            // selects all 5.
            if (gamesAdapter.getPosicoesSelecionadas().size() == gamesAdapter.getItemCount()) {
                actionMode.finish();
                gamesAdapter.limparSelecao();
                actionMode = null;
                setSelectedCount(0);
            } else {
                gamesAdapter.selecionarTodos();
                int qtdMarcados = gamesAdapter.getQuantidadeSelecionados();
                // The title uses the singular form only for a count of 1.
                if (qtdMarcados == 1) actionMode.setTitle(qtdMarcados + " Selecionado");
                else actionMode.setTitle(qtdMarcados + " Selecionados");
                actionMode.invalidate();
                setSelectedCount(selectionSingle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteClicked(View v) {
        confirmDelete(actionMode);
    }

    private void onShareClicked(View v) {
        shareGames();
    }

    /**
     * Opens the report only once a draw has set contestNumber; before any result arrives the
     * number is null, the call throws, and the same toast is shown from the catch.
     */
    private void onReportClicked(View v) {
        try {
            if (!getContestNumber().equals("")) {
                openReport();
            } else
                Toast.makeText(getActivity(), "Tente novamente mais tarde", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Tente novamente mais tarde", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the separator and name preferences, then builds the share text on a worker thread
     * while the share options dialog is shown on the main thread.
     */
    private void shareGames() {
        try {
            String ballSeparatorFlag = AppUtils.getPrefString(requireActivity(), "separadordezenas", "separadordezenas");
            showNameFlag = AppUtils.getPrefString(requireActivity(), "mostranomejogo", "mostranomejogo");
            if (ballSeparatorFlag.equals("virgula")) {
                ballSeparator = ",";
            } else if (ballSeparatorFlag.equals("espaco")) {
                ballSeparator = " ";
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                Toast.makeText(getActivity(), "Não foi possível compartilhar", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        try {
            StringBuilder saveDataTxt = new StringBuilder("\n\n");
            LoadingDialog loading = new LoadingDialog(true);
            loading.show(requireActivity().getSupportFragmentManager(), "0");
            // The worker appends to the same saveDataTxt that the option handler reads when the
            // user picks an option.
            new Thread(() -> buildShareText(saveDataTxt, loading)).start();

            AlertDialog.Builder shareDialog = new AlertDialog.Builder(getActivity());
            shareDialog.setCancelable(true);
            shareDialog.setTitle("Compartilhar").setItems(R.array.opcoescompart, (dialog, which) -> onShareOptionChosen(saveDataTxt, dialog, which));
            shareDialog.show();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Não foi possível compartilhar", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Option 0 sends the games as inline text wrapped in a header and footer; option 1 writes them
     * to a text file and sends that file as a stream.
     */
    private void onShareOptionChosen(StringBuilder saveDataTxt, DialogInterface dialog, int which) {
        if (which == 0) {
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String numeros = "*Meus Jogos +Milion..*" + saveDataTxt + "\nNúmeros e trevos separados TR=TREVO\n" + "Gostou? Baixe o APP na Google Play!https://app.example/download";
                intent.putExtra(Intent.EXTRA_SUBJECT, "Resultados da Loteria");
                intent.putExtra(Intent.EXTRA_TEXT, numeros);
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
                // writeShareFile returns null if the file could not be written, in which case the
                // stream extra is null.
                intent.putExtra(Intent.EXTRA_STREAM, writeShareFile(saveDataTxt));
                intent.putExtra(Intent.EXTRA_TEXT, "Quer mais Resultados? Baixe o APP na Google Play\nhttps://app.example/download");
                startActivity(Intent.createChooser(intent, "Resultados"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the text to a timestamped file in the app's external Downloads folder and returns its
     * FileProvider URI, or null if any step fails.
     */
    private Uri writeShareFile(StringBuilder saveDataTxt) {
        Uri fileUri = null;
        try {
            File textFile = new File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "jogosmilionaria" + System.currentTimeMillis() + ".txt");
            fileUri = FileProvider.getUriForFile(requireActivity(), "br.loto.apps.resultadosdaloteria.provider", textFile);
            writeToUri(fileUri, saveDataTxt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileUri;
    }

    // Escreve o conteúdo no Uri de exportação/compartilhamento
    private void writeToUri(Uri fileUri, StringBuilder saveDataTxt) {
        try {
            OutputStream fileOutputStream = requireActivity().getContentResolver().openOutputStream(fileUri);
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(fileOutputStream));
            saveDataTxt = new StringBuilder(saveDataTxt.toString().trim());
            writer.write(saveDataTxt.toString());
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public String getContestNumber() {
        return contestNumber;
    }

    /**
     * Runs on the main thread once the document is drawn: mode 1 opens the save picker, mode 0
     * writes and shares the file.
     */
    private void onPdfTaskDone(LoadingDialog loading, int mode) {
        loading.dismiss();
        if (mode == selectionSingle) launchPdfSaver();
        if (mode == selectionNone) startPdfCreation();
    }

    /**
     * Shows the loading dialog and draws the PDF off the main thread; the mode is passed through
     * to onPdfTaskDone.
     */
    private void generatePdf(int mode) {
        try {
            LoadingDialog loading = new LoadingDialog(true);
            loading.show(requireActivity().getSupportFragmentManager(), "0");
            new Thread(() -> createPdfInBackground(loading, mode)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order matters: resetting clears cardsOnPage, then a new document and page info, paints
     * and bitmap options are made before any card is drawn.
     */
    private void createPdfInBackground(LoadingDialog loading, int mode) {
        resetPdfState();
        initPdfDocument();
        initPaints();
        initBitmapOptions();
        List selectedGames = gamesAdapter.getJogosSelecionados();
        List items = new ArrayList();
        for (int i = 0; i < selectedGames.size(); i++) {
            GroupedItems holder = new GroupedItems();
            // Each holder carries a game's numbers as the extra items and its clovers as the
            // summary items, which layoutCardsOnPages groups by size.
            holder.setExtraItems(((JogoMilionaria) selectedGames.get(i)).getListaDz());
            holder.setSummaryItems(((JogoMilionaria) selectedGames.get(i)).getListaTr());
            items.add(holder);
        }
        layoutCardsOnPages(items);
        uiHandler.post(() -> onPdfTaskDone(loading, mode));
    }

    /**
     * Builds a new document for each PDF, because the previous one is closed after being written.
     */
    private void initPdfDocument() {
        try {
            pdfDocument = new PdfDocument();
            pageInfo = new PdfDocument.PageInfo.Builder(pageHeight, pageWidth, 1).create();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * cardsOnPage back at 0 makes drawGroup treat the next group as the first of a new document.
     */
    private void resetPdfState() {
        try {
            pdfDocument = null;
            pageInfo = null;
            setCardsOnPage(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * plainPaint draws the bitmaps and markers; the text paints are 14 point normal, and 9 point
     * bold aligned right and center.
     */
    private void initPaints() {
        try {
            plainPaint = new Paint();
            textPaint = new Paint();
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textPaint.setTextSize(14f);
            textPaint.setColor(ContextCompat.getColor(requireActivity(), R.color.black));
            rightLabelPaint = new Paint();
            rightLabelPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            rightLabelPaint.setColor(ContextCompat.getColor(requireActivity(), R.color.black));
            rightLabelPaint.setTextSize(9f);
            rightLabelPaint.setTextAlign(Paint.Align.RIGHT);
            centerLabelPaint = new Paint();
            centerLabelPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            centerLabelPaint.setColor(ContextCompat.getColor(requireActivity(), R.color.black));
            centerLabelPaint.setTextSize(9f);
            centerLabelPaint.setTextAlign(Paint.Align.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * inScaled false keeps decoded bitmaps at their pixel size instead of scaling them to the
     * screen density.
     */
    private void initBitmapOptions() {
        try {
            bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inScaled = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts the games into 35 groups keyed by number count (6 to 12) and clover count (2 to 6),
     * then draws the groups in ascending order of both. A game with any other count is not drawn.
     */
    private void layoutCardsOnPages(List itemsHolder) {
        pageCount = 0;
        List buckets6 = new ArrayList();
        List buckets7 = new ArrayList();
        List buckets8 = new ArrayList();
        List buckets9 = new ArrayList();
        List buckets10 = new ArrayList();
        List buckets11 = new ArrayList();
        List buckets12 = new ArrayList();
        List buckets13 = new ArrayList();
        List buckets14 = new ArrayList();
        List buckets15 = new ArrayList();
        List buckets16 = new ArrayList();
        List buckets17 = new ArrayList();
        List buckets18 = new ArrayList();
        List buckets19 = new ArrayList();
        List buckets20 = new ArrayList();
        List buckets21 = new ArrayList();
        List buckets22 = new ArrayList();
        List buckets23 = new ArrayList();
        List buckets24 = new ArrayList();
        List buckets25 = new ArrayList();
        List buckets26 = new ArrayList();
        List buckets27 = new ArrayList();
        List buckets28 = new ArrayList();
        List buckets29 = new ArrayList();
        List buckets30 = new ArrayList();
        List buckets31 = new ArrayList();
        List buckets32 = new ArrayList();
        List buckets33 = new ArrayList();
        List buckets34 = new ArrayList();
        List buckets35 = new ArrayList();
        List buckets36 = new ArrayList();
        List buckets37 = new ArrayList();
        List buckets38 = new ArrayList();
        List buckets39 = new ArrayList();
        List buckets40 = new ArrayList();
        // Example: a game with 8 numbers and 3 clovers goes to buckets17, the second group of the
        // 8-number row.
        for (int k = 0; k < itemsHolder.size(); k++) {
            switch (((GroupedItems) itemsHolder.get(k)).getExtraItems().size()) {
                case 6:
                    switch (((GroupedItems) itemsHolder.get(k)).getSummaryItems().size()) {
                        case 2:
                            buckets6.add(itemsHolder.get(k));
                            break;
                        case 3:
                            buckets7.add(itemsHolder.get(k));
                            break;
                        case 4:
                            buckets8.add(itemsHolder.get(k));
                            break;
                        case 5:
                            buckets9.add(itemsHolder.get(k));
                            break;
                        case 6:
                            buckets10.add(itemsHolder.get(k));
                            break;
                    }
                    break;
                case 7:
                    switch (((GroupedItems) itemsHolder.get(k)).getSummaryItems().size()) {
                        case 2:
                            buckets11.add(itemsHolder.get(k));
                            break;
                        case 3:
                            buckets12.add(itemsHolder.get(k));
                            break;
                        case 4:
                            buckets13.add(itemsHolder.get(k));
                            break;
                        case 5:
                            buckets14.add(itemsHolder.get(k));
                            break;
                        case 6:
                            buckets15.add(itemsHolder.get(k));
                            break;
                    }
                    break;
                case 8:
                    switch (((GroupedItems) itemsHolder.get(k)).getSummaryItems().size()) {
                        case 2:
                            buckets16.add(itemsHolder.get(k));
                            break;
                        case 3:
                            buckets17.add(itemsHolder.get(k));
                            break;
                        case 4:
                            buckets18.add(itemsHolder.get(k));
                            break;
                        case 5:
                            buckets19.add(itemsHolder.get(k));
                            break;
                        case 6:
                            buckets20.add(itemsHolder.get(k));
                            break;
                    }
                    break;
                case 9:
                    switch (((GroupedItems) itemsHolder.get(k)).getSummaryItems().size()) {
                        case 2:
                            buckets21.add(itemsHolder.get(k));
                            break;
                        case 3:
                            buckets22.add(itemsHolder.get(k));
                            break;
                        case 4:
                            buckets23.add(itemsHolder.get(k));
                            break;
                        case 5:
                            buckets24.add(itemsHolder.get(k));
                            break;
                        case 6:
                            buckets25.add(itemsHolder.get(k));
                            break;
                    }
                    break;
                case 10:
                    switch (((GroupedItems) itemsHolder.get(k)).getSummaryItems().size()) {
                        case 2:
                            buckets26.add(itemsHolder.get(k));
                            break;
                        case 3:
                            buckets27.add(itemsHolder.get(k));
                            break;
                        case 4:
                            buckets28.add(itemsHolder.get(k));
                            break;
                        case 5:
                            buckets29.add(itemsHolder.get(k));
                            break;
                        case 6:
                            buckets30.add(itemsHolder.get(k));
                            break;
                    }
                    break;
                case 11:
                    switch (((GroupedItems) itemsHolder.get(k)).getSummaryItems().size()) {
                        case 2:
                            buckets31.add(itemsHolder.get(k));
                            break;
                        case 3:
                            buckets32.add(itemsHolder.get(k));
                            break;
                        case 4:
                            buckets33.add(itemsHolder.get(k));
                            break;
                        case 5:
                            buckets34.add(itemsHolder.get(k));
                            break;
                        case 6:
                            buckets35.add(itemsHolder.get(k));
                            break;
                    }
                    break;
                case 12:
                    switch (((GroupedItems) itemsHolder.get(k)).getSummaryItems().size()) {
                        case 2:
                            buckets36.add(itemsHolder.get(k));
                            break;
                        case 3:
                            buckets37.add(itemsHolder.get(k));
                            break;
                        case 4:
                            buckets38.add(itemsHolder.get(k));
                            break;
                        case 5:
                            buckets39.add(itemsHolder.get(k));
                            break;
                        case 6:
                            buckets40.add(itemsHolder.get(k));
                            break;
                    }
                    break;
            }
        }
        // Each non-empty group begins on a new page, so games of different sizes never share a
        // page.
        renderGroup(buckets6, 6);
        renderGroup(buckets7, 6);
        renderGroup(buckets8, 6);
        renderGroup(buckets9, 6);
        renderGroup(buckets10, 6);

        renderGroup(buckets11, 7);
        renderGroup(buckets12, 7);
        renderGroup(buckets13, 7);
        renderGroup(buckets14, 7);
        renderGroup(buckets15, 7);

        renderGroup(buckets16, 8);
        renderGroup(buckets17, 8);
        renderGroup(buckets18, 8);
        renderGroup(buckets19, 8);
        renderGroup(buckets20, 8);

        renderGroup(buckets21, 9);
        renderGroup(buckets22, 9);
        renderGroup(buckets23, 9);
        renderGroup(buckets24, 9);
        renderGroup(buckets25, 9);

        renderGroup(buckets26, 10);
        renderGroup(buckets27, 10);
        renderGroup(buckets28, 10);
        renderGroup(buckets29, 10);
        renderGroup(buckets30, 10);

        renderGroup(buckets31, 11);
        renderGroup(buckets32, 11);
        renderGroup(buckets33, 11);
        renderGroup(buckets34, 11);
        renderGroup(buckets35, 11);

        renderGroup(buckets36, 12);
        renderGroup(buckets37, 12);
        renderGroup(buckets38, 12);
        renderGroup(buckets39, 12);
        renderGroup(buckets40, 12);


        // Closes the page left open by the last drawn group; drawGroup itself never finishes its
        // final page.
        pdfDocument.finishPage(currentPage);
    }

    /**
     * Empty groups are skipped so they do not start a blank page.
     */
    private void renderGroup(List list, int mainNumbersSize) {
        if (list.size() > 0) drawGroup(list, mainNumbersSize);
    }

    /**
     * Draws one group of equal-sized games, up to eight per page. When a renderer already holds
     * eight games, they are drawn, the page is finished and a new page starts with the current
     * game; the last game of the group draws whatever the renderer holds.
     */
    private void drawGroup(List list, int mainNumbersSize) {
        try {
            // Resets the density to 440 before the renderer is created with it.
            setDefaultDensity();
            TicketRenderer3 renderings = new TicketRenderer3(getActivity(), getPdfDensity());
            int cards = 0;
            int pages = 0;
            for (int i = 0; i < list.size(); i++) {
                cards++;
                // Only the first game of the whole document takes this branch; it starts the first
                // page and marks that a page is open.
                if (getCardsOnPage() == 0) {
                    pages++;
                    startPdfPage(renderings);
                    setCardsOnPage(1);
                    if (renderings.getGames().size() == 8) {
                        drawCardPair(renderings, pageCanvas, mainNumbersSize);
                        pdfDocument.finishPage(currentPage);
                        currentPage = pdfDocument.startPage(pageInfo);
                        pageCanvas = currentPage.getCanvas();
                        renderings = new TicketRenderer3(getActivity(), getPdfDensity());
                        renderings.addGame(((GroupedItems) list.get(i)).getExtraItems(), ((GroupedItems) list.get(i)).getSummaryItems());
                        setupColumns(renderings, pageCanvas);
                        // Until the last game of the group, games are only collected; drawing
                        // happens when the renderer is full or the group ends.
                        if (cards != list.size()) continue;
                        drawCardPair(renderings, pageCanvas, mainNumbersSize);
                    } else {
                        renderings.addGame(((GroupedItems) list.get(i)).getExtraItems(), ((GroupedItems) list.get(i)).getSummaryItems());
                        if (cards != list.size()) continue;
                        drawCardPair(renderings, pageCanvas, mainNumbersSize);
                    }
                } else {
                    // First game of a later group: the page left open by the previous group is
                    // finished and a new one begins, and the renderer made above is replaced.
                    if (pages == 0) {
                        pages++;
                        pdfDocument.finishPage(currentPage);
                        currentPage = pdfDocument.startPage(pageInfo);
                        pageCanvas = currentPage.getCanvas();
                        renderings = new TicketRenderer3(getActivity(), getPdfDensity());
                        renderings.addGame(((GroupedItems) list.get(i)).getExtraItems(), ((GroupedItems) list.get(i)).getSummaryItems());
                        setupColumns(renderings, pageCanvas);
                        if (cards != list.size()) continue;
                        drawCardPair(renderings, pageCanvas, mainNumbersSize);
                    } else {
                        // Example: the ninth game of a group finds eight stored, so those eight
                        // fill this page and the ninth starts the next.
                        if (renderings.getGames().size() == 8) {
                            drawCardPair(renderings, pageCanvas, mainNumbersSize);
                            pdfDocument.finishPage(currentPage);
                            currentPage = pdfDocument.startPage(pageInfo);
                            pageCanvas = currentPage.getCanvas();
                            renderings = new TicketRenderer3(getActivity(), getPdfDensity());
                            renderings.addGame(((GroupedItems) list.get(i)).getExtraItems(), ((GroupedItems) list.get(i)).getSummaryItems());
                            setupColumns(renderings, pageCanvas);
                            if (cards != list.size()) continue;
                            drawCardPair(renderings, pageCanvas, mainNumbersSize);
                        } else {
                            renderings.addGame(((GroupedItems) list.get(i)).getExtraItems(), ((GroupedItems) list.get(i)).getSummaryItems());
                            if (cards != list.size()) continue;
                            drawCardPair(renderings, pageCanvas, mainNumbersSize);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Share path: writes the built document to app storage on a worker thread.
     */
    private void startPdfCreation() {
        LoadingDialog loading = new LoadingDialog(true);
        loading.show(requireActivity().getSupportFragmentManager(), "0");
        new Thread(() -> savePdfToFile(loading)).start();
    }

    private void savePdfToFile(LoadingDialog loading) {
        try {
            // A timestamped file name keeps each shared PDF from overwriting an earlier one.
            File pdfFile = new File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "jogosmilionaria" + System.currentTimeMillis() + ".pdf");
            pdfUri = FileProvider.getUriForFile(requireActivity(), "br.loto.apps.resultadosdaloteria.provider", pdfFile);
            try (OutputStream outputStream = requireActivity().getContentResolver().openOutputStream(pdfUri)) {
                pdfDocument.writeTo(outputStream);
            }
            pdfDocument.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Posted even after an IOException, so the loading dialog is dismissed and the chooser
        // still opens.
        uiHandler.post(() -> sharePdf(loading));
    }

    /**
     * Sends the file URI to the share chooser, then ends the action mode.
     */
    private void sharePdf(LoadingDialog loading) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, pdfUri);
        startActivity(Intent.createChooser(intent, "Cartela(s) Pdf"));
        loading.dismiss();
        awaitingResult = false;
        if (actionMode != null) actionMode.finish();
    }

    /**
     * Save path: the picker result arrives in pdfLauncher, which writes the document to the chosen
     * place.
     */
    private void launchPdfSaver() {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.putExtra(Intent.EXTRA_TITLE, "MI" + System.currentTimeMillis());
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        pdfLauncher.launch(intent);
    }

    /**
     * Opens a new page and points pageCanvas at it; callers must finish the previous page first.
     */
    private void startPdfPage(TicketRenderer3 renderings) {
        currentPage = pdfDocument.startPage(pageInfo);
        pageCanvas = currentPage.getCanvas();
        setupColumns(renderings, pageCanvas);
    }

    /**
     * With at most four games only the front bitmap is used; with five to eight the front and back
     * are stacked into one image. Markers are drawn on each used side before combining.
     */
    private void drawCardPair(TicketRenderer3 renderings, Canvas canvas, int mainNumbersSize) {
        try {
            List bitmaps = new ArrayList();
            // Example: six games fall into the second branch and produce a two-part image.
            if (renderings.getGames().size() <= 4) {
                renderings.drawRowMarker(mainNumbersSize, renderings.getFrontCanvas(), plainPaint);
                renderings.drawMiddleMarker(renderings.getExtraCount(), renderings.getFrontCanvas(), plainPaint);
                // paperSize comes from the spinner. columnsForSize returns 0 for any text other
                // than "2" to "5", including the initial empty string.
                renderings.drawBottomMarker(columnsForSize(paperSize), renderings.getFrontCanvas(), plainPaint);
                bitmaps.add(renderings.getFrontBitmap());
                canvas.drawBitmap(combineBitmaps(bitmaps), leftMargin, topMargin, plainPaint);
            }
            if (renderings.getGames().size() > 4 && renderings.getGames().size() <= 8) {
                renderings.drawRowMarker(mainNumbersSize, renderings.getFrontCanvas(), plainPaint);
                renderings.drawRowMarker(mainNumbersSize, renderings.getBackCanvas(), plainPaint);
                renderings.drawMiddleMarker(renderings.getExtraCount(), renderings.getFrontCanvas(), plainPaint);
                renderings.drawMiddleMarker(renderings.getExtraCount(), renderings.getBackCanvas(), plainPaint);
                renderings.drawBottomMarker(columnsForSize(paperSize), renderings.getFrontCanvas(), plainPaint);
                renderings.drawBottomMarker(columnsForSize(paperSize), renderings.getBackCanvas(), plainPaint);
                bitmaps.add(renderings.getFrontBitmap());
                bitmaps.add(renderings.getBackBitmap());
                canvas.drawBitmap(combineBitmaps(bitmaps), leftMargin, topMargin, plainPaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the page canvas density and derives two column offsets from the renderer's bitmap
     * widths. Example: with a front 200 wide and a back 180 wide, secondColumnX is 242 and
     * thirdColumnX is 434.
     */
    private void setupColumns(TicketRenderer3 renderings, Canvas canvas) {
        canvas.setDensity(pdfDensity);
        secondColumnX = renderings.getFrontBitmap().getWidth() + leftMargin + columnGap;
        thirdColumnX = renderings.getFrontBitmap().getWidth() + renderings.getBackBitmap().getWidth() + leftMargin + columnGap + columnGap2;
    }

    /**
     * One bitmap is copied as is. Two are stacked at the first bitmap's width and twice its
     * height, with the second drawn one pixel higher so the halves overlap by one row. Example:
     * two 300x200 bitmaps give 300x400, the second drawn at y 199. Any other count returns null.
     */
    private Bitmap combineBitmaps(List bitmaps) {
        Bitmap finalBitmap = null;
        try {
            if (bitmaps.size() == 1) {
                finalBitmap = Bitmap.createBitmap(((Bitmap) bitmaps.get(0)).getWidth(), ((Bitmap) bitmaps.get(0)).getHeight(), Bitmap.Config.ARGB_8888);
                Canvas imageCanvas = new Canvas(finalBitmap);
                imageCanvas.setDensity(getPdfDensity());
                imageCanvas.drawBitmap((Bitmap) bitmaps.get(0), 0, 0, null);
            }
            if (bitmaps.size() == 2) {
                finalBitmap = Bitmap.createBitmap(((Bitmap) bitmaps.get(0)).getWidth(), ((Bitmap) bitmaps.get(0)).getHeight() * 2, Bitmap.Config.ARGB_8888);
                Canvas imageCanvas = new Canvas(finalBitmap);
                imageCanvas.setDensity(getPdfDensity());
                imageCanvas.drawBitmap((Bitmap) bitmaps.get(0), 0, 0, null);
                imageCanvas.drawBitmap((Bitmap) bitmaps.get(1), 0, ((Bitmap) bitmaps.get(0)).getHeight() - 1, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalBitmap;
    }

    /**
     * Applied at the start of every drawGroup, so the 458 set on the field does not reach the
     * renderers.
     */
    private void setDefaultDensity() {
        setPdfDensity(440);
    }

    /**
     * Shows the selection buttons while the action mode is open and hides them again when it ends.
     */
    private class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_botao_contexto, menu);
            ViewAnimations.fadeIn(helpFab);
            ViewAnimations.fadeIn(shareFab);
            ViewAnimations.fadeIn(deleteFab);
            ViewAnimations.fadeIn(selectAllFab);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports that the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {

            return false;
        }

        /**
         * Ending the mode, from any path, clears the selection and nulls actionMode so the next
         * card tap starts a new mode.
         */
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            gamesAdapter.limparSelecao();
            actionMode = null;
            ViewAnimations.fadeOut(helpFab);
            ViewAnimations.fadeOut(shareFab);
            ViewAnimations.fadeOut(deleteFab);
            ViewAnimations.fadeOut(selectAllFab);
            awaitingResult = false;
        }
    }

    /**
     * Asks for confirmation; "Sim" deletes the selected games in the background and "Não" ends the
     * action mode.
     */
    private void confirmDelete(ActionMode mode) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setTitle("Apagando os jogos");
        dialogBuilder.setIcon(R.mipmap.ic_launcher);
        dialogBuilder.setMessage("Todos os jogos selecionados serão apagados, confirma?");

        dialogBuilder.setPositiveButton("Sim", (dialog, which) -> onDeleteConfirmed(mode, dialog, which));

        dialogBuilder.setNegativeButton("Não", (dialog, which) -> onDeleteCancelled(mode, dialog, which));

        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        // The colors are set after show because AlertDialog.getButton returns null until the
        // dialog has been shown.
        try {
            if (getActivity() != null) {
                int fgColor = ContextCompat.getColor(getActivity(), R.color.foreColor1);
                int bgColor = ContextCompat.getColor(getActivity(), R.color.accent);
                int bgColor2 = ContextCompat.getColor(getActivity(), R.color.accent);

                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(bgColor2);
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(bgColor);
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(fgColor);
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(fgColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the PDF options dialog. The spinner choice sets paperSize through this fragment's
     * onItemSelected. Cancel clears awaitingResult. "OK" saves through the system picker, and the
     * other button shares the PDF.
     */
    private void showInstructionsDialog() {

        // The spacing checkbox from the shared layout is hidden because this screen does not use
        // it.
        View dialogView = getLayoutInflater().inflate(R.layout.layout_dialog_instrucoes, null);
        paperSpinner = dialogView.findViewById(R.id.paperSpinner);
        final CheckBox addSpaceCheck = dialogView.findViewById(R.id.addSpaceCheck);
        addSpaceCheck.setVisibility(View.GONE);
        TextView infoText = dialogView.findViewById(R.id.infoText);
        infoText.setText("-Use folha A4, Modo retrato, corte com precisão nas linhas");
        ArrayAdapter adapter = ArrayAdapter.createFromResource(dialogView.getContext(), R.array.tamanhopapel, android.R.layout.simple_spinner_item);
        paperSpinner.setAdapter(adapter);
        // Selections are routed to this fragment's onItemSelected, which stores paperSize.
        paperSpinner.setOnItemSelectedListener(this);
        final View noBtn = dialogView.findViewById(R.id.instr_btn_cancel);
        final View okBtn = dialogView.findViewById(R.id.instr_btn_ok);
        final View okPdfShare = dialogView.findViewById(R.id.instr_btn_ok_pdf_share);

        noBtn.setOnClickListener(v -> onCancelClicked(v));

        okBtn.setOnClickListener(v -> onSaveClicked(v));

        okPdfShare.setOnClickListener(v -> onSharePdfChosen(v));

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setTitle("INSTRUÇÕES");
        dialogBuilder.setIcon(R.drawable.tambola);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setOnCancelListener(di -> onInstructionsCancelled(di));

        instructionsDialog = dialogBuilder.create();
        instructionsDialog.show();

    }

    /**
     * Only the paper spinner is handled. This is the single source of paperSize used when drawing
     * the layout.
     */
    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        // An item was selected. You can retrieve the selected item using
        // parent.getItemAtPosition(pos)
        if (parent.getId() == R.id.paperSpinner) {
            // The selected text comes from the R.array.tamanhopapel entries and is later turned
            // into a number by columnsForSize.
            paperSize = paperSpinner.getSelectedItem().toString();
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }

    public void setContestNumber(String contestNumber) {
        this.contestNumber = contestNumber;
    }

    public int getPdfDensity() {
        return pdfDensity;
    }

    public void setPdfDensity(int pdfDensity) {
        this.pdfDensity = pdfDensity;
    }

    public int getCardsOnPage() {
        return cardsOnPage;
    }

    public void setCardsOnPage(int cardsOnPage) {
        this.cardsOnPage = cardsOnPage;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public void setContest(Milionaria contest) {
        this.contest = contest;
    }

    // Configure adapter and recycler
    private void setupRecycler() {
        // Apply layout manager and optimizations
        gamesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        gamesList.setHasFixedSize(true);

        // Instantiate the adapter
        gamesAdapter = new PrizeAdapter(
                getActivity(),
                cardsList,
                contest,
                mainNumbers,
                cloverNumbers
        );
        // Attach layout manager to RecyclerView and set adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // This layout manager replaces the one set above; the adapter reads cardsList, mainNumbers
        // and cloverNumbers, which the fragment only refills in place.
        gamesList.setLayoutManager(layoutManager);
        gamesList.setAdapter(gamesAdapter);
    }

    // Load saved games off the main thread
    private void loadGamesOnStart() {
        // Shows an empty list first, then replaces it with the stored games once the worker has
        // read them. Nothing happens while the fragment has no activity.
        if (getActivity() != null) {
            cardsList.clear();
            gamesAdapter.notifyDataSetChanged();
            LotteryDbHelper db = LotteryDbHelper.getInstance(getActivity());
            // Opens the database on the calling thread before the worker reads from it.
            db.getWritableDatabase();
            try {
                new Thread(() -> replaceGames(db)).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static MilionariaResultsFragment newInstance() {
        return new MilionariaResultsFragment();
    }

    /**
     * FLAG_GRANT_READ_URI_PERMISSION lets the chosen viewer read a content URI it does not own.
     */
    public static Intent pdfViewIntent(Uri uri) {
        Intent openintent = new Intent();
        openintent.setDataAndType(uri, "application/pdf");
        openintent.setAction(Intent.ACTION_VIEW);
        openintent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return openintent;
    }

    /**
     * Same as pdfViewIntent, for plain text.
     */
    public static Intent textViewIntent(Uri uri) {
        Intent openintent = new Intent();
        openintent.setDataAndType(uri, "text/plain");
        openintent.setAction(Intent.ACTION_VIEW);
        openintent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return openintent;
    }

    /**
     * Shows a notification that opens the exported file when tapped. On API 31 and above, a
     * PendingIntent must state its mutability, so FLAG_IMMUTABLE is added. FLAG_CANCEL_CURRENT
     * replaces an earlier pending intent with the same request code 0.
     */
    private void notifyExported(Intent intent, String title, String message, int id) {
        try {
            // NotificationManager para administrar a parte logica da notificação
            NotificationManager mNotificationManager = (NotificationManager) requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            /*PendingIntent para executar tarefas quando o usuario clicar na notificação, IMMUTABLE a partir da Api 31*/
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT;
            PendingIntent resultPendingIntent = null;
            try {
                // Request code 0 is shared with notifySaved, so FLAG_CANCEL_CURRENT replaces
                // whichever pending intent was made last; a failure leaves the notification
                // without a tap action.
                resultPendingIntent = PendingIntent.getActivity(getActivity(), 0, intent, flags);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            //Bitmap da imagem para transformar na bitmap da notificação
            Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            String channelId = getString(R.string.default_notification_channel_id);
            //som para a notificação
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            /*Define o icone do aplicativo
             * Define a bitmap da imagem
             * Titulo para a notificação
             * Texto para a notificação
             * Som para notificação*/
            NotificationCompat.Builder builder = new NotificationCompat.Builder(requireActivity(), channelId).setSmallIcon(R.drawable.ic_notification).setLargeIcon(largeIcon).setContentTitle(title).setContentText(message).setSound(soundUri)
                    .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS).setAutoCancel(true).setContentIntent(resultPendingIntent);

            // From API 26 a notification needs a channel; creating it on each call with the same
            // id keeps it present.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(channelId, "canal", importance);
                mChannel.enableLights(true);
                mChannel.enableVibration(true);
                mChannel.setLightColor(Color.GREEN);
                mChannel.setVibrationPattern(new long[]{500, 500, 500, 500, 500});

                mNotificationManager.createNotificationChannel(mChannel);
            }

            /*Gerar a notificação*/
            mNotificationManager.notify(id, builder.build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as notifyExported; it is used for saved PDFs with its own notification id.
     */
    private void notifySaved(Intent intent, String title, String message, int id) {
        try {
            // NotificationManager para administrar a parte logica da notificação
            NotificationManager mNotificationManager = (NotificationManager) requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            /*PendingIntent para executar tarefas quando o usuario clicar na notificação, IMMUTABLE a partir da Api 31*/
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT;
            PendingIntent resultPendingIntent = null;
            try {
                resultPendingIntent = PendingIntent.getActivity(getActivity(), 0, intent, flags);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            //Bitmap da imagem para transformar na bitmap da notificação
            Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            String channelId = getString(R.string.default_notification_channel_id);
            //som para a notificação
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            /*Define o icone do aplicativo
             * Define a bitmap da imagem
             * Titulo para a notificação
             * Texto para a notificação
             * Som para notificação*/
            NotificationCompat.Builder builder = new NotificationCompat.Builder(requireActivity(), channelId).setSmallIcon(R.drawable.ic_notification).setLargeIcon(largeIcon).setContentTitle(title).setContentText(message).setSound(soundUri)
                    .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS).setAutoCancel(true).setContentIntent(resultPendingIntent);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(channelId, "canal", importance);
                mChannel.enableLights(true);
                mChannel.enableVibration(true);
                mChannel.setLightColor(Color.GREEN);
                mChannel.setVibrationPattern(new long[]{500, 500, 500, 500, 500});

                mNotificationManager.createNotificationChannel(mChannel);
            }

            /*Gerar a notificação*/
            mNotificationManager.notify(id, builder.build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) { super.onAttach(context); }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) { inflater.inflate(R.menu.menu_meus_jogos_milionaria, menu); }

    /**
     * bindViews must run first because every later step uses the views, and setupRecycler must run
     * before loading games or the draw, since both use gamesAdapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.milionaria_result_fragment, container, false);
        bindViews(view);
        setupRecycler();
        loadGamesOnStart();
        loadLatestContest();
        updateEmptyState();
        setHasOptionsMenu(true);

        helpFab.setOnClickListener(v -> onHelpClicked(v));
        selectAllFab.setOnClickListener(v -> onSelectAllClicked(v));
        deleteFab.setOnClickListener(v -> onDeleteClicked(v));
        shareFab.setOnClickListener(v -> onShareClicked(v));
        reportFab.setOnClickListener(v -> onReportClicked(v));

        // A click and a long click both toggle the card's selection and start the action mode if
        // it is not open.
        gamesAdapter.setListener(new PrizeAdapter.ItemListener() {
            @Override
            public void onItemClick(View view, JogoMilionaria item, int position) {
                onCardClicked(position);
            }
            @Override
            public void onItemLongClick(View view, JogoMilionaria item, int position) {
                onCardClicked(position);
            }
        });

        // The callback is created before the view is returned, so it exists before any card can be
        // tapped.
        actionCallback = new ActionModeCallback();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The result listener is added from onCreateView, so it goes with the view.
        removeResultListener();
        super.onDestroyView();
    }

    /**
     * Safe to call at any time: it detaches only when both a query and a listener are stored, and
     * always clears them.
     */
    private void removeResultListener() {
        if (resultQuery != null && resultListener != null) {
            resultQuery.removeEventListener(resultListener);
        }
        resultQuery = null;
        resultListener = null;
    }

    /**
     * Starts the action mode on the first tap, then toggles the tapped card.
     */
    private void onCardClicked(int position) {
        try {
            if (actionMode == null) {
                actionMode = requireActivity().startActionMode(actionCallback);
            }
            updateSelection(position);
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * When the toggle leaves nothing selected, the action mode ends; otherwise the title shows the
     * count.
     */
    private void updateSelection(int position) {
        gamesAdapter.alternarSelecao(position);
        int count = gamesAdapter.getQuantidadeSelecionados();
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

    /**
     * Sends the draw's numbers and clovers as string lists and the draw as JSON to the report
     * screen; a missing draw throws and is only printed.
     */
    private void openReport() {
        try {
            String contestJson = contest.toJson();
            Intent replyIntent = new Intent(getActivity(), Relatorio_Milionaria.class);
            replyIntent.putStringArrayListExtra("dezenassorteio", (ArrayList) mainNumbers);
            replyIntent.putStringArrayListExtra("dezenassorteio2", (ArrayList) cloverNumbers);
            replyIntent.putExtra("my_obj", contestJson);
            startActivity(replyIntent);
        } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public void onDetach() { super.onDetach(); }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Previous and next step from the stored contest number. Example: "150" loads "149" or
        // "151"; a null or non-numeric value throws and shows the error toast.
        if (item.getItemId() == R.id.volta) {
            try {
                String nr = contestLabel.getText().toString();
                int num = Integer.parseInt(getContestNumber());
                loadContest(String.valueOf(num - 1));
            } catch (Exception e) { Toast.makeText(getActivity(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show(); }
        }
        if (item.getItemId() == R.id.vai) {
            try {
                String nr = contestLabel.getText().toString();
                int num = Integer.parseInt(getContestNumber());
                loadContest(String.valueOf(num + 1));
            } catch (Exception e) { Toast.makeText(getActivity(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show(); }
        }
        if (item.getItemId() == R.id.importar) {
            try { launchImportPicker(); } catch (Exception e) { Toast.makeText(getActivity(), "Erro ao importar", Toast.LENGTH_SHORT).show(); }
        }
        if (item.getItemId() == R.id.exportar) {
            try { exportGames(); } catch (Exception e) { Toast.makeText(getActivity(), "Erro ao exportar", Toast.LENGTH_SHORT).show(); }
        }
        if (item.getItemId() == R.id.colar) {
            try { pasteFromClipboard(); } catch (Exception e) { Toast.makeText(getActivity(), "Erro ao colar", Toast.LENGTH_SHORT).show(); }
        }
        // Returns true for every item, including ones not handled here.
        return true;
    }

    /**
     * The saved games are read on a worker thread; startExportGames then opens the picker on the
     * main thread.
     */
    private void exportGames() {
        try {
            LoadingDialog loading = new LoadingDialog(true);
            loading.show(requireActivity().getSupportFragmentManager(), "0");
            new Thread(() -> loadSavedGames(loading)).start();
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * The ClipboardManager is fetched on the main thread and read on the worker.
     */
    private void pasteFromClipboard() {
        LoadingDialog loading = new LoadingDialog(true);
        loading.show(requireActivity().getSupportFragmentManager(), "0");
        ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        new Thread(() -> importClipboard(clipboard, loading)).start();
    }

    /**
     * Looks up every view this fragment uses; each id must exist in the inflated layout, or later
     * calls on the missing view would fail.
     */
    public void bindViews(View root) {
        gamesList = root.findViewById(R.id.gamesList);
        emptyText = root.findViewById(R.id.emptyText);
        drawnBall1 = root.findViewById(R.id.drawnBall1Label);
        drawnBall2 = root.findViewById(R.id.drawnBall2Label);
        drawnBall3 = root.findViewById(R.id.drawnBall3Label);
        drawnBall4 = root.findViewById(R.id.drawnBall4Label);
        drawnBall5 = root.findViewById(R.id.drawnBall5Label);
        drawnBall6 = root.findViewById(R.id.drawnBall6Label);
        clover1Label = root.findViewById(R.id.clover1Label);
        clover2Label = root.findViewById(R.id.clover2Label);
        contestLabel = root.findViewById(R.id.contestLabel);
        dateLabel = root.findViewById(R.id.dateLabel);
        resultCard = root.findViewById(R.id.resultCard);

        reportFab = root.findViewById(R.id.reportFab);
        helpFab = root.findViewById(R.id.helpFab);
        selectAllFab = root.findViewById(R.id.selectAllFab);
        deleteFab = root.findViewById(R.id.deleteFab);
        shareFab = root.findViewById(R.id.shareFab);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the fragment resumes, so games changed on another screen show
        // up here.
        try { reloadGames(); } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public void onStart() { super.onStart(); }
}
