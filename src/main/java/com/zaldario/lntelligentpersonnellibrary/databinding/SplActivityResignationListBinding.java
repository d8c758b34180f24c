/*
 * Wraps the inflated resignation-list layout and hands out typed references to its title bar,
 * TabLayout and ViewPager. Both inflate overloads end in bind. Bind looks up each required child
 * by id in a fixed order and only then builds the object through the private constructor, so every
 * instance holds three non-null views. A missing child stops bind with a NullPointerException that
 * names the first id not found.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;

public final class SplActivityResignationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BopNewTitleBarView splTitleNewBar;

  @NonNull
  public final TabLayout tlResignation;

  @NonNull
  public final ViewPager vpResignation;

  /**
   * Reachable only from bind, after every lookup has succeeded, so the final fields are set once
   * and never hold null.
   */
  private SplActivityResignationListBinding(@NonNull LinearLayout rootView,
      @NonNull BopNewTitleBarView splTitleNewBar, @NonNull TabLayout tlResignation,
      @NonNull ViewPager vpResignation) {
    this.rootView = rootView;
    this.splTitleNewBar = splTitleNewBar;
    this.tlResignation = tlResignation;
    this.vpResignation = vpResignation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params until the
   * caller adds the view somewhere.
   */
  @NonNull
  public static SplActivityResignationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplActivityResignationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the add to the step below. A caller passing true must also pass a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.spl_activity_resignation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplActivityResignationListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.spl_titleNewBar;
      BopNewTitleBarView splTitleNewBar = ViewBindings.findChildViewById(rootView, id);
      if (splTitleNewBar == null) {
        break missingId;
      }

      id = R.id.tl_resignation;
      TabLayout tlResignation = ViewBindings.findChildViewById(rootView, id);
      if (tlResignation == null) {
        break missingId;
      }

      id = R.id.vp_resignation;
      ViewPager vpResignation = ViewBindings.findChildViewById(rootView, id);
      if (vpResignation == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new SplActivityResignationListBinding((LinearLayout) rootView, splTitleNewBar,
          tlResignation, vpResignation);
    }
    // getResourceName gives the full "package:id/name" form. If only the tab layout is absent, the
    // title bar check passes, the message ends in ":id/tl_resignation", and vp_resignation is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
