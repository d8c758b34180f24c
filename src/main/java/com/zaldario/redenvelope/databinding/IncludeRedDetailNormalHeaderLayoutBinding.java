/*
 * Gives typed access to the views of the include_red_detail_normal_header_layout layout, rooted at
 * a ConstraintLayout. inflate builds the tree and forwards its root to bind. bind finds six
 * required children by id in field order and throws on the first missing one, so a returned
 * binding holds no null field. The civ_header and tv_desc ids also appear in
 * DialogOpenRedLayoutBinding; each bind searches only its own root, so the shared ids do not
 * clash.
 */
package com.zaldario.redenvelope.databinding;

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

import com.zaldario.redenvelope.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class IncludeRedDetailNormalHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleTxtImageView; a child with the civ_header id but a different view type throws
   * ClassCastException in bind.
   */
  @NonNull
  public final CircleTxtImageView civHeader;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyToAli;

  @NonNull
  public final TextView tvSender;

  private IncludeRedDetailNormalHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView civHeader, @NonNull ImageView ivTop, @NonNull TextView tvDesc,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyToAli, @NonNull TextView tvSender) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.ivTop = ivTop;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvMoneyToAli = tvMoneyToAli;
    this.tvSender = tvSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRedDetailNormalHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRedDetailNormalHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.include_red_detail_normal_header_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRedDetailNormalHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order; for example, if iv_top and tv_sender are both missing, the
      // break happens at iv_top and the message names it.
      id = R.id.civ_header;
      CircleTxtImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_to_ali;
      TextView tvMoneyToAli = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyToAli == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      return new IncludeRedDetailNormalHeaderLayoutBinding((ConstraintLayout) rootView, civHeader,
          ivTop, tvDesc, tvMoney, tvMoneyToAli, tvSender);
    }
    // Reached only through a break; id is the one whose lookup returned null, turned here into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
