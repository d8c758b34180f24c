/*
 * Wraps a layout whose root is itself a RecyclerView, so bind needs no id lookups: the same root
 * view fills both the private root and the public recyclerView field.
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

public final class JimMorePopwinBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private JimMorePopwinBottomLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static JimMorePopwinBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JimMorePopwinBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the root afterwards if asked,
    // and parent must then not be null.
    View root = inflater.inflate(R.layout.jim_more_popwin_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JimMorePopwinBottomLayoutBinding bind(@NonNull View rootView) {
    // This explicit guard exists because the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new JimMorePopwinBottomLayoutBinding((RecyclerView) rootView, recyclerView);
  }
}
