/*
 * Binds the selected_contacts_item layout: a LinearLayout root with a CircleTxtImageView and four
 * TextViews. The inflate overloads build the tree and forward it to bind, which searches for
 * avatar_iv, tv_chat_name, tv_full, tv_internal and tv_remove in that order. The private
 * constructor stores them only once every lookup has succeeded.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class SelectedContactsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final TextView tvFull;

  @NonNull
  public final TextView tvInternal;

  @NonNull
  public final TextView tvRemove;

  private SelectedContactsItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull TextView tvChatName, @NonNull TextView tvFull,
      @NonNull TextView tvInternal, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.tvChatName = tvChatName;
    this.tvFull = tvFull;
    this.tvInternal = tvInternal;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields an unattached root without parent layout params; the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching uses addView afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.selected_contacts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedContactsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it holds the first ID not found. Example: if
    // tv_full and tv_remove are both absent, the exception names tv_full because the search stops
    // there.
    missingId: {
      id = R.id.avatar_iv;
      CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.tv_chat_name;
      TextView tvChatName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatName == null) {
        break missingId;
      }

      id = R.id.tv_full;
      TextView tvFull = ViewBindings.findChildViewById(rootView, id);
      if (tvFull == null) {
        break missingId;
      }

      id = R.id.tv_internal;
      TextView tvInternal = ViewBindings.findChildViewById(rootView, id);
      if (tvInternal == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new SelectedContactsItemBinding((LinearLayout) rootView, avatarIv, tvChatName, tvFull,
          tvInternal, tvRemove);
    }
    // Resolves the ID still held in id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
