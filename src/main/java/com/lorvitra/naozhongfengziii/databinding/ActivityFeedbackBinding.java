/*
 * View binding for activity_feedback: a LinearLayout root with a submit button, two BLEditText
 * inputs, a type row with its TextView, a TitleView and a plain View. bind resolves all seven
 * children in a fixed order before constructing the binding, so a caller either gets every field
 * filled or a NullPointerException naming the first missing view.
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

import com.noober.background.view.BLEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.lorvitra.naozhongfengziii.R;
import com.lorvitra.naozhongfengziii.base.widget.TitleView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final BLEditText etFeedback;

  @NonNull
  public final BLEditText etPhone;

  @NonNull
  public final LinearLayout lineType;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view;

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true; a null
    // parent with that flag throws at addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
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

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSubmit, @NonNull BLEditText etFeedback,
      @NonNull BLEditText etPhone, @NonNull LinearLayout lineType, @NonNull TitleView titleView,
      @NonNull TextView tvType, @NonNull View view) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etFeedback = etFeedback;
    this.etPhone = etPhone;
    this.lineType = lineType;
    this.titleView = titleView;
    this.tvType = tvType;
    this.view = view;
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order btn_submit, et_feedback, et_phone, line_type, title_view, tv_type,
    // view; for example if et_phone is absent the block breaks with id = R.id.et_phone and the
    // message names it, even though the first two were found.
    missingId: {
      id = R.id.btn_submit;
      QMUIRoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      BLEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.et_phone;
      BLEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.line_type;
      LinearLayout lineType = ViewBindings.findChildViewById(rootView, id);
      if (lineType == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The id is view and the field type is plain View, so any widget with that id satisfies it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnSubmit, etFeedback, etPhone,
          lineType, titleView, tvType, view);
    }
    // getResourceName turns the failed id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
