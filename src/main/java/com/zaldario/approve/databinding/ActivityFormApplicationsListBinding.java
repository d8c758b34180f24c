/*
 * Binds the activity_form_applications_list layout, whose root is a RelativeLayout, to seven typed
 * child fields. inflate builds the view tree without letting the inflater attach it, optionally
 * adds it to a parent itself, then calls bind. bind checks the children one by one in the order
 * shown and throws on the first one that is absent, naming its id. Only a complete set of seven
 * views ever reaches the private constructor, so every public field is non-null on any instance.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFormApplicationsListBinding implements ViewBinding {
  /**
   * Root kept private. getRoot returns it as RelativeLayout, so callers need no cast when adding
   * it to a window or container.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first child bind looks for. If the layout lacks ll_bottom, bind fails on it before
   * checking anything else.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FragmentContainerView navEmpty;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFormLightList;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvAddNew;

  /**
   * Stores the views exactly as bind found them. It does no checks of its own and relies on bind
   * having rejected nulls.
   */
  private ActivityFormApplicationsListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull FragmentContainerView navEmpty,
      @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFormLightList, @NonNull JvtdToolbar titleBar,
      @NonNull TextView tvAddNew) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.navEmpty = navEmpty;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvFormLightList = rvFormLightList;
    this.titleBar = titleBar;
    this.tvAddNew = tvAddNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a caller with no container; it is the same as inflate(inflater, null,
   * false).
   */
  @NonNull
  public static ActivityFormApplicationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormApplicationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the returned view is the layout root and not the
    // parent. That keeps bind searching the right tree even when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_form_applications_list, parent, false);
    // When true, parent must be non-null. The root is added as parent's last child using the
    // layout params built during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormApplicationsListBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.ll_bottom;
      // Returns null when no view below rootView has the id. A view with the id but another class
      // fails with ClassCastException at this assignment instead.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.rv_form_light_list;
      RecyclerView rvFormLightList = ViewBindings.findChildViewById(rootView, id);
      if (rvFormLightList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_new;
      TextView tvAddNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNew == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed to bind is not a RelativeLayout, even
      // when all seven children were found.
      return new ActivityFormApplicationsListBinding((RelativeLayout) rootView, llBottom, navEmpty,
          refreshHeader, refreshLayout, rvFormLightList, titleBar, tvAddNew);
    }
    // getResourceName turns the leftover id into the "package:id/name" form. For example, if
    // tv_add_new alone is missing, the message ends in "id/tv_add_new". An id with no resource
    // entry would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
