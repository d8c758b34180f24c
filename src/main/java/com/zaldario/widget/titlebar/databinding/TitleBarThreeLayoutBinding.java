/*
 * Binds the views of title_bar_three_layout: the LinearLayout root, a left ImageView and a right
 * TextView each inside its own LinearLayout holder, and a title TextView. inflate creates the view
 * and passes it to bind. bind searches for the five children in a fixed order and returns a
 * binding only when all of them are found. The first child that cannot be found stops the search,
 * and the exception names its resource id.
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

public final class TitleBarThreeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftOneImgId;

  @NonNull
  public final LinearLayout leftOneImgParentId;

  @NonNull
  public final TextView rightOneTxtId;

  @NonNull
  public final LinearLayout rightOneTxtParentId;

  /**
   * Refers to the same object as rootView, stored under a second name.
   */
  @NonNull
  public final LinearLayout titleBarThreeLayoutId;

  @NonNull
  public final TextView titleId;

  private TitleBarThreeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftOneImgId, @NonNull LinearLayout leftOneImgParentId,
      @NonNull TextView rightOneTxtId, @NonNull LinearLayout rightOneTxtParentId,
      @NonNull LinearLayout titleBarThreeLayoutId, @NonNull TextView titleId) {
    this.rootView = rootView;
    this.leftOneImgId = leftOneImgId;
    this.leftOneImgParentId = leftOneImgParentId;
    this.rightOneTxtId = rightOneTxtId;
    this.rightOneTxtParentId = rightOneTxtParentId;
    this.titleBarThreeLayoutId = titleBarThreeLayoutId;
    this.titleId = titleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarThreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params, and the attach is done explicitly below.
    // That attach needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_bar_three_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarThreeLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message
    int id;
    // Each step sets id before its lookup, so a break carries out the id of the first missing
    // child. For example, if left_one_img_id and left_one_img_parent_id resolve but
    // right_one_txt_id does not, the message names right_one_txt_id and the remaining ids are
    // never searched.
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

      id = R.id.right_one_txt_id;
      TextView rightOneTxtId = ViewBindings.findChildViewById(rootView, id);
      if (rightOneTxtId == null) {
        break missingId;
      }

      id = R.id.right_one_txt_parent_id;
      LinearLayout rightOneTxtParentId = ViewBindings.findChildViewById(rootView, id);
      if (rightOneTxtParentId == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-LinearLayout root throws
      // ClassCastException before title_id is searched.
      LinearLayout titleBarThreeLayoutId = (LinearLayout) rootView;

      id = R.id.title_id;
      TextView titleId = ViewBindings.findChildViewById(rootView, id);
      if (titleId == null) {
        break missingId;
      }

      return new TitleBarThreeLayoutBinding((LinearLayout) rootView, leftOneImgId,
          leftOneImgParentId, rightOneTxtId, rightOneTxtParentId, titleBarThreeLayoutId, titleId);
    }
    // Reached only through a break from the block above. getResourceName renders the numeric id in
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
