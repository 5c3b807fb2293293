/*
 * A single public boolean that holders read and flip directly, with no synchronisation.
 */
package event;

/**
 * Blocks repeated clicks while locked; ActionRunnable kind 7 reopens it.
 */
public final class ClickLock {
    public boolean locked;
}
