/*
 * Wraps the fragment_meal_receiving_statistics_received layout in an object holding its root
 * LinearLayout and five typed child views, so callers reach them through fields instead of
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves
 * each child by ID and calls the private constructor only once all five are found. Every field
 * points into the single view tree given to bind, and none can change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;

public final class FragmentMealReceivingStatisticsReceivedBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RecyclerView rvMealReceivingStatistics;

  @NonNull
  public final AppCompatTextView tvAlreadyNotice;

  @NonNull
  public final AppCompatTextView tvRemindTake;

  @NonNull
  public final AppCompatTextView tvTakeOrderNum;

  private FragmentMealReceivingStatisticsReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull RecyclerView rvMealReceivingStatistics,
      @NonNull AppCompatTextView tvAlreadyNotice, @NonNull AppCompatTextView tvRemindTake,
      @NonNull AppCompatTextView tvTakeOrderNum) {
    this.rootView = rootView;
    this.content = content;
    this.rvMealReceivingStatistics = rvMealReceivingStatistics;
    this.tvAlreadyNotice = tvAlreadyNotice;
    this.tvRemindTake = tvRemindTake;
    this.tvTakeOrderNum = tvTakeOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealReceivingStatisticsReceivedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealReceivingStatisticsReceivedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so a non-null parent
    // only supplies layout parameters; attaching happens in the step below.
    View root = inflater.inflate(R.layout.fragment_meal_receiving_statistics_received, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealReceivingStatisticsReceivedBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing ID is
      // reported even when several are absent.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rv_meal_receiving_statistics;
      RecyclerView rvMealReceivingStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rvMealReceivingStatistics == null) {
        break missingId;
      }

      id = R.id.tv_already_notice;
      AppCompatTextView tvAlreadyNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyNotice == null) {
        break missingId;
      }

      id = R.id.tv_remind_take;
      AppCompatTextView tvRemindTake = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTake == null) {
        break missingId;
      }

      id = R.id.tv_take_order_num;
      AppCompatTextView tvTakeOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOrderNum == null) {
        break missingId;
      }

      return new FragmentMealReceivingStatisticsReceivedBinding((LinearLayout) rootView, content,
          rvMealReceivingStatistics, tvAlreadyNotice, tvRemindTake, tvTakeOrderNum);
    }
    // Only reached through a break. For example, if content and rvMealReceivingStatistics are
    // found but tvAlreadyNotice is not, id still equals R.id.tv_already_notice, and that
    // resource's full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
