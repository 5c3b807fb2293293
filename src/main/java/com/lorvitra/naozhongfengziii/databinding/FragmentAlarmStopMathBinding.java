/*
 * Binds R.layout.fragment_alarm_stop_math. inflate produces the root, and bind resolves keyboard,
 * tv_number, tv_question and tv_submit in that order, throwing for the first absent id. The result
 * exposes them as non-null fields alongside the LinearLayout root.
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
import com.lorvitra.naozhongfengziii.view.NumberKeyboardView;

/**
 * Binding for fragment_alarm_stop_math: question, typed answer, digit pad and submit button.
 */
public final class FragmentAlarmStopMathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as NumberKeyboardView, so the layout element with the keyboard id must be that class
   * or a subclass; another view type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final NumberKeyboardView keyboard;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSubmit;

  private FragmentAlarmStopMathBinding(@NonNull LinearLayout rootView,
      @NonNull NumberKeyboardView keyboard, @NonNull TextView tvNumber,
      @NonNull TextView tvQuestion, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.keyboard = keyboard;
    this.tvNumber = tvNumber;
    this.tvQuestion = tvQuestion;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmStopMathBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, which is the form inflateBinding calls.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmStopMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when a parent is given, the root still takes layout params
    // generated by that parent, and attachToParent only adds it afterwards.
    View root = inflater.inflate(R.layout.fragment_alarm_stop_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmStopMathBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block, where a break skips the constructor and falls to the error path with id
    // still naming the absent view; for example, it is tv_question when keyboard and tv_number
    // exist.
    missingId: {
      id = R.id.keyboard;
      NumberKeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FragmentAlarmStopMathBinding((LinearLayout) rootView, keyboard, tvNumber,
          tvQuestion, tvSubmit);
    }
    // The thrown NullPointerException carries the resource name, so its message ends in
    // id/tv_submit when that view is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
