/*
 * Holds typed references to the views of the approve_edit_son_form_item layout, a LinearLayout
 * root with one RecyclerView and two TextViews, so callers need no repeated id lookups. inflate
 * builds the layout and hands its root to bind, or bind can be called directly on an already
 * inflated view. bind resolves each child in turn and throws as soon as one is absent. Because the
 * constructor is private, every instance holds all four views.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ApproveEditSonFormItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSonFormItem;

  @NonNull
  public final TextView tvSonFormDelete;

  @NonNull
  public final TextView tvSonFormName;

  private ApproveEditSonFormItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSonFormItem, @NonNull TextView tvSonFormDelete,
      @NonNull TextView tvSonFormName) {
    this.rootView = rootView;
    this.rvSonFormItem = rvSonFormItem;
    this.tvSonFormDelete = tvSonFormDelete;
    this.tvSonFormName = tvSonFormName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveEditSonFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveEditSonFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attachment is done separately, so
    // bind always receives the layout's own root. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.approve_edit_son_form_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveEditSonFormItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_sonFormItem;
      RecyclerView rvSonFormItem = ViewBindings.findChildViewById(rootView, id);
      if (rvSonFormItem == null) {
        break missingId;
      }

      id = R.id.tv_sonFormDelete;
      TextView tvSonFormDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvSonFormDelete == null) {
        break missingId;
      }

      id = R.id.tv_sonFormName;
      TextView tvSonFormName = ViewBindings.findChildViewById(rootView, id);
      if (tvSonFormName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ApproveEditSonFormItemBinding((LinearLayout) rootView, rvSonFormItem,
          tvSonFormDelete, tvSonFormName);
    }
    // Example: if rv_sonFormItem is found but tv_sonFormDelete is not, id still holds
    // R.id.tv_sonFormDelete. The message then names that entry in the form
    // package:id/tv_sonFormDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
