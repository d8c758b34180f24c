/*
 * Binds the activity_approve_search_advanced_condition layout to typed fields. The inflate methods
 * build the view tree and pass its root to bind. bind looks up nine views by id and hands them,
 * with the root, to the private constructor. Callers reach the views through the public final
 * fields and getRoot, and the instance holds no other state. If any view is absent, bind throws a
 * NullPointerException naming that resource, so every instance it returns has all fields set.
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
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityApproveSearchAdvancedConditionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to LinearLayout in bind. It is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llApproveAdvanced;

  @NonNull
  public final LinearLayout llApproveSelect;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvApproveSelectedName;

  @NonNull
  public final TextView tvApproveState;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvLabelItemCondition;

  @NonNull
  public final TextView tvScreening;

  /**
   * Private, so each instance comes from bind, which has already checked every argument for null.
   */
  private ActivityApproveSearchAdvancedConditionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApproveAdvanced, @NonNull LinearLayout llApproveSelect,
      @NonNull RecyclerView rvData, @NonNull JvtdToolbar titleBar,
      @NonNull TextView tvApproveSelectedName, @NonNull TextView tvApproveState,
      @NonNull TextView tvClear, @NonNull TextView tvLabelItemCondition,
      @NonNull TextView tvScreening) {
    this.rootView = rootView;
    this.llApproveAdvanced = llApproveAdvanced;
    this.llApproveSelect = llApproveSelect;
    this.rvData = rvData;
    this.titleBar = titleBar;
    this.tvApproveSelectedName = tvApproveSelectedName;
    this.tvApproveState = tvApproveState;
    this.tvClear = tvClear;
    this.tvLabelItemCondition = tvLabelItemCondition;
    this.tvScreening = tvScreening;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApproveSearchAdvancedConditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproveSearchAdvancedConditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. The false keeps it from
    // attaching, so inflate returns the layout root itself rather than the parent, and bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.activity_approve_search_advanced_condition, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApproveSearchAdvancedConditionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. For example, if rv_data is absent, both LinearLayouts
    // resolve, id is left as R.id.rv_data, and the message names that entry.
    missingId: {
      id = R.id.ll_approve_advanced;
      LinearLayout llApproveAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (llApproveAdvanced == null) {
        break missingId;
      }

      id = R.id.ll_approve_select;
      LinearLayout llApproveSelect = ViewBindings.findChildViewById(rootView, id);
      if (llApproveSelect == null) {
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

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_label_item_condition;
      TextView tvLabelItemCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemCondition == null) {
        break missingId;
      }

      id = R.id.tv_screening;
      TextView tvScreening = ViewBindings.findChildViewById(rootView, id);
      if (tvScreening == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityApproveSearchAdvancedConditionBinding((LinearLayout) rootView,
          llApproveAdvanced, llApproveSelect, rvData, titleBar, tvApproveSelectedName,
          tvApproveState, tvClear, tvLabelItemCondition, tvScreening);
    }
    // getResourceName turns the int id into its full name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
