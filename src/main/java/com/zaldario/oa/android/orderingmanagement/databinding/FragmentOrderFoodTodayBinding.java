/*
 * Binds fragment_order_food_today, whose root is a SmartRefreshLayout. bind finds a FrameLayout
 * and a RecyclerView below that root by ID. Both inflate paths end in bind, which throws and names
 * the first missing ID before any binding is built.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderFoodTodayBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RecyclerView rvTodayOrder;

  /**
   * The same object as rootView, because bind fills both from a cast of the root rather than from
   * a lookup.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  private FragmentOrderFoodTodayBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout content, @NonNull RecyclerView rvTodayOrder,
      @NonNull SmartRefreshLayout srlLayout) {
    this.rootView = rootView;
    this.content = content;
    this.rvTodayOrder = rvTodayOrder;
    this.srlLayout = srlLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderFoodTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderFoodTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here shapes only the layout parameters; the explicit addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_food_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderFoodTodayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Reached only when content was found. A miss here leaves id at R.id.rv_today_order for the
      // error message.
      id = R.id.rv_today_order;
      RecyclerView rvTodayOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvTodayOrder == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root and never matches the root
      // itself, so the refresh layout comes from a cast instead. The cast throws
      // ClassCastException if the root is not a SmartRefreshLayout.
      SmartRefreshLayout srlLayout = (SmartRefreshLayout) rootView;

      return new FragmentOrderFoodTodayBinding((SmartRefreshLayout) rootView, content,
          rvTodayOrder, srlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
