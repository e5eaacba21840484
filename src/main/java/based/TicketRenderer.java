/*
 * Draws up to eight lottery games onto four fixed-size page bitmaps, two games per page, for a
 * printed ticket. The constructor sets up the paints and decode options, then builds all four
 * pages. Each page gets a logo-and-date header unless the stored print type says otherwise, plus a
 * fixed template of reference boxes and a dashed border. addGame then sends each new game to the
 * upper or lower number grid of the next free page, filling a box for each chosen number and
 * printing its label near the bottom. Callers read the finished pages through the bitmap and
 * canvas getters, and can add further marks with drawBottomMarks and drawLowerMark.
 */
package based;

import app.util.AppUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import br.loto.apps.resultadosdaloteria.ConfiguracoesAct;
import br.loto.apps.resultadosdaloteria.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Renderiza o ticket de bilhetes
 */

public class TicketRenderer {

    /**
     * Each canvas wraps the pageBitmap field with the same number, so anything drawn on canvasN
     * ends up in pageBitmapN.
     */
    Canvas canvas1,canvas2,canvas3,canvas4;
    /**
     * logoBitmap is overwritten each time a header is drawn, so it only keeps the last scaled
     * logo.
     */
    Bitmap pageBitmap1,pageBitmap2,pageBitmap3,pageBitmap4,logoBitmap;
    Context context;
    Paint boxPaint,italicPaint,rightTextPaint,centerTextPaint;
    /**
     * Applied to every page canvas and to the logo bitmap.
     */
    int density;
    BitmapFactory.Options decodeOptions;
    /**
     * Holds one List per added game. Its size picks the page and slot for the next game in
     * addGame, so it should only grow through addGame.
     */
    List games = new ArrayList();
    List bufferList = new ArrayList();
    /**
     * Counts every addGame call, including calls after the eighth, which store and draw nothing.
     */
    int ticketCount = 0;
    /**
     * Appended after each number label. Labels are right-aligned, so this trailing space moves the
     * digits to the left of the given x.
     */
    String separator = " ";

