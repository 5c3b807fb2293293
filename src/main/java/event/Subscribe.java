/*
 * Method annotation read by EventDispatcher at runtime; RUNTIME retention is what lets
 * getAnnotation see it during post.
 */
package event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Marks a public one-argument method that EventDispatcher calls with matching events.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    /**
     * POSTING makes EventDispatcher run the method directly on the posting thread.
     */
    ThreadMode threadMode() default ThreadMode.POSTING;
}
