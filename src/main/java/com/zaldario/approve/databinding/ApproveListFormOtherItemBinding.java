/*
 * Binds the general list form item: a LinearLayout root with two TextViews and a WebView. inflate
 * builds the tree from the resource and calls bind. bind resolves the three children by ID in
 * field order and returns a binding with them and the root, or throws naming the first ID it could
 * not find.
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
 * 文字布局绑定
 */
public final class ApproveListFormOtherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBigNumber;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final WebView webView;

  /**
   * Private, so each instance comes from bind with all three children already found non-null.
   */
  private ApproveListFormOtherItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBigNumber, @NonNull TextView tvLabel, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvBigNumber = tvBigNumber;
    this.tvLabel = tvLabel;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveListFormOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveListFormOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching sets layout params from it; the view joins
    // the parent only in the branch below.
    View root = inflater.inflate(R.layout.approve_list_form_other_item, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveListFormOtherItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its ID for the error message.
    int id;
    // The search stops at the first null. For example, if tv_big_number is found but tv_label is
    // missing, the error names tv_label and webView is never looked up.
    missingId: {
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here after all
      // lookups succeeded.
      return new ApproveListFormOtherItemBinding((LinearLayout) rootView, tvBigNumber, tvLabel,
          webView);
    }
    // Converts the ID left in id into its full resource name, which ends in id/tv_label for the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
