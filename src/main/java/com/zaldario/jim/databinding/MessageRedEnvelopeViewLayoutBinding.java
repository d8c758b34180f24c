/*
 * Binds the red-envelope message layout's child views into typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads go through the three-argument one, which
 * inflates the layout resource, attaches it to the parent if asked, and passes the root to bind.
 * bind finds every required child by id and wraps the timer child in its own nested binding. It
 * then builds the instance through the private constructor, or throws instead of returning a
 * partial binding when any child is absent. The fields are final, so a changed view tree needs a
 * new binding.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

/**
 * A view binding class for the layout file {@code message_red_envelope_view_layout.xml}.
 * This class provides a set of methods for inflating the layout and binding its views.
 */
public final class MessageRedEnvelopeViewLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, whose return type is
   * narrowed to LinearLayout.
   */
  private final LinearLayout rootView;

  public final CircleTxtImageView avatarIv;

  public final TextView avatarTv;

  public final AppCompatCheckBox checkBox;

  public final ImageView failureIv;

  public final ImageView ivIcon;

  public final LinearLayout llNormal;

  public final LinearLayout llRedEnvelope;

  /**
   * Holds a nested binding rather than a raw view; bind creates it from the ll_red_timer child, so
   * the timer item's views are reached through this object.
   */
  public final LayoutRedEnvelopeTimerItemBinding llRedTimer;

  public final LinearLayout llSpHeader;

  public final LinearLayout llSpHeaderContainer;

  public final RelativeLayout rlIv;

  public final RelativeLayout rlRedTop;

  public final RelativeLayout rlTv;

  public final TextView tvRedDesc;

  public final TextView tvRedSee;

  public final TextView tvRedType;

  public final TextView tvSpCount;

  public final View vSpLine;

  public final View viewIv;

  public final View viewTv;

  /**
   * Private so that instances come only from bind, which has already checked every looked-up
   * argument for null before calling here.
   */
  private MessageRedEnvelopeViewLayoutBinding(LinearLayout rootView,
      CircleTxtImageView avatarIv, TextView avatarTv, AppCompatCheckBox checkBox,
      ImageView failureIv, ImageView ivIcon, LinearLayout llNormal, LinearLayout llRedEnvelope,
      LayoutRedEnvelopeTimerItemBinding llRedTimer, LinearLayout llSpHeader,
      LinearLayout llSpHeaderContainer, RelativeLayout rlIv, RelativeLayout rlRedTop,
      RelativeLayout rlTv, TextView tvRedDesc, TextView tvRedSee, TextView tvRedType,
      TextView tvSpCount, View vSpLine, View viewIv, View viewTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.avatarTv = avatarTv;
    this.checkBox = checkBox;
    this.failureIv = failureIv;
    this.ivIcon = ivIcon;
    this.llNormal = llNormal;
    this.llRedEnvelope = llRedEnvelope;
    this.llRedTimer = llRedTimer;
    this.llSpHeader = llSpHeader;
    this.llSpHeaderContainer = llSpHeaderContainer;
    this.rlIv = rlIv;
    this.rlRedTop = rlRedTop;
    this.rlTv = rlTv;
    this.tvRedDesc = tvRedDesc;
    this.tvRedSee = tvRedSee;
    this.tvRedType = tvRedType;
    this.tvSpCount = tvSpCount;
    this.vSpLine = vSpLine;
    this.viewIv = viewIv;
    this.viewTv = viewTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  public static MessageRedEnvelopeViewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageRedEnvelopeViewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given: the parent only supplies layout params
    // for the root, and attaching is done explicitly below instead.
    View root = inflater.inflate(R.layout.message_red_envelope_view_layout, parent, false);
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, provided it is a LinearLayout that holds every required id;
   * a root of another type fails the cast at the end with a ClassCastException.
   */
  public static MessageRedEnvelopeViewLayoutBinding bind(View rootView) {
    int id;
    // Labeled block: each step stores its id in id before searching, so breaking out leaves id
    // holding exactly the first view that was not found, and later lookups are skipped.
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

      id = R.id.failure_iv;
      ImageView failureIv = ViewBindings.findChildViewById(rootView, id);
      if (failureIv == null) {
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

      id = R.id.ll_red_timer;
      // Looked up as a plain View because its typed fields come from the nested binding created on
      // the next line.
      View llRedTimer = ViewBindings.findChildViewById(rootView, id);
      if (llRedTimer == null) {
        break missingId;
      }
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

      id = R.id.rl_tv;
      RelativeLayout rlTv = ViewBindings.findChildViewById(rootView, id);
      if (rlTv == null) {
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

      id = R.id.view_tv;
      View viewTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so no field of the new binding is null.
      return new MessageRedEnvelopeViewLayoutBinding((LinearLayout) rootView, avatarIv, avatarTv,
          checkBox, failureIv, ivIcon, llNormal, llRedEnvelope, binding_llRedTimer, llSpHeader,
          llSpHeaderContainer, rlIv, rlRedTop, rlTv, tvRedDesc, tvRedSee, tvRedType, tvSpCount,
          vSpLine, viewIv, viewTv);
    }
    // Turns the failing integer id into its resource name, so a missing tv_red_see gives a message
    // ending in the package-qualified name id/tv_red_see instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
