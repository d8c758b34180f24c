/*
 * Binds the views of the attendance-setting layout to typed fields. inflate builds
 * R.layout.activity_attendance_setting_layout and passes its root to bind. bind looks up six
 * required child ids in order and constructs the binding only when all are found; otherwise it
 * throws with the name of the first missing id. The root is cast to ConstraintLayout and returned
 * by getRoot.
 */
package com.zaldario.app.attendanceV1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.attendanceV1.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityAttendanceSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMobile;

  /**
   * A FragmentContainerView under the id included_empty; bind fails with ClassCastException if
   * that id holds another view type.
   */
  @NonNull
  public final FragmentContainerView includedEmpty;

  @NonNull
  public final JvtdToolbar toolbar;

  @NonNull
  public final TextView tvMobileAttention;

  @NonNull
  public final TextView tvMobileBind;

  @NonNull
  public final TextView tvMobileKey;

  private ActivityAttendanceSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMobile, @NonNull FragmentContainerView includedEmpty,
      @NonNull JvtdToolbar toolbar, @NonNull TextView tvMobileAttention,
      @NonNull TextView tvMobileBind, @NonNull TextView tvMobileKey) {
    this.rootView = rootView;
    this.clMobile = clMobile;
    this.includedEmpty = includedEmpty;
    this.toolbar = toolbar;
    this.tvMobileAttention = tvMobileAttention;
    this.tvMobileBind = tvMobileBind;
    this.tvMobileKey = tvMobileKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends layout parameters and bind receives the
    // layout's own root. Attaching follows by hand, and a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_attendance_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceSettingLayoutBinding bind(@NonNull View rootView) {
    // Records the id being looked up so that, after a break, the message names the first id found
    // missing.
    int id;
    missingId: {
      id = R.id.cl_mobile;
      ConstraintLayout clMobile = ViewBindings.findChildViewById(rootView, id);
      if (clMobile == null) {
        break missingId;
      }

      id = R.id.included_empty;
      FragmentContainerView includedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_mobile_attention;
      TextView tvMobileAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileAttention == null) {
        break missingId;
      }

      id = R.id.tv_mobile_bind;
      TextView tvMobileBind = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileBind == null) {
        break missingId;
      }

      id = R.id.tv_mobile_key;
      TextView tvMobileKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileKey == null) {
        break missingId;
      }

      // Reached only when none of the lookups broke out; the cast fails with ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityAttendanceSettingLayoutBinding((ConstraintLayout) rootView, clMobile,
          includedEmpty, toolbar, tvMobileAttention, tvMobileBind, tvMobileKey);
    }
    // Resolves the stored id to its resource name for the exception message, e.g. ending in
    // id/tv_mobile_bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
