/*
 * Binds the im_chat_set_member_item_layout layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout, to its three image children. inflate creates the tree and hands the root to
 * bind. bind looks up the children in order and throws, naming the first missing id, if any is
 * absent.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

/**
 * rootView is typed RelativeLayout, so getRoot returns that narrower type instead of a plain View.
 */
public final class ImChatSetMemberItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imChatSetMemberItemDo;

  @NonNull
  public final CircleTxtImageView imChatSetMemberItemIcon;

  @NonNull
  public final ImageView ivBadge;

  private ImChatSetMemberItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imChatSetMemberItemDo,
      @NonNull CircleTxtImageView imChatSetMemberItemIcon, @NonNull ImageView ivBadge) {
    this.rootView = rootView;
    this.imChatSetMemberItemDo = imChatSetMemberItemDo;
    this.imChatSetMemberItemIcon = imChatSetMemberItemIcon;
    this.ivBadge = ivBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatSetMemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatSetMemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching is left to the addView step. That step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_chat_set_member_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatSetMemberItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves its id in `id` for the error below.
    int id;
    missingId: {
      id = R.id.imChatSetMemberItemDo;
      // The expected type is AppCompatImageView. A plain ImageView carrying this id would fail the
      // implicit cast with ClassCastException.
      AppCompatImageView imChatSetMemberItemDo = ViewBindings.findChildViewById(rootView, id);
      if (imChatSetMemberItemDo == null) {
        break missingId;
      }

      id = R.id.imChatSetMemberItemIcon;
      CircleTxtImageView imChatSetMemberItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imChatSetMemberItemIcon == null) {
        break missingId;
      }

      // The resource id is iv_badge, and the field is ivBadge. Checked last, so it is named only
      // when both earlier children exist.
      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. A ConstraintLayout root here
      // would throw ClassCastException.
      return new ImChatSetMemberItemLayoutBinding((RelativeLayout) rootView, imChatSetMemberItemDo,
          imChatSetMemberItemIcon, ivBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
