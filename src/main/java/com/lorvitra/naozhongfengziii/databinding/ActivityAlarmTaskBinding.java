/*
 * View binding for activity_alarm_task: a LinearLayout root holding a RecyclerView and a
 * BLTextView. bind resolves the two children in a fixed order and only constructs the binding when
 * both exist, so every public field is non-null for the binding's lifetime.
 */
package com.lorvitra.naozhongfengziii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.lorvitra.naozhongfengziii.R;

public final class ActivityAlarmTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final BLTextView tvSave;

  @NonNull
  public static ActivityAlarmTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout root; adding to the parent happens only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityAlarmTaskBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull BLTextView tvSave) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityAlarmTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so on a break id names the first missing view: if
    // recycler is found but tvSave is not, the message reports tvSave.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvSave;
      BLTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityAlarmTaskBinding((LinearLayout) rootView, recycler, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
