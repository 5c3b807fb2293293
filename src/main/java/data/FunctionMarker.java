package data;

/**
 * Marks a callable as a function.
 */
public interface FunctionMarker {
}
