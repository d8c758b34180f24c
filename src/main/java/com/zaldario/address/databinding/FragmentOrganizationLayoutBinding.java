/*
 * Binds the fragment_organization_layout view tree: a LinearLayout root with two RecyclerViews and
 * one TextView, all required. The inflate methods build the tree and pass it to bind, which either
 * returns a complete binding or throws.
 */
package com.zaldario.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.address.R;

public final class FragmentOrganizationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDept;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final TextView tvAllSelect;

  private FragmentOrganizationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDept, @NonNull RecyclerView rvPeople, @NonNull TextView tvAllSelect) {
    this.rootView = rootView;
    this.rvDept = rvDept;
    this.rvPeople = rvPeople;
    this.tvAllSelect = tvAllSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the view is added afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_organization_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rv_dept, rv_people, tv_all_select; the first one returning null
    // breaks here with id still naming it.
    missingId: {
      id = R.id.rv_dept;
      RecyclerView rvDept = ViewBindings.findChildViewById(rootView, id);
      if (rvDept == null) {
        break missingId;
      }

      id = R.id.rv_people;
      RecyclerView rvPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.tv_all_select;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      // All three children were found; the root must also be a LinearLayout or this cast throws
      // ClassCastException.
      return new FragmentOrganizationLayoutBinding((LinearLayout) rootView, rvDept, rvPeople,
          tvAllSelect);
    }
    // If rv_dept is present but rv_people is missing, id holds rv_people, so its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
