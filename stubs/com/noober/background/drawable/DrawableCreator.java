// Stand-in for noober's DrawableCreator: builds a GradientDrawable from shape, fill, stroke and corner radius.
package com.noober.background.drawable;

import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {
    /**
     * The library's Shape also offers line and ring, but this stub has only rectangle and oval,
     * which build maps to GradientDrawable's RECTANGLE and OVAL.
     */
    public enum Shape { Rectangle, Oval }

    public static class Builder {
        private Shape shape = Shape.Rectangle;
        private Integer solidColor;
        private int strokeColor;
        private float strokeWidth;
        private float cornersRadius;

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        public Builder setStrokeColor(int color) {
            strokeColor = color;
            return this;
        }

        public Builder setStrokeWidth(float width) {
            strokeWidth = width;
            return this;
        }

        public Builder setCornersRadius(float radius) {
            cornersRadius = radius;
            return this;
        }

        public GradientDrawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape == Shape.Oval ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            if (solidColor != null) drawable.setColor(solidColor);
            if (strokeWidth > 0) drawable.setStroke(Math.max(1, Math.round(strokeWidth)), strokeColor);
            drawable.setCornerRadius(cornersRadius);
            return drawable;
        }
    }
}
