/*
 * Holds an arithmetic progression of ints as first, last and step, and hands all three to
 * IntProgressionIterator for each iteration.
 */
package app.range;

import java.util.Iterator;
import settings.AdSettings;

public abstract class IntProgression implements Iterable {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        // A zero step would never move toward last, and Integer.MIN_VALUE cannot be negated, so
        // both are refused before any field is set.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        // last comes from AdSettings.getProgressionLastElement rather than endInclusive.
        // Iterators stop only on an exact match with it.
        this.last = AdSettings.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }
}
