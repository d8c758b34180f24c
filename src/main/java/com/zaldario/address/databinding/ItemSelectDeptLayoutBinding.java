/*
 * Binds item_select_dept_layout, whose root is a ConstraintLayout exposed both as getRoot() and as
 * clDept, plus a department icon and name text. inflate builds the tree and calls bind. bind
 * checks the two children in order and fails on the first missing one with a NullPointerException
 * that carries its resource name.
 */
package com.zaldario.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.address.R;

public final class ItemSelectDeptLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDept;

  @NonNull
  public final ImageView ivDept;

  @NonNull
  public final TextView tvDeptName;

  private ItemSelectDeptLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDept, @NonNull ImageView ivDept,
      @NonNull TextView tvDeptName) {
    this.rootView = rootView;
    this.clDept = clDept;
    this.ivDept = ivDept;
    this.tvDeptName = tvDeptName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDeptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDeptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent's layout params still apply; the explicit addView
    // then attaches only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_dept_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDeptLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root must be a ConstraintLayout, since both this field and rootView are that same view
      // cast; any other root type throws ClassCastException before any lookup.
      ConstraintLayout clDept = (ConstraintLayout) rootView;

      id = R.id.iv_dept;
      ImageView ivDept = ViewBindings.findChildViewById(rootView, id);
      if (ivDept == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the failure names the right view. If iv_dept is
      // found but tv_dept_name is not, id still holds R.id.tv_dept_name when the block is left,
      // and the message names tv_dept_name.
      id = R.id.tv_dept_name;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      return new ItemSelectDeptLayoutBinding((ConstraintLayout) rootView, clDept, ivDept, tvDeptName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
