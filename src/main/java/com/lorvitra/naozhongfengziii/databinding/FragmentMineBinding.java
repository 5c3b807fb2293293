/*
 * Typed view holder for R.layout.fragment_mine. bind requires four LinearLayout rows (line_alarm,
 * line_txtk, line_yjfk, line_ysgl) and two TextViews (tv_name, tv_version) under the LinearLayout
 * root, checks them in that order, and throws NullPointerException naming the first one not found.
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

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each row field is typed LinearLayout, so the matching layout element must be a LinearLayout or
   * a subclass of it.
   */
  @NonNull
  public final LinearLayout lineAlarm;

  @NonNull
  public final LinearLayout lineTxtk;

  @NonNull
  public final LinearLayout lineYjfk;

  @NonNull
  public final LinearLayout lineYsgl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this, and only after all six lookups succeed.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lineAlarm,
      @NonNull LinearLayout lineTxtk, @NonNull LinearLayout lineYjfk,
      @NonNull LinearLayout lineYsgl, @NonNull TextView tvName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.lineAlarm = lineAlarm;
    this.lineTxtk = lineTxtk;
    this.lineYjfk = lineYjfk;
    this.lineYsgl = lineYsgl;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form, used when no container is known; the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If line_alarm is absent, the block exits here and the message names line_alarm before any
      // later id is checked.
      id = R.id.line_alarm;
      LinearLayout lineAlarm = ViewBindings.findChildViewById(rootView, id);
      if (lineAlarm == null) {
        break missingId;
      }

      id = R.id.line_txtk;
      LinearLayout lineTxtk = ViewBindings.findChildViewById(rootView, id);
      if (lineTxtk == null) {
        break missingId;
      }

      id = R.id.line_yjfk;
      LinearLayout lineYjfk = ViewBindings.findChildViewById(rootView, id);
      if (lineYjfk == null) {
        break missingId;
      }

      id = R.id.line_ysgl;
      LinearLayout lineYsgl = ViewBindings.findChildViewById(rootView, id);
      if (lineYsgl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentMineBinding((LinearLayout) rootView, lineAlarm, lineTxtk, lineYjfk,
          lineYsgl, tvName, tvVersion);
    }
    // Converts the id int into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
