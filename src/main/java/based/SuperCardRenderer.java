/*
 * Renders up to four printable bet cards as bitmaps, one 230x392 ARGB bitmap and canvas per card,
 * all built when the renderer is constructed. Each canvas first gets an optional logo and
 * timestamp header, chosen by a stored print-type preference, then fixed grid marks and a dashed
 * border. Later calls to addCard pick the next empty canvas by how many cards are already stored.
 * They draw that card's seven value groups twice: as filled marks in a ten-row digit grid, and as
 * right-aligned text at the foot of the card. Callers read the finished images through the bitmap
 * getters, since each canvas draws straight into its paired bitmap.
 */
package based;

import util.PreferenceHelper;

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

public class SuperCardRenderer {
    Paint headerPaint;
    Paint rightPaint;
    Paint centerPaint;
    Paint linePaint;
    /**
     * Holds the decoded and scaled logo; it is replaced on every header draw, so after
     * construction it refers to the last canvas's logo.
     */
    Bitmap logoBitmap;
    Bitmap firstBitmap;
    Bitmap secondBitmap;
    Bitmap thirdBitmap;
    Bitmap fourthBitmap;
    /**
     * Decode options shared by every logo decode; they are configured before any canvas is built.
     */
    BitmapFactory.Options options;
    /**
     * Stored cards in the order added; its size decides which of the four canvases the next
     * addCard draws on, so it never holds more than four entries.
     */
    List cards = new ArrayList<>();
    List buffer = new ArrayList<>();
    Canvas firstCanvas;
    Canvas secondCanvas;
    Canvas thirdCanvas;
    Canvas fourthCanvas;
    /**
     * Density given to each canvas and to the scaled logo, so they report the same density to
     * whatever displays or prints them.
     */
    int density;
    Context context;
    /**
     * Counts every addCard call, including calls made after four cards are stored, which add
     * nothing.
     */
    int count = 0;
    /**
     * Appended after each text value in drawColumnText; with right alignment this pushes the value
     * one space-width left of its x.
     */
    String separator = " ";

    /**
     * The order matters: paints and decode options must exist before initCanvases, because
     * building a canvas draws the header and grid, which use linePaint, headerPaint and options.
     */
    public SuperCardRenderer(int densityIn, Context activityContext) {
        density = densityIn;
        context = activityContext;
        initPaints();
        initDecodeOptions();
        initCanvases();
    }

