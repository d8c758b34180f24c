/*
 * Binds the record_link_item layout: a LinearLayout root with eleven required children. These are
 * an avatar, two ImageViews, a content LinearLayout, an ImExpressionView, an ImReplyButton and
 * five TextViews. Callers get the binding from inflate, which builds the views and defers to bind,
 * or from bind on a view they already have. bind walks the ids in a fixed order and fails fast on
 * the first missing one, so a returned binding never holds a null view.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.jim.ui.expression.ImExpressionView;
import com.zaldario.jim.ui.reply.ImReplyButton;
import com.zaldario.ui.circleimage.CircleTxtImageView;

/**
 * getRoot, below, returns LinearLayout, which matches the cast bind makes on the root.
 */
public final class RecordLinkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImExpressionView messageExpressionView;

  @NonNull
  public final ImReplyButton messageReplyButton;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the assignment order and bind's constructor call; a new child has to
   * be added in all three places.
   */
  private RecordLinkItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull ImageView ivCopy, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llContent, @NonNull ImExpressionView messageExpressionView,
      @NonNull ImReplyButton messageReplyButton, @NonNull TextView tvDesc, @NonNull TextView tvLink,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.ivCopy = ivCopy;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.messageExpressionView = messageExpressionView;
    this.messageReplyButton = messageReplyButton;
    this.tvDesc = tvDesc;
    this.tvLink = tvLink;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's LinearLayout root and not the
    // parent, which is what bind casts.
    View root = inflater.inflate(R.layout.record_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordLinkItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Eleven lookups run in the order below, and id always holds the one being tried. If
    // ll_content is the first missing child, the break leaves id at R.id.ll_content after three
    // successful lookups. The remaining seven are skipped, so only ll_content appears in the
    // message.
    missingId: {
      id = R.id.avatar_iv;
      CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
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
      // The generic result is cast to the declared type on assignment. A view with this id but a
      // different class throws ClassCastException instead of the missing-view message.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all eleven children were found. A root that is not a LinearLayout still
      // throws ClassCastException here.
      return new RecordLinkItemBinding((LinearLayout) rootView, avatarIv, ivCopy, ivLogo, llContent,
          messageExpressionView, messageReplyButton, tvDesc, tvLink, tvName, tvTime, tvTitle);
    }
    // Turns the failing numeric id into its full resource name so the exception text identifies
    // which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
