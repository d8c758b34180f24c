/*
 * Gives typed access to the inflated message_call_view_layout: a root LinearLayout plus ten
 * required children. These include the paired ids avatar_iv/avatar_tv, rl_iv/rl_tv and
 * view_iv/view_tv alongside a check box, a card, a frame and tv_content. inflate hands the new
 * tree to bind, and bind calls the private constructor only after each of the ten lookups has
 * returned a view. Any absent child aborts construction with a NullPointerException whose message
 * carries that child's resource name.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class MessageCallViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  /**
   * avatarTv and avatarIv are separate required views; a layout holding only one of them fails to
   * bind.
   */
  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final CardView messageCardLayout;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final RelativeLayout rlTv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewIv;

  /**
   * viewIv and viewTv are typed View, so only their presence is checked, not their class.
   */
  @NonNull
  public final View viewTv;

  private MessageCallViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull TextView avatarTv,
      @NonNull AppCompatCheckBox checkBox, @NonNull FrameLayout frameLayout3,
      @NonNull CardView messageCardLayout, @NonNull RelativeLayout rlIv,
      @NonNull RelativeLayout rlTv, @NonNull TextView tvContent, @NonNull View viewIv,
      @NonNull View viewTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.avatarTv = avatarTv;
    this.checkBox = checkBox;
    this.frameLayout3 = frameLayout3;
    this.messageCardLayout = messageCardLayout;
    this.rlIv = rlIv;
    this.rlTv = rlTv;
    this.tvContent = tvContent;
    this.viewIv = viewIv;
    this.viewTv = viewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCallViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCallViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attaching, bind runs after addView, so a missing child throws only after the new root
    // has already been added to parent.
    View root = inflater.inflate(R.layout.message_call_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCallViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one exit: each break leaves id at the failed lookup, and getResourceName
    // turns it into text. Example: with avatar_iv present but avatar_tv absent, the message ends
    // in id/avatar_tv, and checkBox onward is never searched.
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

      id = R.id.message_card_layout;
      CardView messageCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageCardLayout == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // All ten references are final and captured here; the fields keep pointing at these objects
      // even if they are later removed from the tree.
      return new MessageCallViewLayoutBinding((LinearLayout) rootView, avatarIv, avatarTv, checkBox,
          frameLayout3, messageCardLayout, rlIv, rlTv, tvContent, viewIv, viewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
