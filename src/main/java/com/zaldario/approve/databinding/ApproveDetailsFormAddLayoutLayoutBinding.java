/*
 * Binds the approve_details_form_add_layout_layout tree, whose RelativeLayout root holds a
 * RecyclerView and a label TextView, into a holder with typed public fields. inflate builds the
 * tree from the resource and hands the root to bind. bind resolves both children by ID and either
 * returns a fully populated binding or throws NullPointerException naming the first absent ID.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ApproveDetailsFormAddLayoutLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvAddLayout;

  @NonNull
  public final TextView tvLabel;

  private ApproveDetailsFormAddLayoutLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvAddLayout, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.rvAddLayout = rvAddLayout;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveDetailsFormAddLayoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveDetailsFormAddLayoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: parent only supplies layout params here. addView
    // attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.approve_details_form_add_layout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveDetailsFormAddLayoutLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // rv_addLayout is checked before tv_label, so if both are absent the message names
      // rv_addLayout.
      id = R.id.rv_addLayout;
      RecyclerView rvAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvAddLayout == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // bind accepts any View, but this cast throws ClassCastException unless the root is a
      // RelativeLayout.
      return new ApproveDetailsFormAddLayoutLayoutBinding((RelativeLayout) rootView, rvAddLayout,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
