/*
 * Binds item_adress_company_role: a RelativeLayout root holding an ImageView and a TextView, with
 * the root exposed a second time as llParent. inflate produces the view tree and hands it to bind,
 * which finds the two children by id and throws a NullPointerException for the first one missing.
 */
package com.zaldario.business.infinite.libray.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.business.infinite.libray.R;

public final class ItemAdressCompanyRoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRight;

  /**
   * The same reference as the root, so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final TextView tvName;

  private ItemAdressCompanyRoleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRight, @NonNull RelativeLayout llParent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llParent = llParent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdressCompanyRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdressCompanyRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.item_adress_company_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdressCompanyRoleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // Taken from the root instead of being looked up, so it cannot be missing, and id keeps the
      // iv_right value until tv_name is set.
      RelativeLayout llParent = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast twice to the same type; both arguments refer to one object.
      return new ItemAdressCompanyRoleBinding((RelativeLayout) rootView, ivRight, llParent, tvName);
    }
    // id here is either iv_right or tv_name, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
