/*
 * Binds the form_applications_list_item layout: a ConstraintLayout root, also exposed as llItem,
 * holding a LinearLayout, a RecyclerView, a TextView and a plain View found by id. inflate passes
 * the root to bind, which looks up the children. The private constructor then stores them with the
 * root in final fields, and no other state is kept.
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

/**
 * （列表）表单列表
 */
public final class FormApplicationsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Refers to the root itself rather than to a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final RecyclerView rvFormData;

  @NonNull
  public final TextView tvFormName;

  @NonNull
  public final View viewItem;

  private FormApplicationsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout llItem,
      @NonNull RecyclerView rvFormData, @NonNull TextView tvFormName, @NonNull View viewItem) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llItem = llItem;
    this.rvFormData = rvFormData;
    this.tvFormName = tvFormName;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormApplicationsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormApplicationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_applications_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormApplicationsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      // ll_content is looked up first, so when it is missing the error names it even if other ids
      // are missing too.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Cast only after ll_content is found, so a root of another type throws ClassCastException
      // here rather than the missing-view error.
      ConstraintLayout llItem = (ConstraintLayout) rootView;

      id = R.id.rv_form_data;
      RecyclerView rvFormData = ViewBindings.findChildViewById(rootView, id);
      if (rvFormData == null) {
        break missingId;
      }

      id = R.id.tv_form_name;
      TextView tvFormName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormName == null) {
        break missingId;
      }

      id = R.id.view_item;
      View viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      return new FormApplicationsListItemBinding((ConstraintLayout) rootView, llContent, llItem,
          rvFormData, tvFormName, viewItem);
    }
    // Example: with ll_content and rv_form_data present but tv_form_name absent, id holds
    // R.id.tv_form_name and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
