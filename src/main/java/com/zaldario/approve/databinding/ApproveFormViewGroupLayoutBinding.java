/*
 * Keeps direct references to the views of the grouped form layout: a title, three RecyclerViews,
 * two divider views and the containers around them. inflate builds the tree and passes the root to
 * bind. bind resolves six children by id and takes rlParent from the root itself, then constructs
 * the instance only when every lookup succeeded. All fields are therefore non-null. A missing
 * child aborts with a NullPointerException naming the first absent id, and a non-ConstraintLayout
 * root aborts with a ClassCastException.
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

public final class ApproveFormViewGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 样式
   */
  @NonNull
  public final LinearLayout llParent;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child.
   */
  @NonNull
  public final ConstraintLayout rlParent;

  @NonNull
  public final RecyclerView rvData1;

  @NonNull
  public final RecyclerView rvData2;

  @NonNull
  public final RecyclerView rvData3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewItemSplit1;

  @NonNull
  public final View viewItemSplit2;

  private ApproveFormViewGroupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llParent, @NonNull ConstraintLayout rlParent,
      @NonNull RecyclerView rvData1, @NonNull RecyclerView rvData2, @NonNull RecyclerView rvData3,
      @NonNull TextView tvTitle, @NonNull View viewItemSplit1, @NonNull View viewItemSplit2) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.rlParent = rlParent;
    this.rvData1 = rvData1;
    this.rvData2 = rvData2;
    this.rvData3 = rvData3;
    this.tvTitle = tvTitle;
    this.viewItemSplit1 = viewItemSplit1;
    this.viewItemSplit2 = viewItemSplit2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormViewGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormViewGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation, and addView attaches the root
    // afterwards. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.approve_form_view_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormViewGroupLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // id always holds the child being looked up, so a break leaves the failing id for the message
    // below. For example, if rv_data_2 is absent, rv_data_1 was found, id equals R.id.rv_data_2,
    // and that name is reported.
    missingId: {
      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      // Taken by casting the root instead of by a lookup, since findChildViewById searches only
      // the root's descendants. It needs no null check, and a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout rlParent = (ConstraintLayout) rootView;

      id = R.id.rv_data_1;
      RecyclerView rvData1 = ViewBindings.findChildViewById(rootView, id);
      if (rvData1 == null) {
        break missingId;
      }

      id = R.id.rv_data_2;
      RecyclerView rvData2 = ViewBindings.findChildViewById(rootView, id);
      if (rvData2 == null) {
        break missingId;
      }

      id = R.id.rv_data_3;
      RecyclerView rvData3 = ViewBindings.findChildViewById(rootView, id);
      if (rvData3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_item_split_1;
      View viewItemSplit1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSplit1 == null) {
        break missingId;
      }

      id = R.id.view_item_split_2;
      View viewItemSplit2 = ViewBindings.findChildViewById(rootView, id);
      if (viewItemSplit2 == null) {
        break missingId;
      }

      // rootView and rlParent are passed as the same object, so the private root and the public
      // field always agree.
      return new ApproveFormViewGroupLayoutBinding((ConstraintLayout) rootView, llParent, rlParent,
          rvData1, rvData2, rvData3, tvTitle, viewItemSplit1, viewItemSplit2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
