/*
 * Connects the dialog layout to typed view fields so callers need no lookups of their own. inflate
 * builds R.layout.jvtd_dialog_layout and hands the root to bind. bind finds the eight required
 * children by ID in a fixed order and builds the binding only when all of them are present. The
 * first missing child ends the search with a NullPointerException naming that resource.
 */
package com.zaldario.utils.net.libray.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.utils.net.libray.R;

public final class JvtdDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final Group group;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private so that instances come only from bind, which has already found every view.
   */
  private JvtdDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogBtn,
      @NonNull TextView dialogBtnCancel, @NonNull ImageView dialogImage,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle, @NonNull Group group,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.dialogBtn = dialogBtn;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogImage = dialogImage;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.group = group;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JvtdDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters set on the root in XML are not applied, and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JvtdDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches separately below, so bind gets the layout's own
    // root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.jvtd_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JvtdDialogLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID being checked, so after a break it names the view that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, skipping
    // the constructor.
    missingId: {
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

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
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

      // The cast needs the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new JvtdDialogLayoutBinding((ConstraintLayout) rootView, dialogBtn, dialogBtnCancel,
          dialogImage, dialogMessage, dialogTitle, group, view, view2);
    }
    // getResourceName turns the numeric ID into its resource name, ending in something like
    // id/dialogImage, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
