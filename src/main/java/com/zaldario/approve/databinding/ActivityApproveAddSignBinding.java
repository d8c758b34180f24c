/*
 * Binds the twelve id-bearing views of the activity_approve_add_sign layout, rooted in a
 * ConstraintLayout, to public final fields. Both inflate overloads inflate that layout and hand
 * the root to bind, which can also be called on a root inflated elsewhere. bind resolves the
 * children in the order the fields are declared and constructs the binding only if every one
 * exists. Otherwise it throws a NullPointerException carrying the resource name of the first view
 * not found.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityApproveAddSignBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; unlike the drawer root of the add-commonly binding, this
   * ConstraintLayout has no public field of its own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etReason;

  @NonNull
  public final ConstraintLayout llApproveAdvanced;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout llSignAddType;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvApproveSelectedName;

  @NonNull
  public final TextView tvApproveState;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSignAddReason;

  /**
   * Private; bind is the only caller and passes the root and twelve views in field order.
   */
  private ActivityApproveAddSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etReason, @NonNull ConstraintLayout llApproveAdvanced,
      @NonNull LinearLayout llBottom, @NonNull ConstraintLayout llSignAddType,
      @NonNull RecyclerView rvData, @NonNull JvtdToolbar titleBar, @NonNull TextView tv1,
      @NonNull TextView tvApproveSelectedName, @NonNull TextView tvApproveState,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvSignAddReason) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.llApproveAdvanced = llApproveAdvanced;
    this.llBottom = llBottom;
    this.llSignAddType = llSignAddType;
    this.rvData = rvData;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tvApproveSelectedName = tvApproveSelectedName;
    this.tvApproveState = tvApproveState;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSignAddReason = tvSignAddReason;
  }

  /**
   * Returns the same root instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApproveAddSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the result is detached and ignores the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproveAddSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params to inflation; the explicit addView does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_approve_add_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a layout missing a view fails with the root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityApproveAddSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup leaves id on the view that was missing and jumps past the constructor call
    // to the throw below, so the first absent view in this sequence is the one named.
    missingId: {
      id = R.id.et_reason;
      AppCompatEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ll_approve_advanced;
      ConstraintLayout llApproveAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (llApproveAdvanced == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_sign_add_type;
      ConstraintLayout llSignAddType = ViewBindings.findChildViewById(rootView, id);
      if (llSignAddType == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_approve_selected_name;
      TextView tvApproveSelectedName = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveSelectedName == null) {
        break missingId;
      }

      id = R.id.tv_approve_state;
      TextView tvApproveState = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveState == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_sign_add_reason;
      TextView tvSignAddReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSignAddReason == null) {
        break missingId;
      }

      // All twelve lookups succeeded. Casting rootView to ConstraintLayout throws
      // ClassCastException if the layout's root is some other type.
      return new ActivityApproveAddSignBinding((ConstraintLayout) rootView, etReason,
          llApproveAdvanced, llBottom, llSignAddType, rvData, titleBar, tv1, tvApproveSelectedName,
          tvApproveState, tvCancel, tvConfirm, tvSignAddReason);
    }
    // Turns the remembered id into its full resource name for the NullPointerException message; an
    // id unknown to rootView's resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
