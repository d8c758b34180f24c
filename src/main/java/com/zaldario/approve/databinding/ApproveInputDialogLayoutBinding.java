/*
 * Wraps the dialog layout, whose root is a ConstraintLayout, and exposes its edit text, its title,
 * cancel and confirm text views and two divider views as final fields. Both inflate overloads
 * build the view tree from the layout resource and pass it to bind. bind looks up each child by ID
 * and either returns a filled binding or throws, naming the first ID it could not find.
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

/**
 * 文字Dialog布局绑定
 */
public final class ApproveInputDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomSplit;

  @NonNull
  public final View viewBottomSplit2;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ApproveInputDialogLayoutBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull EditText etText, @NonNull TextView tvCancel, @NonNull TextView tvSure,
                                          @NonNull TextView tvTitle, @NonNull View viewBottomSplit,
                                          @NonNull View viewBottomSplit2) {
    this.rootView = rootView;
    this.etText = etText;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewBottomSplit = viewBottomSplit;
    this.viewBottomSplit2 = viewBottomSplit2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached here, so the inflater can still build layout params
    // from it while the add is left to the next step.
    View root = inflater.inflate(R.layout.approve_input_dialog_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveInputDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its ID for the error message.
    int id;
    // Lookups run in field order, and the first null one ends the search, so later IDs are never
    // checked. For example, if et_text is found but tv_cancel is not, id still holds
    // R.id.tv_cancel when the block exits.
    missingId: {
      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_split;
      View viewBottomSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSplit == null) {
        break missingId;
      }

      id = R.id.view_bottom_split2;
      View viewBottomSplit2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSplit2 == null) {
        break missingId;
      }

      // The given view must be a ConstraintLayout; any other type throws ClassCastException here,
      // after all six children were found.
      return new ApproveInputDialogLayoutBinding((ConstraintLayout) rootView, etText, tvCancel,
          tvSure, tvTitle, viewBottomSplit, viewBottomSplit2);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so in the
    // example above the message ends in id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
