/*
 * Holds the approve_details_form_associated_approve_item_layout tree: a LinearLayout root and the
 * single TextView under R.id.tv_associatedName. Both inflate overloads end in bind, so there is
 * one lookup path whether the caller inflates here or binds an existing view.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ApproveDetailsFormAssociatedApproveItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAssociatedName;

  private ApproveDetailsFormAssociatedApproveItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAssociatedName) {
    this.rootView = rootView;
    this.tvAssociatedName = tvAssociatedName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveDetailsFormAssociatedApproveItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has nothing to build layout params from, and the root's
    // layout_ attributes in the resource are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveDetailsFormAssociatedApproveItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so passing true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.approve_details_form_associated_approve_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveDetailsFormAssociatedApproveItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // With only one required child, the block has one exit. A null lookup breaks out with id
      // still holding R.id.tv_associatedName, which the message then names.
      id = R.id.tv_associatedName;
      TextView tvAssociatedName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociatedName == null) {
        break missingId;
      }

      return new ApproveDetailsFormAssociatedApproveItemLayoutBinding((LinearLayout) rootView,
          tvAssociatedName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
