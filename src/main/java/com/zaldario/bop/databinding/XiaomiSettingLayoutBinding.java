/*
 * Exposes a settings layout's ScrollView root and four ImageViews through public final fields.
 * Callers go through inflate, optionally into a parent, or through bind on an existing view. bind
 * looks the four ids up in order and builds the holder only when each one resolves; otherwise it
 * throws, naming the first missing resource.
 */
package com.zaldario.bop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.bop.R;

/**
 * 小米设置布局
 */
public final class XiaomiSettingLayoutBinding implements ViewBinding {
  /**
   * Private and final; reached only through getRoot, which returns it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivXiaomi1;

  @NonNull
  public final ImageView ivXiaomi2;

  @NonNull
  public final ImageView ivXiaomi3;

  @NonNull
  public final ImageView ivXiaomi4;

  private XiaomiSettingLayoutBinding(@NonNull ScrollView rootView, @NonNull ImageView ivXiaomi1,
      @NonNull ImageView ivXiaomi2, @NonNull ImageView ivXiaomi3, @NonNull ImageView ivXiaomi4) {
    this.rootView = rootView;
    this.ivXiaomi1 = ivXiaomi1;
    this.ivXiaomi2 = ivXiaomi2;
    this.ivXiaomi3 = ivXiaomi3;
    this.ivXiaomi4 = ivXiaomi4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static XiaomiSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form passes a null parent, so the root is neither attached nor given a container's
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiaomiSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the return value. The conditional addView
    // attaches it afterwards and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.xiaomi_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiaomiSettingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a break happens, id already names the
      // view that failed.
      id = R.id.iv_xiaomi_1;
      ImageView ivXiaomi1 = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaomi1 == null) {
        break missingId;
      }

      id = R.id.iv_xiaomi_2;
      ImageView ivXiaomi2 = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaomi2 == null) {
        break missingId;
      }

      id = R.id.iv_xiaomi_3;
      ImageView ivXiaomi3 = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaomi3 == null) {
        break missingId;
      }

      id = R.id.iv_xiaomi_4;
      ImageView ivXiaomi4 = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaomi4 == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all four images are found, and throws
      // ClassCastException if the root has another type.
      return new XiaomiSettingLayoutBinding((ScrollView) rootView, ivXiaomi1, ivXiaomi2, ivXiaomi3,
          ivXiaomi4);
    }
    // Example: if the first image id is absent, the block is left at once, id is that first id,
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
