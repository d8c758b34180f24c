/*
 * Binds the form_applications_group_item layout. inflate creates the tree and passes its root to
 * bind, which finds a RecyclerView and a TextView by id and stores them, with the LinearLayout
 * root, in final fields. Construction goes only through bind, so a returned binding has both
 * children set.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

/**
 * （列表）表单
 */
public final class FormApplicationsGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFormLight;

  @NonNull
  public final TextView tvGroupName;

  private FormApplicationsGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFormLight, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.rvFormLight = rvFormLight;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormApplicationsGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormApplicationsGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. Attaching happens afterwards only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.form_applications_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormApplicationsGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both ids are missing the message names
      // rv_form_light.
      id = R.id.rv_form_light;
      RecyclerView rvFormLight = ViewBindings.findChildViewById(rootView, id);
      if (rvFormLight == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException here, after both lookups succeed.
      return new FormApplicationsGroupItemBinding((LinearLayout) rootView, rvFormLight,
          tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
