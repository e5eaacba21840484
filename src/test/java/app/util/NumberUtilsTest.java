/*
 * Tests of NumberUtils, the number rules used by statistics, Surpresinha and wheel filters. It
 * checks how two-digit ball strings are classified, the inclusive range generators, and each
 * slip's frame list against its frame test. It also checks Dia de Sorte's centre, random picks
 * that favour suggestions by a probability, union, and the repeated-count display. Balls are
 * formatted with "%02d" throughout, and 100 is taken as "00", the way Lotomania uses it.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The number rules behind the statistics counts, the Surpresinha strategies and the wheel filters. */
@RunWith(RobolectricTestRunner.class)
public class NumberUtilsTest {

    @Test
    public void classifiesBallTextAsPrimeFibonacciMultipleOfThreeOrEven() {
        List<Integer> primes = new ArrayList<>();
        List<Integer> fibonacci = new ArrayList<>();
        for (int n = 1; n <= 100; n++) {
            // n % 100 turns 100 into "00".
            String ball = String.format("%02d", n % 100);
            if (NumberUtils.isPrime(ball)) primes.add(n);
            if (NumberUtils.isFibonacci(ball)) fibonacci.add(n);
            // 100 is skipped for multiples of three: "00" as 0 is a multiple of three, but 100 is
            // not.
            if (n < 100) assertEquals(ball, n % 3 == 0, NumberUtils.isMultipleOfThree(ball));
            assertEquals(ball, n % 2 == 0, NumberUtils.isEven(ball));
        }
        assertEquals(Arrays.asList(2, 3, 5, 7, 11, 13, 17, 19, 23, 29, 31, 37, 41, 43, 47, 53, 59, 61, 67, 71, 73, 79, 83,
                89, 97), primes);
        // "00" is neither prime nor Fibonacci, and 1 appears only once.
        assertEquals(Arrays.asList(1, 2, 3, 5, 8, 13, 21, 34, 55, 89), fibonacci);
        // Both bounds are inclusive: 1 to 31 gives 1, 2, 3, 5, 8, 13, 21, and 1 to 60 gives the 17
        // primes up to 59.
        assertEquals(fibonacci.subList(0, 7), NumberUtils.fibonacciInRange(1, 31));
        assertEquals(primes.subList(0, 17), NumberUtils.primesInRange(1, 60));
        // The upper bound is included, so 15 is in the list.
        assertEquals(Arrays.asList(3, 6, 9, 12, 15), NumberUtils.multiplesOfThree(1, 15));
        assertEquals(Arrays.asList(2, 4, 6), NumberUtils.evensInRange(1, 7));
        assertEquals(Arrays.asList(1, 3, 5, 7), NumberUtils.oddsInRange(1, 7));
    }

    @Test
    public void frameAndCentreFollowEachLotterySlip() {
        // Mega-Sena 6 rows of 10: 28 on the frame.
        assertFrame(60, NumberUtils.molduraMega, 28, "01", "10", "11", "20", "51", "60");
        for (String in : new String[]{"12", "19", "42", "49"}) assertFalse(in, NumberUtils.isMolduraMega(in));
        // Lotofácil 5 rows of 5: 16 on the frame, 9 inside.
        assertFrame(25, NumberUtils.molduraLotofacil, 16, "01", "05", "06", "10", "11", "15", "16", "20", "21", "25");
        for (String in : new String[]{"07", "08", "09", "12", "13", "14", "17", "18", "19"}) assertFalse(in, NumberUtils.isMolduraLotofacil(in));
        // Quina and Timemania 8 rows of 10: 32; Dupla Sena and +Milionária 5 rows of 10: 26; Lotomania 10 by 10: 36.
        assertFrame(80, NumberUtils.molduraQuina, 32, "31", "40", "71", "80");
        assertFalse(NumberUtils.isMolduraQuina("32"));
        assertFrame(50, NumberUtils.molduraDupla, 26, "21", "30", "41", "50");
        assertFalse(NumberUtils.isMolduraDupla("39"));
        assertFalse(NumberUtils.isMolduraMilionaria("22"));
        // Lotomania's grid runs from 00 to 99, so 00 is a corner, as is 99.
        assertFrame(100, NumberUtils.molduraLotomania, 36, "00", "01", "09", "10", "90", "91", "99");
        assertFalse(NumberUtils.isMolduraLotomania("89"));
        assertFalse(NumberUtils.isMolduraLotomania("12"));
        // Dia de Sorte: isCentroDiaDeSorte (centre) holds exactly for the numbers of centroDiaDeSorte.
        for (int n = 1; n <= 31; n++) {
            String ball = String.format("%02d", n);
            // The list and the predicate must agree for every day from 01 to 31.
            assertEquals(ball, NumberUtils.centroDiaDeSorte.contains(n), NumberUtils.isCentroDiaDeSorte(ball));
        }
        assertFalse(NumberUtils.isCentroDiaDeSorte("01"));
        assertFalse(NumberUtils.isCentroDiaDeSorte("31"));
        assertTrue(NumberUtils.isCentroDiaDeSorte("15"));
    }

