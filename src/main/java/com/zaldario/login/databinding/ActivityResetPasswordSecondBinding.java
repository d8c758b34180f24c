/*
 * Holds typed references to the views of the second reset password layout, where most fields come
 * in pairs: a plain one and one with the Again suffix. Either inflate method feeds the inflated
 * root into bind. bind checks twelve child ids in a fixed order, uses the root itself as the
 * container and builds the instance through the private constructor. The first id that cannot be
 * found stops bind with a NullPointerException that names it, so a returned binding has every
 * field set.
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

public final class ActivityResetPasswordSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPasswordInput;

  /**
   * Each Again field has its own id, distinct from its plain counterpart. bind looks both up
   * separately, so a layout missing only one of a pair still fails.
   */
  @NonNull
  public final ConstraintLayout clPasswordInputAgain;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final ImageView ivClearPassword;

  @NonNull
  public final ImageView ivClearPasswordAgain;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final ImageView ivShowPasswordAgain;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  /**
   * Several parameters share a type, such as the two EditText and four ImageView. Swapped
   * arguments in bind would compile yet bind the wrong views, so keep the order aligned with this
   * list.
   */
  private ActivityResetPasswordSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPasswordInput, @NonNull ConstraintLayout clPasswordInputAgain,
      @NonNull ConstraintLayout container, @NonNull EditText etPassword,
      @NonNull EditText etPasswordAgain, @NonNull ImageView ivClearPassword,
      @NonNull ImageView ivClearPasswordAgain, @NonNull ImageView ivShowPassword,
      @NonNull ImageView ivShowPasswordAgain, @NonNull TextView textView2,
      @NonNull JvtdToolbar titleBar, @NonNull TextView tvConfirm, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clPasswordInput = clPasswordInput;
    this.clPasswordInputAgain = clPasswordInputAgain;
    this.container = container;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivClearPassword = ivClearPassword;
    this.ivClearPasswordAgain = ivClearPasswordAgain;
    this.ivShowPassword = ivShowPassword;
    this.ivShowPasswordAgain = ivShowPasswordAgain;
    this.textView2 = textView2;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind, while a given parent still provides
    // layout params. A true attachToParent needs a non-null parent, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.activity_reset_password_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordSecondBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the code after the labelled block can name the one
    // that failed.
    int id;
    missingId: {
      id = R.id.cl_password_input;
      ConstraintLayout clPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (clPasswordInput == null) {
        break missingId;
      }

      id = R.id.cl_password_input_again;
      ConstraintLayout clPasswordInputAgain = ViewBindings.findChildViewById(rootView, id);
      if (clPasswordInputAgain == null) {
        break missingId;
      }

      // The container is the root cast directly, with no id lookup. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the two input rows were found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      EditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.iv_clear_password;
      ImageView ivClearPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPassword == null) {
        break missingId;
      }

      id = R.id.iv_clear_password_again;
      ImageView ivClearPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPasswordAgain == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.iv_show_password_again;
      ImageView ivShowPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPasswordAgain == null) {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This return is reached only when all twelve lookups returned views.
      return new ActivityResetPasswordSecondBinding((ConstraintLayout) rootView, clPasswordInput,
          clPasswordInputAgain, container, etPassword, etPasswordAgain, ivClearPassword,
          ivClearPasswordAgain, ivShowPassword, ivShowPasswordAgain, textView2, titleBar, tvConfirm,
          tvTips);
    }
    // Suppose et_password and et_password_again are both absent. The search stops at et_password,
    // since it is checked first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
