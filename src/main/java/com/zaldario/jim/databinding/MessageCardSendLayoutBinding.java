/*
 * Binds the inflated message_card_send_layout to its root LinearLayout and five required children:
 * a CircleTxtImageView, an AppCompatCheckBox, a CardView, the rl_iv RelativeLayout and a plain
 * view_iv View. Both inflate overloads feed bind, which returns a binding only after every lookup
 * succeeds. Otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class MessageCardSendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final CardView messageCardLayout;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final View viewIv;

  /**
   * Private, so bind is the only way to obtain an instance; it stores the references without
   * checking them.
   */
  private MessageCardSendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull AppCompatCheckBox checkBox,
      @NonNull CardView messageCardLayout, @NonNull RelativeLayout rlIv, @NonNull View viewIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.checkBox = checkBox;
    this.messageCardLayout = messageCardLayout;
    this.rlIv = rlIv;
    this.viewIv = viewIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCardSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCardSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, leaving that decision to the flag checked just below.
    View root = inflater.inflate(R.layout.message_card_send_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCardSendLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go avatar_iv, checkBox, message_card_layout, rl_iv, view_iv. Example: a root with
    // avatar_iv and checkBox but no message_card_layout breaks on the third lookup, so the error
    // names message_card_layout.
    missingId: {
      id = R.id.avatar_iv;
      CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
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

      id = R.id.view_iv;
      View viewIv = ViewBindings.findChildViewById(rootView, id);
      if (viewIv == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout, even when all five children
      // were found.
      return new MessageCardSendLayoutBinding((LinearLayout) rootView, avatarIv, checkBox,
          messageCardLayout, rlIv, viewIv);
    }
    // The name is resolved through rootView's Resources only on this failure path, so a successful
    // bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
