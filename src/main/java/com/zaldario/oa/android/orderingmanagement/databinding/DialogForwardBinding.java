/*
 * Binds the dialog_forward layout, a LinearLayout root with an edit field and its container, a
 * head image, a tips image, a RecyclerView, and text views for the head, title, content and the
 * two buttons. inflate builds the tree and hands it to bind, and bind can also wrap a view that is
 * already inflated. bind resolves the ten children in field order and stops at the first missing
 * one. A returned binding has every field set, while a partial layout yields a
 * NullPointerException naming the absent view.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.widget.dialoglibrary.widget.head.HeadImageView;

public final class DialogForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDialogContent;

  @NonNull
  public final FrameLayout flDialogContent;

  @NonNull
  public final HeadImageView ivForwardHead;

  @NonNull
  public final ImageView ivOmlDialogTipsContent;

  @NonNull
  public final RecyclerView rvForward;

  @NonNull
  public final TextView tvForwardHead;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvOmlDialogTipsContent;

  @NonNull
  public final TextView tvOmlDialogTipsTitle;

  @NonNull
  public final TextView tvRightButton;

  private DialogForwardBinding(@NonNull LinearLayout rootView, @NonNull EditText etDialogContent,
      @NonNull FrameLayout flDialogContent, @NonNull HeadImageView ivForwardHead,
      @NonNull ImageView ivOmlDialogTipsContent, @NonNull RecyclerView rvForward,
      @NonNull TextView tvForwardHead, @NonNull TextView tvLeftButton,
      @NonNull TextView tvOmlDialogTipsContent, @NonNull TextView tvOmlDialogTipsTitle,
      @NonNull TextView tvRightButton) {
    this.rootView = rootView;
    this.etDialogContent = etDialogContent;
    this.flDialogContent = flDialogContent;
    this.ivForwardHead = ivForwardHead;
    this.ivOmlDialogTipsContent = ivOmlDialogTipsContent;
    this.rvForward = rvForward;
    this.tvForwardHead = tvForwardHead;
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
  public static DialogForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent for layout params only; the addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForwardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the ten checks skip the rest and fall through to the error
    // path, with id still naming the child that was not found.
    missingId: {
      id = R.id.et_dialog_content;
      EditText etDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (etDialogContent == null) {
        break missingId;
      }

      id = R.id.fl_dialog_content;
      FrameLayout flDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (flDialogContent == null) {
        break missingId;
      }

      id = R.id.iv_forward_head;
      // The lookup's return type follows the assignment, so a view with this ID but a class other
      // than HeadImageView throws ClassCastException here.
      HeadImageView ivForwardHead = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardHead == null) {
        break missingId;
      }

      id = R.id.iv_oml_dialog_tips_content;
      ImageView ivOmlDialogTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (ivOmlDialogTipsContent == null) {
        break missingId;
      }

      id = R.id.rv_forward;
      // The binding only stores the RecyclerView; setting its adapter and layout manager is left
      // to callers.
      RecyclerView rvForward = ViewBindings.findChildViewById(rootView, id);
      if (rvForward == null) {
        break missingId;
      }

      id = R.id.tv_forward_head;
      TextView tvForwardHead = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardHead == null) {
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

      // Reached only after all ten lookups succeed; the root is cast to LinearLayout, which the
      // layout's top element must be.
      return new DialogForwardBinding((LinearLayout) rootView, etDialogContent, flDialogContent,
          ivForwardHead, ivOmlDialogTipsContent, rvForward, tvForwardHead, tvLeftButton,
          tvOmlDialogTipsContent, tvOmlDialogTipsTitle, tvRightButton);
    }
    // Checking stops at the first null, so each call reports only one missing view; e.g. if both
    // rv_forward and tv_right_button are absent, the message names rv_forward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
