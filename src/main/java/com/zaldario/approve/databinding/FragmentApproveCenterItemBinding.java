/*
 * Holds typed references to the views of the fragment_approve_center_item layout, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each of eighteen required children by id in a fixed order, and only when all
 * are present passes them with the root to the private constructor. Every field is final and set
 * once, and getRoot returns the same root view that bind received. A missing view stops
 * construction with a NullPointerException naming the absent id, so no instance exists with a
 * field left unset.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentApproveCenterItemBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot. bind casts the view it
   * receives to ConstraintLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCondition;

  @NonNull
  public final ConstraintLayout clConditionApprove;

  /**
   * Typed as ImageView, unlike the ConstraintLayout fields around it. bind assigns the lookup for
   * cl_condition_sort to an ImageView variable, so any other view type under that id throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView clConditionSort;

  @NonNull
  public final ConstraintLayout clConditionStatus;

  @NonNull
  public final ConstraintLayout clConditionTime;

  @NonNull
  public final ImageView ivConditionApprove;

  @NonNull
  public final ImageView ivConditionStatus;

  @NonNull
  public final ImageView ivConditionTime;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final FragmentContainerView navEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvApproveCondition;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvConditionApprove;

  @NonNull
  public final TextView tvConditionApproveCount;

  @NonNull
  public final TextView tvConditionStatus;

  @NonNull
  public final TextView tvConditionTime;

  @NonNull
  public final View viewHideCondition;

  private FragmentApproveCenterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCondition, @NonNull ConstraintLayout clConditionApprove,
      @NonNull ImageView clConditionSort, @NonNull ConstraintLayout clConditionStatus,
      @NonNull ConstraintLayout clConditionTime, @NonNull ImageView ivConditionApprove,
      @NonNull ImageView ivConditionStatus, @NonNull ImageView ivConditionTime,
      @NonNull LinearLayout llCondition, @NonNull FragmentContainerView navEmpty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvApproveCondition,
      @NonNull RecyclerView rvData, @NonNull TextView tvConditionApprove,
      @NonNull TextView tvConditionApproveCount, @NonNull TextView tvConditionStatus,
      @NonNull TextView tvConditionTime, @NonNull View viewHideCondition) {
    this.rootView = rootView;
    this.clCondition = clCondition;
    this.clConditionApprove = clConditionApprove;
    this.clConditionSort = clConditionSort;
    this.clConditionStatus = clConditionStatus;
    this.clConditionTime = clConditionTime;
    this.ivConditionApprove = ivConditionApprove;
    this.ivConditionStatus = ivConditionStatus;
    this.ivConditionTime = ivConditionTime;
    this.llCondition = llCondition;
    this.navEmpty = navEmpty;
    this.refreshLayout = refreshLayout;
    this.rvApproveCondition = rvApproveCondition;
    this.rvData = rvData;
    this.tvConditionApprove = tvConditionApprove;
    this.tvConditionApproveCount = tvConditionApproveCount;
    this.tvConditionStatus = tvConditionStatus;
    this.tvConditionTime = tvConditionTime;
    this.viewHideCondition = viewHideCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a container and stays
   * detached for the caller to place.
   */
  @NonNull
  public static FragmentApproveCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproveCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attachToRoot
    // is always false. Attaching is done separately below so the returned view is the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_approve_center_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; when it is false, parent may be null and the view is only inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproveCenterItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed.
    int id;
    // The first missing view ends this block early; control reaches the return inside it only if
    // all eighteen lookups succeed.
    missingId: {
      id = R.id.cl_condition;
      ConstraintLayout clCondition = ViewBindings.findChildViewById(rootView, id);
      if (clCondition == null) {
        break missingId;
      }

      id = R.id.cl_condition_approve;
      ConstraintLayout clConditionApprove = ViewBindings.findChildViewById(rootView, id);
      if (clConditionApprove == null) {
        break missingId;
      }

      id = R.id.cl_condition_sort;
      ImageView clConditionSort = ViewBindings.findChildViewById(rootView, id);
      if (clConditionSort == null) {
        break missingId;
      }

      id = R.id.cl_condition_status;
      ConstraintLayout clConditionStatus = ViewBindings.findChildViewById(rootView, id);
      if (clConditionStatus == null) {
        break missingId;
      }

      id = R.id.cl_condition_time;
      ConstraintLayout clConditionTime = ViewBindings.findChildViewById(rootView, id);
      if (clConditionTime == null) {
        break missingId;
      }

      id = R.id.iv_condition_approve;
      ImageView ivConditionApprove = ViewBindings.findChildViewById(rootView, id);
      if (ivConditionApprove == null) {
        break missingId;
      }

      id = R.id.iv_condition_status;
      ImageView ivConditionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivConditionStatus == null) {
        break missingId;
      }

      id = R.id.iv_condition_time;
      ImageView ivConditionTime = ViewBindings.findChildViewById(rootView, id);
      if (ivConditionTime == null) {
        break missingId;
      }

      id = R.id.ll_condition;
      LinearLayout llCondition = ViewBindings.findChildViewById(rootView, id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.nav_empty;
      FragmentContainerView navEmpty = ViewBindings.findChildViewById(rootView, id);
      if (navEmpty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_approve_condition;
      RecyclerView rvApproveCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvApproveCondition == null) {
        break missingId;
      }

      // For example, if the layout lacked rv_data, the twelve lookups above would pass and id
      // would be left as R.id.rv_data. The exception would name that id even if later ids were
      // also missing, because the checks run in this order.
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_condition_approve;
      TextView tvConditionApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionApprove == null) {
        break missingId;
      }

      id = R.id.tv_condition_approve_count;
      TextView tvConditionApproveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionApproveCount == null) {
        break missingId;
      }

      id = R.id.tv_condition_status;
      TextView tvConditionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionStatus == null) {
        break missingId;
      }

      id = R.id.tv_condition_time;
      TextView tvConditionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTime == null) {
        break missingId;
      }

      id = R.id.view_hide_condition;
      View viewHideCondition = ViewBindings.findChildViewById(rootView, id);
      if (viewHideCondition == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several share a type,
      // such as the four TextViews and the two RecyclerViews, so swapping two of them would still
      // compile but bind the wrong views.
      return new FragmentApproveCenterItemBinding((ConstraintLayout) rootView, clCondition,
          clConditionApprove, clConditionSort, clConditionStatus, clConditionTime,
          ivConditionApprove, ivConditionStatus, ivConditionTime, llCondition, navEmpty,
          refreshLayout, rvApproveCondition, rvData, tvConditionApprove, tvConditionApproveCount,
          tvConditionStatus, tvConditionTime, viewHideCondition);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name,
    // ending in id/ and the entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
