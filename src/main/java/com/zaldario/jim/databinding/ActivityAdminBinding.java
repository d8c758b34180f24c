/*
 * Binds the activity_admin layout, whose root is a FragmentContainerView that is also the only
 * named view. inflate produces the root and passes it to bind. bind casts the root once for the
 * root field and once for imChatSetAdminContainer, so both references point to the same container.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zaldario.jim.R;

public final class ActivityAdminBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView imChatSetAdminContainer;

  private ActivityAdminBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView imChatSetAdminContainer) {
    this.rootView = rootView;
    this.imChatSetAdminContainer = imChatSetAdminContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; addView below does it only when asked, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the named view is the root itself. A root of any other
    // class throws ClassCastException.
    FragmentContainerView imChatSetAdminContainer = (FragmentContainerView) rootView;

    return new ActivityAdminBinding((FragmentContainerView) rootView, imChatSetAdminContainer);
  }
}
