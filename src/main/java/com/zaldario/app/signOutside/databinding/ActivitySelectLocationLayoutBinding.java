/*
 * Binds activity_select_location_layout, whose root is a LinearLayout, and exposes eight child
 * views, among them a map view, a list, a toolbar and two text labels. inflate always creates the
 * root detached, attaches it by hand when asked, then delegates to bind. bind resolves the eight
 * ids one at a time and builds the instance only when all are found. The fields are final and set
 * once, so a holder can keep the instance for as long as the view tree lives.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.zaldario.app.signOutside.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivitySelectLocationLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final ImageView ivGetLocation;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final JvtdToolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSearch;

  private ActivitySelectLocationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMap, @NonNull ImageView ivGetLocation, @NonNull MapView mMapView,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvLocation,
      @NonNull JvtdToolbar toolbar, @NonNull TextView tvConfirm, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.flMap = flMap;
    this.ivGetLocation = ivGetLocation;
    this.mMapView = mMapView;
    this.rlSearch = rlSearch;
    this.rvLocation = rvLocation;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind always gets the layout's own root. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_select_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block past the return, so the code after the
    // block runs only when some view is missing.
    missingId: {
      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.iv_get_location;
      ImageView ivGetLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivGetLocation == null) {
        break missingId;
      }

      // findChildViewById searches every descendant of rootView, not just its direct children, so
      // views nested inside containers such as fl_map are still found.
      id = R.id.mMapView;
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_location;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A root of another type fails here with
      // ClassCastException, not with the missing-id exception.
      return new ActivitySelectLocationLayoutBinding((LinearLayout) rootView, flMap, ivGetLocation,
          mMapView, rlSearch, rvLocation, toolbar, tvConfirm, tvSearch);
    }
    // id still holds the id whose lookup failed. Resolving it to its resource name gives a
    // readable message such as one ending in id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