    /**
     * The four build methods differ only in which bitmap field they fill. Each creates a 232x384
     * ARGB_8888 page, gives its canvas the shared density, then draws the header (if enabled) and
     * the template. The field is reassigned here, so calling a build method again replaces that
     * page and drops any games already drawn on it.
     */
    private Canvas buildPage1(){
        Canvas canvas;
        pageBitmap1 = Bitmap.createBitmap(232 , 384, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(pageBitmap1);
        canvas.setDensity(density);
        drawHeaderIfEnabled(canvas);
        drawTemplate(canvas);
        return canvas;
    }
    private Canvas buildPage2() {
        Canvas canvas;
        pageBitmap2 = Bitmap.createBitmap(232 , 384, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(pageBitmap2);
        canvas.setDensity(density);
        drawHeaderIfEnabled(canvas);
        drawTemplate(canvas);
        return canvas;
    }

    private Canvas buildPage3() {
        Canvas canvas;
        pageBitmap3 = Bitmap.createBitmap(232 , 384, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(pageBitmap3);
        canvas.setDensity(density);
        drawHeaderIfEnabled(canvas);
        drawTemplate(canvas);
        return canvas;
    }

    private Canvas buildPage4() {
        Canvas canvas;
        pageBitmap4 = Bitmap.createBitmap(232, 384, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(pageBitmap4);
        canvas.setDensity(density);
        drawHeaderIfEnabled(canvas);
        drawTemplate(canvas);
        return canvas;
    }

    private void drawBlankHeader() {

    }

    /**
     * boxPaint keeps the Paint defaults, which on Android are fill style in black, so every
     * drawBox with it gives a solid black rectangle. italicPaint is used for the date line under
     * the logo. Text sizes are in canvas units.
     */
    private void initPaints(){
        boxPaint = new Paint();
        italicPaint = new Paint();
        italicPaint.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        italicPaint.setTextSize(9);
        italicPaint.setColor(ContextCompat.getColor(context, R.color.line_color));

        rightTextPaint = new Paint();
        rightTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        rightTextPaint.setColor(ContextCompat.getColor(context, R.color.color_black));
        rightTextPaint.setTextSize(9);
        rightTextPaint.setTextAlign(Paint.Align.RIGHT);

        centerTextPaint = new Paint();
        centerTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        centerTextPaint.setColor(ContextCompat.getColor(context, R.color.color_black));
        centerTextPaint.setTextSize(9);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Building a page calls drawHeaderIfEnabled and drawTemplate, which read context, the paints
     * and decodeOptions. Those must therefore be set before this runs.
     */
    private void initPages(){
        canvas1 = buildPage1();
        canvas2 = buildPage2();
        canvas3 = buildPage3();
        canvas4 = buildPage4();
    }

    private void initDecodeOptions(){
        decodeOptions = new BitmapFactory.Options();
        // With inScaled off, the resource is decoded at its own pixel size instead of being scaled
        // for screen density. drawHeader then resizes it to a fixed 220x50.
        decodeOptions.inScaled = false;
    }

    private void drawHeader(Canvas canvas) {

        // The logo is decoded and scaled again on every header draw, which means once per page.
        logoBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.icon_printerheader,decodeOptions);
        logoBitmap = Bitmap.createScaledBitmap(logoBitmap,220,50,true);
        logoBitmap.setDensity(density);
        // Drawn at (5,1), the logo covers x 5..225 and y 1..51. That leaves room for the date
        // line, whose baseline is at y 56, above the template boxes that start at y 66.
        canvas.drawBitmap(logoBitmap,5,1,boxPaint);
        Locale brazil = new Locale("pt", "BR");
        // Uses the device clock at page-build time, formatted day/month/year with a 24-hour time
        // in the pt-BR locale.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss",brazil);
        Date date = Calendar.getInstance().getTime();
        String currentDate = dateFormat.format(date);
        canvas.drawText("Cartão DUPLA" + " - " + currentDate, 40,56,italicPaint);
    }

    /**
     * The header is drawn for the normal type and also for any value that matches neither
     * constant; only the economic type leaves the header area empty. Any exception is printed and
     * swallowed, including a NullPointerException from equals if the preference comes back null.
     * In that case the page still gets its template, just without a header.
     */
    private void drawHeaderIfEnabled(Canvas canvas){
        try{
            String printType = AppUtils.getPrefString(context,"tipoimpressao","tipoimpressao");
            if(printType.equals(ConfiguracoesAct.printTypeNormal)){
                drawHeader(canvas);
            }else{
                if(printType.equals(ConfiguracoesAct.printTypeEconomic)){
                    drawBlankHeader();
                }else{
                    drawHeader(canvas);
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Marks one game's numbers on the upper grid; the games parameter here is that game's own
     * number list, not the field. Labels go at y 340 first. Number n maps to row (n-1)/10 and
     * column (n-1)%10. Columns start at x 35, 53, 70, 89, 107, 125, 143, 160, 178 and 196, and
     * rows at y 79, 88, 97, 106 and 115. Each box is 5 tall and 10 wide, or 11 wide in the first
     * column. Example: "23" gives row 2, column 2, so the box runs from (70,97) to (80,102).
     */
    private void drawLeftNumbers(List games,Canvas canvas,Paint boxPaint) {
        drawNumberLabels(canvas,games,340);
        float top=0;
        float rect_height=0;
        float rect_width=0;
        float left=0;
        for(int i=0;i<games.size();i++){
            // Each element is cast to String, and only two-digit strings "01" to "50" match.
            // Others such as "1" or "51" hit default and get no box. Their label is still printed,
            // because drawNumberLabels does not filter.
            switch((String) games.get(i)){
                case "01":left = 35;top=79;rect_height=5;rect_width=11;break;
                case "02":left = 53;top=79;rect_height=5;rect_width=10;break;
                case "03":left = 70;top=79;rect_height=5;rect_width=10;break;
                case "04":left = 89;top=79;rect_height=5;rect_width=10;break;
                case "05":left =107;top=79;rect_height=5;rect_width=10;break;
                case "06":left = 125;top=79;rect_height=5;rect_width=10;break;
                case "07":left = 143;top=79;rect_height=5;rect_width=10;break;
                case "08":left = 160;top=79;rect_height=5;rect_width=10;break;
                case "09":left = 178;top=79;rect_height=5;rect_width=10;break;
                case "10":left = 196;top=79;rect_height=5;rect_width=10;break;
                case "11":left = 35;top=88;rect_height=5;rect_width=11;break;
                case "12":left = 53;top=88;rect_height=5;rect_width=10;break;
                case "13":left = 70;top=88;rect_height=5;rect_width=10;break;
                case "14":left = 89;top=88;rect_height=5;rect_width=10;break;
                case "15":left =107;top=88;rect_height=5;rect_width=10;break;
                case "16":left = 125;top=88;rect_height=5;rect_width=10;break;
                case "17":left = 143;top=88;rect_height=5;rect_width=10;break;
                case "18":left = 160;top=88;rect_height=5;rect_width=10;break;
                case "19":left = 178;top=88;rect_height=5;rect_width=10;break;
                case "20":left = 196;top=88;rect_height=5;rect_width=10;break;
                case "21":left = 35;top=97;rect_height=5;rect_width=11;break;
                case "22":left = 53;top=97;rect_height=5;rect_width=10;break;
                case "23":left = 70;top=97;rect_height=5;rect_width=10;break;
                case "24":left = 89;top=97;rect_height=5;rect_width=10;break;
                case "25":left =107;top=97;rect_height=5;rect_width=10;break;
                case "26":left = 125;top=97;rect_height=5;rect_width=10;break;
                case "27":left = 143;top=97;rect_height=5;rect_width=10;break;
                case "28":left = 160;top=97;rect_height=5;rect_width=10;break;
                case "29":left = 178;top=97;rect_height=5;rect_width=10;break;
                case "30":left = 196;top=97;rect_height=5;rect_width=10;break;
                case "31":left = 35;top=106;rect_height=5;rect_width=11;break;
                case "32":left = 53;top=106;rect_height=5;rect_width=10;break;
                case "33":left = 70;top=106;rect_height=5;rect_width=10;break;
                case "34":left = 89;top=106;rect_height=5;rect_width=10;break;
                case "35":left =107;top=106;rect_height=5;rect_width=10;break;
                case "36":left = 125;top=106;rect_height=5;rect_width=10;break;
                case "37":left = 143;top=106;rect_height=5;rect_width=10;break;
                case "38":left = 160;top=106;rect_height=5;rect_width=10;break;
                case "39":left = 178;top=106;rect_height=5;rect_width=10;break;
                case "40":left = 196;top=106;rect_height=5;rect_width=10;break;
                case "41":left = 35;top=115;rect_height=5;rect_width=11;break;
                case "42":left = 53;top=115;rect_height=5;rect_width=10;break;
                case "43":left = 70;top=115;rect_height=5;rect_width=10;break;
                case "44":left = 89;top=115;rect_height=5;rect_width=10;break;
                case "45":left =107;top=115;rect_height=5;rect_width=10;break;
                case "46":left = 125;top=115;rect_height=5;rect_width=10;break;
                case "47":left = 143;top=115;rect_height=5;rect_width=10;break;
                case "48":left = 160;top=115;rect_height=5;rect_width=10;break;
                case "49":left = 178;top=115;rect_height=5;rect_width=10;break;
                case "50":left = 196;top=115;rect_height=5;rect_width=10;break;
                default: continue;
            }
            drawBox(left,top,rect_width,rect_height,canvas,boxPaint);
        }
    }

    /**
     * Uses the same mapping as drawLeftNumbers, but on the lower grid: rows at y 146, 155, 164,
     * 173 and 182, with labels from y 350. Example: "23" fills (70,164) to (80,169).
     */
    private void drawRightNumbers(List games,Canvas canvas,Paint boxPaint) {
        drawNumberLabels(canvas,games,350);
        float top=0;
        float rect_height=0;
        float rect_width=0;
        float left=0;
        for(int i=0;i<games.size();i++){
            switch((String) games.get(i)){
                case "01":left = 35;top=146;rect_height=5;rect_width=11;break;
                case "02":left = 53;top=146;rect_height=5;rect_width=10;break;
                case "03":left = 70;top=146;rect_height=5;rect_width=10;break;
                case "04":left = 89;top=146;rect_height=5;rect_width=10;break;
                case "05":left =107;top=146;rect_height=5;rect_width=10;break;
                case "06":left = 125;top=146;rect_height=5;rect_width=10;break;
                case "07":left = 143;top=146;rect_height=5;rect_width=10;break;
                case "08":left = 160;top=146;rect_height=5;rect_width=10;break;
                case "09":left = 178;top=146;rect_height=5;rect_width=10;break;
                case "10":left = 196;top=146;rect_height=5;rect_width=10;break;
                case "11":left = 35;top=155;rect_height=5;rect_width=11;break;
                case "12":left = 53;top=155;rect_height=5;rect_width=10;break;
                case "13":left = 70;top=155;rect_height=5;rect_width=10;break;
                case "14":left = 89;top=155;rect_height=5;rect_width=10;break;
                case "15":left =107;top=155;rect_height=5;rect_width=10;break;
                case "16":left = 125;top=155;rect_height=5;rect_width=10;break;
                case "17":left = 143;top=155;rect_height=5;rect_width=10;break;
                case "18":left = 160;top=155;rect_height=5;rect_width=10;break;
                case "19":left = 178;top=155;rect_height=5;rect_width=10;break;
                case "20":left = 196;top=155;rect_height=5;rect_width=10;break;
                case "21":left = 35;top=164;rect_height=5;rect_width=11;break;
                case "22":left = 53;top=164;rect_height=5;rect_width=10;break;
                case "23":left = 70;top=164;rect_height=5;rect_width=10;break;
                case "24":left = 89;top=164;rect_height=5;rect_width=10;break;
                case "25":left =107;top=164;rect_height=5;rect_width=10;break;
                case "26":left = 125;top=164;rect_height=5;rect_width=10;break;
                case "27":left = 143;top=164;rect_height=5;rect_width=10;break;
                case "28":left = 160;top=164;rect_height=5;rect_width=10;break;
                case "29":left = 178;top=164;rect_height=5;rect_width=10;break;
                case "30":left = 196;top=164;rect_height=5;rect_width=10;break;
                case "31":left = 35;top=173;rect_height=5;rect_width=11;break;
                case "32":left = 53;top=173;rect_height=5;rect_width=10;break;
                case "33":left = 70;top=173;rect_height=5;rect_width=10;break;
                case "34":left = 89;top=173;rect_height=5;rect_width=10;break;
                case "35":left =107;top=173;rect_height=5;rect_width=10;break;
                case "36":left = 125;top=173;rect_height=5;rect_width=10;break;
                case "37":left = 143;top=173;rect_height=5;rect_width=10;break;
                case "38":left = 160;top=173;rect_height=5;rect_width=10;break;
                case "39":left = 178;top=173;rect_height=5;rect_width=10;break;
                case "40":left = 196;top=173;rect_height=5;rect_width=10;break;
                case "41":left = 35;top=182;rect_height=5;rect_width=11;break;
                case "42":left = 53;top=182;rect_height=5;rect_width=10;break;
                case "43":left = 70;top=182;rect_height=5;rect_width=10;break;
                case "44":left = 89;top=182;rect_height=5;rect_width=10;break;
                case "45":left =107;top=182;rect_height=5;rect_width=10;break;
                case "46":left = 125;top=182;rect_height=5;rect_width=10;break;
                case "47":left = 143;top=182;rect_height=5;rect_width=10;break;
                case "48":left = 160;top=182;rect_height=5;rect_width=10;break;
                case "49":left = 178;top=182;rect_height=5;rect_width=10;break;
                case "50":left = 196;top=182;rect_height=5;rect_width=10;break;
                default: continue;
            }
            drawBox(left,top,rect_width,rect_height,canvas,boxPaint);
        }
    }

    /**
     * Prints the numbers in list order. x starts at 15 and rises by 15 before each draw, so the
     * first label's right edge is at x 30 and the fifteenth's at x 240. After fifteen labels, y
     * moves down 10 and x resets to 1, so the sixteenth label ends at x 16 on the next line.
     */
    private void drawNumberLabels(Canvas canvas,List games,int y){
        Paint labelPaint = new Paint();
        labelPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        labelPaint.setColor(ContextCompat.getColor(context, R.color.line_color));
        labelPaint.setTextSize(8);
        labelPaint.setTextAlign(Paint.Align.RIGHT);
        int j = 0;
        int x = 15;
        for (int i = 0; i < games.size(); i++) {
            // quebra de linha a cada 15 numeros
            if(j == 15){
                y=y+10;
                x=1;
                j=0;
            }
            String label = (String) games.get(i) + separator;
            x=x+15;
            canvas.drawText(label, x, y, labelPaint);
            j++;
        }
    }

    /**
     * Desenha o template na tela
     */
    public void drawTemplate(Canvas canvas){
        /**
         * Caixas do ticket
         */
        //Caixas do cabecalho
        drawBox(17,66,12,5,canvas,boxPaint);
        drawBox(71,66,12,5,canvas,boxPaint);
        drawBox(142,66,12,5,canvas,boxPaint);

        // Reference boxes in the left margin, x 4..14, on the same rows as the upper grid (79 to
        // 115) and lower grid (146 to 182), with one extra box below each grid. Further boxes line
        // up with the mark rows at y 219 and y 276 and the bottom rows. All use boxPaint, so they
        // are solid.
        drawBox(4,66,10,5,canvas,boxPaint);
        drawBox(4,79,10,5,canvas,boxPaint);
        drawBox(4,88,10,5,canvas,boxPaint);
        drawBox(4,97,10,5,canvas,boxPaint);
        drawBox(4,106,10,5,canvas,boxPaint);
        drawBox(4,115,10,5,canvas,boxPaint);
        drawBox(4,124,10,5,canvas,boxPaint);


        drawBox(4,146,10,5,canvas,boxPaint);
        drawBox(4,155,10,5,canvas,boxPaint);
        drawBox(4,164,10,5,canvas,boxPaint);
        drawBox(4,173,10,5,canvas,boxPaint);
        drawBox(4,182,10,5,canvas,boxPaint);
        drawBox(4,191,10,5,canvas,boxPaint);

        drawBox(4,219,10,5,canvas,boxPaint);
        drawBox(4,247,10,5,canvas,boxPaint);

        //Caixas Filas
        drawBox(4,276,10,5,canvas,boxPaint);
        //Bottom Boxes
        drawBox(4,304,10,5,canvas,boxPaint);
        drawBox(4,315,10,5,canvas,boxPaint);

        // The border paint is a 2-wide stroke in the line colour, dashed by the intervals below: 5
        // on, 4 off, 4 on, 5 off, repeating.
        Paint whiteLine = new Paint();
        whiteLine.setStyle(Paint.Style.STROKE);
        whiteLine.setTextSize(7);
        whiteLine.setColor(ContextCompat.getColor(context, R.color.line_color));
        whiteLine.setStrokeWidth(2);
        float intervals[] = {5, 4, 4, 5};
        PathEffect effects = new DashPathEffect(intervals, 0);
        whiteLine.setPathEffect(effects);
        // The rectangle is exactly the page bounds. Strokes are centred on the path, so the outer
        // half of the border falls outside the bitmap and is clipped.
        canvas.drawRect(new RectF(0,0,232,384),whiteLine);

    }
    /**
     * Converts left, top, width and height into the left, top, right and bottom that
     * Canvas.drawRect takes. For example, drawBox(35,79,11,5) fills (35,79) to (46,84).
     */
    public void drawBox(float left,float top,float width,float height,Canvas canvas,Paint paint){
        float right = left + width;
        float bottom = top + height;
        canvas.drawRect(left,top,right,bottom,paint);
    }

    /**
     * These return the live canvases, so drawing on one changes the matching page bitmap.
     */
    public Canvas getPageCanvas1(){ return canvas1; }
    public Canvas getPageCanvas2(){
        return canvas2;
    }
    public Canvas getPageCanvas3(){ return canvas3;}
    public Canvas getPageCanvas4(){ return canvas4;}

    /**
     * The bitmaps are the ones the canvases draw into, so they show every game added so far.
     */
    public Bitmap getPageBitmap1(){ return pageBitmap1; }
    public Bitmap getPageBitmap2(){ return pageBitmap2; }
    public Bitmap getPageBitmap3(){ return pageBitmap3; }
    public Bitmap getPageBitmap4(){ return pageBitmap4; }

    /**
     * Returns the internal list itself, so adding to or removing from it changes which slot
     * addGame picks next.
     */
    public List getGames(){ return games; }

    /**
     * The slot comes from how many games are already stored. Even counts go to the upper grid and
     * odd counts to the lower grid, on page count/2 + 1. Example: with two games stored, the third
     * goes to the upper grid of canvas2. Once eight are stored, no case matches, so the game is
     * neither stored nor drawn, though ticketCount still goes up.
     */
    public void addGame(List game){
        ticketCount++;
        switch(getGames().size()){
            case 0:{
                games.add(game);
                drawLeftNumbers(game,canvas1,boxPaint);
                break;
            }case 1:{
                games.add(game);
                drawRightNumbers(game,canvas1,boxPaint);
                break;
            }case 2:{
                games.add(game);
                drawLeftNumbers(game,canvas2,boxPaint);
                break;
            }case 3:
                games.add(game);
                drawRightNumbers(game,canvas2,boxPaint);
                break;
            case 4:{
                games.add(game);
                drawLeftNumbers(game,canvas3,boxPaint);
                break;
            }case 5:
                games.add(game);
                drawRightNumbers(game,canvas3,boxPaint);
                break;
            case 6:{
                games.add(game);
                drawLeftNumbers(game,canvas4,boxPaint);
                break;
            }case 7:
                games.add(game);
                drawRightNumbers(game,canvas4,boxPaint);
                break;
        }
    }

    /**
     * Marks the row at y 219, which takes counts from 6 to 15. These use the same ten column
     * positions as the number grid: 6 maps to x 35 and 15 maps to x 196, with boxes 6 tall.
     * Example: 10 fills (106,219) to (117,225). Any other value draws nothing. The caller supplies
     * the canvas and paint.
     */
    public void drawBottomMarks(int lotteryAmount,Canvas canvas,Paint boxPaint){
        switch(lotteryAmount){
            case 6:{
                drawBox(35,219,10,6,canvas,boxPaint);
                break;
            }case 7:
                drawBox(53,219,10,6,canvas,boxPaint);
                break;
            case 8:{
                drawBox(71,219,10,6,canvas,boxPaint);
                break;
            }case 9:
                drawBox(89,219,10,6,canvas,boxPaint);
                break;
            case 10:{
                drawBox(106,219,11,6,canvas,boxPaint);
                break;
            }case 11:
                drawBox(125,219,10,6,canvas,boxPaint);
                break;
            case 12:{
                drawBox(143,219,10,6,canvas,boxPaint);
                break;
            }case 13:
                drawBox(160,219,10,6,canvas,boxPaint);
                break;
            case 14:{
                drawBox(178,219,10,6,canvas,boxPaint);
                break;
            }case 15:
                drawBox(196,219,10,6,canvas,boxPaint);
                break;
        }
    }
    /**
     * Marks the row at y 276, which takes only 3, 6, 9 and 12. These land at x 53, 89, 125 and
     * 160, the second, fourth, sixth and eighth grid columns. Any other value draws nothing.
     */
    public void drawLowerMark(int fila_amount,Canvas canvas,Paint boxPaint){
        switch(fila_amount){
            case 3:
                drawBox(53,276,10,6,canvas,boxPaint);
                break;
            case 6:
                drawBox(89,276,10,6,canvas,boxPaint);
                break;
            case 9:
                drawBox(125,276,10,6,canvas,boxPaint);
                break;
            case 12:
                drawBox(160,276,10,6,canvas,boxPaint);
                break;
        }
    }

    /**
     * The order matters: paints and decode options must exist before initPages draws the four
     * pages. All pages, headers included, are drawn here, so the print-type preference and the
     * date are read once, when the renderer is built.
     */
    public TicketRenderer(int density,Context context){
        this.density = density;
        this.context = context;
        initPaints();
        initDecodeOptions();
        initPages();
    }
}
