/*
 * Binds the views of R.layout.i_related_approve_item to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload turns the layout into a view tree and hands
 * its root to bind. bind resolves ten child views by id and treats the root itself as the
 * LinearLayout row. If a child is absent, bind throws a NullPointerException naming the first id
 * it could not find. The constructor is private and only bind calls it, so a returned binding has
 * every field set.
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

public final class IRelatedApproveItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores this same LinearLayout in
   * recyclerviewItem as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemClickView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Not a separate child: bind fills it by casting the root view, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout recyclerviewItem;

  /**
   * Nested list inside the row; nothing in this class sets its adapter or layout manager, so the
   * caller must.
   */
  @NonNull
  public final RecyclerView rvDigest;

  @NonNull
  public final TextView tvApprovalNumber;

  @NonNull
  public final TextView tvApproveStatus;

  @NonNull
  public final TextView tvCurNodeName;

  @NonNull
  public final TextView tvFullOriginatorName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CircleTxtImageView userLogo;

  private IRelatedApproveItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemClickView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout recyclerviewItem, @NonNull RecyclerView rvDigest,
      @NonNull TextView tvApprovalNumber, @NonNull TextView tvApproveStatus,
      @NonNull TextView tvCurNodeName, @NonNull TextView tvFullOriginatorName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull CircleTxtImageView userLogo) {
    this.rootView = rootView;
    this.itemClickView = itemClickView;
    this.ivIcon = ivIcon;
    this.recyclerviewItem = recyclerviewItem;
    this.rvDigest = rvDigest;
    this.tvApprovalNumber = tvApprovalNumber;
    this.tvApproveStatus = tvApproveStatus;
    this.tvCurNodeName = tvCurNodeName;
    this.tvFullOriginatorName = tvFullOriginatorName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.userLogo = userLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout params are not generated
   * against any container; use the three-argument form when the row goes into a RecyclerView or
   * other ViewGroup.
   */
  @NonNull
  public static IRelatedApproveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout params suited to it; attaching
   * is done by hand below, and attachToParent set to true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static IRelatedApproveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i_related_approve_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IRelatedApproveItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required child is looked up inside this labeled block; a null lookup breaks out with id
    // still holding the id that failed, so the code after the block can report exactly which view
    // was absent.
    missingId: {
      id = R.id.item_click_view;
      ImageView itemClickView = ViewBindings.findChildViewById(rootView, id);
      if (itemClickView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rootView must be a LinearLayout or this line
      // throws ClassCastException after the first two children were already found.
      LinearLayout recyclerviewItem = (LinearLayout) rootView;

      id = R.id.rv_digest;
      RecyclerView rvDigest = ViewBindings.findChildViewById(rootView, id);
      if (rvDigest == null) {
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

      id = R.id.tv_full_originatorName;
      TextView tvFullOriginatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullOriginatorName == null) {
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

      id = R.id.user_logo;
      CircleTxtImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      return new IRelatedApproveItemBinding((LinearLayout) rootView, itemClickView, ivIcon,
          recyclerviewItem, rvDigest, tvApprovalNumber, tvApproveStatus, tvCurNodeName,
          tvFullOriginatorName, tvTime, tvTitle, userLogo);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so a failure at tv_time reports that entry name instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
