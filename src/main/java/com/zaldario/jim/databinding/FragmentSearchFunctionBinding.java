/*
 * Binds fragment_search_function, whose root is a SmartRefreshLayout, into fields for that root,
 * an included_empty FragmentContainerView and the rv_function RecyclerView. The inflate methods
 * produce the view tree and delegate to bind. bind searches for the two children in order and
 * stops at the first one missing, throwing a NullPointerException that carries its resource name.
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

public final class FragmentSearchFunctionBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FragmentContainerView includedEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFunction;

  /**
   * The constructor is private, so instances come only from bind, which hands over the root twice,
   * as rootView and as refreshLayout.
   */
  private FragmentSearchFunctionBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FragmentContainerView includedEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFunction) {
    this.rootView = rootView;
    this.includedEmpty = includedEmpty;
    this.refreshLayout = refreshLayout;
    this.rvFunction = rvFunction;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the parent serves only for layout
    // params. The manual addView below then requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_search_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFunctionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out and reports that id.
    int id;
    // id is reassigned before each search. If rv_function is missing, included_empty has already
    // passed, id now equals R.id.rv_function, and that is the name reported.
    missingId: {
      id = R.id.included_empty;
      FragmentContainerView includedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedEmpty == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root of another class throws a
      // ClassCastException before rv_function is searched.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_function;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      return new FragmentSearchFunctionBinding((SmartRefreshLayout) rootView, includedEmpty,
          refreshLayout, rvFunction);
    }
    // Reached only by a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
