/*
 * Binds the clock-in bottom panel layout to typed view references, so callers can reach its views
 * without repeated lookups. Callers get an instance from inflate or bind. inflate builds the view
 * tree from the layout resource and hands it to bind, which looks up every required child by ID
 * and passes them all to the private constructor. Three included sub-layouts are wrapped in their
 * own binding objects, while the other views are stored directly. If any required child is absent,
 * bind throws a NullPointerException naming the first ID that failed, so a partially filled
 * instance is never created.
 */
package com.zaldario.app.attendanceV1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.attendanceV1.R;
import com.zaldario.app.attendance.base.utils.DiffuseV2View;

/**
 * 签到底部View
 */
public final class FragmentAttendanceV1ClockInButtomBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. bind casts the supplied root to RelativeLayout, so
   * the layout's top-level element must be one, or the cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DiffuseV2View diffuseView;

  /**
   * Holds a nested binding rather than the raw view: bind wraps the included child with that
   * binding's own bind, so its children are reached through this object. The same applies to
   * includedGoToWork and includedNotClockingIn.
   */
  @NonNull
  public final AttendanceV1ClockingInBinding includedClockingIn;

  /**
   * Unlike the other included entries, this one is stored as the FragmentContainerView itself,
   * with no nested binding, so it holds whatever fragment is placed into it.
   */
  @NonNull
  public final FragmentContainerView includedEmpty;

  @NonNull
  public final AttendanceV1GoToWorkBinding includedGoToWork;

  @NonNull
  public final AttendanceV1NotClockingInBinding includedNotClockingIn;

  @NonNull
  public final ImageView ivAfter;

  @NonNull
  public final ImageView ivAttendanceStatus;

  @NonNull
  public final ImageView ivOffice;

  @NonNull
  public final LinearLayout llAfterAddress;

  @NonNull
  public final LinearLayout llAfterAll;

  @NonNull
  public final LinearLayout llAfterHoursEntity;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llClock;

  @NonNull
  public final LinearLayout llOfficeAddress;

  @NonNull
  public final LinearLayout llOfficeHoursEntity;

  @NonNull
  public final TextView tvAfterClockType;

  @NonNull
  public final TextView tvAfterHoursTime;

  @NonNull
  public final TextView tvAfterOne;

  @NonNull
  public final TextView tvAfterThree;

  @NonNull
  public final TextView tvAfterTip;

  @NonNull
  public final TextView tvAfterTwo;

  @NonNull
  public final TextView tvAfterUpdateClock;

  @NonNull
  public final TextView tvAttendanceStatus;

  @NonNull
  public final TextView tvClockType;

  @NonNull
  public final TextView tvMachineTips;

  @NonNull
  public final TextView tvOfficeClockType;

  @NonNull
  public final TextView tvOfficeHoursTime;

  @NonNull
  public final TextView tvOfficeOne;

  @NonNull
  public final TextView tvOfficeThree;

  @NonNull
  public final TextView tvOfficeTip;

  @NonNull
  public final TextView tvOfficeTwo;

  @NonNull
  public final TextView tvOfficeUpdateClock;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only through bind, which has already checked every argument for null, so each public
   * field is non-null and, being final, is never reassigned.
   */
  private FragmentAttendanceV1ClockInButtomBinding(@NonNull RelativeLayout rootView,
      @NonNull DiffuseV2View diffuseView, @NonNull AttendanceV1ClockingInBinding includedClockingIn,
      @NonNull FragmentContainerView includedEmpty,
      @NonNull AttendanceV1GoToWorkBinding includedGoToWork,
      @NonNull AttendanceV1NotClockingInBinding includedNotClockingIn, @NonNull ImageView ivAfter,
      @NonNull ImageView ivAttendanceStatus, @NonNull ImageView ivOffice,
      @NonNull LinearLayout llAfterAddress, @NonNull LinearLayout llAfterAll,
      @NonNull LinearLayout llAfterHoursEntity, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llClock, @NonNull LinearLayout llOfficeAddress,
      @NonNull LinearLayout llOfficeHoursEntity, @NonNull TextView tvAfterClockType,
      @NonNull TextView tvAfterHoursTime, @NonNull TextView tvAfterOne,
      @NonNull TextView tvAfterThree, @NonNull TextView tvAfterTip, @NonNull TextView tvAfterTwo,
      @NonNull TextView tvAfterUpdateClock, @NonNull TextView tvAttendanceStatus,
      @NonNull TextView tvClockType, @NonNull TextView tvMachineTips,
      @NonNull TextView tvOfficeClockType, @NonNull TextView tvOfficeHoursTime,
      @NonNull TextView tvOfficeOne, @NonNull TextView tvOfficeThree,
      @NonNull TextView tvOfficeTip, @NonNull TextView tvOfficeTwo,
      @NonNull TextView tvOfficeUpdateClock, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.diffuseView = diffuseView;
    this.includedClockingIn = includedClockingIn;
    this.includedEmpty = includedEmpty;
    this.includedGoToWork = includedGoToWork;
    this.includedNotClockingIn = includedNotClockingIn;
    this.ivAfter = ivAfter;
    this.ivAttendanceStatus = ivAttendanceStatus;
    this.ivOffice = ivOffice;
    this.llAfterAddress = llAfterAddress;
    this.llAfterAll = llAfterAll;
    this.llAfterHoursEntity = llAfterHoursEntity;
    this.llAll = llAll;
    this.llClock = llClock;
    this.llOfficeAddress = llOfficeAddress;
    this.llOfficeHoursEntity = llOfficeHoursEntity;
    this.tvAfterClockType = tvAfterClockType;
    this.tvAfterHoursTime = tvAfterHoursTime;
    this.tvAfterOne = tvAfterOne;
    this.tvAfterThree = tvAfterThree;
    this.tvAfterTip = tvAfterTip;
    this.tvAfterTwo = tvAfterTwo;
    this.tvAfterUpdateClock = tvAfterUpdateClock;
    this.tvAttendanceStatus = tvAttendanceStatus;
    this.tvClockType = tvClockType;
    this.tvMachineTips = tvMachineTips;
    this.tvOfficeClockType = tvOfficeClockType;
    this.tvOfficeHoursTime = tvOfficeHoursTime;
    this.tvOfficeOne = tvOfficeOne;
    this.tvOfficeThree = tvOfficeThree;
    this.tvOfficeTip = tvOfficeTip;
    this.tvOfficeTwo = tvOfficeTwo;
    this.tvOfficeUpdateClock = tvOfficeUpdateClock;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceV1ClockInButtomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a tree with no parent and no layout parameters from one; the caller must add
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceV1ClockInButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent, if given, is used only to
    // resolve layout parameters. Attaching with true would make the inflater return the parent
    // instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_attendance_v1_clock_in_buttom, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceV1ClockInButtomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so when a break leaves this labeled block, id still
    // holds the ID that failed, and the code after the block reports exactly that one. Lookups run
    // in a fixed order, so if diffuseView and tvTime were both missing, only diffuseView's
    // resource would be named.
    missingId: {
      id = R.id.diffuseView;
      // findChildViewById returns a generic type inferred from the assignment, so a view with this
      // ID but of another class fails with ClassCastException here rather than returning null.
      DiffuseV2View diffuseView = ViewBindings.findChildViewById(rootView, id);
      if (diffuseView == null) {
        break missingId;
      }

      id = R.id.includedClockingIn;
      // Looked up as a plain View because the nested binding needs the included root. The bind
      // call that follows checks that layout's own children and may throw its own missing-view
      // exception before this method finishes.
      View includedClockingIn = ViewBindings.findChildViewById(rootView, id);
      if (includedClockingIn == null) {
        break missingId;
      }
      AttendanceV1ClockingInBinding binding_includedClockingIn = AttendanceV1ClockingInBinding.bind(includedClockingIn);

      id = R.id.included_empty;
      FragmentContainerView includedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedEmpty == null) {
        break missingId;
      }

      id = R.id.includedGoToWork;
      // Same two-step pattern as includedClockingIn: presence is checked here, and the nested bind
      // below validates the inner layout.
      View includedGoToWork = ViewBindings.findChildViewById(rootView, id);
      if (includedGoToWork == null) {
        break missingId;
      }
      AttendanceV1GoToWorkBinding binding_includedGoToWork = AttendanceV1GoToWorkBinding.bind(includedGoToWork);

      id = R.id.includedNotClockingIn;
      View includedNotClockingIn = ViewBindings.findChildViewById(rootView, id);
      if (includedNotClockingIn == null) {
        break missingId;
      }
      AttendanceV1NotClockingInBinding binding_includedNotClockingIn = AttendanceV1NotClockingInBinding.bind(includedNotClockingIn);

      id = R.id.iv_after;
      ImageView ivAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivAfter == null) {
        break missingId;
      }

      id = R.id.iv_attendanceStatus;
      ImageView ivAttendanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAttendanceStatus == null) {
        break missingId;
      }

      id = R.id.iv_office;
      ImageView ivOffice = ViewBindings.findChildViewById(rootView, id);
      if (ivOffice == null) {
        break missingId;
      }

      // The LinearLayout and TextView lookups that follow all use the same find-then-break step,
      // so adding a view means adding one more block in the same shape before the return.
      id = R.id.ll_afterAddress;
      LinearLayout llAfterAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAfterAddress == null) {
        break missingId;
      }

      id = R.id.ll_afterAll;
      LinearLayout llAfterAll = ViewBindings.findChildViewById(rootView, id);
      if (llAfterAll == null) {
        break missingId;
      }

      id = R.id.ll_afterHoursEntity;
      LinearLayout llAfterHoursEntity = ViewBindings.findChildViewById(rootView, id);
      if (llAfterHoursEntity == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_clock;
      LinearLayout llClock = ViewBindings.findChildViewById(rootView, id);
      if (llClock == null) {
        break missingId;
      }

      id = R.id.ll_officeAddress;
      LinearLayout llOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (llOfficeAddress == null) {
        break missingId;
      }

      id = R.id.ll_officeHoursEntity;
      LinearLayout llOfficeHoursEntity = ViewBindings.findChildViewById(rootView, id);
      if (llOfficeHoursEntity == null) {
        break missingId;
      }

      id = R.id.tv_afterClockType;
      TextView tvAfterClockType = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterClockType == null) {
        break missingId;
      }

      id = R.id.tv_afterHoursTime;
      TextView tvAfterHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterHoursTime == null) {
        break missingId;
      }

      id = R.id.tv_afterOne;
      TextView tvAfterOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterOne == null) {
        break missingId;
      }

      id = R.id.tv_afterThree;
      TextView tvAfterThree = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterThree == null) {
        break missingId;
      }

      id = R.id.tv_afterTip;
      TextView tvAfterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTip == null) {
        break missingId;
      }

      id = R.id.tv_afterTwo;
      TextView tvAfterTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTwo == null) {
        break missingId;
      }

      id = R.id.tv_afterUpdateClock;
      TextView tvAfterUpdateClock = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterUpdateClock == null) {
        break missingId;
      }

      id = R.id.tv_attendanceStatus;
      TextView tvAttendanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceStatus == null) {
        break missingId;
      }

      id = R.id.tv_clockType;
      TextView tvClockType = ViewBindings.findChildViewById(rootView, id);
      if (tvClockType == null) {
        break missingId;
      }

      id = R.id.tv_machineTips;
      TextView tvMachineTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineTips == null) {
        break missingId;
      }

      id = R.id.tv_officeClockType;
      TextView tvOfficeClockType = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeClockType == null) {
        break missingId;
      }

      id = R.id.tv_officeHoursTime;
      TextView tvOfficeHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeHoursTime == null) {
        break missingId;
      }

      id = R.id.tv_officeOne;
      TextView tvOfficeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeOne == null) {
        break missingId;
      }

      id = R.id.tv_officeThree;
      TextView tvOfficeThree = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeThree == null) {
        break missingId;
      }

      id = R.id.tv_officeTip;
      TextView tvOfficeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeTip == null) {
        break missingId;
      }

      id = R.id.tv_officeTwo;
      TextView tvOfficeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeTwo == null) {
        break missingId;
      }

      id = R.id.tv_officeUpdateClock;
      TextView tvOfficeUpdateClock = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeUpdateClock == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. Arguments must stay in constructor parameter
      // order: many are TextViews, so swapping two would still compile but would attach each field
      // to the wrong view.
      return new FragmentAttendanceV1ClockInButtomBinding((RelativeLayout) rootView, diffuseView,
          binding_includedClockingIn, includedEmpty, binding_includedGoToWork,
          binding_includedNotClockingIn, ivAfter, ivAttendanceStatus, ivOffice, llAfterAddress,
          llAfterAll, llAfterHoursEntity, llAll, llClock, llOfficeAddress, llOfficeHoursEntity,
          tvAfterClockType, tvAfterHoursTime, tvAfterOne, tvAfterThree, tvAfterTip, tvAfterTwo,
          tvAfterUpdateClock, tvAttendanceStatus, tvClockType, tvMachineTips, tvOfficeClockType,
          tvOfficeHoursTime, tvOfficeOne, tvOfficeThree, tvOfficeTip, tvOfficeTwo,
          tvOfficeUpdateClock, tvTime);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so the message shows which view the layout lacks instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract, because callers dereference the public
    // fields directly without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
