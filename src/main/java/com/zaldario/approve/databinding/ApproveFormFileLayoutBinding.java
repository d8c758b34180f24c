/*
 * Gives typed access to the nine child views of approve_form_file_layout under its
 * ConstraintLayout root. Both inflate overloads inflate that layout and pass the root to bind.
 * bind looks each child up by id in a fixed order, returning a binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first absent id. Fields are final,
 * so a binding always reflects the views found at bind time.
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

public final class ApproveFormFileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAddUpload;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TextView tvButtonUpload;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFileIsRequired;

  @NonNull
  public final TextView tvFileTitle;

  @NonNull
  public final View viewReadOnly;

  /**
   * Private, so bind is the only way to obtain an instance, and every field it receives has passed
   * a non-null check.
   */
  private ApproveFormFileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAddUpload, @NonNull LinearLayout llFile, @NonNull LinearLayout llParent,
      @NonNull RecyclerView rvFile, @NonNull TextView tvButtonUpload, @NonNull TextView tvDesc,
      @NonNull TextView tvFileIsRequired, @NonNull TextView tvFileTitle, @NonNull View viewReadOnly) {
    this.rootView = rootView;
    this.llAddUpload = llAddUpload;
    this.llFile = llFile;
    this.llParent = llParent;
    this.rvFile = rvFile;
    this.tvButtonUpload = tvButtonUpload;
    this.tvDesc = tvDesc;
    this.tvFileIsRequired = tvFileIsRequired;
    this.tvFileTitle = tvFileTitle;
    this.viewReadOnly = viewReadOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params here. attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.approve_form_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormFileLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The order is ll_add_upload, ll_file, ll_parent, rv_file, tv_button_upload, tv_desc,
    // tv_fileIsRequired, tv_fileTitle, view_read_only. If ll_file and tv_fileTitle are both
    // missing, only ll_file is reported.
    missingId: {
      id = R.id.ll_add_upload;
      LinearLayout llAddUpload = ViewBindings.findChildViewById(rootView, id);
      if (llAddUpload == null) {
        break missingId;
      }

      id = R.id.ll_file;
      LinearLayout llFile = ViewBindings.findChildViewById(rootView, id);
      if (llFile == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rv_file;
      // Only the RecyclerView reference is stored. No adapter or layout manager is attached by
      // bind.
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.tv_button_upload;
      TextView tvButtonUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonUpload == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fileIsRequired;
      TextView tvFileIsRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvFileIsRequired == null) {
        break missingId;
      }

      id = R.id.tv_fileTitle;
      TextView tvFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTitle == null) {
        break missingId;
      }

      // Fetched as a plain View, so the check passes for any view class carrying view_read_only.
      id = R.id.view_read_only;
      View viewReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (viewReadOnly == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new ApproveFormFileLayoutBinding((ConstraintLayout) rootView, llAddUpload, llFile,
          llParent, rvFile, tvButtonUpload, tvDesc, tvFileIsRequired, tvFileTitle, viewReadOnly);
    }
    // id still holds the failed lookup. For example, R.id.tv_fileIsRequired becomes a name ending
    // in id/tv_fileIsRequired in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
