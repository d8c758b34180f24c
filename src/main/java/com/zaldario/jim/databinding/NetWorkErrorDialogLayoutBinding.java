/*
 * Binds the net_work_error_dialog_layout resource: a ConstraintLayout root with two TextView
 * children, textView2 and textView3. Callers either inflate it or bind an existing view. In both
 * cases bind must find both children, or it throws a NullPointerException naming the first missing
 * one.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

/**
 * getRoot, below, returns ConstraintLayout because that is the root type this binding casts to.
 */
public final class NetWorkErrorDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private NetWorkErrorDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetWorkErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent and leaves them unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetWorkErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this layout's root comes back instead of the parent, whether or
    // not the caller asked to attach.
    View root = inflater.inflate(R.layout.net_work_error_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetWorkErrorDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Lookup order is textView2 then textView3. Missing textView2 stops the search with id at
    // R.id.textView2, so a missing textView3 behind it goes unreported.
    missingId: {
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Any root other than a ConstraintLayout throws ClassCastException at this cast.
      return new NetWorkErrorDialogLayoutBinding((ConstraintLayout) rootView, textView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
