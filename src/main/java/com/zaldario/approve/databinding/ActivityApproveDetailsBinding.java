/*
 * Binds the activity_approve_details layout, rooted at a RelativeLayout, holding references to its
 * header user info block, the agree and refuse action rows, the flow and form RecyclerViews, a
 * scrolling content area, an empty-state fragment container and a set of text views. Callers
 * create it through either inflate overload or by passing an already inflated root to bind; every
 * path ends in bind. bind resolves each view id in a fixed sequence and calls the private
 * constructor only once all are found, so every public field is non-null for the life of the
 * binding. If a lookup fails, the resource name of the first missing id goes into a
 * NullPointerException.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.zaldario.ui.badge.JvtdBadgeView;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityApproveDetailsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderUserInfo;

  @NonNull
  public final FrameLayout cvActionButtons;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivBottomShape;

  @NonNull
  public final ImageView ivRefusedTo;

  @NonNull
  public final LinearLayout llActionButtons;

  @NonNull
  public final LinearLayout llApproveActionAgree;

  @NonNull
  public final LinearLayout llApproveActionTvRefusedTo;

  @NonNull
  public final LinearLayout llOtherActionButtons;

  @NonNull
  public final FragmentContainerView navEmpty;

  @NonNull
  public final RecyclerView rvFlow;

  @NonNull
  public final RecyclerView rvForm;

  @NonNull
  public final NestedScrollView slContent;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApprovalType;

  @NonNull
  public final TextView tvApproveAbolishReason;

  @NonNull
  public final TextView tvApproveFlowStatus;

  @NonNull
  public final TextView tvApproveName;

  @NonNull
  public final TextView tvApproveNum;

  @NonNull
  public final TextView tvFlowTitle;

  @NonNull
  public final TextView tvHandleThe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefusedTo;

  @NonNull
  public final TextView tvSaveAgain;

  /**
   * Typed as JvtdBadgeView, not TextView, so only that class's members are reachable through this
   * field.
   */
  @NonNull
  public final JvtdBadgeView tvToOldApprove;

  @NonNull
  public final CircleTxtImageView userLogo;

  private ActivityApproveDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clHeaderUserInfo, @NonNull FrameLayout cvActionButtons,
      @NonNull ImageView ivAgree, @NonNull ImageView ivBottomShape, @NonNull ImageView ivRefusedTo,
      @NonNull LinearLayout llActionButtons, @NonNull LinearLayout llApproveActionAgree,
      @NonNull LinearLayout llApproveActionTvRefusedTo, @NonNull LinearLayout llOtherActionButtons,
      @NonNull FragmentContainerView navEmpty, @NonNull RecyclerView rvFlow,
      @NonNull RecyclerView rvForm, @NonNull NestedScrollView slContent,
      @NonNull JvtdToolbar titleBar, @NonNull TextView tvAgree, @NonNull TextView tvApprovalType,
      @NonNull TextView tvApproveAbolishReason, @NonNull TextView tvApproveFlowStatus,
      @NonNull TextView tvApproveName, @NonNull TextView tvApproveNum,
      @NonNull TextView tvFlowTitle, @NonNull TextView tvHandleThe, @NonNull TextView tvName,
      @NonNull TextView tvRefusedTo, @NonNull TextView tvSaveAgain,
      @NonNull JvtdBadgeView tvToOldApprove, @NonNull CircleTxtImageView userLogo) {
    this.rootView = rootView;
    this.clHeaderUserInfo = clHeaderUserInfo;
    this.cvActionButtons = cvActionButtons;
    this.ivAgree = ivAgree;
    this.ivBottomShape = ivBottomShape;
    this.ivRefusedTo = ivRefusedTo;
    this.llActionButtons = llActionButtons;
    this.llApproveActionAgree = llApproveActionAgree;
    this.llApproveActionTvRefusedTo = llApproveActionTvRefusedTo;
    this.llOtherActionButtons = llOtherActionButtons;
    this.navEmpty = navEmpty;
    this.rvFlow = rvFlow;
    this.rvForm = rvForm;
    this.slContent = slContent;
    this.titleBar = titleBar;
    this.tvAgree = tvAgree;
    this.tvApprovalType = tvApprovalType;
    this.tvApproveAbolishReason = tvApproveAbolishReason;
    this.tvApproveFlowStatus = tvApproveFlowStatus;
    this.tvApproveName = tvApproveName;
    this.tvApproveNum = tvApproveNum;
    this.tvFlowTitle = tvFlowTitle;
    this.tvHandleThe = tvHandleThe;
    this.tvName = tvName;
    this.tvRefusedTo = tvRefusedTo;
    this.tvSaveAgain = tvSaveAgain;
    this.tvToOldApprove = tvToOldApprove;
    this.userLogo = userLogo;
  }

  /**
   * Returns the same RelativeLayout passed to the constructor on every call, and the covariant
   * return type saves callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApproveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, so the returned root has no parent and no
    // layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root itself, which bind casts to
    // RelativeLayout; with true it would return parent instead and the cast in bind would not be
    // given the layout root.
    View root = inflater.inflate(R.layout.activity_approve_details, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation; parent is dereferenced, so it must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApproveDetailsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookups run in ascending order of id name, from cl_header_user_info to user_logo;
      // since every view is required, the order only decides which id is reported when several are
      // missing.
      id = R.id.cl_header_user_info;
      ConstraintLayout clHeaderUserInfo = ViewBindings.findChildViewById(rootView, id);
      // For example, if cl_header_user_info is absent the block is left here with id still set to
      // R.id.cl_header_user_info, and none of the later lookups run.
      if (clHeaderUserInfo == null) {
        break missingId;
      }

      id = R.id.cv_action_buttons;
      FrameLayout cvActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (cvActionButtons == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_bottom_shape;
      ImageView ivBottomShape = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomShape == null) {
        break missingId;
      }

      id = R.id.iv_refused_to;
      ImageView ivRefusedTo = ViewBindings.findChildViewById(rootView, id);
      if (ivRefusedTo == null) {
        break missingId;
      }

      id = R.id.ll_action_buttons;
      LinearLayout llActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (llActionButtons == null) {
        break missingId;
      }

      id = R.id.ll_approve_action_agree;
      LinearLayout llApproveActionAgree = ViewBindings.findChildViewById(rootView, id);
      if (llApproveActionAgree == null) {
        break missingId;
      }

      id = R.id.ll_approve_action_tv_refused_to;
      LinearLayout llApproveActionTvRefusedTo = ViewBindings.findChildViewById(rootView, id);
      if (llApproveActionTvRefusedTo == null) {
        break missingId;
      }

      id = R.id.ll_other_action_buttons;
      LinearLayout llOtherActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (llOtherActionButtons == null) {
        break missingId;
      }

      id = R.id.nav_empty;
      FragmentContainerView navEmpty = ViewBindings.findChildViewById(rootView, id);
      if (navEmpty == null) {
        break missingId;
      }

      // This class attaches no adapter to rvFlow or rvForm; setting them up is left to the caller.
      id = R.id.rv_flow;
      RecyclerView rvFlow = ViewBindings.findChildViewById(rootView, id);
      if (rvFlow == null) {
        break missingId;
      }

      id = R.id.rv_form;
      RecyclerView rvForm = ViewBindings.findChildViewById(rootView, id);
      if (rvForm == null) {
        break missingId;
      }

      id = R.id.sl_content;
      NestedScrollView slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }

      // Ids are referenced through R.id constants, so renaming or deleting one in the layout stops
      // this class compiling unless some other resource still declares that id.
      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_approval_type;
      TextView tvApprovalType = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalType == null) {
        break missingId;
      }

      id = R.id.tv_approve_abolish_reason;
      TextView tvApproveAbolishReason = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveAbolishReason == null) {
        break missingId;
      }

      id = R.id.tv_approve_flow_status;
      TextView tvApproveFlowStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveFlowStatus == null) {
        break missingId;
      }

      id = R.id.tv_approve_name;
      TextView tvApproveName = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveName == null) {
        break missingId;
      }

      id = R.id.tv_approve_num;
      TextView tvApproveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveNum == null) {
        break missingId;
      }

      id = R.id.tv_flow_title;
      TextView tvFlowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowTitle == null) {
        break missingId;
      }

      id = R.id.tv_handleThe;
      TextView tvHandleThe = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleThe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_refused_to;
      TextView tvRefusedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefusedTo == null) {
        break missingId;
      }

      id = R.id.tv_save_again;
      TextView tvSaveAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAgain == null) {
        break missingId;
      }

      id = R.id.tv_to_old_approve;
      // The lookup is generic, so its result is typed by the variable it is assigned to; a view
      // with this id that is not a JvtdBadgeView raises ClassCastException on this assignment.
      JvtdBadgeView tvToOldApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvToOldApprove == null) {
        break missingId;
      }

      id = R.id.user_logo;
      CircleTxtImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast throws ClassCastException if rootView is
      // not a RelativeLayout, for example when bind is handed a child view instead of the layout
      // root.
      return new ActivityApproveDetailsBinding((RelativeLayout) rootView, clHeaderUserInfo,
          cvActionButtons, ivAgree, ivBottomShape, ivRefusedTo, llActionButtons,
          llApproveActionAgree, llApproveActionTvRefusedTo, llOtherActionButtons, navEmpty, rvFlow,
          rvForm, slContent, titleBar, tvAgree, tvApprovalType, tvApproveAbolishReason,
          tvApproveFlowStatus, tvApproveName, tvApproveNum, tvFlowTitle, tvHandleThe, tvName,
          tvRefusedTo, tvSaveAgain, tvToOldApprove, userLogo);
    }
    // Runs only after a break; getResourceName yields package:type/entry, so a missing tv_name is
    // reported by that entry name rather than by the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers need no null check on
    // the result of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
