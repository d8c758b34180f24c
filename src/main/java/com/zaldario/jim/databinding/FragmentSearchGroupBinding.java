/*
 * Binds fragment_search_group, a layout whose root is a SmartRefreshLayout, exposing that root as
 * refreshLayout together with the included_empty container and the rv_group list. Either inflate
 * method builds the tree and calls bind. bind looks up the two children by id in turn and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchGroupBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FragmentContainerView includedEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGroup;

  /**
   * Private; only bind constructs it, passing the root object as both rootView and refreshLayout.
   */
  private FragmentSearchGroupBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FragmentContainerView includedEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGroup) {
    this.rootView = rootView;
    this.includedEmpty = includedEmpty;
    this.refreshLayout = refreshLayout;
    this.rvGroup = rvGroup;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only here. Attaching happens below and needs a non-null
    // parent when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out and reports that id.
    int id;
    // On a failed search the block is exited with id left at that view's id. A layout without
    // included_empty, for instance, reports included_empty and never searches for rv_group.
    missingId: {
      id = R.id.included_empty;
      FragmentContainerView includedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedEmpty == null) {
        break missingId;
      }

      // The root is cast in place of a lookup, so a root that is not a SmartRefreshLayout throws a
      // ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      return new FragmentSearchGroupBinding((SmartRefreshLayout) rootView, includedEmpty,
          refreshLayout, rvGroup);
    }
    // id at this point is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
