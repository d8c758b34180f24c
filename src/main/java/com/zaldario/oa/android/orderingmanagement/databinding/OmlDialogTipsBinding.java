/*
 * Wraps the oml_dialog_tips layout: a ConstraintLayout root with two plain Views and four
 * TextViews for a title, content, cancel and confirm. Both inflate overloads inflate the layout
 * and then call bind, which looks up the six children in a fixed order and builds the binding only
 * when all are present. The private constructor is reached only from bind, so every public field
 * is non-null and tied to the tree that was bound.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;

public final class OmlDialogTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line and line1 are bound as plain Views, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvOmlDialogTipsContent and tvOmlDialogTipsTitle are separate TextViews; nothing here fills in
   * their text.
   */
  @NonNull
  public final TextView tvOmlDialogTipsContent;

  @NonNull
  public final TextView tvOmlDialogTipsTitle;

  private OmlDialogTipsBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View line1, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvOmlDialogTipsContent, @NonNull TextView tvOmlDialogTipsTitle) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvOmlDialogTipsContent = tvOmlDialogTipsContent;
    this.tvOmlDialogTipsTitle = tvOmlDialogTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmlDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-built LayoutParams and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmlDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the inflater returns the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.oml_dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmlDialogTipsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order is line, line1, tv_cancel, tv_confirm, tv_oml_dialog_tips_content,
      // tv_oml_dialog_tips_title; with line1 and tv_confirm both absent, only line1 is reported.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // A view with this id that is not a TextView makes this generic assignment throw
      // ClassCastException rather than break.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_oml_dialog_tips_content;
      TextView tvOmlDialogTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOmlDialogTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_oml_dialog_tips_title;
      TextView tvOmlDialogTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOmlDialogTipsTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new OmlDialogTipsBinding((ConstraintLayout) rootView, line, line1, tvCancel, tvConfirm,
          tvOmlDialogTipsContent, tvOmlDialogTipsTitle);
    }
    // id still names the failed lookup, and getResourceName formats it as "package:id/name" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
