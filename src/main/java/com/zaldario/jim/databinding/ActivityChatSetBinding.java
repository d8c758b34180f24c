/*
 * Binds the views of the activity_chat_set layout to typed fields, so callers can reach them
 * without their own findViewById calls. Either inflate builds the view tree and passes its root to
 * bind, or a caller passes an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order, stops at the first one that is absent, and throws with that id's
 * resource name. It calls the private constructor only when every lookup succeeds, so a binding
 * that exists holds a non-null reference in every field and keeps no other state.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.jim.ui.chatset.ChatSetItemSwitchView;
import com.zaldario.jim.ui.chatset.ChatSetItemView;
import com.zaldario.jim.ui.chatset.ChatSetNoticeView;
import com.zaldario.jim.ui.chatset.ChatSetPrivateView;
import com.zaldario.jim.ui.chatset.extend.ChatSetExtendView;
import com.zaldario.jim.ui.chatset.member.ChatSetItemMemberView;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityChatSetBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to LinearLayout. getRoot hands it back so the
   * caller can set it as content or add it to a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatSetItemView chatSetAdmin;

  @NonNull
  public final ChatSetItemView chatSetBackground;

  @NonNull
  public final ChatSetItemView chatSetClearRecords;

  @NonNull
  public final ChatSetExtendView chatSetExtendView;

  @NonNull
  public final TextView chatSetLeaveGroup;

  @NonNull
  public final ChatSetItemMemberView chatSetMemberView;

  @NonNull
  public final ChatSetItemSwitchView chatSetNotify;

  @NonNull
  public final ChatSetItemSwitchView chatSetPersistent;

  @NonNull
  public final LinearLayout chatSetSwitchLayout;

  @NonNull
  public final ChatSetItemSwitchView chatSetTopchat;

  @NonNull
  public final CircleTxtImageView civHeader;

  @NonNull
  public final TextView imChatAdminBreakGroup;

  @NonNull
  public final ChatSetItemView imChatSetComplaint;

  @NonNull
  public final ChatSetNoticeView imChatSetHeadNotice;

  @NonNull
  public final ChatSetPrivateView imChatSetHeadPrivate;

  /**
   * Holds a nested binding for an included layout rather than a raw view, so that layout's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final ImChatSetTopViewLayoutBinding imChatSetTopLayout;

  @NonNull
  public final LinearLayout llBadge;

  @NonNull
  public final LinearLayout llGroupHeader;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final RecyclerView rvBadge;

  @NonNull
  public final JvtdToolbar toolbar;

  @NonNull
  public final TextView tvNotifyAttention;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final View vBreak;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view17;

  @NonNull
  public final View view20;

  private ActivityChatSetBinding(@NonNull LinearLayout rootView,
      @NonNull ChatSetItemView chatSetAdmin, @NonNull ChatSetItemView chatSetBackground,
      @NonNull ChatSetItemView chatSetClearRecords, @NonNull ChatSetExtendView chatSetExtendView,
      @NonNull TextView chatSetLeaveGroup, @NonNull ChatSetItemMemberView chatSetMemberView,
      @NonNull ChatSetItemSwitchView chatSetNotify, @NonNull ChatSetItemSwitchView chatSetPersistent,
      @NonNull LinearLayout chatSetSwitchLayout, @NonNull ChatSetItemSwitchView chatSetTopchat,
      @NonNull CircleTxtImageView civHeader, @NonNull TextView imChatAdminBreakGroup,
      @NonNull ChatSetItemView imChatSetComplaint, @NonNull ChatSetNoticeView imChatSetHeadNotice,
      @NonNull ChatSetPrivateView imChatSetHeadPrivate,
      @NonNull ImChatSetTopViewLayoutBinding imChatSetTopLayout, @NonNull LinearLayout llBadge,
      @NonNull LinearLayout llGroupHeader, @NonNull LinearLayout llOther,
      @NonNull RecyclerView rvBadge, @NonNull JvtdToolbar toolbar,
      @NonNull TextView tvNotifyAttention, @NonNull TextView tvOtherName, @NonNull View vBreak,
      @NonNull View view14, @NonNull View view15, @NonNull View view17, @NonNull View view20) {
    this.rootView = rootView;
    this.chatSetAdmin = chatSetAdmin;
    this.chatSetBackground = chatSetBackground;
    this.chatSetClearRecords = chatSetClearRecords;
    this.chatSetExtendView = chatSetExtendView;
    this.chatSetLeaveGroup = chatSetLeaveGroup;
    this.chatSetMemberView = chatSetMemberView;
    this.chatSetNotify = chatSetNotify;
    this.chatSetPersistent = chatSetPersistent;
    this.chatSetSwitchLayout = chatSetSwitchLayout;
    this.chatSetTopchat = chatSetTopchat;
    this.civHeader = civHeader;
    this.imChatAdminBreakGroup = imChatAdminBreakGroup;
    this.imChatSetComplaint = imChatSetComplaint;
    this.imChatSetHeadNotice = imChatSetHeadNotice;
    this.imChatSetHeadPrivate = imChatSetHeadPrivate;
    this.imChatSetTopLayout = imChatSetTopLayout;
    this.llBadge = llBadge;
    this.llGroupHeader = llGroupHeader;
    this.llOther = llOther;
    this.rvBadge = rvBadge;
    this.toolbar = toolbar;
    this.tvNotifyAttention = tvNotifyAttention;
    this.tvOtherName = tvOtherName;
    this.vBreak = vBreak;
    this.view14 = view14;
    this.view15 = view15;
    this.view17 = view17;
    this.view20 = view20;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root gets no layout params from a parent and is
   * returned detached, for the caller to place, for example with setContentView.
   */
  @NonNull
  public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. The parent is still
    // passed so the inflater can build layout params from it, and the view is added by hand below.
    // With attachToRoot true, the inflater would return the parent instead of the layout root, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_chat_set, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView fails with a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing-view exception leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChatSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with break,
    // while the success path returns from inside the block. Control falls out of the block only
    // after a break.
    missingId: {
      id = R.id.chat_set_admin;
      // ViewBindings.findChildViewById searches under rootView for the id and returns null when
      // nothing matches. The result is assigned to the declared subclass type, so a view with this
      // id but of another class fails with ClassCastException rather than returning null.
      ChatSetItemView chatSetAdmin = ViewBindings.findChildViewById(rootView, id);
      if (chatSetAdmin == null) {
        break missingId;
      }

      id = R.id.chat_set_background;
      ChatSetItemView chatSetBackground = ViewBindings.findChildViewById(rootView, id);
      if (chatSetBackground == null) {
        break missingId;
      }

      id = R.id.chat_set_clear_records;
      ChatSetItemView chatSetClearRecords = ViewBindings.findChildViewById(rootView, id);
      if (chatSetClearRecords == null) {
        break missingId;
      }

      id = R.id.chat_set_extend_view;
      ChatSetExtendView chatSetExtendView = ViewBindings.findChildViewById(rootView, id);
      if (chatSetExtendView == null) {
        break missingId;
      }

      id = R.id.chat_set_leave_group;
      TextView chatSetLeaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (chatSetLeaveGroup == null) {
        break missingId;
      }

      id = R.id.chatSetMemberView;
      ChatSetItemMemberView chatSetMemberView = ViewBindings.findChildViewById(rootView, id);
      if (chatSetMemberView == null) {
        break missingId;
      }

      id = R.id.chat_set_notify;
      ChatSetItemSwitchView chatSetNotify = ViewBindings.findChildViewById(rootView, id);
      if (chatSetNotify == null) {
        break missingId;
      }

      id = R.id.chat_set_persistent;
      ChatSetItemSwitchView chatSetPersistent = ViewBindings.findChildViewById(rootView, id);
      if (chatSetPersistent == null) {
        break missingId;
      }

      id = R.id.chatSetSwitchLayout;
      LinearLayout chatSetSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatSetSwitchLayout == null) {
        break missingId;
      }

      id = R.id.chat_set_topchat;
      ChatSetItemSwitchView chatSetTopchat = ViewBindings.findChildViewById(rootView, id);
      if (chatSetTopchat == null) {
        break missingId;
      }

      id = R.id.civ_header;
      CircleTxtImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.im_chat_admin_break_group;
      TextView imChatAdminBreakGroup = ViewBindings.findChildViewById(rootView, id);
      if (imChatAdminBreakGroup == null) {
        break missingId;
      }

      id = R.id.im_chat_set_complaint;
      ChatSetItemView imChatSetComplaint = ViewBindings.findChildViewById(rootView, id);
      if (imChatSetComplaint == null) {
        break missingId;
      }

      id = R.id.imChatSetHeadNotice;
      ChatSetNoticeView imChatSetHeadNotice = ViewBindings.findChildViewById(rootView, id);
      if (imChatSetHeadNotice == null) {
        break missingId;
      }

      id = R.id.imChatSetHeadPrivate;
      ChatSetPrivateView imChatSetHeadPrivate = ViewBindings.findChildViewById(rootView, id);
      if (imChatSetHeadPrivate == null) {
        break missingId;
      }

      id = R.id.im_chat_set_top_layout;
      // Looked up as a plain View because only the included layout's root is needed here; its
      // children belong to the nested binding.
      View imChatSetTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (imChatSetTopLayout == null) {
        break missingId;
      }
      // Wraps the included root in its own binding type; the field receives this wrapper, not the
      // View found above.
      ImChatSetTopViewLayoutBinding binding_imChatSetTopLayout = ImChatSetTopViewLayoutBinding.bind(imChatSetTopLayout);

      id = R.id.ll_badge;
      LinearLayout llBadge = ViewBindings.findChildViewById(rootView, id);
      if (llBadge == null) {
        break missingId;
      }

      id = R.id.ll_group_header;
      LinearLayout llGroupHeader = ViewBindings.findChildViewById(rootView, id);
      if (llGroupHeader == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.rv_badge;
      RecyclerView rvBadge = ViewBindings.findChildViewById(rootView, id);
      if (rvBadge == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Lookups run top to bottom and stop at the first absent view. If every id up to toolbar is
      // found but tv_notify_attention is not, the break leaves id set to R.id.tv_notify_attention,
      // and the six lookups after it never run.
      id = R.id.tv_notify_attention;
      TextView tvNotifyAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyAttention == null) {
        break missingId;
      }

      id = R.id.tv_other_name;
      TextView tvOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.v_break;
      View vBreak = ViewBindings.findChildViewById(rootView, id);
      if (vBreak == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, and a root of any other class throws
      // ClassCastException. This cast happens only after all 28 child lookups have succeeded.
      return new ActivityChatSetBinding((LinearLayout) rootView, chatSetAdmin, chatSetBackground,
          chatSetClearRecords, chatSetExtendView, chatSetLeaveGroup, chatSetMemberView,
          chatSetNotify, chatSetPersistent, chatSetSwitchLayout, chatSetTopchat, civHeader,
          imChatAdminBreakGroup, imChatSetComplaint, imChatSetHeadNotice, imChatSetHeadPrivate,
          binding_imChatSetTopLayout, llBadge, llGroupHeader, llOther, rvBadge, toolbar,
          tvNotifyAttention, tvOtherName, vBreak, view14, view15, view17, view20);
    }
    // This line is reached only through a break, so id holds the first id that failed.
    // getResourceName turns it into the full resource name, in the form package:id/entry, which
    // makes the message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying that name. For example, an absent toolbar
    // produces the fixed prefix followed by the toolbar's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
