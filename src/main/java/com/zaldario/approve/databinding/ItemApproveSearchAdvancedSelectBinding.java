/*
 * Binds one row of the item_approve_search_advanced_select layout: a title, a condition area and
 * an input area whose value view is a plain TextView. inflate builds the row and passes the root
 * to bind, which finds five children by id in a fixed order. bind returns a binding holding them
 * all or throws a NullPointerException naming the first missing id.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ItemApproveSearchAdvancedSelectBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCondition;

  @NonNull
  public final ConstraintLayout clInputLayout;

  /**
   * Typed as TextView even though its id and name match the editable fields in the sibling
   * layouts, so only the TextView API is available through this field.
   */
  @NonNull
  public final TextView etInput;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvTitle;

  private ItemApproveSearchAdvancedSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCondition, @NonNull ConstraintLayout clInputLayout,
      @NonNull TextView etInput, @NonNull TextView tvCondition, @NonNull TextView tvTitle) {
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
  public static ItemApproveSearchAdvancedSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the row is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproveSearchAdvancedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching happens by hand below so bind sees the row root.
    View root = inflater.inflate(R.layout.item_approve_search_advanced_select, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproveSearchAdvancedSelectBinding bind(@NonNull View rootView) {
    // Left at the id of the failed lookup when the block is exited by break.
    int id;
        // Exiting this block by break skips the return and reaches the throw.
        missingId:
	{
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
      // The view found under et_input only has to be a TextView; an EditText in the layout would
      // also satisfy it.
      TextView etInput = ViewBindings.findChildViewById(rootView, id);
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

      // All five children were found; the root cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemApproveSearchAdvancedSelectBinding((ConstraintLayout) rootView, clCondition,
          clInputLayout, etInput, tvCondition, tvTitle);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
