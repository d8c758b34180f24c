/*
 * Binds the activity_approve_search_condition layout to typed fields, one per view the code needs.
 * inflate builds the tree from that layout and gives the root to bind. bind resolves nineteen
 * child views by id in a fixed order and passes them, with the root, to the private constructor.
 * The first id that cannot be found ends the lookup with a NullPointerException carrying its
 * resource name, so a returned binding never has a null field. The class only stores references
 * and keeps no other state.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityApproveSearchConditionBinding implements ViewBinding {
  /**
   * Root of the tree, stored after the cast in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five LinearLayout fields from here down bind ll_approve_advanced, ll_approve_state,
   * ll_end_time, ll_start_time and ll_submit_one.
   */
  @NonNull
  public final LinearLayout llApproveAdvanced;

  @NonNull
  public final LinearLayout llApproveState;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llSubmitOne;

  @NonNull
  public final JvtdToolbar titleBar;

  /**
   * Each TextView named like tvStartTime has a matching ...Data field bound to its own id.
   * tvApproveTime, tvClear and tvScreening have no such counterpart.
   */
  @NonNull
  public final TextView tvApproveAdvanced;

  @NonNull
  public final TextView tvApproveAdvancedData;

  @NonNull
  public final TextView tvApproveState;

  @NonNull
  public final TextView tvApproveStateData;

  @NonNull
  public final TextView tvApproveTime;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeData;

  @NonNull
  public final TextView tvScreening;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeData;

  @NonNull
  public final TextView tvSubmitOne;

  @NonNull
  public final TextView tvSubmitOneData;

  /**
   * Arguments come in the same order as the fields and as the lookups in bind. The constructor
   * only stores them.
   */
  private ActivityApproveSearchConditionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApproveAdvanced, @NonNull LinearLayout llApproveState,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llStartTime,
      @NonNull LinearLayout llSubmitOne, @NonNull JvtdToolbar titleBar,
      @NonNull TextView tvApproveAdvanced, @NonNull TextView tvApproveAdvancedData,
      @NonNull TextView tvApproveState, @NonNull TextView tvApproveStateData,
      @NonNull TextView tvApproveTime, @NonNull TextView tvClear, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeData, @NonNull TextView tvScreening, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeData, @NonNull TextView tvSubmitOne,
      @NonNull TextView tvSubmitOneData) {
    this.rootView = rootView;
    this.llApproveAdvanced = llApproveAdvanced;
    this.llApproveState = llApproveState;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.llSubmitOne = llSubmitOne;
    this.titleBar = titleBar;
    this.tvApproveAdvanced = tvApproveAdvanced;
    this.tvApproveAdvancedData = tvApproveAdvancedData;
    this.tvApproveState = tvApproveState;
    this.tvApproveStateData = tvApproveStateData;
    this.tvApproveTime = tvApproveTime;
    this.tvClear = tvClear;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeData = tvEndTimeData;
    this.tvScreening = tvScreening;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeData = tvStartTimeData;
    this.tvSubmitOne = tvSubmitOne;
    this.tvSubmitOneData = tvSubmitOneData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApproveSearchConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent for layout params and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproveSearchConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot is false, so the returned view is
    // the layout root, which bind needs to cast.
    View root = inflater.inflate(R.layout.activity_approve_search_condition, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApproveSearchConditionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Lookups run in this order, and the first one that returns null breaks out to the throw
    // below. For example, if ll_end_time is missing, the two earlier LinearLayouts resolve and id
    // stays R.id.ll_end_time.
    missingId: {
      id = R.id.ll_approve_advanced;
      LinearLayout llApproveAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (llApproveAdvanced == null) {
        break missingId;
      }

      id = R.id.ll_approve_state;
      LinearLayout llApproveState = ViewBindings.findChildViewById(rootView, id);
      if (llApproveState == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.ll_submit_one;
      LinearLayout llSubmitOne = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitOne == null) {
        break missingId;
      }

      // This id is spelled titleBar in camel case, unlike the snake_case ids around it. It must
      // match that spelling in the layout.
      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_approve_advanced;
      TextView tvApproveAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveAdvanced == null) {
        break missingId;
      }

      id = R.id.tv_approve_advanced_data;
      TextView tvApproveAdvancedData = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveAdvancedData == null) {
        break missingId;
      }

      id = R.id.tv_approve_state;
      TextView tvApproveState = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveState == null) {
        break missingId;
      }

      id = R.id.tv_approve_state_data;
      TextView tvApproveStateData = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveStateData == null) {
        break missingId;
      }

      id = R.id.tv_approve_time;
      TextView tvApproveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveTime == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_data;
      TextView tvEndTimeData = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeData == null) {
        break missingId;
      }

      id = R.id.tv_screening;
      TextView tvScreening = ViewBindings.findChildViewById(rootView, id);
      if (tvScreening == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_data;
      TextView tvStartTimeData = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeData == null) {
        break missingId;
      }

      id = R.id.tv_submit_one;
      TextView tvSubmitOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitOne == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all nineteen views were found.
      id = R.id.tv_submit_one_data;
      TextView tvSubmitOneData = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitOneData == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityApproveSearchConditionBinding((LinearLayout) rootView, llApproveAdvanced,
          llApproveState, llEndTime, llStartTime, llSubmitOne, titleBar, tvApproveAdvanced,
          tvApproveAdvancedData, tvApproveState, tvApproveStateData, tvApproveTime, tvClear,
          tvEndTime, tvEndTimeData, tvScreening, tvStartTime, tvStartTimeData, tvSubmitOne,
          tvSubmitOneData);
    }
    // Only reached through a break, so id names the first missing view. getResourceName gives its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
