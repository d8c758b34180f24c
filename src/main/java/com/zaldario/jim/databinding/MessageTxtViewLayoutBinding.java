/*
 * Binds the children of the message_txt_view_layout layout to typed final fields, so callers reach
 * each view without their own lookups. Both inflate methods end in bind, and a root that is
 * already inflated can go to bind directly. bind looks up fourteen child ids in a fixed order and
 * builds the instance only when every one is found. Otherwise it throws, naming the first id that
 * is absent. The instance holds nothing but these references, which never change after
 * construction.
 */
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

import com.zaldario.imview.text.JimTextView;
import com.zaldario.jim.R;
import com.zaldario.jim.ui.expression.ImExpressionView;
import com.zaldario.jim.ui.reply.ImReplyButton;
import com.zaldario.jim.ui.reply.JimReplyView;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class MessageTxtViewLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; it is reachable only through getRoot, not as a
   * public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final LinearLayout frameLayout3;

  @NonNull
  public final ImageView messageAddOne;

  @NonNull
  public final CardView messageCardLayout;

  @NonNull
  public final ImExpressionView messageExpressionView;

  @NonNull
  public final ImReplyButton messageReplyButton;

  @NonNull
  public final JimReplyView messageReplyView;

  @NonNull
  public final JimTextView messageTextView;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final RelativeLayout rlTv;

  @NonNull
  public final View viewIv;

  @NonNull
  public final View viewTv;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private MessageTxtViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull TextView avatarTv,
      @NonNull AppCompatCheckBox checkBox, @NonNull LinearLayout frameLayout3,
      @NonNull ImageView messageAddOne, @NonNull CardView messageCardLayout,
      @NonNull ImExpressionView messageExpressionView, @NonNull ImReplyButton messageReplyButton,
      @NonNull JimReplyView messageReplyView, @NonNull JimTextView messageTextView,
      @NonNull RelativeLayout rlIv, @NonNull RelativeLayout rlTv, @NonNull View viewIv,
      @NonNull View viewTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.avatarTv = avatarTv;
    this.checkBox = checkBox;
    this.frameLayout3 = frameLayout3;
    this.messageAddOne = messageAddOne;
    this.messageCardLayout = messageCardLayout;
    this.messageExpressionView = messageExpressionView;
    this.messageReplyButton = messageReplyButton;
    this.messageReplyView = messageReplyView;
    this.messageTextView = messageTextView;
    this.rlIv = rlIv;
    this.rlTv = rlTv;
    this.viewIv = viewIv;
    this.viewTv = viewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTxtViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root get no parent to build layout
    // params from; the caller must still add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTxtViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so inflate returns the layout's own root
    // rather than the parent; the parent still shapes the root's layout params. Attaching happens
    // by hand below, and the root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.message_txt_view_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTxtViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // For example, if checkBox is absent from the layout, avatarIv and avatarTv are found, id
    // holds R.id.checkBox at the break, and the error names checkBox; the ids after it are never
    // looked up.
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
      LinearLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.message_add_one;
      ImageView messageAddOne = ViewBindings.findChildViewById(rootView, id);
      if (messageAddOne == null) {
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

      id = R.id.message_reply_view;
      JimReplyView messageReplyView = ViewBindings.findChildViewById(rootView, id);
      if (messageReplyView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      JimTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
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

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new MessageTxtViewLayoutBinding((LinearLayout) rootView, avatarIv, avatarTv, checkBox,
          frameLayout3, messageAddOne, messageCardLayout, messageExpressionView, messageReplyButton,
          messageReplyView, messageTextView, rlIv, rlTv, viewIv, viewTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
