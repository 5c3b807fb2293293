// Stand-in for kotlinx.coroutines' boxed incomplete state: the value state.
package kotlinx.coroutines;

public class IncompleteStateBox {
    public final Object state;

    public IncompleteStateBox(Object state) {
        this.state = state;
    }
}
