/*
 * Wraps a LinearLayout layout with three required text views, one of them a JimTextView. inflate
 * builds the tree, and bind finds tv_bottom, tv_timer_desc and tv_title in that order and passes
 * them to the private constructor. Otherwise it throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.imview.text.JimTextView;
import com.zaldario.jim.R;

public final class LayoutRedEnvelopeTimerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTimerDesc;

  @NonNull
  public final JimTextView tvTitle;

  private LayoutRedEnvelopeTimerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottom, @NonNull TextView tvTimerDesc, @NonNull JimTextView tvTitle) {
    this.rootView = rootView;
    this.tvBottom = tvBottom;
    this.tvTimerDesc = tvTimerDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedEnvelopeTimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedEnvelopeTimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; addView attaches the root afterwards if requested,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_red_envelope_timer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedEnvelopeTimerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If tv_bottom and tv_timer_desc are found but tv_title is not, the block exits with id set to
    // R.id.tv_title, and that id is the one reported.
    missingId: {
      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_timer_desc;
      TextView tvTimerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // findChildViewById is generic, so the result takes the JimTextView type at this assignment;
      // a view of another type under this id fails with ClassCastException.
      JimTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast is the only check that the root is a LinearLayout.
      return new LayoutRedEnvelopeTimerItemBinding((LinearLayout) rootView, tvBottom, tvTimerDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
