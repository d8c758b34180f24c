/*
 * Ties the views of the paystub safe-check layout to typed fields: an image, the code input
 * widget, four code text views, two more text views and a plain view. inflate builds the tree from
 * the layout resource and passes its root to bind, which searches the root for each id in a fixed
 * order and throws on the first one it cannot find. Only a root that is a ConstraintLayout can be
 * bound, since bind casts it before constructing the object. getRoot returns that root for
 * attaching or setting as content.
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

public final class PaystubSafeCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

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
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view3;

  /**
   * Private; bind is the only path that creates an instance, so every field is non-null once
   * built.
   */
  private PaystubSafeCheckBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
      @NonNull IdentifyCodeEditText safeCodeInput, @NonNull TextView textCode1,
      @NonNull TextView textCode2, @NonNull TextView textCode3, @NonNull TextView textCode4,
      @NonNull TextView textView10, @NonNull TextView textView8, @NonNull View view3) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.safeCodeInput = safeCodeInput;
    this.textCode1 = textCode1;
    this.textCode2 = textCode2;
    this.textCode3 = textCode3;
    this.textCode4 = textCode4;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaystubSafeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaystubSafeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params; attaching, when
    // asked, is done by addView below.
    View root = inflater.inflate(R.layout.paystub_safe_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaystubSafeCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order: image, code input, four code views, two text views, then the
      // plain view; id is set before each search so the failure path knows which one was missing.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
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

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PaystubSafeCheckBinding((ConstraintLayout) rootView, imageView3, safeCodeInput,
          textCode1, textCode2, textCode3, textCode4, textView10, textView8, view3);
    }
    // For example, a layout without safe_code_input stops at that lookup, and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
