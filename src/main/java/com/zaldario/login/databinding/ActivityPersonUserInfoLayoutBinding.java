/*
 * Holds typed references to the views of the person user info layout, so callers reach them
 * without their own lookups. Both inflate methods end in bind, which can also be called directly
 * on a view tree the caller already has. bind looks up twenty-five child views by id in a fixed
 * order and, once all are found, passes them with the root to the private constructor. The first
 * id that cannot be found stops the process with a NullPointerException naming that id. After
 * construction no field changes, and getRoot returns the root layout.
 */
package com.zaldario.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.login.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.toolbar.JvtdToolbar;

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot without knowing this
 * concrete layout type.
 */
public final class ActivityPersonUserInfoLayoutBinding implements ViewBinding {
  /**
   * This is the top of the view tree. It is private because callers reach it through getRoot,
   * which returns the same object that bind cast from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor sets each public field once from a view that bind found under the root, so
   * none is null on a built instance.
   */
  @NonNull
  public final CircleTxtImageView civHeader;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final LinearLayout llCom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llStaffCode;

  @NonNull
  public final LinearLayout llUserHeader;

  /**
   * These fields are typed as RecyclerView and JvtdToolbar. A view of another class under these
   * ids makes bind throw ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final JvtdToolbar mToolBar;

  @NonNull
  public final TextView tvCom;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMyCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameFull;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvStaffCode;

  /**
   * These five are held only as plain View, so a view of any class carrying these ids satisfies
   * bind.
   */
  @NonNull
  public final View vCom;

  @NonNull
  public final View vEmail;

  @NonNull
  public final View vName;

  @NonNull
  public final View vPosition;

  @NonNull
  public final View vStaffCode;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. Many parameters share a type, so keep the argument order in bind aligned
   * with this list: a swap would still compile but bind the wrong views.
   */
  private ActivityPersonUserInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView civHeader, @NonNull ImageView ivHeaderBg,
      @NonNull LinearLayout llCom, @NonNull LinearLayout llContent, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llName, @NonNull LinearLayout llPosition,
      @NonNull LinearLayout llStaffCode, @NonNull LinearLayout llUserHeader,
      @NonNull RecyclerView mRecyclerView, @NonNull JvtdToolbar mToolBar, @NonNull TextView tvCom,
      @NonNull TextView tvEmail, @NonNull TextView tvMobile, @NonNull TextView tvMyCard,
      @NonNull TextView tvName, @NonNull TextView tvNameFull, @NonNull TextView tvPosition,
      @NonNull TextView tvRoleName, @NonNull TextView tvStaffCode, @NonNull View vCom,
      @NonNull View vEmail, @NonNull View vName, @NonNull View vPosition,
      @NonNull View vStaffCode) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.ivHeaderBg = ivHeaderBg;
    this.llCom = llCom;
    this.llContent = llContent;
    this.llEmail = llEmail;
    this.llName = llName;
    this.llPosition = llPosition;
    this.llStaffCode = llStaffCode;
    this.llUserHeader = llUserHeader;
    this.mRecyclerView = mRecyclerView;
    this.mToolBar = mToolBar;
    this.tvCom = tvCom;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvMyCard = tvMyCard;
    this.tvName = tvName;
    this.tvNameFull = tvNameFull;
    this.tvPosition = tvPosition;
    this.tvRoleName = tvRoleName;
    this.tvStaffCode = tvStaffCode;
    this.vCom = vCom;
    this.vEmail = vEmail;
    this.vName = vName;
    this.vPosition = vPosition;
    this.vStaffCode = vStaffCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the root gets no layout params from a container and
   * is not attached to anything.
   */
  @NonNull
  public static ActivityPersonUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call passes false even when attachToParent is true, so the inflater returns the layout
    // root itself rather than the parent. A given parent still supplies the layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_person_user_info_layout, parent, false);
    // Attaching by hand keeps bind working on the layout root. attachToParent may be true only
    // when parent is non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This works on any view tree holding these ids. rootView must be a ConstraintLayout, or the
   * cast at the return throws ClassCastException.
   */
  @NonNull
  public static ActivityPersonUserInfoLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so the code after the block knows which one
    // failed.
    int id;
    // Any null lookup breaks out of this labelled block. Only a run in which all twenty-five views
    // are found reaches the return inside it.
    missingId: {
      id = R.id.civ_header;
      // findChildViewById searches below rootView and returns null when no view there has the id.
      CircleTxtImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.ll_com;
      LinearLayout llCom = ViewBindings.findChildViewById(rootView, id);
      if (llCom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.ll_staff_code;
      LinearLayout llStaffCode = ViewBindings.findChildViewById(rootView, id);
      if (llStaffCode == null) {
        break missingId;
      }

      id = R.id.ll_user_header;
      LinearLayout llUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (llUserHeader == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mToolBar;
      JvtdToolbar mToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mToolBar == null) {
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

      id = R.id.tv_my_card;
      TextView tvMyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_full;
      TextView tvNameFull = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFull == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_staff_code;
      TextView tvStaffCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffCode == null) {
        break missingId;
      }

      id = R.id.v_com;
      View vCom = ViewBindings.findChildViewById(rootView, id);
      if (vCom == null) {
        break missingId;
      }

      id = R.id.v_email;
      View vEmail = ViewBindings.findChildViewById(rootView, id);
      if (vEmail == null) {
        break missingId;
      }

      id = R.id.v_name;
      View vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.v_position;
      View vPosition = ViewBindings.findChildViewById(rootView, id);
      if (vPosition == null) {
        break missingId;
      }

      id = R.id.v_staff_code;
      View vStaffCode = ViewBindings.findChildViewById(rootView, id);
      if (vStaffCode == null) {
        break missingId;
      }

      // Here the cast of rootView comes only after every lookup succeeded, so a missing id is
      // reported before a wrong root type.
      return new ActivityPersonUserInfoLayoutBinding((ConstraintLayout) rootView, civHeader,
          ivHeaderBg, llCom, llContent, llEmail, llName, llPosition, llStaffCode, llUserHeader,
          mRecyclerView, mToolBar, tvCom, tvEmail, tvMobile, tvMyCard, tvName, tvNameFull,
          tvPosition, tvRoleName, tvStaffCode, vCom, vEmail, vName, vPosition, vStaffCode);
    }
    // This point is reached only through break, and id still holds the failed lookup. For example,
    // if tv_email and v_email are both absent, the search stops at tv_email. The message then ends
    // with its full resource name, in the form package:id/tv_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
