/*
 * Declares an empty abstract base type with no members or behavior.
 */
package app.lottery;

public abstract class BaseLotteryScreen {
}
