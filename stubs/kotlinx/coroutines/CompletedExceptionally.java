// Stand-in for kotlinx.coroutines' completed-exceptionally state: the exception cause.
package kotlinx.coroutines;

public class CompletedExceptionally {
    public final Throwable cause;
    public final boolean handled;

    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
