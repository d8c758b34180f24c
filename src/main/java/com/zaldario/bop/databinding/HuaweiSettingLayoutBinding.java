/*
 * Binds the layout inflated in inflate to a holder whose root is a ScrollView and which exposes
 * three ImageView descendants as public final fields. Both inflate overloads end in bind. bind
 * finds each child by id in a fixed order, then either builds the holder or throws, naming the
 * first id it could not find.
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
 * 华为设置图片布局
 */
public final class HuaweiSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivHuawei1;

  @NonNull
  public final ImageView ivHuawei2;

  @NonNull
  public final ImageView ivHuawei3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private HuaweiSettingLayoutBinding(@NonNull ScrollView rootView, @NonNull ImageView ivHuawei1,
      @NonNull ImageView ivHuawei2, @NonNull ImageView ivHuawei3) {
    this.rootView = rootView;
    this.ivHuawei1 = ivHuawei1;
    this.ivHuawei2 = ivHuawei2;
    this.ivHuawei3 = ivHuawei3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HuaweiSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuaweiSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach always false, so the returned View is the layout's own
    // root rather than parent. parent still supplies the root's LayoutParams. Attaching is done by
    // hand below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.huawei_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuaweiSettingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_huawei_1;
      ImageView ivHuawei1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHuawei1 == null) {
        break missingId;
      }

      id = R.id.iv_huawei_2;
      ImageView ivHuawei2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHuawei2 == null) {
        break missingId;
      }

      id = R.id.iv_huawei_3;
      ImageView ivHuawei3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHuawei3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new HuaweiSettingLayoutBinding((ScrollView) rootView, ivHuawei1, ivHuawei2, ivHuawei3);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. For
    // example, if the first two images are found but the third is not, id still holds the third id
    // when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
