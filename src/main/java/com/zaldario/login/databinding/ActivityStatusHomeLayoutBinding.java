/*
 * Binds activity_status_home_layout's root ConstraintLayout and two child views, an ImageView and
 * a JvtdToolbar, to final fields. The inflate overloads create the root and delegate to bind,
 * which must find both children by id or throw with the resource name of the first one missing.
 */
package com.zaldario.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.login.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityStatusHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo1;

  @NonNull
  public final JvtdToolbar toolbar;

  private ActivityStatusHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo1, @NonNull JvtdToolbar toolbar) {
    this.rootView = rootView;
    this.ivLogo1 = ivLogo1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself, so bind always receives the
    // layout's root; attaching, when requested, happens through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_status_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusHomeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // ivLogo1 is searched first, so when both views are absent the message names iv_logo_1, not
      // toolbar.
      id = R.id.iv_logo_1;
      ImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only here, after both lookups succeeded; a root of another type
      // throws ClassCastException.
      return new ActivityStatusHomeLayoutBinding((ConstraintLayout) rootView, ivLogo1, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
