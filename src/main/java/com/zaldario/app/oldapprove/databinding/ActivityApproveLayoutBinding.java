package com.zaldario.app.oldapprove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.oldapprove.R;

/**
 * A view binding class for the layout file {@code activity_approve_layout.xml}.
 */
public final class ActivityApproveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityApproveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  /**
   * Always the same root view passed to bind, so callers can hand it to setContentView or return
   * it from onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the given layout resource file.
   * <p>
   * This new view hierarchy is not attached to a parent view.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy
   * @return A new instance of the binding class guaranteed to not be {@code null}.
   */
  @NonNull
  public static ActivityApproveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to be resolved against, so the
    // caller's container decides the size.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the given layout resource file.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy
   * @param parent Optional parent to attach the inflated hierarchy to. Pass {@code null} for no
   *     parent.
   * @param attachToParent {@code true} to attach the view hierarchy to the parent if provided
   * @return A new instance of the binding class guaranteed to not be {@code null}.
   */
  @NonNull
  public static ActivityApproveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams matching the parent's type;
    // attaching is left to the addView below so that bind always sees a detached root.
    View view = inflater.inflate(R.layout.activity_approve_layout, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given {@link View} to a new instance of its generated binding class.
   *
   * @param rootView The root view of the inflated layout
   * @return A new instance of the binding class guaranteed to not be {@code null}.
   */
  @NonNull
  public static ActivityApproveLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn, and the first one absent stops binding with its
    // resource name in the message.
    int id;
    id = R.id.flContainer;
    FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
    if (flContainer == null) {
      final String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    // The cast throws ClassCastException if the given view is not a LinearLayout, for example when
    // bind is handed a child instead of the layout's root.
    return new ActivityApproveLayoutBinding((LinearLayout) rootView, flContainer);
  }
}
