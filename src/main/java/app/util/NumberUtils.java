/*
 * Turns the text on a lottery ball into an int and classifies it (parity, primes, multiples of
 * three, Fibonacci, frame or inside of a slip), builds fixed number sets once at class load, draws
 * random picks and offers a few UI helpers. Every frame test and frame list goes through
 * naMoldura, which places a number in a grid of rows of a given width; the public per-lottery
 * methods only pass each slip's size and width. The lists built at load are unmodifiable and
 * shared, while the range builders and pickRandomNumbers return new mutable lists. Many public
 * methods are further names that forward to one implementation.
 */
package app.util;

import android.content.Context;
import android.util.Patterns;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Number classifiers, fixed number sets and small UI helpers shared by the lottery screens.
 *
 * The predicates take a number as the text shown on the ball, such as "07" (Lotomania's "00" is
 * the 100th cell of its grid). "Moldura" (frame) is the outer ring of cells of the lottery's bet
 * slip and "retrato" the cells inside it; Dia de Sorte calls them "borda" and "centro". The slips
 * are ten numbers wide (Mega-Sena 60 in 6 rows, Quina and Timemania 80 in 8, Dupla Sena and
 * +Milionária 50 in 5, Lotomania 100 in 10, Dia de Sorte 31 in 4, the last with only 31) except
 * Lotofácil, 25 in 5 rows of 5, and the +Milionária clovers, 6 in 2 rows of 3.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    // Super Sete column names (DezenaSuper.setNomecoluna)
    public static final String COLUMN_1 = "coluna1";
    public static final String COLUMN_2 = "coluna2";
    public static final String COLUMN_3 = "coluna3";
    public static final String COLUMN_4 = "coluna4";
    public static final String COLUMN_5 = "coluna5";
    public static final String COLUMN_6 = "coluna6";
    public static final String COLUMN_7 = "coluna7";
    /**
     * Second names for the same column strings, so a value set with either spelling compares equal
     * to the other.
     */
    public static final String COLUMN1_NAME = COLUMN_1;
    public static final String COLUMN2_NAME = COLUMN_2;
    public static final String COLUMN3_NAME = COLUMN_3;
    public static final String COLUMN4_NAME = COLUMN_4;
    public static final String COLUMN5_NAME = COLUMN_5;
    public static final String COLUMN6_NAME = COLUMN_6;
    public static final String COLUMN7_NAME = COLUMN_7;

    // based.CycleAdapter variant (icon scale) of each lottery's cycle screen
    public static final int DEFAULT_VARIANT = 1;   // Dia de Sorte
    public static final int TIMEMANIA_VARIANT = 2; // Timemania
    public static final int LOTOFACIL_VARIANT = 3; // Lotofácil
    public static final int MEGA_VARIANT = 4;      // Mega-Sena
    public static final int QUINA_VARIANT = 4;     // Quina
    public static final int LOTOMANIA_VARIANT = 8; // Lotomania
    public static final int FIRST_DRAW = 0;        // +Milionária numbers
    public static final int SECOND_DRAW = 7;       // +Milionária clovers

    /** The list id (AdaptadorListaatraso) whose numbers are drawn highlighted: the clovers. */
    public static final int highlightedListId = SECOND_DRAW;
    /** SequenceAdapter mode that draws the number larger on a circle (the clovers). */
    public static final int HIGHLIGHT_MODE = 1;
    public static final int highlightMode = HIGHLIGHT_MODE;

    /** Sharing a result as an image also copies its text to the clipboard. */
    public static final boolean copyOnShare = true;
    /**
     * These names are all initialised from copyOnShare, so changing that one flag changes every
     * one of them.
     */
    public static final boolean copyEnabled = copyOnShare;
    public static final boolean autoCopy = copyOnShare;
    public static final boolean autoCopyEnabled = copyOnShare;
    public static final boolean clipboardEnabled = copyOnShare;

    // Moldura (frame) of each slip, as the "inside / outside the group" strategies use it
    /** Mega-Sena, 1 to 60. */
    public static final List<Integer> molduraMega = moldura(60, 10);
    /** Quina and Timemania, 1 to 80. */
    public static final List<Integer> molduraQuina = moldura(80, 10);
    /** Lotofácil, 1 to 25. */
    public static final List<Integer> molduraLotofacil = moldura(25, 5);
    /** Dupla Sena and +Milionária, 1 to 50. */
    public static final List<Integer> molduraDupla = moldura(50, 10);
    /** Lotomania, 0 to 99 ("00" is the last cell). */
    public static final List<Integer> molduraLotomania = moldura(100, 10);
    /** Dia de Sorte's centre, 1 to 31: the numbers not on the border. */
    public static final List<Integer> centroDiaDeSorte = centro(31, 10);

    /** Mega-Sena: multiples of three together with the primes, 1 to 60. */
    public static final List<Integer> multiplosDe3ePrimos = Collections.unmodifiableList(
            union(multiplesOfThree(1, 60), primesInRange(1, 60)));

    /**
     * One generator serves randomInRange and every step of pickRandomNumbers, including the
     * shuffle of the suggestions.
     */
    private static final Random random = new Random();

    // Classificação

    public static boolean isEven(String number) {
        // "00" parses to 0 and counts as even, as its cell 100 would.
        return toInt(number) % 2 == 0;
    }

    public static boolean isPar(String number) {
        return isEven(number);
    }

    public static boolean isPrime(String number) {
        return isPrime(toInt(number));
    }

    public static boolean isPrimo(String number) {
        return isPrime(number);
    }

    public static boolean isMultipleOfThree(String number) {
        int n = toInt(number);
        // Lotomania's "00" is read as 100, which is not a multiple of three, so "00" gives false
        // even though 0 % 3 is 0.
        return (n == 0 ? 100 : n) % 3 == 0;
    }

    public static boolean isMultipleOf3(String number) {
        return isMultipleOfThree(number);
    }

    public static boolean isMultiploDe3(String number) {
        return isMultipleOfThree(number);
    }

    /** Fibonacci numbers: 1, 2, 3, 5, 8, 13, 21, 34, 55, 89. */
    public static boolean isFibonacci(String number) {
        return isFibonacci(toInt(number));
    }

    /** Lotofácil moldura. */
    public static boolean isMolduraLotofacil(String number) {
        return naMoldura(toInt(number), 25, 5);
    }

    /** Dia de Sorte centro (true) or borda (false). */
    public static boolean isCentroDiaDeSorte(String number) {
        // Border and centre are the two sides of one frame test on a 31-number slip ten wide,
        // which gives four rows: 21 starts a row so it is border, 22 is centre, and 31 is in the
        // last row so it is border.
        return !naMoldura(toInt(number), 31, 10);
    }

    /** Mega-Sena moldura. */
    public static boolean isMolduraMega(String number) {
        // Six rows of ten: 15 is row 1, column 4, so false; 20 is column 9, the last, so true.
        return naMoldura(toInt(number), 60, 10);
    }

    /** Dupla Sena moldura. */
    public static boolean isMolduraDupla(String number) {
        return naMoldura(toInt(number), 50, 10);
    }

    /** +Milionária moldura (the same 50-number slip as Dupla Sena). */
    public static boolean isMolduraMilionaria(String number) {
        return isMolduraDupla(number);
    }

    /** +Milionária clover moldura. */
    public static boolean isMolduraTrevo(String number) {
        // With two rows of three, every clover from 1 to 6 lies in the first or last row, so each
        // gives true.
        return naMoldura(toInt(number), 6, 3);
    }

    /** Quina and Timemania moldura. */
    public static boolean isMolduraQuina(String number) {
        return naMoldura(toInt(number), 80, 10);
    }

    /** Lotomania moldura ("00" is the 100th cell). */
    public static boolean isMolduraLotomania(String number) {
        int n = toInt(number);
        // "00" becomes 100 before the test, which places it in row 9, column 9, the bottom-right
        // corner, so it gives true.
        return naMoldura(n == 0 ? 100 : n, 100, 10);
    }

    // Conjuntos

    public static List<Integer> primesInRange(int min, int max) {
        // The range builders include both ends and return an empty list when min is above max.
        List<Integer> list = new ArrayList<>();
        for (int n = min; n <= max; n++) {
            if (isPrime(n)) list.add(n);
        }
        return list;
    }

    public static List<Integer> evensInRange(int min, int max) {
        List<Integer> list = new ArrayList<>();
        for (int n = min; n <= max; n++) {
            if (n % 2 == 0) list.add(n);
        }
        return list;
    }

    public static List<Integer> oddsInRange(int min, int max) {
        List<Integer> list = new ArrayList<>();
        for (int n = min; n <= max; n++) {
            if (n % 2 != 0) list.add(n);
        }
        return list;
    }

    public static List<Integer> fibonacciInRange(int min, int max) {
        List<Integer> list = new ArrayList<>();
        for (int n = min; n <= max; n++) {
            if (isFibonacci(n)) list.add(n);
        }
        return list;
    }

    public static List<Integer> multiplesOfThree(int min, int max) {
        List<Integer> list = new ArrayList<>();
        for (int n = min; n <= max; n++) {
            if (n % 3 == 0) list.add(n);
        }
        return list;
    }

    /** The items of a, then those of b that a lacks, each once. */
    public static <T> List<T> union(List<T> a, List<T> b) {
        // Order follows first appearance, a before b, and repeats inside either list are dropped
        // too; each contains is a linear scan, so the cost grows with the square of the size.
        List<T> list = new ArrayList<>();
        for (T item : a) {
            if (!list.contains(item)) list.add(item);
        }
        for (T item : b) {
            if (!list.contains(item)) list.add(item);
        }
        return list;
    }

    /** A new list with each item (Integer or number text such as "07") as an Integer. */
    public static List<Integer> toIntegers(List<?> items) {
        List<Integer> list = new ArrayList<>();
        for (Object item : items) {
            // Integers are kept as they are; anything else goes through its text and toInt, so
            // "07" becomes 7 and text that is not a number throws NumberFormatException.
            list.add(item instanceof Integer ? (Integer) item : toInt(String.valueOf(item)));
        }
        return list;
    }

    public static List<Integer> toIntegerList(List<?> items) {
        return toIntegers(items);
    }

    // Sorteio

    /** A whole number from min to max, both included. */
    public static int randomInRange(int min, int max) {
        // nextInt takes the count of values, max - min + 1, so randomInRange(1, 60) adds 0..59 to
        // 1; max below min makes that count non-positive, which nextInt rejects with
        // IllegalArgumentException.
        return min + random.nextInt(max - min + 1);
    }

    /**
     * Draws count distinct numbers from 1 to max. Each pick comes, with the given probability
     * (0 to 1), from the suggested numbers not yet taken, and otherwise from the whole range.
     */
    public static List<Integer> pickRandomNumbers(List<?> suggestions, int count, double probability, int max) {
        // Works on a shuffled copy, so the caller's suggestions are never changed and their order
        // does not matter.
        List<Integer> pool = toIntegers(suggestions);
        Collections.shuffle(pool, random);
        List<Integer> picked = new ArrayList<>();
        // Capped at max because only max distinct values exist in 1..max; without the cap a count
        // above max would loop forever.
        int target = Math.min(count, max);
        while (picked.size() < target) {
            Integer n;
            // With probability 0 the pool is never used; with 1 every pick takes the next
            // suggestion until the pool runs out, then falls back to the whole range.
            if (!pool.isEmpty() && random.nextDouble() < probability) {
                n = pool.remove(0);
            } else {
                n = 1 + random.nextInt(max);
            }
            // Suggestions outside 1..max and repeats are discarded, and the loop simply draws
            // again.
            if (n >= 1 && n <= max && !picked.contains(n)) {
                picked.add(n);
                // n is an Integer, so this is remove(Object): a value drawn from the whole range
                // is dropped from the pool too, so no later suggestion can offer it again.
                pool.remove(n);
            }
        }
        return picked;
    }

    // Repetidas

    /**
     * Keeps in picks only the numbers also in lastDraw and shows how many there are, with the
     * contest they repeat from.
     */
    public static void showRepeatedCount(List<?> picks, List<?> lastDraw, TextView view, String concurso) {
        // retainAll changes the caller's picks in place, so the list must be modifiable, and it
        // compares with equals, so both lists need the same element type (Integer 7 does not match
        // "07"). Example: picks [3, 10, 25] and lastDraw [10, 25, 40] with concurso "2700" leave
        // [10, 25] and show "2 (Conc. 2700)".
        picks.retainAll(lastDraw);
        view.setText(picks.size() + " (Conc. " + concurso + ")");
    }

    public static void atualizarRepetidas(List<?> picks, List<?> lastDraw, TextView view, String concurso) {
        showRepeatedCount(picks, lastDraw, view, concurso);
    }

    public static void updateRepeatedCount(List<?> picks, List<?> lastDraw, TextView view, String concurso) {
        showRepeatedCount(picks, lastDraw, view, concurso);
    }

    // Outros

    public static int getColorCompat(Context context, int colorRes) {
        // Resolves a color resource id to a color int through ContextCompat, which works the same
        // way across API levels.
        return ContextCompat.getColor(context, colorRes);
    }

    public static int getColor(Context context, int colorRes) {
        return getColorCompat(context, colorRes);
    }

    public static int obterCor(Context context, int colorRes) {
        return getColorCompat(context, colorRes);
    }

    /** True for a well-formed web address; false for null or anything else. */
    public static boolean isValidUrl(String url) {
        // The text is trimmed first, so surrounding spaces are ignored, and the whole string must
        // then match Android's WEB_URL pattern.
        return url != null && Patterns.WEB_URL.matcher(url.trim()).matches();
    }

    // Internos

    private static int toInt(String number) {
        // Shared parser for the ball text: surrounding spaces are allowed, but null throws
        // NullPointerException and non-digits throw NumberFormatException, which every String
        // predicate passes on to its caller.
        return Integer.parseInt(number.trim());
    }

    private static boolean isPrime(int n) {
        if (n < 2) return false;
        // Trial division stops at the square root: for 49 it tries 2 through 7 and finds 7.
        for (int d = 2; d * d <= n; d++) {
            if (n % d == 0) return false;
        }
        return true;
    }

    private static boolean isFibonacci(int n) {
        // Walks the sequence 1, 2, 3, 5, 8 and on until a reaches n: n = 8 stops with a = 8, so
        // true, while n = 4 overshoots to a = 5, so false. n below 1 never enters the loop and
        // fails the n >= 1 test.
        int a = 1, b = 2;
        while (a < n) {
            int c = a + b;
            a = b;
            b = c;
        }
        return n >= 1 && a == n;
    }

    /** Whether n (1..total) sits on the outer ring of a slip of the given width. */
    private static boolean naMoldura(int n, int total, int largura) {
        // Row count rounded up, so a partial last row still counts as the bottom edge: 31 numbers
        // ten wide give 4 rows.
        int linhas = (total + largura - 1) / largura;
        // Numbers start at 1, hence n - 1: with width 10, 10 is row 0, column 9 and 11 is row 1,
        // column 0.
        int linha = (n - 1) / largura;
        int coluna = (n - 1) % largura;
        return linha == 0 || linha == linhas - 1 || coluna == 0 || coluna == largura - 1;
    }

    private static List<Integer> moldura(int total, int largura) {
        List<Integer> list = new ArrayList<>();
        for (int n = 1; n <= total; n++) {
            // n % 100 stores Lotomania's cell 100 as 0, its "00"; every other slip has fewer than
            // 100 numbers and stays unchanged.
            if (naMoldura(n, total, largura)) list.add(n % 100);
        }
        return Collections.unmodifiableList(list);
    }

    private static List<Integer> centro(int total, int largura) {
        List<Integer> list = new ArrayList<>();
        for (int n = 1; n <= total; n++) {
            // The complement of moldura on the same grid.
            if (!naMoldura(n, total, largura)) list.add(n);
        }
        return Collections.unmodifiableList(list);
    }
}
