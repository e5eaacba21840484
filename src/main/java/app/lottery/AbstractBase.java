/*
 * An empty abstract class that declares no fields, constructors or methods.
 */
package app.lottery;

public abstract class AbstractBase {
}
