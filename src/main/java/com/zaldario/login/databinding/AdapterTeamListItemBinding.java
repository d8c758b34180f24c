/*
 * Binds one row of adapter_team_list_item: two ImageViews, two TextViews and the root
 * ConstraintLayout, which is also exposed as llItem. bind looks up the four child views in field
 * order and takes llItem straight from the root between them. If a lookup fails, it throws with
 * the first missing id's resource name. When a parent is given, inflate resolves the row's layout
 * params against that parent.
 */
package com.zaldario.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.login.R;

public final class AdapterTeamListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivTeamIcon;

  /**
   * Same object as rootView; bind takes it from the root and never searches for it.
   */
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeamIconName;

  private AdapterTeamListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelected, @NonNull ImageView ivTeamIcon,
      @NonNull ConstraintLayout llItem, @NonNull TextView tvName,
      @NonNull TextView tvTeamIconName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ivTeamIcon = ivTeamIcon;
    this.llItem = llItem;
    this.tvName = tvName;
    this.tvTeamIconName = tvTeamIconName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeamListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeamListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row itself; the parent only resolves the row's
    // layout attributes, and addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_team_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeamListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_team_icon;
      ImageView ivTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamIcon == null) {
        break missingId;
      }

      // This cast cannot break out of the block: a non-ConstraintLayout root throws
      // ClassCastException here, after iv_selected and iv_team_icon were already found and before
      // tv_name is searched.
      ConstraintLayout llItem = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_team_icon_name;
      TextView tvTeamIconName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamIconName == null) {
        break missingId;
      }

      return new AdapterTeamListItemBinding((ConstraintLayout) rootView, ivSelected, ivTeamIcon,
          llItem, tvName, tvTeamIconName);
    }
    // Example: a row with both images and tv_name but no tv_team_icon_name leaves the block at the
    // last check, so the message names tv_team_icon_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
