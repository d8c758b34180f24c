/*
 * Keeps typed handles for item_select_ok_pop_layout: a LinearLayout root with two RelativeLayouts,
 * a plain View, a CircleTxtImageView and a TextView. The layout is inflated by inflate and handed
 * to bind, or an existing root is bound directly; bind fetches five children by id in a fixed
 * order and builds the binding only when all exist, otherwise it throws naming the first id not
 * found.
 */
package com.zaldario.business.infinite.libray.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.business.infinite.libray.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class ItemSelectOkPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout delId;

  @NonNull
  public final RelativeLayout line3Id;

  /**
   * Declared as View, so callers can use only View methods here without a cast.
   */
  @NonNull
  public final View lineId;

  @NonNull
  public final CircleTxtImageView logoId;

  @NonNull
  public final TextView nameId;

  private ItemSelectOkPopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout delId, @NonNull RelativeLayout line3Id, @NonNull View lineId,
      @NonNull CircleTxtImageView logoId, @NonNull TextView nameId) {
    this.rootView = rootView;
    this.delId = delId;
    this.line3Id = line3Id;
    this.lineId = lineId;
    this.logoId = logoId;
    this.nameId = nameId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectOkPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectOkPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_ok_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectOkPopLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order del_id, line_3_id, line_id, logo_id, name_id decides which id is reported: if
    // line_3_id and name_id are both missing, the error names line_3_id.
    missingId: {
      id = R.id.del_id;
      RelativeLayout delId = ViewBindings.findChildViewById(rootView, id);
      if (delId == null) {
        break missingId;
      }

      id = R.id.line_3_id;
      RelativeLayout line3Id = ViewBindings.findChildViewById(rootView, id);
      if (line3Id == null) {
        break missingId;
      }

      id = R.id.line_id;
      // Typed as View, so a widget of any class under line_id satisfies this lookup.
      View lineId = ViewBindings.findChildViewById(rootView, id);
      if (lineId == null) {
        break missingId;
      }

      id = R.id.logo_id;
      // The result is assigned to CircleTxtImageView, so a view of another class under logo_id
      // raises a ClassCastException here rather than the missing-view error.
      CircleTxtImageView logoId = ViewBindings.findChildViewById(rootView, id);
      if (logoId == null) {
        break missingId;
      }

      id = R.id.name_id;
      TextView nameId = ViewBindings.findChildViewById(rootView, id);
      if (nameId == null) {
        break missingId;
      }

      return new ItemSelectOkPopLayoutBinding((LinearLayout) rootView, delId, line3Id, lineId,
          logoId, nameId);
    }
    // id is the child whose lookup returned null, given in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
