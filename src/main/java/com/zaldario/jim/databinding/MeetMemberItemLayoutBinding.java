/*
 * Wraps a RelativeLayout layout with three required children: a CircleTxtImageView, a
 * LottieAnimationView and a nested RelativeLayout. bind finds them by id in that order and builds
 * the holder, throwing a NullPointerException with the resource name of the first missing id.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class MeetMemberItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final LottieAnimationView ivMask;

  @NonNull
  public final RelativeLayout rlMask;

  /**
   * Private, so instances only come from bind after all three lookups succeed.
   */
  private MeetMemberItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull LottieAnimationView ivMask,
      @NonNull RelativeLayout rlMask) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.ivMask = ivMask;
    this.rlMask = rlMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetMemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetMemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root when asked, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.meet_member_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetMemberItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id tracks the lookup in progress, so a break reports the right view; e.g. a missing rl_mask
    // after two successes leaves R.id.rl_mask in id.
    missingId: {
      id = R.id.avatar_iv;
      CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      LottieAnimationView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      // Both this child and the root are RelativeLayouts; the root comes from the cast below, not
      // from a lookup.
      id = R.id.rl_mask;
      RelativeLayout rlMask = ViewBindings.findChildViewById(rootView, id);
      if (rlMask == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException.
      return new MeetMemberItemLayoutBinding((RelativeLayout) rootView, avatarIv, ivMask, rlMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
