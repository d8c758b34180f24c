package com.zaldario.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.work.R;

/**
 * Binds R.layout.work_participate_item_more: one cell of the task form's participant row.
 */
public final class WorkParticipateItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView circleTxtImageView;

  private WorkParticipateItemMoreBinding(@NonNull LinearLayout rootView, @NonNull CircleTxtImageView circleTxtImageView) {
    this.rootView = rootView;
    this.circleTxtImageView = circleTxtImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkParticipateItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkParticipateItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_participate_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkParticipateItemMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.circleTxtImageView;
      CircleTxtImageView circleTxtImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleTxtImageView == null) {
        break missingId;
      }

      return new WorkParticipateItemMoreBinding((LinearLayout) rootView, circleTxtImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
