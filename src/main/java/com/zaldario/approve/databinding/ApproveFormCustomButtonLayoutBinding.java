/*
 * Holds typed references to the custom-button form row: a ConstraintLayout root with a
 * LinearLayout, two TextViews and a plain View. inflate inflates approve_form_custom_button_layout
 * and passes the root to bind. bind resolves the four children by id in a fixed order. If one
 * cannot be found, it throws a NullPointerException naming the first such id.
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

public final class ApproveFormCustomButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvCustomButton;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View viewReadOnly;

  private ApproveFormCustomButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tvCustomButton, @NonNull TextView tvDesc,
      @NonNull View viewReadOnly) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvCustomButton = tvCustomButton;
    this.tvDesc = tvDesc;
    this.viewReadOnly = viewReadOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormCustomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormCustomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the parent here only supplies layout params.
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.approve_form_custom_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormCustomButtonLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. If both ll_parent and tv_desc are
    // absent, only ll_parent is reported.
    missingId: {
      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_customButton;
      TextView tvCustomButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomButton == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_read_only;
      // viewReadOnly is fetched as a plain View, so a view of any class carrying view_read_only
      // satisfies this check.
      View viewReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (viewReadOnly == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root must also be a
      // ConstraintLayout for this cast to succeed.
      return new ApproveFormCustomButtonLayoutBinding((ConstraintLayout) rootView, llParent,
          tvCustomButton, tvDesc, viewReadOnly);
    }
    // id still holds the failed lookup, for example R.id.tv_customButton, which becomes a
    // package:id/tv_customButton name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
