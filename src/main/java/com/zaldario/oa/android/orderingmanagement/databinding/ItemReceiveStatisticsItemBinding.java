/*
 * Wraps the item_receive_statistics_item layout, a ConstraintLayout root with a HeadImageView,
 * three AppCompatTextView children and a plain View. inflate builds the view tree, optionally adds
 * it to a parent, then calls bind. bind resolves the five children in a fixed order and constructs
 * the binding only when every one is found, so no public field is ever null. All fields are final,
 * so a binding never points at a different tree after construction.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.widget.dialoglibrary.widget.head.HeadImageView;

public final class ItemReceiveStatisticsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadImageView ivStaffHead;

  @NonNull
  public final AppCompatTextView tvMealType;

  @NonNull
  public final AppCompatTextView tvReceiveName;

  @NonNull
  public final AppCompatTextView tvReceiveStatus;

  /**
   * Bound as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View vLine;

  private ItemReceiveStatisticsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadImageView ivStaffHead, @NonNull AppCompatTextView tvMealType,
      @NonNull AppCompatTextView tvReceiveName, @NonNull AppCompatTextView tvReceiveStatus,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivStaffHead = ivStaffHead;
    this.tvMealType = tvMealType;
    this.tvReceiveName = tvReceiveName;
    this.tvReceiveStatus = tvReceiveStatus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout attributes produce no LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false to get the layout root back; the manual addView below does the
    // attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_receive_statistics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveStatisticsItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run iv_staff_head, tv_meal_type, tv_receive_name, tv_receive_status, v_line, and a
    // break skips the rest; with tv_meal_type and v_line both absent, only tv_meal_type is named
    // in the exception.
    missingId: {
      id = R.id.iv_staff_head;
      // findChildViewById is generic, so if a view with this id exists but is not a HeadImageView,
      // the ClassCastException surfaces at this assignment.
      HeadImageView ivStaffHead = ViewBindings.findChildViewById(rootView, id);
      if (ivStaffHead == null) {
        break missingId;
      }

      id = R.id.tv_meal_type;
      AppCompatTextView tvMealType = ViewBindings.findChildViewById(rootView, id);
      if (tvMealType == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      AppCompatTextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_receive_status;
      AppCompatTextView tvReceiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveStatus == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; another root class throws ClassCastException.
      return new ItemReceiveStatisticsItemBinding((ConstraintLayout) rootView, ivStaffHead,
          tvMealType, tvReceiveName, tvReceiveStatus, vLine);
    }
    // getResourceName returns the full "package:id/name" form, so a missing v_line yields a
    // message ending in ":id/v_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
