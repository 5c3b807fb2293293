// Stand-in for noober's BLTextView: a plain TextView (backgrounds come from DrawableCreator in code).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The bl_ background attributes in attrs are ignored here, while BackgroundLibrary's BLTextView
 * builds its background from them.
 */
public class BLTextView extends TextView {
    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
