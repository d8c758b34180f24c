/*
 * Gathers the views of the message_red_envelope_assis_view_layout layout into one holder of final
 * fields with a ConstraintLayout root. The inflate overloads create the layout and pass its root
 * to bind. bind looks up fifteen child views by id in a fixed order and throws on the first one
 * missing. The ll_red_timer child is stored not as a raw View but wrapped in a
 * LayoutRedEnvelopeTimerItemBinding, so its inner views are reached through that nested holder.
 * Instances share no state, and each bind call builds a new holder.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class MessageRedEnvelopeAssisViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llRedEnvelope;

  /**
   * A nested holder built from the ll_red_timer view rather than the view itself; callers reach
   * that view's children through its fields.
   */
  @NonNull
  public final LayoutRedEnvelopeTimerItemBinding llRedTimer;

  @NonNull
  public final LinearLayout llSpHeader;

  @NonNull
  public final LinearLayout llSpHeaderContainer;

  @NonNull
  public final CardView messageCardLayout;

  @NonNull
  public final RelativeLayout rlRedTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRedDesc;

  @NonNull
  public final TextView tvRedSee;

  @NonNull
  public final TextView tvRedType;

  @NonNull
  public final TextView tvRefundTitle;

  @NonNull
  public final TextView tvSpCount;

  @NonNull
  public final View vSpLine;

  /**
   * Private and called only from bind after all fifteen lookups succeed, so a constructed instance
   * has no null field.
   */
  private MessageRedEnvelopeAssisViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llRedEnvelope, @NonNull LayoutRedEnvelopeTimerItemBinding llRedTimer,
      @NonNull LinearLayout llSpHeader, @NonNull LinearLayout llSpHeaderContainer,
      @NonNull CardView messageCardLayout, @NonNull RelativeLayout rlRedTop,
      @NonNull TextView tvContent, @NonNull TextView tvRedDesc, @NonNull TextView tvRedSee,
      @NonNull TextView tvRedType, @NonNull TextView tvRefundTitle, @NonNull TextView tvSpCount,
      @NonNull View vSpLine) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.ivIcon = ivIcon;
    this.llRedEnvelope = llRedEnvelope;
    this.llRedTimer = llRedTimer;
    this.llSpHeader = llSpHeader;
    this.llSpHeaderContainer = llSpHeaderContainer;
    this.messageCardLayout = messageCardLayout;
    this.rlRedTop = rlRedTop;
    this.tvContent = tvContent;
    this.tvRedDesc = tvRedDesc;
    this.tvRedSee = tvRedSee;
    this.tvRedType = tvRedType;
    this.tvRefundTitle = tvRefundTitle;
    this.tvSpCount = tvSpCount;
    this.vSpLine = vSpLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRedEnvelopeAssisViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRedEnvelopeAssisViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below, and attachToParent
    // true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.message_red_envelope_assis_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRedEnvelopeAssisViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it still names the
    // view that was not found, and the failure message points at that exact id.
    missingId: {
      id = R.id.avatar_iv;
      CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_red_envelope;
      LinearLayout llRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (llRedEnvelope == null) {
        break missingId;
      }

      // ll_red_timer is null-checked as a plain View first, so a missing container is reported
      // under its own id before the nested holder's bind inspects its children.
      id = R.id.ll_red_timer;
      View llRedTimer = ViewBindings.findChildViewById(rootView, id);
      if (llRedTimer == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so any failure it raises happens
      // before ll_sp_header and the later views are looked up.
      LayoutRedEnvelopeTimerItemBinding binding_llRedTimer = LayoutRedEnvelopeTimerItemBinding.bind(llRedTimer);

      id = R.id.ll_sp_header;
      LinearLayout llSpHeader = ViewBindings.findChildViewById(rootView, id);
      if (llSpHeader == null) {
        break missingId;
      }

      id = R.id.ll_sp_header_container;
      LinearLayout llSpHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSpHeaderContainer == null) {
        break missingId;
      }

      id = R.id.message_card_layout;
      CardView messageCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageCardLayout == null) {
        break missingId;
      }

      id = R.id.rl_red_top;
      RelativeLayout rlRedTop = ViewBindings.findChildViewById(rootView, id);
      if (rlRedTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_red_desc;
      TextView tvRedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDesc == null) {
        break missingId;
      }

      id = R.id.tv_red_see;
      TextView tvRedSee = ViewBindings.findChildViewById(rootView, id);
      if (tvRedSee == null) {
        break missingId;
      }

      id = R.id.tv_red_type;
      TextView tvRedType = ViewBindings.findChildViewById(rootView, id);
      if (tvRedType == null) {
        break missingId;
      }

      id = R.id.tv_refund_title;
      TextView tvRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      id = R.id.tv_sp_count;
      TextView tvSpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpCount == null) {
        break missingId;
      }

      id = R.id.v_sp_line;
      View vSpLine = ViewBindings.findChildViewById(rootView, id);
      if (vSpLine == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout, matching getRoot's return
      // type; another root type throws ClassCastException.
      return new MessageRedEnvelopeAssisViewLayoutBinding((ConstraintLayout) rootView, avatarIv,
          ivIcon, llRedEnvelope, binding_llRedTimer, llSpHeader, llSpHeaderContainer,
          messageCardLayout, rlRedTop, tvContent, tvRedDesc, tvRedSee, tvRedType, tvRefundTitle,
          tvSpCount, vSpLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing tv_content gives a message ending in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
