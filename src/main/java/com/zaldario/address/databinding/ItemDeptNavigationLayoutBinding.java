/*
 * Binds the item_dept_navigation_layout view tree: a LinearLayout root with a required ImageView
 * and TextView. The root is also exposed as llNavigation, so that field and getRoot return the
 * same view. The inflate methods hand the inflated tree to bind, which fails on the first missing
 * child.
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

public final class ItemDeptNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final TextView tvDeptName;

  private ItemDeptNavigationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTo, @NonNull LinearLayout llNavigation,
      @NonNull TextView tvDeptName) {
    this.rootView = rootView;
    this.ivTo = ivTo;
    this.llNavigation = llNavigation;
    this.tvDeptName = tvDeptName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeptNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeptNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the later addView runs only when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_dept_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeptNavigationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Looked up first, so if both iv_to and tv_dept_name are absent, the error names iv_to.
      id = R.id.iv_to;
      ImageView ivTo = ViewBindings.findChildViewById(rootView, id);
      if (ivTo == null) {
        break missingId;
      }

      // The root stands in for this field, so there is no lookup or null check; a non-LinearLayout
      // root throws ClassCastException here, before tv_dept_name is checked.
      LinearLayout llNavigation = (LinearLayout) rootView;

      id = R.id.tv_dept_name;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      // rootView is passed both as the root and as llNavigation.
      return new ItemDeptNavigationLayoutBinding((LinearLayout) rootView, ivTo, llNavigation,
          tvDeptName);
    }
    // id still holds the failed lookup, iv_to or tv_dept_name, and its resource name is put in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
