package com.zaldario.paystub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaldario.paystub.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

/**
 * Binding for R.layout.activity_question.
 */
public final class ActivityQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final JvtdToolbar jvtdToolbar;

  private ActivityQuestionBinding(@NonNull LinearLayout rootView, @NonNull Button button2, @NonNull JvtdToolbar jvtdToolbar) {
    this.rootView = rootView;
    this.button2 = button2;
    this.jvtdToolbar = jvtdToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.jvtdToolbar;
      JvtdToolbar jvtdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (jvtdToolbar == null) {
        break missingId;
      }

      return new ActivityQuestionBinding((LinearLayout) rootView, button2, jvtdToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
