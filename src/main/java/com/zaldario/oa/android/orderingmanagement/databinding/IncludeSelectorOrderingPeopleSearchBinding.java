/*
 * Binds the include_selector_ordering_people_search layout, whose root is a FrameLayout, to a
 * holder exposing a nested LinearLayout and an AppCompatTextView. The inflate overloads produce
 * the view tree and pass it to bind. bind checks the two children by ID and throws, naming the
 * missing one, if either is absent.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;

public final class IncludeSelectorOrderingPeopleSearchBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the LinearLayout roots of the neighboring bindings, so getRoot
   * returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llSelectOrderingPeople;

  @NonNull
  public final AppCompatTextView tvSelectorOrderingSearch;

  private IncludeSelectorOrderingPeopleSearchBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llSelectOrderingPeople,
      @NonNull AppCompatTextView tvSelectorOrderingSearch) {
    this.rootView = rootView;
    this.llSelectOrderingPeople = llSelectOrderingPeople;
    this.tvSelectorOrderingSearch = tvSelectorOrderingSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectorOrderingPeopleSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached, and the caller sets its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectorOrderingPeopleSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does it when asked, and the parent argument
    // only supplies layout params. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_selector_ordering_people_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectorOrderingPeopleSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID that was not found. If
    // ll_select_ordering_people is missing, the search text view is never looked up and the
    // message names the LinearLayout.
    missingId: {
      id = R.id.ll_select_ordering_people;
      LinearLayout llSelectOrderingPeople = ViewBindings.findChildViewById(rootView, id);
      if (llSelectOrderingPeople == null) {
        break missingId;
      }

      id = R.id.tv_selector_ordering_search;
      AppCompatTextView tvSelectorOrderingSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorOrderingSearch == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast throws if rootView is not a FrameLayout.
      return new IncludeSelectorOrderingPeopleSearchBinding((FrameLayout) rootView,
          llSelectOrderingPeople, tvSelectorOrderingSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
