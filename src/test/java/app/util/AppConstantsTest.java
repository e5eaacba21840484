package app.util;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import org.junit.Test;

/** The bet price tables the Surpresinha, wheel and edit screens show: one simple bet's price per covered bet. */
public class AppConstantsTest {

    @Test
    public void priceOfEachBetSizeIsTheSimpleBetTimesTheBetsItCovers() throws Exception {
        for (int n = 6; n <= 20; n++) {
            assertPrice("price" + n, 5.0 * c(n, 6));
            assertEquals("Prices.price" + n, constant("price" + n), Prices.class.getField("price" + n).getDouble(null), 0);
        }
        for (int n = 5; n <= 15; n++) assertPrice("QUINA_PRICE_" + n, 2.5 * c(n, 5));
        for (int n = 15; n <= 20; n++) assertPrice("preco" + n, 3.0 * c(n, 15));
        for (int n = 6; n <= 15; n++) assertPrice("DUPLA_PRICE_" + n, 2.5 * c(n, 6));
        for (int n = 7; n <= 15; n++) assertPrice("PRICE_" + n, 2.5 * c(n, 7));
        for (int d = 6; d <= 12; d++) {
            for (int t = 2; t <= 6; t++) assertPrice("PRECO_" + d + "_" + t, 6.0 * c(d, 6) * c(t, 2));
        }
        // Super Sete: up to 3 picks in each of 7 columns, spread as evenly as the count allows.
        for (int n = 7; n <= 21; n++) {
            int threes = Math.max(0, n - 14);
            int twos = n <= 14 ? n - 7 : 7 - threes;
            assertPrice("PRECO_SUPER_" + n, 2.5 * Math.pow(2, twos) * Math.pow(3, threes));
        }
    }

    private static void assertPrice(String name, double expected) throws Exception {
        assertEquals(name, expected, constant(name), 1e-9);
    }

    private static double constant(String name) throws Exception {
        Field f = AppConstants.class.getField(name);
        return f.getDouble(null);
    }

    private static long c(int n, int k) {
        long r = 1;
        for (int i = 1; i <= k; i++) r = r * (n - k + i) / i;
        return r;
    }
}
