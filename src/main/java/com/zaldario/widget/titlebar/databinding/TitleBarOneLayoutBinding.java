/*
 * Binds the views of title_bar_one_layout: the LinearLayout root, a left ImageView in its own
 * LinearLayout holder, a right LinearLayout holder and a title TextView. inflate creates the view
 * and passes it to bind. bind looks up each required child in a fixed order and builds the binding
 * only when every lookup succeeds. The first child it cannot find ends the search with an
 * exception that names that child's resource id.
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

public final class TitleBarOneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftOneImgId;

  @NonNull
  public final LinearLayout leftOneParentImgId;

  @NonNull
  public final LinearLayout rightOneParentImgId;

  /**
   * Refers to the same object as rootView, kept under a second name.
   */
  @NonNull
  public final LinearLayout titleBarOneLayoutId;

  @NonNull
  public final TextView titleId;

  private TitleBarOneLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftOneImgId,
      @NonNull LinearLayout leftOneParentImgId, @NonNull LinearLayout rightOneParentImgId,
      @NonNull LinearLayout titleBarOneLayoutId, @NonNull TextView titleId) {
    this.rootView = rootView;
    this.leftOneImgId = leftOneImgId;
    this.leftOneParentImgId = leftOneParentImgId;
    this.rightOneParentImgId = rightOneParentImgId;
    this.titleBarOneLayoutId = titleBarOneLayoutId;
    this.titleId = titleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the attach is done in the next step. That
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_bar_one_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarOneLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first missing view.
    // For example, if left_one_img_id is found but left_one_parent_img_id is not, the message
    // names left_one_parent_img_id and the later ids are never searched.
    missingId: {
      id = R.id.left_one_img_id;
      ImageView leftOneImgId = ViewBindings.findChildViewById(rootView, id);
      if (leftOneImgId == null) {
        break missingId;
      }

      id = R.id.left_one_parent_img_id;
      LinearLayout leftOneParentImgId = ViewBindings.findChildViewById(rootView, id);
      if (leftOneParentImgId == null) {
        break missingId;
      }

      id = R.id.right_one_parent_img_id;
      LinearLayout rightOneParentImgId = ViewBindings.findChildViewById(rootView, id);
      if (rightOneParentImgId == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a LinearLayout throws
      // ClassCastException before title_id is checked.
      LinearLayout titleBarOneLayoutId = (LinearLayout) rootView;

      id = R.id.title_id;
      TextView titleId = ViewBindings.findChildViewById(rootView, id);
      if (titleId == null) {
        break missingId;
      }

      return new TitleBarOneLayoutBinding((LinearLayout) rootView, leftOneImgId,
          leftOneParentImgId, rightOneParentImgId, titleBarOneLayoutId, titleId);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
