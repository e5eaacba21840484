package br.loto.apps.resultadosdaloteria;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import based.DrawSummary;
import quadano.GameAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import model.helpersenum.Combinator;

public class ListaDesdobradosTime extends AppCompatActivity implements GameAdapter.OnCountChangedListener {


    /**
     * Rows shown on screen; both generators append, so calling either twice adds to the earlier
     * rows.
     */
    private final List<DrawSummary> rows = new ArrayList<>();

    List numbers = new ArrayList<>();

    ArrayList<String> numerosEscolhidos = new ArrayList<>();

    /**
     * Fills rows with quantidadeJogos distinct random combinations of dezenasPorCartao numbers
     * each, chosen from numerosEscolhidos by random index into the Combinator.
     */
    private void gerarCombinacoes() {
        Intent intent = getIntent();

        // Both extras default to 0 when absent; with quantidadeJogos 0 the loop below does not run
        // and no rows are added.
        int quantidadeJogos = intent.getIntExtra("quantidadejogos", 0);
        int dezenasPorCartao = intent.getIntExtra("dezenascartao", 0);

        // Guards the combination count: choosing more numbers per card than were picked gives no
        // valid combination. A count of zero or a missing extra (default 0) passes this check.
        if (dezenasPorCartao > numerosEscolhidos.size()) {
            throw new IllegalArgumentException("Dezenas por cartão não pode ser maior que o tamanho da lista de números.");
        }

        Combinator<String> combinations = new Combinator<>(numerosEscolhidos, dezenasPorCartao);
        long total = combinations.size();

        // HashSet deduplicates by List.equals, which compares elements in order, so two draws
        // count as equal only if Combinator returns their numbers in the same order. Iteration
        // order is not the draw order, so the ids below follow hash order.
        Set<List<String>> jogosGerados = new HashSet<>();
        Random random = new Random();

        // Duplicates are dropped by the set, so the loop only ends once quantidadeJogos distinct
        // games exist. If quantidadeJogos exceeds total the loop never ends, and as the count
        // nears total, later draws mostly repeat earlier ones.
        while (jogosGerados.size() < quantidadeJogos) {
            // Math.abs of Long.MIN_VALUE stays negative, so one draw in 2^64 gives a negative
            // index; otherwise the result lies in 0..total-1. Total is zero only if the Combinator
            // reports no combinations, and then the modulo throws ArithmeticException.
            long randomIndex = Math.abs(random.nextLong()) % total;
            List<String> jogo = combinations.get(randomIndex);
            jogosGerados.add(jogo);
        }

        int id = 0;
        for (List<String> jogo : jogosGerados) {
            DrawSummary ds = new DrawSummary();
            // Ids run 1..n in set iteration order and are stored in the date field.
            ds.setDate(String.valueOf(++id));

            for (int i = 0; i < jogo.size(); i++) {
                // Position i of the game goes to the i-th field of the row, so the game size must
                // fit the fields setGameField handles.
                setGameField(ds, i, jogo.get(i));
            }
            rows.add(ds);
        }
    }


