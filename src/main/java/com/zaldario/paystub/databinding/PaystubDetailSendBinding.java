/*
 * Binds the R.layout.paystub_detail_send layout: a ConstraintLayout root with TextViews dialogBtn,
 * dialogBtnCancel and textView17, an AppCompatTextView dialogTitle, an AppCompatEditText with id
 * message, a Group and two plain Views. inflate inflates the layout and hands the root to bind.
 * bind looks up the eight children by id in declaration order and builds the binding only when all
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zaldario.paystub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.paystub.R;

public final class PaystubDetailSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogBtn;

  @NonNull
  public final TextView dialogBtnCancel;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final Group group;

  /**
   * Its text is read and written through this reference, which stays valid for the binding's
   * lifetime.
   */
  @NonNull
  public final AppCompatEditText message;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private so that a binding exists only after bind has found all eight views.
   */
  private PaystubDetailSendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogBtn,
      @NonNull TextView dialogBtnCancel, @NonNull AppCompatTextView dialogTitle,
      @NonNull Group group, @NonNull AppCompatEditText message, @NonNull TextView textView17,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.dialogBtn = dialogBtn;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogTitle = dialogTitle;
    this.group = group;
    this.message = message;
    this.textView17 = textView17;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaystubDetailSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaystubDetailSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root, not parent; parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.paystub_detail_send, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaystubDetailSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If only view2 is missing, all seven earlier lookups succeed and id ends as R.id.view2, which
    // the throw below reports.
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

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatEditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.view;
      // view and view2 are matched as plain View, so a view of any class with those ids passes.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new PaystubDetailSendBinding((ConstraintLayout) rootView, dialogBtn, dialogBtnCancel,
          dialogTitle, group, message, textView17, view, view2);
    }
    // The resource name, not the integer id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
