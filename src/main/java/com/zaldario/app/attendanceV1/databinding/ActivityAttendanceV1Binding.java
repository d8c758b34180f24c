/*
 * Wraps the attendance screen layout: inflate turns the layout resource into a view tree, and bind
 * finds each required child by id and keeps typed references in final public fields, so callers
 * reach views without repeated lookups. All eleven child lookups must succeed before an instance
 * exists, so a binding never holds a null view. The first id that is not found ends binding with
 * an exception naming it. The root must be a LinearLayout, because bind casts it.
 */
package com.zaldario.app.attendanceV1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.attendanceV1.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAttendanceV1Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same LinearLayout that bind passed
   * to the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final FragmentContainerView includedClockInButton;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvAttendanceGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSoftSetting;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAttendanceV1Binding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull FragmentContainerView includedClockInButton,
      @NonNull LinearLayout llRecord, @NonNull LinearLayout llRule,
      @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull JvtdToolbar titleBar, @NonNull TextView tvAttendanceGroup, @NonNull TextView tvName,
      @NonNull TextView tvSoftSetting, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.includedClockInButton = includedClockInButton;
    this.llRecord = llRecord;
    this.llRule = llRule;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvAttendanceGroup = tvAttendanceGroup;
    this.tvName = tvName;
    this.tvSoftSetting = tvSoftSetting;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_attendance_v1, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceV1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block and skips the constructor call. The block
    // can only end by return or break, never by falling through.
    missingId: {
      // The order of these lookups decides which id the error names. If both tv_name and tv_time
      // are missing, the message reports tv_name, because it is checked first.
      id = R.id.avatar_iv;
      CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.includedClockInButton;
      FragmentContainerView includedClockInButton = ViewBindings.findChildViewById(rootView, id);
      if (includedClockInButton == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_attendance_group;
      TextView tvAttendanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_soft_setting;
      TextView tvSoftSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftSetting == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ActivityAttendanceV1Binding((LinearLayout) rootView, avatarIv,
          includedClockInButton, llRecord, llRule, refreshHeader, refreshLayout, titleBar,
          tvAttendanceGroup, tvName, tvSoftSetting, tvTime);
    }
    // Reached only after a break, when id holds the first view id that was not found.
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
