/*
 * Wraps the person-month statistics layout, rooted in a LinearLayout, in an object holding its
 * RecyclerView and toolbar. Both inflate overloads funnel into bind, which checks the two required
 * children in turn and throws if either is absent.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.attendance.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityStatisticalPersonMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPersonMonth;

  @NonNull
  public final JvtdToolbar titleBar;

  private ActivityStatisticalPersonMonthBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPersonMonth, @NonNull JvtdToolbar titleBar) {
    this.rootView = rootView;
    this.rvPersonMonth = rvPersonMonth;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticalPersonMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticalPersonMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as this layout's root. Attaching
    // afterwards, when asked, leaves bind working on the right view.
    View root = inflater.inflate(R.layout.activity_statistical_person_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticalPersonMonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: with rv_person_month present but titleBar absent, id equals R.id.titleBar at the
    // break and the exception names titleBar. With both absent, only rv_person_month is reported.
    missingId: {
      id = R.id.rv_person_month;
      RecyclerView rvPersonMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonMonth == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the layout's root has to be a LinearLayout or
      // this cast throws.
      return new ActivityStatisticalPersonMonthBinding((LinearLayout) rootView, rvPersonMonth,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
