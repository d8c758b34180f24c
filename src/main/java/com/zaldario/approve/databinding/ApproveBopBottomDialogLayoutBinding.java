/*
 * Binds the approve_bop_bottom_dialog_layout layout to typed fields: a LinearLayout root holding
 * two LinearLayout containers, a RecyclerView and three TextViews (tvCenterTitle, tvLeftCancel,
 * tvRightSure). inflate produces the view tree, and bind resolves all six children by ID in the
 * order of the constructor parameters. It returns the holder only when every one is present and
 * otherwise throws with the first missing ID.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ApproveBopBottomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDialogTitle;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final RecyclerView rvBottomDialog;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvLeftCancel;

  @NonNull
  public final TextView tvRightSure;

  private ApproveBopBottomDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDialogTitle, @NonNull LinearLayout llLine,
      @NonNull RecyclerView rvBottomDialog, @NonNull TextView tvCenterTitle,
      @NonNull TextView tvLeftCancel, @NonNull TextView tvRightSure) {
    this.rootView = rootView;
    this.llDialogTitle = llDialogTitle;
    this.llLine = llLine;
    this.rvBottomDialog = rvBottomDialog;
    this.tvCenterTitle = tvCenterTitle;
    this.tvLeftCancel = tvLeftCancel;
    this.tvRightSure = tvRightSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveBopBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveBopBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the root itself, so attaching happens at
    // most once, through the addView call below.
    View root = inflater.inflate(R.layout.approve_bop_bottom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveBopBottomDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each lookup assigns id first, so a break reports the right view.
      id = R.id.ll_dialog_title;
      LinearLayout llDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDialogTitle == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      // The RecyclerView is only located here; no adapter or layout manager is set on it.
      id = R.id.rv_bottom_dialog;
      RecyclerView rvBottomDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomDialog == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_cancel;
      TextView tvLeftCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCancel == null) {
        break missingId;
      }

      id = R.id.tv_right_sure;
      TextView tvRightSure = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSure == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; every field passed is non-null, matching the
      // @NonNull annotations.
      return new ApproveBopBottomDialogLayoutBinding((LinearLayout) rootView, llDialogTitle, llLine,
          rvBottomDialog, tvCenterTitle, tvLeftCancel, tvRightSure);
    }
    // For example, if tv_right_sure is the only absent view, the five earlier lookups pass, id
    // ends as R.id.tv_right_sure and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
