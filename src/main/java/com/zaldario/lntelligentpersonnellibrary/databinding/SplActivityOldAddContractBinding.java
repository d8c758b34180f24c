/*
 * Ties the spl_activity_old_add_contract layout to typed fields so callers reach its nine child
 * views without doing their own lookups. The inflate methods build the layout from its resource
 * and pass the new root to bind, and bind can also be called on a tree that already exists. bind
 * finds each child by id in a fixed order and gives them, with the root, to the private
 * constructor, so a returned instance never holds a null view. If any lookup fails, bind throws
 * rather than returning a partial binding.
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

public final class SplActivityOldAddContractBinding implements ViewBinding {
  /**
   * Handed back by getRoot. bind casts the root to LinearLayout, so a layout whose root is another
   * view type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SplAddHandleInductionItemView iivContractDate;

  @NonNull
  public final SplAddHandleInductionItemView iivContractEndDate;

  @NonNull
  public final SplAddHandleInductionItemView iivContractName;

  @NonNull
  public final SplAddHandleInductionItemView iivContractNum;

  @NonNull
  public final SplAddHandleInductionItemView iivContractStartDate;

  @NonNull
  public final SplAddHandleInductionItemView iivContractType;

  @NonNull
  public final SplAddHandleInductionItemView iivContractUserName;

  @NonNull
  public final BopNewTitleBarView splTitleNewBar;

  @NonNull
  public final AppCompatTextView tvContractCommit;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private SplActivityOldAddContractBinding(@NonNull LinearLayout rootView,
      @NonNull SplAddHandleInductionItemView iivContractDate,
      @NonNull SplAddHandleInductionItemView iivContractEndDate,
      @NonNull SplAddHandleInductionItemView iivContractName,
      @NonNull SplAddHandleInductionItemView iivContractNum,
      @NonNull SplAddHandleInductionItemView iivContractStartDate,
      @NonNull SplAddHandleInductionItemView iivContractType,
      @NonNull SplAddHandleInductionItemView iivContractUserName,
      @NonNull BopNewTitleBarView splTitleNewBar,
      @NonNull AppCompatTextView tvContractCommit) {
    this.rootView = rootView;
    this.iivContractDate = iivContractDate;
    this.iivContractEndDate = iivContractEndDate;
    this.iivContractName = iivContractName;
    this.iivContractNum = iivContractNum;
    this.iivContractStartDate = iivContractStartDate;
    this.iivContractType = iivContractType;
    this.iivContractUserName = iivContractUserName;
    this.splTitleNewBar = splTitleNewBar;
    this.tvContractCommit = tvContractCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplActivityOldAddContractBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached, with no container to
    // resolve its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplActivityOldAddContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout's own root instead of parent,
    // which is the tree bind must search. parent is still given so the root's layout parameters
    // are built for that container.
    View root = inflater.inflate(R.layout.spl_activity_old_add_contract, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplActivityOldAddContractBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so breaking out of this labeled block leaves id at
    // the first view not found. Lookups run in the order shown and stop at the first miss.
    missingId: {
      id = R.id.iiv_contract_date;
      SplAddHandleInductionItemView iivContractDate = ViewBindings.findChildViewById(rootView, id);
      if (iivContractDate == null) {
        break missingId;
      }

      id = R.id.iiv_contract_end_date;
      SplAddHandleInductionItemView iivContractEndDate = ViewBindings.findChildViewById(rootView, id);
      if (iivContractEndDate == null) {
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

      id = R.id.iiv_contract_start_date;
      SplAddHandleInductionItemView iivContractStartDate = ViewBindings.findChildViewById(rootView, id);
      if (iivContractStartDate == null) {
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

      id = R.id.tv_contract_commit;
      AppCompatTextView tvContractCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvContractCommit == null) {
        break missingId;
      }

      return new SplActivityOldAddContractBinding((LinearLayout) rootView, iivContractDate,
          iivContractEndDate, iivContractName, iivContractNum, iivContractStartDate, iivContractType,
          iivContractUserName, splTitleNewBar, tvContractCommit);
    }
    // Example: if iiv_contract_name is absent, the date and end-date lookups pass and the third
    // breaks with id still R.id.iiv_contract_name. getResourceName then gives the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
