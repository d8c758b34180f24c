/*
 * Binds the item_order_statistics_content layout, a LinearLayout with three TextView children,
 * into a holder with final fields. The inflate overloads produce the tree and call bind. bind
 * resolves the children in order and either constructs the holder or throws with the resource name
 * of the first missing child.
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

public final class ItemOrderStatisticsContentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMealType;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvTakeStatus;

  private ItemOrderStatisticsContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMealType, @NonNull TextView tvReceiveName,
      @NonNull TextView tvTakeStatus) {
    this.rootView = rootView;
    this.tvMealType = tvMealType;
    this.tvReceiveName = tvReceiveName;
    this.tvTakeStatus = tvTakeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStatisticsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStatisticsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false goes to the inflater regardless of the flag. The addView below performs any attaching,
    // and the parent only supplies layout params. attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.item_order_statistics_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStatisticsContentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a break it names the view that failed. If
    // tv_take_status is absent, the first two lookups succeed and the message names
    // tv_take_status.
    missingId: {
      id = R.id.tv_meal_type;
      TextView tvMealType = ViewBindings.findChildViewById(rootView, id);
      if (tvMealType == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_take_status;
      TextView tvTakeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeStatus == null) {
        break missingId;
      }

      // Runs only after all three TextViews were found. The cast throws if the root is not a
      // LinearLayout.
      return new ItemOrderStatisticsContentBinding((LinearLayout) rootView, tvMealType,
          tvReceiveName, tvTakeStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
