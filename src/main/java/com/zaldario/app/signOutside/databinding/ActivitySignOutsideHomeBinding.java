/*
 * Gives typed access to the views of the activity_sign_outside_home layout. inflate builds the
 * view tree and hands its root to bind, which looks up eight child views by id and stores them in
 * final fields of a new instance. If any of those views is absent, bind throws a
 * NullPointerException naming the first absent id. getRoot returns the root for use as content
 * view. bind can also be called directly on a tree inflated elsewhere, provided its root is a
 * ConstraintLayout.
 */
package com.zaldario.app.signOutside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.signOutside.R;

/**
 * The constructor is private and is only called from bind after every lookup succeeded, so each
 * public field of an instance is non-null and is never reassigned.
 */
public final class ActivitySignOutsideHomeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView ivCheckPage;

  @NonNull
  public final ImageView ivRecordPage;

  @NonNull
  public final LinearLayout llCheckPage;

  @NonNull
  public final LinearLayout llRecordPage;

  @NonNull
  public final TextView tvCheckPage;

  @NonNull
  public final TextView tvRecordPage;

  private ActivitySignOutsideHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomLayout, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ImageView ivCheckPage, @NonNull ImageView ivRecordPage,
      @NonNull LinearLayout llCheckPage, @NonNull LinearLayout llRecordPage,
      @NonNull TextView tvCheckPage, @NonNull TextView tvRecordPage) {
    this.rootView = rootView;
    this.clBottomLayout = clBottomLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.ivCheckPage = ivCheckPage;
    this.ivRecordPage = ivRecordPage;
    this.llCheckPage = llCheckPage;
    this.llRecordPage = llRecordPage;
    this.tvCheckPage = tvCheckPage;
    this.tvRecordPage = tvRecordPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignOutsideHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignOutsideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; a given parent still supplies layout params. Attaching is done by hand, so a caller
    // passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_outside_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignOutsideHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step assigns id before searching, so a break leaves id on that view. The checks run in
    // the listed order, so if both cl_bottom_layout and iv_check_page are absent, only
    // cl_bottom_layout is reported.
    missingId: {
      id = R.id.cl_bottom_layout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.iv_check_page;
      ImageView ivCheckPage = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPage == null) {
        break missingId;
      }

      id = R.id.iv_record_page;
      ImageView ivRecordPage = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordPage == null) {
        break missingId;
      }

      id = R.id.ll_check_page;
      LinearLayout llCheckPage = ViewBindings.findChildViewById(rootView, id);
      if (llCheckPage == null) {
        break missingId;
      }

      id = R.id.ll_record_page;
      LinearLayout llRecordPage = ViewBindings.findChildViewById(rootView, id);
      if (llRecordPage == null) {
        break missingId;
      }

      id = R.id.tv_check_page;
      TextView tvCheckPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPage == null) {
        break missingId;
      }

      id = R.id.tv_record_page;
      TextView tvRecordPage = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordPage == null) {
        break missingId;
      }

      // All eight lookups succeeded. The cast throws ClassCastException if the given root is not a
      // ConstraintLayout.
      return new ActivitySignOutsideHomeBinding((ConstraintLayout) rootView, clBottomLayout,
          fragmentContainerView, ivCheckPage, ivRecordPage, llCheckPage, llRecordPage, tvCheckPage,
          tvRecordPage);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
