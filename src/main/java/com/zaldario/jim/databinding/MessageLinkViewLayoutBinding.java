/*
 * Inflates or binds the message_link_view_layout resource and holds its LinearLayout root plus
 * seventeen child views as final fields. Compared with MessageLinkMeViewLayoutBinding, it also
 * requires avatar_tv, message_reply_button, rl_tv and view_tv, and it has no imTextItemRead. Each
 * inflate overload inflates the layout and passes the root to bind. bind checks every id in order
 * and throws on the first miss, so the private constructor only ever receives a complete set of
 * views.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.zaldario.jim.ui.reply.ImReplyButton;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class MessageLinkViewLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  /**
   * Like every field here, it must be present in the layout for bind to succeed, whether or not
   * the layout shows it at runtime.
   */
  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CardView messageCardLayout;

  @NonNull
  public final ImExpressionView messageExpressionView;

  /**
   * The findChildViewById result is assigned to this type, so a view of some other class under
   * message_reply_button fails in bind with ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final ImReplyButton messageReplyButton;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final RelativeLayout rlTv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewIv;

  @NonNull
  public final View viewTv;

  /**
   * Only bind calls this, and only after all seventeen lookups returned a view, so the non-null
   * annotations hold for every instance.
   */
  private MessageLinkViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull TextView avatarTv,
      @NonNull AppCompatCheckBox checkBox, @NonNull FrameLayout frameLayout3,
      @NonNull ImageView ivCopy, @NonNull ImageView ivLogo, @NonNull LinearLayout llContent,
      @NonNull CardView messageCardLayout, @NonNull ImExpressionView messageExpressionView,
      @NonNull ImReplyButton messageReplyButton, @NonNull RelativeLayout rlIv,
      @NonNull RelativeLayout rlTv, @NonNull TextView tvDesc, @NonNull TextView tvLink,
      @NonNull TextView tvTitle, @NonNull View viewIv, @NonNull View viewTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.avatarTv = avatarTv;
    this.checkBox = checkBox;
    this.frameLayout3 = frameLayout3;
    this.ivCopy = ivCopy;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.messageCardLayout = messageCardLayout;
    this.messageExpressionView = messageExpressionView;
    this.messageReplyButton = messageReplyButton;
    this.rlIv = rlIv;
    this.rlTv = rlTv;
    this.tvDesc = tvDesc;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
    this.viewIv = viewIv;
    this.viewTv = viewTv;
  }

  /**
   * Returns the root passed to bind, which is the top of the inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root's layout_ attributes get no LayoutParams until some
   * container adds it.
   */
  @NonNull
  public static MessageLinkViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLinkViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when the caller asked for it. The parent is used only to
    // build fitting LayoutParams, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.message_link_view_layout, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id is detected only in bind, so with attachToParent true the incomplete root has
    // already been added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static MessageLinkViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each break jumps past the return to the throw at the end, and id still holds the id whose
    // lookup failed. Order matters: with avatar_tv and view_tv both missing, the message names
    // only avatar_tv, since the later checks never run.
    missingId: {
      id = R.id.avatar_iv;
      CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.avatar_tv;
      TextView avatarTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarTv == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.message_reply_button;
      ImReplyButton messageReplyButton = ViewBindings.findChildViewById(rootView, id);
      if (messageReplyButton == null) {
        break missingId;
      }

      id = R.id.rl_iv;
      RelativeLayout rlIv = ViewBindings.findChildViewById(rootView, id);
      if (rlIv == null) {
        break missingId;
      }

      id = R.id.rl_tv;
      RelativeLayout rlTv = ViewBindings.findChildViewById(rootView, id);
      if (rlTv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_iv;
      View viewIv = ViewBindings.findChildViewById(rootView, id);
      if (viewIv == null) {
        break missingId;
      }

      id = R.id.view_tv;
      View viewTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTv == null) {
        break missingId;
      }

      // Reached only when none of the seventeen lookups broke out. rootView must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new MessageLinkViewLayoutBinding((LinearLayout) rootView, avatarIv, avatarTv,
          checkBox, frameLayout3, ivCopy, ivLogo, llContent, messageCardLayout,
          messageExpressionView, messageReplyButton, rlIv, rlTv, tvDesc, tvLink, tvTitle, viewIv,
          viewTv);
    }
    // Resolves the numeric id to its full resource name, so a missing rl_tv shows up as a message
    // ending in id/rl_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
