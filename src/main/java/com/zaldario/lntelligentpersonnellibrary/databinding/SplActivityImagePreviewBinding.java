/*
 * Ties the image preview layout to typed fields. Both inflate overloads build
 * R.layout.spl_activity_image_preview and hand the root to bind. bind finds the back button and
 * the SplHackyViewPager by id and stores them with the root. Whether the caller inflates here or
 * binds a root it already has, a layout missing either view fails the same way, with a
 * NullPointerException naming the absent id.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.widget.SplHackyViewPager;

public final class SplActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final SplHackyViewPager viewpager;

  private SplActivityImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibBack, @NonNull SplHackyViewPager viewpager) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the addView below, and happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.spl_activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplActivityImagePreviewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.viewpager;
      SplHackyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when both lookups gave non-null views; the cast requires the layout's
      // top-level view to be a RelativeLayout.
      return new SplActivityImagePreviewBinding((RelativeLayout) rootView, ibBack, viewpager);
    }
    // Reached only through a break, so id still holds the lookup that failed: with ib_back found
    // but viewpager null, id is R.id.viewpager and the message names viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
