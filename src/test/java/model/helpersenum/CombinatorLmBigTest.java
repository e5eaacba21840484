/*
 * Checks CombinatorLmBig.sizeBig against binomial coefficients, including one too large for a long
 * and several edge cases, and against Combinator.size from the combinatoradix library over smaller
 * ranges. A second test checks that Combinator's indexed get and its iterator yield the same
 * distinct games, each kept in input order. balls builds the zero-padded labels both tests use.
 */
package model.helpersenum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.github.dakusui.combinatoradix.Combinator;
import com.github.dakusui.combinatoradix.Enumerator;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/** The combination counts the wheel screens show and cap their game sliders with, and the games they draw from. */
public class CombinatorLmBigTest {

    @Test
    public void bigCountIsNChooseKEvenBeyondLong() {
        // Lotomania: 50 of 100 numbers, beyond a long.
        assertEquals(new BigInteger("100891344545564193334812497256"), new CombinatorLmBig<>(balls(100), 50).sizeBig());
        // Edge cases: k equal to n gives 1, n = k + 1 gives n (51), k = 0 gives 1 for the empty
        // game, and k above n gives zero.
        assertEquals(BigInteger.valueOf(1), new CombinatorLmBig<>(balls(50), 50).sizeBig());
        assertEquals(BigInteger.valueOf(51), new CombinatorLmBig<>(balls(51), 50).sizeBig());
        assertEquals(BigInteger.valueOf(1), new CombinatorLmBig<>(balls(3), 0).sizeBig());
        assertEquals(BigInteger.ZERO, new CombinatorLmBig<>(balls(49), 50).sizeBig());
        // Over the other wheels' ranges (up to 80 numbers, cards up to 20) the library's count and the big one agree.
        int[][] cases = {{60, 6}, {60, 15}, {25, 15}, {80, 5}, {80, 10}, {31, 7}, {50, 15}, {60, 20}, {80, 15}};
        for (int[] c : cases) {
            long size = new Combinator<>(balls(c[0]), c[1]).size();
            // The case label, such as 60C6, is the failure message.
            assertEquals(c[0] + "C" + c[1], BigInteger.valueOf(size), new CombinatorLmBig<>(balls(c[0]), c[1]).sizeBig());
        }
        assertEquals(50063860L, new Combinator<>(balls(60), 6).size());
        assertEquals(3268760L, new Combinator<>(balls(25), 15).size());
    }

    @Test
    public void eachIndexBelowTheCountIsADistinctGameInTheChosenOrder() {
        List<String> chosen = Arrays.asList("04", "09", "15", "22", "37", "41", "58");
        // Seven numbers taken six at a time give 7 games, each leaving one number out.
        Enumerator.Base<String> games = new Combinator<>(chosen, 6);
        assertEquals(7, games.size());
        Set<List<String>> seen = new HashSet<>();
        for (long i = 0; i < games.size(); i++) {
            List<String> game = games.get(i);
            assertEquals(6, new HashSet<>(game).size());
            assertTrue(chosen.containsAll(game));
            // Order is checked by position in chosen rather than by comparing strings, so a game
            // must keep the input order.
            for (int j = 1; j < game.size(); j++) assertTrue(game.toString(), chosen.indexOf(game.get(j - 1)) < chosen.indexOf(game.get(j)));
            seen.add(game);
        }
        assertEquals(7, seen.size());
        int iterated = 0;
        // The iterator has to reach the same 7 games that get returned by index.
        for (List<String> game : games) iterated += seen.contains(game) ? 1 : 0;
        assertEquals(7, iterated);
    }

    private static List<String> balls(int n) {
        List<String> list = new ArrayList<>();
        // The %02d format gives "01" for 1; the size checks depend only on how many labels there
        // are.
        for (int i = 1; i <= n; i++) list.add(String.format("%02d", i));
        return list;
    }
}
