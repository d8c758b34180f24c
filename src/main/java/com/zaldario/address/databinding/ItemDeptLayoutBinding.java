/*
 * Binds the item_dept_layout view tree: a LinearLayout root, three ImageViews and two TextViews.
 * The root is exposed twice, through getRoot and through the rlContainer field, which point to the
 * same object. The inflate methods pass the inflated tree to bind, which looks up the other
 * children and returns a complete binding or throws for the first missing one.
 */
package com.zaldario.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.address.R;

public final class ItemDeptLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so instances come only from bind, where every child argument has been checked for
   * null.
   */
  private ItemDeptLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMore, @NonNull ImageView ivSelect, @NonNull LinearLayout rlContainer,
      @NonNull TextView tvDeptName, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.ivSelect = ivSelect;
    this.rlContainer = rlContainer;
    this.tvDeptName = tvDeptName;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the view is added by hand, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_dept_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeptLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast to ImageView happens on assignment; a child with this id of another view class
      // throws ClassCastException here.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // No lookup or null check here: rlContainer is the root itself, cast to LinearLayout, so the
      // field and getRoot always share one view.
      LinearLayout rlContainer = (LinearLayout) rootView;

      id = R.id.tv_dept_name;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlContainer.
      return new ItemDeptLayoutBinding((LinearLayout) rootView, ivIcon, ivMore, ivSelect,
          rlContainer, tvDeptName, tvNext);
    }
    // Only the five looked-up ids can be reported; the rlContainer step never breaks, so it never
    // shows up in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
