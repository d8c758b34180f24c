package com.zaldario.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.devkit.widget.TagExpantView;
import com.zaldario.work.R;

/**
 * Binds R.layout.activity_list: a task list, open tasks above the finished ones, with its filter tags and add button.
 */
public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View listWorkAdd;

  @NonNull
  public final TagExpantView tagExpantView;

  @NonNull
  public final View view7;

  @NonNull
  public final Toolbar workAllToolbar;

  @NonNull
  public final RecyclerView workListAll;

  @NonNull
  public final RecyclerView workListFinish;

  private ActivityListBinding(@NonNull FrameLayout rootView, @NonNull View listWorkAdd, @NonNull TagExpantView tagExpantView, @NonNull View view7, @NonNull Toolbar workAllToolbar, @NonNull RecyclerView workListAll, @NonNull RecyclerView workListFinish) {
    this.rootView = rootView;
    this.listWorkAdd = listWorkAdd;
    this.tagExpantView = tagExpantView;
    this.view7 = view7;
    this.workAllToolbar = workAllToolbar;
    this.workListAll = workListAll;
    this.workListFinish = workListFinish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.list_work_add;
      View listWorkAdd = ViewBindings.findChildViewById(rootView, id);
      if (listWorkAdd == null) {
        break missingId;
      }

      id = R.id.tagExpantView;
      TagExpantView tagExpantView = ViewBindings.findChildViewById(rootView, id);
      if (tagExpantView == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.workAllToolbar;
      Toolbar workAllToolbar = ViewBindings.findChildViewById(rootView, id);
      if (workAllToolbar == null) {
        break missingId;
      }

      id = R.id.work_list_all;
      RecyclerView workListAll = ViewBindings.findChildViewById(rootView, id);
      if (workListAll == null) {
        break missingId;
      }

      id = R.id.work_list_finish;
      RecyclerView workListFinish = ViewBindings.findChildViewById(rootView, id);
      if (workListFinish == null) {
        break missingId;
      }

      return new ActivityListBinding((FrameLayout) rootView, listWorkAdd, tagExpantView, view7, workAllToolbar, workListAll, workListFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
