/*
 * Wraps a settings layout, a ScrollView root with four ImageViews, ivVivo1 to ivVivo4, in an
 * immutable holder. The two inflate methods create the tree and delegate to bind, which can also
 * be called on its own with a root inflated elsewhere. bind resolves the four ids in order, then
 * either returns the holder or throws on the first id not found.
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
 * vivo设置布局
 */
public final class VivoSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivVivo1;

  @NonNull
  public final ImageView ivVivo2;

  @NonNull
  public final ImageView ivVivo3;

  @NonNull
  public final ImageView ivVivo4;

  /**
   * Private, so a holder exists only once bind has found all four images.
   */
  private VivoSettingLayoutBinding(@NonNull ScrollView rootView, @NonNull ImageView ivVivo1,
      @NonNull ImageView ivVivo2, @NonNull ImageView ivVivo3, @NonNull ImageView ivVivo4) {
    this.rootView = rootView;
    this.ivVivo1 = ivVivo1;
    this.ivVivo2 = ivVivo2;
    this.ivVivo3 = ivVivo3;
    this.ivVivo4 = ivVivo4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VivoSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VivoSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than passed to inflate, so the return is the layout
    // root and not parent. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.vivo_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VivoSettingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_vivo_1;
      ImageView ivVivo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVivo1 == null) {
        break missingId;
      }

      id = R.id.iv_vivo_2;
      ImageView ivVivo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVivo2 == null) {
        break missingId;
      }

      id = R.id.iv_vivo_3;
      ImageView ivVivo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVivo3 == null) {
        break missingId;
      }

      // This fourth lookup is the last check. When it succeeds, every field passed to the
      // constructor is non-null.
      id = R.id.iv_vivo_4;
      ImageView ivVivo4 = ViewBindings.findChildViewById(rootView, id);
      if (ivVivo4 == null) {
        break missingId;
      }

      return new VivoSettingLayoutBinding((ScrollView) rootView, ivVivo1, ivVivo2, ivVivo3, ivVivo4);
    }
    // Example: with ivVivo1 and ivVivo2 found and ivVivo3 missing, id is the third image's id, and
    // the fourth is never queried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
