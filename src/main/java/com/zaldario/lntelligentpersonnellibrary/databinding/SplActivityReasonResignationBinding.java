/*
 * Maps the spl_activity_reason_resignation layout onto six typed fields: two RecyclerViews, the
 * title bar and three text views. inflate builds the layout and forwards its root to bind. bind
 * resolves each id in order and either builds the binding or throws, naming the first id it could
 * not find.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;

public final class SplActivityReasonResignationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here; this class sets no adapter or layout manager on either list.
   */
  @NonNull
  public final RecyclerView rvReasonActive;

  @NonNull
  public final RecyclerView rvReasonPassive;

  @NonNull
  public final BopNewTitleBarView splTitleNewBar;

  @NonNull
  public final AppCompatTextView tvReasonActive;

  @NonNull
  public final AppCompatTextView tvReasonPassive;

  @NonNull
  public final AppCompatTextView tvReasonSure;

  private SplActivityReasonResignationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReasonActive, @NonNull RecyclerView rvReasonPassive,
      @NonNull BopNewTitleBarView splTitleNewBar, @NonNull AppCompatTextView tvReasonActive,
      @NonNull AppCompatTextView tvReasonPassive, @NonNull AppCompatTextView tvReasonSure) {
    this.rootView = rootView;
    this.rvReasonActive = rvReasonActive;
    this.rvReasonPassive = rvReasonPassive;
    this.splTitleNewBar = splTitleNewBar;
    this.tvReasonActive = tvReasonActive;
    this.tvReasonPassive = tvReasonPassive;
    this.tvReasonSure = tvReasonSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static SplActivityReasonResignationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplActivityReasonResignationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout's top view even when parent is given;
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.spl_activity_reason_resignation, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplActivityReasonResignationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it still names the failed view. For
    // example, a missing rv_reason_passive leaves id at R.id.rv_reason_passive, and the four later
    // lookups never run.
    missingId: {
      id = R.id.rv_reason_active;
      RecyclerView rvReasonActive = ViewBindings.findChildViewById(rootView, id);
      if (rvReasonActive == null) {
        break missingId;
      }

      id = R.id.rv_reason_passive;
      RecyclerView rvReasonPassive = ViewBindings.findChildViewById(rootView, id);
      if (rvReasonPassive == null) {
        break missingId;
      }

      id = R.id.spl_titleNewBar;
      BopNewTitleBarView splTitleNewBar = ViewBindings.findChildViewById(rootView, id);
      if (splTitleNewBar == null) {
        break missingId;
      }

      id = R.id.tv_reason_active;
      AppCompatTextView tvReasonActive = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonActive == null) {
        break missingId;
      }

      id = R.id.tv_reason_passive;
      AppCompatTextView tvReasonPassive = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonPassive == null) {
        break missingId;
      }

      id = R.id.tv_reason_sure;
      AppCompatTextView tvReasonSure = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonSure == null) {
        break missingId;
      }

      return new SplActivityReasonResignationBinding((LinearLayout) rootView, rvReasonActive,
          rvReasonPassive, splTitleNewBar, tvReasonActive, tvReasonPassive, tvReasonSure);
    }
    // The unchecked NullPointerException carries the resource name rather than the bare integer
    // id, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
