/*
 * Binds the im_group_edit_name_dialog_layout layout: a ConstraintLayout root with an EditText, an
 * ImageView, a TextView and a JvtdToolbar as required children. Both inflate overloads create the
 * tree and delegate to bind, which resolves the four children in a fixed order and stops at the
 * first one it cannot find. The resulting binding holds only final references and does not read or
 * change the views.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ImGroupEditNameDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText imGroupEditName;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final JvtdToolbar toolbar2;

  private ImGroupEditNameDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText imGroupEditName, @NonNull ImageView imageView18,
      @NonNull TextView textView6, @NonNull JvtdToolbar toolbar2) {
    this.rootView = rootView;
    this.imGroupEditName = imGroupEditName;
    this.imageView18 = imageView18;
    this.textView6 = textView6;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImGroupEditNameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImGroupEditNameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back instead of parent. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.im_group_edit_name_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImGroupEditNameDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order imGroupEditName, imageView18, textView6, toolbar2, and id is
    // updated before each one. For example, a layout lacking textView6 throws with a message
    // naming textView6, and toolbar2 is never searched.
    missingId: {
      id = R.id.imGroupEditName;
      EditText imGroupEditName = ViewBindings.findChildViewById(rootView, id);
      if (imGroupEditName == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      JvtdToolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new ImGroupEditNameDialogLayoutBinding((ConstraintLayout) rootView, imGroupEditName,
          imageView18, textView6, toolbar2);
    }
    // getResourceName gives the id in package:type/entry form, which then goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
