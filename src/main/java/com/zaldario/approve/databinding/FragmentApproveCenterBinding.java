/*
 * Binds the fragment_approve_center layout to typed fields under a ConstraintLayout root: an app
 * bar with a collapsing toolbar, a coordinator, a custom search view, a fragment container, a tab
 * layout, a toolbar, a ViewPager and a plain View. inflate hands the root to bind, and bind finds
 * the nine children by id in a fixed order. It then passes them to the private constructor, so a
 * returned binding has every field set. The binding only stores references and sets no adapters or
 * listeners.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zaldario.approve.R;
import com.zaldario.approve.widget.ApproveSearchView;
import com.zaldario.ui.tab.JvtdTabLayout;
import com.zaldario.ui.toolbar.JvtdToolbar;

/**
 * 审批中心，界面
 */
public final class FragmentApproveCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as ApproveSearchView, so the layout's ll_search element must be that class or a
   * subclass; otherwise bind throws ClassCastException when storing it.
   */
  @NonNull
  public final ApproveSearchView llSearch;

  /**
   * Only the reference is kept here, so any fragment shown in this container is managed through a
   * FragmentManager and not by this class.
   */
  @NonNull
  public final FragmentContainerView navEmpty;

  @NonNull
  public final JvtdTabLayout tabLayout;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Held as a plain View, so any view type with id view_search_click passes bind.
   */
  @NonNull
  public final View viewSearchClick;

  private FragmentApproveCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull CoordinatorLayout coordinator, @NonNull ApproveSearchView llSearch,
      @NonNull FragmentContainerView navEmpty, @NonNull JvtdTabLayout tabLayout,
      @NonNull JvtdToolbar titleBar, @NonNull ViewPager viewPager, @NonNull View viewSearchClick) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsing = collapsing;
    this.coordinator = coordinator;
    this.llSearch = llSearch;
    this.navEmpty = navEmpty;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.viewSearchClick = viewSearchClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. If attachToParent is true, parent
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_approve_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproveCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      // Lookups run app_bar, collapsing, coordinator, ll_search, nav_empty, tab_layout, titleBar,
      // view_pager, view_search_click, and the first that returns null decides the reported id.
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

      id = R.id.ll_search;
      ApproveSearchView llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.nav_empty;
      FragmentContainerView navEmpty = ViewBindings.findChildViewById(rootView, id);
      if (navEmpty == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_search_click;
      View viewSearchClick = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchClick == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast then also requires a
      // ConstraintLayout top element.
      return new FragmentApproveCenterBinding((ConstraintLayout) rootView, appBar, collapsing,
          coordinator, llSearch, navEmpty, tabLayout, titleBar, viewPager, viewSearchClick);
    }
    // Example: if every view up to tab_layout is found but titleBar is missing, id is
    // R.id.titleBar and the exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
