/*
 * Wraps one inflated item_sign_outside_checked_mine_list layout and keeps typed references to
 * eleven of its descendant views, so callers need not look them up again. Both inflate overloads
 * end in bind, and bind can also be called on a view that already exists. bind resolves every
 * child by id before the private constructor runs. The root must be a LinearLayout and is returned
 * by getRoot. The children are public final fields, fixed at construction.
 */
package com.zaldario.app.signOutside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.signOutside.R;

public final class ItemSignOutsideCheckedMineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivSplintLine;

  @NonNull
  public final RecyclerView rvUpload;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCheckLocation;

  @NonNull
  public final TextView tvCheckRemark;

  @NonNull
  public final TextView tvLabelCheckRemark;

  @NonNull
  public final TextView tvLabelUpload;

  @NonNull
  public final TextView tvMonthGroup;

  @NonNull
  public final TextView tvTimeAndLocation;

  /**
   * Private so that every instance comes from bind, which has already confirmed that none of these
   * arguments is null; the constructor only stores them.
   */
  private ItemSignOutsideCheckedMineListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvContent, @NonNull ImageView imageView6, @NonNull ImageView ivSplintLine,
      @NonNull RecyclerView rvUpload, @NonNull TextView textView, @NonNull TextView tvCheckLocation,
      @NonNull TextView tvCheckRemark, @NonNull TextView tvLabelCheckRemark,
      @NonNull TextView tvLabelUpload, @NonNull TextView tvMonthGroup,
      @NonNull TextView tvTimeAndLocation) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.imageView6 = imageView6;
    this.ivSplintLine = ivSplintLine;
    this.rvUpload = rvUpload;
    this.textView = textView;
    this.tvCheckLocation = tvCheckLocation;
    this.tvCheckRemark = tvCheckRemark;
    this.tvLabelCheckRemark = tvLabelCheckRemark;
    this.tvLabelUpload = tvLabelUpload;
    this.tvMonthGroup = tvMonthGroup;
    this.tvTimeAndLocation = tvTimeAndLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignOutsideCheckedMineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignOutsideCheckedMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build the root's layout params from it, while false keeps
    // the root detached; attaching happens below, so bind always receives this unattached root.
    View root = inflater.inflate(R.layout.item_sign_outside_checked_mine_list, parent, false);
    // With attachToParent true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignOutsideCheckedMineListBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_splint_line;
      ImageView ivSplintLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSplintLine == null) {
        break missingId;
      }

      id = R.id.rv_upload;
      RecyclerView rvUpload = ViewBindings.findChildViewById(rootView, id);
      if (rvUpload == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_check_location;
      TextView tvCheckLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLocation == null) {
        break missingId;
      }

      id = R.id.tv_check_remark;
      TextView tvCheckRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckRemark == null) {
        break missingId;
      }

      id = R.id.tv_label_check_remark;
      TextView tvLabelCheckRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCheckRemark == null) {
        break missingId;
      }

      id = R.id.tv_label_upload;
      TextView tvLabelUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUpload == null) {
        break missingId;
      }

      id = R.id.tv_month_group;
      TextView tvMonthGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthGroup == null) {
        break missingId;
      }

      id = R.id.tv_time_and_location;
      TextView tvTimeAndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAndLocation == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ItemSignOutsideCheckedMineListBinding((LinearLayout) rootView, cvContent,
          imageView6, ivSplintLine, rvUpload, textView, tvCheckLocation, tvCheckRemark,
          tvLabelCheckRemark, tvLabelUpload, tvMonthGroup, tvTimeAndLocation);
    }
    // Reached only by a break, so id still holds the id that failed; getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
