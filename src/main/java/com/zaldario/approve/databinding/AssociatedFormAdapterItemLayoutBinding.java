/*
 * Binds the associated_form_adapter_item_layout layout, whose root is a ConstraintLayout, to typed
 * fields. inflate creates the layout and defers to bind. bind first casts the root, then looks up
 * eight descendants in a fixed order and builds the instance only when all are present. The first
 * absent id aborts binding with an exception naming it.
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

public final class AssociatedFormAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, obtained by a cast, so it and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Found by the ll_content id below the root, so unlike clContent it is a distinct child view.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RecyclerView rvAssociated;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToDetail;

  @NonNull
  public final CircleTxtImageView userLogo;

  private AssociatedFormAdapterItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCheck, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout llContent, @NonNull RecyclerView rvAssociated,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvToDetail,
      @NonNull CircleTxtImageView userLogo) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.rvAssociated = rvAssociated;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToDetail = tvToDetail;
    this.userLogo = userLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssociatedFormAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssociatedFormAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment, when asked for, is a separate addView call, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.associated_form_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociatedFormAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // A break jumps past the return to the exception code after this block. The order of checks
    // decides which id a failure reports.
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before a single id is checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // findChildViewById is generic, so the declared type here drives an implicit cast. A view
      // with this id but of another class fails with ClassCastException, not the missing-view
      // error.
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_associated;
      RecyclerView rvAssociated = ViewBindings.findChildViewById(rootView, id);
      if (rvAssociated == null) {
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

      return new AssociatedFormAdapterItemLayoutBinding((ConstraintLayout) rootView, clContent,
          ivCheck, ivIcon, llContent, rvAssociated, tvTime, tvTitle, tvToDetail, userLogo);
    }
    // Only reached through a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
