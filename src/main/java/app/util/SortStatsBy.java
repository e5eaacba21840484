/*
 * Holds a single int constant and cannot be instantiated.
 */
package app.util;

/** based.CycleAdapter variant (icon scale) of Dupla Sena's cycle screen. */
public final class SortStatsBy {

    private SortStatsBy() {
    }

    public static final int DEFAULT = 2;
}
