/*
 * Binds the activity_order_manage_statistics layout. inflate produces the tree, bind finds its six
 * required children by ID in a fixed order, and the private constructor keeps them, with the
 * LinearLayout root, in final fields for callers to fill. The first child not found ends bind with
 * a NullPointerException naming its ID, so a binding always holds all six views.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.widget.BopNewTitleBarView;
import com.zaldario.oa.android.orderingmanagement.widget.FilterMenuView;

public final class ActivityOrderManageStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are assigned once by the constructor and are non-null, because bind rejects any
   * missing view before constructing.
   */
  @NonNull
  public final FrameLayout flEmptyLayout;

  /**
   * Three fields share the FilterMenuView type, so they are told apart only by the IDs used for
   * them in bind.
   */
  @NonNull
  public final FilterMenuView fvGroup;

  @NonNull
  public final FilterMenuView fvMealType;

  @NonNull
  public final FilterMenuView fvTakeStatu;

  @NonNull
  public final RecyclerView rvOrderManageStatistic;

  @NonNull
  public final BopNewTitleBarView titleBarStatistics;

  private ActivityOrderManageStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flEmptyLayout, @NonNull FilterMenuView fvGroup,
      @NonNull FilterMenuView fvMealType, @NonNull FilterMenuView fvTakeStatu,
      @NonNull RecyclerView rvOrderManageStatistic,
      @NonNull BopNewTitleBarView titleBarStatistics) {
    this.rootView = rootView;
    this.flEmptyLayout = flEmptyLayout;
    this.fvGroup = fvGroup;
    this.fvMealType = fvMealType;
    this.fvTakeStatu = fvTakeStatu;
    this.rvOrderManageStatistic = rvOrderManageStatistic;
    this.titleBarStatistics = titleBarStatistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderManageStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params unless attachToParent is true. In that case
   * parent must be non-null, or addView throws.
   */
  @NonNull
  public static ActivityOrderManageStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_manage_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderManageStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id holding the ID of the view that failed, and only full
    // success reaches the return.
    missingId: {
      id = R.id.fl_empty_layout;
      FrameLayout flEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (flEmptyLayout == null) {
        break missingId;
      }

      id = R.id.fv_group;
      FilterMenuView fvGroup = ViewBindings.findChildViewById(rootView, id);
      if (fvGroup == null) {
        break missingId;
      }

      id = R.id.fv_meal_type;
      FilterMenuView fvMealType = ViewBindings.findChildViewById(rootView, id);
      if (fvMealType == null) {
        break missingId;
      }

      id = R.id.fv_take_statu;
      FilterMenuView fvTakeStatu = ViewBindings.findChildViewById(rootView, id);
      if (fvTakeStatu == null) {
        break missingId;
      }

      id = R.id.rv_order_manage_statistic;
      RecyclerView rvOrderManageStatistic = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderManageStatistic == null) {
        break missingId;
      }

      id = R.id.titleBar_statistics;
      BopNewTitleBarView titleBarStatistics = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStatistics == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the given tree is not rooted at a
      // LinearLayout.
      return new ActivityOrderManageStatisticsBinding((LinearLayout) rootView, flEmptyLayout,
          fvGroup, fvMealType, fvTakeStatu, rvOrderManageStatistic, titleBarStatistics);
    }
    // Resolves the failing integer ID to its name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
