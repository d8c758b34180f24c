/*
 * Binds the file section of a list form, a LinearLayout root with a RecyclerView and a label
 * TextView. Either inflate overload inflates the resource and passes the root to bind. bind finds
 * both children by ID and returns the binding, or throws a NullPointerException naming the first
 * missing ID.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

/**
 * 列表文件布局绑定
 */
public final class ApproveListFormFileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TextView tvFile;

  /**
   * Private; bind creates instances only after both children were found.
   */
  private ApproveListFormFileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFile, @NonNull TextView tvFile) {
    this.rootView = rootView;
    this.rvFile = rvFile;
    this.tvFile = tvFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveListFormFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveListFormFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater give the root layout params suited to
    // it; attaching is done in the next step, if at all.
    View root = inflater.inflate(R.layout.approve_list_form_file_layout, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveListFormFileLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its ID for the error message.
    int id;
    // rv_file is searched first, so a tree lacking both children reports rv_file and never looks
    // for tv_file.
    missingId: {
      id = R.id.rv_file;
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after both
      // lookups succeeded.
      return new ApproveListFormFileLayoutBinding((LinearLayout) rootView, rvFile, tvFile);
    }
    // Resolves the ID held in id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
