/*
 * Binds the activity_field_clock layout, rooted at a LinearLayout, to typed fields. These include
 * a MapView from com.amap.api.maps2d, a ShapeBlurView, a SwitchButtonView, a RecyclerView and a
 * NestedScrollView, alongside plain text, image and layout views. inflate creates the view tree
 * from the layout and passes its root to bind. bind resolves nineteen child ids one after another
 * and builds the object only once all of them are found. A missing id stops the search at that
 * point and is reported by its resource name in a NullPointerException. The fields are assigned
 * once in the private constructor and cannot be reassigned.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.hjq.shape.view.ShapeTextView;
import com.zaldario.app.attendance.R;
import com.zaldario.app.attendance.base.utils.SwitchButtonView;
import com.zaldario.ui.toolbar.JvtdToolbar;

import net.center.blurview.ShapeBlurView;

public final class ActivityFieldClockBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBlurView blurView;

  @NonNull
  public final EditText etLeave;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llRootHideSoft;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Nothing in this class calls any method on the map view beyond finding it; any further calls on
   * it have to come from the code holding the binding.
   */
  @NonNull
  public final MapView mMapView;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchButtonView switchButton;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ShapeTextView tvClockCommit;

  @NonNull
  public final TextView tvClockStatus;

  @NonNull
  public final TextView tvClockTime;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vAddressLine;

  @NonNull
  public final View vPhoto;

  /**
   * Private, so instances come only from bind, after each of the nineteen views has passed its
   * null check.
   */
  private ActivityFieldClockBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBlurView blurView, @NonNull EditText etLeave, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llRootHideSoft,
      @NonNull LinearLayout llTips, @NonNull MapView mMapView, @NonNull RecyclerView rvPhoto,
      @NonNull NestedScrollView scrollView, @NonNull SwitchButtonView switchButton,
      @NonNull JvtdToolbar titleBar, @NonNull TextView tvAddress,
      @NonNull ShapeTextView tvClockCommit, @NonNull TextView tvClockStatus,
      @NonNull TextView tvClockTime, @NonNull View vAddressLine, @NonNull View vPhoto) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.etLeave = etLeave;
    this.ivSelect = ivSelect;
    this.llAddress = llAddress;
    this.llPhoto = llPhoto;
    this.llRemark = llRemark;
    this.llRootHideSoft = llRootHideSoft;
    this.llTips = llTips;
    this.mMapView = mMapView;
    this.rvPhoto = rvPhoto;
    this.scrollView = scrollView;
    this.switchButton = switchButton;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvClockCommit = tvClockCommit;
    this.tvClockStatus = tvClockStatus;
    this.tvClockTime = tvClockTime;
    this.vAddressLine = vAddressLine;
    this.vPhoto = vPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFieldClockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is free-standing, and the caller must add
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFieldClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout root that bind expects rather than the
    // parent. The parent only supplies LayoutParams, and it must be non-null when attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_field_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFieldClockBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id and is reported below.
    int id;
    // The order of lookups below fixes which id is reported when several are missing; if both
    // ll_tips and v_photo were absent, ll_tips would be named.
    missingId: {
      id = R.id.blurView;
      ShapeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.et_leave;
      EditText etLeave = ViewBindings.findChildViewById(rootView, id);
      if (etLeave == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_root_hide_soft;
      LinearLayout llRootHideSoft = ViewBindings.findChildViewById(rootView, id);
      if (llRootHideSoft == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.mMapView;
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchButton;
      // findChildViewById is generic, so the cast to SwitchButtonView happens at this assignment;
      // a view with this id but of another type throws ClassCastException here rather than
      // returning null.
      SwitchButtonView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_clock_commit;
      ShapeTextView tvClockCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvClockCommit == null) {
        break missingId;
      }

      id = R.id.tv_clock_status;
      TextView tvClockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClockStatus == null) {
        break missingId;
      }

      id = R.id.tv_clock_time;
      TextView tvClockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTime == null) {
        break missingId;
      }

      id = R.id.v_address_line;
      View vAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (vAddressLine == null) {
        break missingId;
      }

      id = R.id.v_photo;
      View vPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vPhoto == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the root cast fails with
      // ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityFieldClockBinding((LinearLayout) rootView, blurView, etLeave, ivSelect,
          llAddress, llPhoto, llRemark, llRootHideSoft, llTips, mMapView, rvPhoto, scrollView,
          switchButton, titleBar, tvAddress, tvClockCommit, tvClockStatus, tvClockTime, vAddressLine,
          vPhoto);
    }
    // Converts the id of the first failed lookup into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
