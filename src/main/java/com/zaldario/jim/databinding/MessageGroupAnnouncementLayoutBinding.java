/*
 * Binds the message_group_announcement_layout resource to typed, final references to its
 * LinearLayout root and fifteen descendant views. inflate builds the view tree and hands it to
 * bind. bind looks up each required id in a fixed order and calls the private constructor only
 * when every lookup succeeds; otherwise it throws, naming the first id it could not find. An
 * instance therefore never carries a null field, and callers use the fields in place of repeated
 * id lookups.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.imview.text.JimTextView;
import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class MessageGroupAnnouncementLayoutBinding implements ViewBinding {
  /**
   * Private so the root is only exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CardView messageCardLayout;

  @NonNull
  public final JimTextView messageTextView;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final RelativeLayout rlTv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final View viewIv;

  @NonNull
  public final View viewTv;

  /**
   * Only bind calls this, and only with references it has already null-checked.
   */
  private MessageGroupAnnouncementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull TextView avatarTv,
      @NonNull AppCompatCheckBox checkBox, @NonNull ConstraintLayout clConfirm,
      @NonNull FrameLayout frameLayout3, @NonNull ImageView ivReminder,
      @NonNull LinearLayout llContent, @NonNull CardView messageCardLayout,
      @NonNull JimTextView messageTextView, @NonNull RelativeLayout rlIv,
      @NonNull RelativeLayout rlTv, @NonNull TextView tvConfirm, @NonNull TextView tvMessageTime,
      @NonNull View viewIv, @NonNull View viewTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.avatarTv = avatarTv;
    this.checkBox = checkBox;
    this.clConfirm = clConfirm;
    this.frameLayout3 = frameLayout3;
    this.ivReminder = ivReminder;
    this.llContent = llContent;
    this.messageCardLayout = messageCardLayout;
    this.messageTextView = messageTextView;
    this.rlIv = rlIv;
    this.rlTv = rlTv;
    this.tvConfirm = tvConfirm;
    this.tvMessageTime = tvMessageTime;
    this.viewIv = viewIv;
    this.viewTv = viewTv;
  }

  /**
   * Returns the LinearLayout root; the covariant return saves callers a cast from the View type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageGroupAnnouncementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means no container layout params are applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageGroupAnnouncementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the result is always the layout root;
    // the parent, when present, only supplies layout params here.
    View root = inflater.inflate(R.layout.message_group_announcement_layout, parent, false);
    // Attaching is done manually, so a true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageGroupAnnouncementLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so after a break id names the first absent view. For
    // example, if checkBox and everything before it are found but cl_confirm is missing, the
    // exception reports cl_confirm and later ids such as frameLayout3 are never looked up.
    missingId: {
      id = R.id.avatar_iv;
      // findChildViewById searches below rootView and returns null for an absent id, which
      // triggers the break.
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

      id = R.id.cl_confirm;
      ConstraintLayout clConfirm = ViewBindings.findChildViewById(rootView, id);
      if (clConfirm == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_reminder;
      ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.message_card_layout;
      CardView messageCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageCardLayout == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      JimTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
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

      // Casts the root to LinearLayout; any other root type throws ClassCastException here, after
      // all fifteen children were found.
      return new MessageGroupAnnouncementLayoutBinding((LinearLayout) rootView, avatarIv, avatarTv,
          checkBox, clConfirm, frameLayout3, ivReminder, llContent, messageCardLayout,
          messageTextView, rlIv, rlTv, tvConfirm, tvMessageTime, viewIv, viewTv);
    }
    // Only a break reaches this point; getResourceName gives the id's package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
