/*
 * Binds the clock_other_photo_item layout, whose root is a FrameLayout, to fields for its three
 * required children: a FrameLayout and two ImageViews. inflate builds the tree and hands it to
 * bind. bind looks up each child in order, throws on the first one missing, and only then calls
 * the private constructor to store them.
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

public final class ClockOtherPhotoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDeleteMc;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhoto;

  private ClockOtherPhotoItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flDeleteMc, @NonNull ImageView ivDelete, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.flDeleteMc = flDeleteMc;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockOtherPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockOtherPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced false so this call returns the inflated root rather than parent; a true
    // flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.clock_other_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockOtherPhotoItemBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; it is reported if that view is missing.
    int id;
    // Any failed lookup breaks to the throw below. For example, if iv_photo is missing,
    // fl_delete_mc and iv_delete are found first and the message names iv_photo.
    missingId: {
      id = R.id.fl_delete_mc;
      FrameLayout flDeleteMc = ViewBindings.findChildViewById(rootView, id);
      if (flDeleteMc == null) {
        break missingId;
      }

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

      // The cast needs the layout's top element to be a FrameLayout, or it throws
      // ClassCastException.
      return new ClockOtherPhotoItemBinding((FrameLayout) rootView, flDeleteMc, ivDelete, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
