/*
 * Gives typed access to the views of the message_read_info_list_item layout so callers skip
 * repeated id lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * finds the icon, title and view7 children, fails fast if any is absent, and returns a holder of
 * final fields whose getRoot yields the ConstraintLayout root.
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

public final class MessageReadInfoListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTxtImageView messageReadInfoItemIcon;

  @NonNull
  public final TextView messageReadInfoItemTitle;

  @NonNull
  public final View view7;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * each lookup has succeeded.
   */
  private MessageReadInfoListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView messageReadInfoItemIcon,
      @NonNull TextView messageReadInfoItemTitle, @NonNull View view7) {
    this.rootView = rootView;
    this.messageReadInfoItemIcon = messageReadInfoItemIcon;
    this.messageReadInfoItemTitle = messageReadInfoItemTitle;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageReadInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageReadInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout params, while false holds off
    // attaching; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.message_read_info_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageReadInfoListItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up (icon, then title, then view7), so a break leaves the
    // first missing view's id for the error message.
    missingId: {
      id = R.id.message_read_info_item_icon;
      CircleTxtImageView messageReadInfoItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageReadInfoItemIcon == null) {
        break missingId;
      }

      id = R.id.message_read_info_item_title;
      TextView messageReadInfoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageReadInfoItemTitle == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MessageReadInfoListItemBinding((ConstraintLayout) rootView,
          messageReadInfoItemIcon, messageReadInfoItemTitle, view7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
