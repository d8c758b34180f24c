/*
 * Binds the im_chat_set_item_view_layout layout: one ImageView and two TextViews. inflate builds
 * the tree and passes its root to bind. bind resolves the children in order and either builds the
 * holder or throws with the first missing id.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

/**
 * Uses the same three id names as the vertical item binding, but without v_line. Because lookups
 * are scoped to this root, a layout lacking the divider still binds here.
 */
public final class ImChatSetItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  private ImChatSetItemViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView22, @NonNull TextView textView40, @NonNull TextView textView41) {
    this.rootView = rootView;
    this.imageView22 = imageView22;
    this.textView40 = textView40;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatSetItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatSetItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, and attaching is left to the explicit addView. That
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_chat_set_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatSetItemViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves its id in `id` for the error below.
    int id;
    missingId: {
      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      // A view under this id that is not a TextView fails with ClassCastException at this
      // assignment, not through the missing-id error.
      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast assumes a ConstraintLayout
      // root.
      return new ImChatSetItemViewLayoutBinding((ConstraintLayout) rootView, imageView22,
          textView40, textView41);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing textView41, the message ends with the resource name id/textView41 returned by
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
