/*
 * Draws up to three betting-card images, each a 228 by 523 pixel bitmap, by filling small
 * rectangles at fixed pixel positions. The constructor builds the paints and decode options first,
 * then the three canvases. Each canvas starts with an optional header image with a timestamp, plus
 * a template of fixed marks and a dashed border. addGame then stores each game and, by how many
 * games were already stored, draws it as row A, B or C of the first, second or third card.
 * drawDayMarkers and drawMonthMarkers fill further fixed cells, and the getters hand out the
 * canvases and the bitmaps behind them.
 */
package based;

import app.util.AppUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import br.loto.apps.resultadosdaloteria.ConfiguracoesAct;
import br.loto.apps.resultadosdaloteria.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * All setup happens in the constructor, so an instance is ready to draw on as soon as it exists.
 * Every coordinate is an absolute pixel offset inside the 228 by 523 bitmap, so moving any cell
 * means editing it in each row method and in the grid together.
 */
public class LotteryTicketRenderer {

    /**
     * Each bitmap is the pixel store of the matching canvas, so everything drawn through
     * firstCanvas, secondCanvas or thirdCanvas shows up here.
     */
    Bitmap firstBitmap;
    Bitmap secondBitmap;
    Bitmap thirdBitmap;
    /**
     * Replaced with a freshly decoded and scaled header on every drawHeader call, so it holds only
     * the header of the last canvas that got one.
     */
    Bitmap headerBitmap;
    // Initialize first, second and third bitmaps with 228 x 523 sizes

    Paint gridPaint, headerPaint, numberPaint, centerPaint;
    /**
     * Set up by initDecodeOptions and read by drawHeader, which is why it must exist before the
     * canvases are created.
     */
    BitmapFactory.Options decodeOptions;

    /**
     * Used to resolve colors, the header drawable and the print-type preference, so it must stay
     * valid while drawing happens.
     */
    Context context;
    /**
     * Filled once by initCanvases; addGame picks among these three by the running game count.
     */
    Canvas firstCanvas, secondCanvas, thirdCanvas;
    /**
     * Applied both to every canvas and to the header bitmap, so the header is drawn without
     * density rescaling.
     */
    private int density;

    /**
     * Allocates a new transparent bitmap, sets its density, then draws the header before the grid,
     * so the grid and dashed border are painted on top of the header where they overlap. It needs
     * gridPaint, headerPaint and decodeOptions to be set already.
     */
    private Canvas createFirstCanvas() {
        // Create a new bitmap with the specified dimensions
        firstBitmap = Bitmap.createBitmap(228, 523, Bitmap.Config.ARGB_8888);
        // Create the canvas to draw on the bitmap
        Canvas canvas = new Canvas(firstBitmap);
        // Set the density of the canvas
        canvas.setDensity(density);
        // Draw the header
        drawHeaderForPrintType(canvas);
        // Draw the grid
        drawTemplateGrid(canvas);
        // The caller keeps this canvas; firstBitmap now holds the pixels it draws into.
        return canvas;
    }

    /**
     * Same steps as createFirstCanvas, but storing the bitmap in secondBitmap; it backs games four
     * to six.
     */
    private Canvas createSecondCanvas() {
        // Create a new bitmap with the specified dimensions
        secondBitmap = Bitmap.createBitmap(228, 523, Bitmap.Config.ARGB_8888);
        // Create the canvas to draw on the bitmap
        Canvas canvas = new Canvas(secondBitmap);
        // Set the density of the canvas
        canvas.setDensity(density);
        // Draw the header
        drawHeaderForPrintType(canvas);
        // Draw the grid
        drawTemplateGrid(canvas);
        return canvas;
    }

    /**
     * Same steps again, storing into thirdBitmap; it backs games seven to nine.
     */
    private Canvas createThirdCanvas() {
        // Create a new bitmap with the specified dimensions
        thirdBitmap = Bitmap.createBitmap(228, 523, Bitmap.Config.ARGB_8888);
        // Create the canvas to draw on the bitmap
        Canvas canvas = new Canvas(thirdBitmap);
        // Set the density of the canvas
        canvas.setDensity(density);
        // Draw the header
        drawHeaderForPrintType(canvas);
        // Draw the grid
        drawTemplateGrid(canvas);
        return canvas;
    }

    /**
     * Does nothing, so when the header is skipped its band at the top of the card stays
     * transparent.
     */
    private void drawPlaceholder() {

    }

    /**
     * Builds the shared paints; it runs before initCanvases because the header and grid drawing on
     * each new canvas read gridPaint and headerPaint.
     */
    private void initPaints() {
        // Left at Paint defaults, so every rectangle drawn with it is a solid fill in the default
        // color. All template cells and marks use this paint.
        gridPaint = new Paint();

        headerPaint = new Paint();
        // Italic size-9 text for the timestamp line under the header image.
        headerPaint.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        headerPaint.setTextSize(9);
        headerPaint.setColor(ContextCompat.getColor(context, R.color.black));

        // Field version of the number paint: bold, right-aligned, size 9. The row methods each
        // build their own local paint of the same name instead.
        numberPaint = new Paint();
        numberPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        numberPaint.setColor(ContextCompat.getColor(context, R.color.black_two));
        numberPaint.setTextSize(9);
        numberPaint.setTextAlign(Paint.Align.RIGHT);

        // Bold, size 9 and centered, so text drawn with it is centered on the x coordinate given.
        centerPaint = new Paint();
        centerPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        centerPaint.setColor(ContextCompat.getColor(context, R.color.black_two));
        centerPaint.setTextSize(9);
        centerPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Creates the three cards in order. Calling it again would discard the existing bitmaps and
     * canvases and start from a blank template.
     */
    private void initCanvases() {
        firstCanvas = createFirstCanvas();
        secondCanvas = createSecondCanvas();
        thirdCanvas = createThirdCanvas();
    }

    /**
     * Must run before initCanvases, because drawHeader passes these options to the decoder.
     */
    private void initDecodeOptions() {
        decodeOptions = new BitmapFactory.Options();
        // Stops the decoder from scaling the drawable by screen density, so the explicit 228 by 60
        // resize in drawHeader always starts from the drawable's own pixel size.
        decodeOptions.inScaled = false; // Mantenha o tamanho original do bitmap
    }

    /**
     * Incremented on every addGame call, including calls made after nine games, when nothing is
     * stored or drawn.
     */
    int gameCount = 0;

    /**
     * Decodes and scales the header drawable again for each canvas it is called on. It then draws
     * the image near the top-left corner and writes a timestamp line below it.
     */
    private void drawHeader(Canvas canvas) {
        headerBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.cabecalho, decodeOptions);
        // Resizes to the card width and a 60-pixel band with filtering, whatever the drawable's
        // native size.
        headerBitmap = Bitmap.createScaledBitmap(headerBitmap, 228, 60, true);
        // Matching the canvas density keeps drawBitmap from rescaling, so the header stays exactly
        // 228 by 60 pixels on the card.
        headerBitmap.setDensity(density);
        // Offset 2 pixels right and 3 down, so the band covers roughly y 3 to 63. That is above
        // the first grid row at y 93.
        canvas.drawBitmap(headerBitmap, 2.0f, 3.0f, gridPaint);

        // A fixed pt-BR locale keeps the date layout the same whatever the device language is.
        Locale locale = new Locale("pt", "BR");
        String pattern = "dd/MM/yyyy HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale);
        // Takes the current time at canvas creation, so all three cards made by one constructor
        // call show nearly the same timestamp. Games added later do not change it.
        String date = simpleDateFormat.format(Calendar.getInstance().getTime());
        // The y value is the text baseline, placing the line just below the header image, which
        // ends near y 63.
        canvas.drawText("Cartão DIA - " + date, 40f, 68f, headerPaint);
    }

