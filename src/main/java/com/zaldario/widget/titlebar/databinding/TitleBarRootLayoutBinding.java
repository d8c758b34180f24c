/*
 * Wraps the root of the title_bar_root_layout resource as a binding whose only member is that
 * root, typed as a LinearLayout. Both inflate overloads build the view and hand it to bind, and
 * bind also accepts a view that was inflated elsewhere.
 */
package com.zaldario.widget.titlebar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.widget.titlebar.R;

import java.util.Objects;

public final class TitleBarRootLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TitleBarRootLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply the root's layout params without attaching it. The
    // explicit addView below therefore needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.title_bar_root_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarRootLayoutBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // A null rootView is rejected by requireNonNull with the message rootView, and any root other
    // than a LinearLayout fails this cast.
    return new TitleBarRootLayoutBinding((LinearLayout) rootView);
  }
}
