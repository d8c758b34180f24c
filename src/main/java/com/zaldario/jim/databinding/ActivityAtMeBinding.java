/*
 * Binds the activity_at_me layout: a LinearLayout root holding a SmartRefreshLayout, a
 * RecyclerView, a JvtdToolbar, two TextViews and a FragmentContainerView. inflate creates the view
 * tree and passes it to bind. bind fetches each view by id in order and, if every one exists,
 * builds an immutable holder. Otherwise it throws naming the first missing id.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAtMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView includedEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvHeard;

  /**
   * Reachable only through bind, after all six lookups have returned non-null views.
   */
  private ActivityAtMeBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView includedEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvData, @NonNull JvtdToolbar titleBar, @NonNull TextView tvBottom,
      @NonNull TextView tvHeard) {
    this.rootView = rootView;
    this.includedEmpty = includedEmpty;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.titleBar = titleBar;
    this.tvBottom = tvBottom;
    this.tvHeard = tvHeard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is left to the addView
    // call so that one path handles both cases.
    View root = inflater.inflate(R.layout.activity_at_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtMeBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and can be turned into a
    // name.
    int id;
    missingId: {
      id = R.id.included_empty;
      // The found view is assigned to a FragmentContainerView variable, so the view with this id
      // must be of that class or the assignment fails with ClassCastException.
      FragmentContainerView includedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedEmpty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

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

      // Order matters only for the message: if both tv_bottom and tv_heard are missing, only
      // tv_bottom is reported, because the block exits at the first null.
      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_heard;
      TextView tvHeard = ViewBindings.findChildViewById(rootView, id);
      if (tvHeard == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so a missing child is reported before a wrong
      // root type.
      return new ActivityAtMeBinding((LinearLayout) rootView, includedEmpty, refreshLayout, rvData,
          titleBar, tvBottom, tvHeard);
    }
    // Resolves the id to its full resource name, such as one ending in id/tv_heard, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
