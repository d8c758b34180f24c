/*
 * Wraps the activity_form_location layout, pairing a map from com.amap.api.maps2d with a list, a
 * search field and two text views under a LinearLayout root. inflate builds the tree and calls
 * bind, which resolves six required child ids in a fixed order. bind returns a binding only if all
 * six exist, and otherwise throws naming the first missing id. The holder only stores references;
 * it does not set up or manage the map or any other view.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.zaldario.approve.R;
import com.zaldario.approve.widget.ApproveSearchView;

public final class ActivityFormLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held only as a reference; this class makes no MapView lifecycle calls.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final ApproveSearchView searchView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSend;

  /**
   * Private constructor used only by bind once every view has been found.
   */
  private ActivityFormLocationBinding(@NonNull LinearLayout rootView, @NonNull MapView map,
      @NonNull RelativeLayout rlLocation, @NonNull RecyclerView rvLocation,
      @NonNull ApproveSearchView searchView, @NonNull TextView tvCancel, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.map = map;
    this.rlLocation = rlLocation;
    this.rvLocation = rvLocation;
    this.searchView = searchView;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static ActivityFormLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root instead of parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_form_location, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormLocationBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.map;
      // The map is the first child checked. If it is missing, bind throws naming map, and none of
      // the other five ids is looked up.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rv_location;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.search_view;
      ApproveSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityFormLocationBinding((LinearLayout) rootView, map, rlLocation, rvLocation,
          searchView, tvCancel, tvSend);
    }
    // Example: a layout without tv_send passes the first five lookups, leaves id at R.id.tv_send,
    // and the message ends in "id/tv_send".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
