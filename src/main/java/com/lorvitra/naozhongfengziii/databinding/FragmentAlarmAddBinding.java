/*
 * Gives typed access to the LinearLayout root of the fragment_alarm_add layout and twenty-four
 * child views: text inputs, a music frame, a list, a vibrate switch, a seek bar, three wheel
 * pickers and several styled text buttons. Either inflate method builds the tree and hands its
 * root to bind, which resolves every child by id in field order and only then calls the private
 * constructor. A single missing child aborts the whole bind, so callers never receive a partly
 * filled binding and can use each field without null checks.
 */
package com.lorvitra.naozhongfengziii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.lorvitra.naozhongfengziii.R;
import com.lorvitra.naozhongfengziii.base.widget.TitleView;

public final class FragmentAlarmAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLEditText etLabel;

  @NonNull
  public final BLEditText etRemark;

  @NonNull
  public final FrameLayout flMusic;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Switch sbVibrate;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final BLTextView tvDelete;

  @NonNull
  public final BLTextView tvHard;

  @NonNull
  public final BLTextView tvMedium;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final BLTextView tvSimple;

  @NonNull
  public final BLTextView tvSubmit;

  @NonNull
  public final BLTextView tvSubmit1;

  @NonNull
  public final BLTextView tvTask;

  @NonNull
  public final BLTextView tvTaskType;

  /**
   * Held as plain View, so callers get only the base View API for this child unless they cast it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final WheelView wheelAmPm;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  /**
   * Every argument is stored in the same-named field; several neighbouring parameters share a
   * type, such as the run of BLTextView ones, so swapping two arguments in the call from bind
   * would still compile yet bind the wrong views.
   */
  private FragmentAlarmAddBinding(@NonNull LinearLayout rootView, @NonNull BLEditText etLabel,
      @NonNull BLEditText etRemark, @NonNull FrameLayout flMusic, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recycler, @NonNull Switch sbVibrate,
      @NonNull NestedScrollView scrollView, @NonNull SeekBar seekBar, @NonNull TitleView titleView,
      @NonNull BLTextView tvDelete, @NonNull BLTextView tvHard, @NonNull BLTextView tvMedium,
      @NonNull TextView tvMusic, @NonNull TextView tvProgress, @NonNull BLTextView tvSimple,
      @NonNull BLTextView tvSubmit, @NonNull BLTextView tvSubmit1, @NonNull BLTextView tvTask,
      @NonNull BLTextView tvTaskType, @NonNull View view, @NonNull WheelView wheelAmPm,
      @NonNull WheelView wheelHour, @NonNull WheelView wheelMinute) {
    this.rootView = rootView;
    this.etLabel = etLabel;
    this.etRemark = etRemark;
    this.flMusic = flMusic;
    this.llBottom = llBottom;
    this.llTitle = llTitle;
    this.recycler = recycler;
    this.sbVibrate = sbVibrate;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.titleView = titleView;
    this.tvDelete = tvDelete;
    this.tvHard = tvHard;
    this.tvMedium = tvMedium;
    this.tvMusic = tvMusic;
    this.tvProgress = tvProgress;
    this.tvSimple = tvSimple;
    this.tvSubmit = tvSubmit;
    this.tvSubmit1 = tvSubmit1;
    this.tvTask = tvTask;
    this.tvTaskType = tvTaskType;
    this.view = view;
    this.wheelAmPm = wheelAmPm;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters; the root is attached afterwards when asked, so root
    // stays the layout's own root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alarm_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmAddBinding bind(@NonNull View rootView) {
    int id;
    // All twenty-four lookups sit inside this labelled block; id is assigned before each, so a
    // break leaves it on the first missing view in this order. For example, if et_label and
    // et_remark resolve but fl_music does not, the exception names fl_music and none of the later
    // ids are searched.
    missingId: {
      id = R.id.et_label;
      // The declared local type determines the result's type, so an et_label element of another
      // class fails with ClassCastException at this assignment rather than taking the missing-view
      // path.
      BLEditText etLabel = ViewBindings.findChildViewById(rootView, id);
      if (etLabel == null) {
        break missingId;
      }

      id = R.id.et_remark;
      BLEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.fl_music;
      FrameLayout flMusic = ViewBindings.findChildViewById(rootView, id);
      if (flMusic == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sb_vibrate;
      // The declared type is android.widget.Switch, so the sb_vibrate element must be that class
      // or a subclass.
      Switch sbVibrate = ViewBindings.findChildViewById(rootView, id);
      if (sbVibrate == null) {
        break missingId;
      }

      // These two ids are spelled scrollView and seekBar, unlike the snake_case ids around them,
      // and must match the layout exactly.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      // TitleView is the app's own widget class, so the title_view element must be that class or a
      // subclass.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      BLTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_hard;
      BLTextView tvHard = ViewBindings.findChildViewById(rootView, id);
      if (tvHard == null) {
        break missingId;
      }

      id = R.id.tv_medium;
      BLTextView tvMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvMedium == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_simple;
      BLTextView tvSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvSimple == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      BLTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submit1;
      BLTextView tvSubmit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit1 == null) {
        break missingId;
      }

      id = R.id.tv_task;
      BLTextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      BLTextView tvTaskType = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskType == null) {
        break missingId;
      }

      // The id is simply view; any View class satisfies this lookup, so only a missing element can
      // fail it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The three WheelView lookups run last, so if one is absent every earlier child was already
      // found.
      id = R.id.wheel_am_pm;
      WheelView wheelAmPm = ViewBindings.findChildViewById(rootView, id);
      if (wheelAmPm == null) {
        break missingId;
      }

      id = R.id.wheel_hour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_minute;
      WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentAlarmAddBinding((LinearLayout) rootView, etLabel, etRemark, flMusic,
          llBottom, llTitle, recycler, sbVibrate, scrollView, seekBar, titleView, tvDelete, tvHard,
          tvMedium, tvMusic, tvProgress, tvSimple, tvSubmit, tvSubmit1, tvTask, tvTaskType, view,
          wheelAmPm, wheelHour, wheelMinute);
    }
    // getResourceName converts the stored id into a readable name for the message, and the failure
    // surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
