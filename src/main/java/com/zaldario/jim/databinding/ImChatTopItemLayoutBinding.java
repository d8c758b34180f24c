/*
 * Binds the views of the im_chat_top_item_layout layout: a ConstraintLayout root holding a
 * CircleTxtImageView, a ReadPointView and a TextView title. Callers either inflate a new tree with
 * one of the two inflate overloads, both of which end in bind, or call bind on a tree they already
 * hold. bind finds each child by id and passes them to the private constructor, so every public
 * field is set once and never reassigned.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.jim.base.widget.ReadPointView;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class ImChatTopItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTxtImageView imChatTopItemImg;

  @NonNull
  public final ReadPointView imChatTopItemRed;

  @NonNull
  public final TextView imChatTopItemTitle;

  /**
   * This is the same object as the root, because bind fills it by casting rootView rather than by
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  private ImChatTopItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView imChatTopItemImg, @NonNull ReadPointView imChatTopItemRed,
      @NonNull TextView imChatTopItemTitle, @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.imChatTopItemImg = imChatTopItemImg;
    this.imChatTopItemRed = imChatTopItemRed;
    this.imChatTopItemTitle = imChatTopItemTitle;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new layout root and not parent. parent
    // is still passed so the root's layout params are built for it, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.im_chat_top_item_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatTopItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it still names the view that was absent. For
    // example, if imChatTopItemImg is found but imChatTopItemRed is not, the message names
    // imChatTopItemRed and the title is never looked up.
    missingId: {
      id = R.id.imChatTopItemImg;
      CircleTxtImageView imChatTopItemImg = ViewBindings.findChildViewById(rootView, id);
      if (imChatTopItemImg == null) {
        break missingId;
      }

      id = R.id.imChatTopItemRed;
      ReadPointView imChatTopItemRed = ViewBindings.findChildViewById(rootView, id);
      if (imChatTopItemRed == null) {
        break missingId;
      }

      id = R.id.imChatTopItemTitle;
      TextView imChatTopItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (imChatTopItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      return new ImChatTopItemLayoutBinding((ConstraintLayout) rootView, imChatTopItemImg,
          imChatTopItemRed, imChatTopItemTitle, linearLayout);
    }
    // This line is reached only through a break, and it turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
