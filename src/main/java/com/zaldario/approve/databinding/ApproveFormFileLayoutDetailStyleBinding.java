/*
 * Binds the views of the approve_form_file_layout_detail_style layout to typed fields. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up each of the
 * four required children by ID below that root. It returns a binding only when all four are found
 * and throws otherwise.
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

public final class ApproveFormFileLayoutDetailStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TextView tvFileTitle;

  @NonNull
  public final View viewReadOnly;

  /**
   * Private, so every instance comes from bind with all views already resolved.
   */
  private ApproveFormFileLayoutDetailStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llParent, @NonNull RecyclerView rvFile,
      @NonNull TextView tvFileTitle, @NonNull View viewReadOnly) {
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
  public static ApproveFormFileLayoutDetailStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormFileLayoutDetailStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the new root, so bind receives it
    // rather than the parent. The parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.approve_form_file_layout_detail_style, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormFileLayoutDetailStyleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ApproveFormFileLayoutDetailStyleBinding((ConstraintLayout) rootView, llParent,
          rvFile, tvFileTitle, viewReadOnly);
    }
    // id keeps the last ID tried. For example, if ll_parent exists but rv_file does not, the
    // message ends with the resource name of rv_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
