/*
 * Walks an int progression from first by step and stops after returning the value equal to last.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int last;
    public boolean hasRemaining;
    public int nextValue;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // Empty when first is already past last in the step's direction, for example first 5, last
        // 3, step 1; nextValue then starts at last, so nextInt throws at once.
        boolean nonEmpty = step > 0 ? first <= last : first >= last;

        this.hasRemaining = nonEmpty;
        this.nextValue = !nonEmpty ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public final int nextInt() {
        int value = this.nextValue;
        // Only an exact hit on last ends the walk: first 1, step 2, last 5 yields 1, 3 and 5.
        if (value == this.last) {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = false;
        } else {
            this.nextValue = this.step + value;
        }
        return value;
    }
}
