/*
 * Gives typed access to the views of the spl_activity_add_manually tree: a LinearLayout root, five
 * SplAddHandleInductionItemView rows, a BopNewTitleBarView and an AppCompatTextView. inflate
 * builds the tree and passes it to bind. bind finds all seven ids in a fixed order and either
 * returns a binding or throws, naming the first one that is absent.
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

public final class SplActivityAddManuallyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.iiv_manually_dept; like every field here, it is final and never null once bind
   * returns.
   */
  @NonNull
  public final SplAddHandleInductionItemView iivManuallyDept;

  @NonNull
  public final SplAddHandleInductionItemView iivManuallyEnterDate;

  @NonNull
  public final SplAddHandleInductionItemView iivManuallyName;

  @NonNull
  public final SplAddHandleInductionItemView iivManuallyPhone;

  @NonNull
  public final SplAddHandleInductionItemView iivManuallyPosition;

  @NonNull
  public final BopNewTitleBarView splTitleNewBar;

  /**
   * The only AppCompatTextView field and the last id that bind checks.
   */
  @NonNull
  public final AppCompatTextView tvManuallyCommit;

  /**
   * Called only from bind. The five item-view parameters share one type, so reordering them here
   * without changing the call would silently bind rows to the wrong fields.
   */
  private SplActivityAddManuallyBinding(@NonNull LinearLayout rootView,
      @NonNull SplAddHandleInductionItemView iivManuallyDept,
      @NonNull SplAddHandleInductionItemView iivManuallyEnterDate,
      @NonNull SplAddHandleInductionItemView iivManuallyName,
      @NonNull SplAddHandleInductionItemView iivManuallyPhone,
      @NonNull SplAddHandleInductionItemView iivManuallyPosition,
      @NonNull BopNewTitleBarView splTitleNewBar, @NonNull AppCompatTextView tvManuallyCommit) {
    this.rootView = rootView;
    this.iivManuallyDept = iivManuallyDept;
    this.iivManuallyEnterDate = iivManuallyEnterDate;
    this.iivManuallyName = iivManuallyName;
    this.iivManuallyPhone = iivManuallyPhone;
    this.iivManuallyPosition = iivManuallyPosition;
    this.splTitleNewBar = splTitleNewBar;
    this.tvManuallyCommit = tvManuallyCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplActivityAddManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent and leaves it detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplActivityAddManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may inform the root's layout params but is not attached to here. With
    // attachToParent true, it must be non-null for addView.
    View root = inflater.inflate(R.layout.spl_activity_add_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplActivityAddManuallyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both iiv_manually_phone and tv_manually_commit are absent, the fourth lookup fails
      // first and iiv_manually_phone is reported.
      id = R.id.iiv_manually_dept;
      SplAddHandleInductionItemView iivManuallyDept = ViewBindings.findChildViewById(rootView, id);
      if (iivManuallyDept == null) {
        break missingId;
      }

      id = R.id.iiv_manually_enter_date;
      SplAddHandleInductionItemView iivManuallyEnterDate = ViewBindings.findChildViewById(rootView, id);
      if (iivManuallyEnterDate == null) {
        break missingId;
      }

      id = R.id.iiv_manually_name;
      SplAddHandleInductionItemView iivManuallyName = ViewBindings.findChildViewById(rootView, id);
      if (iivManuallyName == null) {
        break missingId;
      }

      id = R.id.iiv_manually_phone;
      SplAddHandleInductionItemView iivManuallyPhone = ViewBindings.findChildViewById(rootView, id);
      if (iivManuallyPhone == null) {
        break missingId;
      }

      id = R.id.iiv_manually_position;
      SplAddHandleInductionItemView iivManuallyPosition = ViewBindings.findChildViewById(rootView, id);
      if (iivManuallyPosition == null) {
        break missingId;
      }

      // Uses the shared spl_titleNewBar id rather than an iiv_manually_ one.
      id = R.id.spl_titleNewBar;
      BopNewTitleBarView splTitleNewBar = ViewBindings.findChildViewById(rootView, id);
      if (splTitleNewBar == null) {
        break missingId;
      }

      id = R.id.tv_manually_commit;
      AppCompatTextView tvManuallyCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvManuallyCommit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SplActivityAddManuallyBinding((LinearLayout) rootView, iivManuallyDept,
          iivManuallyEnterDate, iivManuallyName, iivManuallyPhone, iivManuallyPosition,
          splTitleNewBar, tvManuallyCommit);
    }
    // Only a break reaches here. getResourceName turns the failed numeric id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
