/*
 * Binds the personnel home layout, which has three parallel entries (manage, me, service), each
 * made of an ImageView, a LinearLayout and a TextView, plus a FrameLayout container. Inflate
 * creates the tree and always delegates to bind. Bind looks up all ten children before calling the
 * private constructor. Because every field is final and checked, code holding a binding can use
 * any of these views without null checks.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;

public final class SplActivitySmartPersonnelHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSplSmartHomeManage;

  @NonNull
  public final ImageView ivSplSmartHomeMe;

  @NonNull
  public final ImageView ivSplSmartHomeService;

  /**
   * The ler fields are LinearLayouts. The matching iv and tv fields are separate views looked up
   * by their own ids, not obtained through these layouts.
   */
  @NonNull
  public final LinearLayout lerSplSmartHomeManage;

  @NonNull
  public final LinearLayout lerSplSmartHomeMe;

  @NonNull
  public final LinearLayout lerSplSmartHomeService;

  /**
   * The only FrameLayout in the binding. What is placed in it is decided by callers, not here.
   */
  @NonNull
  public final FrameLayout splSmartHomeContainer;

  @NonNull
  public final TextView tvSplSmartHomeManage;

  @NonNull
  public final TextView tvSplSmartHomeMe;

  @NonNull
  public final TextView tvSplSmartHomeService;

  /**
   * Only bind calls this, and only after all ten lookups have returned non-null views.
   */
  private SplActivitySmartPersonnelHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSplSmartHomeManage, @NonNull ImageView ivSplSmartHomeMe,
      @NonNull ImageView ivSplSmartHomeService, @NonNull LinearLayout lerSplSmartHomeManage,
      @NonNull LinearLayout lerSplSmartHomeMe, @NonNull LinearLayout lerSplSmartHomeService,
      @NonNull FrameLayout splSmartHomeContainer, @NonNull TextView tvSplSmartHomeManage,
      @NonNull TextView tvSplSmartHomeMe, @NonNull TextView tvSplSmartHomeService) {
    this.rootView = rootView;
    this.ivSplSmartHomeManage = ivSplSmartHomeManage;
    this.ivSplSmartHomeMe = ivSplSmartHomeMe;
    this.ivSplSmartHomeService = ivSplSmartHomeService;
    this.lerSplSmartHomeManage = lerSplSmartHomeManage;
    this.lerSplSmartHomeMe = lerSplSmartHomeMe;
    this.lerSplSmartHomeService = lerSplSmartHomeService;
    this.splSmartHomeContainer = splSmartHomeContainer;
    this.tvSplSmartHomeManage = tvSplSmartHomeManage;
    this.tvSplSmartHomeMe = tvSplSmartHomeMe;
    this.tvSplSmartHomeService = tvSplSmartHomeService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplActivitySmartPersonnelHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplActivitySmartPersonnelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false makes the inflater use parent to build the root's
    // layout params. Adding to the parent is left to the next step, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.spl_activity_smart_personnel_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplActivitySmartPersonnelHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Lookups run grouped by widget kind: all three images, then the three LinearLayouts, the
      // container, then the three texts. A failure in a later group means every earlier group was
      // found.
      id = R.id.iv_spl_smart_home_manage;
      ImageView ivSplSmartHomeManage = ViewBindings.findChildViewById(rootView, id);
      if (ivSplSmartHomeManage == null) {
        break missingId;
      }

      id = R.id.iv_spl_smart_home_me;
      ImageView ivSplSmartHomeMe = ViewBindings.findChildViewById(rootView, id);
      if (ivSplSmartHomeMe == null) {
        break missingId;
      }

      id = R.id.iv_spl_smart_home_service;
      ImageView ivSplSmartHomeService = ViewBindings.findChildViewById(rootView, id);
      if (ivSplSmartHomeService == null) {
        break missingId;
      }

      // If ler_spl_smart_home_me is missing, the three image lookups and ler_spl_smart_home_manage
      // succeed first. The break then leaves id at ler_spl_smart_home_me and skips the remaining
      // five lookups.
      id = R.id.ler_spl_smart_home_manage;
      LinearLayout lerSplSmartHomeManage = ViewBindings.findChildViewById(rootView, id);
      if (lerSplSmartHomeManage == null) {
        break missingId;
      }

      id = R.id.ler_spl_smart_home_me;
      LinearLayout lerSplSmartHomeMe = ViewBindings.findChildViewById(rootView, id);
      if (lerSplSmartHomeMe == null) {
        break missingId;
      }

      id = R.id.ler_spl_smart_home_service;
      LinearLayout lerSplSmartHomeService = ViewBindings.findChildViewById(rootView, id);
      if (lerSplSmartHomeService == null) {
        break missingId;
      }

      // A view under this id that is not a FrameLayout makes this assignment throw
      // ClassCastException rather than reach the break.
      id = R.id.spl_smart_home_container;
      FrameLayout splSmartHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (splSmartHomeContainer == null) {
        break missingId;
      }

      id = R.id.tv_spl_smart_home_manage;
      TextView tvSplSmartHomeManage = ViewBindings.findChildViewById(rootView, id);
      if (tvSplSmartHomeManage == null) {
        break missingId;
      }

      id = R.id.tv_spl_smart_home_me;
      TextView tvSplSmartHomeMe = ViewBindings.findChildViewById(rootView, id);
      if (tvSplSmartHomeMe == null) {
        break missingId;
      }

      id = R.id.tv_spl_smart_home_service;
      TextView tvSplSmartHomeService = ViewBindings.findChildViewById(rootView, id);
      if (tvSplSmartHomeService == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's outermost element must be one or a
      // subclass of it.
      return new SplActivitySmartPersonnelHomeBinding((LinearLayout) rootView, ivSplSmartHomeManage,
          ivSplSmartHomeMe, ivSplSmartHomeService, lerSplSmartHomeManage, lerSplSmartHomeMe,
          lerSplSmartHomeService, splSmartHomeContainer, tvSplSmartHomeManage, tvSplSmartHomeMe,
          tvSplSmartHomeService);
    }
    // getResourceName returns the "package:id/name" form of the single id that failed, and that
    // string is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
