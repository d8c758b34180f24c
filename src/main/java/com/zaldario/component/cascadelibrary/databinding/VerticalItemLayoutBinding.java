/*
 * Binds the vertical_item_layout row to typed fields for its name TextView and its root
 * LinearLayout. inflate builds the row and passes it to bind, which finds name_id and, when it is
 * missing, throws with that id's resource name. The adapter's default row type uses the same
 * name_id and vertical_item_layout_id views.
 */
package com.zaldario.component.cascadelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.component.cascadelibrary.R;

public final class VerticalItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameId;

  @NonNull
  public final LinearLayout verticalItemLayoutId;

  private VerticalItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView nameId,
      @NonNull LinearLayout verticalItemLayoutId) {
    this.rootView = rootView;
    this.nameId = nameId;
    this.verticalItemLayoutId = verticalItemLayoutId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed when not attaching. With attachToParent true, addView on a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.vertical_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_id;
      TextView nameId = ViewBindings.findChildViewById(rootView, id);
      if (nameId == null) {
        break missingId;
      }

      // verticalItemLayoutId is the root cast rather than a searched child, so it cannot be
      // missing, but a root of another type throws ClassCastException.
      LinearLayout verticalItemLayoutId = (LinearLayout) rootView;

      return new VerticalItemLayoutBinding((LinearLayout) rootView, nameId, verticalItemLayoutId);
    }
    // Reached only when the name_id lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
