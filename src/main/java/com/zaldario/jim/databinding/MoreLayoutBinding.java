/*
 * Binds the more_layout resource, whose root is itself a RecyclerView. There are no child lookups,
 * and imInputMoreList is the very same object as the root.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaldario.jim.R;

public final class MoreLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView imInputMoreList;

  private MoreLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView imInputMoreList) {
    this.rootView = rootView;
    this.imInputMoreList = imInputMoreList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the RecyclerView itself, not the parent;
    // attaching is done by hand just after.
    View root = inflater.inflate(R.layout.more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreLayoutBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull is only an annotation and does not stop a null
    // argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the list. A root of any other type fails this cast with
    // ClassCastException.
    RecyclerView imInputMoreList = (RecyclerView) rootView;

    return new MoreLayoutBinding((RecyclerView) rootView, imInputMoreList);
  }
}
