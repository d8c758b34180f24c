/*
 * Binds the message_get_red_envelope_view_layout resource to a LinearLayout root and two typed
 * child views. Both inflate overloads feed bind, the only caller of the private constructor, so an
 * instance exists only when both children were found.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.imview.text.JimTextView;
import com.zaldario.jim.R;

public final class MessageGetRedEnvelopeViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedType;

  @NonNull
  public final JimTextView messageTextView;

  private MessageGetRedEnvelopeViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRedType, @NonNull JimTextView messageTextView) {
    this.rootView = rootView;
    this.ivRedType = ivRedType;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageGetRedEnvelopeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageGetRedEnvelopeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching, which keeps the
    // returned root equal to the inflated layout, and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.message_get_red_envelope_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageGetRedEnvelopeViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Exited early on the first missing view, with id still set to that view's id. iv_red_type is
    // checked before message_text_view, so if both are absent the error names iv_red_type.
    missingId: {
      id = R.id.iv_red_type;
      ImageView ivRedType = ViewBindings.findChildViewById(rootView, id);
      if (ivRedType == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      JimTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when both children exist.
      return new MessageGetRedEnvelopeViewLayoutBinding((LinearLayout) rootView, ivRedType,
          messageTextView);
    }
    // Converts the failed id to its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
