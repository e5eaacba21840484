/*
 * Draws up to nine number selections onto three 232×520 ARGB bitmaps laid out as betting cards,
 * three selections per card in blocks A, B and C. The constructor builds the paints, the decode
 * options and then all three canvases, and each canvas gets an optional logo-and-timestamp header
 * chosen by a stored preference, then guide marks and a dashed border. Each addGame call appends
 * one list of two-digit number strings to the shared games list. The list's size before appending
 * picks the card and block, where the game is drawn as filled boxes in that block's 10×6 grid plus
 * a one-line text summary near the bottom. Callers then read the finished bitmaps or canvases
 * through the getters.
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
 * All drawing state lives in instance fields, so one instance renders one batch of up to nine
 * games. The canvases and bitmaps are created once in the constructor and are not replaced
 * afterwards, so games only ever add to the existing drawings.
 */
public class LotteryTicketRenderer2 {

    /**
     * Incremented on every addGame call, including calls after the ninth game that draw nothing,
     * so it can end up larger than the size of games.
     */
    int count = 0;
    String separator = " ";
    /**
     * Needed by initPaints, drawHeader, drawHeaderForSetting and drawGuides for colors, resources
     * and the print-type preference, so it must be set before any of them runs.
     */
    Context context;
    Paint headerPaint;
    Paint rightTextPaint;
    Paint centerTextPaint;

    /**
     * Applied to every canvas and to the scaled logo; giving both the same density lets drawBitmap
     * place the logo at its own pixel size instead of rescaling it.
     */
    private int density;

    /**
     * Fill paint for every mark and guide box. It is a plain new Paint with nothing set, so boxes
     * use Android's default paint color and fill style. It is created in initPaints and must exist
     * before initCanvases, because drawGuides draws with it.
     */
    Paint boxPaint;
    /**
     * Overwritten by each drawHeader call, so after construction it holds only the logo drawn for
     * the last canvas that got a header.
     */
    Bitmap logoBitmap;

    /**
     * Passed to decodeResource so the logo is decoded at its stored pixel size; it must be built
     * before initCanvases, because drawHeader reads it.
     */
    BitmapFactory.Options decodeOptions;


    /**
     * One canvas per card, each wrapping the bitmap of the matching name, so drawing on a canvas
     * changes what the matching bitmap getter returns.
     */
    Canvas firstCanvas;
    Canvas secondCanvas;
    Canvas thirdCanvas;


    /**
     * Backing pixels for the three cards, 232 wide by 520 high, allocated once and then drawn on
     * in place.
     */
    Bitmap firstBitmap;
    Bitmap secondBitmap;
    Bitmap thirdBitmap;

    /**
     * Each element is one game's list of number strings, in the order addGame received it; its
     * current size picks the card and block for the next game.
     */
    List games = new ArrayList();
    List extraGames = new ArrayList();

