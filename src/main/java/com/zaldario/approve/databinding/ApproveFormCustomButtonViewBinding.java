/*
 * Binds a layout whose root is the ApproveFormCustomButtonView itself, exposing it both through
 * getRoot() and as formCustomButtonView. inflate inflates approve_form_custom_button_view and
 * hands the root to bind, which only checks and casts it.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.form.ApproveFormCustomButtonView;

public final class ApproveFormCustomButtonViewBinding implements ViewBinding {
  @NonNull
  private final ApproveFormCustomButtonView rootView;

  @NonNull
  public final ApproveFormCustomButtonView formCustomButtonView;

  private ApproveFormCustomButtonViewBinding(@NonNull ApproveFormCustomButtonView rootView,
      @NonNull ApproveFormCustomButtonView formCustomButtonView) {
    this.rootView = rootView;
    this.formCustomButtonView = formCustomButtonView;
  }

  @Override
  @NonNull
  public ApproveFormCustomButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormCustomButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormCustomButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached by the inflater. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.approve_form_custom_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormCustomButtonViewBinding bind(@NonNull View rootView) {
    // A null root stops here with a NullPointerException carrying the message "rootView", before
    // any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ApproveFormCustomButtonView, otherwise ClassCastException. Both fields
    // then hold the same instance.
    ApproveFormCustomButtonView formCustomButtonView = (ApproveFormCustomButtonView) rootView;

    return new ApproveFormCustomButtonViewBinding((ApproveFormCustomButtonView) rootView, formCustomButtonView);
  }
}
