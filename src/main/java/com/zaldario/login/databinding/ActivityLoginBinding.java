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

import com.google.android.material.tabs.TabLayout;
import com.zaldario.login.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

/**
 * Binds activity_login: the SMS / password tabs, the phone and password fields with their clear
 * and show buttons, the agreement check, and the frame the SMS code screen is added to.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout clPasswordInput;

  @NonNull
  public final ImageView ivClearPassword;

  @NonNull
  public final ImageView ivClearUsername;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final TextView login;

  @NonNull
  public final TabLayout loginTabLayout;

  @NonNull
  public final EditText password;

  @NonNull
  public final FrameLayout smsLayout;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final EditText username;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox, @NonNull ConstraintLayout clPasswordInput, @NonNull ImageView ivClearPassword, @NonNull ImageView ivClearUsername, @NonNull ImageView ivShowPassword, @NonNull TextView login, @NonNull TabLayout loginTabLayout, @NonNull EditText password, @NonNull FrameLayout smsLayout, @NonNull JvtdToolbar titleBar, @NonNull TextView tvAgreement, @NonNull TextView tvForgetPassword, @NonNull TextView tvRegister, @NonNull EditText username) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clPasswordInput = clPasswordInput;
    this.ivClearPassword = ivClearPassword;
    this.ivClearUsername = ivClearUsername;
    this.ivShowPassword = ivShowPassword;
    this.login = login;
    this.loginTabLayout = loginTabLayout;
    this.password = password;
    this.smsLayout = smsLayout;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegister = tvRegister;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cl_password_input;
      ConstraintLayout clPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (clPasswordInput == null) {
        break missingId;
      }

      id = R.id.iv_clear_password;
      ImageView ivClearPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPassword == null) {
        break missingId;
      }

      id = R.id.iv_clear_username;
      ImageView ivClearUsername = ViewBindings.findChildViewById(rootView, id);
      if (ivClearUsername == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_tab_layout;
      TabLayout loginTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginTabLayout == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.smsLayout;
      FrameLayout smsLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsLayout == null) {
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

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, checkBox, clPasswordInput, ivClearPassword, ivClearUsername, ivShowPassword, login, loginTabLayout, password, smsLayout, titleBar, tvAgreement, tvForgetPassword, tvRegister, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
