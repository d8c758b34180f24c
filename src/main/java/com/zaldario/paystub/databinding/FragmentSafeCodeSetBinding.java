/*
 * Gives typed access to the nine views of the fragment_safe_code_set layout, whose root is a
 * ConstraintLayout. Both inflate overloads read that layout and hand its root to bind, which looks
 * up each required id in a fixed order and, when all are found, passes them to the private
 * constructor. The first id that is not found ends the lookup, and bind throws a
 * NullPointerException naming it, so no instance is built with a missing view.
 */
package com.zaldario.paystub.databinding;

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

import com.zaldario.paystub.R;
import com.zaldario.paystub.base.widget.IdentifyCodeEditText;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class FragmentSafeCodeSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JvtdToolbar paystubSecretToolbar;

  @NonNull
  public final ImageView safeCodeEye;

  @NonNull
  public final IdentifyCodeEditText safeCodeInput;

  @NonNull
  public final TextView textCode1;

  @NonNull
  public final TextView textCode2;

  @NonNull
  public final TextView textCode3;

  @NonNull
  public final TextView textCode4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  /**
   * Private, and bind is its sole caller in this class, so every instance holds views that passed
   * the lookups in bind.
   */
  private FragmentSafeCodeSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull JvtdToolbar paystubSecretToolbar, @NonNull ImageView safeCodeEye,
      @NonNull IdentifyCodeEditText safeCodeInput, @NonNull TextView textCode1,
      @NonNull TextView textCode2, @NonNull TextView textCode3, @NonNull TextView textCode4,
      @NonNull TextView textView6, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.paystubSecretToolbar = paystubSecretToolbar;
    this.safeCodeEye = safeCodeEye;
    this.safeCodeInput = safeCodeInput;
    this.textCode1 = textCode1;
    this.textCode2 = textCode2;
    this.textCode3 = textCode3;
    this.textCode4 = textCode4;
    this.textView6 = textView6;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafeCodeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container, and the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafeCodeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater returns the parent
    // and bind would search the wrong view; the parent is still passed so the root's layout params
    // come from it.
    View root = inflater.inflate(R.layout.fragment_safe_code_set, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafeCodeSetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the success path
    // returns from inside it.
    missingId: {
      id = R.id.paystub_secret_toolbar;
      JvtdToolbar paystubSecretToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paystubSecretToolbar == null) {
        break missingId;
      }

      id = R.id.safe_code_eye;
      ImageView safeCodeEye = ViewBindings.findChildViewById(rootView, id);
      if (safeCodeEye == null) {
        break missingId;
      }

      id = R.id.safe_code_input;
      IdentifyCodeEditText safeCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (safeCodeInput == null) {
        break missingId;
      }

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

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached once all nine lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentSafeCodeSetBinding((ConstraintLayout) rootView, paystubSecretToolbar,
          safeCodeEye, safeCodeInput, textCode1, textCode2, textCode3, textCode4, textView6,
          textView9);
    }
    // Example: if the toolbar is found but safe_code_eye is not, id still holds
    // R.id.safe_code_eye, so the message ends with a name of the form package:id/safe_code_eye.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
