/*
 * Inflates the ordering management layout and gathers its ten required child views into one object
 * whose root is a LinearLayout. Both inflate overloads end in bind. bind looks up each view by ID
 * and calls the private constructor only after every lookup has succeeded, so an instance is never
 * partly filled. The views are a FrameLayout container plus three sets of LinearLayout, ImageView
 * and TextView, whose IDs contain food, manage and record. A layout that lacks any of these IDs
 * makes bind throw instead of return.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;

/**
 * Instances come only from bind, because the constructor is private. Each field is set once there
 * and keeps pointing at the same view for the life of the object.
 */
public final class ActivityOrderingManagementBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOrderContainer;

  @NonNull
  public final ImageView ivOrderFood;

  @NonNull
  public final ImageView ivOrderManage;

  @NonNull
  public final ImageView ivOrderRecord;

  @NonNull
  public final LinearLayout lerOrderFood;

  @NonNull
  public final LinearLayout lerOrderManage;

  @NonNull
  public final LinearLayout lerOrderRecord;

  @NonNull
  public final TextView tvOrderFood;

  @NonNull
  public final TextView tvOrderManage;

  @NonNull
  public final TextView tvOrderRecord;

  private ActivityOrderingManagementBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flOrderContainer, @NonNull ImageView ivOrderFood,
      @NonNull ImageView ivOrderManage, @NonNull ImageView ivOrderRecord,
      @NonNull LinearLayout lerOrderFood, @NonNull LinearLayout lerOrderManage,
      @NonNull LinearLayout lerOrderRecord, @NonNull TextView tvOrderFood,
      @NonNull TextView tvOrderManage, @NonNull TextView tvOrderRecord) {
    this.rootView = rootView;
    this.flOrderContainer = flOrderContainer;
    this.ivOrderFood = ivOrderFood;
    this.ivOrderManage = ivOrderManage;
    this.ivOrderRecord = ivOrderRecord;
    this.lerOrderFood = lerOrderFood;
    this.lerOrderManage = lerOrderManage;
    this.lerOrderRecord = lerOrderRecord;
    this.tvOrderFood = tvOrderFood;
    this.tvOrderManage = tvOrderManage;
    this.tvOrderRecord = tvOrderRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no LayoutParams and the view is
   * left detached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityOrderingManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderingManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // left to addView below because inflate with attachToRoot true returns the parent instead of
    // the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.activity_ordering_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderingManagementBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID that was not
    // found.
    int id;
    // The lookups run in this fixed order and stop at the first absent view. Only that one is
    // reported, even if later views are missing as well.
    missingId: {
      id = R.id.fl_order_container;
      // findChildViewById searches the descendants of rootView and yields null when none carries
      // the ID.
      FrameLayout flOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (flOrderContainer == null) {
        break missingId;
      }

      id = R.id.iv_order_food;
      ImageView ivOrderFood = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderFood == null) {
        break missingId;
      }

      id = R.id.iv_order_manage;
      ImageView ivOrderManage = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderManage == null) {
        break missingId;
      }

      id = R.id.iv_order_record;
      ImageView ivOrderRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderRecord == null) {
        break missingId;
      }

      id = R.id.ler_order_food;
      LinearLayout lerOrderFood = ViewBindings.findChildViewById(rootView, id);
      if (lerOrderFood == null) {
        break missingId;
      }

      id = R.id.ler_order_manage;
      LinearLayout lerOrderManage = ViewBindings.findChildViewById(rootView, id);
      if (lerOrderManage == null) {
        break missingId;
      }

      id = R.id.ler_order_record;
      LinearLayout lerOrderRecord = ViewBindings.findChildViewById(rootView, id);
      if (lerOrderRecord == null) {
        break missingId;
      }

      id = R.id.tv_order_food;
      TextView tvOrderFood = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFood == null) {
        break missingId;
      }

      id = R.id.tv_order_manage;
      TextView tvOrderManage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderManage == null) {
        break missingId;
      }

      id = R.id.tv_order_record;
      TextView tvOrderRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRecord == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout. Any other root class throws ClassCastException
      // here, after all the lookups have passed.
      return new ActivityOrderingManagementBinding((LinearLayout) rootView, flOrderContainer,
          ivOrderFood, ivOrderManage, ivOrderRecord, lerOrderFood, lerOrderManage, lerOrderRecord,
          tvOrderFood, tvOrderManage, tvOrderRecord);
    }
    // Reached only through a break. Example: if fl_order_container and iv_order_food are found but
    // iv_order_manage is not, id equals R.id.iv_order_manage and the message ends with that ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
