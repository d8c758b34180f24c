/*
 * Binds R.layout.item_feed_record_layout and exposes fifteen child views of its ConstraintLayout
 * root: an inner ConstraintLayout, a RecyclerView, nine TextViews and four plain Views. inflate
 * builds the tree and calls bind, which resolves each id in a fixed sequence and stops at the
 * first one missing. The constructor runs only after all fifteen lookups succeed. Every public
 * field is therefore non-null and fixed once the binding exists.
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

public final class ItemFeedRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Exposed as the RecyclerView itself; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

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
   * vLine1 to vLine4 are typed only as View, so using any subtype-specific method needs a cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  private ItemFeedRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvImageKey, @NonNull TextView tvMark, @NonNull TextView tvMarkKey,
      @NonNull TextView tvPhone, @NonNull TextView tvPlan, @NonNull TextView tvPlanKey,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTitleKey,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.mRecyclerView = mRecyclerView;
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
  public static ItemFeedRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it shapes the root's layout params; addView runs only if attachToParent
   * is true, and then parent must not be null.
   */
  @NonNull
  public static ItemFeedRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedRecordLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the last lookup so a missing view can be named in the error.
    int id;
    // Each step assigns id before searching, so a break leaves id naming the view just missed. For
    // example, a layout lacking v_line3 fails after thirteen lookups have succeeded, and the
    // message names v_line3.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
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

      // These four lookups ask only for View, so any view type carrying these ids satisfies them.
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

      // Reached only when all fifteen lookups found a view; casting rootView requires the layout's
      // root to be a ConstraintLayout.
      return new ItemFeedRecordLayoutBinding((ConstraintLayout) rootView, clContainer, mRecyclerView,
          tvImageKey, tvMark, tvMarkKey, tvPhone, tvPlan, tvPlanKey, tvTime, tvTitle, tvTitleKey,
          vLine1, vLine2, vLine3, vLine4);
    }
    // getResourceName turns the numeric id into a name of the form package:id/v_line3 for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
