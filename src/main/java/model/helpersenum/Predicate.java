package model.helpersenum;

/**
 * test receives one value of type T.
 */
public interface Predicate<T> {

	boolean test(T value);

	/**
	 * Raw type, so NOT_NULL accepts any object; generic callers need an unchecked cast.
	 */
	public static final Predicate NOT_NULL = NotNullCheck::isNotNull;

}
