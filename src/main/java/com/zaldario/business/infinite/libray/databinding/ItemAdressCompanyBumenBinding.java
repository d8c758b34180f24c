/*
 * Holds typed references to the views of the item_adress_company_bumen layout: a LinearLayout root
 * with two ImageViews, a nested LinearLayout, a RelativeLayout and two TextViews. Callers either
 * inflate the layout through inflate, which passes the new root to bind, or give an already
 * inflated root straight to bind. bind looks up each child by id in a fixed order and builds the
 * instance only when every one is found; otherwise it throws, naming the first id it could not
 * find.
 */
package com.zaldario.business.infinite.libray.databinding;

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

import com.zaldario.business.infinite.libray.R;

public final class ItemAdressCompanyBumenBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deptSelectBtnId;

  @NonNull
  public final ImageView imageId;

  @NonNull
  public final LinearLayout layoutRightId;

  /**
   * Looked up by id like the other children, so here it is a separate view from the root, unlike
   * the llParent of several sibling bindings.
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final TextView textDownId;

  @NonNull
  public final TextView tvName;

  private ItemAdressCompanyBumenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deptSelectBtnId, @NonNull ImageView imageId,
      @NonNull LinearLayout layoutRightId, @NonNull RelativeLayout llParent,
      @NonNull TextView textDownId, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.deptSelectBtnId = deptSelectBtnId;
    this.imageId = imageId;
    this.layoutRightId = layoutRightId;
    this.llParent = llParent;
    this.textDownId = textDownId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdressCompanyBumenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdressCompanyBumenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // but leaves attaching to the step below; a null parent is allowed here.
    View root = inflater.inflate(R.layout.item_adress_company_bumen, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdressCompanyBumenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id looked up last, so when a lookup returns null and the block is left,
    // the message below names that view. Lookups stop at the first miss: if dept_select_btn_id is
    // found but image_id is not, the error cites image_id even when later views are also absent.
    missingId: {
      id = R.id.dept_select_btn_id;
      ImageView deptSelectBtnId = ViewBindings.findChildViewById(rootView, id);
      if (deptSelectBtnId == null) {
        break missingId;
      }

      id = R.id.image_id;
      ImageView imageId = ViewBindings.findChildViewById(rootView, id);
      if (imageId == null) {
        break missingId;
      }

      id = R.id.layout_right_id;
      LinearLayout layoutRightId = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightId == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      RelativeLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.text_down_id;
      TextView textDownId = ViewBindings.findChildViewById(rootView, id);
      if (textDownId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAdressCompanyBumenBinding((LinearLayout) rootView, deptSelectBtnId, imageId,
          layoutRightId, llParent, textDownId, tvName);
    }
    // getResourceName gives the full name in package:id/entry form, so the message ends in
    // something like ":id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
