/*
 * Binds a page indicator layout with a LinearLayout root around one AppCompatImageView. inflate
 * creates the view unattached, adds it to the parent when asked, and calls bind. bind finds
 * indirect_point, or throws a NullPointerException naming it when it is absent.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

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
    // Passes a null parent and false, so the result is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiPageIndirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_page_indirect, parent, false);
    // Attaching only through this branch means a true flag with a null parent throws here, after
    // inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiPageIndirectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indirect_point;
      AppCompatImageView indirectPoint = ViewBindings.findChildViewById(rootView, id);
      if (indirectPoint == null) {
        break missingId;
      }

      // The LinearLayout cast follows the lookup, so a root of another type throws
      // ClassCastException only after indirect_point is found.
      return new EmojiPageIndirectBinding((LinearLayout) rootView, indirectPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
