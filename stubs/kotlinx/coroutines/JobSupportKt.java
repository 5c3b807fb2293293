// Stand-in for kotlinx.coroutines' job state markers: COMPLETING_WAITING_CHILDREN means the job is still running.
package kotlinx.coroutines;

public final class JobSupportKt {
    public static final Object COMPLETING_WAITING_CHILDREN = new Object();
}
