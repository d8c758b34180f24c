/*
 * View binding for a service list item with an icon, a name and a value, all inside a LinearLayout
 * root. inflate inflates the layout without attaching it, optionally adds it to the parent, and
 * then calls bind. bind resolves the icon, the name and the value in that order, and fails on the
 * first one it does not find.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;

public final class SplSmartPersonnelServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceValue;

  private SplSmartPersonnelServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivService, @NonNull TextView tvServiceName,
      @NonNull TextView tvServiceValue) {
    this.rootView = rootView;
    this.ivService = ivService;
    this.tvServiceName = tvServiceName;
    this.tvServiceValue = tvServiceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplSmartPersonnelServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplSmartPersonnelServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned root as the item itself; addView
    // below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.spl_smart_personnel_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplSmartPersonnelServiceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The icon is looked up first, so a layout missing both the icon and the name reports only
      // iv_service.
      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_value;
      TextView tvServiceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceValue == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element is one; any other root type
      // throws here.
      return new SplSmartPersonnelServiceItemBinding((LinearLayout) rootView, ivService,
          tvServiceName, tvServiceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
