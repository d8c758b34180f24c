/*
 * Binds the vertical_item_five_layout row to typed fields for its name text, selection icon and
 * root LinearLayout. inflate builds the row and passes it to bind, which finds the name and icon
 * by id and, if either is absent, throws with the missing id's resource name. The adapter's
 * five-style holder fills the same name_id and name_select views and sets its click handler on
 * vertical_item_layout_id, which here is the root itself.
 */
package com.zaldario.component.cascadelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.component.cascadelibrary.R;

public final class VerticalItemFiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameId;

  @NonNull
  public final ImageView nameSelect;

  @NonNull
  public final LinearLayout verticalItemLayoutId;

  private VerticalItemFiveLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView nameId,
      @NonNull ImageView nameSelect, @NonNull LinearLayout verticalItemLayoutId) {
    this.rootView = rootView;
    this.nameId = nameId;
    this.nameSelect = nameSelect;
    this.verticalItemLayoutId = verticalItemLayoutId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalItemFiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalItemFiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. When attachToParent is true, addView on a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.vertical_item_five_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalItemFiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_id;
      TextView nameId = ViewBindings.findChildViewById(rootView, id);
      if (nameId == null) {
        break missingId;
      }

      id = R.id.name_select;
      ImageView nameSelect = ViewBindings.findChildViewById(rootView, id);
      if (nameSelect == null) {
        break missingId;
      }

      // The root doubles as verticalItemLayoutId, so both fields refer to one view. The cast is
      // reached only after both lookups succeed.
      LinearLayout verticalItemLayoutId = (LinearLayout) rootView;

      return new VerticalItemFiveLayoutBinding((LinearLayout) rootView, nameId, nameSelect,
          verticalItemLayoutId);
    }
    // id here is name_id or name_select, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
