/*
 * Binds the children of the message_un_know_me_view_layout layout to typed final fields for
 * callers of inflate or bind. Both inflate methods route through bind. bind checks nine child ids
 * in a fixed order, and a missing one ends the lookup with a NullPointerException that carries
 * that id's resource name. A built instance only holds view references and never changes them.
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
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class MessageUnKnowMeViewLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView failureIv;

  @NonNull
  public final TextView imTextItemRead;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final CardView messageCardLayout;

  @NonNull
  public final JimTextView messageTextView;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final View viewIv;

  /**
   * Private, so every instance comes from bind with all nine views checked for null.
   */
  private MessageUnKnowMeViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull AppCompatCheckBox checkBox,
      @NonNull ImageView failureIv, @NonNull TextView imTextItemRead,
      @NonNull LinearLayout linearLayout2, @NonNull CardView messageCardLayout,
      @NonNull JimTextView messageTextView, @NonNull RelativeLayout rlIv, @NonNull View viewIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.checkBox = checkBox;
    this.failureIv = failureIv;
    this.imTextItemRead = imTextItemRead;
    this.linearLayout2 = linearLayout2;
    this.messageCardLayout = messageCardLayout;
    this.messageTextView = messageTextView;
    this.rlIv = rlIv;
    this.viewIv = viewIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageUnKnowMeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageUnKnowMeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the returned view is this layout's root and not the parent; the
    // parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.message_un_know_me_view_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageUnKnowMeViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Example: if failure_iv is missing, id is R.id.failure_iv when the block breaks, and
    // imTextItemRead through viewIv are never searched.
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

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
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

      id = R.id.view_iv;
      View viewIv = ViewBindings.findChildViewById(rootView, id);
      if (viewIv == null) {
        break missingId;
      }

      // Runs only after all nine lookups pass; a rootView that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new MessageUnKnowMeViewLayoutBinding((LinearLayout) rootView, avatarIv, checkBox,
          failureIv, imTextItemRead, linearLayout2, messageCardLayout, messageTextView, rlIv,
          viewIv);
    }
    // The resource name makes the error readable; an id with no resource makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
