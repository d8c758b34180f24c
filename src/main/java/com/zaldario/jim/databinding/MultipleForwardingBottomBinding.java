/*
 * Binds the multiple_forwarding_bottom layout: a LinearLayout root with three LinearLayout
 * children found by the ids ll_cancel, ll_delete and ll_forwarding. inflate builds the views and
 * always finishes through bind. bind fills all three fields or throws, so a returned binding never
 * holds a null view.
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

public final class MultipleForwardingBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llForwarding;

  private MultipleForwardingBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llForwarding) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.llDelete = llDelete;
    this.llForwarding = llForwarding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleForwardingBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleForwardingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the result is this layout's root. Adding it to
    // the parent is a separate step, taken only on request.
    View root = inflater.inflate(R.layout.multiple_forwarding_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleForwardingBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Children are checked in the order cancel, delete, forwarding, and id tracks the current one.
    // With ll_delete missing, for example, the break leaves id at R.id.ll_delete and ll_forwarding
    // is never looked up.
    missingId: {
      id = R.id.ll_cancel;
      // The lookup's generic result is cast to LinearLayout on assignment. A view with this id but
      // a different class fails with ClassCastException, not the missing-view message.
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_forwarding;
      LinearLayout llForwarding = ViewBindings.findChildViewById(rootView, id);
      if (llForwarding == null) {
        break missingId;
      }

      return new MultipleForwardingBottomBinding((LinearLayout) rootView, llCancel, llDelete,
          llForwarding);
    }
    // Only a break reaches here. The name comes from the app's resources, so the message shows the
    // full resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
