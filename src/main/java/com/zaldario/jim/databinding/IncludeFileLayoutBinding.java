/*
 * Binds the file attachment layout, a LinearLayout root holding a file icon, a name text and a
 * size text. ImTopicTopViewLayoutBinding calls bind on its include_file view, so that include's
 * root must satisfy the same checks. bind resolves iv_file, tv_fileName and tv_fileSize in order.
 * It throws for the first missing one, and inflate produces a fresh tree before calling bind.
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

public final class IncludeFileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  private IncludeFileLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFile,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.ivFile = ivFile;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent here leaves the inflated view detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching happens below, and
    // only when requested with a non-null parent.
    View root = inflater.inflate(R.layout.include_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFileLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_file;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.tv_fileName;
      // Failure here leaves id set to tv_fileName, which the exception below then names.
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_fileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings, this cast requires a LinearLayout root,
      // including when it is reached through an include in another layout.
      return new IncludeFileLayoutBinding((LinearLayout) rootView, ivFile, tvFileName, tvFileSize);
    }
    // When the include_file view from the topic header lacks tv_fileSize, for example, this
    // message names tv_fileSize, not include_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
