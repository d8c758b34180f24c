/*
 * Binds R.layout.activity_main, whose top view is a DrawerLayout. bind looks up five children by
 * ID: two FrameLayouts, two FragmentContainerViews and one ConstraintLayout. It does not look up
 * the drawer itself; it takes the drawer by casting the root. The drawer therefore appears twice
 * in the instance, as the private root and as the public drawerLayout field. A missing child makes
 * bind throw a NullPointerException that names the first ID in lookup order that was not found.
 */
package com.zaldario.bop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.bop.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as drawerLayout. getRoot returns it with its DrawerLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout bottomMoreLayout;

  @NonNull
  public final FragmentContainerView drawerContent;

  /**
   * Set from rootView itself in bind rather than from a search, because findChildViewById looks
   * only below the view it is given and would not match the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ConstraintLayout messageReadInfoContainer;

  @NonNull
  public final FragmentContainerView navView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout bottomMoreLayout, @NonNull FragmentContainerView drawerContent,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fragmentLayout,
      @NonNull ConstraintLayout messageReadInfoContainer, @NonNull FragmentContainerView navView) {
    this.rootView = rootView;
    this.bottomMoreLayout = bottomMoreLayout;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.fragmentLayout = fragmentLayout;
    this.messageReadInfoContainer = messageReadInfoContainer;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because attaching would make inflate return the parent, not the
    // DrawerLayout that bind must cast. addView attaches afterwards when requested, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id records each ID before it is searched, so on a break it names the missing view. For
    // example, if bottomMoreLayout and drawerContent are found but fragmentLayout is not, the
    // error names fragmentLayout, and message_read_info_container and nav_view are not searched.
    int id;
    missingId: {
      id = R.id.bottomMoreLayout;
      FrameLayout bottomMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMoreLayout == null) {
        break missingId;
      }

      id = R.id.drawerContent;
      FragmentContainerView drawerContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }

      // The root view itself is the drawer layout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragmentLayout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.message_read_info_container;
      ConstraintLayout messageReadInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageReadInfoContainer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      FragmentContainerView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The root is cast both into drawerLayout and here, so both fields hold one object. A layout
      // whose top view is not a DrawerLayout throws ClassCastException before any child lookup, at
      // the earlier cast.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomMoreLayout, drawerContent,
          drawerLayout, fragmentLayout, messageReadInfoContainer, navView);
    }
    // Resolves the recorded integer ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