    /**
     * Appended after every printed number but the last, so the right-aligned numbers end one space
     * short of their x position.
     */
    String space = " ";

    /**
     * Chooses between the header and the empty placeholder from a stored preference. Exceptions
     * are caught here, so a failed decode or lookup leaves the card without a header while canvas
     * creation goes on to draw the grid.
     */
    private void drawHeaderForPrintType(Canvas canvas) {
        try {
            // A null result makes the equals call below throw; the catch block then prints the
            // stack trace and no header is drawn.
            String printType = AppUtils.getPrefString(context, "tipoimpressao", "tipoimpressao");
            // The second test makes the first redundant: the header is skipped only when the value
            // equals printTypeEconomic and not printTypeNormal. Any other stored value draws it.
            if (printType.equals(ConfiguracoesAct.printTypeNormal) || !printType.equals(ConfiguracoesAct.printTypeEconomic)) {
                drawHeader(canvas);
            } else {
                drawPlaceholder();
            }
        } catch (Exception e) {
            // Printing and carrying on keeps one bad header from aborting the constructor; the
            // card is still created without it.
            e.printStackTrace();
        }
    }

    /**
     * Raw list of the game lists themselves, not copies, so a caller that later changes a list
     * changes what getGames returns. Its size decides where addGame draws the next game.
     */
    List games = new ArrayList();
    List entries = new ArrayList();

