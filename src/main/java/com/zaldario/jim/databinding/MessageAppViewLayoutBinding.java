/*
 * Binds the inflated message_app_view_layout resource to one object holding its root
 * ConstraintLayout and five typed child views. The inflate overloads delegate to bind, which
 * resolves the children in declaration order and stops at the first absent one with a
 * NullPointerException naming that id. The fields are final and set once, so they keep referring
 * to the views found at bind time.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class MessageAppViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final CardView messageCardLayout;

  @NonNull
  public final TextView tvFirstTitle;

  private MessageAppViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llParent, @NonNull CardView messageCardLayout,
      @NonNull TextView tvFirstTitle) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.llContainer = llContainer;
    this.llParent = llParent;
    this.messageCardLayout = messageCardLayout;
    this.tvFirstTitle = tvFirstTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAppViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAppViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_app_view_layout, parent, false);
    // Attaching is done here by hand rather than by the inflater; a null parent with
    // attachToParent true fails at this call with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAppViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if avatar_iv and ll_container are found but ll_parent is not, id is left at
    // R.id.ll_parent. The remaining lookups are skipped, and the message names ll_parent.
    missingId: {
      id = R.id.avatar_iv;
      // findChildViewById is generic, so a view with this id but of another class passes the null
      // check and fails at this assignment with ClassCastException.
      CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.message_card_layout;
      CardView messageCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageCardLayout == null) {
        break missingId;
      }

      id = R.id.tv_first_title;
      TextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      return new MessageAppViewLayoutBinding((ConstraintLayout) rootView, avatarIv, llContainer,
          llParent, messageCardLayout, tvFirstTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
