/*
 * Binds one row of the item_approve_search_advanced_file layout: a title, a condition area with
 * its text, and an input area holding one editable field. inflate creates the row and hands its
 * root to bind, and bind finds the five children by id in a fixed order. If all are present it
 * returns a binding whose final fields keep those views; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ItemApproveSearchAdvancedFileBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; bind expects it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCondition;

  @NonNull
  public final ConstraintLayout clInputLayout;

  /**
   * Editable field; the binding only holds it and neither reads nor sets its text.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvTitle;

  private ItemApproveSearchAdvancedFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCondition, @NonNull ConstraintLayout clInputLayout,
      @NonNull EditText etInput, @NonNull TextView tvCondition, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCondition = clCondition;
    this.clInputLayout = clInputLayout;
    this.etInput = etInput;
    this.tvCondition = tvCondition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproveSearchAdvancedFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproveSearchAdvancedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, then adds the root manually, so the
    // return value is always the row root.
    View root = inflater.inflate(R.layout.item_approve_search_advanced_file, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproveSearchAdvancedFileBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a failed lookup leaves the id that failed in place for the error
    // message.
    int id;
        // Breaking out of this labeled block jumps to the throw below; the return inside runs only
        // when no lookup fails.
        missingId:
	{
        // The lookup order decides which id is reported when several views are absent.
        id = R.id.cl_condition;
    ConstraintLayout clCondition = ViewBindings.findChildViewById(rootView, id);
      if (clCondition == null) {
        break missingId;
      }

      id = R.id.cl_input_layout;
      ConstraintLayout clInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (clInputLayout == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemApproveSearchAdvancedFileBinding((ConstraintLayout) rootView, clCondition,
          clInputLayout, etInput, tvCondition, tvTitle);
    }
    // Converts the int id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
