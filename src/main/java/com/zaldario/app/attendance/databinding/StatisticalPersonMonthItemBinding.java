/*
 * Wraps a statistical_person_month_item layout, exposing an ImageView, a nested LinearLayout and
 * two TextViews as final fields. inflate produces the view tree and hands its root to bind. bind
 * looks up the four children in field order and throws on the first one missing, so a returned
 * binding has every field set.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.attendance.R;

public final class StatisticalPersonMonthItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShow;

  /**
   * A LinearLayout inside the root, distinct from rootView; bind finds it by the ll_child id.
   */
  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private StatisticalPersonMonthItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShow, @NonNull LinearLayout llChild, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.llChild = llChild;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticalPersonMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticalPersonMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and is only added to parent afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.statistical_person_month_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticalPersonMonthItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the missing view's id in "id".
    int id;
    missingId: {
      // Example: with ll_child and tv_value both absent, ll_child is the second lookup, so its
      // name ends up in the message and tv_value is never searched.
      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_child;
      LinearLayout llChild = ViewBindings.findChildViewById(rootView, id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, even after all
      // lookups succeed.
      return new StatisticalPersonMonthItemBinding((LinearLayout) rootView, ivShow, llChild, tvTitle,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
