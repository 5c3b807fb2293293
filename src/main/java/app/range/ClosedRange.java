/*
 * Describes a range by its start and its inclusive end, both returned as Comparable.
 */
package app.range;

public interface ClosedRange {
    Comparable getEndInclusive();

    Comparable getStart();
}
