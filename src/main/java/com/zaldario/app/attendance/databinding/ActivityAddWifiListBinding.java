/*
 * Holds typed references to the views of the activity_add_wifi_list layout. inflate builds the
 * view tree and hands it to bind, which looks up each of six child views by id and throws as soon
 * as one is absent. The fields are public and final and are set once by the private constructor,
 * so an instance can only come from inflate or bind.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zaldario.app.attendance.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

@SuppressWarnings("all")
public final class ActivityAddWifiListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. bind casts it to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRelevanceWifi;

  @NonNull
  public final LinearLayout llNormalLayout;

  @NonNull
  public final ShapeTextView stvAdd;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvWifiAddress;

  @NonNull
  public final TextView tvWifiName;

  private ActivityAddWifiListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRelevanceWifi, @NonNull LinearLayout llNormalLayout,
      @NonNull ShapeTextView stvAdd, @NonNull JvtdToolbar titleBar,
      @NonNull TextView tvWifiAddress, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.flRelevanceWifi = flRelevanceWifi;
    this.llNormalLayout = llNormalLayout;
    this.stvAdd = stvAdd;
    this.titleBar = titleBar;
    this.tvWifiAddress = tvWifiAddress;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToParent false, so parent only supplies layout parameters, and
   * is then added by hand. Passing true with a null parent therefore throws at addView.
   */
  @NonNull
  public static ActivityAddWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWifiListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labelled block leaves id
    // naming the first view that was not found. The views after it are not checked.
    missingId: {
      id = R.id.fl_relevance_wifi;
      FrameLayout flRelevanceWifi = ViewBindings.findChildViewById(rootView, id);
      if (flRelevanceWifi == null) {
        break missingId;
      }

      id = R.id.ll_normal_layout;
      LinearLayout llNormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNormalLayout == null) {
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

      id = R.id.tv_wifi_address;
      TextView tvWifiAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiAddress == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      return new ActivityAddWifiListBinding((LinearLayout) rootView, flRelevanceWifi,
          llNormalLayout, stvAdd, titleBar, tvWifiAddress, tvWifiName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