    /**
     * Builds three fixed 10-number games from a template of positions 1..20, each position n
     * replaced by the n-th chosen number. For example, with 20 chosen numbers starting 03, 08, 11,
     * the template value 2 becomes 08.
     */
    private void gerarDesdobramento() {

        // Every chosen string must parse as an integer or Integer.valueOf throws
        // NumberFormatException. numbers is a field and is never cleared, so a second call appends
        // a second copy after the first; the lookups below still read indexes 0..19, which still
        // hold the first copy.
        for (int i = 0; i < numerosEscolhidos.size(); i++) {
            numbers.add(Integer.valueOf(numerosEscolhidos.get(i)));
        }

        List teamsList = new ArrayList();

        // The templates refer to positions up to 20, so at least 20 numbers must be chosen or
        // numbers.get throws IndexOutOfBoundsException. Arrays.asList allows set but not add or
        // remove, which is all the in-place replacement needs.
        List<Integer> linhaCollection1 = Arrays.asList(4, 5, 7, 11, 13, 15, 16, 17, 18, 20);
        List<Integer> linhaCollection2 = Arrays.asList(1, 2, 3, 4, 5, 6, 8, 12, 14, 16);
        List<Integer> linhaCollection3 = Arrays.asList(1, 2, 7, 9, 10, 11, 13, 16, 19, 20);

        teamsList.add(linhaCollection1);
        teamsList.add(linhaCollection2);
        teamsList.add(linhaCollection3);

        for (int i = 0; i < teamsList.size(); i++) {
            // Each element is replaced in place and never revisited, so a replaced value that
            // happens to equal a later template value is not substituted twice.
            for (int j = 0; j < ((List) teamsList.get(i)).size(); j++) {

                // Each position n (1..60) is replaced by the n-th chosen number
                if (((List) teamsList.get(i)).get(j).toString().equals("1")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(0));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("2")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(1));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("3")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(2));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("4")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(3));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("5")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(4));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("6")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(5));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("7")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(6));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("8")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(7));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("9")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(8));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("10")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(9));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("11")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(10));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("12")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(11));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("13")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(12));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("14")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(13));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("15")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(14));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("16")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(15));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("17")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(16));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("18")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(17));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("19")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(18));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("20")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(19));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("21")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(20));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("22")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(21));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("23")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(22));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("24")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(23));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("25")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(24));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("26")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(25));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("27")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(26));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("28")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(27));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("29")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(28));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("30")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(29));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("31")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(30));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("32")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(31));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("33")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(32));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("34")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(33));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("35")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(34));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("36")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(35));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("37")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(36));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("38")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(37));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("39")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(38));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("40")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(39));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("41")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(40));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("42")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(41));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("43")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(42));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("44")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(43));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("45")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(44));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("46")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(45));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("47")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(46));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("48")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(47));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("49")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(48));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("50")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(49));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("51")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(50));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("52")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(51));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("53")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(52));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("54")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(53));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("55")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(54));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("56")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(55));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("57")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(56));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("58")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(57));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("59")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(58));
                } else if (((List) teamsList.get(i)).get(j).toString().equals("60")) {
                    ((List) teamsList.get(i)).set(j, numbers.get(59));
                }
            }
        }
        for (int i = 0; i < teamsList.size(); i++) {

            DrawSummary ds = new DrawSummary();
            // Both branches yield the same text, so the row label is always i + 1, i.e. 1, 2 and
            // 3.
            ds.setDate(i == 0 ? "" + (i + 1) : "" + (i + 1));
            // %02d needs an integer argument; these slots hold Integer values from numbers after
            // replacement. Single digits gain a leading zero, e.g. 7 becomes "07".
            ds.setCity(String.format("%02d", ((List) teamsList.get(i)).get(0)));
            ds.setTotal(String.format("%02d", ((List) teamsList.get(i)).get(1)));
            ds.setWinners(String.format("%02d", ((List) teamsList.get(i)).get(2)));
            ds.setPrize(String.format("%02d", ((List) teamsList.get(i)).get(3)));
            ds.setRate(String.format("%02d", ((List) teamsList.get(i)).get(4)));
            ds.setAccumulated(String.format("%02d", ((List) teamsList.get(i)).get(5)));
            ds.setEstimate(String.format("%02d", ((List) teamsList.get(i)).get(6)));
            ds.setNextDate(String.format("%02d", ((List) teamsList.get(i)).get(7)));
            ds.setNextPrize(String.format("%02d", ((List) teamsList.get(i)).get(8)));
            // The ten numbers fill DrawSummary's ten display fields in order, so each template
            // must have exactly ten entries.
            ds.setState(String.format("%02d", ((List) teamsList.get(i)).get(9)));

            rows.add(ds);
        }
    }
}
