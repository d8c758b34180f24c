/*
 * Binds a topic text message layout holding an avatar, a card and the message text under a
 * ConstraintLayout root. inflate creates the view tree from the layout resource, optionally
 * attaches it, and passes it to bind. bind resolves avatar_iv, message_card_layout and
 * message_text_view in that order. It returns the binding only when all three exist and otherwise
 * throws naming the first one absent.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.imview.text.JimTextView;
import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class ImTopicTxtSendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final CardView messageCardLayout;

  @NonNull
  public final JimTextView messageTextView;

  private ImTopicTxtSendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull CardView messageCardLayout,
      @NonNull JimTextView messageTextView) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.messageCardLayout = messageCardLayout;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImTopicTxtSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImTopicTxtSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view comes back unattached even when a parent is given; addView below attaches it only
    // if requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.im_topic_txt_send_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImTopicTxtSendLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      // A null here means no view beneath the root has avatar_iv, so the block is left and later
      // ids are never checked.
      CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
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

      // The cast demands a ConstraintLayout root; any other root type fails with
      // ClassCastException after all lookups succeed.
      return new ImTopicTxtSendLayoutBinding((ConstraintLayout) rootView, avatarIv,
          messageCardLayout, messageTextView);
    }
    // id holds the failed lookup, so a missing message_text_view yields a message naming
    // message_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
