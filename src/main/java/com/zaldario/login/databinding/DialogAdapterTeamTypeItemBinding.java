/*
 * Binds dialog_adapter_team_type_item: the root ConstraintLayout, exposed both through getRoot and
 * as llItem, and one TextView. With a single child lookup, bind throws directly on failure instead
 * of using a labeled block.
 */
package com.zaldario.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.login.R;

public final class DialogAdapterTeamTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvName;

  private DialogAdapterTeamTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdapterTeamTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdapterTeamTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the item's root rather than parent; a parent is needed
    // only for layout params and, when attachToParent is true, for addView.
    View root = inflater.inflate(R.layout.dialog_adapter_team_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdapterTeamTypeItemBinding bind(@NonNull View rootView) {
    // Cast first, so a root of another type throws ClassCastException before tv_name is searched;
    // the root is not searched because findChildViewById only looks below it.
    ConstraintLayout llItem = (ConstraintLayout) rootView;

    int id = R.id.tv_name;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      // Only tv_name can be missing here, so the message always names its resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogAdapterTeamTypeItemBinding((ConstraintLayout) rootView, llItem, tvName);
  }
}
