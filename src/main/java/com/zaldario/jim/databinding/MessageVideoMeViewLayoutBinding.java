/*
 * Binds the children of the message_video_me_view_layout layout to typed final fields, with one
 * field wrapping an included layout in its own binding. Both inflate methods end in bind. bind
 * checks eight ids in a fixed order and binds the included view as soon as it is found. It throws
 * with the resource name of the first id it cannot find.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.jim.ui.expression.ImExpressionView;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class MessageVideoMeViewLayoutBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView imTextItemRead;

  /**
   * Holds the binding made from the view with id included_video, not that view itself.
   */
  @NonNull
  public final IncludeMessageVideoBinding includedVideo;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final CardView messageCardLayout;

  @NonNull
  public final ImExpressionView messageExpressionView;

  @NonNull
  public final View viewIv;

  /**
   * Private, so instances come only from bind with every reference already checked for null.
   */
  private MessageVideoMeViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull AppCompatCheckBox checkBox,
      @NonNull TextView imTextItemRead, @NonNull IncludeMessageVideoBinding includedVideo,
      @NonNull ImageView ivLoading, @NonNull CardView messageCardLayout,
      @NonNull ImExpressionView messageExpressionView, @NonNull View viewIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.checkBox = checkBox;
    this.imTextItemRead = imTextItemRead;
    this.includedVideo = includedVideo;
    this.ivLoading = ivLoading;
    this.messageCardLayout = messageCardLayout;
    this.messageExpressionView = messageExpressionView;
    this.viewIv = viewIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageVideoMeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageVideoMeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent; the
    // parent, if any, still builds the root's layout params.
    View root = inflater.inflate(R.layout.message_video_me_view_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageVideoMeViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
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

      id = R.id.imTextItemRead;
      TextView imTextItemRead = ViewBindings.findChildViewById(rootView, id);
      if (imTextItemRead == null) {
        break missingId;
      }

      id = R.id.included_video;
      // Found as a plain View because only its nested binding is stored.
      View includedVideo = ViewBindings.findChildViewById(rootView, id);
      if (includedVideo == null) {
        break missingId;
      }
      // Runs before iv_loading and the later ids are checked, so any error thrown by
      // IncludeMessageVideoBinding.bind surfaces first.
      IncludeMessageVideoBinding binding_includedVideo = IncludeMessageVideoBinding.bind(includedVideo);

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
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

      id = R.id.view_iv;
      View viewIv = ViewBindings.findChildViewById(rootView, id);
      if (viewIv == null) {
        break missingId;
      }

      // Reached only when every lookup passes; a non-LinearLayout rootView throws
      // ClassCastException here.
      return new MessageVideoMeViewLayoutBinding((LinearLayout) rootView, avatarIv, checkBox,
          imTextItemRead, binding_includedVideo, ivLoading, messageCardLayout,
          messageExpressionView, viewIv);
    }
    // Turns the id held at the break into a readable resource name; an id with no resource throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
