/*
 * View binding for the staff selection item, a LinearLayout root with a single TextView. The
 * inflate overloads inflate the layout and hand the root to bind, which checks that the TextView
 * exists and builds the binding. llSelectRoot and getRoot return the same view, because the root
 * itself serves as the select container.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;

public final class SplItemStaffSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectRoot;

  @NonNull
  public final TextView tvStaffItem;

  private SplItemStaffSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectRoot, @NonNull TextView tvStaffItem) {
    this.rootView = rootView;
    this.llSelectRoot = llSelectRoot;
    this.tvStaffItem = tvStaffItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplItemStaffSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplItemStaffSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added manually, so a true attachToParent with a null
    // parent cannot succeed.
    View root = inflater.inflate(R.layout.spl_item_staff_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplItemStaffSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The select container is the root itself, so it needs no id lookup and cannot be missing;
      // the cast fails if the root is not a LinearLayout.
      LinearLayout llSelectRoot = (LinearLayout) rootView;

      // tv_staff_item is the only lookup, so it is the only id that can appear in the missing-view
      // exception.
      id = R.id.tv_staff_item;
      TextView tvStaffItem = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffItem == null) {
        break missingId;
      }

      return new SplItemStaffSelectBinding((LinearLayout) rootView, llSelectRoot, tvStaffItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