    private void initPaints() {
        // A default Paint: fill style, default color. It is used for the logo bitmap, every grid
        // mark and every digit mark, so all blocks come out as solid filled rectangles.
        linePaint = new Paint();
        headerPaint = new Paint();
        headerPaint.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        headerPaint.setTextSize(9f);
        headerPaint.setColor(ContextCompat.getColor(context, R.color.black_overlay));

        // rightPaint and centerPaint are configured here with bold white 9-point text, but none of
        // the drawing paths below pass them.
        rightPaint = new Paint();
        rightPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        rightPaint.setColor(ContextCompat.getColor(context, R.color.white));
        rightPaint.setTextSize(9f);
        rightPaint.setTextAlign(Paint.Align.RIGHT);

        centerPaint = new Paint();
        centerPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        centerPaint.setColor(ContextCompat.getColor(context, R.color.white));
        centerPaint.setTextSize(9f);
        centerPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void initCanvases() {
        // All four cards are prepared up front, so each bitmap already has its header and grid
        // before any card data arrives.
        firstCanvas = buildFirstCanvas();
        secondCanvas = buildSecondCanvas();
        thirdCanvas = buildThirdCanvas();
        fourthCanvas = buildFourthCanvas();
    }

    private Canvas buildFirstCanvas() {
        // Fixed 230x392 pixel card; every coordinate in this class, including the border
        // rectangle, is laid out for this size.
        firstBitmap = Bitmap.createBitmap(230, 392, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(firstBitmap);
        // Sets the density the canvas reports; drawing coordinates stay in raw pixels of the
        // 230x392 bitmap.
        canvas.setDensity(density);
        drawConfiguredHeader(canvas);
        drawGrid(canvas);
        return canvas;
    }

    /**
     * Identical to buildFirstCanvas except that the bitmap goes to secondBitmap; the third and
     * fourth builders differ the same way.
     */
    private Canvas buildSecondCanvas() {
        secondBitmap = Bitmap.createBitmap(230, 392, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(secondBitmap);
        canvas.setDensity(density);
        drawConfiguredHeader(canvas);
        drawGrid(canvas);
        return canvas;
    }

    private Canvas buildThirdCanvas() {
        thirdBitmap = Bitmap.createBitmap(230, 392, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(thirdBitmap);
        canvas.setDensity(density);
        drawConfiguredHeader(canvas);
        drawGrid(canvas);
        return canvas;
    }

    private Canvas buildFourthCanvas() {
        fourthBitmap = Bitmap.createBitmap(230, 392, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(fourthBitmap);
        canvas.setDensity(density);
        drawConfiguredHeader(canvas);
        drawGrid(canvas);
        return canvas;
    }

    private void initDecodeOptions() {
        options = new BitmapFactory.Options();
        // Turning off inScaled decodes the logo at its stored pixel size, without density scaling,
        // so the resize to 220x50 below starts from the raw image.
        options.inScaled = false;
    }

    private void drawPlaceholder() {
    }

    private void drawHeader(Canvas canvas) {
        // The resource is decoded again on each call, so building the four canvases decodes the
        // logo four times.
        logoBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo, options);
        // Forces the logo to 220x50 whatever its source aspect ratio; drawn at x 5 it spans x 5 to
        // 225, leaving 5 pixels on each side of the 230-wide card.
        logoBitmap = Bitmap.createScaledBitmap(logoBitmap, 220, 50, true);
        logoBitmap.setDensity(density);
        canvas.drawBitmap(logoBitmap, 5, 1, linePaint);
        Locale locale = new Locale("pt", "BR");
        // Day-first Brazilian format, such as 05/03/2024 14:07:09, taken from the current time.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", locale);
        Calendar calendar = Calendar.getInstance();
        String date = sdf.format(calendar.getTime());
        // The timestamp is fixed when the canvas is built, not when a card is added. The baseline
        // at y 56 sits just under the logo, which ends at y 51.
        canvas.drawText("Cartão Super - " + date, 40, 56, headerPaint);
    }

    private void drawConfiguredHeader(Canvas canvas) {
        try {
            // The key doubles as the default value, so with nothing stored the string is
            // "tipoimpressao". That string reaches the second test below, and the header is drawn
            // unless it equals the economic constant.
            String printType = PreferenceHelper.getString(context, "tipoimpressao", "tipoimpressao");
            // The else branch runs only when the value equals printTypeEconomic and not
            // printTypeNormal; every other value, including an unknown one, draws the logo header.
            if (printType.equals(ConfiguracoesAct.printTypeNormal) || !printType.equals(ConfiguracoesAct.printTypeEconomic)) {
                drawHeader(canvas);
            } else {
                // In this branch no logo or timestamp is drawn, so the top of the card above the
                // grid stays empty.
                drawPlaceholder();
            }
        } catch (Exception e) {
            // Any exception while reading the preference or drawing the header is printed and
            // swallowed; the caller then goes on to drawGrid, so the card still gets its grid and
            // border without a header.
            e.printStackTrace();
        }
    }

    /**
     * Draws one group's values as a vertical text column. A new 8-point right-aligned paint is
     * made per call, so x is the right edge of each value.
     */
    private void drawColumnText(Canvas canvas, List items, int x) {
        Paint columnPaint = new Paint();
        columnPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        columnPaint.setColor(ContextCompat.getColor(context, R.color.black_overlay));
        columnPaint.setTextSize(8f);
        columnPaint.setTextAlign(Paint.Align.RIGHT);
        // Baselines start at 365 and step by 10. Three values land at 365, 375 and 385; the bitmap
        // is 392 pixels tall.
        int y = 365;
        for (int index = 0; index < items.size(); index++) {
            // Every element must be a String, or the cast throws ClassCastException.
            canvas.drawText(((String) items.get(index)) + separator, x, y, columnPaint);
            y += 10;
        }
    }

    /**
     * Draws one card: the digit marks first, then the seven groups as text columns at x 20, 30,
     * ... 80, one column every 10 pixels in group order.
     */
    private void drawBetColumnsOne(GroupedItems items, Canvas canvas, Paint paint) {
        drawDigits(canvas, items, paint);
        drawColumnText(canvas, items.getPrimaryItems(), 20);
        drawColumnText(canvas, items.getSecondaryItems(), 30);
        drawColumnText(canvas, items.getTertiaryItems(), 40);
        drawColumnText(canvas, items.getQuaternaryItems(), 50);
        drawColumnText(canvas, items.getQuinaryItems(), 60);
        drawColumnText(canvas, items.getSenaryItems(), 70);
        drawColumnText(canvas, items.getSeptenaryItems(), 80);
    }

    /**
     * Same steps as drawBetColumnsOne; the four variants differ only in the canvas addCard hands
     * them.
     */
    private void drawBetColumnsTwo(GroupedItems items, Canvas canvas, Paint paint) {
        drawDigits(canvas, items, paint);
        drawColumnText(canvas, items.getPrimaryItems(), 20);
        drawColumnText(canvas, items.getSecondaryItems(), 30);
        drawColumnText(canvas, items.getTertiaryItems(), 40);
        drawColumnText(canvas, items.getQuaternaryItems(), 50);
        drawColumnText(canvas, items.getQuinaryItems(), 60);
        drawColumnText(canvas, items.getSenaryItems(), 70);
        drawColumnText(canvas, items.getSeptenaryItems(), 80);
    }

    private void drawBetColumnsThree(GroupedItems items, Canvas canvas, Paint paint) {
        drawDigits(canvas, items, paint);
        drawColumnText(canvas, items.getPrimaryItems(), 20);
        drawColumnText(canvas, items.getSecondaryItems(), 30);
        drawColumnText(canvas, items.getTertiaryItems(), 40);
        drawColumnText(canvas, items.getQuaternaryItems(), 50);
        drawColumnText(canvas, items.getQuinaryItems(), 60);
        drawColumnText(canvas, items.getSenaryItems(), 70);
        drawColumnText(canvas, items.getSeptenaryItems(), 80);
    }

    private void drawBetColumnsFour(GroupedItems items, Canvas canvas, Paint paint) {
        drawDigits(canvas, items, paint);
        drawColumnText(canvas, items.getPrimaryItems(), 20);
        drawColumnText(canvas, items.getSecondaryItems(), 30);
        drawColumnText(canvas, items.getTertiaryItems(), 40);
        drawColumnText(canvas, items.getQuaternaryItems(), 50);
        drawColumnText(canvas, items.getQuinaryItems(), 60);
        drawColumnText(canvas, items.getSenaryItems(), 70);
        drawColumnText(canvas, items.getSeptenaryItems(), 80);
    }

    // Each digit marks only its own row in every column
    private void drawDigits(Canvas canvas, GroupedItems items, Paint paint) {
        // The primary group marks column x 37. Later groups step right by 18 (55, 73, 91, 109,
        // 127, 145), giving seven mark columns.
        for (int index = 0; index < items.getPrimaryItems().size(); index++) {
            String value = (String) items.getPrimaryItems().get(index);
            // A switch on a null String throws NullPointerException; values other than "0" to "9"
            // match no case and draw nothing. A repeated digit redraws the same block.
            switch (value) {
                case "0":
                    // Rows for digits 0 to 9 sit at y 108, 119, 129 and so on to 203, alternating
                    // steps of 11 and 10. They line up with the timing marks drawGrid places at x
                    // 4. Each mark is 9x5, so "0" in the primary group fills (37,108) to (46,113).
                    drawBlock(37f, 108f, 9f, 5f, canvas, paint);
                    break;
                case "1":
                    drawBlock(37f, 119f, 9f, 5f, canvas, paint);
                    break;
                case "2":
                    drawBlock(37f, 129f, 9f, 5f, canvas, paint);
                    break;
                case "3":
                    drawBlock(37f, 140f, 9f, 5f, canvas, paint);
                    break;
                case "4":
                    drawBlock(37f, 150f, 9f, 5f, canvas, paint);
                    break;
                case "5":
                    drawBlock(37f, 161f, 9f, 5f, canvas, paint);
                    break;
                case "6":
                    drawBlock(37f, 171f, 9f, 5f, canvas, paint);
                    break;
                case "7":
                    drawBlock(37f, 182f, 9f, 5f, canvas, paint);
                    break;
                case "8":
                    drawBlock(37f, 192f, 9f, 5f, canvas, paint);
                    break;
                case "9":
                    drawBlock(37f, 203f, 9f, 5f, canvas, paint);
                    break;
            }
        }

        // Same row mapping as above, shifted to column x 55.
        for (int index = 0; index < items.getSecondaryItems().size(); index++) {
            String value = (String) items.getSecondaryItems().get(index);
            switch (value) {
                case "0":
                    drawBlock(55f, 108f, 9f, 5f, canvas, paint);
                    break;
                case "1":
                    drawBlock(55f, 119f, 9f, 5f, canvas, paint);
                    break;
                case "2":
                    drawBlock(55f, 129f, 9f, 5f, canvas, paint);
                    break;
                case "3":
                    drawBlock(55f, 140f, 9f, 5f, canvas, paint);
                    break;
                case "4":
                    drawBlock(55f, 150f, 9f, 5f, canvas, paint);
                    break;
                case "5":
                    drawBlock(55f, 161f, 9f, 5f, canvas, paint);
                    break;
                case "6":
                    drawBlock(55f, 171f, 9f, 5f, canvas, paint);
                    break;
                case "7":
                    drawBlock(55f, 182f, 9f, 5f, canvas, paint);
                    break;
                case "8":
                    drawBlock(55f, 192f, 9f, 5f, canvas, paint);
                    break;
                case "9":
                    drawBlock(55f, 203f, 9f, 5f, canvas, paint);
                    break;
            }
        }

        for (int index = 0; index < items.getTertiaryItems().size(); index++) {
            String value = (String) items.getTertiaryItems().get(index);
            switch (value) {
                case "0":
                    drawBlock(73f, 108f, 9f, 5f, canvas, paint);
                    break;
                case "1":
                    drawBlock(73f, 119f, 9f, 5f, canvas, paint);
                    break;
                case "2":
                    drawBlock(73f, 129f, 9f, 5f, canvas, paint);
                    break;
                case "3":
                    drawBlock(73f, 140f, 9f, 5f, canvas, paint);
                    break;
                case "4":
                    drawBlock(73f, 150f, 9f, 5f, canvas, paint);
                    break;
                case "5":
                    drawBlock(73f, 161f, 9f, 5f, canvas, paint);
                    break;
                case "6":
                    drawBlock(73f, 171f, 9f, 5f, canvas, paint);
                    break;
                case "7":
                    drawBlock(73f, 182f, 9f, 5f, canvas, paint);
                    break;
                case "8":
                    drawBlock(73f, 192f, 9f, 5f, canvas, paint);
                    break;
                case "9":
                    drawBlock(73f, 203f, 9f, 5f, canvas, paint);
                    break;
            }
        }

        for (int index = 0; index < items.getQuaternaryItems().size(); index++) {
            String value = (String) items.getQuaternaryItems().get(index);
            switch (value) {
                case "0":
                    drawBlock(91f, 108f, 9f, 5f, canvas, paint);
                    break;
                case "1":
                    drawBlock(91f, 119f, 9f, 5f, canvas, paint);
                    break;
                case "2":
                    drawBlock(91f, 129f, 9f, 5f, canvas, paint);
                    break;
                case "3":
                    drawBlock(91f, 140f, 9f, 5f, canvas, paint);
                    break;
                case "4":
                    drawBlock(91f, 150f, 9f, 5f, canvas, paint);
                    break;
                case "5":
                    drawBlock(91f, 161f, 9f, 5f, canvas, paint);
                    break;
                case "6":
                    drawBlock(91f, 171f, 9f, 5f, canvas, paint);
                    break;
                case "7":
                    drawBlock(91f, 182f, 9f, 5f, canvas, paint);
                    break;
                case "8":
                    drawBlock(91f, 192f, 9f, 5f, canvas, paint);
                    break;
                case "9":
                    drawBlock(91f, 203f, 9f, 5f, canvas, paint);
                    break;
            }
        }

        for (int index = 0; index < items.getQuinaryItems().size(); index++) {
            String value = (String) items.getQuinaryItems().get(index);
            switch (value) {
                case "0":
                    drawBlock(109f, 108f, 9f, 5f, canvas, paint);
                    break;
                case "1":
                    drawBlock(109f, 119f, 9f, 5f, canvas, paint);
                    break;
                case "2":
                    drawBlock(109f, 129f, 9f, 5f, canvas, paint);
                    break;
                case "3":
                    drawBlock(109f, 140f, 9f, 5f, canvas, paint);
                    break;
                case "4":
                    drawBlock(109f, 150f, 9f, 5f, canvas, paint);
                    break;
                case "5":
                    drawBlock(109f, 161f, 9f, 5f, canvas, paint);
                    break;
                case "6":
                    drawBlock(109f, 171f, 9f, 5f, canvas, paint);
                    break;
                case "7":
                    drawBlock(109f, 182f, 9f, 5f, canvas, paint);
                    break;
                case "8":
                    drawBlock(109f, 192f, 9f, 5f, canvas, paint);
                    break;
                case "9":
                    drawBlock(109f, 203f, 9f, 5f, canvas, paint);
                    break;
            }
        }

        for (int index = 0; index < items.getSenaryItems().size(); index++) {
            String value = (String) items.getSenaryItems().get(index);
            switch (value) {
                case "0":
                    drawBlock(127f, 108f, 9f, 5f, canvas, paint);
                    break;
                case "1":
                    drawBlock(127f, 119f, 9f, 5f, canvas, paint);
                    break;
                case "2":
                    drawBlock(127f, 129f, 9f, 5f, canvas, paint);
                    break;
                case "3":
                    drawBlock(127f, 140f, 9f, 5f, canvas, paint);
                    break;
                case "4":
                    drawBlock(127f, 150f, 9f, 5f, canvas, paint);
                    break;
                case "5":
                    drawBlock(127f, 161f, 9f, 5f, canvas, paint);
                    break;
                case "6":
                    drawBlock(127f, 171f, 9f, 5f, canvas, paint);
                    break;
                case "7":
                    drawBlock(127f, 182f, 9f, 5f, canvas, paint);
                    break;
                case "8":
                    drawBlock(127f, 192f, 9f, 5f, canvas, paint);
                    break;
                case "9":
                    drawBlock(127f, 203f, 9f, 5f, canvas, paint);
                    break;
            }
        }

        // The last group, column x 145; it is the rightmost mark column, ending at x 154.
        for (int index = 0; index < items.getSeptenaryItems().size(); index++) {
            String value = (String) items.getSeptenaryItems().get(index);
            switch (value) {
                case "0":
                    drawBlock(145f, 108f, 9f, 5f, canvas, paint);
                    break;
                case "1":
                    drawBlock(145f, 119f, 9f, 5f, canvas, paint);
                    break;
                case "2":
                    drawBlock(145f, 129f, 9f, 5f, canvas, paint);
                    break;
                case "3":
                    drawBlock(145f, 140f, 9f, 5f, canvas, paint);
                    break;
                case "4":
                    drawBlock(145f, 150f, 9f, 5f, canvas, paint);
                    break;
                case "5":
                    drawBlock(145f, 161f, 9f, 5f, canvas, paint);
                    break;
                case "6":
                    drawBlock(145f, 171f, 9f, 5f, canvas, paint);
                    break;
                case "7":
                    drawBlock(145f, 182f, 9f, 5f, canvas, paint);
                    break;
                case "8":
                    drawBlock(145f, 192f, 9f, 5f, canvas, paint);
                    break;
                case "9":
                    drawBlock(145f, 203f, 9f, 5f, canvas, paint);
                    break;
            }
        }
    }

    /**
     * Maps an index to a 10x5 mark on one of two rows; this class never calls it, so it is for
     * callers drawing on a canvas obtained from the getters. Indexes 7 to 14 fill the row at y 232
     * from x 19 to 145 in steps of 18; for example, 10 gives x 19 + 3*18 = 73.
     */
    public void drawMarker(int index, Canvas canvas, Paint paint) {
        switch (index) {
            case 7:
                drawBlock(19f, 232f, 10f, 5f, canvas, paint);
                break;
            case 8:
                drawBlock(37f, 232f, 10f, 5f, canvas, paint);
                break;
            case 9:
                drawBlock(55f, 232f, 10f, 5f, canvas, paint);
                break;
            case 10:
                drawBlock(73f, 232f, 10f, 5f, canvas, paint);
                break;
            case 11:
                drawBlock(91f, 232f, 10f, 5f, canvas, paint);
                break;
            case 12:
                drawBlock(109f, 232f, 10f, 5f, canvas, paint);
                break;
            case 13:
                drawBlock(127f, 232f, 10f, 5f, canvas, paint);
                break;
            case 14:
                drawBlock(145f, 232f, 10f, 5f, canvas, paint);
                break;
            // Indexes 15 to 21 start over at x 19 on the row at y 244, so 21 lands at x 127; any
            // index below 7 or above 21 draws nothing.
            case 15:
                drawBlock(19f, 244f, 10f, 5f, canvas, paint);
                break;
            case 16:
                drawBlock(37f, 244f, 10f, 5f, canvas, paint);
                break;
            case 17:
                drawBlock(55f, 244f, 10f, 5f, canvas, paint);
                break;
            case 18:
                drawBlock(73f, 244f, 10f, 5f, canvas, paint);
                break;
            case 19:
                drawBlock(91f, 244f, 10f, 5f, canvas, paint);
                break;
            case 20:
                drawBlock(109f, 244f, 10f, 5f, canvas, paint);
                break;
            case 21:
                drawBlock(127f, 244f, 10f, 5f, canvas, paint);
                break;
        }
    }

    /**
     * Only 3, 6, 9 and 12 draw, each as a 10x5 mark on the row at y 293. The x grows by 36 per
     * step of 3: 3 gives 19, 6 gives 55, 9 gives 91, 12 gives 127. Any other index leaves the
     * canvas unchanged.
     */
    public void drawBottomMarker(int index, Canvas canvas, Paint paint) {
        if (index != 3) {
            if (index != 6) {
                if (index != 9) {
                    if (index == 12) {
                        drawBlock(127, 293, 10, 5, canvas, paint);
                    }
                } else {
                    drawBlock(91, 293, 10, 5, canvas, paint);
                }
            } else {
                drawBlock(55, 293, 10, 5, canvas, paint);
            }
        } else {
            drawBlock(19, 293, 10, 5, canvas, paint);
        }
    }

    public void drawGrid(Canvas canvas) {
        // Grid data
        drawBlock(4f, 69f, 10f, 5f, canvas, linePaint);
        // Top row marks at y 69 run from x 4 in steps of 36 (4, 36, 72, 108, 144).
        drawBlock(36f, 69f, 10f, 5f, canvas, linePaint);
        drawBlock(72f, 69f, 10f, 5f, canvas, linePaint);
        drawBlock(108f, 69f, 10f, 5f, canvas, linePaint);
        drawBlock(144f, 69f, 10f, 5f, canvas, linePaint);
        // Eleven 10x7 timing marks down the left edge, from y 108 to 213. The first ten share
        // their y with the digit rows in drawDigits, and the one at 213 has no digit row beside
        // it.
        drawBlock(4f, 108f, 10f, 7f, canvas, linePaint);
        drawBlock(4f, 119f, 10f, 7f, canvas, linePaint);
        drawBlock(4f, 129f, 10f, 7f, canvas, linePaint);
        drawBlock(4f, 140f, 10f, 7f, canvas, linePaint);
        drawBlock(4f, 150f, 10f, 7f, canvas, linePaint);
        drawBlock(4f, 161f, 10f, 7f, canvas, linePaint);
        drawBlock(4f, 171f, 10f, 7f, canvas, linePaint);
        drawBlock(4f, 182f, 10f, 7f, canvas, linePaint);
        drawBlock(4f, 192f, 10f, 7f, canvas, linePaint);
        drawBlock(4f, 203f, 10f, 7f, canvas, linePaint);
        drawBlock(4f, 213f, 10f, 7f, canvas, linePaint);
        // These left marks at y 232 and 244 align with the two rows used by drawMarker.
        drawBlock(4f, 232f, 10f, 5f, canvas, linePaint);
        drawBlock(4f, 244f, 10f, 5f, canvas, linePaint);
        drawBlock(4f, 268f, 10f, 5f, canvas, linePaint);
        // Aligns with the row used by drawBottomMarker; the marks at 268, 313, 323 and 333 have no
        // matching row drawn by this class.
        drawBlock(4f, 293f, 10f, 5f, canvas, linePaint);
        drawBlock(4f, 313f, 10f, 5f, canvas, linePaint);
        drawBlock(4f, 323f, 10f, 5f, canvas, linePaint);
        drawBlock(4f, 333f, 10f, 5f, canvas, linePaint);

        // Card border
        Paint borderPaint = new Paint();
        // Stroke style, so the rectangle draws only an outline; the text size set next has no
        // effect on a rectangle.
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setTextSize(7f);
        borderPaint.setColor(ContextCompat.getColor(context, R.color.black_overlay));
        borderPaint.setStrokeWidth(2f);
        // Dash pattern alternating on and off lengths: 5 on, 4 off, 4 on, 5 off, repeating from
        // phase 0.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{5.0f, 4.0f, 4.0f, 5.0f}, 0.0f);
        borderPaint.setPathEffect(dashPathEffect);
        // The outline covers the whole bitmap; since a stroke is centered on the edge, half of the
        // 2-pixel width falls outside and is cut off.
        canvas.drawRect(new RectF(0.0f, 0.0f, 230.0f, 392.0f), borderPaint);
    }

    /**
     * Draws a rectangle with top-left corner (x, y) and the given size. For example, width 10 and
     * height 5 at (4, 69) covers (4, 69) to (14, 74).
     */
    public void drawBlock(float x, float y, float width, float height, Canvas canvas, Paint paint) {
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    /**
     * Each canvas draws into its paired bitmap, so drawing through a returned canvas changes the
     * image the matching bitmap getter returns.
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

    public Canvas getFourthCanvas() {
        return fourthCanvas;
    }

    /**
     * Returns the live bitmap, which already carries the header, grid and any card drawn so far.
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

    public Bitmap getFourthBitmap() {
        return fourthBitmap;
    }

    /**
     * Returns the internal list itself; changing it from outside changes which canvas the next
     * addCard picks.
     */
    public List getCards() {
        return cards;
    }

    /**
     * Cards fill the canvases in order: the first call draws on the first canvas, the second on
     * the second, and so on.
     */
    public void addCard(GroupedItems item) {
        count++;

        // The stored count picks the target canvas. With four cards stored no case matches, so a
        // fifth or later card is neither stored nor drawn.
        switch (getCards().size()) {
            case 0:
                cards.add(item);
                // The shared default linePaint is passed, so digit marks are solid filled blocks
                // like the grid marks.
                drawBetColumnsOne(item, firstCanvas, linePaint);
                break;
            case 1:
                cards.add(item);
                drawBetColumnsTwo(item, secondCanvas, linePaint);
                break;
            case 2:
                cards.add(item);
                drawBetColumnsThree(item, thirdCanvas, linePaint);
                break;
            case 3:
                cards.add(item);
                drawBetColumnsFour(item, fourthCanvas, linePaint);
                break;
        }
    }
}
