package com.zaldario.ui.toolbar.databinding;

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

import com.zaldario.ui.toolbar.R;

/**
 * Holds the views of jvtd_menu_search_layout: the search input, its clear icon and the cancel text.
 */
public final class JvtdMenuSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView2;

  private JvtdMenuSearchLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editSearch, @NonNull ImageView imageView4, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imageView4 = imageView4;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JvtdMenuSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JvtdMenuSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jvtd_menu_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JvtdMenuSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new JvtdMenuSearchLayoutBinding((ConstraintLayout) rootView, editSearch, imageView4, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
