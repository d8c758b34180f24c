/*
 * Binds a list item layout made of an icon, a title, a subtitle and a tag view under a
 * ConstraintLayout root. Both inflate overloads go through bind. bind checks the four ids in the
 * order icon, subtitle, tag, title, which is the order they appear in the block. The first id it
 * cannot find is the one reported in the exception. A successful bind returns an immutable holder
 * whose public fields give direct access to each child.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.tag.JvtdTagView;

public final class ImWeChatItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTxtImageView imWeChatsItemIcon;

  @NonNull
  public final TextView imWeChatsItemSubtitle;

  @NonNull
  public final JvtdTagView imWeChatsItemTag;

  @NonNull
  public final TextView imWeChatsItemTitle;

  private ImWeChatItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView imWeChatsItemIcon, @NonNull TextView imWeChatsItemSubtitle,
      @NonNull JvtdTagView imWeChatsItemTag, @NonNull TextView imWeChatsItemTitle) {
    this.rootView = rootView;
    this.imWeChatsItemIcon = imWeChatsItemIcon;
    this.imWeChatsItemSubtitle = imWeChatsItemSubtitle;
    this.imWeChatsItemTag = imWeChatsItemTag;
    this.imWeChatsItemTitle = imWeChatsItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImWeChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the item gets no layout parameters from a container and
    // must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImWeChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of by the inflater, so this call always
    // returns the item root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.im_we_chat_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImWeChatItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imWeChatsItemIcon;
      CircleTxtImageView imWeChatsItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imWeChatsItemIcon == null) {
        break missingId;
      }

      id = R.id.imWeChatsItemSubtitle;
      TextView imWeChatsItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (imWeChatsItemSubtitle == null) {
        break missingId;
      }

      id = R.id.imWeChatsItemTag;
      // The result is assigned straight to the declared JvtdTagView type, so the view with this id
      // must be of that type.
      JvtdTagView imWeChatsItemTag = ViewBindings.findChildViewById(rootView, id);
      if (imWeChatsItemTag == null) {
        break missingId;
      }

      id = R.id.imWeChatsItemTitle;
      TextView imWeChatsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (imWeChatsItemTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the root must be a ConstraintLayout for the
      // cast to succeed.
      return new ImWeChatItemLayoutBinding((ConstraintLayout) rootView, imWeChatsItemIcon,
          imWeChatsItemSubtitle, imWeChatsItemTag, imWeChatsItemTitle);
    }
    // Because lookups run in a fixed order, a layout missing both the tag and the title reports
    // only imWeChatsItemTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
