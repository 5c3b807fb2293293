/*
 * Joins ReflectCallable with Kotlin's no-argument Function0 and keeps the varargs call.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

public interface ReflectFunctionCallable extends ReflectCallable, Function0 {
    @Override
    Object call(Object... args);
}
