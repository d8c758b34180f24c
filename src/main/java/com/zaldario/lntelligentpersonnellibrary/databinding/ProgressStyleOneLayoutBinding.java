/*
 * Gives typed access to the two children of the progress_style_one_layout tree under its
 * RelativeLayout root: a TextView for the message and a ProgressBar. Both inflate overloads build
 * the tree and pass it to bind. bind looks up the children in a fixed order and either returns a
 * binding holding them or throws, naming the first id it could not find.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;

public final class ProgressStyleOneLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progress;

  private ProgressStyleOneLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.message = message;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressStyleOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressStyleOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's layout params, while attaching is
    // left to attachToParent. When that flag is true, parent must be non-null.
    View root = inflater.inflate(R.layout.progress_style_one_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressStyleOneLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both children are missing, id still holds R.id.message when the block is left, so message
    // is the one reported.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ProgressStyleOneLayoutBinding((RelativeLayout) rootView, message, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
