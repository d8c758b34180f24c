/*
 * Turns the approve_details_form_file_item tree, rooted at a RelativeLayout, into a holder with
 * four typed child references. inflate builds the tree from the resource and passes it to bind.
 * bind resolves the children in declaration order, throws NullPointerException naming the first
 * absent one, and casts the root only after all four are found.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

/**
 * Instances hold nothing but final view references, so a holder stays tied to the one view tree it
 * was bound to.
 */
public final class ApproveDetailsFormFileItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivFileDelete;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvFile;

  private ApproveDetailsFormFileItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFile, @NonNull ImageView ivFileDelete, @NonNull LinearLayout llItem,
      @NonNull TextView tvFile) {
    this.rootView = rootView;
    this.ivFile = ivFile;
    this.ivFileDelete = ivFileDelete;
    this.llItem = llItem;
    this.tvFile = tvFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveDetailsFormFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are dropped. The caller must then supply
    // layout params, or add the root to a parent that generates default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveDetailsFormFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The root is added to parent only through addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.approve_details_form_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveDetailsFormFileItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // findChildViewById looks only under this rootView, so the same IDs used in another layout's
      // tree do not interfere with this lookup.
      id = R.id.iv_file;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_fileDelete;
      ImageView ivFileDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFileDelete == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      // In this layout llItem is a separate LinearLayout child found by ID, not the root.
      return new ApproveDetailsFormFileItemBinding((RelativeLayout) rootView, ivFile, ivFileDelete,
          llItem, tvFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
