/*
 * Binds R.layout.activity_pc_login, a ConstraintLayout root with two TextViews named textView38
 * and textView39, a TextView named button4, a Button and an ImageView. bind finds these five
 * children by ID in a fixed order and builds the instance through the private constructor once all
 * are present. It throws a NullPointerException naming the first missing ID otherwise.
 */
package com.zaldario.bop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.bop.R;

public final class ActivityPcLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView despite its name, so only the TextView API is available through this field.
   * The view with this ID in the layout must be a TextView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  private ActivityPcLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button4,
      @NonNull Button button5, @NonNull ImageView imageView25, @NonNull TextView textView38,
      @NonNull TextView textView39) {
    this.rootView = rootView;
    this.button4 = button4;
    this.button5 = button5;
    this.imageView25 = imageView25;
    this.textView38 = textView38;
    this.textView39 = textView39;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params. Attaching through the
    // inflater would return the parent, so addView attaches instead, and it needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_pc_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPcLoginBinding bind(@NonNull View rootView) {
    // id is set before each search and survives the break, so it names the view not found. For
    // example, if button4 and button5 are found but imageView25 is not, the error names
    // imageView25, and textView38 and textView39 are never looked up.
    int id;
    missingId: {
      id = R.id.button4;
      TextView button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a ConstraintLayout for this
      // cast to pass.
      return new ActivityPcLoginBinding((ConstraintLayout) rootView, button4, button5, imageView25,
          textView38, textView39);
    }
    // getResourceName maps the failing integer ID to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
