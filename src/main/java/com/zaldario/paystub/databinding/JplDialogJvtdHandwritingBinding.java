/*
 * Binds the R.layout.jpl_dialog_jvtd_handwriting layout: a LinearLayout root holding a
 * HandwritingBoardView with id ll_hw_sign_panel and three TextViews with ids tv_dialog_hw_clear,
 * tv_dialog_hw_commit and tv_dialog_hw_title. inflate builds the view tree and passes its root to
 * bind. bind fetches the four children by id in that order and returns a binding holding them, or
 * throws a NullPointerException that names the first missing id.
 */
package com.zaldario.paystub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.paystub.R;
import com.zaldario.paystub.base.widget.HandwritingBoardView;

/**
 * 手写板dialog ui布局
 */
public final class JplDialogJvtdHandwritingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HandwritingBoardView llHwSignPanel;

  @NonNull
  public final TextView tvDialogHwClear;

  @NonNull
  public final TextView tvDialogHwCommit;

  @NonNull
  public final TextView tvDialogHwTitle;

  /**
   * Private; only bind constructs it, after all four lookups have returned non-null views.
   */
  private JplDialogJvtdHandwritingBinding(@NonNull LinearLayout rootView,
      @NonNull HandwritingBoardView llHwSignPanel, @NonNull TextView tvDialogHwClear,
      @NonNull TextView tvDialogHwCommit, @NonNull TextView tvDialogHwTitle) {
    this.rootView = rootView;
    this.llHwSignPanel = llHwSignPanel;
    this.tvDialogHwClear = tvDialogHwClear;
    this.tvDialogHwCommit = tvDialogHwCommit;
    this.tvDialogHwTitle = tvDialogHwTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JplDialogJvtdHandwritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JplDialogJvtdHandwritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so it returns the root itself; a given parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.jpl_dialog_jvtd_handwriting, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JplDialogJvtdHandwritingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_hw_sign_panel;
      // The generic result is checked against HandwritingBoardView when assigned. A different view
      // class under ll_hw_sign_panel therefore throws ClassCastException here, not the
      // missing-view exception.
      HandwritingBoardView llHwSignPanel = ViewBindings.findChildViewById(rootView, id);
      if (llHwSignPanel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_hw_clear;
      TextView tvDialogHwClear = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHwClear == null) {
        break missingId;
      }

      id = R.id.tv_dialog_hw_commit;
      TextView tvDialogHwCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHwCommit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_hw_title;
      TextView tvDialogHwTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHwTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new JplDialogJvtdHandwritingBinding((LinearLayout) rootView, llHwSignPanel,
          tvDialogHwClear, tvDialogHwCommit, tvDialogHwTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
