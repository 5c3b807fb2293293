// Stand-in for a media3 helper class: a map of the given key/value pairs.
package androidx.media3.common.util;

import java.util.HashMap;

public final class b_2 {
    public static HashMap<String, String> w(String... pairs) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
