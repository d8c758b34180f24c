/*
 * Binds the nickname-editing layout, giving typed access to an EditText, an ImageView and a
 * JvtdToolbar found by id under a ConstraintLayout root. Either inflate overload builds the tree
 * and passes it to bind, which checks each id in order and throws on the first one that is absent.
 */
package com.zaldario.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.login.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityEditNickLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edNick;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final JvtdToolbar mToolBar;

  /**
   * Private, so the only way to get an instance is through bind, after all three views are
   * confirmed non-null.
   */
  private ActivityEditNickLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edNick, @NonNull ImageView ivDelete, @NonNull JvtdToolbar mToolBar) {
    this.rootView = rootView;
    this.edNick = edNick;
    this.ivDelete = ivDelete;
    this.mToolBar = mToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so a given parent only supplies layout params; attaching happens
    // next only when asked for, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_edit_nick_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNickLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Here the root is not cast until the return, so a missing child is reported even when the
    // root type is also wrong.
    missingId: {
      id = R.id.ed_nick;
      EditText edNick = ViewBindings.findChildViewById(rootView, id);
      if (edNick == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // This lookup runs last, so a missing mToolBar is reported only when ed_nick and iv_delete
      // were both found.
      id = R.id.mToolBar;
      JvtdToolbar mToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mToolBar == null) {
        break missingId;
      }

      return new ActivityEditNickLayoutBinding((ConstraintLayout) rootView, edNick, ivDelete,
          mToolBar);
    }
    // getResourceName turns the stored int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
