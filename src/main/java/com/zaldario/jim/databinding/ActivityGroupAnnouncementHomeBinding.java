/*
 * Binds the activity_group_announcement_home layout to a holder for its root ConstraintLayout, six
 * child views and a nested LayoutAddAnnouncementIconBinding. The inflate overloads inflate the
 * layout and pass the root to bind. bind checks the seven ids in field order and throws an
 * exception naming the first one it cannot find.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGroupAnnouncementHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, built in bind from the layout_add_new child.
   */
  @NonNull
  public final LayoutAddAnnouncementIconBinding layoutAddNew;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvAdd;

  private ActivityGroupAnnouncementHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddAnnouncementIconBinding layoutAddNew, @NonNull LinearLayout llEmpty,
      @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvData, @NonNull JvtdToolbar titleBar, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.layoutAddNew = layoutAddNew;
    this.llEmpty = llEmpty;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupAnnouncementHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAnnouncementHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_group_announcement_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupAnnouncementHomeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      // The layout_add_new block is looked up first, so its nested bind runs before ll_empty and
      // the other five ids are checked.
      id = R.id.layout_add_new;
      View layoutAddNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddNew == null) {
        break missingId;
      }
      // Only the nested binding is kept; the plain layoutAddNew view is not stored, and the
      // constructor receives the binding object.
      LayoutAddAnnouncementIconBinding binding_layoutAddNew = LayoutAddAnnouncementIconBinding.bind(layoutAddNew);

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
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

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // binding_layoutAddNew fills the layoutAddNew slot. The cast assumes the root is a
      // ConstraintLayout and throws a ClassCastException otherwise.
      return new ActivityGroupAnnouncementHomeBinding((ConstraintLayout) rootView,
          binding_layoutAddNew, llEmpty, refreshHeader, refreshLayout, rvData, titleBar, tvAdd);
    }
    // For example, when tv_add is the only missing id, six lookups succeed and the seventh breaks
    // with id set to R.id.tv_add, so the message ends in id/tv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
