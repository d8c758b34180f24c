/*
 * Binds a statistical_person_month_item_normal layout to two TextViews and one plain View. inflate
 * builds the view tree, optionally adds it to a parent and passes the root to bind. bind resolves
 * tv_child_time, tv_child_title and v_line in that order, throwing on the first one missing.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.attendance.R;

public final class StatisticalPersonMonthItemNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChildTime;

  @NonNull
  public final TextView tvChildTitle;

  /**
   * Held only as View, so no particular widget class is required for the v_line id.
   */
  @NonNull
  public final View vLine;

  private StatisticalPersonMonthItemNormalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChildTime, @NonNull TextView tvChildTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvChildTime = tvChildTime;
    this.tvChildTitle = tvChildTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticalPersonMonthItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticalPersonMonthItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; adding to it happens below and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.statistical_person_month_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticalPersonMonthItemNormalBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the missing view's id in "id".
    int id;
    missingId: {
      // Lookup order decides the error. With tv_child_title missing, tv_child_time is found first,
      // then the search stops at tv_child_title and v_line is never checked.
      id = R.id.tv_child_time;
      TextView tvChildTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTime == null) {
        break missingId;
      }

      id = R.id.tv_child_title;
      TextView tvChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // ClassCastException results if the root view is not a LinearLayout.
      return new StatisticalPersonMonthItemNormalBinding((LinearLayout) rootView, tvChildTime,
          tvChildTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
