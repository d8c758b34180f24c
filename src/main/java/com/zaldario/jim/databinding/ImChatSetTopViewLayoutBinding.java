/*
 * Binds the im_chat_set_top_view_layout layout to four children: a CircleTxtImageView, an arrow
 * ImageView, a JvtdTagView and a TextView. inflate builds the tree and passes its root to bind.
 * bind resolves them in a fixed order, then either builds the holder or throws with the first id
 * it could not find.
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
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.tag.JvtdTagView;

/**
 * All view fields are final and assigned only by the private constructor, so every instance has
 * all four children present.
 */
public final class ImChatSetTopViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTxtImageView imageView11;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final JvtdTagView jimChatSetTag;

  @NonNull
  public final TextView textView30;

  private ImChatSetTopViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView imageView11, @NonNull ImageView ivArrow,
      @NonNull JvtdTagView jimChatSetTag, @NonNull TextView textView30) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.ivArrow = ivArrow;
    this.jimChatSetTag = jimChatSetTag;
    this.textView30 = textView30;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatSetTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatSetTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. The addView below
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_chat_set_top_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatSetTopViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves its id in `id` for the error below.
    int id;
    missingId: {
      // The order is imageView11, iv_arrow, jim_chat_set_tag, then textView30. With the tag and
      // text both missing, the error names jim_chat_set_tag.
      id = R.id.imageView11;
      CircleTxtImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.jim_chat_set_tag;
      // A view with this id must be a JvtdTagView, or the implicit cast on assignment throws
      // ClassCastException.
      JvtdTagView jimChatSetTag = ViewBindings.findChildViewById(rootView, id);
      if (jimChatSetTag == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires a ConstraintLayout root.
      return new ImChatSetTopViewLayoutBinding((ConstraintLayout) rootView, imageView11, ivArrow,
          jimChatSetTag, textView30);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name, for example one ending in id/jim_chat_set_tag, not
    // the camel-case field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
