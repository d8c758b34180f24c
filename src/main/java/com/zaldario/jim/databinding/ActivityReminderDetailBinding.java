/*
 * Holds typed references to the views of the reminder detail layout, so callers reach them without
 * repeated id lookups. Either inflate overload builds the layout and passes the root to bind. bind
 * looks up all 21 required child views by id in a fixed order, and it either returns a fully
 * populated instance or throws naming the first id it failed to find. Instances do not change
 * after construction: the root sits in a private field exposed through getRoot, and each child
 * view is a public final field.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.zaldario.imview.text.JimTextView;
import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityReminderDetailBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; it is kept private and handed out only by getRoot, and bind
   * requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final ConstraintLayout clReadInfo;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final CircleTxtImageView iconHeader;

  @NonNull
  public final ImageView ivSendComment;

  @NonNull
  public final FragmentContainerView navEmpty;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCommentData;

  @NonNull
  public final RecyclerView rvReceiversDataRead;

  @NonNull
  public final RecyclerView rvReceiversDataUnread;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvFromChat;

  @NonNull
  public final TextView tvLabelComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadInfo;

  @NonNull
  public final TextView tvReceiveUser;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final JimTextView tvTitle;

  /**
   * Private, so an instance can only come from bind, directly or through inflate; it stores the
   * references as given and checks nothing, because bind has already rejected nulls.
   */
  private ActivityReminderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomLayout, @NonNull ConstraintLayout clReadInfo,
      @NonNull EditText etInput, @NonNull CircleTxtImageView iconHeader,
      @NonNull ImageView ivSendComment, @NonNull FragmentContainerView navEmpty,
      @NonNull NestedScrollView nestScrollView, @NonNull ClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCommentData,
      @NonNull RecyclerView rvReceiversDataRead, @NonNull RecyclerView rvReceiversDataUnread,
      @NonNull TabLayout tabLayout, @NonNull JvtdToolbar titleBar, @NonNull TextView tvFromChat,
      @NonNull TextView tvLabelComment, @NonNull TextView tvName, @NonNull TextView tvReadInfo,
      @NonNull TextView tvReceiveUser, @NonNull TextView tvTime, @NonNull JimTextView tvTitle) {
    this.rootView = rootView;
    this.clBottomLayout = clBottomLayout;
    this.clReadInfo = clReadInfo;
    this.etInput = etInput;
    this.iconHeader = iconHeader;
    this.ivSendComment = ivSendComment;
    this.navEmpty = navEmpty;
    this.nestScrollView = nestScrollView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvCommentData = rvCommentData;
    this.rvReceiversDataRead = rvReceiversDataRead;
    this.rvReceiversDataUnread = rvReceiversDataUnread;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvFromChat = tvFromChat;
    this.tvLabelComment = tvLabelComment;
    this.tvName = tvName;
    this.tvReadInfo = tvReadInfo;
    this.tvReceiveUser = tvReceiveUser;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact ConstraintLayout that bind received, which is the view a caller places on
    // screen.
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and no attachment, so no container supplies layout
   * params for the root.
   */
  @NonNull
  public static ActivityReminderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned View is always the layout's own root; passing
    // parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.activity_reminder_detail, parent, false);
    // Attachment happens here by hand; a null parent with attachToParent true fails at addView
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves the child views after any attachment, so if one is missing it throws even
    // though the root may already sit inside parent.
    return bind(root);
  }

  /**
   * Each lookup searches the views below rootView for one id, and the order of the checks decides
   * which id is reported when several are missing. For example, if both tv_name and tv_time are
   * absent, the checks reach tv_name first and the exception names only that one.
   */
  @NonNull
  public static ActivityReminderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Every failed null check leaves this block with break and skips the return, so control
    // reaches the throw below only after a lookup returned null.
    missingId: {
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

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.icon_header;
      CircleTxtImageView iconHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconHeader == null) {
        break missingId;
      }

      id = R.id.iv_send_comment;
      ImageView ivSendComment = ViewBindings.findChildViewById(rootView, id);
      if (ivSendComment == null) {
        break missingId;
      }

      id = R.id.nav_empty;
      FragmentContainerView navEmpty = ViewBindings.findChildViewById(rootView, id);
      if (navEmpty == null) {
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

      id = R.id.rv_receivers_data_read;
      RecyclerView rvReceiversDataRead = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiversDataRead == null) {
        break missingId;
      }

      id = R.id.rv_receivers_data_unread;
      RecyclerView rvReceiversDataUnread = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiversDataUnread == null) {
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

      id = R.id.tv_from_chat;
      TextView tvFromChat = ViewBindings.findChildViewById(rootView, id);
      if (tvFromChat == null) {
        break missingId;
      }

      id = R.id.tv_label_comment;
      TextView tvLabelComment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelComment == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      JimTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the cast throws ClassCastException if the root
      // passed in is not a ConstraintLayout.
      return new ActivityReminderDetailBinding((ConstraintLayout) rootView, clBottomLayout,
          clReadInfo, etInput, iconHeader, ivSendComment, navEmpty, nestScrollView, refreshHeader,
          refreshLayout, rvCommentData, rvReceiversDataRead, rvReceiversDataUnread, tabLayout,
          titleBar, tvFromChat, tvLabelComment, tvName, tvReadInfo, tvReceiveUser, tvTime,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that guards against a mismatched
    // layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
