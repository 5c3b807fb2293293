/*
 * A varargs callable that also reports external, infix, inline, operator and suspend flags.
 */
package app.reflect;

public interface ReflectFunction extends BaseCallable, data.FunctionMarker {
    @Override
    Object call(Object... args);

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
