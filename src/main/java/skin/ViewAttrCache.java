/*
 * The static initializer polls one RecycledPool entry from the shared pool when the pool exists,
 * then sets DEFAULT_TAG to 0.
 */
package skin;

import java.util.HashMap;
import java.util.LinkedList;

public abstract class ViewAttrCache {
    public static final int DEFAULT_TAG;

    static {
        LinkedList pool = RecycledPool.pool;
        if (pool == null) {
            new HashMap();
        } else {
            RecycledPool entry = (RecycledPool) pool.poll();
            if (entry == null) {
                new HashMap();
            }
        }

        DEFAULT_TAG = 0;
    }
}
