/*
 * Binds the multiple_forwarding_dialog_layout resource: a LinearLayout root with three
 * LinearLayout children whose ids are ll_merge, ll_oneByOne and ll_screenshot. Both inflate
 * overloads end in bind. bind either returns a binding with all three set or throws a
 * NullPointerException that names the first child not found.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class MultipleForwardingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMerge;

  @NonNull
  public final LinearLayout llOneByOne;

  @NonNull
  public final LinearLayout llScreenshot;

  private MultipleForwardingDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMerge, @NonNull LinearLayout llOneByOne,
      @NonNull LinearLayout llScreenshot) {
    this.rootView = rootView;
    this.llMerge = llMerge;
    this.llOneByOne = llOneByOne;
    this.llScreenshot = llScreenshot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleForwardingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleForwardingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent to create matching layout params but
    // returns the layout's own root. That root is what bind expects.
    View root = inflater.inflate(R.layout.multiple_forwarding_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleForwardingDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // The three lookups run in a fixed order; the first null breaks out with id still set to that
    // child. If ll_merge is missing, for example, neither ll_oneByOne nor ll_screenshot is
    // checked, and only ll_merge is reported.
    missingId: {
      id = R.id.ll_merge;
      LinearLayout llMerge = ViewBindings.findChildViewById(rootView, id);
      if (llMerge == null) {
        break missingId;
      }

      id = R.id.ll_oneByOne;
      LinearLayout llOneByOne = ViewBindings.findChildViewById(rootView, id);
      if (llOneByOne == null) {
        break missingId;
      }

      id = R.id.ll_screenshot;
      LinearLayout llScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (llScreenshot == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child was
      // found.
      return new MultipleForwardingDialogLayoutBinding((LinearLayout) rootView, llMerge,
          llOneByOne, llScreenshot);
    }
    // Maps the failing id to its full resource name so the exception text names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
