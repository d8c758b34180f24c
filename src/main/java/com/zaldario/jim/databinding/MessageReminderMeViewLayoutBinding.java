/*
 * Binds the eleven required child views of a reminder message layout into typed final fields. Both
 * inflate overloads go through the three-argument one, which inflates the layout, attaches it if
 * asked, and passes the root to bind. bind finds each child by id in turn and builds the instance
 * through the private constructor. It throws a NullPointerException naming the first missing id
 * rather than returning a partial binding. Every field is a direct lookup, with no nested binding.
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
 * A view binding class for the layout file {@code message_reminder_me_view_layout.xml}.
 * This class provides a set of methods for inflating the layout and binding its views.
 */
public final class MessageReminderMeViewLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot as a LinearLayout.
   */
  private final LinearLayout rootView;

  public final CircleTxtImageView avatarIv;

  public final AppCompatCheckBox checkBox;

  public final ImageView failureIv;

  public final ImageView ivReminderImage;

  public final LinearLayout linearLayout2;

  public final CardView messageCardLayout;

  public final JimTextView messageTextView;

  public final RelativeLayout rlIv;

  public final TextView tvReminderReadInfo;

  public final View view11;

  public final View viewIv;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private MessageReminderMeViewLayoutBinding(LinearLayout rootView,
      CircleTxtImageView avatarIv, AppCompatCheckBox checkBox, ImageView failureIv,
      ImageView ivReminderImage, LinearLayout linearLayout2, CardView messageCardLayout,
      JimTextView messageTextView, RelativeLayout rlIv, TextView tvReminderReadInfo, View view11,
      View viewIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.checkBox = checkBox;
    this.failureIv = failureIv;
    this.ivReminderImage = ivReminderImage;
    this.linearLayout2 = linearLayout2;
    this.messageCardLayout = messageCardLayout;
    this.messageTextView = messageTextView;
    this.rlIv = rlIv;
    this.tvReminderReadInfo = tvReminderReadInfo;
    this.view11 = view11;
    this.viewIv = viewIv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and stays detached.
   */
  public static MessageReminderMeViewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageReminderMeViewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens explicitly
    // below, and asking to attach with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.message_reminder_me_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere, provided it is a LinearLayout holding all eleven ids;
   * another root type fails the final cast with a ClassCastException.
   */
  public static MessageReminderMeViewLayoutBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming the
    // first absent view and skips the rest.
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

      id = R.id.iv_reminder_image;
      ImageView ivReminderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReminderImage == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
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

      id = R.id.tv_reminder_read_info;
      TextView tvReminderReadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderReadInfo == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view_iv;
      View viewIv = ViewBindings.findChildViewById(rootView, id);
      if (viewIv == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded, so no field of the new binding is null.
      return new MessageReminderMeViewLayoutBinding((LinearLayout) rootView, avatarIv, checkBox,
          failureIv, ivReminderImage, linearLayout2, messageCardLayout, messageTextView, rlIv,
          tvReminderReadInfo, view11, viewIv);
    }
    // Reports the resource name instead of the raw integer; a missing view11 gives a message
    // ending in id/view11.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
