/*
 * Binds layout include_question_feedback_detail, giving callers the LinearLayout root and three
 * TextViews found by id beneath it. The inflate overloads create the view tree and pass it to
 * bind. bind checks tv_confirm_time, tv_confirmation_year and tv_content in that order, and either
 * builds the binding with all three or throws naming the first id it could not find.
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

public final class IncludeQuestionFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirmTime;

  @NonNull
  public final TextView tvConfirmationYear;

  @NonNull
  public final TextView tvContent;

  private IncludeQuestionFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirmTime, @NonNull TextView tvConfirmationYear,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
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
  public static IncludeQuestionFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQuestionFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_question_feedback_detail, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeQuestionFeedbackDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants and returns null if the root is not
      // a ViewGroup, so an id placed on the root itself counts as missing.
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

      // The cast throws ClassCastException if the layout's root is of another type; getRoot
      // depends on this narrowed type.
      return new IncludeQuestionFeedbackDetailBinding((LinearLayout) rootView, tvConfirmTime,
          tvConfirmationYear, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
