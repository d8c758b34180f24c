/*
 * Binds apply_for_item, a layout rooted in a LinearLayout, to its image view, relative-layout
 * background and text view. Both inflate overloads end in bind, which resolves the three IDs in
 * order and throws on the first one missing.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.attendance.R;

public final class ApplyForItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApplyFor;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView tvApplyFor;

  private ApplyForItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivApplyFor,
      @NonNull RelativeLayout rlBackground, @NonNull TextView tvApplyFor) {
    this.rootView = rootView;
    this.ivApplyFor = ivApplyFor;
    this.rlBackground = rlBackground;
    this.tvApplyFor = tvApplyFor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyForItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyForItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params while the inflater
    // still returns this layout's root, which is what bind needs.
    View root = inflater.inflate(R.layout.apply_for_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyForItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still set to that lookup's ID. For instance,
    // if iv_applyFor exists but rl_background does not, the message names rl_background and
    // tv_applyFor is never checked.
    missingId: {
      id = R.id.iv_applyFor;
      ImageView ivApplyFor = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyFor == null) {
        break missingId;
      }

      id = R.id.rl_background;
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.tv_applyFor;
      TextView tvApplyFor = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFor == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a LinearLayout.
      return new ApplyForItemBinding((LinearLayout) rootView, ivApplyFor, rlBackground, tvApplyFor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
