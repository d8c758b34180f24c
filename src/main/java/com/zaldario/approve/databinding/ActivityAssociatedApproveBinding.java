/*
 * Binds the activity_associated_approve layout to typed fields. These include refresh views from
 * the SmartRefreshLayout library and the project's own ApproveSearchView and BopIconFontView.
 * inflate builds the tree and passes its root to bind. bind resolves twelve child views by id in a
 * fixed order and hands them, with the root, to the private constructor. The first missing view
 * stops bind with a NullPointerException naming its resource, so a returned binding has no null
 * fields. The class keeps no state beyond these references.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.ApproveSearchView;
import com.zaldario.approve.widget.BopIconFontView;
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAssociatedApproveBinding implements ViewBinding {
  /**
   * Root of the tree, cast to ConstraintLayout in bind and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BopIconFontView ifScreening;

  @NonNull
  public final ImageView ivCloseAll;

  @NonNull
  public final FragmentContainerView navEmpty;

  /**
   * The header and refreshLayout are looked up separately, by their own ids, and both must exist
   * under the root.
   */
  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as a ConstraintLayout, and the lookup in bind is typed the same way.
   */
  @NonNull
  public final ConstraintLayout rlBottomLayout;

  @NonNull
  public final RecyclerView rvAssociatedApprove;

  @NonNull
  public final ApproveSearchView searchView;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvBottomSplit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Arguments follow the field order. Each has already passed a null check in bind.
   */
  private ActivityAssociatedApproveBinding(@NonNull ConstraintLayout rootView,
      @NonNull BopIconFontView ifScreening, @NonNull ImageView ivCloseAll,
      @NonNull FragmentContainerView navEmpty, @NonNull ClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rlBottomLayout,
      @NonNull RecyclerView rvAssociatedApprove, @NonNull ApproveSearchView searchView,
      @NonNull JvtdToolbar titleBar, @NonNull TextView tvBottomSplit, @NonNull TextView tvCancel,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ifScreening = ifScreening;
    this.ivCloseAll = ivCloseAll;
    this.navEmpty = navEmpty;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rlBottomLayout = rlBottomLayout;
    this.rvAssociatedApprove = rvAssociatedApprove;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.tvBottomSplit = tvBottomSplit;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssociatedApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssociatedApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToRoot false, the returned view is the
    // layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_associated_approve, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssociatedApproveBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block to the throw, with id still holding that
    // lookup's id. For example, if search_view is missing, the seven earlier views resolve and the
    // message names search_view.
    missingId: {
      id = R.id.if_screening;
      BopIconFontView ifScreening = ViewBindings.findChildViewById(rootView, id);
      if (ifScreening == null) {
        break missingId;
      }

      id = R.id.iv_close_all;
      ImageView ivCloseAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAll == null) {
        break missingId;
      }

      id = R.id.nav_empty;
      FragmentContainerView navEmpty = ViewBindings.findChildViewById(rootView, id);
      if (navEmpty == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      // This id is camel case, like titleBar, while the others are snake_case. Each must match the
      // layout exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom_layout;
      ConstraintLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.rv_associated_approve;
      RecyclerView rvAssociatedApprove = ViewBindings.findChildViewById(rootView, id);
      if (rvAssociatedApprove == null) {
        break missingId;
      }

      id = R.id.search_view;
      ApproveSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_split;
      TextView tvBottomSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSplit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // This is the final lookup. Passing it means all twelve views were found.
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAssociatedApproveBinding((ConstraintLayout) rootView, ifScreening,
          ivCloseAll, navEmpty, refreshHeader, refreshLayout, rlBottomLayout, rvAssociatedApprove,
          searchView, titleBar, tvBottomSplit, tvCancel, tvSubmit);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
