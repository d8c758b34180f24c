/*
 * Wraps a statistical_person_month_item_late layout with typed fields for three TextViews and a
 * plain View. Its fields and lookup order are the same as in
 * StatisticalPersonMonthItemCardShortageBinding, but it uses its own layout. bind either fills all
 * four fields or throws, naming the first id it could not find.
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

public final class StatisticalPersonMonthItemLateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChildTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  /**
   * Typed as View, so the lookup accepts any class of view carrying the v_line id.
   */
  @NonNull
  public final View vLine;

  private StatisticalPersonMonthItemLateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChildTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvChildTitle = tvChildTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticalPersonMonthItemLateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticalPersonMonthItemLateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching happens
    // separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.statistical_person_month_item_late, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticalPersonMonthItemLateBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the missing view's id in "id".
    int id;
    missingId: {
      // Each found view is stored before the next lookup, but none of them escapes unless all four
      // succeed. On a failure the partial results are simply dropped.
      id = R.id.tv_child_title;
      TextView tvChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when bind is handed a root of
      // another type.
      return new StatisticalPersonMonthItemLateBinding((LinearLayout) rootView, tvChildTitle,
          tvStatus, tvStatusTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
