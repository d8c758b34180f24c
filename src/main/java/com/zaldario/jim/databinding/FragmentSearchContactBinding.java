/*
 * Binds the fragment_search_contact layout, whose root is a SmartRefreshLayout. The root is
 * exposed as refreshLayout, alongside two children found by id: the included_empty container and
 * the rv_contact list. inflate builds the view tree and passes its root to bind, which looks up
 * the two children in that order and throws a NullPointerException naming the first id it cannot
 * find.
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

public final class FragmentSearchContactBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FragmentContainerView includedEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContact;

  /**
   * bind passes the same root object as both rootView and refreshLayout, so these two fields
   * always refer to one view.
   */
  private FragmentSearchContactBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FragmentContainerView includedEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContact) {
    this.rootView = rootView;
    this.includedEmpty = includedEmpty;
    this.refreshLayout = refreshLayout;
    this.rvContact = rvContact;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the parent must be
    // non-null, since the root is then added to it with addView.
    View root = inflater.inflate(R.layout.fragment_search_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out and reports that id.
    int id;
    // A failed lookup leaves id at the missing view's id; if included_empty is absent, rv_contact
    // is never searched.
    missingId: {
      id = R.id.included_empty;
      FragmentContainerView includedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedEmpty == null) {
        break missingId;
      }

      // The root is cast here, after included_empty is found and before rv_contact is searched. A
      // root of another type throws a ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_contact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      return new FragmentSearchContactBinding((SmartRefreshLayout) rootView, includedEmpty,
          refreshLayout, rvContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
