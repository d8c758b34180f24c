/*
 * Binds the im_chat_member_item_layout layout to typed references for its five required children.
 * inflate creates the view tree and hands the root to bind. bind resolves the children in a fixed
 * order and either returns the holder or throws, naming the first id that was not found.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

/**
 * Every view field is final and set once in the private constructor. Instances therefore come only
 * from bind, after all five lookups have succeeded.
 */
public final class ImChatMemberItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox imMemberCheckBox;

  @NonNull
  public final CircleTxtImageView imMemberChooseItemImg;

  @NonNull
  public final TextView imMemberChooseItemTitle;

  @NonNull
  public final TextView imMemberRole;

  @NonNull
  public final LinearLayout imMemberTitleLayout;

  private ImChatMemberItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox imMemberCheckBox,
      @NonNull CircleTxtImageView imMemberChooseItemImg,
      @NonNull TextView imMemberChooseItemTitle, @NonNull TextView imMemberRole,
      @NonNull LinearLayout imMemberTitleLayout) {
    this.rootView = rootView;
    this.imMemberCheckBox = imMemberCheckBox;
    this.imMemberChooseItemImg = imMemberChooseItemImg;
    this.imMemberChooseItemTitle = imMemberChooseItemTitle;
    this.imMemberRole = imMemberRole;
    this.imMemberTitleLayout = imMemberTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatMemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatMemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is added only through the explicit addView
    // call. A true attachToParent with a null parent would fail at that call.
    View root = inflater.inflate(R.layout.im_chat_member_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatMemberItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves its id in `id` for the error below.
    int id;
    // The lookup order decides which id is reported. If imMemberRole and imMemberTitleLayout are
    // both absent, the break at imMemberRole fires first, so only that id appears in the message.
    missingId: {
      id = R.id.imMemberCheckBox;
      // The lookup returns whatever type the assignment expects. A view with this id that is not
      // an AppCompatCheckBox fails here with a ClassCastException, not through the missing-view
      // path.
      AppCompatCheckBox imMemberCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imMemberCheckBox == null) {
        break missingId;
      }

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

      // Reached only when all five lookups found a view. The cast assumes the inflated root is a
      // ConstraintLayout.
      return new ImChatMemberItemLayoutBinding((ConstraintLayout) rootView, imMemberCheckBox,
          imMemberChooseItemImg, imMemberChooseItemTitle, imMemberRole, imMemberTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form. For the case above, the message
    // would end in id/imMemberRole.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
