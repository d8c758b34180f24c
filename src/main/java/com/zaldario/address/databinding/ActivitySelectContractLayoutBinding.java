/*
 * Binds the select-contract layout, whose root is a ConstraintLayout, to ten directly looked-up
 * views plus a nested binding for an included sub-layout. The inflate overloads hand the root to
 * bind. bind first resolves the include's root view and binds it through
 * LayoutTopSelectContractBinding, then looks up the remaining views in order and throws for the
 * first one that is missing.
 */
package com.zaldario.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.address.R;

public final class ActivitySelectContractLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view; the included layout's views are reached through
   * that object's own fields.
   */
  @NonNull
  public final LayoutTopSelectContractBinding include;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvBp;

  @NonNull
  public final RecyclerView rvOrganization;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvMyFriends;

  @NonNull
  public final TextView tvMyGroup;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSearch;

  private ActivitySelectContractLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopSelectContractBinding include, @NonNull LinearLayout llOne,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvBp,
      @NonNull RecyclerView rvOrganization, @NonNull TextView tvContract,
      @NonNull TextView tvMyFriends, @NonNull TextView tvMyGroup, @NonNull TextView tvOrganization,
      @NonNull TextView tvRole, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.include = include;
    this.llOne = llOne;
    this.rlSearch = rlSearch;
    this.rvBp = rvBp;
    this.rvOrganization = rvOrganization;
    this.tvContract = tvContract;
    this.tvMyFriends = tvMyFriends;
    this.tvMyGroup = tvMyGroup;
    this.tvOrganization = tvOrganization;
    this.tvRole = tvRole;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectContractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_select_contract_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains the include and every listed ID, or this
   * throws instead of returning.
   */
  @NonNull
  public static ActivitySelectContractLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The include is looked up as a plain View because only its presence is checked here; the
      // typed views inside it are resolved by the nested bind on the next line.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the include view was found non-null; id is reassigned right after, so a
      // missing ll_one is reported as ll_one, not as include.
      LayoutTopSelectContractBinding binding_include = LayoutTopSelectContractBinding.bind(include);

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_bp;
      RecyclerView rvBp = ViewBindings.findChildViewById(rootView, id);
      if (rvBp == null) {
        break missingId;
      }

      id = R.id.rv_organization;
      RecyclerView rvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (rvOrganization == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_my_friends;
      TextView tvMyFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFriends == null) {
        break missingId;
      }

      id = R.id.tv_my_group;
      TextView tvMyGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGroup == null) {
        break missingId;
      }

      id = R.id.tv_organization;
      TextView tvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganization == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // binding_include fills the include field in second position; the cast to ConstraintLayout
      // throws ClassCastException for any other root type.
      return new ActivitySelectContractLayoutBinding((ConstraintLayout) rootView, binding_include,
          llOne, rlSearch, rvBp, rvOrganization, tvContract, tvMyFriends, tvMyGroup, tvOrganization,
          tvRole, tvSearch);
    }
    // Reached only by a break; the message carries the full resource name of the last ID assigned,
    // which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
