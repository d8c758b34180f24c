/*
 * Binds the bop_date_range_picker_layout view tree and exposes a LinearLayout root plus nineteen
 * child views as final fields. These are six WheelView columns named year through second, start
 * and end groups (a RelativeLayout, an ImageView and two text views each), the title row views and
 * the timepicker container. Instances come only from bind, called directly or from the inflate
 * overloads, and bind succeeds only when every one of the nineteen IDs resolves. The class does
 * not fill the wheels, set ranges or connect start to end; it only hands out the view references.
 */
package com.zaldario.utils.base.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.zaldario.utils.base.resources.R;

public final class BopDateRangePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six WheelView fields come from the com.contrarywind wheel library; the binding only
   * locates them and leaves their adapters and selected items untouched.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llDialogTitle;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final WheelView second;

  /**
   * timepicker is looked up by ID like the other children rather than taken from the root.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndWeek;

  @NonNull
  public final TextView tvLeftCancel;

  @NonNull
  public final TextView tvRightSure;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartWeek;

  @NonNull
  public final WheelView year;

  /**
   * Parameters are stored unchanged, in the order bind passes them: root first, then the nineteen
   * children sorted by field name.
   */
  private BopDateRangePickerLayoutBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull ImageView ivEnd, @NonNull ImageView ivStart,
      @NonNull LinearLayout llDialogTitle, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull RelativeLayout rlEnd, @NonNull RelativeLayout rlStart, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull TextView tvCenterTitle,
      @NonNull TextView tvEndTime, @NonNull TextView tvEndWeek, @NonNull TextView tvLeftCancel,
      @NonNull TextView tvRightSure, @NonNull TextView tvStartTime, @NonNull TextView tvStartWeek,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.llDialogTitle = llDialogTitle;
    this.min = min;
    this.month = month;
    this.rlEnd = rlEnd;
    this.rlStart = rlStart;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCenterTitle = tvCenterTitle;
    this.tvEndTime = tvEndTime;
    this.tvEndWeek = tvEndWeek;
    this.tvLeftCancel = tvLeftCancel;
    this.tvRightSure = tvRightSure;
    this.tvStartTime = tvStartTime;
    this.tvStartWeek = tvStartWeek;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BopDateRangePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BopDateRangePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The root is attached by addView only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bop_date_range_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BopDateRangePickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Nineteen lookups run in alphabetical order of ID and abort at the first null, leaving id on
    // the failing entry. For example, a layout lacking iv_start fails after day, hour and iv_end
    // succeed, and the exception names iv_start.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ll_dialog_title;
      LinearLayout llDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDialogTitle == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rl_end;
      RelativeLayout rlEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlEnd == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_week;
      TextView tvEndWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvEndWeek == null) {
        break missingId;
      }

      id = R.id.tv_left_cancel;
      TextView tvLeftCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCancel == null) {
        break missingId;
      }

      id = R.id.tv_right_sure;
      TextView tvRightSure = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSure == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_week;
      TextView tvStartWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWeek == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Several arguments share a type, so the compiler would not catch a swap such as tvStartTime
      // with tvEndTime, or hour with min; the order must follow the constructor exactly. The root
      // cast requires a LinearLayout root.
      return new BopDateRangePickerLayoutBinding((LinearLayout) rootView, day, hour, ivEnd,
          ivStart, llDialogTitle, min, month, rlEnd, rlStart, second, timepicker, tvCenterTitle,
          tvEndTime, tvEndWeek, tvLeftCancel, tvRightSure, tvStartTime, tvStartWeek, year);
    }
    // Only the first missing ID is reported, so fixing it can expose the next missing one on the
    // following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
