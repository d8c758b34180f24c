/*
 * Connects the question-feedback layout, rooted in a LinearLayout, to typed fields for its
 * toolbar, frame containers, nested scroll view and three included sub-layouts, each wrapped in
 * its own binding object. Both inflate overloads end in bind, which can also take a root inflated
 * elsewhere. bind looks up each required child in a fixed order and either builds the binding or
 * throws, naming the first missing ID. Fields are set once, so a binding stays tied to one view
 * tree.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.attendance.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityQuestionFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flConfirmLayout;

  @NonNull
  public final FrameLayout flFeedbackDetail;

  @NonNull
  public final IncludeQuestionFeedbackConfirmBinding ilConfirm;

  @NonNull
  public final IncludeQuestionFeedbackDetailBinding ilFeedbackDetail;

  @NonNull
  public final IncludeQuestionFeedbackResultBinding ilResult;

  @NonNull
  public final NestedScrollView nsvFeedbackResult;

  @NonNull
  public final JvtdToolbar titleBar;

  private ActivityQuestionFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flConfirmLayout, @NonNull FrameLayout flFeedbackDetail,
      @NonNull IncludeQuestionFeedbackConfirmBinding ilConfirm,
      @NonNull IncludeQuestionFeedbackDetailBinding ilFeedbackDetail,
      @NonNull IncludeQuestionFeedbackResultBinding ilResult,
      @NonNull NestedScrollView nsvFeedbackResult, @NonNull JvtdToolbar titleBar) {
    this.rootView = rootView;
    this.flConfirmLayout = flConfirmLayout;
    this.flFeedbackDetail = flFeedbackDetail;
    this.ilConfirm = ilConfirm;
    this.ilFeedbackDetail = ilFeedbackDetail;
    this.ilResult = ilResult;
    this.nsvFeedbackResult = nsvFeedbackResult;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root instead of the
    // parent. The parent, when given, only supplies layout params. Attaching is done by hand so
    // bind still receives the right view.
    View root = inflater.inflate(R.layout.activity_question_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block to the error path. id is set before each
    // lookup, so after a break it holds the first missing ID, and later views are never checked.
    missingId: {
      id = R.id.fl_confirm_layout;
      FrameLayout flConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (flConfirmLayout == null) {
        break missingId;
      }

      id = R.id.fl_feedback_detail;
      FrameLayout flFeedbackDetail = ViewBindings.findChildViewById(rootView, id);
      if (flFeedbackDetail == null) {
        break missingId;
      }

      id = R.id.il_confirm;
      View ilConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ilConfirm == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and handed to their own binding class before the
      // next ID is looked up.
      IncludeQuestionFeedbackConfirmBinding binding_ilConfirm = IncludeQuestionFeedbackConfirmBinding.bind(ilConfirm);

      id = R.id.il_feedback_detail;
      View ilFeedbackDetail = ViewBindings.findChildViewById(rootView, id);
      if (ilFeedbackDetail == null) {
        break missingId;
      }
      IncludeQuestionFeedbackDetailBinding binding_ilFeedbackDetail = IncludeQuestionFeedbackDetailBinding.bind(ilFeedbackDetail);

      id = R.id.il_result;
      View ilResult = ViewBindings.findChildViewById(rootView, id);
      if (ilResult == null) {
        break missingId;
      }
      IncludeQuestionFeedbackResultBinding binding_ilResult = IncludeQuestionFeedbackResultBinding.bind(ilResult);

      id = R.id.nsv_feedback_result;
      NestedScrollView nsvFeedbackResult = ViewBindings.findChildViewById(rootView, id);
      if (nsvFeedbackResult == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityQuestionFeedbackBinding((LinearLayout) rootView, flConfirmLayout,
          flFeedbackDetail, binding_ilConfirm, binding_ilFeedbackDetail, binding_ilResult,
          nsvFeedbackResult, titleBar);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so a missing
    // title bar yields a message ending in id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
