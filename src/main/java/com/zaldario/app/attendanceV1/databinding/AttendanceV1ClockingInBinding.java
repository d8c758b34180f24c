/*
 * Wraps the attendance_v1_clocking_in layout, whose only bound view is its LinearLayout root.
 * inflate builds the tree, and bind wraps the root without any child lookups, so this binding
 * cannot fail because a child is missing.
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

public final class AttendanceV1ClockingInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind calls this, after its null check.
   */
  private AttendanceV1ClockingInBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceV1ClockingInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceV1ClockingInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.attendance_v1_clocking_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceV1ClockingInBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding with a null root could be
    // built. The message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AttendanceV1ClockingInBinding((LinearLayout) rootView);
  }
}
