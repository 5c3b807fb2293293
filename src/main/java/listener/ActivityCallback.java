package listener;

/**
 * Marks the alarm screens' activities.
 */
public interface ActivityCallback {
}
