/*
 * Gives typed access to the root and three child views of the dialog_first layout. Either inflate
 * method builds the view tree and hands its root to bind, which looks up each required child by id
 * before calling the private constructor, so every returned instance has all fields set and none
 * can change afterwards.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.lorvitra.naozhongfengziii.R;

public final class DialogFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnConfirm;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvTitle;

  private DialogFirstBinding(@NonNull RelativeLayout rootView, @NonNull QMUIRoundButton btnConfirm,
      @NonNull TextView tvQuit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvQuit = tvQuit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return parent rather than the new root, so attaching
    // is done separately and bind always receives the layout's own root; a true attachToParent
    // needs a non-null parent, since it is dereferenced.
    View root = inflater.inflate(R.layout.dialog_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block; because id is assigned before every
    // lookup, it holds the first missing view's id. For example, if btn_confirm is found but
    // tv_quit is not, the exception names tv_quit.
    missingId: {
      id = R.id.btn_confirm;
      QMUIRoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new DialogFirstBinding((RelativeLayout) rootView, btnConfirm, tvQuit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
