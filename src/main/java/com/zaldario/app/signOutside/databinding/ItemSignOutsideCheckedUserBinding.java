/*
 * Wraps one inflated item_sign_outside_checked_user layout, whose root is a CardView, and keeps
 * typed references to ten of its descendant views. Inflating builds the root and then hands it to
 * bind, and bind can also be used on a root that already exists. bind resolves each child by id
 * and builds the instance only when all ten are present. The children are public final fields, and
 * getRoot returns the CardView.
 */
package com.zaldario.app.signOutside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.signOutside.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class ItemSignOutsideCheckedUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView6;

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
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeAndCount;

  @NonNull
  public final CircleTxtImageView tviIcon;

  /**
   * Only bind calls this, after each lookup has succeeded, so every stored reference is non-null.
   */
  private ItemSignOutsideCheckedUserBinding(@NonNull CardView rootView,
      @NonNull ImageView imageView6, @NonNull RecyclerView rvUpload, @NonNull TextView textView,
      @NonNull TextView tvCheckLocation, @NonNull TextView tvCheckRemark,
      @NonNull TextView tvLabelCheckRemark, @NonNull TextView tvLabelUpload,
      @NonNull TextView tvName, @NonNull TextView tvTimeAndCount,
      @NonNull CircleTxtImageView tviIcon) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.rvUpload = rvUpload;
    this.textView = textView;
    this.tvCheckLocation = tvCheckLocation;
    this.tvCheckRemark = tvCheckRemark;
    this.tvLabelCheckRemark = tvLabelCheckRemark;
    this.tvLabelUpload = tvLabelUpload;
    this.tvName = tvName;
    this.tvTimeAndCount = tvTimeAndCount;
    this.tviIcon = tviIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignOutsideCheckedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the root is left
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignOutsideCheckedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching, so the explicit addView below decides
    // attachment and bind gets the bare root in both cases.
    View root = inflater.inflate(R.layout.item_sign_outside_checked_user, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignOutsideCheckedUserBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_and_count;
      TextView tvTimeAndCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAndCount == null) {
        break missingId;
      }

      id = R.id.tvi_icon;
      CircleTxtImageView tviIcon = ViewBindings.findChildViewById(rootView, id);
      if (tviIcon == null) {
        break missingId;
      }

      // rootView must itself be a CardView for this cast to succeed; otherwise a
      // ClassCastException is thrown after all lookups passed.
      return new ItemSignOutsideCheckedUserBinding((CardView) rootView, imageView6, rvUpload,
          textView, tvCheckLocation, tvCheckRemark, tvLabelCheckRemark, tvLabelUpload, tvName,
          tvTimeAndCount, tviIcon);
    }
    // Only a break reaches this point, so id is the failing lookup's id; getResourceName renders
    // it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
