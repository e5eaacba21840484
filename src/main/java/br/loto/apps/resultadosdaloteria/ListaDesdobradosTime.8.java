package br.loto.apps.resultadosdaloteria;
import androidx.appcompat.app.AppCompatActivity;

import based.DrawSummary;
import quadano.GameAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The raw List and ArrayList types below need unchecked casts, so unchecked warnings are turned
 * off for the whole class.
 */
@SuppressWarnings("unchecked")
public class ListaDesdobradosTime extends AppCompatActivity
        implements GameAdapter.OnCountChangedListener{

    /**
     * This list holds the DrawSummary rows built by montarQuadano3, one per table row, in
     * table order. It is only ever appended to.
     */
    private final List myAdapter = new ArrayList();
    List numbers = new ArrayList<>();

    /**
     * These are the user's chosen numbers as strings, in the order they were chosen. Position k in
     * this list feeds position k + 1 of the combination table.
     */
    ArrayList numerosEscolhidos = new ArrayList<>();


    // Builds the fixed combinations of positions, replaces each position by the chosen number
    // at that position, and fills the rows shown to the user.
    private void montarQuadano3(){

        // Entries are appended to the field numbers and never cleared, so a second run puts the
        // new choices after the old ones. The replacement loop reads only indexes 0 to 19, so it
        // would keep using the numbers from the first run.
        for (int k = 0; k < numerosEscolhidos.size(); k++){
            // Each chosen entry has to be a String holding a decimal integer. Another type gives a
            // ClassCastException and a non-numeric string gives a NumberFormatException. Order is
            // kept, so the k-th chosen number becomes the replacement for position k + 1 in the
            // table below.
            numbers.add(Integer.valueOf((String) numerosEscolhidos.get(k)));
        }

        List listaQuadano = new ArrayList<>();

        // Every row holds ten distinct positions between 1 and 20. The row order here is the order
        // shown to the user and the order of the row labels. Editing a row changes which chosen
        // numbers end up together on the ticket.
        List linhaA = Arrays.asList(2,4,5,6,7,8,14,15,19,20);
        List linhaB = Arrays.asList(3,4,6,11,12,13,14,15,18,19);
        List linhaC = Arrays.asList(1,4,6,8,10,11,12,13,15,19);
        List linhaD = Arrays.asList(1,2,4,7,11,12,13,14,16,18);
        List linhaE = Arrays.asList(3,7,9,10,12,15,16,17,18,19);
        List linhaF = Arrays.asList(1,3,6,9,10,12,13,14,17,19);
        List linhaG = Arrays.asList(1,2,3,5,7,8,11,12,14,17);
        List linhaH = Arrays.asList(1,5,8,11,12,14,15,17,19,20);
        List linhaI = Arrays.asList(1,2,3,7,9,10,11,15,18,19);
        List linhaJ = Arrays.asList(1,2,5,6,7,10,12,13,19,20);
        List linhaK = Arrays.asList(1,5,6,9,10,13,14,17,18,19);
        List linhaL = Arrays.asList(1,4,7,8,9,10,12,17,18,20);
        List linhaM = Arrays.asList(3,4,7,8,12,13,14,15,17,18);
        List linhaN = Arrays.asList(1,6,7,9,12,13,14,15,16,20);
        List linhaO = Arrays.asList(2,4,6,10,12,14,15,16,18,19);
        List linhaP = Arrays.asList(2,4,6,8,9,12,13,16,19,20);
        List linhaQ = Arrays.asList(3,5,7,9,10,11,13,16,18,20);
        List linhaR = Arrays.asList(2,3,4,5,6,7,8,9,13,14);
        List linhaS = Arrays.asList(2,8,10,11,13,14,16,18,19,20);
        List linhaT = Arrays.asList(4,5,6,7,9,13,14,15,17,18);
        List linhaU = Arrays.asList(3,4,6,7,8,9,13,14,15,20);
        List linhaV = Arrays.asList(1,2,4,9,10,15,16,17,18,20);
        List linhaW = Arrays.asList(2,3,5,6,7,8,11,16,17,18);
        List linhaX = Arrays.asList(2,5,8,9,11,12,13,15,18,19);
        List linhaY = Arrays.asList(1,3,4,5,8,9,10,11,13,14);
        List linhaZ = Arrays.asList(2,3,5,12,13,15,16,17,18,20);
        List linhaAA = Arrays.asList(1,3,5,6,7,8,11,15,16,20);
        List linhaBA = Arrays.asList(1,2,4,5,10,11,16,17,19,20);
        List linhaCA = Arrays.asList(1,3,5,8,9,12,15,18,19,20);
        List linhaDA = Arrays.asList(1,2,6,7,14,16,17,18,19,20);

        // There are 30 rows, and the order they are added in sets the row numbers used in the
        // labels further down.
        listaQuadano.add(linhaA);
        listaQuadano.add(linhaB);
        listaQuadano.add(linhaC);
        listaQuadano.add(linhaD);
        listaQuadano.add(linhaE);
        listaQuadano.add(linhaF);
        listaQuadano.add(linhaG);
        listaQuadano.add(linhaH);
        listaQuadano.add(linhaI);
        listaQuadano.add(linhaJ);
        listaQuadano.add(linhaK);
        listaQuadano.add(linhaL);
        listaQuadano.add(linhaM);
        listaQuadano.add(linhaN);
        listaQuadano.add(linhaO);
        listaQuadano.add(linhaP);
        listaQuadano.add(linhaQ);
        listaQuadano.add(linhaR);
        listaQuadano.add(linhaS);
        listaQuadano.add(linhaT);
        listaQuadano.add(linhaU);
        listaQuadano.add(linhaV);
        listaQuadano.add(linhaW);
        listaQuadano.add(linhaX);
        listaQuadano.add(linhaY);
        listaQuadano.add(linhaZ);
        listaQuadano.add(linhaAA);
        listaQuadano.add(linhaBA);
        listaQuadano.add(linhaCA);
        listaQuadano.add(linhaDA);

        //Modifica bolas, substituindo bolas por bolas selecionada.

        for (int u = 0; u < listaQuadano.size(); u++){
            // Each set writes into a fixed-size list from Arrays.asList, which allows set but not
            // add or remove. A replaced cell is not checked again, because the else-if chain ends
            // after the first match and w moves on, so a chosen number like 3 that lands in a cell
            // is not mapped a second time.
            for (int w = 0; w < ((List) listaQuadano.get(u)).size(); w++) {
                // Each cell's number is matched as text and replaced by the chosen number at
                // position value minus one, so cell 1 takes numbers.get(0) and cell 20 takes
                // numbers.get(19). The table only uses 1 to 20, so this method needs at least 20
                // entries in numbers; with fewer, get throws IndexOutOfBoundsException. Branches
                // 21 to 60 are never reached by these rows.
                if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("1")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(0));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("2")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(1));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("3")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(2));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("4")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(3));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("5")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(4));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("6")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(5));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("7")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(6));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("8")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(7));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("9")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(8));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("10")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(9));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("11")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(10));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("12")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(11));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("13")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(12));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("14")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(13));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("15")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(14));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("16")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(15));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("17")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(16));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("18")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(17));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("19")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(18));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("20")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(19));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("21")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(20));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("22")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(21));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("23")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(22));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("24")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(23));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("25")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(24));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("26")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(25));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("27")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(26));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("28")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(27));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("29")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(28));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("30")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(29));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("31")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(30));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("32")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(31));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("33")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(32));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("34")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(33));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("35")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(34));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("36")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(35));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("37")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(36));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("38")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(37));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("39")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(38));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("40")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(39));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("41")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(40));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("42")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(41));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("43")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(42));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("44")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(43));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("45")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(44));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("46")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(45));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("47")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(46));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("48")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(47));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("49")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(48));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("50")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(49));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("51")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(50));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("52")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(51));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("53")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(52));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("54")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(53));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("55")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(54));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("56")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(55));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("57")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(56));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("58")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(57));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("59")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(58));
                }else if (((Integer) ((List) listaQuadano.get(u)).get(w)).toString().equals("60")) {
                    ((List) listaQuadano.get(u)).set(w,(Integer) numbers.get(59));
                }

            }

        }


        // This runs only after every cell has been replaced, so each row shows chosen numbers and
        // not table positions.
        for (int j = 0; j < listaQuadano.size(); j++) {

            DrawSummary d = new DrawSummary();

            // The conditional gives an empty string on both branches, so the label is always the
            // 1-based row number: row j = 0 shows "1" and the last of the 30 rows shows "30".
            d.setNextDate((j == 0 ? "" : "") + String.valueOf(j + 1));

            // The ten cells of a row are spread across ten DrawSummary setters in column order,
            // from cell 0 to cell 9. Each one is padded to two digits, so 7 is shown as "07" and
            // 42 stays "42". Every row must hold at least ten values, or get throws an exception.
            d.setCity(String.format("%02d" ,((List) listaQuadano.get(j)).get(0)));
            d.setTotal(String.format("%02d" ,((List) listaQuadano.get(j)).get(1)));
            d.setWinners(String.format("%02d" ,((List) listaQuadano.get(j)).get(2)));
            d.setPrize(String.format("%02d" ,((List) listaQuadano.get(j)).get(3)));
            d.setRate(String.format("%02d" ,((List) listaQuadano.get(j)).get(4)));
            d.setAccumulated(String.format("%02d" ,((List) listaQuadano.get(j)).get(5)));
            d.setEstimate(String.format("%02d" ,((List) listaQuadano.get(j)).get(6)));
            d.setNextPrize(String.format("%02d" ,((List) listaQuadano.get(j)).get(7)));
            d.setLastPrize(String.format("%02d" ,((List) listaQuadano.get(j)).get(8)));
            d.setState(String.format("%02d" ,((List) listaQuadano.get(j)).get(9)));

            // Rows are appended after any already in the list, so calling this method again adds
            // another 30 rows instead of replacing the existing ones.
            myAdapter.add(d);

        }

    }


}
