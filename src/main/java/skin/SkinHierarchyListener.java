/*
 * Reacts to a child being added to a ViewGroup by reading the parent's skin tag; removals do
 * nothing.
 */
package skin;

import android.view.View;
import android.view.ViewGroup;

public final class SkinHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public final void onChildViewAdded(View parent, View child) {
        SkinAttrRegistry.getTag(parent);
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {

    }
}
