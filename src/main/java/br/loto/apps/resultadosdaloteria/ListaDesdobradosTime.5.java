package br.loto.apps.resultadosdaloteria;

import based.DrawSummary;
import quadano.GameAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screen that turns the user's chosen numbers into a fixed set of ten-number combinations and
 * keeps them as DrawSummary rows for display.
 */
public class ListaDesdobradosTime extends androidx.appcompat.app.d_2 implements GameAdapter.OnCountChangedListener {
    /**
     * Display rows, one per template, filled in template order by montarQuadano.
     */
    private final List<DrawSummary> rows = new ArrayList<>();
    /**
     * Parsed chosen numbers. Index k holds the number that template position k+1 is replaced with.
     */
    List<Integer> numbers = new ArrayList<>();
    ArrayList<String> numerosEscolhidos = new ArrayList<>();
    
    /**
     * Builds one row per template by mapping each 1-based position in the template to the chosen
     * number at that position. For example, if the chosen numbers start "03", "05", "08", then
     * position 2 becomes 5 and position 3 becomes 8. The templates use positions 1 to 15, so at
     * least 15 chosen numbers must be present or numbers.get throws IndexOutOfBoundsException.
     */
    private void montarQuadano() {
        // numbers is never cleared here, so a second call appends after the first set and the
        // position lookups still read the earliest 15 entries. Each entry must parse as an int,
        // otherwise Integer.parseInt throws NumberFormatException. Leading zeros are accepted, so
        // "07" parses to 7.
        for (int i = 0; i< numerosEscolhidos.size();i++){
            numbers.add(Integer.parseInt(numerosEscolhidos.get(i)));
        }

        List<List<Integer>> quadano = new ArrayList<>();
        // Arrays.asList returns a fixed-size list backed by an array. It supports set, which the
        // substitution below relies on, but add or remove would throw
        // UnsupportedOperationException. Every template holds exactly ten positions, which matches
        // the ten fields filled per row below.
        List<Integer> desdobTemp1 = Arrays.asList(2, 3, 4, 5, 6, 7, 8, 10, 12, 14);
        List<Integer> desdobTemp2 = Arrays.asList(1, 2, 3, 5, 7, 9, 10, 11, 13, 14);
        List<Integer> desdobTemp3 = Arrays.asList(1, 3, 4, 6, 7, 8, 11, 13, 14, 15);
        List<Integer> desdobTemp4 = Arrays.asList(2, 5, 6, 7, 9, 10, 11, 12, 13, 15);
        List<Integer> desdobTemp5 = Arrays.asList(1, 2, 4, 5, 6, 8, 9, 11, 14, 15);
        List<Integer> desdobTemp6 = Arrays.asList(1, 3, 4, 5, 8, 9, 10, 11, 12, 15);
        List<Integer> desdobTemp7 = Arrays.asList(1, 4, 5, 7, 9, 10, 12, 13, 14, 15);
        List<Integer> desdobTemp8 = Arrays.asList(2, 3, 4, 5, 7, 8, 9, 10, 13, 15);
        List<Integer> desdobTemp9 = Arrays.asList(1, 2, 4, 6, 7, 8, 10, 11, 13, 15);
        List<Integer> desdobTemp10 = Arrays.asList(1, 3, 5, 6, 7, 8, 10, 11, 12, 15);
        List<Integer> desdobTemp11 = Arrays.asList(1, 2, 4, 5, 8, 9, 11, 12, 13, 14);
        List<Integer> desdobTemp12 = Arrays.asList(4, 6, 7, 8, 9, 10, 11, 12, 14, 15);
        List<Integer> desdobTemp13 = Arrays.asList(1, 2, 3, 6, 7, 9, 10, 11, 12, 13);
        List<Integer> desdobTemp14 = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 9, 13, 14);
        List<Integer> desdobTemp15 = Arrays.asList(1, 2, 3, 4, 7, 8, 10, 12, 14, 15);
        List<Integer> desdobTemp16 = Arrays.asList(2, 3, 4, 5, 6, 11, 12, 13, 14, 15);
        List<Integer> desdobTemp17 = Arrays.asList(3, 5, 6, 8, 9, 10, 12, 13, 14, 15);

        // The insertion order here fixes the row order and the 1-based row label assigned to each
        // row.
        quadano.add(desdobTemp1);
        quadano.add(desdobTemp2);
        quadano.add(desdobTemp3);
        quadano.add(desdobTemp4);
        quadano.add(desdobTemp5);
        quadano.add(desdobTemp6);
        quadano.add(desdobTemp7);
        quadano.add(desdobTemp8);
        quadano.add(desdobTemp9);
        quadano.add(desdobTemp10);
        quadano.add(desdobTemp11);
        quadano.add(desdobTemp12);
        quadano.add(desdobTemp13);
        quadano.add(desdobTemp14);
        quadano.add(desdobTemp15);
        quadano.add(desdobTemp16);
        quadano.add(desdobTemp17);


