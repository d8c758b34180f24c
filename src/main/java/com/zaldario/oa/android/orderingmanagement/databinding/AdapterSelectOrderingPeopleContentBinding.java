/*
 * Binds the adapter_select_ordering_people_content layout, a FrameLayout root with a selector
 * image and three text views, to final fields. Callers either call inflate, which builds the views
 * and then runs bind, or call bind on an existing view such as a recycled row. bind looks up each
 * child in a fixed order and either returns a fully populated binding or throws, so every field of
 * a returned instance is non-null.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;

public final class AdapterSelectOrderingPeopleContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView ivSelectOrderingPeopleContentName;

  @NonNull
  public final AppCompatImageView ivSelectOrderingPeopleContentSelector;

  @NonNull
  public final AppCompatTextView ivSelectOrderingPeopleContentStatus;

  @NonNull
  public final AppCompatTextView ivSelectOrderingPeopleContentTypeName;

  private AdapterSelectOrderingPeopleContentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView ivSelectOrderingPeopleContentName,
      @NonNull AppCompatImageView ivSelectOrderingPeopleContentSelector,
      @NonNull AppCompatTextView ivSelectOrderingPeopleContentStatus,
      @NonNull AppCompatTextView ivSelectOrderingPeopleContentTypeName) {
    this.rootView = rootView;
    this.ivSelectOrderingPeopleContentName = ivSelectOrderingPeopleContentName;
    this.ivSelectOrderingPeopleContentSelector = ivSelectOrderingPeopleContentSelector;
    this.ivSelectOrderingPeopleContentStatus = ivSelectOrderingPeopleContentStatus;
    this.ivSelectOrderingPeopleContentTypeName = ivSelectOrderingPeopleContentTypeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectOrderingPeopleContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectOrderingPeopleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params; the explicit
    // addView below does the attaching, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_select_ordering_people_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectOrderingPeopleContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the resource ID that was being searched for.
    missingId: {
      id = R.id.iv_select_ordering_people_content_name;
      // The generic lookup returns whatever type the assignment expects, so a view with this ID
      // but a different class throws ClassCastException instead of yielding null.
      AppCompatTextView ivSelectOrderingPeopleContentName = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectOrderingPeopleContentName == null) {
        break missingId;
      }

      id = R.id.iv_select_ordering_people_content_selector;
      AppCompatImageView ivSelectOrderingPeopleContentSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectOrderingPeopleContentSelector == null) {
        break missingId;
      }

      id = R.id.iv_select_ordering_people_content_status;
      AppCompatTextView ivSelectOrderingPeopleContentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectOrderingPeopleContentStatus == null) {
        break missingId;
      }

      id = R.id.iv_select_ordering_people_content_type_name;
      AppCompatTextView ivSelectOrderingPeopleContentTypeName = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectOrderingPeopleContentTypeName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast assumes the layout's top
      // element is a FrameLayout.
      return new AdapterSelectOrderingPeopleContentBinding((FrameLayout) rootView,
          ivSelectOrderingPeopleContentName, ivSelectOrderingPeopleContentSelector,
          ivSelectOrderingPeopleContentStatus, ivSelectOrderingPeopleContentTypeName);
    }
    // Turns the numeric ID of the first missing child into its resource name for the message; e.g.
    // a missing status view leaves id at the status ID, because lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
