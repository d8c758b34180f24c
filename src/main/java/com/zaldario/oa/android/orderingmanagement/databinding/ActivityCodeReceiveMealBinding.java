/*
 * Wraps the code-based meal pickup screen layout, holding typed references to an image view, two
 * linear layouts, a title bar and ten text views. Callers either inflate the layout through
 * inflate, which always routes through bind, or hand an existing view to bind directly. bind looks
 * up every required child by id in a fixed order and builds the binding only if all fourteen are
 * present; otherwise it throws, naming the first id it failed to find.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.widget.BopNewTitleBarView;

public final class ActivityCodeReceiveMealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCodeReceiveFoodType;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final BopNewTitleBarView titleBar;

  @NonNull
  public final AppCompatTextView tvFoodModelName;

  @NonNull
  public final AppCompatTextView tvNowReceive;

  @NonNull
  public final AppCompatTextView tvOrderMealTime;

  @NonNull
  public final AppCompatTextView tvReceiveDate;

  @NonNull
  public final AppCompatTextView tvReceiveStatus;

  @NonNull
  public final AppCompatTextView tvReceiveTime;

  @NonNull
  public final AppCompatTextView tvReplaceReceive;

  @NonNull
  public final AppCompatTextView tvStaffName;

  @NonNull
  public final AppCompatTextView tvTakeStaffName;

  @NonNull
  public final AppCompatTextView tvTakeTime;

  private ActivityCodeReceiveMealBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCodeReceiveFoodType, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llEmptyLayout, @NonNull BopNewTitleBarView titleBar,
      @NonNull AppCompatTextView tvFoodModelName, @NonNull AppCompatTextView tvNowReceive,
      @NonNull AppCompatTextView tvOrderMealTime, @NonNull AppCompatTextView tvReceiveDate,
      @NonNull AppCompatTextView tvReceiveStatus, @NonNull AppCompatTextView tvReceiveTime,
      @NonNull AppCompatTextView tvReplaceReceive, @NonNull AppCompatTextView tvStaffName,
      @NonNull AppCompatTextView tvTakeStaffName, @NonNull AppCompatTextView tvTakeTime) {
    this.rootView = rootView;
    this.ivCodeReceiveFoodType = ivCodeReceiveFoodType;
    this.llContentLayout = llContentLayout;
    this.llEmptyLayout = llEmptyLayout;
    this.titleBar = titleBar;
    this.tvFoodModelName = tvFoodModelName;
    this.tvNowReceive = tvNowReceive;
    this.tvOrderMealTime = tvOrderMealTime;
    this.tvReceiveDate = tvReceiveDate;
    this.tvReceiveStatus = tvReceiveStatus;
    this.tvReceiveTime = tvReceiveTime;
    this.tvReplaceReceive = tvReplaceReceive;
    this.tvStaffName = tvStaffName;
    this.tvTakeStaffName = tvTakeStaffName;
    this.tvTakeTime = tvTakeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeReceiveMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeReceiveMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params from it, while false keeps the return
    // value as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_code_receive_meal, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here; the single-argument overload
      // avoids this by passing null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeReceiveMealBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup just attempted, so after any break it names the missing
    // view.
    int id;
    // Labeled block: the only successful path returns from inside it, so reaching the code after
    // it means a break fired.
    missingId: {
      id = R.id.iv_code_receive_food_type;
      // findChildViewById searches below the root, and the assignment casts the found view to the
      // declared type, so a view with this id but another class throws ClassCastException.
      AppCompatImageView ivCodeReceiveFoodType = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeReceiveFoodType == null) {
        break missingId;
      }

      // Lookups run in this fixed order; if both this and a later view were missing, the error
      // would name this one because it is checked first.
      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_empty_layout;
      LinearLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      BopNewTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_food_model_name;
      AppCompatTextView tvFoodModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodModelName == null) {
        break missingId;
      }

      id = R.id.tv_now_receive;
      AppCompatTextView tvNowReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvNowReceive == null) {
        break missingId;
      }

      id = R.id.tv_order_meal_time;
      AppCompatTextView tvOrderMealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMealTime == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_receive_date, the seven earlier lookups succeed, id is set
      // to R.id.tv_receive_date, the break fires, and the exception names that id.
      id = R.id.tv_receive_date;
      AppCompatTextView tvReceiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveDate == null) {
        break missingId;
      }

      id = R.id.tv_receive_status;
      AppCompatTextView tvReceiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_receive_time;
      AppCompatTextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tv_replace_receive;
      AppCompatTextView tvReplaceReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceReceive == null) {
        break missingId;
      }

      id = R.id.tv_staff_name;
      AppCompatTextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffName == null) {
        break missingId;
      }

      id = R.id.tv_take_staffName;
      AppCompatTextView tvTakeStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeStaffName == null) {
        break missingId;
      }

      id = R.id.tv_take_time;
      AppCompatTextView tvTakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root cast requires a
      // LinearLayout.
      return new ActivityCodeReceiveMealBinding((LinearLayout) rootView, ivCodeReceiveFoodType,
          llContentLayout, llEmptyLayout, titleBar, tvFoodModelName, tvNowReceive, tvOrderMealTime,
          tvReceiveDate, tvReceiveStatus, tvReceiveTime, tvReplaceReceive, tvStaffName,
          tvTakeStaffName, tvTakeTime);
    }
    // getResourceName returns the full package:type/entry name for the id, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException rather than a null return, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
