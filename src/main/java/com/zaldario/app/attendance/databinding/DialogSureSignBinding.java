/*
 * Binds the dialog_sure_sign layout, a LinearLayout root, to a HandwritingBoardView and three
 * TextViews. inflate creates the view tree and hands the root to bind. bind finds
 * ll_hw_sign_panel, tv_dialog_hw_clear, tv_dialog_hw_commit and tv_dialog_hw_title in that order
 * and throws naming the first missing id. When all four exist, the private constructor stores them
 * in final fields.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.attendance.R;
import com.zaldario.app.attendance.widget.HandwritingBoardView;

public final class DialogSureSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own HandwritingBoardView; a view of another class at ll_hw_sign_panel makes
   * bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final HandwritingBoardView llHwSignPanel;

  @NonNull
  public final TextView tvDialogHwClear;

  @NonNull
  public final TextView tvDialogHwCommit;

  @NonNull
  public final TextView tvDialogHwTitle;

  private DialogSureSignBinding(@NonNull LinearLayout rootView,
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
  public static DialogSureSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSureSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forced false so this call returns the inflated root, not parent; when attachToParent is
    // true, parent must be non-null, and the root is added before bind runs.
    View root = inflater.inflate(R.layout.dialog_sure_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSureSignBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; it is reported if that view is missing.
    int id;
    // A null lookup breaks to the throw below. For example, without tv_dialog_hw_commit the first
    // two views are found, that id is reported, and tv_dialog_hw_title is never checked.
    missingId: {
      id = R.id.ll_hw_sign_panel;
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

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogSureSignBinding((LinearLayout) rootView, llHwSignPanel, tvDialogHwClear,
          tvDialogHwCommit, tvDialogHwTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
