/*
 * Binds the views of the attendance-rule layout to typed fields so callers avoid repeated id
 * lookups. inflate creates the layout from R.layout.activity_attendance_rule_layout and hands its
 * root to bind, which resolves each required child id in a fixed order and then calls the private
 * constructor with all of them. If any id is absent, bind throws before an instance exists, so
 * every public field of a constructed binding is non-null. getRoot returns the LinearLayout root,
 * which inflate may have attached to a parent.
 */
package com.zaldario.app.attendanceV1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.attendanceV1.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.toolbar.JvtdToolbar;

/**
 * Immutable once built: all fields are final and set only by the constructor, which only bind
 * calls.
 */
public final class ActivityAttendanceRuleLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given root to LinearLayout, so a
   * layout whose top view has another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id civ_header; this and every field below is filled from the lookup of the
   * matching R.id in bind.
   */
  @NonNull
  public final CircleTxtImageView civHeader;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayout llElastic;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llWay;

  /**
   * Declared with the library toolbar type, so a view of another type under the id toolbar fails
   * with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final JvtdToolbar toolbar;

  @NonNull
  public final TextView tvAttendanceGroup;

  /**
   * tvBuRule and tvBuRuleKey come from the separate ids tv_bu_rule and tv_bu_rule_key; the other
   * TextView pairs below pair an id with its _key id in the same way.
   */
  @NonNull
  public final TextView tvBuRule;

  @NonNull
  public final TextView tvBuRuleKey;

  @NonNull
  public final TextView tvElastic;

  @NonNull
  public final TextView tvElasticKey;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffWorkScope;

  @NonNull
  public final TextView tvOffWorkScopeKey;

  @NonNull
  public final TextView tvOtherSet;

  @NonNull
  public final TextView tvOtherSetKey;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPlaceKey;

  @NonNull
  public final TextView tvRangeLocking;

  @NonNull
  public final TextView tvRangeLockingKey;

  @NonNull
  public final TextView tvResetKey;

  @NonNull
  public final TextView tvRestTime;

  @NonNull
  public final TextView tvTimeElasticity;

  @NonNull
  public final TextView tvTimeElasticityKey;

  @NonNull
  public final TextView tvTimeKey;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final TextView tvWifiKey;

  @NonNull
  public final TextView tvWorkDay;

  @NonNull
  public final TextView tvWorkDayKey;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final TextView tvWorkTimeKey;

  /**
   * These plain View fields, down to view1, are typed only as View, so any view class under those
   * ids is accepted without a cast failure.
   */
  @NonNull
  public final View vElastic;

  @NonNull
  public final View vRule;

  @NonNull
  public final View vTime;

  @NonNull
  public final View vWay;

  @NonNull
  public final View view1;

  /**
   * Private so that instances come only from bind after every lookup has succeeded; it stores each
   * argument in its field in the same order.
   */
  private ActivityAttendanceRuleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView civHeader, @NonNull ConstraintLayout clHeader,
      @NonNull LinearLayout llElastic, @NonNull LinearLayout llRule, @NonNull LinearLayout llSet,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llWay, @NonNull JvtdToolbar toolbar,
      @NonNull TextView tvAttendanceGroup, @NonNull TextView tvBuRule,
      @NonNull TextView tvBuRuleKey, @NonNull TextView tvElastic, @NonNull TextView tvElasticKey,
      @NonNull TextView tvName, @NonNull TextView tvOffWorkScope,
      @NonNull TextView tvOffWorkScopeKey, @NonNull TextView tvOtherSet,
      @NonNull TextView tvOtherSetKey, @NonNull TextView tvPlace, @NonNull TextView tvPlaceKey,
      @NonNull TextView tvRangeLocking, @NonNull TextView tvRangeLockingKey,
      @NonNull TextView tvResetKey, @NonNull TextView tvRestTime,
      @NonNull TextView tvTimeElasticity, @NonNull TextView tvTimeElasticityKey,
      @NonNull TextView tvTimeKey, @NonNull TextView tvWifi, @NonNull TextView tvWifiKey,
      @NonNull TextView tvWorkDay, @NonNull TextView tvWorkDayKey, @NonNull TextView tvWorkTime,
      @NonNull TextView tvWorkTimeKey, @NonNull View vElastic, @NonNull View vRule,
      @NonNull View vTime, @NonNull View vWay, @NonNull View view1) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.clHeader = clHeader;
    this.llElastic = llElastic;
    this.llRule = llRule;
    this.llSet = llSet;
    this.llTime = llTime;
    this.llWay = llWay;
    this.toolbar = toolbar;
    this.tvAttendanceGroup = tvAttendanceGroup;
    this.tvBuRule = tvBuRule;
    this.tvBuRuleKey = tvBuRuleKey;
    this.tvElastic = tvElastic;
    this.tvElasticKey = tvElasticKey;
    this.tvName = tvName;
    this.tvOffWorkScope = tvOffWorkScope;
    this.tvOffWorkScopeKey = tvOffWorkScopeKey;
    this.tvOtherSet = tvOtherSet;
    this.tvOtherSetKey = tvOtherSetKey;
    this.tvPlace = tvPlace;
    this.tvPlaceKey = tvPlaceKey;
    this.tvRangeLocking = tvRangeLocking;
    this.tvRangeLockingKey = tvRangeLockingKey;
    this.tvResetKey = tvResetKey;
    this.tvRestTime = tvRestTime;
    this.tvTimeElasticity = tvTimeElasticity;
    this.tvTimeElasticityKey = tvTimeElasticityKey;
    this.tvTimeKey = tvTimeKey;
    this.tvWifi = tvWifi;
    this.tvWifiKey = tvWifiKey;
    this.tvWorkDay = tvWorkDay;
    this.tvWorkDayKey = tvWorkDayKey;
    this.tvWorkTime = tvWorkTime;
    this.tvWorkTimeKey = tvWorkTimeKey;
    this.vElastic = vElastic;
    this.vRule = vRule;
    this.vTime = vTime;
    this.vWay = vWay;
    this.view1 = view1;
  }

  /**
   * Returns the same root passed to bind, whether or not inflate attached it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater does not apply the
   * root's XML layout parameters, so they take effect only once the caller places the root.
   */
  @NonNull
  public static ActivityAttendanceRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the parent only supplies layout parameters and bind
    // gets the layout's own root rather than the parent, which an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_attendance_rule_layout, parent, false);
    // Attaching is done here by hand instead; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceRuleLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view found
    // missing.
    int id;
    // Each lookup breaks out of this labelled block on null; falling through to the return means
    // every required id was found.
    missingId: {
      id = R.id.civ_header;
      // findChildViewById searches the root's descendants and returns null when none has the id;
      // the result is cast to the declared type on assignment.
      CircleTxtImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ll_elastic;
      LinearLayout llElastic = ViewBindings.findChildViewById(rootView, id);
      if (llElastic == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_way;
      LinearLayout llWay = ViewBindings.findChildViewById(rootView, id);
      if (llWay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_attendance_group;
      TextView tvAttendanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceGroup == null) {
        break missingId;
      }

      id = R.id.tv_bu_rule;
      TextView tvBuRule = ViewBindings.findChildViewById(rootView, id);
      if (tvBuRule == null) {
        break missingId;
      }

      id = R.id.tv_bu_rule_key;
      TextView tvBuRuleKey = ViewBindings.findChildViewById(rootView, id);
      if (tvBuRuleKey == null) {
        break missingId;
      }

      id = R.id.tv_elastic;
      TextView tvElastic = ViewBindings.findChildViewById(rootView, id);
      if (tvElastic == null) {
        break missingId;
      }

      id = R.id.tv_elastic_key;
      TextView tvElasticKey = ViewBindings.findChildViewById(rootView, id);
      if (tvElasticKey == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if both tv_name and tv_wifi are absent, the exception
      // reports tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_off_work_scope;
      TextView tvOffWorkScope = ViewBindings.findChildViewById(rootView, id);
      if (tvOffWorkScope == null) {
        break missingId;
      }

      id = R.id.tv_off_work_scope_key;
      TextView tvOffWorkScopeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOffWorkScopeKey == null) {
        break missingId;
      }

      id = R.id.tv_other_set;
      TextView tvOtherSet = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSet == null) {
        break missingId;
      }

      id = R.id.tv_other_set_key;
      TextView tvOtherSetKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSetKey == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_place_key;
      TextView tvPlaceKey = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceKey == null) {
        break missingId;
      }

      id = R.id.tv_range_locking;
      TextView tvRangeLocking = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeLocking == null) {
        break missingId;
      }

      id = R.id.tv_range_locking_key;
      TextView tvRangeLockingKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeLockingKey == null) {
        break missingId;
      }

      id = R.id.tv_reset_key;
      TextView tvResetKey = ViewBindings.findChildViewById(rootView, id);
      if (tvResetKey == null) {
        break missingId;
      }

      id = R.id.tv_rest_time;
      TextView tvRestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRestTime == null) {
        break missingId;
      }

      id = R.id.tv_time_elasticity;
      TextView tvTimeElasticity = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeElasticity == null) {
        break missingId;
      }

      id = R.id.tv_time_elasticity_key;
      TextView tvTimeElasticityKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeElasticityKey == null) {
        break missingId;
      }

      id = R.id.tv_time_key;
      TextView tvTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_key;
      TextView tvWifiKey = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiKey == null) {
        break missingId;
      }

      id = R.id.tv_work_day;
      TextView tvWorkDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDay == null) {
        break missingId;
      }

      id = R.id.tv_work_day_key;
      TextView tvWorkDayKey = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDayKey == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_work_time_key;
      TextView tvWorkTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeKey == null) {
        break missingId;
      }

      id = R.id.v_elastic;
      View vElastic = ViewBindings.findChildViewById(rootView, id);
      if (vElastic == null) {
        break missingId;
      }

      id = R.id.v_rule;
      View vRule = ViewBindings.findChildViewById(rootView, id);
      if (vRule == null) {
        break missingId;
      }

      id = R.id.v_time;
      View vTime = ViewBindings.findChildViewById(rootView, id);
      if (vTime == null) {
        break missingId;
      }

      id = R.id.v_way;
      View vWay = ViewBindings.findChildViewById(rootView, id);
      if (vWay == null) {
        break missingId;
      }

      // Last lookup. A new required view needs a field, a constructor parameter, a lookup here and
      // an argument in the call below, all in matching order.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The arguments follow the constructor's parameter
      // order exactly, and since many share the TextView type, a swap would still compile but bind
      // the wrong views.
      return new ActivityAttendanceRuleLayoutBinding((LinearLayout) rootView, civHeader, clHeader,
          llElastic, llRule, llSet, llTime, llWay, toolbar, tvAttendanceGroup, tvBuRule,
          tvBuRuleKey, tvElastic, tvElasticKey, tvName, tvOffWorkScope, tvOffWorkScopeKey,
          tvOtherSet, tvOtherSetKey, tvPlace, tvPlaceKey, tvRangeLocking, tvRangeLockingKey,
          tvResetKey, tvRestTime, tvTimeElasticity, tvTimeElasticityKey, tvTimeKey, tvWifi,
          tvWifiKey, tvWorkDay, tvWorkDayKey, tvWorkTime, tvWorkTimeKey, vElastic, vRule, vTime,
          vWay, view1);
    }
    // id still holds the failed lookup's id; getResourceName turns it into the package:type/entry
    // form, e.g. ending in id/tv_wifi when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time, not later when a field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
