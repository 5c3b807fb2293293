package callback;

/**
 * Marks the screens that add or edit an alarm.
 */
public interface AlarmAddCallback {
}
