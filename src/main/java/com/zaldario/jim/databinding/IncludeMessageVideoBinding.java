/*
 * Binds a video message layout whose root is a CardView, holding a first-frame image view, a time
 * text view and a reference to the card itself. inflate builds the tree and passes it to bind.
 * bind looks up only the two children by id and reuses the root for videoCardView, so that field
 * is always the same object that getRoot returns.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class IncludeMessageVideoBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same reference as videoCardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CardView videoCardView;

  private IncludeMessageVideoBinding(@NonNull CardView rootView, @NonNull ImageView ivFirst,
      @NonNull TextView tvTime, @NonNull CardView videoCardView) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.tvTime = tvTime;
    this.videoCardView = videoCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMessageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the card is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMessageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.include_message_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMessageVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only iv_first and then tv_time are searched. A null from either breaks to the throw with id
    // naming that view.
    missingId: {
      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // videoCardView needs no lookup and cannot trigger the missing-view error; it is the root
      // cast to CardView, which throws ClassCastException if the root is some other type.
      CardView videoCardView = (CardView) rootView;

      return new IncludeMessageVideoBinding((CardView) rootView, ivFirst, tvTime, videoCardView);
    }
    // Reached only when iv_first or tv_time was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
