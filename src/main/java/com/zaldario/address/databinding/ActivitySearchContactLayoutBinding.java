/*
 * Binds the contact-search layout, whose root is a LinearLayout, to 11 typed fields: an EditText,
 * a FrameLayout, three ImageViews, two LinearLayouts, two TextViews, and the project's BottomView
 * and LabelsView widgets. Both inflate overloads create the view tree and delegate to bind. bind
 * resolves each ID in order and either returns a fully populated binding or throws for the first
 * missing view.
 */
package com.zaldario.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.address.R;
import com.zaldario.address.view.BottomView;
import com.zaldario.address.view.LabelsView;

public final class ActivitySearchContactLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final BottomView mBottomView;

  @NonNull
  public final LabelsView mLabelsView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearch;

  /**
   * Fields are final and set once, so a binding stays tied to the one view tree it was built from.
   */
  private ActivitySearchContactLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearch, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivClearHistory, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchClear, @NonNull LinearLayout llHistory, @NonNull LinearLayout llList,
      @NonNull BottomView mBottomView, @NonNull LabelsView mLabelsView, @NonNull TextView tvCancel,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.flContainer = flContainer;
    this.ivClearHistory = ivClearHistory;
    this.ivSearch = ivSearch;
    this.ivSearchClear = ivSearchClear;
    this.llHistory = llHistory;
    this.llList = llList;
    this.mBottomView = mBottomView;
    this.mLabelsView = mLabelsView;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent; attaching, when
    // requested, happens on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that holds all 11 IDs; a wrong root type fails at the cast in
   * the return, and a missing ID fails at the throw below.
   */
  @NonNull
  public static ActivitySearchContactLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the ID being looked up so the error path can name it; e.g. if ll_history is
      // missing, ed_search through iv_search_clear were found, and ll_list onward are never
      // searched.
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_clear_history;
      ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.mBottomView;
      // BottomView and LabelsView are the project's own classes; the lookup result is typed by
      // this assignment, so the layout must declare these classes for these IDs.
      BottomView mBottomView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomView == null) {
        break missingId;
      }

      id = R.id.mLabelsView;
      LabelsView mLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (mLabelsView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivitySearchContactLayoutBinding((LinearLayout) rootView, edSearch, flContainer,
          ivClearHistory, ivSearch, ivSearchClear, llHistory, llList, mBottomView, mLabelsView,
          tvCancel, tvSearch);
    }
    // Converts the int left in id into its resource name for the message; this is reached only
    // when a lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
