/*
 * Wraps popup_window_layout, whose root is itself a RecyclerView, so there are no child lookups:
 * bind checks for null, then exposes the same view both as the root and as rvCuiBan.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaldario.approve.R;

public final class PopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvCuiBan;

  private PopupWindowLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvCuiBan) {
    this.rootView = rootView;
    this.rvCuiBan = rvCuiBan;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the RecyclerView root; the optional addView
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if a view of another type is passed; rvCuiBan and
    // rootView end up as one object.
    RecyclerView rvCuiBan = (RecyclerView) rootView;

    return new PopupWindowLayoutBinding((RecyclerView) rootView, rvCuiBan);
  }
}
