/*
 * Connects the spl_activity_intelligent_personnel layout to typed Java fields so callers can reach
 * its views without their own ID lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing view to bind. bind looks up each required child ID in a
 * fixed order and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first missing ID. The resulting object only holds references
 * and never changes them, so it reflects whatever view tree it was bound to.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * a binding that exists therefore has every field set to a view that was present under the root.
 */
public final class SplActivityIntelligentPersonnelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to LinearLayout, so
   * the layout's outermost element must be a LinearLayout or that cast fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view that bind found for the ID written in snake_case form of its
   * name, for example llSplContract for R.id.ll_spl_contract; renaming an ID in the layout means
   * changing both the field and its lookup in bind.
   */
  @NonNull
  public final LinearLayoutCompat llIplNeedThing;

  @NonNull
  public final LinearLayout llSplContract;

  @NonNull
  public final LinearLayout llSplEntry;

  @NonNull
  public final LinearLayoutCompat llSplHandleEmployment;

  @NonNull
  public final LinearLayoutCompat llSplHandleInduction;

  @NonNull
  public final LinearLayoutCompat llSplHandleLevel;

  @NonNull
  public final LinearLayoutCompat llSplIncumbency;

  @NonNull
  public final LinearLayout llSplPositive;

  @NonNull
  public final LinearLayoutCompat llSplProbationary;

  @NonNull
  public final LinearLayout llSplQuit;

  @NonNull
  public final LinearLayoutCompat llSplRegular;

  @NonNull
  public final LinearLayoutCompat llSplWaitResign;

  /**
   * Typed as the library's own BopNewTitleBarView, so the element with ID spl_titleNewBar in the
   * layout must be that widget or a subclass of it for the assignment in bind to succeed.
   */
  @NonNull
  public final BopNewTitleBarView splTitleNewBar;

  @NonNull
  public final AppCompatTextView tvIplDepartment;

  @NonNull
  public final AppCompatTextView tvIplName;

  @NonNull
  public final AppCompatTextView tvIplNeedThing;

  @NonNull
  public final AppCompatTextView tvIplNeedThingNum;

  @NonNull
  public final AppCompatTextView tvSplBasicPersonnel;

  @NonNull
  public final AppCompatTextView tvSplContract;

  @NonNull
  public final AppCompatTextView tvSplContractNum;

  @NonNull
  public final AppCompatTextView tvSplEntry;

  @NonNull
  public final AppCompatTextView tvSplEntryNum;

  @NonNull
  public final AppCompatTextView tvSplHandleEmployment;

  @NonNull
  public final AppCompatTextView tvSplHandleInduction;

  @NonNull
  public final AppCompatTextView tvSplHandleLevel;

  @NonNull
  public final AppCompatTextView tvSplIncumbency;

  @NonNull
  public final AppCompatTextView tvSplIncumbencyNum;

  @NonNull
  public final AppCompatTextView tvSplPositive;

  @NonNull
  public final AppCompatTextView tvSplPositiveNum;

  @NonNull
  public final AppCompatTextView tvSplProbationary;

  @NonNull
  public final AppCompatTextView tvSplProbationaryNum;

  @NonNull
  public final AppCompatTextView tvSplQuit;

  @NonNull
  public final AppCompatTextView tvSplQuitNum;

  @NonNull
  public final AppCompatTextView tvSplRegular;

  @NonNull
  public final AppCompatTextView tvSplRegularNum;

  @NonNull
  public final AppCompatTextView tvSplRoster;

  @NonNull
  public final AppCompatTextView tvSplWaitResign;

  @NonNull
  public final AppCompatTextView tvSplWaitResignNum;

  /**
   * Declared as a plain LinearLayout, so the layout element with ID wl_staff_select_status must be
   * a LinearLayout or subclass, or the lookup result cannot be assigned.
   */
  @NonNull
  public final LinearLayout wlStaffSelectStatus;

  private SplActivityIntelligentPersonnelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llIplNeedThing, @NonNull LinearLayout llSplContract,
      @NonNull LinearLayout llSplEntry, @NonNull LinearLayoutCompat llSplHandleEmployment,
      @NonNull LinearLayoutCompat llSplHandleInduction, @NonNull LinearLayoutCompat llSplHandleLevel,
      @NonNull LinearLayoutCompat llSplIncumbency, @NonNull LinearLayout llSplPositive,
      @NonNull LinearLayoutCompat llSplProbationary, @NonNull LinearLayout llSplQuit,
      @NonNull LinearLayoutCompat llSplRegular, @NonNull LinearLayoutCompat llSplWaitResign,
      @NonNull BopNewTitleBarView splTitleNewBar, @NonNull AppCompatTextView tvIplDepartment,
      @NonNull AppCompatTextView tvIplName, @NonNull AppCompatTextView tvIplNeedThing,
      @NonNull AppCompatTextView tvIplNeedThingNum, @NonNull AppCompatTextView tvSplBasicPersonnel,
      @NonNull AppCompatTextView tvSplContract, @NonNull AppCompatTextView tvSplContractNum,
      @NonNull AppCompatTextView tvSplEntry, @NonNull AppCompatTextView tvSplEntryNum,
      @NonNull AppCompatTextView tvSplHandleEmployment, @NonNull AppCompatTextView tvSplHandleInduction,
      @NonNull AppCompatTextView tvSplHandleLevel, @NonNull AppCompatTextView tvSplIncumbency,
      @NonNull AppCompatTextView tvSplIncumbencyNum, @NonNull AppCompatTextView tvSplPositive,
      @NonNull AppCompatTextView tvSplPositiveNum, @NonNull AppCompatTextView tvSplProbationary,
      @NonNull AppCompatTextView tvSplProbationaryNum, @NonNull AppCompatTextView tvSplQuit,
      @NonNull AppCompatTextView tvSplQuitNum, @NonNull AppCompatTextView tvSplRegular,
      @NonNull AppCompatTextView tvSplRegularNum, @NonNull AppCompatTextView tvSplRoster,
      @NonNull AppCompatTextView tvSplWaitResign, @NonNull AppCompatTextView tvSplWaitResignNum,
      @NonNull LinearLayout wlStaffSelectStatus) {
    // The root is stored separately from the children, so getRoot returns the exact view handed to
    // bind, not one of the looked-up descendants.
    this.rootView = rootView;
    this.llIplNeedThing = llIplNeedThing;
    this.llSplContract = llSplContract;
    this.llSplEntry = llSplEntry;
    this.llSplHandleEmployment = llSplHandleEmployment;
    this.llSplHandleInduction = llSplHandleInduction;
    this.llSplHandleLevel = llSplHandleLevel;
    this.llSplIncumbency = llSplIncumbency;
    this.llSplPositive = llSplPositive;
    this.llSplProbationary = llSplProbationary;
    this.llSplQuit = llSplQuit;
    this.llSplRegular = llSplRegular;
    this.llSplWaitResign = llSplWaitResign;
    this.splTitleNewBar = splTitleNewBar;
    this.tvIplDepartment = tvIplDepartment;
    this.tvIplName = tvIplName;
    this.tvIplNeedThing = tvIplNeedThing;
    this.tvIplNeedThingNum = tvIplNeedThingNum;
    this.tvSplBasicPersonnel = tvSplBasicPersonnel;
    this.tvSplContract = tvSplContract;
    this.tvSplContractNum = tvSplContractNum;
    this.tvSplEntry = tvSplEntry;
    this.tvSplEntryNum = tvSplEntryNum;
    this.tvSplHandleEmployment = tvSplHandleEmployment;
    this.tvSplHandleInduction = tvSplHandleInduction;
    this.tvSplHandleLevel = tvSplHandleLevel;
    this.tvSplIncumbency = tvSplIncumbency;
    this.tvSplIncumbencyNum = tvSplIncumbencyNum;
    this.tvSplPositive = tvSplPositive;
    this.tvSplPositiveNum = tvSplPositiveNum;
    this.tvSplProbationary = tvSplProbationary;
    this.tvSplProbationaryNum = tvSplProbationaryNum;
    this.tvSplQuit = tvSplQuit;
    this.tvSplQuitNum = tvSplQuitNum;
    this.tvSplRegular = tvSplRegular;
    this.tvSplRegularNum = tvSplRegularNum;
    this.tvSplRoster = tvSplRoster;
    this.tvSplWaitResign = tvSplWaitResign;
    this.tvSplWaitResignNum = tvSplWaitResignNum;
    this.wlStaffSelectStatus = wlStaffSelectStatus;
  }

  /**
   * Returns the outermost view of the bound layout, which an activity would pass to setContentView
   * or a parent would add as a child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for inflating with no parent: the inflated root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static SplActivityIntelligentPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent together with false is the only combination that keeps the call below
    // from touching parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must supply a non-null parent, because root is then
   * added to it with addView.
   */
  @NonNull
  public static SplActivityIntelligentPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the layout's own root even
    // when a parent is given; with true it would return the parent, and bind would then look for
    // the IDs under the wrong view.
    View root = inflater.inflate(R.layout.spl_activity_intelligent_personnel, parent, false);
    // Attaching by hand after inflation keeps the returned root correct while still placing it in
    // the parent when requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same lookup path as views inflated elsewhere, so a layout
    // missing an ID fails the same way in both cases.
    return bind(root);
  }

  /**
   * Binds an already inflated tree: each required ID is searched for under rootView in the order
   * of the fields, and the first failure ends the search.
   */
  @NonNull
  public static SplActivityIntelligentPersonnelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code at
    // the end, skipping every later lookup.
    missingId: {
      // id is reassigned before each lookup, so when a lookup breaks out, id still names the view
      // that was not found.
      id = R.id.ll_ipl_need_thing;
      // findChildViewById is generic, so the result is cast to the declared local type on
      // assignment; a layout element of an unrelated type fails there with ClassCastException
      // rather than at the null check.
      LinearLayoutCompat llIplNeedThing = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID exists under the root, for instance when the
      // layout was edited and the element removed.
      if (llIplNeedThing == null) {
        break missingId;
      }

      id = R.id.ll_spl_contract;
      LinearLayout llSplContract = ViewBindings.findChildViewById(rootView, id);
      if (llSplContract == null) {
        break missingId;
      }

      id = R.id.ll_spl_entry;
      LinearLayout llSplEntry = ViewBindings.findChildViewById(rootView, id);
      if (llSplEntry == null) {
        break missingId;
      }

      id = R.id.ll_spl_handle_employment;
      LinearLayoutCompat llSplHandleEmployment = ViewBindings.findChildViewById(rootView, id);
      if (llSplHandleEmployment == null) {
        break missingId;
      }

      id = R.id.ll_spl_handle_induction;
      LinearLayoutCompat llSplHandleInduction = ViewBindings.findChildViewById(rootView, id);
      if (llSplHandleInduction == null) {
        break missingId;
      }

      id = R.id.ll_spl_handle_level;
      LinearLayoutCompat llSplHandleLevel = ViewBindings.findChildViewById(rootView, id);
      if (llSplHandleLevel == null) {
        break missingId;
      }

      id = R.id.ll_spl_incumbency;
      LinearLayoutCompat llSplIncumbency = ViewBindings.findChildViewById(rootView, id);
      if (llSplIncumbency == null) {
        break missingId;
      }

      id = R.id.ll_spl_positive;
      LinearLayout llSplPositive = ViewBindings.findChildViewById(rootView, id);
      if (llSplPositive == null) {
        break missingId;
      }

      id = R.id.ll_spl_probationary;
      LinearLayoutCompat llSplProbationary = ViewBindings.findChildViewById(rootView, id);
      if (llSplProbationary == null) {
        break missingId;
      }

      id = R.id.ll_spl_quit;
      LinearLayout llSplQuit = ViewBindings.findChildViewById(rootView, id);
      if (llSplQuit == null) {
        break missingId;
      }

      id = R.id.ll_spl_regular;
      LinearLayoutCompat llSplRegular = ViewBindings.findChildViewById(rootView, id);
      if (llSplRegular == null) {
        break missingId;
      }

      // IDs are used exactly as they appear in the layout, including mixed case such as
      // ll_spl_waitResign, so a change in the XML ID's case must be mirrored here.
      id = R.id.ll_spl_waitResign;
      LinearLayoutCompat llSplWaitResign = ViewBindings.findChildViewById(rootView, id);
      if (llSplWaitResign == null) {
        break missingId;
      }

      // Lookup order only affects which ID is reported when several are missing: if both
      // spl_titleNewBar and tv_spl_quit are absent, the error names spl_titleNewBar because it is
      // checked first.
      id = R.id.spl_titleNewBar;
      BopNewTitleBarView splTitleNewBar = ViewBindings.findChildViewById(rootView, id);
      if (splTitleNewBar == null) {
        break missingId;
      }

      id = R.id.tv_ipl_department;
      AppCompatTextView tvIplDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvIplDepartment == null) {
        break missingId;
      }

      id = R.id.tv_ipl_name;
      AppCompatTextView tvIplName = ViewBindings.findChildViewById(rootView, id);
      if (tvIplName == null) {
        break missingId;
      }

      id = R.id.tv_ipl_need_thing;
      AppCompatTextView tvIplNeedThing = ViewBindings.findChildViewById(rootView, id);
      if (tvIplNeedThing == null) {
        break missingId;
      }

      id = R.id.tv_ipl_need_thing_num;
      AppCompatTextView tvIplNeedThingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIplNeedThingNum == null) {
        break missingId;
      }

      id = R.id.tv_spl_basic_personnel;
      AppCompatTextView tvSplBasicPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (tvSplBasicPersonnel == null) {
        break missingId;
      }

      id = R.id.tv_spl_contract;
      AppCompatTextView tvSplContract = ViewBindings.findChildViewById(rootView, id);
      if (tvSplContract == null) {
        break missingId;
      }

      id = R.id.tv_spl_contract_num;
      AppCompatTextView tvSplContractNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSplContractNum == null) {
        break missingId;
      }

      id = R.id.tv_spl_entry;
      AppCompatTextView tvSplEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvSplEntry == null) {
        break missingId;
      }

      id = R.id.tv_spl_entry_num;
      AppCompatTextView tvSplEntryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSplEntryNum == null) {
        break missingId;
      }

      id = R.id.tv_spl_handle_employment;
      AppCompatTextView tvSplHandleEmployment = ViewBindings.findChildViewById(rootView, id);
      if (tvSplHandleEmployment == null) {
        break missingId;
      }

      id = R.id.tv_spl_handle_induction;
      AppCompatTextView tvSplHandleInduction = ViewBindings.findChildViewById(rootView, id);
      if (tvSplHandleInduction == null) {
        break missingId;
      }

      id = R.id.tv_spl_handle_level;
      AppCompatTextView tvSplHandleLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSplHandleLevel == null) {
        break missingId;
      }

      id = R.id.tv_spl_incumbency;
      AppCompatTextView tvSplIncumbency = ViewBindings.findChildViewById(rootView, id);
      if (tvSplIncumbency == null) {
        break missingId;
      }

      id = R.id.tv_spl_incumbency_num;
      AppCompatTextView tvSplIncumbencyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSplIncumbencyNum == null) {
        break missingId;
      }

      id = R.id.tv_spl_positive;
      AppCompatTextView tvSplPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvSplPositive == null) {
        break missingId;
      }

      id = R.id.tv_spl_positive_num;
      AppCompatTextView tvSplPositiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSplPositiveNum == null) {
        break missingId;
      }

      id = R.id.tv_spl_probationary;
      AppCompatTextView tvSplProbationary = ViewBindings.findChildViewById(rootView, id);
      if (tvSplProbationary == null) {
        break missingId;
      }

      id = R.id.tv_spl_probationary_num;
      AppCompatTextView tvSplProbationaryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSplProbationaryNum == null) {
        break missingId;
      }

      id = R.id.tv_spl_quit;
      AppCompatTextView tvSplQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvSplQuit == null) {
        break missingId;
      }

      id = R.id.tv_spl_quit_num;
      AppCompatTextView tvSplQuitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSplQuitNum == null) {
        break missingId;
      }

      id = R.id.tv_spl_regular;
      AppCompatTextView tvSplRegular = ViewBindings.findChildViewById(rootView, id);
      if (tvSplRegular == null) {
        break missingId;
      }

      id = R.id.tv_spl_regular_num;
      AppCompatTextView tvSplRegularNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSplRegularNum == null) {
        break missingId;
      }

      id = R.id.tv_spl_roster;
      AppCompatTextView tvSplRoster = ViewBindings.findChildViewById(rootView, id);
      if (tvSplRoster == null) {
        break missingId;
      }

      id = R.id.tv_spl_waitResign;
      AppCompatTextView tvSplWaitResign = ViewBindings.findChildViewById(rootView, id);
      if (tvSplWaitResign == null) {
        break missingId;
      }

      id = R.id.tv_spl_waitResign_num;
      AppCompatTextView tvSplWaitResignNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSplWaitResignNum == null) {
        break missingId;
      }

      // Last lookup; reaching the return below proves that every earlier one found its view.
      id = R.id.wl_staff_select_status;
      LinearLayout wlStaffSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (wlStaffSelectStatus == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the constructor parameters; adding a view means
      // adding a lookup above and a parameter in the matching position here and in the
      // constructor.
      return new SplActivityIntelligentPersonnelBinding((LinearLayout) rootView, llIplNeedThing,
          llSplContract, llSplEntry, llSplHandleEmployment, llSplHandleInduction, llSplHandleLevel,
          llSplIncumbency, llSplPositive, llSplProbationary, llSplQuit, llSplRegular,
          llSplWaitResign, splTitleNewBar, tvIplDepartment, tvIplName, tvIplNeedThing,
          tvIplNeedThingNum, tvSplBasicPersonnel, tvSplContract, tvSplContractNum, tvSplEntry,
          tvSplEntryNum, tvSplHandleEmployment, tvSplHandleInduction, tvSplHandleLevel,
          tvSplIncumbency, tvSplIncumbencyNum, tvSplPositive, tvSplPositiveNum, tvSplProbationary,
          tvSplProbationaryNum, tvSplQuit, tvSplQuitNum, tvSplRegular, tvSplRegularNum, tvSplRoster,
          tvSplWaitResign, tvSplWaitResignNum, wlStaffSelectStatus);
    }
    // Only reached through a break, so id holds the first ID whose lookup failed; getResourceName
    // turns that integer into a readable package:type/name string, for example one ending in
    // id/tv_spl_quit when tv_spl_quit was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with the resource name, so a mismatch between
    // this class and the layout shows up when binding rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
