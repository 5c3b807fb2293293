// Stand-in for kotlinx.coroutines' completed-exceptionally state: the exception a.
package c4;

public class k_2 {
    public final Throwable a;
    public final boolean handled;

    public k_2(Throwable a, boolean handled) {
        this.a = a;
        this.handled = handled;
    }
}
