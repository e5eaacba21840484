/*
 * Counts the k-element subsets of a list exactly with BigInteger, using the multiplicative form of
 * the binomial coefficient.
 */
package model.helpersenum;

import java.math.BigInteger;
import java.util.List;

/**
 * The number of ways to choose k of the given items, as a BigInteger: Lotomania's counts (such
 * as 50 of 100) do not fit in a long.
 */
public class CombinatorLmBig<T> {

    private final int n;
    private final int k;

    public CombinatorLmBig(List<? extends T> items, int k) {
        this.n = items.size();
        this.k = k;
    }

    /** C(n, k); zero when k is negative or larger than the number of items. */
    public BigInteger sizeBig() {
        if (k < 0 || k > n) {
            return BigInteger.ZERO;
        }
        // Uses the smaller of k and n - k, since C(n, k) = C(n, n - k); for 50 of 100 both are 50,
        // so the loop runs 50 times.
        int r = Math.min(k, n - k);
        BigInteger result = BigInteger.ONE;
        for (int i = 1; i <= r; i++) {
            // Exact at every step: the running product is C(n - r + i, i).
            result = result.multiply(BigInteger.valueOf(n - r + i)).divide(BigInteger.valueOf(i));
        }
        return result;
    }
}