        // Replace each 1-based position in the templates with the chosen number at that position
        for(int l = 0; l< quadano.size();l++){
            for(int m = 0; m< quadano.get(l).size();m++) {
                // The value is compared through its decimal string, so "1" matches only the
                // Integer 1 and never 10 or 11. Only values 1 to 15 occur in the templates shown,
                // so the branches from 16 upward apply only if a template ever holds those
                // positions.
                if(quadano.get(l).get(m).toString().equals("1")) {
                    quadano.get(l).set(m, numbers.get(0));
                }
                else if(quadano.get(l).get(m).toString().equals("2")){
                    quadano.get(l).set(m, numbers.get(1));
                }
                else if(quadano.get(l).get(m).toString().equals("3")){
                    quadano.get(l).set(m, numbers.get(2));
                }
                else if(quadano.get(l).get(m).toString().equals("4")){
                    quadano.get(l).set(m, numbers.get(3));
                }
                else if(quadano.get(l).get(m).toString().equals("5")){
                    quadano.get(l).set(m, numbers.get(4));
                }
                else if(quadano.get(l).get(m).toString().equals("6")){
                    quadano.get(l).set(m, numbers.get(5));
                }
                else if(quadano.get(l).get(m).toString().equals("7")){
                    quadano.get(l).set(m, numbers.get(6));
                }
                else if(quadano.get(l).get(m).toString().equals("8")){
                    quadano.get(l).set(m, numbers.get(7));
                }
                else if(quadano.get(l).get(m).toString().equals("9")){
                    quadano.get(l).set(m, numbers.get(8));
                }
                else if(quadano.get(l).get(m).toString().equals("10")){
                    quadano.get(l).set(m, numbers.get(9));
                }
                else if(quadano.get(l).get(m).toString().equals("11")){
                    quadano.get(l).set(m, numbers.get(10));
                }
                else if(quadano.get(l).get(m).toString().equals("12")){
                    quadano.get(l).set(m, numbers.get(11));
                }
                else if(quadano.get(l).get(m).toString().equals("13")){
                    quadano.get(l).set(m, numbers.get(12));
                }
                else if(quadano.get(l).get(m).toString().equals("14")){
                    quadano.get(l).set(m, numbers.get(13));
                }
                else if(quadano.get(l).get(m).toString().equals("15")){
                    quadano.get(l).set(m, numbers.get(14));
                }
                else if(quadano.get(l).get(m).toString().equals("16")){
                    quadano.get(l).set(m, numbers.get(15));
                }
                else if(quadano.get(l).get(m).toString().equals("17")){
                    quadano.get(l).set(m, numbers.get(16));
                }
                else if(quadano.get(l).get(m).toString().equals("18")){
                    quadano.get(l).set(m, numbers.get(17));
                }
                else if(quadano.get(l).get(m).toString().equals("19")){
                    quadano.get(l).set(m, numbers.get(18));
                }
                else if(quadano.get(l).get(m).toString().equals("20")){
                    quadano.get(l).set(m, numbers.get(19));
                }
                else if(quadano.get(l).get(m).toString().equals("21")){
                    quadano.get(l).set(m, numbers.get(20));
                }
                else if(quadano.get(l).get(m).toString().equals("22")){
                    quadano.get(l).set(m, numbers.get(21));
                }
                else if(quadano.get(l).get(m).toString().equals("23")){
                    quadano.get(l).set(m, numbers.get(22));
                }
                else if(quadano.get(l).get(m).toString().equals("24")){
                    quadano.get(l).set(m, numbers.get(23));
                }
                else if(quadano.get(l).get(m).toString().equals("25")){
                    quadano.get(l).set(m, numbers.get(24));
                }
                else if(quadano.get(l).get(m).toString().equals("26")){
                    quadano.get(l).set(m, numbers.get(25));
                }
                else if(quadano.get(l).get(m).toString().equals("27")){
                    quadano.get(l).set(m, numbers.get(26));
                }
                else if(quadano.get(l).get(m).toString().equals("28")){
                    quadano.get(l).set(m, numbers.get(27));
                }
                else if(quadano.get(l).get(m).toString().equals("29")){
                    quadano.get(l).set(m, numbers.get(28));
                }
                else if(quadano.get(l).get(m).toString().equals("30")){
                    quadano.get(l).set(m, numbers.get(29));
                }
                else if(quadano.get(l).get(m).toString().equals("31")){
                    quadano.get(l).set(m, numbers.get(30));
                }
                else if(quadano.get(l).get(m).toString().equals("32")){
                    quadano.get(l).set(m, numbers.get(31));
                }
                else if(quadano.get(l).get(m).toString().equals("33")){
                    quadano.get(l).set(m, numbers.get(32));
                }
                else if(quadano.get(l).get(m).toString().equals("34")){
                    quadano.get(l).set(m, numbers.get(33));
                }
                else if(quadano.get(l).get(m).toString().equals("35")){
                    quadano.get(l).set(m, numbers.get(34));
                }
                else if(quadano.get(l).get(m).toString().equals("36")){
                    quadano.get(l).set(m, numbers.get(35));
                }
                else if(quadano.get(l).get(m).toString().equals("37")){
                    quadano.get(l).set(m, numbers.get(36));
                }
                else if(quadano.get(l).get(m).toString().equals("38")){
                    quadano.get(l).set(m, numbers.get(37));
                }
                else if(quadano.get(l).get(m).toString().equals("39")){
                    quadano.get(l).set(m, numbers.get(38));
                }
                else if(quadano.get(l).get(m).toString().equals("40")){
                    quadano.get(l).set(m, numbers.get(39));
                }
                else if(quadano.get(l).get(m).toString().equals("41")){
                    quadano.get(l).set(m, numbers.get(40));
                }
                else if(quadano.get(l).get(m).toString().equals("42")){
                    quadano.get(l).set(m, numbers.get(41));
                }
                else if(quadano.get(l).get(m).toString().equals("43")){
                    quadano.get(l).set(m, numbers.get(42));
                }
                else if(quadano.get(l).get(m).toString().equals("44")){
                    quadano.get(l).set(m, numbers.get(43));
                }
                else if(quadano.get(l).get(m).toString().equals("45")){
                    quadano.get(l).set(m, numbers.get(44));
                }
                else if(quadano.get(l).get(m).toString().equals("46")){
                    quadano.get(l).set(m, numbers.get(45));
                }
                else if(quadano.get(l).get(m).toString().equals("47")){
                    quadano.get(l).set(m, numbers.get(46));
                }
                else if(quadano.get(l).get(m).toString().equals("48")){
                    quadano.get(l).set(m, numbers.get(47));
                }
                else if(quadano.get(l).get(m).toString().equals("49")){
                    quadano.get(l).set(m, numbers.get(48));
                }
                else if(quadano.get(l).get(m).toString().equals("50")){
                    quadano.get(l).set(m, numbers.get(49));
                }
                else if(quadano.get(l).get(m).toString().equals("51")){
                    quadano.get(l).set(m, numbers.get(50));
                }
                else if(quadano.get(l).get(m).toString().equals("52")){
                    quadano.get(l).set(m, numbers.get(51));
                }
                else if(quadano.get(l).get(m).toString().equals("53")){
                    quadano.get(l).set(m, numbers.get(52));
                }
                else if(quadano.get(l).get(m).toString().equals("54")){
                    quadano.get(l).set(m, numbers.get(53));
                }
                else if(quadano.get(l).get(m).toString().equals("55")){
                    quadano.get(l).set(m, numbers.get(54));
                }
                else if(quadano.get(l).get(m).toString().equals("56")){
                    quadano.get(l).set(m, numbers.get(55));
                }
                else if(quadano.get(l).get(m).toString().equals("57")){
                    quadano.get(l).set(m, numbers.get(56));
                }
                else if(quadano.get(l).get(m).toString().equals("58")){
                    quadano.get(l).set(m, numbers.get(57));
                }
                else if(quadano.get(l).get(m).toString().equals("59")){
                    quadano.get(l).set(m, numbers.get(58));
                }
                else if(quadano.get(l).get(m).toString().equals("60")){
                    quadano.get(l).set(m, numbers.get(59));
                }
                }
        }

