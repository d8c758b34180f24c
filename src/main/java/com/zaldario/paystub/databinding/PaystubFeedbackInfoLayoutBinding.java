/*
 * Ties the views of the paystub feedback info layout to typed fields so callers need no
 * findViewById calls. inflate builds the tree from the layout resource and passes its root to
 * bind. bind looks up the toolbar, the two text views and the plain view under that root, and
 * throws if any one is absent. getRoot returns that root for attaching or setting as content.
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
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class PaystubFeedbackInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JvtdToolbar jvtdToolbar2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final View view7;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private PaystubFeedbackInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull JvtdToolbar jvtdToolbar2, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull View view7) {
    this.rootView = rootView;
    this.jvtdToolbar2 = jvtdToolbar2;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaystubFeedbackInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaystubFeedbackInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here
    // and the child is added in the next step.
    View root = inflater.inflate(R.layout.paystub_feedback_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaystubFeedbackInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its id in id first, so a break out of the labeled block leaves the id
      // of the first missing view, for example the toolbar id when the toolbar is absent.
      id = R.id.jvtdToolbar2;
      JvtdToolbar jvtdToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (jvtdToolbar2 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      return new PaystubFeedbackInfoLayoutBinding((ConstraintLayout) rootView, jvtdToolbar2,
          textView20, textView21, view7);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
