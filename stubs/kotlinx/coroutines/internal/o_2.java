// Stand-in for a kotlinx.coroutines scope: t(result) completes it and returns its new state.
package kotlinx.coroutines.internal;

public class o_2 {
    public Object state;

    public Object t(Object proposed) {
        state = proposed;
        return state;
    }
}
