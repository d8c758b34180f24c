/*
 * Binds the fragment_mine_header layout, whose root is a LinearLayout, to seventeen typed fields.
 * These include a CircleTxtImageView, four ImageViews, three ConstraintLayouts, two LinearLayouts
 * and seven TextViews. inflate builds the tree and passes it to bind. bind looks up every child in
 * a fixed order, then either constructs the binding or throws naming the first missing id. getRoot
 * returns the root typed as LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.login.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class FragmentMineHeaderBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCurrentTeam;

  @NonNull
  public final ConstraintLayout clTeamName;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final CircleTxtImageView ctiUserHeader;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivTeamIcon;

  @NonNull
  public final ImageView ivToQrCode;

  @NonNull
  public final LinearLayout llOtherLoginInfo;

  @NonNull
  public final LinearLayout llUserDesc;

  @NonNull
  public final TextView tvAddOrCreateTeam;

  @NonNull
  public final TextView tvAddStatus;

  @NonNull
  public final TextView tvBpName;

  @NonNull
  public final TextView tvOtherLoginDesc;

  @NonNull
  public final TextView tvTeamIconName;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind passes every view after confirming none is null.
   */
  private FragmentMineHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCurrentTeam, @NonNull ConstraintLayout clTeamName,
      @NonNull ConstraintLayout clTopLayout, @NonNull CircleTxtImageView ctiUserHeader,
      @NonNull ImageView imageView6, @NonNull ImageView ivLogin, @NonNull ImageView ivTeamIcon,
      @NonNull ImageView ivToQrCode, @NonNull LinearLayout llOtherLoginInfo,
      @NonNull LinearLayout llUserDesc, @NonNull TextView tvAddOrCreateTeam,
      @NonNull TextView tvAddStatus, @NonNull TextView tvBpName,
      @NonNull TextView tvOtherLoginDesc, @NonNull TextView tvTeamIconName,
      @NonNull TextView tvTeamName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clCurrentTeam = clCurrentTeam;
    this.clTeamName = clTeamName;
    this.clTopLayout = clTopLayout;
    this.ctiUserHeader = ctiUserHeader;
    this.imageView6 = imageView6;
    this.ivLogin = ivLogin;
    this.ivTeamIcon = ivTeamIcon;
    this.ivToQrCode = ivToQrCode;
    this.llOtherLoginInfo = llOtherLoginInfo;
    this.llUserDesc = llUserDesc;
    this.tvAddOrCreateTeam = tvAddOrCreateTeam;
    this.tvAddStatus = tvAddStatus;
    this.tvBpName = tvBpName;
    this.tvOtherLoginDesc = tvOtherLoginDesc;
    this.tvTeamIconName = tvTeamIconName;
    this.tvTeamName = tvTeamName;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the root with its narrower LinearLayout type, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build layout params for the root, so its layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; this method attaches with addView instead. The result
    // is always this layout's root, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_mine_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up, so a break leaves id on the first absent
    // view. If several are absent, only the earliest in this list is reported.
    missingId: {
      id = R.id.cl_current_team;
      ConstraintLayout clCurrentTeam = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentTeam == null) {
        break missingId;
      }

      id = R.id.cl_team_name;
      ConstraintLayout clTeamName = ViewBindings.findChildViewById(rootView, id);
      if (clTeamName == null) {
        break missingId;
      }

      id = R.id.cl_top_layout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.cti_user_header;
      // If a view with this id is not a CircleTxtImageView, the generic lookup's assignment throws
      // ClassCastException rather than the missing-id error.
      CircleTxtImageView ctiUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctiUserHeader == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.iv_team_icon;
      ImageView ivTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamIcon == null) {
        break missingId;
      }

      id = R.id.iv_to_qr_code;
      ImageView ivToQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivToQrCode == null) {
        break missingId;
      }

      id = R.id.ll_other_login_info;
      // Every lookup, these containers included, is mandatory, so each field is non-null once bind
      // returns.
      LinearLayout llOtherLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOtherLoginInfo == null) {
        break missingId;
      }

      id = R.id.ll_user_desc;
      LinearLayout llUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (llUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_add_or_create_team;
      TextView tvAddOrCreateTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrCreateTeam == null) {
        break missingId;
      }

      id = R.id.tv_add_status;
      TextView tvAddStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStatus == null) {
        break missingId;
      }

      id = R.id.tv_bp_name;
      TextView tvBpName = ViewBindings.findChildViewById(rootView, id);
      if (tvBpName == null) {
        break missingId;
      }

      id = R.id.tv_other_login_desc;
      TextView tvOtherLoginDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLoginDesc == null) {
        break missingId;
      }

      id = R.id.tv_team_icon_name;
      TextView tvTeamIconName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamIconName == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A ConstraintLayout or any other root throws
      // ClassCastException after all children were found.
      return new FragmentMineHeaderBinding((LinearLayout) rootView, clCurrentTeam, clTeamName,
          clTopLayout, ctiUserHeader, imageView6, ivLogin, ivTeamIcon, ivToQrCode, llOtherLoginInfo,
          llUserDesc, tvAddOrCreateTeam, tvAddStatus, tvBpName, tvOtherLoginDesc, tvTeamIconName,
          tvTeamName, tvUserName);
    }
    // getResourceName converts the stored id to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
