/*
 * Binds the approve_form_associated_layout_detail_style layout, whose fields are a subset of those
 * in ApproveFormAssociatedLayoutBinding. It keeps the title, the file RecyclerView with its
 * LinearLayout container and the read-only view, but has no upload button, description or required
 * marker. inflate creates the layout and hands its root to bind. bind checks the four children in
 * order and throws for the first missing one.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ApproveFormAssociatedLayoutDetailStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvFile;

  /**
   * 标题 Title
   */
  @NonNull
  public final TextView tvFileTitle;

  /**
   * 只读模式 View displayed when read-only mode
   */
  @NonNull
  public final View viewReadOnly;

  private ApproveFormAssociatedLayoutDetailStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llParent, @NonNull RecyclerView rvFile, @NonNull TextView tvFileTitle,
      @NonNull View viewReadOnly) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.rvFile = rvFile;
    this.tvFileTitle = tvFileTitle;
    this.viewReadOnly = viewReadOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormAssociatedLayoutDetailStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormAssociatedLayoutDetailStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params. The root is attached afterwards only if
    // attachToParent is true, and a null parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.approve_form_associated_layout_detail_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormAssociatedLayoutDetailStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ll_parent and rv_file get the same types as in ApproveFormAssociatedLayoutBinding, so
      // callers can treat llParent as a LinearLayout and rvFile as a RecyclerView in both
      // bindings.
      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rv_file;
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.tv_fileTitle;
      TextView tvFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTitle == null) {
        break missingId;
      }

      id = R.id.view_read_only;
      View viewReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (viewReadOnly == null) {
        break missingId;
      }

      // Only reached with all four views found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ApproveFormAssociatedLayoutDetailStyleBinding((ConstraintLayout) rootView, llParent,
          rvFile, tvFileTitle, viewReadOnly);
    }
    // Example: if only view_read_only is absent, the first three checks pass, id holds
    // R.id.view_read_only, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
