/*
 * Wraps an inflated user-info screen whose root is a CoordinatorLayout and exposes 24 of its child
 * views as final typed fields, so callers do not repeat ID lookups. Control always passes through
 * bind: the two inflate overloads inflate the layout and hand its root to bind, and bind resolves
 * each child by ID in a fixed order, stopping at the first one that is absent. The constructor is
 * private, so bind is the only way to get an instance, and an instance exists only when every view
 * was found. Each field is set once and never reassigned.
 */
package com.zaldario.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zaldario.address.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityOrganizationUserInfoLayoutNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleTxtImageView civHeader;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llSendMsg;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final JvtdToolbar toolBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCom;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvSendCall;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvSendWang;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only stores references; bind has already checked every argument for null, so no field of a
   * built instance is ever null.
   */
  private ActivityOrganizationUserInfoLayoutNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CircleTxtImageView civHeader,
      @NonNull CollapsingToolbarLayout collapsingToolBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivHeaderBg, @NonNull ImageView ivMore, @NonNull ImageView ivShare,
      @NonNull LinearLayout llSend, @NonNull LinearLayout llSendMsg,
      @NonNull RecyclerView mRecyclerView, @NonNull JvtdToolbar toolBar, @NonNull TextView tvCode,
      @NonNull TextView tvCom, @NonNull TextView tvEmail, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvSchedule,
      @NonNull TextView tvSendCall, @NonNull TextView tvSendMessage, @NonNull TextView tvSendWang,
      @NonNull TextView tvStatus, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.civHeader = civHeader;
    this.collapsingToolBar = collapsingToolBar;
    this.ivBack = ivBack;
    this.ivHeaderBg = ivHeaderBg;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.llSend = llSend;
    this.llSendMsg = llSendMsg;
    this.mRecyclerView = mRecyclerView;
    this.toolBar = toolBar;
    this.tvCode = tvCode;
    this.tvCom = tvCom;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvSchedule = tvSchedule;
    this.tvSendCall = tvSendCall;
    this.tvSendMessage = tvSendMessage;
    this.tvSendWang = tvSendWang;
    this.tvStatus = tvStatus;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the root typed as CoordinatorLayout, narrowing the View return type declared by the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the root is
   * created without layout params from any parent.
   */
  @NonNull
  public static ActivityOrganizationUserInfoLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationUserInfoLayoutNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind would then search the wrong view; a non-null parent
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_organization_user_info_layout_new, parent, false);
    // Attaching is done by hand instead; parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root of this layout, whether from inflate or inflated elsewhere; rootView must be
   * a CoordinatorLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ActivityOrganizationUserInfoLayoutNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the error code below; reaching the return means all 24 views were found.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed; e.g.
      // a missing civ_header leaves id at R.id.civ_header, and no later view is searched.
      id = R.id.app_bar;
      // findChildViewById searches the root's descendants and returns null when the ID is absent;
      // the result is typed by this assignment, so a view of another class with this ID fails with
      // ClassCastException rather than null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.civ_header;
      CircleTxtImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.collapsing_tool_bar;
      CollapsingToolbarLayout collapsingToolBar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.ll_send_msg;
      LinearLayout llSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (llSendMsg == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Typed as the project's JvtdToolbar, so the view with this ID in the layout must be that
      // class or a subclass of it.
      JvtdToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_com;
      TextView tvCom = ViewBindings.findChildViewById(rootView, id);
      if (tvCom == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_send_call;
      TextView tvSendCall = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCall == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.tv_send_wang;
      TextView tvSendWang = ViewBindings.findChildViewById(rootView, id);
      if (tvSendWang == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; adding a view means adding it to the
      // lookup chain, the fields, the constructor and this call together.
      return new ActivityOrganizationUserInfoLayoutNewBinding((CoordinatorLayout) rootView, appBar,
          civHeader, collapsingToolBar, ivBack, ivHeaderBg, ivMore, ivShare, llSend, llSendMsg,
          mRecyclerView, toolBar, tvCode, tvCom, tvEmail, tvMobile, tvName, tvPosition, tvSchedule,
          tvSendCall, tvSendMessage, tvSendWang, tvStatus, view1, view2);
    }
    // Reached only through a break; getResourceName turns the failing int into its full resource
    // name, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null: a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
