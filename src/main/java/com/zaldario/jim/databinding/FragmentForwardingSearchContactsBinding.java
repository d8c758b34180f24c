/*
 * Holds typed references to the views of the fragment_forwarding_search_contacts layout, so
 * callers reach navEmpty and recyclerView without their own lookups. Both inflate overloads end in
 * bind, and bind can also wrap a view tree that already exists; bind throws unless every required
 * child is found, so each field of a built instance is non-null.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class FragmentForwardingSearchContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView navEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentForwardingSearchContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView navEmpty, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.navEmpty = navEmpty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForwardingSearchContactsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForwardingSearchContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs, while parent still supplies its LayoutParams; attaching is done by hand afterwards,
    // and passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_forwarding_search_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForwardingSearchContactsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was
    // missing; lookups run in field order and only the first absent view is reported.
    missingId: {
      id = R.id.nav_empty;
      FragmentContainerView navEmpty = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentForwardingSearchContactsBinding((RelativeLayout) rootView, navEmpty,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
