/*
 * Iterates chars from code 1 through first, one at a time, by passing first as the end and step to
 * CharProgressionIterator.
 */
package app.range;

import java.util.Iterator;
import settings.AdSettings;

public abstract class CharProgression implements Iterable {
    public final int step = 1;
    public final char first = (char) AdSettings.getProgressionLastElement(1, 0, 1);

    @Override
    public final Iterator iterator() {
        return new CharProgressionIterator(this.first, this.step);
    }
}
