/*
 * Exposes the nine child views of the date-range form row, rooted in a ConstraintLayout, as final
 * typed fields. Both inflate overloads inflate approve_form_date_range_layout and hand the root to
 * bind. bind resolves every child by id in a fixed sequence and builds the binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing id. The object
 * keeps only these references and no other state.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.BopIconFontView;

public final class ApproveFormDateRangeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final BopIconFontView tvClear;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvShowInterval;

  @NonNull
  public final TextView tvStartDateIsRequired;

  @NonNull
  public final TextView tvStartDateTitle;

  @NonNull
  public final TextView tvStartDateValue;

  @NonNull
  public final View viewReadOnly;

  private ApproveFormDateRangeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llStartDate,
      @NonNull BopIconFontView tvClear, @NonNull TextView tvDesc, @NonNull TextView tvShowInterval,
      @NonNull TextView tvStartDateIsRequired, @NonNull TextView tvStartDateTitle,
      @NonNull TextView tvStartDateValue, @NonNull View viewReadOnly) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.llStartDate = llStartDate;
    this.tvClear = tvClear;
    this.tvDesc = tvDesc;
    this.tvShowInterval = tvShowInterval;
    this.tvStartDateIsRequired = tvStartDateIsRequired;
    this.tvStartDateTitle = tvStartDateTitle;
    this.tvStartDateValue = tvStartDateValue;
    this.viewReadOnly = viewReadOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormDateRangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormDateRangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached afterwards by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.approve_form_date_range_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormDateRangeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Nine lookups run in declaration order. The first null jumps past the return with id still
    // set, so a layout lacking both tv_showInterval and tv_startDateValue reports only
    // tv_showInterval.
    missingId: {
      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_startDate;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      // The result is assigned to a BopIconFontView, so a tv_clear view of another class fails
      // here with ClassCastException rather than later at use.
      BopIconFontView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_showInterval;
      TextView tvShowInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvShowInterval == null) {
        break missingId;
      }

      id = R.id.tv_startDateIsRequired;
      TextView tvStartDateIsRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateIsRequired == null) {
        break missingId;
      }

      id = R.id.tv_startDateTitle;
      TextView tvStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_startDateValue;
      TextView tvStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateValue == null) {
        break missingId;
      }

      // view_read_only is fetched as a plain View, so any view class with that id passes.
      id = R.id.view_read_only;
      View viewReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (viewReadOnly == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. Arguments follow constructor order, and the
      // root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ApproveFormDateRangeLayoutBinding((ConstraintLayout) rootView, llParent, llStartDate,
          tvClear, tvDesc, tvShowInterval, tvStartDateIsRequired, tvStartDateTitle, tvStartDateValue,
          viewReadOnly);
    }
    // With id left at the failed lookup, getResourceName gives a package:id/entry string, for
    // example one ending in id/tv_startDateTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
