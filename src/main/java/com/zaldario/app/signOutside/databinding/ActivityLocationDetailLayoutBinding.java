/*
 * Binds activity_location_detail_layout to typed views: inflate builds the view tree and hands it
 * to bind, which looks up the map view and toolbar by id. bind either returns an instance holding
 * both or throws, naming the first id it could not find. The constructor is private, so instances
 * exist only through bind, and getRoot and both public fields are never null once obtained.
 */
package com.zaldario.app.signOutside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.zaldario.app.signOutside.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityLocationDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final JvtdToolbar toolbar;

  private ActivityLocationDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView mMapView, @NonNull JvtdToolbar toolbar) {
    this.rootView = rootView;
    this.mMapView = mMapView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // is done separately below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_location_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it on the missing view
    // for the message after the block.
    missingId: {
      id = R.id.mMapView;
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityLocationDetailLayoutBinding((ConstraintLayout) rootView, mMapView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
