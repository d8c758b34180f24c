/*
 * Binds the jvtd_dialog_multiple_choice_layout resource to typed references: the root
 * ConstraintLayout, two nested ConstraintLayouts, a cancel text, a title text, a line view and a
 * RecyclerView named list. inflate builds the tree from the layout and passes the root to bind,
 * which resolves six children below it in a fixed order. The holder is built only when all six are
 * found. Its fields are final and set only in the private constructor.
 */
package com.zaldario.ui.dialogbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.ui.dialogbox.R;

public final class JvtdDialogMultipleChoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clCancel and clTopContent are ConstraintLayouts found by id, separate from the root held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clCancel;

  @NonNull
  public final ConstraintLayout clTopContent;

  @NonNull
  public final TextView jvtdDialogSingleChoiceCancel;

  @NonNull
  public final TextView jvtdDialogSingleChoiceTitle;

  @NonNull
  public final View jvtdDialogSingleChoiceTitleLine;

  @NonNull
  public final RecyclerView list;

  private JvtdDialogMultipleChoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCancel, @NonNull ConstraintLayout clTopContent,
      @NonNull TextView jvtdDialogSingleChoiceCancel, @NonNull TextView jvtdDialogSingleChoiceTitle,
      @NonNull View jvtdDialogSingleChoiceTitleLine, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.clCancel = clCancel;
    this.clTopContent = clTopContent;
    this.jvtdDialogSingleChoiceCancel = jvtdDialogSingleChoiceCancel;
    this.jvtdDialogSingleChoiceTitle = jvtdDialogSingleChoiceTitle;
    this.jvtdDialogSingleChoiceTitleLine = jvtdDialogSingleChoiceTitleLine;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JvtdDialogMultipleChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JvtdDialogMultipleChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned, since attachToRoot is false. With attachToParent true the
    // root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.jvtd_dialog_multiple_choice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JvtdDialogMultipleChoiceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Children are checked in this order and the first miss wins. For example, if the title and
      // list are both absent, the exception names jvtd_dialog_single_choice_title and list is
      // never searched.
      id = R.id.cl_cancel;
      ConstraintLayout clCancel = ViewBindings.findChildViewById(rootView, id);
      if (clCancel == null) {
        break missingId;
      }

      id = R.id.cl_top_content;
      ConstraintLayout clTopContent = ViewBindings.findChildViewById(rootView, id);
      if (clTopContent == null) {
        break missingId;
      }

      id = R.id.jvtd_dialog_single_choice_cancel;
      TextView jvtdDialogSingleChoiceCancel = ViewBindings.findChildViewById(rootView, id);
      if (jvtdDialogSingleChoiceCancel == null) {
        break missingId;
      }

      id = R.id.jvtd_dialog_single_choice_title;
      TextView jvtdDialogSingleChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (jvtdDialogSingleChoiceTitle == null) {
        break missingId;
      }

      id = R.id.jvtd_dialog_single_choice_titleLine;
      // This is typed as a plain View, so any view class under this id is accepted.
      View jvtdDialogSingleChoiceTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (jvtdDialogSingleChoiceTitleLine == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The final cast of the root throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new JvtdDialogMultipleChoiceLayoutBinding((ConstraintLayout) rootView, clCancel,
          clTopContent, jvtdDialogSingleChoiceCancel, jvtdDialogSingleChoiceTitle,
          jvtdDialogSingleChoiceTitleLine, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
