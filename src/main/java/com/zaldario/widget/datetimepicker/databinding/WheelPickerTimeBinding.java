/*
 * Wraps the wheel_picker_time layout and exposes as final fields the hour, minute and second
 * label-and-wheel pairs plus a meridiem wheel. The hour, minute and second wheels are typed
 * NumberWheelView, while the meridiem wheel is a plain WheelView with no label. Both inflate
 * methods end in bind, which resolves all seven children by id and builds the holder only when
 * every one is present. The layout root must be a LinearLayout.
 */
package com.zaldario.widget.datetimepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.widget.datetimepicker.R;
import com.zaldario.widget.wheelview.widget.NumberWheelView;
import com.zaldario.widget.wheelview.widget.WheelView;

public final class WheelPickerTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wheelPickerTimeHourLabel;

  @NonNull
  public final NumberWheelView wheelPickerTimeHourWheel;

  /**
   * Unlike the other wheels this one is declared as WheelView, so callers see only the WheelView
   * API through this field.
   */
  @NonNull
  public final WheelView wheelPickerTimeMeridiemWheel;

  @NonNull
  public final TextView wheelPickerTimeMinuteLabel;

  @NonNull
  public final NumberWheelView wheelPickerTimeMinuteWheel;

  @NonNull
  public final TextView wheelPickerTimeSecondLabel;

  @NonNull
  public final NumberWheelView wheelPickerTimeSecondWheel;

  /**
   * Only bind calls this, after all seven lookups have succeeded, so no argument reaching it is
   * null.
   */
  private WheelPickerTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wheelPickerTimeHourLabel, @NonNull NumberWheelView wheelPickerTimeHourWheel,
      @NonNull WheelView wheelPickerTimeMeridiemWheel,
      @NonNull TextView wheelPickerTimeMinuteLabel,
      @NonNull NumberWheelView wheelPickerTimeMinuteWheel,
      @NonNull TextView wheelPickerTimeSecondLabel,
      @NonNull NumberWheelView wheelPickerTimeSecondWheel) {
    this.rootView = rootView;
    this.wheelPickerTimeHourLabel = wheelPickerTimeHourLabel;
    this.wheelPickerTimeHourWheel = wheelPickerTimeHourWheel;
    this.wheelPickerTimeMeridiemWheel = wheelPickerTimeMeridiemWheel;
    this.wheelPickerTimeMinuteLabel = wheelPickerTimeMinuteLabel;
    this.wheelPickerTimeMinuteWheel = wheelPickerTimeMinuteWheel;
    this.wheelPickerTimeSecondLabel = wheelPickerTimeSecondLabel;
    this.wheelPickerTimeSecondWheel = wheelPickerTimeSecondWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from a container are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent;
    // when requested, the root is attached afterwards with addView. That keeps bind receiving the
    // LinearLayout root in both cases.
    View root = inflater.inflate(R.layout.wheel_picker_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it holding the id of the first missing
    // view. The order is hour label, hour wheel, meridiem wheel, then minute and second pairs. For
    // example, a layout that lacks both the meridiem wheel and the minute label reports the
    // meridiem wheel.
    missingId: {
      id = R.id.wheel_picker_time_hour_label;
      TextView wheelPickerTimeHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerTimeHourLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_hour_wheel;
      NumberWheelView wheelPickerTimeHourWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerTimeHourWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_meridiem_wheel;
      WheelView wheelPickerTimeMeridiemWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerTimeMeridiemWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_minute_label;
      TextView wheelPickerTimeMinuteLabel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerTimeMinuteLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_minute_wheel;
      NumberWheelView wheelPickerTimeMinuteWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerTimeMinuteWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_second_label;
      TextView wheelPickerTimeSecondLabel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerTimeSecondLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_second_wheel;
      NumberWheelView wheelPickerTimeSecondWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerTimeSecondWheel == null) {
        break missingId;
      }

      // Casts the given view to LinearLayout; a root of any other type throws ClassCastException
      // at this point.
      return new WheelPickerTimeBinding((LinearLayout) rootView, wheelPickerTimeHourLabel,
          wheelPickerTimeHourWheel, wheelPickerTimeMeridiemWheel, wheelPickerTimeMinuteLabel,
          wheelPickerTimeMinuteWheel, wheelPickerTimeSecondLabel, wheelPickerTimeSecondWheel);
    }
    // Converts the stored numeric id into its resource name, so the NullPointerException message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
