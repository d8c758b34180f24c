/*
 * Binds the fragment_approve_list layout: a RelativeLayout root holding a RecyclerView and a
 * TextView. inflate produces the view tree and bind finds the two children by id, failing with a
 * NullPointerException that names the first one absent. The root itself is stored twice, as the
 * private rootView and the public constraintLayout.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class FragmentApproveListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appPanelEmpty;

  @NonNull
  public final RecyclerView appPanelList;

  /**
   * Refers to the root view itself, the same object getRoot returns, which is why it is typed
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  private FragmentApproveListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appPanelEmpty, @NonNull RecyclerView appPanelList,
      @NonNull RelativeLayout constraintLayout) {
    this.rootView = rootView;
    this.appPanelEmpty = appPanelEmpty;
    this.appPanelList = appPanelList;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is always the layout root; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_approve_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproveListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appPanelEmpty;
      TextView appPanelEmpty = ViewBindings.findChildViewById(rootView, id);
      if (appPanelEmpty == null) {
        break missingId;
      }

      id = R.id.appPanelList;
      RecyclerView appPanelList = ViewBindings.findChildViewById(rootView, id);
      if (appPanelList == null) {
        break missingId;
      }

      // No id lookup is done here. The root is cast, which throws ClassCastException for a root
      // that is not a RelativeLayout, after both child lookups have passed.
      RelativeLayout constraintLayout = (RelativeLayout) rootView;

      return new FragmentApproveListBinding((RelativeLayout) rootView, appPanelEmpty, appPanelList,
          constraintLayout);
    }
    // Reached only through a break, with id holding the id of whichever of appPanelEmpty or
    // appPanelList was checked first and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
