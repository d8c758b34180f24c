package com.zaldario.paystub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldario.paystub.R;

/**
 * Binding for R.layout.fragment_ps_feedback_list: my feedback, a refreshable list.
 */
public final class FragmentPsFeedbackListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView psFeedbackList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentPsFeedbackListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView psFeedbackList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.psFeedbackList = psFeedbackList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ps_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsFeedbackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.psFeedbackList;
      RecyclerView psFeedbackList = ViewBindings.findChildViewById(rootView, id);
      if (psFeedbackList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentPsFeedbackListBinding((FrameLayout) rootView, psFeedbackList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
