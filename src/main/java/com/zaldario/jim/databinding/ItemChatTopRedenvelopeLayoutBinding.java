/*
 * Holds typed references to the seven child views of R.layout.item_chat_top_redenvelope_layout: a
 * CircleTxtImageView, an ImageView, a LinearLayout and four TextViews. inflate creates the view
 * tree and hands it to bind. bind looks each child up by id in declaration order and builds the
 * binding only if none is missing; otherwise it throws a NullPointerException naming the first
 * absent id. The root must be a ConstraintLayout, because bind casts to it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class ItemChatTopRedenvelopeLayoutBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTxtImageView civSender;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llReceiver;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSender;

  private ItemChatTopRedenvelopeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView civSender, @NonNull ImageView ivClose,
      @NonNull LinearLayout llReceiver, @NonNull TextView tvDesc, @NonNull TextView tvMoney,
      @NonNull TextView tvPosition, @NonNull TextView tvSender) {
    this.rootView = rootView;
    this.civSender = civSender;
    this.ivClose = ivClose;
    this.llReceiver = llReceiver;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvPosition = tvPosition;
    this.tvSender = tvSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTopRedenvelopeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the root's layout params; it must be non-null if
   * attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ItemChatTopRedenvelopeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_top_redenvelope_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTopRedenvelopeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the last lookup so a missing view can be named in the error.
    int id;
    // Lookups stop at the first null. For example, if tv_money is absent, the three views before
    // it have been found, but tv_position and tv_sender are never searched, and the error names
    // tv_money.
    missingId: {
      id = R.id.civ_sender;
      CircleTxtImageView civSender = ViewBindings.findChildViewById(rootView, id);
      if (civSender == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_receiver;
      LinearLayout llReceiver = ViewBindings.findChildViewById(rootView, id);
      if (llReceiver == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new ItemChatTopRedenvelopeLayoutBinding((ConstraintLayout) rootView, civSender, ivClose,
          llReceiver, tvDesc, tvMoney, tvPosition, tvSender);
    }
    // The resource name comes from the id left by the last lookup, which is the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
