/*
 * Renders up to three 232x527-pixel card images in which chosen numbers appear as filled boxes at
 * fixed pixel positions. The constructor builds the paints, the decode options and three
 * bitmap/canvas pairs. Each pair is drawn up front with a logo-and-timestamp header, unless the
 * economic print preference is set, and then with a frame of fixed black marks and a dashed
 * border. Each addTicket call stores a list of two-digit number strings and paints it onto the
 * next unused canvas, as grid boxes plus a text line near the bottom. drawMarker and
 * drawBottomMark fill boxes in other fixed areas on any canvas passed in. Callers read the
 * finished images through the getters.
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
import java.util.Random;

/**
 * Holds three fixed slots, each a canvas drawing into its same-numbered bitmap, filled in order by
 * addTicket; the paints, context and density are set once in the constructor and shared by every
 * drawing method.
 */
public class TicketPrinter {
    /**
     * The number lists accepted by addTicket, at most three, stored as the caller's own list
     * objects; its size picks which canvas the next ticket goes to.
     */
    List tickets;
    List games;
    /**
     * Replaced on each header draw, so it holds the logo most recently decoded and scaled to
     * 200x40.
     */
    Bitmap logo;
    /**
     * Each canvas wraps the bitmap of the same position below, so drawing on firstCanvas changes
     * firstBitmap.
     */
    Canvas firstCanvas, secondCanvas, thirdCanvas;
    Bitmap firstBitmap, secondBitmap, thirdBitmap;
    Paint basePaint, smallTextPaint, rightTextPaint, centerTextPaint;
    BitmapFactory.Options decodeOptions;
    /**
     * Counts every addTicket call, including calls made after all three slots are taken, so it can
     * exceed tickets.size().
     */
    int ticketCount;
    /**
     * Given to each canvas and to the logo bitmap so that both report the same density.
     */
    int density;
    /**
     * Appended after each number in the bottom text list; the constructor sets it to a single
     * space.
     */
    String separator;
    /**
     * Used for resources, colors and preferences; it must stay valid for as long as methods that
     * read colors run, including drawFrame and drawNumberList.
     */
    Context context;

    private void drawFallback() {

    }

    /**
     * Draws the logo in the top band and writes a timestamp line under it; it runs once per
     * canvas, so each canvas decodes the logo again.
     */
    private void drawHeader(Canvas canvas) {
        // decodeOptions has inScaled off, so the resource is decoded at its stored pixel size and
        // not resized for screen density before the explicit scale below.
        logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_printer_logo, decodeOptions);
        // Forces the logo to exactly 200x40 pixels, whatever size the resource decodes to; with
        // the x offset of 5 it spans x 5 to 205 of the 232-pixel width.
        logo = Bitmap.createScaledBitmap(logo, 200, 40, true);
        // The logo is given the canvas's density, because Canvas.drawBitmap rescales a bitmap
        // whose density differs from the canvas's; with matching values it lands at its 200x40
        // pixel size.
        logo.setDensity(density);
        canvas.drawBitmap(logo, 5, 1, basePaint);

        // A pt-BR locale with a 24-hour pattern gives text like 05/03/2024 14:07:09, using the
        // device clock at the moment the canvas is built, not when a ticket is added.
        Locale locale = new Locale("pt", "BR");
        String currentDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", locale).format(Calendar.getInstance().getTime());

