/*
 * Holds typed references to the views of the activity_search_home layout, so callers can reach the
 * search box, the section containers, the list, the tabs and the pager without repeated lookups.
 * Callers get an instance from inflate, which builds the view tree and then delegates to bind, or
 * from bind on a tree that is already inflated. bind resolves all sixteen child views before
 * calling the constructor, so an instance exists only when every one of them was found; otherwise
 * it throws. All fields are final and are set once in the private constructor.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zaldario.jim.R;

/**
 * 查找首页
 */
public final class ActivitySearchHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the given
   * view to LinearLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final LinearLayout llDept;

  @NonNull
  public final LinearLayout llFragment;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llRecentlySearch;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCross;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from inflate or bind, which pass in views already checked to
   * be non-null.
   */
  private ActivitySearchHomeBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout llContacts, @NonNull LinearLayout llDept,
      @NonNull LinearLayout llFragment, @NonNull LinearLayout llFunction,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llRecentlySearch, @NonNull LinearLayout llRecord,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCancel, @NonNull TextView tvClear,
      @NonNull TextView tvCross, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llContacts = llContacts;
    this.llDept = llDept;
    this.llFragment = llFragment;
    this.llFunction = llFunction;
    this.llGroup = llGroup;
    this.llHistory = llHistory;
    this.llRecentlySearch = llRecentlySearch;
    this.llRecord = llRecord;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvCross = tvCross;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout_ attributes are not turned into layout params and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so that LayoutInflater returns the layout root
    // itself rather than the parent, which bind needs; a non-null parent still supplies the layout
    // params, and the root is attached by hand next.
    View root = inflater.inflate(R.layout.activity_search_home, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id before searching, so when a view is missing the break leaves id
    // holding that view's id for the code after the block. Lookups run in a fixed order, so only
    // the first missing view is reported and later ones are not searched.
    missingId: {
      id = R.id.et_search;
      // findChildViewById searches the root's descendants by id, and the assignment relies on the
      // found view being an EditText; a view with this id of another type would fail with
      // ClassCastException.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_contacts;
      LinearLayout llContacts = ViewBindings.findChildViewById(rootView, id);
      if (llContacts == null) {
        break missingId;
      }

      id = R.id.ll_dept;
      LinearLayout llDept = ViewBindings.findChildViewById(rootView, id);
      if (llDept == null) {
        break missingId;
      }

      id = R.id.ll_fragment;
      LinearLayout llFragment = ViewBindings.findChildViewById(rootView, id);
      if (llFragment == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_RecentlySearch;
      LinearLayout llRecentlySearch = ViewBindings.findChildViewById(rootView, id);
      if (llRecentlySearch == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_cross;
      TextView tvCross = ViewBindings.findChildViewById(rootView, id);
      if (tvCross == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast of the root to LinearLayout
      // throws ClassCastException if the bound view has another type.
      return new ActivitySearchHomeBinding((LinearLayout) rootView, etSearch, llContacts, llDept,
          llFragment, llFunction, llGroup, llHistory, llRecentlySearch, llRecord, llSearch,
          recyclerView, tabLayout, tvCancel, tvClear, tvCross, viewPager);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, for
    // example one ending in id/tv_clear when that view is absent, so the message names the layout
    // entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
