/*
 * Keeps direct references to the eight children of the detail-style text layout, including an
 * EditText, a WebView and several TextViews. inflate creates the tree and forwards its root to
 * bind, which can also wrap a view inflated elsewhere. bind looks up each child by id and
 * constructs the binding only when all are found, so every public field is non-null. A missing
 * child stops bind with a NullPointerException naming its id, and a root that is not a
 * ConstraintLayout stops it at the cast.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ApproveFormTextLayoutDetailStyleBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etText;

  /**
   * 背景
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView showInterval;

  @NonNull
  public final TextView tvBigNumber;

  /**
   * 点击展开全文
   */
  @NonNull
  public final TextView tvExpand;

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
   * Only bind calls this, after all eight lookups returned non-null, so no field can hold null.
   */
  private ApproveFormTextLayoutDetailStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etText, @NonNull LinearLayout llParent, @NonNull TextView showInterval,
      @NonNull TextView tvBigNumber, @NonNull TextView tvExpand, @NonNull TextView tvText,
      @NonNull View viewReadOnly, @NonNull WebView webView) {
    this.rootView = rootView;
    this.etText = etText;
    this.llParent = llParent;
    this.showInterval = showInterval;
    this.tvBigNumber = tvBigNumber;
    this.tvExpand = tvExpand;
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
  public static ApproveFormTextLayoutDetailStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-based layout parameters and must be attached
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormTextLayoutDetailStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView separately keeps root as the layout's
    // own root view. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.approve_form_text_layout_detail_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormTextLayoutDetailStyleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out with id still set to the child just tried, so the message
    // names the first absent id in this order. For example, if showInterval and webView are both
    // missing, showInterval is reported.
    missingId: {
      id = R.id.et_text;
      // The assignment casts the found view to EditText, so a view of another class under et_text
      // throws ClassCastException rather than the missing-id error.
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.showInterval;
      TextView showInterval = ViewBindings.findChildViewById(rootView, id);
      if (showInterval == null) {
        break missingId;
      }

      id = R.id.tv_big_number;
      TextView tvBigNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBigNumber == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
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

      // The root is cast directly, because findChildViewById searches only its descendants. A root
      // of another type throws ClassCastException.
      return new ApproveFormTextLayoutDetailStyleBinding((ConstraintLayout) rootView, etText,
          llParent, showInterval, tvBigNumber, tvExpand, tvText, viewReadOnly, webView);
    }
    // getResourceName turns the id left by the break into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
