/*
 * A call that takes any number of untyped arguments and returns one untyped result.
 */
package app.reflect;

public interface BaseCallable {
    Object call(Object... args);
}
