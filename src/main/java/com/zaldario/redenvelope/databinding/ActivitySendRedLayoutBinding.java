/*
 * Gives typed access to the send-red layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, three TextViews, a JvtdTabLayout and a ViewPager. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up six children in a fixed order; if
 * one is absent, it throws before building anything, naming the first missing ID.
 */
package com.zaldario.redenvelope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaldario.redenvelope.R;
import com.zaldario.ui.tab.JvtdTabLayout;

public final class ActivitySendRedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final JvtdTabLayout jvtdTabLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopAttention;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySendRedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull JvtdTabLayout jvtdTabLayout,
      @NonNull TextView tvClose, @NonNull TextView tvTitle, @NonNull TextView tvTopAttention,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.jvtdTabLayout = jvtdTabLayout;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.tvTopAttention = tvTopAttention;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendRedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendRedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching happens by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_red_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendRedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each check writes its ID into id first, so breaking out leaves id at the first view not
    // found.
    missingId: {
      id = R.id.cl_title;
      // clTitle is a nested ConstraintLayout found by ID, distinct from the root. The assignment
      // cast throws ClassCastException if the view under cl_title has another type.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.jvtdTabLayout;
      JvtdTabLayout jvtdTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (jvtdTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_attention;
      TextView tvTopAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAttention == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if all six lookups succeed. The root cast fails with ClassCastException for
      // any root that is not a ConstraintLayout.
      return new ActivitySendRedLayoutBinding((ConstraintLayout) rootView, clTitle, jvtdTabLayout,
          tvClose, tvTitle, tvTopAttention, viewPager);
    }
    // If only viewPager is missing, the five earlier checks pass, id stays at R.id.viewPager and
    // the message ends in ":id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
