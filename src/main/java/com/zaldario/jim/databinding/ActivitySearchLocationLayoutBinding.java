/*
 * Gives typed access to the views of activity_search_location_layout: the search field, its clear
 * icon, the container, the location list and the cancel text. inflate builds the tree and passes
 * it to bind, which looks up the five children and either returns a fully populated binding or
 * throws, naming the first missing view.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class ActivitySearchLocationLayoutBinding implements ViewBinding {
  /**
   * The layout root; bind casts it to ConstraintLayout, so the layout must keep that root type or
   * binding throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchLocationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edSearch, @NonNull ImageView ivSearchClear,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvLocation,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivSearchClear = ivSearchClear;
    this.llSearch = llSearch;
    this.rvLocation = rvLocation;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLocationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order ed_search, iv_search_clear, ll_search, rv_location, tv_cancel; id
    // holds the last id searched, so a break reports the first one not found.
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_location;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only with all five views found, so every field of the binding is non-null.
      return new ActivitySearchLocationLayoutBinding((ConstraintLayout) rootView, edSearch,
          ivSearchClear, llSearch, rvLocation, tvCancel);
    }
    // Converts the missing id to its resource name so the NullPointerException message names the
    // layout entry, such as one ending in id/rv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
