/*
 * Binds the fragment_sign_outside_record_uncheck layout to a holder for its ConstraintLayout root
 * and one RecyclerView. inflate turns the layout into a view tree and calls bind on the root. bind
 * searches the root's children for rv_data and builds the holder, or throws NullPointerException
 * with the resource name of that ID when it is absent.
 */
package com.zaldario.app.signOutside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.signOutside.R;

public final class FragmentSignOutsideRecordUncheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Reachable only through bind, which guarantees both arguments are non-null.
   */
  private FragmentSignOutsideRecordUncheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignOutsideRecordUncheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and parent null, addView throws NullPointerException before binding.
   */
  @NonNull
  public static FragmentSignOutsideRecordUncheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent; a non-null parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_sign_outside_record_uncheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignOutsideRecordUncheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_data;
      // The search covers descendants only, so an rv_data ID placed on the root element itself
      // would not be found.
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new FragmentSignOutsideRecordUncheckBinding((ConstraintLayout) rootView, rvData);
    }
    // Builds the message from the ID that failed, which here can only be rv_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
