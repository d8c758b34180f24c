/*
 * Holds the root LinearLayout of the inflated message_card_from_layout and eight required
 * children, built through bind from either inflate overload. bind checks the children in field
 * order and constructs the binding only if all eight are present. Otherwise it reports the first
 * missing id by resource name in a NullPointerException.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class MessageCardFromLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; identical to the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  /**
   * Required as well as avatarIv; the layout must contain both ids to bind.
   */
  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Any CardView subclass with this id is accepted; another class fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final CardView messageCardLayout;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final RelativeLayout rlTv;

  @NonNull
  public final View viewIv;

  @NonNull
  public final View viewTv;

  private MessageCardFromLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull TextView avatarTv,
      @NonNull AppCompatCheckBox checkBox, @NonNull CardView messageCardLayout,
      @NonNull RelativeLayout rlIv, @NonNull RelativeLayout rlTv, @NonNull View viewIv,
      @NonNull View viewTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.avatarTv = avatarTv;
    this.checkBox = checkBox;
    this.messageCardLayout = messageCardLayout;
    this.rlIv = rlIv;
    this.rlTv = rlTv;
    this.viewIv = viewIv;
    this.viewTv = viewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCardFromLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; with no parent, the root's layout_ attributes
    // do not yield layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCardFromLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_card_from_layout, parent, false);
    // When attaching, the root is added before bind checks it, so a failing bind leaves the new
    // view inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCardFromLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, and a break skips the rest, so at most one missing id is
    // reported even when several children are absent.
    missingId: {
      id = R.id.avatar_iv;
      CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.avatar_tv;
      TextView avatarTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarTv == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.message_card_layout;
      CardView messageCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageCardLayout == null) {
        break missingId;
      }

      id = R.id.rl_iv;
      RelativeLayout rlIv = ViewBindings.findChildViewById(rootView, id);
      if (rlIv == null) {
        break missingId;
      }

      id = R.id.rl_tv;
      RelativeLayout rlTv = ViewBindings.findChildViewById(rootView, id);
      if (rlTv == null) {
        break missingId;
      }

      id = R.id.view_iv;
      View viewIv = ViewBindings.findChildViewById(rootView, id);
      if (viewIv == null) {
        break missingId;
      }

      id = R.id.view_tv;
      View viewTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTv == null) {
        break missingId;
      }

      // A fresh binding is returned on each call; binding the same root twice gives two objects
      // referring to the same views.
      return new MessageCardFromLayoutBinding((LinearLayout) rootView, avatarIv, avatarTv, checkBox,
          messageCardLayout, rlIv, rlTv, viewIv, viewTv);
    }
    // Example: a root lacking view_tv but holding the other seven passes seven checks, and the
    // message names view_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