    /**
     * Draws a game as row A of a card. It prints the numbers as text at baseline 490, fills one
     * cell per number in the first number block (tops 112 to 139), and fills one cell in the first
     * month block (tops 158 and 167). Elements must be Strings, or the cast below throws.
     */
    private void drawFirstGameRow(List game, Canvas canvas, Paint gridPaint, String gameTitle) {

        // Scratch coordinates only; each case sets the one it uses, so the names carry no meaning
        // across cases.
        float x1, x2, x3, x4, x5, x6, x7, x8, x9, x10, x11, x12, x13, x14, x15, top;

        // This local paint shadows the field: the printed line uses normal weight at size 8,
        // unlike the bold field paint.
        Paint numberPaint = new Paint();
        numberPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        numberPaint.setColor(ContextCompat.getColor(context, R.color.black));
        numberPaint.setTextSize(8);
        numberPaint.setTextAlign(Paint.Align.RIGHT);
        // //////////////// Add the numbers drawn ///////////////////
        for (int i = 0; i < game.size(); i++) {
            // Chooses the x position by index. Position i ends at 35 + 12 * i, so index 3 ends at
            // x 71, and only indexes 0 to 14 are printed.
            switch (i) {
                // Only the first number gets the row letter prefix; with right alignment, the
                // whole string "A: 07 " ends at x 35.
                case 0:
                    x1 = 35f;
                    canvas.drawText("A: " + game.get(i) + space, x1, 490, numberPaint);
                    break;
                case 1:
                    x2 = 47f;
                    canvas.drawText(game.get(i) + space, x2, 490, numberPaint);
                    break;
                case 2:
                    x3 = 59f;
                    canvas.drawText(game.get(i) + space, x3, 490, numberPaint);
                    break;
                case 3:
                    x4 = 71f;
                    canvas.drawText(game.get(i) + space, x4, 490, numberPaint);
                    break;
                case 4:
                    x5 = 83f;
                    canvas.drawText(game.get(i) + space, x5, 490, numberPaint);
                    break;
                case 5:
                    x6 = 95f;
                    canvas.drawText(game.get(i) + space, x6, 490, numberPaint);
                    break;
                case 6:
                    x7 = 107f;
                    canvas.drawText(game.get(i) + space, x7, 490, numberPaint);
                    break;
                case 7:
                    x8 = 119f;
                    canvas.drawText(game.get(i) + space, x8, 490, numberPaint);
                    break;
                case 8:
                    x9 = 131f;
                    canvas.drawText(game.get(i) + space, x9, 490, numberPaint);
                    break;
                case 9:
                    x10 = 143f;
                    canvas.drawText(game.get(i) + space, x10, 490, numberPaint);
                    break;
                case 10:
                    x11 = 155f;
                    canvas.drawText(game.get(i) + space, x11, 490, numberPaint);
                    break;
                case 11:
                    x12 = 167f;
                    canvas.drawText(game.get(i) + space, x12, 490, numberPaint);
                    break;
                case 12:
                    x13 = 179f;
                    canvas.drawText(game.get(i) + space, x13, 490, numberPaint);
                    break;
                case 13:
                    x14 = 191f;
                    canvas.drawText(game.get(i) + space, x14, 490, numberPaint);
                    break;
                // The fifteenth number ends with a period instead of a space, closing the printed
                // line.
                case 14:
                    x15 = 203f;
                    canvas.drawText(game.get(i) + ".", x15, 490, numberPaint);
                    break;

            }
        }
        // ////////////// Draw the numbers drawn ///////////////////
        for (int i = 0; i < game.size(); i++) {
            // Each element is cast to String; a non-String element throws ClassCastException, and
            // a null element makes the string switch throw NullPointerException.
            String number = (String) game.get(i);
            // Matching is on exact two-digit text, so "7" or "32" fills no cell. Numbers 1 to 10
            // use the row at top 112, 11 to 20 the row at 121, 21 to 30 the row at 130, and 31 the
            // row at 139. The ten columns start at x 17, 35, 52, 70, 88, 105, 123, 141, 158 and
            // 176.
            switch (number) {
                // The columns at x 17 and x 52 are 11 pixels wide and the others 10. For example,
                // "23" fills from (52, 130) to (63, 135).
                case "01":
                    x1 = 17f;
                    top = 112f;
                    drawRectangle(x1, top, 11, 5, canvas, gridPaint);
                    break;
                case "02":
                    x2 = 35f;
                    top = 112f;
                    drawRectangle(x2, top, 10, 5, canvas, gridPaint);
                    break;
                case "03":
                    x3 = 52f;
                    top = 112f;
                    drawRectangle(x3, top, 11, 5, canvas, gridPaint);
                    break;
                case "04":
                    x4 = 70f;
                    top = 112f;
                    drawRectangle(x4, top, 10, 5, canvas, gridPaint);
                    break;
                case "05":
                    x5 = 88f;
                    top = 112f;
                    drawRectangle(x5, top, 10, 5, canvas, gridPaint);
                    break;
                case "06":
                    x6 = 105f;
                    top = 112f;
                    drawRectangle(x6, top, 10, 5, canvas, gridPaint);
                    break;
                case "07":
                    x7 = 123f;
                    top = 112f;
                    drawRectangle(x7, top, 10, 5, canvas, gridPaint);
                    break;
                case "08":
                    x8 = 141f;
                    top = 112f;
                    drawRectangle(x8, top, 10, 5, canvas, gridPaint);
                    break;
                case "09":
                    x9 = 158f;
                    top = 112f;
                    drawRectangle(x9, top, 10, 5, canvas, gridPaint);
                    break;
                case "10":
                    x10 = 176f;
                    top = 112f;
                    drawRectangle(x10, top, 10, 5, canvas, gridPaint);
                    break;
                // "11" wraps back to the first column one row down; the pattern repeats every ten
                // numbers.
                case "11":
                    x11 = 17f;
                    top = 121;
                    drawRectangle(x11, top, 11, 5, canvas, gridPaint);
                    break;
                case "12":
                    x12 = 35f;
                    top = 121f;
                    drawRectangle(x12, top, 10, 5, canvas, gridPaint);
                    break;
                case "13":
                    x13 = 52f;
                    top = 121f;
                    drawRectangle(x13, top, 11, 5, canvas, gridPaint);
                    break;
                case "14":
                    x14 = 70f;
                    top = 121f;
                    drawRectangle(x14, top, 10, 5, canvas, gridPaint);
                    break;
                case "15":
                    x15 = 88f;
                    top = 121f;
                    drawRectangle(x15, top, 10, 5, canvas, gridPaint);
                    break;
                // Reusing x6 here only holds the coordinate; "16" lands in the sixth column of the
                // second row, just like "06" in the first row.
                case "16":
                    x6 = 105f;
                    top = 121f;
                    drawRectangle(x6, top, 10, 5, canvas, gridPaint);
                    break;
                case "17":
                    x7 = 123f;
                    top = 121f;
                    drawRectangle(x7, top, 10, 5, canvas, gridPaint);
                    break;
                case "18":
                    x8 = 141f;
                    top = 121f;
                    drawRectangle(x8, top, 10, 5, canvas, gridPaint);
                    break;
                case "19":
                    x9 = 158f;
                    top = 121f;
                    drawRectangle(x9, top, 10, 5, canvas, gridPaint);
                    break;
                case "20":
                    x10 = 176f;
                    top = 121f;
                    drawRectangle(x10, top, 10, 5, canvas, gridPaint);
                    break;
                case "21":
                    x11 = 17f;
                    top = 130f;
                    drawRectangle(x11, top, 11, 5, canvas, gridPaint);
                    break;
                case "22":
                    x12 = 35f;
                    top = 130f;
                    drawRectangle(x12, top, 10, 5, canvas, gridPaint);
                    break;
                case "23":
                    x13 = 52f;
                    top = 130f;
                    drawRectangle(x13, top, 11, 5, canvas, gridPaint);
                    break;
                case "24":
                    x14 = 70f;
                    top = 130f;
                    drawRectangle(x14, top, 10, 5, canvas, gridPaint);
                    break;
                case "25":
                    x5 = 88f;
                    top = 130f;
                    drawRectangle(x5, top, 10, 5, canvas, gridPaint);
                    break;
                case "26":
                    x6 = 105f;
                    top = 130f;
                    drawRectangle(x6, top, 10, 5, canvas, gridPaint);
                    break;
                case "27":
                    x7 = 123f;
                    top = 130f;
                    drawRectangle(x7, top, 10, 5, canvas, gridPaint);
                    break;
                case "28":
                    x8 = 141f;
                    top = 130f;
                    drawRectangle(x8, top, 10, 5, canvas, gridPaint);
                    break;
                case "29":
                    x9 = 158f;
                    top = 130f;
                    drawRectangle(x9, top, 10, 5, canvas, gridPaint);
                    break;
                case "30":
                    x10 = 176f;
                    top = 130f;
                    drawRectangle(x10, top, 10, 5, canvas, gridPaint);
                    break;
                // 31 is alone in a fourth row, first column, matching the left-edge template mark
                // at y 139.
                case "31":
                    x11 = 17f;
                    top = 139f;
                    drawRectangle(x11, top, 11, 5, canvas, gridPaint);
                    break;

            }
        }

        // ///////// Marking the Month on the card /////////////////
        switch (gameTitle) {
            // The month comes from the title string, and only these twelve exact Portuguese names
            // match. Any other title marks no month, while a null title makes the switch throw.
            // January to June use the row at top 158, July to December the row at 167, in columns
            // at x 17, 51, 87, 122, 157 and 192.
            case "Janeiro":
                drawRectangle(17f, 158f, 11f, 5, canvas, gridPaint);
                break;
            case "Fevereiro":
                drawRectangle(51f, 158f, 12f, 5, canvas, gridPaint);
                break;
            case "Março":
                drawRectangle(87f, 158f, 12f, 5, canvas, gridPaint);
                break;
            case "Abril":
                drawRectangle(122f, 158f, 12f, 5, canvas, gridPaint);
                break;
            case "Maio":
                drawRectangle(157f, 158f, 12f, 5, canvas, gridPaint);
                break;
            case "Junho":
                drawRectangle(192f, 158f, 12f, 5, canvas, gridPaint);
                break;
            // The second month row reuses the same six x positions nine pixels lower; the first
            // column stays 11 wide and the rest 12.
            case "Julho":
                drawRectangle(17f, 167f, 11f, 5, canvas, gridPaint);
                break;
            case "Agosto":
                drawRectangle(51f, 167f, 12f, 5, canvas, gridPaint);
                break;
            case "Setembro":
                drawRectangle(87f, 167f, 12f, 5, canvas, gridPaint);
                break;
            case "Outubro":
                drawRectangle(122f, 167f, 12f, 5, canvas, gridPaint);
                break;
            case "Novembro":
                drawRectangle(157f, 167f, 12f, 5, canvas, gridPaint);
                break;
            case "Dezembro":
                drawRectangle(192f, 167f, 12f, 5, canvas, gridPaint);
                break;
        }

    }

