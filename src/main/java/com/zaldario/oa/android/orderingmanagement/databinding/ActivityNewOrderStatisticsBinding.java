/*
 * Wraps the order statistics layout: the module's DropDownMenu, a FrameLayout, a RelativeLayout, a
 * RecyclerView, a title bar and three text views, all under a LinearLayout root. inflate creates
 * the view tree and always passes it to bind, which resolves the eight children in a fixed order
 * and fails fast with the first missing id instead of returning a partial binding.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.widget.BopNewTitleBarView;
import com.zaldario.oa.android.orderingmanagement.widget.flitermenu.view.DropDownMenu;

public final class ActivityNewOrderStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownMenu dropdownStatisticsMenu;

  @NonNull
  public final FrameLayout flEmptyLayout;

  @NonNull
  public final RelativeLayout rlBottomStatistics;

  @NonNull
  public final RecyclerView rvOrderManageStatistic;

  @NonNull
  public final BopNewTitleBarView titleBarStatistics;

  @NonNull
  public final TextView tvStatisticsDes;

  @NonNull
  public final TextView tvTakeNum;

  @NonNull
  public final TextView tvTotalPeople;

  private ActivityNewOrderStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownMenu dropdownStatisticsMenu, @NonNull FrameLayout flEmptyLayout,
      @NonNull RelativeLayout rlBottomStatistics, @NonNull RecyclerView rvOrderManageStatistic,
      @NonNull BopNewTitleBarView titleBarStatistics, @NonNull TextView tvStatisticsDes,
      @NonNull TextView tvTakeNum, @NonNull TextView tvTotalPeople) {
    this.rootView = rootView;
    this.dropdownStatisticsMenu = dropdownStatisticsMenu;
    this.flEmptyLayout = flEmptyLayout;
    this.rlBottomStatistics = rlBottomStatistics;
    this.rvOrderManageStatistic = rvOrderManageStatistic;
    this.titleBarStatistics = titleBarStatistics;
    this.tvStatisticsDes = tvStatisticsDes;
    this.tvTakeNum = tvTakeNum;
    this.tvTotalPeople = tvTotalPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; the view is attached on the
    // next step if requested.
    View root = inflater.inflate(R.layout.activity_new_order_statistics, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument overload avoids
      // this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOrderStatisticsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the labeled block it still holds the id that
    // came back null.
    int id;
    missingId: {
      id = R.id.dropdown_statistics_menu;
      // A null return means no view below the root carries this id; the break skips all remaining
      // lookups and the constructor.
      DropDownMenu dropdownStatisticsMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropdownStatisticsMenu == null) {
        break missingId;
      }

      id = R.id.fl_empty_layout;
      FrameLayout flEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (flEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom_statistics;
      RelativeLayout rlBottomStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomStatistics == null) {
        break missingId;
      }

      id = R.id.rv_order_manage_statistic;
      RecyclerView rvOrderManageStatistic = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderManageStatistic == null) {
        break missingId;
      }

      // Example: with every view present except titleBar_statistics, four lookups succeed, id is
      // set to R.id.titleBar_statistics, the break fires and the exception reports that name.
      id = R.id.titleBar_statistics;
      BopNewTitleBarView titleBarStatistics = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStatistics == null) {
        break missingId;
      }

      id = R.id.tv_statistics_des;
      TextView tvStatisticsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsDes == null) {
        break missingId;
      }

      id = R.id.tv_take_num;
      TextView tvTakeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeNum == null) {
        break missingId;
      }

      id = R.id.tv_total_people;
      TextView tvTotalPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPeople == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ActivityNewOrderStatisticsBinding((LinearLayout) rootView, dropdownStatisticsMenu,
          flEmptyLayout, rlBottomStatistics, rvOrderManageStatistic, titleBarStatistics,
          tvStatisticsDes, tvTakeNum, tvTotalPeople);
    }
    // getResourceName turns the numeric id into package:type/entry text; it throws
    // Resources.NotFoundException for an id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