        // Produces one summary per template (17 in all), appended to rows without clearing it
        // first, so earlier rows stay in place.
        for (int i = 0; i < quadano.size(); i++){
            DrawSummary summary = new DrawSummary();
            // The row label is the 1-based template index, so the first template is shown as "1".
            summary.setDate((i == 0) ? "" + (i + 1): "" + (i + 1));
            // The ten numbers of a template go into the ten text fields of DrawSummary in template
            // order, starting with index 0 here and ending with index 9 in setState. %02d pads
            // single digits, so 7 is shown as "07" and 25 stays "25".
            summary.setCity(String.format("%02d", quadano.get(i).get(0)));
            summary.setTotal(String.format("%02d", quadano.get(i).get(1)));
            summary.setWinners(String.format("%02d", quadano.get(i).get(2)));
            summary.setPrize(String.format("%02d", quadano.get(i).get(3)));
            summary.setRate(String.format("%02d", quadano.get(i).get(4)));
            summary.setAccumulated(String.format("%02d", quadano.get(i).get(5)));
            summary.setEstimate(String.format("%02d", quadano.get(i).get(6)));
            summary.setNextDate(String.format("%02d", quadano.get(i).get(7)));
            summary.setNextPrize(String.format("%02d", quadano.get(i).get(8)));
            summary.setState(String.format("%02d", quadano.get(i).get(9)));
            rows.add(summary);
        }
    }
}
