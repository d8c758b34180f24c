/*
 * Binds the activity_order_info layout. inflate builds the view tree from that layout, bind looks
 * up its fourteen required children by ID in field order, and the private constructor stores them
 * with the LinearLayout root in final fields. A caller uses the public fields to fill in the
 * screen and getRoot to place the tree. A missing child stops bind with an exception naming the
 * first absent ID, so no binding with null fields can exist.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.widget.BopNewTitleBarView;

public final class ActivityOrderInfoBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are set once in the constructor from non-null lookups and are never
   * reassigned.
   */
  @NonNull
  public final ImageView ivFoodIcon;

  /**
   * Only the reference is bound; this binding sets nothing on the RecyclerView, so configuring it
   * is left to the caller.
   */
  @NonNull
  public final RecyclerView rvChooseCombo;

  @NonNull
  public final BopNewTitleBarView titleBarOrderInfo;

  @NonNull
  public final TextView tvChooseComboKey;

  @NonNull
  public final TextView tvComboIntro;

  @NonNull
  public final TextView tvComboIntroKey;

  @NonNull
  public final TextView tvConfirmOrderInfo;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeKey;

  @NonNull
  public final TextView tvTakeDate;

  @NonNull
  public final TextView tvTakeDateKey;

  @NonNull
  public final TextView tvTakeMealTime;

  @NonNull
  public final TextView tvTakeMealTimeKey;

  /**
   * Reachable only from bind, which has already checked each argument against null.
   */
  private ActivityOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFoodIcon,
      @NonNull RecyclerView rvChooseCombo, @NonNull BopNewTitleBarView titleBarOrderInfo,
      @NonNull TextView tvChooseComboKey, @NonNull TextView tvComboIntro,
      @NonNull TextView tvComboIntroKey, @NonNull TextView tvConfirmOrderInfo,
      @NonNull TextView tvOrderName, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTimeKey, @NonNull TextView tvTakeDate,
      @NonNull TextView tvTakeDateKey, @NonNull TextView tvTakeMealTime,
      @NonNull TextView tvTakeMealTimeKey) {
    this.rootView = rootView;
    this.ivFoodIcon = ivFoodIcon;
    this.rvChooseCombo = rvChooseCombo;
    this.titleBarOrderInfo = titleBarOrderInfo;
    this.tvChooseComboKey = tvChooseComboKey;
    this.tvComboIntro = tvComboIntro;
    this.tvComboIntroKey = tvComboIntroKey;
    this.tvConfirmOrderInfo = tvConfirmOrderInfo;
    this.tvOrderName = tvOrderName;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeKey = tvOrderTimeKey;
    this.tvTakeDate = tvTakeDate;
    this.tvTakeDateKey = tvTakeDateKey;
    this.tvTakeMealTime = tvTakeMealTime;
    this.tvTakeMealTimeKey = tvTakeMealTimeKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and stays detached until the caller
   * adds it.
   */
  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the new root, not parent, while
    // still using parent, when given, for layout params.
    View root = inflater.inflate(R.layout.activity_order_info, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing view's ID. The
    // return inside is reached only if all fourteen lookups succeed.
    missingId: {
      // Checks run in field order, so if both iv_food_icon and tv_order_name are missing, only
      // iv_food_icon is reported.
      id = R.id.iv_food_icon;
      ImageView ivFoodIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodIcon == null) {
        break missingId;
      }

      id = R.id.rv_choose_combo;
      RecyclerView rvChooseCombo = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseCombo == null) {
        break missingId;
      }

      id = R.id.titleBar_order_info;
      BopNewTitleBarView titleBarOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleBarOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_choose_combo_key;
      TextView tvChooseComboKey = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseComboKey == null) {
        break missingId;
      }

      id = R.id.tv_combo_intro;
      TextView tvComboIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvComboIntro == null) {
        break missingId;
      }

      id = R.id.tv_combo_intro_key;
      TextView tvComboIntroKey = ViewBindings.findChildViewById(rootView, id);
      if (tvComboIntroKey == null) {
        break missingId;
      }

      id = R.id.tv_confirm_order_info;
      TextView tvConfirmOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOrderInfo == null) {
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

      id = R.id.tv_take_date;
      TextView tvTakeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeDate == null) {
        break missingId;
      }

      id = R.id.tv_take_date_key;
      TextView tvTakeDateKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeDateKey == null) {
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

      // The cast throws ClassCastException if the tree's root is not a LinearLayout, even when
      // every child was found.
      return new ActivityOrderInfoBinding((LinearLayout) rootView, ivFoodIcon, rvChooseCombo,
          titleBarOrderInfo, tvChooseComboKey, tvComboIntro, tvComboIntroKey, tvConfirmOrderInfo,
          tvOrderName, tvOrderTime, tvOrderTimeKey, tvTakeDate, tvTakeDateKey, tvTakeMealTime,
          tvTakeMealTimeKey);
    }
    // Converts the integer ID to its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
