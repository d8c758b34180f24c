/*
 * Wraps the attendance_v1_go_to_work layout and exposes only its LinearLayout root. inflate builds
 * the view tree and hands the root to bind, which checks it for null and casts it. No children are
 * looked up, so no missing-id error can arise.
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

public final class AttendanceV1GoToWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Reached only through bind, so rootView is already known to be non-null.
   */
  private AttendanceV1GoToWorkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceV1GoToWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceV1GoToWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added manually below, which keeps bind working on the
    // layout's own root.
    View root = inflater.inflate(R.layout.attendance_v1_go_to_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceV1GoToWorkBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast unchanged and end up as the binding's root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AttendanceV1GoToWorkBinding((LinearLayout) rootView);
  }
}
