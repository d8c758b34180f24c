/*
 * Binds the message_group_announcement_me_layout resource to typed, final references to its
 * LinearLayout root and fourteen descendant views. Compared with
 * MessageGroupAnnouncementLayoutBinding, its set of views has no avatar_tv, rl_tv or view_tv and
 * adds failure_iv and imTextItemRead. Both inflate overloads pass the new view to bind, which
 * looks up every id in a fixed order and reaches the private constructor only when all are
 * present. A missing id ends binding with an exception naming that id.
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

public final class MessageGroupAnnouncementMeLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way to reach the root, and it returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final ImageView failureIv;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final TextView imTextItemRead;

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
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final View viewIv;

  /**
   * Called only from bind once all fourteen lookups have succeeded, so none of these arguments is
   * null.
   */
  private MessageGroupAnnouncementMeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull AppCompatCheckBox checkBox,
      @NonNull ConstraintLayout clConfirm, @NonNull ImageView failureIv,
      @NonNull FrameLayout frameLayout3, @NonNull TextView imTextItemRead,
      @NonNull ImageView ivReminder, @NonNull LinearLayout llContent,
      @NonNull CardView messageCardLayout, @NonNull JimTextView messageTextView,
      @NonNull RelativeLayout rlIv, @NonNull TextView tvConfirm, @NonNull TextView tvMessageTime,
      @NonNull View viewIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.checkBox = checkBox;
    this.clConfirm = clConfirm;
    this.failureIv = failureIv;
    this.frameLayout3 = frameLayout3;
    this.imTextItemRead = imTextItemRead;
    this.ivReminder = ivReminder;
    this.llContent = llContent;
    this.messageCardLayout = messageCardLayout;
    this.messageTextView = messageTextView;
    this.rlIv = rlIv;
    this.tvConfirm = tvConfirm;
    this.tvMessageTime = tvMessageTime;
    this.viewIv = viewIv;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower LinearLayout return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageGroupAnnouncementMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageGroupAnnouncementMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root; the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.message_group_announcement_me_layout, parent, false);
    // Attachment happens through addView, so passing true here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageGroupAnnouncementMeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the id of the first view
    // that was not found. For instance, if avatar_iv and checkBox are found but cl_confirm is
    // missing, the message names cl_confirm and failure_iv onward are never checked.
    missingId: {
      id = R.id.avatar_iv;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent.
      CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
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

      id = R.id.failure_iv;
      ImageView failureIv = ViewBindings.findChildViewById(rootView, id);
      if (failureIv == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.imTextItemRead;
      TextView imTextItemRead = ViewBindings.findChildViewById(rootView, id);
      if (imTextItemRead == null) {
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

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new MessageGroupAnnouncementMeLayoutBinding((LinearLayout) rootView, avatarIv,
          checkBox, clConfirm, failureIv, frameLayout3, imTextItemRead, ivReminder, llContent,
          messageCardLayout, messageTextView, rlIv, tvConfirm, tvMessageTime, viewIv);
    }
    // Reached only after a break; getResourceName turns the failed id into its package:id/name
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
