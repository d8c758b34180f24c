/*
 * Wraps the emoji_page_layout layout, whose root is itself the RecyclerView, so getRoot and the
 * recyclerview field return the same object. bind does no child lookup, only a null check and a
 * cast.
 */
package com.zaldario.imview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaldario.imview.R;

public final class EmojiPageLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private EmojiPageLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the RecyclerView itself, and attaching happens below only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.emoji_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiPageLayoutBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this null check is the only validation; a root that is
    // not a RecyclerView throws ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerview = (RecyclerView) rootView;

    return new EmojiPageLayoutBinding((RecyclerView) rootView, recyclerview);
  }
}
