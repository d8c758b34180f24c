/*
 * Binds the fragment_organization_new_layout view tree: a LinearLayout root with a required
 * RecyclerView and TextView. The inflate methods inflate the layout and pass it to bind, which
 * returns a complete binding or throws for the first missing child.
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

public final class FragmentOrganizationNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final TextView tvAllSelect;

  private FragmentOrganizationNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPeople, @NonNull TextView tvAllSelect) {
    this.rootView = rootView;
    this.rvPeople = rvPeople;
    this.tvAllSelect = tvAllSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; the addView below runs only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_organization_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // rv_people is checked before tv_all_select, so if both are absent the error names rv_people.
    missingId: {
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

      // A root that is not a LinearLayout fails here with ClassCastException rather than the
      // missing-view error.
      return new FragmentOrganizationNewLayoutBinding((LinearLayout) rootView, rvPeople,
          tvAllSelect);
    }
    // Turns the numeric id of the failed lookup into its resource name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
