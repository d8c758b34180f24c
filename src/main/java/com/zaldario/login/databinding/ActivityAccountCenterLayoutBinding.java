/*
 * Holds direct references to every view of the account-center layout, so callers do not have to
 * look views up again. A caller either inflates the layout through one of the inflate overloads,
 * which both pass their result to bind, or hands an already inflated view straight to bind. bind
 * checks each required child id in a fixed order, and the first one it cannot find ends the
 * process with an exception naming that id. Only when all are present does the private constructor
 * store them. After that the fields are final and point at views inside the inflated hierarchy.
 */
package com.zaldario.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.login.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root view
 * through getRoot.
 */
public final class ActivityAccountCenterLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five ConstraintLayout fields are each found by id among the root's descendants, not taken
   * from the root itself, so each id must appear below the root in the layout.
   */
  @NonNull
  public final ConstraintLayout clCancel;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ConstraintLayout clLoginPwd;

  @NonNull
  public final ConstraintLayout clSafePwd;

  @NonNull
  public final ConstraintLayout clUpdatePhone;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivLoginDevice;

  @NonNull
  public final ImageView ivUpPhone;

  /**
   * line1 through line6 are typed as plain View, so bind only checks that a view with each id
   * exists, whatever its concrete class.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  /**
   * Typed as the app's JvtdToolbar; the lookup result is assigned without a visible cast, so a
   * view of another class under this id fails with a ClassCastException at that assignment.
   */
  @NonNull
  public final JvtdToolbar toolbar;

  /**
   * Like every field here, the TextView fields are non-null once the constructor runs, because
   * bind stops before construction if any of them is missing.
   */
  @NonNull
  public final TextView tvAccountDesc;

  @NonNull
  public final TextView tvAccountPwd;

  @NonNull
  public final TextView tvAccountPwdKey;

  @NonNull
  public final TextView tvCancelDesc;

  @NonNull
  public final TextView tvCancelKey;

  @NonNull
  public final TextView tvLoginAccount;

  @NonNull
  public final TextView tvLoginDeviceDesc;

  @NonNull
  public final TextView tvLoginDeviceKey;

  @NonNull
  public final TextView tvLoginPwd;

  @NonNull
  public final TextView tvLoginPwdDesc;

  @NonNull
  public final TextView tvLoginPwdKey;

  @NonNull
  public final TextView tvUpPhoneDesc;

  @NonNull
  public final TextView tvUpPhoneKey;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityAccountCenterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCancel, @NonNull ConstraintLayout clDevice,
      @NonNull ConstraintLayout clLoginPwd, @NonNull ConstraintLayout clSafePwd,
      @NonNull ConstraintLayout clUpdatePhone, @NonNull ImageView ivCancel,
      @NonNull ImageView ivLoginDevice, @NonNull ImageView ivUpPhone, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull JvtdToolbar toolbar, @NonNull TextView tvAccountDesc,
      @NonNull TextView tvAccountPwd, @NonNull TextView tvAccountPwdKey,
      @NonNull TextView tvCancelDesc, @NonNull TextView tvCancelKey,
      @NonNull TextView tvLoginAccount, @NonNull TextView tvLoginDeviceDesc,
      @NonNull TextView tvLoginDeviceKey, @NonNull TextView tvLoginPwd,
      @NonNull TextView tvLoginPwdDesc, @NonNull TextView tvLoginPwdKey,
      @NonNull TextView tvUpPhoneDesc, @NonNull TextView tvUpPhoneKey) {
    this.rootView = rootView;
    this.clCancel = clCancel;
    this.clDevice = clDevice;
    this.clLoginPwd = clLoginPwd;
    this.clSafePwd = clSafePwd;
    this.clUpdatePhone = clUpdatePhone;
    this.ivCancel = ivCancel;
    this.ivLoginDevice = ivLoginDevice;
    this.ivUpPhone = ivUpPhone;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.toolbar = toolbar;
    this.tvAccountDesc = tvAccountDesc;
    this.tvAccountPwd = tvAccountPwd;
    this.tvAccountPwdKey = tvAccountPwdKey;
    this.tvCancelDesc = tvCancelDesc;
    this.tvCancelKey = tvCancelKey;
    this.tvLoginAccount = tvLoginAccount;
    this.tvLoginDeviceDesc = tvLoginDeviceDesc;
    this.tvLoginDeviceKey = tvLoginDeviceKey;
    this.tvLoginPwd = tvLoginPwd;
    this.tvLoginPwdDesc = tvLoginPwdDesc;
    this.tvLoginPwdKey = tvLoginPwdKey;
    this.tvUpPhoneDesc = tvUpPhoneDesc;
    this.tvUpPhoneKey = tvUpPhoneKey;
  }

  /**
   * Returns the root stored at construction, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityAccountCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works with or without a parent, but attachToParent true needs a non-null parent because
   * parent.addView is then called directly.
   */
  @NonNull
  public static ActivityAccountCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the result is the layout's own
    // root and not the parent; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_account_center_layout, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required id is missing the view is already inside
      // the parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere. It must be a ConstraintLayout with every required id below
   * it, or a ClassCastException or NullPointerException follows.
   */
  @NonNull
  public static ActivityAccountCenterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one shared exit for any missing view: each failed check breaks out
    // to the error path below, and success returns from inside the block.
    missingId: {
      // id is set before every lookup so that after a break it still holds the id that was not
      // found, which the error path turns into a resource name.
      id = R.id.cl_cancel;
      ConstraintLayout clCancel = ViewBindings.findChildViewById(rootView, id);
      if (clCancel == null) {
        break missingId;
      }

      id = R.id.cl_device;
      ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDevice == null) {
        break missingId;
      }

      id = R.id.cl_login_pwd;
      ConstraintLayout clLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (clLoginPwd == null) {
        break missingId;
      }

      id = R.id.cl_safe_pwd;
      ConstraintLayout clSafePwd = ViewBindings.findChildViewById(rootView, id);
      if (clSafePwd == null) {
        break missingId;
      }

      id = R.id.cl_update_phone;
      ConstraintLayout clUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (clUpdatePhone == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_login_device;
      ImageView ivLoginDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginDevice == null) {
        break missingId;
      }

      id = R.id.iv_up_phone;
      ImageView ivUpPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivUpPhone == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account_desc;
      TextView tvAccountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDesc == null) {
        break missingId;
      }

      id = R.id.tv_account_pwd;
      TextView tvAccountPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPwd == null) {
        break missingId;
      }

      id = R.id.tv_account_pwd_key;
      TextView tvAccountPwdKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPwdKey == null) {
        break missingId;
      }

      id = R.id.tv_cancel_desc;
      TextView tvCancelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDesc == null) {
        break missingId;
      }

      id = R.id.tv_cancel_key;
      TextView tvCancelKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelKey == null) {
        break missingId;
      }

      id = R.id.tv_login_account;
      TextView tvLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccount == null) {
        break missingId;
      }

      id = R.id.tv_login_device_desc;
      TextView tvLoginDeviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDeviceDesc == null) {
        break missingId;
      }

      id = R.id.tv_login_device_key;
      TextView tvLoginDeviceKey = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDeviceKey == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd;
      TextView tvLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPwd == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd_desc;
      TextView tvLoginPwdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPwdDesc == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd_key;
      TextView tvLoginPwdKey = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPwdKey == null) {
        break missingId;
      }

      id = R.id.tv_up_phone_desc;
      TextView tvUpPhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpPhoneDesc == null) {
        break missingId;
      }

      id = R.id.tv_up_phone_key;
      TextView tvUpPhoneKey = ViewBindings.findChildViewById(rootView, id);
      if (tvUpPhoneKey == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root of the wrong type
      // shows up as a ClassCastException and not as a missing id.
      return new ActivityAccountCenterLayoutBinding((ConstraintLayout) rootView, clCancel,
          clDevice, clLoginPwd, clSafePwd, clUpdatePhone, ivCancel, ivLoginDevice, ivUpPhone,
          line1, line2, line3, line4, line5, line6, toolbar, tvAccountDesc, tvAccountPwd,
          tvAccountPwdKey, tvCancelDesc, tvCancelKey, tvLoginAccount, tvLoginDeviceDesc,
          tvLoginDeviceKey, tvLoginPwd, tvLoginPwdDesc, tvLoginPwdKey, tvUpPhoneDesc,
          tvUpPhoneKey);
    }
    // Example: if the tv_cancel_desc lookup fails, id still holds R.id.tv_cancel_desc, and the
    // message ends with the name getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
