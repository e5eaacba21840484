/*
 * Shows the newest Super Sete draw from the Firebase Realtime Database above the user's saved
 * games from a local database, and lets the user step between draws, select games, delete them,
 * share them as text or a file, open a report, and export them as a PDF of card images. Draw data
 * arrives through a ChildEventListener kept in concursoQuery and concursoListener; each callback
 * fills the seven number views, resultado and resultadoDezenas, which the adapter and openReport
 * then read. Selection runs through an ActionMode that the first item click starts and whose
 * callback fades the action buttons in and out. PDF export runs on a worker thread:
 * distributeJogos groups the selected games by field count, drawJogosPages packs up to four cards
 * per page through the shared pdfDocument, pdfPage, pageCanvas and pageState fields, and the
 * Handler returns to the fragment's thread to share or save. resetPdf and initPdfDocument must run
 * before any page is drawn.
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import based.SuperCardRenderer;
import based.GroupedItems;
import based.DrawRecord;
import based.GameListAdapter4;
import based.LotteryDbHelper;

import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.Relatorio_Super;
import br.loto.apps.resultadosdaloteria.SuperSevenAc;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DatabaseReference;


import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.superseven.Concurso;
import model.superseven.DezenaSuper;
import model.superseven.SuperSeven;

public class SuperSevenFragment2 extends Fragment
    implements AdapterView.OnItemSelectedListener, MenuProvider, SuperSevenAc.SelectableTab {
    /**
     * Export codes handed to generatePdfAsync and passed on to onExportChoice, which opens the
     * share chooser for 0 and the save-document picker for 1.
     */
    private final int requestCodeShare = 0;
    private final int requestCodeSave = 1;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the fragment; worker threads use it to dismiss loading dialogs and start share or save steps
     * off the worker thread.
     */
    private final Handler handler = new Handler();
    /**
     * Field separator used by buildJogosText; shareJogos sets it to a comma for the preference
     * value "virgula" and to a space for "espaco", and any other value keeps whatever the field
     * already held.
     */
    String separador = " ";
    /**
     * Preference value read in shareJogos; only the exact value "checado" makes buildJogosText add
     * a name line before each game.
     */
    String mostraNome = "";
    /**
     * Set to 1 by toggleSelectAll after selecting every game and to 0 when it clears the
     * selection.
     */
    private int selectionMode = 0;

    private GameListAdapter4 adapter;
    public TextView dataLabel, concursoLabel;
    /**
     * The seven number views, filled by index 0 to 6 of the draw's dezenas list in every draw
     * callback.
     */
    public CheckedTextView dezena1View, dezena2View, dezena3View, dezena4View, dezena5View, dezena6View, dezena7View;
    private FloatingActionButton instructionsFab, deleteFab, selectAllFab, shareFab, reportFab;
    /**
     * Null whenever no selection mode is active; onJogoClick starts it on the first click and
     * onDestroyActionMode sets it back to null, while toggleSelection and toggleSelectAll call it
     * without a null check.
     */
    private ActionMode actionMode;
    private ActionModeCallback actionModeCallback;
    /**
     * URI of the PDF file written by savePdfFile and attached by sharePdfFile; it keeps the last
     * value between exports.
     */
    Uri pdfUri = null;
    /**
     * The draw currently shown; it stays null until the first draw callback arrives, and
     * openReport dereferences it directly.
     */
    SuperSeven resultado;
    /**
     * Saved games; this same list object is handed to the adapter's constructor and is cleared and
     * refilled in place by loadJogos and setUserVisibleHint rather than replaced.
     */
    private final List jogos = new ArrayList<>();
    /**
     * The seven numbers of the shown draw as fresh DezenaSuper objects; each draw callback clears
     * and rebuilds it, and it is passed to the adapter and turned into strings by openReport.
     */
    private final List resultadoDezenas = new ArrayList<>();
    private CardView resultadoCard;
    /**
     * Kept as fields so removeConcursoListener can detach the listener from the exact query it was
     * added to when the user steps to another draw or the view is destroyed.
     */
    private DatabaseReference dbQuery;
    private Query concursoQuery;
    private ChildEventListener concursoListener;
    /**
     * Paints built by initPaints for each export; basePaint is the one passed to the renderer's
     * markers and to drawBitmap when the merged cards are put on a page.
     */
    Paint basePaint;
    Paint textPaint;
    Paint rightPaint;
    Paint centerPaint;
    /**
     * Text of the layout spinner's selected item, read by parseLayoutValue; it stays empty until
     * the spinner reports a selection, which maps to 0.
     */
    String layoutOption = "";
    BitmapFactory.Options bitmapOptions;
    /**
     * Canvas of the page currently open in pdfDocument; beginPage and drawJogosPages replace it
     * each time a new page starts.
     */
    private Canvas pageCanvas;
    /**
     * One document per export, created by initPdfDocument and closed after it is written by
     * savePdfFile or the save launcher.
     */
    PdfDocument pdfDocument;
    PdfDocument.PageInfo pageInfo;
    PdfDocument.Page pdfPage;
    private AlertDialog instructionsDialog;
    CheckBox settingCheckBox;
    Spinner layoutSpinner;
    /**
     * PdfDocument sizes are in PostScript points (1/72 inch), so 595 by 842 is an A4 page in
     * portrait, matching the A4 hint shown in showInstructions.
     */
    int pageHeight = 842;
    int pageWidth = 595;
    /**
     * Canvas and renderer density; it stays 0 until drawJogosPages calls setDefaultDensity, and
     * setupColumns and mergeBitmaps copy it onto every canvas they touch.
     */
    private int density = 0;
    int pageState = 0; // 0 = nenhuma página iniciada; 1 = página em andamento
    int pageCount = 0;
    /**
     * Reset to 0 at the start of each distributeJogos run.
     */
    int groupIndex = 0;
    /**
     * Left edge of the merged card image on a page and the start of the column positions computed
     * in setupColumns.
     */
    int margin = 50;
    /**
     * Horizontal spacing and extra gap added between card columns by setupColumns; topMargin is
     * the y offset where drawCardsOnPage places the merged image.
     */
    int spacing = 12;
    int column2X = 0;
    int column3X = 0;
    int topMargin = 20;
    int gap = 12;
    /**
     * Number of the draw on screen as text; the menu's back and forward items parse it and
     * reportAction checks it before opening the report.
     */
    private String concursoNumero;
    private TextView emptyText;
    /**
     * Both flags are cleared whenever an export finishes, the instructions dialog closes or is
     * cancelled, or the selection mode ends.
     */
    boolean pendingDelete = false;
    boolean pendingShare = false;

    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static SuperSevenFragment2 newInstance() {
        return new SuperSevenFragment2();
    }

    /**
     * Builds a view intent for a PDF URI with read permission granted to the receiving app;
     * setFlags replaces all flags, so this is the only flag the intent carries, and onSaved uses
     * it as the notification's tap target.
     */
    public static Intent createPdfIntent(Uri uri) {
        Intent intent = new Intent();
        intent.setDataAndType(uri, "application/pdf");
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Called from every draw callback; getConcursoNumero returns null until the first one arrives.
     */
    private void setConcursoNumero(String concurso) {
        concursoNumero = concurso;
    }

    private String getConcursoNumero() {
        return concursoNumero;
    }

    /**
     * Listens for the entry whose key equals valor. Both the added and changed callbacks rebuild
     * the same UI. The record must have at least 7 dezenas, or get(6) throws. The listener of the
     * previous query is removed first.
     */
    private void loadConcurso(String valor) {
        // Both query fields are overwritten just below, so detaching first means the old listener
        // can no longer update the views after the user steps away from its draw.
        removeConcursoListener();
        dbQuery = DatabaseProvider.getInstance();
        // Only the child whose key equals valor matches; if no such draw exists, no callback fires
        // and the screen keeps the draw that was shown before.
        concursoQuery = dbQuery.child("supersete").orderByKey().equalTo(valor);
        // addChildEventListener returns the listener it was given, which is what
        // removeConcursoListener later needs.
        concursoListener = concursoQuery.addChildEventListener(
            new ChildEventListener() {
                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    // Each getValue call deserializes a new SuperSeven from the same snapshot, so
                    // resultado, the Concurso attached to it and that Concurso's dezenas list come
                    // from separate copies of the same data.
                    resultado = snapshot.getValue(SuperSeven.class);

                    // requireNonNull turns a snapshot that cannot be read as a SuperSeven into a
                    // NullPointerException thrown inside the callback, before any view changes.
                    Concurso concurso = Objects.requireNonNull(snapshot.getValue(SuperSeven.class)).getConcurso();

                    concurso.setDezenas(
                        Objects.requireNonNull(snapshot.getValue(SuperSeven.class)).getConcurso().getDezenas()
                    );
                    resultado.setConcurso(concurso);
                    dezena1View.setText(resultado.getConcurso().getDezenas().get(0).getDezena());
                    dezena2View.setText(resultado.getConcurso().getDezenas().get(1).getDezena());
                    dezena3View.setText(resultado.getConcurso().getDezenas().get(2).getDezena());
                    dezena4View.setText(resultado.getConcurso().getDezenas().get(3).getDezena());
                    dezena5View.setText(resultado.getConcurso().getDezenas().get(4).getDezena());
                    dezena6View.setText(resultado.getConcurso().getDezenas().get(5).getDezena());
                    dezena7View.setText(resultado.getConcurso().getDezenas().get(6).getDezena());
                    // Labels carry Portuguese prefixes, so the raw number is kept separately
                    // through setConcursoNumero for arithmetic.
                    dataLabel.setText("Data: " + resultado.getConcurso().getData());
                    concursoLabel.setText("Concurso: " + resultado.getConcurso().getNumero());
                    setConcursoNumero(resultado.getConcurso().getNumero());
                    // Cleared before re-adding so the list holds exactly the seven numbers of this
                    // draw and not those of the previous one.
                    resultadoDezenas.clear();

                    // New DezenaSuper objects carry only the number text, so the adapter and the
                    // report never see the deserialized dezena objects themselves.
                    DezenaSuper dez1 = new DezenaSuper();
                    DezenaSuper dez2 = new DezenaSuper();
                    DezenaSuper dez3 = new DezenaSuper();
                    DezenaSuper dez4 = new DezenaSuper();
                    DezenaSuper dez5 = new DezenaSuper();
                    DezenaSuper dez6 = new DezenaSuper();
                    DezenaSuper dez7 = new DezenaSuper();

                    dez1.setDezena(resultado.getConcurso().getDezenas().get(0).getDezena());
                    dez2.setDezena(resultado.getConcurso().getDezenas().get(1).getDezena());
                    dez3.setDezena(resultado.getConcurso().getDezenas().get(2).getDezena());
                    dez4.setDezena(resultado.getConcurso().getDezenas().get(3).getDezena());
                    dez5.setDezena(resultado.getConcurso().getDezenas().get(4).getDezena());
                    dez6.setDezena(resultado.getConcurso().getDezenas().get(5).getDezena());
                    dez7.setDezena(resultado.getConcurso().getDezenas().get(6).getDezena());

                    resultadoDezenas.add(dez1);
                    resultadoDezenas.add(dez2);
                    resultadoDezenas.add(dez3);
                    resultadoDezenas.add(dez4);
                    resultadoDezenas.add(dez5);
                    resultadoDezenas.add(dez6);
                    resultadoDezenas.add(dez7);
                    // The adapter receives the same list object and draw and is then told to
                    // redraw, so marks on the saved games reflect the draw now on screen.
                    adapter.setPendingGames(resultadoDezenas);
                    adapter.setResult(resultado);
                    setResultado(resultado);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

                    // Does exactly what onChildAdded does, so a change to this draw on the server
                    // redraws the same views; the two bodies must be kept in step when either
                    // changes.
                    resultado = snapshot.getValue(SuperSeven.class);

                    Concurso concurso = Objects.requireNonNull(snapshot.getValue(SuperSeven.class)).getConcurso();

                    concurso.setDezenas(
                        Objects.requireNonNull(snapshot.getValue(SuperSeven.class)).getConcurso().getDezenas()
                    );
                    resultado.setConcurso(concurso);
                    dezena1View.setText(resultado.getConcurso().getDezenas().get(0).getDezena());
                    dezena2View.setText(resultado.getConcurso().getDezenas().get(1).getDezena());
                    dezena3View.setText(resultado.getConcurso().getDezenas().get(2).getDezena());
                    dezena4View.setText(resultado.getConcurso().getDezenas().get(3).getDezena());
                    dezena5View.setText(resultado.getConcurso().getDezenas().get(4).getDezena());
                    dezena6View.setText(resultado.getConcurso().getDezenas().get(5).getDezena());
                    dezena7View.setText(resultado.getConcurso().getDezenas().get(6).getDezena());
                    dataLabel.setText("Data: " + resultado.getConcurso().getData());
                    concursoLabel.setText("Concurso: " + resultado.getConcurso().getNumero());
                    setConcursoNumero(resultado.getConcurso().getNumero());
                    resultadoDezenas.clear();

                    DezenaSuper dez1 = new DezenaSuper();
                    DezenaSuper dez2 = new DezenaSuper();
                    DezenaSuper dez3 = new DezenaSuper();
                    DezenaSuper dez4 = new DezenaSuper();
                    DezenaSuper dez5 = new DezenaSuper();
                    DezenaSuper dez6 = new DezenaSuper();
                    DezenaSuper dez7 = new DezenaSuper();

                    dez1.setDezena(resultado.getConcurso().getDezenas().get(0).getDezena());
                    dez2.setDezena(resultado.getConcurso().getDezenas().get(1).getDezena());
                    dez3.setDezena(resultado.getConcurso().getDezenas().get(2).getDezena());
                    dez4.setDezena(resultado.getConcurso().getDezenas().get(3).getDezena());
                    dez5.setDezena(resultado.getConcurso().getDezenas().get(4).getDezena());
                    dez6.setDezena(resultado.getConcurso().getDezenas().get(5).getDezena());
                    dez7.setDezena(resultado.getConcurso().getDezenas().get(6).getDezena());

                    resultadoDezenas.add(dez1);
                    resultadoDezenas.add(dez2);
                    resultadoDezenas.add(dez3);
                    resultadoDezenas.add(dez4);
                    resultadoDezenas.add(dez5);
                    resultadoDezenas.add(dez6);
                    resultadoDezenas.add(dez7);
                    adapter.setPendingGames(resultadoDezenas);
                    adapter.setResult(resultado);
                    setResultado(resultado);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    // getActivity returns null once the fragment is detached, and the toast shows
                    // the database's own message followed by a fixed Portuguese text.
                    Toast.makeText(getActivity(), error.getMessage() + " Erro ao recuperar o resultado", Toast.LENGTH_SHORT)
                        .show();
                }

                // Removal and moves are ignored, so a draw deleted on the server stays on screen
                // until another one is loaded.
                @Override
                public void onChildRemoved(DataSnapshot snapshot) {}

                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildName) {}
            }
        );
    }

    private void setupColumns(SuperCardRenderer renderer, Canvas canvas) { // para a alocação das colunas no sistema e no PDF
        // The page canvas gets the same density as the card bitmaps so they are drawn without
        // rescaling between the two.
        canvas.setDensity(density);

        // Posicao X (inicio) de cada coluna
        column2X =
            margin
                + renderer
                .getFirstBitmap()
                .getWidth() +
                spacing;

        // Third column adds the second card's width and the extra gap; with two bitmaps 200 wide
        // this gives 50 + 200 + 200 + 12 + 12 = 474.
        column3X =
            margin
                +
                renderer
                    .getFirstBitmap()
                    .getWidth() +
                renderer
                    .getSecondBitmap()
                    .getWidth() +
                spacing + gap;
    }

    private void shareJogos() {
        try {
            // Preference reads are wrapped separately so a failure keeps the previous separator
            // and name setting and sharing still goes on.
            String separadorPref = AppUtils.getPrefString(requireActivity(), "separadordezenas", "separadordezenas");
            mostraNome = AppUtils.getPrefString(requireActivity(), "mostranomejogo", "mostranomejogo");

            if (separadorPref.equals("virgula")) separador = ",";
            else if (separadorPref.equals("espaco")) separador = " ";
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The text starts with two newlines, which put a blank line between the heading and
            // the games in a text message; writeTextToUri trims them away for the file.
            final StringBuilder theJogosText = new StringBuilder("\n\n");

            LoadingDialog loadingDialog = new LoadingDialog(true);
            loadingDialog.show(requireActivity().getSupportFragmentManager(), "0");
            Handler handler = new Handler();
            // The selected games are turned into text on a worker thread while the loading dialog
            // shows; buildJogosText dismisses the dialog through the handler when it is done.
            new Thread(() -> buildJogosText(theJogosText, handler, loadingDialog)).start();

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setCancelable(true);

            // Choice 0 of the R.array.txt_ou_txt list sends the text as a message and choice 1
            // writes it to a file first; onShareChoice handles both.
            builder
                .setTitle("Compartilhar")
                .setItems(R.array.txt_ou_txt, (dialog, which) -> onShareChoice(theJogosText, dialog, which));

            builder.show();
        } catch (Exception exception) {
            Toast.makeText(getActivity(), "N\u00e3o foi poss\u00edvel compartilhar", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the shared text to a file named jogossuper plus the current time in milliseconds with
     * .txt, in the app's Downloads folder on external storage, and exposes it through the app's
     * FileProvider authority.
     */
    private Uri writeJogosFile(StringBuilder theJogosText) {
        Uri uri = null;
        try {
            File jogosFile = new File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "jogossuper" + System.currentTimeMillis() + ".txt"
            );
            uri =
                FileProvider.getUriForFile(requireActivity(), "br.loto.apps.resultadosdaloteria.provider", jogosFile);
            // Write failures are caught inside writeTextToUri, so the URI is returned even when
            // the file stayed empty; null is returned only when building the File or the URI
            // throws.
            writeTextToUri(uri, theJogosText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri;
    }

    private void showNotification(Intent intent, String title, String text, int id) {
        try {
            NotificationManager notificationManager = (NotificationManager) requireActivity()
                .getSystemService(Context.NOTIFICATION_SERVICE);

            int flag;
            // From Android 12 (API 31) a PendingIntent must state its mutability, so
            // FLAG_IMMUTABLE is added there; FLAG_CANCEL_CURRENT drops any earlier pending intent
            // with request code 0 before this one is made.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                flag = PendingIntent.FLAG_CANCEL_CURRENT;
            } else {
                flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT;
            }

            PendingIntent pIntent = null;
            try {
                // If building the pending intent fails, the notification is still posted, only
                // without a tap action.
                pIntent = PendingIntent.getActivity(getActivity(), 0, intent, flag);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            String CHANNEL_ID = getString(R.string.default_notification_channel_id);
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                requireActivity(),
                CHANNEL_ID
            )
                .setSmallIcon(R.drawable.sos)
                .setLargeIcon(icon)
                .setContentTitle(title)
                .setContentText(text)
                .setSound(soundUri)
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS)
                .setAutoCancel(true)
                .setContentIntent(pIntent);

            // From Android 8 (API 26) a notification needs a channel; creating one whose id
            // already exists does not change that channel's user-visible settings, so edits to
            // these values do not reach an existing channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "canal",
                    NotificationManager.IMPORTANCE_HIGH
                );

                channel.enableLights(true);
                channel.enableVibration(true);
                channel.setLightColor(Color.GREEN);
                // The platform reads this array as alternating wait and vibrate durations in
                // milliseconds, starting with a wait.
                channel.setVibrationPattern(new long[] { 500, 500, 500, 500, 500 });
                notificationManager.createNotificationChannel(channel);
            }

            // Posting again with the same id replaces the earlier notification instead of adding
            // another.
            notificationManager.notify(id, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a loading dialog, then builds the PDF on a worker thread; exportChoice travels
     * unchanged to onExportChoice, which decides between sharing and saving.
     */
    private void generatePdfAsync(int exportChoice) {
        try {
            LoadingDialog loadingDialog = new LoadingDialog(true);
            loadingDialog.show(requireActivity().getSupportFragmentManager(), "0");
            new Thread(() -> generatePdf(loadingDialog, exportChoice)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        // loadJogos runs before bindViews so jogos is already filled when the adapter is built
        // around it.
        View view = inflater.inflate(R.layout.fragment_super_seven, container, false);

        loadJogos();
        bindViews(view);

        instructionsFab.setOnClickListener(v -> instructionsAction(v));
        selectAllFab.setOnClickListener(v -> selectAllAction(v));
        deleteFab.setOnClickListener(v -> deleteAction(v));
        shareFab.setOnClickListener(v -> shareAction(v));

        // Click and long click both toggle the game, and the first of either also starts the
        // selection mode.
        adapter.setListener(
            new GameListAdapter4.OnGameActionListener() {
                @Override
                public void onItemClick(View v, DrawRecord g, int pos) {
                    onJogoClick(pos);
                }

                @Override
                public void onItemLongClick(View v, DrawRecord g, int pos) {
                    onJogoClick(pos);
                }
            }
        );

        // Bound here rather than in bindViews; updateEmptyState shows or hides it, so it has to be
        // bound before that call below.
        reportFab = view.findViewById(R.id.btn_relatorio);

        reportFab.setOnClickListener(v -> reportAction(v));

        // Must exist before the first item click, since onJogoClick passes it to startActionMode.
        actionModeCallback = new ActionModeCallback();
        updateEmptyState();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The result listener is added from onCreateView, so it goes with the view.
        removeConcursoListener();
        super.onDestroyView();
    }

    /**
     * Nulls the fields even when nothing was attached, so a second call finds nulls and does
     * nothing.
     */
    private void removeConcursoListener() {
        if (concursoQuery != null && concursoListener != null) {
            concursoQuery.removeEventListener(concursoListener);
        }
        concursoQuery = null;
        concursoListener = null;
    }

    /**
     * Reloads jogos, then shows the draw card and report button only when the database reports
     * more than zero saved games, otherwise the empty message; it does not notify the adapter, and
     * any exception, such as views not bound yet, is only printed.
     */
    private void updateEmptyState() {

        loadJogos();
        try {
            LotteryDbHelper helper = LotteryDbHelper.getInstance(getActivity());
            int total = helper.countSuper();

            if (total > 0) {
                emptyText.setVisibility(View.GONE);
                resultadoCard.setVisibility(View.VISIBLE);

                reportFab.show();
            } else {
                emptyText.setVisibility(View.VISIBLE);
                resultadoCard.setVisibility(View.GONE);
                reportFab.hide();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Binds the views, starts listening for the newest draw, and builds the adapter; the draw
     * callbacks use the adapter, and they are delivered later on the main thread, after this
     * method has set it.
     */
    private void bindViews(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        emptyText = view.findViewById(R.id.no_content);
        dezena1View = view.findViewById(R.id.dezena1_view2);
        dezena2View = view.findViewById(R.id.dezena2_view2);
        dezena3View = view.findViewById(R.id.dezena3_view2);
        dezena4View = view.findViewById(R.id.dezena4_view2);
        dezena5View = view.findViewById(R.id.dezena5_view2);
        dezena6View = view.findViewById(R.id.dezena6_view2);
        dezena7View = view.findViewById(R.id.dezena7_view2);
        concursoLabel = view.findViewById(R.id.concurso_resultado2);
        dataLabel = view.findViewById(R.id.data_resultado2);
        resultadoCard = view.findViewById(R.id.card_resultado);

        loadLatestConcurso();

        // resultado is usually still null here because no draw has arrived yet; the callbacks hand
        // the real draw to the adapter through setResult.
        adapter = new GameListAdapter4(getActivity(), jogos, resultadoDezenas, resultado);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        instructionsFab = view.findViewById(R.id.btn_share2);
        selectAllFab = view.findViewById(R.id.btn_select_all2);
        deleteFab = view.findViewById(R.id.btn_delete2);
        shareFab = view.findViewById(R.id.btn_instrucoes2);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Back and forward step by one from the shown draw number; with draw 250 on screen, back
        // loads key "249" and forward loads "251".
        if (id == R.id.nav_desvolver) {
            try {
                String concurso = concursoLabel.getText().toString();
                // Integer.parseInt throws when no draw has loaded yet (null) or the number is not
                // numeric, and the catch turns that into the same error toast.
                int conc = Integer.parseInt(getConcursoNumero());
                int concursoAnt = conc - 1;
                loadConcurso(String.valueOf(concursoAnt));
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.nav_avancar) {
            try {
                String concurso = concursoLabel.getText().toString();
                int conc = Integer.parseInt(getConcursoNumero());
                int concursoDep = conc + 1;
                loadConcurso(String.valueOf(concursoDep));
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Returning false for other items lets other menu providers and the activity handle
            // them.
            return false;
        }
        return true;
    }

    public void setResultado(SuperSeven resultado) {
        this.resultado = resultado;
    }

    public int getDensity() {
        return density;
    }

    public int getPageState() {
        return pageState;
    }

    @Override
    public void onPrepareMenu(Menu menu) {
        MenuProvider.super.onPrepareMenu(menu);
    }

    /**
     * Removes this fragment's menu items when it pauses so they do not stay in the toolbar of
     * whatever screen is shown next.
     */
    @Override
    public void onPause() {
        super.onPause();
        adapter.notifyDataSetChanged();
         updateEmptyState();
        if (getActivity() != null) {
            getActivity().removeMenuProvider(this);
        }
    }

    /**
     * A true value refreshes the saved games straight from the database and updates the empty
     * state; onResume also calls it with true, so the list is refreshed on every resume.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            LotteryDbHelper helper = LotteryDbHelper.getInstance(getActivity());
            jogos.clear();
            jogos.addAll(helper.getSuperJogos());
            adapter.notifyDataSetChanged();
             updateEmptyState();
        }
    }

    /**
     * Called through SuperSevenAc.SelectableTab when tab selection changes; a selected tab adds
     * this fragment's menu items and a deselected one invalidates the options menu and removes
     * them.
     */
    @Override
    public void setSelected(boolean selected) {


        if (getActivity() != null) {
            if(selected){

                getActivity().addMenuProvider(this);
            }else {

                requireActivity().invalidateOptionsMenu();
                getActivity().removeMenuProvider(this);
            }
            System.out.println("chamou " + selected);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // setUserVisibleHint uses the adapter, so an exception here, such as the adapter not
            // yet built, is printed instead of stopping the resume.
            setUserVisibleHint(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null, empty and whitespace-only strings all count as blank; "  " gives true and " 7 " gives
     * false.
     */
    boolean isBlank(String s) {
        return (s == null || s.trim().isEmpty() || s.equals(""));
    }

    /**
     * Starts a page with the shared pageInfo and recomputes the columns on its canvas; pdfDocument
     * and pageInfo must already be set by initPdfDocument.
     */
    private void beginPage(SuperCardRenderer renderer) {
        pdfPage = pdfDocument.startPage(pageInfo);
        pageCanvas = pdfPage.getCanvas();
        setupColumns(renderer, pageCanvas);
    }

    /**
     * Toggles one game; when the count drops to zero the action mode is finished, and its
     * onDestroyActionMode clears the selection and sets actionMode back to null.
     */
    private void toggleSelection(final int pos) {
        adapter.toggleSelection(pos);
        final int count = adapter.getSelectedCount();

        if (count == 0) {
            actionMode.finish();
        } else {
            // Singular title for one game, as "1 Selecionado", and plural otherwise, as "3
            // Selecionados".
            actionMode.setTitle(count == 1 ? count + " Selecionado" : count + " Selecionados");
            actionMode.invalidate();
        }
    }

    /**
     * Writes the finished PDF to a file on a worker thread; savePdfFile then posts sharePdfFile
     * back through the handler.
     */
    private void shareAsPdf() {
        LoadingDialog loadingDialog = new LoadingDialog(true);
        loadingDialog.show(requireActivity().getSupportFragmentManager(), "0");
        new Thread(() -> savePdfFile(loadingDialog)).start();
    }

    /**
     * The text is trimmed, so the leading newlines added by shareJogos and the trailing newline
     * after the last separator line are not written to the file.
     */
    private void writeTextToUri(Uri uri, StringBuilder jogos) {
        try {
            OutputStream outputStream = requireActivity().getContentResolver().openOutputStream(uri);
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream));
            writer.write(jogos.toString().trim());
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sim deletes the selected games and Não only shows a toast; both finish the action mode,
     * which clears the selection.
     */
    private void confirmDelete(ActionMode mode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Apagando os jogos");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage("Todos os jogos selecionados ser\u00e3o apagados, confirma?");

        builder.setPositiveButton("Sim", (dialog, which) -> deleteSelected(mode, dialog, which));
        builder.setNegativeButton("N\u00e3o", (dialog, which) -> cancelDelete(mode, dialog, which));

        AlertDialog dialog = builder.create();
        dialog.show();
        // Button colors are set after show because AlertDialog.getButton returns null before the
        // dialog is shown.
        try {
            if (getActivity() != null) {
                int textColor = ContextCompat.getColor(getActivity(), R.color.colorWhite);
                int negativeColor = ContextCompat.getColor(getActivity(), R.color.colorRed);

                int positiveColor = ContextCompat.getColor(getActivity(), R.color.colorRed);

                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(positiveColor);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(negativeColor);

                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(textColor);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(textColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the one to four cards the renderer holds: each card gets the field-count marker and
     * the bottom marker from the layout spinner, then the bitmaps are merged and drawn at the
     * margin and top margin of the page; any other card count draws nothing.
     */
    private void drawCardsOnPage(SuperCardRenderer renderer, Canvas canvas, int count) {
        try {
            List<Bitmap> bitmapList = new ArrayList<>();

            // For one card the merged image is a copy of the first bitmap; the larger cases differ
            // only in how many canvases get markers and how many bitmaps are merged.
            if (renderer.getCards().size() == 1) {
                renderer.drawMarker(count, renderer.getFirstCanvas(), basePaint);
                renderer.drawBottomMarker(parseLayoutValue(layoutOption), renderer.getFirstCanvas(), basePaint);
                bitmapList.add(renderer.getFirstBitmap());
                Bitmap bitmap = mergeBitmaps(bitmapList);
                canvas.drawBitmap(bitmap, margin, topMargin, basePaint);
            }

            if (renderer.getCards().size() == 2) {
                renderer.drawMarker(count, renderer.getFirstCanvas(), basePaint);
                renderer.drawMarker(count, renderer.getSecondCanvas(), basePaint);
                renderer.drawBottomMarker(parseLayoutValue(layoutOption), renderer.getFirstCanvas(), basePaint);
                renderer.drawBottomMarker(parseLayoutValue(layoutOption), renderer.getSecondCanvas(), basePaint);
                bitmapList.add(renderer.getFirstBitmap());
                bitmapList.add(renderer.getSecondBitmap());
                Bitmap bitmap = mergeBitmaps(bitmapList);
                canvas.drawBitmap(bitmap, margin, topMargin, basePaint);
            }

            // With three cards the merged image is a two-by-two grid whose lower right cell stays
            // empty.
            if (renderer.getCards().size() == 3) {
                renderer.drawMarker(count, renderer.getFirstCanvas(), basePaint);
                renderer.drawMarker(count, renderer.getSecondCanvas(), basePaint);
                renderer.drawMarker(count, renderer.getThirdCanvas(), basePaint);
                renderer.drawBottomMarker(parseLayoutValue(layoutOption), renderer.getFirstCanvas(), basePaint);
                renderer.drawBottomMarker(parseLayoutValue(layoutOption), renderer.getSecondCanvas(), basePaint);
                renderer.drawBottomMarker(parseLayoutValue(layoutOption), renderer.getThirdCanvas(), basePaint);
                bitmapList.add(renderer.getFirstBitmap());
                bitmapList.add(renderer.getSecondBitmap());
                bitmapList.add(renderer.getThirdBitmap());
                Bitmap bitmap = mergeBitmaps(bitmapList);
                canvas.drawBitmap(bitmap, margin, topMargin, basePaint);
            }

            if (renderer.getCards().size() == 4) {
                renderer.drawMarker(count, renderer.getFirstCanvas(), basePaint);
                renderer.drawMarker(count, renderer.getSecondCanvas(), basePaint);
                renderer.drawMarker(count, renderer.getThirdCanvas(), basePaint);
                renderer.drawMarker(count, renderer.getFourthCanvas(), basePaint);
                renderer.drawBottomMarker(parseLayoutValue(layoutOption), renderer.getFirstCanvas(), basePaint);
                renderer.drawBottomMarker(parseLayoutValue(layoutOption), renderer.getSecondCanvas(), basePaint);
                renderer.drawBottomMarker(parseLayoutValue(layoutOption), renderer.getThirdCanvas(), basePaint);
                renderer.drawBottomMarker(parseLayoutValue(layoutOption), renderer.getFourthCanvas(), basePaint);
                bitmapList.add(renderer.getFirstBitmap());
                bitmapList.add(renderer.getSecondBitmap());
                bitmapList.add(renderer.getThirdBitmap());
                bitmapList.add(renderer.getFourthBitmap());
                Bitmap bitmap = mergeBitmaps(bitmapList);
                canvas.drawBitmap(bitmap, margin, topMargin, basePaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the A4 instructions with a layout spinner whose choice sets layoutOption through
     * onItemSelected; its buttons close the dialog, export the PDF to a chosen file, or share it.
     */
    private void showInstructions() {
        final View customLayout = getLayoutInflater().inflate(R.layout.instrucoes, null);
        customLayout.findViewById(R.id.group_instr_super).setVisibility(View.VISIBLE);

        layoutSpinner = customLayout.findViewById(R.id.layout_spinner);
        settingCheckBox = customLayout.findViewById(R.id.setting_checkbox);
        // The checkbox is part of the shared instructions layout and is hidden on this screen.
        settingCheckBox.setVisibility(View.GONE);

        TextView instructionsText = customLayout.findViewById(R.id.instructions_textview);
        instructionsText.setText("-Use folha A4, Modo retrato, corte com precis\u00e3o nas linhas");

        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(
            customLayout.getContext(),
            R.array.layout_array,
            android.R.layout.simple_spinner_item
        );

        layoutSpinner.setAdapter(spinnerAdapter);
        layoutSpinner.setOnItemSelectedListener(this);

        customLayout.findViewById(R.id.popup_cancelar).setOnClickListener(v -> closeInstructions(v));
        customLayout.findViewById(R.id.popup_salvar).setOnClickListener(v -> exportPdfAsFile(v));
        customLayout.findViewById(R.id.popup_compartilhar).setOnClickListener(v -> sharePdfOption(v));

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setTitle("INSTRU\u00c7\u00d5ES");
        dialogBuilder.setIcon(R.drawable.sos2);
        dialogBuilder.setView(customLayout);

        dialogBuilder.setOnCancelListener(dialog -> onInstructionsCancelled(dialog));

        // The dialog is kept in a field so the button handlers can dismiss it.
        instructionsDialog = dialogBuilder.create();
        instructionsDialog.show();
    }

    /**
     * Starts the selection mode lazily on the first click, then toggles the clicked position; the
     * toggle runs for the first click too, so that game becomes the first one selected.
     */
    private void onJogoClick(int position) {
        try {
            if (actionMode == null) {
                actionMode = requireActivity().startActionMode(actionModeCallback);
            }

            toggleSelection(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the report with the draw serialized as JSON and its seven numbers as a string list; if
     * no draw has loaded, resultado is null and the exception is caught by reportAction.
     */
    private void openReport() {
        String resultadoJson = resultado.toJson();

        Intent intent = new Intent(getActivity(), Relatorio_Super.class);

        ArrayList<String> lista = new ArrayList<>();

        for (int i = 0; i < resultadoDezenas.size(); i++) {
            lista.add(((DezenaSuper) resultadoDezenas.get(i)).getDezena());
        }

        intent.putStringArrayListExtra("dezenassorteio", lista);

        intent.putExtra("my_obj", resultadoJson);

        startActivity(intent);
    }

    /**
     * Owns the action buttons' visibility: they fade in when the selection mode starts and fade
     * out when it ends.
     */
    private class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_jogos, menu);

            ViewAnimations.fadeIn(instructionsFab);
            ViewAnimations.fadeIn(shareFab);
            ViewAnimations.fadeIn(deleteFab);
            ViewAnimations.fadeIn(selectAllFab);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the platform the menu was not changed, and menu items are not
            // handled here, so actions go through the floating buttons.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clearing here covers every way the mode can end, including the back button, and the
            // null lets the next click start a new mode.
            adapter.clearSelection();
            actionMode = null;

            ViewAnimations.fadeOut(instructionsFab);
            ViewAnimations.fadeOut(shareFab);
            ViewAnimations.fadeOut(deleteFab);
            ViewAnimations.fadeOut(selectAllFab);
            pendingShare = false;
            pendingDelete = false;
        }
    }

    /**
     * Built fresh for each export; text sizes are in canvas units, which on a PDF page are points.
     */
    private void initPaints() {
        try {
            basePaint = new Paint();

            textPaint = new Paint();
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textPaint.setTextSize(14);
            textPaint.setColor(ContextCompat.getColor(requireActivity(), R.color.colorBlack));

            rightPaint = new Paint();
            rightPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            rightPaint.setColor(ContextCompat.getColor(requireActivity(), R.color.colorBlack));
            rightPaint.setTextSize(9);
            rightPaint.setTextAlign(Paint.Align.RIGHT);

            centerPaint = new Paint();
            centerPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            centerPaint.setColor(ContextCompat.getColor(requireActivity(), R.color.colorBlack));
            centerPaint.setTextSize(9);
            centerPaint.setTextAlign(Paint.Align.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new document per export; every page reuses this one pageInfo, which carries page number 1.
     */
    private void initPdfDocument() {
        try {
            pdfDocument = new PdfDocument();
            pageInfo = new PdfDocument.PageInfo.Builder(
                pageWidth,
                pageHeight,
                1 // first page
            )
                .create();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fixed density for the card canvases and renderer, used whatever the device's screen density
     * is.
     */
    private void setDefaultDensity() {
        setDensity(440);
    }

    public void setDensity(int dpi) {
        density = dpi;
    }

    public void setPageState(int pageState) {
        this.pageState = pageState;
    }

    /**
     * Does nothing while the fragment is detached; the list is cleared before the query, so a
     * failing query leaves it empty.
     */
    private void loadJogos() {
        if (getActivity() != null) {
            LotteryDbHelper helper = LotteryDbHelper.getInstance(getActivity());

            jogos.clear();

            try {
                jogos.addAll(helper.getSuperJogos());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setSelectionMode(int mode) {
        selectionMode = mode;
    }

    /**
     * inScaled false stops BitmapFactory from rescaling decoded bitmaps to the display density.
     */
    private void initBitmapOptions() {
        try {
            bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inScaled = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void dismissDialog(LoadingDialog loadingDialog) {
        loadingDialog.dismiss();
    }

    /**
     * Per selected game, writes an optional name line, then three lines of seven fields each
     * joined by separador, then a dashed separator line; the second and third lines put "#" in
     * place of empty fields.
     */
    private void buildJogosText(
        StringBuilder theJogosText,
        Handler handler,
        LoadingDialog loadingDialog
    ) { // Pega os jogos selecionados para exportar
        // Runs on the worker thread started by shareJogos and reads the adapter's selection from
        // there.
        List list = adapter.getSelectedGames();

        for (int i = 0; i < list.size(); i++) {
            // The name line uses the record's date value, wrapped in asterisks, as "*Nome:
            // value*".
            if (mostraNome.equals("checado")) {
                theJogosText
                    .append("*Nome: ")
                    .append(((DrawRecord) list.get(i)).getDate())
                    .append("*")
                    .append("\n");
            }
            // The first line's fields are appended as they are, with no "#" for empty values, so
            // an empty field leaves two separators side by side.
            theJogosText
                .append(((DrawRecord) list.get(i)).getPrize())
                .append(separador)
                .append(((DrawRecord) list.get(i)).getAccumulated())
                .append(separador)
                .append(((DrawRecord) list.get(i)).getTotalCollected())
                .append(separador)
                .append(((DrawRecord) list.get(i)).getNote())
                .append(separador)
                .append(((DrawRecord) list.get(i)).getNumbersDrawn())
                .append(separador)
                .append(((DrawRecord) list.get(i)).getPrevDate())
                .append(separador)
                .append(((DrawRecord) list.get(i)).getPrizeAmount())
                .append("\n");
            // "#" keeps every field in its place on the line, so with a space separator and an
            // empty winners field the line starts "5 # ..." rather than "5  ...".
            if (((DrawRecord) list.get(i)).getFirstPrize().equals("")) {
                theJogosText.append("#");
            } else {
                theJogosText.append(((DrawRecord) list.get(i)).getFirstPrize());
            }
            theJogosText.append(separador);

            if (((DrawRecord) list.get(i)).getWinners().equals("")) {
                theJogosText.append("#");
            } else {
                theJogosText.append(((DrawRecord) list.get(i)).getWinners());
            }
            theJogosText.append(separador);

            if (((DrawRecord) list.get(i)).getNextPrize().equals("")) {
                theJogosText.append("#");
            } else {
                theJogosText.append(((DrawRecord) list.get(i)).getNextPrize());
            }
            theJogosText.append(separador);

            if (((DrawRecord) list.get(i)).getCityName().equals("")) {
                theJogosText.append("#");
            } else {
                theJogosText.append(((DrawRecord) list.get(i)).getCityName());
            }
            theJogosText.append(separador);

            if (((DrawRecord) list.get(i)).getWinnersCount().equals("")) {
                theJogosText.append("#");
            } else {
                theJogosText.append(((DrawRecord) list.get(i)).getWinnersCount());
            }
            theJogosText.append(separador);

            if (((DrawRecord) list.get(i)).getStatus().equals("")) {
                theJogosText.append("#");
            } else {
                theJogosText.append(((DrawRecord) list.get(i)).getStatus());
            }
            theJogosText.append(separador);

            if (((DrawRecord) list.get(i)).getPrizeShare().equals("")) {
                theJogosText.append("#");
            } else {
                theJogosText.append(((DrawRecord) list.get(i)).getPrizeShare());
            }

            theJogosText.append("\n");

            if (((DrawRecord) list.get(i)).getSecondPrize().equals("")) {
                theJogosText.append("#");
            } else {
                theJogosText.append(((DrawRecord) list.get(i)).getSecondPrize());
            }
            theJogosText.append(separador);

            if (((DrawRecord) list.get(i)).getEstimatedPrize().equals("")) {
                theJogosText.append("#");
            } else {
                theJogosText.append(((DrawRecord) list.get(i)).getEstimatedPrize());
            }
            theJogosText.append(separador);

            if (((DrawRecord) list.get(i)).getNextDate().equals("")) {
                theJogosText.append("#");
            } else {
                theJogosText.append(((DrawRecord) list.get(i)).getNextDate());
            }
            theJogosText.append(separador);

            if (((DrawRecord) list.get(i)).getState().equals("")) {
                theJogosText.append("#");
            } else {
                theJogosText.append(((DrawRecord) list.get(i)).getState());
            }
            theJogosText.append(separador);

            if (((DrawRecord) list.get(i)).getBonus().equals("")) {
                theJogosText.append("#");
            } else {
                theJogosText.append(((DrawRecord) list.get(i)).getBonus());
            }
            theJogosText.append(separador);

            if (((DrawRecord) list.get(i)).getObservation().equals("")) {
                theJogosText.append("#");
            } else {
                theJogosText.append(((DrawRecord) list.get(i)).getObservation());
            }

            theJogosText.append(separador);

            if (((DrawRecord) list.get(i)).getSecondaryWinners().equals("")) {
                theJogosText.append("#");
            } else {
                theJogosText.append(((DrawRecord) list.get(i)).getSecondaryWinners());
            }
             theJogosText.append("\n");

             // The dashed line marks the end of each game in the shared text.
             theJogosText.append(" - - - - - - - \n");

        }
        // The loading dialog is dismissed through the handler because the worker thread must not
        // touch the fragment's views.
        handler.post(() -> dismissDialog(loadingDialog));
    }

    private void onShareChoice(StringBuilder theJogosText, DialogInterface dialog, int index) {
        // Sends the games as plain text inside a chooser; if starting it fails, for example
        // because the text is too large for the intent, a toast says the cards cannot be sent as
        // plain text.
        if (index == 0) { // Enviar mensagem
            try {
                Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
                txtIntent.setType("text/plain");

                String txtMessage =
                    "Meus Jogos Super 7" +
                    theJogosText.toString() +
                    "\n" +
                    "Gostou? Baixe o APP na Google Play" +
                    "\n" +
                    "https://app.example/download";

                txtIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Resultados da Loteria");
                txtIntent.putExtra(android.content.Intent.EXTRA_TEXT, txtMessage);
                startActivity(Intent.createChooser(txtIntent, "Compartilhar via"));
            } catch (Exception e) {
                e.printStackTrace();
                Toast
                    .makeText(
                        getActivity(),
                        "N\u00e3o \u00e9 poss\u00edvel compartilhar essa quantidade de cart\u00f5es via texto normal",
                        Toast.LENGTH_SHORT
                    )
                    .show();
            }
        }

        // Writes the games to a text file and attaches its FileProvider URI as the stream, with a
        // short promotional line as text.
        if (index == 1) { // Compatilhar arquivo
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");

                Uri uri = writeJogosFile(theJogosText);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Quer mais Resultados? Baixe o APP na Google Play" +
                    "\n" +
                    "https://app.example/download"
                );

                startActivity(Intent.createChooser(intent, "Resultados"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the handler's thread after the PDF is built; the loading dialog is dismissed first
     * because both follow-up paths show their own.
     */
    private void onExportChoice(LoadingDialog loadingDialog, int choice) {
        loadingDialog.dismiss();
        if (choice == 1) openSaveDocument();
        if (choice == 0) shareAsPdf();
    }

    /**
     * The order matters: resetPdf sets pageState to 0 so the first bucket opens the first page,
     * initPdfDocument must create the document before any page starts, and the paints and bitmap
     * options are rebuilt before drawing.
     */
    private void generatePdf(LoadingDialog loadingDialog, int exportChoice) {
        resetPdf();
        initPdfDocument();
        initPaints();
        initBitmapOptions();
        List list = adapter.getSelectedGames();
        distributeJogos(list);

        // The export choice is posted back because the next steps show dialogs and start
        // activities.
        handler.post(() -> onExportChoice(loadingDialog, exportChoice));
    }

    /**
     * Runs on the handler's thread; after starting the chooser it ends the selection mode, which
     * also clears the selected games.
     */
    private void sharePdfFile(LoadingDialog loadingDialog) { // manda o arquivo para compartilhar
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, pdfUri);
        startActivity(Intent.createChooser(intent, "Cartela(s) Pdf"));

        loadingDialog.dismiss();
        pendingShare = false;
        pendingDelete = false;
        if (actionMode != null) actionMode.finish();
    }

    /**
     * Writes the whole document to a jogossuper file with a millisecond timestamp in the app's
     * Downloads folder, then closes the document, so each later export must build a new one, as
     * generatePdf does.
     */
    private void savePdfFile(LoadingDialog loadingDialog) {
        try {
            File pdfFile = new File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "jogossuper" + System.currentTimeMillis() + ".pdf"
            );
            pdfUri =
                FileProvider.getUriForFile(requireActivity(), "br.loto.apps.resultadosdaloteria.provider", pdfFile);
            try (OutputStream outputStream = requireActivity().getContentResolver().openOutputStream(pdfUri)) {
                pdfDocument.writeTo(outputStream);
            }
            pdfDocument.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The share is posted even when writing threw, in which case pdfUri holds whatever value
        // it had before.
        handler.post(() -> sharePdfFile(loadingDialog));
    }

    /**
     * Removes from the last selected position to the first, so that when positions are in
     * ascending order each removal leaves the lower positions still pointing at their games; for
     * positions 1 and 3, 3 goes first, then 1.
     */
    private void deleteSelected(ActionMode mode, DialogInterface dialog, int which) { // Apaga jogos selecionados
        List selectedPos = adapter.getSelectedPositions();

        for (int i = selectedPos.size() - 1; i >= 0; i--) {
            adapter.removeGame((Integer) selectedPos.get(i), getActivity());
        }

        Toast.makeText(getActivity(), " Os jogos selecionados foram apagados! ", Toast.LENGTH_SHORT).show();

        adapter.notifyDataSetChanged();

        // Finishing the mode clears the selection and fades out the action buttons.
        mode.finish();
    }

    private void cancelDelete(ActionMode mode, DialogInterface dialog, int which) {
        Toast.makeText(getActivity(), " Cancelado ", Toast.LENGTH_SHORT).show();
        mode.finish();
    }

    /**
     * Turns the spinner text into the number given to drawBottomMarker: "3", "6", "9" and "12" map
     * to themselves and anything else, including the empty string before any choice, maps to 0.
     */
    private int parseLayoutValue(String layoutName) {
        switch (layoutName) {
            case "3":
                return 3;

            case "6":
                return 6;

            case "9":
                return 9;

            case "12":
                return 12;

            default:
                return 0;
        }
    }

    /**
     * Closing through the button resets the pending flags just as cancelling does in
     * onInstructionsCancelled.
     */
    private void closeInstructions(View view) {
        pendingShare = false;
        pendingDelete = false;
        instructionsDialog.dismiss();
    }

    /**
     * generatePdfAsync returns at once, so the dialog is dismissed while the PDF is still being
     * built; requestCodeSave leads to the save-document picker.
     */
    private void exportPdfAsFile(View view) {
        try {
            generatePdfAsync(requestCodeSave);
            instructionsDialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Erro desconhecido!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * requestCodeShare leads onExportChoice to shareAsPdf once the document is built.
     */
    private void sharePdfOption(View view) {
        try {
            generatePdfAsync(requestCodeShare);
            instructionsDialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Erro desconhecido!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs when the dialog is dismissed by back or an outside touch rather than by its buttons.
     */
    private void onInstructionsCancelled(DialogInterface dialog) {
        pendingShare = false;
        pendingDelete = false;
    }

    private void deleteAction(View view) {
        // Passes the current action mode so confirmDelete can finish it after either answer.
        confirmDelete(actionMode);
    }

    private void shareAction(View view) {
        shareJogos();
    }

    /**
     * The report opens only when a draw number is known; before the first draw the number is null,
     * the equals call throws, and the catch shows the same toast as an empty number.
     */
    private void reportAction(View view) {
        try {
            String concursoProx = getConcursoNumero();

            if (!concursoProx.equals("")) {
                openReport();
            } else {
                Toast.makeText(getActivity(), "Tente novamente mais tarde", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Tente novamente mais tarde", Toast.LENGTH_SHORT).show();
        }
    }

    private void instructionsAction(View view) {
        showInstructions();
    }

    private void selectAllAction(View view) {
        toggleSelectAll();
    }

    /**
     * Drops the previous document and page info and sets pageState to 0, so the next
     * drawJogosPages call starts a first page instead of finishing one.
     */
    private void resetPdf() {
        try {
            pdfDocument = null;
            pageInfo = null;

            setPageState(0); // Reset pageState
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts each selected game into the k-th of seven groups by the k-th field of each of its
     * three text lines, as buildJogosText writes them, skipping blank fields, then renders one
     * bucket per field count in ascending order.
     */
    private void distributeJogos(List list) {
        groupIndex = 0;
        List listSeven = new ArrayList<>();
        List listEight = new ArrayList<>();
        List listNine = new ArrayList<>();
        List listTen = new ArrayList<>();
        List listEleven = new ArrayList<>();
        List listTwelve = new ArrayList<>();
        List listThirteen = new ArrayList<>();
        List listFourteen = new ArrayList<>();
        List listFifteen = new ArrayList<>();
        List listSixteen = new ArrayList<>();
        List listSeventeen = new ArrayList<>();
        List listEighteen = new ArrayList<>();
        List listNineteen = new ArrayList<>();
        List listTwenty = new ArrayList<>();
        List listTwentyOne = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each group takes at most three fields, one per text line, so a game whose first line
            // alone is filled has seven items and one with all 21 fields has twenty-one.
            GroupedItems groupedItems = new GroupedItems();
            if (!isBlank(((DrawRecord) list.get(i)).getPrize())) {
                groupedItems.addPrimaryItem(((DrawRecord) list.get(i)).getPrize());
            }

            if (!isBlank(((DrawRecord) list.get(i)).getFirstPrize())) {
                groupedItems.addPrimaryItem(((DrawRecord) list.get(i)).getFirstPrize());
            }

            if (!isBlank(((DrawRecord) list.get(i)).getSecondPrize())) {
                groupedItems.addPrimaryItem(((DrawRecord) list.get(i)).getSecondPrize());
            }

            if (!isBlank(((DrawRecord) list.get(i)).getAccumulated())) {
                groupedItems.addSecondaryItem(((DrawRecord) list.get(i)).getAccumulated());
            }

            if (!isBlank(((DrawRecord) list.get(i)).getWinners())) {
                groupedItems.addSecondaryItem(((DrawRecord) list.get(i)).getWinners());
            }

            if (!isBlank(((DrawRecord) list.get(i)).getEstimatedPrize())) {
                groupedItems.addSecondaryItem(((DrawRecord) list.get(i)).getEstimatedPrize());
            }

            if (!isBlank(((DrawRecord) list.get(i)).getTotalCollected())) {
                groupedItems.addTertiaryItem(((DrawRecord) list.get(i)).getTotalCollected());
            }

            if (!isBlank(((DrawRecord) list.get(i)).getNextPrize())) {
                groupedItems.addTertiaryItem(((DrawRecord) list.get(i)).getNextPrize());
            }

            if (!isBlank(((DrawRecord) list.get(i)).getNextDate())) {
                groupedItems.addTertiaryItem(((DrawRecord) list.get(i)).getNextDate());
            }

            if (!isBlank(((DrawRecord) list.get(i)).getNote())) {
                groupedItems.addQuaternaryItem(((DrawRecord) list.get(i)).getNote());
            }

            if (!isBlank(((DrawRecord) list.get(i)).getCityName())) {
                groupedItems.addQuaternaryItem(((DrawRecord) list.get(i)).getCityName());
            }

            if (!isBlank(((DrawRecord) list.get(i)).getState())) {
                groupedItems.addQuaternaryItem(((DrawRecord) list.get(i)).getState());
            }

            if (!isBlank(((DrawRecord) list.get(i)).getNumbersDrawn())) {
                groupedItems.addQuinaryItem(((DrawRecord) list.get(i)).getNumbersDrawn());
            }

            if (!isBlank(((DrawRecord) list.get(i)).getWinnersCount())) {
                groupedItems.addQuinaryItem(((DrawRecord) list.get(i)).getWinnersCount());
            }

            if (!isBlank(((DrawRecord) list.get(i)).getBonus())) {
                groupedItems.addQuinaryItem(((DrawRecord) list.get(i)).getBonus());
            }

            if (!isBlank(((DrawRecord) list.get(i)).getPrevDate())) {
                groupedItems.addSenaryItem(((DrawRecord) list.get(i)).getPrevDate());
            }

            if (!isBlank(((DrawRecord) list.get(i)).getStatus())) {
                groupedItems.addSenaryItem(((DrawRecord) list.get(i)).getStatus());
            }

            if (!isBlank(((DrawRecord) list.get(i)).getObservation())) {
                groupedItems.addSenaryItem(((DrawRecord) list.get(i)).getObservation());
            }

            if (!isBlank(((DrawRecord) list.get(i)).getPrizeAmount())) {
                groupedItems.addSeptenaryItem(((DrawRecord) list.get(i)).getPrizeAmount());
            }

            if (!isBlank(((DrawRecord) list.get(i)).getPrizeShare())) {
                groupedItems.addSeptenaryItem(((DrawRecord) list.get(i)).getPrizeShare());
            }

            if (!isBlank(((DrawRecord) list.get(i)).getSecondaryWinners())) {
                groupedItems.addSeptenaryItem(((DrawRecord) list.get(i)).getSecondaryWinners());
            }

            // Only counts 7 to 21 have a bucket; a game whose count falls outside that range is
            // not put in the PDF.
            switch (groupedItems.countAllItems()) {
                case 7:
                    listSeven.add(groupedItems);
                    break;

                case 8:
                    listEight.add(groupedItems);
                    break;

                case 9:
                    listNine.add(groupedItems);
                    break;

                case 10:
                    listTen.add(groupedItems);
                    break;

                case 11:
                    listEleven.add(groupedItems);
                    break;

                case 12:
                    listTwelve.add(groupedItems);
                    break;

                case 13:
                    listThirteen.add(groupedItems);
                    break;

                case 14:
                    listFourteen.add(groupedItems);
                    break;

                case 15:
                    listFifteen.add(groupedItems);
                    break;

                case 16:
                    listSixteen.add(groupedItems);
                    break;

                case 17:
                    listSeventeen.add(groupedItems);
                    break;

                case 18:
                    listEighteen.add(groupedItems);
                    break;

                case 19:
                    listNineteen.add(groupedItems);
                    break;

                case 20:
                    listTwenty.add(groupedItems);
                    break;

                case 21:
                    listTwentyOne.add(groupedItems);
                    break;
            }
        }
        // Buckets are drawn from 7 fields upward; pageState stays 1 after the first bucket, so
        // each later bucket closes the open page and starts on a new one.
        if (listSeven.size() > 0) {
            drawJogosPages(listSeven, 7);
        }
        if (listEight.size() > 0) {
            drawJogosPages(listEight, 8);
        }
        if (listNine.size() > 0) {
            drawJogosPages(listNine, 9);
        }
        if (listTen.size() > 0) {
            drawJogosPages(listTen, 10);
        }
        if (listEleven.size() > 0) {
            drawJogosPages(listEleven, 11);
        }
        if (listTwelve.size() > 0) {
            drawJogosPages(listTwelve, 12);
        }
        if (listThirteen.size() > 0) {
            drawJogosPages(listThirteen, 13);
        }
        if (listFourteen.size() > 0) {
            drawJogosPages(listFourteen, 14);
        }
        if (listFifteen.size() > 0) {
            drawJogosPages(listFifteen, 15);
        }
        if (listSixteen.size() > 0) {
            drawJogosPages(listSixteen, 16);
        }
        if (listSeventeen.size() > 0) {
            drawJogosPages(listSeventeen, 17);
        }
        if (listEighteen.size() > 0) {
            drawJogosPages(listEighteen, 18);
        }
        if (listNineteen.size() > 0) {
            drawJogosPages(listNineteen, 19);
        }
        if (listTwenty.size() > 0) {
            drawJogosPages(listTwenty, 20);
        }

        if (listTwentyOne.size() > 0) {
            drawJogosPages(listTwentyOne, 21);
        }

        // drawJogosPages always leaves its last page open, so it is finished here before the
        // document is written.
        pdfDocument.finishPage(pdfPage);
    }

    /**
     * Combines one to four equally sized card bitmaps: one is copied, two sit side by side, and
     * three or four form a two-by-two grid; any other list size, or a failure, returns null.
     */
    private Bitmap mergeBitmaps(List bitmapList) {
        Bitmap photo = null;

        try {
            if (bitmapList.size() == 1) {

                photo =
                    Bitmap.createBitmap(
                        ((Bitmap) bitmapList.get(0)).getWidth(),
                        ((Bitmap) bitmapList.get(0)).getHeight(),
                        Bitmap.Config.ARGB_8888
                    );

                Canvas canvas = new Canvas(photo);
                canvas.setDensity(getDensity());

                Log.d("densidade=", "mistura imagem " + getDensity());
                Log.d("densidade=", "result imagem " + photo.getDensity());
                Log.d("densidade=", "lista imagem " + ((Bitmap) bitmapList.get(0)).getDensity());

                // With no paint the bitmap is drawn unchanged at the top left.
                canvas.drawBitmap((Bitmap) bitmapList.get(0), 0, 0, null);
            }

            if (bitmapList.size() == 2) {

                photo =
                    Bitmap.createBitmap(
                        ((Bitmap) bitmapList.get(0)).getWidth() + ((Bitmap) bitmapList.get(1)).getWidth(),
                        ((Bitmap) bitmapList.get(0)).getHeight(),
                        Bitmap.Config.ARGB_8888
                    );

                Canvas canvas = new Canvas(photo);
                canvas.setDensity(getDensity());

                canvas.drawBitmap((Bitmap) bitmapList.get(0), 0, 0, null);
                // The second column is drawn at the fixed x offset 229, independent of the first
                // bitmap's width, while the canvas width is the sum of both widths.
                canvas.drawBitmap((Bitmap) bitmapList.get(1), 229, 0, null);
            }

            if (bitmapList.size() == 3) {
                photo =
                    Bitmap.createBitmap(
                        ((Bitmap) bitmapList.get(0)).getWidth() + ((Bitmap) bitmapList.get(1)).getWidth(),
                        ((Bitmap) bitmapList.get(0)).getHeight() * 2,
                        Bitmap.Config.ARGB_8888
                    );

                Canvas canvas = new Canvas(photo);
                canvas.setDensity(getDensity());

                canvas.drawBitmap((Bitmap) bitmapList.get(0), 0, 0, null);
                canvas.drawBitmap((Bitmap) bitmapList.get(1), 229, 0, null);
                // The second row starts one pixel above the first row's height, so the rows
                // overlap by one pixel; for cards 300 high the lower row starts at y 299 on a
                // canvas 600 high.
                canvas.drawBitmap((Bitmap) bitmapList.get(2), 0, ((Bitmap) bitmapList.get(0)).getHeight() - 1, null);
            }

            if (bitmapList.size() == 4) {
                photo =
                    Bitmap.createBitmap(
                        ((Bitmap) bitmapList.get(0)).getWidth() + ((Bitmap) bitmapList.get(1)).getWidth(),
                        ((Bitmap) bitmapList.get(0)).getHeight() * 2,
                        Bitmap.Config.ARGB_8888
                    );

                Canvas canvas = new Canvas(photo);
                canvas.setDensity(getDensity());

                canvas.drawBitmap((Bitmap) bitmapList.get(0), 0, 0, null);
                canvas.drawBitmap((Bitmap) bitmapList.get(1), 229, 0, null);
                canvas.drawBitmap((Bitmap) bitmapList.get(2), 0, ((Bitmap) bitmapList.get(0)).getHeight() - 1, null);
                canvas.drawBitmap(
                    (Bitmap) bitmapList.get(3),
                    229,
                    ((Bitmap) bitmapList.get(0)).getHeight() - 1,
                    null
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return photo;
    }

    /**
     * If every game is already selected, the selection mode ends and the selection is cleared;
     * otherwise all games are selected and the title updated. actionMode must be active, and a
     * null one throws into the catch.
     */
    private void toggleSelectAll() {
        try {
            if (adapter.getSelectedPositions().size() == adapter.getItemCount()) {
                // finish triggers onDestroyActionMode, which already clears the selection and
                // nulls actionMode; the two lines below do the same again.
                actionMode.finish(); // finaliza modo seleção
                adapter.clearSelection(); // Limpa seleção
                actionMode = null; // reinicia modo seleção
                setSelectionMode(0);
            } else {
                adapter.selectAll();
                int count = adapter.getSelectedCount();
                actionMode.setTitle(count == 1 ? count + " Selecionado" : count + " Selecionados");
                actionMode.invalidate();
                setSelectionMode(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Places each game of one bucket as a card: up to four cards share a renderer and a page, a
     * fifth draws the four and starts a new page, and the last game draws whatever is pending;
     * maxFields is drawn on each card as its marker and the last page is left open.
     */
    private void drawJogosPages(List list, int maxFields) {
        // Sets the fixed density before the renderer is built so its bitmaps and the page canvases
        // agree.
        setDefaultDensity();

        try {
            SuperCardRenderer cardRenderer;
            Log.d("densidade=", "inicia seleciona dezenas " + getDensity());

            cardRenderer = new SuperCardRenderer(getDensity(), getActivity());
            // state0count is local, so it is 0 at the start of every bucket; together with
            // pageState it tells the first page of the document from the first page of a later
            // bucket.
            int state0count = 0;
            int page = 0;

            for (int i = 0; i < list.size(); i++) {
                // page counts the games processed so far, starting at 1, so page == list.size()
                // marks the last game, whose pending cards must be drawn then.
                page++;

                // Only the very first game of the whole document reaches this branch, since
                // pageState becomes 1 right after.
                if (getPageState() == 0) { // Primeira página
                    state0count++;

                    beginPage(cardRenderer);
                    setPageState(1);
                    // A full renderer draws its four cards, closes the page, and the current game
                    // starts a new renderer on a fresh page.
                    if (cardRenderer.getCards().size() == 4) { // página cheia
                        drawCardsOnPage(cardRenderer, pageCanvas, maxFields);

                        pdfDocument.finishPage(pdfPage);

                        pdfPage = pdfDocument.startPage(pageInfo);
                        pageCanvas = pdfPage.getCanvas();

                        cardRenderer = new SuperCardRenderer(getDensity(), getActivity());
                        cardRenderer.addCard((GroupedItems) list.get(i));
                        setupColumns(cardRenderer, pageCanvas);
                        if (page == list.size()) {
                            drawCardsOnPage(cardRenderer, pageCanvas, maxFields);
                        }
                    } else { // cabe ainda
                        cardRenderer.addCard((GroupedItems) list.get(i));
                        Log.d("erro", "caiu aqui" + ((GroupedItems) list.get(i)).toString());

                        if (page == list.size()) {
                            drawCardsOnPage(cardRenderer, pageCanvas, maxFields);
                        }
                    }
                } else {
                    // A previous bucket left its page open; it is closed so this bucket starts on
                    // a page of its own.
                    if (state0count == 0) { // coloca na próxima página
                        state0count++;
                        pdfDocument.finishPage(pdfPage);
                        pdfPage = pdfDocument.startPage(pageInfo);
                        pageCanvas = pdfPage.getCanvas();
                        cardRenderer = new SuperCardRenderer(getDensity(), getActivity());
                        cardRenderer.addCard((GroupedItems) list.get(i));
                        setupColumns(cardRenderer, pageCanvas);
                        if (page == list.size()) {
                            drawCardsOnPage(cardRenderer, pageCanvas, maxFields);
                        }
                    } else {
                        // Four cards fill a page: with six games, games one to four fill page one,
                        // the fifth draws them and moves to page two, and the sixth, being last,
                        // draws the two cards on page two.
                        if (cardRenderer.getCards().size() == 4) {
                            drawCardsOnPage(cardRenderer, pageCanvas, maxFields);
                            pdfDocument.finishPage(pdfPage);

                            pdfPage = pdfDocument.startPage(pageInfo);
                            pageCanvas = pdfPage.getCanvas();

                            cardRenderer = new SuperCardRenderer(getDensity(), getActivity());
                            cardRenderer.addCard((GroupedItems) list.get(i));
                            setupColumns(cardRenderer, pageCanvas);
                            if (page == list.size()) {
                                drawCardsOnPage(cardRenderer, pageCanvas, maxFields);
                            }
                        } else {
                            cardRenderer.addCard((GroupedItems) list.get(i));

                            if (page == list.size()) {
                                drawCardsOnPage(cardRenderer, pageCanvas, maxFields);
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
     * Lets the user pick where to save the PDF, suggesting SUPER plus the current time in
     * milliseconds as the name; the document stays open until saveLauncher writes it.
     */
    private void openSaveDocument() { // mandar salvar o arquivo
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.putExtra(Intent.EXTRA_TITLE, "SUPER" + System.currentTimeMillis());
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        saveLauncher.launch(intent);
    }

    /**
     * Menu items are added only while the fragment is added and visible, and existing visible
     * items are cleared first so the draw navigation items stand alone.
     */
    @Override
    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        if (isVisible() && isAdded()) {

            if (menu.hasVisibleItems()) {
                menu.clear();
            }

            inflater.inflate(R.menu.menu_resultado_supersete, menu);
        }
    }

    @Override
    public void onMenuClosed(Menu menu) {
        MenuProvider.super.onMenuClosed(menu);
    }

    /**
     * registerForActivityResult must be called before the fragment is created, which this field
     * initializer ensures.
     */
    ActivityResultLauncher<Intent> saveLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new ActivityResultCallback<ActivityResult>() {

            @Override
            public void onActivityResult(ActivityResult o) {
                handleResult(o);
            }

            public void handleResult(ActivityResult result) {
                // Only a confirmed pick is handled; a cancelled picker leaves the document
                // unwritten and shows nothing.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        LoadingDialog loadingDialog = new LoadingDialog(true);
                        loadingDialog.show(requireActivity().getSupportFragmentManager(), "0");
                        Intent intent = result.getData();
                        Objects.requireNonNull(intent);
                        Uri uri = intent.getData();
                        // Writing runs on a worker thread, and the chosen document's URI is
                        // carried along for the notification.
                        new Thread(() -> savePdfToUri(uri, loadingDialog, intent)).start();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            // Writes the document to the chosen URI and closes it; the success notification is
            // posted even when the write threw.
            private void savePdfToUri(Uri uri, LoadingDialog loadingDialog, Intent intent) {
                try {
                    try (OutputStream out = requireActivity().getContentResolver().openOutputStream(Objects.requireNonNull(uri))) {
                        pdfDocument.writeTo(out);
                    }
                    pdfDocument.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                handler.post(() -> onSaved(loadingDialog, intent, uri));
            }

            // Runs on the handler's thread; the notification opens the saved PDF when tapped,
            // shows the URI's last path segment as its location, uses a fixed id so each save
            // replaces the previous notice, and the selection mode ends.
            private void onSaved(LoadingDialog loadingDialog, Intent intent, Uri uri) {
                loadingDialog.dismiss();
                showNotification(
                    createPdfIntent(intent.getData()),
                    "Arquivo salvo com sucesso",
                    "Dispon\u00edvel em " + Objects.requireNonNull(uri).getLastPathSegment(),
                    866
                );

                pendingShare = false;
                pendingDelete = false;
                if (actionMode != null) {
                    actionMode.finish(); // finaliza modo seleção
                }
            }
        }
    );

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The fragment listens to only one spinner; the id check ignores any other view that
        // reports a selection.
        if (adapterView.getId() == R.id.layout_spinner) {
            layoutOption = layoutSpinner.getSelectedItem().toString();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}

    /**
     * The adapter already exists here because onCreateView runs before this callback.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter.notifyDataSetChanged();
         updateEmptyState();
    }
    /**
     * Listens to the last child by key order; Firebase sorts keys that parse as 32-bit integers
     * numerically, so draw "1000" comes after "999", and when a newer draw is added the window
     * moves and onChildAdded shows it.
     */
    private void loadLatestConcurso() {
        dbQuery = DatabaseProvider.getInstance();
        concursoQuery = dbQuery
                .child("supersete")
                .orderByKey()
                .limitToLast(1);
        concursoListener = concursoQuery
                .addChildEventListener(
            new ChildEventListener() {
                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    // Same handling as the callbacks in loadConcurso: resultado, the views, the
                    // draw number and resultadoDezenas are all rebuilt from the snapshot.
                    resultado = snapshot.getValue(SuperSeven.class);

                    Concurso concurso = Objects.requireNonNull(snapshot.getValue(SuperSeven.class)).getConcurso();

                    concurso.setDezenas(
                        Objects.requireNonNull(snapshot.getValue(SuperSeven.class)).getConcurso().getDezenas()
                    );
                    resultado.setConcurso(concurso);
                    dezena1View.setText(resultado.getConcurso().getDezenas().get(0).getDezena());
                    dezena2View.setText(resultado.getConcurso().getDezenas().get(1).getDezena());
                    dezena3View.setText(resultado.getConcurso().getDezenas().get(2).getDezena());
                    dezena4View.setText(resultado.getConcurso().getDezenas().get(3).getDezena());
                    dezena5View.setText(resultado.getConcurso().getDezenas().get(4).getDezena());
                    dezena6View.setText(resultado.getConcurso().getDezenas().get(5).getDezena());
                    dezena7View.setText(resultado.getConcurso().getDezenas().get(6).getDezena());
                    dataLabel.setText("Data: " + resultado.getConcurso().getData());
                    concursoLabel.setText("Concurso: " + resultado.getConcurso().getNumero());
                    setConcursoNumero(resultado.getConcurso().getNumero());
                    resultadoDezenas.clear();

                    DezenaSuper dez1 = new DezenaSuper();
                    DezenaSuper dez2 = new DezenaSuper();
                    DezenaSuper dez3 = new DezenaSuper();
                    DezenaSuper dez4 = new DezenaSuper();
                    DezenaSuper dez5 = new DezenaSuper();
                    DezenaSuper dez6 = new DezenaSuper();
                    DezenaSuper dez7 = new DezenaSuper();

                    dez1.setDezena(resultado.getConcurso().getDezenas().get(0).getDezena());
                    dez2.setDezena(resultado.getConcurso().getDezenas().get(1).getDezena());
                    dez3.setDezena(resultado.getConcurso().getDezenas().get(2).getDezena());
                    dez4.setDezena(resultado.getConcurso().getDezenas().get(3).getDezena());
                    dez5.setDezena(resultado.getConcurso().getDezenas().get(4).getDezena());
                    dez6.setDezena(resultado.getConcurso().getDezenas().get(5).getDezena());
                    dez7.setDezena(resultado.getConcurso().getDezenas().get(6).getDezena());

                    resultadoDezenas.add(dez1);
                    resultadoDezenas.add(dez2);
                    resultadoDezenas.add(dez3);
                    resultadoDezenas.add(dez4);
                    resultadoDezenas.add(dez5);
                    resultadoDezenas.add(dez6);
                    resultadoDezenas.add(dez7);
                    adapter.setPendingGames(resultadoDezenas);
                    adapter.setResult(resultado);
                    setResultado(resultado);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

                    // Mirrors onChildAdded so a correction to the newest draw on the server
                    // updates the screen; both bodies must change together.
                    resultado = snapshot.getValue(SuperSeven.class);

                    Concurso concurso = Objects.requireNonNull(snapshot.getValue(SuperSeven.class)).getConcurso();

                    concurso.setDezenas(
                        Objects.requireNonNull(snapshot.getValue(SuperSeven.class)).getConcurso().getDezenas()
                    );
                    resultado.setConcurso(concurso);
                    dezena1View.setText(resultado.getConcurso().getDezenas().get(0).getDezena());
                    dezena2View.setText(resultado.getConcurso().getDezenas().get(1).getDezena());
                    dezena3View.setText(resultado.getConcurso().getDezenas().get(2).getDezena());
                    dezena4View.setText(resultado.getConcurso().getDezenas().get(3).getDezena());
                    dezena5View.setText(resultado.getConcurso().getDezenas().get(4).getDezena());
                    dezena6View.setText(resultado.getConcurso().getDezenas().get(5).getDezena());
                    dezena7View.setText(resultado.getConcurso().getDezenas().get(6).getDezena());
                    dataLabel.setText("Data: " + resultado.getConcurso().getData());
                    concursoLabel.setText("Concurso: " + resultado.getConcurso().getNumero());
                    setConcursoNumero(resultado.getConcurso().getNumero());
                    resultadoDezenas.clear();

                    DezenaSuper dez1 = new DezenaSuper();
                    DezenaSuper dez2 = new DezenaSuper();
                    DezenaSuper dez3 = new DezenaSuper();
                    DezenaSuper dez4 = new DezenaSuper();
                    DezenaSuper dez5 = new DezenaSuper();
                    DezenaSuper dez6 = new DezenaSuper();
                    DezenaSuper dez7 = new DezenaSuper();

                    dez1.setDezena(resultado.getConcurso().getDezenas().get(0).getDezena());
                    dez2.setDezena(resultado.getConcurso().getDezenas().get(1).getDezena());
                    dez3.setDezena(resultado.getConcurso().getDezenas().get(2).getDezena());
                    dez4.setDezena(resultado.getConcurso().getDezenas().get(3).getDezena());
                    dez5.setDezena(resultado.getConcurso().getDezenas().get(4).getDezena());
                    dez6.setDezena(resultado.getConcurso().getDezenas().get(5).getDezena());
                    dez7.setDezena(resultado.getConcurso().getDezenas().get(6).getDezena());

                    resultadoDezenas.add(dez1);
                    resultadoDezenas.add(dez2);
                    resultadoDezenas.add(dez3);
                    resultadoDezenas.add(dez4);
                    resultadoDezenas.add(dez5);
                    resultadoDezenas.add(dez6);
                    resultadoDezenas.add(dez7);
                    adapter.setPendingGames(resultadoDezenas);
                    adapter.setResult(resultado);
                    setResultado(resultado);
                    adapter.notifyDataSetChanged();
                }

                // Errors here produce no message, unlike loadConcurso, which shows a toast.
                @Override
                public void onCancelled(DatabaseError error) {
                }

                @Override
                public void onChildRemoved(DataSnapshot snapshot) {}

                @Override
                public void onChildMoved(DataSnapshot snapshot, String previousChildName) {}
            }
        );
    }
}
