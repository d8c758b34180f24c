/*
 * Gives typed access to the send-person red layout: a ConstraintLayout root with a FrameLayout
 * container and a TextView. The inflate overloads inflate the layout and call bind. bind finds
 * both children by ID and throws, naming the first one missing, if either is absent.
 */
package com.zaldario.redenvelope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.redenvelope.R;

public final class ActivitySendPersonRedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvTopAttention;

  private ActivitySendPersonRedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TextView tvTopAttention) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvTopAttention = tvTopAttention;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendPersonRedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendPersonRedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Since attaching is done by hand, attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_person_red_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendPersonRedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves the missing view's ID for the message
    // after the block.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tv_top_attention;
      TextView tvTopAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAttention == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySendPersonRedLayoutBinding((ConstraintLayout) rootView, flContainer,
          tvTopAttention);
    }
    // With fl_container present and tv_top_attention absent, the message ends in
    // ":id/tv_top_attention".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
