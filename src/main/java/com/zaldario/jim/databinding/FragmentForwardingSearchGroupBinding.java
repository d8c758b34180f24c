/*
 * Gives typed access to the navEmpty and recyclerView children of the
 * fragment_forwarding_search_group layout under a RelativeLayout root. Inflating always routes
 * through bind, which looks each child up by id and throws if one is absent, so a returned binding
 * never holds a null view.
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

public final class FragmentForwardingSearchGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView navEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentForwardingSearchGroupBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentForwardingSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ XML attributes cannot be turned into LayoutParams,
    // so the returned root carries none until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForwardingSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forwarding_search_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForwardingSearchGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_empty;
      // The cast assumes the view with this id is a FragmentContainerView; a view of another type
      // throws ClassCastException rather than breaking to the missing-id path.
      FragmentContainerView navEmpty = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, since the layout's root type is fixed by this field;
      // binding any other root throws ClassCastException.
      return new FragmentForwardingSearchGroupBinding((RelativeLayout) rootView, navEmpty,
          recyclerView);
    }
    // Reached only through a break, with id holding the first lookup that failed; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
