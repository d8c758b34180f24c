/*
 * Binds the check-password layout to typed fields. bind treats the root as the container, then
 * requires a FrameLayout with id smsLayout and a JvtdToolbar with id toolbar among its
 * descendants. Both inflate overloads build the view tree and send it through bind, so every entry
 * point runs the same checks.
 */
package com.zaldario.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.login.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityCheckPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView; no view is looked up by a container id.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as FrameLayout, so the view found under smsLayout must be a FrameLayout or a subclass of
   * it, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final FrameLayout smsLayout;

  @NonNull
  public final JvtdToolbar toolbar;

  private ActivityCheckPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout smsLayout,
      @NonNull JvtdToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.smsLayout = smsLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own top view; attaching, if
    // asked for, is done next by hand.
    View root = inflater.inflate(R.layout.activity_check_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails before any id lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.smsLayout;
      FrameLayout smsLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCheckPwdBinding((ConstraintLayout) rootView, container, smsLayout,
          toolbar);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
