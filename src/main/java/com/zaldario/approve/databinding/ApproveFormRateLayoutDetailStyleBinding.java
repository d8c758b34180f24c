/*
 * Binds the approve_form_rate_layout_detail_style layout, a five-view variant that has no tvDesc
 * or tvIsRequired. inflate creates the tree and passes it to bind. bind looks up the
 * ApproveStarRatingView, ll_parent, tv_rating, tv_text and view_read_only in turn. The first one
 * missing ends the lookup with an exception naming it. Otherwise the private constructor stores
 * all five alongside the ConstraintLayout root returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.form.ApproveStarRatingView;

public final class ApproveFormRateLayoutDetailStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ApproveStarRatingView approveStarRatingView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewReadOnly;

  /**
   * Reachable only from bind, after all five lookups succeeded, so every field is non-null.
   */
  private ApproveFormRateLayoutDetailStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApproveStarRatingView approveStarRatingView, @NonNull LinearLayout llParent,
      @NonNull TextView tvRating, @NonNull TextView tvText, @NonNull View viewReadOnly) {
    this.rootView = rootView;
    this.approveStarRatingView = approveStarRatingView;
    this.llParent = llParent;
    this.tvRating = tvRating;
    this.tvText = tvText;
    this.viewReadOnly = viewReadOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormRateLayoutDetailStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormRateLayoutDetailStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; attaching is done by
    // addView so a non-null parent is then required.
    View root = inflater.inflate(R.layout.approve_form_rate_layout_detail_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required id surfaces here as a NullPointerException naming that id.
    return bind(root);
  }

  @NonNull
  public static ApproveFormRateLayoutDetailStyleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Shares the ids approve_star_rating_view, ll_parent, tv_rating, tv_text and view_read_only
      // with the non-detail rate layout, so one id set serves both.
      id = R.id.approve_star_rating_view;
      ApproveStarRatingView approveStarRatingView = ViewBindings.findChildViewById(rootView, id);
      if (approveStarRatingView == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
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

      // Cast of the root to ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new ApproveFormRateLayoutDetailStyleBinding((ConstraintLayout) rootView,
          approveStarRatingView, llParent, tvRating, tvText, viewReadOnly);
    }
    // id is left at the failed lookup by the break, so a missing tv_rating reports a name ending
    // in id/tv_rating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
