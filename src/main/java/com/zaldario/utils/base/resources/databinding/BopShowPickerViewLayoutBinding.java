/*
 * Binds the bop_show_picker_view_layout view tree: a LinearLayout root with a llLine container,
 * the rvBottomDialog RecyclerView and two text views, tvCancel and tvCenterTitle. Compared with
 * the bottom dialog layout binding it has a single cancel text view and no title row container or
 * confirm view. bind checks all four IDs and returns a binding only when each one resolves.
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

public final class BopShowPickerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final RecyclerView rvBottomDialog;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenterTitle;

  private BopShowPickerViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLine, @NonNull RecyclerView rvBottomDialog,
      @NonNull TextView tvCancel, @NonNull TextView tvCenterTitle) {
    this.rootView = rootView;
    this.llLine = llLine;
    this.rvBottomDialog = rvBottomDialog;
    this.tvCancel = tvCancel;
    this.tvCenterTitle = tvCenterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BopShowPickerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BopShowPickerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate. With attachToParent true the root is added afterwards, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.bop_show_picker_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BopShowPickerViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The four IDs are tried in order ll_line, rv_bottom_dialog, tv_cancel, tv_center_title. The
    // first null stops the block with id naming that view.
    missingId: {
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. This class returns the RecyclerView without
      // setting an adapter or layout manager.
      return new BopShowPickerViewLayoutBinding((LinearLayout) rootView, llLine, rvBottomDialog,
          tvCancel, tvCenterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
