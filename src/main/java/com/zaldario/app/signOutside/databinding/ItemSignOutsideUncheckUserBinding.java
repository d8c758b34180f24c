/*
 * Binds the item_sign_outside_uncheck_user layout, whose root is a ConstraintLayout, to its
 * children ll_icon, tv_name and tvi_icon. Every inflate call ends in bind, which can also wrap a
 * root that was inflated elsewhere. bind succeeds only when all three ids are found under the
 * root, and it throws otherwise.
 */
package com.zaldario.app.signOutside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.signOutside.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class ItemSignOutsideUncheckUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CircleTxtImageView tviIcon;

  private ItemSignOutsideUncheckUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llIcon, @NonNull TextView tvName, @NonNull CircleTxtImageView tviIcon) {
    this.rootView = rootView;
    this.llIcon = llIcon;
    this.tvName = tvName;
    this.tviIcon = tviIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignOutsideUncheckUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignOutsideUncheckUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent, if any, supplies layout params only; the
    // addView below is the sole attaching step.
    View root = inflater.inflate(R.layout.item_sign_outside_uncheck_user, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignOutsideUncheckUserBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvi_icon;
      CircleTxtImageView tviIcon = ViewBindings.findChildViewById(rootView, id);
      if (tviIcon == null) {
        break missingId;
      }

      // Casting needs rootView to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ItemSignOutsideUncheckUserBinding((ConstraintLayout) rootView, llIcon, tvName,
          tviIcon);
    }
    // The id of the failed lookup is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
