/*
 * Binds the admin layout: a LinearLayout root that also serves as the admin field, with a
 * ChatSetItemMemberView, two ChatSetItemVerticalView items, an AppCompatButton, a ChatSetItemView
 * and a JvtdToolbar. inflate creates the tree, attaches it to the parent only on request, and
 * calls bind. bind casts the root, then finds the six children by id in order. The holder is
 * returned only when every lookup succeeds; otherwise a NullPointerException names the first
 * missing id.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.jim.ui.chatset.ChatSetItemVerticalView;
import com.zaldario.jim.ui.chatset.ChatSetItemView;
import com.zaldario.jim.ui.chatset.member.ChatSetItemMemberView;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class FragmentAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the private rootView; both come from one cast of the layout's root
   * in bind.
   */
  @NonNull
  public final LinearLayout admin;

  @NonNull
  public final ChatSetItemMemberView chatSetMemberView;

  @NonNull
  public final ChatSetItemVerticalView imChatAdminAtAll;

  @NonNull
  public final AppCompatButton imChatAdminBreakGroup;

  @NonNull
  public final ChatSetItemVerticalView imChatAdminForbidTalking;

  @NonNull
  public final ChatSetItemView imChatAdminTransferMaster;

  @NonNull
  public final JvtdToolbar toolbar;

  private FragmentAdminBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout admin,
      @NonNull ChatSetItemMemberView chatSetMemberView,
      @NonNull ChatSetItemVerticalView imChatAdminAtAll,
      @NonNull AppCompatButton imChatAdminBreakGroup,
      @NonNull ChatSetItemVerticalView imChatAdminForbidTalking,
      @NonNull ChatSetItemView imChatAdminTransferMaster, @NonNull JvtdToolbar toolbar) {
    this.rootView = rootView;
    this.admin = admin;
    this.chatSetMemberView = chatSetMemberView;
    this.imChatAdminAtAll = imChatAdminAtAll;
    this.imChatAdminBreakGroup = imChatAdminBreakGroup;
    this.imChatAdminForbidTalking = imChatAdminForbidTalking;
    this.imChatAdminTransferMaster = imChatAdminTransferMaster;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means the root keeps no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_admin, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException, after
    // inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a LinearLayout throws a
      // ClassCastException before any child lookup.
      LinearLayout admin = (LinearLayout) rootView;

      id = R.id.chatSetMemberView;
      ChatSetItemMemberView chatSetMemberView = ViewBindings.findChildViewById(rootView, id);
      if (chatSetMemberView == null) {
        break missingId;
      }

      // imChatAdminAtAll and imChatAdminForbidTalking share the type ChatSetItemVerticalView, so
      // only their ids tell them apart. Swapping the ids here would bind each field to the other
      // view without any error.
      id = R.id.im_chat_admin_at_all;
      ChatSetItemVerticalView imChatAdminAtAll = ViewBindings.findChildViewById(rootView, id);
      if (imChatAdminAtAll == null) {
        break missingId;
      }

      id = R.id.im_chat_admin_break_group;
      AppCompatButton imChatAdminBreakGroup = ViewBindings.findChildViewById(rootView, id);
      if (imChatAdminBreakGroup == null) {
        break missingId;
      }

      id = R.id.im_chat_admin_forbid_talking;
      ChatSetItemVerticalView imChatAdminForbidTalking = ViewBindings.findChildViewById(rootView, id);
      if (imChatAdminForbidTalking == null) {
        break missingId;
      }

      id = R.id.im_chat_admin_transfer_master;
      ChatSetItemView imChatAdminTransferMaster = ViewBindings.findChildViewById(rootView, id);
      if (imChatAdminTransferMaster == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAdminBinding((LinearLayout) rootView, admin, chatSetMemberView,
          imChatAdminAtAll, imChatAdminBreakGroup, imChatAdminForbidTalking,
          imChatAdminTransferMaster, toolbar);
    }
    // Only a break reaches this point, and id then holds that view's id. For example, it is
    // R.id.toolbar if every other child was found but the toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
