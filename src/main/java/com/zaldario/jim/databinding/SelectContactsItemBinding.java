/*
 * Binds the select_contacts_item layout: a LinearLayout root with a CircleTxtImageView, an
 * ImageView, two TextViews and a JvtdTagView. The inflate overloads create the tree and hand it to
 * bind, which looks up all five children in a fixed order and throws on the first one missing. The
 * private constructor stores the references only after every lookup has succeeded.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.tag.JvtdTagView;

public final class SelectContactsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final TextView tvChatType;

  /**
   * Despite its tv prefix this is typed as JvtdTagView, so the view under tv_group_tag must be
   * that type or bind fails with a ClassCastException.
   */
  @NonNull
  public final JvtdTagView tvGroupTag;

  private SelectContactsItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull ImageView ivSelect,
      @NonNull TextView tvChatName, @NonNull TextView tvChatType, @NonNull JvtdTagView tvGroupTag) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.ivSelect = ivSelect;
    this.tvChatName = tvChatName;
    this.tvChatType = tvChatType;
    this.tvGroupTag = tvGroupTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root with no parent layout params and not attached; the
    // caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a requested attach is a separate addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.select_contacts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectContactsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its search, so a break leaves the first missing one for the
    // message. Example: a layout lacking tv_chat_type passes avatar_iv, iv_select and
    // tv_chat_name, then reports tv_chat_type without checking tv_group_tag.
    missingId: {
      id = R.id.avatar_iv;
      CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_chat_name;
      TextView tvChatName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatName == null) {
        break missingId;
      }

      id = R.id.tv_chat_type;
      TextView tvChatType = ViewBindings.findChildViewById(rootView, id);
      if (tvChatType == null) {
        break missingId;
      }

      id = R.id.tv_group_tag;
      JvtdTagView tvGroupTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTag == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException here.
      return new SelectContactsItemBinding((LinearLayout) rootView, avatarIv, ivSelect, tvChatName,
          tvChatType, tvGroupTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
