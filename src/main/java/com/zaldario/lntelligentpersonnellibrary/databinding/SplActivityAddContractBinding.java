/*
 * Gives typed access to the views of the spl_activity_add_contract tree: a LinearLayout root, a
 * BopNewTitleBarView, seven SplAddHandleInductionItemView rows and an AppCompatTextView. Callers
 * either inflate the layout, which delegates to bind, or call bind on a tree they already hold.
 * Either way, bind must find all nine ids or it throws. Every field is final and set once by the
 * private constructor, so a binding keeps the exact views found at bind time.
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

public final class SplActivityAddContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only AppCompatTextView among the fields and the first id that bind checks.
   */
  @NonNull
  public final AppCompatTextView iivContractCommit;

  @NonNull
  public final SplAddHandleInductionItemView iivContractDate;

  @NonNull
  public final SplAddHandleInductionItemView iivContractEndTime;

  @NonNull
  public final SplAddHandleInductionItemView iivContractName;

  @NonNull
  public final SplAddHandleInductionItemView iivContractNum;

  @NonNull
  public final SplAddHandleInductionItemView iivContractStartTime;

  @NonNull
  public final SplAddHandleInductionItemView iivContractType;

  @NonNull
  public final SplAddHandleInductionItemView iivContractUserName;

  /**
   * Found through R.id.spl_titleNewBar, the same id the other screen bindings in this package use
   * for their title bars.
   */
  @NonNull
  public final BopNewTitleBarView splTitleNewBar;

  private SplActivityAddContractBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView iivContractCommit,
      @NonNull SplAddHandleInductionItemView iivContractDate,
      @NonNull SplAddHandleInductionItemView iivContractEndTime,
      @NonNull SplAddHandleInductionItemView iivContractName,
      @NonNull SplAddHandleInductionItemView iivContractNum,
      @NonNull SplAddHandleInductionItemView iivContractStartTime,
      @NonNull SplAddHandleInductionItemView iivContractType,
      @NonNull SplAddHandleInductionItemView iivContractUserName,
      @NonNull BopNewTitleBarView splTitleNewBar) {
    this.rootView = rootView;
    this.iivContractCommit = iivContractCommit;
    this.iivContractDate = iivContractDate;
    this.iivContractEndTime = iivContractEndTime;
    this.iivContractName = iivContractName;
    this.iivContractNum = iivContractNum;
    this.iivContractStartTime = iivContractStartTime;
    this.iivContractType = iivContractType;
    this.iivContractUserName = iivContractUserName;
    this.splTitleNewBar = splTitleNewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplActivityAddContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it detached, so the caller must place getRoot() in
    // a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplActivityAddContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout params here. Attaching happens just
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.spl_activity_add_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplActivityAddContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in field order, so a tree lacking both iiv_contract_date and
      // spl_titleNewBar reports iiv_contract_date.
      id = R.id.iiv_contract_commit;
      AppCompatTextView iivContractCommit = ViewBindings.findChildViewById(rootView, id);
      if (iivContractCommit == null) {
        break missingId;
      }

      id = R.id.iiv_contract_date;
      SplAddHandleInductionItemView iivContractDate = ViewBindings.findChildViewById(rootView, id);
      if (iivContractDate == null) {
        break missingId;
      }

      id = R.id.iiv_contract_end_time;
      SplAddHandleInductionItemView iivContractEndTime = ViewBindings.findChildViewById(rootView, id);
      if (iivContractEndTime == null) {
        break missingId;
      }

      id = R.id.iiv_contract_name;
      SplAddHandleInductionItemView iivContractName = ViewBindings.findChildViewById(rootView, id);
      if (iivContractName == null) {
        break missingId;
      }

      id = R.id.iiv_contract_num;
      SplAddHandleInductionItemView iivContractNum = ViewBindings.findChildViewById(rootView, id);
      if (iivContractNum == null) {
        break missingId;
      }

      id = R.id.iiv_contract_start_time;
      SplAddHandleInductionItemView iivContractStartTime = ViewBindings.findChildViewById(rootView, id);
      if (iivContractStartTime == null) {
        break missingId;
      }

      id = R.id.iiv_contract_type;
      SplAddHandleInductionItemView iivContractType = ViewBindings.findChildViewById(rootView, id);
      if (iivContractType == null) {
        break missingId;
      }

      id = R.id.iiv_contract_user_name;
      SplAddHandleInductionItemView iivContractUserName = ViewBindings.findChildViewById(rootView, id);
      if (iivContractUserName == null) {
        break missingId;
      }

      id = R.id.spl_titleNewBar;
      BopNewTitleBarView splTitleNewBar = ViewBindings.findChildViewById(rootView, id);
      if (splTitleNewBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. The nine view arguments must
      // follow the constructor's order, and since seven share one type, a swap would still
      // compile.
      return new SplActivityAddContractBinding((LinearLayout) rootView, iivContractCommit,
          iivContractDate, iivContractEndTime, iivContractName, iivContractNum,
          iivContractStartTime, iivContractType, iivContractUserName, splTitleNewBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
