package br.loto.apps.resultadosdaloteria;

import based.ResultSummary;
import quadano.GameAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows a fixed 19-row template filled in with the user's chosen numbers; every row is turned into
 * one ResultSummary and appended to rows.
 */
public class ListaDesdobradosTime extends androidx.appcompat.app.d_2 implements GameAdapter.OnCountChangedListener {
    private final List rows = new ArrayList<>();
    List numbers = new ArrayList<>();
    ArrayList numerosEscolhidos = new ArrayList<>();

    /**
     * Precondition: numerosEscolhidos holds Strings of integers, and at least 24 of them, because
     * the largest template position is 24. Fewer entries make numbers.get throw
     * IndexOutOfBoundsException; a non-numeric entry makes Integer.valueOf throw
     * NumberFormatException.
     */
    private void buildRows() {
        // Appends to numbers without clearing it, so a second call puts the same picks after the
        // first ones. Replacement still reads indexes 0 to 23, so with an unchanged list the first
        // copies are used.
        for (int i = 0; i < numerosEscolhidos.size(); i++) {

            // The cast assumes every element is a String; any other element type fails with
            // ClassCastException.
            numbers.add(Integer.valueOf((String) numerosEscolhidos.get(i)));
        }

        // Rows are rebuilt on every call, so the templates always start from positions and never
        // from numbers replaced in a previous call.
        List rows11 = new ArrayList<>();


        // Each row holds ten distinct 1-based positions between 1 and 24 in ascending order. They
        // index into numbers and are not lottery numbers themselves.
        List row_1 = Arrays.asList(1, 4, 8, 9, 12, 15, 16, 17, 19, 21);
        List row_2 = Arrays.asList(2, 3, 6, 7, 13, 15, 16, 17, 19, 20);
        List row_3 = Arrays.asList(2, 6, 9, 10, 11, 12, 17, 19, 21, 22);
        List row_4 = Arrays.asList(5, 6, 8, 9, 10, 12, 14, 20, 22, 24);
        List row_5 = Arrays.asList(3, 4, 6, 7, 8, 11, 17, 21, 23, 24);
        List row_6 = Arrays.asList(2, 3, 4, 6, 9, 10, 13, 15, 20, 23);
        List row_7 = Arrays.asList(2, 3, 5, 7, 9, 10, 15, 18, 19, 23);
        List row_8 = Arrays.asList(1, 2, 5, 12, 13, 16, 20, 21, 23, 24);
        List row_9 = Arrays.asList(1, 2, 3, 6, 7, 9, 10, 13, 18, 24);
        List row_10 = Arrays.asList(1, 3, 5, 9, 13, 14, 17, 18, 23, 24);
        List row_11 = Arrays.asList(2, 6, 8, 9, 11, 17, 18, 19, 20, 22);
        List row_12 = Arrays.asList(2, 5, 6, 8, 11, 12, 15, 16, 17, 21);
        List row_13 = Arrays.asList(1, 4, 7, 10, 13, 14, 15, 17, 19, 20);
        List row_14 = Arrays.asList(1, 8, 10, 12, 14, 18, 20, 21, 22, 23);
        List row_15 = Arrays.asList(1, 2, 8, 10, 12, 14, 15, 18, 20, 23);
        List row_16 = Arrays.asList(1, 2, 4, 8, 13, 14, 15, 18, 20, 22);
        List row_17 = Arrays.asList(3, 4, 7, 11, 16, 17, 18, 19, 22, 23);
        List row_18 = Arrays.asList(3, 4, 5, 11, 13, 14, 15, 16, 21, 24);
        List row_19 = Arrays.asList(5, 6, 11, 13, 14, 15, 19, 22, 23, 24);

        // Insertion order decides the row number shown in setDate: row_1 becomes "1" and row_19
        // becomes "19".
        rows11.add(row_1);
        rows11.add(row_2);
        rows11.add(row_3);
        rows11.add(row_4);
        rows11.add(row_5);
        rows11.add(row_6);
        rows11.add(row_7);
        rows11.add(row_8);
        rows11.add(row_9);
        rows11.add(row_10);
        rows11.add(row_11);
        rows11.add(row_12);
        rows11.add(row_13);
        rows11.add(row_14);
        rows11.add(row_15);
        rows11.add(row_16);
        rows11.add(row_17);
        rows11.add(row_18);
        rows11.add(row_19);

        // Each template value is a 1-based position; replace it with the chosen number at that position.
        for (int i = 0; i < rows11.size(); i++) {
            // Arrays.asList gives a fixed-size list that supports set, so replacing in place
            // works, but add or remove on these rows would throw UnsupportedOperationException.
            for (int p = 0; p < ((List) rows11.get(i)).size(); p++) {

                // A value is matched by its decimal text, so position n always maps to
                // numbers.get(n - 1). With picks "03","07","11",... position 1 becomes 3 and
                // position 2 becomes 7. Positions above 24 never occur, so the branches from 25 to
                // 60 never match here. A replaced value is read again only if it falls later in
                // the row, because p moves forward.
                if (((List) rows11.get(i)).get(p).toString().equals("1")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(0));
                } else if (((List) rows11.get(i)).get(p).toString().equals("2")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(1));
                } else if (((List) rows11.get(i)).get(p).toString().equals("3")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(2));
                } else if (((List) rows11.get(i)).get(p).toString().equals("4")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(3));
                } else if (((List) rows11.get(i)).get(p).toString().equals("5")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(4));
                } else if (((List) rows11.get(i)).get(p).toString().equals("6")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(5));
                } else if (((List) rows11.get(i)).get(p).toString().equals("7")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(6));
                } else if (((List) rows11.get(i)).get(p).toString().equals("8")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(7));
                } else if (((List) rows11.get(i)).get(p).toString().equals("9")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(8));
                } else if (((List) rows11.get(i)).get(p).toString().equals("10")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(9));
                } else if (((List) rows11.get(i)).get(p).toString().equals("11")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(10));
                } else if (((List) rows11.get(i)).get(p).toString().equals("12")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(11));
                } else if (((List) rows11.get(i)).get(p).toString().equals("13")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(12));
                } else if (((List) rows11.get(i)).get(p).toString().equals("14")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(13));
                } else if (((List) rows11.get(i)).get(p).toString().equals("15")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(14));
                } else if (((List) rows11.get(i)).get(p).toString().equals("16")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(15));
                } else if (((List) rows11.get(i)).get(p).toString().equals("17")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(16));
                } else if (((List) rows11.get(i)).get(p).toString().equals("18")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(17));
                } else if (((List) rows11.get(i)).get(p).toString().equals("19")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(18));
                } else if (((List) rows11.get(i)).get(p).toString().equals("20")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(19));
                } else if (((List) rows11.get(i)).get(p).toString().equals("21")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(20));
                } else if (((List) rows11.get(i)).get(p).toString().equals("22")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(21));
                } else if (((List) rows11.get(i)).get(p).toString().equals("23")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(22));
                } else if (((List) rows11.get(i)).get(p).toString().equals("24")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(23));
                } else if (((List) rows11.get(i)).get(p).toString().equals("25")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(24));
                } else if (((List) rows11.get(i)).get(p).toString().equals("26")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(25));

                } else if (((List) rows11.get(i)).get(p).toString().equals("27")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(26));
                } else if (((List) rows11.get(i)).get(p).toString().equals("28")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(27));
                } else if (((List) rows11.get(i)).get(p).toString().equals("29")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(28));
                } else if (((List) rows11.get(i)).get(p).toString().equals("30")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(29));
                } else if (((List) rows11.get(i)).get(p).toString().equals("31")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(30));
                } else if (((List) rows11.get(i)).get(p).toString().equals("32")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(31));
                } else if (((List) rows11.get(i)).get(p).toString().equals("33")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(32));
                } else if (((List) rows11.get(i)).get(p).toString().equals("34")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(33));
                } else if (((List) rows11.get(i)).get(p).toString().equals("35")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(34));
                } else if (((List) rows11.get(i)).get(p).toString().equals("36")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(35));
                } else if (((List) rows11.get(i)).get(p).toString().equals("37")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(36));
                } else if (((List) rows11.get(i)).get(p).toString().equals("38")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(37));
                } else if (((List) rows11.get(i)).get(p).toString().equals("39")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(38));
                } else if (((List) rows11.get(i)).get(p).toString().equals("40")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(39));
                } else if (((List) rows11.get(i)).get(p).toString().equals("41")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(40));
                } else if (((List) rows11.get(i)).get(p).toString().equals("42")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(41));
                } else if (((List) rows11.get(i)).get(p).toString().equals("43")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(42));
                } else if (((List) rows11.get(i)).get(p).toString().equals("44")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(43));
                } else if (((List) rows11.get(i)).get(p).toString().equals("45")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(44));
                } else if (((List) rows11.get(i)).get(p).toString().equals("46")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(45));
                } else if (((List) rows11.get(i)).get(p).toString().equals("47")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(46));
                } else if (((List) rows11.get(i)).get(p).toString().equals("48")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(47));
                } else if (((List) rows11.get(i)).get(p).toString().equals("49")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(48));
                } else if (((List) rows11.get(i)).get(p).toString().equals("50")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(49));
                } else if (((List) rows11.get(i)).get(p).toString().equals("51")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(50));
                } else if (((List) rows11.get(i)).get(p).toString().equals("52")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(51));
                } else if (((List) rows11.get(i)).get(p).toString().equals("53")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(52));
                } else if (((List) rows11.get(i)).get(p).toString().equals("54")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(53));
                } else if (((List) rows11.get(i)).get(p).toString().equals("55")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(54));
                } else if (((List) rows11.get(i)).get(p).toString().equals("56")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(55));
                } else if (((List) rows11.get(i)).get(p).toString().equals("57")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(56));
                } else if (((List) rows11.get(i)).get(p).toString().equals("58")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(57));
                } else if (((List) rows11.get(i)).get(p).toString().equals("59")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(58));
                } else if (((List) rows11.get(i)).get(p).toString().equals("60")) {
                    ((List) rows11.get(i)).set(p, (Integer) numbers.get(59));
                }

            }
        }

        // Needs every row to have exactly ten entries, one per field below; a shorter row throws
        // on get.
        for (int i = 0; i < rows11.size(); i++) {

            ResultSummary summary = new ResultSummary();
            // Both branches of the conditional are empty, so the date field is only the 1-based
            // row number as text, e.g. "1" for the first row.
            summary.setDate((i == 0 ? "" : "") + (i + 1) + "");
            // %02d pads to two digits, so 3 becomes "03" and 25 stays "25". The value must be an
            // Integer or other integral type, otherwise String.format throws
            // IllegalFormatConversionException. The ten setters take the ten numbers in row order,
            // whatever the setter names say.
            summary.setCity(String.format("%02d", ((List) rows11.get(i)).get(0)));
            summary.setTotal(String.format("%02d", ((List) rows11.get(i)).get(1)));
            summary.setWinners(String.format("%02d", ((List) rows11.get(i)).get(2)));
            summary.setPrize(String.format("%02d", ((List) rows11.get(i)).get(3)));
            summary.setRate(String.format("%02d", ((List) rows11.get(i)).get(4)));
            summary.setAccumulated(String.format("%02d", ((List) rows11.get(i)).get(5)));
            summary.setEstimate(String.format("%02d", ((List) rows11.get(i)).get(6)));
            summary.setNextDate(String.format("%02d", ((List) rows11.get(i)).get(7)));
            summary.setNextPrize(String.format("%02d", ((List) rows11.get(i)).get(8)));
            summary.setState(String.format("%02d", ((List) rows11.get(i)).get(9)));
            // rows is never cleared here, so each call adds another 19 summaries after the ones
            // already present.
            rows.add(summary);
        }

    }
}
