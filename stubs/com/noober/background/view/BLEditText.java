// Stand-in for noober's BLEditText: a plain EditText.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The bl_ background attributes in attrs are ignored here, while BackgroundLibrary's BLEditText
 * builds its background from them.
 */
public class BLEditText extends EditText {
    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
