/*
 * Binds the im_chat_set_header_notice_view layout, exposing its CircleTxtImageView and title
 * TextView. inflate creates the view tree and passes the root to bind. bind looks up both children
 * by id and throws, naming the first missing one, if either is absent.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class ImChatSetHeaderNoticeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTxtImageView chatSetHeadNoticeHead;

  @NonNull
  public final TextView chatSetHeadNoticeTitle;

  private ImChatSetHeaderNoticeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView chatSetHeadNoticeHead,
      @NonNull TextView chatSetHeadNoticeTitle) {
    this.rootView = rootView;
    this.chatSetHeadNoticeHead = chatSetHeadNoticeHead;
    this.chatSetHeadNoticeTitle = chatSetHeadNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatSetHeaderNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatSetHeaderNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the addView step below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_chat_set_header_notice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatSetHeaderNoticeViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves its id in `id` for the error below.
    int id;
    missingId: {
      id = R.id.chatSetHeadNoticeHead;
      // A view found under this id must actually be a CircleTxtImageView. Otherwise the implicit
      // cast on assignment throws ClassCastException.
      CircleTxtImageView chatSetHeadNoticeHead = ViewBindings.findChildViewById(rootView, id);
      if (chatSetHeadNoticeHead == null) {
        break missingId;
      }

      id = R.id.chatSetHeadNoticeTitle;
      TextView chatSetHeadNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatSetHeadNoticeTitle == null) {
        break missingId;
      }

      // Both children were found by this point, and the root must be a ConstraintLayout for the
      // cast to succeed.
      return new ImChatSetHeaderNoticeViewBinding((ConstraintLayout) rootView, chatSetHeadNoticeHead,
          chatSetHeadNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
