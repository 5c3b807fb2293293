/*
 * Adds nothing to BaseViewHolder; it only wraps the row view passed in.
 */
package holder;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Holder of the empty-state row.
 */
public class EmptyHolder extends BaseViewHolder {
    public EmptyHolder(View view) {
        super(view);
    }
}
