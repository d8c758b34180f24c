/*
 * Binds view_jvtd_search_layout, which exposes no ID-bearing child views here, so the binding
 * carries only its ConstraintLayout root.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldario.jim.R;

public final class ViewJvtdSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewJvtdSearchLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJvtdSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied only after the view exists, by adding it to parent.
   */
  @NonNull
  public static ViewJvtdSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_jvtd_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJvtdSearchLayoutBinding bind(@NonNull View rootView) {
    // No child lookups happen, so the only checks are this explicit null test and the
    // ConstraintLayout cast below. The null test names the parameter in the exception, and the
    // cast throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewJvtdSearchLayoutBinding((ConstraintLayout) rootView);
  }
}
