/*
 * Binds layout include_question_feedback_confirm: bind looks up an EditText, a ShapeTextView and a
 * TextView below the LinearLayout root and keeps them in public final fields for callers to use
 * directly. The lookups run in a fixed order and stop at the first id that is not found, which is
 * reported by name in a NullPointerException. The fields are set once in the private constructor,
 * so an instance exists only when all three views were found.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zaldario.app.attendance.R;

public final class IncludeQuestionFeedbackConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final ShapeTextView stvConfirm;

  @NonNull
  public final TextView tvConfirmationYear;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private IncludeQuestionFeedbackConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFeedbackContent, @NonNull ShapeTextView stvConfirm,
      @NonNull TextView tvConfirmationYear) {
    this.rootView = rootView;
    this.etFeedbackContent = etFeedbackContent;
    this.stvConfirm = stvConfirm;
    this.tvConfirmationYear = tvConfirmationYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeQuestionFeedbackConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQuestionFeedbackConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater uses parent only for layout params; the addView
    // below performs the attachment.
    View root = inflater.inflate(R.layout.include_question_feedback_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeQuestionFeedbackConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.et_feedback_content;
      EditText etFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      // Each lookup first stores its id so that a failed lookup leaves exactly that id for the
      // message; for example, if et_feedback_content is found but stv_confirm is not, the
      // exception names stv_confirm and tv_confirmation_year is never looked up.
      id = R.id.stv_confirm;
      ShapeTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_year;
      TextView tvConfirmationYear = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationYear == null) {
        break missingId;
      }

      return new IncludeQuestionFeedbackConfirmBinding((LinearLayout) rootView, etFeedbackContent,
          stvConfirm, tvConfirmationYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
