/*
 * Wraps the attendance_v1_not_clocking_in layout with its LinearLayout root as the only view
 * reference. inflate creates the views and passes the root to bind, which rejects null and casts
 * the root. No child ids are resolved, so the only failures are a null root or a root of another
 * type.
 */
package com.zaldario.app.attendanceV1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.app.attendanceV1.R;

public final class AttendanceV1NotClockingInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so bind is the single place where instances are created.
   */
  private AttendanceV1NotClockingInBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceV1NotClockingInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceV1NotClockingInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here means parent, if given, only provides layout params, and the returned view
    // is the layout root.
    View root = inflater.inflate(R.layout.attendance_v1_not_clocking_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceV1NotClockingInBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is the only thing preventing a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AttendanceV1NotClockingInBinding((LinearLayout) rootView);
  }
}
