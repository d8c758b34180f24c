/*
 * Wraps a note_image_item layout whose root is a CardView, exposing the one ImageView inside it.
 * With a single required child, bind checks it directly, with no labelled block, and throws if it
 * is absent.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.attendance.R;

public final class NoteImageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivNoteImage;

  private NoteImageItemBinding(@NonNull CardView rootView, @NonNull ImageView ivNoteImage) {
    this.rootView = rootView;
    this.ivNoteImage = ivNoteImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView runs afterwards only when attachToParent is true,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.note_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteImageItemBinding bind(@NonNull View rootView) {
    // The lookup searches below rootView, so the card itself carrying iv_noteImage would not
    // satisfy it.
    int id = R.id.iv_noteImage;
    ImageView ivNoteImage = ViewBindings.findChildViewById(rootView, id);
    if (ivNoteImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException if the supplied root is not a CardView.
    return new NoteImageItemBinding((CardView) rootView, ivNoteImage);
  }
}
