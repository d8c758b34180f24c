package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.jim.ui.expression.ImExpressionView;
import com.zaldario.ui.circleimage.CircleTxtImageView;

/**
 * A view binding class for the layout file R.layout.hchat_message_praise_send_layout.
 */
public final class HchatMessagePraiseSendLayoutBinding implements ViewBinding {
  /**
   * The root element for this layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView failureIv;

  @NonNull
  public final TextView imTextItemRead;

  @NonNull
  public final LinearLayout llMessageCardLayout;

  @NonNull
  public final CardView messageCardLayout;

  @NonNull
  public final ImExpressionView messageExpressionView;

  @NonNull
  public final ImageView messagePraise;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final View viewIv;

  /**
   * The root is a RelativeLayout here, unlike the other message layouts, so getRoot returns that
   * type.
   */
  private HchatMessagePraiseSendLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull AppCompatCheckBox checkBox,
      @NonNull ImageView failureIv, @NonNull TextView imTextItemRead,
      @NonNull LinearLayout llMessageCardLayout, @NonNull CardView messageCardLayout,
      @NonNull ImExpressionView messageExpressionView, @NonNull ImageView messagePraise,
      @NonNull RelativeLayout rlIv, @NonNull View viewIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.checkBox = checkBox;
    this.failureIv = failureIv;
    this.imTextItemRead = imTextItemRead;
    this.llMessageCardLayout = llMessageCardLayout;
    this.messageCardLayout = messageCardLayout;
    this.messageExpressionView = messageExpressionView;
    this.messagePraise = messagePraise;
    this.rlIv = rlIv;
    this.viewIv = viewIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the layout resource without attaching it to a parent.
   */
  @NonNull
  public static HchatMessagePraiseSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the layout resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static HchatMessagePraiseSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root; a supplied parent only
    // sets layout params.
    View root = inflater.inflate(R.layout.hchat_message_praise_send_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new {@link HchatMessagePraiseSendLayoutBinding} instance.
   *
   * @param rootView The root of the inflated hierarchy. This view will be used as the root of the returned binding.
   * @return A new {@link HchatMessagePraiseSendLayoutBinding} instance bound to the given {@link View}.
   * @throws NullPointerException If a required child view is missing.
   */
  @NonNull
  public static HchatMessagePraiseSendLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten children are looked up in order; the first missing one ends the search and its id is
    // reported.
    missingId: {
      id = R.id.avatar_iv;
      CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.failure_iv;
      ImageView failureIv = ViewBindings.findChildViewById(rootView, id);
      if (failureIv == null) {
        break missingId;
      }

      id = R.id.imTextItemRead;
      TextView imTextItemRead = ViewBindings.findChildViewById(rootView, id);
      if (imTextItemRead == null) {
        break missingId;
      }

      // This id must resolve to a LinearLayout here, while the incoming praise layout expects a
      // FrameLayout under the same id.
      id = R.id.ll_message_card_layout;
      LinearLayout llMessageCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMessageCardLayout == null) {
        break missingId;
      }

      id = R.id.message_card_layout;
      CardView messageCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageCardLayout == null) {
        break missingId;
      }

      id = R.id.message_expression_view;
      ImExpressionView messageExpressionView = ViewBindings.findChildViewById(rootView, id);
      if (messageExpressionView == null) {
        break missingId;
      }

      id = R.id.message_praise;
      ImageView messagePraise = ViewBindings.findChildViewById(rootView, id);
      if (messagePraise == null) {
        break missingId;
      }

      id = R.id.rl_iv;
      RelativeLayout rlIv = ViewBindings.findChildViewById(rootView, id);
      if (rlIv == null) {
        break missingId;
      }

      // Declared as plain View, so any widget with this id passes the check.
      id = R.id.view_iv;
      View viewIv = ViewBindings.findChildViewById(rootView, id);
      if (viewIv == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails if the layout root is changed to another type.
      return new HchatMessagePraiseSendLayoutBinding((RelativeLayout) rootView, avatarIv, checkBox,
          failureIv, imTextItemRead, llMessageCardLayout, messageCardLayout, messageExpressionView,
          messagePraise, rlIv, viewIv);
    }
    // Only reached via break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
