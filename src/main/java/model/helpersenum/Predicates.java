/*
 * Static factories for Predicate: inRange accepts lower inclusive and upper exclusive (with 1 and
 * 5, 1 passes and 5 fails), and notNull reuses NOT_NULL.
 */
package model.helpersenum;

public enum Predicates {
    ;

    public static <E extends Comparable<E>> Predicate<E> inRange(E lower, E upper)  {
        return e -> (lower.compareTo(e) <= 0 && e.compareTo(upper) < 0);
    }

    @SuppressWarnings("unchecked")
    public static <E> Predicate<E> notNull() {
        return Predicate.NOT_NULL;
    }
}
