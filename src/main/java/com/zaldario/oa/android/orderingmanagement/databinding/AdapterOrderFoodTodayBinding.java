/*
 * Binds the adapter_order_food_today layout: a ConstraintLayout root plus two ImageViews, one
 * plain View and seven TextViews, held as final public fields for an adapter to fill. inflate
 * creates the view tree and hands it to bind. bind resolves all ten children in declaration order
 * and constructs the binding. It stops at the first absent id and throws with that id's resource
 * name, so a layout edit that drops or renames any of these ids fails on first inflation rather
 * than later on field access.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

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

import com.zaldario.oa.android.orderingmanagement.R;

public final class AdapterOrderFoodTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOrderStatus;

  /**
   * Declared as a plain View, so any widget type carrying this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvGoOrder;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeKey;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final TextView tvTakeMealTime;

  @NonNull
  public final TextView tvTakeMealTimeKey;

  /**
   * Takes every child already resolved by bind; the argument order matches the field order, and
   * bind must pass them in that same order.
   */
  private AdapterOrderFoodTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivOrderStatus, @NonNull View line,
      @NonNull TextView tvGoOrder, @NonNull TextView tvOrderName, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTimeKey, @NonNull TextView tvOrderTips,
      @NonNull TextView tvTakeMealTime, @NonNull TextView tvTakeMealTimeKey) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivOrderStatus = ivOrderStatus;
    this.line = line;
    this.tvGoOrder = tvGoOrder;
    this.tvOrderName = tvOrderName;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeKey = tvOrderTimeKey;
    this.tvOrderTips = tvOrderTips;
    this.tvTakeMealTime = tvTakeMealTime;
    this.tvTakeMealTimeKey = tvTakeMealTimeKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderFoodTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the returned root is not attached anywhere, and
    // getRoot gives it to the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderFoodTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. The explicit addView then does the attaching, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_order_food_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderFoodTodayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups run in field order and each one updates id first. For example, if
    // tv_order_tips is absent, the seven earlier lookups succeed, id equals R.id.tv_order_tips at
    // the break, and the exception names that id.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_order_status;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_go_order;
      TextView tvGoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_key;
      TextView tvOrderTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_order_tips;
      TextView tvOrderTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTips == null) {
        break missingId;
      }

      id = R.id.tv_take_meal_time;
      TextView tvTakeMealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeMealTime == null) {
        break missingId;
      }

      id = R.id.tv_take_meal_time_key;
      TextView tvTakeMealTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeMealTimeKey == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the cast needs the inflated root to be
      // a ConstraintLayout.
      return new AdapterOrderFoodTodayBinding((ConstraintLayout) rootView, ivIcon, ivOrderStatus,
          line, tvGoOrder, tvOrderName, tvOrderTime, tvOrderTimeKey, tvOrderTips, tvTakeMealTime,
          tvTakeMealTimeKey);
    }
    // Turns the numeric id left by the failed lookup into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
