/*
 * Binds R.layout.item_approve_center_condition_time, whose root ConstraintLayout is also exposed
 * as clContent and which has one required child, tvTitle. Both inflate overloads create the view
 * tree and pass its root to bind. bind checks that single child and throws a NullPointerException
 * naming its id when it is absent.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ItemApproveCenterConditionTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view, not a child; bind assigns it from the cast root, so it equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvTitle;

  private ItemApproveCenterConditionTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproveCenterConditionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproveCenterConditionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_approve_center_condition_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproveCenterConditionTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before tv_title
      // is searched.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemApproveCenterConditionTimeBinding((ConstraintLayout) rootView, clContent,
          tvTitle);
    }
    // tv_title is the only lookup that can break, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
