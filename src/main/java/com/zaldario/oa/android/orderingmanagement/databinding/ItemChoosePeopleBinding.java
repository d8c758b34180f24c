/*
 * Binds the item_choose_people layout, a ConstraintLayout root with six required children, into a
 * holder whose public fields are final. The HeadImageView child comes from an external widget
 * library. Callers get an instance either by inflating, which calls bind on the new tree, or by
 * calling bind on an existing root. bind resolves the children in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.widget.dialoglibrary.widget.head.HeadImageView;

public final class ItemChoosePeopleBinding implements ViewBinding {
  /**
   * Private and returned through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivChoosePeople;

  @NonNull
  public final HeadImageView ivStaffHead;

  @NonNull
  public final AppCompatTextView tvMealType;

  @NonNull
  public final AppCompatTextView tvReceiveName;

  @NonNull
  public final AppCompatTextView tvReceiveStatus;

  /**
   * Declared as plain View, so bind accepts any view class carrying the v_line ID.
   */
  @NonNull
  public final View vLine;

  private ItemChoosePeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChoosePeople, @NonNull HeadImageView ivStaffHead,
      @NonNull AppCompatTextView tvMealType, @NonNull AppCompatTextView tvReceiveName,
      @NonNull AppCompatTextView tvReceiveStatus, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivChoosePeople = ivChoosePeople;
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
  public static ItemChoosePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching. The caller gets a detached root and must give it layout
    // params when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The flag is honored by addView below, while parent
    // is passed only so layout params match it. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.item_choose_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePeopleBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves id on the view that failed. For example, if
    // tv_receive_name is absent, the two image lookups and tv_meal_type pass. The break then
    // happens with id equal to R.id.tv_receive_name, and neither tv_receive_status nor v_line is
    // searched.
    missingId: {
      id = R.id.iv_choose_people;
      AppCompatImageView ivChoosePeople = ViewBindings.findChildViewById(rootView, id);
      if (ivChoosePeople == null) {
        break missingId;
      }

      id = R.id.iv_staff_head;
      // The lookup's generic return type is inferred from this declaration. If a view with this ID
      // exists but is not a HeadImageView, the failure is a ClassCastException, not the
      // missing-view path.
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

      // Runs only when all six views were found, so every @NonNull field really is non-null. A
      // root that is not a ConstraintLayout fails the cast.
      return new ItemChoosePeopleBinding((ConstraintLayout) rootView, ivChoosePeople, ivStaffHead,
          tvMealType, tvReceiveName, tvReceiveStatus, vLine);
    }
    // getResourceName maps the integer ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
