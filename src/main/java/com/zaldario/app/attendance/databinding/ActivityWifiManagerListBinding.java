/*
 * Holds the LinearLayout root of activity_wifi_manager_list together with an inner LinearLayout
 * and a toolbar. Both inflate overloads finish in bind, which requires both children and throws on
 * the first one it cannot find.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.attendance.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityWifiManagerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAttendanceGroup;

  @NonNull
  public final JvtdToolbar titleBar;

  private ActivityWifiManagerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAttendanceGroup, @NonNull JvtdToolbar titleBar) {
    this.rootView = rootView;
    this.llAttendanceGroup = llAttendanceGroup;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always this layout's root;
    // the parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_wifi_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiManagerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing:
    // ll_attendance_group if the first lookup fails, titleBar if only the second does.
    missingId: {
      id = R.id.ll_attendance_group;
      LinearLayout llAttendanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (llAttendanceGroup == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class makes this cast throw
      // ClassCastException.
      return new ActivityWifiManagerListBinding((LinearLayout) rootView, llAttendanceGroup,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