    /**
     * Allocates the first card's bitmap and canvas and paints the fixed parts onto them, so number
     * boxes added later sit on top of the header and guides.
     */
    private Canvas createFirstCanvas() {

        firstBitmap = Bitmap.createBitmap(232, 520, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(firstBitmap);
        canvas.setDensity(density);
        // Header first and guides second, so anything drawGuides paints, such as the border, lands
        // over the logo where the two meet.
        drawHeaderForSetting(canvas);
        drawGuides(canvas);


        return canvas;
    }

    /**
     * Same steps as createFirstCanvas for the second card. addGame assumes the three cards share
     * one layout, so a change to one of these builders needs the same change in the other two.
     */
    private Canvas createSecondCanvas() {

        secondBitmap = Bitmap.createBitmap(232, 520, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(secondBitmap);
        canvas.setDensity(density);
        drawHeaderForSetting(canvas);
        drawGuides(canvas);
        return canvas;
    }

    /**
     * Third card, built like the first two; it receives games seven to nine.
     */
    private Canvas createThirdCanvas() {
        thirdBitmap = Bitmap.createBitmap(232, 520, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(thirdBitmap);
        canvas.setDensity(density);
        drawHeaderForSetting(canvas);
        drawGuides(canvas);
        return canvas;
    }

    /**
     * Draws nothing, so in economic print mode the header area stays blank.
     */
    private void drawPlaceholder() {
    }

    /**
     * Builds the shared paints from the context's color resources; it runs first in the
     * constructor because the canvas builders draw with boxPaint and headerPaint.
     */
    private void initPaints() {
        boxPaint = new Paint();
        headerPaint = new Paint();
        // Italic 9-unit text in the print color, used for the timestamp line under the logo.
        headerPaint.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        headerPaint.setTextSize(9f);
        headerPaint.setColor(ContextCompat.getColor(context, R.color.colorPrint));
        rightTextPaint = new Paint();
        rightTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        rightTextPaint.setColor(ContextCompat.getColor(context, R.color.colorBlack));
        rightTextPaint.setTextSize(9f);
        // With right alignment, the x passed to drawText is where the text ends, not where it
        // starts.
        rightTextPaint.setTextAlign(Paint.Align.RIGHT);
        centerTextPaint = new Paint();
        centerTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        centerTextPaint.setColor(ContextCompat.getColor(context, R.color.colorBlack));
        centerTextPaint.setTextSize(9f);
        // With center alignment, the x passed to drawText is the middle of the string.
        centerTextPaint.setTextAlign(Paint.Align.CENTER);

    }

    /**
     * Order is first, second, third, the same order addGame fills them in; the paints and decode
     * options must already exist.
     */
    private void initCanvases() {
        firstCanvas = createFirstCanvas();
        secondCanvas = createSecondCanvas();
        thirdCanvas = createThirdCanvas();

    }

    private void initDecodeOptions() {
        decodeOptions = new BitmapFactory.Options();
        // Turns off density scaling during decode, so the bitmap keeps the resource's raw pixel
        // size until it is resized to 232×60 in drawHeader.
        decodeOptions.inScaled = false;
    }


    /**
     * Decodes the logo from resources, resizes it and draws it at the top of the card with a
     * date-and-time line beneath it. It is called once per canvas, so one renderer decodes the
     * resource three times.
     */
    private void drawHeader(Canvas canvas) {
        logoBitmap = BitmapFactory.decodeResource(
                context.getResources(), R.drawable.appbar_logo, decodeOptions);
        // Forced to 232×60 whatever the source's size or aspect ratio; filtering is on, so the
        // resize is smoothed.
        logoBitmap = Bitmap.createScaledBitmap(logoBitmap, 232, 60, true);
        // Matching the canvas density keeps drawBitmap from scaling the logo a second time.
        logoBitmap.setDensity(density);
        int padding = 2;
        // Placed 2 units from the left and 3 from the top, so the 60-unit-high logo covers about y
        // 3 to 63, above the text baseline at 68.
        canvas.drawBitmap(logoBitmap, (float) padding, 3f, boxPaint);
        Locale localeBR = new Locale("pt", "BR");
        // Day first, then month, four-digit year and a 24-hour time with seconds, formatted in the
        // Brazilian Portuguese locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", localeBR);
        Calendar cal = Calendar.getInstance();
        // The time is read when the canvas is created, during construction, not when a game is
        // added or when the bitmap is later used.
        String dateTime = dateFormat.format(cal.getTime());
        // Left-aligned by default, so the line starts at x 40 with its baseline at y 68, just
        // under the logo.
        canvas.drawText("Cart\u00e3o MS - " + dateTime, 40f, 68f, headerPaint);
    }

    /**
     * Chooses between the full header and a blank one from a stored preference; any value other
     * than the economic one, including an unrecognised value, gets the full header.
     */
    private void drawHeaderForSetting(Canvas canvas){
        try {
            String tipoImpressao = AppUtils.getPrefString(context,"tipoimpressao","tipoimpressao");
            if (tipoImpressao.equals(ConfiguracoesAct.printTypeNormal)){
                drawHeader(canvas);
            } else if (tipoImpressao.equals(ConfiguracoesAct.printTypeEconomic)){
                // Economic mode skips the logo and timestamp entirely.
                drawPlaceholder();
            } else {
                drawHeader(canvas);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Draws one game into block A of the given canvas in two passes: first up to 15 entries as a
     * text line near the bottom, then a filled box for each entry that names a grid cell. Entries
     * must be String objects. A list longer than 15 still gets boxes for all its entries, but text
     * only for the first 15.
     */
    private void drawNumbersA(List numbers, Canvas canvas, Paint boxPaint) {

        // Despite its name, this is the text baseline y, not a font size: A's summary line sits at
        // y 490, B's at 500 and C's at 510, so the three lines stack 10 units apart.
        float textSize = 490f;
        Paint mark = new Paint();
        mark.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mark.setColor(ContextCompat.getColor(context, R.color.colorPrint));
        mark.setTextSize(8f);
        // Right-aligned, so each x below is the right edge of that entry's text.
        mark.setTextAlign(Paint.Align.RIGHT);
        // Entry i ends at x = 35 + 12·i, for example index 3 at 71 and index 14 at 203; the
        // positions are written out per case rather than computed.
        for (int i = 0; i < numbers.size(); i++) {
            String number = "";
            switch (i) {
                case 0:
                    // The first entry carries the block label, so it reaches further left than the
                    // others from the same right edge.
                    number = "A: " + (String) numbers.get(i) + " ";
                    canvas.drawText(number, 35f, textSize, mark);
                    break;
                case 1:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 47f, textSize, mark);
                    break;
                case 2:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 59f, textSize, mark);
                    break;
                case 3:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 71f, textSize, mark);
                    break;
                case 4:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 83f, textSize, mark);
                    break;
                case 5:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 95f, textSize, mark);
                    break;
                case 6:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 107f, textSize, mark);
                    break;

                case 7:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 119f, textSize, mark);
                    break;
                case 8:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 131f, textSize, mark);
                    break;
                case 9:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 143f, textSize, mark);
                    break;
                case 10:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 155f, textSize, mark);
                    break;
                case 11:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 167f, textSize, mark);
                    break;
                case 12:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 179f, textSize, mark);
                    break;
                case 13:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 191f, textSize, mark);
                    break;
                case 14:
                    // The fifteenth entry ends with a period instead of a space, closing the line.
                    number = (String) numbers.get(i) + ".";
                    canvas.drawText(number, 203f, textSize, mark);
                    break;
            }
        }


        // Maps each number to a cell of a 10-column, 6-row grid. Column (n−1) mod 10 picks x from
        // 36, 54, 71, 90, 107, 124, 143, 161, 179, 197, and row (n−1) div 10 picks y. For example,
        // "23" gives column 2 and row 2, so x 71 and y 151, a box from (71,151) to (81,156).
        for (int i = 0; i < numbers.size(); i++) {
            String number = (String) numbers.get(i);
            // Matching is exact on the string, so only the two-digit values 01 to 60 draw; "1", "7
            // " or "61" draw no box, and a repeated value redraws the same box.
            switch (number) {
                case "01":
                    // Block A's first row, numbers 01 to 10, sits at y 133.
                    drawMark(36f, 133f, 10f, 5f, canvas, boxPaint);
                    break;
                case "02":
                    drawMark(54f, 133f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "03":
                    drawMark(71f, 133f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "04":
                    drawMark(90f, 133f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "05":
                    drawMark(107f, 133f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "06":
                    drawMark(124f, 133f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "07":
                    drawMark(143f, 133f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "08":
                    drawMark(161f, 133f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "09":
                    drawMark(179f, 133f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "10":
                    drawMark(197f, 133f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "11":
                    // Row 11–20 sits at y 143 for 11 to 13 and at 142 for 14 to 20. Each cell's
                    // coordinates stand alone, so moving a row means editing every case in it.
                    drawMark(36f, 143f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "12":
                    drawMark(54f, 143f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "13":
                    drawMark(71f, 143f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "14":
                    drawMark(90f, 142f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "15":
                    drawMark(107f, 142f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "16":
                    drawMark(124f, 142f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "17":
                    drawMark(143f, 142f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "18":
                    drawMark(161f, 142f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "19":
                    drawMark(179f, 142f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "20":
                    drawMark(197f, 142f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "21":
                    drawMark(36f, 151f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "22":
                    drawMark(54f, 151f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "23":
                    drawMark(71f, 151f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "24":
                    drawMark(90f, 151f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "25":
                    drawMark(107f, 151f, 10f, 5f, canvas, boxPaint);
                    break;
                case "26":
                    drawMark(124f, 151f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "27":
                    drawMark(143f, 151f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "28":
                    drawMark(161f, 151f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "29":
                    drawMark(179f, 151f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "30":
                    drawMark(197f, 151f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "31":
                    drawMark(36f, 161f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "32":
                    drawMark(54f, 161f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "33":
                    drawMark(71f, 161f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "34":
                    drawMark(90f, 161f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "35":
                    drawMark(107f, 161f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "36":
                    drawMark(124f, 161f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "37":
                    drawMark(143f, 161f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "38":
                    drawMark(161f, 161f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "39":
                    drawMark(179f, 161f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "40":
                    drawMark(197f, 161f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "41":
                    drawMark(36f, 170f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "42":
                    drawMark(54f, 170f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "43":
                    drawMark(71f, 170f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "44":
                    drawMark(90f, 170f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "45":
                    drawMark(107f, 170f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "46":
                    drawMark(124f, 170f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "47":
                    drawMark(143f, 170f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "48":
                    drawMark(161f, 170f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "49":
                    drawMark(179f, 170f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "50":
                    drawMark(197f, 170f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "51":
                    drawMark(36f, 179f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "52":
                    drawMark(54f, 179f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "53":
                    drawMark(71f, 179f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "54":
                    drawMark(90f, 179f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "55":
                    drawMark(107f, 179f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "56":
                    drawMark(124f, 179f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "57":
                    drawMark(143f, 179f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "58":
                    drawMark(161f, 179f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "59":
                    drawMark(179f, 179f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "60":
                    drawMark(197f, 179f, 10f, 5f, canvas, boxPaint);;
                    break;
            }

        }
    }

    /**
     * Same two passes as drawNumbersA, with the label "B: " and everything moved down: the text
     * line at y 500 and the grid rows at 204, 213, 222, 232, 241 and 250, starting 71 units below
     * A's first row.
     */
    private void drawNumbersB(List numbers, Canvas canvas, Paint boxPaint) {

        // Baseline of B's summary line, 10 units below A's.
        float textSize = 500f;
        Paint mark = new Paint();
        mark.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mark.setColor(ContextCompat.getColor(context, R.color.colorPrint));
        mark.setTextSize(8f);
        mark.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < numbers.size(); i++) {
            String number = "";
            switch (i) {
                case 0:
                    // Block label on the first entry, as in block A.
                    number = "B: " + (String) numbers.get(i) + " ";
                    canvas.drawText(number, 35f, textSize, mark);
                    break;
                case 1:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 47f, textSize, mark);
                    break;
                case 2:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 59f, textSize, mark);
                    break;
                case 3:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 71f, textSize, mark);
                    break;
                case 4:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 83f, textSize, mark);
                    break;
                case 5:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 95f, textSize, mark);
                    break;
                case 6:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 107f, textSize, mark);
                    break;

                case 7:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 119f, textSize, mark);
                    break;
                case 8:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 131f, textSize, mark);
                    break;
                case 9:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 143f, textSize, mark);
                    break;
                case 10:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 155f, textSize, mark);
                    break;
                case 11:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 167f, textSize, mark);
                    break;
                case 12:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 179f, textSize, mark);
                    break;
                case 13:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 191f, textSize, mark);
                    break;
                case 14:
                    number = (String) numbers.get(i) + ".";
                    canvas.drawText(number, 203f, textSize, mark);
                    break;
            }
        }


        // Grid lookup for block B with the same columns as A; for example, "47" is column 6, row
        // 4, giving x 143 and y 241.
        for (int i = 0; i < numbers.size(); i++) {
            String number = (String) numbers.get(i);
            switch (number) {
                case "01":
                    drawMark(36f, 204f, 10f, 5f, canvas, boxPaint);
                    break;
                case "02":
                    drawMark(54f, 204f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "03":
                    drawMark(71f, 204f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "04":
                    drawMark(90f, 204f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "05":
                    drawMark(107f, 204f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "06":
                    drawMark(124f, 204f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "07":
                    drawMark(143f, 204f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "08":
                    drawMark(161f, 204f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "09":
                    drawMark(179f, 204f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "10":
                    drawMark(197f, 204f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "11":
                    drawMark(36f, 213f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "12":
                    drawMark(54f, 213f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "13":
                    drawMark(71f, 213f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "14":
                    drawMark(90f, 213f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "15":
                    drawMark(107f, 213f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "16":
                    drawMark(124f, 213f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "17":
                    drawMark(143f, 213f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "18":
                    drawMark(161f, 213f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "19":
                    drawMark(179f, 213f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "20":
                    drawMark(197f, 213f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "21":
                    drawMark(36f, 222f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "22":
                    drawMark(54f, 222f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "23":
                    drawMark(71f, 222f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "24":
                    drawMark(90f, 222f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "25":
                    drawMark(107f, 222f, 10f, 5f, canvas, boxPaint);
                    break;
                case "26":
                    drawMark(124f, 222f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "27":
                    drawMark(143f, 222f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "28":
                    drawMark(161f, 222f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "29":
                    drawMark(179f, 222f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "30":
                    drawMark(197f, 222f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "31":
                    drawMark(36f, 232f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "32":
                    drawMark(54f, 232f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "33":
                    drawMark(71f, 232f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "34":
                    drawMark(90f, 232f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "35":
                    drawMark(107f, 232f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "36":
                    drawMark(124f, 232f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "37":
                    drawMark(143f, 232f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "38":
                    drawMark(161f, 232f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "39":
                    drawMark(179f, 232f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "40":
                    drawMark(197f, 232f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "41":
                    drawMark(36f, 241f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "42":
                    drawMark(54f, 241f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "43":
                    drawMark(71f, 241f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "44":
                    drawMark(90f, 241f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "45":
                    drawMark(107f, 241f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "46":
                    drawMark(124f, 241f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "47":
                    drawMark(143f, 241f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "48":
                    drawMark(161f, 241f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "49":
                    drawMark(179f, 241f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "50":
                    drawMark(197f, 241f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "51":
                    drawMark(36f, 250f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "52":
                    drawMark(54f, 250f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "53":
                    drawMark(71f, 250f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "54":
                    drawMark(90f, 250f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "55":
                    drawMark(107f, 250f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "56":
                    drawMark(124f, 250f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "57":
                    drawMark(143f, 250f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "58":
                    drawMark(161f, 250f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "59":
                    drawMark(179f, 250f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "60":
                    drawMark(197f, 250f, 10f, 5f, canvas, boxPaint);;
                    break;
            }

        }
    }



    /**
     * Same two passes again for block C: label "C: ", text line at y 510 and grid rows at 275,
     * 284, 293, 303, 312 and 321, starting 71 units below B's first row.
     */
    private void drawNumbersC(List numbers, Canvas canvas, Paint boxPaint) {

        // Baseline of C's summary line, the lowest of the three.
        float textSize = 510f;
        Paint mark = new Paint();
        mark.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mark.setColor(ContextCompat.getColor(context, R.color.colorPrint));
        mark.setTextSize(8f);
        mark.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < numbers.size(); i++) {
            String number = "";
            switch (i) {
                case 0:
                    number = "C: " + (String) numbers.get(i) + " ";
                    canvas.drawText(number, 35f, textSize, mark);
                    break;
                case 1:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 47f, textSize, mark);
                    break;
                case 2:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 59f, textSize, mark);
                    break;
                case 3:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 71f, textSize, mark);
                    break;
                case 4:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 83f, textSize, mark);
                    break;
                case 5:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 95f, textSize, mark);
                    break;
                case 6:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 107f, textSize, mark);
                    break;

                case 7:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 119f, textSize, mark);
                    break;
                case 8:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 131f, textSize, mark);
                    break;
                case 9:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 143f, textSize, mark);
                    break;
                case 10:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 155f, textSize, mark);
                    break;
                case 11:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 167f, textSize, mark);
                    break;
                case 12:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 179f, textSize, mark);
                    break;
                case 13:
                    number = (String) numbers.get(i) + " ";
                    canvas.drawText(number, 191f, textSize, mark);
                    break;
                case 14:
                    number = (String) numbers.get(i) + ".";
                    canvas.drawText(number, 203f, textSize, mark);
                    break;
            }
        }


        // Grid lookup for block C; for example, "60" is the last cell at x 197 and y 321, filling
        // to (207,326).
        for (int i = 0; i < numbers.size(); i++) {
            String number = (String) numbers.get(i);
            switch (number) {
                case "01":
                    drawMark(36f, 275f, 10f, 5f, canvas, boxPaint);
                    break;
                case "02":
                    drawMark(54f, 275f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "03":
                    drawMark(71f, 275f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "04":
                    drawMark(90f, 275f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "05":
                    drawMark(107f, 275f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "06":
                    drawMark(124f, 275f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "07":
                    drawMark(143f, 275f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "08":
                    drawMark(161f, 275f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "09":
                    drawMark(179f, 275f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "10":
                    drawMark(197f, 275f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "11":
                    drawMark(36f, 284f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "12":
                    drawMark(54f, 284f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "13":
                    drawMark(71f, 284f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "14":
                    drawMark(90f, 284f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "15":
                    drawMark(107f, 284f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "16":
                    drawMark(124f, 284f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "17":
                    drawMark(143f, 284f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "18":
                    drawMark(161f, 284f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "19":
                    drawMark(179f, 284f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "20":
                    drawMark(197f, 284f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "21":
                    drawMark(36f, 293f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "22":
                    drawMark(54f, 293f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "23":
                    drawMark(71f, 293f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "24":
                    drawMark(90f, 293f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "25":
                    drawMark(107f, 293f, 10f, 5f, canvas, boxPaint);
                    break;
                case "26":
                    drawMark(124f, 293f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "27":
                    drawMark(143f, 293f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "28":
                    drawMark(161f, 293f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "29":
                    drawMark(179f, 293f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "30":
                    drawMark(197f, 293f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "31":
                    drawMark(36f, 303f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "32":
                    drawMark(54f, 303f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "33":
                    drawMark(71f, 303f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "34":
                    drawMark(90f, 303f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "35":
                    drawMark(107f, 303f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "36":
                    drawMark(124f, 303f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "37":
                    drawMark(143f, 303f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "38":
                    drawMark(161f, 303f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "39":
                    drawMark(179f, 303f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "40":
                    drawMark(197f, 303f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "41":
                    drawMark(36f, 312f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "42":
                    drawMark(54f, 312f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "43":
                    drawMark(71f, 312f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "44":
                    drawMark(90f, 312f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "45":
                    drawMark(107f, 312f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "46":
                    drawMark(124f, 312f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "47":
                    drawMark(143f, 312f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "48":
                    drawMark(161f, 312f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "49":
                    drawMark(179f, 312f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "50":
                    drawMark(197f, 312f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "51":
                    drawMark(36f, 321f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "52":
                    drawMark(54f, 321f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "53":
                    drawMark(71f, 321f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "54":
                    drawMark(90f, 321f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "55":
                    drawMark(107f, 321f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "56":
                    drawMark(124f, 321f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "57":
                    drawMark(143f, 321f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "58":
                    drawMark(161f, 321f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "59":
                    drawMark(179f, 321f, 10f, 5f, canvas, boxPaint);;
                    break;
                case "60":
                    drawMark(197f, 321f, 10f, 5f, canvas, boxPaint);;
                    break;
            }

        }
    }

    /**
     * Fills the rectangle with top-left corner (x, y) and the given width and height; every filled
     * box on the card, guides included, is drawn through here.
     */
    public void drawMark(float x, float y, float width, float height, Canvas canvas,
                         Paint boxPaint) {

        // Canvas.drawRect takes left, top, right and bottom, so width and height are turned into
        // the far edges here.
        canvas.drawRect(x, y, x+width, y+height, boxPaint);

    }

    /**
     * Returns the live canvas; drawing on it after this call also changes the first bitmap.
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
     * Returns the field itself, so the bitmap shows every game added so far and any added later.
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
     * Returns the live list that addGame reads and appends to; adding or removing entries from
     * outside shifts which card and block the next game lands in.
     */
    public List getGames() {
        return games;
    }

    /**
     * Stores one game and draws it into the next free slot: slots 0–2 go to blocks A, B and C of
     * the first card, 3–5 to the second card and 6–8 to the third. Once nine games are stored, a
     * call only increments count, and the game is neither stored nor drawn.
     */
    public  void addGame(List data) {
        count++;
        // The caller's list is stored by reference, so later changes to it show up in games but
        // not on the card that has already been drawn.
        List mColumnA = data;

        // The slot is the list size before appending; for example, with four games stored, the
        // fifth goes to slot 4, block B on the second canvas.
        switch (getGames().size()) {
            case 0:
                getGames().add(mColumnA);
                drawNumbersA(mColumnA, firstCanvas, boxPaint);


                break;
            case 1:
                getGames().add(mColumnA);
                drawNumbersB(mColumnA, firstCanvas, boxPaint);

                break;
            case 2:
                getGames().add(mColumnA);
                drawNumbersC(mColumnA, firstCanvas, boxPaint);

                break;
            case 3:
                getGames().add(mColumnA);
                drawNumbersA(mColumnA, secondCanvas, boxPaint);

                break;
            case 4:
                getGames().add(mColumnA);
                drawNumbersB(mColumnA, secondCanvas, boxPaint);

                break;
            case 5:
                getGames().add(mColumnA);
                drawNumbersC(mColumnA, secondCanvas, boxPaint);

                break;
            case 6:
                getGames().add(mColumnA);
                drawNumbersA(mColumnA, thirdCanvas, boxPaint);

                break;
            case 7:
                getGames().add(mColumnA);
                drawNumbersB(mColumnA, thirdCanvas, boxPaint);

                break;
            case 8:
                getGames().add(mColumnA);
                drawNumbersC(mColumnA, thirdCanvas, boxPaint);

                break;


        }


    }

    /**
     * Marks one cell in a row of ten at y 351 for values 6 through 15, from 6 at x 36 to 15 at x
     * 197; any other value draws nothing. These boxes are 6 units tall rather than 5.
     */
    public void drawTopMark(int i, Canvas mCanvas, Paint boxPaint){

        switch (i) {
            case 6:
                drawMark(36f, 351f, 10f, 6f, mCanvas, boxPaint);
                break;
            case 7:
                drawMark(54f, 351f, 10f, 6f, mCanvas, boxPaint);
                break;
            case 8:
                drawMark(71f, 351f, 10f, 6f, mCanvas, boxPaint);
                break;
            case 9:
                drawMark(89f, 351f, 10f, 6f, mCanvas, boxPaint);
                break;
            case 10:
                // The box for 10 starts at x 106 and is 11 units wide, unlike its neighbours' 10.
                drawMark(106f, 351f, 11f, 6f, mCanvas, boxPaint);
                break;
            case 11:
                drawMark(124f, 351f, 10f, 6f, mCanvas, boxPaint);
                break;
            case 12:
                drawMark(143f, 351f, 10f, 6f, mCanvas, boxPaint);
                break;

            case 13:
                drawMark(161f, 351f, 10f, 6f, mCanvas, boxPaint);
                break;
            case 14:
                drawMark(179f, 351f, 10f, 6f, mCanvas, boxPaint);
                break;
            case 15:
                drawMark(197f, 351f, 10f, 6f, mCanvas, boxPaint);
                break;

        }

    }

    /**
     * Marks one of three cells at y 407, for values 2, 4 and 8 at x 36, 71 and 107; any other
     * value draws nothing.
     */
    public void drawSideMark(int i, Canvas mCanvas, Paint boxPaint){

        switch (i) {
            case 2:
                drawMark(36f, 407f, 10f, 6f, mCanvas, boxPaint);
                break;
            case 4:
                drawMark(71f, 407f, 10f, 6f, mCanvas, boxPaint);
                break;
            case 8:
                drawMark(107f, 407f, 10f, 6f, mCanvas, boxPaint);
                break;

        }

    }

    /**
     * Paints the fixed marks each card carries regardless of its games: a short row of bars at y
     * 122, a column of small boxes at x 6 beside blocks A, B and C, six more boxes further down,
     * and finally a dashed border around the whole bitmap. It uses boxPaint and context, so both
     * must be set before it runs.
     */
    public void drawGuides(Canvas canvas) {

        /** header**/

        drawMark(18f, 122f, 11f, 4f, canvas, boxPaint);
        drawMark(107f, 122f, 11f, 4f, canvas, boxPaint);
        drawMark(142f, 122f, 11f, 4f, canvas, boxPaint);

        /**NUMEROS A **/

        drawMark(6f, 122f, 8f, 5f, canvas, boxPaint);
        // Left-edge boxes for block A, spaced 9 to 10 units apart down to y 190; the last one is 4
        // units tall instead of 5.
        drawMark(6f, 134f, 8f, 5f, canvas, boxPaint);
        drawMark(6f, 143f, 8f, 5f, canvas, boxPaint);
        drawMark(6f, 153f, 8f, 5f, canvas, boxPaint);
        drawMark(6f, 162f, 8f, 5f, canvas, boxPaint);
        drawMark(6f, 171f, 8f, 5f, canvas, boxPaint);
        drawMark(6f, 180f, 8f, 5f, canvas, boxPaint);
        drawMark(6f, 190f, 8f, 4f, canvas, boxPaint);

        /**NUMEROS B **/

        drawMark(6f, 205f, 8f, 5f, canvas, boxPaint);
        // Block B's left-edge boxes run from y 205 to 261, again ending with a 4-unit box.
        drawMark(6f, 214f, 8f, 5f, canvas, boxPaint);
        drawMark(6f, 224f, 8f, 5f, canvas, boxPaint);
        drawMark(6f, 233f, 8f, 5f, canvas, boxPaint);
        drawMark(6f, 242f, 8f, 5f, canvas, boxPaint);
        drawMark(6f, 251f, 8f, 5f, canvas, boxPaint);
        drawMark(6f, 261f, 8f, 4f, canvas, boxPaint);


        /**NUMEROS C **/

        drawMark(6f, 276f, 8f, 5f, canvas, boxPaint);
        // Block C's left-edge boxes run from y 276 to 332 with the same spacing.
        drawMark(6f, 285f, 8f, 5f, canvas, boxPaint);
        drawMark(6f, 294f, 8f, 5f, canvas, boxPaint);
        drawMark(6f, 304f, 8f, 5f, canvas, boxPaint);
        drawMark(6f, 313f, 8f, 5f, canvas, boxPaint);
        drawMark(6f, 322f, 8f, 5f, canvas, boxPaint);
        drawMark(6f, 332f, 8f, 4f, canvas, boxPaint);

        // Boxes for the lower part of the card, including one at y 352 beside the drawTopMark row
        // at 351 and one at y 408 beside the drawSideMark row at 407.
        drawMark(6f, 352f, 8f, 5f, canvas, boxPaint);
        drawMark(6f, 379f, 8f, 5f, canvas, boxPaint);
        drawMark(6f, 408f, 8f, 5f, canvas, boxPaint);
        drawMark(6f, 432f, 8f, 5f, canvas, boxPaint);
        drawMark(6f, 441f, 8f, 5f, canvas, boxPaint);
        drawMark(6f, 451f, 8f, 5f, canvas, boxPaint);

        Paint borderPaint = new Paint();
        // Stroke style, so the border is an outline and the bitmap's inside stays unpainted.
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setTextSize(7f);
        borderPaint.setColor(ContextCompat.getColor(context, R.color.colorPrint));
        borderPaint.setStrokeWidth(2);
        // Dash pattern of 9 drawn, 8 gap, 8 drawn and 9 gap, repeating from phase 0.
        borderPaint.setPathEffect(new DashPathEffect(new float[]{9, 8, 8, 9},0));
        // The border follows the full 232×520 bitmap. The 2-unit stroke is centred on the edge, so
        // half of it falls outside the bitmap and is clipped.
        canvas.drawRect(new RectF(0, 0, 232f, 520f), borderPaint);

    }


    /**
     * Builds everything up front, so a renderer is ready for addGame as soon as it exists.
     * Construction also reads the print preference and decodes the logo through the given context.
     */
    public LotteryTicketRenderer2(Context context, int density) {
        this.context = context;
        this.density = density;
        // The canvases are created last because their header and guides need the paints and decode
        // options set by the two calls before.
        initPaints();
        initDecodeOptions();
        initCanvases();
    }
}
