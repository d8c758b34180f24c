/*
 * Wraps the approve_form_file_view layout, whose root is itself an ApproveFormFileView. The
 * binding holds that one view under two fields and does no child lookup.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.form.ApproveFormFileView;

public final class ApproveFormFileViewBinding implements ViewBinding {
  @NonNull
  private final ApproveFormFileView rootView;

  @NonNull
  public final ApproveFormFileView formFileView;

  private ApproveFormFileViewBinding(@NonNull ApproveFormFileView rootView,
      @NonNull ApproveFormFileView formFileView) {
    this.rootView = rootView;
    this.formFileView = formFileView;
  }

  @Override
  @NonNull
  public ApproveFormFileView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated view, not the parent, is returned and bound. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.approve_form_file_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormFileViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an ApproveFormFileView; otherwise
    // rootView and formFileView refer to the same object.
    ApproveFormFileView formFileView = (ApproveFormFileView) rootView;

    return new ApproveFormFileViewBinding((ApproveFormFileView) rootView, formFileView);
  }
}
