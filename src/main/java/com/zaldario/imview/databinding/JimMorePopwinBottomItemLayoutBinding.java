/*
 * Gives typed access to the jim_more_popwin_bottom_item_layout layout, a ConstraintLayout root
 * with an image view and a text view kept under their layout ids imageView7 and textView23.
 * Inflation defers to bind, which finds the image first and the text second. bind returns a holder
 * only when both are present.
 */
package com.zaldario.imview.databinding;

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

import com.zaldario.imview.R;

public final class JimMorePopwinBottomItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView23;

  private JimMorePopwinBottomItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView7, @NonNull TextView textView23) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JimMorePopwinBottomItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JimMorePopwinBottomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent; the optional addView below then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.jim_more_popwin_bottom_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JimMorePopwinBottomItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup exits the labeled block by break, with id naming that view. If
    // imageView7 is absent, textView23 is never looked up.
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException, even after both lookups succeed.
      return new JimMorePopwinBottomItemLayoutBinding((ConstraintLayout) rootView, imageView7,
          textView23);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
