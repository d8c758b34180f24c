/*
 * Binds the twelve required child views of the reply-reminder message layout into typed final
 * fields. Both inflate overloads go through the three-argument one, which inflates the layout,
 * attaches it to the parent if asked, and passes the root to bind. bind finds each child by id in
 * order and creates the instance through the private constructor. The first missing id makes it
 * throw a NullPointerException naming that id, so a caller never gets a partially filled binding.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.imview.text.JimTextView;
import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

/**
 * A view binding class for the layout file {@code message_reminder_reply_me_view_layout.xml}.
 * This class provides a set of methods for inflating the layout and binding its views.
 */
public final class MessageReminderReplyMeViewLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot as a LinearLayout.
   */
  private final LinearLayout rootView;

  public final CircleTxtImageView avatarIv;

  public final AppCompatCheckBox checkBox;

  public final ImageView failureIv;

  public final TextView imTextItemRead;

  public final LinearLayout linearLayout2;

  public final LinearLayout llContent;

  public final CardView messageCardLayout;

  public final JimTextView messageTextView;

  public final RelativeLayout rlIv;

  public final TextView tvFromReminderInfo;

  public final View view9;

  public final View viewIv;

  /**
   * Private so that construction goes only through bind, which passes views it has already checked
   * for null.
   */
  private MessageReminderReplyMeViewLayoutBinding(LinearLayout rootView,
      CircleTxtImageView avatarIv, AppCompatCheckBox checkBox, ImageView failureIv,
      TextView imTextItemRead, LinearLayout linearLayout2, LinearLayout llContent,
      CardView messageCardLayout, JimTextView messageTextView, RelativeLayout rlIv,
      TextView tvFromReminderInfo, View view9, View viewIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.checkBox = checkBox;
    this.failureIv = failureIv;
    this.imTextItemRead = imTextItemRead;
    this.linearLayout2 = linearLayout2;
    this.llContent = llContent;
    this.messageCardLayout = messageCardLayout;
    this.messageTextView = messageTextView;
    this.rlIv = rlIv;
    this.tvFromReminderInfo = tvFromReminderInfo;
    this.view9 = view9;
    this.viewIv = viewIv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: no parent layout params are applied and the root is left detached.
   */
  public static MessageReminderReplyMeViewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageReminderReplyMeViewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a given parent only supplies layout params, and
    // attachToParent is honoured by the explicit addView below.
    View root = inflater.inflate(R.layout.message_reminder_reply_me_view_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, but it must be a LinearLayout containing all twelve ids, or
   * the cast at the end throws a ClassCastException.
   */
  public static MessageReminderReplyMeViewLayoutBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the code breaks out, id
    // still holds that missing id for the error message below.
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

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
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

      id = R.id.tv_from_reminder_info;
      TextView tvFromReminderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFromReminderInfo == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.view_iv;
      View viewIv = ViewBindings.findChildViewById(rootView, id);
      if (viewIv == null) {
        break missingId;
      }

      // Reached only when every one of the twelve lookups found its view, so no field of the new
      // binding is null.
      return new MessageReminderReplyMeViewLayoutBinding((LinearLayout) rootView, avatarIv,
          checkBox, failureIv, imTextItemRead, linearLayout2, llContent, messageCardLayout,
          messageTextView, rlIv, tvFromReminderInfo, view9, viewIv);
    }
    // Converts the integer id to its resource name; for example, a missing ll_content yields a
    // message ending in id/ll_content instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
