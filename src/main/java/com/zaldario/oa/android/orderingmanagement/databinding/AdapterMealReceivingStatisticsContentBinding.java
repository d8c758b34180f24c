/*
 * Wraps the adapter_meal_receiving_statistics_content layout, a FrameLayout root with three
 * AppCompatTextView children, and exposes those children as final fields so adapter code can reach
 * them without its own lookups. Both inflate overloads inflate the layout and then call bind. bind
 * finds each child by id in a fixed order and builds the instance only when all three exist.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;

public final class AdapterMealReceivingStatisticsContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvCodeReceiveMealReceiveName;

  @NonNull
  public final AppCompatTextView tvCodeReceiveMealReceiveStatus;

  @NonNull
  public final AppCompatTextView tvCodeReceiveMealReceiveTypeName;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null before calling here.
   */
  private AdapterMealReceivingStatisticsContentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvCodeReceiveMealReceiveName,
      @NonNull AppCompatTextView tvCodeReceiveMealReceiveStatus,
      @NonNull AppCompatTextView tvCodeReceiveMealReceiveTypeName) {
    this.rootView = rootView;
    this.tvCodeReceiveMealReceiveName = tvCodeReceiveMealReceiveName;
    this.tvCodeReceiveMealReceiveStatus = tvCodeReceiveMealReceiveStatus;
    this.tvCodeReceiveMealReceiveTypeName = tvCodeReceiveMealReceiveTypeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMealReceivingStatisticsContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to resolve the root's layout_* attributes
    // against, so the root gets no parent-specific layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMealReceivingStatisticsContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is deferred
    // (false) to the addView below. A caller passing attachToParent true must therefore also pass
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_meal_receiving_statistics_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMealReceivingStatisticsContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that was not found. Falling out of the block normally is impossible, because the return ends
    // it.
    missingId: {
      id = R.id.tv_code_receive_meal_receive_name;
      AppCompatTextView tvCodeReceiveMealReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeReceiveMealReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_code_receive_meal_receive_status;
      AppCompatTextView tvCodeReceiveMealReceiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeReceiveMealReceiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_code_receive_meal_receive_type_name;
      AppCompatTextView tvCodeReceiveMealReceiveTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeReceiveMealReceiveTypeName == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a FrameLayout; any other root type fails here with
      // ClassCastException even if all three children were found.
      return new AdapterMealReceivingStatisticsContentBinding((FrameLayout) rootView,
          tvCodeReceiveMealReceiveName, tvCodeReceiveMealReceiveStatus,
          tvCodeReceiveMealReceiveTypeName);
    }
    // getResourceName gives a package:type/entry string, so a missing status view yields a message
    // ending in id/tv_code_receive_meal_receive_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
