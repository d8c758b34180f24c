/*
 * Binds a list row layout: an avatar, four text views, an unread marker view, and the row's root
 * exposed a second time as clContainer. bind checks the avatar first, takes the container from the
 * root itself, then checks the remaining children in order and stops at the first missing one.
 * Callers get a holder whose references all point into the one view tree passed to bind, so they
 * can set row content without further lookups.
 */
package com.zaldario.redenvelope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.redenvelope.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class ItemRedEnvelopeListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTxtImageView civHeader;

  /**
   * This is the same object that getRoot returns; it is not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vUnread;

  private ItemRedEnvelopeListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView civHeader, @NonNull ConstraintLayout clContainer,
      @NonNull TextView tvChatName, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull View vUnread) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.clContainer = clContainer;
    this.tvChatName = tvChatName;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vUnread = vUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedEnvelopeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a list container; use the overload with a
    // parent when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEnvelopeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the row root, then attaches by hand only when asked.
    View root = inflater.inflate(R.layout.item_red_envelope_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedEnvelopeListLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    // Lookup order decides which id is reported. If tv_name and v_unread are both missing, id ends
    // as tv_name, because the break happens at the first null.
    missingId: {
      id = R.id.civ_header;
      CircleTxtImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      // The root layout itself is the container.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.tv_chat_name;
      TextView tvChatName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_unread;
      View vUnread = ViewBindings.findChildViewById(rootView, id);
      if (vUnread == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clContainer, both through the same
      // ConstraintLayout cast.
      return new ItemRedEnvelopeListLayoutBinding((ConstraintLayout) rootView, civHeader,
          clContainer, tvChatName, tvDesc, tvName, tvTime, vUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
