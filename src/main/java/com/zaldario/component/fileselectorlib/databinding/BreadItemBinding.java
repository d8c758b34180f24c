/*
 * Binds the breadcrumb item layout, a Button and an ImageButton inside a LinearLayout root.
 * inflate inflates without attaching, adds the root to the parent only when asked, then delegates
 * to bind. bind resolves both children by id and throws a NullPointerException naming the resource
 * of whichever is absent first, checking the button before the image button.
 */
package com.zaldario.component.fileselectorlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.component.fileselectorlib.R;

public final class BreadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBread;

  @NonNull
  public final ImageButton imbBread;

  private BreadItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnBread,
      @NonNull ImageButton imbBread) {
    this.rootView = rootView;
    this.btnBread = btnBread;
    this.imbBread = imbBread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView rather than by the inflater, so a true
    // value with a null parent fails there.
    View root = inflater.inflate(R.layout.bread_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreadItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception after the block reports the exact view
    // that was missing.
    missingId: {
      id = R.id.btn_bread;
      Button btnBread = ViewBindings.findChildViewById(rootView, id);
      if (btnBread == null) {
        break missingId;
      }

      id = R.id.imb_bread;
      ImageButton imbBread = ViewBindings.findChildViewById(rootView, id);
      if (imbBread == null) {
        break missingId;
      }

      return new BreadItemBinding((LinearLayout) rootView, btnBread, imbBread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
