/*
 * Wraps main_bottom_menu_item_layout, a ConstraintLayout root holding one MainMenuView under
 * R.id.mainBottomMenu. inflate creates the view tree and hands it to bind. bind checks that this
 * single child exists before building the holder, and callers then reach it through the public
 * field.
 */
package com.zaldario.bop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.bop.R;
import com.zaldario.bop.base.widget.MainMenuView;

public final class MainBottomMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainMenuView mainBottomMenu;

  private MainBottomMenuItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainMenuView mainBottomMenu) {
    this.rootView = rootView;
    this.mainBottomMenu = mainBottomMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container and is attached to
    // nothing; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_bottom_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomMenuItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mainBottomMenu;
      // findChildViewById searches below rootView, so the id must sit on a descendant, not on the
      // root itself. A null result jumps to the throw below with id still set to
      // R.id.mainBottomMenu.
      MainMenuView mainBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomMenu == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the layout's root has another
      // type.
      return new MainBottomMenuItemLayoutBinding((ConstraintLayout) rootView, mainBottomMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
