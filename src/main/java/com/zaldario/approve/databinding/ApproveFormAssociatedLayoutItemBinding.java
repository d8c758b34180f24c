/*
 * Binds the approve_form_associated_layout_item row, a LinearLayout root with a close ImageView
 * and a name TextView. bind looks up the image first and then the text, so when both are absent
 * the exception names iv_close.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ApproveFormAssociatedLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 图标：删除 Icon: Delete
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAssociatedName;

  /**
   * Private; bind calls it only after both child lookups succeed.
   */
  private ApproveFormAssociatedLayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvAssociatedName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAssociatedName = tvAssociatedName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormAssociatedLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormAssociatedLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.approve_form_associated_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormAssociatedLayoutItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_associatedName;
      TextView tvAssociatedName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociatedName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ApproveFormAssociatedLayoutItemBinding((LinearLayout) rootView, ivClose,
          tvAssociatedName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
