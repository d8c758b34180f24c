/*
 * Wraps the meal-receiving statistics layout: a title bar, a TabLayout and a ViewPager2 under a
 * LinearLayout root. bind finds the three children in order and constructs the binding only when
 * all are present, otherwise throwing with the first missing id; inflate always funnels through
 * bind.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.widget.BopNewTitleBarView;

public final class ActivityMealReceivingStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BopNewTitleBarView titleNewBar;

  @NonNull
  public final TabLayout tlMealReceivingStatistics;

  @NonNull
  public final ViewPager2 vpMealReceivingStatistics;

  private ActivityMealReceivingStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull BopNewTitleBarView titleNewBar,
      @NonNull TabLayout tlMealReceivingStatistics, @NonNull ViewPager2 vpMealReceivingStatistics) {
    this.rootView = rootView;
    this.titleNewBar = titleNewBar;
    this.tlMealReceivingStatistics = tlMealReceivingStatistics;
    this.vpMealReceivingStatistics = vpMealReceivingStatistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealReceivingStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealReceivingStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflated root, not the parent, is what bind receives; parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_meal_receiving_statistics, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealReceivingStatisticsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the first id not found, e.g.
    // R.id.tl_meal_receiving_statistics if the title bar exists but the tab layout does not.
    int id;
    missingId: {
      id = R.id.titleNewBar;
      BopNewTitleBarView titleNewBar = ViewBindings.findChildViewById(rootView, id);
      if (titleNewBar == null) {
        break missingId;
      }

      id = R.id.tl_meal_receiving_statistics;
      TabLayout tlMealReceivingStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tlMealReceivingStatistics == null) {
        break missingId;
      }

      id = R.id.vp_meal_receiving_statistics;
      ViewPager2 vpMealReceivingStatistics = ViewBindings.findChildViewById(rootView, id);
      if (vpMealReceivingStatistics == null) {
        break missingId;
      }

      // All three views were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityMealReceivingStatisticsBinding((LinearLayout) rootView, titleNewBar,
          tlMealReceivingStatistics, vpMealReceivingStatistics);
    }
    // getResourceName gives the package:type/entry form, so the message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
