/*
 * Gathers the views of the message_red_envelope_me_view_layout layout into one holder of final
 * fields, this time with a LinearLayout root. The inflate overloads create the layout and defer to
 * bind. bind resolves nineteen child views by id in a fixed order and throws on the first one
 * absent. As in the other envelope layout, the ll_red_timer child is wrapped in a
 * LayoutRedEnvelopeTimerItemBinding instead of being kept as a raw View. This layout also has
 * checkBox, failure_iv, imTextItemRead, ll_normal, rl_iv and view_iv, and it lacks card, content
 * and refund-title views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class MessageRedEnvelopeMeViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  /**
   * Typed as AppCompatCheckBox, so callers get checked-state methods without casting.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView failureIv;

  @NonNull
  public final TextView imTextItemRead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llRedEnvelope;

  /**
   * A nested holder built from the ll_red_timer view; callers reach that view's children through
   * its fields rather than by looking up ids again.
   */
  @NonNull
  public final LayoutRedEnvelopeTimerItemBinding llRedTimer;

  @NonNull
  public final LinearLayout llSpHeader;

  @NonNull
  public final LinearLayout llSpHeaderContainer;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final RelativeLayout rlRedTop;

  @NonNull
  public final TextView tvRedDesc;

  @NonNull
  public final TextView tvRedSee;

  @NonNull
  public final TextView tvRedType;

  @NonNull
  public final TextView tvSpCount;

  @NonNull
  public final View vSpLine;

  @NonNull
  public final View viewIv;

  /**
   * Private and called only from bind once all nineteen lookups have returned non-null views, so
   * no field of a built instance is null.
   */
  private MessageRedEnvelopeMeViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull AppCompatCheckBox checkBox,
      @NonNull ConstraintLayout clContent, @NonNull ImageView failureIv,
      @NonNull TextView imTextItemRead, @NonNull ImageView ivIcon, @NonNull LinearLayout llNormal,
      @NonNull LinearLayout llRedEnvelope, @NonNull LayoutRedEnvelopeTimerItemBinding llRedTimer,
      @NonNull LinearLayout llSpHeader, @NonNull LinearLayout llSpHeaderContainer,
      @NonNull RelativeLayout rlIv, @NonNull RelativeLayout rlRedTop, @NonNull TextView tvRedDesc,
      @NonNull TextView tvRedSee, @NonNull TextView tvRedType, @NonNull TextView tvSpCount,
      @NonNull View vSpLine, @NonNull View viewIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.checkBox = checkBox;
    this.clContent = clContent;
    this.failureIv = failureIv;
    this.imTextItemRead = imTextItemRead;
    this.ivIcon = ivIcon;
    this.llNormal = llNormal;
    this.llRedEnvelope = llRedEnvelope;
    this.llRedTimer = llRedTimer;
    this.llSpHeader = llSpHeader;
    this.llSpHeaderContainer = llSpHeaderContainer;
    this.rlIv = rlIv;
    this.rlRedTop = rlRedTop;
    this.tvRedDesc = tvRedDesc;
    this.tvRedSee = tvRedSee;
    this.tvRedType = tvRedType;
    this.tvSpCount = tvSpCount;
    this.vSpLine = vSpLine;
    this.viewIv = viewIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRedEnvelopeMeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRedEnvelopeMeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done below, and attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.message_red_envelope_me_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRedEnvelopeMeViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break carries out the id of the first missing
    // view, in the order avatar_iv through view_iv.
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

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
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

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.ll_red_envelope;
      LinearLayout llRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (llRedEnvelope == null) {
        break missingId;
      }

      // The container is checked as a plain View before the nested bind, so a missing ll_red_timer
      // is reported under its own id rather than under one of its children.
      id = R.id.ll_red_timer;
      View llRedTimer = ViewBindings.findChildViewById(rootView, id);
      if (llRedTimer == null) {
        break missingId;
      }
      // The nested bind runs between ll_red_envelope and ll_sp_header, so any failure it raises
      // comes before the remaining views are looked up.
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

      id = R.id.rl_iv;
      RelativeLayout rlIv = ViewBindings.findChildViewById(rootView, id);
      if (rlIv == null) {
        break missingId;
      }

      id = R.id.rl_red_top;
      RelativeLayout rlRedTop = ViewBindings.findChildViewById(rootView, id);
      if (rlRedTop == null) {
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

      id = R.id.view_iv;
      View viewIv = ViewBindings.findChildViewById(rootView, id);
      if (viewIv == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root, matching getRoot; if the layout's root is any other
      // type, this throws ClassCastException.
      return new MessageRedEnvelopeMeViewLayoutBinding((LinearLayout) rootView, avatarIv, checkBox,
          clContent, failureIv, imTextItemRead, ivIcon, llNormal, llRedEnvelope, binding_llRedTimer,
          llSpHeader, llSpHeaderContainer, rlIv, rlRedTop, tvRedDesc, tvRedSee, tvRedType,
          tvSpCount, vSpLine, viewIv);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name, so a
    // missing view_iv yields a message ending in id/view_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
