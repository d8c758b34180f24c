/*
 * Binds the dialog_select_team_type layout to typed fields: a title, a second title with its icon,
 * a close icon, another image and a RecyclerView. inflate builds the tree and hands it to bind.
 * bind fills every field or throws naming the first id it cannot find. getRoot returns the
 * dialog's top-level view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.login.R;

public final class DialogSelectTeamTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSecondTitle;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all lookups succeed.
   */
  private DialogSelectTeamTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageView7, @NonNull ImageView ivClose,
      @NonNull ImageView ivSecondTitle, @NonNull RecyclerView rvData,
      @NonNull TextView tvSecondTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imageView7 = imageView7;
    this.ivClose = ivClose;
    this.ivSecondTitle = ivSecondTitle;
    this.rvData = rvData;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTeamTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTeamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view by hand, so the result is always the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_team_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTeamTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so breaking out leaves id on the first missing view.
    missingId: {
      // container is the root view itself, not a child lookup. It cannot be missing, and it is the
      // same object getRoot returns. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_second_title;
      ImageView ivSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondTitle == null) {
        break missingId;
      }

      id = R.id.rv_data;
      // The generic result is cast to RecyclerView on assignment. A view with this id of another
      // class therefore throws ClassCastException rather than breaking out.
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectTeamTypeBinding((ConstraintLayout) rootView, container, imageView7,
          ivClose, ivSecondTitle, rvData, tvSecondTitle, tvTitle);
    }
    // Only reached on a break. getResourceName gives the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
