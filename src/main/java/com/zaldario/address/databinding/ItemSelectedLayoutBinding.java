/*
 * Binds an item_selected_layout row with seven references: the RelativeLayout root, also exposed
 * as rlContainer, a header frame, a department icon, a round header image, and name, remove and
 * role texts. inflate creates the tree and passes the root to bind. bind resolves six children one
 * after another and stops at the first absent one. It then throws a NullPointerException naming
 * that id, so a layout change that drops or renames any of these ids makes every bind call fail.
 */
package com.zaldario.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.address.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class ItemSelectedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView ivDept;

  @NonNull
  public final CircleTxtImageView ivHeader;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvRole;

  private ItemSelectedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flHeader, @NonNull ImageView ivDept,
      @NonNull CircleTxtImageView ivHeader, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvName, @NonNull TextView tvRemove, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.ivDept = ivDept;
    this.ivHeader = ivHeader;
    this.rlContainer = rlContainer;
    this.tvName = tvName;
    this.tvRemove = tvRemove;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params; the view is
    // added by hand when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_selected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order fl_header, iv_dept, iv_header, tv_name, tv_remove, tv_role. Only
      // the first missing one is reported, even if several are absent.
      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.iv_dept;
      ImageView ivDept = ViewBindings.findChildViewById(rootView, id);
      if (ivDept == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleTxtImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // The root doubles as rlContainer, so no lookup or null check is needed; a root that is not
      // a RelativeLayout throws ClassCastException here, after the first three lookups have
      // passed.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // Example: if every view but tv_role is found, id is R.id.tv_role when the block is left,
      // and the message ends with the resource name for tv_role.
      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new ItemSelectedLayoutBinding((RelativeLayout) rootView, flHeader, ivDept, ivHeader,
          rlContainer, tvName, tvRemove, tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
