/*
 * Draws filled rectangles onto two 525 by 310 pixel bitmaps, a front and a back, so that chosen
 * numbers show up as marks in fixed grid positions. Each bitmap also gets a header logo, fixed
 * reference marks and a dashed border, all drawn once while the object is built. The constructor
 * sets up paints and decode options, then prepares both canvases through drawPrintHeader and
 * drawGrid. After that, each addGame call appends the game to games and picks one of four sheet
 * methods, A to D, by how many games are already stored: the first four go to the front canvas and
 * the next four to the back. Callers read the finished images through getFrontBitmap and
 * getBackBitmap.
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
 * Drawing happens at once inside addGame and there is no separate render step. The two bitmaps
 * only gain marks, so a new instance is needed for a fresh, blank pair of sheets.
 */
public class TicketRenderer3 {
    /**
     * Density in dots per inch, the unit Canvas.setDensity and Bitmap.setDensity take. It is set
     * once in the constructor and applied to both canvases and to each scaled logo bitmap.
     */
    private int density;
    /**
     * These wrap frontBitmap and backBitmap, so anything drawn through a canvas lands in its
     * bitmap. The canvas getter and the bitmap getter for a side therefore expose the same image.
     */
    Canvas frontCanvas;
    Canvas backCanvas;
    /**
     * Holds the most recently decoded and scaled logo. drawLogo reassigns it on each call, so
     * after construction it holds the copy made for the back canvas.
     */
    Bitmap logoBitmap;
    Bitmap frontBitmap;
    Bitmap backBitmap;

    /**
     * A Paint built with no settings, which Android creates black with fill style, so drawMark
     * with it produces solid black blocks. addGame passes this paint to every sheet method.
     */
    Paint blackPaint;
    /**
     * rightPaint and centerPaint are bold, size 9 and use the colorTextWhite resource; they differ
     * only in text alignment. italicPaint is an italic, size 9 paint in colorTextBlack.
     */
    Paint rightPaint;
    Paint centerPaint;
    Paint italicPaint;

    /**
     * One options object is shared by every logo decode. It must exist before the canvases are
     * built, because drawLogo reads it during construction.
     */
    BitmapFactory.Options decodeOptions;
    /**
     * Holds the games accepted by addGame, in call order. Its size, read before each append,
     * chooses the sheet slot, so while addGame is the only writer it runs from 0 to 8.
     */
    List games = new ArrayList<>();
    List archive = new ArrayList<>();
    Context context;
    /**
     * Counts every addGame call, including calls made after eight games are stored, which draw
     * nothing. It can therefore exceed games.size().
     */
    int drawCount = 0;
    /**
     * The last extras-list size recorded by addGame. addGame stops updating it once the recorded
     * size is 2 or more.
     */
    int extraCount = 0;
    /**
     * drawColumnLabel appends this after the column tag and after each number in its text row, so
     * every entry ends with one space before the right-aligned anchor.
     */
    String separator = " ";

