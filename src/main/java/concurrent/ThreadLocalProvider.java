/*
 * A ThreadLocal whose first get on each thread builds the value chosen by kind, so threads never
 * share the instance.
 */
package concurrent;

import java.util.Random;

/**
 * Per-thread value; kind 1 gives each thread its own Random.
 */
public final class ThreadLocalProvider extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalProvider(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (kind) {
            case 1:
                return new Random();
            default:
                // Any kind other than 1 gives every thread null.
                return null;
        }
    }
}
