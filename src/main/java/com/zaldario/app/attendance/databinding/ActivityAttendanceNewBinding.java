/*
 * Typed view holder for the activity_attendance_new layout: a RelativeLayout root holding a
 * content LinearLayout, a FragmentContainerView, a TabLayout, a plain View and a
 * NoScrollViewPager. Callers get an instance from inflate, which builds the tree and passes it to
 * bind, or from bind on an existing view. bind checks all five children before the private
 * constructor assigns the public final fields.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zaldario.app.attendance.R;
import com.zaldario.app.attendance.utils.NoScrollViewPager;

@SuppressWarnings("all")
public final class ActivityAttendanceNewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as RelativeLayout, matching the cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FragmentContainerView loadingEmpty;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View vBottom;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityAttendanceNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull FragmentContainerView loadingEmpty,
      @NonNull TabLayout tabLayout, @NonNull View vBottom, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.loadingEmpty = loadingEmpty;
    this.tabLayout = tabLayout;
    this.vBottom = vBottom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters and attaching is done separately, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_attendance_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceNewBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order listed. Breaking out at the first null leaves its id set,
    // and that is the only name reported even if several views are absent.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.loading_empty;
      FragmentContainerView loadingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmpty == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAttendanceNewBinding((RelativeLayout) rootView, llContent, loadingEmpty,
          tabLayout, vBottom, viewPager);
    }
    // Converts the id into its resource name, so the exception identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
