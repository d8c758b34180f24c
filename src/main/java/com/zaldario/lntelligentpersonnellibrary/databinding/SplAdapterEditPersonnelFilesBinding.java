/*
 * Wraps the spl_adapter_edit_personnel_files layout, a LinearLayout holding five
 * SplAddHandleInductionItemView rows, and exposes each row as a public final field. Callers get an
 * instance from inflate, which creates the view tree and forwards its root to bind, or from bind
 * on an existing view. bind resolves the five ids in the order birthday, mobile, name, relation,
 * sex. It stops at the first one that is not found, so the constructor runs only once every row
 * exists.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView;

public final class SplAdapterEditPersonnelFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SplAddHandleInductionItemView iivAddEditBirthday;

  @NonNull
  public final SplAddHandleInductionItemView iivAddEditMobile;

  @NonNull
  public final SplAddHandleInductionItemView iivAddEditName;

  @NonNull
  public final SplAddHandleInductionItemView iivAddEditRelation;

  @NonNull
  public final SplAddHandleInductionItemView iivAddEditSex;

  /**
   * Private, so that instances come only from bind, after every view has been checked for null.
   */
  private SplAdapterEditPersonnelFilesBinding(@NonNull LinearLayout rootView,
      @NonNull SplAddHandleInductionItemView iivAddEditBirthday,
      @NonNull SplAddHandleInductionItemView iivAddEditMobile,
      @NonNull SplAddHandleInductionItemView iivAddEditName,
      @NonNull SplAddHandleInductionItemView iivAddEditRelation,
      @NonNull SplAddHandleInductionItemView iivAddEditSex) {
    this.rootView = rootView;
    this.iivAddEditBirthday = iivAddEditBirthday;
    this.iivAddEditMobile = iivAddEditMobile;
    this.iivAddEditName = iivAddEditName;
    this.iivAddEditRelation = iivAddEditRelation;
    this.iivAddEditSex = iivAddEditSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplAdapterEditPersonnelFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplAdapterEditPersonnelFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater still uses parent to build layout params for the root but
    // returns the root itself, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.spl_adapter_edit_personnel_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplAdapterEditPersonnelFilesBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iiv_add_edit_birthday;
      SplAddHandleInductionItemView iivAddEditBirthday = ViewBindings.findChildViewById(rootView, id);
      if (iivAddEditBirthday == null) {
        break missingId;
      }

      id = R.id.iiv_add_edit_mobile;
      SplAddHandleInductionItemView iivAddEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (iivAddEditMobile == null) {
        break missingId;
      }

      id = R.id.iiv_add_edit_name;
      SplAddHandleInductionItemView iivAddEditName = ViewBindings.findChildViewById(rootView, id);
      if (iivAddEditName == null) {
        break missingId;
      }

      id = R.id.iiv_add_edit_relation;
      SplAddHandleInductionItemView iivAddEditRelation = ViewBindings.findChildViewById(rootView, id);
      if (iivAddEditRelation == null) {
        break missingId;
      }

      id = R.id.iiv_add_edit_sex;
      SplAddHandleInductionItemView iivAddEditSex = ViewBindings.findChildViewById(rootView, id);
      if (iivAddEditSex == null) {
        break missingId;
      }

      return new SplAdapterEditPersonnelFilesBinding((LinearLayout) rootView, iivAddEditBirthday,
          iivAddEditMobile, iivAddEditName, iivAddEditRelation, iivAddEditSex);
    }
    // Example: if the mobile and sex rows were both absent, id would hold iiv_add_edit_mobile when
    // the block is left. The message would then read the fixed prefix followed by that id's
    // package:id/iiv_add_edit_mobile name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
