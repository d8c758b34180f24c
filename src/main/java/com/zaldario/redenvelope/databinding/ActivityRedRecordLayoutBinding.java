/*
 * Gives typed access to the red-record layout: a ConstraintLayout root holding a
 * CircleTxtImageView, a LinearLayout, two TextViews, a JvtdTabLayout and a ViewPager. The inflate
 * overloads inflate the layout and pass its root to bind, which looks up the six children in a
 * fixed order. The first one not found ends the method with an exception naming its ID, and
 * nothing is built.
 */
package com.zaldario.redenvelope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaldario.redenvelope.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.tab.JvtdTabLayout;

public final class ActivityRedRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTxtImageView civHeader;

  @NonNull
  public final JvtdTabLayout jvtdTabLayout;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvBindAttention;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRedRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView civHeader, @NonNull JvtdTabLayout jvtdTabLayout,
      @NonNull LinearLayout llHeader, @NonNull TextView tvBindAttention, @NonNull TextView tvName,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.jvtdTabLayout = jvtdTabLayout;
    this.llHeader = llHeader;
    this.tvBindAttention = tvBindAttention;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root the parent's layout params. Attaching is
    // left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_red_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves it at the view that was not found. With
    // civ_header present and jvtdTabLayout absent, for example, id stays at R.id.jvtdTabLayout.
    missingId: {
      id = R.id.civ_header;
      CircleTxtImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.jvtdTabLayout;
      // The generic result is cast on assignment, so a differently typed view under this ID throws
      // ClassCastException rather than breaking out.
      JvtdTabLayout jvtdTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (jvtdTabLayout == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_bind_attention;
      TextView tvBindAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAttention == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new ActivityRedRecordLayoutBinding((ConstraintLayout) rootView, civHeader, jvtdTabLayout,
          llHeader, tvBindAttention, tvName, viewPager);
    }
    // The name comes back in package:type/entry form, so the example above reports an ID ending in
    // ":id/jvtdTabLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
