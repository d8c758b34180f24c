/*
 * Binds the general details item layout: a LinearLayout root holding four TextViews and a WebView.
 * inflate builds the tree from the resource and passes it to bind, which resolves the five
 * children by ID in field order. The first absent child aborts with a NullPointerException naming
 * its ID; otherwise all five are stored in a new binding alongside the root.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

/**
 * 详情文字布局绑定
 */
public final class ApproveItemDetailsOtherLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView showInterval;

  @NonNull
  public final TextView tvBigNumber;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelData;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, so every field is set to a view that was found in the tree.
   */
  private ApproveItemDetailsOtherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView showInterval, @NonNull TextView tvBigNumber, @NonNull TextView tvLabel,
      @NonNull TextView tvLabelData, @NonNull WebView webView) {
    this.rootView = rootView;
    this.showInterval = showInterval;
    this.tvBigNumber = tvBigNumber;
    this.tvLabel = tvLabel;
    this.tvLabelData = tvLabelData;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveItemDetailsOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveItemDetailsOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that fit that
    // parent; attaching, if asked, is done just below.
    View root = inflater.inflate(R.layout.approve_item_details_other_layout, parent, false);
    // This branch dereferences parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveItemDetailsOtherLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its ID for the error message.
    int id;
    // The order here decides which ID the error names. For example, if showInterval and
    // tv_big_number exist but tv_label does not, id is R.id.tv_label when the block breaks, and
    // tv_label_data and webView are never searched for.
    missingId: {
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

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_data;
      TextView tvLabelData = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelData == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All five children were found non-null; the root must also be a LinearLayout or this cast
      // throws ClassCastException.
      return new ApproveItemDetailsOtherLayoutBinding((LinearLayout) rootView, showInterval,
          tvBigNumber, tvLabel, tvLabelData, webView);
    }
    // Converts the ID left in id into its full resource name, such as one ending in id/tv_label
    // for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
