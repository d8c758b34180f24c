/*
 * Holds the views of the adapter_order_manage_statistics_content layout, a LinearLayout root with
 * three AppCompatTextView children, as final public fields. inflate builds the tree and passes it
 * to bind. bind looks up the three ids in turn and either constructs the binding or throws with
 * the first missing id.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;

public final class AdapterOrderManageStatisticsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvOrderManageName;

  @NonNull
  public final AppCompatTextView tvOrderTypeName;

  @NonNull
  public final AppCompatTextView tvOrderTypeStatus;

  /**
   * Private constructor; bind is the single place that creates instances, after every lookup has
   * succeeded.
   */
  private AdapterOrderManageStatisticsContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvOrderManageName, @NonNull AppCompatTextView tvOrderTypeName,
      @NonNull AppCompatTextView tvOrderTypeStatus) {
    this.rootView = rootView;
    this.tvOrderManageName = tvOrderManageName;
    this.tvOrderTypeName = tvOrderTypeName;
    this.tvOrderTypeStatus = tvOrderTypeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderManageStatisticsContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderManageStatisticsContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the parent only shapes layout params; the addView that follows
    // attaches when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_order_manage_statistics_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderManageStatisticsContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that view's id.
    // Success runs to the return, so the code after the block is reached only on failure.
    missingId: {
      id = R.id.tv_order_manage_name;
      AppCompatTextView tvOrderManageName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderManageName == null) {
        break missingId;
      }

      id = R.id.tv_order_type_name;
      AppCompatTextView tvOrderTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeName == null) {
        break missingId;
      }

      id = R.id.tv_order_type_status;
      AppCompatTextView tvOrderTypeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new AdapterOrderManageStatisticsContentBinding((LinearLayout) rootView,
          tvOrderManageName, tvOrderTypeName, tvOrderTypeStatus);
    }
    // For example, if tv_order_type_name is absent, id holds R.id.tv_order_type_name and the
    // message ends with id/tv_order_type_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
