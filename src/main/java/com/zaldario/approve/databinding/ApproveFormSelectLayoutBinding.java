/*
 * Binds the approve_form_select_layout layout to typed references for nine required child views,
 * among them a BopIconFontView and two LinearLayouts. The inflate overloads create the tree and
 * delegate to bind. bind finds each child by id in a fixed order and aborts on the first absent
 * one. Only then does it call the private constructor. getRoot returns the ConstraintLayout root.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.BopIconFontView;

public final class ApproveFormSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final BopIconFontView tvClear;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIsRequired;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectValue;

  @NonNull
  public final View viewReadOnly;

  /**
   * Private and called only by bind after every lookup returned non-null, so all nine public
   * fields are set to views.
   */
  private ApproveFormSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRight, @NonNull LinearLayout llParent, @NonNull LinearLayout llSelect,
      @NonNull BopIconFontView tvClear, @NonNull TextView tvDesc, @NonNull TextView tvIsRequired,
      @NonNull TextView tvSelect, @NonNull TextView tvSelectValue, @NonNull View viewReadOnly) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llParent = llParent;
    this.llSelect = llSelect;
    this.tvClear = tvClear;
    this.tvDesc = tvDesc;
    this.tvIsRequired = tvIsRequired;
    this.tvSelect = tvSelect;
    this.tvSelectValue = tvSelectValue;
    this.viewReadOnly = viewReadOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params come from a container and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachToParent is honoured by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.approve_form_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, this throws after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ApproveFormSelectLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Order of lookups decides which id is reported when several are missing: iv_right is
      // checked first and view_read_only last.
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      // Typed as BopIconFontView, so a view with id tv_clear of a different class throws
      // ClassCastException instead of failing the null check.
      BopIconFontView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_isRequired;
      TextView tvIsRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvIsRequired == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_value;
      TextView tvSelectValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectValue == null) {
        break missingId;
      }

      id = R.id.view_read_only;
      View viewReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (viewReadOnly == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException here.
      return new ApproveFormSelectLayoutBinding((ConstraintLayout) rootView, ivRight, llParent,
          llSelect, tvClear, tvDesc, tvIsRequired, tvSelect, tvSelectValue, viewReadOnly);
    }
    // id holds the failed lookup after the break, so a missing ll_select gives a name ending in
    // id/ll_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
