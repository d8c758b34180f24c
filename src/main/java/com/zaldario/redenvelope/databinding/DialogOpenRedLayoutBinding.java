/*
 * Gives typed access to the views of the dialog_open_red_layout layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the tree and passes its root to bind, and bind
 * may also wrap a tree inflated elsewhere. bind looks up twelve required children in a fixed order
 * and throws on the first one that is absent, so a returned binding never has a null field. The
 * private constructor only stores the views, and the class holds no other state.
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

public final class DialogOpenRedLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTxtImageView civHeader;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFastReplay1;

  @NonNull
  public final TextView tvFastReplay2;

  @NonNull
  public final TextView tvFastReplay3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as plain View, so a view of any type with the v_bg id satisfies the lookup.
   */
  @NonNull
  public final View vBg;

  private DialogOpenRedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView civHeader, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivOpen, @NonNull TextView tvDesc, @NonNull TextView tvDetail,
      @NonNull TextView tvFastReplay1, @NonNull TextView tvFastReplay2,
      @NonNull TextView tvFastReplay3, @NonNull TextView tvName, @NonNull TextView tvType,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvFastReplay1 = tvFastReplay1;
    this.tvFastReplay2 = tvFastReplay2;
    this.tvFastReplay3 = tvFastReplay3;
    this.tvName = tvName;
    this.tvType = tvType;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenRedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, because LayoutInflater needs
    // a parent to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenRedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root, not the parent; adding it by
    // hand afterwards gives the same attached result.
    View root = inflater.inflate(R.layout.dialog_open_red_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenRedLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one, so a break reports the
      // first missing view in that order; for example, tv_detail is reported when both tv_detail
      // and tv_name are absent.
      id = R.id.civ_header;
      // The target type is inferred from this declaration, so a child with this id that is not a
      // CircleTxtImageView throws ClassCastException here instead of reaching the break.
      CircleTxtImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_fast_replay_1;
      // The three tv_fast_replay ids are separate required views; if any one of them is missing,
      // the bind stops.
      TextView tvFastReplay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastReplay1 == null) {
        break missingId;
      }

      id = R.id.tv_fast_replay_2;
      TextView tvFastReplay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastReplay2 == null) {
        break missingId;
      }

      id = R.id.tv_fast_replay_3;
      TextView tvFastReplay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastReplay3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new DialogOpenRedLayoutBinding((ConstraintLayout) rootView, civHeader, ivBg, ivClose,
          ivOpen, tvDesc, tvDetail, tvFastReplay1, tvFastReplay2, tvFastReplay3, tvName, tvType,
          vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
