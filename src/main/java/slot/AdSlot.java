package slot;

/**
 * The places in the app that show an ad.
 */
public enum AdSlot {
    AD_INSERT_ALARM_ADD,
    AD_INSERT_ALARM_SAVE,
    AD_INSERT_TASK_LIST,
    AD_NATIVE_ALARM_ADD,
    AD_NATIVE_TASK_LIST
}
