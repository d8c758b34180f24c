/*
 * Gives typed access to the four views of the jpl_activity_jvtd_handwriting_board layout under a
 * LinearLayout root: an ImageView, a HandwritingBoardView and two TextViews. inflate passes the
 * layout root to bind, which resolves the ids in order and builds the instance, or throws a
 * NullPointerException naming the first id not found.
 */
package com.zaldario.paystub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.paystub.R;
import com.zaldario.paystub.base.widget.HandwritingBoardView;

public final class JplActivityJvtdHandwritingBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as HandwritingBoardView, so that class's members are reachable without a cast.
   */
  @NonNull
  public final HandwritingBoardView llSignPanel;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  private JplActivityJvtdHandwritingBoardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull HandwritingBoardView llSignPanel,
      @NonNull TextView tvRightTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llSignPanel = llSignPanel;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JplActivityJvtdHandwritingBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JplActivityJvtdHandwritingBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the LinearLayout root and not the parent; a non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.jpl_activity_jvtd_handwriting_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JplActivityJvtdHandwritingBoardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order is iv_back, ll_sign_panel, tv_right_title, tv_title; the first missing one is
    // reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_sign_panel;
      HandwritingBoardView llSignPanel = ViewBindings.findChildViewById(rootView, id);
      if (llSignPanel == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views exist here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new JplActivityJvtdHandwritingBoardBinding((LinearLayout) rootView, ivBack,
          llSignPanel, tvRightTitle, tvTitle);
    }
    // Example: if tv_title is the one absent id, id holds R.id.tv_title and the message ends with
    // its package:id/tv_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
