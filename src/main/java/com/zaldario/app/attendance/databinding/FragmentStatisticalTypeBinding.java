/*
 * Wraps the root LinearLayout of layout fragment_statistical_type, which is the only view it
 * references. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or pass an existing view to bind, and then read the root back through getRoot.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.app.attendance.R;

public final class FragmentStatisticalTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentStatisticalTypeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params for the root
    // from parent; attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_statistical_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticalTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentStatisticalTypeBinding((LinearLayout) rootView);
  }
}
