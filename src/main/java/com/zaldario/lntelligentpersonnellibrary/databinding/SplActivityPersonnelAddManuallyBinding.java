/*
 * Holds typed references to the views of the spl_activity_personnel_add_manually layout: five item
 * views, the title bar, a commit view and a hint text. Both inflate overloads end in bind, which
 * finds each view by id. On the first missing view it stops and throws; otherwise it passes all of
 * them to the private constructor. Once built, the binding's fields never change, and getRoot
 * returns the same view bind received.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView;

public final class SplActivityPersonnelAddManuallyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SplAddHandleInductionItemView iivManuallyDept;

  @NonNull
  public final SplAddHandleInductionItemView iivManuallyEnterDate;

  @NonNull
  public final SplAddHandleInductionItemView iivManuallyName;

  @NonNull
  public final SplAddHandleInductionItemView iivManuallyPhone;

  @NonNull
  public final SplAddHandleInductionItemView iivManuallyPosition;

  @NonNull
  public final BopNewTitleBarView splTitleNewBar;

  @NonNull
  public final AppCompatTextView tvManuallyCommit;

  /**
   * A plain TextView, unlike the AppCompatTextView commit field. findChildViewById is generic, so
   * if the view under tv_manually_hint were not a TextView, the assignment in bind would throw
   * ClassCastException.
   */
  @NonNull
  public final TextView tvManuallyHint;

  /**
   * Each argument arrives already non-null, because bind reaches this call only after all eight
   * lookups succeed.
   */
  private SplActivityPersonnelAddManuallyBinding(@NonNull LinearLayout rootView,
      @NonNull SplAddHandleInductionItemView iivManuallyDept,
      @NonNull SplAddHandleInductionItemView iivManuallyEnterDate,
      @NonNull SplAddHandleInductionItemView iivManuallyName,
      @NonNull SplAddHandleInductionItemView iivManuallyPhone,
      @NonNull SplAddHandleInductionItemView iivManuallyPosition,
      @NonNull BopNewTitleBarView splTitleNewBar, @NonNull AppCompatTextView tvManuallyCommit,
      @NonNull TextView tvManuallyHint) {
    this.rootView = rootView;
    this.iivManuallyDept = iivManuallyDept;
    this.iivManuallyEnterDate = iivManuallyEnterDate;
    this.iivManuallyName = iivManuallyName;
    this.iivManuallyPhone = iivManuallyPhone;
    this.iivManuallyPosition = iivManuallyPosition;
    this.splTitleNewBar = splTitleNewBar;
    this.tvManuallyCommit = tvManuallyCommit;
    this.tvManuallyHint = tvManuallyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplActivityPersonnelAddManuallyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplActivityPersonnelAddManuallyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view. If true were passed,
    // inflate would return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.spl_activity_personnel_add_manually, parent, false);
    // The root is added to parent only after inflation, and a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplActivityPersonnelAddManuallyBinding bind(@NonNull View rootView) {
    int id;
    // The label shares its name with the String declared after the block. Java keeps labels and
    // variables in separate namespaces, so both are legal.
    missingId: {
      id = R.id.iiv_manually_dept;
      SplAddHandleInductionItemView iivManuallyDept = ViewBindings.findChildViewById(rootView, id);
      if (iivManuallyDept == null) {
        break missingId;
      }

      id = R.id.iiv_manually_enter_date;
      SplAddHandleInductionItemView iivManuallyEnterDate = ViewBindings.findChildViewById(rootView, id);
      if (iivManuallyEnterDate == null) {
        break missingId;
      }

      id = R.id.iiv_manually_name;
      SplAddHandleInductionItemView iivManuallyName = ViewBindings.findChildViewById(rootView, id);
      if (iivManuallyName == null) {
        break missingId;
      }

      id = R.id.iiv_manually_phone;
      SplAddHandleInductionItemView iivManuallyPhone = ViewBindings.findChildViewById(rootView, id);
      if (iivManuallyPhone == null) {
        break missingId;
      }

      id = R.id.iiv_manually_position;
      SplAddHandleInductionItemView iivManuallyPosition = ViewBindings.findChildViewById(rootView, id);
      if (iivManuallyPosition == null) {
        break missingId;
      }

      id = R.id.spl_titleNewBar;
      BopNewTitleBarView splTitleNewBar = ViewBindings.findChildViewById(rootView, id);
      if (splTitleNewBar == null) {
        break missingId;
      }

      id = R.id.tv_manually_commit;
      AppCompatTextView tvManuallyCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvManuallyCommit == null) {
        break missingId;
      }

      id = R.id.tv_manually_hint;
      TextView tvManuallyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvManuallyHint == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several share the type
      // SplAddHandleInductionItemView, so a swap would still compile.
      return new SplActivityPersonnelAddManuallyBinding((LinearLayout) rootView, iivManuallyDept,
          iivManuallyEnterDate, iivManuallyName, iivManuallyPhone, iivManuallyPosition,
          splTitleNewBar, tvManuallyCommit, tvManuallyHint);
    }
    // Example: with every view present except tv_manually_hint, id still holds
    // R.id.tv_manually_hint here, and its resource name is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
