/*
 * Wraps the audio-player layout, whose root is a ConstraintLayout holding an ImageView, an
 * AppCompatSeekBar and a TextView, so callers reach those children as fields instead of looking
 * them up by ID. The inflate overloads build the tree from hchat_audio_player_layout and pass it
 * to bind. bind resolves each child once and throws if any is missing. Because the fields are
 * final, later changes to the tree are not looked up again.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class HchatAudioPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView textView16;

  private HchatAudioPlayerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView textView16) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.seekBar = seekBar;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HchatAudioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HchatAudioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when a parent is given, so the parent only lends layout
    // parameters and the single addView below decides attachment.
    View root = inflater.inflate(R.layout.hchat_audio_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HchatAudioPlayerLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block on the first one that is missing.
    int id;
    // Lookups run in field order and stop at the first failure. For example, if imageView6 and
    // seekBar are found but textView16 is not, id holds R.id.textView16 at the break and the
    // exception names it.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new HchatAudioPlayerLayoutBinding((ConstraintLayout) rootView, imageView6, seekBar,
          textView16);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
