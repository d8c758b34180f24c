/*
 * Wraps the activity_group_announcement_detail layout in a holder that exposes 36 child views
 * through final public fields, plus a nested LayoutAddAnnouncementIconBinding for the
 * layout_add_new block. Callers get an instance from an inflate overload, which inflates the
 * layout and forwards its root, or by passing an existing root straight to bind. bind resolves
 * each id in the same order the fields are declared and stops at the first one it cannot find,
 * throwing with that resource name. A holder therefore exists only when every view was found. All
 * fields are set once in the private constructor and are final.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zaldario.jim.R;
import com.zaldario.ui.badge.JvtdBadgeView;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGroupAnnouncementDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of eight CircleTxtImageView fields, civLikeUser0 to civLikeUser7, each bound from its
   * own id civ_like_user0 to civ_like_user7, so index n maps to id suffix n.
   */
  @NonNull
  public final CircleTxtImageView civLikeUser0;

  @NonNull
  public final CircleTxtImageView civLikeUser1;

  @NonNull
  public final CircleTxtImageView civLikeUser2;

  @NonNull
  public final CircleTxtImageView civLikeUser3;

  @NonNull
  public final CircleTxtImageView civLikeUser4;

  @NonNull
  public final CircleTxtImageView civLikeUser5;

  @NonNull
  public final CircleTxtImageView civLikeUser6;

  @NonNull
  public final CircleTxtImageView civLikeUser7;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final ConstraintLayout clReadInfo;

  @NonNull
  public final ConstraintLayout clTimeLabel;

  /**
   * One of two FragmentContainerView fields here; emptyContainer and navCommentEmpty come from
   * separate ids and are checked independently.
   */
  @NonNull
  public final FragmentContainerView emptyContainer;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flReceivers;

  @NonNull
  public final CircleTxtImageView iconHeader;

  @NonNull
  public final ImageView ivLike;

  /**
   * Declared as JvtdBadgeView despite its iv prefix, so the view found under iv_more_like must be
   * of that class.
   */
  @NonNull
  public final JvtdBadgeView ivMoreLike;

  @NonNull
  public final ImageView ivSendComment;

  /**
   * Not a View but a nested binding built from the layout_add_new view, so that block's children
   * are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutAddAnnouncementIconBinding layoutAddNew;

  @NonNull
  public final LinearLayout llDetailInfo;

  @NonNull
  public final FragmentContainerView navCommentEmpty;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCommentData;

  @NonNull
  public final RecyclerView rvReceiversData;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final JvtdToolbar titleBar;

  /**
   * Also a JvtdBadgeView rather than a TextView, like ivMoreLike.
   */
  @NonNull
  public final JvtdBadgeView tvIsTop;

  @NonNull
  public final TextView tvLabelComment;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadInfo;

  @NonNull
  public final TextView tvReceiveUser;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Takes every view already resolved by bind and performs no lookups or checks of its own, which
   * is why it is private and reached only through bind.
   */
  private ActivityGroupAnnouncementDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView civLikeUser0, @NonNull CircleTxtImageView civLikeUser1,
      @NonNull CircleTxtImageView civLikeUser2, @NonNull CircleTxtImageView civLikeUser3,
      @NonNull CircleTxtImageView civLikeUser4, @NonNull CircleTxtImageView civLikeUser5,
      @NonNull CircleTxtImageView civLikeUser6, @NonNull CircleTxtImageView civLikeUser7,
      @NonNull ConstraintLayout clBottomLayout, @NonNull ConstraintLayout clReadInfo,
      @NonNull ConstraintLayout clTimeLabel, @NonNull FragmentContainerView emptyContainer,
      @NonNull EditText etInput, @NonNull FrameLayout flReceivers,
      @NonNull CircleTxtImageView iconHeader, @NonNull ImageView ivLike,
      @NonNull JvtdBadgeView ivMoreLike, @NonNull ImageView ivSendComment,
      @NonNull LayoutAddAnnouncementIconBinding layoutAddNew, @NonNull LinearLayout llDetailInfo,
      @NonNull FragmentContainerView navCommentEmpty, @NonNull NestedScrollView nestScrollView,
      @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCommentData, @NonNull RecyclerView rvReceiversData,
      @NonNull TabLayout tabLayout, @NonNull JvtdToolbar titleBar,
      @NonNull JvtdBadgeView tvIsTop, @NonNull TextView tvLabelComment,
      @NonNull TextView tvLikeCount, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvReadInfo, @NonNull TextView tvReceiveUser, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.civLikeUser0 = civLikeUser0;
    this.civLikeUser1 = civLikeUser1;
    this.civLikeUser2 = civLikeUser2;
    this.civLikeUser3 = civLikeUser3;
    this.civLikeUser4 = civLikeUser4;
    this.civLikeUser5 = civLikeUser5;
    this.civLikeUser6 = civLikeUser6;
    this.civLikeUser7 = civLikeUser7;
    this.clBottomLayout = clBottomLayout;
    this.clReadInfo = clReadInfo;
    this.clTimeLabel = clTimeLabel;
    this.emptyContainer = emptyContainer;
    this.etInput = etInput;
    this.flReceivers = flReceivers;
    this.iconHeader = iconHeader;
    this.ivLike = ivLike;
    this.ivMoreLike = ivMoreLike;
    this.ivSendComment = ivSendComment;
    this.layoutAddNew = layoutAddNew;
    this.llDetailInfo = llDetailInfo;
    this.navCommentEmpty = navCommentEmpty;
    this.nestScrollView = nestScrollView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvCommentData = rvCommentData;
    this.rvReceiversData = rvReceiversData;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvIsTop = tvIsTop;
    this.tvLabelComment = tvLabelComment;
    this.tvLikeCount = tvLikeCount;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvReadInfo = tvReadInfo;
    this.tvReceiveUser = tvReceiveUser;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, the top-level view to hand to
    // whatever displays this layout.
    return rootView;
  }

  @NonNull
  public static ActivityGroupAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is inflated detached and then
    // added by hand below; a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_group_announcement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated roots and roots passed directly to bind go through
    // the same missing-view checks.
    return bind(root);
  }

  @NonNull
  public static ActivityGroupAnnouncementDetailBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      // Lookups start with the eight civ_like_user ids. The first null among all 37 checks decides
      // which id ends up in the exception message.
      id = R.id.civ_like_user0;
      // findChildViewById returns null when the id is absent, which triggers the break. Its result
      // is also cast to the declared local type, so a view of the wrong class under a matching id
      // fails with a ClassCastException instead of reaching the null check.
      CircleTxtImageView civLikeUser0 = ViewBindings.findChildViewById(rootView, id);
      if (civLikeUser0 == null) {
        break missingId;
      }

      id = R.id.civ_like_user1;
      CircleTxtImageView civLikeUser1 = ViewBindings.findChildViewById(rootView, id);
      if (civLikeUser1 == null) {
        break missingId;
      }

      id = R.id.civ_like_user2;
      CircleTxtImageView civLikeUser2 = ViewBindings.findChildViewById(rootView, id);
      if (civLikeUser2 == null) {
        break missingId;
      }

      id = R.id.civ_like_user3;
      CircleTxtImageView civLikeUser3 = ViewBindings.findChildViewById(rootView, id);
      if (civLikeUser3 == null) {
        break missingId;
      }

      id = R.id.civ_like_user4;
      CircleTxtImageView civLikeUser4 = ViewBindings.findChildViewById(rootView, id);
      if (civLikeUser4 == null) {
        break missingId;
      }

      id = R.id.civ_like_user5;
      CircleTxtImageView civLikeUser5 = ViewBindings.findChildViewById(rootView, id);
      if (civLikeUser5 == null) {
        break missingId;
      }

      id = R.id.civ_like_user6;
      CircleTxtImageView civLikeUser6 = ViewBindings.findChildViewById(rootView, id);
      if (civLikeUser6 == null) {
        break missingId;
      }

      id = R.id.civ_like_user7;
      CircleTxtImageView civLikeUser7 = ViewBindings.findChildViewById(rootView, id);
      if (civLikeUser7 == null) {
        break missingId;
      }

      id = R.id.cl_bottom_layout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_read_info;
      ConstraintLayout clReadInfo = ViewBindings.findChildViewById(rootView, id);
      if (clReadInfo == null) {
        break missingId;
      }

      id = R.id.cl_time_label;
      ConstraintLayout clTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (clTimeLabel == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      FragmentContainerView emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_receivers;
      FrameLayout flReceivers = ViewBindings.findChildViewById(rootView, id);
      if (flReceivers == null) {
        break missingId;
      }

      id = R.id.icon_header;
      CircleTxtImageView iconHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconHeader == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more_like;
      JvtdBadgeView ivMoreLike = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreLike == null) {
        break missingId;
      }

      id = R.id.iv_send_comment;
      ImageView ivSendComment = ViewBindings.findChildViewById(rootView, id);
      if (ivSendComment == null) {
        break missingId;
      }

      id = R.id.layout_add_new;
      // Fetched as a plain View because only its presence is checked here; its own children are
      // resolved by LayoutAddAnnouncementIconBinding.bind on the next line.
      View layoutAddNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddNew == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a throw from the nested bind would stop
      // ll_detail_info and every later id from being checked.
      LayoutAddAnnouncementIconBinding binding_layoutAddNew = LayoutAddAnnouncementIconBinding.bind(layoutAddNew);

      id = R.id.ll_detail_info;
      LinearLayout llDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDetailInfo == null) {
        break missingId;
      }

      id = R.id.nav_comment_empty;
      FragmentContainerView navCommentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (navCommentEmpty == null) {
        break missingId;
      }

      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      // This id is refreshLayout in camelCase while refresh_header above uses underscores. They
      // are separate R.id entries, and each must match the layout's id exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment_data;
      RecyclerView rvCommentData = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentData == null) {
        break missingId;
      }

      id = R.id.rv_receivers_data;
      RecyclerView rvReceiversData = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiversData == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_is_top;
      JvtdBadgeView tvIsTop = ViewBindings.findChildViewById(rootView, id);
      if (tvIsTop == null) {
        break missingId;
      }

      id = R.id.tv_label_comment;
      TextView tvLabelComment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelComment == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read_info;
      TextView tvReadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReadInfo == null) {
        break missingId;
      }

      id = R.id.tv_receive_user;
      TextView tvReceiveUser = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveUser == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 37 ids resolved.
      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many parameters share a
      // type, such as the eight CircleTxtImageView and the eight TextView views, so a swap would
      // still compile but wire the wrong view to a field.
      return new ActivityGroupAnnouncementDetailBinding((ConstraintLayout) rootView, civLikeUser0,
          civLikeUser1, civLikeUser2, civLikeUser3, civLikeUser4, civLikeUser5, civLikeUser6,
          civLikeUser7, clBottomLayout, clReadInfo, clTimeLabel, emptyContainer, etInput,
          flReceivers, iconHeader, ivLike, ivMoreLike, ivSendComment, binding_layoutAddNew,
          llDetailInfo, navCommentEmpty, nestScrollView, refreshHeader, refreshLayout,
          rvCommentData, rvReceiversData, tabLayout, titleBar, tvIsTop, tvLabelComment,
          tvLikeCount, tvMore, tvName, tvReadInfo, tvReceiveUser, tvTitle, tvUpdateTime);
    }
    // Reached only through a break. For example, if tv_more is absent, the 32nd lookup breaks with
    // id equal to R.id.tv_more, and getResourceName yields a name ending in id/tv_more. The
    // message reports only that one view, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
