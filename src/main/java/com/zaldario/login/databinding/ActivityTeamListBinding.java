/*
 * Binds activity_team_list, whose root ConstraintLayout is exposed twice: through getRoot and as
 * the container field. bind takes the root as container directly, then looks up a RecyclerView, a
 * JvtdToolbar and a TextView among the root's descendants in that order. It builds the binding
 * only when all three are found, otherwise it throws with the first missing id's resource name.
 */
package com.zaldario.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.login.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityTeamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvToSaveOrCreate;

  private ActivityTeamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView rvData,
      @NonNull JvtdToolbar titleBar, @NonNull TextView tvToSaveOrCreate) {
    this.rootView = rootView;
    this.container = container;
    this.rvData = rvData;
    this.titleBar = titleBar;
    this.tvToSaveOrCreate = tvToSaveOrCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root rather than parent; parent only
    // lends layout params, and when attachToParent is true it must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The container is the root itself, so it is cast rather than searched: findChildViewById
      // only looks inside the root's children and would never match the root. A root that is not a
      // ConstraintLayout fails here with ClassCastException before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Example: a root holding titleBar and tv_to_save_or_create but no rv_data leaves the block
      // here, and the thrown message names rv_data.
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_to_save_or_create;
      TextView tvToSaveOrCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvToSaveOrCreate == null) {
        break missingId;
      }

      // Repeats the earlier cast of the same root, so rootView and container end up as one object.
      return new ActivityTeamListBinding((ConstraintLayout) rootView, container, rvData, titleBar,
          tvToSaveOrCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
