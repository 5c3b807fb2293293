/*
 * Typed handle to the views of R.layout.activity_permission. inflate builds the layout and hands
 * its root to bind, which looks up nine required children by id in a fixed order and fails on the
 * first one absent. A successful bind exposes them as final fields, with the LinearLayout root
 * available through getRoot. The one-argument inflate has the signature that
 * BaseBindActivity.inflateBinding invokes reflectively.
 */
package com.lorvitra.naozhongfengziii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvitra.naozhongfengziii.R;
import com.noober.background.view.BLTextView;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView tvAlarm;

  @NonNull
  public final BLTextView tvAlarmApply;

  @NonNull
  public final BLTextView tvIgnore;

  @NonNull
  public final BLTextView tvIgnoreApply;

  @NonNull
  public final BLTextView tvNotice;

  @NonNull
  public final BLTextView tvNoticeApply;

  @NonNull
  public final TextView tvStarting;

  @NonNull
  public final TextView tvStartMain;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after every view is found, which is why each field
   * can be non-null.
   */
  private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull BLTextView tvAlarm,
      @NonNull BLTextView tvAlarmApply, @NonNull BLTextView tvIgnore,
      @NonNull BLTextView tvIgnoreApply, @NonNull BLTextView tvNotice,
      @NonNull BLTextView tvNoticeApply, @NonNull TextView tvStarting,
      @NonNull TextView tvStartMain, @NonNull View view) {
    this.rootView = rootView;
    this.tvAlarm = tvAlarm;
    this.tvAlarmApply = tvAlarmApply;
    this.tvIgnore = tvIgnore;
    this.tvIgnoreApply = tvIgnoreApply;
    this.tvNotice = tvNotice;
    this.tvNoticeApply = tvNoticeApply;
    this.tvStarting = tvStarting;
    this.tvStartMain = tvStartMain;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so when attachToParent is
    // true parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id set to the
    // first absent view; for example, it is tv_ignore if tv_alarm and tv_alarm_apply were found.
    missingId: {
      id = R.id.tv_alarm;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root view itself.
      BLTextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_alarm_apply;
      BLTextView tvAlarmApply = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmApply == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      BLTextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_ignore_apply;
      BLTextView tvIgnoreApply = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnoreApply == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      BLTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_apply;
      BLTextView tvNoticeApply = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeApply == null) {
        break missingId;
      }

      id = R.id.tv_starting;
      TextView tvStarting = ViewBindings.findChildViewById(rootView, id);
      if (tvStarting == null) {
        break missingId;
      }

      id = R.id.tv_start_main;
      TextView tvStartMain = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMain == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityPermissionBinding((LinearLayout) rootView, tvAlarm, tvAlarmApply, tvIgnore,
          tvIgnoreApply, tvNotice, tvNoticeApply, tvStarting, tvStartMain, view);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
