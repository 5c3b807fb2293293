/*
 * Narrows BaseCallable to a call that takes varargs and returns an Object.
 */
package app.reflect;

public interface ReflectCallable extends BaseCallable {
    @Override
    Object call(Object... args);
}
