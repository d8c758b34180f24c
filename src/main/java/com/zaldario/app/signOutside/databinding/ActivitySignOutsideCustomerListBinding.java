/*
 * Binds activity_sign_outside_customer_list to seven typed views: a search field with its
 * container and clear icon, a fragment container, a SmartRefreshLayout, a RecyclerView and a
 * toolbar. Callers get an instance from inflate, which creates the tree and forwards it to bind,
 * or from bind directly when the view already exists. Either way, every id is checked before
 * construction. A missing id surfaces as a NullPointerException carrying that id's resource name.
 */
package com.zaldario.app.signOutside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.signOutside.R;
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySignOutsideCustomerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivClearSearch;

  /**
   * This class only holds the reference to the fragment container; it neither adds nor queries
   * fragments.
   */
  @NonNull
  public final FragmentContainerView navView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final JvtdToolbar titleBar;

  private ActivitySignOutsideCustomerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout flSearch, @NonNull ImageView ivClearSearch,
      @NonNull FragmentContainerView navView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvData, @NonNull JvtdToolbar titleBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.ivClearSearch = ivClearSearch;
    this.navView = navView;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignOutsideCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignOutsideCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout params follow the parent's type.
    // Attachment happens after inflation and only on request.
    View root = inflater.inflate(R.layout.activity_sign_outside_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignOutsideCustomerListBinding bind(@NonNull View rootView) {
    int id;
    // The label works as a forward jump. Normal completion returns from inside the block and never
    // reaches the throw; a null lookup skips the return.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.nav_view;
      FragmentContainerView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The lookup result is assigned to the declared type without a check. An id that names a
      // view of a different class fails here with ClassCastException, not with the missing-id
      // message.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two views of the same type,
      // such as two TextViews elsewhere, would compile but bind the wrong views.
      return new ActivitySignOutsideCustomerListBinding((ConstraintLayout) rootView, etSearch,
          flSearch, ivClearSearch, navView, refreshLayout, rvData, titleBar);
    }
    // Only the first missing id is reported. If nav_view and rv_data are both absent, the message
    // names nav_view, because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
