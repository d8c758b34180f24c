/*
 * Binds the approve_form_associated_layout layout under a ConstraintLayout root. It holds a title
 * with a required marker and a description, an upload button, a RecyclerView of files inside a
 * LinearLayout, and a read-only overlay view. inflate builds the layout under an optional parent
 * and hands the root to bind. bind resolves the eight children in order and throws, naming the
 * first one not found. The private constructor sets each final field once, so a binding stays tied
 * to one inflated view tree.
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

public final class ApproveFormAssociatedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llParent;

  /**
   * Only held here; this class sets no adapter or layout manager, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView rvFile;

  /**
   * 按钮：上传文件 Button: upload file
   */
  @NonNull
  public final TextView tvButtonUpload;

  /**
   * 描述 Describe
   */
  @NonNull
  public final TextView tvDesc;

  /**
   * 是否必填 Required
   */
  @NonNull
  public final TextView tvFileIsRequired;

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

  /**
   * Private: bind is the only caller, and it passes only views it has found.
   */
  private ApproveFormAssociatedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFile, @NonNull LinearLayout llParent,
      @NonNull RecyclerView rvFile, @NonNull TextView tvButtonUpload, @NonNull TextView tvDesc,
      @NonNull TextView tvFileIsRequired, @NonNull TextView tvFileTitle, @NonNull View viewReadOnly) {
    this.rootView = rootView;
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
  public static ApproveFormAssociatedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormAssociatedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only contributes layout params. The root is added
    // afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.approve_form_associated_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormAssociatedLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.view_read_only;
      // Accepted as any View subtype, since the field is typed as plain View.
      View viewReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (viewReadOnly == null) {
        break missingId;
      }

      // All eight lookups passed; the root must still be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ApproveFormAssociatedLayoutBinding((ConstraintLayout) rootView, llFile, llParent,
          rvFile, tvButtonUpload, tvDesc, tvFileIsRequired, tvFileTitle, viewReadOnly);
    }
    // Example: with ll_file and ll_parent present but rv_file absent, the third check breaks out
    // and the message names rv_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
