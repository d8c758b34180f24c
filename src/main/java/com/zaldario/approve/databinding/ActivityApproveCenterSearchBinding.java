/*
 * Wraps the inflated activity_approve_center_search layout, whose root is a ConstraintLayout, and
 * exposes its one required FragmentContainerView; both inflate paths end in bind, so the lookup
 * and the failure report happen in one place.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ActivityApproveCenterSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragment;

  private ActivityApproveCenterSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApproveCenterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach off means inflation takes no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproveCenterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root itself, which bind needs; attaching is
    // done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_approve_center_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApproveCenterSearchBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment;
      FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's ConstraintLayout root; any other view type
      // throws ClassCastException here.
      return new ActivityApproveCenterSearchBinding((ConstraintLayout) rootView, fragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
