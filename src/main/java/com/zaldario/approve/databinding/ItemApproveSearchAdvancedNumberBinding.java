/*
 * Binds one row of the item_approve_search_advanced_number layout, which holds two editable fields
 * next to a title and a condition area. As in the other search-row bindings, inflate builds the
 * row and passes the root to bind. bind checks the six children by id in order: it returns a
 * binding holding all of them or throws a NullPointerException with the first missing id. Its only
 * difference from the text and file variants is the second field, etInput2.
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

public final class ItemApproveSearchAdvancedNumberBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCondition;

  @NonNull
  public final ConstraintLayout clInputLayout;

  @NonNull
  public final EditText etInput;

  /**
   * Second editable field, found under R.id.et_input_2; bind requires it just as strictly as
   * etInput.
   */
  @NonNull
  public final EditText etInput2;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvTitle;

  private ItemApproveSearchAdvancedNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCondition, @NonNull ConstraintLayout clInputLayout,
      @NonNull EditText etInput, @NonNull EditText etInput2, @NonNull TextView tvCondition,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCondition = clCondition;
    this.clInputLayout = clInputLayout;
    this.etInput = etInput;
    this.etInput2 = etInput2;
    this.tvCondition = tvCondition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproveSearchAdvancedNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproveSearchAdvancedNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards only if asked, so bind always receives the
    // row root.
    View root = inflater.inflate(R.layout.item_approve_search_advanced_number, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproveSearchAdvancedNumberBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it names the view that was not found.
    int id;
    // A break here skips the return and reaches the throw; when several views are absent, the
    // first in this order is reported.
    missingId: {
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

      // Looked up after et_input, so when both are absent only et_input is named.
      id = R.id.et_input_2;
      EditText etInput2 = ViewBindings.findChildViewById(rootView, id);
      if (etInput2 == null) {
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

      // Reached only when all six lookups succeed; the root cast throws ClassCastException if it
      // is not a ConstraintLayout.
      return new ItemApproveSearchAdvancedNumberBinding((ConstraintLayout) rootView, clCondition,
          clInputLayout, etInput, etInput2, tvCondition, tvTitle);
    }
    // getResourceName gives the readable resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
