/*
 * Wraps the item_receive_statistics_head layout, whose root is a ConstraintLayout holding two
 * AppCompatTextView children, tv_group_name and tv_total_num. Both inflate overloads inflate the
 * layout and then hand the root to bind, which looks up each child once and passes them to the
 * private constructor. An instance therefore exists only when both children were found, and its
 * fields stay tied to that one view tree.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;

public final class ItemReceiveStatisticsHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvTotalNum;

  private ItemReceiveStatisticsHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvGroupName, @NonNull AppCompatTextView tvTotalNum) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveStatisticsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root gets no LayoutParams built from its XML layout
    // attributes, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveStatisticsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns the layout root itself rather than
    // parent; parent only supplies LayoutParams. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_receive_statistics_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveStatisticsHeadBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the lookup being tried, so a break leaves it naming the missing child; if
    // both children are absent, tv_group_name is reported because it is checked first.
    missingId: {
      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      AppCompatTextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ItemReceiveStatisticsHeadBinding((ConstraintLayout) rootView, tvGroupName,
          tvTotalNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
