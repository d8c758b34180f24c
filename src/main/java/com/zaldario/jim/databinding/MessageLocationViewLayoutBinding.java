/*
 * Inflates or binds the message_location_view_layout resource and holds its LinearLayout root,
 * nine child views and a nested binding for the included location block. Unlike
 * MessageLocationMeViewLayoutBinding, it also requires avatar_tv, rl_tv and view_tv, and it has no
 * imTextItemRead. Both inflate overloads finish in bind, which checks each id in a fixed order.
 * bind wraps the cl_location view with IncludeLocationLayoutBinding.bind and either builds the
 * holder or throws naming the first id it could not find.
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

public final class MessageLocationViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * A nested binding built from the view at cl_location, not the view itself.
   */
  @NonNull
  public final IncludeLocationLayoutBinding clLocation;

  @NonNull
  public final CardView messageCardLayout;

  @NonNull
  public final ImExpressionView messageExpressionView;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final RelativeLayout rlTv;

  @NonNull
  public final View viewIv;

  @NonNull
  public final View viewTv;

  /**
   * Called only from bind once all ten lookups have returned a view, so no field of an instance is
   * null.
   */
  private MessageLocationViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull TextView avatarTv,
      @NonNull AppCompatCheckBox checkBox, @NonNull IncludeLocationLayoutBinding clLocation,
      @NonNull CardView messageCardLayout, @NonNull ImExpressionView messageExpressionView,
      @NonNull RelativeLayout rlIv, @NonNull RelativeLayout rlTv, @NonNull View viewIv,
      @NonNull View viewTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.avatarTv = avatarTv;
    this.checkBox = checkBox;
    this.clLocation = clLocation;
    this.messageCardLayout = messageCardLayout;
    this.messageExpressionView = messageExpressionView;
    this.rlIv = rlIv;
    this.rlTv = rlTv;
    this.viewIv = viewIv;
    this.viewTv = viewTv;
  }

  /**
   * Returns the view given to bind, the layout's top LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no container LayoutParams for the root and no attach.
   */
  @NonNull
  public static MessageLocationViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLocationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams here; attach is forced to false and done explicitly
    // below.
    View root = inflater.inflate(R.layout.message_location_view_layout, parent, false);
    // When true, parent must be non-null for addView. bind runs afterwards, so a missing id throws
    // with the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLocationViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw with id left at the failing id, and later lookups are
    // skipped. If rl_iv and view_tv were both missing, only rl_iv would appear in the message.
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

      id = R.id.cl_location;
      View clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }
      // The raw included view passed its null check as a View above, so a missing cl_location is
      // reported like any other id. Here it is turned into the nested binding stored in
      // clLocation.
      IncludeLocationLayoutBinding binding_clLocation = IncludeLocationLayoutBinding.bind(clLocation);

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

      // Reached only when no check broke out. rootView must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new MessageLocationViewLayoutBinding((LinearLayout) rootView, avatarIv, avatarTv,
          checkBox, binding_clLocation, messageCardLayout, messageExpressionView, rlIv, rlTv,
          viewIv, viewTv);
    }
    // The failed id is resolved to its full resource name, so a missing avatar_tv gives a message
    // ending in id/avatar_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
