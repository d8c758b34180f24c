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

/**
 * Holds the views of jvtd_dialog_single_choice_left_layout: the title with its line, the choice list and the cancel button.
 */
public final class JvtdDialogSingleChoiceLeftLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jvtdDialogSingleChoiceTitle;

  @NonNull
  public final View jvtdDialogSingleChoiceTitleLine;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView jvtdDialogSingleChoiceCancel;

  private JvtdDialogSingleChoiceLeftLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView jvtdDialogSingleChoiceTitle, @NonNull View jvtdDialogSingleChoiceTitleLine, @NonNull RecyclerView list, @NonNull TextView jvtdDialogSingleChoiceCancel) {
    this.rootView = rootView;
    this.jvtdDialogSingleChoiceTitle = jvtdDialogSingleChoiceTitle;
    this.jvtdDialogSingleChoiceTitleLine = jvtdDialogSingleChoiceTitleLine;
    this.list = list;
    this.jvtdDialogSingleChoiceCancel = jvtdDialogSingleChoiceCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JvtdDialogSingleChoiceLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JvtdDialogSingleChoiceLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jvtd_dialog_single_choice_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JvtdDialogSingleChoiceLeftLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jvtd_dialog_single_choice_title;
      TextView jvtdDialogSingleChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (jvtdDialogSingleChoiceTitle == null) {
        break missingId;
      }

      id = R.id.jvtd_dialog_single_choice_titleLine;
      View jvtdDialogSingleChoiceTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (jvtdDialogSingleChoiceTitleLine == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.jvtd_dialog_single_choice_cancel;
      TextView jvtdDialogSingleChoiceCancel = ViewBindings.findChildViewById(rootView, id);
      if (jvtdDialogSingleChoiceCancel == null) {
        break missingId;
      }

      return new JvtdDialogSingleChoiceLeftLayoutBinding((ConstraintLayout) rootView, jvtdDialogSingleChoiceTitle, jvtdDialogSingleChoiceTitleLine, list, jvtdDialogSingleChoiceCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
