/*
 * Wraps the inflated message_call_me_view_layout with its root LinearLayout and seven required
 * child views, among them an AppCompatCheckBox and a CardView. Both inflate overloads end in bind,
 * which looks the children up one by one and builds the binding only when all seven exist.
 * Otherwise bind throws a NullPointerException naming the first id not found. viewIv is typed as
 * plain View, so any view class carrying that id is accepted.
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

public final class MessageCallMeViewLayoutBinding implements ViewBinding {
  /**
   * Same object bind received, narrowed to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final CardView messageCardLayout;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed View, so its lookup cannot fail on the class, only on a missing id.
   */
  @NonNull
  public final View viewIv;

  private MessageCallMeViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull AppCompatCheckBox checkBox,
      @NonNull FrameLayout frameLayout3, @NonNull CardView messageCardLayout,
      @NonNull RelativeLayout rlIv, @NonNull TextView tvContent, @NonNull View viewIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.checkBox = checkBox;
    this.frameLayout3 = frameLayout3;
    this.messageCardLayout = messageCardLayout;
    this.rlIv = rlIv;
    this.tvContent = tvContent;
    this.viewIv = viewIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCallMeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCallMeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here; with attachToParent false the
    // caller must add getRoot() to a container itself.
    View root = inflater.inflate(R.layout.message_call_me_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCallMeViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in this order: avatar_iv, checkBox, frameLayout3, message_card_layout,
    // rl_iv, tv_content, view_iv. id is overwritten before each one, so on a break it names the
    // lookup that returned null.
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

      // The cast to LinearLayout throws ClassCastException when bind is given a root of another
      // class.
      return new MessageCallMeViewLayoutBinding((LinearLayout) rootView, avatarIv, checkBox,
          frameLayout3, messageCardLayout, rlIv, tvContent, viewIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
