/*
 * Binds a layout with a LinearLayout root that holds a fragment container and a connection-state
 * bar. inflate builds the view unattached, adds it to the parent when asked, and defers to bind.
 * bind looks up each child by id in a fixed order and then casts the root. A missing child becomes
 * a NullPointerException naming that id's resource, so the caller gets either a complete binding
 * or an exception, never a partial one.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.jim.base.widget.ConnectTipsView;

public final class ChatTopHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView imListTopContainer;

  @NonNull
  public final ConnectTipsView jimConnectStateBar;

  private ChatTopHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView imListTopContainer,
      @NonNull ConnectTipsView jimConnectStateBar) {
    this.rootView = rootView;
    this.imListTopContainer = imListTopContainer;
    this.jimConnectStateBar = jimConnectStateBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTopHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTopHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_top_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTopHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a shared exit: any break leaves id set to the lookup that failed, and
    // the code after the block reports it.
    missingId: {
      id = R.id.imListTopContainer;
      FragmentContainerView imListTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (imListTopContainer == null) {
        break missingId;
      }

      id = R.id.jimConnectStateBar;
      ConnectTipsView jimConnectStateBar = ViewBindings.findChildViewById(rootView, id);
      if (jimConnectStateBar == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing id is reported before a
      // root of the wrong type, which would throw ClassCastException here.
      return new ChatTopHeaderLayoutBinding((LinearLayout) rootView, imListTopContainer,
          jimConnectStateBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
