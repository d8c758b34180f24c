/*
 * Binds the oml_activity_capture layout and fails fast if any of its three views is absent. The
 * one-argument inflate forwards with no parent; the three-argument form inflates, optionally
 * attaches, and then bind looks up preview_view, titleBar and viewfinder_view in that order. Only
 * a tree where all three exist yields an instance, so its public fields are never null.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.widget.BopNewTitleBarView;
import tk.syderia.zxing.widget.FinderView;

/**
 * Holds the views of oml_activity_capture: a SurfaceView preview, the app's title bar, and a
 * FinderView from tk.syderia.zxing, all required children of a RelativeLayout root.
 */
public final class OmlActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only looked up here; nothing in this class touches its surface or holder.
   */
  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final BopNewTitleBarView titleBar;

  @NonNull
  public final FinderView viewfinderView;

  private OmlActivityCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull SurfaceView previewView, @NonNull BopNewTitleBarView titleBar,
      @NonNull FinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.titleBar = titleBar;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmlActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout attributes produce no LayoutParams and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmlActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root; the addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.oml_activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmlActivityCaptureBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If both preview_view and viewfinder_view are missing, preview_view is reported because a
      // break skips the later lookups.
      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // findChildViewById is generic, so a view with this id that is not a BopNewTitleBarView
      // throws ClassCastException here instead of reaching the break.
      BopNewTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      FinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; any other root class throws ClassCastException.
      return new OmlActivityCaptureBinding((RelativeLayout) rootView, previewView, titleBar,
          viewfinderView);
    }
    // The message carries the full "package:id/name" form, e.g. ending in ":id/viewfinder_view"
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
