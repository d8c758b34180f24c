/*
 * Wraps the item_search_ordering_people_history layout, a LinearLayout root with one
 * AppCompatTextView, tv_search_name. Both inflate overloads inflate the layout and call bind,
 * which either finds that single child and builds the binding or throws naming the missing id.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;

public final class ItemSearchOrderingPeopleHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvSearchName;

  private ItemSearchOrderingPeopleHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvSearchName) {
    this.rootView = rootView;
    this.tvSearchName = tvSearchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchOrderingPeopleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchOrderingPeopleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_ordering_people_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchOrderingPeopleHistoryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // With only one lookup, any failure reports tv_search_name.
      id = R.id.tv_search_name;
      AppCompatTextView tvSearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemSearchOrderingPeopleHistoryBinding((LinearLayout) rootView, tvSearchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
