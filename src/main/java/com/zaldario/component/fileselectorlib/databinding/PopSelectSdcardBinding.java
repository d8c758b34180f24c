/*
 * Binds the sdcard selection popup layout, whose root is a RecyclerView, so getRoot and
 * rcvPopSelectSdcard are the same instance. inflate inflates without attaching, adds the root to
 * the parent only when attachToParent is true, and then calls bind.
 */
package com.zaldario.component.fileselectorlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaldario.component.fileselectorlib.R;

public final class PopSelectSdcardBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rcvPopSelectSdcard;

  private PopSelectSdcardBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rcvPopSelectSdcard) {
    this.rootView = rootView;
    this.rcvPopSelectSdcard = rcvPopSelectSdcard;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectSdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectSdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_select_sdcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectSdcardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole root is reused as the list view, so a root that is not a RecyclerView fails here
    // with ClassCastException rather than with a missing-id error.
    RecyclerView rcvPopSelectSdcard = (RecyclerView) rootView;

    return new PopSelectSdcardBinding((RecyclerView) rootView, rcvPopSelectSdcard);
  }
}
