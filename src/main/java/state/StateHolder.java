package state;

/**
 * Holds a state and the one last applied; ActionRunnable kind 5 applies the current one.
 */
public final class StateHolder {
    public Object current;
    public Object applied;

    public void apply(Object state) {
        this.applied = state;
    }
}
