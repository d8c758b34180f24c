/*
 * Binds R.layout.item_approve_center_search_digest, a ConstraintLayout holding two text views,
 * tvDigest and tvFirst. Both inflate overloads create the view tree and pass its root to bind.
 * bind finds tv_digest, then tv_first, and throws a NullPointerException naming whichever is
 * absent first. Otherwise it wraps the cast root with both views.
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

public final class ItemApproveCenterSearchDigestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDigest;

  @NonNull
  public final TextView tvFirst;

  private ItemApproveCenterSearchDigestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDigest, @NonNull TextView tvFirst) {
    this.rootView = rootView;
    this.tvDigest = tvDigest;
    this.tvFirst = tvFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproveCenterSearchDigestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproveCenterSearchDigestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflater; attaching is a separate step and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_approve_center_search_digest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproveCenterSearchDigestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_digest is checked before tv_first, so when both are absent the error names tv_digest.
    missingId: {
      id = R.id.tv_digest;
      TextView tvDigest = ViewBindings.findChildViewById(rootView, id);
      if (tvDigest == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type surfaces here as
      // ClassCastException rather than as a missing-view error.
      return new ItemApproveCenterSearchDigestBinding((ConstraintLayout) rootView, tvDigest,
          tvFirst);
    }
    // id is the entry whose lookup returned null; getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
