package model.helpersenum;

/**
 * Type parameter name is just a placeholder; test receives one value of that type.
 */
public interface Predicate<classACount> {

	boolean test(classACount primeNumbers);

	/**
	 * Raw type, so NOT_NULL accepts any object; generic callers need an unchecked cast.
	 */
	public static final Predicate NOT_NULL = NotNullCheck::isNotNull;

}
