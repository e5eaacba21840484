/*
 * Renders up to nine number selections as box marks on three 235x518 ticket bitmaps. Each bitmap
 * has positions for three 80-cell grids, labelled A, B and C. The constructor prepares paints and
 * decode options, then builds all three canvases, drawing an optional logo-and-timestamp header
 * and a fixed set of reference boxes onto each. addGame sends each accepted selection to a canvas
 * and grid chosen by how many selections came before it; it prints the numbers as a text line near
 * the bottom and fills a small box over each number's cell. The getters expose the drawn canvases
 * and bitmaps, and drawCountMarker and drawMarkerAt add single marks to a canvas the caller passes
 * in.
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
import android.util.Log;

import androidx.core.content.ContextCompat;

import br.loto.apps.resultadosdaloteria.ConfiguracoesAct;
import br.loto.apps.resultadosdaloteria.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Nothing in the class resets drawnGames or clears the bitmaps, so an instance fills at most nine
 * game slots over its life. Starting a fresh ticket set means constructing a new instance, which
 * decodes the logo again and redraws all three templates from scratch. All drawing happens on the
 * canvases created in the constructor, so every public drawing method needs a fully constructed
 * instance.
 */
public class TicketImageBuilder {

    /**
     * Holds the result of the most recent logo decode and scale in drawLogoAndHeader, and is
     * replaced on each of the up to three header draws. It stays null if the header was skipped on
     * every canvas, and it becomes null if a later decode fails.
     */
    Bitmap logoBitmap;
    Context context;
    /**
     * Normal-weight, size-9 paint in the cinza color, used for the header's label and timestamp
     * line. Its alignment is left at the default, so the x passed to drawText marks where the text
     * starts.
     */
    Paint textPaint;
    /**
     * Shared by every logo decode. initDecodeOptions must run before the canvases are built so
     * that each decode sees inScaled set to false.
     */
    BitmapFactory.Options decodeOptions;
    /**
     * linePaint is a default Paint, which fills shapes in opaque black. It draws both the template
     * boxes and, through addGame, the number marks, so marks and template boxes look alike.
     * boldRightPaint and boldCenterPaint are bold, accent-colored size-9 text paints, anchored at
     * the text's right end and its centre respectively.
     */
    Paint linePaint,boldRightPaint,boldCenterPaint;
    /**
     * One canvas per ticket bitmap, each wrapping the bitmap of the same order, so drawing on
     * firstCanvas changes firstBitmap. initCanvases sets them once and nothing replaces them
     * afterwards.
     */
    Canvas firstCanvas, secondCanvas, thirdCanvas;
    /**
     * The 235x518 ARGB_8888 images that callers read back. They are assigned inside the build
     * methods rather than here, so they are null until initCanvases has run in the constructor.
     */
    Bitmap firstBitmap, secondBitmap, thirdBitmap;
    /**
     * Selections accepted by addGame, in arrival order. Its size is the only input addGame uses to
     * choose the next canvas and grid, so each entry stands for one filled slot. The lists are
     * raw: each entry is itself a List whose elements the row drawers cast to String.
     */
    List drawnGames = new ArrayList();
    List spareGames = new ArrayList();
    /**
     * Incremented on every addGame call, including calls past the ninth that store and draw
     * nothing, so it can be larger than drawnGames.size().
     */
    int callCount = 0;
    String separator = " ";
    /**
     * Density given to the constructor. It is stamped onto each canvas and each scaled logo so the
     * two match; the pixel coordinates used throughout the class do not depend on it.
     */
    private int densidade;

