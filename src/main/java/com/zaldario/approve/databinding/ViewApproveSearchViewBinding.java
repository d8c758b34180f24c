/*
 * Wraps view_approve_search_view, a ConstraintLayout root holding a search EditText and two
 * ImageViews, in a typed holder. bind looks up et_search, if_search_clear and iv_search in that
 * order, stopping at the first missing one, and only then casts the root, which also serves as
 * llSearch. Both inflate overloads route through bind, so either entry point applies the same
 * checks.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ViewApproveSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ifSearchClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout llSearch;

  private ViewApproveSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ifSearchClear, @NonNull ImageView ivSearch,
      @NonNull ConstraintLayout llSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ifSearchClear = ifSearchClear;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApproveSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApproveSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the ConstraintLayout root itself; attaching afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_approve_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApproveSearchViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported: with et_search and iv_search both
      // missing, the message names et_search.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.if_search_clear;
      ImageView ifSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ifSearchClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The root cast comes after the child lookups, so a missing child is reported before a wrong
      // root type would raise ClassCastException.
      ConstraintLayout llSearch = (ConstraintLayout) rootView;

      return new ViewApproveSearchViewBinding((ConstraintLayout) rootView, etSearch, ifSearchClear,
          ivSearch, llSearch);
    }
    // id was overwritten before each lookup, so it holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