        // Baseline y=46 puts the italic 9-size text just under the 40-pixel logo and above the
        // frame marks that start at y=57.
        canvas.drawText("Cartão TM - "+currentDate, 40, 46, smallTextPaint);

    }

    // The header is drawn unless the economic printing type is selected
    private void drawHeaderOrFallback(Canvas canvas) {
        try {
            // The key and the fallback argument are the same literal; if the stored value is
            // neither print type, the second test below is true and the header is drawn.
            final String printingType = AppUtils.getPrefString(context, "tipoimpressao", "tipoimpressao");

            if (printingType.equals(ConfiguracoesAct.printTypeNormal) || !printingType.equals(ConfiguracoesAct.printTypeEconomic))
                drawHeader(canvas);
            else
                drawFallback();
        } catch (Exception e) {
            // Any failure, such as a null preference value or a logo decode problem, is only
            // printed; the canvas keeps whatever was drawn so far, and the caller still goes on to
            // draw the frame.
            e.printStackTrace();
        }

    }

    /**
     * Builds the shared paints. basePaint keeps Android's defaults, solid black FILL, and so
     * paints every number box, frame mark and ticket box. The other paints set size 9, a style and
     * a color resource, and two of them set right or center alignment.
     */
    private void initPaints() {
        basePaint = new Paint();

        // Italic and colored from the colorWhite resource; used only for the header timestamp.
        smallTextPaint = new Paint();
        smallTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        smallTextPaint.setTextSize(9);
        smallTextPaint.setColor(ContextCompat.getColor(context, R.color.colorWhite));

        rightTextPaint = new Paint();
        rightTextPaint.setTypeface( Typeface.defaultFromStyle(Typeface.BOLD));
        rightTextPaint.setColor(ContextCompat.getColor(context, R.color.colorBlack));
        rightTextPaint.setTextSize(9);
        rightTextPaint.setTextAlign(Paint.Align.RIGHT);

        centerTextPaint = new Paint();
        centerTextPaint.setTypeface( Typeface.defaultFromStyle(Typeface.BOLD));
        centerTextPaint.setColor(ContextCompat.getColor(context, R.color.colorBlack));
        centerTextPaint.setTextSize(9);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The three create methods are identical except for which bitmap field they assign. Each
     * allocates a fresh ARGB_8888 bitmap, which starts fully transparent, sets its density, then
     * draws the header before the frame, so frame marks overlap the header if they ever meet.
     */
    private Canvas createFirstCanvas() {
        // 232x527 is the card size all hard-coded coordinates in this class are laid out for; the
        // dashed border in drawFrame uses the same numbers.
        firstBitmap = Bitmap.createBitmap(232, 527, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(firstBitmap);
        canvas.setDensity(density);
        drawHeaderOrFallback(canvas);

        // The frame is drawn before any ticket numbers, so ticket boxes from addTicket are painted
        // on top of it.
        drawFrame(canvas);
        return canvas;
    }

    private Canvas createSecondCanvas() {
        secondBitmap = Bitmap.createBitmap(232, 527, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(secondBitmap);
        canvas.setDensity(density);
        drawHeaderOrFallback(canvas);

        drawFrame(canvas);
        return canvas;
    }


    private Canvas createThirdCanvas() {
        thirdBitmap = Bitmap.createBitmap(232, 527, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(thirdBitmap);
        canvas.setDensity(density);
        drawHeaderOrFallback(canvas);

        drawFrame(canvas);
        return canvas;
    }

    /**
     * Must run before initCanvases, because building each canvas calls drawHeader, which decodes
     * the logo with these options.
     */
    private void initDecodeOptions() {
       decodeOptions = new BitmapFactory.Options();
       decodeOptions.inScaled = false;
    }

    /**
     * Runs after initPaints and initDecodeOptions in the constructor; it replaces all three
     * canvases and bitmaps, so anything drawn earlier is dropped.
     */
    private void initCanvases() {
        firstCanvas = createFirstCanvas();
        secondCanvas = createSecondCanvas();
        thirdCanvas = createThirdCanvas();
    }

    // Fills the grid box of each number ("01".."80") in the list
    private void drawNumbers(Canvas canvas, List list, Paint paint) {
        // Each entry is cast to String, so a non-String element throws ClassCastException, and a
        // null entry throws NullPointerException in the switch. A string with no matching case,
        // such as "1" or "81", is skipped with nothing drawn.
        for (int i = 0; i < list.size(); i++) {
            switch ((String)list.get(i)) {
                // Layout is 8 rows of 10. For number n, the row is (n-1)/10 with y values 68, 78,
                // 88, 99, 109, 119, 130, 140, and x is 36 + 18*((n-1)%10). For example, "47" gives
                // row 4 (y=109) and column 6 (x=144), filling 144..154 by 109..115. The first
                // column is 11 wide, the others 10.
                case "01":
                    drawBox(36, 68, 11, 6, canvas, paint);
                    break;
                case "02":
                    drawBox(54, 68, 10, 6, canvas, paint);
                    break;
                case "03":
                    drawBox(72, 68, 10, 6, canvas, paint);
                    break;
                case "04":
                    drawBox(90, 68, 10, 6, canvas, paint);
                    break;
                case "05":
                    drawBox(108, 68, 10, 6, canvas, paint);
                    break;
                case "06":
                    drawBox(126, 68, 10, 6, canvas, paint);
                    break;
                case "07":
                    drawBox(144, 68, 10, 6, canvas, paint);
                    break;
                case "08":
                    drawBox(162, 68, 10, 6, canvas, paint);
                    break;
                case "09":
                    drawBox(180, 68, 10, 6, canvas, paint);
                    break;
                case "10":
                    drawBox(198, 68, 10, 6, canvas, paint);
                    break;
                case "11":
                    drawBox(36, 78, 11, 6, canvas, paint);
                    break;
                case "12":
                    drawBox(54, 78, 10, 6, canvas, paint);
                    break;
                case "13":
                    drawBox(72, 78, 10, 6, canvas, paint);
                    break;
                case "14":
                    drawBox(90, 78, 10, 6, canvas, paint);
                    break;
                case "15":
                    drawBox(108, 78, 10, 6, canvas, paint);
                    break;
                case "16":
                    drawBox(126, 78, 10, 6, canvas, paint);
                    break;
                case "17":
                    drawBox(144, 78, 10, 6, canvas, paint);
                    break;
                case "18":
                    drawBox(162, 78, 10, 6, canvas, paint);
                    break;
                case "19":
                    drawBox(180, 78, 10, 6, canvas, paint);
                    break;
                case "20":
                    drawBox(198, 78, 10, 5, canvas, paint);
                    break;
                case "21":
                    drawBox(36, 88, 11, 6, canvas, paint);
                    break;
                case "22":
                    drawBox(54, 88, 10, 6, canvas, paint);
                    break;
                case "23":
                    drawBox(72, 88, 10, 6, canvas, paint);
                    break;
                case "24":
                    drawBox(90, 88, 10, 6, canvas, paint);
                    break;
                case "25":
                    drawBox(108, 88, 10, 6, canvas, paint);
                    break;
                case "26":
                    drawBox(126, 88, 10, 6, canvas, paint);
                    break;
                case "27":
                    drawBox(144, 88, 10, 6, canvas, paint);
                    break;
                case "28":
                    drawBox(162, 88, 10, 6, canvas, paint);
                    break;
                case "29":
                    drawBox(180, 88, 10, 6, canvas, paint);
                    break;
                case "30":
                    drawBox(198, 88, 10, 6, canvas, paint);
                    break;
                case "31":
                    drawBox(36, 99, 11, 6, canvas, paint);
                    break;
                case "32":
                    drawBox(54, 99, 10, 6, canvas, paint);
                    break;
                case "33":
                    drawBox(72, 99, 10, 6, canvas, paint);
                    break;
                case "34":
                    drawBox(90, 99, 10, 6, canvas, paint);
                    break;
                case "35":
                    drawBox(108, 99, 10, 6, canvas, paint);
                    break;
                case "36":
                    drawBox(126, 99, 10, 6, canvas, paint);
                    break;
                case "37":
                    drawBox(144, 99, 10, 6, canvas, paint);
                    break;
                case "38":
                    drawBox(162, 99, 10, 6, canvas, paint);
                    break;
                case "39":
                    drawBox(180, 99, 10, 6, canvas, paint);
                    break;
                case "40":
                    drawBox(198, 99, 10, 6, canvas, paint);
                    break;
                case "41":
                    drawBox(36, 109, 11, 6, canvas, paint);
                    break;
                case "42":
                    drawBox(54, 109, 10, 6, canvas, paint);
                    break;
                case "43":
                    drawBox(72, 109, 10, 6, canvas, paint);
                    break;
                case "44":
                    drawBox(90, 109, 10, 6, canvas, paint);
                    break;
                case "45":
                    drawBox(108, 109, 10, 6, canvas, paint);
                    break;
                case "46":
                    drawBox(126, 109, 10, 6, canvas, paint);
                    break;
                case "47":
                    drawBox(144, 109, 10, 6, canvas, paint);
                    break;
                case "48":
                    drawBox(162, 109, 10, 6, canvas, paint);
                    break;
                case "49":
                    drawBox(180, 109, 10, 6, canvas, paint);
                    break;
                case "50":
                    drawBox(198, 109, 10, 6, canvas, paint);
                    break;
                case "51":
                    drawBox(36, 119, 11, 6, canvas, paint);
                    break;
                case "52":
                    drawBox(54, 119, 10, 6, canvas, paint);
                    break;
                case "53":
                    drawBox(72, 119, 10, 6, canvas, paint);
                    break;
                case "54":
                    drawBox(90, 119, 10, 6, canvas, paint);
                    break;
                case "55":
                    drawBox(108, 119, 10, 6, canvas, paint);
                    break;
                case "56":
                    drawBox(126, 119, 10, 6, canvas, paint);
                    break;
                case "57":
                    drawBox(144, 119, 10, 6, canvas, paint);
                    break;
                case "58":
                    drawBox(162, 119, 10, 6, canvas, paint);
                    break;
                case "59":
                    drawBox(180, 119, 10, 6, canvas, paint);
                    break;
                case "60":
                    drawBox(198, 119, 10, 6, canvas, paint);
                    break;
                case "61":
                    drawBox(36, 130, 11, 6, canvas, paint);
                    break;
                case "62":
                    drawBox(54, 130, 10, 6, canvas, paint);
                    break;
                case "63":
                    drawBox(72, 130, 10, 6, canvas, paint);
                    break;
                case "64":
                    drawBox(90, 130, 10, 6, canvas, paint);
                    break;
                case "65":
                    drawBox(108, 130, 10, 6, canvas, paint);
                    break;
                case "66":
                    drawBox(126, 130, 10, 6, canvas, paint);
                    break;
                case "67":
                    drawBox(144, 130, 10, 6, canvas, paint);
                    break;
                case "68":
                    drawBox(162, 130, 10, 6, canvas, paint);
                    break;
                case "69":
                    drawBox(180, 130, 10, 6, canvas, paint);
                    break;
                case "70":
                    drawBox(198, 130, 10, 6, canvas, paint);
                    break;
                case "71":
                    drawBox(36, 140, 11, 6, canvas, paint);
                    break;
                case "72":
                    drawBox(54, 140, 10, 6, canvas, paint);
                    break;
                case "73":
                    drawBox(72, 140, 10, 6, canvas, paint);
                    break;
                case "74":
                    drawBox(90, 140, 10, 6, canvas, paint);
                    break;
                case "75":
                    drawBox(108, 140, 10, 6, canvas, paint);
                    break;
                case "76":
                    drawBox(126, 140, 10, 6, canvas, paint);
                    break;
                case "77":
                    drawBox(144, 140, 10, 6, canvas, paint);
                    break;
                case "78":
                    drawBox(162, 140, 10, 6, canvas, paint);
                    break;
                case "79":
                    drawBox(180, 140, 10, 6, canvas, paint);
                    break;
                case "80":
                    drawBox(198, 140, 10, 6, canvas, paint);
                    break;
            }
        }
    }
    /**
     * The three fill methods behave the same and differ only by name; each marks the grid boxes
     * and then writes the same list as text, and both steps draw on the canvas passed in.
     */
    private void fillFirstCanvas(List list, Canvas canvas, Paint paint) {
        drawNumbers(canvas, list, paint);
        drawNumberList(canvas, list);
    }


    private void fillSecondCanvas(List list, Canvas canvas, Paint paint) {
        drawNumbers(canvas, list, paint);
        drawNumberList(canvas, list);
    }


    private void fillThirdCanvas(List list, Canvas canvas, Paint paint) {
        drawNumbers(canvas, list, paint);
        drawNumberList(canvas, list);
    }


    // Writes the numbers as text at the bottom, 15 per line
    private void drawNumberList(Canvas canvas, List list) {
        // The text starts at baseline y=500 near the bottom of the 527-pixel card; x is advanced
        // before each draw, so the first number sits at x=33.
        int x = 18;
        int y = 500;

        int j = 0;
        // A new paint is built on every call, 8-size normal text colored from colorWhite and
        // right-aligned, so each x value marks where a number and its trailing separator end.
        Paint listPaint = new Paint();
        listPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        listPaint.setColor(ContextCompat.getColor(context, R.color.colorWhite));
        listPaint.setTextSize(8);
        listPaint.setTextAlign(Paint.Align.RIGHT);

        for (int i = 0; i < list.size(); i++) {
            // After 15 numbers the line wraps down 10 pixels. x resets to 1, so from the second
            // line on positions are 16, 31, ..., 226, while the first line runs 33, 48, and so on.
            // For example, the 16th number lands at (16, 510).
            if (j == 15) {
                j = 0;
                x = 1;
                y += 10;
            }
            x += 15;
            // Each entry is cast to String here as well, and the separator is appended to it; with
            // right alignment the separator sits at the right edge of each slot.
            canvas.drawText((String)list.get(i) + separator, x, y, listPaint);
            j++;
        }
    }



    /**
     * Fills a solid rectangle whose top-left corner is (x, y) and that extends width to the right
     * and height downward, using the given paint's style and color; every box in this class goes
     * through it.
     */
    public void drawBox(float x, float y, float width, float height, Canvas canvas, Paint paint) {
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    /**
     * The getters return the live objects, not copies, so drawing on a returned canvas changes the
     * bitmap the matching getter returns.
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

    public Bitmap getFirstBitmap() {
        return firstBitmap;
    }

    public Bitmap getSecondBitmap() {
        return secondBitmap;
    }

    public Bitmap getThirdBitmap() {
        return thirdBitmap;
    }


    public List getTickets() {
        return tickets;
    }


    /**
     * The current number of stored tickets picks the slot: 0 goes to the first canvas, 1 to the
     * second, 2 to the third. From the fourth call on, the list is neither stored nor drawn,
     * although ticketCount still goes up.
     */
    public void addTicket(List numbers) {
        ticketCount++;

        switch (getTickets().size()) {
            case 0:
                // The list is stored before it is drawn. If drawing then throws, for example on a
                // non-String element, the ticket stays counted and the next call moves on to the
                // following slot.
                tickets.add(numbers);
                // Tickets are always drawn with basePaint, solid black, over the frame drawn when
                // the canvas was built.
                fillFirstCanvas(numbers, firstCanvas, basePaint);
                break;
            case 1:
                tickets.add(numbers);
                fillSecondCanvas(numbers, secondCanvas, basePaint);
                break;
            case 2:
                tickets.add(numbers);
                fillThirdCanvas(numbers, thirdCanvas, basePaint);
                break;
        }
    }


    /**
     * Setup order matters: the paints and decode options must exist before initCanvases, because
     * building each canvas draws the header and frame with them. All three canvases are therefore
     * fully drawn before the constructor returns.
     */
    public TicketPrinter(int density, Context context) {
        tickets = new ArrayList();
        games = new ArrayList();
        ticketCount = 0;
        separator = " ";

        this.density = density;
        this.context = context;

        initPaints();
        initDecodeOptions();
        initCanvases();
    }


    /**
     * Only positions 3, 6, 9 and 12 draw anything; each is a 10x6 box in the row at y=451, at x
     * 72, 90, 108 and 126 (18 apart). Any other value does nothing.
     */
    public void drawBottomMark(int position, Canvas canvas, Paint paint) {
        switch (position) {
            case 3:
                drawBox(72, 451, 10, 6, canvas, paint);
                break;
            case 6:
                drawBox(90, 451, 10, 6, canvas, paint);
                break;
            case 9:
                drawBox(108, 451, 10, 6, canvas, paint);
                break;
            case 12:
                drawBox(126, 451, 10, 6, canvas, paint);
                break;
        }
    }


    /**
     * Draws black reference marks with basePaint. Four 11x7 boxes sit on the top row at y=57. A
     * column of 9x7 boxes at x=4 has y values that match the number grid rows (68..140), the
     * drawMarker rows (160..428), the drawBottomMark row (451) and rows at 57, 440 and 469.
     */
    public void drawFrame(Canvas canvas) {
        drawBox(71, 57, 11, 7, canvas, basePaint);
        drawBox(89, 57, 11, 7, canvas, basePaint);
        drawBox(179, 57, 11, 7, canvas, basePaint);
        drawBox(197, 57, 11, 7, canvas, basePaint);
        drawBox(4, 57, 9, 7, canvas, basePaint);
        drawBox(4, 68, 9, 7, canvas, basePaint);
        drawBox(4, 78, 9, 7, canvas, basePaint);
        drawBox(4, 88, 9, 7, canvas, basePaint);
        drawBox(4, 99, 9, 7, canvas, basePaint);
        drawBox(4, 109, 9, 7, canvas, basePaint);
        drawBox(4, 119, 9, 7, canvas, basePaint);
        drawBox(4, 130, 9, 7, canvas, basePaint);
        drawBox(4, 140, 9, 7, canvas, basePaint);
        // From here on the left-column marks follow the 27 rows that drawMarker uses, stepping 10
        // or 11 pixels from y=160 to y=428.
        drawBox(4, 160, 9, 7, canvas, basePaint);
        drawBox(4, 171, 9, 7, canvas, basePaint);
        drawBox(4, 181, 9, 7, canvas, basePaint);
        drawBox(4, 191, 9, 7, canvas, basePaint);
        drawBox(4, 201, 9, 7, canvas, basePaint);
        drawBox(4, 212, 9, 7, canvas, basePaint);
        drawBox(4, 222, 9, 7, canvas, basePaint);
        drawBox(4, 232, 9, 7, canvas, basePaint);
        drawBox(4, 243, 9, 7, canvas, basePaint);
        drawBox(4, 253, 9, 7, canvas, basePaint);
        drawBox(4, 263, 9, 7, canvas, basePaint);
        drawBox(4, 273, 9, 7, canvas, basePaint);
        drawBox(4, 284, 9, 7, canvas, basePaint);
        drawBox(4, 294, 9, 7, canvas, basePaint);
        drawBox(4, 304, 9, 7, canvas, basePaint);
        drawBox(4, 315, 9, 7, canvas, basePaint);
        drawBox(4, 325, 9, 7, canvas, basePaint);
        drawBox(4, 335, 9, 7, canvas, basePaint);
        drawBox(4, 346, 9, 7, canvas, basePaint);
        drawBox(4, 356, 9, 7, canvas, basePaint);
        drawBox(4, 366, 9, 7, canvas, basePaint);
        drawBox(4, 377, 9, 7, canvas, basePaint);
        drawBox(4, 387, 9, 7, canvas, basePaint);
        drawBox(4, 397, 9, 7, canvas, basePaint);
        drawBox(4, 408, 9, 7, canvas, basePaint);
        drawBox(4, 418, 9, 7, canvas, basePaint);
        drawBox(4, 428, 9, 7, canvas, basePaint);
        drawBox(4, 440, 9, 7, canvas, basePaint);
        drawBox(4, 451, 9, 7, canvas, basePaint);
        drawBox(4, 469, 9, 7, canvas, basePaint);

        // A separate paint draws the border. Its STROKE style means only the outline is drawn. The
        // text size set on it has no effect on drawRect.
        Paint rectPaint = new Paint();
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setTextSize(7);
        rectPaint.setColor(ContextCompat.getColor(context, R.color.colorWhite));
        rectPaint.setStrokeWidth(2);
        // The dash pattern alternates 5 on, 4 off, 4 on, 5 off along the border. A stroke is
        // centered on the rectangle edge, so at the bitmap edges only the inner half of the
        // 2-pixel width is visible.
        rectPaint.setPathEffect(new DashPathEffect(new float[]{5, 4, 4, 5}, 0));
        canvas.drawRect(new RectF(0, 0, 232, 527), rectPaint);
    }

    // Position 0 picks a random position from 1 to 80
    public void drawMarker(int position, Canvas canvas, Paint paint) {
        if (position == 0)
            position = new Random().nextInt(80) + 1;

        // Logs the final position at debug level, after any random pick, so the log shows the
        // position actually used even when nothing is drawn for it.
        Log.d("erro", position+" time desejado posição");

        // Positions fill three columns top to bottom: 1-27 at x=19, 28-54 at x=91, 55-80 at x=163.
        // The 27 row y values run 160, 171, 181, ... 428 in every column. For example, 30 is in
        // the second column at index 2, so its 8x7 box covers 91..99 by 181..188. Values below 0
        // or above 80 draw nothing.
        switch (position) {
            case 1:
                drawBox(19, 160, 8, 7, canvas, paint);
                break;
            case 2:
                drawBox(19, 171, 8, 7, canvas, paint);
                break;
            case 3:
                drawBox(19, 181, 8, 7, canvas, paint);
                break;
            case 4:
                drawBox(19, 191, 8, 7, canvas, paint);
                break;
            case 5:
                drawBox(19, 201, 8, 7, canvas, paint);
                break;
            case 6:
                drawBox(19, 212, 8, 7, canvas, paint);
                break;
            case 7:
                drawBox(19, 222, 8, 7, canvas, paint);
                break;
            case 8:
                drawBox(19, 232, 8, 7, canvas, paint);
                break;
            case 9:
                drawBox(19, 243, 8, 7, canvas, paint);
                break;
            case 10:
                drawBox(19, 253, 8, 7, canvas, paint);
                break;
            case 11:
                drawBox(19, 263, 8, 7, canvas, paint);
                break;
            case 12:
                drawBox(19, 273, 8, 7, canvas, paint);
                break;
            case 13:
                drawBox(19, 284, 8, 7, canvas, paint);
                break;
            case 14:
                drawBox(19, 294, 8, 7, canvas, paint);
                break;
            case 15:
                drawBox(19, 304, 8, 7, canvas, paint);
                break;
            case 16:
                drawBox(19, 315, 8, 7, canvas, paint);
                break;
            case 17:
                drawBox(19, 325, 8, 7, canvas, paint);
                break;
            case 18:
                drawBox(19, 335, 8, 7, canvas, paint);
                break;
            case 19:
                drawBox(19, 346, 8, 7, canvas, paint);
                break;
            case 20:
                drawBox(19, 356, 8, 7, canvas, paint);
                break;
            case 21:
                drawBox(19, 366, 8, 7, canvas, paint);
                break;
            case 22:
                drawBox(19, 377, 8, 7, canvas, paint);
                break;
            case 23:
                drawBox(19, 387, 8, 7, canvas, paint);
                break;
            case 24:
                drawBox(19, 397, 8, 7, canvas, paint);
                break;
            case 25:
                drawBox(19, 408, 8, 7, canvas, paint);
                break;
            case 26:
                drawBox(19, 418, 8, 7, canvas, paint);
                break;
            case 27:
                drawBox(19, 428, 8, 7, canvas, paint);
                break;
            case 28:
                drawBox(91, 160, 8, 7, canvas, paint);
                break;
            case 29:
                drawBox(91, 171, 8, 7, canvas, paint);
                break;
            case 30:
                drawBox(91, 181, 8, 7, canvas, paint);
                break;
            case 31:
                drawBox(91, 191, 8, 7, canvas, paint);
                break;
            case 32:
                drawBox(91, 201, 8, 7, canvas, paint);
                break;
            case 33:
                drawBox(91, 212, 8, 7, canvas, paint);
                break;
            case 34:
                drawBox(91, 222, 8, 7, canvas, paint);
                break;
            case 35:
                drawBox(91, 232, 8, 7, canvas, paint);
                break;
            case 36:
                drawBox(91, 243, 8, 7, canvas, paint);
                break;
            case 37:
                drawBox(91, 253, 8, 7, canvas, paint);
                break;
            case 38:
                drawBox(91, 263, 8, 7, canvas, paint);
                break;
            case 39:
                drawBox(91, 273, 8, 7, canvas, paint);
                break;
            case 40:
                drawBox(91, 284, 8, 7, canvas, paint);
                break;
            case 41:
                drawBox(91, 294, 8, 7, canvas, paint);
                break;
            case 42:
                drawBox(91, 304, 8, 7, canvas, paint);
                break;
            case 43:
                drawBox(91, 315, 8, 7, canvas, paint);
                break;
            case 44:
                drawBox(91, 325, 8, 7, canvas, paint);
                break;
            case 45:
                drawBox(91, 335, 8, 7, canvas, paint);
                break;
            case 46:
                drawBox(91, 346, 8, 7, canvas, paint);
                break;
            case 47:
                drawBox(91, 356, 8, 7, canvas, paint);
                break;
            case 48:
                drawBox(91, 366, 8, 7, canvas, paint);
                break;
            case 49:
                drawBox(91, 377, 8, 7, canvas, paint);
                break;
            case 50:
                drawBox(91, 387, 8, 7, canvas, paint);
                break;
            case 51:
                drawBox(91, 397, 8, 7, canvas, paint);
                break;
            case 52:
                drawBox(91, 408, 8, 7, canvas, paint);
                break;
            case 53:
                drawBox(91, 418, 8, 7, canvas, paint);
                break;
            case 54:
                drawBox(91, 428, 8, 7, canvas, paint);
                break;
            // The third column has 26 entries, so its last box (position 80) is at y=418, one row
            // short of the other columns.
            case 55:
                drawBox(163, 160, 8, 7, canvas, paint);
                break;
            case 56:
                drawBox(163, 171, 8, 7, canvas, paint);
                break;
            case 57:
                drawBox(163, 181, 8, 7, canvas, paint);
                break;
            case 58:
                drawBox(163, 191, 8, 7, canvas, paint);
                break;
            case 59:
                drawBox(163, 201, 8, 7, canvas, paint);
                break;
            case 60:
                drawBox(163, 212, 8, 7, canvas, paint);
                break;
            case 61:
                drawBox(163, 222, 8, 7, canvas, paint);
                break;
            case 62:
                drawBox(163, 232, 8, 7, canvas, paint);
                break;
            case 63:
                drawBox(163, 243, 8, 7, canvas, paint);
                break;
            case 64:
                drawBox(163, 253, 8, 7, canvas, paint);
                break;
            case 65:
                drawBox(163, 263, 8, 7, canvas, paint);
                break;
            case 66:
                drawBox(163, 273, 8, 7, canvas, paint);
                break;
            case 67:
                drawBox(163, 284, 8, 7, canvas, paint);
                break;
            case 68:
                drawBox(163, 294, 8, 7, canvas, paint);
                break;
            case 69:
                drawBox(163, 304, 8, 7, canvas, paint);
                break;
            case 70:
                drawBox(163, 315, 8, 7, canvas, paint);
                break;
            case 71:
                drawBox(163, 325, 8, 7, canvas, paint);
                break;
            case 72:
                drawBox(163, 335, 8, 7, canvas, paint);
                break;
            case 73:
                drawBox(163, 346, 8, 7, canvas, paint);
                break;
            case 74:
                drawBox(163, 356, 8, 7, canvas, paint);
                break;
            case 75:
                drawBox(163, 366, 8, 7, canvas, paint);
                break;
            case 76:
                drawBox(163, 377, 8, 7, canvas, paint);
                break;
            case 77:
                drawBox(163, 387, 8, 7, canvas, paint);
                break;
            case 78:
                drawBox(163, 397, 8, 7, canvas, paint);
                break;
            case 79:
                drawBox(163, 408, 8, 7, canvas, paint);
                break;
            case 80:
                drawBox(163, 418, 8, 7, canvas, paint);
                break;
        }
    }
}
