/*
 * Shows the newest record under the "timemania" node in Firebase and lists the games saved through
 * LotteryDbHelper. The user can select games to delete, share them as text or lay them out as a
 * PDF, and can import or export games as text. Database, file and PDF work runs on plain threads,
 * and each thread ends by posting to a main-thread handler that updates views, dismisses its
 * LoadingDialog and launches the next intent. The selection lives in the adapter and in actionMode
 * together, and ending the action mode clears it. PDF state sits in fields, so the build steps
 * must run in order before pdfDocument is written once.
 */
package app.lottery;

import app.util.AppUtils;
import database.DatabaseProvider;
import app.util.LoadingDialog;
import app.util.ViewAnimations;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import based.DrawSummary;
import based.GameListAdapter;
import based.LotteryDbHelper;
import based.TicketPrinter;

import br.loto.apps.resultadosdaloteria.ListaDesdobradosTime;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.Relatorio_Time;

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

import model.timemania.Timemania;

/**
 * Implements OnItemSelectedListener so that the two spinners of the PDF options dialog report to
 * onItemSelected, which stores their chosen text in selectedSize and selectedTeam.
 */
public class TimemaniaFragment2 extends Fragment implements  AdapterView.OnItemSelectedListener {

    /**
     * Registered in a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires. The result of the open-document picker started by
     * launchOpenText arrives here.
     */
    ActivityResultLauncher openTextLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only a confirmed pick goes on. Cancelling the picker gives another result
                    // code and nothing happens.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        try {
                            LoadingDialog importDialog = new LoadingDialog(true);
                            importDialog.show(requireActivity().getSupportFragmentManager(), "0");
                            Intent intent = result.getData();
                            Uri uri = intent.getData();
                            // Created here on the main thread, so this handler posts back to the
                            // main looper from the worker below.
                            Handler handler = new Handler();
                            // Parsing reads the whole file, so it runs off the main thread while
                            // the loading dialog is visible.
                            new Thread(() -> {
                                try {
                                    parseGamesFromUri(uri);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                // This post runs even after an IOException, so the list screen
                                // opens with whatever desModel holds at that point.
                                handler.post(() -> {
                                    importDialog.dismiss();
                                    Intent resultsIntent = new Intent();
                                    resultsIntent.setClass(requireActivity(), ListaDesdobradosTime.class);
                                    try {
                                        // The parsed games travel to ListaDesdobradosTime as the
                                        // JSON of desModel under the key "my_obj".
                                        resultsIntent.putExtra("my_obj", desModel.toJson());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    startActivity(resultsIntent);
                                });
                            }).start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } );
    /**
     * Reads the chosen text line by line and keeps each line whose numbers pass isValidGame:
     * exactly ten distinct values from 1 to 80. generatedGames and desModel are reset first, so
     * each import replaces the previous one instead of adding to it.
     */
    private void parseGamesFromUri(Uri uri) throws IOException {
        generatedGames.clear();
        desModel = new DesModel();

        InputStream inputStream = requireActivity().getContentResolver().openInputStream(uri);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        while ((line = reader.readLine()) != null) {
            // Splits on any single whitespace, comma or hyphen. For "01-02, 03" the tokens are
            // "01", "02", "" and "03". The empty token fails isNumeric and is dropped, and "01"
            // parses to 1. A hyphen is a separator, so no negative sign survives.
            String[] split = line.split("\\s|,|-");
            List<Integer> game = new ArrayList<>();
            for (String s : split) {

                if (isNumeric(s)) game.add(Integer.parseInt(s));
            }

            // A line with eleven numbers, a repeated number or an 81 is dropped whole. Nothing is
            // trimmed to make it fit.
            if (isValidGame(game)) generatedGames.add(game);
        }
        // The list of accepted games becomes the model content that showFoundGames and the import
        // launcher serialise to JSON.
        desModel.setQuadano(generatedGames);
        desModel.setId(254);
        inputStream.close();
        reader.close();
    }
    /**
     * Receives the result of the create-document picker opened by launchTextExport and hands it to
     * onExportResult.
     */
    ActivityResultLauncher createTextLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onExportResult);
    public TextView contestText, dateText;
    private RecyclerView recyclerView;
    private TextView emptyText;
    private GameListAdapter ticketAdapter;
    private FloatingActionButton shareFab;
    private FloatingActionButton deleteFab;
    private FloatingActionButton selectAllFab;
    /**
     * Non-null only while a selection action mode runs. onDestroyActionMode sets it back to null,
     * which is how onTicketClicked knows it must start a new mode.
     */
    private ActionMode actionMode;
    private FloatingActionButton instructionsFab, reportFab;
    private ActionModeCallback actionModeCallback;
    private AlertDialog instructionsDialog;

    /**
     * Shows a loading dialog and builds the PDF from the selected games on a worker thread.
     * onPdfReady then chooses save-as or share according to the variant passed in.
     */
    private void generatePdfVariant(int variant) {
        try {
            LoadingDialog loadingDialog = new LoadingDialog(true);
            loadingDialog.show(requireActivity().getSupportFragmentManager(),"0");
            new Thread(() -> {
                buildPdfInBackground(loadingDialog, variant);
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the system create-document picker for a PDF named from the current time.
     * createPdfLauncher then writes the pdfDocument that was already built to the chosen location.
     */
    private void launchCreatePdf() {

        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.putExtra(Intent.EXTRA_TITLE, "TIME" + System.currentTimeMillis());
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        createPdfLauncher.launch(intent);
    }

    /**
     * Writing the document can be slow, so it runs on a worker thread. writePdfFile posts sharePdf
     * when it is done.
     */
    private void startPdfSave() {
        LoadingDialog loadingDialog = new LoadingDialog(true);
        loadingDialog.show(requireActivity().getSupportFragmentManager(), "0");
        new Thread(() -> {
            writePdfFile(loadingDialog);
        }).start();
    }

    /**
     * Runs on the main thread after writePdfFile. Finishing the action mode clears the adapter
     * selection through onDestroyActionMode, so the selection is released only after the share
     * sheet has been opened.
     */
    private void sharePdf(LoadingDialog loadingDialog) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, pdfUri);
        startActivity(Intent.createChooser(intent, "Cartela(s) Pdf"));
        loadingDialog.dismiss();
        exportPending = false;
        sharePending = false;
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    /**
     * Runs on a worker thread. Each selected game becomes a list of ten strings taken from
     * DrawSummary in a fixed order, and TicketPrinter.addTicket receives each card in that order.
     * shareTickets and exportTicketsToFile join the same ten fields in the same order.
     */
    private void buildPdfInBackground(LoadingDialog loadingDialog, int mode) {
        resetPdfState();
        initPdfDocument();
        initPaints();
        initBitmapOptions();

        // Only the games selected in the adapter are printed. With nothing selected, the card list
        // is empty.
        List<DrawSummary> selectedGames = ticketAdapter.selectedGames();
        List<List<String>> allCards = new ArrayList<>();
        for (int i = 0; i < selectedGames.size(); i++) {
            List<String> card = new ArrayList<>();
            card.add(selectedGames.get(i).getCity());
            card.add(selectedGames.get(i).getTotal());
            card.add(selectedGames.get(i).getWinners());
            card.add(selectedGames.get(i).getPrize());
            card.add(selectedGames.get(i).getRate());
            card.add(selectedGames.get(i).getAccumulated());
            card.add(selectedGames.get(i).getEstimate());
            card.add(selectedGames.get(i).getNextDate());
            card.add(selectedGames.get(i).getNextPrize());
            card.add(selectedGames.get(i).getState());

            allCards.add(card);
        }
        layoutPdfPages(allCards);

        // Dismissing the dialog and starting the next intent are view work, so they are posted to
        // the main thread.
        mainHandler.post(() -> onPdfReady(loadingDialog, mode));
    }

    /**
     * pdfModeSaveAs lets the user pick a destination through the document picker. pdfModeShare
     * writes to app storage and then opens the share sheet.
     */
    private void onPdfReady(LoadingDialog loadingDialog, int mode) {
        // The two mode checks are independent. A mode that matches neither constant only closes
        // the dialog.
        loadingDialog.dismiss();
        if (mode == pdfModeSaveAs) {
            launchCreatePdf();
        }
        if (mode == pdfModeShare) {
            startPdfSave();
        }
    }

    private void initPdfDocument() {
        try {
            pdfDocument = new PdfDocument();
            // Width and height are passed as pageHeight and then pageWidth, so each page is 842
            // points wide and 595 high: A4 turned to landscape. Every page reuses this one
            // PageInfo, so every page carries page number 1.
            pageInfo = new PdfDocument.PageInfo.Builder(pageHeight, pageWidth, 1).create();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initPaints() {
        try {
            // paint carries no settings of its own and is the paint passed to the bitmap draws and
            // the marker calls below.
            paint = new Paint();
            bodyPaint = new Paint();
            bodyPaint.setTypeface(
                    Typeface.defaultFromStyle(Typeface.NORMAL));
            bodyPaint.setTextSize(14f);
            bodyPaint.setColor(
                    ContextCompat.getColor(requireActivity(),
                            R.color.black));

            rightPaint = new Paint();
            rightPaint.setTypeface(
                    Typeface.defaultFromStyle(Typeface.BOLD));
            rightPaint.setColor(
                    ContextCompat.getColor(requireActivity(),
                            R.color.black));
            rightPaint.setTextSize(9f);

            rightPaint.setTextAlign(Paint.Align.RIGHT);

            centerPaint = new Paint();
            centerPaint.setTypeface(
                    Typeface.defaultFromStyle(Typeface.BOLD));
            centerPaint.setColor(
                    ContextCompat.getColor(requireActivity(),
                            R.color.black));
            centerPaint.setTextSize(9f);
            centerPaint.setTextAlign(Paint.Align.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initBitmapOptions() {
        try {
            bitmapOptions = new BitmapFactory.Options();
            // With inScaled set to false, decoded bitmaps keep their pixel size instead of being
            // scaled to the screen density.
            bitmapOptions.inScaled = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void layoutPdfPages(List<List<String>> cards) {
        // pageOffset is reset for this build. The page still open after the last card is finished
        // here, because layoutCards leaves it open.
        pageOffset = 0;
        layoutCards(cards, 10);
        pdfDocument.finishPage(pdfPage);
    }

    /**
     * Places cards three to a page in one row. Each card is added to the current TicketPrinter.
     * When the printer already holds three, that row is drawn, the page is finished, and a new
     * page and printer start with the current card. The last card's row is drawn as soon as that
     * card is added. If addTicket grows getTickets by one, seven cards give rows of 3, 3 and 1 on
     * three pages.
     */
    private void layoutCards(List<List<String>> cards, int size) {
        // The density is fixed before the first TicketPrinter is built, because each printer
        // receives getDensity when it is constructed.
        initDensity();

        try {
            Log.d("densidade=","inicia seleciona dezenas "+getDensity());
            TicketPrinter printer = new TicketPrinter(getDensity(), getContext());
            // processedAbsolute counts the cards handled so far and is compared with cards.size()
            // to detect the last card. processedPages counts the pages started by this call.
            int processedAbsolute = 0;
            int processedPages = 0;

            for (int index = 0; index < cards.size(); index++) {
                processedAbsolute++;

                // A pageState of 0, set by resetPdfState, means no page is open yet, so the first
                // card opens one and marks the state as 1.
                if (getPageState() == 0) {
                    processedPages++;
                    startPdfPage(printer);
                    setPageState(1);

                    if (printer.getTickets().size() == 3) {
                        drawCardRow(printer, pageCanvas, size);
                        pdfDocument.finishPage(pdfPage);

                        pdfPage = pdfDocument.startPage(pageInfo);
                        pageCanvas = pdfPage.getCanvas();
                        printer = new TicketPrinter(getDensity(), getContext());
                        printer.addTicket(cards.get(index));
                        setupCardLayout(printer, pageCanvas);

                        // Detects the last card so that a partial row is drawn before
                        // layoutPdfPages finishes the page.
                        if (processedAbsolute == cards.size()) {
                            drawCardRow(printer, pageCanvas, size);
                        }
                    } else {
                        printer.addTicket(cards.get(index));
                        Log.d("erro","caiu aqui"+cards.get(index).toString());

                        if (processedAbsolute == cards.size()) {
                            drawCardRow(printer, pageCanvas, size);
                        }
                    }
                } else if (processedPages == 0) {
                    processedPages++;
                    pdfDocument.finishPage(pdfPage);
                    pdfPage = pdfDocument.startPage(pageInfo);
                    pageCanvas = pdfPage.getCanvas();

                    printer = new TicketPrinter(getDensity(), getContext());
                    printer.addTicket(cards.get(index));
                    setupCardLayout(printer, pageCanvas);

                    if (processedAbsolute == cards.size()) {
                        drawCardRow(printer, pageCanvas, size);
                    }
                } else if (printer.getTickets().size() == 3) {
                    drawCardRow(printer, pageCanvas, size);

                    pdfDocument.finishPage(pdfPage);
                    pdfPage = pdfDocument.startPage(pageInfo);
                    pageCanvas = pdfPage.getCanvas();

                    printer = new TicketPrinter(getDensity(), getContext());
                    printer.addTicket(cards.get(index));
                    setupCardLayout(printer, pageCanvas);

                    if (processedAbsolute == cards.size()) {
                        drawCardRow(printer, pageCanvas, size);
                    }
                } else {
                    printer.addTicket(cards.get(index));

                    if (processedAbsolute == cards.size()) {
                        drawCardRow(printer, pageCanvas, size);
                    }
                }
            }
        } catch (Exception e) {
            // A failure stops the layout where it is. Pages already finished stay in pdfDocument.
            e.printStackTrace();
        }
    }

    /**
     * Handles one, two or three tickets. Each ticket canvas gets the marker for the selected team
     * position and the bottom mark for the parsed size. The ticket bitmaps are then joined side by
     * side and drawn at marginLeft, marginTop, which is (50, 20). Any other ticket count draws
     * nothing.
     */
    private void drawCardRow(TicketPrinter printer, Canvas canvas, int rowSize) {
        try {
            List<Bitmap> parts = new ArrayList<>();

            if (printer.getTickets().size() == 1) {
                // The position of the team spinner, not its text, selects the marker.
                printer.drawMarker(teamSpinner.getSelectedItemPosition(), printer.getFirstCanvas(), paint);
                // parseRowSize turns the size text from the dialog into a number; for example, "9"
                // becomes 9.
                printer.drawBottomMark(parseRowSize(selectedSize), printer.getFirstCanvas(), paint);
                parts.add(printer.getFirstBitmap());
                canvas.drawBitmap(combineBitmaps(parts), marginLeft, marginTop, paint);
            }

            if (printer.getTickets().size() == 2) {
                printer.drawMarker(teamSpinner.getSelectedItemPosition(), printer.getFirstCanvas(), paint);
                printer.drawMarker(teamSpinner.getSelectedItemPosition(), printer.getSecondCanvas(), paint);
                printer.drawBottomMark(parseRowSize(selectedSize), printer.getFirstCanvas(), paint);
                printer.drawBottomMark(parseRowSize(selectedSize), printer.getSecondCanvas(), paint);
                parts.add(printer.getFirstBitmap());
                parts.add(printer.getSecondBitmap());
                canvas.drawBitmap(combineBitmaps(parts), marginLeft, marginTop, paint);
            }

            if (printer.getTickets().size() == 3) {
                printer.drawMarker(teamSpinner.getSelectedItemPosition(), printer.getFirstCanvas(), paint);
                printer.drawMarker(teamSpinner.getSelectedItemPosition(), printer.getSecondCanvas(), paint);
                printer.drawMarker(teamSpinner.getSelectedItemPosition(), printer.getThirdCanvas(), paint);

                printer.drawBottomMark(parseRowSize(selectedSize), printer.getFirstCanvas(), paint);
                printer.drawBottomMark(parseRowSize(selectedSize), printer.getSecondCanvas(), paint);
                printer.drawBottomMark(parseRowSize(selectedSize), printer.getThirdCanvas(), paint);

                parts.add(printer.getFirstBitmap());
                parts.add(printer.getSecondBitmap());
                parts.add(printer.getThirdBitmap());

                canvas.drawBitmap(combineBitmaps(parts), marginLeft, marginTop, paint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the density of the page canvas and computes the x positions of the second and third
     * cards. With first and second bitmap widths of 231, secondX is 231 + 50 + 12 = 293 and thirdX
     * is 231 + 231 + 50 + 12 + 12 = 536.
     */
    private void setupCardLayout(TicketPrinter printer, Canvas canvas) {
        Canvas cardCanvas = canvas;
        cardCanvas.setDensity(density);

        secondX = printer.getFirstBitmap().getWidth() + marginLeft + gap;
        thirdX = printer.getFirstBitmap().getWidth() + printer.getSecondBitmap().getWidth() + marginLeft + gap + gapRight;
    }

    /**
     * Opens a new page from the shared pageInfo and prepares its canvas. PdfDocument allows only
     * one open page, so callers must pass pdfPage to finishPage before the next startPage.
     */
    private void startPdfPage(TicketPrinter printer) {
        pdfPage = pdfDocument.startPage(pageInfo);
        pageCanvas = pdfPage.getCanvas();
        setupCardLayout(printer, pageCanvas);
    }

    /**
     * Writes the finished document to a time-named file in the app's external Downloads folder and
     * exposes it through FileProvider. The authority string must match the provider declared for
     * the app. The document is closed after writing, so a new PDF needs a full rebuild.
     */
    private void writePdfFile(LoadingDialog loadingDialog) {
        try {
            File pdfFile = new File(
                    requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    "jogostm" + System.currentTimeMillis() + ".pdf");
            pdfUri = FileProvider.getUriForFile(
                    requireActivity(),
                    "br.loto.apps.resultadosdaloteria.provider",
                    pdfFile);

            // try-with-resources closes the stream even when writeTo fails.
            try (OutputStream outputStream = requireActivity().getContentResolver().openOutputStream(pdfUri)) {
                pdfDocument.writeTo(outputStream);
            }
            pdfDocument.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        // The share step is posted whether or not the write succeeded. pdfUri is assigned before
        // the write is attempted.
        mainHandler.post(() -> sharePdf(loadingDialog));
    }

    /**
     * Clears the previous document and page info. A pageState of 0 makes layoutCards open a fresh
     * page for the first card.
     */
    private void resetPdfState() {
        try {
            pdfDocument = null;
            pageInfo = null;
            setPageState(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the size text from the dialog to its number. Only "3", "6", "9" and "12" are
     * recognised, and any other text yields 0.
     */
    private int parseRowSize(String value) {
        int size = 0;
        switch (value) {
            case "3":
                size = 3;
                break;
            case "6":
                size = 6;
                break;
            case "9":
                size = 9;
                break;
            case "12":
                size = 12;
                break;
        }
        return size;
    }

    /**
     * Joins one to three bitmaps side by side into a new ARGB_8888 bitmap as wide as their
     * combined widths and as tall as the first. Placement uses the fixed x offsets 0, 231 and 462,
     * not the measured widths. For any other count the result stays null.
     */
    private Bitmap combineBitmaps(List<Bitmap> bitmaps) {
        Bitmap combined = null;

        try {
            if (bitmaps.size() == 1) {

                combined = Bitmap.createBitmap(
                        bitmaps.get(0).getWidth(),
                        bitmaps.get(0).getHeight(),
                        Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(combined);
                canvas.setDensity(getDensity());
                canvas.drawBitmap(bitmaps.get(0), 0f, 0f, null);
            }

            if (bitmaps.size() == 2) {

                combined = Bitmap.createBitmap(
                        bitmaps.get(0).getWidth() + bitmaps.get(1).getWidth(),
                        bitmaps.get(0).getHeight(),
                        Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(combined);
                canvas.setDensity(getDensity());
                canvas.drawBitmap(bitmaps.get(0), 0f, 0f, null);
                canvas.drawBitmap(bitmaps.get(1), 231f, 0f, null);
            }

            if (bitmaps.size() == 3) {

                combined = Bitmap.createBitmap(
                        bitmaps.get(0).getWidth()
                                + bitmaps.get(1).getWidth()
                                + bitmaps.get(2).getWidth(),
                        bitmaps.get(0).getHeight(),
                        Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(combined);
                canvas.setDensity(getDensity());
                canvas.drawBitmap(bitmaps.get(0), 0f, 0f, null);
                canvas.drawBitmap(bitmaps.get(1), 231f, 0f, null);
                canvas.drawBitmap(bitmaps.get(2), 462f, 0f, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return combined;
    }

    /**
     * Builds the PDF options dialog on every call. The size and team spinners report to
     * onItemSelected, the checkbox is hidden, and the two action buttons start save-as or share.
     * The dialog is kept in instructionsDialog so that the click handlers can dismiss it.
     */
    private void showInstructionsDialog() {
        View dialogView = getLayoutInflater().inflate(
                R.layout.dialog_dsdbr, null);

        sizeSpinner = dialogView.findViewById(R.id.tamanhorelacao);
        teamSpinner = dialogView.findViewById(R.id.tamanhorelacao2);
        optionCheckBox = dialogView.findViewById(R.id.opcao6dezenas2);
        optionCheckBox.setVisibility(View.GONE);
        ((android.widget.TextView) dialogView.findViewById(R.id.textView))
                .setText("-Use folha A4, Modo paisagem, corte com precisão nas linhas");

        ArrayAdapter<CharSequence> sizeAdapter =
                ArrayAdapter.createFromResource(
                        dialogView.getContext(),
                        R.array.tamanhopdf,
                        android.R.layout.simple_spinner_item);

        sizeSpinner.setAdapter(sizeAdapter);
        // A spinner normally reports its initial selection once it is laid out, so selectedSize
        // and selectedTeam take the first entries even without a touch.
        sizeSpinner.setOnItemSelectedListener(this);

        ArrayAdapter<CharSequence> teamAdapter =
                ArrayAdapter.createFromResource(
                        dialogView.getContext(),
                        R.array.timemem,
                        android.R.layout.simple_spinner_item);

        teamSpinner.setAdapter(teamAdapter);
        teamSpinner.setOnItemSelectedListener(this);

        dialogView.findViewById(R.id.imageButton_cancel)
                .setOnClickListener(this::onInstructionsCancel);
        dialogView.findViewById(R.id.teste_3dezenas)
                .setOnClickListener(this::onSaveAsPdfClick);
        dialogView.findViewById(R.id.teste_6dezenas)
                .setOnClickListener(this::onSharePdfClick);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("INSTRUÇÕES");
        builder.setIcon(R.drawable.ic_settings);
        builder.setView(dialogView);
        // Cancelling the dialog with back or an outside touch resets the pending flags, as the
        // cancel button does.
        builder.setOnCancelListener(this::onInstructionsDismissed);
        instructionsDialog = builder.create();
        instructionsDialog.show();
    }

    // =========================================================
    // Inicializa RecyclerView e seus componentes
    // =========================================================
    private void setupRecyclerView() {
        // Criando o adapter para a lista de jogos
        ticketAdapter = new GameListAdapter(getContext(), allTickets,drawnNumbers);

        // Configurando o LinearLayoutManager para a RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter was given allTickets and drawnNumbers. Later code refills those lists in
        // place and calls notifyDataSetChanged instead of building a new adapter.
        recyclerView.setAdapter(ticketAdapter);
    }

    // =========================================================
    // Carrega todos os jogos do banco de dados
    // =========================================================
    private void loadTickets() {
        // A detached fragment has no context, so nothing loads. The list is cleared and the
        // adapter notified at once, so old rows disappear while the query runs.
        if (getContext() != null) {
            allTickets.clear();
            ticketAdapter.notifyDataSetChanged();

            LotteryDbHelper dbHelper = LotteryDbHelper.getInstance(getContext());

            try {
                new Thread(() -> {
                    // The query runs on a worker thread. Its result is copied and swapped into
                    // allTickets on the main thread, so the list the adapter displays is changed
                    // here only on that thread.
                    final List<DrawSummary> loaded = new ArrayList<>(dbHelper.getTimeJogos());
                    mainHandler.post(() -> {
                        allTickets.clear();
                        allTickets.addAll(loaded);
                        ticketAdapter.notifyDataSetChanged();
                    });
                }).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // =========================================================
    // Atualiza a visibilidade do texto "vazio" e do card
    // com base na quantidade de jogos no banco
    // =========================================================
    private void updateEmptyState() {
        try {
            // countTime is queried on the calling thread. A positive count shows the result card
            // and the report button; zero shows the empty text and hides them.
            int jogosDb = LotteryDbHelper.getInstance(getContext()).countTime();
            if (jogosDb > 0) {
                emptyText.setVisibility(View.GONE);
                resultCard.setVisibility(View.VISIBLE);
                reportFab.show();
            } else {
                emptyText.setVisibility(View.VISIBLE);
                resultCard.setVisibility(View.GONE);
                reportFab.hide();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    // =========================================================
    // Clique (simples ou longo) em um item da lista
    // - Se não estiver em modo de seleção, inicia o ActionMode
    // - Alterna o estado de seleção do item
    // =========================================================
    private void onTicketClicked(int position) {
        // Short and long clicks both arrive here. The first click starts the action mode, whose
        // callback fades in the action buttons. Later clicks only toggle rows.
        try {
            if (actionMode == null) {
                actionMode = requireActivity().startActionMode(actionModeCallback);
            }
            updateSelection(position);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Toggles one row and retitles the mode: a count of 1 gives "1 Selecionado" and 3 gives "3
     * Selecionados". Deselecting the last row finishes the mode, which runs onDestroyActionMode
     * and sets actionMode to null.
     */
    private void updateSelection(int position) {
        ticketAdapter.toggleSelection(position);
        int count = ticketAdapter.getSelectedCount();
        if (count == 0) {
            actionMode.finish();
        } else {
            if (count == 1) actionMode.setTitle(count + " Selecionado");
            else actionMode.setTitle(count + " Selecionados");
            actionMode.invalidate();


        }
    }

    private void toggleSelectAll() {
        try {
            // When every row is already selected, the button acts as deselect-all and ends the
            // mode. Otherwise it selects all rows and retitles the mode. With 5 rows and 2
            // selected, it selects all 5; a second press ends the mode.
            if (ticketAdapter.getSelectedPositions().size() == ticketAdapter.getItemCount()) {
                actionMode.finish();
                ticketAdapter.clearSelection();
                actionMode = null;
                setSelectionState(0);
            } else {
                ticketAdapter.selectAll();
                int count = ticketAdapter.getSelectedCount();
                if (count == 1) actionMode.setTitle(count + " Selecionado");
                else actionMode.setTitle(count + " Selecionados");
                actionMode.invalidate();


                setSelectionState(1);

            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    // =========================================================
    // Mostra um diálogo de confirmação para deletar os jogos selecionados
    // Lida com confirmar ou cancelar a exclusão
    // =========================================================
    private void showDeleteDialog(ActionMode mode) {

        // Both buttons end the action mode, but only "Sim" deletes.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setTitle("Apagando os jogos");
        alertDialogBuilder.setIcon(R.mipmap.ic_launcher);
        alertDialogBuilder.setMessage("Todos os jogos selecionados serão apagados, confirma?");

        alertDialogBuilder.setPositiveButton("Sim", (dialogInterface, i) -> onConfirmDelete(mode, dialogInterface, i));


        alertDialogBuilder.setNegativeButton("Não", (dialogInterface, i) -> onCancelDelete(mode, dialogInterface, i));

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
        // Button colours are set after show(), because AlertDialog.getButton returns null until
        // the dialog's views exist.
        try{
            int textColor = ContextCompat.getColor(requireActivity(), android.R.color.black);
            int colorNo = ContextCompat.getColor(requireActivity(), R.color.colorPrimary);
            int colorYesFinal = ContextCompat.getColor(requireActivity(), R.color.colorPrimary);
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(colorYesFinal);
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(colorNo);
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(textColor);
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(textColor);
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * The positions are read before the worker starts. Removal runs from the last selected
     * position to the first. With positions 1 and 3, removing 3 first keeps position 1 valid,
     * whereas removing 1 first would shift the row at 3 down to 2. This holds when
     * getSelectedPositions is in ascending order.
     */
    private void onConfirmDelete(ActionMode mode, DialogInterface dialogInterface, int i) {
        List<Integer> selected = ticketAdapter.getSelectedPositions();

        LoadingDialog deleteDialog = new LoadingDialog(true);
        deleteDialog.show(requireActivity().getSupportFragmentManager(), "0");

        new Thread(() -> {
            for (int idx = selected.size() - 1; idx >= 0; idx--) {
                ticketAdapter.removeGame(selected.get(idx), getContext());
            }
            // The toast, the dialog, the list refresh and ending the mode are view work, so they
            // are posted to the main thread. updateEmptyState then recounts the rows.
            mainHandler.post(() -> {
                Toast.makeText(getContext(), " Os jogos selecionados foram apagados! ", Toast.LENGTH_SHORT).show();
                deleteDialog.dismiss();
                ticketAdapter.notifyDataSetChanged();
                mode.finish();
                updateEmptyState();
            });
        }).start();
    }

    private void onCancelDelete(ActionMode mode, DialogInterface dialogInterface, int i) {
        Toast.makeText(getContext(), " Cancelado ", Toast.LENGTH_SHORT).show();
        // Finishing the mode also clears the selection through onDestroyActionMode.
        mode.finish();
    }


    private void onInstructionsCancel(View view) {
        // The cancel button resets both pending flags before closing the dialog, the same reset
        // that onInstructionsDismissed and onDestroyActionMode perform.
        exportPending = false;
        sharePending = false;
        instructionsDialog.dismiss();
    }

    private void onSaveAsPdfClick(View view) {

        try{
            generatePdfVariant(pdfModeSaveAs);
            // The dialog closes right after the build is queued. The loading dialog from
            // generatePdfVariant then covers the wait.
            instructionsDialog.dismiss();

        }catch (Exception e){
            Toast.makeText(getContext(), "Erro desconhecido!", Toast.LENGTH_LONG).show();
        }

    }

    private void onSharePdfClick(View view) {

        try{
            generatePdfVariant(pdfModeShare);
            instructionsDialog.dismiss();

        }catch (Exception e){
            Toast.makeText(getContext(), "Erro desconhecido!", Toast.LENGTH_LONG).show();
        }

    }

    private void onInstructionsDismissed(DialogInterface dialogInterface) {
        // Reached when the options dialog is cancelled without a button press.
        exportPending = false;
        sharePending = false;
    }

    // =========================================================
    // Exporta todos os jogos do banco para um arquivo de texto
    // =========================================================
    private void startLoadTickets() {
        // First step of the text export: a worker reads every saved game, and launchTextExport
        // then opens the create-document picker.
        try {
            LoadingDialog loadingDialog = new LoadingDialog(true);
            loadingDialog.show(requireActivity().getSupportFragmentManager(),"0");
            new Thread(() -> {
                loadTicketsFromDb(loadingDialog);
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadTicketsFromDb(LoadingDialog loadingDialog) {
        // Replaces tickets with a new list of every saved game. exportTicketsToFile later reads
        // this list, so an export holds all saved games, not only the selection.
        tickets = new ArrayList<>();
        LotteryDbHelper db = LotteryDbHelper.getInstance(getContext());
        tickets.addAll(db.getTimeJogos());

        mainHandler.post(() -> launchTextExport(loadingDialog));
    }

    private void launchTextExport(LoadingDialog loadingDialog) {
        loadingDialog.dismiss();
        // An empty database ends the export with a toast and no picker.
        if (tickets.size() > 0) {
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            intent.putExtra(Intent.EXTRA_TITLE, "TimeBackup" + System.currentTimeMillis());
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("text/plain");
            createTextLauncher.launch(intent);
        } else {
            Toast.makeText(getContext(), "A lista tá vazia!", Toast.LENGTH_SHORT).show();

        }
    }

    private void onInstructionsClick(View view) {

        showInstructionsDialog();
    }

    private void onSelectAllClick(View view) {
        toggleSelectAll();
    }

    private void onDeleteClick(View view) {
        showDeleteDialog(actionMode);
    }

    private void onShareClick(View view) {
        shareTickets();
    }

    public void setContestNumber(String contestNumber) {
        this.contestNumber = contestNumber;
    }

    public void setPageState(int pageState) {
        this.pageState = pageState;
    }

    public void setDensity(int density) {
        this.density = density;
    }

    /**
     * Dismisses the share loading dialog once the worker in shareTickets has built the text.
     */
    private static void releaseLock(LoadingDialog deleteDialog) {
        deleteDialog.dismiss();
    }

    public int getPageState() {
        return pageState;
    }

    public int getDensity() {
        return density;
    }

    public String getContestNumber() {
        return contestNumber;
    }

    public void setSelectionState(int state) {
        selectionState = state;
    }

    public static TimemaniaFragment2 newInstance() {
        return new TimemaniaFragment2();
    }

    /**
     * Returns true only when s parses as a base-10 int. "07" passes; "", "12a" and the
     * out-of-range "99999999999" fail.
     */
    public boolean isNumeric(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public boolean isValidGame(List<Integer> numbers) {
        // Regras para ser um desdobramento válido:
        // 1. 10 números exatamente
        // 2. Todos os números devem estar entre 1 e 80
        // 3. Números não podem se repetir

        if (numbers.size() != 10) return false;

        for (int n : numbers) {
            if (n < 1 || n > 80) return false;
        }
        // The pair loop uses equals because the list holds Integer objects; == would compare
        // references and could miss duplicates above the small-integer cache. For ten numbers, 45
        // pairs are checked.
        for (int i = 0; i < numbers.size(); i++) {
            for (int j = i + 1; j < numbers.size(); j++) {
                if (numbers.get(i).equals(numbers.get(j))) return false;
            }
        }
        return true;
    }
    /**
     * Column separator for shared and exported text. It starts as a space and changes only when
     * the preference is "virgula" or "espaco", so any other value keeps the last one set.
     */
    String separator = " ";
    /**
     * Games from the latest import. Each parseGamesFromUri clears it first, and showFoundGames
     * reports its size.
     */
    List<List<Integer>> generatedGames = new ArrayList<>();
    /**
     * Receives the destination chosen in launchCreatePdf. A worker writes the already built
     * pdfDocument there, then a notification is posted that opens the saved file.
     */
    ActivityResultLauncher createPdfLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        try {
                            LoadingDialog exportDialog = new LoadingDialog(true);
                            exportDialog.show(requireActivity().getSupportFragmentManager(), "0");
                            Intent intent = result.getData();
                            Uri uri = intent.getData();
                            new Thread(() -> {
                                try {
                                    try (OutputStream out = requireActivity().getContentResolver().openOutputStream(uri)) {
                                        pdfDocument.writeTo(out);
                                    }
                                    // The document is closed after the write, so saving again
                                    // needs a new build.
                                    pdfDocument.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                mainHandler.post(() -> {
                                    exportDialog.dismiss();

                                    // Notification id 866 differs from the one used by the text
                                    // export, so the two notifications do not replace each other.
                                    showSavedNotification(buildPdfViewIntent(intent.getData()), "Arquivo salvo com sucesso", "Disponível em " + uri.getLastPathSegment(), 866);
                                    exportPending = false;
                                    sharePending = false;
                                    if (actionMode != null) {
                                        actionMode.finish();
                                    }
                                });
                            }).start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
    );

    // =========================================================
    // CONSTANTES E CAMPOS
// =========================================================

    String showNameSetting = "";
    /**
     * Created with the fragment on the main thread, so workers in this class post their view work
     * through it to the main looper.
     */
    private final Handler mainHandler = new Handler();

    private int selectionState = 0;
    /**
     * Rows shown by the list. loadTickets and reloadTickets refill it in place.
     */
    private final List<DrawSummary> allTickets = new ArrayList<>();

    // Dados do timemania
    private CardView resultCard;
    public CheckedTextView ballView0, ballView1, ballView2, ballView3;
    public CheckedTextView ballView4, ballView5, ballView6;
    /**
     * Number of the contest on screen, as text. It is null until the first result arrives and is
     * the base for the previous and next menu items.
     */
    private String contestNumber;

    private DatabaseReference databaseReference;
    private Query resultQuery;
    private ChildEventListener resultListener;
    Timemania currentResult;
    private Timemania lastResult;
    /**
     * Drawn numbers of the contest on screen. They are replaced on each result and passed to the
     * adapter and to the report screen.
     */
    List<String> drawnNumbers = new ArrayList<>();
    // =========================================================
    // CAMPOS PARA RELATÓRIO EM PDF
    // =========================================================

    Spinner teamSpinner;
    String selectedTeam = "";
    Spinner sizeSpinner;
    String selectedSize = "";
    CheckBox optionCheckBox;
    PdfDocument pdfDocument;
    Paint paint;
    PdfDocument.PageInfo pageInfo;
    private Canvas pageCanvas;
    BitmapFactory.Options bitmapOptions;
    PdfDocument.Page pdfPage;
    DesModel desModel;
    /**
     * Portrait A4 size in points. initPdfDocument passes these values swapped to get a landscape
     * page.
     */
    int pageWidth = 595;
    int pageHeight = 842;
    int pageOffset = 0;
    int rowOffset = 0;
    /**
     * 0 while no PDF page is open; layoutCards sets it to 1 once it has opened one.
     */
    int pageState = 0;
    /**
     * Top-left position where each card row is drawn. The gap fields add to it when computing the
     * x positions of the second and third cards.
     */
    int marginLeft = 50;
    int secondX = 0;
    int thirdX = 0;
    int marginTop = 20;
    int gap = 12;
    /**
     * Set by initDensity before each layout. It is given to every TicketPrinter and to each
     * combined bitmap canvas.
     */
    int density = 0;
    int gapRight = 12;
    Paint rightPaint;
    Paint centerPaint;
    Paint bodyPaint;

    boolean sharePending = false;
    boolean exportPending = false;
    /**
     * Mode codes passed from the dialog buttons through generatePdfVariant to onPdfReady.
     */
    private final int pdfModeShare = 0;
    private final int pdfModeSaveAs = 1;

    /**
     * Set by writePdfFile and read by sharePdf.
     */
    Uri pdfUri = null;
    /**
     * Every saved game, loaded for a text export by loadTicketsFromDb.
     */
    private List<based.DrawSummary> tickets;
    // =========================================================
// CALLBACK DE SELEÇÃO/AÇÃO (ActionMode)
// =========================================================
    private class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Adds the selection menu and fades in the four action buttons; onDestroyActionMode
            // fades them out again.
            mode.getMenuInflater().inflate(R.menu.menu_selection, menu);

            ViewAnimations.fadeIn(instructionsFab);
            ViewAnimations.fadeIn(shareFab);
            ViewAnimations.fadeIn(deleteFab);
            ViewAnimations.fadeIn(selectAllFab);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework that the menu was not changed.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs however the mode ends, whether from finish() calls in this class or from the
            // close action. Clearing the selection and nulling actionMode here keep the adapter
            // and the mode in step.
            ticketAdapter.clearSelection();
            actionMode = null;

            ViewAnimations.fadeOut(instructionsFab);
            ViewAnimations.fadeOut(shareFab);
            ViewAnimations.fadeOut(deleteFab);
            ViewAnimations.fadeOut(selectAllFab);

            // Any pending export or share state is dropped along with the selection.
            exportPending = false;
            sharePending = false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Returning false reports the menu item as unhandled. Selection actions go through the
            // floating buttons.
            return false;
        }
    }

    // Métodos auxiliares para gerenciar a interface de usuário
    private void bindViews(View view) {
        // Looks up the views by id. reportFab is bound later, in initViewsBindings.
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyText = view.findViewById(R.id.jogos_vazio);

        ballView0 = view.findViewById(R.id.textview_primeira_dezena);
        ballView1 = view.findViewById(R.id.textview_segunda_dezena);
        ballView2 = view.findViewById(R.id.textview_terceira_dezena);
        ballView3 = view.findViewById(R.id.textview_quarta_dezena);
        ballView4 = view.findViewById(R.id.textview_quinta_dezena);
        ballView5 = view.findViewById(R.id.textview_sexta_dezena);
        ballView6 = view.findViewById(R.id.textview_setima_dezena);

        contestText = view.findViewById(R.id.concurso);
        dateText = view.findViewById(R.id.textview_data);
        resultCard = view.findViewById(R.id.cardView_resultado);

        instructionsFab = view.findViewById(R.id.icon5);
        selectAllFab = view.findViewById(R.id.icon1);
        deleteFab = view.findViewById(R.id.icon2);
        shareFab = view.findViewById(R.id.icon4);

    }

    private void initDensity() {
        // Fixed value. layoutCards calls this before creating any printer.
        setDensity( 440);
    }

    /**
     * Order matters here. Views must be bound before the adapter is set on recyclerView, and the
     * adapter must exist before loadTickets and loadLatestResult use it. reportFab and
     * actionModeCallback must be set before updateEmptyState runs or a click can use them.
     */
    private void initViewsBindings(View view) {
        bindViews(view);
        setupRecyclerView();
        loadTickets();
        loadLatestResult();

        instructionsFab.setOnClickListener(this::onInstructionsClick);
        selectAllFab.setOnClickListener(this::onSelectAllClick);
        deleteFab.setOnClickListener(this::onDeleteClick);
        shareFab.setOnClickListener(this::onShareClick);
        ticketAdapter.setListener(new GameListAdapter.OnGameClickListener() {
            @Override
            public void onItemLongClick(View view, DrawSummary item, int position) {
                onTicketClicked(position);
            }

            @Override
            public void onItemClick(View view, DrawSummary item, int position) {
                onTicketClicked(position);
            }
        });

        reportFab = view.findViewById(R.id.icon3);
        reportFab.setOnClickListener(this::onReportClick);
        actionModeCallback = new ActionModeCallback();
        ticketAdapter.notifyDataSetChanged();
        updateEmptyState();
    }

    /**
     * Opens the report only once a contest number is known. Before the first result, contestNumber
     * is null, so equals throws and the catch shows the same toast.
     */
    private void onReportClick(View view) {
        try {
            String current = getContestNumber();
            if (!current.equals("")) {
                // contestNumber and lastResult are set together in the result callbacks, so a
                // known number means lastResult is set too.
                openReport();
            } else {
                Toast toast = Toast.makeText(getContext(), "Tente novamente mais tarde", Toast.LENGTH_SHORT);
                toast.show();
            }
        } catch (Exception e) {
            Toast toast = Toast.makeText(getContext(), "Tente novamente mais tarde", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    private void loadLatestResult() {
        databaseReference = DatabaseProvider.getReference();
        // orderByKey with limitToLast(1) selects the child with the greatest key. Firebase sorts
        // keys that parse as 32-bit integers numerically and places them before other string keys.
        resultQuery = databaseReference.child("timemania").
                orderByKey().
                limitToLast(1);
        resultListener = resultQuery.
                addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                        // Firebase calls this on the main thread, so views are updated directly.
                        // The first seven drawn numbers fill the seven ball views in order.
                        currentResult = dataSnapshot.getValue(Timemania.class);

                        ballView0.setText(currentResult.getConcurso().getDezenas().get(0));
                        ballView1.setText(currentResult.getConcurso().getDezenas().get(1));
                        ballView2.setText(currentResult.getConcurso().getDezenas().get(2));
                        ballView3.setText(currentResult.getConcurso().getDezenas().get(3));
                        ballView4.setText(currentResult.getConcurso().getDezenas().get(4));
                        ballView5.setText(currentResult.getConcurso().getDezenas().get(5));
                        ballView6.setText(currentResult.getConcurso().getDezenas().get(6));

                        dateText.setText("Data: " + currentResult.getConcurso().getData());
                        contestText.setText("Concurso: " + currentResult.getConcurso().getNumero());
                        setContestNumber(currentResult.getConcurso().getNumero());
                        drawnNumbers.clear();
                        drawnNumbers.addAll(currentResult.getConcurso().getDezenas());

                        // Setting lastResult here pairs it with contestNumber for openReport.
                        setLastResult(currentResult);
                        ticketAdapter.setTimemania(currentResult);
                        ticketAdapter.notifyDataSetChanged();
                    }



                    @Override
                    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                        // A change to the record on screen refreshes the screen the same way an
                        // addition does.
                        currentResult = dataSnapshot.getValue(Timemania.class);

                        ballView0.setText(currentResult.getConcurso().getDezenas().get(0));
                        ballView1.setText(currentResult.getConcurso().getDezenas().get(1));
                        ballView2.setText(currentResult.getConcurso().getDezenas().get(2));
                        ballView3.setText(currentResult.getConcurso().getDezenas().get(3));
                        ballView4.setText(currentResult.getConcurso().getDezenas().get(4));
                        ballView5.setText(currentResult.getConcurso().getDezenas().get(5));
                        ballView6.setText(currentResult.getConcurso().getDezenas().get(6));

                        dateText.setText("Data: " + currentResult.getConcurso().getData());
                        contestText.setText("Concurso: " + currentResult.getConcurso().getNumero());
                        setContestNumber(currentResult.getConcurso().getNumero());

                        drawnNumbers.clear();
                        drawnNumbers.addAll(currentResult.getConcurso().getDezenas());

                        setLastResult(currentResult);
                        ticketAdapter.setTimemania(currentResult);
                        ticketAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onChildRemoved(DataSnapshot dataSnapshot) {

                    }

                    @Override
                    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
    }

    /**
     * Loads one contest by exact key. When the key does not exist, no child callback fires and the
     * screen keeps the current result. The listener of the previous query is removed first.
     */
    private void fetchResult(String id) {


        // Removing the previous listener first means only the newly fetched contest can update the
        // screen.
        removeResultListener();
        databaseReference = DatabaseProvider.getReference();
        resultQuery = databaseReference.child("timemania").
                orderByKey().equalTo(id);
        resultListener = resultQuery.
                addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                        // Same screen update as in loadLatestResult, driven by the exact key
                        // passed in.
                        currentResult = dataSnapshot.getValue(Timemania.class);

                        ballView0.setText(currentResult.getConcurso().getDezenas().get(0));
                        ballView1.setText(currentResult.getConcurso().getDezenas().get(1));
                        ballView2.setText(currentResult.getConcurso().getDezenas().get(2));
                        ballView3.setText(currentResult.getConcurso().getDezenas().get(3));
                        ballView4.setText(currentResult.getConcurso().getDezenas().get(4));
                        ballView5.setText(currentResult.getConcurso().getDezenas().get(5));
                        ballView6.setText(currentResult.getConcurso().getDezenas().get(6));

                        dateText.setText("Data: " + currentResult.getConcurso().getData());
                        contestText.setText("Concurso: " + currentResult.getConcurso().getNumero());
                        setContestNumber(currentResult.getConcurso().getNumero());
                        drawnNumbers.clear();
                        drawnNumbers.addAll(currentResult.getConcurso().getDezenas());
                        setLastResult(currentResult);

                        ticketAdapter.setTimemania(currentResult);
                        ticketAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                        currentResult = dataSnapshot.getValue(Timemania.class);

                        ballView0.setText(currentResult.getConcurso().getDezenas().get(0));
                        ballView1.setText(currentResult.getConcurso().getDezenas().get(1));
                        ballView2.setText(currentResult.getConcurso().getDezenas().get(2));
                        ballView3.setText(currentResult.getConcurso().getDezenas().get(3));
                        ballView4.setText(currentResult.getConcurso().getDezenas().get(4));
                        ballView5.setText(currentResult.getConcurso().getDezenas().get(5));
                        ballView6.setText(currentResult.getConcurso().getDezenas().get(6));
                        dateText.setText("Data: " + currentResult.getConcurso().getData());
                        contestText.setText("Concurso: " + currentResult.getConcurso().getNumero());
                        setContestNumber(currentResult.getConcurso().getNumero());

                        drawnNumbers.clear();
                        drawnNumbers.addAll(currentResult.getConcurso().getDezenas());
                        setLastResult(currentResult);

                        ticketAdapter.setTimemania(currentResult);
                        ticketAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onChildRemoved(DataSnapshot dataSnapshot) {

                    }

                    @Override
                    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // Only this query reports a cancellation to the user.
                        Toast toast = Toast.makeText(getContext(), databaseError.getMessage()+" Erro ao recuperar o resultado", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                });

    }

    private void openReport() {
        // Sends the drawn numbers and the JSON of the result to Relatorio_Time. The cast holds
        // because drawnNumbers is created as an ArrayList and is only cleared and refilled.
        String lastResultJson = lastResult.toJson();
        Intent intent = new Intent(getContext(),
                Relatorio_Time.class);

        intent.putStringArrayListExtra("dezenassorteio", (ArrayList<String>) drawnNumbers);
        intent.putExtra("my_obj", lastResultJson);

        startActivity(intent);
    }

    public void setLastResult(Timemania lastResult) {
        this.lastResult = lastResult;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_jogos, menu);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View myInflatedView = inflater.inflate(R.layout.fragment_resultado_time, container, false);

        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true);

        initViewsBindings(myInflatedView);

        return myInflatedView;
    }

    @Override
    public void onDestroyView() {
        // The result listener is added from onCreateView, so it goes with the view.
        removeResultListener();
        super.onDestroyView();
    }

    private void removeResultListener() {
        // The two null checks let this run before any query exists. Nulling the fields makes a
        // second call do nothing.
        if (resultQuery != null && resultListener != null) {
            resultQuery.removeEventListener(resultListener);
        }
        resultQuery = null;
        resultListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Each item is tested separately, and the method returns true for every item, so items not
        // handled here are consumed as well.
        if (item.getItemId() == R.id.importar_arquivo) {
            try {
                launchOpenText();
            } catch (Exception e) {
                Toast.makeText(getContext(), "Erro ao importar", Toast.LENGTH_SHORT).show();
            }
        }
        if (item.getItemId() == R.id.exportar_arquivo) {
            try {
                startLoadTickets();
            } catch (Exception e) {
                Toast.makeText(getContext(), "Erro ao exportar", Toast.LENGTH_SHORT).show();
            }
        }
        if (item.getItemId() == R.id.colar_arquivo) {
            try {
                pasteFromClipboard();
            } catch (Exception e) {
                Toast.makeText(getContext(), "Erro ao colar", Toast.LENGTH_SHORT).show();
            }
        }
        if (item.getItemId() == R.id.ultimo) {
            try {
                String current = contestText.getText().toString();
                // Steps back one contest: "2050" fetches the key "2049". A null or non-numeric
                // contest number throws, and the catch shows the toast.
                int currentContest = Integer.parseInt(getContestNumber());
                int previousContest = currentContest - 1;
                String targetId = String.valueOf(previousContest);
                fetchResult(targetId);

            } catch (Exception e) {
                Toast.makeText(getContext(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
            }
        }
        if (item.getItemId() == R.id.proximo) {
            try {
                String current = contestText.getText().toString();
                int currentContest = Integer.parseInt(getContestNumber());
                // Steps forward one contest; for example, "2050" fetches "2051".
                int nextContest = currentContest + 1;
                String targetId = String.valueOf(nextContest);
                fetchResult(targetId);

            } catch (Exception e) {
                Toast.makeText(getContext(), "Erro ao recuperar o resultado", Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reloads on every resume, including the first, after onCreateView has already started
            // loadTickets.
            reloadTickets();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Unlike loadTickets, this queries on the main thread and then updates the empty state from a
     * second count.
     */
    private void reloadTickets() {
        try {
            LotteryDbHelper db = LotteryDbHelper.getInstance(getContext());
            allTickets.clear();
            allTickets.addAll(db.getTimeJogos());
            ticketAdapter.notifyDataSetChanged();

            updateEmptyState();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Both spinners share this listener and are told apart by view id. Each one stores the
        // text of its selected item.
        if (adapterView.getId() == R.id.tamanhorelacao) {
            selectedSize = sizeSpinner.getSelectedItem().toString();
        }
        if (adapterView.getId() == R.id.tamanhorelacao2) {
            selectedTeam = teamSpinner.getSelectedItem().toString();
            Log.d("erro","time="+selectedTeam);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Reads the separator and name preferences and shows a loading dialog. A worker builds the
     * text of the selected games while a chooser is shown at once; the user's choice goes to
     * onShareChoice along with the same builder.
     */
    private void shareTickets() {
        try {

            String pickSelected=AppUtils.getPrefString(requireActivity(),"separadordezenas","separadordezenas");
            showNameSetting=AppUtils.getPrefString(requireActivity(),"mostranomejogo","mostranomejogo");


            // A preference of "virgula" gives a comma and "espaco" gives a space. Any other value
            // leaves separator as it was.
            if(pickSelected.equals("virgula")){

                separator=",";
            }
            if(pickSelected.equals("espaco")){

                separator=" ";
            }

        }catch (Exception exception)
        {
            exception.printStackTrace();
        }
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("\n\n");
            LoadingDialog shareDialog = new LoadingDialog(true);
            shareDialog.show(requireActivity().getSupportFragmentManager(),"0");
            new Thread(() -> {
                List<based.DrawSummary> subset = ticketAdapter.selectedGames();

                for (int i=0;i<subset.size();i++){
                    // With the name preference set to "checado", each game is preceded by a "Nome:
                    // " line holding getDate.
                    if(showNameSetting.equals("checado"))
                    {
                        builder.append("Nome: ");
                        builder.append(subset.get(i).getDate());
                        builder.append("\n");
                    }

                    // Ten fields per game, joined by separator, one game per line, after the two
                    // blank lines the builder starts with.
                    builder.append(subset.get(i).getCity());
                    builder.append(separator);
                    builder.append(subset.get(i).getTotal());
                    builder.append(separator);
                    builder.append(subset.get(i).getWinners());
                    builder.append(separator);
                    builder.append(subset.get(i).getPrize());
                    builder.append(separator);
                    builder.append(subset.get(i).getRate());
                    builder.append(separator);
                    builder.append(subset.get(i).getAccumulated());
                    builder.append(separator);
                    builder.append(subset.get(i).getEstimate());
                    builder.append(separator);
                    builder.append(subset.get(i).getNextDate());
                    builder.append(separator);
                    builder.append(subset.get(i).getNextPrize());
                    builder.append(separator);
                    builder.append(subset.get(i).getState());
                    builder.append("\n");
                }

                mainHandler.post(() -> releaseLock(shareDialog));
            }).start();

            // The chooser is shown without waiting for the worker. onShareChoice reads builder
            // when the user picks an option.
            AlertDialog.Builder chooser = new AlertDialog.Builder(getContext());
            chooser.setCancelable(true);
            chooser.setTitle("Compartilhar")
                    .setItems(R.array.compart, (dialog, which) -> onShareChoice(builder, dialog, which));
            chooser.show();
        } catch (Exception e) {
            Toast.makeText(getContext(), "Não foi possível compartilhar", Toast.LENGTH_SHORT).show();


        }
    }

    private void onShareChoice(StringBuilder builder, DialogInterface dialog, int which) {
        // Index 0 shares the text inline with a header and footer. Index 1 writes the text to a
        // file and shares that file.
        if (which == 0) {
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String text = "*Meus Jogos Timemania*" + builder + "\nGostou? Baixe o APP na Google Play\nhttps://share.example/app";
                intent.putExtra(Intent.EXTRA_SUBJECT, "Resultados da Loteria");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(intent, "Compartilhar via"));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Não é possível compartilhar essa quantidade de cartões via texto normal", Toast.LENGTH_SHORT).show();
            }
        }
        if (which == 1) {
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // saveTicketsTextFile returns null if no URI could be made, and the stream extra
                // is then null.
                Uri file = saveTicketsTextFile(builder);
                intent.putExtra(Intent.EXTRA_STREAM, file);
                intent.putExtra(Intent.EXTRA_TEXT, "Quer mais Resultados? Baixe o APP na Google Play\nhttps://share.example/app");
                startActivity(Intent.createChooser(intent, "Resultados"));
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * Creates a time-named .txt file in the app's external Downloads folder, gets its FileProvider
     * URI and writes the text through that URI. It returns null when getUriForFile fails. It still
     * returns the URI when the write fails, because writeTextToUri catches its own errors.
     */
    private Uri saveTicketsTextFile(StringBuilder text) {
        Uri shareUri = null;
        try {
            File file = new File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "jogostime" + System.currentTimeMillis() + ".txt");
            shareUri = FileProvider.getUriForFile(requireActivity(), "br.loto.apps.resultadosdaloteria.provider", file);
            writeTextToUri(shareUri, text);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return shareUri;
    }

    private void launchOpenText() {
        // The chosen document comes back to openTextLauncher.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("text/plain");
        openTextLauncher.launch(intent);
    }



    private void writeTextToUri(Uri uri, StringBuilder builder) {
        try {

            OutputStream out = requireActivity().getContentResolver().openOutputStream(uri);
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out));
            // trim drops the two leading blank lines and the trailing newline, so "\n\nA B\n" is
            // written as "A B".
            writer.write(builder.toString().trim());
            writer.flush();
            writer.close();
        } catch (IOException ignored) {
            ignored.printStackTrace();
        }

    }
    /**
     * Clipboard import reuses the file import. The clip text is saved to a file and parsed back by
     * parseGamesFromUri, so both paths apply the same game rules.
     */
    private void pasteFromClipboard() {
        LoadingDialog pasteDialog = new LoadingDialog(true);
        pasteDialog.show(requireActivity().getSupportFragmentManager(),"0");

        ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        new Thread(() -> {
            // Without a clip, nothing is parsed, and showFoundGames reports what the last import
            // left.
            if (clipboard.hasPrimaryClip()) {
                CharSequence clipText = Objects.requireNonNull(clipboard.getPrimaryClip()).getItemAt(0).getText();
                // A clip with no text is treated as empty and yields zero games.
                String text = clipText == null ? "" : clipText.toString();
                StringBuilder builder = new StringBuilder(text);
                try {
                    Uri uri = saveTicketsTextFile(builder);

                        parseGamesFromUri(uri);

                } catch (IOException ignored) {
                    ignored.printStackTrace();
                }
            }
            mainHandler.post(() -> showFoundGames(pasteDialog));
        }).start();
    }

    /**
     * The list screen opens even when no game was found; the toast tells the two cases apart.
     */
    private void showFoundGames(LoadingDialog pasteDialog) {
        try {

            pasteDialog.dismiss();
            Intent intent = new Intent();
            intent.setClass(requireActivity(), ListaDesdobradosTime.class);
            final Toast toast;
            if (generatedGames.size() > 0)
                toast = Toast.makeText(getContext(), generatedGames.size() + " Jogo(s) encontrado(s)", Toast.LENGTH_SHORT);
            else {
                toast = Toast.makeText(getContext(), "Ops, Nada aqui(", Toast.LENGTH_SHORT);

            }
            toast.show();
            intent.putExtra("my_obj", desModel.toJson());
            startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public static Intent buildPdfViewIntent(Uri pdfUri) {
        Intent i = new Intent();
        i.setDataAndType(pdfUri, "application/pdf");
        i.setAction(Intent.ACTION_VIEW);
        // The read-grant flag lets the app that opens the file read the content URI.
        i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return i;
    }


    /**
     * On S and later, a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added there.
     * On O and later, the channel is created before notifying, because posting to an unknown
     * channel does not show the notification.
     */
    private void showSavedNotification(Intent intent,String title,String body,int id) {

        try {
            final NotificationManager notificationManager = (NotificationManager) requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request code,
            // 0, and the same intent.
            int flags = PendingIntent.FLAG_CANCEL_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags = flags | PendingIntent.FLAG_IMMUTABLE;
            }
            PendingIntent pendingIntent= null;
            try {
                pendingIntent= PendingIntent.getActivity(getContext(), 0, intent, flags);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            // The channel id comes from a string resource, and both notification methods use that
            // same channel.
            String CHANNEL_ID = getString(R.string.notify_resultado_canal);
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(requireActivity(), CHANNEL_ID).setSmallIcon(R.drawable.ic_stat_name).
                            setLargeIcon(icon).
                            setContentTitle(title).
                            setContentText(body).
                            setSound(alarmSound).
                            setPriority(NotificationManager.IMPORTANCE_MAX).
                            setAutoCancel(true).
                            setContentIntent(pendingIntent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "canal", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationChannel.setLightColor(Color.GREEN);
                notificationChannel.setVibrationPattern(new long[]{500, 500, 500, 500, 500});
                notificationManager.createNotificationChannel(notificationChannel);
            }
            // A later notify with the same id replaces this notification.
            notificationManager.notify(id, mBuilder.build());

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs on the worker started by onExportResult. It reads the separator preference and joins
     * the ten fields of every game in tickets, one game per line. It then writes the text to the
     * picked URI and posts onExportDone through the handler made on the main thread.
     */
    private void exportTicketsToFile(Uri uri, Handler handler, LoadingDialog exportDialog,Intent intent) {

        try {

            String pickSelected=AppUtils.getPrefString(requireActivity(),"separadordezenas","separadordezenas");
            showNameSetting=AppUtils.getPrefString(requireActivity(),"mostranomejogo","mostranomejogo");
            if(pickSelected.equals("virgula")){

                separator=",";
            }
            if(pickSelected.equals("espaco")){

                separator=" ";
            }

        }catch (Exception exception)
        {
            exception.printStackTrace();
        }


        StringBuilder builder = new StringBuilder();
        builder.append("\n\n");
        List<based.DrawSummary> subset = tickets;
        for (int i=0;i<subset.size();i++){
            builder.append(subset.get(i).getCity());
            builder.append(separator);
            builder.append(subset.get(i).getTotal());
            builder.append(separator);
            builder.append(subset.get(i).getWinners());
            builder.append(separator);
            builder.append(subset.get(i).getPrize());
            builder.append(separator);
            builder.append(subset.get(i).getRate());
            builder.append(separator);
            builder.append(subset.get(i).getAccumulated());
            builder.append(separator);
            builder.append(subset.get(i).getEstimate());
            builder.append(separator);
            builder.append(subset.get(i).getNextDate());
            builder.append(separator);
            builder.append(subset.get(i).getNextPrize());
            builder.append(separator);
            builder.append(subset.get(i).getState());
            builder.append("\n");
        }

        // A null URI throws here, before any write.
        Objects.requireNonNull(uri);
        writeTextToUri(uri, builder);
        handler.post(() -> onExportDone(exportDialog, intent, uri));

    }

    /**
     * Runs on the main thread. The notification opens the exported file as plain text, and id 867
     * keeps it separate from the PDF notification.
     */
    private void onExportDone(LoadingDialog exportDialog, Intent intent, Uri uri) {
        exportDialog.dismiss();
        Intent viewIntent = buildTextViewIntent(intent.getData());
        showExportNotification(viewIntent, "Jogos exportados com sucesso!", "Salvo em " + uri, 867);
    }
    private void onExportResult(ActivityResult result) {
        // Only a confirmed pick exports. The handler is created here on the main thread so the
        // worker can post back through it.
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {

                LoadingDialog exportDialog = new LoadingDialog(true);
                exportDialog.show(requireActivity().getSupportFragmentManager(),"0");
                Intent intent = result.getData();
                Uri uri = intent.getData();
                Handler handler = new Handler();
                new Thread(() -> {
                    exportTicketsToFile(uri, handler, exportDialog,intent);
                }).start();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as buildPdfViewIntent, but with the type text/plain.
     */
    public static Intent buildTextViewIntent(Uri textUri) {
        Intent i = new Intent();
        i.setDataAndType(textUri, "text/plain");
        i.setAction(Intent.ACTION_VIEW);
        i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return i;
    }

    /**
     * Same steps as showSavedNotification: a pending intent with FLAG_IMMUTABLE on S and later,
     * the channel created on O and later, then notify with the given id.
     */
    private void showExportNotification(Intent intent,String title,String body,int id) {

        try {
            final NotificationManager notificationManager = (NotificationManager) requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            int flags = PendingIntent.FLAG_CANCEL_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags = flags | PendingIntent.FLAG_IMMUTABLE;
            }
            PendingIntent pendingIntent= null;
            try {
                pendingIntent= PendingIntent.getActivity(getContext(), 0, intent, flags);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            String CHANNEL_ID = getString(R.string.notify_resultado_canal);

            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(requireActivity(), CHANNEL_ID).setSmallIcon(R.drawable.ic_stat_name).
                            setLargeIcon(icon).
                            setContentTitle(title).
                            setContentText(body).
                            setSound(alarmSound).
                            setPriority(NotificationManager.IMPORTANCE_MAX).
                            setAutoCancel(true).
                            setContentIntent(pendingIntent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "canal", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationChannel.setLightColor(Color.GREEN);
                notificationChannel.setVibrationPattern(new long[]{500, 500, 500, 500, 500});
                notificationManager.createNotificationChannel(notificationChannel);
            }
            notificationManager.notify(id, mBuilder.build());

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
