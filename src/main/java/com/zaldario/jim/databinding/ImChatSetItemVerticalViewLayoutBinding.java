/*
 * Binds the im_chat_set_item_vertical_view_layout layout: an ImageView, two TextViews and a
 * divider view. inflate creates the tree and calls bind on its root. bind finds the four children
 * in a fixed order and throws, naming the first missing id, if any is absent.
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

public final class ImChatSetItemVerticalViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  /**
   * Typed as a plain View, so any widget carrying the v_line id satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View vLine;

  private ImChatSetItemVerticalViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView22, @NonNull TextView textView40, @NonNull TextView textView41,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.imageView22 = imageView22;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatSetItemVerticalViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatSetItemVerticalViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attachment is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_chat_set_item_vertical_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatSetItemVerticalViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves its id in `id` for the error below.
    int id;
    missingId: {
      // Lookups run imageView22, textView40, textView41, then v_line. With textView40 and v_line
      // both missing, the error names textView40.
      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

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

      // The resource id is v_line, while the field is vLine. A missing view is therefore reported
      // under the resource name, not the field name.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All four children exist here. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new ImChatSetItemVerticalViewLayoutBinding((ConstraintLayout) rootView, imageView22,
          textView40, textView41, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
