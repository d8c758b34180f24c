/*
 * Wraps one inflated header layout with typed references to an image, five text views and a
 * divider view, so callers skip repeated id lookups. Both inflate overloads end in bind, which
 * finds each child in a fixed order and builds the holder only when all seven are present. The
 * fields are final and set once, so a binding stays tied to the view tree it was bound to; a new
 * tree needs a new call to bind or inflate.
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

public final class IncludeRedDetailSpeHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSpImg;

  @NonNull
  public final TextView tvSpDesc;

  @NonNull
  public final TextView tvSpMoney;

  @NonNull
  public final TextView tvSpReceiver;

  @NonNull
  public final TextView tvSpTitle;

  @NonNull
  public final TextView tvSpToAliPay;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private IncludeRedDetailSpeHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSpImg, @NonNull TextView tvSpDesc, @NonNull TextView tvSpMoney,
      @NonNull TextView tvSpReceiver, @NonNull TextView tvSpTitle, @NonNull TextView tvSpToAliPay,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivSpImg = ivSpImg;
    this.tvSpDesc = tvSpDesc;
    this.tvSpMoney = tvSpMoney;
    this.tvSpReceiver = tvSpReceiver;
    this.tvSpTitle = tvSpTitle;
    this.tvSpToAliPay = tvSpToAliPay;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRedDetailSpeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRedDetailSpeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is always false here. Attaching
    // is done separately below so that bind still receives this layout's own root. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_red_detail_spe_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRedDetailSpeHeaderLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    // Each step stores the id before it searches, so when a lookup returns null the break leaves
    // id holding that view's id. For example, if both tv_sp_desc and v_line are absent, only
    // tv_sp_desc is reported, because the search stops at the first miss.
    missingId: {
      id = R.id.iv_sp_img;
      ImageView ivSpImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSpImg == null) {
        break missingId;
      }

      id = R.id.tv_sp_desc;
      TextView tvSpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpDesc == null) {
        break missingId;
      }

      id = R.id.tv_sp_money;
      TextView tvSpMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSpMoney == null) {
        break missingId;
      }

      id = R.id.tv_sp_receiver;
      TextView tvSpReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvSpReceiver == null) {
        break missingId;
      }

      id = R.id.tv_sp_title;
      TextView tvSpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpTitle == null) {
        break missingId;
      }

      id = R.id.tv_sp_to_aliPay;
      TextView tvSpToAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvSpToAliPay == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new IncludeRedDetailSpeHeaderLayoutBinding((ConstraintLayout) rootView, ivSpImg,
          tvSpDesc, tvSpMoney, tvSpReceiver, tvSpTitle, tvSpToAliPay, vLine);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
