package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaldario.jim.R;
import com.zaldario.ui.tab.JvtdTabLayout;
import com.zaldario.ui.toolbar.JvtdToolbar;

/**
 * View binding for activity_my_group_layout: a toolbar, the search bar (an included layout), the
 * group tabs and their pager.
 */
public final class ActivityMyGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeSearchClLayoutBinding clSearch;

  @NonNull
  public final JvtdTabLayout jvtdTabLayout;

  @NonNull
  public final JvtdToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSearchClLayoutBinding clSearch,
      @NonNull JvtdTabLayout jvtdTabLayout,
      @NonNull JvtdToolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.jvtdTabLayout = jvtdTabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_search;
      View clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }
      IncludeSearchClLayoutBinding binding_clSearch = IncludeSearchClLayoutBinding.bind(clSearch);

      id = R.id.jvtdTabLayout;
      JvtdTabLayout jvtdTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (jvtdTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyGroupLayoutBinding((LinearLayout) rootView, binding_clSearch, jvtdTabLayout, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
