/*
 * Gives typed access to the views of the approve_form_address_layout layout under a
 * ConstraintLayout root. These include a title with a required marker and a description, an
 * EditText area with its own title and required marker, a detail-style layout, a clear icon, an
 * image and a read-only overlay view. inflate creates the layout and passes its root to bind. bind
 * resolves all thirteen child views in declaration order and throws on the first absent one, so a
 * returned binding never holds a null view.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.BopIconFontView;

public final class ApproveFormAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ImageView ivUseDps;

  /**
   * Typed as ConstraintLayout here, while other bindings in this package type their ll_parent as
   * LinearLayout. Code that handles ll_parent across layouts must not assume a single type.
   */
  @NonNull
  public final ConstraintLayout llParent;

  /**
   * 详情样式布局 Detail layout
   */
  @NonNull
  public final ConstraintLayout rlDetail;

  /**
   * Typed as BopIconFontView, so bind throws ClassCastException if the view under tv_clear is any
   * other class.
   */
  @NonNull
  public final BopIconFontView tvClear;

  @NonNull
  public final TextView tvContent;

  /**
   * 描述 Describe
   */
  @NonNull
  public final TextView tvDesc;

  /**
   * 是否必填 Required
   */
  @NonNull
  public final TextView tvIsRequired;

  /**
   * 编辑区域 Edit layout
   */
  @NonNull
  public final EditText tvSubContent;

  @NonNull
  public final TextView tvSubIsRequired;

  @NonNull
  public final TextView tvSubText;

  /**
   * 标题 Title
   */
  @NonNull
  public final TextView tvText;

  /**
   * 只读模式 View displayed when read-only mode
   */
  @NonNull
  public final View viewReadOnly;

  /**
   * Private, so instances come only from bind after every view has been checked.
   */
  private ApproveFormAddressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEdit, @NonNull ImageView ivUseDps,
      @NonNull ConstraintLayout llParent, @NonNull ConstraintLayout rlDetail,
      @NonNull BopIconFontView tvClear, @NonNull TextView tvContent, @NonNull TextView tvDesc,
      @NonNull TextView tvIsRequired, @NonNull EditText tvSubContent,
      @NonNull TextView tvSubIsRequired, @NonNull TextView tvSubText, @NonNull TextView tvText,
      @NonNull View viewReadOnly) {
    this.rootView = rootView;
    this.clEdit = clEdit;
    this.ivUseDps = ivUseDps;
    this.llParent = llParent;
    this.rlDetail = rlDetail;
    this.tvClear = tvClear;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvIsRequired = tvIsRequired;
    this.tvSubContent = tvSubContent;
    this.tvSubIsRequired = tvSubIsRequired;
    this.tvSubText = tvSubText;
    this.tvText = tvText;
    this.viewReadOnly = viewReadOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the root is added to it
    // afterwards when attachToParent is true. In that case a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.approve_form_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormAddressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.iv_use_dps;
      ImageView ivUseDps = ViewBindings.findChildViewById(rootView, id);
      if (ivUseDps == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      ConstraintLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      ConstraintLayout rlDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      BopIconFontView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_isRequired;
      TextView tvIsRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvIsRequired == null) {
        break missingId;
      }

      id = R.id.tv_sub_content;
      // The view under tv_sub_content must be an EditText or a subclass; a plain TextView there
      // throws ClassCastException on this assignment.
      EditText tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_isRequired;
      TextView tvSubIsRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvSubIsRequired == null) {
        break missingId;
      }

      id = R.id.tv_sub_text;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_read_only;
      // Taken as a plain View, so any view type under view_read_only is accepted.
      View viewReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (viewReadOnly == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeeded; the root cast additionally requires a
      // ConstraintLayout.
      return new ApproveFormAddressLayoutBinding((ConstraintLayout) rootView, clEdit, ivUseDps,
          llParent, rlDetail, tvClear, tvContent, tvDesc, tvIsRequired, tvSubContent,
          tvSubIsRequired, tvSubText, tvText, viewReadOnly);
    }
    // Example: if cl_edit through tv_content are present but tv_desc is missing, id holds
    // R.id.tv_desc at the break. getResourceName then turns it into a name such as
    // package:id/tv_desc for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
