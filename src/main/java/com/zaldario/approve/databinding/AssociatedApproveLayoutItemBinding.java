/*
 * Holds typed references to the views of the associated_approve_layout_item layout, so callers
 * read them as fields instead of looking them up by id. Both inflate overloads create the layout
 * and pass its root to bind; bind can also be called directly on a view inflated elsewhere. bind
 * resolves each required child once and hands them all to the private constructor. A missing child
 * stops construction with an exception naming the first absent id, so every field is set whenever
 * an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class AssociatedApproveLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout recyclerviewItem;

  @NonNull
  public final RecyclerView rvAssociated;

  @NonNull
  public final TextView tvApprovalNumber;

  @NonNull
  public final TextView tvApproveStatus;

  @NonNull
  public final TextView tvCurNodeName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToDetail;

  @NonNull
  public final CircleTxtImageView userLogo;

  private AssociatedApproveLayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivIcon, @NonNull LinearLayout recyclerviewItem,
      @NonNull RecyclerView rvAssociated, @NonNull TextView tvApprovalNumber,
      @NonNull TextView tvApproveStatus, @NonNull TextView tvCurNodeName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvToDetail,
      @NonNull CircleTxtImageView userLogo) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.recyclerviewItem = recyclerviewItem;
    this.rvAssociated = rvAssociated;
    this.tvApprovalNumber = tvApprovalNumber;
    this.tvApproveStatus = tvApproveStatus;
    this.tvCurNodeName = tvCurNodeName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToDetail = tvToDetail;
    this.userLogo = userLogo;
  }

  /**
   * Returns the LinearLayout that bind received, which is also the object held in
   * recyclerviewItem.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssociatedApproveLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to build layout
    // params from, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssociatedApproveLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the inflater can still use parent to build
    // layout params, then attaches by hand. With attachToParent true, parent must be non-null or
    // the addView call throws.
    View root = inflater.inflate(R.layout.associated_approve_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociatedApproveLayoutItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Any break out of this labeled block skips the return and falls to the throw below, with id
    // holding the lookup that came back null. Lookups run in the written order, so if both iv_icon
    // and tv_time are absent, the message names iv_icon.
    missingId: {
      id = R.id.iv_check;
      // findChildViewById searches the root's descendants, so a view carrying this id on the root
      // itself does not satisfy the lookup.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast runs after two lookups, so a root that is not a LinearLayout fails here only when
      // iv_check and iv_icon exist. Its ClassCastException bypasses the missing-id message.
      LinearLayout recyclerviewItem = (LinearLayout) rootView;

      id = R.id.rv_associated;
      RecyclerView rvAssociated = ViewBindings.findChildViewById(rootView, id);
      if (rvAssociated == null) {
        break missingId;
      }

      id = R.id.tv_approval_number;
      TextView tvApprovalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalNumber == null) {
        break missingId;
      }

      id = R.id.tv_approve_status;
      TextView tvApproveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveStatus == null) {
        break missingId;
      }

      id = R.id.tv_curNodeName;
      TextView tvCurNodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurNodeName == null) {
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

      id = R.id.tv_to_detail;
      TextView tvToDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvToDetail == null) {
        break missingId;
      }

      id = R.id.user_logo;
      CircleTxtImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      return new AssociatedApproveLayoutItemBinding((LinearLayout) rootView, ivCheck, ivIcon,
          recyclerviewItem, rvAssociated, tvApprovalNumber, tvApproveStatus, tvCurNodeName, tvTime,
          tvTitle, tvToDetail, userLogo);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. It
    // is reached only after a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
