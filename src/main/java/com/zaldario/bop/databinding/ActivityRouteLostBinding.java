/*
 * Binds R.layout.activity_route_lost, a ConstraintLayout holding one ImageView and three
 * TextViews. inflate creates the tree and passes its root to bind, which looks up the four
 * children by ID in order. bind returns an instance only when all four are found. Otherwise it
 * throws a NullPointerException that names the first missing ID.
 */
package com.zaldario.bop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.bop.R;

public final class ActivityRouteLostBinding implements ViewBinding {
  /**
   * Private root handed back by getRoot. bind casts the inflated top view to ConstraintLayout to
   * fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  private ActivityRouteLostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView24, @NonNull TextView textView29, @NonNull TextView textView30,
      @NonNull TextView textView31) {
    this.rootView = rootView;
    this.imageView24 = imageView24;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteLostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the new root rather than the parent.
    // Giving the parent still sizes the root's layout params, and addView attaches it only on
    // request, with a non-null parent.
    View root = inflater.inflate(R.layout.activity_route_lost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteLostBinding bind(@NonNull View rootView) {
    // id holds the ID of the view currently being searched, so after a break it names the missing
    // one. For example, with imageView24 and textView29 found and textView30 missing, the message
    // names textView30, and textView31 is not checked.
    int id;
    missingId: {
      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      // All four children are non-null here. A top view that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ActivityRouteLostBinding((ConstraintLayout) rootView, imageView24, textView29,
          textView30, textView31);
    }
    // Resolves the missing integer ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
