/*
 * Inflates or wraps the fragment_voice_running_dialog layout and exposes its ConstraintLayout root
 * plus seven descendants, including two Group views and a WaveView, as typed fields. Inflation
 * always flows into bind, which resolves the descendants by id in a fixed order and stops with a
 * NullPointerException naming the first id not found. Only bind calls the private constructor, so
 * every field of an instance is non-null.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.jim.base.widget.WaveView;

public final class FragmentVoiceRunningDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final WaveView progressBar;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView15;

  private FragmentVoiceRunningDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout2, @NonNull Group group2, @NonNull Group group3,
      @NonNull ImageView imageView5, @NonNull WaveView progressBar, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.frameLayout2 = frameLayout2;
    this.group2 = group2;
    this.group3 = group3;
    this.imageView5 = imageView5;
    this.progressBar = progressBar;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceRunningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams from a container, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceRunningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here rather than by the inflater so the value handed to bind is always
    // the layout root; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_voice_running_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceRunningDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // frameLayout2 is the root itself, not a looked-up child, so it and getRoot return the same
      // object and no id is recorded for it.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The lookup's result is cast to the declared type, so a view under R.id.progressBar that is
      // not a WaveView throws ClassCastException instead of reaching the null check.
      WaveView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      return new FragmentVoiceRunningDialogBinding((ConstraintLayout) rootView, frameLayout2, group2,
          group3, imageView5, progressBar, textView11, textView12, textView15);
    }
    // Only reachable through a break, with id holding the lookup that failed; getResourceName
    // expands it to a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