    /**
     * Row B of a card: the same steps as drawFirstGameRow, ten pixels lower for the text (baseline
     * 500). The number block uses tops 203, 212, 222 and 231, and the month block uses tops 249
     * and 258.
     */
    private void drawSecondGameRow(List game, Canvas canvas, Paint gridPaint, String gameTitle) {

        float x1, x2, x3, x4, x5, x6, x7, x8, x9, x10, x11, x12, x13, x14, x15, top;
        Paint numberPaint = new Paint();
        numberPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        numberPaint.setColor(ContextCompat.getColor(context, R.color.black));
        numberPaint.setTextSize(8);
        numberPaint.setTextAlign(Paint.Align.RIGHT);

        // Same index-to-x mapping as row A, x = 35 + 12 * i, with only the baseline changed.
        for (int i = 0; i < game.size(); i++) {
            switch (i) {
                case 0:
                    x1 = 35f;
                    // The "B: " prefix tells this printed line apart from the A and C lines
                    // printed just above and below it.
                    canvas.drawText("B: " + game.get(i) + space, x1, 500, numberPaint);
                    break;
                case 1:
                    x2 = 47f;
                    canvas.drawText(game.get(i) + space, x2, 500, numberPaint);
                    break;
                case 2:
                    x3 = 59f;
                    canvas.drawText(game.get(i) + space, x3, 500, numberPaint);
                    break;
                case 3:
                    x4 = 71f;
                    canvas.drawText(game.get(i) + space, x4, 500, numberPaint);
                    break;
                case 4:
                    x5 = 83f;
                    canvas.drawText(game.get(i) + space, x5, 500, numberPaint);
                    break;
                case 5:
                    x6 = 95f;
                    canvas.drawText(game.get(i) + space, x6, 500, numberPaint);
                    break;
                case 6:
                    x7 = 107f;
                    canvas.drawText(game.get(i) + space, x7, 500, numberPaint);
                    break;
                case 7:
                    x8 = 119f;
                    canvas.drawText(game.get(i) + space, x8, 500, numberPaint);
                    break;
                case 8:
                    x9 = 131f;
                    canvas.drawText(game.get(i) + space, x9, 500, numberPaint);
                    break;
                case 9:
                    x10 = 143f;
                    canvas.drawText(game.get(i) + space, x10, 500, numberPaint);
                    break;
                case 10:
                    x11 = 155f;
                    canvas.drawText(game.get(i) + space, x11, 500, numberPaint);
                    break;
                case 11:
                    x12 = 167f;
                    canvas.drawText(game.get(i) + space, x12, 500, numberPaint);
                    break;
                case 12:
                    x13 = 179f;
                    canvas.drawText(game.get(i) + space, x13, 500, numberPaint);
                    break;
                case 13:
                    x14 = 191f;
                    canvas.drawText(game.get(i) + space, x14, 500, numberPaint);
                    break;
                case 14:
                    x15 = 203f;
                    canvas.drawText(game.get(i) + ".", x15, 500, numberPaint);
                    break;

            }
        }

        // Same text-to-cell mapping as row A. Note the row spacing here is 9, 10 and 9 pixels, so
        // "21" fills from y 222 to 227, not 221.
        for (int i = 0; i < game.size(); i++) {
            String number = (String) game.get(i);
            switch (number) {
                // The first column is 11 wide: "01" fills from (17, 203) to (28, 208).
                case "01":
                    x1 = 17f;
                    top = 203f;
                    drawRectangle(x1, top, 11, 5, canvas, gridPaint);
                    break;
                case "02":
                    x2 = 35f;
                    top = 203f;
                    drawRectangle(x2, top, 10, 5, canvas, gridPaint);
                    break;
                case "03":
                    x3 = 52f;
                    top = 203f;
                    drawRectangle(x3, top, 11, 5, canvas, gridPaint);
                    break;
                case "04":
                    x4 = 70f;
                    top = 203f;
                    drawRectangle(x4, top, 10, 5, canvas, gridPaint);
                    break;
                case "05":
                    x5 = 88f;
                    top = 203f;
                    drawRectangle(x5, top, 10, 5, canvas, gridPaint);
                    break;
                case "06":
                    x6 = 105f;
                    top = 203f;
                    drawRectangle(x6, top, 10, 5, canvas, gridPaint);
                    break;
                case "07":
                    x7 = 123f;
                    top = 203f;
                    drawRectangle(x7, top, 10, 5, canvas, gridPaint);
                    break;
                case "08":
                    x8 = 141f;
                    top = 203f;
                    drawRectangle(x8, top, 10, 5, canvas, gridPaint);
                    break;
                case "09":
                    x9 = 158f;
                    top = 203f;
                    drawRectangle(x9, top, 10, 5, canvas, gridPaint);
                    break;
                case "10":
                    x10 = 176f;
                    top = 203f;
                    drawRectangle(x10, top, 10, 5, canvas, gridPaint);
                    break;
                case "11":
                    x11 = 17f;
                    top = 212f;
                    drawRectangle(x11, top, 11, 5, canvas, gridPaint);
                    break;
                case "12":
                    x12 = 35f;
                    top = 212f;
                    drawRectangle(x12, top, 10, 5, canvas, gridPaint);
                    break;
                case "13":
                    x13 = 52f;
                    top = 212f;
                    drawRectangle(x13, top, 11, 5, canvas, gridPaint);
                    break;
                case "14":
                    x14 = 70f;
                    top = 212f;
                    drawRectangle(x14, top, 10, 5, canvas, gridPaint);
                    break;
                case "15":
                    x15 = 88f;
                    top = 212f;
                    drawRectangle(x15, top, 10, 5, canvas, gridPaint);
                    break;
                case "16":
                    x6 = 105f;
                    top = 212f;
                    drawRectangle(x6, top, 10, 5, canvas, gridPaint);
                    break;
                case "17":
                    x7 = 123f;
                    top = 212f;
                    drawRectangle(x7, top, 10, 5, canvas, gridPaint);
                    break;
                case "18":
                    x8 = 141f;
                    top = 212f;
                    drawRectangle(x8, top, 10, 5, canvas, gridPaint);
                    break;
                case "19":
                    x9 = 158f;
                    top = 212f;
                    drawRectangle(x9, top, 10, 5, canvas, gridPaint);
                    break;
                case "20":
                    x10 = 176f;
                    top = 212f;
                    drawRectangle(x10, top, 10, 5, canvas, gridPaint);
                    break;
                // The third number row starts at top 222, matching the template mark at the left
                // edge.
                case "21":
                    x11 = 17f;
                    top = 222f;
                    drawRectangle(x11, top, 11, 5, canvas, gridPaint);
                    break;
                case "22":
                    x12 = 35f;
                    top = 222f;
                    drawRectangle(x12, top, 10, 5, canvas, gridPaint);
                    break;
                case "23":
                    x13 = 52f;
                    top = 222f;
                    drawRectangle(x13, top, 11, 5, canvas, gridPaint);
                    break;
                case "24":
                    x14 = 70f;
                    top = 222f;
                    drawRectangle(x14, top, 10, 5, canvas, gridPaint);
                    break;
                case "25":
                    x5 = 88f;
                    top = 222f;
                    drawRectangle(x5, top, 10, 5, canvas, gridPaint);
                    break;
                case "26":
                    x6 = 105f;
                    top = 222f;
                    drawRectangle(x6, top, 10, 5, canvas, gridPaint);
                    break;
                case "27":
                    x7 = 123f;
                    top = 222f;
                    drawRectangle(x7, top, 10, 5, canvas, gridPaint);
                    break;
                case "28":
                    x8 = 141f;
                    top = 222f;
                    drawRectangle(x8, top, 10, 5, canvas, gridPaint);
                    break;
                case "29":
                    x9 = 158f;
                    top = 222f;
                    drawRectangle(x9, top, 10, 5, canvas, gridPaint);
                    break;
                case "30":
                    x10 = 176f;
                    top = 222f;
                    drawRectangle(x10, top, 10, 5, canvas, gridPaint);
                    break;
                // Number 31 sits alone at top 231, matching the fourth template mark of this
                // block.
                case "31":
                    x11 = 17f;
                    top = 231f;
                    drawRectangle(x11, top, 11, 5, canvas, gridPaint);
                    break;

            }
        }

        switch (gameTitle) {
            // Month rows for row B sit at 249 and 258, matching the left-edge template marks at
            // those heights.
            case "Janeiro":
                drawRectangle(17f, 249f, 11f, 5, canvas, gridPaint);
                break;
            case "Fevereiro":
                drawRectangle(51f, 249f, 12f, 5, canvas, gridPaint);
                break;
            case "Março":
                drawRectangle(87f, 249f, 12f, 5, canvas, gridPaint);
                break;
            case "Abril":
                drawRectangle(122f, 249f, 12f, 5, canvas, gridPaint);
                break;
            case "Maio":
                drawRectangle(157f, 249f, 12f, 5, canvas, gridPaint);
                break;
            case "Junho":
                drawRectangle(192f, 249f, 12f, 5, canvas, gridPaint);
                break;
            // July starts the second month row, nine pixels below January.
            case "Julho":
                drawRectangle(17f, 258f, 11f, 5, canvas, gridPaint);
                break;
            case "Agosto":
                drawRectangle(51f, 258f, 12f, 5, canvas, gridPaint);
                break;
            case "Setembro":
                drawRectangle(87f, 258f, 12f, 5, canvas, gridPaint);
                break;
            case "Outubro":
                drawRectangle(122f, 258f, 12f, 5, canvas, gridPaint);
                break;
            case "Novembro":
                drawRectangle(157f, 258f, 12f, 5, canvas, gridPaint);
                break;
            case "Dezembro":
                drawRectangle(192f, 258f, 12f, 5, canvas, gridPaint);
                break;

        }

    }

