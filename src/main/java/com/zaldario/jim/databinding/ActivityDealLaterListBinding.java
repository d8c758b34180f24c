/*
 * Binds the seven required children of activity_deal_later_list, rooted in a LinearLayout, to
 * typed fields. They are a fragment container, a SmartRefreshLayout, a RecyclerView, a toolbar and
 * three text views. Both inflate overloads end in bind, which searches each id in turn and throws
 * with the resource name of the first missing one. Otherwise it passes all seven views to the
 * private constructor, and the binding then holds only those references.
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

public final class ActivityDealLaterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FragmentContainerView, so the view found under nav_view must be of that class, or
   * bind fails with ClassCastException at assignment.
   */
  @NonNull
  public final FragmentContainerView navView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvDealAll;

  @NonNull
  public final TextView tvHeard;

  private ActivityDealLaterListBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvData, @NonNull JvtdToolbar titleBar, @NonNull TextView tvBottom,
      @NonNull TextView tvDealAll, @NonNull TextView tvHeard) {
    this.rootView = rootView;
    this.navView = navView;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.titleBar = titleBar;
    this.tvBottom = tvBottom;
    this.tvDealAll = tvDealAll;
    this.tvHeard = tvHeard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealLaterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealLaterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the layout root, which bind needs. A true
    // attachToParent with a null parent fails on addView below.
    View root = inflater.inflate(R.layout.activity_deal_later_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealLaterListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.nav_view;
      FragmentContainerView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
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

      // Suppose every view through titleBar is found but tv_bottom is absent. The break leaves id
      // at R.id.tv_bottom, the last two lookups are skipped, and the exception names tv_bottom's
      // resource.
      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_deal_all;
      TextView tvDealAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDealAll == null) {
        break missingId;
      }

      id = R.id.tv_heard;
      TextView tvHeard = ViewBindings.findChildViewById(rootView, id);
      if (tvHeard == null) {
        break missingId;
      }

      return new ActivityDealLaterListBinding((LinearLayout) rootView, navView, refreshLayout,
          rvData, titleBar, tvBottom, tvDealAll, tvHeard);
    }
    // This line is reached only through a break. getResourceName converts the recorded integer id
    // into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
