/*
 * Binds the R.layout.jpl_paystub_feedback_item layout, a ConstraintLayout root with two TextViews,
 * paystubFeedbackItemRemark and paystubFeedbackItemTitle. inflate inflates the layout and passes
 * the root to bind. bind looks up the remark view and then the title view, and both must exist.
 * Otherwise a NullPointerException names the first one missing, so if both are absent only the
 * remark id is reported.
 */
package com.zaldario.paystub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.paystub.R;

public final class JplPaystubFeedbackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paystubFeedbackItemRemark;

  @NonNull
  public final TextView paystubFeedbackItemTitle;

  /**
   * Private; bind is the only caller and passes both views already checked for null.
   */
  private JplPaystubFeedbackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paystubFeedbackItemRemark, @NonNull TextView paystubFeedbackItemTitle) {
    this.rootView = rootView;
    this.paystubFeedbackItemRemark = paystubFeedbackItemRemark;
    this.paystubFeedbackItemTitle = paystubFeedbackItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JplPaystubFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JplPaystubFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root, which bind needs; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.jpl_paystub_feedback_item, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JplPaystubFeedbackItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.paystubFeedbackItemRemark;
      TextView paystubFeedbackItemRemark = ViewBindings.findChildViewById(rootView, id);
      if (paystubFeedbackItemRemark == null) {
        break missingId;
      }

      id = R.id.paystubFeedbackItemTitle;
      TextView paystubFeedbackItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (paystubFeedbackItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if both
      // children were found.
      return new JplPaystubFeedbackItemBinding((ConstraintLayout) rootView,
          paystubFeedbackItemRemark, paystubFeedbackItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
