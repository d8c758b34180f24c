/*
 * Gives typed access to the views inside the include_order_food_item layout so callers skip
 * repeated ID lookups. Both inflate overloads finish in bind. bind resolves five children by ID
 * and throws if any is absent. Otherwise it builds a holder whose fields are fixed for its
 * lifetime and whose root is the layout's LinearLayout.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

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

import com.zaldario.oa.android.orderingmanagement.R;

public final class IncludeOrderFoodItemBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iofiAvatar;

  @NonNull
  public final ImageView iofiStatus;

  @NonNull
  public final TextView iofiTime;

  @NonNull
  public final TextView iofiTime2;

  @NonNull
  public final TextView iofiTitle;

  private IncludeOrderFoodItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iofiAvatar,
      @NonNull ImageView iofiStatus, @NonNull TextView iofiTime, @NonNull TextView iofiTime2,
      @NonNull TextView iofiTitle) {
    this.rootView = rootView;
    this.iofiAvatar = iofiAvatar;
    this.iofiStatus = iofiStatus;
    this.iofiTime = iofiTime;
    this.iofiTime2 = iofiTime2;
    this.iofiTitle = iofiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderFoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the caller
    // must supply them when it adds the returned root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. The parent is still passed so the root gets layout
    // params that suit it, and the addView below does the attaching. Passing true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.include_order_food_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderFoodItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID tried, so a break lets the code after this block name the first missing
    // view. For example, if iofi_time is absent, the avatar and status lookups succeed, the break
    // leaves id equal to R.id.iofi_time, and that name ends up in the message.
    missingId: {
      id = R.id.iofi_avatar;
      ImageView iofiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (iofiAvatar == null) {
        break missingId;
      }

      id = R.id.iofi_status;
      ImageView iofiStatus = ViewBindings.findChildViewById(rootView, id);
      if (iofiStatus == null) {
        break missingId;
      }

      id = R.id.iofi_time;
      TextView iofiTime = ViewBindings.findChildViewById(rootView, id);
      if (iofiTime == null) {
        break missingId;
      }

      id = R.id.iofi_time2;
      TextView iofiTime2 = ViewBindings.findChildViewById(rootView, id);
      if (iofiTime2 == null) {
        break missingId;
      }

      id = R.id.iofi_title;
      TextView iofiTitle = ViewBindings.findChildViewById(rootView, id);
      if (iofiTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new IncludeOrderFoodItemBinding((LinearLayout) rootView, iofiAvatar, iofiStatus,
          iofiTime, iofiTime2, iofiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
