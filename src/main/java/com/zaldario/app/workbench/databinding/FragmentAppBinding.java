package com.zaldario.app.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.workbench.R;

/**
 * Binds R.layout.fragment_app: one group's app grid, or the empty note.
 */
public final class FragmentAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appPanelEmpty;

  @NonNull
  public final RecyclerView appPanelList;

  private FragmentAppBinding(@NonNull FrameLayout rootView, @NonNull TextView appPanelEmpty, @NonNull RecyclerView appPanelList) {
    this.rootView = rootView;
    this.appPanelEmpty = appPanelEmpty;
    this.appPanelList = appPanelList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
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

      return new FragmentAppBinding((FrameLayout) rootView, appPanelEmpty, appPanelList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
