package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldario.jim.R;

/**
 * A view binding class for the layout file R.layout.header_live_record_layout.
 */
public final class HeaderLiveRecordLayoutBinding implements ViewBinding {
  /**
   * The root element for this layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private HeaderLiveRecordLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the layout resource without attaching it to a parent.
   */
  @NonNull
  public static HeaderLiveRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the layout resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static HeaderLiveRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only sets layout params; the inflated root, not the parent, is handed to
    // bind.
    View root = inflater.inflate(R.layout.header_live_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new {@link HeaderLiveRecordLayoutBinding} instance.
   *
   * @param rootView The root of the inflated hierarchy. This view will be used as the root of the returned binding.
   * @return A new {@link HeaderLiveRecordLayoutBinding} instance bound to the given {@link View}.
   * @throws NullPointerException If {@code rootView} is null.
   */
  @NonNull
  public static HeaderLiveRecordLayoutBinding bind(@NonNull View rootView) {
    // The layout has no bound children, so the only check left is on the root itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root stops being a ConstraintLayout.
    return new HeaderLiveRecordLayoutBinding((ConstraintLayout) rootView);
  }
}
