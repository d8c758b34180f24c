/*
 * Binds the item_sign_outside_history_checked_user layout, whose root is a ConstraintLayout, to
 * three typed child references: ll_icon, tv_name and tvi_icon. Inflating passes the new root to
 * bind, which finds every child by id before building the instance. A missing child ends in an
 * exception instead of a partly filled binding.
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

public final class ItemSignOutsideHistoryCheckedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CircleTxtImageView tviIcon;

  private ItemSignOutsideHistoryCheckedUserBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSignOutsideHistoryCheckedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignOutsideHistoryCheckedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given; the parent only supplies layout params, and
    // attaching is done by the check below.
    View root = inflater.inflate(R.layout.item_sign_outside_history_checked_user, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignOutsideHistoryCheckedUserBinding bind(@NonNull View rootView) {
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

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemSignOutsideHistoryCheckedUserBinding((ConstraintLayout) rootView, llIcon,
          tvName, tviIcon);
    }
    // id holds the id of the lookup that broke out; getResourceName gives its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