    /**
     * Row C of a card: the same steps again, with text at baseline 510. The number block uses tops
     * 294, 303, 312 and 321, and the month block uses tops 340 and 349.
     */
    private void drawThirdGameRow(List game, Canvas canvas, Paint gridPaint, String gameTitle) {
        float x1, x2, x3, x4, x5, x6, x7, x8, x9, x10, x11, x12, x13, x14, x15, top;
        Paint numberPaint = new Paint();
        numberPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        numberPaint.setColor(ContextCompat.getColor(context, R.color.black));
        numberPaint.setTextSize(8);
        numberPaint.setTextAlign(Paint.Align.RIGHT);

        // Same x rule as rows A and B, so all three printed lines keep their columns aligned.
        for (int i = 0; i < game.size(); i++) {
            switch (i) {
                case 0:
                    x1 = 35f;
                    // The "C: " prefix marks the last of the three printed lines on each card.
                    canvas.drawText("C: " + game.get(i) + space, x1, 510, numberPaint);
                    break;
                case 1:
                    x2 = 47f;
                    canvas.drawText(game.get(i) + space, x2, 510, numberPaint);
                    break;
                case 2:
                    x3 = 59f;
                    canvas.drawText(game.get(i) + space, x3, 510, numberPaint);
                    break;
                case 3:
                    x4 = 71f;
                    canvas.drawText(game.get(i) + space, x4, 510, numberPaint);
                    break;
                case 4:
                    x5 = 83f;
                    canvas.drawText(game.get(i) + space, x5, 510, numberPaint);
                    break;
                case 5:
                    x6 = 95f;
                    canvas.drawText(game.get(i) + space, x6, 510, numberPaint);
                    break;
                case 6:
                    x7 = 107f;
                    canvas.drawText(game.get(i) + space, x7, 510, numberPaint);
                    break;
                case 7:
                    x8 = 119f;
                    canvas.drawText(game.get(i) + space, x8, 510, numberPaint);
                    break;
                case 8:
                    x9 = 131f;
                    canvas.drawText(game.get(i) + space, x9, 510, numberPaint);
                    break;
                case 9:
                    x10 = 143f;
                    canvas.drawText(game.get(i) + space, x10, 510, numberPaint);
                    break;
                case 10:
                    x11 = 155f;
                    canvas.drawText(game.get(i) + space, x11, 510, numberPaint);
                    break;
                case 11:
                    x12 = 167f;
                    canvas.drawText(game.get(i) + space, x12, 510, numberPaint);
                    break;
                case 12:
                    x13 = 179f;
                    canvas.drawText(game.get(i) + space, x13, 510, numberPaint);
                    break;
                case 13:
                    x14 = 191f;
                    canvas.drawText(game.get(i) + space, x14, 510, numberPaint);
                    break;
                case 14:
                    x15 = 203f;
                    canvas.drawText(game.get(i) + ".", x15, 510, numberPaint);
                    break;

            }
        }

        // Same text-to-cell mapping as the other rows, with tops 294, 303, 312 and 321 spaced nine
        // pixels apart.
        for (int i = 0; i < game.size(); i++) {
            String number = (String) game.get(i);
            switch (number) {
                // "01" fills from (17, 294) to (28, 299).
                case "01":
                    x1 = 17f;
                    top = 294f;
                    drawRectangle(x1, top, 11, 5, canvas, gridPaint);
                    break;
                case "02":
                    x2 = 35f;
                    top = 294f;
                    drawRectangle(x2, top, 10, 5, canvas, gridPaint);
                    break;
                case "03":
                    x3 = 52f;
                    top = 294f;
                    drawRectangle(x3, top, 11, 5, canvas, gridPaint);
                    break;
                case "04":
                    x4 = 70f;
                    top = 294f;
                    drawRectangle(x4, top, 10, 5, canvas, gridPaint);
                    break;
                case "05":
                    x5 = 88f;
                    top = 294f;
                    drawRectangle(x5, top, 10, 5, canvas, gridPaint);
                    break;
                case "06":
                    x6 = 105f;
                    top = 294f;
                    drawRectangle(x6, top, 10, 5, canvas, gridPaint);
                    break;
                case "07":
                    x7 = 123f;
                    top = 294f;
                    drawRectangle(x7, top, 10, 5, canvas, gridPaint);
                    break;
                case "08":
                    x8 = 141f;
                    top = 294f;
                    drawRectangle(x8, top, 10, 5, canvas, gridPaint);
                    break;
                case "09":
                    x9 = 158f;
                    top = 294f;
                    drawRectangle(x9, top, 10, 5, canvas, gridPaint);
                    break;
                case "10":
                    x10 = 176f;
                    top = 294f;
                    drawRectangle(x10, top, 10, 5, canvas, gridPaint);
                    break;
                case "11":
                    x11 = 17f;
                    top = 303f;
                    drawRectangle(x11, top, 11, 5, canvas, gridPaint);
                    break;
                case "12":
                    x12 = 35f;
                    top = 303f;
                    drawRectangle(x12, top, 10, 5, canvas, gridPaint);
                    break;
                case "13":
                    x13 = 52f;
                    top = 303f;
                    drawRectangle(x13, top, 11, 5, canvas, gridPaint);
                    break;
                case "14":
                    x14 = 70f;
                    top = 303f;
                    drawRectangle(x14, top, 10, 5, canvas, gridPaint);
                    break;
                case "15":
                    x15 = 88f;
                    top = 303f;
                    drawRectangle(x15, top, 10, 5, canvas, gridPaint);
                    break;
                case "16":
                    x6 = 105f;
                    top = 303f;
                    drawRectangle(x6, top, 10, 5, canvas, gridPaint);
                    break;
                case "17":
                    x7 = 123f;
                    top = 303f;
                    drawRectangle(x7, top, 10, 5, canvas, gridPaint);
                    break;
                case "18":
                    x8 = 141f;
                    top = 303f;
                    drawRectangle(x8, top, 10, 5, canvas, gridPaint);
                    break;
                case "19":
                    x9 = 158f;
                    top = 303f;
                    drawRectangle(x9, top, 10, 5, canvas, gridPaint);
                    break;
                case "20":
                    x10 = 176f;
                    top = 303f;
                    drawRectangle(x10, top, 10, 5, canvas, gridPaint);
                    break;
                case "21":
                    x11 = 17f;
                    top = 312f;
                    drawRectangle(x11, top, 11, 5, canvas, gridPaint);
                    break;
                case "22":
                    x12 = 35f;
                    top = 312f;
                    drawRectangle(x12, top, 10, 5, canvas, gridPaint);
                    break;
                case "23":
                    x13 = 52f;
                    top = 312f;
                    drawRectangle(x13, top, 11, 5, canvas, gridPaint);
                    break;
                case "24":
                    x14 = 70f;
                    top = 312f;
                    drawRectangle(x14, top, 10, 5, canvas, gridPaint);
                    break;
                case "25":
                    x5 = 88f;
                    top = 312f;
                    drawRectangle(x5, top, 10, 5, canvas, gridPaint);
                    break;
                case "26":
                    x6 = 105f;
                    top = 312f;
                    drawRectangle(x6, top, 10, 5, canvas, gridPaint);
                    break;
                case "27":
                    x7 = 123f;
                    top = 312f;
                    drawRectangle(x7, top, 10, 5, canvas, gridPaint);
                    break;
                case "28":
                    x8 = 141f;
                    top = 312f;
                    drawRectangle(x8, top, 10, 5, canvas, gridPaint);
                    break;
                case "29":
                    x9 = 158f;
                    top = 312f;
                    drawRectangle(x9, top, 10, 5, canvas, gridPaint);
                    break;
                case "30":
                    x10 = 176f;
                    top = 312f;
                    drawRectangle(x10, top, 10, 5, canvas, gridPaint);
                    break;
                // Number 31 fills from (17, 321) to (28, 326), the only cell in the fourth row of
                // this block.
                case "31":
                    x11 = 17f;
                    top = 321f;
                    drawRectangle(x11, top, 11, 5, canvas, gridPaint);
                    break;

            }
        }

        switch (gameTitle) {
            // Month rows for row C sit at 340 and 349.
            case "Janeiro":
                drawRectangle(17f, 340f, 11f, 5, canvas, gridPaint);
                break;
            case "Fevereiro":
                drawRectangle(51f, 340f, 12f, 5, canvas, gridPaint);
                break;
            case "Março":
                drawRectangle(87f, 340f, 12f, 5, canvas, gridPaint);
                break;
            case "Abril":
                drawRectangle(122f, 340f, 12f, 5, canvas, gridPaint);
                break;
            case "Maio":
                drawRectangle(157f, 340f, 12f, 5, canvas, gridPaint);
                break;
            case "Junho":
                drawRectangle(192f, 340f, 12f, 5, canvas, gridPaint);
                break;
            // July opens the second month row at top 349.
            case "Julho":
                drawRectangle(17f, 349f, 11f, 5, canvas, gridPaint);
                break;
            case "Agosto":
                drawRectangle(51f, 349f, 12f, 5, canvas, gridPaint);
                break;
            case "Setembro":
                drawRectangle(87f, 349f, 12f, 5, canvas, gridPaint);
                break;
            case "Outubro":
                drawRectangle(122f, 349f, 12f, 5, canvas, gridPaint);
                break;
            case "Novembro":
                drawRectangle(157f, 349f, 12f, 5, canvas, gridPaint);
                break;
            case "Dezembro":
                drawRectangle(192f, 349f, 12f, 5, canvas, gridPaint);
                break;

        }

    }

