/*
 * Binds the bop_bottom_dialog_layout view tree, exposing its LinearLayout root and six children:
 * two LinearLayouts, a RecyclerView and three text views. Callers go through inflate or bind, and
 * bind returns a binding only when all six children are found by ID. Otherwise it throws, naming
 * the first missing ID. The binding keeps no state beyond these final references and does not
 * configure the RecyclerView.
 */
package com.zaldario.utils.base.resources.databinding;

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

import com.zaldario.utils.base.resources.R;

public final class BopBottomDialogLayoutBinding implements ViewBinding {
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

  private BopBottomDialogLayoutBinding(@NonNull LinearLayout rootView,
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
  public static BopBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BopBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only provides layout params. When
    // attachToParent is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.bop_bottom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BopBottomDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. If ll_dialog_title and ll_line
    // exist but rv_bottom_dialog does not, id still holds R.id.rv_bottom_dialog at the break and
    // the later children are never searched.
    missingId: {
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

      // Casting assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new BopBottomDialogLayoutBinding((LinearLayout) rootView, llDialogTitle, llLine,
          rvBottomDialog, tvCenterTitle, tvLeftCancel, tvRightSure);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
