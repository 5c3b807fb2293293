package res;

/**
 * Attribute id marker that AlarmUtil reads before converting a dimension; 0 means none.
 */
public final class AttrIds {
    public static int value;
}
