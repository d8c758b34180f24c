/*
 * Binds R.layout.item_float_wang_layout, whose ConstraintLayout root holds a LottieAnimationView
 * and four TextViews (tv_content, tv_ignore, tv_read, tv_see). Either inflate overload inflates
 * the layout and passes the root to bind. bind finds each child by id, in that order, and builds
 * the binding only if all five exist. A missing child ends bind with a NullPointerException whose
 * message carries that child's resource name.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldario.jim.R;

public final class ItemFloatWangLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Handed out as is; this binding neither sets an animation on it nor starts playback.
   */
  @NonNull
  public final LottieAnimationView mLottieAnimationView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSee;

  private ItemFloatWangLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView mLottieAnimationView, @NonNull TextView tvContent,
      @NonNull TextView tvIgnore, @NonNull TextView tvRead, @NonNull TextView tvSee) {
    this.rootView = rootView;
    this.mLottieAnimationView = mLottieAnimationView;
    this.tvContent = tvContent;
    this.tvIgnore = tvIgnore;
    this.tvRead = tvRead;
    this.tvSee = tvSee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater creates no layout params for the root, and the view is left
   * unattached.
   */
  @NonNull
  public static ItemFloatWangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatWangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_float_wang_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatWangLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the last lookup so a missing view can be named in the error.
    int id;
    // The labeled block gives every failed lookup one shared exit: break skips the constructor
    // call and falls through to the throw below, with id still holding the id just searched.
    missingId: {
      id = R.id.mLottieAnimationView;
      LottieAnimationView mLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (mLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      // The cast means bind must receive the layout's ConstraintLayout root, not one of its
      // descendants.
      return new ItemFloatWangLayoutBinding((ConstraintLayout) rootView, mLottieAnimationView,
          tvContent, tvIgnore, tvRead, tvSee);
    }
    // If tv_see is the first missing view, this builds a message of the form Missing required view
    // with ID: package:id/tv_see.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
