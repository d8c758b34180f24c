/*
 * Gives typed access to the item_adress_company_organi_top layout: a LinearLayout root with an
 * ImageView and a TextView. inflate creates the views and forwards the root to bind, which finds
 * both children by id and returns the binding, or throws naming the one it could not find.
 */
package com.zaldario.business.infinite.libray.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.business.infinite.libray.R;

public final class ItemAdressCompanyOrganiTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvName;

  private ItemAdressCompanyOrganiTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRight, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdressCompanyOrganiTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdressCompanyOrganiTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adress_company_organi_top, parent, false);
    // A null parent combined with attachToParent true fails here, since addView is called on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdressCompanyOrganiTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_right is checked before tv_name, so if both are absent the error reports iv_right.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException instead of the
      // missing-view error.
      return new ItemAdressCompanyOrganiTopBinding((LinearLayout) rootView, ivRight, tvName);
    }
    // Reached only through a break, with id still set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
