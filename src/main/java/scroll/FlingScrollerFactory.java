package scroll;

public final class FlingScrollerFactory {
    public static final FlingInterpolator defaultInterpolator = new FlingInterpolator();
}
