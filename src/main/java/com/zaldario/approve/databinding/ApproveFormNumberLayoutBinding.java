/*
 * Binds the approve_form_number_layout layout to typed references for its nine required child
 * views. Either inflate overload builds the view tree and passes it to bind. bind looks up each
 * child by id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. Only when all nine are found does it call the private constructor. getRoot then
 * returns the ConstraintLayout root that bind was given.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ApproveFormNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvBigNumber;

  @NonNull
  public final TextView tvCurrencySymbolUnit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIsRequired;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewReadOnly;

  /**
   * Private, so bind is the only way to get an instance; bind calls it only after every lookup
   * returned non-null, so each public field holds a real view.
   */
  private ApproveFormNumberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etText, @NonNull LinearLayout llParent, @NonNull TextView tvBigNumber,
      @NonNull TextView tvCurrencySymbolUnit, @NonNull TextView tvDesc,
      @NonNull TextView tvIsRequired, @NonNull TextView tvText, @NonNull TextView tvUnit,
      @NonNull View viewReadOnly) {
    this.rootView = rootView;
    this.etText = etText;
    this.llParent = llParent;
    this.tvBigNumber = tvBigNumber;
    this.tvCurrencySymbolUnit = tvCurrencySymbolUnit;
    this.tvDesc = tvDesc;
    this.tvIsRequired = tvIsRequired;
    this.tvText = tvText;
    this.tvUnit = tvUnit;
    this.viewReadOnly = viewReadOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes get no parent to apply to and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false defers
    // attaching so it can be done explicitly below; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.approve_form_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if an id is missing the root is already inside parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ApproveFormNumberLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing only the first one met is
      // reported, e.g. et_text before tv_unit.
      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_big_number;
      TextView tvBigNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBigNumber == null) {
        break missingId;
      }

      id = R.id.tv_currency_symbol_unit;
      TextView tvCurrencySymbolUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySymbolUnit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_isRequired;
      TextView tvIsRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvIsRequired == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_read_only;
      View viewReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (viewReadOnly == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of a missing-id error.
      return new ApproveFormNumberLayoutBinding((ConstraintLayout) rootView, etText, llParent,
          tvBigNumber, tvCurrencySymbolUnit, tvDesc, tvIsRequired, tvText, tvUnit, viewReadOnly);
    }
    // Reached only through a break, so id still holds the lookup that returned null;
    // getResourceName yields the full package:type/entry name, e.g. one ending in id/tv_unit if
    // that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
