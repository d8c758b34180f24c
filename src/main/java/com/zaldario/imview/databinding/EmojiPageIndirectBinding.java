/*
 * Gives typed access to the emoji_page_indirect layout, a LinearLayout root with the
 * indirect_point image view inside it. The inflate overloads create the tree and defer to bind.
 * bind looks up indirect_point and, if the layout lacks it, fails at once with that id's resource
 * name.
 */
package com.zaldario.imview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.imview.R;

public final class EmojiPageIndirectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView indirectPoint;

  private EmojiPageIndirectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView indirectPoint) {
    this.rootView = rootView;
    this.indirectPoint = indirectPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiPageIndirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiPageIndirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, and parent only shapes its layout
    // params; the addView below needs parent non-null.
    View root = inflater.inflate(R.layout.emoji_page_indirect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiPageIndirectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bind accepts any view, and a root from another layout makes the lookup or the LinearLayout
      // cast below throw instead of returning a partial holder.
      id = R.id.indirect_point;
      AppCompatImageView indirectPoint = ViewBindings.findChildViewById(rootView, id);
      if (indirectPoint == null) {
        break missingId;
      }

      return new EmojiPageIndirectBinding((LinearLayout) rootView, indirectPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
