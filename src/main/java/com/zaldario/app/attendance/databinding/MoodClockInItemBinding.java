/*
 * Wraps a mood_clock_in_item layout, exposing its ImageView and TextView as final fields. inflate
 * creates the view tree and optionally adds it to a parent, then delegates to bind. bind resolves
 * both children or throws with the name of the first absent one.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.attendance.R;

public final class MoodClockInItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final TextView tvMoodTitle;

  private MoodClockInItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMood,
      @NonNull TextView tvMoodTitle) {
    this.rootView = rootView;
    this.ivMood = ivMood;
    this.tvMoodTitle = tvMoodTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodClockInItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root has no generated layout parameters; a container that later
    // adds it supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodClockInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mood_clock_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodClockInItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the missing view's id in "id".
    int id;
    missingId: {
      // iv_mood is checked before tv_moodTitle. When both are missing, the message names iv_mood.
      id = R.id.iv_mood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.tv_moodTitle;
      TextView tvMoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the declared return type of
      // getRoot.
      return new MoodClockInItemBinding((LinearLayout) rootView, ivMood, tvMoodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
