/*
 * Binds the views of the fragment_sign_outside_check_home layout to typed final fields, so callers
 * need no view searches of their own. inflate builds the view tree from that layout and hands its
 * root to bind. bind looks up twenty child views by ID in a fixed order and stops at the first one
 * it cannot find, throwing with that ID's resource name. If all are found, it passes the root and
 * every view to the private constructor. The resulting object only holds references and changes
 * nothing in the views.
 */
package com.zaldario.app.signOutside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.zaldario.app.attendance.base.utils.DiffuseV2View;
import com.zaldario.app.signOutside.R;
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each public field is final and set once there.
 */
public final class FragmentSignOutsideCheckHomeBinding implements ViewBinding {
  /**
   * The bound root, typed as LinearLayout because bind casts it to that type; it is exposed
   * through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiffuseV2View diffuseView;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivGetLocation;

  @NonNull
  public final ImageView ivTodayChecked;

  @NonNull
  public final LinearLayout llNotNetwork;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvBpName;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvFineTuning;

  @NonNull
  public final TextView tvLabelUser;

  @NonNull
  public final AppCompatTextView tvMapName;

  @NonNull
  public final TextView tvSelectUser;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayCheckInfo;

  private FragmentSignOutsideCheckHomeBinding(@NonNull LinearLayout rootView,
      @NonNull DiffuseV2View diffuseView, @NonNull FrameLayout flMap,
      @NonNull ImageView imageView5, @NonNull ImageView ivCenter, @NonNull ImageView ivGetLocation,
      @NonNull ImageView ivTodayChecked, @NonNull LinearLayout llNotNetwork,
      @NonNull MapView mMapView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlContent, @NonNull JvtdToolbar titleBar, @NonNull TextView tvBpName,
      @NonNull TextView tvCheckStatus, @NonNull TextView tvCurrentTime,
      @NonNull AppCompatTextView tvFineTuning, @NonNull TextView tvLabelUser,
      @NonNull AppCompatTextView tvMapName, @NonNull TextView tvSelectUser, @NonNull TextView tvTime,
      @NonNull TextView tvTodayCheckInfo) {
    this.rootView = rootView;
    this.diffuseView = diffuseView;
    this.flMap = flMap;
    this.imageView5 = imageView5;
    this.ivCenter = ivCenter;
    this.ivGetLocation = ivGetLocation;
    this.ivTodayChecked = ivTodayChecked;
    this.llNotNetwork = llNotNetwork;
    this.mMapView = mMapView;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.titleBar = titleBar;
    this.tvBpName = tvBpName;
    this.tvCheckStatus = tvCheckStatus;
    this.tvCurrentTime = tvCurrentTime;
    this.tvFineTuning = tvFineTuning;
    this.tvLabelUser = tvLabelUser;
    this.tvMapName = tvMapName;
    this.tvSelectUser = tvSelectUser;
    this.tvTime = tvTime;
    this.tvTodayCheckInfo = tvTodayCheckInfo;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root that was passed
   * to bind without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's layout parameters
   * from the XML are not applied, and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSignOutsideCheckHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true, or parent.addView throws
   * NullPointerException before any binding happens.
   */
  @NonNull
  public static FragmentSignOutsideCheckHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make the inflater return the parent instead of the layout's root,
    // and bind would then search the wrong tree. With false, a non-null parent still supplies
    // layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_sign_outside_check_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing-view exception can leave the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root, or the final cast throws ClassCastException.
   * Likewise, each view found must be of its field's type, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentSignOutsideCheckHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below, with id
    // still holding the ID that failed. The block itself can only be left by such a break or by
    // the return at its end.
    missingId: {
      id = R.id.diffuseView;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when none carries the ID.
      DiffuseV2View diffuseView = ViewBindings.findChildViewById(rootView, id);
      if (diffuseView == null) {
        break missingId;
      }

      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_get_location;
      ImageView ivGetLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivGetLocation == null) {
        break missingId;
      }

      id = R.id.iv_today_checked;
      ImageView ivTodayChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayChecked == null) {
        break missingId;
      }

      id = R.id.ll_not_network;
      LinearLayout llNotNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNotNetwork == null) {
        break missingId;
      }

      id = R.id.mMapView;
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bp_name;
      TextView tvBpName = ViewBindings.findChildViewById(rootView, id);
      if (tvBpName == null) {
        break missingId;
      }

      id = R.id.tv_check_status;
      TextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_fine_tuning;
      AppCompatTextView tvFineTuning = ViewBindings.findChildViewById(rootView, id);
      if (tvFineTuning == null) {
        break missingId;
      }

      id = R.id.tv_label_user;
      TextView tvLabelUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUser == null) {
        break missingId;
      }

      id = R.id.tv_map_name;
      AppCompatTextView tvMapName = ViewBindings.findChildViewById(rootView, id);
      if (tvMapName == null) {
        break missingId;
      }

      id = R.id.tv_select_user;
      TextView tvSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUser == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_today_check_info;
      TextView tvTodayCheckInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCheckInfo == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every argument passed here is non-null.
      return new FragmentSignOutsideCheckHomeBinding((LinearLayout) rootView, diffuseView, flMap,
          imageView5, ivCenter, ivGetLocation, ivTodayChecked, llNotNetwork, mMapView, refreshLayout,
          rlContent, titleBar, tvBpName, tvCheckStatus, tvCurrentTime, tvFineTuning, tvLabelUser,
          tvMapName, tvSelectUser, tvTime, tvTodayCheckInfo);
    }
    // id is the first ID, in lookup order, that was not found. For example, if diffuseView through
    // titleBar all resolve but tv_bp_name does not, the break leaves id = R.id.tv_bp_name, and
    // getResourceName yields a name of the form package:id/tv_bp_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the failed one are never attempted, so the message names only one missing view
    // even if several are absent; callers must expect NullPointerException, not a resource
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
