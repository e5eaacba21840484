/*
 * Renders up to nine rows of picked numbers, each a string from "01" to "25", onto three
 * fixed-size 234 by 520 bitmaps, three rows per bitmap. The constructor builds the paints and
 * decode options first. It then creates the top, middle and bottom canvases, and each one is
 * pre-drawn with an optional logo-and-timestamp header, a set of filled reference boxes and a
 * dashed border. Each addRow call appends the row to drawnLists and uses the list's size before
 * the append to pick the target canvas and one of three vertical bands. It fills one small box per
 * recognized number and prints the numbers as text near the bottom of that bitmap. Callers read
 * the finished bitmaps through the getters.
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

public class ReceiptRenderer {

    /**
     * Each canvas draws into the bitmap of the same position on the next line. They are created
     * once in the constructor and keep accumulating marks from addRow; nothing in this class
     * clears them.
     */
    Canvas topCanvas, middleCanvas, bottomCanvas;
    /**
     * logoBitmap is replaced on every header draw. The other three are the 234 by 520 ARGB_8888
     * outputs that the getters expose.
     */
    Bitmap logoBitmap, topBitmap, middleBitmap, bottomBitmap;
    /**
     * linePaint keeps the Paint defaults, which means fill style, so every drawBox call that uses
     * it produces a solid rectangle. textPaint is the 9-unit italic gray paint used for the header
     * timestamp.
     */
    Paint linePaint, textPaint, rightTextPaint, centerTextPaint;
    /**
     * Applied to each canvas and to the scaled logo so they share one density.
     */
    int density;
    Context context;
    /**
     * Rows accepted by addRow, in order. Its size is the slot counter that decides where the next
     * row goes, so it never grows past nine entries through addRow.
     */
    List drawnLists = new ArrayList<>();
    List cachedLists = new ArrayList<>();
    BitmapFactory.Options decodeOptions;
    /**
     * Incremented on every addRow call, including calls after the ninth row that draw nothing, so
     * it can exceed drawnLists.size().
     */
    int callCount = 0;
    /**
     * Appended after each label. Because the labels are right-aligned, the trailing space pushes
     * the visible digits slightly left of the computed x.
     */
    String separator = " ";


    /**
     * Needs context already set, because the colors come from app resources. It must run before
     * the canvases are built, since drawHeader draws with textPaint and drawGrid with linePaint.
     */
    private void initPaints() {
        linePaint = new Paint();
        textPaint = new Paint();
        textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        textPaint.setTextSize(9);
        int color = ContextCompat.getColor(context, R.color.colorGray);
        textPaint.setColor(color);

        rightTextPaint = new Paint();
        rightTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        color = ContextCompat.getColor(context, R.color.colorBlack);
        rightTextPaint.setColor(color);
        rightTextPaint.setTextSize(9);
        rightTextPaint.setTextAlign(Paint.Align.RIGHT);

        centerTextPaint = new Paint();
        centerTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        color = ContextCompat.getColor(context, R.color.colorBlack);
        centerTextPaint.setColor(color);
        centerTextPaint.setTextSize(9);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);

    }

    /**
     * Builds the canvases in top, middle, bottom order. Each one immediately draws its header and
     * grid, so context, density, paints and decode options must already be in place.
     */
    private void initCanvases() {

        topCanvas = createTopCanvas();
        middleCanvas = createMiddleCanvas();
        bottomCanvas = createBottomCanvas();
    }

    private void initDecodeOptions() {
        decodeOptions = new BitmapFactory.Options();
        // Without this flag, decodeResource would scale the drawable to the screen density before
        // the explicit resize to 232 by 60 in drawHeader.
        decodeOptions.inScaled = false;
    }

    private void drawHeaderByType(Canvas canvas) {
        try {
            // Reads the print-type preference. The normal type and any unrecognized value both get
            // the header; only the economic type leaves the header area blank.
            String tipoimpressao = AppUtils.getPrefString(context, "tipoimpressao", "tipoimpressao");
            if (tipoimpressao.equals(ConfiguracoesAct.printTypeNormal)){
                drawHeader(canvas);
            }else {
                if (tipoimpressao.equals(ConfiguracoesAct.printTypeEconomic)){
                    drawBlank();//sem cabecalho
                }else{
                    drawHeader(canvas);
                }
            }
        } catch (Exception ex) {
            // Any failure is only logged, including a null preference value that makes equals
            // throw. The canvas is then returned without a header, and rendering continues with
            // the grid.
            ex.printStackTrace();
        }
    }

    private void drawHeader(Canvas canvas) {
        // Decodes the logo resource again for each canvas, using the unscaled options set up in
        // initDecodeOptions.
        logoBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.cartaolf_header, decodeOptions);
        // Resized to 232 wide and drawn at x=2, which leaves 2 pixels at the right edge of the
        // 234-wide bitmap. The image covers y=3 to 63, so the timestamp baseline at y=68 sits just
        // below it.
        logoBitmap = Bitmap.createScaledBitmap(logoBitmap, 232, 60, true);
        logoBitmap.setDensity(density);
        canvas.drawBitmap(logoBitmap, 2, 3, linePaint);
        Locale locale = new Locale("pt", "BR");
        // Formatted with the pt-BR locale from the clock at the moment each canvas is created, not
        // when rows are later added.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", locale);
        String horario = dateFormat.format(Calendar.getInstance().getTime());
        canvas.drawText("Cartão LF - " + horario, 40, 68, textPaint);

    }

    /**
     * Does nothing. The economic print type relies on this to leave the area above the grid empty.
     */
    private void drawBlank() {
        //sem cabecalho
    }

    /**
     * Allocates a fresh bitmap into the field and returns the canvas bound to it. The middle and
     * bottom versions follow the same steps, so all three start with the same header and grid.
     */
    private Canvas createTopCanvas() {
        topBitmap = Bitmap.createBitmap(234, 520, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(topBitmap);
        // Keeps the canvas density in line with the logo bitmap's density set in drawHeader.
        c.setDensity(density);

        drawHeaderByType(c);
        drawGrid(c);

        return c;

    }

    private Canvas createMiddleCanvas() {
        middleBitmap = Bitmap.createBitmap(234, 520, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(middleBitmap);
        c.setDensity(density);

        drawHeaderByType(c);
        drawGrid(c);

        return c;
    }

    private Canvas createBottomCanvas() {
        bottomBitmap = Bitmap.createBitmap(234, 520, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bottomBitmap);
        c.setDensity(density);
        drawHeaderByType(c);
        drawGrid(c);
        return c;
    }

    /**
     * Fills boxes for the first band, y 128 to about 188, and prints the row's labels from
     * baseline 470. Numbers map to five columns of five, right to left: 01-05 at x=176, 06-10 at
     * 141, 11-15 at 105, 16-20 at 69 and 21-25 at 34. The rows are at y 128, 141, 154, 167 and 179
     * or 180. Example: "07" becomes index 7 and is drawn as a 13 by 8 rectangle from (141,141) to
     * (154,149).
     */
    private void drawNumberColumnsType1(List numeros, Canvas canvas, Paint paint) {

        // Labels are written for every entry, even entries the switch below does not recognize.
        drawLabels(canvas, numeros, 470);

        for (int i = 0; i < numeros.size(); i++) {
            int column = 0;
            // Each element must be a non-null String, or the cast or the string switch throws.
            // Anything other than the exact two-digit forms "01" to "25", such as "7" or "26",
            // leaves column at 0 and draws no box. A repeated number just redraws the same box.
            switch ((String) numeros.get(i)) {
                case "01":
                    column = 1;
                    break;
                case "02":
                    column = 2;
                    break;
                case "03":
                    column = 3;
                    break;
                case "04":
                    column = 4;
                    break;
                case "05":
                    column = 5;
                    break;
                case "06":
                    column = 6;
                    break;
                case "07":
                    column = 7;
                    break;
                case "08":
                    column = 8;
                    break;
                case "09":
                    column = 9;
                    break;
                case "10":
                    column = 10;
                    break;
                case "11":
                    column = 11;
                    break;
                case "12":
                    column = 12;
                    break;
                case "13":
                    column = 13;
                    break;
                case "14":
                    column = 14;
                    break;
                case "15":
                    column = 15;
                    break;
                case "16":
                    column = 16;
                    break;
                case "17":
                    column = 17;
                    break;
                case "18":
                    column = 18;
                    break;
                case "19":
                    column = 19;
                    break;
                case "20":
                    column = 20;
                    break;
                case "21":
                    column = 21;
                    break;
                case "22":
                    column = 22;
                    break;
                case "23":
                    column = 23;
                    break;
                case "24":
                    column = 24;
                    break;
                case "25":
                    column = 25;
                    break;
            }
            // Turns the index into the fixed box position for this band. There is no branch for 0,
            // so unrecognized entries are skipped silently.
            switch (column) {
                case 1:
                    drawBox(176, 128, 13, 8, canvas, paint);
                    break;
                case 2:
                    drawBox(176, 141, 13, 8, canvas, paint);
                    break;
                case 3:
                    drawBox(176, 154, 13, 8, canvas, paint);
                    break;
                case 4:
                    drawBox(176, 167, 13, 8, canvas, paint);
                    break;
                case 5:
                    drawBox(176, 179, 13, 8, canvas, paint);
                    break;
                case 6:
                    drawBox(141, 128, 13, 8, canvas, paint);
                    break;
                case 7:
                    drawBox(141, 141, 13, 8, canvas, paint);
                    break;
                case 8:
                    drawBox(141, 154, 13, 8, canvas, paint);
                    break;
                case 9:
                    drawBox(141, 167, 13, 8, canvas, paint);
                    break;
                case 10:
                    drawBox(141, 179, 13, 8, canvas, paint);
                    break;
                case 11:
                    drawBox(105, 128, 13, 8, canvas, paint);
                    break;
                case 12:
                    drawBox(105, 141, 13, 8, canvas, paint);
                    break;
                case 13:
                    drawBox(105, 154, 13, 8, canvas, paint);
                    break;
                case 14:
                    drawBox(105, 167, 13, 8, canvas, paint);
                    break;
                case 15:
                    drawBox(105, 179, 13, 8, canvas, paint);
                    break;
                case 16:
                    drawBox(69, 128, 13, 8, canvas, paint);
                    break;
                case 17:
                    drawBox(69, 141, 13, 8, canvas, paint);
                    break;
                case 18:
                    drawBox(69, 154, 13, 8, canvas, paint);
                    break;
                case 19:
                    drawBox(69, 167, 13, 8, canvas, paint);
                    break;
                case 20:
                    drawBox(69, 180, 13, 8, canvas, paint);
                    break;
                case 21:
                    drawBox(34, 128, 13, 8, canvas, paint);
                    break;
                case 22:
                    drawBox(34, 141, 13, 8, canvas, paint);
                    break;
                case 23:
                    drawBox(34, 154, 13, 8, canvas, paint);
                    break;
                case 24:
                    drawBox(34, 167, 13, 8, canvas, paint);
                    break;
                case 25:
                    drawBox(34, 180, 13, 8, canvas, paint);
                    break;
            }
        }
    }

    /**
     * Second band: same five x columns as the first band, with rows at about y 200, 212, 225, 238
     * and 251, and labels from baseline 490. Example: "17" becomes index 17, drawn from (69,213)
     * to (82,221).
     */
    private void drawNumberColumnsType2(List numeros, Canvas canvas, Paint paint) {

        drawLabels(canvas, numeros, 490);

        for (int i = 0; i < numeros.size(); i++) {
            int column = 0;
            // Same string-to-index mapping and the same skip rules as the first band.
            switch ((String) numeros.get(i)) {
                case "01":
                    column = 1;
                    break;
                case "02":
                    column = 2;
                    break;
                case "03":
                    column = 3;
                    break;
                case "04":
                    column = 4;
                    break;
                case "05":
                    column = 5;
                    break;
                case "06":
                    column = 6;
                    break;
                case "07":
                    column = 7;
                    break;
                case "08":
                    column = 8;
                    break;
                case "09":
                    column = 9;
                    break;
                case "10":
                    column = 10;
                    break;
                case "11":
                    column = 11;
                    break;
                case "12":
                    column = 12;
                    break;
                case "13":
                    column = 13;
                    break;
                case "14":
                    column = 14;
                    break;
                case "15":
                    column = 15;
                    break;
                case "16":
                    column = 16;
                    break;
                case "17":
                    column = 17;
                    break;
                case "18":
                    column = 18;
                    break;
                case "19":
                    column = 19;
                    break;
                case "20":
                    column = 20;
                    break;
                case "21":
                    column = 21;
                    break;
                case "22":
                    column = 22;
                    break;
                case "23":
                    column = 23;
                    break;
                case "24":
                    column = 24;
                    break;
                case "25":
                    column = 25;
                    break;
            }
            // Only the y values differ from the first band; they are shifted down by roughly 71 to
            // 72 pixels.
            switch (column) {
                case 1:
                    drawBox(176, 200, 13, 8, canvas, paint);
                    break;
                case 2:
                    drawBox(176, 212, 13, 8, canvas, paint);
                    break;
                case 3:
                    drawBox(176, 225, 13, 8, canvas, paint);
                    break;
                case 4:
                    drawBox(176, 238, 13, 8, canvas, paint);
                    break;
                case 5:
                    drawBox(176, 250, 13, 8, canvas, paint);
                    break;
                case 6:
                    drawBox(141, 200, 13, 8, canvas, paint);
                    break;
                case 7:
                    drawBox(141, 212, 13, 8, canvas, paint);
                    break;
                case 8:
                    drawBox(141, 225, 13, 8, canvas, paint);
                    break;
                case 9:
                    drawBox(141, 238, 13, 8, canvas, paint);
                    break;
                case 10:
                    drawBox(141, 251, 13, 8, canvas, paint);
                    break;
                case 11:
                    drawBox(105, 200, 13, 8, canvas, paint);
                    break;
                case 12:
                    drawBox(105, 212, 13, 8, canvas, paint);
                    break;
                case 13:
                    drawBox(105, 225, 13, 8, canvas, paint);
                    break;
                case 14:
                    drawBox(105, 238, 13, 8, canvas, paint);
                    break;
                case 15:
                    drawBox(105, 251, 13, 8, canvas, paint);
                    break;
                case 16:
                    drawBox(69, 200, 13, 8, canvas, paint);
                    break;
                case 17:
                    drawBox(69, 213, 13, 8, canvas, paint);
                    break;
                case 18:
                    drawBox(69, 225, 13, 8, canvas, paint);
                    break;
                case 19:
                    drawBox(69, 238, 13, 8, canvas, paint);
                    break;
                case 20:
                    drawBox(69, 251, 13, 8, canvas, paint);
                    break;
                case 21:
                    drawBox(34, 200, 13, 8, canvas, paint);
                    break;
                case 22:
                    drawBox(34, 213, 13, 8, canvas, paint);
                    break;
                case 23:
                    drawBox(34, 225, 13, 8, canvas, paint);
                    break;
                case 24:
                    drawBox(34, 238, 13, 8, canvas, paint);
                    break;
                case 25:
                    drawBox(34, 251, 13, 8, canvas, paint);
                    break;
            }
        }
    }

    /**
     * Third band: same x columns, with rows at about y 271, 284, 297, 310 and 323, and labels from
     * baseline 510. Example: "22" becomes index 22, drawn from (34,285) to (47,293).
     */
    private void drawNumberColumnsType3(List numeros, Canvas canvas, Paint paint) {

        drawLabels(canvas, numeros, 510);

        for (int i = 0; i < numeros.size(); i++) {
            int column = 0;
            // Same mapping as the other bands; non-matching strings leave column at 0.
            switch ((String) numeros.get(i)) {
                case "01":
                    column = 1;
                    break;
                case "02":
                    column = 2;
                    break;
                case "03":
                    column = 3;
                    break;
                case "04":
                    column = 4;
                    break;
                case "05":
                    column = 5;
                    break;
                case "06":
                    column = 6;
                    break;
                case "07":
                    column = 7;
                    break;
                case "08":
                    column = 8;
                    break;
                case "09":
                    column = 9;
                    break;
                case "10":
                    column = 10;
                    break;
                case "11":
                    column = 11;
                    break;
                case "12":
                    column = 12;
                    break;
                case "13":
                    column = 13;
                    break;
                case "14":
                    column = 14;
                    break;
                case "15":
                    column = 15;
                    break;
                case "16":
                    column = 16;
                    break;
                case "17":
                    column = 17;
                    break;
                case "18":
                    column = 18;
                    break;
                case "19":
                    column = 19;
                    break;
                case "20":
                    column = 20;
                    break;
                case "21":
                    column = 21;
                    break;
                case "22":
                    column = 22;
                    break;
                case "23":
                    column = 23;
                    break;
                case "24":
                    column = 24;
                    break;
                case "25":
                    column = 25;
                    break;
            }
            // Places the box in the lowest band, whose bottom edge ends near y=331, above the mark
            // rows at 346 and 390.
            switch (column) {
                case 1:
                    drawBox(176, 271, 13, 8, canvas, paint);
                    break;
                case 2:
                    drawBox(176, 284, 13, 8, canvas, paint);
                    break;
                case 3:
                    drawBox(176, 297, 13, 8, canvas, paint);
                    break;
                case 4:
                    drawBox(176, 310, 13, 8, canvas, paint);
                    break;
                case 5:
                    drawBox(176, 322, 13, 8, canvas, paint);
                    break;
                case 6:
                    drawBox(141, 271, 13, 8, canvas, paint);
                    break;
                case 7:
                    drawBox(141, 284, 13, 8, canvas, paint);
                    break;
                case 8:
                    drawBox(141, 297, 13, 8, canvas, paint);
                    break;
                case 9:
                    drawBox(141, 310, 13, 8, canvas, paint);
                    break;
                case 10:
                    drawBox(141, 323, 13, 8, canvas, paint);
                    break;
                case 11:
                    drawBox(105, 272, 13, 8, canvas, paint);
                    break;
                case 12:
                    drawBox(105, 284, 13, 8, canvas, paint);
                    break;
                case 13:
                    drawBox(105, 297, 13, 8, canvas, paint);
                    break;
                case 14:
                    drawBox(105, 310, 13, 8, canvas, paint);
                    break;
                case 15:
                    drawBox(105, 323, 13, 8, canvas, paint);
                    break;
                case 16:
                    drawBox(69, 272, 13, 8, canvas, paint);
                    break;
                case 17:
                    drawBox(69, 284, 13, 8, canvas, paint);
                    break;
                case 18:
                    drawBox(69, 297, 13, 8, canvas, paint);
                    break;
                case 19:
                    drawBox(69, 310, 13, 8, canvas, paint);
                    break;
                case 20:
                    drawBox(69, 323, 13, 8, canvas, paint);
                    break;
                case 21:
                    drawBox(34, 272, 13, 8, canvas, paint);
                    break;
                case 22:
                    drawBox(34, 285, 13, 8, canvas, paint);
                    break;
                case 23:
                    drawBox(34, 297, 13, 8, canvas, paint);
                    break;
                case 24:
                    drawBox(34, 310, 13, 8, canvas, paint);
                    break;
                case 25:
                    drawBox(34, 323, 13, 8, canvas, paint);
                    break;
            }
        }
    }

    private void drawLabels(Canvas canvas, List arrayList, int height) {

        int incrementoSeparador = 15;

        Paint mLabelsPaint = new Paint();
        mLabelsPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        int color = ContextCompat.getColor(context, R.color.colorGray);
        mLabelsPaint.setColor(color);
        mLabelsPaint.setTextSize(8);
        mLabelsPaint.setTextAlign(Paint.Align.RIGHT);
        int contadorColuna = 0;
        int column = 1;
        for (int i = 0; i < arrayList.size(); i++) {

            // wrap to a new line after every 15 labels
            if (contadorColuna == 15) {
                // Resets the x counter to 1, so the next label lands at 16 again, the same as on
                // the first line.
                height = height + 10;
                contadorColuna = 0;
                column = 1;
            }
            // Advances before drawing, so the first label's right edge is at 1+15=16, not at 1.
            column = column + incrementoSeparador;
            canvas.drawText((String) arrayList.get(i) + separator, (float) column, (float) height, mLabelsPaint);
            contadorColuna++;
        }
    }

    /**
     * Covers the area from (x,y) to (x+width, y+height). Example: (176,128) with width 13 and
     * height 8 covers x 176 to 189 and y 128 to 136. With linePaint the rectangle is solid.
     */
    public void drawBox(int x, int y, int width, int height, Canvas canvas, Paint paint) {
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    public Canvas getTopCanvas() {
        return topCanvas;
    }

    public Canvas getMiddleCanvas() {
        return middleCanvas;
    }

    public Canvas getBottomCanvas() {
        return bottomCanvas;
    }

    public Bitmap getTopBitmap() {
        return topBitmap;
    }

    public Bitmap getMiddleBitmap() {
        return middleBitmap;
    }

    public Bitmap getBottomBitmap() {
        return bottomBitmap;
    }

    /**
     * Returns the live list, not a copy. Adding or removing entries from outside changes which
     * slot the next addRow fills.
     */
    public List getDrawnLists() {
        return drawnLists;
    }

    //update bitmap top -> middle -> bottom
    public void addRow(List row) {
        // Counted before the slot check, so rejected calls are counted too.
        callCount++;
        // The slot is chosen by how many rows were already accepted: sizes 0-2 fill the three
        // bands of the top canvas, 3-5 the middle and 6-8 the bottom. Example: the fifth call sees
        // size 4 and draws into band two of middleCanvas. Once nine rows are stored, no case
        // matches, so later rows are neither stored nor drawn.
        switch (getDrawnLists().size()) {

            case 0:
                // The row is appended before drawing. If the draw throws, for example on a
                // non-String entry, the row still counts and its slot is used up.
                drawnLists.add(row);
                drawNumberColumnsType1(row, topCanvas, linePaint);
                break;
            case 1:
                drawnLists.add(row);
                drawNumberColumnsType2(row, topCanvas, linePaint);
                break;
            case 2:
                drawnLists.add(row);
                drawNumberColumnsType3(row, topCanvas, linePaint);
                break;
            case 3:
                drawnLists.add(row);
                drawNumberColumnsType1(row, middleCanvas, linePaint);
                break;
            case 4:
                drawnLists.add(row);
                drawNumberColumnsType2(row, middleCanvas, linePaint);
                break;
            case 5:
                drawnLists.add(row);
                drawNumberColumnsType3(row, middleCanvas, linePaint);
                break;
            case 6:
                drawnLists.add(row);
                drawNumberColumnsType1(row, bottomCanvas, linePaint);
                break;
            case 7:
                drawnLists.add(row);
                drawNumberColumnsType2(row, bottomCanvas, linePaint);
                break;
            case 8:
                drawnLists.add(row);
                drawNumberColumnsType3(row, bottomCanvas, linePaint);
                break;

        }
    }

    /**
     * Fills one 8 by 5 mark at y=346 for values 15 through 20, stepping right about 18 pixels per
     * value from x=36 to x=125. Any other value draws nothing. It is independent of addRow's slot
     * bookkeeping, so the caller picks the canvas and paint.
     */
    public void drawMiddleMarks(int i, Canvas canvas, Paint paint) {
        switch (i) {
            case 15:
                drawBox(36, 346, 8, 5, canvas, paint);
                break;
            case 16:
                drawBox(53, 346, 8, 5, canvas, paint);
                break;
            case 17:
                drawBox(71, 346, 8, 5, canvas, paint);
                break;
            case 18:
                drawBox(89, 346, 8, 5, canvas, paint);
                break;
            case 19:
                drawBox(107, 346, 8, 5, canvas, paint);
                break;
            case 20:
                drawBox(125, 346, 8, 5, canvas, paint);
                break;
        }
    }

    /**
     * Fills an 8 by 5 mark at y=390 only for 3, 6, 12, 18 or 24, at x 36, 71, 107, 143 and 178 in
     * that order. Every other value, including those in between, draws nothing.
     */
    public void drawBottomMarks(int i, Canvas canvas, Paint paint) {
        switch (i) {
            case 3:
                drawBox(36, 390, 8, 5, canvas, paint);
                break;
            case 6:
                drawBox(71, 390, 8, 5, canvas, paint);
                break;
            case 12:
                drawBox(107, 390, 8, 5, canvas, paint);
                break;
            case 18:
                drawBox(143, 390, 8, 5, canvas, paint);
                break;
            case 24:
                drawBox(178, 390, 8, 5, canvas, paint);
                break;
        }
    }

    /**
     * Draws the fixed reference marks that every canvas starts with, then the dashed outline. All
     * boxes use linePaint, so they are filled solid.
     */
    public void drawGrid(Canvas canvas) {
        //x, y, width, height, canvas, paint

        int linhaIniciar = 116;
        // A row of four 11 by 7 boxes at y=116, above the number bands, about 17 to 18 pixels
        // apart.
        drawBox(52, linhaIniciar, 11, 7, canvas, linePaint);
        drawBox(69, linhaIniciar, 11, 7, canvas, linePaint);
        drawBox(87, linhaIniciar, 11, 7, canvas, linePaint);
        drawBox(105, linhaIniciar, 11, 7, canvas, linePaint);

        // Left-edge column of 8 by 7 boxes at x=4. After the first box at y=116, three groups of
        // five sit beside the rows of the three number bands, a pixel or two lower. These are
        // followed by single boxes at 345, 367 and 390, near the mark rows of drawMiddleMarks
        // (346) and drawBottomMarks (390).
        drawBox(4, 116, 8, 7, canvas, linePaint);
        drawBox(4, 130, 8, 7, canvas, linePaint);
        drawBox(4, 143, 8, 7, canvas, linePaint);
        drawBox(4, 155, 8, 7, canvas, linePaint);
        drawBox(4, 168, 8, 7, canvas, linePaint);
        drawBox(4, 181, 8, 7, canvas, linePaint);
        drawBox(4, 201, 8, 7, canvas, linePaint);
        drawBox(4, 214, 8, 7, canvas, linePaint);
        drawBox(4, 227, 8, 7, canvas, linePaint);
        drawBox(4, 239, 8, 7, canvas, linePaint);
        drawBox(4, 252, 8, 7, canvas, linePaint);
        drawBox(4, 273, 8, 7, canvas, linePaint);
        drawBox(4, 286, 8, 7, canvas, linePaint);
        drawBox(4, 299, 8, 7, canvas, linePaint);
        drawBox(4, 311, 8, 7, canvas, linePaint);
        drawBox(4, 324, 8, 7, canvas, linePaint);
        drawBox(4, 345, 8, 7, canvas, linePaint);
        drawBox(4, 367, 8, 7, canvas, linePaint);
        drawBox(4, 390, 8, 7, canvas, linePaint);

        // Three smaller 8 by 5 boxes lower down, at y 407, 419 and 430.
        drawBox(4, 407, 8, 5, canvas, linePaint);
        drawBox(4, 419, 8, 5, canvas, linePaint);
        drawBox(4, 430, 8, 5, canvas, linePaint);

        // A separate stroke paint, created on each call, so the gray border does not change
        // linePaint's fill style.
        Paint dashedLine = new Paint();
        dashedLine.setStyle(Paint.Style.STROKE);
        dashedLine.setTextSize(7);
        dashedLine.setColor(ContextCompat.getColor(context, R.color.colorGray));
        dashedLine.setStrokeWidth(2);

        // The dash pattern is 5 on and 5 off. A stroke is centred on the rectangle's edges, so
        // with width 2 and the rectangle at the bitmap bounds, about half of each border line
        // falls outside the bitmap.
        dashedLine.setPathEffect(new DashPathEffect(new float[]{5, 5, 5, 5}, 0));
        // Matches the 234 by 520 bitmap size used in the three create methods.
        float width = 234, height = 520;
        RectF borderRect1 = new RectF(0, 0, width, height);

        canvas.drawRect(borderRect1, dashedLine);

    }

    /**
     * Order matters. context and density are set first because every init step reads them.
     * initPaints and initDecodeOptions must run before initCanvases, because building a canvas
     * immediately draws the header and grid with those paints and options.
     */
    public ReceiptRenderer(int density, Context context) {
        this.density = density;
        this.context = context;
        initPaints();
        initDecodeOptions();
        initCanvases();
    }
}
