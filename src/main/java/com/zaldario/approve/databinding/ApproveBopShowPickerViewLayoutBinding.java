/*
 * Binds the approve_bop_show_picker_view_layout layout, a LinearLayout root with a line container,
 * a RecyclerView and two TextViews, to final typed fields. inflate creates the tree and hands it
 * to bind. bind requires all four children and throws naming the first it cannot find, so any
 * holder it returns has every field set.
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

public final class ApproveBopShowPickerViewLayoutBinding implements ViewBinding {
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

  private ApproveBopShowPickerViewLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ApproveBopShowPickerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the caller has to add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveBopShowPickerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.approve_bop_show_picker_view_layout, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveBopShowPickerViewLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Children are resolved under the root only; a view with one of these IDs elsewhere in the
      // window is not considered.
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

      // The root is cast to LinearLayout only at construction, so a different root type passes the
      // lookups and then throws ClassCastException.
      return new ApproveBopShowPickerViewLayoutBinding((LinearLayout) rootView, llLine,
          rvBottomDialog, tvCancel, tvCenterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
