/*
 * Holds the Mega-Sena price for bets of 6 to 20 numbers, each copied from the matching
 * AppConstants field when the class loads, so either class can be read for a price.
 */
package app.util;

/** Mega-Sena bet prices by number of picks, the same table as AppConstants.price6..price20. */
public final class Prices {

    private Prices() {
    }

    /**
     * The number in each field name is the count of picks in the bet: price6 is the price of a
     * six-number bet.
     */
    public static final double price6 = AppConstants.price6;
    public static final double price7 = AppConstants.price7;
    public static final double price8 = AppConstants.price8;
    public static final double price9 = AppConstants.price9;
    public static final double price10 = AppConstants.price10;
    public static final double price11 = AppConstants.price11;
    public static final double price12 = AppConstants.price12;
    public static final double price13 = AppConstants.price13;
    public static final double price14 = AppConstants.price14;
    public static final double price15 = AppConstants.price15;
    public static final double price16 = AppConstants.price16;
    public static final double price17 = AppConstants.price17;
    public static final double price18 = AppConstants.price18;
    public static final double price19 = AppConstants.price19;
    public static final double price20 = AppConstants.price20;
}
