/*
 * Wraps the emoji page layout, whose root view is a RecyclerView, in a typed holder. inflate
 * builds the view tree and passes it to bind, which casts the root and stores it twice, as the
 * private root and as the public recyclerview field.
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

import java.util.Objects;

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
    View root = inflater.inflate(R.layout.emoji_page_layout, parent, false);
    // If attachToParent is true and parent is null, this call throws a NullPointerException. The
    // inflater always gets false, so attaching happens only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiPageLayoutBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // No child lookup happens here. A root of any other type fails this cast with a
    // ClassCastException.
    RecyclerView recyclerview = (RecyclerView) rootView;

    return new EmojiPageLayoutBinding((RecyclerView) rootView, recyclerview);
  }
}
