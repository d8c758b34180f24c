/*
 * Binds the reminder read-state layout: inflate creates the hierarchy, and bind finds its five
 * required child views in a fixed order. bind then builds a holder that exposes them as public
 * final fields, alongside the root returned by getRoot. A missing view stops the lookups at once
 * and produces a NullPointerException naming that view's resource, so bind never returns a partly
 * filled instance.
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

import com.google.android.material.tabs.TabLayout;
import com.zaldario.jim.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityReminderReadStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReadInfo;

  @NonNull
  public final FragmentContainerView navEmpty;

  @NonNull
  public final RecyclerView rvReceiversData;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final JvtdToolbar titleBar;

  private ActivityReminderReadStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReadInfo, @NonNull FragmentContainerView navEmpty,
      @NonNull RecyclerView rvReceiversData, @NonNull TabLayout tabLayout,
      @NonNull JvtdToolbar titleBar) {
    this.rootView = rootView;
    this.clReadInfo = clReadInfo;
    this.navEmpty = navEmpty;
    this.rvReceiversData = rvReceiversData;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderReadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderReadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by hand
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_reminder_read_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order cl_read_info, nav_empty, rv_receivers_data, tab_layout, titleBar; if
   * both nav_empty and titleBar are missing, the message names nav_empty because the block is left
   * at the first failure.
   */
  @NonNull
  public static ActivityReminderReadStateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.cl_read_info;
      ConstraintLayout clReadInfo = ViewBindings.findChildViewById(rootView, id);
      if (clReadInfo == null) {
        break missingId;
      }

      id = R.id.nav_empty;
      FragmentContainerView navEmpty = ViewBindings.findChildViewById(rootView, id);
      if (navEmpty == null) {
        break missingId;
      }

      id = R.id.rv_receivers_data;
      RecyclerView rvReceiversData = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiversData == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reachable only after every lookup returned a view; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ActivityReminderReadStateBinding((ConstraintLayout) rootView, clReadInfo, navEmpty,
          rvReceiversData, tabLayout, titleBar);
    }
    // Converts the id that failed into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
