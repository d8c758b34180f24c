/*
 * Binds the fragment_login_sms layout to typed fields: a toolbar, an IdentifyCodeEditText, six
 * TextViews textCode1 to textCode6, a resend text and three further texts. inflate builds the tree
 * and passes it to bind. bind looks up all thirteen children in a fixed order, then either
 * constructs the binding or throws naming the first id it could not find. Every field is final and
 * set once, so a binding holds the views of exactly one inflated tree.
 */
package com.zaldario.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.login.R;
import com.zaldario.login.base.IdentifyCodeEditText;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class FragmentLoginSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCodes;

  @NonNull
  public final IdentifyCodeEditText editTextTextPersonName;

  @NonNull
  public final JvtdToolbar paystubSecretToolbar;

  @NonNull
  public final TextView smsResend;

  @NonNull
  public final TextView textCode1;

  @NonNull
  public final TextView textCode2;

  @NonNull
  public final TextView textCode3;

  @NonNull
  public final TextView textCode4;

  @NonNull
  public final TextView textCode5;

  @NonNull
  public final TextView textCode6;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentLoginSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCodes,
      @NonNull IdentifyCodeEditText editTextTextPersonName,
      @NonNull JvtdToolbar paystubSecretToolbar, @NonNull TextView smsResend,
      @NonNull TextView textCode1, @NonNull TextView textCode2, @NonNull TextView textCode3,
      @NonNull TextView textCode4, @NonNull TextView textCode5, @NonNull TextView textCode6,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.clCodes = clCodes;
    this.editTextTextPersonName = editTextTextPersonName;
    this.paystubSecretToolbar = paystubSecretToolbar;
    this.smsResend = smsResend;
    this.textCode1 = textCode1;
    this.textCode2 = textCode2;
    this.textCode3 = textCode3;
    this.textCode4 = textCode4;
    this.textCode5 = textCode5;
    this.textCode6 = textCode6;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned root is the layout
    // itself. addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSmsBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id takes that view's id. A break therefore leaves the first missing one
    // for the error message, and the lookups after it never run.
    missingId: {
      id = R.id.cl_codes;
      ConstraintLayout clCodes = ViewBindings.findChildViewById(rootView, id);
      if (clCodes == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName;
      // findChildViewById is generic. If this id belongs to a view that is not an
      // IdentifyCodeEditText, the assignment throws ClassCastException instead of reaching the
      // null check.
      IdentifyCodeEditText editTextTextPersonName = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.paystub_secret_toolbar;
      // The same holds for JvtdToolbar: a view of the wrong type fails with ClassCastException,
      // not with the missing-id message.
      JvtdToolbar paystubSecretToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paystubSecretToolbar == null) {
        break missingId;
      }

      id = R.id.sms_resend;
      TextView smsResend = ViewBindings.findChildViewById(rootView, id);
      if (smsResend == null) {
        break missingId;
      }

      // The six code cells are checked in order from 1 to 6. If several are absent, the message
      // names only the lowest-numbered one.
      id = R.id.textCode1;
      TextView textCode1 = ViewBindings.findChildViewById(rootView, id);
      if (textCode1 == null) {
        break missingId;
      }

      id = R.id.textCode2;
      TextView textCode2 = ViewBindings.findChildViewById(rootView, id);
      if (textCode2 == null) {
        break missingId;
      }

      id = R.id.textCode3;
      TextView textCode3 = ViewBindings.findChildViewById(rootView, id);
      if (textCode3 == null) {
        break missingId;
      }

      id = R.id.textCode4;
      TextView textCode4 = ViewBindings.findChildViewById(rootView, id);
      if (textCode4 == null) {
        break missingId;
      }

      id = R.id.textCode5;
      TextView textCode5 = ViewBindings.findChildViewById(rootView, id);
      if (textCode5 == null) {
        break missingId;
      }

      id = R.id.textCode6;
      TextView textCode6 = ViewBindings.findChildViewById(rootView, id);
      if (textCode6 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout. Any other root type throws ClassCastException
      // here, after every child was found.
      return new FragmentLoginSmsBinding((ConstraintLayout) rootView, clCodes,
          editTextTextPersonName, paystubSecretToolbar, smsResend, textCode1, textCode2, textCode3,
          textCode4, textCode5, textCode6, textView4, textView5, textView7);
    }
    // getResourceName converts the stored number into the package:type/entry name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
