/*
 * Binds a topic text message layout with an avatar image and its text label, a frame, and a card
 * holding the message text, all under a ConstraintLayout root. inflate builds the view tree and
 * bind resolves the five children in declaration order. A layout edit that drops or renames any of
 * them therefore makes bind throw at the first gap. ImTopicTxtSendLayoutBinding shares avatar_iv,
 * message_card_layout and message_text_view with this layout but has neither avatar_tv nor
 * frameLayout3.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.imview.text.JimTextView;
import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class ImTopicTxtFromLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final CardView messageCardLayout;

  @NonNull
  public final JimTextView messageTextView;

  private ImTopicTxtFromLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull TextView avatarTv,
      @NonNull FrameLayout frameLayout3, @NonNull CardView messageCardLayout,
      @NonNull JimTextView messageTextView) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.avatarTv = avatarTv;
    this.frameLayout3 = frameLayout3;
    this.messageCardLayout = messageCardLayout;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImTopicTxtFromLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated view detached and without container layout parameters; the
    // caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImTopicTxtFromLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout's own root. The conditional
    // addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.im_topic_txt_from_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImTopicTxtFromLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      // Each lookup assigns id first so that, on a null result, the exception below can report
      // exactly this id.
      CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.avatar_tv;
      TextView avatarTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarTv == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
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

      // The root must be a ConstraintLayout; the five found children are passed in field order.
      return new ImTopicTxtFromLayoutBinding((ConstraintLayout) rootView, avatarIv, avatarTv,
          frameLayout3, messageCardLayout, messageTextView);
    }
    // Only a break reaches here. If message_card_layout is missing, id still holds it, and
    // message_text_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
