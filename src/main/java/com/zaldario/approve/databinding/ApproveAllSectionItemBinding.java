/*
 * Binds the approve_all_section_item layout, whose ConstraintLayout root is also exposed as
 * clContent, to typed fields for two ImageViews, two TextViews and a RelativeLayout. Instances
 * come only from inflate or bind. inflate builds the tree from the layout resource and calls bind,
 * which resolves the children in a fixed order and throws on the first one it cannot find.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ApproveAllSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView functionIv;

  @NonNull
  public final TextView functionTv;

  @NonNull
  public final ImageView ivEditFunction;

  @NonNull
  public final RelativeLayout rlBackGround;

  @NonNull
  public final TextView tvDesc;

  private ApproveAllSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView functionIv,
      @NonNull TextView functionTv, @NonNull ImageView ivEditFunction,
      @NonNull RelativeLayout rlBackGround, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.functionIv = functionIv;
    this.functionTv = functionTv;
    this.ivEditFunction = ivEditFunction;
    this.rlBackGround = rlBackGround;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveAllSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveAllSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; a true value is honoured by the addView call
    // below instead.
    View root = inflater.inflate(R.layout.approve_all_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveAllSectionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // clContent is the root itself, taken by cast before any lookup, so a root of any other type
      // throws ClassCastException before any ID is checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.function_iv;
      ImageView functionIv = ViewBindings.findChildViewById(rootView, id);
      if (functionIv == null) {
        break missingId;
      }

      id = R.id.function_tv;
      TextView functionTv = ViewBindings.findChildViewById(rootView, id);
      if (functionTv == null) {
        break missingId;
      }

      id = R.id.iv_edit_function;
      ImageView ivEditFunction = ViewBindings.findChildViewById(rootView, id);
      if (ivEditFunction == null) {
        break missingId;
      }

      // The lookup matches on this exact resource ID, so the mixed-case name has to stay in step
      // with the layout's android:id.
      id = R.id.rl_backGround;
      RelativeLayout rlBackGround = ViewBindings.findChildViewById(rootView, id);
      if (rlBackGround == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reaching this line means all five looked-up views were found; the root is cast once more
      // for the typed rootView field.
      return new ApproveAllSectionItemBinding((ConstraintLayout) rootView, clContent, functionIv,
          functionTv, ivEditFunction, rlBackGround, tvDesc);
    }
    // Here id holds the last ID assigned before the break, e.g. R.id.iv_edit_function if
    // function_iv and function_tv were found but the edit icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
