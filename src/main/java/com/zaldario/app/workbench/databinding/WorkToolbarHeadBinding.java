package com.zaldario.app.workbench.databinding;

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

import com.zaldario.app.workbench.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

/**
 * Binds R.layout.work_toolbar_head: the workbench header row, the user's avatar, the title and the search icon.
 */
public final class WorkToolbarHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView workToolbarTitle;

  private WorkToolbarHeadBinding(@NonNull LinearLayout rootView, @NonNull CircleTxtImageView avatarIv, @NonNull ImageView ivSearch, @NonNull TextView workToolbarTitle) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.ivSearch = ivSearch;
    this.workToolbarTitle = workToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkToolbarHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkToolbarHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_toolbar_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkToolbarHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.workToolbarTitle;
      TextView workToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (workToolbarTitle == null) {
        break missingId;
      }

      return new WorkToolbarHeadBinding((LinearLayout) rootView, avatarIv, ivSearch, workToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
