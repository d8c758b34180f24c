/*
 * Binds the activity_feed_detail_layout resource to typed fields: a ConstraintLayout root with
 * sixteen required children, mostly text views plus a nested ConstraintLayout, a list, a toolbar
 * and four line views. inflate builds the tree and passes its root to bind, and bind can also be
 * called on an existing tree. Children are found by id in declaration order, and the first absent
 * one aborts with an exception naming it, so a partly filled instance is never produced.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityFeedDetailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the root element of the layout must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final JvtdToolbar toolbar;

  @NonNull
  public final TextView tvImageKey;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMarkKey;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlanKey;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleKey;

  /**
   * vLine1 to vLine4 each have their own id and are checked separately, so dropping any one of
   * them from the layout makes bind throw.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * Private; instances come only from bind, which passes the root plus sixteen children already
   * checked for null.
   */
  private ActivityFeedDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RecyclerView mRecyclerView,
      @NonNull JvtdToolbar toolbar, @NonNull TextView tvImageKey, @NonNull TextView tvMark,
      @NonNull TextView tvMarkKey, @NonNull TextView tvPhone, @NonNull TextView tvPlan,
      @NonNull TextView tvPlanKey, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleKey, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull View vLine4) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.mRecyclerView = mRecyclerView;
    this.toolbar = toolbar;
    this.tvImageKey = tvImageKey;
    this.tvMark = tvMark;
    this.tvMarkKey = tvMarkKey;
    this.tvPhone = tvPhone;
    this.tvPlan = tvPlan;
    this.tvPlanKey = tvPlanKey;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleKey = tvTitleKey;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root element's layout attributes are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, never by inflate itself; calling with true
    // and a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_feed_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cl_container;
      // A view that has this id but is not a ConstraintLayout fails with ClassCastException at
      // this assignment, since findChildViewById casts to the requested type.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // R.id.mRecyclerView is shared with other layouts in this package; the lookup searches only
      // under rootView, so it finds this layout's list.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_image_key;
      TextView tvImageKey = ViewBindings.findChildViewById(rootView, id);
      if (tvImageKey == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_mark_key;
      TextView tvMarkKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkKey == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_plan_key;
      TextView tvPlanKey = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanKey == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_key;
      TextView tvTitleKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleKey == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed.
      return new ActivityFeedDetailLayoutBinding((ConstraintLayout) rootView, clContainer,
          mRecyclerView, toolbar, tvImageKey, tvMark, tvMarkKey, tvPhone, tvPlan, tvPlanKey, tvTime,
          tvTitle, tvTitleKey, vLine1, vLine2, vLine3, vLine4);
    }
    // Because id is overwritten before each lookup, it names the first failure: a layout missing
    // both tv_plan and v_line3 reports tv_plan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
