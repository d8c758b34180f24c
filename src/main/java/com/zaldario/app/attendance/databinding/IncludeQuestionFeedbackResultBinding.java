/*
 * Binds layout include_question_feedback_result: a LinearLayout root with one ShapeTextView and
 * three TextViews located by id. Either inflate overload ends in bind, which resolves the four ids
 * one by one and keeps the current id in a local so the first miss can be reported by resource
 * name. On success the views go to the private constructor and are exposed as public final fields;
 * on any miss no binding is returned.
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

import com.hjq.shape.view.ShapeTextView;
import com.zaldario.app.attendance.R;

public final class IncludeQuestionFeedbackResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView stvAgainConfirm;

  @NonNull
  public final TextView tvConfirmTime;

  @NonNull
  public final TextView tvConfirmationYear;

  @NonNull
  public final TextView tvContent;

  /**
   * All five references are assigned once here and are final, so they cannot change after
   * construction.
   */
  private IncludeQuestionFeedbackResultBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView stvAgainConfirm, @NonNull TextView tvConfirmTime,
      @NonNull TextView tvConfirmationYear, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.stvAgainConfirm = stvAgainConfirm;
    this.tvConfirmTime = tvConfirmTime;
    this.tvConfirmationYear = tvConfirmationYear;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeQuestionFeedbackResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQuestionFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params to the root;
    // attachment, when requested, is the separate addView call.
    View root = inflater.inflate(R.layout.include_question_feedback_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeQuestionFeedbackResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // stv_again_confirm is checked first, so when several views are absent the message names
      // this one before any of the TextViews.
      id = R.id.stv_again_confirm;
      ShapeTextView stvAgainConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvAgainConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_time;
      TextView tvConfirmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTime == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_year;
      TextView tvConfirmationYear = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationYear == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new IncludeQuestionFeedbackResultBinding((LinearLayout) rootView, stvAgainConfirm,
          tvConfirmTime, tvConfirmationYear, tvContent);
    }
    // getResourceName turns the int id into its package:type/entry name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
