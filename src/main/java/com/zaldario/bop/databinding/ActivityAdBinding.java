/*
 * Binds R.layout.activity_ad, whose ConstraintLayout root holds a ViewPager2, a TextView and an
 * ImageView. inflate builds the tree and passes its root to bind, which finds the three children
 * by ID and creates the instance through the private constructor. A missing child makes bind throw
 * a NullPointerException that names the first absent ID.
 */
package com.zaldario.bop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldario.bop.R;

public final class ActivityAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 adViewPager;

  @NonNull
  public final TextView clickBtn;

  @NonNull
  public final ImageView imageView2;

  private ActivityAdBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 adViewPager,
      @NonNull TextView clickBtn, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.adViewPager = adViewPager;
    this.clickBtn = clickBtn;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching would make it return the parent rather
    // than the new root. The parent is used only to build layout params, and addView does any
    // attaching.
    View root = inflater.inflate(R.layout.activity_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and id tracks the current one, so breaking out leaves id on
    // the view that was not found. For example, with adViewPager present but clickBtn absent, the
    // message names clickBtn and imageView2 is never searched.
    missingId: {
      id = R.id.adViewPager;
      ViewPager2 adViewPager = ViewBindings.findChildViewById(rootView, id);
      if (adViewPager == null) {
        break missingId;
      }

      id = R.id.clickBtn;
      TextView clickBtn = ViewBindings.findChildViewById(rootView, id);
      if (clickBtn == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityAdBinding((ConstraintLayout) rootView, adViewPager, clickBtn, imageView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
