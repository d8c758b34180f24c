/*
 * Binds the im_member_show_item_layout layout: a ConstraintLayout root holding a
 * CircleTxtImageView, two TextViews, a LinearLayout and an ImageView, all required. Every path,
 * through an inflate overload or straight to bind, ends in bind. bind finds the five children by
 * id in a set order and passes them to the private constructor. If any child is absent, no binding
 * is returned at all.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class ImMemberShowItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTxtImageView imMemberChooseItemImg;

  @NonNull
  public final TextView imMemberChooseItemTitle;

  @NonNull
  public final TextView imMemberRole;

  @NonNull
  public final LinearLayout imMemberTitleLayout;

  @NonNull
  public final ImageView ivBadge;

  /**
   * Stores the references exactly as given. bind is its only caller, so every argument has already
   * been checked to be non-null.
   */
  private ImMemberShowItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView imMemberChooseItemImg,
      @NonNull TextView imMemberChooseItemTitle, @NonNull TextView imMemberRole,
      @NonNull LinearLayout imMemberTitleLayout, @NonNull ImageView ivBadge) {
    this.rootView = rootView;
    this.imMemberChooseItemImg = imMemberChooseItemImg;
    this.imMemberChooseItemTitle = imMemberChooseItemTitle;
    this.imMemberRole = imMemberRole;
    this.imMemberTitleLayout = imMemberTitleLayout;
    this.ivBadge = ivBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMemberShowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMemberShowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root is returned rather than parent, and it is attached
    // by hand only when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.im_member_show_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMemberShowItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is imMemberChooseItemImg, imMemberChooseItemTitle, imMemberRole,
    // imMemberTitleLayout, then iv_badge, and id always holds the id being searched. For example,
    // if only iv_badge is missing, the first four are found and the exception names iv_badge.
    missingId: {
      id = R.id.imMemberChooseItemImg;
      CircleTxtImageView imMemberChooseItemImg = ViewBindings.findChildViewById(rootView, id);
      if (imMemberChooseItemImg == null) {
        break missingId;
      }

      id = R.id.imMemberChooseItemTitle;
      TextView imMemberChooseItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (imMemberChooseItemTitle == null) {
        break missingId;
      }

      id = R.id.imMemberRole;
      TextView imMemberRole = ViewBindings.findChildViewById(rootView, id);
      if (imMemberRole == null) {
        break missingId;
      }

      id = R.id.imMemberTitleLayout;
      LinearLayout imMemberTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (imMemberTitleLayout == null) {
        break missingId;
      }

      // The resource id is iv_badge while the field is ivBadge, and the error message uses the
      // resource name.
      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ImMemberShowItemLayoutBinding((ConstraintLayout) rootView, imMemberChooseItemImg,
          imMemberChooseItemTitle, imMemberRole, imMemberTitleLayout, ivBadge);
    }
    // This line is reached only after a break, with id still holding the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
