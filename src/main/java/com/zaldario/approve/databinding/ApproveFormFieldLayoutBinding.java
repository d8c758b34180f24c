/*
 * Wraps the field-group form row: a ConstraintLayout root whose six children, including a
 * RecyclerView and two LinearLayouts, become final fields. inflate inflates
 * approve_form_field_layout and delegates to bind. bind finds each child by id and stops at the
 * first absent one, throwing a NullPointerException that names it. No binding is ever built from a
 * partial layout.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ApproveFormFieldLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAddSonForm;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvField;

  @NonNull
  public final TextView tvAddSonForm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View viewReadOnly;

  private ApproveFormFieldLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAddSonForm, @NonNull LinearLayout llParent,
      @NonNull RecyclerView rvField, @NonNull TextView tvAddSonForm, @NonNull TextView tvDesc,
      @NonNull View viewReadOnly) {
    this.rootView = rootView;
    this.llAddSonForm = llAddSonForm;
    this.llParent = llParent;
    this.rvField = rvField;
    this.tvAddSonForm = tvAddSonForm;
    this.tvDesc = tvDesc;
    this.viewReadOnly = viewReadOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens in addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.approve_form_field_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormFieldLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The order is ll_add_son_form, ll_parent, rv_field, tv_addSonForm, tv_desc, view_read_only. A
    // layout missing ll_add_son_form fails on the very first check, and the rest are never
    // searched.
    missingId: {
      id = R.id.ll_add_son_form;
      LinearLayout llAddSonForm = ViewBindings.findChildViewById(rootView, id);
      if (llAddSonForm == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rv_field;
      // Only the RecyclerView reference is captured. bind sets no adapter or layout manager on it.
      RecyclerView rvField = ViewBindings.findChildViewById(rootView, id);
      if (rvField == null) {
        break missingId;
      }

      id = R.id.tv_addSonForm;
      TextView tvAddSonForm = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSonForm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_read_only;
      // view_read_only is looked up as a plain View, so it accepts a view of any class.
      View viewReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (viewReadOnly == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. rootView must also be a ConstraintLayout for
      // this cast.
      return new ApproveFormFieldLayoutBinding((ConstraintLayout) rootView, llAddSonForm, llParent,
          rvField, tvAddSonForm, tvDesc, viewReadOnly);
    }
    // id now holds the failing lookup's id. It becomes a package:id/entry name, such as one ending
    // in id/rv_field, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
