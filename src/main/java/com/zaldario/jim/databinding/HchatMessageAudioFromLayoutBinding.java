/*
 * Binds the incoming audio message row, rooted in a LinearLayout, to twelve required children.
 * They are the avatar image and text, a checkbox, an AudioPlayView, a CardView, a ReadPointView, a
 * translation line and text, the rl_iv and rl_tv RelativeLayouts, and the view_iv and view_tv
 * views. Control goes from either inflate overload through inflater.inflate into bind, or straight
 * into bind for a root inflated elsewhere. bind checks the children in a fixed order and either
 * builds a binding holding all twelve or throws, naming the first one missing.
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
import com.zaldario.jim.base.widget.AudioPlayView;
import com.zaldario.jim.base.widget.ReadPointView;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class HchatMessageAudioFromLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AudioPlayView messageAudioPlayer;

  @NonNull
  public final CardView messageCardLayout;

  @NonNull
  public final ReadPointView messageRedPoint;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View messageTranslateLine;

  @NonNull
  public final TextView messageTranslateView;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final RelativeLayout rlTv;

  @NonNull
  public final View viewIv;

  @NonNull
  public final View viewTv;

  /**
   * Private, so bind is the only way in, which guarantees every field was found and is non-null.
   */
  private HchatMessageAudioFromLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull TextView avatarTv,
      @NonNull AppCompatCheckBox checkBox, @NonNull AudioPlayView messageAudioPlayer,
      @NonNull CardView messageCardLayout, @NonNull ReadPointView messageRedPoint,
      @NonNull View messageTranslateLine, @NonNull TextView messageTranslateView,
      @NonNull RelativeLayout rlIv, @NonNull RelativeLayout rlTv, @NonNull View viewIv,
      @NonNull View viewTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.avatarTv = avatarTv;
    this.checkBox = checkBox;
    this.messageAudioPlayer = messageAudioPlayer;
    this.messageCardLayout = messageCardLayout;
    this.messageRedPoint = messageRedPoint;
    this.messageTranslateLine = messageTranslateLine;
    this.messageTranslateView = messageTranslateView;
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
  public static HchatMessageAudioFromLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HchatMessageAudioFromLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, if given, only supplies layout parameters, and
    // attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.hchat_message_audio_from_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HchatMessageAudioFromLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block on the first one that is missing.
    int id;
    // id always holds the ID being tried, so a break leaves it pointing at the first missing
    // child. For example, if avatar_iv and avatar_tv are found but checkBox is not, id is
    // R.id.checkBox and the lookups after it never run.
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

      id = R.id.messageRedPoint;
      ReadPointView messageRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (messageRedPoint == null) {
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

      // Reached only after all twelve lookups succeed. The cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new HchatMessageAudioFromLayoutBinding((LinearLayout) rootView, avatarIv, avatarTv,
          checkBox, messageAudioPlayer, messageCardLayout, messageRedPoint, messageTranslateLine,
          messageTranslateView, rlIv, rlTv, viewIv, viewTv);
    }
    // Reached only through a break. getResourceName gives the readable name of the ID that failed,
    // which goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
