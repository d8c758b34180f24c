/*
 * Binds the fragment_search_chat_record layout, whose root is a LinearLayout, into public final
 * fields. These include two MessageChatRecordRecycleView lists, a plain RecyclerView and a
 * SmartRefreshLayout. The inflate methods inflate the layout and hand its root to bind, which
 * looks up eleven children by id in a fixed order and throws on the first one that is absent. A
 * returned object therefore has every field set. Unlike the other search bindings here, none of
 * its public fields is the root itself.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.jim.ui.record.MessageChatRecordRecycleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchChatRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView includedEmpty;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llInitiator;

  /**
   * Found by id under the root, so here the refresh layout is a descendant, not the root as it is
   * in the contact, dept, function and group bindings.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rvChat and rvInitiator are typed MessageChatRecordRecycleView, so bind requires the views with
   * ids rv_chat and rv_initiator to be of that class, while rvChatRecord only needs to be a
   * RecyclerView.
   */
  @NonNull
  public final MessageChatRecordRecycleView rvChat;

  @NonNull
  public final RecyclerView rvChatRecord;

  @NonNull
  public final MessageChatRecordRecycleView rvInitiator;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvInitiator;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller and has already checked each of the eleven children for null
   * before passing them here.
   */
  private FragmentSearchChatRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView includedEmpty, @NonNull LinearLayout llChat,
      @NonNull LinearLayout llInitiator, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MessageChatRecordRecycleView rvChat, @NonNull RecyclerView rvChatRecord,
      @NonNull MessageChatRecordRecycleView rvInitiator, @NonNull TextView tvChat,
      @NonNull TextView tvInitiator, @NonNull TextView tvReset, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.includedEmpty = includedEmpty;
    this.llChat = llChat;
    this.llInitiator = llInitiator;
    this.refreshLayout = refreshLayout;
    this.rvChat = rvChat;
    this.rvChatRecord = rvChatRecord;
    this.rvInitiator = rvInitiator;
    this.tvChat = tvChat;
    this.tvInitiator = tvInitiator;
    this.tvReset = tvReset;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and no parent layout params are applied
   * to it.
   */
  @NonNull
  public static FragmentSearchChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use it for layout params only.
    // The root is added separately below, so attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_chat_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchChatRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out and reports that id.
    int id;
    // Each failed lookup breaks out of this block with id left at the id that was not found. For
    // example, a layout lacking tv_reset passes the first nine lookups, the error reports
    // tv_reset, and tv_time is never searched.
    missingId: {
      id = R.id.included_empty;
      FragmentContainerView includedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedEmpty == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_initiator;
      LinearLayout llInitiator = ViewBindings.findChildViewById(rootView, id);
      if (llInitiator == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      MessageChatRecordRecycleView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.rv_chat_record;
      RecyclerView rvChatRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvChatRecord == null) {
        break missingId;
      }

      id = R.id.rv_initiator;
      MessageChatRecordRecycleView rvInitiator = ViewBindings.findChildViewById(rootView, id);
      if (rvInitiator == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_initiator;
      TextView tvInitiator = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiator == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // LinearLayout throws a ClassCastException only once all eleven children have been found.
      return new FragmentSearchChatRecordBinding((LinearLayout) rootView, includedEmpty, llChat,
          llInitiator, refreshLayout, rvChat, rvChatRecord, rvInitiator, tvChat, tvInitiator,
          tvReset, tvTime);
    }
    // Reached only through a break, so id names the missing view, and its resource name goes into
    // the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
