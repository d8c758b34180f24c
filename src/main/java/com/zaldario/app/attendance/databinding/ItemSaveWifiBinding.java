/*
 * Binds layout item_save_wifi: a ConstraintLayout root plus an ImageView, two TextViews and a View
 * located by id. Both inflate overloads end in bind, which resolves the ids in declaration order
 * and, once all are found, passes them to the private constructor. Callers then read the views
 * through the public final fields and getRoot. The first id not found stops the lookups and is
 * reported in a NullPointerException.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.attendance.R;

public final class ItemSaveWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectWifi;

  @NonNull
  public final TextView tvWifiMac;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final View vLine;

  private ItemSaveWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectWifi, @NonNull TextView tvWifiMac,
      @NonNull TextView tvWifiName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivSelectWifi = ivSelectWifi;
    this.tvWifiMac = tvWifiMac;
    this.tvWifiName = tvWifiName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaveWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaveWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only so the root's layout params come from it; adding to parent
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_save_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaveWifiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_select_wifi;
      ImageView ivSelectWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectWifi == null) {
        break missingId;
      }

      // id is reassigned before each lookup, and the exception path below reads whichever id was
      // current at the break.
      id = R.id.tv_wifi_mac;
      TextView tvWifiMac = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiMac == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemSaveWifiBinding((ConstraintLayout) rootView, ivSelectWifi, tvWifiMac,
          tvWifiName, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
