/*
 * Gives typed access to the views of the activity_sign_outside_mine layout. inflate builds the
 * tree and passes its root to bind, which looks up sixteen children by id, among them a map view,
 * a refresh layout, a RecyclerView, a toolbar and a circular icon view, and keeps them in final
 * fields. A missing child ends bind with a NullPointerException naming the first absent id in
 * lookup order. The binding only finds these views; it neither configures them nor forwards
 * lifecycle calls to them, so that is left to the caller.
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

/**
 * Built only by bind once all sixteen lookups have found a view, so no public field of an instance
 * is ever null.
 */
public final class ActivitySignOutsideMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final FrameLayout flMap;

  /**
   * imageView5, imageview and imageview2 are three separate ids that differ only in case and
   * digit, and each is looked up on its own in bind; renaming one in the layout breaks only its
   * own lookup.
   */
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView imageview2;

  /**
   * Declared as ConstraintLayout despite its prefix, so the view with id ll_condition_time must
   * really be a ConstraintLayout. findChildViewById's generic result is cast on assignment, and
   * any other type throws ClassCastException there rather than the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout llConditionTime;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvBpName;

  @NonNull
  public final TextView tvConditionTime;

  @NonNull
  public final TextView tvMonthCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvToCheckHistory;

  @NonNull
  public final CircleTxtImageView tviIcon;

  private ActivitySignOutsideMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMap, @NonNull FrameLayout flMap, @NonNull ImageView imageView5,
      @NonNull ImageView imageview, @NonNull ImageView imageview2,
      @NonNull ConstraintLayout llConditionTime, @NonNull MapView mMapView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvData,
      @NonNull JvtdToolbar titleBar, @NonNull TextView tvBpName,
      @NonNull TextView tvConditionTime, @NonNull TextView tvMonthCount, @NonNull TextView tvName,
      @NonNull TextView tvToCheckHistory, @NonNull CircleTxtImageView tviIcon) {
    this.rootView = rootView;
    this.clMap = clMap;
    this.flMap = flMap;
    this.imageView5 = imageView5;
    this.imageview = imageview;
    this.imageview2 = imageview2;
    this.llConditionTime = llConditionTime;
    this.mMapView = mMapView;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.titleBar = titleBar;
    this.tvBpName = tvBpName;
    this.tvConditionTime = tvConditionTime;
    this.tvMonthCount = tvMonthCount;
    this.tvName = tvName;
    this.tvToCheckHistory = tvToCheckHistory;
    this.tviIcon = tviIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignOutsideMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignOutsideMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root and not the parent,
    // while a non-null parent still provides layout params; a true attachToParent therefore needs
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_sign_outside_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignOutsideMineBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run top to bottom, and each sets id first, so a break reports the earliest absent
    // view. For example, if tv_name and tvi_icon are both missing, the message names tv_name,
    // since it is checked before tvi_icon.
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

      id = R.id.ll_condition_time;
      ConstraintLayout llConditionTime = ViewBindings.findChildViewById(rootView, id);
      if (llConditionTime == null) {
        break missingId;
      }

      // The map view and refresh layout are found exactly like plain views; bind only fetches them
      // and sets nothing on them.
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

      id = R.id.tv_bp_name;
      TextView tvBpName = ViewBindings.findChildViewById(rootView, id);
      if (tvBpName == null) {
        break missingId;
      }

      id = R.id.tv_condition_time;
      TextView tvConditionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTime == null) {
        break missingId;
      }

      id = R.id.tv_month_count;
      TextView tvMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_to_check_history;
      TextView tvToCheckHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvToCheckHistory == null) {
        break missingId;
      }

      id = R.id.tvi_icon;
      CircleTxtImageView tviIcon = ViewBindings.findChildViewById(rootView, id);
      if (tviIcon == null) {
        break missingId;
      }

      // All sixteen lookups succeeded. The cast throws ClassCastException if the root passed in is
      // not a ConstraintLayout.
      return new ActivitySignOutsideMineBinding((ConstraintLayout) rootView, clMap, flMap,
          imageView5, imageview, imageview2, llConditionTime, mMapView, refreshLayout, rvData,
          titleBar, tvBpName, tvConditionTime, tvMonthCount, tvName, tvToCheckHistory, tviIcon);
    }
    // Only a break reaches here; getResourceName turns the stored numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
