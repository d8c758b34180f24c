/*
 * Binds the layout for searching ordering people. After inflation, bind resolves an edit text, a
 * history FrameLayout, a clear-history image, a bottom LinearLayout, a RecyclerView, a title bar,
 * three text views and a WrapLayout from com.am.widget.wraplayout. Each view is fetched by ID in a
 * fixed order inside a labelled block, and the constructor runs only when all ten are present. At
 * the first absent ID the block is left and a NullPointerException carries that ID's resource
 * name.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.am.widget.wraplayout.WrapLayout;
import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.widget.BopNewTitleBarView;

/**
 * Every instance is built by bind through the private constructor. The public fields are final
 * references to views that live inside the root.
 */
public final class ActivitySearchOrderingPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearchOrderingPeople;

  @NonNull
  public final FrameLayout flHistoryTab;

  @NonNull
  public final AppCompatImageView ivClearHistory;

  @NonNull
  public final LinearLayout llBottomChoose;

  @NonNull
  public final RecyclerView rvSearchOrderingPeople;

  /**
   * The ID titleNewBar is also looked up by the selector binding. Each binding searches only its
   * own root, so the shared ID does not mix up views across layouts.
   */
  @NonNull
  public final BopNewTitleBarView titleNewBar;

  @NonNull
  public final AppCompatTextView tvChooseNum;

  @NonNull
  public final AppCompatTextView tvChooseSure;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final WrapLayout wlSearchOrderingPeopleHistory;

  private ActivitySearchOrderingPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearchOrderingPeople, @NonNull FrameLayout flHistoryTab,
      @NonNull AppCompatImageView ivClearHistory, @NonNull LinearLayout llBottomChoose,
      @NonNull RecyclerView rvSearchOrderingPeople, @NonNull BopNewTitleBarView titleNewBar,
      @NonNull AppCompatTextView tvChooseNum, @NonNull AppCompatTextView tvChooseSure,
      @NonNull TextView tvSearchCancel, @NonNull WrapLayout wlSearchOrderingPeopleHistory) {
    this.rootView = rootView;
    this.etSearchOrderingPeople = etSearchOrderingPeople;
    this.flHistoryTab = flHistoryTab;
    this.ivClearHistory = ivClearHistory;
    this.llBottomChoose = llBottomChoose;
    this.rvSearchOrderingPeople = rvSearchOrderingPeople;
    this.titleNewBar = titleNewBar;
    this.tvChooseNum = tvChooseNum;
    this.tvChooseSure = tvChooseSure;
    this.tvSearchCancel = tvSearchCancel;
    this.wlSearchOrderingPeopleHistory = wlSearchOrderingPeopleHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOrderingPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOrderingPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent here would make inflate return the parent, so false is fixed and
    // attaching is done through addView.
    View root = inflater.inflate(R.layout.activity_search_ordering_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOrderingPeopleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that the code after this block can report exactly which
    // lookup failed.
    missingId: {
      id = R.id.et_search_ordering_people;
      // The lookup result is bound to AppCompatEditText. A view of another class under this ID
      // throws ClassCastException instead of being treated as missing.
      AppCompatEditText etSearchOrderingPeople = ViewBindings.findChildViewById(rootView, id);
      if (etSearchOrderingPeople == null) {
        break missingId;
      }

      id = R.id.fl_history_tab;
      FrameLayout flHistoryTab = ViewBindings.findChildViewById(rootView, id);
      if (flHistoryTab == null) {
        break missingId;
      }

      id = R.id.iv_clear_history;
      AppCompatImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.ll_bottom_choose;
      LinearLayout llBottomChoose = ViewBindings.findChildViewById(rootView, id);
      if (llBottomChoose == null) {
        break missingId;
      }

      id = R.id.rv_search_ordering_people;
      // bind only stores the RecyclerView reference. An adapter and a layout manager are not set
      // here.
      RecyclerView rvSearchOrderingPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchOrderingPeople == null) {
        break missingId;
      }

      id = R.id.titleNewBar;
      BopNewTitleBarView titleNewBar = ViewBindings.findChildViewById(rootView, id);
      if (titleNewBar == null) {
        break missingId;
      }

      id = R.id.tv_choose_num;
      AppCompatTextView tvChooseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseNum == null) {
        break missingId;
      }

      id = R.id.tv_choose_sure;
      AppCompatTextView tvChooseSure = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSure == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.wl_search_ordering_people_history;
      WrapLayout wlSearchOrderingPeopleHistory = ViewBindings.findChildViewById(rootView, id);
      if (wlSearchOrderingPeopleHistory == null) {
        break missingId;
      }

      // Requires a LinearLayout as the layout root. The cast fails otherwise, after all ten
      // lookups.
      return new ActivitySearchOrderingPeopleBinding((LinearLayout) rootView, etSearchOrderingPeople,
          flHistoryTab, ivClearHistory, llBottomChoose, rvSearchOrderingPeople, titleNewBar,
          tvChooseNum, tvChooseSure, tvSearchCancel, wlSearchOrderingPeopleHistory);
    }
    // Example: if tv_search_cancel is the first absent view, id was last set to
    // R.id.tv_search_cancel. getResourceName turns it into that ID's full resource name for the
    // message, and later lookups such as wl_search_ordering_people_history never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
