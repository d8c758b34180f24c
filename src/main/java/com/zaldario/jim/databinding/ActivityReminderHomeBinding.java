/*
 * Wraps the reminder home layout, whose only exposed view is its root. bind checks for null, casts
 * the root to ConstraintLayout and stores that same object both as rootView and as
 * reminderHomeParent. inflate builds the layout and hands its root to bind.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldario.jim.R;

public final class ActivityReminderHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout reminderHomeParent;

  private ActivityReminderHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout reminderHomeParent) {
    this.rootView = rootView;
    this.reminderHomeParent = reminderHomeParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reminder_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the named view is the root itself, so both fields point at
    // one object; a root of another type throws ClassCastException here.
    ConstraintLayout reminderHomeParent = (ConstraintLayout) rootView;

    return new ActivityReminderHomeBinding((ConstraintLayout) rootView, reminderHomeParent);
  }
}
