/*
 * Holds typed references to one reminder-type item: a content ConstraintLayout, five numbered
 * light image views, the LinearLayout that carries the ll_light id, a badge view and two title
 * text views. inflate loads the layout and hands its root to bind. bind looks up the ten children
 * by id, and the private constructor stores them in final public fields. Any missing child stops
 * binding with an exception that names its id, so no partly filled binding is ever returned.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.badge.JvtdBadgeView;

public final class AddReminderTypeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, so it is a separate view from the ConstraintLayout that getRoot
   * returns, even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The five light views are held in separate fields rather than an array. Code that treats them
   * as a row has to list all five, in order from ivLight1 to ivLight5.
   */
  @NonNull
  public final ImageView ivLight1;

  @NonNull
  public final ImageView ivLight2;

  @NonNull
  public final ImageView ivLight3;

  @NonNull
  public final ImageView ivLight4;

  @NonNull
  public final ImageView ivLight5;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final JvtdBadgeView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSecond;

  private AddReminderTypeItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivLight1, @NonNull ImageView ivLight2,
      @NonNull ImageView ivLight3, @NonNull ImageView ivLight4, @NonNull ImageView ivLight5,
      @NonNull LinearLayout llLight, @NonNull JvtdBadgeView tvTag, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSecond) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivLight1 = ivLight1;
    this.ivLight2 = ivLight2;
    this.ivLight3 = ivLight3;
    this.ivLight4 = ivLight4;
    this.ivLight5 = ivLight5;
    this.llLight = llLight;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTitleSecond = tvTitleSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddReminderTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddReminderTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens at addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.add_reminder_type_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddReminderTypeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order, and id tracks the current one. If iv_light3 and tv_tag
    // are both absent, the break happens at iv_light3 and the exception names it.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_light1;
      ImageView ivLight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLight1 == null) {
        break missingId;
      }

      id = R.id.iv_light2;
      ImageView ivLight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLight2 == null) {
        break missingId;
      }

      id = R.id.iv_light3;
      ImageView ivLight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLight3 == null) {
        break missingId;
      }

      id = R.id.iv_light4;
      ImageView ivLight4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLight4 == null) {
        break missingId;
      }

      id = R.id.iv_light5;
      ImageView ivLight5 = ViewBindings.findChildViewById(rootView, id);
      if (ivLight5 == null) {
        break missingId;
      }

      id = R.id.ll_light;
      LinearLayout llLight = ViewBindings.findChildViewById(rootView, id);
      if (llLight == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      // The tv_tag id is bound as a JvtdBadgeView, so code using tvTag gets that view type and not
      // a plain TextView.
      JvtdBadgeView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_second;
      TextView tvTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecond == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // after all ten lookups have passed.
      return new AddReminderTypeItemLayoutBinding((ConstraintLayout) rootView, clContent, ivLight1,
          ivLight2, ivLight3, ivLight4, ivLight5, llLight, tvTag, tvTitle, tvTitleSecond);
    }
    // The message carries the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
