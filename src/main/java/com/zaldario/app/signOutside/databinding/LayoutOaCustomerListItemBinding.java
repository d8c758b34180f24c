/*
 * Binds the layout_oa_customer_list_item layout, whose root is a ConstraintLayout, to four typed
 * children: ll_icon, tv_desc, tv_name and tvi_icon. The inflate overloads produce the root and
 * pass it to bind. bind finds each child by id and builds the instance only when all four exist,
 * and it throws otherwise. The root is exposed through getRoot and the children through public
 * final fields.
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

public final class LayoutOaCustomerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CircleTxtImageView tviIcon;

  private LayoutOaCustomerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llIcon, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull CircleTxtImageView tviIcon) {
    this.rootView = rootView;
    this.llIcon = llIcon;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tviIcon = tviIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOaCustomerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOaCustomerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if supplied, only informs the root's layout params; attachment happens solely in the
    // addView step below.
    View root = inflater.inflate(R.layout.layout_oa_customer_list_item, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOaCustomerListItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      // Fails with ClassCastException when rootView is not a ConstraintLayout.
      return new LayoutOaCustomerListItemBinding((ConstraintLayout) rootView, llIcon, tvDesc, tvName,
          tviIcon);
    }
    // id is still the failing lookup's id; getResourceName returns it in package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
