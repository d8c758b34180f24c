/*
 * Binds the reminder list layout: a fragment container, a pull-to-refresh layout with a classic
 * header from the SmartRefreshLayout library, and a RecyclerView. inflate creates the layout and
 * hands the root to bind. bind resolves the four views by id, in order, and builds the binding
 * only if all of them are found. Otherwise it throws, naming the first absent id.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentReminderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navView;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  private FragmentReminderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navView, @NonNull ClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.navView = navView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root, which bind casts to
    // ConstraintLayout; a requested attachment is a separate addView on a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reminder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups reach views at any depth below rootView, so the header and the list can be nested
   * inside the refresh layout and still be found. The root itself must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentReminderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nav_view;
      FragmentContainerView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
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

      return new FragmentReminderListBinding((ConstraintLayout) rootView, navView, refreshHeader,
          refreshLayout, rvData);
    }
    // If, for example, refresh_header is absent, nav_view has already been found, id equals
    // R.id.refresh_header, and the exception names it without checking refreshLayout or rv_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
