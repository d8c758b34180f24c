/*
 * Binds layout item_delete_wifi: a ConstraintLayout root with an ImageView, two TextViews and a
 * View, all found by id in bind. Callers get an instance through either inflate overload, which
 * inflates the layout and delegates to bind, or by calling bind on an existing view, and then use
 * the public final fields. If any of the four ids cannot be found, bind throws a
 * NullPointerException naming it instead of returning a partial binding.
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

public final class ItemDeleteWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvWifiMac;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final View vLine;

  /**
   * Private, so every instance holds all four child references non-null.
   */
  private ItemDeleteWifiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvWifiMac, @NonNull TextView tvWifiName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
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
  public static ItemDeleteWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which gives a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delete_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteWifiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups go iv_delete, tv_wifi_mac, tv_wifi_name, v_line; for example, with only v_line
      // absent, three lookups succeed and the fourth breaks out with id set to R.id.v_line.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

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

      return new ItemDeleteWifiBinding((ConstraintLayout) rootView, ivDelete, tvWifiMac,
          tvWifiName, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
