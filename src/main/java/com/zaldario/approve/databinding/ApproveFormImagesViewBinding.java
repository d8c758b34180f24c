/*
 * Wraps the approve_form_images_view layout, whose root element is an ApproveFormImagesView. bind
 * only casts that root, so getRoot and formImagesView return the same object.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.form.ApproveFormImagesView;

public final class ApproveFormImagesViewBinding implements ViewBinding {
  @NonNull
  private final ApproveFormImagesView rootView;

  @NonNull
  public final ApproveFormImagesView formImagesView;

  private ApproveFormImagesViewBinding(@NonNull ApproveFormImagesView rootView,
      @NonNull ApproveFormImagesView formImagesView) {
    this.rootView = rootView;
    this.formImagesView = formImagesView;
  }

  @Override
  @NonNull
  public ApproveFormImagesView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormImagesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormImagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the inflated view, not the parent, go to bind. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.approve_form_images_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormImagesViewBinding bind(@NonNull View rootView) {
    // Explicit check so that a null root fails with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    ApproveFormImagesView formImagesView = (ApproveFormImagesView) rootView;

    return new ApproveFormImagesViewBinding((ApproveFormImagesView) rootView, formImagesView);
  }
}
