/*
 * Holds typed references into the jvtd_base_dialog_layout resource: the root, which doubles as
 * clDialogRoot, plus a title, a message, an image, two button texts and two plain views. inflate
 * builds the tree from the layout and passes the root to bind. bind checks the seven children one
 * at a time and builds the holder only when all are present. Fields are final and set once in the
 * private constructor, which only bind calls.
 */
package com.zaldario.ui.dialogbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.ui.dialogbox.R;

public final class JvtdBaseDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialogRoot;

  @NonNull
  public final TextView dialogBtn;

  @NonNull
  public final TextView dialogBtnCancel;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private JvtdBaseDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogRoot, @NonNull TextView dialogBtn,
      @NonNull TextView dialogBtnCancel, @NonNull ImageView dialogImage,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.clDialogRoot = clDialogRoot;
    this.dialogBtn = dialogBtn;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogImage = dialogImage;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JvtdBaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JvtdBaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens just below through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.jvtd_base_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JvtdBaseDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is cast, so clDialogRoot and rootView are the same object. A root that is
      // not a ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout clDialogRoot = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first miss, so only that id is reported. For
      // example, with dialogImage and view2 both absent, the error names dialogImage.
      id = R.id.dialogBtn;
      TextView dialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtn == null) {
        break missingId;
      }

      id = R.id.dialogBtnCancel;
      TextView dialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialogImage;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new JvtdBaseDialogLayoutBinding((ConstraintLayout) rootView, clDialogRoot, dialogBtn,
          dialogBtnCancel, dialogImage, dialogMessage, dialogTitle, view, view2);
    }
    // getResourceName gives the full resource name of the last id tried, so the message points at
    // the exact missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
