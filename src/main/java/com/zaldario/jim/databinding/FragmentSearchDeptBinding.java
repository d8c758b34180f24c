/*
 * Binds fragment_search_dept, a layout rooted at a SmartRefreshLayout, into fields for the root,
 * an included_empty FragmentContainerView and the rv_dept RecyclerView. Both inflate methods end
 * in bind, which checks the two ids in turn. If one is missing, it throws a NullPointerException
 * with the resource name of the first missing id.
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

public final class FragmentSearchDeptBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FragmentContainerView includedEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDept;

  /**
   * Private; bind is its only caller and passes the root as both rootView and refreshLayout.
   */
  private FragmentSearchDeptBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FragmentContainerView includedEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDept) {
    this.rootView = rootView;
    this.includedEmpty = includedEmpty;
    this.refreshLayout = refreshLayout;
    this.rvDept = rvDept;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent, if given, only shapes the layout params. The root
    // is attached afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDeptBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out and reports that id.
    int id;
    // If included_empty is absent the block is left at once with id still set to it, so rv_dept is
    // never searched and the message names included_empty.
    missingId: {
      id = R.id.included_empty;
      FragmentContainerView includedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedEmpty == null) {
        break missingId;
      }

      // The root is aliased here rather than searched for; a root that is not a SmartRefreshLayout
      // fails at this cast with a ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_dept;
      RecyclerView rvDept = ViewBindings.findChildViewById(rootView, id);
      if (rvDept == null) {
        break missingId;
      }

      return new FragmentSearchDeptBinding((SmartRefreshLayout) rootView, includedEmpty,
          refreshLayout, rvDept);
    }
    // Only a break reaches this line, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
