package br.loto.apps.resultadosdaloteria;
import androidx.appcompat.app.AppCompatActivity;

import based.DrawSummary;
import quadano.GameAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds three fixed ten-number games from the user's chosen numbers and stores each one as a
 * DrawSummary row for display.
 */
public class ListaDesdobradosTime extends AppCompatActivity implements GameAdapter.OnCountChangedListener {

    private final List rows = new ArrayList<>();
    List<Integer> numbers = new ArrayList<>();
    ArrayList<String> numerosEscolhidos = new ArrayList<>();
    /**
     * Each split lists positions, numbered from 1, into the chosen numbers. The splits use
     * positions 1 to 15 only, so at least 15 chosen numbers are needed or numbers.get throws
     * IndexOutOfBoundsException.
     */
    private void buildSplits() {
        // Integer.valueOf throws NumberFormatException if a chosen entry is not a plain integer.
        // numbers is appended to and never cleared here, so the positions always refer to its
        // first entries.
        for (int i = 0; i < numerosEscolhidos.size(); i++) {
            numbers.add(Integer.valueOf(numerosEscolhidos.get(i)));
        }

        // Together the three splits cover all 15 positions. Each split holds exactly 10 positions,
        // which the ten setters below read as indexes 0 to 9.
        List<List<Integer>> splits = new ArrayList<>();
        // Arrays.asList gives a fixed-size list that still allows set, so each split can be
        // rewritten in place below. Adding to or removing from these lists would throw.
        List<Integer> split1 = Arrays.asList(1,3,5,6,7,8,10,12,13,15);
        List<Integer> split2 = Arrays.asList(1,2,4,7,8,9,10,13,14,15);
        List<Integer> split3 = Arrays.asList(2,3,4,5,6,8,9,11,12,14);
        splits.add(split1);
        splits.add(split2);
        splits.add(split3);
        // replace each position n of a split with the n-th chosen number
        for (int i = 0; i< splits.size(); i++) {
            // Each slot is checked once and replaced at most once, so a chosen number that happens
            // to equal a later position value is never mapped again. Example: with chosen numbers
            // 04, 09, 11, ..., position 2 becomes 9, and that 9 stays as it is.
            for (int x = 0; x < splits.get(i).size(); x++) {
                // Only matches for 1 to 15 can occur with these splits. The branches up to 60
                // assume the position value n maps to numbers.get(n - 1).
                if (splits.get(i).get(x).toString().equals("1"))
                    splits.get(i).set(x,numbers.get(0));
                else if (splits.get(i).get(x).toString().equals("2"))
                    splits.get(i).set(x,numbers.get(1));
                else if (splits.get(i).get(x).toString().equals("3"))
                    splits.get(i).set(x,numbers.get(2));
                else if (splits.get(i).get(x).toString().equals("4"))
                    splits.get(i).set(x,numbers.get(3));
                else if (splits.get(i).get(x).toString().equals("5"))
                    splits.get(i).set(x,numbers.get(4));
                else if (splits.get(i).get(x).toString().equals("6"))
                    splits.get(i).set(x,numbers.get(5));
                else if (splits.get(i).get(x).toString().equals("7"))
                    splits.get(i).set(x,numbers.get(6));
                else if (splits.get(i).get(x).toString().equals("8"))
                    splits.get(i).set(x,numbers.get(7));
                else if (splits.get(i).get(x).toString().equals("9"))
                    splits.get(i).set(x,numbers.get(8));
                else if (splits.get(i).get(x).toString().equals("10"))
                    splits.get(i).set(x,numbers.get(9));
                else if (splits.get(i).get(x).toString().equals("11"))
                    splits.get(i).set(x,numbers.get(10));
                else if (splits.get(i).get(x).toString().equals("12"))
                    splits.get(i).set(x,numbers.get(11));
                else if (splits.get(i).get(x).toString().equals("13"))
                    splits.get(i).set(x,numbers.get(12));
                else if (splits.get(i).get(x).toString().equals("14"))
                    splits.get(i).set(x,numbers.get(13));
                else if (splits.get(i).get(x).toString().equals("15"))
                    splits.get(i).set(x,numbers.get(14));
                else if (splits.get(i).get(x).toString().equals("16"))
                    splits.get(i).set(x,numbers.get(15));
                else if (splits.get(i).get(x).toString().equals("17"))
                    splits.get(i).set(x,numbers.get(16));
                else if (splits.get(i).get(x).toString().equals("18"))
                    splits.get(i).set(x,numbers.get(17));
                else if (splits.get(i).get(x).toString().equals("19"))
                    splits.get(i).set(x,numbers.get(18));
                else if (splits.get(i).get(x).toString().equals("20"))
                    splits.get(i).set(x,numbers.get(19));
                else if (splits.get(i).get(x).toString().equals("21"))
                    splits.get(i).set(x,numbers.get(20));
                else if (splits.get(i).get(x).toString().equals("22"))
                    splits.get(i).set(x,numbers.get(21));
                else if (splits.get(i).get(x).toString().equals("23"))
                    splits.get(i).set(x,numbers.get(22));
                else if (splits.get(i).get(x).toString().equals("24"))
                    splits.get(i).set(x,numbers.get(23));
                else if (splits.get(i).get(x).toString().equals("25"))
                    splits.get(i).set(x,numbers.get(24));
                else if (splits.get(i).get(x).toString().equals("26"))
                    splits.get(i).set(x,numbers.get(25));
                else if (splits.get(i).get(x).toString().equals("27"))
                    splits.get(i).set(x,numbers.get(26));
                else if (splits.get(i).get(x).toString().equals("28"))
                    splits.get(i).set(x,numbers.get(27));
                else if (splits.get(i).get(x).toString().equals("29"))
                    splits.get(i).set(x,numbers.get(28));
                else if (splits.get(i).get(x).toString().equals("30"))
                    splits.get(i).set(x,numbers.get(29));
                else if (splits.get(i).get(x).toString().equals("31"))
                    splits.get(i).set(x,numbers.get(30));
                else if (splits.get(i).get(x).toString().equals("32"))
                    splits.get(i).set(x,numbers.get(31));
                else if (splits.get(i).get(x).toString().equals("33"))
                    splits.get(i).set(x,numbers.get(32));
                else if (splits.get(i).get(x).toString().equals("34"))
                    splits.get(i).set(x,numbers.get(33));
                else if (splits.get(i).get(x).toString().equals("35"))
                    splits.get(i).set(x,numbers.get(34));
                else if (splits.get(i).get(x).toString().equals("36"))
                    splits.get(i).set(x,numbers.get(35));
                else if (splits.get(i).get(x).toString().equals("37"))
                    splits.get(i).set(x,numbers.get(36));
                else if (splits.get(i).get(x).toString().equals("38"))
                    splits.get(i).set(x,numbers.get(37));
                else if (splits.get(i).get(x).toString().equals("39"))
                    splits.get(i).set(x,numbers.get(38));
                else if (splits.get(i).get(x).toString().equals("40"))
                    splits.get(i).set(x,numbers.get(39));
                else if (splits.get(i).get(x).toString().equals("41"))
                    splits.get(i).set(x,numbers.get(40));
                else if (splits.get(i).get(x).toString().equals("42"))
                    splits.get(i).set(x,numbers.get(41));
                else if (splits.get(i).get(x).toString().equals("43"))
                    splits.get(i).set(x,numbers.get(42));
                else if (splits.get(i).get(x).toString().equals("44"))
                    splits.get(i).set(x,numbers.get(43));
                else if (splits.get(i).get(x).toString().equals("45"))
                    splits.get(i).set(x,numbers.get(44));
                else if (splits.get(i).get(x).toString().equals("46"))
                    splits.get(i).set(x,numbers.get(45));
                else if (splits.get(i).get(x).toString().equals("47"))
                    splits.get(i).set(x,numbers.get(46));
                else if (splits.get(i).get(x).toString().equals("48"))
                    splits.get(i).set(x,numbers.get(47));
                else if (splits.get(i).get(x).toString().equals("49"))
                    splits.get(i).set(x,numbers.get(48));
                else if (splits.get(i).get(x).toString().equals("50"))
                    splits.get(i).set(x,numbers.get(49));
                else if (splits.get(i).get(x).toString().equals("51"))
                    splits.get(i).set(x,numbers.get(50));
                else if (splits.get(i).get(x).toString().equals("52"))
                    splits.get(i).set(x,numbers.get(51));
                else if (splits.get(i).get(x).toString().equals("53"))
                    splits.get(i).set(x,numbers.get(52));
                else if (splits.get(i).get(x).toString().equals("54"))
                    splits.get(i).set(x,numbers.get(53));
                else if (splits.get(i).get(x).toString().equals("55"))
                    splits.get(i).set(x,numbers.get(54));
                else if (splits.get(i).get(x).toString().equals("56"))
                    splits.get(i).set(x,numbers.get(55));
                else if (splits.get(i).get(x).toString().equals("57"))
                    splits.get(i).set(x,numbers.get(56));
                else if (splits.get(i).get(x).toString().equals("58"))
                    splits.get(i).set(x,numbers.get(57));
                else if (splits.get(i).get(x).toString().equals("59"))
                    splits.get(i).set(x,numbers.get(58));
                else if (splits.get(i).get(x).toString().equals("60"))
                    splits.get(i).set(x,numbers.get(59));
            }
        }
        // One row per split, in split order.
        for (int i = 0; i < splits.size(); i++) {
            DrawSummary drawSummary = new DrawSummary();
            // Both branches of the conditional are empty, so the label is just the game number:
            // "1", "2" or "3".
            drawSummary.setDate( (i==0 ? "" : "") +""+ (i + 1) );
            // The DrawSummary fields are reused as ten number slots, in split order. %02d pads to
            // two digits, so 7 shows as "07" and 25 as "25".
            drawSummary.setCity( String.format("%02d", splits.get(i).get(0)) );
            drawSummary.setTotal( String.format("%02d", splits.get(i).get(1)) );
            drawSummary.setWinners( String.format("%02d", splits.get(i).get(2)) );
            drawSummary.setPrize( String.format("%02d", splits.get(i).get(3)) );
            drawSummary.setRate( String.format("%02d", splits.get(i).get(4)) );
            drawSummary.setAccumulated( String.format("%02d", splits.get(i).get(5)) );
            drawSummary.setEstimate( String.format("%02d", splits.get(i).get(6)) );
            drawSummary.setNextDate( String.format("%02d", splits.get(i).get(7)) );
            drawSummary.setNextPrize( String.format("%02d", splits.get(i).get(8)) );
            drawSummary.setState( String.format("%02d", splits.get(i).get(9)) );
            rows.add(drawSummary);
        }
    }
}
