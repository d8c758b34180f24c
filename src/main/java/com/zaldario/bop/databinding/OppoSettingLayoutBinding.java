/*
 * Gives typed access to a settings layout made of a ScrollView root and three ImageViews. Callers
 * either inflate the resource, optionally into a parent, or bind a view they already have. Both
 * paths end in bind, which checks the three ids in order and stops at the first absent one.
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
 * oppo设置图片布局
 */
public final class OppoSettingLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView so getRoot can return it without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivOppo1;

  @NonNull
  public final ImageView ivOppo2;

  @NonNull
  public final ImageView ivOppo3;

  private OppoSettingLayoutBinding(@NonNull ScrollView rootView, @NonNull ImageView ivOppo1,
      @NonNull ImageView ivOppo2, @NonNull ImageView ivOppo3) {
    this.rootView = rootView;
    this.ivOppo1 = ivOppo1;
    this.ivOppo2 = ivOppo2;
    this.ivOppo3 = ivOppo3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OppoSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OppoSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout root even when a parent is given.
    // The optional addView then attaches it, so a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.oppo_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OppoSettingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run first, second, third. If the first image is missing, the block is left at once
      // and the other two ids are never queried, so the message names only the earliest gap.
      id = R.id.iv_oppo_1;
      ImageView ivOppo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOppo1 == null) {
        break missingId;
      }

      id = R.id.iv_oppo_2;
      ImageView ivOppo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOppo2 == null) {
        break missingId;
      }

      id = R.id.iv_oppo_3;
      ImageView ivOppo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOppo3 == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all three images are confirmed, and throws
      // ClassCastException for any other root type.
      return new OppoSettingLayoutBinding((ScrollView) rootView, ivOppo1, ivOppo2, ivOppo3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
