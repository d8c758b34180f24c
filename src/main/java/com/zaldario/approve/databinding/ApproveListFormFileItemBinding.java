/*
 * Binds the list row for a single file, whose LinearLayout root is also exposed as the item
 * container, together with one TextView. inflate builds the row from the resource and passes it to
 * bind. bind then resolves the text view by ID and returns the binding, or throws naming that ID.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

/**
 * 列表文件项布局绑定
 */
public final class ApproveListFormFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvFile;

  /**
   * llItem and rootView are the same object whenever this is called from bind.
   */
  private ApproveListFormFileItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvFile) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvFile = tvFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveListFormFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveListFormFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The parent gives the row its layout params here; it is only added to the parent if asked.
    android.view.View root = inflater.inflate(R.layout.approve_list_form_file_item, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveListFormFileItemBinding bind(@NonNull android.view.View rootView) {
    // The root layout is also the item container.
    LinearLayout llItem = (LinearLayout) rootView;

    int id;
    // With only one child to find, any exception raised here always names tv_file.
    missingId: {
      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      // The root is cast again here; if it were not a LinearLayout, the cast above would already
      // have thrown before any lookup.
      return new ApproveListFormFileItemBinding((LinearLayout) rootView, llItem, tvFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
