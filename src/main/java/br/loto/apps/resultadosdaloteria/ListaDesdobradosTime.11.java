package br.loto.apps.resultadosdaloteria;

import androidx.appcompat.app.AppCompatActivity;

import based.DrawSummary;
import quadano.GameAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screen that expands the chosen numbers into a fixed set of fourteen ten-number games. It also
 * receives count change callbacks from GameAdapter.
 */
public class ListaDesdobradosTime extends AppCompatActivity
        implements GameAdapter.OnCountChangedListener {

    /**
     * Filled by buildQuadano with one DrawSummary per game and never cleared here.
     */
    private final List rows = new ArrayList();
    /**
     * Parsed Integer copies of numerosEscolhidos. Index n holds the value used for template
     * position n + 1.
     */
    List numbers = new ArrayList();
    /**
     * Raw selections as strings. Their order decides which number lands in which template
     * position.
     */
    ArrayList numerosEscolhidos = new ArrayList();


    /**
     * Turns the chosen numbers into fourteen games by filling fixed position templates, then
     * appends one DrawSummary per game to rows. Both numbers and rows are only ever appended to,
     * so a second call adds fourteen more rows and leaves the first call's numbers at the front of
     * numbers, where the templates will keep reading them.
     */
    private void buildQuadano() {
        // Each element of numerosEscolhidos must be a String holding a decimal integer. Any other
        // type fails the cast, and text such as "" or "7a" makes Integer.valueOf throw
        // NumberFormatException.
        for (int i = 0; i < numerosEscolhidos.size(); i++) {
            numbers.add(Integer.valueOf((String) numerosEscolhidos.get(i)));
        }

        // The templates only use positions 1 to 18, so numbers needs at least 18 entries, or
        // numbers.get throws IndexOutOfBoundsException. Chosen numbers beyond the eighteenth never
        // appear in any game.
        List<List<Integer>> combinations = new ArrayList<>();
        // Arrays.asList gives a fixed-size list that allows set but not add or remove. That is
        // enough for the in-place substitution below, but the templates cannot be resized.
        combinations.add(Arrays.asList(1, 3, 5, 6, 7, 10, 11, 12, 14, 18));
        combinations.add(Arrays.asList(3, 5, 8, 9, 11, 12, 13, 14, 16, 17));
        combinations.add(Arrays.asList(1, 2, 3, 4, 10, 13, 14, 15, 16, 18));
        combinations.add(Arrays.asList(3, 5, 6, 7, 10, 12, 15, 16, 17, 18));
        combinations.add(Arrays.asList(1, 4, 6, 7, 8, 9, 13, 14, 16, 18));
        combinations.add(Arrays.asList(1, 4, 5, 6, 8, 9, 11, 13, 15, 17));
        combinations.add(Arrays.asList(1, 2, 4, 5, 7, 9, 11, 13, 14, 16));
        combinations.add(Arrays.asList(1, 2, 3, 4, 6, 10, 11, 12, 16, 17));
        combinations.add(Arrays.asList(1, 2, 3, 4, 8, 9, 10, 13, 15, 18));
        combinations.add(Arrays.asList(2, 5, 6, 9, 10, 12, 15, 16, 17, 18));
        combinations.add(Arrays.asList(2, 3, 4, 5, 6, 7, 8, 9, 11, 12));
        combinations.add(Arrays.asList(2, 4, 6, 7, 8, 10, 12, 13, 14, 17));
        combinations.add(Arrays.asList(1, 5, 7, 8, 10, 11, 14, 15, 16, 17));
        combinations.add(Arrays.asList(7, 8, 9, 11, 12, 13, 14, 15, 17, 18));


        // Each template entry is a 1-based position; replace it with the chosen number at that position.
        for (int j = 0; j < combinations.size(); j++) {
            // Each slot is read once before it is overwritten. For example, if position 1 holds
            // 18, slot 0 becomes 18 and the continue moves on, so it is not matched again as
            // position "18". Without the continue, the later checks would read the new value and
            // could substitute it a second time.
            for (int i = 0; i < combinations.get(j).size(); i++) {
                // Slots are matched by their decimal text, so only the values 1 to 60 are mapped
                // to numbers.get(value - 1). Any other value would be left in the game unchanged.
                if (combinations.get(j).get(i).toString().equals("1")) {
                    combinations.get(j).set(i, (Integer) numbers.get(0));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("2")) {
                    combinations.get(j).set(i, (Integer) numbers.get(1));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("3")) {
                    combinations.get(j).set(i, (Integer) numbers.get(2));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("4")) {
                    combinations.get(j).set(i, (Integer) numbers.get(3));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("5")) {
                    combinations.get(j).set(i, (Integer) numbers.get(4));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("6")) {
                    combinations.get(j).set(i, (Integer) numbers.get(5));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("7")) {
                    combinations.get(j).set(i, (Integer) numbers.get(6));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("8")) {
                    combinations.get(j).set(i, (Integer) numbers.get(7));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("9")) {
                    combinations.get(j).set(i, (Integer) numbers.get(8));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("10")) {
                    combinations.get(j).set(i, (Integer) numbers.get(9));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("11")) {
                    combinations.get(j).set(i, (Integer) numbers.get(10));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("12")) {
                    combinations.get(j).set(i, (Integer) numbers.get(11));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("13")) {
                    combinations.get(j).set(i, (Integer) numbers.get(12));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("14")) {
                    combinations.get(j).set(i, (Integer) numbers.get(13));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("15")) {
                    combinations.get(j).set(i, (Integer) numbers.get(14));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("16")) {
                    combinations.get(j).set(i, (Integer) numbers.get(15));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("17")) {
                    combinations.get(j).set(i, (Integer) numbers.get(16));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("18")) {
                    combinations.get(j).set(i, (Integer) numbers.get(17));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("19")) {
                    combinations.get(j).set(i, (Integer) numbers.get(18));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("20")) {
                    combinations.get(j).set(i, (Integer) numbers.get(19));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("21")) {
                    combinations.get(j).set(i, (Integer) numbers.get(20));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("22")) {
                    combinations.get(j).set(i, (Integer) numbers.get(21));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("23")) {
                    combinations.get(j).set(i, (Integer) numbers.get(22));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("24")) {
                    combinations.get(j).set(i, (Integer) numbers.get(23));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("25")) {
                    combinations.get(j).set(i, (Integer) numbers.get(24));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("26")) {
                    combinations.get(j).set(i, (Integer) numbers.get(25));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("27")) {
                    combinations.get(j).set(i, (Integer) numbers.get(26));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("28")) {
                    combinations.get(j).set(i, (Integer) numbers.get(27));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("29")) {
                    combinations.get(j).set(i, (Integer) numbers.get(28));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("30")) {
                    combinations.get(j).set(i, (Integer) numbers.get(29));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("31")) {
                    combinations.get(j).set(i, (Integer) numbers.get(30));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("32")) {
                    combinations.get(j).set(i, (Integer) numbers.get(31));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("33")) {
                    combinations.get(j).set(i, (Integer) numbers.get(32));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("34")) {
                    combinations.get(j).set(i, (Integer) numbers.get(33));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("35")) {
                    combinations.get(j).set(i, (Integer) numbers.get(34));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("36")) {
                    combinations.get(j).set(i, (Integer) numbers.get(35));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("37")) {
                    combinations.get(j).set(i, (Integer) numbers.get(36));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("38")) {
                    combinations.get(j).set(i, (Integer) numbers.get(37));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("39")) {
                    combinations.get(j).set(i, (Integer) numbers.get(38));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("40")) {
                    combinations.get(j).set(i, (Integer) numbers.get(39));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("41")) {
                    combinations.get(j).set(i, (Integer) numbers.get(40));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("42")) {
                    combinations.get(j).set(i, (Integer) numbers.get(41));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("43")) {
                    combinations.get(j).set(i, (Integer) numbers.get(42));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("44")) {
                    combinations.get(j).set(i, (Integer) numbers.get(43));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("45")) {
                    combinations.get(j).set(i, (Integer) numbers.get(44));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("46")) {
                    combinations.get(j).set(i, (Integer) numbers.get(45));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("47")) {
                    combinations.get(j).set(i, (Integer) numbers.get(46));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("48")) {
                    combinations.get(j).set(i, (Integer) numbers.get(47));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("49")) {
                    combinations.get(j).set(i, (Integer) numbers.get(48));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("50")) {
                    combinations.get(j).set(i, (Integer) numbers.get(49));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("51")) {
                    combinations.get(j).set(i, (Integer) numbers.get(50));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("52")) {
                    combinations.get(j).set(i, (Integer) numbers.get(51));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("53")) {
                    combinations.get(j).set(i, (Integer) numbers.get(52));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("54")) {
                    combinations.get(j).set(i, (Integer) numbers.get(53));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("55")) {
                    combinations.get(j).set(i, (Integer) numbers.get(54));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("56")) {
                    combinations.get(j).set(i, (Integer) numbers.get(55));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("57")) {
                    combinations.get(j).set(i, (Integer) numbers.get(56));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("58")) {
                    combinations.get(j).set(i, (Integer) numbers.get(57));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("59")) {
                    combinations.get(j).set(i, (Integer) numbers.get(58));
                    continue;
                }
                if (combinations.get(j).get(i).toString().equals("60")) {
                    combinations.get(j).set(i, (Integer) numbers.get(59));
                    continue;
                }
            }
        }

        // Each game must hold at least ten values, because slots 0 to 9 are read below. All
        // fourteen templates have exactly ten.
        for (int i = 0; i < combinations.size(); i++) {
            final DrawSummary kno = new DrawSummary();
            // Both branches of the conditional add "", so the date text is just the game's 1-based
            // number, from "1" to "14".
            kno.setDate((i == 0 ? "" : "")
                    + (i + 1));
            // %02d pads to two digits, so 7 becomes "07" and 25 stays "25". The ten slots go, in
            // order, to setCity, setTotal, setWinners, setPrize, setRate, setAccumulated,
            // setEstimate, setNextDate, setNextPrize and setState. Changing this order changes
            // which value each setter receives.
            kno.setCity(String.format("%02d", combinations.get(i).get(0)));
            kno.setTotal(String.format("%02d", combinations.get(i).get(1)));
            kno.setWinners(String.format("%02d", combinations.get(i).get(2)));

            kno.setPrize(String.format("%02d", combinations.get(i).get(3)));
            kno.setRate(String.format("%02d", combinations.get(i).get(4)));
            kno.setAccumulated(String.format("%02d", combinations.get(i).get(5)));

            kno.setEstimate(String.format("%02d", combinations.get(i).get(6)));
            kno.setNextDate(String.format("%02d", combinations.get(i).get(7)));
            kno.setNextPrize(String.format("%02d", combinations.get(i).get(8)));

            kno.setState(String.format("%02d", combinations.get(i).get(9)));

            // rows is the only output of this method. Its order matches the template order, so row
            // k holds game k + 1.
            this.rows.add(kno);
        }
    }
}