    /**
     * Turns a top-left corner plus the largura and altura extents into right and bottom edges. For
     * example, (52, 130, 11, 5) fills from x 52 to 63 and from y 130 to 135, in whatever style the
     * paint has.
     */
    public void drawRectangle(float left, float top, float largura, float altura, Canvas canvas, Paint gridPaint) {
        canvas.drawRect(left, top, left + largura, top + altura, gridPaint);
    }

    /**
     * Returned canvases draw straight into the matching bitmap, so marks added through them also
     * show up in getFirstBitmap and the other bitmap getters.
     */
    public Canvas getFirstCanvas() {
        return firstCanvas;
    }

    public Canvas getSecondCanvas() {
        return secondCanvas;
    }

    public Canvas getThirdCanvas() {
        return thirdCanvas;
    }

    /**
     * Same bitmap object the canvas draws into, not a snapshot, so later draws still change it.
     */
    public Bitmap getFirstBitmap() {
        return firstBitmap;
    }

    public Bitmap getSecondBitmap() {
        return secondBitmap;
    }

    public Bitmap getThirdBitmap() {
        return thirdBitmap;
    }

    /**
     * Returns the live list, so adding to it from outside shifts which row and card the next
     * addGame call uses.
     */
    public List getGames() {
        return games;
    }

