/*
 * Inflates or wraps the fragment_wechats layout and exposes its ConstraintLayout root, a
 * JvtdToolbar, a RecyclerView, a LinearLayout, an ImageView and two TextViews as fields. Control
 * runs from either inflate overload into bind, which checks the six children by id one after
 * another. It builds the binding only when all are present, and otherwise throws with the first
 * absent id's resource name.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class FragmentWechatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final JvtdToolbar toolbar;

  @NonNull
  public final RecyclerView weChatsList;

  @NonNull
  public final LinearLayout weChatsNew;

  /**
   * Private, so instances exist only after bind has found every view, which is what lets each
   * field be declared non-null.
   */
  private FragmentWechatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView9, @NonNull TextView textView29, @NonNull TextView textView35,
      @NonNull JvtdToolbar toolbar, @NonNull RecyclerView weChatsList,
      @NonNull LinearLayout weChatsNew) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.textView29 = textView29;
    this.textView35 = textView35;
    this.toolbar = toolbar;
    this.weChatsList = weChatsList;
    this.weChatsNew = weChatsNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root stored at construction on every call.
    return rootView;
  }

  @NonNull
  public static FragmentWechatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWechatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's LayoutParams apply to the root while
    // leaving the add to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_wechats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWechatsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order imageView9, textView29, textView35, toolbar, weChatsList,
    // weChatsNew. If both toolbar and weChatsList were absent, the exception names only toolbar,
    // since the first break skips the rest.
    missingId: {
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weChatsList;
      RecyclerView weChatsList = ViewBindings.findChildViewById(rootView, id);
      if (weChatsList == null) {
        break missingId;
      }

      id = R.id.weChatsNew;
      LinearLayout weChatsNew = ViewBindings.findChildViewById(rootView, id);
      if (weChatsNew == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new FragmentWechatsBinding((ConstraintLayout) rootView, imageView9, textView29,
          textView35, toolbar, weChatsList, weChatsNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
