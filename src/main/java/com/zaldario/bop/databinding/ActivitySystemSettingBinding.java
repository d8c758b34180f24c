/*
 * Holds direct references to the children of the activity_system_setting layout: its toolbar, two
 * frame containers and eight text rows, so callers do not repeat ID lookups. inflate builds the
 * view tree and passes its root to bind, and bind can also be called on an existing view. bind
 * resolves every required child in a fixed order and either returns a fully populated instance or
 * throws. Every reference is final, so an instance stays tied to the view tree it was bound
 * against.
 */
package com.zaldario.bop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.bop.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivitySystemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root view. bind casts the root once and passes it into both
   * constructor slots, so clRoot and getRoot() return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flLogout;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvAboutApp;

  @NonNull
  public final TextView tvSettingClear;

  @NonNull
  public final TextView tvSettingDate;

  @NonNull
  public final TextView tvSettingNotify;

  @NonNull
  public final TextView tvSettingPrivate;

  @NonNull
  public final TextView tvSettingSafe;

  @NonNull
  public final TextView tvSettingTask;

  @NonNull
  public final TextView tvSettingVideo;

  private ActivitySystemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flLogout,
      @NonNull FrameLayout fragmentLayout, @NonNull JvtdToolbar titleBar,
      @NonNull TextView tvAboutApp, @NonNull TextView tvSettingClear, @NonNull TextView tvSettingDate,
      @NonNull TextView tvSettingNotify, @NonNull TextView tvSettingPrivate,
      @NonNull TextView tvSettingSafe, @NonNull TextView tvSettingTask,
      @NonNull TextView tvSettingVideo) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flLogout = flLogout;
    this.fragmentLayout = fragmentLayout;
    this.titleBar = titleBar;
    this.tvAboutApp = tvAboutApp;
    this.tvSettingClear = tvSettingClear;
    this.tvSettingDate = tvSettingDate;
    this.tvSettingNotify = tvSettingNotify;
    this.tvSettingPrivate = tvSettingPrivate;
    this.tvSettingSafe = tvSettingSafe;
    this.tvSettingTask = tvSettingTask;
    this.tvSettingVideo = tvSettingVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params.
    // Attaching, when asked for, is done by the addView below. This keeps the returned view equal
    // to the inflated layout rather than to the parent.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even if every child exists.
    final ConstraintLayout clRoot = (ConstraintLayout) rootView;
    // id is overwritten before each lookup, so after a break it still holds the ID that was not
    // found. Checks run top to bottom, so only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.fl_logout;
      FrameLayout flLogout = ViewBindings.findChildViewById(rootView, id);
      if (flLogout == null) {
        break missingId;
      }

      id = R.id.fragmentLayout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_about_app;
      TextView tvAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutApp == null) {
        break missingId;
      }

      id = R.id.tv_setting_clear;
      TextView tvSettingClear = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingClear == null) {
        break missingId;
      }

      id = R.id.tv_setting_date;
      TextView tvSettingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingDate == null) {
        break missingId;
      }

      id = R.id.tv_setting_notify;
      TextView tvSettingNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingNotify == null) {
        break missingId;
      }

      id = R.id.tv_setting_private;
      TextView tvSettingPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPrivate == null) {
        break missingId;
      }

      id = R.id.tv_setting_safe;
      TextView tvSettingSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingSafe == null) {
        break missingId;
      }

      id = R.id.tv_setting_task;
      TextView tvSettingTask = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTask == null) {
        break missingId;
      }

      id = R.id.tv_setting_video;
      TextView tvSettingVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingVideo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new ActivitySystemSettingBinding((ConstraintLayout) rootView, clRoot, flLogout,
          fragmentLayout, titleBar, tvAboutApp, tvSettingClear, tvSettingDate, tvSettingNotify,
          tvSettingPrivate, tvSettingSafe, tvSettingTask, tvSettingVideo);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, if
    // fl_logout is absent, the first check breaks and the message ends with id/fl_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
