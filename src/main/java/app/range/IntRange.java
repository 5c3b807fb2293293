/*
 * A progression that is also a ClosedRange, whose equality, hashing and text depend only on first
 * and last.
 */
package app.range;

public final class IntRange extends IntProgression implements ClosedRange {
    /**
     * Start 1 above end 0 makes it empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntRange)) {
            return false;
        }
        // Two empty ranges are equal whatever their bounds, so 5..3 equals 1..0; otherwise first
        // and last must both match, and step is ignored.
        if (!isEmpty() || !((IntRange) obj).isEmpty()) {
            IntRange intRange = (IntRange) obj;
            if (this.first != intRange.first || this.last != intRange.last) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Comparable getEndInclusive() {
        return Integer.valueOf(this.last);
    }

    @Override
    public final Comparable getStart() {
        return Integer.valueOf(this.first);
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Example: first 2 and last 7 hash to 2*31+7 = 69, while every empty range hashes to -1,
        // in line with equals.
        return (this.first * 31) + this.last;
    }

    public final boolean isEmpty() {
        // Compares only first and last, so a descending range with a negative step also counts as
        // empty.
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return Integer.valueOf(this.first) + ".." + Integer.valueOf(this.last);
    }
}
