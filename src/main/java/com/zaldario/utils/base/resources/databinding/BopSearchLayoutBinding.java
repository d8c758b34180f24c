/*
 * Binds the bop_search_layout view tree: a RelativeLayout root holding an EditText and two
 * BopIconFontView icons, with llSearch pointing at the root itself. Both inflate overloads end in
 * bind, which resolves the three child IDs and fails on the first one that is absent.
 */
package com.zaldario.utils.base.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.utils.base.resources.R;
import com.zaldario.utils.base.widget.BopIconFontView;

public final class BopSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final BopIconFontView ifSearchClear;

  @NonNull
  public final BopIconFontView ivSearch;

  /**
   * llSearch is typed RelativeLayout and is the same instance that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout llSearch;

  private BopSearchLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull BopIconFontView ifSearchClear, @NonNull BopIconFontView ivSearch,
      @NonNull RelativeLayout llSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ifSearchClear = ifSearchClear;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BopSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BopSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added to parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bop_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BopSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go et_search, if_search_clear, iv_search. A layout missing only iv_search passes two
    // checks and then reports iv_search.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.if_search_clear;
      BopIconFontView ifSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ifSearchClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      BopIconFontView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The search container is the root view itself.
      RelativeLayout llSearch = (RelativeLayout) rootView;

      // Both the root and llSearch come from the same cast, so a root that is not a RelativeLayout
      // throws ClassCastException before any binding exists.
      return new BopSearchLayoutBinding((RelativeLayout) rootView, etSearch, ifSearchClear,
          ivSearch, llSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
