package keyboard;

import java.util.HashMap;

/**
 * Soft-keyboard helpers; cache is read by ActionRunnable before it shows the keyboard.
 */
public final class KeyboardUtils {
    public static final HashMap cache = new HashMap();
}
