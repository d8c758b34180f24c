/*
 * Binds the spl_adapter_personnel_contacts layout, a LinearLayout holding three
 * SplAddHandleInductionItemView rows, held as iivAddInductionContacts,
 * iivAddInductionContactsMobile and iivAddInductionContactsRelationship. inflate builds the tree
 * and passes its root to bind. bind finds the three rows in that order and either returns a
 * binding holding all of them or throws on the first missing one.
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

public final class SplAdapterPersonnelContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SplAddHandleInductionItemView iivAddInductionContacts;

  @NonNull
  public final SplAddHandleInductionItemView iivAddInductionContactsMobile;

  @NonNull
  public final SplAddHandleInductionItemView iivAddInductionContactsRelationship;

  /**
   * Private, so the only way to get an instance is bind, which guarantees that none of the three
   * rows is null.
   */
  private SplAdapterPersonnelContactsBinding(@NonNull LinearLayout rootView,
      @NonNull SplAddHandleInductionItemView iivAddInductionContacts,
      @NonNull SplAddHandleInductionItemView iivAddInductionContactsMobile,
      @NonNull SplAddHandleInductionItemView iivAddInductionContactsRelationship) {
    this.rootView = rootView;
    this.iivAddInductionContacts = iivAddInductionContacts;
    this.iivAddInductionContactsMobile = iivAddInductionContactsMobile;
    this.iivAddInductionContactsRelationship = iivAddInductionContactsRelationship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplAdapterPersonnelContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplAdapterPersonnelContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // while still returning the layout's root. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.spl_adapter_personnel_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplAdapterPersonnelContactsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iiv_add_induction_contacts;
      SplAddHandleInductionItemView iivAddInductionContacts = ViewBindings.findChildViewById(rootView, id);
      if (iivAddInductionContacts == null) {
        break missingId;
      }

      id = R.id.iiv_add_induction_contacts_mobile;
      SplAddHandleInductionItemView iivAddInductionContactsMobile = ViewBindings.findChildViewById(rootView, id);
      if (iivAddInductionContactsMobile == null) {
        break missingId;
      }

      id = R.id.iiv_add_induction_contacts_relationship;
      SplAddHandleInductionItemView iivAddInductionContactsRelationship = ViewBindings.findChildViewById(rootView, id);
      if (iivAddInductionContactsRelationship == null) {
        break missingId;
      }

      return new SplAdapterPersonnelContactsBinding((LinearLayout) rootView,
          iivAddInductionContacts, iivAddInductionContactsMobile,
          iivAddInductionContactsRelationship);
    }
    // The message uses the full resource name, so a missing mobile row reports the
    // package:id/iiv_add_induction_contacts_mobile entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
