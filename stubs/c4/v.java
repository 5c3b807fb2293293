// Stand-in for kotlinx.coroutines' state markers: c_3 means the job is still running.
package c4;

public final class v {
    public static final Object c_3 = new Object();
}
