/*
 * Binds the activity_feed_record_layout resource to a ConstraintLayout root and four required
 * children: a list, a fragment container, a toolbar and a line view. inflate creates the tree and
 * passes its root to bind, which looks the children up by id in order and throws naming the first
 * one that is absent.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityFeedRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Only held as a view; nothing here adds a fragment to it.
   */
  @NonNull
  public final FragmentContainerView navEmpty;

  @NonNull
  public final JvtdToolbar toolbar;

  @NonNull
  public final View vLine;

  /**
   * Private, so every instance comes from bind with all four children found.
   */
  private ActivityFeedRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull FragmentContainerView navEmpty,
      @NonNull JvtdToolbar toolbar, @NonNull View vLine) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.navEmpty = navEmpty;
    this.toolbar = toolbar;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout attributes on the root element do not become layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_record_layout, parent, false);
    // A true flag needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedRecordLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.nav_empty;
      FragmentContainerView navEmpty = ViewBindings.findChildViewById(rootView, id);
      if (navEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityFeedRecordLayoutBinding((ConstraintLayout) rootView, mRecyclerView,
          navEmpty, toolbar, vLine);
    }
    // With both nav_empty and v_line absent, the message names nav_empty, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
