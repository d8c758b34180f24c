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
import com.zaldario.ui.badge.JvtdBadgeView;
import com.zaldario.ui.circleimage.CircleTxtImageView;

/**
 * A view binding class for the layout file R.layout.im_admin_master_list_item.
 */
public final class ImAdminMasterListItemBinding implements ViewBinding {
  /**
   * The root element for this layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CircleTxtImageView imAdminMasterItemHead;

  @NonNull
  public final TextView imAdminMasterItemName;

  @NonNull
  public final JvtdBadgeView imAdminMasterItemRemove;

  @NonNull
  public final View view22;

  private ImAdminMasterListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull CircleTxtImageView imAdminMasterItemHead,
      @NonNull TextView imAdminMasterItemName, @NonNull JvtdBadgeView imAdminMasterItemRemove,
      @NonNull View view22) {
    this.rootView = rootView;
    this.content = content;
    this.imAdminMasterItemHead = imAdminMasterItemHead;
    this.imAdminMasterItemName = imAdminMasterItemName;
    this.imAdminMasterItemRemove = imAdminMasterItemRemove;
    this.view22 = view22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the layout resource without attaching it to a parent.
   */
  @NonNull
  public static ImAdminMasterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the layout resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static ImAdminMasterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the item root; a supplied parent only sets
    // layout params.
    View root = inflater.inflate(R.layout.im_admin_master_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new {@link ImAdminMasterListItemBinding} instance.
   *
   * @param rootView The root of the inflated hierarchy. This view will be used as the root of the returned binding.
   * @return A new {@link ImAdminMasterListItemBinding} instance bound to the given {@link View}.
   * @throws NullPointerException If a required child view is missing.
   */
  @NonNull
  public static ImAdminMasterListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // content is taken from the root before any lookup, so it can never be reported missing.
    missingId: {
      // The root view itself carries the content id.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.im_admin_master_item_head;
      CircleTxtImageView imAdminMasterItemHead = ViewBindings.findChildViewById(rootView, id);
      if (imAdminMasterItemHead == null) {
        break missingId;
      }

      id = R.id.im_admin_master_item_name;
      TextView imAdminMasterItemName = ViewBindings.findChildViewById(rootView, id);
      if (imAdminMasterItemName == null) {
        break missingId;
      }

      id = R.id.im_admin_master_item_remove;
      JvtdBadgeView imAdminMasterItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (imAdminMasterItemRemove == null) {
        break missingId;
      }

      // Plain View type, so any widget with view22 satisfies the check.
      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      // rootView and content are the same object cast twice, so both fields refer to one view.
      return new ImAdminMasterListItemBinding((ConstraintLayout) rootView, content,
          imAdminMasterItemHead, imAdminMasterItemName, imAdminMasterItemRemove, view22);
    }
    // id always holds the id of the failed lookup when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
