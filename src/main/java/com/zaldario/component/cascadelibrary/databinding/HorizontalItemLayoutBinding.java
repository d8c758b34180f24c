/*
 * Binds the horizontal_item_layout row to typed fields: its LinearLayout root and that root's name
 * TextView. inflate builds the row and passes it to bind, which looks up the name view and, if it
 * is missing, throws with the id's resource name.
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

public final class HorizontalItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout horizontalItemLayoutId;

  @NonNull
  public final TextView nameId;

  private HorizontalItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout horizontalItemLayoutId, @NonNull TextView nameId) {
    this.rootView = rootView;
    this.horizontalItemLayoutId = horizontalItemLayoutId;
    this.nameId = nameId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attaching, when requested, is done by the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.horizontal_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalItemLayoutBinding bind(@NonNull View rootView) {
    // The root itself is horizontalItemLayoutId, so this is a cast rather than a lookup. It runs
    // before any search, so a root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout horizontalItemLayoutId = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.name_id;
      TextView nameId = ViewBindings.findChildViewById(rootView, id);
      if (nameId == null) {
        break missingId;
      }

      return new HorizontalItemLayoutBinding((LinearLayout) rootView, horizontalItemLayoutId,
          nameId);
    }
    // Reached only after a break, when id still holds name_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
