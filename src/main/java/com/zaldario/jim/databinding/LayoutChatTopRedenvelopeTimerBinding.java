/*
 * Wraps a ConstraintLayout layout with fifteen required child views: one CircleTxtImageView, two
 * LinearLayouts and twelve TextViews. inflate creates the tree, and bind looks up each child in a
 * fixed order, handing all fifteen to the private constructor. The first id not found ends bind
 * with a NullPointerException carrying that id's resource name. A layout change that drops any one
 * of these views therefore fails at bind time.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class LayoutChatTopRedenvelopeTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTxtImageView civSender;

  @NonNull
  public final LinearLayout llBottomTime;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourKey;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMinuteKey;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvSecondsKey;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvTimeFirstKey;

  /**
   * Takes the root plus fifteen children in the same order bind finds them; it is private, so
   * every instance has passed those lookups.
   */
  private LayoutChatTopRedenvelopeTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView civSender, @NonNull LinearLayout llBottomTime,
      @NonNull LinearLayout llTop, @NonNull TextView tvAttention, @NonNull TextView tvClose,
      @NonNull TextView tvDesc, @NonNull TextView tvHour, @NonNull TextView tvHourKey,
      @NonNull TextView tvMinute, @NonNull TextView tvMinuteKey, @NonNull TextView tvPosition,
      @NonNull TextView tvSeconds, @NonNull TextView tvSecondsKey, @NonNull TextView tvSender,
      @NonNull TextView tvTimeFirstKey) {
    this.rootView = rootView;
    this.civSender = civSender;
    this.llBottomTime = llBottomTime;
    this.llTop = llTop;
    this.tvAttention = tvAttention;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvHour = tvHour;
    this.tvHourKey = tvHourKey;
    this.tvMinute = tvMinute;
    this.tvMinuteKey = tvMinuteKey;
    this.tvPosition = tvPosition;
    this.tvSeconds = tvSeconds;
    this.tvSecondsKey = tvSecondsKey;
    this.tvSender = tvSender;
    this.tvTimeFirstKey = tvTimeFirstKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root handed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutChatTopRedenvelopeTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatTopRedenvelopeTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent just supplies layout params; addView runs only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_chat_top_redenvelope_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatTopRedenvelopeTimerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step writes id before its lookup, so on a break id names the failed view; e.g. with
    // civ_sender through tv_desc present and tv_hour absent, the block exits after six successes
    // holding R.id.tv_hour.
    missingId: {
      id = R.id.civ_sender;
      CircleTxtImageView civSender = ViewBindings.findChildViewById(rootView, id);
      if (civSender == null) {
        break missingId;
      }

      // Container views are looked up like leaf views and are just as required.
      id = R.id.ll_bottom_time;
      LinearLayout llBottomTime = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTime == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_key;
      TextView tvHourKey = ViewBindings.findChildViewById(rootView, id);
      if (tvHourKey == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_minute_key;
      TextView tvMinuteKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteKey == null) {
        break missingId;
      }

      // Later ids are never searched once an earlier one fails, so only the first absent view
      // appears in the message.
      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_seconds_key;
      TextView tvSecondsKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsKey == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      // This is the last of the fifteen lookups; passing it means every argument below is
      // non-null.
      id = R.id.tv_time_first_key;
      TextView tvTimeFirstKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFirstKey == null) {
        break missingId;
      }

      // Arguments follow the field declaration order; the root cast fails with ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new LayoutChatTopRedenvelopeTimerBinding((ConstraintLayout) rootView, civSender,
          llBottomTime, llTop, tvAttention, tvClose, tvDesc, tvHour, tvHourKey, tvMinute,
          tvMinuteKey, tvPosition, tvSeconds, tvSecondsKey, tvSender, tvTimeFirstKey);
    }
    // getResourceName gives package:id/entry, so the tv_hour example above reports the tv_hour
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
