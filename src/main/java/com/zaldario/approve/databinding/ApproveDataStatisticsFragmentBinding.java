/*
 * Binds the approve_data_statistics_fragment layout, whose DrawerLayout root is also exposed as
 * drawerLayout, to typed fields for its app bar, collapsing toolbar, coordinator, a ViewPager, tab
 * views, a search area, a fragment container, a refresh layout, a RecyclerView and a toolbar.
 * inflate builds the view tree and passes it to bind, which checks thirteen child IDs in turn and
 * stops at the first one missing; the root is taken by cast rather than by lookup. A holder that
 * bind returns therefore has all fifteen fields set, two of them to the same DrawerLayout.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zaldario.approve.R;
import com.zaldario.ui.tab.JvtdTabLayout;
import com.zaldario.ui.tab.MoreTabView;
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ApproveDataStatisticsFragmentBinding implements ViewBinding {
  /**
   * rootView and drawerLayout refer to the same DrawerLayout; getRoot returns it under the root
   * type.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ViewPager hideGroupViewPager;

  @NonNull
  public final ImageView ivMoreTab;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MoreTabView mtvMoreTab;

  @NonNull
  public final FragmentContainerView navEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDataStatistics;

  @NonNull
  public final JvtdTabLayout tabLayout;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvSearchHint;

  /**
   * Every argument is a view from one tree, and the constructor only stores them; all checking
   * happens in bind.
   */
  private ApproveDataStatisticsFragmentBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull CoordinatorLayout coordinator, @NonNull DrawerLayout drawerLayout,
      @NonNull ViewPager hideGroupViewPager, @NonNull ImageView ivMoreTab,
      @NonNull LinearLayout llSearch, @NonNull MoreTabView mtvMoreTab,
      @NonNull FragmentContainerView navEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDataStatistics, @NonNull JvtdTabLayout tabLayout,
      @NonNull JvtdToolbar titleBar, @NonNull TextView tvSearchHint) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsing = collapsing;
    this.coordinator = coordinator;
    this.drawerLayout = drawerLayout;
    this.hideGroupViewPager = hideGroupViewPager;
    this.ivMoreTab = ivMoreTab;
    this.llSearch = llSearch;
    this.mtvMoreTab = mtvMoreTab;
    this.navEmpty = navEmpty;
    this.refreshLayout = refreshLayout;
    this.rvDataStatistics = rvDataStatistics;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveDataStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveDataStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout attributes are applied only when parent is non-null, because the inflater
    // needs a container to build layout params.
    View root = inflater.inflate(R.layout.approve_data_statistics_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveDataStatisticsFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // This is the first lookup; if app_bar is absent the checks end here and the error names
      // app_bar, even when later views are missing too.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // The root is taken by cast rather than by ID, because the child lookup searches below the
      // root and would not find the root's own ID. A root that is not a DrawerLayout throws
      // ClassCastException here, after the first three lookups have passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.hide_group_view_pager;
      ViewPager hideGroupViewPager = ViewBindings.findChildViewById(rootView, id);
      if (hideGroupViewPager == null) {
        break missingId;
      }

      id = R.id.iv_more_tab;
      ImageView ivMoreTab = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTab == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mtv_more_tab;
      MoreTabView mtvMoreTab = ViewBindings.findChildViewById(rootView, id);
      if (mtvMoreTab == null) {
        break missingId;
      }

      id = R.id.nav_empty;
      // navEmpty is located as a plain view; nothing here adds a fragment to the container.
      FragmentContainerView navEmpty = ViewBindings.findChildViewById(rootView, id);
      if (navEmpty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The lookup matches by ID only and returns the view as the declared type, so a view with
      // this ID of another class fails with ClassCastException on assignment.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_data_statistics;
      RecyclerView rvDataStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rvDataStatistics == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      JvtdTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; drawerLayout and the cast rootView are
      // the same object, passed twice.
      return new ApproveDataStatisticsFragmentBinding((DrawerLayout) rootView, appBar, collapsing,
          coordinator, drawerLayout, hideGroupViewPager, ivMoreTab, llSearch, mtvMoreTab, navEmpty,
          refreshLayout, rvDataStatistics, tabLayout, titleBar, tvSearchHint);
    }
    // For example, a layout lacking tv_search_hint passes the twelve earlier lookups, leaves id at
    // R.id.tv_search_hint and throws with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
