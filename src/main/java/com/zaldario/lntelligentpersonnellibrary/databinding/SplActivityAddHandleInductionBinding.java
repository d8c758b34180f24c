/*
 * Gives typed access to the views of the spl_activity_add_handle_induction tree: a LinearLayout
 * root, twelve SplAddHandleInductionItemView rows, a BopNewTitleBarView and an AppCompatTextView.
 * inflate builds that tree and hands it to bind; bind can also take a tree the caller already
 * holds. bind looks up all fourteen ids one after another and stops at the first absent one, so a
 * binding exists only when every view was found. The fields are final and assigned once, so each
 * binding stays tied to the views of the tree it was bound from.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView;

public final class SplActivityAddHandleInductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each iiv field is found by the matching iiv_add_induction_ id in bind and is never null once
   * the binding exists.
   */
  @NonNull
  public final SplAddHandleInductionItemView iivAddInductionDepartment;

  @NonNull
  public final SplAddHandleInductionItemView iivAddInductionEnterTime;

  @NonNull
  public final SplAddHandleInductionItemView iivAddInductionGroup;

  @NonNull
  public final SplAddHandleInductionItemView iivAddInductionMainDepartment;

  @NonNull
  public final SplAddHandleInductionItemView iivAddInductionName;

  @NonNull
  public final SplAddHandleInductionItemView iivAddInductionOnTrialTime;

  @NonNull
  public final SplAddHandleInductionItemView iivAddInductionPhone;

  @NonNull
  public final SplAddHandleInductionItemView iivAddInductionPosition;

  @NonNull
  public final SplAddHandleInductionItemView iivAddInductionPost;

  @NonNull
  public final SplAddHandleInductionItemView iivAddInductionType;

  @NonNull
  public final SplAddHandleInductionItemView iivAddInductionWorkNum;

  @NonNull
  public final SplAddHandleInductionItemView iivAddInductionWorkTime;

  @NonNull
  public final BopNewTitleBarView splTitleNewBar;

  /**
   * The single AppCompatTextView field and the last id that bind checks.
   */
  @NonNull
  public final AppCompatTextView tvAddInductionSure;

  /**
   * Only bind calls this. Twelve parameters share one type, so their order here and in the call in
   * bind must stay in step, or rows end up bound to the wrong fields without any compile error.
   */
  private SplActivityAddHandleInductionBinding(@NonNull LinearLayout rootView,
      @NonNull SplAddHandleInductionItemView iivAddInductionDepartment,
      @NonNull SplAddHandleInductionItemView iivAddInductionEnterTime,
      @NonNull SplAddHandleInductionItemView iivAddInductionGroup,
      @NonNull SplAddHandleInductionItemView iivAddInductionMainDepartment,
      @NonNull SplAddHandleInductionItemView iivAddInductionName,
      @NonNull SplAddHandleInductionItemView iivAddInductionOnTrialTime,
      @NonNull SplAddHandleInductionItemView iivAddInductionPhone,
      @NonNull SplAddHandleInductionItemView iivAddInductionPosition,
      @NonNull SplAddHandleInductionItemView iivAddInductionPost,
      @NonNull SplAddHandleInductionItemView iivAddInductionType,
      @NonNull SplAddHandleInductionItemView iivAddInductionWorkNum,
      @NonNull SplAddHandleInductionItemView iivAddInductionWorkTime,
      @NonNull BopNewTitleBarView splTitleNewBar, @NonNull AppCompatTextView tvAddInductionSure) {
    this.rootView = rootView;
    this.iivAddInductionDepartment = iivAddInductionDepartment;
    this.iivAddInductionEnterTime = iivAddInductionEnterTime;
    this.iivAddInductionGroup = iivAddInductionGroup;
    this.iivAddInductionMainDepartment = iivAddInductionMainDepartment;
    this.iivAddInductionName = iivAddInductionName;
    this.iivAddInductionOnTrialTime = iivAddInductionOnTrialTime;
    this.iivAddInductionPhone = iivAddInductionPhone;
    this.iivAddInductionPosition = iivAddInductionPosition;
    this.iivAddInductionPost = iivAddInductionPost;
    this.iivAddInductionType = iivAddInductionType;
    this.iivAddInductionWorkNum = iivAddInductionWorkNum;
    this.iivAddInductionWorkTime = iivAddInductionWorkTime;
    this.splTitleNewBar = splTitleNewBar;
    this.tvAddInductionSure = tvAddInductionSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static SplActivityAddHandleInductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplActivityAddHandleInductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may shape the root's layout params but is never attached to here. With
    // attachToParent true, it must be non-null for addView below.
    View root = inflater.inflate(R.layout.spl_activity_add_handle_induction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplActivityAddHandleInductionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order. In a tree that has everything except iiv_add_induction_group
      // and tv_add_induction_sure, the third lookup fails and iiv_add_induction_group is named.
      id = R.id.iiv_add_induction_department;
      SplAddHandleInductionItemView iivAddInductionDepartment = ViewBindings.findChildViewById(rootView, id);
      if (iivAddInductionDepartment == null) {
        break missingId;
      }

      id = R.id.iiv_add_induction_enter_time;
      SplAddHandleInductionItemView iivAddInductionEnterTime = ViewBindings.findChildViewById(rootView, id);
      if (iivAddInductionEnterTime == null) {
        break missingId;
      }

      id = R.id.iiv_add_induction_group;
      SplAddHandleInductionItemView iivAddInductionGroup = ViewBindings.findChildViewById(rootView, id);
      if (iivAddInductionGroup == null) {
        break missingId;
      }

      id = R.id.iiv_add_induction_main_department;
      SplAddHandleInductionItemView iivAddInductionMainDepartment = ViewBindings.findChildViewById(rootView, id);
      if (iivAddInductionMainDepartment == null) {
        break missingId;
      }

      id = R.id.iiv_add_induction_name;
      SplAddHandleInductionItemView iivAddInductionName = ViewBindings.findChildViewById(rootView, id);
      if (iivAddInductionName == null) {
        break missingId;
      }

      id = R.id.iiv_add_induction_on_trial_time;
      SplAddHandleInductionItemView iivAddInductionOnTrialTime = ViewBindings.findChildViewById(rootView, id);
      if (iivAddInductionOnTrialTime == null) {
        break missingId;
      }

      id = R.id.iiv_add_induction_phone;
      SplAddHandleInductionItemView iivAddInductionPhone = ViewBindings.findChildViewById(rootView, id);
      if (iivAddInductionPhone == null) {
        break missingId;
      }

      id = R.id.iiv_add_induction_position;
      SplAddHandleInductionItemView iivAddInductionPosition = ViewBindings.findChildViewById(rootView, id);
      if (iivAddInductionPosition == null) {
        break missingId;
      }

      id = R.id.iiv_add_induction_post;
      SplAddHandleInductionItemView iivAddInductionPost = ViewBindings.findChildViewById(rootView, id);
      if (iivAddInductionPost == null) {
        break missingId;
      }

      id = R.id.iiv_add_induction_type;
      SplAddHandleInductionItemView iivAddInductionType = ViewBindings.findChildViewById(rootView, id);
      if (iivAddInductionType == null) {
        break missingId;
      }

      id = R.id.iiv_add_induction_work_num;
      SplAddHandleInductionItemView iivAddInductionWorkNum = ViewBindings.findChildViewById(rootView, id);
      if (iivAddInductionWorkNum == null) {
        break missingId;
      }

      id = R.id.iiv_add_induction_work_time;
      SplAddHandleInductionItemView iivAddInductionWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (iivAddInductionWorkTime == null) {
        break missingId;
      }

      // The title bar id is spl_titleNewBar, shared with the other screen bindings in this
      // package, so it does not follow the iiv_add_induction_ pattern.
      id = R.id.spl_titleNewBar;
      BopNewTitleBarView splTitleNewBar = ViewBindings.findChildViewById(rootView, id);
      if (splTitleNewBar == null) {
        break missingId;
      }

      // Passing this check means all fourteen lookups succeeded, and control falls through to the
      // constructor call.
      id = R.id.tv_add_induction_sure;
      AppCompatTextView tvAddInductionSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAddInductionSure == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SplActivityAddHandleInductionBinding((LinearLayout) rootView,
          iivAddInductionDepartment, iivAddInductionEnterTime, iivAddInductionGroup,
          iivAddInductionMainDepartment, iivAddInductionName, iivAddInductionOnTrialTime,
          iivAddInductionPhone, iivAddInductionPosition, iivAddInductionPost, iivAddInductionType,
          iivAddInductionWorkNum, iivAddInductionWorkTime, splTitleNewBar, tvAddInductionSure);
    }
    // Only a break gets here, with id holding the failed lookup. getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
