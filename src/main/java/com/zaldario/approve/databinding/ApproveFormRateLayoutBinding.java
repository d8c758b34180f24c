/*
 * Binds the approve_form_rate_layout layout to typed references for seven required child views,
 * among them an ApproveStarRatingView. The inflate overloads create the tree and delegate to bind.
 * bind finds each child by id in a fixed order and throws on the first absent one. It builds the
 * binding only when every lookup succeeds. The root is exposed through getRoot as a
 * ConstraintLayout.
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

public final class ApproveFormRateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ApproveStarRatingView approveStarRatingView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIsRequired;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewReadOnly;

  /**
   * Only bind calls this constructor, and only once all seven lookups are non-null, so no field of
   * a built binding is null.
   */
  private ApproveFormRateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApproveStarRatingView approveStarRatingView, @NonNull LinearLayout llParent,
      @NonNull TextView tvDesc, @NonNull TextView tvIsRequired, @NonNull TextView tvRating,
      @NonNull TextView tvText, @NonNull View viewReadOnly) {
    this.rootView = rootView;
    this.approveStarRatingView = approveStarRatingView;
    this.llParent = llParent;
    this.tvDesc = tvDesc;
    this.tvIsRequired = tvIsRequired;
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
  public static ApproveFormRateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater; it requires a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.approve_form_rate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout without one of the required ids makes this call throw even after the root was added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ApproveFormRateLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The custom rating view is looked up first; if it and a later view are both missing, the
      // error names approve_star_rating_view.
      id = R.id.approve_star_rating_view;
      // The result is typed as ApproveStarRatingView, so a view with this id of another class
      // fails with ClassCastException rather than returning null.
      ApproveStarRatingView approveStarRatingView = ViewBindings.findChildViewById(rootView, id);
      if (approveStarRatingView == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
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

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ApproveFormRateLayoutBinding((ConstraintLayout) rootView, approveStarRatingView,
          llParent, tvDesc, tvIsRequired, tvRating, tvText, viewReadOnly);
    }
    // id is the id of the failed lookup, since each step sets it before searching; the message
    // carries its resource name, for example one ending in id/tv_rating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
