/*
 * Binds the forwarding bottom layout: a LinearLayout root holding the TextViews tv_has_chosen_num
 * and tv_sure. bind casts the root, looks up both TextViews by id, and stops at the first missing
 * one with a NullPointerException naming it.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class ForwardingBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llForwardBottom;

  @NonNull
  public final TextView tvHasChosenNum;

  @NonNull
  public final TextView tvSure;

  private ForwardingBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llForwardBottom, @NonNull TextView tvHasChosenNum,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llForwardBottom = llForwardBottom;
    this.tvHasChosenNum = tvHasChosenNum;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardingBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forwarding_bottom, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardingBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llForwardBottom is the root itself rather than a child, so it needs no lookup and cannot
      // be missing. If the root is not a LinearLayout, this cast throws a ClassCastException
      // before any child is searched.
      LinearLayout llForwardBottom = (LinearLayout) rootView;

      id = R.id.tv_has_chosen_num;
      TextView tvHasChosenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHasChosenNum == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // rootView and llForwardBottom refer to the same view, so getRoot and the public field
      // return one object.
      return new ForwardingBottomBinding((LinearLayout) rootView, llForwardBottom, tvHasChosenNum,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
