package com.zaldario.app.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldario.app.workbench.R;

/**
 * Binds R.layout.fragment_dashboard: the workbench tab, its header, favourites, cards and app groups, with the all-categories drawer.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FragmentContainerView drawerContent;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llAddCommonly;

  @NonNull
  public final LinearLayout llAllApplication;

  @NonNull
  public final LinearLayout llAppBoardPoint;

  @NonNull
  public final LinearLayout llCardBoard;

  @NonNull
  public final FragmentContainerView loadingEmpty;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCommonly;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final WorkToolbarHeadBinding toolbarHead;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 vpAppBoard;

  private FragmentDashboardBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator, @NonNull FragmentContainerView drawerContent, @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout llAddCommonly, @NonNull LinearLayout llAllApplication, @NonNull LinearLayout llAppBoardPoint, @NonNull LinearLayout llCardBoard, @NonNull FragmentContainerView loadingEmpty, @NonNull Toolbar mainToolbar, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCommonly, @NonNull TabLayout tabs, @NonNull WorkToolbarHeadBinding toolbarHead, @NonNull TextView tvAll, @NonNull ViewPager2 viewPager, @NonNull ViewPager2 vpAppBoard) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.llAddCommonly = llAddCommonly;
    this.llAllApplication = llAllApplication;
    this.llAppBoardPoint = llAppBoardPoint;
    this.llCardBoard = llCardBoard;
    this.loadingEmpty = loadingEmpty;
    this.mainToolbar = mainToolbar;
    this.refreshLayout = refreshLayout;
    this.rvCommonly = rvCommonly;
    this.tabs = tabs;
    this.toolbarHead = toolbarHead;
    this.tvAll = tvAll;
    this.viewPager = viewPager;
    this.vpAppBoard = vpAppBoard;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.drawerContent;
      FragmentContainerView drawerContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }

      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ll_add_commonly;
      LinearLayout llAddCommonly = ViewBindings.findChildViewById(rootView, id);
      if (llAddCommonly == null) {
        break missingId;
      }

      id = R.id.ll_allApplication;
      LinearLayout llAllApplication = ViewBindings.findChildViewById(rootView, id);
      if (llAllApplication == null) {
        break missingId;
      }

      id = R.id.ll_app_board_point;
      LinearLayout llAppBoardPoint = ViewBindings.findChildViewById(rootView, id);
      if (llAppBoardPoint == null) {
        break missingId;
      }

      id = R.id.ll_card_board;
      LinearLayout llCardBoard = ViewBindings.findChildViewById(rootView, id);
      if (llCardBoard == null) {
        break missingId;
      }

      id = R.id.loading_empty;
      FragmentContainerView loadingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmpty == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_commonly;
      RecyclerView rvCommonly = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonly == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_head;
      View toolbarHead = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHead == null) {
        break missingId;
      }
      WorkToolbarHeadBinding binding_toolbarHead = WorkToolbarHeadBinding.bind(toolbarHead);

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_app_board;
      ViewPager2 vpAppBoard = ViewBindings.findChildViewById(rootView, id);
      if (vpAppBoard == null) {
        break missingId;
      }

      return new FragmentDashboardBinding((DrawerLayout) rootView, appBar, coordinator, drawerContent, drawerLayout, llAddCommonly, llAllApplication, llAppBoardPoint, llCardBoard, loadingEmpty, mainToolbar, refreshLayout, rvCommonly, tabs, binding_toolbarHead, tvAll, viewPager, vpAppBoard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
