/*
 * Wraps the food feedback layout, exposing a confirm button, a text input, a score image, the
 * module's own RatingBar widget, a title bar and four text views. inflate always delegates to
 * bind, which finds each of the nine required children in a fixed order and either builds the
 * binding with all of them or throws, naming the first missing id.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.widget.BopNewTitleBarView;
import com.zaldario.oa.android.orderingmanagement.widget.RatingBar;

public final class ActivityFoodFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFdOk;

  @NonNull
  public final EditText etFeedBackContent;

  @NonNull
  public final ImageView ivFeedbackScore;

  /**
   * Typed as the module's widget RatingBar, not android.widget.RatingBar, so the layout must
   * declare that class for the lookup cast to succeed.
   */
  @NonNull
  public final RatingBar ratingbarFeedback;

  @NonNull
  public final BopNewTitleBarView titleBar;

  @NonNull
  public final TextView tvFeedbackScore;

  @NonNull
  public final TextView tvMessageKey;

  @NonNull
  public final TextView tvSatisfactionKey;

  @NonNull
  public final TextView tvTextCount;

  private ActivityFoodFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnFdOk,
      @NonNull EditText etFeedBackContent, @NonNull ImageView ivFeedbackScore,
      @NonNull RatingBar ratingbarFeedback, @NonNull BopNewTitleBarView titleBar,
      @NonNull TextView tvFeedbackScore, @NonNull TextView tvMessageKey,
      @NonNull TextView tvSatisfactionKey, @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.btnFdOk = btnFdOk;
    this.etFeedBackContent = etFeedBackContent;
    this.ivFeedbackScore = ivFeedbackScore;
    this.ratingbarFeedback = ratingbarFeedback;
    this.titleBar = titleBar;
    this.tvFeedbackScore = tvFeedbackScore;
    this.tvMessageKey = tvMessageKey;
    this.tvSatisfactionKey = tvSatisfactionKey;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; attaching, if asked, happens on the next step,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_food_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodFeedbackBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.btn_fd_ok;
      // Each lookup casts the found view to its declared type, and a null result jumps straight to
      // the error path, skipping every later lookup.
      Button btnFdOk = ViewBindings.findChildViewById(rootView, id);
      if (btnFdOk == null) {
        break missingId;
      }

      id = R.id.et_feedBack_content;
      EditText etFeedBackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedBackContent == null) {
        break missingId;
      }

      id = R.id.iv_feedback_score;
      ImageView ivFeedbackScore = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackScore == null) {
        break missingId;
      }

      id = R.id.ratingbar_feedback;
      // Example: if ratingbar_feedback is absent, the first three lookups succeed, id becomes
      // R.id.ratingbar_feedback, the break fires and the message ends with that resource's full
      // name.
      RatingBar ratingbarFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ratingbarFeedback == null) {
        break missingId;
      }

      id = R.id.titleBar;
      BopNewTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_feedback_score;
      TextView tvFeedbackScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackScore == null) {
        break missingId;
      }

      id = R.id.tv_message_key;
      TextView tvMessageKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageKey == null) {
        break missingId;
      }

      id = R.id.tv_satisfaction_key;
      TextView tvSatisfactionKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfactionKey == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      // Only reachable when all nine lookups found a view.
      return new ActivityFoodFeedbackBinding((LinearLayout) rootView, btnFdOk, etFeedBackContent,
          ivFeedbackScore, ratingbarFeedback, titleBar, tvFeedbackScore, tvMessageKey,
          tvSatisfactionKey, tvTextCount);
    }
    // Converts the numeric id to its package:type/entry name for the message; an unknown id would
    // make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
