/*
 * Binds the associated_form_fragment_layout layout, a LinearLayout root holding a RecyclerView, to
 * typed fields. inflate builds the view and passes it to bind. bind looks up the single
 * recyclerview_id child and either returns a binding or throws naming that id.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class AssociatedFormFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewId;

  private AssociatedFormFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewId) {
    this.rootView = rootView;
    this.recyclerviewId = recyclerviewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssociatedFormFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssociatedFormFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching, if requested, happens in
    // the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.associated_form_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociatedFormFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // With only one lookup, reaching the code after this block always means recyclerview_id was
    // missing.
    missingId: {
      id = R.id.recyclerview_id;
      RecyclerView recyclerviewId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewId == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a missing child is reported before a wrong root
      // type would be.
      return new AssociatedFormFragmentLayoutBinding((LinearLayout) rootView, recyclerviewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
