package app.range;

public final class CharRange extends CharProgression implements ClosedRange {
    public static final int ZERO;

    static {
        ZERO = 0;
        new CharRange();
    }

    @Override
    public final boolean equals(Object other) {
        char c = this.first;
        if (other instanceof CharRange) {
            CharRange charRange = (CharRange) other;
            if ('\u0001' > c && '\u0001' > charRange.first) {
                return true;
            }
            return c == charRange.first;
        } else {
            return false;
        }
    }

    @Override
    public final Comparable getEndInclusive() {
        return Character.valueOf(this.first);
    }

    @Override
    public final Comparable getStart() {
        return Character.valueOf('\u0001');
    }

    @Override
    public final int hashCode() {
        char first = this.first;
        return ('\u0001' <= first) ? first + 31 : -1;
    }

    @Override
    public final String toString() {
        return "\u0001.." + Character.valueOf(this.first);
    }
}
