/*
 * Binds the form_applications_item layout, whose LinearLayout root is exposed twice, through
 * getRoot and as llContent. Beside the root it holds a TextView and two plain View children found
 * by id. inflate feeds the root to bind, and bind resolves the three children and hands everything
 * to the private constructor.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

/**
 * （列表）表单
 */
public final class FormApplicationsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvFormName;

  /**
   * Plain View fields, so a view of any type carrying these ids is accepted, since no narrower
   * type is checked.
   */
  @NonNull
  public final View viewItemLine;

  @NonNull
  public final View viewParentLine;

  private FormApplicationsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvFormName, @NonNull View viewItemLine,
      @NonNull View viewParentLine) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvFormName = tvFormName;
    this.viewItemLine = viewItemLine;
    this.viewParentLine = viewParentLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormApplicationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormApplicationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_applications_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to LinearLayout before any lookup, so a root of another type throws
   * ClassCastException even if all three children exist.
   */
  @NonNull
  public static FormApplicationsItemBinding bind(@NonNull View rootView) {
    // The root view itself is llContent; the block is left at the first missing child view.
    LinearLayout llContent = (LinearLayout) rootView;
    int id;
    missingId: {
      // Lookups run tv_form_name, then view_item_line, then view_parent_line, and the first absent
      // one is the id reported.
      id = R.id.tv_form_name;
      TextView tvFormName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormName == null) {
        break missingId;
      }

      id = R.id.view_item_line;
      View viewItemLine = ViewBindings.findChildViewById(rootView, id);
      if (viewItemLine == null) {
        break missingId;
      }

      id = R.id.view_parent_line;
      View viewParentLine = ViewBindings.findChildViewById(rootView, id);
      if (viewParentLine == null) {
        break missingId;
      }

      // rootView and llContent are the same object here, so changing llContent's visibility or
      // padding changes the whole item that getRoot returns.
      return new FormApplicationsItemBinding((LinearLayout) rootView, llContent, tvFormName,
          viewItemLine, viewParentLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
