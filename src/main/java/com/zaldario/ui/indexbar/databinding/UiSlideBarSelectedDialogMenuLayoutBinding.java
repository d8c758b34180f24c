/*
 * Binds the ui_slide_bar_selected_dialog_menu_layout layout: a RelativeLayout root and the
 * TextView with ID content inside it. inflate creates the tree and always defers to bind. bind
 * finds the TextView and returns both views in one object, or throws if the TextView is absent.
 */
package com.zaldario.ui.indexbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.ui.indexbar.R;

public final class UiSlideBarSelectedDialogMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  private UiSlideBarSelectedDialogMenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSlideBarSelectedDialogMenuLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSlideBarSelectedDialogMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only provides layout params here. The
    // explicit addView below attaches the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_slide_bar_selected_dialog_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSlideBarSelectedDialogMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new UiSlideBarSelectedDialogMenuLayoutBinding((RelativeLayout) rootView, content);
    }
    // Reached only when the content TextView lookup failed; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
