/*
 * Binds activity_sign_outside_detail, holding nine child views of a ConstraintLayout root: two
 * containers, an image, a map view, a refresh layout, a list, a toolbar, a text label and a
 * CircleTxtImageView. inflate wraps the inflater call and the optional attach, then bind walks the
 * ids in the same order as the fields and constructor parameters. Only a complete set of views
 * produces an instance. The first absent id is reported by name in the thrown exception.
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
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySignOutsideDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout, distinct from the root. bind searches only the root's descendants,
   * so this can never be the root view itself.
   */
  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CircleTxtImageView tviIcon;

  private ActivitySignOutsideDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMap, @NonNull FrameLayout flMap, @NonNull ImageView imageView5,
      @NonNull MapView mMapView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvData, @NonNull JvtdToolbar titleBar, @NonNull TextView tvName,
      @NonNull CircleTxtImageView tviIcon) {
    this.rootView = rootView;
    this.clMap = clMap;
    this.flMap = flMap;
    this.imageView5 = imageView5;
    this.mMapView = mMapView;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tviIcon = tviIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignOutsideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignOutsideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always asks the inflater not to attach, so that bind receives the inflated root and
    // not the parent. An attach request with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_sign_outside_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignOutsideDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. If the first eight views are found and tvi_icon is
    // absent, id ends as R.id.tvi_icon, and the message names tvi_icon.
    missingId: {
      id = R.id.cl_map;
      ConstraintLayout clMap = ViewBindings.findChildViewById(rootView, id);
      if (clMap == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvi_icon;
      // The lookup is typed as CircleTxtImageView. A plain ImageView under tvi_icon fails with
      // ClassCastException here rather than with the missing-id message.
      CircleTxtImageView tviIcon = ViewBindings.findChildViewById(rootView, id);
      if (tviIcon == null) {
        break missingId;
      }

      // All nine views are known non-null at this point, which is the only path that constructs an
      // instance.
      return new ActivitySignOutsideDetailBinding((ConstraintLayout) rootView, clMap, flMap,
          imageView5, mMapView, refreshLayout, rvData, titleBar, tvName, tviIcon);
    }
    // The message is built from the resource name only after a lookup fails, so successful binds
    // do no resource-name work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
