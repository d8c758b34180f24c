/*
 * Binds fragment_my_customer_layout, a LinearLayout root that holds a toolbar and four
 * sub-layouts. Each sub-layout is found by ID as a plain View and then handed to its own binding
 * class's bind, so four fields hold nested binding objects rather than views. titleBar is the only
 * direct view reference. Lookups run in order, and the first absent ID ends binding with an
 * exception.
 */
package com.zaldario.bop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.bop.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class FragmentMyCustomerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object, not a view. It was built from the view found under ll_huawei.
   */
  @NonNull
  public final HuaweiSettingLayoutBinding llHuawei;

  @NonNull
  public final OppoSettingLayoutBinding llOppo;

  @NonNull
  public final VivoSettingLayoutBinding llVivo;

  @NonNull
  public final XiaomiSettingLayoutBinding llXiaomi;

  @NonNull
  public final JvtdToolbar titleBar;

  private FragmentMyCustomerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HuaweiSettingLayoutBinding llHuawei, @NonNull OppoSettingLayoutBinding llOppo,
      @NonNull VivoSettingLayoutBinding llVivo, @NonNull XiaomiSettingLayoutBinding llXiaomi,
      @NonNull JvtdToolbar titleBar) {
    this.rootView = rootView;
    this.llHuawei = llHuawei;
    this.llOppo = llOppo;
    this.llVivo = llVivo;
    this.llXiaomi = llXiaomi;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_customer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCustomerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_huawei;
      // Looked up as a plain View and passed straight to the nested class's bind, which takes a
      // View.
      View llHuawei = ViewBindings.findChildViewById(rootView, id);
      if (llHuawei == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method directly, without going
      // through the missing-ID message below.
      HuaweiSettingLayoutBinding binding_llHuawei = HuaweiSettingLayoutBinding.bind(llHuawei);

      id = R.id.ll_oppo;
      View llOppo = ViewBindings.findChildViewById(rootView, id);
      if (llOppo == null) {
        break missingId;
      }
      OppoSettingLayoutBinding binding_llOppo = OppoSettingLayoutBinding.bind(llOppo);

      id = R.id.ll_vivo;
      View llVivo = ViewBindings.findChildViewById(rootView, id);
      if (llVivo == null) {
        break missingId;
      }
      VivoSettingLayoutBinding binding_llVivo = VivoSettingLayoutBinding.bind(llVivo);

      id = R.id.ll_xiaomi;
      View llXiaomi = ViewBindings.findChildViewById(rootView, id);
      if (llXiaomi == null) {
        break missingId;
      }
      XiaomiSettingLayoutBinding binding_llXiaomi = XiaomiSettingLayoutBinding.bind(llXiaomi);

      // Checked last, so when it and a sub-layout are both missing, the sub-layout's ID is the one
      // reported.
      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup and nested bind has succeeded.
      return new FragmentMyCustomerLayoutBinding((LinearLayout) rootView, binding_llHuawei,
          binding_llOppo, binding_llVivo, binding_llXiaomi, titleBar);
    }
    // For example, if ll_huawei and ll_oppo are found but ll_vivo is not, id equals R.id.ll_vivo
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
