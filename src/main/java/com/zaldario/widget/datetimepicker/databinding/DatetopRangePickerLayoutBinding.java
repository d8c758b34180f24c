/*
 * Turns an inflated datetop_range_picker_layout view tree into one object with a typed, final
 * field for each child view. Callers then reach the six WheelView columns, the start and end rows
 * and the title-bar texts without repeating id lookups. Both inflate overloads end in bind. bind
 * looks up every required id under the root and either hands all results to the private
 * constructor or throws before any binding exists. The root must be a ConstraintLayout, because
 * bind casts to it, and the fields are written once in the constructor and never reassigned.
 */
package com.zaldario.widget.datetimepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.widget.contrarywind.view.WheelView;
import com.zaldario.widget.datetimepicker.R;

public final class DatetopRangePickerLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which declares the narrower ConstraintLayout type rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * year, month, day, hour, min and second are the six WheelView columns; each is non-null once
   * bind has returned, because bind throws if any lookup yields null.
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
  public final LinearLayout llStar;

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
   * Private and called only from bind, so its parameter order must match bind's argument list one
   * for one; adding a view means changing the lookup, this list and that call together.
   */
  private DatetopRangePickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull ImageView ivEnd,
      @NonNull ImageView ivStart, @NonNull LinearLayout llDialogTitle,
      @NonNull LinearLayout llStar, @NonNull WheelView min, @NonNull WheelView month,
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
    this.llStar = llStar;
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

  /**
   * Returns the same root on every call; after the one-argument inflate this root has no parent,
   * and the caller must add it to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root's XML layout parameters get no parent to resolve
   * against and nothing is attached.
   */
  @NonNull
  public static DatetopRangePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatetopRangePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to build LayoutParams for the root; because attachToRoot is
    // false, inflate returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.datetop_range_picker_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatetopRangePickerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The labeled block exits through break on the first null lookup, leaving id set to that
    // view's id; the code after the block runs only in that failure case. Example: if day and hour
    // are found but iv_end is absent, the block breaks with id equal to R.id.iv_end, and the
    // message names iv_end.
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

      id = R.id.ll_star;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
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

      // Reached only after all twenty lookups succeed; the cast still throws ClassCastException if
      // rootView itself is not a ConstraintLayout.
      return new DatetopRangePickerLayoutBinding((ConstraintLayout) rootView, day, hour, ivEnd,
          ivStart, llDialogTitle, llStar, min, month, rlEnd, rlStart, second, timepicker,
          tvCenterTitle, tvEndTime, tvEndWeek, tvLeftCancel, tvRightSure, tvStartTime, tvStartWeek,
          year);
    }
    // getResourceName turns the numeric id into its full resource name for the message; only the
    // first missing view in lookup order is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
