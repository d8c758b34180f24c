/*
 * Gives typed access to the views of the register layout. Both inflate methods end in bind, which
 * looks up nine child views by id in a fixed order and takes the root itself as the container.
 * bind then passes everything to the private constructor, and the first missing id ends the
 * process with a NullPointerException naming it. No field changes after construction, and getRoot
 * returns the root layout.
 */
package com.zaldario.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.login.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout clUsernameInput;

  /**
   * This is the same object as rootView, exposed publicly under this name. bind takes it from the
   * root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivClearUsername;

  @NonNull
  public final FrameLayout smsLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final EditText username;

  /**
   * Only bind calls this constructor. rootView and container receive the same ConstraintLayout.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout clUsernameInput, @NonNull ConstraintLayout container,
      @NonNull ImageView ivClearUsername, @NonNull FrameLayout smsLayout,
      @NonNull TextView textView2, @NonNull JvtdToolbar titleBar, @NonNull TextView tvAgreement,
      @NonNull TextView tvNext, @NonNull EditText username) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clUsernameInput = clUsernameInput;
    this.container = container;
    this.ivClearUsername = ivClearUsername;
    this.smsLayout = smsLayout;
    this.textView2 = textView2;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvNext = tvNext;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs; parent only
    // supplies layout params. A true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // id tracks the id of the current lookup, so the exception after the block names the first
    // view not found.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cl_username_input;
      ConstraintLayout clUsernameInput = ViewBindings.findChildViewById(rootView, id);
      if (clUsernameInput == null) {
        break missingId;
      }

      // No id check is needed here because the root is the container. The cast fails with
      // ClassCastException when rootView is not a ConstraintLayout, and that happens before the
      // remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_clear_username;
      ImageView ivClearUsername = ViewBindings.findChildViewById(rootView, id);
      if (ivClearUsername == null) {
        break missingId;
      }

      id = R.id.smsLayout;
      FrameLayout smsLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsLayout == null) {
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

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((ConstraintLayout) rootView, checkBox, clUsernameInput,
          container, ivClearUsername, smsLayout, textView2, titleBar, tvAgreement, tvNext,
          username);
    }
    // This point is reached only by break. For example, when smsLayout is absent, the search stops
    // after checkBox, cl_username_input and iv_clear_username were found, and the message names
    // smsLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
