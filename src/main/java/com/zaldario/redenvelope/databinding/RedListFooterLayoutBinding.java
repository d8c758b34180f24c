/*
 * Binds a layout that exposes no child views, only its ConstraintLayout root, so bind does no
 * lookups and can fail only on a null or wrongly typed root.
 */
package com.zaldario.redenvelope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldario.redenvelope.R;

public final class RedListFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RedListFooterLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedListFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedListFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then attaching by hand if asked keeps the returned binding pointed at
    // this layout's root.
    View root = inflater.inflate(R.layout.red_list_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedListFooterLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this runtime check is what rejects a null root with a
    // named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RedListFooterLayoutBinding((ConstraintLayout) rootView);
  }
}
