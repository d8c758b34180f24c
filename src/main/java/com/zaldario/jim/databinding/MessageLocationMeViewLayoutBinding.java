/*
 * Inflates or binds the message_location_me_view_layout resource and keeps its LinearLayout root
 * plus seven child views and one nested binding for the included location block. The inflate
 * overloads inflate the layout and hand the root to bind. bind checks each id in order, wraps the
 * view found at cl_location with IncludeLocationLayoutBinding.bind, and either builds the holder
 * or throws naming the first missing id.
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

import com.zaldario.jim.R;
import com.zaldario.jim.ui.expression.ImExpressionView;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class MessageLocationMeViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Holds the nested binding for the included block rather than a View, so its children are
   * reached as clLocation's own fields.
   */
  @NonNull
  public final IncludeLocationLayoutBinding clLocation;

  @NonNull
  public final TextView imTextItemRead;

  @NonNull
  public final CardView messageCardLayout;

  @NonNull
  public final ImExpressionView messageExpressionView;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final View viewIv;

  /**
   * Private, so only bind creates instances, after every lookup has found its view.
   */
  private MessageLocationMeViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull AppCompatCheckBox checkBox,
      @NonNull IncludeLocationLayoutBinding clLocation, @NonNull TextView imTextItemRead,
      @NonNull CardView messageCardLayout, @NonNull ImExpressionView messageExpressionView,
      @NonNull RelativeLayout rlIv, @NonNull View viewIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.checkBox = checkBox;
    this.clLocation = clLocation;
    this.imTextItemRead = imTextItemRead;
    this.messageCardLayout = messageCardLayout;
    this.messageExpressionView = messageExpressionView;
    this.rlIv = rlIv;
    this.viewIv = viewIv;
  }

  /**
   * Returns the root handed to bind, the top LinearLayout of this layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes get no LayoutParams and the view is not
   * attached.
   */
  @NonNull
  public static MessageLocationMeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLocationMeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that adding to parent happens only on the next line. The parent
    // still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.message_location_me_view_layout, parent, false);
    // Requires a non-null parent when true; bind runs after the add, so a failed lookup leaves the
    // root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLocationMeViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks here past the return, leaving its id in id for the
    // message at the end. Lookups after it are never tried.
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

      id = R.id.cl_location;
      View clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }
      // The included view is null-checked as a plain View first, so a missing cl_location is
      // reported like any other id. Only after that is it wrapped into its nested binding.
      IncludeLocationLayoutBinding binding_clLocation = IncludeLocationLayoutBinding.bind(clLocation);

      id = R.id.imTextItemRead;
      TextView imTextItemRead = ViewBindings.findChildViewById(rootView, id);
      if (imTextItemRead == null) {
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

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new MessageLocationMeViewLayoutBinding((LinearLayout) rootView, avatarIv, checkBox,
          binding_clLocation, imTextItemRead, messageCardLayout, messageExpressionView, rlIv,
          viewIv);
    }
    // getResourceName turns the failed id into its package:type/entry name, so a missing view_iv
    // gives a message ending in id/view_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
