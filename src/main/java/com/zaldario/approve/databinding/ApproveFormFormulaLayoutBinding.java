/*
 * Binds the approve_form_formula_layout views to typed fields: an EditText, seven TextViews, a
 * LinearLayout and a plain View under a ConstraintLayout root. The inflate overloads produce the
 * view tree and pass it to bind. bind resolves all ten children in a fixed order and throws on the
 * first absent one, so a returned binding never has a null field. Callers reach the root through
 * getRoot and the children through the public fields.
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

public final class ApproveFormFormulaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvBigNumber;

  @NonNull
  public final TextView tvCalcType;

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
   * Only bind calls this, after every lookup has succeeded.
   */
  private ApproveFormFormulaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etText, @NonNull LinearLayout llParent, @NonNull TextView tvBigNumber,
      @NonNull TextView tvCalcType, @NonNull TextView tvCurrencySymbolUnit,
      @NonNull TextView tvDesc, @NonNull TextView tvIsRequired, @NonNull TextView tvText,
      @NonNull TextView tvUnit, @NonNull View viewReadOnly) {
    this.rootView = rootView;
    this.etText = etText;
    this.llParent = llParent;
    this.tvBigNumber = tvBigNumber;
    this.tvCalcType = tvCalcType;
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
  public static ApproveFormFormulaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormFormulaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the inflated root for bind; attaching, when asked, happens
    // in the next step.
    View root = inflater.inflate(R.layout.approve_form_formula_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here despite @Nullable, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormFormulaLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups search the root's descendants through its children, not the root itself. An ID
      // placed on the ConstraintLayout root would therefore count as missing.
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

      id = R.id.tv_calc_type;
      TextView tvCalcType = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcType == null) {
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

      // The root cast fails with ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new ApproveFormFormulaLayoutBinding((ConstraintLayout) rootView, etText, llParent,
          tvBigNumber, tvCalcType, tvCurrencySymbolUnit, tvDesc, tvIsRequired, tvText, tvUnit,
          viewReadOnly);
    }
    // getResourceName turns the int back into a package-qualified name. For example, if tv_unit is
    // missing after nine views were found, the message ends in id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
