/*
 * Reflection-based publish/subscribe bus with one shared instance. register stores subscriber
 * objects, and post scans each one's public methods on every call. It picks methods that carry
 * Subscribe, take one parameter and accept the event, then runs each call on the thread chosen by
 * its threadMode. Exceptions from a subscriber are logged and do not stop delivery to the rest.
 */
package common;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import event.Subscribe;

/**
 * Event bus: post(event) calls each registered subscriber's public @Subscribe methods whose one
 * parameter accepts the event, on the thread their threadMode names.
 */
public final class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();
    /**
     * CopyOnWriteArrayList lets a subscriber register or unregister from inside a handler while
     * post is iterating. The running loop keeps its snapshot, so a newly added subscriber gets
     * only later events.
     */
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        // contains uses equals, so registering the same object twice still yields one delivery per
        // matching method.
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        for (Object subscriber : subscribers) {
            // getMethods lists only public methods, inherited ones included, so a private or
            // package-private @Subscribe method is never found.
            for (Method method : subscriber.getClass().getMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                Class<?>[] types = method.getParameterTypes();
                // isInstance accepts subclasses: a method taking Object receives every event, and
                // a null event matches nothing.
                if (subscribe == null || types.length != 1 || !types[0].isInstance(event)) {
                    continue;
                }
                // invoke wraps a subscriber's own exception in InvocationTargetException; catching
                // it here keeps one failing handler from aborting the loop.
                Runnable call = () -> {
                    try {
                        method.invoke(subscriber, event);
                    } catch (Exception e) {
                        Log.e("EventDispatcher", "subscriber failed: " + method, e);
                    }
                };
                // POSTING (the default) runs inline on the caller. MAIN_ORDERED always queues on
                // the main looper, even when already on it. BACKGROUND and ASYNC each start a
                // fresh thread, so calls on them have no ordering between one another.
                switch (subscribe.threadMode()) {
                    case MAIN:
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            call.run();
                            break;
                        }
                        // off the main thread: falls through to the main looper
                    case MAIN_ORDERED:
                        new Handler(Looper.getMainLooper()).post(call);
                        break;
                    case BACKGROUND:
                    case ASYNC:
                        new Thread(call).start();
                        break;
                    default:
                        call.run();
                }
            }
        }
    }
}
