package br.loto.apps.resultadosdaloteria;

import based.DrawSummary;
import quadano.QuadanoAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screen that expands the player's chosen numbers into a fixed set of fifteen ten-number bets and
 * keeps them in rows, one DrawSummary per bet.
 */
public class ListaDesdobradosTime extends androidx.appcompat.app.d_2 implements QuadanoAdapter.OnCountChangedListener {
/**
 * Gains fifteen entries on every call of montarQuadano2 and is never cleared there, so a
 * second call adds a second full copy of the bets.
 */
private final List rows = new ArrayList();
    /**
     * Chosen numbers as Integer, in the same order as numerosEscolhidos. This list is only
     * appended to, so after a repeated call the templates still read the first sixteen entries,
     * which come from the earliest call.
     */
    List numbers = new ArrayList();
    /**
     * Chosen numbers as strings. Each one must parse with Integer.valueOf, or the build stops with
     * NumberFormatException.
     */
    ArrayList numerosEscolhidos = new ArrayList();

/**
 * Needs at least sixteen chosen numbers, because the templates refer to positions 1 to 16. With
 * fewer, numbers.get throws IndexOutOfBoundsException partway through, after some bets have
 * already been rewritten. Extra chosen numbers beyond the sixteenth are never used.
 */
private void montarQuadano2(){
    for (int i = 0; i < this.numerosEscolhidos.size(); i++) {
        String bet = (String) this.numerosEscolhidos.get(i);
        this.numbers.add(Integer.valueOf(bet));
    }
    // Rebuilt on every call, so the in-place rewrite below always starts from the untouched
    // position templates.
    List<List> betList = new ArrayList();
    // Each template holds ten distinct positions between 1 and 16, in ascending order. Because
    // each column is rewritten once, the order of a bet follows the order of the chosen numbers,
    // not their numeric value. For example, position 13 becomes numbers.get(12).
    List<Integer> list1 = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 9, 10, 13);
    List<Integer> list2 = Arrays.asList(1, 2, 4, 5, 7, 8, 11, 12, 13, 15);
    List<Integer> list3 = Arrays.asList(3, 4, 5, 6, 7, 8, 9, 11, 14, 15);
    List<Integer> list4 = Arrays.asList(1, 2, 6, 7, 9, 10, 12, 13, 15, 16);
    List<Integer> list5 = Arrays.asList(1, 3, 5, 8, 9, 10, 11, 12, 14, 15);
    List<Integer> list6 = Arrays.asList(2, 4, 5, 6, 8, 10, 12, 14, 15, 16);
    List<Integer> list7 = Arrays.asList(2, 5, 7, 8, 10, 11, 12, 13, 15, 16);
    List<Integer> list8 = Arrays.asList(2, 3, 4, 6, 7, 10, 12, 13, 14, 15);
    List<Integer> list9 = Arrays.asList(1, 3, 4, 5, 6, 8, 11, 12, 14, 16);
    List<Integer> list10 = Arrays.asList(2, 3, 6, 8, 9, 10, 11, 12, 13, 14);
    List<Integer> list11 = Arrays.asList(1, 2, 3, 4, 6, 7, 9, 11, 12, 16);
    List<Integer> list12 = Arrays.asList(3, 4, 5, 6, 9, 10, 11, 13, 15, 16);
    List<Integer> list13 = Arrays.asList(1, 4, 7, 8, 9, 10, 11, 13, 14, 16);
    List<Integer> list14 = Arrays.asList(2, 4, 5, 7, 8, 9, 13, 14, 15, 16);
    List<Integer> list15 = Arrays.asList(1, 2, 3, 6, 7, 10, 13, 14, 15, 16);
    // The order of adding gives the bet numbering shown to the user: list1 is bet 1 and list15 is
    // bet 15.
    betList.add(list1);
    betList.add(list2);
    betList.add(list3);
    betList.add(list4);
    betList.add(list5);
    betList.add(list6);
    betList.add(list7);
    betList.add(list8);
    betList.add(list9);
    betList.add(list10);
    betList.add(list11);
    betList.add(list12);
    betList.add(list13);
    betList.add(list14);
    betList.add(list15);
    // Each template entry is a 1-based position; replace it with the chosen number at that position
    for (int cp = 0; cp < betList.size(); cp++) {
        // Arrays.asList gives a fixed-size list that still allows set, so the positions are
        // overwritten in place and no new lists are built. Each column is tested once, so a number
        // written into a column is never matched again as a position, even if its value is between
        // 1 and 16.
        for (int col = 0; col < betList.get(cp).size(); col++) {
            // The position is compared through its decimal string. The first matching branch wins,
            // and a value with no branch is left unchanged.
            if (((Integer) betList.get(cp).get(col)).toString().equals("1")){
                betList.get(cp).set(col, (Integer) this.numbers.get(0));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("2")){
                betList.get(cp).set(col, (Integer) this.numbers.get(1));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("3")){
                betList.get(cp).set(col, (Integer) this.numbers.get(2));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("4")){
                betList.get(cp).set(col, (Integer) this.numbers.get(3));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("5")){
                betList.get(cp).set(col, (Integer) this.numbers.get(4));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("6")){
                betList.get(cp).set(col, (Integer) this.numbers.get(5));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("7")){
                betList.get(cp).set(col, (Integer) this.numbers.get(6));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("8")){
                betList.get(cp).set(col, (Integer) this.numbers.get(7));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("9")){
                betList.get(cp).set(col, (Integer) this.numbers.get(8));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("10")){
                betList.get(cp).set(col, (Integer) this.numbers.get(9));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("11")){
                betList.get(cp).set(col, (Integer) this.numbers.get(10));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("12")){
                betList.get(cp).set(col, (Integer) this.numbers.get(11));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("13")){
                betList.get(cp).set(col, (Integer) this.numbers.get(12));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("14")){
                betList.get(cp).set(col, (Integer) this.numbers.get(13));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("15")){
                betList.get(cp).set(col, (Integer) this.numbers.get(14));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("16")){
                betList.get(cp).set(col, (Integer) this.numbers.get(15));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("17")){
                betList.get(cp).set(col, (Integer) this.numbers.get(16));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("18")){
                betList.get(cp).set(col, (Integer) this.numbers.get(17));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("19")){
                betList.get(cp).set(col, (Integer) this.numbers.get(18));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("20")){
                betList.get(cp).set(col, (Integer) this.numbers.get(19));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("21")){
                betList.get(cp).set(col, (Integer) this.numbers.get(20));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("22")){
                betList.get(cp).set(col, (Integer) this.numbers.get(21));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("23")){
                betList.get(cp).set(col, (Integer) this.numbers.get(22));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("24")){
                betList.get(cp).set(col, (Integer) this.numbers.get(23));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("25")){
                betList.get(cp).set(col, (Integer) this.numbers.get(24));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("26")){
                betList.get(cp).set(col, (Integer) this.numbers.get(25));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("27")){
                betList.get(cp).set(col, (Integer) this.numbers.get(26));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("28")){
                betList.get(cp).set(col, (Integer) this.numbers.get(27));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("29")){
                betList.get(cp).set(col, (Integer) this.numbers.get(28));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("30")){
                betList.get(cp).set(col, (Integer) this.numbers.get(29));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("31")){
                betList.get(cp).set(col, (Integer) this.numbers.get(30));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("32")){
                betList.get(cp).set(col, (Integer) this.numbers.get(31));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("33")){
                betList.get(cp).set(col, (Integer) this.numbers.get(32));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("34")){
                betList.get(cp).set(col, (Integer) this.numbers.get(33));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("35")){
                betList.get(cp).set(col, (Integer) this.numbers.get(34));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("36")){
                betList.get(cp).set(col, (Integer) this.numbers.get(35));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("37")){
                betList.get(cp).set(col, (Integer) this.numbers.get(36));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("38")){
                betList.get(cp).set(col, (Integer) this.numbers.get(37));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("39")){
                betList.get(cp).set(col, (Integer) this.numbers.get(38));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("40")){
                betList.get(cp).set(col, (Integer) this.numbers.get(39));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("41")){
                betList.get(cp).set(col, (Integer) this.numbers.get(40));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("42")){
                betList.get(cp).set(col, (Integer) this.numbers.get(41));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("43")){
                betList.get(cp).set(col, (Integer) this.numbers.get(42));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("44")){
                betList.get(cp).set(col, (Integer) this.numbers.get(43));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("45")){
                betList.get(cp).set(col, (Integer) this.numbers.get(44));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("46")){
                betList.get(cp).set(col, (Integer) this.numbers.get(45));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("47")){
                betList.get(cp).set(col, (Integer) this.numbers.get(46));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("48")){
                betList.get(cp).set(col, (Integer) this.numbers.get(47));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("49")){
                betList.get(cp).set(col, (Integer) this.numbers.get(48));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("50")){
                betList.get(cp).set(col, (Integer) this.numbers.get(49));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("51")){
                betList.get(cp).set(col, (Integer) this.numbers.get(50));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("52")){
                betList.get(cp).set(col, (Integer) this.numbers.get(51));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("53")){
                betList.get(cp).set(col, (Integer) this.numbers.get(52));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("54")){
                betList.get(cp).set(col, (Integer) this.numbers.get(53));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("55")){
                betList.get(cp).set(col, (Integer) this.numbers.get(54));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("56")){
                betList.get(cp).set(col, (Integer) this.numbers.get(55));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("57")){
                betList.get(cp).set(col, (Integer) this.numbers.get(56));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("58")){
                betList.get(cp).set(col, (Integer) this.numbers.get(57));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("59")){
                betList.get(cp).set(col, (Integer) this.numbers.get(58));
            } else if (((Integer) betList.get(cp).get(col)).toString().equals("60")){
                betList.get(cp).set(col, (Integer) this.numbers.get(59));
            }
        }
    }
    // Puts the ten numbers of each bet into the ten text fields of DrawSummary in column order:
    // column 0 goes to city and column 9 goes to state. The adapter reads these fields back in
    // that same order.
    for (int j = 0; j < betList.size(); j++) {
        DrawSummary r = new DrawSummary();
        // The label is the 1-based bet number, "1" to "15".
        r.setDate("" + (j + 1));
        // %02d pads to two digits, so 7 becomes "07" and 23 stays "23". A value of 100 or more
        // would print as three digits.
        r.setCity( String.format("%02d", betList.get(j).get(0)));
        r.setTotal( String.format("%02d", betList.get(j).get(1)));
        r.setWinners( String.format("%02d", betList.get(j).get(2)));
        r.setPrize( String.format("%02d", betList.get(j).get(3)));
        r.setRate( String.format("%02d", betList.get(j).get(4)));
        r.setAccumulated( String.format("%02d", betList.get(j).get(5)));
        r.setEstimate( String.format("%02d", betList.get(j).get(6)));
        r.setNextDate( String.format("%02d", betList.get(j).get(7)));
        r.setNextPrize( String.format("%02d", betList.get(j).get(8)));
        r.setState( String.format("%02d", betList.get(j).get(9)));
        this.rows.add(r);
    }
}
}
