/*
 * Callers put into values directly; build hands ValueSetImpl a clone of the SparseArray, so later
 * puts leave built sets unchanged.
 */
package valueset;

import android.util.SparseArray;

public final class ValueSetBuilder {
    public final SparseArray<Object> values = new SparseArray<>();

    public static ValueSetBuilder create() {
        return new ValueSetBuilder();
    }

    public ValueSetImpl build() {
        return new ValueSetImpl(values.clone());
    }
}
