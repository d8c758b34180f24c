/*
 * Wraps the search layout's ConstraintLayout root and exposes no child views. Both inflate
 * overloads end in bind, which only checks for null and casts the root.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldario.lntelligentpersonnellibrary.R;

public final class SplActivitySplsearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SplActivitySplsearchBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplActivitySplsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplActivitySplsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent supplies layout params while attaching is done separately;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.spl_activity_splsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplActivitySplsearchBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and leave getRoot returning null, despite its
    // @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's top view must be a ConstraintLayout or a subclass, or this cast throws
    // ClassCastException.
    return new SplActivitySplsearchBinding((ConstraintLayout) rootView);
  }
}
