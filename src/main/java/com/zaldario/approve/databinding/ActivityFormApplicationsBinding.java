/*
 * Gives typed access to the views of the activity_form_applications layout without repeated id
 * lookups. Both inflate overloads create the hierarchy and pass its root to bind. bind looks up
 * six required children in a fixed order and builds the holder only when it finds every one. A
 * caller that already has an inflated root can call bind directly. The root LinearLayout and each
 * child sit in final fields, so the references never change after construction.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFormApplicationsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navEmpty;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGroupFormLight;

  @NonNull
  public final JvtdToolbar titleBar;

  /**
   * Private, so instances come only from bind, which has already rejected any missing child before
   * calling it.
   */
  private ActivityFormApplicationsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navEmpty, @NonNull NestedScrollView nestedScrollView,
      @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGroupFormLight, @NonNull JvtdToolbar titleBar) {
    this.rootView = rootView;
    this.navEmpty = navEmpty;
    this.nestedScrollView = nestedScrollView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvGroupFormLight = rvGroupFormLight;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no container layout params, so its layout_ attributes from XML
   * are not applied, and it is attached nowhere.
   */
  @NonNull
  public static ActivityFormApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that inflate returns the layout's own root instead of
    // parent, which is the view bind must search. Passing parent still lets the root's layout
    // params be built for that container.
    View root = inflater.inflate(R.layout.activity_form_applications, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormApplicationsBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.nav_empty;
      // findChildViewById searches the views below rootView and returns null when nothing has the
      // id. The result is cast to the declared type at assignment, so a view with this id but
      // another class throws ClassCastException.
      FragmentContainerView navEmpty = ViewBindings.findChildViewById(rootView, id);
      if (navEmpty == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.rv_group_form_light;
      RecyclerView rvGroupFormLight = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupFormLight == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new ActivityFormApplicationsBinding((LinearLayout) rootView, navEmpty, nestedScrollView,
          refreshHeader, refreshLayout, rvGroupFormLight, titleBar);
    }
    // Example: if nav_empty is found but nestedScrollView is not, id still holds
    // R.id.nestedScrollView, the message ends in "...:id/nestedScrollView", and the later four ids
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
