// Stand-in for a kotlinx.coroutines scope: makeCompletingOnce(result) completes it and returns its new state.
package kotlinx.coroutines.internal;

public class ScopeCoroutine {
    public Object state;

    /**
     * This accepts every call, even a second one, while kotlinx's JobSupport returns
     * COMPLETING_ALREADY once the job is completing.
     */
    public Object makeCompletingOnce(Object proposed) {
        state = proposed;
        return state;
    }
}
