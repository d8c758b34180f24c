/*
 * Maps the approve_form_images_layout views to typed fields: an ImageView, a LinearLayout, two
 * TextViews and a plain View below a ConstraintLayout root. Inflating routes through bind, which
 * checks each child in turn and throws instead of returning a partial binding.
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

public final class ApproveFormImagesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImages;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvImagesTitle;

  @NonNull
  public final View viewReadOnly;

  /**
   * Reached only from bind, once all five views were found.
   */
  private ApproveFormImagesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImages, @NonNull LinearLayout llParent, @NonNull TextView tvDesc,
      @NonNull TextView tvImagesTitle, @NonNull View viewReadOnly) {
    this.rootView = rootView;
    this.ivImages = ivImages;
    this.llParent = llParent;
    this.tvDesc = tvDesc;
    this.tvImagesTitle = tvImagesTitle;
    this.viewReadOnly = viewReadOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormImagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormImagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the inflated root, not the parent, for bind to use.
    View root = inflater.inflate(R.layout.approve_form_images_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormImagesLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Checks run in this order, so when several views are absent only the first is reported,
      // starting with iv_images.
      id = R.id.iv_images;
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      // Any root type other than ConstraintLayout raises ClassCastException at this cast.
      return new ApproveFormImagesLayoutBinding((ConstraintLayout) rootView, ivImages, llParent,
          tvDesc, tvImagesTitle, viewReadOnly);
    }
    // id was set just before the failed lookup. For example, a missing tv_imagesTitle is named
    // even though iv_images and tv_desc were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
