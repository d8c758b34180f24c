/*
 * Binds the im_reply_button_layout layout: a ConstraintLayout root with an ImageView, a TextView
 * and a plain View child, each required. Both inflate overloads create the tree and hand the root
 * to bind. bind resolves the three children in order and returns the binding, or throws naming the
 * first missing id.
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

public final class ImReplyButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReplyImage;

  @NonNull
  public final TextView tvReplyText;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View view11;

  private ImReplyButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReplyImage, @NonNull TextView tvReplyText, @NonNull View view11) {
    this.rootView = rootView;
    this.ivReplyImage = ivReplyImage;
    this.tvReplyText = tvReplyText;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImReplyButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImReplyButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned instead of parent. Attaching by hand
    // below requires parent to be non-null.
    View root = inflater.inflate(R.layout.im_reply_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImReplyButtonLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is iv_reply_image, tv_reply_text, then view11. id is set before each
    // search, so if tv_reply_text is missing the message names it and view11 is never searched.
    missingId: {
      id = R.id.iv_reply_image;
      ImageView ivReplyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyImage == null) {
        break missingId;
      }

      id = R.id.tv_reply_text;
      TextView tvReplyText = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyText == null) {
        break missingId;
      }

      id = R.id.view11;
      // findChildViewById accepts any View subtype here, so this child cannot fail on type, only
      // by being absent.
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ImReplyButtonLayoutBinding((ConstraintLayout) rootView, ivReplyImage, tvReplyText,
          view11);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
