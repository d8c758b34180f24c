/*
 * Keeps direct references to the four children of the detail-style son-form layout. inflate builds
 * the tree and passes its root to bind. bind resolves each child by id and constructs an instance
 * only when all four are found, so the public fields are never null. A root that is not a
 * ConstraintLayout fails at the cast in bind.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class ApproveFormSonformLayoutDetailStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvSonForm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewReadOnly;

  private ApproveFormSonformLayoutDetailStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llParent, @NonNull RecyclerView rvSonForm, @NonNull TextView tvTitle,
      @NonNull View viewReadOnly) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.rvSonForm = rvSonForm;
    this.tvTitle = tvTitle;
    this.viewReadOnly = viewReadOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormSonformLayoutDetailStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Nothing is attached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormSonformLayoutDetailStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and addView attaches the root afterwards. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.approve_form_sonform_layout_detail_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormSonformLayoutDetailStyleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The lookup order decides which id is reported when several are missing. With both tv_title
    // and view_read_only absent, the break happens at tv_title, and only tv_title appears in the
    // message.
    missingId: {
      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rv_sonForm;
      RecyclerView rvSonForm = ViewBindings.findChildViewById(rootView, id);
      if (rvSonForm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_read_only;
      View viewReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (viewReadOnly == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root has another
      // type.
      return new ApproveFormSonformLayoutDetailStyleBinding((ConstraintLayout) rootView, llParent,
          rvSonForm, tvTitle, viewReadOnly);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
