/*
 * Inflates the selector layout and collects its eight required child views into final fields: a
 * divider-like view, a RecyclerView, a title bar and five AppCompatTextViews. Control always runs
 * from inflate into bind. bind checks each ID in turn, builds the object through the private
 * constructor only when all are found, and otherwise throws with the first absent ID's resource
 * name.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.widget.BopNewTitleBarView;

/**
 * 选择订餐人员
 */
public final class ActivitySelectorOrderingPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so the lookup accepts any view class that carries the line ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvSelectorOrderingPeople;

  @NonNull
  public final BopNewTitleBarView titleNewBar;

  @NonNull
  public final AppCompatTextView tvChooseNum;

  @NonNull
  public final AppCompatTextView tvChooseSure;

  @NonNull
  public final AppCompatTextView tvCurrentPieKey;

  @NonNull
  public final AppCompatTextView tvOrderName;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  private ActivitySelectorOrderingPeopleBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull RecyclerView rvSelectorOrderingPeople, @NonNull BopNewTitleBarView titleNewBar,
      @NonNull AppCompatTextView tvChooseNum, @NonNull AppCompatTextView tvChooseSure,
      @NonNull AppCompatTextView tvCurrentPieKey, @NonNull AppCompatTextView tvOrderName,
      @NonNull AppCompatTextView tvOrderTime) {
    this.rootView = rootView;
    this.line = line;
    this.rvSelectorOrderingPeople = rvSelectorOrderingPeople;
    this.titleNewBar = titleNewBar;
    this.tvChooseNum = tvChooseNum;
    this.tvChooseSure = tvChooseSure;
    this.tvCurrentPieKey = tvCurrentPieKey;
    this.tvOrderName = tvOrderName;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectorOrderingPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent-derived LayoutParams. The caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectorOrderingPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root. The parent only supplies LayoutParams before
    // the explicit addView.
    View root = inflater.inflate(R.layout.activity_selector_ordering_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectorOrderingPeopleBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks out of this block at the first null, leaving id set to the ID that
    // failed.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_selector_ordering_people;
      RecyclerView rvSelectorOrderingPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectorOrderingPeople == null) {
        break missingId;
      }

      // Looks up the same ID name as the search binding's title bar, but only within this root.
      id = R.id.titleNewBar;
      BopNewTitleBarView titleNewBar = ViewBindings.findChildViewById(rootView, id);
      if (titleNewBar == null) {
        break missingId;
      }

      id = R.id.tv_choose_num;
      AppCompatTextView tvChooseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseNum == null) {
        break missingId;
      }

      id = R.id.tv_choose_sure;
      AppCompatTextView tvChooseSure = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSure == null) {
        break missingId;
      }

      id = R.id.tv_current_pie_key;
      AppCompatTextView tvCurrentPieKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPieKey == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      AppCompatTextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      AppCompatTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Other root classes throw ClassCastException
      // after every child was found.
      return new ActivitySelectorOrderingPeopleBinding((LinearLayout) rootView, line,
          rvSelectorOrderingPeople, titleNewBar, tvChooseNum, tvChooseSure, tvCurrentPieKey,
          tvOrderName, tvOrderTime);
    }
    // Example: with line, the RecyclerView and the title bar found but tv_choose_num absent, the
    // message ends with the full resource name of tv_choose_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
