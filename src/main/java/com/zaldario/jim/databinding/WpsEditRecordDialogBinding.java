/*
 * Binds wps_edit_record_dialog, a LinearLayout root containing an ImageView and three TextViews,
 * into one object with a typed final field per view. Either inflate overload produces the view
 * tree and forwards it to bind, which finds each child by ID once. The binding keeps those
 * references, so callers never search the tree again.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class WpsEditRecordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final TextView tvEditRecord;

  @NonNull
  public final TextView tvFileMessage;

  @NonNull
  public final TextView tvFileName;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private WpsEditRecordDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFile,
      @NonNull TextView tvEditRecord, @NonNull TextView tvFileMessage,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivFile = ivFile;
    this.tvEditRecord = tvEditRecord;
    this.tvFileMessage = tvFileMessage;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WpsEditRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by hand after inflation. parent is still passed to the inflater so
   * the root gets layout parameters suited to it.
   */
  @NonNull
  public static WpsEditRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wps_edit_record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WpsEditRecordDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_file, tv_edit_record, tv_fileMessage, tv_fileName. The first one
    // that returns null ends the block with id still set to that view's ID. For example, a layout
    // lacking tv_fileMessage yields an exception naming tv_fileMessage even if tv_fileName is also
    // absent.
    missingId: {
      id = R.id.iv_file;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.tv_edit_record;
      TextView tvEditRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvEditRecord == null) {
        break missingId;
      }

      id = R.id.tv_fileMessage;
      TextView tvFileMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFileMessage == null) {
        break missingId;
      }

      id = R.id.tv_fileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      return new WpsEditRecordDialogBinding((LinearLayout) rootView, ivFile, tvEditRecord,
          tvFileMessage, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
