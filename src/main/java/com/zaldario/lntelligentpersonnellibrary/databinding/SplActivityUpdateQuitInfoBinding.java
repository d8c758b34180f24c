/*
 * Holds typed references to the views of the spl_activity_update_quit_info layout: a LinearLayout
 * root, three SplAddHandleInductionItemView rows, a BopNewTitleBarView and an AppCompatTextView.
 * Callers get an instance in one of two ways: through one of the two inflate overloads, which both
 * end in bind, or by passing an already inflated view straight to bind. bind looks up each child
 * by id in a fixed order. It builds the binding with all five views, or throws on the first one
 * that is absent, so a returned instance never has a null field.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView;

public final class SplActivityUpdateQuitInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SplAddHandleInductionItemView iivResignationDate;

  @NonNull
  public final SplAddHandleInductionItemView iivResignationReason;

  @NonNull
  public final SplAddHandleInductionItemView iivResignationType;

  @NonNull
  public final BopNewTitleBarView splTitleNewBar;

  @NonNull
  public final AppCompatTextView tvResignationSure;

  private SplActivityUpdateQuitInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SplAddHandleInductionItemView iivResignationDate,
      @NonNull SplAddHandleInductionItemView iivResignationReason,
      @NonNull SplAddHandleInductionItemView iivResignationType,
      @NonNull BopNewTitleBarView splTitleNewBar, @NonNull AppCompatTextView tvResignationSure) {
    this.rootView = rootView;
    this.iivResignationDate = iivResignationDate;
    this.iivResignationReason = iivResignationReason;
    this.iivResignationType = iivResignationType;
    this.splTitleNewBar = splTitleNewBar;
    this.tvResignationSure = tvResignationSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static SplActivityUpdateQuitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplActivityUpdateQuitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; with true, inflate would
    // return the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.spl_activity_update_quit_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the LinearLayout root of this layout; otherwise the cast at the end
   * throws ClassCastException, after all the lookups have already succeeded.
   */
  @NonNull
  public static SplActivityUpdateQuitInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iiv_resignation_date;
      SplAddHandleInductionItemView iivResignationDate = ViewBindings.findChildViewById(rootView, id);
      if (iivResignationDate == null) {
        break missingId;
      }

      id = R.id.iiv_resignation_reason;
      SplAddHandleInductionItemView iivResignationReason = ViewBindings.findChildViewById(rootView, id);
      if (iivResignationReason == null) {
        break missingId;
      }

      id = R.id.iiv_resignation_type;
      SplAddHandleInductionItemView iivResignationType = ViewBindings.findChildViewById(rootView, id);
      if (iivResignationType == null) {
        break missingId;
      }

      id = R.id.spl_titleNewBar;
      BopNewTitleBarView splTitleNewBar = ViewBindings.findChildViewById(rootView, id);
      if (splTitleNewBar == null) {
        break missingId;
      }

      id = R.id.tv_resignation_sure;
      AppCompatTextView tvResignationSure = ViewBindings.findChildViewById(rootView, id);
      if (tvResignationSure == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, so every public field is set.
      return new SplActivityUpdateQuitInfoBinding((LinearLayout) rootView, iivResignationDate,
          iivResignationReason, iivResignationType, splTitleNewBar, tvResignationSure);
    }
    // id still holds the value from the failed lookup, so if both the date and reason rows are
    // absent the message names only the date row, which is checked first; getResourceName gives
    // the full package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
