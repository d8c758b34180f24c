/*
 * Keeps references to the views of an item_select_staff_layout row: a department icon, a round
 * header image and a divider view under a RelativeLayout root. inflate produces the tree and hands
 * it to bind. bind resolves the three children in the order iv_dept, iv_header, v_diver. It
 * returns the holder only when all three exist, and otherwise throws a NullPointerException naming
 * the first absent id.
 */
package com.zaldario.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.address.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class ItemSelectStaffLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDept;

  @NonNull
  public final CircleTxtImageView ivHeader;

  @NonNull
  public final View vDiver;

  private ItemSelectStaffLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDept, @NonNull CircleTxtImageView ivHeader, @NonNull View vDiver) {
    this.rootView = rootView;
    this.ivDept = ivDept;
    this.ivHeader = ivHeader;
    this.vDiver = vDiver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectStaffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectStaffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so its layout params are used; attachment happens in the next step,
    // which calls addView on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_staff_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectStaffLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_dept;
      ImageView ivDept = ViewBindings.findChildViewById(rootView, id);
      if (ivDept == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // findChildViewById returns whatever type the caller expects, so a view with this id that is
      // not a CircleTxtImageView fails with ClassCastException at this assignment rather than
      // through the null check.
      CircleTxtImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.v_diver;
      View vDiver = ViewBindings.findChildViewById(rootView, id);
      if (vDiver == null) {
        break missingId;
      }

      // Unlike the other bindings, this one has no container alias, so the root is cast to
      // RelativeLayout only here, after all three lookups succeed; a different root type throws
      // ClassCastException at this point.
      return new ItemSelectStaffLayoutBinding((RelativeLayout) rootView, ivDept, ivHeader, vDiver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
