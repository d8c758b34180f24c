/*
 * Keeps direct references to the thirteen children of the text form-field layout, so callers can
 * switch between editing and display views without repeated lookups. inflate builds the tree and
 * passes its root to bind, which may also be given a root inflated elsewhere. bind looks up every
 * child by id and calls the private constructor only when all are present, so each public field is
 * non-null for the binding's lifetime. Failure has two forms: a missing id gives a
 * NullPointerException naming the first absent child, and a view of the wrong class gives a
 * ClassCastException.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.BopIconFontView;

public final class ApproveFormTextLayoutBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot() and kept private so the public fields expose only
   * children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvBigNumber;

  @NonNull
  public final BopIconFontView tvClear;

  /**
   * 右边，统计框
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  /**
   * 点击展开全文
   */
  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvIsRequired;

  /**
   * 文本
   */
  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewReadOnly;

  /**
   * 在webView中的内容
   */
  @NonNull
  public final WebView webView;

  /**
   * Called only from bind after each argument passed its null check; the fields are final and
   * never reassigned.
   */
  private ApproveFormTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEdit, @NonNull EditText etText,
      @NonNull ImageView ivShowPassword, @NonNull LinearLayout llParent,
      @NonNull TextView tvBigNumber, @NonNull BopIconFontView tvClear, @NonNull TextView tvCount,
      @NonNull TextView tvDesc, @NonNull TextView tvExpand, @NonNull TextView tvIsRequired,
      @NonNull TextView tvText, @NonNull View viewReadOnly, @NonNull WebView webView) {
    this.rootView = rootView;
    this.clEdit = clEdit;
    this.etText = etText;
    this.ivShowPassword = ivShowPassword;
    this.llParent = llParent;
    this.tvBigNumber = tvBigNumber;
    this.tvClear = tvClear;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvExpand = tvExpand;
    this.tvIsRequired = tvIsRequired;
    this.tvText = tvText;
    this.viewReadOnly = viewReadOnly;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps root as the layout's own root, with
    // parent only supplying layout parameters. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.approve_form_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormTextLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Thirteen lookups run in a fixed order, and the first null breaks out with id still set to
    // that child. For example, if tv_count and webView are both absent, the break happens at
    // tv_count and the message names only tv_count.
    missingId: {
      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_big_number;
      TextView tvBigNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBigNumber == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      // The value is assigned to BopIconFontView, so a view of another class under tv_clear throws
      // ClassCastException here instead of reaching the missing-id message.
      BopIconFontView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_isRequired;
      TextView tvIsRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvIsRequired == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_read_only;
      View viewReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (viewReadOnly == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only beneath it. A
      // root of another type throws ClassCastException.
      return new ApproveFormTextLayoutBinding((ConstraintLayout) rootView, clEdit, etText,
          ivShowPassword, llParent, tvBigNumber, tvClear, tvCount, tvDesc, tvExpand, tvIsRequired,
          tvText, viewReadOnly, webView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
