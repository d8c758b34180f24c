/*
 * Binds the dateview_time_range_layout tree, rooted in a LinearLayout, to twenty-three typed final
 * fields. These cover the calendar pair with its paging and tool-bar views, start and end rows
 * with their icons, time, week and label texts, a ConstraintLayout clTopTime and a split
 * ImageView. inflate creates the tree and passes its root to bind. bind resolves every id under
 * that root in a fixed order and either builds the binding through the private constructor or
 * throws, naming the first missing id. Several R.id constants here are also used by the other two
 * bindings, but each bind searches only the root it is given, so one binding's fields never point
 * into another's layout.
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

import com.zaldario.widget.calendarview.CalendarLayout;
import com.zaldario.widget.calendarview.CalendarView;
import com.zaldario.widget.datetimepicker.R;

public final class DateviewTimeRangeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the ConstraintLayout root of DatetopRangePickerLayoutBinding, this
   * root is a LinearLayout, and the ConstraintLayout appears only as the clTopTime child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  /**
   * clTopTime is the only ConstraintLayout field; bind finds it by R.id.cl_top_time under the
   * root, like every other child.
   */
  @NonNull
  public final ConstraintLayout clTopTime;

  @NonNull
  public final ImageView datetimeNextPage;

  @NonNull
  public final ImageView datetimePreviousPage;

  @NonNull
  public final LinearLayout flCurrent;

  /**
   * ivEnd, ivStart, rlEnd, rlStart, tvEndTime, tvEndWeek, tvStartTime and tvStartWeek use the same
   * ids as the same-named fields of DatetopRangePickerLayoutBinding; the two bindings stay
   * independent because each looks them up only under its own root.
   */
  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlStart;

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
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndWeek;

  /**
   * The two label TextViews have no counterpart in the range picker binding; removing either from
   * this layout makes bind throw at its lookup.
   */
  @NonNull
  public final TextView tvLabelEndTime;

  @NonNull
  public final TextView tvLabelStartTime;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartWeek;

  /**
   * The typed lookup result is assigned to an ImageView variable, so if view_time_split in the
   * layout is some other view type, bind fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final ImageView viewTimeSplit;

  /**
   * Private and called only from bind, whose argument order in the return statement must match
   * this parameter list one for one; the views are stored as passed.
   */
  private DateviewTimeRangeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout clTopTime, @NonNull ImageView datetimeNextPage,
      @NonNull ImageView datetimePreviousPage, @NonNull LinearLayout flCurrent,
      @NonNull ImageView ivEnd, @NonNull ImageView ivStart, @NonNull RelativeLayout rlEnd,
      @NonNull RelativeLayout rlStart, @NonNull RelativeLayout rlTool,
      @NonNull ImageView selectTimeArrow, @NonNull TextView slelectTimeContentId,
      @NonNull TextView slelectTimeId, @NonNull RelativeLayout slelectTimeParentId,
      @NonNull TextView tvEndTime, @NonNull TextView tvEndWeek, @NonNull TextView tvLabelEndTime,
      @NonNull TextView tvLabelStartTime, @NonNull TextView tvMonthDay, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartWeek, @NonNull ImageView viewTimeSplit) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.clTopTime = clTopTime;
    this.datetimeNextPage = datetimeNextPage;
    this.datetimePreviousPage = datetimePreviousPage;
    this.flCurrent = flCurrent;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.rlEnd = rlEnd;
    this.rlStart = rlStart;
    this.rlTool = rlTool;
    this.selectTimeArrow = selectTimeArrow;
    this.slelectTimeContentId = slelectTimeContentId;
    this.slelectTimeId = slelectTimeId;
    this.slelectTimeParentId = slelectTimeParentId;
    this.tvEndTime = tvEndTime;
    this.tvEndWeek = tvEndWeek;
    this.tvLabelEndTime = tvLabelEndTime;
    this.tvLabelStartTime = tvLabelStartTime;
    this.tvMonthDay = tvMonthDay;
    this.tvStartTime = tvStartTime;
    this.tvStartWeek = tvStartWeek;
    this.viewTimeSplit = viewTimeSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the caller attaches getRoot() itself.
   */
  @NonNull
  public static DateviewTimeRangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateviewTimeRangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own LinearLayout root, which bind
    // requires; a non-null parent still contributes LayoutParams.
    View root = inflater.inflate(R.layout.dateview_time_range_layout, parent, false);
    // Attaching through addView after inflation needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateviewTimeRangeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Twenty-three lookups run in id order from calendarLayout to view_time_split, and the first
    // null breaks the block with id set to that view. Example: a layout with everything except
    // tv_label_end_time and tv_month_day breaks at R.id.tv_label_end_time, and the exception names
    // only that id.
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

      id = R.id.cl_top_time;
      ConstraintLayout clTopTime = ViewBindings.findChildViewById(rootView, id);
      if (clTopTime == null) {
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

      id = R.id.fl_current;
      LinearLayout flCurrent = ViewBindings.findChildViewById(rootView, id);
      if (flCurrent == null) {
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

      id = R.id.tv_label_end_time;
      TextView tvLabelEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEndTime == null) {
        break missingId;
      }

      id = R.id.tv_label_start_time;
      TextView tvLabelStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStartTime == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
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

      // This is the last lookup; passing it is the only route to the return statement below.
      id = R.id.view_time_split;
      ImageView viewTimeSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeSplit == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all lookups, so a wrongly typed root surfaces as
      // ClassCastException only once every child has been found.
      return new DateviewTimeRangeLayoutBinding((LinearLayout) rootView, calendarLayout,
          calendarView, clTopTime, datetimeNextPage, datetimePreviousPage, flCurrent, ivEnd,
          ivStart, rlEnd, rlStart, rlTool, selectTimeArrow, slelectTimeContentId, slelectTimeId,
          slelectTimeParentId, tvEndTime, tvEndWeek, tvLabelEndTime, tvLabelStartTime, tvMonthDay,
          tvStartTime, tvStartWeek, viewTimeSplit);
    }
    // Reached only through a break, so id always holds the id of the failed lookup, and
    // getResourceName supplies its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
