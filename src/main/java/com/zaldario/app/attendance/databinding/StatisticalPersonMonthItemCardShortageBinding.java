/*
 * Binds a statistical_person_month_item_card_shortage layout to three TextViews and one untyped
 * View. The inflate overloads differ only in parent handling and both end in bind. bind resolves
 * the four ids in order and throws on the first missing one. Its field set matches
 * StatisticalPersonMonthItemLateBinding, but each class inflates and is bound to its own layout.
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

public final class StatisticalPersonMonthItemCardShortageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChildTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  /**
   * Declared as a plain View, so any widget with id v_line passes the lookup, whatever its class.
   */
  @NonNull
  public final View vLine;

  private StatisticalPersonMonthItemCardShortageBinding(@NonNull LinearLayout rootView,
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
  public static StatisticalPersonMonthItemCardShortageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are generated for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticalPersonMonthItemCardShortageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind always gets the layout's own root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.statistical_person_month_item_card_shortage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticalPersonMonthItemCardShortageBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the missing view's id in "id".
    int id;
    missingId: {
      // The order tv_child_title, tv_status, tv_status_title, v_line fixes which id is reported.
      // If only tv_status_title and v_line are missing, the message names tv_status_title.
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

      return new StatisticalPersonMonthItemCardShortageBinding((LinearLayout) rootView,
          tvChildTitle, tvStatus, tvStatusTitle, vLine);
    }
    // The resource name gives package, type and entry, so the exception identifies the absent view
    // without a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
