/*
 * Binds the chat screen layout, rooted at a ConstraintLayout, to fifteen typed child-view fields.
 * Several of them are custom views from this app, and one is a SmartRefreshLayout from the scwang
 * refresh library. Callers inflate R.layout.activity_hchat through either inflate overload, which
 * forwards the root to bind, or call bind on a view inflated elsewhere. bind searches for each id
 * in a fixed order; the first absent view ends the search and raises a NullPointerException
 * carrying that view's resource name. A binding is only built when all fifteen views exist, so
 * each field can be used without null checks.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.jim.base.widget.InputView;
import com.zaldario.jim.base.widget.MultipleForwardingBottomView;
import com.zaldario.jim.base.widget.tophint.NotificationHintView;
import com.zaldario.jim.ui.chat.view.QuickTipsView;
import com.zaldario.jim.ui.redenvelope.ChatTopRedEnvelopeView;
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHchatBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind requires the passed view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.hchatContainer. The other fields follow their ids, some written in
   * snake_case, for example hchatToolbar from hchat_toolbar and notificationsHintView from
   * notifications_hint_view.
   */
  @NonNull
  public final FrameLayout hchatContainer;

  @NonNull
  public final JvtdToolbar hchatToolbar;

  @NonNull
  public final AppCompatImageView imChatBg;

  @NonNull
  public final SmartRefreshLayout imChatRefresh;

  @NonNull
  public final AppCompatImageView imChatWater;

  /**
   * imForwardView and imQuickTipsView share the QuickTipsView type but come from separate ids,
   * R.id.imForwardView and R.id.imQuickTipsView, so they are distinct views.
   */
  @NonNull
  public final QuickTipsView imForwardView;

  @NonNull
  public final QuickTipsView imQuickTipsView;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ChatTopRedEnvelopeView mTopRedEnvelopeView;

  @NonNull
  public final MultipleForwardingBottomView multipleForwarding;

  @NonNull
  public final NotificationHintView notificationsHintView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and only called from bind, after every argument has been checked for null.
   */
  private ActivityHchatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout hchatContainer, @NonNull JvtdToolbar hchatToolbar,
      @NonNull AppCompatImageView imChatBg, @NonNull SmartRefreshLayout imChatRefresh,
      @NonNull AppCompatImageView imChatWater, @NonNull QuickTipsView imForwardView,
      @NonNull QuickTipsView imQuickTipsView, @NonNull InputView inputView,
      @NonNull LinearLayout llTitle, @NonNull ChatTopRedEnvelopeView mTopRedEnvelopeView,
      @NonNull MultipleForwardingBottomView multipleForwarding,
      @NonNull NotificationHintView notificationsHintView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hchatContainer = hchatContainer;
    this.hchatToolbar = hchatToolbar;
    this.imChatBg = imChatBg;
    this.imChatRefresh = imChatRefresh;
    this.imChatWater = imChatWater;
    this.imForwardView = imForwardView;
    this.imQuickTipsView = imQuickTipsView;
    this.inputView = inputView;
    this.llTitle = llTitle;
    this.mTopRedEnvelopeView = mTopRedEnvelopeView;
    this.multipleForwarding = multipleForwarding;
    this.notificationsHintView = notificationsHintView;
    this.recyclerView = recyclerView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHchatBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than the
    // parent; the parent, when present, still supplies layout parameters. With attachToParent true
    // a non-null parent is required, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_hchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHchatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the fifteen steps sets id before its lookup, so when a check breaks out of this
    // labeled block, id names the view that failed. For example, if the first eight views are
    // found but ll_title is missing, the block exits with id = R.id.ll_title and none of the six
    // later lookups run.
    missingId: {
      id = R.id.hchatContainer;
      FrameLayout hchatContainer = ViewBindings.findChildViewById(rootView, id);
      if (hchatContainer == null) {
        break missingId;
      }

      id = R.id.hchat_toolbar;
      JvtdToolbar hchatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (hchatToolbar == null) {
        break missingId;
      }

      id = R.id.im_chat_bg;
      AppCompatImageView imChatBg = ViewBindings.findChildViewById(rootView, id);
      if (imChatBg == null) {
        break missingId;
      }

      id = R.id.imChatRefresh;
      SmartRefreshLayout imChatRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imChatRefresh == null) {
        break missingId;
      }

      id = R.id.im_chat_water;
      AppCompatImageView imChatWater = ViewBindings.findChildViewById(rootView, id);
      if (imChatWater == null) {
        break missingId;
      }

      id = R.id.imForwardView;
      QuickTipsView imForwardView = ViewBindings.findChildViewById(rootView, id);
      if (imForwardView == null) {
        break missingId;
      }

      id = R.id.imQuickTipsView;
      QuickTipsView imQuickTipsView = ViewBindings.findChildViewById(rootView, id);
      if (imQuickTipsView == null) {
        break missingId;
      }

      id = R.id.inputView;
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mTopRedEnvelopeView;
      ChatTopRedEnvelopeView mTopRedEnvelopeView = ViewBindings.findChildViewById(rootView, id);
      if (mTopRedEnvelopeView == null) {
        break missingId;
      }

      id = R.id.multipleForwarding;
      MultipleForwardingBottomView multipleForwarding = ViewBindings.findChildViewById(rootView, id);
      if (multipleForwarding == null) {
        break missingId;
      }

      id = R.id.notifications_hint_view;
      NotificationHintView notificationsHintView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsHintView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when no lookup broke out; the ConstraintLayout cast throws ClassCastException
      // for any other root type.
      return new ActivityHchatBinding((ConstraintLayout) rootView, hchatContainer, hchatToolbar,
          imChatBg, imChatRefresh, imChatWater, imForwardView, imQuickTipsView, inputView, llTitle,
          mTopRedEnvelopeView, multipleForwarding, notificationsHintView, recyclerView, tvSubTitle,
          tvTitle);
    }
    // Only reached through a break; getResourceName gives the full name of the failing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
