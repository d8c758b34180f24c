/*
 * Binds the outgoing audio message row, rooted in a LinearLayout, to ten required children. They
 * are an avatar image, a checkbox, a failure ImageView, an imTextItemRead TextView, an
 * AudioPlayView, a CardView, a translation line and text, the rl_iv RelativeLayout and the view_iv
 * view. Unlike the incoming binding above, it has no avatar text, read-point view, rl_tv or
 * view_tv. Either inflate overload passes the new tree to bind. bind resolves each child in a
 * fixed order and returns a binding with all ten, or throws naming the first missing ID.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.zaldario.jim.base.widget.AudioPlayView;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class HchatMessageAudioSendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView failureIv;

  @NonNull
  public final TextView imTextItemRead;

  @NonNull
  public final AudioPlayView messageAudioPlayer;

  @NonNull
  public final CardView messageCardLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View messageTranslateLine;

  @NonNull
  public final TextView messageTranslateView;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final View viewIv;

  /**
   * Private, so only bind can create a binding, and only after every lookup has returned non-null.
   */
  private HchatMessageAudioSendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull AppCompatCheckBox checkBox,
      @NonNull ImageView failureIv, @NonNull TextView imTextItemRead,
      @NonNull AudioPlayView messageAudioPlayer, @NonNull CardView messageCardLayout,
      @NonNull View messageTranslateLine, @NonNull TextView messageTranslateView,
      @NonNull RelativeLayout rlIv, @NonNull View viewIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.checkBox = checkBox;
    this.failureIv = failureIv;
    this.imTextItemRead = imTextItemRead;
    this.messageAudioPlayer = messageAudioPlayer;
    this.messageCardLayout = messageCardLayout;
    this.messageTranslateLine = messageTranslateLine;
    this.messageTranslateView = messageTranslateView;
    this.rlIv = rlIv;
    this.viewIv = viewIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HchatMessageAudioSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HchatMessageAudioSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only lends layout parameters, and addView below
    // attaches the root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hchat_message_audio_send_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HchatMessageAudioSendLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block on the first one that is missing.
    int id;
    // id tracks the lookup in progress, so the break carries the failing ID out of the block. For
    // example, if avatar_iv, checkBox and failure_iv resolve but imTextItemRead does not, the
    // message names imTextItemRead.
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

      id = R.id.failure_iv;
      ImageView failureIv = ViewBindings.findChildViewById(rootView, id);
      if (failureIv == null) {
        break missingId;
      }

      id = R.id.imTextItemRead;
      TextView imTextItemRead = ViewBindings.findChildViewById(rootView, id);
      if (imTextItemRead == null) {
        break missingId;
      }

      id = R.id.messageAudioPlayer;
      AudioPlayView messageAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (messageAudioPlayer == null) {
        break missingId;
      }

      id = R.id.message_card_layout;
      CardView messageCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageCardLayout == null) {
        break missingId;
      }

      id = R.id.messageTranslateLine;
      View messageTranslateLine = ViewBindings.findChildViewById(rootView, id);
      if (messageTranslateLine == null) {
        break missingId;
      }

      id = R.id.messageTranslateView;
      TextView messageTranslateView = ViewBindings.findChildViewById(rootView, id);
      if (messageTranslateView == null) {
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

      // Reached only when all ten children were found. The cast requires the root to be a
      // LinearLayout.
      return new HchatMessageAudioSendLayoutBinding((LinearLayout) rootView, avatarIv, checkBox,
          failureIv, imTextItemRead, messageAudioPlayer, messageCardLayout, messageTranslateLine,
          messageTranslateView, rlIv, viewIv);
    }
    // Only reached by a break. getResourceName turns the failing ID into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
