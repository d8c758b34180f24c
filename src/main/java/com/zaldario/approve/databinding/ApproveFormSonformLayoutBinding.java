/*
 * Keeps direct references to the child views of the son-form layout. inflate builds the view tree
 * and hands its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * resolves all six children by id before it calls the private constructor, so every field of a
 * returned instance is non-null. The root must be a ConstraintLayout, and a missing child stops
 * construction with a NullPointerException that names its id.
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

public final class ApproveFormSonformLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAddSonForm;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rvSonForm;

  @NonNull
  public final TextView tvAddSonForm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View viewReadOnly;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private ApproveFormSonformLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAddSonForm, @NonNull LinearLayout llParent,
      @NonNull RecyclerView rvSonForm, @NonNull TextView tvAddSonForm, @NonNull TextView tvDesc,
      @NonNull View viewReadOnly) {
    this.rootView = rootView;
    this.llAddSonForm = llAddSonForm;
    this.llParent = llParent;
    this.rvSonForm = rvSonForm;
    this.tvAddSonForm = tvAddSonForm;
    this.tvDesc = tvDesc;
    this.viewReadOnly = viewReadOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveFormSonformLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveFormSonformLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView makes root the layout's own root
    // view, while a non-null parent still supplies its layout parameters. parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.approve_form_sonform_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveFormSonformLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id still holding the id just tried. For example, if
    // ll_parent is absent, id equals R.id.ll_parent at the break, so the message names ll_parent
    // and not ll_add_son_form.
    missingId: {
      id = R.id.ll_add_son_form;
      LinearLayout llAddSonForm = ViewBindings.findChildViewById(rootView, id);
      if (llAddSonForm == null) {
        break missingId;
      }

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

      id = R.id.tv_addSonForm;
      TextView tvAddSonForm = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSonForm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_read_only;
      View viewReadOnly = ViewBindings.findChildViewById(rootView, id);
      if (viewReadOnly == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // when all six children were found.
      return new ApproveFormSonformLayoutBinding((ConstraintLayout) rootView, llAddSonForm,
          llParent, rvSonForm, tvAddSonForm, tvDesc, viewReadOnly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
