/*
 * Binds a list-item layout whose root is a LeftSlideView, exposing a content area, a message
 * frame, an avatar, a top button and three text views. inflate produces the view without attaching
 * it, adds it to the parent when asked, and passes it to bind. bind looks up seven children by id
 * in a fixed order and takes the root itself as jimChatItemSlide. It returns a binding with every
 * field set, or throws a NullPointerException naming the first id it could not find.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.jim.base.widget.LeftSlideView;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class DealLaterListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LeftSlideView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flDealMsg;

  @NonNull
  public final CircleTxtImageView iconHeader;

  @NonNull
  public final TextView imChatListItemTopBtn;

  /**
   * Same object that getRoot returns, because bind assigns both from the one root view.
   */
  @NonNull
  public final LeftSlideView jimChatItemSlide;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private DealLaterListItemLayoutBinding(@NonNull LeftSlideView rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flDealMsg,
      @NonNull CircleTxtImageView iconHeader, @NonNull TextView imChatListItemTopBtn,
      @NonNull LeftSlideView jimChatItemSlide, @NonNull TextView tvChatName,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flDealMsg = flDealMsg;
    this.iconHeader = iconHeader;
    this.imChatListItemTopBtn = imChatListItemTopBtn;
    this.jimChatItemSlide = jimChatItemSlide;
    this.tvChatName = tvChatName;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LeftSlideView getRoot() {
    return rootView;
  }

  @NonNull
  public static DealLaterListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealLaterListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; when asked, attachment happens through addView,
    // and passing true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.deal_later_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealLaterListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_deal_msg;
      FrameLayout flDealMsg = ViewBindings.findChildViewById(rootView, id);
      if (flDealMsg == null) {
        break missingId;
      }

      id = R.id.icon_header;
      CircleTxtImageView iconHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconHeader == null) {
        break missingId;
      }

      id = R.id.im_chat_list_item_top_btn;
      TextView imChatListItemTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (imChatListItemTopBtn == null) {
        break missingId;
      }

      // The root is cast partway through the lookups. If the root has another type, a missing
      // cl_content, fl_deal_msg, icon_header or im_chat_list_item_top_btn is still reported, but a
      // missing tv_chat_name, tv_name or tv_title is hidden behind a ClassCastException.
      LeftSlideView jimChatItemSlide = (LeftSlideView) rootView;

      id = R.id.tv_chat_name;
      TextView tvChatName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DealLaterListItemLayoutBinding((LeftSlideView) rootView, clContent, flDealMsg,
          iconHeader, imChatListItemTopBtn, jimChatItemSlide, tvChatName, tvName, tvTitle);
    }
    // Example: if tv_name is absent, id still holds R.id.tv_name from its lookup, so the message
    // names that resource and not a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
