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

/**
 * A view binding class for the layout file R.layout.hchat_message_meet_send_layout.
 */
public final class HchatMessageMeetSendLayoutBinding implements ViewBinding {
  /**
   * The root element for this layout.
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
  public final CardView messageCardLayout;

  @NonNull
  public final ImExpressionView messageExpressionView;

  /**
   * Holds the send-side views, including the failure icon and read-status text absent from the
   * incoming variant.
   */
  private HchatMessageMeetSendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull AppCompatCheckBox checkBox,
      @NonNull ImageView failureIv, @NonNull TextView imTextItemRead,
      @NonNull CardView messageCardLayout, @NonNull ImExpressionView messageExpressionView) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.checkBox = checkBox;
    this.failureIv = failureIv;
    this.imTextItemRead = imTextItemRead;
    this.messageCardLayout = messageCardLayout;
    this.messageExpressionView = messageExpressionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the layout resource without attaching it to a parent.
   */
  @NonNull
  public static HchatMessageMeetSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the layout resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static HchatMessageMeetSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root rather than
    // the parent, which bind requires.
    View root = inflater.inflate(R.layout.hchat_message_meet_send_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new {@link HchatMessageMeetSendLayoutBinding} instance.
   *
   * @param rootView The root of the inflated hierarchy. This view will be used as the root of the returned binding.
   * @return A new {@link HchatMessageMeetSendLayoutBinding} instance bound to the given {@link View}.
   * @throws NullPointerException If a required child view is missing.
   */
  @NonNull
  public static HchatMessageMeetSendLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Unlike the incoming-message layout, this one requires failure_iv and imTextItemRead; a
    // layout lacking either fails here with their id.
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

      // The root must be a LinearLayout; the cast is not checked before the lookups run.
      return new HchatMessageMeetSendLayoutBinding((LinearLayout) rootView, avatarIv, checkBox,
          failureIv, imTextItemRead, messageCardLayout, messageExpressionView);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
