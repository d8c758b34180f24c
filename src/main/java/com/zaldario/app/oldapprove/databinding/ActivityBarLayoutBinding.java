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
 * A view binding class for the layout file {@code activity_bar_layout.xml}.
 */
public final class ActivityBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  /**
   * Returns the LinearLayout given to bind, so it is safe to use as an activity's content view.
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
  public static ActivityBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the view is attached by addView below when requested,
    // never by the inflater.
    View view = inflater.inflate(R.layout.activity_bar_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here.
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
  public static ActivityBarLayoutBinding bind(@NonNull View rootView) {
    // flContainer is the only required child; if the layout lacks it, binding fails with a message
    // naming the id.
    int id;
    id = R.id.flContainer;
    FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
    if (flContainer == null) {
      final String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    // The root must be a LinearLayout, or the cast throws.
    return new ActivityBarLayoutBinding((LinearLayout) rootView, flContainer);
  }
}