    /**
     * Order matters here. context must be assigned before initPaints, which reads colors through
     * it. density must be set before initCanvases, which applies it. initDecodeOptions must run
     * before initCanvases, because the logo is decoded during canvas setup. When the constructor
     * returns, both canvases already carry their header and grid.
     */
    public TicketRenderer3(Context context, int density){
        this.context = context;
        this.density = density;
        initPaints();
        initDecodeOptions();
        initCanvases();
    }
    /**
     * Colors come from resources through ContextCompat, so they follow the app's color
     * definitions. Text sizes are in canvas pixels, not scaled by density.
     */
    private void initPaints(){
        blackPaint = new Paint();
        italicPaint = new Paint();
        italicPaint.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        italicPaint.setTextSize(9);
        italicPaint.setColor(ContextCompat.getColor(context, R.color.colorTextBlack));
        rightPaint = new Paint();
        rightPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        rightPaint.setColor(ContextCompat.getColor(context, R.color.colorTextWhite));
        rightPaint.setTextSize(9);
        rightPaint.setTextAlign(Paint.Align.RIGHT);
        centerPaint = new Paint();
        centerPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        centerPaint.setColor(ContextCompat.getColor(context, R.color.colorTextWhite));
        centerPaint.setTextSize(9);
        centerPaint.setTextAlign(Paint.Align.CENTER);
    }
    private void initDecodeOptions(){
        decodeOptions = new BitmapFactory.Options();
        // With inScaled false, BitmapFactory keeps the resource's stored pixel size instead of
        // scaling it to the screen density. The later createScaledBitmap to 228 by 45 then starts
        // from a predictable source size.
        decodeOptions.inScaled = false;
    }
    /**
     * The front is built before the back. Each render call also replaces frontBitmap or
     * backBitmap, so running this again would swap both images for blank ones while games kept its
     * entries.
     */
    private void initCanvases(){
        frontCanvas = renderFront();
        backCanvas = renderBack();
    }
    /**
     * Creates a new bitmap, stores it in frontBitmap and returns a canvas on it with header and
     * grid already drawn. The local variable shadows the field, and initCanvases assigns the field
     * from the return value. A new ARGB_8888 bitmap starts fully transparent, so pixels never
     * drawn on stay transparent. The 525 by 310 size matches the border rectangle in drawGrid.
     */
    private Canvas renderFront(){
        frontBitmap = Bitmap.createBitmap(525, 310, Bitmap.Config.ARGB_8888);
        Canvas frontCanvas = new Canvas(frontBitmap);
        frontCanvas.setDensity(density);
        drawPrintHeader(frontCanvas);
        drawGrid(frontCanvas);
        return frontCanvas;
    }
    /**
     * Identical to renderFront except for the target field, so both sides share one header and
     * grid layout and differ only in the games drawn on them later.
     */
    private Canvas renderBack(){
        backBitmap = Bitmap.createBitmap(525, 310, Bitmap.Config.ARGB_8888);
        Canvas backCanvas = new Canvas(backBitmap);
        backCanvas.setDensity(density);
        drawPrintHeader(backCanvas);
        drawGrid(backCanvas);
        return backCanvas;
    }
    /**
     * Decodes logo_grande with decodeOptions on every call, then scales it with filtering to
     * exactly 228 by 45 pixels whatever its source size. It tags the result with the renderer's
     * density and draws its top-left corner at (17, 2). During construction this runs once per
     * canvas, so the resource is decoded twice.
     */
    private void drawLogo(Canvas canvas){
        logoBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_grande, decodeOptions);
        // The scaled copy replaces the decoded bitmap in logoBitmap. A decode that returned null
        // would make createScaledBitmap throw, and drawPrintHeader's catch would then leave that
        // canvas without a logo.
        logoBitmap = Bitmap.createScaledBitmap(logoBitmap, 228, 45, true);
        logoBitmap.setDensity(density);
        canvas.drawBitmap(logoBitmap, 17, 2, blackPaint);
        Locale ptbr = new Locale("pt", "BR");
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", ptbr);
        String data = sdf.format(Calendar.getInstance().getTime());
    }
    /**
     * Reads the "tipoimpressao" preference, which uses the same string as its default. The
     * economic value draws nothing. The normal value, and any value that matches neither constant,
     * draws the logo. Any exception from reading the preference or drawing is caught and printed,
     * so canvas construction continues with no header on that side.
     */
    private void drawPrintHeader(Canvas canvas) {
        try {
            String tipoimpressao = AppUtils.getPrefString(context, "tipoimpressao", "tipoimpressao");
            if(tipoimpressao.equals(ConfiguracoesAct.printTypeNormal)){
                drawLogo(canvas);
            } else if(tipoimpressao.equals(ConfiguracoesAct.printTypeEconomic)){
                drawPlaceholder();
            } else {
                drawLogo(canvas);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    private void drawPlaceholder() {
        // Economy printing draws no header
    }
    /**
     * Fills the axis-aligned rectangle whose top-left corner is (startX, startY), xside wide and
     * yside tall. For example, drawMark(47, 99, 9, 4, …) covers x 47 to 56 and y 99 to 103. The
     * shape drawn is a solid block only if the paint uses fill style.
     */
    public void drawMark(float startX, float startY, float xside, float yside,
                         Canvas canvas, Paint paint){
        canvas.drawRect(  startX, startY, startX+xside,  startY+yside, paint);
    }
    /**
     * Writes a text row at yPosition. The column tag is right-aligned to end at x 300, then each
     * number is right-aligned at steps of 15. Because inicial is pre-incremented inside the call,
     * the first number ends at 315, not 300. With 15 numbers, the last ends at 300 + 15 × 15 =
     * 525, the bitmap's right edge. Rows use y 10, 20, 30 and 40 for A to D, so with text size 8
     * the rows stay apart.
     */
    private void drawColumnLabel(Canvas canvas, List currentGame, int yPosition, String column){
        Paint recordPaint = new Paint();
        recordPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        int recordColor = ContextCompat.getColor(context, R.color.colorTextBlack);
        recordPaint.setColor(recordColor);
        recordPaint.setTextSize(8);
        recordPaint.setTextAlign(Paint.Align.RIGHT);
        int inicial = 300;
        int finalText = 15;
        float y = yPosition;
        String placeholder = column+separator;
        canvas.drawText(placeholder, inicial, y, recordPaint);
        // Each element is cast to String, so a list holding any other type throws
        // ClassCastException here, before any mark is drawn for that game.
        for(int i=0;i<currentGame.size();++i){
            canvas.drawText((String) currentGame.get(i)+separator, inicial+=finalText, y, recordPaint);
        }
    }
    /**
     * Draws the static parts every sheet shares: a row of four marks at y 59, a column of marks at
     * x 6, and the dashed frame. It runs once per canvas from the render methods, before any game
     * is added, so game marks are painted on top of it.
     */
    public void drawGrid(Canvas canvas) {
        // Fixed reference marks
        drawMark(   6,  59,  8,  5, canvas, blackPaint);
        drawMark(  47,  59,  8,  5, canvas, blackPaint);
        drawMark(  64,  59,  8,  5, canvas, blackPaint);
        drawMark(  80,  59,  8,  5, canvas, blackPaint);

        // These ten marks at x 6, from y 92 to 156, use the same ten y values as the number rows
        // in the sheet methods, one mark per row. The step is 7 everywhere except from 120 to 128,
        // which is 8.
        drawMark(   6,  92,  8, 4, canvas, blackPaint);
        drawMark(   6,  99,  8, 4, canvas, blackPaint);
        drawMark(   6, 106,  8, 4, canvas, blackPaint);
        drawMark(   6, 113,  8, 4, canvas, blackPaint);
        drawMark(   6, 120,  8, 4, canvas, blackPaint);
        drawMark(   6, 128,  8, 4, canvas, blackPaint);
        drawMark(   6, 135,  8, 4, canvas, blackPaint);
        drawMark(   6, 142,  8, 4, canvas, blackPaint);
        drawMark(   6, 149,  8, 4, canvas, blackPaint);
        drawMark(   6, 156,  8, 4, canvas, blackPaint);

        // Marks at y 181 and 199 use the same y values as the two extra-ball rows in the sheet
        // methods.
        drawMark(   6, 181,  8, 4, canvas, blackPaint);
        drawMark(   6, 199,  8, 4, canvas, blackPaint);
        drawMark(   6, 219,  8, 4, canvas, blackPaint);

        // These sit on the rows at y 251 and 258. y 258 is the row drawMiddleMarker fills, and y
        // 251 is one pixel below drawRowMarker's row at 250.
        drawMark(   6, 251,  8, 4, canvas, blackPaint);
        drawMark(   6, 258,  8, 4, canvas, blackPaint);

        // y 289 is the row drawBottomMarker fills.
        drawMark(   6, 282,  8, 4, canvas, blackPaint);
        drawMark(   6, 289,  8, 4, canvas, blackPaint);

        drawMark(   6, 296,  8, 4, canvas, blackPaint);

        // Dashed border
        Paint paint = new Paint();
        // Stroke style makes drawRect outline the frame instead of filling the whole sheet. A
        // stroke is centered on the rectangle's edge, so with width 2 about one pixel of the line
        // falls inside the bitmap.
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(7);
        int fg = ContextCompat.getColor(context, R.color.colorTextBlack);
        paint.setColor(fg);
        paint.setStrokeWidth(2);
        // The interval array alternates on and off lengths: 9 on, 8 off, 8 on, 9 off. The pattern
        // repeats every 34 pixels, starting at phase 0 from the rectangle's origin.
        paint.setPathEffect(new DashPathEffect(new float[] {9, 8, 8, 9}, 0));
        canvas.drawRect(new RectF(0, 0, 525, 310), paint);
    }
    /**
     * Maps id 6 to 12 onto x 47, 64, 80, 97, 113, 129 and 146 on the row at y 250. Each mark is 10
     * wide and 5 tall, except id 10, which is 11 wide. Any other id returns before drawing. For
     * example, id 9 fills x 97 to 107 and y 250 to 255. The paint parameter shadows the field, so
     * any paint passed in is used.
     */
    public void drawRowMarker(int id, Canvas canvas, Paint blackPaint){
        int xmark=10;
        int ymark=5;
        int value=250;
        float xpoint=0;
        switch(id) {
            case 6:
                xpoint=47;
                break;
            case 7:
                xpoint=64;
                break;
            case 8:
                xpoint=80;
                break;
            case 9:
                xpoint=97;
                break;
            case 10:
                xpoint=113;
                xmark=11;
                break;
            case 11:
                xpoint=129;
                break;
            case 12:
                xpoint=146;
                break;
            default:
                return;
        }
        drawMark(xpoint, value, xmark, ymark, canvas, blackPaint);
    }

    /**
     * Maps id 2 to 6 onto x 47, 64, 80, 97 and 113 on the row at y 258, with marks 10 by 5,
     * widened to 11 for id 6. Any other id draws nothing. For example, id 2 fills x 47 to 57 and y
     * 258 to 263.
     */
    public void drawMiddleMarker(int id, Canvas canvas, Paint blackPaint){
        int xmark=10;
        int ymark=5;
        int value=258;
        float xpoint=0;
        switch(id) {
            case 2:
                xpoint=47;
                break;
            case 3:
                xpoint=64;
                break;
            case 4:
                xpoint=80;
                break;
            case 5:
                xpoint=97;
                break;
            case 6:
                xpoint=113;
                xmark=11;
                break;
            default:
                return;
        }
        drawMark(xpoint, value, xmark, ymark, canvas, blackPaint);
    }

    /**
     * Maps id 2 to 5 onto x 243, 259, 276 and 292 on the row at y 289, with marks 10 by 5. Any
     * other id, including 1 and 6, returns without drawing. These x values are the second to fifth
     * columns of sheet C's number grid.
     */
    public void drawBottomMarker(int id, Canvas canvas, Paint blackPaint){
        float xpoint=0;
        int xmark=10;
        int ymark=5;
        int value=289;
        switch(id) {
            case 2:
                xpoint=243;
                break;
            case 3:
                xpoint=259;
                break;
            case 4:
                xpoint=276;
                break;
            case 5:
                xpoint=292;
                break;
            default:
                return;
        }
        drawMark(xpoint, value, xmark, ymark, canvas, blackPaint);
    }

    /**
     * Draws one game into the A position of whichever canvas is passed. It writes the
     * drawColumnLabel row at y 10, then a second text line of the numbers, then a mark for each
     * number found in its grid table and for each recognized extra. List order changes only the
     * text, not the marks. A duplicate value fills the same rectangle twice with no visible
     * difference. Values absent from a table are skipped silently.
     */
    public void drawGameSheetA(List currentGame, Canvas canvas, Paint blackPaint, List extraBalls){
        // Uses the same settings as drawColumnLabel's paint: normal weight, black, size 8 and
        // right-aligned, so each label ends at its x position.
        Paint recordPaint = new Paint();
        recordPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        int recordColor = ContextCompat.getColor(context, R.color.colorTextBlack);
        recordPaint.setColor(recordColor);
        recordPaint.setTextSize(8);
        recordPaint.setTextAlign(Paint.Align.RIGHT);
        drawColumnLabel(canvas, currentGame, 10, "A-");
        // Game numbers as text
        for(int i=0;i<currentGame.size();++i){
            String label = "";
            float floatY=490;
            float floatX=0;
            // Positions here depend on list index, not on value: index i ends at x 35 + 12 × i, so
            // index 3 ends at 71. Index 0 gets an "A: " prefix, and index 14 ends with "." instead
            // of a space. Indexes from 15 upward hit default and are skipped, so at most 15
            // numbers are written.
            switch (i){
                case 0:
                    label="A: "+(String) currentGame.get(i)+" ";
                    floatX=35;
                    break;
                case 1:
                    label=(String) currentGame.get(i)+" ";
                    floatX=47;
                    break;
                case 2:
                    label=(String) currentGame.get(i)+" ";
                    floatX=59;
                    break;
                case 3:
                    label=(String) currentGame.get(i)+" ";
                    floatX=71;
                    break;
                case 4:
                    label=(String) currentGame.get(i)+" ";
                    floatX=83;
                    break;
                case 5:
                    label=(String) currentGame.get(i)+" ";
                    floatX=95;
                    break;
                case 6:
                    label=(String) currentGame.get(i)+" ";
                    floatX=107;
                    break;
                case 7:
                    label=(String) currentGame.get(i)+" ";
                    floatX=119;
                    break;
                case 8:
                    label=(String) currentGame.get(i)+" ";
                    floatX=131;
                    break;
                case 9:
                    label=(String) currentGame.get(i)+" ";
                    floatX=143;
                    break;
                case 10:
                    label=(String) currentGame.get(i)+" ";
                    floatX=155;
                    break;
                case 11:
                    label=(String) currentGame.get(i)+" ";
                    floatX=167;
                    break;
                case 12:
                    label=(String) currentGame.get(i)+" ";
                    floatX=179;
                    break;
                case 13:
                    label=(String) currentGame.get(i)+" ";
                    floatX=191;
                    break;
                case 14:
                    label=(String) currentGame.get(i)+".";
                    floatX=203;
                    break;
                default:
                    continue;
            }
            canvas.drawText(label, floatX,
                    floatY, recordPaint);
        }
        for(int i=0;i<currentGame.size();++i){
            float floatX=0;
            float floatY=0;
            // Each value is matched as a string, so only zero-padded "01" to "50" match. Values
            // such as "7" or "51" fall to default and draw nothing. A null element throws
            // NullPointerException, because a switch on String does not accept null. For number n,
            // column (n−1) mod 5 picks x from 31, 47, 64, 80 and 97, and row (n−1) div 5 picks y
            // from 92, 99, 106, 113, 120, 128, 135, 142, 149 and 156. For "07": column 1 gives x
            // 47 and row 1 gives y 99.
            switch((String)currentGame.get(i)){
                case "01": {
                    floatX = 31;
                    floatY = 92;
                    break;
                }
                case "02": {
                    floatX = 47;
                    floatY = 92;
                    break;
                }
                case "03": {
                    floatX = 64;
                    floatY = 92;
                    break;
                }
                case "04": {
                    floatX = 80;
                    floatY = 92;
                    break;
                }
                case "05": {
                    floatX = 97;
                    floatY = 92;
                    break;
                }
                case "06": {
                    floatX = 31;
                    floatY = 99;
                    break;
                }
                case "07": {
                    floatX = 47;
                    floatY = 99;
                    break;
                }
                case "08": {
                    floatX = 64;
                    floatY = 99;
                    break;
                }
                case "09": {
                    floatX = 80;
                    floatY = 99;
                    break;
                }
                case "10": {
                    floatX = 97;
                    floatY = 99;
                    break;
                }
                case "11": {
                    floatX = 31;
                    floatY = 106;
                    break;
                }
                case "12": {
                    floatX = 47;
                    floatY = 106;
                    break;
                }
                case "13": {
                    floatX = 64;
                    floatY = 106;
                    break;
                }
                case "14": {
                    floatX = 80;
                    floatY = 106;
                    break;
                }
                case "15": {
                    floatX = 97;
                    floatY = 106;
                    break;
                }
                case "16": {
                    floatX = 31;
                    floatY = 113;
                    break;
                }
                case "17": {
                    floatX = 47;
                    floatY = 113;
                    break;
                }
                case "18": {
                    floatX = 64;
                    floatY = 113;
                    break;
                }
                case "19": {
                    floatX = 80;
                    floatY = 113;
                    break;
                }
                case "20": {
                    floatX = 97;
                    floatY = 113;
                    break;
                }
                case "21": {
                    floatX = 31;
                    floatY = 120;
                    break;
                }
                case "22": {
                    floatX = 47;
                    floatY = 120;
                    break;
                }
                case "23": {
                    floatX = 64;
                    floatY = 120;
                    break;
                }
                case "24": {
                    floatX = 80;
                    floatY = 120;
                    break;
                }
                case "25": {
                    floatX = 97;
                    floatY = 120;
                    break;
                }
                case "26": {
                    floatX = 31;
                    floatY = 128;
                    break;
                }
                case "27": {
                    floatX = 47;
                    floatY = 128;
                    break;
                }
                case "28": {
                    floatX = 64;
                    floatY = 128;
                    break;
                }
                case "29": {
                    floatX = 80;
                    floatY = 128;
                    break;
                }
                case "30": {
                    floatX = 97;
                    floatY = 128;
                    break;
                }
                case "31": {
                    floatX = 31;
                    floatY = 135;
                    break;
                }
                case "32": {
                    floatX = 47;
                    floatY = 135;
                    break;
                }
                case "33": {
                    floatX = 64;
                    floatY = 135;
                    break;
                }
                case "34": {
                    floatX = 80;
                    floatY = 135;
                    break;
                }
                case "35": {
                    floatX = 97;
                    floatY = 135;
                    break;
                }
                case "36": {
                    floatX = 31;
                    floatY = 142;
                    break;
                }
                case "37": {
                    floatX = 47;
                    floatY = 142;
                    break;
                }
                case "38": {
                    floatX = 64;
                    floatY = 142;
                    break;
                }
                case "39": {
                    floatX = 80;
                    floatY = 142;
                    break;
                }
                case "40": {
                    floatX = 97;
                    floatY = 142;
                    break;
                }
                case "41": {
                    floatX = 31;
                    floatY = 149;
                    break;
                }
                case "42": {
                    floatX = 47;
                    floatY = 149;
                    break;
                }
                case "43": {
                    floatX = 64;
                    floatY = 149;
                    break;
                }
                case "44": {
                    floatX = 80;
                    floatY = 149;
                    break;
                }
                case "45": {
                    floatX = 97;
                    floatY = 149;
                    break;
                }
                case "46": {
                    floatX = 31;
                    floatY = 156;
                    break;
                }
                case "47": {
                    floatX = 47;
                    floatY = 156;
                    break;
                }
                case "48": {
                    floatX = 64;
                    floatY = 156;
                    break;
                }
                case "49": {
                    floatX = 80;
                    floatY = 156;
                    break;
                }
                case "50": {
                    floatX = 97;
                    floatY = 156;
                    break;
                }
                default:
                    continue;
            }
            // Every number mark is 9 wide and 4 tall, so "07" fills x 47 to 56 and y 99 to 103.
            // The rows are 7 or 8 apart, which leaves a gap of 3 or 4 pixels between stacked
            // marks.
            drawMark(floatX, floatY, 9, 4, canvas, blackPaint);
        }
        // Extras "1" to "6" map onto three columns on two rows: y 181 for "1" to "3" and y 199 for
        // "4" to "6". The x values 47, 64 and 80 reuse the second to fourth columns of the number
        // grid. The middle column is 9 wide and the outer two are 10. An empty list draws nothing,
        // and other strings are skipped.
        for(int i=0;i<extraBalls.size();++i) {
            float floatX = 0;
            float floatY = 0;
            float floatXSide = 0;
            switch ((String) extraBalls.get(i)) {
                case "1": {
                    floatX = 47;
                    floatY = 181;
                    floatXSide = 10;
                    break;
                }
                case "2": {
                    floatX = 64;
                    floatY = 181;
                    floatXSide = 9;
                    break;
                }
                case "3": {
                    floatX = 80;
                    floatY = 181;
                    floatXSide = 10;
                    break;
                }
                case "4": {
                    floatX = 47;
                    floatY = 199;
                    floatXSide = 10;
                    break;
                }
                case "5": {
                    floatX = 64;
                    floatY = 199;
                    floatXSide = 9;
                    break;
                }
                case "6": {
                    floatX = 80;
                    floatY = 199;
                    floatXSide = 10;
                    break;
                }
                default:
                    continue;
            }
            // Extra marks are 4 tall like number marks, but their width varies with the column.
            // For example, "5" fills x 64 to 73 and y 199 to 203.
            drawMark(floatX, floatY, floatXSide, 4, canvas, blackPaint);
        }
    }
    /**
     * Draws one game into the B position, with its tag row at y 20. Unlike A, C and D, it writes
     * only the drawColumnLabel row, without the second line of numbers placed by index. Matching
     * works as in A: zero-padded "01" to "50" for numbers and "1" to "6" for extras, and anything
     * else is skipped.
     */
    public void drawGameSheetB(List currentGame, Canvas canvas, Paint blackPaint, List extraBalls){
        Paint recordPaint = new Paint();
        recordPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        int recordColor = ContextCompat.getColor(context, R.color.colorTextBlack);
        recordPaint.setColor(recordColor);
        recordPaint.setTextSize(8);
        recordPaint.setTextAlign(Paint.Align.RIGHT);
        drawColumnLabel(canvas, currentGame, 20, "B-");
        for(int i=0;i<currentGame.size();++i){
            float floatX=0;
            float floatY=0;
            // B's columns are x 129, 145, 162, 178 and 195, with the same ten row y values as A.
            // For "13": (13−1) mod 5 = 2 gives x 162, and (13−1) div 5 = 2 gives y 106.
            switch((String)currentGame.get(i)){
                case "01": {
                    floatX = 129;
                    floatY = 92;
                    break;
                }
                case "02": {
                    floatX = 145;
                    floatY = 92;
                    break;
                }
                case "03": {
                    floatX = 162;
                    floatY = 92;
                    break;
                }
                case "04": {
                    floatX = 178;
                    floatY = 92;
                    break;
                }
                case "05": {
                    floatX = 195;
                    floatY = 92;
                    break;
                }
                case "06": {
                    floatX = 129;
                    floatY = 99;
                    break;
                }
                case "07": {
                    floatX = 145;
                    floatY = 99;
                    break;
                }
                case "08": {
                    floatX = 162;
                    floatY = 99;
                    break;
                }
                case "09": {
                    floatX = 178;
                    floatY = 99;
                    break;
                }
                case "10": {
                    floatX = 195;
                    floatY = 99;
                    break;
                }
                case "11": {
                    floatX = 129;
                    floatY = 106;
                    break;
                }
                case "12": {
                    floatX = 145;
                    floatY = 106;
                    break;
                }
                case "13": {
                    floatX = 162;
                    floatY = 106;
                    break;
                }
                case "14": {
                    floatX = 178;
                    floatY = 106;
                    break;
                }
                case "15": {
                    floatX = 195;
                    floatY = 106;
                    break;
                }
                case "16": {
                    floatX = 129;
                    floatY = 113;
                    break;
                }
                case "17": {
                    floatX = 145;
                    floatY = 113;
                    break;
                }
                case "18": {
                    floatX = 162;
                    floatY = 113;
                    break;
                }
                case "19": {
                    floatX = 178;
                    floatY = 113;
                    break;
                }
                case "20": {
                    floatX = 195;
                    floatY = 113;
                    break;
                }
                case "21": {
                    floatX = 129;
                    floatY = 120;
                    break;
                }
                case "22": {
                    floatX = 145;
                    floatY = 120;
                    break;
                }
                case "23": {
                    floatX = 162;
                    floatY = 120;
                    break;
                }
                case "24": {
                    floatX = 178;
                    floatY = 120;
                    break;
                }
                case "25": {
                    floatX = 195;
                    floatY = 120;
                    break;
                }
                case "26": {
                    floatX = 129;
                    floatY = 128;
                    break;
                }
                case "27": {
                    floatX = 145;
                    floatY = 128;
                    break;
                }
                case "28": {
                    floatX = 162;
                    floatY = 128;
                    break;
                }
                case "29": {
                    floatX = 178;
                    floatY = 128;
                    break;
                }
                case "30": {
                    floatX = 195;
                    floatY = 128;
                    break;
                }
                case "31": {
                    floatX = 129;
                    floatY = 135;
                    break;
                }
                case "32": {
                    floatX = 145;
                    floatY = 135;
                    break;
                }
                case "33": {
                    floatX = 162;
                    floatY = 135;
                    break;
                }
                case "34": {
                    floatX = 178;
                    floatY = 135;
                    break;
                }
                case "35": {
                    floatX = 195;
                    floatY = 135;
                    break;
                }
                case "36": {
                    floatX = 129;
                    floatY = 142;
                    break;
                }
                case "37": {
                    floatX = 145;
                    floatY = 142;
                    break;
                }
                case "38": {
                    floatX = 162;
                    floatY = 142;
                    break;
                }
                case "39": {
                    floatX = 178;
                    floatY = 142;
                    break;
                }
                case "40": {
                    floatX = 195;
                    floatY = 142;
                    break;
                }
                case "41": {
                    floatX = 129;
                    floatY = 149;
                    break;
                }
                case "42": {
                    floatX = 145;
                    floatY = 149;
                    break;
                }
                case "43": {
                    floatX = 162;
                    floatY = 149;
                    break;
                }
                case "44": {
                    floatX = 178;
                    floatY = 149;
                    break;
                }
                case "45": {
                    floatX = 195;
                    floatY = 149;
                    break;
                }
                case "46": {
                    floatX = 129;
                    floatY = 156;
                    break;
                }
                case "47": {
                    floatX = 145;
                    floatY = 156;
                    break;
                }
                case "48": {
                    floatX = 162;
                    floatY = 156;
                    break;
                }
                case "49": {
                    floatX = 178;
                    floatY = 156;
                    break;
                }
                case "50": {
                    floatX = 195;
                    floatY = 156;
                    break;
                }
                default:
                    continue;
            }
            // Marks are 9 by 4, as in the other sheets, so "13" fills x 162 to 171 and y 106 to
            // 110.
            drawMark(floatX, floatY, 9, 4, canvas, blackPaint);
        }
        // B's extras use x 145, 162 and 178, the second to fourth columns of its number grid, on
        // rows 181 and 199. The middle column is again 9 wide and the outer two 10.
        for(int i=0;i<extraBalls.size();++i) {
            float floatX = 0;
            float floatY = 0;
            float floatXSide = 0;
            switch ((String) extraBalls.get(i)) {
                case "1": {
                    floatX = 145;
                    floatY = 181;
                    floatXSide = 10;
                    break;
                }
                case "2": {
                    floatX = 162;
                    floatY = 181;
                    floatXSide = 9;
                    break;
                }
                case "3": {
                    floatX = 178;
                    floatY = 181;
                    floatXSide = 10;
                    break;
                }
                case "4": {
                    floatX = 145;
                    floatY = 199;
                    floatXSide = 10;
                    break;
                }
                case "5": {
                    floatX = 162;
                    floatY = 199;
                    floatXSide = 9;
                    break;
                }
                case "6": {
                    floatX = 178;
                    floatY = 199;
                    floatXSide = 10;
                    break;
                }
                default:
                    continue;
            }
            drawMark(floatX, floatY, floatXSide, 4, canvas, blackPaint);
        }
    }
    /**
     * Draws one game into the C position, with its tag row at y 30. Its second text line uses the
     * same index positions, "A: " prefix and y 490 as A and D, so these lines share coordinates
     * across sheets and do not shift per column.
     */
    public void drawGameSheetC(List currentGame, Canvas canvas, Paint blackPaint, List extraBalls){
        Paint recordPaint = new Paint();
        recordPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        int recordColor = ContextCompat.getColor(context, R.color.colorTextBlack);
        recordPaint.setColor(recordColor);
        recordPaint.setTextSize(8);
        recordPaint.setTextAlign(Paint.Align.RIGHT);
        drawColumnLabel(canvas, currentGame, 30, "C-");
        for(int i=0;i<currentGame.size();++i){
            String label = "";
            float floatY=490;
            float floatX=0;
            // Index i ends at x 35 + 12 × i, as in sheet A. For example, index 14 ends at 35 + 168
            // = 203 and carries the closing ".".
            switch (i){
                case 0:
                    label="A: "+(String) currentGame.get(i)+" ";
                    floatX=35;
                    break;
                case 1:
                    label=(String) currentGame.get(i)+" ";
                    floatX=47;
                    break;
                case 2:
                    label=(String) currentGame.get(i)+" ";
                    floatX=59;
                    break;
                case 3:
                    label=(String) currentGame.get(i)+" ";
                    floatX=71;
                    break;
                case 4:
                    label=(String) currentGame.get(i)+" ";
                    floatX=83;
                    break;
                case 5:
                    label=(String) currentGame.get(i)+" ";
                    floatX=95;
                    break;
                case 6:
                    label=(String) currentGame.get(i)+" ";
                    floatX=107;
                    break;
                case 7:
                    label=(String) currentGame.get(i)+" ";
                    floatX=119;
                    break;
                case 8:
                    label=(String) currentGame.get(i)+" ";
                    floatX=131;
                    break;
                case 9:
                    label=(String) currentGame.get(i)+" ";
                    floatX=143;
                    break;
                case 10:
                    label=(String) currentGame.get(i)+" ";
                    floatX=155;
                    break;
                case 11:
                    label=(String) currentGame.get(i)+" ";
                    floatX=167;
                    break;
                case 12:
                    label=(String) currentGame.get(i)+" ";
                    floatX=179;
                    break;
                case 13:
                    label=(String) currentGame.get(i)+" ";
                    floatX=191;
                    break;
                case 14:
                    label=(String) currentGame.get(i)+".";
                    floatX=203;
                    break;
                default:
                    continue;
            }
            canvas.drawText(label, floatX,
                    floatY, recordPaint);
        }
        for(int i=0;i<currentGame.size();++i){
            float floatX=0;
            float floatY=0;
            // C's columns are x 226, 243, 259, 276 and 292, with A's row y values. For "50":
            // column (50−1) mod 5 = 4 gives x 292, and row (50−1) div 5 = 9 gives y 156, the last
            // row.
            switch((String)currentGame.get(i)){
                case "01": {
                    floatX = 226;
                    floatY = 92;
                    break;
                }
                case "02": {
                    floatX = 243;
                    floatY = 92;
                    break;
                }
                case "03": {
                    floatX = 259;
                    floatY = 92;
                    break;
                }
                case "04": {
                    floatX = 276;
                    floatY = 92;
                    break;
                }
                case "05": {
                    floatX = 292;
                    floatY = 92;
                    break;
                }
                case "06": {
                    floatX = 226;
                    floatY = 99;
                    break;
                }
                case "07": {
                    floatX = 243;
                    floatY = 99;
                    break;
                }
                case "08": {
                    floatX = 259;
                    floatY = 99;
                    break;
                }
                case "09": {
                    floatX = 276;
                    floatY = 99;
                    break;
                }
                case "10": {
                    floatX = 292;
                    floatY = 99;
                    break;
                }
                case "11": {
                    floatX = 226;
                    floatY = 106;
                    break;
                }
                case "12": {
                    floatX = 243;
                    floatY = 106;
                    break;
                }
                case "13": {
                    floatX = 259;
                    floatY = 106;
                    break;
                }
                case "14": {
                    floatX = 276;
                    floatY = 106;
                    break;
                }
                case "15": {
                    floatX = 292;
                    floatY = 106;
                    break;
                }
                case "16": {
                    floatX = 226;
                    floatY = 113;
                    break;
                }
                case "17": {
                    floatX = 243;
                    floatY = 113;
                    break;
                }
                case "18": {
                    floatX = 259;
                    floatY = 113;
                    break;
                }
                case "19": {
                    floatX = 276;
                    floatY = 113;
                    break;
                }
                case "20": {
                    floatX = 292;
                    floatY = 113;
                    break;
                }
                case "21": {
                    floatX = 226;
                    floatY = 120;
                    break;
                }
                case "22": {
                    floatX = 243;
                    floatY = 120;
                    break;
                }
                case "23": {
                    floatX = 259;
                    floatY = 120;
                    break;
                }
                case "24": {
                    floatX = 276;
                    floatY = 120;
                    break;
                }
                case "25": {
                    floatX = 292;
                    floatY = 120;
                    break;
                }
                case "26": {
                    floatX = 226;
                    floatY = 128;
                    break;
                }
                case "27": {
                    floatX = 243;
                    floatY = 128;
                    break;
                }
                case "28": {
                    floatX = 259;
                    floatY = 128;
                    break;
                }
                case "29": {
                    floatX = 276;
                    floatY = 128;
                    break;
                }
                case "30": {
                    floatX = 292;
                    floatY = 128;
                    break;
                }
                case "31": {
                    floatX = 226;
                    floatY = 135;
                    break;
                }
                case "32": {
                    floatX = 243;
                    floatY = 135;
                    break;
                }
                case "33": {
                    floatX = 259;
                    floatY = 135;
                    break;
                }
                case "34": {
                    floatX = 276;
                    floatY = 135;
                    break;
                }
                case "35": {
                    floatX = 292;
                    floatY = 135;
                    break;
                }
                case "36": {
                    floatX = 226;
                    floatY = 142;
                    break;
                }
                case "37": {
                    floatX = 243;
                    floatY = 142;
                    break;
                }
                case "38": {
                    floatX = 259;
                    floatY = 142;
                    break;
                }
                case "39": {
                    floatX = 276;
                    floatY = 142;
                    break;
                }
                case "40": {
                    floatX = 292;
                    floatY = 142;
                    break;
                }
                case "41": {
                    floatX = 226;
                    floatY = 149;
                    break;
                }
                case "42": {
                    floatX = 243;
                    floatY = 149;
                    break;
                }
                case "43": {
                    floatX = 259;
                    floatY = 149;
                    break;
                }
                case "44": {
                    floatX = 276;
                    floatY = 149;
                    break;
                }
                case "45": {
                    floatX = 292;
                    floatY = 149;
                    break;
                }
                case "46": {
                    floatX = 226;
                    floatY = 156;
                    break;
                }
                case "47": {
                    floatX = 243;
                    floatY = 156;
                    break;
                }
                case "48": {
                    floatX = 259;
                    floatY = 156;
                    break;
                }
                case "49": {
                    floatX = 276;
                    floatY = 156;
                    break;
                }
                case "50": {
                    floatX = 292;
                    floatY = 156;
                    break;
                }
                default:
                    continue;
            }
            // Marks are 9 wide and 4 tall, so "50" fills x 292 to 301 and y 156 to 160.
            drawMark(floatX, floatY, 9, 4, canvas, blackPaint);
        }
        // C's extras use x 243, 259 and 276, the second to fourth columns of its number grid.
        // Those x values match the first three ids of drawBottomMarker, but the extras sit on rows
        // 181 and 199, not 289.
        for(int i=0;i<extraBalls.size();++i) {
            float floatX = 0;
            float floatY = 0;
            float floatXSide = 0;
            switch ((String) extraBalls.get(i)) {
                case "1": {
                    floatX = 243;
                    floatY = 181;
                    floatXSide = 10;
                    break;
                }
                case "2": {
                    floatX = 259;
                    floatY = 181;
                    floatXSide = 9;
                    break;
                }
                case "3": {
                    floatX = 276;
                    floatY = 181;
                    floatXSide = 10;
                    break;
                }
                case "4": {
                    floatX = 243;
                    floatY = 199;
                    floatXSide = 10;
                    break;
                }
                case "5": {
                    floatX = 259;
                    floatY = 199;
                    floatXSide = 9;
                    break;
                }
                case "6": {
                    floatX = 276;
                    floatY = 199;
                    floatXSide = 10;
                    break;
                }
                default:
                    continue;
            }
            drawMark(floatX, floatY, floatXSide, 4, canvas, blackPaint);
        }
    }
    /**
     * Draws one game into the D position, with its tag row at y 40, plus the same index-positioned
     * text line as A and C. Unmatched number or extra strings are skipped without error.
     */
    public void drawGameSheetD(List currentGame, Canvas canvas, Paint blackPaint, List extraBalls){
        Paint recordPaint = new Paint();
        recordPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        int recordColor = ContextCompat.getColor(context, R.color.colorTextBlack);
        recordPaint.setColor(recordColor);
        recordPaint.setTextSize(8);
        recordPaint.setTextAlign(Paint.Align.RIGHT);
        drawColumnLabel(canvas, currentGame, 40, "D-");
        // Game numbers as text
        for(int i=0;i<currentGame.size();++i){
            String label = "";
            float floatY=490;
            float floatX=0;
            switch (i){
                case 0:
                    label="A: "+(String) currentGame.get(i)+" ";
                    floatX=35;
                    break;
                case 1:
                    label=(String) currentGame.get(i)+" ";
                    floatX=47;
                    break;
                case 2:
                    label=(String) currentGame.get(i)+" ";
                    floatX=59;
                    break;
                case 3:
                    label=(String) currentGame.get(i)+" ";
                    floatX=71;
                    break;
                case 4:
                    label=(String) currentGame.get(i)+" ";
                    floatX=83;
                    break;
                case 5:
                    label=(String) currentGame.get(i)+" ";
                    floatX=95;
                    break;
                case 6:
                    label=(String) currentGame.get(i)+" ";
                    floatX=107;
                    break;
                case 7:
                    label=(String) currentGame.get(i)+" ";
                    floatX=119;
                    break;
                case 8:
                    label=(String) currentGame.get(i)+" ";
                    floatX=131;
                    break;
                case 9:
                    label=(String) currentGame.get(i)+" ";
                    floatX=143;
                    break;
                case 10:
                    label=(String) currentGame.get(i)+" ";
                    floatX=155;
                    break;
                case 11:
                    label=(String) currentGame.get(i)+" ";
                    floatX=167;
                    break;
                case 12:
                    label=(String) currentGame.get(i)+" ";
                    floatX=179;
                    break;
                case 13:
                    label=(String) currentGame.get(i)+" ";
                    floatX=191;
                    break;
                case 14:
                    label=(String) currentGame.get(i)+".";
                    floatX=203;
                    break;
                default:
                    continue;
            }
            canvas.drawText(label, floatX,
                    floatY, recordPaint);
        }
        for(int i=0;i<currentGame.size();++i){
            float floatX=0;
            float floatY=0;
            // D's columns are x 323, 340, 357, 372 and 389. The steps are 17, 17, 15 and 17,
            // unlike the other sheets' spacing. For "24": column (24−1) mod 5 = 3 gives x 372, and
            // row (24−1) div 5 = 4 gives y 120.
            switch((String)currentGame.get(i)){
                case "01": {
                    floatX = 323;
                    floatY = 92;
                    break;
                }
                case "02": {
                    floatX = 340;
                    floatY = 92;
                    break;
                }
                case "03": {
                    floatX = 357;
                    floatY = 92;
                    break;
                }
                case "04": {
                    floatX = 372;
                    floatY = 92;
                    break;
                }
                case "05": {
                    floatX = 389;
                    floatY = 92;
                    break;
                }
                case "06": {
                    floatX = 323;
                    floatY = 99;
                    break;
                }
                case "07": {
                    floatX = 340;
                    floatY = 99;
                    break;
                }
                case "08": {
                    floatX = 357;
                    floatY = 99;
                    break;
                }
                case "09": {
                    floatX = 372;
                    floatY = 99;
                    break;
                }
                case "10": {
                    floatX = 389;
                    floatY = 99;
                    break;
                }
                case "11": {
                    floatX = 323;
                    floatY = 106;
                    break;
                }
                case "12": {
                    floatX = 340;
                    floatY = 106;
                    break;
                }
                case "13": {
                    floatX = 357;
                    floatY = 106;
                    break;
                }
                case "14": {
                    floatX = 372;
                    floatY = 106;
                    break;
                }
                case "15": {
                    floatX = 389;
                    floatY = 106;
                    break;
                }
                case "16": {
                    floatX = 323;
                    floatY = 113;
                    break;
                }
                case "17": {
                    floatX = 340;
                    floatY = 113;
                    break;
                }
                case "18": {
                    floatX = 357;
                    floatY = 113;
                    break;
                }
                case "19": {
                    floatX = 372;
                    floatY = 113;
                    break;
                }
                case "20": {
                    floatX = 389;
                    floatY = 113;
                    break;
                }
                case "21": {
                    floatX = 323;
                    floatY = 120;
                    break;
                }
                case "22": {
                    floatX = 340;
                    floatY = 120;
                    break;
                }
                case "23": {
                    floatX = 357;
                    floatY = 120;
                    break;
                }
                case "24": {
                    floatX = 372;
                    floatY = 120;
                    break;
                }
                case "25": {
                    floatX = 389;
                    floatY = 120;
                    break;
                }
                case "26": {
                    floatX = 323;
                    floatY = 128;
                    break;
                }
                case "27": {
                    floatX = 340;
                    floatY = 128;
                    break;
                }
                case "28": {
                    floatX = 357;
                    floatY = 128;
                    break;
                }
                case "29": {
                    floatX = 372;
                    floatY = 128;
                    break;
                }
                case "30": {
                    floatX = 389;
                    floatY = 128;
                    break;
                }
                case "31": {
                    floatX = 323;
                    floatY = 135;
                    break;
                }
                case "32": {
                    floatX = 340;
                    floatY = 135;
                    break;
                }
                case "33": {
                    floatX = 357;
                    floatY = 135;
                    break;
                }
                case "34": {
                    floatX = 372;
                    floatY = 135;
                    break;
                }
                case "35": {
                    floatX = 389;
                    floatY = 135;
                    break;
                }
                case "36": {
                    floatX = 323;
                    floatY = 142;
                    break;
                }
                case "37": {
                    floatX = 340;
                    floatY = 142;
                    break;
                }
                case "38": {
                    floatX = 357;
                    floatY = 142;
                    break;
                }
                case "39": {
                    floatX = 372;
                    floatY = 142;
                    break;
                }
                case "40": {
                    floatX = 389;
                    floatY = 142;
                    break;
                }
                case "41": {
                    floatX = 323;
                    floatY = 149;
                    break;
                }
                case "42": {
                    floatX = 340;
                    floatY = 149;
                    break;
                }
                case "43": {
                    floatX = 357;
                    floatY = 149;
                    break;
                }
                case "44": {
                    floatX = 372;
                    floatY = 149;
                    break;
                }
                case "45": {
                    floatX = 389;
                    floatY = 149;
                    break;
                }
                case "46": {
                    floatX = 323;
                    floatY = 156;
                    break;
                }
                case "47": {
                    floatX = 340;
                    floatY = 156;
                    break;
                }
                case "48": {
                    floatX = 357;
                    floatY = 156;
                    break;
                }
                case "49": {
                    floatX = 372;
                    floatY = 156;
                    break;
                }
                case "50": {
                    floatX = 389;
                    floatY = 156;
                    break;
                }
                default:
                    continue;
            }
            // Marks are 9 by 4, so "24" fills x 372 to 381 and y 120 to 124.
            drawMark(floatX, floatY, 9, 4, canvas, blackPaint);
        }
        // D's extras use x 340, 357 and 372, the second to fourth columns of its number grid, on
        // the same two rows as the other sheets.
        for(int i=0;i<extraBalls.size();++i) {
            float floatX = 0;
            float floatY = 0;
            float floatXSide = 0;
            switch ((String) extraBalls.get(i)) {
                case "1": {
                    floatX = 340;
                    floatY = 181;
                    floatXSide = 10;
                    break;
                }
                case "2": {
                    floatX = 357;
                    floatY = 181;
                    floatXSide = 9;
                    break;
                }
                case "3": {
                    floatX = 372;
                    floatY = 181;
                    floatXSide = 10;
                    break;
                }
                case "4": {
                    floatX = 340;
                    floatY = 199;
                    floatXSide = 10;
                    break;
                }
                case "5": {
                    floatX = 357;
                    floatY = 199;
                    floatXSide = 9;
                    break;
                }
                case "6": {
                    floatX = 372;
                    floatY = 199;
                    floatXSide = 10;
                    break;
                }
                default:
                    continue;
            }
            drawMark(floatX, floatY, floatXSide, 4, canvas, blackPaint);
        }
    }
    /**
     * Returns the live canvas itself. Anything a caller draws through it changes frontBitmap, and
     * its density is already set.
     */
    public Canvas getFrontCanvas() {
        return frontCanvas;
    }
    public Canvas getBackCanvas() {
        return backCanvas;
    }
    /**
     * Returns the same bitmap addGame draws into. Reading it before all games are added gives a
     * partial image that later addGame calls keep changing.
     */
    public Bitmap getFrontBitmap() {
        return frontBitmap;
    }
    public Bitmap getBackBitmap() {
        return backBitmap;
    }
    /**
     * Returns the list itself. Adding or removing entries through it changes which slot the next
     * addGame picks, because addGame switches on its size.
     */
    public List getGames() {
        return games;
    }
    /**
     * The slot is the number of games already stored: 0 to 3 draw sheets A to D on the front, and
     * 4 to 7 draw A to D on the back. For example, with 5 stored, the next game takes slot 5,
     * sheet B on the back. Once 8 are stored no case matches, so further games are neither stored
     * nor drawn, though drawCount still grows. currentGame is stored by reference, so later edits
     * to that list show in games but not in the marks already drawn.
     */
    public void addGame(List currentGame, List extraBalls) {
        drawCount++;
        // extraCount updates only while it is below 2. For example, sizes 0, 1, 3 and then 1 leave
        // it at 3. Once a size of 2 or more is recorded, it stays until setExtraCount lowers it.
        // While the update applies, a null extras list throws here, before anything is stored or
        // drawn.
        if(extraCount < 2) setExtraCount(extraBalls.size());
        switch (getGames().size()){
            case 0: {
                games.add(currentGame);
                drawGameSheetA(currentGame, frontCanvas, blackPaint, extraBalls);
                break;
            }
            case 1: {
                games.add(currentGame);
                drawGameSheetB(currentGame, frontCanvas, blackPaint, extraBalls);
                break;
            }
            case 2: {
                games.add(currentGame);
                drawGameSheetC(currentGame, frontCanvas, blackPaint, extraBalls);
                break;
            }
            case 3: {
                games.add(currentGame);
                drawGameSheetD(currentGame, frontCanvas, blackPaint, extraBalls);
                break;
            }
            case 4: {
                games.add(currentGame);
                drawGameSheetA(currentGame, backCanvas, blackPaint, extraBalls);
                break;
            }
            case 5: {
                games.add(currentGame);
                drawGameSheetB(currentGame, backCanvas, blackPaint, extraBalls);
                break;
            }
            case 6: {
                games.add(currentGame);
                drawGameSheetC(currentGame, backCanvas, blackPaint, extraBalls);
                break;
            }
            case 7: {
                games.add(currentGame);
                drawGameSheetD(currentGame, backCanvas, blackPaint, extraBalls);
                break;
            }
        }
    }
    /**
     * Returns the first extras size of 2 or more seen by addGame. If no such size has been seen,
     * it returns the most recent size, or 0 before any call.
     */
    public int getExtraCount() {
        return extraCount;
    }
    /**
     * Public setter. Setting a value below 2 lets addGame update the count again on its next call.
     * Setting 2 or more freezes it at that value.
     */
    public void setExtraCount(int extraCount) {
        this.extraCount = extraCount;
    }
}
