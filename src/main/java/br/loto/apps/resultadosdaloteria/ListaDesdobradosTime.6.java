package br.loto.apps.resultadosdaloteria;

import androidx.appcompat.app.AppCompatActivity;

import based.DrawSummary;
import quadano.GameAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds a fixed three-game split of the chosen numbers and shows each game as a row, reusing
 * DrawSummary's ten text fields as ten number slots.
 */
public class ListaDesdobradosTime extends AppCompatActivity implements GameAdapter.OnCountChangedListener {
    ArrayList numerosEscolhidos = new ArrayList();

    private final List rows = new ArrayList();


    List numbers = new ArrayList<Integer>();

    /**
     * Expects numerosEscolhidos to hold at least 15 numeric Strings. Fewer throws
     * IndexOutOfBoundsException in the substitution below. A non-String element throws
     * ClassCastException, and non-numeric text throws NumberFormatException. Only the first 15
     * entries of numbers are ever read.
     */
    private void gerarQuadano() {

        // numbers is a field and is appended to, not cleared, so entries from an earlier call stay
        // in front. The templates always read indexes 0 to 14.
        for (int x = 0; x < numerosEscolhidos.size(); x++) {
            numbers.add(Integer.valueOf((String)numerosEscolhidos.get(x)));
        }


        List<List> quadano = new ArrayList<>();

        // Templates hold positions 1 to 15, not lottery numbers. Each template has 10 positions,
        // and every position appears in exactly two of the three templates. For example, position
        // 1 is in list1 and list3, and position 4 is in list2 and list3.
        List<Integer> list1 = Arrays.asList(1, 2, 3, 5, 6, 7, 8, 11, 12, 15);
        List<Integer> list2 = Arrays.asList(3, 4, 6, 7, 8, 9, 10, 11, 13, 14);
        List<Integer> list3 = Arrays.asList(1, 2, 4, 5, 9, 10, 12, 13, 14, 15);

        // Arrays.asList gives fixed-size lists. The substitution below only calls set, which these
        // lists allow. Adding or removing elements would throw UnsupportedOperationException.
        quadano.add(list1);
        quadano.add(list2);
        quadano.add(list3);


        int cont = 0;

        // Each position number n in a template is replaced by the n-th chosen number
        while (cont < quadano.size()) {
            // Each slot is read and rewritten exactly once, because the else-if chain stops at the
            // first match and the index then moves on. A slot that now holds a chosen number such
            // as 3 is never mapped a second time. Comparison is by the toString form, so position
            // 10 matches only "10", not "1".
            for (int a = 0; a < quadano.get(cont).size(); a++) {
                // With chosen numbers 02, 05, 09, ..., position 1 becomes 2, position 2 becomes 5,
                // and position 3 becomes 9.
                if (quadano.get(cont).get(a).toString().equals("1")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(0));
                } else if (quadano.get(cont).get(a).toString().equals("2")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(1));
                } else if (quadano.get(cont).get(a).toString().equals("3")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(2));
                } else if (quadano.get(cont).get(a).toString().equals("4")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(3));
                } else if (quadano.get(cont).get(a).toString().equals("5")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(4));
                } else if (quadano.get(cont).get(a).toString().equals("6")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(5));
                } else if (quadano.get(cont).get(a).toString().equals("7")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(6));
                } else if (quadano.get(cont).get(a).toString().equals("8")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(7));
                } else if (quadano.get(cont).get(a).toString().equals("9")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(8));
                } else if (quadano.get(cont).get(a).toString().equals("10")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(9));
                } else if (quadano.get(cont).get(a).toString().equals("11")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(10));
                } else if (quadano.get(cont).get(a).toString().equals("12")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(11));
                } else if (quadano.get(cont).get(a).toString().equals("13")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(12));
                } else if (quadano.get(cont).get(a).toString().equals("14")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(13));
                } else if (quadano.get(cont).get(a).toString().equals("15")) {
                    // Branches for 16 to 60 never match the current templates. They only take
                    // effect if a template uses those positions, which would then need that many
                    // chosen numbers.
                    quadano.get(cont).set(a, (Integer) numbers.get(14));
                } else if (quadano.get(cont).get(a).toString().equals("16")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(15));
                } else if (quadano.get(cont).get(a).toString().equals("17")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(16));
                } else if (quadano.get(cont).get(a).toString().equals("18")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(17));
                } else if (quadano.get(cont).get(a).toString().equals("19")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(18));
                } else if (quadano.get(cont).get(a).toString().equals("20")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(19));
                } else if (quadano.get(cont).get(a).toString().equals("21")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(20));
                } else if (quadano.get(cont).get(a).toString().equals("22")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(21));
                } else if (quadano.get(cont).get(a).toString().equals("23")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(22));
                } else if (quadano.get(cont).get(a).toString().equals("24")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(23));
                } else if (quadano.get(cont).get(a).toString().equals("25")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(24));
                } else if (quadano.get(cont).get(a).toString().equals("26")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(25));
                } else if (quadano.get(cont).get(a).toString().equals("27")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(26));
                } else if (quadano.get(cont).get(a).toString().equals("28")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(27));
                } else if (quadano.get(cont).get(a).toString().equals("29")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(28));
                } else if (quadano.get(cont).get(a).toString().equals("30")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(29));
                } else if (quadano.get(cont).get(a).toString().equals("31")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(30));
                } else if (quadano.get(cont).get(a).toString().equals("32")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(31));
                } else if (quadano.get(cont).get(a).toString().equals("33")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(32));
                } else if (quadano.get(cont).get(a).toString().equals("34")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(33));
                } else if (quadano.get(cont).get(a).toString().equals("35")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(34));
                } else if (quadano.get(cont).get(a).toString().equals("36")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(35));
                } else if (quadano.get(cont).get(a).toString().equals("37")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(36));
                } else if (quadano.get(cont).get(a).toString().equals("38")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(37));
                } else if (quadano.get(cont).get(a).toString().equals("39")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(38));
                } else if (quadano.get(cont).get(a).toString().equals("40")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(39));
                } else if (quadano.get(cont).get(a).toString().equals("41")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(40));
                } else if (quadano.get(cont).get(a).toString().equals("42")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(41));
                } else if (quadano.get(cont).get(a).toString().equals("43")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(42));
                } else if (quadano.get(cont).get(a).toString().equals("44")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(43));
                } else if (quadano.get(cont).get(a).toString().equals("45")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(44));
                } else if (quadano.get(cont).get(a).toString().equals("46")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(45));
                } else if (quadano.get(cont).get(a).toString().equals("47")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(46));
                } else if (quadano.get(cont).get(a).toString().equals("48")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(47));
                } else if (quadano.get(cont).get(a).toString().equals("49")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(48));
                } else if (quadano.get(cont).get(a).toString().equals("50")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(49));
                } else if (quadano.get(cont).get(a).toString().equals("51")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(50));
                } else if (quadano.get(cont).get(a).toString().equals("52")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(51));
                } else if (quadano.get(cont).get(a).toString().equals("53")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(52));
                } else if (quadano.get(cont).get(a).toString().equals("54")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(53));
                } else if (quadano.get(cont).get(a).toString().equals("55")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(54));
                } else if (quadano.get(cont).get(a).toString().equals("56")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(55));
                } else if (quadano.get(cont).get(a).toString().equals("57")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(56));
                } else if (quadano.get(cont).get(a).toString().equals("58")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(57));
                } else if (quadano.get(cont).get(a).toString().equals("59")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(58));
                } else if (quadano.get(cont).get(a).toString().equals("60")) {
                    quadano.get(cont).set(a, (Integer) numbers.get(59));
                }
            }
            cont++;
        }

        // Rows are added in template order, and rows keeps growing on each call.
        for (int a = 0; a < quadano.size(); a++) {

            DrawSummary drawSummary = new DrawSummary();
            // Both branches give a + 1, so the labels are "1", "2" and "3".
            drawSummary.setDate((a == 0 ? 1 + "" : (a + 1) + ""));
            // The ten slots map in order onto city, total, winners, prize, rate, accumulated,
            // estimate, nextDate, nextPrize and state. The index 0 to 9 must match a template of
            // exactly 10 entries. %02d pads a one-digit number, so 5 becomes "05" and 23 stays
            // "23". It needs an Integer; any other type throws IllegalFormatConversionException.
            drawSummary.setCity(String.format("%02d", quadano.get(a).get(0)));
            drawSummary.setTotal(String.format("%02d", quadano.get(a).get(1)));
            drawSummary.setWinners(String.format("%02d", quadano.get(a).get(2)));
            drawSummary.setPrize(String.format("%02d", quadano.get(a).get(3)));
            drawSummary.setRate(String.format("%02d", quadano.get(a).get(4)));
            drawSummary.setAccumulated(String.format("%02d", quadano.get(a).get(5)));
            drawSummary.setEstimate(String.format("%02d", quadano.get(a).get(6)));
            drawSummary.setNextDate(String.format("%02d", quadano.get(a).get(7)));
            drawSummary.setNextPrize(String.format("%02d", quadano.get(a).get(8)));
            drawSummary.setState(String.format("%02d", quadano.get(a).get(9)));


            rows.add(drawSummary);
        }

    }
}
