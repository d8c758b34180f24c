/*
 * Binds the activity_approve_edit layout, a ConstraintLayout root with a toolbar, a scrolling
 * form, an edit-flow list, a submit area and two user-select blocks. The two blocks are not
 * exposed as raw views but wrapped in their own LayoutApproveEditUserSelectBinding objects, so
 * callers reach their children through startDepartment and startPeople. As in the other bindings,
 * inflate produces the root and hands it to bind, which checks each id in order and builds the
 * instance only after all are found, throwing a NullPointerException that names the first missing
 * id.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityApproveEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEditFlow;

  @NonNull
  public final FragmentContainerView navEmpty;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RelativeLayout rlSubmitLayout;

  @NonNull
  public final RecyclerView rvEditFlow;

  @NonNull
  public final RecyclerView rvForm;

  /**
   * Holds a nested binding rather than a View; bind creates it from the view found under
   * R.id.startDepartment.
   */
  @NonNull
  public final LayoutApproveEditUserSelectBinding startDepartment;

  @NonNull
  public final LayoutApproveEditUserSelectBinding startPeople;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWaitFlowCondition;

  /**
   * The nested bindings arrive already built, so this constructor does no lookup of its own.
   */
  private ActivityApproveEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEditFlow, @NonNull FragmentContainerView navEmpty,
      @NonNull NestedScrollView nsvContent, @NonNull RelativeLayout rlSubmitLayout,
      @NonNull RecyclerView rvEditFlow, @NonNull RecyclerView rvForm,
      @NonNull LayoutApproveEditUserSelectBinding startDepartment,
      @NonNull LayoutApproveEditUserSelectBinding startPeople, @NonNull JvtdToolbar titleBar,
      @NonNull TextView tvSubmit, @NonNull TextView tvWaitFlowCondition) {
    this.rootView = rootView;
    this.llEditFlow = llEditFlow;
    this.navEmpty = navEmpty;
    this.nsvContent = nsvContent;
    this.rlSubmitLayout = rlSubmitLayout;
    this.rvEditFlow = rvEditFlow;
    this.rvForm = rvForm;
    this.startDepartment = startDepartment;
    this.startPeople = startPeople;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
    this.tvWaitFlowCondition = tvWaitFlowCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApproveEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproveEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the ConstraintLayout root that bind casts; parent must
    // be non-null when attachToParent is true because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_approve_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApproveEditBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_edit_flow;
      LinearLayout llEditFlow = ViewBindings.findChildViewById(rootView, id);
      if (llEditFlow == null) {
        break missingId;
      }

      id = R.id.nav_empty;
      FragmentContainerView navEmpty = ViewBindings.findChildViewById(rootView, id);
      if (navEmpty == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rl_submit_layout;
      RelativeLayout rlSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmitLayout == null) {
        break missingId;
      }

      id = R.id.rv_edit_flow;
      RecyclerView rvEditFlow = ViewBindings.findChildViewById(rootView, id);
      if (rvEditFlow == null) {
        break missingId;
      }

      id = R.id.rv_form;
      RecyclerView rvForm = ViewBindings.findChildViewById(rootView, id);
      if (rvForm == null) {
        break missingId;
      }

      id = R.id.startDepartment;
      // The block's root is found as a plain View and only then wrapped; a null here breaks out
      // with id set to R.id.startDepartment before any nested binding is attempted.
      View startDepartment = ViewBindings.findChildViewById(rootView, id);
      if (startDepartment == null) {
        break missingId;
      }
      // The nested bind runs at once, so anything it throws propagates out of this method before
      // startPeople and the later ids are checked.
      LayoutApproveEditUserSelectBinding binding_startDepartment = LayoutApproveEditUserSelectBinding.bind(startDepartment);

      id = R.id.startPeople;
      View startPeople = ViewBindings.findChildViewById(rootView, id);
      if (startPeople == null) {
        break missingId;
      }
      // Both fields use the same binding class, so the two blocks are bound independently from two
      // different root views.
      LayoutApproveEditUserSelectBinding binding_startPeople = LayoutApproveEditUserSelectBinding.bind(startPeople);

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_wait_flow_condition;
      TextView tvWaitFlowCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitFlowCondition == null) {
        break missingId;
      }

      // Reached only after every view and both nested bindings exist; the cast requires rootView
      // to be this layout's ConstraintLayout root.
      return new ActivityApproveEditBinding((ConstraintLayout) rootView, llEditFlow, navEmpty,
          nsvContent, rlSubmitLayout, rvEditFlow, rvForm, binding_startDepartment,
          binding_startPeople, titleBar, tvSubmit, tvWaitFlowCondition);
    }
    // id still holds the last id tried, for example R.id.tv_submit if the submit text view is
    // missing, and getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
