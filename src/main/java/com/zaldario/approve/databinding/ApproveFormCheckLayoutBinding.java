/*
 * Binds the approve_form_check_layout layout under a ConstraintLayout root. It holds title,
 * required marker and description TextViews, a RecyclerView inside a LinearLayout parent, and the
 * read-only overlay view. inflate builds the layout and passes its root to bind. bind resolves the
 * six children in order and throws for the first that is missing; otherwise it returns a binding
 * whose fields are all non-null.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ApproveFormCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  /**
   * Only held here; this class sets no adapter or layout manager, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView rvCheck;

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
   * Private, so every instance comes from bind with views that have already been found.
   */
  private ApproveFormCheckLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llParent, @NonNull RecyclerView rvCheck, @NonNull TextView tvDesc,
      @NonNull TextView tvIsRequired, @NonNull TextView tvText, @NonNull View viewReadOnly) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.rvCheck = rvCheck;
    this.tvDesc = tvDesc;
    this.tvIsRequired = tvIsRequired;
    this.tvText = tvText;
    this.viewReadOnly = viewReadOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens afterwards when
    // attachToParent is true, and a null parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.approve_form_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormCheckLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rv_check;
      RecyclerView rvCheck = ViewBindings.findChildViewById(rootView, id);
      if (rvCheck == null) {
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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_read_only;
      View viewReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (viewReadOnly == null) {
        break missingId;
      }

      // All six lookups passed; the root cast still throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ApproveFormCheckLayoutBinding((ConstraintLayout) rootView, llParent, rvCheck,
          tvDesc, tvIsRequired, tvText, viewReadOnly);
    }
    // Example: with ll_parent, rv_check and tv_desc present but tv_isRequired absent, id holds
    // R.id.tv_isRequired at the break. getResourceName turns it into a name such as
    // package:id/tv_isRequired for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
