/*
 * Binds the clock_photograph_item layout to its FrameLayout root and two required ImageViews.
 * Unlike the other bindings here, the flPhotograph field is the root view itself, so bind searches
 * only for the two image views before the private constructor stores them.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.attendance.R;

public final class ClockPhotographItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, so getRoot() and this field return one view.
   */
  @NonNull
  public final FrameLayout flPhotograph;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhoto;

  private ClockPhotographItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPhotograph, @NonNull ImageView ivDelete, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.flPhotograph = flPhotograph;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockPhotographItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockPhotographItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forced false so that the inflated root, not parent, comes back for bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.clock_photograph_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockPhotographItemBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; it is reported if that view is missing.
    int id;
    missingId: {
      // Taken by casting the root instead of by an id lookup, so a root that is not a FrameLayout
      // throws ClassCastException here, before any child is checked.
      FrameLayout flPhotograph = (FrameLayout) rootView;

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The cast repeats the one above, so the root appears twice in the constructor call: once as
      // the root and once as flPhotograph.
      return new ClockPhotographItemBinding((FrameLayout) rootView, flPhotograph, ivDelete, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
