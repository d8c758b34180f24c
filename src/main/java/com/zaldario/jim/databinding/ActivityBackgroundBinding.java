/*
 * Binds the activity_background layout, whose root FrameLayout is the only bound view. inflate
 * builds the tree and calls bind, which casts the root and stores it both as the root and as
 * messageReadInfoContainer. The two fields therefore always hold the same object.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.jim.R;

public final class ActivityBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout messageReadInfoContainer;

  private ActivityBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout messageReadInfoContainer) {
    this.rootView = rootView;
    this.messageReadInfoContainer = messageReadInfoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets layout params come from the parent while the attachToParent flag
    // alone decides whether addView runs; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The named view is the root itself, so no search by id is done; a root that is not a
    // FrameLayout throws ClassCastException.
    FrameLayout messageReadInfoContainer = (FrameLayout) rootView;

    return new ActivityBackgroundBinding((FrameLayout) rootView, messageReadInfoContainer);
  }
}
