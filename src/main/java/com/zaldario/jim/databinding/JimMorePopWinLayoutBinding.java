/*
 * Wraps the pop-up window layout, whose root is a FrameLayout. inflate builds the view tree, and
 * bind looks up three required children, then stores the root twice: once as the private root and
 * once as the public fragment field. A missing child ends bind with a NullPointerException naming
 * its id.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.imview.emoji.EmojiScrollView;
import com.zaldario.jim.R;
import com.zaldario.jim.ui.more.MorePopwinBottomView;

import net.center.blurview.ShapeBlurView;

public final class JimMorePopWinLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBlurView blurView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final EmojiScrollView jimMorePopwinBottomEmoji;

  @NonNull
  public final MorePopwinBottomView jimMorePopwinBottomView;

  private JimMorePopWinLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBlurView blurView, @NonNull FrameLayout fragment,
      @NonNull EmojiScrollView jimMorePopwinBottomEmoji,
      @NonNull MorePopwinBottomView jimMorePopwinBottomView) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.fragment = fragment;
    this.jimMorePopwinBottomEmoji = jimMorePopwinBottomEmoji;
    this.jimMorePopwinBottomView = jimMorePopwinBottomView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JimMorePopWinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JimMorePopWinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it; addView attaches it only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.jim_more_pop_win_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JimMorePopWinLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups stop at the first missing id, which stays in id for the message below.
    missingId: {
      id = R.id.blurView;
      ShapeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      // No lookup here: fragment is the root view itself, so it cannot be missing, and id is left
      // unchanged at this step.
      FrameLayout fragment = (FrameLayout) rootView;

      id = R.id.jimMorePopwinBottomEmoji;
      EmojiScrollView jimMorePopwinBottomEmoji = ViewBindings.findChildViewById(rootView, id);
      if (jimMorePopwinBottomEmoji == null) {
        break missingId;
      }

      id = R.id.jimMorePopwinBottomView;
      MorePopwinBottomView jimMorePopwinBottomView = ViewBindings.findChildViewById(rootView, id);
      if (jimMorePopwinBottomView == null) {
        break missingId;
      }

      // The first and third arguments are the same root; a root that is not a FrameLayout has
      // already thrown ClassCastException at the cast for fragment.
      return new JimMorePopWinLayoutBinding((FrameLayout) rootView, blurView, fragment,
          jimMorePopwinBottomEmoji, jimMorePopwinBottomView);
    }
    // getResourceName renders the saved id as package:id/entry; e.g. a missing bottom emoji view
    // reports the jimMorePopwinBottomEmoji entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
