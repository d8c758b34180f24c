/*
 * Binds the activity_index_bar_demo layout to typed fields. inflate builds the view tree and hands
 * it to bind, which looks up the JvtdIndexView under the root and wraps both in one object.
 * Callers can inflate through this class or pass an already inflated root to bind. Either way, a
 * missing index view ends in an exception that names its resource ID.
 */
package com.zaldario.ui.indexbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.ui.indexbar.R;
import com.zaldario.ui.indexbar.view.JvtdIndexView;

public final class ActivityIndexBarDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JvtdIndexView jivIndex;

  private ActivityIndexBarDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull JvtdIndexView jivIndex) {
    this.rootView = rootView;
    this.jivIndex = jivIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexBarDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexBarDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params, while the addView below
    // runs only under the attachToParent flag. parent must be non-null whenever that flag is true.
    View root = inflater.inflate(R.layout.activity_index_bar_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexBarDemoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jiv_index;
      JvtdIndexView jivIndex = ViewBindings.findChildViewById(rootView, id);
      if (jivIndex == null) {
        break missingId;
      }

      return new ActivityIndexBarDemoBinding((ConstraintLayout) rootView, jivIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
