/*
 * Binds fragment_bottom, whose LinearLayout root wraps a single RecyclerView. inflate creates the
 * view tree, and bind resolves that one child or throws.
 */
package com.zaldario.bop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.bop.R;

public final class FragmentBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference. bind guarantees it is non-null before the constructor runs.
   */
  @NonNull
  public final RecyclerView fragmentBottomGrid;

  private FragmentBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentBottomGrid) {
    this.rootView = rootView;
    this.fragmentBottomGrid = fragmentBottomGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. The explicit addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, a break can only mean fragmentBottomGrid is absent, so the message always
      // names that ID.
      id = R.id.fragmentBottomGrid;
      RecyclerView fragmentBottomGrid = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBottomGrid == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a wrong root type is detected only once the child has
      // been found.
      return new FragmentBottomBinding((LinearLayout) rootView, fragmentBottomGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
