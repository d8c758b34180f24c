/*
 * Binds the activity_irelated_approve layout to seven typed child views under a LinearLayout root.
 * The views are a BopIconFontView, a search container and ApproveSearchView, a RecyclerView inside
 * a SmartRefreshLayout slot, an empty-state fragment container and a JvtdToolbar. inflate creates
 * the tree and calls bind. bind walks the required ids in a fixed order and either returns a fully
 * filled binding or throws naming the first id that has no view. Every field is final and non-null
 * once the binding exists.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.ApproveSearchView;
import com.zaldario.approve.widget.BopIconFontView;
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIrelatedApproveBinding implements ViewBinding {
  /**
   * Private, reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first view bind requires, so a missing if_screening id is reported before any other child
   * is searched.
   */
  @NonNull
  public final BopIconFontView ifScreening;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final FragmentContainerView navEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ApproveSearchView searchView;

  @NonNull
  public final JvtdToolbar titleBar;

  /**
   * Only bind calls this, after every argument has been found, so no null check happens here.
   */
  private ActivityIrelatedApproveBinding(@NonNull LinearLayout rootView,
      @NonNull BopIconFontView ifScreening, @NonNull LinearLayout llSearch,
      @NonNull FragmentContainerView navEmpty, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ApproveSearchView searchView,
      @NonNull JvtdToolbar titleBar) {
    this.rootView = rootView;
    this.ifScreening = ifScreening;
    this.llSearch = llSearch;
    this.navEmpty = navEmpty;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent, no attachment.
   */
  @NonNull
  public static ActivityIrelatedApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrelatedApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root. Otherwise it would
    // return parent, and bind would search the parent's tree instead.
    View root = inflater.inflate(R.layout.activity_irelated_approve, parent, false);
    // With attachToParent true, parent must be non-null. The root then becomes parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrelatedApproveBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.if_screening;
      // Yields null if no descendant of rootView carries the id. A view with the id but of a
      // different class fails at this assignment with ClassCastException.
      BopIconFontView ifScreening = ViewBindings.findChildViewById(rootView, id);
      if (ifScreening == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.nav_empty;
      FragmentContainerView navEmpty = ViewBindings.findChildViewById(rootView, id);
      if (navEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_view;
      ApproveSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // ClassCastException here if the layout root is not a LinearLayout, even after all seven
      // children were found.
      return new ActivityIrelatedApproveBinding((LinearLayout) rootView, ifScreening, llSearch,
          navEmpty, recyclerview, refreshLayout, searchView, titleBar);
    }
    // For example, if recyclerview is absent, the three earlier lookups succeed, id is left at
    // R.id.recyclerview, and the exception message ends in "id/recyclerview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
