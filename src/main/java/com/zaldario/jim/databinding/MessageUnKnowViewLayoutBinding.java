/*
 * Binds the children of the message_un_know_view_layout layout to typed final fields. Both inflate
 * methods finish in bind, which callers may also use on a root they inflated themselves. bind
 * checks ten child ids in a fixed order. It constructs the instance only when all ten exist, and
 * otherwise throws with the resource name of the first one missing. These ids are the fourteen of
 * MessageTxtViewLayoutBinding minus the add-one, expression and reply views.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class MessageUnKnowViewLayoutBinding implements ViewBinding {
  /**
   * Root given to bind, cast to LinearLayout and returned by getRoot.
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
  public final CardView messageCardLayout;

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
   * Private so that bind, after checking every lookup, is the only way to construct one.
   */
  private MessageUnKnowViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull TextView avatarTv,
      @NonNull AppCompatCheckBox checkBox, @NonNull LinearLayout frameLayout3,
      @NonNull CardView messageCardLayout, @NonNull JimTextView messageTextView,
      @NonNull RelativeLayout rlIv, @NonNull RelativeLayout rlTv, @NonNull View viewIv,
      @NonNull View viewTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.avatarTv = avatarTv;
    this.checkBox = checkBox;
    this.frameLayout3 = frameLayout3;
    this.messageCardLayout = messageCardLayout;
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
  public static MessageUnKnowViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes have no parent to produce layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageUnKnowViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind expects; the parent
    // only shapes the root's layout params, and attaching follows by hand.
    View root = inflater.inflate(R.layout.message_un_know_view_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageUnKnowViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Example: if rl_tv is absent, the eight earlier lookups pass, id equals R.id.rl_tv at the
    // break, and view_iv and view_tv are skipped.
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

      id = R.id.message_card_layout;
      CardView messageCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageCardLayout == null) {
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

      // Only reached once all ten views are found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new MessageUnKnowViewLayoutBinding((LinearLayout) rootView, avatarIv, avatarTv, checkBox,
          frameLayout3, messageCardLayout, messageTextView, rlIv, rlTv, viewIv, viewTv);
    }
    // Converts the id held at the break into its package:type/entry name; an id unknown to the
    // resources makes this throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
