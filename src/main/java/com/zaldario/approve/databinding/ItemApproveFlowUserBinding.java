/*
 * Binds R.layout.item_approve_flow_user, a ConstraintLayout row with an inner ConstraintLayout
 * clItem, two image views, a name text view and a CircleTxtImageView, to typed fields. Both
 * inflate overloads create the view tree and pass its root to bind. bind finds the five children
 * by id in order and throws a NullPointerException naming the first one absent. The root is cast
 * only when every child is present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class ItemApproveFlowUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child found by cl_item; not the root, which is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivArrow;

  /**
   * A separate ImageView from ivArrow; this class sets neither one's visibility or click handling.
   */
  @NonNull
  public final ImageView ivOpenAll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CircleTxtImageView userLogo;

  private ItemApproveFlowUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivArrow, @NonNull ImageView ivOpenAll,
      @NonNull TextView tvName, @NonNull CircleTxtImageView userLogo) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivArrow = ivArrow;
    this.ivOpenAll = ivOpenAll;
    this.tvName = tvName;
    this.userLogo = userLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproveFlowUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproveFlowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching; attaching happens below, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_approve_flow_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproveFlowUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a null result breaks out with id naming that view; for
    // example, if only tv_name is absent, the error reports tv_name.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_open_all;
      ImageView ivOpenAll = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenAll == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_logo;
      CircleTxtImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // children were found.
      return new ItemApproveFlowUserBinding((ConstraintLayout) rootView, clItem, ivArrow, ivOpenAll,
          tvName, userLogo);
    }
    // Reached only through a break; the message carries the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
