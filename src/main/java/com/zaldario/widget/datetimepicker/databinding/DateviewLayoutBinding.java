/*
 * Binds the dateview_layout tree, rooted in a LinearLayout, to fourteen typed final fields. These
 * are a CalendarLayout with a CalendarView, two page ImageViews, three SimpleQuickButton views,
 * and the tool-bar, selection and month-day views. Inflation goes through inflate to bind, which
 * resolves each id under the root in turn. The binding is built only when all fourteen are found;
 * otherwise bind throws, naming the first missing id. The fields are set once in the private
 * constructor and share no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.widget.calendarview.CalendarLayout;
import com.zaldario.widget.calendarview.CalendarView;
import com.zaldario.widget.datelibrary.widget.SimpleQuickButton;
import com.zaldario.widget.datetimepicker.R;

public final class DateviewLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind casts the passed view to that type, so the
   * layout's root must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * calendarLayout and calendarView are looked up separately; bind checks only that both ids exist
   * under the root, not how the two views are nested.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView datetimeNextPage;

  @NonNull
  public final ImageView datetimePreviousPage;

  /**
   * Each of the three SimpleQuickButton fields is found by its own id; a layout that drops or
   * renames any of those ids makes bind throw at that lookup.
   */
  @NonNull
  public final SimpleQuickButton dateviewQuickNextLayout;

  @NonNull
  public final SimpleQuickButton dateviewQuickTodyLayout;

  @NonNull
  public final SimpleQuickButton dateviewQuickTomorrowLayout;

  @NonNull
  public final LinearLayout flCurrent;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final ImageView selectTimeArrow;

  @NonNull
  public final TextView slelectTimeContentId;

  @NonNull
  public final TextView slelectTimeId;

  @NonNull
  public final RelativeLayout slelectTimeParentId;

  @NonNull
  public final TextView tvMonthDay;

  /**
   * Stores the fourteen views bind found; the parameter order must match the argument list in
   * bind's return statement.
   */
  private DateviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView datetimeNextPage, @NonNull ImageView datetimePreviousPage,
      @NonNull SimpleQuickButton dateviewQuickNextLayout,
      @NonNull SimpleQuickButton dateviewQuickTodyLayout,
      @NonNull SimpleQuickButton dateviewQuickTomorrowLayout, @NonNull LinearLayout flCurrent,
      @NonNull RelativeLayout rlTool, @NonNull ImageView selectTimeArrow,
      @NonNull TextView slelectTimeContentId, @NonNull TextView slelectTimeId,
      @NonNull RelativeLayout slelectTimeParentId, @NonNull TextView tvMonthDay) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.datetimeNextPage = datetimeNextPage;
    this.datetimePreviousPage = datetimePreviousPage;
    this.dateviewQuickNextLayout = dateviewQuickNextLayout;
    this.dateviewQuickTodyLayout = dateviewQuickTodyLayout;
    this.dateviewQuickTomorrowLayout = dateviewQuickTomorrowLayout;
    this.flCurrent = flCurrent;
    this.rlTool = rlTool;
    this.selectTimeArrow = selectTimeArrow;
    this.slelectTimeContentId = slelectTimeContentId;
    this.slelectTimeId = slelectTimeId;
    this.slelectTimeParentId = slelectTimeParentId;
    this.tvMonthDay = tvMonthDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent LayoutParams and no attachment.
   */
  @NonNull
  public static DateviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps root pointing at the inflated
    // LinearLayout, which bind needs, while a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.dateview_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookups run in the order listed, calendarLayout first and tv_month_day last. The first null
    // breaks out with id still naming that view, so a layout lacking both slelect_time_id and
    // tv_month_day reports only slelect_time_id.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.datetime_next_page;
      ImageView datetimeNextPage = ViewBindings.findChildViewById(rootView, id);
      if (datetimeNextPage == null) {
        break missingId;
      }

      id = R.id.datetime_previous_page;
      ImageView datetimePreviousPage = ViewBindings.findChildViewById(rootView, id);
      if (datetimePreviousPage == null) {
        break missingId;
      }

      id = R.id.dateview_quick_next_layout;
      SimpleQuickButton dateviewQuickNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateviewQuickNextLayout == null) {
        break missingId;
      }

      id = R.id.dateview_quick_tody_layout;
      SimpleQuickButton dateviewQuickTodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateviewQuickTodyLayout == null) {
        break missingId;
      }

      id = R.id.dateview_quick_tomorrow_layout;
      SimpleQuickButton dateviewQuickTomorrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateviewQuickTomorrowLayout == null) {
        break missingId;
      }

      id = R.id.fl_current;
      LinearLayout flCurrent = ViewBindings.findChildViewById(rootView, id);
      if (flCurrent == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = ViewBindings.findChildViewById(rootView, id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.select_time_arrow;
      ImageView selectTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeArrow == null) {
        break missingId;
      }

      id = R.id.slelect_time_content_id;
      TextView slelectTimeContentId = ViewBindings.findChildViewById(rootView, id);
      if (slelectTimeContentId == null) {
        break missingId;
      }

      id = R.id.slelect_time_id;
      TextView slelectTimeId = ViewBindings.findChildViewById(rootView, id);
      if (slelectTimeId == null) {
        break missingId;
      }

      id = R.id.slelect_time_parent_id;
      RelativeLayout slelectTimeParentId = ViewBindings.findChildViewById(rootView, id);
      if (slelectTimeParentId == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the LinearLayout cast can still
      // throw ClassCastException if the root view has a different type.
      return new DateviewLayoutBinding((LinearLayout) rootView, calendarLayout, calendarView,
          datetimeNextPage, datetimePreviousPage, dateviewQuickNextLayout, dateviewQuickTodyLayout,
          dateviewQuickTomorrowLayout, flCurrent, rlTool, selectTimeArrow, slelectTimeContentId,
          slelectTimeId, slelectTimeParentId, tvMonthDay);
    }
    // Builds the message from the resource entry name rather than the raw int, so the failing view
    // can be identified in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
