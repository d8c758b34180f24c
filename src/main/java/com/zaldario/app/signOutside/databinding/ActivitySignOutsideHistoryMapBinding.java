/*
 * Binds activity_sign_outside_history_map to eleven typed child views under a ConstraintLayout
 * root, among them a map view, a list, a toolbar, two text labels and four image views. inflate
 * produces a detached root, adds it to the parent if asked, and passes it to bind. bind checks
 * each id in turn and constructs the instance only after all eleven resolve. Because the
 * constructor is private, any instance obtained from this class carries every view, and getRoot
 * returns the same root that bind received.
 */
package com.zaldario.app.signOutside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.zaldario.app.signOutside.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivitySignOutsideHistoryMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView imageview2;

  @NonNull
  public final ImageView ivGetLocation;

  /**
   * Declared as ConstraintLayout, so the view with this id in the layout must be that class; a
   * different container type fails the cast in bind.
   */
  @NonNull
  public final ConstraintLayout llConditionTime;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvConditionTime;

  @NonNull
  public final TextView tvSelfCheckCount;

  private ActivitySignOutsideHistoryMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMap, @NonNull ImageView imageView5, @NonNull ImageView imageview,
      @NonNull ImageView imageview2, @NonNull ImageView ivGetLocation,
      @NonNull ConstraintLayout llConditionTime, @NonNull MapView mMapView,
      @NonNull RecyclerView rvData, @NonNull JvtdToolbar titleBar,
      @NonNull TextView tvConditionTime, @NonNull TextView tvSelfCheckCount) {
    this.rootView = rootView;
    this.flMap = flMap;
    this.imageView5 = imageView5;
    this.imageview = imageview;
    this.imageview2 = imageview2;
    this.ivGetLocation = ivGetLocation;
    this.llConditionTime = llConditionTime;
    this.mMapView = mMapView;
    this.rvData = rvData;
    this.titleBar = titleBar;
    this.tvConditionTime = tvConditionTime;
    this.tvSelfCheckCount = tvSelfCheckCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, not a copy. Callers use it to set as the activity's content
    // or add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivitySignOutsideHistoryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignOutsideHistoryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps bind working on the inflated root; letting
    // the inflater attach would return the parent instead. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_sign_outside_history_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignOutsideHistoryMapBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets eleven sequential checks share one failure path. Any null lookup
    // breaks to the code after the block with id still set to that lookup's id.
    missingId: {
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

      // imageview and imageView5 are different ids that differ in more than case. Each lookup must
      // use its own R.id constant, or the same view would be bound twice.
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.imageview2;
      ImageView imageview2 = ViewBindings.findChildViewById(rootView, id);
      if (imageview2 == null) {
        break missingId;
      }

      id = R.id.iv_get_location;
      ImageView ivGetLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivGetLocation == null) {
        break missingId;
      }

      id = R.id.ll_condition_time;
      ConstraintLayout llConditionTime = ViewBindings.findChildViewById(rootView, id);
      if (llConditionTime == null) {
        break missingId;
      }

      id = R.id.mMapView;
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_condition_time;
      TextView tvConditionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTime == null) {
        break missingId;
      }

      id = R.id.tv_self_check_count;
      TextView tvSelfCheckCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfCheckCount == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's root element has that type; a root of
      // another type fails here with ClassCastException.
      return new ActivitySignOutsideHistoryMapBinding((ConstraintLayout) rootView, flMap,
          imageView5, imageview, imageview2, ivGetLocation, llConditionTime, mMapView, rvData,
          titleBar, tvConditionTime, tvSelfCheckCount);
    }
    // Only the first missing id reaches the message. If imageview2 and tv_self_check_count are
    // both absent, the exception names imageview2, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
