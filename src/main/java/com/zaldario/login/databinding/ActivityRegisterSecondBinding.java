/*
 * Binds the views of the second register layout, so callers get typed references instead of doing
 * their own lookups. Either inflate method ends in bind, which finds six child views by id, reuses
 * the root as the container and builds the instance through the private constructor. The first id
 * not found raises a NullPointerException naming it.
 */
package com.zaldario.login.databinding;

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

import com.zaldario.login.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityRegisterSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUsernameInput;

  /**
   * This points at the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivClearUsername;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvRegister;

  /**
   * The constructor is private, so instances exist only after bind found every view. rootView and
   * container arrive as one object.
   */
  private ActivityRegisterSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUsernameInput, @NonNull ConstraintLayout container,
      @NonNull ImageView ivClearUsername, @NonNull EditText nickName, @NonNull TextView textView2,
      @NonNull JvtdToolbar titleBar, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.clUsernameInput = clUsernameInput;
    this.container = container;
    this.ivClearUsername = ivClearUsername;
    this.nickName = nickName;
    this.textView2 = textView2;
    this.titleBar = titleBar;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout root that bind
    // expects. Attaching is done by hand when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSecondBinding bind(@NonNull View rootView) {
    // id keeps the last id tried. A null lookup breaks out of the labelled block, and the code
    // after it reports that id.
    int id;
    missingId: {
      id = R.id.cl_username_input;
      ConstraintLayout clUsernameInput = ViewBindings.findChildViewById(rootView, id);
      if (clUsernameInput == null) {
        break missingId;
      }

      // The root doubles as the container, so it is cast rather than looked up. A root of any
      // other class throws ClassCastException here, after cl_username_input was already found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_clear_username;
      ImageView ivClearUsername = ViewBindings.findChildViewById(rootView, id);
      if (ivClearUsername == null) {
        break missingId;
      }

      id = R.id.nick_name;
      EditText nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // This return is reached only when all six lookups returned views.
      return new ActivityRegisterSecondBinding((ConstraintLayout) rootView, clUsernameInput,
          container, ivClearUsername, nickName, textView2, titleBar, tvRegister);
    }
    // This point is reached only when a lookup returned null. For example, a layout without
    // nick_name stops here, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
