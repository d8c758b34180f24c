package com.zaldario.ui.tab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaldario.ui.tab.JvtdTabLayout;
import com.zaldario.ui.tab.MoreTabView;
import com.zaldario.ui.tab.R;

/**
 * Holds the views of activity_tab_demo: the drawer with the tab bar, its more button and pager, and the more-tab panel.
 */
public final class ActivityTabDemoBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final JvtdTabLayout tabLayout;

  @NonNull
  public final ImageView ivMoreTab;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final MoreTabView mtvMoreTab;

  private ActivityTabDemoBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull JvtdTabLayout tabLayout, @NonNull ImageView ivMoreTab, @NonNull ViewPager viewPager, @NonNull MoreTabView mtvMoreTab) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.tabLayout = tabLayout;
    this.ivMoreTab = ivMoreTab;
    this.viewPager = viewPager;
    this.mtvMoreTab = mtvMoreTab;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tab_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabDemoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_layout;
      JvtdTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.iv_more_tab;
      ImageView ivMoreTab = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.mtv_more_tab;
      MoreTabView mtvMoreTab = ViewBindings.findChildViewById(rootView, id);
      if (mtvMoreTab == null) {
        break missingId;
      }

      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new ActivityTabDemoBinding((DrawerLayout) rootView, drawerLayout, tabLayout, ivMoreTab, viewPager, mtvMoreTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
