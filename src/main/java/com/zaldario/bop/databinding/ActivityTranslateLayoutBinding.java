/*
 * Binds the activity_translate_layout layout, which exposes no child views, so the binding carries
 * only its ConstraintLayout root.
 */
package com.zaldario.bop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldario.bop.R;

public final class ActivityTranslateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTranslateLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the returned view, with parent used only for
    // layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_translate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateLayoutBinding bind(@NonNull View rootView) {
    // The only check in this bind: a null root throws a NullPointerException whose message is just
    // "rootView". A root that is not a ConstraintLayout fails the cast below with
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTranslateLayoutBinding((ConstraintLayout) rootView);
  }
}
