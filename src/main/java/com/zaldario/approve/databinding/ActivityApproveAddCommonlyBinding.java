/*
 * Binds the views of the activity_approve_add_commonly layout, whose root is a DrawerLayout, to
 * typed final fields so callers reach them without their own lookups. Callers either inflate the
 * layout through one of the inflate overloads, which end in bind, or pass an already inflated root
 * to bind directly. bind looks up each child by id in a fixed order and builds the object only
 * when all are found; the first missing one aborts with a NullPointerException naming that id.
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

public final class ActivityApproveAddCommonlyBinding implements ViewBinding {
  /**
   * The inflated root that getRoot hands out; it is the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Not found by id: bind casts the root itself into this field, so it is never a nested drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ViewPager hideGroupViewPager;

  @NonNull
  public final ImageView ivMoreTab;

  @NonNull
  public final LinearLayout llAddCommonly;

  @NonNull
  public final MoreTabView mtvMoreTab;

  @NonNull
  public final FragmentContainerView navEmpty;

  @NonNull
  public final RecyclerView rvAllApprove;

  @NonNull
  public final RecyclerView rvCommonApprovals;

  @NonNull
  public final JvtdTabLayout tabLayout;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvAddCommonly;

  @NonNull
  public final TextView tvCommonlyManager;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityApproveAddCommonlyBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull CoordinatorLayout coordinator, @NonNull DrawerLayout drawerLayout,
      @NonNull ViewPager hideGroupViewPager, @NonNull ImageView ivMoreTab,
      @NonNull LinearLayout llAddCommonly, @NonNull MoreTabView mtvMoreTab,
      @NonNull FragmentContainerView navEmpty, @NonNull RecyclerView rvAllApprove,
      @NonNull RecyclerView rvCommonApprovals, @NonNull JvtdTabLayout tabLayout,
      @NonNull JvtdToolbar titleBar, @NonNull TextView tvAddCommonly,
      @NonNull TextView tvCommonlyManager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsing = collapsing;
    this.coordinator = coordinator;
    this.drawerLayout = drawerLayout;
    this.hideGroupViewPager = hideGroupViewPager;
    this.ivMoreTab = ivMoreTab;
    this.llAddCommonly = llAddCommonly;
    this.mtvMoreTab = mtvMoreTab;
    this.navEmpty = navEmpty;
    this.rvAllApprove = rvAllApprove;
    this.rvCommonApprovals = rvCommonApprovals;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvAddCommonly = tvAddCommonly;
    this.tvCommonlyManager = tvCommonlyManager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApproveAddCommonlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML root's layout params are dropped and the view stays detached
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproveAddCommonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only lends its layout params and the addView
    // below does the attaching. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_approve_add_commonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityApproveAddCommonlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still set to the view being sought, and the code after
    // this block turns that id into the error message. Because lookups run in this order, only the
    // first missing view is reported when several are absent.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches only below rootView, never rootView itself, which is why the
      // drawer root is taken by cast further down.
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

      // The root fills the drawerLayout slot without a lookup. A layout whose root is not a
      // DrawerLayout throws ClassCastException here, before any later view is checked.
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

      id = R.id.ll_add_commonly;
      LinearLayout llAddCommonly = ViewBindings.findChildViewById(rootView, id);
      if (llAddCommonly == null) {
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

      id = R.id.tv_addCommonly;
      TextView tvAddCommonly = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCommonly == null) {
        break missingId;
      }

      id = R.id.tv_commonly_manager;
      TextView tvCommonlyManager = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonlyManager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their view.
      return new ActivityApproveAddCommonlyBinding((DrawerLayout) rootView, appBar, collapsing,
          coordinator, drawerLayout, hideGroupViewPager, ivMoreTab, llAddCommonly, mtvMoreTab,
          navEmpty, rvAllApprove, rvCommonApprovals, tabLayout, titleBar, tvAddCommonly,
          tvCommonlyManager);
    }
    // getResourceName yields the package:type/entry form of the id, so the message names the
    // missing view by its entry, for example rv_all_approve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
