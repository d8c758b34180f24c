/*
 * Gives typed access to the children of the dialog_approve_select_picker layout. inflate builds
 * the view tree and hands its root to bind. bind finds thirteen child views by id and passes them,
 * with the root, to the private constructor, which keeps them in final fields. A missing child
 * ends in an exception rather than a partly filled binding. No other state is kept, so the object
 * is only as current as the views it points to.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.BopIconFontView;

/**
 * （弹窗）审批选择列表-多选列表
 */
public final class DialogApproveSelectPickerBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot returns this same instance,
   * and the child fields all point into its tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup in bind, so none is
   * null once bind returns.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final BopIconFontView ifSearchClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llDialogTitle;

  @NonNull
  public final LinearLayout llLine;

  /**
   * Typed as ConstraintLayout, so the view with id ll_search must be one; otherwise storing the
   * lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RecyclerView rvBottomDialog;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvEmptyName;

  @NonNull
  public final TextView tvLeftCancel;

  @NonNull
  public final TextView tvRightSure;

  @NonNull
  public final TextView tvSelectAll;

  private DialogApproveSelectPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull BopIconFontView ifSearchClear,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llDialogTitle, @NonNull LinearLayout llLine,
      @NonNull ConstraintLayout llSearch, @NonNull LinearLayout llSelectAll,
      @NonNull RecyclerView rvBottomDialog, @NonNull TextView tvCenterTitle,
      @NonNull TextView tvEmptyName, @NonNull TextView tvLeftCancel, @NonNull TextView tvRightSure,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ifSearchClear = ifSearchClear;
    this.ivSearch = ivSearch;
    this.llDialogTitle = llDialogTitle;
    this.llLine = llLine;
    this.llSearch = llSearch;
    this.llSelectAll = llSelectAll;
    this.rvBottomDialog = rvBottomDialog;
    this.tvCenterTitle = tvCenterTitle;
    this.tvEmptyName = tvEmptyName;
    this.tvLeftCancel = tvLeftCancel;
    this.tvRightSure = tvRightSure;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root, so the root's layout_
   * attributes from the XML are ignored until the caller adds it with params of its own.
   */
  @NonNull
  public static DialogApproveSelectPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build matching layout params, and attaching
   * is held back. When attachToParent is true, the root is then added through addView, which needs
   * parent to be non-null.
   */
  @NonNull
  public static DialogApproveSelectPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_approve_select_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order starting with et_search, so when several ids are
   * missing the error names the first one in that order.
   */
  @NonNull
  public static DialogApproveSelectPickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.if_search_clear;
      BopIconFontView ifSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ifSearchClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_dialog_title;
      LinearLayout llDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDialogTitle == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_search;
      ConstraintLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.rv_bottom_dialog;
      RecyclerView rvBottomDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomDialog == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_name;
      TextView tvEmptyName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyName == null) {
        break missingId;
      }

      id = R.id.tv_left_cancel;
      TextView tvLeftCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCancel == null) {
        break missingId;
      }

      id = R.id.tv_right_sure;
      TextView tvRightSure = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSure == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. Example: if et_search and if_search_clear
      // are found but iv_search is not, id still holds R.id.iv_search and no binding is built.
      return new DialogApproveSelectPickerBinding((ConstraintLayout) rootView, etSearch,
          ifSearchClear, ivSearch, llDialogTitle, llLine, llSearch, llSelectAll, rvBottomDialog,
          tvCenterTitle, tvEmptyName, tvLeftCancel, tvRightSure, tvSelectAll);
    }
    // Turns the failing id into its full resource name through rootView's resources; the failure
    // is thrown as NullPointerException instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
