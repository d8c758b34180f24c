/*
 * Binds the jvtd_dialog_choose_layout resource to typed references for its root ConstraintLayout,
 * a RecyclerView named list and three text views. inflate builds the tree from the layout and
 * routes the root through bind. bind finds the four children below the root and returns an
 * immutable holder only when all four are present; otherwise it throws.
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

public final class JvtdDialogChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  private JvtdDialogChooseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16) {
    this.rootView = rootView;
    this.list = list;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JvtdDialogChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so the root is neither attached nor given layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JvtdDialogChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout's own root is returned. With attachToParent true it
    // is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.jvtd_dialog_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JvtdDialogChooseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list;
      // The list is looked up first; if it is missing, the text views are not checked and the
      // error names list.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here even after all four children were found.
      return new JvtdDialogChooseLayoutBinding((ConstraintLayout) rootView, list, textView14,
          textView15, textView16);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
