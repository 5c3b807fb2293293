/*
 * Gives typed access to the RelativeLayout root of the fragment_alarm_stop layout and four child
 * views: two styled text views and two plain text views. The inflate methods create the tree and
 * pass its root to bind, which resolves each child by id in field order and builds the instance
 * only when all four exist, so a returned binding holds no null fields.
 */
package com.lorvitra.naozhongfengziii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.lorvitra.naozhongfengziii.R;

public final class FragmentAlarmStopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLTextView tvClose;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final BLTextView tvStart;

  @NonNull
  public final TextView tvTime;

  private FragmentAlarmStopBinding(@NonNull RelativeLayout rootView, @NonNull BLTextView tvClose,
      @NonNull TextView tvDate, @NonNull BLTextView tvStart, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvDate = tvDate;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so that root stays the layout's own root; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alarm_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmStopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view; if tv_close
    // and tv_date exist but tv_start does not, the message names tv_start and tv_time is not
    // searched.
    missingId: {
      id = R.id.tv_close;
      // tv_close and tv_start are read as BLTextView, so those elements must be that class or a
      // subclass, or this assignment throws ClassCastException.
      BLTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_start;
      BLTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new FragmentAlarmStopBinding((RelativeLayout) rootView, tvClose, tvDate, tvStart,
          tvTime);
    }
    // The failure is reported as a NullPointerException carrying the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
