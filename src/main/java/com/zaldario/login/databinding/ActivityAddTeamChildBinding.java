/*
 * Binds the add-team-child layout. inflate creates the view tree and hands it to bind, which uses
 * the root itself as container, looks up four required children by id and stores them all in a new
 * instance. A missing child stops bind with a NullPointerException naming the first absent id.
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
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityAddTeamChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same object as rootView, because bind casts the root instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvJoinTeamTips;

  private ActivityAddTeamChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageView,
      @NonNull JvtdToolbar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvJoinTeamTips) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvJoinTeamTips = tvJoinTeamTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTeamChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTeamChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the explicit addView below; with attachToParent true and a null
    // parent, that call throws.
    View root = inflater.inflate(R.layout.activity_add_team_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTeamChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first absent id; if both imageView and
      // tv_confirm are missing, only imageView is reported.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_join_team_tips;
      TextView tvJoinTeamTips = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTeamTips == null) {
        break missingId;
      }

      return new ActivityAddTeamChildBinding((ConstraintLayout) rootView, container, imageView,
          titleBar, tvConfirm, tvJoinTeamTips);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
