package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

/**
 * A view binding class for the layout file R.layout.im_chat_bg_local_item_layout.
 */
public final class ImChatBgLocalItemLayoutBinding implements ViewBinding {
  /**
   * The root element for this layout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  /**
   * Stores the two images already verified non-null in bind.
   */
  private ImChatBgLocalItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14) {
    this.rootView = rootView;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the layout resource without attaching it to a parent.
   */
  @NonNull
  public static ImChatBgLocalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the layout resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static ImChatBgLocalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FrameLayout root, not the parent, is bound.
    View root = inflater.inflate(R.layout.im_chat_bg_local_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new {@link ImChatBgLocalItemLayoutBinding} instance.
   *
   * @param rootView The root of the inflated hierarchy. This view will be used as the root of the returned binding.
   * @return A new {@link ImChatBgLocalItemLayoutBinding} instance bound to the given {@link View}.
   * @throws NullPointerException If a required child view is missing.
   */
  @NonNull
  public static ImChatBgLocalItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Both images are required; if both are missing the message names imageView13, the first one
    // checked.
    missingId: {
      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast is unchecked and throws ClassCastException
      // otherwise.
      return new ImChatBgLocalItemLayoutBinding((FrameLayout) rootView, imageView13, imageView14);
    }
    // Reached only through a break, so id names the missing image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
