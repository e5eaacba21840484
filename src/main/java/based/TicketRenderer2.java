/*
 * Draws up to four lottery ticket images as 236 by 396 pixel bitmaps, each filled in with one
 * game's selected numbers. The constructor builds the paints and decode options, then creates all
 * four pages at once, each with an optional logo-and-timestamp header and a fixed template of
 * boxes inside a dashed border. Each addGame call takes the next free page, based on how many
 * selections are already in the pages list, and on it fills the grid box of every selected number
 * and prints the numbers as text near the bottom. Callers then read the finished images through
 * the bitmap getters and can add multiplier or footer marks on a page's canvas.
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

public class TicketRenderer2 {
    /**
     * Selections placed so far, in order; its size decides which page the next addGame call writes
     * to, so a caller that changes this list through getPages changes that choice.
     */
    List        pages = new ArrayList();
    /**
     * Each page canvas draws straight into the bitmap of the same number, so drawing on a canvas
     * changes the image its bitmap getter returns.
     */
    Canvas      page1Canvas;
    Canvas      page2Canvas;
    Canvas      page3Canvas;
    Canvas      page4Canvas;
    Bitmap      pageBitmap1;
    Bitmap      pageBitmap2;
    Bitmap      pageBitmap3;
    Bitmap      pageBitmap4;
    /**
     * Default Paint used for every box and for the logo; it keeps the default fill style and
     * color.
     */
    Paint       linePaint;
    Context     context;
    List        selections = new ArrayList();
    Paint       headerPaint;
    Bitmap      nicelogo;
    BitmapFactory.Options decodeOptions;
    /**
     * Incremented on every addGame call, including calls ignored because all four pages are taken,
     * so it can be larger than the number of pages.
     */
    int         count = 0;
    /**
     * Appended after each printed number; with right-aligned text it leaves a space between the
     * number's last digit and its anchor x.
     */
    String      separator = " ";
    /**
     * Applied to every page canvas and to the scaled logo, so the images report the same density
     * as each other.
     */
    int         density;
    Paint       rightTextPaint;
    Paint       centerTextPaint;

    /**
     * Callers pass a List of two-character String numbers; an element that is not a String makes
     * drawNumberLabels throw ClassCastException, and a null element makes drawBalls throw
     * NullPointerException.
     */
    public void addGame(List selection) {
        // Counted before the page check, so a fifth or later game still raises count.
        count++;
        // Each game goes onto the next free page; games beyond the fourth are ignored
        switch (getPages().size()) {
            case 0:
                // The selection is added to pages before it is drawn, so the next call picks the
                // following page even if drawing throws.
                pages.add(selection);
                drawRowOnPage1(selection, this.page1Canvas, this.linePaint);
                break;

            case 1:
                pages.add(selection);
                drawRowOnPage2(selection, this.page2Canvas, this.linePaint);
                break;

            case 2:
                pages.add(selection);
                drawRowOnPage3(selection, this.page3Canvas, this.linePaint);
                break;

            case 3:
                pages.add(selection);
                drawRowOnPage4(selection, this.page4Canvas, this.linePaint);
                break;
        }
    }

    /**
     * Decodes and scales the logo again on every call, then writes the current local date and time
     * under it.
     */
    private void drawHeader(Canvas page) {
        // decodeOptions has inScaled off, so the resource is decoded at its stored pixel size and
        // only the next line sets its final size.
        this.nicelogo = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.cabecalhotwo, this.decodeOptions);
        // Forces the logo to 220 by 50 pixels whatever its source size; drawn at x 5 it ends at x
        // 225, inside the 236 pixel page.
        this.nicelogo = Bitmap.createScaledBitmap(nicelogo, 220, 50, true);
        this.nicelogo.setDensity(this.density);
        page.drawBitmap(nicelogo, 5, 1, this.linePaint);

        final Locale pt_BR = new Locale("pt", "BR");
        // The date uses day/month/year with a 24 hour clock, for example 05/03/2024 14:07:09 for
        // five past two on a March afternoon.
        java.text.DateFormat df1 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", pt_BR);
        Calendar cal = Calendar.getInstance();
        String data = df1.format(cal.getTime());
        // Drawn with baseline at y 56, below the logo that spans y 1 to 51, in the italic 9 pixel
        // header paint.
        page.drawText("Cartão LM - " + data, 40 , 56, this.headerPaint);

    }

    /**
     * Reads the stored print type each time a page is created, so all four pages follow the
     * setting in force when the renderer is built.
     */
    private void drawHeaderIfConfigured(Canvas canvas) {
        try {
            String printType = AppUtils.getPrefString(this.context, "tipoimpressao", "tipoimpressao");
            // The header is drawn unless the economic print type is selected
            if (printType.equals(ConfiguracoesAct.printTypeNormal) || !printType.equals(ConfiguracoesAct.printTypeEconomic)) {
                drawHeader(canvas);
            } else {
                skipHeader();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void skipHeader() {
    }

    /**
     * Prints every selected number as right-aligned 8 pixel black text in rows of 15, starting at
     * y 340 below all grid boxes.
     */
    private void drawNumberLabels(Canvas page, List selection) {

        Paint numberPaint = new Paint();

        numberPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        numberPaint.setColor(ContextCompat.getColor(this.context, R.color.black));
        numberPaint.setTextSize(8);

        numberPaint.setTextAlign(Paint.Align.RIGHT);

        // Baseline of the first text row; each further row is 10 pixels lower.
        int y = 340;
        // x starts at 1 and grows by 15 before each draw, so the first number's right edge is at x
        // 16 and the fifteenth at x 226, inside the 236 pixel width.
        int x = 1;
        int perLine = 15;
        int n = 0;
        for (int i = 0; i < selection.size(); i++) {
            // With 17 numbers, items 0 to 14 go on y 340 at x 16 to 226, then n reaches 15, y
            // becomes 350 and x resets, so item 15 lands at x 16 and item 16 at x 31.
            if (n  == perLine) { // start a new line after 15 numbers
                y += 10;
                n = 0;
                x = 1;
            }
            x = x+15;
            String number = (String) selection.get(i);
            page.drawText(number+separator, x, y, numberPaint);
            n++;
        }
    }

    // Marks the grid box of each selected number ("00" is the last box of the last row)
    private void drawBalls(Canvas page, List selection, Paint fillPaint) {

        for (int i = 0; i < selection.size(); i++) {
            String number = (String) selection.get(i);
            switch (number) {
                case "00":
                    drawBox(196, 209, 10, 5, page, fillPaint);
                    break;
                case "01":
                    // For "01" this fills the rectangle from (36, 88) to (47, 93), the first
                    // column of the first row.
                    drawBox(36, 88, 11, 5, page, fillPaint);
                    break;
                case "02":
                    drawBox(54, 88, 10, 5, page, fillPaint);
                    break;
                case "03":
                    drawBox(71, 88, 10, 5, page, fillPaint);
                    break;
                case "04":
                    drawBox(89, 88, 10, 5, page, fillPaint);
                    break;
                case "05":
                    drawBox(107, 88, 10, 5, page, fillPaint);
                    break;
                case "06":
                    drawBox(125, 88, 10, 5, page, fillPaint);
                    break;
                case "07":
                    drawBox(143, 88, 10, 5, page, fillPaint);
                    break;
                case "08":
                    drawBox(161, 88, 10, 5, page, fillPaint);
                    break;
                case "09":
                    drawBox(178, 88, 10, 5, page, fillPaint);
                    break;
                case "10":
                    drawBox(196, 88, 10, 5, page, fillPaint);
                    break;


                case "11":
                    drawBox(36, 101, 11, 5, page, fillPaint);
                    break;
                case "12":
                    drawBox(54, 101, 10, 5, page, fillPaint);
                    break;
                case "13":
                    drawBox(71, 101, 10, 5, page, fillPaint);
                    break;
                case "14":
                    drawBox(89, 101, 10, 5, page, fillPaint);
                    break;
                case "15":
                    drawBox(107, 101, 10, 5, page, fillPaint);
                    break;
                case "16":
                    drawBox(125, 101, 10, 5, page, fillPaint);
                    break;
                case "17":
                    drawBox(143, 101, 10, 5, page, fillPaint);
                    break;
                case "18":
                    drawBox(161, 101, 10, 5, page, fillPaint);
                    break;
                case "19":
                    drawBox(178, 101, 10, 5, page, fillPaint);
                    break;
                case "20":
                    drawBox(196, 101, 10, 5, page, fillPaint);
                    break;


                case "21":
                    drawBox(36, 114, 11, 5, page, fillPaint);
                    break;
                case "22":
                    drawBox(54, 114, 10, 5, page, fillPaint);
                    break;
                case "23":
                    drawBox(71, 114, 10, 5, page, fillPaint);
                    break;
                case "24":
                    drawBox(89, 114, 10, 5, page, fillPaint);
                    break;
                case "25":
                    drawBox(107, 114, 10, 5, page, fillPaint);
                    break;
                case "26":
                    drawBox(125, 114, 10, 5, page, fillPaint);
                    break;
                case "27":
                    drawBox(143, 114, 10, 5, page, fillPaint);
                    break;
                case "28":
                    drawBox(161, 114, 10, 5, page, fillPaint);
                    break;
                case "29":
                    drawBox(178, 114, 10, 5, page, fillPaint);
                    break;
                case "30":
                    drawBox(196, 114, 10, 5, page, fillPaint);
                    break;


                case "31":
                    drawBox(36, 128, 11, 5, page, fillPaint);
                    break;
                case "32":
                    drawBox(54, 128, 10, 5, page, fillPaint);
                    break;
                case "33":
                    drawBox(71, 128, 10, 5, page, fillPaint);
                    break;
                case "34":
                    drawBox(89, 128, 10, 5, page, fillPaint);
                    break;
                case "35":
                    drawBox(107, 128, 10, 5, page, fillPaint);
                    break;
                case "36":
                    drawBox(125, 128, 10, 5, page, fillPaint);
                    break;
                case "37":
                    drawBox(143, 128, 10, 5, page, fillPaint);
                    break;
                case "38":
                    drawBox(161, 128, 10, 5, page, fillPaint);
                    break;
                case "39":
                    drawBox(178, 128, 10, 5, page, fillPaint);
                    break;
                case "40":
                    drawBox(196, 128, 10, 5, page, fillPaint);
                    break;


                case "41":
                    drawBox(36, 142, 11, 5, page, fillPaint);
                    break;
                case "42":
                    drawBox(54, 142, 10, 5, page, fillPaint);
                    break;
                case "43":
                    drawBox(71, 142, 10, 5, page, fillPaint);
                    break;
                case "44":
                    drawBox(89, 142, 10, 5, page, fillPaint);
                    break;
                case "45":
                    drawBox(107, 142, 10, 5, page, fillPaint);
                    break;
                case "46":
                    drawBox(125, 142, 10, 5, page, fillPaint);
                    break;
                case "47":
                    drawBox(143, 142, 10, 5, page, fillPaint);
                    break;
                case "48":
                    drawBox(161, 142, 10, 5, page, fillPaint);
                    break;
                case "49":
                    drawBox(178, 142, 10, 5, page, fillPaint);
                    break;
                case "50":
                    drawBox(196, 142, 10, 5, page, fillPaint);
                    break;

                case "51":
                    drawBox(36, 154, 11, 5, page, fillPaint);
                    break;
                case "52":
                    drawBox(54, 154, 10, 5, page, fillPaint);
                    break;
                case "53":
                    drawBox(71, 154, 10, 5, page, fillPaint);
                    break;
                case "54":
                    drawBox(89, 154, 10, 5, page, fillPaint);
                    break;
                case "55":
                    drawBox(107, 154, 10, 5, page, fillPaint);
                    break;
                case "56":
                    drawBox(125, 154, 10, 5, page, fillPaint);
                    break;
                case "57":
                    drawBox(143, 154, 10, 5, page, fillPaint);
                    break;
                case "58":
                    drawBox(161, 154, 10, 5, page, fillPaint);
                    break;
                case "59":
                    drawBox(178, 154, 10, 5, page, fillPaint);
                    break;
                case "60":
                    drawBox(196, 154, 10, 5, page, fillPaint);
                    break;

                case "61":
                    drawBox(36, 168, 11, 5, page, fillPaint);
                    break;
                case "62":
                    drawBox(54, 168, 10, 5, page, fillPaint);
                    break;
                case "63":
                    drawBox(71, 168, 10, 5, page, fillPaint);
                    break;
                case "64":
                    drawBox(89, 168, 10, 5, page, fillPaint);
                    break;
                case "65":
                    drawBox(107, 168, 10, 5, page, fillPaint);
                    break;
                case "66":
                    drawBox(125, 168, 10, 5, page, fillPaint);
                    break;
                case "67":
                    drawBox(143, 168, 10, 5, page, fillPaint);
                    break;
                case "68":
                    drawBox(161, 168, 10, 5, page, fillPaint);
                    break;
                case "69":
                    drawBox(178, 168, 10, 5, page, fillPaint);
                    break;
                case "70":
                    drawBox(196, 168, 10, 5, page, fillPaint);
                    break;

                case "71":
                    drawBox(36, 181, 11, 5, page, fillPaint);
                    break;
                case "72":
                    drawBox(54, 181, 10, 5, page, fillPaint);
                    break;
                case "73":
                    drawBox(71, 181, 10, 5, page, fillPaint);
                    break;
                case "74":
                    drawBox(89, 181, 10, 5, page, fillPaint);
                    break;
                case "75":
                    drawBox(107, 181, 10, 5, page, fillPaint);
                    break;
                case "76":
                    drawBox(125, 181, 10, 5, page, fillPaint);
                    break;
                case "77":
                    drawBox(143, 181, 10, 5, page, fillPaint);
                    break;
                case "78":
                    drawBox(161, 181, 10, 5, page, fillPaint);
                    break;
                case "79":
                    drawBox(178, 181, 10, 5, page, fillPaint);
                    break;
                case "80":
                    drawBox(196, 181, 10, 5, page, fillPaint);
                    break;

                case "81":
                    drawBox(36, 195, 11, 5, page, fillPaint);
                    break;
                case "82":
                    drawBox(54, 195, 10, 5, page, fillPaint);
                    break;
                case "83":
                    drawBox(71, 195, 10, 5, page, fillPaint);
                    break;
                case "84":
                    drawBox(89, 195, 10, 5, page, fillPaint);
                    break;
                case "85":
                    drawBox(107, 195, 10, 5, page, fillPaint);
                    break;
                case "86":
                    drawBox(125, 195, 10, 5, page, fillPaint);
                    break;
                case "87":
                    drawBox(143, 195, 10, 5, page, fillPaint);
                    break;
                case "88":
                    drawBox(161, 195, 10, 5, page, fillPaint);
                    break;
                case "89":
                    drawBox(178, 195, 10, 5, page, fillPaint);
                    break;
                case "90":
                    drawBox(196, 195, 10, 5, page, fillPaint);
                    break;

                case "91":
                    drawBox(36, 209, 11, 5, page, fillPaint);
                    break;
                case "92":
                    drawBox(54, 209, 10, 5, page, fillPaint);
                    break;
                case "93":
                    drawBox(71, 209, 10, 5, page, fillPaint);
                    break;
                case "94":
                    drawBox(89, 209, 10, 5, page, fillPaint);
                    break;
                case "95":
                    drawBox(107, 209, 10, 5, page, fillPaint);
                    break;
                case "96":
                    drawBox(125, 209, 10, 5, page, fillPaint);
                    break;
                case "97":
                    drawBox(143, 209, 10, 5, page, fillPaint);
                    break;
                case "98":
                    drawBox(161, 209, 10, 5, page, fillPaint);
                    break;
                case "99":
                    drawBox(178, 209, 10, 5, page, fillPaint);
                    break;

                // Strings outside "00" to "99" in two-digit form fall here and draw nothing.
                default:
                    break;
            }
        }
    }

    /**
     * Fills the grid boxes first and then prints the numbers; the two never overlap, since boxes
     * end at y 214 and text starts at y 340. The four drawRowOnPage methods do the same work on
     * the canvas they are given.
     */
    private void drawRowOnPage4(List selection, Canvas page, Paint fillPaint) {
        drawBalls( page, selection, fillPaint);
        drawNumberLabels(page, selection);
    }

    private void drawRowOnPage1(List selection, Canvas page, Paint fillPaint) {
        drawBalls(page, selection, fillPaint);
        drawNumberLabels(page, selection);
    }

    private void drawRowOnPage3(List selection, Canvas page, Paint fillPaint) {
        drawBalls(page, selection, fillPaint);
        drawNumberLabels(page, selection);

    }

    private void drawRowOnPage2(List selection, Canvas page, Paint fillPaint) {
        drawBalls(page, selection, fillPaint);
        drawNumberLabels(page, selection);
    }

    /**
     * Builds the first page bitmap and its canvas and draws the header and template onto it; the
     * bitmap is kept in a field so getPage1Bitmap returns what this canvas draws. The other
     * createPage methods do the same for their own bitmap field.
     */
    private Canvas createPage1() {
        this.pageBitmap1 = Bitmap.createBitmap(236, 396, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(this.pageBitmap1);
        // Set before any drawing so the header, template and later marks are all drawn with the
        // renderer's density.
        bitmapCanvas.setDensity(this.density);

        // Header goes on before the template so the template's dashed border is drawn on top of
        // the logo edges.
        drawHeaderIfConfigured(bitmapCanvas);
        drawTemplate(bitmapCanvas);

        return bitmapCanvas;
    }

    private Canvas createPage2() {
        this.pageBitmap2 = Bitmap.createBitmap(236, 396, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(this.pageBitmap2);
        bitmapCanvas.setDensity(this.density);

        drawHeaderIfConfigured(bitmapCanvas);
        drawTemplate(bitmapCanvas);

        return bitmapCanvas;
    }

    private Canvas createPage3() {
        this.pageBitmap3 = Bitmap.createBitmap(236, 396, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(this.pageBitmap3);
        bitmapCanvas.setDensity(this.density);
        drawHeaderIfConfigured(bitmapCanvas);
        drawTemplate(bitmapCanvas);


        return bitmapCanvas;
    }

    private Canvas createPage4() {
        this.pageBitmap4 = Bitmap.createBitmap(236, 396, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(this.pageBitmap4);
        bitmapCanvas.setDensity(this.density);
        drawHeaderIfConfigured(bitmapCanvas);
        drawTemplate(bitmapCanvas);

        return bitmapCanvas;
    }

    /**
     * Paints and decode options must exist before createPageCanvases, because page creation
     * already draws the header with headerPaint, linePaint and decodeOptions and the template with
     * linePaint.
     */
    public TicketRenderer2(int density, Context context) {
        this.density = density;
        this.context = context;
        initPaints();
        initDecodeOptions();
        createPageCanvases();
    }

    /**
     * Builds the shared paints: a default paint for boxes, an italic black 9 pixel paint for the
     * header, and two bold 9 pixel paints in the boxtextgreen color, one right-aligned and one
     * centered.
     */
    private void initPaints() {
        this.linePaint = new Paint();

        this.headerPaint = new Paint();
        this.headerPaint.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        this.headerPaint.setTextSize(9.0F);
        this.headerPaint.setColor(ContextCompat.getColor(this.context, R.color.black));

        this.rightTextPaint = new Paint();
        this.rightTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        this.rightTextPaint.setColor(ContextCompat.getColor(this.context, R.color.boxtextgreen));
        this.rightTextPaint.setTextSize(9.0F);
        this.rightTextPaint.setTextAlign(Paint.Align.RIGHT);

        this.centerTextPaint = new Paint();
        this.centerTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        this.centerTextPaint.setColor(ContextCompat.getColor(this.context, R.color.boxtextgreen));
        this.centerTextPaint.setTextSize(9.0F);
        this.centerTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * All four pages are created up front, each reading the print type preference and stamping the
     * same minute's time, even if fewer than four games are added later.
     */
    private void createPageCanvases() {

        this.page1Canvas = createPage1();
        this.page2Canvas = createPage2();
        this.page3Canvas = createPage3();
        this.page4Canvas = createPage4();
    }

    public Canvas getPage1Canvas() {
        return this.page1Canvas;
    }

    public Canvas getPage2Canvas() {
        return this.page2Canvas;
    }

    public Canvas getPage3Canvas() {
        return this.page3Canvas;
    }

    public Canvas getPage4Canvas() {
        return this.page4Canvas;
    }

    public Bitmap getPage1Bitmap() {
        return this.pageBitmap1;
    }

    public Bitmap getPage2Bitmap() {
        return this.pageBitmap2;
    }

    public Bitmap getPage3Bitmap() {
        return this.pageBitmap3;
    }

    public Bitmap getPage4Bitmap() {
        return this.pageBitmap4;
    }

    private void initDecodeOptions() {
        this.decodeOptions = new BitmapFactory.Options();
        // Turns off density scaling on decode, so the logo's size depends only on the explicit 220
        // by 50 scale in drawHeader.
        this.decodeOptions.inScaled = false;
    }

    /**
     * Fills an 11 by 6 box at (36, 307), on the same row as the multiplier marks, in the default
     * paint.
     */
    public void drawFooterMark(Canvas canvas) {
        drawBox(36.0F, 307.0F, 11.0F, 6.0F, canvas, this.linePaint);
    }

    /**
     * Only multipliers 8, 4 and 2 draw a mark; for 8 the box is at x 214 and for 4 at x 196.
     */
    public void drawMultiplierMark(int multiplier, Canvas canvas, Paint paint) {
        switch (multiplier) {
            default:
                // Any other value, such as 1, 3 or 0, returns without drawing.
                return;
            case 8:
                drawBox(214.0F, 307.0F, 10.0F, 6.0F, canvas, paint);
                return;
            case 4:
                drawBox(196.0F, 307.0F, 10.0F, 6.0F, canvas, paint);
                return;
            // Case 2 has no return, so it leaves the switch and reaches the box at x 179 below.
            case 2:
        }
        drawBox(179.0F, 307.0F, 10.0F, 6.0F, canvas, paint);
    }

    /**
     * Draws the fixed ticket layout: four boxes on the y 77 row from x 70 to 135, a column of 9 by
     * 5 boxes at x 5 lined up with the number rows plus two more at y 258 and 308, and a dashed
     * border.
     */
    public void drawTemplate(Canvas canvas) {
        drawBox(70.0F, 77.0F, 11.0F, 4.0F, canvas, this.linePaint);
        drawBox(87.0F, 77.0F, 12.0F, 4.0F, canvas, this.linePaint);
        drawBox(106.0F, 77.0F, 11.0F, 4.0F, canvas, this.linePaint);
        drawBox(123.0F, 77.0F, 12.0F, 4.0F, canvas, this.linePaint);

        drawBox(5.0F, 77.0F, 9.0F, 5.0F, canvas, this.linePaint);
        drawBox(5.0F, 88.0F, 9.0F, 5.0F, canvas, this.linePaint);
        drawBox(5.0F, 102.0F, 9.0F, 5.0F, canvas, this.linePaint);
        drawBox(5.0F, 115.0F, 9.0F, 5.0F, canvas, this.linePaint);
        drawBox(5.0F, 129.0F, 9.0F, 5.0F, canvas, this.linePaint);
        drawBox(5.0F, 142.0F, 9.0F, 5.0F, canvas, this.linePaint);
        drawBox(5.0F, 155.0F, 9.0F, 5.0F, canvas, this.linePaint);
        drawBox(5.0F, 169.0F, 9.0F, 5.0F, canvas, this.linePaint);
        drawBox(5.0F, 182.0F, 9.0F, 5.0F, canvas, this.linePaint);
        drawBox(5.0F, 196.0F, 9.0F, 5.0F, canvas, this.linePaint);
        drawBox(5.0F, 209.0F, 9.0F, 5.0F, canvas, this.linePaint);
        drawBox(5.0F, 258.0F, 9.0F, 5.0F, canvas, this.linePaint);
        drawBox(5.0F, 308.0F, 9.0F, 5.0F, canvas, this.linePaint);

        // A new stroke paint is built on every call, so the dashed border style does not affect
        // linePaint used for the filled boxes.
        Paint gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setTextSize(7);
        gridPaint.setColor(ContextCompat.getColor(this.context, R.color.black));
        gridPaint.setStrokeWidth(2);
        // The dash pattern repeats every 18 pixels: 5 drawn, 4 gap, 4 drawn, 5 gap.
        gridPaint.setPathEffect(new DashPathEffect(new float[]{5, 4, 4, 5}, 0));
        // The border matches the 236 by 396 bitmap exactly, so with a stroke width of 2 half of
        // each edge falls outside the image.
        canvas.drawRect(new RectF(0, 0, 236, 396), gridPaint);

    }

    /**
     * Takes a width and height rather than right and bottom, for example (36, 307, 11, 6) fills
     * the rectangle from (36, 307) to (47, 313).
     */
    public void drawBox(float left, float top, float width, float height, Canvas canvas, Paint paint) {
        canvas.drawRect(left, top, width + left, height + top, paint);
    }

    /**
     * Returns the live list rather than a copy, so its size always matches the number of pages
     * filled by addGame.
     */
    public List getPages() {
        return this.pages;
    }

}
