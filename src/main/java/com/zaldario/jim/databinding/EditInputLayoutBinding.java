/*
 * Binds a layout with a ConstraintLayout root that holds one JimEditText. inflate creates the view
 * without attaching it, adds it to the parent when asked, and calls bind. bind finds
 * input_edittext, or throws a NullPointerException naming it if it is absent.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.imview.text.JimEditText;
import com.zaldario.jim.R;

public final class EditInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JimEditText inputEdittext;

  private EditInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull JimEditText inputEdittext) {
    this.rootView = rootView;
    this.inputEdittext = inputEdittext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is left to addView below, which throws
    // if the flag is true while parent is null.
    View root = inflater.inflate(R.layout.edit_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_edittext;
      JimEditText inputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (inputEdittext == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a missing child is reported before a root type
      // mismatch.
      return new EditInputLayoutBinding((ConstraintLayout) rootView, inputEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
