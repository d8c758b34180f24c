/*
 * Holds typed references to the root ConstraintLayout and three child views of one inflated item
 * layout. Either inflate overload inflates the layout and passes the result to bind. bind looks up
 * each child by id and only then calls the private constructor, so a built instance never has a
 * null field.
 */
package com.zaldario.jim.databinding;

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

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class MemberChooseBottomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTxtImageView memberChooseBottomItemImg;

  @NonNull
  public final ImageView memberChooseBottomItemRemove;

  @NonNull
  public final TextView memberChooseBottomItemTitle;

  private MemberChooseBottomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView memberChooseBottomItemImg,
      @NonNull ImageView memberChooseBottomItemRemove,
      @NonNull TextView memberChooseBottomItemTitle) {
    this.rootView = rootView;
    this.memberChooseBottomItemImg = memberChooseBottomItemImg;
    this.memberChooseBottomItemRemove = memberChooseBottomItemRemove;
    this.memberChooseBottomItemTitle = memberChooseBottomItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into layout parameters
   * until some container adds the view.
   */
  @NonNull
  public static MemberChooseBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberChooseBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout parameters, and
    // attaching happens afterwards through addView. Passing attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.member_choose_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberChooseBottomItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the shared error path below with id still set to the id it
    // tried. The first missing child in the order image, remove, title is therefore the one
    // reported.
    missingId: {
      id = R.id.memberChooseBottomItemImg;
      CircleTxtImageView memberChooseBottomItemImg = ViewBindings.findChildViewById(rootView, id);
      if (memberChooseBottomItemImg == null) {
        break missingId;
      }

      id = R.id.memberChooseBottomItemRemove;
      ImageView memberChooseBottomItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (memberChooseBottomItemRemove == null) {
        break missingId;
      }

      id = R.id.memberChooseBottomItemTitle;
      TextView memberChooseBottomItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberChooseBottomItemTitle == null) {
        break missingId;
      }

      return new MemberChooseBottomItemBinding((ConstraintLayout) rootView,
          memberChooseBottomItemImg, memberChooseBottomItemRemove, memberChooseBottomItemTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing title yields a message
    // ending in id/memberChooseBottomItemTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
