// Stand-in for a compiler-made string-builder helper: joins its arguments.
package androidx.activity;

public final class a_2 {
    public static StringBuilder y(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    public static StringBuilder z(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static String D(String a, String b, String c) {
        return a + b + c;
    }
}
