/*
 * Abstract base that is both a ClosedRange and an Iterable and adds no members of its own.
 */
package app.range;

public abstract class ComparableRange implements ClosedRange, Iterable {
}
