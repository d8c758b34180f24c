/*
 * Binds the im_chat_set_header_private_view layout: an extra ImageView plus the same head and
 * title ids that the notice header uses. inflate builds the tree and forwards its root to bind.
 * bind resolves the three children in order, then either builds the holder or throws with the
 * first missing id.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

/**
 * Shares the id names chatSetHeadNoticeHead and chatSetHeadNoticeTitle with the notice header
 * binding. Each lookup searches only its own root, so the two bindings do not interfere.
 */
public final class ImChatSetHeaderPrivateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatSetHeadNoticeAdd;

  @NonNull
  public final CircleTxtImageView chatSetHeadNoticeHead;

  @NonNull
  public final TextView chatSetHeadNoticeTitle;

  private ImChatSetHeaderPrivateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatSetHeadNoticeAdd,
      @NonNull CircleTxtImageView chatSetHeadNoticeHead,
      @NonNull TextView chatSetHeadNoticeTitle) {
    this.rootView = rootView;
    this.chatSetHeadNoticeAdd = chatSetHeadNoticeAdd;
    this.chatSetHeadNoticeHead = chatSetHeadNoticeHead;
    this.chatSetHeadNoticeTitle = chatSetHeadNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatSetHeaderPrivateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatSetHeaderPrivateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. The optional addView
    // then attaches the view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.im_chat_set_header_private_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatSetHeaderPrivateViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves its id in `id` for the error below.
    int id;
    missingId: {
      // chatSetHeadNoticeAdd is checked first, so if it and the title are both missing, the error
      // names chatSetHeadNoticeAdd.
      id = R.id.chatSetHeadNoticeAdd;
      ImageView chatSetHeadNoticeAdd = ViewBindings.findChildViewById(rootView, id);
      if (chatSetHeadNoticeAdd == null) {
        break missingId;
      }

      id = R.id.chatSetHeadNoticeHead;
      CircleTxtImageView chatSetHeadNoticeHead = ViewBindings.findChildViewById(rootView, id);
      if (chatSetHeadNoticeHead == null) {
        break missingId;
      }

      id = R.id.chatSetHeadNoticeTitle;
      TextView chatSetHeadNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatSetHeadNoticeTitle == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed. The root cast assumes a ConstraintLayout
      // root.
      return new ImChatSetHeaderPrivateViewBinding((ConstraintLayout) rootView, chatSetHeadNoticeAdd,
          chatSetHeadNoticeHead, chatSetHeadNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, for example one ending in
    // id/chatSetHeadNoticeAdd.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
