/*
 * Binds the rating item of the details layout: a LinearLayout root with an ApproveStarRatingView
 * and three TextViews. inflate creates the tree from the resource, and bind finds the four
 * children by ID in field order. It returns a binding holding them and the root, or throws naming
 * the first ID not found.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.form.ApproveStarRatingView;

/**
 * 详情评分布局绑定
 */
public final class ApproveItemDetailsRateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApproveStarRatingView approveStarRatingView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelData;

  @NonNull
  public final TextView tvRating;

  /**
   * Reached only from bind, after each of the four lookups returned a non-null view.
   */
  private ApproveItemDetailsRateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ApproveStarRatingView approveStarRatingView, @NonNull TextView tvLabel,
      @NonNull TextView tvLabelData, @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.approveStarRatingView = approveStarRatingView;
    this.tvLabel = tvLabel;
    this.tvLabelData = tvLabelData;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveItemDetailsRateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveItemDetailsRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params during inflation; the view is attached only if the flag
    // below asks for it.
    View root = inflater.inflate(R.layout.approve_item_details_rate_layout, parent, false);
    // A true flag with a null parent fails on addView, so a parent must be given whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveItemDetailsRateLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its ID for the error message.
    int id;
    // The star rating view is checked first and tv_rating last. If only tv_rating is missing, the
    // three earlier lookups succeed and the error names tv_rating.
    missingId: {
      id = R.id.approve_star_rating_view;
      ApproveStarRatingView approveStarRatingView = ViewBindings.findChildViewById(rootView, id);
      if (approveStarRatingView == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_data;
      TextView tvLabelData = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelData == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout; any other type throws ClassCastException even
      // though every child was found.
      return new ApproveItemDetailsRateLayoutBinding((LinearLayout) rootView, approveStarRatingView,
          tvLabel, tvLabelData, tvRating);
    }
    // The integer in id becomes its package:type/entry name, so the message shows which ID was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
