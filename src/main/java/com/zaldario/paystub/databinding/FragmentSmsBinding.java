/*
 * Gives typed access to the twelve views of the fragment_sms layout under a ConstraintLayout root:
 * an IdentifyCodeEditText, a JvtdToolbar, the smsResend TextView and nine more TextViews, six of
 * them textCode1 to textCode6. The two inflate overloads read the layout and pass its root to
 * bind, which resolves every id in sequence and calls the private constructor. A missing id makes
 * bind throw a NullPointerException carrying that id's resource name instead of returning a partly
 * filled binding.
 */
package com.zaldario.paystub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.paystub.R;
import com.zaldario.paystub.base.widget.IdentifyCodeEditText;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class FragmentSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private; bind is the one caller, so each field here was non-null at construction.
   */
  private FragmentSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IdentifyCodeEditText editTextTextPersonName,
      @NonNull JvtdToolbar paystubSecretToolbar, @NonNull TextView smsResend,
      @NonNull TextView textCode1, @NonNull TextView textCode2, @NonNull TextView textCode3,
      @NonNull TextView textCode4, @NonNull TextView textCode5, @NonNull TextView textCode6,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView7) {
    this.rootView = rootView;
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
  public static FragmentSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root rather than the parent;
    // attaching, when requested, is done by addView next.
    View root = inflater.inflate(R.layout.fragment_sms, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return at the block's end and lands on the throw after the
    // block.
    missingId: {
      id = R.id.editTextTextPersonName;
      IdentifyCodeEditText editTextTextPersonName = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.paystub_secret_toolbar;
      JvtdToolbar paystubSecretToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paystubSecretToolbar == null) {
        break missingId;
      }

      id = R.id.sms_resend;
      TextView smsResend = ViewBindings.findChildViewById(rootView, id);
      if (smsResend == null) {
        break missingId;
      }

      // textCode1 to textCode6 are six separate required views, checked in numeric order.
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

      // Runs once all twelve lookups succeed; rootView has to be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new FragmentSmsBinding((ConstraintLayout) rootView, editTextTextPersonName,
          paystubSecretToolbar, smsResend, textCode1, textCode2, textCode3, textCode4, textCode5,
          textCode6, textView4, textView5, textView7);
    }
    // Example: a layout that has textCode1 to textCode4 but no textCode5 breaks with id equal to
    // R.id.textCode5, and getResourceName turns it into a package:id/textCode5 name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
