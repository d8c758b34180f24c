/*
 * Gives typed access to the views of the fragment_approve_home layout, whose root is a
 * DrawerLayout. Both inflate overloads inflate the layout and route through bind, which looks up
 * twenty-one children by id in declaration order. bind builds the binding only when all of them
 * are found; the first absent id raises a NullPointerException that names it. The drawerLayout
 * field is never looked up: bind reuses the root for it, so it and getRoot refer to one object.
 * Fields are final and set once in the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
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

public final class FragmentApproveHomeBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as DrawerLayout. bind casts to this type, so the layout's top
   * element must be a DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clTabLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Same object as rootView, exposed publicly under this name. bind fills it from the root rather
   * than by id, so no lookup can fail for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ViewPager hideGroupViewPager;

  @NonNull
  public final ImageView ivMoreTabGray;

  @NonNull
  public final ImageView ivMoreTabWhite;

  @NonNull
  public final LinearLayout llAllApprove;

  @NonNull
  public final LinearLayout llOftenApprove;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MoreTabView mtvMoreTab;

  @NonNull
  public final FragmentContainerView navEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAllApprove;

  @NonNull
  public final RecyclerView rvCommonApprovals;

  @NonNull
  public final JvtdTabLayout tabLayout;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCommonlyApprove;

  @NonNull
  public final TextView tvCommonlyManager;

  @NonNull
  public final TextView tvSearchHint;

  /**
   * Private, and bind is the only caller. The parameter order must match the call in bind, where
   * drawerLayout is passed right after coordinator.
   */
  private FragmentApproveHomeBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clTabLayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull CoordinatorLayout coordinator, @NonNull DrawerLayout drawerLayout,
      @NonNull ViewPager hideGroupViewPager, @NonNull ImageView ivMoreTabGray,
      @NonNull ImageView ivMoreTabWhite, @NonNull LinearLayout llAllApprove,
      @NonNull LinearLayout llOftenApprove, @NonNull LinearLayout llSearch,
      @NonNull MoreTabView mtvMoreTab, @NonNull FragmentContainerView navEmpty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAllApprove,
      @NonNull RecyclerView rvCommonApprovals, @NonNull JvtdTabLayout tabLayout,
      @NonNull JvtdToolbar titleBar, @NonNull TextView tvAll, @NonNull TextView tvCommonlyApprove,
      @NonNull TextView tvCommonlyManager, @NonNull TextView tvSearchHint) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clTabLayout = clTabLayout;
    this.collapsing = collapsing;
    this.coordinator = coordinator;
    this.drawerLayout = drawerLayout;
    this.hideGroupViewPager = hideGroupViewPager;
    this.ivMoreTabGray = ivMoreTabGray;
    this.ivMoreTabWhite = ivMoreTabWhite;
    this.llAllApprove = llAllApprove;
    this.llOftenApprove = llOftenApprove;
    this.llSearch = llSearch;
    this.mtvMoreTab = mtvMoreTab;
    this.navEmpty = navEmpty;
    this.refreshLayout = refreshLayout;
    this.rvAllApprove = rvAllApprove;
    this.rvCommonApprovals = rvCommonApprovals;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvCommonlyApprove = tvCommonlyApprove;
    this.tvCommonlyManager = tvCommonlyManager;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproveHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root, with layout
    // params built for parent when one is given.
    View root = inflater.inflate(R.layout.fragment_approve_home, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproveHomeBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id survives the break.
    int id;
    // A null lookup breaks out of this block, skipping the return and landing on the exception
    // below. The order of the checks decides which id is reported when several are missing.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_tab_layout;
      ConstraintLayout clTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTabLayout == null) {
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

      // Taken from the root with no check. The cast throws ClassCastException if the root is not a
      // DrawerLayout, after the four lookups above have run and before the remaining ones.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.hide_group_view_pager;
      ViewPager hideGroupViewPager = ViewBindings.findChildViewById(rootView, id);
      if (hideGroupViewPager == null) {
        break missingId;
      }

      id = R.id.iv_more_tab_gray;
      ImageView ivMoreTabGray = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTabGray == null) {
        break missingId;
      }

      id = R.id.iv_more_tab_white;
      ImageView ivMoreTabWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTabWhite == null) {
        break missingId;
      }

      id = R.id.ll_all_approve;
      LinearLayout llAllApprove = ViewBindings.findChildViewById(rootView, id);
      if (llAllApprove == null) {
        break missingId;
      }

      id = R.id.ll_often_approve;
      LinearLayout llOftenApprove = ViewBindings.findChildViewById(rootView, id);
      if (llOftenApprove == null) {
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
      FragmentContainerView navEmpty = ViewBindings.findChildViewById(rootView, id);
      if (navEmpty == null) {
        break missingId;
      }

      // refreshLayout and nav_empty share their id names with the center item layout, but each
      // binding searches only beneath its own root, so the views it gets are distinct.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_all_approve;
      RecyclerView rvAllApprove = ViewBindings.findChildViewById(rootView, id);
      if (rvAllApprove == null) {
        break missingId;
      }

      id = R.id.rv_commonApprovals;
      RecyclerView rvCommonApprovals = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonApprovals == null) {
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

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_commonly_approve;
      TextView tvCommonlyApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonlyApprove == null) {
        break missingId;
      }

      id = R.id.tv_commonly_manager;
      TextView tvCommonlyManager = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonlyManager == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // The root is passed twice, once cast here as the private root and once as drawerLayout;
      // both arguments reference the same view.
      return new FragmentApproveHomeBinding((DrawerLayout) rootView, appBar, clTabLayout, collapsing,
          coordinator, drawerLayout, hideGroupViewPager, ivMoreTabGray, ivMoreTabWhite,
          llAllApprove, llOftenApprove, llSearch, mtvMoreTab, navEmpty, refreshLayout,
          rvAllApprove, rvCommonApprovals, tabLayout, titleBar, tvAll, tvCommonlyApprove,
          tvCommonlyManager, tvSearchHint);
    }
    // For example, if tab_layout were missing, the fifteen lookups before it succeed and id stays
    // R.id.tab_layout. The message then reads "Missing required view with ID: " followed by a full
    // resource name ending in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
