/*
 * Binds fragment_order_manage, whose root is a SmartRefreshLayout. bind finds a FrameLayout and a
 * RecyclerView below that root by ID. Inflation always passes through bind, so a layout missing
 * either child fails with its ID named instead of yielding a binding.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderManageBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RecyclerView rvOrderManager;

  /**
   * Refers to the same view as rootView, which bind supplies for both.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  private FragmentOrderManageBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout content, @NonNull RecyclerView rvOrderManager,
      @NonNull SmartRefreshLayout srlLayout) {
    this.rootView = rootView;
    this.content = content;
    this.rvOrderManager = rvOrderManager;
    this.srlLayout = srlLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false lets a non-null parent set the layout parameters while attaching
    // stays under the control of the flag below.
    View root = inflater.inflate(R.layout.fragment_order_manage, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Searched only after content was found. If it is missing, id stays R.id.rv_order_manager
      // for the error message.
      id = R.id.rv_order_manager;
      RecyclerView rvOrderManager = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderManager == null) {
        break missingId;
      }

      // Taken from the root itself because findChildViewById looks only below it. This throws
      // ClassCastException if the root is another view type.
      SmartRefreshLayout srlLayout = (SmartRefreshLayout) rootView;

      return new FragmentOrderManageBinding((SmartRefreshLayout) rootView, content, rvOrderManager,
          srlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
