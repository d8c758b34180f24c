/*
 * Keeps direct references to the four children of one detail-style son-form item layout, so an
 * item can be filled without repeated lookups. inflate creates the tree and forwards its root to
 * bind, which can also wrap a view inflated elsewhere. bind checks each id in order and constructs
 * only when every child exists, so no field is ever null. A missing child raises a
 * NullPointerException naming the first absent id, and a root that is not a ConstraintLayout
 * raises ClassCastException.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ApproveFormSonformLayoutDetailStyleItemBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is not exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 背景、边距
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvSonFormItem;

  /**
   * 副表名称
   */
  @NonNull
  public final TextView tvSonFormName;

  @NonNull
  public final View viewReadOnly;

  private ApproveFormSonformLayoutDetailStyleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llParent, @NonNull RecyclerView rvSonFormItem,
      @NonNull TextView tvSonFormName, @NonNull View viewReadOnly) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.rvSonFormItem = rvSonFormItem;
    this.tvSonFormName = tvSonFormName;
    this.viewReadOnly = viewReadOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormSonformLayoutDetailStyleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Nothing is attached; the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormSonformLayoutDetailStyleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned binding always wraps
    // the item root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.approve_form_sonform_layout_detail_style_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormSonformLayoutDetailStyleItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // id is reassigned before each lookup, so after a break it names the failing child. For
    // example, a layout lacking rv_sonFormItem breaks there, and the exception reports
    // rv_sonFormItem even if tv_sonFormName is also absent.
    missingId: {
      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rv_sonFormItem;
      RecyclerView rvSonFormItem = ViewBindings.findChildViewById(rootView, id);
      if (rvSonFormItem == null) {
        break missingId;
      }

      id = R.id.tv_sonFormName;
      TextView tvSonFormName = ViewBindings.findChildViewById(rootView, id);
      if (tvSonFormName == null) {
        break missingId;
      }

      id = R.id.view_read_only;
      View viewReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (viewReadOnly == null) {
        break missingId;
      }

      return new ApproveFormSonformLayoutDetailStyleItemBinding((ConstraintLayout) rootView, llParent,
          rvSonFormItem, tvSonFormName, viewReadOnly);
    }
    // getResourceName converts the id left by the break into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
