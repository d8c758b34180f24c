/*
 * Binds the views of the vertical_select_double_item_layout resource to typed fields. Inflate
 * builds the view tree and hands it to bind, which looks up the two text views by ID and wraps the
 * root LinearLayout. The root also serves as verticalItemLayoutId, so that field and getRoot
 * return the same view. If a required child is absent, bind throws a NullPointerException naming
 * the missing resource.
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

public final class VerticalSelectDoubleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameDoubleId;

  @NonNull
  public final TextView nextDoubleElementId;

  @NonNull
  public final LinearLayout verticalItemLayoutId;

  private VerticalSelectDoubleItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameDoubleId, @NonNull TextView nextDoubleElementId,
      @NonNull LinearLayout verticalItemLayoutId) {
    this.rootView = rootView;
    this.nameDoubleId = nameDoubleId;
    this.nextDoubleElementId = nextDoubleElementId;
    this.verticalItemLayoutId = verticalItemLayoutId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalSelectDoubleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalSelectDoubleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards, so bind always receives the
    // layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.vertical_select_double_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalSelectDoubleItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last looked up. Breaking out of this labeled block leaves it naming
    // the first missing view, which the message after the block reports.
    missingId: {
      id = R.id.name_double_id;
      TextView nameDoubleId = ViewBindings.findChildViewById(rootView, id);
      if (nameDoubleId == null) {
        break missingId;
      }

      id = R.id.next_double_element_id;
      TextView nextDoubleElementId = ViewBindings.findChildViewById(rootView, id);
      if (nextDoubleElementId == null) {
        break missingId;
      }

      // The root is itself the LinearLayout with this ID, so no lookup is needed. A root of
      // another type fails this cast with a ClassCastException.
      LinearLayout verticalItemLayoutId = (LinearLayout) rootView;

      return new VerticalSelectDoubleItemLayoutBinding((LinearLayout) rootView, nameDoubleId,
          nextDoubleElementId, verticalItemLayoutId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
