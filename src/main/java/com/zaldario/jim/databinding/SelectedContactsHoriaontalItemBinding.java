/*
 * Binds the selected_contacts_horiaontal_item layout, whose root is itself a CircleTxtImageView
 * with no children looked up. bind casts the root and stores it twice, as rootView and as
 * avatarIv.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class SelectedContactsHoriaontalItemBinding implements ViewBinding {
  @NonNull
  private final CircleTxtImageView rootView;

  /**
   * The same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final CircleTxtImageView avatarIv;

  private SelectedContactsHoriaontalItemBinding(@NonNull CircleTxtImageView rootView,
      @NonNull CircleTxtImageView avatarIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
  }

  @Override
  @NonNull
  public CircleTxtImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedContactsHoriaontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedContactsHoriaontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selected_contacts_horiaontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedContactsHoriaontalItemBinding bind(@NonNull View rootView) {
    // With no child lookups, a null rootView would otherwise surface only at the cast below, so it
    // is rejected up front.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a CircleTxtImageView; any other type throws ClassCastException.
    CircleTxtImageView avatarIv = (CircleTxtImageView) rootView;

    return new SelectedContactsHoriaontalItemBinding((CircleTxtImageView) rootView, avatarIv);
  }
}
