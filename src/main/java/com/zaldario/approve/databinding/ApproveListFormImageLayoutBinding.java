/*
 * Binds the image section of a list form: a LinearLayout root containing a MyGridView and a
 * TextView. inflate produces the view tree from the resource and hands it to bind. bind looks up
 * both children by ID and either returns the filled binding or throws with the name of the first
 * absent ID.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.MyGridView;

/**
 * 列表图片布局绑定
 */
public final class ApproveListFormImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gvImages;

  @NonNull
  public final TextView tvImages;

  /**
   * Only bind constructs this, after checking both children for null.
   */
  private ApproveListFormImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gvImages, @NonNull TextView tvImages) {
    this.rootView = rootView;
    this.gvImages = gvImages;
    this.tvImages = tvImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveListFormImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveListFormImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params during inflation, while attaching is left to the
    // optional step below.
    View root = inflater.inflate(R.layout.approve_list_form_image_layout, parent, false);
    // This dereferences parent, so passing attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveListFormImageLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its ID for the error message.
    int id;
    // Because gv_images is looked up before tv_images, a tree missing both reports gv_images.
    missingId: {
      id = R.id.gv_images;
      MyGridView gvImages = ViewBindings.findChildViewById(rootView, id);
      if (gvImages == null) {
        break missingId;
      }

      id = R.id.tv_images;
      TextView tvImages = ViewBindings.findChildViewById(rootView, id);
      if (tvImages == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or this cast throws ClassCastException.
      return new ApproveListFormImageLayoutBinding((LinearLayout) rootView, gvImages, tvImages);
    }
    // Maps the integer ID to its package:type/entry name so the exception shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
