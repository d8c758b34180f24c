/*
 * Binds the view-rule layout, rooted in a LinearLayout, to 26 typed fields: fourteen text views,
 * five linear layouts, two fragment containers, a scroll view, a toolbar, an avatar view, a plain
 * View and a wrap layout. inflate always ends in bind, and bind is also the entry point for a root
 * inflated elsewhere. bind resolves each ID in a fixed order, stops at the first one it cannot
 * find and throws with that ID's name. Only when all 26 are present does it call the private
 * constructor, and every field is final, so the binding never points at another tree.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.am.widget.wraplayout.WrapLayout;
import com.zaldario.app.attendance.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.toolbar.JvtdToolbar;

/**
 * Instances are made only through bind, since the constructor is private.
 */
public final class ActivityViewRuleBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; callers reach it through getRoot, which returns the same
   * view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  /**
   * One of two FragmentContainerView fields; the binding only holds the reference and adds no
   * fragment to it.
   */
  @NonNull
  public final FragmentContainerView includedEmpty;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llClockLateMorning;

  @NonNull
  public final LinearLayout llClockPlace;

  @NonNull
  public final LinearLayout llClockWifi;

  @NonNull
  public final LinearLayout llShift;

  @NonNull
  public final FragmentContainerView navEmpty;

  @NonNull
  public final NestedScrollView ruleContent;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvAttendanceGroup;

  @NonNull
  public final TextView tvClockLate;

  @NonNull
  public final TextView tvClockLateTime;

  @NonNull
  public final TextView tvClockOut;

  @NonNull
  public final TextView tvClockOutDes;

  @NonNull
  public final TextView tvClockPhoto;

  @NonNull
  public final TextView tvClockPhotoDes;

  @NonNull
  public final TextView tvClockPlace;

  @NonNull
  public final TextView tvClockRemedy;

  @NonNull
  public final TextView tvClockRemedyDes;

  @NonNull
  public final TextView tvClockWifi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedClockOut;

  @NonNull
  public final TextView tvShiftName;

  /**
   * Declared as plain View, so a view of any class under v_area satisfies bind; only its absence
   * makes bind throw.
   */
  @NonNull
  public final View vArea;

  @NonNull
  public final WrapLayout wlMinor;

  /**
   * Parameters follow the order in which bind looks the views up. Fourteen of them are TextView,
   * so swapping two in the call from bind would still compile but attach fields to the wrong
   * views.
   */
  private ActivityViewRuleBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull FragmentContainerView includedEmpty,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llClockLateMorning,
      @NonNull LinearLayout llClockPlace, @NonNull LinearLayout llClockWifi,
      @NonNull LinearLayout llShift, @NonNull FragmentContainerView navEmpty,
      @NonNull NestedScrollView ruleContent, @NonNull JvtdToolbar titleBar,
      @NonNull TextView tvAttendanceGroup, @NonNull TextView tvClockLate,
      @NonNull TextView tvClockLateTime, @NonNull TextView tvClockOut,
      @NonNull TextView tvClockOutDes, @NonNull TextView tvClockPhoto,
      @NonNull TextView tvClockPhotoDes, @NonNull TextView tvClockPlace,
      @NonNull TextView tvClockRemedy, @NonNull TextView tvClockRemedyDes,
      @NonNull TextView tvClockWifi, @NonNull TextView tvName, @NonNull TextView tvNeedClockOut,
      @NonNull TextView tvShiftName, @NonNull View vArea, @NonNull WrapLayout wlMinor) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.includedEmpty = includedEmpty;
    this.llArea = llArea;
    this.llClockLateMorning = llClockLateMorning;
    this.llClockPlace = llClockPlace;
    this.llClockWifi = llClockWifi;
    this.llShift = llShift;
    this.navEmpty = navEmpty;
    this.ruleContent = ruleContent;
    this.titleBar = titleBar;
    this.tvAttendanceGroup = tvAttendanceGroup;
    this.tvClockLate = tvClockLate;
    this.tvClockLateTime = tvClockLateTime;
    this.tvClockOut = tvClockOut;
    this.tvClockOutDes = tvClockOutDes;
    this.tvClockPhoto = tvClockPhoto;
    this.tvClockPhotoDes = tvClockPhotoDes;
    this.tvClockPlace = tvClockPlace;
    this.tvClockRemedy = tvClockRemedy;
    this.tvClockRemedyDes = tvClockRemedyDes;
    this.tvClockWifi = tvClockWifi;
    this.tvName = tvName;
    this.tvNeedClockOut = tvNeedClockOut;
    this.tvShiftName = tvShiftName;
    this.vArea = vArea;
    this.wlMinor = wlMinor;
  }

  /**
   * Returns the LinearLayout subtype rather than View, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into a null parent without attaching: the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root rather than the parent. The
    // optional parent only supplies layout params, and attaching happens manually so bind still
    // receives the root.
    View root = inflater.inflate(R.layout.activity_view_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its ID in id and then breaks out of this labeled block on a null
    // result, so the error path below always knows which ID failed. With 26 lookups, only the
    // first missing one is reported.
    missingId: {
      id = R.id.avatar_iv;
      // The result is cast to the declared local type, so a view found under this ID but of
      // another class throws ClassCastException here instead of the NullPointerException at the
      // end. The same holds for each typed lookup below.
      CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.included_empty;
      FragmentContainerView includedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedEmpty == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_clock_late_morning;
      LinearLayout llClockLateMorning = ViewBindings.findChildViewById(rootView, id);
      if (llClockLateMorning == null) {
        break missingId;
      }

      id = R.id.ll_clock_place;
      LinearLayout llClockPlace = ViewBindings.findChildViewById(rootView, id);
      if (llClockPlace == null) {
        break missingId;
      }

      id = R.id.ll_clock_wifi;
      LinearLayout llClockWifi = ViewBindings.findChildViewById(rootView, id);
      if (llClockWifi == null) {
        break missingId;
      }

      id = R.id.ll_shift;
      LinearLayout llShift = ViewBindings.findChildViewById(rootView, id);
      if (llShift == null) {
        break missingId;
      }

      id = R.id.nav_empty;
      FragmentContainerView navEmpty = ViewBindings.findChildViewById(rootView, id);
      if (navEmpty == null) {
        break missingId;
      }

      id = R.id.rule_content;
      NestedScrollView ruleContent = ViewBindings.findChildViewById(rootView, id);
      if (ruleContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_attendanceGroup;
      TextView tvAttendanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceGroup == null) {
        break missingId;
      }

      id = R.id.tv_clock_late;
      TextView tvClockLate = ViewBindings.findChildViewById(rootView, id);
      if (tvClockLate == null) {
        break missingId;
      }

      id = R.id.tv_clock_late_time;
      TextView tvClockLateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockLateTime == null) {
        break missingId;
      }

      id = R.id.tv_clock_out;
      TextView tvClockOut = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOut == null) {
        break missingId;
      }

      id = R.id.tv_clock_out_des;
      TextView tvClockOutDes = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOutDes == null) {
        break missingId;
      }

      id = R.id.tv_clock_photo;
      TextView tvClockPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvClockPhoto == null) {
        break missingId;
      }

      id = R.id.tv_clock_photo_des;
      TextView tvClockPhotoDes = ViewBindings.findChildViewById(rootView, id);
      if (tvClockPhotoDes == null) {
        break missingId;
      }

      id = R.id.tv_clock_place;
      TextView tvClockPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvClockPlace == null) {
        break missingId;
      }

      id = R.id.tv_clock_remedy;
      TextView tvClockRemedy = ViewBindings.findChildViewById(rootView, id);
      if (tvClockRemedy == null) {
        break missingId;
      }

      id = R.id.tv_clock_remedy_des;
      TextView tvClockRemedyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvClockRemedyDes == null) {
        break missingId;
      }

      id = R.id.tv_clock_wifi;
      TextView tvClockWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvClockWifi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_need_clock_out;
      TextView tvNeedClockOut = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedClockOut == null) {
        break missingId;
      }

      id = R.id.tv_shift_name;
      TextView tvShiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftName == null) {
        break missingId;
      }

      id = R.id.v_area;
      View vArea = ViewBindings.findChildViewById(rootView, id);
      if (vArea == null) {
        break missingId;
      }

      id = R.id.wl_minor;
      // Last lookup; when it fails, every earlier view was found, so the message can only name
      // wl_minor.
      WrapLayout wlMinor = ViewBindings.findChildViewById(rootView, id);
      if (wlMinor == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeeded; the root must be a LinearLayout for the cast,
      // or ClassCastException is thrown.
      return new ActivityViewRuleBinding((LinearLayout) rootView, avatarIv, includedEmpty, llArea,
          llClockLateMorning, llClockPlace, llClockWifi, llShift, navEmpty, ruleContent, titleBar,
          tvAttendanceGroup, tvClockLate, tvClockLateTime, tvClockOut, tvClockOutDes, tvClockPhoto,
          tvClockPhotoDes, tvClockPlace, tvClockRemedy, tvClockRemedyDes, tvClockWifi, tvName,
          tvNeedClockOut, tvShiftName, vArea, wlMinor);
    }
    // Example: if every view up to tv_name exists but tv_need_clock_out does not, id still holds
    // R.id.tv_need_clock_out here. getResourceName then yields a name ending in
    // id/tv_need_clock_out, and tv_shift_name, v_area and wl_minor are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