    /**
     * Places the game by how many games were stored before it. Counts 0, 3 and 6 give row A,
     * counts 1, 4 and 7 give row B, and counts 2, 5 and 8 give row C, on cards one, two and three
     * in turn. From nine stored games on, no case matches, so the game is neither stored nor
     * drawn.
     */
    public void addGame(List game, String title) {
        // Counted before the placement check, so it can exceed the number of games actually
        // stored.
        gameCount++;
        Canvas canvasToDraw = null;

        // The size is read before the add, so the case matches the count of games already stored.
        switch (getGames().size()) {
            case 0:
            case 3:
            case 6:
                games.add(game);
                // After the add the size is 1, 4 or 7, which picks the first, second or third
                // canvas. For example, a fourth game arrives at size 3, becomes size 4, and lands
                // on secondCanvas as its row A.
                canvasToDraw = games.size() == 1 ? firstCanvas : games.size() == 4 ? secondCanvas : thirdCanvas;
                drawFirstGameRow(game, canvasToDraw, gridPaint, title);
                break;
            case 1:
            case 4:
            case 7:
                games.add(game);
                // Sizes 2, 5 and 8 pick the first, second and third canvas. The fifth game, for
                // example, becomes row B of the second card.
                canvasToDraw = games.size() == 2 ? firstCanvas : games.size() == 5 ? secondCanvas : thirdCanvas;
                drawSecondGameRow(game, canvasToDraw, gridPaint, title);
                // Leaves the method just as the break above does, since nothing follows the
                // switch.
                return; // exit after drawing
            case 2:
            case 5:
            case 8:
                games.add(game);
                // Sizes 3, 6 and 9 complete the first, second and third card respectively.
                canvasToDraw = games.size() == 3 ? firstCanvas : games.size() == 6 ? secondCanvas : thirdCanvas;
                drawThirdGameRow(game, canvasToDraw, gridPaint, title);
                return; // exit after drawing
        }
    }

    /**
     * Fills one cell in the row at y 379 for days 7 to 15; any other day draws nothing. Cells are
     * 10 by 6 pixels, except day 10, which is 11 wide. The caller chooses the canvas and paint.
     */
    public void drawDayMarkers(int day, Canvas canvas, Paint paint) {
        float larguraRec = 10f;
        float alturaRet = 6f;
        float pontoFinalY = 379f;
        float pontoInicioX;
        // For example, day 10 fills from (69, 379) to (80, 385), and day 15 fills from (157, 379)
        // to (167, 385).
        switch (day) {
            case 7:
                pontoInicioX = 17;
                break;
            case 8:
                pontoInicioX = 35;
                break;
            case 9:
                pontoInicioX = 53;
                break;
            // The only day with a wider cell; its x position also breaks the roughly 17-pixel step
            // between the others.
            case 10:
                pontoInicioX = 69;
                larguraRec = 11f;
                break;
            case 11:
                pontoInicioX = 88;
                break;
            case 12:
                pontoInicioX = 105;
                break;
            case 13:
                pontoInicioX = 122;
                break;
            case 14:
                pontoInicioX = 140;
                break;
            case 15:
                pontoInicioX = 157;
                break;
            // Returning here skips the draw, because pontoInicioX stays unassigned for days
            // outside 7 to 15.
            default:
                return;
        }
        drawRectangle(pontoInicioX, pontoFinalY, larguraRec, alturaRet, canvas, paint);
    }

