/*
 * Exposes the activity_light_applications layout as six typed fields under a LinearLayout root.
 * The fields are a RecyclerView, an empty-state fragment container, a ClassicsHeader and
 * SmartRefreshLayout pair, an ApproveSearchView and a JvtdToolbar. Callers inflate or bind once
 * and then use the fields directly. bind resolves the ids in order and hands all six views to the
 * private constructor only when none is missing. Otherwise it throws a NullPointerException naming
 * the first absent id.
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
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLightApplicationsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lightRv;

  @NonNull
  public final FragmentContainerView navEmpty;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ApproveSearchView searchView;

  @NonNull
  public final JvtdToolbar titleBar;

  /**
   * Called only from bind, so every view passed in has already been found.
   */
  private ActivityLightApplicationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lightRv, @NonNull FragmentContainerView navEmpty,
      @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ApproveSearchView searchView, @NonNull JvtdToolbar titleBar) {
    this.rootView = rootView;
    this.lightRv = lightRv;
    this.navEmpty = navEmpty;
    this.refreshHeader = refreshHeader;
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
   * Delegates with a null parent and attachToParent false, leaving the root detached.
   */
  @NonNull
  public static ActivityLightApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, so bind always gets
    // the layout's own top view.
    View root = inflater.inflate(R.layout.activity_light_applications, parent, false);
    // Needs a non-null parent when true, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightApplicationsBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.light_rv;
      // light_rv is checked first. If it is missing, the error names it, and the other five ids
      // are not searched.
      RecyclerView lightRv = ViewBindings.findChildViewById(rootView, id);
      if (lightRv == null) {
        break missingId;
      }

      id = R.id.nav_empty;
      FragmentContainerView navEmpty = ViewBindings.findChildViewById(rootView, id);
      if (navEmpty == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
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

      // Fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityLightApplicationsBinding((LinearLayout) rootView, lightRv, navEmpty,
          refreshHeader, refreshLayout, searchView, titleBar);
    }
    // Example: if search_view is missing, id stays R.id.search_view, and the message ends in
    // "id/search_view" after the first four lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
