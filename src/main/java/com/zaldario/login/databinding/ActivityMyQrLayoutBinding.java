/*
 * Turns the activity_my_qr_layout resource into a typed set of view references. inflate builds the
 * view tree with a LayoutInflater and hands its root to bind. bind looks up sixteen child views by
 * id and passes them, with the root, to the private constructor. bind stops at the first id it
 * cannot find and throws, so a returned instance holds every view non-null. Each field is final
 * and set once, so the object stays tied to one inflated tree, and callers reach the top view
 * through getRoot.
 */
package com.zaldario.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.login.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityMyQrLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; it is the same object passed to bind, cast only
   * after every lookup succeeds, and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cdHeader;

  @NonNull
  public final CircleTxtImageView civHeader;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final JvtdToolbar mToolBar;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTransWx;

  private ActivityMyQrLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cdHeader, @NonNull CircleTxtImageView civHeader,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivIcon, @NonNull ImageView ivQr, @NonNull JvtdToolbar mToolBar,
      @NonNull RelativeLayout rl, @NonNull TextView tvAttention, @NonNull TextView tvCom,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPosition,
      @NonNull TextView tvSave, @NonNull TextView tvTransWx) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cdHeader = cdHeader;
    this.civHeader = civHeader;
    this.clContent = clContent;
    this.clHeader = clHeader;
    this.ivIcon = ivIcon;
    this.ivQr = ivQr;
    this.mToolBar = mToolBar;
    this.rl = rl;
    this.tvAttention = tvAttention;
    this.tvCom = tvCom;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPosition = tvPosition;
    this.tvSave = tvSave;
    this.tvTransWx = tvTransWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers get layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMyQrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, even when the caller asks to attach. Passing parent
    // still lets the inflater build the root's layout params from the parent's type. With attach
    // true, the inflater would return the parent rather than the layout root, and bind needs the
    // root itself.
    View root = inflater.inflate(R.layout.activity_my_qr_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree that contains every id below. findChildViewById searches
   * rootView's descendants, and the ids are checked in the fixed order written here.
   */
  @NonNull
  public static ActivityMyQrLayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Example: if cardView is found but cd_header is not, id holds R.id.cd_header when the block
      // is left, and the later views are never searched.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cd_header;
      CardView cdHeader = ViewBindings.findChildViewById(rootView, id);
      if (cdHeader == null) {
        break missingId;
      }

      id = R.id.civ_header;
      CircleTxtImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.mToolBar;
      JvtdToolbar mToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mToolBar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_com;
      TextView tvCom = ViewBindings.findChildViewById(rootView, id);
      if (tvCom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_trans_wx;
      TextView tvTransWx = ViewBindings.findChildViewById(rootView, id);
      if (tvTransWx == null) {
        break missingId;
      }

      // The cast assumes the top of the tree is a ConstraintLayout; any other root type throws
      // ClassCastException here even though all children were found.
      return new ActivityMyQrLayoutBinding((ConstraintLayout) rootView, cardView, cdHeader,
          civHeader, clContent, clHeader, ivIcon, ivQr, mToolBar, rl, tvAttention, tvCom, tvName,
          tvPhone, tvPosition, tvSave, tvTransWx);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
