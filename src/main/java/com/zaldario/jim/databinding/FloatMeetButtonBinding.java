/*
 * Binds the floating meet button layout: a LinearLayout root holding an ImageView and a nested
 * LinearLayout preview. inflate creates the tree, and bind resolves both children by id. If one is
 * not found, bind throws a NullPointerException naming the first missing id.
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

import com.zaldario.jim.R;

public final class FloatMeetButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToMeet;

  @NonNull
  public final LinearLayout smallSizePreview;

  private FloatMeetButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToMeet,
      @NonNull LinearLayout smallSizePreview) {
    this.rootView = rootView;
    this.ivToMeet = ivToMeet;
    this.smallSizePreview = smallSizePreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatMeetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatMeetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says, so inflation never attaches.
    // The optional addView below does the attaching, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.float_meet_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatMeetButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_to_meet;
      ImageView ivToMeet = ViewBindings.findChildViewById(rootView, id);
      if (ivToMeet == null) {
        break missingId;
      }

      id = R.id.small_size_preview;
      LinearLayout smallSizePreview = ViewBindings.findChildViewById(rootView, id);
      if (smallSizePreview == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top view is not a LinearLayout.
      // It runs only after both children were found.
      return new FloatMeetButtonBinding((LinearLayout) rootView, ivToMeet, smallSizePreview);
    }
    // getResourceName turns the saved id into its package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
