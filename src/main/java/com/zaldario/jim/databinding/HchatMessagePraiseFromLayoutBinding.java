/*
 * Turns the praise message layout into a typed object: both inflate overloads end in bind, which
 * looks up twelve child views by id under the root and passes them to the private constructor.
 * Once built, every field points into the same view hierarchy and none is null, because bind
 * throws instead of returning when any lookup fails. The root must be a LinearLayout, since bind
 * casts it before construction. Calling code reads the public fields directly and uses getRoot to
 * place or attach the hierarchy.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.zaldario.jim.R;
import com.zaldario.jim.ui.expression.ImExpressionView;
import com.zaldario.ui.circleimage.CircleTxtImageView;

/**
 * A view binding class for the layout file R.layout.hchat_message_praise_from_layout.
 */
public final class HchatMessagePraiseFromLayoutBinding implements ViewBinding {
  /**
   * The root element for this layout.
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
  public final FrameLayout llMessageCardLayout;

  @NonNull
  public final ImageView messageAddOne;

  @NonNull
  public final CardView messageCardLayout;

  @NonNull
  public final ImExpressionView messageExpressionView;

  @NonNull
  public final ImageView messagePraise;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final RelativeLayout rlTv;

  /**
   * viewIv and viewTv are typed only as View, so any widget with that id is accepted for them.
   */
  @NonNull
  public final View viewIv;

  @NonNull
  public final View viewTv;

  /**
   * Private so that bind is the only way to get an instance, which is what guarantees the non-null
   * fields.
   */
  private HchatMessagePraiseFromLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull TextView avatarTv,
      @NonNull AppCompatCheckBox checkBox, @NonNull FrameLayout llMessageCardLayout,
      @NonNull ImageView messageAddOne, @NonNull CardView messageCardLayout,
      @NonNull ImExpressionView messageExpressionView, @NonNull ImageView messagePraise,
      @NonNull RelativeLayout rlIv, @NonNull RelativeLayout rlTv, @NonNull View viewIv,
      @NonNull View viewTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.avatarTv = avatarTv;
    this.checkBox = checkBox;
    this.llMessageCardLayout = llMessageCardLayout;
    this.messageAddOne = messageAddOne;
    this.messageCardLayout = messageCardLayout;
    this.messageExpressionView = messageExpressionView;
    this.messagePraise = messagePraise;
    this.rlIv = rlIv;
    this.rlTv = rlTv;
    this.viewIv = viewIv;
    this.viewTv = viewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view handed to bind, so it is the same object the caller inflated or passed in.
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the layout resource without attaching it to a parent.
   */
  @NonNull
  public static HchatMessagePraiseFromLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the layout resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static HchatMessagePraiseFromLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is false here, so the inflater can build layout
    // params for the root from it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.hchat_message_praise_from_layout, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a lookup failure still leaves the new root inside the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new {@link HchatMessagePraiseFromLayoutBinding} instance.
   *
   * @param rootView The root of the inflated hierarchy. This view will be used as the root of the returned binding.
   * @return A new {@link HchatMessagePraiseFromLayoutBinding} instance bound to the given {@link View}.
   * @throws NullPointerException If a required child view is missing.
   */
  @NonNull
  public static HchatMessagePraiseFromLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so when the block is left early, id holds exactly the
    // id that failed. Checks run in a fixed order, and only the first gap is reported: if rl_iv
    // and view_tv are both absent, the message names rl_iv.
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

      id = R.id.ll_message_card_layout;
      // findChildViewById is generic and its result is cast on assignment, so a view with this id
      // but the wrong class throws ClassCastException here rather than the missing view error.
      FrameLayout llMessageCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMessageCardLayout == null) {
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

      id = R.id.message_praise;
      ImageView messagePraise = ViewBindings.findChildViewById(rootView, id);
      if (messagePraise == null) {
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

      // Reached only after all twelve lookups succeed; a root that is not a LinearLayout fails
      // with ClassCastException at this cast.
      return new HchatMessagePraiseFromLayoutBinding((LinearLayout) rootView, avatarIv, avatarTv,
          checkBox, llMessageCardLayout, messageAddOne, messageCardLayout, messageExpressionView,
          messagePraise, rlIv, rlTv, viewIv, viewTv);
    }
    // The numeric id is turned into its resource name so the exception message is readable instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
