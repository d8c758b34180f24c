/*
 * Binds the dialog_tips layout, a LinearLayout with an edit field inside a FrameLayout, title and
 * content texts, and left and right buttons. inflate builds the tree and passes it to bind, which
 * can also wrap an existing view. bind checks the six children in a fixed order and throws on the
 * first one absent, so every field of a returned binding is non-null.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDialogContent;

  @NonNull
  public final FrameLayout flDialogContent;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvOmlDialogTipsContent;

  @NonNull
  public final TextView tvOmlDialogTipsTitle;

  @NonNull
  public final TextView tvRightButton;

  private DialogTipsBinding(@NonNull LinearLayout rootView, @NonNull EditText etDialogContent,
      @NonNull FrameLayout flDialogContent, @NonNull TextView tvLeftButton,
      @NonNull TextView tvOmlDialogTipsContent, @NonNull TextView tvOmlDialogTipsTitle,
      @NonNull TextView tvRightButton) {
    this.rootView = rootView;
    this.etDialogContent = etDialogContent;
    this.flDialogContent = flDialogContent;
    this.tvLeftButton = tvLeftButton;
    this.tvOmlDialogTipsContent = tvOmlDialogTipsContent;
    this.tvOmlDialogTipsTitle = tvOmlDialogTipsTitle;
    this.tvRightButton = tvRightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent supplies layout params only; the
    // addView below attaches the view when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id still set to the missing child's ID, and the checks
    // after it are skipped.
    missingId: {
      id = R.id.et_dialog_content;
      // The result is cast to EditText through the assignment, so a different view class under
      // this ID raises ClassCastException instead of returning null.
      EditText etDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (etDialogContent == null) {
        break missingId;
      }

      id = R.id.fl_dialog_content;
      FrameLayout flDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (flDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_left_button;
      TextView tvLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftButton == null) {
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

      id = R.id.tv_right_button;
      TextView tvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRightButton == null) {
        break missingId;
      }

      return new DialogTipsBinding((LinearLayout) rootView, etDialogContent, flDialogContent,
          tvLeftButton, tvOmlDialogTipsContent, tvOmlDialogTipsTitle, tvRightButton);
    }
    // getResourceName turns the numeric ID into a readable name for the message; e.g. if only
    // tv_right_button is absent, the five earlier checks pass and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
