/*
 * Inflates or wraps the group_announcement_list_item_layout and exposes its ConstraintLayout root
 * plus fourteen descendants: an inner ConstraintLayout, a CircleTxtImageView, an ImageView, a
 * JvtdBadgeView and ten TextViews. Both inflate overloads route into bind, which searches the
 * descendants by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. Only bind reaches the private constructor, so every public field of a returned
 * binding is non-null.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.badge.JvtdBadgeView;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class GroupAnnouncementListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTimeLabel;

  @NonNull
  public final CircleTxtImageView iconHeader;

  @NonNull
  public final ImageView ivBottomSplit;

  @NonNull
  public final JvtdBadgeView tvIsTop;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadAll;

  @NonNull
  public final TextView tvReadInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToComment;

  @NonNull
  public final TextView tvToDetail;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Takes the root and the fourteen views in the same order bind finds them; it only stores
   * references and performs no checks of its own.
   */
  private GroupAnnouncementListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimeLabel, @NonNull CircleTxtImageView iconHeader,
      @NonNull ImageView ivBottomSplit, @NonNull JvtdBadgeView tvIsTop, @NonNull TextView tvLike,
      @NonNull TextView tvLikeCount, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvReadAll, @NonNull TextView tvReadInfo, @NonNull TextView tvTitle,
      @NonNull TextView tvToComment, @NonNull TextView tvToDetail, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.clTimeLabel = clTimeLabel;
    this.iconHeader = iconHeader;
    this.ivBottomSplit = ivBottomSplit;
    this.tvIsTop = tvIsTop;
    this.tvLike = tvLike;
    this.tvLikeCount = tvLikeCount;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvReadAll = tvReadAll;
    this.tvReadInfo = tvReadInfo;
    this.tvTitle = tvTitle;
    this.tvToComment = tvToComment;
    this.tvToDetail = tvToDetail;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupAnnouncementListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupAnnouncementListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root. When attachToParent is
    // true the root is added by hand, which requires a non-null parent, and the binding still
    // wraps the root, not parent.
    View root = inflater.inflate(R.layout.group_announcement_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupAnnouncementListItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Fourteen lookups run in the order below; each assigns id first, so a break exits with id
    // naming the view that was absent, and any lookups after it are skipped.
    missingId: {
      id = R.id.cl_time_label;
      ConstraintLayout clTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (clTimeLabel == null) {
        break missingId;
      }

      // Lookups search only inside rootView's subtree, so ids also used in other item layouts,
      // such as icon_header or tv_title, resolve to this item's own views.
      id = R.id.icon_header;
      CircleTxtImageView iconHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconHeader == null) {
        break missingId;
      }

      id = R.id.iv_bottom_split;
      ImageView ivBottomSplit = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSplit == null) {
        break missingId;
      }

      id = R.id.tv_is_top;
      // The result is cast to JvtdBadgeView on assignment, so a different view class under
      // R.id.tv_is_top throws ClassCastException rather than the missing-view exception.
      JvtdBadgeView tvIsTop = ViewBindings.findChildViewById(rootView, id);
      if (tvIsTop == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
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

      id = R.id.tv_read_all;
      TextView tvReadAll = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAll == null) {
        break missingId;
      }

      id = R.id.tv_read_info;
      TextView tvReadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReadInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_comment;
      TextView tvToComment = ViewBindings.findChildViewById(rootView, id);
      if (tvToComment == null) {
        break missingId;
      }

      id = R.id.tv_to_detail;
      TextView tvToDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvToDetail == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null; the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new GroupAnnouncementListItemLayoutBinding((ConstraintLayout) rootView, clTimeLabel,
          iconHeader, ivBottomSplit, tvIsTop, tvLike, tvLikeCount, tvMore, tvName, tvReadAll,
          tvReadInfo, tvTitle, tvToComment, tvToDetail, tvUpdateTime);
    }
    // With tv_like present and tv_like_count absent, id is R.id.tv_like_count here, and
    // getResourceName renders it as a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
