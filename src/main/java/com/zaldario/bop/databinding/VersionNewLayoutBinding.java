/*
 * Binds version_new_layout, whose root is a CardView, and exposes seven child views: five
 * TextViews, one ImageView and one ProgressBar. inflate produces the view tree and passes it to
 * bind. bind checks the seven ids in constructor order and builds the holder only when all of them
 * resolve. Any gap ends in a NullPointerException carrying the full resource name of the first
 * missing id.
 */
package com.zaldario.bop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.bop.R;

/**
 * 版本更新显示布局
 */
public final class VersionNewLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as TextView, so the view with R.id.button3 must be a TextView or a subclass.
   * findChildViewById's generic result is cast to that type at the assignment in bind.
   */
  @NonNull
  public final TextView button3;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView tvNoUpgrade;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private VersionNewLayoutBinding(@NonNull CardView rootView, @NonNull TextView button3,
      @NonNull ImageView imageView23, @NonNull ProgressBar progressBar3,
      @NonNull TextView textView24, @NonNull TextView textView36, @NonNull TextView textView37,
      @NonNull TextView tvNoUpgrade) {
    this.rootView = rootView;
    this.button3 = button3;
    this.imageView23 = imageView23;
    this.progressBar3 = progressBar3;
    this.textView24 = textView24;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.tvNoUpgrade = tvNoUpgrade;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes false so the CardView root is what comes back. When
    // attachToParent is true, the root is added to parent afterwards, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.version_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionNewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button3;
      TextView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      // Any of the seven lookups returning null skips all later ones, since break leaves the
      // labelled block immediately.
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.tv_no_upgrade;
      TextView tvNoUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUpgrade == null) {
        break missingId;
      }

      // The CardView cast assumes the layout's root type. Everything before it has already
      // confirmed all seven children.
      return new VersionNewLayoutBinding((CardView) rootView, button3, imageView23, progressBar3,
          textView24, textView36, textView37, tvNoUpgrade);
    }
    // Example: if the first five ids resolve but textView37 does not, id equals R.id.textView37
    // here. getResourceName yields its package:id/name form for the message, and tv_no_upgrade is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
