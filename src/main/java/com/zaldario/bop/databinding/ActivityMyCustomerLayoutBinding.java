/*
 * Binds R.layout.activity_my_customer_layout, a LinearLayout holding a JvtdToolbar named titleBar
 * and four TextViews. inflate produces the view tree and passes its root to bind. bind checks the
 * five children in a fixed order and builds the instance only after each one is found. Otherwise
 * it throws a NullPointerException carrying the resource name of the first missing ID.
 */
package com.zaldario.bop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.bop.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityMyCustomerLayoutBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot as a LinearLayout. bind casts to that type, so a
   * different top view in the layout throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvHuawei;

  @NonNull
  public final TextView tvOppo;

  @NonNull
  public final TextView tvVivo;

  @NonNull
  public final TextView tvXiaomi;

  private ActivityMyCustomerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull JvtdToolbar titleBar, @NonNull TextView tvHuawei, @NonNull TextView tvOppo,
      @NonNull TextView tvVivo, @NonNull TextView tvXiaomi) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvHuawei = tvHuawei;
    this.tvOppo = tvOppo;
    this.tvVivo = tvVivo;
    this.tvXiaomi = tvXiaomi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params for the
    // root. It also keeps the inflated root as the return value, which bind requires.
    View root = inflater.inflate(R.layout.activity_my_customer_layout, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCustomerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so a break leaves the ID of the view not found. For
    // example, if titleBar is present and none of the text views are, the error names the first
    // text view checked, and the rest are skipped.
    int id;
    missingId: {
      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_huawei;
      TextView tvHuawei = ViewBindings.findChildViewById(rootView, id);
      if (tvHuawei == null) {
        break missingId;
      }

      id = R.id.tv_oppo;
      TextView tvOppo = ViewBindings.findChildViewById(rootView, id);
      if (tvOppo == null) {
        break missingId;
      }

      id = R.id.tv_vivo;
      TextView tvVivo = ViewBindings.findChildViewById(rootView, id);
      if (tvVivo == null) {
        break missingId;
      }

      id = R.id.tv_xiaomi;
      TextView tvXiaomi = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaomi == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last step, done only after all five lookups succeed.
      return new ActivityMyCustomerLayoutBinding((LinearLayout) rootView, titleBar, tvHuawei,
          tvOppo, tvVivo, tvXiaomi);
    }
    // getResourceName gives the full resource name for the missing integer ID, making the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