    /**
     * Fills one 10 by 6 cell in the row at y 428, and only for mes 3, 6, 9 or 12. Other values
     * draw nothing.
     */
    public void drawMonthMarkers(int mes, Canvas canvas, Paint paint) {
        float largura = 10f;
        float altura = 6f;
        float pontoFinalY = 428f;
        // The cases run from 12 down, but each sets only its own x. For example, mes 6 fills from
        // (52, 428) to (62, 434).
        switch (mes) {
            case 12:
                final float pontoInicioX = 123;
                drawRectangle(pontoInicioX, pontoFinalY, largura, altura, canvas, paint);
                break;
            case 3:
                final float inicioXMarco = 17;
                drawRectangle(inicioXMarco, pontoFinalY, largura, altura, canvas, paint);
                break;
            case 6:
                final float inicioXJunho = 52;
                drawRectangle(inicioXJunho, pontoFinalY, largura, altura, canvas, paint);
                break;
            case 9:
                final float inicioXSetembro = 87;
                drawRectangle(inicioXSetembro, pontoFinalY, largura, altura, canvas, paint);
                break;
            // Any other month leaves the canvas untouched.
            default:
                break;
        }
    }

    /**
     * Draws the fixed marks every card gets, using gridPaint, then a dashed border around the
     * whole bitmap. It runs for each card during construction, after the header.
     */
    public void drawTemplateGrid(Canvas canvas) {
        // Top row at y 93: a narrow mark at the left edge plus five 11-pixel marks at fixed x
        // positions.
        drawRectangle(5, 93, 9, 5, canvas, gridPaint);
        drawRectangle(17, 93, 11, 5, canvas, gridPaint);
        drawRectangle(70, 93, 11, 5, canvas, gridPaint);
        drawRectangle(88, 93, 11, 5, canvas, gridPaint);
        drawRectangle(104, 93, 11, 5, canvas, gridPaint);
        drawRectangle(175, 93, 11, 5, canvas, gridPaint);

        // These four left-edge marks line up with the row A number rows filled by
        // drawFirstGameRow.
        drawRectangle(5, 112, 9, 5, canvas, gridPaint);
        drawRectangle(5, 121, 9, 5, canvas, gridPaint);
        drawRectangle(5, 130, 9, 5, canvas, gridPaint);
        drawRectangle(5, 139, 9, 5, canvas, gridPaint);

        // Marks at 158 and 167 line up with row A's two month rows; 177 sits one step below them.
        drawRectangle(5, 158, 9, 5, canvas, gridPaint);
        drawRectangle(5, 167, 9, 5, canvas, gridPaint);
        drawRectangle(5, 177, 9, 5, canvas, gridPaint);

        // Same left-edge marks for row B's number rows, copying its uneven 9, 10, 9 spacing.
        drawRectangle(5, 203, 9, 5, canvas, gridPaint);
        drawRectangle(5, 212, 9, 5, canvas, gridPaint);
        drawRectangle(5, 222, 9, 5, canvas, gridPaint);
        drawRectangle(5, 231, 9, 5, canvas, gridPaint);

        drawRectangle(5, 249, 9, 5, canvas, gridPaint);
        drawRectangle(5, 258, 9, 5, canvas, gridPaint);
        drawRectangle(5, 268, 9, 5, canvas, gridPaint);

        // Left-edge marks for row C's number rows, followed below by its month rows at 340 and
        // 349.
        drawRectangle(5, 294, 9, 5, canvas, gridPaint);
        drawRectangle(5, 303, 9, 5, canvas, gridPaint);
        drawRectangle(5, 312, 9, 5, canvas, gridPaint);
        drawRectangle(5, 321, 9, 5, canvas, gridPaint);

        drawRectangle(5, 340, 9, 5, canvas, gridPaint);
        drawRectangle(5, 349, 9, 5, canvas, gridPaint);
        drawRectangle(5, 359, 9, 5, canvas, gridPaint);
        // 379 is the row drawDayMarkers fills, and 428 below is the row drawMonthMarkers fills.
        drawRectangle(5, 379, 9, 5, canvas, gridPaint);
        drawRectangle(5, 404, 9, 5, canvas, gridPaint);

        // The last three marks close the left-edge column near the printed number lines at
        // baselines 490 to 510.
        drawRectangle(5, 428, 9, 5, canvas, gridPaint);
        drawRectangle(5, 446, 9, 5, canvas, gridPaint);
        drawRectangle(5, 457, 9, 5, canvas, gridPaint);

        // Despite the name, this paint only outlines the card border: stroke style, width 2, in
        // the black color resource.
        Paint textPaint = new Paint();
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(7);
        textPaint.setColor(ContextCompat.getColor(context, R.color.black));
        textPaint.setStrokeWidth(2);
        // The pattern draws 9 on, 8 off, 8 on, 9 off, starting from phase 0.
        textPaint.setPathEffect(new DashPathEffect(new float[]{9, 8, 8, 9}, 0));
        // The rectangle covers the full bitmap, so the border follows the card's outer edge.
        RectF rect = new RectF(0, 0, 228, 523);
        canvas.drawRect(rect, textPaint);
    }

    /**
     * Stores the context and density before anything else, because every init step below reads
     * them.
     */
    public LotteryTicketRenderer(Context context, int optionInsetDensity) {
        this.context = context;
        this.density = optionInsetDensity;
        // Paints come first because creating the canvases draws with gridPaint and headerPaint
        // right away.
        initPaints();
        initDecodeOptions();
        // Last step: it builds all three cards with header and template, so addGame can draw as
        // soon as the constructor returns.
        initCanvases();
    }

}
