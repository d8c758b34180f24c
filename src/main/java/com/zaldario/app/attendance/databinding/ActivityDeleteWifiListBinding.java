/*
 * Binds the activity_delete_wifi_list layout, which has a LinearLayout root, to typed fields. One
 * of these fields is a nested IncludeOpenWifiBinding for the view included under il_open. inflate
 * builds the layout and passes its root to bind. bind finds six views by id in order and throws
 * with the resource name of the first missing id if any is absent. The included view is found as a
 * plain View and wrapped by its own binding class before the remaining lookups continue.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zaldario.app.attendance.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityDeleteWifiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOpenWifi;

  /**
   * Holds the binding returned by IncludeOpenWifiBinding.bind for the il_open view, not the raw
   * view itself.
   */
  @NonNull
  public final IncludeOpenWifiBinding ilOpen;

  @NonNull
  public final LinearLayout llWifiList;

  @NonNull
  public final RecyclerView rvWifiList;

  @NonNull
  public final ShapeTextView stvAdd;

  @NonNull
  public final JvtdToolbar titleBar;

  private ActivityDeleteWifiListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flOpenWifi, @NonNull IncludeOpenWifiBinding ilOpen,
      @NonNull LinearLayout llWifiList, @NonNull RecyclerView rvWifiList,
      @NonNull ShapeTextView stvAdd, @NonNull JvtdToolbar titleBar) {
    this.rootView = rootView;
    this.flOpenWifi = flOpenWifi;
    this.ilOpen = ilOpen;
    this.llWifiList = llWifiList;
    this.rvWifiList = rvWifiList;
    this.stvAdd = stvAdd;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and the root is added by hand, so root is the
    // layout's own root rather than the parent; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_delete_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteWifiListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id and is reported below.
    int id;
    // The lookup order decides which id is reported when several are missing: fl_open_wifi is
    // checked first and titleBar last.
    missingId: {
      id = R.id.fl_open_wifi;
      FrameLayout flOpenWifi = ViewBindings.findChildViewById(rootView, id);
      if (flOpenWifi == null) {
        break missingId;
      }

      id = R.id.il_open;
      // Looked up as a plain View, because only the included layout's root is needed here; its
      // typed wrapper comes from the next step.
      View ilOpen = ViewBindings.findChildViewById(rootView, id);
      if (ilOpen == null) {
        break missingId;
      }
      // Runs between lookups, so the included view is bound before ll_wifi_list and the later ids
      // are searched.
      IncludeOpenWifiBinding binding_ilOpen = IncludeOpenWifiBinding.bind(ilOpen);

      id = R.id.ll_wifi_list;
      LinearLayout llWifiList = ViewBindings.findChildViewById(rootView, id);
      if (llWifiList == null) {
        break missingId;
      }

      id = R.id.rv_wifi_list;
      RecyclerView rvWifiList = ViewBindings.findChildViewById(rootView, id);
      if (rvWifiList == null) {
        break missingId;
      }

      id = R.id.stv_add;
      ShapeTextView stvAdd = ViewBindings.findChildViewById(rootView, id);
      if (stvAdd == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new ActivityDeleteWifiListBinding((LinearLayout) rootView, flOpenWifi, binding_ilOpen,
          llWifiList, rvWifiList, stvAdd, titleBar);
    }
    // The numeric id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