    private static void assertFrame(int total, List<Integer> frame, int size, String... onFrame) {
        assertEquals(size, frame.size());
        // A set of the same size proves the list has no duplicate entries.
        assertEquals(size, new HashSet<>(frame).size());
        for (int n = 1; n <= total; n++) {
            // Only the 100 case reaches n = 100, which maps to "00" and 0.
            String ball = String.format("%02d", n % 100);
            boolean listed = frame.contains(n % 100);
            // total picks the predicate to compare. 50 checks both Dupla Sena and +Milionária
            // against one list.
            switch (total) {
                case 60: assertEquals(ball, listed, NumberUtils.isMolduraMega(ball)); break;
                case 25: assertEquals(ball, listed, NumberUtils.isMolduraLotofacil(ball)); break;
                case 80: assertEquals(ball, listed, NumberUtils.isMolduraQuina(ball)); break;
                case 50:
                    assertEquals(ball, listed, NumberUtils.isMolduraDupla(ball));
                    assertEquals(ball, listed, NumberUtils.isMolduraMilionaria(ball));
                    break;
                default: assertEquals(ball, listed, NumberUtils.isMolduraLotomania(ball));
            }
        }
        // Spot-check named corners and edges to guard against a list that happens to match its own
        // predicate.
        for (String ball : onFrame) assertTrue(ball, frame.contains(Integer.parseInt(ball)));
    }

    @Test
    public void randomPicksAreDistinctInRangeAndTakeSuggestionsByProbability() {
        List<String> suggestions = Arrays.asList("03", "07", "11", "19", "23", "29", "31", "37");
        for (int round = 0; round < 200; round++) {
            // Fifteen distinct numbers from 1 to 25, each taken from the suggestions with
            // probability 0.5.
            List<Integer> any = NumberUtils.pickRandomNumbers(suggestions, 15, 0.5, 25);
            assertEquals(15, any.size());
            assertEquals(15, new HashSet<>(any).size());
            for (int n : any) assertTrue("" + n, n >= 1 && n <= 25);

            // With probability 1.0 and eight suggestions for six picks, every pick comes from the
            // suggestions.
            List<Integer> all = NumberUtils.pickRandomNumbers(suggestions, 6, 1.0, 60);
            assertEquals(6, new HashSet<>(all).size());
            assertTrue(all.toString(), NumberUtils.toIntegers(suggestions).containsAll(all));

            int r = NumberUtils.randomInRange(1, 7);
            assertTrue("" + r, r >= 1 && r <= 7);
        }
        // More wanted than the range holds: the whole range once. Suggestions out of range are never picked.
        List<Integer> capped = NumberUtils.pickRandomNumbers(Arrays.asList("00", "40"), 40, 1.0, 31);
        // Asking for 40 from a range of 31 gives each of the 31 numbers once. The suggestions 00
        // and 40 lie outside the range and are never picked.
        assertEquals(31, new HashSet<>(capped).size());
        assertFalse(capped.contains(0));
        assertFalse(capped.contains(40));
        // union keeps the first list's order and then appends only the new values of the second:
        // 3, 6, 9, then 2.
        assertEquals(Arrays.asList(3, 6, 9, 2), NumberUtils.union(Arrays.asList(3, 6, 9), Arrays.asList(2, 3, 6)));
    }

    @Test
    public void repeatedCountKeepsOnlyNumbersOfTheLastDraw() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        List<String> picks = new ArrayList<>(Arrays.asList("07", "12", "33", "45"));
        // The picks list is filtered in place to the numbers found in the last draw, and the view
        // shows the count with the contest.
        NumberUtils.showRepeatedCount(picks, Arrays.asList("01", "07", "33", "59"), view, "2750");
        assertEquals(Arrays.asList("07", "33"), picks);
        assertEquals("2 (Conc. 2750)", view.getText().toString());

        NumberUtils.showRepeatedCount(new ArrayList<>(Arrays.asList("02")), Arrays.asList("01"), view, "2751");
        // With no overlap the count is 0, and the text still names the contest.
        assertEquals("0 (Conc. 2751)", view.getText().toString());
    }
}
