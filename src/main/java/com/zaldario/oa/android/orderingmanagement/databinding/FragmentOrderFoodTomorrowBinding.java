/*
 * Binds fragment_order_food_tomorrow, whose root LinearLayout must contain a single RecyclerView
 * that bind finds before any binding is returned.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;

public final class FragmentOrderFoodTomorrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null after construction, because bind throws rather than return a binding without it.
   */
  @NonNull
  public final RecyclerView foftRecyclerTomorrow;

  private FragmentOrderFoodTomorrowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView foftRecyclerTomorrow) {
    this.rootView = rootView;
    this.foftRecyclerTomorrow = foftRecyclerTomorrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderFoodTomorrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderFoodTomorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout parameters here; attaching waits for the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_order_food_tomorrow, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderFoodTomorrowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.foft_recycler_tomorrow;
      // With only one lookup, the only ID the error message can name is foft_recycler_tomorrow.
      RecyclerView foftRecyclerTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (foftRecyclerTomorrow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentOrderFoodTomorrowBinding((LinearLayout) rootView,
          foftRecyclerTomorrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
