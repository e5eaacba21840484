package br.loto.apps.resultadosdaloteria;
import androidx.appcompat.app.AppCompatActivity;
import based.DrawSummary;
import quadano.GameAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListaDesdobradosTime extends AppCompatActivity
        implements GameAdapter.OnCountChangedListener {
    List numbers = new ArrayList();
    ArrayList<String> numerosEscolhidos = new ArrayList();

    /**
     * Builds six ten-number tickets from a fixed template and adds them to rows in template order.
     * The template values run from 1 to 26, so numbers must hold at least 26 entries or
     * numbers.get throws IndexOutOfBoundsException partway through. The template cell 26 reads
     * numbers.get(25).
     */
    private void montarQuadano4() {
        for (int i = 0; i < this.numerosEscolhidos.size(); ++i) {
            // Every entry must be a decimal integer string, or parseInt throws
            // NumberFormatException and no rows are built. The values are appended to whatever
            // numbers already holds, and the substitution below reads from index 0, so entries
            // already in numbers take precedence over these.
            this.numbers.add(Integer.parseInt(this.numerosEscolhidos.get(i)));
        }
        ArrayList<List<Integer>> gridTickets2 = new ArrayList<List<Integer>>();
        // Arrays.asList gives fixed-size lists, so the set calls below can replace cells but
        // nothing may add or remove them. Each template must keep exactly ten entries, because the
        // row builder reads indices 0 to 9.
        List<Integer> linha1 = Arrays.asList(
                1, 2, 3, 4, 6, 7, 9, 13, 24,25);
        List<Integer> linha2 = Arrays.asList(5,7,8,10,11,12,18,19,22,26);
        List<Integer> linha3 = Arrays.asList(3,7,9,10,11,13,14,20,24,25);
        List<Integer> linha4 = Arrays.asList(1,6,13,14,16,17,18,21,23,26);
        List<Integer> linha5 = Arrays.asList(2,4,5,12,14,15,17,19,21,23);
        List<Integer> linha6 = Arrays.asList(2,4,7,8,9,11,15,16,20,23);
        // List order here is the order the rows are labelled and shown: linha1 becomes row "1" and
        // linha6 becomes row "6".
        gridTickets2.add(linha1);
        gridTickets2.add(linha2);
        gridTickets2.add(linha3);
        gridTickets2.add(linha4);
        gridTickets2.add(linha5);
        gridTickets2.add(linha6);

        // Each template position n (1..60) is replaced by the n-th chosen number.
        for (int i = 0; i < gridTickets2.size(); i++) {
            for (int numberCell40 = 0; numberCell40 < gridTickets2.get(i).size(); numberCell40++) {
                // Each cell is tested once and every branch ends in continue, so a cell that has
                // just been given a chosen number is never matched again against a later template
                // value. Without the continue, a chosen number such as 5 written into a cell could
                // be picked up by the "5" branch and replaced a second time.
                if (gridTickets2.get(i).get(numberCell40).toString().equals("1")) {
                    // Template value n maps to numbers index n - 1. If the first chosen number is
                    // 12, every cell holding 1 becomes 12.
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)0));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("2")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)1));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("3")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)2));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("4")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)3));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("5")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)4));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("6")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)5));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("7")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)6));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("8")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)7));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("9")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)8));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("10")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)9));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("11")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)10));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("12")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)11));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("13")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)12));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("14")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)13));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("15")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)14));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("16")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)15));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("17")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)16));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("18")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)17));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("19")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)18));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("20")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)19));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("21")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)20));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("22")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)21));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("23")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)22));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("24")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)23));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("25")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)24));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("26")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)25));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("27")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)26));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("28")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)27));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("29")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)28));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("30")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)29));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("31")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)30));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("32")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)31));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("33")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)32));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("34")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)33));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("35")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)34));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("36")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)35));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("37")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)36));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("38")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)37));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("39")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)38));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("40")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)39));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("41")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)40));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("42")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)41));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("43")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)42));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("44")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)43));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("45")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)44));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("46")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)45));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("47")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)46));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("48")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)47));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("49")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)48));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("50")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)49));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("51")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)50));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("52")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)51));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("53")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)52));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("54")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)53));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("55")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)54));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("56")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)55));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("57")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)56));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("58")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)57));
                    continue;
                }
                if (gridTickets2.get(i).get(numberCell40).toString().equals("59")) {
                    gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)58));
                    continue;
                }
                // Branches for values 27 to 60 cannot match the current templates, which stop at
                // 26. A value outside 1..60 is left unchanged in the ticket.
                if (!gridTickets2.get(i).get(numberCell40).toString().equals("60")) continue;
                gridTickets2.get(i).set(numberCell40, (Integer)this.numbers.get((int)59));
            }
        }

        // Runs only after every cell has been substituted, so each row holds chosen numbers and no
        // template positions.
        for (int i = 0; i < gridTickets2.size(); i++) {
            DrawSummary summary = new DrawSummary();
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(i == 0 ? Integer.valueOf(i + 1) : Integer.valueOf(i + 1));
            // The date field carries the ticket's 1-based position as text, "1" to "6".
            summary.setDate(sb.toString());
            // The ten ticket numbers go, in cell order, into the DrawSummary fields from city
            // through state, whatever those field names suggest. %02d pads to two digits, so 7
            // becomes "07" and 42 stays "42". A value of 100 or more is printed in full, and a
            // null cell is printed as "null".
            summary.setCity(String.format("%02d", gridTickets2.get(i).get(0)));
            summary.setTotal(String.format("%02d", gridTickets2.get(i).get(1)));
            summary.setWinners(String.format("%02d", gridTickets2.get(i).get(2)));
            summary.setPrize(String.format("%02d", gridTickets2.get(i).get(3)));
            summary.setRate(String.format("%02d", gridTickets2.get(i).get(4)));
            summary.setAccumulated(String.format("%02d", gridTickets2.get(i).get(5)));
            summary.setEstimate(String.format("%02d", gridTickets2.get(i).get(6)));
            summary.setNextDate(String.format("%02d", gridTickets2.get(i).get(7)));
            summary.setNextPrize(String.format("%02d", gridTickets2.get(i).get(8)));
            summary.setState(String.format("%02d", gridTickets2.get(i).get(9)));
            // Rows accumulate, so each call adds six more summaries after any already present.
            this.rows.add(summary);
        }
    }

    /**
     * Field initializers run before any method, so rows already exists by the time
     * montarQuadano4 adds to it, even though it is declared below.
     */
    private final List<DrawSummary> rows = new ArrayList<>();
}
