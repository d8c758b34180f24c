/*
 * Binds the adapter_select_ordering_people_head layout, a LinearLayout root with a name text view
 * and a number text view. inflate builds the tree and defers to bind, which checks both children
 * in order and throws if either is absent, so a returned binding never holds a null field.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;

public final class AdapterSelectOrderingPeopleHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvSelectOrderingPeopleHeadName;

  @NonNull
  public final AppCompatTextView tvSelectOrderingPeopleHeadNum;

  private AdapterSelectOrderingPeopleHeadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvSelectOrderingPeopleHeadName,
      @NonNull AppCompatTextView tvSelectOrderingPeopleHeadNum) {
    this.rootView = rootView;
    this.tvSelectOrderingPeopleHeadName = tvSelectOrderingPeopleHeadName;
    this.tvSelectOrderingPeopleHeadNum = tvSelectOrderingPeopleHeadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectOrderingPeopleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectOrderingPeopleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; adding to the parent is left to the
    // step below, which expects a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_select_ordering_people_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectOrderingPeopleHeadBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the error path below can report which child was
    // missing.
    int id;
    missingId: {
      id = R.id.tv_select_ordering_people_head_name;
      AppCompatTextView tvSelectOrderingPeopleHeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOrderingPeopleHeadName == null) {
        break missingId;
      }

      id = R.id.tv_select_ordering_people_head_num;
      AppCompatTextView tvSelectOrderingPeopleHeadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOrderingPeopleHeadNum == null) {
        break missingId;
      }

      return new AdapterSelectOrderingPeopleHeadBinding((LinearLayout) rootView,
          tvSelectOrderingPeopleHeadName, tvSelectOrderingPeopleHeadNum);
    }
    // If the name view exists but the number view does not, id still holds the number ID here, so
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
