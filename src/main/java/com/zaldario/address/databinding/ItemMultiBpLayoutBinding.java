/*
 * Binds the item_multi_bp_layout view tree: a ConstraintLayout root and seven required children
 * (one CircleTxtImageView, three LinearLayouts, two TextViews and a plain View). The inflate
 * methods inflate the layout and pass it to bind. bind finds each child by id in a fixed order and
 * builds the binding only once all seven are present. Otherwise it throws, naming the first id it
 * could not find.
 */
package com.zaldario.address.databinding;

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

import com.zaldario.address.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class ItemMultiBpLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTxtImageView civLogo;

  @NonNull
  public final LinearLayout llDept;

  @NonNull
  public final LinearLayout llOrg;

  @NonNull
  public final LinearLayout llRole;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only entry point, and every argument reaching it has passed a null
   * check.
   */
  private ItemMultiBpLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView civLogo, @NonNull LinearLayout llDept,
      @NonNull LinearLayout llOrg, @NonNull LinearLayout llRole, @NonNull TextView tvDept,
      @NonNull TextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.civLogo = civLogo;
    this.llDept = llDept;
    this.llOrg = llOrg;
    this.llRole = llRole;
    this.tvDept = tvDept;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiBpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiBpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attaching is a later addView
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_multi_bp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiBpLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in order civ_logo, ll_dept, ll_org, ll_role, tv_dept, tv_name, v_line; the
    // first null breaks out with id set to it.
    missingId: {
      id = R.id.civ_logo;
      CircleTxtImageView civLogo = ViewBindings.findChildViewById(rootView, id);
      if (civLogo == null) {
        break missingId;
      }

      id = R.id.ll_dept;
      LinearLayout llDept = ViewBindings.findChildViewById(rootView, id);
      if (llDept == null) {
        break missingId;
      }

      id = R.id.ll_org;
      LinearLayout llOrg = ViewBindings.findChildViewById(rootView, id);
      if (llOrg == null) {
        break missingId;
      }

      id = R.id.ll_role;
      LinearLayout llRole = ViewBindings.findChildViewById(rootView, id);
      if (llRole == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Declared as View, so any view class with the v_line id is accepted; only its absence stops
      // the bind.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all seven
      // lookups have passed.
      return new ItemMultiBpLayoutBinding((ConstraintLayout) rootView, civLogo, llDept, llOrg,
          llRole, tvDept, tvName, vLine);
    }
    // If civ_logo through ll_role are found but tv_dept is missing, id holds tv_dept, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
