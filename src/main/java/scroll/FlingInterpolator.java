package scroll;

import android.view.animation.Interpolator;

/**
 * Quintic ease-out: fast start, gentle stop.
 */
public final class FlingInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    }
}
