/*
 * Connects the dialog_forward layout to code, exposing its LinearLayout root and ten child views.
 * Among them are an EditText, a RecyclerView, a HeadImageView, and TextViews for the title, the
 * content and two buttons. An instance comes from inflate, which inflates the layout and calls
 * bind, or from bind on a view already inflated. bind finds every child by id in one fixed order
 * and builds the binding only when all ten are found; otherwise it throws, naming the first
 * missing id. The binding only holds references and sets no text, listener or adapter.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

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

import com.zaldario.lntelligentpersonnellibrary.R;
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

  /**
   * Private, so the only way to get an instance is through inflate or bind, which supply every
   * view non-null.
   */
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
    // Inflates with no parent, so root layout params from the XML are not applied and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; attachment, when requested, is done by addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves id at that view's id and jumps past the return to the throw below.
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
      // Only located here; this binding sets no adapter or layout manager on the list.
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

      // Casting the root to LinearLayout throws ClassCastException if the layout root is of
      // another type.
      return new DialogForwardBinding((LinearLayout) rootView, etDialogContent, flDialogContent,
          ivForwardHead, ivOmlDialogTipsContent, rvForward, tvForwardHead, tvLeftButton,
          tvOmlDialogTipsContent, tvOmlDialogTipsTitle, tvRightButton);
    }
    // Only reached through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
