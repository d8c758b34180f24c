/*
 * Binds the jvtd_dialog_multiple_choice_item resource to typed references for its root, a
 * CheckBox, a text view and a plain view. inflate builds the row and passes the root to bind. bind
 * finds the three children below the root in order and returns the immutable holder only if none
 * is missing.
 */
package com.zaldario.ui.dialogbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.ui.dialogbox.R;

public final class JvtdDialogMultipleChoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Though named imageView15, this field is a CheckBox, and the found view is cast to CheckBox in
   * bind. A view of another class under that id throws ClassCastException.
   */
  @NonNull
  public final CheckBox imageView15;

  @NonNull
  public final TextView text;

  @NonNull
  public final View view9;

  private JvtdDialogMultipleChoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox imageView15, @NonNull TextView text, @NonNull View view9) {
    this.rootView = rootView;
    this.imageView15 = imageView15;
    this.text = text;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JvtdDialogMultipleChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JvtdDialogMultipleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root. Adding it to parent
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.jvtd_dialog_multiple_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JvtdDialogMultipleChoiceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView15;
      CheckBox imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      return new JvtdDialogMultipleChoiceItemBinding((ConstraintLayout) rootView, imageView15, text,
          view9);
    }
    // The message carries the resource name of the first missing child, reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
