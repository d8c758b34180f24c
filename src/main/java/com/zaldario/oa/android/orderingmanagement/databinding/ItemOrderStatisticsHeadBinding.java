/*
 * Binds the item_order_statistics_head layout, a LinearLayout root with a single required
 * TextView. inflate creates the tree and calls bind, which either wraps the two views or throws
 * naming the missing ID.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;

public final class ItemOrderStatisticsHeadBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDepName;

  private ItemOrderStatisticsHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDepName) {
    this.rootView = rootView;
    this.tvDepName = tvDepName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStatisticsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStatisticsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. addView below does so when asked, and the parent only
    // supplies layout params. A null parent with true throws at addView.
    View root = inflater.inflate(R.layout.item_order_statistics_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStatisticsHeadBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only mean tv_dep_name is missing, so the message always names
    // that ID.
    missingId: {
      id = R.id.tv_dep_name;
      TextView tvDepName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemOrderStatisticsHeadBinding((LinearLayout) rootView, tvDepName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
