/*
 * Binds layout item_attendance_list, whose root is a ConstraintLayout holding two TextViews and a
 * plain View found by id. The two inflate overloads inflate the layout and then call bind. bind
 * looks up tv_attendance_key, tv_attendance_value and v_line in turn, and either returns a binding
 * holding all of them or throws on the first one that is missing.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.attendance.R;

public final class ItemAttendanceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAttendanceKey;

  @NonNull
  public final TextView tvAttendanceValue;

  /**
   * Held as a plain View, so any view type carrying id v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ItemAttendanceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAttendanceKey, @NonNull TextView tvAttendanceValue, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvAttendanceKey = tvAttendanceKey;
    this.tvAttendanceValue = tvAttendanceValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout rather than View, so callers can use it without
    // casting.
    return rootView;
  }

  @NonNull
  public static ItemAttendanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attendance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The lookup scans the views beneath the root, and a miss breaks out with id still set to
      // R.id.tv_attendance_key, so that name goes into the exception.
      id = R.id.tv_attendance_key;
      TextView tvAttendanceKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceKey == null) {
        break missingId;
      }

      id = R.id.tv_attendance_value;
      TextView tvAttendanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemAttendanceListBinding((ConstraintLayout) rootView, tvAttendanceKey,
          tvAttendanceValue, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
