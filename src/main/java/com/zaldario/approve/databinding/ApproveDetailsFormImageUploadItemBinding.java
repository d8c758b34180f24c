/*
 * Gives typed access to the approve_details_form_image_upload_item tree under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind, which finds five children by ID. llItem is
 * taken from the root itself, so getRoot() and llItem return the same object. A missing child ends
 * in NullPointerException naming its ID, and a root that is not a ConstraintLayout ends in
 * ClassCastException.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ApproveDetailsFormImageUploadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemContent;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivFileDelete;

  @NonNull
  public final LinearLayout llAddUpload;

  /**
   * This is the same object as rootView, so anything set through llItem acts on the whole item.
   */
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvFile;

  private ApproveDetailsFormImageUploadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemContent, @NonNull ImageView ivFile,
      @NonNull ImageView ivFileDelete, @NonNull LinearLayout llAddUpload,
      @NonNull ConstraintLayout llItem, @NonNull TextView tvFile) {
    this.rootView = rootView;
    this.clItemContent = clItemContent;
    this.ivFile = ivFile;
    this.ivFileDelete = ivFileDelete;
    this.llAddUpload = llAddUpload;
    this.llItem = llItem;
    this.tvFile = tvFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveDetailsFormImageUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveDetailsFormImageUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens in the next lines
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.approve_details_form_image_upload_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveDetailsFormImageUploadItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cl_item_content;
      ConstraintLayout clItemContent = ViewBindings.findChildViewById(rootView, id);
      if (clItemContent == null) {
        break missingId;
      }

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

      id = R.id.ll_add_upload;
      LinearLayout llAddUpload = ViewBindings.findChildViewById(rootView, id);
      if (llAddUpload == null) {
        break missingId;
      }

      // The llItem ID sits on the root, and findChildViewById looks only at descendants, so the
      // root is cast instead of searched. id is not updated because nothing can be missing at this
      // step. The cast runs before tv_file is looked up, so a root of another class throws
      // ClassCastException even if tv_file is also absent.
      ConstraintLayout llItem = (ConstraintLayout) rootView;

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llItem.
      return new ApproveDetailsFormImageUploadItemBinding((ConstraintLayout) rootView, clItemContent,
          ivFile, ivFileDelete, llAddUpload, llItem, tvFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