    /**
     * Creates the first ticket bitmap and its canvas, then draws the header (if enabled) and the
     * template onto it. It assigns firstBitmap as a side effect and returns the canvas for
     * initCanvases to store. The second and third builders repeat exactly these steps for their
     * own fields, which addGame relies on because it treats all three canvases as sharing one
     * layout.
     */
    private Canvas buildFirstCanvas() {
        // Fixed pixel size shared by every coordinate in this class. Grid C's lowest boxes end at
        // y=356, the three text lines sit on baselines 490, 500 and 510, and the dashed border
        // runs along the 235x518 edge.
        this.firstBitmap = Bitmap.createBitmap(235, 518, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(this.firstBitmap);
        // Set before any drawing, so the logo, whose density is set to the same value, is drawn at
        // its scaled pixel size rather than rescaled.
        canvas.setDensity(densidade);
        // Header first, then template. The template's border runs along the bitmap edge and its
        // first boxes start at y=95, below the header text baseline at y=68, so the two do not
        // cover each other.
        drawHeaderIfEnabled(canvas);
        drawTemplateGrid(canvas);
        return canvas;
    }

    /**
     * Same steps as buildFirstCanvas, but assigns secondBitmap. The header timestamp is read again
     * here, so it can differ from the first canvas's timestamp if the clock passes a second
     * boundary between the two builds.
     */
    private Canvas buildSecondCanvas() {
        this.secondBitmap = Bitmap.createBitmap(235, 518, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(this.secondBitmap);
        canvas.setDensity(densidade);
        drawHeaderIfEnabled(canvas);
        drawTemplateGrid(canvas);
        return canvas;
    }

    /**
     * Same steps as the other two builders, assigning thirdBitmap. A layout change made here must
     * be mirrored in the other two, since addGame fills slots on all three canvases with the same
     * row drawers.
     */
    private Canvas buildThirdCanvas() {
        this.thirdBitmap = Bitmap.createBitmap(235, 518, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(this.thirdBitmap);
        canvas.setDensity(densidade);
        drawHeaderIfEnabled(canvas);
        drawTemplateGrid(canvas);
        return canvas;
    }

    /**
     * Branch target for drawHeaderIfEnabled when the header is skipped; it leaves the canvas as it
     * is.
     */
    private void drawNothing(){

    }

    /**
     * Builds the shared paints. It resolves colors through context, so the constructor must store
     * context first. It must also run before initCanvases, because the header and template drawing
     * use textPaint and linePaint.
     */
    private void initPaints() {
        // Left with default settings: fill style and opaque black. drawBox therefore produces
        // solid rectangles with it, both for template boxes and for marks.
        this.linePaint = new Paint();

        this.textPaint = new Paint();
        this.textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        this.textPaint.setTextSize(9.0f);
        // Resolved once here. The row drawers and the template resolve the same cinza color again
        // on every call instead of reusing this paint.
        this.textPaint.setColor(ContextCompat.getColor(context,R.color.cinza));

        this.boldRightPaint = new Paint();
        this.boldRightPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        this.boldRightPaint.setColor(ContextCompat.getColor(context,R.color.colorAccent));
        this.boldRightPaint.setTextSize(9.0f);
        // Right alignment makes the x passed to drawText the point where the text ends.
        this.boldRightPaint.setTextAlign(Paint.Align.RIGHT);

        this.boldCenterPaint = new Paint();
        this.boldCenterPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        this.boldCenterPaint.setColor(ContextCompat.getColor(context,R.color.colorAccent));
        this.boldCenterPaint.setTextSize(9.0f);
        // Centre alignment makes the x passed to drawText the horizontal middle of the text.
        this.boldCenterPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Builds the three canvases in a fixed order. Each build also assigns the matching bitmap
     * field, so after this call all six getters return non-null objects.
     */
    private void initCanvases() {
        this.firstCanvas = buildFirstCanvas();
        this.secondCanvas = buildSecondCanvas();
        this.thirdCanvas = buildThirdCanvas();
    }

    /**
     * Creates the decode options that every logo decode in drawLogoAndHeader reuses.
     */
    private void initDecodeOptions() {
        this.decodeOptions = new BitmapFactory.Options();
        // Turns off density scaling during decode, so the decoded bitmap keeps the resource's own
        // pixel size until the explicit 232x60 scale. With scaling left on, the intermediate size
        // would vary with the device, although the final size would not.
        this.decodeOptions.inScaled = false;
    }

    /**
     * Draws the logo in the top band and, below it, a fixed label followed by the current date and
     * time. The logo is decoded and scaled again on every call, once per canvas, rather than
     * reused from logoBitmap.
     */
    private void drawLogoAndHeader(Canvas canvas) {

        // If the resource cannot be decoded, decodeResource returns null and the scale call on the
        // next line throws. drawHeaderIfEnabled catches that, so the canvas then gets neither logo
        // nor header text.
        this.logoBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.legpick_logo, this.decodeOptions);
        // Forces 232x60 pixels whatever the source size or aspect ratio, with filtering on for a
        // smoother resize. Drawn at x=2, it covers x 2 to 234 of the 235-pixel width.
        this.logoBitmap = Bitmap.createScaledBitmap(this.logoBitmap, 232, 60, true);

        // Giving the logo the canvas's density keeps drawBitmap from rescaling it, which Canvas
        // does when bitmap and canvas densities differ.
        this.logoBitmap.setDensity(densidade);
        // Top-left corner at (2,3), so the logo covers y 3 to 63 and leaves room above the text
        // baseline at y=68.
        canvas.drawBitmap(this.logoBitmap, 2.0f, 3.0f, this.linePaint);

        Locale localBrasileiro = new Locale("pt", "BR");
        // Day/month/year with 24-hour time to the second, in the Brazilian Portuguese locale; the
        // value is the device clock at the moment this canvas is built.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss",localBrasileiro);
        // Baseline at (40,68), left-aligned, gray, size 9. Only the timestamp part of this line
        // changes between calls.
        canvas.drawText("Cartão QN - "+ dateFormat.format(Calendar.getInstance().getTime()), 40f, 68f, this.textPaint);



    }

    /**
     * Draws the header unless the stored print-type preference selects the economic layout. The
     * lookup, the comparison and the drawing all sit in one try block, so any exception (a null
     * preference value reaching equals, or a failed logo decode) is printed and swallowed. The
     * canvas build then continues with the template.
     */
    private void drawHeaderIfEnabled(Canvas canvas) {
        try {

            // Reads the tipoimpressao preference through AppUtils. If this returns null, the
            // equals call below throws, and the catch block handles it, so the header is left off.
            String printType = AppUtils.getPrefString(context,"tipoimpressao","tipoimpressao");
            // the header is skipped only for the economic print type
            if(printType.equals(ConfiguracoesAct.printTypeNormal) || !printType.equals(ConfiguracoesAct.printTypeEconomic)){
                drawLogoAndHeader(canvas);
            }else {
                drawNothing();
            }

        } catch (Exception ex) {
            // Only the stack trace is printed. The header is left off or only partly drawn, and no
            // error reaches the constructor's caller.
            ex.printStackTrace();
        }
    }

    /**
     * Draws one selection into grid A in two passes. The first pass writes a text line at y=490
     * listing up to the first 15 entries; the second fills a box over each entry's cell in the
     * grid whose rows lie between y=105 and y=170. Entries must be non-null Strings. Entries
     * outside "01".."80" are printed but get no box. drawRowB and drawRowC have the same structure
     * with different y values.
     */
    private void drawRowA(List numeros, Canvas canvas, Paint markPaint) {
        // Built fresh on every call, size 8 and right-aligned, so the x in each drawText call is
        // where that entry's text ends.
        Paint numberPaint = new Paint();
        numberPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        numberPaint.setColor(ContextCompat.getColor(context,R.color.cinza));
        numberPaint.setTextSize(8.0f);
        numberPaint.setTextAlign(Paint.Align.RIGHT);

        // Entry i is right-aligned at x = 35 + 12*i, so entry 3 ends at 71 and entry 14 at 203.
        // Entries past index 14 match no case and are not printed, but the second loop still marks
        // their cells.
        for (int i = 0; i < numeros.size(); i++) {
            switch (i) {
                case 0:
                    // Only the first entry carries the row label, so its text is wider and extends
                    // further left of x=35 than the others extend left of their anchors.
                    canvas.drawText(new StringBuilder("A: ").append((String) numeros.get(i)).append(" ").toString(), 35.0f, 490.0f, numberPaint);
                    break;
                case 1:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 47.0f, 490.0f, numberPaint);
                    break;
                case 2:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 59.0f, 490.0f, numberPaint);
                    break;
                case 3:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 71.0f, 490.0f, numberPaint);
                    break;
                case 4:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 83.0f, 490.0f, numberPaint);
                    break;
                case 5:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 95.0f, 490.0f, numberPaint);
                    break;
                case 6:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 107.0f, 490.0f, numberPaint);
                    break;
                case 7:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 119.0f, 490.0f, numberPaint);
                    break;
                case 8:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 131.0f, 490.0f, numberPaint);
                    break;
                case 9:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 143.0f, 490.0f, numberPaint);
                    break;
                case 10:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 155.0f, 490.0f, numberPaint);
                    break;
                case 11:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 167.0f, 490.0f, numberPaint);
                    break;
                case 12:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 179.0f, 490.0f, numberPaint);
                    break;
                case 13:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 191.0f, 490.0f, numberPaint);
                    break;
                case 14:
                    // The fifteenth entry ends with a period instead of a space. A selection with
                    // fewer than 15 entries therefore ends its line without one.
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append('.').toString(), 203.0f, 490.0f, numberPaint);
                    break;
            }
        }
        // Second pass: finds each entry's grid cell and fills it, separately from the text pass. A
        // duplicate entry fills the same box twice, which looks the same as filling it once.
        for (int i = 0; i < numeros.size(); i++) {
            String str = (String) numeros.get(i);
            // map the two-digit number "01".."80" to its grid cell index, -1 if unknown
            int cellIndex = -1;
            // Switching on String.hashCode jumps to a candidate case, and equals then confirms the
            // exact string. Each label is the hash of a two-character string, 31 times the first
            // char plus the second: "23" gives 31*50 + 51 = 1601, which matches "23" and yields
            // cellIndex 22. Leading zeros matter: "7" hashes to 55, matches no case, and stays at
            // -1.
            switch (str.hashCode()) {
                // In every case, a failed equals can only come from a different string with the
                // same hash. That path resets cellIndex to -1, so only exact matches get a cell.
                case 1537:
                    if (str.equals("01")) {
                        cellIndex = 0;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1538:
                    if (str.equals("02")) {
                        cellIndex = 1;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1539:
                    if (str.equals("03")) {
                        cellIndex = 2;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1540:
                    if (str.equals("04")) {
                        cellIndex = 3;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1541:
                    if (str.equals("05")) {
                        cellIndex = 4;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1542:
                    if (str.equals("06")) {
                        cellIndex = 5;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1543:
                    if (str.equals("07")) {
                        cellIndex = 6;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1544:
                    if (str.equals("08")) {
                        cellIndex = 7;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1545:
                    if (str.equals("09")) {
                        cellIndex = 8;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1567:
                    if (str.equals("10")) {
                        cellIndex = 9;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1568:
                    if (str.equals("11")) {
                        cellIndex = 10;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1569:
                    if (str.equals("12")) {
                        cellIndex = 11;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1570:
                    if (str.equals("13")) {
                        cellIndex = 12;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1571:
                    if (str.equals("14")) {
                        cellIndex = 13;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1572:
                    if (str.equals("15")) {
                        cellIndex = 14;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1573:
                    if (str.equals("16")) {
                        cellIndex = 15;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1574:
                    if (str.equals("17")) {
                        cellIndex = 16;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1575:
                    if (str.equals("18")) {
                        cellIndex = 17;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1576:
                    if (str.equals("19")) {
                        cellIndex = 18;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1598:
                    if (str.equals("20")) {
                        cellIndex = 19;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1599:
                    if (str.equals("21")) {
                        cellIndex = 20;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1600:
                    if (str.equals("22")) {
                        cellIndex = 21;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1601:
                    if (str.equals("23")) {
                        cellIndex = 22;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1602:
                    if (str.equals("24")) {
                        cellIndex = 23;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1603:
                    if (str.equals("25")) {
                        cellIndex = 24;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1604:
                    if (str.equals("26")) {
                        cellIndex = 25;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1605:
                    if (str.equals("27")) {
                        cellIndex = 26;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1606:
                    if (str.equals("28")) {
                        cellIndex = 27;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1607:
                    if (str.equals("29")) {
                        cellIndex = 28;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1629:
                    if (str.equals("30")) {
                        cellIndex = 29;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1630:
                    if (str.equals("31")) {
                        cellIndex = 30;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1631:
                    if (str.equals("32")) {
                        cellIndex = 31;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1632:
                    if (str.equals("33")) {
                        cellIndex = 32;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1633:
                    if (str.equals("34")) {
                        cellIndex = 33;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1634:
                    if (str.equals("35")) {
                        cellIndex = 34;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1635:
                    if (str.equals("36")) {
                        cellIndex = 35;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1636:
                    if (str.equals("37")) {
                        cellIndex = 36;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1637:
                    if (str.equals("38")) {
                        cellIndex = 37;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1638:
                    if (str.equals("39")) {
                        cellIndex = 38;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1660:
                    if (str.equals("40")) {
                        cellIndex = 39;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1661:
                    if (str.equals("41")) {
                        cellIndex = 40;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1662:
                    if (str.equals("42")) {
                        cellIndex = 41;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1663:
                    if (str.equals("43")) {
                        cellIndex = 42;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1664:
                    if (str.equals("44")) {
                        cellIndex = 43;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1665:
                    if (str.equals("45")) {
                        cellIndex = 44;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1666:
                    if (str.equals("46")) {
                        cellIndex = 45;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1667:
                    if (str.equals("47")) {
                        cellIndex = 46;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1668:
                    if (str.equals("48")) {
                        cellIndex = 47;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1669:
                    if (str.equals("49")) {
                        cellIndex = 48;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1691:
                    if (str.equals("50")) {
                        cellIndex = 49;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1692:
                    if (str.equals("51")) {
                        cellIndex = 50;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1693:
                    if (str.equals("52")) {
                        cellIndex = 51;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1694:
                    if (str.equals("53")) {
                        cellIndex = 52;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1695:
                    if (str.equals("54")) {
                        cellIndex = 53;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1696:
                    if (str.equals("55")) {
                        cellIndex = 54;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1697:
                    if (str.equals("56")) {
                        cellIndex = 55;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1698:
                    if (str.equals("57")) {
                        cellIndex = 56;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1699:
                    if (str.equals("58")) {
                        cellIndex = 57;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1700:
                    if (str.equals("59")) {
                        cellIndex = 58;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1722:
                    if (str.equals("60")) {
                        cellIndex = 59;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1723:
                    if (str.equals("61")) {
                        cellIndex = 60;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1724:
                    if (str.equals("62")) {
                        cellIndex = 61;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1725:
                    if (str.equals("63")) {
                        cellIndex = 62;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1726:
                    if (str.equals("64")) {
                        cellIndex = 63;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1727:
                    if (str.equals("65")) {
                        cellIndex = 64;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1728:
                    if (str.equals("66")) {
                        cellIndex = 65;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1729:
                    if (str.equals("67")) {
                        cellIndex = 66;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1730:
                    if (str.equals("68")) {
                        cellIndex = 67;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1731:
                    if (str.equals("69")) {
                        cellIndex = 68;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1753:
                    if (str.equals("70")) {
                        cellIndex = 69;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1754:
                    if (str.equals("71")) {
                        cellIndex = 70;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1755:
                    if (str.equals("72")) {
                        cellIndex = 71;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1756:
                    if (str.equals("73")) {
                        cellIndex = 72;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1757:
                    if (str.equals("74")) {
                        cellIndex = 73;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1758:
                    if (str.equals("75")) {
                        cellIndex = 74;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1759:
                    if (str.equals("76")) {
                        cellIndex = 75;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1760:
                    if (str.equals("77")) {
                        cellIndex = 76;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1761:
                    if (str.equals("78")) {
                        cellIndex = 77;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1762:
                    if (str.equals("79")) {
                        cellIndex = 78;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1784:
                    if (str.equals("80")) {
                        cellIndex = 79;
                        break;
                    }
                    cellIndex = -1;
                    break;
                // Any hash not listed, including those of single-digit strings and numbers above
                // 80, leaves cellIndex at -1.
                default:
                    break;
            }
            // Top-left corner (xrid, yrid) and width of the cell's box. The height is fixed at 5
            // in the drawBox call after the switch.
            int yrid;
            int xrid;
            int width;
            // Cell k lies in row k / 10 and column k % 10. Row tops are 105, 114, 123, 133, 142,
            // 151, 161 and 170. Column lefts are 35, 53, 70, 89, 107, 124, 143, 160, 177 and 195.
            // So cellIndex 22, from "23", lands at (70,123) with width 11. Widths of 10 or 11 are
            // listed case by case rather than computed, so a layout change means editing each
            // case.
            switch (cellIndex) {
                case 0:
                    yrid = 105;
                    xrid = 35;
                    width = 10;
                    break;
                case 1:
                    yrid = 105;
                    xrid = 53;
                    width = 10;
                    break;
                case 2:
                    yrid = 105;
                    xrid = 70;
                    width = 11;
                    break;
                case 3:
                    yrid = 105;
                    xrid = 89;
                    width = 10;
                    break;
                case 4:
                    yrid = 105;
                    xrid = 107;
                    width = 10;
                    break;
                case 5:
                    yrid = 105;
                    xrid = 124;
                    width = 10;
                    break;
                case 6:
                    yrid = 105;
                    xrid = 143;
                    width = 10;
                    break;
                case 7:
                    yrid = 105;
                    xrid = 160;
                    width = 10;
                    break;
                case 8:
                    yrid = 105;
                    xrid = 177;
                    width = 11;
                    break;
                case 9:
                    yrid = 105;
                    xrid = 195;
                    width = 11;
                    break;
                // Cell 10 starts the second row: the column lefts repeat from the first row, and
                // the top moves from 105 to 114.
                case 10:
                    yrid = 114;
                    xrid = 35;
                    width = 10;
                    break;
                case 11:
                    yrid = 114;
                    xrid = 53;
                    width = 10;
                    break;
                case 12:
                    yrid = 114;
                    xrid = 70;
                    width = 11;
                    break;
                case 13:
                    yrid = 114;
                    xrid = 89;
                    width = 10;
                    break;
                case 14:
                    yrid = 114;
                    xrid = 107;
                    width = 10;
                    break;
                case 15:
                    yrid = 114;
                    xrid = 124;
                    width = 11;
                    break;
                case 16:
                    yrid = 114;
                    xrid = 143;
                    width = 10;
                    break;
                case 17:
                    yrid = 114;
                    xrid = 160;
                    width = 10;
                    break;
                case 18:
                    yrid = 114;
                    xrid = 177;
                    width = 11;
                    break;
                case 19:
                    yrid = 114;
                    xrid = 195;
                    width = 11;
                    break;
                case 20:
                    yrid = 123;
                    xrid = 35;
                    width = 10;
                    break;
                case 21:
                    yrid = 123;
                    xrid = 53;
                    width = 10;
                    break;
                case 22:
                    yrid = 123;
                    xrid = 70;
                    width = 11;
                    break;
                case 23:
                    yrid = 123;
                    xrid = 89;
                    width = 10;
                    break;
                case 24:
                    yrid = 123;
                    xrid = 107;
                    width = 10;
                    break;
                case 25:
                    yrid = 123;
                    xrid = 124;
                    width = 11;
                    break;
                case 26:
                    yrid = 123;
                    xrid = 143;
                    width = 10;
                    break;
                case 27:
                    yrid = 123;
                    xrid = 160;
                    width = 10;
                    break;
                case 28:
                    yrid = 123;
                    xrid = 177;
                    width = 11;
                    break;
                case 29:
                    yrid = 123;
                    xrid = 195;
                    width = 11;
                    break;
                case 30:
                    yrid = 133;
                    xrid = 35;
                    width = 10;
                    break;
                case 31:
                    yrid = 133;
                    xrid = 53;
                    width = 10;
                    break;
                case 32:
                    yrid = 133;
                    xrid = 70;
                    width = 11;
                    break;
                case 33:
                    yrid = 133;
                    xrid = 89;
                    width = 10;
                    break;
                case 34:
                    yrid = 133;
                    xrid = 107;
                    width = 10;
                    break;
                case 35:
                    yrid = 133;
                    xrid = 124;
                    width = 11;
                    break;
                case 36:
                    yrid = 133;
                    xrid = 143;
                    width = 10;
                    break;
                case 37:
                    yrid = 133;
                    xrid = 160;
                    width = 10;
                    break;
                case 38:
                    yrid = 133;
                    xrid = 177;
                    width = 11;
                    break;
                case 39:
                    yrid = 133;
                    xrid = 195;
                    width = 11;
                    break;
                case 40:
                    yrid = 142;
                    xrid = 35;
                    width = 10;
                    break;
                case 41:
                    yrid = 142;
                    xrid = 53;
                    width = 10;
                    break;
                case 42:
                    yrid = 142;
                    xrid = 70;
                    width = 11;
                    break;
                case 43:
                    yrid = 142;
                    xrid = 89;
                    width = 10;
                    break;
                case 44:
                    yrid = 142;
                    xrid = 107;
                    width = 10;
                    break;
                case 45:
                    yrid = 142;
                    xrid = 124;
                    width = 11;
                    break;
                case 46:
                    yrid = 142;
                    xrid = 143;
                    width = 10;
                    break;
                case 47:
                    yrid = 142;
                    xrid = 160;
                    width = 10;
                    break;
                case 48:
                    yrid = 142;
                    xrid = 177;
                    width = 11;
                    break;
                case 49:
                    yrid = 142;
                    xrid = 195;
                    width = 11;
                    break;
                case 50:
                    yrid = 151;
                    xrid = 35;
                    width = 10;
                    break;
                case 51:
                    yrid = 151;
                    xrid = 53;
                    width = 10;
                    break;
                case 52:
                    yrid = 151;
                    xrid = 70;
                    width = 11;
                    break;
                case 53:
                    yrid = 151;
                    xrid = 89;
                    width = 10;
                    break;
                case 54:
                    yrid = 151;
                    xrid = 107;
                    width = 10;
                    break;
                case 55:
                    yrid = 151;
                    xrid = 124;
                    width = 11;
                    break;
                case 56:
                    yrid = 151;
                    xrid = 143;
                    width = 10;
                    break;
                case 57:
                    yrid = 151;
                    xrid = 160;
                    width = 10;
                    break;
                case 58:
                    yrid = 151;
                    xrid = 177;
                    width = 11;
                    break;
                case 59:
                    yrid = 151;
                    xrid = 195;
                    width = 11;
                    break;
                case 60:
                    yrid = 161;
                    xrid = 35;
                    width = 10;
                    break;
                case 61:
                    yrid = 161;
                    xrid = 53;
                    width = 10;
                    break;
                case 62:
                    yrid = 161;
                    xrid = 70;
                    width = 11;
                    break;
                case 63:
                    yrid = 161;
                    xrid = 89;
                    width = 10;
                    break;
                case 64:
                    yrid = 161;
                    xrid = 107;
                    width = 10;
                    break;
                case 65:
                    yrid = 161;
                    xrid = 124;
                    width = 11;
                    break;
                case 66:
                    yrid = 161;
                    xrid = 143;
                    width = 10;
                    break;
                case 67:
                    yrid = 161;
                    xrid = 160;
                    width = 10;
                    break;
                case 68:
                    yrid = 161;
                    xrid = 177;
                    width = 11;
                    break;
                case 69:
                    yrid = 161;
                    xrid = 195;
                    width = 11;
                    break;
                case 70:
                    yrid = 170;
                    xrid = 35;
                    width = 10;
                    break;
                case 71:
                    yrid = 170;
                    xrid = 53;
                    width = 10;
                    break;
                case 72:
                    yrid = 170;
                    xrid = 70;
                    width = 11;
                    break;
                case 73:
                    yrid = 170;
                    xrid = 89;
                    width = 10;
                    break;
                case 74:
                    yrid = 170;
                    xrid = 107;
                    width = 10;
                    break;
                case 75:
                    yrid = 170;
                    xrid = 124;
                    width = 11;
                    break;
                case 76:
                    yrid = 170;
                    xrid = 143;
                    width = 10;
                    break;
                case 77:
                    yrid = 170;
                    xrid = 160;
                    width = 10;
                    break;
                case 78:
                    yrid = 170;
                    xrid = 177;
                    width = 11;
                    break;
                case 79:
                    yrid = 170;
                    xrid = 195;
                    width = 11;
                    break;
                // Entries without a cell skip the drawBox call through continue. This also
                // satisfies Java's definite-assignment rule, since xrid, yrid and width are
                // assigned in every case that reaches drawBox.
                default:
                    continue;
            }
            // Fills a width-by-5 rectangle with markPaint. For "23" that is the rectangle from
            // (70,123) to (81,128).
            drawBox(xrid, yrid, width, 5, canvas, markPaint);
        }
    }

    /**
     * Same two passes as drawRowA, for grid B. The text line is at y=500 with label B, and the box
     * rows lie between y=195 and y=260. Column lefts match grid A; a few widths differ, for
     * example cell 5 is 11 wide here and 10 wide in grid A.
     */
    private void drawRowB(List numeros, Canvas canvas, Paint markPaint) {
        Paint numberPaint = new Paint();
        numberPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        numberPaint.setColor(ContextCompat.getColor(context,R.color.cinza));
        numberPaint.setTextSize(8.0f);
        numberPaint.setTextAlign(Paint.Align.RIGHT);

        // Same placement rule as row A, x = 35 + 12*i, on baseline 500, ten pixels below row A's
        // line, so the two lines do not overlap at size 8.
        for (int i = 0; i < numeros.size(); i++) {
            switch (i) {
                case 0:
                    // Only the label letter and the baseline differ from row A's first entry.
                    canvas.drawText(new StringBuilder("B: ").append((String) numeros.get(i)).append(" ").toString(), 35.0f, 500.0f, numberPaint);
                    break;
                case 1:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 47.0f, 500.0f, numberPaint);
                    break;
                case 2:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 59.0f, 500.0f, numberPaint);
                    break;
                case 3:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 71.0f, 500.0f, numberPaint);
                    break;
                case 4:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 83.0f, 500.0f, numberPaint);
                    break;
                case 5:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 95.0f, 500.0f, numberPaint);
                    break;
                case 6:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 107.0f, 500.0f, numberPaint);
                    break;
                case 7:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 119.0f, 500.0f, numberPaint);
                    break;
                case 8:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 131.0f, 500.0f, numberPaint);
                    break;
                case 9:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 143.0f, 500.0f, numberPaint);
                    break;
                case 10:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 155.0f, 500.0f, numberPaint);
                    break;
                case 11:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 167.0f, 500.0f, numberPaint);
                    break;
                case 12:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 179.0f, 500.0f, numberPaint);
                    break;
                case 13:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 191.0f, 500.0f, numberPaint);
                    break;
                case 14:
                    // As in row A, the fifteenth entry closes the line with a period.
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append('.').toString(), 203.0f, 500.0f, numberPaint);
                    break;
            }
        }
        // Cell lookup identical to drawRowA; only the coordinate table after it differs.
        for (int i = 0; i < numeros.size(); i++) {
            String str = (String) numeros.get(i);
            // map the two-digit number "01".."80" to its grid cell index, -1 if unknown
            int cellIndex = -1;
            // Same hash-then-equals mapping as in drawRowA: "01" hashes to 31*48 + 49 = 1537 and
            // becomes cellIndex 0.
            switch (str.hashCode()) {
                case 1537:
                    if (str.equals("01")) {
                        cellIndex = 0;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1538:
                    if (str.equals("02")) {
                        cellIndex = 1;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1539:
                    if (str.equals("03")) {
                        cellIndex = 2;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1540:
                    if (str.equals("04")) {
                        cellIndex = 3;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1541:
                    if (str.equals("05")) {
                        cellIndex = 4;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1542:
                    if (str.equals("06")) {
                        cellIndex = 5;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1543:
                    if (str.equals("07")) {
                        cellIndex = 6;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1544:
                    if (str.equals("08")) {
                        cellIndex = 7;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1545:
                    if (str.equals("09")) {
                        cellIndex = 8;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1567:
                    if (str.equals("10")) {
                        cellIndex = 9;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1568:
                    if (str.equals("11")) {
                        cellIndex = 10;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1569:
                    if (str.equals("12")) {
                        cellIndex = 11;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1570:
                    if (str.equals("13")) {
                        cellIndex = 12;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1571:
                    if (str.equals("14")) {
                        cellIndex = 13;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1572:
                    if (str.equals("15")) {
                        cellIndex = 14;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1573:
                    if (str.equals("16")) {
                        cellIndex = 15;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1574:
                    if (str.equals("17")) {
                        cellIndex = 16;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1575:
                    if (str.equals("18")) {
                        cellIndex = 17;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1576:
                    if (str.equals("19")) {
                        cellIndex = 18;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1598:
                    if (str.equals("20")) {
                        cellIndex = 19;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1599:
                    if (str.equals("21")) {
                        cellIndex = 20;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1600:
                    if (str.equals("22")) {
                        cellIndex = 21;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1601:
                    if (str.equals("23")) {
                        cellIndex = 22;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1602:
                    if (str.equals("24")) {
                        cellIndex = 23;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1603:
                    if (str.equals("25")) {
                        cellIndex = 24;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1604:
                    if (str.equals("26")) {
                        cellIndex = 25;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1605:
                    if (str.equals("27")) {
                        cellIndex = 26;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1606:
                    if (str.equals("28")) {
                        cellIndex = 27;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1607:
                    if (str.equals("29")) {
                        cellIndex = 28;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1629:
                    if (str.equals("30")) {
                        cellIndex = 29;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1630:
                    if (str.equals("31")) {
                        cellIndex = 30;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1631:
                    if (str.equals("32")) {
                        cellIndex = 31;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1632:
                    if (str.equals("33")) {
                        cellIndex = 32;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1633:
                    if (str.equals("34")) {
                        cellIndex = 33;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1634:
                    if (str.equals("35")) {
                        cellIndex = 34;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1635:
                    if (str.equals("36")) {
                        cellIndex = 35;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1636:
                    if (str.equals("37")) {
                        cellIndex = 36;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1637:
                    if (str.equals("38")) {
                        cellIndex = 37;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1638:
                    if (str.equals("39")) {
                        cellIndex = 38;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1660:
                    if (str.equals("40")) {
                        cellIndex = 39;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1661:
                    if (str.equals("41")) {
                        cellIndex = 40;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1662:
                    if (str.equals("42")) {
                        cellIndex = 41;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1663:
                    if (str.equals("43")) {
                        cellIndex = 42;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1664:
                    if (str.equals("44")) {
                        cellIndex = 43;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1665:
                    if (str.equals("45")) {
                        cellIndex = 44;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1666:
                    if (str.equals("46")) {
                        cellIndex = 45;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1667:
                    if (str.equals("47")) {
                        cellIndex = 46;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1668:
                    if (str.equals("48")) {
                        cellIndex = 47;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1669:
                    if (str.equals("49")) {
                        cellIndex = 48;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1691:
                    if (str.equals("50")) {
                        cellIndex = 49;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1692:
                    if (str.equals("51")) {
                        cellIndex = 50;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1693:
                    if (str.equals("52")) {
                        cellIndex = 51;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1694:
                    if (str.equals("53")) {
                        cellIndex = 52;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1695:
                    if (str.equals("54")) {
                        cellIndex = 53;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1696:
                    if (str.equals("55")) {
                        cellIndex = 54;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1697:
                    if (str.equals("56")) {
                        cellIndex = 55;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1698:
                    if (str.equals("57")) {
                        cellIndex = 56;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1699:
                    if (str.equals("58")) {
                        cellIndex = 57;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1700:
                    if (str.equals("59")) {
                        cellIndex = 58;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1722:
                    if (str.equals("60")) {
                        cellIndex = 59;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1723:
                    if (str.equals("61")) {
                        cellIndex = 60;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1724:
                    if (str.equals("62")) {
                        cellIndex = 61;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1725:
                    if (str.equals("63")) {
                        cellIndex = 62;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1726:
                    if (str.equals("64")) {
                        cellIndex = 63;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1727:
                    if (str.equals("65")) {
                        cellIndex = 64;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1728:
                    if (str.equals("66")) {
                        cellIndex = 65;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1729:
                    if (str.equals("67")) {
                        cellIndex = 66;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1730:
                    if (str.equals("68")) {
                        cellIndex = 67;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1731:
                    if (str.equals("69")) {
                        cellIndex = 68;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1753:
                    if (str.equals("70")) {
                        cellIndex = 69;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1754:
                    if (str.equals("71")) {
                        cellIndex = 70;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1755:
                    if (str.equals("72")) {
                        cellIndex = 71;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1756:
                    if (str.equals("73")) {
                        cellIndex = 72;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1757:
                    if (str.equals("74")) {
                        cellIndex = 73;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1758:
                    if (str.equals("75")) {
                        cellIndex = 74;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1759:
                    if (str.equals("76")) {
                        cellIndex = 75;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1760:
                    if (str.equals("77")) {
                        cellIndex = 76;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1761:
                    if (str.equals("78")) {
                        cellIndex = 77;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1762:
                    if (str.equals("79")) {
                        cellIndex = 78;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1784:
                    if (str.equals("80")) {
                        cellIndex = 79;
                        break;
                    }
                    cellIndex = -1;
                    break;
                default:
                    break;
            }
            int yrid;
            int xrid;
            int width;
            // Grid B row tops are 195, 205, 214, 223, 232, 241, 251 and 260, which is 90 pixels
            // below grid A's. For example, "80" hashes to 31*56 + 48 = 1784, giving cellIndex 79
            // in row 7, column 9, so its box sits at (195,260) with width 11.
            switch (cellIndex) {
                // Cell 0 of grid B shares grid A's column left, 35, with the top moved to 195.
                case 0:
                    yrid = 195;
                    xrid = 35;
                    width = 10;
                    break;
                case 1:
                    yrid = 195;
                    xrid = 53;
                    width = 10;
                    break;
                case 2:
                    yrid = 195;
                    xrid = 70;
                    width = 11;
                    break;
                case 3:
                    yrid = 195;
                    xrid = 89;
                    width = 10;
                    break;
                case 4:
                    yrid = 195;
                    xrid = 107;
                    width = 10;
                    break;
                case 5:
                    yrid = 195;
                    xrid = 124;
                    width = 11;
                    break;
                case 6:
                    yrid = 195;
                    xrid = 143;
                    width = 10;
                    break;
                case 7:
                    yrid = 195;
                    xrid = 160;
                    width = 10;
                    break;
                case 8:
                    yrid = 195;
                    xrid = 177;
                    width = 11;
                    break;
                case 9:
                    yrid = 195;
                    xrid = 195;
                    width = 11;
                    break;
                // Second row of grid B starts at y=205; column lefts repeat from the first row.
                case 10:
                    yrid = 205;
                    xrid = 35;
                    width = 10;
                    break;
                case 11:
                    yrid = 205;
                    xrid = 53;
                    width = 10;
                    break;
                case 12:
                    yrid = 205;
                    xrid = 70;
                    width = 11;
                    break;
                case 13:
                    yrid = 205;
                    xrid = 89;
                    width = 10;
                    break;
                case 14:
                    yrid = 205;
                    xrid = 107;
                    width = 10;
                    break;
                case 15:
                    yrid = 205;
                    xrid = 124;
                    width = 11;
                    break;
                case 16:
                    yrid = 205;
                    xrid = 143;
                    width = 10;
                    break;
                case 17:
                    yrid = 205;
                    xrid = 160;
                    width = 10;
                    break;
                case 18:
                    yrid = 205;
                    xrid = 177;
                    width = 11;
                    break;
                case 19:
                    yrid = 205;
                    xrid = 195;
                    width = 11;
                    break;
                case 20:
                    yrid = 214;
                    xrid = 35;
                    width = 10;
                    break;
                case 21:
                    yrid = 214;
                    xrid = 53;
                    width = 10;
                    break;
                case 22:
                    yrid = 214;
                    xrid = 70;
                    width = 11;
                    break;
                case 23:
                    yrid = 214;
                    xrid = 89;
                    width = 10;
                    break;
                case 24:
                    yrid = 214;
                    xrid = 107;
                    width = 10;
                    break;
                case 25:
                    yrid = 214;
                    xrid = 124;
                    width = 11;
                    break;
                case 26:
                    yrid = 214;
                    xrid = 143;
                    width = 10;
                    break;
                case 27:
                    yrid = 214;
                    xrid = 160;
                    width = 10;
                    break;
                case 28:
                    yrid = 214;
                    xrid = 177;
                    width = 11;
                    break;
                case 29:
                    yrid = 214;
                    xrid = 195;
                    width = 11;
                    break;
                case 30:
                    yrid = 223;
                    xrid = 35;
                    width = 10;
                    break;
                case 31:
                    yrid = 223;
                    xrid = 53;
                    width = 10;
                    break;
                case 32:
                    yrid = 223;
                    xrid = 70;
                    width = 11;
                    break;
                case 33:
                    yrid = 223;
                    xrid = 89;
                    width = 10;
                    break;
                case 34:
                    yrid = 223;
                    xrid = 107;
                    width = 10;
                    break;
                case 35:
                    yrid = 223;
                    xrid = 124;
                    width = 11;
                    break;
                case 36:
                    yrid = 223;
                    xrid = 143;
                    width = 10;
                    break;
                case 37:
                    yrid = 223;
                    xrid = 160;
                    width = 10;
                    break;
                case 38:
                    yrid = 223;
                    xrid = 177;
                    width = 11;
                    break;
                case 39:
                    yrid = 223;
                    xrid = 195;
                    width = 11;
                    break;
                case 40:
                    yrid = 232;
                    xrid = 35;
                    width = 10;
                    break;
                case 41:
                    yrid = 232;
                    xrid = 53;
                    width = 10;
                    break;
                case 42:
                    yrid = 232;
                    xrid = 70;
                    width = 11;
                    break;
                case 43:
                    yrid = 232;
                    xrid = 89;
                    width = 10;
                    break;
                case 44:
                    yrid = 232;
                    xrid = 107;
                    width = 10;
                    break;
                case 45:
                    yrid = 232;
                    xrid = 124;
                    width = 11;
                    break;
                case 46:
                    yrid = 232;
                    xrid = 143;
                    width = 10;
                    break;
                case 47:
                    yrid = 232;
                    xrid = 160;
                    width = 10;
                    break;
                case 48:
                    yrid = 232;
                    xrid = 177;
                    width = 11;
                    break;
                case 49:
                    yrid = 232;
                    xrid = 195;
                    width = 11;
                    break;
                case 50:
                    yrid = 241;
                    xrid = 35;
                    width = 10;
                    break;
                case 51:
                    yrid = 241;
                    xrid = 53;
                    width = 10;
                    break;
                case 52:
                    yrid = 241;
                    xrid = 70;
                    width = 11;
                    break;
                case 53:
                    yrid = 241;
                    xrid = 89;
                    width = 10;
                    break;
                case 54:
                    yrid = 241;
                    xrid = 107;
                    width = 10;
                    break;
                case 55:
                    yrid = 241;
                    xrid = 124;
                    width = 11;
                    break;
                case 56:
                    yrid = 241;
                    xrid = 143;
                    width = 10;
                    break;
                case 57:
                    yrid = 241;
                    xrid = 160;
                    width = 10;
                    break;
                case 58:
                    yrid = 241;
                    xrid = 177;
                    width = 11;
                    break;
                case 59:
                    yrid = 241;
                    xrid = 195;
                    width = 11;
                    break;
                case 60:
                    yrid = 251;
                    xrid = 35;
                    width = 10;
                    break;
                case 61:
                    yrid = 251;
                    xrid = 53;
                    width = 10;
                    break;
                case 62:
                    yrid = 251;
                    xrid = 70;
                    width = 11;
                    break;
                case 63:
                    yrid = 251;
                    xrid = 89;
                    width = 10;
                    break;
                case 64:
                    yrid = 251;
                    xrid = 107;
                    width = 10;
                    break;
                case 65:
                    yrid = 251;
                    xrid = 124;
                    width = 11;
                    break;
                case 66:
                    yrid = 251;
                    xrid = 143;
                    width = 10;
                    break;
                case 67:
                    yrid = 251;
                    xrid = 160;
                    width = 10;
                    break;
                case 68:
                    yrid = 251;
                    xrid = 177;
                    width = 11;
                    break;
                case 69:
                    yrid = 251;
                    xrid = 195;
                    width = 11;
                    break;
                case 70:
                    yrid = 260;
                    xrid = 35;
                    width = 10;
                    break;
                case 71:
                    yrid = 260;
                    xrid = 53;
                    width = 10;
                    break;
                case 72:
                    yrid = 260;
                    xrid = 70;
                    width = 11;
                    break;
                case 73:
                    yrid = 260;
                    xrid = 89;
                    width = 10;
                    break;
                case 74:
                    yrid = 260;
                    xrid = 107;
                    width = 10;
                    break;
                case 75:
                    yrid = 260;
                    xrid = 124;
                    width = 11;
                    break;
                case 76:
                    yrid = 260;
                    xrid = 143;
                    width = 10;
                    break;
                case 77:
                    yrid = 260;
                    xrid = 160;
                    width = 10;
                    break;
                case 78:
                    yrid = 260;
                    xrid = 177;
                    width = 11;
                    break;
                case 79:
                    yrid = 260;
                    xrid = 195;
                    width = 11;
                    break;
                // Entries without a cell are skipped, as in drawRowA.
                default:
                    continue;
            }
            // The shared box height of 5 keeps marks in grid B the same height as in grids A and
            // C.
            drawBox(xrid, yrid, width, 5, canvas, markPaint);
        }
    }

    /**
     * Grid C version of the same two passes: text at y=510 with label C, and box rows between
     * y=286 and y=351. Its column lefts (36, 54, 71, 90, 107, 124, 143, 161, 178, 195) sit up to
     * one pixel right of grids A and B, so its coordinate table cannot be swapped with theirs
     * without moving marks.
     */
    private void drawRowC(List numeros, Canvas canvas, Paint markPaint) {
        Paint numberPaint = new Paint();
        numberPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        numberPaint.setColor(ContextCompat.getColor(context,R.color.cinza));
        numberPaint.setTextSize(8.0f);
        numberPaint.setTextAlign(Paint.Align.RIGHT);

        // Same placement rule, x = 35 + 12*i, on baseline 510, the lowest of the three text lines
        // and 8 pixels above the bitmap's bottom edge.
        for (int i = 0; i < numeros.size(); i++) {
            switch (i) {
                case 0:
                    // Label C plus the first entry, right-aligned at x=35 like the other rows'
                    // first entries.
                    canvas.drawText(new StringBuilder("C: ").append((String) numeros.get(i)).append(" ").toString(), 35.0f, 510.0f, numberPaint);
                    break;
                case 1:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 47.0f, 510.0f, numberPaint);
                    break;
                case 2:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 59.0f, 510.0f, numberPaint);
                    break;
                case 3:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 71.0f, 510.0f, numberPaint);
                    break;
                case 4:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 83.0f, 510.0f, numberPaint);
                    break;
                case 5:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 95.0f, 510.0f, numberPaint);
                    break;
                case 6:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 107.0f, 510.0f, numberPaint);
                    break;
                case 7:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 119.0f, 510.0f, numberPaint);
                    break;
                case 8:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 131.0f, 510.0f, numberPaint);
                    break;
                case 9:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 143.0f, 510.0f, numberPaint);
                    break;
                case 10:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 155.0f, 510.0f, numberPaint);
                    break;
                case 11:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 167.0f, 510.0f, numberPaint);
                    break;
                case 12:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 179.0f, 510.0f, numberPaint);
                    break;
                case 13:
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append(" ").toString(), 191.0f, 510.0f, numberPaint);
                    break;
                case 14:
                    // As in the other rows, the fifteenth entry ends with a period.
                    canvas.drawText(new StringBuilder(String.valueOf((String) numeros.get(i))).append('.').toString(), 203.0f, 510.0f, numberPaint);
                    break;
            }
        }
        // Same lookup as the other rows, with grid C's coordinate table.
        for (int i = 0; i < numeros.size(); i++) {
            String str = (String) numeros.get(i);
            // map the two-digit number "01".."80" to its grid cell index, -1 if unknown
            int cellIndex = -1;
            // Same hash-then-equals mapping: "10" hashes to 31*49 + 48 = 1567 and becomes
            // cellIndex 9.
            switch (str.hashCode()) {
                case 1537:
                    if (str.equals("01")) {
                        cellIndex = 0;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1538:
                    if (str.equals("02")) {
                        cellIndex = 1;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1539:
                    if (str.equals("03")) {
                        cellIndex = 2;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1540:
                    if (str.equals("04")) {
                        cellIndex = 3;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1541:
                    if (str.equals("05")) {
                        cellIndex = 4;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1542:
                    if (str.equals("06")) {
                        cellIndex = 5;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1543:
                    if (str.equals("07")) {
                        cellIndex = 6;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1544:
                    if (str.equals("08")) {
                        cellIndex = 7;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1545:
                    if (str.equals("09")) {
                        cellIndex = 8;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1567:
                    if (str.equals("10")) {
                        cellIndex = 9;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1568:
                    if (str.equals("11")) {
                        cellIndex = 10;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1569:
                    if (str.equals("12")) {
                        cellIndex = 11;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1570:
                    if (str.equals("13")) {
                        cellIndex = 12;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1571:
                    if (str.equals("14")) {
                        cellIndex = 13;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1572:
                    if (str.equals("15")) {
                        cellIndex = 14;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1573:
                    if (str.equals("16")) {
                        cellIndex = 15;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1574:
                    if (str.equals("17")) {
                        cellIndex = 16;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1575:
                    if (str.equals("18")) {
                        cellIndex = 17;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1576:
                    if (str.equals("19")) {
                        cellIndex = 18;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1598:
                    if (str.equals("20")) {
                        cellIndex = 19;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1599:
                    if (str.equals("21")) {
                        cellIndex = 20;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1600:
                    if (str.equals("22")) {
                        cellIndex = 21;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1601:
                    if (str.equals("23")) {
                        cellIndex = 22;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1602:
                    if (str.equals("24")) {
                        cellIndex = 23;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1603:
                    if (str.equals("25")) {
                        cellIndex = 24;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1604:
                    if (str.equals("26")) {
                        cellIndex = 25;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1605:
                    if (str.equals("27")) {
                        cellIndex = 26;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1606:
                    if (str.equals("28")) {
                        cellIndex = 27;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1607:
                    if (str.equals("29")) {
                        cellIndex = 28;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1629:
                    if (str.equals("30")) {
                        cellIndex = 29;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1630:
                    if (str.equals("31")) {
                        cellIndex = 30;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1631:
                    if (str.equals("32")) {
                        cellIndex = 31;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1632:
                    if (str.equals("33")) {
                        cellIndex = 32;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1633:
                    if (str.equals("34")) {
                        cellIndex = 33;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1634:
                    if (str.equals("35")) {
                        cellIndex = 34;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1635:
                    if (str.equals("36")) {
                        cellIndex = 35;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1636:
                    if (str.equals("37")) {
                        cellIndex = 36;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1637:
                    if (str.equals("38")) {
                        cellIndex = 37;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1638:
                    if (str.equals("39")) {
                        cellIndex = 38;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1660:
                    if (str.equals("40")) {
                        cellIndex = 39;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1661:
                    if (str.equals("41")) {
                        cellIndex = 40;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1662:
                    if (str.equals("42")) {
                        cellIndex = 41;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1663:
                    if (str.equals("43")) {
                        cellIndex = 42;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1664:
                    if (str.equals("44")) {
                        cellIndex = 43;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1665:
                    if (str.equals("45")) {
                        cellIndex = 44;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1666:
                    if (str.equals("46")) {
                        cellIndex = 45;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1667:
                    if (str.equals("47")) {
                        cellIndex = 46;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1668:
                    if (str.equals("48")) {
                        cellIndex = 47;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1669:
                    if (str.equals("49")) {
                        cellIndex = 48;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1691:
                    if (str.equals("50")) {
                        cellIndex = 49;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1692:
                    if (str.equals("51")) {
                        cellIndex = 50;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1693:
                    if (str.equals("52")) {
                        cellIndex = 51;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1694:
                    if (str.equals("53")) {
                        cellIndex = 52;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1695:
                    if (str.equals("54")) {
                        cellIndex = 53;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1696:
                    if (str.equals("55")) {
                        cellIndex = 54;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1697:
                    if (str.equals("56")) {
                        cellIndex = 55;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1698:
                    if (str.equals("57")) {
                        cellIndex = 56;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1699:
                    if (str.equals("58")) {
                        cellIndex = 57;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1700:
                    if (str.equals("59")) {
                        cellIndex = 58;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1722:
                    if (str.equals("60")) {
                        cellIndex = 59;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1723:
                    if (str.equals("61")) {
                        cellIndex = 60;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1724:
                    if (str.equals("62")) {
                        cellIndex = 61;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1725:
                    if (str.equals("63")) {
                        cellIndex = 62;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1726:
                    if (str.equals("64")) {
                        cellIndex = 63;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1727:
                    if (str.equals("65")) {
                        cellIndex = 64;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1728:
                    if (str.equals("66")) {
                        cellIndex = 65;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1729:
                    if (str.equals("67")) {
                        cellIndex = 66;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1730:
                    if (str.equals("68")) {
                        cellIndex = 67;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1731:
                    if (str.equals("69")) {
                        cellIndex = 68;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1753:
                    if (str.equals("70")) {
                        cellIndex = 69;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1754:
                    if (str.equals("71")) {
                        cellIndex = 70;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1755:
                    if (str.equals("72")) {
                        cellIndex = 71;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1756:
                    if (str.equals("73")) {
                        cellIndex = 72;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1757:
                    if (str.equals("74")) {
                        cellIndex = 73;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1758:
                    if (str.equals("75")) {
                        cellIndex = 74;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1759:
                    if (str.equals("76")) {
                        cellIndex = 75;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1760:
                    if (str.equals("77")) {
                        cellIndex = 76;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1761:
                    if (str.equals("78")) {
                        cellIndex = 77;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1762:
                    if (str.equals("79")) {
                        cellIndex = 78;
                        break;
                    }
                    cellIndex = -1;
                    break;
                case 1784:
                    if (str.equals("80")) {
                        cellIndex = 79;
                        break;
                    }
                    cellIndex = -1;
                    break;
                default:
                    break;
            }
            int yrid;
            int xrid;
            int width;
            // Row tops are 286, 295, 304, 314, 323, 332, 342 and 351. For example, "05" hashes to
            // 31*48 + 53 = 1541, giving cellIndex 4 in row 0, column 4. That places it at
            // (107,286) with width 11 here, whereas grid A uses (107,105) with width 10.
            switch (cellIndex) {
                // Grid C's first column starts at x=36, one pixel right of grids A and B.
                case 0:
                    yrid = 286;
                    xrid = 36;
                    width = 10;
                    break;
                case 1:
                    yrid = 286;
                    xrid = 54;
                    width = 10;
                    break;
                case 2:
                    yrid = 286;
                    xrid = 71;
                    width = 11;
                    break;
                case 3:
                    yrid = 286;
                    xrid = 90;
                    width = 10;
                    break;
                case 4:
                    yrid = 286;
                    xrid = 107;
                    width = 11;
                    break;
                case 5:
                    yrid = 286;
                    xrid = 124;
                    width = 11;
                    break;
                case 6:
                    yrid = 286;
                    xrid = 143;
                    width = 10;
                    break;
                case 7:
                    yrid = 286;
                    xrid = 161;
                    width = 10;
                    break;
                case 8:
                    yrid = 286;
                    xrid = 178;
                    width = 11;
                    break;
                case 9:
                    yrid = 286;
                    xrid = 195;
                    width = 11;
                    break;
                // Second row of grid C starts at y=295; column lefts repeat from the first row.
                case 10:
                    yrid = 295;
                    xrid = 36;
                    width = 10;
                    break;
                case 11:
                    yrid = 295;
                    xrid = 54;
                    width = 10;
                    break;
                case 12:
                    yrid = 295;
                    xrid = 71;
                    width = 11;
                    break;
                case 13:
                    yrid = 295;
                    xrid = 90;
                    width = 10;
                    break;
                case 14:
                    yrid = 295;
                    xrid = 107;
                    width = 11;
                    break;
                case 15:
                    yrid = 295;
                    xrid = 124;
                    width = 11;
                    break;
                case 16:
                    yrid = 295;
                    xrid = 143;
                    width = 10;
                    break;
                case 17:
                    yrid = 295;
                    xrid = 161;
                    width = 10;
                    break;
                case 18:
                    yrid = 295;
                    xrid = 178;
                    width = 11;
                    break;
                case 19:
                    yrid = 295;
                    xrid = 195;
                    width = 11;
                    break;
                case 20:
                    yrid = 304;
                    xrid = 36;
                    width = 10;
                    break;
                case 21:
                    yrid = 304;
                    xrid = 54;
                    width = 10;
                    break;
                case 22:
                    yrid = 304;
                    xrid = 71;
                    width = 11;
                    break;
                case 23:
                    yrid = 304;
                    xrid = 90;
                    width = 10;
                    break;
                case 24:
                    yrid = 304;
                    xrid = 107;
                    width = 11;
                    break;
                case 25:
                    yrid = 304;
                    xrid = 124;
                    width = 11;
                    break;
                case 26:
                    yrid = 304;
                    xrid = 143;
                    width = 10;
                    break;
                case 27:
                    yrid = 304;
                    xrid = 161;
                    width = 10;
                    break;
                case 28:
                    yrid = 304;
                    xrid = 178;
                    width = 11;
                    break;
                case 29:
                    yrid = 304;
                    xrid = 195;
                    width = 11;
                    break;
                case 30:
                    yrid = 314;
                    xrid = 36;
                    width = 10;
                    break;
                case 31:
                    yrid = 314;
                    xrid = 54;
                    width = 10;
                    break;
                case 32:
                    yrid = 314;
                    xrid = 71;
                    width = 11;
                    break;
                case 33:
                    yrid = 314;
                    xrid = 90;
                    width = 10;
                    break;
                case 34:
                    yrid = 314;
                    xrid = 107;
                    width = 11;
                    break;
                case 35:
                    yrid = 314;
                    xrid = 124;
                    width = 11;
                    break;
                case 36:
                    yrid = 314;
                    xrid = 143;
                    width = 10;
                    break;
                case 37:
                    yrid = 314;
                    xrid = 161;
                    width = 10;
                    break;
                case 38:
                    yrid = 314;
                    xrid = 178;
                    width = 11;
                    break;
                case 39:
                    yrid = 314;
                    xrid = 195;
                    width = 11;
                    break;
                case 40:
                    yrid = 323;
                    xrid = 36;
                    width = 10;
                    break;
                case 41:
                    yrid = 323;
                    xrid = 54;
                    width = 10;
                    break;
                case 42:
                    yrid = 323;
                    xrid = 71;
                    width = 11;
                    break;
                case 43:
                    yrid = 323;
                    xrid = 90;
                    width = 10;
                    break;
                case 44:
                    yrid = 323;
                    xrid = 107;
                    width = 11;
                    break;
                case 45:
                    yrid = 323;
                    xrid = 124;
                    width = 11;
                    break;
                case 46:
                    yrid = 323;
                    xrid = 143;
                    width = 10;
                    break;
                case 47:
                    yrid = 323;
                    xrid = 161;
                    width = 10;
                    break;
                case 48:
                    yrid = 323;
                    xrid = 178;
                    width = 11;
                    break;
                case 49:
                    yrid = 323;
                    xrid = 195;
                    width = 11;
                    break;
                case 50:
                    yrid = 332;
                    xrid = 36;
                    width = 10;
                    break;
                case 51:
                    yrid = 332;
                    xrid = 54;
                    width = 10;
                    break;
                case 52:
                    yrid = 332;
                    xrid = 71;
                    width = 11;
                    break;
                case 53:
                    yrid = 332;
                    xrid = 90;
                    width = 10;
                    break;
                case 54:
                    yrid = 332;
                    xrid = 107;
                    width = 11;
                    break;
                case 55:
                    yrid = 332;
                    xrid = 124;
                    width = 11;
                    break;
                case 56:
                    yrid = 332;
                    xrid = 143;
                    width = 10;
                    break;
                case 57:
                    yrid = 332;
                    xrid = 161;
                    width = 10;
                    break;
                case 58:
                    yrid = 332;
                    xrid = 178;
                    width = 11;
                    break;
                case 59:
                    yrid = 332;
                    xrid = 195;
                    width = 11;
                    break;
                case 60:
                    yrid = 342;
                    xrid = 36;
                    width = 10;
                    break;
                case 61:
                    yrid = 342;
                    xrid = 54;
                    width = 10;
                    break;
                case 62:
                    yrid = 342;
                    xrid = 71;
                    width = 11;
                    break;
                case 63:
                    yrid = 342;
                    xrid = 90;
                    width = 10;
                    break;
                case 64:
                    yrid = 342;
                    xrid = 107;
                    width = 11;
                    break;
                case 65:
                    yrid = 342;
                    xrid = 124;
                    width = 11;
                    break;
                case 66:
                    yrid = 342;
                    xrid = 143;
                    width = 10;
                    break;
                case 67:
                    yrid = 342;
                    xrid = 161;
                    width = 10;
                    break;
                case 68:
                    yrid = 342;
                    xrid = 178;
                    width = 11;
                    break;
                case 69:
                    yrid = 342;
                    xrid = 195;
                    width = 11;
                    break;
                case 70:
                    yrid = 351;
                    xrid = 36;
                    width = 10;
                    break;
                case 71:
                    yrid = 351;
                    xrid = 54;
                    width = 10;
                    break;
                case 72:
                    yrid = 351;
                    xrid = 71;
                    width = 11;
                    break;
                case 73:
                    yrid = 351;
                    xrid = 90;
                    width = 10;
                    break;
                case 74:
                    yrid = 351;
                    xrid = 107;
                    width = 11;
                    break;
                case 75:
                    yrid = 351;
                    xrid = 124;
                    width = 11;
                    break;
                case 76:
                    yrid = 351;
                    xrid = 143;
                    width = 10;
                    break;
                case 77:
                    yrid = 351;
                    xrid = 161;
                    width = 10;
                    break;
                case 78:
                    yrid = 351;
                    xrid = 178;
                    width = 11;
                    break;
                case 79:
                    yrid = 351;
                    xrid = 195;
                    width = 11;
                    break;
                // Unmatched entries are skipped here too.
                default:
                    continue;
            }
            // Fills the box with markPaint; for "05" that is the rectangle from (107,286) to
            // (118,291).
            drawBox(xrid, yrid, width, 5, canvas, markPaint);
        }
    }

    /**
     * Draws the axis-aligned rectangle from (x,y) to (x+w,y+h), filled or outlined according to
     * the paint's style. Every mark and template box in this class goes through it. Integer
     * arguments are widened to float for drawRect.
     */
    public void drawBox(int x, int y, int w, int h, Canvas canvas, Paint paint) {
        canvas.drawRect(x, y, x + w, y + h, paint);
    }

    /**
     * Returns the live canvas. Drawing on it changes the bitmap that getFirstBitmap returns.
     */
    public Canvas getFirstCanvas() {
        return this.firstCanvas;
    }

    /**
     * Returns the live second canvas, which backs secondBitmap.
     */
    public Canvas getSecondCanvas() {
        return this.secondCanvas;
    }

    /**
     * Returns the live third canvas, which backs thirdBitmap.
     */
    public Canvas getThirdCanvas() {
        return this.thirdCanvas;
    }

    /**
     * Returns the bitmap object itself, so later addGame or marker calls still change the image a
     * caller already holds.
     */
    public Bitmap getFirstBitmap() {
        return this.firstBitmap;
    }

    /**
     * Returns the second bitmap; its content changes as games four to six are added.
     */
    public Bitmap getSecondBitmap() {
        return this.secondBitmap;
    }

    /**
     * Returns the third bitmap; its content changes as games seven to nine are added.
     */
    public Bitmap getThirdBitmap() {
        return this.thirdBitmap;
    }

    /**
     * Returns the internal list itself. Adding to or removing from it changes which slot the next
     * addGame call fills.
     */
    public List getGames() {
        return this.drawnGames;
    }

    /**
     * Places one selection into the next free slot, which is drawnGames.size(). Slots 0-2 are
     * grids A, B and C of the first canvas, 3-5 of the second and 6-8 of the third. For example,
     * after four accepted games the fifth call sees size 4 and draws into grid B of the second
     * canvas. The list is stored before drawing, so a selection whose drawing throws still takes
     * its slot.
     */
    public void addGame(List gameList) {
        // Incremented before the slot check, so calls that are ignored are counted too.
        this.callCount++;
        switch (getGames().size()) {
            // Marks are drawn with linePaint, the same paint the template boxes use, so a filled
            // cell looks like a template box.
            case 0:
                this.drawnGames.add(gameList);
                drawRowA(gameList, this.firstCanvas, this.linePaint);
                return;
            case 1:
                this.drawnGames.add(gameList);
                drawRowB(gameList, this.firstCanvas, this.linePaint);
                return;
            case 2:
                this.drawnGames.add(gameList);
                drawRowC(gameList, this.firstCanvas, this.linePaint);
                return;
            // The fourth selection moves to the second canvas and starts again at grid A.
            case 3:
                this.drawnGames.add(gameList);
                drawRowA(gameList, this.secondCanvas, this.linePaint);
                return;
            case 4:
                this.drawnGames.add(gameList);
                drawRowB(gameList, this.secondCanvas, this.linePaint);
                return;
            case 5:
                this.drawnGames.add(gameList);
                drawRowC(gameList, this.secondCanvas, this.linePaint);
                return;
            // The seventh selection moves to the third canvas.
            case 6:
                this.drawnGames.add(gameList);
                drawRowA(gameList, this.thirdCanvas, this.linePaint);
                return;
            case 7:
                this.drawnGames.add(gameList);
                drawRowB(gameList, this.thirdCanvas, this.linePaint);
                return;
            case 8:
                this.drawnGames.add(gameList);
                drawRowC(gameList, this.thirdCanvas, this.linePaint);
                return;
            // From the tenth call on, the size stays at 9, so the selection is neither stored nor
            // drawn and the call returns without any signal.
            default:
                return;
        }
    }

    /**
     * Fills one box in the band at y=381 for a count from 5 to 15; any other count draws nothing.
     * The caller supplies the canvas and paint, unlike addGame, which picks the canvas itself and
     * always uses linePaint.
     */
    public void drawCountMarker(int numbersPlayed, Canvas canvas, Paint markPaint) {
        // Debug log under the tag erro, written on every call, including for counts that get no
        // box.
        Log.d("erro","numeros jogados="+ numbersPlayed);

        // Box lefts step by roughly 17 or 18 pixels: 5 at 35, 6 at 53, 7 at 71, up to 15 at 212.
        // Only count 5 uses width 10; the others use 11. The band's y of 381 matches a left-edge
        // template box.
        switch (numbersPlayed) {
            case 5:
                drawBox(35, 381, 10, 5, canvas, markPaint);
                // Counts 5 and 6 write a second log line after drawing.
                Log.d("erro", "numeros jogados=5  " + numbersPlayed);
                return;
            case 6:
                drawBox(53, 381, 11, 5, canvas, markPaint);
                Log.d("erro", "numeros jogados=6   " + numbersPlayed);
                return;
            case 7:
                drawBox(71, 381, 11, 5, canvas, markPaint);
                return;
            case 8:
                drawBox(89, 381, 11, 5, canvas, markPaint);
                return;
            case 9:
                drawBox(106, 381, 11, 5, canvas, markPaint);
                return;
            case 10:
                drawBox(123, 381, 11, 5, canvas, markPaint);
                return;
            case 11:
                drawBox(142, 381, 11, 5, canvas, markPaint);
                return;
            case 12:
                drawBox(160, 381, 11, 5, canvas, markPaint);
                return;
            case 13:
                drawBox(178, 381, 11, 5, canvas, markPaint);
                return;
            case 14:
                drawBox(195, 381, 11, 5, canvas, markPaint);
                return;
            case 15:
                drawBox(212, 381, 11, 5, canvas, markPaint);
                return;
            // Counts below 5 or above 15 return without drawing.
            default:
                return;
        }
    }

    /**
     * Fills one width-11 box in the band at y=429 when i is 3, 6, 12, 18 or 24, at x 53, 89, 123,
     * 160 and 194 respectively. Any other value draws nothing. The nested inequality checks behave
     * like a switch on those five values.
     */
    public void drawMarkerAt(int i, Canvas canvas, Paint markPaint) {
        if (i != 3) {
            if (i != 6) {
                if (i != 12) {
                    if (i != 18) {
                        // Reached only when i is none of 3, 6, 12 or 18; 24 draws the rightmost
                        // box, and any other value falls to the plain return.
                        if (i == 24) {
                            drawBox(194, 429, 11, 5, canvas, markPaint);
                            return;
                        }
                        return;
                    }
                    drawBox(160, 429, 11, 5, canvas, markPaint);
                    return;
                }
                drawBox(123, 429, 11, 5, canvas, markPaint);
                return;
            }
            drawBox(89, 429, 11, 5, canvas, markPaint);
            return;
        }
        drawBox(53, 429, 11, 5, canvas, markPaint);
    }

    /**
     * Draws the parts of a ticket that do not depend on any game: a dashed border around the whole
     * bitmap and a set of small boxes in linePaint. It is public and draws over whatever is
     * already on the canvas, so calling it again after games are added redraws the same boxes
     * without erasing any marks.
     */
    public void drawTemplateGrid(Canvas canvas) {
        Paint numberPaint = new Paint();
        // Stroke style draws the border rectangle as an outline instead of filling the whole
        // ticket gray.
        numberPaint.setStyle(Paint.Style.STROKE);
        numberPaint.setTextSize(7.0f);
        numberPaint.setColor(ContextCompat.getColor(context,R.color.cinza));
        // The 2-pixel stroke is centred on the rectangle's edges. Because the rectangle matches
        // the bitmap bounds, only the inner half of the stroke lands inside the image.
        numberPaint.setStrokeWidth(2.0f);
        // Intervals alternate on and off: 9 on, 8 off, 8 on, 9 off, a pattern that repeats every
        // 34 pixels along the border and starts at phase 0.
        numberPaint.setPathEffect(new DashPathEffect(new float[]{9.0f, 8.0f, 8.0f, 9.0f}, 0.0f));
        // Exactly the 235x518 bitmap bounds, so the border frames the whole ticket.
        canvas.drawRect(new RectF(0.0f, 0.0f, 235.0f, 518.0f), numberPaint);

     // Three boxes at y=95 in the band just above grid A's first row at y=105, at x 34, 142 and
     // 194.
     drawBox(34, 95, 11, 5, canvas, this.linePaint);
     drawBox(142, 95, 11, 5, canvas, this.linePaint);
     drawBox(194, 95, 11, 5, canvas, this.linePaint);

     // Left-edge boxes at x=5, width 9. The run from 105 to 170 matches grid A's row tops, with
     // extra boxes at 95 above it and 179 below it.
     drawBox(5, 95, 9, 5, canvas, this.linePaint);
     drawBox(5, 105, 9, 5, canvas, this.linePaint);
     drawBox(5, 114, 9, 5, canvas, this.linePaint);
     drawBox(5, 123, 9, 5, canvas, this.linePaint);
     drawBox(5, 133, 9, 5, canvas, this.linePaint);
     drawBox(5, 142, 9, 5, canvas, this.linePaint);
     drawBox(5, 151, 9, 5, canvas, this.linePaint);
     drawBox(5, 161, 9, 5, canvas, this.linePaint);
     drawBox(5, 170, 9, 5, canvas, this.linePaint);
     drawBox(5, 179, 9, 5, canvas, this.linePaint);
     // 195 to 260 match grid B's row tops, followed by one more box at 270.
     drawBox(5, 195, 9, 5, canvas, this.linePaint);
     drawBox(5, 205, 9, 5, canvas, this.linePaint);
     drawBox(5, 214, 9, 5, canvas, this.linePaint);
     drawBox(5, 223, 9, 5, canvas, this.linePaint);
     drawBox(5, 232, 9, 5, canvas, this.linePaint);
     drawBox(5, 241, 9, 5, canvas, this.linePaint);
     drawBox(5, 251, 9, 5, canvas, this.linePaint);
     drawBox(5, 260, 9, 5, canvas, this.linePaint);
     drawBox(5, 270, 9, 5, canvas, this.linePaint);

     // 286 to 351 match grid C's row tops, followed by one more box at 360.
     drawBox(5, 286, 9, 5, canvas, this.linePaint);
     drawBox(5, 295, 9, 5, canvas, this.linePaint);
     drawBox(5, 304, 9, 5, canvas, this.linePaint);
     drawBox(5, 314, 9, 5, canvas, this.linePaint);
     drawBox(5, 323, 9, 5, canvas, this.linePaint);
     drawBox(5, 332, 9, 5, canvas, this.linePaint);
     drawBox(5, 342, 9, 5, canvas, this.linePaint);
     drawBox(5, 351, 9, 5, canvas, this.linePaint);
     drawBox(5, 360, 9, 5, canvas, this.linePaint);

     // 381 and 429 are the same y values that drawCountMarker and drawMarkerAt fill.
     drawBox(5, 381, 9, 5, canvas, this.linePaint);
     drawBox(5, 405, 9, 5, canvas, this.linePaint);
     drawBox(5, 429, 9, 5, canvas, this.linePaint);

     // Two more boxes near the bottom, at 447 and 458, above the text lines on baselines 490 to
     // 510.
     drawBox(5, 447, 9, 5, canvas, this.linePaint);
     drawBox(5, 458, 9, 5, canvas, this.linePaint);
    }

    /**
     * Stores the context and density, then builds paints, decode options and the three canvases in
     * that order. After construction every getter returns a ready canvas or bitmap, and addGame
     * can be called straight away.
     */
    public TicketImageBuilder(Context contexto, int densidade) {
        // Stored first because initPaints and the header and template drawing all read colors and
        // resources through it.
        this.context = contexto;
        this.densidade = densidade;
        // initPaints needs context for colors, and initCanvases needs both the paints and
        // decodeOptions, so these three calls must stay in this order.
        initPaints();
        initDecodeOptions();
        initCanvases();
    }
}
