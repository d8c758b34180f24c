/*
 * Holds the views of an item_role_group_layout row: the root RelativeLayout, which is also exposed
 * as rlContainer, and the group-name text. inflate creates the tree and hands its root to bind.
 * bind looks up the one required child and returns the holder, or throws a NullPointerException
 * naming the id if the child is absent.
 */
package com.zaldario.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.address.R;

public final class ItemRoleGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvGroupName;

  private ItemRoleGroupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent's layout params still apply and a later
    // addView can't add the view twice. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_role_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleGroupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container is the root view cast to RelativeLayout, so only tv_group_name needs a
      // lookup.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ItemRoleGroupLayoutBinding((RelativeLayout) rootView, rlContainer, tvGroupName);
    }
    // getResourceName gives the full name in package:id/entry form, for example ending in
    // id/tv_group_name, and this is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
