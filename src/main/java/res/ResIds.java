package res;

/**
 * Resource id marker that AlarmUtil reads before loading a drawable; 0 means none.
 */
public final class ResIds {
    public static int value;
}
