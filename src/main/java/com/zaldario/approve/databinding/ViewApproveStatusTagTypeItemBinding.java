/*
 * Wraps view_approve_status_tag_type_item, a LinearLayout root with a single TextView,
 * tvApproveTag, in a typed holder. Both inflate overloads inflate without attaching and add the
 * root to the parent only when asked. They finish in bind, which finds the TextView by ID and
 * throws NullPointerException naming the ID if it is absent.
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

public final class ViewApproveStatusTagTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApproveTag;

  private ViewApproveStatusTagTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApproveTag) {
    this.rootView = rootView;
    this.tvApproveTag = tvApproveTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApproveStatusTagTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApproveStatusTagTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the inflated root layout parameters from the parent
    // while returning the root itself, not the parent.
    View root = inflater.inflate(R.layout.view_approve_status_tag_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApproveStatusTagTypeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_approve_tag;
      TextView tvApproveTag = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveTag == null) {
        break missingId;
      }

      // The root cast happens only after the TextView is found, so a non-LinearLayout root fails
      // with ClassCastException here.
      return new ViewApproveStatusTagTypeItemBinding((LinearLayout) rootView, tvApproveTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
