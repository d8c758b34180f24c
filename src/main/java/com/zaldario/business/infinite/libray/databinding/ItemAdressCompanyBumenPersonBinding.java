/*
 * Binds the item_adress_company_bumen_person layout, whose RelativeLayout root holds an ImageView,
 * a CircleTxtImageView and two TextViews. inflate builds the view tree and passes its root to
 * bind; bind finds each child by id and either returns the populated binding or throws for the
 * first id it cannot find. The llParent field is the root itself, not a looked-up child, so only
 * four lookups can fail.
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
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class ItemAdressCompanyBumenPersonBinding implements ViewBinding {
  /**
   * The same object as llParent; bind requires the root to be a RelativeLayout and throws a
   * ClassCastException otherwise.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deptPersonSelectBtnId;

  @NonNull
  public final CircleTxtImageView ivHead;

  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtext;

  private ItemAdressCompanyBumenPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deptPersonSelectBtnId, @NonNull CircleTxtImageView ivHead,
      @NonNull RelativeLayout llParent, @NonNull TextView tvName, @NonNull TextView tvSubtext) {
    this.rootView = rootView;
    this.deptPersonSelectBtnId = deptPersonSelectBtnId;
    this.ivHead = ivHead;
    this.llParent = llParent;
    this.tvName = tvName;
    this.tvSubtext = tvSubtext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdressCompanyBumenPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdressCompanyBumenPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens just below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_adress_company_bumen_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdressCompanyBumenPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first null; id then still holds the id of
    // the view that was not found, for the error message.
    missingId: {
      id = R.id.dept_person_select_btn_id;
      ImageView deptPersonSelectBtnId = ViewBindings.findChildViewById(rootView, id);
      if (deptPersonSelectBtnId == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleTxtImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself serves as llParent, so getRoot() and llParent
      // return the same view, and id keeps the iv_head value until the next lookup.
      RelativeLayout llParent = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subtext;
      TextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      return new ItemAdressCompanyBumenPersonBinding((RelativeLayout) rootView,
          deptPersonSelectBtnId, ivHead, llParent, tvName, tvSubtext);
    }
    // Reached only through a break, so id names the child that was missing, in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
