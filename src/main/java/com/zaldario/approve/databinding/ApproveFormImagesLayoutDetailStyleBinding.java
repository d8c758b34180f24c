/*
 * Binds the approve_form_images_layout_detail_style layout: an ImageView, a LinearLayout, a
 * TextView and a plain View under a ConstraintLayout root. inflate builds the tree and bind
 * resolves the four children. bind throws on the first absent one, so every field of a returned
 * binding is set.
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

public final class ApproveFormImagesLayoutDetailStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImages;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvImagesTitle;

  @NonNull
  public final View viewReadOnly;

  /**
   * Private; bind is the only path that creates an instance.
   */
  private ApproveFormImagesLayoutDetailStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImages, @NonNull LinearLayout llParent,
      @NonNull TextView tvImagesTitle, @NonNull View viewReadOnly) {
    this.rootView = rootView;
    this.ivImages = ivImages;
    this.llParent = llParent;
    this.tvImagesTitle = tvImagesTitle;
    this.viewReadOnly = viewReadOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormImagesLayoutDetailStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormImagesLayoutDetailStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the returned View is the layout root that bind expects;
    // attaching is done separately.
    View root = inflater.inflate(R.layout.approve_form_images_layout_detail_style, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormImagesLayoutDetailStyleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_images;
      // findChildViewById searches under the root's children, so the root's own ID never matches.
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_imagesTitle;
      TextView tvImagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImagesTitle == null) {
        break missingId;
      }

      id = R.id.view_read_only;
      View viewReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (viewReadOnly == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ApproveFormImagesLayoutDetailStyleBinding((ConstraintLayout) rootView, ivImages,
          llParent, tvImagesTitle, viewReadOnly);
    }
    // Reports the ID of the failed lookup, for example ll_parent when iv_images was found but
    // ll_parent was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
