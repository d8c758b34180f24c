/*
 * Wraps the root of the title_bar_four_layout resource as a binding that exposes only that root,
 * typed as a LinearLayout. Both inflate overloads create the view and pass it to bind, which can
 * also be called on a view that is already inflated.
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

public final class TitleBarFourLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TitleBarFourLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarFourLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarFourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's layout params, and attaching happens below.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.title_bar_four_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarFourLayoutBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // A null view fails in requireNonNull with the message rootView, and a root that is not a
    // LinearLayout fails this cast.
    return new TitleBarFourLayoutBinding((LinearLayout) rootView);
  }
}
