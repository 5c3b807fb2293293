/*
 * Answers objectValue lookups by int key from the SparseArray it was given.
 */
package valueset;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * Values by int key, fixed once built.
 */
public final class ValueSetImpl implements ValueSet {
    public final SparseArray<Object> values;

    public ValueSetImpl(SparseArray<Object> values) {
        this.values = values;
    }

    @Override
    public Object objectValue(int key) {
        // A key that was never put yields null.
        return values.get(key);
    }
}
