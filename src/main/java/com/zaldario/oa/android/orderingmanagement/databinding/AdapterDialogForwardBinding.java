/*
 * Wraps the adapter_dialog_forward layout: a LinearLayout root holding one required HeadImageView
 * from the dialog library. Both inflate overloads hand the inflated root to bind. If the
 * HeadImageView is absent, bind throws a NullPointerException naming iv_forward_item_head.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.widget.dialoglibrary.widget.head.HeadImageView;

/**
 * With a single lookup, the only failure bind can report is a missing iv_forward_item_head.
 */
public final class AdapterDialogForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadImageView ivForwardItemHead;

  private AdapterDialogForwardBinding(@NonNull LinearLayout rootView,
      @NonNull HeadImageView ivForwardItemHead) {
    this.rootView = rootView;
    this.ivForwardItemHead = ivForwardItemHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams. Attaching stays with the addView below so
    // that bind receives the item's own root.
    View root = inflater.inflate(R.layout.adapter_dialog_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogForwardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_forward_item_head;
      HeadImageView ivForwardItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardItemHead == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout. Any other root class throws ClassCastException
      // here.
      return new AdapterDialogForwardBinding((LinearLayout) rootView, ivForwardItemHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
