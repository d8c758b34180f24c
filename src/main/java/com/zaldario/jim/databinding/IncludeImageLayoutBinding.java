/*
 * Binds a layout with a CardView root to typed references for a loading LinearLayout, an ImageView
 * and a TextView. inflate creates the view tree and bind resolves the three children by id. bind
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * id it could not resolve.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class IncludeImageLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, so callers can use card APIs without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ImageView messageImageView;

  @NonNull
  public final TextView tvLongFigure;

  private IncludeImageLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout llLoading,
      @NonNull ImageView messageImageView, @NonNull TextView tvLongFigure) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.messageImageView = messageImageView;
    this.tvLongFigure = tvLongFigure;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to the parent
    // while returning the root itself. The manual addView below handles attaching, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeImageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are checked in the order ll_loading, message_image_view, tv_longFigure. A miss
    // breaks out with id still holding the missing id, so only the first absent view is reported
    // even if several are missing.
    missingId: {
      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.message_image_view;
      ImageView messageImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageImageView == null) {
        break missingId;
      }

      id = R.id.tv_longFigure;
      TextView tvLongFigure = ViewBindings.findChildViewById(rootView, id);
      if (tvLongFigure == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a CardView.
      return new IncludeImageLayoutBinding((CardView) rootView, llLoading, messageImageView,
          tvLongFigure);
    }
    // Resolves the failing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
