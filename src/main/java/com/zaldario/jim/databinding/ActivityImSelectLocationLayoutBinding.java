/*
 * Binds the location-picking layout, rooted at a LinearLayout, to typed fields. These include a
 * MapView from the com.amap.api.maps2d library, a RecyclerView and the app toolbar. Either inflate
 * overload inflates R.layout.activity_im_select_location_layout and passes the root to bind, which
 * resolves nine child views in a fixed order. The first view not found stops the lookup, and bind
 * throws a NullPointerException with that id's resource name; otherwise the private constructor
 * stores every view. The binding only holds references and makes no calls on mMapView or any other
 * view.
 */
package com.zaldario.jim.databinding;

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
import com.zaldario.jim.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityImSelectLocationLayoutBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivGetLocation;

  @NonNull
  public final ImageView ivResult;

  /**
   * Bound from R.id.mMapView; its type is com.amap.api.maps2d.MapView, not a platform view.
   */
  @NonNull
  public final MapView mMapView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final JvtdToolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so instances come only from bind and never hold a null view.
   */
  private ActivityImSelectLocationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMap, @NonNull ImageView ivCenter, @NonNull ImageView ivGetLocation,
      @NonNull ImageView ivResult, @NonNull MapView mMapView, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvLocation, @NonNull JvtdToolbar toolbar, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.flMap = flMap;
    this.ivCenter = ivCenter;
    this.ivGetLocation = ivGetLocation;
    this.ivResult = ivResult;
    this.mMapView = mMapView;
    this.rlSearch = rlSearch;
    this.rvLocation = rvLocation;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImSelectLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a root with no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImSelectLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true so that root is the layout's own root;
    // the attaching that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_im_select_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImSelectLocationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is fl_map, iv_center, iv_get_location, iv_result, mMapView, rl_search,
    // rv_location, toolbar, then tv_search. A null at any step breaks out with id set to that
    // step's id. For example, a layout lacking rl_search ends here with id = R.id.rl_search after
    // five successful lookups.
    missingId: {
      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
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

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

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

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all nine views were found; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new ActivityImSelectLocationLayoutBinding((LinearLayout) rootView, flMap, ivCenter,
          ivGetLocation, ivResult, mMapView, rlSearch, rvLocation, toolbar, tvSearch);
    }
    // Names the missing view by resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
