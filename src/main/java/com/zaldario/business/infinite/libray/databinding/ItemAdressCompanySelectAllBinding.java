/*
 * Binds item_adress_company_select_all: a LinearLayout root with a nested LinearLayout, an
 * ImageView and a TextView, where the root also serves as llParent. inflate creates the tree and
 * routes it through bind, which fetches the three children by id in order and throws for the first
 * one missing. A successful call yields a binding whose fields all hold non-null views.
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

public final class ItemAdressCompanySelectAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  /**
   * The same object as the root view, assigned in bind without a lookup.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ImageView selectAllBtnId;

  @NonNull
  public final TextView tvName;

  private ItemAdressCompanySelectAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llParent,
      @NonNull ImageView selectAllBtnId, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llParent = llParent;
    this.selectAllBtnId = selectAllBtnId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdressCompanySelectAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdressCompanySelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires parent to be non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.item_adress_company_select_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdressCompanySelectAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order ll_all, select_all_btn_id, tv_name decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      // Cast from the root rather than searched for, so it needs no null check and leaves id
      // unchanged.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.select_all_btn_id;
      ImageView selectAllBtnId = ViewBindings.findChildViewById(rootView, id);
      if (selectAllBtnId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAdressCompanySelectAllBinding((LinearLayout) rootView, llAll, llParent,
          selectAllBtnId, tvName);
    }
    // Builds the error text from the id that was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
