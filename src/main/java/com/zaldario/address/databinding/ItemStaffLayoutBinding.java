/*
 * Binds an item_staff_layout row: a round header image, a select icon, admin, role and staff-name
 * texts, and the RelativeLayout root, which is also exposed as rlContainer. inflate builds the
 * tree and calls bind. bind resolves the five children in order and returns the holder only when
 * all are present. Otherwise it throws a NullPointerException with the first absent resource name,
 * so callers never receive a partly filled holder.
 */
package com.zaldario.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.address.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class ItemStaffLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleTxtImageView ivHeader;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvStaffName;

  private ItemStaffLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleTxtImageView ivHeader, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvAdmin, @NonNull TextView tvRole,
      @NonNull TextView tvStaffName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivSelect = ivSelect;
    this.rlContainer = rlContainer;
    this.tvAdmin = tvAdmin;
    this.tvRole = tvRole;
    this.tvStaffName = tvStaffName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only supplies layout params, and the
    // explicit addView below runs only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_staff_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById casts to the declared type, so a view with this id that is not a
      // CircleTxtImageView throws ClassCastException here instead of reaching the null check.
      id = R.id.iv_header;
      CircleTxtImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // rlContainer needs no lookup because it is the root; a root that is not a RelativeLayout
      // fails here after iv_header and iv_select were already found.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_admin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Example: if tv_admin and tv_role exist but tv_staff_name does not, id holds
      // R.id.tv_staff_name when the block is left, and the exception names tv_staff_name.
      id = R.id.tv_staff_name;
      TextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffName == null) {
        break missingId;
      }

      // Both rootView and rlContainer receive the same view, so layout changes made through either
      // one affect the whole row.
      return new ItemStaffLayoutBinding((RelativeLayout) rootView, ivHeader, ivSelect,
          rlContainer, tvAdmin, tvRole, tvStaffName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
