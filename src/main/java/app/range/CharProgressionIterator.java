package app.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharProgressionIterator implements Iterator {

    public boolean hasRemaining;
    public final int last;
    public int nextValue;
    public final int step;

    public CharProgressionIterator(char last, int step) {
        this.step = step;
        this.last = last;
        boolean nonEmpty = false;
        if (step > 0 ? '\u0001' <= last : '\u0001' >= last) {
            nonEmpty = true;
        }
        this.hasRemaining = nonEmpty;
        this.nextValue = nonEmpty ? 1 : (int) last;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int value = this.nextValue;
        if (value == this.last) {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = false;
        } else {
            this.nextValue = this.step + value;
        }
        return Character.valueOf((char) value);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
