/*
 * Maps the activity_form_applications_list_detail layout onto thirteen typed view fields under a
 * LinearLayout root. The two inflate methods create the view tree and forward its root to bind, or
 * the caller calls bind on a tree it already has. bind queries each required id in turn, stops at
 * the first one that has no view, and reports that id in a NullPointerException. Otherwise it
 * passes all thirteen views and the cast root to the private constructor. Each field is final and
 * non-null for the life of the binding, so callers can use them without null checks.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityFormApplicationsListDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the cast in bind is what guarantees that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final FragmentContainerView navEmpty;

  /**
   * Like the other children, bind has already confirmed this is non-null. The binding does not own
   * or configure it; it only holds the reference.
   */
  @NonNull
  public final RecyclerView rvForm;

  @NonNull
  public final NestedScrollView slContent;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFormName;

  @NonNull
  public final TextView tvSubmitPeople;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final CircleTxtImageView userLogo;

  /**
   * Reached only from bind after all thirteen lookups succeed, so no argument can be null here.
   */
  private ActivityFormApplicationsListDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent, @NonNull LinearLayout llHead,
      @NonNull FragmentContainerView navEmpty, @NonNull RecyclerView rvForm,
      @NonNull NestedScrollView slContent, @NonNull JvtdToolbar titleBar,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvFormName,
      @NonNull TextView tvSubmitPeople, @NonNull TextView tvSubmitTime,
      @NonNull CircleTxtImageView userLogo) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llHead = llHead;
    this.navEmpty = navEmpty;
    this.rvForm = rvForm;
    this.slContent = slContent;
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvFormName = tvFormName;
    this.tvSubmitPeople = tvSubmitPeople;
    this.tvSubmitTime = tvSubmitTime;
    this.userLogo = userLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built with no parent and left unattached.
   */
  @NonNull
  public static ActivityFormApplicationsListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormApplicationsListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. If true were
    // passed, inflate would return parent, and bind would look for the children in the wrong tree.
    View root = inflater.inflate(R.layout.activity_form_applications_list_detail, parent, false);
    // A true flag with a null parent fails on this addView call, so attaching requires a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormApplicationsListDetailBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.ll_bottom;
      // Each lookup searches only below rootView, not rootView itself. It returns null for an id
      // that is absent, which sends control to the throw below.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.nav_empty;
      FragmentContainerView navEmpty = ViewBindings.findChildViewById(rootView, id);
      if (navEmpty == null) {
        break missingId;
      }

      id = R.id.rv_form;
      RecyclerView rvForm = ViewBindings.findChildViewById(rootView, id);
      if (rvForm == null) {
        break missingId;
      }

      id = R.id.sl_content;
      NestedScrollView slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Lookups continue in a fixed order, so the first absent id in that order is the one
      // reported. For example, if ll_bottom is found but ll_content is missing, the message names
      // ll_content and the remaining eleven ids are never searched.
      id = R.id.tv_form_name;
      TextView tvFormName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormName == null) {
        break missingId;
      }

      id = R.id.tv_submit_people;
      TextView tvSubmitPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitPeople == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.user_logo;
      CircleTxtImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout. A different root type throws ClassCastException even after
      // every child has been found.
      return new ActivityFormApplicationsListDetailBinding((LinearLayout) rootView, llBottom,
          llContent, llHead, navEmpty, rvForm, slContent, titleBar, tvDelete, tvEdit, tvFormName,
          tvSubmitPeople, tvSubmitTime, userLogo);
    }
    // Only reached through a break, so id names a view that is actually missing.
    // Resources.getResourceName would throw Resources.NotFoundException if id had no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
