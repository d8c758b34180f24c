/*
 * Binds the item_approve_history_digest row, which holds a single text view, through the same
 * inflate-then-bind path as the other row bindings. bind either returns a binding holding that
 * view or throws a NullPointerException with the id's resource name.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ItemApproveHistoryDigestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDigest;

  private ItemApproveHistoryDigestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDigest) {
    this.rootView = rootView;
    this.tvDigest = tvDigest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproveHistoryDigestBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the row is inflated without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproveHistoryDigestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so bind gets the row root and not
    // the parent.
    View root = inflater.inflate(R.layout.item_approve_history_digest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproveHistoryDigestBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labeled block used by the larger
    // bindings.
    int id = R.id.tv_digest;
    TextView tvDigest = ViewBindings.findChildViewById(rootView, id);
    if (tvDigest == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // A missing tv_digest is reported as a NullPointerException carrying the id's resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ItemApproveHistoryDigestBinding((ConstraintLayout) rootView, tvDigest);
  }
}
