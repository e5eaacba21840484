/*
 * Supplies the null test that Predicate.NOT_NULL is built from.
 */
package model.helpersenum;

public abstract class NotNullCheck {
    static {
        Predicate notNull = Predicate.NOT_NULL;	
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }


}
