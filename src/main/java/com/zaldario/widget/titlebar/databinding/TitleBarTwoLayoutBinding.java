/*
 * Binds the views of title_bar_two_layout: the LinearLayout root, two left and two right
 * ImageViews where the first image on each side has a LinearLayout holder, and a title and
 * subtitle TextView. inflate creates the view and passes it to bind. bind searches for the eight
 * children in a fixed order and builds the binding only when every one is found. A missing child
 * ends the search with an exception that names its resource id, so only the first gap is reported.
 */
package com.zaldario.widget.titlebar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.widget.titlebar.R;

public final class TitleBarTwoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftOneImgId;

  @NonNull
  public final LinearLayout leftOneImgParentId;

  @NonNull
  public final ImageView leftTwoImgId;

  @NonNull
  public final ImageView rightOneImgId;

  @NonNull
  public final LinearLayout rightOneImgParentId;

  @NonNull
  public final ImageView rightTwoImgId;

  @NonNull
  public final TextView subTitleId;

  /**
   * Refers to the same object as rootView, held under a second name.
   */
  @NonNull
  public final LinearLayout titleBarTwoLayoutId;

  @NonNull
  public final TextView titleId;

  private TitleBarTwoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftOneImgId, @NonNull LinearLayout leftOneImgParentId,
      @NonNull ImageView leftTwoImgId, @NonNull ImageView rightOneImgId,
      @NonNull LinearLayout rightOneImgParentId, @NonNull ImageView rightTwoImgId,
      @NonNull TextView subTitleId, @NonNull LinearLayout titleBarTwoLayoutId,
      @NonNull TextView titleId) {
    this.rootView = rootView;
    this.leftOneImgId = leftOneImgId;
    this.leftOneImgParentId = leftOneImgParentId;
    this.leftTwoImgId = leftTwoImgId;
    this.rightOneImgId = rightOneImgId;
    this.rightOneImgParentId = rightOneImgParentId;
    this.rightTwoImgId = rightTwoImgId;
    this.subTitleId = subTitleId;
    this.titleBarTwoLayoutId = titleBarTwoLayoutId;
    this.titleId = titleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by the explicit addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.title_bar_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarTwoLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message
    int id;
    // Every step assigns id before its lookup, so a break leaves id at the first child that could
    // not be found. For example, if the three left views and right_one_img_id resolve but
    // right_one_img_parent_id does not, the message names right_one_img_parent_id. In that case
    // right_two_img_id, sub_title_id and title_id are never searched.
    missingId: {
      id = R.id.left_one_img_id;
      ImageView leftOneImgId = ViewBindings.findChildViewById(rootView, id);
      if (leftOneImgId == null) {
        break missingId;
      }

      id = R.id.left_one_img_parent_id;
      LinearLayout leftOneImgParentId = ViewBindings.findChildViewById(rootView, id);
      if (leftOneImgParentId == null) {
        break missingId;
      }

      id = R.id.left_two_img_id;
      ImageView leftTwoImgId = ViewBindings.findChildViewById(rootView, id);
      if (leftTwoImgId == null) {
        break missingId;
      }

      id = R.id.right_one_img_id;
      ImageView rightOneImgId = ViewBindings.findChildViewById(rootView, id);
      if (rightOneImgId == null) {
        break missingId;
      }

      id = R.id.right_one_img_parent_id;
      LinearLayout rightOneImgParentId = ViewBindings.findChildViewById(rootView, id);
      if (rightOneImgParentId == null) {
        break missingId;
      }

      id = R.id.right_two_img_id;
      ImageView rightTwoImgId = ViewBindings.findChildViewById(rootView, id);
      if (rightTwoImgId == null) {
        break missingId;
      }

      id = R.id.sub_title_id;
      TextView subTitleId = ViewBindings.findChildViewById(rootView, id);
      if (subTitleId == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so a root that is not a LinearLayout throws
      // ClassCastException before title_id is looked up.
      LinearLayout titleBarTwoLayoutId = (LinearLayout) rootView;

      id = R.id.title_id;
      TextView titleId = ViewBindings.findChildViewById(rootView, id);
      if (titleId == null) {
        break missingId;
      }

      return new TitleBarTwoLayoutBinding((LinearLayout) rootView, leftOneImgId,
          leftOneImgParentId, leftTwoImgId, rightOneImgId, rightOneImgParentId, rightTwoImgId,
          subTitleId, titleBarTwoLayoutId, titleId);
    }
    // Reached only through a break. getResourceName renders the numeric id as package:type/name so
    // the message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
