/*
 * Binds R.layout.item_approve_center_list, a ConstraintLayout row with a nested RecyclerView, a
 * CircleTxtImageView and several text views, to typed fields. inflate creates the view tree and
 * hands the root to bind. bind looks up nine children in a fixed order and treats the root itself
 * as recyclerviewItem. On the first absent child it throws a NullPointerException naming that id.
 * Unlike ItemApproveCenterConditionProcessBinding, clContent here is a real child found by the id
 * cl_content, not the root.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class ItemApproveCenterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child view found by cl_content; distinct from the root, which is held in rootView and
   * recyclerviewItem.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClick;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout recyclerviewItem;

  /**
   * Inner list of the row; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDigest;

  @NonNull
  public final TextView tvApproveStatus;

  @NonNull
  public final TextView tvFallBackInfo;

  @NonNull
  public final TextView tvHangUpTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final CircleTxtImageView userLogo;

  private ItemApproveCenterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClick,
      @NonNull ConstraintLayout recyclerviewItem, @NonNull RecyclerView rvDigest,
      @NonNull TextView tvApproveStatus, @NonNull TextView tvFallBackInfo,
      @NonNull TextView tvHangUpTime, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull CircleTxtImageView userLogo) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClick = ivClick;
    this.recyclerviewItem = recyclerviewItem;
    this.rvDigest = rvDigest;
    this.tvApproveStatus = tvApproveStatus;
    this.tvFallBackInfo = tvFallBackInfo;
    this.tvHangUpTime = tvHangUpTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.userLogo = userLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproveCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproveCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params, then adds the root when asked; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_approve_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproveCenterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; the first null breaks out with id naming that view, so if both
    // tv_time and tv_title are absent the message reports tv_time, the earlier one.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_click;
      ImageView ivClick = ViewBindings.findChildViewById(rootView, id);
      if (ivClick == null) {
        break missingId;
      }

      // The cast sits between lookups: a root that is not a ConstraintLayout passes the cl_content
      // and iv_click checks, then throws ClassCastException here.
      ConstraintLayout recyclerviewItem = (ConstraintLayout) rootView;

      id = R.id.rv_digest;
      RecyclerView rvDigest = ViewBindings.findChildViewById(rootView, id);
      if (rvDigest == null) {
        break missingId;
      }

      id = R.id.tv_approve_status;
      TextView tvApproveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveStatus == null) {
        break missingId;
      }

      id = R.id.tv_fall_back_info;
      TextView tvFallBackInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFallBackInfo == null) {
        break missingId;
      }

      id = R.id.tv_hang_up_time;
      TextView tvHangUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHangUpTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_logo;
      CircleTxtImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      return new ItemApproveCenterListBinding((ConstraintLayout) rootView, clContent, ivClick,
          recyclerviewItem, rvDigest, tvApproveStatus, tvFallBackInfo, tvHangUpTime, tvTime,
          tvTitle, tvUserName, userLogo);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
