/*
 * Empty abstract class that declares no fields, methods or constructors.
 */
package app.lottery;

public abstract class NoOpPlaceholder {}
