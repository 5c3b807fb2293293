/*
 * Binds R.layout.fragment_home to typed fields. inflate creates the view tree, and bind looks up
 * ten required children in a fixed order, returning a FragmentHomeBinding only when all are
 * present and otherwise throwing with the name of the first absent id. Besides the text and image
 * views, it exposes recycler, which BaseLoadMoreFragment also finds by R.id.recycler, and
 * llContent, a nested LinearLayout.
 */
package com.lorvitra.naozhongfengziii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvitra.naozhongfengziii.R;

/**
 * Final and with a private constructor, so bind is the only way to obtain an instance.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRingPlayer;

  @NonNull
  public final ImageView ivTaskImg;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Also reachable as R.id.recycler from the root, which is how BaseLoadMoreFragment sets its
   * layout manager and adapter without going through this field.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAlarmAdd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeType;

  /**
   * Typed as a plain View, so any view class carrying the id view satisfies bind.
   */
  @NonNull
  public final View view;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRingPlayer,
      @NonNull ImageView ivTaskImg, @NonNull LinearLayout llContent, @NonNull RecyclerView recycler,
      @NonNull TextView tvAlarmAdd, @NonNull TextView tvContent, @NonNull TextView tvTask,
      @NonNull TextView tvTime, @NonNull TextView tvTimeType, @NonNull View view) {
    this.rootView = rootView;
    this.ivRingPlayer = ivRingPlayer;
    this.ivTaskImg = ivTaskImg;
    this.llContent = llContent;
    this.recycler = recycler;
    this.tvAlarmAdd = tvAlarmAdd;
    this.tvContent = tvContent;
    this.tvTask = tvTask;
    this.tvTime = tvTime;
    this.tvTimeType = tvTimeType;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that was passed to bind; BaseBindFragment.onCreateView returns it when
    // this class is the type argument.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false; a true flag adds the root by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if tv_alarm_add is absent the block exits with id equal
    // to R.id.tv_alarm_add, even though four earlier views were found.
    missingId: {
      id = R.id.iv_ring_player;
      ImageView ivRingPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivRingPlayer == null) {
        break missingId;
      }

      id = R.id.iv_task_img;
      ImageView ivTaskImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskImg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_alarm_add;
      TextView tvAlarmAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmAdd == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_type;
      TextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if fragment_home's root is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, ivRingPlayer, ivTaskImg, llContent,
          recycler, tvAlarmAdd, tvContent, tvTask, tvTime, tvTimeType, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
