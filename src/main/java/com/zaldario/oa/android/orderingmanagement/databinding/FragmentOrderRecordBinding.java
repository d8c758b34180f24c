/*
 * Binds fragment_order_record: a root LinearLayout with five required descendants, among them a
 * DropDownMenu, a SmartRefreshLayout, a RecyclerView and a title bar. bind resolves them by ID in
 * a fixed order and throws on the first that is missing, so a binding exists only when all five
 * are found. Unlike the bindings whose refresh layout is the root itself, srlLayout here is a
 * separate view below the root.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.widget.BopNewTitleBarView;
import com.zaldario.oa.android.orderingmanagement.widget.flitermenu.view.DropDownMenu;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final DropDownMenu forOrderRecord;

  @NonNull
  public final RecyclerView rvOrderRecord;

  /**
   * Found by lookup under srl_layout, so it is a different object from rootView.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final BopNewTitleBarView titleBarOrderRecord;

  private FragmentOrderRecordBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull DropDownMenu forOrderRecord, @NonNull RecyclerView rvOrderRecord,
      @NonNull SmartRefreshLayout srlLayout,
      @NonNull BopNewTitleBarView titleBarOrderRecord) {
    this.rootView = rootView;
    this.content = content;
    this.forOrderRecord = forOrderRecord;
    this.rvOrderRecord = rvOrderRecord;
    this.srlLayout = srlLayout;
    this.titleBarOrderRecord = titleBarOrderRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the tree is not yet in the parent; the flag below decides whether to
    // add it.
    View root = inflater.inflate(R.layout.fragment_order_record, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderRecordBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error branch can report which view was absent.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.for_order_record;
      DropDownMenu forOrderRecord = ViewBindings.findChildViewById(rootView, id);
      if (forOrderRecord == null) {
        break missingId;
      }

      id = R.id.rv_order_record;
      RecyclerView rvOrderRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderRecord == null) {
        break missingId;
      }

      // Unlike in the other refresh-layout bindings, this view is searched below the root, so a
      // missing srl_layout raises the usual error naming that ID.
      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.titleBar_order_record;
      BopNewTitleBarView titleBarOrderRecord = ViewBindings.findChildViewById(rootView, id);
      if (titleBarOrderRecord == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the root passed in is not a
      // LinearLayout.
      return new FragmentOrderRecordBinding((LinearLayout) rootView, content, forOrderRecord,
          rvOrderRecord, srlLayout, titleBarOrderRecord);
    }
    // For example, if only titleBar_order_record is absent, all four earlier lookups succeed and
    // the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
