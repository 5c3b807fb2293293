/*
 * Holds a static shared LinkedList of pool entries and a per-instance HashMap.
 */
package skin;

import java.util.HashMap;
import java.util.LinkedList;

public final class RecycledPool {
    public static LinkedList pool;
    public final HashMap cache = new HashMap();
}
