/*
 * Binds fragment_order_manage_viewpager: a root LinearLayout holding the app's BopNewTitleBarView,
 * a TabLayout and a ViewPager2. bind looks the three up in that order and throws at the first
 * absent ID, so every field of a returned binding is set. Both inflate overloads build the tree
 * without attaching it first and then go through bind.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.widget.BopNewTitleBarView;

public final class FragmentOrderManageViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the resource ID titleBar_order_manager; the field name does not match that
   * ID's spelling, so searching for one will not find the other.
   */
  @NonNull
  public final BopNewTitleBarView titleBarOrderManager;

  @NonNull
  public final TabLayout tlOrderManage;

  @NonNull
  public final ViewPager2 vpOrderManage;

  private FragmentOrderManageViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull BopNewTitleBarView titleBarOrderManager, @NonNull TabLayout tlOrderManage,
      @NonNull ViewPager2 vpOrderManage) {
    this.rootView = rootView;
    this.titleBarOrderManager = titleBarOrderManager;
    this.tlOrderManage = tlOrderManage;
    this.vpOrderManage = vpOrderManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderManageViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderManageViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only contributes layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_order_manage_viewpager, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderManageViewpagerBinding bind(@NonNull View rootView) {
    // Always set before a lookup, so it names the missing view when control leaves the labeled
    // block.
    int id;
    missingId: {
      id = R.id.titleBar_order_manager;
      BopNewTitleBarView titleBarOrderManager = ViewBindings.findChildViewById(rootView, id);
      if (titleBarOrderManager == null) {
        break missingId;
      }

      // Reached only after the title bar was found. For example, a layout missing tl_order_manage
      // reports that ID even if vp_order_manage is also missing, because the later lookup never
      // runs.
      id = R.id.tl_order_manage;
      TabLayout tlOrderManage = ViewBindings.findChildViewById(rootView, id);
      if (tlOrderManage == null) {
        break missingId;
      }

      id = R.id.vp_order_manage;
      ViewPager2 vpOrderManage = ViewBindings.findChildViewById(rootView, id);
      if (vpOrderManage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentOrderManageViewpagerBinding((LinearLayout) rootView, titleBarOrderManager,
          tlOrderManage, vpOrderManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
