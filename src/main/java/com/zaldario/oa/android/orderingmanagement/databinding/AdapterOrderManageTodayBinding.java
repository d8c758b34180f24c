/*
 * Binds the adapter_order_manage_today layout, a ConstraintLayout root with fourteen named
 * children: one ImageView, one plain View, two LinearLayouts and ten TextViews. The views are
 * exposed as final fields so list-item code can set text, images and visibility directly. Both
 * inflate overloads inflate the tree and pass it to bind. bind resolves every child in field order
 * and builds the binding only if none is missing. The first absent id ends the lookup and is
 * reported in a NullPointerException.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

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

import com.zaldario.oa.android.orderingmanagement.R;

public final class AdapterOrderManageTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFoodIcon;

  @NonNull
  public final View line;

  /**
   * Typed as LinearLayout, so the layout's view with this id must be a LinearLayout or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llNoticeTake;

  @NonNull
  public final TextView tvNoticeTake;

  @NonNull
  public final TextView tvOrderDes;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderStatistics;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeKey;

  @NonNull
  public final TextView tvStartSend;

  @NonNull
  public final TextView tvTakeMealTime;

  @NonNull
  public final TextView tvTakeMealTimeKey;

  /**
   * Private, so instances come only from bind. Its fifteen parameters, the root plus fourteen
   * children, must stay in the same order as bind's call.
   */
  private AdapterOrderManageTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFoodIcon, @NonNull View line, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llNoticeTake, @NonNull TextView tvNoticeTake,
      @NonNull TextView tvOrderDes, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderStatistics, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTimeKey,
      @NonNull TextView tvStartSend, @NonNull TextView tvTakeMealTime,
      @NonNull TextView tvTakeMealTimeKey) {
    this.rootView = rootView;
    this.ivFoodIcon = ivFoodIcon;
    this.line = line;
    this.llBtn = llBtn;
    this.llNoticeTake = llNoticeTake;
    this.tvNoticeTake = tvNoticeTake;
    this.tvOrderDes = tvOrderDes;
    this.tvOrderName = tvOrderName;
    this.tvOrderStatistics = tvOrderStatistics;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeKey = tvOrderTimeKey;
    this.tvStartSend = tvStartSend;
    this.tvTakeMealTime = tvTakeMealTime;
    this.tvTakeMealTimeKey = tvTakeMealTimeKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderManageTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller takes the detached root from getRoot and adds it
    // wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderManageTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attach gives the root the parent's layout params without
    // attaching it. The following addView attaches on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_order_manage_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderManageTodayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below assigns id before searching, so a break always leaves id naming the view
    // that was not found. The return at the end of the block is the only successful exit.
    missingId: {
      id = R.id.iv_food_icon;
      ImageView ivFoodIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodIcon == null) {
        break missingId;
      }

      // The plain View type accepts any widget with this id, unlike the typed lookups around it,
      // which also need the matching widget class.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // For example, if ll_btn is missing, the icon and line lookups have already succeeded, id is
      // R.id.ll_btn at the break, and the later twelve lookups never run.
      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_notice_take;
      LinearLayout llNoticeTake = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeTake == null) {
        break missingId;
      }

      id = R.id.tv_notice_take;
      TextView tvNoticeTake = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTake == null) {
        break missingId;
      }

      id = R.id.tv_order_des;
      TextView tvOrderDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDes == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_statistics;
      TextView tvOrderStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatistics == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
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

      id = R.id.tv_start_send;
      TextView tvStartSend = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSend == null) {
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

      // Reached only after all fourteen lookups returned a view; the cast also needs the inflated
      // root to be a ConstraintLayout.
      return new AdapterOrderManageTodayBinding((ConstraintLayout) rootView, ivFoodIcon, line, llBtn,
          llNoticeTake, tvNoticeTake, tvOrderDes, tvOrderName, tvOrderStatistics, tvOrderStatus,
          tvOrderTime, tvOrderTimeKey, tvStartSend, tvTakeMealTime, tvTakeMealTimeKey);
    }
    // Converts the failing id to its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
