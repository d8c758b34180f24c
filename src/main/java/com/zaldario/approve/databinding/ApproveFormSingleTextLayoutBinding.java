/*
 * Binds the approve_form_single_text_layout layout to typed references for thirteen required child
 * views. Besides text views, these include an EditText, a nested ConstraintLayout, an ImageView, a
 * BopIconFontView and a WebView. inflate builds the tree and hands it to bind. bind looks up every
 * child by id in a fixed order and throws on the first one absent. If all are present it builds
 * the binding, whose getRoot returns the outer ConstraintLayout. Every child must exist in the
 * layout, so an id removed there fails at bind time, not at first use.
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

public final class ApproveFormSingleTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from rootView: a ConstraintLayout found below the root by the cl_edit id, not the
   * root itself.
   */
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

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvIsRequired;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewReadOnly;

  @NonNull
  public final WebView webView;

  /**
   * Only bind invokes this, after all thirteen lookups returned non-null, so a built binding never
   * holds a null view.
   */
  private ApproveFormSingleTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEdit, @NonNull EditText etText, @NonNull ImageView ivShowPassword,
      @NonNull LinearLayout llParent, @NonNull TextView tvBigNumber,
      @NonNull BopIconFontView tvClear, @NonNull TextView tvCount, @NonNull TextView tvDesc,
      @NonNull TextView tvExpand, @NonNull TextView tvIsRequired, @NonNull TextView tvText,
      @NonNull View viewReadOnly, @NonNull WebView webView) {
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
  public static ApproveFormSingleTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container gives the root layout params and
    // it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormSingleTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater; the addView below does it, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.approve_form_single_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing id throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ApproveFormSingleTextLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // First of thirteen lookups; when several views are missing, the earliest in this order,
      // starting with cl_edit, is the one named.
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
      // The BopIconFontView type is required; a tv_clear view of another class throws
      // ClassCastException instead of being reported as missing.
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

      // This id is tvExpand in camel case, unlike the snake-case ids around it, and the layout
      // must declare it with exactly that name.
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

      // Also camel case as webView; this WebView is required like every other child, so the layout
      // must always contain it.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise ClassCastException is thrown.
      return new ApproveFormSingleTextLayoutBinding((ConstraintLayout) rootView, clEdit, etText,
          ivShowPassword, llParent, tvBigNumber, tvClear, tvCount, tvDesc, tvExpand, tvIsRequired,
          tvText, viewReadOnly, webView);
    }
    // id holds the failed lookup, so a layout without the webView id produces a message whose name
    // ends in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
